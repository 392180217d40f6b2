/*
 * Sends one remote call as an HTTP POST: the method and arguments are written to the request body,
 * the request is executed, the status is checked, and the reply is parsed into a return value or a
 * thrown exception. Write, remote-wait and read times, plus sent and received byte counts, are
 * recorded in the CallInfo as each phase starts and ends. The debug flag is read once and shared
 * by every instance.
 */
package com.peldato.artes.ihap;

import com.peldato.artes.ArtesSettings;
import com.peldato.artes.ihap.http.HttpConnectionMgr;
import com.peldato.artes.ihap.http.HttpException;
import com.peldato.artes.ihap.http.HttpMethod;
import com.peldato.artes.ihap.http.HttpStatusCode;
import com.peldato.artes.ihas.failover.ForceFailoverException;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.List;

/**
 * Proxy for the IHAP protocol.
 */
class IhapProxy extends AbstractProxy {

    /**
     * Set before the property is read, so if reading fails, _debug stays false and the read is not
     * tried again.
     */
    private static boolean debugIsSet = false;
    private static boolean _debug = false;

    /**
     * Creates AbstractProxy with specific url for a single specific service.
     *
     * @param url           Url for a single specific service.
     * @param callListeners List of call listeners for the client call life cycle.
     */
    IhapProxy(String url, List<CallListener> callListeners) {
        super(url, callListeners);
        try {
            if (!debugIsSet) {
                debugIsSet = true;
                _debug = Boolean.parseBoolean(ArtesSettings.getProperty("itac.artes.ihap.debug", "false"));
            }
        } catch (Exception e) {
            // No need to take action
        }
    }

    /**
     * @see AbstractProxy#getCommuncationExceptionClass()
     */
    @Override
    public Class<?> getCommuncationExceptionClass() {
        return ArtesRemoteException.class;
    }

    /**
     * @see AbstractProxy#doInvoke(java.lang.Object, java.lang.reflect.Method,
     * java.lang.Object[], com.peldato.artes.ihap.CallInfo)
     */
    @Override
    public Object doInvoke(Object proxy, Method method, Object[] args, CallInfo callInfo)
            throws Throwable {
        Object result = null;
        HttpConnectionMgr httpConnMgr = HttpConnectionMgr.getInstance();
        HttpMethod post = httpConnMgr.createMethod(
                "POST", getUrl());

        try {
            // Trace lines are written for calls from any thread other than the monitoring thread,
            // and for the monitoring thread only when monitoring debug is on.
            boolean doTraceLog = ArtesSettings.isMonitoringDebugOn() ||
                    !MonitorReflectionHelper.isMonitoringThread();
            if (doTraceLog) {
                LogHandler.log("ARTES", LogLevel.TRACE, "Start HTTP POST at: " + getUrl());
            }

            // write
            IhapOutput ios = null;
            try {
                // Write request method and arguments
                startWriteTime(callInfo);
                ios = new IhapOutputStream(post.getOutputStream(), post.getHeaderSize());
                ios.setDebug(_debug);
                ios.call(method, args);
                ios.flush();
            } catch (IOException ioe) {
                // An I/O failure while writing becomes a ForceFailoverException, unlike the
                // CommunicationException that the outer catch makes from other I/O failures.
                throw new ForceFailoverException("Error during write operation", ioe);
            } finally {
                // ios is still null if creating the stream failed, so sent bytes are recorded only
                // once the stream exists; the write timer is ended either way.
                if (ios != null) {
                    callInfo.setSentBytes(ios.getByteCounter());
                }
                endWriteTime(callInfo);
            }

            if (doTraceLog) {
                LogHandler.log("ARTES", LogLevel.TRACE, "HTTP POST submitted.");
            }

            // read
            startRemoteWaitTime(callInfo);
            // Execute method
            HttpStatusCode code = post.execute();
            endRemoteWaitTime(callInfo);

            if (doTraceLog) {
                LogHandler.log("ARTES", LogLevel.TRACE, "HTTP POST status code: " + code.name());
            }

            // Check return code
            if (!code.equals(HttpStatusCode.SC_OK)) {
                // A non-OK status that is repeatable throws an HttpException carrying the code;
                // any other non-OK status throws a plain CommunicationException.
                if (code.isCallRepeatable()) {
                    throw new HttpException(post.getResponseMessage(), code);
                } else {
                    throw new CommunicationException(post.getResponseMessage());
                }
            }

            // Read result (bufferedInputStream is used for use of available bytes)
            // Leads to better read performance
            startReadTime(callInfo);
            IhapInputStream iis = new IhapInputStream(new BufferedInputStream(   // TODO Externalize the
                    post.getInputStream(), 500), 191L);   // Byte buffer size
            iis.setDebug(_debug);
            IhapReply reply = iis.readReply();
            endReadTime(callInfo);
            if (doTraceLog) {
                LogHandler.log("ARTES", LogLevel.TRACE, "HTTP POST complete. Reply received.");
            }

            // Received bytes are recorded only after a reply has been read completely.
            callInfo.setReceivedBytes(iis.getByteCounter());

            // check result and return result in case of success
            if (!(reply instanceof IhapSuccessReply)) {
                // Any reply that is not a success reply is treated as a fault reply.
                IhapFaultReply fault = (IhapFaultReply) reply;

                // Fault mapping works as follows. NoSuchMethodException rethrows the carried
                // exception, cast to ArtesRemoteException. ProtocolException wraps it in an
                // IhapProtocolException. Any other code throws an ArtesRemoteException from the
                // message when no exception is carried. It wraps a carried CommunicationException
                // or IhapProtocolException in an ArtesRemoteException, and rethrows any other
                // carried exception unchanged.
                switch (fault.getFaultCode()) {
                    case NoSuchMethodException:
                        throw (ArtesRemoteException) fault.getException();
                    case ProtocolException:
                        throw new IhapProtocolException(fault.getMessage(), (Throwable) fault.getException());
                    default:
                        if (fault.getException() == null) {
                            throw new ArtesRemoteException(fault.getMessage());
                        } else {
                            if ((fault.getException() instanceof CommunicationException) ||
                                    (fault.getException() instanceof IhapProtocolException)) {
                                throw new ArtesRemoteException(fault.getMessage(), (Throwable) fault.getException());
                            } else {
                                throw (Throwable) fault.getException();
                            }
                        }
                }
            }

            // Return result for a successful call
            result = ((IhapSuccessReply) reply).getReturnValue();

        } catch (IOException e) {
            throw new CommunicationException(e);
        } finally {
            // safety timer stop
            // in case an exception is thrown
            endWriteTime(callInfo);
            endReadTime(callInfo);
            endRemoteWaitTime(callInfo);
            post.releaseConnection();
        }

        return result;
    }


}
