/*
 * Gives the dialog tests real view models on the test application and a way to wait for their
 * LiveData. await observes the LiveData, pumps Compose and the main looper up to 200 times with 50
 * ms pauses, and returns the first value that passes check.
 */
package app.ui.dialogs

import android.app.Application
import android.os.Looper
import androidx.compose.ui.test.junit4.ComposeContentTestRule
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.test.core.app.ApplicationProvider
import com.lvxingetch.count.db.CountersViewModel
import com.lvxingetch.count.db.LabelsViewModel
import org.robolectric.Shadows.shadowOf

/** The app's view models on the test Application's Room database. */
class DialogFixture {
    val app: Application = ApplicationProvider.getApplicationContext()
    val counters = CountersViewModel(app)
    val labels = LabelsViewModel(app)
}

/** Waits (running the main looper) until the LiveData holds a value that passes check, and returns it. */
fun <T> ComposeContentTestRule.await(data: LiveData<T>, check: (T) -> Boolean): T {
    var last: T? = null
    val observer = Observer<T> { last = it }
    // observeForever keeps the LiveData active without a lifecycle owner; the finally block
    // removes the observer on every exit.
    data.observeForever(observer)
    try {
        repeat(200) {
            waitForIdle()
            shadowOf(Looper.getMainLooper()).idle()
            // Returning here leaves the loop at once, and the finally still removes the observer.
            last?.let { if (check(it)) return it }
            Thread.sleep(50)
        }
    } finally {
        data.removeObserver(observer)
    }
    // The last value seen, or null if none arrived, shows what the wait stopped on.
    throw AssertionError("LiveData still holds $last")
}
