// Stand-in for an unidentified outside HTTP SDK's request options, in the package
// app/compose/ContentRequester names. Only the member that code reads.
package request;

public class RequestOptions {
    public boolean callbackOnMain;
}
