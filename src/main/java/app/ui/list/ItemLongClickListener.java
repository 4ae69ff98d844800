package app.ui.list;

import android.content.Context;
import android.view.View;

import androidx.appcompat.view.menu.n_2;
import androidx.appcompat.view.menu.z_2;
import androidx.appcompat.widget.Q0_2;
import androidx.appcompat.widget.R0_2;
import androidx.recyclerview.widget.n0_2;

import app.checks.ComposeUtils;
import app.menu.CompatMenuInflater;
import app.popup.PopupMenuHolder;
import app.support.MenuItemHandler;

/**
 * A long press on a transcript bubble opens a popup menu anchored to that bubble. Picks from the
 * menu go to a MenuItemHandler tied to the holder.
 */
public final class ItemLongClickListener implements View.OnLongClickListener {

    public final TranscriptViewHolder holder;

    public ItemLongClickListener(TranscriptViewHolder transcriptViewHolder) {
        this.holder = transcriptViewHolder;
    }

    @Override
    public final boolean onLongClick(View view) {
        n0_2 transcriptViewHolder = this.holder;
        ComposeUtils.checkParameterNotNull(transcriptViewHolder, "this$0");
        Context context = transcriptViewHolder.a.getContext();
        // Builds a popup menu anchored to the item view and shows it.
        PopupMenuHolder popupMenu = new PopupMenuHolder();
        popupMenu.context = context;
        View anchor = transcriptViewHolder.a;
        popupMenu.anchor = anchor;
        n_2 menu = new n_2(context);
        popupMenu.menu = menu;
        menu.d0 = new Q0_2(0, popupMenu);
        z_2 popupHelper = new z_2(2130969573, 0, context, anchor, menu, false);
        popupMenu.popup = popupHelper;
        popupHelper.g = 0;
        popupHelper.k = new R0_2(popupMenu);
        new CompatMenuInflater((Context) popupMenu.context).inflate(2131623938, (n_2) popupMenu.menu);
        popupMenu.listener = new MenuItemHandler(21, transcriptViewHolder);
        z_2 shownHelper = (z_2) popupMenu.popup;
        // The popup is shown only when b() returns false.
        if (!shownHelper.b()) {
            if (shownHelper.f == null) {
                // A null f aborts with IllegalStateException instead of showing the popup.
                throw new IllegalStateException("MenuPopupHelper cannot be used without an anchor");
            }
            shownHelper.d(0, 0, false, false);
        }
        // Returning true consumes the long press, so the bubble's click listener does not also
        // fire.
        return true;
    }
}
