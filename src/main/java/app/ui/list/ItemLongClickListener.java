/*
 * Shows a popup menu of transcript actions when a transcript row is long-pressed. The holder is
 * captured at construction and its item view anchors the popup. Menu clicks go to a
 * MenuItemHandler that receives the same holder.
 */
package app.ui.list;

import com.evrevia.ai.felotranslator.R;
import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import app.checks.ComposeUtils;
import app.support.MenuItemHandler;

public final class ItemLongClickListener implements View.OnLongClickListener {

    public final TranscriptViewHolder holder;

    public ItemLongClickListener(TranscriptViewHolder transcriptViewHolder) {
        this.holder = transcriptViewHolder;
    }

    @Override
    public final boolean onLongClick(View view) {
        TranscriptViewHolder transcriptViewHolder = this.holder;
        ComposeUtils.checkParameterNotNull(transcriptViewHolder, "this$0");
        Context context = transcriptViewHolder.itemView.getContext();
        // Builds a popup menu anchored to the item view and shows it.
        View anchor = transcriptViewHolder.itemView;
        // The popupMenuStyle attribute styles the popup, while gravity and the style resource are
        // left at 0.
        PopupMenu popupMenu = new PopupMenu(context, anchor, 0, R.attr.popupMenuStyle, 0);
        popupMenu.getMenuInflater().inflate(R.menu.menu_transcript, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(new MenuItemHandler(21, transcriptViewHolder));
        // show() aborts with IllegalStateException when the popup has no anchor.
        popupMenu.show();
        // Returning true consumes the long press, so the bubble's click listener does not also
        // fire on release.
        return true;
    }
}
