/*
 * Shows a list of items as a bottom sheet with one choice. onCreateView inflates
 * fragment_single_choice, resolves its RecyclerView and title view by id, and fails fast if either
 * is absent. The title text is set and shown only when a title was given. The list gets a
 * SingleChoiceAdapter built from the items, the selection index, the text callback and a
 * LazyListLayout holding this fragment, and is laid out vertically by a LinearLayoutManager.
 */
package app.ui.listeners;

import com.evrevia.ai.felotranslator.R;
import app.checks.ComposeUtils;

import app.collections.LazyListLayout;

import app.feedback.ChoiceHandler;
import app.feedback.StringIdentity;

import app.ui.list.SingleChoiceAdapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import com.google.android.material.textview.MaterialTextView;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class LanguageListFragment extends BottomSheetDialogFragment {
    public final List items;
    public final Function1 onItemClick;
    public final Function1 onSelectionChanged;
    public final int selection;
    public final String title;

    /**
     * onSelectionChanged gives each row its text; onItemClick is not handed to the adapter but
     * called by the adapter's onSelect with the tapped item, which then dismisses the sheet.
     */
    public LanguageListFragment(List list, int selection, ChoiceHandler onItemClick, StringIdentity onSelectionChanged, String title) {
        this.items = list;
        this.selection = selection;
        this.onItemClick = onItemClick;
        this.onSelectionChanged = onSelectionChanged;
        this.title = title;
    }

    @Override // com.google.android.material.bottomsheet.BottomSheetDialogFragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        ComposeUtils.checkParameterNotNull(inflater, "inflater");
        // attachToRoot is false because the fragment returns the root itself for the dialog to
        // add.
        View root = inflater.inflate(R.layout.fragment_single_choice, container, false);
        // id always holds the last id looked up, so the exception below names the view that was
        // missing.
        int id = R.id.recyclerView;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, R.id.recyclerView);
        if (recyclerView != null) {
            id = R.id.list_title;
            MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(root, R.id.list_title);
            if (materialTextView != null) {
                LinearLayout linearLayout = (LinearLayout) root;
                String title = this.title;
                // With a null title the view keeps whatever visibility the layout gives it; 0 is
                // View.VISIBLE.
                if (title != null) {
                    materialTextView.setText(title);
                    materialTextView.setVisibility(0);
                }
                recyclerView.setAdapter(new SingleChoiceAdapter(this.items, this.selection, this.onSelectionChanged, new LazyListLayout(24, this)));
                // requireContext throws if the fragment is no longer attached.
                recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
                ComposeUtils.requireNonNullConcat(linearLayout, "getRoot(...)");
                return linearLayout;
            }
        }
        // Reached when either lookup returns null; for example, a missing list_title puts that
        // id's resource name in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
