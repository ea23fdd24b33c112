/*
 * Shows picture albums kept as folders under an app directory on external-first storage. One
 * default folder, named by a string resource, fills a fixed header with a cover, five preview
 * slots and a "+N" overlay. Every other folder becomes a row in a list built from AlbumBean
 * entries. initData loads the header before the list. Picking pictures goes through
 * SelectPicActivity with request code 100, and the type field, set just before launch, decides
 * whether onActivityResult copies the picks into the list album at tmpPos or into the default
 * folder. A broadcast reloads both parts, and each album is opened by setting
 * AlbumDetailsActivity.albumDetailsTitle before starting that screen.
 */
package flc.ast.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;

import con.det.com.R;

import flc.ast.activity.AlbumDetailsActivity;
import flc.ast.activity.SelectPicActivity;
import flc.ast.bean.AlbumBean;
import flc.ast.dialog.CreateDialog;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import ast.adapter.AlbumAdapter;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

import app.binding.ui.MineAlbumBaseBinding;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class AlbumFragment extends BaseNoModelFragment<MineAlbumBaseBinding> {

    /**
     * Adapter for the user-created album rows; it is created in initView, and getAlbumData and
     * onActivityResult both need it to exist before they run.
     */
    private AlbumAdapter mAlbumAdapter;

    /**
     * Position of the last list row clicked in onItemClickCallback; onActivityResult reads it to
     * find the album that receives the picked pictures, so it must not change between launching
     * the picker and getting the result.
     */
    private int tmpPos;

    /**
     * Destination of the next picture pick: 1 sends the copies to the list album at tmpPos, and
     * any other value (2 is what the header sets) sends them to the default folder. It is set in
     * the permission callbacks just before SelectPicActivity starts.
     */
    private int type;

    @Override
    public int getPageType() {
        return 3;
    }

    @Override
    public void initData() {
        // The default folder is created first because getAlbumData counts it among the folders
        // when deciding whether any user albums exist.
        getDefaultFolderData();
        getAlbumData();
    }

    /**
     * Lists the album root and, unless it holds only the default entry, builds one row per other
     * folder in doBackground and hands the finished rows to the adapter in accept.
     */
    private void getAlbumData() {
        String albumPath = PathUtils.getFilesPathExternalFirst() + "/appMineAlbum";
        List<File> albumFolders = FileUtils.listFilesInDir(albumPath);
        // The default folder always exists after getDefaultFolderData, so exactly one entry means
        // no user-created albums: the empty layout is shown and the list is emptied.
        if (albumFolders.size() == 1) {
            mAlbumAdapter.setList(new ArrayList<>());
            mDataBinding.emptyLayout.setVisibility(View.VISIBLE);
            mDataBinding.addAlbumImage.setVisibility(View.GONE);
            mDataBinding.albumList.setVisibility(View.GONE);
        } else {
            mDataBinding.emptyLayout.setVisibility(View.GONE);
            mDataBinding.addAlbumImage.setVisibility(View.VISIBLE);
            mDataBinding.albumList.setVisibility(View.VISIBLE);
            RxUtil.create(new RxUtil.Callback<List<AlbumBean>>() {

                @Override
                public void doBackground(ObservableEmitter<List<AlbumBean>> emitter) {
                    List<AlbumBean> albumBeans = new ArrayList<>();
                    // The default folder is skipped by name because the header already shows it.
                    for (File file : albumFolders) {
                        if (file.getName().equals(getString(R.string.default_album_name))) {
                            continue;
                        }
                        // Only direct children that are files count; subfolders are neither listed
                        // nor counted.
                        List<File> files = FileUtils.listFilesInDirWithFilter(file, File::isFile, false);
                        String onePath;
                        String twoPath;
                        String threePath;
                        String fourPath;
                        String fivePath;
                        int surplusCount;
                        // The chain fills the five preview slots in listing order and leaves
                        // unused slots as empty strings; surplusCount is what lies beyond five.
                        // For example, 8 files give five paths and surplusCount 3, while 5 or
                        // fewer give 0.
                        if (files.size() == 0) {
                            onePath = "";
                            twoPath = "";
                            threePath = "";
                            fourPath = "";
                            fivePath = "";
                            surplusCount = 0;
                        } else if (files.size() == 1) {
                            onePath = files.get(0).getPath();
                            twoPath = "";
                            threePath = "";
                            fourPath = "";
                            fivePath = "";
                            surplusCount = 0;
                        } else if (files.size() == 2) {
                            onePath = files.get(0).getPath();
                            twoPath = files.get(1).getPath();
                            threePath = "";
                            fourPath = "";
                            fivePath = "";
                            surplusCount = 0;
                        } else if (files.size() == 3) {
                            onePath = files.get(0).getPath();
                            twoPath = files.get(1).getPath();
                            threePath = files.get(2).getPath();
                            fourPath = "";
                            fivePath = "";
                            surplusCount = 0;
                        } else if (files.size() == 4) {
                            onePath = files.get(0).getPath();
                            twoPath = files.get(1).getPath();
                            threePath = files.get(2).getPath();
                            fourPath = files.get(3).getPath();
                            fivePath = "";
                            surplusCount = 0;
                        } else if (files.size() == 5) {
                            onePath = files.get(0).getPath();
                            twoPath = files.get(1).getPath();
                            threePath = files.get(2).getPath();
                            fourPath = files.get(3).getPath();
                            fivePath = files.get(4).getPath();
                            surplusCount = 0;
                        } else {
                            onePath = files.get(0).getPath();
                            twoPath = files.get(1).getPath();
                            threePath = files.get(2).getPath();
                            fourPath = files.get(3).getPath();
                            fivePath = files.get(4).getPath();
                            surplusCount = files.size() - 5;
                        }
                        // Total count is the filtered file count, so entries that are not files
                        // are not counted.
                        AlbumBean albumBean = new AlbumBean(file.getName(), files.size(), onePath, twoPath, threePath, fourPath, fivePath, surplusCount);
                        albumBeans.add(albumBean);
                    }
                    // A single emission carries the whole list, so the adapter receives all rows
                    // at once.
                    emitter.onNext(albumBeans);
                }

                @Override
                public void accept(List<AlbumBean> albumBeans) {
                    mAlbumAdapter.setList(albumBeans);
                }
            });
        }
    }

    /**
     * Refreshes the header for the default album: creates its folder if needed, then shows the
     * entry count and up to five thumbnails. If the folder can neither be found nor created, the
     * header is left as it was.
     */
    private void getDefaultFolderData() {
        String defaultAlbumPath = PathUtils.getFilesPathExternalFirst() + "/appMineAlbum/" + getString(R.string.default_album_name);
        if (FileUtils.createOrExistsDir(defaultAlbumPath)) {
            // The count covers every entry listFilesInDir returns, unlike the list rows, which
            // count only files.
            List<File> files = FileUtils.listFilesInDir(defaultAlbumPath);
            mDataBinding.picCountText.setText(getString(R.string.pic_count_name, files.size()));
            // Every slot starts on its placeholder, and overlay and "+N" stay hidden unless there
            // are more than five files; the files then load over the slots they fill.
            mDataBinding.coverImage.setImageResource(R.drawable.xc);
            mDataBinding.previewOne.setImageResource(R.drawable.wzp1);
            mDataBinding.previewTwo.setImageResource(R.drawable.wzp2);
            mDataBinding.previewThree.setImageResource(R.drawable.wzp2);
            mDataBinding.previewFour.setImageResource(R.drawable.wzp2);
            mDataBinding.previewFive.setImageResource(R.drawable.wzp2);
            mDataBinding.overlay.setVisibility(View.GONE);
            mDataBinding.moreCountText.setVisibility(View.GONE);
            // Example: 7 files put files 0 to 4 into the five previews, file 0 also on the cover,
            // and show the overlay with "+2".
            if (files.size() != 0) {
                if (files.size() == 1) {
                    // The first file is both the cover and the first preview.
                    Glide.with(mContext).load(files.get(0)).into(mDataBinding.coverImage);
                    Glide.with(mContext).load(files.get(0)).into(mDataBinding.previewOne);
                } else if (files.size() == 2) {
                    Glide.with(mContext).load(files.get(0)).into(mDataBinding.coverImage);
                    Glide.with(mContext).load(files.get(0)).into(mDataBinding.previewOne);
                    Glide.with(mContext).load(files.get(1)).into(mDataBinding.previewTwo);
                } else if (files.size() == 3) {
                    Glide.with(mContext).load(files.get(0)).into(mDataBinding.coverImage);
                    Glide.with(mContext).load(files.get(0)).into(mDataBinding.previewOne);
                    Glide.with(mContext).load(files.get(1)).into(mDataBinding.previewTwo);
                    Glide.with(mContext).load(files.get(2)).into(mDataBinding.previewThree);
                } else if (files.size() == 4) {
                    Glide.with(mContext).load(files.get(0)).into(mDataBinding.coverImage);
                    Glide.with(mContext).load(files.get(0)).into(mDataBinding.previewOne);
                    Glide.with(mContext).load(files.get(1)).into(mDataBinding.previewTwo);
                    Glide.with(mContext).load(files.get(2)).into(mDataBinding.previewThree);
                    Glide.with(mContext).load(files.get(3)).into(mDataBinding.previewFour);
                } else if (files.size() == 5) {
                    Glide.with(mContext).load(files.get(0)).into(mDataBinding.coverImage);
                    Glide.with(mContext).load(files.get(0)).into(mDataBinding.previewOne);
                    Glide.with(mContext).load(files.get(1)).into(mDataBinding.previewTwo);
                    Glide.with(mContext).load(files.get(2)).into(mDataBinding.previewThree);
                    Glide.with(mContext).load(files.get(3)).into(mDataBinding.previewFour);
                    Glide.with(mContext).load(files.get(4)).into(mDataBinding.previewFive);
                } else {
                    Glide.with(mContext).load(files.get(0)).into(mDataBinding.coverImage);
                    Glide.with(mContext).load(files.get(0)).into(mDataBinding.previewOne);
                    Glide.with(mContext).load(files.get(1)).into(mDataBinding.previewTwo);
                    Glide.with(mContext).load(files.get(2)).into(mDataBinding.previewThree);
                    Glide.with(mContext).load(files.get(3)).into(mDataBinding.previewFour);
                    Glide.with(mContext).load(files.get(4)).into(mDataBinding.previewFive);
                    mDataBinding.overlay.setVisibility(View.VISIBLE);
                    mDataBinding.moreCountText.setVisibility(View.VISIBLE);
                    mDataBinding.moreCountText.setText("+" + (files.size() - 5));
                }
            }
        }
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.statViewOne);
        EventStatProxy.getInstance().statEvent5(getActivity(), mDataBinding.statViewFive);
        mDataBinding.addAlbumImage.setOnClickListener(this);
        mDataBinding.emptyLayout.setOnClickListener(this);
        mDataBinding.addPicText.setOnClickListener(this);
        // The cover gets no click listener; the previews and the other views do.
        mDataBinding.previewOne.setOnClickListener(this);
        mDataBinding.previewTwo.setOnClickListener(this);
        mDataBinding.previewThree.setOnClickListener(this);
        mDataBinding.previewFour.setOnClickListener(this);
        mDataBinding.previewFive.setOnClickListener(this);
        mDataBinding.albumList.setLayoutManager(new LinearLayoutManager(mContext));
        mAlbumAdapter = new AlbumAdapter();
        mDataBinding.albumList.setAdapter(mAlbumAdapter);
        // These row child views are the ids onItemClickCallback switches on: the five previews
        // open that row's album and the add text starts a picture pick for that row.
        mAlbumAdapter.addChildClickViewIds(R.id.ivAlbumOnePath2, R.id.ivAlbumTwoPath, R.id.ivAlbumThreePath, R.id.ivAlbumFourPath, R.id.ivAlbumFivePath, R.id.tvAlbumAddPic);
        mAlbumAdapter.setOnItemClickListener(this);
        mAlbumAdapter.setOnItemChildClickListener(this);

        // Any broadcast with this action makes the fragment reload both the header and the list.
        IntentFilter filter = new IntentFilter("example.broadcast.albumChange");
        mContext.registerReceiver(broadcastReceiver, filter);
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        // Any header preview opens the details screen for the default album; the title travels
        // through the static field rather than the intent, so it must be set before the start.
        if (id == R.id.ivMineAlbumOnePath2 || id == R.id.ivMineAlbumTwoPath || id == R.id.ivMineAlbumThreePath || id == R.id.ivMineAlbumFourPath || id == R.id.ivMineAlbumFivePath) {
            AlbumDetailsActivity.albumDetailsTitle = getString(R.string.default_album_name);
            startActivity(AlbumDetailsActivity.class);
        } else if (id == R.id.ivAlbumAdd || id == R.id.tvAlbumAdd) {
            // Creating an album makes a folder named after the entered text. createOrExistsDir
            // also returns true for a name that already exists, so such a name adds another row
            // for the same folder.
            CreateDialog createDialog = new CreateDialog(mContext);
            createDialog.setListener(new CreateDialog.CreateListener() {
                @Override
                public void onNameConfirmed(String albumName) {
                    String path = PathUtils.getFilesPathExternalFirst() + "/appMineAlbum/" + albumName;
                    if (FileUtils.createOrExistsDir(path)) {
                        // Coming out of the empty state, the list must be made visible so the new
                        // row can be seen.
                        if (mDataBinding.albumList.getVisibility() == View.GONE) {
                            mDataBinding.emptyLayout.setVisibility(View.GONE);
                            mDataBinding.addAlbumImage.setVisibility(View.VISIBLE);
                            mDataBinding.albumList.setVisibility(View.VISIBLE);
                        }
                        // The new row starts with zero pictures and empty preview paths, matching
                        // an empty folder.
                        mAlbumAdapter.addData(new AlbumBean(albumName, 0, "", "", "", "", "", 0));
                        AlbumDetailsActivity.albumDetailsTitle = albumName;
                        startActivity(AlbumDetailsActivity.class);
                    } else {
                        ToastUtils.showShort(R.string.create_album_fail);
                    }
                }
            });
            createDialog.setType(23);
            createDialog.show();
        } else if (id == R.id.tvMineAlbumAddPic) {
            // Adding from the header first asks for storage write permission; on grant, type 2
            // routes the result to the default folder and the picker starts with request code 100.
            StkPermissionHelper.permission(Manifest.permission.WRITE_EXTERNAL_STORAGE).reqPermissionDesc(getString(R.string.get_permission_tips4)).callback(new StkPermissionHelper.ACallback() {
                @Override
                public void onGranted() {
                    type = 2;
                    SelectPicActivity.selectPicType = 22;
                    startActivityForResult(new Intent(mContext, SelectPicActivity.class), 100);
                }
            }).request();
        }

    }

    @Override
    public int onCreate() {
        return R.layout.fragment_album;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful pick with request code 100 is handled; a cancel or any other request
        // is ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == 100) {
            List<String> selectPathList = data.getStringArrayListExtra("selectPathList");
            if (type == 1) { //addpic
                // The row is looked up by tmpPos before the copy starts, so the later update edits
                // this same bean object.
                AlbumBean albumBean = mAlbumAdapter.getItem(tmpPos);
                RxUtil.create(new RxUtil.Callback<Boolean>() {

                    @Override
                    public void doBackground(ObservableEmitter<Boolean> emitter) {
                        String savePath = "";
                        // Each selected picture is copied into the album folder, to a path from
                        // generateFilePath with a .png suffix.
                        for (String picPath : selectPathList) {
                            savePath = FileUtil.generateFilePath("/appMineAlbum/" + albumBean.getName(), ".png");
                            FileUtils.copy(picPath, savePath);
                        }
                        emitter.onNext(true);
                    }

                    @Override
                    public void accept(Boolean aBoolean) {
                        // The total grows by the number of pictures picked, keeping the count in
                        // step with the copies.
                        albumBean.setTotalCount(albumBean.getTotalCount() + selectPathList.size());
                        // The old preview paths are appended after the new picks, so new pictures
                        // take the first slots and older previews shift back. The previews then
                        // point at the picked source paths, not at the copies.
                        if (!TextUtils.isEmpty(albumBean.getOnePath())) {
                            selectPathList.add(albumBean.getOnePath());
                        }
                        if (!TextUtils.isEmpty(albumBean.getTwoPath())) {
                            selectPathList.add(albumBean.getTwoPath());
                        }
                        if (!TextUtils.isEmpty(albumBean.getThreePath())) {
                            selectPathList.add(albumBean.getThreePath());
                        }
                        if (!TextUtils.isEmpty(albumBean.getFourPath())) {
                            selectPathList.add(albumBean.getFourPath());
                        }
                        if (!TextUtils.isEmpty(albumBean.getFivePath())) {
                            selectPathList.add(albumBean.getFivePath());
                        }
                        // Example: an album with two previews and a total of 2 gets four picks.
                        // The list becomes the four picks plus the two old paths, six entries, so
                        // the last branch fills all five slots and sets surplusCount to 6 - 5 = 1.
                        if (selectPathList.size() == 1) {
                            albumBean.setOnePath(selectPathList.get(0));
                        } else if (selectPathList.size() == 2) {
                            albumBean.setOnePath(selectPathList.get(0));
                            albumBean.setTwoPath(selectPathList.get(1));
                        } else if (selectPathList.size() == 3) {
                            albumBean.setOnePath(selectPathList.get(0));
                            albumBean.setTwoPath(selectPathList.get(1));
                            albumBean.setThreePath(selectPathList.get(2));
                        } else if (selectPathList.size() == 4) {
                            albumBean.setOnePath(selectPathList.get(0));
                            albumBean.setTwoPath(selectPathList.get(1));
                            albumBean.setThreePath(selectPathList.get(2));
                            albumBean.setFourPath(selectPathList.get(3));
                        } else if (selectPathList.size() == 5) {
                            albumBean.setOnePath(selectPathList.get(0));
                            albumBean.setTwoPath(selectPathList.get(1));
                            albumBean.setThreePath(selectPathList.get(2));
                            albumBean.setFourPath(selectPathList.get(3));
                            albumBean.setFivePath(selectPathList.get(4));
                        } else {
                            albumBean.setOnePath(selectPathList.get(0));
                            albumBean.setTwoPath(selectPathList.get(1));
                            albumBean.setThreePath(selectPathList.get(2));
                            albumBean.setFourPath(selectPathList.get(3));
                            albumBean.setFivePath(selectPathList.get(4));
                            albumBean.setSurplusCount(albumBean.getTotalCount() - 5);
                        }
                        // Only the changed row is redrawn.
                        mAlbumAdapter.notifyItemChanged(tmpPos);
                    }
                });
            } else { //addpicoutside
                // Picks from the header go into the default folder, and the header is then rebuilt
                // from disk instead of being patched in place.
                RxUtil.create(new RxUtil.Callback<Boolean>() {

                    @Override
                    public void doBackground(ObservableEmitter<Boolean> emitter) {
                        String savePath = "";
                        for (String picPath : selectPathList) {
                            savePath = FileUtil.generateFilePath("/appMineAlbum/" + getString(R.string.default_album_name), ".png");
                            FileUtils.copy(picPath, savePath);
                        }
                        emitter.onNext(true);
                    }

                    @Override
                    public void accept(Boolean aBoolean) {
                        getDefaultFolderData();
                    }
                });
            }
        }
    }

    /**
     * Reloads both the header and the list whenever the album-change action arrives; it is
     * registered in initView and unregistered in onDestroyView.
     */
    public BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            getDefaultFolderData();
            getAlbumData();
        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters the receiver registered in initView so mContext stops delivering broadcasts
        // to this view once it is gone.
        mContext.unregisterReceiver(broadcastReceiver);
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Stored before any branch, so a picture pick started from this row can find the row again
        // in onActivityResult.
        tmpPos = position;
        int id = view.getId();
        if (id == R.id.ivAlbumOnePath2 || id == R.id.ivAlbumTwoPath || id == R.id.ivAlbumThreePath || id == R.id.ivAlbumFourPath || id == R.id.ivAlbumFivePath) {
            AlbumDetailsActivity.albumDetailsTitle = mAlbumAdapter.getItem(position).getName();
            startActivity(AlbumDetailsActivity.class);
        } else if (id == R.id.tvAlbumAddPic) {
            StkPermissionHelper.permission(Manifest.permission.WRITE_EXTERNAL_STORAGE).reqPermissionDesc(getString(R.string.get_permission_tips4)).callback(new StkPermissionHelper.ACallback() {
                @Override
                public void onGranted() {
                    // Type 1 routes the result to the row at tmpPos, which was stored when this
                    // click arrived.
                    type = 1;
                    SelectPicActivity.selectPicType = 22;
                    startActivityForResult(new Intent(mContext, SelectPicActivity.class), 100);
                }
            }).request();
        }
    }
}
