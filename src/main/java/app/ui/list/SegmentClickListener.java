package app.ui.list;

import android.view.View;

import app.checks.ComposeUtils;

/**
 * Selects the clicked row. It stores the captured position as the selection, calls
 * notifyDataSetChanged() on the adapter, then passes the item to onSelect.
 */
public final class SegmentClickListener implements View.OnClickListener {

    public final SingleChoiceAdapter adapter;
    public final int position;
    public final Object item;

    public SegmentClickListener(SingleChoiceAdapter singleChoiceAdapter, int position, Object item) {
        this.adapter = singleChoiceAdapter;
        this.position = position;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        SingleChoiceAdapter singleChoiceAdapter = this.adapter;
        ComposeUtils.checkParameterNotNull(singleChoiceAdapter, "this$0");
        singleChoiceAdapter.selectedIndex = this.position;
        singleChoiceAdapter.notifyDataSetChanged();
        singleChoiceAdapter.onSelect.invoke(this.item);
    }
}
