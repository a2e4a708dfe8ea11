/*
 * Stand-in for JSON ME's JSONException (org.json.me), a library that no registry serves.
 * Checked, as Garuda's catch blocks expect.
 */
package org.json.me;

public class JSONException extends Exception {

    public JSONException(String message) {
        super(message);
    }
}
