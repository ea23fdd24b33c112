/*
 * Drives the text, graffiti, colour-frame and frame-set editors from the launcher and its Frame
 * tab through the picker onto a 400x300 grey picture, and checks both what is drawn on screen and
 * what is saved. shot draws a view into a new bitmap. count tallies opaque pixels close to a
 * colour inside a clipped rectangle, and is applies the same test to one pixel. Screen positions
 * become saved-picture positions by scaling against the image view's bitmap rectangle. saved waits
 * for the save toast and expects exactly one album file, and the More lists are checked by the
 * picker type they set.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.stark.imgedit.view.CustomPaintView;
import com.stark.imgedit.view.imagezoom.ImageViewTouch;

import con.det.com.R;

import flc.ast.HomeActivity;
import flc.ast.HostTest;
import flc.ast.view.PhotoModelView;

import java.io.File;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * The text, graffiti, colour-frame and frame-set editors, and the Frame tab's routes to them.
 */
public class EditorsTwoTest extends HostTest {

    /**
     * A mid grey far from the red and brown that count looks for, so the background never matches,
     * e.g. against brown the summed difference is 1 + 86 + 107.
     */
    private static final int GRAY = 0xFF808080;

    @Test
    public void textIsDrawnWhereItStandsInTheChosenColour() throws Exception {
        addPicture(400, 300, GRAY);
        click(launch(), R.id.ivHomeText);
        PicTextActivity editor = openFromPicker(PicTextActivity.class);
        ImageViewTouch image = editor.findViewById(R.id.ivPicTextImage);
        View sticker = editor.findViewById(R.id.textStickerView);
        EditText edit = editor.findViewById(R.id.etPicText);
        waitFor(() -> image.getDrawable() != null);

        // Confirming the text while the field is empty shows a tip toast instead.
        click(editor, R.id.ivPicTextRight);
        assertEquals(string(R.string.et_text_content_tips), toast());
        // Picks text colour row 3; nothing red is drawn until there is text.
        tap(editor.findViewById(R.id.rvPicText), 3);
        int red = Color.parseColor("#F72323");
        assertEquals(0, count(shot(sticker), red, 0, 0, 9999, 9999));
        edit.setText("I");
        edit.onEditorAction(EditorInfo.IME_ACTION_DONE);
        int one = count(shot(sticker), red, 0, 0, 9999, 9999);
        assertTrue(one > 0);
        edit.setText("WWW");
        click(editor, R.id.ivPicTextRight);
        // Three wide letters must cover more than twice the red pixels of one narrow I, which
        // shows that the sticker redraws with the new text.
        assertTrue(count(shot(sticker), red, 0, 0, 9999, 9999) > 2 * one);

        // Drag the text up and left, off the picture's centre.
        int x = sticker.getWidth() / 2, y = sticker.getHeight() / 2;
        drag(sticker, x, y, x - 50, y - 40);
        click(editor, R.id.ivPicTextConfirm);
        Bitmap saved = saved();
        assertClosed(editor);

        Bitmap loaded = ((BitmapDrawable) image.getDrawable()).getBitmap();
        assertEquals(loaded.getWidth(), saved.getWidth());
        assertEquals(loaded.getHeight(), saved.getHeight());
        RectF r = image.getBitmapRect();
        // Maps the dragged-to screen point into picture pixels: the offset from the bitmap
        // rectangle's left, scaled by saved width over rectangle width; e.g. for a rectangle 800
        // wide starting at 0, screen x 350 maps to 175 in a 400-wide picture.
        int bx = (int) ((x - 50 - r.left) * saved.getWidth() / r.width());
        int by = (int) ((y - 40 - r.top) * saved.getHeight() / r.height());
        // All red in the saved picture must lie within 50 by 20 pixels of that point, so the text
        // was saved once, where it was dragged.
        int near = count(saved, red, bx - 50, by - 20, bx + 50, by + 20);
        assertTrue(near > 0);
        assertEquals(near, count(saved, red, 0, 0, 9999, 9999));
    }

    @Test
    public void graffitiPaintsErasesAndMergesTheStrokes() throws Exception {
        addPicture(400, 300, GRAY);
        click(launch(), R.id.ivHomeGraffiti);
        PicPaintBrushActivity editor = openFromPicker(PicPaintBrushActivity.class);
        ImageViewTouch image = editor.findViewById(R.id.ivPicPaintBrushImage);
        CustomPaintView paint = editor.findViewById(R.id.customPaintView);
        SeekBar bar = editor.findViewById(R.id.sbPicPaintBrush);
        waitFor(() -> image.getDrawable() != null);
        RecyclerView colours = editor.findViewById(R.id.rvPicPaintBrush);
        assertEquals(12, colours.getAdapter().getItemCount());
        // Row 11 of the twelve colours, checked below as brown.
        tap(colours, 11);
        int brown = Color.parseColor("#812A15");

        // A horizontal stroke 25 wide, then a vertical erase 45 wide across its middle.
        bar.setProgress(10);
        RectF r = image.getBitmapRect();
        int x = (int) r.centerX(), y = (int) r.centerY();
        drag(paint, x - 100, y, x + 100, y);
        Bitmap shown = shot(paint);
        assertTrue(is(shown, x, y + 10, brown) && !is(shown, x, y + 15, brown));
        click(editor, R.id.llPicPaintBrushErase);
        assertTrue(editor.findViewById(R.id.ivPicPaintBrushErase).isSelected());
        assertFalse(editor.findViewById(R.id.ivPicPaintBrushPaint).isSelected());
        bar.setProgress(20);
        drag(paint, x, y - 30, x, y + 30);
        shown = shot(paint);
        // After the erase, brown must be absent at x + 20 but present at x + 26, so the stroke is
        // cut in two around x.
        assertTrue(!is(shown, x + 20, y, brown) && is(shown, x + 26, y, brown));

        click(editor, R.id.ivPicPaintBrushConfirm);
        Bitmap saved = saved();
        // Unlike the other editors here, graffiti stays open after saving.
        assertFalse(editor.isFinishing());
        // The width scale is used for both axes when mapping the screen centre into the saved
        // picture.
        float s = saved.getWidth() / r.width();
        int bx = (int) ((x - r.left) * s), by = (int) ((y - r.top) * s);
        int left = count(saved, brown, bx - 115, by - 13, bx - 20, by + 13);
        int right = count(saved, brown, bx + 20, by - 13, bx + 115, by + 13);
        // Each half must keep more than 1200 brown pixels (60 by 20) and together they must hold
        // all the brown in the picture, with the centre erased back to GRAY.
        assertTrue(left > 60 * 20 && right > 60 * 20);
        assertEquals(left + right, count(saved, brown, 0, 0, 9999, 9999));
        assertEquals(GRAY, saved.getPixel(bx, by));
    }

    @Test
    public void colourFrameSavesTheFramedView() throws Exception {
        addPicture(400, 300, GRAY);
        HomeActivity home = launch();
        click(home, R.id.tvHomeTabFrame);
        click(home, R.id.ivPicFrameChroma);
        PicFrameActivity editor = openFromPicker(PicFrameActivity.class);
        waitFor(() -> ((ImageView) editor.findViewById(R.id.ivPicFrameImage)).getDrawable() != null);
        RecyclerView colours = editor.findViewById(R.id.rvPicFrame);
        // Thirteen colours; row 12 is the brown checked on the saved frame's edge.
        assertEquals(13, colours.getAdapter().getItemCount());
        tap(colours, 12);

        click(editor, R.id.ivPicFrameConfirm);
        Bitmap saved = saved();
        assertClosed(editor);
        View frame = editor.findViewById(R.id.flPicFrame);
        // The saved picture has the size of the frame layout, not of the picture, so the coloured
        // border is part of it.
        assertEquals(frame.getWidth(), saved.getWidth());
        assertEquals(frame.getHeight(), saved.getHeight());
        assertEquals(Color.parseColor("#812A15"), saved.getPixel(3, saved.getHeight() / 2));
        assertEquals(GRAY, saved.getPixel(saved.getWidth() / 2, saved.getHeight() / 2));
    }

    @Test
    public void frameSetsComposeTheFrameOverThePicture() throws Exception {
        addPicture(400, 300, GRAY);
        HomeActivity home = launch();
        click(home, R.id.tvHomeTabFrame);
        RecyclerView styles = home.findViewById(R.id.rvPicFrameStyleClassify);
        // Style 0 opens the cartoon set; after row 11 is tapped, the saved left edge is compared
        // with pixel (4, 4) of drawable kt12.
        clickItem(styles, 0);
        MakeFrameActivity editor = openFromPicker(MakeFrameActivity.class);
        assertFrames(editor, R.string.cartoon_frame_title, 12);
        tap(editor.findViewById(R.id.rvMakeFrame), 11);
        PhotoModelView view = editor.findViewById(R.id.photoModelView);
        waitFor(() -> view.getTfImgView().getDrawable() != null);

        click(editor, R.id.ivMakeFrameSave);
        Bitmap saved = saved();
        assertClosed(editor);
        assertEquals(view.getWidth(), saved.getWidth());
        int border = BitmapFactory.decodeResource(RuntimeEnvironment.getApplication().getResources(), R.drawable.kt12).getPixel(4, 4);
        assertEquals(border, saved.getPixel(4, saved.getHeight() / 2));
        assertEquals(GRAY, saved.getPixel(saved.getWidth() / 2, saved.getHeight() / 2));

        // The simple and film sets are smaller than the index picked above.
        clickItem(styles, 1);
        assertFrames(openFromPicker(MakeFrameActivity.class), R.string.simple_frame_title, 8);
        clickItem(styles, 2);
        assertFrames(openFromPicker(MakeFrameActivity.class), R.string.film_frame_title, 10);
    }

    @Test
    public void moreListsOpenThePickerWithTheirTypes() {
        HomeActivity home = launch();
        click(home, R.id.tvHomeTabFrame);
        click(home, R.id.tvPicFrameStyleClassifyMore);
        MoreActivity more = next(MoreActivity.class);
        assertEquals(string(R.string.style_classify_name), ((TextView) more.findViewById(R.id.tvMoreTitle)).getText().toString());
        // Row 2 of the style list must set picker type 15; the last of the hot list's six rows
        // must set 21.
        clickItem(more.findViewById(R.id.rvMore), 2);
        next(SelectPicActivity.class);
        assertEquals(15, SelectPicActivity.selectPicType);

        click(home, R.id.tvPicFrameHotRecommendMore);
        more = next(MoreActivity.class);
        assertEquals(string(R.string.hot_recommend_name), ((TextView) more.findViewById(R.id.tvMoreTitle)).getText().toString());
        RecyclerView list = more.findViewById(R.id.rvMore);
        assertEquals(6, list.getAdapter().getItemCount());
        clickItem(list, 5);
        next(SelectPicActivity.class);
        assertEquals(21, SelectPicActivity.selectPicType);
    }

    /** The one picture saved, once the save toast shows. */
    private static Bitmap saved() {
        waitFor(() -> string(R.string.save_album_success).equals(toast()));
        List<File> files = savedPictures();
        assertEquals(1, files.size());
        return BitmapFactory.decodeFile(files.get(0).getPath());
    }

    /** The editor and the picker closed after saving. */
    private void assertClosed(Activity editor) {
        assertTrue(editor.isFinishing());
        assertTrue(picker.isFinishing());
    }

    /** The frame set shown: its title and its number of frames. */
    private static void assertFrames(MakeFrameActivity editor, int title, int size) {
        assertEquals(string(title), ((TextView) editor.findViewById(R.id.tvMakeFrameTitle)).getText().toString());
        assertEquals(size, ((RecyclerView) editor.findViewById(R.id.rvMakeFrame)).getAdapter().getItemCount());
    }

    /** Taps a row of a horizontal list, scrolled into view. */
    private static void tap(RecyclerView list, int position) {
        // Scrolling first brings the row into the horizontal list so that clickItem can reach it.
        list.scrollToPosition(position);
        clickItem(list, position);
    }

    private static void drag(View view, float x0, float y0, float x1, float y1) {
        // Events are 10 ms apart and no wait follows, so callers read the result straight after
        // the call.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y0, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, x1, y1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, x1, y1, 0));
    }

    /** The view as drawn on screen. */
    private static Bitmap shot(View view) {
        // Draws into a fresh ARGB bitmap the size of the view; pixels with nothing drawn on them
        // stay transparent and fail count's alpha test.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    private static boolean is(Bitmap b, int x, int y, int color) {
        // A one-pixel rectangle, so both the colour test and the alpha test apply to that single
        // pixel.
        return count(b, color, x, y, x + 1, y + 1) == 1;
    }

    /** Pixels within a small distance of the colour inside the rectangle (clipped to the bitmap). */
    private static int count(Bitmap b, int color, int left, int top, int right, int bottom) {
        int n = 0;
        // Bounds are clamped to the bitmap, so callers pass 9999 to mean the whole bitmap and
        // negative starts are cut off at 0.
        for (int y = Math.max(0, top); y < Math.min(b.getHeight(), bottom); y++) {
            for (int x = Math.max(0, left); x < Math.min(b.getWidth(), right); x++) {
                int p = b.getPixel(x, y);
                // A pixel matches when its summed channel difference is under 24 and its alpha is
                // above 230; e.g. (130, 40, 25) against brown (129, 42, 21) gives 1 + 2 + 4 = 7.
                if (Math.abs(Color.red(p) - Color.red(color)) + Math.abs(Color.green(p) - Color.green(color))
                        + Math.abs(Color.blue(p) - Color.blue(color)) < 24 && Color.alpha(p) > 230) {
                    n++;
                }
            }
        }
        return n;
    }
}
