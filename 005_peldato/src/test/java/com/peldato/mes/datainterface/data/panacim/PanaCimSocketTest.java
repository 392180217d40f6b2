/*
 * Checks that the socket under test closes its accepted connection after the machine side closes.
 */
package com.peldato.mes.datainterface.data.panacim;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

import org.junit.Test;

/**
 * A machine connected on this host's loopback address, with the keep-alive checks switched off.
 */
public class PanaCimSocketTest {

	@Test(timeout = 10000)
	public void closesTheConnectionWhenTheMachineHangsUp() throws Exception {
		// Port 0 lets the system choose a free port, and listening on loopback keeps the test on
		// this host.
		try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
			Socket machine = new Socket(InetAddress.getLoopbackAddress(), server.getLocalPort());
			Socket accepted = server.accept();
			PanaCimSocket panaCimSocket = new PanaCimSocket("conn#1", 0, 0, 0);
			panaCimSocket.setSocket(accepted);
			panaCimSocket.startSocket();
			machine.close();
			// Polls until the socket under test has closed the accepted connection. The test
			// timeout fails the test if that never happens.
			while (!accepted.isClosed()) {
				Thread.sleep(10);
			}
		}
	}
}
