/*
 * Owns one SoundPool that holds every cue sound, and plays at most one clip per request. The
 * constructor registers the load listener and starts loading 49 samples in 43 cue groups: three
 * each for the two voice cues, two each for the drag cues and one for each of the rest. It keeps
 * the groups in clipGroups and wraps each list in a ShuffleBag. LoadCompleteListener later fills
 * loadedIds as loads finish. playRequest picks from the cue's bag, plays only loaded ids and keeps
 * the new stream id, and stopAll stops the kept ids.
 */
package app.update;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.SoundPool;

import icu.caladan.pal.R;

import kotlin.Pair;
import kotlin.collections.ArrayDeque;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.random.Random;
import kotlin.ranges.RangesKt;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

/**
 * Plays cue sounds from one SoundPool. In playRequest, lock guards loadedIds, the shuffle bags and
 * the stream deque, which stopAll also reads under it; a clip plays only after its load has
 * reported success.
 */
public final class SoundEffectPlayer {
    /**
     * One ShuffleBag per cue over that cue's sample ids; its reservations change only inside
     * playRequest's lock.
     */
    public final LinkedHashMap<MotionCue, ShuffleBag<Integer>> clipBags;

    /**
     * Typed as Object, but it holds the map from each cue to its list of sample ids, built in the
     * constructor in array order.
     */
    public final Object clipGroups;

    public final Object lock;
    /**
     * Sample ids whose load succeeded; the load callback writes them and playRequest reads them,
     * both while holding lock.
     */
    public final LinkedHashSet<Integer> loadedIds;

    /**
     * Stream ids returned by play, oldest first, at most 16.
     */
    public final ArrayDeque playingStreams;

    public final SoundPool soundPool;

    /**
     * playRequest plays nothing while this is false; the constructor sets it to true.
     */
    public boolean ready;

    public SoundEffectPlayer(Context context) {
        super();
        lock = new Object();
        // At most four concurrent streams; the sounds are tagged as game sonification in their
        // audio attributes.
        soundPool = new SoundPool.Builder()
                .setMaxStreams(4)
                .setAudioAttributes(new AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_GAME)
                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                        .build())
                .build();
        loadedIds = new LinkedHashSet<>();
        playingStreams = new ArrayDeque();
        ready = true;
        // Registered before the first load call, so no completion report can arrive without a
        // listener.
        soundPool.setOnLoadCompleteListener(new LoadCompleteListener(this));
        // Every load goes through the application context rather than the caller's Context.
        Context appContext = context.getApplicationContext();
        // load returns a sample id at once while decoding continues, which is why loadedIds, not
        // these ids, decides whether a clip can play.
        Pair[] clipPairs = new Pair[] {
                new Pair<>(MotionCue.VOICE_SOFTSTONE, CollectionsKt.listOf(new Integer[] {
                        soundPool.load(appContext, R.raw.motion_voice_softstone_a, 1),
                        soundPool.load(appContext, R.raw.motion_voice_softstone_b, 1),
                        soundPool.load(appContext, R.raw.motion_voice_softstone_c, 1)
                })),
                new Pair<>(MotionCue.VOICE_SHANSHI, CollectionsKt.listOf(new Integer[] {
                        soundPool.load(appContext, R.raw.motion_voice_shanshi_a, 1),
                        soundPool.load(appContext, R.raw.motion_voice_shanshi_b, 1),
                        soundPool.load(appContext, R.raw.motion_voice_shanshi_c, 1)
                })),
                new Pair<>(MotionCue.DRAG_PICKUP, CollectionsKt.listOf(new Integer[] {
                        soundPool.load(appContext, R.raw.motion_drag_pickup_a, 1),
                        soundPool.load(appContext, R.raw.motion_drag_pickup_b, 1)
                })),
                new Pair<>(MotionCue.DRAG_SETTLE, CollectionsKt.listOf(new Integer[] {
                        soundPool.load(appContext, R.raw.motion_drag_settle_a, 1),
                        soundPool.load(appContext, R.raw.motion_drag_settle_b, 1)
                })),
                new Pair<>(MotionCue.TAP_SQUISH, loadClipIds(this, appContext, R.raw.motion_tap_squish)),
                new Pair<>(MotionCue.TAP_BOB, loadClipIds(this, appContext, R.raw.motion_tap_bob)),
                new Pair<>(MotionCue.TAP_TILT, loadClipIds(this, appContext, R.raw.motion_tap_tilt)),
                new Pair<>(MotionCue.LONG_TOSS_LAUNCH, loadClipIds(this, appContext, R.raw.motion_long_toss_launch)),
                new Pair<>(MotionCue.LONG_TOSS_APEX, loadClipIds(this, appContext, R.raw.motion_long_toss_apex)),
                new Pair<>(MotionCue.LONG_TOSS_LAND, loadClipIds(this, appContext, R.raw.motion_long_toss_land)),
                new Pair<>(MotionCue.LONG_SHOT_PUT_LAUNCH, loadClipIds(this, appContext, R.raw.motion_long_shot_put_launch)),
                new Pair<>(MotionCue.LONG_SHOT_PUT_IMPACT, loadClipIds(this, appContext, R.raw.motion_long_shot_put_impact)),
                new Pair<>(MotionCue.LONG_SHOT_PUT_RETURN, loadClipIds(this, appContext, R.raw.motion_long_shot_put_return)),
                new Pair<>(MotionCue.LONG_WIND_UP_RATCHET, loadClipIds(this, appContext, R.raw.motion_long_wind_up_ratchet)),
                new Pair<>(MotionCue.LONG_WIND_UP_RELEASE, loadClipIds(this, appContext, R.raw.motion_long_wind_up_release)),
                new Pair<>(MotionCue.LONG_WIND_UP_SETTLE, loadClipIds(this, appContext, R.raw.motion_long_wind_up_settle)),
                new Pair<>(MotionCue.LONG_BURROW_DIG, loadClipIds(this, appContext, R.raw.motion_long_burrow_dig)),
                new Pair<>(MotionCue.LONG_BURROW_POP, loadClipIds(this, appContext, R.raw.motion_long_burrow_pop)),
                new Pair<>(MotionCue.LONG_BURROW_RETURN, loadClipIds(this, appContext, R.raw.motion_long_burrow_return)),
                new Pair<>(MotionCue.LONG_BUBBLE_INFLATE, loadClipIds(this, appContext, R.raw.motion_long_bubble_inflate)),
                new Pair<>(MotionCue.LONG_BUBBLE_BURST, loadClipIds(this, appContext, R.raw.motion_long_bubble_burst)),
                new Pair<>(MotionCue.LONG_BUBBLE_RETURN, loadClipIds(this, appContext, R.raw.motion_long_bubble_return)),
                new Pair<>(MotionCue.LONG_PAPER_PLANE_LAUNCH, loadClipIds(this, appContext, R.raw.motion_long_paper_plane_launch)),
                new Pair<>(MotionCue.LONG_PAPER_PLANE_GLIDE, loadClipIds(this, appContext, R.raw.motion_long_paper_plane_glide)),
                new Pair<>(MotionCue.LONG_PAPER_PLANE_LAND, loadClipIds(this, appContext, R.raw.motion_long_paper_plane_land)),
                new Pair<>(MotionCue.SHAKE_DIZZY_HIT, loadClipIds(this, appContext, R.raw.motion_shake_dizzy_hit)),
                new Pair<>(MotionCue.SHAKE_DIZZY_SPIN, loadClipIds(this, appContext, R.raw.motion_shake_dizzy_spin)),
                new Pair<>(MotionCue.SHAKE_DIZZY_SETTLE, loadClipIds(this, appContext, R.raw.motion_shake_dizzy_settle)),
                new Pair<>(MotionCue.SHAKE_ECHO_CALL, loadClipIds(this, appContext, R.raw.motion_shake_echo_call)),
                new Pair<>(MotionCue.SHAKE_ECHO_ANSWER, loadClipIds(this, appContext, R.raw.motion_shake_echo_answer)),
                new Pair<>(MotionCue.SHAKE_ECHO_TAIL, loadClipIds(this, appContext, R.raw.motion_shake_echo_tail)),
                new Pair<>(MotionCue.SHAKE_BUBBLES_HICCUP, loadClipIds(this, appContext, R.raw.motion_shake_bubbles_hiccup)),
                new Pair<>(MotionCue.SHAKE_BUBBLES_RISE, loadClipIds(this, appContext, R.raw.motion_shake_bubbles_rise)),
                new Pair<>(MotionCue.SHAKE_BUBBLES_BURST, loadClipIds(this, appContext, R.raw.motion_shake_bubbles_burst)),
                new Pair<>(MotionCue.SHAKE_FEIGN_STAGGER, loadClipIds(this, appContext, R.raw.motion_shake_feign_stagger)),
                new Pair<>(MotionCue.SHAKE_FEIGN_FALL, loadClipIds(this, appContext, R.raw.motion_shake_feign_fall)),
                new Pair<>(MotionCue.SHAKE_FEIGN_PEEK, loadClipIds(this, appContext, R.raw.motion_shake_feign_peek)),
                new Pair<>(MotionCue.SHAKE_WOBBLE_LEFT, loadClipIds(this, appContext, R.raw.motion_shake_wobble_left)),
                new Pair<>(MotionCue.SHAKE_WOBBLE_RIGHT, loadClipIds(this, appContext, R.raw.motion_shake_wobble_right)),
                new Pair<>(MotionCue.SHAKE_WOBBLE_SETTLE, loadClipIds(this, appContext, R.raw.motion_shake_wobble_settle)),
                new Pair<>(MotionCue.SHAKE_LOST_QUESTION, loadClipIds(this, appContext, R.raw.motion_shake_lost_question)),
                new Pair<>(MotionCue.SHAKE_LOST_STEPS, loadClipIds(this, appContext, R.raw.motion_shake_lost_steps)),
                new Pair<>(MotionCue.SHAKE_LOST_ANSWER, loadClipIds(this, appContext, R.raw.motion_shake_lost_answer))
        };
        // 43 equals the number of pairs above; mapCapacity sizes the map so that many entries fit
        // without a resize.
        LinkedHashMap<MotionCue, List<Integer>> groups = new LinkedHashMap<>(MapsKt.mapCapacity(43));
        // Entries keep array order; a repeated cue would keep its last list.
        MapsKt.putAll(groups, clipPairs);
        clipGroups = groups;
        LinkedHashMap<MotionCue, ShuffleBag<Integer>> bags = new LinkedHashMap<>(MapsKt.mapCapacity(groups.size()));
        for (Map.Entry<MotionCue, List<Integer>> entry : groups.entrySet()) {
            MotionCue cue = entry.getKey();
            List<Integer> clipIds = entry.getValue();
            // Every bag draws from the shared Random.Default.
            bags.put(cue, new ShuffleBag<>(clipIds, Random.Default));
        }
        clipBags = bags;
    }

    /**
     * Loads one resource with priority 1 and returns its sample id as a one-element list, the
     * shape the shuffle bags take.
     */
    public static final List<Integer> loadClipIds(SoundEffectPlayer player, Context context, int resId) {
        int clipId = player.soundPool.load(context, resId, 1);
        return CollectionsKt.listOf(clipId);
    }

    public final void playRequest(SoundPlayback request) {
        // A null request is dropped without taking the lock.
        if (request == null) {
            return;
        }
        synchronized (lock) {
            if (!ready) {
                return;
            }
            // A cue missing from the map plays nothing.
            ShuffleBag<Integer> bag = clipBags.get(request.cue);
            if (bag == null) {
                return;
            }
            // next reserves an id; every path below either completes or cancels that reservation
            // before the lock is released.
            int reservedId = bag.next();
            // A clip counts as playable only after LoadCompleteListener saw status 0 for it; until
            // then its reservation is cancelled, so the bag offers it again on the next request.
            if (!loadedIds.contains(reservedId)) {
                bag.cancelReservation(reservedId);
                return;
            }
            // Volume is clamped to the range 0 to 1 and used for both channels; for example, 1.4
            // plays at 1.0 and -0.2 plays at 0.
            float volume = RangesKt.coerceIn(request.volume, 0f, 1f);
            // The call uses priority 1, loop 0 (play once) and a rate of coerceIn(1, 0.5, 2) = 1,
            // which is normal speed; play returns 0 when no stream starts.
            int streamId = soundPool.play(reservedId, volume, volume, 1, 0, RangesKt.coerceIn(1f, 0.5f, 2f));
            // Only a started stream completes the reservation; a 0 id cancels it, just as the
            // unloaded case above does.
            if (streamId != 0) {
                bag.completeReservation(reservedId);
                ArrayDeque deque = playingStreams;
                // Only the 16 most recent streams are tracked for stopping
                if (deque.size() == 16) deque.removeFirst();
                deque.addLast(streamId);
            } else {
                bag.cancelReservation(reservedId);
            }
        }
    }

    public final void stopAll() {
        SoundPool pool = this.soundPool;
        ArrayDeque deque = this.playingStreams;
        // Stopping and clearing happen under one lock, so a concurrent playRequest cannot add an
        // id between the two.
        synchronized (lock) {
            Iterator iterator = deque.iterator();
            while (iterator.hasNext()) {
                // Ids are boxed in the untyped deque, hence the cast to Number.
                int streamId = ((Number) iterator.next()).intValue();
                pool.stop(streamId);
            }
            deque.clear();
        }
    }
}
