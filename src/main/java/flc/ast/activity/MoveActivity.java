/*
 * Lets the user choose a target album. It lists the folders under the app's files path plus
 * "/appMineAlbum", except the album named moveTitle, each with a cover and a file count, behind a
 * fixed first entry that creates a new album. Picking an existing album returns its name to the
 * caller as the "moveFolderName" extra and closes the screen. Creating an album makes the folder,
 * appends it to the list and broadcasts "example.broadcast.albumChange".
 */
package flc.ast.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import con.det.com.R;

import flc.ast.BaseAc;
import flc.ast.bean.MoveBean;
import flc.ast.dialog.CreateDialog;

import ast.adapter.MoveAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import app.binding.ui.MoveBaseBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;

public class MoveActivity extends BaseAc<MoveBaseBinding> {

    private List<MoveBean> mMoveBeanList;
    private MoveAdapter mMoveAdapter;

    /**
     * Name of the album the pictures come from, set by the caller before start.
     */
    public static String moveTitle;

    @Override
    public int onCreate() {
        return R.layout.activity_move;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.container);
        mMoveBeanList = new ArrayList<>();

        mDataBinding.backImage.setOnClickListener(this);
        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mMoveAdapter = new MoveAdapter();
        mDataBinding.recyclerView.setAdapter(mMoveAdapter);
        mMoveAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        List<File> folders = FileUtils.listFilesInDir(PathUtils.getFilesPathExternalFirst() + "/appMineAlbum");

        // This placeholder must stay at index 0, because the click handler treats position 0 as
        // "create album".
        mMoveBeanList.add(new MoveBean("", getString(R.string.create_album_title), 0));

        if (folders.size() != 0) {
            for (File folder : folders) {
                // The album the pictures come from is not offered as a target
                if (!folder.getName().equals(moveTitle)) {
                    // Only plain files directly in the folder are counted, not subfolders or their
                    // contents. Example: a folder holding three images and one subfolder gets the
                    // first image as its cover and a count of 3.
                    List<File> files = FileUtils.listFilesInDirWithFilter(folder, File::isFile, false);
                    if (files.size() == 0) {
                        mMoveBeanList.add(new MoveBean("", folder.getName(), 0));
                    } else {
                        mMoveBeanList.add(new MoveBean(files.get(0).getPath(), folder.getName(), files.size()));
                    }
                }
            }
        }
        mMoveAdapter.setList(mMoveBeanList);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivMoveBack) {
            finish();
        }
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View v, int position) {
        MoveBean item = mMoveAdapter.getItem(position);

        // The first entry creates a new album
        if (position == 0) {
            CreateDialog dialog = new CreateDialog(mContext);
            dialog.setListener(new CreateDialog.CreateListener() {
                @Override
                public void onNameConfirmed(String name) {
                    FileUtils.createOrExistsDir(PathUtils.getFilesPathExternalFirst() + "/appMineAlbum/" + name);
                    // addData appends at the end, so the new album appears last and can be tapped
                    // right away to return its name.
                    mMoveAdapter.addData(new MoveBean("", name, 0));
                    Intent intent = new Intent("example.broadcast.albumChange");
                    sendBroadcast(intent);
                }
            });
            dialog.setType(23);
            dialog.show();
        } else {
            Intent intent = new Intent();
            // The caller reads the target album from the "moveFolderName" extra.
            intent.putExtra("moveFolderName", item.getName());
            setResult(RESULT_OK, intent);
            finish();
        }
    }
}
