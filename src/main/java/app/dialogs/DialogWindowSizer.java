/*
 * Sets the dialog window's width and height, then returns that window so a caller can pass it
 * straight on to DialogSetup.apply.
 */
package app.dialogs;

import android.app.Dialog;
import android.view.Window;

public class DialogWindowSizer {
    /** Sets the dialog window's layout size and returns the window. */
    public static Window resize(Dialog dialog, int width, int height) {
        Window window = dialog.getWindow();
        window.setLayout(width, height);
        return window;
    }
}
