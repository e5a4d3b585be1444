/*
 * Draws the title block for the selected counter: its name on one line and, below it when a label
 * is present, a small dot in the label's colour next to the label's name. The class is itself a
 * @Composable () -> Unit, so an instance can be passed straight into any slot that takes
 * composable content. Each call reads both states, so the block recomposes when the counter or the
 * label changes.
 */
package app.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.ui.theme.AppTypography
import com.lvxingetch.count.db.Counter
import com.lvxingetch.count.db.Label

class CounterLabelContent(
    private val selectedLabel: State<Label?>?,
    private val selectedCounter: State<Counter?>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The counter state must hold a value whenever this is shown, or the !! throws; long
            // names end in an ellipsis.
            Text(
                text = selectedCounter.value!!.name,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            // A null State and a null label both skip the row, leaving only the name line.
            selectedLabel?.value?.let { label ->
                Row(
                    horizontalArrangement = Arrangement.spacedBy(5.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Box(
                        modifier = Modifier
                            .size(7.dp)
                            .clip(CircleShape)
                            .background(color = Color(color = label.color))
                    )
                    Text(
                        text = label.name,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = AppTypography.typography.bodySmall
                    )
                }
            }
        }
    }

}
