/*
 * Seeds the app database with one document, "My Scans", and its page table. It also gives tests
 * short helpers that act on whichever dialog was shown last and that count the pages of a saved
 * PDF. The dialog helpers always look up the latest dialog, so a click that opens a new dialog
 * moves all later calls onto it.
 */
package com.sharecodepoint.docscannerpoint;

import android.app.Dialog;
import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.widget.EditText;

import androidx.core.content.FileProvider;

import com.lowagie.text.pdf.PdfReader;
import com.sharecodepoint.docscannerpoint.db.DBHelper;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.reflect.Field;
import java.util.Map;

import javax.imageio.ImageIO;

/** Test data: the document "My Scans" with two JPEG pages, and dialog and PDF helpers. */
public final class Docs {
    public static void addMyScans() throws Exception {
        // A black 40 by 60 JPEG; both pages store these same bytes.
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(40, 60, BufferedImage.TYPE_INT_RGB), "jpg", jpeg);
        SQLiteDatabase db = new DBHelper(RuntimeEnvironment.getApplication()).getWritableDatabase();
        // The page table is named after the document without its space, the same form the rename
        // tests expect for WorkNotes.
        db.execSQL("INSERT INTO documents (name) VALUES (?)", new Object[]{"My Scans"});
        db.execSQL("CREATE TABLE MyScans (imgname TEXT, img BLOB, imgnote TEXT)");
        for (String page : new String[]{"page1", "page2"}) {
            ContentValues values = new ContentValues();
            values.put("imgname", page);
            values.put("img", jpeg.toByteArray());
            values.put("imgnote", "<p>" + page + "</p>");
            db.insert("MyScans", null, values);
        }
        db.close();
        // FileProvider keeps each authority's roots in a static cache; each test has new folders.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    public static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    public static Dialog click(int id) {
        // Returns the latest dialog after the click, which is the new one if the click opened a
        // dialog.
        dialog().findViewById(id).performClick();
        return dialog();
    }

    public static void type(int id, String text) {
        ((EditText) dialog().findViewById(id)).setText(text);
    }

    /** Pages of the app's PDF; throws when the password doesn't open it. */
    public static int pdfPages(String name, String password) throws Exception {
        File pdf = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), name + ".pdf");
        // A null password opens an unprotected PDF; a given password is turned into bytes with the
        // platform default charset.
        return new PdfReader(pdf.getPath(), password == null ? null : password.getBytes()).getNumberOfPages();
    }

    public static void setPasswords(String password, String confirm) {
        type(R.id.et_enter_pswrd, password);
        type(R.id.et_confirm_pswrd, confirm);
    }
}
