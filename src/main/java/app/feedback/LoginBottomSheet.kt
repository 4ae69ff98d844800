/*
 * Login bottom sheet. Its "type" argument picks a title that is written into the injected
 * LoginManager's title state. Its view is a toolbar above a nested navigation host. The sheet is
 * pinned fully expanded and closes on sign-in success or the close menu item. The listener hears
 * onLoginConfirmed on every start and onLoginCancelled on every dismiss.
 */
package app.feedback

import android.os.Bundle
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import androidx.viewbinding.ViewBindings
import app.databinding.MultiLayoutBinding
import app.login.LoginManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.evrevia.ai.felotranslator.OnNavigateUpAdapter
import com.evrevia.ai.felotranslator.R
import com.evrevia.ai.felotranslator.model.entities.LoginTitleInfo
import com.evrevia.ai.felotranslator.model.entities.TitleTypeEnum
import com.evrevia.ai.felotranslator.ui.fragments.LoginDialogListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class LoginBottomSheet : BaseLoginDialogFragment() {
    @Inject
    lateinit var loginModel: LoginManager
    /**
     * The raw "type" argument; it stays null when the sheet has no arguments.
     */
    var type: String? = null
    /**
     * Set in onCreateView and read by onViewCreated and showTitle; showTitle does nothing while it
     * is null.
     */
    var binding: MultiLayoutBinding? = null
    @JvmField var listener: LoginDialogListener? = null
    var menuProvider: OptionsMenuProvider? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments no title is set at all; a present bundle with an unknown or missing
        // type falls through to the welcome title.
        arguments?.let {
            type = it.getString("type")
            if (type == "EXPIRED") {
                // showExpiredTitle suspends, so it runs in the fragment's scope; the other
                // branches set the title right away.
                lifecycleScope.launch {
                    loginModel.showExpiredTitle()
                }
            } else if (type == "RECHARGE") {
                val model = loginModel
                val context = model.context
                model._titleState.setValue(
                    LoginTitleInfo(
                        "\ud83d\ude23" + context.getString(R.string.usage_used_up_title),
                        context.getString(R.string.recharge_subtitle),
                        TitleTypeEnum.RECHARGE
                    )
                )
            } else if (type == "TOKEN_EXPIRED") {
                val model = loginModel
                val context = model.context
                model._titleState.setValue(
                    LoginTitleInfo(
                        "\ud83d\ude23" + context.getString(R.string.session_expired_title),
                        context.getString(R.string.session_expired_subtitle),
                        TitleTypeEnum.TOKEN_EXPIRED
                    )
                )
            } else {
                val model = loginModel
                val context = model.context
                model._titleState.setValue(
                    LoginTitleInfo(
                        "\ud83d\udc4b" + context.getString(R.string.welcome_title),
                        context.getString(R.string.welcome_subtitle),
                        TitleTypeEnum.WELCOME
                    )
                )
            }
        }
    }

    /**
     * Binds the layout by hand: each required child is looked up in turn, and rId tracks the one
     * being checked.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val mRoot = inflater.inflate(R.layout.fragment_login_sheet, container, false)
        // Holds the id of the view being looked up, reported if it is missing
        var rId = R.id.nav_host_fragment
        val navHostFragment: FragmentContainerView? = ViewBindings.findChildViewById(mRoot, rId)
        if (navHostFragment != null) {
            rId = R.id.toolbar_layout
            val mToolbar: Toolbar? = ViewBindings.findChildViewById(mRoot, rId)
            if (mToolbar != null) {
                // The layout root must be a LinearLayout, or this cast throws.
                binding = MultiLayoutBinding(mRoot as LinearLayout, navHostFragment, mToolbar)
                return binding!!.root
            }
        }
        // Reached when either lookup fails; the message ends with the resource name of the first
        // missing id.
        throw NullPointerException(
            "Missing required view with ID: ".plus(
                mRoot.resources.getResourceName(rId)
            )
        )
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so a sheet that comes back from the background notifies the
        // listener again.
        listener?.onLoginConfirmed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Throws if the dialog is null or is not a BottomSheetDialog.
        val d = (dialog as BottomSheetDialog?)!!
        val bottomSheet = d.findViewById<FrameLayout?>(R.id.design_bottom_sheet)
        bottomSheet!!
        val behavior = BottomSheetBehavior.from(bottomSheet)
        // Expanded, with zero peek height and no hiding or dragging, so the sheet cannot be swiped
        // down and stays fully open.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.peekHeight = 0
        behavior.isHideable = false
        behavior.isDraggable = false
        val fragmentManager = childFragmentManager
        // Throws if the container does not hold a NavHostFragment.
        val fragment = fragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val navController = fragment.navController
        val graph = navController.graph
        // Only the graph's start destination counts as top level, so the toolbar shows an up arrow
        // on every other destination.
        val top = graph.findStartDestination().id
        val topIds = hashSetOf(top)
        // The fallback listener is consulted when up navigation has nothing left to pop.
        val fallback = ConstantResult.FALSE_PROVIDER
        @Suppress("UNCHECKED_CAST")
        val onNavigateUp = OnNavigateUpAdapter(fallback as () -> Boolean, 1)
        val appBarConfig = AppBarConfiguration.Builder(topIds).setFallbackOnNavigateUpListener(onNavigateUp).build()
        val mRoot = binding!!
        val mToolbar = mRoot.toolbar as Toolbar
        val toolbar = mToolbar
        NavigationUI.setupWithNavController(toolbar, navController, appBarConfig)
        // Kept in a field and tied to the view lifecycle, so its menu is active only while the
        // view is RESUMED.
        menuProvider = OptionsMenuProvider(this)
        toolbar.addMenuProvider(
            menuProvider!!,
            viewLifecycleOwner,
            Lifecycle.State.RESUMED
        )
        // This uses the fragment's scope rather than the view's, so collection lasts until the
        // fragment itself is destroyed.
        lifecycleScope.launch {
            // A successful sign-in closes the sheet.
            loginModel._successFlow.collect { if (it) dismiss() }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every dismiss, including after a successful sign-in or the close item, so the
        // listener hears "cancelled" in those cases too.
        listener?.onLoginCancelled()
    }

    /** Shows the title info (title and subtitle) set by the sheet's type in its toolbar. */
    fun showTitle(info: LoginTitleInfo) {
        // Returns silently when no binding exists, such as before onCreateView.
        val toolbar = (binding ?: return).toolbar as Toolbar
        toolbar.title = info.title
        toolbar.subtitle = info.subTitle
    }

    /** The menu's one item (R.id.action_close) closes the sheet. */
    fun onMenuAction() = dismiss()

    companion object {
        const val DEFAULT_INDEX = 0

        /** A sheet titled by [type], read back under "type". */
        @JvmStatic
        fun newInstance(type: TitleTypeEnum) = LoginBottomSheet().apply {
            // The enum constant's name is stored. For example, TitleTypeEnum.RECHARGE is stored as
            // "RECHARGE" and takes the recharge branch in onCreate; any name that onCreate does
            // not test gets the welcome title.
            arguments = Bundle().apply { putString("type", type.name) }
        }
    }
}
