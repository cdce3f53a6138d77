/*
 * Single-method interface applying defaults to an object it is handed.
 */
package shared;

public interface ListenerEvent {
    void applyDefaults(Object object);
}
