/*
 * Loads the current plan from the translator API and publishes it to planState and the shared
 * dataCache. It also derives two timing values that UsageTimerJob reads: the server-minus-device
 * clock offset and the plan expiry in epoch milliseconds. State changes only on a successful
 * response with a body.
 */
package app.plan

import com.evrevia.ai.felotranslator.model.entities.Plan
import com.evrevia.ai.felotranslator.model.entities.PlanCurrentResponseData
import java.text.SimpleDateFormat
import java.util.TimeZone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class FetchPlanJob(private val viewModel: TranslationController, private val onLoaded: (Plan) -> Unit) {
    suspend fun run() {
        try {
            val response = viewModel.translatorApiService.getCurrentPlan()
            if (response.isSuccessful && response.body() != null) {
                val body: PlanCurrentResponseData = response.body()!!
                val plan = Plan(body)
                viewModel.planState.value = plan
                // dataCache is locked so this write does not interleave with other code that
                // synchronizes on the same object.
                synchronized(viewModel.dataCache) {
                    viewModel.dataCache.plan = plan
                }

                val serverTime = plan.serverTime
                // Stores server time minus device time, or 0 when the server sends no time. For
                // example, server 10:00:05 against device 10:00:00 gives 5000 ms.
                viewModel.lastSyncTime = (serverTime?.time
                    ?: System.currentTimeMillis()) - System.currentTimeMillis()

                val expireTime = plan.expireTime
                viewModel.cachedBalance = if (expireTime != null) {
                    // The expiry is read as UTC with no zone suffix. A ParseException skips
                    // onLoaded and is printed by the catch.
                    SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").apply {
                        timeZone = TimeZone.getTimeZone("UTC")
                    }.parse(expireTime)?.time
                } else {
                    null
                }

                // The callers update views and LiveData, so onLoaded runs on the main thread.
                withContext(Dispatchers.Main) { onLoaded(plan) }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
