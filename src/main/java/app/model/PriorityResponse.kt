package app.model

import kotlinx.serialization.Serializable

/** The result of /api/ad/priority. No caller in the tree reads a field of it. */
@Serializable
class PriorityResponse
