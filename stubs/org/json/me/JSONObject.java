/*
 * Stand-in for JSON ME's JSONObject (org.json.me), a library that no registry serves:
 * only the members Garuda calls, handing on to the served org.json.
 */
package org.json.me;

public class JSONObject {

    private final org.json.JSONObject object;

    JSONObject(org.json.JSONObject object) {
        this.object = object;
    }

    public JSONObject(String source) throws JSONException {
        try {
            object = new org.json.JSONObject(source);
        } catch (org.json.JSONException e) {
            throw new JSONException(e.getMessage());
        }
    }

    public JSONArray getJSONArray(String key) throws JSONException {
        try {
            return new JSONArray(object.getJSONArray(key));
        } catch (org.json.JSONException e) {
            throw new JSONException(e.getMessage());
        }
    }

    public String getString(String key) throws JSONException {
        try {
            return object.getString(key);
        } catch (org.json.JSONException e) {
            throw new JSONException(e.getMessage());
        }
    }
}
