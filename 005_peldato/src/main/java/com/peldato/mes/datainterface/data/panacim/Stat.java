/*
 * Collects the minimum, maximum, sum and count of the reported times, and logs a summary only when
 * the count is a multiple of the display interval. For example, with an interval of 10, the 10th,
 * 20th and 30th calls log. The average is the sum divided by the count in integer division.
 */
package com.peldato.mes.datainterface.data.panacim;

import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;

import java.text.MessageFormat;

public class Stat {
    private long minTime   = Long.MAX_VALUE;
    private long maxTime   = 0;
    private long counter   = 0;
    private long sumTime   = 0;
    private int display   = 100;
    
    public Stat(int displayInterval) {
    	display = displayInterval;
    }
    
    public void set(long time) {
    	counter++;
    	if (time < minTime)
    		minTime = time;
    	if (time > maxTime)
    		maxTime = time;
    	sumTime = sumTime + time;
    }
    
    public void writeStatistics(String header) {
    	if ((counter % display) > 0)
    		return;

			LogHandler.log("Statistik", LogLevel.INFO,
					MessageFormat.format("{0} min={1}ms, max={2}ms, avg={3}ms over {4} messages", new Object[] {
							header, minTime, maxTime, sumTime / counter, counter }));
    	
    }
}
