package ui.expandlist;

import android.app.Dialog;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;

import base.BaseActivity;

import androidx.appcompat.app.AlertDialog;
import dialog.AlertDialogBuilder;

import app.fragmentation.FragmentCallbacks;

import support.BaseSupportFragment;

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
        if (event.sensor.getType() == 1) {
            float[] sensorValues = event.values;
            float inputX = Math.abs(sensorValues[0]);
            float inputY = Math.abs(sensorValues[1]);
            float inputZ = Math.abs(sensorValues[2]);
            if (inputX >= 12 || inputY >= 12 || inputZ >= 12) {
                showDialog();
            }
        }
    }

    public void showDialog() {
        Dialog dialog = this.dialog;
        if (dialog == null || !dialog.isShowing()) {
            ExpandMenuView expandMenuView = new ExpandMenuView(this.activity);
            expandMenuView.activity = this.activity;
            HorizontalScrollView horizontalScrollView = new HorizontalScrollView(this.activity);
            expandMenuView.contentLayout = new LinearLayout(this.activity);
            expandMenuView.contentLayout.setOrientation(1);
            horizontalScrollView.addView(expandMenuView.contentLayout);
            expandMenuView.addView(horizontalScrollView);
            expandMenuView.itemHeight = expandMenuView.dpToPx(50.0f);
            expandMenuView.itemPadding = expandMenuView.dpToPx(16.0f);
            ArrayList list = null;
            List<Fragment> fragments = this.activity.getSupportFragmentManager().c.p();
            if (fragments != null && fragments.size() >= 1) {
                list = new ArrayList();
                for (Fragment fragment : fragments) {
                    collectFragments(list, fragment);
                }
            }
            expandMenuView.populate(list);
            expandMenuView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
            AlertDialogBuilder builder = new AlertDialogBuilder(this.activity).setView(expandMenuView).setPositiveButton(android.R.string.cancel, null);
            builder.params.cancelable = true;
            AlertDialog alertDialog = builder.create();
            this.dialog = alertDialog;
            alertDialog.show();
        }
    }

    public static void collectFragments(ArrayList list, Fragment fragment) {
        if (fragment == null) {
            return;
        }
        ArrayList arrayList = fragment.s.d;
        int size = 0;
        String simpleName = fragment.getClass().getSimpleName();
        if (arrayList != null) {
            size = arrayList.size();
        }
        if (size != 0) {
            for (int i = 0; i < size; i++) {
                BackStackRecord record = (BackStackRecord) fragment.s.d.get(i);
                String name = record.h;
                if (name != null && name.equals(fragment.y) || record.h == null && fragment.y == null) {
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
        if ((fragment instanceof FragmentCallbacks) && ((BaseSupportFragment) (FragmentCallbacks) fragment).delegate.getVisibleDelegate().visible) {
            simpleName = simpleName + " \u2600";
        }
        ArrayList list2 = new ArrayList();
        List<Fragment> child = fragment.m().c.p();
        if (child != null && child.size() >= 1) {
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
