/*
 * Appends a formatted temperature to the caller's builder and shows the builder's whole text,
 * including anything appended earlier, in the view.
 */
package ui;

import android.widget.TextView;

import com.zaltemex.temperature.MainActivity;

/** writes update the label fields */
public final class TextViewUpdater {
  public TextViewUpdater(){}

  public static void appendAndShow(MainActivity what, double valueInOtherUnit, StringBuilder sb, TextView view) {
    sb.append(what.formatTemperature(valueInOtherUnit));
    view.setText(sb.toString());
  }
}
