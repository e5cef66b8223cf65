package b;

import java.io.File;

/** Stand-in for a merged lambda class under its short name; kind 6 is the store file producer, handing on to the given one. */
public final class y_2 implements r4.a_2<File> {
    private final r4.a_2<File> producer;

    public y_2(int kind, r4.a_2<File> producer) { this.producer = producer; }

    @Override
    public File a() { return producer.a(); }
}
