package com.evrevia.ai.felotranslator

import A1.B_2
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.google.android.material.appbar.MaterialToolbar
import com.evrevia.ai.felotranslator.analytics.AnalyticsTool
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.MultiLayoutBinding
import java.util.HashSet
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.network.AnalyticsReporter

@AndroidEntryPoint
class MainActivity: HiltMainActivityBase(), OnNavigateToWebViewFragmentListener {
    lateinit var binding: MultiLayoutBinding
    lateinit var navController: B_2
    lateinit var appBarConfiguration: E1.c_2

    /**
     * Needs navController from onCreate; calling this earlier throws
     * UninitializedPropertyAccessException.
     */
    override fun navigateToWebViewFragment() {
        navController.n(R.id.browser_graph, null)
    }

    fun getToolbar(): MaterialToolbar {
        return binding.toolbar.toolbarLayoutBinding
    }

    @Inject lateinit var analyticsTool: AnalyticsTool
    @Inject lateinit var reportService: AnalyticsReporter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Set before the layout is inflated so the inflated views take this theme.
        setTheme(R.style.Theme_FeloTranslator)

        binding = MultiLayoutBinding.inflate(layoutInflater)
        setContentView(binding.contentView)
        // Must follow the inflate above, since the toolbar comes from that binding.
        setSupportActionBar(binding.toolbar.toolbarLayoutBinding)

        // The cast throws if this container holds no NavHostFragment.
        val navHostFragment =
            this.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main) as androidx.navigation.fragment.NavHostFragment
        navController = navHostFragment.navController

        // Only the graph's start destination is top level; navigating up has no fallback.
        val topLevelDestinations = HashSet<Int>()
        topLevelDestinations.add(P0.h_2.g(navController.j()).g0)
        appBarConfiguration =
            E1.c_2(
                topLevelDestinations, null
            ) { false }

        navController.b(E1.b_2(this, appBarConfiguration))

        binding.toolbar.header.run {
            statusBarForeground = w3.f_2.e(this@MainActivity, 0f, null)
        }
        com.google.android.material.color.k_2.a(
            this,
            com.google.android.material.color.m_2(androidx.appcompat.widget.B_2())
        )

        reportService.reportAbstract()
        lifecycleScope.launch {
        }
        // Runs on every onCreate, so a recreated activity logs this event again.
        analyticsTool.logEvent("app_opened", emptyMap())
    }

    /**
     * The default up handling runs only when the first call returns false.
     */
    override fun onSupportNavigateUp(): Boolean {
        return M6.b_2.t(
            navController, appBarConfiguration
        ) || super.onSupportNavigateUp()
    }
}
