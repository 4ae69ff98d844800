package com.evrevia.ai.felotranslator

import org.junit.rules.TestWatcher
import org.junit.runner.Description

/**
 * The app's DataStore is one per process (the `datastore.dataStore` delegate), and a Robolectric JVM
 * runs many tests' apps: an edit whose transform waits on an ended test's main looper would hold every
 * later edit. After each test the delegate forgets its store, so the next test's app opens its own
 * (in that test's files folder), as a freshly installed app does.
 */
class FreshDataStore : TestWatcher() {
    override fun finished(description: Description) {
        val delegate = Class.forName("datastore.DataStoreKt").getDeclaredField("dataStore\$delegate")
            .apply { isAccessible = true }.get(null)
        delegate.javaClass.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(delegate, null)
    }
}
