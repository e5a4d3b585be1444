/*
 * One callable type with two jobs chosen by kind: kind 0 fills the About screen's lazy list, and
 * any other kind opens a web page through a view intent. The same context serves both jobs,
 * building the item composables and starting the view activity. The argument is read only for kind
 * 0.
 */
package app.ui.screens

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.lazy.LazyListScope

class AboutListContent(
    private val context: Context,
    private val kind: Int
) : (Any?) -> Unit {
    // kind 0 fills the list; any other kind handles a click on the link
    override fun invoke(argument: Any?) {
        when (kind) {
            0 -> {
                // Here argument must be a LazyListScope, or the cast throws.
                val scope = argument as LazyListScope
                // Items appear on screen in the order they are added.
                scope.item { ComposeLambdaHolder.aboutItem(this) }
                // AboutItems kinds 0, 1 and 2 are three entries placed between the fixed header
                // items; each one is built anew inside its item block.
                scope.item {
                    AboutItems(context = context, kind = 0)()
                }
                scope.item {
                    AboutItems(context = context, kind = 1)()
                }
                scope.item { ComposeLambdaHolder.aboutCompanyItem(this) }
                scope.item {
                    AboutItems(context = context, kind = 2)()
                }
                scope.item { ComposeLambdaHolder.aboutInfoItem(this) }
                scope.item {
                    AboutTextItem(context = context)()
                }
            }

            else -> {
                // Throws ActivityNotFoundException when no app can handle the view intent.
                Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.parse("https://beian.miit.gov.cn")
                    // startActivity runs inside apply, after data is set, so the intent already
                    // carries its address when it is sent.
                    context.startActivity(this)
                }
            }
        }
    }
}
