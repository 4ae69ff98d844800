/*
 * Shows the welcome/consent card and its clickable legal-text links, and manages the height of the
 * parent's container around navigation to the in-app browser. onAttach takes the navigation
 * listener from the host, onCreate registers the Google sign-in launcher, and onViewCreated finds
 * the parent's container, observes the user, wires the click listeners and builds the spanned
 * consent text. navigateToWebView saves the container's current height, navigates with the URL,
 * then stretches the container to the screen height minus the system bars. onResume puts the saved
 * height back, and validateConsentChecked gates actions on the action button being checked.
 */
package com.evrevia.ai.felotranslator.ui.fragments

import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.CompoundButton
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.glue.CallbackDispatcher
import com.evrevia.ai.felotranslator.OnNavigateToWebViewFragmentListener
import com.evrevia.ai.felotranslator.R
import com.evrevia.ai.felotranslator.ui.viewmodels.WelcomeViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ActionCardBinding
import app.feedback.GoogleSignInContract
import app.feedback.LoginBottomSheet
import app.feedback.HiltWelcomeFragment
import app.feedback.WelcomeClickListener
import app.feedback.WelcomeLinkSpan
import app.logging.Logger
import app.util.navigateSafely
import com.google.android.gms.auth.api.signin.GoogleSignInOptions

@AndroidEntryPoint
class WelcomeFragment : HiltWelcomeFragment() {

    /**
     * The private viewModel delegates to this same Lazy, so both resolve to one WelcomeViewModel
     * scoped to this fragment.
     */
    @JvmField
    val viewModelLazy: Lazy<WelcomeViewModel> = viewModels()
    private val viewModel: WelcomeViewModel by viewModelLazy
    /**
     * Set in onCreateView. Reading it earlier, for example from validateConsentChecked, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActionCardBinding

    /**
     * Null until onCreate registers the launcher.
     */
    var googleSignInLauncher: ActivityResultLauncher<GoogleSignInOptions>? = null

    /**
     * Null when there is no parent fragment, the parent has no view, or no view has that id. Every
     * height change below is then skipped.
     */
    private var webViewContainer: FragmentContainerView? = null
    var navigationListener: OnNavigateToWebViewFragmentListener? = null
    /**
     * 0 means no height is saved. navigateToWebView writes this value and onResume reads it.
     */
    private var savedContainerHeight = 0

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // If the host is not the listener, navigationListener stays null and only an error is
        // logged.
        if (context is OnNavigateToWebViewFragmentListener) {
            navigationListener = context // 保存监听器引用
        } else {
            Logger.logError("context is not OnNavigateToWebviewFragmentListener")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration has to happen in onCreate, because the Activity Result API throws once the
        // fragment is started. The signed-in account (or null) goes to CallbackDispatcher kind 2.
        googleSignInLauncher = registerForActivityResult(GoogleSignInContract(), CallbackDispatcher(2, this)::onActivityResult)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.action_card, container, false).also { rootView ->
            binding = ActionCardBinding.bind(rootView)
        }
    }

    override fun onResume() {
        super.onResume()
        // Restore the container height saved before navigating to the web view
        if (savedContainerHeight != 0) {
            webViewContainer?.let { container ->
                container.layoutParams?.height = savedContainerHeight
                container.requestLayout()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        webViewContainer = parentFragment?.view?.findViewById(R.id.container)

        // Observing with viewLifecycleOwner ties the observer to the view's lifetime. A null user
        // is ignored, so a title already shown stays.
        viewModel.userState.observe(viewLifecycleOwner) { user ->
            if (user != null) {
                // The title info the sheet's type set is shown in the sheet's toolbar.
                (parentFragment?.parentFragment as? LoginBottomSheet)?.showTitle(user)
            }
        }

        binding.subtitleText.setOnClickListener(WelcomeClickListener(this, 0))
        binding.titleText.setOnClickListener(WelcomeClickListener(this, 1))
        binding.topSpace.setOnClickListener(WelcomeClickListener(this, 2))

        val boldTerms = getString(R.string.label_terms)
        val underlinedPrivacy = getString(R.string.label_privacy)

        // The two labels fill the format string's first and second arguments. Their positions are
        // then found by searching the result.
        val fullText =
            getResources().getString(R.string.text_welcome, boldTerms, underlinedPrivacy)

        val spannableString = SpannableString(fullText)

        // indexOf takes the first match. Example: in "By continuing you accept Terms and Privacy",
        // "Terms" gives start 25 and exclusive end 30.
        val termsStart = fullText.indexOf(boldTerms)
        val termsEnd = termsStart + boldTerms.length
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge out of the span.
        spannableString.setSpan(
            WelcomeLinkSpan(this, "https://site.example/terms-of-use", 1),
            termsStart,
            termsEnd,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        val privacyStart = fullText.indexOf(underlinedPrivacy)
        val privacyEnd = privacyStart + underlinedPrivacy.length
        spannableString.setSpan(
            WelcomeLinkSpan(this, "https://site.example/privacy-policy", 0),
            privacyStart,
            privacyEnd,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        binding.detailText.setText(spannableString)
        // LinkMovementMethod routes taps in the text to clickable spans. Without it, the spans get
        // no clicks.
        binding.detailText.movementMethod = LinkMovementMethod.getInstance()

        // A transparent highlight stops a tapped link from being tinted with the selection color.
        binding.detailText.highlightColor =
            android.graphics.Color.TRANSPARENT
    }

    /**
     * Returns true only when the action button is checked. Otherwise it plays the shake animation
     * on the button and returns false.
     */
    fun validateConsentChecked(): Boolean {
        if (!(binding.actionButton as CompoundButton).isChecked) {
            val shake = AnimationUtils.loadAnimation(requireContext(), R.anim.shake_animation)
            binding.actionButton.startAnimation(shake)
            return false
        }
        return true
    }

    companion object {
        const val INITIAL_HEIGHT_FLAG = 0


        /**
         * Order matters. The height is saved before the resize so that onResume restores the
         * pre-expansion size.
         */
        @JvmStatic
        fun navigateToWebView(
            fragment: WelcomeFragment,
            url: String
        ) {
            val container: View? = fragment.webViewContainer

            // 1. 保存当前高度
            fragment.savedContainerHeight = container?.height ?: 0

            // 2. 准备数据并导航
            val bundle = Bundle()
            // The URL travels to the browser destination as the "url" argument.
            bundle.putString("url", url)

            fragment.findNavController().navigateSafely(
                R.id.fragment_browser,
                R.id.main_navigation,
                bundle
            )

            // 3. 修改 container 高度
            val deviceHeight = fragment.resources.displayMetrics.heightPixels

            val statusBarId = fragment.resources.getIdentifier("status_bar_height", "dimen", "android")
            val statusBarHeight = fragment.resources.getDimensionPixelSize(statusBarId)

            val navigationBarId = fragment.resources.getIdentifier("navigation_bar_height", "dimen", "android")
            val navigationBarHeight = fragment.resources.getDimensionPixelSize(navigationBarId)

            // Example: a display height of 2400, a status bar of 96 and a navigation bar of 144
            // give 2160.
            val targetHeight = deviceHeight - statusBarHeight - navigationBarHeight

            // Applied after the navigate call. A null container or null layout params skips it.
            fragment.webViewContainer?.layoutParams?.height = targetHeight
            fragment.webViewContainer?.requestLayout()
        }
    }
}
