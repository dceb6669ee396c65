// Stand-in for Material Components' FloatingActionButton (com.google.android.material, served only by Google's
// Maven): a round image button, as the player's pause and debug buttons use it.
package com.google.android.material.floatingactionbutton

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageButton

open class FloatingActionButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ImageButton(context, attrs)
