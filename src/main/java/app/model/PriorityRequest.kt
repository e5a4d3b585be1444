package app.model

import kotlinx.serialization.Serializable

/** The JSON body of /api/ad/priority. No caller in the tree builds one. */
@Serializable
class PriorityRequest
