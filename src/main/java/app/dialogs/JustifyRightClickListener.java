/*
 * Applies right alignment in the note editor: each tap sends RE.setJustifyRight() to the editor's
 * WebView as a javascript: URL.
 */
package app.dialogs;

import android.view.View;

import com.sharecodepoint.docscannerpoint.activity.NoteActivity;

/**
 * Sends the right-align command to the note editor.
 */
public class JustifyRightClickListener implements View.OnClickListener {
    private final NoteActivity activity;

    public JustifyRightClickListener(NoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.editor.loadUrl("javascript:RE.setJustifyRight();");
    }
}
