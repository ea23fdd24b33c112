/*
 * Checks, under Robolectric, the pure rules the editors rely on: ColorTuneUtil.adjust on one pixel
 * and on a 16x16 picture, MatrixHelper.inverse against Android's Matrix, and
 * PhotoProcessing.applyFilter over twelve indices. Each test builds fresh bitmaps through
 * picture() and reads them back through pixels(), so results compare as int arrays.
 */
package colortune;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;

import com.stark.imgedit.fliter.PhotoProcessing;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import matrix.MatrixHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The rules the editors rest on: colour tuning, the inverse matrix and the filters.
 */
@RunWith(RobolectricTestRunner.class)
public class EditRulesTest {

    /** A 16 x 16 picture of many colours. */
    private static Bitmap picture() {
        Bitmap bitmap = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888);
        for (int i = 0; i < 256; i++) {
            // Pixel i sits at column i % 16 and row i / 16, and no two pixels share a colour. For
            // example, i = 40 gives (8, 2) = rgb(40, 215, 24), since 40 * 7 = 280 and 280 mod 256
            // = 24.
            bitmap.setPixel(i % 16, i / 16, Color.rgb(i, 255 - i, i * 7 % 256));
        }
        return bitmap;
    }

    private static int[] pixels(Bitmap bitmap) {
        int[] px = new int[bitmap.getWidth() * bitmap.getHeight()];
        // A stride equal to the width packs the rows with no gaps, in row-major order.
        bitmap.getPixels(px, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        return px;
    }

    /** One pixel of colour c after adjust. */
    private static int tune(int c, float brightness, float saturation, float contrast) {
        Bitmap one = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        one.eraseColor(c);
        return ColorTuneUtil.adjust(one, brightness, saturation, contrast).getPixel(0, 0);
    }

    @Test
    public void adjustMovesEachValueItsWayAndLeavesTheSource() {
        Bitmap src = picture();
        int[] before = pixels(src);
        // Brightness 1, saturation 1 and contrast 0 must act as the identity.
        assertArrayEquals(before, pixels(ColorTuneUtil.adjust(src, 1, 1, 0)));
        // The result is discarded; the next line checks that src itself was not written.
        ColorTuneUtil.adjust(src, 2, 0, 1);
        assertArrayEquals(before, pixels(src));
        assertNull(ColorTuneUtil.adjust(null, 1, 1, 0));

        int c = Color.rgb(100, 60, 20);
        // Brightness scales each channel: 100, 60 and 20 times 1.5 give 150, 90 and 30.
        assertEquals(Color.rgb(150, 90, 30), tune(c, 1.5f, 1, 0));
        // Saturation 0 must give equal channels, and saturation 2 must push red up and blue down,
        // away from that grey.
        int grey = tune(c, 1, 0, 0), vivid = tune(c, 1, 2, 0);
        assertTrue(Color.red(grey) == Color.green(grey) && Color.green(grey) == Color.blue(grey));
        assertTrue(Color.red(vivid) > 100 && Color.blue(vivid) < 20);
        // Contrast spreads values away from mid grey.
        assertEquals(Color.rgb(236, 110, 0), tune(Color.rgb(182, 119, 40), 1, 1, 1));
        // Contrast -1 flattens every channel to mid grey 128.
        assertEquals(Color.rgb(128, 128, 128), tune(c, 1, 1, -1));
    }

    @Test
    public void inverseMapsPointsBack() {
        Matrix matrix = new Matrix();
        matrix.setScale(2.5f, 0.5f);
        matrix.postRotate(30);
        matrix.postTranslate(40, -12);
        float[] values = new float[9];
        matrix.getValues(values);
        // The values come from getValues, so they are already in the row-major order MatrixHelper
        // expects.
        MatrixHelper inverse = new MatrixHelper(values).inverse();
        Matrix back = new Matrix();
        back.setValues(inverse.getValues());
        float[] point = {7, 19};
        matrix.mapPoints(point);
        back.mapPoints(point);
        // A point sent through the matrix and then through the inverse must come back to (7, 19)
        // within 1e-3.
        assertArrayEquals(new float[]{7, 19}, point, 1e-3f);
        // Inverting twice must restore the original nine values.
        assertArrayEquals(values, inverse.inverse().getValues(), 1e-4f);
    }

    @Test
    public void filterZeroLeavesThePictureAndElevenOthersDiffer() {
        int[] original = pixels(picture());
        Set<String> results = new HashSet<>();
        for (int i = 0; i < 12; i++) {
            Bitmap bitmap = picture();
            PhotoProcessing.applyFilter(bitmap, i);
            int[] px = pixels(bitmap);
            // Only index 0 may leave the pixels unchanged.
            assertEquals(i == 0, Arrays.equals(original, px));
            results.add(Arrays.toString(px));
        }
        // Twelve distinct pixel dumps mean that no two filters give the same result.
        assertEquals(12, results.size());
    }
}
