/*
 * Drives the home screen, where a list of transcripts sits above a wave view and floating buttons,
 * and puts its own toolbar layout into the host activity's toolbar container. onAttach builds the
 * permission requester. onCreateView inflates the binding. onViewCreated wires the list adapter,
 * the observers on the view model's LiveData, the click and drag listeners and the menu provider,
 * and adds the two welcome transcripts once. onResume re-attaches the translating observer and
 * shows the terms dialog until agreement is stored. onDestroyView undoes that wiring in reverse,
 * so binding, toolbarBinding, menuProvider and termsDialog are only usable between view creation
 * and view destruction.
 */
package com.evrevia.ai.felotranslator.ui.fragments

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textview.MaterialTextView
import com.evrevia.ai.felotranslator.MainActivity
import com.evrevia.ai.felotranslator.R
import com.evrevia.ai.felotranslator.model.entities.TitleTypeEnum
import com.evrevia.ai.felotranslator.model.entities.Transcript
import com.evrevia.ai.felotranslator.ui.viewmodels.HomeViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.feedback.AppVersionDialogHandler
import app.feedback.BaseHomeFragment
import app.feedback.ChoiceHandler
import app.feedback.CombinedStateMapper
import app.feedback.DraggableTouchListener
import app.feedback.HomeCallback
import app.feedback.HomeClickListener
import app.feedback.HomeDialogActionRunner
import app.feedback.HomeLoadCoroutine
import app.feedback.HomeMenuProvider
import app.feedback.HomeStartedCollector
import app.feedback.LinkSpan
import app.feedback.LoginBottomSheet
import app.feedback.StringIdentity
import app.feedback.NoOpListConsumer
import jobs.PostSetupJob
import jobs.ResumeJob
import jobs.ViewSetupJob
import app.ui.listeners.LanguageListFragment
import app.logging.LanguageUtils
import app.logging.PermissionRequester
import app.databinding.WaveListBinding
import app.databinding.ChatItemBinding
import app.ui.list.TranscriptListAdapter
import androidx.recyclerview.widget.DefaultItemAnimator
import app.util2.DialogClickListener
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import app.locale.LocaleTags
import callbacks.RationaleCallback
import app.checks.dpToPx
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import kotlinx.coroutines.Job

@AndroidEntryPoint
class HomeFragment : BaseHomeFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView; the methods below dereference it with !!,
     * so call them only while the view exists.
     */
    @JvmField var binding: WaveListBinding? = null
    /**
     * Holds the toolbar inflated into the activity's container in onViewCreated; it is nulled with
     * the view.
     */
    var toolbarBinding: ChatItemBinding? = null
    var isTermsShown = false
    @JvmField var isToolbarReady = false
    @JvmField var loginDialogShown = false

    @Inject
    lateinit var transcriptAdapter: TranscriptListAdapter

    @Inject
    lateinit var languageConverter: LanguageUtils

    /**
     * Assigned in onAttach, so it is ready before startTranscription can run.
     */
    lateinit var permissionRequester: PermissionRequester
    @JvmField var menuProvider: HomeMenuProvider? = null
    /**
     * Kept so onResume can tell whether a terms dialog is already on screen, and so onDestroyView
     * can dismiss it.
     */
    @JvmField var termsDialog: AlertDialog? = null
    val viewModel: HomeViewModel by viewModels()
    /**
     * A fragment field rather than view state, so the auto-start preference is acted on once per
     * fragment instance, not again each time the view is recreated.
     */
    private var autoStart = true
    /**
     * Runs in viewModelScope, so it outlives the view; keeping it lets observeTranscripts skip
     * launching a second ResumeJob while one is still active.
     */
    private var resumeJob: Job? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Built at attach time because it needs the activity, which requireActivity can only
        // supply once the fragment is attached.
        permissionRequester = PermissionRequester(
            requireActivity(),
            RationaleCallback(12, this),
            HomeCallback(this, 11)
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val viewBinding = WaveListBinding.inflate(inflater, container, false)
        binding = viewBinding
        return viewBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        (activity as MainActivity).binding.body.toolbarContainer.removeAllViews()
        val mainActivity = activity as MainActivity
        mainActivity.removeMenuProvider(menuProvider!!)
        // The adapter is injected and is not tied to the view, so the list is detached from it
        // before the binding is dropped.
        binding!!.messageList.adapter = null
        binding = null
        toolbarBinding = null
        // Dismissing it here keeps a dialog built with this view's context from staying on screen
        // after the view is gone.
        termsDialog?.dismiss()
        termsDialog = null
    }

    override fun onResume() {
        super.onResume()
        // Also called at the end of onViewCreated; it clears the old observer first, so calling it
        // twice never registers a duplicate.
        observeTranscripts()
        // Until the agreement flag is stored, the terms dialog is built and shown again on a
        // resume when none is showing.
        val isAgreed = viewModel.settingsRepository.defaultSharedPreferences
            .getBoolean("agreed_agreement", false)

        // The check is true when no dialog was built yet or the stored one has been closed, so
        // returning to the screen never stacks a second dialog.
        if (!isAgreed && termsDialog?.isShowing != true) {
            val termsText = getString(R.string.terms)
            val privacyText = getString(R.string.privacy)
            val full = resources.getString(
                R.string.terms_privacy,
                getString(R.string.app_name), termsText, privacyText, getString(R.string.app_name)
            )
            val spannable = SpannableString(full)

            // indexOf finds the first occurrence. For example, in "Read Terms and Privacy" with
            // termsText "Terms", the span covers 5 to 10. The formatted string must contain the
            // text, because a -1 start would make setSpan throw.
            val startTerms = full.indexOf(termsText)
            val endTerms = startTerms + termsText.length
            spannable.setSpan(
                LinkSpan("https://app.example/terms-of-use", this, 1),
                startTerms,
                endTerms,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // The same search is done for the privacy text; if that text also appears earlier in
            // the string, for example inside the app name, the link lands on the earlier match.
            val startPrivacy = full.indexOf(privacyText)
            val endPrivacy = startPrivacy + privacyText.length
            spannable.setSpan(
                LinkSpan("https://app.example/privacy-policy", this, 0),
                startPrivacy,
                endPrivacy,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            val positive = HomeDialogActionRunner(this, 0)
            val negative = HomeDialogActionRunner(this, 1)

            val context = requireContext()
            // The text view is built in code so it can hold the spannable; LinkMovementMethod is
            // what makes the two link spans respond to taps.
            val textView = MaterialTextView(context, null).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                text = spannable
                movementMethod = LinkMovementMethod.getInstance()
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                typeface = Typeface.SANS_SERIF
                setPadding(dpToPx(24), dpToPx(20), dpToPx(24), dpToPx(20))
                isClickable = true
                isFocusable = true
            }

            val builder = MaterialAlertDialogBuilder(context).apply {
                setTitle(ContextCompat.getString(context, R.string.termsOfUseTitle))
                setView(textView)
                setPositiveButton(
                    ContextCompat.getString(context, R.string.agree),
                    DialogClickListener(positive, 0)
                )
                setNegativeButton(
                    ContextCompat.getString(context, R.string.cancel),
                    DialogClickListener(negative, 1)
                )
                // Back presses and taps outside cannot close the dialog, so only the agree or
                // cancel button ends it.
                setCancelable(false)
            }

            val dialog = builder.create()
            // The dialog is stored before show so the isShowing check on the next resume sees it.
            termsDialog = dialog
            dialog.show()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Inflate the toolbar layout into the activity's toolbar container
        val mainActivity = activity as MainActivity
        val toolbarContainer = mainActivity.binding.body.toolbarContainer
        // Clearing first means a recreated view replaces the toolbar instead of adding a second
        // one.
        toolbarContainer.removeAllViews()
        // attachToParent is false because the root is added explicitly on the next line.
        val toolbar = ChatItemBinding.inflate(LayoutInflater.from(requireContext()), toolbarContainer, false)
        toolbarBinding = toolbar

        toolbarContainer.addView(toolbar.root)

        toolbarBinding?.leftPanel?.setOnClickListener(HomeClickListener(this, 1))
        toolbarBinding?.rightPanel?.setOnClickListener(HomeClickListener(this, 2))
        toolbarBinding?.rootLayout?.setOnClickListener(HomeClickListener(this, 3))

        binding!!.messageList.adapter = transcriptAdapter
        binding!!.messageList.layoutManager = LinearLayoutManager(requireContext())
        binding!!.messageList.itemAnimator = DefaultItemAnimator()
        binding!!.messageList.setHasFixedSize(true)
        transcriptAdapter.onItemClick = HomeCallback(this, 12)

        // Every observer uses viewLifecycleOwner, so each is removed automatically when the view
        // is destroyed and re-added on the next onViewCreated.
        viewModel.transcripts.observe(viewLifecycleOwner, Observer(HomeCallback(this, 8) as (Any?) -> Unit))

        viewModel.playingTranscriptId.observe(viewLifecycleOwner, Observer(HomeCallback(this, 7) as (Any?) -> Unit))

        viewModel.isListening.observe(viewLifecycleOwner, Observer(HomeCallback(this, 2) as (Any?) -> Unit))

        viewLifecycleOwner.lifecycleScope.launch { HomeStartedCollector(this@HomeFragment)() }

        viewModel.sourceLanguageData.observe(viewLifecycleOwner, Observer(HomeCallback(this, 3) as (Any?) -> Unit))
        viewModel.targetLanguageData.observe(viewLifecycleOwner, Observer(HomeCallback(this, 4) as (Any?) -> Unit))

        val combinedData = MediatorLiveData<Pair<String, String?>?>().apply {
            addSource(viewModel.timeRemaining, Observer(CombinedStateMapper(this, this@HomeFragment, 0) as (Any?) -> Unit))
            addSource(viewModel.plan, Observer(CombinedStateMapper(this, this@HomeFragment, 1) as (Any?) -> Unit))
        }
        combinedData.observe(viewLifecycleOwner, Observer(HomeCallback(this, 5) as (Any?) -> Unit))

        viewModel.audioLevel.observe(viewLifecycleOwner, Observer(HomeCallback(this, 6) as (Any?) -> Unit))

        binding!!.waveView.setMaxAmplitude(0f)

        viewModel.errorData.observe(viewLifecycleOwner, Observer(NoOpListConsumer.INSTANCE as (Any?) -> Unit))

        // This job is launched in viewModelScope, so it is not cancelled when the view is
        // destroyed.
        viewModel.viewModelScope.launch(block = ViewSetupJob(viewModel, null))

        // The preference is read from the preference-screen file, not the default preferences used
        // for the agreement flag.
        if (autoStart && viewModel.settingsRepository.preferenceScreenSharedPreferences.getBoolean(
                "auto_start_transcription",
                false
            )
        ) {
            autoStart = false
            // When no plan is loaded yet, the plan is fetched first and the start goes through the
            // callback. Otherwise startTranscription runs immediately.
            if (viewModel.plan.value == null) {
                viewModel.timeManager.fetchWithCallback(HomeCallback(this, 1))
            } else {
                startTranscription()
            }
        }

        // This coroutine is launched in the view's lifecycleScope, so it is cancelled when the
        // view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch { HomeLoadCoroutine(this@HomeFragment)() }

        viewModel.appUpdateInfo.observe(
            viewLifecycleOwner,
            Observer(AppVersionDialogHandler(this) as (Any?) -> Unit)
        )

        binding!!.secondaryFab.setOnClickListener(HomeClickListener(this, 0))

        binding!!.primaryFab.setOnClickListener(HomeClickListener(this, 4))

        // Both the action button and the secondary FAB get their own drag listener.
        setDragTouchListener(binding!!.actionButton)
        setDragTouchListener(binding!!.secondaryFab)

        binding!!.messageList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The secondary FAB is shown only while the newest item is not fully on screen.
                binding?.secondaryFab?.visibility =
                    if (isLastItemVisible()) View.GONE else View.VISIBLE
            }
        })

        // The provider registered here is the same one removed in onDestroyView, so the field must
        // not be replaced in between.
        menuProvider = HomeMenuProvider(this, false)

        val mainActivityForMenu = activity as MainActivity
        mainActivityForMenu.addMenuProvider(menuProvider!!)

        // Add the welcome tips only once.
        if (!viewModel.welcomeTipsAdded) {
            val context = viewModel.context

            val targetName = context.getString(R.string.hello)
            val targetCode = LocaleTags.currentLocale
            val sourceCode = LocaleTags.defaultLocale

            val tips = listOf(
                Transcript(
                    "1",
                    targetName,
                    "",
                    true,
                    false,
                    false,
                    targetCode,
                    sourceCode,
                ),
                Transcript(
                    "2",
                    "👇 Click the button below ▶️ to start speaking, and Lingo will automatically recognize the language for translation.",
                    "",
                    false,
                    false,
                    false,
                    sourceCode,
                    targetCode,
                ),
            )

            for (item in tips) {
                viewModel.onFinalResult(item)
            }

            viewModel.welcomeTipsAdded = true
        }

        viewModel.viewModelScope.launch(block = PostSetupJob(viewModel, null))

        observeTranscripts()
    }

    /**
     * Re-registers the translating observer on the current view, and starts ResumeJob unless the
     * earlier job is still active.
     */
    fun observeTranscripts() {
        viewModel.isTranslating.removeObservers(viewLifecycleOwner)
        viewModel.isTranslating.observe(viewLifecycleOwner, Observer(HomeCallback(this, 0) as (Any?) -> Unit))
        // A null job or a finished job both pass this check.
        if (resumeJob?.isActive != true) {
            resumeJob = viewModel.viewModelScope.launch(block = ResumeJob(viewModel, null))
        }
    }

    /**
     * A logged-in user without RECORD_AUDIO gets a permission request and nothing else; with the
     * permission granted, recognition is toggled. A user who is not logged in sees the login sheet
     * only once a plan value exists; otherwise the method returns silently.
     */
    fun startTranscription() {
        if (viewModel.isLoggedIn()) {
            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.RECORD_AUDIO
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                permissionRequester.request(
                    arrayOf(Manifest.permission.RECORD_AUDIO),
                    HomeDialogActionRunner(this, 2)
                )
                return
            }
            viewModel.toggleSpeechRecognition()
        } else {
            if (viewModel.plan.value == null) {
                return
            }
            showLoginDialog()
        }
    }

    fun isLastItemVisible(): Boolean {
        val layoutManager = binding!!.messageList.layoutManager as LinearLayoutManager
        // This returns -1 when no item is fully visible.
        val lastVisiblePosition = layoutManager.findLastCompletelyVisibleItemPosition()

        val totalItemCount = binding!!.messageList.adapter!!.itemCount
        // For example, with 10 items and position 9 fully visible, 9 >= 9 gives true. An empty
        // list gives -1 >= -1, which is also true, so the FAB stays hidden.
        return lastVisiblePosition >= totalItemCount - 1
    }

    fun showLoginDialog() {
        // Users with paid access get the RECHARGE title and all others get EXPIRED; the enum's
        // name is passed under the "type" argument.
        val titleType = if (viewModel.hasPaidAccess())
            TitleTypeEnum.RECHARGE else TitleTypeEnum.EXPIRED

        LoginBottomSheet().apply {
            arguments = Bundle().apply { putString("type", titleType.name) }
        }.show(parentFragmentManager, "login")
    }

    fun showLanguagePicker(type: String, index: HomeCallback) {
        val languageNames = languageConverter.getLanguageNames()
        val codes = LanguageUtils.getSupportedLanguageTags()
        // The position in codes is used as the preselected row, so names and codes must be in the
        // same order. A code missing from the list gives -1.
        val currentIndex = codes.indexOf(type)

        LanguageListFragment(
            languageNames,
            currentIndex,
            ChoiceHandler(codes, languageNames, index, 0),
            StringIdentity.DEFAULT,
            resources.getString(R.string.language)
        ).show(parentFragmentManager, resources.getString(R.string.language))
    }

    fun showSnackbar(message: String) {
        // Anchored to the binding root, so this may only be called while the view exists.
        Snackbar.make(binding!!.root, message, Snackbar.LENGTH_SHORT).show()
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    // Lets the view be dragged around by touch
    fun setDragTouchListener(view: View) {
        // The Ref holders are shared with the listener so drag offsets persist across touch
        // events. Each call creates fresh holders, so every view keeps its own drag state.
        val dX = Ref.FloatRef()
        val dY = Ref.FloatRef()
        val startX = Ref.IntRef()
        val startY = Ref.IntRef()
        // The 16 dp margin is converted to pixels once, when the listener is created.
        val edgeThreshold = dpToPx(16)
        val parentWidth_ = Ref.IntRef()

        view.setOnTouchListener(
            DraggableTouchListener(dX, dY, parentWidth_, startX, startY, edgeThreshold)
        )
    }
}
