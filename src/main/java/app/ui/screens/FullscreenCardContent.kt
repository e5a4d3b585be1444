package app.ui.screens

import android.util.DisplayMetrics
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Add
import androidx.compose.material.icons.rounded.Remove
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.lvxingetch.count.R

/**
 * size is a plain number turned into dp when drawn; Content extends ColumnScope, so it can only be
 * called inside a Column (the cards hand it their ColumnScope). This one shows the Add icon.
 */
open class FullscreenCardContent @JvmOverloads constructor(
    val size: Float,
    val displayMetrics: DisplayMetrics,
    private val icon: ImageVector = Icons.Rounded.Add,
    private val description: Int = R.string.counter_add,
) {
    @Composable
    fun ColumnScope.Content() {
        // If the screen is landscape, the icon should be displayed smaller
        val iconDivider = if (displayMetrics.widthPixels > displayMetrics.heightPixels) 6f else 3f
        // Put the round icon in the middle of the card
        Column(
            Modifier
                .fillMaxSize(),
            verticalArrangement = Arrangement.SpaceEvenly,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Example: size 300 gives a 100dp icon in portrait and 50dp in landscape; a square
            // display counts as portrait.
            Icon(
                imageVector = icon,
                contentDescription = stringResource(id = description),
                modifier = Modifier.size((size / iconDivider).dp)
            )
        }
    }
}

/** The decrement card's body (FullscreenDecrementCard): the same layout with a Remove icon. */
class FullscreenRemoveContent(size: Float, displayMetrics: DisplayMetrics) :
    FullscreenCardContent(size, displayMetrics, Icons.Rounded.Remove, R.string.counter_remove)
