package app.speech

import android.content.Context
import android.media.MediaPlayer
import androidx.core.content.ContextCompat
import app.core.AppGlobals
import app.logging.Logger
import app.network.AnalyticsReporter
import app.session.SettingsStore
import com.evrevia.ai.felotranslator.R
import com.evrevia.ai.felotranslator.network.TranslatorApiService
import com.microsoft.cognitiveservices.speech.ResultReason
import com.microsoft.cognitiveservices.speech.SpeechConfig
import com.microsoft.cognitiveservices.speech.SpeechSynthesisCancellationDetails
import com.microsoft.cognitiveservices.speech.SpeechSynthesizer
import com.microsoft.cognitiveservices.speech.audio.AudioConfig
import java.io.File
import java.io.IOException
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * SpeechQueue
 *
 * 负责文字转语音（TTS）功能，支持自动播放、播放队列与语音缓存。
 *
 * Responsible for the Text-to-Speech (TTS) functionality — including
 * autoplay, queued playback, and audio caching.
 *
 * 📌 功能特点 / Features:
 * ---------------------------------------------------------------------
 * 1️⃣ 支持“自动播放”开关。
 *    Supports an “autoplay” toggle.
 *
 * 2️⃣ 新音频可打断当前播放。
 *    Allows new audio to interrupt current playback.
 *
 * 3️⃣ 通过 Microsoft TTS 获取语音。
 *    Retrieves speech synthesis results via Microsoft TTS.
 *
 * 4️⃣ 生成并缓存音频文件。
 *    Generates and caches TTS audio files for reuse.
 *
 * 5️⃣ 提供播放队列，防止语音重叠。
 *    Maintains a playback queue to prevent overlapping audio.
 *
 * 6️⃣ 使用 Coroutine + SharedFlow 实现响应式播放状态通知。
 *    Implements reactive playback notifications using Kotlin Coroutines & SharedFlow.
 */

class SpeechQueue(
    val apiService: TranslatorApiService,
    val context: Context,
    val settings: SettingsStore,
    val errorListener: AnalyticsReporter
) {
    // API Token and Synthesis Settings
    var authToken: String? = null
    var tokenExpiry: Long = 0

    // Reactive State Management for UI
    val requestChannel = MutableSharedFlow<String>()
    val requestFlow = requestChannel.asSharedFlow()
    val currentFileMutable = MutableStateFlow<String?>(null)
    val currentFileFlow = currentFileMutable.asStateFlow()

    // SDK and Player Instances
    var speechConfig: SpeechConfig? = null
    val mediaPlayer: MediaPlayer = MediaPlayer()
    val pendingIds = mutableSetOf<String>()
    val playbackQueue = ArrayDeque<String>()

    init {
        // Registered once for the shared player and given this wrapper.
        mediaPlayer.setOnCompletionListener(PlaybackCompletionListener(this))
    }

    suspend fun speak(
        id: String,
        text: String,
        language: String
    ) {

        // Prevent duplicated requests for the same task.
        if (!pendingIds.add(id)) {
            // MutableSharedFlow() has no replay or buffer, so emit waits for current collectors
            // and the message is lost when there are none.
            requestChannel.emit("Task is already in queue.")
            return
        }

        // Determine whether headphones are connected.
        val isHeadsetConnected = SettingsStore.isHeadsetConnected(settings.context)

        // Read autoplay preference.
        val allowAutoplay = settings.preferenceScreenSharedPreferences.getBoolean("allow_automatic_playback", true)

        // Releases the id so a later call for the same id is not rejected as a duplicate.
        if (!isHeadsetConnected || !allowAutoplay) {
            pendingIds.remove(id)
            return
        }

        // Check whether audio file already exists in local cache.
        val filePath = AppGlobals.fileNameFor(id)
        val file = File(filePath)

        // If audio already exists → play immediately and exit.
        if (file.exists()) {
            playbackQueue.addLast(filePath)
            playNext()
            // For cached audio the id is held only long enough to queue the file.
            pendingIds.remove(id)
            return
        }

        // Check if token is still valid (10-minute rotation policy).
        val tokenValid = speechConfig != null && System.currentTimeMillis() < tokenExpiry

        // Fetch new token if expired.
        if (!tokenValid) {
            // On success this replaces speechConfig and tokenExpiry. On failure both keep their
            // previous values.
            val ok = fetchToken()
            if (!ok) {
                pendingIds.remove(id)
                return
            }
        }

        // Perform the actual TTS conversion (synthesis).
        synthesize(id, text, language)
    }

    suspend fun synthesize(id: String, text: String, languageCode: String) {

        // --- 1️⃣ Prepare local cache directory (app_filesDir/audio) ---
        val audioDir = File(AppGlobals.appContext.filesDir, "audio")
        if (!audioDir.exists()) audioDir.mkdirs()

        // --- 2️⃣ Define output audio file path ---
        val filePath = "${audioDir.absolutePath}/$id.wav"
        val audioConfig = AudioConfig.fromWavFileOutput(filePath)

        // --- 3️⃣ Set synthesis language ---
        speechConfig?.setSpeechSynthesisLanguage(languageCode)

        // --- 4️⃣ Create synthesizer instance and start speaking ---
        val synthesizer = SpeechSynthesizer(speechConfig, audioConfig)
        // SpeakText returns only when synthesis ends, with the WAV written to filePath on success.
        // The id stays pending until then.
        val result = synthesizer.SpeakText(text)
        synthesizer.close()
        audioConfig.close()

        // Remove from pending queue once complete
        pendingIds.remove(id)

        // --- 5️⃣ Handle synthesis result ---
        when (result.reason) {
            // Only a completed synthesis is queued. Other reasons just release the id.
            ResultReason.SynthesizingAudioCompleted -> {
                // Audio synthesized successfully → play it
                playbackQueue.addLast(filePath)
                playNext()
            }
            ResultReason.Canceled -> {
                // Handle cancellation (network, API, etc.)
                val cancellation = SpeechSynthesisCancellationDetails.fromResult(result)
                val msg = ContextCompat.getString(context, R.string.microsoft_speech_error)

                // The message's format slot gets the error details and error code on two lines.
                requestChannel.emit(String.format(msg, "${cancellation.errorDetails}\n${cancellation.errorCode}"))
            }
            else -> {}
        }
        result.close()
    }

    /** Plays the given audio file and marks it as the current one. */
    fun playFile(filePath: String) {
        val mp = mediaPlayer
        // reset returns the player to the idle state, the only state where setDataSource is
        // accepted, even if a file is still playing.
        try {
            mp.reset()
            mp.setDataSource(filePath)
            mp.prepare()
            // The current file becomes the bare name, so ".../audio/abc.wav" gives "abc". An empty
            // name gives null.
            mp.start()

            // Extract the file name without directory or extension
            currentFileMutable.value = filePath
                .substringAfterLast("/")
                .substringBeforeLast(".")
                .takeIf { it.isNotEmpty() }
        } catch (e: IOException) {
            Logger.logError("failed to play audio file: $filePath")
            Logger.logException(e)
            playNext()
        } catch (e: IllegalStateException) {
            Logger.logError("failed to play audio file: $filePath")
            Logger.logException(e)
            playNext()
        }
    }

    /**
     * Holds the instance lock so the empty check, the null check and removeFirst act as one step
     * for concurrent callers.
     */
    @Synchronized
    fun playNext() {
        if (playbackQueue.isEmpty()) {
            Logger.logError("Playback queue is empty, cannot play the next audio file.")
            return
        }

        // A null current file means nothing is marked as playing. playFile sets it, so queued
        // paths wait until it is cleared again.
        if (currentFileMutable.value == null) {

            // If there is no audio currently playing, play the next audio file
            val filePath = playbackQueue.removeFirst()
            playFile(filePath)
        }
    }

    /**
     * Stop current playback, then generate (or retrieve cached) TTS audio for [filename] and play it.
     */
    suspend fun enqueue(filename: String, text: String, language: String) {
        // Prevent duplicated requests for the same task
        if (!pendingIds.add(filename)) {
            requestChannel.emit("Task is already in queue.")
            return
        }
        // Stops the player, drops queued paths and clears the current file so that the playNext
        // call below starts this item at once.
        mediaPlayer.reset()
        playbackQueue.clear()
        currentFileMutable.value = null

        // 1️⃣ Check for cached file
        val outFile = AppGlobals.fileNameFor(filename)
        if (File(outFile).exists()) {
            playbackQueue.addFirst(outFile)
            playNext()
            pendingIds.remove(filename)
            return
        }

        // 2️⃣ Check if token is still valid (10-minute rotation policy)
        val tokenValid = speechConfig != null && System.currentTimeMillis() < tokenExpiry

        // 3️⃣ Fetch new token if expired
        if (!tokenValid) {
            val ok = fetchToken()
            if (!ok) {
                pendingIds.remove(filename)
                return
            }
        }

        // 4️⃣ Synthesize TTS audio and play it
        synthesize(filename, text, language)
    }

    suspend fun fetchToken(): Boolean {
        return try {
            val resp = apiService.getThirdToken("MS")
            // Covers both an error status and an empty body. Neither throws; each returns false.
            if (!resp.isSuccessful || resp.body() == null) {
                Logger.logError("获取 token 失败")
                errorListener.reportError(resp.message() ?: "unknown")
                return false
            }
            val tk = resp.body()!!
            authToken = tk.data.token
            tokenExpiry = System.currentTimeMillis() + tokenLifetimeMs // 10 minutes validity
            // The token is bound to the "japaneast" region.
            speechConfig = SpeechConfig.fromAuthorizationToken(authToken, "japaneast")
            true
        } catch (e: Exception) {
            Logger.logError("获取 token 失败")
            errorListener.reportError(e.message ?: "unknown")
            false
        }
    }

    /**
     * 10 * 60 * 1000 = 600,000 ms, an Int that is widened when added to the Long timestamp.
     */
    val tokenLifetimeMs = 10 * 60 * 1000 // 10 minutes
}
