/*
 * Collects machine data units per station and hands each station's batch to a list receiver,
 * either when the batch reaches the size limit or when a timer fires after the collecting time.
 * put creates a station's list on the first arrival, schedules a send timer for it and stores that
 * timer task on the first unit. Later units are appended unless one with the same start date is
 * already in the list. All access to the station map goes through one lock object, and sendList
 * removes the list from the map under that lock before passing it on, so the next unit for that
 * station starts a fresh list.
 */
package com.peldato.mes.datainterface.parser;

import com.peldato.mes.datainterface.data.MachineDataUnit2;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class StationEventHandler implements IMachineDataUnitReceiver
{
	private static final String LOGGER = StationEventHandler.class.getSimpleName();

	/**
	 * A list is sent as soon as it holds 50 units, or 15000 ms after its first unit arrived,
	 * whichever comes first.
	 */
	protected int MAX_MESSAGES_PER_STATION = 50;
	protected int MAX_COLLECTING_MESSAGE_MILLIES = 15000;

	/**
	 * A single java.util.Timer runs every scheduled send on its one background thread, apart from
	 * the thread that calls put.
	 */
	private Timer timer = new Timer();

	private Object syncObject = new Object();

	private Hashtable<String, List<MachineDataUnit2>> stationMap = new Hashtable<String, List<MachineDataUnit2>>();

	/**
	 * Scheduled once per new list; when it fires it sends the list it was created for, which does
	 * nothing if that list was already sent on the size limit.
	 */
	protected class SendListTimerTask extends TimerTask
	{
		private List<MachineDataUnit2> listForStation;

		public SendListTimerTask(List<MachineDataUnit2> listForStation)
		{
			this.listForStation = listForStation;
		}

		@Override
		public void run()
		{
			LogHandler.log(LOGGER, LogLevel.INFO, "max. collecting time for machineDataUnit (" + MAX_COLLECTING_MESSAGE_MILLIES + "millies) for station reached");
			sendList(listForStation);
		}
	}

	private IMachineDataUnitListReceiver machineDataUnitListReceiver;

	public void setMachineDataUnitListReceiver(IMachineDataUnitListReceiver machineDataUnitListReceiver)
	{
		this.machineDataUnitListReceiver = machineDataUnitListReceiver;
	}

	@Override
	public void put(MachineDataUnit2 machineDataUnit)
	{
		if (machineDataUnit == null || machineDataUnit.getStationNo() == null || machineDataUnit.getStationNo().isEmpty())
		{
			LogHandler.log(LOGGER, LogLevel.INFO, "skip machineDataUnit because it's station number is invalid");
			return;
		}

		LogHandler.log(LOGGER, LogLevel.INFO, "put machineDataUnit for station " + machineDataUnit.getStationNo() + " " + machineDataUnit.toString());

		List<MachineDataUnit2> listForStation = null;
		synchronized (syncObject)
		{
			if (!stationMap.containsKey(machineDataUnit.getStationNo()))
			{
				LogHandler.log(LOGGER, LogLevel.INFO, "create new List for station " + machineDataUnit.getStationNo());
				listForStation = new ArrayList<MachineDataUnit2>();

				stationMap.put(machineDataUnit.getStationNo(), listForStation);

				// the first unit of a list carries the timer task that sends the list
				SendListTimerTask sendListTimerTask = new SendListTimerTask(listForStation);
				timer.schedule(sendListTimerTask, MAX_COLLECTING_MESSAGE_MILLIES);

				machineDataUnit.setTimerTask(sendListTimerTask);
			}
			else listForStation = stationMap.get(machineDataUnit.getStationNo());

			try
			{
				for (MachineDataUnit2 unit : listForStation)
				{
					if (unit == null)
					{
						LogHandler.log(LOGGER, LogLevel.DEBUG, "unit is unexpected 'null'");
						continue;
					}

					// A unit whose start date equals that of a unit already collected for the
					// station is dropped; the return leaves the locked block without adding it.
					if (unit.getStartDate() == machineDataUnit.getStartDate())
					{
						LogHandler.log(LOGGER, LogLevel.DEBUG, "do not add unit with identical time");
						return;
					}
				}

				listForStation.add(machineDataUnit);

				if (listForStation.size() >= MAX_MESSAGES_PER_STATION)
				{
					LogHandler.log(LOGGER, LogLevel.INFO, "max. number of machineDataUnit (" + MAX_MESSAGES_PER_STATION + ") for station " + machineDataUnit.getStationNo()
							+ " reached");
					// If the cancel fails, e.g. because the timer has already run, only a warning
					// is logged; sendList's map check still keeps the list from being sent twice.
					if (!listForStation.get(0).getTimerTask().cancel())
					{
						LogHandler.log(LOGGER, LogLevel.WARN, "unable to cancel timerTask for station " + machineDataUnit.getStationNo());
					}
					sendList(listForStation);
				}
			}
			catch (Exception e)
			{
				LogHandler.log(LOGGER, LogLevel.ERROR, "add machineDataUnit to list failed", e);
			}
		}
	}

	/**
	 * Called from put while put holds the lock, and from the timer thread without it. The station
	 * is read from the first unit, which is present because put adds the unit right after creating
	 * the list. If no list receiver is set, the removed list is simply dropped.
	 */
	private void sendList(List<MachineDataUnit2> listForStation)
	{
		String station = listForStation.get(0).getStationNo();
		try
		{
			synchronized (syncObject)
			{
				// Removed under the lock so that a concurrent put cannot add to a list that is
				// already being sent. A list that is no longer mapped has already been sent.
				if (stationMap.get(station) != listForStation)
				{
					return;
				}
				stationMap.remove(station);
			}

			if (machineDataUnitListReceiver != null)
			{
				LogHandler.log(LOGGER, LogLevel.DEBUG, "send list with " + listForStation.size() + " machineDataUnits for station " + station);
				machineDataUnitListReceiver.put(listForStation);
			}
		}
		catch (Exception e)
		{
			LogHandler.log(LOGGER, LogLevel.ERROR, "unable to send list with machineData for station " + station);
		}
	}

	/**
	 * Returns the list still being collected for the station, or null before any unit arrived or
	 * once the list was sent; the list returned is the one that put keeps appending to.
	 */
	@Override
	public List<MachineDataUnit2> get(String stationNumber)
	{
		synchronized (syncObject)
		{
			return stationMap.get(stationNumber);
		}
	}
}
