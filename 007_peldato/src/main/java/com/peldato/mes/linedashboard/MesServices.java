/*
 * Bridges the line dashboard's MES calls to a remote data interface reached through IhapHandler
 * channels, turning each outcome into a MesResponse instead of a thrown exception. mesStart must
 * come first: it reads host, port and logging settings from system properties, opens the
 * long-lived interfaceConnection and sets isConfigured, isConnected and isActive. Every other call
 * passes checkPreconditions, which numbers and dates the request and refuses it until those flags
 * are set. Status and stop use interfaceConnection. Machine state, production, station and
 * quantity calls each open a short channel that finalizeRequest shuts down. mesStop clears the
 * flags, so mesStart must run again.
 */
package com.peldato.mes.linedashboard;

import com.peldato.mes.linedashboard.data.ErrorDetail;
import com.peldato.mes.linedashboard.data.MachineStatusRequest;
import com.peldato.mes.linedashboard.data.MesConfigurationResponse;
import com.peldato.mes.linedashboard.data.MesRequest;
import com.peldato.mes.linedashboard.data.MesResponse;
import com.peldato.mes.linedashboard.data.MesStartRequest;
import com.peldato.mes.linedashboard.data.ProductionTimeRequest;
import com.peldato.mes.linedashboard.data.QuantityAndFailureUploadRequest;
import com.peldato.mes.linedashboard.data.StationResultRequest;
import com.peldato.mes.linedashboard.sockets.IhapHandler;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.Date;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.namespace.QName;

public class MesServices implements IMesServices {                                  // NOPMD
    /**
     * Not final because mesStart replaces it when the property com.peldato.mes.log.prefix is set.
     */
    private static String LOG_PREFIX = "ImsInterfaces LineDashboard-Plugin > "; // NO_UCD (use final)

    /**
     * The counter wraps to MIN_REQUEST_ID + 1, so 0 is never handed out as an id.
     */
    private final static int MIN_REQUEST_ID = 0;
    /**
     * Request ids run from 1 up to 999999, then wrap back to 1.
     */
    private final static int MAX_REQUEST_ID = 1000000;
    /**
     * Port range accepted for com.peldato.mes.port, both bounds inclusive.
     */
    private final static int MIN_PORT = 1023;
    private final static int MAX_PORT = 49150;
    /**
     * isConfigured is set once host and port are read, isActive once the remote mesStart returned,
     * and isConnected by each successful getConnection; mesStop resets all three.
     */
    private boolean isConfigured;
    private boolean isActive;
    private boolean isConnected;
    private String sHost;                                             // NOPMD
    private int iPort;
    /**
     * Last id handed out, changed only inside the synchronized getRequestId.
     */
    private int requestId;
    /**
     * Set in mesStart from com.peldato.mes.log.details; when the property is absent, the previous
     * value is kept.
     */
    private boolean logDetails = false;                                 // NOPMD
    private PropertyChangeListener interfaceConnectionListener; // NOPMD
    /**
     * Opened by mesStart and used by mesGetStatus and mesStop; only ever assigned an
     * IMesServicesChannel or null, which the casts to IMesServicesChannel rely on.
     */
    private IMesServices interfaceConnection;
    /**
     * Built lazily in mesStart while logDetails is true, and reset to null whenever it is false.
     */
    private Marshaller marshaller;

    public MesServices() {
        super();
        isConfigured = false;
        isConnected = false;
        requestId = 0;
    }

    /**
     * Gives a request with id zero or below a fresh id and a missing event date the current time,
     * logs it, and copies the id into the response. Then it rejects the call unless the plugin is
     * configured, active and connected, checked in that order. The id is copied before the state
     * checks, so even a rejected response carries the request's id. The response argument must not
     * be null; every caller passes a fresh MesResponse.
     */
    private void checkPreconditions(MesResponse mesResponse,             // NOPMD
                                    MesRequest mesRequest) throws LineDashboardException {
        if (mesRequest == null) {
            throw new LineDashboardException(ResponseDetail.REQUEST_IS_NULL);
        }
        if (mesRequest.getRequestId() <= 0) {
            mesRequest.setRequestId(getRequestId());
        }
        if (mesRequest.getEventDate() == null) {
            mesRequest.setEventDate(new Date());
        }
        logRequest(mesRequest);
        mesResponse.setRequestId(mesRequest.getRequestId());
        if (!isConfigured) {
            throw new LineDashboardException(ResponseDetail.PLUGIN_NOT_CONFIGURED);
        }
        if (!isActive) {
            throw new LineDashboardException(ResponseDetail.PLUGIN_NOT_ACTIVE);
        }
        if (!isConnected) {
            throw new LineDashboardException(ResponseDetail.PLUGIN_NOT_CONNECTED);
        }
        // Marks the response successful with total result 0. The caller then replaces this object
        // with the remote response.
        setResponseValues(mesResponse, ResponseDetail.OK);
    }

    /**
     * Shuts down the per-call channel if one was returned, then logs the response. The connection
     * is null when the call failed before getConnection returned.
     */
    private void finalizeRequest(IMesServicesChannel connection, // NOPMD
                                 MesResponse responseObject) {
        if (connection != null) {
            connection.shutdown();
        }
        logResponse(responseObject);
    }

    /**
     * Opens a channel to sHost:iPort under the given name, with an optional close listener and
     * this interface's class loader, then starts it. isConnected becomes true only after connect
     * and startup both return; an IOException from connect leaves it unchanged.
     */
    private IMesServicesChannel getConnection(String channelName,
                                              PropertyChangeListener connectionListener) throws IOException {
        IMesServicesChannel serviceChannel = IhapHandler.connect(sHost, iPort,
                channelName, connectionListener, IMesServicesChannel.class
                        .getClassLoader(), null);
        serviceChannel.startup();
        isConnected = true;
        return serviceChannel;
    }

    private ErrorDetail getErrorDetail(String detail, int code) {
        ErrorDetail errorDetail = new ErrorDetail();
        errorDetail.setCode(code);
        errorDetail.setDetail(detail);
        return errorDetail;
    }

    /**
     * Synchronized, so concurrent callers get distinct ids. After 999999 the counter wraps, so the
     * next id is 1.
     */
    private synchronized int getRequestId() {
        requestId++;
        if (requestId >= MAX_REQUEST_ID) {
            requestId = MIN_REQUEST_ID + 1;
        }
        return requestId;
    }

    /**
     * Folds any failure into the given response with total result 1. A LineDashboardException adds
     * its own text and code. An IOException adds its message with COMMUNICATION_FAILURE's code.
     * Anything else adds its message with PROCESSED_WITH_EXCEPTION's code and prints a stack
     * trace. Entries are appended, so earlier error details stay in the list.
     */
    private void handleThrowable(MesResponse response, Throwable throwable) {
        response.setTotalResult(1);
        if (throwable instanceof LineDashboardException) {
            setResponseValues(response,
                    ((LineDashboardException) throwable).getResponseDetail());
        } else if (throwable instanceof IOException) {
            response.getErrorDetails().add(
                    this.getErrorDetail(throwable.getMessage(),
                            ResponseDetail.COMMUNICATION_FAILURE.getCode()));
        } else {
            response.getErrorDetails().add(
                    this.getErrorDetail(throwable.getMessage(),
                            ResponseDetail.PROCESSED_WITH_EXCEPTION.getCode()));
            throwable.printStackTrace();
        }
    }

    /**
     * Prints one summary line with id and total result. With logDetails on, it also prints the
     * response as formatted XML under an element named after its simple class name. Any
     * marshalling failure, including a null marshaller, prints a short note instead of
     * propagating, and the finally block always ends the line.
     */
    private void logResponse(MesResponse mesResponse) {
        if (mesResponse == null) {
            System.out.println(LOG_PREFIX + "finish empty request");
            return;
        }
        System.out.println(LOG_PREFIX + "finish request " + mesResponse.getRequestId() + " with code "
                + mesResponse.getTotalResult());
        if (logDetails) {
            try {
                System.out.print(LOG_PREFIX); //$NON-NLS-1$
                // Wrapping the object in a JAXBElement whose declared type is its runtime class
                // lets it marshal even when that class is not a root element.
                JAXBElement<?> jaxbElement = new JAXBElement<Object>(new QName(
                        mesResponse.getClass().getSimpleName()), (Class<Object>) (Class<?>) mesResponse
                        .getClass(), mesResponse);
                marshaller.marshal(jaxbElement, System.out);
            } catch (Throwable t) {
                System.out.print("-> Error logging mesResponse details");
            } finally {
                System.out.println();
            }
        }
    }

    /**
     * Uses print so the XML, when enabled, follows the summary on the same output, and the final
     * println closes it. Unlike logResponse, it needs a non-null request, which checkPreconditions
     * has already ensured.
     */
    private void logRequest(MesRequest mesRequest) {
        System.out.print(LOG_PREFIX + "start request " + mesRequest.getRequestId() + " ("
                + mesRequest.getClass().getSimpleName() + ")");
        if (logDetails) {
            try {
                JAXBElement<?> jaxbElement = new JAXBElement<Object>(new QName(
                        mesRequest.getClass().getSimpleName()), (Class<Object>) (Class<?>) mesRequest
                        .getClass(), mesRequest);
                marshaller.marshal(jaxbElement, System.out);
            } catch (Throwable t) {
                System.out.print("-> Error logging mesRequest details");
            }
        }
        System.out.println();
    }

    /**
     * OK sets total result 0 and leaves the error details alone. Any other detail sets 1 and
     * appends its text and code.
     */
    private void setResponseValues(MesResponse response,             // NOPMD
                                   ResponseDetail responseDetail) {
        if (responseDetail == ResponseDetail.OK) {
            response.setTotalResult(0);
        } else {
            response.setTotalResult(1);
            response.getErrorDetails().add(
                    this.getErrorDetail(responseDetail.getText(),
                            responseDetail.getCode()));
        }
    }

    /**
     * Per-call pattern shared with the three setters below: check preconditions, open a channel
     * named after the call, forward the request and return the remote response. Any throwable,
     * including a precondition failure, is folded into the local response instead. The finally
     * block shuts down the channel and logs.
     */
    @Override
    public MesResponse mesMachineState(MachineStatusRequest machineStatus) {
        MesResponse responseObject = new MesResponse();
        IMesServicesChannel connection = null;
        try {
            checkPreconditions(responseObject, machineStatus);
            connection = getConnection("machineStatus", null);
            // The remote response replaces the local one, so the id and OK result set by
            // checkPreconditions survive only if the remote side returns them.
            responseObject = connection.mesMachineState(machineStatus);
        } catch (Throwable t) {
            handleThrowable(responseObject, t);
        } finally {
            finalizeRequest(connection, responseObject);
        }
        return responseObject;
    }

    /**
     * Copies only the id and event date into a new MesStartRequest. mesRequest must not be null,
     * because it is dereferenced before the other overload's null check.
     */
    public MesResponse mesStart(MesRequest mesRequest) {
        MesStartRequest mesStart = new MesStartRequest();
        mesStart.setRequestId(mesRequest.getRequestId());
        mesStart.setEventDate(mesRequest.getEventDate());
        return mesStart(mesStart);
    }

    /**
     * Re-reads the logging properties on every call, then returns OK at once if the plugin is
     * already active. Otherwise it reads host and port while unconfigured, reopens
     * interfaceConnection with a close listener, forwards the start and marks the plugin active.
     * Only LineDashboardException is caught, so any other exception propagates after the finally
     * block has logged the response.
     */
    @Override
    public MesResponse mesStart(MesStartRequest mesRequest) {
        MesResponse responseObject = new MesResponse();
        try {
            // LOG_PREFIX is static, so the new prefix applies to every MesServices instance.
            if (System.getProperties().containsKey("com.peldato.mes.log.prefix")) {
                LOG_PREFIX = System.getProperty("com.peldato.mes.log.prefix");
            }
            if (System.getProperties().containsKey("com.peldato.mes.log.details")) {
                String sLogDetails = System.getProperty("com.peldato.mes.log.details");
                // Case-insensitive true, or exactly 1, enables details; any other present value,
                // such as yes, disables them.
                logDetails = (sLogDetails.equalsIgnoreCase(Boolean.TRUE
                        .toString()) || sLogDetails.equals("1"));
            }
            if (!logDetails) {
                marshaller = null;
            } else if (marshaller == null) {
                Class<?>[] classes = { MachineStatusRequest.class,         // NOPMD
                        ProductionTimeRequest.class,
                        StationResultRequest.class,
                        QuantityAndFailureUploadRequest.class,
                        MesConfigurationResponse.class, MesRequest.class,
                        MesResponse.class };
                try {
                    JAXBContext jc = JAXBContext.newInstance(classes);
                    marshaller = jc.createMarshaller();
                    marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT,
                            Boolean.TRUE);
                } catch (JAXBException e) {
                    System.err.println(LOG_PREFIX + "no jaxb context or marshaller created");
                    // A missing JAXB context does not stop start-up. It adds an entry with code -1
                    // and leaves marshaller null, so later detail logging prints only its error
                    // note.
                    responseObject.getErrorDetails().add(
                            this.getErrorDetail(
                                    "no jaxb context or marshaller created",
                                    -1));
                }
            }
            if (mesRequest == null) {
                throw new LineDashboardException(ResponseDetail.REQUEST_IS_NULL);
            } else if (isActive) {
                setResponseValues(responseObject, ResponseDetail.OK);
                return responseObject;
            } else if (!isConfigured) {
                boolean ok = true;
                try {
                    // An absent property makes toString throw NullPointerException, which is
                    // reported below as a host error.
                    sHost = System.getProperty("com.peldato.mes.host")
                            .toString();
                } catch (Exception e) {
                    String err = MessageFormat.format(
                            "{0}setting value for property {1} failed",
                            LOG_PREFIX, "com.peldato.mes.host");
                    System.err.println(err);
                    responseObject.getErrorDetails().add(
                            this.getErrorDetail(err, -1));
                    ok = false;
                }
                // The port is checked even if the host failed, so one response can list both
                // problems. Port 80 parses but is below 1023 and gets the range message. Port abc
                // makes parseInt throw NumberFormatException, reported by its simple class name.
                try {
                    String sPort = System.getProperty("com.peldato.mes.port")
                            .toString();
                    iPort = Integer.parseInt(sPort);
                    if (iPort < MIN_PORT || iPort > MAX_PORT) {
                        // MessageFormat formats the int arguments with the default locale's
                        // grouping, so 49150 may print as 49,150.
                        String err = MessageFormat.format(
                                "{0}setting value for property {1} failed, value {2} is out of range {3}..{4}",
                                LOG_PREFIX, "com.peldato.mes.port", sPort,
                                MIN_PORT, MAX_PORT);
                        System.err.println(err);
                        responseObject.getErrorDetails().add(
                                this.getErrorDetail(err, -1));
                        ok = false;
                    }
                } catch (Exception e) {
                    String err = MessageFormat.format(
                            "{0}setting value for property {1} failed:{2}",
                            LOG_PREFIX, "com.peldato.mes.port",
                            e.getClass().getSimpleName());
                    System.err.println(err);
                    responseObject.getErrorDetails().add(
                            this.getErrorDetail(err, -1));
                    ok = false;
                }
                // Each property failure has already added its own -1 entry, and handleThrowable
                // then appends WRONG_COMMUNICATION_PROPERTIES, so the response lists all of them.
                if (!ok) {
                    throw new LineDashboardException(
                            ResponseDetail.WRONG_COMMUNICATION_PROPERTIES);
                } else {
                    isConfigured = true;
                }
            }
            if (!isActive) {
                // The listener only logs that the remote side closed the channel; it changes none
                // of the flags.
                this.interfaceConnectionListener = new PropertyChangeListener() {

                    @Override
                    public void propertyChange(PropertyChangeEvent e) {
                        // The cast requires the event source to be an IhapHandler, which holds for
                        // the channel this listener is registered on here.
                        IhapHandler ihapHandler = (IhapHandler) e.getSource();
                        System.out.println(LOG_PREFIX + ihapHandler.getChannelName()
                                + " was closed by iTAC.MES.Suite DataInterface");
                    }

                };
                try {
                    // A previous connection is closed if still open and dropped so that a new one
                    // is opened.
                    if (interfaceConnection != null) {
                        if (!((IMesServicesChannel) interfaceConnection).isShutdown()) {
                            ((IMesServicesChannel) interfaceConnection).shutdown();
                        }
                        interfaceConnection = null;
                        isConnected = false;
                    }
                    // If getConnection throws, interfaceConnection stays null, isActive stays
                    // false, and the IOException becomes COMMUNICATION_FAILURE.
                    interfaceConnection = getConnection(
                            "interfaceConnection",
                            interfaceConnectionListener);
                    long nanoTimeStart = System.nanoTime();
                    // The remote response replaces the local one, discarding any JAXB error entry
                    // added above.
                    responseObject = interfaceConnection.mesStart(mesRequest);
                    long nanoTimeFinish = System.nanoTime();     // NOPMD
                    // Elapsed nanoseconds divided by 1000 give whole microseconds, so 2,500,000 ns
                    // prints as 2500.
                    System.out.println(LOG_PREFIX + "roundtrip = "
                            + (nanoTimeFinish - nanoTimeStart)/1000 +
                            " microseconds");
                    // Set whatever result the remote start reported, because only an IOException
                    // skips this line.
                    isActive = true;
                } catch (IOException e) {
                    throw new LineDashboardException(
                            ResponseDetail.COMMUNICATION_FAILURE);
                }
            }
        } catch (LineDashboardException cse) {
            handleThrowable(responseObject, cse);
        } finally {
            logResponse(responseObject);
        }
        return responseObject;
    }

    /**
     * Uses the long-lived interfaceConnection instead of opening a channel, and leaves it open
     * afterwards.
     */
    @Override
    public MesResponse mesGetStatus(MesRequest mesRequest) {
        MesResponse responseObject = new MesResponse();
        try {
            checkPreconditions(responseObject, mesRequest);
            responseObject = interfaceConnection.mesGetStatus(mesRequest);
        } catch (Throwable t) {
            handleThrowable(responseObject, t);
        } finally {
            logResponse(responseObject);
        }
        return responseObject;
    }

    /**
     * Forwards the stop, then clears all three flags and shuts down interfaceConnection whether or
     * not the stop succeeded, so the next mesStart re-reads host and port and reconnects. The
     * reference is kept, and mesStart checks isShutdown before shutting it down again.
     */
    @Override
    public MesResponse mesStop(MesRequest mesRequest) {
        MesResponse responseObject = new MesResponse();
        try {
            checkPreconditions(responseObject, mesRequest);
            responseObject = interfaceConnection.mesStop(mesRequest);
        } catch (Throwable t) {
            handleThrowable(responseObject, t);
        } finally {
            logResponse(responseObject);
        }
        isActive = false;
        isConfigured = false;
        isConnected = false;
        if (interfaceConnection != null) {
            ((IMesServicesChannel) interfaceConnection).shutdown();
        }
        return responseObject;
    }

    /**
     * Same per-call channel pattern as mesMachineState; here and in the two methods below, only
     * the channel name and the forwarded method differ.
     */
    @Override
    public MesResponse mesSetProductionData(
            ProductionTimeRequest productionDataRequest) {
        MesResponse responseObject = new MesResponse();
        IMesServicesChannel connection = null;
        try {
            checkPreconditions(responseObject, productionDataRequest);
            connection = getConnection("productionData", null);
            responseObject = connection
                    .mesSetProductionData(productionDataRequest);
        } catch (Throwable t) {
            handleThrowable(responseObject, t);
        } finally {
            finalizeRequest(connection, responseObject);
        }
        return responseObject;
    }

    @Override
    public MesResponse mesSetStationResult(
            StationResultRequest stationResultRequest) {
        MesResponse responseObject = new MesResponse();
        IMesServicesChannel connection = null;
        try {
            checkPreconditions(responseObject, stationResultRequest);
            connection = getConnection("stationResult", null);
            responseObject = connection
                    .mesSetStationResult(stationResultRequest);
        } catch (Throwable t) {
            handleThrowable(responseObject, t);
        } finally {
            finalizeRequest(connection, responseObject);
        }
        return responseObject;
    }

    @Override
    public MesResponse mesSetQuantityAndFailureData(
            QuantityAndFailureUploadRequest quantityAndFailureUploadRequest) {
        MesResponse responseObject = new MesResponse();
        IMesServicesChannel connection = null;
        try {
            checkPreconditions(responseObject, quantityAndFailureUploadRequest);
            connection = getConnection("quantityAndFailureData", null);
            responseObject = connection
                    .mesSetQuantityAndFailureData(quantityAndFailureUploadRequest);
        } catch (Throwable t) {
            handleThrowable(responseObject, t);
        } finally {
            finalizeRequest(connection, responseObject);
        }
        return responseObject;
    }
}
