package k3;

/** The name the code gives Kotlin's Function1. */
public interface k_2<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
}
