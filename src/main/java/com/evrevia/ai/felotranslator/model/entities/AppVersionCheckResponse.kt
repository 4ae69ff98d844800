/*
 * Version-check reply: Data says whether a newer build exists and whether it is forced, and Status
 * carries ok plus optional error details.
 */
package com.evrevia.ai.felotranslator.model.entities

data class AppVersionCheckResponse(
    val data: Data,
    val status: Status
) {
    /**
     * Only environment, force and has_new are non-null; the other fields may be null.
     */
    data class Data(
        val app_version_id: Int?,
        val description: String?,
        val download_url: String?,
        val environment: String,
        val force: Boolean,
        val has_new: Boolean,
        val notice: String?,
        val version_alias: String?,
        val version_name: String?
    )

    data class Status(
        val err_code: String?,
        val err_metadata: ErrMetadata?,
        val error_code: ErrorCode?,
        val ok: Boolean
    ) {
        data class ErrMetadata(
            val messages: List<String>
        )

        data class ErrorCode(
            val `message`: String,
            val name: String
        )
    }
}
