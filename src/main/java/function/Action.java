package function;

/** The name the code gives Kotlin's Function0. */
public interface Action<R> extends kotlin.jvm.functions.Function0<R> {
}
