/*
 * On each unpaused pass, its thread writes a small file into the system temp directory, names it
 * after the current time in milliseconds, and passes it to every registered IDirectoryObserver as
 * a FileUnit. It then sleeps for the interval. startMonitoring starts the thread, and
 * stopMonitoring clears the flag and interrupts the sleep. startPause and endPause skip or resume
 * the writes and notifications.
 */
package com.peldato.mes.datainterface.datasource.timer;

import com.peldato.mes.datainterface.data.FileUnit;
import com.peldato.mes.datainterface.datasource.directory.IDirectoryObserver;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class TimerMonitor implements Runnable {
	
	public final static int DEFAULT_SLEEP_TIME = 10000;
	
	private Thread monitor;
	
	private int interval = DEFAULT_SLEEP_TIME;

	private List<IDirectoryObserver> listeners;
	
	private volatile boolean isRunning = false;
	
	private volatile boolean isPaused;

	public TimerMonitor(int sleepTime) {
		super();
		listeners = new ArrayList<IDirectoryObserver>();
		this.interval = sleepTime;
	}

	@Override
	public void finalize() throws Throwable {
		isRunning=false;
		super.finalize();
	}

	public void addListener(IDirectoryObserver listener) {
		if (listener == null) {
			LogHandler.log(TimerMonitor.class.getSimpleName(), LogLevel.WARN,
					"can not add null as Directory observer");
			return;
		}

		listeners.add(listener);

	}

	public void removeListener(IDirectoryObserver listener) {
		listeners.remove(listener);
	}

	public void startMonitoring() {
		monitor = new Thread(this);

		isRunning=true;
		monitor.start();
		LogHandler.log(TimerMonitor.class.getSimpleName(), LogLevel.DEBUG,
				"start timer monitor");
	}

	public void stopMonitoring() {
		LogHandler.log(TimerMonitor.class.getSimpleName(), LogLevel.DEBUG,
				"stop timer monitor");
		boolean wasRunning = isRunning;
		isRunning  =false;
		if (wasRunning && monitor != null && monitor.isAlive())
			monitor.interrupt();
		
	}

	public void run() {
		while (isRunning) {
			if (!isPaused) {
				// A clock reading of 123456 ms yields a file named 123456 in the temp directory.
				// Two passes within the same millisecond would reuse that name, and
				// FileOutputStream would overwrite the file.
				File newFile = new File(System.getProperty("java.io.tmpdir") +
						File.separator + String.valueOf(System.currentTimeMillis()));
				try {
					FileOutputStream fos = new FileOutputStream(newFile);
					try {
						fos.write("backflush".getBytes());
						fos.flush();
					} finally {
						fos.close();
					}
				} catch (FileNotFoundException e1) {
					LogHandler.log(TimerMonitor.class.getSimpleName(), LogLevel.DEBUG,
					"file not found:", e1);
				} catch (IOException e) {
					LogHandler.log(TimerMonitor.class.getSimpleName(), LogLevel.DEBUG,
					"io failure", e);
				}
				// Listeners are notified even when the write failed, so the file they receive may
				// be missing or empty.
				newFileNotify(newFile);
			}
			try {
				Thread.sleep(interval);
			} catch (InterruptedException e) {
			}
		}
		monitor = null;
	}

	private void newFileNotify(File file) {
		if(listeners == null)
			return;
		
		for (int l = 0; l < listeners.size(); l++) {
			// The try wraps each listener separately, so one that throws does not keep the
			// remaining listeners from being called.
			try {
				FileUnit iFile = new FileUnit();
				iFile.file = file;
				
				listeners.get(l).newFileAvailable(iFile);
			} catch (Throwable t) {
				LogHandler.log(TimerMonitor.class.getSimpleName(),
						LogLevel.ERROR,
						"Exception caught in DiretoryThread, continue directory watch",
						t);
			}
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
