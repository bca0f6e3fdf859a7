/*
 * Edit screen that shows the static document name and opens the shared password dialog. Done there
 * saves a password-protected PDF of that document through the default PdfPasswordConfirmListener.
 */
package com.sharecodepoint.docscannerpoint.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.sharecodepoint.docscannerpoint.R;

import app.dialogs.DismissSavedEditDialogListener;
import app.dialogs.ShowPasswordFieldsToggleListener;

/**
 * The open document's name and a Set password button.
 */
public class SavedEditDocumentActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit);
        ((TextView) findViewById(R.id.tv_name)).setText(GroupDocumentActivity.documentName);
        findViewById(R.id.btn_set_password).setOnClickListener(v -> {
            Dialog dialog = passwordDialog();
            EditText password = dialog.findViewById(R.id.et_enter_pswrd);
            EditText confirm = dialog.findViewById(R.id.et_confirm_pswrd);
            ImageView show = dialog.findViewById(R.id.iv_enter_pswrd_show);
            // This replaces the show listener that passwordDialog set on the first icon with one
            // that is given both fields.
            show.setOnClickListener(new ShowPasswordFieldsToggleListener(this, show, dialog.findViewById(R.id.iv_enter_pswrd_hide), password, confirm));
            // The default write is not overridden, so the PDF is saved under
            // GroupDocumentActivity.documentName.
            dialog.findViewById(R.id.tv_done).setOnClickListener(new PdfPasswordConfirmListener(this, password, confirm, dialog));
            dialog.findViewById(R.id.tv_cancel).setOnClickListener(new DismissSavedEditDialogListener(this, dialog));
            dialog.show();
        });
    }
}
