/*
 * Click listener that reads the typed address, trims it and checks it against
 * Patterns.EMAIL_ADDRESS. An empty string fails that match as well, so the dialog stays open with
 * a message.
 */
package com.sharecodepoint.docscannerpoint.activity;

import android.app.Dialog;
import android.util.Patterns;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

/**
 * Sends the document's PDF to the typed address through the app given ("gmail"); an empty or
 * malformed address is refused.
 */
public class EmailConfirmListener implements View.OnClickListener {
    private final MainActivity activity;
    private final EditText emailInput;
    private final Dialog dialog;
    private final String name;
    private final String app;

    public EmailConfirmListener(MainActivity activity, EditText emailInput, Dialog dialog, String name, String app) {
        this.activity = activity;
        this.emailInput = emailInput;
        this.dialog = dialog;
        this.name = name;
        this.app = app;
    }

    @Override
    public void onClick(View v) {
        String email = emailInput.getText().toString().trim();
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            Toast.makeText(activity, "Please Enter Valid Email Address!", Toast.LENGTH_SHORT).show();
            return;
        }
        // The document name is used as the PDF name too, with no password; the dialog closes only
        // after a valid address has been sent on.
        activity.sharePdf(name, name, null, app, email);
        dialog.dismiss();
    }
}
