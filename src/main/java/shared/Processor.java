/*
 * Marker interface with no methods; BasicProcessor is the shown implementation.
 */
package shared;

public interface Processor {
}
