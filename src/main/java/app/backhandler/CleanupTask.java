/*
 * Releases a resource when a Compose effect leaves, choosing the cleanup by kind. It can tear down
 * a back handler's callback or gesture handler, unregister a settings content observer, remove an
 * animation from a transition, or detach insets listeners from a view once its last user is gone.
 * first and second are cast per kind, so a mismatched pair fails with ClassCastException only when
 * dispose() runs.
 */
package app.backhandler;

import android.content.ContentResolver;
import android.content.res.TypedArray;
import android.view.View;

import androidx.compose.runtime.DisposableEffectResult;

import b.v_2;
import b.w_2;

import app.pet.ui.SettingsObserver;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

import n.r0_2;
import n.u0_2;

import t.i1_2;

import z2.k_2;
import z2.o_2;

public final class CleanupTask implements DisposableEffectResult {
    public final int kind;
    public final Object first;
    public final Object second;

    public CleanupTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void dispose() {
        // Kinds 0, 1 and 2 have their own case; any other value, negative ones too, runs the
        // insets cleanup.
        switch (this.kind) {
            case 0: {
                d.c_2 info = (d.c_2) this.first;
                BackHandlerState state = (BackHandlerState) this.second;
                // When info.a is null, info.b must be set, and having both null throws. The
                // callback's resources are released first, then its registrations.
                if (info.a == null) {
                    if (info.b == null) throw new IllegalStateException("Unreachable".toString());
                    w_2 backCallback = state.backCallback;
                    ArrayList registrations = backCallback.a;
                    CopyOnWriteArrayList copyOnWriteArrayList = backCallback.c;
                    Iterator iterator = copyOnWriteArrayList.iterator();
                    while (iterator.hasNext()) {
                        Object object = iterator.next();
                        // AutoCloseable is tested first, so an object that is also an
                        // ExecutorService is closed rather than shut down.
                        if (object instanceof AutoCloseable) {
                            try {
                                ((AutoCloseable) object).close();
                            } catch (Exception exception) {
                                // A close failure escapes unwrapped and stops the loop, so the
                                // later resources, both clear() calls and the registrations' e()
                                // calls are skipped.
                                throw sneakyThrow(exception);
                            }
                            continue;
                        }
                        if (object instanceof ExecutorService) {
                            ExecutorService executorService = (ExecutorService) object;
                            // The shared common pool is left running; any other executor that is
                            // not yet terminated is shut down and waited for.
                            if (executorService != ForkJoinPool.commonPool()) {
                                boolean terminated = executorService.isTerminated();
                                if (!terminated) {
                                    executorService.shutdown();
                                    boolean interrupted = false;
                                    while (!terminated) {
                                        try {
                                            // Waits in one-day steps and keeps looping until
                                            // termination is reported, so dispose() can block for
                                            // as long as the tasks keep running.
                                            terminated = executorService.awaitTermination(1L, TimeUnit.DAYS);
                                        } catch (InterruptedException interruptedException) {
                                            // Only the first interrupt calls shutdownNow(); later
                                            // interrupts just continue the wait.
                                            if (!interrupted) {
                                                executorService.shutdownNow();
                                                interrupted = true;
                                            }
                                        }
                                    }
                                    // The wait loop swallowed the interrupt, so the thread's
                                    // interrupt flag is set again for the caller.
                                    if (interrupted) {
                                        Thread.currentThread().interrupt();
                                    }
                                }
                            }
                            continue;
                        }
                        // Any element that is not AutoCloseable, ExecutorService or TypedArray
                        // aborts the cleanup with IllegalArgumentException.
                        if (!(object instanceof TypedArray)) {
                            throw new IllegalArgumentException();
                        }
                        ((TypedArray) object).recycle();
                    }
                    copyOnWriteArrayList.clear();
                    // The size is read once, so registrations added during e() are not visited, but
                    // clear() still removes them.
                    int size = registrations.size();
                    int index = 0;
                    while (index < size) {
                        Object registration = registrations.get(index);
                        ++index;
                        ((v_2) registration).e();
                    }
                    registrations.clear();
                    return;
                }
                // When info.a is set, only the gesture handler is released and the callback's
                // lists are left as they are.
                state.gestureHandler.e();
                return;
            }
            case 1: {
                ContentResolver contentResolver = (ContentResolver) this.first;
                SettingsObserver contentObserver = (SettingsObserver) this.second;
                contentResolver.unregisterContentObserver(contentObserver);
                return;
            }
            case 2: {
                u0_2 transition = (u0_2) this.first;
                r0_2 animation = (r0_2) this.second;
                transition.g.remove(animation);
                return;
            }
            default: {
                i1_2 insetsHolder = (i1_2) this.first;
                View view = (View) this.second;
                // u is a shared use count, and each dispose lowers it by one. Only the call that
                // reaches zero detaches: 2 becoming 1 leaves the view alone, then 1 becoming 0
                // clears its listeners.
                if (--insetsHolder.u == 0) {
                    k_2.b(view, null);
                    o_2.a(view, null);
                    view.removeOnAttachStateChangeListener(insetsHolder.v);
                }
                return;
            }
        }
    }

    // Rethrows a checked exception without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so the checked exception needs no
        // throws clause. The RuntimeException return type lets callers write throw, though the
        // method never returns.
        throw (T) thrown;
    }
}
