/*
 * Each tap runs RE.undo() once in the WebView behind activity.editor, loaded as a javascript: URL.
 */
package app.dialogs;

import android.view.View;

import com.sharecodepoint.docscannerpoint.activity.NoteActivity;

/**
 * Sends the undo command to the note editor.
 */
public class UndoClickListener implements View.OnClickListener {
    private final NoteActivity activity;

    public UndoClickListener(NoteActivity activity) {
        this.activity = activity;

    }

    @Override
    public void onClick(View v) {
        activity.editor.loadUrl("javascript:RE.undo();");
    }
}
