/*
 * Launcher screen for the documents. showDocuments rebuilds a row per document, and tapping a row
 * stores its name in GroupDocumentActivity.documentName and opens that screen. Each row's menu
 * opens a bottom sheet of listeners built with the document name. Share opens a dialog listing the
 * names, and selectGroup shares one as images or as a PDF depending on selectedOption.
 * showPdfPasswordDialog reuses BaseActivity's password dialog and redirects what the accepted
 * password writes.
 */
package com.sharecodepoint.docscannerpoint.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.sharecodepoint.docscannerpoint.R;

import app.dialogs.DismissMainDialogListener;
import app.dialogs.EnterEmailClickListener;
import app.dialogs.RadioSelectionListener;
import app.dialogs.SavePdfClickListener;
import app.dialogs.ShareGroupClickListener;
import app.dialogs.ShareNameClickListener;
import app.dialogs.UpdateGroupNameClickListener;
import model.DocumentItem;

/**
 * The launcher: the list of documents, each with its menu, and a Share button.
 */
public class MainActivity extends BaseActivity {
    /**
     * Starts as "PDF"; selectGroup treats every value except "Image" as PDF.
     */
    public String selectedOption = "PDF";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        findViewById(R.id.btn_share).setOnClickListener(v -> showShareDialog());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The list is rebuilt on every resume, so renames made on other screens show on return.
        showDocuments();
    }

    public void showDocuments() {
        LinearLayout list = findViewById(R.id.ll_documents);
        // Clearing first keeps repeated calls from adding duplicate rows.
        list.removeAllViews();
        for (DocumentItem item : dbHelper.getDocuments()) {
            // Inflated with attachToRoot false so that the row is added once, explicitly, at the
            // end of the loop.
            View row = getLayoutInflater().inflate(R.layout.item_document, list, false);
            TextView nameView = row.findViewById(R.id.tv_name);
            nameView.setText(item.name);
            row.setOnClickListener(v -> {
                // The static name must be set before startActivity, because GroupDocumentActivity
                // reads it in onResume.
                GroupDocumentActivity.documentName = item.name;
                startActivity(new Intent(this, GroupDocumentActivity.class));
            });
            row.findViewById(R.id.iv_menu).setOnClickListener(v -> {
                BottomSheetDialog sheet = new BottomSheetDialog(this);
                sheet.setContentView(R.layout.sheet_document);
                sheet.findViewById(R.id.tv_save_pdf).setOnClickListener(new SavePdfClickListener(this, item.name, nameView, sheet));
                sheet.findViewById(R.id.tv_share).setOnClickListener(new ShareGroupClickListener(this, item.name, sheet));
                sheet.findViewById(R.id.tv_rename).setOnClickListener(new UpdateGroupNameClickListener(this, item.name, sheet));
                sheet.findViewById(R.id.tv_email).setOnClickListener(new EnterEmailClickListener(this, item.name, sheet));
                sheet.show();
            });
            list.addView(row);
        }
    }

    /**
     * Builds a fresh dialog on each press, querying the documents again, with one clickable name
     * per document.
     */
    private void showShareDialog() {
        Dialog dialog = new Dialog(this, R.style.ThemeWithRoundShape);
        dialog.setContentView(R.layout.share_name_dialog);
        ((RadioGroup) dialog.findViewById(R.id.rg_share_as)).setOnCheckedChangeListener(new RadioSelectionListener(this));
        LinearLayout names = dialog.findViewById(R.id.ll_names);
        for (DocumentItem item : dbHelper.getDocuments()) {
            TextView row = (TextView) getLayoutInflater().inflate(R.layout.item_name, names, false);
            row.setText(item.name);
            row.setOnClickListener(new ShareNameClickListener(this, item, dialog));
            names.addView(row);
        }
        dialog.show();
    }

    /** Shares the document (its table name) as images when "Image" is selected, else as a PDF. */
    public void selectGroup(String tableName) {
        // Spaces are removed again when the table is looked up, which changes nothing: "My Scans"
        // becomes "MyScans" and stays "MyScans". The PDF carries the same name and no password.
        if ("Image".equals(selectedOption)) shareImages(tableName, null);
        else sharePdf(tableName, tableName, null, null, null);
    }

    /** The password dialog; mode "save" keeps the PDF, "share" sends it. */
    public void showPdfPasswordDialog(String name, String mode, String pdfName) {
        // passwordDialog has already wired the show and hide icons; only Done and Cancel are added
        // here.
        Dialog dialog = passwordDialog();
        EditText password = dialog.findViewById(R.id.et_enter_pswrd);
        EditText confirm = dialog.findViewById(R.id.et_confirm_pswrd);
        // The anonymous subclass overrides write, so an accepted password goes to this document
        // and PDF name rather than to GroupDocumentActivity.documentName.
        dialog.findViewById(R.id.tv_done).setOnClickListener(new PdfPasswordConfirmListener(this, password, confirm, dialog) {
            @Override
            protected void write(String pswrd) {
                // Only mode "share" sends the PDF; any other mode saves it.
                if ("share".equals(mode)) sharePdf(name, pdfName, pswrd, null, null);
                else savePdf(name, pdfName, pswrd);
            }
        });
        dialog.findViewById(R.id.tv_cancel).setOnClickListener(new DismissMainDialogListener(this, dialog));
        dialog.show();
    }
}
