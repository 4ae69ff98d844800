/*
 * Reacts to values pushed into one function object on behalf of a HomeFragment, with the fixed
 * caseIndex deciding what the value means and what is done with it. invoke casts the argument and
 * either handles it inline or hands it to one of four helpers grouped by argument type, and each
 * helper switches on caseIndex again. Every branch works on the fragment's shared state: its view
 * binding, view model, transcript adapter, menu provider and late-set collaborators. Recording
 * state, language codes, transcript lists, plan pairs, raw audio bytes, tapped transcripts and
 * denied permissions all arrive through this one entry point.
 */
package app.feedback;

import com.evrevia.ai.felotranslator.R;
import kotlin.jvm.internal.Lambda;
import app.checks.ComposeUtils;
import app.databinding.ChatItemBinding;
import app.databinding.WaveListBinding;
import app.logging.LanguageUtils;
import app.logging.PermissionRequester;
import app.logging.TranscriptDiffCallback;
import kotlin.Unit;
import app.ui.list.TranscriptListAdapter;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import app.util.ResultUtils;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.DiffUtil;

import com.evrevia.ai.felotranslator.MainActivity;
import com.evrevia.ai.felotranslator.model.entities.Plan;
import com.evrevia.ai.felotranslator.model.entities.Transcript;
import com.evrevia.ai.felotranslator.ui.fragments.HomeFragment;
import com.evrevia.ai.felotranslator.ui.viewmodels.HomeViewModel;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

// Shared observer callback of HomeFragment; caseIndex selects the behaviour.
public final class HomeCallback extends Lambda implements Function1 {
    /**
     * invoke() routes on this index. 0 and 2 go to onRecordingChanged. 3, 4, 7, 9 and 10 go to
     * onTextChanged. 8 and 11 go to onListChanged. 13 and any higher index go to
     * permissionLabel. 1, 5, 6 and 12 are handled inline. The index never changes after
     * construction.
     */
    public final int caseIndex;
    /**
     * Fragment whose views, view model and fields every branch reads or replaces; it is fixed at
     * construction.
     */
    public final HomeFragment fragment;

    public HomeCallback(HomeFragment homeFragment, int i) {
        // An arity of one for the Kotlin Lambda base, matching the single argument invoke takes.
        super(1);
        this.caseIndex = i;
        this.fragment = homeFragment;
    }

    /**
     * Reached for indexes 0 and 2; index 0 rebuilds the options menu from the flag, and the
     * default branch, used by index 2, treats the flag as recording on or off.
     */
    public final void onRecordingChanged(Boolean bool) {
        int i = this.caseIndex;
        HomeFragment homeFragment = this.fragment;
        switch (i) {
            case 0:
                {
                    // The flag is checked before it is unboxed on the next line.
                    ComposeUtils.requireNonNull(bool);
                    boolean booleanValue = bool;
                    FragmentActivity hostActivity = homeFragment.getActivity();
                    ComponentActivity activity;
                    // Only a MainActivity host gets its menu swapped; any other host, or no host
                    // at all, makes this branch do nothing.
                    if (hostActivity instanceof MainActivity) {
                        activity = (MainActivity) hostActivity;
                    } else {
                        activity = null;
                    }
                    if (activity != null) {
                        HomeMenuProvider homeMenuProvider = homeFragment.menuProvider;
                        // The previous provider is removed before the new one is added, so each
                        // change replaces the menu instead of adding another provider next to it.
                        if (homeMenuProvider != null) {
                            activity.removeMenuProvider(homeMenuProvider);
                        }
                        // The flag becomes the new provider's loggedIn value, which picks the
                        // share icon when the menu is created.
                        homeFragment.menuProvider = booleanValue ? new HomeMenuProvider(homeFragment, true) : new HomeMenuProvider(homeFragment, false);
                        HomeMenuProvider homeMenuProvider2 = homeFragment.menuProvider;
                        ComposeUtils.requireNonNull(homeMenuProvider2);
                        activity.addMenuProvider(homeMenuProvider2);
                    }
                    return;
                }
            default:
                ComposeUtils.requireNonNull(bool);
                // While recording, the button shows the listening icon and the window is kept
                // awake.
                if (bool) {
                    WaveListBinding waveListBinding = homeFragment.binding;
                    ComposeUtils.requireNonNull(waveListBinding);
                    waveListBinding.primaryFab.setImageResource(R.drawable.ic_record_listening);
                    // 128 = FLAG_KEEP_SCREEN_ON
                    homeFragment.requireActivity().getWindow().addFlags(128);
                } else {
                    WaveListBinding waveListBinding2 = homeFragment.binding;
                    ComposeUtils.requireNonNull(waveListBinding2);
                    waveListBinding2.primaryFab.setImageResource(R.drawable.ic_record_idle);
                    // Clearing the same flag lets the screen sleep again once recording stops, and
                    // the wave view is reset to zero so no old peak stays drawn.
                    homeFragment.requireActivity().getWindow().clearFlags(128);
                    WaveListBinding waveListBinding3 = homeFragment.binding;
                    ComposeUtils.requireNonNull(waveListBinding3);
                    waveListBinding3.waveView.setMaxAmplitude(0.0F);
                }
                // After recording stops, a loaded plan without paid access brings up the login
                // dialog; while the plan value is still null nothing is shown.
                if (!bool) {
                    if (homeFragment.getViewModel().plan.getValue() != null && !homeFragment.getViewModel().hasPaidAccess()) {
                        homeFragment.showLoginDialog();
                    }
                }
                return;
        }
    }

    /**
     * Indexes 3 and 4 write a language name into the toolbar title or detail text, 7 moves the
     * transcript selection, 9 sets the source language and the default branch, used by 10, sets
     * the target language.
     */
    public final void onTextChanged(String str) {
        int i = this.caseIndex;
        HomeFragment homeFragment = this.fragment;
        switch (i) {
            case 3:
                {
                    ChatItemBinding chatItemBinding = homeFragment.getToolbarBinding();
                    TextView textView;
                    // A missing toolbar binding skips the update.
                    if (chatItemBinding != null) {
                        textView = (TextView) chatItemBinding.titleText;
                    } else {
                        textView = null;
                    }
                    if (textView != null) {
                        LanguageUtils languageUtils = homeFragment.languageConverter;
                        // An unset converter goes to throwUninitialized; the throw null after it
                        // keeps the branch from going on even if that call returns.
                        if (languageUtils == null) {
                            ComposeUtils.throwUninitialized("converter");
                            throw null;
                        }
                        ComposeUtils.requireNonNull(str);
                        textView.setText(languageUtils.getLanguageName(str));
                    }
                    return;
                }
            case 4:
                {
                    ChatItemBinding chatItemBinding2 = homeFragment.getToolbarBinding();
                    TextView textView2;
                    if (chatItemBinding2 != null) {
                        textView2 = chatItemBinding2.detailText;
                    } else {
                        textView2 = null;
                    }
                    if (textView2 != null) {
                        LanguageUtils languageUtils2 = homeFragment.languageConverter;
                        if (languageUtils2 == null) {
                            ComposeUtils.throwUninitialized("converter");
                            throw null;
                        }
                        ComposeUtils.requireNonNull(str);
                        textView2.setText(languageUtils2.getLanguageName(str));
                    }
                    return;
                }
            case 7:
                {
                    // Only the rows that change are refreshed: the one holding the old selection
                    // and the one holding the new, each found by a linear scan of ids. Example:
                    // the selection moves from b to d in [a, b, c, d], so rows 1 and 3 are
                    // notified and no other row is rebound.
                    TranscriptListAdapter adapter = homeFragment.getTranscriptAdapter();
                    String previousId = adapter.selectedId;
                    // The new id is set before either row is notified, so any rebind that follows
                    // sees the new selection.
                    adapter.selectedId = str;
                    ArrayList arrayList = adapter.items;
                    int newIndex = 0;
                    // A null previous id means nothing was selected, so there is no old row to
                    // refresh.
                    if (previousId != null) {
                        Iterator it = arrayList.iterator();
                        int previousIndex = 0;
                        while (true) {
                            if (it.hasNext()) {
                                if (!ComposeUtils.nullSafeEquals(((Transcript) it.next()).getId(), previousId)) {
                                    previousIndex++;
                                    continue;
                                }
                            } else {
                                // An id no longer in the list gives -1 and no notify call, so a
                                // selection whose transcript is gone causes no out-of-range
                                // update.
                                previousIndex = -1;
                            }
                            if (previousIndex != -1) {
                                adapter.notifyItemChanged(previousIndex);
                            }
                            break;
                        }
                    }
                    // A null new id clears the selection, and only the old row is refreshed.
                    if (str != null) {
                        Iterator it2 = arrayList.iterator();
                        while (true) {
                            if (!it2.hasNext()) {
                                newIndex = -1;
                                break;
                            }
                            if (ComposeUtils.nullSafeEquals(((Transcript) it2.next()).getId(), str)) {
                                break;
                            }
                            newIndex++;
                        }
                        if (newIndex != -1) {
                            adapter.notifyItemChanged(newIndex);
                        }
                        return;
                    }
                    return;
                }
            case 9:
                {
                    // Index 9 stores the code as the source language in the view model.
                    ComposeUtils.checkParameterNotNull(str, "languageCode");
                    homeFragment.getViewModel().sourceLanguageData.setValue(str);
                    return;
                }
            default:
                {
                    // Index 10 stores the code as the target language.
                    ComposeUtils.checkParameterNotNull(str, "languageCode");
                    homeFragment.getViewModel().targetLanguageData.setValue(str);
                    return;
                }
        }
    }

    /**
     * Index 8 replaces the transcript list; the default branch, used by 11, reports denied
     * permissions.
     */
    public final void onListChanged(List list) {
        int i = this.caseIndex;
        HomeFragment homeFragment = this.fragment;
        switch (i) {
            case 8:
                {
                    // Read before the list changes, since inserted rows would alter it; the scroll
                    // coroutine receives this earlier value.
                    boolean isLastItemVisible = homeFragment.isLastItemVisible();
                    TranscriptListAdapter adapter = homeFragment.getTranscriptAdapter();
                    ComposeUtils.requireNonNull(list);
                    ArrayList arrayList = adapter.items;
                    // The diff is computed while the adapter still holds the old items, then the
                    // backing list is replaced in place and only the computed changes are
                    // dispatched; replacing first would compare the new list with itself. Example:
                    // old [a, b] and new [a, b, c] dispatch a single insert at position 2.
                    DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new TranscriptDiffCallback(arrayList, list));
                    arrayList.clear();
                    arrayList.addAll(list);
                    diffResult.dispatchUpdatesTo(new AdapterListUpdateCallback(adapter));
                    // Launched in the view lifecycle's scope, so the scroll is tied to the
                    // fragment's view rather than to the fragment.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(homeFragment.getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ScrollToLastCoroutine(homeFragment, isLastItemVisible, null));
                    return;
                }
            default:
                {
                    ComposeUtils.checkParameterNotNull(list, "it");
                    // A HomeCallback with index 13 is passed in, so each denied entry goes through
                    // permissionLabel before joining.
                    homeFragment.showSnackbar("Permission denied: "
                            .concat(CollectionsKt.joinToString(list, ", ", "", "", -1, "...", new HomeCallback(homeFragment, 13))));
                    return;
                }
        }
    }

    /**
     * Both branches get the label from the fragment's permissionRequester, and an unset requester
     * goes to throwUninitialized.
     */
    public final String permissionLabel(String str) {
        int i = this.caseIndex;
        HomeFragment homeFragment = this.fragment;
        switch (i) {
            case 13:
                {
                    ComposeUtils.checkParameterNotNull(str, "it");
                    PermissionRequester permissionRequester = homeFragment.permissionRequester;
                    if (permissionRequester == null) {
                        ComposeUtils.throwUninitialized("permissionRequester");
                        throw null;
                    }
                    return permissionRequester.getPermissionLabel(str);
                }
            default:
                {
                    ComposeUtils.checkParameterNotNull(str, "it");
                    PermissionRequester permissionRequester2 = homeFragment.permissionRequester;
                    if (permissionRequester2 == null) {
                        ComposeUtils.throwUninitialized("permissionRequester");
                        throw null;
                    }
                    return permissionRequester2.getPermissionLabel(str);
                }
        }
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Every index except 13 and higher returns Unit; those return a label string.
        Unit unit = Unit.INSTANCE;
        int i = this.caseIndex;
        HomeFragment homeFragment = this.fragment;
        switch (i) {
            case 0:
                onRecordingChanged((Boolean) obj);
                return unit;
            case 1:
                {
                    // Index 1 starts transcription for any non-null plan without looking at its
                    // contents.
                    ComposeUtils.checkParameterNotNull((Plan) obj, "it");
                    homeFragment.startTranscription();
                    return unit;
                }
            case 2:
                onRecordingChanged((Boolean) obj);
                return unit;
            case 3:
                onTextChanged((String) obj);
                return unit;
            case 4:
                onTextChanged((String) obj);
                return unit;
            case 5:
                {
                    // Index 5 receives a label and a plan. The action button shows only for a
                    // non-pro plan whose remaining free balance is under 180; a null plan, a pro
                    // plan or a balance of 180 or more hides it. Example: a balance of 120 shows
                    // it, and 180 hides it.
                    Pair productPair = (Pair) obj;
                    String str = (String) productPair.getFirst();
                    Plan plan = (Plan) productPair.getSecond();
                    if (plan != null && !plan.isPro()) {
                        if (homeFragment.getViewModel().timeManager.getRemainingFreeBalance() < 180L) {
                            WaveListBinding waveListBinding = homeFragment.binding;
                            ComposeUtils.requireNonNull(waveListBinding);
                            // Visibility 0 is VISIBLE, and the alpha animation fades the button in
                            // over 500 ms.
                            waveListBinding.actionButton.setVisibility(0);
                            WaveListBinding waveListBinding2 = homeFragment.binding;
                            ComposeUtils.requireNonNull(waveListBinding2);
                            waveListBinding2.actionButton.animate().alpha(1.0F).setDuration(500L);
                            WaveListBinding labelBinding;
                            if (plan.isPro()) {
                                WaveListBinding waveListBinding3 = homeFragment.binding;
                                ComposeUtils.requireNonNull(waveListBinding3);
                                waveListBinding3.actionButton.setIcon(null);
                                labelBinding = homeFragment.binding;
                                ComposeUtils.requireNonNull(labelBinding);
                                str = homeFragment.getResources().getString(R.string.pro_plan);
                            } else {
                                WaveListBinding waveListBinding3 = homeFragment.binding;
                                ComposeUtils.requireNonNull(waveListBinding3);
                                // The upgrade icon is paired with the label taken from the pair as
                                // the button text.
                                Drawable drawable = ContextCompat.getDrawable(homeFragment.requireContext(), R.drawable.ic_upgrade);
                                waveListBinding3.actionButton.setIcon(drawable);
                                labelBinding = homeFragment.binding;
                                ComposeUtils.requireNonNull(labelBinding);
                            }
                            labelBinding.actionButton.setText(str);
                            return unit;
                        }
                    }
                    WaveListBinding waveListBinding4 = homeFragment.binding;
                    ComposeUtils.requireNonNull(waveListBinding4);
                    // Visibility 8 is GONE, so the hidden button also takes no layout space.
                    waveListBinding4.actionButton.setVisibility(8);
                    return unit;
                }
            case 6:
                {
                    byte[] bArr = (byte[]) obj;
                    // A null chunk leaves the wave view as it was. A trailing odd byte is ignored
                    // because the sample count is length / 2. Example: bytes 10 00 F0 FF read as
                    // 16 and -16, give a peak of 16 and are drawn as 160 after the tenfold scale.
                    if (bArr != null) {
                        // Peak of the 16-bit little-endian samples
                        int sampleCount = bArr.length / 2;
                        short[] samples = new short[sampleCount];
                        ByteBuffer.wrap(bArr).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer().get(samples);
                        float f = 0.0F;
                        for (int index = 0; index < sampleCount; index++) {
                            // Taking abs of the float gives 32768 for the sample -32768, which
                            // would not fit back into a short.
                            f = Math.max(f, Math.abs((float) samples[index]));
                        }
                        WaveListBinding waveListBinding5 = homeFragment.binding;
                        ComposeUtils.requireNonNull(waveListBinding5);
                        waveListBinding5.waveView.setMaxAmplitude(f * 10);
                    }
                    return unit;
                }
            case 7:
                onTextChanged((String) obj);
                return unit;
            case 8:
                onListChanged((List) obj);
                return unit;
            case 9:
                onTextChanged((String) obj);
                return unit;
            case 10:
                onTextChanged((String) obj);
                return unit;
            case 11:
                onListChanged((List) obj);
                return unit;
            case 12:
                {
                    // Index 12 handles a tapped transcript: a finished translation is spoken
                    // through the view model's speech queue, and an unfinished one shows the
                    // pending message instead.
                    Transcript transcript = (Transcript) obj;
                    ComposeUtils.checkParameterNotNull(transcript, "transcript");
                    if (transcript.isTranslatedCompleted()) {
                        HomeViewModel viewModel = homeFragment.getViewModel();
                        ResultUtils.speakTranscript(viewModel, transcript, viewModel.speechQueue);
                    } else {
                        String string = homeFragment.getResources().getString(R.string.translation_pending);
                        ComposeUtils.requireNonNullConcat(string, "getString(...)");
                        homeFragment.showSnackbar(string);
                    }
                    return unit;
                }
            case 13:
                // This label is what joinToString uses as the text for each denied entry.
                return permissionLabel((String) obj);
            default:
                return permissionLabel((String) obj);
        }
    }
}
