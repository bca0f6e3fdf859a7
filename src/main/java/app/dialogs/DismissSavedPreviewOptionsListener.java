/*
 * Click listener that closes the dialog handed to it by the preview screen's options menu.
 */
package app.dialogs;

import android.app.Dialog;
import android.view.View;

import com.sharecodepoint.docscannerpoint.activity.SavedDocumentPreviewActivity;

/**
 * Handles dismiss actions for a dialog.
 */
public class DismissSavedPreviewOptionsListener implements View.OnClickListener {
    private final Dialog dialog;

    /**
     * Only the dialog is kept; the activity parameter is dropped here, so nothing else on the
     * screen is reachable from this listener.
     */
    public DismissSavedPreviewOptionsListener(SavedDocumentPreviewActivity activity, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Closes just the dialog given to the constructor; the activity and clicked view are left
        // alone.
        dialog.dismiss();
    }
}
