/*
 * Closes the dialog handed in at construction whenever the bound view is tapped; the constructor
 * takes a GroupDocumentActivity together with that dialog.
 */
package app.dialogs;

import android.app.Dialog;
import android.view.View;

import com.sharecodepoint.docscannerpoint.activity.GroupDocumentActivity;

public class DismissDialogListener implements View.OnClickListener {
    private final Dialog dialog;

    public DismissDialogListener(GroupDocumentActivity activity, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
