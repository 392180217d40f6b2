/*
 * Links this adapter to a remote data interface and passes receiver start/stop calls on to a
 * worker pane. setInterfaceHost stores the interface's port and host names. Through a short-lived
 * channel it then registers this machine's own address, which the constructor read from the local
 * host. getDataInterfaceConnection opens numbered channels to that host and records them in
 * openClientChannels. closeChannel removes a channel from that map and shuts it down. Each
 * IAdapterControl call is forwarded only when the delegate set by setDelegate also implements
 * IAdapterControl.
 */
package com.peldato.mes.datainterface.data;

import com.peldato.mes.datainterface.gui.IWorkerPane;
import com.peldato.mes.datainterface.siemens.oib.domain.OIBEvents;
import com.peldato.mes.datainterface.siemens.oib.sockets.IhapServerChannel;
import com.peldato.mes.datainterface.simulation.IAdapterControl;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.net.InetAddress;
import java.util.HashMap;
import java.util.Map;

public class OibAdapterControl implements IAdapterControl {
  private final static String    LOGGER                            = OibAdapterControl.class.getSimpleName();

  /**
   * Channels opened by getDataInterfaceConnection, keyed by their numbered name such as "name#3".
   */
  private Map<String, OIBEvents> openClientChannels = new HashMap<String, OIBEvents>();

  /**
   * Last suffix used for each base channel name, so repeated connections get different names.
   */
  private Map<String, Integer>   channelNameCounter                = new HashMap<String, Integer>();

  /**
   * Interface address values stay at 0 or empty until setInterfaceHost runs.
   * getDataInterfaceConnection refuses to connect while any of the three strings is empty.
   */
  private int                    _port                             = 0;
  private String                 _ipAddress                        = "";
  private String                 _hostName                         = "";
  private String                 _canonicalHostName                = "";

  /**
   * This adapter's own address as sent in RegisterAdapter. The port stays 0 unless
   * set_own_itac_oib_adapter_port is called before setInterfaceHost.
   */
  private int                    _own_itac_oib_adapter_port        = 0;
  private String                 _own_ip_address                   = "";
  private String                 _own_host_name                    = "";
  private String                 _own_canonical_host_name          = "";

  private IWorkerPane            adapterControlDelegate;
  public boolean                 _isSetupStation;

  /**
   * Passed to every connect call. On a change it only logs the property name and the source's
   * channel name, casting the source to IhapServerChannel.
   */
  private PropertyChangeListener connectionStateCloseListener      = new PropertyChangeListener() {
                                                                     public void propertyChange (PropertyChangeEvent evt) {
                                                                       IhapServerChannel src = (IhapServerChannel) evt
                                                                           .getSource();
                                                                       LogHandler.log(LOGGER, LogLevel.INFO,
                                                                           "receive '" + evt.getPropertyName()
                                                                               + "' change from "
                                                                               + src.getChannelName());

                                                                       LogHandler
                                                                           .log(LOGGER, LogLevel.INFO,
                                                                               "shutting down all connections");
                                                                     }
                                                                   };

  /**
   * If the local host lookup throws, the exception is swallowed. Fields not yet assigned then keep
   * their empty defaults.
   */
  public OibAdapterControl () {
    try {
      _own_itac_oib_adapter_port = 0;
      _own_ip_address = InetAddress.getLocalHost().getHostAddress();
      _own_canonical_host_name = InetAddress.getLocalHost().getCanonicalHostName();
      _own_host_name = InetAddress.getLocalHost().getHostName();
    } catch (Exception e) {
    }
  }

  /**
   * Returns false whatever _isSetupStation holds.
   */
  public boolean isSetupStation () {
    return false;
  }

  public boolean ping () {
    return false;
  }

  /**
   * Order matters here: the interface fields must be stored before getDataInterfaceConnection
   * runs, because it checks and uses them.
   */
  public void setInterfaceHost (int port, String ipAddress, String canonicalHostName, String hostName) {
    LogHandler.log(LOGGER, LogLevel.INFO, "ADAPTER: setInterfaceHost() called");
    LogHandler.log(LOGGER, LogLevel.INFO, "ADAPTER: set DataInterface port: " + port);
    LogHandler.log(LOGGER, LogLevel.INFO, "ADAPTER: set DataInterface ipAddress: " + ipAddress);
    LogHandler.log(LOGGER, LogLevel.INFO, "ADAPTER: set DataInterface canonical hostname : " + canonicalHostName);
    LogHandler.log(LOGGER, LogLevel.INFO, "ADAPTER: set DataInterface hostname : " + hostName);
    this._port = port;
    this._ipAddress = ipAddress;
    this._hostName = hostName;
    this._canonicalHostName = canonicalHostName;

    OIBEvents interfaceControlChannel = null;
    // A failed connect or registration is logged at INFO and not rethrown. The finally block still
    // closes any channel that was opened.
    try { // register this adapter at the data interface
      interfaceControlChannel = this.getDataInterfaceConnection("interfaceControlChannel");
      interfaceControlChannel.RegisterAdapter(this._own_itac_oib_adapter_port, this._own_ip_address,
          this._own_canonical_host_name, this._own_host_name);
    } catch (Exception e) {
      LogHandler.log(LOGGER, LogLevel.INFO, "ADAPTER: setInterfaceHost() call failed", e, new Object[0]);
    } finally {
      if (interfaceControlChannel != null) {
        this.closeChannel(interfaceControlChannel);
      }
    }
    // Forwarding happens after the registration attempt, whether or not that attempt succeeded. A
    // null delegate fails instanceof, so the call is skipped.
    if (adapterControlDelegate instanceof IAdapterControl) {
      ((IAdapterControl) adapterControlDelegate).setInterfaceHost(port, ipAddress, canonicalHostName, hostName);
    }
  }

  public void setChannelName (String channelName) {
    LogHandler.log(LOGGER, LogLevel.INFO, "ADAPTER: setting channel name(" + channelName + ")");
    if (adapterControlDelegate instanceof IAdapterControl) {
      ((IAdapterControl) adapterControlDelegate).setChannelName(channelName);
    }
  }

  /**
   * Removes the map entry stored under the name the channel reports. The channel is shut down even
   * if no such entry exists.
   */
  private void closeChannel (OIBEvents eventChannel) {
    String channelName = eventChannel.getChannelName();
    LogHandler.log(LOGGER, LogLevel.INFO, "ADAPTER: closing channel (" + channelName + ")");
    if (openClientChannels.containsKey(channelName)) {
      openClientChannels.remove(channelName);
    }
    eventChannel.shutdown();
  }

  /**
   * overriding method
   */
  public void startMonitoringReceiver () {
    if (adapterControlDelegate instanceof IAdapterControl) {
      ((IAdapterControl) adapterControlDelegate).startMonitoringReceiver();
    }
  }

  /**
   * overriding method
   */
  public void startSetupCenterNotifyReceiver () {
    if (adapterControlDelegate instanceof IAdapterControl) {
      ((IAdapterControl) adapterControlDelegate).startSetupCenterNotifyReceiver();
    }
  }

  /**
   * overriding method
   */
  public void startTraceReceiver () {
    if (adapterControlDelegate instanceof IAdapterControl) {
      ((IAdapterControl) adapterControlDelegate).startTraceReceiver();
    }
  }

  /**
   * overriding method
   */
  public void stopMonitoringReceiver () {
    if (adapterControlDelegate instanceof IAdapterControl) {
      ((IAdapterControl) adapterControlDelegate).stopMonitoringReceiver();
    }
  }

  /**
   * overriding method
   */
  public void stopSetupCenterNotifyReceiver () {
    if (adapterControlDelegate instanceof IAdapterControl) {
      ((IAdapterControl) adapterControlDelegate).stopSetupCenterNotifyReceiver();
    }
  }

  /**
   * overriding method
   */
  @Override
  public void stopTraceReceiver () {
    if (adapterControlDelegate instanceof IAdapterControl) {
      ((IAdapterControl) adapterControlDelegate).stopTraceReceiver();
    }
  }

  /**
   * Numbers each connection per base name. For "x", the first call uses "x#0", the next "x#1", and
   * so on. After "x#100000" the counter goes back to 1, not 0. The counter is stored before
   * connecting, so a failed connect still uses up its number. Connection uses _hostName and _port.
   */
  public OIBEvents getDataInterfaceConnection (String channelName) throws Exception {
    OIBEvents oibEventsChannel;
    if (!_ipAddress.equals("") && !_hostName.equals("") && !_canonicalHostName.equals("")) {
      String channelNameWithNumber = "";
      int counter = 0;
      if (channelNameCounter.containsKey(channelName)) {
        counter = channelNameCounter.get(channelName);
        if (++counter > 100000) {
          counter = 1;
        }
        channelNameCounter.remove(channelName);
        channelNameCounter.put(channelName, counter);
      } else {
        channelNameCounter.put(channelName, counter);
      }
      channelNameWithNumber = channelName + "#" + counter;
      try {
        oibEventsChannel = IhapServerChannel.connect(_hostName, _port, channelNameWithNumber,
            connectionStateCloseListener);
        openClientChannels.put(channelNameWithNumber, oibEventsChannel);
        return oibEventsChannel;
      } catch (Exception e) {
        // Connect failures are wrapped with the original as cause.
        throw new Exception("unable to open socket ", e);
      }
    }
    // Reached only when any of the three interface strings is still empty, meaning
    // setInterfaceHost has not supplied them.
    LogHandler.log(LOGGER, LogLevel.ERROR,
        "ADAPTER: communication parameter unknown:\n" +
            "DataInterface IP Address = " + this._ipAddress + "\n" +
            "DataInterface Host Name = " + this._hostName + "\n" +
            "DataInterface Canonical Host Name = " + this._canonicalHostName + "\n");
    throw new Exception("Acme.OIB.Adapter is not configured properly");
  }

  /**
   * Takes effect only for registrations made after this call, since setInterfaceHost reads the
   * field when it registers.
   */
  public void set_own_itac_oib_adapter_port (int ownItacOibAdapterPort) {
    this._own_itac_oib_adapter_port = ownItacOibAdapterPort;
  }

  /**
   * May be any IWorkerPane. Only one that also implements IAdapterControl receives the forwarded
   * calls.
   */
  public void setDelegate (IWorkerPane oibPanel) {
    adapterControlDelegate = oibPanel;
  }
}
