package app.pet.ui;

import app.motion.MotionMath;

import android.graphics.ImageDecoder;

/**
 * Sets the decode size from the image header. The target is 1.25 times the display size. It never
 * upscales, and the aspect ratio is kept.
 */
public final class ImageHeaderSizer implements ImageDecoder.OnHeaderDecodedListener {
    public final float displaySize;

    public ImageHeaderSizer(float displaySize) {
        this.displaySize = displaySize;
    }

    @Override
    public final void onHeaderDecoded(ImageDecoder decoder, ImageDecoder.ImageInfo info, ImageDecoder.Source source) {
        int width = info.getSize().getWidth();
        int height = info.getSize().getHeight();
        if (width <= 0 || height <= 0) {
            throw new IllegalArgumentException(
                    "Source dimensions must be positive"
            );
        }
        // Rejects NaN, infinities, zero and negatives. NaN fails both comparisons.
        if (!(Math.abs(this.displaySize) <= Float.MAX_VALUE) || !(this.displaySize > 0.0F)) {
            throw new IllegalArgumentException(
                    "Displayed image size must be positive and finite"
            );
        }
        float oversample = 1.25F;
        // For example, a display size of 100 gives a target of 125. A 500 by 250 image then has
        // ratio 0.25, so 125 by 62.5 before MotionMath.roundToInt. Each side is at least 1.
        int scaled = (int) (float) Math.ceil(this.displaySize * oversample);
        int target = Math.max(scaled, 1);
        int longestSide = Math.max(width, height);
        ImageDecodeSize size;
        if (target >= longestSide) {
            size = new ImageDecodeSize(width, height);
        } else {
            // scale both sides down so the longest one matches the target
            float ratio = (float) target / (float) longestSide;
            size = new ImageDecodeSize(
                    Math.max(MotionMath.roundToInt(width * ratio), 1),
                    Math.max(MotionMath.roundToInt(height * ratio), 1)
            );
        }
        // ImageDecoder.ALLOCATOR_SOFTWARE, so the decoded bitmap is not hardware-backed.
        decoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE);
        decoder.setTargetSize(size.width, size.height);
    }
}
