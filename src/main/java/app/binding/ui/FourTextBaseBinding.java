package app.binding.ui;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FourTextBaseBinding extends ViewDataBinding {
    /**
     * This field is declared before tvFirst, but the constructor takes the four texts first to
     * fourth. Pass them in parameter order, not field order.
     */
    public final android.widget.TextView tvFourth;
    public final android.widget.TextView tvFirst;
    public final android.widget.TextView tvSecond;
    public final android.widget.TextView tvThird;

    public FourTextBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvFirst
        , android.widget.TextView tvSecond
        , android.widget.TextView tvThird
        , android.widget.TextView tvFourth
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvFirst = tvFirst;
        this.tvSecond = tvSecond;
        this.tvThird = tvThird;
        this.tvFourth = tvFourth;
    }

}
