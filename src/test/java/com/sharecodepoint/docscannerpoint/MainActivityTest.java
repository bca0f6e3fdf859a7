/*
 * Exercises the main screen under Robolectric against the seeded "My Scans" document: listing and
 * opening it, saving and sharing it as PDF or images, renaming it, emailing it, and refusing bad
 * input. Each test builds a fresh activity after seeding, drives it through the row's menu sheet
 * and the Docs dialog helpers, then checks started intents, the saved PDF's page count or the
 * database.
 */
package com.sharecodepoint.docscannerpoint;

import static com.sharecodepoint.docscannerpoint.Docs.click;
import static com.sharecodepoint.docscannerpoint.Docs.dialog;
import static com.sharecodepoint.docscannerpoint.Docs.pdfPages;
import static com.sharecodepoint.docscannerpoint.Docs.setPasswords;
import static com.sharecodepoint.docscannerpoint.Docs.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.text.method.HideReturnsTransformationMethod;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lowagie.text.exceptions.BadPasswordException;
import com.sharecodepoint.docscannerpoint.activity.GroupDocumentActivity;
import com.sharecodepoint.docscannerpoint.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        // Seeding must come before the activity is built so that its first listing already holds
        // the document.
        Docs.addMyScans();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private LinearLayout rows() {
        return activity.findViewById(R.id.ll_documents);
    }

    /** Opens the document's menu sheet and taps one of its rows. */
    private void menu(int row) {
        // Always the first row, which holds the only seeded document.
        rows().getChildAt(0).findViewById(R.id.iv_menu).performClick();
        click(row);
    }

    private Intent sent() {
        // Robolectric removes the intent it returns, so each call yields the next started
        // activity, or null when none is left.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void listsDocumentsAndOpensOne() {
        assertEquals("My Scans", ((TextView) rows().getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        rows().getChildAt(0).performClick();
        // Tapping the row sets the static documentName before the screen is started.
        assertEquals("My Scans", GroupDocumentActivity.documentName);
        assertEquals(GroupDocumentActivity.class.getName(), sent().getComponent().getClassName());
    }

    @Test
    public void savesPdfOnePagePerImage() throws Exception {
        menu(R.id.tv_save_pdf);
        click(R.id.rl_save_pdf);
        // The field is prefilled with the document name; the test then saves under Scan1 instead.
        assertEquals("My Scans", ((EditText) dialog().findViewById(R.id.et_pdf_name)).getText().toString());
        type(R.id.et_pdf_name, "Scan1");
        click(R.id.tv_done);
        // Two seeded pages give two PDF pages, one per stored image.
        assertEquals(2, pdfPages("Scan1", null));
        assertFalse(dialog().isShowing());
    }

    @Test
    public void savesPasswordPdfThatOpensOnlyWithIt() throws Exception {
        menu(R.id.tv_save_pdf);
        click(R.id.rl_save_pdf_pswrd);
        // The show icon is expected to switch the field to visible text.
        click(R.id.iv_enter_pswrd_show);
        assertTrue(((EditText) dialog().findViewById(R.id.et_enter_pswrd)).getTransformationMethod() instanceof HideReturnsTransformationMethod);
        setPasswords("secret", "secret");
        click(R.id.tv_done);
        // The PDF is saved under the document's own name and opens only with the password; opening
        // without one throws.
        assertEquals(2, pdfPages("My Scans", "secret"));
        assertThrows(BadPasswordException.class, () -> pdfPages("My Scans", null));
    }

    @Test
    public void sharesPdfImagesAndPasswordPdf() throws Exception {
        menu(R.id.tv_share);
        click(R.id.rl_share_pdf);
        Intent pdf = sent();
        assertEquals(Intent.ACTION_SEND, pdf.getAction());
        assertEquals("application/pdf", pdf.getType());
        // A content scheme means the file is shared as a provider Uri, which is why Docs resets
        // the FileProvider cache for each test.
        assertEquals("content", ((Uri) pdf.getParcelableExtra(Intent.EXTRA_STREAM)).getScheme());

        menu(R.id.tv_share);
        click(R.id.rl_share_img);
        Intent images = sent();
        assertEquals(Intent.ACTION_SEND_MULTIPLE, images.getAction());
        // Images go out together in one multiple-send intent with one stream per page.
        assertEquals(2, images.getParcelableArrayListExtra(Intent.EXTRA_STREAM).size());

        menu(R.id.tv_share);
        click(R.id.rl_share_pdf_pswrd);
        setPasswords("pw", "pw");
        click(R.id.tv_done);
        assertEquals("application/pdf", sent().getType());
        assertEquals(2, pdfPages("My Scans", "pw"));
    }

    @Test
    public void renamesDocumentAndItsTable() {
        menu(R.id.tv_rename);
        type(R.id.et_group_name, "Work Notes");
        click(R.id.tv_done);
        assertEquals("Work Notes", ((TextView) rows().getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        // The page table is renamed with its space removed and keeps both rows.
        assertEquals(2, activity.dbHelper.getReadableDatabase().rawQuery("SELECT * FROM WorkNotes", null).getCount());
    }

    @Test
    public void emailsPdfThroughGmail() {
        menu(R.id.tv_email);
        type(R.id.et_emailId, "someone@example.com");
        click(R.id.tv_done);
        Intent mail = sent();
        // The intent is aimed at one mail app package and carries the typed address as its first
        // recipient.
        assertEquals("com.google.android.gm", mail.getPackage());
        assertEquals("someone@example.com", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertEquals("application/pdf", mail.getType());
    }

    @Test
    public void sharesByNameAsSelected() {
        activity.findViewById(R.id.btn_share).performClick();
        // The share button lists document names in a dialog; with the default option, tapping a
        // name shares a PDF.
        LinearLayout names = dialog().findViewById(R.id.ll_names);
        names.getChildAt(0).performClick();
        assertEquals("application/pdf", sent().getType());

        activity.findViewById(R.id.btn_share).performClick();
        // Choosing the image option records "Image" on the activity, and the next pick shares a
        // JPEG.
        click(R.id.rb_image);
        assertEquals("Image", activity.selectedOption);
        ((LinearLayout) dialog().findViewById(R.id.ll_names)).getChildAt(0).performClick();
        assertEquals("image/jpeg", sent().getType());
    }

    @Test
    public void refusesBadInput() {
        menu(R.id.tv_save_pdf);
        click(R.id.rl_save_pdf);
        // A blank name counts as empty: the dialog stays open and a toast says why.
        type(R.id.et_pdf_name, " ");
        assertTrue(click(R.id.tv_done).isShowing());
        assertEquals("Please Enter PDF Name!", ShadowToast.getTextOfLatestToast());

        // Opened directly; mismatched and then empty passwords both keep it open.
        activity.showPdfPasswordDialog("My Scans", "save", "Locked");
        setPasswords("a", "b");
        assertTrue(click(R.id.tv_done).isShowing());
        setPasswords("", "");
        assertTrue(click(R.id.tv_done).isShowing());
        click(R.id.tv_cancel);

        menu(R.id.tv_email);
        type(R.id.et_emailId, "not-an-address");
        assertTrue(click(R.id.tv_done).isShowing());
        click(R.id.tv_cancel);

        // An empty name and a name starting with a digit are both refused.
        for (String name : new String[]{"", "3 pages"}) {
            menu(R.id.tv_rename);
            type(R.id.et_group_name, name);
            assertTrue(click(R.id.tv_done).isShowing());
            click(R.id.tv_cancel);
        }
        // Nothing changed: the stored name is the same and no activity was started during the
        // whole test.
        assertEquals("My Scans", activity.dbHelper.getDocuments().get(0).name);
        assertNull(sent());
    }
}
