// Stand-in for an unidentified outside HTTP SDK's initial request parameters, in the package
// app/compose/ContentRequester names.
package payload;

public class ParamsPlaceholder {
    public final int kind;

    public ParamsPlaceholder(int kind) {
        this.kind = kind;
    }
}
