/*
 * Collects ARTES configuration into static state shared by the whole process and answers lookups
 * for it. Values come, in falling priority, from JVM system properties, an ihas.properties file
 * read once by preInit, settings fetched from a cluster node by UpdateServerSettings, and a caller
 * default. Most getters first call init, which loads the file and caches several boolean switches
 * on the first call only, so later changes reach only getters that read getProperty each time.
 * Cluster node URLs, app id, app type, IPv6 use and the webstart codebase are each detected lazily
 * and cached in their own fields.
 */
package com.peldato.artes;

import static com.peldato.artes.ArtesPropertyNames.*;

import com.peldato.artes.ihap.AbstractLocator;
import com.peldato.artes.ihap.IManagementJob;
import com.peldato.artes.ihap.IhapLocator;
import com.peldato.artes.ihap.LocatorFactory;
import com.peldato.artes.ihap.http.HttpConnectionMgr;
import com.peldato.artes.ihas.xml.ClusterSettingsFormat;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;
import com.peldato.util.platform.ItacIPUtils;
import com.peldato.util.system.ConfigAppType;
import com.peldato.util.system.SysParameter;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

public class ArtesSettings {

    /**
     * One parser instance shared by every UpdateServerSettings run; it turns the XML body of a
     * node's settings response into Properties.
     */
    private static final ClusterSettingsFormat XML_SETTNGS_FORMATTER = new ClusterSettingsFormat();
    
    /**
     * Job instance that refreshes serverSettings from the cluster; getProperty consults those
     * settings only after system properties and the file.
     */
    public static UpdateServerSettings UPDATE_SERVER_SETTINGS = new UpdateServerSettings();
    
    private static SysParameter sysParameter;
    
    /**
     * Value set by init from its property; it stays 1000 when the property is unset or not a
     * number.
     */
    protected static long millisPerSecond = 1000L;
    
    /**
     * Defaults before init; init overwrites each of these switches from its property on the first
     * call, and they are not reread afterwards.
     */
    protected static boolean failoverIsOn = true;
    protected static boolean loadBalancingIsOn = true;
    protected static boolean isJmxAvailable = false;
    protected static boolean monitoringDebugIsOn = false;
    protected static boolean noGroupAndNat = false;
    
    protected static String appId;
    
    protected static String appType;

    protected static long pid = -1;

    /**
     * Null until detectDefaultClusterNodeUrls parses the cluster node property; resetProperties
     * sets it back to null so the next access parses again.
     */
    protected static List<URL> defaultClusterNodes;
    protected static boolean useStaticNodesList;
    
    protected static File tempDir;
    protected static File propDir;
    protected static Properties fileProperties;
    /**
     * Properties fetched by UpdateServerSettings; null until one fetch succeeds, and a failed
     * refresh keeps the previous set.
     */
    protected static Properties serverSettings;
    
    /**
     * isPreInitialized guards the file read in preInit and is never cleared; isInitialized guards
     * init and is cleared by resetProperties.
     */
    protected static boolean isInitialized;
    protected static boolean isPreInitialized;
    
    /**
     * Null means the address family is not yet known; detectIpv6 fills it from the cluster node
     * URLs.
     */
    protected static Boolean ipv6;
    protected static boolean secure;
    /**
     * When false, isUrlIpv6 does not resolve host names and returns the value already held in
     * ipv6.
     */
    protected static boolean dnsCheck = true;
    
    protected static boolean isAppletChecked = false;
    protected static boolean isApplet = false;
    
    protected static boolean isWebstartChecked = false;
    protected static boolean isWebstart = false;

    protected static boolean isJavaCodebaseURLChecked = false;
    protected static URL javaCodebaseURL = null;

    
    /**
     * Construction runs the webstart detection so the cluster node system property is in place
     * before getClusterName or any later lookup.
     */
    protected ArtesSettings() {
        detectWebstartCodebase();
    }
    
    /**
     * Reached only from init, which is synchronized, so the file load happens at most once per
     * process; SysParameter is created here lazily because init also needs it for the pid.
     */
    private static void preInit() {
        if (sysParameter == null)
            sysParameter = new SysParameter();
        
        if (!isPreInitialized) {
            fileProperties = new Properties();
            String propertyFilePath = null;
            BufferedReader br = null;
            try {
                // The temp dir comes from the itac.tempdir system property, else from
                // SysParameter; the property directory defaults to the working directory.
                tempDir = new File(System.getProperty("itac.tempdir", sysParameter.getItacTempDir().getAbsolutePath()));
                propDir = new File(System.getProperty("itac.artes.propdir", "./"));
                File propertyFile = new File(propDir,"ihas.properties");
                
                propertyFilePath = propertyFile.getCanonicalPath();
                if (propertyFile.exists()) {
                    LogHandler.log("ARTES", LogLevel.INFO, "Property file used: "+ propertyFilePath);
                    br = new BufferedReader(new InputStreamReader(new FileInputStream(propertyFile)));
                    String line;
                    // Each non-blank line not starting with # becomes one entry; a key seen again
                    // later overwrites the earlier value, e.g. a=1 then a=2 leaves 2.
                    while ((line = br.readLine())!= null) {
                        line = line.trim();
                        if (line.length() == 0 || line.startsWith("#"))
                            continue;
                        // The line is split on the first '=' only, so the value may contain '='.
                        // A line with no '=' is skipped.
                        String parts[] = line.split("=", 2);
                        if (parts.length < 2)
                            continue;
                        parts[0] = parts[0].trim();
                        parts[1] = parts[1].trim();
                        fileProperties.setProperty(parts[0], parts[1]);
                    }
                } else {
                    LogHandler.log("ARTES", LogLevel.INFO, "Property file NOT found: "+ propertyFilePath);
                }
            } catch (IOException ioe) {
                // The IOException is only logged: entries read before it stay, and
                // isPreInitialized is still set below, so the file is not read again.
                LogHandler.log("ARTES", LogLevel.ERROR, "Error load properties from file " + propertyFilePath, ioe);
            } finally {
                try {
                    if (br != null) 
                        br.close();
                } catch (Throwable e) {
                    // nothing to do
                }
            }
            // JMX availability is captured once here; init and isMonitoringOn combine it with the
            // agent property.
            isJmxAvailable = ImonReflectionHelper.isJmxAvailable();
            
            pid = sysParameter.getPid();
            isPreInitialized = true;
        }
    }
    
    /**
     * Synchronized so concurrent first calls load and parse only once. Webstart detection runs on
     * every call, before the early return, so a cluster node property found later still lands in
     * the system properties.
     */
    private static synchronized void init() {
        detectWebstartCodebase();
        if (isInitialized)
            return;
        
        preInit();
        // After resetProperties the pid is -1 but preInit no longer runs, so it is reloaded here.
        if (pid == -1)
            pid = sysParameter.getPid();
        
        // The flag is set before the getProperty calls below because getProperty calls init; set
        // later, each lookup would re-enter init and recurse without end.
        isInitialized = true;

        try {
            // getProperty returns null when the key is unset and Long.parseLong then throws, so
            // both unset and non-numeric values fall back to 1000.
            millisPerSecond = Long.parseLong(getProperty(PROP_ARTES_MILLIS_PER_SECOND));
        } catch (Exception e){
            millisPerSecond = 1000;
        }

        useStaticNodesList = Boolean.valueOf(getProperty(PROP_ARTES_STATICCLUSTER,"false"));
        failoverIsOn = Boolean.valueOf(getProperty(PROP_ARTES_IHAS_FAILOVER,"true"));
        loadBalancingIsOn = Boolean.valueOf(getProperty(PROP_ARTES_IHAS_LOADBALANCING,"true"));
        noGroupAndNat = Boolean.valueOf(getProperty(PROP_ARTES_IHAS_NO_GROUP_NO_NAT,"false"));

        // Monitoring debug needs JMX availability, the agent switch and the debug switch together;
        // with JMX missing it stays false whatever the properties say.
        boolean monitoringIsOn = isJmxAvailable && Boolean.valueOf(getProperty(PROP_ARTES_IMON_AGENT,"false"));
        monitoringDebugIsOn = monitoringIsOn && Boolean.valueOf(getProperty(PROP_ARTES_IMON_DEBUG,"false"));

    }
    
    /**
     * This clears only the init flag, pid, appId and the cluster node list. File properties, ipv6,
     * secure and appType stay cached. preInit does not run again, so init reloads the pid.
     */
    public static void resetProperties() {
        isInitialized = false;
        pid = -1;
        appId = null;
        defaultClusterNodes = null;
    }

    public static String getProperty(String key) {
        return getProperty(key, null);
    }

    /**
     * The first non-null source wins, so an empty string set as a system property still hides the
     * file, server settings and the default.
     */
    public static String getProperty(String key, String defaultValue) {
        init();
        
        String result = System.getProperty(key);
        
        if (result == null && fileProperties != null) {
            result = fileProperties.getProperty(key);
        }
        
        if (result == null && serverSettings != null) {
            result = serverSettings.getProperty(key);
        }
        
        if (result == null) {
            result = defaultValue;
        }
        
        return result;
    }

    public static File getTempDir() {
        init();
        return tempDir;
    }

    public static File getPropDir() {
        init();
        return propDir;
    }
    
    public static long getMillisPerSecond() {
        init();
        return millisPerSecond;
    }

    public static int getConnectionTimeOut() {
        init();
        int result = 5; // default 5 seconds
        try {
            // Integer.parseInt throws on null and on bad text, so an unset or non-integer property
            // leaves the default of 5.
            result = Integer.parseInt(getProperty(PROP_ARTES_CONNECTION_TIMEOUT));
        } catch (Exception e) {
            // do nothing
        }
        return result;
    }

    public static int getConnectionReadTimeOut() {
        init();
        int result = 0; // default null seconds
        try {
            // Same pattern as the connection timeout, with 0 returned when the property is unset
            // or unparsable.
            result = Integer.parseInt(getProperty(PROP_ARTES_CONNECTION_READTIMEOUT));
        } catch (Exception e) {
            // do nothing
        }
        return result;
    }

    public static boolean isFailoverOn() {
        init();
        return failoverIsOn;
    }

    /**
     * Unlike the switches cached by init, this one and the next few read getProperty on every
     * call, so server settings fetched later change their result.
     */
    public static boolean isAliveCheckOn() {
        init();
        return Boolean.valueOf(getProperty(PROP_ARTES_CONNECTION_ALIVECHECK,"true"));
    }

    public static boolean isServicePing() {
        init();
        return Boolean.valueOf(getProperty(PROP_ARTES_IHAS_SERVICE_PING,"false"));
    }
    
    public static boolean isLoadBalancingOn() {
        init();
        return loadBalancingIsOn;
    }
    
    public static boolean isNoGroupAndNat() {
        init();
        return noGroupAndNat;
    }
    
    public static boolean isMonitoringOn() {
        init();
        return isJmxAvailable && Boolean.valueOf(getProperty(PROP_ARTES_IMON_AGENT,"true"));
    }

    public static boolean isMonitoringAliveCheckOn() {
        init();
        return Boolean.valueOf(getProperty(PROP_ARTES_IMON_CONNECTION_ALIVECHECK, "true"));
    }

    public static boolean isMonitoringDebugOn() {
        init();
        return monitoringDebugIsOn;
    }

    public static String getAppId() {
        detectAppId();
        return appId;
    }
    
    public static String getAppType() {
        detectAppType();
        return appType;
    }

    /**
     * Does not call init, so it returns -1 before the first init and after resetProperties until
     * init runs again.
     */
    public static long getPid() {
        return pid;
    }
    
    public static List<URL> getDefaultClusterNodeURLs() {
        detectDefaultClusterNodeUrls();
        return defaultClusterNodes;
    }
    
    public static boolean useStatisNodesList() {
        init();
        return useStaticNodesList;
    }

    private static void detectIpv6() {
        detectDefaultClusterNodeUrls();
        if (ipv6 == null) {
            for(URL url : defaultClusterNodes) {
                try {
                    boolean result = isUrlIpv6(url);
                    if (ipv6 != null && result != ipv6) {
                        ipv6 = null;
                        throw new ArtesRuntimeException("The URL's must not mix ipv4 and ipv6!"); 
                    }
                    ipv6 = result;
                } catch (UnknownHostException uhex) {
                    // do nothing 
                } catch (MalformedURLException uhex) {
                    // do nothing 
                }
            }
            if (ipv6 == null)
                LogHandler.log("ARTES", LogLevel.ERROR, "None of the URL's are reachable or DNS not working!");
        }
        
    }

    public static boolean isIpv6() {
        detectIpv6();
        // An undetermined family counts as IPv4.
        return ipv6 == null ? false : ipv6;
    }
    
    public static boolean isSecure() {
        // secure is set while parsing the node URLs, so parsing is forced first; it is true only
        // when the nodes use https.
        detectDefaultClusterNodeUrls();
        return secure;
    }

    private static boolean isUrlIpv6(URL url) throws MalformedURLException, UnknownHostException {
        // Brackets of an IPv6 literal are stripped first, e.g. host [::1] becomes ::1, which is
        // then classified without DNS; only names that are not IP literals are resolved.
        StringBuilder hostPart = new StringBuilder(url.getHost());
        if (hostPart.length()>0 && hostPart.charAt(0) == '[' && hostPart.charAt(hostPart.length()-1) == ']') {
            hostPart.deleteCharAt(0);
            hostPart.deleteCharAt(hostPart.length()-1);
        } 
        if (ItacIPUtils.isIpAddressString(hostPart.toString())) {
            return ItacIPUtils.isIPv6Address(hostPart.toString());
        }
        if (dnsCheck) {
            return(InetAddress.getByName(hostPart.toString()) instanceof Inet6Address );
        } else {
            return ipv6;
        }
    }
    
    /**
     * Valid ids are cached; invalid ones are not, so each call checks the property again. Any
     * failure, e.g. the value my.app with its dot, is wrapped in an ArtesRuntimeException naming
     * the reason.
     */
    private static void detectAppId() {
        if (appId != null)
            return;
        
        try {
            String value = getProperty("itac.appid");
            if (value == null)
                throw new Exception("unset");
            
            if (value.length() == 0 || value.indexOf(' ') >= 0 || value.indexOf('.') >= 0)
                throw new Exception("empty or invalid characters");

            appId = value;
        } catch (Exception e) {
            String msg = "Property 'itac.appid' is invalid (" + e.getMessage() + "). ARTES not usable!"; 
            throw new ArtesRuntimeException(msg, e);
        }
    }
    
    /**
     * Starts from the main class name and replaces it with the value of a ConfigAppType annotation
     * on that class when present; if the class cannot be loaded the name is kept. The result is
     * cached for the life of the process, even across resetProperties.
     */
    private static void detectAppType() {
        if (appType != null)
            return;
        
        appType = new SysParameter().getMainClassName();
        
        try {
            Class mainClass = Class.forName(appType);
            ConfigAppType configAppType = (ConfigAppType) mainClass.getAnnotation(ConfigAppType.class);
            if (configAppType != null)
                appType = configAppType.value();
        } catch (Throwable e) {
            // do nothing
        }
    }

    
    private static void detectWebstartCodebase() {
        if (System.getProperty(PROP_ARTES_CLUSTERNODES) == null && isWebstart()) {
            try {
                Class<?> classServiceManager = Class.forName("javax.jnlp.ServiceManager");
                Class<?> classBasicService = Class.forName("javax.jnlp.BasicService");
                Method methodLookup = classServiceManager.getMethod("lookup", String.class);
                String[] args = new String[] { "javax.jnlp.BasicService"};
                Object objectBasicService = methodLookup.invoke(null, (Object[])args);
                Method methodGetCodeBase = classBasicService.getMethod("getCodeBase");
                URL url = (URL) methodGetCodeBase.invoke(objectBasicService);
                String urlString = url.toString();
                String value = urlString.substring(0, urlString.indexOf("/webstart/clients"));
                System.setProperty(PROP_ARTES_CLUSTERNODES, value);
            } catch (Exception ex) {
                LogHandler.log(LogLevel.WARN, "Clusternodes URL not auto detectable in webstart application", ex);
            }
        }
    }
    
    private static void detectDefaultClusterNodeUrls() {
    	detectWebstartCodebase();
    	// Cached after the first successful parse; any rule violation throws and leaves the cache
    	// null.
    	if (defaultClusterNodes != null)
    		return;
    	
    	String value = getProperty(PROP_ARTES_CLUSTERNODES);
    	if (value == null)
    		throw new ArtesRuntimeException("Property '" + PROP_ARTES_CLUSTERNODES + "' is not set.");
    	if (value.length() == 0 || value.indexOf(' ') >= 0 || value.indexOf(';') >= 0)
    		throw new ArtesRuntimeException("Property '" + PROP_ARTES_CLUSTERNODES + "' is empty or contains invalid characters.");

    	String protocol = null;
    	String context = null;
    	List<URL> nodeUrls = new ArrayList<URL>();
    	String[] nodes = value.split(",");
    	for (String node : nodes) {
    		String trimNode = node.trim();
    		if (trimNode.length() == 0)
    			throw new ArtesRuntimeException("Property '" + PROP_ARTES_CLUSTERNODES + "' contains an empty url.");
            try {
				URL url = new URL(trimNode);
	    		if (protocol == null)
	    			protocol = url.getProtocol();
	    		if (!protocol.equals("http") && !protocol.equals("https"))
	    			throw new ArtesRuntimeException("Property '" + PROP_ARTES_CLUSTERNODES + "' only allows http or https as url protocol.");
	    		if (!protocol.equals(url.getProtocol()))
	    			throw new ArtesRuntimeException("Property '" + PROP_ARTES_CLUSTERNODES + "' must define the same protocol for all url's.");
	    		if (context == null)
	    			context = url.getPath();
	    		if (!context.equals(url.getPath()))
	    			throw new ArtesRuntimeException("Property '" + PROP_ARTES_CLUSTERNODES + "' must define the same context for all url's.");
	    		nodeUrls.add(url);
			} catch (MalformedURLException mue) {
				throw new ArtesRuntimeException("Property '" + PROP_ARTES_CLUSTERNODES + "' contained an malformed url.");
			}
    		
    	}
    	
    	// The list is published only after every entry passed validation, so a failed parse never
    	// leaves a partial list cached.
    	secure = protocol.equals("https"); 
    	defaultClusterNodes = nodeUrls;

    }

    public String  getClusterName() {
        IhapLocator locator = LocatorFactory.getLocator();
        return locator.getClusterName();
    }
    
    
    /**
     * No detection is performed: the result is always false, cached on the first call.
     */
    public static boolean isApplet() {
        if (isAppletChecked)
            return isApplet;
        isApplet = false;
        isAppletChecked = true;
        return isApplet;
    }
    
    /**
     * Webstart is assumed when the JNLP classes load and the reflective BasicService lookup
     * succeeds; any throwable means false. The answer is cached, so the reflection runs once.
     */
    public static boolean isWebstart() {
        if (isWebstartChecked)
            return isWebstart;

        try { 
            Class<?> clsJnlpSM =  Class.forName("javax.jnlp.ServiceManager");
            Class.forName("javax.jnlp.BasicService");
            Class.forName("javax.jnlp.UnavailableServiceException");
            
            Class[] clsParams = new Class[] { String.class }; 
            
            Method meth = clsJnlpSM.getMethod("lookup", clsParams); 
            String[] args = new String[]{"javax.jnlp.BasicService"};
            
            meth.invoke(null, (Object[])args);
   
            isWebstart = true;
        } catch(Throwable t) {
            isWebstart = false; 
        } 
        
        isWebstartChecked = true;
        return isWebstart;
    }
    
    /**
     * Cached after the first call, even when null. Under webstart the codebase comes from
     * BasicService; otherwise it is the system class loader's resource for the empty name, with
     * new URL(".") tried if that throws.
     */
    public static URL getJavaCodeBaseURL() {
        if (isJavaCodebaseURLChecked)
            return javaCodebaseURL;
        
        URL javaCodeBaseURL = null;
        if (isWebstart()) {
            try {
                Class<?> clsJnlpSM =  Class.forName("javax.jnlp.ServiceManager");
                Class<?> clsJnlpBS =  Class.forName("javax.jnlp.BasicService");

                Class[] clsParams = new Class[] { String.class }; 

                Method meth = clsJnlpSM.getMethod("lookup", clsParams); 
                String[] args = new String[]{"javax.jnlp.BasicService"};

                Object bs = meth.invoke(null, (Object[])args);

                meth = clsJnlpBS.getMethod("getCodeBase");
                javaCodeBaseURL = (URL) meth.invoke(bs, (Object[])null); 

            } catch(Throwable t) {
            	LogHandler.log(LogLevel.ERROR, "getJavaCodeBaseURL(). Can't detect codebase for webstart", t);
            } 
        } else {
            // for normal application 
            try {
                javaCodeBaseURL = ClassLoader.getSystemClassLoader().getResource("");
            } catch (Throwable t1) {
                try {
                    javaCodeBaseURL = new URL(".");  
                } catch (Throwable t2) {
                    LogHandler.log(LogLevel.ERROR, "getJavaCodeBaseURL(). Can't detect codebase", t2);
                    javaCodeBaseURL = null;
                } 
            }  
        }
                
        javaCodebaseURL = javaCodeBaseURL;
        isJavaCodebaseURLChecked = true;
        return javaCodeBaseURL;
    }
    
    /**
     * Management job that refreshes serverSettings: it tries the current cluster nodes in order,
     * requesting each node's /artes/settings path with the configured read timeout, and stops at
     * the first response that parses; failures are logged and the next node is tried.
     */
    public static class UpdateServerSettings implements IManagementJob {
        
        public void execute(IhapLocator locator) {
            // Holding the locator's monitor is required for locator.notify below, which wakes one
            // thread waiting on the locator even when no node answered.
            synchronized(locator) {
                Properties settings = null;
                // The locator must be an AbstractLocator; another implementation makes this cast
                // throw.
                List<URL> nodes = ((AbstractLocator)locator).getCurrentClusterNodeUrls();
                for (URL node : nodes) {
                    String url =  node.toString() + "/artes/settings";
                    try {
                        settings = XML_SETTNGS_FORMATTER.parse(HttpConnectionMgr.getInstance().doGetRequest(url, ArtesSettings.getConnectionReadTimeOut()));
                    } catch (Throwable ae) {
                        LogHandler.log("ARTES", LogLevel.WARN, "can't retrieve artes settings from url '" + url + "'.", ae);
                        continue;
                    }
                    break;
                }
                if (settings != null) {
                    ArtesSettings.serverSettings = settings;
                }
                locator.notify();
            }
        }
    }
}
