/*
 * Holds the views of a music selection screen: an app bar, an empty-state view, a recycler view
 * and a text view, with the ConstraintLayout root returned unchanged by getRoot.
 */
package viewbinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.media.music.view.MusicCommonAppBar;
import app.media.music.view.MusicSelectListEmptyView;
import app.media.music.view.MusicSelectRecyclerView;

import androidx.viewbinding.ViewBinding;

public final class MusicSelectBinding
        implements ViewBinding {
    public final ConstraintLayout rootView;

    public final MusicCommonAppBar appBar;
    public final MusicSelectListEmptyView emptyView;
    public final MusicSelectRecyclerView recyclerView;
    public final AppCompatTextView titleText;

    public MusicSelectBinding(ConstraintLayout constraintLayout, AppCompatTextView appCompatTextView, MusicCommonAppBar musicCommonAppBar, MusicSelectListEmptyView musicSelectListEmptyView, MusicSelectRecyclerView musicSelectRecyclerSelectView) {
        // Every field is final and set once here, with no lookup or null check.
        this.rootView = constraintLayout;
        this.titleText = appCompatTextView;
        this.appBar = musicCommonAppBar;
        this.emptyView = musicSelectListEmptyView;
        this.recyclerView = musicSelectRecyclerSelectView;
    }

    /** The "Add" button under the list (the view with id addMusicView). */
    public AppCompatTextView getAddMusicView() {
        // Returns the same view stored as titleText, so both names refer to one AppCompatTextView
        // instance.
        return titleText;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
