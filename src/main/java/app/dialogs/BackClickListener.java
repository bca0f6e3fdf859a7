/*
 * Turns a tap into a call to the note activity's onBackPressed, so this view acts like the system
 * back key.
 */
package app.dialogs;

import android.view.View;

import com.sharecodepoint.docscannerpoint.activity.NoteActivity;

public class BackClickListener implements View.OnClickListener {
    private final NoteActivity activity;

    public BackClickListener(NoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
