/*
 * Keeps time series of cpu, memory, call rate and average call runtime for one process, each a
 * sorted map keyed by sample timestamp, plus the cpu and memory values at the newest timestamp.
 * Each addMonitorItem call writes one entry into all four series.
 */
package com.peldato.artes.imon.item;

import java.io.Serializable;
import java.util.Date;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

public class ProcessMonitorItem implements Serializable
{
	private final long pid;
	private final String appType;
	private final Date processStartTime;
	private final boolean isServerProcess;
	private SortedMap<Date, Double> cpuUsage;
	private SortedMap<Date, Long> usedMemory;
	private SortedMap<Date, Double> callsPerMinute;
	private SortedMap<Date, Double> avgCallRuntime;
	
	// Zuletzt erfasste Werte
	private Double lastCpuUsage;
	private Long lastUsedMemory;
	
	public ProcessMonitorItem(long pid, String appType, long processStartTime, boolean isServerProcess)
	{
		this.pid = pid;
		this.appType = appType;
		// Built from epoch milliseconds, so this Date is never null.
		this.processStartTime = new Date(processStartTime);
		this.isServerProcess = isServerProcess;
		this.cpuUsage = new TreeMap<Date, Double>();
		this.usedMemory = new TreeMap<Date, Long>();
		this.callsPerMinute = new TreeMap<Date, Double>();
		this.avgCallRuntime = new TreeMap<Date, Double>();
	}

	public long getPid() 
	{
		return pid;
	}

	public String getAppType() 
	{
		return appType;
	}

	public Date getProcessStartTime()
	{
		return processStartTime;
	}

	public boolean isIsServerProcess()
	{
		return isServerProcess;
	}

	/**
	 * These getters return the same maps the item writes into, so caller changes affect this item.
	 */
	public Map<Date, Double> getAvgCallRuntime()
	{
		return avgCallRuntime;
	}

	public Map<Date, Double> getCallsPerMinute() 
	{
		return callsPerMinute;
	}

	public Map<Date, Double> getCpuUsage() 
	{
		return cpuUsage;
	}

	public Map<Date, Long> getMemoryUsage()
	{
		return usedMemory;
	}

	public void addMonitorItem(MonitorItem item)
	{
		Date timeStamp = item.getTimeStamp();
		this.cpuUsage.put(timeStamp, item.getCpu());
		// Truncating division by 1048576, as for disks; a repeated timestamp overwrites all four
		// entries.
		this.usedMemory.put(timeStamp, item.getMemory() / (1024 * 1024) );
		this.callsPerMinute.put(timeStamp, item.getCallsPerMinute());
		this.avgCallRuntime.put(timeStamp, item.getAverageDuration());
	
		// Werte zum neuesten Zeitpunkt
		lastCpuUsage = this.cpuUsage.get(this.cpuUsage.lastKey());
		lastUsedMemory = this.usedMemory.get(this.usedMemory.lastKey());
	}

	public Double getLastCpuUsage()
	{
		return lastCpuUsage;
	}

	public Long getLastUsedMemory()
	{
		return lastUsedMemory;
	}
}
