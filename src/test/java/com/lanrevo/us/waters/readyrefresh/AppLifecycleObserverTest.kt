/*
 * Drives a hand-made lifecycle owner through foreground and background states and checks that the
 * observer writes the fetch_main_screens flag through RequestHelper into the preference store.
 */
package com.lanrevo.us.waters.readyrefresh

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.lanrevo.us.waters.readyrefresh.data.storage.PreferenceStore
import com.lanrevo.us.waters.readyrefresh.utils.helpers.RequestHelper
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The app in the foreground asks for fresh main screens; in the background it stops asking. */
@RunWith(RobolectricTestRunner::class)
class AppLifecycleObserverTest {

    @Test
    fun theForegroundSetsTheFetchFlagAndTheBackgroundClearsIt() {
        val context = RuntimeEnvironment.getApplication()
        val store = PreferenceStore(context.getSharedPreferences("plain", 0), context.getSharedPreferences("secure", 0))
        val process = object : LifecycleOwner {
            val registry = LifecycleRegistry(this)
            override fun getLifecycle(): Lifecycle = registry
        }
        process.registry.addObserver(AppLifecycleObserver(RequestHelper(store)))
        // Moving from INITIALIZED to STARTED dispatches ON_CREATE and ON_START, and the false
        // default means only a real write of true passes.
        process.registry.currentState = Lifecycle.State.STARTED
        assertTrue(store.getBoolean("fetch_main_screens", false))
        // Dropping back to CREATED dispatches ON_STOP, and the true default means the flag must be
        // stored as false, not merely removed.
        process.registry.currentState = Lifecycle.State.CREATED
        assertFalse(store.getBoolean("fetch_main_screens", true))
    }
}
