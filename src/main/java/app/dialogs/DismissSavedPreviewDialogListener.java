/*
 * Closes the dialog handed in at construction on tap; SetPdfPasswordClickListener binds it to the
 * cancel button of the PDF password dialog.
 */
package app.dialogs;

import android.app.Dialog;
import android.view.View;

import com.sharecodepoint.docscannerpoint.activity.SavedDocumentPreviewActivity;

/**
 * Handles dismiss actions for a dialog.
 */
public class DismissSavedPreviewDialogListener implements View.OnClickListener {
    private final Dialog dialog;

    public DismissSavedPreviewDialogListener(SavedDocumentPreviewActivity activity, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
