/*
 * Immutable set of layout measurements for the ball scene. It holds an aspect ratio, separate x
 * and y ball radii, and for each of the two characters the visible left and right x, the visible
 * top y, and left and right contact x values. The class has no logic beyond storing values and
 * comparing, hashing and printing them field by field, so any consistency between these numbers
 * must come from the code that builds it.
 */
package app.update;

public final class BallGeometry {
  public final float aspectRatio;
  public final float ballRadiusX;
  public final float ballRadiusY;
  public final float softstoneVisibleLeftX;
  public final float softstoneVisibleRightX;
  public final float shanshiVisibleLeftX;
  public final float shanshiVisibleRightX;
  public final float softstoneVisibleTopY;
  public final float shanshiVisibleTopY;
  public final float softstoneLeftContactX;
  public final float softstoneRightContactX;
  public final float shanshiLeftContactX;
  public final float shanshiRightContactX;

  /**
   * Stores the thirteen values unchecked, so a left edge greater than a right edge or a zero
   * radius is accepted as given.
   */
  public BallGeometry(
      float aspectRatio,
      float ballRadiusX,
      float ballRadiusY,
      float softstoneVisibleLeftX,
      float softstoneVisibleRightX,
      float shanshiVisibleLeftX,
      float shanshiVisibleRightX,
      float softstoneVisibleTopY,
      float shanshiVisibleTopY,
      float softstoneLeftContactX,
      float softstoneRightContactX,
      float shanshiLeftContactX,
      float shanshiRightContactX
  ) {
    this.aspectRatio = aspectRatio;
    this.ballRadiusX = ballRadiusX;
    this.ballRadiusY = ballRadiusY;
    this.softstoneVisibleLeftX = softstoneVisibleLeftX;
    this.softstoneVisibleRightX = softstoneVisibleRightX;
    this.shanshiVisibleLeftX = shanshiVisibleLeftX;
    this.shanshiVisibleRightX = shanshiVisibleRightX;
    this.softstoneVisibleTopY = softstoneVisibleTopY;
    this.shanshiVisibleTopY = shanshiVisibleTopY;
    this.softstoneLeftContactX = softstoneLeftContactX;
    this.softstoneRightContactX = softstoneRightContactX;
    this.shanshiLeftContactX = shanshiLeftContactX;
    this.shanshiRightContactX = shanshiRightContactX;
  }

  /**
   * Checks fields in declaration order and returns false at the first one that differs.
   * Float.compare makes NaN equal to NaN and keeps 0.0f distinct from -0.0f.
   */
  public boolean equals(Object obj) {
    if (this == obj) return true;
    if (!(obj instanceof BallGeometry)) return false;
    BallGeometry that = (BallGeometry)obj;
    if (Float.compare(this.aspectRatio, that.aspectRatio) != 0) return false;
    if (Float.compare(this.ballRadiusX, that.ballRadiusX) != 0) return false;
    if (Float.compare(this.ballRadiusY, that.ballRadiusY) != 0) return false;
    if (Float.compare(this.softstoneVisibleLeftX, that.softstoneVisibleLeftX) != 0) return false;
    if (Float.compare(this.softstoneVisibleRightX, that.softstoneVisibleRightX) != 0) return false;
    if (Float.compare(this.shanshiVisibleLeftX, that.shanshiVisibleLeftX) != 0) return false;
    if (Float.compare(this.shanshiVisibleRightX, that.shanshiVisibleRightX) != 0) return false;
    if (Float.compare(this.softstoneVisibleTopY, that.softstoneVisibleTopY) != 0) return false;
    if (Float.compare(this.shanshiVisibleTopY, that.shanshiVisibleTopY) != 0) return false;
    if (Float.compare(this.softstoneLeftContactX, that.softstoneLeftContactX) != 0) return false;
    if (Float.compare(this.softstoneRightContactX, that.softstoneRightContactX) != 0) return false;
    if (Float.compare(this.shanshiLeftContactX, that.shanshiLeftContactX) != 0) return false;
    if (Float.compare(this.shanshiRightContactX, that.shanshiRightContactX) != 0) return false;
    return true;
  }

  public int hashCode() {
    int result;
    // The multiply comes after each addition except the last, which gives the same result as the
    // usual result = 31 * result + hash folding. For example, if all thirteen fields are 0.0f the
    // hash is 0, because Float.hashCode(0.0f) is 0. Changing only shanshiRightContactX to -0.0f
    // adds its bit pattern 0x80000000 unmultiplied, giving Integer.MIN_VALUE, and equals also
    // reports the two as different.
    result = Float.hashCode(this.aspectRatio) * 31;
    result += Float.hashCode(this.ballRadiusX); result *= 31;
    result += Float.hashCode(this.ballRadiusY); result *= 31;
    result += Float.hashCode(this.softstoneVisibleLeftX); result *= 31;
    result += Float.hashCode(this.softstoneVisibleRightX); result *= 31;
    result += Float.hashCode(this.shanshiVisibleLeftX); result *= 31;
    result += Float.hashCode(this.shanshiVisibleRightX); result *= 31;
    result += Float.hashCode(this.softstoneVisibleTopY); result *= 31;
    result += Float.hashCode(this.shanshiVisibleTopY); result *= 31;
    result += Float.hashCode(this.softstoneLeftContactX); result *= 31;
    result += Float.hashCode(this.softstoneRightContactX); result *= 31;
    result += Float.hashCode(this.shanshiLeftContactX); result *= 31;
    result += Float.hashCode(this.shanshiRightContactX);
    return result;
  }

  public String toString() {
    // Lists every field under the fixed FootballGeometry label.
    return "FootballGeometry(aspectRatio=" + this.aspectRatio + ", ballRadiusX=" + this.ballRadiusX
         + ", ballRadiusY=" + this.ballRadiusY + ", softstoneVisibleLeftX="
         + this.softstoneVisibleLeftX + ", softstoneVisibleRightX=" + this.softstoneVisibleRightX
         + ", shanshiVisibleLeftX=" + this.shanshiVisibleLeftX + ", shanshiVisibleRightX="
         + this.shanshiVisibleRightX + ", softstoneVisibleTopY=" + this.softstoneVisibleTopY
         + ", shanshiVisibleTopY=" + this.shanshiVisibleTopY + ", softstoneLeftContactX="
         + this.softstoneLeftContactX + ", softstoneRightContactX=" + this.softstoneRightContactX
         + ", shanshiLeftContactX=" + this.shanshiLeftContactX + ", shanshiRightContactX="
         + this.shanshiRightContactX + ")";
  }
}
