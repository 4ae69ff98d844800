package app.speech;

import android.media.MediaPlayer;

import app.checks.ComposeUtils;

/**
 * On completion, the current file is cleared before playNext is called, so playNext runs with no
 * current file set.
 */
public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    public final TranslatorWrapper wrapper;

    public PlaybackCompletionListener(TranslatorWrapper translatorWrapper) {
        this.wrapper = translatorWrapper;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        TranslatorWrapper translatorWrapper = this.wrapper;
        ComposeUtils.checkNotNullParameter(translatorWrapper, "this$0");
        translatorWrapper.getCurrentFileMutable().setValue(null);
        translatorWrapper.playNext();
    }
}
