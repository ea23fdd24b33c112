// Stand-in for the maker's SDK class stark.common.basic.base.BaseNoModelActivity: a data-binding
// screen base that binds the layout, then calls initView() and initData().
package stark.common.basic.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import stark.common.basic.utils.StatusBarUtils;

/**
 * Binds the layout that onCreate() names. Clicks are routed by ClickRouter.
 */
public abstract class BaseNoModelActivity<DB extends ViewDataBinding> extends FragmentActivity
        implements ClickRouter {

    public DB mDataBinding;
    public Context mContext;
    private ProgressDialog mLoading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBar();
        mDataBinding = DataBindingUtil.setContentView(this, onCreate());
        mContext = this;
        initView();
        initData();
    }

    /** The layout id of this screen. */
    protected abstract int onCreate();

    protected abstract void initView();

    protected abstract void initData();

    /** White status bar with dark text; screens override it for their own colour. */
    protected void setStatusBar() {
        StatusBarUtils.with(this).setColor(Color.WHITE).init();
        StatusBarUtils.setSystemStatusTextColor(true, this);
    }

    public void startActivity(Class<? extends Activity> cls) {
        startActivity(new Intent(this, cls));
    }

    /** Shows a modal loading dialog with the text; dismissDialog() closes it. */
    public void showDialog(String text) {
        if (mLoading == null) {
            mLoading = new ProgressDialog(this);
            mLoading.setCancelable(false);
        }
        mLoading.setMessage(text);
        mLoading.show();
    }

    public void dismissDialog() {
        if (mLoading != null) {
            mLoading.dismiss();
        }
    }
}
