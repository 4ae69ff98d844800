/*
 * Hosts the settings screen: a preference list nested inside a custom layout that also carries a
 * clickable support line. The preference list is built once in onCreatePreferences from the
 * session's user and plan and the view model's language pair, and each row hands its clicks to a
 * listener or handler tagged with a small integer. User info is pushed again on each resume and
 * through applyUserInfo, and it is always applied on the view model's scope. Login requests reach
 * onLoginClicked either directly or as true values emitted on eventFlow.
 */
package com.evrevia.ai.felotranslator.ui.fragments

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.NavHostFragment
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.viewbinding.ViewBindings
import com.google.android.material.textview.MaterialTextView
import com.evrevia.ai.felotranslator.R
import com.evrevia.ai.felotranslator.model.entities.Plan
import com.evrevia.ai.felotranslator.model.entities.TitleTypeEnum
import com.evrevia.ai.felotranslator.model.entities.UserInfo
import com.evrevia.ai.felotranslator.ui.viewmodels.SettingsViewModel
import com.evrevia.ai.felotranslator.ui.widget.LanguagePreference
import dagger.hilt.android.AndroidEntryPoint
import app.session.SessionManager
import app.databinding.MultiLayoutBinding
import app.feedback.HiltSettingsFragment
import app.network.ApiEndpoints
import app.util.navigateSafely
import handlers.LanguageSwapHandler
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import listeners.FocusListener
import app.feedback.LanguagePreferenceUpdater
import app.feedback.LoginBottomSheet
import app.feedback.SettingsFragmentHandler
import app.feedback.SettingsPreferenceListener
import app.feedback.SettingsUserInfoUpdater
import app.logging.LanguageUtils

@AndroidEntryPoint
class SettingsFragment : HiltSettingsFragment() {


    val viewModel: SettingsViewModel by viewModels()

    private var binding: MultiLayoutBinding? = null
    /**
     * Has no replay buffer, so a value emitted while no collector is active is dropped rather than
     * queued.
     */
    val eventFlow: MutableSharedFlow<Boolean>
    @Inject
    lateinit var converter: LanguageUtils
    @Inject
    lateinit var  dataCache: SessionManager
    init

    {
        this.eventFlow = MutableSharedFlow()
        // The collector starts at construction on the fragment's lifecycle scope and is cancelled
        // when the fragment is destroyed; false values are ignored.
        lifecycleScope.launch {
            eventFlow.collect { loginRequested ->
                if (loginRequested) {
                    onLoginClicked()
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root: android.view.View = inflater.inflate(R.layout.fragment_settings, container, false)
        // Both lookups fail fast with the resource name if the layout lacks the container or the
        // support text.
        val fragmentContainer = ViewBindings.findChildViewById<FrameLayout>(root, R.id.settings_container)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.settings_container)}")
        val feedbackText = ViewBindings.findChildViewById<MaterialTextView>(root, R.id.support_email)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.support_email)}")
        this.binding = MultiLayoutBinding(2, root as FrameLayout, feedbackText, fragmentContainer)
        // The preference list that the superclass creates is placed inside settings_container, so
        // the outer layout wraps it.
        val superView = super.onCreateView(inflater, container, savedInstanceState)
        fragmentContainer.addView(superView)
        return this.binding!!.contentView
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared because the view tree is gone; onViewCreated dereferences binding with !! and so
        // relies on onCreateView having run first.
        this.binding = null
    }

        override fun onResume() {
            super.onResume()



            // Runs on each resume, so a login or logout made on another screen shows up when the
            // user returns.
            updateUserInfo(dataCache.getUserInfo())
        }
        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            val binding = this@SettingsFragment.binding!!
            // The support line sits in the binding's second view slot.
            val feedbackText = binding.fragmentContainer as MaterialTextView
            feedbackText.setText(Html.fromHtml(
                " \uD83D\uDCE7  <a href=\"mailto:support@app.example\">support@app.example</a>",
                Html.FROM_HTML_MODE_COMPACT
            ))
            // Without a link movement method the anchor in the HTML is drawn but does not respond
            // to taps.
            feedbackText.movementMethod = LinkMovementMethod.getInstance()
            feedbackText.onFocusChangeListener = FocusListener(2, this@SettingsFragment)

            // 监听所有相关LiveData
            this.viewModel.accountState.observe(
                viewLifecycleOwner,
                Observer(SettingsFragmentHandler(this@SettingsFragment, 2)::invoke)
            )
            // The observers are tied to viewLifecycleOwner, so they detach at onDestroyView and
            // are attached again if the view is recreated.
            this.viewModel.planState.observe(
                viewLifecycleOwner,
                Observer(SettingsFragmentHandler(this@SettingsFragment, 3)::invoke)
            )
            this.viewModel.versionNotice.observe(
                viewLifecycleOwner,
                Observer(SettingsFragmentHandler(this@SettingsFragment, 4)::invoke)
            )

            // Called after the observers are attached, so the version result is delivered to the
            // versionNotice handler.
            viewModel.checkAppVersion()


        }

    @SuppressLint("StringFormatInvalid")
    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
            setPreferencesFromResource(R.xml.root_preferences, rootKey)





            // This value is read once here; the login prompt's visibility below is based only on
            // this snapshot.
            val currentUser = this.dataCache.getUserInfo()
                updateUserInfo(userInfo = currentUser)


        findPreference<Preference>("login_prompt_preference")?.apply {


            // Shown only when no user is stored in the session.
            isVisible = currentUser == null

             onPreferenceClickListener = SettingsPreferenceListener(this@SettingsFragment, 0)
            }

            findPreference<Preference>("user_info_preference")?.onPreferenceClickListener = SettingsPreferenceListener(this@SettingsFragment, 2)

            findPreference<Preference>("cloud_storage_preference")?.onPreferenceClickListener = SettingsPreferenceListener(this@SettingsFragment, 4)

            findPreference<Preference>("auto_sync_to_cloud")?.onPreferenceChangeListener = SettingsPreferenceListener(this@SettingsFragment, 5)

        // 初始化语言选择器
        val languagePreference = findPreference<LanguagePreference>("language_preference")
        languagePreference?.apply {
                this.onLanguageSelected = SettingsFragmentHandler(this@SettingsFragment, 0)::handle
            this.onSwapClick =  LanguageSwapHandler(this, 29, this@SettingsFragment)
            // Both language values must already be set when the preferences are built, or these !!
            // throw.
            val leftCode = viewModel.leftLanguage.value!!
            val rightCode = viewModel.rightLanguage.value!!
             val leftDisplayName =converter.getLanguageName(leftCode)
             val rightDisplayName = converter.getLanguageName(rightCode)
                sourceLanguage = leftDisplayName
                targetLanguage = rightDisplayName
            // These observers are bound to the fragment, not its view, so they keep the row's
            // labels in sync for the fragment's whole life.
            viewModel.leftLanguage.observe(this@SettingsFragment, Observer(LanguagePreferenceUpdater(this@SettingsFragment, this, 0)::invoke))
            viewModel.rightLanguage.observe(this@SettingsFragment, Observer(LanguagePreferenceUpdater(this@SettingsFragment, this, 1)::invoke))

            }

            val userLevelPreference = findPreference<Preference>("user_level_preference")


        // Read under the session manager's lock, and kept as a local so that the title and summary
        // below both use the same plan.
        val plan: Plan?
        synchronized(dataCache) {
            plan = dataCache.plan
        }
            // With no plan the row is hidden, so the null branches below produce text that is
            // never shown.
            userLevelPreference?.isVisible = plan != null
            if (userLevelPreference != null) {
                val text2: String = getString(if (plan == null) R.string.free_plan else if (plan.isPro) R.string.pro_plan else R.string.free_plan)

                userLevelPreference.title = text2
            }

    if (userLevelPreference != null) {
            userLevelPreference.summary =
                if (plan == null) {
                    ""
                } else if (plan.isPro) {
                    // A pro plan must have a non-null expireTime, or the !! throws.
                    String.format(
                        getString(R.string.pro_until),
                        LanguageUtils.formatTimestamp(plan.expireTime!!)
                    )
                } else {
                    val label = getString(R.string.remaining_time)
                    // The remaining value is treated as seconds and shown as minutes:seconds, e.g.
                    // 125 gives "02:05"; minutes are not capped, so 6000 gives "100:00".
                    val remainingSeconds = viewModel.usageRepository.getRemainingFreeBalance()
                    label +
                            ": " + String.format(
                        "%02d:%02d",
                        remainingSeconds / 60,
                        remainingSeconds % 60
                    )
                }
        }

            userLevelPreference?.onPreferenceClickListener  = SettingsPreferenceListener(this@SettingsFragment, 1)

            findPreference<Preference>("feedback_preference")?.onPreferenceClickListener = SettingsPreferenceListener(this@SettingsFragment, 3)

            findPreference<Preference>("redeem_code_preference")?.onPreferenceClickListener = SettingsPreferenceListener(this@SettingsFragment, 6)

            // The about row opens the About screen.
            findPreference<Preference>("about_preference")?.setOnPreferenceClickListener {
                // Returning true marks the click as handled.
                NavHostFragment.findNavController(this@SettingsFragment).navigateSafely(R.id.aboutFragment, R.id.aboutFragment, null)
                true
            }

    }

    /**
     * With a user in the session this navigates with the account login URL passed under "url";
     * with none it shows the welcome login sheet.
     */
    fun onLoginClicked() {
            val currentUser = this.dataCache.getUserInfo()

            if (currentUser != null) {
                val bundle = Bundle().apply {
                    putString("url", ApiEndpoints.accountBaseUrl + "login")
                }
                NavHostFragment.findNavController(this@SettingsFragment).navigateSafely(
                    R.id.loginFragment,
                    R.id.action_settingsFragment_to_fragment_browser,
                    bundle
                )
            } else {
                // 用户未登录，弹出登录框
                val bottomSheet = LoginBottomSheet.newInstance(TitleTypeEnum.WELCOME)
                // The sheet is shown on the parent fragment manager under the tag "login".
                bottomSheet.show(this@SettingsFragment.parentFragmentManager, "login")
            }
        }

    /**
     * The update runs on the view model's scope, which outlives the fragment's view, so the
     * updater can finish after the view is gone.
     */
    fun updateUserInfo(userInfo: UserInfo?) {
        this.viewModel.viewModelScope.launch {
            (SettingsUserInfoUpdater(this@SettingsFragment, null) as suspend (UserInfo?) -> Unit)(userInfo)
        }
    }

    /** The signed-in user (or none) changed: the login prompt follows. */
    fun applyUserInfo(userInfo: UserInfo?) = updateUserInfo(userInfo)

    /** The redeem dialog's confirmed code goes to the reward-code job. */
    fun onInputConfirmed(code: String) = SettingsFragmentHandler(this, 1).handle(code)

    companion object {
        const val defaultTabIndex = 0
    }
}
