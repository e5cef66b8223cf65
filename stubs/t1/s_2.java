package t1;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import androidx.compose.runtime.BroadcastFrameClock;
import androidx.compose.runtime.Composition;
import androidx.compose.runtime.CompositionKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.Recomposer;
import androidx.compose.runtime.snapshots.Snapshot;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Delay;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

/**
 * Stand-in for Compose UI's host view under its short name. It runs the composition on the main
 * looper, with a frame every 16 ms while something waits for one (delays wait on the looper's clock
 * too), and builds the tree of stand-in nodes (s1.Node) instead of drawing; screen() gives that tree as
 * text, and touch() delivers a touch to a node's pointer input.
 */
public class s_2 extends View {
    private static final int APPLY = 1;
    /** Sends the snapshot apply notifications once for the writes since the last time (a flag could outlive a test's looper). */
    private static Handler applyHandler;
    public final s1.Node root = new s1.Node();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final BroadcastFrameClock clock = new BroadcastFrameClock(() -> {
        handler.postDelayed(this::sendFrame, 16);
        return kotlin.Unit.INSTANCE;
    });
    private final Job job = JobKt.Job(null);
    private final m1.Touches touches = new m1.Touches();
    /** The composition's effect context (main looper, frame clock, this view's job), where pointer input runs too. */
    private final CoroutineContext effects;
    private final Recomposer recomposer;
    private final Composition composition;

    public s_2(Context context) {
        super(context);
        CoroutineContext main = new MainDispatcher();
        effects = clock.plus(main).plus(job);
        recomposer = new Recomposer(effects);
        composition = CompositionKt.Composition(new e1.b_2(root), recomposer);
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(effects), effects, CoroutineStart.UNDISPATCHED,
                (scope, continuation) -> recomposer.runRecomposeAndApplyChanges(continuation));
        if (applyHandler == null) {
            applyHandler = new Handler(Looper.getMainLooper(), message -> {
                Snapshot.Companion.sendApplyNotifications();
                return true;
            });
            Snapshot.Companion.registerGlobalWriteObserver(state -> {
                if (!applyHandler.hasMessages(APPLY)) applyHandler.sendEmptyMessage(APPLY);
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    /**
     * The frame time is uptime in milliseconds scaled to nanoseconds, not Choreographer's vsync
     * time, so frames always land on whole milliseconds.
     */
    private void sendFrame() { clock.sendFrame(SystemClock.uptimeMillis() * 1_000_000L); }

    /** Composes the content, a (composer, changed) lambda of compiled code, with the Android locals provided. */
    public void setContent(Function2 content) {
        // Only these four locals are provided, where Compose's host view also provides others such
        // as LocalLifecycleOwner; reading those here falls back to their default factories.
        ProvidedValue<?>[] locals = {
            e0_2.a.provides(getResources().getConfiguration()),
            e0_2.b.provides(getContext()),
            e0_2.f.provides(this),
            y0_2.h.provides(new n2.c_2(getResources().getDisplayMetrics().density)),
        };
        composition.setContent((composer, changed) -> {
            CompositionLocalKt.CompositionLocalProvider(locals, content, composer, 0);
            return kotlin.Unit.INSTANCE;
        });
    }

    /** The node last touched, and the node its touches go to since its down. */
    private s1.Node touched, target;

    /**
     * Delivers a touch (MotionEvent's ACTION_DOWN, _MOVE, _UP or _CANCEL) at (x, y) px inside the node to its pointer input.
     * As Compose hit-tests a down only, from a down on the touches go to the last full-screen node with pointer input
     * composed after the node and outside it (an overlay over it), if any.
     */
    public void touch(s1.Node node, int action, float x, float y) {
        if (action == android.view.MotionEvent.ACTION_DOWN || node != touched) {
            touched = node;
            target = node;
            boolean after = false;
            for (s1.Node other : root.all()) {
                if (other == node) after = true;
                else if (after && !other.pointerNodes.isEmpty() && other.elements().contains(t.x0_2.a) && !node.all().contains(other)) target = other;
            }
        }
        node = target;
        android.util.DisplayMetrics metrics = getResources().getDisplayMetrics();
        t.x0_2.Sized sized = node.element(t.x0_2.Sized.class);
        // With no layout pass, the bounds come only from a size modifier, as a square, or else the
        // whole display; Compose uses the measured size instead.
        long width = sized == null ? metrics.widthPixels : Math.round(sized.size * metrics.density);
        long height = sized == null ? metrics.heightPixels : Math.round(sized.size * metrics.density);
        if (node.C == null) node.C = new ViewConfiguration(getContext());
        touches.deliver(effects, node, action, x, y, width << 32 | height);
    }

    /** The screen as text. */
    public String screen() { return root.dump(); }

    /** The main looper as a dispatcher; a delay is a delayed message. */
    private final class MainDispatcher extends CoroutineDispatcher implements Delay {
        @Override
        public void dispatch(CoroutineContext context, Runnable block) { handler.post(block); }

        @Override
        public void scheduleResumeAfterDelay(long timeMillis, CancellableContinuation<? super kotlin.Unit> continuation) {
            Runnable resume = () -> continuation.resumeUndispatched(this, kotlin.Unit.INSTANCE);
            handler.postDelayed(resume, timeMillis);
            continuation.invokeOnCancellation(cause -> {
                handler.removeCallbacks(resume);
                return kotlin.Unit.INSTANCE;
            });
        }

        @Override
        public DisposableHandle invokeOnTimeout(long timeMillis, Runnable block, CoroutineContext context) {
            handler.postDelayed(block, timeMillis);
            return () -> handler.removeCallbacks(block);
        }

        @Override
        public Object delay(long timeMillis, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
            return Delay.DefaultImpls.delay(this, timeMillis, continuation);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        composition.dispose();
        recomposer.cancel();
        job.cancel(null);
    }
}
