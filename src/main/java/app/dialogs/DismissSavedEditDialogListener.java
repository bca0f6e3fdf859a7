/*
 * Closes the dialog handed in at construction whenever the bound view is tapped; the constructor
 * takes a SavedEditDocumentActivity together with that dialog.
 */
package app.dialogs;

import android.app.Dialog;
import android.view.View;

import com.sharecodepoint.docscannerpoint.activity.SavedEditDocumentActivity;

/**
 * Handles dismiss actions for a dialog.
 */
public class DismissSavedEditDialogListener implements View.OnClickListener {
    private final Dialog dialog;

    public DismissSavedEditDialogListener(SavedEditDocumentActivity activity, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
