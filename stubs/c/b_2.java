package c;

import android.content.Context;
import java.io.File;

/** Stand-in for BackHandlerTask (c.b_2) under its short name; only kind 11, the companion store file datastore/companion.preferences_pb under the files directory. */
public final class b_2 implements r4.a_2<File> {
    private final int kind;
    private final Object target;

    public b_2(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public File a() {
        if (kind != 11) throw new UnsupportedOperationException("BackHandlerTask kind " + kind);
        return new File(((Context) target).getApplicationContext().getFilesDir(), "datastore/companion.preferences_pb");
    }
}
