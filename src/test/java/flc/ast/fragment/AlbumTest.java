/*
 * Robolectric tests that drive the Album tab of HomeActivity through real clicks and then check
 * both the album folders on disk and what the views show. The static helpers fall into three
 * groups: some build and read album folders under the "appMineAlbum" root, some run the picker
 * round trip, and some read rows, counts and previews. Each test seeds folders first, opens the
 * tab with albumTab, acts, and then waits with waitFor before asserting. The wait is needed
 * because counts, rows and Glide images appear after the action rather than at once.
 */
package flc.ast.fragment;

import static flc.ast.activity.AlbumDetailsTest.select;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;

import con.det.com.R;

import flc.ast.HomeActivity;
import flc.ast.HostTest;
import flc.ast.activity.AlbumDetailsActivity;
import flc.ast.activity.SelectPicActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The Album tab: the default album's header, the list of the other albums, creating an album and
 * adding pictures; albums are folders under the album root.
 */
public class AlbumTest extends HostTest {

    public static File album(String name) {
        // The path is the external-first files path plus "/appMineAlbum/" plus the name. So
        // album("") is the album root itself, which the refusal test uses to count every album
        // folder.
        return new File(PathUtils.getFilesPathExternalFirst() + "/appMineAlbum/" + name);
    }

    public static File defaultAlbum() {
        // The default album's folder name comes from a string resource, so it follows the
        // resources in use rather than a fixed literal.
        return album(string(R.string.default_album_name));
    }

    /** The album's files, by name (the app names them by rising time). */
    public static List<File> files(File album) {
        File[] files = album.listFiles();
        // listFiles gives null for a folder that does not exist, so a missing album reads as an
        // empty list instead of throwing.
        List<File> list = new ArrayList<>(Arrays.asList(files == null ? new File[0] : files));
        // File ordering compares path strings, so "10.png" would sort before "2.png". seed only
        // writes single-digit names for the counts used here, so their order matches the order
        // they were written in.
        Collections.sort(list);
        return list;
    }

    /** An album folder holding n copies of a green picture the run made. */
    public static File seed(String name, int n) throws Exception {
        File dir = album(name);
        dir.mkdirs();
        // One green 8x8 picture is made and then copied, so every copy in the folder is
        // byte-identical to it.
        File picture = new File(addPicture(8, 8, Color.GREEN));
        for (int i = 0; i < n; i++) {
            // The names run from 0.png to n-1.png; for example, n = 3 gives 0.png, 1.png and
            // 2.png.
            FileUtils.copy(picture, new File(dir, i + ".png"));
        }
        return dir;
    }

    public static byte[] bytes(Object file) throws Exception {
        // This takes any object whose toString is a path, so it works for File values and for the
        // String paths the picker returns.
        return Files.readAllBytes(new File(file.toString()).toPath());
    }

    public static HomeActivity albumTab() {
        HomeActivity home = launch();
        click(home, R.id.tvHomeTabAlbum);
        return home;
    }

    /**
     * In the picker the caller started, picks the n newest pictures, confirms, and hands the result
     * back to the caller; returns the picked paths.
     */
    public static List<String> pick(Activity caller, int n) {
        // This takes the next queued started activity, so it must follow directly after the click
        // that opened the picker, or it would read a different intent.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SelectPicActivity.class.getName(), intent.getComponent().getClassName());
        // The caller must have set the picker's static mode to 22 before starting it.
        assertEquals(22, SelectPicActivity.selectPicType);
        // The picker is built from the same intent, so it sees the extras the caller put in.
        SelectPicActivity picker = Robolectric.buildActivity(SelectPicActivity.class, intent).setup().get();
        for (int i = 0; i < n; i++) {
            clickItem(picker.findViewById(R.id.rvSelectPic), i);
        }
        click(picker, R.id.tvSelectPicConfirm);
        // Activities built separately in Robolectric do not pass results to each other, so the
        // picker's result code and intent are handed to the caller by hand.
        shadowOf(caller).receiveResult(intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // The condition holds at once, so this is a single pass of waitFor that waits for no
        // particular state.
        waitFor(() -> true);
        return shadowOf(picker).getResultIntent().getStringArrayListExtra("selectPathList");
    }

    public static String text(Object root, int id) {
        // Activity, Dialog and View share no findViewById type, so the root is cast by kind. Any
        // other root is cast to View and throws.
        View view = root instanceof Activity ? ((Activity) root).findViewById(id) : root instanceof Dialog ? ((Dialog) root).findViewById(id) : ((View) root).findViewById(id);
        return ((TextView) view).getText().toString();
    }

    /** The row of the listed album with that name, or null. */
    public static View row(HomeActivity home, String name) {
        RecyclerView list = home.findViewById(R.id.rvAlbum);
        // Only the RecyclerView's attached children are searched, so a row that is not yet bound
        // reads as null. This is why tests wait for row(...) != null before using it.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (name.equals(text(list.getChildAt(i), R.id.tvAlbumName))) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** The count a listed album's row shows, or null. */
    public static String rowCount(HomeActivity home, String name) {
        View row = row(home, name);
        return row == null ? null : text(row, R.id.tvAlbumTotalCount);
    }

    public static String count(int n) {
        // The count text uses the same format resource as the app, so a comparison does not depend
        // on the wording.
        return string(R.string.pic_count_name, n);
    }

    /** Whether the image view shows a picture of the colour (Glide has loaded it). */
    public static boolean shows(View view, int color) {
        Drawable drawable = ((ImageView) view).getDrawable();
        // Before Glide sets a bitmap, the view holds null or some other drawable, which counts as
        // not showing.
        if (!(drawable instanceof BitmapDrawable)) {
            return false;
        }
        Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
        // Only the centre pixel is compared, for example (4, 4) of an 8x8 picture, and it must
        // equal the colour exactly.
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2) == color;
    }

    /** Types the name into the latest CreateDialog and confirms it; returns the dialog. */
    public static Dialog name(String name) {
        // This must be called after the click that opens the create dialog, because it takes
        // whichever dialog was shown last.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.etCreateAlbumContent)).setText(name);
        tap(dialog, R.id.ivCreateConfirm);
        return dialog;
    }

    public static void tap(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        waitFor(() -> true);
    }

    @Test
    public void defaultAlbumIsMadeOnFirstUseAndTakesPicturesAdded() throws Exception {
        // The seven pictures are added before launch so that the picker lists them.
        for (int i = 0; i < 7; i++) {
            addPicture(8, 8, Color.GREEN);
        }
        // The default album does not exist until the tab is opened; opening it creates the empty
        // folder.
        assertFalse(defaultAlbum().exists());
        HomeActivity home = albumTab();
        assertTrue(defaultAlbum().isDirectory());
        assertEquals(count(0), text(home, R.id.tvMineAlbumTotalCount));
        assertFalse(shows(home.findViewById(R.id.ivMineAlbumOnePath2), Color.GREEN));

        click(home, R.id.tvMineAlbumAddPic);
        List<String> picked = pick(home, 7);
        // The count changes only after the copies are made, so the test waits for it.
        waitFor(() -> count(7).equals(text(home, R.id.tvMineAlbumTotalCount)));
        assertEquals(7, files(defaultAlbum()).size());
        for (File copy : files(defaultAlbum())) {
            // Every picked picture has the same green bytes, so comparing each copy with the first
            // pick checks all of them.
            assertArrayEquals(bytes(picked.get(0)), bytes(copy));
        }
        // The pictures are copied into the album; the source file stays where it was.
        assertTrue(new File(picked.get(0)).exists());
        // Seven pictures minus five previews gives the "+2" badge.
        assertEquals("+2", text(home, R.id.tvMineAlbumSurplusCount));
        assertEquals(View.VISIBLE, home.findViewById(R.id.tvMineAlbumSurplusCount).getVisibility());
        waitFor(() -> shows(home.findViewById(R.id.ivMineAlbumFivePath), Color.GREEN));
    }

    @Test
    public void previewsShowUpToFiveAndCountTheRest() throws Exception {
        // An album of exactly five shows no badge; the badge only appears above five.
        seed(string(R.string.default_album_name), 5);
        // A count of 0 still creates the folder, which gives an empty album.
        seed("Empty", 0);
        seed("Five", 5);
        seed("Seven", 7);
        HomeActivity home = albumTab();
        assertEquals(count(5), text(home, R.id.tvMineAlbumTotalCount));
        assertEquals(View.GONE, home.findViewById(R.id.tvMineAlbumSurplusCount).getVisibility());
        // The rows are bound asynchronously, so the test waits until all three exist.
        waitFor(() -> row(home, "Seven") != null && row(home, "Five") != null && row(home, "Empty") != null);
        View empty = row(home, "Empty");
        View five = row(home, "Five");
        View seven = row(home, "Seven");
        assertEquals(count(0), text(empty, R.id.tvAlbumTotalCount));
        assertEquals(count(5), text(five, R.id.tvAlbumTotalCount));
        assertEquals(count(7), text(seven, R.id.tvAlbumTotalCount));
        assertEquals(View.GONE, empty.findViewById(R.id.tvAlbumSurplusCount).getVisibility());
        assertEquals(View.GONE, five.findViewById(R.id.tvAlbumSurplusCount).getVisibility());
        // Only Seven goes above five, and 7 - 5 gives "+2".
        assertEquals(View.VISIBLE, seven.findViewById(R.id.tvAlbumSurplusCount).getVisibility());
        assertEquals("+2", text(seven, R.id.tvAlbumSurplusCount));
        waitFor(() -> shows(home.findViewById(R.id.ivMineAlbumFivePath), Color.GREEN)
                && shows(five.findViewById(R.id.ivAlbumFivePath), Color.GREEN)
                && shows(seven.findViewById(R.id.ivAlbumFivePath), Color.GREEN));
        // An empty album shows no picture in its first preview slot.
        assertFalse(shows(empty.findViewById(R.id.ivAlbumOnePath2), Color.GREEN));
    }

    /** Opens the album from its preview and deletes the pictures at the positions, or all. */
    static void deleteFrom(View preview, int... positions) {
        // Clicking a preview opens the album's details screen, and next then takes that started
        // activity.
        preview.performClick();
        AlbumDetailsActivity details = next(AlbumDetailsActivity.class);
        select(details, positions);
        // When no positions are given, select-all is used instead of picking single items.
        if (positions.length == 0) {
            click(details, R.id.ivAlbumDetailsSelectAll);
        }
        click(details, R.id.ivAlbumDetailsDelete);
        // The deletion only happens after the confirm button in the delete dialog is tapped.
        tap(ShadowDialog.getLatestDialog(), R.id.ivDeleteConfirm);
    }

    @Test
    public void previewsOfDeletedPicturesAndTheirBadgeGo() throws Exception {
        seed(string(R.string.default_album_name), 7);
        seed("Seven", 7);
        HomeActivity home = albumTab();
        // These are the six preview image ids of the header, in order; the first five are checked
        // after the partial delete.
        int[] header = {R.id.ivMineAlbumOnePath, R.id.ivMineAlbumOnePath2, R.id.ivMineAlbumTwoPath, R.id.ivMineAlbumThreePath, R.id.ivMineAlbumFourPath, R.id.ivMineAlbumFivePath};
        waitFor(() -> shows(home.findViewById(R.id.ivMineAlbumFivePath), Color.GREEN) && row(home, "Seven") != null
                && shows(row(home, "Seven").findViewById(R.id.ivAlbumFivePath), Color.GREEN));

        // Deleting three of seven leaves four, which is at or below five, so the fifth preview,
        // the "more" icon and the badge are all expected to clear.
        deleteFrom(home.findViewById(R.id.ivMineAlbumOnePath2), 0, 1, 2);
        waitFor(() -> count(4).equals(text(home, R.id.tvMineAlbumTotalCount))
                && Arrays.stream(header, 0, 5).allMatch(id -> shows(home.findViewById(id), Color.GREEN)));
        assertFalse(shows(home.findViewById(R.id.ivMineAlbumFivePath), Color.GREEN));
        assertEquals(View.GONE, home.findViewById(R.id.ivMineAlbumMore).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.tvMineAlbumSurplusCount).getVisibility());

        // With no positions, everything left is selected and deleted, so the count falls to zero
        // and every header preview empties.
        deleteFrom(home.findViewById(R.id.ivMineAlbumOnePath2));
        waitFor(() -> count(0).equals(text(home, R.id.tvMineAlbumTotalCount)));
        for (int id : header) {
            assertFalse(shows(home.findViewById(id), Color.GREEN));
        }
        assertEquals(View.GONE, home.findViewById(R.id.ivMineAlbumMore).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.tvMineAlbumSurplusCount).getVisibility());

        // The same check on a listed album: 7 - 3 = 4, so the fourth preview still shows and the
        // fifth and the badge go.
        deleteFrom(row(home, "Seven").findViewById(R.id.ivAlbumOnePath2), 0, 1, 2);
        waitFor(() -> count(4).equals(rowCount(home, "Seven")) && shows(row(home, "Seven").findViewById(R.id.ivAlbumFourPath), Color.GREEN));
        assertFalse(shows(row(home, "Seven").findViewById(R.id.ivAlbumFivePath), Color.GREEN));
        assertEquals(View.GONE, row(home, "Seven").findViewById(R.id.tvAlbumSurplusCount).getVisibility());
    }

    @Test
    public void createAlbumMakesTheFolderAndOpensIt() {
        HomeActivity home = albumTab();
        // With no albums listed, the text add button is the entry point. After one album exists
        // that button is GONE, and the refusal test uses the icon ivAlbumAdd instead.
        click(home, R.id.tvAlbumAdd);
        Dialog dialog = name("Trip");
        // A valid name closes the dialog, creates the folder and opens the new album's details
        // under that title.
        assertFalse(dialog.isShowing());
        assertTrue(album("Trip").isDirectory());
        assertEquals("Trip", text(next(AlbumDetailsActivity.class), R.id.tvAlbumDetailsTitle));
        assertEquals(View.GONE, home.findViewById(R.id.tvAlbumAdd).getVisibility());
        waitFor(() -> count(0).equals(rowCount(home, "Trip")));
    }

    @Test
    public void createAlbumRefusesAnEmptyUsedOrLongName() throws Exception {
        seed("Trip", 0);
        HomeActivity home = albumTab();
        click(home, R.id.ivAlbumAdd);
        Dialog dialog = name("");
        assertEquals(string(R.string.et_album_tips), toast());
        // The dialog stays the latest one, so name types into the same dialog again; "Trip" is
        // already a folder.
        name("Trip");
        assertEquals(string(R.string.create_album_tips), toast());
        assertTrue(dialog.isShowing());

        EditText edit = dialog.findViewById(R.id.etCreateAlbumContent);
        // The field holds eight characters. Inserting a ninth is rejected, which leaves the text
        // unchanged and shows et_max_tips.
        edit.setText("12345678");
        edit.setSelection(8);
        edit.getText().insert(8, "9");
        assertEquals("12345678", edit.getText().toString());
        assertEquals(string(R.string.et_max_tips), toast());
        // The album root holds only Trip and the default album made when the tab opened, so no
        // refused name made a folder.
        assertEquals(2, files(album("")).size());
        // No details screen was started, because no album was created.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void addPicturesToAListedAlbumCopiesThemIn() throws Exception {
        File trip = seed("Trip", 1);
        // The blue picture is added after the seed's green one, so it is the newest.
        addPicture(8, 8, Color.BLUE);
        HomeActivity home = albumTab();
        waitFor(() -> row(home, "Trip") != null);
        row(home, "Trip").findViewById(R.id.tvAlbumAddPic).performClick();
        List<String> picked = pick(home, 2);
        // One seeded picture plus two picked ones gives 3.
        waitFor(() -> count(3).equals(rowCount(home, "Trip")));
        List<File> files = files(trip);
        assertEquals(3, files.size());
        // In name order, the seeded 0.png comes first and the two copies follow in pick order, so
        // files 1 and 2 match picks 0 and 1.
        assertArrayEquals(bytes(picked.get(0)), bytes(files.get(1)));
        assertArrayEquals(bytes(picked.get(1)), bytes(files.get(2)));
        // Adding to a listed album leaves the default album empty.
        assertEquals(0, files(defaultAlbum()).size());
    }
}
