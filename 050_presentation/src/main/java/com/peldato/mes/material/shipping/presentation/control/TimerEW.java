/*
 * Runs a callback at a fixed rate on its own java.util.Timer thread. initTimer normalises the
 * schedule, turning periods under 10 seconds into one hour and moving a start time that has
 * already passed ahead by whole days until it lies in the future. It then cancels any earlier Timer and schedules this task. Each
 * run skips the callback while the current time falls in the optional exclusion list. A TimerTask
 * can be scheduled only once, so a repeated initTimer call on the same instance ends in its catch
 * block with the IllegalStateException printed.
 */
package com.peldato.mes.material.shipping.presentation.control;

import java.util.Calendar;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

/**
 * TimerTask to call a callback-reference in an intervall.
 * 
 **/
public class TimerEW extends TimerTask {
    final String MODUL_NAME = "TimerEW";
    private String timerName = MODUL_NAME;

    private Timer timer = null;

    /**
     * Period actually in use, after the below-10-seconds replacement.
     */
    private long periodeSec = 0;

    private Date initStartDate = null;

    private TimerInterfaceEW callbackRef = null;

    /**
     * Optional times in which run skips the callback; null means every tick calls it.
     */
    private DayTimeIntervalList excludeDayTimeIntervalList = null;

    /**
     * Initialize the {@link Timer} to run after the given seconds 
     * and notify the callback when the timer event is fired.
     * @param periodSeconds the Timer delay and period in seconds 
     * @param callbackRef the callback to notify
     * @param nameOfTimer the name for this timer
     */
    public TimerEW(long periodSeconds, TimerInterfaceEW callbackRef, String nameOfTimer) {
        // The first run is one period from now, computed with the period as passed. For 3 seconds,
        // the first run is 3 s away, while later runs follow the replaced 3600 s period.
        initTimer(new Date(System.currentTimeMillis() + periodSeconds * 1000), periodSeconds, callbackRef, nameOfTimer);
    }

    /**
     * Initialize the {@link Timer} to run after the given start date and with 
     * the given period time and notify the callback when the timer event is fired.
     * @param startDate the start-time of the Timer
     * @param periodSeconds the Timer delay and period in seconds 
     * @param callbackRef the callback to notify
     * @param nameOfTimer the name for this timer
     */
    public TimerEW(Date startDate, long periodSeconds, TimerInterfaceEW callbackRef, String nameOfTimer) {
        initTimer(startDate, periodSeconds, callbackRef, nameOfTimer);
    }

    /**
     *  
     * Initialize the {@link Timer} to run after the given start date and with 
     * the given period time and notify the callback when the timer event is fired.
     * @param startDate the start-time of the Timer
     * @param periodSeconds the Timer period in seconds 
     * @param callbackref the callback to notify
     * @param nameOfTimer the name for this timer
     */
    public void initTimer(Date startDate, long periodSeconds, TimerInterfaceEW callbackref, String nameOfTimer) {
        
        timerName = nameOfTimer;
        
        try {
            // periods below 10 seconds are replaced by one hour
            if (periodSeconds < 10) {
                long defSec = 60 * 60; // 1h
                System.out.println("*** Info [" + MODUL_NAME + "]-[" + timerName + "] change Interval:[" + periodSeconds + "] to [" + defSec + "]");
                periodSeconds = defSec;
            }
            // A negative difference means the start time lies in the past.
            long diff = startDate.getTime() - System.currentTimeMillis();
            // if startDate already passed, add days until it lies in the future
            if (diff < 0) {
                int days = 1;
                Calendar cal = Calendar.getInstance();
                cal.setTime(startDate);
                // Whole days are added until the start lies in the future, so
                // scheduleAtFixedRate has no missed periods to catch up.
                do {
                    cal.add(Calendar.DATE, days);
                } while (cal.getTimeInMillis() < System.currentTimeMillis());
                System.out.println("*** Info [" + MODUL_NAME + "]-[" + timerName + "] change First Run Date:[" + startDate + "] to [" + cal.getTime() + "]");
                startDate = cal.getTime();
            }

            periodeSec = periodSeconds;
            initStartDate = startDate;
            callbackRef = callbackref;

            System.out.println("*** [" + MODUL_NAME + "]-[" + timerName + "] First Run Date:[" + initStartDate + "] Interval in Seconds:" + periodeSec);

            // Cancels a Timer left from an earlier call, keeping at most one Timer thread per
            // instance.
            stopTimer();
            timer = new java.util.Timer(timerName);
            // Fixed rate spaces runs from initStartDate rather than from the end of the previous
            // run; the period is converted to milliseconds here.
            timer.scheduleAtFixedRate(this, initStartDate, periodeSec * 1000);

        }
        catch (Exception e) {
            System.out.println("*** Exception during [" + MODUL_NAME + "]-[" + timerName + "] initTimer - " + e.getMessage());
            e.printStackTrace(System.out);
        }
    }
    

    /**
     * This method stops and cancels the {@link #timer}
     */
    public void stopTimer(){
        try{
            // Timer.cancel ends the timer thread and drops its scheduled tasks; resetting the
            // field makes a second stopTimer call do nothing.
            if (timer != null ) timer.cancel();
            timer = null;
        }catch(Throwable et){  
            System.out.println( "Exception " + " while canceling [" + MODUL_NAME + "]-["+timerName+"]:" + et.getMessage() );
            et.printStackTrace(System.out);
        }
    }

    public void run() {
        try {
            Date aktDate = new Date(System.currentTimeMillis());
            if (excludeDayTimeIntervalList != null) {
                // An excluded time only skips this tick; the schedule itself keeps running.
                if (excludeDayTimeIntervalList.isDateInList(aktDate)) // excluded period, do not run
                    return;
            }

            callbackRef.runTimerTask();
        }
        catch (Exception e) {
            // Catching here keeps an exception from the callback from ending the Timer thread,
            // which would stop all later runs.
            System.out.println("*** Exception [" + MODUL_NAME + "]-[" + timerName + "] Run: - " + e.getMessage());
            e.printStackTrace(System.out);
        }

    }

    /**
     * This method sets the list of dates which may be excluded.
     * @param excludeList the {@link DayTimeIntervalList}
     */
    public void setExcludeDayTimeIntervalList(DayTimeIntervalList excludeList) {
        // A null list is ignored and keeps the current one; otherwise the previous list is cleared
        // and replaced.
        if (excludeList == null)
            return;

        if (excludeList != excludeDayTimeIntervalList)
            clearExcludeDayTimeIntervalList();

        excludeDayTimeIntervalList = excludeList;

        System.out.println("Info  add Excludes: [" + MODUL_NAME + "]-[" + timerName + "]:" + "\n" + excludeDayTimeIntervalList.toString());
    }

    /**
     * Clears the excludeDayTimeIntervalList and sets it to <code>null</code>.
     */
    public void clearExcludeDayTimeIntervalList() {
        if (excludeDayTimeIntervalList != null)
            excludeDayTimeIntervalList.clear();
        excludeDayTimeIntervalList = null;
        System.out.println("Info  clear Excludes: [" + MODUL_NAME + "]-[" + timerName + "]");
    }
}
