/*
 * Immutable: the mode is final and public, with no other state.
 */
package shared;

/** An action for one mode, built from its number. */
public final class ModeAction {
    public final int mode;

    public ModeAction(int mode) {
        this.mode = mode;
    }
}
