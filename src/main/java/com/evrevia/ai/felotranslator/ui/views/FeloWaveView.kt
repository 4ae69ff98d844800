/*
 * Draws an audio-level wave using state inherited from BaseWaveView. The constructor reads the
 * color and line count from the WaveView styled attributes and builds one stroke Paint per line
 * into the inherited paints list. Each setMaxAmplitude call turns a raw level into a smoothed
 * amplitude between 0 and 1, steps the phase, and requests a redraw.
 */
package com.evrevia.ai.felotranslator.ui.views

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.util.Log
import com.evrevia.ai.felotranslator.R
import kotlin.math.max
import kotlin.math.min
import wave.BaseWaveView

class FeloWaveView(
  context: Context,
  attrs: AttributeSet
) : BaseWaveView(context, attrs) {

  init {
    state = 0
    offset = 0f
    tick = 0
    amplitude = 0.5f
    maxScale = 1f
    isAnimating = false
    waveSpacing = 1.2f
    baseOffset = 0f
    paints = ArrayList()
    ArrayList<Any>()
    phase = 0f
    // setMaxAmplitude adds this to phase, so each level update moves the phase back by a quarter.
    phaseStep = -0.25f

    val attrs =
      context.obtainStyledAttributes(
        attrs,
        R.styleable.WaveView,
        0,
        0
      )
    color = attrs.getColor(
      1,
      Color.WHITE
    )
    waveCount =
      attrs.getInteger(
        2,
        5
      )
    attrs.getInteger(
      0,
      30
    )

    // Recycle only after every attribute read, because the TypedArray must not be touched
    // afterwards.
    attrs.recycle()

    val resources = this.resources
    for (i in 0 until waveCount) {
      // The primary line is fully opaque; the other lines fade out with their index
      val progress = 1f - (i.toFloat() / waveCount.toFloat())
      val opacity = Math.min(1f, progress / 3f * 2f + 1f / 3f)
      if (i == 0) {
        val paint =
          Paint(Paint.ANTI_ALIAS_FLAG)
        paint.color = color
        paint.strokeWidth = resources.getDimension(R.dimen.wave_width)
        paint.style = Paint.Style.STROKE
        paints.add(paint)
      } else {
        val paint =
          Paint(Paint.ANTI_ALIAS_FLAG)
        Log.v(
          "Color",
          (opacity * 0.7 * 255).toInt().toString() + ""
        )
        paint.color = color
        paint.alpha = (opacity * 0.8 * 255).toInt()
        paint.strokeWidth = resources.getDimension(R.dimen.line_width)
        paint.style = Paint.Style.STROKE
        paints.add(paint)
      }
    }
    path = Path()
  }

  override fun setMaxAmplitude(maxAmplitude: Float) {
    // Advance the phase on each amplitude update
    phase += phaseStep
    // Average the scaled amplitude with the previous one, capped at 1
    if (maxAmplitude == 0f) {
      // A zero level drops straight to 0 instead of averaging, so silence flattens the wave at
      // once.
      amplitude = 0f
    } else {
      // Any nonzero level, even a negative one, counts as at least 0.01. For example, a previous
      // 0.4 and a scaled 0.8 give 0.6.
      amplitude = (amplitude + (max(maxAmplitude / 5590.5337f, 0.01f))) / 2f
    }
    amplitude = min(
      amplitude, 1f
    )
    invalidate()
  }
}
