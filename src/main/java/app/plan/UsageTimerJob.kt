/*
 * Counts usage once per second while the scope is active. Each tick raises usedCredits, mirrors it
 * into balanceState, waits, logs and persists the value on IO. Before each later tick it ends
 * usage through reset() when there is no plan, when a pro plan has expired, or when a free plan
 * exceeds its free balance.
 */
package app.plan

import app.logging.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

internal class UsageTimerJob(private val viewModel: TranslationController) {
    suspend fun run(scope: CoroutineScope) {
        if (!scope.isActive) {
            return
        }
        viewModel.usedCredits = viewModel.usedCredits + 1
        viewModel.balanceState.value = viewModel.usedCredits
        delay(1000L)
        Logger.logInfo("usage duration: ${viewModel.balanceState.value.toInt()}")
        withContext(Dispatchers.IO) {
            ResetUsageJob(viewModel).run()
        }
        while (true) {
            val planForCheck = viewModel.planState.value
            if (planForCheck != null) {
                // Expiry is judged on server-corrected time, and cachedBalance must be non-null
                // for pro plans. For example, with a 5000 ms offset, device time 11:59:55.001
                // counts as 12:00:00.001, which is past a 12:00:00.000 expiry.
                if (planForCheck.isPro &&
                    System.currentTimeMillis() + viewModel.lastSyncTime > viewModel.cachedBalance!!
                ) {
                    viewModel.planState.value?.isPro = false
                    viewModel.reset()
                    return
                }
                if (viewModel.planState.value == null) {
                    viewModel.reset()
                    return
                }
                val currentPlan = viewModel.planFlow.value!!
                // Exceeding the limit ends usage. For example, with a free balance of 300, ending
                // happens once the count reaches 301.
                if (!currentPlan.isPro && viewModel.balanceState.value > viewModel.planState.value!!.getTranslatorBenefitFreeBalance()) {
                    viewModel.reset()
                    return
                }
            } else {
                viewModel.planState.value?.isPro = false
                viewModel.reset()
                return
            }

            // Cancelling the scope stops the loop before the next credit is counted.
            if (!scope.isActive) {
                return
            }

            viewModel.usedCredits = viewModel.usedCredits + 1
            viewModel.balanceState.value = viewModel.usedCredits
            delay(1000L)
            Logger.logInfo("usage duration: ${viewModel.balanceState.value.toInt()}")
            withContext(Dispatchers.IO) {
                ResetUsageJob(viewModel).run()
            }
        }
    }
}
