/*
 * Builds two pieces of the About screen: AboutScaffoldContent is the top app bar, and
 * ItemCardContent is the clickable body of one card. The caller supplies the tooltip content, the
 * scroll behaviour and each card's action. Nothing is kept between calls apart from the remembered
 * back action.
 */
package app.ui.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TooltipBox
import androidx.compose.material3.TooltipDefaults
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.material3.rememberTooltipState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.lvxingetch.count.R

/** Top bar of the About and Settings screens: the title and a back button (with its tooltip) that pops to "main". */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AboutScaffoldContent(
    scrollBehavior: TopAppBarScrollBehavior,
    navController: NavHostController,
    title: Int = R.string.about_title,
    tooltip: ComposeLambdaHolder = ComposeLambdaHolder.aboutTooltip,
) {
    // title is a string resource id that is resolved here on each composition, so callers pass an
    // R.string id and not text; scrollBehavior goes straight to TopAppBar.
    TopAppBar(
        title = { Text(stringResource(title)) },
        navigationIcon = {
            TooltipBox(
                positionProvider = TooltipDefaults.rememberPlainTooltipPositionProvider(),
                tooltip = { tooltip(this) },
                state = rememberTooltipState(),
            ) {
                // remember keyed on navController keeps one PopToMainAction across recompositions.
                // A new one is built only when the controller instance changes, so the button
                // never pops through an earlier controller.
                IconButton(onClick = remember(navController) { PopToMainAction(navController, 0) }) {
                    // The content description is what screen readers announce for the button; the
                    // tooltip above is shown only on long press or hover.
                    Icon(Icons.AutoMirrored.Rounded.ArrowBack, stringResource(R.string.settings_back_desc))
                }
            }
        },
        scrollBehavior = scrollBehavior,
    )
}

/** Body of an About card: icon, title and the optional text under it; a tap runs [action]. */
@Composable
fun ItemCardContent(action: () -> Unit, icon: Int, content: String?, titleRes: Int) {
    // When content is null, supportingContent is null too, so the item shows only its headline
    // with no empty second line. The transparent container lets the card around it show through.
    // The icon has no description because the headline beside it names the card.
    ListItem(
        modifier = Modifier.clickable(onClick = action),
        leadingContent = { Icon(painterResource(icon), contentDescription = null, modifier = Modifier.size(24.dp)) },
        headlineContent = { Text(stringResource(titleRes)) },
        supportingContent = content?.let { { Text(it) } },
        colors = ListItemDefaults.colors(containerColor = Color.Transparent),
    )
}
