/*
 * Resolves a Java service interface to a client proxy by asking cluster nodes over HTTP which
 * nodes offer the named service, checking each candidate's service state, and having the subclass
 * build a protocol proxy for the first registered one. init must run first: it stores the nodes
 * manager, logs settings, starts a background thread that repeatedly runs the server-settings job
 * and the nodes-manager job, and registers JMX beans when monitoring is on. lookup clears the
 * last-URL fields, runs internalLookup and wraps the result in a FailoverProxy when failover or
 * load balancing is on. shutdown clears listeners, unregisters beans, stops the thread and resets
 * the flags so init can run again.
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

public abstract class AbstractLocator implements IhapLocator, AbstractLocatorMBean {

    /**
     * Shared across all instances; these parse the XML bodies of the lookup, service-state and
     * veto responses respectively.
     */
    private final static ServiceListFormat XML_SERVICELIST_FORMATTER = new ServiceListFormat();
    private final static ServiceStateFormat XML_SERVICESTATE_FORMATTER = new ServiceStateFormat();
    private final static VetoListFormat XML_VETOLIST_FORMATTER = new VetoListFormat();

    /**
     * Guarded by synchronizing on the list itself; readers get a copy from getCallListeners so
     * they can iterate without holding the lock.
     */
    private final List<CallListener> callListeners = new ArrayList<CallListener>();

    /**
     * Volatile so a flag written by init or shutdown in one thread is seen by MBean reads and
     * lookups in others.
     */
    protected volatile boolean isInitialized;
    protected volatile boolean isShutdownInProgress;

    /**
     * Assigned only in init; every method that reads the cluster list dereferences it, so calling
     * them before init throws NullPointerException.
     */
    protected ClusterNodesManager _nodesManager;

    /**
     * Created in init and set back to null by shutdown once the thread has stopped.
     */
    private ManagementThread managementThread;
    private List<IManagementJob> managementJobs;

    /**
     * Both are cleared at the start of each lookup; lastLookupUrl holds the node URL whose
     * service-list request last succeeded, lastServiceProxyUrl the URL a proxy was actually
     * created for.
     */
    private String lastLookupUrl;
    private String lastServiceProxyUrl;

    /**
     * Only for subclasses. 
     */
    protected AbstractLocator() {
    }
    
    /**
     * Returns at once when already initialized, so repeated calls do nothing until shutdown clears
     * isInitialized.
     */
    void init(ClusterNodesManager nodesManager) {

        if (isInitialized()) {
            return;
        }

        if (MonitorReflectionHelper.isMonitoringSupported()) {
            callListeners.add(new StatisticCallListener());
        }

        // Must be assigned before logSettings, which reads the active cluster name from it.
        this._nodesManager = nodesManager;

        logSettings();

        // Jobs run in this order each cycle, so server settings are refreshed before the nodes
        // manager job runs.
        this.managementJobs = new ArrayList<IManagementJob>();
        this.managementJobs.add(ArtesSettings.UPDATE_SERVER_SETTINGS);
        this.managementJobs.add(nodesManager);

        // The locator is handed to the thread so every job's execute receives it.
        this.managementThread = new ManagementThread(this);
        this.managementThread.start();

        // Set before JMX registration, so a failure there, which is only logged below, still
        // leaves the locator initialized.
        this.isInitialized = true;

        // initialize monitoring / JMX
        try {
            // Beans are registered only when both the setting and JVM support allow it; otherwise
            // just an info line is written.
            if (ArtesSettings.isMonitoringOn() && MonitorReflectionHelper.isMonitoringSupported()) {
                MonitorReflectionHelper.registerHostMBean();
                MonitorReflectionHelper.registerProcessMBean();
                MonitorReflectionHelper.registerMBean(this);
                MonitorReflectionHelper.startAgent(this);
            }
            else {
                LogHandler.log("ARTES", LogLevel.INFO, "Monitoring JMX  features are not available in the JVM. Monitoring disabled!");
            }

        }
        catch (Exception ex) {
            LogHandler.log("ARTES", LogLevel.WARN, "Register of java management bean failed", ex);
        }
    }

    protected void logSettings() {
        // millisPerSecond is the length of one management-thread step, so any other value rescales
        // every interval; with 100, a base of 60 steps lasts 6 seconds instead of a minute.
        if (ArtesSettings.getMillisPerSecond() != 1000) {
            LogHandler.log("ARTES", LogLevel.DEBUG, "ARTES works with " + ArtesSettings.getMillisPerSecond()
                    + " millis per second.");
        }
        

        LogHandler.log("ARTES", LogLevel.INFO, "Connected to cluster: " + _nodesManager.getActiveClusterName());
        LogHandler.log("ARTES", LogLevel.INFO, "Configured clusterNodes: "
                + ArtesSettings.getProperty("itac.artes.clusternodes"));

        // application settings
        LogHandler.log("ARTES", LogLevel.INFO, "AppType: " + getAppType());
        LogHandler.log("ARTES", LogLevel.INFO, "AppId: " + getAppId());

        // getCanonicalPath can throw IOException, in which case the same directories are logged
        // with their absolute paths.
        try {
            LogHandler.log("ARTES", LogLevel.INFO, "Temp directory: " + ArtesSettings.getTempDir().getCanonicalPath());
            LogHandler.log("ARTES", LogLevel.INFO, "Properties directory: "
                    + ArtesSettings.getPropDir().getCanonicalPath());
        }
        catch (IOException ioex) {
            LogHandler.log("ARTES", LogLevel.WARN,"Canonical path couldn't build use absolute path instead");
            LogHandler.log("ARTES", LogLevel.INFO, "Temp directory: " + ArtesSettings.getTempDir().getAbsolutePath());
            LogHandler.log("ARTES", LogLevel.INFO, "Properties directory: "
                    + ArtesSettings.getPropDir().getAbsolutePath());
        }
        
        LogHandler.log("ARTES", LogLevel.INFO, "Working directory: " + SysParameter.getCurrentWorkingDirectory());
        LogHandler.log("ARTES", LogLevel.INFO, "Pid: " + SysParameter.getPid());

        LogHandler.log("ARTES", LogLevel.INFO, "Canonical hostname: " + SysParameter.getJavaCanonicalHostName());
        LogHandler.log("ARTES", LogLevel.INFO, "Physical system memory: " + SysParameter.getTotalPhysicalMemory());
        LogHandler.log("ARTES", LogLevel.INFO, "Java max memory: " + SysParameter.getJavaMaxMemory());
        LogHandler.log("ARTES", LogLevel.INFO, "Java total memory: " + SysParameter.getJavaTotalMemory());

        // other settings
        LogHandler.log("ARTES", LogLevel.INFO, "Java home: " + SysParameter.getJavaHome());
        LogHandler.log("ARTES", LogLevel.INFO, "Java locale: " + SysParameter.getJavaLocaleString());
        final HttpConnectionMgr httpConnMgr = HttpConnectionMgr.getInstance();
        LogHandler.log("ARTES", LogLevel.INFO, "HTTP(S) Proxy: "
                + (httpConnMgr.getHttpProxy() != null ? httpConnMgr.getHttpProxy() : "no proxy configured"));
        LogHandler.log("ARTES", LogLevel.INFO, "ConnectionTimeOut: " + ArtesSettings.getConnectionTimeOut());
        LogHandler.log("ARTES", LogLevel.INFO, "Failover is " + (ArtesSettings.isFailoverOn() ? "ON" : "OFF"));
        LogHandler.log("ARTES", LogLevel.INFO, "Load balancing is " + (ArtesSettings.isLoadBalancingOn() ? "ON" : "OFF"));
        if (ArtesSettings.isLoadBalancingOn()) {
            // The 300 shown is only the fallback used when the property is absent.
            LogHandler.log("ARTES", LogLevel.INFO, "Load balancing interval: "
                    + ArtesSettings.getProperty("itac.artes.ihas.balancing.interval", String.valueOf(300)));
        }
        if (!ArtesSettings.isMonitoringOn()) {
            LogHandler.log("ARTES", LogLevel.INFO, "Monitoring agent is OFF");
        }
    }

    protected String getLastLookupUrl() {
        return this.lastLookupUrl;
    }

    protected String getLastServiceProxyUrl() {
        return this.lastServiceProxyUrl;
    }

    public boolean isInitialized() {
        return this.isInitialized;
    }

    public boolean isShutdownInProgress() {
        return this.isShutdownInProgress;
    }

    public String getClusterName() {
        return this._nodesManager.getActiveClusterName();
    }

    public String getAppType() {
        return ArtesSettings.getAppType();
    }

    public String getAppId() {
        return ArtesSettings.getAppId();
    }

    /**
     * Same value as getNrOfClusterNodes: the size of the nodes manager's current cluster list.
     */
    public int getNrOfNodes() {
        return this._nodesManager.getClusterList().size();
    }

    public void resetClusterNodes() {

        // Delegates to the nodes manager's initialize, which rebuilds its node list.
        this._nodesManager.initialize();
    }

    public void shutdown() {
        // Visible through isShutdownInProgress while the steps below run.
        this.isShutdownInProgress = true;
        synchronized (this.callListeners) {
            this.callListeners.clear(); // remove all registered listeners
        }

        MonitorReflectionHelper.unregisterHostMBean();
        MonitorReflectionHelper.unregisterProcessMBean();
        MonitorReflectionHelper.unregisterMBean();
        MonitorReflectionHelper.shutdown();

        // Polls in 100 ms waits; each pass calls stopThread again, setting the stop flag and
        // interrupting any sleep, until the thread reports it is no longer running.
        if (this.managementThread != null) {
            boolean waitActive = true;
            while (waitActive) {
                synchronized (this) {
                    managementThread.stopThread();
                    if (managementThread.isRunning()) {
                        try {
                            wait(100);
                        }
                        catch (InterruptedException ie) {
                            //just continue
                        }
                    }
                    else {
                        waitActive = false;
                    }
                }
            }
            // Only a thread that has left run is discarded, so a later init creates a fresh one.
            if (!managementThread.isRunning()) {
                managementThread = null;
            }

        }
        // Both flags are reset so the locator can be initialized again.
        this.isInitialized = false;
        this.isShutdownInProgress = false;
    }

    /**
     * The service name is urlContext and serviceName joined with no separator, e.g. "/ctx/" and
     * "Orders" give "/ctx/Orders".
     */
    public <T> T lookup(Class<T> interfaceClass) throws LookupException {

        // Cleared here as well so a missing annotation leaves no URLs from an earlier lookup.
        lastLookupUrl = null;
        lastServiceProxyUrl = null;

        /*
         * find out the service name from the annotation on the interface
         */
        final ServiceDescription serviceDesc = interfaceClass.getAnnotation(ServiceDescription.class);
        
        if (serviceDesc == null) {
            throw new LookupException("Interface " + interfaceClass.getName()
                    + " is not annotated with service description.");
        }

        final String serviceName = serviceDesc.urlContext() + serviceDesc.serviceName();

        return lookup(interfaceClass, serviceName);
    }

    /**
     * The delegate talks to one node directly; with failover or load balancing on it is wrapped in
     * a FailoverProxy that also receives this locator, and any error while wrapping becomes a
     * LookupException.
     */
    public <T> T lookup(Class<T> interfaceClass, String serviceName) throws LookupException {

        lastLookupUrl = null;
        lastServiceProxyUrl = null;

        T result = null;
        
        T delegate = internalLookup(interfaceClass, serviceName);

        if (!ArtesSettings.isFailoverOn() && !ArtesSettings.isLoadBalancingOn()) {
            result = delegate;
        }
        else {
            try {
                result = FailoverProxy.createFailoverProxy(this, delegate, interfaceClass);
            }
            catch (Exception e) {
                throw new LookupException("Unable to create FailoverProxy", e);
            }
        }
        return result;
    }

    /**
     * Works in two phases: first find one node URL that knows the service, then find a node among
     * the returned services whose service state is REGISTERED, and build a proxy for it.
     */
    private <T> T internalLookup(final Class<T> interfaceClass, final String serviceName) throws LookupException {
        if (interfaceClass == null) {
            throw new LookupException("Invalid interfaceClass argument");
        }
        if (serviceName == null || serviceName.length() == 0) {
            throw new LookupException("Invalid serviceName argument");
        }

        final RemoteClusterList remoteClusterList = this._nodesManager.getClusterList();

        // An empty cluster list fails at once, before any HTTP request.
        if (remoteClusterList.size() == 0) {
            throw new LookupException("No cluster node(s) available!");
        }

        // May hold several URLs per node; they are tried in list order.
        final List<URL> urls = remoteClusterList.getAllUrls();
        LogHandler.log("ARTES", LogLevel.TRACE, remoteClusterList.size() + " node(s) available for lookup with "
                + urls.size() + " possible url(s).");

        /*
         * searches all possible urls for given service 
         */

        List<ClusterService> services = null;
        Exception lastException = null;
        List<URL> notFoundOnNodes = new ArrayList<URL>();

        // Example: URLs A, B, C where A throws, B returns an empty list and C returns two
        // services; the loop stops at C with notFoundOnNodes = [B] and lastException from A.
        for (URL url : urls) {
            try {
                services = requestServiceList(url, serviceName);
                // Set for every answered request, including ones that return an empty or null
                // list.
                lastLookupUrl = url.toString();
                LogHandler.log("ARTES", LogLevel.TRACE, "Lookup request done at url '" + url.toString() + "'");
            }
            catch (Exception e) {
                lastException = e;
                LogHandler.log("ARTES", LogLevel.WARN, "Lookup request failed at url ' " + url.toString() + "': "
                        + e.getMessage());
                continue;
            }
            // A null list is skipped without touching the node or recording the URL for the veto
            // query.
            if (services == null)
                continue;

            // update the current url of each seen cluster node
            RemoteClusterNode remoteClusterNode = remoteClusterList.getNodeForUrl(url);
            // A node that answered becomes known with this URL as current, so the state check
            // below tries it first.
            remoteClusterNode.setLastAccess(System.currentTimeMillis());
            remoteClusterNode.setCurrentUrl(url);

            // Only an empty list reaches this point, and its URL is kept so checkVetos can ask
            // that node why.
            if (!services.isEmpty())
                break;

            notFoundOnNodes.add(url);
        }

        // Reached when every request failed or no node knew the service; the last request error,
        // if any, is attached as the cause.
        if (services == null || services.isEmpty()) {
            throw new LookupException("Service '" + serviceName + "' not found."
                    + checkVetos(notFoundOnNodes), lastException);
        }

        LogHandler.log("ARTES", LogLevel.TRACE, "Service '" + serviceName + "' available on " + services.size()
                + " nodes.");

        // These warnings are logged only when the lookup found the service elsewhere.
        for (URL badUrl : notFoundOnNodes) {
            LogHandler.log("ARTES", LogLevel.WARN, "ClusterNodeUrl '" + badUrl.toString()
                    + "' did not know the service '" + serviceName + "'");
        }

        String serviceUrl = null;

        /*
         * check for all possible nodes the current service state
         */
        for (ClusterService crsi : services) {

            final String nodeId = crsi.getNodeId();
            final RemoteClusterNode remoteClusterNode = remoteClusterList.getById(nodeId);

            // A node id absent from the local cluster list is skipped with a warning rather than
            // failing the lookup.
            if (remoteClusterNode == null) {
                LogHandler.log("ARTES", LogLevel.WARN, "No node found for nodeId '" + nodeId + "'.");
                continue;
            }

            boolean found = false;
            URL checkingUrl = remoteClusterNode.getCurrentUrl();

            // The node's current URL is tried first; only if it is missing or not REGISTERED are
            // all URLs for that node tried in turn.
            if (checkingUrl != null && isServiceStateOk(checkingUrl, serviceName)) {
                serviceUrl = checkingUrl.toString() + serviceName;
                found = true;
            }
            else {
                for (URL alternativeCheckingUrl : remoteClusterList.getAllUrlsForNodeId(nodeId)) {
                    if (alternativeCheckingUrl != null
                            && isServiceStateOk(alternativeCheckingUrl, serviceName)) {
                        serviceUrl = alternativeCheckingUrl.toString() + serviceName;
                        found = true;
                        break;
                    }
                }
            }

            if (found) {
                break;
            }
        }

        // Every candidate failed the state check; no cause is attached because isServiceStateOk
        // logs its errors instead of throwing.
        if (serviceUrl == null) {

            throw new LookupException("Service '" + serviceName + "' not reachable."
                    + checkVetos(notFoundOnNodes));
        }

        /*
         * create service proxy
         */
        T result = null;

        try {
            AbstractProxy handler = getAbstractProxy(serviceUrl);
            result = handler.createProxy(interfaceClass);
            // Recorded only after the proxy was created, so a failure here leaves it null.
            lastServiceProxyUrl = serviceUrl;
        }
        catch (Exception e) {
            throw new LookupException("Unable to create protocol proxy for " + serviceUrl, e);
        }

        return result;

    }

    /**
     * Asks each node that did not know the service for its startup vetos and turns them into extra
     * text for the exception message; the set removes duplicates reported by several nodes, as
     * judged by StartupVeto's equals and hashCode.
     */
    private String checkVetos(List<URL> notFoundOnNodes) {

        final Set<StartupVeto> vetos = new HashSet<StartupVeto>();

        for (URL badUrl : notFoundOnNodes) {
            // Request and parse errors are ignored per node, so one unreachable node does not hide
            // vetos from others.
            try {
                List<StartupVeto> vetosOnUrl = requestVetoList(badUrl);
                if (vetosOnUrl != null) {
                    for (StartupVeto veto : vetosOnUrl) {
                        vetos.add(veto);
                    }
                }
            }
            catch (Exception e) {
                //just go ahead, only used for some additional information
            }
        }

        StringBuilder sb = new StringBuilder();

        // With no vetos the result is the empty string, leaving the exception message unchanged;
        // otherwise each veto adds a line like "\n  name: description".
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

    public int getNrOfClusterNodes() {
        return _nodesManager.getClusterList().size();
    }

    public List<URL> getCurrentClusterNodeUrls() {
        return this._nodesManager.getClusterList().getCurrentUrls();
    }

    protected List<CallListener> getCallListeners() {
        synchronized (callListeners) {
            return new ArrayList<CallListener>(callListeners);
        }
    }

    /**
     * A listener already in the list (by equals) is not added twice.
     */
    public void registerCallListener(CallListener callListener) {
        synchronized (callListeners) {
            if (!callListeners.contains(callListener)) {
                callListeners.add(callListener);
            }
        }

    }

    /**
     * Subclasses supply the protocol-specific handler whose createProxy builds the client for the
     * given service URL.
     */
    protected abstract <T> AbstractProxy getAbstractProxy(String serviceUrl);

    protected List<ClusterService> requestServiceList(URL nodeUrl, String serviceName) throws IOException,
            ArtesException {
        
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
        if (ArtesSettings.getAppType() != null && ArtesSettings.getAppType().length() > 0) {
            url.append("&");
            url.append("apptype");
            url.append("=");
            url.append(ArtesSettings.getAppType());
        }
        url.append("&");
        url.append("host");
        url.append("=");
        url.append(SysParameter.getJavaCanonicalHostName());
        url.append("&");
        url.append("pid");
        url.append("=");
        url.append(ArtesSettings.getPid());

        if (ArtesSettings.isNoGroupAndNat()) {
            url.append("&");
            url.append("nogroupnat");
            url.append("=true");
        }

        final String response = HttpConnectionMgr.getInstance().doGetRequest(url.toString(),
                ArtesSettings.getConnectionTimeOut());

        // The service name is passed to the parser along with the raw response body.
        return XML_SERVICELIST_FORMATTER.parse(serviceName, response);
    }

    /**
     * Fetches the node's startup vetos from the fixed "/artes/vetos" path under the node URL.
     */
    private List<StartupVeto> requestVetoList(URL nodeUrl) throws IOException, ArtesException {

        StringBuilder url = new StringBuilder();

        url.append(nodeUrl.toString());
        url.append("/artes/vetos");

        final String response = HttpConnectionMgr.getInstance().doGetRequest(url.toString(),
                ArtesSettings.getConnectionTimeOut());

        return XML_VETOLIST_FORMATTER.parse(response);
    }

    /**
     * Returns true only when the service's machine-readable state is REGISTERED; request errors
     * and unparsable state are logged as warnings and yield false.
     */
    protected boolean isServiceStateOk(URL nodeUrl, final String serviceName) {
        boolean result = false;

        final String serviceUrl = nodeUrl.toString() + serviceName;

        try {
            // The "?type=machine" query asks the service for the form ServiceStateFormat parses.
            final String response = HttpConnectionMgr.getInstance().doGetRequest(
                    serviceUrl + "?type=machine", ArtesSettings.getConnectionTimeOut());

            final ServiceState state = XML_SERVICESTATE_FORMATTER.parse(response);

            if (state.equals(ServiceState.REGISTERED)) {
                LogHandler.log("ARTES", LogLevel.INFO, "Service lookup successful. Url=" + serviceUrl + ", state="
                        + state.name());
                result = true;
            }
            else {
                LogHandler.log("ARTES", LogLevel.TRACE, "Service " + serviceUrl + " not registered ("
                        + state.name() + ").");
            }
        }
        catch (IOException ioe) {
            LogHandler.log("ARTES", LogLevel.WARN, "Unable to request service state from " + serviceUrl + ": "
                    + ioe.getMessage());
        }
        catch (ArtesException ae) {
            LogHandler.log("ARTES", LogLevel.WARN, "Invalid service state received from " + serviceUrl + ": "
                    + ae.getMessage());
        }

        return result;
    }

    /**
     * Helper class to do management jobs in background thread.
     */
    private class ManagementThread extends Thread {

        /**
         * Passed to each job's execute on every cycle.
         */
        private IhapLocator locator = null; // the locator on which the jobs should
                                            // execute
        private boolean isRunning = false;
        /**
         * Both flags are read and written under the thread's own monitor through the synchronized
         * accessors, except for the direct assignment inside run.
         */
        private boolean isStopped = false;

        private ManagementThread(IhapLocator ihapLocator) {
            super("LocatorManagmentThread");
            this.locator = ihapLocator;
        }

        /**
         * The interrupt cuts short a sleep in progress so the stop is noticed without waiting out
         * the step.
         */
        private synchronized void stopThread() {
            isStopped = true;
            interrupt();
        }

        /**
         * Polled by shutdown to decide when the thread has really finished.
         */
        private synchronized boolean isRunning() {
            return isRunning;
        }

        private synchronized boolean isStopped() {
            return isStopped;
        }

        @Override
        public void run() {
            // Set under the thread's own monitor, so shutdown sees it through the synchronized
            // isRunning.
            synchronized (this) {
                isRunning = true;
            }

            LogHandler.log("ARTES", LogLevel.INFO, "Artes Management Thread started.");

            try {
            while (!isStopped()) {

                // Read again each cycle, so property changes take effect on the next cycle; a
                // non-numeric value throws NumberFormatException, which ends the thread through
                // the finally block.
                final int intervalBase = Integer.parseInt(ArtesSettings.getProperty(
                        "itac.artes.interval.base", String.valueOf(60)));

                // One cycle waits intervalBase sleeps of millisPerSecond each, e.g. 60 × 1000 ms
                // is one minute; with 0 the jobs run back to back.
                long millisPerSecond = ArtesSettings.getMillisPerSecond();
                // a negative value stops the thread
                isStopped = millisPerSecond < 0;
                
                // The stop flag is checked before each step, so a stop is noticed within one step.
                for (int i = 0; !isStopped() && i < intervalBase; i++) {
                    try {
                        Thread.sleep(millisPerSecond);
                    }
                    catch (InterruptedException ie) {
                        //just go ahead
                    }
                }

                // Jobs run in list order after the wait and are skipped once stopped; each
                // Throwable is logged so one failing job neither stops the others nor ends the
                // thread.
                for (IManagementJob job : managementJobs) {
                    if (!isStopped()) {
                        try {
                            LogHandler.log("ARTES", LogLevel.DEBUG, "execute " + job.getClass().getName());
                            job.execute(locator);
                        }
                        catch (Throwable th) {
                            LogHandler.log("ARTES", LogLevel.WARN, "Error during artes management job executing.",
                                    th);
                        }
                    }
                }

            } // while
            }
            finally {
            // Runs even when the loop throws, so isRunning is always cleared and any waiter on the
            // thread's monitor is woken.
            synchronized (this) {
                isRunning = false;
                this.notify();
            }
            }

            LogHandler.log("ARTES", LogLevel.INFO, "Artes Management Thread stopped.");

        }
    }

}
