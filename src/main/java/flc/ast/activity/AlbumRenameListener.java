/*
 * Used as the rename dialog's listener. When a name is confirmed, it renames the album folder on
 * disk and then updates the static title, the on-screen title and the adapter's list. It finishes
 * by calling the edit listener.
 */
package flc.ast.activity;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;

import flc.ast.bean.AlbumDetailsBean;
import flc.ast.dialog.CreateDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Renames the open album's folder and the screen's title to the confirmed name, then reloads the
 * list from the renamed folder and announces the change.
 */
public class AlbumRenameListener implements CreateDialog.CreateListener {

    private final AlbumDetailsActivity.AlbumEditListener editListener;

    public AlbumRenameListener(AlbumDetailsActivity.AlbumEditListener editListener) {
        this.editListener = editListener;
    }

    @Override
    public void onNameConfirmed(String newName) {
        AlbumDetailsActivity activity = editListener.activity;
        String albumPath = PathUtils.getFilesPathExternalFirst() + "/appMineAlbum/";
        // rename takes the folder's full path but only the new name. If it returns false, the
        // method stops, and the title, list and edit listener are left untouched.
        if (!FileUtils.rename(albumPath + AlbumDetailsActivity.albumDetailsTitle, newName)) {
            return;
        }
        // The static title is updated only after a successful rename, so later paths built from
        // it, such as the delete path, point at the renamed folder.
        AlbumDetailsActivity.albumDetailsTitle = newName;
        activity.mDataBinding.tvAlbumDetailsTitle.setText(newName);
        List<AlbumDetailsBean> beans = new ArrayList<>();
        // Lists the renamed folder and makes one bean per file.
        for (File file : FileUtils.listFilesInDir(albumPath + newName)) {
            beans.add(new AlbumDetailsBean(file.getPath()));
        }
        activity.mAlbumDetailsAdapter.setList(beans);
        // Handed back to the edit listener only after the list has been refreshed.
        editListener.editTypeAlbum();
    }
}
