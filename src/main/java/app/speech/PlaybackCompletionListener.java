package app.speech;

import android.media.MediaPlayer;

import app.checks.ComposeUtils;

/**
 * On completion, the current file is cleared before playNext is called, so playNext runs with no
 * current file set.
 */
public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    public final SpeechQueue wrapper;

    public PlaybackCompletionListener(SpeechQueue speechQueue) {
        this.wrapper = speechQueue;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        SpeechQueue speechQueue = this.wrapper;
        ComposeUtils.checkNotNullParameter(speechQueue, "this$0");
        speechQueue.getCurrentFileMutable().setValue(null);
        speechQueue.playNext();
    }
}
