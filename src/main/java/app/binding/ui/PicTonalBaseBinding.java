/*
 * Declares typed handles for the tone adjustment page: a zoomable picture, three centred seek bars
 * for brightness, saturation and contrast, a text label for each bar, and back and confirm images.
 * The base stores the views a subclass passes and keeps nothing else.
 */
package app.binding.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.stark.imgedit.view.CenterSeekBar;
import com.stark.imgedit.view.imagezoom.ImageViewTouch;

/**
 * Holds the zoomable picture, the three stacked tone bars with their labels, and the back and
 * confirm images.
 */
public abstract class PicTonalBaseBinding extends ViewDataBinding {
    public final ImageViewTouch adjustImage;
    public final ImageView backButton;
    public final ImageView confirmButton;
    public final CenterSeekBar brightnessBar;
    public final CenterSeekBar saturationBar;
    public final CenterSeekBar contrastBar;
    public final TextView brightnessLabel;
    public final TextView contrastLabel;
    public final TextView saturationLabel;

    /**
     * The bars come in brightness, saturation, contrast order, but the labels come in brightness,
     * contrast, saturation order. A subclass must therefore match each group's slots separately.
     * Each field is assigned by parameter name, so swapping two arguments of the same type
     * compiles but pairs the wrong view with the wrong field.
     */
    public PicTonalBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageViewTouch adjustImage
        , ImageView backButton
        , ImageView confirmButton
        , CenterSeekBar brightnessBar
        , CenterSeekBar saturationBar
        , CenterSeekBar contrastBar
        , TextView brightnessLabel
        , TextView contrastLabel
        , TextView saturationLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adjustImage = adjustImage;
        this.backButton = backButton;
        this.confirmButton = confirmButton;
        this.brightnessBar = brightnessBar;
        this.saturationBar = saturationBar;
        this.contrastBar = contrastBar;
        this.brightnessLabel = brightnessLabel;
        this.contrastLabel = contrastLabel;
        this.saturationLabel = saturationLabel;
    }
}
