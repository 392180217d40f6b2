/*
 * Periodically tells registered PropertyChangeListeners to reload lot data. The constructor builds
 * a TimerEW that calls runTimerTask on each tick. runTimerTask skips a tick while the previous one
 * is still active and times each run. timerEvent fires EVENT_TIMER_REFRESH_LOT_DATA only while
 * ShippingSetup reports packaging mode, and stopTimer ends the callbacks.
 */
package com.peldato.mes.material.shipping.presentation.control;

import com.peldato.util.logging.LogHandler;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.Date;

/**
 * Timer-Class for periodically notifying listeners to refresh the lot data.
 **/
public class RefreshTimer implements TimerInterfaceEW{

    final static String MODUL_NAME="RefreshTrimer";
    
    public static final String EVENT_TIMER_REFRESH_LOT_DATA = "EVENT_TIMER_REFRESH_LOT_DATA"; 
    
    private TimerEW timerRefresh = null;

    
    /**
     * Set around timerEvent so that a tick arriving while the previous one is still running is
     * logged and dropped instead of overlapping.
     */
    private boolean isTriggerRunning = false;

        
    private int MIN_REFRESH_TIME_IN_SEC = 10; //minimum refresh period in seconds
    
    PropertyChangeSupport pcSupport = null;
    
    /**
     * Creates the refresh timer.
     * 
     * @param refreshTime the cycletime for refreshing the lot data in seconds
     */
    public RefreshTimer(int refreshTime){
        pcSupport = new PropertyChangeSupport(this);

        //no timer if no refresh time is configured
        if (refreshTime <= 0){
            LogHandler.debug(MODUL_NAME+": No Refreshtimer setup, because ConfigValue: ShippingStation_Initialize_TimerRefreshInSec is not set");
            return;
        }else if (refreshTime > 0 && refreshTime < MIN_REFRESH_TIME_IN_SEC){
            LogHandler.debug(MODUL_NAME+": Change to small Refreshtimerperiode from "+refreshTime+" sec  to "+MIN_REFRESH_TIME_IN_SEC+" sec");
            // Periods below 10 seconds are raised to 10 here, because TimerEW replaces any period
            // below 10 seconds with 3600.
            refreshTime = MIN_REFRESH_TIME_IN_SEC;
        }
        timerRefresh =    new TimerEW(refreshTime, this, MODUL_NAME );
    }

    public void runTimerTask() {

        if (isTriggerRunning){

            LogHandler.error(MODUL_NAME+".runTimerTask: timerRefresh created an event [runTimerTask] , but old Event is still active" +
                        "" + new java.util.Date());
            return;
        }
        
        long start = System.currentTimeMillis();
        isTriggerRunning = true;
        // The flag is cleared on both the normal and the exception path, so one failing tick does
        // not block all later ones.
        try {
            timerEvent();
            isTriggerRunning = false;
        }
        catch (Exception e){
            isTriggerRunning = false;
            e.printStackTrace();
        }
        long runMillies = System.currentTimeMillis() - start;
        if (runMillies > 5000){
            LogHandler.warn(MODUL_NAME+".runTimerTask: timmerTask needed "+runMillies+" ms" );
        }
        
    }

    /**
     * Notify the listeners to refresh the lot data in packaging mode. 
     */
    private void timerEvent() {
        try {
            if( ShippingSetup.getInstance().isRunTypVerpack() ) {
                // PropertyChangeSupport only fires when the old and new values differ; false to
                // true always differs, so every tick in packaging mode reaches the listeners.
                pcSupport.firePropertyChange(EVENT_TIMER_REFRESH_LOT_DATA, false, true);
            }
        }catch (Throwable te){
            LogHandler.error(MODUL_NAME+".timerEvent: "+te.getMessage(),te);    
        }
    }

    
    /**
     * This method is called when the shipping is left
     */
    public void stopTimer(){
        // No TimerEW exists when the refresh time was zero or negative, so there is nothing to
        // cancel then.
        if (timerRefresh != null) {
            timerRefresh.cancel();
        }
    }
    
    public void addPropertyChangeListener( PropertyChangeListener pcl ) {
        pcSupport.addPropertyChangeListener( pcl );
    }
    
    public void removePropertyChangeListener( PropertyChangeListener pcl ) {
        pcSupport.removePropertyChangeListener( pcl );
    }
}
