package b;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for OnBackPressedCallback under its short name: a its registrations (v_2), b enabled, c the
 * resources it closes; handleOnBackPressed (called only by the stand-in dispatcher) takes a back press.
 */
public class w_2 {
    public final ArrayList a = new ArrayList();
    public boolean b;
    public final CopyOnWriteArrayList c = new CopyOnWriteArrayList();

    /**
     * Empty here; androidx's OnBackPressedCallback leaves this abstract.
     */
    public void handleOnBackPressed() {}
}
