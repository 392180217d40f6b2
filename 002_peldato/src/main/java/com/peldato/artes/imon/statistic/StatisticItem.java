/*
 * Keeps running call statistics for one grouping key and publishes them as a managed bean. The
 * constructor copies the grouped category values from a first transaction, then registers the item
 * under an object name built from the key; unregister removes it again. addTransaction adds each
 * call's counts, bytes and times to running totals. When the interval grouping has a positive
 * interval, it also keeps the calls in a time window, evicts expired ones through cleanItem and
 * subtracts them again, and reads min and max duration from a set sorted by duration. The getters
 * and averages read the same totals under the lock on the infos list.
 */
package com.peldato.artes.imon.statistic;

import com.peldato.artes.ImonReflectionHelper;
import com.peldato.artes.imon.statistic.group.CategoryGrouping;
import com.peldato.artes.imon.statistic.group.IntervalGrouping;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;
import com.peldato.util.management.ManagementTools;
import com.peldato.util.monitoring.CompletionType;
import com.peldato.util.monitoring.Direction;
import com.peldato.util.monitoring.TransactionInfo;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.SortedSet;
import java.util.TreeSet;

/**
 * The statistic.
 */
public class StatisticItem implements StatisticItemMBean {

    /**
     * Grouping key; register writes "all" for each '*' in it when it builds the object name.
     */
    private String key = "";
    private long nrOfCalls;
    private long totalSentBytes;
    private long totalReceivedBytes;
    private long totalDuration;
    private long totalCpuTime;
    /**
     * Starts at Long.MAX_VALUE so the first duration seen without an interval always replaces it;
     * together with maxDuration it is only read when the interval is not positive.
     */
    private long minDuration = Long.MAX_VALUE;
    private long maxDuration;
    private long totalRemoteWaitingTime;
    private long totalReadTime;
    private long totalWriteTime;

    /**
     * The constructor fills these only for categories contained in catGrouping; the others keep
     * their defaults, so getCompletion and getDirection then return an empty string.
     */
    private transient String context = "";
    private transient String interfaceName = "";
    private transient String methodName = "";
    private transient CompletionType completion;
    private transient Direction direction;
    private transient String remoteHost = "";
    private transient int remotePort;

    /**
     * Calls inside the current window, in the order they were added, which cleanItem relies on
     * when it checks only the head; the list is also the lock for every statistic read and update.
     */
    private final transient List<TransactionInfo> infos = new ArrayList<TransactionInfo>();
    /**
     * Holds the same calls as infos, ordered by duration, so first and last give the shortest and
     * longest call in the window.
     */
    private transient SortedSet<TransactionInfo> sorted;

    private CategoryGrouping catGrouping;
    private IntervalGrouping intGrouping;

    /**
     * Set only after registerMBean returns; this is the name handed to unregister.
     */
    private transient Object beanName;

    /**
     * catGrouping must be non-null when info is non-null; a null info leaves every category value
     * at its default. register runs last because it builds the name from key and catGrouping and
     * hands this object to the bean server.
     */
    StatisticItem(String key, TransactionInfo info, CategoryGrouping catGrouping, IntervalGrouping intGrouping) {
        this.catGrouping = catGrouping;
        this.intGrouping = intGrouping;
        this.key = key;
        sorted = new TreeSet<TransactionInfo>(new TransactionInfoComparator());
        if (info != null) {
            if (catGrouping.contains(CategoryGrouping.Category.CONTEXT)) {
                context = info.getContext();
            }
            if (catGrouping.contains(CategoryGrouping.Category.INTERFACE)) {
                interfaceName = info.getInterfaceName();
            }
            if (catGrouping.contains(CategoryGrouping.Category.METHOD)) {
                methodName = info.getMethodName();
            }
            if (catGrouping.contains(CategoryGrouping.Category.COMPLETION)) {
                completion = info.getCompletionType();
            }
            if (catGrouping.contains(CategoryGrouping.Category.DIRECTION)) {
                direction = info.getDirection();
            }
            if (catGrouping.contains(CategoryGrouping.Category.REMOTEHOST)) {
                remoteHost = info.getRemoteHost();
            }
            if (catGrouping.contains(CategoryGrouping.Category.REMOTEPORT)) {
                remotePort = info.getRemotePort();
            }
        }
        register();
    }

    /**
     * Module keys are "Groupings", the category grouping with commas turned into '-', then the
     * structure key split at commas. For key "ctx,*" the parts "ctx" and "all" are added; for key
     * "*" there is a single part, so "all" and the interval "all" are added instead.
     */
    private void register() {
          String structureKey = structureKey();
              List<String> moduleKeys = new ArrayList<String>();
              moduleKeys.add("Groupings");
              moduleKeys.add(catGrouping.toString().replace(',','-'));
              String category = structureKey;
              String interval = "all";
            String[] parts = structureKey.split(String.valueOf(','));
            if (parts != null && parts.length > 1) {
                for (int i = 0; i < parts.length; i++) {
                    moduleKeys.add(parts[i]);
                }
              } else {
                  moduleKeys.add(category);
                  moduleKeys.add(interval);
              }
    
            // The object name from ArtesCallStatistic is expanded with the module keys in the
            // order built above.
            String objectName = ManagementTools.expandObjectName(ArtesCallStatistic.getObjectName(), moduleKeys.toArray(new String[moduleKeys.size()]));

        try {
            final Object name = ImonReflectionHelper.createObjectName(objectName);
            // An already registered name is kept as is and this item is not registered, so its
            // beanName stays null. Any failure is only logged, and unregister then logs again.
            if (!ImonReflectionHelper.isRegistered(name)) {
                ImonReflectionHelper.registerMBean(this, name);
                beanName = name;
            }
        } catch (Throwable t) {
             LogHandler.log("PERF", LogLevel.ERROR, "MBean register problem: ", t);
        }
    }
    
    /**
     * Copies the key and writes "all" in place of each '*', so "*,GET" becomes "all,GET".
     */
    private String structureKey () {
        StringBuilder result = new StringBuilder();
        for (int p = 0; p < key.length(); p ++) {
            if (key.charAt(p) == '*') {
                result.append("all");
            } else {
                result.append(key.charAt(p));
            }
        }
        return result.toString();
    }
    
    /**
     * Any Throwable is only logged and not rethrown, so callers always continue.
     */
    public void unregister() {
        try {
            ImonReflectionHelper.unregisterMBean(beanName);
        } catch (Throwable th) {
            LogHandler.log("PERF", LogLevel.ERROR, "MBean unregister problem: ", th);
        }
    }
    
    public CategoryGrouping getCatGrouping() {
        return catGrouping;
    }
    
    public IntervalGrouping getIntGrouping() {
        return intGrouping;
    }
    
    public String getKey() {
        return key;
    }

    public String getContext() {
        return context;
    }

    public String getInterface() {
        return interfaceName;
    }

    public String getMethod() {
        return methodName;
    }

    /**
     * Lowercased enum constant name, or an empty string when completion was not grouped or the
     * transaction gave null.
     */
    public String getCompletion() {
        String result = "";
        if (completion != null) {
            result = completion.name().toLowerCase();
        }
        return result;
    }

    /**
     * Same rule as getCompletion, applied to direction.
     */
    public String getDirection() {
        String result = "";
        if( direction != null ) {
            result = direction.name().toLowerCase();
        }
        return result;
    }

    public String getRemoteHost() {
        return remoteHost;
    }

    public int getRemotePort() {
        return remotePort;
    }

    public long getNrOfCalls() {
        return nrOfCalls;
    }

    public long getNrOfReceivedBytes() {
        return totalReceivedBytes;
    }

    public long getNrOfSentBytes() {
        return totalSentBytes;
    }

    public long getTotalDuration() {
        return totalDuration;
    }

    /**
     * The stored total divided by 1,000,000 with truncation, so a stored 2,500,000 gives 2.
     */
    public long getTotalCpuTime() {
        return totalCpuTime / 1000000L;
    }
    
    /**
     * With a positive interval, this is the shortest call still in the window, or 0 when the
     * window is empty. Otherwise it is the running minimum over all calls, which stays
     * Long.MAX_VALUE until the first call.
     */
    public long getMinDuration() {
        long result = 0;
        synchronized (infos) {
            if( intGrouping != null && intGrouping.getInterval() > 0 ) {
                if( sorted != null && sorted.size() > 0 ) {
                    TransactionInfo first = sorted.first();
                    if( first != null ) {
                        result = first.getDuration();
                    }
                }
            } else {
                result = minDuration;
            }
        }
        return result;
    }

    /**
     * Works like getMinDuration but uses the longest call; without an interval, the running
     * maximum starts at 0.
     */
    public long getMaxDuration() {
        long result = 0;
        synchronized (infos) {
            if( intGrouping != null && intGrouping.getInterval() > 0 ) {
                if( sorted != null && sorted.size() > 0 ) {
                    TransactionInfo last = sorted.last();
                    if( last != null ) {
                        result = last.getDuration();
                    }
                }
            } else {
                result = maxDuration;
            }
        }
        return result;
    }

    /**
     * Count and total are read under the same lock, so both come from one state; with no calls the
     * result is 0. Example: a total of 300 over 4 calls gives 75.0.
     */
    public double getAvgDuration() {
        synchronized (infos) {
            double actNrOfCalls = getNrOfCalls();
            double actTotalDuration = totalDuration;
            return actNrOfCalls == 0 ? 0 : actTotalDuration / actNrOfCalls;
        }
    }

    public double getAvgRemoteWaitingTime() {
        synchronized (infos) {
            double actNrOfCalls = getNrOfCalls(); 
            double actTotalRemoteWaitingTime = totalRemoteWaitingTime;
            return actNrOfCalls == 0 ? 0 : actTotalRemoteWaitingTime / actNrOfCalls;
        }
    }

    public double getAvgReadTime() {
        synchronized (infos) {
            double actNrOfCalls = getNrOfCalls();
            double actTotalReadTime = totalReadTime;
            return actNrOfCalls == 0 ? 0 : actTotalReadTime / actNrOfCalls;
        }
    }

    public double getAvgWriteTime() {
        synchronized (infos) {
            double actNrOfCalls = getNrOfCalls();
            double actTotalWriteTime = totalWriteTime;
            return actNrOfCalls == 0 ? 0 : actTotalWriteTime / actNrOfCalls;
        }
    }

    /**
     * Uses the already truncated getTotalCpuTime, so a stored total of 2,500,000 over 2 calls
     * gives 2 / 2 = 1.0.
     */
    public double getAvgCpuTime() {
        synchronized (infos) {
            double actNrOfCalls = getNrOfCalls();
            double actTotalCpuTime = getTotalCpuTime();
            return actNrOfCalls == 0 ? 0 : actTotalCpuTime / actNrOfCalls;
        }
    }

    /**
     * info must be non-null and intGrouping set. With a positive interval, cleanItem runs first
     * with the new call's request start, so expired calls leave the totals before this one is
     * added; then the call goes into both collections. Otherwise only the running min and max
     * change.
     */
    public void addTransaction(TransactionInfo info) {
        synchronized (infos) {
        if( intGrouping.getInterval() > 0 ) {
            synchronized (infos) {
                cleanItem(info.getRequestStart());
                infos.add(info);
                sorted.add(info);
                // Paired with removeReference in cleanItem when the call leaves the window.
                info.addReference();
            }
        } else {
            if( info.getDuration() < minDuration ) {
                minDuration = info.getDuration();
            }
            if( info.getDuration() > maxDuration ) {
                maxDuration = info.getDuration();
            }
        }
        // These totals are updated under the same lock in both modes.
        nrOfCalls++;
        totalReceivedBytes += info.getReceivedBytes();
        totalSentBytes += info.getSentBytes();
        totalDuration += info.getDuration();
        totalCpuTime += info.getCpuTime();
        totalRemoteWaitingTime += info.getRemoteWaitTime();
        totalReadTime += info.getReadDuration();
        totalWriteTime += info.getWriteDuration();        
        }
    }
    
    /**
     * Evicts calls whose request start plus interval times 1000 is below timestamp, removes them
     * from both collections and subtracts them from every total. Example: with interval 60 and
     * timestamp 62,000, a call started at 1,000 reaches 61,000 and is evicted; one started at
     * 2,000 reaches 62,000 and stays, because the test is strict.
     */
    protected void cleanItem(long timestamp) {
        synchronized (infos) {
            if( intGrouping.getInterval() == 0 ) {
                return;
            }
            // Stops at the first call still inside the window, so a later entry with an earlier
            // start is kept until the entries before it are evicted.
            while (infos.size() > 0) {
                TransactionInfo oldest = infos.get(0);
                if ((oldest.getRequestStart() + intGrouping.getInterval() * 1000) < timestamp) {
                    infos.remove(oldest);
                    sorted.remove(oldest);
                    oldest.removeReference();
                    nrOfCalls--;
                    totalReceivedBytes -= oldest.getReceivedBytes();
                    totalSentBytes -= oldest.getSentBytes();
                    totalDuration -= oldest.getDuration();
                    totalCpuTime -= oldest.getCpuTime();
                    totalRemoteWaitingTime -= oldest.getRemoteWaitTime();
                    totalReadTime -= oldest.getReadDuration();
                    totalWriteTime -= oldest.getWriteDuration();
                } else {
                    break;
                }
            }
        }
    }
    
    /**
     * Orders by duration, then request start, then hash code, so calls of equal duration still get
     * separate entries; only calls equal on all three compare as 0 and count as one entry in the
     * set.
     */
    private static class TransactionInfoComparator implements Comparator<TransactionInfo> {
        @Override
        public int compare(TransactionInfo o1, TransactionInfo o2) {
            int result = 0;
            if( o1.getDuration() < o2.getDuration() ) {
                result = -1;
            } else if( o1.getDuration() > o2.getDuration() ) {
                result = 1; 
            } else if( o1.getRequestStart() < o2.getRequestStart() ) {
                result = -1;
            } else if( o1.getRequestStart() > o2.getRequestStart() ) {
                result = 1; 
            } else if( o1.hashCode() < o2.hashCode() ) {
                result = -1;
            } else if( o1.hashCode() > o2.hashCode() ) {
                result = 1; 
            }
            return result;
        }
    }
}
