package fragments

import androidx.fragment.app.Fragment

/** The information page that the app's message channel opens by name. */
class InfoFragment : Fragment()
