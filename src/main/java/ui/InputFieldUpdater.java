/*
 * Writes a formatted converted value into the given input field, then returns the view found
 * through the activity's delegate, using index as the view id.
 */
package ui;

import android.view.View;
import android.widget.EditText;

import com.zaltemex.temperature.MainActivity;

/** writes update the input fields */
public final class InputFieldUpdater {
  public InputFieldUpdater() {}

  public static View applyConversion(MainActivity what, double valueInOtherUnit, EditText inputField, int index) {
    inputField.setText(what.formatTemperature(valueInOtherUnit));
    return what.getDelegate().findViewById(index);
  }
}
