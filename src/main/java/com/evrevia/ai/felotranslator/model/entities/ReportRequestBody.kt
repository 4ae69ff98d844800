/*
 * Carries one report event's browser, device, operating system, application, timezone and user
 * details.
 */
package com.evrevia.ai.felotranslator.model.entities

/**
 * Every property is non-null, so callers must supply each value when building a report, ext
 * included.
 */
data class ReportRequestBody(
    val browser_language: String,
    val browser_type: String,
    val browser_version: String,
    val device_id: String,
    val event_time: Long,
    val ext: String,
    val model: String,
    val os_type: String,
    val report_application: String,
    val report_application_version: String,
    val timezone: String,
    val user_id: String
)
