/*
 * Immutable x/y point with value equality. equals checks both coordinates with Float.compare, and
 * hashCode is 31 * hash(x) + hash(y).
 */
package app.update;

public final class ContactPoint {
  public final float x;

  public final float y;

  public ContactPoint(float x, float y) {
    this.x = x;
    this.y = y;
  }

  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof ContactPoint)) return false;
    ContactPoint that = (ContactPoint)other;
    if (Float.compare(this.x, that.x) != 0) return false;
    if (Float.compare(this.y, that.y) != 0) return false;
    return true;
  }

  public final int hashCode() {
    // For (0.0f, 0.0f) the hash is 0. Changing y to -0.0f gives a different hash, and
    // Float.compare also makes those points unequal.
    int result = Float.hashCode(this.x);
    result = result * 31 + Float.hashCode(this.y);
    return result;
  }

  public final String toString() {
    return "FootballContact(x=" + this.x + ", y=" + this.y + ")";
  }
}
