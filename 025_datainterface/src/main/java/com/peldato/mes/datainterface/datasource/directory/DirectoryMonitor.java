/*
 * Polls a directory on its own thread. On each unpaused pass it lists the files accepted by a
 * WildCardFilter, sorts them with a FileSorter, and passes only the first one to every registered
 * IDirectoryObserver as a FileUnit. startMonitoring requires the directory to exist and starts a
 * thread under the given name. stopMonitoring clears the running flag and interrupts the thread so
 * that a pending sleep ends early. A matching file that stays in the directory is listed again on
 * the next pass.
 */
package com.peldato.mes.datainterface.datasource.directory;

import com.peldato.mes.datainterface.data.FileUnit;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.List;

public class DirectoryMonitor implements Runnable {

	private static final String LOGGER = DirectoryMonitor.class.getSimpleName();
	
	public final static int DEFAULT_SLEEP_TIME = 100;
	
	private File sourceDir;

	private FilenameFilter filter;

	private Thread monitor;
	
	private int interval = DEFAULT_SLEEP_TIME;

	private List<IDirectoryObserver> listeners;
	
	private volatile boolean isRunning = false;
	
	private String name;
	
	private volatile boolean isPaused;
	
	private FileSorter fileSorter;

	/**
	 * @param sort ordinal of the {@link SortMechanism}
	 */
	public DirectoryMonitor(String name, File sourceDir, WildCardFilter sourceFilter, int sleepTime, int sort) {
		this(name, sourceDir, sourceFilter, sleepTime);
		// The int is used as an index into SortMechanism.values(), so 0 gives UNSORTED and 2 gives
		// DESCENDING_DATE. A value outside 0 to 4 throws ArrayIndexOutOfBoundsException.
		fileSorter = new FileSorter(SortMechanism.values()[sort]);
	}

	/**
	 * @param sort {@link SortMechanism}
	 */
	public DirectoryMonitor(String name, File sourceDir, WildCardFilter sourceFilter, int sleepTime, SortMechanism sort) {
		this(name, sourceDir, sourceFilter, sleepTime);
		fileSorter = new FileSorter(sort);
	}
	
	/**
	 * Does not set fileSorter; both public constructors chain here and then create it.
	 */
	private DirectoryMonitor(String name, File sourceDir, WildCardFilter sourceFilter, int sleepTime) {
		super();
		listeners = new ArrayList<IDirectoryObserver>();
		this.interval = sleepTime;
		this.sourceDir = sourceDir;
		this.filter = sourceFilter;
		this.name = name;
	}

	@Override
	public void finalize() {
		isRunning=false;
	}

	public void addListener(IDirectoryObserver listener) {
		if (listener == null) {
			LogHandler.log(LOGGER, LogLevel.WARN,
					"can not add null as Directory observer");
			return;
		}
		listeners.add(listener);

	}

	public void removeListener(IDirectoryObserver listener) {
		if (listener == null)
			return;
		listeners.remove(listener);
	}

	public void startMonitoring() throws FileNotFoundException {
		if (!sourceDir.exists())
			throw new FileNotFoundException("path not found: "
					+ sourceDir.getAbsolutePath());
		monitor = new Thread(this, name);

		isRunning=true;
		monitor.start();
		
		LogHandler.log(LOGGER, LogLevel.DEBUG,
			"start file monitor on directory " + sourceDir.getAbsolutePath());
	}

	public void stopMonitoring() {
		LogHandler.log(LOGGER, LogLevel.DEBUG,
				"stop file monitor");
		boolean wasRunning = isRunning;
		isRunning  =false;
		// An interrupt reaches only a thread that was started and is still alive. It cuts short
		// whichever sleep run is in, so the loop sees the cleared flag sooner.
		if (wasRunning && monitor != null && monitor.isAlive())
			monitor.interrupt();
		
	}

	public void run() {
		while (isRunning) {
			if (sourceDir.isDirectory()) {
				File[] found = null;
				if (!isPaused) {
					// While paused, no listing is made, so found stays null and the pass only
					// sleeps.
					found = sourceDir.listFiles(filter);
				}
				if (found != null && found.length > 0) {
					try {
						// There is a fixed 100 ms wait between listing and notifying. Because only
						// found[0] is reported per pass, three matching files take at least three
						// passes.
						Thread.sleep(100);
					} catch (InterruptedException ie) {
						LogHandler.log(LOGGER, LogLevel.DEBUG, "delay loop was interrupted", ie);
					}
					found = fileSorter.sortFiles(found);
					newFileNotify(found[0]);
				}
			}
			try {
				Thread.sleep(interval);
			} catch (InterruptedException e) {
				LogHandler.log(LOGGER, LogLevel.DEBUG, "file monitor was interrupted", e);
			}
		}
		monitor = null;
	}

	private void newFileNotify(File file) {
		if(listeners == null)
			return;
		
		try {
			// The file is checked again here because it may have been removed during the wait and
			// sort.
			if (file.exists() && file.isFile()) {
				for (int l = 0; l < listeners.size(); l++) {
					FileUnit iFile = new FileUnit();
					iFile.file = file;
					
					listeners.get(l).newFileAvailable(iFile);
				}
			}
		} catch (Throwable t) {
			// A Throwable from one listener stops notification of the later listeners for this
			// file, but polling continues.
			LogHandler.log(LOGGER,LogLevel.ERROR,"Exception caught in DirectoryThread, continue directory watch", t);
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
