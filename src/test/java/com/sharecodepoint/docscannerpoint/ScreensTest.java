/*
 * Tests the document, note, preview and edit screens under Robolectric against the seeded "My
 * Scans" document. The document screens are started with no extras and find the document through
 * the static GroupDocumentActivity.documentName, while the note screen takes its table and page
 * names as extras. Each test starts a screen, taps its buttons and dialogs through Docs, then
 * checks the started intent, editor commands, the stored note or the saved PDF.
 */
package com.sharecodepoint.docscannerpoint;

import static com.sharecodepoint.docscannerpoint.Docs.click;
import static com.sharecodepoint.docscannerpoint.Docs.dialog;
import static com.sharecodepoint.docscannerpoint.Docs.pdfPages;
import static com.sharecodepoint.docscannerpoint.Docs.setPasswords;
import static com.sharecodepoint.docscannerpoint.Docs.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.lowagie.text.exceptions.BadPasswordException;
import com.sharecodepoint.docscannerpoint.activity.GroupDocumentActivity;
import com.sharecodepoint.docscannerpoint.activity.NoteActivity;
import com.sharecodepoint.docscannerpoint.activity.SavedDocumentPreviewActivity;
import com.sharecodepoint.docscannerpoint.activity.SavedEditDocumentActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import jp.wasabeef.richeditor.RichEditor;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    @Before
    public void setUp() throws Exception {
        Docs.addMyScans();
        // Reset before every test because the static name persists and the rename test changes it
        // to Work Notes.
        GroupDocumentActivity.documentName = "My Scans";
    }

    private static <T extends Activity> T start(Class<T> screen) {
        // setup() runs create, start and resume, so views are ready when it returns.
        return Robolectric.buildActivity(screen).setup().get();
    }

    private static <T extends Activity> T start(Intent intent, Class<T> screen) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static String next(Activity activity) {
        // Pops the next started intent and gives its target class name; throws if nothing was
        // started.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void documentSharesPdfThroughGmailAndOpensNotesAndPreview() {
        GroupDocumentActivity activity = start(GroupDocumentActivity.class);
        activity.findViewById(R.id.btn_share).performClick();
        // The mail row sends a PDF to one mail app package and closes the share dialog.
        click(R.id.tv_gmail);
        Intent mail = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.google.android.gm", mail.getPackage());
        assertEquals("application/pdf", mail.getType());
        assertFalse(dialog().isShowing());

        LinearLayout pages = activity.findViewById(R.id.ll_pages);
        // One row per seeded page.
        assertEquals(2, pages.getChildCount());
        pages.getChildAt(1).performClick();
        Intent note = shadowOf(activity).getNextStartedActivity();
        // Tapping a page opens its note, passing the page name and the document name, space
        // included, as the table name.
        assertEquals("page2", note.getStringExtra("imageName"));
        assertEquals("My Scans", note.getStringExtra("tableName"));

        activity.findViewById(R.id.btn_preview).performClick();
        assertEquals(SavedDocumentPreviewActivity.class.getName(), next(activity));
    }

    private NoteActivity note() {
        // Opens the note for page2 with the same extras the document screen sends.
        return start(new Intent().putExtra("tableName", "My Scans").putExtra("imageName", "page2"), NoteActivity.class);
    }

    @Test
    public void noteToolbarSendsEditorCommands() {
        NoteActivity activity = note();
        RichEditor editor = activity.editor;
        // The editor starts with page2's stored note.
        assertEquals("<p>page2</p>", editor.getHtml());
        int[] buttons = {R.id.btn_bullets, R.id.btn_numbers, R.id.btn_left, R.id.btn_center, R.id.btn_right, R.id.btn_undo, R.id.btn_todo};
        String[] urls = {"setBullets();", "setNumbers();", "setJustifyLeft();", "setJustifyCenter();", "setJustifyRight();", "undo();", "setTodo('"};
        for (int i = 0; i < buttons.length; i++) {
            activity.findViewById(buttons[i]).performClick();
            assertTrue(shadowOf(editor).getLastLoadedUrl().startsWith("javascript:RE." + urls[i]));
        }
        activity.findViewById(R.id.btn_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void noteSaveWritesEditorHtmlIntoPage() {
        NoteActivity activity = note();
        activity.editor.setHtml("<b>signed</b>");
        // Saving finishes the screen; a second note screen then reads page2's new HTML from the
        // database, while page1 keeps its seeded note.
        activity.findViewById(R.id.btn_save).performClick();
        assertTrue(activity.isFinishing());
        assertEquals("<b>signed</b>", note().dbHelper.getNote("My Scans", "page2"));
        assertEquals("<p>page1</p>", activity.dbHelper.getNote("My Scans", "page1"));
    }

    @Test
    public void previewRenamesDocumentAndRefusesDigitFirstName() {
        SavedDocumentPreviewActivity activity = start(SavedDocumentPreviewActivity.class);
        activity.findViewById(R.id.btn_options).performClick();
        click(R.id.tv_rename);
        assertEquals("My Scans", ((EditText) dialog().findViewById(R.id.et_group_name)).getText().toString());
        // A name starting with a digit is refused and the dialog stays open; a trailing space is
        // trimmed before the name is saved.
        type(R.id.et_group_name, "9 Notes");
        assertTrue(click(R.id.tv_done).isShowing());
        type(R.id.et_group_name, "Work Notes ");
        click(R.id.tv_done);
        assertEquals("Work Notes", activity.documentName);
        // Both the screen's own name and the static one read by the document screen are updated,
        // and the page table becomes WorkNotes with both rows.
        assertEquals("Work Notes", GroupDocumentActivity.documentName);
        assertEquals(2, activity.dbHelper.getReadableDatabase().rawQuery("SELECT * FROM WorkNotes", null).getCount());

        activity.findViewById(R.id.btn_edit).performClick();
        assertEquals(SavedEditDocumentActivity.class.getName(), next(activity));
    }

    @Test
    public void previewSetsPdfPassword() throws Exception {
        start(SavedDocumentPreviewActivity.class).findViewById(R.id.btn_options).performClick();
        click(R.id.tv_set_password);
        // Different entries are refused; equal ones write the PDF under the document's name, which
        // opens with that password and throws with another.
        setPasswords("one", "two");
        assertTrue(click(R.id.tv_done).isShowing());
        setPasswords("one", "one");
        click(R.id.tv_done);
        assertEquals(2, pdfPages("My Scans", "one"));
        assertThrows(BadPasswordException.class, () -> pdfPages("My Scans", "two"));
    }

    @Test
    public void editSetsPdfPasswordWithShowAndHideIcons() throws Exception {
        start(SavedEditDocumentActivity.class).findViewById(R.id.btn_set_password).performClick();
        EditText password = dialog().findViewById(R.id.et_enter_pswrd);
        // The show and hide icons switch the password field between visible and masked text.
        click(R.id.iv_enter_pswrd_show);
        assertTrue(password.getTransformationMethod() instanceof HideReturnsTransformationMethod);
        click(R.id.iv_enter_pswrd_hide);
        assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);
        setPasswords("", "");
        // Empty passwords are refused and the dialog stays open.
        assertTrue(click(R.id.tv_done).isShowing());
        setPasswords("key", "key");
        click(R.id.tv_done);
        assertEquals(2, pdfPages("My Scans", "key"));
        assertThrows(BadPasswordException.class, () -> pdfPages("My Scans", null));
    }
}
