/*
 * Turns calls on the MES services interface into calls on a freshly opened network channel to the
 * active host. A connect failure, a null reply or a communication-failure detail removes that host
 * from the inherited list and retries on the next one. Failover-list answers replace the host list
 * afterwards, and the last channel is shut down when the call ends.
 */
package com.peldato.mes.cogiscan;

import com.peldato.mes.cogiscan.data.ErrorDetail;
import com.peldato.mes.cogiscan.data.MesFailoverResponse;
import com.peldato.mes.cogiscan.data.MesResponse;
import com.peldato.mes.cogiscan.sockets.IhapHandler;
import com.peldato.mes.datainterface.data.IMesServicesLog;

import java.beans.PropertyChangeListener;
import java.io.IOException;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.UndeclaredThrowableException;
import java.net.ConnectException;
import java.util.List;

public class FailoverInvocationHandler extends FailoverHostList implements InvocationHandler,IFailoverProxy {

	public FailoverInvocationHandler(IMesServicesLog log) {
		super(log);
	}

	/**
	 * Opens a channel named channelName to the active host's hostname and port and starts it. It
	 * returns null when no host is active, which invoke counts as a failed call. The caller must
	 * shut the channel down.
	 */
	private synchronized IMesServicesChannel getConnection(String channelName, PropertyChangeListener connectionListener) throws IOException {
		String sHostname;
		int iPort;
		if (getActiveHost()==null) {
			getLog().err("cannot get new connection " +
					channelName + " because active host is unset");
			return null;
		}
		sHostname = getActiveHost().getHostname();
		iPort = getActiveHost().getPort();
		getLog().out("get new connection " +
				channelName + " for " + sHostname+":"+iPort);
		IMesServicesChannel serviceChannel=IhapHandler.connect(sHostname,
				iPort, 
				channelName, 
				null, 
				this.getClass().getClassLoader(), 
				getLog());
		serviceChannel.startup();
		return serviceChannel;
	}

	/**
	 * Acts only on a MesResponse. It sets NOT_OK, then adds a CogiscanException's own detail, an
	 * IOException's message under COMMUNICATION_FAILURE, or any other message under
	 * PROCESSED_WITH_EXCEPTION. A CogiscanException carrying OK sets the result back to OK.
	 */
	private void handleThrowable(Object response, Throwable throwable) {
		if (!(response instanceof MesResponse)) return;
		MesResponse mesResponse=(MesResponse)response;
		mesResponse.setTotalResult(IMesServices.MES_RESULT_NOT_OK);
		if (throwable instanceof CogiscanException) {
			setResponseValues(mesResponse, ((CogiscanException) throwable).getResponseDetail());
		} else if (throwable instanceof IOException) {
			mesResponse.getErrorDetails().add(getErrorDetail(throwable.getMessage(),
					ResponseDetail.COMMUNICATION_FAILURE.getCode()));
		} else {
			mesResponse.getErrorDetails().add(getErrorDetail(throwable.getMessage(), 
					ResponseDetail.PROCESSED_WITH_EXCEPTION.getCode()));
			throwable.printStackTrace();
		}
	}

	private ErrorDetail getErrorDetail(String detail,int code) {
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
		return getConnection(channelName,null);
	}
	private void setResponseValues(MesResponse response,
			ResponseDetail responseDetail) {
		if (responseDetail==ResponseDetail.OK) {
			response.setTotalResult(IMesServices.MES_RESULT_OK);
			return;
		}
		response.setTotalResult(IMesServices.MES_RESULT_NOT_OK);
		response.getErrorDetails().add(getErrorDetail(responseDetail.getText(), responseDetail.getCode()));
	}

	@Override
	public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
		IMesServicesChannel connection=null;
		Object response;
		boolean callFailed=false;
		// The empty response needs a public no-arg constructor of a non-primitive return type; it
		// is what the caller gets if every host fails.
		response=method.getReturnType().isPrimitive() ? null : method.getReturnType().newInstance();
		// Methods whose names do not start with "mes" are answered by this handler, not over the
		// network.
		if (!method.getName().startsWith("mes")) {
			// Runs outside the failover try block, so its exceptions reach the caller instead of
			// being recorded on the response.
			response=method.invoke(this, args);
		} else {
			if (getActiveHost()==null) {
				if (size()==0){
					// With no host known, the caller gets null even where the return type would
					// allow an error response.
					return null; 
				}
			} 
			try {
				// retry on the next failover host until a call succeeds or no host is left
				do {
					try {
						callFailed=false;
						getLog().out("call "+ method.getName() +
								"@" + getActiveHost().getHostname());
						connection = getConnection(method.getName());	
						if (connection==null) {
							callFailed=true;
						} else {
							try {
								response = method.invoke(connection, args);
							} catch (InvocationTargetException ite) {
								// the channel proxy wraps an IOException of the socket as undeclared
								Throwable cause = ite.getCause();
								throw cause instanceof UndeclaredThrowableException ? cause.getCause() : cause;
							}
							if (response==null) {
								callFailed=true;
							} else
								if (response instanceof MesResponse) {
								MesResponse responseObject=(MesResponse)response;
								if (responseObject.getTotalResult()==IMesServices.MES_RESULT_NOT_OK) {
									// A NOT_OK answer counts as failed only when
									// hasCommunicationFailure finds a matching code; other errors
									// are returned as they are.
									callFailed=hasCommunicationFailure(responseObject.getErrorDetails());					
								}						
							} 
						}
					} catch (ConnectException ce) {
						// Only ConnectException retries; any other IOException leaves the loop and
						// is recorded by handleThrowable without failover.
						callFailed=true;
					}
					if (callFailed) {
						if (connection!=null) {
							connection.shutdown();
							connection=null;
						}
						// remove also clears the active host, so the next pick is the first
						// remaining entry. With hosts A, B, C and A failing, the list becomes B, C
						// and B is tried; an empty list ends the loop.
						remove(getActiveHost());
						setActiveHost(getNextFailoverHost());
					}
				} while (callFailed && getActiveHost()!=null);
				// Reached with no active host only after every host failed.
				if (getActiveHost()==null) {
					if (response instanceof MesResponse) {
						MesResponse responseObject=(MesResponse)response;					
						responseObject.getErrorDetails().add(getErrorDetail("no failover host active", 
								ResponseDetail.COMMUNICATION_FAILURE.getCode()));
						responseObject.setTotalResult(IMesServices.MES_RESULT_NOT_OK);
					}
				}
			} catch (Throwable throwable) {
				handleThrowable(response,throwable);
			} finally {
				// Runs even after an exception; a null host list clears both the list and the
				// active host.
				if (response  instanceof MesFailoverResponse) {
					setFailover(((MesFailoverResponse)response).getFailoverHosts());
				}
				finalizeRequest(connection);
			}
		}
		return response;
	}

	/**
	 * Details are scanned in order. COMMUNICATION_FAILURE throws ConnectException, which invoke's
	 * inner catch marks as failed; -10005 returns true; no match returns false.
	 */
	private boolean hasCommunicationFailure(List<ErrorDetail> errorDetails) throws ConnectException {
		if (errorDetails==null) return false;
		for (ErrorDetail errDetail:errorDetails) {
			// trigger client for communication failure
			if (errDetail.getCode()==ResponseDetail.COMMUNICATION_FAILURE.getCode()) {
				getLog().err("communication failure on this connection");
				throw new ConnectException();				
			} 
			if (errDetail.getCode()==-10005) {
				getLog().err("communication failure on this connection");
				return true;				
			} 
		}
				
		return false;
	}


}
