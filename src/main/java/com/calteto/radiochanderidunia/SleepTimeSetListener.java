package com.calteto.radiochanderidunia;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.widget.TimePicker;

import com.calteto.radiochanderidunia.service.SleepTimer;

import java.util.Calendar;

/**
 * Schedules the sleep alarm for the time picked in the dialog.
 */
class SleepTimeSetListener implements TimePickerDialog.OnTimeSetListener{
    final SleepTimerClickListener owner;

    SleepTimeSetListener(SleepTimerClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onTimeSet(TimePicker view, int selectedHour, int selectedMin) {
        final Calendar calendar = Calendar.getInstance();
        final Calendar now = (Calendar) calendar.clone();
        // Only hour and minute are replaced and seconds keep their current value. A time already
        // past today is taken as that time tomorrow.
        calendar.set(Calendar.HOUR_OF_DAY, selectedHour);
        calendar.set(Calendar.MINUTE, selectedMin);
        if (calendar.before(now)) {
            calendar.add(Calendar.DATE, 1);
        }
        owner.home.sleepPrefs = owner.home.getSharedPreferences("sleepTimer", Context.MODE_PRIVATE);
        owner.home.alarmManager = (AlarmManager) owner.home.getSystemService(Context.ALARM_SERVICE);
        final Intent intent = new Intent(owner.home.getApplicationContext(), SleepTimer.class);
        // Request code 890 with the same intent identifies one alarm, so later calls can cancel
        // the alarm set here.
        owner.home.sleepIntent = PendingIntent.getBroadcast(owner.home.getApplicationContext(), 890, intent, PendingIntent.FLAG_CANCEL_CURRENT);
        // Cancel a previously scheduled sleep alarm before setting the new one
        if (owner.home.sleepPrefs.getBoolean("isSleep", false)) {
            owner.home.alarmManager.cancel(owner.home.sleepIntent);
            owner.home.sleepPrefs.edit().putBoolean("isSleep", false).commit();
        }

        // RTC_WAKEUP: wall-clock time that wakes the device.
        owner.home.alarmManager.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), owner.home.sleepIntent);
        // commit() writes synchronously, so the flag is stored before the next pick checks it.
        owner.home.sleepPrefs.edit().putBoolean("isSleep", true).commit();
    }
}
