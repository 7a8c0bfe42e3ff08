/*
 * Captures the filter controls of a bottom sheet, made up of one switch and five check boxes,
 * together with the map activity and the sheet itself. On a click it hands all of them, plus the
 * clicked view, to HomesOnMapActivity.onFilterDialogClick. The listener keeps no state of its own.
 */
package com.home.optima.home;

import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.widget.SwitchCompat;

public final class HomesFilterClickListener implements View.OnClickListener {
    public final SwitchCompat toggleSwitch;
    public final CheckBox checkBoxOne;
    public final CheckBox checkBoxTwo;
    public final CheckBox checkBoxThree;
    public final CheckBox checkBoxFour;
    public final CheckBox checkBoxFive;
    public final HomesOnMapActivity activity;
    public final com.google.android.material.bottomsheet.BottomSheetDialog bottomSheet;

    public HomesFilterClickListener(SwitchCompat toggleSwitch, CheckBox checkBoxOne, CheckBox checkBoxTwo, CheckBox checkBoxThree, CheckBox checkBoxFour, CheckBox checkBoxFive, HomesOnMapActivity activity, com.google.android.material.bottomsheet.BottomSheetDialog bottomSheet) {
        this.toggleSwitch = toggleSwitch;
        this.checkBoxOne = checkBoxOne;
        this.checkBoxTwo = checkBoxTwo;
        this.checkBoxThree = checkBoxThree;
        this.checkBoxFour = checkBoxFour;
        this.checkBoxFive = checkBoxFive;
        this.activity = activity;
        this.bottomSheet = bottomSheet;
    }

    @Override
    public final void onClick(View view) {
        // Arguments are passed by position. The order of the switch, boxes one to five, activity,
        // sheet and view must match that static method's parameters. Swapping two check boxes
        // would still compile but would mix up which filter each one sets.
        HomesOnMapActivity.onFilterDialogClick(this.toggleSwitch, this.checkBoxOne, this.checkBoxTwo, this.checkBoxThree, this.checkBoxFour, this.checkBoxFive, this.activity, this.bottomSheet, view);
    }
}
