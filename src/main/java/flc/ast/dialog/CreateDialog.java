/*
 * Bottom dialog that collects an album name of at most eight characters, used both to create and
 * to rename an album. setType picks the title, with 23 for create and 24 for rename, and must be
 * called before initView runs, because initView reads currentType only once. On confirm, the name
 * must be non-empty and must not equal the last path segment of any entry in the appMineAlbum
 * folder under the external-first files path. Only then does the dialog close and pass the name to
 * the CreateListener.
 */
package flc.ast.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.StringUtils;

import con.det.com.R;

import app.binding.ui.CreateAlbumBaseBinding;

import java.io.File;

import stark.common.basic.base.BaseSmartDialog;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;

public class CreateDialog extends BaseSmartDialog<CreateAlbumBaseBinding> implements View.OnClickListener {

    private CreateListener listener;
    private int currentType;

    public CreateDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_create;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public void initView(View view) {
        switch (currentType) {
            case 23:
                mDataBinding.tvTitle.setText(R.string.create_album_title);
                break;
            case 24:
                mDataBinding.tvTitle.setText(R.string.rename_name);
                break;
        }
        mDataBinding.ivCancel.setOnClickListener(this);
        mDataBinding.ivConfirm.setOnClickListener(this);
        mDataBinding.editText.addTextChangedListener(
                new TextWatcher() {
                    // Set in onTextChanged so that afterTextChanged can check the length of the
                    // whole text after each edit.
                    private CharSequence currentText;

                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        currentText = s;
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        int selectionStart = mDataBinding.editText.getSelectionStart();
                        int selectionEnd = mDataBinding.editText.getSelectionEnd();
                        // Example: with eight characters and the cursor at 8, typing a ninth gives
                        // selectionStart 9 and selectionEnd 9, so delete(8, 9) removes the
                        // character just typed.
                        if (currentText.length() > 8) {
                            s.delete(selectionStart - 1, selectionEnd);
                            // setText calls this watcher again, but in the one-character case
                            // above the text is now eight long, so the check fails and the trim
                            // does not repeat.
                            mDataBinding.editText.setText(s);
                            // Puts the cursor back at the end of the trimmed text, since setText
                            // resets it.
                            mDataBinding.editText.setSelection(8);
                            ToastUtils.showShort(R.string.et_max_tips);
                        }
                    }
                }
        );
    }

    public void setListener(CreateListener listener) {
        this.listener = listener;
    }

    public void setType(int currentType) {
        this.currentType = currentType;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivCreateCancel:
                dismiss();
                break;
            case R.id.ivCreateConfirm:
                String newName = mDataBinding.editText.getText().toString();
                // Stays 0 while no existing album folder has the same name, and becomes 1 on the
                // first match.
                int prompt = 0;
                if (!TextUtils.isEmpty(newName)) {
                    // Reject a name that an existing album folder already uses
                    for (File file : FileUtils.listFilesInDir(PathUtils.getFilesPathExternalFirst() + "/appMineAlbum")) {
                        // For a null entry, or when StringUtils.isSpace rejects the path, fileName stays
                        // empty. newName is non-empty here, so such entries never match.
                        String fileName = "";
                        if (file != null) {
                            String filePath = file.getAbsolutePath();
                            if (!StringUtils.isSpace(filePath)) {
                                int i = filePath.lastIndexOf(File.separator);
                                if (i != -1) {
                                    // For example ".../appMineAlbum/Trip" becomes "Trip"; a path
                                    // with no separator is compared whole.
                                    filePath = filePath.substring(i + 1);
                                }
                                fileName = filePath;
                            }
                        }
                        if (fileName.equals(newName)) {
                            prompt = 1;
                            break;
                        }
                    }
                    // Dismisses before calling the listener; with no listener set, a valid name
                    // only closes the dialog.
                    if (prompt == 0) {
                        dismiss();
                        if (listener != null) {
                            listener.onNameConfirmed(newName);
                        }
                    } else {
                        ToastUtils.showShort(R.string.create_album_tips);
                    }
                } else {
                    ToastUtils.showShort(R.string.et_album_tips);
                }
                break;
        }
    }

    /**
     * Receives only a name that passed both the empty check and the duplicate check.
     */
    public interface CreateListener {
        void onNameConfirmed(String newName);
    }
}
