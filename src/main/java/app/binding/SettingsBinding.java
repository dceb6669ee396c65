/*
 * Binds a LinearLayout root and the settings ContainerView inside it, both stored as given, with
 * getRoot returning the LinearLayout.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import com.cytevex.widget.setting.view.ContainerView;

import androidx.viewbinding.ViewBinding;

public final class SettingsBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final ContainerView settingsContainer;

    public SettingsBinding(LinearLayout rootView, ContainerView settingsContainer) {
        this.rootView = rootView;
        this.settingsContainer = settingsContainer;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

}
