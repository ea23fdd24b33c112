/*
 * Launches the app's launcher activity under Robolectric, taps each of three tabs, lets the main
 * looper run, then renders the window to a PNG and writes an indented listing of its view tree
 * beside it. Each tab's files are named from the same loop index that picks its tab view.
 * FileOutputStream and PrintWriter throw if the target directory does not exist.
 */
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import con.det.com.R;

import device.Host;
import device.camera.ShadowCameraPicture;

import java.io.FileOutputStream;
import java.io.PrintWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Starts the app under Robolectric as a user does, from the launcher, and writes a picture of each
 * tab and its view tree under target/ (start-home.png, start-home.txt, ...).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowCameraPicture.class)
public class StartExample {

    @Test
    public void start() throws Exception {
        // Host.install runs before the application and its launch intent are looked up.
        Host.install();
        Application app = RuntimeEnvironment.getApplication();
        // The activity class comes from the manifest's launcher entry, not from a fixed class, and
        // a null intent fails at getComponent.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        // tabs and ids are parallel: index 0 names start-home files and clicks tvHomeTabHome.
        String[] tabs = {"home", "frame", "album"};
        int[] ids = {R.id.tvHomeTabHome, R.id.tvHomeTabFrame, R.id.tvHomeTabAlbum};
        for (int i = 0; i < tabs.length; i++) {
            activity.findViewById(ids[i]).performClick();
            // Twenty rounds of idling plus 20 ms sleeps give about 400 ms for posted and
            // background work before drawing.
            for (int n = 0; n < 20; n++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            View root = activity.getWindow().getDecorView();
            // createBitmap throws on a zero width or height, so the decor view must already be
            // laid out.
            Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(picture));
            try (FileOutputStream out = new FileOutputStream("target/start-" + tabs[i] + ".png")) {
                picture.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            try (PrintWriter out = new PrintWriter("target/start-" + tabs[i] + ".txt")) {
                dump(root, "", out);
            }
            System.out.println("Wrote target/start-" + tabs[i] + ".png and .txt");
        }
    }

    private static void dump(View view, String indent, PrintWriter out) {
        String id = view.getId() == View.NO_ID ? "" : " " + view.getResources().getResourceEntryName(view.getId());
        // Prints a line such as "    TextView tvHomeTabHome (hidden)". Views with NO_ID get no
        // name, and each level adds two spaces.
        out.println(indent + view.getClass().getSimpleName() + id + (view.getVisibility() == View.VISIBLE ? "" : " (hidden)"));
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                dump(((ViewGroup) view).getChildAt(i), indent + "  ", out);
            }
        }
    }
}
