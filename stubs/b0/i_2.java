package b0;

import java.util.List;

/** Stand-in for a merged suspend lambda under its short name; kind 9 is DataStore's migration init task, holding the migrations it runs. */
public final class i_2 {
    public final List migrations;

    public i_2(List migrations, Object completion, int kind) { this.migrations = migrations; }
}
