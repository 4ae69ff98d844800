/*
 * Emits the given user info into the settings fragment's event flow, suspending until the flow
 * accepts it.
 */
package app.feedback

import com.evrevia.ai.felotranslator.model.entities.UserInfo
import com.evrevia.ai.felotranslator.ui.fragments.SettingsFragment

@Suppress("FunctionName")
object UserInfoSaver {
    suspend fun saveUserInfo(
        fragment: SettingsFragment,
        userInfo: UserInfo
    ) {
        fragment.eventFlow.emit(userInfo)
    }
}
