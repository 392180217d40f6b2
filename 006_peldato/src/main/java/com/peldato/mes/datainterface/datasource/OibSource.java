package com.peldato.mes.datainterface.datasource;

import com.peldato.mes.config.domain.Parameter;
import com.peldato.mes.datainterface.ConfigurationException;
import com.peldato.mes.datainterface.annotations.AAutoHandler;
import com.peldato.mes.datainterface.annotations.ACondition;
import com.peldato.mes.datainterface.annotations.AInit;
import com.peldato.mes.datainterface.annotations.AInstantiationType;
import com.peldato.mes.datainterface.annotations.AParamValue;
import com.peldato.mes.datainterface.annotations.AParameter;
import com.peldato.mes.datainterface.annotations.InstantiationType;
import com.peldato.mes.datainterface.data.Duration;
import com.peldato.mes.datainterface.data.smt.ExternalNotification;
import com.peldato.mes.datainterface.data.smt.NotificationType;
import com.peldato.mes.datainterface.messaging.Condition;
import com.peldato.mes.datainterface.messaging.ExternalNotificationManager;
import com.peldato.mes.datainterface.parser.OibParser;
import com.peldato.mes.datainterface.process.IProcessor;
import com.peldato.mes.datainterface.siemens.oib.sockets.IhapHandler;
import com.peldato.mes.datainterface.siemens.oib.sockets.OIBServiceChannel;
import com.peldato.mes.datainterface.siemens.oib.sockets.OibServiceConnection;
import com.peldato.mes.datainterface.siemens.oib.sockets.SocketAdapter;
import com.peldato.oib.IAdapterNotify;
import com.peldato.mes.imsapi.domain.container.KeyValue;
import com.peldato.oib.OibApplication;
import com.peldato.oib.displayservice.data.AcknowledgementType;
import com.peldato.oib.displayservice.data.SeverityLevel;
import com.peldato.oib.displayservice.data.SeverityLevelTool;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.IOException;
import java.net.ConnectException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * This class manages the data communication to/from OIB adapter.<br>
 * When the adapter control channel is closed, a new connection is started
 * as long as the data source is running.
 */

@AInstantiationType(name = "oib", type=InstantiationType.DATASOURCE) 
public class OibSource extends BasicDataSource
{
  private static final String LOGGER = OibSource.class.getSimpleName();
  /**
   * Parameter keys are built from this prefix, e.g. ADAPTER_PORT becomes
   * "datasource.oib.adapterPort".
   */
  private static final String DATASOURCE_OIB = "datasource.oib";
  private static final String AUTORUN = DATASOURCE_OIB + ".autorun";
  private static final String ADAPTER_PORT = DATASOURCE_OIB+".adapterPort";
  private static final String INTERFACE_PORT = DATASOURCE_OIB+".interfacePort";
  private static final String ADAPTER_HOST = DATASOURCE_OIB+".adapterHost";
  
  @AParameter(name=DATASOURCE_OIB, description="OIB data source", visibility="DataSource=com.peldato.mes.datainterface.datasource.OibSource", dimPath="{POOL,APPTYPE,APPID}") private Parameter paramSource;
  @AParameter(name=ADAPTER_PORT, parent=DATASOURCE_OIB, description="iTAC OIB adapter port", type=Integer.class) private Parameter paramAdapterPort;
  @AParameter(name=INTERFACE_PORT, parent=DATASOURCE_OIB, description="DataInterface port", type=Integer.class) private Parameter paramInterfacePort;
  @AParameter(name=ADAPTER_HOST, parent=DATASOURCE_OIB, description="iTAC OIB adapter host", type=String.class) private Parameter paramRegInstances;
  @AParameter(name=AUTORUN, parent=DATASOURCE_OIB, description="should datasource start automatically", type=Boolean.class) private Parameter paramAutorun;

  /**
   * Read by the connect thread and the close listener to decide whether to finish connecting or to
   * reconnect; it is changed only through setDatasourceRunning.
   */
  private boolean datasourceRunning;

  @AAutoHandler(InstantiationType.PARSER)
  private OibParser parser;

  @AAutoHandler(InstantiationType.PROCESSOR)
  private IProcessor processor;
  
  private SimpleDateFormat datePrinter = new SimpleDateFormat("dd.MM.yyyy HH:mm:ss,SSS");
  private static final String ADAPTER_CONTROL_CHANNEL = "adapterControlChannel";

  /**
   * Port on the adapter host that the service connection targets, set through setAdapterPort.
   */
  private int iAdapterPort = 0;
  /**
   * Local interface port, passed to SocketAdapter and announced to the adapter through
   * setInterfaceHost when the control channel connects.
   */
  private int iAdapterRemotePort = 0;
  @AParamValue(ADAPTER_HOST)private String sAdapterHost;
  @ACondition private static final Condition ADAPTER_CONNECTED = new Condition("AdapterConnected");
  @ACondition private static final Condition ADAPTER_DISCONNECTED = new Condition("AdapterDisconnected");
  
  private OIBServiceChannel adapterControlChannel;
  private OibServiceConnection oibServiceConnection;
  /**
   * Time in ms when the last control channel was established; the close listener subtracts it from
   * the current time to report how long the connection lasted.
   */
  private long adapterConnectionEstablished = 0;
  private SocketAdapter socketAdapter;
  /**
   * The current connect thread; startAdapterConnection does not start a second one while this one
   * is alive.
   */
  private Thread connectAdapterChannelThread;
  private long connectionCounter = 0;

  @AAutoHandler(InstantiationType.APPLICATION)
  private OibApplication oibApplication;

  @AAutoHandler(InstantiationType.TOOL)
  private ExternalNotificationManager externalNotificationManager;

  /**
   * Callbacks handed to the OIB application in initialize; an adapter registration marks the
   * application active.
   */
  private IAdapterNotify adapterReceiver = new IAdapterNotify() {

    @Override
    public void setChannelName(String channelName) {
      LogHandler.log(LOGGER, LogLevel.INFO, "the name " + channelName + " was set for this channel");
    }

    @Override
    public void RegisterAdapter(int port, String ipAddress, String canonicalHostName, String hostName) {
      writeMessage(LogLevel.INFO,  "{4}: The iTAC.OIB.Adapter is running on port {0} on host {3} with IP {1}, canonical host {2}", port, ipAddress, canonicalHostName, hostName, getMsgHeader());
      oibApplication.setActive(true);
    }
    
    @Override
    public void MessageQueueRestartet(String queueEndpoint) {
      LogHandler.log(LOGGER, LogLevel.INFO, "The following event queue was automatically restartet by the iTAC.OIB.Adapter:" + queueEndpoint);
    }

    @Override
    public void setVersionInfo(KeyValue[] data) {
      oibApplication.setVersionInfo(data);
    }
  };

  /**
   * Passed as the listener of every control channel, so any property change from that channel is
   * treated as the connection closing.
   */
  private PropertyChangeListener adapterConnectionStateListener = new PropertyChangeListener() {
    private Object obj = new Object();
    @Override
    public void propertyChange(PropertyChangeEvent evt) {
      // Thread.holdsLock is true only for a thread already inside the block below, so a nested
      // event raised while one is being handled is dropped; events from other threads wait on the
      // lock instead.
      if (Thread.holdsLock(obj)){
        LogHandler.log(LOGGER, LogLevel.DEBUG, "already prcessing '"+evt.getPropertyName());
        return;
      }
      synchronized (obj) {
        IhapHandler src = (IhapHandler)evt.getSource();
        LogHandler.log(LOGGER, LogLevel.INFO, "receive '"+evt.getPropertyName()+"' change from " + src.getChannelName());
        // E.g. established at 1,000 ms and closed at 61,000 ms gives a Duration of 60,000 ms.
        long d = System.currentTimeMillis() - adapterConnectionEstablished;
        Duration duration = new Duration(d);
        LogHandler.log(LOGGER, LogLevel.INFO,  "Connection to iTAC.OIB.Adapter closed (" + duration.toString() + ")");
        eventHandler.raise(ADAPTER_DISCONNECTED);
        writeMessage(LogLevel.INFO,  "{0}: Connection to iTAC.OIB.Adapter closed after {1}",getMsgHeader(), duration.toString());
        
        // The reference is cleared so that startAdapterConnection below is not blocked by the
        // thread that was just interrupted.
        if (connectAdapterChannelThread != null &&
            connectAdapterChannelThread.isAlive()) {
          writeMessage(LogLevel.DEBUG, "{0}: killing connect thread", getMsgHeader());
          connectAdapterChannelThread.interrupt();
          connectAdapterChannelThread = null;
        }
        else {
          writeMessage(LogLevel.DEBUG,  "{0}: connect thread is still stopped or not alive", getMsgHeader());
        }
        
        LogHandler.log(LOGGER, LogLevel.INFO, "shutting down all connections");
        oibServiceConnection.shutdown();
        
        // After stop() the flag is false, so a close caused by stopping does not trigger a
        // reconnect.
        if (isRunning()) {
          oibApplication.setActive(false);

          LogHandler.log(LOGGER, LogLevel.INFO, "restarting " + ADAPTER_CONTROL_CHANNEL );
          startAdapterConnection();
        }
      }
    }
  };
  
  /**
   * Wires the parts together before start: the parser delivers machine data lists to the OIB
   * application and knows this source, and the application knows this source and reports adapter
   * events to adapterReceiver.
   */
  @AInit
  public void initialize()
  {
    parser.setMachineDataListReceiver(oibApplication);
    parser.setOibSource(this);
    oibApplication.setDatasource(this);
    oibApplication.setAdapterReceiver(adapterReceiver);
    setDescription("Source="+getName()+", Parser="+parser.getName()+", Processor="+processor.getName() );
  }

  public boolean isRunning()
  {
    return datasourceRunning;
  }
  
  /**
   * Formats with MessageFormat before writing, so each {n} placeholder takes an argument by
   * position and a single quote in a pattern starts quoted text.
   */
  public final void writeMessage(LogLevel level, String message, Object... args) {
    writeMessage(LOGGER, level, false, MessageFormat.format(message, args));
  }
  
  private String getMsgHeader() {
    return datePrinter.format(new Date());
  }


  /**
   * Logs only real transitions; setting the value it already has does nothing.
   */
  private void setDatasourceRunning(boolean run) {
    if (datasourceRunning == run) {
      return;
    }
    LogHandler.log(LOGGER, LogLevel.INFO, "set datasource running to '" + run + "'");
    datasourceRunning = run;
  }

  /**
   * Returns at once if the source is already running. The socket adapter is created once and
   * reused across stop and start, whereas the service connection is rebuilt on each start with the
   * current host and port.
   */
  public void start()
  {
    if (isRunning()) {
      LogHandler.log(LOGGER, LogLevel.TRACE, "OibDataSource is already running");
      return;
    }
    LogHandler.log(LOGGER, LogLevel.TRACE, "starting OibDataSource");
    
    if(socketAdapter == null) {
      socketAdapter = new SocketAdapter(iAdapterRemotePort, oibApplication);
    }
    socketAdapter.start();

    oibServiceConnection = new OibServiceConnection(sAdapterHost, iAdapterPort);
    
    LogHandler.log(LOGGER, LogLevel.INFO, "OibDataSource started");
    // Needs the parser's default station, and is raised before the running flag is set.
    raiseExternalNotification(NotificationType.INTERFACE_START,  parser.getDefaultStation().getStationNumber( ), "*", "*", "OibDataSource started", "automatically or manually started"); 
    // The running flag is set before the connect thread starts, so the thread's setStarted and
    // a close event see the source as running.
    setDatasourceRunning(true);
    startAdapterConnection();
  }

  private void raiseExternalNotification(NotificationType notificationType, String station, String machineName, String lineName, String subject, String message)
  {
    externalNotificationManager.raiseExternalNotification(notificationType, station, machineName, lineName, subject, message);
  }

  /**
   * After the base handling, a notification marked for external display is sent over a fresh
   * numbered service channel, which is closed in finally; a failure while sending or closing is
   * only logged.
   */
  @Override
  public void onExternalNotification(ExternalNotification notification, String station, String machineName, String lineName, String subject, String content) {

    super.onExternalNotification(notification, station, machineName, lineName, subject, content);
    
    if (notification.isExternalDisplay()) {
      LogHandler.log(LOGGER, LogLevel.ERROR, " push external notification to oib adapter");
      OIBServiceChannel servChannel = null;
      try {
        servChannel=getOibServiceChannel("channelName");
        SeverityLevel severityLevel = SeverityLevelTool.get(notification.getExternalDisplayLevel());
        // Converts by ordinal, so the notification's acknowledgement constants must be declared in
        // the same order as OIB's AcknowledgementType.
        AcknowledgementType ackType = AcknowledgementType.values()[notification.getAcknowledgementType().ordinal()];
        switch (notification.getDisplayDestination()){
        case LAST_MACHINE_IN_LINE:
          // For the last machine in the line the station path "#" is sent, and the line name is
          // not passed.
          servChannel.SendMessageByStationPath("#", subject, content, ackType, false, severityLevel);
          break;
        case FIRST_MACHINE_IN_LINE:
          servChannel.SendMessageByLinePathFirstStation(lineName, subject, content, ackType, false, severityLevel);
          break;
        case MACHINE:
          servChannel.SendMessageByStationPath(station, subject, content, ackType, false, severityLevel);
          break;
        case LINE:
          servChannel.SendMessageByLinePathAllStations(lineName, subject, content, ackType, false, severityLevel);
          break;
        }
      } catch(Exception e) {
        LogHandler.log(LOGGER, LogLevel.ERROR, "exception on ihap channel communication", e);
      }
      finally {
        try {
          closeChannel(servChannel);
        } catch(Exception e) {
          LogHandler.log(LOGGER, LogLevel.ERROR, "closing ihap channel failed", e);
        }
      }
    }
  }

  /**
   * Returns without a new thread when a control channel exists and is not shut down, or when a
   * connect thread is still alive; otherwise a single thread keeps retrying until it connects.
   */
  private void startAdapterConnection()
  {
    if (adapterControlChannel != null && !adapterControlChannel.isShutdown()) {
      return;
    }
    if (connectAdapterChannelThread != null && connectAdapterChannelThread.isAlive()) {
      return;
    }
      connectAdapterChannelThread = new Thread("StartadapterControlChannel") {
        
        @Override
        public void run() {
          LogHandler.log(LOGGER, LogLevel.INFO, "start {0}", ADAPTER_CONTROL_CHANNEL);

          // The pattern {2,number,00000} pads the port to five digits, e.g. 8080 prints as 08080.
          writeMessage(LogLevel.INFO, "{0}: start connection establishing to iTAC.OIB.Adapter at {1}:{2,number,00000}", getMsgHeader(),sAdapterHost, iAdapterPort);

          long establishChannelStarted = System.currentTimeMillis();
          boolean channelEstablished = false;
          int connectAttempt = 0;
          InetAddress localHostAddress = getLocalHostAddress();
          // If the local host cannot be resolved, the helper has already stopped the source, and
          // the thread ends without connecting.
          if (localHostAddress == null) return;
          Duration establishTime = new Duration();
          String ipAddress = localHostAddress.getHostAddress();
          String canonicalHostName = localHostAddress.getCanonicalHostName();
          String hostName = localHostAddress.getHostName();

          // interrupted() here is the static Thread method, which clears the flag it reads; the
          // catch below calls interrupt() so that the next loop test sees the flag and exits.
          while (!channelEstablished && !interrupted()) {
            establishTime.setMillies(System.currentTimeMillis() - establishChannelStarted);
            try {
              // A ConnectException makes the loop retry at once, while any other IOException or an
              // interrupt ends it.
              adapterControlChannel = oibServiceConnection.getNewOibChannel(ADAPTER_CONTROL_CHANNEL, adapterConnectionStateListener);
              adapterControlChannel.setInterfaceHost(iAdapterRemotePort, ipAddress, canonicalHostName, hostName);
              channelEstablished = true;
              // setStarted runs on this thread and shuts the new channel down if the source was
              // stopped in the meantime.
              setStarted(establishTime);
              if (adapterControlChannel == null) {
                Thread.sleep(100);
              }
            } catch (ConnectException connEx) {
              // connectAttempt is 0 on the first failure, so failures 1, 11, 21 and so on are the
              // ones logged.
              if (connectAttempt++ % 10 == 0) {
                // log only every tenth failed attempt
                LogHandler.log(LOGGER, LogLevel.DEBUG, "{0} not connected since {1}", ADAPTER_CONTROL_CHANNEL, establishTime);
              }
            } catch ( InterruptedException | IOException e) {
              LogHandler.log(LOGGER, LogLevel.INFO, "connectionThread {0} failed or interrrupted", ADAPTER_CONTROL_CHANNEL, e);
              interrupt();
            }
          }
          LogHandler.log(LOGGER, LogLevel.INFO, "connectionThread for {0} finished after {1}, interrupted={2}, established={3}, running={4}", ADAPTER_CONTROL_CHANNEL, establishTime, interrupted(), channelEstablished, isRunning());
        }

        private InetAddress getLocalHostAddress() {
          try {
            return InetAddress.getLocalHost();
          } catch (UnknownHostException e) {
            LogHandler.log(LOGGER, LogLevel.ERROR, "unable to connect "+ADAPTER_CONTROL_CHANNEL, e);
            writeMessage(LogLevel.ERROR, "{0}: unable to connect {1}, unknown host {2}", getMsgHeader(), ADAPTER_CONTROL_CHANNEL, sAdapterHost);
            OibSource.this.stop();
            return null;
          }
        }
      };
      connectAdapterChannelThread.start();
  }
  
  /**
   * Records the connect time used later to report how long the connection lasted. A source
   * stopped while it connected shuts the new channel down and starts nothing.
   */
  protected void setStarted(Duration establishTime) {
    if (!isRunning()) { adapterControlChannel.shutdown(); return; }
    eventHandler.raise(ADAPTER_CONNECTED);
    writeMessage(LogLevel.INFO, "{0}: Connection to iTAC.OIB.Adapter established in {1} ms", getMsgHeader(), establishTime);
    // Set after the connected condition is raised and before the receivers start; the close
    // listener measures the connection's duration from this time.
    adapterConnectionEstablished = System.currentTimeMillis();
    adapterControlChannel.startMonitoringReceiver();
    adapterControlChannel.startSetupCenterNotifyReceiver();
    LogHandler.log("HTML_MONITOR", LogLevel.INFO, "Interface instance '" + getInstanceName() +  "' started");
  }

  /**
   * The receivers are stopped while the source is still marked running; any failure here, e.g.
   * when no control channel has been created yet, is only logged so that the stop continues.
   */
  public void stop() 
  {
    if (!isRunning()) {
      return;  
    }
    try {
      adapterControlChannel.stopSetupCenterNotifyReceiver();
      adapterControlChannel.stopMonitoringReceiver();
    } catch (Exception e) {
      LogHandler.log("HTML_MONITOR", LogLevel.INFO, "failed to stop adapterControlChannel", e);
    }
    // Cleared before the interrupt and shutdown below, so the close listener does not reconnect
    // and a late setStarted shuts its channel down.
    setDatasourceRunning(false);
    
    socketAdapter.stop();
    try {
      if (connectAdapterChannelThread != null) {
        connectAdapterChannelThread.interrupt();
      }
      if (adapterControlChannel != null) {
        adapterControlChannel.shutdown();
      }
    } catch(Exception e) {
      LogHandler.log("HTML_MONITOR", LogLevel.INFO, "failed to shutdown adapterControlChannel", e);
    }
    oibApplication.setActive(false);
    LogHandler.log("HTML_MONITOR", LogLevel.INFO, "Interface instance '" + getInstanceName() +  "' stopped");
    writeMessage(LogLevel.INFO, "{0}: Interface instance {1} stopped", getMsgHeader(), getInstanceName());
    // Raised on every stop that actually runs, including pauses and a stop caused by an
    // unresolvable local host.
    raiseExternalNotification(NotificationType.INTERFACE_STOP,  parser.getDefaultStation().getStationNumber( ), "*", "*", "iTAC.MES.Suite: OibSource stopped", "Interface manually stopped");
    
  }

  /**
   * A pause is a full stop; endPause restarts through start, which builds a new service
   * connection.
   */
  public void startPause() {
    LogHandler.log("HTML_MONITOR", LogLevel.INFO, "start Pause");
    stop();
  }

  public void endPause() {
    LogHandler.log("HTML_MONITOR", LogLevel.INFO, "end Pause");
    start();
  }

  /**
   * Only logs and marks the application inactive; it neither stops the source nor closes any
   * channel.
   */
  public void unInitialize()
  {
    try {
      writeMessage(LogLevel.INFO, "{0}: oib machine disconnected", getMsgHeader());
    } catch (Exception e) {
      LogHandler.log(LOGGER, LogLevel.ERROR, "logout from oib adapter failed:", e);
    }
    oibApplication.setActive(false);
  }

  /**
   * Each channel gets a unique numbered suffix, and the counter wraps once it passes 1,000,000,
   * e.g. after 1000000 the next name ends in #0. The service connection must have been created by
   * start() first.
   */
  public OIBServiceChannel getOibServiceChannel(String channelName) throws IOException
  {
    connectionCounter++;
    if (connectionCounter > 1000000) {
      connectionCounter = 0;
    }
    return oibServiceConnection.getNewOibChannel(channelName+"#"+connectionCounter, null);
  }

  public void closeChannel(OIBServiceChannel channel)
  {
    oibServiceConnection.closeChannel(channel);
  }
  
  @Override
  @AParamValue(AUTORUN)
  public void setAutorun(boolean value)
  {
    super.setAutorun(value);
  }

  /**
   * Accepts 1024 through 65535 inclusive; e.g. 1023 or 70000 throws ConfigurationException.
   */
  @AParamValue(ADAPTER_PORT)
  public void setAdapterPort(Integer value) throws ConfigurationException {
    iAdapterPort = value;
    if (iAdapterPort < 1024 || iAdapterPort > 65535) {
      throw new ConfigurationException("value {0} parameter {1} out of valid range [1024,65535]", iAdapterPort, ADAPTER_PORT);
    }
  }
  
  /**
   * Uses the same range as the adapter port; the value goes to the socket adapter and is announced
   * to the adapter when the channel connects.
   */
  @AParamValue(INTERFACE_PORT)
  public void setInterfacesPort(Integer value) throws ConfigurationException {
    iAdapterRemotePort = value;
    if (iAdapterRemotePort < 1024 || iAdapterRemotePort > 65535) {
      throw new ConfigurationException("value {0} parameter {1} out of valid range [1024,65535]", iAdapterRemotePort,INTERFACE_PORT);
    }
  }

  public IProcessor getProcessor()
  {
    return processor;
  }
  
}
