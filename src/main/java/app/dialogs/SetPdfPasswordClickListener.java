/*
 * Opens the dialog for setting a PDF password from the document preview screen. It builds a dialog
 * that cannot be cancelled, with two masked fields: one to enter the password and one to confirm
 * it. Each field gets its own show/hide icon pair, and the done button sends both fields to
 * PdfPasswordConfirmListener. The dialog passed in at construction is closed only after the new
 * one is shown.
 */
package app.dialogs;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;

import com.sharecodepoint.docscannerpoint.R;
import com.sharecodepoint.docscannerpoint.activity.PdfPasswordConfirmListener;
import com.sharecodepoint.docscannerpoint.activity.SavedDocumentPreviewActivity;

import java.util.Objects;

import ads.NativeAdLoader;

public class SetPdfPasswordClickListener implements View.OnClickListener {
    private final SavedDocumentPreviewActivity activity;
    /**
     * The dialog that launched this one. The local dialog in onClick shadows this field, so there
     * the field is reached only as this.dialog.
     */
    private final Dialog dialog;

    @Override
    public void onClick(View v) {
        Objects.requireNonNull(activity);
        Dialog dialog = new Dialog(activity, R.style.ThemeWithRoundShape);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.set_pdf_pswrd);
        // The object returned by resize gets a transparent background, so only the layout's own
        // shape shows.
        DialogWindowSizer.resize(dialog, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        NativeAdLoader.load(activity, null, dialog.findViewById(R.id.admob_native_container), dialog.findViewById(R.id.native_ad_view));
        EditText enter_pswrd = dialog.findViewById(R.id.et_enter_pswrd);
        ImageView enter_pswrd_show = dialog.findViewById(R.id.iv_enter_pswrd_show);
        ImageView enter_pswrd_hide = dialog.findViewById(R.id.iv_enter_pswrd_hide);
        EditText confirm_pswrd = dialog.findViewById(R.id.et_confirm_pswrd);
        ImageView confirm_pswrd_show = dialog.findViewById(R.id.iv_confirm_pswrd_show);
        ImageView confirm_pswrd_hide = dialog.findViewById(R.id.iv_confirm_pswrd_hide);
        // The same font from the app assets is applied to both fields.
        Typeface custom_font = Typeface.createFromAsset(activity.getAssets(), "font/inter_medium.ttf");
        enter_pswrd.setTypeface(custom_font);
        confirm_pswrd.setTypeface(custom_font);
        // Both fields start masked.
        enter_pswrd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        confirm_pswrd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        // Each field's show and hide icons get listeners that share the same pair and field.
        // Tapping one icon swaps to the other and toggles masking on that field only.
        enter_pswrd_show.setOnClickListener(new ShowPasswordToggleListener(activity, enter_pswrd_show, enter_pswrd_hide, enter_pswrd));
        enter_pswrd_hide.setOnClickListener(new HidePasswordToggleListener(activity, enter_pswrd_show, enter_pswrd_hide, enter_pswrd));
        confirm_pswrd_show.setOnClickListener(new ShowPasswordToggleListener(activity, confirm_pswrd_show, confirm_pswrd_hide, confirm_pswrd));
        confirm_pswrd_hide.setOnClickListener(new HidePasswordToggleListener(activity, confirm_pswrd_show, confirm_pswrd_hide, confirm_pswrd));
        // Both field references go to PdfPasswordConfirmListener, which also receives the new
        // dialog.
        dialog.findViewById(R.id.tv_done).setOnClickListener(new PdfPasswordConfirmListener(activity, enter_pswrd, confirm_pswrd, dialog));
        dialog.findViewById(R.id.tv_cancel).setOnClickListener(new DismissSavedPreviewDialogListener(activity, dialog));
        dialog.show();
        // this.dialog is the caller's dialog; writing plain dialog here would close the one just
        // shown.
        this.dialog.dismiss();
    }

    public SetPdfPasswordClickListener(SavedDocumentPreviewActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }
}
