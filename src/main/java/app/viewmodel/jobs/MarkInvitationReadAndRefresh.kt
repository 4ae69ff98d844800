/*
 * Marks the invitation as read, then refetches the invitation data; the response from the mark
 * call is not checked.
 */
package app.viewmodel.jobs

import com.evrevia.ai.felotranslator.ui.viewmodels.ShareViewModel

suspend fun ShareViewModel.MarkInvitationReadAndRefresh() {
    translatorApiService.setInvitationRead()
    // 标记邀请已读
    // 重新拉取邀请数据并更新UI
    FetchUserInvitation()
}
