/*
 * Turns an activity or fragment into a view binding object for one of many screens, chosen by the
 * integer selector d that is fixed at construction. For the chosen case, invoke casts its single
 * argument, takes the root view, looks up each expected child by id through ViewFinder in a fixed
 * order, and passes the found views to the binding's constructor. The lookups are nested, so the
 * first id that is absent ends the search; that id's resource name from Resources.getResourceName
 * is appended to the message of a NullPointerException. The class extends Kotlin's Lambda and
 * implements Function1, so an instance can be passed wherever a one-argument function from Any to
 * Any is expected. d is the only field declared here and it never changes after construction, so
 * one instance always builds the same kind of binding. Two selectors hand the work to private
 * helpers, and three pass the root straight to DownloadListBinding.bind.
 */
package app.workout

import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.SeekBar
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.Toolbar
import androidx.appcompat.widget.actionplayview.ActionPlayView
import androidx.cardview.widget.CardView
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.helper.widget.Layer
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.CustomCountDownView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.binding.ActionFinishBinding
import app.binding.ActionPauseBinding
import app.binding.ActionPauseV2Binding
import binding.AddListBinding
import binding.AdCardBinding
import binding.AdDialogBinding
import binding.AreasBinding
import binding.ChatInputBinding
import binding.CoachTipsBinding
import app.binding.DayTrainListBinding as DayChallengeBinding
import app.binding.DownloadListBinding
import app.binding.ActivityActionInfoBinding
import binding.EditToolbarBinding
import binding.ExerciseListBinding
import app.binding.RestDayBinding as FinishBinding
import app.binding.GuideSimpleBinding as GuideBubbleBinding
import app.binding.ImageListBinding
import app.binding.LanguageBinding
import binding.MainBinding
import app.binding.MyProfileBinding2
import binding.RestBottomBinding
import binding.RestPanelBinding
import app.binding.SelectTrainPlanBinding
import app.binding.StatusBarBinding
import binding.WebConsentBinding
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.cytevex.widget.RoundProgressBar
import finder.ViewFinder
import app.support.helpers.CommonUtils
import kotlin.jvm.internal.Lambda
import viewbinding.PlayerControlsBinding
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.listview.DayTrainRecyclerView
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.listview.LanguageListView
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.listview.SelectTrainPlanRecyclerView
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.ActionFinishBMIView
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.ActionFinishDataView
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.ActionFinishTimeReminderView
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.ActionFinishTopView
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.ActionFinishWeightView
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.CommonAppBar
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.DashBgProgressBar
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.DayChallengeTrainDataView
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.DayChallengeTrainListTopView
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.DayTrainDataView
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.DayTrainListTopView
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.DoActionInfoTabLayout
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.EditActionTimeView
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.MainTabLayout
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.MyProfileView
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.SelectTounchCoordinatorLayout
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.StatusBarView
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.roundview.DJRoundClipConstraintLayout
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.roundview.DJRoundClipFrameLayout
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.roundview.DJRoundClipLinearLayout
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.roundview.DJRoundConstraintLayout
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.roundview.DJRoundLinearLayout
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.roundview.DJRoundTextView

/** Builds the view binding selected by [d] from an activity's or a fragment's root view. */
class ViewBindingFactory(arity: Int, val d: Int) :
    Lambda<Any>(arity), Function1<Any, Any> {
    /**
     * The density argument is neither read nor stored; the instance gets arity 1 and selector 27,
     * so which branch of invoke runs is decided by 27 alone and not by anything in the Density.
     */
    constructor(density: androidx.compose.ui.unit.Density) : this(1, 27)

    /**
     * Takes the activity or fragment as receiver and returns the binding typed as Any, so the
     * caller must cast the result to the binding class that matches d. A receiver of the wrong
     * type fails with ClassCastException in the first line of the chosen branch. A view that
     * exists but has another class also fails with ClassCastException at its `as X?` cast, because
     * a nullable cast lets only null through. An absent view leads to the NullPointerException at
     * the end of its branch.
     */
    override fun invoke(receiver: Any): Any {
        // The branches are listed in no numeric order, but when matches on value, so their order
        // only affects how the code reads. Adding a layout means adding a branch for a new value
        // of d. Values with no branch fall to else.
        when(d) {
        // Selector 1 builds AreasBinding from an activity whose root is expected to be a
        // CoordinatorLayout. Eight ids are checked in turn: areas_rv, bottom_sheet, cancel_button,
        // clear_button, exercises_count, save_button, selected_areas and title.
        1 -> {
      val activity = receiver as ComponentActivity
      // The root view from CommonUtils is both the search scope for every ViewFinder call in this
      // branch and the source of the Resources used to name a missing id.
      val rootView = CommonUtils.getRootContentView(activity)
      // Declared without a value and assigned exactly once in whichever else branch runs, so the
      // Kotlin compiler proves it is set before the throw after the nested block. A new lookup
      // added to the chain needs its own else assignment, or the code will not compile.
      val rvName: String
      // Each lookup runs only after the one before it has succeeded. If areas_rv and bottom_sheet
      // are found but cancel_button is not, the chain stops at the third step, rvName becomes the
      // resource name of cancel_button, and clear_button and the later ids are never searched.
      val areasRv = ViewFinder.findChild(R.id.areas_rv, rootView) as RecyclerView?
      if(areasRv != null) {
        val bottomSheet = ViewFinder.findChild(R.id.bottom_sheet, rootView) as DJRoundConstraintLayout?
        if(bottomSheet != null) {
          val cancelButton = ViewFinder.findChild(R.id.cancel_button, rootView) as DJRoundTextView?
          if(cancelButton != null) {
            val clearButton = ViewFinder.findChild(R.id.clear_button, rootView) as ImageView?
            if(clearButton != null) {
              val exercisesCount = ViewFinder.findChild(R.id.exercises_count, rootView) as TextView?
              if(exercisesCount != null) {
                val saveButton = ViewFinder.findChild(R.id.save_button, rootView) as DJRoundTextView?
                if(saveButton != null) {
                  val selectedAreas = ViewFinder.findChild(R.id.selected_areas, rootView) as TextView?
                  if(selectedAreas != null) {
                    // title has to be present for the binding to be built, yet it is not passed to
                    // the AreasBinding constructor; a layout without this id still fails here.
                    val title = ViewFinder.findChild(R.id.title, rootView) as TextView?
                    if(title != null) {
                     // The root is cast to CoordinatorLayout only after all eight lookups succeed,
                     // so a root of another class gives a ClassCastException only when every child
                     // exists. The arguments follow the lookup order minus title, and that order
                     // has to match the constructor's parameters.
                     return AreasBinding(rootView as CoordinatorLayout, areasRv, bottomSheet, cancelButton, clearButton, exercisesCount, saveButton, selectedAreas)
                    } else {
                      // getResourceName returns the full name in the form package:type/entry, such
                      // as <package>:id/title, and throws Resources.NotFoundException if the id is
                      // not in the app's resources.
                      rvName = rootView.resources.getResourceName(R.id.title)
                    }
                  } else {
                    rvName = rootView.resources.getResourceName(R.id.selected_areas)
                  }
                } else {
                  rvName = rootView.resources.getResourceName(R.id.save_button)
                }
              } else {
                rvName = rootView.resources.getResourceName(R.id.exercises_count)
              }
            } else {
              rvName = rootView.resources.getResourceName(R.id.clear_button)
            }
          } else {
            rvName = rootView.resources.getResourceName(R.id.cancel_button)
          }
        } else {
          rvName = rootView.resources.getResourceName(R.id.bottom_sheet)
        }
      } else {
        rvName = rootView.resources.getResourceName(R.id.areas_rv)
      }
      // Reached only when one of the lookups above came back null. The message is the string
      // returned by the c_2.o helper with the missing view's full resource name appended, so the
      // crash log names exactly which id the inflated layout lacked.
      throw NullPointerException(com.bumptech.glide.c_2.o("", "").plus(rvName))
    }
        // Selector 0 builds EditToolbarBinding from an activity with four required children:
        // cancel_button, recycler_view, save_button and toolbar.
        0 -> {
      val activity = receiver as ComponentActivity
      val rootView = CommonUtils.getRootContentView(activity)
      val rvName: String
      val cancelButton = ViewFinder.findChild(R.id.cancel_button, rootView) as DJRoundTextView?
      if(cancelButton != null) {
        // Unlike most branches, the root is cast to ConstraintLayout right after the first lookup
        // succeeds. A root of another class therefore throws ClassCastException before
        // recycler_view, save_button or toolbar are looked up, rather than after them.
        val constraintLayout = rootView as ConstraintLayout
        val rvList = ViewFinder.findChild(R.id.recycler_view, rootView) as RecyclerView?
        if(rvList != null) {
          val saveButton = ViewFinder.findChild(R.id.save_button, rootView) as DJRoundTextView?
          if(saveButton != null) {
            val toolbar = ViewFinder.findChild(R.id.toolbar, rootView) as Toolbar?
            if(toolbar != null) {
             // The constructor gets the root first and then the four children in lookup order.
             return EditToolbarBinding(constraintLayout, cancelButton, rvList, saveButton, toolbar)
            } else {
              rvName = rootView.resources.getResourceName(R.id.toolbar)
            }
          } else {
            rvName = rootView.resources.getResourceName(R.id.save_button)
          }
        } else {
          rvName = rootView.resources.getResourceName(R.id.recycler_view)
        }
      } else {
        // When cancel_button is missing, the ConstraintLayout cast never runs, so this case
        // reports the missing id even if the root has another class.
        rvName = rootView.resources.getResourceName(R.id.cancel_button)
      }
      throw NullPointerException(com.bumptech.glide.c_2.o("", "").plus(rvName))
    }
        // Selector 24 builds RestPanelBinding from a Fragment rather than an activity. The search
        // scope is the fragment's own view, so the same ids can exist in other fragments on screen
        // without being found here.
        24 -> {
      // requireView throws IllegalStateException when the fragment has no view, for example before
      // onCreateView has returned or after its view is destroyed. Invoking this selector is only
      // valid while the view exists.
      val requireView = (receiver as androidx.fragment.app.Fragment).requireView()
      val rvName: String
      // The variable names here do not match the views they hold: this one is bottomBtnPanel as a
      // LinearLayout, and rvList holds bottomPanel. The code uses them only under these names.
      val guideline = ViewFinder.findChild(R.id.bottomBtnPanel, requireView) as LinearLayout?
      if(guideline != null) {
        val rvList = ViewFinder.findChild(R.id.bottomPanel, requireView) as DJRoundClipConstraintLayout?
        if(rvList != null) {
          val guideline2 = ViewFinder.findChild(R.id.centerPanel, requireView) as LinearLayout?
          if(guideline2 != null) {
            val textView = ViewFinder.findChild(R.id.countDownView, requireView) as TextView?
            if(textView != null) {
              val dashProgressView = ViewFinder.findChild(R.id.dashProgressView, requireView) as DashBgProgressBar?
              if(dashProgressView != null) {
                val actionPlayView = ViewFinder.findChild(R.id.rest_action_play_view, requireView) as ActionPlayView?
                if(actionPlayView != null) {
                  val btnSkip = ViewFinder.findChild(R.id.rest_btn_skip, requireView) as DJRoundTextView?
                  if(btnSkip != null) {
                    val countRest = ViewFinder.findChild(R.id.rest_countdown_view, requireView) as CustomCountDownView?
                    if(countRest != null) {
                      // rest_ly_bottom is looked up without a cast, so any View subclass is
                      // accepted for it. Only a null result stops the chain.
                      val view = ViewFinder.findChild(R.id.rest_ly_bottom, requireView)
                      if(view != null) {
                        // The fragment's root is cast to ConstraintLayout after eight lookups have
                        // passed and before the last two. A root of another class fails here only
                        // when those first eight ids all exist.
                        val constraintLayout = requireView as ConstraintLayout
                        val tvActionName = ViewFinder.findChild(R.id.rest_tv_action_name, requireView) as AppCompatTextView?
                        if(tvActionName != null) {
                          // rest_tv_add_time, like bottomBtnPanel, centerPanel,
                          // rest_action_play_view, rest_btn_skip and rest_countdown_view, is
                          // required but not handed to the binding. Removing any of them from the
                          // layout still makes this branch throw.
                          val btnAdd = ViewFinder.findChild(R.id.rest_tv_add_time, requireView) as DJRoundTextView?
                          if(btnAdd != null) {
                           // Six values are passed: the root, bottomPanel, countDownView,
                           // dashProgressView, rest_ly_bottom and the action name view. Selector
                           // 25 builds a similar binding from a wider set of ids.
                           return RestPanelBinding(constraintLayout, rvList, textView, dashProgressView, view, tvActionName)
                          } else {
                            rvName = requireView.resources.getResourceName(R.id.rest_tv_add_time)
                          }
                        } else {
                          rvName = requireView.resources.getResourceName(R.id.rest_tv_action_name)
                        }
                      } else {
                        rvName = requireView.resources.getResourceName(R.id.rest_ly_bottom)
                      }
                    } else {
                      rvName = requireView.resources.getResourceName(R.id.rest_countdown_view)
                    }
                  } else {
                    rvName = requireView.resources.getResourceName(R.id.rest_btn_skip)
                  }
                } else {
                  rvName = requireView.resources.getResourceName(R.id.rest_action_play_view)
                }
              } else {
                rvName = requireView.resources.getResourceName(R.id.dashProgressView)
              }
            } else {
              rvName = requireView.resources.getResourceName(R.id.countDownView)
            }
          } else {
            rvName = requireView.resources.getResourceName(R.id.centerPanel)
          }
        } else {
          rvName = requireView.resources.getResourceName(R.id.bottomPanel)
        }
      } else {
        rvName = requireView.resources.getResourceName(R.id.bottomBtnPanel)
      }
      // Failure names are read from the fragment view's resources, which resolve the same ids as
      // an activity's resources would.
      throw NullPointerException(com.bumptech.glide.c_2.o("", "").plus(rvName))
    }
        // Selector 3 builds ActionFinishBinding from an activity. Thirteen children are checked
        // and passed on, from the BMI view through the status bar view, so a missing id or a wrong
        // class for any of them stops the build.
        3 -> {
      val activity = receiver as ComponentActivity
      val rootView = CommonUtils.getRootContentView(activity)
      val rvName: String
      // The local names in this branch differ from the ids they hold; for example statusBarView
      // holds actionFinishBMIView and viewPager holds statusBarView. The binding receives the
      // views positionally, so only the order of the arguments matters.
      val statusBarView = ViewFinder.findChild(R.id.actionFinishBMIView, rootView) as ActionFinishBMIView?
      if(statusBarView != null) {
        val dataView = ViewFinder.findChild(R.id.actionFinishDataView, rootView) as ActionFinishDataView?
        if(dataView != null) {
          val finishView = ViewFinder.findChild(R.id.actionFinishTimeReminderView, rootView) as ActionFinishTimeReminderView?
          if(finishView != null) {
            val topView = ViewFinder.findChild(R.id.actionFinishTopView, rootView) as ActionFinishTopView?
            if(topView != null) {
              val weightView = ViewFinder.findChild(R.id.actionFinishWeightView, rootView) as ActionFinishWeightView?
              if(weightView != null) {
                val adContainer = ViewFinder.findChild(R.id.adContainer, rootView) as FrameLayout?
                if(adContainer != null) {
                  val menu = ViewFinder.findChild(R.id.appBarPanel, rootView) as LinearLayout?
                  if(menu != null) {
                    // button_cover and button_top_shadow are taken as plain View with no cast, so
                    // their classes in the layout may change without affecting this code. They
                    // still must exist.
                    val backgroundLayout = ViewFinder.findChild(R.id.button_cover, rootView)
                    if(backgroundLayout != null) {
                      val bottomTopView = ViewFinder.findChild(R.id.button_top_shadow, rootView)
                      if(bottomTopView != null) {
                        val viewGroup = ViewFinder.findChild(R.id.closeView, rootView) as ImageView?
                        if(viewGroup != null) {
                          val progressBar = ViewFinder.findChild(R.id.finishView, rootView) as DJRoundClipLinearLayout?
                          if(progressBar != null) {
                            val addButton = ViewFinder.findChild(R.id.scrollview, rootView) as NestedScrollView?
                            if(addButton != null) {
                              val viewPager = ViewFinder.findChild(R.id.statusBarView, rootView) as StatusBarView?
                              if(viewPager != null) {
                               // Every value looked up in this branch is passed on, after the root
                               // cast to ConstraintLayout. The argument order is the lookup order
                               // and must match the ActionFinishBinding constructor.
                               return ActionFinishBinding(rootView as ConstraintLayout, statusBarView, dataView, finishView, topView, weightView, adContainer, menu, backgroundLayout, bottomTopView, viewGroup, progressBar, addButton, viewPager)
                              } else {
                                rvName = rootView.resources.getResourceName(R.id.statusBarView)
                              }
                            } else {
                              rvName = rootView.resources.getResourceName(R.id.scrollview)
                            }
                          } else {
                            rvName = rootView.resources.getResourceName(R.id.finishView)
                          }
                        } else {
                          rvName = rootView.resources.getResourceName(R.id.closeView)
                        }
                      } else {
                        rvName = rootView.resources.getResourceName(R.id.button_top_shadow)
                      }
                    } else {
                      rvName = rootView.resources.getResourceName(R.id.button_cover)
                    }
                  } else {
                    rvName = rootView.resources.getResourceName(R.id.appBarPanel)
                  }
                } else {
                  rvName = rootView.resources.getResourceName(R.id.adContainer)
                }
              } else {
                rvName = rootView.resources.getResourceName(R.id.actionFinishWeightView)
              }
            } else {
              rvName = rootView.resources.getResourceName(R.id.actionFinishTopView)
            }
          } else {
            rvName = rootView.resources.getResourceName(R.id.actionFinishTimeReminderView)
          }
        } else {
          rvName = rootView.resources.getResourceName(R.id.actionFinishDataView)
        }
      } else {
        // The first lookup decides this case, so a layout with none of these ids reports only
        // actionFinishBMIView.
        rvName = rootView.resources.getResourceName(R.id.actionFinishBMIView)
      }
      throw NullPointerException(com.bumptech.glide.c_2.o("", "").plus(rvName))
    }
        // Selector 18 builds AddListBinding from an activity. It requires btnAdd, ivBack, rvList,
        // statusBarView and tvTitle.
        18 -> {
      val activity = receiver as ComponentActivity
      val rootView = CommonUtils.getRootContentView(activity)
      val rvName: String
      // Named linearLayout, but the cast is to ImageView. A btnAdd that is not an ImageView throws
      // ClassCastException here rather than reaching the null check.
      val linearLayout = ViewFinder.findChild(R.id.btnAdd, rootView) as ImageView?
      if(linearLayout != null) {
        val rvList = ViewFinder.findChild(R.id.ivBack, rootView) as AppCompatImageView?
        if(rvList != null) {
          val rvList2 = ViewFinder.findChild(R.id.rvList, rootView) as RecyclerView?
          if(rvList2 != null) {
            val statusBarView = ViewFinder.findChild(R.id.statusBarView, rootView) as StatusBarView?
            if(statusBarView != null) {
              // tvTitle and statusBarView are only checked for presence; the binding built below
              // does not receive them.
              val text = ViewFinder.findChild(R.id.tvTitle, rootView) as TextView?
              if(text != null) {
               // Three children go to the constructor: btnAdd, ivBack and rvList, after the root
               // cast to ConstraintLayout.
               return AddListBinding(rootView as ConstraintLayout, linearLayout, rvList, rvList2)
              } else {
                rvName = rootView.resources.getResourceName(R.id.tvTitle)
              }
            } else {
              rvName = rootView.resources.getResourceName(R.id.statusBarView)
            }
          } else {
            rvName = rootView.resources.getResourceName(R.id.rvList)
          }
        } else {
          rvName = rootView.resources.getResourceName(R.id.ivBack)
        }
      } else {
        rvName = rootView.resources.getResourceName(R.id.btnAdd)
      }
      throw NullPointerException(com.bumptech.glide.c_2.o("", "").plus(rvName))
    }
        // Selector 6 builds ChatInputBinding from an activity. It looks up the app bar, the input
        // field, a divider line, the send view, the status bar view and a bottom view.
        6 -> {
      val activity = receiver as ComponentActivity
      val rootView = CommonUtils.getRootContentView(activity)
      val rvName: String
      val mCommonAppBar = ViewFinder.findChild(R.id.commonAppBar, rootView) as CommonAppBar?
      if(mCommonAppBar != null) {
        val mEditTextView = ViewFinder.findChild(R.id.inputView, rootView) as AppCompatEditText?
        if(mEditTextView != null) {
          // lineView and viewBottom are taken as plain View without a cast, so any view class
          // passes.
          val view = ViewFinder.findChild(R.id.lineView, rootView)
          if(view != null) {
            val mSendView = ViewFinder.findChild(R.id.sendView, rootView) as TextView?
            if(mSendView != null) {
              val statusBarView = ViewFinder.findChild(R.id.statusBarView, rootView) as StatusBarView?
              if(statusBarView != null) {
                // statusBarView is checked before viewBottom but is not given to the binding. Its
                // absence still ends the chain and is reported by name.
                val view2 = ViewFinder.findChild(R.id.viewBottom, rootView)
                if(view2 != null) {
                 // Five of the six found views go to the constructor in lookup order, with the
                 // status bar view left out.
                 return ChatInputBinding(rootView as ConstraintLayout, mCommonAppBar, mEditTextView, view, mSendView, view2)
                } else {
                  rvName = rootView.resources.getResourceName(R.id.viewBottom)
                }
              } else {
                rvName = rootView.resources.getResourceName(R.id.statusBarView)
              }
            } else {
              rvName = rootView.resources.getResourceName(R.id.sendView)
            }
          } else {
            rvName = rootView.resources.getResourceName(R.id.lineView)
          }
        } else {
          rvName = rootView.resources.getResourceName(R.id.inputView)
        }
      } else {
        rvName = rootView.resources.getResourceName(R.id.commonAppBar)
      }
      throw NullPointerException(com.bumptech.glide.c_2.o("", "").plus(rvName))
    }
        // Selectors 21, 20 and 19 do the same thing: they take the activity's root view and hand
        // it to DownloadListBinding.bind without any lookups here. Whatever checks and failures
        // happen are inside bind.
        21 -> {
      val activity = receiver as ComponentActivity
      val rootView = CommonUtils.getRootContentView(activity)
      // The result of bind is returned as it is, typed as Any like every other branch.
      return DownloadListBinding.bind(rootView)
    }
        // Same steps as selector 21: the activity's root view goes to DownloadListBinding.bind.
        20 -> {
      val activity = receiver as ComponentActivity
      val rootView = CommonUtils.getRootContentView(activity)
      return DownloadListBinding.bind(rootView)
    }
        // Same steps as selectors 21 and 20, kept as its own selector value.
        19 -> {
      val activity = receiver as ComponentActivity
      val rootView = CommonUtils.getRootContentView(activity)
      return DownloadListBinding.bind(rootView)
    }
        // Selector 26 is handled by bindGuideBubbleView with the same receiver, which must be a
        // ComponentActivity.
        26 -> return bindGuideBubbleView(receiver)
        // Selector 4 builds ActivityActionInfoBinding from an activity through a chain of nineteen
        // lookups, from btn_reset to view_pager. Of these, center_center_line, center_line,
        // name_layout and time_barrier are required but not passed on.
        4 -> {
      val activity = receiver as ComponentActivity
      val rootView = CommonUtils.getRootContentView(activity)
      val rvName: String
      // The first two lookups are the reset and save buttons, both cast to DJRoundTextView. A
      // button of another class throws ClassCastException here, before any null check.
      val mBtnReset = ViewFinder.findChild(R.id.btn_reset, rootView) as DJRoundTextView?
      if(mBtnReset != null) {
        val mBtnSave = ViewFinder.findChild(R.id.btn_save, rootView) as DJRoundTextView?
        if(mBtnSave != null) {
          // Guideline and Barrier are ConstraintLayout helpers that draw nothing, yet the branch
          // still requires them by id. Removing one from the layout makes this selector throw.
          val guideline = ViewFinder.findChild(R.id.center_center_line, rootView) as Guideline?
          if(guideline != null) {
            val guideline2 = ViewFinder.findChild(R.id.center_line, rootView) as Guideline?
            if(guideline2 != null) {
              val editActionTimeView = ViewFinder.findChild(R.id.editActionTimeView, rootView) as EditActionTimeView?
              if(editActionTimeView != null) {
                val editReplace = ViewFinder.findChild(R.id.edit_replace, rootView) as LinearLayout?
                if(editReplace != null) {
                  val actionContinue = ViewFinder.findChild(R.id.info_btn_continue, rootView) as AppCompatTextView?
                  if(actionContinue != null) {
                    // info_header_placeHolder, info_webview_placeHolder, video_mask and view_bg
                    // are taken as plain View without a cast.
                    val infoIntroducePanel = ViewFinder.findChild(R.id.info_header_placeHolder, rootView)
                    if(infoIntroducePanel != null) {
                      val infoIntroductionContainer = ViewFinder.findChild(R.id.infoIntroducePanel, rootView) as LinearLayout?
                      if(infoIntroductionContainer != null) {
                        // The root cast to ConstraintLayout happens after nine lookups succeed and
                        // before the detail container lookup, so a root of another class only
                        // shows up once those nine ids exist.
                        val constraintLayout = rootView as ConstraintLayout
                        val infoDetailContainer = ViewFinder.findChild(R.id.info_main_detail_container, rootView) as ConstraintLayout?
                        if(infoDetailContainer != null) {
                          val mTvActionName = ViewFinder.findChild(R.id.info_tv_action_name, rootView) as TextView?
                          if(mTvActionName != null) {
                            // The views are stored under their local names: info_tv_repeat goes
                            // into mInfoTvStepTitle and info_tv_repeat_title into mInfoTvStep. The
                            // constructor takes them in that order.
                            val mInfoTvStepTitle = ViewFinder.findChild(R.id.info_tv_repeat, rootView) as TextView?
                            if(mInfoTvStepTitle != null) {
                              val mInfoTvStep = ViewFinder.findChild(R.id.info_tv_repeat_title, rootView) as TextView?
                              if(mInfoTvStep != null) {
                                val infoWebviewPlaceHolder = ViewFinder.findChild(R.id.info_webview_placeHolder, rootView)
                                if(infoWebviewPlaceHolder != null) {
                                  val infoFrameContainer = ViewFinder.findChild(R.id.name_layout, rootView) as ConstraintLayout?
                                  if(infoFrameContainer != null) {
                                    val scrollView = ViewFinder.findChild(R.id.scrollview, rootView) as NestedScrollView?
                                    if(scrollView != null) {
                                      val mDoActionInfoTabLayout = ViewFinder.findChild(R.id.tabLayout, rootView) as DoActionInfoTabLayout?
                                      if(mDoActionInfoTabLayout != null) {
                                        val timeBarrier = ViewFinder.findChild(R.id.time_barrier, rootView) as Barrier?
                                        if(timeBarrier != null) {
                                          val mFrameVideoView = ViewFinder.findChild(R.id.video_mask, rootView)
                                          if(mFrameVideoView != null) {
                                            val mFrameBg = ViewFinder.findChild(R.id.view_bg, rootView)
                                            if(mFrameBg != null) {
                                              val mViewPager = ViewFinder.findChild(R.id.view_pager, rootView) as ViewPager?
                                              if(mViewPager != null) {
                                               // The root ConstraintLayout is passed twice, as the
                                               // first argument and again in the ninth position.
                                               // The remaining arguments follow the lookup order,
                                               // without the two guidelines, name_layout and the
                                               // barrier.
                                               return ActivityActionInfoBinding(constraintLayout, mBtnReset, mBtnSave, editActionTimeView, editReplace, actionContinue, infoIntroducePanel, infoIntroductionContainer, constraintLayout, infoDetailContainer, mTvActionName, mInfoTvStepTitle, mInfoTvStep, infoWebviewPlaceHolder, scrollView, mDoActionInfoTabLayout, mFrameVideoView, mFrameBg, mViewPager)
                                              } else {
                                                rvName = rootView.resources.getResourceName(R.id.view_pager)
                                              }
                                            } else {
                                              rvName = rootView.resources.getResourceName(R.id.view_bg)
                                            }
                                          } else {
                                            rvName = rootView.resources.getResourceName(R.id.video_mask)
                                          }
                                        } else {
                                          rvName = rootView.resources.getResourceName(R.id.time_barrier)
                                        }
                                      } else {
                                        rvName = rootView.resources.getResourceName(R.id.tabLayout)
                                      }
                                    } else {
                                      rvName = rootView.resources.getResourceName(R.id.scrollview)
                                    }
                                  } else {
                                    rvName = rootView.resources.getResourceName(R.id.name_layout)
                                  }
                                } else {
                                  rvName = rootView.resources.getResourceName(R.id.info_webview_placeHolder)
                                }
                              } else {
                                rvName = rootView.resources.getResourceName(R.id.info_tv_repeat_title)
                              }
                            } else {
                              rvName = rootView.resources.getResourceName(R.id.info_tv_repeat)
                            }
                          } else {
                            rvName = rootView.resources.getResourceName(R.id.info_tv_action_name)
                          }
                        } else {
                          rvName = rootView.resources.getResourceName(R.id.info_main_detail_container)
                        }
                      } else {
                        rvName = rootView.resources.getResourceName(R.id.infoIntroducePanel)
                      }
                    } else {
                      rvName = rootView.resources.getResourceName(R.id.info_header_placeHolder)
                    }
                  } else {
                    rvName = rootView.resources.getResourceName(R.id.info_btn_continue)
                  }
                } else {
                  rvName = rootView.resources.getResourceName(R.id.edit_replace)
                }
              } else {
                rvName = rootView.resources.getResourceName(R.id.editActionTimeView)
              }
            } else {
              rvName = rootView.resources.getResourceName(R.id.center_line)
            }
          } else {
            rvName = rootView.resources.getResourceName(R.id.center_center_line)
          }
        } else {
          rvName = rootView.resources.getResourceName(R.id.btn_save)
        }
      } else {
        // When btn_reset is missing, none of the other eighteen ids are looked up, and only
        // btn_reset is named in the message.
        rvName = rootView.resources.getResourceName(R.id.btn_reset)
      }
      throw NullPointerException(com.bumptech.glide.c_2.o("", "").plus(rvName))
    }
        // Selector 2 builds ExerciseListBinding from an activity whose root must be a
        // CoordinatorLayout. The chain walks twenty ids, from allExerciseList to tv_filter.
        2 -> {
      val activity = receiver as ComponentActivity
      val rootView = CommonUtils.getRootContentView(activity)
      val rvName: String
      // The local names here do not follow the ids; for example directView holds bottom_sheet,
      // frameTopBar holds filter_button, and mErrorView holds iv_filter. Only the positional order
      // matters to the constructor.
      val mAllExerciseList = ViewFinder.findChild(R.id.allExerciseList, rootView) as RecyclerView?
      if(mAllExerciseList != null) {
        val directView = ViewFinder.findChild(R.id.bottom_sheet, rootView) as DJRoundConstraintLayout?
        if(directView != null) {
          val currentExerciseName = ViewFinder.findChild(R.id.current_exercise_name, rootView) as TextView?
          if(currentExerciseName != null) {
            val currentExercisePreview = ViewFinder.findChild(R.id.current_exercise_preview, rootView) as ImageView?
            if(currentExercisePreview != null) {
              // empty_view is cast to NestedScrollView, so replacing the empty state container
              // with another view type breaks this branch with ClassCastException.
              val mEmptyView = ViewFinder.findChild(R.id.empty_view, rootView) as NestedScrollView?
              if(mEmptyView != null) {
                val emptyViewFeedback = ViewFinder.findChild(R.id.empty_view_feedback, rootView) as TextView?
                if(emptyViewFeedback != null) {
                  val emptyViewImage = ViewFinder.findChild(R.id.empty_view_image, rootView) as ImageView?
                  if(emptyViewImage != null) {
                    val emptyViewText = ViewFinder.findChild(R.id.empty_view_text, rootView) as TextView?
                    if(emptyViewText != null) {
                      val frameVideoView = ViewFinder.findChild(R.id.exercise_preview_container, rootView) as DJRoundClipConstraintLayout?
                      if(frameVideoView != null) {
                        val exerciseSearchView = ViewFinder.findChild(R.id.exercise_search_view, rootView) as SearchView?
                        if(exerciseSearchView != null) {
                          val frameTopBar = ViewFinder.findChild(R.id.filter_button, rootView) as DJRoundConstraintLayout?
                          if(frameTopBar != null) {
                            val mFilterList = ViewFinder.findChild(R.id.filter_list, rootView) as RecyclerView?
                            if(mFilterList != null) {
                              val mCloseView = ViewFinder.findChild(R.id.iv_close, rootView) as ImageView?
                              if(mCloseView != null) {
                                val mErrorView = ViewFinder.findChild(R.id.iv_filter, rootView) as ImageView?
                                if(mErrorView != null) {
                                  val mLoadingView = ViewFinder.findChild(R.id.loadingView, rootView) as LottieAnimationView?
                                  if(mLoadingView != null) {
                                    val replaceButton = ViewFinder.findChild(R.id.replace_button, rootView) as DJRoundTextView?
                                    if(replaceButton != null) {
                                      val replaceTitle = ViewFinder.findChild(R.id.replace_title, rootView) as TextView?
                                      if(replaceTitle != null) {
                                        // space_holder is accepted as any View. Like
                                        // empty_view_image, empty_view_text,
                                        // exercise_preview_container and replace_title, it must
                                        // exist, and it is passed to the binding.
                                        val spaceHolder = ViewFinder.findChild(R.id.space_holder, rootView)
                                        if(spaceHolder != null) {
                                          val notSelectedTextView = ViewFinder.findChild(R.id.tv_clear, rootView) as TextView?
                                          if(notSelectedTextView != null) {
                                            val tvFilter = ViewFinder.findChild(R.id.tv_filter, rootView) as TextView?
                                            if(tvFilter != null) {
                                             // Empty_view_image, empty_view_text,
                                             // exercise_preview_container and replace_title are
                                             // checked but not passed; the other sixteen found
                                             // views follow the root in lookup order.
                                             return ExerciseListBinding(rootView as CoordinatorLayout, mAllExerciseList, directView, currentExerciseName, currentExercisePreview, mEmptyView, emptyViewFeedback, exerciseSearchView, frameTopBar, mFilterList, mCloseView, mErrorView, mLoadingView, replaceButton, spaceHolder, notSelectedTextView, tvFilter)
                                            } else {
                                              rvName = rootView.resources.getResourceName(R.id.tv_filter)
                                            }
                                          } else {
                                            rvName = rootView.resources.getResourceName(R.id.tv_clear)
                                          }
                                        } else {
                                          rvName = rootView.resources.getResourceName(R.id.space_holder)
                                        }
                                      } else {
                                        rvName = rootView.resources.getResourceName(R.id.replace_title)
                                      }
                                    } else {
                                      rvName = rootView.resources.getResourceName(R.id.replace_button)
                                    }
                                  } else {
                                    rvName = rootView.resources.getResourceName(R.id.loadingView)
                                  }
                                } else {
                                  rvName = rootView.resources.getResourceName(R.id.iv_filter)
                                }
                              } else {
                                rvName = rootView.resources.getResourceName(R.id.iv_close)
                              }
                            } else {
                              rvName = rootView.resources.getResourceName(R.id.filter_list)
                            }
                          } else {
                            rvName = rootView.resources.getResourceName(R.id.filter_button)
                          }
                        } else {
                          rvName = rootView.resources.getResourceName(R.id.exercise_search_view)
                        }
                      } else {
                        rvName = rootView.resources.getResourceName(R.id.exercise_preview_container)
                      }
                    } else {
                      rvName = rootView.resources.getResourceName(R.id.empty_view_text)
                    }
                  } else {
                    rvName = rootView.resources.getResourceName(R.id.empty_view_image)
                  }
                } else {
                  rvName = rootView.resources.getResourceName(R.id.empty_view_feedback)
                }
              } else {
                rvName = rootView.resources.getResourceName(R.id.empty_view)
              }
            } else {
              rvName = rootView.resources.getResourceName(R.id.current_exercise_preview)
            }
          } else {
            rvName = rootView.resources.getResourceName(R.id.current_exercise_name)
          }
        } else {
          rvName = rootView.resources.getResourceName(R.id.bottom_sheet)
        }
      } else {
        rvName = rootView.resources.getResourceName(R.id.allExerciseList)
      }
      throw NullPointerException(com.bumptech.glide.c_2.o("", "").plus(rvName))
    }
        // Selector 13 builds MyProfileBinding2 from an activity. It requires commonAppBar,
        // myProfileView and statusView.
        13 -> {
      val activity = receiver as ComponentActivity
      val rootView = CommonUtils.getRootContentView(activity)
      val rvName: String
      val commonAppBar = ViewFinder.findChild(R.id.commonAppBar, rootView) as CommonAppBar?
      if(commonAppBar != null) {
        val myProfileView = ViewFinder.findChild(R.id.myProfileView, rootView) as MyProfileView?
        if(myProfileView != null) {
          // statusView is only checked for presence; the binding gets the root, the app bar and
          // the profile view.
          val statusView = ViewFinder.findChild(R.id.statusView, rootView) as StatusBarView?
          if(statusView != null) {
           // The root cast to ConstraintLayout runs after all three lookups succeed.
           return MyProfileBinding2(rootView as ConstraintLayout, commonAppBar, myProfileView)
          } else {
            rvName = rootView.resources.getResourceName(R.id.statusView)
          }
        } else {
          rvName = rootView.resources.getResourceName(R.id.myProfileView)
        }
      } else {
        rvName = rootView.resources.getResourceName(R.id.commonAppBar)
      }
      throw NullPointerException(com.bumptech.glide.c_2.o("", "").plus(rvName))
    }
        // Selector 11 builds MainBinding from an activity. Five children are required and all five
        // are passed on: the ad container, the ad divider, the fragment container, the tab layout
        // and the promote container.
        11 -> {
      val activity = receiver as ComponentActivity
      val rootView = CommonUtils.getRootContentView(activity)
      val rvName: String
      val adContainerView = ViewFinder.findChild(R.id.adContainerView, rootView) as FrameLayout?
      if(adContainerView != null) {
        // ad_divider is accepted as any View, while the other four have fixed classes.
        val adDivider = ViewFinder.findChild(R.id.ad_divider, rootView)
        if(adDivider != null) {
          val container = ViewFinder.findChild(R.id.container, rootView) as FrameLayout?
          if(container != null) {
            val mainTabLayout = ViewFinder.findChild(R.id.mainTabLayout, rootView) as MainTabLayout?
            if(mainTabLayout != null) {
              // promoteContainer must be a ComposeView, which hosts Jetpack Compose content inside
              // this view hierarchy.
              val promoteContainer = ViewFinder.findChild(R.id.promoteContainer, rootView) as ComposeView?
              if(promoteContainer != null) {
               // Arguments follow the lookup order after the root, which must be a
               // ConstraintLayout.
               return MainBinding(rootView as ConstraintLayout, adContainerView, adDivider, container, mainTabLayout, promoteContainer)
              } else {
                rvName = rootView.resources.getResourceName(R.id.promoteContainer)
              }
            } else {
              rvName = rootView.resources.getResourceName(R.id.mainTabLayout)
            }
          } else {
            rvName = rootView.resources.getResourceName(R.id.container)
          }
        } else {
          rvName = rootView.resources.getResourceName(R.id.ad_divider)
        }
      } else {
        rvName = rootView.resources.getResourceName(R.id.adContainerView)
      }
      throw NullPointerException(com.bumptech.glide.c_2.o("", "").plus(rvName))
    }
        // Selector 12 builds WebConsentBinding from an activity whose root is a LinearLayout. It
        // requires ad_consent_webview, commonAppBar, progress_bar and statusView.
        12 -> {
      val activity = receiver as ComponentActivity
      val rootView = CommonUtils.getRootContentView(activity)
      val rvName: String
      val webView = ViewFinder.findChild(R.id.ad_consent_webview, rootView) as WebView?
      if(webView != null) {
        val commonAppBar = ViewFinder.findChild(R.id.commonAppBar, rootView) as CommonAppBar?
        if(commonAppBar != null) {
          val progressBar = ViewFinder.findChild(R.id.progress_bar, rootView) as ProgressBar?
          if(progressBar != null) {
            // The root is cast to LinearLayout after three lookups succeed and before statusView
            // is checked, so a root of another class throws ClassCastException even when
            // statusView is also absent.
            val linearLayout = rootView as LinearLayout
            val statusView = ViewFinder.findChild(R.id.statusView, rootView) as StatusBarView?
            if(statusView != null) {
             // The binding gets the root, the WebView, the app bar and the progress bar.
             // statusView is required only as a check.
             return WebConsentBinding(linearLayout, webView, commonAppBar, progressBar)
            } else {
              rvName = rootView.resources.getResourceName(R.id.statusView)
            }
          } else {
            rvName = rootView.resources.getResourceName(R.id.progress_bar)
          }
        } else {
          rvName = rootView.resources.getResourceName(R.id.commonAppBar)
        }
      } else {
        rvName = rootView.resources.getResourceName(R.id.ad_consent_webview)
      }
      throw NullPointerException(com.bumptech.glide.c_2.o("", "").plus(rvName))
    }
        // Selector 10 builds LanguageBinding from an activity with commonAppBar, languageListView
        // and statusView. It has the same shape as selector 13, with the language list in place of
        // the profile view.
        10 -> {
      val activity = receiver as ComponentActivity
      val rootView = CommonUtils.getRootContentView(activity)
      val rvName: String
      val commonAppBar = ViewFinder.findChild(R.id.commonAppBar, rootView) as CommonAppBar?
      if(commonAppBar != null) {
        val languageView = ViewFinder.findChild(R.id.languageListView, rootView) as LanguageListView?
        if(languageView != null) {
          val statusView = ViewFinder.findChild(R.id.statusView, rootView) as StatusBarView?
          if(statusView != null) {
           // statusView is checked but not passed; the root cast to ConstraintLayout happens only
           // after all three lookups succeed.
           return LanguageBinding(rootView as ConstraintLayout, commonAppBar, languageView)
          } else {
            rvName = rootView.resources.getResourceName(R.id.statusView)
          }
        } else {
          rvName = rootView.resources.getResourceName(R.id.languageListView)
        }
      } else {
        rvName = rootView.resources.getResourceName(R.id.commonAppBar)
      }
      throw NullPointerException(com.bumptech.glide.c_2.o("", "").plus(rvName))
    }
        // Selector 9 builds ImageListBinding from an activity. ivBack, rvList, statusBarView and
        // tvTitle are checked with named failures.
        9 -> {
      val activity = receiver as ComponentActivity
      val rootView = CommonUtils.getRootContentView(activity)
      val rvName: String
      val imageView = ViewFinder.findChild(R.id.ivBack, rootView) as AppCompatImageView?
      if(imageView != null) {
        val mListView = ViewFinder.findChild(R.id.rvList, rootView) as RecyclerView?
        if(mListView != null) {
          val statusBarView = ViewFinder.findChild(R.id.statusBarView, rootView) as StatusBarView?
          if(statusBarView != null) {
            val textView = ViewFinder.findChild(R.id.tvTitle, rootView) as TextView?
            if(textView != null) {
             // historyCalenderLayout is looked up inline with !!, outside the named-failure chain.
             // When it is missing, Kotlin throws a NullPointerException with no resource name, so
             // the crash message does not say which id was absent.
             return ImageListBinding(rootView as ConstraintLayout, imageView, mListView, ViewFinder.findChild(R.id.historyCalenderLayout, rootView)!!)
            } else {
              rvName = rootView.resources.getResourceName(R.id.tvTitle)
            }
          } else {
            rvName = rootView.resources.getResourceName(R.id.statusBarView)
          }
        } else {
          rvName = rootView.resources.getResourceName(R.id.rvList)
        }
      } else {
        rvName = rootView.resources.getResourceName(R.id.ivBack)
      }
      throw NullPointerException(com.bumptech.glide.c_2.o("", "").plus(rvName))
    }
        // Selector 8 builds AdDialogBinding from an activity. Ten children are required, from
        // ad_card to tvBubble.
        8 -> {
      val activity = receiver as ComponentActivity
      val rootView = CommonUtils.getRootContentView(activity)
      val rvName: String
      // Here ad_card must be a CardView, while selector 7 expects a DJRoundClipFrameLayout under
      // the same id. Each selector has to be matched to the layout that holds the right class.
      val adCard = ViewFinder.findChild(R.id.ad_card, rootView) as CardView?
      if(adCard != null) {
        val adLayout = ViewFinder.findChild(R.id.ad_layout, rootView) as FrameLayout?
        if(adLayout != null) {
          val adLoadingView = ViewFinder.findChild(R.id.ad_loading_view, rootView) as LottieAnimationView?
          if(adLoadingView != null) {
            val bubbleClicker = ViewFinder.findChild(R.id.bubble_clicker, rootView) as FrameLayout?
            if(bubbleClicker != null) {
              val adGoView = ViewFinder.findChild(R.id.goView, rootView) as TextView?
              if(adGoView != null) {
                val guideDoneBubble = ViewFinder.findChild(R.id.guide_done_bubble, rootView) as ConstraintLayout?
                if(guideDoneBubble != null) {
                  val ivBubble = ViewFinder.findChild(R.id.ivBubble, rootView) as ImageView?
                  if(ivBubble != null) {
                    val languageListView = ViewFinder.findChild(R.id.languageListView, rootView) as LanguageListView?
                    if(languageListView != null) {
                      val statusView = ViewFinder.findChild(R.id.statusView, rootView) as StatusBarView?
                      if(statusView != null) {
                        val titleView = ViewFinder.findChild(R.id.titleView, rootView) as AppCompatTextView?
                        if(titleView != null) {
                          val tvBubble = ViewFinder.findChild(R.id.tvBubble, rootView) as AppCompatTextView?
                          if(tvBubble != null) {
                           // ivBubble, statusView, titleView and tvBubble are required but not
                           // passed. The binding gets the root and seven children in lookup order,
                           // ending with languageListView.
                           return AdDialogBinding(rootView as ConstraintLayout, adCard, adLayout, adLoadingView, bubbleClicker, adGoView, guideDoneBubble, languageListView)
                          } else {
                            rvName = rootView.resources.getResourceName(R.id.tvBubble)
                          }
                        } else {
                          rvName = rootView.resources.getResourceName(R.id.titleView)
                        }
                      } else {
                        rvName = rootView.resources.getResourceName(R.id.statusView)
                      }
                    } else {
                      rvName = rootView.resources.getResourceName(R.id.languageListView)
                    }
                  } else {
                    rvName = rootView.resources.getResourceName(R.id.ivBubble)
                  }
                } else {
                  rvName = rootView.resources.getResourceName(R.id.guide_done_bubble)
                }
              } else {
                rvName = rootView.resources.getResourceName(R.id.goView)
              }
            } else {
              rvName = rootView.resources.getResourceName(R.id.bubble_clicker)
            }
          } else {
            rvName = rootView.resources.getResourceName(R.id.ad_loading_view)
          }
        } else {
          rvName = rootView.resources.getResourceName(R.id.ad_layout)
        }
      } else {
        rvName = rootView.resources.getResourceName(R.id.ad_card)
      }
      throw NullPointerException(com.bumptech.glide.c_2.o("", "").plus(rvName))
    }
        // Selector 7 builds AdCardBinding from an activity with a chain of sixteen lookups. It
        // shares ad_layout, ad_loading_view, bubble_clicker, guide_done_bubble, ivBubble,
        // languageListView, statusView, titleView and tvBubble with selector 8.
        7 -> {
      val activity = receiver as ComponentActivity
      val rootView = CommonUtils.getRootContentView(activity)
      val rvName: String
      // The same id ad_card is cast to DJRoundClipFrameLayout here; a layout that uses a CardView
      // for it fails with ClassCastException.
      val adCard = ViewFinder.findChild(R.id.ad_card, rootView) as DJRoundClipFrameLayout?
      if(adCard != null) {
        val adLayout = ViewFinder.findChild(R.id.ad_layout, rootView) as FrameLayout?
        if(adLayout != null) {
          val adLoadingView = ViewFinder.findChild(R.id.ad_loading_view, rootView) as LottieAnimationView?
          if(adLoadingView != null) {
            val adjustDoneView = ViewFinder.findChild(R.id.adjustDoneView, rootView) as DJRoundTextView?
            if(adjustDoneView != null) {
              val appBar = ViewFinder.findChild(R.id.appBar, rootView) as ConstraintLayout?
              if(appBar != null) {
                val bottomCover = ViewFinder.findChild(R.id.bottom_cover, rootView)
                if(bottomCover != null) {
                  val bottomCoverSolid = ViewFinder.findChild(R.id.bottom_cover_solid, rootView)
                  if(bottomCoverSolid != null) {
                    val bubbleClicker = ViewFinder.findChild(R.id.bubble_clicker, rootView) as FrameLayout?
                    if(bubbleClicker != null) {
                      val doneView = ViewFinder.findChild(R.id.doneView, rootView) as ImageView?
                      if(doneView != null) {
                        val guideDoneBubble = ViewFinder.findChild(R.id.guide_done_bubble, rootView) as ConstraintLayout?
                        if(guideDoneBubble != null) {
                          val ivBubble = ViewFinder.findChild(R.id.ivBubble, rootView) as ImageView?
                          if(ivBubble != null) {
                            val languageListView1 = ViewFinder.findChild(R.id.languageListView, rootView) as LanguageListView?
                            if(languageListView1 != null) {
                              // normal_view1 and normal_view2, like bottom_cover and
                              // bottom_cover_solid, are taken as plain View without a cast.
                              val flayoutView = ViewFinder.findChild(R.id.normal_view1, rootView)
                              if(flayoutView != null) {
                                val adLayoutView = ViewFinder.findChild(R.id.normal_view2, rootView)
                                if(adLayoutView != null) {
                                  val statusView = ViewFinder.findChild(R.id.statusView, rootView) as StatusBarView?
                                  if(statusView != null) {
                                    val titleView = ViewFinder.findChild(R.id.titleView, rootView) as AppCompatTextView?
                                    if(titleView != null) {
                                      val titleText = ViewFinder.findChild(R.id.tvBubble, rootView) as AppCompatTextView?
                                      if(titleText != null) {
                                       // Of the sixteen found views, appBar, ivBubble, statusView,
                                       // titleView and tvBubble are checked but not passed; the
                                       // other eleven follow the root in lookup order.
                                       return AdCardBinding(rootView as ConstraintLayout, adCard, adLayout, adLoadingView, adjustDoneView, bottomCover, bottomCoverSolid, bubbleClicker, doneView, guideDoneBubble, languageListView1, flayoutView, adLayoutView)
                                      } else {
                                        rvName = rootView.resources.getResourceName(R.id.tvBubble)
                                      }
                                    } else {
                                      rvName = rootView.resources.getResourceName(R.id.titleView)
                                    }
                                  } else {
                                    rvName = rootView.resources.getResourceName(R.id.statusView)
                                  }
                                } else {
                                  rvName = rootView.resources.getResourceName(R.id.normal_view2)
                                }
                              } else {
                                rvName = rootView.resources.getResourceName(R.id.normal_view1)
                              }
                            } else {
                              rvName = rootView.resources.getResourceName(R.id.languageListView)
                            }
                          } else {
                            rvName = rootView.resources.getResourceName(R.id.ivBubble)
                          }
                        } else {
                          rvName = rootView.resources.getResourceName(R.id.guide_done_bubble)
                        }
                      } else {
                        rvName = rootView.resources.getResourceName(R.id.doneView)
                      }
                    } else {
                      rvName = rootView.resources.getResourceName(R.id.bubble_clicker)
                    }
                  } else {
                    rvName = rootView.resources.getResourceName(R.id.bottom_cover_solid)
                  }
                } else {
                  rvName = rootView.resources.getResourceName(R.id.bottom_cover)
                }
              } else {
                rvName = rootView.resources.getResourceName(R.id.appBar)
              }
            } else {
              rvName = rootView.resources.getResourceName(R.id.adjustDoneView)
            }
          } else {
            rvName = rootView.resources.getResourceName(R.id.ad_loading_view)
          }
        } else {
          rvName = rootView.resources.getResourceName(R.id.ad_layout)
        }
      } else {
        rvName = rootView.resources.getResourceName(R.id.ad_card)
      }
      throw NullPointerException(com.bumptech.glide.c_2.o("", "").plus(rvName))
    }
        // Selector 5 builds DayChallengeBinding from an activity. It has the longest chain in the
        // class: fifteen lookups in the root, seven inside the included startView, then six more
        // in the root.
        5 -> {
      val activity = receiver as ComponentActivity
      val rootView = CommonUtils.getRootContentView(activity)
      val rvName: String
      val adContainerView = ViewFinder.findChild(R.id.adContainerView, rootView) as FrameLayout?
      if(adContainerView != null) {
        val adDivider = ViewFinder.findChild(R.id.ad_divider, rootView)
        if(adDivider != null) {
          // appBarDayView is a TextView, while appbar is an AppBarLayout. These are two different
          // ids that differ only in case.
          val appBarDayView = ViewFinder.findChild(R.id.appBarDayView, rootView) as TextView?
          if(appBarDayView != null) {
            val appBarView = ViewFinder.findChild(R.id.appbar, rootView) as AppBarLayout?
            if(appBarView != null) {
              val backView = ViewFinder.findChild(R.id.backView, rootView) as AppCompatImageView?
              if(backView != null) {
                val clAction = ViewFinder.findChild(R.id.cl_action, rootView) as SelectTounchCoordinatorLayout?
                if(clAction != null) {
                  val toolbar = ViewFinder.findChild(R.id.collapsing_toolbar, rootView) as CollapsingToolbarLayout?
                  if(toolbar != null) {
                    val dayChallengeTrainDataView = ViewFinder.findChild(R.id.dayChallengeTrainDataView, rootView) as DayChallengeTrainDataView?
                    if(dayChallengeTrainDataView != null) {
                      val dayChallengeTrainListTopView = ViewFinder.findChild(R.id.dayChallengeTrainListTopView, rootView) as DayChallengeTrainListTopView?
                      if(dayChallengeTrainListTopView != null) {
                        val dayTrainDataView = ViewFinder.findChild(R.id.dayTrainDataView, rootView) as DayTrainDataView?
                        if(dayTrainDataView != null) {
                          val dayTrainListTopView = ViewFinder.findChild(R.id.dayTrainListTopView, rootView) as DayTrainListTopView?
                          if(dayTrainListTopView != null) {
                            val listParentView = ViewFinder.findChild(R.id.listParentView, rootView) as ConstraintLayout?
                            if(listParentView != null) {
                              val listTitleView = ViewFinder.findChild(R.id.listTitleView, rootView) as TextView?
                              if(listTitleView != null) {
                                val recyclerView = ViewFinder.findChild(R.id.recyclerView, rootView) as DayTrainRecyclerView?
                                if(recyclerView != null) {
                                  val settingArrow = ViewFinder.findChild(R.id.setting_arrow, rootView) as ImageView?
                                  if(settingArrow != null) {
                                    val startView = ViewFinder.findChild(R.id.startView, rootView)
                                    // startView is only required to be a View at this point; its
                                    // ConstraintLayout cast comes later, when
                                    // PlayerControlsBinding is built.
                                    if(startView != null) {
                                      // The start buttons are looked up inside the included startView layout
                                      val continueView = ViewFinder.findChild(R.id.btnContinue, startView) as DJRoundLinearLayout?
                                      if(continueView != null) {
                                        val mLyBtnStart = ViewFinder.findChild(R.id.btnStart, startView) as DJRoundLinearLayout?
                                        if(mLyBtnStart != null) {
                                          val mImgButton = ViewFinder.findChild(R.id.ivButton, startView) as ImageView?
                                          if(mImgButton != null) {
                                            val mCircleProgress = ViewFinder.findChild(R.id.progressBar, startView) as RoundProgressBar?
                                            if(mCircleProgress != null) {
                                              val mTvProgress = ViewFinder.findChild(R.id.tvCompletePercent, startView) as TextView?
                                              if(mTvProgress != null) {
                                                val mTvRestart = ViewFinder.findChild(R.id.tvRestart, startView) as DJRoundTextView?
                                                if(mTvRestart != null) {
                                                  val mTvStart = ViewFinder.findChild(R.id.tvStart, startView) as TextView?
                                                  if(mTvStart != null) {
                                                    // The nested binding is built as soon as the seven
                                                    // start-view children are found, before the
                                                    // remaining root lookups. If statusBarView or a
                                                    // later id is missing, this object is discarded. A
                                                    // startView that is not a ConstraintLayout throws
                                                    // ClassCastException here.
                                                    val mPlayerControlsBinding = PlayerControlsBinding(startView as ConstraintLayout, continueView, mLyBtnStart, mImgButton, mCircleProgress, mTvProgress, mTvRestart, mTvStart)
                                                    // From here the search returns to rootView, so these
                                                    // ids are not limited to the included layout.
                                                    val statusBarView = ViewFinder.findChild(R.id.statusBarView, rootView) as StatusBarView?
                                                    if(statusBarView != null) {
                                                      val stayView = ViewFinder.findChild(R.id.stayView, rootView) as ConstraintLayout?
                                                      if(stayView != null) {
                                                        val topViewContainer = ViewFinder.findChild(R.id.topViewContainer, rootView) as FrameLayout?
                                                        if(topViewContainer != null) {
                                                          val trainDataViewContainer = ViewFinder.findChild(R.id.trainDataViewContainer, rootView) as FrameLayout?
                                                          if(trainDataViewContainer != null) {
                                                            val workoutSettingDot = ViewFinder.findChild(R.id.workout_setting_dot, rootView) as ImageView?
                                                            if(workoutSettingDot != null) {
                                                              val workoutSettingTitle = ViewFinder.findChild(R.id.workout_setting_title, rootView) as TextView?
                                                              if(workoutSettingTitle != null) {
                                                                val workoutSettingsView = ViewFinder.findChild(R.id.workoutSettingsView, rootView) as ConstraintLayout?
                                                                if(workoutSettingsView != null) {
                                                                 // The nested PlayerControlsBinding is passed as one
                                                                 // argument among the root's children. setting_arrow,
                                                                 // statusBarView and workout_setting_title are
                                                                 // checked but not passed.
                                                                 return DayChallengeBinding(rootView as ConstraintLayout, adContainerView, adDivider, appBarDayView, appBarView, backView, dayChallengeTrainDataView, dayChallengeTrainListTopView, dayTrainDataView, dayTrainListTopView, listParentView, listTitleView, recyclerView, mPlayerControlsBinding, stayView, topViewContainer, trainDataViewContainer, workoutSettingDot, workoutSettingsView)
                                                                } else {
                                                                  rvName = rootView.resources.getResourceName(R.id.workoutSettingsView)
                                                                }
                                                              } else {
                                                                rvName = rootView.resources.getResourceName(R.id.workout_setting_title)
                                                              }
                                                            } else {
                                                              rvName = rootView.resources.getResourceName(R.id.workout_setting_dot)
                                                            }
                                                          } else {
                                                            rvName = rootView.resources.getResourceName(R.id.trainDataViewContainer)
                                                          }
                                                        } else {
                                                          rvName = rootView.resources.getResourceName(R.id.topViewContainer)
                                                        }
                                                      } else {
                                                        rvName = rootView.resources.getResourceName(R.id.stayView)
                                                      }
                                                    } else {
                                                      rvName = rootView.resources.getResourceName(R.id.statusBarView)
                                                    }
                                                  } else {
                                                    // Names for the missing start-view ids are read from
                                                    // startView's resources, which resolve them the same
                                                    // way as rootView's would.
                                                    rvName = startView.resources.getResourceName(R.id.tvStart)
                                                  }
                                                } else {
                                                  rvName = startView.resources.getResourceName(R.id.tvRestart)
                                                }
                                              } else {
                                                rvName = startView.resources.getResourceName(R.id.tvCompletePercent)
                                              }
                                            } else {
                                              rvName = startView.resources.getResourceName(R.id.progressBar)
                                            }
                                          } else {
                                            rvName = startView.resources.getResourceName(R.id.ivButton)
                                          }
                                        } else {
                                          rvName = startView.resources.getResourceName(R.id.btnStart)
                                        }
                                      } else {
                                        rvName = startView.resources.getResourceName(R.id.btnContinue)
                                      }
                                    } else {
                                      // If startView itself is missing, none of the seven nested
                                      // ids are searched.
                                      rvName = rootView.resources.getResourceName(R.id.startView)
                                    }
                                  } else {
                                    rvName = rootView.resources.getResourceName(R.id.setting_arrow)
                                  }
                                } else {
                                  rvName = rootView.resources.getResourceName(R.id.recyclerView)
                                }
                              } else {
                                rvName = rootView.resources.getResourceName(R.id.listTitleView)
                              }
                            } else {
                              rvName = rootView.resources.getResourceName(R.id.listParentView)
                            }
                          } else {
                            rvName = rootView.resources.getResourceName(R.id.dayTrainListTopView)
                          }
                        } else {
                          rvName = rootView.resources.getResourceName(R.id.dayTrainDataView)
                        }
                      } else {
                        rvName = rootView.resources.getResourceName(R.id.dayChallengeTrainListTopView)
                      }
                    } else {
                      rvName = rootView.resources.getResourceName(R.id.dayChallengeTrainDataView)
                    }
                  } else {
                    rvName = rootView.resources.getResourceName(R.id.collapsing_toolbar)
                  }
                } else {
                  rvName = rootView.resources.getResourceName(R.id.cl_action)
                }
              } else {
                rvName = rootView.resources.getResourceName(R.id.backView)
              }
            } else {
              rvName = rootView.resources.getResourceName(R.id.appbar)
            }
          } else {
            rvName = rootView.resources.getResourceName(R.id.appBarDayView)
          }
        } else {
          rvName = rootView.resources.getResourceName(R.id.ad_divider)
        }
      } else {
        rvName = rootView.resources.getResourceName(R.id.adContainerView)
      }
      throw NullPointerException(com.bumptech.glide.c_2.o("", "").plus(rvName))
    }
        // Selector 25 is handled by bindFragmentView with the same receiver, which must be a
        // Fragment with a created view.
        25 -> return bindFragmentView(receiver)
        // Selector 15 builds SelectTrainPlanBinding from an activity with commonAppBar,
        // recyclerView and statusBarView.
        15 -> {
      val activity = receiver as ComponentActivity
      val rootView = CommonUtils.getRootContentView(activity)
      val rvName: String
      val commonAppBar = ViewFinder.findChild(R.id.commonAppBar, rootView) as CommonAppBar?
      if(commonAppBar != null) {
        val recyclerView = ViewFinder.findChild(R.id.recyclerView, rootView) as SelectTrainPlanRecyclerView?
        if(recyclerView != null) {
          val statusBarView = ViewFinder.findChild(R.id.statusBarView, rootView) as StatusBarView?
          if(statusBarView != null) {
           // recyclerView must be a SelectTrainPlanRecyclerView, while selector 5 uses the same id
           // for a DayTrainRecyclerView. statusBarView is only checked.
           return SelectTrainPlanBinding(rootView as ConstraintLayout, commonAppBar, recyclerView)
          } else {
            rvName = rootView.resources.getResourceName(R.id.statusBarView)
          }
        } else {
          rvName = rootView.resources.getResourceName(R.id.recyclerView)
        }
      } else {
        rvName = rootView.resources.getResourceName(R.id.commonAppBar)
      }
      throw NullPointerException(com.bumptech.glide.c_2.o("", "").plus(rvName))
    }
        // Selector 17 builds StatusBarBinding from an activity. It requires six ids but passes
        // only two of them.
        17 -> {
      val activity = receiver as ComponentActivity
      val rootView = CommonUtils.getRootContentView(activity)
      val rvName: String
      val bottomTextView = ViewFinder.findChild(R.id.bottomTextView, rootView) as TextView?
      if(bottomTextView != null) {
        val frameLayout = ViewFinder.findChild(R.id.full_native_ad_container, rootView) as FrameLayout?
        if(frameLayout != null) {
          val guideline = ViewFinder.findChild(R.id.guideline, rootView) as Guideline?
          if(guideline != null) {
            val lottieView = ViewFinder.findChild(R.id.lottieView, rootView) as LottieAnimationView?
            if(lottieView != null) {
              val statusBarView = ViewFinder.findChild(R.id.statusBarView, rootView) as StatusBarView?
              if(statusBarView != null) {
                val title = ViewFinder.findChild(R.id.title, rootView) as TextView?
                if(title != null) {
                 // bottomTextView, guideline, lottieView and title must exist, but only
                 // full_native_ad_container and statusBarView go to the constructor, after the
                 // root.
                 return StatusBarBinding(rootView as ConstraintLayout, frameLayout, statusBarView)
                } else {
                  rvName = rootView.resources.getResourceName(R.id.title)
                }
              } else {
                rvName = rootView.resources.getResourceName(R.id.statusBarView)
              }
            } else {
              rvName = rootView.resources.getResourceName(R.id.lottieView)
            }
          } else {
            rvName = rootView.resources.getResourceName(R.id.guideline)
          }
        } else {
          rvName = rootView.resources.getResourceName(R.id.full_native_ad_container)
        }
      } else {
        rvName = rootView.resources.getResourceName(R.id.bottomTextView)
      }
      throw NullPointerException(com.bumptech.glide.c_2.o("", "").plus(rvName))
    }
        // Selector 14 builds the binding imported as FinishBinding from an activity. It requires
        // commonAppBar, finishView, guideline, restIcon and statusBarView.
        14 -> {
      val activity = receiver as ComponentActivity
      val rootView = CommonUtils.getRootContentView(activity)
      val rvName: String
      val cAppBar = ViewFinder.findChild(R.id.commonAppBar, rootView) as CommonAppBar?
      if(cAppBar != null) {
        val finishView = ViewFinder.findChild(R.id.finishView, rootView) as AppCompatTextView?
        if(finishView != null) {
          val guideLine = ViewFinder.findChild(R.id.guideline, rootView) as Guideline?
          if(guideLine != null) {
            // restIcon is accepted as any View, and the binding stores it as the preview rest
            // layout.
            val mPreviewRestLayout = ViewFinder.findChild(R.id.restIcon, rootView)
            if(mPreviewRestLayout != null) {
              val statusBarView = ViewFinder.findChild(R.id.statusBarView, rootView) as StatusBarView?
              if(statusBarView != null) {
               // guideline and statusBarView are only checked; the root cast to ConstraintLayout
               // follows all five lookups.
               return FinishBinding(rootView as ConstraintLayout, cAppBar, finishView, mPreviewRestLayout)
              } else {
                rvName = rootView.resources.getResourceName(R.id.statusBarView)
              }
            } else {
              rvName = rootView.resources.getResourceName(R.id.restIcon)
            }
          } else {
            rvName = rootView.resources.getResourceName(R.id.guideline)
          }
        } else {
          rvName = rootView.resources.getResourceName(R.id.finishView)
        }
      } else {
        rvName = rootView.resources.getResourceName(R.id.commonAppBar)
      }
      throw NullPointerException(com.bumptech.glide.c_2.o("", "").plus(rvName))
    }
        // Selector 22 builds ActionPauseBinding from an activity through twelve lookups. Selector
        // 23 covers a similar layout with three more ids.
        22 -> {
      val activity = receiver as ComponentActivity
      val rootView = CommonUtils.getRootContentView(activity)
      val rvName: String
      val backView = ViewFinder.findChild(R.id.backView, rootView) as AppCompatImageView?
      if(backView != null) {
        val goToQuitView = ViewFinder.findChild(R.id.goToQuitView, rootView) as TextView?
        if(goToQuitView != null) {
          val whitePaperView = ViewFinder.findChild(R.id.howToDoView, rootView) as TextView?
          if(whitePaperView != null) {
            val justLookView = ViewFinder.findChild(R.id.justLookView, rootView) as TextView?
            if(justLookView != null) {
              val resumeButton = ViewFinder.findChild(R.id.pause_btn_resume, rootView) as DJRoundTextView?
              if(resumeButton != null) {
                val imageView2 = ViewFinder.findChild(R.id.pausePanelView, rootView) as ConstraintLayout?
                if(imageView2 != null) {
                  val mQuickBack = ViewFinder.findChild(R.id.quickBackView, rootView) as AppCompatImageView?
                  if(mQuickBack != null) {
                    val constraintLayout = ViewFinder.findChild(R.id.quitPanelView, rootView) as ConstraintLayout?
                    if(constraintLayout != null) {
                      val quitView = ViewFinder.findChild(R.id.quitView, rootView) as TextView?
                      if(quitView != null) {
                        val restartActionView = ViewFinder.findChild(R.id.restartActionView, rootView) as TextView?
                        if(restartActionView != null) {
                          val statusBarView = ViewFinder.findChild(R.id.statusBarView, rootView) as StatusBarView?
                          if(statusBarView != null) {
                            val tooHardView = ViewFinder.findChild(R.id.tooHardView, rootView) as TextView?
                            if(tooHardView != null) {
                              // statusBarView is required but left out. The other eleven found
                              // views are passed in lookup order, with pausePanelView in the
                              // position named imageView2 and quitPanelView in the one named
                              // constraintLayout.
                              val actionPauseBinding = ActionPauseBinding(rootView as ConstraintLayout, backView, goToQuitView, whitePaperView, justLookView, resumeButton, imageView2, mQuickBack, constraintLayout, quitView, restartActionView, tooHardView)
                              // The binding is stored in a local before it is returned; the result
                              // is the same as returning it directly.
                              return actionPauseBinding
                            } else {
                              rvName = rootView.resources.getResourceName(R.id.tooHardView)
                            }
                          } else {
                            rvName = rootView.resources.getResourceName(R.id.statusBarView)
                          }
                        } else {
                          rvName = rootView.resources.getResourceName(R.id.restartActionView)
                        }
                      } else {
                        rvName = rootView.resources.getResourceName(R.id.quitView)
                      }
                    } else {
                      rvName = rootView.resources.getResourceName(R.id.quitPanelView)
                    }
                  } else {
                    rvName = rootView.resources.getResourceName(R.id.quickBackView)
                  }
                } else {
                  rvName = rootView.resources.getResourceName(R.id.pausePanelView)
                }
              } else {
                rvName = rootView.resources.getResourceName(R.id.pause_btn_resume)
              }
            } else {
              rvName = rootView.resources.getResourceName(R.id.justLookView)
            }
          } else {
            rvName = rootView.resources.getResourceName(R.id.howToDoView)
          }
        } else {
          rvName = rootView.resources.getResourceName(R.id.goToQuitView)
        }
      } else {
        rvName = rootView.resources.getResourceName(R.id.backView)
      }
      throw NullPointerException(com.bumptech.glide.c_2.o("", "").plus(rvName))
    }
        // Selector 16 builds CoachTipsBinding from an activity whose root is a LinearLayout. The
        // chain covers fourteen ids, from coachTipsTitleView to voiceTitleView.
        16 -> {
      val activity = receiver as ComponentActivity
      val rootView = CommonUtils.getRootContentView(activity)
      val rvName: String
      val title = ViewFinder.findChild(R.id.coachTipsTitleView, rootView) as TextView?
      if(title != null) {
        val commonAppBar = ViewFinder.findChild(R.id.commonAppBar, rootView) as CommonAppBar?
        if(commonAppBar != null) {
          val imageView = ViewFinder.findChild(R.id.ivVoiceLeft, rootView) as ImageView?
          if(imageView != null) {
            val ming = ViewFinder.findChild(R.id.ivVoiceRight, rootView) as ImageView?
            if(ming != null) {
              val customView = ViewFinder.findChild(R.id.muteTitleView, rootView) as TextView?
              if(customView != null) {
                val jumpTitleView = ViewFinder.findChild(R.id.restartProgressView, rootView) as AppCompatTextView?
                if(jumpTitleView != null) {
                  val forView = ViewFinder.findChild(R.id.seekBarLayout, rootView) as LinearLayout?
                  if(forView != null) {
                    val titleView = ViewFinder.findChild(R.id.seekBarVoice, rootView) as SeekBar?
                    if(titleView != null) {
                      val statusBarView = ViewFinder.findChild(R.id.statusBarView, rootView) as StatusBarView?
                      if(statusBarView != null) {
                        val isCoachTipsOn = ViewFinder.findChild(R.id.switchCoachTips, rootView) as SwitchCompat?
                        if(isCoachTipsOn != null) {
                          val btTraining = ViewFinder.findChild(R.id.switchMute, rootView) as SwitchCompat?
                          if(btTraining != null) {
                            val startTrain = ViewFinder.findChild(R.id.switchVoiceGuide, rootView) as SwitchCompat?
                            if(startTrain != null) {
                              val view = ViewFinder.findChild(R.id.voicePanel, rootView) as ConstraintLayout?
                              if(view != null) {
                                val voiceTitleView = ViewFinder.findChild(R.id.voiceTitleView, rootView) as TextView?
                                if(voiceTitleView != null) {
                                 // Only seven children go to the constructor: the app bar,
                                 // restartProgressView, seekBarLayout, seekBarVoice and the three
                                 // switches, in that order. The title views, voice icons,
                                 // voicePanel and statusBarView are required but not passed.
                                 return CoachTipsBinding(rootView as LinearLayout, commonAppBar, jumpTitleView, forView, titleView, isCoachTipsOn, btTraining, startTrain)
                                } else {
                                  rvName = rootView.resources.getResourceName(R.id.voiceTitleView)
                                }
                              } else {
                                rvName = rootView.resources.getResourceName(R.id.voicePanel)
                              }
                            } else {
                              rvName = rootView.resources.getResourceName(R.id.switchVoiceGuide)
                            }
                          } else {
                            rvName = rootView.resources.getResourceName(R.id.switchMute)
                          }
                        } else {
                          rvName = rootView.resources.getResourceName(R.id.switchCoachTips)
                        }
                      } else {
                        rvName = rootView.resources.getResourceName(R.id.statusBarView)
                      }
                    } else {
                      rvName = rootView.resources.getResourceName(R.id.seekBarVoice)
                    }
                  } else {
                    rvName = rootView.resources.getResourceName(R.id.seekBarLayout)
                  }
                } else {
                  rvName = rootView.resources.getResourceName(R.id.restartProgressView)
                }
              } else {
                rvName = rootView.resources.getResourceName(R.id.muteTitleView)
              }
            } else {
              rvName = rootView.resources.getResourceName(R.id.ivVoiceRight)
            }
          } else {
            rvName = rootView.resources.getResourceName(R.id.ivVoiceLeft)
          }
        } else {
          rvName = rootView.resources.getResourceName(R.id.commonAppBar)
        }
      } else {
        rvName = rootView.resources.getResourceName(R.id.coachTipsTitleView)
      }
      throw NullPointerException(com.bumptech.glide.c_2.o("", "").plus(rvName))
    }
        // Selector 23 builds ActionPauseV2Binding from an activity. Compared with selector 22 it
        // also requires pause_icon, pause_sub_title, pause_title and a second status bar view.
        23 -> {
      val activity = receiver as ComponentActivity
      val rootView = CommonUtils.getRootContentView(activity)
      val rvName: String
      val backView = ViewFinder.findChild(R.id.backView, rootView) as AppCompatImageView?
      if(backView != null) {
        val goToQuitView = ViewFinder.findChild(R.id.goToQuitView, rootView) as TextView?
        if(goToQuitView != null) {
          val whitePaperView = ViewFinder.findChild(R.id.howToDoView, rootView) as TextView?
          if(whitePaperView != null) {
            val justLookView = ViewFinder.findChild(R.id.justLookView, rootView) as TextView?
            if(justLookView != null) {
              val resumeButton = ViewFinder.findChild(R.id.pause_btn_resume, rootView) as DJRoundTextView?
              if(resumeButton != null) {
                val pauseIcon = ViewFinder.findChild(R.id.pause_icon, rootView) as ImageView?
                if(pauseIcon != null) {
                  val pausePanelView = ViewFinder.findChild(R.id.pausePanelView, rootView) as ConstraintLayout?
                  if(pausePanelView != null) {
                    val pauseSubTitle = ViewFinder.findChild(R.id.pause_sub_title, rootView) as TextView?
                    if(pauseSubTitle != null) {
                      val pauseTitle = ViewFinder.findChild(R.id.pause_title, rootView) as TextView?
                      if(pauseTitle != null) {
                        val quickBack = ViewFinder.findChild(R.id.quickBackView, rootView) as AppCompatImageView?
                        if(quickBack != null) {
                          val quitPanelView = ViewFinder.findChild(R.id.quitPanelView, rootView) as ConstraintLayout?
                          if(quitPanelView != null) {
                            val quitView = ViewFinder.findChild(R.id.quitView, rootView) as TextView?
                            if(quitView != null) {
                              val restartActionView = ViewFinder.findChild(R.id.restartActionView, rootView) as TextView?
                              if(restartActionView != null) {
                                val statusBarView = ViewFinder.findChild(R.id.statusBarView, rootView) as StatusBarView?
                                if(statusBarView != null) {
                                  // Both statusBarView and statusBarView2 must exist; neither is
                                  // passed to the binding.
                                  val statusBarView2 = ViewFinder.findChild(R.id.statusBarView2, rootView) as StatusBarView?
                                  if(statusBarView2 != null) {
                                    val tooHardView = ViewFinder.findChild(R.id.tooHardView, rootView) as TextView?
                                    if(tooHardView != null) {
                                      // Fourteen children follow the root in lookup order, without
                                      // the two status bar views. The constructor's parameter
                                      // order has to match.
                                      val actionPauseBinding = ActionPauseV2Binding(rootView as ConstraintLayout, backView, goToQuitView, whitePaperView, justLookView, resumeButton, pauseIcon, pausePanelView, pauseSubTitle, pauseTitle, quickBack, quitPanelView, quitView, restartActionView, tooHardView)
                                      return actionPauseBinding
                                    } else {
                                      rvName = rootView.resources.getResourceName(R.id.tooHardView)
                                    }
                                  } else {
                                    rvName = rootView.resources.getResourceName(R.id.statusBarView2)
                                  }
                                } else {
                                  rvName = rootView.resources.getResourceName(R.id.statusBarView)
                                }
                              } else {
                                rvName = rootView.resources.getResourceName(R.id.restartActionView)
                              }
                            } else {
                              rvName = rootView.resources.getResourceName(R.id.quitView)
                            }
                          } else {
                            rvName = rootView.resources.getResourceName(R.id.quitPanelView)
                          }
                        } else {
                          rvName = rootView.resources.getResourceName(R.id.quickBackView)
                        }
                      } else {
                        rvName = rootView.resources.getResourceName(R.id.pause_title)
                      }
                    } else {
                      rvName = rootView.resources.getResourceName(R.id.pause_sub_title)
                    }
                  } else {
                    rvName = rootView.resources.getResourceName(R.id.pausePanelView)
                  }
                } else {
                  rvName = rootView.resources.getResourceName(R.id.pause_icon)
                }
              } else {
                rvName = rootView.resources.getResourceName(R.id.pause_btn_resume)
              }
            } else {
              rvName = rootView.resources.getResourceName(R.id.justLookView)
            }
          } else {
            rvName = rootView.resources.getResourceName(R.id.howToDoView)
          }
        } else {
          rvName = rootView.resources.getResourceName(R.id.goToQuitView)
        }
      } else {
        rvName = rootView.resources.getResourceName(R.id.backView)
      }
      throw NullPointerException(com.bumptech.glide.c_2.o("", "").plus(rvName))
    }
      else -> {
        // Any other selector, including the one set by the secondary constructor, is rejected
        if (d >= 0) throw UnsupportedOperationException("ViewBindingFactory kind " + d)
        // A negative selector ends with a NullPointerException with no message. This is the only
        // branch here that throws one without naming a resource.
        throw NullPointerException()
      }
    }
  }

    /**
     * Builds RestBottomBinding from a Fragment's view for selector 25. It checks eleven ids, then
     * hands the root and five children to the constructor. Compared with selector 24 it requires
     * button_panel instead of bottomBtnPanel and also needs rest_iv_setting. The fragment must
     * have a created view, or requireView throws IllegalStateException.
     */
    private fun bindFragmentView(receiver: Any): Any {
      val requireView = (receiver as androidx.fragment.app.Fragment).requireView()
      val rvName: String
      val bottomPanel = ViewFinder.findChild(R.id.bottomPanel, requireView) as DJRoundClipConstraintLayout?
      if(bottomPanel != null) {
        // button_panel is checked second here, while selector 24 checks bottomBtnPanel first. A
        // layout that has only one of these ids works with only one of the two selectors.
        val buttonPanel = ViewFinder.findChild(R.id.button_panel, requireView) as LinearLayout?
        if(buttonPanel != null) {
          val centerPanel = ViewFinder.findChild(R.id.centerPanel, requireView) as LinearLayout?
          if(centerPanel != null) {
            val textView = ViewFinder.findChild(R.id.countDownView, requireView) as TextView?
            if(textView != null) {
              val dashProgressView = ViewFinder.findChild(R.id.dashProgressView, requireView) as DashBgProgressBar?
              if(dashProgressView != null) {
                val actionPlayView = ViewFinder.findChild(R.id.rest_action_play_view, requireView) as ActionPlayView?
                if(actionPlayView != null) {
                  val btnSkip = ViewFinder.findChild(R.id.rest_btn_skip, requireView) as DJRoundTextView?
                  if(btnSkip != null) {
                    val countRest = ViewFinder.findChild(R.id.rest_countdown_view, requireView) as CustomCountDownView?
                    if(countRest != null) {
                      // rest_iv_setting is required only by this builder; a rest layout without a
                      // settings icon fails here but may still pass selector 24.
                      val ivSetting = ViewFinder.findChild(R.id.rest_iv_setting, requireView) as ImageView?
                      if(ivSetting != null) {
                        val view = ViewFinder.findChild(R.id.rest_ly_bottom, requireView)
                        if(view != null) {
                          // The root is cast to ConstraintLayout after nine lookups succeed, so a
                          // root of another class throws ClassCastException only once those nine
                          // ids exist.
                          val constraintLayout = requireView as ConstraintLayout
                          val tvActionName = ViewFinder.findChild(R.id.rest_tv_action_name, requireView) as AppCompatTextView?
                          if(tvActionName != null) {
                            val btnAdd = ViewFinder.findChild(R.id.rest_tv_add_time, requireView) as DJRoundTextView?
                            if(btnAdd != null) {
                             // The arguments are the root, bottomPanel, countDownView,
                             // dashProgressView, rest_ly_bottom and the action name view. The rest
                             // are required only as checks.
                             return RestBottomBinding(constraintLayout, bottomPanel, textView, dashProgressView, view, tvActionName)
                            } else {
                              rvName = requireView.resources.getResourceName(R.id.rest_tv_add_time)
                            }
                          } else {
                            rvName = requireView.resources.getResourceName(R.id.rest_tv_action_name)
                          }
                        } else {
                          rvName = requireView.resources.getResourceName(R.id.rest_ly_bottom)
                        }
                      } else {
                        rvName = requireView.resources.getResourceName(R.id.rest_iv_setting)
                      }
                    } else {
                      rvName = requireView.resources.getResourceName(R.id.rest_countdown_view)
                    }
                  } else {
                    rvName = requireView.resources.getResourceName(R.id.rest_btn_skip)
                  }
                } else {
                  rvName = requireView.resources.getResourceName(R.id.rest_action_play_view)
                }
              } else {
                rvName = requireView.resources.getResourceName(R.id.dashProgressView)
              }
            } else {
              rvName = requireView.resources.getResourceName(R.id.countDownView)
            }
          } else {
            rvName = requireView.resources.getResourceName(R.id.centerPanel)
          }
        } else {
          rvName = requireView.resources.getResourceName(R.id.button_panel)
        }
      } else {
        rvName = requireView.resources.getResourceName(R.id.bottomPanel)
      }
      // Names come from the fragment view's resources; the message is formed in the same way as in
      // the branches of invoke.
      throw NullPointerException(com.bumptech.glide.c_2.o("", "").plus(rvName))
    }

    /**
     * Builds the binding imported as GuideBubbleBinding from an activity for selector 26. Sixteen
     * ids are checked in order, and eleven of the found views are passed on. ivBack, ivBubble,
     * progressBar, statusBarView and tvBubble must exist but are not passed.
     */
    private fun bindGuideBubbleView(receiver: Any): Any {
      val activity = receiver as ComponentActivity
      val rootView = CommonUtils.getRootContentView(activity)
      val rvName: String
      val adContainerView = ViewFinder.findChild(R.id.adContainerView, rootView) as FrameLayout?
      if(adContainerView != null) {
        val adDivider = ViewFinder.findChild(R.id.ad_divider, rootView)
        if(adDivider != null) {
          // btnBack is cast to Layer, a ConstraintLayout helper that groups other views under one
          // id. A plain button under this id would throw ClassCastException.
          val btnBack = ViewFinder.findChild(R.id.btnBack, rootView) as Layer?
          if(btnBack != null) {
            val btnNext = ViewFinder.findChild(R.id.btnNext, rootView) as DJRoundTextView?
            if(btnNext != null) {
              val btnNextSmall = ViewFinder.findChild(R.id.btnNextSmall, rootView) as DJRoundTextView?
              if(btnNextSmall != null) {
                val bubbleClicker = ViewFinder.findChild(R.id.bubble_clicker, rootView) as FrameLayout?
                if(bubbleClicker != null) {
                  val fragmentContainer = ViewFinder.findChild(R.id.fragment_container, rootView) as FrameLayout?
                  if(fragmentContainer != null) {
                    val guideDoneBubble = ViewFinder.findChild(R.id.guide_done_bubble, rootView) as ConstraintLayout?
                    if(guideDoneBubble != null) {
                      val guideDoneBubbleSmall = ViewFinder.findChild(R.id.guide_done_bubble_small, rootView) as ConstraintLayout?
                      if(guideDoneBubbleSmall != null) {
                        val ivBack = ViewFinder.findChild(R.id.ivBack, rootView) as AppCompatImageView?
                        if(ivBack != null) {
                          val ivBubble = ViewFinder.findChild(R.id.ivBubble, rootView) as ImageView?
                          if(ivBubble != null) {
                            val progressBar = ViewFinder.findChild(R.id.progressBar, rootView) as ProgressBar?
                            if(progressBar != null) {
                              val statusBarView = ViewFinder.findChild(R.id.statusBarView, rootView) as StatusBarView?
                              if(statusBarView != null) {
                                val tvBubble = ViewFinder.findChild(R.id.tvBubble, rootView) as AppCompatTextView?
                                if(tvBubble != null) {
                                  val tvSkip = ViewFinder.findChild(R.id.tvSkip, rootView) as AppCompatTextView?
                                  if(tvSkip != null) {
                                   // The arguments are the root and eleven children in lookup
                                   // order, ending with tvSkip.
                                   return GuideBubbleBinding(rootView as ConstraintLayout, adContainerView, adDivider, btnBack, btnNext, btnNextSmall, bubbleClicker, fragmentContainer, guideDoneBubble, guideDoneBubbleSmall, tvSkip)
                                  } else {
                                    rvName = rootView.resources.getResourceName(R.id.tvSkip)
                                  }
                                } else {
                                  rvName = rootView.resources.getResourceName(R.id.tvBubble)
                                }
                              } else {
                                rvName = rootView.resources.getResourceName(R.id.statusBarView)
                              }
                            } else {
                              rvName = rootView.resources.getResourceName(R.id.progressBar)
                            }
                          } else {
                            rvName = rootView.resources.getResourceName(R.id.ivBubble)
                          }
                        } else {
                          rvName = rootView.resources.getResourceName(R.id.ivBack)
                        }
                      } else {
                        rvName = rootView.resources.getResourceName(R.id.guide_done_bubble_small)
                      }
                    } else {
                      rvName = rootView.resources.getResourceName(R.id.guide_done_bubble)
                    }
                  } else {
                    rvName = rootView.resources.getResourceName(R.id.fragment_container)
                  }
                } else {
                  rvName = rootView.resources.getResourceName(R.id.bubble_clicker)
                }
              } else {
                rvName = rootView.resources.getResourceName(R.id.btnNextSmall)
              }
            } else {
              rvName = rootView.resources.getResourceName(R.id.btnNext)
            }
          } else {
            rvName = rootView.resources.getResourceName(R.id.btnBack)
          }
        } else {
          rvName = rootView.resources.getResourceName(R.id.ad_divider)
        }
      } else {
        rvName = rootView.resources.getResourceName(R.id.adContainerView)
      }
      // Reached only after a null lookup. The first missing id in the order above is the one
      // named, so if both btnNext and tvSkip are absent, only btnNext appears in the message.
      throw NullPointerException(com.bumptech.glide.c_2.o("", "").plus(rvName))
    }
}
