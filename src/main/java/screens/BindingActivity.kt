package screens

/**
 * A classic screen (base.BaseActivity) whose views are bound through a binding property: the layout comes from
 * getLayoutId(), then [setupViews] wires the bound views.
 */
abstract class BindingActivity : base.BaseActivity() {
    open fun setupViews() {}

    override fun initViews() {
        setupViews()
    }
}
