package com.peldato.mes.commonsmt;

import static org.junit.Assert.assertTrue;

import com.peldato.mes.commonsmt.data.MesRequest;
import com.peldato.mes.datainterface.socket.GenericIhapServerEventHandler;

import java.io.IOException;
import java.net.BindException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

/**
 * The plug-in's calls to MES go through the failover proxy, one channel a call.
 */
public class MesServicesTest {

	@Test
	public void aCallClosesTheChannelItOpened() throws Exception {
		ServerSocket server = bindInPortRange();
		CountDownLatch closed = new CountDownLatch(1);
		Thread acceptThread = new Thread(() -> {
			try {
				Socket client = server.accept();
				// an unconfigured instance answers on the MES side
				new GenericIhapServerEventHandler<IMesServices>(client, new MesServices(null, 0, 0),
						event -> closed.countDown());
			} catch (IOException stopped) {
				// server closed
			}
		});
		acceptThread.setDaemon(true);
		acceptThread.start();
		try {
			new MesServices("127.0.0.1", server.getLocalPort(), 0).getFailoverProxy().mesGetStatus(new MesRequest());

			assertTrue(closed.await(10, TimeUnit.SECONDS));
		} finally {
			server.close();
		}
	}

	private static ServerSocket bindInPortRange() throws IOException {
		// MesServices takes ports from 1023 to 49150 only
		for (int port = 20240;; port++) {
			try {
				return new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
			} catch (BindException taken) {
				// next port
			}
		}
	}
}
