/*
 * Adds empty start and finish hooks on top of ResultCallback, while the two result methods stay
 * abstract.
 */
package app.callback;

public abstract class ResultCallbackAdapter implements ResultCallback {
    public void onStart() {

    }

    public void onFinish() {

    }
}
