/*
 * Starts real sockets on free local ports and checks the OIB event path from end to end. The first
 * test pairs an OIB-side SimulationSocketAdapter with a data-interface SocketAdapter. That
 * adapter's listener is a dynamic proxy that stores each call's last argument under its method
 * name. The test registers through the control channel, reads a sent material-moved event back
 * from that map, and stops the OIB side to trigger the channel's close callback. The second test
 * opens two channels to a SocketAdapter and expects both to fail once it shuts down.
 */
package com.peldato.mes.datainterface.siemens.oib.sockets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.peldato.mes.datainterface.siemens.oib.domain.OIBEvents;
import com.peldato.mes.datainterface.simulation.OibSimulation;
import com.peldato.oib.setupcenter.data.ComponentLocation;
import com.peldato.oib.setupcenter.data.MaterialMoveData;
import com.peldato.oib.setupcenter.data.MaterialMovedReport;
import com.peldato.oib.setupcenter.data.PackagingUnit;
import com.peldato.oib.setupcenter.data.PackagingUnitLocation;

import java.lang.reflect.Proxy;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

/**
 * The data interface's OIB sockets against the data interface's own OIB simulation: the adapter
 * control channel registers the data interface at the OIB side, an event sent there reaches the
 * data interface's socket adapter with its values, and a lost OIB side closes the channel.
 */
public class OibAdapterConnectionTest {

	@Test
	public void eventsPassAndLostConnectionIsReported() throws Exception {
		// Two distinct ports; freePort releases each one before the adapters bind it.
		int oibPort = freePort();
		int interfacePort = freePort();
		OibSimulation simulation = new OibSimulation();
		// atInit2 is called before the simulation's service implementation is handed to the
		// OIB-side adapter.
		simulation.atInit2();
		SimulationSocketAdapter oibSide = new SimulationSocketAdapter(oibPort, simulation.getOibServiceImpl());

		Map<String, Object> received = new ConcurrentHashMap<String, Object>();
		CountDownLatch registered = new CountDownLatch(1);
		// Stores the last argument of each call under its method name, or an empty string for a
		// call without arguments, so a later call of the same method overwrites the earlier value;
		// RegisterAdapter also opens the latch.
		OIBEventsListener receiver = (OIBEventsListener) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] { OIBEventsListener.class }, (proxy, method, args) -> {
					received.put(method.getName(), args == null ? "" : args[args.length - 1]);
					if (method.getName().equals("RegisterAdapter")) {
						registered.countDown();
					}
					return null;
				});
		SocketAdapter interfaceSide = new SocketAdapter(interfacePort, receiver);
		CountDownLatch closed = new CountDownLatch(1);
		// Any event the channel reports counts the latch down; the test reads it as the channel
		// having closed.
		OIBServiceChannel channel = new OibServiceConnection("localhost", oibPort)
				.getNewOibChannel("adapterControlChannel", event -> closed.countDown());
		InetAddress local = InetAddress.getLocalHost();
		// Hands over the interface port and the local address, canonical name and host name; the
		// await then gives RegisterAdapter up to 10 seconds to reach the receiver.
		channel.setInterfaceHost(interfacePort, local.getHostAddress(), local.getCanonicalHostName(), local.getHostName());
		assertTrue(registered.await(10, TimeUnit.SECONDS));

		// The map is read right after send with no wait, so the report must have reached the
		// receiver by the time send returns.
		simulation.send(materialMoved("REEL-4711"), null);
		MaterialMovedReport report = (MaterialMovedReport) received.get("MaterialMoved");
		// Uid REEL-4711 and machine M1 must arrive unchanged in the first movement.
		assertEquals("REEL-4711", report.materialMovementData[0].packagingUnitLocation.packagingUnit.uid);
		assertEquals("M1", report.materialMovementData[0].packagingUnitLocation.componentLocation.machine.machineName);

		// Stopping the OIB side must fire the close callback within 10 seconds, and the channel
		// must then report itself shut down.
		oibSide.shutdown();
		assertTrue(closed.await(10, TimeUnit.SECONDS));
		assertTrue(channel.isShutdown());
		interfaceSide.shutdown();
	}

	@Test
	public void shutdownClosesEveryOpenChannel() throws Exception {
		int interfacePort = freePort();
		OIBEventsListener receiver = (OIBEventsListener) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] { OIBEventsListener.class }, (proxy, method, args) -> null);
		SocketAdapter interfaceSide = new SocketAdapter(interfacePort, receiver);
		OIBEvents[] channels = { IhapServerChannel.connect("localhost", interfacePort, "first", null),
				IhapServerChannel.connect("localhost", interfacePort, "second", null) };
		for (OIBEvents channel : channels) {
			// A call that succeeds here shows the channel is open before the shutdown.
			channel.RegisterAdapter(0, "", "", "");
		}

		interfaceSide.shutdown();
		for (OIBEvents channel : channels) {
			try {
				channel.RegisterAdapter(0, "", "", "");
				fail(channel.getChannelName() + " still open");
			} catch (Exception closed) {
				// the data interface side closed the connection
			}
		}
	}

	/**
	 * Builds a report with one movement of the given packaging unit on machine M1; all other
	 * fields keep their defaults.
	 */
	private static MaterialMovedReport materialMoved(String uid) {
		PackagingUnitLocation location = new PackagingUnitLocation();
		location.packagingUnit = new PackagingUnit();
		location.packagingUnit.uid = uid;
		location.componentLocation = new ComponentLocation();
		location.componentLocation.machine = new com.peldato.oib.setupcenter.data.MachineLocator();
		location.componentLocation.machine.machineName = "M1";
		MaterialMoveData move = new MaterialMoveData();
		move.packagingUnitLocation = location;
		MaterialMovedReport report = new MaterialMovedReport();
		report.materialMovementData = new MaterialMoveData[] { move };
		return report;
	}

	/**
	 * Binding port 0 lets the OS choose a free port; try-with-resources closes the socket on
	 * return, so the test's own listener can bind that port.
	 */
	private static int freePort() throws Exception {
		try (ServerSocket socket = new ServerSocket(0)) {
			return socket.getLocalPort();
		}
	}
}
