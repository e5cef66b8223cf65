package app.update;

import kotlin.random.Random;

public final class PlaybackController {
   public CompanionMotionPlayback activePlayback;
   public final Random random;
   public final ShuffleBag<CompanionMotion> tapBag;
   public long playbackCount;
   public final ShuffleBag<CompanionMotion> idleBag;

   /**
    * Both shuffle bags share this one Random. activePlayback starts null and playbackCount starts at 0.
    */
   public PlaybackController() {
      this.random = Random.Default;
      this.tapBag = new ShuffleBag(CompanionMotion.TAP_MOTIONS, this.random);
      this.idleBag = new ShuffleBag(CompanionMotion.IDLE_MOTIONS, this.random);
   }
}
