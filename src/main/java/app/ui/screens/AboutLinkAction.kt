/*
 * Serves as the click callback for the About rows. The two document kinds open WebViewActivity
 * with a fixed page address in the "url" extra, while the e-mail kind builds a mailto link and
 * hands it to the platform.
 */
package app.ui.screens

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import com.lvxingetch.count.R
import com.thsseek.shared.ui.webview.WebViewActivity

/**
 * Click action of an About entry: kind 0 opens the user agreement, kind 1 the privacy policy,
 * any other kind starts a feedback e-mail.
 */
class AboutLinkAction(
    private val context: Context,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                val intent = Intent(context, WebViewActivity::class.java)
                intent.putExtra("url",
                    "https://vendor.example/agreement/MTAyMl9Hb-iuoeaVsOWZqF_kuK3lsbHluILpqbTooYznp5HmioDmnInpmZDlhazlj7g=")
                context.startActivity(intent)
            }

            1 -> {
                val intent = Intent(context, WebViewActivity::class.java)
                intent.putExtra("url",
                    "https://vendor.example/privacy_policy/MTAyMl9Hb-iuoeaVsOWZqF_kuK3lsbHluILpqbTooYznp5HmioDmnInpmZDlhazlj7g=")
                context.startActivity(intent)
            }

            else -> {
                // The subject is the localized version label followed by a fixed version text.
                val subject =
                    context.getString(R.string.about_version) + "V1.0.6"
                val uriText = buildString {
                    append("mailto:" + "feedback@vendor.example")
                    if (subject.isNotEmpty()) {
                        // Uri.encode percent-escapes the subject, so spaces or non-ASCII
                        // characters stay valid inside the query.
                        append("?subject=" + Uri.encode(subject))
                    }
                }
                val uri = Uri.parse(uriText)
                // ACTION_SENDTO with a mailto URI limits the handlers to e-mail apps.
                val intent = Intent(Intent.ACTION_SENDTO, uri)
                // With no handler, startActivity would throw ActivityNotFoundException, so the
                // lookup runs first and a short toast is shown instead.
                if (intent.resolveActivity(context.packageManager) != null) {
                    context.startActivity(
                        Intent.createChooser(
                            intent,
                            "选择邮件应用"
                        )
                    )
                } else {
                    Toast.makeText(context, "未安装邮件应用", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
