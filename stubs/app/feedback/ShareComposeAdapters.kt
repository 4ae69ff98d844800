// Java doors into Compose for the Share screen (the app.feedback Share* files are written in Java).
// Not app code and no stand-in: each member only hands on to the real Compose API, because Java
// cannot name it (Kotlin-mangled names of members taking
// inline value classes such as Dp, Color, TextUnit, or the synthetic SkippableUpdater/Updater boxes).
// Parameters and defaults mirror the real members, so the $changed/$default bits Java passes stay valid.
@file:JvmName("ShareComposeAdapters")

package app.feedback

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

/** Modifier.padding(all): Java passes the Dp as a float. */
@JvmName("padding")
fun padding(modifier: Modifier, all: Dp): Modifier = modifier.padding(all)

/** Modifier.padding(horizontal, vertical). */
@JvmName("padding")
fun padding(modifier: Modifier, horizontal: Dp, vertical: Dp): Modifier = modifier.padding(horizontal, vertical)

/** Modifier.padding(start, top, end, bottom). */
@JvmName("padding")
fun padding(modifier: Modifier, start: Dp, top: Dp, end: Dp, bottom: Dp): Modifier =
    modifier.padding(start, top, end, bottom)

/** Modifier.height(height). */
@JvmName("height")
fun height(modifier: Modifier, height: Dp): Modifier = modifier.height(height)

/** Modifier.background(color, shape): Java passes the packed Color as a long. */
@JvmName("background")
fun background(modifier: Modifier, color: Color, shape: Shape): Modifier = modifier.background(color, shape)

/** Brush.verticalGradient over the two colors, from the top to an infinite end (its defaults). */
@JvmName("verticalGradient")
fun verticalGradient(start: Color, end: Color): Brush = Brush.verticalGradient(listOf(start, end))

/** TextStyle(fontSize = ...). */
@JvmName("textStyle")
fun textStyle(fontSize: TextUnit): TextStyle = TextStyle(fontSize = fontSize)

/** SpanStyle(color = ..., fontSize = ...). */
@JvmName("spanStyle")
fun spanStyle(color: Color, fontSize: TextUnit): SpanStyle = SpanStyle(color = color, fontSize = fontSize)

/** Color.Gray as a packed long. */
@JvmName("gray")
fun gray(): Color = Color.Gray

/** MaterialTheme.colorScheme.onSurface: the text color on the theme's surfaces. */
@Composable
@ReadOnlyComposable
@JvmName("contentColor")
fun contentColor(): Color = MaterialTheme.colorScheme.onSurface

/**
 * Runs a layout node's modifier materializer (LayoutKt.modifierMaterializerOf) on the composer; T is
 * the node type (ComposeUiNode, which Kotlin outside Compose UI cannot name).
 */
fun <T> materialize(
    materializer: (SkippableUpdater<T>, Composer, Int) -> Unit,
    composer: Composer,
    changed: Int
) = materializer(SkippableUpdater(composer), composer, changed)

/** Updater.set on the current layout node (of type T): sets the value only when it is new or changed. */
fun <T, V> set(composer: Composer, value: V, block: T.(V) -> Unit) =
    Updater<T>(composer).set(value, block)

/** material3 Text(String, ...), same parameters and defaults. */
@Composable
@JvmName("text")
fun text(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null,
    style: TextStyle = LocalTextStyle.current
) = Text(
    text = text, modifier = modifier, color = color, fontSize = fontSize, fontStyle = fontStyle,
    fontWeight = fontWeight, fontFamily = fontFamily, letterSpacing = letterSpacing,
    textDecoration = textDecoration, textAlign = textAlign, lineHeight = lineHeight, overflow = overflow,
    softWrap = softWrap, maxLines = maxLines, minLines = minLines, onTextLayout = onTextLayout, style = style
)

/** material3 Text(AnnotatedString, ...), same parameters and defaults. */
@Composable
@JvmName("annotatedText")
fun annotatedText(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    inlineContent: Map<String, InlineTextContent> = mapOf(),
    onTextLayout: (TextLayoutResult) -> Unit = {},
    style: TextStyle = LocalTextStyle.current
) = Text(
    text = text, modifier = modifier, color = color, fontSize = fontSize, fontStyle = fontStyle,
    fontWeight = fontWeight, fontFamily = fontFamily, letterSpacing = letterSpacing,
    textDecoration = textDecoration, textAlign = textAlign, lineHeight = lineHeight, overflow = overflow,
    softWrap = softWrap, maxLines = maxLines, minLines = minLines, inlineContent = inlineContent,
    onTextLayout = onTextLayout, style = style
)
