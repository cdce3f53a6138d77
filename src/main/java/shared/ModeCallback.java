/*
 * Immutable value carrying only the final public mode number.
 */
package shared;

/** A callback for one mode, built from its number. */
public final class ModeCallback {
    public final int mode;

    public ModeCallback(int mode) {
        this.mode = mode;
    }
}
