package app.splash

import androidx.compose.foundation.text.BasicTextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle

/**
 * Wraps BasicTextField behind a static method for Java callers, passing every argument through
 * unchanged except the two styles, which are merged.
 */
object TextComposables {
    /** A text field; its text is style with secondaryStyle laid over it. */
    @JvmStatic
    @Composable
    fun InputText(
        text: String,
        modifier: Modifier,
        style: TextStyle,
        secondaryStyle: TextStyle,
        singleLine: Boolean,
        maxLines: Int,
        minLines: Int,
        onValueChange: (String) -> Unit,
        onTextLayout: (TextLayoutResult) -> Unit,
    ) {
        // merge lets the fields set in secondaryStyle win and keeps style's values for the rest.
        // Example: a secondaryStyle with only a colour keeps style's size and font.
        BasicTextField(
            value = text,
            onValueChange = onValueChange,
            modifier = modifier,
            textStyle = style.merge(secondaryStyle),
            singleLine = singleLine,
            maxLines = maxLines,
            minLines = minLines,
            onTextLayout = onTextLayout,
        )
    }
}
