package app.ui.profile

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.theme.ThemeHolder

/**
 * Header of the payment sheet with the signed-in user's name and e-mail. The avatar address is
 * taken but not drawn: the app has no image loader in this build.
 */
@Composable
fun UserProfileHeader(src: String, userName: String, email: String) {
    val colors = ThemeHolder.theme.current
    Column(modifier = Modifier.fillMaxWidth().padding(24.dp)) {
        Text(
            text = userName,
            style = MaterialTheme.typography.titleLarge,
            color = Color(colors.userNameColor.toULong())
        )
        Text(
            text = email,
            style = MaterialTheme.typography.bodyMedium,
            color = Color(colors.userDescriptionColor.toULong())
        )
    }
}
