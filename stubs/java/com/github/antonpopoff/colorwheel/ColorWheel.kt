// Stand-in for com.github.antonpopoff.colorwheel.ColorWheel (colorwheel library), not served here; a hue/saturation wheel picked by touch.
package com.github.antonpopoff.colorwheel

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RadialGradient
import android.graphics.Shader
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.hypot
import kotlin.math.min
import kotlin.math.sin

class ColorWheel @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private val hsv = floatArrayOf(0f, 0f, 1f)
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var colorChangeListener: ((Int) -> Unit)? = null

    fun setColorChangeListener(listener: (Int) -> Unit) {
        colorChangeListener = listener
    }

    /** Moves the thumb to [rgb]; only a touch calls the listener. */
    fun setRgb(rgb: Int) {
        Color.colorToHSV(rgb, hsv)
        invalidate()
    }

    /** Hue from the angle around the centre, saturation from the distance to it (full at the rim). */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val dx = event.x - width / 2f
        val dy = event.y - height / 2f
        hsv[0] = (Math.toDegrees(atan2(dy, dx).toDouble()).toFloat() + 360f) % 360f
        hsv[1] = (hypot(dx, dy) / (min(width, height) / 2f)).coerceAtMost(1f)
        hsv[2] = 1f
        invalidate()
        colorChangeListener?.invoke(Color.HSVToColor(hsv))
        return true
    }

    override fun onDraw(canvas: Canvas) {
        val cx = width / 2f
        val cy = height / 2f
        val r = min(cx, cy)
        paint.shader = SweepGradient(cx, cy, IntArray(7) { Color.HSVToColor(floatArrayOf(it * 60f, 1f, 1f)) }, null)
        canvas.drawCircle(cx, cy, r, paint)
        paint.shader = RadialGradient(cx, cy, r, Color.WHITE, Color.TRANSPARENT, Shader.TileMode.CLAMP)
        canvas.drawCircle(cx, cy, r, paint)
        paint.shader = null
        paint.color = Color.HSVToColor(hsv)
        val angle = Math.toRadians(hsv[0].toDouble())
        canvas.drawCircle(cx + cos(angle).toFloat() * hsv[1] * r, cy + sin(angle).toFloat() * hsv[1] * r, r / 8, paint)
    }
}
