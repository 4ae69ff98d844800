// Java-callable doors into Compose (and Coil) members the feedback sheet's Java composables use but
// Java can't name: members mangled for value-class parameters (Dp, Color, FilterQuality), value-class
// wrappers (Updater, SkippableUpdater) and constructors taking Dp. Each hands on to the real library.
package app.feedback

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import coil.ImageLoader
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter

/**
 * Exposes Compose and Coil members to Java callers under plain JVM names. Dp parameters arrive as
 * floats and are converted with .dp, colors are read out as packed longs, and the value-class
 * wrappers Updater and SkippableUpdater are built from the Composer passed in. Compose's
 * Updater.set stores and applies a value only while inserting or when it differs from the
 * remembered one. updateKey makes no such test: it always stores the hash and applies its value
 * argument, so the caller must make that test first.
 */
object FeedbackComposeAdapters {
    // Modifiers and shapes taking Dp, given here as plain floats
    @JvmStatic fun padding(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)
    @JvmStatic fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
        modifier.padding(start.dp, top.dp, end.dp, bottom.dp)
    @JvmStatic fun size(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)
    @JvmStatic fun size(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(width.dp, height.dp)
    @JvmStatic fun height(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)
    @JvmStatic fun heightIn(modifier: Modifier, min: Float, max: Float): Modifier = modifier.heightIn(min.dp, max.dp)
    @JvmStatic fun offset(modifier: Modifier, x: Float, y: Float): Modifier = modifier.offset(x.dp, y.dp)
    @JvmStatic fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
    @JvmStatic fun adaptiveCells(minSize: Float): GridCells = GridCells.Adaptive(minSize.dp)
    @JvmStatic fun roundedShape(radius: Float): Shape = RoundedCornerShape(radius.dp)

    @JvmStatic fun clickable(modifier: Modifier, onClick: () -> Unit): Modifier = modifier.clickable(onClick = onClick)

    @JvmStatic @JvmName("background")
    fun background(modifier: Modifier, color: Color, shape: Shape): Modifier = modifier.background(color, shape)

    // Colors as the packed longs Java passes around
    @JvmStatic val errorColor: Long = Color.Red.value.toLong()
    @JvmStatic val black: Long = Color.Black.value.toLong()
    @JvmStatic val white: Long = Color.White.value.toLong()
    @JvmStatic fun textColor(colorScheme: ColorScheme): Long = colorScheme.onSurface.value.toLong()
    @JvmStatic val defaultFilterQuality: Int = DrawScope.DefaultFilterQuality.value

    @JvmStatic fun emailKeyboardOptions(): KeyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email)

    // Composables with value-class parameters
    @Composable @JvmStatic @JvmName("Text")
    fun Text(text: String, color: Color, style: TextStyle) = androidx.compose.material3.Text(text, color = color, style = style)

    @Composable @JvmStatic @JvmName("Text")
    fun Text(text: String) = androidx.compose.material3.Text(text)

    @Composable @JvmStatic @JvmName("Icon")
    fun Icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier, tint: Color) =
        androidx.compose.material3.Icon(imageVector, contentDescription, modifier, tint)

    @Composable @JvmStatic
    fun CircularProgressIndicator(modifier: Modifier) = androidx.compose.material3.CircularProgressIndicator(modifier)

    @Composable @JvmStatic @JvmName("rememberPainter")
    fun rememberPainter(
        model: Any?, imageLoader: ImageLoader,
        transform: (AsyncImagePainter.State) -> AsyncImagePainter.State,
        onState: ((AsyncImagePainter.State) -> Unit)?,
        contentScale: ContentScale, filterQuality: FilterQuality
    ): AsyncImagePainter = rememberAsyncImagePainter(model, imageLoader, transform, onState, contentScale, filterQuality)

    // Vector building (constructor and addPath take Dp / value classes)
    @JvmStatic fun imageVectorBuilder(name: String, width: Float, height: Float, viewportWidth: Float, viewportHeight: Float) =
        ImageVector.Builder(name, width.dp, height.dp, viewportWidth, viewportHeight)
    @JvmStatic fun addPath(builder: ImageVector.Builder, nodes: List<PathNode>, fill: Brush): ImageVector.Builder =
        builder.addPath(nodes, fill = fill)
    @JvmStatic @JvmName("solidColor") fun solidColor(color: Color): SolidColor = SolidColor(color)

    // Node emission of the inlined Box/Column/Row layouts
    @JvmStatic fun skippableUpdater(composer: Composer): Any = SkippableUpdater<Any>(composer)

    @JvmStatic fun <T, V> set(composer: Composer, value: V, block: T.(V) -> Unit) =
        Updater<T>(composer).set(value, block)

    /** Stores and applies the composite key hash (the caller has checked that it changed). */
    @JvmStatic fun <T> updateKey(hash: Int, composer: Composer, value: Int, block: T.(Int) -> Unit) {
        composer.updateRememberedValue(hash)
        composer.apply(value, block)
    }

    /** Runs the modifier materializer, then opens the content group. */
    @JvmStatic fun invokeLayoutBlock(
        changed: Int, measureBlocks: Function3<Any, Composer, Int, Unit>, updater: Any, composer: Composer, groupKey: Int
    ) {
        measureBlocks.invoke(updater, composer, changed)
        composer.startReplaceableGroup(groupKey)
    }

    /** Closes groups in order: true ends a node, false a replaceable group. */
    @JvmStatic fun endGroups(composer: Composer, vararg nodes: Boolean) {
        for (node in nodes) if (node) composer.endNode() else composer.endReplaceableGroup()
    }
}
