/*
 * Click listener that hands a document to MainActivity's password dialog in share mode and closes
 * the dialog it was opened from.
 */
package app.dialogs;

import android.app.Dialog;
import android.view.View;

import com.sharecodepoint.docscannerpoint.activity.MainActivity;

/**
 * Asks for a password, then shares the document's PDF with it; the share dialog closes.
 */
public class SharePdfPasswordClickListener implements View.OnClickListener {
    private final MainActivity activity;
    private final String name;
    private final Dialog dialog;

    public SharePdfPasswordClickListener(MainActivity activity, String name, Dialog dialog) {
        this.activity = activity;
        this.name = name;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The document name is also the PDF name, so the shared file is named after the document;
        // "share" makes the password dialog send rather than save.
        activity.showPdfPasswordDialog(name, "share", name);
        dialog.dismiss();
    }
}
