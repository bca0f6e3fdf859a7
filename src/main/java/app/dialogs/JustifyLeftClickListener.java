/*
 * Applies left alignment in the note editor: each tap sends RE.setJustifyLeft() to the editor's
 * WebView as a javascript: URL.
 */
package app.dialogs;

import android.view.View;

import com.sharecodepoint.docscannerpoint.activity.NoteActivity;

/**
 * Sends the left-align command to the note editor.
 */
public class JustifyLeftClickListener implements View.OnClickListener {
    private final NoteActivity activity;

    public JustifyLeftClickListener(NoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.editor.loadUrl("javascript:RE.setJustifyLeft();");
    }
}
