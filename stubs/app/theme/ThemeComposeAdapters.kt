// Java doors into Compose for app.theme (ThemedContent, CustomColors are written in Java). Not app code
// and no stand-in: each member only hands on to the real Compose API, whose JVM names are mangled because
// they take the inline value class Color (Java passes the packed color as a long).
@file:JvmName("ThemeComposeAdapters")

package app.theme

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.ui.graphics.Color

/** darkColorScheme with the given background and surface, material3 defaults for the rest. */
@JvmName("darkColorScheme")
fun darkScheme(background: Color, surface: Color): ColorScheme =
    darkColorScheme(background = background, surface = surface)

/** lightColorScheme with the given background, surface and surfaceContainer, material3 defaults for the rest. */
@JvmName("lightColorScheme")
fun lightScheme(background: Color, surface: Color, surfaceContainer: Color): ColorScheme =
    lightColorScheme(background = background, surface = surface, surfaceContainer = surfaceContainer)

/** Color.DarkGray as a packed long. */
@JvmName("darkGray")
fun darkGray(): Color = Color.DarkGray

/** Color.toString(), e.g. "Color(1.0, 0.0, 0.0, 1.0, sRGB IEC61966-2.1)". */
@JvmName("colorToString")
fun colorToString(color: Color): String = color.toString()
