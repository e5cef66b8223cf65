package c0;

/**
 * Stand-in for a merged lambda class under its short name: kind 2 is the accessibility action ShakeLambda kind 0 puts on a
 * pet (a pet and two states). Its body is not in the code and nothing runs it, so it only keeps what it was given.
 */
public final class f1_2 implements e4.c_2<Boolean> {
    public final Object pet;
    public final Object first;
    public final Object second;
    public final int kind;

    public f1_2(Object pet, Object first, Object second, int kind) {
        this.pet = pet;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }
}
