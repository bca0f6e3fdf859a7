/*
 * Replaces a bottom sheet with a share dialog that offers three routes for the named item: PDF,
 * image and password-protected PDF. Each route is handled by its own listener, and a close icon
 * only dismisses the dialog. The dialog uses the rounded theme, full width and a native ad.
 */
package app.dialogs;

import android.app.Dialog;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.sharecodepoint.docscannerpoint.R;
import com.sharecodepoint.docscannerpoint.activity.MainActivity;
import com.sharecodepoint.docscannerpoint.activity.SharePdfClickListener;

import java.util.Objects;

import ads.NativeAdLoader;

public class ShareGroupClickListener implements View.OnClickListener {
    private final MainActivity activity;
    /**
     * Forwarded unchanged to each of the three share listeners.
     */
    private final String name;
    private final BottomSheetDialog bottomSheet;

    @Override
    public void onClick(View v) {
        // A null activity stops here with NullPointerException.
        Objects.requireNonNull(activity);
        Dialog dialog = new Dialog(activity, R.style.ThemeWithRoundShape);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.share_group_doc);
        DialogSetup.apply(Color.TRANSPARENT, DialogWindowSizer.resize(dialog, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT), dialog, false, false);
        NativeAdLoader.load(activity, null, dialog.findViewById(R.id.admob_native_container), dialog.findViewById(R.id.native_ad_view));
        // Each option listener is given the same name and the same dialog instance.
        dialog.findViewById(R.id.rl_share_pdf).setOnClickListener(new SharePdfClickListener(activity, name, dialog));
        dialog.findViewById(R.id.rl_share_img).setOnClickListener(new ShareImageClickListener(activity, name, dialog));
        dialog.findViewById(R.id.rl_share_pdf_pswrd).setOnClickListener(new SharePdfPasswordClickListener(activity, name, dialog));
        dialog.findViewById(R.id.iv_close).setOnClickListener(new DismissMainDialogListener(activity, dialog));
        dialog.show();
        // The bottom sheet closes after the share dialog is showing.
        bottomSheet.dismiss();
    }

    public ShareGroupClickListener(MainActivity activity, String name, BottomSheetDialog bottomSheet) {
        this.activity = activity;
        this.name = name;
        this.bottomSheet = bottomSheet;

    }
}
