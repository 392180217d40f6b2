/*
 * Holds one monitoring sample from one process on one host: identity fields, per-drive free space
 * and process metrics, all fixed at construction. MachineMonitorItem routes the drive values, and
 * ProcessMonitorItem the metrics, into time series keyed by getTimeStamp. Equality and hashing use
 * only time, host, app type, pid and start time, so samples matching on those are equal whatever
 * their metrics or drives.
 */
package com.peldato.artes.imon.item;

import java.io.Serializable;
import java.util.Date;

public class MonitorItem implements Serializable
{
	private final long timeStamp;
	private final String hostName;
    private final String appType;
    private final long pid;
    private final long processStartTime;
    private final String[] driveNames;
    private final long[] freeSpace;
    private final boolean isServerProcess;

    private final double cpu;
    private final long usedMemory;
    private final double callsPerMinute;
    private final double averageDuration;
    
	public MonitorItem(Date timeStamp, String hostName, String[] driveNames, long[] freeSpace,
                       String appType, long pid, long processStartTime, boolean isServerProcess,
                       double cpu, long usedMemory, double callsPerMinute, double averageDuration)
	{
		// Stored as epoch milliseconds; a null timeStamp throws here.
		this.timeStamp = timeStamp.getTime();
		this.hostName = hostName;
        // Both arrays are kept by reference, not copied, and driveNames[i] pairs with
        // freeSpace[i].
        this.driveNames = driveNames;
        this.freeSpace = freeSpace;
        this.appType = appType;
        this.pid = pid;
        this.processStartTime = processStartTime;
        this.isServerProcess = isServerProcess;

        this.cpu = cpu;
        this.usedMemory = usedMemory;
        this.callsPerMinute = callsPerMinute;
        this.averageDuration = averageDuration;
    }

    public String getAppType()
    {
        return appType;
    }

    public double getAverageDuration()
    {
        return averageDuration;
    }

    public double getCallsPerMinute()
    {
        return callsPerMinute;
    }

    public double getCpu()
    {
        return cpu;
    }

    public String[] getDriveNames()
    {
        return driveNames;
    }

    public long[] getFreeSpace()
    {
        return freeSpace;
    }

    public String getHostName()
    {
        return hostName;
    }

    public long getMemory()
    {
        return usedMemory;
    }

    public long getPid()
    {
        return pid;
    }

    public long getProcessStartTime()
    {
        return processStartTime;
    }

    public boolean isServerProcess() {
        return isServerProcess;
    }

    public Date getTimeStamp()
    {
        // Builds a new Date on each call, so changing the returned object leaves this sample
        // unchanged.
        return new Date(timeStamp);
    }

    @Override
    public boolean equals(Object obj)
    {
        if (obj == null) {
            return false;
        }
        // Uses getClass rather than instanceof, so a subclass instance never equals a plain
        // MonitorItem.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final MonitorItem other = (MonitorItem) obj;
        if (this.timeStamp != other.timeStamp) {
            return false;
        }
        if ((this.hostName == null) ? (other.hostName != null) : !this.hostName.equals(other.hostName)) {
            return false;
        }
        if ((this.appType == null) ? (other.appType != null) : !this.appType.equals(other.appType)) {
            return false;
        }
        if (this.pid != other.pid) {
            return false;
        }
        if (this.processStartTime != other.processStartTime) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode()
    {
        int hash = 5;
        // Each long is folded by XORing its high 32 bits into the low ones before narrowing to
        // int, and the same five fields that equals checks are mixed, so equal samples hash
        // equally.
        hash = 41 * hash + (int) (this.timeStamp ^ (this.timeStamp >>> 32));
        hash = 41 * hash + (this.hostName != null ? this.hostName.hashCode() : 0);
        hash = 41 * hash + (this.appType != null ? this.appType.hashCode() : 0);
        hash = 41 * hash + (int) (this.pid ^ (this.pid >>> 32));
        hash = 41 * hash + (int) (this.processStartTime ^ (this.processStartTime >>> 32));
        return hash;
    }
}
