/*
 * Stand-in for the CLink server (the clink proxy that converts CAD files with its layouter), a host
 * that is not rebuilt. It answers the calls of the data interface's CLink processor through the
 * data interface's own IHAP socket classes and listens on localhost only: the layouter starts, a
 * CAD file is imported when it can be read, and the export writes the imported file as archive
 * <name>.clz into the output path. Error codes: 1 layouter not started, 2 file not readable,
 * 3 nothing imported, 4 archive not written.
 */
package com.peldato.mes.standin;

import com.peldato.mes.datainterface.socket.GenericIhapServerEventHandler;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * Starts with {@code java -Dclink.standin.port=18121 com.peldato.mes.standin.CLinkServerStandIn};
 * the CLink processor's settings name host localhost and this port.
 */
public class CLinkServerStandIn {

	private final ServerSocket serverSocket;
	private final Thread acceptThread;

	/**
	 * Binds to the loopback address (port 0 takes a free port) and accepts channels, each with a
	 * layouter of its own.
	 */
	public CLinkServerStandIn(int port) throws IOException {
		serverSocket = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
		acceptThread = new Thread("CLinkServerStandIn") {
			@Override
			public void run() {
				try {
					while (true) {
						Socket client = serverSocket.accept();
						System.out.println("[clink] channel from " + client.getRemoteSocketAddress());
						new GenericIhapServerEventHandler<Layouter>(client, new Layouter(), null);
					}
				} catch (IOException closed) {
					// stopped
				}
			}
		};
		acceptThread.setDaemon(true);
		acceptThread.start();
	}

	public int getPort() {
		return serverSocket.getLocalPort();
	}

	/** Returns once the accept thread has ended: a socket closed during an accept takes connections until then. */
	public void stop() throws IOException, InterruptedException {
		serverSocket.close();
		acceptThread.join();
	}

	public static void main(String[] args) throws Exception {
		CLinkServerStandIn standIn = new CLinkServerStandIn(Integer.parseInt(System.getProperty("clink.standin.port", "18121")));
		System.out.println("CLink server stand-in listening on localhost:" + standIn.getPort());
		Thread.currentThread().join();
	}

	/**
	 * The layouter of one channel; its methods are the calls of the channel.
	 */
	public static class Layouter {

		private boolean started;
		private byte[] imported;

		public int startLayouter() {
			started = true;
			System.out.println("[clink] startLayouter");
			return 0;
		}

		public int importCAD(String fileName, String importType) {
			System.out.println("[clink] importCAD " + fileName + " (" + importType + ")");
			if (!started) {
				return 1;
			}
			try {
				imported = Files.readAllBytes(Paths.get(fileName));
			} catch (IOException e) {
				System.out.println("[clink]   -> not readable: " + e);
				return 2;
			}
			for (String line : new String(imported, StandardCharsets.UTF_8).split("\\R")) {
				System.out.println("[clink]   | " + line);
			}
			return 0;
		}

		public int exportCAD(String archiveName, String outputPath) {
			System.out.println("[clink] exportCAD " + archiveName + " to " + outputPath);
			if (imported == null) {
				return 3;
			}
			Path archive = Paths.get(outputPath, archiveName + ".clz");
			try {
				Files.write(archive, imported);
			} catch (IOException e) {
				System.out.println("[clink]   -> not written: " + e);
				return 4;
			}
			System.out.println("[clink]   -> " + archive);
			return 0;
		}
	}
}
