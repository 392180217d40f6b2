/*
 * Wraps each MES service call in a common envelope and forwards it through a dynamic proxy over
 * IMesServices, whose invocation handler is given the configured failover host list. Each service
 * method builds an empty response and runs checkPreconditions, which fills in the request id and
 * event date, logs the request and requires the configured and active flags. It then replaces the
 * response with the proxy's result, turns any Throwable into error details and logs the final
 * response. The constructor validates host, port and refresh interval; mesStart sets the active
 * flag and starts a background refresh thread, which mesStop interrupts. All logging goes to
 * System.out or System.err, either as one-line summaries or as indented XML via JAXB.
 */
package com.peldato.mes.commonsmt;

import com.peldato.mes.commonsmt.data.CheckContainerRequest;
import com.peldato.mes.commonsmt.data.CheckContainerResponse;
import com.peldato.mes.commonsmt.data.CheckMslContainerRequest;
import com.peldato.mes.commonsmt.data.CheckMslContainerResponse;
import com.peldato.mes.commonsmt.data.CreateContainerRequest;
import com.peldato.mes.commonsmt.data.CreateContainerResponse;
import com.peldato.mes.commonsmt.data.CreateMslContainerRequest;
import com.peldato.mes.commonsmt.data.CreateMslContainerResponse;
import com.peldato.mes.commonsmt.data.ErrorDetail;
import com.peldato.mes.commonsmt.data.FailoverHost;
import com.peldato.mes.commonsmt.data.InterlockingRequest;
import com.peldato.mes.commonsmt.data.InterlockingResponse;
import com.peldato.mes.commonsmt.data.ItemProducedRequest;
import com.peldato.mes.commonsmt.data.MachineMessageRequest;
import com.peldato.mes.commonsmt.data.MachineStatusRequest;
import com.peldato.mes.commonsmt.data.MaterialConsumedRequest;
import com.peldato.mes.commonsmt.data.MesConfigurationResponse;
import com.peldato.mes.commonsmt.data.MesFailoverResponse;
import com.peldato.mes.commonsmt.data.MesRequest;
import com.peldato.mes.commonsmt.data.MesResponse;
import com.peldato.mes.commonsmt.data.MesStartRequest;
import com.peldato.mes.commonsmt.data.PanelInfoRequest;
import com.peldato.mes.commonsmt.data.PanelInfoResponse;
import com.peldato.mes.commonsmt.data.PlacementRecipeCheckRequest;
import com.peldato.mes.commonsmt.data.PlacementRecipeCheckResponse;
import com.peldato.mes.datainterface.data.IMesServicesLog;
import com.peldato.mes.datainterface.data.RequestIdGenerator;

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

/**
 * Published as a JAX-WS endpoint whose contract comes from IMesServices; the out and err methods
 * below provide the IMesServicesLog side.
 */
@WebService(endpointInterface = "com.peldato.mes.commonsmt.IMesServices")
public class MesServices implements IMesServices, IMesServicesLog {

	/**
	 * Lowest accepted port, inclusive: 1023 passes isPortValid, 1022 does not.
	 */
	private static final int MIN_PORT = 1023;

	/**
	 * Highest accepted port, inclusive: 49150 passes, 49151 does not.
	 */
	private static final int MAX_PORT = 49150;

	/**
	 * Minimum sleep, in milliseconds, between failover-list refreshes; 600000 ms is ten minutes,
	 * and any configured interval below it is raised to it.
	 */
	private static final long DEFAULT_REFRESH_INTERVAL = 600000;

	/**
	 * Set only when the constructor's checks on host, port and interval all pass; while false,
	 * mesStart and every checked call are rejected.
	 */
	private boolean configured;

	/**
	 * True between a successful mesStart and the next mesStop; checkPreconditions refuses requests
	 * while it is false.
	 */
	private boolean active;

	/**
	 * Chooses between one-line summaries and full JAXB XML dumps in logRequest and logResponse;
	 * defaults to detailed logging.
	 */
	private boolean logDetails = true;

	/**
	 * Supplies request ids for requests that arrive without a positive id.
	 */
	private RequestIdGenerator idGenerator = new RequestIdGenerator();

	private FailoverInvocationHandler failoverInvocationHandler;

	/**
	 * Proxy that every service call is delegated to; it is created before validation, so it exists
	 * even when configuration fails.
	 */
	private IMesServices failoverProxy;

	/**
	 * Built lazily on the first detailed log call and then reused.
	 */
	private JAXBContext jaxbContext;

	private ClassLoader classloader;

	/**
	 * Static, so thread names keep counting up across all instances of this class.
	 */
	private static int updateThreadCount;

	/**
	 * Current refresh thread, or null when none has been started or the last one was stopped.
	 */
	private Thread failoverUpdateThread;

	/**
	 * Milliseconds between failover-list refreshes; 0 disables the refresh thread, and -1 or
	 * anything below DEFAULT_REFRESH_INTERVAL leads to the default sleep.
	 */
	private long refreshFailoverhostsInterval;

	/**
	 * Constructor
	 * 
	 * @param hostname
	 *            String
	 * @param port
	 *            int
	 * @param refreshFailoverhostsInterval
	 *            long
	 */
	public MesServices(final String hostname, final int port,
			final long refreshFailoverhostsInterval) {
		// Both flags start false, so an early return on invalid input below leaves the instance
		// unusable: mesStart then answers MES_NOT_CONFIGURED_PROPERLY.
		setConfigured(false);
		setActive(false);
		// LOG_PREFIX is static, so overriding it here changes the prefix for every instance.
		if (System.getProperties().containsKey("com.peldato.mes.log.prefix")) {
			LOG_PREFIX = System.getProperty("com.peldato.mes.log.prefix");
		}
		// check if the logging of the request/response should be done with
		// details
		if (System.getProperties().containsKey("com.peldato.mes.log.details")) {
			final String sLogDetails = System
					.getProperty("com.peldato.mes.log.details");
			// Detailed logging stays on only for "true" in any letter case or "1"; any other
			// value, such as "yes", turns it off.
			logDetails = sLogDetails.equalsIgnoreCase(Boolean.TRUE.toString())
					|| sLogDetails.equals("1");
		}

		// The invocation handler takes care about the failover
		failoverInvocationHandler = new FailoverInvocationHandler(this);

		// The proxy exposes only IMesServices and routes every call to the invocation handler,
		// which holds a back-reference to this instance.
		failoverProxy = (IMesServices) Proxy.newProxyInstance(this.getClass()
				.getClassLoader(), new Class[] { IMesServices.class },
				failoverInvocationHandler);

		// do not allow empty hostname
		if (!isHostNameValid(hostname)) {
			err("hostname must not be null or empty");
			return;
		}

		// check port range
		if (!isPortValid(port)) {
			// For example, port 80 logs "value 80 is out of range 1023..49150" and leaves the
			// instance unconfigured.
			err(MessageFormat.format("value {0} is out of range {1}..{2}",
					port, MIN_PORT, MAX_PORT));
			return;
		}

		// check if refreshFailoverhostsInterval is in the valid range
		if (!isRefreshIntervalValid(refreshFailoverhostsInterval)) {
			err(MessageFormat.format(
					"value {0} is out of valid values [-1], [0], [>60000]",
					refreshFailoverhostsInterval));
			return;
		}

		// set the desired refresh interval
		setRefreshFailoverhostsInterval(refreshFailoverhostsInterval);
		// Configured is set before the host is handed to the invocation handler, so the
		// single-host list below is only installed on this successful path.
		setConfigured(true);

		final FailoverHost failoverHost = new FailoverHost();
		failoverHost.setHostname(hostname);
		failoverHost.setPort(port);
		// The initial failover list holds exactly the one host and port given to the constructor.
		failoverInvocationHandler.setFailover(new FailoverHost[] { failoverHost });

	}

	/**
	 * setRefreshFailoverhostsInterval
	 * 
	 * @param refreshFailoverhostsInterval
	 *            long
	 */
	protected void setRefreshFailoverhostsInterval(
			final long refreshFailoverhostsInterval) {
		this.refreshFailoverhostsInterval = refreshFailoverhostsInterval;
	}

	/**
	 * isPortValid
	 * 
	 * @param newPort
	 *            int
	 * @return boolean
	 */
	protected boolean isPortValid(final int newPort) {
		// Inclusive on both ends, using MIN_PORT and MAX_PORT.
		final boolean result = ((newPort >= MIN_PORT) && (newPort <= MAX_PORT));
		return result;
	}

	/**
	 * isHostNameValid
	 * 
	 * @param hostname
	 *            String
	 * @return boolean
	 */
	protected boolean isHostNameValid(final String hostname) {
		// Rejects only null and the empty string; a blank string such as " " passes.
		return (hostname != null) && !hostname.isEmpty();
	}

	/**
	 * isRefreshIntervalValid
	 * 
	 * @param refreshFailoverhostsInterval
	 *            long
	 * @return boolean
	 */
	protected boolean isRefreshIntervalValid(
			final long refreshFailoverhostsInterval) {
		// Accepts exactly -1, 0, or values strictly above 60000; for example 60000 itself fails
		// while 60001 passes.
		return (refreshFailoverhostsInterval == -1)
				|| (refreshFailoverhostsInterval == 0)
				|| (refreshFailoverhostsInterval > 60000);
	}

	/**
	 * checkPreconditions
	 * 
	 * @param mesResponse
	 *            response
	 * @param mesRequest
	 *            request
	 * @throws CommonSmtException
	 *             only the specified exception will be thrown
	 */
	@SuppressWarnings({ "ThrowableInstanceNeverThrown" })
	protected void checkPreconditions(final MesResponse mesResponse,
			final MesRequest mesRequest) throws CommonSmtException {
		// check if we got an request instance
		if (mesRequest == null) {
			// Thrown before anything is logged, so a null request gets no request id and no
			// request log line.
			throw new CommonSmtException(ResponseDetail.REQUEST_IS_NULL);
		}
		// check if we got an response instance
		if (mesResponse == null) {
			throw new CommonSmtException(ResponseDetail.RESPONSE_IS_NULL);
		}
		// assign a request id, if necessary
		if (mesRequest.getRequestId() <= 0) {
			// Any id of zero or less is treated as unset; for example a request with id 0 receives
			// the generator's next id, which is then copied into the response.
			mesRequest.setRequestId(idGenerator.getNextId());
		}
		// assign an event date, if necessary
		if (mesRequest.getEventDate() == null) {
			mesRequest.setEventDate(new Date());
		}
		// log the request with more or less details as configured
		logRequest(mesRequest);

		// we use the asigned requests id for our response
		mesResponse.setRequestId(mesRequest.getRequestId());

		// the plugin must be configured and active
		if (!isConfigured()) {
			// The configuration check comes before the active check, so an unconfigured instance
			// always reports PLUGIN_NOT_CONFIGURED regardless of the active flag.
			throw new CommonSmtException(ResponseDetail.PLUGIN_NOT_CONFIGURED);
		}

		if (!isActive()) {
			throw new CommonSmtException(ResponseDetail.PLUGIN_NOT_ACTIVE);
		}

		// preset the result to OK before the request is processed
		setResponseValues(mesResponse, ResponseDetail.OK);
	}

	/**
	 * finalizeRequest
	 * 
	 * @param responseObject
	 *            MesResponse
	 */
	private void finalizeRequest(final MesResponse responseObject) {
		// here we simply log the result of the the call
		logResponse(responseObject);
	}

	/**
	 * getErrorDetail
	 * 
	 * @param detail
	 *            String
	 * @param code
	 *            int
	 * @return ErrorDetail
	 */
	private ErrorDetail getErrorDetail(final String detail, final int code) {

		final ErrorDetail errorDetail = new ErrorDetail();
		errorDetail.setCode(code);
		errorDetail.setDetail(detail);

		return errorDetail;

	}

	/**
	 * handleThrowable
	 * 
	 * @param response
	 *            MesResponse
	 * @param throwable
	 *            Throwable
	 */
	private void handleThrowable(final MesResponse response,
			final Throwable throwable) {

		// The failure flag is set first; for a CommonSmtException, setResponseValues may overwrite
		// it, and with an OK detail it would reset it to 0.
		response.setTotalResult(1);

		if (throwable instanceof CommonSmtException) {
			// The exception's ResponseDetail supplies both the error text and the error code.
			setResponseValues(response,
					((CommonSmtException) throwable).getResponseDetail());
		} else if (throwable instanceof IOException) {
			// I/O failures keep their exception message as the detail text, are coded as
			// COMMUNICATION_FAILURE, and print no stack trace.
			response.setErrorDetails(addError(response.getErrorDetails(),
					getErrorDetail(throwable.getMessage(),
							ResponseDetail.COMMUNICATION_FAILURE.getCode())));
		} else {
			// Any other Throwable also uses the COMMUNICATION_FAILURE code, but its stack trace is
			// printed below.
			response.setErrorDetails(addError(response.getErrorDetails(),
					getErrorDetail(throwable.getMessage(),
							ResponseDetail.COMMUNICATION_FAILURE.getCode())));
			// unexpected exceptions are printed to System.err
			throwable.printStackTrace();
		}

	}

	/**
	 * logResponse
	 * 
	 * @param mesResponse
	 *            MesResponse
	 */
	private void logResponse(final MesResponse mesResponse) {

		// A null response reaches this point when the proxy returns null, because the service
		// methods assign its result without checking it.
		if (mesResponse == null) {
			out("finish request, response is null");
		} else {
			if (!logDetails) {
				out("finish request " + mesResponse.getRequestId()
						+ " with code " + mesResponse.getTotalResult());
			} else {
				try {
					// Wrapping the response in a JAXBElement gives the XML an element name from
					// the simple class name, for example CreateContainerResponse.
					@SuppressWarnings({ "unchecked" })
					final JAXBElement<?> jexbelement = new JAXBElement(
							new QName(mesResponse.getClass().getSimpleName()),
							mesResponse.getClass(), mesResponse);
					final StringWriter stw = new StringWriter();
					getMarshaller().marshal(jexbelement, stw);
					out(stw.toString());
				} catch (final JAXBException e) {
					err("no jaxb context or marshaller created");
				} catch (Throwable e) {
					err("Error logging mesResponse details");
				}
			}
		}
	}

	/**
	 * getMarshaller
	 * 
	 * @return Marshaller
	 * @throws JAXBException
	 */
	private Marshaller getMarshaller() throws JAXBException {
		// Created for each log call, since a Marshaller is not thread-safe, with indented output.
		Marshaller marshaller = getJaxbContext().createMarshaller();
		// Each marshaller is configured for indented, multi-line XML.
		marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, true);
		return marshaller;
	}

	/**
	 * getJaxbContext
	 * 
	 * @return JAXBContext
	 * @throws JAXBException
	 */
	@SuppressWarnings({ "unchecked" })
	private JAXBContext getJaxbContext() throws JAXBException {
		// Lazy initialisation means the first detailed log call pays the cost of building the
		// context.
		if (jaxbContext == null) {
			// New request or response types must be listed here, or reachable from these classes,
			// for detailed logging to marshal them; a type outside the context makes marshalling
			// fail and only an error line is printed.
			final Class<?>[] classes = {
					CreateContainerRequest.class,
					CreateContainerResponse.class,
					CreateMslContainerRequest.class,
					CreateMslContainerResponse.class,
					CheckContainerRequest.class,
					CheckMslContainerRequest.class,
					CheckMslContainerResponse.class,
					MesFailoverResponse.class,
					CheckContainerResponse.class,
					InterlockingRequest.class,
					InterlockingResponse.class,
					ItemProducedRequest.class,
					MachineMessageRequest.class,
					MachineStatusRequest.class,
					MaterialConsumedRequest.class,
					MesConfigurationResponse.class,
					MesRequest.class,
					MesResponse.class,
					PanelInfoRequest.class,
					PanelInfoResponse.class,
					PlacementRecipeCheckRequest.class,
					PlacementRecipeCheckResponse.class

			};

			jaxbContext = JAXBContext.newInstance(classes);

		}
		return jaxbContext;
	}

	/**
	 * logRequest
	 * 
	 * @param mesRequest
	 *            MesRequest
	 */
	@SuppressWarnings("unchecked")
	private void logRequest(final MesRequest mesRequest) {

		if (mesRequest == null) {
			out("request is null");
		} else {
			// The summary form shows the id assigned in checkPreconditions, for example "start
			// request 42 (PanelInfoRequest)".
			if (!logDetails) {
				out("start request "
						+ mesRequest.getRequestId()
						+ " ("
						+ mesRequest.getClass().getSimpleName()
						+ ")");
			} else {
				try {
					final JAXBElement<?> jexbelement = new JAXBElement(
							new QName(mesRequest.getClass().getSimpleName()),
							mesRequest.getClass(), mesRequest);
					final StringWriter stw = new StringWriter();
					getMarshaller().marshal(jexbelement, stw);
					out(stw.toString());
				} catch (final JAXBException e) {
					err("no jaxb context or marshaller created");
				} catch (Throwable e) {
					err("Error logging mesRequest details");
				}
			}
		}
	}

	/**
	 * setResponseValues
	 * 
	 * @param response
	 *            MesResponse
	 * @param responseDetail
	 *            ResponseDetail
	 */
	private void setResponseValues(final MesResponse response,
			final ResponseDetail responseDetail) {

		// OK only sets the result to 0 and leaves existing error details unchanged; any other
		// detail sets the result to 1 and appends exactly one ErrorDetail.
		if (responseDetail == ResponseDetail.OK) {
			response.setTotalResult(0);
		} else {

			response.setTotalResult(1);
			// Assumes the response's current error array is non-null, because addError iterates
			// over it.
			response.setErrorDetails(addError(response.getErrorDetails(),
					getErrorDetail(responseDetail.getText(),
							responseDetail.getCode())));
		}

	}

	/**
	 * getFailoverProxy
	 * 
	 * @return IMesServices
	 */
	protected IMesServices getFailoverProxy() {
		return failoverProxy;
	}

	/**
	 * mesCreateContainer
	 * 
	 * @param createContainerRequest
	 *            CreateContainerRequest
	 * @return CreateContainerResponse
	 */
	public CreateContainerResponse mesCreateContainer(
			final CreateContainerRequest createContainerRequest) {
		CreateContainerResponse responseObject = new CreateContainerResponse();
		// The pattern is the same in every checked service method. If checkPreconditions or the
		// proxy throws, the assignment below does not happen, and the locally built response
		// carries the error. The finally block logs whichever object is returned.
		try {
			checkPreconditions(responseObject, createContainerRequest);
			// The proxy's result replaces the local response entirely, so the OK preset and
			// request id from checkPreconditions survive only if the remote side returns them.
			responseObject = getFailoverProxy().mesCreateContainer(
					createContainerRequest);
		} catch (Throwable throwable) {
			handleThrowable(responseObject, throwable);
		} finally {
			finalizeRequest(responseObject);
		}
		return responseObject;
	}

	/**
	 * mesCheckContainer
	 * 
	 * @param checkContainerRequest
	 *            CheckContainerRequest
	 * @return CheckContainerResponse
	 */
	public CheckContainerResponse mesCheckContainer(
			final CheckContainerRequest checkContainerRequest) {
		CheckContainerResponse responseObject = new CheckContainerResponse();
		try {
			checkPreconditions(responseObject, checkContainerRequest);
			responseObject = getFailoverProxy().mesCheckContainer(
					checkContainerRequest);
		} catch (Throwable throwable) {
			handleThrowable(responseObject, throwable);
		} finally {
			finalizeRequest(responseObject);
		}
		return responseObject;

	}

	/**
	 * mesCheckPlacementRecipe
	 * 
	 * @param placementRecipeCheckRequest
	 *            PlacementRecipeCheckRequest
	 * @return PlacementRecipeCheckResponse
	 */
	public PlacementRecipeCheckResponse mesCheckPlacementRecipe(
			final PlacementRecipeCheckRequest placementRecipeCheckRequest) {
		PlacementRecipeCheckResponse responseObject = new PlacementRecipeCheckResponse();
		try {
			checkPreconditions(responseObject, placementRecipeCheckRequest);
			responseObject = getFailoverProxy().mesCheckPlacementRecipe(
					placementRecipeCheckRequest);
		} catch (Throwable throwable) {
			handleThrowable(responseObject, throwable);
		} finally {
			finalizeRequest(responseObject);
		}
		return responseObject;

	}

	/**
	 * mesInterlocking
	 * 
	 * @param interlockingRequest
	 *            InterlockingRequest
	 * @return InterlockingResponse
	 */
	public InterlockingResponse mesInterlocking(
			final InterlockingRequest interlockingRequest) {
		InterlockingResponse responseObject = new InterlockingResponse();
		try {
			checkPreconditions(responseObject, interlockingRequest);
			responseObject = getFailoverProxy().mesInterlocking(
					interlockingRequest);
		} catch (Throwable throwable) {
			handleThrowable(responseObject, throwable);
		} finally {
			finalizeRequest(responseObject);
		}
		return responseObject;
	}

	/**
	 * mesPanelInformation
	 * 
	 * @param infoRequest
	 *            PanelInfoRequest
	 * @return PanelInfoResponse
	 */
	public PanelInfoResponse mesPanelInformation(
			final PanelInfoRequest infoRequest) {
		PanelInfoResponse responseObject = new PanelInfoResponse();
		try {
			checkPreconditions(responseObject, infoRequest);
			responseObject = getFailoverProxy().mesPanelInformation(infoRequest);
		} catch (Throwable throwable) {
			handleThrowable(responseObject, throwable);
		} finally {
			finalizeRequest(responseObject);
		}
		return responseObject;
	}

	/**
	 * mesItemProduced
	 * 
	 * @param itemProducedRequest
	 *            ItemProducedRequest
	 * @return MesResponse
	 */
	public MesResponse mesItemProduced(
			final ItemProducedRequest itemProducedRequest) {
		MesResponse responseObject = new MesResponse();
		try {
			checkPreconditions(responseObject, itemProducedRequest);
			responseObject = getFailoverProxy().mesItemProduced(itemProducedRequest);
		} catch (Throwable throwable) {
			handleThrowable(responseObject, throwable);
		} finally {
			finalizeRequest(responseObject);
		}
		return responseObject;
	}

	/**
	 * mesMachineState
	 * 
	 * @param machineStatus
	 *            MachineStatusRequest
	 * @return MesResponse
	 */
	public MesResponse mesMachineState(final MachineStatusRequest machineStatus) {
		MesResponse responseObject = new MesResponse();
		try {
			checkPreconditions(responseObject, machineStatus);
			responseObject = getFailoverProxy().mesMachineState(machineStatus);
		} catch (Throwable throwable) {
			handleThrowable(responseObject, throwable);
		} finally {
			finalizeRequest(responseObject);
		}
		return responseObject;
	}

	/**
	 * mesMachineMessage
	 * 
	 * @param machineMessage
	 *            MachineMessageRequest
	 * @return MesResponse
	 */
	public MesResponse mesMachineMessage(
			final MachineMessageRequest machineMessage) {
		MesResponse responseObject = new MesResponse();
		try {
			checkPreconditions(responseObject, machineMessage);
			responseObject = getFailoverProxy().mesMachineMessage(machineMessage);
		} catch (Throwable throwable) {
			handleThrowable(responseObject, throwable);
		} finally {
			finalizeRequest(responseObject);
		}
		return responseObject;
	}

	/**
	 * mesMaterialConsumed
	 * 
	 * @param materialConsumedRequest
	 *            MaterialConsumedRequest
	 * @return MesResponse
	 */
	public MesResponse mesMaterialConsumed(
			final MaterialConsumedRequest materialConsumedRequest) {
		MesResponse responseObject = new MesResponse();
		try {
			checkPreconditions(responseObject, materialConsumedRequest);
			responseObject = getFailoverProxy().mesMaterialConsumed(
					materialConsumedRequest);
		} catch (Throwable throwable) {
			handleThrowable(responseObject, throwable);
		} finally {
			finalizeRequest(responseObject);
		}
		return responseObject;
	}

	/**
	 * mesGetConfiguration
	 * 
	 * @param mesRequest
	 *            MesRequest
	 * @return MesConfigurationResponse
	 */
	public MesConfigurationResponse mesGetConfiguration(
			final MesRequest mesRequest) {
		MesConfigurationResponse responseObject = new MesConfigurationResponse();
		try {
			checkPreconditions(responseObject, mesRequest);
			responseObject = getFailoverProxy().mesGetConfiguration(mesRequest);
		} catch (Throwable throwable) {
			handleThrowable(responseObject, throwable);
		} finally {
			finalizeRequest(responseObject);
		}
		return responseObject;
	}

	/**
	 * mesStart
	 * 
	 * @param mesRequest
	 *            MesStartRequest
	 * @return MesResponse
	 */
	public synchronized MesResponse mesStart(final MesStartRequest mesRequest) {
		// Unlike the other calls, mesStart skips checkPreconditions: it assigns no request id or
		// event date, does not log the request, and does not require the active flag.
		MesResponse responseObject = new MesResponse();
		try {
			// The log prefix and detail setting are read again on each start, so system properties
			// changed after construction take effect here. If the detail property is absent, the
			// current setting is kept.
			if (System.getProperties().containsKey("com.peldato.mes.log.prefix")) {
				LOG_PREFIX = System.getProperty("com.peldato.mes.log.prefix");
			}
			// check if the logging of the request/response should be done with
			// details
			if (System.getProperties().containsKey("com.peldato.mes.log.details")) {
				final String sLogDetails = System
						.getProperty("com.peldato.mes.log.details");
				logDetails = sLogDetails
						.equalsIgnoreCase(Boolean.TRUE.toString())
						|| sLogDetails.equals("1");
			}

			// first: if the request is null we finish immediately
			if (mesRequest == null) {
				throw new CommonSmtException(ResponseDetail.REQUEST_IS_NULL);
			}
			// second: if the plugin is not configured, we have no need to
			// continue
			if (!isConfigured()) {
				throw new CommonSmtException(
						ResponseDetail.MES_NOT_CONFIGURED_PROPERLY);
			}
			// third: if the plugin is already active, the remote start is
			// skipped
			if (isActive()) {
				// A repeated start while active is answered locally with OK, and no remote call is
				// made.
				setResponseValues(responseObject, ResponseDetail.OK);
			} else {
				// Let's benchmark the roundtrip
				final long start = System.nanoTime();

				final MesResponse startResponse = getFailoverProxy().mesStart(mesRequest);
				if (startResponse == null) {
					// A null start response is reported as RESPONSE_IS_NULL through
					// handleThrowable, and the instance stays inactive.
					throw new CommonSmtException(ResponseDetail.RESPONSE_IS_NULL);
				}
				responseObject = startResponse;

				final long finished = System.nanoTime();
				// integer division of the nanoseconds by 1000 gives
				// microseconds

				out("roundtrip = " + ((finished - start) / 1000)
						+ " microseconds");
				// a result of 0 means the start succeeded
				if (responseObject.getTotalResult() == 0) {
					// Activation and the refresh thread depend only on totalResult being 0; any
					// other value leaves the instance inactive, so later calls get
					// PLUGIN_NOT_ACTIVE.
					setActive(true);
					startUpdateThread();
				}
			}
		} catch (Throwable throwable) {
			handleThrowable(responseObject, throwable);
		} finally {
			logResponse(responseObject);
		}
		return responseObject;
	}

	/**
	 * Set active
	 * 
	 * @param active
	 *            boolean
	 */
	@SuppressWarnings({ "BooleanParameter" })
	protected void setActive(final boolean active) {

		// A message is printed only on an actual change; setting the same value again is silent.
		if (!this.active && active) {
			out("setting MesServices active");
		} else if (this.active && !active) {
			out("setting MesServices inactive");
		}
		this.active = active;

	}

	/**
	 * isActive
	 * 
	 * @return boolean
	 */
	protected boolean isActive() {
		return active;
	}

	/**
	 * isConfigured
	 * 
	 * @return boolean
	 */
	protected boolean isConfigured() {
		return configured;
	}

	/**
	 * Set configured
	 * 
	 * @param configured
	 *            boolean
	 */
	@SuppressWarnings({ "BooleanParameter" })
	protected void setConfigured(final boolean configured) {

		if (!this.configured && configured) {
			out("setting MesServices configured");
		} else if (this.configured && !configured) {
			out("setting MesServices configured");
		}
		this.configured = configured;

	}

	/**
	 * mesGetStatus
	 * 
	 * @param mesRequest
	 *            MesRequest
	 * @return MesResponse
	 */
	public MesResponse mesGetStatus(final MesRequest mesRequest) {
		MesResponse responseObject = new MesResponse();
		try {
			// This call also goes through checkPreconditions, so status can only be queried while
			// configured and active.
			checkPreconditions(responseObject, mesRequest);
			responseObject = getFailoverProxy().mesGetStatus(mesRequest);
		} catch (Throwable throwable) {
			handleThrowable(responseObject, throwable);
		} finally {
			logResponse(responseObject);
		}
		return responseObject;
	}

	/**
	 * mesStop
	 * 
	 * @param mesRequest
	 *            MesRequest
	 * @return MesResponse
	 */
	public MesResponse mesStop(final MesRequest mesRequest) {
		MesResponse responseObject = new MesResponse();

		try {
			// When already inactive, checkPreconditions throws PLUGIN_NOT_ACTIVE and no remote
			// stop is sent, yet the state reset below still runs.
			checkPreconditions(responseObject, mesRequest);
			responseObject = getFailoverProxy().mesStop(mesRequest);
		} catch (Throwable throwable) {
			handleThrowable(responseObject, throwable);
		} finally {
			logResponse(responseObject);
		}

		// we always have to set the plugin instance state inactive,
		// even if the stop request failed
		setActive(false);
		stopUpdateThread();
		return responseObject;
	}

	/**
	 * mesGetFailoverList
	 * 
	 * @param failoverRequest
	 *            MesRequest
	 * @return MesFailoverResponse
	 */
	public MesFailoverResponse mesGetFailoverList(final MesRequest failoverRequest) {
		MesFailoverResponse responseObject = new MesFailoverResponse();
		try {
			// The refresh thread also calls this method, so refreshes are subject to the same
			// configured and active checks and are logged like any other request.
			checkPreconditions(responseObject, failoverRequest);
			responseObject = getFailoverProxy().mesGetFailoverList(failoverRequest);
		} catch (Throwable throwable) {
			handleThrowable(responseObject, throwable);
		} finally {
			finalizeRequest(responseObject);
		}
		return responseObject;
	}

	/**
	 * getUpdateThread
	 * 
	 * @return Thread
	 */
	protected synchronized Thread getUpdateThread() {
		// The post-increment gives names such as failoverUpdateThread#0, then #1 and so on.
		final String threadName = "failoverUpdateThread#" + updateThreadCount++;
		final Thread failoverUpdateThread = new Thread(threadName) {

			private int runCounter;

			@Override
			public void run() {
				out(getName() + "renew failoverHost list thread started, call #"
						+ (++runCounter));
				try {
					do {
						// Worked example: an interval of 120000 sleeps 600000 ms, 900000 sleeps
						// 900000 ms, and -1 also sleeps the default 600000 ms.
						if (refreshFailoverhostsInterval < DEFAULT_REFRESH_INTERVAL) {
							Thread.sleep(DEFAULT_REFRESH_INTERVAL);
						} else {
							Thread.sleep(refreshFailoverhostsInterval);
						}
						// The result is discarded here; a fresh MesRequest with no id gets one
						// assigned inside checkPreconditions.
						mesGetFailoverList(new MesRequest());

						out(getName() + "renew failoverHost list finished");
					} while (true);
				} catch (final InterruptedException e) {
					err(this.getName() + "interrupted or failed");
				}
				out(this.getName() + "closed");
			}
		};
		out(threadName + "created");
		return failoverUpdateThread;
	}

	/**
	 * This method should be called by mesStart
	 */
	protected void startUpdateThread() {
		// An interval of 0 disables periodic refresh; -1 and all larger values start the thread.
		if (refreshFailoverhostsInterval == 0) {
			out("do not start failover update thread because its interval is 0");
			return;
		}
		// A new thread is created only if there is none or the previous one has finished, so
		// repeated starts do not stack refresh threads.
		if ((failoverUpdateThread == null) || !failoverUpdateThread.isAlive()) {
			failoverUpdateThread = getUpdateThread();
			failoverUpdateThread.start();
		}
	}

	/**
	 * This method should be called by mesStop
	 */
	protected void stopUpdateThread() {
		out(" was closed by iTAC.MES.Suite DataInterface");
		if (failoverUpdateThread != null) {
			out(" stop " + failoverUpdateThread.getName() + " now");
		}
		// The field is cleared only when the thread was still alive; a finished thread stays
		// referenced until startUpdateThread replaces it.
		if ((failoverUpdateThread != null) && failoverUpdateThread.isAlive()) {
			failoverUpdateThread.interrupt();
			failoverUpdateThread = null;
		}
	}

	/**
	 * Helper to add an error.
	 * 
	 * @param errorDetails
	 *            ErrorDetail[]
	 * @param errorDetail
	 *            ErrorDetail
	 * @return ErrorDetail[] for instance to be assigned to a response object
	 */
	private ErrorDetail[] addError(final ErrorDetail[] errorDetails,
			final ErrorDetail errorDetail) {

		// Builds a new array one element longer than the input, keeping the old details in order
		// and appending the new one last; the input array itself is not changed.
		final List<ErrorDetail> list = new ArrayList<ErrorDetail>();

		for (final ErrorDetail item : errorDetails) {
			list.add(item);
		}
		list.add(errorDetail);
		return list.toArray(new ErrorDetail[list.size()]);

	}

	/**
	 * Default prefix for every log line; the constructor and mesStart replace it when the
	 * com.peldato.mes.log.prefix system property is set.
	 */
	private static String LOG_PREFIX = "imsInterfaces CommonSMT-Plugin > ";

	/**
	 * Print a message to Out
	 * 
	 * @param text
	 *            String
	 */
	public void out(final String text) {
		// Each line carries the prefix, the class tag and the current thread's name, so entries
		// written by the refresh thread can be told apart from those of request threads.
		System.out.println(LOG_PREFIX + "[MesServices]" + "["
				+ Thread.currentThread().getName() + "] " + text);
	}

	/**
	 * Print an error to System.err
	 * 
	 * @param text
	 *            String
	 */
	public void err(final String text) {
		System.err.println(LOG_PREFIX + "[MesServices]" + "["
				+ Thread.currentThread().getName() + "] " + text);
	}

	/**
	 * mesCreateMslContainer
	 * 
	 * @param createMslContainerRequest
	 *            CreateMslContainerRequest
	 * @return CreateMslContainerResponse
	 */
	public CreateMslContainerResponse mesCreateMslContainer(
			CreateMslContainerRequest createMslContainerRequest) {
		CreateMslContainerResponse responseObject = new CreateMslContainerResponse();
		try {
			// Follows the same pattern as the other checked calls: precondition failures and proxy
			// exceptions are recorded on the local response, which is logged and returned.
			checkPreconditions(responseObject, createMslContainerRequest);
			responseObject = getFailoverProxy().mesCreateMslContainer(
					createMslContainerRequest);
		} catch (Throwable throwable) {
			handleThrowable(responseObject, throwable);
		} finally {
			finalizeRequest(responseObject);
		}
		return responseObject;
	}

	/**
	 * mesCheckMslContainer
	 * 
	 * @param checkMslContainerRequest
	 *            CheckMslContainerRequest
	 * @return CheckMslContainerResponse
	 */
	public CheckMslContainerResponse mesCheckMslContainer(
			CheckMslContainerRequest checkMslContainerRequest) {
		CheckMslContainerResponse responseObject = new CheckMslContainerResponse();
		try {
			checkPreconditions(responseObject, checkMslContainerRequest);
			responseObject = getFailoverProxy().mesCheckMslContainer(
					checkMslContainerRequest);
		} catch (Throwable throwable) {
			handleThrowable(responseObject, throwable);
		} finally {
			finalizeRequest(responseObject);
		}
		return responseObject;
	}
}
