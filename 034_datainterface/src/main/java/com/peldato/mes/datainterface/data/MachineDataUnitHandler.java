package com.peldato.mes.datainterface.data;

import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * store MachineDataUnit objects in a hashtable and forwards them to 
 * the registered IMachineDataUnitListReceiver if more than MAX_MESSAGES_PER_STATION 
 * for a station are received or the MAX_COLLECTING_MESSAGE_MILLIES time of 
 * the first collected MachineDataUnit is reached
 * 
 */
public class MachineDataUnitHandler implements IMachineDataUnitReceiver
{
	private static final String LOGGER = MachineDataUnitHandler.class.getSimpleName();
	

    /**
     * Reaching this count sends the list at once, before the timer runs out.
     */
    protected int 		MAX_MESSAGES_PER_STATION = 50; // how many messages are collected before they are sent (list is empty and sent list is handled again)
    /**
     * Measured from the first unit of a station's list, not from the latest one.
     */
    protected int 		MAX_COLLECTING_MESSAGE_MILLIES	= 15000; // how long are messages collected before they are sent (list is empty and sent list is handled again)

	/**
	 * One timer thread serves every station, so a slow receiver call delays the other stations'
	 * sends.
	 */
	private Timer			timer = new Timer();
	private Object			syncObject = new Object(); // for multithreaded access
	private Hashtable <String,List<MachineDataUnit2>> stationMap = new Hashtable<String,List<MachineDataUnit2>>(); 
	private IMachineDataUnitListReceiver machineDataUnitListReceiver;
	
	/**
	 * class implements a TimerTask that forwards a MachineDataUnitList for a station 
	 * after MAX_COLLECTING_MESSAGE_MILLIES
	 */
	protected class SendListTimerTask extends TimerTask 
	{
		/**
		 * Holds the list object itself, so the send goes out even when the list has been replaced
		 * in the map.
		 */
		private List<MachineDataUnit2> listForStation;
		
		public SendListTimerTask(List<MachineDataUnit2> listForStation)
		{
			this.listForStation = listForStation;
		}
		
		@Override
		public void run() {
			LogHandler.log(LOGGER, LogLevel.INFO, "max. collecting time for machineDataUnit (" + MAX_COLLECTING_MESSAGE_MILLIES + "millies) for station reached", new Object[0]);
			// Runs on the timer thread while put() may still be adding to the same list.
			sendList(listForStation);						
		}
	}
	
	/**
	 * sets a receiver for MacineUnitDataObjects
	 * @param machineDataUnitListReceiver receiver of data
	 */
	public void setMachineDataUnitListReceiver(IMachineDataUnitListReceiver machineDataUnitListReceiver)
	{
		this.machineDataUnitListReceiver = machineDataUnitListReceiver;
	}

	/**
	 * collect the machine data unit in the list of its station;
	 * a collecting timer is started when a new list is created
	 */
	@Override
	public void put(MachineDataUnit2 machineDataUnit) {
		
		// A null or empty station number would give a key that cannot be sent on, so such units
		// are only logged.
		if(machineDataUnit != null && machineDataUnit.getStationNo() != null && false == machineDataUnit.getStationNo().isEmpty())
		{
			// TODO: handle unpolled messages
			
			List<MachineDataUnit2> listForStation = null;
			LogHandler.log(LOGGER, LogLevel.INFO, "put machineDataUnit for station " + machineDataUnit.getStationNo() + " " + machineDataUnit.toString(), new Object[0]);

			synchronized(syncObject)
			{
				// The first unit of a station creates the list and arms the timer; the task is
				// stored on that first unit, which the size check relies on.
				if(false == stationMap.containsKey(machineDataUnit.getStationNo()))
				{
					// crete a new list to collect the machine data units
					LogHandler.log(LOGGER, LogLevel.INFO, "create new List for station " + machineDataUnit.getStationNo(), new Object[0]);

					listForStation = new ArrayList<MachineDataUnit2>();
					stationMap.put(machineDataUnit.getStationNo(), listForStation);
					// ... and start a timer to send the list after max. collecting time is reached
					SendListTimerTask sendListTimerTask = new SendListTimerTask(listForStation);
					// Example: with 15000 ms a list opened at t=0 is sent at t=15000 unless 50
					// units arrive first.
					timer.schedule(sendListTimerTask, (long)MAX_COLLECTING_MESSAGE_MILLIES);
					// Only the first unit of a list carries its timer task, which is read back
					// through get(0).
					machineDataUnit.setTimerTask(sendListTimerTask); // TODO: ugly -> better way??
				}
				else
				{
					listForStation = stationMap.get(machineDataUnit.getStationNo());
				}

				try
				{
					// do not add messages with identical times
					for(MachineDataUnit2 unit : listForStation)
					{
						if(unit == null)
						{
							LogHandler.log(LOGGER, LogLevel.DEBUG, "unit is unexpected 'null'", new Object[0]);
						}
						else if(unit.getStartDate() == machineDataUnit.getStartDate())
						{
							LogHandler.log(LOGGER, LogLevel.DEBUG, "do not add unit with identical time", new Object[0]);
							// Leaves without adding; the duplicate is dropped and nothing is
							// logged above debug level.
							return;
						}
					}
					// TODO: check for missing messages (between event Nos...)
					// add machine data unit
					listForStation.add(machineDataUnit);
					// Example: with 50 the 50th unit triggers the send, so a list holds at most 50
					// units.
					if(listForStation.size() >= MAX_MESSAGES_PER_STATION)
					{
						LogHandler.log(LOGGER, LogLevel.INFO, "max. number of machineDataUnit (" + MAX_MESSAGES_PER_STATION + ") for station " + machineDataUnit.getStationNo() + " reached", new Object[0]);
						// cancel() returns false when the task already ran or is running; the
						// running task then sends the list.
						if(listForStation.get(0).getTimerTask().cancel() == false)
						{
							// this is ok: timerTask may be already started
							LogHandler.log(LOGGER, LogLevel.WARN, "unable to cancel timerTask for station " + machineDataUnit.getStationNo(), new Object[0]);
						}
						else
						{
							// Called while holding syncObject; sendList takes the same lock again,
							// which is allowed because the lock is reentrant.
							sendList(listForStation);						
						}
						// a new list will be created by new incoming machineDataUnits
					}
				}
				catch(Exception e)
				{
					// Any failure here only logs, and the unit may or may not be in the list.
					LogHandler.log(LOGGER, LogLevel.ERROR, "add machineDataUnit to list failed", e, new Object[0]);
				}
			}
		}
		else
		{
			LogHandler.log(LOGGER, LogLevel.INFO, "skip machineDataUnit because it's station number is invalid", new Object[0]);
		}
	}
	
	/**
	 * remove the list of the station from the map and 
	 * send it to the receiver
	 *
	 * @param listForStation collected machine data units of one station
	 */
	private void sendList(List<MachineDataUnit2> listForStation) 
	{
		// The list is never empty here, since it is only created together with its first unit.
		String station = listForStation.get(0).getStationNo();
		try
		{
			synchronized(syncObject)
			{
				// Removing first makes the next put() for this station open a fresh list and
				// timer.
				stationMap.remove(station, listForStation);
			}

			if(machineDataUnitListReceiver != null)
			{
				LogHandler.log(LOGGER, LogLevel.DEBUG,  "send list with " + listForStation.size() + " machineDataUnits for station " + station, new Object[0]);
				// Called outside syncObject from the timer path, but inside it from the put()
				// path.
				machineDataUnitListReceiver.put(listForStation);
			}
		}
		catch(Exception e)
		{
			// A failing receiver loses the list, because it was already removed from the map.
			LogHandler.log(LOGGER, LogLevel.ERROR, "unable to send list with machineData for station " + station, e, new Object[0]);
		}
	}
	
	/**
	 * The list is handed out without a copy, so the caller sees later additions until it is sent.
	 */
	@Override
	public List<MachineDataUnit2> get(String stationNumber) 
	{
		List<MachineDataUnit2> list = null;
		synchronized(syncObject)
		{
			list = stationMap.get(stationNumber);
		}
		return list;
	}
}
