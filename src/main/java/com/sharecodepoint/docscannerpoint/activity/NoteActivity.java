/*
 * Editor for the note of one page. The page is identified by the intent extras tableName and
 * imageName, and its stored HTML is loaded into a RichEditor. Each toolbar button gets a listener
 * built with this activity, so editor, tableName and imageName are public for those listeners to
 * reach.
 */
package com.sharecodepoint.docscannerpoint.activity;

import android.os.Bundle;

import com.sharecodepoint.docscannerpoint.R;

import app.dialogs.BackClickListener;
import app.dialogs.BulletsClickListener;
import app.dialogs.JustifyCenterClickListener;
import app.dialogs.JustifyLeftClickListener;
import app.dialogs.JustifyRightClickListener;
import app.dialogs.NumbersClickListener;
import app.dialogs.SaveNoteClickListener;
import app.dialogs.TodoInsertClickListener;
import app.dialogs.UndoClickListener;
import jp.wasabeef.richeditor.RichEditor;

/**
 * The note of one page (extras tableName and imageName), edited in a rich text editor.
 */
public class NoteActivity extends BaseActivity {
    public RichEditor editor;
    public String tableName;
    public String imageName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_note);
        // Both extras must be present, because getNote calls tableName on the name, which would
        // throw on null.
        tableName = getIntent().getStringExtra("tableName");
        imageName = getIntent().getStringExtra("imageName");
        editor = findViewById(R.id.editor);
        // getNote returns null when no row has this imgname or its note is empty; the editor then
        // starts blank.
        String note = dbHelper.getNote(tableName, imageName);
        if (note != null) editor.setHtml(note);
        findViewById(R.id.btn_back).setOnClickListener(new BackClickListener(this));
        findViewById(R.id.btn_bullets).setOnClickListener(new BulletsClickListener(this));
        findViewById(R.id.btn_numbers).setOnClickListener(new NumbersClickListener(this));
        findViewById(R.id.btn_left).setOnClickListener(new JustifyLeftClickListener(this));
        findViewById(R.id.btn_center).setOnClickListener(new JustifyCenterClickListener(this));
        findViewById(R.id.btn_right).setOnClickListener(new JustifyRightClickListener(this));
        findViewById(R.id.btn_todo).setOnClickListener(new TodoInsertClickListener(this));
        findViewById(R.id.btn_undo).setOnClickListener(new UndoClickListener(this));
        findViewById(R.id.btn_save).setOnClickListener(new SaveNoteClickListener(this));
    }
}
