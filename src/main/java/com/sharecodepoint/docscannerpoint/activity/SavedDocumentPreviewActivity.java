/*
 * Preview screen that copies the open document's name from GroupDocumentActivity.documentName
 * once, in onCreate, and shows its name and pages without tapping into notes. Options opens a
 * dialog for renaming or setting a password. Renaming opens a second dialog whose dismissal
 * redraws the name and pages. Edit opens SavedEditDocumentActivity.
 */
package com.sharecodepoint.docscannerpoint.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.sharecodepoint.docscannerpoint.R;

import app.dialogs.DismissSavedPreviewDialogListener;
import app.dialogs.DismissSavedPreviewOptionsListener;
import app.dialogs.DocumentNameConfirmListener;
import app.dialogs.SetPdfPasswordClickListener;

/**
 * The document's name and pages, with its options (rename, set password) and an Edit button.
 */
public class SavedDocumentPreviewActivity extends BaseActivity {
    /**
     * Read once in onCreate; showDocument always uses this copy, not the static field.
     */
    public String documentName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview);
        documentName = GroupDocumentActivity.documentName;
        showDocument();
        findViewById(R.id.btn_options).setOnClickListener(v -> {
            Dialog options = new Dialog(this, R.style.ThemeWithRoundShape);
            options.setContentView(R.layout.preview_options);
            // The options dialog is passed along so that the rename dialog can close it.
            options.findViewById(R.id.tv_rename).setOnClickListener(r -> showRenameDialog(options));
            options.findViewById(R.id.tv_set_password).setOnClickListener(new SetPdfPasswordClickListener(this, options));
            options.findViewById(R.id.iv_close).setOnClickListener(new DismissSavedPreviewOptionsListener(this, options));
            options.show();
        });
        findViewById(R.id.btn_edit).setOnClickListener(v -> startActivity(new Intent(this, SavedEditDocumentActivity.class)));
    }

    private void showDocument() {
        ((TextView) findViewById(R.id.tv_name)).setText(documentName);
        showPages(documentName, findViewById(R.id.ll_pages), false);
    }

    private void showRenameDialog(Dialog options) {
        Dialog dialog = new Dialog(this, R.style.ThemeWithRoundShape);
        dialog.setContentView(R.layout.update_group_name);
        EditText name = dialog.findViewById(R.id.et_group_name);
        name.setText(documentName);
        // The cursor is placed after the current name so that typing appends to it.
        name.setSelection(name.length());
        dialog.findViewById(R.id.tv_done).setOnClickListener(new DocumentNameConfirmListener(this, name, documentName, dialog));
        dialog.findViewById(R.id.tv_cancel).setOnClickListener(new DismissSavedPreviewDialogListener(this, dialog));
        // Redraws on any dismissal, whether confirmed or cancelled, using whatever documentName
        // holds by then.
        dialog.setOnDismissListener(d -> showDocument());
        dialog.show();
        // The options dialog closes only after the rename dialog is showing.
        options.dismiss();
    }
}
