/*
 * Click listener that trims the typed PDF name, writes the document's PDF under it without a
 * password and closes the dialog.
 */
package com.sharecodepoint.docscannerpoint.activity;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Writes the document's PDF under the typed name; an empty name is refused.
 */
public class SavePdfConfirmListener implements View.OnClickListener {
    private final MainActivity activity;
    private final String name;
    private final EditText pdfName;
    private final Dialog dialog;

    /**
     * The title view is accepted but not stored.
     */
    public SavePdfConfirmListener(MainActivity activity, TextView title, String name, EditText pdfName, Dialog dialog) {
        this.activity = activity;
        this.name = name;
        this.pdfName = pdfName;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        String pdf_name = pdfName.getText().toString().trim();
        // Trimming first means a name of only spaces is refused as well.
        if (pdf_name.isEmpty()) {
            Toast.makeText(activity, "Please Enter PDF Name!", Toast.LENGTH_SHORT).show();
            return;
        }
        // The dialog closes even if savePdf fails and returns null; savePdf has shown the reason.
        activity.savePdf(name, pdf_name, null);
        dialog.dismiss();
    }
}
