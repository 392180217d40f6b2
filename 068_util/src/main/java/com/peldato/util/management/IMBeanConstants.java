package com.peldato.util.management;

/**
 * Constants used for MBeans.
 */
public interface IMBeanConstants {
  /**
   * MBean domain name
   */
  public static final String MBEAN_DOMAIN = "com.peldato.management";

  /**
   * Type Value for Host MBeans
   */
  public static final String MBEAN_HOST_TYPE = "Host";

  /**
   * Type Value for Process MBeans
   */
  public static final String MBEAN_PROCESS_TYPE = "Process";

  /**
   * Type key of the object name
   */
  public static final String MBEAN_TYPE_KEY = "type";

  /**
   * Module key of the object name
   */
  public static final String MBEAN_MODULE_KEY = "module";

  /**
   * Artes specific MBean/module description
   */
  public static final String MBEAN_MODULE_ARTES = "Artes";

  /**
   * Description of the Statistics
   */
  public static final String MBEAN_MODULE_STATISTICS = "CallStatistics";

  /**
   * Description of the Statistic Groupings
   */
  public static final String MBEAN_MODULE_STATISTICS_GROUPING = "Groupings";

  /**
   * Description of the monitoring agent
   */
  public static final String MBEAN_MODULE_AGENT = "MonitoringAgent";

}
