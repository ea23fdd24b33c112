/*
 * The caller sets the static type before starting this screen. initView copies that type into the
 * adapter, and initData reads the media store on a background thread and fills the adapter with
 * the results. Each item click toggles a check mark. The confirm button gathers the checked paths
 * and either returns them to the caller or routes the first one to an editor through that editor's
 * static path field.
 */
package flc.ast.activity;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.picselect.entity.SelectMediaEntity;

import con.det.com.R;

import ast.adapter.SelectPicAdapter;

import app.binding.ui.SelectPicBaseBinding;

import flc.ast.BaseAc;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.RxUtil;

/**
 * The picture picker: lists the media store's pictures, newest first. selectPicType is static and
 * set by the caller: 22 picks many and returns them as the selectPathList extra; any other type
 * picks one, hands it to its editor and opens that editor.
 */
public class SelectPicActivity extends BaseAc<SelectPicBaseBinding> {

    /**
     * Read in initView and again on every click, so it must be set before the screen starts and
     * must stay the same while the screen is open.
     */
    public static int selectPicType;
    private SelectPicAdapter mSelectPicAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_select_pic;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.container);
        mDataBinding.backImage.setOnClickListener(this);
        mDataBinding.confirmText.setOnClickListener(this);
        mDataBinding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        mSelectPicAdapter = new SelectPicAdapter();
        // The adapter receives the mode once, when it is created.
        mSelectPicAdapter.selectMode = selectPicType;
        mDataBinding.recyclerView.setAdapter(mSelectPicAdapter);
        mSelectPicAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        RxUtil.create(new RxUtil.Callback<List<SelectMediaEntity>>() {
            @Override
            public void doBackground(ObservableEmitter<List<SelectMediaEntity>> emitter) {
                List<SelectMediaEntity> list = new ArrayList<>();
                // Only the DATA column is requested, sorted by DATE_ADDED in descending order.
                // try-with-resources closes the cursor even if reading fails.
                try (Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        new String[]{MediaStore.Images.Media.DATA}, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
                    // A null cursor produces an empty list instead of an error.
                    while (cursor != null && cursor.moveToNext()) {
                        list.add(new SelectMediaEntity(cursor.getString(0)));
                    }
                }
                // The list is emitted once. accept then receives it and replaces the adapter's
                // data.
                emitter.onNext(list);
            }

            @Override
            public void accept(List<SelectMediaEntity> list) {
                mSelectPicAdapter.setList(list);
            }
        });
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        SelectMediaEntity item = mSelectPicAdapter.getItem(position);
        // Outside mode 22, every other entry is unchecked first, so at most one entry stays
        // checked. Clicking the checked item again unchecks it and leaves nothing checked.
        if (selectPicType != 22) {
            for (SelectMediaEntity entity : mSelectPicAdapter.getData()) {
                if (entity != item) {
                    entity.setChecked(false);
                }
            }
        }
        item.setChecked(!item.isChecked());
        // The whole list is refreshed because several entries may have changed.
        mSelectPicAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.ivSelectPicBack) {
            finish();
            return;
        }
        // Paths are gathered in list order, newest first. In single mode the click handler leaves
        // at most one entry checked, so paths holds at most one path.
        ArrayList<String> paths = new ArrayList<>();
        for (SelectMediaEntity entity : mSelectPicAdapter.getData()) {
            if (entity.isChecked()) {
                paths.add(entity.getPath());
            }
        }
        if (paths.isEmpty()) {
            ToastUtils.showShort(R.string.select_pic_tips);
        } else if (selectPicType == 22) {
            setResult(RESULT_OK, new Intent().putStringArrayListExtra("selectPathList", paths));
            finish();
        } else {
            // The picker is not finished here, so it stays open behind the editor.
            startActivity(editorFor(selectPicType, paths.get(0)));
        }
    }

    /**
     * Hands the path to the editor of the type and returns that editor.
     */
    private Class<? extends Activity> editorFor(int type, String path) {
        // Each case stores the path in the editor's static field before returning that editor's
        // class, so the field is already set when the editor starts. For example, type 6 sets
        // picTailorPath and opens PicTailorActivity.
        switch (type) {
            case 1:
                PicBeautyActivity.picBeautyPath = path;
                return PicBeautyActivity.class;
            case 2:
                PicFilterActivity.picFilterPath = path;
                return PicFilterActivity.class;
            case 3:
                PicTonalActivity.picTonalPath = path;
                return PicTonalActivity.class;
            case 6:
                PicTailorActivity.picTailorPath = path;
                return PicTailorActivity.class;
            case 8:
                PicTextActivity.picTextPath = path;
                return PicTextActivity.class;
            case 9:
                PicPaintBrushActivity.paintBrushPath = path;
                return PicPaintBrushActivity.class;
            case 10:
                PicFrameActivity.picFramePath = path;
                return PicFrameActivity.class;
            default:
                // 13 to 21: the frame sets.
                MakeFrameActivity.makeFramePath = path;
                // The type is passed along with the path. Type 22 never reaches this method, so
                // any other unlisted type lands in this branch.
                MakeFrameActivity.makeFrameType = type;
                return MakeFrameActivity.class;
        }
    }
}
