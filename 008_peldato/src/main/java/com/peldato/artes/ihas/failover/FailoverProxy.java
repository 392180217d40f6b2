package com.peldato.artes.ihas.failover;

import com.peldato.artes.ArtesSettings;
import com.peldato.artes.ihap.AbstractProxy;
import com.peldato.artes.ihap.CommunicationException;
import com.peldato.artes.ihap.IhapLocator;
import com.peldato.artes.ihap.MonitorReflectionHelper;
import com.peldato.artes.ihap.http.HttpConnectionMgr;
import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceState;
import com.peldato.artes.ihas.xml.ServiceStateFormat;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/**
 * InvocationHandler of a dynamic proxy which manages failover for a couple of
 * Ihap services.<br>
 * Failover detection is done by pinging the URL of the called service
 *
 */

public class FailoverProxy implements InvocationHandler, FailoverProxyMBean {

    private static final ServiceStateFormat STATE_FORMATTER = new ServiceStateFormat();

    private IhapLocator locator;            // IHAP locator
    private Object delegate;                // AbstractProxy
    @SuppressWarnings("unchecked")
    private Class<?> communicationExceptionClass;
    private Class<?> api;
    private String serviceName;             // optional service name
    /**
     * Any nonzero value makes isLoadBalancing treat the timestamp as set; the constructor
     * overwrites it with the creation time anyway.
     */
    private long lastResolveTime = 1;       // last re-resolve timestamp (not 0 to avoid mixup with a not initialized time stamp)
    private LoadBalancer _loadBalancer;

    /**
     * Guarded by synchronizing on runningCalls. Its monitor is also what throttled threads and
     * renewLookup wait on.
     */
    private final List<Thread> runningCalls = new ArrayList<Thread>();      // List of actually running calls in thread based environment (servlets)
    private final List<Thread> throttledCalls = new ArrayList<Thread>();    // List of actually throttled calls in thread based environment (servlets)

    @SuppressWarnings("unchecked")
    private FailoverProxy(IhapLocator locator, Object delegate, Class<?> api, String serviceName) {
        this.locator = locator;
        this.delegate = delegate;
        // The delegate must be a dynamic proxy backed by an AbstractProxy, otherwise this cast
        // fails and no failover proxy is created.
        InvocationHandler handler = (AbstractProxy) Proxy.getInvocationHandler(delegate);
        this.communicationExceptionClass = ((AbstractProxy) handler).getCommuncationExceptionClass();
        this.api = api;
        this.serviceName = serviceName;
        this.lastResolveTime = System.nanoTime();
    }

    /**
     * Create a proxy for service with optional failover support.
     */
    @SuppressWarnings("unchecked")
    public static <T> T createFailoverProxy(IhapLocator locator, T delegate, Class<T> api, String serviceName) {

        FailoverProxy invocationHandler = new FailoverProxy(locator, delegate, api, serviceName);
        // Registered before the proxy is returned, so the running and throttled counters are
        // visible from the first call.
        MonitorReflectionHelper.registerProxyMBean(invocationHandler);
        return (T) Proxy.newProxyInstance(FailoverProxy.class.getClassLoader(), new Class[]{api}, invocationHandler);
    }


    /*
     * (non-Javadoc)
     *
     * @see java.lang.reflect.InvocationHandler#invoke(java.lang.Object,
     *      java.lang.reflect.Method, java.lang.Object[])
     */
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {

        // start time stamp for performance trace logs
        long startTime = System.nanoTime();
        Object returnValue = null;
        // name of called service api
        StringBuilder sb = new StringBuilder();
        // For example, an api com.x.Foo with method bar gives "com.x.Foo.bar()".
        sb.append(api.getName()); sb.append("."); sb.append(method.getName()); sb.append("()");
        String callName = sb.toString();
        // Calls made from a monitoring thread are only trace logged when monitoring debug is on,
        // to keep monitoring polls out of the performance log.
        boolean doTraceLog = ArtesSettings.isMonitoringDebugOn() || !MonitorReflectionHelper.isMonitoringThread();
        if (doTraceLog) {
            LogHandler.log("PERF", LogLevel.DEBUG, callName + ": entry" );
        }
        String url = null;
        int attempt = 0;
        long attemptTimeStamp = 0;
        ForceFailoverException firstForceFailoverException = null;
        try {
            boolean repeat = false;
            do {
                repeat = false;
                attempt++;
                try {
                    // handle methods of Object
                    if (method.getName().equals("hashCode")) {
                        returnValue = this.api.getName().hashCode();
                    } else if (method.getName().equals("equals")) {
                        // True only when the argument is this same proxy instance.
                        returnValue = proxy == args[0];
                    } else if (method.getName().equals("toString")) {
                        returnValue = this.api.getName();
                    } else {
                        int maxNrOfParallelCalls = 0;
                        synchronized(this) {
                            // get url of called service
                            url = ((AbstractProxy) Proxy.getInvocationHandler(delegate)).getUrl();
                            // On a retry, re-resolve only if the failed attempt ended after the
                            // last resolve. If another thread already renewed the lookup
                            // meanwhile, the retry simply uses the new delegate.
                            if ((attempt > 1 && attemptTimeStamp > lastResolveTime) ||
                                (ArtesSettings.isServicePing() && isFailover(method, url))) {
                                LogHandler.log("ARTES", LogLevel.DEBUG, "Start failover for " + url);
                                renewLookup(url);
                                // update url of current service
                                url = ((AbstractProxy) Proxy.getInvocationHandler(delegate)).getUrl();
                            }
                        }
                        try {
                            // A missing or non-numeric limit leaves 0, which disables throttling.
                            maxNrOfParallelCalls = Integer.parseInt(ArtesSettings.getProperty("itac.artes.throttle.limit", "0"));
                        } catch(NumberFormatException nfe) {
                            // property not or wrong specified
                        }
                        // wait until the throttle limit allows this call to run (only relevant in thread based environment (servlets))
                        while (true) {
                            synchronized(runningCalls) {
                                // The loop re-checks the limit after every wakeup because a notify
                                // only means one slot may have been freed.
                                if (maxNrOfParallelCalls > 0 && runningCalls.size() >= maxNrOfParallelCalls) {
                                    LogHandler.log("ARTES", LogLevel.INFO, "Throttle limit of " + maxNrOfParallelCalls + " parallel calls reached. Delay call execution.");
                                    if (!throttledCalls.contains(Thread.currentThread())) {
                                        throttledCalls.add(Thread.currentThread());
                                    }
                                    runningCalls.wait();
                                } else {
                                    throttledCalls.remove(Thread.currentThread());
                                    runningCalls.add(Thread.currentThread());
                                    break;
                                }
                            }
                        }
                        // Runs outside any lock so calls proceed in parallel; only the url check
                        // and the throttle bookkeeping are serialized.
                        returnValue = method.invoke(delegate, args);
                    }
                } catch (InvocationTargetException ite) {
                    // Errors of the transport's own exception class are wrapped at once and never
                    // retried.
                    if (communicationExceptionClass.isAssignableFrom(ite.getTargetException().getClass())) {
                        // IHAP communication exception
                        throw new CommunicationException("Remote call failed at " + url, ite.getTargetException());
                    } else if (ite.getTargetException() instanceof ForceFailoverException) {
                        // failed call with failover requester
                        // handle retries
                        if (!ArtesSettings.isFailoverOn()) { 
                            throw new CommunicationException("Remote call failed at " + url + ". Failover is OFF.", ite.getTargetException());
                            
                        } else if (attempt >= 2) {
                            // quit call if number of retries are exceeded
                            throw new CommunicationException("Remote call failed at " + url + ". Number of retries exceeded.", firstForceFailoverException);
                            
                        } else {
                            // retry at current & new destination
                            repeat = true;
                            // Kept so that when the second attempt also fails, the reported cause
                            // is the original failure.
                            if (attempt == 1) {
                                firstForceFailoverException = ((ForceFailoverException) ite.getTargetException());
                            }
                            LogHandler.log("ARTES", LogLevel.WARN, "Call failed with " + ite.getTargetException().getMessage() + ". Retry!");
                            continue;
                        }
                    } else {
                        throw ite.getTargetException();
                    }
                } finally {
                    // Marks the end of this attempt for the re-resolve check above. It runs for
                    // Object methods and failed attempts as well; removing a thread that never
                    // registered does nothing.
                    attemptTimeStamp = System.nanoTime();
                    synchronized(runningCalls) {
                        runningCalls.remove(Thread.currentThread());
                        // Wakes the throttled calls and a pending renewLookup waiting for running
                        // calls to drain.
                        runningCalls.notifyAll();
                        // Load Balancing
                        // When the call is finished and the balancing interval elapsed a new lookup
                        // is triggered in a separate thread by synchronized method renewLookup().
                        if (isLoadBalancing(_loadBalancer, lastResolveTime)) {
                            // At most one balancer thread per proxy, since isLoadBalancing rejects
                            // a new one while the previous is still running.
                            _loadBalancer = new LoadBalancer(url);
                            _loadBalancer.start();
                        }                                
                    }
                }
            } while (repeat && attempt < 2);
        } finally {
            if (doTraceLog) {
                // Nanoseconds to milliseconds, truncated: 2,500,000 ns gives 2 ms.
                long duration = (System.nanoTime() - startTime) / (1000 * 1000);
                LogHandler.log("PERF", LogLevel.DEBUG, callName + ": exit (" + duration + " ms)" );
            }
        }
        return returnValue;
    }

    /**
     * Replaces the delegate by a newly looked up service once no call is running anymore.
     * @throws Throwable
     */
    synchronized void renewLookup(String url) throws Throwable {

        // The new delegate is only swapped in while no call is running, so no call ever switches
        // destination halfway.
        final String failureMsg = "Lookup renewal failed for " + url + ". No alternative service available!";
        int sleepCount = 0;
        int waitCount = 0;
        try {
            do {
                FailoverProxy newProxy = null;
                long resolveTime = 0;
                // The lookup is only done after five consecutive 10 ms sleeps with no running
                // calls, i.e. about 50 ms of quiet, or once five interruptions occurred.
                if (sleepCount >= 5 || waitCount >= 5) {
                    // obtain new instance of service (new Dyn Proxy)
                    Object newDelegate = locator.lookup(api, serviceName);
                    resolveTime = System.nanoTime();
                    newProxy = (FailoverProxy) Proxy.getInvocationHandler(newDelegate);
                }
                synchronized (runningCalls) {
                    // wait until last running call is finished
                    if (runningCalls.size() > 0) {
                        // A running call that appears after quiet sleeps started resets the quiet
                        // count. waitCount counts these interruptions.
                        if (sleepCount > 0) {
                            waitCount++;
                        }
                        sleepCount = 0;
                        LogHandler.log("ARTES", LogLevel.TRACE, "Wait until last running call is finished.");
                        runningCalls.wait();
                        
                    } else  {
                        // After five interruptions the swap is attempted without the quiet period.
                        // In that case a lookup is done in every pass, so newProxy is set here.
                        if (sleepCount < 5 && waitCount < 5) {
                            sleepCount++;
                            // give stack some time for change propagation
                            // 10 ms should do it
                            Thread.sleep(10);
                        } else {
                            
                            // use new service
                            delegate = newProxy.delegate;
                            // Ties the resolve time to the lookup, not to the swap, so load
                            // balancing measures the age of the lookup.
                            lastResolveTime = resolveTime;
                            break;
                        }
                    }
                }
            } while (true);
        } catch(LookupException le) {
            // Check if old destination still valid
            if (isNonExistent(url)) {
                // No new destination found
                throw new CommunicationException(failureMsg, le);
            } else {
                // The failure is swallowed and the current delegate is kept because its ping still
                // reports it registered.
                LogHandler.log("ARTES", LogLevel.DEBUG, "Renewal of lookup not successful but old destination still valid");
            }
        // User would see nullpointer exception if lookup fails or new destination isn't valid
        } catch (NullPointerException npe) {
            // Check if old destination still valid
            if (isNonExistent(url)) {
                // No new destination found
                throw new CommunicationException(failureMsg, npe);
            } else {
                LogHandler.log("ARTES", LogLevel.DEBUG, "Renewal of lookup not successful but old destination still valid");
            }
        } finally {
            // wakeup other waiting threads
            notifyAll();
        }
    }

    /**
     * Checks if a failover is required for the called method. Methods of Object never fail over.
     * @return true if failover is on and the service at url is not available
     */
    boolean isFailover(Method method, String url) {
        // Failover is only considered when enabled and the locator is initialized and not shutting
        // down.
        boolean result = ArtesSettings.isFailoverOn() && locator.isInitialized() && !locator.isShutdownInProgress();

        try {
            result = result && !method.getName().equals("equals") &&
                               !method.getName().equals("hashCode") &&
                               !method.getName().equals("toString");
            // The ping is only sent when all earlier conditions hold, because && stops at the
            // first false one.
            result = result && isNonExistent(url) ;

        } catch (Throwable th) {
            // assume a failed service if ping failed
            result = true;
        }

        return result;
    }



    /**
     * Checks if a new lookup for load balancing is due.
     */
    boolean isLoadBalancing(LoadBalancer loadBalancer, long lastResolve) {
        boolean result = ArtesSettings.isLoadBalancingOn() && locator.isInitialized() && !locator.isShutdownInProgress();


        // In seconds; it is multiplied by the millis per second to compare with the age in ms.
        int balancingInterval = 300;
        String value = ArtesSettings.getProperty("itac.artes.ihas.balancing.interval");
        if (null != value && value.length() > 0) {
            try {
                balancingInterval = Integer.parseInt(value);
            } catch (Exception e) {
                LogHandler.log("ARTES", LogLevel.INFO, "Property 'itac.artes.ihas.balancing.interval' invalid. Use default (" + balancingInterval + ")");
            }
        }

        if (lastResolve != 0) {
            // For example, with a 300 s interval and 1000 ms per second, balancing is due once the
            // last resolve is at least 300,000 ms old.
            long resolveAge =  (System.nanoTime() - lastResolve) / (1000 * 1000);
            // Balancing call criteria are
            // 1. Balancing must be switched on
            // 2. Locator must be initialized
            // 3. Locator must not be shutting down
            // 4. Balancing interval elapsed
            // 5. no actual running load balancing calls
            result = result && (resolveAge >= balancingInterval * ArtesSettings.getMillisPerSecond());
            result = result && (null == loadBalancer || !loadBalancer.isRunning());
        } else {
            // time stamp is not initialized
            result = false;
        }

        return result;
    }

    /**
     * Checks if requested URL is not available.
     * @param url url of service to ping
     * @return true if url not available / non existent.
     */
    private boolean isNonExistent(String url) {
        boolean result;
        try {
            // perform a health check before failing call
            String requestUrl = url + "?type=ping";
            // Uses the connection read timeout, so a hanging service delays the calling thread by
            // up to that timeout.
            String response = HttpConnectionMgr.getInstance().doGetRequest(requestUrl, ArtesSettings.getConnectionReadTimeOut());
            ServiceState state = STATE_FORMATTER.parse(response);
            // Any state other than REGISTERED counts as unavailable, as does any exception while
            // pinging or parsing.
            result = !state.equals(ServiceState.REGISTERED);
        } catch(Exception e) {
            // assume a failed service if ping failed
            result = true;
        }
        return result;
    }

    /**
     * @return the delegate
     */
    public Object getDelegate() {
        return delegate;
    }


    /* (non-Javadoc)
     * @see com.peldato.artes.ihas.failover.FailoverProxyMBean#getServiceName()
     */
    public String getServiceName() {
        return this.serviceName;
    }

    /* (non-Javadoc)
     * @see com.peldato.artes.ihas.failover.FailoverProxyMBean#getName()
     */
    public String getName() {
        return this.api.getSimpleName();
    }

    /* (non-Javadoc)
     * @see com.peldato.artes.ihas.failover.FailoverProxyMBean#getNrOfRunningCalls()
     */
    public int getNrOfRunningCalls() {
        return runningCalls.size();
    }

    /* (non-Javadoc)
     * @see com.peldato.artes.ihas.failover.FailoverProxyMBean#getNrOfThrottledCalls()
     */
    public int getNrOfThrottledCalls() {
        return throttledCalls.size();
    }

    /**
     * Load balancing thread per FailoverProxy.
     */
    private class LoadBalancer extends Thread {
        
        /**
         * Volatile because it is written by the balancer thread and read by calling threads.
         */
        private volatile boolean isRunning;
        private String url;
        
        public LoadBalancer(String url) {
            super("LoadBalancing-" + api.getSimpleName());
            this.url = url;
            this.isRunning = true;
        }
        
        /**
         * Check if Thread is really running or already terminated.
         * @return isRunning == true if Thread is really running
         */
        private boolean isRunning() {
            return this.isRunning;
        }
        
        @Override
        public void run() {

            try {
                LogHandler.log("ARTES", LogLevel.DEBUG, "Start load balancing for " + url);

                // Blocks until no call is running, then swaps in a freshly looked up delegate.
                // Failures are dropped so the proxy keeps its current delegate.
                renewLookup(url);
                
            } catch(Throwable th) {
                // throw away
            } finally {
                // terminated
                this.isRunning = false;
            }
        }
    }
}
