/*
 * Inserts a to-do item into the note editor by sending two JavaScript calls in order:
 * RE.prepareInsert() and then RE.setTodo with the current time in milliseconds.
 */
package app.dialogs;

import android.view.View;

import com.sharecodepoint.docscannerpoint.activity.NoteActivity;

import jp.wasabeef.richeditor.RichEditor;

public class TodoInsertClickListener implements View.OnClickListener {
    private final NoteActivity activity;

    @Override
    public void onClick(View v) {
        RichEditor editor = activity.editor;

        // Create a TODO item keyed by the current time
        editor.loadUrl("javascript:RE.prepareInsert();");
        // The timestamp is placed inside single quotes in the script, so the editor receives it as
        // a string.
        editor.loadUrl("javascript:RE.setTodo('" + System.currentTimeMillis() + "');");
    }

    public TodoInsertClickListener(NoteActivity activity) {
        this.activity = activity;

    }

}
