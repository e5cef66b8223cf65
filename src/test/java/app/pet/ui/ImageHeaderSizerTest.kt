/*
 * Decodes the Softstone drawable, and blank PNGs made in memory, through ImageDecoder with an
 * ImageHeaderSizer for a given shown size. It then checks the bitmap's pixel size and config, and
 * that sizes which are not positive and finite are refused.
 */
package app.pet.ui

import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.graphics.drawable.BitmapDrawable
import icu.caladan.pal.R
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The pet pictures are decoded through ImageDecoder at the size they show (the 96 px PNGs here). */
@RunWith(RobolectricTestRunner::class)
class ImageHeaderSizerTest {
    /**
     * The sizer goes in as the header listener, so the target size is chosen from the header
     * before any pixels are decoded.
     */
    private fun decode(source: ImageDecoder.Source, sizePx: Float): Bitmap =
        (ImageDecoder.decodeDrawable(source, ImageHeaderSizer(sizePx)) as BitmapDrawable).bitmap

    private fun pet(sizePx: Float) =
        decode(ImageDecoder.createSource(RuntimeEnvironment.getApplication().resources, R.drawable.pet_softstone_neutral), sizePx)

    @Test
    fun decodesAtOneAndAQuarterTheShownSizeNeverLarger() {
        // 40 px shown: 50 px decoded; 156 px shown would be 195, more than the picture's 96, so it stays 96.
        assertEquals(listOf(50, 50), pet(40f).let { listOf(it.width, it.height) })
        assertEquals(listOf(96, 96), pet(156f).let { listOf(it.width, it.height) })
        // A 200 x 100 picture shown at 40 px keeps its ratio: 50 x 25; a 400 x 4 sliver at 3 px (ceil 3.75 = 4) keeps 1 px high.
        fun png(width: Int, height: Int): ImageDecoder.Source {
            val out = ByteArrayOutputStream()
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out)
            return ImageDecoder.createSource(ByteBuffer.wrap(out.toByteArray()))
        }
        assertEquals(listOf(50, 25), decode(png(200, 100), 40f).let { listOf(it.width, it.height) })
        // Scaling by width alone would give a height of 4 × 4/400 = 0.04 px. The result is still
        // at least 1 px high.
        assertEquals(listOf(4, 1), decode(png(400, 4), 3f).let { listOf(it.width, it.height) })
        // The pet decodes as ARGB_8888.
        assertEquals(Bitmap.Config.ARGB_8888, pet(40f).config)
    }

    @Test
    fun aSizeThatIsNotPositiveAndFiniteIsRefused() {
        // Each of zero, negative, NaN and infinity must throw. pet() covers both constructing the
        // sizer and decoding, so either may be where the refusal happens.
        for (size in listOf(0f, -1f, Float.NaN, Float.POSITIVE_INFINITY)) {
            assertThrows(IllegalArgumentException::class.java) { pet(size) }
        }
    }
}
