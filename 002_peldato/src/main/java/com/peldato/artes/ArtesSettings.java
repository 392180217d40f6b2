package com.peldato.artes;

import com.peldato.artes.ihap.AbstractLocator;
import com.peldato.artes.ihap.IManagementJob;
import com.peldato.artes.ihap.IhapLocator;
import com.peldato.artes.ihap.http.HttpConnectionMgr;
import com.peldato.artes.ihas.xml.ClusterSettingsFormat;
import com.peldato.util.Constants;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;
import com.peldato.util.platform.ItacIPUtils;
import com.peldato.util.system.SysParameter;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

/**
 * All state is static and filled lazily; values from init() are cached until resetProperties
 * clears the isInitialized flag.
 */
public class ArtesSettings {
  
  /**
   * IManagementJob that loads the IHAS server settings.
   */
  public static UpdateServerSettings UPDATE_SERVER_SETTINGS = new UpdateServerSettings();
  
  /** millisPerSecond */
  protected static long millisPerSecond = 1000;
  /** connectionTimeOut (in seconds) */
  protected static int connectionTimeOut = 0;
  /** Remember the on/off state of the failover functionality */
  protected static boolean failoverIsOn = true;
  /** Remember the on/off state of the service ping functionality */
  protected static boolean servicePingIsOn = false;
  /** Remember the on/off state of the loadbalancing functionality */
  protected static boolean loadBalancingIsOn = true;
  /** Remember whether JMX is available */  
  protected static boolean isJmxAvailable = false;
  /** Remember the on/off state of the monitoring functionality */
  protected static boolean monitoringIsOn = false;
  /** Turns on the debug mode of the monitor */
  protected static boolean monitoringDebugIsOn = false;
  /** Remember the on/off state of no-group support */
  protected static boolean noGroupAndNat = false;
  /** The application id */
  protected static String appId = null;
  /** The application type */
  protected static String appType = null;
  /** The pid */
  protected static long pid = -1;
  /** Defaultcluster nodes */
  protected static List<URL> defaultClusterNodes = null;
  /** Use static cluster node list */
  protected static boolean useStaticNodesList = false;
  /** Storage for the tmp directory */
  protected static File tempDir = null;
  /** Storage for the ITAC properties directory */
  protected static File propDir = null;
  /** Stores the properties from the <code>ihas.properties</code> file */
  protected static Properties fileProperties;
  /** Stores the properties from the server */
  protected static Properties serverSettings;
  /** Determine if the data was pre-initialized */
  protected static boolean isPreInitialized = false;
  /** Determine if the properties were initialized */
  protected static boolean isInitialized = false;
  /** XML formatter object */
  private static ClusterSettingsFormat XML_SETTNGS_FORMATTER = new ClusterSettingsFormat();
  
  /** Whether the cluster nodes use ipv6, null if not yet detected */
  protected static Boolean ipv6 = null;
  /** Use secure connection */
  protected static boolean secure = false;
  
  /** DNS check active */
  protected static boolean dnsCheck = true;
  
  /**
   * Init is called by the pre-initialized object to setup the environment.
   */
  private static void preInit() {
    
    // Runs only once per JVM; resetProperties does not clear this flag, so ihas.properties is
    // never reread.
    if (isPreInitialized) {
      return;
    }
    
    fileProperties = new Properties();
    String propertyFilePath = null;
    BufferedReader br = null;
    try {

      // The itac.tempdir key is hard-coded here rather than taken from ArtesPropertyNames.
      tempDir = new File(System.getProperty("itac.tempdir", Constants.DEFAULT_TEMPDIR));
      // get the properties directory
      propDir = new File(System.getProperty(ArtesPropertyNames.PROP_PROPDIR, ArtesConstants.DEFAULT_PROPDIR));
      File propertyFile = new File(propDir, ArtesConstants.IHAS_PROPERTIES_FILE_NAME);
      // Resolved before the existence check so that log messages show the absolute path in both
      // cases.
      propertyFilePath = propertyFile.getCanonicalPath();
      
      if (propertyFile.exists()) {
        LogHandler.log(ArtesConstants.ARTES_LOGGER, LogLevel.INFO, "Property file used: " + propertyFilePath);
        // Uses the platform default charset, not ISO-8859-1 as Properties.load would.
        br = new BufferedReader(new InputStreamReader(new FileInputStream(propertyFile)));
        String line = null;
        while ((line = br.readLine()) != null) {
          line = line.trim();
          if (line.length() == 0 || line.startsWith("#")) {
            continue;
          }
          // Limit of 2 keeps later '=' characters in the value: "a=b=c" gives key "a" and value
          // "b=c".
          String[] parts = line.split("=", 2);
          // A line without '=' is skipped silently.
          if (parts.length < 2) {
            continue;
          }
          parts[0] = parts[0].trim();
          parts[1] = parts[1].trim();
          fileProperties.setProperty(parts[0], parts[1]);
        }
      } else {
        LogHandler.log(ArtesConstants.ARTES_LOGGER, LogLevel.INFO, "Property file NOT found: " + propertyFilePath);
      }
    } catch (IOException ioe) {
      LogHandler.log(ArtesConstants.ARTES_LOGGER, LogLevel.ERROR, "Error load properties from file " + propertyFilePath, ioe);
    } finally {
      try {
        if (br != null) {
          br.close();
        }
      } catch (Throwable th) {}
    }
    
    // Both values are captured here once; resetProperties sets pid back to -1, and init() reloads
    // it.
    isJmxAvailable = ImonReflectionHelper.isJmxAvailable();
    pid = SysParameter.getPid();
    
    isPreInitialized = true;
  }

  protected ArtesSettings() {
  }

  /**
   * Basic initialization, which is called at the beginning of each method
   * call.
   */
  private static synchronized void init() {

    // init check
    if(isInitialized) {
      return;
    }
    
    // Must run before getProperty can consult the file properties; it is called under the init()
    // lock.
    preInit();
    if (pid == -1) {
      pid = SysParameter.getPid();
    }
    
    // Set before the getProperty calls below, because getProperty calls init() again. Without this
    // the recursion would never stop.
    isInitialized = true;
    
    // setting the millis per second
    try {
      // A missing key gives null, which makes parseLong throw, and the catch then supplies the
      // default.
      millisPerSecond = Long.parseLong(getProperty(ArtesPropertyNames.PROP_ARTES_MILLIS_PER_SECOND));
    } catch (Exception e) {
      millisPerSecond = 1000;
    }

    // setting the connection timeout
    try {
      connectionTimeOut = Integer.parseInt(getProperty(ArtesPropertyNames.PROP_ARTES_CONNECTION_TIMEOUT));
    } catch (Exception e) {
      connectionTimeOut = ArtesConstants.DEFAULT_ARTES_CONNECTION_TIMEOUT;
    }
    
    // setting the static/dynamic cluster node usage
    useStaticNodesList = Boolean.valueOf(getProperty(ArtesPropertyNames.PROP_ARTES_STATICCLUSTER, "false")).booleanValue();

    // setting the failover on/off
    failoverIsOn = Boolean.valueOf(getProperty(ArtesPropertyNames.PROP_ARTES_IHAS_FAILOVER, "true")).booleanValue();
    
    // setting the service ping on/off
    servicePingIsOn = Boolean.valueOf(getProperty(ArtesPropertyNames.PROP_ARTES_IHAS_SERVICE_PING, "false")).booleanValue();
    
    // setting the load balancing on/off
    loadBalancingIsOn = Boolean.valueOf(getProperty(ArtesPropertyNames.PROP_ARTES_IHAS_LOADBALANCING, "true")).booleanValue();
    
    // setting the no-group/no-NAT support on/off
    noGroupAndNat = Boolean.valueOf(getProperty(ArtesPropertyNames.PROP_ARTES_IHAS_NO_GROUP_NO_NAT, "false")).booleanValue();
    
    // set on/off state of monitoring
    monitoringIsOn = isJmxAvailable && Boolean.valueOf(getProperty(ArtesPropertyNames.PROP_ARTES_IMON_AGENT, "true")).booleanValue();

    // set on/off state of monitoring debug mode
    monitoringDebugIsOn = monitoringIsOn && Boolean.valueOf(getProperty(ArtesPropertyNames.PROP_ARTES_IMON_DEBUG, "false")).booleanValue();
    
  }

  /**
   * Resets all cached properties.
   */
  public static void resetProperties() {
    // Clears only the init cache and the detected values; fileProperties, serverSettings, appType
    // and ipv6 stay.
    isInitialized = false;
    pid = -1;
    appId = null;
    defaultClusterNodes = null;
  }
  
  
  /**
   * Returns the property from the system, the properties file or the server settings.
   * @param key
   * @return String - the property or null if the key was not found.
   */
  public static String getProperty(String key) {
    return getProperty(key,null);
  }

  /**
   * Returns the property from the system, the properties file or the server settings.
   * @param key
   * @param defaultValue
   * @return String - the property or the default value if the key was not found.
   */
  public static String getProperty(String key, String defaultValue) {
    // Lazy init on every lookup; after the first call it only takes the lock and returns.
    init();
    // 1) try to read from the System
    String result = System.getProperty(key);
    // 2) try to read from the file properties
    if(result == null && fileProperties != null) {
      result = fileProperties.getProperty(key);
    }
    // 3) try to read from the server
    if(result == null && serverSettings != null) {
      // Server settings rank below local sources, so system properties and the file always
      // override them.
      result = serverSettings.getProperty(key);
    }
    // 4) probe constant
    if(result == null) {
      result = defaultValue;
    }
    // 5) value may be null, if first 4 steps return null
    return result;    
  }
  
  /** returns the temp directory */
  public static File getTempDir() {
    // Stays null until the first call that triggers init().
    return tempDir;
  }
  
  /** returns the  properties directory */
  public static File getPropDir() {
    return propDir;
  }
  
  /** returns the millis per second */
  public static long getMillisPerSecond() {
    init();
    return millisPerSecond;
  }
  
  /** returns the connection timeout in seconds */
  public static int getConnectionTimeOut() {
    init();
    return connectionTimeOut;
  }
  
  /**
   * Test if failover is turned on.
   * @return boolean true if the Failover property was set to true. 
   */
  public static boolean isFailoverOn() {
    init();    
    return failoverIsOn;
  }
  
  /**
   * Test if service ping is turned on.
   * @return boolean true if the service ping property was set to true. 
   */
  public static boolean isServicePing() {
    init();    
    return servicePingIsOn;
  }
  
  /**
   * Test if loadbalancing is turned on.
   * @return boolean true if the loadbalancing property was set to true. The default value is true.
   */
  public static boolean isLoadBalancingOn() {
    init();
    return loadBalancingIsOn;
  }
  
  /**
   * Test if no-group/no-NAT is set.
   * @return boolean true if the no group and no NAT property was set to true. 
   */
  public static boolean isNoGroupAndNat() {
    init();    
    return noGroupAndNat;
  }
  
  /**
   * Test if the monitoring is turned on.
   * @return boolean true if JMX is available and the monitoring property is true. The property defaults to true.
   */
  public static boolean isMonitoringOn() {
    init();
    return monitoringIsOn;
  }
  
  /**
   * Test if the monitoring debug mode is turned on.
   * @return boolean true if monitoring is on and the monitoring debug property was set to true. The default is false.
   */
  public static boolean isMonitoringDebugOn() {
    init();
    return monitoringDebugIsOn;
  }
  
  /**
   * Returns the application id, which is always the property <code>itac.appid</code>.
   * @return String the application id.
   */
  public static String getAppId() { 
    detectAppId();
    return appId;
  }
  
  /**
   * Returns the application type as determined by the system parameters.
   * @return String the application type.
   */
  public static String getAppType() {
    detectAppType();
    return appType;
  }
  
  /**
   * Returns the execution PID.
   * @return long the pid.
   */
  public static long getPid() {
    // Returns -1 before init has run, including after resetProperties until init runs again.
    return pid;
  }

  /**
   * Returns the cluster IHAS server URL. This value initially is based on the property <code>itac.artes.clusternodes</code>. 
   * @return URL the context root of the IHAS server.
   */
  public static List<URL> getDefaultClusterNodeURLs() {
    detectDefaultClusterNodeUrls();
    return defaultClusterNodes;
  }
  
  /**
   * @return true if the application wants to use the static cluster node configuration
   */
  public static boolean useStatisNodesList() {
    init();
    return useStaticNodesList;
  }
  
  /**
   * The first successful detection is cached. Hosts that cannot be resolved or parsed are skipped.
   * If no host resolves, ipv6 stays null and is tried again on the next call.
   */
  private static void detectIpv6() {
    
    detectDefaultClusterNodeUrls();

    if(ipv6 != null) {
      return;
    }
    
    for(URL url : defaultClusterNodes) {
      try {
        boolean result = isUrlIpv6(url);
          if(ipv6 != null) {
            if(result != ipv6) {
              // Comparing every resolved node against the first guarantees one address family for
              // the whole cluster.
              throw new ArtesRuntimeException("The URL's must not mix ipv4 and ipv6!");
            }
          }
          ipv6 = result;
      } catch (UnknownHostException uhex) {
        // ignore exception, and continued
      } catch (MalformedURLException uhex) {
        // ignore exception, and continued
      }
    }
    
    // if there is no result, then we log an error
    if(ipv6 == null) {
      LogHandler.log(ArtesConstants.ARTES_LOGGER, LogLevel.ERROR, "None of the URL's are reachable or DNS not working!");
    }

  }
  
  public static boolean isIpv6() {
    
    detectIpv6();

    // An undetected family is reported as IPv4.
    return ipv6 == null ? false : ipv6;
  }
  
  public static boolean isSecure() {

    // Ensures the secure flag has been derived from the node URLs before it is read.
    detectDefaultClusterNodeUrls();

    return secure;
  }
  

  private static boolean isUrlIpv6(URL url) throws MalformedURLException, UnknownHostException {

    StringBuilder hostPart = new StringBuilder(url.getHost());
    // URL.getHost returns IPv6 literals in brackets, e.g. "[::1]"; those are stripped before the
    // literal check.
    if(hostPart.length() > 0 && hostPart.charAt(0)=='[' && hostPart.charAt(hostPart.length()-1)==']') {
      hostPart.deleteCharAt(0);
      hostPart.deleteCharAt(hostPart.length()-1);
    }
    
    if(ItacIPUtils.isIpAddressString(hostPart.toString())) {
      return ItacIPUtils.isIPv6Address(hostPart.toString());
    } 
    
    if(dnsCheck) {
      // A host name is resolved, which can block on DNS and throw UnknownHostException.
      return InetAddress.getByName(hostPart.toString()) instanceof Inet6Address;
    } else {
      // Unboxes the cached flag; while ipv6 is still null this throws NullPointerException.
      return ipv6;
    }
    
  }
  
  // detections
  
  /**
   * Detects the ApplicationId.
   */
  private static void detectAppId() {
    
    if(appId != null) {
      return;
    }
    
    try {
      // 1) appId is valid
      String value = ArtesSettings.getProperty("itac.appid");
      if(value==null) {
        throw new Exception("unset");
      } else if(value.length()==0 || value.indexOf(' ')>=0 || value.indexOf('.')>=0) {
        throw new Exception("empty or invalid characters");
      }
      appId = value;
    } catch (Exception e) {
      String msg = "Property 'itac.appid' is invalid (" + e.getMessage() + "). ARTES not usable!";
      // Not cached on failure, so every later getAppId call throws again until the property is
      // fixed.
      throw new ArtesRuntimeException(msg,e);
    }
  }
  
  /**
   * Detects the ApplicationType.
   */
  private static void detectAppType() {
    
    if(appType != null) {
      return;
    }    
    
    appType = SysParameter.getAppType();
    
  }
  
  /**
   * Detects defaults based on the itac.artes.clusternodes property.
   */
  private static void detectDefaultClusterNodeUrls() {
    
    // Caches the list; resetProperties clears it so that it is rebuilt.
    if(defaultClusterNodes != null) {
      return;
    }
    
    String value = ArtesSettings.getProperty(ArtesPropertyNames.PROP_ARTES_CLUSTERNODES);
    if(value==null) {
      throw new ArtesRuntimeException("Property '" + ArtesPropertyNames.PROP_ARTES_CLUSTERNODES + "' is not set.");
    } else if(value.length()==0 || value.indexOf(' ')>=0 || value.indexOf(';')>=0) {
      throw new ArtesRuntimeException("Property '" + ArtesPropertyNames.PROP_ARTES_CLUSTERNODES + "' is empty or contains invalid characters.");
    }
    String protocol = null;
    String context = null;
    // Built locally and cached only after every URL passes validation.
    List<URL> nodeList = new ArrayList<URL>();
    String[] nodes = value.split(",");
    for(String  node : nodes) {
      String trimNode = node.trim();
      if(trimNode.length()==0) {
        throw new ArtesRuntimeException("Property '" + ArtesPropertyNames.PROP_ARTES_CLUSTERNODES + "' contains an empty url.");
      }
      try {
        URL url = new URL(trimNode);
        if(protocol == null) {
          protocol = url.getProtocol();
        }
        // The protocol is taken from the first URL, so one check covers both the allowed schemes
        // and the check that all URLs use the same one.
        if(!(protocol.equals("http") || protocol.equals("https"))) {
          throw new ArtesRuntimeException("Property '" + ArtesPropertyNames.PROP_ARTES_CLUSTERNODES + "' only allows http or https as url protocol.");
        }
        if(!protocol.equals(url.getProtocol())) {
          throw new ArtesRuntimeException("Property '" + ArtesPropertyNames.PROP_ARTES_CLUSTERNODES + "' must define the same protocol for all url's.");
        }
        if(context == null) {
          context = url.getPath();
        }
        if(!context.equals(url.getPath())) {
          throw new ArtesRuntimeException("Property '" + ArtesPropertyNames.PROP_ARTES_CLUSTERNODES + "' must define the same context for all url's.");
        }
        nodeList.add(url);
      } catch (MalformedURLException mue) {
        throw new ArtesRuntimeException("Property '" + ArtesPropertyNames.PROP_ARTES_CLUSTERNODES + "' contained an malformed url.");
      }
    }
    
    // set secure flag
    secure = protocol.equals("https");
    defaultClusterNodes = nodeList;
    
  }

  /**
   * The management job to periodically update the server properties.
   */
  public static class UpdateServerSettings implements IManagementJob {

    @Override
    public void execute(IhapLocator locator) {

      Properties settings = null;
      
      // Assumes the locator is an AbstractLocator; any other implementation fails with
      // ClassCastException.
      List<URL> nodes = ((AbstractLocator)locator).getCurrentClusterNodeUrls();
      for(URL node : nodes) {
         
        // get the URL from the node
        String url = node.toString() + ArtesConstants.ARTES_SETTINGS_CONTEXT;
  
        // make the request
        try {
            // Uses the cached timeout without calling init(), so it is 0 until some settings
            // getter has run.
            settings = XML_SETTNGS_FORMATTER.parse(HttpConnectionMgr.getInstance().doGetRequest(url, connectionTimeOut));
        } catch (Throwable ae) {
          LogHandler.log(ArtesConstants.ARTES_LOGGER, LogLevel.WARN,"can't retrieve artes settings from url '" + url + "'.");
          continue;
        }

        // we stop when no exception was thrown
        break;
      }
      
      // set cached value, if something was written
      if(settings != null) {
        // Replaces the whole set, so keys absent from the new reply disappear. If every node
        // fails, the previous settings stay.
        ArtesSettings.serverSettings = settings;
      }
    }
    
  }
  
}
