/*
 * Runs the save-as-PDF flow from a bottom sheet. A first dialog that cannot be cancelled offers a
 * plain save, a password-protected save and a close icon. Plain save replaces it with a second
 * dialog, prefilled with the current name and wired to SavePdfConfirmListener. Password save hands
 * off to activity.showPdfPasswordDialog in "save" mode. Each option closes the first dialog after
 * its follow-up has started.
 */
package app.dialogs;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.sharecodepoint.docscannerpoint.R;
import com.sharecodepoint.docscannerpoint.activity.MainActivity;
import com.sharecodepoint.docscannerpoint.activity.SavePdfConfirmListener;

import java.util.Objects;

import ads.NativeAdLoader;

public class SavePdfClickListener implements View.OnClickListener {
    private final MainActivity activity;
    /**
     * The name given at construction, passed unchanged to SavePdfConfirmListener and
     * showPdfPasswordDialog. The editable file name comes from nameView instead.
     */
    private final String name;
    /**
     * Read at each tap rather than at construction, so text set on this view after the listener
     * was created still becomes the suggested PDF name.
     */
    private final TextView nameView;
    private final BottomSheetDialog bottomSheet;

    public SavePdfClickListener(MainActivity activity, String name, TextView nameView, BottomSheetDialog bottomSheet) {
        this.activity = activity;
        this.name = name;
        this.nameView = nameView;
        this.bottomSheet = bottomSheet;
    }

    @Override
    public void onClick(View v) {
        Dialog dialog = new Dialog(activity, R.style.ThemeWithRoundShape);
        // The no-title feature has to be requested before setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.save_pdf_dialog_main);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // With both flags false, the back key and taps outside leave the dialog open; only an
        // option or the close icon dismisses it.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        NativeAdLoader.load(activity, null, dialog.findViewById(R.id.admob_native_container), dialog.findViewById(R.id.native_ad_view));
        dialog.findViewById(R.id.rl_save_pdf).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                String pdf_name = nameView.getText().toString();
                Objects.requireNonNull(activity);
                Dialog saveDialog = new Dialog(activity, R.style.ThemeWithRoundShape);
                saveDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                saveDialog.setContentView(R.layout.save_pdf_dialog_sub);
                DialogSetup.apply(Color.TRANSPARENT, DialogWindowSizer.resize(saveDialog, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT), saveDialog, false, false);
                NativeAdLoader.load(activity, null, saveDialog.findViewById(R.id.admob_native_container), saveDialog.findViewById(R.id.native_ad_view));
                TextView tv_save_pdf = saveDialog.findViewById(R.id.tv_title);
                EditText et_pdf_name = saveDialog.findViewById(R.id.et_pdf_name);
                tv_save_pdf.setText("Save as PDF");
                et_pdf_name.setText(pdf_name);
                // The cursor goes after the last character, for example position 8 for "Scan_001",
                // so the user can append to or trim the end.
                et_pdf_name.setSelection(et_pdf_name.length());
                saveDialog.findViewById(R.id.tv_done).setOnClickListener(new SavePdfConfirmListener(activity, tv_save_pdf, name, et_pdf_name, saveDialog));
                saveDialog.findViewById(R.id.tv_cancel).setOnClickListener(new DismissSavePdfDialogListener(activity, saveDialog));
                // The follow-up dialog is shown before this first one is dismissed.
                saveDialog.show();
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.rl_save_pdf_pswrd).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Passes the fixed name, the "save" string and nameView's current text; the first
                // dialog closes after the call returns.
                activity.showPdfPasswordDialog(name, "save", nameView.getText().toString());
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
        // The bottom sheet closes only after the first dialog is visible.
        bottomSheet.dismiss();
    }
}
