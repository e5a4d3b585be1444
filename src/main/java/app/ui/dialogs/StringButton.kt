/*
 * Two small composables that turn a string resource id into text, either alone or inside a text
 * button; the Java bodies in DialogLambdas call StringText.
 */
package app.ui.dialogs

import androidx.annotation.StringRes
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/** A text button showing the string resource id. */
@Composable
fun StringButton(@StringRes id: Int, action: () -> Unit) {
    // action runs on each click, and the label comes from StringText, so both composables share
    // one resource lookup.
    TextButton(onClick = action) { StringText(id) }
}

/** The text of the string resource id: the body of the dialogs' static composable lambdas. */
@Composable
fun StringText(@StringRes id: Int) {
    Text(stringResource(id))
}
