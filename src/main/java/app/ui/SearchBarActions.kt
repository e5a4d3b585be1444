/*
 * Lays out the trailing actions of a search bar in a row: an optional navigation icon, an optional
 * Lottie animation loaded from a URL, two tooltip buttons and a dropdown menu. The animation's
 * spec is chosen from visibleState, and the retry callback hands that flag to clearFlagAfterDelay,
 * which clears it on the first failure so the next recomposition switches to the empty spec. The
 * caller owns menuExpanded, which the menu button and the dismiss handler both write.
 */
package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.TooltipBox
import androidx.compose.material3.TooltipDefaults
import androidx.compose.material3.rememberTooltipState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import animation.EmptyCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieRetrySignal
import com.airbnb.lottie.compose.rememberLottieRetrySignal

/**
 * One constant key is passed for every spec loaded here, whatever the URL.
 */
private const val LottieCacheKey = "__LottieInternalDefaultCacheKey__"

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RowScope.SearchBarActions(showNavigationIcon: Boolean, onNavigationClick: () -> Unit, showAnimation: Boolean, animationUrl: String?, onActionClick: () -> Unit, tooltipVisible: MutableState<Boolean>, menuExpanded: MutableState<Boolean>, navController: NavHostController, onMenuItemOne: () -> Unit, onMenuItemTwo: () -> Unit, ) {
    when {
        showNavigationIcon -> {
            IconButton(onClick = onNavigationClick, content = { SearchNavigationIcon() })
        }
    }
    when {
        showAnimation -> {
            // It is remembered without a key, so it is read from animationUrl only on first
            // composition; a null URL there keeps the empty spec for good.
            val visibleState = remember{mutableStateOf(animationUrl != null)}
            val retrySignal: LottieRetrySignal = rememberLottieRetrySignal()
            // For example, a non-null URL with the flag set gives a Url spec; once the flag is
            // cleared, the same URL gives EmptyCompositionSpec.
            val spec = when {
                visibleState.value && animationUrl != null -> LottieCompositionSpec.Url(animationUrl)
                else -> EmptyCompositionSpec()
            }
            // It is keyed on retrySignal, so one lambda instance lives as long as the signal does.
            val onRetry = remember<suspend (Int, Throwable) -> Boolean>(retrySignal) { { _, _ -> clearFlagAfterDelay(retrySignal, visibleState) } }
            // A spec change starts a fresh load for the new spec.
            val result = rememberLottieComposition(spec, cacheKey = LottieCacheKey, onRetry = onRetry)
            LottieAnimation(
                result.value,
                Modifier.padding(end = 16.dp).width(30.dp).height(30.dp).clip(CircleShape).clickable(onClick = onActionClick)
            )
        }
    }
    TooltipBox(
        positionProvider = TooltipDefaults.rememberPlainTooltipPositionProvider(), tooltip = TextFieldIcons.actionTooltip, state = rememberTooltipState(),
        content = {
            ActionTooltipButton(tooltipVisible)
        }
    )
    TooltipBox(
        positionProvider = TooltipDefaults.rememberPlainTooltipPositionProvider(), tooltip = TextFieldIcons.menuTooltip, state = rememberTooltipState(),
        content = {
            MenuTooltipButton(menuExpanded)
        }
    )
    // Reading the state here recomposes the menu whenever menuExpanded changes.
    val expanded = menuExpanded.value
    // It is remembered with no key, so it keeps writing to the menuExpanded seen on first
    // composition.
    val onDismiss = remember { { menuExpanded.value = false } }
    DropdownMenu(
        expanded = expanded, onDismissRequest = onDismiss,
        content = {
            SearchMenuContent(
                navController,
                onMenuItemOne,
                onMenuItemTwo,
                menuExpanded
            )
        }
    )
}
