/*
 * Holds a report reply whose data is typed as Any, so readers must cast it themselves.
 */
package com.evrevia.ai.felotranslator.model.entities

data class ReportResponseBody(
    val code: String,
    val data: Any,
    val message: String,
    val status: Int
)
