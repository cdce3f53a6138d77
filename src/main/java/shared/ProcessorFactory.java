/*
 * Single-method factory returning an array of Processor instances in one call.
 */
package shared;

public interface ProcessorFactory {
    Processor[] createProcessors();
}
