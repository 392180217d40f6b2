/*
 * JMX contract for one logger. It offers read-only attributes for the logger's name, level,
 * handlers, parent and parent-handler flag, plus operations that change them at run time.
 */
package com.peldato.util.logging;

import com.peldato.util.annotation.MBeanDescriptor;

/**
 * Definition of the JMX MBean attributes
 */
@MBeanDescriptor(description = "Logger status",
                 remoteBean = true)
public interface LoggerMgntMBean
{
   
   @MBeanDescriptor(description = "Name of the logger")
   public String getName();
   
   
   @MBeanDescriptor(description = "Level of the logger")
   public String getLevelName();
   
   
   @MBeanDescriptor(description = "List of NamedHandlers for this logger")
   public String[] getHandlerNames();
   
   
   @MBeanDescriptor(description = "The parent logger for this logger")
   public String getParentLogger();
   
   
   @MBeanDescriptor(description = "True, if handlers of parent logger should be used")
   public boolean isUseParentHandlers();
   
   
   /**
    * Under standard MBean naming, methods not starting with get, set or is become operations, so
    * the change methods are invoked rather than written as attributes.
    */
   public void changeLevelName(String levelName);
   
   
   public void changeUseParentHandlers(boolean useParentHandlerFlag);
   
   
   public void changeParentLogger(String parentLogger);
   
   
   public void changeHandlerNames(String handlers);
   
}
