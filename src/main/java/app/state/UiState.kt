/*
 * Models a request's UI state as a sealed class, so a when over UiState must cover the loading,
 * error and success cases.
 */
package app.state

/** An API failure as the UI shows it: a code and its message. */
data class ApiError(val code: Int, val message: String)

/** The states of a request that SettingsSyncCoroutine kind 3 emits: loading, then an error or the body. */
sealed class UiState

object LoadingState : UiState()

data class ErrorState(val error: ApiError) : UiState()

data class SuccessState(val body: Any) : UiState()
