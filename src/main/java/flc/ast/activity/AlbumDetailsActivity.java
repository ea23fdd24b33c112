/*
 * Shows the images of one album folder, appMineAlbum/ plus albumDetailsTitle under
 * PathUtils.getFilesPathExternalFirst(), in a two-column grid, and lets the user add, save out,
 * move and delete them. albumDetailsTitle is static and must be set before the screen starts;
 * initView creates the list and adapter that initData then fills. A tap opens the picture viewer
 * when flag is 1 and otherwise toggles selection, with count kept in step by hand across taps,
 * select-all, cancel and initControl. Adding and moving return through onActivityResult as request
 * codes 100 and 200; adding, moving and deleting each end in an album-change broadcast.
 */
package flc.ast.activity;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;

import con.det.com.R;

import ast.adapter.AlbumDetailsAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.binding.ui.AlbumDetailsBaseBinding;

import flc.ast.BaseAc;
import flc.ast.bean.AlbumDetailsBean;
import flc.ast.dialog.DeleteDialog;
import flc.ast.dialog.EditDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.StkPermissionHelper;

import com.blankj.utilcode.util.PathUtils;

public class AlbumDetailsActivity extends BaseAc<AlbumDetailsBaseBinding> {

    /**
     * Album folder name set by the launching code; used for the title, the folder listed in
     * initData and the copy and move targets.
     */
    public static String albumDetailsTitle;
    private List<AlbumDetailsBean> mAlbumDetailsBeanList;
    public AlbumDetailsAdapter mAlbumDetailsAdapter;
    /**
     * Number of selected items, moved by one on each item tap and reset to 0 or set to the full
     * count elsewhere; delete, download and move refuse to act while it is 0.
     */
    public int count;
    public int flag; // 1为浏览模式，其他为选择模式
    /**
     * Tracks whether everything is selected and picks the select-all button's label.
     */
    private boolean hasSelectAll;

    @Override
    public int onCreate() {
        return R.layout.activity_album_details;
    }

    @Override
    public void initView() {
        // The list must exist before initData adds to it, so initView has to run first.
        mAlbumDetailsBeanList = new ArrayList<>();
        flag = 1;
        hasSelectAll = false;
        mDataBinding.tvAlbumDetailsTitle.setText(albumDetailsTitle);
        mDataBinding.ivAlbumDetailsBack.setOnClickListener(this);
        mDataBinding.ivAlbumDetailsMore.setOnClickListener(this);
        mDataBinding.ivAlbumDetailsAdd.setOnClickListener(this);
        mDataBinding.ivAlbumDetailsAdd2.setOnClickListener(this);
        mDataBinding.ivAlbumDetailsSelectAll.setOnClickListener(this);
        mDataBinding.tvAlbumDetailsCancel.setOnClickListener(this);
        mDataBinding.ivAlbumDetailsDownload.setOnClickListener(this);
        mDataBinding.ivAlbumDetailsMove.setOnClickListener(this);
        mDataBinding.ivAlbumDetailsDelete.setOnClickListener(this);
        // Two-column grid; the adapter starts in browse mode to match flag = 1.
        mDataBinding.rvAlbumDetailsList.setLayoutManager(new GridLayoutManager(mContext, 2));
        mAlbumDetailsAdapter = new AlbumDetailsAdapter();
        mAlbumDetailsAdapter.selectMode = flag;
        mDataBinding.rvAlbumDetailsList.setAdapter(mAlbumDetailsAdapter);
        mAlbumDetailsAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivAlbumDetailsAdd:
            case R.id.ivAlbumDetailsAdd2:
                // Picking starts only once the storage permission is granted; the picker's result
                // comes back as request code 100.
                StkPermissionHelper.permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .reqPermissionDesc(getString(R.string.get_permission_tips4))
                        .callback(new StkPermissionHelper.ACallback() {
                            @Override
                            public void onGranted() {
                                SelectPicActivity.selectPicType = 22;
                                startActivityForResult(new Intent(mContext, SelectPicActivity.class), 100);
                            }
                        }).request();
                break;
            case R.id.ivAlbumDetailsDelete:
                if (count == 0) {
                    ToastUtils.showShort(R.string.delete_tips);
                } else {
                    showDeleteDialog();
                }
                break;
            case R.id.ivAlbumDetailsDownload:
                if (count == 0) {
                    ToastUtils.showShort(R.string.download_tips);
                } else {
                    // Copies each selected file to public storage, then shows one success toast
                    // after the loop.
                    for (AlbumDetailsBean bean : mAlbumDetailsAdapter.getData()) {
                        if (bean.isSelected()) {
                            FileP2pUtil.copyPrivateImgToPublic(mContext, bean.getPath());
                        }
                    }
                    ToastUtils.showShort(R.string.download_success);
                }
                break;
            case R.id.ivAlbumDetailsMove:
                if (count == 0) {
                    ToastUtils.showShort(R.string.move_tips);
                } else {
                    // The current album goes to MoveActivity through its static field; the chosen
                    // folder returns as request code 200.
                    MoveActivity.moveTitle = albumDetailsTitle;
                    startActivityForResult(new Intent(mContext, MoveActivity.class), 200);
                }
                break;
        }
    }

    @Override
    public void onClick(View view) {
        // Back, cancel, more and select-all are handled here; any other view goes to
        // super.onClick.
        switch (view.getId()) {
            case R.id.ivAlbumDetailsBack:
                finish();
                break;
            case R.id.tvAlbumDetailsCancel:
                // Cancel leaves selection mode: restores the normal title bar, hides the edit bar,
                // clears every selection, count and select-all, and switches the adapter back to
                // browse mode.
                mDataBinding.llAlbumDetailsTitle.setVisibility(View.VISIBLE);
                mDataBinding.llAlbumDetailsEditTitle.setVisibility(View.GONE);
                mDataBinding.ivAlbumDetailsAdd2.setVisibility(View.VISIBLE);
                mDataBinding.llAlbumDetailsEditBar.setVisibility(View.GONE);
                count = 0;
                mDataBinding.tvAlbumDetailsSelectedCount.setText(getString(R.string.selected_count_name, count));
                hasSelectAll = false;
                mDataBinding.ivAlbumDetailsSelectAll.setText(R.string.select_all_name);
                for (AlbumDetailsBean bean : mAlbumDetailsAdapter.getValidData()) {
                    bean.setSelected(false);
                }
                flag = 1;
                mAlbumDetailsAdapter.selectMode = 1;
                mAlbumDetailsAdapter.notifyDataSetChanged();
                break;
            case R.id.ivAlbumDetailsMore:
                showMoreDialog();
                break;
            case R.id.ivAlbumDetailsSelectAll:
                // Toggles every valid item at once; count becomes the number of valid items, for
                // example 5 when all 5 are selected, or 0 when toggled off.
                hasSelectAll = !hasSelectAll;
                for (AlbumDetailsBean bean : mAlbumDetailsAdapter.getValidData()) {
                    bean.setSelected(hasSelectAll);
                }
                mAlbumDetailsAdapter.notifyDataSetChanged();
                count = hasSelectAll ? mAlbumDetailsAdapter.getValidData().size() : 0;
                mDataBinding.tvAlbumDetailsSelectedCount.setText(getString(R.string.selected_count_name, count));
                mDataBinding.ivAlbumDetailsSelectAll.setText(hasSelectAll ? R.string.cancel_select_all_name : R.string.select_all_name);
                break;
            default:
                super.onClick(view);
                break;
        }
    }

    /**
     * The dialog is given count; on confirm the selected files are deleted and initControl resets
     * the count and broadcasts.
     */
    private void showDeleteDialog() {
        DeleteDialog deleteDialog = new DeleteDialog(mContext);
        deleteDialog.setListener(new DeleteDialog.DeleteListener() {
            @Override
            public void deleteTypeAlbum() {
                // Removing the file and its row, then stepping i back, keeps the loop on the item
                // that slid into slot i: with rows 2 and 3 selected, row 3 moves to slot 2 and is
                // checked next.
                for (int i = 0; i < mAlbumDetailsAdapter.getData().size(); i++) {
                    AlbumDetailsBean bean = mAlbumDetailsAdapter.getData().get(i);
                    if (bean.isSelected()) {
                        FileUtils.delete(bean.getPath());
                        mAlbumDetailsAdapter.removeAt(i);
                        i--;
                    }
                }
                ToastUtils.showShort(R.string.delete_success);
                initControl();
            }
        });
        deleteDialog.setCount(count);
        deleteDialog.show();
    }

    private void showMoreDialog() {
        EditDialog editDialog = new EditDialog(mContext);
        // Overrides AlbumEditListener's no-op methods: a finished edit runs initControl, and
        // select-all marks every valid item without changing hasSelectAll or the button label.
        editDialog.setListener(new AlbumEditListener(this) {
            @Override
            public void editTypeAlbum() {
                initControl();
            }

            @Override
            public void allSelectAlbum() {
                for (AlbumDetailsBean bean : mAlbumDetailsAdapter.getValidData()) {
                    bean.setSelected(true);
                }
                mAlbumDetailsAdapter.notifyDataSetChanged();
                count = mAlbumDetailsAdapter.getValidData().size();
                mDataBinding.tvAlbumDetailsSelectedCount.setText(getString(R.string.selected_count_name, count));
            }
        });
        editDialog.show();
    }

    /**
     * Called after deletes, moves and edits: broadcasts the album change, zeroes count and, only
     * if the list is now empty, returns the screen to its empty browse-mode layout; a non-empty
     * list keeps its current mode.
     */
    public final void initControl() {
        Intent intent = new Intent("example.broadcast.albumChange");
        sendBroadcast(intent);

        count = 0;
        mDataBinding.tvAlbumDetailsSelectedCount.setText(getString(R.string.selected_count_name, count));

        if (mAlbumDetailsAdapter.getData().size() == 0) {
            mDataBinding.llAlbumDetailsTitle.setVisibility(View.VISIBLE);
            mDataBinding.llAlbumDetailsEditTitle.setVisibility(View.GONE);
            mDataBinding.llAlbumDetailsEmpty.setVisibility(View.VISIBLE);
            mDataBinding.rvAlbumDetailsList.setVisibility(View.GONE);
            mDataBinding.ivAlbumDetailsAdd2.setVisibility(View.GONE);
            mDataBinding.llAlbumDetailsEditBar.setVisibility(View.GONE);
            flag = 1;
            hasSelectAll = false;
            mDataBinding.ivAlbumDetailsSelectAll.setText(R.string.select_all_name);
            mAlbumDetailsAdapter.selectMode = flag;
            mAlbumDetailsAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void initData() {
        // An empty folder shows the placeholder and hides the grid and the second add button.
        List<File> albumDetailsList = FileUtils.listFilesInDir(PathUtils.getFilesPathExternalFirst() + "/appMineAlbum/" + albumDetailsTitle);
        if (albumDetailsList.size() == 0) {
            mDataBinding.llAlbumDetailsEmpty.setVisibility(View.VISIBLE);
            mDataBinding.rvAlbumDetailsList.setVisibility(View.GONE);
            mDataBinding.ivAlbumDetailsAdd2.setVisibility(View.GONE);
        } else {
            mDataBinding.llAlbumDetailsEmpty.setVisibility(View.GONE);
            mDataBinding.rvAlbumDetailsList.setVisibility(View.VISIBLE);
            mDataBinding.ivAlbumDetailsAdd2.setVisibility(View.VISIBLE);
            // Beans are built from file paths in listing order and handed to the adapter in one
            // setList call.
            for (File file : albumDetailsList) {
                mAlbumDetailsBeanList.add(new AlbumDetailsBean(file.getPath()));
            }
            mAlbumDetailsAdapter.setList(mAlbumDetailsBeanList);
        }
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        AlbumDetailsBean item = mAlbumDetailsAdapter.getItem(position);
        // flag 1 opens the viewer with the item's path; any other value toggles the item's
        // selection and moves count by one.
        if (flag == 1) {
            SeePicActivity.seePicPath = item.getPath();
            startActivity(SeePicActivity.class);
        } else {
            if (item.isSelected()) {
                item.setSelected(false);
                count--;
            } else {
                item.setSelected(true);
                count++;
            }
            mAlbumDetailsAdapter.notifyItemChanged(position);
            mDataBinding.tvAlbumDetailsSelectedCount.setText(getString(R.string.selected_count_name, count));
            // Select-all state comes from comparing count with the adapter's full data size, so 3
            // selected of 3 turns the label to cancel.
            hasSelectAll = count == mAlbumDetailsAdapter.getData().size();
            mDataBinding.ivAlbumDetailsSelectAll.setText(hasSelectAll ? R.string.cancel_select_all_name : R.string.select_all_name);
        }
    }

    /**
     * The listener EditDialog needs: it carries this screen, and the anonymous subclass in
     * showMoreDialog fills in what a finished edit does.
     */
    public static class AlbumEditListener implements EditDialog.EditListener {

        /**
         * The screen this listener was made for.
         */
        public final AlbumDetailsActivity activity;

        public AlbumEditListener(AlbumDetailsActivity activity) {
            this.activity = activity;
        }

        /**
         * No-op defaults; showMoreDialog overrides both.
         */
        public void editTypeAlbum() {
        }

        public void allSelectAlbum() {
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled, and data is used as non-null from here on.
        if (resultCode == RESULT_OK) {
            if (requestCode == 100) {
                // Each picked path is copied to a new generated .png path in this album and
                // appended to the grid, which is shown first if the album was empty.
                List<String> selectPathList = data.getStringArrayListExtra("selectPathList");
                if (mDataBinding.rvAlbumDetailsList.getVisibility() == View.GONE) {
                    mDataBinding.llAlbumDetailsEmpty.setVisibility(View.GONE);
                    mDataBinding.rvAlbumDetailsList.setVisibility(View.VISIBLE);
                    mDataBinding.ivAlbumDetailsAdd2.setVisibility(View.VISIBLE);
                }
                for (String path : selectPathList) {
                    String filePath = FileUtil.generateFilePath("/appMineAlbum/" + albumDetailsTitle, ".png");
                    FileUtils.copy(path, filePath);
                    mAlbumDetailsAdapter.addData(new AlbumDetailsBean(filePath));
                }
                ToastUtils.showShort(R.string.add_pic_success);
                Intent intent = new Intent("example.broadcast.albumChange");
                sendBroadcast(intent);
            } else if (requestCode == 200) {
                // Each selected file moves to a new .png path in the chosen folder, directories
                // through moveDir; its row is removed even when the source file is null, and i
                // steps back as in delete.
                String moveFolderName = data.getStringExtra("moveFolderName");
                for (int i = 0; i < mAlbumDetailsAdapter.getData().size(); i++) {
                    if (mAlbumDetailsAdapter.getData().get(i).isSelected()) {
                        String filePath = FileUtil.generateFilePath("/appMineAlbum/" + moveFolderName, ".png");
                        File srcFile = FileUtils.getFileByPath(mAlbumDetailsAdapter.getData().get(i).getPath());
                        File desFile = FileUtils.getFileByPath(filePath);
                        if (srcFile != null) {
                            if (srcFile.isDirectory()) {
                                FileUtils.moveDir(srcFile, desFile, null);
                            } else {
                                FileUtils.moveFile(srcFile, desFile, null);
                            }
                        }
                        mAlbumDetailsAdapter.removeAt(i);
                        i--;
                    }
                }
                ToastUtils.showShort(R.string.move_success);
                // Resets count and broadcasts the change after the move.
                initControl();
            }
        }
    }
}
