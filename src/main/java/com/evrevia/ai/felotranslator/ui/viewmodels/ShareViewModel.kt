/*
 * Supports a share screen: reward minutes as Compose state, invite text built from an invitation
 * code fetched on demand, and reward and loading flows.
 */
package com.evrevia.ai.felotranslator.ui.viewmodels

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import com.evrevia.ai.felotranslator.R
import com.evrevia.ai.felotranslator.model.entities.UserInvitationResponse
import com.evrevia.ai.felotranslator.network.TranslatorApiService
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import app.logging.LanguageUtils
import app.session.SessionManager

/**
 * inviteRewardMinutes is computed once at construction and does not follow later changes. Example: 61
 * becomes 2, 60 becomes 1, and a missing duration becomes "0".
 */
@HiltViewModel
class ShareViewModel @Inject
constructor(
    val dataCache: SessionManager,
    val translatorApiService: TranslatorApiService,
    val shareHelper: LanguageUtils
) : ViewModel() {
    // Invitation duration rounded up to whole minutes
    val inviteRewardMinutes = mutableStateOf(
        ((((dataCache.invitationLiveData.value as UserInvitationResponse?)
            ?.data?.durations ?: 0) + 59) / 60)
            .toString()
    )
    val rewardAmount get() = inviteRewardMinutes

    // Returns the share text with a link built from the response's domain and code; any failed
    // response returns "", and a null domain or code would appear as the text "null" in the link.
    suspend fun getInviteText(context: Context): String {
        translatorApiService.getInvitationCode().let {
            if (it.isSuccessful) {
                return context.getString(
                    R.string.share_text_template,
                    "${it.body()?.data?.domain}/invite?code=${it.body()?.data?.code}"
                )
            }
        }
        return ""
    }

    // rewardsFlow and loadingFlow below are the same objects as rewards and loading, not copies.
    val rewards = MutableStateFlow(emptyList<Any>())
    val rewardsFlow = rewards

    val loading = MutableStateFlow(false)
    val loadingFlow = loading
}
