/*
 * Holds the views of the "mine" screen as public final fields so screens can attach listeners
 * without looking them up by id. Its constructor passes the component, root and local field count
 * to ViewDataBinding, then stores each view exactly once.
 */
package app.binding.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

/**
 * MineBinding is the subclass that builds this base from a mapped layout.
 */
public abstract class MineBindingBase extends ViewDataBinding {

    public MineBindingBase(
            Object bindingComponent
            , View root
            , int localFieldCount
            , RelativeLayout containerLayout
            , ImageView aboutUsButton
            , ImageView feedbackButton
            , ImageView privacyButton
            , ImageView protectButton
            , ImageView settingButton
    ) {

        // The field count passed here sets how many observable fields ViewDataBinding tracks, and
        // MineBinding passes 0.
        super(bindingComponent, root, localFieldCount);
        this.containerLayout = containerLayout;

        this.aboutUsButton = aboutUsButton;

        this.feedbackButton = feedbackButton;

        this.privacyButton = privacyButton;

        this.protectButton = protectButton;

        this.settingButton = settingButton;
    }

    /**
     * This container is the view under id container5, not the root ScrollView.
     */
    public final RelativeLayout containerLayout;

    public final ImageView aboutUsButton;

    public final ImageView feedbackButton;

    public final ImageView privacyButton;

    public final ImageView protectButton;

    /**
     * Final fields are set in the constructor and then fixed for the life of the binding.
     */
    public final ImageView settingButton;
}
