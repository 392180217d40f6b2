/*
 * Serves as a dynamic proxy handler that sends each method whose name starts with "mes" to a new
 * channel on the active failover host, and runs other methods on itself. Each attempt opens a
 * channel named after the method, invokes it, and shuts the channel down. A connect error, a null
 * result or a communication-failure error detail removes the active host and retries on the next,
 * until a call succeeds or no host is left. Other exceptions go to handleThrowable, and a
 * MesFailoverResponse replaces the host list through setFailover after the call.
 */
package com.peldato.mes.commonsmt;

import com.peldato.mes.commonsmt.data.ErrorDetail;
import com.peldato.mes.commonsmt.data.MesFailoverResponse;
import com.peldato.mes.commonsmt.data.MesResponse;
import com.peldato.mes.commonsmt.socket.IhapHandler;
import com.peldato.mes.datainterface.data.IMesServicesLog;

import java.beans.PropertyChangeListener;
import java.io.IOException;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.UndeclaredThrowableException;
import java.net.ConnectException;
import java.util.ArrayList;
import java.util.List;

public class FailoverInvocationHandler extends FailoverHostList implements InvocationHandler, IFailoverProxy {

    public FailoverInvocationHandler(IMesServicesLog log) {
        super(log);
    }

    /**
     * Synchronized on the handler, so concurrent calls build channels one at a time; the channel
     * uses this class's loader and log and is started before it is returned.
     */
    private synchronized IMesServicesChannel getConnection(String channelName, PropertyChangeListener connectionListener) throws IOException {
        if (getActiveHost() == null) {
            getLog().err("cannot get new connection " + channelName+ " because active host is unset");
            return null;
        }

        String sHostname=getActiveHost().getHostname();
        int iPort=getActiveHost().getPort();

        getLog().out("get new connection " + channelName+" for "+sHostname+":"+iPort);

        IMesServicesChannel serviceChannel = new IhapHandler().connect(sHostname, iPort, channelName, connectionListener, this.getClass().getClassLoader(),getLog());

        serviceChannel.startup();

        return serviceChannel;
    }

    /**
     * Only MesResponse results are marked: total result 1, then a CommonSmtException applies its
     * own detail (OK resets it to 0), an IOException maps to COMMUNICATION_FAILURE, and anything
     * else to PROCESSED_WITH_EXCEPTION with a stack trace.
     */
    private void handleThrowable(Object response, Throwable throwable) {
        if (response instanceof MesResponse == false) {
            return;
        }
        MesResponse mesResponse = (MesResponse) response;
        mesResponse.setTotalResult(1);

        if (throwable instanceof CommonSmtException) {
            setResponseValues(mesResponse, ((CommonSmtException) throwable).getResponseDetail());
        } else if (throwable instanceof IOException) {
            addError(mesResponse.getErrorDetails(), getErrorDetail(throwable.getMessage(), ResponseDetail.COMMUNICATION_FAILURE.getCode()));
        } else {
            addError(mesResponse.getErrorDetails(), getErrorDetail(throwable.getMessage(), ResponseDetail.PROCESSED_WITH_EXCEPTION.getCode()));
            throwable.printStackTrace();
        }
    }

    /**
     * Builds a new array with the detail appended at the end and leaves the input unchanged; a
     * null input array throws NullPointerException in the loop.
     */
    private ErrorDetail[] addError(ErrorDetail[] errorDetails, ErrorDetail errorDetail) {
        List<ErrorDetail> list = new ArrayList<ErrorDetail>();

        for (ErrorDetail item : errorDetails) {
            list.add(item);
        }

        list.add(errorDetail);
        return list.toArray(new ErrorDetail[list.size()]);
    }

    private ErrorDetail getErrorDetail(String detail, int code) {
        ErrorDetail errorDetail = new ErrorDetail();
        errorDetail.setCode(code);
        errorDetail.setDetail(detail);

        return errorDetail;
    }

    private void finalizeRequest(IMesServicesChannel connection) {
        if (connection != null) {
            connection.shutdown();
        }
    }


    private synchronized IMesServicesChannel getConnection(String channelName) throws IOException {
        return getConnection(channelName, null);
    }

    /**
     * OK sets total result 0; any other detail sets 1 with an error built from its text and code.
     */
    private void setResponseValues(MesResponse response, ResponseDetail responseDetail) {
        if (responseDetail == ResponseDetail.OK) {
            response.setTotalResult(0);
        } else {
            response.setTotalResult(1);
            addError(response.getErrorDetails(), getErrorDetail(responseDetail.getText(), responseDetail.getCode()));
        }
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        Object response;
        // A blank instance of a non-primitive return type, so such a return type needs a public
        // no-argument constructor.
        response = method.getReturnType().isPrimitive() ? null : method.getReturnType().newInstance();

        // Only methods named with the "mes" prefix go over the network; with no active host and an
        // empty list the call returns null.
        if (method.getName().startsWith("mes")) {
            if (this.getActiveHost()==null && this.size()==0){
                return null;
            }

            IMesServicesChannel connection = null;

            try {
                boolean callFailed = false;
                do {
                    try{
                        callFailed=false;

                        getLog().out("call " + method.getName()+"@"+this.getActiveHost().getHostname());

                        // A fresh channel is opened for each attempt, named after the called
                        // method.
                        connection = getConnection(method.getName());

                        if (connection==null){
                            callFailed=true;
                        }else {
                            try {
                                response = method.invoke(connection, args);
                            } catch (InvocationTargetException ite) {
                                // the channel proxy wraps an IOException of the socket as undeclared
                                Throwable cause = ite.getCause();
                                throw cause instanceof UndeclaredThrowableException ? cause.getCause() : cause;
                            }

                            // A null result is treated like a lost connection and moves to the
                            // next host.
                            if (response==null){
                                callFailed=true;

                            }else if (response instanceof MesResponse) {
                                MesResponse responseObject = (MesResponse) response;

                                // Error details are checked only when total result is 1;
                                // hasCommunicationFailure may throw ConnectException, which the
                                // catch below also counts as a failed attempt.
                                if (responseObject.getTotalResult() == 1) {
                                    callFailed=hasCommunicationFailure(responseObject.getErrorDetails());
                                }
                            }
                        }

                    }catch (ConnectException ce){
                        callFailed=true;
                    }

                    // The channel is closed and nulled so finally does not shut it again, then the
                    // host is dropped; e.g. hosts [a,b] with a failing leaves [b] with b active,
                    // and b failing leaves an empty list with no active host, ending the loop.
                    if (callFailed){
                        finalizeRequest(connection);
                        connection = null;
                        this.remove(this.getActiveHost());
                        this.setActiveHost(this.getNextFailoverHost());
                    }

                }while (callFailed && this.getActiveHost()!=null);

                // All hosts were used up, so the result is flagged as failed with total result 1.
                if (this.getActiveHost()==null) {
                    if (response instanceof MesResponse) {
                        MesResponse responseObject = (MesResponse) response;
                        addError(responseObject.getErrorDetails(),
                                getErrorDetail("no failover host active", ResponseDetail.COMMUNICATION_FAILURE.getCode()));
                        responseObject.setTotalResult(1);
                    }
                }
                return response;
            } catch (Exception throwable) {
                // Exceptions other than ConnectException end the loop without failover, and the
                // response built so far is returned below.
                handleThrowable(response, throwable);

            } finally {
                finalizeRequest(connection);
                // Runs after every networked call, including one that returned early, and
                // setFailover keeps any active host already set.
                if (response instanceof MesFailoverResponse) {
                    this.setFailover(((MesFailoverResponse) response).getFailoverHosts());
                }
            }
        } else {
            // Calls on the proxy itself are answered by this handler.
            response = method.invoke(this, args);
        }

        return response;
    }

    /**
     * Checks the details in order and the first match decides: COMMUNICATION_FAILURE throws, code
     * -10005 returns true, and null or no match returns false.
     */
    private boolean hasCommunicationFailure(ErrorDetail[] errorDetails) throws ConnectException {
        if (errorDetails == null) {
            return false;
        }

        for (ErrorDetail errDetail : errorDetails) {
            // required to move to the next failover host
            if (errDetail.getCode() == ResponseDetail.COMMUNICATION_FAILURE.getCode()) {
                getLog().err("communication failure on this connection");
                throw new ConnectException();
            }
            if (errDetail.getCode() == -10005) {
                getLog().err("communication failure on this connection");
                return true;
            }
        }
        return false;
    }
}
