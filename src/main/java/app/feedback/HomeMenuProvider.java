/*
 * Supplies the home screen's options menu and decides what its settings and share items do.
 * onCreateMenu inflates the menu and picks the share icon from the loggedIn flag fixed at
 * construction, and HomeCallback builds a new provider each time that flag changes.
 * onMenuItemSelected either opens a login bottom sheet, titled WELCOME or TOKEN_EXPIRED, or
 * navigates to the settings or share screen.
 */
package app.feedback;

import com.evrevia.ai.felotranslator.R;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.core.view.MenuProvider;

import app.checks.ComposeUtils;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import app.util.DialogsKt;

import com.evrevia.ai.felotranslator.model.entities.TitleTypeEnum;
import com.evrevia.ai.felotranslator.model.entities.UserInfo;
import com.evrevia.ai.felotranslator.ui.fragments.HomeFragment;

public final class HomeMenuProvider implements MenuProvider {
    /**
     * Fixed when the provider is built, and used only to pick the share icon.
     */
    public final boolean loggedIn;
    public final HomeFragment fragment;

    public HomeMenuProvider(HomeFragment homeFragment, boolean loggedIn) {
        this.loggedIn = loggedIn;
        this.fragment = homeFragment;
    }

    @Override // androidx.core.view.MenuProvider
    public final boolean onMenuItemSelected(MenuItem menuItem) {
        ComposeUtils.checkParameterNotNull(menuItem, "menuItem");
        HomeFragment homeFragment = this.fragment;
        int itemId = menuItem.getItemId();
        // Any other item id returns false, leaving it unhandled by this provider.
        if (itemId != R.id.action_settings && itemId != R.id.action_share) {
            return false;
        }
        // Login is needed when the stored token is missing or the user is not logged in
        boolean loginRequired = false;
        // Once isToolbarReady is set, no login check is made, so the sheet is not shown again, and
        // a user who is still not logged in gets nothing from the tap.
        if (!homeFragment.isToolbarReady) {
            if (homeFragment.getViewModel().isLoadingPlan) {
                UserInfo userInfo = homeFragment.getViewModel().dataCache.getUserInfo();
                String token = userInfo != null ? userInfo.getToken() : null;
                if (token == null || token.length() == 0) {
                    loginRequired = true;
                }
            }
            if (!loginRequired && !homeFragment.getViewModel().isLoggedIn()) {
                loginRequired = true;
            }
        }
        if (loginRequired) {
            // Set before the sheet is shown, so later taps skip the login check.
            homeFragment.isToolbarReady = true;
            TitleTypeEnum titleTypeEnum = TitleTypeEnum.WELCOME;
            // The same token test picks the sheet's title: TOKEN_EXPIRED when a plan load is in
            // progress and the stored token is missing or empty, WELCOME otherwise.
            if (homeFragment.getViewModel().isLoadingPlan) {
                UserInfo userInfo = homeFragment.getViewModel().dataCache.getUserInfo();
                String token = userInfo != null ? userInfo.getToken() : null;
                if (token == null || token.length() == 0) {
                    titleTypeEnum = TitleTypeEnum.TOKEN_EXPIRED;
                }
            }
            ComposeUtils.checkParameterNotNull(titleTypeEnum, "type");
            LoginBottomSheet loginBottomSheet = new LoginBottomSheet();
            Bundle bundle = new Bundle();
            bundle.putString("type", titleTypeEnum.name());
            loginBottomSheet.setArguments(bundle);
            loginBottomSheet.listener = new LoginDialogFlagListener(homeFragment, 0);
            loginBottomSheet.show(homeFragment.getParentFragmentManager(), "login");
        } else if (homeFragment.getViewModel().isLoggedIn()) {
            NavController navController = NavHostFragment.findNavController(homeFragment);
            if (menuItem.getItemId() == R.id.action_settings) {
                DialogsKt.navigateSafely(navController, R.id.settingsFragment, R.id.action_homeFragment_to_settingsFragment, null);
            } else if (menuItem.getItemId() == R.id.action_share) {
                DialogsKt.navigateSafely(navController, R.id.shareFragment, R.id.action_homeFragment_to_shareFragment, null);
            }
        }
        // Both handled ids return true even when nothing opened, so the click counts as consumed.
        return true;
    }

    @Override // androidx.core.view.MenuProvider
    public final void onCreateMenu(Menu menu, MenuInflater menuInflater) {
        int iconRes;
        ComposeUtils.checkParameterNotNull(menu, "menu");
        ComposeUtils.checkParameterNotNull(menuInflater, "menuInflater");
        menuInflater.inflate(R.menu.menu_home, menu);
        MenuItem findItem = menu.findItem(R.id.action_share);
        if (this.loggedIn) {
            iconRes = R.drawable.ic_gift_signed_in;
        } else {
            iconRes = R.drawable.ic_gift_signed_out;
        }
        findItem.setIcon(iconRes);
    }
}
