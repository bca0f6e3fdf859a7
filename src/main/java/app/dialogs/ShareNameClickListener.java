/*
 * Bound to a view inside a dialog, this listener turns one DocumentItem into a selectGroup call
 * and then dismisses that dialog.
 */
package app.dialogs;

import android.app.Dialog;
import android.view.View;

import com.sharecodepoint.docscannerpoint.activity.MainActivity;

import model.DocumentItem;

/**
 * Passes the item's name without spaces to the activity and closes the dialog.
 */
public class ShareNameClickListener implements View.OnClickListener {
    private final MainActivity activity;
    private final DocumentItem documentItem;
    private final Dialog dialog;

    public ShareNameClickListener(MainActivity activity, DocumentItem documentItem, Dialog dialog) {
        this.activity = activity;
        this.documentItem = documentItem;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Only space characters are removed, so "Tax Papers 2" becomes "TaxPapers2"; tabs and
        // other whitespace stay.
        String docName = documentItem.name.replace(" ", "");
        activity.selectGroup(docName);
        dialog.dismiss();
    }
}
