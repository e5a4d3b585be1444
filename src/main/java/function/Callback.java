package function;

/** The code's name for a one-argument Kotlin function (Function1, raw as the code uses it). */
@SuppressWarnings("rawtypes")
public interface Callback extends kotlin.jvm.functions.Function1 {
}
