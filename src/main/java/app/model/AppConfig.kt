package app.model

import kotlinx.serialization.Serializable

/** The result of /api/app/config. No caller in the tree reads a field of it. */
@Serializable
class AppConfig
