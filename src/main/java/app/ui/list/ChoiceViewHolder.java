package app.ui.list;

import androidx.recyclerview.widget.n0_2;

import app.databinding.RadioItemBinding;

/**
 * Holds one inflated choice row. The root view is the binding's c view.
 */
public final class ChoiceViewHolder extends n0_2 {
    public static final int VIEW_TYPE;

    static {
        VIEW_TYPE = 0;
    }

    public final RadioItemBinding binding;

    public ChoiceViewHolder(RadioItemBinding radioItemBinding) {
        super(radioItemBinding.c);
        this.binding = radioItemBinding;
    }
}
