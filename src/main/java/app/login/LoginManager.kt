/*
 * Saves user info and reports results to the UI through two shared flows and a LiveData holding
 * the login title. submitUserInfo saves on a main-thread coroutine, runs the optional callback,
 * then emits true on _successFlow. showExpiredTitle builds an expired-type title from fetched
 * activity info and publishes it.
 */
package app.login

import androidx.lifecycle.MutableLiveData

import com.evrevia.ai.felotranslator.R
import com.evrevia.ai.felotranslator.model.entities.LoginTitleInfo
import com.evrevia.ai.felotranslator.model.entities.TitleTypeEnum
import com.evrevia.ai.felotranslator.model.entities.UserInfo
import com.evrevia.ai.felotranslator.network.TranslatorApiService

import android.content.Context

import app.session.SessionStore

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class LoginManager(
    val userRepository: SessionStore,
    val translatorApiService: TranslatorApiService,
    val context: Context
) {
    // 用于分发事件的 SharedFlow，用来通知 UI 操作结果
    val _successFlow = MutableSharedFlow<Boolean>()

    fun submitUserInfo(userInfo: UserInfo, onSaved: (() -> Unit)? = null) {
            // Events go out only after saveUserInfo returns; with no replay, an emit with no
            // collector is lost.
            CoroutineScope(Dispatchers.Main).launch {
                userRepository.saveUserInfo(userInfo)
                onSaved?.invoke()
                _successFlow.emit(true)
            }

    }
    // 刷新 Flow，用来通知 UI 操作结果
    val refreshFlow = MutableSharedFlow<Boolean>()

    suspend fun showExpiredTitle() {
        val response = translatorApiService.getActivityInfo()
        val seconds = response.body()?.data?.durations ?: 3600 // 默认 1 小时
        // Integer division truncates: 3600 seconds gives 60, and 90 gives 1.
        val minutes = seconds.toInt() / 60
        val headerText = "😣" + context.getString(R.string.login_highlight_expired_title)
        // setValue must run on the main thread, so callers need a main-thread context.
        _titleState.setValue(
            LoginTitleInfo(
                title = headerText,
                subTitle = context.getString(R.string.login_highlight_expired_desc, minutes.toString()),
                type = TitleTypeEnum.EXPIRED
            )
        )
    }

    // 登录页标题信息
    val _titleState = MutableLiveData<LoginTitleInfo>()
}
