/*
 * Runs a background thread that calls timerTrigger on each registered IDataBaseTimer and then
 * sleeps for the configured interval, repeating until stopMonitoring clears the running flag. The
 * thread exists only after startMonitoring has been called. startPause and endPause skip or resume
 * the calls without ending the loop. Both flags are volatile so the loop sees changes made from
 * other threads.
 */
package com.peldato.mes.datainterface.datasource.database;

import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;

import java.util.ArrayList;

public class DatabaseTimer implements Runnable {

	
	public final static int DEFAULT_SLEEP_TIME = 100;
	
	private Thread monitor;
	
	private int interval = DEFAULT_SLEEP_TIME;

	private ArrayList<IDataBaseTimer> listeners;

	private volatile boolean isRunning;
	
	private volatile boolean isPaused;

	public DatabaseTimer(int sleepTime) {
		super();
		listeners = new ArrayList<IDataBaseTimer>();
		this.interval = sleepTime;
	}

	@Override
	public void finalize() {
		isRunning=false;
	}

	public void addListener(IDataBaseTimer listener) {
		if (listener == null) {
			LogHandler.log("DataBaseTimer", LogLevel.WARN,
					"can not add null as Directory observer");
			return;
		}

		listeners.add(listener);

	}

	public void removeListener(IDataBaseTimer listener) {
		listeners.remove(listener);
	}

	public void startMonitoring() throws Exception {
		monitor = new Thread(this);

		isRunning=true;
		monitor.start();
		LogHandler.log("DataBaseTimer", LogLevel.DEBUG,
				"start db monitor");
	}

	public void stopMonitoring() {
		LogHandler.log("DataBaseTimer", LogLevel.DEBUG,
				"stop db monitor");
		isRunning  =false;
	}

	public void run() {
		// The flag is checked only between passes, and stopMonitoring does not interrupt here.
		// After a stop, one more trigger may run, followed by a sleep of up to interval
		// milliseconds.
		while (isRunning) {
			trigger();
			try {
				Thread.sleep(interval);
			} catch (InterruptedException e) {
			}
		}
		monitor=null;
	}

	private void trigger() {
		if(listeners == null)
			return;
		
		// A Throwable from one listener ends this pass, so later listeners in the list are skipped
		// until the next pass, but the thread keeps running.
		try {
			if (!isPaused) {

				for (int l = 0; l < listeners.size(); l++) {
					listeners.get(l).timerTrigger();
				}

			}
			
		} catch (Throwable t) {
			LogHandler.log("DataBaseTimer",
					LogLevel.ERROR,
					"Exception caught in DatabaseThread, continue directory watch",
					t);
		}
	}
	
	public boolean isRunning() {
		return isRunning;
	}

	public void startPause() {
		isPaused=true;
	}
	
	public void endPause() {
		isPaused=false;
	}
}
