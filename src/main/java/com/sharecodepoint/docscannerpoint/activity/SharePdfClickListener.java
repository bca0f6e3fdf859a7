/*
 * Click listener that shares a document's PDF, named after the document and without a password,
 * then closes the dialog.
 */
package com.sharecodepoint.docscannerpoint.activity;

import android.app.Dialog;
import android.view.View;

/**
 * Sends the document's PDF and closes the share dialog.
 */
public class SharePdfClickListener implements View.OnClickListener {
    private final MainActivity activity;
    private final String name;
    private final Dialog dialog;

    public SharePdfClickListener(MainActivity activity, String name, Dialog dialog) {
        this.activity = activity;
        this.name = name;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // No app and no address are given, so the system chooses the receiving app.
        activity.sharePdf(name, name, null, null, null);
        dialog.dismiss();
    }
}
