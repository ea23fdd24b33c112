/*
 * Lets the user lay one of several frame overlays over a picture and save the combined image. The
 * caller sets the picture path and a type code in static fields before starting; initData uses the
 * code to pick one of three frame sets, fills the horizontal list, and shows the frame at tmpPos
 * in the photo view's overlay image. Tapping a list entry moves the selection mark and swaps the
 * overlay. Saving renders the combined bitmap in the background, writes it to the album as PNG,
 * then closes this screen and SelectPicActivity.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;

import con.det.com.R;

import flc.ast.BaseAc;
import flc.ast.bean.FrameBean;

import ast.adapter.FrameAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import app.binding.ui.MakeFrameBaseBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.RxUtil;

import com.blankj.utilcode.util.ImageUtils;

public class MakeFrameActivity extends BaseAc<MakeFrameBaseBinding> {

    private FrameAdapter mMakeFrameAdapter;
    /**
     * Index of the selected frame in the current list. Because it is static, it outlives this
     * activity and becomes the starting selection the next time a frame set is loaded, after being
     * clamped to that set's size.
     */
    public static int tmpPos = 0;

    private List<FrameBean> mFrameBeanList;
    /**
     * Set by the caller before the activity starts: makeFramePath is the picture Glide loads, and
     * makeFrameType picks the frame set in initData.
     */
    public static String makeFramePath;
    public static int makeFrameType;

    @Override
    public int onCreate() {
        return R.layout.activity_make_frame;
    }

    @Override
    public void initView() {
        mFrameBeanList = new ArrayList<>();
        // Glide loads the picture asynchronously into the photo view's base image, while the
        // chosen frame goes into its separate model image view.
        com.bumptech.glide.Glide.with(mContext).load(makeFramePath).into(mDataBinding.photoModelView.getTfImgView());

        mDataBinding.backButton.setOnClickListener(this);
        mDataBinding.saveButton.setOnClickListener(this);

        // Frames scroll sideways in a single row.
        mDataBinding.makeFrameList.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        mMakeFrameAdapter = new FrameAdapter();
        mDataBinding.makeFrameList.setAdapter(mMakeFrameAdapter);
        mMakeFrameAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        // The frame set shown depends on the type code chosen before
        switch (makeFrameType) {
            // A code outside all three groups loads no set, which leaves the list empty and the
            // overlay unset; scrolling to tmpPos then has nothing to show.
            case 13:
            case 17:
            case 19:
            case 21:
                mDataBinding.title.setText(R.string.cartoon_frame_title);
                getCartoonData();
                break;
            case 14:
            case 16:
            case 18:
                mDataBinding.title.setText(R.string.simple_frame_title);
                getSimpleData();
                break;
            case 15:
            case 20:
                mDataBinding.title.setText(R.string.film_frame_title);
                getFilmData();
                break;
        }
        // Brings the selected entry into view.
        mDataBinding.makeFrameList.scrollToPosition(tmpPos);
    }

    /**
     * Each set fills the list, marks the entry at tmpPos as selected and shows its frame. A tmpPos
     * kept from a larger set (12 here, 8 simple, 10 film) goes back to the first frame.
     */
    private void getCartoonData() {
        mFrameBeanList.add(new FrameBean(R.drawable.xk_kt1, R.drawable.kt1));
        mFrameBeanList.add(new FrameBean(R.drawable.xk_kt2, R.drawable.kt2));
        mFrameBeanList.add(new FrameBean(R.drawable.xk_kt3, R.drawable.kt3));
        mFrameBeanList.add(new FrameBean(R.drawable.xk_kt4, R.drawable.kt4));
        mFrameBeanList.add(new FrameBean(R.drawable.xk_kt5, R.drawable.kt5));
        mFrameBeanList.add(new FrameBean(R.drawable.xk_kt6, R.drawable.kt6));
        mFrameBeanList.add(new FrameBean(R.drawable.xk_kt7, R.drawable.kt7));
        mFrameBeanList.add(new FrameBean(R.drawable.xk_kt8, R.drawable.kt8));
        mFrameBeanList.add(new FrameBean(R.drawable.xk_kt9, R.drawable.kt9));
        mFrameBeanList.add(new FrameBean(R.drawable.xk_kt10, R.drawable.kt10));
        mFrameBeanList.add(new FrameBean(R.drawable.xk_kt11, R.drawable.kt11));
        mFrameBeanList.add(new FrameBean(R.drawable.xk_kt12, R.drawable.kt12));
        if (tmpPos >= mFrameBeanList.size()) {
            tmpPos = 0;
        }
        // The flag is set before setList so the adapter's first bind already draws the selected
        // entry as marked.
        mFrameBeanList.get(tmpPos).setSelected(true);
        mDataBinding.photoModelView.getModelImgView().setImageResource(mFrameBeanList.get(tmpPos).getShowIcon());
        mMakeFrameAdapter.setList(mFrameBeanList);
    }

    private void getSimpleData() {
        mFrameBeanList.add(new FrameBean(R.drawable.xk_jy1, R.drawable.jy1));
        mFrameBeanList.add(new FrameBean(R.drawable.xk_jy2, R.drawable.jy2));
        mFrameBeanList.add(new FrameBean(R.drawable.xk_jy3, R.drawable.jy3));
        mFrameBeanList.add(new FrameBean(R.drawable.xk_jy4, R.drawable.jy4));
        mFrameBeanList.add(new FrameBean(R.drawable.xk_jy5, R.drawable.jy5));
        mFrameBeanList.add(new FrameBean(R.drawable.xk_jy6, R.drawable.jy6));
        mFrameBeanList.add(new FrameBean(R.drawable.xk_jy7, R.drawable.jy7));
        mFrameBeanList.add(new FrameBean(R.drawable.xk_jy8, R.drawable.jy8));
        if (tmpPos >= mFrameBeanList.size()) {
            tmpPos = 0;
        }
        mFrameBeanList.get(tmpPos).setSelected(true);
        mDataBinding.photoModelView.getModelImgView().setImageResource(mFrameBeanList.get(tmpPos).getShowIcon());
        mMakeFrameAdapter.setList(mFrameBeanList);
    }

    private void getFilmData() {
        mFrameBeanList.add(new FrameBean(R.drawable.xk_fg1, R.drawable.fg1));
        mFrameBeanList.add(new FrameBean(R.drawable.xk_fg2, R.drawable.fg2));
        mFrameBeanList.add(new FrameBean(R.drawable.xk_fg3, R.drawable.fg3));
        mFrameBeanList.add(new FrameBean(R.drawable.xk_fg4, R.drawable.fg4));
        mFrameBeanList.add(new FrameBean(R.drawable.xk_fg5, R.drawable.fg5));
        mFrameBeanList.add(new FrameBean(R.drawable.xk_fg6, R.drawable.fg6));
        mFrameBeanList.add(new FrameBean(R.drawable.xk_fg7, R.drawable.fg7));
        mFrameBeanList.add(new FrameBean(R.drawable.xk_fg8, R.drawable.fg8));
        mFrameBeanList.add(new FrameBean(R.drawable.xk_fg9, R.drawable.fg9));
        mFrameBeanList.add(new FrameBean(R.drawable.xk_fg10, R.drawable.fg10));
        // Example: a tmpPos of 9 left from the cartoon set fits the ten film frames, so the tenth
        // film frame opens selected instead of the first.
        if (tmpPos >= mFrameBeanList.size()) {
            tmpPos = 0;
        }
        mFrameBeanList.get(tmpPos).setSelected(true);
        mDataBinding.photoModelView.getModelImgView().setImageResource(mFrameBeanList.get(tmpPos).getShowIcon());
        mMakeFrameAdapter.setList(mFrameBeanList);
    }

    @Override
    public void onClick(View v) {
        // The back id simply closes the screen; any other view is passed to BaseAc's onClick.
        if (v.getId() == R.id.ivMakeFrameBack) {
            finish();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View v) {
        // The loading dialog stays up until accept dismisses it once the file has been written.
        if (v.getId() == R.id.ivMakeFrameSave) {
            showDialog(getString(R.string.save_loading));
            RxUtil.create(new RxUtil.Callback<File>() {
                @Override
                public void doBackground(ObservableEmitter emitter) {
                    // getRetBitmap is called on the background thread to get the picture with its
                    // frame, and ImageUtils.save2Album writes it to the gallery as PNG and returns
                    // the file.
                    emitter.onNext(
                            ImageUtils.save2Album(
                                    mDataBinding.photoModelView.getRetBitmap(),
                                    Bitmap.CompressFormat.PNG
                            )
                    );
                }

                @Override
                public void accept(File file) {
                    dismissDialog();
                    ToastUtils.showShort(R.string.save_album_success);
                    // Also closing the picture selection screen means the user returns past it
                    // rather than to it.
                    com.blankj.utilcode.util.ActivityUtils.finishActivity(SelectPicActivity.class);
                    finish();
                }
            });
        }
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View v, int position) {
        FrameBean frameBean = mMakeFrameAdapter.getItem(position);
        // The old entry at tmpPos is cleared before tmpPos is updated, otherwise it would stay
        // marked. Example: with tmpPos 2, tapping 5 clears entry 2, marks 5, redraws the list and
        // sets tmpPos to 5.
        mMakeFrameAdapter.getItem(tmpPos).setSelected(false);
        frameBean.setSelected(true);
        mMakeFrameAdapter.notifyDataSetChanged();
        tmpPos = position;
        mDataBinding.photoModelView.getModelImgView().setImageResource(frameBean.getShowIcon());
    }
}
