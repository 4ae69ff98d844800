/*
 * Declares no methods, so any implementation of it offers no calls.
 */
package com.evrevia.ai.felotranslator.network

interface TranslatorExtApiService {
}
