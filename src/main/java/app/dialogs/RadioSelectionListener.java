/*
 * Copies the label of whichever radio button becomes checked into MainActivity.selectedOption, so
 * the activity holds the text of the latest choice.
 */
package app.dialogs;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.sharecodepoint.docscannerpoint.activity.MainActivity;

public class RadioSelectionListener implements RadioGroup.OnCheckedChangeListener {
    private final MainActivity activity;

    public RadioSelectionListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        RadioButton selectedRadioButton = radioGroup.findViewById(checkedId);
        // Only a button that is checked overwrites selectedOption; otherwise the previous label
        // stays.
        if (selectedRadioButton.isChecked()) {
            activity.selectedOption = (String) selectedRadioButton.getText();
        }
    }
}
