/*
 * Appends a formatted temperature and then a suffix to the caller's builder, changing that builder
 * in place.
 */
package ui;

import com.zaltemex.temperature.MainActivity;

/** prepares new string */
public final class StringAppender {
  public StringAppender() {}

  public static void appendConverted(MainActivity what, double valueInOtherUnit, StringBuilder sb, String appendix) {
    sb.append(what.formatTemperature(valueInOtherUnit));
    sb.append(appendix);
  }
}
