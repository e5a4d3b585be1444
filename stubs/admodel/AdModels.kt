// Stand-ins for the ad SDK's serializable models (admodel.AdData, admodel.AdConfig) that the app saves
// (CounterLoadTask kinds 6 and 7). The tree reads no field of them, so they carry none.
package admodel

import kotlinx.serialization.Serializable

@Serializable
class AdData

@Serializable
class AdConfig
