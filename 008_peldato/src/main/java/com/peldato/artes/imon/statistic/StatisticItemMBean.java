package com.peldato.artes.imon.statistic;

import com.peldato.util.annotation.MBeanDescriptor;

/**
 * MBean interface of a statistic item.
 */
public interface StatisticItemMBean {

    /**
     * Returns the key for this statitistic item.
     * 
     * @return the key for this statitistic item
     */
    @MBeanDescriptor(description = "key for this statitistic item")
    String getKey();

    /**
     * Returns the context for this statitistic item.
     * 
     * @return the context for this statitistic item
     */
    @MBeanDescriptor(description = "context for this statitistic item")
    String getContext();

    /**
     * Returns the interface name for this statitistic item.
     * 
     * @return the interface for this statitistic item
     */
    @MBeanDescriptor(description = "interface name for this statitistic item")
    String getInterface();

    /**
     * Returns the method name for this statitistic item.
     * 
     * @return the method for this statitistic item
     */
    @MBeanDescriptor(description = "method name for this statitistic item")
    String getMethod();

    /**
     * Returns the completion state for this statitistic item.
     * 
     * @return the completion for this statitistic item
     */
    @MBeanDescriptor(description = "completion state for this statitistic item")
    String getCompletion();

    /**
     * Returns the calling direction for this statitistic item.
     * 
     * @return the direction for this statitistic item
     */
    @MBeanDescriptor(description = "calling direction for this statitistic item")
    String getDirection();

    /**
     * Returns the name of remote host for this statitistic item.
     * 
     * @return the remote host for this statitistic item
     */
    @MBeanDescriptor(description = "name of remote host for this statitistic item")
    String getRemoteHost();

    /**
     * Returns the port of remote host for this statitistic item.
     * 
     * @return the remote port for this statitistic item
     */
    @MBeanDescriptor(description = "port of remote host for this statitistic item")
    int getRemotePort();

    /**
     * Returns the number of calls for this statitistic item.
     * 
     * @return the nr of calls for this statitistic item
     */
    @MBeanDescriptor(description = "number of calls for this statitistic item", units = "count", metricType = "counter")
    long getNrOfCalls();

    /**
     * Returns the number of received byte for this statitistic item.
     * 
     * @return the nr of received bytes for this statitistic item
     */
    @MBeanDescriptor(description = "number of received byte for this statitistic item", units = "count", metricType = "counter")
    long getNrOfReceivedBytes();

    /**
     * Returns the number of sent bytes for this statitistic item.
     * 
     * @return the nr of sent bytes for this statitistic item
     */
    @MBeanDescriptor(description = "number of sent bytes for this statitistic item", units = "count", metricType = "counter")
    long getNrOfSentBytes();

    /**
     * Returns the calling duration for this method call.
     * 
     * @return the total duration for this statitistic item
     */
    @MBeanDescriptor(description = "calling duration for this method call", units = "milliseconds", metricType = "gauge")
    long getTotalDuration();

    /**
     * Returns the consumed cpu time for this statitistic item.
     * 
     * @return the total cpu time for this statitistic item
     */
    @MBeanDescriptor(description = "consumed cpu time for this statitistic item", units = "milliseconds", metricType = "gauge")
    long getTotalCpuTime();

    /**
     * Returns the minimum calling duration for this statitistic item.
     * 
     * @return the min duration for this statitistic item
     */
    @MBeanDescriptor(description = "minimum calling duration for this statitistic item", units = "milliseconds", metricType = "gauge")
    long getMinDuration();

    /**
     * Returns the maximum calling duration for this statitistic item.
     * 
     * @return the max duration for this statitistic item
     */
    @MBeanDescriptor(description = "maximum calling duration for this statitistic item", units = "milliseconds", metricType = "gauge")
    long getMaxDuration();

    /**
     * Returns the average calling duration for this statitistic item.
     * 
     * @return the avg duration for this statitistic item
     */
    @MBeanDescriptor(description = "average calling duration for this statitistic item", units = "milliseconds", metricType = "gauge")
    double getAvgDuration();

    /**
     * Returns the average remote waiting time for this statitistic item.
     * 
     * @return the avg remote waiting time for this statitistic item
     */
    @MBeanDescriptor(description = "average remote waiting time for this statitistic item", units = "milliseconds", metricType = "gauge")
    double getAvgRemoteWaitingTime();

    /**
     * Returns the average read time for this statitistic item.
     * 
     * @return the avg read time for this statitistic item
     */
    @MBeanDescriptor(description = "average read time for this statitistic item", units = "milliseconds", metricType = "gauge")
    double getAvgReadTime();

    /**
     * Returns the average write time for this statitistic item.
     * 
     * @return the avg write time for this statitistic item
     */
    @MBeanDescriptor(description = "average write time for this statitistic item", units = "milliseconds", metricType = "gauge")
    double getAvgWriteTime();

    /**
     * Returns the average cpu time for this statitistic item.
     * 
     * @return the avg cpu time for this statitistic item
     */
    @MBeanDescriptor(description = "average cpu time for this statitistic item", units = "milliseconds", metricType = "gauge")
    double getAvgCpuTime();
}
