/*
 * Toggles a bulleted list in the note editor: each tap runs the JavaScript call RE.setBullets()
 * inside the editor's WebView through a javascript: URL.
 */
package app.dialogs;

import android.view.View;

import com.sharecodepoint.docscannerpoint.activity.NoteActivity;

/**
 * Sends the bullet list command to the note editor.
 */
public class BulletsClickListener implements View.OnClickListener {
    private final NoteActivity activity;

    public BulletsClickListener(NoteActivity activity) {
        this.activity = activity;

    }

    @Override
    public void onClick(View v) {
        activity.editor.loadUrl("javascript:RE.setBullets();");
    }
}
