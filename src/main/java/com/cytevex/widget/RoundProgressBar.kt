/*
 * Draws a circular progress indicator: a background ring, then a progress arc or a filled sector
 * that starts at the top, then either a percentage label or a drawable in the middle.
 * Configuration is read once from styled attributes in the constructor. Colours, text size, ring
 * width and font id can still be changed afterwards, while style, progressStyle, image and text
 * visibility stay fixed. progress and max share the instance monitor, and progress redraws through
 * postInvalidate, so it can be set from any thread. onDraw reuses one Paint for every shape and
 * resets its colour, style and stroke before each step.
 */
package com.cytevex.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import com.bumptech.glide.c_2
import app.download.FontLoader
import styleable.WidgetAttrs

/**
 * 环形ProgressBar
 *
 */
class RoundProgressBar : View {
    /**
     * 画笔对象
     */
    private val paint: Paint
    /**
     * Anti-aliased from construction and used only for the start dot drawn in style 0 when an
     * image is set.
     */
    private val paint2: Paint
    /**
     * 画笔字体id
     */
    var textFontId: Int = -1

    /**
     * 外部背景色
     */
    var circeColor: Int = 0

    /**
     * 内部进度色
     */
    var circleProgressColor: Int = 0

    /**
     * 中间进度百分比的字符串的颜色
     */
    private val textColor: Int

    /**
     * 中间进度百分比的字符串的字体大小
     */
    var textSize: Float = 0f

    /**
     * 外部圆环宽度
     */
    var roundWidth: Float = 0f

    /**
     * 最大进度
     */
    private var maxProgress: Int = 0

    /**
     * 当前进度，设置时不能小于0，超过最大值时取最大值
     */
    @get:Synchronized
    @set:Synchronized
    var progress: Int = 0
        set(value) {
            // Negative values throw, while values above the maximum are clamped to it; with max
            // 100, setting 150 stores 100.
            if (value < 0) {
                throw IllegalArgumentException(c_2.o("", ""))
            }
            var temp = value
            if (value > this.maxProgress) {
                temp = this.maxProgress
            }
            if (temp <= this.maxProgress) {
                field = temp
                // postInvalidate queues the redraw on the UI thread, which is what lets this
                // setter run on worker threads.
                postInvalidate()
            }
        }

    /**
     * 是否显示中间的进度
     */
    val textIsDisplayable: Boolean

    /**
     * 环形progress显示模式
     */
    val style: Int

    /**
     * 进度模式
     */
    val progressStyle: Int

    /**
     * 中间的图片
     */
    private val image: Drawable?

    /**
     * 图像padding
     */
    private val imagePadding: Int

    /**
     * Attributes are read by index into WidgetAttrs.roundProgressBar, and the defaults apply when
     * an attribute is absent: red ring, green progress and text, text size 15 and ring width 5 in
     * pixels, max 100, text shown, image padding 10, and style and progressStyle 0.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        // 获取自定义属性和一些初始化操作。
        val typedArray = context.obtainStyledAttributes(attrs, WidgetAttrs.roundProgressBar)
        circeColor = typedArray.getColor(4, 0xffff0000.toInt())

        circleProgressColor = typedArray.getColor(5, 0xff00ff00.toInt())
        textColor = typedArray.getColor(8, 0xff00ff00.toInt())
        textSize = typedArray.getDimension(11, 15f)
        // -1 means no font resource; onDraw loads a custom font only for ids above 0.
        textFontId = typedArray.getResourceId(9, -1)
        roundWidth = typedArray.getDimension(6, 5f)
        maxProgress = typedArray.getInteger(2, 100)
        textIsDisplayable = typedArray.getBoolean(10, true)
        image = typedArray.getDrawable(0)
        this.imagePadding = typedArray.getDimension(1, 10f).toInt()
        this.style = typedArray.getInt(7, 0)
        this.progressStyle = typedArray.getInt(3, 0)
        // Recycled only after every read, because a TypedArray cannot be used once it is recycled.
        typedArray.recycle()

        // Anti-aliasing is turned on inside onDraw instead of here.
        this.paint = Paint()
        this.paint2 = Paint(Paint.ANTI_ALIAS_FLAG)
    }

    /**
     * 画圆，字和画圆中间的图片
     *
     * @param canvas 画布类
     *
     */
    public override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // 画最外层的大圆环
        val centre = getWidth() / 2
        // The centre and radius come from the width alone, and the radius is inset by half the
        // stroke so the ring stays inside the view; width 200 and ring width 10 give centre 100
        // and radius 95.
        val radius = (centre - roundWidth / 2).toInt()

        paint.setColor(circeColor)
        paint.setStyle(Paint.Style.STROKE)
        paint.setStrokeWidth(roundWidth)
        paint.setAntiAlias(true)
        canvas.drawCircle(centre.toFloat(), centre.toFloat(), radius.toFloat(), paint)

        paint.setColor(circleProgressColor)
        // progressStyle 1 gives flat arc ends; any other value gives round caps that reach half a
        // stroke past each end.
        if (this.progressStyle == 1) {
            paint.setStrokeCap(Paint.Cap.BUTT)
        } else {
            paint.setStrokeCap(Paint.Cap.ROUND)
        }


        // 画进度圆弧
        val image = this.image
        if (this.style == 0) {
            // Uses the same radius as the background ring, so the arc lies exactly on top of it.
            val oval = RectF(
                (centre - radius).toFloat(), (centre - radius).toFloat(), (centre + radius).toFloat(), (centre + radius).toFloat()
            )
            paint.setStrokeWidth(this.roundWidth)
            paint.setStyle(Paint.Style.STROKE)

            if (image != null) {
                this.paint2.setColor(this.circleProgressColor)
                this.paint2.setStyle(Paint.Style.FILL)
                // A filled dot at twelve o'clock, where the arc starts, with a radius of half the
                // ring width.
                canvas.drawCircle(
                    centre.toFloat(),
                    (centre - radius).toFloat(),
                    (this.roundWidth / 2).toFloat(),
                    this.paint2
                )
            }

            if (this.maxProgress > 0) {
                // The sweep uses integer arithmetic and truncates, so 25 of 100 gives 90 degrees
                // and 1 of 7 gives 51. -90 puts the start at the top and the arc runs clockwise,
                // and the guard avoids dividing by zero.
                canvas.drawArc(oval, -90f, (360 * this.progress / this.maxProgress).toFloat(), false, paint)
            }

        } else if (this.style == 1) {
            // Style 1 fills a pie sector over the whole square from 0 to twice the centre, and
            // nothing is drawn while progress is 0.
            val oval = RectF(
                0f, 0f, (centre + centre).toFloat(), (centre + centre).toFloat()
            )
            paint.setStyle(Paint.Style.FILL)
            paint.setStrokeWidth(this.roundWidth)
            if (this.progress != 0 && this.maxProgress > 0) {
                canvas.drawArc(oval, -90f, (360 * this.progress / this.maxProgress).toFloat(), true, paint)
            }
        }

        // 画进度百分比
        if (this.textIsDisplayable) {
            paint.setStyle(Paint.Style.FILL)
            // Resets style and stroke because the same Paint was just used for the ring and arc.
            paint.setStrokeWidth(0f)
            paint.setColor(textColor)
            paint.setTextSize(textSize)
            paint.setTypeface(Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL))
            // Replaces the sans-serif face with a loaded font on every draw whenever an id is set.
            if (this.textFontId > 0) {
                paint.setTypeface(FontLoader.load(this.getContext(), this.textFontId))
            }


            // 百分比
            val percent = ((this.progress.toFloat() / this.maxProgress.toFloat()) * 100).toInt()
            val textWidth = paint.measureText("" + percent + "%")
            // The image replaces the label, and both are drawn only when textIsDisplayable is
            // true.
            if (image == null) {
                // Centred horizontally by the measured width, with the baseline moved down by two
                // fifths of the text size (15 gives 6 px) to sit roughly in the vertical middle.
                canvas.drawText(
                    "" + percent + "%", centre - textWidth / 2, (textSize * 2) / 5 + centre, paint
                )
            } else {
                // r is the half side of the square inscribed in the ring; radius 95 gives r 67,
                // and with padding 10 the image bounds run from 43 to 157.
                val r = (radius / 1.414f).toInt()
                val left = (centre - r) + this.imagePadding
                val right = (centre + r) - this.imagePadding
                // Reusing left for top and right for bottom keeps the bounds square and centred,
                // since the centre has equal x and y.
                image.setBounds(left, left, right, right)
                image.draw(canvas)
            }
        }
    }

    /**
     * Shares the monitor with progress, and negative values throw. The setter only stores the
     * value, which takes effect at the next draw or progress update.
     */
    @get:Synchronized
    @set:Synchronized
    var max: Int
        /**
         * 获取进度最大值
         *
         */
        get() = maxProgress
        /**
         * 设置进度的最大值
         *
         * @param max  最大进度值
         *
         */
        set(max) {
            if (max < 0) {
                throw IllegalArgumentException(c_2.o("", ""))
            }
            this.maxProgress = max
        }
}
