/*
 * Drives one album's screen end to end under Robolectric, with albums seeded through AlbumTest's
 * helpers and opened from the Album tab of a live HomeActivity. The static helpers open an album
 * from its row, tap entries of the more menu in the latest dialog, enter manage mode with
 * positions selected, and read adapter paths and view visibility. The tests then check the files
 * on disk, the adapter's data, toasts and the tab's row counts. The tab updates later than the
 * screen, so each check on tab rows goes through waitFor.
 */
package flc.ast.activity;

import static flc.ast.fragment.AlbumTest.album;
import static flc.ast.fragment.AlbumTest.albumTab;
import static flc.ast.fragment.AlbumTest.bytes;
import static flc.ast.fragment.AlbumTest.count;
import static flc.ast.fragment.AlbumTest.defaultAlbum;
import static flc.ast.fragment.AlbumTest.files;
import static flc.ast.fragment.AlbumTest.name;
import static flc.ast.fragment.AlbumTest.pick;
import static flc.ast.fragment.AlbumTest.row;
import static flc.ast.fragment.AlbumTest.rowCount;
import static flc.ast.fragment.AlbumTest.seed;
import static flc.ast.fragment.AlbumTest.shows;
import static flc.ast.fragment.AlbumTest.tap;
import static flc.ast.fragment.AlbumTest.text;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import con.det.com.R;

import flc.ast.HomeActivity;
import flc.ast.HostTest;

import java.io.File;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * One album's screen, opened from the Album tab: browse, add, the more menu, and download, move
 * and delete on the selection.
 */
public class AlbumDetailsTest extends HostTest {

    /** Opens the listed album by tapping its first preview on the tab. */
    static AlbumDetailsActivity open(HomeActivity home, String name) {
        // The tab fills its rows after launch, so the named row may not exist yet.
        waitFor(() -> row(home, name) != null);
        // The row's ivAlbumOnePath2 preview is the tap target that starts AlbumDetailsActivity.
        row(home, name).findViewById(R.id.ivAlbumOnePath2).performClick();
        return next(AlbumDetailsActivity.class);
    }

    /** Taps an entry of the more menu. */
    static void menu(AlbumDetailsActivity details, int id) {
        click(details, R.id.ivAlbumDetailsMore);
        // This relies on the more menu being the newest dialog when the entry is tapped.
        tap(ShadowDialog.getLatestDialog(), id);
    }

    /** Enters manage mode and selects the pictures at the positions. */
    public static void select(AlbumDetailsActivity details, int... positions) {
        // Manage mode is switched on through the menu before any position is tapped. Calling
        // select with no positions only enters the mode.
        menu(details, R.id.tvEditManagerPic);
        for (int position : positions) {
            clickItem(details.findViewById(R.id.rvAlbumDetailsList), position);
        }
    }

    static String path(AlbumDetailsActivity details, int position) {
        // Reads the path from the adapter's data, the same list the screen shows.
        return details.mAlbumDetailsAdapter.getData().get(position).getPath();
    }

    static int visibility(AlbumDetailsActivity details, int id) {
        return details.findViewById(id).getVisibility();
    }

    @Test
    public void addCopiesIntoTheAlbumAndBrowseOpensTheCopy() throws Exception {
        // Trip starts with no pictures, so the empty-state view must be visible.
        seed("Trip", 0);
        addPicture(8, 8, Color.GREEN);
        HomeActivity home = albumTab();
        AlbumDetailsActivity details = open(home, "Trip");
        assertEquals(View.VISIBLE, visibility(details, R.id.llAlbumDetailsEmpty));
        click(details, R.id.ivAlbumDetailsAdd);
        // Both picked pictures become copies in the album's folder, and the toast reports success.
        List<String> picked = pick(details, 2);
        assertEquals(string(R.string.add_pic_success), toast());
        List<File> copies = files(album("Trip"));
        assertEquals(2, copies.size());
        // The first copy must match the first picked source byte for byte.
        assertArrayEquals(bytes(picked.get(0)), bytes(copies.get(0)));
        assertEquals(copies.get(1).getPath(), path(details, 1));
        // Once pictures exist, the empty-state view must be hidden.
        assertEquals(View.GONE, visibility(details, R.id.llAlbumDetailsEmpty));
        // The tab's row count follows the change later, so the test waits for it.
        waitFor(() -> count(2).equals(rowCount(home, "Trip")));

        // Outside manage mode, a tap on a picture opens SeePicActivity on the copy's path, and
        // that screen then shows the green image.
        clickItem(details.findViewById(R.id.rvAlbumDetailsList), 1);
        SeePicActivity see = next(SeePicActivity.class);
        assertEquals(copies.get(1).getPath(), SeePicActivity.seePicPath);
        waitFor(() -> shows(see.findViewById(R.id.ivSeePicImage), Color.GREEN));
    }

    @Test
    public void moreMenuRenamesAndDeletesTheAlbum() throws Exception {
        seed("Keep", 0);
        // Keep is there so that deleting Trip later leaves one row behind.
        seed("Trip", 1);
        HomeActivity home = albumTab();
        AlbumDetailsActivity details = open(home, "Trip");
        menu(details, R.id.tvEditRename);
        // Renaming to Tour moves the folder. Trip is gone, its one picture now lives under Tour,
        // and both the title and the adapter path follow the rename.
        name("Tour");
        assertFalse(album("Trip").exists());
        assertEquals(1, files(album("Tour")).size());
        assertEquals("Tour", text(details, R.id.tvAlbumDetailsTitle));
        assertEquals(files(album("Tour")).get(0).getPath(), path(details, 0));
        waitFor(() -> row(home, "Tour") != null && row(home, "Trip") == null);

        // Deleting the album finishes the screen, removes the folder and drops only that album's
        // row from the tab.
        menu(details, R.id.tvEditDeleteAlbum);
        waitFor(details::isFinishing);
        assertFalse(album("Tour").exists());
        assertEquals(string(R.string.delete_success), toast());
        waitFor(() -> row(home, "Tour") == null && row(home, "Keep") != null);
    }

    @Test
    public void anAlbumMadeAfterTheLastIsDeletedIsListedAlone() throws Exception {
        seed("Trip", 0);
        HomeActivity home = albumTab();
        AlbumDetailsActivity details = open(home, "Trip");
        menu(details, R.id.tvEditDeleteAlbum);
        // With the only user album deleted, the test waits until the tab shows tvAlbumAdd.
        waitFor(() -> home.findViewById(R.id.tvAlbumAdd).getVisibility() == View.VISIBLE);
        click(home, R.id.tvAlbumAdd);
        name("Tour");
        waitFor(() -> row(home, "Tour") != null);
        // The new album must be the single row, with no row left over from Trip.
        assertEquals(1, ((RecyclerView) home.findViewById(R.id.rvAlbum)).getAdapter().getItemCount());
    }

    @Test
    public void defaultAlbumRefusesRenameAndDeleteAndAnEmptyAlbumManage() {
        HomeActivity home = albumTab();
        // ivMineAlbumOnePath2 on the tab opens the default album rather than a named row.
        click(home, R.id.ivMineAlbumOnePath2);
        AlbumDetailsActivity details = next(AlbumDetailsActivity.class);
        menu(details, R.id.tvEditRename);
        assertEquals(string(R.string.default_rename_tips), toast());
        // Rename on the default album is refused with a toast, and the latest dialog is not left
        // showing.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        menu(details, R.id.tvEditDeleteAlbum);
        assertEquals(string(R.string.default_delete_tips), toast());
        // Any posted work runs first. The delete refusal must then have left the folder in place
        // and the screen open.
        waitFor(() -> true);
        assertTrue(defaultAlbum().isDirectory());
        assertFalse(details.isFinishing());
        menu(details, R.id.tvEditManagerPic);
        // The default album has no pictures here, so manage mode is refused and the edit bar stays
        // hidden.
        assertEquals(string(R.string.manager_pic_tips), toast());
        assertEquals(View.GONE, visibility(details, R.id.llAlbumDetailsEditBar));
    }

    @Test
    public void selectCountsTapsAndSelectAllAndActionsNeedASelection() throws Exception {
        seed("Trip", 2);
        AlbumDetailsActivity details = open(albumTab(), "Trip");
        select(details);
        assertEquals(View.VISIBLE, visibility(details, R.id.llAlbumDetailsEditBar));
        // In manage mode with nothing selected, delete, download and move each show their own tip,
        // start no screen and save nothing.
        click(details, R.id.ivAlbumDetailsDelete);
        assertEquals(string(R.string.delete_tips), toast());
        click(details, R.id.ivAlbumDetailsDownload);
        assertEquals(string(R.string.download_tips), toast());
        click(details, R.id.ivAlbumDetailsMove);
        assertEquals(string(R.string.move_tips), toast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertTrue(savedPictures().isEmpty());

        RecyclerView list = details.findViewById(R.id.rvAlbumDetailsList);
        // tap position, then the count and the select-all label it shows
        int[][] steps = {{0, 1, R.string.select_all_name}, {1, 2, R.string.cancel_select_all_name}, {1, 1, R.string.select_all_name}};
        for (int[] step : steps) {
            // Tap 0 selects one picture. The first tap on 1 selects both, so the label turns to
            // cancel select all. The second tap on 1 deselects it and brings the count back to 1.
            clickItem(list, step[0]);
            assertEquals(string(R.string.selected_count_name, step[1]), text(details, R.id.tvAlbumDetailsSelectedCount));
            assertEquals(string(step[2]), text(details, R.id.ivAlbumDetailsSelectAll));
        }
        // Row 0 stays selected through all three steps.
        assertTrue(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivAlbumDetailsSelector).isSelected());
        // Select all, pressed with one picture selected, selects both. Pressed again while all are
        // selected, it clears the count to 0 and restores the label.
        click(details, R.id.ivAlbumDetailsSelectAll);
        assertEquals(string(R.string.selected_count_name, 2), text(details, R.id.tvAlbumDetailsSelectedCount));
        click(details, R.id.ivAlbumDetailsSelectAll);
        assertEquals(string(R.string.selected_count_name, 0), text(details, R.id.tvAlbumDetailsSelectedCount));
        assertEquals(string(R.string.select_all_name), text(details, R.id.ivAlbumDetailsSelectAll));

        clickItem(list, 1);
        // Cancel leaves manage mode: the title bar returns, the edit bar hides and the selection
        // is cleared in the data. The row selectors hide once the list rebinds.
        click(details, R.id.tvAlbumDetailsCancel);
        assertEquals(View.VISIBLE, visibility(details, R.id.llAlbumDetailsTitle));
        assertEquals(View.GONE, visibility(details, R.id.llAlbumDetailsEditBar));
        assertFalse(details.mAlbumDetailsAdapter.getData().get(1).isSelected());
        waitFor(() -> list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ivAlbumDetailsSelector).getVisibility() == View.GONE);
    }

    @Test
    public void downloadCopiesTheSelectedToTheSystemAlbum() throws Exception {
        seed("Trip", 2);
        AlbumDetailsActivity details = open(albumTab(), "Trip");
        select(details, 1);
        // Download copies only position 1 into the system album, byte for byte, and leaves both
        // files in Trip.
        click(details, R.id.ivAlbumDetailsDownload);
        assertEquals(string(R.string.download_success), toast());
        assertEquals(1, savedPictures().size());
        assertArrayEquals(bytes(path(details, 1)), bytes(savedPictures().get(0)));
        assertEquals(2, files(album("Trip")).size());
    }

    @Test
    public void moveSendsTheSelectedToAnAlbumCreatedInMove() throws Exception {
        seed("Trip", 2);
        HomeActivity home = albumTab();
        AlbumDetailsActivity details = open(home, "Trip");
        select(details, 0);
        String moved = path(details, 0);
        click(details, R.id.ivAlbumDetailsMove);
        // Move starts MoveActivity from a recorded intent. Building that screen from the same
        // intent lets its result be handed back below.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        MoveActivity move = Robolectric.buildActivity(MoveActivity.class, intent).setup().get();
        RecyclerView rows = move.findViewById(R.id.rvMove);
        // Two rows appear: row 0 creates an album and row 1 is the default album, so Trip is not
        // listed as a destination.
        waitFor(() -> rows.getChildCount() == 2);
        assertEquals(string(R.string.default_album_name), text(rows.getChildAt(1), R.id.tvMoveName));

        clickItem(rows, 0);
        // Naming New creates the folder and a tab row with a count of 0. New then appears as row
        // 2, which is tapped as the destination.
        name("New");
        assertTrue(album("New").isDirectory());
        waitFor(() -> count(0).equals(rowCount(home, "New")));
        clickItem(rows, 2);
        assertTrue(move.isFinishing());
        // The two screens were built separately, so the move's result code and intent are passed
        // to details directly.
        shadowOf(details).receiveResult(intent, shadowOf(move).getResultCode(), shadowOf(move).getResultIntent());
        waitFor(() -> true);
        assertEquals(string(R.string.move_success), toast());
        // The old path is gone, each album holds one picture, and the details list drops the moved
        // picture.
        assertFalse(new File(moved).exists());
        assertEquals(1, files(album("New")).size());
        assertEquals(1, files(album("Trip")).size());
        assertEquals(1, details.mAlbumDetailsAdapter.getData().size());
        waitFor(() -> count(1).equals(rowCount(home, "New")) && count(1).equals(rowCount(home, "Trip")));
    }

    @Test
    public void deleteAsksWithTheCountAndDeletesTheFiles() throws Exception {
        seed("Trip", 3);
        HomeActivity home = albumTab();
        AlbumDetailsActivity details = open(home, "Trip");
        select(details, 0, 2);
        File one = new File(path(details, 0));
        File three = new File(path(details, 2));
        click(details, R.id.ivAlbumDetailsDelete);
        Dialog ask = ShadowDialog.getLatestDialog();
        // The confirm dialog shows the selected count, 2 of the 3 pictures.
        assertEquals(string(R.string.delete_count_name, 2), text(ask, R.id.tvDeleteCount));
        tap(ask, R.id.ivDeleteConfirm);
        assertEquals(string(R.string.delete_success), toast());
        // Only positions 0 and 2 are deleted. The middle picture is the one left, and it becomes
        // position 0 both on disk and in the adapter.
        assertFalse(one.exists());
        assertFalse(three.exists());
        assertEquals(1, files(album("Trip")).size());
        assertEquals(files(album("Trip")).get(0).getPath(), path(details, 0));
        assertEquals(1, details.mAlbumDetailsAdapter.getData().size());
        // The tab's count for Trip drops to 1 once the tab refreshes.
        waitFor(() -> count(1).equals(rowCount(home, "Trip")));
    }
}
