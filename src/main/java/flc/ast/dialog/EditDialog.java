/*
 * Bottom action sheet for an album details page, offering rename, picture management, album
 * deletion and cancel. Each action first dismisses the sheet. It then casts the listener to
 * AlbumDetailsActivity.AlbumEditListener and works on the activity that listener carries, so any
 * listener passed in must be of that type. Rename and delete are refused with a toast when the
 * static album title equals the default album name.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;

import con.det.com.R;

import app.binding.ui.AlbumDetailsBaseBinding;
import app.binding.ui.EditAlbumBaseBinding;

import flc.ast.activity.AlbumDeleteCallback;
import flc.ast.activity.AlbumDetailsActivity;
import flc.ast.activity.AlbumRenameListener;

import stark.common.basic.base.BaseSmartDialog;
import stark.common.basic.utils.RxUtil;

public class EditDialog extends BaseSmartDialog<EditAlbumBaseBinding> implements View.OnClickListener {

    /**
     * Declared as the empty EditListener type but read only after a cast to AlbumEditListener;
     * with none set, every action only closes the sheet.
     */
    private EditListener listener;

    public EditDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_edit;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public void initView(View view) {
        mDataBinding.tvRename.setOnClickListener(this);
        mDataBinding.tvManagerPic.setOnClickListener(this);
        mDataBinding.tvDeleteAlbum.setOnClickListener(this);
        mDataBinding.tvCancel.setOnClickListener(this);
    }

    public void setListener(EditListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvEditCancel:
                dismiss();
                break;
            case R.id.tvEditRename:
                // The sheet is dismissed before the default-album check, so a refused rename still
                // closes it.
                dismiss();
                if (listener != null) {
                    AlbumDetailsActivity.AlbumEditListener editListener = (AlbumDetailsActivity.AlbumEditListener) listener;
                    AlbumDetailsActivity activity = editListener.activity;
                    // The default album cannot be renamed
                    if (AlbumDetailsActivity.albumDetailsTitle.equals(activity.getString(R.string.default_album_name))) {
                        ToastUtils.showShort(R.string.default_rename_tips);
                        break;
                    }
                    CreateDialog dialog = new CreateDialog(activity.mContext);
                    dialog.setListener(new AlbumRenameListener(editListener));
                    // Type 24 selects the rename title in CreateDialog, and it is set before show.
                    dialog.setType(24);
                    dialog.show();
                }
                break;
            case R.id.tvEditManagerPic:
                dismiss();
                if (listener != null) {
                    AlbumDetailsActivity activity = ((AlbumDetailsActivity.AlbumEditListener) listener).activity;
                    // Management needs at least one picture; an empty adapter list gets a toast
                    // instead.
                    if (activity.mAlbumDetailsAdapter.getData().size() == 0) {
                        ToastUtils.showShort(R.string.manager_pic_tips);
                        break;
                    }
                    // Switch the album page into picture-management mode
                    AlbumDetailsBaseBinding binding = activity.mDataBinding;
                    binding.llAlbumDetailsTitle.setVisibility(View.GONE);
                    binding.llAlbumDetailsEditTitle.setVisibility(View.VISIBLE);
                    binding.ivAlbumDetailsAdd2.setVisibility(View.GONE);
                    binding.llAlbumDetailsEditBar.setVisibility(View.VISIBLE);
                    // Starts with nothing selected, and the counter text is refreshed to show 0.
                    activity.count = 0;
                    binding.tvAlbumDetailsSelectedCount.setText(activity.getString(R.string.selected_count_name, activity.count));
                    activity.flag = 2;
                    // The adapter's selectMode takes the same value as the activity's flag, 2, and
                    // notifyDataSetChanged redraws every item in that mode.
                    activity.mAlbumDetailsAdapter.selectMode = activity.flag;
                    activity.mAlbumDetailsAdapter.notifyDataSetChanged();
                }
                break;
            case R.id.tvEditDeleteAlbum:
                dismiss();
                if (listener != null) {
                    AlbumDetailsActivity.AlbumEditListener editListener = (AlbumDetailsActivity.AlbumEditListener) listener;
                    // The default album cannot be deleted
                    if (AlbumDetailsActivity.albumDetailsTitle.equals(editListener.activity.getString(R.string.default_album_name))) {
                        ToastUtils.showShort(R.string.default_delete_tips);
                        break;
                    }
                    // The delete work is done by AlbumDeleteCallback, which is given the same edit
                    // listener.
                    RxUtil.create(new AlbumDeleteCallback(editListener));
                }
                break;
        }
    }

    /**
     * Declares no methods; AlbumDetailsActivity.AlbumEditListener is the type the click handler
     * casts it to.
     */
    public interface EditListener {
    }

}
