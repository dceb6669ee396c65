package base

import androidx.appcompat.app.AppCompatActivity

/** The plain AppCompat base of the workout player and other full-screen pages that set up their own window. */
abstract class AppBaseActivity : AppCompatActivity()
