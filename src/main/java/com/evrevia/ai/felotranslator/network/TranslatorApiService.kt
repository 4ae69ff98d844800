/*
 * Retrofit interface for the backend's HTTP endpoints: translation, usage deduction, third-party
 * tokens, notices, products and checkout, the current plan, activity info, reward codes, feedback
 * with image upload signing, subtitle segments and invitations. Every method is a suspend function
 * returning a Retrofit Response, so callers must check the HTTP status and body themselves, while
 * network failures still throw. Paths are relative and resolve against the base URL of the
 * Retrofit instance that creates the implementation. Some endpoints share a path and differ only
 * by HTTP verb.
 */
package com.evrevia.ai.felotranslator.network

import com.evrevia.ai.felotranslator.model.entities.ActivityInfoResponse
import com.evrevia.ai.felotranslator.model.entities.Checkout2Response
import com.evrevia.ai.felotranslator.model.entities.CheckoutConfigResponse
import com.evrevia.ai.felotranslator.model.entities.CheckoutCreate2Request
import com.evrevia.ai.felotranslator.model.entities.CheckoutParam
import com.evrevia.ai.felotranslator.model.entities.CheckoutRequest
import com.evrevia.ai.felotranslator.model.entities.CheckoutResponse
import com.evrevia.ai.felotranslator.model.entities.CheckoutVerifyResponse
import com.evrevia.ai.felotranslator.model.entities.CreateSegmentItemRequestBody
import com.evrevia.ai.felotranslator.model.entities.CreateSegmentItemResponseBody
import com.evrevia.ai.felotranslator.model.entities.FeedbackRequestBody
import com.evrevia.ai.felotranslator.model.entities.FeedbackResponseBody
import com.evrevia.ai.felotranslator.model.entities.InvitationCodeResponse
import com.evrevia.ai.felotranslator.model.entities.InvitationRecordsResponse
import com.evrevia.ai.felotranslator.model.entities.NotificationListResponse
import com.evrevia.ai.felotranslator.model.entities.PlanCurrentResponseData
import com.evrevia.ai.felotranslator.model.entities.ProductListResponse
import com.evrevia.ai.felotranslator.model.entities.QuerySegmentItemResponseBody
import com.evrevia.ai.felotranslator.model.entities.RewardCodeResponse
import com.evrevia.ai.felotranslator.model.entities.SegmentListResponse
import com.evrevia.ai.felotranslator.model.entities.TokenResponseData
import com.evrevia.ai.felotranslator.model.entities.TranslationResponseData
import com.evrevia.ai.felotranslator.model.entities.UploadImageSignRequestBody
import com.evrevia.ai.felotranslator.model.entities.UploadImageSignResponseBody
import com.evrevia.ai.felotranslator.model.entities.UsageDurationRequest
import com.evrevia.ai.felotranslator.model.entities.UserInvitationResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface TranslatorApiService {

    /**
     * All three values go into the query string, so the text to translate is URL-encoded into the
     * request URL and longer text makes a longer URL.
     */
    @GET("api/translation/json")
    suspend fun getTranslation(
        @Query("original_lang") originalLang: String,
        @Query("original_text") originalText: String,
        @Query("target_lang") targetLang: String
    ): Response<TranslationResponseData>

    /**
     * 上传观看时长
     */
    @POST("api/deduction/create")
    suspend fun uploadUsageDuration(@Body body: UsageDurationRequest): Response<Any>

    /**
     * The channel is sent unchanged as the token_channel query parameter.
     */
    @GET("api/translation/thirdToken")
    suspend fun getThirdToken(
        @Query("token_channel") token_channel: String
    ): Response<TokenResponseData>

    @GET("api/ops/inf/notice/list")
    suspend fun getNotificationList(
        @Query("lang") lang: String
    ): Response<NotificationListResponse>

    /**
     * 获取套餐列表
     */
    @GET("api/product/list")
    suspend fun getProductList(
        @Query("checkout_channel") channel: String
    ): Response<ProductListResponse>

    /**
     * There are two order-creation endpoints with different request and response types, so a
     * caller picks one by the body type it builds.
     */
    @POST("api/checkout")
    suspend fun createOrder(@Body request: CheckoutRequest): Response<CheckoutResponse>

    @POST("api/checkout/create2")
    suspend fun createOrder2(@Body request: CheckoutCreate2Request): Response<Checkout2Response>

    /**
     * The checkout id is placed in the path, which Retrofit URL-encodes by default, and the
     * verification parameters go in the PUT body.
     */
    @PUT("api/checkout/{checkout_id}")
    suspend fun verifyCheckout(
        @Path("checkout_id") id: String,
        @Body params: CheckoutParam
    ): Response<CheckoutVerifyResponse>

    @GET("api/checkout/config")
    suspend fun getCheckOutConfig(
        @Query("checkout_channel") checkoutChannel: String
    ): Response<CheckoutConfigResponse>

    /**
     * 获取当前用户套餐
     * */
    @GET("api/plan/current")
    suspend fun getCurrentPlan(): Response<PlanCurrentResponseData>

    @GET("api/activity/info")
    suspend fun getActivityInfo(): Response<ActivityInfoResponse>

    /**
     * A DELETE with the code in the path redeems it, and the server's answer comes back as a
     * RewardCodeResponse.
     */
    @DELETE("api/reward/{code}")
    suspend fun useRewardCode(
        @Path("code") code: String
    ): Response<RewardCodeResponse>

    @POST("api/user/feedback/create")
    suspend fun submitFeedback(
        @Body body: FeedbackRequestBody
    ): Response<FeedbackResponseBody>

    @POST("api/user/feedback/uploadImageSign")
    suspend fun uploadImageSign(
        @Body body: UploadImageSignRequestBody
    ): Response<UploadImageSignResponseBody>

    /**
     * The segment endpoints share one base path: POST creates, GET without an id pages, and GET,
     * PUT or DELETE with an id act on one segment.
     */
    @POST("api/user/subtitle/segment")
    suspend fun createSegmentItem(
        @Body body: CreateSegmentItemRequestBody
    ): Response<CreateSegmentItemResponseBody>

    /**
     * The page is chosen by current and size, sent as query parameters, for example current=2 with
     * size=20.
     */
    @GET("api/user/subtitle/segment")
    suspend fun getSegmentList(
        @Query("current") current: Int,
        @Query("size") size: Int
    ): Response<SegmentListResponse>

    @GET("api/user/subtitle/segment/{segment_id}")
    suspend fun querySegmentItem(
        @Path("segment_id") segmentId: String
    ): Response<QuerySegmentItemResponseBody>

    /**
     * The PUT carries no body, and with Response<Any> the caller can rely only on the status code.
     */
    @PUT("api/user/subtitle/segment/{segment_id}")
    suspend fun confirmSegment(
        @Path("segment_id") id: String
    ): Response<Any>

    @DELETE("api/user/subtitle/segment/{segment_id}")
    suspend fun deleteSegment(
        @Path("segment_id") id: String
    ): Response<Any>

    @GET("api/user/invitation")
    suspend fun getUserInvitation(): Response<UserInvitationResponse>

    @GET("api/user/invitation/code")
    suspend fun getInvitationCode(): Response<InvitationCodeResponse>

    /**
     * Paging uses the same current and size parameters as the segment list.
     */
    @GET("api/user/invitation/page")
    suspend fun getInvitationRecords(
        @Query("current") current: Int,
        @Query("size") size: Int
    ): Response<InvitationRecordsResponse>

    /**
     * This PUT has no body, and only the status code tells the caller whether it succeeded.
     */
    @PUT("api/user/invitation/read")
    suspend fun setInvitationRead(): Response<Any>

}
