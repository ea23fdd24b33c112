package textedit;

import android.view.inputmethod.EditorInfo;

import flc.ast.activity.PicTextActivity;

/**
 * Joins the edit box to the text: the keyboard's done key applies the text as the right button
 * does.
 */
public class TextEditHelper {

    public TextEditHelper(PicTextActivity activity) {
        activity.mDataBinding.editText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId != EditorInfo.IME_ACTION_DONE) {
                return false;
            }
            activity.onClick(activity.mDataBinding.rightButton);
            return true;
        });
    }
}
