/*
 * Routes a button click on a HeightPickerDialog to one of two static helpers, chosen by the index
 * fixed at construction.
 */
package app.dialog3;

import android.view.View;

// Click handler for the height picker dialog buttons
public final class ClickListener implements View.OnClickListener {

    public final int index;

    public final HeightPickerDialog owner;

    public ClickListener(HeightPickerDialog owner, int i) {
        this.index = i;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {

        // Index 0 calls saveAndDismiss on the owner; every other index, such as 1, calls
        // dismissSuper instead.
        switch (index) {
            case  0:
                HeightPickerDialog.saveAndDismiss(this.owner);
                break;


            default:
                HeightPickerDialog.dismissSuper(this.owner);
                break;


        }



    }

}
