/*
 * Draws a full-width header row on the paywall header color, with an optional circular avatar
 * followed by the user's name and e-mail in theme colors. src decides both whether the avatar is
 * drawn and how much start padding the text gets.
 */
package app.ui.profile

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import app.theme.ThemeHolder
import com.evrevia.ai.felotranslator.R
import coil.compose.AsyncImage

/**
 * Header of the payment sheet: the signed-in user's avatar (loaded from its address, none when the
 * address is empty), name and e-mail.
 */
@Composable
fun UserProfileHeader(src: String, userName: String, email: String) {
    val colors = ThemeHolder.theme.current
    Row(modifier = Modifier.fillMaxWidth().background(colorResource(R.color.paywall_header)).padding(24.dp), verticalAlignment = Alignment.CenterVertically) {
        if (src.isNotEmpty()) {
            // Coil loads the image asynchronously into a 56dp slot clipped to a circle; the null
            // description leaves it unannounced by screen readers.
            AsyncImage(
                model = src,
                contentDescription = null,
                modifier = Modifier.size(56.dp).clip(CircleShape)
            )
        }
        // Without an avatar the gap is 0dp, so the text starts at the row's 24dp padding.
        Column(modifier = Modifier.padding(start = if (src.isNotEmpty()) 16.dp else 0.dp)) {
            // Color(ULong) takes packed color bits as they are, so userNameColor and
            // userDescriptionColor must hold packed Compose color values.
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
}
