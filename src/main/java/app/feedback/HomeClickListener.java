/*
 * Dispatches clicks for a HomeFragment through one listener class whose action code, fixed at
 * construction, picks the behaviour. It can scroll the message list to its last item, open a
 * language picker for the source or the target language, swap the two languages, or start
 * transcription. Before starting, it fetches the plan through the view model's timeManager when
 * none is loaded. The fragment, its binding and the LiveData values are all read at click time, so
 * a listener built early still sees the current state.
 */
package app.feedback;

import android.view.View;

import app.checks.ComposeUtils;
import app.databinding.WaveListBinding;

import com.evrevia.ai.felotranslator.ui.fragments.HomeFragment;
import com.evrevia.ai.felotranslator.ui.viewmodels.HomeViewModel;

// 点击事件监听器
public final class HomeClickListener implements View.OnClickListener {
    public final int action; // 标识点击行为类型
    public final HomeFragment fragment; // HomeFragment 实例

    public HomeClickListener(HomeFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0: { // 滚动到底部
                WaveListBinding binding = fragment.binding;
                ComposeUtils.checkNotNull(binding);
                // The target index comes from the transcript adapter's item count at click time:
                // 10 items scroll to position 9, and an empty list yields -1.
                int lastIndex = fragment.getTranscriptAdapter().items.size() - 1;
                binding.messageList.smoothScrollToPosition(lastIndex);
                return;
            }
            case 1: // 显示源语言选择
                fragment.showLanguagePicker(fragment.getViewModel().sourceLanguageData.getValue(),
                        new HomeCallback(fragment, 9));
                return;
            case 2: { // 交换语言
                HomeViewModel model = fragment.getViewModel();
                androidx.lifecycle.MutableLiveData<String> source = model.sourceLanguageData;
                String sourceValue = source.getValue();
                androidx.lifecycle.MutableLiveData<String> target = model.targetLanguageData;
                String targetValue = target.getValue();
                // The swap runs only when both languages are set, so neither LiveData is ever
                // given null. The two setValue calls notify observers separately: swapping en and
                // fr first leaves both at fr, then target becomes en.
                if (sourceValue != null && targetValue != null) {
                    source.setValue(targetValue);
                    target.setValue(sourceValue);
                }
                return;
            }
            case 3: // 显示目标语言选择
                fragment.showLanguagePicker(fragment.getViewModel().targetLanguageData.getValue(),
                        new HomeCallback(fragment, 10));
                return;
            // Every action other than 0 to 3 takes this branch.
            default:
                // Without a loaded plan, the plan is fetched first and transcription starts once it
                // arrives. Otherwise transcription starts (or stops) at once.
                if (fragment.getViewModel().plan.getValue() == null) {
                    HomeViewModel model = fragment.getViewModel();
                    HomeCallback callback = new HomeCallback(fragment, 1);
                    model.timeManager.fetchWithCallback(callback);
                } else {
                    fragment.startTranscription();
                }
                return;
        }
    }
}
