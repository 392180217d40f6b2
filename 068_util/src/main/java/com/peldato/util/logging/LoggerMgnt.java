/*
 * Wraps one Logger as a JMX MBean. The getters and change methods pass straight through to the
 * wrapped logger, so this class keeps no level, handler or parent state of its own. registerMBean
 * and unregisterMBean build the same ObjectName: the factory's getMbObjectPath, then
 * ",module1=Logger,module2=", then the logger name. Both swallow failures. Unregistering finds the
 * bean only while the prefix and name still match the ones used at registration.
 */
package com.peldato.util.logging;

import java.lang.management.ManagementFactory;

import javax.management.MBeanServer;
import javax.management.ObjectName;

/**
 * Management of a <code>Logger</code> instance that provides
 * reconfiguration at run-time. All public methods are JMX compliant only.
 */
public class LoggerMgnt implements LoggerMgntMBean
{
   /**
    * Only used to obtain the object-name prefix when registering and unregistering.
    */
   private LoggerFactory loggerFactory;
   private final Logger logger;
   /**
    * Static, so all LoggerMgnt instances register with the one platform MBean server.
    */
   private static MBeanServer mbs = ManagementFactory.getPlatformMBeanServer();
   
   /**
    * Creates a management object for the Logger
    * @param loggerFactory the factory of the logger.
    * @param logger the logger to administrate
    */
   public LoggerMgnt(LoggerFactory loggerFactory, Logger logger)
   {
      this.loggerFactory = loggerFactory;
      this.logger = logger;
   }
   
   
   /**
    * {@inheritDoc}
    */
   public String getName()
   {
      return logger.getName();
   }
   
   
   /**
    * {@inheritDoc}
    */
   public String getLevelName()
   {
      return logger.getLevelName();
   }
   
   
   /**
    * {@inheritDoc}
    */
   public String[] getHandlerNames()
   {
      return logger.getHandlerNames();
   }
   
   
   /**
    * {@inheritDoc}
    */
   public String getParentLogger()
   {
      return logger.getParentLogger();
      
   }
   
   
   /**
    * {@inheritDoc}
    */
   public boolean isUseParentHandlers()
   {
      return logger.isUseParentHandlers();
   }
   
   
   /**
    * {@inheritDoc}
    */
   public void changeLevelName(String levelName)
   {
      logger.changeLevelName(levelName);
      
   }
   
   
   /**
    * {@inheritDoc}
    */
   public void changeUseParentHandlers(boolean useParentHandlerFlag)
   {
      logger.changeUseParentHandlers(useParentHandlerFlag);
   }
   
   
   /**
    * {@inheritDoc}
    */
   public void changeParentLogger(String parentLogger)
   {
      logger.changeParentLogger(parentLogger);
   }
   
   
   /**
    * {@inheritDoc}
    */
   public void changeHandlerNames(String handlers)
   {
      logger.changeHandlerNames(handlers);
   }
   
   
   /**
    * Registers the created logger as management object.
    * JMX compliant only.
    */
   protected void registerMBean()
   {
      try
      {
         // A logger name with characters that ObjectName values forbid unquoted, such as a comma,
         // '=' or ':', makes this constructor throw MalformedObjectNameException; the catch
         // swallows it and the logger stays unregistered.
         ObjectName objectName = new ObjectName(loggerFactory.getMbObjectPath() + ",module1=Logger,module2=" + getName());
         if (!mbs.isRegistered(objectName))
         {
            mbs.registerMBean(this, objectName);
         }
      }
      catch (Exception e)
      {
         // Ignore - in this case no MBean
      }
   }
   
   
   /**
    * Removes the logger as management object.
    * This method has no effect if the logger is not registered.
    * It can be called several times (is idempotent).
    * JMX compliant only.
    */
   protected void unregisterMBean()
   {
      try
      {
         ObjectName objectName = new ObjectName(loggerFactory.getMbObjectPath() + ",module1=Logger,module2=" + getName());
         // The existence check keeps repeated calls from reaching unregisterMBean with a missing
         // name.
         if (mbs.isRegistered(objectName))
         {
            mbs.unregisterMBean(objectName);
         }
      }
      catch (Exception e)
      {
         // Ignore - in this case no MBean
      }
   }
}
