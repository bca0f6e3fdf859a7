/*
 * Base activity for every screen, holding one DBHelper that onCreate opens, so nothing here works
 * before onCreate has run. A document's page rows come from getPages, and each method reads them
 * its own way. makePdf turns each row's JPEG bytes into one A4 page of a PDF; savePdf and sharePdf
 * wrap it. shareImages copies the bytes into .jpg files in the cache, and send hands any file list
 * to another app through FileProvider URIs. showPages fills a container with the page images.
 * passwordDialog builds the masked two-field password dialog, which callers finish wiring and
 * show.
 */
package com.sharecodepoint.docscannerpoint.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputType;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.lowagie.text.Document;
import com.lowagie.text.Image;
import com.lowagie.text.PageSize;
import com.lowagie.text.pdf.PdfWriter;
import com.sharecodepoint.docscannerpoint.R;
import com.sharecodepoint.docscannerpoint.db.DBHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ads.NativeAdLoader;
import app.dialogs.DialogSetup;
import app.dialogs.DialogWindowSizer;
import app.dialogs.HidePasswordToggleListener;
import app.dialogs.ShowPasswordToggleListener;

/**
 * What every screen shares: the database, a document's PDF and sending files.
 */
public class BaseActivity extends Activity {
    /**
     * Null until onCreate runs; subclasses call super.onCreate first, so it is set before they
     * query anything.
     */
    public DBHelper dbHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dbHelper = new DBHelper(this);
    }

    /** Writes the document's pages, one page an image, to pdfName.pdf; with a password it is encrypted. */
    public File makePdf(String name, String pdfName, String password) {
        // The file sits in the app's external files directory, and FileOutputStream replaces an
        // existing file of the same name.
        File file = new File(getExternalFilesDir(null), pdfName + ".pdf");
        // Zero margins on every side, so a scaled image can fill the whole A4 page.
        Document document = new Document(PageSize.A4, 0, 0, 0, 0);
        // The try-with-resources closes the cursor and the file stream whether the PDF completes
        // or fails; every exception lands in the catch below.
        try (Cursor pages = dbHelper.getPages(name); FileOutputStream out = new FileOutputStream(file)) {
            PdfWriter writer = PdfWriter.getInstance(document, out);
            // A null password leaves the PDF unencrypted; otherwise the typed password becomes the
            // user password with AES 128, and only printing is allowed.
            if (password != null) {
                writer.setEncryption(password.getBytes(), null, PdfWriter.ALLOW_PRINTING, PdfWriter.ENCRYPTION_AES_128);
            }
            document.open();
            while (pages.moveToNext()) {
                // Column 1 is img, the JPEG bytes stored for the page.
                Image image = Image.getInstance(pages.getBlob(1));
                // Scaling keeps the aspect ratio inside A4's 595 x 842 points; for example, a 1190
                // x 1684 image is halved to 595 x 842.
                image.scaleToFit(PageSize.A4.getWidth(), PageSize.A4.getHeight());
                // A new page is started before each image, so every page image gets its own PDF
                // page.
                document.newPage();
                document.add(image);
            }
            document.close();
            return file;
        } catch (Exception e) {
            // Any failure shows the reason and returns null, so callers must check for null.
            Toast.makeText(this, "Could not make the PDF: " + e.getMessage(), Toast.LENGTH_SHORT).show();
            return null;
        }
    }

    /**
     * Returns null on failure without a second message, because makePdf has already shown one.
     */
    public File savePdf(String name, String pdfName, String password) {
        File pdf = makePdf(name, pdfName, password);
        if (pdf != null) Toast.makeText(this, "PDF saved to " + pdf.getPath(), Toast.LENGTH_SHORT).show();
        return pdf;
    }

    /**
     * If makePdf fails it returns null, and nothing is sent.
     */
    public void sharePdf(String name, String pdfName, String password, String app, String email) {
        File pdf = makePdf(name, pdfName, password);
        if (pdf != null) send(Collections.singletonList(pdf), "application/pdf", app, email);
    }

    /**
     * Each page is written to the cache as imgname.jpg; two pages with the same imgname would
     * write the same file. The first failure stops the loop and shows a message, and nothing is
     * sent.
     */
    public void shareImages(String name, String app) {
        List<File> files = new ArrayList<>();
        try (Cursor pages = dbHelper.getPages(name)) {
            while (pages.moveToNext()) {
                File file = new File(getCacheDir(), pages.getString(0) + ".jpg");
                try (FileOutputStream out = new FileOutputStream(file)) {
                    out.write(pages.getBlob(1));
                }
                files.add(file);
            }
        } catch (Exception e) {
            Toast.makeText(this, "Could not share the images: " + e.getMessage(), Toast.LENGTH_SHORT).show();
            return;
        }
        send(files, "image/jpeg", app, null);
    }

    /** Sends the files through FileProvider URIs, to Gmail's package for "gmail", to email when given. */
    public void send(List<File> files, String type, String app, String email) {
        ArrayList<Uri> uris = new ArrayList<>();
        // The authority is the package name plus ".provider", which must match the FileProvider
        // declared for the app; getUriForFile throws for a file outside that provider's configured
        // paths.
        for (File file : files) uris.add(FileProvider.getUriForFile(this, getPackageName() + ".provider", file));
        // Exactly one file uses ACTION_SEND with a single stream; any other count, zero included,
        // uses ACTION_SEND_MULTIPLE with the list.
        Intent intent = new Intent(uris.size() == 1 ? Intent.ACTION_SEND : Intent.ACTION_SEND_MULTIPLE);
        intent.setType(type);
        if (uris.size() == 1) intent.putExtra(Intent.EXTRA_STREAM, uris.get(0));
        else intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
        if (email != null) intent.putExtra(Intent.EXTRA_EMAIL, new String[]{email});
        // Only the exact string "gmail" pins the Gmail package; null or any other value lets the
        // system choose. startActivity throws ActivityNotFoundException if no app can take the
        // intent.
        if ("gmail".equals(app)) intent.setPackage("com.google.android.gm");
        // Without this read grant the receiving app could not open the content URIs.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(intent);
    }

    /** Shows the document's pages in the container; with notes, tapping a page opens its note. */
    public void showPages(String name, LinearLayout container, boolean notes) {
        // Clearing first lets callers run this again from onResume without stacking duplicate
        // pages.
        container.removeAllViews();
        try (Cursor pages = dbHelper.getPages(name)) {
            while (pages.moveToNext()) {
                ImageView page = new ImageView(this);
                byte[] jpeg = pages.getBlob(1);
                // Each page is decoded at full size from its stored JPEG bytes.
                page.setImageBitmap(BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length));
                page.setAdjustViewBounds(true);
                container.addView(page, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                String imageName = pages.getString(0);
                // imageName is captured per row, so each tap opens the note of its own page;
                // NoteActivity reads these two extras.
                if (notes) page.setOnClickListener(v -> startActivity(new Intent(this, NoteActivity.class)
                        .putExtra("tableName", name).putExtra("imageName", imageName)));
            }
        }
    }

    /** The set_pdf_pswrd dialog, both fields masked, each with its show and hide icons wired. */
    public Dialog passwordDialog() {
        Dialog dialog = new Dialog(this, R.style.ThemeWithRoundShape);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.set_pdf_pswrd);
        // A transparent window lets the rounded theme's shape show, and the window spans the full
        // width at content height. Because both flags are false, neither back nor an outside touch
        // closes the dialog, only its own buttons.
        DialogSetup.apply(Color.TRANSPARENT, DialogWindowSizer.resize(dialog, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT), dialog, false, false);
        NativeAdLoader.load(this, null, dialog.findViewById(R.id.admob_native_container), dialog.findViewById(R.id.native_ad_view));
        Typeface font = Typeface.createFromAsset(getAssets(), "font/inter_medium.ttf");
        // Each row lists a field, its show icon and its hide icon, in that order; the loop reads
        // them by index 0, 1 and 2.
        int[][] fields = {{R.id.et_enter_pswrd, R.id.iv_enter_pswrd_show, R.id.iv_enter_pswrd_hide},
                {R.id.et_confirm_pswrd, R.id.iv_confirm_pswrd_show, R.id.iv_confirm_pswrd_hide}};
        for (int[] ids : fields) {
            EditText field = dialog.findViewById(ids[0]);
            ImageView show = dialog.findViewById(ids[1]);
            ImageView hide = dialog.findViewById(ids[2]);
            field.setTypeface(font);
            // TYPE_CLASS_TEXT with the password variation starts each field masked.
            field.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            show.setOnClickListener(new ShowPasswordToggleListener(this, show, hide, field));
            hide.setOnClickListener(new HidePasswordToggleListener(this, show, hide, field));
        }
        return dialog;
    }
}
