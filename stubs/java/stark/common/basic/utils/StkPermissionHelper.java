// Stand-in for the maker's SDK class stark.common.basic.utils.StkPermissionHelper: runtime
// permission requests with a callback on grant.
package stark.common.basic.utils;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;

/**
 * permission(...).reqPermissionDesc(text).callback(cb).request(): with every permission granted
 * already, cb.onGranted() runs at once; otherwise the top activity shows the text and asks the
 * user, and onGranted() runs only if all of them are granted then.
 */
public class StkPermissionHelper {

    private static int sRequestCount;
    private final String[] permissions;
    private String desc;
    private ACallback callback;

    private StkPermissionHelper(String[] permissions) {
        this.permissions = permissions;
    }

    public static StkPermissionHelper permission(String... permissions) {
        return new StkPermissionHelper(permissions);
    }

    /** The reason shown to the user when the permissions are asked for. */
    public StkPermissionHelper reqPermissionDesc(String desc) {
        this.desc = desc;
        return this;
    }

    public StkPermissionHelper callback(ACallback callback) {
        this.callback = callback;
        return this;
    }

    public void request() {
        if (allGranted()) {
            callback.onGranted();
            return;
        }
        Activity top = ActivityUtils.getTopActivity();
        if (!(top instanceof ComponentActivity)) {
            return;
        }
        if (desc != null) {
            Toast.makeText(top, desc, Toast.LENGTH_LONG).show();
        }
        ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = ((ComponentActivity) top).getActivityResultRegistry().register(
                "StkPermissionHelper" + (++sRequestCount),
                new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                    launcher[0].unregister();
                    if (allGranted()) {
                        callback.onGranted();
                    }
                });
        launcher[0].launch(permissions);
    }

    private boolean allGranted() {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(Utils.getApp(), permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public abstract static class ACallback {
        public void onGranted() {
        }
    }
}
