package u0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.composer.gapbuffer.SlotTable;

/**
 * Stand-in for the runtime's composition error context under its short name: d the composer it traces, c its slot
 * table (when the runtime keeps a gap-buffer one), C whether it holds source information (the compiled code records
 * none), F() the trace of the composition above it (the bridge knows of none).
 */
public final class d_2 {
    public final Composer d;
    public final i0.h_2 c;
    public final boolean C = false;

    public d_2(Composer composer) {
        this.d = composer;
        Object data = composer.getCompositionData();
        this.c = data instanceof SlotTable ? new i0.h_2((SlotTable) data) : null;
    }

    public java.util.List F() { return java.util.Collections.emptyList(); }
}
