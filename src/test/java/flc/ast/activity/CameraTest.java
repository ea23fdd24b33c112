/*
 * Exercises the camera flow end to end under Robolectric. takePicture drives the launcher's camera
 * button into ShotActivity, waits for the CameraView to open, turns flash on and facing to front,
 * confirms, then builds ShotResultActivity from the intent that confirm started. Both tests depend
 * on the shot and pictureSize fields that takePicture sets, so it must run before assertShot or
 * any check on shot. One test saves the result after a denied and then granted storage permission
 * and checks the album file. The other shares the result, checks the PNG passed through the
 * chooser, and checks that its temporary copy is deleted on destroy.
 */
package flc.ast.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;

import com.blankj.utilcode.util.PathUtils;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.Flash;
import com.otaliastudios.cameraview.size.Size;

import con.det.com.R;

import device.Host;

import flc.ast.HostTest;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowToast;

/**
 * The camera: a picture taken from the launcher's camera button, saved to the album or shared.
 */
public class CameraTest extends HostTest {

    /**
     * Set by takePicture; the tests later check whether this capture screen was finished by the
     * result screen's action.
     */
    private ShotActivity shot;
    /**
     * Read from the camera after the shot so that assertShot can compare the decoded output's
     * dimensions with it.
     */
    private Size pictureSize;

    /** Opens the camera from the launcher, toggles flash and facing, and takes a picture. */
    private ActivityController<ShotResultActivity> takePicture() {
        click(launch(), R.id.ivHomeCamera);
        shot = next(ShotActivity.class);
        CameraView camera = shot.findViewById(R.id.cameraView);
        // Runs on the shot screen's whole decor view before the wait below, which blocks until the
        // CameraView reports it is open.
        Host.showSurfaces(shot.getWindow().getDecorView());
        waitFor(camera::isOpened);
        click(shot, R.id.ivShotFlashLamp);
        assertTrue(shot.findViewById(R.id.ivShotFlashLamp).isSelected());
        click(shot, R.id.ivShotSwitch);
        // Switching facing reopens the camera, so the wait needs both the shadow camera's last
        // opened id to be 1 and the view to be open again; otherwise the picture could be taken in
        // mid-switch.
        waitFor(() -> ShadowCamera.getLastOpenedCameraId() == 1 && camera.isOpened());
        click(shot, R.id.ivShotConfirm);
        // Confirm starts the result screen later; peek leaves the intent queued, so
        // getNextStartedActivity below still returns it.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals(Flash.ON, camera.getFlash());
        assertEquals(Facing.FRONT, camera.getFacing());
        pictureSize = camera.getPictureSize();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ShotResultActivity.class.getName(), intent.getComponent().getClassName());
        // Robolectric does not launch started intents by itself, so the result activity is built
        // and set up here from the captured intent, which keeps its extras.
        ActivityController<ShotResultActivity> result = Robolectric.buildActivity(ShotResultActivity.class, intent).setup();
        waitFor(() -> true);
        return result;
    }

    /** Checks a picture of the camera's picture size in the stand-in's colour (JPEG, so near it). */
    private void assertShot(Bitmap bitmap) {
        assertEquals(pictureSize.getWidth(), bitmap.getWidth());
        assertEquals(pictureSize.getHeight(), bitmap.getHeight());
        int pixel = bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
        // Compares the centre pixel with RGB (90, 140, 200) by summed absolute channel difference;
        // a sum under 12 allows for JPEG rounding, e.g. (92, 137, 203) sums to 2+3+3 = 8 and
        // passes.
        assertTrue(Math.abs(Color.red(pixel) - 90) + Math.abs(Color.green(pixel) - 140) + Math.abs(Color.blue(pixel) - 200) < 12);
    }

    @Test
    public void takesAPictureAndSavesItAfterAskingForStorage() {
        ShotResultActivity result = takePicture().get();
        // Denying first makes the save click take the refusal path, which must show the tip toast
        // and write nothing.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(result, R.id.ivShotResultSave);
        assertEquals(string(R.string.get_permission_tips3), ShadowToast.getTextOfLatestToast());
        assertTrue(savedPictures().isEmpty());
        // The activity's own request is replayed with a granted result, so its callback proceeds
        // as it would after the system dialog; 0 is PackageManager.PERMISSION_GRANTED.
        ShadowActivity.PermissionsRequest request = shadowOf(result).getLastRequestedPermission();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        result.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{0});
        waitFor(result::isFinishing);
        assertEquals(1, savedPictures().size());
        assertShot(BitmapFactory.decodeFile(savedPictures().get(0).getPath()));
        // Saving closes the capture screen as well, not only the result screen.
        assertTrue(shot.isFinishing());
        assertEquals(string(R.string.save_album_success), toast());
    }

    @Test
    public void sharesAPngAndLeavingDeletesIt() throws Exception {
        ActivityController<ShotResultActivity> controller = takePicture();
        click(controller.get(), R.id.ivShotResultShare);
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The shared copy sits in appTmpImage under the app's files directory, external storage
        // first, and exactly one PNG must be there.
        File tmp = new File(PathUtils.getFilesPathExternalFirst(), "appTmpImage");
        File[] files = tmp.listFiles();
        assertEquals(1, files.length);
        assertTrue(files[0].getName().endsWith(".png"));
        try (InputStream in = RuntimeEnvironment.getApplication().getContentResolver().openInputStream(uri)) {
            byte[] bytes = in.readAllBytes();
            // The content URI in EXTRA_STREAM must serve the same bytes as the temporary file.
            assertArrayEquals(Files.readAllBytes(files[0].toPath()), bytes);
            // A PNG file starts with byte 0x89 followed by the ASCII letters PNG, so bytes 1 to 3
            // identify the format.
            assertEquals("PNG", new String(bytes, 1, 3, "US-ASCII"));
            assertShot(BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
        }

        // Tapping the title backs out: only the result screen finishes, and the capture screen
        // stays open for another shot.
        click(controller.get(), R.id.ivShotResultTitle);
        assertTrue(controller.get().isFinishing());
        assertFalse(shot.isFinishing());
        // Driving the lifecycle through to destroy is what must remove the temporary folder, so
        // the shared copy does not outlive the result screen.
        controller.pause().stop().destroy();
        assertFalse(tmp.exists());
    }
}
