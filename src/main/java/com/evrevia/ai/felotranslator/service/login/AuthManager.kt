/*
 * Declares one method for registering an AuthHandler with an implementation.
 */
package com.evrevia.ai.felotranslator.service.login

import auth.AuthHandler

interface AuthManager {

    fun setAuthCallback(authCallback: AuthHandler)
}
