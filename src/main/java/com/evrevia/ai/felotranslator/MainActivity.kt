/*
 * Hosts the app's navigation graph behind a Material toolbar and links that graph to the action
 * bar. onCreate sets the theme, inflates the binding and installs the toolbar as the action bar.
 * Only then does it read the nav controller from the NavHostFragment and build the app bar
 * configuration from the graph's start destination. The injected report and analytics services are
 * each called once at creation, and a lifecycleScope coroutine runs further startup work. Up
 * navigation and the listener method both go through the same nav controller.
 */
package com.evrevia.ai.felotranslator

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import androidx.navigation.ui.setupActionBarWithNavController
import app.core.DispatcherProvider
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.color.DynamicColors
import com.google.android.material.color.DynamicColorsOptions
import com.google.android.material.shape.MaterialShapeDrawable
import com.evrevia.ai.felotranslator.analytics.AnalyticsTool
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ActivityMainBinding
import java.util.HashSet
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.network.AnalyticsReporter
import kotlinx.coroutines.flow.collect

@AndroidEntryPoint
class MainActivity: HiltMainActivityBase(), OnNavigateToWebViewFragmentListener {
    /**
     * All three are set in onCreate, and reading any of them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityMainBinding
    lateinit var navController: NavController
    lateinit var appBarConfiguration: AppBarConfiguration

    /**
     * Only valid after onCreate has set navController, and it passes no arguments to the browser
     * graph.
     */
    override fun navigateToWebViewFragment() {
        navController.navigate(R.id.browser_graph, null)
    }

    /**
     * Read through binding on every access, so it is only usable after onCreate inflates the
     * layout.
     */
    val toolbar: MaterialToolbar
        get() = binding.toolbar.toolbarLayoutBinding

    @Inject lateinit var analyticsTool: AnalyticsTool
    @Inject lateinit var reportService: AnalyticsReporter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setTheme(R.style.Theme_FeloTranslator)

        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.contentView)
        setSupportActionBar(binding.toolbar.toolbarLayoutBinding)

        // The cast fails if that container holds no NavHostFragment.
        val navHostFragment =
            this.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main) as androidx.navigation.fragment.NavHostFragment
        navController = navHostFragment.navController

        // Only the graph's start destination is top level; navigating up has no fallback.
        val topLevelDestinations = HashSet<Int>()
        topLevelDestinations.add(navController.graph.findStartDestination().id)
        // The null argument means there is no drawer layout to open from the toolbar.
        appBarConfiguration =
            AppBarConfiguration(
                topLevelDestinations, null
            ) { false }

        setupActionBarWithNavController(navController, appBarConfiguration)

        binding.toolbar.header.run {
            statusBarForeground = MaterialShapeDrawable.createWithElevationOverlay(this@MainActivity, 0f, null)
        }
        // Does nothing on devices without dynamic color support.
        DynamicColors.applyToActivityIfAvailable(
            this,
            DynamicColorsOptions.Builder().build()
        )

        reportService.reportAppActive()
        // Tied to the activity's lifecycle, so the coroutine is cancelled when the activity is
        // destroyed.
        lifecycleScope.launch {
            runMainActivityCoroutine(this@MainActivity)
        }
        // Runs on every onCreate, including recreations such as a rotation, and sends no event
        // parameters.
        analyticsTool.logEvent("app_opened", emptyMap())
    }

    /**
     * Falls back to the default up handling when NavigationUI does not navigate, as at the start
     * destination.
     */
    override fun onSupportNavigateUp(): Boolean {
        return NavigationUI.navigateUp(
            navController, appBarConfiguration
        ) || super.onSupportNavigateUp()
    }

    /** Shows each message the app posts (DispatcherProvider.messages) as a Snackbar on this screen. */
    suspend fun setupAccountInfoCollection() {
        // The cast fails at runtime unless SnackbarMessageCollector is a suspend (String) -> Unit.
        val showMessage = SnackbarMessageCollector(this, null) as suspend (String) -> Unit
        // collect suspends until the flow completes or the calling coroutine is cancelled.
        DispatcherProvider.messages.collect { showMessage(it) }
    }

    companion object {
        const val STABILITY_VERSION = 0
    }
}
