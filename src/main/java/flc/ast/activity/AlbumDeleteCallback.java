/*
 * An RxUtil callback. In the background it deletes the folder of the album that
 * AlbumDetailsActivity is showing. When the result arrives, it shows a toast, sends the
 * album-change broadcast and finishes that activity.
 */
package flc.ast.activity;

import android.content.Intent;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.ToastUtils;

import con.det.com.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

/**
 * Deletes the open album's folder off the main thread, then announces the change and closes the
 * screen.
 */
public class AlbumDeleteCallback implements RxUtil.Callback<Boolean> {

    private final AlbumDetailsActivity activity;

    /**
     * Only the activity is kept from the listener.
     */
    public AlbumDeleteCallback(AlbumDetailsActivity.AlbumEditListener editListener) {
        this.activity = editListener.activity;
    }

    @Override
    public void doBackground(ObservableEmitter<Boolean> emitter) {
        // The folder path is built from the static albumDetailsTitle, so that field must still
        // name the shown album when this runs.
        emitter.onNext(FileUtils.delete(PathUtils.getFilesPathExternalFirst() + "/appMineAlbum/" + AlbumDetailsActivity.albumDetailsTitle));
    }

    @Override
    public void accept(Boolean deleted) {
        ToastUtils.showShort(R.string.delete_success);
        activity.sendBroadcast(new Intent("example.broadcast.albumChange"));
        activity.finish();
    }
}
