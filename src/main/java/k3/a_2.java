package k3;

/** The name the code gives Kotlin's Function0. */
public interface a_2<R> extends kotlin.jvm.functions.Function0<R> {
}
