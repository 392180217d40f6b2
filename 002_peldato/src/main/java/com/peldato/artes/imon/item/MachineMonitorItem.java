/*
 * Aggregates monitoring samples for one host. Each addMonitorItem call advances the last update
 * time, sets sticky server and legacy flags, and routes drive values into per-drive histories and
 * process values into a per-process history keyed by pid and app type. Readers then ask whether
 * the host is active, or fetch drives and processes, with processes listed newest start time
 * first.
 */
package com.peldato.artes.imon.item;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MachineMonitorItem implements Serializable
{
    private static final int INACTIVE_THRESHOLD_MINUTES = 5;
    private final String hostname;
    private Date lastUpdateTime;
    private Map<String, ProcessMonitorItem> processes;
    private Map<String, DiskMonitorItem> disks;
    private boolean isServerHost;
    private boolean isLegacyHost;

    public MachineMonitorItem(String hostname)
    {
        this.hostname = hostname;
        this.processes = new HashMap<String, ProcessMonitorItem>();
        this.disks = new HashMap<String, DiskMonitorItem>();
    }

    /**
     * True only when the newest sample is strictly later than now minus five minutes; a host with
     * no samples is never active.
     */
    public boolean isActive()
    {
        boolean result = false;
        Date twoMinutesAgo = new Date(System.currentTimeMillis() - (INACTIVE_THRESHOLD_MINUTES * 60 * 1000));
        if( lastUpdateTime != null )
        {
            result = twoMinutesAgo.before(lastUpdateTime);
        }
        return result;
    }

    public void addMonitorItem(MonitorItem item)
    {
        // Keeps the maximum timestamp, so samples arriving out of order never move it back.
        if(lastUpdateTime == null || (item.getTimeStamp().after(lastUpdateTime)))
        {
            lastUpdateTime = item.getTimeStamp();
        }
        // These flags are only ever set, never cleared, so one matching sample marks the host for
        // good.
        if(item.isServerProcess())
        {
            this.isServerHost = true;
        }
        if(item.getAppType().indexOf("LegacyAdapter") >= 0)
        {
            this.isLegacyHost = true;
        }


        // MonitorItem-Drives hinzufügen
        for(int i=0; i < item.getFreeSpace().length; i++)
        {
            // The loop length comes from freeSpace, so driveNames must have at least as many
            // entries or this index fails.
            String driveName = item.getDriveNames()[i];
            // Normalize "R:" to "R:\" so both forms map to the same disk
            if(driveName.length() == 2 && driveName.endsWith(":")) {
                driveName +="\\";
            }

            long freeSpace = item.getFreeSpace()[i];

            DiskMonitorItem diskItem = disks.get(driveName);
            if(diskItem == null)
            {
                diskItem = new DiskMonitorItem(driveName);
                disks.put(driveName, diskItem);
            }
            diskItem.addMonitorItem(item.getTimeStamp(), freeSpace);
        }

        // Process-Informationen
        String pid_appType = item.getPid() + item.getAppType();
        // The key joins pid and app type as text, e.g. pid 42 and 'Web' give '42Web';
        // getProcessMonitorItem builds it the same way.
        ProcessMonitorItem processItem = processes.get(pid_appType);
        if(processItem == null)
        {
            // Start time and server flag come from the first sample for this key; later samples
            // only add readings.
            processItem = new ProcessMonitorItem(item.getPid(), item.getAppType(), item.getProcessStartTime(), item.isServerProcess());
            processes.put(pid_appType, processItem);
        }
        processItem.addMonitorItem(item);
    }

    public Date getLastUpdateTime()
    {
        return lastUpdateTime;
    }

    public String getHostname()
    {
        return hostname;
    }

    public boolean isLegacyHost()
    {
        return isLegacyHost;
    }

    public boolean isServerHost()
    {
        return isServerHost;
    }

    public ProcessMonitorItem getProcessMonitorItem(long pid, String appType)
    {
        return processes.get( pid + appType );
    }

    public DiskMonitorItem getDiskMonitorItem(String diskName)
    {
        return disks.get(diskName);
    }

    /**
     * Returns a new list each call, in no defined order.
     */
    public List<DiskMonitorItem> getDisks()
    {
        return new ArrayList<DiskMonitorItem>(disks.values());
    }

    public List<ProcessMonitorItem> getProcesses()
    {

        // Sortiere Prozesse nach neuester.
        List<ProcessMonitorItem> result = new ArrayList<ProcessMonitorItem>(processes.values());

        Collections.sort(result, new ProcessMonitorItemComparator());
        
        return result;
    }

    private static class ProcessMonitorItemComparator implements Comparator<ProcessMonitorItem>
    {

        /**
         * A later start time sorts first; if either date is null the pair counts as equal.
         */
        public int compare(ProcessMonitorItem o1, ProcessMonitorItem o2)
        {
            int result = 0;

            Date date1 = o1.getProcessStartTime();
            Date date2 = o2.getProcessStartTime();
            if( date1 != null && date2 != null )
            {
                if(date1.getTime() > date2.getTime())
                {
                    result = -1;
                }
                else if(date1.getTime() < date2.getTime())
                {
                    result = 1;
                }
            }


            return result;
        }

    }
}
