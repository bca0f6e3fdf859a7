/*
 * Toggles a numbered list in the note editor: each tap runs RE.setNumbers() inside the editor's
 * WebView through a javascript: URL.
 */
package app.dialogs;

import android.view.View;

import com.sharecodepoint.docscannerpoint.activity.NoteActivity;

/**
 * Sends the numbered list command to the note editor.
 */
public class NumbersClickListener implements View.OnClickListener {
    private final NoteActivity activity;

    public NumbersClickListener(NoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.editor.loadUrl("javascript:RE.setNumbers();");
    }
}
