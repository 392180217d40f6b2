/*
 * Declares the attributes and the one operation the locator exposes as a management bean; each
 * MBeanDescriptor gives a description and, where set, units and a metric type.
 */
package com.peldato.artes.ihap;

import com.peldato.util.annotation.MBeanDescriptor;

public abstract interface AbstractLocatorMBean {
  @MBeanDescriptor(description="is locator initialized", units="boolean")
  public abstract boolean isInitialized();
  
  @MBeanDescriptor(description="is shutdown in progress for locator", units="boolean")
  public abstract boolean isShutdownInProgress();
  
  @MBeanDescriptor(description="name of cluster the locator is connected to")
  public abstract String getClusterName();
  
  @MBeanDescriptor(description="type of application")
  public abstract String getAppType();
  
  @MBeanDescriptor(description="id of application")
  public abstract String getAppId();
  
  /**
   * AbstractLocator returns the size of the nodes manager's cluster list here.
   */
  @MBeanDescriptor(description="number of nodes", units="count", metricType="counter")
  public abstract int getNrOfNodes();
  
  @MBeanDescriptor(description="maximum number of parallel calls per service", units="count", metricType="counter")
  public abstract int getThrottleLimit();
  
  /**
   * remoteBean=false is set only on this operation.
   */
  @MBeanDescriptor(description="shutdown locator", remoteBean=false)
  public abstract void shutdown();
}
