/*
 * Declares the Retrofit endpoints the app calls. Each is a suspend POST whose reply is decoded
 * into ApiResponse wrapping a typed payload, so callers must invoke them from a coroutine. Methods
 * marked FormUrlEncoded send their arguments as form fields named by each Field annotation.
 * reportEcpm and fetchPriority instead serialize a whole object as the request body.
 */
package app.api

import app.model.ApiResponse
import app.model.AppConfig
import app.model.CreateOrderResponse
import app.model.ColorSelectHandler
import app.model.EcpmReport
import app.model.NameChangedHandler
import app.model.PriorityRequest
import app.model.PriorityResponse
import app.model.RecoveryOrder
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface ApiService {
    @POST("/api/app/config")
    suspend fun fetchConfig(): ApiResponse<AppConfig>
    @POST("/api/app/product")
    suspend fun fetchProducts(): ApiResponse<ColorSelectHandler>
    @FormUrlEncoded
    @POST("/api/app/order/create")
    suspend fun createOrder(
        @Field("pid") pid: Int,
        @Field("payPlatform") payPlatform: String
    ): ApiResponse<CreateOrderResponse>
    @FormUrlEncoded
    @POST("/api/app/order/query")
    suspend fun queryOrder(@Field("orderSn") orderSn: String): ApiResponse<RecoveryOrder>
    @FormUrlEncoded
    @POST("/api/app/order/recovery")
    suspend fun recoverOrder(
        @Field("orderSn") orderSn: String
    ): ApiResponse<RecoveryOrder>
    @POST("/api/app/verifier")
    suspend fun verify(): ApiResponse<NameChangedHandler>
    @POST("/api/ad/ecpm/report")
    suspend fun reportEcpm(@Body body: EcpmReport): ApiResponse<Boolean>
    /**
     * All seven values go out as form fields under the quoted keys, so renaming a Kotlin parameter
     * leaves the request unchanged but editing a Field key alters what the server receives.
     */
    @FormUrlEncoded
    @POST("/api/ad/report")
    suspend fun reportAd(
        @Field("adType")      adType: String,
        @Field("adStatus")    adStatus: Int,
        @Field("adErrorCode") adErrorCode: Int,
        @Field("adErrorMsg")  adErrorMsg: String,
        @Field("adId")        adId: String,
        @Field("requestId")   requestId: String,
        @Field("adn")         adn: String
    ): ApiResponse<Boolean>
    @POST("/api/ad/priority")
    suspend fun fetchPriority(@Body body: PriorityRequest): ApiResponse<PriorityResponse>
}
