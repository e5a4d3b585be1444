// Stand-in for results.LoadResult: the value that CounterLoadTask's default kind returns around a loader's result.
package results

class LoadResult(val value: Any?)
