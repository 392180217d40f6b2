/*
 * Polls a directory on its own thread: startMonitoring checks the directory and starts run, which
 * each interval lists the files that match the wildcard filter, sorts them and hands only the
 * first to every observer. The two volatile flags are the state shared with calling threads;
 * startPause and endPause only skip or resume the listing. stopMonitoring clears the running flag
 * and interrupts the sleep, and the loop ends at its next check.
 */
package com.peldato.mes.datainterface.datasource.directory;

import com.peldato.mes.datainterface.data.Ipc2547FileUnit;
import com.peldato.mes.datainterface.data.smt.Filter;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

/**
 * Watches the directory of an IPC-2547 data source and passes one matching file per round to all
 * observers, as {@link Ipc2547FileUnit}. The oldest inspection file goes first; a repair file
 * (matching the repair file filter) only when no inspection file waits, so the inspection a repair
 * refers to is always handled before it.
 */
public class Ipc2547DirectoryMonitor implements Runnable {

	private static final String LOGGER = Ipc2547DirectoryMonitor.class.getSimpleName();

	private final String name;
	private final File sourceDir;
	private final WildCardFilter filter;
	private final long interval;
	private final List<IDirectoryObserver> listeners = new ArrayList<IDirectoryObserver>();

	/**
	 * When this is null no file counts as a repair file, so files are ordered by modification time
	 * alone.
	 */
	private Filter repairFileFilter;
	private Thread monitor;
	private volatile boolean isRunning = false;
	private volatile boolean isPaused = false;

	public Ipc2547DirectoryMonitor(String name, File sourceDir, WildCardFilter sourceFilter, long interval) {
		this.name = name;
		this.sourceDir = sourceDir;
		this.filter = sourceFilter;
		this.interval = interval;
	}

	public void addListener(IDirectoryObserver listener) {
		if (listener == null) {
			LogHandler.log(LOGGER, LogLevel.WARN, "can not add null as Directory observer");
			return;
		}
		listeners.add(listener);
	}

	public void setRepairFileFilter(Filter repairFileFilter) {
		this.repairFileFilter = repairFileFilter;
	}

	public void startMonitoring() throws FileNotFoundException {
		if (!sourceDir.exists()) {
			throw new FileNotFoundException("path not found: " + sourceDir.getAbsolutePath());
		}
		// The flag is set before the thread starts, so run sees true on its first check.
		isRunning = true;
		monitor = new Thread(this, name);
		monitor.start();
		LogHandler.log(LOGGER, LogLevel.DEBUG, "start file monitor on directory " + sourceDir.getAbsolutePath());
	}

	public void stopMonitoring() {
		LogHandler.log(LOGGER, LogLevel.DEBUG, "stop file monitor");
		isRunning = false;
		if (monitor != null && monitor.isAlive()) {
			monitor.interrupt();
		}
	}

	public boolean isRunning() {
		return isRunning;
	}

	public void startPause() {
		isPaused = true;
	}

	public void endPause() {
		isPaused = false;
	}

	@Override
	public void run() {
		while (isRunning) {
			if (!isPaused && sourceDir.isDirectory()) {
				// listFiles returns null if the directory cannot be read, hence the null check
				// below.
				File[] found = sourceDir.listFiles(filter);
				if (found != null && found.length > 0) {
					// false sorts before true, so inspection files come before repair files, and
					// each group is ordered oldest first. Example: an inspection file at t=20 and
					// a repair file at t=10 give the inspection file first.
					Arrays.sort(found, Comparator.comparing((File file) -> isRepairFile(file)).thenComparingLong(File::lastModified));
					// One file per round; it is found again next round unless an observer moves or
					// deletes it.
					newFileNotify(found[0]);
				}
			}
			try {
				// The sleep also runs while paused or while the directory is missing, so the loop
				// never spins without a pause.
				Thread.sleep(interval);
			} catch (InterruptedException e) {
				// An interrupt only ends the sleep; the loop then checks isRunning again.
				LogHandler.log(LOGGER, LogLevel.DEBUG, "file monitor was interrupted", e);
			}
		}
		monitor = null;
	}

	private boolean isRepairFile(File file) {
		return repairFileFilter != null && repairFileFilter.filterMatches(file.getName());
	}

	private void newFileNotify(File file) {
		try {
			// Checked again because the file can be gone between the listing and the notification.
			if (file.exists() && file.isFile()) {
				// Iterating a copy keeps the loop unaffected when the listener list changes during
				// notification.
				for (IDirectoryObserver listener : new ArrayList<IDirectoryObserver>(listeners)) {
					// Each observer gets its own unit.
					Ipc2547FileUnit fileUnit = new Ipc2547FileUnit();
					fileUnit.file = file;
					listener.newFileAvailable(fileUnit);
				}
			}
		} catch (Throwable t) {
			LogHandler.log(LOGGER, LogLevel.ERROR, "Exception caught in directory monitor, continue directory watch", t);
		}
	}
}
