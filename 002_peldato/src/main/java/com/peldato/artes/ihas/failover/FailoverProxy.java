/*
 * Wraps a located service proxy in a dynamic proxy that can switch to a newly looked-up service
 * while calls are in flight. Before each call, invoke may ping the current URL and, if the service
 * does not report REGISTERED, call renewLookup. A call that fails with ForceFailoverException gets
 * one retry, with a renewal when no resolve has happened since the failed attempt. renewLookup
 * keeps the monitor of this handler, which holds off new calls. It waits on runningCalls until
 * in-flight calls drain, then swaps the delegate and records lastResolveTime. After each attempt,
 * a LoadBalancer thread may be started to renew the lookup once the last resolve is older than the
 * balancing interval.
 */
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
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * proxy intended for failover
 * 
 * the current service counts as available if it answers a ping
 * with the state REGISTERED, otherwise a new lookup is done.
 */

public class FailoverProxy implements InvocationHandler
{
    /**
     * One formatter shared by all instances, used to parse ping responses into a ServiceState.
     */
    private static final ServiceStateFormat STATE_FORMATTER = new ServiceStateFormat();

    private IhapLocator locator;
    /**
     * Replaced by renewLookup with the delegate of a fresh lookup; invoke reads the current URL
     * from its AbstractProxy handler.
     */
    private Object delegate;
    private Class<?> communicationExceptionClass;
    private Class<?> api;

    /**
     * Threads currently inside `method.invoke`. It is guarded by its own monitor, and renewLookup
     * waits on it until it is empty.
     */
    private final List<Thread> runningCalls;
    /**
     * nanoTime of the last delegate switch. invoke compares it with the end time of the previous
     * attempt, and isLoadBalancing compares it with the current time.
     */
    private long lastResolveTime = 1L;
    /**
     * The most recently started balancer, kept so a new one is started only after it stops
     * running.
     */
    private LoadBalancer _loadBalancer;


    private FailoverProxy( IhapLocator locator, Object delegate, Class<?> api ) {
        runningCalls = new ArrayList<Thread>();
        this.locator = locator;
        this.delegate = delegate;
        InvocationHandler handler = (AbstractProxy) Proxy.getInvocationHandler(delegate);
        // The exception type of the wrapped proxy whose occurrences are reported as communication
        // failures without retry.
        this.communicationExceptionClass = ((AbstractProxy) handler).getCommuncationExceptionClass();
        this.api = api;
        // Counts construction as the first resolve, so load balancing waits a full interval before
        // its first run.
        this.lastResolveTime = System.nanoTime();
    }


    @SuppressWarnings("unchecked")
    public static <T> T createFailoverProxy( IhapLocator locator, T delegate, @SuppressWarnings("rawtypes") Class<T> api ) {
        FailoverProxy invocationHandler = new FailoverProxy( locator, delegate, api );

        // The handler's class loader defines the proxy class, and only the single `api` interface
        // is implemented.
        return (T) Proxy.newProxyInstance( FailoverProxy.class.getClassLoader(), new Class[] { api }, invocationHandler );
    }


    /**
     * Runs up to two attempts. The three Object methods are answered locally. Other methods may
     * trigger a failover renewal first, then run on the current delegate while the thread is
     * registered in runningCalls.
     */
    public Object invoke( Object proxy, Method method, Object[] args ) throws Throwable {
        long startTime = System.nanoTime();
        Object returnValue = null;

        StringBuilder sb = new StringBuilder();
        sb.append( api.getName() );
        sb.append( "." );
        sb.append( method.getName() );
        sb.append( "()" );
        String callName = sb.toString();

        // Per-call entry and exit logging is skipped on monitoring threads unless monitoring debug
        // is on.
        boolean doTraceLog = ArtesSettings.isMonitoringDebugOn() || !MonitorReflectionHelper.isMonitoringThread();
        if( doTraceLog ) {
            LogHandler.log( "PERF", LogLevel.DEBUG, callName + ": entry" );
        }
        String url = null;

        int attempt = 0;
        long attemptTimeStamp = 0L;
        boolean repeat = false;
        // Kept as the cause when the second attempt also fails, so the error reports the first
        // failure.
        ForceFailoverException firstForceFailoverException = null;

        try
        {
            do
            {
                repeat = false;
                attempt++;

                try
                {
                    // hashCode, equals and toString never reach the remote delegate: equals is
                    // identity with the proxy and hashCode depends only on the interface name.
                    if(method.getName().equals("hashCode") )
                    {
                        returnValue = new Integer(api.getName().hashCode());
                    }
                    else if(method.getName().equals("equals") )
                    {
                        returnValue = proxy == args[0];
                    }
                    else if(method.getName().equals("toString") )
                    {
                        returnValue = api.getName();
                    }
                    else {
                        // This monitor is held by renewLookup for its whole run, so new calls
                        // block here while a renewal waits for running calls to drain.
                        synchronized( this ) {
                            url = ((AbstractProxy)Proxy.getInvocationHandler( delegate ) ).getUrl();

                            // On a retry, attemptTimeStamp is the end time of attempt 1. If it is
                            // later than lastResolveTime, nobody has renewed since the failure, so
                            // this thread renews. If another thread already renewed meanwhile, the
                            // URL it set is used as is.
                            if(    ( attempt > 1 && attemptTimeStamp > lastResolveTime )
                                || ( ArtesSettings.isServicePing() && isFailover( method, url ) ) )
                            {
                                LogHandler.log( "ARTES", LogLevel.DEBUG, "Start failover for " + url );
                                renewLookup( url );
                                url = ( (AbstractProxy) Proxy.getInvocationHandler( delegate ) ).getUrl();
                            }
                        }

                        // Registered only after any renewal, so renewLookup never waits for a
                        // thread that is itself blocked on this monitor.
                        synchronized( runningCalls ) {
                            runningCalls.add( Thread.currentThread() );
                        }

                        returnValue = method.invoke( delegate, args );
                    }
                }
                catch( InvocationTargetException ite ) {
                    // Exceptions of the proxy's communication type become CommunicationException
                    // with the URL, and are never retried.
                    if( communicationExceptionClass.isAssignableFrom( ite.getTargetException().getClass() )) {
                        throw new CommunicationException( "Remote call failed at " + url, ite.getTargetException() );
                    }
                    else
                    {
                        if( ite.getTargetException() instanceof ForceFailoverException )
                        {
                            if( ArtesSettings.isFailoverOn() )
                            {
                                // With two attempts at most, the second ForceFailoverException
                                // ends the call with the first one as cause.
                                if( attempt >= 2 )
                                {
                                    throw new CommunicationException( "Remote call failed at " + url + ". Number of retries exceeded.", firstForceFailoverException );
                                }
                                else
                                {
                                    repeat = true;

                                    if( attempt == 1 )
                                    {
                                        firstForceFailoverException = ( ForceFailoverException ) ite.getTargetException();
                                    }

                                    LogHandler.log( "ARTES", LogLevel.WARN, "Call failed with " + ite.getTargetException().getMessage() + ". Retry!" );
                                }
                            }
                            else
                            {
                                throw new CommunicationException( "Remote call failed at " + url + ". Failover is OFF.", ite.getTargetException() );
                            }
                        }
                        else
                        {
                            // Other application exceptions are rethrown unwrapped, as the
                            // interface method would throw them.
                            throw ite.getTargetException();
                        }
                    }
                }
                finally
                {
                    // Recorded after every attempt, including local and failed ones; the retry
                    // check in the next iteration reads it.
                    attemptTimeStamp = System.nanoTime();

                    synchronized( runningCalls ) {
                        runningCalls.remove( Thread.currentThread() );
                        // Wakes a renewal waiting on runningCalls so it can recheck the count.
                        // remove is a no-op for threads that never registered, such as those
                        // calling Object methods.
                        runningCalls.notify();

                        // Checked under the runningCalls lock, so two finishing calls cannot both
                        // see no running balancer and start two.
                        boolean isLoadBalancing = url != null && isLoadBalancing( _loadBalancer, lastResolveTime );
                        if( isLoadBalancing )
                        {
                            _loadBalancer = new LoadBalancer( url );
                            _loadBalancer.start();
                        }
                    }
                }
            }
            while( repeat && attempt < 2 );
        }
        finally
        {
            // Integer division to milliseconds, e.g. 2,500,000 ns gives 2 ms.
            long duration = (System.nanoTime() - startTime) / 1000000L;
            if( doTraceLog ) {
                LogHandler.log( "PERF", LogLevel.DEBUG, callName + ": exit "
                    + "(" + duration + " ms)" );
            }
        }

        return returnValue;
    }


    /**
     * The loop needs runningCalls empty for five consecutive 10 ms rounds. On the sixth round it
     * looks up a new delegate before taking the runningCalls lock, and swaps only if the list is
     * still empty. Any running call resets the count to 0 and discards a lookup already made.
     */
    synchronized void renewLookup( String url ) throws Throwable {

        String failureMsg = "Lookup renewal failed for " + url + ". No alternative service available!";

        int attempts = 0;
        try {
            while( true ){

                // after enough rounds without running calls, look up a new delegate
                FailoverProxy newProxy = null;
                long resolveTime = 0L;
                if( attempts >= 5 )
                {
                    // The service name is the path from its second slash on, e.g. a path of
                    // "/ctx/service" gives "/service"; the path must contain a second '/'.
                    String path = new URL( url ).getPath();
                    int posSlash = path.indexOf( '/', 1 );
                    String serviceName = path.substring( posSlash );

                    Object newDelegate = locator.lookup( api, serviceName );
                    resolveTime = System.nanoTime();

                    // The located object is expected to be another FailoverProxy-backed proxy,
                    // whose inner delegate is taken over below.
                    newProxy = (FailoverProxy) Proxy.getInvocationHandler( newDelegate );
                }

                synchronized( runningCalls )
                {
                    if( runningCalls.size() > 0 )
                    {
                        attempts = 0;
                        LogHandler.log( "ARTES", LogLevel.TRACE, "Wait until last running call is finished." );
                        // Releases only the runningCalls monitor; this handler's monitor stays
                        // held, so no new call can register meanwhile.
                        runningCalls.wait();
                    } else if( attempts < 5 )
                    {
                        attempts++;
                        Thread.sleep( 10 );
                    } else
                    {
                        // Replaced under the runningCalls lock, so no call is between registration
                        // and `method.invoke` when the delegate switches.
                        delegate = newProxy.delegate;
                        lastResolveTime = resolveTime;

                        break;
                    }
                }
            }

        } catch( LookupException le ) {
            // A failed lookup is fatal only if the old URL also fails the ping; otherwise the old
            // delegate stays in use.
            if( isNonExistent( url ) ) {
                throw new CommunicationException( failureMsg, le );
            }
            else {
                LogHandler.log( "ARTES", LogLevel.DEBUG, "Renewal of lookup not successful but old destination still valid" );
            }
        } catch( NullPointerException npe ) {
            if( isNonExistent( url ) ) {
                throw new CommunicationException( failureMsg, npe );
            }
            else {
                LogHandler.log( "ARTES", LogLevel.DEBUG, "Renewal of lookup not successful but old destination still valid" );
            }
        }
        finally
        {
            notifyAll();
        }
    }


    /**
     * True only if failover is on, the locator is initialized and not shutting down, the method is
     * not an Object method, and the URL fails the ping. Any Throwable during these checks counts
     * as a failover case.
     */
    boolean isFailover( Method method, String url ) {
        boolean result = ArtesSettings.isFailoverOn() && locator.isInitialized() && !locator.isShutdownInProgress();
        try
        {
            result = result
                && !method.getName().equals( "equals" )
                && !method.getName().equals( "hashCode" )
                && !method.getName().equals( "toString" );

            result = result && isNonExistent( url );

        } catch (Throwable th) {
            result = true;
        }
        return result;
    }


    boolean isLoadBalancing( LoadBalancer loadBalancer, long lastResolve ) {
        boolean result = ArtesSettings.isLoadBalancingOn() && locator.isInitialized() && !locator.isShutdownInProgress();

        // The interval defaults to 300 and stays at 300 when the property is empty or not an
        // integer.
        int balancingInterval = 300;
        String value = ArtesSettings.getProperty( "itac.artes.ihas.balancing.interval" );
        if( value != null && value.length() > 0 )
        {
            try
            {
                balancingInterval = Integer.parseInt( value );
            }
            catch( Exception e )
            {
                LogHandler.log( "ARTES", LogLevel.INFO, "Property 'itac.artes.ihas.balancing.interval' invalid. Use default (300)" );
            }
        }

        if( lastResolve > 0 )
        {
            // The resolve age is in milliseconds and is compared with the interval times
            // getMillisPerSecond(). For example, with 1000 ms per second the default needs an age
            // of at least 300,000 ms.
            long resolveAge = ( System.nanoTime() - lastResolve ) / 1000000L;
            result = result && resolveAge >= balancingInterval * ArtesSettings.getMillisPerSecond();
            // A new balancer is allowed only when none exists or the last one has finished its
            // run.
            result = result && ( loadBalancer == null || !loadBalancer.isRunning() );
        }
        else
        {
            // A non-positive resolve time never triggers balancing.
            result = false;
        }
        return result;
    }


    /**
     * Pings url + "?type=ping" with the connection timeout. Any state other than REGISTERED counts
     * as non-existent, and so does any exception from the request or from parsing.
     */
    private boolean isNonExistent( String url ) {
        boolean result = true;

        try{
            String requestUrl = url + "?type=ping";
            String response = HttpConnectionMgr.getInstance().doGetRequest( requestUrl, ArtesSettings.getConnectionTimeOut() );
            ServiceState state = STATE_FORMATTER.parse( response );
            result = !state.equals( ServiceState.REGISTERED );
        } catch( Exception e ) {
            result = true;
        }

        return result;
    }


    public Object getDelegate() {
        return delegate;
    }


    /**
     * Background thread that runs one renewLookup for the URL current when it was started, so a
     * call that finishes an attempt does not block on the renewal.
     */
    private class LoadBalancer extends Thread
    {
        /**
         * Volatile because it is read by calling threads in isLoadBalancing while this thread
         * clears it.
         */
        private volatile boolean isRunning;
        private String url;


        public LoadBalancer( String url ) {
            super( "LoadBalancing-" + api.getSimpleName() );
            this.url = url;
            isRunning = true;
        }


        private boolean isRunning() {
            return isRunning;
        }


        @Override
        public void run() {
            try
            {
                LogHandler.log( "ARTES", LogLevel.DEBUG, "Start load balancing for " + url );
                // Failures are dropped; the calling threads still see the old delegate and may
                // start another balancer later.
                renewLookup( url );
            }
            catch( Throwable e )
            {
                // ignore it
            }
            finally
            {
                // Cleared even after a failure, so isLoadBalancing can allow a new balancer once
                // the interval has passed again.
                isRunning = false;
            }
        }
    }
 }
