package com.peldato.mes.datainterface.process;

import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Represents a list of running station threads.
 * A new threads for a station can only be startet when the previous start is ready to run.
 */
public class StationActiveMap extends HashMap<String, List<String>> {

	/** The Constant serialVersionUID. */
	private static final long serialVersionUID = 2782772958184117702L;
	
	/** The Constant LOGGER. */
	private static final String LOGGER = StationActiveMap.class.getSimpleName();
	
	/**The Constant MAX_WAIT_TIME_MS. */
	private final int MAX_WAIT_TIME_MS = 60000;
	
	/**
	 * Unregisters a station.
	 *
	 * @param srcSystem the src system
	 */
	public synchronized void unRegister(String srcSystem){
		// Thread ids are kept as strings, and every list operation matches on those strings.
		long id = Thread.currentThread().getId();
		String idStr = String.valueOf(id);
		if (this.containsKey(srcSystem)){
			List<String> waitList = this.get(srcSystem); 
			// Only the calling thread's own entry is removed; an entry already dropped by a
			// timeout removes nothing.
			waitList.remove(idStr);
		}
		LogHandler.log(LOGGER, LogLevel.INFO, "Unregister station "+srcSystem+" threadId "+id);
	}

	/**
	 * Registers a station.
	 *
	 * @param srcSystem the src system
	 */
	public void register(String srcSystem){

		// This locks on the map itself, so calls for other stations and unRegister are excluded.
		synchronized(this) {
			
			long id = Thread.currentThread().getId();
			String idStr = String.valueOf(id);

			if (!this.containsKey(srcSystem)){
				List<String> waitList = new ArrayList<String>();
				waitList.add(idStr);
				this.put(srcSystem, waitList);	
			}
			else{
				List<String> waitList = this.get(srcSystem); 
				waitList.add(idStr);
			}
			LogHandler.log(LOGGER, LogLevel.INFO, "Register station "+srcSystem+" threadId "+id);
		}
		
		// Called outside the lock: the thread blocks until its id reaches the head of the
		// station's list.
		readyToStart(srcSystem);
	}
	
	
	/**
	 * Checks the registration.
	 *
	 * @param srcSystem the src system
	 */
	private void readyToStart(String srcSystem) {
		// The map is read under its lock, as register of another station may change it.
		List<String> waitList;
		synchronized (this) {
			waitList = this.get(srcSystem);
		}
		if (waitList == null){
			LogHandler.log(LOGGER, LogLevel.ERROR, "Station "+srcSystem+" not registered");
		}
		else{
			// Waits at most 60000 ms, polling every 100 ms.
			long forceStart = System.currentTimeMillis()+MAX_WAIT_TIME_MS;
			
			long id = Thread.currentThread().getId();
			String idStr = String.valueOf(id);
			
			LogHandler.log(LOGGER, LogLevel.INFO, "Enter readyToStart for station "+srcSystem+" threadId "+id);
			
			// An interrupt does not end the wait, so the order of the station's threads is kept;
			// the flag is set again once the wait is over.
			boolean interrupted = false;
			if (waitList != null && !waitList.isEmpty()) {
			    while (!isHead(waitList, idStr)) {
			        try {
			            Thread.sleep(100);
			        } 
			        catch (InterruptedException e) {
			        	interrupted = true;
			        }
			        if(forceStart <= System.currentTimeMillis()){
			        	// On timeout the head entry is dropped, whichever thread it belongs to,
			        	// and this thread starts anyway, running alongside the others.
			        	synchronized (this) {
			        		if (!waitList.isEmpty() && !waitList.get(0).equals(idStr)) {
			        			waitList.remove(0);
			        		}
			        	}
			        	LogHandler.log(LOGGER, LogLevel.WARN, "Timeout reached: Start parallel thread for station "+srcSystem+" ID "+id);
			        	if (interrupted) Thread.currentThread().interrupt();
			        	return;
			        }
			    }
		    }
			LogHandler.log(LOGGER, LogLevel.INFO, "Leave readyToStart for station "+srcSystem+" ID "+id);			
			if (interrupted) Thread.currentThread().interrupt();
		}
	}

	/**
	 * Checks under the map lock whether the given thread id is the head of the list.
	 */
	private synchronized boolean isHead(List<String> waitList, String idStr) {
		return waitList.get(0).equals(idStr);
	}

}
