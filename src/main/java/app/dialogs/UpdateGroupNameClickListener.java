/*
 * Swaps a bottom sheet for a rename dialog. The text field is prefilled with the current group
 * name, with the cursor at its end. The done button goes to GroupNameConfirmListener with the
 * field, the old name and the dialog, and cancel only closes the dialog. Unlike the other dialogs
 * here, it is built without the ThemeWithRoundShape style.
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
import com.sharecodepoint.docscannerpoint.activity.GroupNameConfirmListener;
import com.sharecodepoint.docscannerpoint.activity.MainActivity;

import java.util.Objects;

import ads.NativeAdLoader;

public class UpdateGroupNameClickListener implements View.OnClickListener {
    private final MainActivity activity;
    /**
     * The group's current name, shown as the starting text and also passed to
     * GroupNameConfirmListener.
     */
    private final String name;
    private final BottomSheetDialog bottomSheet;

    @Override
    public void onClick(View v) {
        Objects.requireNonNull(activity);
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.update_group_name);
        DialogSetup.apply(Color.TRANSPARENT, DialogWindowSizer.resize(dialog, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT), dialog, false, false);
        NativeAdLoader.load(activity, null, dialog.findViewById(R.id.admob_native_container), dialog.findViewById(R.id.native_ad_view));
        EditText et_group_name = dialog.findViewById(R.id.et_group_name);
        et_group_name.setText(name);
        // For "Invoices" the cursor lands at 8, after the final s, ready for edits at the end.
        et_group_name.setSelection(et_group_name.length());
        dialog.findViewById(R.id.tv_done).setOnClickListener(new GroupNameConfirmListener(activity, et_group_name, name, dialog));
        dialog.findViewById(R.id.tv_cancel).setOnClickListener(new DismissMainDialogListener(activity, dialog));
        dialog.show();
        // The bottom sheet closes once the rename dialog is visible.
        bottomSheet.dismiss();
    }

    public UpdateGroupNameClickListener(MainActivity activity, String name, BottomSheetDialog bottomSheet) {
        this.activity = activity;
        this.name = name;
        this.bottomSheet = bottomSheet;
    }
}
