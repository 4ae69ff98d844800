package app.util;

import androidx.lifecycle.ViewModelKt;

import app.speech.SpeechQueue;

import com.evrevia.ai.felotranslator.model.entities.Transcript;
import com.evrevia.ai.felotranslator.ui.viewmodels.HomeViewModel;
import com.evrevia.ai.felotranslator.ui.viewmodels.SegmentTranscriptsViewModel;

import dagger.hilt.EntryPoints;

import kotlin.ResultKt;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/** Small helpers the generated and coroutine code calls. */
public final class ResultUtils {
    private ResultUtils() {
    }

    /** The entry point of the given type on a component, or on the holder of one. */
    public static Object getEntryPoint(Class entryPoint, Object component) {
        return EntryPoints.get(component, entryPoint);
    }

    /** Rethrows the failure a resumed coroutine result carries. */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** Reads a translated transcript aloud: its cached recording, or one synthesised now. */
    public static void speakTranscript(HomeViewModel viewModel, Transcript transcript, SpeechQueue speechQueue) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> speechQueue.enqueue(transcript.getId(), transcript.getTranslatedText(), transcript.getTargetLanguage(), continuation));
    }

    /** Reads a tapped saved transcript's translation aloud, when it has one. */
    public static void speakSavedTranscript(SegmentTranscriptsViewModel viewModel, Transcript transcript, SpeechQueue speechQueue) {
        String text = transcript.getTranslatedText(), language = transcript.getTargetLanguage();
        if (text == null || language == null) return;
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> speechQueue.speak(transcript.getId(), text, language, continuation));
    }
}
