/*
 * Masks a password field again: it shows the "show" icon, hides the "hide" icon and applies
 * PasswordTransformationMethod. This reverses ShowPasswordToggleListener, which receives the same
 * icon pair and field.
 */
package app.dialogs;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.sharecodepoint.docscannerpoint.activity.BaseActivity;

public class HidePasswordToggleListener implements View.OnClickListener {
    private final ImageView showIcon;
    private final ImageView hideIcon;
    private final EditText passwordField;

    public HidePasswordToggleListener(BaseActivity activity, ImageView showIcon, ImageView hideIcon, EditText passwordField) {
        this.showIcon = showIcon;
        this.hideIcon = hideIcon;
        this.passwordField = passwordField;
    }
    @Override
    public void onClick(View v) {
        this.showIcon.setVisibility(View.VISIBLE);
        this.hideIcon.setVisibility(View.GONE);
        this.passwordField.setTransformationMethod(new PasswordTransformationMethod());
        // Puts the cursor after the last character, for example at 6 for "secret", so typing
        // continues at the end.
        this.passwordField.setSelection(this.passwordField.getText().length());
    }
}
