package app.update;

public final class PlaybackController {
   public CompanionMotionPlayback activePlayback;
   public final v4.d_2 clock;
   public final ShuffleBag<CompanionMotion> companionBag;
   public long playbackCount;
   public final ShuffleBag<CompanionMotion> shakeBag;

   /**
    * Both shuffle bags share this one clock. activePlayback starts null and playbackCount starts at 0.
    */
   public PlaybackController() {
      this.clock = v4.d_2.d;
      this.companionBag = new ShuffleBag(CompanionMotion.QUEUE, this.clock);
      this.shakeBag = new ShuffleBag(CompanionMotion.SHAKE_QUEUE, this.clock);
   }
}
