/*
 * Seam that turns a JSONObject into an object of unspecified type.
 */
package shared;

import org.json.JSONObject;

public interface JsonEncoder {
    Object toJsonObject(JSONObject json);
}
