package app.api

import android.content.Context

/**
 * What the signed requests say about the app: its context, sales channel and version, and the store
 * that holds the device ids (an app.storage.PreferenceStorage).
 */
class AppInfo(
    val context: Context,
    val channelId: String,
    val version: String,
    val storage: Any,
)
