package watcher;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Watches a password field as the user types: a password of three characters or fewer (the app's
 * shortest refused length) marks the field with an error, a longer or empty one clears it.
 */
public final class PasswordTextWatcher implements TextWatcher {
    public final Activity activity;
    public final EditText editText;

    public PasswordTextWatcher(Activity activity, EditText editText) {
        this.activity = activity;
        this.editText = editText;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        if (s.length() > 0 && s.length() <= 3) {
            editText.setError("رمز عبور باید بیشتر از ۳ کاراکتر باشد");
        } else {
            editText.setError(null);
        }
    }
}
