// Stand-in for an unidentified outside HTTP SDK's request parameters, in the package
// app/compose/ContentRequester names (the SDK's code was decompiled into it).
package app.compose;

public class RequestParams {
}
