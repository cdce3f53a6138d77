/*
 * isBlank reuses trim, so both share one white space test; trim scans inward from each end and
 * returns a subSequence of the input.
 */
package text;

import util.parcel.SafeParcelWriter;

/** Trims and tests text with SafeParcelWriter.isSpaceChar as the white space test. */
public final class StringUtils {
    private StringUtils() {}

    /** The text without its leading and trailing white space. */
    public static CharSequence trim(CharSequence text) {
        int start = 0;
        int end = text.length();
        while (start < end && SafeParcelWriter.isSpaceChar(text.charAt(start))) {
            start++;
        }
        // Bounding by start keeps the scans from crossing: for "  ", start reaches 2 and this loop
        // never runs.
        while (end > start && SafeParcelWriter.isSpaceChar(text.charAt(end - 1))) {
            end--;
        }
        return text.subSequence(start, end);
    }

    /** True for empty text or text of white space only. */
    public static boolean isBlank(CharSequence text) {
        return trim(text).length() == 0;
    }
}
