/*
 * Holds typed references to a CameraView plus back, confirm, flash and switch images. A subclass
 * resolves and casts the views and passes them in. The constructor sets up the parent binding
 * first, then stores each view in a final public field.
 */
package app.binding.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.otaliastudios.cameraview.CameraView;

public abstract class CameraBaseBinding extends ViewDataBinding {
    public final CameraView cameraView;
    public final ImageView backImage;
    public final ImageView confirmImage;
    public final ImageView flashImage;
    public final ImageView switchImage;

    public CameraBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CameraView cameraView
        , ImageView backImage
        , ImageView confirmImage
        , ImageView flashImage
        , ImageView switchImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cameraView = cameraView;
        this.backImage = backImage;
        this.confirmImage = confirmImage;
        this.flashImage = flashImage;
        this.switchImage = switchImage;
    }
}
