package app.update;

import kotlin.random.Random;

public final class PlaybackController {
   public CompanionMotionPlayback activePlayback;
   public final Random clock;
   public final ShuffleBag<CompanionMotion> companionBag;
   public long playbackCount;
   public final ShuffleBag<CompanionMotion> shakeBag;

   /**
    * Both shuffle bags share this one clock. activePlayback starts null and playbackCount starts at 0.
    */
   public PlaybackController() {
      this.clock = Random.Default;
      this.companionBag = new ShuffleBag(CompanionMotion.TAP_MOTIONS, this.clock);
      this.shakeBag = new ShuffleBag(CompanionMotion.IDLE_MOTIONS, this.clock);
   }
}
