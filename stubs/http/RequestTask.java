// Stand-in for an unidentified outside HTTP SDK's request task, in the package
// app/compose/ContentRequester names. There is no network: the request fails at once.
package http;

import android.content.Context;

import java.io.IOException;

import app.compose.ResponseHandler;

public class RequestTask implements Runnable {
    public int requestId;
    public int mode;
    public Context context;
    public RequestDTO request;
    public ResponseHandler callback;

    @Override
    public void run() {
        if (callback != null) {
            callback.onFailure(new IOException("No network"));
        }
    }
}
