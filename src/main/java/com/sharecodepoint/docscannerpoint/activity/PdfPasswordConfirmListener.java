/*
 * Click listener that accepts a password typed twice and then calls write with it. write saves the
 * open document's PDF by default, and subclasses override it to use another name or to share.
 */
package com.sharecodepoint.docscannerpoint.activity;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

/**
 * Writes the open document's PDF with the typed password; empty or different passwords are refused.
 */
public class PdfPasswordConfirmListener implements View.OnClickListener {
    private final BaseActivity activity;
    private final EditText password;
    private final EditText confirm;
    private final Dialog dialog;

    public PdfPasswordConfirmListener(BaseActivity activity, EditText password, EditText confirm, Dialog dialog) {
        this.activity = activity;
        this.password = password;
        this.confirm = confirm;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        String pswrd = password.getText().toString();
        // The comparison is exact and untrimmed, so "abc" and "abc " differ; on refusal the dialog
        // stays open.
        if (pswrd.isEmpty() || !pswrd.equals(confirm.getText().toString())) {
            Toast.makeText(activity, "Please enter the same password twice!", Toast.LENGTH_SHORT).show();
            return;
        }
        // The PDF is written before the dialog closes, and the dialog closes even when writing
        // fails.
        write(pswrd);
        dialog.dismiss();
    }

    /** Writes the PDF once the password is accepted. */
    protected void write(String pswrd) {
        // The static GroupDocumentActivity.documentName gives both the pages and the file name, so
        // it must be set.
        activity.savePdf(GroupDocumentActivity.documentName, GroupDocumentActivity.documentName, pswrd);
    }
}
