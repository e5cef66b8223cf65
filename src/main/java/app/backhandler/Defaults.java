package app.backhandler;

import a0.b_2;

import f0.s_2;

public abstract class Defaults {
    public static final s_2 spec;

    static {
        // Built once when the class loads, and shared by every reader of spec.
        b_2 factory = new b_2(3);
        spec = new s_2(factory);
    }
}
