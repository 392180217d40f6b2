/*
 * Starts a server connection on a free port, lets a plain client connect and close at once, and
 * waits up to five seconds for the listener's failure call.
 */
package com.peldato.mes.datainterface.simulation;

import static org.junit.Assert.assertTrue;

import java.net.ServerSocket;
import java.net.Socket;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

import com.peldato.mes.datainterface.data.fuji.TcpServerCommunicationListener;

public class TcpSrvConnectionTest {

	/**
	 * A client that closes its side of the connection normally is noticed as the end of the data
	 * exchange.
	 */
	@Test
	public void clientClosingTheConnectionEndsTheDataExchange() throws Exception {
		int port;
		// Port 0 lets the system pick a free port; the probe socket is closed so the server can
		// bind that port.
		try (ServerSocket free = new ServerSocket(0)) {
			port = free.getLocalPort();
		}
		final CountDownLatch failed = new CountDownLatch(1);
		TcpSrvConnection server = new TcpSrvConnection("test", port);
		server.setTcpServerCommunicationListener(new TcpServerCommunicationListener() {
			@Override
			public void dataExchangeFailed() {
				failed.countDown();
			}
		});
		try {
			assertTrue(server.start());
			new Socket("localhost", port).close();
			assertTrue(failed.await(5, TimeUnit.SECONDS));
		} finally {
			// Runs even when an assertion fails, so the server is shut down in every case.
			server.shutdown();
		}
	}
}
