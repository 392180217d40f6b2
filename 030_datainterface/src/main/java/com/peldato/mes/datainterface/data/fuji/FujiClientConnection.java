/*
 * TCP client side of the Fuji protocol, built on FujiProtocolStack. open connects to the
 * configured host and port, but only when no socket exists, and starts a reader thread. That
 * thread copies each received chunk and hands it to the inherited write(byte[]). Outgoing bytes go
 * out through writeTransportLayer or write(StringBuilder), and close drops the socket and
 * interrupts the reader. checkConfiguration verifies that each machine name of the connection
 * matches both a TR and a PM machine. init then gathers, per machine name, the event types that
 * the line settings need and subscribes to them with one SETEV message.
 */
package com.peldato.mes.datainterface.data.fuji;

import com.peldato.mes.datainterface.data.fuji.message.Event;
import com.peldato.mes.datainterface.data.fuji.message.InvalidMessageFormatException;
import com.peldato.mes.datainterface.data.fuji.message.Message;
import com.peldato.mes.datainterface.data.fuji.message.MessageType;
import com.peldato.mes.datainterface.data.fuji.message.SetEvMessage;
import com.peldato.mes.datainterface.data.fuji.message.UnknownMessageTypeException;
import com.peldato.mes.datainterface.data.smt.ContainerQuantityAdjustment;
import com.peldato.mes.datainterface.data.smt.InterlockingMechanism;
import com.peldato.mes.datainterface.data.smt.LineSettings;
import com.peldato.mes.datainterface.data.smt.PlacementRecipeMode;
import com.peldato.mes.datainterface.data.smt.PmMachine;
import com.peldato.mes.datainterface.data.smt.SetupDetails;
import com.peldato.mes.datainterface.data.smt.SmtConfiguration;
import com.peldato.mes.datainterface.data.smt.SmtLineConfiguration;
import com.peldato.mes.datainterface.data.smt.StationMessageDetails;
import com.peldato.mes.datainterface.data.smt.TrMachine;
import com.peldato.mes.datainterface.data.smt.TrSettings;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;

import java.io.IOException;
import java.io.InputStream;
import java.net.ConnectException;
import java.net.NoRouteToHostException;
import java.net.Socket;
import java.net.UnknownHostException;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import javax.net.SocketFactory;

public class FujiClientConnection extends FujiProtocolStack {

	private static final String LOGGER = FujiClientConnection.class.getSimpleName();

	/**
	 * Reader started by the latest setInputStream call; close interrupts only this thread.
	 */
	private Thread readThread;

	/**
	 * Shared by this object and its reader thread; setting it to null ends the reader loop.
	 */
	private InputStream inStream;
	private final SocketFactory socketFactory = SocketFactory.getDefault();
	private Socket clientSocket;

	/**
	 * Static, so it is shared by all connections and gives every reader thread a distinct number.
	 */
	private static AtomicInteger connectionCount = new AtomicInteger(0);

	/**
	 * Its name is looked up as a MessageType in init to choose which checkout event to subscribe
	 * to.
	 */
	private PcbCheckoutMode pcbCheckOutEvent;
	private boolean pcbCheckOutAck;
	private boolean pcbCheckInAck;
	/**
	 * When true, BOMLIST is subscribed even if pre-BOM check is off.
	 */
	private boolean clearRequiredMessages;

	public FujiClientConnection(ConnectionProperties connectionProperties, PcbCheckoutMode pcbCheckOutEvent, boolean pcbCheckOutAck,
			boolean pcbCheckInAck, boolean clearRequiredMessages) {
		super(connectionProperties);
		this.pcbCheckOutEvent = pcbCheckOutEvent;
		this.pcbCheckOutAck = pcbCheckOutAck;
		this.pcbCheckInAck = pcbCheckInAck;
		this.clearRequiredMessages = clearRequiredMessages;
	}

	protected String getLogHeader() {
		return logHeader;
	}

	/**
	 * Synchronized with open and close so the socket cannot be replaced during a write. A null
	 * socket means it is closed or was never opened, so the bytes are dropped. A write failure
	 * closes the whole connection.
	 */
	@Override
	protected synchronized void writeTransportLayer(byte[] messageContent) {
		if (clientSocket == null) {
			LogHandler.log(LOGGER, LogLevel.WARN, logHeader + "clientsocket not available (closed)");
			return;
		}
		if (clientSocket.isConnected()) {
			try {
				clientSocket.getOutputStream().write(messageContent);
			} catch (IOException e) {
				LogHandler.log(LOGGER, LogLevel.WARN, logHeader + "Server seems to cut connection, close client connection now");
				close();
			}
		}
	}

	/**
	 * Returns false for a null stream, so open reports failure. Otherwise it starts a new reader
	 * bound to this stream and returns true.
	 */
	private boolean setInputStream(InputStream inputStream) {
		LogHandler.log(LOGGER, LogLevel.INFO, "set new input stream ");
		if (inputStream == null) {
			LogHandler.log(LOGGER, LogLevel.INFO, "no new input stream created because inputStream is null");
			return false;
		}
		inStream = inputStream;

		readThread = new Thread("++ReadThread " + getName() + "#" + getConnectionCount()) {

			// One 1536-byte buffer is reused for every read. Each chunk is copied into a new array
			// of exactly bytesRead bytes, so write never sees stale bytes from an earlier, longer
			// read.
			byte[] inData = new byte[1536];

			@Override
			public void run() {
				LogHandler.log(LOGGER, LogLevel.INFO, "start Thread " + getName());
				while (inStream != null) {
					try {
						// The 3 ms pause is also where close's interrupt takes effect. interrupt()
						// sets the flag again because catching the exception cleared it.
						Thread.sleep(3);
					} catch (InterruptedException e1) {
						interrupt();
						return;
					}

					try {
						int bytesRead = inStream.read(inData);
						// read returns -1 at end of stream; it is turned into an IOException so it
						// takes the same shutdown path.
						if (bytesRead < 0) {
							throw new IOException("end of stream");
						}
						if (bytesRead > 0) {
							byte[] bytes = new byte[bytesRead];
							System.arraycopy(inData, 0, bytes, 0, bytesRead);
							write(bytes);
						}
					} catch (IOException e) {
						LogHandler.log(LOGGER, LogLevel.ERROR, logHeader + "Server stopped communication (Thread " + getName() + ")", e);
						// Only clears the field if it still holds the stream this thread was
						// started for, so a stream set by a later open survives.
						if (inStream == inputStream) {
							inStream = null;
						}
					} catch (InvalidMessageFormatException e) {
						LogHandler.log(LOGGER, LogLevel.ERROR, logHeader + "incoming message has a wrong format:" + e.getMessage(), e);
						// Closing a socket's input stream also closes the socket, so the next read
						// fails with an IOException, which ends this thread.
						try {
							clear();
							inStream.close();
						} catch (IOException el) {
							LogHandler.log(LOGGER, LogLevel.ERROR, "Cant't close input stream: " + el.getMessage(), el);
						}

						// close input stream and wait 500 ms
						setNextMessageExpected(new Date().getTime() + 500);

					} catch (UnknownMessageTypeException e) {
						// An unknown message type is only logged, and reading continues.
						LogHandler.log(LOGGER, LogLevel.ERROR, logHeader + "incoming message has an unknown message type" + e.getMessage(), e);
					} catch (Exception e) {
						// Any other exception ends the loop, with no check of which stream is
						// current.
						LogHandler.log(LOGGER, LogLevel.ERROR, "Server read problems (Thread " + getName() + ")", e);
						inStream = null;
					}
				}
				LogHandler.log(LOGGER, LogLevel.INFO, "Thread " + getName() + " finished");
			}
		};
		readThread.start();
		return true;
	}

	/**
	 * Increments before returning, so each call yields a new number: the first reader thread gets
	 * #1.
	 */
	private static int getConnectionCount() {
		return connectionCount.incrementAndGet();
	}

	/**
	 * Closing the socket makes a read that is blocked in the reader fail. The interrupt stops a
	 * reader that is sleeping. Nulling the socket lets a later open reconnect and makes writes
	 * drop their bytes.
	 */
	public synchronized void close() {
		LogHandler.log(LOGGER, LogLevel.TRACE, logHeader + "close sockets now");

		if (clientSocket != null) {
			try {
				clientSocket.close(); // causes closed socket exceptions
			} catch (IOException e) {
				LogHandler.log(LOGGER, LogLevel.ERROR, "closing socket failed", e);
			}
			clientSocket = null;
		}

		LogHandler.log(LOGGER, LogLevel.TRACE, logHeader + "stop client read thread");
		if (readThread != null) {
			readThread.interrupt();
		}
	}

	/**
	 * Returns true only after a fresh connect whose reader thread started. It returns false when a
	 * socket already exists or any error occurs. A refused connection is not logged.
	 */
	public synchronized boolean open() {
		if (clientSocket == null) {
			try {
				clientSocket = socketFactory.createSocket(getConnectionProperties().host, getConnectionProperties().port);
				LogHandler.log(LOGGER, LogLevel.WARN,
						logHeader + "connected to remoteSocketAddress " + clientSocket.getRemoteSocketAddress());
				return setInputStream(clientSocket.getInputStream());
			} catch (NoRouteToHostException nrthe) {
				LogHandler.log(LOGGER, LogLevel.ERROR, logHeader + "No route to host", nrthe);
			} catch (ConnectException connectExcep) {
				// Normal if server not available
			} catch (UnknownHostException e1) {
				LogHandler.log(LOGGER, LogLevel.ERROR, logHeader + "Host is unknown", e1);
			} catch (IOException e1) {
				LogHandler.log(LOGGER, LogLevel.ERROR, logHeader + "TCP/IP IO Exception", e1);
			} catch (Exception e1) {
				LogHandler.log(LOGGER, LogLevel.ERROR, "Exception on host '" + getConnectionProperties().host + "'", e1);
			}
		}
		return false;
	}

	/**
	 * Encodes with the platform default charset. Unlike writeTransportLayer, a write failure is
	 * only logged and the socket stays open.
	 */
	public synchronized void write(StringBuilder messageContent) {
		if (clientSocket != null && !clientSocket.isClosed()) {
			try {
				clientSocket.getOutputStream().write(messageContent.toString().getBytes());
			} catch (IOException e) {
				LogHandler.log(LOGGER, LogLevel.ERROR, logHeader + "write problem, server cut off connection to host", e);
			}
		}
	}

	/**
	 * Returns 0 when every machine name of the connection matches the machinePattern of at least
	 * one TR machine and at least one PM machine, otherwise -1. For each failing name it appends a
	 * reason to resultText. Example: name L1 with a TR match but no PM match appends the line that
	 * no PM machine was found, and the result is -1. An empty name list returns 0.
	 */
	public int checkConfiguration(SmtLineConfiguration lineConfiguration, StringBuilder resultText) {
		LogHandler.log(LOGGER, LogLevel.INFO, "check configuration for connection '" + getName() + "'");
		List<String> machineNameList = getConnectionProperties().getMachineNameList();
		int allMachinesConfigurable = 0;
		for (String machineNameForConnection : machineNameList) {

			LogHandler.log(LOGGER, LogLevel.DEBUG,
					"search trMachine with machinePattern '" + machineNameForConnection + "'");
			boolean trMachineFound = false;
			boolean pmMachineFound = false;
			final Enumeration<TrMachine> trMachineEnumeration = lineConfiguration.getSmtMachineListTR().values();
			while (trMachineEnumeration.hasMoreElements()) {
				final TrMachine machine = trMachineEnumeration.nextElement();
				if (machine.getMachinePattern().equals(machineNameForConnection)) {
					trMachineFound = true;
					LogHandler.log(LOGGER, LogLevel.DEBUG,
							"TR Machine with machinePattern '" + machineNameForConnection + "' found");
					break;
				}
			}

			final Enumeration<PmMachine> pmMachineEnumeration = lineConfiguration.getSmtMachineListPM().values();
			while (pmMachineEnumeration.hasMoreElements()) {
				final PmMachine machine = pmMachineEnumeration.nextElement();
				if (machine.getMachinePattern().equals(machineNameForConnection)) {
					pmMachineFound = true;
					LogHandler.log(LOGGER, LogLevel.ERROR,
							"PM Machine with machinePattern '" + machineNameForConnection + "' found");
					break;
				}
			}
			final boolean thisMachineConfigurable = trMachineFound && pmMachineFound;
			if (thisMachineConfigurable == false) {
				allMachinesConfigurable = -1;
				final StringBuilder stb = new StringBuilder();
				stb.append("configuration for machine '" + machineNameForConnection + "' is not ok:\n");
				if (trMachineFound == false) {
					stb.append("no TR Machine with machinePattern '" + machineNameForConnection + "' found\n");
				}
				if (pmMachineFound == false) {
					stb.append("no PM Machine with machinePattern '" + machineNameForConnection + "' found\n");
				}
				resultText.append(stb);
				LogHandler.log(LOGGER, LogLevel.ERROR, stb.toString());
			}
		}
		if (allMachinesConfigurable == 0) {
			LogHandler.log(LOGGER, LogLevel.INFO, "configuration for connection '" + getName() + "' valid and checked");
		} else {
			LogHandler.log(LOGGER, LogLevel.ERROR, "configuration for connection '" + getName() + "' NOT OK");
		}
		return allMachinesConfigurable;
	}

	public void init(SmtConfiguration smtConfiguration, final SmtLineConfiguration lineConfiguration) {
		LogHandler.log(LOGGER, LogLevel.DEBUG, "init connection '" + getName() + "'");
		// These are shared static instances, so the acknowledge flags set here apply wherever
		// these message types are used.
		MessageType pcbCheckIn = MessageType.PCBCHECKIN;
		pcbCheckIn.setWithAcknowledge(pcbCheckInAck);
		MessageType pcbCheckOutTmp = MessageType.PCBCHECKOUT;
		pcbCheckOutTmp.setWithAcknowledge(pcbCheckOutAck);
		// If the lookup fails, pcbCheckOutTmp stays PCBCHECKOUT with its acknowledge flag already
		// set above.
		try {
			// the message type is looked up by the name of the configured checkout mode
			pcbCheckOutTmp = MessageType.get(pcbCheckOutEvent.toString());
			pcbCheckOutTmp.setWithAcknowledge(pcbCheckOutAck);
		} catch (UnknownMessageTypeException e) {
			LogHandler.error("Wrong pcbCheckoutEvent " + pcbCheckOutEvent.name() + " configured in datasource.fuji");
		}

		List<String> machineNameList = getConnectionProperties().getMachineNameList();
		// Each machine name gets the union of the events of all matching TR and PM machines. The
		// set removes duplicates, such as PCBCHECKIN added by several rules, and one SETEV is sent
		// per name.
		for (String machineNameForConnection : machineNameList) {

			Set<MessageType> eventMap = new HashSet<>();

			// collect all relevant events from FUJI TR Machines
			final Enumeration<TrMachine> trMachineEnumeration = lineConfiguration.getSmtMachineListTR().values();
			while (trMachineEnumeration.hasMoreElements()) {
				final TrMachine trMachine = trMachineEnumeration.nextElement();
				if (trMachine.getMachinePattern().equals(machineNameForConnection)) {
					eventMap.addAll(
							getEventMap(getConnectionProperties().hostType, trMachine, smtConfiguration, pcbCheckOutTmp));
				}
			}

			// collect all relevant events from FUJI PM Machines
			final Enumeration<PmMachine> pmMachineEnumeration = lineConfiguration.getSmtMachineListPM().values();
			while (pmMachineEnumeration.hasMoreElements()) {
				final PmMachine pmMachine = pmMachineEnumeration.nextElement();
				if (pmMachine.getMachinePattern().equals(machineNameForConnection)) {
					eventMap.addAll(getEventMap(pmMachine));
				}
			}

			initMachine(eventMap, machineNameForConnection);
		}
	}

	/**
	 * An empty event set sends nothing, so a machine that needs no events is never initialised.
	 * Creation failure is only logged.
	 */
	private void initMachine(Set<MessageType> eventMap, String machineNameForConnection) {
		// Init machine
		if (!eventMap.isEmpty()) {
			LogHandler.log(LOGGER, LogLevel.DEBUG,
					"init machine '" + machineNameForConnection + "' on connection '" + getName() + "'");
			// send eventMap to machine
			try {
				SetEvMessage setEvMessage = (SetEvMessage) Message.create(MessageType.SETEV, false);
				setEvMessage.setMachineName(machineNameForConnection);
				for (MessageType messageType : eventMap) {
					setEvMessage.getEvents().add(new Event(messageType));
				}
				send(setEvMessage);
			} catch (UnknownMessageTypeException e) {
				LogHandler.log(LOGGER, LogLevel.ERROR, "init machine failed");
			}
		}
	}

	/**
	 * Station conditions add MCSTATECHANGE. Any station message detail other than NONE adds the
	 * alarm on/off and RECOVERYUP events.
	 */
	protected Set<MessageType> getEventMap(PmMachine pmMachine) {
		Set<MessageType> eventMap = new HashSet<>();
		if (pmMachine.getSmtSettings().isStationConditions()) {
			eventMap.add(MessageType.MCSTATECHANGE);
		}
		if (pmMachine.getSmtSettings().getStationMessages() != StationMessageDetails.NONE) {
			eventMap.add(MessageType.MCALARMON);
			eventMap.add(MessageType.MCALARMOFF);
			eventMap.add(MessageType.RECOVERYUP);
		}
		return eventMap;
	}

	/**
	 * Host types other than KITTING_STATION and CENTRAL_SERVER get an empty set, so they send no
	 * SETEV for TR machines.
	 */
	protected Set<MessageType> getEventMap(FujiHostType hostType, TrMachine trMachine, SmtConfiguration smtConfiguration, MessageType configuredPcbCheckout) {
		Set<MessageType> eventMap = new HashSet<>();

		final LineSettings lineSettings = trMachine.getSmtLineSettings();
		final TrSettings trSettings = trMachine.getSmtSettings();

		if (hostType == FujiHostType.KITTING_STATION) {
			getEventMapKittingStation(eventMap, lineSettings);

		} else if (hostType == FujiHostType.CENTRAL_SERVER) {
			getEventMapCentralServer(eventMap, trSettings, lineSettings, smtConfiguration, configuredPcbCheckout);
		}
		return eventMap;
	}

	/**
	 * pcbCheckoutMixedMode is the checkout type chosen in init. Example: setup data on with setup
	 * details CONTAINERS_ONLY subscribes PCBCHECKIN plus plain PCBCHECKOUT. Any other detail level
	 * subscribes PCBCHECKIN plus the configured checkout type.
	 */
	private void getEventMapCentralServer(Set<MessageType> eventMap, final TrSettings trSettings,
			final LineSettings lineSettings, SmtConfiguration smtConfiguration, MessageType pcbCheckoutMixedMode) {
		if ((lineSettings.isBadmarkResolving() || smtConfiguration.getPlacementRecipeCheck()
				.getPlacementRecipeCheckMode() != PlacementRecipeMode.OFF)
				|| trSettings.getInterlocking() != InterlockingMechanism.OFF) {
			
			eventMap.add(MessageType.PCBCHECKIN);
		}
		if (lineSettings.isSetupData()) {
			eventMap.add(MessageType.PCBCHECKIN);
			if (lineSettings.getSetupDetails() != SetupDetails.CONTAINERS_ONLY) {
				eventMap.add(pcbCheckoutMixedMode);
			} else {
				eventMap.add(MessageType.PCBCHECKOUT);
			}
		}
		// Any container handling (quantity adjustment, any container check, or container creation)
		// needs load, unload and change events. MES_SET_UP_AND_CONSUMPTIONS uses LOADCOMPIV in
		// place of LOADCOMP.
		if (lineSettings.getContainerQuantityAdjustment() != ContainerQuantityAdjustment.OFF
				|| isContainerCheck(lineSettings) || lineSettings.isCreateContainer()) {
			if (lineSettings.getContainerQuantityAdjustment() == ContainerQuantityAdjustment.MES_SET_UP_AND_CONSUMPTIONS) {
				eventMap.add(MessageType.LOADCOMPIV);
			} else {
				eventMap.add(MessageType.LOADCOMP);
			}
			eventMap.add(MessageType.UNLOADCOMP);
			eventMap.add(MessageType.CHANGECOMP);
		}

		if (trSettings.isPreBomCheck()) {
			eventMap.add(MessageType.PGCHANGE);
			eventMap.add(MessageType.BOMLIST);
		}

		// set BOMLIST even if PreBomCheck is not configured when clearRequiredMessages is true
		if (clearRequiredMessages) {
			eventMap.add(MessageType.BOMLIST);
		}

		// With setup data on, the branch above already subscribed check-in and a checkout type.
		// Adding plain PCBCHECKOUT here would put a second checkout type next to the configured
		// one.
		if ((trSettings.isEquipmentQuantityReporting() || smtConfiguration.getConsumptionDataInterval().getMillies() > 0)) {
			// PCBCHECKIN and PCBCHECKOUT only if setup data is not configured
			if (!lineSettings.isSetupData()) { 
				eventMap.add(MessageType.PCBCHECKIN);
				eventMap.add(MessageType.PCBCHECKOUT);
			}
		}
	}

	/**
	 * A kitting station gets only LOADKITTING, under the same container condition as the central
	 * server.
	 */
	private void getEventMapKittingStation(Set<MessageType> eventMap, final LineSettings lineSettings) {
		if (lineSettings.getContainerQuantityAdjustment() != ContainerQuantityAdjustment.OFF
				|| isContainerCheck(lineSettings) || lineSettings.isCreateContainer()) {
			eventMap.add(MessageType.LOADKITTING);
		}
	}

	/**
	 * True when any of the four container checks is enabled.
	 */
	protected boolean isContainerCheck(final LineSettings lineSettings) {
		return (lineSettings.isCheckContainerState() || lineSettings.isCheckContainerExpiration()
				|| lineSettings.isCheckContainerQuantity() || lineSettings.isCheckContainerPart());
	}

}
