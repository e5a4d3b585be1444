// Stand-in for an unidentified outside HTTP SDK's request description, in the package
// app/compose/ContentRequester names. Only the fields that code sets.
package http;

public class RequestDTO {
    public Object params;
    public int type;
    public String url;
    public Object extra;
}
