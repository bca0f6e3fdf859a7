/*
 * Click listener that checks the typed name, renames the document in the database, closes the
 * dialog and rebuilds MainActivity's document list.
 */
package com.sharecodepoint.docscannerpoint.activity;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

/**
 * Renames a document from the main screen; empty or digit-first names are refused.
 */
public class GroupNameConfirmListener implements View.OnClickListener {
    private final MainActivity activity;
    private final EditText nameInput;
    private final String oldName;
    private final Dialog dialog;

    public GroupNameConfirmListener(MainActivity activity, EditText nameInput, String oldName, Dialog dialog) {
        this.activity = activity;
        this.nameInput = nameInput;
        this.oldName = oldName;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        String name = nameInput.getText().toString();
        // The check runs on the raw text: "" and "2024 scans" are refused, but the trimmed text is
        // what gets stored.
        if (name.isEmpty() || Character.isDigit(name.charAt(0))) {
            Toast.makeText(activity, "Please Enter Valid Document Name!", Toast.LENGTH_SHORT).show();
            return;
        }
        activity.dbHelper.renameDocument(activity, oldName, name.trim());
        dialog.dismiss();
        // The list is rebuilt after the rename so that the row shows the new name.
        activity.showDocuments();
    }
}
