/*
 * Builds the app's injected objects on request: get() switches on the index fixed at construction
 * and returns a newly made object for it, cast to T. Dependencies come from the
 * ApplicationComponent's other provider slots, so resolving a Retrofit service resolves its
 * Retrofit, which resolves an OkHttpClient and Gson, in a chain of get() calls down to the
 * application context. The casts line up each providerSlotN with the type case N builds, so an
 * index and its slot must stay in step; a mismatch fails at runtime with a ClassCastException.
 */
package com.evrevia.ai.felotranslator

import android.content.Context
import android.content.pm.ApplicationInfo

import androidx.room.Room

import com.google.gson.Gson
import com.evrevia.ai.felotranslator.analytics.AnalyticsTool
import com.evrevia.ai.felotranslator.data.AppDatabase
import com.evrevia.ai.felotranslator.di.SegmentTranscriptRemoteMediatorFactory
import com.evrevia.ai.felotranslator.network.AccountApiService
import com.evrevia.ai.felotranslator.network.ApiService
import com.evrevia.ai.felotranslator.network.IMApiService
import com.evrevia.ai.felotranslator.network.ReportApiService
import com.evrevia.ai.felotranslator.network.TranslatorApiService

import analytics.AnalyticsToolImpl
import cache.AECAudioRecorder
import datastore.dataStore
import app.network.ApiEndpoints
import app.network.AuthorizationInterceptor
import app.network.PassThroughInterceptor
import app.network.TokenAuthenticator
import app.login.LoginManager
import app.payment2.StripePaymentManager
import app.plan.TranslationController
import app.session.SegmentListRemoteMediator
import app.session.SessionManager
import app.speech.SpeechRecognitionManager
import state.AppStateHolder
import app.sync.TranscriptSyncRepository

import dagger.internal.Provider

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

/**
 * index picks the object to build and never changes; module supplies the context and every other
 * dependency.
 */
class SwitchingProvider<T : Any>(
    val module: ApplicationComponent,
    val index: Int
) : Provider<T> {
    /**
     * Keeps no cache: each call constructs afresh. Whether a dependency is shared, such as one
     * OkHttpClient or one database, rests on how module wraps its slots. The final cast to T is
     * unchecked, so a wrong type surfaces where the caller uses the result.
     */
    override fun get(): T {
        // Any index outside 0 to 26 throws AssertionError carrying the index.
        when (index) {
            // Pulls the speech manager from slot 1 and the transcript repository from slot 14, so
            // building this resolves most of the graph below it.
            0 -> return AppStateHolder(
                module.providerSlot1.get() as SpeechRecognitionManager,
                module.providerSlot14.get() as TranscriptSyncRepository
            ) as T
            1 -> return SpeechRecognitionManager(
                module.providerSlot2.get() as TranslatorApiService,
                module.providerSlot9.get() as AECAudioRecorder,
                ApplicationComponent.provideReportRepository(module)
            ) as T
            // The service cases 2, 12, 17, 23 and 25 only call create on the Retrofit of the next
            // case: 2 uses 3, 12 uses 13, and so on.
            2 -> return (module.providerSlot3.get() as Retrofit).create(TranslatorApiService::class.java) as T
            // Translator Retrofit: its own base URL, the authenticated client of case 4 and Gson
            // from slot 8.
            3 -> return Retrofit.Builder()
                .baseUrl(ApiEndpoints.translatorBaseUrl)
                .client(module.providerSlot4.get() as OkHttpClient)
                .addConverterFactory(GsonConverterFactory.create(module.providerSlot8.get() as Gson))
                .addConverterFactory(ScalarsConverterFactory.create())
                .build() as T
            4 -> {
                val authorizationInterceptor = AuthorizationInterceptor(
                    module.preferencesRepository.get() as SessionManager,
                    module.applicationContextModule.context,
                    module.analyticsTool.get() as AnalyticsTool
                )
                // OkHttp consults the authenticator only when a response comes back 401, while the
                // interceptors run on every call.
                val tokenAuthenticator = TokenAuthenticator(
                    module.preferencesRepository.get() as SessionManager,
                    module.createPreferencesStore()
                )
                val passThroughInterceptor = PassThroughInterceptor()
                val loggingInterceptor = HttpLoggingInterceptor()
                loggingInterceptor.level = bodyLoggingLevel()
                // Application interceptors run in the order added, so the logger sees each request
                // before the authorization and pass-through interceptors act on it, and each
                // response after them. Read and connect timeouts are 30 seconds; the write timeout
                // keeps OkHttp's default.
                return OkHttpClient.Builder()
                    .addInterceptor(loggingInterceptor)
                    .addInterceptor(authorizationInterceptor)
                    .addInterceptor(passThroughInterceptor)
                    .authenticator(tokenAuthenticator)
                    .readTimeout(30L, TimeUnit.SECONDS)
                    .connectTimeout(30L, TimeUnit.SECONDS)
                    .build() as T
            }
            // Session state rests on the store from createPreferencesStore, which the token
            // authenticator, the login manager and the transcript repository are also given.
            5 -> return SessionManager(
                module.createPreferencesStore()
            ) as T
            // Reads the dataStore extension property of the application context instead of
            // building anything.
            6 -> return module.applicationContextModule.context.dataStore as T
            7 -> return AnalyticsToolImpl() as T
            8 -> return Gson() as T
            9 -> return AECAudioRecorder(
                context = module.applicationContextModule.context,
                settings = ApplicationComponent.provideUserPreferencesRepository(module)
            ) as T
            10 -> {
                val context = module.applicationContextModule.context
                // The file name is the package name plus "_preferences", the name
                // PreferenceManager uses for default preferences, so both routes read and write
                // one file.
                return context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE) as T
            }
            // Unlike case 10, the file name is fixed and does not depend on the package.
            11 -> return module.applicationContextModule.context
                .getSharedPreferences("default_preferences", Context.MODE_PRIVATE) as T
            12 -> return (module.providerSlot13.get() as Retrofit).create(ReportApiService::class.java) as T
            // Report Retrofit: same authenticated client and Gson as case 3, but the log base URL
            // and no scalars converter.
            13 -> return Retrofit.Builder()
                .baseUrl(ApiEndpoints.logBaseUrl)
                .client(module.providerSlot4.get() as OkHttpClient)
                .addConverterFactory(GsonConverterFactory.create(module.providerSlot8.get() as Gson))
                .build() as T
            // Slots 15 and 2 are each read several times here (database directly, through its DAO
            // and through the list mediator); these share one instance only if module's slots
            // cache.
            14 -> return TranscriptSyncRepository(
                segmentStore = SegmentListRemoteMediator(
                    database = module.providerSlot15.get() as AppDatabase,
                    apiService = module.providerSlot2.get() as TranslatorApiService
                ),
                segmentMediatorFactory = module.providerSlot16.get() as SegmentTranscriptRemoteMediatorFactory,
                transcriptDao = (module.providerSlot15.get() as AppDatabase).transcriptDao(),
                translatorApi = module.providerSlot2.get() as TranslatorApiService,
                dataCache = module.preferencesRepository.get() as SessionManager,
                timeManager = module.providerSlot20.get() as TranslationController,
                apiService = module.providerSlot17.get() as ApiService,
                database = module.providerSlot15.get() as AppDatabase,
                sessionStore = module.createPreferencesStore(),
                preferences = ApplicationComponent.provideUserPreferencesRepository(module)
            ) as T
            // Room names the file translator_database in the app's database directory and opens it
            // only on first access, not in build().
            15 -> return Room.databaseBuilder(
                module.applicationContextModule.context,
                AppDatabase::class.java,
                "translator_database"
            ).build() as T
            // Hands this provider itself to the factory, which gives the factory a route to
            // module.
            16 -> return SegmentTranscriptRemoteMediatorFactoryImpl(this) as T
            17 -> return (module.providerSlot18.get() as Retrofit).create(ApiService::class.java) as T
            // General ApiService Retrofit on a fixed base URL, using the client of case 19 rather
            // than case 4.
            18 -> return Retrofit.Builder()
                .baseUrl("https://www.google.com/")
                .client(module.providerSlot19.get() as OkHttpClient)
                .addConverterFactory(GsonConverterFactory.create(module.providerSlot8.get() as Gson))
                .addConverterFactory(ScalarsConverterFactory.create())
                .build() as T
            // Same logging and pass-through setup as case 4 but with no authorization interceptor
            // or authenticator, so this client adds no session credentials.
            19 -> {
                val passThroughInterceptor = PassThroughInterceptor()
                val loggingInterceptor = HttpLoggingInterceptor()
                loggingInterceptor.level = bodyLoggingLevel()
                return OkHttpClient.Builder()
                    .addInterceptor(loggingInterceptor)
                    .addInterceptor(passThroughInterceptor)
                    .readTimeout(30L, TimeUnit.SECONDS)
                    .connectTimeout(30L, TimeUnit.SECONDS)
                    .build() as T
            }
            20 -> return TranslationController(
                module.providerSlot2.get() as TranslatorApiService,
                ApplicationComponent.provideUserPreferencesRepository(module),
                ApplicationComponent.provideApplicationContextModule(module),
                module.preferencesRepository.get() as SessionManager,
                ApplicationComponent.provideReportRepository(module)
            ) as T
            21 -> return LoginManager(
                module.createPreferencesStore(),
                module.providerSlot2.get() as TranslatorApiService,
                module.applicationContextModule.context
            ) as T
            22 -> {
                val apiService = module.providerSlot2.get() as TranslatorApiService
                val reporter = ApplicationComponent.provideReportRepository(module)
                // The session manager is resolved here but not handed to the payment manager.
                module.preferencesRepository.get()
                return StripePaymentManager(
                    apiService,
                    reporter,
                    module.applicationContextModule.context
                ) as T
            }
            23 -> return (module.providerSlot24.get() as Retrofit).create(IMApiService::class.java) as T
            // The IM and account Retrofits reuse the authenticated client of case 4; the account
            // one, like case 13, adds no scalars converter.
            24 -> return Retrofit.Builder()
                .baseUrl(ApiEndpoints.imBaseUrl)
                .client(module.providerSlot4.get() as OkHttpClient)
                .addConverterFactory(GsonConverterFactory.create(module.providerSlot8.get() as Gson))
                .addConverterFactory(ScalarsConverterFactory.create())
                .build() as T
            25 -> return (module.providerSlot26.get() as Retrofit).create(AccountApiService::class.java) as T
            26 -> return Retrofit.Builder()
                .baseUrl(ApiEndpoints.accountBaseUrl)
                .client(module.providerSlot4.get() as OkHttpClient)
                .addConverterFactory(GsonConverterFactory.create(module.providerSlot8.get() as Gson))
                .build() as T
            else -> throw AssertionError(index)
        }
    }

    /** BODY (headers and full request and response bodies) only in debuggable builds, else NONE. */
    private fun bodyLoggingLevel() =
        if ((module.applicationContextModule.context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0)
            /**
             * flags is a bit set, so masking with FLAG_DEBUGGABLE gives nonzero only when that one
             * bit is on, whatever other flags are set.
             */
            HttpLoggingInterceptor.Level.BODY
        else
            HttpLoggingInterceptor.Level.NONE
}
