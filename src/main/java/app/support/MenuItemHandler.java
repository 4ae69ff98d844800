package app.support;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import app.ui.list.TranscriptViewHolder;

import com.evrevia.ai.felotranslator.R;
import com.evrevia.ai.felotranslator.model.entities.Transcript;

/**
 * Picks from a popup menu, chosen by kind. Kind 21: the long-press menu of a transcript bubble,
 * whose "Copy" puts what was said and its translation on the clipboard.
 */
public final class MenuItemHandler implements PopupMenu.OnMenuItemClickListener {
    public final int kind;
    public final Object owner;

    public MenuItemHandler(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        TranscriptViewHolder holder = (TranscriptViewHolder) this.owner;
        Transcript transcript = holder.transcript;
        if (item.getItemId() != R.id.action_copy || transcript == null) {
            return false;
        }
        // The translation follows on its own line once there is one.
        String text = transcript.getTranscriptText();
        String translatedText = transcript.getTranslatedText();
        if (translatedText != null && !translatedText.isEmpty()) {
            text = text + "\n" + translatedText;
        }
        Context context = holder.itemView.getContext();
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("transcript", text));
        return true;
    }
}
