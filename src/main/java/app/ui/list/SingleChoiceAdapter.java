package app.ui.list;

import android.view.LayoutInflater;

import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.S_2;
import androidx.recyclerview.widget.n0_2;

import app.checks.ComposeUtils;
import app.click.ClickDispatcher;
import app.collections.LazyListLayout;
import app.databinding.RadioItemBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Single-choice list. At most one row is checked: the one whose position equals selectedIndex.
 * Clicks move selectedIndex.
 */
public final class SingleChoiceAdapter extends S_2 {
    public int selectedIndex;
    public final List items;
    public final Function1 itemToString;
    public final Function1 onSelect;

    /**
     * items and itemToString must be non-null. An initial index outside the list leaves no row
     * checked until a click.
     */
    public SingleChoiceAdapter(List list, int i, Function1 function1, LazyListLayout lazyListLayout) {
        ComposeUtils.checkParameterNotNull(list, "items");
        ComposeUtils.checkParameterNotNull(function1, "itemToString");
        this.items = list;
        this.selectedIndex = i;
        this.itemToString = function1;
        this.onSelect = lazyListLayout;
    }

    @Override
    public final int d() {
        return this.items.size();
    }

    @Override
    public final void i(n0_2 holder, int i) {
        ChoiceViewHolder choiceViewHolder = (ChoiceViewHolder) holder;
        Object item = this.items.get(i);
        // itemToString must return a String. A null result fails the text check below, and any
        // other type fails the cast.
        String str = (String) this.itemToString.invoke(item);
        boolean isSelected = this.selectedIndex == i;
        SegmentClickListener segmentClickListener = new SegmentClickListener(this, i, item);
        ComposeUtils.checkParameterNotNull(str, "text");
        RadioItemBinding binding = choiceViewHolder.binding;
        binding.labelView.setText(str);
        MaterialRadioButton materialRadioButton = binding.radioButton;
        materialRadioButton.setChecked(isSelected);
        // The row and its radio button both get a listener built from the same
        // SegmentClickListener. A tap on either selects this position.
        binding.c.setOnClickListener(segmentClickListener);
        materialRadioButton.setOnClickListener(new ClickDispatcher(segmentClickListener, 2, choiceViewHolder));
    }

    @Override
    public final n0_2 j(RecyclerView recyclerView, int i) {
        ComposeUtils.checkParameterNotNull(recyclerView, "parent");
        LayoutInflater from = LayoutInflater.from(recyclerView.getContext());
        // Reading these static fields initialises the binding classes.
        int noValue = RadioItemBinding.NO_VALUE;
        DataBinderMapperImpl mapper = androidx.databinding.b_2.a;
        RadioItemBinding radioItemBinding = (RadioItemBinding) androidx.databinding.e_2.c(from, 2131492928, recyclerView);
        ComposeUtils.checkNotNullExpressionValue(radioItemBinding, "inflate(...)");
        return new ChoiceViewHolder(radioItemBinding);
    }
}
