package app.feedback;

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

/**
 * Toolbar menu of HomeFragment. HomeCallback replaces the instance whenever the login state
 * changes.
 */
public final class HomeMenuProvider implements MenuProvider {
    public final boolean loggedIn;
    public final HomeFragment fragment;

    public HomeMenuProvider(HomeFragment homeFragment, boolean loggedIn) {
        this.loggedIn = loggedIn;
        this.fragment = homeFragment;
    }

    @Override // androidx.core.view.MenuProvider
    public final boolean onMenuItemSelected(MenuItem menuItem) {
        ComposeUtils.checkParameterNotNull(menuItem, "menuItem");
        int defaultIndex = HomeFragment.DEFAULT_INDEX;
        HomeFragment homeFragment = this.fragment;
        int itemId = menuItem.getItemId();
        // Items outside these two return false, which leaves them to other menu handlers.
        if (itemId != 2131296333 && itemId != 2131296339) {
            return false;
        }
        // Login is needed when the stored token is missing or the user is not logged in
        boolean loginRequired = false;
        // Once isToolbarReady is set, the login check is skipped. Taps then either navigate or,
        // when logged out, do nothing.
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
            // Set before the sheet opens, so a second tap cannot open another login sheet.
            homeFragment.isToolbarReady = true;
            TitleTypeEnum titleTypeEnum = TitleTypeEnum.WELCOME;
            // An empty or missing token while a plan is loading selects TOKEN_EXPIRED. Otherwise
            // the sheet opens as WELCOME.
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
            // The sheet receives the enum by name under "type".
            bundle.putString("type", titleTypeEnum.name());
            loginBottomSheet.setArguments(bundle);
            loginBottomSheet.listener = new LoginDialogFlagListener(homeFragment, 0);
            loginBottomSheet.show(homeFragment.getParentFragmentManager(), "login");
        } else if (homeFragment.getViewModel().isLoggedIn()) {
            NavController navController = NavHostFragment.findNavController(homeFragment);
            if (menuItem.getItemId() == 2131296333) {
                DialogsKt.navigateSafely(navController, 2131296876, 2131296324, null);
            } else if (menuItem.getItemId() == 2131296339) {
                DialogsKt.navigateSafely(navController, 2131296878, 2131296325, null);
            }
        }
        // Returns true for both handled items, even when no navigation happened.
        return true;
    }

    @Override // androidx.core.view.MenuProvider
    public final void onCreateMenu(Menu menu, MenuInflater menuInflater) {
        int iconRes;
        ComposeUtils.checkParameterNotNull(menu, "menu");
        ComposeUtils.checkParameterNotNull(menuInflater, "menuInflater");
        menuInflater.inflate(2131623936, menu);
        MenuItem findItem = menu.findItem(2131296339);
        if (this.loggedIn) {
            iconRes = 2131230960;
        } else {
            iconRes = 2131231046;
        }
        findItem.setIcon(iconRes);
    }
}
