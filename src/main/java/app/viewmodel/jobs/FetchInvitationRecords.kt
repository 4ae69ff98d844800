/*
 * Appends one page of invitation records to rewards, and the loading flag drops calls made while a
 * fetch is running.
 */
package app.viewmodel.jobs

import com.evrevia.ai.felotranslator.ui.viewmodels.ShareViewModel

suspend fun ShareViewModel.FetchInvitationRecords(offset: Int, limit: Int) {
    if (loading.value) return
    loading.value = true
    try {
        val response = translatorApiService.getInvitationRecords(offset, limit)
        val newItems = if (response.isSuccessful) {
            response.body()?.data?.records ?: emptyList()
        } else {
            emptyList()
        }
        // Combine new page with existing list
        val current = rewards.value
        // This appends rather than replaces: 20 shown plus 10 fetched gives 30, and a failed
        // response adds nothing.
        rewards.value = current + newItems
    } finally {
        loading.value = false
    }
}
