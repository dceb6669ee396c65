package screens

import android.app.Activity

/**
 * A classic screen (base.BaseActivity) whose views are bound through a binding property: the layout comes from
 * getLayoutId(), then [setupViews] wires the bound views; [activity] is the screen itself.
 */
abstract class BindingActivity : base.BaseActivity() {
    val activity: Activity get() = this

    open fun setupViews() {}

    override fun initViews() {
        setupViews()
    }
}
