// Stand-in for com.github.antonpopoff.colorwheel.gradientseekbar.GradientSeekBar (colorwheel library), not served here; an alpha bar over its start colour, set by touch.
package com.github.antonpopoff.colorwheel.gradientseekbar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.roundToInt

class GradientSeekBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var startColor = Color.WHITE
    private var offset = 1f
    internal var alphaChangeListener: ((Float, Int, Int) -> Unit)? = null

    fun setStartColor(color: Int) {
        startColor = color
        invalidate()
    }

    /** The offset (0 at the left edge, 1 at the right) is the alpha given to the start colour. */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        offset = (event.x / width).coerceIn(0f, 1f)
        val alpha = (offset * 255).roundToInt()
        invalidate()
        alphaChangeListener?.invoke(offset, (alpha shl 24) or (startColor and 0xFFFFFF), alpha)
        return true
    }

    override fun onDraw(canvas: Canvas) {
        val w = width.toFloat()
        val h = height.toFloat()
        paint.shader = LinearGradient(0f, 0f, w, 0f, startColor and 0xFFFFFF, startColor or (0xFF shl 24), Shader.TileMode.CLAMP)
        canvas.drawRect(0f, 0f, w, h, paint)
        paint.shader = null
        paint.color = Color.BLACK
        canvas.drawRect(offset * w - 3f, 0f, offset * w + 3f, h, paint)
    }
}

fun GradientSeekBar.setAlphaChangeListener(listener: (offset: Float, color: Int, alpha: Int) -> Unit) {
    alphaChangeListener = listener
}
