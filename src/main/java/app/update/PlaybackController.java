package app.update;

import app.clock.ClockSource;

public final class PlaybackController {
   public CompanionMotionPlayback activePlayback;
   public final ClockSource clock;
   public final ShuffleBag<CompanionMotion> companionBag;
   public long nextToken;
   public final ShuffleBag<ShakeMotion> shakeBag;

   /**
    * Both shuffle bags share this one clock. activePlayback starts null and nextToken starts at 0.
    */
   public PlaybackController() {
      this.clock = ClockSource.DEFAULT;
      this.companionBag = new ShuffleBag(CompanionMotion.QUEUE, this.clock);
      this.shakeBag = new ShuffleBag(CompanionMotion.SHAKE_QUEUE, this.clock);
   }
}
