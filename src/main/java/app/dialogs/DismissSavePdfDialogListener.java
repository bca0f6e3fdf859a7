/*
 * Click listener that closes the dialog it was built with.
 */
package app.dialogs;

import android.app.Dialog;
import android.view.View;

import com.sharecodepoint.docscannerpoint.activity.MainActivity;

/**
 * Handles dismiss actions for a dialog.
 */
public class DismissSavePdfDialogListener implements View.OnClickListener {
    private final Dialog dialog;

    /**
     * The activity argument is accepted but never stored, so this listener holds a reference to
     * the dialog only.
     */
    public DismissSavePdfDialogListener(MainActivity activity, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Dismisses the dialog it was built with; the clicked view plays no part.
        dialog.dismiss();
    }
}
