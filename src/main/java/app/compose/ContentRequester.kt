/*
 * Builds a request for a URL, wraps the caller's options in a ResponseHandler bound to the main
 * looper, and submits a numbered RequestTask to the shared HttpClient executor. context and loader
 * must be set before sendRequest is called. A missing or unready context returns without any
 * callback.
 */
package app.compose

import android.content.Context
import android.os.Looper
import android.text.TextUtils
import http.HttpClient
import http.RequestDTO
import http.RequestTask
import payload.ParamsPlaceholder
import request.RequestOptions
import util.ContextChecks

class ContentRequester {
	@JvmField
	var reverse: Boolean = false

	@JvmField
	var loader: Any? = null

	@JvmField
	var context: Any? = null

	fun sendRequest(url: String, params: RequestParams, options: RequestOptions) {
		val appContext = this.context as Context?
		if (appContext == null || !ContextChecks.isReady(appContext)) {
			return
		}

		val dto = RequestDTO()
		dto.params = ParamsPlaceholder(5)
		dto.type = 2
		HashMap<String, String>(1).let {
			dto.url = url
			dto.params = params
			dto.extra = null
			val mainLooper = Looper.getMainLooper()
			ResponseHandler(this, mainLooper, options.callbackOnMain, options, url, params).let { handler ->
				// fails fast when no client is attached
				loader as HttpClient
				// An empty URL or a failure while submitting is passed to handler.onFailure rather
				// than thrown. The loader cast above sits outside this try.
				try {
					if (appContext == null) throw IllegalArgumentException("Invalid context argument")
					if (TextUtils.isEmpty(dto.url as String?)) throw IllegalArgumentException("paramDTO can't be null or paramDTO.url can't be empty")
					// Ids come from a counter shared by all requests, so each task gets the next
					// number.
					val requestId = HttpClient.requestCounter.incrementAndGet()
					val task = RequestTask()
					task.requestId = requestId
					task.mode = 1
					task.context = appContext
					task.request = dto
					task.callback = handler
					HttpClient.executor.execute(task)
				} catch (e: Exception) {
					e.message
					e.message
					handler.onFailure(e)
				}
			}
		}
	}
}
