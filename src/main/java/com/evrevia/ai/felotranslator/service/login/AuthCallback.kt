package com.evrevia.ai.felotranslator.service.login

import com.evrevia.ai.felotranslator.model.entities.PhoneLoginAuthTokenVerifyResponseBody

/**
 * Receives phone-login token verification outcomes; a user cancel goes to onAuthCancelled, not
 * onVerifyResult.
 */
interface AuthCallback {
    /**
     * 验证结果回调接口
     * @param isSuccess 接口调用是否成功
     * @param responseBody 验证响应体，包含验证结果
     */
    fun onVerifyResult(isSuccess: Boolean, responseBody: PhoneLoginAuthTokenVerifyResponseBody)

    /**
     * 用户取消授权回调
     */
    fun onAuthCancelled()
}
