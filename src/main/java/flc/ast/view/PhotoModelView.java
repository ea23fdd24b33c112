package flc.ast.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.stark.imgedit.view.imagezoom.ImageViewTouch;
import com.stark.imgedit.view.imagezoom.ZoomImageViewBase;

/**
 * A zoomable picture with a frame image laid over it; getRetBitmap gives the two as shown.
 */
public class PhotoModelView extends FrameLayout {

    private final ImageViewTouch mTfImgView;
    private final ImageView mModelImgView;

    public PhotoModelView(Context context) {
        this(context, null);
    }

    public PhotoModelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTfImgView = new ImageViewTouch(context);
        mTfImgView.setDisplayType(ZoomImageViewBase.DisplayType.FIT_TO_SCREEN);
        addView(mTfImgView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mModelImgView = new ImageView(context);
        mModelImgView.setScaleType(ImageView.ScaleType.FIT_XY);
        addView(mModelImgView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** The picture, under the frame. */
    public ImageViewTouch getTfImgView() {
        return mTfImgView;
    }

    /** The frame, stretched over the whole view. */
    public ImageView getModelImgView() {
        return mModelImgView;
    }

    /** A new bitmap the size of this view holding the picture and the frame as shown. */
    public Bitmap getRetBitmap() {
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        draw(new Canvas(bitmap));
        return bitmap;
    }
}
