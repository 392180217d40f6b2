package com.peldato.mes.datainterface.data;

import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;

import java.util.Date;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Background thread that logs the collected call statistics on a fixed interval until interrupted.
 */
public class CallStatistic extends Thread {
    
    private static final String    LOGGER  = CallStatistic.class.getSimpleName(); 

    /**
     * Concurrent map, so the dump thread can iterate while callers add functions.
     */
    private Map<String, CallInfo>  map     = new ConcurrentHashMap<String, CallInfo>();
    private Duration               duration;  // defines the 'listening' interval -> statistic dump to output 
    
    // startup or statistic clear
    private long     startup;  
    
    @SuppressWarnings("unused")
    private CallStatistic() {
        // Both constructors set a 300000ms interval, that is a dump every 5 minutes.
        this.duration = new Duration(300000L);
    }

    public CallStatistic(String name) {
        super(name);
        this.duration = new Duration(300000L);
        // Sets the start time shown in each dump.
        clear();
    }
    
    /**
     * clears statistic data and sets starttime to current time 
     */
    public void clear() {
        map.clear();
        startup = System.currentTimeMillis();
    }
    
    /**
     * Adds function call with call duration in milliseconds and status. 
     * Calls without a function name are ignored.
     * @param function  -            function name (incl. Namespace)
     * @param duration  -            time call takes to complete in milliseconds
     * @param callFailed -           failed or passed status of call 
     */
    public void addCall(String function, long duration, boolean callFailed) {
        CallInfo callInfo = getCallInfo(function);
        if (callInfo == null) {
            return;
        }
        
        callInfo.addCall(duration, callFailed);
    }


    /**
     * Synchronized so two threads cannot both create a CallInfo for the same new function and have
     * one entry replaced.
     */
    synchronized private CallInfo getCallInfo(String function) {
        // each successful call must have a function name
        if (function == null || function.isEmpty()) {
            return null;
        }
        
        if (! map.containsKey(function)) {
            CallInfo callInfo = new CallInfo(function);
            map.put(function, callInfo);
        }
        
        return map.get(function);
    }

    
    /**
     * Writes one INFO log entry holding every function's statistics since startup or the last
     * clear.
     */
    protected void dump() {
        StringBuffer stb = new StringBuffer("Call statistic since ").append(new Date(startup)).append("\n");
        for (CallInfo callInfo: map.values()) {
            stb.append(callInfo.toString());
        }

        LogHandler.log(LOGGER, LogLevel.INFO, stb.toString());
    }

    @Override
    public void run() {
        // Dumps once right at start, then once after each sleep.
        do {  
            dump();
            try {
                // wait some minutes
                Thread.sleep(duration.getMillies());
            } catch (InterruptedException e) {
                LogHandler.log(LOGGER, LogLevel.ERROR, "call statistic sleep thread interrupted");
                // The interrupt flag is restored so the loop condition sees it and the thread ends
                // after one more dump.
                Thread.currentThread().interrupt();
            }
        } while (!interrupted());
    }
}
