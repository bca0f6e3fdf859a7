/*
 * Click listener that shares a document's page images through MainActivity and then closes the
 * dialog it came from.
 */
package app.dialogs;

import android.app.Dialog;
import android.view.View;

import com.sharecodepoint.docscannerpoint.activity.MainActivity;

/**
 * Sends the document's page images and closes the share dialog.
 */
public class ShareImageClickListener implements View.OnClickListener {
    private final MainActivity activity;
    private final String name;
    private final Dialog dialog;

    public ShareImageClickListener(MainActivity activity, String name, Dialog dialog) {
        this.activity = activity;
        this.name = name;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // A null app means no target package is set, so the system picks the receiving app; the
        // dialog closes even if sharing fails.
        activity.shareImages(name, null);
        dialog.dismiss();
    }
}
