/*
 * Supplies the login screen's options menu and routes its close item to the owning
 * LoginBottomSheet.
 */
package app.feedback;

import com.evrevia.ai.felotranslator.R;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.core.view.MenuProvider;

import app.checks.ComposeUtils;

public final class OptionsMenuProvider implements MenuProvider {
    public final LoginBottomSheet owner;

    public OptionsMenuProvider(LoginBottomSheet loginBottomSheet) {
        this.owner = loginBottomSheet;
    }

    @Override // androidx.core.view.MenuProvider
    public final boolean onMenuItemSelected(MenuItem menuItem) {
        ComposeUtils.checkParameterNotNull(menuItem, "menuItem");
        // Returning false for other ids leaves them to other handlers; true marks action_close as
        // consumed after onMenuAction runs.
        if (menuItem.getItemId() != R.id.action_close) {
            return false;
        }
        this.owner.onMenuAction();
        return true;
    }

    @Override // androidx.core.view.MenuProvider
    public final void onCreateMenu(Menu menu, MenuInflater menuInflater) {
        ComposeUtils.checkParameterNotNull(menu, "menu");
        ComposeUtils.checkParameterNotNull(menuInflater, "menuInflater");
        // Inflates menu_login into the menu that the host passes in.
        menuInflater.inflate(R.menu.menu_login, menu);
    }
}
