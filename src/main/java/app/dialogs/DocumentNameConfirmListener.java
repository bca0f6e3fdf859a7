/*
 * Checks the name typed into the rename dialog. When the name passes, it renames the document in
 * the database and updates the name held by both the preview and the group activities.
 */
package app.dialogs;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.sharecodepoint.docscannerpoint.activity.GroupDocumentActivity;
import com.sharecodepoint.docscannerpoint.activity.SavedDocumentPreviewActivity;

/**
 * Handles the confirm action in the document name editing dialog.
 */
public class DocumentNameConfirmListener implements View.OnClickListener {
    private final SavedDocumentPreviewActivity activity;
    private final EditText nameInput;
    /**
     * The name before editing; renameDocument receives it to find the document being renamed.
     */
    private final String currentName;
    private final Dialog dialog;

    public DocumentNameConfirmListener(SavedDocumentPreviewActivity activity, EditText nameInput, String currentName, Dialog dialog) {
        this.activity = activity;
        this.nameInput = nameInput;
        this.currentName = currentName;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Accepts only non-empty text whose first character is not a digit: "Receipts" passes,
        // while "3 Receipts" and "" fail. The empty check has to come first, since charAt(0) on ""
        // would throw.
        if (!nameInput.getText().toString().equals("") && !Character.isDigit(nameInput.getText().toString().charAt(0))) {
            // The database and both names below get the trimmed text.
            activity.dbHelper.renameDocument(activity, currentName, nameInput.getText().toString().trim());
            dialog.dismiss();
            // The name fields change only after renameDocument has returned.
            activity.documentName = nameInput.getText().toString().trim();
            GroupDocumentActivity.documentName = nameInput.getText().toString().trim();
        } else {
            // The dialog stays open for another try.
            Toast.makeText(activity, "Please Enter Valid Document Name!", Toast.LENGTH_SHORT).show();
        }
    }
}
