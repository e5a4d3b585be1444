package animation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieRetrySignal

/** The names SearchBarActions gives lottie-compose's pieces. */
typealias RetrySignal = LottieRetrySignal

fun UrlCompositionSpec(url: String): LottieCompositionSpec = LottieCompositionSpec.Url(url)

/** The fallback after a failed load: an empty 1×1 animation, which always loads, so no retry follows. */
fun EmptyCompositionSpec(): LottieCompositionSpec =
    LottieCompositionSpec.JsonString("""{"v":"5.7.4","fr":30,"ip":0,"op":1,"w":1,"h":1,"layers":[]}""")

@Composable
fun AnimationView(composition: LottieComposition?, modifier: Modifier) = LottieAnimation(composition, modifier)
