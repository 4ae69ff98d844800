package wave

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import kotlin.math.PI
import kotlin.math.sin

/**
 * A voice-level wave: [waveCount] sine lines across the view, one per paint, whose height follows
 * [amplitude] (0 to 1) and which move with [phase]. Subclasses set the paints and feed amplitudes.
 */
abstract class BaseWaveView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    var state = 0
    var offset = 0f
    var tick = 0
    var amplitude = 0f
    var maxScale = 1f
    var isAnimating = false
    var waveSpacing = 1f
    var baseOffset = 0f
    var paints: MutableList<Paint> = ArrayList()
    var phase = 0f
    var phaseStep = 0f
    var color = 0
    var waveCount = 1
    var path = Path()

    abstract fun setMaxAmplitude(maxAmplitude: Float)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val width = width.toFloat()
        val middle = height / 2f
        if (width <= 0f) return
        for ((index, paint) in paints.withIndex()) {
            // Each further line is a little lower and shifted, so the lines fan out.
            val lineScale = maxScale * (1f - index.toFloat() / (paints.size + 1))
            val linePhase = phase + index * waveSpacing + baseOffset
            path.reset()
            var x = 0f
            while (x <= width) {
                val t = x / width
                // Fades to a flat line at both ends.
                val envelope = 4f * t * (1f - t)
                val y = middle + amplitude * lineScale * envelope * middle * sin(2f * PI.toFloat() * 1.5f * t + linePhase)
                if (x == 0f) path.moveTo(x, y) else path.lineTo(x, y)
                x += 4f
            }
            canvas.drawPath(path, paint)
        }
    }
}
