/*
 * Holds a decode width and height as a value with field-wise equality. The hash is width times 31
 * plus height, so 3 by 4 gives 97. toString labels the value RuntimeImageDecodeSize.
 */
package app.pet.ui;

public final class ImageDecodeSize {
    public final int width;
    public final int height;

    public ImageDecodeSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ImageDecodeSize)) {
            return false;
        }
        ImageDecodeSize size = (ImageDecodeSize) other;
        if (this.width != size.width) {
            return false;
        }
        if (this.height != size.height) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = Integer.hashCode(this.width) * 31;
        return Integer.hashCode(this.height) + hash;
    }

    @Override
    public final String toString() {
        return "RuntimeImageDecodeSize(width=" + this.width + ", height=" + this.height + ')';
    }
}
