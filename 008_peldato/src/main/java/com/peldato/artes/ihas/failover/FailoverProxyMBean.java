/*
 * Management interface exposing a service proxy's API name, lookup name and counts of running and
 * throttled calls, each getter carrying a description for monitoring tools.
 */
package com.peldato.artes.ihas.failover;

import com.peldato.util.annotation.MBeanDescriptor;

public interface FailoverProxyMBean {

    @MBeanDescriptor(description = "simple name of service api")
    public String getName();
    
    @MBeanDescriptor(description = "lookup name of service")
    public String getServiceName();
    
    @MBeanDescriptor(description = "number of actual running calls at this service", units = "count", metricType = "counter")
    public int getNrOfRunningCalls();

    /**
     * Counts threads waiting for the parallel-call limit; stays zero while no positive throttle
     * limit is configured.
     */
    @MBeanDescriptor(description = "number of actual throttled calls at this service", units = "count", metricType = "counter")
    public int getNrOfThrottledCalls();
}
