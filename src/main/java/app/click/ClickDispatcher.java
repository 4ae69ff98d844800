package app.click;

import android.view.View;

import app.ui.list.ChoiceViewHolder;
import app.ui.list.SegmentClickListener;
import app.ui.list.SegmentViewHolder;
import app.ui.list.TranscriptViewHolder;

import kotlin.jvm.functions.Function1;

/**
 * Row click listener of the lists, chosen by kind: 1 reports a segment row's segment to its
 * holder's onClick, 2 passes a radio button click on to the row's own listener, 3 reports the
 * transcript a bubble shows to the click function.
 */
public final class ClickDispatcher implements View.OnClickListener {
    public final Object target;
    public final int kind;
    public final Object argument;

    public ClickDispatcher(Object target, int kind, Object argument) {
        this.target = target;
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 1:
                ((SegmentViewHolder) this.target).onClick.invoke(this.argument);
                return;
            case 2:
                ((SegmentClickListener) this.target).onClick(((ChoiceViewHolder) this.argument).itemView);
                return;
            default:
                // The function is read when the holder is made, so a holder made before
                // onItemClick was set reports nothing.
                Function1 onItemClick = (Function1) this.target;
                if (onItemClick != null) {
                    onItemClick.invoke(((TranscriptViewHolder) this.argument).transcript);
                }
                return;
        }
    }
}
