/*
 * Shows a fixed list as radio-button rows where one index at a time is checked. Each row's label
 * comes from itemToString, and its check state comes from comparing the row position with
 * selectedIndex. Clicking the row runs a SegmentClickListener, which stores the new index, redraws
 * every row and reports the item to onSelect. The radio button's own click goes to a
 * ClickDispatcher given that same listener.
 */
package app.ui.list;

import com.evrevia.ai.felotranslator.R;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.checks.ComposeUtils;
import app.click.ClickDispatcher;
import app.collections.LazyListLayout;
import app.databinding.RadioItemBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class SingleChoiceAdapter extends RecyclerView.Adapter {
    /**
     * Index of the checked row. It is not range-checked, so a value outside 0..size-1, such as -1,
     * leaves every row unchecked.
     */
    public int selectedIndex;
    /**
     * The list is kept by reference, not copied, so later changes to it need a notify call before
     * the rows follow.
     */
    public final List items;
    public final Function1 itemToString;
    public final Function1 onSelect;

    public SingleChoiceAdapter(List list, int i, Function1 function1, LazyListLayout lazyListLayout) {
        ComposeUtils.checkParameterNotNull(list, "items");
        ComposeUtils.checkParameterNotNull(function1, "itemToString");
        this.items = list;
        this.selectedIndex = i;
        this.itemToString = function1;
        this.onSelect = lazyListLayout;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        ChoiceViewHolder choiceViewHolder = (ChoiceViewHolder) holder;
        Object item = this.items.get(i);
        String str = (String) this.itemToString.invoke(item);
        // Example: with selectedIndex 2, only the row at position 2 binds checked. Because a click
        // calls notifyDataSetChanged, the previously checked row is rebound and cleared.
        boolean isSelected = this.selectedIndex == i;
        // The position is captured at bind time, so a row moved without being rebound would report
        // its old index.
        SegmentClickListener segmentClickListener = new SegmentClickListener(this, i, item);
        ComposeUtils.checkParameterNotNull(str, "text");
        RadioItemBinding binding = choiceViewHolder.binding;
        binding.labelView.setText(str);
        MaterialRadioButton materialRadioButton = binding.radioButton;
        materialRadioButton.setChecked(isSelected);
        binding.getRoot().setOnClickListener(segmentClickListener);
        materialRadioButton.setOnClickListener(new ClickDispatcher(segmentClickListener, 2, choiceViewHolder));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        ComposeUtils.checkParameterNotNull(recyclerView, "parent");
        LayoutInflater from = LayoutInflater.from(recyclerView.getContext());
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        RadioItemBinding radioItemBinding = (RadioItemBinding) DataBindingUtil.inflate(from, R.layout.item_single_selection, recyclerView, false, component);
        ComposeUtils.checkNotNullExpressionValue(radioItemBinding, "inflate(...)");
        return new ChoiceViewHolder(radioItemBinding);
    }
}
