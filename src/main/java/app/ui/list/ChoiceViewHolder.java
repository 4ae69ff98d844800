package app.ui.list;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.RadioItemBinding;

/**
 * Holds one inflated choice row. The root view is the binding's root view.
 */
public final class ChoiceViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE;

    static {
        VIEW_TYPE = 0;
    }

    public final RadioItemBinding binding;

    public ChoiceViewHolder(RadioItemBinding radioItemBinding) {
        super(radioItemBinding.getRoot());
        this.binding = radioItemBinding;
    }
}
