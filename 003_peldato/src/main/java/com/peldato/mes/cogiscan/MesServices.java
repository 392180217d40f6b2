/*
 * Serves the MES web-service calls by wrapping each one in the same steps. checkPreconditions
 * stamps and logs the request, then checks the configured and active flags. The call then goes to
 * a dynamic proxy whose FailoverInvocationHandler gets this instance and the list of failover
 * hosts. Any Throwable becomes error details on the response through handleThrowable, and the
 * response that ends up being returned is logged in finally. mesStart has to succeed before other
 * calls pass their checks, because it sets active and starts a background thread that refreshes
 * the failover list; mesStop clears active and interrupts that thread.
 */
package com.peldato.mes.cogiscan;

import static com.peldato.mes.cogiscan.ResponseDetail.COMMUNICATION_FAILURE;
import static com.peldato.mes.cogiscan.ResponseDetail.MES_NOT_CONFIGURED_PROPERLY;
import static com.peldato.mes.cogiscan.ResponseDetail.OK;
import static com.peldato.mes.cogiscan.ResponseDetail.PLUGIN_NOT_ACTIVE;
import static com.peldato.mes.cogiscan.ResponseDetail.PLUGIN_NOT_CONFIGURED;
import static com.peldato.mes.cogiscan.ResponseDetail.PROCESSED_WITH_EXCEPTION;
import static com.peldato.mes.cogiscan.ResponseDetail.REQUEST_IS_NULL;
import static com.peldato.mes.cogiscan.ResponseDetail.RESPONSE_IS_NULL;

import com.peldato.mes.cogiscan.data.CheckContainerRequest;
import com.peldato.mes.cogiscan.data.CheckContainerResponse;
import com.peldato.mes.cogiscan.data.CreateContainerRequest;
import com.peldato.mes.cogiscan.data.CreateContainerResponse;
import com.peldato.mes.cogiscan.data.ErrorDetail;
import com.peldato.mes.cogiscan.data.FailoverHost;
import com.peldato.mes.cogiscan.data.InterlockingRequest;
import com.peldato.mes.cogiscan.data.InterlockingResponse;
import com.peldato.mes.cogiscan.data.ItemProducedRequest;
import com.peldato.mes.cogiscan.data.MachineMessageRequest;
import com.peldato.mes.cogiscan.data.MachineStatusRequest;
import com.peldato.mes.cogiscan.data.MaterialConsumedRequest;
import com.peldato.mes.cogiscan.data.MesConfigurationResponse;
import com.peldato.mes.cogiscan.data.MesFailoverResponse;
import com.peldato.mes.cogiscan.data.MesRequest;
import com.peldato.mes.cogiscan.data.MesResponse;
import com.peldato.mes.cogiscan.data.MesStartRequest;
import com.peldato.mes.cogiscan.data.PanelInfoRequest;
import com.peldato.mes.cogiscan.data.PanelInfoResponse;
import com.peldato.mes.cogiscan.data.PlacementRecipeCheckRequest;
import com.peldato.mes.cogiscan.data.PlacementRecipeCheckResponse;
import com.peldato.mes.datainterface.data.IMesServicesLog;

import java.io.IOException;
import java.io.StringWriter;
import java.lang.reflect.Proxy;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.jws.WebService;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.namespace.QName;

@WebService(endpointInterface = "com.peldato.mes.cogiscan.IMesServices")
public class MesServices implements IMesServices, IMesServicesLog {
	
	/**
	 * Static and shared by all instances; the constructor and every mesStart overwrite it from the
	 * com.peldato.mes.log.prefix system property, so a changed property takes effect at the next
	 * start.
	 */
	private static String LOG_PREFIX = "iTAC.MES.Suite SMT-Plugin > ";
	/**
	 * Bounds used inclusively by isPortValid: 1023 and 49150 are accepted, 1022 and 49151 are
	 * rejected.
	 */
	private static final int MIN_PORT = 1023;
	private static final int MAX_PORT = 49150;
	/**
	 * 1000 * 60 * 10 = 600000 ms; it is also the shortest sleep the update thread will use.
	 */
	private static final long DEFAULT_REFRESH_INTERVAL = 1000 * 60 * 10; // 10 min

	/**
	 * Set to true only by the public constructor, once hostname and port pass validation;
	 * checkPreconditions rejects calls with PLUGIN_NOT_CONFIGURED and mesStart with
	 * MES_NOT_CONFIGURED_PROPERLY while it is false.
	 */
	private boolean configured;
	/**
	 * Set by a mesStart whose MES reply has totalResult 0, and cleared by every mesStop.
	 */
	private boolean active;

	/**
	 * When true, requests and responses are logged as formatted JAXB XML; when false, only the
	 * request id and class, or the response id and result code, are logged.
	 */
	private boolean logDetails = true;

	private ClassLoader classloader;

	private RequestIdGenerator idGenerator = new RequestIdGenerator();

	private FailoverInvocationHandler failoverInvocationHandler; 
	/**
	 * Every IMesServices call made on this proxy is dispatched to failoverInvocationHandler.
	 */
	private IMesServices failoverProxy;

	private JAXBContext jaxbContext;

	/**
	 * Static counter shared by all instances; it only numbers the update thread names, giving
	 * failoverUpdateThread#0, #1 and so on.
	 */
	private static int updateThreadCount = 0;

	/**
	 * Shared setup: both flags start false, the log settings are read from system properties, and
	 * the proxy is built with this class's own loader, not getClassLoader().
	 */
	private MesServices() {
		setConfigured(false);
		setActive(false);
		
		if (System.getProperties().containsKey("com.peldato.mes.log.prefix")) {
			LOG_PREFIX = System.getProperty("com.peldato.mes.log.prefix");
		}

		if (System.getProperties().containsKey("com.peldato.mes.log.details")) {
			String sLogDetails = System.getProperty("com.peldato.mes.log.details");
			// Only "true" in any case, or exactly "1", enables details: "TRUE" gives true, while
			// "yes" or "0" gives false.
			logDetails = sLogDetails.equalsIgnoreCase(Boolean.TRUE.toString()) 
					|| sLogDetails.equals("1");
		} 

		failoverInvocationHandler = new FailoverInvocationHandler(this);

		failoverProxy = (IMesServices) Proxy.newProxyInstance(
				this.getClass().getClassLoader(),
				new Class[] {IMesServices.class},
				failoverInvocationHandler);
	}

	public MesServices(String hostname, int port) {
		this();

		// On an invalid hostname or port the constructor logs and returns early, so configured
		// stays false and the handler gets no host list; every later call then fails the
		// configured check.
		if (!isHostNameValid(hostname)) {
			err("hostname must not be null or empty");
			return;
		}

		if (!isPortValid(port)) {
			err(MessageFormat.format("value {0} is out of range {1}..{2}", port, MIN_PORT, MAX_PORT));
			return;
		}
		setConfigured(true);

		// Create a default failover-host
		FailoverHost failoverHost = new FailoverHost();
		failoverHost.setHostname(hostname);
		failoverHost.setPort(port);
		List<FailoverHost> failoverHosts = new ArrayList<FailoverHost>();
		failoverHosts.add(failoverHost);

		failoverInvocationHandler.setFailover(failoverHosts);
	}

	
	/**
	 * The update thread ignores values below DEFAULT_REFRESH_INTERVAL and sleeps 10 minutes
	 * instead.
	 */
	protected void setRefreshFailoverhostsInterval(long refreshFailoverhostsInterval) {
		this.refreshFailoverhostsInterval = refreshFailoverhostsInterval;
	}

	protected boolean isPortValid(int newPort) {
		boolean result = (newPort >= MIN_PORT) && (newPort <= MAX_PORT);
		return result;
	}

	protected boolean isHostNameValid(String hostname) {
		return hostname != null && !hostname.isEmpty();
	}
	
	
	
	/**
	 * The order matters. The null checks come first, because the rest dereferences both objects. A
	 * request id of 0 or below is replaced and a missing event date is set before logRequest, so
	 * the log shows the final values. The response gets the request id before the configured and
	 * active checks, so even a rejected call answers with the matching id. If all checks pass,
	 * totalResult is set to 0.
	 */
	protected void checkPreconditions(MesResponse mesResponse, MesRequest mesRequest) 
			throws CogiscanException {
		if (mesRequest == null) {
			throw new CogiscanException(REQUEST_IS_NULL);
		}
		if (mesResponse == null) {
			throw new CogiscanException(RESPONSE_IS_NULL);
		}

		if (mesRequest.getRequestId() <= 0) {
			mesRequest.setRequestId(idGenerator.getNextId());
		}

		if (mesRequest.getEventDate() == null) {
			mesRequest.setEventDate(new Date());
		}

		logRequest(mesRequest);

		mesResponse.setRequestId(mesRequest.getRequestId());

		if (!isConfigured()) {
			throw new CogiscanException(PLUGIN_NOT_CONFIGURED);
		}

		if (!isActive()) {
			throw new CogiscanException(PLUGIN_NOT_ACTIVE);
		}

		setResponseValues(mesResponse, OK);
	}

	
	/**
	 * Only logs the response; kept as the common last step of each service call.
	 */
	private void finalizeRequest(MesResponse responseObject) {
		logResponse(responseObject);
	}
	

	/**
	 * Returns the loader given to setClassLoader, or lazily falls back to the loader of
	 * MesServices.
	 */
	private ClassLoader getClassLoader() {
		if (classloader == null) {
			classloader = MesServices.class.getClassLoader();
		}
		return classloader;
	}

	public void setClassLoader(ClassLoader classloader) {
		this.classloader = classloader;
	}

	private ErrorDetail getErrorDetail(String detail, int code) {
		ErrorDetail errorDetail = new ErrorDetail();
		errorDetail.setCode(code);
		errorDetail.setDetail(detail);
		return errorDetail;
	}

	/**
	 * Always sets totalResult to 1. A CogiscanException adds its own ResponseDetail text and code.
	 * An IOException adds its message with the COMMUNICATION_FAILURE code, -10005. Anything else
	 * adds its message with PROCESSED_WITH_EXCEPTION, -20004, and prints the stack trace.
	 */
	protected void handleThrowable(MesResponse response, Throwable throwable) {
		response.setTotalResult(1);
		if (throwable instanceof CogiscanException) {
			setResponseValues(response, ((CogiscanException) throwable).getResponseDetail());
		} else if (throwable instanceof IOException) {
			response.getErrorDetails().add(getErrorDetail(throwable.getMessage(), COMMUNICATION_FAILURE.getCode()));
		} else {
			response.getErrorDetails().add(getErrorDetail(throwable.getMessage(), PROCESSED_WITH_EXCEPTION.getCode()));
			throwable.printStackTrace();
		}
	}
	
	/**
	 * With details on, the response is wrapped in a JAXBElement named after its simple class name,
	 * so the XML root reads for example CreateContainerResponse. Every failure here is caught and
	 * written to err only, so logging never changes the result of the call.
	 */
	private void logResponse(MesResponse mesResponse) {
		if (mesResponse == null) {
			out("finish request, response is null");
			return;
		}
		if (!logDetails) {
			out("finish request " + mesResponse.getRequestId() + " with code " + mesResponse.getTotalResult());
		} else {
			try {
				@SuppressWarnings("rawtypes")
				JAXBElement jexbelement = new JAXBElement(
						new QName(mesResponse.getClass().getSimpleName()) 
						, mesResponse.getClass() 
						, mesResponse);

				StringWriter stw = new StringWriter();
				getMarshaller().marshal(jexbelement, stw);

				out(stw.toString());
			}
			catch (JAXBException e) {
				err("no jaxb context or marshaller created");
			}
			catch (Throwable e) {
				err("Error logging mesResponse details");
			}
		}

	}


	/**
	 * Created from the cached context for each log call, since a Marshaller is not thread-safe,
	 * and set to formatted output.
	 */
	private Marshaller getMarshaller() throws JAXBException {
		Marshaller marshaller = getJaxbContext().createMarshaller();
		marshaller.setProperty("jaxb.formatted.output", true);
		return marshaller;
	}


	/**
	 * The JAXB context is built from the listed classes on first use and kept for the lifetime of
	 * this instance.
	 */
	private JAXBContext getJaxbContext() throws JAXBException {
		if(jaxbContext == null) {			
			Class<?>[] classes = {
					CreateContainerRequest.class
			        ,CreateContainerResponse.class
			        ,CheckContainerRequest.class
			        ,MesFailoverResponse.class
			        ,CheckContainerResponse.class
			        ,InterlockingRequest.class
			        ,InterlockingResponse.class
			        ,ItemProducedRequest.class
			        ,MachineMessageRequest.class
			        ,MachineStatusRequest.class
			        ,MaterialConsumedRequest.class
			        ,MesConfigurationResponse.class
			        ,MesRequest.class
			        ,MesResponse.class
			        ,PanelInfoRequest.class
			        ,PanelInfoResponse.class
			        ,PlacementRecipeCheckRequest.class
			        ,PlacementRecipeCheckResponse.class
			};

			jaxbContext = JAXBContext.newInstance(classes);
		}
		return   jaxbContext;
	}


	/**
	 * Mirrors logResponse for requests; any marshalling failure is reported through err and
	 * swallowed.
	 */
	private void logRequest(MesRequest mesRequest) {
		if (mesRequest == null) {
			out("request is null");
			return;
		}
		if (!logDetails) {
			out("start request " 
					+ mesRequest.getRequestId() + " (" + mesRequest.getClass().getSimpleName() + ")");
		} else {
			try {
				@SuppressWarnings("rawtypes")
				JAXBElement jexbelement = new JAXBElement(
						new QName(mesRequest.getClass().getSimpleName()) 
						, mesRequest.getClass() 
						, mesRequest);

				StringWriter stw = new StringWriter();
				getMarshaller().marshal(jexbelement, stw);

				out(stw.toString());
			}
			catch (JAXBException e) {
				err("no jaxb context or marshaller created");
			}
			catch (Throwable e) {
				err("Error logging mesRequest details");
			}
		}
	}

	/**
	 * OK sets totalResult to 0 and adds nothing. Any other detail sets 1 and appends one
	 * ErrorDetail; for example, PLUGIN_NOT_ACTIVE appends text "plugin not active" with code
	 * -10003.
	 */
	protected void setResponseValues(MesResponse response, ResponseDetail responseDetail) {
		if (responseDetail == OK) {
			response.setTotalResult(0);
			return;
		} else {
			response.setTotalResult(1);
			response.getErrorDetails().add(getErrorDetail(responseDetail.getText(), responseDetail.getCode()));
		}
	}

	protected IMesServices getFailoverProxy() {
		return failoverProxy;
	}


	@Override
	public CreateContainerResponse mesCreateContainer(CreateContainerRequest createContainerRequest) {
		// All proxied calls follow this pattern. The locally created response receives the id and
		// any errors from checkPreconditions. On success it is replaced by the object the proxy
		// returns. On a Throwable the local response is returned instead, and finally logs
		// whichever object the variable holds at that point.
		CreateContainerResponse responseObject = new CreateContainerResponse();
		try {
			checkPreconditions(responseObject, createContainerRequest);
			// If the proxy returns null, finalizeRequest logs "finish request, response is null"
			// and null is returned to the caller.
			responseObject = getFailoverProxy().mesCreateContainer(createContainerRequest);
		} catch (Throwable throwable) {
			handleThrowable(responseObject, throwable);
			return responseObject;
		} finally {
			finalizeRequest(responseObject);
		}
		return responseObject;
	}


	@Override
	public CheckContainerResponse mesCheckContainer(CheckContainerRequest checkContainerRequest) {
		CheckContainerResponse responseObject = new CheckContainerResponse();
		try {
			checkPreconditions(responseObject, checkContainerRequest);
			responseObject = getFailoverProxy().mesCheckContainer(checkContainerRequest);
		} catch (Throwable throwable) {
			handleThrowable(responseObject, throwable);
			return responseObject;
		} finally {
			finalizeRequest(responseObject);
		}
		return responseObject;
	}

	@Override
	public PlacementRecipeCheckResponse mesCheckPlacementRecipe(
			PlacementRecipeCheckRequest placementRecipeCheckRequest) {
		PlacementRecipeCheckResponse responseObject = new PlacementRecipeCheckResponse();
		try {
			checkPreconditions(responseObject, placementRecipeCheckRequest);
			responseObject = getFailoverProxy().mesCheckPlacementRecipe(placementRecipeCheckRequest);
		} catch (Throwable throwable) {
			handleThrowable(responseObject, throwable);
			return responseObject;
		} finally {
			finalizeRequest(responseObject);
		}
		return responseObject;
	}


	@Override
	public InterlockingResponse mesInterlocking(InterlockingRequest interlockingRequest) {
		InterlockingResponse responseObject = new InterlockingResponse();
		try {
			checkPreconditions(responseObject, interlockingRequest);
			responseObject = getFailoverProxy().mesInterlocking(interlockingRequest);
		} catch (Throwable throwable) {
			handleThrowable(responseObject, throwable);
			return responseObject;
		} finally {
			finalizeRequest(responseObject);
		}
		return responseObject;
	}


	@Override
	public PanelInfoResponse mesPanelInformation(PanelInfoRequest infoRequest) {
		PanelInfoResponse responseObject = new PanelInfoResponse();
		try {
			checkPreconditions(responseObject, infoRequest);
			responseObject = getFailoverProxy().mesPanelInformation(infoRequest);
		} catch (Throwable throwable) {
			handleThrowable(responseObject, throwable);
			return responseObject;
		} finally {
			finalizeRequest(responseObject);
		}
		return responseObject;
	}


	@Override
	public MesResponse mesItemProduced(ItemProducedRequest itemProducedRequest) {
		MesResponse responseObject = new MesResponse();
		try {
			checkPreconditions(responseObject, itemProducedRequest);
			responseObject = getFailoverProxy().mesItemProduced(itemProducedRequest);
		} catch (Throwable throwable) {
			handleThrowable(responseObject, throwable);
			return responseObject;
		} finally {
			finalizeRequest(responseObject);
		}
		return responseObject;
	}


	@Override
	public MesResponse mesMachineState(MachineStatusRequest machineStatus) {
		MesResponse responseObject = new MesResponse();
		try {
			checkPreconditions(responseObject, machineStatus);
			responseObject = getFailoverProxy().mesMachineState(machineStatus);
		} catch (Throwable throwable) {
			handleThrowable(responseObject, throwable);
			return responseObject;
		} finally {
			finalizeRequest(responseObject);
		}
		return responseObject;
	}


	@Override
	public MesResponse mesMachineMessage(MachineMessageRequest machineMessage) {
		MesResponse responseObject = new MesResponse();
		try {
			checkPreconditions(responseObject, machineMessage);
			responseObject = getFailoverProxy().mesMachineMessage(machineMessage);
		} catch (Throwable throwable) {
			handleThrowable(responseObject, throwable);
			return responseObject;
		} finally {
			finalizeRequest(responseObject);
		}
		return responseObject;
	}


	@Override
	public MesResponse mesMaterialConsumed(MaterialConsumedRequest materialConsumedRequest) {
		MesResponse responseObject = new MesResponse();
		try {
			checkPreconditions(responseObject, materialConsumedRequest);
			responseObject = getFailoverProxy().mesMaterialConsumed(materialConsumedRequest);
		} catch (Throwable throwable) {
			handleThrowable(responseObject, throwable);
			return responseObject;
		} finally {
			finalizeRequest(responseObject);
		}
		return responseObject;
	}


	@Override
	public MesConfigurationResponse mesGetConfiguration(MesRequest mesRequest) {
		MesConfigurationResponse responseObject = new MesConfigurationResponse();
		try {
			checkPreconditions(responseObject, mesRequest);
			responseObject = getFailoverProxy().mesGetConfiguration(mesRequest);
		} catch (Throwable throwable) {
			handleThrowable(responseObject, throwable);
			return responseObject;
		} finally {
			// Calls logResponse directly; this has the same effect as finalizeRequest.
			logResponse(responseObject);
		}
		return responseObject;
	}


	/**
	 * Converts a plain MesRequest into a MesStartRequest and starts the plugin with it.
	 */
	@Override
	public MesResponse mesStart(MesRequest mesRequest) {
		if (mesRequest == null) {
			// The cast chooses the MesStartRequest overload, which answers a null request with
			// REQUEST_IS_NULL.
			return mesStart((MesStartRequest) null);
		}
		MesStartRequest mesStart = new MesStartRequest();
		mesStart.setRequestId(mesRequest.getRequestId());
		mesStart.setEventDate(mesRequest.getEventDate());
		// Only the request id and event date are copied over; the start details get one fixed
		// "version=1.0" entry.
		mesStart.getStartDetails().add("version=1.0");
		return mesStart(mesStart); 
	}

	/**
	 * Skips checkPreconditions, since that would reject the not-yet-active plugin. The log
	 * properties are read again at each start. A start while already active answers OK without
	 * contacting MES. Any Throwable, including a null reply from the proxy, becomes error details
	 * on the response, which is logged in finally. Starts are serialized on this instance.
	 */
	@Override
	public synchronized MesResponse mesStart(MesStartRequest mesRequest) {
		// not checking preconditions because this method activates the plugin
		MesResponse responseObject = new MesResponse();
		try {			
			if (System.getProperties().containsKey("com.peldato.mes.log.prefix")) {
				LOG_PREFIX = System.getProperty("com.peldato.mes.log.prefix");
			}

			if (System.getProperties().containsKey("com.peldato.mes.log.details")) {
				String sLogDetails = System.getProperty("com.peldato.mes.log.details");
				logDetails = sLogDetails.equalsIgnoreCase(Boolean.TRUE.toString()) 
						|| sLogDetails.equals("1");
			} 

			if (mesRequest == null) {
				throw new CogiscanException(REQUEST_IS_NULL);
			}

			if (!isConfigured()) {
				throw new CogiscanException(MES_NOT_CONFIGURED_PROPERLY);
			}
			if (isActive()) {
				setResponseValues(responseObject, OK);
				// already started, all should be as expected 
				return responseObject;
			}

			long start = System.nanoTime();

			MesResponse startResponse = getFailoverProxy().mesStart(mesRequest);
			if (startResponse == null) {
				throw new CogiscanException(RESPONSE_IS_NULL);
			}
			responseObject = startResponse;

			long finished = System.nanoTime();
			// The nanoTime difference is divided by 1000, so 2,500,000 ns is logged as 2500
			// microseconds.
			out("roundtrip = " + (finished - start) / 1000 + " microseconds");

			// MES replies with totalResult = 0 if all was correct
			if (responseObject.getTotalResult() == 0) {
				setActive(true);
				// Runs only after MES confirmed the start, so the refresh thread's calls pass the
				// active check.
				startUpdateThread();
			}
		} catch (Throwable throwable) {
			handleThrowable(responseObject, throwable);
		} finally {
			logResponse(responseObject);
		}
		return responseObject;
	}


	/**
	 * Logs only on a real transition; setting the current value again is silent.
	 */
	protected void setActive(boolean active) {
		if (!this.active && active) {
			out("setting MesServices active");
		} else if (this.active && !active) {
			out("setting MesServices inactive");
		} 
		this.active = active;
	}


	protected boolean isActive() {
		return active;
	}


	protected boolean isConfigured() {
		return configured;
	}


	protected void setConfigured(boolean configured) {
		if (!this.configured && configured) {
			out("setting MesServices configured");
		} else if (this.configured && !configured) {
			out("setting MesServices unconfigured");
		} 
		this.configured = configured;
	}


	@Override
	public MesResponse mesGetStatus(MesRequest mesRequest) {
		MesResponse responseObject = new MesResponse();
		try {
			checkPreconditions(responseObject, mesRequest);
			responseObject = getFailoverProxy().mesGetStatus(mesRequest);
		} catch (Throwable throwable) {
			handleThrowable(responseObject, throwable);
			return responseObject;
		} finally {
			finalizeRequest(responseObject); 
		}
		return responseObject;
	}
	
	/**
	 * Unlike the other calls, the catch does not return early. Deactivation and stopping the
	 * thread happen even when checkPreconditions throws, for example PLUGIN_NOT_ACTIVE, or when
	 * the MES call fails.
	 */
	@Override
	public MesResponse mesStop(MesRequest mesRequest) {
		MesResponse responseObject = new MesResponse();
		try {
			checkPreconditions(responseObject, mesRequest);
			
			responseObject = getFailoverProxy().mesStop(mesRequest);
		} catch (Throwable throwable) {
			handleThrowable(responseObject, throwable);
		} finally {
			finalizeRequest(responseObject);
		}
		
		// the plugin is deactivated regardless of the MES reply
		setActive(false);
		stopUpdateThread();
		
		return responseObject ;
	}


	@Override
	public MesFailoverResponse mesGetFailoverList(MesRequest mesRequest ) {
		MesFailoverResponse responseObject = new MesFailoverResponse();
		try {
			checkPreconditions(responseObject, mesRequest);
			responseObject = getFailoverProxy().mesGetFailoverList(mesRequest);	
		} catch (Throwable throwable) {
			handleThrowable(responseObject, throwable);
			return responseObject;
		} finally {
			finalizeRequest(responseObject); 
		}
		return responseObject;
	}

	/**
	 * periodically refreshes the list of failover hosts
	 */
	private Thread failoverUpdateThread;
	private long refreshFailoverhostsInterval;

	
	/**
	 * Builds the thread but does not start it; startUpdateThread does that. The counter increment
	 * runs under this instance's lock.
	 */
	protected synchronized Thread getUpdateThread() {
		String threadName = "failoverUpdateThread#" + updateThreadCount++;
		Thread failoverUpdateThread = new Thread(threadName) {

			private int runCounter;

			public void run() {
				// runCounter belongs to this thread object and run is called once, so this always
				// logs call #1.
				out(getName() + "renew failoverHost list thread started, call #" + ++runCounter);
				try {
					while (true) {
						// The interval field is read on every loop, so changes apply at the next
						// sleep. Example: 5 minutes, or the field's default of 0, sleeps 10
						// minutes; 15 minutes sleeps 15.
						if (refreshFailoverhostsInterval < DEFAULT_REFRESH_INTERVAL) { 
							Thread.sleep(DEFAULT_REFRESH_INTERVAL);
						} else {
							Thread.sleep(refreshFailoverhostsInterval);
						}
						// Goes through the full public path. A new MesRequest gets an id and date
						// from checkPreconditions, and the call is rejected unless the plugin is
						// active. The returned response is discarded here.
						mesGetFailoverList(new MesRequest());
						out(getName() + "renew failoverHost list finished");
					}
				} catch (InterruptedException e) {
					err(getName() + "interrupted or failed");
					out(getName() + "closed");
				}
			}
		};

		out(threadName + "created");
		return failoverUpdateThread;
	}

	/**
	 * A new thread is made only when none exists or the previous one has died, so repeated
	 * successful starts do not run parallel refresh loops.
	 */
	protected void startUpdateThread() {
		if (failoverUpdateThread == null || !failoverUpdateThread.isAlive()) {
			failoverUpdateThread = getUpdateThread();
			failoverUpdateThread.start();
		}
	}

	protected void stopUpdateThread() {
		out(" was closed by iTAC.MES.Suite DataInterface");

		// Interrupting ends a sleeping loop at once. If the interrupt arrives while a call is
		// running, it takes effect at the next sleep, provided the interrupt flag is still set.
		// Clearing the reference lets the next start create a fresh thread.
		if (failoverUpdateThread != null && failoverUpdateThread.isAlive()) {
			out(" stop " + failoverUpdateThread.getName() + " now");
			failoverUpdateThread.interrupt();
			failoverUpdateThread = null;
		} else {
			out(" already stopped");
		}
	}

	
	@Override
	public void out(String text) {
		// Each line carries LOG_PREFIX, the class tag and the current thread name, so
		// refresh-thread output can be told apart from service calls.
		System.out.println(LOG_PREFIX + "[MesServices][" + Thread.currentThread().getName() + "] " + text);		
	}


	@Override
	public void err(String text) {
		System.err.println(LOG_PREFIX + "[MesServices][" + Thread.currentThread().getName() + "] " + text);				
	}

}
