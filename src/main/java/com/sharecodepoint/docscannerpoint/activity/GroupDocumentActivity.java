/*
 * Screen for the document named in the static documentName, which callers must set before starting
 * it. onResume redraws the name and pages, so changes made elsewhere appear on return. Share opens
 * a bottom sheet of options, and Preview opens SavedDocumentPreviewActivity.
 */
package com.sharecodepoint.docscannerpoint.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.sharecodepoint.docscannerpoint.R;

import app.dialogs.DismissDialogListener;
import app.dialogs.GmailShareClickListener;

/**
 * A document's pages; tapping a page opens its note.
 */
public class GroupDocumentActivity extends BaseActivity {
    /**
     * This static field is shared by every screen: MainActivity sets it before opening this
     * screen, and the preview, edit and default password code read it.
     */
    public static String documentName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_document);
        findViewById(R.id.btn_share).setOnClickListener(v -> {
            BottomSheetDialog sheet = new BottomSheetDialog(this);
            sheet.setContentView(R.layout.sheet_share);
            sheet.findViewById(R.id.tv_gmail).setOnClickListener(new GmailShareClickListener(this, sheet));
            sheet.findViewById(R.id.iv_close).setOnClickListener(new DismissDialogListener(this, sheet));
            sheet.show();
        });
        findViewById(R.id.btn_preview).setOnClickListener(v -> startActivity(new Intent(this, SavedDocumentPreviewActivity.class)));
    }

    @Override
    protected void onResume() {
        super.onResume();
        ((TextView) findViewById(R.id.tv_name)).setText(documentName);
        // true makes each page open its note when tapped.
        showPages(documentName, findViewById(R.id.ll_pages), true);
    }

    /** "Single" sends the document's PDF, otherwise its page images; to Gmail's package for "gmail". */
    public void shareDocument(String mode, String app) {
        // Only the exact string "Single" sends a PDF, named after the document and without a
        // password; any other mode, null included, sends images.
        if ("Single".equals(mode)) sharePdf(documentName, documentName, null, app, null);
        else shareImages(documentName, app);
    }
}
