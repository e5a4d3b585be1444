package k3;

/** The name the code gives Kotlin's Function2 (a composable lambda takes the Composer and the change flags). */
public interface n_2<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
}
