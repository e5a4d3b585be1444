package k3;

/** The name the code gives Kotlin's Function0; an Action too, as the code's other name for it. */
public interface a_2<R> extends function.Action<R> {
}
