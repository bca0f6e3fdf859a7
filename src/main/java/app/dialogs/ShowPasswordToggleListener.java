/*
 * Reveals one masked password field: the show icon is hidden, the hide icon appears, and
 * HideReturnsTransformationMethod displays the characters. HidePasswordToggleListener undoes each
 * of these steps on the same views.
 */
package app.dialogs;

import android.text.method.HideReturnsTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.sharecodepoint.docscannerpoint.activity.BaseActivity;

/**
 * Handles password visibility toggling in the PDF password dialogs.
 */
public class ShowPasswordToggleListener implements View.OnClickListener {
    private final ImageView showIcon;
    private final ImageView hideIcon;
    private final EditText passwordField;

    public ShowPasswordToggleListener(BaseActivity activity, ImageView showIcon, ImageView hideIcon, EditText passwordField) {
        this.showIcon = showIcon;
        this.hideIcon = hideIcon;
        this.passwordField = passwordField;
    }

    @Override
    public void onClick(View v) {
        showIcon.setVisibility(View.GONE);
        hideIcon.setVisibility(View.VISIBLE);
        passwordField.setTransformationMethod(new HideReturnsTransformationMethod());
        // Sets the cursor to the text length, for example 8 for "pass1234", so it sits after the
        // last character once the text is shown.
        passwordField.setSelection(passwordField.getText().length());
    }
}
