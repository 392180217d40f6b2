/*
 * Declares the JMX attributes and operation that AbstractLocator exposes; each MBeanDescriptor
 * gives a description and, where set, units, a metric type, or remoteBean = false for shutdown.
 */
package com.peldato.artes.ihap;

import com.peldato.util.annotation.MBeanDescriptor;

public interface AbstractLocatorMBean {

    @MBeanDescriptor(description = "is locator initialized", units = "boolean")
    boolean isInitialized();

    @MBeanDescriptor(description = "is shutdown in progress for locator", units = "boolean")
    boolean isShutdownInProgress();

    @MBeanDescriptor(description = "name of cluster the locator is connected to")
    String getClusterName();

    @MBeanDescriptor(description = "type of application")
    String getAppType();

    @MBeanDescriptor(description = "id of application")
    String getAppId();

    @MBeanDescriptor(description = "number of nodes", units = "count", metricType = "counter")
    int getNrOfNodes();

    @MBeanDescriptor(description = "shutdown locator", remoteBean = false)
    void shutdown();

}
