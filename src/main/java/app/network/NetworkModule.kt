/*
 * Builds the app's ApiService. appInfo() gathers the application context, channel id, version and
 * storage. okHttpClient() attaches the signing interceptor, given the same base URL that
 * apiService() gives Retrofit.
 */
package app.network

import android.content.Context
import app.api.AppInfo
import app.api.ApiService
import app.storage.PreferenceStorage
import com.lvxingetch.count.R
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/**
 * Builds ApiService: Retrofit over an OkHttp client that signs every request to the API host with
 * SignedRequestInterceptor. The base URL is the system property [BASE_URL_PROPERTY] when set, else
 * the string resource api_base_url.
 */
object NetworkModule {
    const val BASE_URL_PROPERTY = "app.api.baseUrl"

    /**
     * The system property wins when set, for example in tests. Retrofit rejects a base URL that
     * does not end in a slash.
     */
    fun baseUrl(context: Context): String =
        System.getProperty(BASE_URL_PROPERTY) ?: context.getString(R.string.api_base_url)

    fun appInfo(context: Context): AppInfo {
        // Using the application context keeps an activity from being held by AppInfo.
        val app = context.applicationContext
        // versionName can be null; an empty string is sent instead.
        val version = app.packageManager.getPackageInfo(app.packageName, 0).versionName ?: ""
        return AppInfo(app, app.getString(R.string.api_channel_id), version, PreferenceStorage(app))
    }

    fun okHttpClient(baseUrl: String, appInfo: AppInfo): OkHttpClient =
        OkHttpClient.Builder().addInterceptor(SignedRequestInterceptor(baseUrl, appInfo)).build()

    /**
     * Each call builds a new Json, OkHttp client and Retrofit instance.
     */
    fun apiService(appInfo: AppInfo): ApiService {
        val baseUrl = baseUrl(appInfo.context)
        // ignoreUnknownKeys lets responses carry fields that the models lack, so an empty class
        // such as AppConfig parses any object.
        val json = Json { ignoreUnknownKeys = true }
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(okHttpClient(baseUrl, appInfo))
            .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
            .build()
            .create(ApiService::class.java)
    }
}
