/*
 * Immutable snapshot of one frame of a ball pass between two characters. It holds the pass counter
 * and progress, the kicking character and the target, both contact points, the ball's position,
 * direction and rotation, one RoleFrame per character, and three alpha values. The constructor
 * only stores its arguments, and equals, hashCode and toString give the class value semantics over
 * all eighteen fields. No method changes state, so instances can be shared and compared freely.
 */
package app.update;

public final class BallFrame {
  public final long passIndex;
  public final float passProgress;
  public final PetCharacter source;
  public final FootballBoundaryTarget target;
  public final float sourceContactX;
  public final float sourceContactY;
  public final float receiverContactX;
  public final float receiverContactY;
  public final float ballX;
  public final float ballY;
  public final float ballDirectionX;
  public final float ballDirectionY;
  public final float ballRotationDegrees;
  public final RoleFrame softstone;
  public final RoleFrame shanshi;
  public final float trailAlpha;
  public final float collisionAlpha;
  public final float ballAlpha;

  /**
   * Stores every argument as given, with no range or null checks. Any bounds on passProgress, the
   * direction vector or the alphas come from whoever builds the frame.
   */
  public BallFrame(
      long passIndex,
      float passProgress,
      PetCharacter source,
      FootballBoundaryTarget target,
      float sourceContactX,
      float sourceContactY,
      float receiverContactX,
      float receiverContactY,
      float ballX,
      float ballY,
      float ballDirectionX,
      float ballDirectionY,
      float ballRotationDegrees,
      RoleFrame softstone,
      RoleFrame shanshi,
      float trailAlpha,
      float collisionAlpha,
      float ballAlpha
  ) {
    this.passIndex = passIndex; this.passProgress = passProgress;
     this.source = source; this.target = target;
    this.sourceContactX = sourceContactX; this.sourceContactY = sourceContactY;
    this.receiverContactX = receiverContactX; this.receiverContactY = receiverContactY;
    this.ballX = ballX; this.ballY = ballY; this.ballDirectionX = ballDirectionX;
    this.ballDirectionY = ballDirectionY; this.ballRotationDegrees = ballRotationDegrees;
    this.softstone = softstone; this.shanshi = shanshi;
    this.trailAlpha = trailAlpha;
    this.collisionAlpha = collisionAlpha;
    this.ballAlpha = ballAlpha;
  }

  @Override public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof BallFrame)) return false;
    BallFrame that = (BallFrame)other;
    // Floats are compared with Float.compare, not ==. So two NaN values count as equal, while 0.0f
    // and -0.0f count as different, which keeps equals consistent with hashCode's use of
    // Float.hashCode.
    return this.passIndex == that.passIndex
        && Float.compare(this.passProgress, that.passProgress) == 0
        && this.source == that.source
        && this.target.equals(that.target)
        && Float.compare(this.sourceContactX, that.sourceContactX) == 0
        && Float.compare(this.sourceContactY, that.sourceContactY) == 0
        && Float.compare(this.receiverContactX, that.receiverContactX) == 0
        && Float.compare(this.receiverContactY, that.receiverContactY) == 0
        && Float.compare(this.ballX, that.ballX) == 0
        && Float.compare(this.ballY, that.ballY) == 0
        && Float.compare(this.ballDirectionX, that.ballDirectionX) == 0
        && Float.compare(this.ballDirectionY, that.ballDirectionY) == 0
        && Float.compare(this.ballRotationDegrees, that.ballRotationDegrees) == 0
        && this.softstone.equals(that.softstone)
        && this.shanshi.equals(that.shanshi)
        && Float.compare(this.trailAlpha, that.trailAlpha) == 0
        && Float.compare(this.collisionAlpha, that.collisionAlpha) == 0
        && Float.compare(this.ballAlpha, that.ballAlpha) == 0;
  }

  @Override public int hashCode() {
    // Folds each field in the same order as equals with the usual multiply-by-31 step. int
    // overflow wraps silently, which is harmless for a hash.
    int result = Long.hashCode(this.passIndex);
    result = result * 31 + Float.hashCode(this.passProgress);
    result = result * 31 + this.source.hashCode();
    result = result * 31 + this.target.hashCode();
    result = result * 31 + Float.hashCode(this.sourceContactX);
    result = result * 31 + Float.hashCode(this.sourceContactY);
    result = result * 31 + Float.hashCode(this.receiverContactX);
    result = result * 31 + Float.hashCode(this.receiverContactY);
    result = result * 31 + Float.hashCode(this.ballX);
    result = result * 31 + Float.hashCode(this.ballY);
    result = result * 31 + Float.hashCode(this.ballDirectionX);
    result = result * 31 + Float.hashCode(this.ballDirectionY);
    result = result * 31 + Float.hashCode(this.ballRotationDegrees);
    result = result * 31 + this.softstone.hashCode();
    result = result * 31 + this.shanshi.hashCode();
    result = result * 31 + Float.hashCode(this.trailAlpha);
    result = result * 31 + Float.hashCode(this.collisionAlpha);
    result = result * 31 + Float.hashCode(this.ballAlpha);
    // The ballInFront term is a constant, so it shifts every hash by the same amount and never
    // makes frames that equals treats alike hash differently.
    result = result * 31 + Boolean.hashCode(true);
    return result;
  }

  @Override public String toString() {
    // The label and the trailing ballInFront=true entry are fixed text, not read from any field.
    return "FootballFrame(passIndex=" + this.passIndex + ", passProgress=" + this.passProgress + ", source=" + this.source + ", target=" + this.target + ", sourceContactX=" + this.sourceContactX + ", sourceContactY=" + this.sourceContactY + ", receiverContactX=" + this.receiverContactX + ", receiverContactY=" + this.receiverContactY + ", ballX=" + this.ballX + ", ballY=" + this.ballY + ", ballDirectionX=" + this.ballDirectionX + ", ballDirectionY=" + this.ballDirectionY + ", ballRotationDegrees=" + this.ballRotationDegrees + ", softstone=" + this.softstone + ", shanshi=" + this.shanshi + ", trailAlpha=" + this.trailAlpha + ", collisionAlpha=" + this.collisionAlpha + ", ballAlpha=" + this.ballAlpha + ", ballInFront=true)";
  }
}
