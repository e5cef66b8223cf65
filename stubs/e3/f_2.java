package e3;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for a merged suspend lambda class under its short name: the migration transform over the given migrations, gathering cleanups. */
public final class f_2 {
    private final List migrations;
    private final ArrayList cleanups;

    public f_2(List migrations, ArrayList cleanups, i4.c_2 completion) {
        this.migrations = migrations;
        this.cleanups = cleanups;
    }
}
