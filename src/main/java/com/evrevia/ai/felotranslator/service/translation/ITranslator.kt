/*
 * Declares an empty interface that adds no members or behavior.
 */
package com.evrevia.ai.felotranslator.service.translation

interface ITranslator
