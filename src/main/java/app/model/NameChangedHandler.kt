package app.model

import kotlinx.serialization.Serializable

/** The result of /api/app/verifier; the name is the obfuscator's. No caller reads a field of it. */
@Serializable
class NameChangedHandler
