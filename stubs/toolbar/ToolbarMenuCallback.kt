// Stands for appcompat's ToolbarActionBar (package-private in the served appcompat) as its action-menu presenter
// callback (app.tasks.ConfigFetcher's menu role) reads it: the decor toolbar and the window callback.
package toolbar

import android.view.Window
import androidx.appcompat.widget.ToolbarWidgetWrapper

class ToolbarMenuCallback(@JvmField val actionBar: ToolbarWidgetWrapper, @JvmField val windowCallback: Window.Callback)
