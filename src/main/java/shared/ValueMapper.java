/*
 * Maps one long to another; the mapping is left to implementers.
 */
package shared;

public interface ValueMapper {
    long transform(long value);
}
