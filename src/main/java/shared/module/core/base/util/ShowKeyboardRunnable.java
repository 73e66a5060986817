package shared.module.core.base.util;

import android.widget.EditText;

/**
 * Shows the soft keyboard for an edit box when run (posted with a delay, once the box is laid
 * out).
 */
public class ShowKeyboardRunnable implements Runnable {

    private final KeyboardUtil keyboardUtil;
    private final EditText editText;

    public ShowKeyboardRunnable(KeyboardUtil keyboardUtil, EditText editText) {
        this.keyboardUtil = keyboardUtil;
        this.editText = editText;
    }

    @Override
    public void run() {
        keyboardUtil.showKeyboard(editText);
    }
}
