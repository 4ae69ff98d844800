package app.util

import android.os.Bundle
import androidx.navigation.NavController

/**
 * Navigates along [actionId] unless [destinationId] is already the current screen, so a double tap
 * does not stack the same screen twice (or fail because the action is not on the current screen).
 */
fun NavController.navigateSafely(destinationId: Int, actionId: Int, args: Bundle?) {
    if (currentDestination?.id != destinationId) {
        navigate(actionId, args)
    }
}
