// Stand-in for loading.Loader, whose load(x) CounterLoadTask's default kind wraps in results.LoadResult.
// The tree shows nothing more of it, nor anyone building that kind.
package loading

fun interface Loader {
    suspend fun load(param: Any?): Any?
}
