/*
 * Receives a CallResult through one method on success and another on failure.
 */
package app.callback;

import model.CallResult;

public interface ResultCallback {
    void onSuccess(CallResult result);

    void onFailure(CallResult result);
}
