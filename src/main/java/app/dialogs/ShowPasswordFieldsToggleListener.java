/*
 * Reveals the text of passwordField by swapping in HideReturnsTransformationMethod, and swaps the
 * icons so the hide icon is the one shown.
 */
package app.dialogs;

import android.text.method.HideReturnsTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.sharecodepoint.docscannerpoint.activity.BaseActivity;

public class ShowPasswordFieldsToggleListener implements View.OnClickListener {
    private final ImageView showIcon;
    private final ImageView hideIcon;
    private final EditText passwordField;
    private final EditText confirmField;

    public ShowPasswordFieldsToggleListener(BaseActivity activity, ImageView showIcon, ImageView hideIcon, EditText passwordField, EditText confirmField) {
        this.showIcon = showIcon;
        this.hideIcon = hideIcon;
        this.passwordField = passwordField;
        this.confirmField = confirmField;
    }
    @Override
    public void onClick(View v) {
        // With showIcon gone and hideIcon visible, the next tap lands on whatever listener
        // hideIcon carries.
        this.showIcon.setVisibility(View.GONE);
        this.hideIcon.setVisibility(View.VISIBLE);
        this.passwordField.setTransformationMethod(new HideReturnsTransformationMethod());
        // Places the cursor after the last character, for example at 4 for "abcd", so typing
        // continues at the end.
        this.passwordField.setSelection(this.passwordField.getText().length());
    }
}
