package c;

import android.content.Context;
import app.backhandler.BackHandlerState;
import java.io.File;

/**
 * Stand-in for a merged lambda class under its short name (readable twin: app.backhandler.BackHandlerTask,
 * not in the build: its other kinds reach the modal sheet's, the snapshot observer's, layout's and the slot
 * table's internals). Kind 0: the state takes the latest back callback; kind 3: back ends the shake story; kinds
 * 4 and 5: a settings card reports its companion mode or language to the callback; kind 6: back ends the long
 * press; kind 11: the companion store file datastore/companion.preferences_pb under the files directory.
 */
public final class b_2 implements r4.a_2 {
    public final int kind;
    public final Object target;
    public final Object argument;

    public b_2(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public Object a() {
        switch (kind) {
            case 0:
                ((BackHandlerState) target).callback = (r4.a_2) argument;
                return e4.l_2.a;
            case 3:
                app.pet.ui.LongPressMotionKt.finishFocusInteraction((app.update.PlaybackStateHolder) target, (f0.y0_2) argument, "back");
                return e4.l_2.a;
            case 4:
                ((r4.c_2) target).j((app.update.PetMode) argument);
                return e4.l_2.a;
            case 5:
                ((r4.c_2) target).j((app.update.AppLanguage) argument);
                return e4.l_2.a;
            case 6:
                app.pet.ui.LongPressMotionKt.finishPressInteraction((app.update.SoundStateHolder) target, (f0.y0_2) argument, "back");
                return e4.l_2.a;
            case 11:
                return new File(((Context) target).getApplicationContext().getFilesDir(), "datastore/companion.preferences_pb");
            default:
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}
