package app.network

/** A request that reached the server but did not succeed (mapped to 80003 by SettingsSyncCoroutine). */
class RequestFailedException(message: String? = null) : Exception(message)
