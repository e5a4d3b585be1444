package w2;

/** The name the code gives kotlin.Unit's instance. */
public final class b0_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private b0_2() {
    }
}
