/*
 * Seam that views an arbitrary object as an org.json JSONObject.
 */
package shared;

import org.json.JSONObject;

public interface JsonDecoder {
    JSONObject asJsonObject(Object object);
}
