/*
 * Lets Kotlin composables draw bodies written in the compiled form. It also turns a Kotlin
 * composable with a receiver into a plain Function3 for Java code.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda

/** Draws a composable body written in the compiled form (a Function2 of the Composer and the change flags). */
@Composable
fun DrawCompiled(content: Function2<Composer, Int, Any?>) {
    // Passes 0 as the change flags, so the body checks its own inputs instead of relying on the
    // caller's report.
    content.invoke(currentComposer, 0)
}

/** The same for a body with a receiver scope (for example a TextButton's RowScope content). */
@Composable
fun <S> DrawCompiled(scope: S, content: Function3<S, Composer, Int, Any?>) {
    content.invoke(scope, currentComposer, 0)
}

/**
 * A body with a receiver scope as a plain Function3, for Java code that hands it to
 * composableLambdaInstance / rememberComposableLambda: a composable lambda can't be the block of
 * another there, since Kotlin's arity check sees a ComposableLambda as a Function2.
 */
fun <S> plainBlock(block: @Composable S.() -> Unit) = object : Function3<S, Composer, Int, Unit> {
    // The cast relies on the Compose compiler turning block into a ComposableLambda. The scope,
    // composer and flags are handed on exactly as received.
    override fun invoke(scope: S, composer: Composer, changed: Int) {
        (block as ComposableLambda).invoke(scope, composer, changed)
    }
}
