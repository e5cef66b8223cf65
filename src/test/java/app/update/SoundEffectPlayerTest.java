/*
 * Tests SoundEffectPlayer on a Robolectric SoundPool shadow, which records playbacks and lets the
 * test mark clips as loaded. The tests also cover ShuffleBag, which deals the clip variants of
 * each cue: a dealt item stays reserved until it is completed or cancelled, and every item is
 * dealt once per round.
 */
package app.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import icu.caladan.pal.R;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSoundPool;

import kotlin.random.Random;

@RunWith(RobolectricTestRunner.class)
public class SoundEffectPlayerTest {
    @Test
    public void aCuePlaysItsLoadedClipsInTurnAndStopsOrStaysSilentWhenDisabled() {
        SoundEffectPlayer player = new SoundEffectPlayer(RuntimeEnvironment.getApplication());
        ShadowSoundPool pool = shadowOf(player.soundPool);
        SoundPlayback pickup = new SoundPlayback(MotionCue.DRAG_PICKUP, 0.56f);
        // Still loading: nothing plays, and the clip's reservation is cancelled.
        player.playRequest(pickup);
        // A play while clips are still loading drops the request and frees the reserved clip
        // instead of keeping it.
        assertNull(player.clipBags.get(MotionCue.DRAG_PICKUP).reserved);
        assertEquals(0, pool.getResourcePlaybacks(R.raw.motion_drag_pickup_a).size() + pool.getResourcePlaybacks(R.raw.motion_drag_pickup_b).size());
        pool.notifyResourceLoaded(R.raw.motion_drag_pickup_a, true);
        pool.notifyResourceLoaded(R.raw.motion_drag_pickup_b, true);
        player.playRequest(pickup);
        player.playRequest(pickup);
        // Both variants once each: the bag deals a whole round before repeating.
        assertEquals(1, pool.getResourcePlaybacks(R.raw.motion_drag_pickup_a).size());
        assertEquals(1, pool.getResourcePlaybacks(R.raw.motion_drag_pickup_b).size());
        assertEquals(0.56f, pool.getResourcePlaybacks(R.raw.motion_drag_pickup_a).get(0).leftVolume, 0f);
        // Each play that started is tracked until stopAll clears the list.
        assertEquals(2, player.playingStreams.size());
        player.stopAll();
        assertTrue(player.playingStreams.isEmpty());

        // With ready false, even loaded clips do not play.
        player.ready = false;
        pool.clearPlayed();
        player.playRequest(pickup);
        assertTrue(!pool.wasResourcePlayed(R.raw.motion_drag_pickup_a) && !pool.wasResourcePlayed(R.raw.motion_drag_pickup_b));
    }

    @Test
    public void theBagDealsEachItemOncePerRoundNeverTwiceInARowAndACancelKeepsTheHead() {
        ShuffleBag<Integer> bag = new ShuffleBag<>(Arrays.asList(1, 2, 3), Random.Default);
        Integer previous = null;
        for (int round = 0; round < 30; round++) {
            HashSet<Integer> dealt = new HashSet<>();
            for (int i = 0; i < 3; i++) {
                Integer item = bag.next();
                // Asking again while the item is reserved returns the same item.
                assertEquals(item, bag.next());
                // Cancelling puts the item back at the head, so the next call deals it again.
                bag.cancelReservation(item);
                assertEquals(item, bag.next());
                // Completing moves the bag on to the next item.
                bag.completeReservation(item);
                // Also holds across rounds: a new round never starts with the item that ended the
                // previous one.
                assertNotEquals(previous, item);
                previous = item;
                dealt.add(item);
            }
            assertEquals(new HashSet<>(List.of(1, 2, 3)), dealt);
        }
    }
}
