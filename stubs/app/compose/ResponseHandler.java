// Stand-in for an unidentified outside HTTP SDK's response handler, in the package
// app/compose/ContentRequester names (the SDK's code was decompiled into it). Only the constructor
// and the failure report that code uses; the SDK's delivery of results is not rebuilt.
package app.compose;

import android.os.Looper;

import request.RequestOptions;

public class ResponseHandler {
    public ResponseHandler(ContentRequester requester, Looper looper, boolean callbackOnMain, RequestOptions options, String url, RequestParams params) {
    }

    public void onFailure(Exception e) {
    }
}
