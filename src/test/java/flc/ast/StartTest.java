/*
 * Drives the start of the app through HostTest: the launcher's home, frame and album tabs, and the
 * picture picker reached from the filter tile and from the album tab's add button. Pictures go
 * into the media store before the launcher opens. Each later screen is built from the intent the
 * previous screen recorded, so a test must call next for every screen it expects.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;

import androidx.recyclerview.widget.RecyclerView;

import com.stark.picselect.entity.SelectMediaEntity;

import con.det.com.R;

import flc.ast.activity.PicFilterActivity;
import flc.ast.activity.SelectPicActivity;

import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: the launcher's tabs and the picture picker.
 */
public class StartTest extends HostTest {

    @Test
    public void launcherShowsEachTab() {
        HomeActivity home = launch();
        assertNotNull(home.findViewById(R.id.ivHomeBeauty));
        assertTrue(home.findViewById(R.id.tvHomeTabHome).isSelected());
        click(home, R.id.tvHomeTabFrame);
        assertNotNull(home.findViewById(R.id.ivPicFrameChroma));
        // The home tab's views leave the hierarchy once another tab shows.
        assertNull(home.findViewById(R.id.ivHomeBeauty));
        click(home, R.id.tvHomeTabAlbum);
        assertNotNull(home.findViewById(R.id.tvMineAlbumAddPic));
        assertTrue(home.findViewById(R.id.tvHomeTabAlbum).isSelected());
    }

    @Test
    public void pickerListsNewestFirstAndRefusesAnEmptyConfirm() throws Exception {
        // Added second, the blue picture is the newer one and must head the list.
        String older = addPicture(40, 30, Color.RED);
        String newer = addPicture(40, 30, Color.BLUE);
        click(launch(), R.id.ivHomeFilter);
        SelectPicActivity picker = next(SelectPicActivity.class);
        RecyclerView list = picker.findViewById(R.id.rvSelectPic);
        // The picker fills its list after it starts, so the test waits until both pictures are
        // listed.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        List<SelectMediaEntity> data = ((ast.adapter.SelectPicAdapter) list.getAdapter()).getData();
        assertEquals(newer, data.get(0).getPath());
        assertEquals(older, data.get(1).getPath());

        // Confirming with nothing selected must show select_pic_tips and start no screen.
        click(picker, R.id.tvSelectPicConfirm);
        assertEquals(string(R.string.select_pic_tips), toast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void singlePickOpensTheEditorOfItsType() throws Exception {
        addPicture(40, 30, Color.RED);
        String path = addPicture(40, 30, Color.BLUE);
        click(launch(), R.id.ivHomeFilter);
        SelectPicActivity picker = next(SelectPicActivity.class);
        RecyclerView list = picker.findViewById(R.id.rvSelectPic);
        // After row 1 and then row 0 are tapped, only the last tap, the newest picture, must reach
        // the editor.
        clickItem(list, 1);
        clickItem(list, 0);
        click(picker, R.id.tvSelectPicConfirm);
        next(PicFilterActivity.class);
        assertEquals(path, PicFilterActivity.picFilterPath);
    }

    @Test
    public void multiplePickReturnsEveryPath() throws Exception {
        String one = addPicture(40, 30, Color.RED);
        String two = addPicture(40, 30, Color.BLUE);
        HomeActivity home = launch();
        click(home, R.id.tvHomeTabAlbum);
        // The add button on the album tab opens the picker in a mode that returns a result instead
        // of starting an editor.
        click(home, R.id.tvMineAlbumAddPic);
        SelectPicActivity picker = next(SelectPicActivity.class);
        RecyclerView list = picker.findViewById(R.id.rvSelectPic);
        clickItem(list, 0);
        clickItem(list, 1);
        click(picker, R.id.tvSelectPicConfirm);
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        // Both taps are kept, and the paths come back under selectPathList in list order, newest
        // first.
        assertEquals(List.of(two, one), shadowOf(picker).getResultIntent().getStringArrayListExtra("selectPathList"));
    }
}
