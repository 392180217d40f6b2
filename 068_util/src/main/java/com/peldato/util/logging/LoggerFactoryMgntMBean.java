/*
 * JMX view of the logging factory. The three read-only attributes give the provider name and the
 * ObjectName strings of every logger and log handler, so a client can look each one up.
 */
package com.peldato.util.logging;

import com.peldato.util.annotation.MBeanDescriptor;

/**
 * Definition of the JMX MBean attributes
 */
@MBeanDescriptor(description = "LoggerFactory status",
                 remoteBean = true)
public interface LoggerFactoryMgntMBean
{
   
   @MBeanDescriptor(description = "Current logging provider (jdk or log4j)")
   public  String getLogProvider();
   
   
   @MBeanDescriptor(description = "ObjectNames of all known iTAC loggers")
   public String[] getLoggerObjectNames();
   
   
   @MBeanDescriptor(description = "ObjectNames of all known iTAC LogHandlers")
   public String[] getLogHandlerObjectNames();
}
