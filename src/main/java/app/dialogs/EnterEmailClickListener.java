/*
 * Opens the email entry dialog from a bottom sheet. It builds an untitled dialog in the rounded
 * theme, sized to full width and content height, and loads a native ad into it. The done button is
 * wired to EmailConfirmListener with the item name and the "gmail" channel, while cancel only
 * closes the dialog. The bottom sheet is dismissed only after the new dialog is shown.
 */
package app.dialogs;

import android.app.Dialog;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.sharecodepoint.docscannerpoint.R;
import com.sharecodepoint.docscannerpoint.activity.EmailConfirmListener;
import com.sharecodepoint.docscannerpoint.activity.MainActivity;

import java.util.Objects;

import ads.NativeAdLoader;

public class EnterEmailClickListener implements View.OnClickListener {
    private final MainActivity activity;
    /**
     * The item name from the bottom sheet, passed through unchanged to EmailConfirmListener.
     */
    private final String name;
    private final BottomSheetDialog bottomSheet;

    @Override
    public void onClick(View v) {
        // A null activity fails here with NullPointerException, before any dialog is built.
        Objects.requireNonNull(activity);
        Dialog dialog = new Dialog(activity, R.style.ThemeWithRoundShape);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.enter_email_dialog);
        DialogSetup.apply(Color.TRANSPARENT, DialogWindowSizer.resize(dialog, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT), dialog, false, false);
        NativeAdLoader.load(activity, null, dialog.findViewById(R.id.admob_native_container), dialog.findViewById(R.id.native_ad_view));
        EditText emailId = dialog.findViewById(R.id.et_emailId);
        dialog.findViewById(R.id.tv_done).setOnClickListener(new EmailConfirmListener(activity, emailId, dialog, name, "gmail"));
        dialog.findViewById(R.id.tv_cancel).setOnClickListener(new DismissMainDialogListener(activity, dialog));
        dialog.show();
        bottomSheet.dismiss();
    }

    public EnterEmailClickListener(MainActivity activity, String name, BottomSheetDialog bottomSheet) {
        this.activity = activity;
        this.name = name;
        this.bottomSheet = bottomSheet;
    }
}
