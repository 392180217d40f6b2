/*
 * Exposes a logging factory over JMX. It reports the provider name and builds ObjectName strings
 * for every logger and named handler under one prefix path. preInit reads that prefix from
 * properties, or falls back to the default, and stores it in a static field that all instances and
 * getMbObjectPath share. preInit should therefore run before postInit registers this bean, so the
 * registered name uses the configured prefix. Registration and removal swallow every exception, so
 * any failure simply leaves no MBean.
 */
package com.peldato.util.logging;

import java.lang.management.ManagementFactory;
import java.util.ArrayList;
import java.util.Properties;
import java.util.SortedMap;

import javax.management.MBeanServer;
import javax.management.ObjectName;

/**
 * Management of a <code>LoggerFactory</code> instance that provides
 * reconfiguration at run-time. All public methods are JMX compliant only.
 */
public class LoggerFactoryMgnt implements LoggerFactoryMgntMBean {
   
   /**
    * Prefix used whenever the properties passed to preInit lack the JMX path key, and the initial
    * value before preInit runs.
    */
   public static final String DEFAULT_CLIENT_PREFIX_PATH = "com.peldato.management:type=Process";
   /**
    * Key that preInit looks up; it is not final, so reassigning it changes which property later
    * preInit calls read.
    */
   public static  String JMX_PATH_PROP =  "itac.logging.jmxpath";
   private static final String MB_OBJECT_PATH = "module0=Logging";
   /**
    * Static and shared by every instance; each preInit call overwrites it, so the last call
    * decides the names that all instances build afterwards.
    */
   protected static String mbObjectNamePrefixPath = DEFAULT_CLIENT_PREFIX_PATH;

   private final LoggerFactory loggerFactory;
   /**
    * The constructor stores the caller's map reference, so loggers added to it later show up in
    * getLoggerObjectNames; sorted keys give sorted name arrays.
    */
   private final SortedMap<String, Logger> loggers;
   /**
    * Also stored by reference; getLogHandlerObjectNames synchronizes on this map object while
    * reading its keys.
    */
   private final SortedMap<String, LogNamedHandler> namedHandlers;
   private MBeanServer mbs = ManagementFactory.getPlatformMBeanServer();


   /**
    * Creates a manager for the given <code>LoggerFactory</code> instance.
    * @param loggerFactory the factory to manage.
    * @param loggers the list of all loggers.
    * @param namedHandlers the list of all named handlers.
    */
   public LoggerFactoryMgnt(final LoggerFactory loggerFactory,
                            SortedMap<String, Logger> loggers,
                            SortedMap<String, LogNamedHandler> namedHandlers)
   {
      this.loggerFactory = loggerFactory;
      this.loggers = loggers;
      this.namedHandlers = namedHandlers;
   }


   /**
    * Static method to get the MBean object name path for the factory.
    * The path is concatenated from a defined <code>Properties</code>
    * or a default path prefix and a module path ("module0=Logging").
    * The property must be defined with the name
    * <code>itac.logging.jmxpath</code>
    * @return the MBean object name for the factory.
    */
   public static String getMbObjectPath()
   {
      // With the default prefix this yields "com.peldato.management:type=Process,module0=Logging".
      StringBuilder sb = new StringBuilder(
                                           mbObjectNamePrefixPath).append(",").append(MB_OBJECT_PATH);
      return sb.toString();
   }



   /**
    * {@inheritDoc}
    */
   public String getLogProvider()
   {
      return loggerFactory.getLogProvider().getProvider();
   }


   /**
    * {@inheritDoc}
    */
   public String[] getLoggerObjectNames()
   {
      ArrayList<String> result = new ArrayList<String>();
      StringBuilder sb;
      // For a logger named ITAC this adds "...,module0=Logging,module1=Logger,module2=ITAC", the
      // same suffix layout LoggerMgnt uses when it registers a logger.
      for (String loggerName : loggers.keySet())
      {
         sb = new StringBuilder(getMbObjectPath());
         sb.append(",module1=Logger,module2=");
         sb.append(loggerName);
         result.add(sb.toString());
      }
      return result.toArray(new String[result.size()]);
   }


   /**
    * {@inheritDoc}
    */
   public String[] getLogHandlerObjectNames()
   {
      // Lock the catalog to prevent concurrent changes
      ArrayList<String> result =  new ArrayList<String>();
      // Holding the map's monitor keeps the key iteration consistent only against writers that
      // also synchronize on this same map.
      synchronized (namedHandlers)
      {

         StringBuilder sb;
         for (String namedHandler : namedHandlers.keySet())
         {
            sb = new StringBuilder(getMbObjectPath());
            sb.append(",module1=LogHandler,module2=");
            sb.append(namedHandler);
            result.add(sb.toString());
         }
      }
      return result.toArray(new String[result.size()]);
   }


   /**
    * Registers the created factory as management object.
    * JMX compliant only.
    */
   protected void registerMBean()
   {
      try
      {
         ObjectName objectName = new ObjectName(getMbObjectPath());
         // Checking first makes repeated calls no-ops instead of raising
         // InstanceAlreadyExistsException.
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
    * Removes the factory as management object.
    * This method has no effect if the factory is not registered.
    * It can be called several times (is idempotent).
    * JMX compliant only.
    */
   protected void unregisterMBean()
   {
      try
      {
         ObjectName objectName = new ObjectName(getMbObjectPath());
         // There is no registration check here; an unregistered name throws
         // InstanceNotFoundException, which the catch below absorbs, so the method stays
         // idempotent.
         mbs.unregisterMBean(objectName);
      }
      catch (Exception e)
      {
         // Ignore - in this case no MBean
      }
   }


   protected void preInit(Properties props)
   {
      // props must not be null; a missing key returns null and triggers the default below.
      mbObjectNamePrefixPath = props.getProperty(JMX_PATH_PROP);
      if(mbObjectNamePrefixPath == null)
      {
         mbObjectNamePrefixPath = DEFAULT_CLIENT_PREFIX_PATH;
      }
   }


   protected void postInit()
   {
      // Registers under the name derived from the prefix most recently set by preInit.
      registerMBean();
   }
}
