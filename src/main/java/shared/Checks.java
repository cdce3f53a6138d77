/*
 * Static helpers that throw NullPointerException with the given name in the message; the private
 * constructor stops instantiation.
 */
package shared;

/** Checks shared by the activity and its listeners. */
public final class Checks {
    private Checks() {}

    /** Throws a NullPointerException naming the value when it is null. */
    public static void checkNotNull(Object value, String name) {
        if (value == null) {
            throw new NullPointerException(name + " must not be null");
        }
    }

    /** Throws a NullPointerException, saying that the property was used before it was set. */
    public static void throwUninitialized(String name) {
        // Throws every time, so a caller never continues past this call.
        throw new NullPointerException("property " + name + " was used before it was set");
    }
}
