/*
 * Plays the OIB side as a machine simulation: the start and stop menu actions create and shut down
 * a SimulationSocketAdapter on the configured port, which hands connections to the shared
 * oibServiceImpl. set() stores objects in that service for requesting clients, and send() pushes
 * an object to a connection opened through adapterControl by matching it to an OIBEvents method
 * via reflection. The init methods link the service to adapterControl and adapterControl to the
 * worker pane, so all three paths share those two objects.
 */
package com.peldato.mes.datainterface.simulation;

import com.peldato.mes.config.domain.Parameter;
import com.peldato.mes.datainterface.annotations.AInit;
import com.peldato.mes.datainterface.annotations.AInstantiationType;
import com.peldato.mes.datainterface.annotations.AParamValue;
import com.peldato.mes.datainterface.annotations.AParameter;
import com.peldato.mes.datainterface.annotations.InstantiationType;
import com.peldato.mes.datainterface.data.OibAdapterControl;
import com.peldato.mes.datainterface.data.xml.XmlSerializer;
import com.peldato.mes.datainterface.gui.DataInterfaceMenuAction;
import com.peldato.mes.datainterface.parser.oib.OibXmlParser;
import com.peldato.mes.datainterface.siemens.oib.domain.OIBEvents;
import com.peldato.mes.datainterface.siemens.oib.sockets.SimulationSocketAdapter;
import com.peldato.mes.siemens.oib.domain.OibServiceImpl;
import com.peldato.oib.setupcenter.data.PackagingUnitLocation;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;

import java.lang.reflect.Method;

import javax.xml.stream.XMLStreamException;

@AInstantiationType(name = "oib", type = InstantiationType.MACHINESIMULATION)
public class OibSimulation extends DefaultMachineSimulation {

  private static final String SIMULATION_OIB = "simulation.oib";
  private static final String LISTEN_PORT = "simulation.oib.listenPort";

  @AParameter(name = SIMULATION_OIB,
              description = "ASM OIB Simulation",
              visibility = "MachineSimulation=com.peldato.mes.datainterface.simulation.OibSimulation",
              dimPath = "{POOL,APPTYPE,APPID}"
  )
  private Parameter paramSimulation;

  @AParameter(name = LISTEN_PORT, parent = SIMULATION_OIB,
              description = "port simulation listens for connections",
              type = Integer.class)
  private Parameter paramListenPort;
  private static final String LOGGER = OibSimulation.class.getSimpleName();

  public static final String ID_STOP = "stop";
  public static final String ID_START = "start";
  public static final String ID_CLEAR = "clear";
  private OibServiceImpl oibServiceImpl = new OibServiceImpl();
  
  private OibAdapterControl adapterControl = new OibAdapterControl();
  
  /**
   * Read by startServer each time a new adapter is created, so a changed parameter takes effect on
   * the next start.
   */
  @AParamValue(LISTEN_PORT)
  private int listenPort;
  private SimulationSocketAdapter socketAdapter;

  private DataInterfaceMenuAction startServerMenuItem = new DataInterfaceMenuAction("start Server", "startServer", ID_START, false);
  private DataInterfaceMenuAction stopServerMenuItem = new DataInterfaceMenuAction("stop Server", "stopServer", ID_STOP, false);
  private DataInterfaceMenuAction clearMenuItem = new DataInterfaceMenuAction("clear", "clear", ID_CLEAR, true);

  public OibSimulation() {
    addSimMenuItem(startServerMenuItem);
    addSimMenuItem(stopServerMenuItem);
    addSimMenuItem(clearMenuItem);
  }

  @AInit
  public void atInit() {
    // Any failure while registering the parser is swallowed so initialisation continues.
    try {
      checkPluginParser();
    } catch (Throwable t) {
    }
  }

  @AInit
  public void atInit2() {
    // send() later opens its channel through this same adapterControl, so the service and the send
    // path share one control object.
    oibServiceImpl.setAdapterControl(adapterControl);
    adapterControl.setDelegate(getWorkerPane());
  }

  protected void stopServer() {
    // The null check makes repeated stops harmless.
    if (socketAdapter == null) {
      LogHandler.log(LOGGER, LogLevel.INFO, "Sockethandler not running");
      return;
    }
    socketAdapter.shutdown();
    // Clearing the field lets startServer create a fresh adapter on the next start.
    socketAdapter = null;
    startServerMenuItem.setEnabled(true);
    stopServerMenuItem.setEnabled(false);
    LogHandler.log(LOGGER, LogLevel.INFO, "server stopped");
  }

  protected void startServer() {
    if (socketAdapter != null) {
      LogHandler.log(LOGGER, LogLevel.INFO, "Sockethandler already running");
      return;
    }
    try {
      // If the constructor throws, socketAdapter stays null and the menu states are unchanged, so
      // starting can simply be retried.
      socketAdapter = new SimulationSocketAdapter(listenPort, oibServiceImpl);
      startServerMenuItem.setEnabled(false);
      stopServerMenuItem.setEnabled(true);
      LogHandler.log(LOGGER, LogLevel.INFO, "Sockethandler created: " + socketAdapter.toString());
    } catch (Throwable throwable) {
      LogHandler.log(LOGGER, LogLevel.FATAL, "Sockethandler not created");
    }
  }

  private void checkPluginParser() {
    // Registers the parser only when none exists yet for this simulation type, so repeated init
    // adds no duplicate.
    if (getToolbox().getPluginParser(getSimulationType()) == null) {
      LogHandler.log(LOGGER, LogLevel.DEBUG, "create plugin parser for '" + getSimulationType() + "'");
      getToolbox().addPluginParser(new OibXmlParser(getSimulationType(), getToolbox()));
    }
  }

  public Object send(Object object, String methodName) throws Exception {
    if (object == null) {
      LogHandler.log(LOGGER, LogLevel.TRACE, "skip send object (null)");
      return null;
    }

    LogHandler.log(LOGGER, LogLevel.TRACE, "send object of type " + object.getClass().getSimpleName());
    
    // Serialization here only feeds the trace output; a failure is ignored and the send still
    // proceeds.
    try {
      XmlSerializer xmlSerializer = new XmlSerializer();
      String sObject = xmlSerializer.serialize( object ).toString();
      writeMessage( LogLevel.TRACE, "send object \n" + sObject  );
    }
    catch( Exception e ) {
      
    }
    
    Method[] m = OIBEvents.class.getMethods();
    for (final Method method : m) {
      // Matches only methods whose single parameter type equals the object's exact runtime class;
      // a subclass instance matches nothing here.
      if (method.getParameterTypes().length == 1 && method.getParameterTypes()[0] == object.getClass()) {
        LogHandler.log(LOGGER, LogLevel.TRACE, "appropriate method found");
        try {
          // A new connection is taken for each attempt and shut down in the finally block even
          // when invoke throws; on an exception the loop logs it and tries the next matching
          // method.
          OIBEvents eventReceiver = this.adapterControl.getDataInterfaceConnection( "simuChannel" );
          Object resultObject;
          try {
            resultObject = method.invoke(eventReceiver, object);
          } finally {
            eventReceiver.shutdown();
          }
          LogHandler.log(LOGGER, LogLevel.TRACE, "object successful sent");
          return resultObject;
        } catch (Exception e) {
          LogHandler.log(LOGGER, LogLevel.ERROR, "failed call method '" + method.getName() + "'", e);
        }
      }
    }

    // Fallback for a single location, which no single-parameter method matched above: it is
    // wrapped into a one-element array.
    if (object instanceof PackagingUnitLocation){
      PackagingUnitLocation[] packagingUnitLocations = {(PackagingUnitLocation)object};
      OIBEvents eventReceiver;
      eventReceiver = this.adapterControl.getDataInterfaceConnection( "simuChannel" );
      try {
      // With no method name the control status call is used; otherwise the first public method of
      // the receiver's runtime class whose name equals methodName ignoring case is invoked with
      // the array as its only argument, e.g. "getpackagingunitcontrolstatus" selects
      // GetPackagingUnitControlStatus.
      if (methodName == null || methodName.isEmpty()){
          Object resultObject = eventReceiver.GetPackagingUnitControlStatus(packagingUnitLocations);
          return resultObject;
      }
      else {
        Class receiverClass = eventReceiver.getClass();
        for (final Method receiverMethod : receiverClass.getMethods()) {
          if (receiverMethod.getName().equalsIgnoreCase(methodName)){
            Object resultObject = receiverMethod.invoke(eventReceiver, new Object[] {packagingUnitLocations});
            return resultObject;
          }
        }
      }
      } finally {
        // Runs on every path out of the fallback, including when no name matched and control falls
        // through to the log below.
        eventReceiver.shutdown();
      }
    }
    
    // Reached when no method matched or every matching invocation threw; the caller gets null in
    // both cases.
    LogHandler.log(LOGGER, LogLevel.DEBUG, "unable to send object of type ");

    return null;
  }

  public void set(Object object)
      throws IllegalArgumentException, XMLStreamException, IllegalAccessException {

    // A null object is logged and ignored rather than stored.
    if( object == null ) {
      LogHandler.log(LOGGER, LogLevel.WARN, "setting object (null) for simulation");
      return;
    }

    XmlSerializer xmlSerializer = new XmlSerializer();

    LogHandler.log(LOGGER, LogLevel.INFO, "setting object for a requesting client.");
    // Serialization happens before storing, so a serialization exception propagates and the object
    // is never handed to the service.
    String sObject = xmlSerializer.serialize( object ).toString();
    LogHandler.log(LOGGER, LogLevel.DEBUG, sObject);

    oibServiceImpl.setObject(object);
    writeMessage( LogLevel.DEBUG, "set object of type " + object.getClass().getSimpleName() + " to simulation" );
    writeMessage( LogLevel.TRACE, "set object \n" + sObject  );
  }

  public void clear() {
    LogHandler.log(LOGGER, LogLevel.INFO, "clear simulation pane");
    // Clears only the pane; objects already set stay in the service until clearObjects is called.
    getWorkerPane().clear();
  }

  public void clearObjects() {
    LogHandler.log(LOGGER, LogLevel.INFO, "clear all previously set objects by xml script");
    oibServiceImpl.clearObjects();
  }

  public OibServiceImpl getOibServiceImpl() {
    return oibServiceImpl;
  }

}
