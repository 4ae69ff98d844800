/*
 * Implemented by MainActivity, which then navigates to the browser graph.
 */
package com.evrevia.ai.felotranslator

interface OnNavigateToWebViewFragmentListener {
    fun navigateToWebViewFragment()
}
