/*
 * Processor that only holds one int, set once at construction.
 */
package shared;

/** A Processor built from an int. */
public final class BasicProcessor implements Processor {
    public final int value;

    public BasicProcessor(int value) {
        this.value = value;
    }
}
