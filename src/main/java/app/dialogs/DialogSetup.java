/*
 * Gives a dialog's window a solid ColorDrawable background and sets whether the back button or a
 * touch outside the dialog can close it.
 */
package app.dialogs;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

public class DialogSetup {
    /** Gives the window a plain colour background (transparent for the rounded theme) and sets how the dialog may close. */
    public static void apply(int colour, Window window, Dialog dialog, boolean cancelable, boolean canceledOnTouchOutside) {
        window.setBackgroundDrawable(new ColorDrawable(colour));
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
    }
}
