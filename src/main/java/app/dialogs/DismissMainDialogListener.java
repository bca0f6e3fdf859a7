/*
 * Closes the given dialog on tap; EnterEmailClickListener, ShareGroupClickListener and
 * UpdateGroupNameClickListener bind it to their cancel or close buttons.
 */
package app.dialogs;

import android.app.Dialog;
import android.view.View;

import com.sharecodepoint.docscannerpoint.activity.MainActivity;

/**
 * Handles dismiss actions for a dialog.
 */
public class DismissMainDialogListener implements View.OnClickListener {
    private final Dialog dialog;

    public DismissMainDialogListener(MainActivity activity, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
