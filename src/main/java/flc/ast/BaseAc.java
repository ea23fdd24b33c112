package flc.ast;

import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.ToastUtils;

import con.det.com.R;

import stark.common.basic.base.BaseNoModelActivity;
import stark.common.basic.event.EventStatProxy;

/**
 * Base of the app's screens; getStartEvent1/5 hand a container to the statistics service.
 */
public abstract class BaseAc<DB extends ViewDataBinding> extends BaseNoModelActivity<DB> {

    protected void getStartEvent1(ViewGroup container) {
        EventStatProxy.getInstance().statEvent1(this, container);
    }

    protected void getStartEvent5(ViewGroup container) {
        EventStatProxy.getInstance().statEvent5(this, container);
    }

    /** For an editor whose picture could not be loaded: with nothing to edit, it says so and closes. */
    protected void onPicLoadFail() {
        runOnUiThread(() -> {
            ToastUtils.showShort(R.string.pic_load_fail);
            finish();
        });
    }
}
