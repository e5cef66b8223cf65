package u0;

import androidx.compose.runtime.tooling.ComposeStackTrace;

/** Stand-in for the runtime's ComposeStackTrace under its short name, handing on to the served one. */
public final class a_2 {
    public final ComposeStackTrace real;

    public a_2(java.util.List frames, boolean hasSourceInformation) { this.real = new ComposeStackTrace(frames, hasSourceInformation); }
}
