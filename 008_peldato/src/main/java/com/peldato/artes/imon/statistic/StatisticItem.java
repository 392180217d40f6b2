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
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.SortedSet;
import java.util.TreeSet;

/**
 * Statistic item collecting transaction values for one grouping key, registered as an MBean.
 */
public class StatisticItem implements StatisticItemMBean {

    private CategoryGrouping catGrouping;
    private IntervalGrouping intGrouping;
    private String key = "";

    private long nrOfCalls;
    private long totalSentBytes;
    private long totalReceivedBytes;
    private long totalDuration;
    private long totalCpuTime;
    private long minDuration = Long.MAX_VALUE;
    private long maxDuration;
    private long totalRemoteWaitingTime;
    private long totalReadTime;
    private long totalWriteTime;

    private transient String statisticObjectName;
    private transient String context = "";
    private transient String interfaceName = "";
    private transient String methodName = "";
    private transient CompletionType completion;
    private transient Direction direction;
    private transient String remoteHost = "";
    private transient int remotePort;
    private final transient List<TransactionInfo> infos = new ArrayList<TransactionInfo>();
    private transient SortedSet<TransactionInfo> sorted;
    private transient Object beanName;

    /**
     * Creates the statistic item.
     * 
     * @param key
     *            the key
     * @param info
     *            the info
     * @param catGrouping
     *            the cat grouping
     * @param intGrouping
     *            the int grouping
     * @param statisticObjectName
     *            the statistic object name
     */
    StatisticItem(String key, TransactionInfo info, CategoryGrouping catGrouping, IntervalGrouping intGrouping,
            String statisticObjectName) {
        this.catGrouping = catGrouping;
        this.intGrouping = intGrouping;
        this.statisticObjectName = statisticObjectName;

        this.key = key;

        // create a sorted set to be able to find min and max values by declaring a new Comparator and pass it to the
        // TreeSet
        this.sorted = new TreeSet<TransactionInfo>(new TransactionInfoComparator());

        // Only the categories named in the grouping are copied from the first info; the others
        // keep their defaults, which are empty strings, null for completion and direction, and 0
        // for the port.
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

        // Registration comes last so that the descriptive fields and the sorted set are in place
        // before the bean becomes visible.
        register();
    }

    /**
     * Register.
     */
    private void register() {
        final String category = structureKey();

        final List<String> moduleKeys = new ArrayList<String>();
        moduleKeys.add("Groupings");
        moduleKeys.add(catGrouping.toString().replace(',', '-'));

        String interval = "all";
        final String structurededKey = category;

        // A key with several comma-separated parts adds each part as its own name level after the
        // grouping name. A key with no comma gets the key and a fixed "all" level instead.
        // Example: key "a,*" gives Groupings, the grouping with commas turned into dashes, then
        // "a" and "all".
        final String[] parts = structurededKey.split(String.valueOf(','));

        if (parts != null && parts.length > 1) {
            moduleKeys.addAll(Arrays.asList(parts));
        } else {
            moduleKeys.add(category);
            moduleKeys.add(interval);
        }

        // With no object name template the item is never registered and beanName stays null.
        if (statisticObjectName != null) {

            final String objectName = ManagementTools.expandObjectName(statisticObjectName, moduleKeys
                    .toArray(new String[moduleKeys.size()]));

            try {

                final Object name = ImonReflectionHelper.createObjectName(objectName);

                // Registration is skipped when the name is already taken, so a second item with
                // the same key stays unregistered while the first one remains visible.
                if (!ImonReflectionHelper.isRegistered(name)) {
                    ImonReflectionHelper.registerMBean(this, name);
                    beanName = name;
                }
            }
            catch (final Throwable t) {

                LogHandler.log("PERF", LogLevel.ERROR, "MBean register problem: ", t);
            }
        }
    }

    /**
     * Event key may contain asteriks - replacing with "all".
     * 
     * @return return the key for registry
     */
    private String structureKey() {

        final StringBuilder result = new StringBuilder();

        // Each asterisk is replaced by "all", so "*" becomes "all" and "a*b" becomes "aallb".
        for (int p = 0; p < key.length(); p++) {

            if (key.charAt(p) == '*') {
                result.append("all");
            } else {
                result.append(key.charAt(p));
            }
        }

        return result.toString();
    }

    /**
     * Unregister.
     */
    public void unregister() {

        // Failures here are only logged, so unregistering an item that was never registered does
        // not throw to the caller.
        try {
            ImonReflectionHelper.unregisterMBean(beanName);
        }
        // catch any problems
        catch (final Throwable th) {

            LogHandler.log("PERF", LogLevel.ERROR, "MBean unregister problem: ", th);
        }

    }

    /**
     * Gets the cat grouping.
     * 
     * @return the cat grouping
     */
    public CategoryGrouping getCatGrouping() {
        return catGrouping;
    }

    /**
     * Gets the int grouping.
     * 
     * @return the int grouping
     */
    public IntervalGrouping getIntGrouping() {
        return intGrouping;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.peldato.artes.imon.statistic.StatisticItemMBean#getKey()
     */
    @Override
    public String getKey() {
        return key;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.peldato.artes.imon.statistic.StatisticItemMBean#getContext()
     */
    @Override
    public String getContext() {
        return context;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.peldato.artes.imon.statistic.StatisticItemMBean#getInterface()
     */
    @Override
    public String getInterface() {
        return interfaceName;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.peldato.artes.imon.statistic.StatisticItemMBean#getMethod()
     */
    @Override
    public String getMethod() {
        return methodName;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.peldato.artes.imon.statistic.StatisticItemMBean#getCompletion()
     */
    @Override
    public String getCompletion() {
        // Completion and direction are reported in lower case, and as an empty string when their
        // category is not part of the grouping.
        String result = "";
        if (completion != null) {
            result = completion.name().toLowerCase();
        }

        return result;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.peldato.artes.imon.statistic.StatisticItemMBean#getDirection()
     */
    @Override
    public String getDirection() {
        String result = "";
        if (direction != null) {
            result = direction.name().toLowerCase();
        }

        return result;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.peldato.artes.imon.statistic.StatisticItemMBean#getRemoteHost()
     */
    @Override
    public String getRemoteHost() {
        return remoteHost;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.peldato.artes.imon.statistic.StatisticItemMBean#getRemotePort()
     */
    @Override
    public int getRemotePort() {
        return remotePort;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.peldato.artes.imon.statistic.StatisticItemMBean#getNrOfCalls()
     */
    @Override
    public long getNrOfCalls() {
        return nrOfCalls;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.peldato.artes.imon.statistic.StatisticItemMBean#getNrOfReceivedBytes()
     */
    @Override
    public long getNrOfReceivedBytes() {
        return totalReceivedBytes;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.peldato.artes.imon.statistic.StatisticItemMBean#getNrOfSentBytes()
     */
    @Override
    public long getNrOfSentBytes() {
        return totalSentBytes;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.peldato.artes.imon.statistic.StatisticItemMBean#getTotalDuration()
     */
    @Override
    public long getTotalDuration() {
        return totalDuration;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.peldato.artes.imon.statistic.StatisticItemMBean#getTotalCpuTime()
     */
    @Override
    public long getTotalCpuTime() {
        // The CPU total is held in nanoseconds and reported in milliseconds; for example 2,500,000
        // ns gives 2. The integer division drops the remainder, so getAvgCpuTime averages the
        // already truncated milliseconds.
        return totalCpuTime / (1000 * 1000);
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.peldato.artes.imon.statistic.StatisticItemMBean#getMinDuration()
     */
    @Override
    public long getMinDuration() {
        long result = 0;

        synchronized (infos) {

            // if an interval is defined find the shortest duration inside the timeinterval
            if (intGrouping != null && intGrouping.getInterval() > 0) {
                // min and max values can be fetched from the treeset,
                if (sorted != null && sorted.size() > 0) {
                    final TransactionInfo first = sorted.first();

                    if (first != null) {
                        result = first.getDuration();
                    }
                }
            }
            // otherwise use the total value
            else {
                // Without an interval and before any call this still returns Long.MAX_VALUE, the
                // starting value of minDuration.
                result = minDuration;
            }
        }
        return result;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.peldato.artes.imon.statistic.StatisticItemMBean#getMaxDuration()
     */
    @Override
    public long getMaxDuration() {

        long result = 0;

        synchronized (infos) {
            // if an interval is defined find the longest duration inside the timeinterval
            if (intGrouping != null && intGrouping.getInterval() > 0) {
                // min and max values can be fetched from the treeset,
                if (sorted != null && sorted.size() > 0) {
                    final TransactionInfo last = sorted.last();

                    if (last != null) {
                        result = last.getDuration();
                    }
                }
            }
            // otherwise use the total value
            else {
                result = maxDuration;
            }
        }
        return result;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.peldato.artes.imon.statistic.StatisticItemMBean#getAvgDuration()
     */
    @Override
    public double getAvgDuration() {
        synchronized (infos) {
            double actNrOfCalls = getNrOfCalls();
            double actTotalDuration = totalDuration;
            // With no calls, including after every info has left the window, the average is 0 instead
            // of a division by zero.
            return actNrOfCalls == 0 ? 0 : actTotalDuration / actNrOfCalls;
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.peldato.artes.imon.statistic.StatisticItemMBean#getAvgRemoteWaitingTime()
     */
    @Override
    public double getAvgRemoteWaitingTime() {
        synchronized (infos) {
            double actNrOfCalls = getNrOfCalls();
            double actTotalRemoteWaitingTime = totalRemoteWaitingTime;
            return actNrOfCalls == 0 ? 0 : actTotalRemoteWaitingTime / actNrOfCalls;
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.peldato.artes.imon.statistic.StatisticItemMBean#getAvgReadTime()
     */
    @Override
    public double getAvgReadTime() {
        synchronized (infos) {
            double actNrOfCalls = getNrOfCalls();
            double actTotalReadTime = totalReadTime;
            return actNrOfCalls == 0 ? 0 : actTotalReadTime / actNrOfCalls;
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.peldato.artes.imon.statistic.StatisticItemMBean#getAvgWriteTime()
     */
    @Override
    public double getAvgWriteTime() {
        synchronized (infos) {
            double actNrOfCalls = getNrOfCalls();
            double actTotalWriteTime = totalWriteTime;
            return actNrOfCalls == 0 ? 0 : actTotalWriteTime / actNrOfCalls;
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.peldato.artes.imon.statistic.StatisticItemMBean#getAvgCpuTime()
     */
    @Override
    public double getAvgCpuTime() {
        synchronized (infos) {
            double actNrOfCalls = getNrOfCalls();
            double actTotalCpuTime = getTotalCpuTime();
            return actNrOfCalls == 0 ? 0 : actTotalCpuTime / actNrOfCalls;
        }
    }

    /**
     * Adds the transaction.
     * 
     * @param info
     *            the info
     */
    public void addTransaction(TransactionInfo info) {

        // All counters and both lists change under the infos lock, the same lock the min and max
        // getters take, so a reader never sees a half-applied add or eviction.
        synchronized (infos) {

            info.addToStatistic();

            // use infos only if an interval is defined - it is way too expensive to buffer all transactions in
            // consecutively input calls
            if (intGrouping.getInterval() > 0) {
                // cleanup infos to release those infos not matching atual timeintervall
                cleanItem(info.getRequestStart());
                infos.add(info);
                sorted.add(info);
                // The reference is released again in cleanItem when the info leaves the window.
                info.addReference();
            } else {
                if (info.getDuration() < minDuration) {
                    minDuration = info.getDuration();
                }
                if (info.getDuration() > maxDuration) {
                    maxDuration = info.getDuration();
                }
            }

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
     * adding a TransactionInfo - after each add operation the statistic item is checked to match the timeintervall.
     * Looking from front of the list cleanup until all obsolet infos are destroyed
     * 
     * @param nanoTime
     *            the nano time
     */
    public void cleanItem(long nanoTime) {

        synchronized (infos) {

            // Without an interval nothing is buffered, so there is nothing to evict and the totals
            // grow for the lifetime of the item.
            if (intGrouping.getInterval() == 0) {
                return;
            }

            // Infos are assumed to arrive in request start order, so eviction stops at the first
            // info still inside the window; an older info behind a younger one stays until
            // everything in front of it has expired.
            while (infos.size() > 0) {

                TransactionInfo oldest = infos.get(0);
                // The window length from the interval grouping is treated as seconds and converted
                // to nanoseconds, so it is compared with request start times in nanoseconds; for
                // example an interval of 60 keeps infos whose start lies within 60,000,000,000 ns
                // before nanoTime. An info exactly at the edge is kept.
                if (oldest.getRequestStart() + (intGrouping.getInterval() * 1000L * 1000000L) >= nanoTime) {
                    break;
                }

                // find and remove from orignial list
                infos.remove(oldest);
                // find and remove from sorted list
                sorted.remove(oldest);

                // Each evicted info gives back the reference taken in addTransaction, and its
                // values are subtracted so the totals and call count cover only the current
                // window.
                oldest.removeReference();

                nrOfCalls--;
                totalReceivedBytes -= oldest.getReceivedBytes();
                totalSentBytes -= oldest.getSentBytes();
                totalDuration -= oldest.getDuration();
                totalCpuTime -= oldest.getCpuTime();
                totalRemoteWaitingTime -= oldest.getRemoteWaitTime();
                totalReadTime -= oldest.getReadDuration();
                totalWriteTime -= oldest.getWriteDuration();
            }
        }
    }

    /**
     * The Class TransactionInfoComparator.
     */
    private static class TransactionInfoComparator implements Comparator<TransactionInfo> {

        /*
         * (non-Javadoc)
         * 
         * @see java.util.Comparator#compare(java.lang.Object, java.lang.Object)
         */
        @Override
        public int compare(TransactionInfo o1, TransactionInfo o2) {

            int result = 0;

            // Ordering is by duration first so first() and last() of the sorted set give the
            // shortest and longest call; request start and then hash code break ties, because a
            // TreeSet drops any element that compares equal to one it already holds. Two infos
            // with equal duration, start and hash code still collide, and only one is kept.
            if (o1.getDuration() < o2.getDuration()) {
                result = -1;
            } else if (o1.getDuration() > o2.getDuration()) {
                result = 1;
            } else if (o1.getRequestStart() < o2.getRequestStart()) {
                result = -1;
            } else if (o1.getRequestStart() > o2.getRequestStart()) {
                result = 1;
            } else if (o1.hashCode() < o2.hashCode()) {
                result = -1;
            } else if (o1.hashCode() > o2.hashCode()) {
                result = 1;
            }

            return result;
        }

    }
}
