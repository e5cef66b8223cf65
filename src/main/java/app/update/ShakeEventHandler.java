/*
 * Function reference whose kind picks how one argument is handled. Cases 0 and 1 both pass an
 * Intent to the same receiver method, and case 2 passes a Throwable. The default case reacts to a
 * Boolean on a node receiver: true runs the node's R0. False first launches a coroutine in the
 * node's scope for each stored press and for the pending press H, but only when t is set. It then
 * clears the presses and H.
 */
package app.update;

import android.content.Intent;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ShakeEventHandler extends FunctionReferenceImpl implements Function1 {
    public ShakeEventHandler(int arity, Object receiver, Class owner, String name, String signature, int flags, int unused, int kind) {
    super(arity, receiver, owner, name, signature, flags);
    this.kind = kind;
    }

    /**
     * kind is fixed at construction and is not passed to the superclass.
     */
    public final int kind;

    /**
     * kind selects the handler. Cases 0 and 1 expect an Intent, case 2 a Throwable,
     * and anything else a Boolean. A mismatched argument throws ClassCastException.
     */
    @Override
    public final Object invoke(Object argument) {
        switch (kind) {
            case 0: {
                Intent intent = (Intent) argument;
                ((f.f_2) this.receiver).a(intent);
                return Unit.INSTANCE;
            } case 1: {
                Intent intent = (Intent) argument;
                ((f.f_2) this.receiver).a(intent);
                return Unit.INSTANCE;
            } case 2: {
                Throwable error = (Throwable) argument;
                ((b5.x0_2) this.receiver).l(error);
                return Unit.INSTANCE;
            } default: {
                boolean active = (Boolean) argument;
                p.y_2 node = (p.y_2) this.receiver;
                k.y_2 presses = node.F;
                if (active) {
                    node.R0();
                } else {
                    // The presses and H are visited only when t is non-null. The clearing below
                    // runs either way.
                    if (node.t != null) {
                        Object[] values = presses.c;
                        long[] metadata = presses.a;
                        // lastGroup is the metadata length minus 2; with fewer than two words it
                        // is negative and the scan is skipped.
                        int lastGroup = metadata.length - 2;
                        if (lastGroup >= 0) {
                            int group = 0;
                            // Scan each 8-slot metadata group and launch for every full slot.
                            while (true) {
                                long word = metadata[group];
                                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                    // Each group but the last scans 8 slots, and the last scans 7.
                                    // With metadata length 4, lastGroup is 2: group 0 gives
                                    // ~(-2)>>>31 = 0 and 8 slots, while group 2 gives ~0>>>31 = 1
                                    // and 7 slots.
                                    int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                    for (int slot = 0; slot < slotCount; slot++) {
                                        // A slot counts as full when its low control byte has the
                                        // high bit clear, that is, when the byte is below 128.
                                        if ((0xffL & word) < 128L) {
                                            r.k_2 press = (r.k_2) values[(group << 3) + slot];
                                            BuildersKt.launch(node.y0(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new p.f_2(node, press, null, 0));
                                        }
                                        word >>= 8;
                                    }
                                    // Only the last group scans fewer than 8 slots, so this break
                                    // ends the loop after it.
                                    if (slotCount != 8) {
                                        break;
                                    }
                                }
                                if (group == lastGroup) {
                                    break;
                                }
                                group++;
                            }
                        }
                        r.k_2 pendingPress = node.H;
                        if (pendingPress != null) {
                            // The pending press uses the same launch, with final argument 1
                            // instead of 0.
                            BuildersKt.launch(node.y0(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new p.f_2(node, pendingPress, null, 1));
                        }
                    }
                    // The presses and H are cleared after the launches start, and also when t is
                    // null, so no press outlives a false call.
                    presses.a();
                    node.H = null;
                }
                return Unit.INSTANCE;
            }
        }
    }
}
