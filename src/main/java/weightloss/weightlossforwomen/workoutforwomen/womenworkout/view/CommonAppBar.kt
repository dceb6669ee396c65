/*
 * An app bar whose title is read from the XML attributes and whose back view forwards clicks to
 * onAppBarClickListener.execute() through the lazy-click path.
 */
package weightloss.weightlossforwomen.workoutforwomen.womenworkout.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.storage2.AppUtil
import app.aldanor.LazyClickListener
import app.startup.StyleableAttributes
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

class CommonAppBar(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs),
    LazyClickListener {
    private val backView: View
    val titleView: TextView

    var onAppBarClickListener: Callback? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.view_common_app_bar, this)

        // The !! makes construction fail at once if the layout lacks either view.
        backView = findViewById<View>(R.id.backView)!!
        titleView = findViewById<TextView>(R.id.titleView)!!

        backView.setOnClickListener(this)

        // The title is the first attribute of StyleableAttributes.badgeAttrs. Its string is read
        // before the TypedArray is recycled, so recycling does not affect it.
        val typedArray = context.obtainStyledAttributes(attrs, StyleableAttributes.badgeAttrs)
        val appbar = typedArray.getString(0)
        typedArray.recycle()
        titleView.text = appbar
    }

    override fun onClick(v: View?) {
        AppUtil.performLazyClick(this, v)
    }

    /**
     * Only the back view acts, and only when a listener is set.
     */
    override fun onLazyClick(v: View) {
        if(v == backView){
            onAppBarClickListener?.let {
                it.execute()
            }
        }
    }
}
