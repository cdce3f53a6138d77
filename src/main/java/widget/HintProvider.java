/*
 * Single-method interface whose implementer returns the hint as a CharSequence.
 */
package widget;

/** A view parent that gives the hint of the field inside it. */
public interface HintProvider {
    CharSequence getHint();
}
