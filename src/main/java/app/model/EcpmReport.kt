package app.model

import kotlinx.serialization.Serializable

/** The JSON body of /api/ad/ecpm/report. No caller in the tree builds one. */
@Serializable
class EcpmReport
