/*
 * Saves the note editor's HTML back to the database and then closes the note screen. It shows a
 * confirmation toast, hides the soft keyboard, updates the imgnote column of the matching row, and
 * finishes the activity.
 */
package app.dialogs;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.sharecodepoint.docscannerpoint.activity.NoteActivity;

public class SaveNoteClickListener implements View.OnClickListener {
    private final NoteActivity activity;

    @Override
    public void onClick(View v) {
        Toast.makeText(activity, "Note Saved", Toast.LENGTH_SHORT).show();
        // getCurrentFocus() may be null, so the catch logs instead of crashing.
        try {
            ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        } catch (Exception e) {
            Log.e("KeyBoardUtil", e.toString(), e);
        }

        // Update the note content in database

        SQLiteDatabase db = activity.dbHelper.getWritableDatabase();
        ContentValues cont_val = new ContentValues();
        // getHtml() returns the editor's current markup, which replaces whatever was stored for
        // this image.
        cont_val.put("imgnote", activity.editor.getHtml());

        // Table name without spaces
        String table_name = activity.tableName.replace(" ", "");
        // The table name drops every space, so "My Scans" becomes "MyScans". Only rows whose
        // imgname equals activity.imageName are changed.
        db.update(table_name, cont_val, "imgname = ?",
                new String[]{String.valueOf(activity.imageName)});
        db.close();

        // The database is closed before finish(), so no connection from this save is left open
        // once the screen is gone.
        activity.finish();
    }

    public SaveNoteClickListener(NoteActivity activity) {
        this.activity = activity;

    }


}
