package com.evrevia.ai.felotranslator.ui.fragments

/**
 * Dialog listener for login
 */
interface LoginDialogListener {
    /**
     * Runs when the user goes ahead with the login prompt.
     */
    fun onLoginConfirmed()
    /**
     * Runs when the user backs out of the login prompt.
     */
    fun onLoginCancelled()
}
