package fragments

import androidx.fragment.app.Fragment

/** The panel page that the app's message channel opens by name. */
class PanelFragment : Fragment()
