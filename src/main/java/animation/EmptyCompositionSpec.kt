package animation

import com.airbnb.lottie.compose.LottieCompositionSpec

/** The fallback after a failed load: an empty 1×1 animation, which always loads, so no retry follows. */
fun EmptyCompositionSpec(): LottieCompositionSpec =
    LottieCompositionSpec.JsonString("""{"v":"5.7.4","fr":30,"ip":0,"op":1,"w":1,"h":1,"layers":[]}""")
