/*
 * Checks the server language codes derived from the JVM default locale and from language tags. The
 * default locale is restored after each test, because the first test changes it.
 */
package com.evrevia.ai.felotranslator

import app.logging.LanguageUtils
import app.network.ApiEndpoints
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.Locale

/** The language codes the app sends to its servers. */
class LanguageCodesTest {
    private val saved = Locale.getDefault()

    @After
    fun restore() = Locale.setDefault(saved)

    @Test
    fun chineseIsSplitByRegionOrScriptAndOthersFallBackToEnglish() {
        // Chinese is split by script or region: zh-CN and zh-Hans-SG give zh_hans, while zh-TW and
        // a bare zh give zh_hant. Japanese maps to ja, and the Swahili locale falls back to en.
        val cases = mapOf(
            Locale.SIMPLIFIED_CHINESE to "zh_hans",
            Locale.forLanguageTag("zh-Hans-SG") to "zh_hans",
            Locale.TRADITIONAL_CHINESE to "zh_hant",
            Locale.forLanguageTag("zh") to "zh_hant",
            Locale.JAPAN to "ja",
            Locale.forLanguageTag("sw-KE") to "en",
        )
        for ((locale, code) in cases) {
            Locale.setDefault(locale)
            // The locale is the assertion message, so a failure names the case that broke.
            assertEquals(locale.toString(), code, ApiEndpoints.resolveLanguageCode())
        }
    }

    @Test
    fun tagsMapToServerCodesAndSourceCodesCollapseChinese() {
        // toLanguageCode turns tags into server codes, with pt-BR falling back to en.
        // toSourceLanguageCode keeps only the base language, so zh-TW becomes zh.
        assertEquals("zh_hans", LanguageUtils.toLanguageCode("zh-CN"))
        assertEquals("zh_hant", LanguageUtils.toLanguageCode("zh-HK"))
        assertEquals("en", LanguageUtils.toLanguageCode("pt-BR"))
        assertEquals("zh", LanguageUtils.toSourceLanguageCode("zh-TW"))
        assertEquals("ko", LanguageUtils.toSourceLanguageCode("ko-KR"))
        assertEquals(15, LanguageUtils.getSupportedLanguageTags().size)
    }
}
