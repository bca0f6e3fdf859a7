/*
 * Shares a single document through the "gmail" route by calling activity.shareDocument with
 * "Single". It then closes the bottom sheet that offered the option.
 */
package app.dialogs;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.sharecodepoint.docscannerpoint.activity.GroupDocumentActivity;

public class GmailShareClickListener implements View.OnClickListener {
    private final GroupDocumentActivity activity;
    private final BottomSheetDialog bottomSheet;

    public GmailShareClickListener(GroupDocumentActivity activity, BottomSheetDialog bottomSheet) {
        this.activity = activity;
        this.bottomSheet = bottomSheet;
    }

    @Override
    public void onClick(View v) {
        activity.shareDocument("Single", "gmail");
        // The sheet closes only after shareDocument returns, so it stays visible while the share
        // call runs.
        bottomSheet.dismiss();
    }
}
