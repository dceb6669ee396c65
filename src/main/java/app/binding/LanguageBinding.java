/*
 * Binds a ConstraintLayout screen made of a CommonAppBar and a LanguageListView. The constructor
 * stores the three views with no checks, and getRoot returns the root.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.listview.LanguageListView;
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.CommonAppBar;

public final class LanguageBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final CommonAppBar appBar;

  public final LanguageListView listView;

  public LanguageBinding(ConstraintLayout rootView, CommonAppBar appBar,
      LanguageListView listView) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.listView = listView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

}
