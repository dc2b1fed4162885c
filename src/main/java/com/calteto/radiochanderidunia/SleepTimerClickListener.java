/*
 * Opens a 24-hour TimePickerDialog preset to the current time; the chosen time goes to a
 * SleepTimeSetListener, which reaches HomeNew through this listener's home field.
 */
package com.calteto.radiochanderidunia;

import android.app.TimePickerDialog;
import android.view.View;

import java.util.Calendar;

class SleepTimerClickListener implements View.OnClickListener{
    final HomeNew home;

    SleepTimerClickListener(HomeNew home) {
        this.home = home;
    }

    @Override
    public void onClick(View view) {
        final Calendar calendar = Calendar.getInstance();

        // HOUR_OF_DAY runs from 0 to 23, matching the 24-hour picker.
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int min = calendar.get(Calendar.MINUTE);

        TimePickerDialog mTimePicker = new TimePickerDialog(home, R.style.MyDialogTheme2, new SleepTimeSetListener(this), hour, min, true);
        mTimePicker.setTitle("Select Time");
        mTimePicker.show();
    }
}
