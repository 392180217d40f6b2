/*
 * Exposes the MES operations as a web service and forwards each one to the iTAC.MES.Suite
 * DataInterface over socket channels. mesStart must succeed first: it reads host and port from
 * system properties, opens a long-lived interfaceConnection and sets the isConfigured, isConnected
 * and isActive flags. Each other request goes through checkPreconditions, which fills in the id
 * and date, logs the request and checks those flags. Most operations then open a fresh named
 * channel, forward the request and shut the channel down in finalizeRequest; mesGetStatus and
 * mesStop use the long-lived connection instead. Failures come back as a response with totalResult
 * 1 and error details, and mesStop clears every flag.
 */
package com.peldato.mes.yamaha;

import com.peldato.mes.datainterface.data.IMesServicesLog;
import com.peldato.mes.datainterface.socket.BaseIhapHandler;
import com.peldato.mes.yamaha.data.CheckContainerRequest;
import com.peldato.mes.yamaha.data.CheckContainerResponse;
import com.peldato.mes.yamaha.data.CreateContainerRequest;
import com.peldato.mes.yamaha.data.CreateContainerResponse;
import com.peldato.mes.yamaha.data.ErrorDetail;
import com.peldato.mes.yamaha.data.InterlockingRequest;
import com.peldato.mes.yamaha.data.InterlockingResponse;
import com.peldato.mes.yamaha.data.ItemProducedRequest;
import com.peldato.mes.yamaha.data.MachineMessageRequest;
import com.peldato.mes.yamaha.data.MachineStatusRequest;
import com.peldato.mes.yamaha.data.MaterialConsumedRequest;
import com.peldato.mes.yamaha.data.MesConfigurationResponse;
import com.peldato.mes.yamaha.data.MesRequest;
import com.peldato.mes.yamaha.data.MesResponse;
import com.peldato.mes.yamaha.data.MesStartRequest;
import com.peldato.mes.yamaha.data.PlacementRecipeCheckRequest;
import com.peldato.mes.yamaha.data.PlacementRecipeCheckResponse;
import com.peldato.mes.yamaha.sockets.IhapHandler;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.Date;

import javax.jws.WebService;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.namespace.QName;

/**
 * Web service endpoint which forwards each request over a channel
 * to the iTAC.MES.Suite DataInterface.
 */
@WebService( endpointInterface = "com.peldato.mes.yamaha.IMesServices" )
public class MesServices implements IMesServices, IMesServicesLog {
	
	/**
	 * Not final: mesStart replaces it from the system property com.peldato.mes.log.prefix, and every
	 * later log line uses the new value.
	 */
	private static String LOG_PREFIX = "iTAC.MES.Suite SMT-Plugin > ";

	// iTAC.MES data interface request
	private static final int MIN_REQUEST_ID = 0;
	/**
	 * Request ids run 1..999999; reaching this value wraps the counter to 1.
	 */
	private static final int MAX_REQUEST_ID = 1000000;
	
	/**
	 * Inclusive bounds for com.peldato.mes.port, checked in mesStart: 1023 and 49150 pass, 80 or
	 * 50000 are rejected.
	 */
	private static final int MIN_PORT       = 1023;
	private static final int MAX_PORT       = 49150;
	
	// flags for the status of the plugin lifecycle
	private boolean isConfigured;
	/**
	 * Set only after mesStart gets a reply over interfaceConnection, and cleared by mesStop; while
	 * it is true, mesStart returns OK without reconnecting.
	 */
	private boolean isActive;
	/**
	 * Set by getConnection once a channel has started up, and cleared by mesStop or when mesStart
	 * discards an old interfaceConnection.
	 */
	private boolean isConnected;
	
	// host and port settings
	private String  sHost;
	/**
	 * Parsed from com.peldato.mes.port and range-checked, so a value outside MIN_PORT..MAX_PORT
	 * never reaches a connect while isConfigured is true.
	 */
	private int     iPort;
	
	/**
	 * Last id handed out by getRequestId; it is synchronized, so concurrent requests draw distinct
	 * ids.
	 */
	private int     requestId;
	
	/**
	 * Switched on in mesStart by the property com.peldato.mes.log.details when it is "true" in any
	 * case or "1".
	 */
	private boolean logDetails = false;

	
	/**
	 * Listener which is notified when the DataInterface closes the connection
	 */
	private PropertyChangeListener     interfaceConnectionListener;
	
	/**
	 * Connection to the DataInterface based on IP-Sockets
	 */
	private IMesServices               interfaceConnection;
	
	/**
	 * Built in mesStart only while logDetails is on, and reset to null when it is off; a null
	 * marshaller makes the detail logging fall into its catch branch.
	 */
	private Marshaller marshaller;
	
	/**
	 * create object without any further settings.
	 */
	public MesServices() {
		// isActive and logDetails keep their Java defaults of false, so a new instance rejects
		// every request except mesStart.
		this.isConfigured = false;
		this.isConnected = false;
		this.requestId = 0;
		
	}

	/**
	 * Check common preconditions for a request.
	 * 
	 * 
	 * @param mesResponse
	 * @param mesRequest
	 * 
	 * @throws YamahaException
	 */
	private void checkPreconditions( MesResponse mesResponse, MesRequest mesRequest ) throws YamahaException {
		// A null request is rejected before any logging, and before the response is touched.
		if( mesRequest == null ) {
			throw new YamahaException( ResponseDetail.REQUEST_IS_NULL );
		}
		
		// Any id of zero or less is replaced from the shared counter; a caller sending 0 on the
		// first request gets id 1.
		if( mesRequest.getRequestId() <= 0 ) {
			mesRequest.setRequestId( getRequestId() );
		}
		if( mesRequest.getEventDate() == null ) {
			mesRequest.setEventDate( new Date() );
		}
		// The request is logged, and its id assigned, before the state checks, so a request that
		// is later rejected still appears in the log with a usable id.
		logRequest( mesRequest );

		// The id is copied into the response before any check can throw, so even a rejected
		// response reports which request it belongs to.
		mesResponse.setRequestId( mesRequest.getRequestId() );

		// check internal state of the service
		if( !this.isConfigured ) {
			throw new YamahaException( ResponseDetail.PLUGIN_NOT_CONFIGURED );
		}
		// isConfigured can be true while isActive is false when mesStart read the properties but
		// failed to connect.
		if( !this.isActive ) {
			throw new YamahaException( ResponseDetail.PLUGIN_NOT_ACTIVE );
		}
		if( !this.isConnected ) {
			throw new YamahaException( ResponseDetail.PLUGIN_NOT_CONNECTED );
		}
		
		// set response state to OK before any calls into the DataInterface
		setResponseValues( mesResponse, ResponseDetail.OK );

	}

	

	/**
	 * Common actions on finishing as a finally block over all public methods.
	 * 
	 * @param connection         - connection channel used for this request, will be closed at this point
	 * @param responseObject     - object to use to log the details of it
	 */
	private void finalizeRequest( IMesServicesChannel connection, MesResponse responseObject ) {

		// Only the per-request channel is closed here; the long-lived interfaceConnection is never
		// passed in, because mesGetStatus and mesStop call logResponse directly instead of this
		// method.
		if( connection != null ) {
			connection.shutdown( );
		}

		// The response is logged after the channel is shut down, in both the success and the
		// failure path.
		logResponse( responseObject );
	}

	

	/**
	 * Follows the channel lifecycle: connect with the configured host, port, channel name and an
	 * optional close listener, passing this service as the last argument, then startup before the
	 * channel is handed out.
	 */
	protected IMesServicesChannel getConnection( String channelName, PropertyChangeListener connectionListener ) throws IOException {

		IMesServicesChannel serviceChannel = IhapHandler.connect( sHost, iPort, channelName, connectionListener, getClass().getClassLoader(), this );		
		serviceChannel.startup();
		// The flag is reached only if both connect and startup returned without throwing, so a
		// failed IOException leaves isConnected unchanged.
		this.isConnected = true;
		
		return serviceChannel;
		
	}

	/**
	 * Builds one entry of a response's error list; handleThrowable, setResponseValues and
	 * mesStart's property checks all create their entries through this.
	 */
	private ErrorDetail getErrorDetail( String detail, int code ) {
		ErrorDetail errorDetail = new ErrorDetail();
		errorDetail.setCode( code );
		errorDetail.setDetail( detail );
		return errorDetail;
	}

	/**
	 * Pre-increment then wrap: at 999999 the next call yields 1000000, which is reset to 1.
	 */
	private synchronized int getRequestId( ) {
		this.requestId++;
		if( this.requestId >= MAX_REQUEST_ID ) {
			this.requestId = MIN_REQUEST_ID + 1;
		}
		return this.requestId;
	}

	/**
	 * exception handling
	 * 
	 * @param response
	 * @param throwable
	 */
	private void handleThrowable( MesResponse response, Throwable throwable ) {
		// Any failure marks the whole response as failed; the error detail added next depends on
		// the kind of throwable.
		response.setTotalResult( 1 );
		if( throwable instanceof YamahaException ) {
			// A YamahaException carries its own ResponseDetail, so its text and code, for example
			// "plugin not active" and -10003, go into the response.
			setResponseValues( response, ((YamahaException)throwable).getResponseDetail());			
		} else if( throwable instanceof IOException ) {
			// An IOException keeps its own message but is tagged with the COMMUNICATION_FAILURE
			// code -10005.
			response.getErrorDetails().add( getErrorDetail( throwable.getMessage(), ResponseDetail.COMMUNICATION_FAILURE.getCode()));
		} else {
		    // Any other throwable, such as a runtime exception from a channel, is tagged -20004
		    // and its stack trace is printed to stderr.
		    response.getErrorDetails().add( getErrorDetail( throwable.getMessage(), ResponseDetail.PROCESSED_WITH_EXCEPTION.getCode()));
		    throwable.printStackTrace( );
		}
		
	}

	private void logResponse( MesResponse mesResponse ) {

		if( mesResponse == null ) {
			// Reached when a method's response variable is null; nothing else is printed for it.
			System.out.println( LOG_PREFIX + "finish empty request" );
			return;
		}

		// totalResult 0 means OK and 1 means failed, as set by setResponseValues and
		// handleThrowable.
		System.out.println( LOG_PREFIX + "finish request " + mesResponse.getRequestId() + " with code " + mesResponse.getTotalResult() );
		if( logDetails ) {
			try {
				// The prefix is printed without a newline so the XML dump follows on the same
				// line; the finally block ends the line even if marshalling fails.
				System.out.print( LOG_PREFIX );
				// The root element is named after the class, so a CreateContainerResponse is
				// written as a CreateContainerResponse element; the class must be one of those
				// registered in mesStart's JAXB context.
				JAXBElement<?> jaxbElement = new JAXBElement( new QName( mesResponse.getClass().getSimpleName() ), mesResponse.getClass(), mesResponse );
				this.marshaller.marshal( jaxbElement, System.out );
			} catch (Throwable e) {
				System.out.print( "-> Error logging mesResponse details");
			} finally {
				System.out.println();
			}
		}
	}

	private void logRequest( MesRequest mesRequest ) {

		// print rather than println, so the optional XML starts on the same line; the println at
		// the end closes the line in both cases.
		System.out.print( LOG_PREFIX + "start request " + mesRequest.getRequestId() + " (" + mesRequest.getClass().getSimpleName() + ")" );
		if( logDetails ) {
			try {
				JAXBElement<?> jaxbElement = new JAXBElement( new QName( mesRequest.getClass().getSimpleName() ), mesRequest.getClass(), mesRequest );
				this.marshaller.marshal( jaxbElement, System.out );
			} catch (Throwable e) {
				// Any marshalling problem, including a null marshaller, is reduced to this text so
				// that logging never fails the request.
				System.out.print( "-> Error logging mesRequest details");
			}
		}
		System.out.println();
	}

	/**
	 * help method to set filling up response details
	 * 
	 * @param response
	 * @param responseDetail
	 */
	private void setResponseValues( MesResponse response, ResponseDetail responseDetail ) {
		// OK sets totalResult 0 and adds nothing; any other detail sets 1 and appends exactly one
		// error entry with that detail's text and code.
		if( responseDetail == ResponseDetail.OK ) {
			response.setTotalResult( 0 );
		} else {
		    response.setTotalResult( 1 );
		    response.getErrorDetails().add( getErrorDetail( responseDetail.getText(), responseDetail.getCode() ) );
		}
	}

	//-------------------------------------------------------------------------------------
	//
	// <<< implement interface methods
	//
	// NOTE on defined traffic sequences:
	//   each method starts its own service connection
	//
	//  ----------------------------------------------------------------------------------
	@Override
	//  ----------------------------------------------------------------------------------
	public CreateContainerResponse mesCreateContainer( CreateContainerRequest createContainerRequest ) {
		// The response is created before the try so that handleThrowable and finalizeRequest
		// always have an object; on success it is replaced by the one the channel returns.
		CreateContainerResponse responseObject = new CreateContainerResponse();
		IMesServicesChannel connection = null;
		
		try {
			checkPreconditions( responseObject, createContainerRequest );
			
			// The per-request channel gets no close listener; only interfaceConnection registers
			// one.
			connection = getConnection( "createContainer", null );
			// If this call throws, the pre-created response, already marked OK by
			// checkPreconditions, is switched to failed by handleThrowable.
			responseObject = connection.mesCreateContainer( createContainerRequest );
    		
		} catch (Throwable throwable) {

			handleThrowable( responseObject, throwable );
			
		} finally {

			finalizeRequest( connection, responseObject );
		}
 
		return responseObject;
	}
	
	//  ----------------------------------------------------------------------------------
	@Override
	//  ----------------------------------------------------------------------------------
	public CheckContainerResponse mesCheckContainer( CheckContainerRequest checkContainerRequest ) {
		// Same sequence as mesCreateContainer: check, open a channel, forward, then shut down and
		// log in finalizeRequest.
		CheckContainerResponse responseObject = new CheckContainerResponse();
		IMesServicesChannel connection = null;
		
		try {
			checkPreconditions( responseObject, checkContainerRequest );
			
			// The channel name is passed to IhapHandler.connect as given here.
			connection = getConnection( "createContainer", null );
			responseObject = connection.mesCheckContainer( checkContainerRequest );
    		
		} catch (Throwable throwable) {

			handleThrowable( responseObject, throwable );
			
		} finally {

			finalizeRequest( connection, responseObject );
		}
 
		return responseObject;
	}

	//  ----------------------------------------------------------------------------------
	@Override
	//  ----------------------------------------------------------------------------------
	public PlacementRecipeCheckResponse mesCheckPlacementRecipe( PlacementRecipeCheckRequest placementRecipeCheckRequest ) {
		PlacementRecipeCheckResponse responseObject = new PlacementRecipeCheckResponse();
		IMesServicesChannel connection = null;
		
		try {
			checkPreconditions( responseObject, placementRecipeCheckRequest );
			
			// The channel name is handed to IhapHandler.connect together with the host and port
			// read in mesStart.
			connection = getConnection( "checkPlacementRecipe", null );
			responseObject = connection.mesCheckPlacementRecipe( placementRecipeCheckRequest );
    		
		} catch (Throwable throwable) {

			handleThrowable( responseObject, throwable );
			
		} finally {

			finalizeRequest( connection, responseObject );
		}
 
		return responseObject;
	}

	//  ----------------------------------------------------------------------------------
	@Override
	//  ----------------------------------------------------------------------------------
	public InterlockingResponse mesInterlocking( InterlockingRequest interlockingRequest ) {
		InterlockingResponse responseObject = new InterlockingResponse();
		IMesServicesChannel connection = null;
		
		try {
			checkPreconditions( responseObject, interlockingRequest );
			
			// A new channel is opened for every interlocking request and shut down in
			// finalizeRequest.
			connection = getConnection( "interlocking", null );
			responseObject = connection.mesInterlocking( interlockingRequest );
    		
		} catch (Throwable throwable) {

			handleThrowable( responseObject, throwable );
			
		} finally {

			finalizeRequest( connection, responseObject );
		}
 
		return responseObject;
	}

	//  ----------------------------------------------------------------------------------
	@Override
	//  ----------------------------------------------------------------------------------
	public MesResponse mesItemProduced( ItemProducedRequest itemProducedRequest ) {
		// The base MesResponse type is used because item-produced requests return no data beyond
		// the result and the error list.
		MesResponse responseObject = new MesResponse();
		IMesServicesChannel connection = null;
		
		try {
			checkPreconditions( responseObject, itemProducedRequest );
			
			connection = getConnection( "itemProduced", null );
			responseObject = connection.mesItemProduced( itemProducedRequest );
    		
		} catch (Throwable throwable) {

			handleThrowable( responseObject, throwable );
			
		} finally {

			finalizeRequest( connection, responseObject );
		}
 
		return responseObject;
	}

	//  ----------------------------------------------------------------------------------
	@Override
	//  ----------------------------------------------------------------------------------
	public MesResponse mesMachineState( MachineStatusRequest machineStatus ) {
		MesResponse responseObject = new MesResponse();
		IMesServicesChannel connection = null;
		
		try {
			checkPreconditions( responseObject, machineStatus );

			// The channel is opened only after checkPreconditions passes, so an inactive plugin
			// never makes a socket connection.
			connection = getConnection( "machineStatus", null );
			responseObject = connection.mesMachineState( machineStatus );
    		
		} catch (Throwable throwable) {

			handleThrowable( responseObject, throwable );
			
		} finally {

			finalizeRequest( connection, responseObject );
		}
 
		return responseObject;
	}

	//  ----------------------------------------------------------------------------------
	@Override
	//  ----------------------------------------------------------------------------------
	public MesResponse mesMachineMessage( MachineMessageRequest machineMessage ) {
		MesResponse responseObject = new MesResponse();
		IMesServicesChannel connection = null;
		
		try {
			checkPreconditions( responseObject, machineMessage );
			
			// The channel is shut down in finalizeRequest whether or not the forwarded call
			// succeeds.
			connection = getConnection( "machineMessage", null );
			responseObject = connection.mesMachineMessage( machineMessage );
    		
		} catch (Throwable throwable) {

			handleThrowable( responseObject, throwable );
			
		} finally {

			finalizeRequest( connection, responseObject );
		}
 
		return responseObject;
	}

	//  ----------------------------------------------------------------------------------
	@Override
	//  ----------------------------------------------------------------------------------
	public MesResponse mesMaterialConsumed( MaterialConsumedRequest materialConsumedRequest ) {
		MesResponse responseObject = new MesResponse();
		IMesServicesChannel connection = null;
		
		try {
			checkPreconditions( responseObject, materialConsumedRequest );

			// If getConnection throws an IOException, connection stays null, finalizeRequest skips
			// the shutdown, and the response carries code -10005.
			connection = getConnection( "materialConsumed", null );
			responseObject = connection.mesMaterialConsumed( materialConsumedRequest );
    		
		} catch (Throwable throwable) {

			handleThrowable( responseObject, throwable );
			
		} finally {

			finalizeRequest( connection, responseObject );
		}
 
		return responseObject;
	}

	//  ----------------------------------------------------------------------------------
	@Override
	//  ----------------------------------------------------------------------------------
	public MesConfigurationResponse mesGetConfiguration( MesRequest mesRequest ) {
		MesConfigurationResponse responseObject = new MesConfigurationResponse();
		IMesServicesChannel connection = null;
		
		try {
			checkPreconditions( responseObject, mesRequest );
			
			// The configuration request travels on its own channel like the other operations, not
			// on interfaceConnection.
			connection = getConnection( "getConfiguration", null );
			responseObject = connection.mesGetConfiguration( mesRequest );
    		
		} catch (Throwable throwable) {

			handleThrowable( responseObject, throwable );
			
		} finally {

			finalizeRequest( connection, responseObject );
		}
 
		return responseObject;
	}

	//  ----------------------------------------------------------------------------------
	public MesResponse mesStart( MesRequest mesRequest ) {
		// Adapts a plain MesRequest by copying only its id and event date into a MesStartRequest,
		// then runs the full start sequence.
		MesStartRequest mesStart = new MesStartRequest();
		mesStart.setRequestId( mesRequest.getRequestId() );
		mesStart.setEventDate( mesRequest.getEventDate() );
		return mesStart( mesStart );
	}
	
	@Override
	//  ----------------------------------------------------------------------------------
	public MesResponse mesStart( MesStartRequest mesRequest ) {
		// There is no finally that shuts down a channel here: the connection opened below is kept
		// as interfaceConnection for later requests.
		MesResponse responseObject = new MesResponse();
				
		try {
			try {
		    	// On the first start this assigns the id and logs the request, then throws
		    	// PLUGIN_NOT_CONFIGURED; the exception is swallowed so that configuration can go
		    	// ahead.
		    	checkPreconditions(responseObject, mesRequest);
			} catch (YamahaException cse) {
				/**
				 * NOTE: do not stop on incomplete input on mesStart, but act as not fully configured
				 */
			}
	    	
	    	// check system properties
	        if( System.getProperties().containsKey( "com.peldato.mes.log.prefix" ) ) {
	        	// LOG_PREFIX is static, so the new prefix applies to every instance and to all
	        	// later log lines, including the close listener's.
	        	LOG_PREFIX = System.getProperty( "com.peldato.mes.log.prefix" );
	        }
	        if( System.getProperties().containsKey( "com.peldato.mes.log.details" ) ) {
		        String sLogDetails = System.getProperty( "com.peldato.mes.log.details" );
		        // Only "true" in any letter case or "1" turns detail logging on; any other value,
		        // such as "yes", turns it off.
		        this.logDetails = (sLogDetails.equalsIgnoreCase( Boolean.TRUE.toString()) || sLogDetails.equals( "1" ));
	        }
	        // The JAXB context is built once and reused; a failure adds an error entry with code
	        // -1 but does not stop the start or change totalResult.
	        if( this.logDetails && marshaller == null ) {
		        Class<?>[] classes = new Class<?>[] {
		        		CreateContainerRequest.class,
		        		CreateContainerResponse.class,
		        		CheckContainerRequest.class,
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
		        		PlacementRecipeCheckRequest.class,
		        		PlacementRecipeCheckResponse.class
		        };
		        try {
				    JAXBContext jc = JAXBContext.newInstance( classes );
				    marshaller = jc.createMarshaller();
				    marshaller.setProperty( Marshaller.JAXB_FORMATTED_OUTPUT, true );
				} catch (JAXBException e) {
					System.err.println( LOG_PREFIX + "no jaxb context or marshaller created" );
					responseObject.getErrorDetails().add( getErrorDetail("no jaxb context or marshaller created", -1));
				} 
	        } else if( !this.logDetails ) {
	        	// Switching detail logging off drops the marshaller, so turning it back on later
	        	// builds a new one.
	        	marshaller = null;
	        }
	        

			// check object
			if( mesRequest == null ) {
				// Reached after the property handling, so a null start request still updates the
				// logging settings before it fails with -10001.
				throw new YamahaException( ResponseDetail.REQUEST_IS_NULL );
			}
			
			// log the requests details and prepare local plugin values to set and return result
			logRequest( mesRequest );

			// handling based on the plugin state 
			if( isActive ) {
				
				// already active, no more actions required
				setResponseValues( responseObject, ResponseDetail.OK );
				
			} else {
			
				// configure only one time
				if( !isConfigured ) {
	 			   
					// Both properties are checked before failing, so every problem is reported at
					// once; for example a missing host plus port 80 gives two entries with code -1
					// and then the -10006 entry from handleThrowable.
					boolean ok = true;
					
					try {
				       // A missing property makes getProperty return null, and the toString call
				       // then throws, which the catch turns into an error entry.
				       sHost = System.getProperty( "com.peldato.mes.host" ).toString();			
					} catch (Exception ex) {
						String err = MessageFormat.format( "{0}setting value for property {1} failed", LOG_PREFIX, "com.peldato.mes.host" );
						System.err.println( err );
						responseObject.getErrorDetails().add( getErrorDetail( err, -1));
						ok = false;
					}
				
					try {
				       String sPort = System.getProperty( "com.peldato.mes.port" ).toString();
				       // A non-numeric value such as "abc" throws NumberFormatException, reported
				       // by the catch below with that exception's simple name.
				       iPort = Integer.parseInt( sPort );
					   if( (iPort < MIN_PORT) || (iPort > MAX_PORT) ) {
						   String err = MessageFormat.format( "{0}setting value for property {1} failed, value {2} is out of range {3}..{4}", LOG_PREFIX, "com.peldato.mes.port", sPort, MIN_PORT, MAX_PORT );
						   System.err.println( err );
						   responseObject.getErrorDetails().add( getErrorDetail( err, -1));
						   ok = false;
					   }
					} catch (Exception ex) {
						String err = MessageFormat.format( "{0}setting value for property {1} failed:{2}", LOG_PREFIX, "com.peldato.mes.port", ex.getClass().getSimpleName() );
						System.err.println( err );
						responseObject.getErrorDetails().add( getErrorDetail( err, -1));
						ok = false;
					}

					// return in case of communication parameter problems
					if( !ok ) {
						// isConfigured stays false, so the next mesStart reads the properties
						// again.
						throw new YamahaException( ResponseDetail.WRONG_COMMUNICATION_PROPERTIES );
					}

					// State to prevent additional configuration
					this.isConfigured = true;
	
					
				}

				// start connection to iTAC.MES.Suite DataInterface, including first mesStart command
				if( !this.isActive ) {
					
					// initialize listener, that is called on shutdown communication from iTAC.MES.Suite DataInterface
					interfaceConnectionListener = new PropertyChangeListener() {
						// Registered only on interfaceConnection; it just logs the name of the
						// channel the DataInterface closed, and changes none of the state flags.
						public void propertyChange(PropertyChangeEvent evt) {
							// The event source is cast to BaseIhapHandler, so the listener relies
							// on the channel firing events with itself as the source.
							BaseIhapHandler ihapHandler = (BaseIhapHandler)evt.getSource();
							System.out.println( MesServices.LOG_PREFIX + ihapHandler.getChannelName() + " was closed by iTAC.MES.Suite DataInterface" );
						}
					};

					try {

						// A previous interface connection is shut down if still open and discarded
						// before reconnecting.
						if( interfaceConnection != null ) {
							// interfaceConnection is declared as IMesServices but always holds a
							// channel from getConnection, so this cast is needed for the lifecycle
							// methods.
							if( !((IMesServicesChannel)interfaceConnection).isShutdown() ) {
								((IMesServicesChannel)interfaceConnection).shutdown( );
							}
							// A connection left over from an earlier start, for example one
							// already shut down by mesStop, is discarded, and isConnected is
							// cleared until the new one is up.
							interfaceConnection = null;
							this.isConnected = false;
						}
						// getConnection sets isConnected, which the later checkPreconditions calls
						// need, so nothing else has to change it here.
						interfaceConnection = getConnection( "interfaceConnection", interfaceConnectionListener );
						
						// Run first connection to iTAC.MES.Suite DataInterface until now guaranteed as
						//   - configured and connected
						//   - not active before
						// calling on DataInterface side mesStart as a command on a already started plugin
						// start roundtrip time for command response

						long start = System.nanoTime( );
						// The DataInterface's reply replaces the local response, so its result and
						// error list are what the caller receives.
						responseObject = interfaceConnection.mesStart( mesRequest );
						long finished = System.nanoTime( );
						// nanoTime differences are in nanoseconds; dividing by 1000 gives
						// microseconds, so 2,500,000 ns is logged as 2500.
						System.out.println( LOG_PREFIX + "roundtrip = " + ((finished - start)/1000) + " microseconds" );
						
						// response has already beed set by instance which resolves connection
						this.isActive = true;
					
					} catch (IOException e) {
						// Covers both a failed connect or startup and a failed mesStart call;
						// isActive stays false, and because isConfigured is kept, the next
						// mesStart retries only the connection.
						throw new YamahaException( ResponseDetail.COMMUNICATION_FAILURE );
						
					} 					
					
				}
				
			}

		} catch (YamahaException cse) {
			
			// Only YamahaException is caught here; any other exception leaves the method after the
			// finally block has logged the response.
			handleThrowable( responseObject, cse );
			
		} finally {
			
			logResponse( responseObject );
			
		}

		// return response after finishing or cancel by preconditions
		return responseObject;
	}

    //  ----------------------------------------------------------------------------------
	@Override
	//  ----------------------------------------------------------------------------------
	public MesResponse mesGetStatus( MesRequest mesRequest ) {
		MesResponse responseObject = new MesResponse();

		try {
			checkPreconditions( responseObject, mesRequest );

			// Uses the long-lived connection opened by mesStart rather than a new channel, so no
			// shutdown follows.
			responseObject = interfaceConnection.mesGetStatus( mesRequest );
    		
		} catch (Throwable throwable) {

			handleThrowable( responseObject, throwable );
			
		} finally {

			// No finalizeRequest here, because interfaceConnection must stay open after a status
			// query.
			logResponse( responseObject );
		}
 
		return responseObject;
	}

    //  ----------------------------------------------------------------------------------
	@Override
	//  ----------------------------------------------------------------------------------
	public MesResponse mesStop( MesRequest mesRequest ) {
		MesResponse responseObject = new MesResponse();

		try {
			checkPreconditions( responseObject, mesRequest );

			// The stop command is forwarded on interfaceConnection before it is closed below.
			responseObject = interfaceConnection.mesStop( mesRequest );
    		
		} catch (Throwable throwable) {

			handleThrowable( responseObject, throwable );
			
		} finally {

			logResponse( responseObject );
		}

		// reset icternal states
		this.isActive = false;
		// Clearing isConfigured makes the next mesStart read host and port again, and clearing
		// isActive makes it reconnect.
		this.isConfigured = false;
		this.isConnected = false;
		
		// close connnection and cleanup
		
		if( interfaceConnection != null ) {
			((IMesServicesChannel)interfaceConnection).shutdown( );
		}
		
		// The reset above happens even when the forwarded stop failed, so the plugin always ends
		// up stopped locally; the shut-down reference is kept until the next mesStart discards it.
		return responseObject;
	}

	//
	// >>> done implementing interface methods
	//
	//-------------------------------------------------------------------------------------


	/* (non-Javadoc)
	 * @see com.peldato.mes.datainterface.data.IMesServicesLog#out(java.lang.String)
	 */
	@Override
	public void out( String text ) {
		// Each line carries the thread name, which separates the output of requests that run at
		// the same time.
		System.out.println( LOG_PREFIX + "[MesServices][" + Thread.currentThread().getName() + "] " + text );
	}

	/* (non-Javadoc)
	 * @see com.peldato.mes.datainterface.data.IMesServicesLog#err(java.lang.String)
	 */
	@Override
	public void err(String text) {
		// Uses the same format as out but writes to stderr.
		System.err.println(LOG_PREFIX + "[MesServices][" + Thread.currentThread().getName() + "] " + text);
	}

}
