/*
 * Checks counter and label storage end to end. It calls MainActivity's own view models, waits for
 * each returned Job, then rebuilds the activity on the same database and reads the LiveData lists
 * back. Room work runs off the main thread, while Robolectric's main looper runs queued work only
 * when idled, so every wait idles that looper and sleeps briefly. The database is closed before
 * each restart and after each test.
 */
package com.lvxingetch.count.db

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory
import com.lvxingetch.count.MainActivity
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import x0.RepositoryJob

/** Counters and labels go through MainActivity's view models into Room and survive a restart. */
@RunWith(RobolectricTestRunner::class)
class CountersAndLabelsTest {
    /**
     * Kotlin runs this block before the app property's initialiser below, so the factory is
     * cleared before the activity asks it for view models.
     */
    init {
        // AndroidViewModelFactory keeps the first Application it is given in a static, but under
        // Robolectric each test has its own Application and data directory.
        AndroidViewModelFactory::class.java.getDeclaredField("_instance").apply { isAccessible = true }.set(null, null)
    }

    /**
     * setup takes the activity through create, start, resume and visible before any test method
     * runs.
     */
    private var app: ActivityController<MainActivity> = Robolectric.buildActivity(MainActivity::class.java).setup()
    /**
     * These are getters rather than stored values, so after a restart they reach the new
     * activity's view models.
     */
    private val counters get() = app.get().countersViewModel
    private val labels get() = app.get().labelsViewModel

    /** Closes the database, ends the activity and starts the app again on the same file. */
    private fun restart() {
        CounterDatabase.getDatabase(app.get()).close()
        app.destroy()
        app = Robolectric.buildActivity(MainActivity::class.java).setup()
    }

    @After
    fun close() = CounterDatabase.getDatabase(app.get()).close()

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!done()) {
            // After five seconds, check throws an IllegalStateException with this message.
            check(System.currentTimeMillis() < end) { "timed out" }
            // Runs queued main-thread work such as LiveData deliveries; the short sleep gives
            // background threads time to finish.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }

    private fun Job.finish() = waitFor { isCompleted }

    private fun <T> LiveData<T>.read(): T {
        // An empty forever-observer makes the LiveData active, which LiveData that loads on demand
        // needs before it holds a value.
        val observer = Observer<T> {}
        observeForever(observer)
        // An empty list is a value, so this returns when nothing is stored; only null keeps it
        // waiting.
        waitFor { value != null }
        removeObserver(observer)
        return value!!
    }

    @Test
    fun counterIsStoredAcrossRestart() {
        // Traced through: "Cups" starts at 2 with default 2, its value becomes 3 and its name
        // "Mugs", which the restart must keep as Counter(5, "Mugs", 3, 2, null, false).
        counters.insert(Counter(id = 5, name = "Cups", value = 2, defaultValue = 2)).finish()
        counters.updateCounter(5, value = 3).finish()
        counters.updateCounter(5, name = "Mugs").finish()
        counters.insert(Counter(id = 6, name = "Steps")).finish()
        // The whole row is replaced, so id 6 stores -4 as its value.
        counters.updateCounter(Counter(6, "Steps", -4, 1, null, true)).finish()
        restart()
        assertEquals(listOf(Counter(5, "Mugs", 3, 2, null, false), Counter(6, "Steps", -4, 1, null, true)), counters.allCounters.read())

        // Only the id is set on the Counter passed; row 5 is expected to be gone and row 6 left.
        counters.deleteCounters(listOf(Counter(id = 5))).finish()
        restart()
        assertEquals(listOf(6), counters.allCounters.read().map { it.id })
    }

    @Test
    fun deletedLabelLeavesItsCountersUnlabelled() {
        // The id used below comes from insert's return value, not the 0 passed in.
        val labelId = runBlocking { labels.labelRepository.insert(Label(0, "Work", 0xFF2196F3)) }
        counters.insert(Counter(id = 1, name = "Mails", labelId = labelId)).finish()
        restart()
        // single fails if no label, or more than one, is stored.
        val label = labels.allLabels.read().single()
        assertEquals(Label(labelId, "Work", 0xFF2196F3), label)
        assertEquals(labelId, counters.allCounters.read().single().labelId)

        // The delete dialog's way: RepositoryJob kind 2 launched on IO on the labels' repository scope.
        val repository = labels.labelRepository
        val job = RepositoryJob(repository, label, null, 2)
        // The job is invoked as a suspend function taking the scope and a continuation;
        // suspendCoroutineUninterceptedOrReturn supplies the current continuation, and finish
        // waits on the launched Job.
        repository.scope.launch(Dispatchers.IO) { suspendCoroutineUninterceptedOrReturn { job(this, it) } }.finish()
        restart()
        assertEquals(emptyList<Label>(), labels.allLabels.read())
        // The counter survives the delete, with its label id now null.
        assertEquals(null, counters.allCounters.read().single().labelId)
    }
}
