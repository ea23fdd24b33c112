/*
 * Drives the beauty, filter, tonal and tailor editors through the launcher and the picture picker
 * on small generated pictures of known colours. It checks both the bitmap shown in the editor and
 * the single file saved to the album. addTwoColours repaints a picture from addPicture with a red
 * left half and a blue right half, so that position-dependent effects such as edge smoothing and
 * cropping become visible. drag sends a down, a move and an up, and slide uses it to move a seek
 * bar's thumb. saved checks the save toast and that editor and picker have finished before
 * decoding the one album file.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ImageUtils;
import com.stark.imgedit.view.CropImageView;
import com.stark.imgedit.view.imagezoom.ZoomImageViewBase;

import con.det.com.R;

import flc.ast.HostTest;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/**
 * Beauty, filter, tonal and tailor editors, each from the launcher through the picker.
 */
public class EditorsOneTest extends HostTest {

    /**
     * Opaque ARGB colours; the filter test expects its chosen entry to invert RED's channels, and
     * the crop test looks for RED in the saved part.
     */
    private static final int RED = 0xFFC04020, BLUE = 0xFF2040C0;

    /** A user's photo, left half red and right half blue. */
    private static String addTwoColours(int width, int height) throws Exception {
        // The file made at this path is then overwritten below with a lossless PNG, so the colours
        // stay exact.
        String path = addPicture(width, height, RED);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(BLUE);
        // One row-major block width/2 wide: for 80x60 that is 40 x 60 = 2400 pixels, written with
        // stride width/2 into columns 0 to 39, which leaves columns 40 to 79 blue.
        int[] red = new int[width / 2 * height];
        java.util.Arrays.fill(red, RED);
        bitmap.setPixels(red, 0, width / 2, 0, 0, width / 2, height);
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return path;
    }

    /** Taps the home button, picks the newest picture and opens its editor, once it shows the picture. */
    private <T extends Activity> T open(int button, Class<T> editor, int imageId) {
        click(launch(), button);
        T activity = openFromPicker(editor);
        // Waits until the editor's image view holds a bitmap, so the tests read the loaded picture
        // and not an empty view.
        waitFor(() -> shown(activity.findViewById(imageId)) != null);
        return activity;
    }

    private static Bitmap shown(ImageView view) {
        // Null until the editor sets its picture; the cast assumes the drawable is a
        // BitmapDrawable.
        return view.getDrawable() == null ? null : ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    /** A finger pressed at (x0, y0), moved to (x1, y1) and lifted. */
    private static void drag(View view, float x0, float y0, float x1, float y1) {
        // All three events share one down time and are 50 ms apart, so the gesture reads as one
        // continuous drag.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y0, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x1, y1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x1, y1, 0));
        waitFor(() -> true);
    }

    /** Slides a bar's thumb to the fraction of its width, as a user does. */
    private static void slide(View bar, float to) {
        float y = bar.getHeight() / 2f;
        // Presses just off centre on the side away from the target, so the finger always moves:
        // for to = 0 it goes from 0.6 of the width to 0, for 0.5 from 0.4 to 0.5, and for 1 from
        // 0.4 to the right edge.
        drag(bar, bar.getWidth() * (to < 0.5f ? 0.6f : 0.4f), y, bar.getWidth() * to, y);
    }

    /** The only picture saved, after the save toast; the editor and the picker are closed. */
    private Bitmap saved(Activity editor) {
        // Saving finishes later, so the toast and the file are checked only after the editor is
        // finishing.
        waitFor(() -> editor.isFinishing());
        assertEquals(string(R.string.save_album_success), toast());
        assertTrue(picker.isFinishing());
        List<File> files = savedPictures();
        assertEquals(1, files.size());
        return BitmapFactory.decodeFile(files.get(0).getPath());
    }

    private static void assertNear(int expected, int actual) {
        for (int shift = 0; shift < 24; shift += 8) {
            // Compares the blue, green and red bytes (shifts 0, 8 and 16) with a tolerance of 2
            // each and ignores alpha; e.g. 0xFFC04020 against 0xFFC14122 passes.
            assertEquals(expected >> shift & 0xFF, actual >> shift & 0xFF, 2);
        }
    }

    private static boolean brighter(int a, int b) {
        // Must be strictly greater in all three channels, so a change of hue alone does not count.
        return Color.red(a) > Color.red(b) && Color.green(a) > Color.green(b) && Color.blue(a) > Color.blue(b);
    }

    @Test
    public void beautyBarsChangeThePictureAndConfirmSavesIt() throws Exception {
        addTwoColours(80, 60);
        PicBeautyActivity beauty = open(R.id.ivHomeBeauty, PicBeautyActivity.class, R.id.ivPicBeautyImage);
        ImageView image = beauty.findViewById(R.id.ivPicBeautyImage);
        View whitening = beauty.findViewById(R.id.sbWhitening), smoothing = beauty.findViewById(R.id.sbSkinning);
        Bitmap original = shown(image);
        int w = original.getWidth(), h = original.getHeight();

        // Whitening must produce a new bitmap whose red-half pixel is lighter than RED in every
        // channel.
        slide(whitening, 0.5f);
        waitFor(() -> shown(image) != original);
        assertTrue(brighter(shown(image).getPixel(w / 4, h / 2), RED));
        // Back at zero, the editor must show the very same original bitmap object again, not a
        // recomputed copy.
        slide(whitening, 0);
        assertSame(original, shown(image));

        slide(smoothing, 0.5f);
        waitFor(() -> shown(image) != original);
        // Smoothing leaves the flat red area unchanged but blends the column at x = w/2, where red
        // meets blue.
        assertEquals(RED, shown(image).getPixel(w / 4, h / 2));
        int edge = shown(image).getPixel(w / 2, h / 2);
        assertTrue(edge != RED && edge != BLUE);

        Bitmap smoothed = shown(image);
        // Whitening after smoothing applies on top, and the saved file is compared with this last
        // shown bitmap.
        slide(whitening, 0.5f);
        waitFor(() -> shown(image) != smoothed);
        Bitmap result = shown(image);
        click(beauty, R.id.ivPicBeautyConfirm);
        Bitmap file = saved(beauty);
        // The saved file has the image view's size, not the picture's, so the picture point is
        // mapped through the view matrix to find the matching pixel in the file.
        assertEquals(image.getWidth(), file.getWidth());
        assertEquals(image.getHeight(), file.getHeight());
        float[] point = {w / 4f, h / 2f};
        ((ZoomImageViewBase) image).getImageViewMatrix().mapPoints(point);
        assertNear(result.getPixel(w / 4, h / 2), file.getPixel((int) point[0], (int) point[1]));
        assertTrue(brighter(file.getPixel((int) point[0], (int) point[1]), RED));
    }

    @Test
    public void filterEntryIsSavedAsTheFilteredPicture() throws Exception {
        addPicture(80, 60, RED);
        PicFilterActivity filter = open(R.id.ivHomeFilter, PicFilterActivity.class, R.id.ivPicFilterImage);
        ImageView image = filter.findViewById(R.id.ivPicFilterImage);
        Bitmap original = shown(image);
        RecyclerView list = filter.findViewById(R.id.rvPicFilter);
        // Twelve entries, the first of which is the untouched original.
        assertEquals(12, list.getAdapter().getItemCount());
        assertEquals(string(R.string.origin_pic_name), ((ast.adapter.FilterAdapter) list.getAdapter()).getItem(0).getFilterName());

        clickItem(list, 3);
        waitFor(() -> shown(image) != original);
        click(filter, R.id.ivPicFilterConfirm);
        Bitmap file = saved(filter);
        assertEquals(original.getWidth(), file.getWidth());
        assertEquals(original.getHeight(), file.getHeight());
        // Entry 3 must invert the picture: the expected pixel flips every colour bit of RED and
        // forces full alpha, 0xFF000000 | ~0xFFC04020 = 0xFF3FBFDF.
        assertEquals(0xFF000000 | ~RED, file.getPixel(10, 10));
    }

    @Test
    public void filterConfirmBeforeAnyFilterSavesThePictureAsLoaded() throws Exception {
        addPicture(80, 60, RED);
        PicFilterActivity filter = open(R.id.ivHomeFilter, PicFilterActivity.class, R.id.ivPicFilterImage);
        click(filter, R.id.ivPicFilterConfirm);
        // With no filter chosen, confirm still saves, and the pixel is the loaded RED unchanged.
        assertEquals(RED, saved(filter).getPixel(10, 10));
    }

    @Test
    public void editorsThatCannotReadThePictureSaySoAndClose() throws Exception {
        // The picture file is overwritten with three bytes that cannot be decoded as an image, and
        // every editor below loads it in turn.
        try (FileOutputStream out = new FileOutputStream(addPicture(8, 8, RED))) {
            out.write(new byte[]{1, 2, 3});
        }
        int[] buttons = {R.id.ivHomeBeauty, R.id.ivHomeFilter, R.id.ivHomeHue, R.id.ivHomeTailor, R.id.ivHomeText, R.id.ivHomeGraffiti};
        Class<?>[] editors = {PicBeautyActivity.class, PicFilterActivity.class, PicTonalActivity.class, PicTailorActivity.class,
                PicTextActivity.class, PicPaintBrushActivity.class};
        // The two arrays pair by index; each editor must show the load-failure toast and finish
        // itself.
        for (int i = 0; i < buttons.length; i++) {
            click(launch(), buttons[i]);
            Activity editor = openFromPicker(editors[i].asSubclass(Activity.class));
            waitFor(editor::isFinishing);
            assertEquals(string(R.string.pic_load_fail), toast());
        }
    }

    @Test
    public void tonalShowsOneBarAndSavesOnlyAnAdjustedPicture() throws Exception {
        addPicture(80, 60, RED);
        PicTonalActivity tonal = open(R.id.ivHomeHue, PicTonalActivity.class, R.id.ivPicTonalImage);
        ImageView image = tonal.findViewById(R.id.ivPicTonalImage);
        Bitmap original = shown(image);
        View saturation = tonal.findViewById(R.id.sbTintSaturation);
        assertEquals(View.VISIBLE, tonal.findViewById(R.id.sbTintBrightness).getVisibility());
        // Only the selected tab's bar is visible, so choosing saturation hides brightness and
        // contrast.
        click(tonal, R.id.tvTintSaturation);
        assertEquals(View.GONE, tonal.findViewById(R.id.sbTintBrightness).getVisibility());
        assertEquals(View.GONE, tonal.findViewById(R.id.sbTintContrast).getVisibility());
        assertEquals(View.VISIBLE, saturation.getVisibility());
        assertTrue(tonal.findViewById(R.id.tvTintSaturation).isSelected());
        assertFalse(tonal.findViewById(R.id.tvTintBrightness).isSelected());

        // Confirm before any adjustment is refused with a tip: the editor stays open, no dialog
        // appears and no file is written.
        click(tonal, R.id.ivPicTonalConfirm);
        assertEquals(string(R.string.pic_tonal_tips), toast());
        assertFalse(tonal.isFinishing());
        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(savedPictures().isEmpty());

        // The bar must be laid out before slide, because slide computes its touch points from the
        // bar's width.
        waitFor(() -> saturation.getWidth() > 0);
        // Saturation at its minimum must make the saved pixel grey, with three equal channels that
        // differ from RED.
        slide(saturation, 0);
        click(tonal, R.id.ivPicTonalConfirm);
        Bitmap file = saved(tonal);
        assertEquals(original.getWidth(), file.getWidth());
        assertEquals(original.getHeight(), file.getHeight());
        int grey = file.getPixel(10, 10);
        assertTrue(grey != RED && Color.red(grey) == Color.green(grey) && Color.green(grey) == Color.blue(grey));
    }

    @Test
    public void tonalBarsStartInTheMiddleAndReachTheRangeEnds() throws Exception {
        // Chosen so that doubling stays in range: 0x40, 0x20 and 0x10 become 0x80, 0x40 and 0x20.
        addPicture(80, 60, 0xFF402010);
        PicTonalActivity tonal = open(R.id.ivHomeHue, PicTonalActivity.class, R.id.ivPicTonalImage);
        ImageView image = tonal.findViewById(R.id.ivPicTonalImage);
        // Pairs of tab id and bar id; the loop steps by two and selects each tab before reading
        // its bar.
        int[] bars = {R.id.tvTintBrightness, R.id.sbTintBrightness, R.id.tvTintSaturation, R.id.sbTintSaturation,
                R.id.tvTintContrast, R.id.sbTintContrast};
        for (int i = 0; i < bars.length; i += 2) {
            click(tonal, bars[i]);
            View bar = tonal.findViewById(bars[i + 1]);
            waitFor(() -> bar.getWidth() > 0);
            // The thumb, drawn at the progress, stands in the middle: the track on both sides is bare.
            Bitmap drawn = ImageUtils.view2Bitmap(bar);
            // Samples points 2 * (height / 2) to each side of the centre; equal colours there and
            // a different colour at the centre show the thumb standing in the middle.
            int x = bar.getWidth() / 2, y = bar.getHeight() / 2, left = drawn.getPixel(x - 2 * y, y);
            assertEquals(left, drawn.getPixel(x + 2 * y, y));
            assertTrue(left != drawn.getPixel(x, y));
        }
        // Brightness at its max (2) doubles each channel; contrast at its min (-1) leaves mid grey.
        click(tonal, R.id.tvTintBrightness);
        slide(tonal.findViewById(R.id.sbTintBrightness), 1);
        assertEquals(0xFF804020, shown(image).getPixel(5, 5));
        click(tonal, R.id.tvTintContrast);
        slide(tonal.findViewById(R.id.sbTintContrast), 0);
        assertEquals(0xFF808080, shown(image).getPixel(5, 5));
    }

    private static void assertWhole(RectF expected, RectF actual) {
        // The sum of the four edge differences must be within 0.01 of zero, so every edge matches.
        assertEquals(0, Math.abs(expected.left - actual.left) + Math.abs(expected.top - actual.top)
                + Math.abs(expected.right - actual.right) + Math.abs(expected.bottom - actual.bottom), 0.01f);
    }

    @Test
    public void tailorRatiosSetTheBoxAndSaveTheCroppedPart() throws Exception {
        addTwoColours(80, 60);
        PicTailorActivity tailor = open(R.id.ivHomeTailor, PicTailorActivity.class, R.id.ivTailorImage);
        ZoomImageViewBase image = tailor.findViewById(R.id.ivTailorImage);
        CropImageView crop = tailor.findViewById(R.id.cropImgView);
        RecyclerView list = tailor.findViewById(R.id.rvTailor);
        Bitmap picture = shown(image);
        // The crop rectangle stays empty until the crop view is laid out, and it then first covers
        // the whole shown bitmap.
        waitFor(() -> !crop.getCropRect().isEmpty());
        assertWhole(image.getBitmapRect(), crop.getCropRect());
        // Index 0 is the free crop, whose -1 is never compared, and must cover the whole picture;
        // the others are width over height, e.g. 2/3 is a box 2 wide and 3 high.
        float[] ratios = {-1, 1, 1, 2 / 3f, 1.5f, 0.75f};
        for (int i = 0; i < ratios.length; i++) {
            clickItem(list, i);
            RectF box = crop.getCropRect();
            if (i == 0) {
                assertWhole(image.getBitmapRect(), box);
            } else {
                assertEquals(ratios[i], box.width() / box.height(), 0.01f);
            }
        }
        // The 2:3 box over the left edge holds the red half.
        clickItem(list, 3);
        RectF box = crop.getCropRect();
        // Drags the box from its centre to x = 0, pushing it against the picture's left edge.
        drag(crop, box.centerX(), box.centerY(), 0, box.centerY());
        box = crop.getCropRect();
        // Inverting the view matrix maps the on-screen box back to bitmap pixels, where the saved
        // width is compared.
        Matrix toBitmap = new Matrix();
        image.getImageViewMatrix().invert(toBitmap);
        toBitmap.mapRect(box);
        click(tailor, R.id.ivTailorConfirm);
        Bitmap file = saved(tailor);
        assertEquals(box.width(), file.getWidth(), 1.5f);
        assertEquals(picture.getHeight(), file.getHeight(), 1.5f);
        // A 2:3 box at the full height of 60 is 40 wide, exactly the red half of the 80x60
        // picture.
        assertEquals(picture.getWidth() / 2f, file.getWidth(), 1.5f);
        assertEquals(RED, file.getPixel(2, 2));
        // Checks opposite corners 2 pixels in, so a crop shifted into the blue half would fail.
        assertEquals(RED, file.getPixel(file.getWidth() - 3, file.getHeight() - 3));
    }
}
