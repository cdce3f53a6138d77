/*
 * Empty marker interface; it declares no methods or constants.
 */
package shared;

public interface ServiceContract {
}
