/*
 * Resolves remote service proxies by asking cluster nodes over HTTP which of them offer a named
 * service, checking the service state on a candidate node, and passing the resulting URL to the
 * subclass's proxy factory. init stores the nodes manager, logs the settings, starts a background
 * management thread that repeatedly runs the settings-update job and the nodes manager, and
 * registers JMX beans when monitoring is available. lookup always goes through internalLookup and
 * wraps the result in a failover proxy when failover or load balancing is on. shutdown clears the
 * listeners, unregisters the beans, stops the management thread by polling it, and resets both
 * flags so a later init runs fully again. The call listener list is shared between threads and
 * guarded by its own monitor.
 */
package com.peldato.artes.ihap;

import com.peldato.artes.ArtesException;
import com.peldato.artes.ArtesSettings;
import com.peldato.artes.ihap.http.HttpConnectionMgr;
import com.peldato.artes.ihap.nodes.ClusterNodesManager;
import com.peldato.artes.ihap.nodes.RemoteClusterList;
import com.peldato.artes.ihap.nodes.RemoteClusterNode;
import com.peldato.artes.ihas.ClusterService;
import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceDescription;
import com.peldato.artes.ihas.ServiceState;
import com.peldato.artes.ihas.StartupVeto;
import com.peldato.artes.ihas.failover.FailoverProxy;
import com.peldato.artes.ihas.xml.ServiceListFormat;
import com.peldato.artes.ihas.xml.ServiceStateFormat;
import com.peldato.artes.ihas.xml.VetoListFormat;
import com.peldato.artes.imon.statistic.StatisticCallListener;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;
import com.peldato.util.system.SysParameter;

import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Hauptklasse zum Holen von Proxies für den Remote-Zugriff auf Services. Es stehen verschiedene Varianten für eine
 * Suche zur Verfügung:
 *
 * <pre>
 *    {@link #lookup(Class)}
 * oder
 *    {@link #lookup(Class, String)}
 * </pre>
 *
 * Die erste Variante ermittelt den Servicenamen aus der {@link ServiceDescription}-Annotation der
 * Zielschnittstelle, die zweite verwendet den direkt angegebenen Servicenamen.
 *
 */
public abstract class AbstractLocator implements IhapLocator, AbstractLocatorMBean {

    /**
     * Static, so every locator instance shares these parsers for the XML answers of the lookup,
     * service state and veto requests.
     */
    private static final ServiceListFormat XML_SERVICELIST_FORMATTER = new ServiceListFormat();
    private static final ServiceStateFormat XML_SERVICESTATE_FORMATTER = new ServiceStateFormat();
    private static final VetoListFormat XML_VETOLIST_FORMATTER = new VetoListFormat();
    /**
     * Supplies the host name sent with each lookup request and the process and JVM values written
     * by logSettings.
     */
    private SysParameter sysParameter;

    /**
     * Liste der CallListener
     */
    private final List<CallListener> callListeners = new ArrayList<CallListener>();

    /**
     * Set only in init; every cluster getter, resetClusterNodes and internalLookup dereference it,
     * so calling them before init throws NullPointerException.
     */
    protected ClusterNodesManager _nodesManager;

    /**
     * Volatile so a value written by init or shutdown on one thread is seen by readers on other
     * threads, such as the management bean getters.
     */
    protected volatile boolean isInitialized;

    /**
     * True only while shutdown runs; shutdown sets it back to false as its last step.
     */
    protected volatile boolean isShutdownInProgress;

    /**
     * Management Thread
     */
    private ManagementThread managementThread;

    /**
     * Management Jobs
     */
    private List<IManagementJob> managementJobs;

    /**
     * The url used for last lookup.
     */
    private String lastLookupUrl;

    /**
     * The service proxy url used for last constrcution of proxy.
     */
    private String lastServiceProxyUrl;

    protected AbstractLocator() {
        sysParameter = new SysParameter();
    }

    /**
     * Does nothing if the locator is already initialized. The nodes manager must be stored before
     * logSettings, which asks it for the active cluster name, and before the jobs list is built.
     */
    void init(ClusterNodesManager nodesManager) {
        if (isInitialized()) {
            // bereits initialisiert
            return;
        }

        // The statistic listener is added before anything else, so it is first in the list that
        // getCallListeners copies.
        if (MonitorReflectionHelper.isMonitoringSupported()) {
            callListeners.add(new StatisticCallListener());
        }

        _nodesManager = nodesManager;

        logSettings();

        managementJobs = new ArrayList<IManagementJob>();
        // The management thread runs the jobs in list order each cycle: settings update first,
        // then the nodes manager.
        managementJobs.add(ArtesSettings.UPDATE_SERVER_SETTINGS);
        managementJobs.add(nodesManager);

        // isInitialized becomes true right after the thread starts, so other threads see the
        // locator as ready during the wait below. wait(5000) releases the locator's monitor and
        // pauses up to five seconds, ending earlier only if this locator is notified; the thread's
        // own notify is on the thread object and does not end it.
        synchronized (this) {
            // start management thread
            managementThread = new ManagementThread(this);
            managementThread.start();
            // start management thread ends

            isInitialized = true;
            // An InterruptedException from wait or any failure while registering beans is only
            // logged as a warning; init still counts as done.
            try {
                wait(5000);

                // register Locator java management bean start agent
                if (ArtesSettings.isMonitoringOn() && MonitorReflectionHelper.isMonitoringSupported()) {
                    MonitorReflectionHelper.registerHostMBean();
                    MonitorReflectionHelper.registerProcessMBean();
                    MonitorReflectionHelper.registerLocatorMBean(this);
                    MonitorReflectionHelper.startAgent(this);
                } else {
                    LogHandler.log("ARTES", LogLevel.INFO, "Monitoring JMX  features are not available in the JVM. Monitoring disabled!");
                }
                // register Locator java management bean end start agent
            } catch (Exception ex) {
                LogHandler
                        .log("ARTES", LogLevel.WARN, "Register of java management bean failed", ex);
            }
            // end register Locator java management bean
        }
    }

    /**
     * Logs the startsettings in one block.
     */
    protected void logSettings() {

        // The value scales every pause of the management thread, so it is logged only when it
        // differs from the normal 1000.
        if (ArtesSettings.getMillisPerSecond() != 1000) {
            LogHandler.log("ARTES", LogLevel.DEBUG, "ARTES works with " + ArtesSettings.getMillisPerSecond() + " millis per second.");
        }

        LogHandler.log("ARTES", LogLevel.INFO, "Connected to cluster: " + _nodesManager.getActiveClusterName());
        LogHandler.log("ARTES", LogLevel.INFO, "Configured clusterNodes: " + ArtesSettings.getProperty("itac.artes.clusternodes"));
        LogHandler.log("ARTES", LogLevel.INFO, "AppType: " + getAppType());
        LogHandler.log("ARTES", LogLevel.INFO, "AppId: " + getAppId());

        // getCanonicalPath may throw IOException; then both directories are logged again with
        // their absolute paths instead.
        try {
            LogHandler.log("ARTES", LogLevel.INFO, "Temp directory: " + ArtesSettings.getTempDir().getCanonicalPath());
            LogHandler.log("ARTES", LogLevel.INFO, "Properties directory: " + ArtesSettings.getPropDir().getCanonicalPath());
        } catch (IOException ioex) {
            LogHandler.log("ARTES", LogLevel.WARN, "Canonical path couldn't build use absolute path instead");
            LogHandler.log("ARTES", LogLevel.INFO, "Temp directory: " + ArtesSettings.getTempDir().getAbsolutePath());
            LogHandler.log("ARTES", LogLevel.INFO, "Properties directory: " + ArtesSettings.getPropDir().getAbsolutePath());
        }

        LogHandler.log("ARTES", LogLevel.INFO, "Working directory: " + sysParameter.getCurrentWorkingDirectory());
        LogHandler.log("ARTES", LogLevel.INFO, "Pid: " + sysParameter.getPid());
        LogHandler.log("ARTES", LogLevel.INFO, "Canonical hostname: " + sysParameter.getJavaCanonicalHostName());
        LogHandler.log("ARTES", LogLevel.INFO, "Physical system memory: " + sysParameter.getTotalPhysicalMemory());
        LogHandler.log("ARTES", LogLevel.INFO, "Java max memory: " + sysParameter.getJavaMaxMemory());
        LogHandler.log("ARTES", LogLevel.INFO, "Java total memory: " + sysParameter.getJavaTotalMemory());
        LogHandler.log("ARTES", LogLevel.INFO, "Java home: " + sysParameter.getJavaHome());
        LogHandler.log("ARTES", LogLevel.INFO, "Java locale: " + sysParameter.getJavaLocaleString());

        final HttpConnectionMgr httpConnMgr = HttpConnectionMgr.getInstance();
        LogHandler.log("ARTES", LogLevel.INFO, "HTTP(S) Proxy: " + (httpConnMgr.getHttpProxy() != null ? httpConnMgr.getHttpProxy() : "no proxy configured"));
        LogHandler.log("ARTES", LogLevel.INFO, "ConnectionTimeOut: " + ArtesSettings.getConnectionTimeOut());

        LogHandler.log("ARTES", LogLevel.INFO, "Failover is " + (ArtesSettings.isFailoverOn() ? "ON" : "OFF"));
        LogHandler.log("ARTES", LogLevel.INFO, "KeepAlive is " + (ArtesSettings.isAliveCheckOn() ? "ON" : "OFF"));
        LogHandler.log("ARTES", LogLevel.INFO, "Load balancing is " + (ArtesSettings.isLoadBalancingOn() ? "ON" : "OFF"));

        // The logged interval is the property value, or 300 when the property is unset.
        if (ArtesSettings.isLoadBalancingOn()) {
            LogHandler.log("ARTES", LogLevel.INFO,
                    "Load balancing interval: " + ArtesSettings.getProperty("itac.artes.ihas.balancing.interval", String.valueOf(300)));
        }

        if (!ArtesSettings.isMonitoringOn()) {
            LogHandler.log("ARTES", LogLevel.INFO, "Monitoring agent is OFF");
        }
    }

    protected String getLastLookupUrl() {
        return lastLookupUrl;
    }

    protected String getLastServiceProxyUrl() {
        return lastServiceProxyUrl;
    }

    /**
     * Gibt zurück, ob der Initialisierungsprozess gestartet und abgeschlossen wurde.
     *
     * @return true falls die Initialisierung abgeschlossen wurde.
     */
    @Override
    public boolean isInitialized() {
        return isInitialized;
    }

    @Override
    public boolean isShutdownInProgress() {
        return isShutdownInProgress;
    }

    @Override
    public int getThrottleLimit() {
        // Read on every call; a missing property yields "0" and a non-integer such as "abc" falls
        // back to 0 through the ignored NumberFormatException.
        int result = 0;

        try {
            result = Integer.parseInt(ArtesSettings.getProperty("itac.artes.throttle.limit", "0"));
        } catch (NumberFormatException e) {
            // do nothing
        }

        return result;
    }

    @Override
    public String getClusterName() {
        return _nodesManager.getActiveClusterName();
    }

    @Override
    public String getAppType() {
        return ArtesSettings.getAppType();
    }

    @Override
    public String getAppId() {
        return ArtesSettings.getAppId();
    }

    @Override
    public int getNrOfNodes() {
        // Same value as getNrOfClusterNodes.
        return _nodesManager.getClusterList().size();
    }

    /**
     * Reset the active cluster nodes.
     */
    @Override
    public void resetClusterNodes() {
        // Delegates to the nodes manager's initialize.
        _nodesManager.initialize();
    }

    @Override
    public void shutdown() {
        // Set before any cleanup so readers see the shutdown while it runs.
        isShutdownInProgress = true;
        // Same lock as registerCallListener and getCallListeners, so no copy sees a half-cleared
        // list.
        synchronized (callListeners) {
            callListeners.clear();
        }

        MonitorReflectionHelper.unregisterAllProxyMBeans();
        MonitorReflectionHelper.unregisterHostMBean();
        MonitorReflectionHelper.unregisterProcessMBean();
        MonitorReflectionHelper.unregisterLocatorMBean();
        MonitorReflectionHelper.shutdown();

        // Each pass asks the thread to stop (flag plus interrupt) and, while it still runs, waits
        // 100 ms on the locator's monitor; the wait ends after 100 ms unless the locator is
        // notified, and an interrupt is ignored so polling goes on. If run has not yet set
        // isRunning, the loop ends at once, but the thread still exits on its first isStopped
        // check.
        if (managementThread != null) {
            while (true) {
                synchronized (this) {
                    managementThread.stopThread();
                    if (managementThread.isRunning()) {
                        try {
                            wait(100);
                        } catch (InterruptedException ex) {
                        }
                    } else {
                        break;
                    }
                }
            }
            if (!managementThread.isRunning()) {
                managementThread = null;
            }
        }

        // Clearing the flag lets a later init pass its early return and start a new management
        // thread.
        isInitialized = false;
        isShutdownInProgress = false;
    }

    /**
     * Sucht einen Service vom angebenen Typ. Dieser Service muss als suchbar klassifiziert sein, dies wird durch
     * Annotationen am Interface angegeben.
     *
     * @param <T>
     * @param interfaceClass
     *            Klasse vom gesuchten Service Interface, es muss mit {@link ServiceDescription} annotiert sein
     * @return Proxy des Services
     * @throws LookupException
     */
    @Override
    public <T> T lookup(Class<T> interfaceClass) throws LookupException {
        // Clears the URLs of the previous lookup so a failure here leaves both getters null.
        lastLookupUrl = null;
        lastServiceProxyUrl = null;
        // A null interfaceClass fails here with NullPointerException; only the two-argument lookup
        // reaches the LookupException check for null.
        ServiceDescription serviceDesc = interfaceClass.getAnnotation(ServiceDescription.class);
        if (serviceDesc == null) {
            // No ServiceDescription annotation at interface specified
            throw new LookupException("Interface " + interfaceClass.getName() + " is not annotated with service description.");
        }
        // Context and name are joined with no separator added, e.g. "/ctx/" and "Svc" give
        // "/ctx/Svc".
        String serviceName = serviceDesc.urlContext() + serviceDesc.serviceName();

        return lookup(interfaceClass, serviceName);
    }

    /**
     * Sucht einen Service vom angebenen Typ und mit direkt angegebenen Service-Namen.
     *
     * @param <T>
     * @param interfaceClass
     *            Klasse vom gesuchten Service Interface
     * @param serviceName
     *            Servicename
     * @return Proxy des Services
     * @throws LookupException
     */
    @Override
    public <T> T lookup(Class<T> interfaceClass, String serviceName) throws LookupException {
        lastLookupUrl = null;
        lastServiceProxyUrl = null;

        T result = null;
        // The lookup always runs first, so its LookupException reaches the caller unwrapped and a
        // failover proxy is only built around a delegate that exists.
        T delegate = internalLookup(interfaceClass, serviceName);
        // The plain delegate is returned only when both failover and load balancing are off.
        if (!ArtesSettings.isFailoverOn() && !ArtesSettings.isLoadBalancingOn()) {
            // no failover or loadbalancing necessary
            result = delegate;
        } else {
            try {
                // The failover proxy receives this locator together with the delegate, interface
                // and name; any failure while creating it becomes a LookupException with the cause
                // kept.
                result = FailoverProxy.createFailoverProxy(this, delegate, interfaceClass, serviceName);
            } catch (Exception ex) {
                throw new LookupException("Unable to create FailoverProxy", ex);
            }

        }
        return result;
    }

    /**
     * Sucht einen Service vom angebenen Typ und mit direkt angegebenen Service-Namen.
     *
     * @param <T>
     * @param interfaceClass
     *            Klasse vom gesuchten Service Interface
     * @param serviceName
     *            Servicename
     * @return Proxy des Services
     * @throws LookupException
     */
    private <T> T internalLookup(Class<T> interfaceClass, String serviceName) throws LookupException {
        T result;

        if (interfaceClass == null) {
            throw new LookupException("Invalid interfaceClass argument");
        }
        ServiceDescription serviceDesc = interfaceClass.getAnnotation(ServiceDescription.class);
        // Without a ServiceDescription annotation strict compatibility defaults to true.
        boolean strictCompatibility = (serviceDesc == null ? true : serviceDesc.strictCompatibility());

        // Checked after the annotation is read, so a bad name on an annotated interface still
        // fails here.
        if (serviceName == null || serviceName.length() == 0) {
            throw new LookupException("Invalid serviceName argument");
        }

        // Liste der aktuellen Cluster-Nodes holen
        RemoteClusterList remoteClusterList = _nodesManager.getClusterList();
        if (remoteClusterList.size() == 0) {
            throw new LookupException("No cluster node(s) available!");
        }

        List<ClusterService> services = null;

        // Nodes nach dem Service fragen
        List<URL> urls = remoteClusterList.getAllUrls();
        LogHandler.log("ARTES", LogLevel.TRACE,
                remoteClusterList.size() + " node(s) available for lookup with " + urls.size() + " possible url(s).");
        Exception lastException = null;

        // URLs deren Knoten evtl den Service nicht hat
        List<URL> notFoundOnNodes = new ArrayList<URL>();
        // URLs are tried in the order getAllUrls returns them. A failing request is remembered and
        // skipped, a null list is skipped without touching the node, an empty list marks the URL
        // as not knowing the service, and the first non-empty list ends the loop. Example: A
        // throws, B answers empty, C answers with one entry; then notFoundOnNodes is [B] and
        // lastLookupUrl is C.
        for (URL url : urls) {
            try {
                services = requestServiceList(url, serviceName);
                // Set after every successful request, even one that returns an empty list.
                lastLookupUrl = url.toString();
                LogHandler.log("ARTES", LogLevel.TRACE, "Lookup request done at url '" + url.toString() + "'");
            } catch (Exception e) {
                lastException = e;
                LogHandler.log("ARTES", LogLevel.WARN, "Lookup request failed at url ' " + url.toString() + "': " + e.getMessage());
                continue;
            }

            if (services == null) {
                continue;
            }

            // Zeitstempel fuer Ausfallerkennung merken
            RemoteClusterNode remoteClusterNode = remoteClusterList.getNodeForUrl(url);
            // getNodeForUrl is used without a null check, so every URL from getAllUrls must map to
            // a node.
            remoteClusterNode.setLastAccess(System.currentTimeMillis());
            remoteClusterNode.setCurrentUrl(url);

            if (!services.isEmpty()) {
                break;
            }

            // Service konnte an dieser Node nicht gefunden werden
            notFoundOnNodes.add(url);
        }

        // A failed request leaves services at its value from the previous URL, which is null or
        // empty here. The message gets any veto text from the nodes that answered empty, and
        // lastException may be null.
        if ((services == null) || (services.isEmpty())) {
            // Service nicht gefunden
            throw new LookupException("Service '" + serviceName + "' not found." + checkVetos(notFoundOnNodes), lastException);
        }

        // Service wurde irgendwo gefunden
        LogHandler.log("ARTES", LogLevel.TRACE, "Service '" + serviceName + "' available on " + services.size() + " nodes.");
        // Only nodes that answered empty before the finding node are reported.
        for (URL badUrl : notFoundOnNodes) {
            LogHandler.log("ARTES", LogLevel.WARN, "ClusterNodeUrl '" + badUrl.toString() + "' did not know the service '" + serviceName + "'");
        }

        String serviceUrl = null;
        // Entries are tried in list order; entries whose node id is unknown to the cluster list
        // are skipped.
        for (ClusterService crsi : services) {
            // Eine Node mit dem Service gefunden
            String nodeId = crsi.getNodeId();
            RemoteClusterNode remoteClusterNode = remoteClusterList.getById(nodeId);

            if (remoteClusterNode == null) {
                // Fuer den Service wurde eine Node gefunden, welche nicht mit in der Liste vorhanden ist.
                LogHandler.log("ARTES", LogLevel.WARN, "No node found for nodeId '" + nodeId + "'.");
                continue;
            }

            // Finde eine URL an der der RSI auch am Service funktioniert.
            URL checkingUrl = remoteClusterNode.getCurrentUrl();
            // The node's current URL is checked first; if it is null or the service is not
            // REGISTERED there, every URL of that node is tried in turn, which may include the
            // current URL again.
            if ((checkingUrl == null) || (!isServiceStateOk(checkingUrl, serviceName))) {
                // Alternative Url suchen
                for (URL alternativeCheckingUrl : remoteClusterList.getAllUrlsForNodeId(nodeId)) {
                    if ((alternativeCheckingUrl != null) && (isServiceStateOk(alternativeCheckingUrl, serviceName))) {
                        // The service URL is the node URL with the service name appended as is,
                        // e.g. base "B" and name "/ctx/Svc" give "B/ctx/Svc".
                        serviceUrl = alternativeCheckingUrl.toString() + serviceName;
                        break;
                    }
                }
            } else {
                serviceUrl = checkingUrl.toString() + serviceName;
                break;
            }
            if (serviceUrl != null) {
                break;
            }
        }
        // Reached when no node has a URL at which the service state is REGISTERED.
        if (serviceUrl == null) {
            throw new LookupException("Service '" + serviceName + "' not reachable." + checkVetos(notFoundOnNodes));
        }

        // Ziel-URL für Proxy-Erzeugung
        try {
            // The subclass decides the proxy protocol; lastServiceProxyUrl is set only after
            // createProxy succeeds.
            AbstractProxy handler = getAbstractProxy(serviceUrl, strictCompatibility);

            // Erzeuge einen Proxy zum Service
            result = handler.createProxy(interfaceClass);
            lastServiceProxyUrl = serviceUrl;

        } catch (Exception e) {
            // Probleme beim Erzeugen eines Proxies
            throw new LookupException("Unable to create protocol proxy for " + serviceUrl, e);
        }

        return result;
    }

    /**
     * Asks each node that did not know the service for its startup vetos; failing requests are
     * skipped. The HashSet removes vetos reported by several nodes, and its iteration order is
     * unspecified. It returns an empty string when there are no vetos, so the caller's message
     * stays unchanged.
     */
    private String checkVetos(List<URL> notFoundOnNodes) {
        Set<StartupVeto> vetos = new HashSet<StartupVeto>();
        for (URL badUrl : notFoundOnNodes) {
            try {
                List<StartupVeto> vetosOnUrl = requestVetoList(badUrl);
                if (vetosOnUrl != null) {
                    for (StartupVeto veto : vetosOnUrl) {
                        vetos.add(veto);
                    }
                }
            } catch (Exception e) {
                continue;
            }
        }
        StringBuilder sb = new StringBuilder();
        // Each veto goes on its own indented line as "name: description".
        if (vetos.size() > 0) {
            sb.append(" Lookup failure possibly caused by following vetos:");
            for (StartupVeto veto : vetos) {
                sb.append("\n  ");
                sb.append(veto.getName());
                sb.append(": ");
                sb.append(veto.getDescription());
            }
        }
        return sb.toString();
    }

    @Override
    public int getNrOfClusterNodes() {
        return _nodesManager.getClusterList().size();
    }

    public List<URL> getCurrentClusterNodeUrls() {
        return _nodesManager.getClusterList().getCurrentUrls();
    }

    /**
     * Returns a copy made under the lock so callers can iterate without holding it.
     */
    public List<CallListener> getCallListeners() {
        synchronized (callListeners) {
            return new ArrayList<CallListener>(callListeners);
        }
    }

    @Override
    public void registerCallListener(CallListener callListener) {
        synchronized (callListeners) {
            // A listener already present by equals is not added twice.
            if (!callListeners.contains(callListener)) {
                callListeners.add(callListener);
            }
        }
    }

    /*******************************************************************************
     ******************************************************************************* ******************************************************************************
     * * Ueber diesen Abschnitt werden die nötigen Methoden * realisiert, um einen
     * Servicesuche bei einer ClusterNode *
     ******************************************************************************* ******************************************************************************
     ******************************************************************************/

    protected abstract <T> AbstractProxy getAbstractProxy(final String serviceUrl, final boolean strictCompatibility);

    /**
     * Anfrage nach der Liste aller Services, welche zum Zieltyp passen und gleichzeitig auf dem Nodes betriebsbereit
     * sind.
     *
     * @param serviceName
     *            Name eines Services welcher nachgefragt wird
     * @return eine Liste aller passenden Services, falls kein Service gefunden wird so ist die Liste leer
     */
    protected List<ClusterService> requestServiceList(URL nodeUrl, String serviceName) throws IOException, ArtesException {
        // Builds a GET URL of node URL + "/artes/lookup?service=<name>&appid=<id>", then optional
        // "&apptype=<type>", then "&host=<host>&pid=<pid>", then optional "&nogroupnat=true";
        // values are appended verbatim.
        List<ClusterService> result = null;

        // URL aufbauen
        StringBuilder url = new StringBuilder();
        url.append(nodeUrl.toString());
        url.append("/artes/lookup");
        url.append("?");
        url.append("service");
        url.append("=");
        url.append(serviceName);
        url.append("&");
        url.append("appid");
        url.append("=");
        url.append(getAppId());
        // The apptype parameter is sent only when the app type is set and not empty.
        if (ArtesSettings.getAppType() != null && ArtesSettings.getAppType().length() > 0) {
            url.append("&");
            url.append("apptype");
            url.append("=");
            url.append(ArtesSettings.getAppType());
        }
        url.append("&");
        url.append("host");
        url.append("=");
        url.append(sysParameter.getJavaCanonicalHostName());
        url.append("&");
        url.append("pid");
        url.append("=");
        url.append(ArtesSettings.getPid());
        if (ArtesSettings.isNoGroupAndNat()) {
            url.append("&");
            url.append("nogroupnat");
            url.append("=true");
        }
        // Anfrage per URL-Get
        String response = HttpConnectionMgr.getInstance().doGetRequest(url.toString(), ArtesSettings.getConnectionReadTimeOut());
        // The parser also receives the service name requested.
        result = XML_SERVICELIST_FORMATTER.parse(serviceName, response);

        return result;
    }

    /**
     * Requests node URL + "/artes/vetos"; any exception propagates to checkVetos, which ignores
     * it.
     */
    private List<StartupVeto> requestVetoList(URL nodeUrl) throws IOException, ArtesException {
        List<StartupVeto> result = null;

        StringBuilder url = new StringBuilder();
        url.append(nodeUrl.toString());
        url.append("/artes/vetos");

        // Anfrage per URL-Get
        String response = HttpConnectionMgr.getInstance().doGetRequest(url.toString(), ArtesSettings.getConnectionReadTimeOut());
        result = XML_VETOLIST_FORMATTER.parse(response);

        return result;
    }

    /**
     * Request Status of the service
     */
    protected boolean isServiceStateOk(URL nodeUrl, String serviceName) {
        // Requests node URL + service name + "?type=machine" and returns true only for the state
        // REGISTERED. IO and ArtesException failures are logged and give false, so the caller
        // tries the next URL.
        boolean result = false;

        // Überprüfungs-URL
        String serviceUrl = nodeUrl.toString() + serviceName;

        try {
            String response =
                    HttpConnectionMgr.getInstance().doGetRequest(serviceUrl + "?type=machine",
                            ArtesSettings.getConnectionReadTimeOut());
            ServiceState state = XML_SERVICESTATE_FORMATTER.parse(response);
            if (state.equals(ServiceState.REGISTERED)) {
                LogHandler.log("ARTES", LogLevel.INFO, "Service lookup successful. Url=" + serviceUrl + ", state=" + state.name());
                result = true;
            } else {
                LogHandler.log("ARTES", LogLevel.TRACE, "Service " + serviceUrl + " not registered (" + state.name() + ").");
            }
        } catch (IOException ioe) {
            LogHandler.log("ARTES", LogLevel.WARN, "Unable to request service state from " + serviceUrl + ": " + ioe.getMessage());
        } catch (ArtesException ae) {
            LogHandler.log("ARTES", LogLevel.WARN, "Invalid service state received from " + serviceUrl + ": " + ae.getMessage());
        }

        return result;
    }

    /**
     * Management Thread
     */
    private class ManagementThread extends Thread {

        /**
         * The locator passed to each job's execute.
         */
        private IhapLocator locator = null;
        /**
         * Both flags are read and written only in synchronized code on the thread object.
         */
        private boolean isRunning = false;
        private boolean isStopped = false;

        /**
         * The thread name is fixed, so a restarted thread after shutdown and init has the same
         * name.
         */
        private ManagementThread(IhapLocator locator) {
            super("LocatorManagmentThread");
            this.locator = locator;
        }

        /**
         * Beendet den ManagementThread
         */
        private synchronized void stopThread() {
            // The interrupt ends a running sleep, so a stop takes effect without waiting out the
            // pause.
            isStopped = true;
            interrupt();
        }

        private synchronized boolean isRunning() {
            return isRunning;
        }

        private synchronized boolean isStopped() {
            return isStopped;
        }

        @Override
        public void run() {
            // Set at the start of run; shutdown polls it through isRunning.
            synchronized (this) {
                isRunning = true;
            }
            LogHandler.log("ARTES", LogLevel.INFO, "Artes Management Thread started.");
            while (!isStopped()) {
                // The stop flag is checked before each job, but a job that has already started
                // runs to its end.
                for (IManagementJob job : managementJobs) {
                    if (!isStopped()) {
                        try {
                            LogHandler.log("ARTES", LogLevel.DEBUG, "execute " + job.getClass().getName());
                            // Throwable is caught so a failing job cannot end the thread; the next
                            // job and cycle still run.
                            job.execute(locator);
                        } catch (Throwable ex) {
                            LogHandler.log("ARTES", LogLevel.WARN, "Error during artes management job executing.", ex);
                        }
                    }
                }
                // The pause is monitorSeconds steps of millis each, e.g. 60 steps of 1000 ms is
                // one minute; a property value that is not an integer falls back to 60 steps.
                int monitorSeconds = 60;
                try {
                    monitorSeconds = Integer.parseInt(ArtesSettings.getProperty("itac.artes.interval.base", String.valueOf(60)));
                } catch (NumberFormatException e) {
                    // keep default
                }
                long millis = ArtesSettings.getMillisPerSecond();
                // A negative millis-per-second stops the thread after this cycle. The field is set
                // under the monitor and a pending stop request is kept.
                synchronized (this) {
                    isStopped = isStopped || millis < 0;
                }

                // The stop flag is checked before each step, so a stop is noticed within one step.
                // A non-positive monitorSeconds means no pause, and the jobs run again at once.
                for (int i = 0; (!isStopped()) && (i < monitorSeconds); i++) {
                    try {
                        Thread.sleep(millis);
                    } catch (InterruptedException ex) {
                    }
                }
            }
            // Cleared and notified under the thread's monitor; shutdown sees the cleared flag on
            // its next poll.
            synchronized (this) {
                isRunning = false;
                notify();
            }
            LogHandler.log("ARTES", LogLevel.INFO, "Artes Management Thread stopped.");
        }

    }

}
