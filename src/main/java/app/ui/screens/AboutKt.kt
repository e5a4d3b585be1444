/*
 * Builds the About screen. AboutScreen wraps a Scaffold whose top bar and body come from
 * AboutScaffoldContent and AboutColumnContent, while Header, ItemView and SectionTitle supply the
 * pieces that make up its list. Header turns the installed app icon into a bitmap that Compose can
 * show, and ItemView passes its arguments on to ItemCardContent inside a tinted card.
 */
package app.ui.screens

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.surfaceColorAtElevation
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.lvxingetch.count.R

/**
 * The Material3 opt-in is needed because pinnedScrollBehavior and the top app bar APIs it feeds
 * are marked experimental.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AboutScreen(navController: NavHostController) {

    // enable pinned app bar
    val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior()

    // The context is read once here and given to AboutColumnContent as a constructor argument.
    val context = LocalContext.current
    // The content lambda's argument is the Scaffold's inner padding, and the invoke of the object
    // built by AboutColumnContent(context) receives it, so the body is told how much space the top
    // bar takes.
    Scaffold(
        topBar = {
            AboutScaffoldContent(scrollBehavior, navController)
        },
        content = {
            AboutColumnContent(context)(it)
            }
    )
}

@Composable
fun Header() {
    val context = LocalContext.current
    // Retrieve app icon
    val drawable = context.applicationInfo.loadIcon(context.packageManager)
    // The drawable from loadIcon is not assumed to be a BitmapDrawable, so it is painted onto a
    // new ARGB_8888 bitmap at its intrinsic size, and this is redone on each recomposition of
    // Header.
    val image = Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(image)
    // setBounds must cover the whole canvas before draw, otherwise the drawable paints into its
    // previous bounds and the bitmap can stay blank.
    drawable.setBounds(0, 0, canvas.width, canvas.height)
    drawable.draw(canvas)
    Column(
        modifier = Modifier.padding(24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // With a null contentDescription, accessibility services skip the icon, and the app name
        // text below identifies the app.
        Image(
            bitmap = image.asImageBitmap(),
            contentDescription = null,
            Modifier.size(72.dp)
        )
        Spacer(
            Modifier
                .height(8.dp)
                .fillMaxWidth())
        Text(
            text = stringResource(R.string.app_name),
            style = MaterialTheme.typography.headlineSmall
        )
        // The version label is a literal, so it does not follow the installed package's version.
        Text(
            text = "1.0.6",
            style = MaterialTheme.typography.labelMedium
        )
    }
}

@Composable
fun ItemView(titleRes: Int, contentRes: String?, icon: Int, action: () -> Unit){
    // The padding is 8dp on the left, top and right but 0dp at the bottom, so stacked cards are
    // separated by a single 8dp gap.
    Card(
        modifier = Modifier.padding(8.dp, 8.dp, 8.dp, 0.dp),
        colors = CardDefaults.cardColors(
            containerColor = MaterialTheme.colorScheme.surfaceColorAtElevation(1.dp),
            contentColor = MaterialTheme.colorScheme.onSurface
        )
    ) {
        // The arguments go in a different order (action, icon, contentRes, titleRes) than ItemView
        // declares them, and a null contentRes is forwarded unchanged.
        ItemCardContent(action, icon, contentRes, titleRes)
    }
}

/**
 * Section headings use labelMedium with 16dp padding on every side.
 */
@Composable
fun SectionTitle(titleRes: Int) {
    Text(
        text = stringResource(titleRes),
        modifier = Modifier.padding(16.dp),
        style = MaterialTheme.typography.labelMedium
    )
}
