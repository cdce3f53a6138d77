/*
 * Single-method callback handed a StatusFactory.Status to read its code.
 */
package shared;

/** Receives a status. */
public interface StatusListener {
    void onStatus(StatusFactory.Status status);
}
