/*
 * Covers CounterLoadTask with three kinds: kind 9 against MainActivity and the running
 * StandInServer, and kinds 10 and 11 against the Room DAOs through DaoRepository. A task is built
 * from a target, an argument and a kind, then invoked with null as a suspend call.
 */
package app.ui.screens

import android.app.Application
import android.os.Looper
import androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory
import androidx.test.core.app.ApplicationProvider
import com.lvxingetch.count.MainActivity
import com.lvxingetch.count.db.Counter
import com.lvxingetch.count.db.CounterDatabase
import com.lvxingetch.count.db.Label
import data.DaoRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.StandInServer

@RunWith(RobolectricTestRunner::class)
class CounterLoadTaskTest {
    /**
     * JUnit builds a new instance for every test method, so this reset runs before each test and
     * lets the factory take the Application made for that test.
     */
    init {
        // AndroidViewModelFactory keeps the first test's Application in a static.
        AndroidViewModelFactory::class.java.getDeclaredField("_instance").apply { isAccessible = true }.set(null, null)
    }

    @Test
    fun mainActivityRunsTheAppCheckAndStaysOpenOnItsRefusal() {
        StandInServer.ensureStarted()
        // Clearing the request log after the server is up means the wait below sees only requests
        // made by this activity.
        StandInServer.requests.clear()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val end = System.currentTimeMillis() + 10_000
        // The app check reaches the server asynchronously after setup, so the main looper is idled
        // in 10 ms steps until the verifier path shows up, failing after ten seconds.
        while (StandInServer.requests.none { it.path == "/api/app/verifier" }) {
            check(System.currentTimeMillis() < end) { "no app check reached the server" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // Kind 9 run to its end: the server refuses, the collector takes the answer, nothing closes.
        assertEquals(Unit, runBlocking { CounterLoadTask(activity.appVerifierViewModel, activity, 9)(null) })
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(activity.isFinishing)
    }

    @Test
    fun kinds10And11InsertThroughTheDaos() {
        val db = CounterDatabase.getDatabase(ApplicationProvider.getApplicationContext<Application>())
        runBlocking {
            withContext(Dispatchers.IO) {
                // Both tasks run on the IO dispatcher with this coroutine scope handed to the
                // repository; the label goes in first so that its id matches the counter's labelId
                // of 1.
                CounterLoadTask(DaoRepository(db.labelDao(), this), Label(0, "Work", 0xFF2196F3), 11)(null)
                CounterLoadTask(DaoRepository(db.counterDao(), this), Counter(name = "Cups", labelId = 1), 10)(null)
            }
            // The id 0 passed in comes back as 1, the first row id of the fresh database; the
            // counter's other fields keep their defaults: value 0, default 0, negatives off.
            assertEquals(Label(1, "Work", 0xFF2196F3), db.labelDao().getLabel(1).first())
            assertEquals(Counter(1, "Cups", 0, 0, 1, false), db.counterDao().getCounter(1).first())
        }
        db.close()
    }
}
