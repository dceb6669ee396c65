/*
 * Sensor listener that, on a strong accelerometer jolt, opens a dialog listing the activity's
 * fragments as an expandable tree. showDialog builds an ExpandMenuView, fills it with NodeItem
 * nodes from collectFragments, and shows it in an AlertDialog kept in dialog. activity must be set
 * before events arrive, since both the view setup and the fragment lookup read it.
 */
package ui.expandlist;

import android.app.Dialog;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import base.BaseActivity;

import androidx.appcompat.app.AlertDialog;

import app.fragmentation.FragmentCallbacks;

import java.util.ArrayList;
import java.util.List;

public final class ShakeDialogListener implements SensorEventListener {

    public SensorManager sensorManager;

    public BaseActivity activity;

    public AlertDialog dialog;

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Type 1 is the accelerometer; events from any other sensor registered with this listener
        // are ignored.
        if (event.sensor.getType() == 1) {
            float[] sensorValues = event.values;
            float inputX = Math.abs(sensorValues[0]);
            float inputY = Math.abs(sensorValues[1]);
            float inputZ = Math.abs(sensorValues[2]);
            // A device lying still reads about 9.8 m/s² on the axis facing down, which is under
            // 12, so only a shake or jolt on any one axis gets through.
            if (inputX >= 12 || inputY >= 12 || inputZ >= 12) {
                showDialog();
            }
        }
    }

    public void showDialog() {
        Dialog dialog = this.dialog;
        // While a dialog is already showing, further shake events do nothing, so a long shake
        // opens only one dialog.
        if (dialog == null || !dialog.isShowing()) {
            ExpandMenuView expandMenuView = new ExpandMenuView(this.activity);
            expandMenuView.activity = this.activity;
            HorizontalScrollView horizontalScrollView = new HorizontalScrollView(this.activity);
            expandMenuView.contentLayout = new LinearLayout(this.activity);
            expandMenuView.contentLayout.setOrientation(1);
            horizontalScrollView.addView(expandMenuView.contentLayout);
            expandMenuView.addView(horizontalScrollView);
            // These are set after activity is assigned, because dpToPx reads its display metrics.
            expandMenuView.itemHeight = expandMenuView.dpToPx(50.0f);
            expandMenuView.itemPadding = expandMenuView.dpToPx(16.0f);
            // Stays null when the activity has no fragments, so populate shows only the title row.
            ArrayList list = null;
            List<Fragment> fragments = this.activity.getSupportFragmentManager().getFragments();
            if (fragments != null && fragments.size() >= 1) {
                list = new ArrayList();
                for (Fragment fragment : fragments) {
                    collectFragments(list, fragment);
                }
            }
            expandMenuView.populate(list);
            expandMenuView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
            AlertDialog.Builder builder = new AlertDialog.Builder(this.activity).setView(expandMenuView).setPositiveButton(android.R.string.cancel, null);
            builder.setCancelable(true);
            AlertDialog alertDialog = builder.create();
            this.dialog = alertDialog;
            alertDialog.show();
        }
    }

    public static void collectFragments(ArrayList list, Fragment fragment) {
        if (fragment == null) {
            return;
        }
        androidx.fragment.app.FragmentManager arrayList = fragment.getParentFragmentManager();
        int size = 0;
        String simpleName = fragment.getClass().getSimpleName();
        if (arrayList != null) {
            size = arrayList.getBackStackEntryCount();
        }
        if (size != 0) {
            for (int i = 0; i < size; i++) {
                String name = arrayList.getBackStackEntryAt(i).getName();
                // Names and tags are compared with equals, and two nulls also count as a match.
                // For tag "home" with entries named "a" and "b", the title becomes "HomeFragment
                // *".
                if (name != null && name.equals(fragment.getTag()) || name == null && fragment.getTag() == null) {
                    break;
                }
                // no back stack entry matches this fragment's tag
                if (i == size - 1) {
                    simpleName = simpleName + " *";
                }
            }
        } else {
            simpleName = simpleName + " *";
        }
        // The sun mark is added only to visible fragments that implement FragmentCallbacks,
        // giving, for example, "HomeFragment * ☀".
        if ((fragment instanceof FragmentCallbacks) && fragment.isVisible()) {
            simpleName = simpleName + " \u2600";
        }
        ArrayList list2 = new ArrayList();
        List<Fragment> child = fragment.getChildFragmentManager().getFragments();
        if (child != null && child.size() >= 1) {
            // Children are visited last to first. The list becomes null when there are none, so
            // the node renders as a leaf with no expand arrow.
            for (int i2 = child.size() - 1; i2 >= 0; i2--) {
                Fragment child1 = child.get(i2);
                collectFragments(list2, child1);
            }
        } else {
            list2 = null;
        }
        NodeItem childItem = new NodeItem();
        childItem.title = simpleName;
        childItem.children = list2;
        list.add(childItem);
    }
}
