package base

import androidx.appcompat.app.AppCompatActivity

/** The plain AppCompat base of the workout player, the screens of app.base.BaseActivity (compat.AppBaseActivity there) and other pages. */
abstract class AppBaseActivity : AppCompatActivity()
