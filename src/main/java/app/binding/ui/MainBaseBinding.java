/*
 * Abstract base keeping the launcher page's five views in final fields, each assigned once from
 * the matching constructor parameter.
 */
package app.binding.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the launcher page: the tab content frame, the three tabs and the camera button.
 */
public abstract class MainBaseBinding extends ViewDataBinding {
    public final FrameLayout content;
    /**
     * The three tab texts are the views StartExample clicks through their ids.
     */
    public final TextView homeTab;
    public final TextView frameTab;
    public final TextView albumTab;
    public final ImageView cameraButton;

    /**
     * MainBinding passes slots 1 to 5 in this parameter order.
     */
    public MainBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout content
        , TextView homeTab
        , TextView frameTab
        , TextView albumTab
        , ImageView cameraButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.homeTab = homeTab;
        this.frameTab = frameTab;
        this.albumTab = albumTab;
        this.cameraButton = cameraButton;
    }
}
