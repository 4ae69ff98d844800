package cache

import android.content.Context
import android.media.AudioRecord
import android.media.audiofx.AcousticEchoCanceler
import app.session.SettingsStore
import com.microsoft.cognitiveservices.speech.audio.PullAudioInputStreamCallback
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The microphone as the recognizer's input stream: an echo-cancelled AudioRecord (16 kHz, mono,
 * 16-bit PCM) that SpeechRecognitionManager.startRecognition opens and hands to the speech SDK,
 * which pulls the audio through [read] and calls [close] when it no longer needs it. Each chunk
 * read is also published on [audioLevelFlow] for the wave on the Home screen.
 */
class AECAudioRecorder(
    @JvmField val context: Context,
    val settings: SettingsStore
) : PullAudioInputStreamCallback() {
    @JvmField @Volatile var record: AudioRecord? = null
    @JvmField val audioSessionId = MutableStateFlow(0)
    @JvmField var echoCanceler: AcousticEchoCanceler? = null
    @JvmField @Volatile var isRecording = false

    private val audioLevelState = MutableStateFlow<ByteArray?>(null)

    /** The last chunk of PCM read (little-endian 16-bit samples), or null before the first. */
    val audioLevelFlow: StateFlow<ByteArray?> = audioLevelState.asStateFlow()

    /** Fills dataBuffer from the microphone; 0 (the end of the stream) when it is not recording. */
    override fun read(dataBuffer: ByteArray): Int {
        val current = record
        if (!isRecording || current == null) return 0
        val count = current.read(dataBuffer, 0, dataBuffer.size)
        if (count <= 0) return 0
        audioLevelState.value = dataBuffer.copyOf(count)
        return count
    }

    /** Stops and releases the AudioRecord and the echo canceler. */
    @Synchronized
    override fun close() {
        isRecording = false
        record?.run {
            if (recordingState == AudioRecord.RECORDSTATE_RECORDING) stop()
            release()
        }
        record = null
        echoCanceler?.release()
        echoCanceler = null
    }
}
