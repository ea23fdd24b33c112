/*
 * Lets the user draw or erase over the picture from paintBrushPath and save the strokes merged
 * into it. The picture loads in the background into ivImage and is kept in mResultBitmap. Strokes
 * live in customPaintView, which takes its color from the brush row and its width from the seek
 * bar. initView must run before initData, which fills the color row and simulates a tap on llPaint
 * so the screen opens in paint mode. Confirm maps the stroke layer from view coordinates onto the
 * picture's pixels and saves the merged copy as a PNG, leaving the screen open.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.view.View;
import android.widget.SeekBar;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.stark.imgedit.view.imagezoom.ZoomImageViewBase;

import con.det.com.R;

import matrix.MatrixHelper;

import ast.adapter.ColorAdapter;

import app.binding.ui.PicPaintBaseBinding;

import flc.ast.BaseAc;
import flc.ast.bean.ColorBean;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import helper.ColorBeanHelper;

import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.RxUtil;

import com.blankj.utilcode.util.ImageUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class PicPaintBrushActivity extends BaseAc<PicPaintBaseBinding> {
    
    public static String paintBrushPath;
    private List<ColorBean> mPaintBrushBeanList;
    private ColorAdapter mPicPaintBrushAdapter;
    /**
     * Index of the selected brush color, starting at 0.
     */
    private int tmpPos;
    /**
     * Current width, shared by the pen and the eraser; it starts at 10.
     */
    private int paintWidth;
    /**
     * True while eraser mode is on. It decides whether moving the seek bar changes the eraser
     * width or the pen width.
     */
    private boolean hasErase;
    
    /**
     * Picture as loaded; null until the load ends, and confirm does nothing while it is null.
     */
    private Bitmap mResultBitmap;

    /**
     * Twelve brush colors, with white first to match the white set on the paint view below while
     * tmpPos is 0.
     */
    private void getColorData() {
        ColorBeanHelper.addColor("#FFFFFF", mPaintBrushBeanList);

        ColorBeanHelper.addColor("#000000", mPaintBrushBeanList);

        ColorBeanHelper.addColor("#308DFF", mPaintBrushBeanList);

        ColorBeanHelper.addColor("#F72323", mPaintBrushBeanList);

        ColorBeanHelper.addColor("#00E9FF", mPaintBrushBeanList);

        ColorBeanHelper.addColor("#CDA163", mPaintBrushBeanList);

        ColorBeanHelper.addColor("#BEE29E", mPaintBrushBeanList);

        ColorBeanHelper.addColor("#FFDF8D", mPaintBrushBeanList);

        ColorBeanHelper.addColor("#4C78FF", mPaintBrushBeanList);

        ColorBeanHelper.addColor("#FF6159", mPaintBrushBeanList);

        ColorBeanHelper.addColor("#00B8AB", mPaintBrushBeanList);

        ColorBeanHelper.addColor("#812A15", mPaintBrushBeanList);

        mDataBinding.customPaintView.setColor(Color.parseColor("#FFFFFF"));
        mDataBinding.customPaintView.setWidth(paintWidth);

        mPaintBrushBeanList.get(tmpPos).setSelected(true);
        mPicPaintBrushAdapter.setList(mPaintBrushBeanList);
    }

    @Override
    public void initData() {
        getColorData();
        // performClick runs the listener set in initView, which is this activity's onClick. That
        // applies paint mode's highlight and setEraser(false) once the color row exists.
        mDataBinding.llPaint.performClick();
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.container);
        mPaintBrushBeanList = new ArrayList<>();
        tmpPos = 0;
        paintWidth = 10;
        hasErase = false;

        RxUtil.create(new RxUtil.Callback<Bitmap>() {
            @Override
            public void doBackground(ObservableEmitter<Bitmap> emitter) {
                // Half-size load: DensityUtil.getWith giving 1080 yields 540. Glide's get()
                // blocks, so it runs in doBackground.
                int width = DensityUtil.getWith(mContext) / 2;
                int height = DensityUtil.getHeight(mContext) / 2;
                try {
                    Bitmap bitmap = Glide.with(mContext)
                        .asBitmap()
                        .load(paintBrushPath)
                        .submit(width, height)
                        .get();
                    emitter.onNext(bitmap);
                } catch (ExecutionException | InterruptedException e) {
                    // Nothing is emitted on failure, so mResultBitmap stays null and confirm does
                    // nothing; onPicLoadFail runs afterwards.
                    e.printStackTrace();
                    onPicLoadFail();
                }
            }

            @Override
            public void accept(Bitmap bitmap) {
                if (bitmap != null) {
                    mResultBitmap = bitmap;
                    mDataBinding.ivImage.setImageBitmap(bitmap);
                    mDataBinding.ivImage.setDisplayType(ZoomImageViewBase.DisplayType.FIT_TO_SCREEN);
                }
            }
        });

        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.ivConfirm.setOnClickListener(this);
        mDataBinding.llPaint.setOnClickListener(this);
        mDataBinding.llErase.setOnClickListener(this);

        // The bar runs from 0 to 30, and width is 5 + 2 × progress, so it ranges from 5 to 65.
        // Progress 4 is set before the listener is attached, so it triggers no callback. The width
        // stays at the 10 from initView until the bar is moved, although progress 4 would give 13.
        mDataBinding.sbBrush.setMax(30);
        mDataBinding.sbBrush.setProgress(4);
        mDataBinding.sbBrush.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
                paintWidth = 5 + progress * 2;
                // Only the active mode's width changes; the other mode keeps its last width until
                // the bar moves while that mode is on.
                if (hasErase) {
                    mDataBinding.customPaintView.setEraserWidth(paintWidth);
                } else {
                    mDataBinding.customPaintView.setWidth(paintWidth);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        mDataBinding.rvBrush.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mPicPaintBrushAdapter = new ColorAdapter();
        mDataBinding.rvBrush.setAdapter(mPicPaintBrushAdapter);
        mPicPaintBrushAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivPicPaintBrushBack:
                finish();
                break;
            // Each mode button first clears both highlights through initControl and then marks
            // itself, so after any mode tap only one of llPaint and llErase is highlighted.
            case R.id.llPicPaintBrushErase:
                hasErase = true;
                initControl();
                mDataBinding.llErase.setBackgroundColor(Color.parseColor("#FFC3D0"));
                mDataBinding.ivErase.setSelected(true);
                mDataBinding.customPaintView.setEraser(true);
                break;
            case R.id.llPicPaintBrushPaint:
                hasErase = false;
                initControl();
                mDataBinding.llPaint.setBackgroundColor(Color.parseColor("#FFC3D0"));
                mDataBinding.ivPaint.setSelected(true);
                mDataBinding.customPaintView.setEraser(false);
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    /**
     * Resets both mode buttons to transparent and unselected; callers then highlight the chosen
     * one.
     */
    private void initControl() {
        mDataBinding.llPaint.setBackgroundColor(Color.TRANSPARENT);
        mDataBinding.ivPaint.setSelected(false);
        mDataBinding.llErase.setBackgroundColor(Color.TRANSPARENT);
        mDataBinding.ivErase.setSelected(false);
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.ivPicPaintBrushConfirm) {
            // Nothing to save while the picture is still loading.
            if (mResultBitmap == null) {
                return;
            }
            showDialog(getString(R.string.save_loading));
            RxUtil.create(new RxUtil.Callback<File>() {
                @Override
                public void doBackground(ObservableEmitter<File> emitter) {
                    // ivImage's matrix is read as nine values, passed through MatrixHelper's
                    // inverse(), and loaded into toCanvasMatrix. Only its translation and scale
                    // are then applied to the canvas.
                    Matrix imageViewMatrix = mDataBinding.ivImage.getImageViewMatrix();
                    //深拷贝bitmap，处理修改的是拷贝的bitmap
                    Bitmap copyBitmap = Bitmap.createBitmap(mResultBitmap)
                        .copy(Bitmap.Config.ARGB_8888
                            , true);
                    // Drawing on this mutable ARGB_8888 copy leaves mResultBitmap untouched, so
                    // saving twice draws the current strokes once, on a fresh copy each time.
                    Canvas canvas = new Canvas(copyBitmap);

                    float[] values = new float[9];
                    imageViewMatrix.getValues(values);
                    MatrixHelper imageViewMatrixHelper = new MatrixHelper(values).inverse();

                    Matrix toCanvasMatrix = new Matrix();
                    toCanvasMatrix.setValues(imageViewMatrixHelper.getValues());
                    float[] inverseValues = new float[9];
                    toCanvasMatrix.getValues(inverseValues);

                    // Rotation and skew entries are ignored, and translations are truncated to
                    // whole pixels. If the inverse has scale 0.5 and translation (-50, -25),
                    // translating and then scaling sends a stroke at view point (100, 50) to -50 +
                    // 0.5 × 100 = 0 and -25 + 0.5 × 50 = 0, the picture's top-left corner.
                    int dx = (int) inverseValues[Matrix.MTRANS_X];
                    int dy = (int) inverseValues[Matrix.MTRANS_Y];
                    float scaleX = inverseValues[Matrix.MSCALE_X];
                    float scaleY = inverseValues[Matrix.MSCALE_Y];
                    canvas.save();
                    canvas.translate(dx, dy);
                    canvas.scale(scaleX, scaleY);
                    // If getPaintBit returns null, nothing is drawn and the plain copy of the
                    // picture is saved.
                    if (mDataBinding.customPaintView.getPaintBit() != null) {
                        canvas.drawBitmap(mDataBinding.customPaintView.getPaintBit(), 0f, 0f, null);
                    }
                    canvas.restore();

                    File file = ImageUtils.save2Album(copyBitmap, Bitmap.CompressFormat.PNG);
                    emitter.onNext(file);
                }

                @Override
                public void accept(File file) {
                    // Only the dialog closes and a toast shows; the screen stays open, so editing
                    // can continue and be saved again.
                    dismissDialog();
                    ToastUtils.showShort(R.string.save_album_success);
                }
            });
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_pic_paint_brush;
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Same selection swap as in the other screens. The color is set on the paint view in
        // either mode, including while the eraser is on.
        ColorBean colorBean = mPicPaintBrushAdapter.getItem(position);
        mPicPaintBrushAdapter.getItem(tmpPos).setSelected(false);
        colorBean.setSelected(true);
        mPicPaintBrushAdapter.notifyDataSetChanged();
        tmpPos = position;
        mDataBinding.customPaintView.setColor(Color.parseColor(colorBean.getColor()));
    }
}
