/*
 * Applies center alignment in the note editor: each tap runs RE.setJustifyCenter() in the editor's
 * WebView through a javascript: URL.
 */
package app.dialogs;

import android.view.View;

import com.sharecodepoint.docscannerpoint.activity.NoteActivity;

/**
 * Sends the center-align command to the note editor.
 */
public class JustifyCenterClickListener implements View.OnClickListener {
    private final NoteActivity activity;

    public JustifyCenterClickListener(NoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.editor.loadUrl("javascript:RE.setJustifyCenter();");
    }
}
