package app.ui.screens

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import com.lvxingetch.count.R

class AboutTextItem(
    private val context: Context,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope? = null) {
        Spacer(Modifier.height(18.dp).fillMaxWidth())
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            // ClickableText needs an AnnotatedString, so the plain resource string is wrapped.
            val string = AnnotatedString(stringResource(R.string.about_copyright))
            val labelMedium = MaterialTheme.typography.labelMedium
            // ClickableText passes the tapped character offset to this callback, and remembering
            // it per context avoids a new instance on each recomposition.
            val onClick = remember(context) { AboutListContent(context, 1) }
            ClickableText(
                text = string,
                style = labelMedium,
                onClick = onClick
            )
        }
    }
}
