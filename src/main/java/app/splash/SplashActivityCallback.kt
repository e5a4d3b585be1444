/*
 * Handles the splash activity's callbacks as a one-argument function, with caseIndex picking the
 * step. Case 0 starts UMConfigure and asks for the OAID. Case 1 builds the three ad platforms from
 * a SplashConfig, registers them with AdManager and initializes each one. DeferredSplashTask case
 * 0 is the completion action. It reads activity.adContainer, which the default branch creates.
 * Cases 2 and 3 navigate to the main screen or to a web page.
 */
package app.splash

import android.content.Context
import android.content.Intent
import android.widget.FrameLayout
import ad.AdManager
import ad.AdPlatform
import com.lvxingetch.count.MyApplication
import com.lvxingetch.count.splash.SplashActivity
import com.thsseek.shared.ui.webview.WebViewActivity
import com.umeng.commonsdk.UMConfigure
import connectivity.Connectivity
import model.SplashConfig
import primary.PrimaryPlatform
import secondary.SecondaryPlatform
import store.AppStore
import tertiary.TertiaryPlatform

class SplashActivityCallback(
    private val activity: SplashActivity,
    private val caseIndex: Int,
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            0 -> {
                // p1 must be a Boolean, and false leaves the SDK untouched.
                val enabled = p1 as Boolean
                if (enabled) {
                    val context: Context = activity.application as MyApplication
                    UMConfigure.init(context, "YOUR_UMENG_APPKEY", "1022_" + context.getString(2131755064), 1, "")
                    UMConfigure.getOaid(activity, OaidListener(activity, 3))
                }
                return Unit
            }
            1 -> {
                // A null config does nothing here, so the activity neither loads ads nor leaves
                // the splash screen.
                val config = p1 as SplashConfig?
                if (config != null) {
                    val globalConfig = AppStore.config
                    // This is the same gate that DeferredSplashTask case 0 checks again later.
                    // Failing it skips ads and goes to main.
                    if (globalConfig != null && globalConfig.enabled && !Connectivity.isBlocked()) {
                        val application = activity.application as MyApplication
                        val onAllInitialized = DeferredSplashTask(0, activity, config)
                        val initCallback = AdInitResultCallback(activity, 1)
                        // The global enabled flag and this config's own enabled flag are separate.
                        // Both must be true before any platform is initialized.
                        if (!config.enabled) {
                            activity.goToMain()
                        } else {
                            val splash = config.splash
                            // When interstitial is null, the primary platform's flag becomes false
                            // but the tertiary platform's flag defaults to true.
                            val interstitial = config.interstitial
                            val banner = config.banner
                            // One entry per ad platform, each with its own ids taken from the config
                            val platforms = arrayListOf<AdPlatform>(
                                PrimaryPlatform(
                                    config.primaryAppId,
                                    splash?.primaryId,
                                    interstitial?.primaryId,
                                    interstitial != null && interstitial.primaryFlag,
                                    banner?.primaryId,
                                ),
                                SecondaryPlatform(
                                    config.secondaryAppId,
                                    splash?.secondaryId,
                                    interstitial?.secondaryId,
                                    banner?.secondaryId,
                                ),
                                TertiaryPlatform(
                                    config.tertiaryAppId,
                                    splash?.tertiaryId,
                                    interstitial?.tertiaryId,
                                    interstitial?.tertiaryFlag ?: true,
                                    banner?.tertiaryId,
                                ),
                            )
                            // All AdManager fields are set before the loop below starts any init.
                            // initializedCount restarts at 0 and totalCount equals the list size,
                            // which is 3 here.
                            AdManager.platforms = platforms
                            AdManager.onAllInitialized = onAllInitialized
                            AdManager.initializedCount = 0
                            AdManager.totalCount = platforms.size
                            // Platform names go into a set, so duplicate names count once.
                            AdManager.platformNames = platforms.map { it.info().name }.toSet()
                            for (platform in platforms) {
                                // Every platform shares the same init callback and a
                                // StatelessAction(8) argument.
                                platform.init(application, StatelessAction(8), initCallback)
                            }
                        }
                    } else {
                        activity.goToMain()
                    }
                }
                return Unit
            }
            2 -> {
                // Only true navigates. False leaves the activity as it is.
                val enabled = p1 as Boolean
                if (enabled) {
                    activity.goToMain()
                }
                return Unit
            }
            3 -> {
                val url = p1 as String
                val intent = Intent(activity, WebViewActivity::class.java)
                // The WebViewActivity reads the address from the "url" extra.
                intent.putExtra("url", url)
                activity.startActivity(intent)
                return Unit
            }
            else -> {
                // p1 is only checked to be a Context. The layout is built on the activity itself.
                p1 as Context
                val frameLayout = FrameLayout(activity)
                activity.adContainer = frameLayout
                // -1 is MATCH_PARENT, so the ad container fills its parent in both directions.
                frameLayout.layoutParams = FrameLayout.LayoutParams(-1, -1)
                return frameLayout
            }
        }
    }
}
