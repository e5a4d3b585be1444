package function;

/** The name the code gives Kotlin's Function1. */
public interface Callback<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
}
