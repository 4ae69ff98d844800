/*
 * Marker interface with no members, so implementing it adds no behavior.
 */
package com.evrevia.ai.felotranslator.ui

interface AppBackgroundListener
