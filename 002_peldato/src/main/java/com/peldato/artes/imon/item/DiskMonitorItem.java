/*
 * Keeps one disk's values over time, ordered by timestamp.
 */
package com.peldato.artes.imon.item;

import java.io.Serializable;
import java.util.Date;
import java.util.Map;
import java.util.TreeMap;

public class DiskMonitorItem implements Serializable
{
	private final String diskName;
	private Map<Date, Long> diskUsage;

	public DiskMonitorItem(String diskName)
	{
		this.diskName = diskName;
		this.diskUsage = new TreeMap<Date, Long>();
	}

	public String getDiskName()
	{
		return diskName;
	}

	public void addMonitorItem(Date timeStamp, Long value)
	{
		// Integer division by 1048576 truncates, so 5,000,000 stores 4; a repeated timestamp
		// replaces its value.
		this.diskUsage.put(timeStamp, value / (1024 * 1024));
	}

	public Map<Date, Long> getDiskUsage()
	{
		return diskUsage;
	}
}
