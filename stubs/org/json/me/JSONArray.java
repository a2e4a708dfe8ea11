/*
 * Stand-in for JSON ME's JSONArray (org.json.me), a library that no registry serves:
 * only the members Garuda calls, handing on to the served org.json.
 */
package org.json.me;

public class JSONArray {

    private final org.json.JSONArray array;

    JSONArray(org.json.JSONArray array) {
        this.array = array;
    }

    public int length() {
        return array.length();
    }

    public JSONObject getJSONObject(int index) throws JSONException {
        try {
            return new JSONObject(array.getJSONObject(index));
        } catch (org.json.JSONException e) {
            throw new JSONException(e.getMessage());
        }
    }
}
