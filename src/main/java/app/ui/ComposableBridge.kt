package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer

/** Draws a composable body written in the compiled form (a Function2 of the Composer and the change flags). */
@Composable
fun DrawCompiled(content: Function2<Composer, Int, Any?>) {
    content.invoke(currentComposer, 0)
}

/** The same for a body with a receiver scope (for example a TextButton's RowScope content). */
@Composable
fun <S> DrawCompiled(scope: S, content: Function3<S, Composer, Int, Any?>) {
    content.invoke(scope, currentComposer, 0)
}
