/*
 * Draws one counter as an elevated card, meant to run inside an animated-visibility scope. The
 * header shows the counter name, an optional colored label and a menu button. The lower row shows
 * decrement and increment buttons on either side of the current value. The card writes its
 * measured pixel width into the shared widthPx state, and the text widths and button padding are
 * then worked out from that width. The card also sets the canIncrement and canDecrement flags that
 * the buttons read.
 */
package app.ui

import android.content.Context
import android.util.DisplayMetrics
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TooltipBox
import androidx.compose.material3.TooltipDefaults
import androidx.compose.material3.Typography
import androidx.compose.material3.rememberTooltipState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.util.TypedValueCompat
import app.settings.AppState
import app.ui.theme.AppTypography
import com.lvxingetch.count.db.Counter
import com.lvxingetch.count.db.Label
import kotlinx.coroutines.CoroutineScope

/**
 * Holds no state of its own. All mutable state, such as the width, the menu and the button flags,
 * is passed in by the caller, so other composables can share it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AnimatedVisibilityScope.CounterCardVisibility(
    valueState: State<Int?>,
    onClick: () -> Unit,
    widthPx: MutableIntState,
    counter: Counter,
    context: Context,
    labelState: State<Label?>?,
    menuExpanded: MutableState<Boolean>,
    onEdit: (Counter) -> Unit,
    onCounterChange: (Int) -> Unit,
    menuState: State<*>,
    scope: CoroutineScope,
    snackbarHostState: SnackbarHostState,
    appState: AppState,
    onDelete: (Counter) -> Unit,
    displayMetrics: DisplayMetrics,
    hapticEnabled: State<Boolean>,
    haptic: HapticFeedback,
    canDecrement: MutableState<Boolean>,
    canIncrement: MutableState<Boolean>,
) {
    // Remembered without a key, so the same lambda is used on every recomposition. Each layout
    // pass stores the card width in pixels, and the name, label and padding calculations below
    // read that value.
    val onPositioned = remember { { coordinates: LayoutCoordinates -> widthPx.intValue = coordinates.size.width } }
    // Keyed on onClick, so the wrapper is rebuilt only when the caller passes a different click
    // handler.
    val onCardClick = remember(onClick) { { onClick() } }
    // The card is 125dp tall only when valueState holds exactly 1. Any other value, null included,
    // gives 200dp.
    ElevatedCard(
        modifier = Modifier
            .padding(horizontal = 8.dp, vertical = 6.dp)
            .height(if (valueState.value != 1) 200.dp else 125.dp)
            .onGloballyPositioned(onPositioned),
        onClick = onCardClick,
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Puts the name and label column on the left and the menu button at the far right,
            // both centered vertically.
            Row(
                modifier = Modifier
                    .padding(horizontal = 6.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Turns the stored pixel width into dp and leaves 55dp for the menu button.
                    // For example, 1080px at density 3 gives 360 - 55 = 305dp. Longer names are
                    // cut to one line with an ellipsis.
                    Text(
                        modifier = Modifier.width((widthPx.intValue / context.resources.displayMetrics.density - 55).dp),
                        text = counter.name,
                        style = AppTypography.typography.titleMedium,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                    )
                    // The label row appears only when both the state holder and its value are
                    // non-null, which is why the reads below can use !!.
                    if (labelState != null && labelState.value != null) {
                        Row(
                            horizontalArrangement = Arrangement.spacedBy(5.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            Box(
                                modifier = Modifier
                                    .size(7.dp)
                                    .clip(CircleShape)
                                    .background(Color(labelState.value!!.color)),
                            )
                            // Takes off 10dp more than the name line to make room for the 7dp dot
                            // and the 5dp spacing on this row.
                            Text(
                                modifier = Modifier.width((widthPx.intValue / context.resources.displayMetrics.density - 65).dp),
                                text = labelState.value!!.name,
                                style = AppTypography.typography.bodySmall,
                                maxLines = 1,
                                overflow = TextOverflow.Ellipsis,
                            )
                        }
                    }
                }
                TooltipBox(
                    positionProvider = TooltipDefaults.rememberPlainTooltipPositionProvider(),
                    tooltip = { MenuTooltip() },
                    state = rememberTooltipState(),
                ) {
                    // Passes the app state, the snackbar host, the coroutine scope and the edit,
                    // change and delete callbacks to the menu button.
                    CounterMenuButton(
                        appState,
                        context,
                        snackbarHostState,
                        menuExpanded,
                        menuState,
                        counter,
                        scope,
                        onEdit,
                        onCounterChange,
                        onDelete,
                    )
                }
            }

            // fillMaxHeight together with SpaceEvenly places the control row in the middle of the
            // card height left below the header.
            Column(
                modifier = Modifier.fillMaxHeight(),
                verticalArrangement = Arrangement.SpaceEvenly,
                horizontalAlignment = Alignment.Start,
            ) {
                val iconSize = 56f
                // The two iconSize terms cancel, so the result is 56dp turned into pixels and then
                // back into sp. At font scale 1 this is 56, and it gets smaller as the system font
                // scale grows.
                val buttonPadding =
                    iconSize - (iconSize - TypedValueCompat.pxToSp(TypedValueCompat.dpToPx(56f, displayMetrics), displayMetrics))
                Row(
                    modifier = Modifier
                        .padding(
                            horizontal = (
                                if (TypedValueCompat.pxToDp(widthPx.intValue.toFloat(), displayMetrics) < 330f) {
                                    // Cards narrower than 330dp lose 14dp of padding on each side.
                                    // At font scale 1 that is 56 - 14 = 42dp.
                                    buttonPadding - 14
                                } else {
                                    buttonPadding
                                }
                                ).dp,
                        )
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The text comes from counter.value, not from valueState, which only sets the
                    // card height.
                    val valueText = counter.value.toString()
                    // Longer values get a smaller font so they fit between the buttons
                    val valueTypography = Typography(
                        displayMedium = TextStyle(
                            fontSize = when {
                                // The length includes any minus sign, so "-1234" has 5 characters
                                // and uses 38sp, while "1234" uses 45sp.
                                valueText.length <= 4 -> 45.sp
                                valueText.length <= 6 -> 38.sp
                                valueText.length <= 8 -> 30.sp
                                else -> 25.sp
                            },
                        ),
                    )
                    TooltipBox(
                        positionProvider = TooltipDefaults.rememberPlainTooltipPositionProvider(),
                        tooltip = { DecrementTooltip() },
                        state = rememberTooltipState(),
                    ) {
                        // The button receives canDecrement, which is set at the end of this row.
                        DecrementButton(onCounterChange, counter, hapticEnabled, haptic, canDecrement)
                    }
                    Text(
                        text = valueText,
                        modifier = Modifier.pointerInput(counter.defaultValue) {
                            detectCounterReset(onCounterChange, counter, appState)
                        },
                        style = valueTypography.displayMedium,
                    )
                    TooltipBox(
                        positionProvider = TooltipDefaults.rememberPlainTooltipPositionProvider(),
                        tooltip = { IncrementTooltip() },
                        state = rememberTooltipState(),
                    ) {
                        IncrementButton(onCounterChange, counter, hapticEnabled, haptic, canIncrement)
                    }
                    // Keep the value within nine digits in either direction
                    canIncrement.value = counter.value < COUNTER_LIMIT
                    // && binds tighter than ||. When negatives are not allowed, the value must be
                    // above 0: value 0 gives false and 3 gives true. When negatives are allowed,
                    // any value above -COUNTER_LIMIT can go down. Both flags are written during
                    // composition, so the buttons composed earlier in the row see the new value on
                    // the next recomposition.
                    canDecrement.value =
                        counter.allowNegativeValues && counter.value > -COUNTER_LIMIT || counter.value > 0
                }
            }
        }
    }
}
