package fr

import android.os.Bundle

/** A guide page on the classic screens' root (base.BaseActivity): [setupLayout] runs once its layout is set. */
abstract class GuideBaseActivity : base.BaseActivity() {
    open fun setupLayout(savedInstanceState: Bundle?) {}

    override fun setupContent(savedInstanceState: Bundle?) {
        setupLayout(savedInstanceState)
    }
}
