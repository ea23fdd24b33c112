/*
 * A confirmation dialog anchored to the bottom of the screen. initView formats count into the text
 * only when it runs, so setCount must be called before then. A later call does not change the text
 * already shown.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import con.det.com.R;

import app.binding.ui.DeleteBaseBinding;

import stark.common.basic.base.BaseSmartDialog;

/**
 * Bottom dialog that asks before the selected pictures are deleted; confirm calls
 * DeleteListener.deleteTypeAlbum.
 */
public class DeleteDialog extends BaseSmartDialog<DeleteBaseBinding> implements View.OnClickListener {

    private DeleteListener listener;
    private int count;

    public DeleteDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_delete;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public void initView(View view) {
        mDataBinding.tvCount.setText(getContext().getString(R.string.delete_count_name, count));
        mDataBinding.ivCancel.setOnClickListener(this);
        mDataBinding.ivConfirm.setOnClickListener(this);
    }

    public void setListener(DeleteListener listener) {
        this.listener = listener;
    }

    public void setCount(int count) {
        this.count = count;
    }

    @Override
    public void onClick(View v) {
        // Every click dismisses the dialog first. Only the confirm id then calls the listener, and
        // without a listener the dialog simply closes.
        dismiss();
        if (v.getId() == R.id.ivDeleteConfirm && listener != null) {
            listener.deleteTypeAlbum();
        }
    }

    /**
     * The single callback takes no arguments, so the receiver must already know which pictures to
     * delete.
     */
    public interface DeleteListener {
        void deleteTypeAlbum();
    }
}
