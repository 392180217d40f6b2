/*
 * Stand-in for the OIB server of the placement line (a host, not rebuilt), built on the data
 * interface's own OIB simulation: the data interface's OIB source calls its OIBService over IHAP,
 * and the events that a user writes by hand go back through the simulation's adapter control to the
 * data interface's socket adapter. It listens on localhost only.
 */
package com.peldato.mes.standin;

import com.peldato.mes.datainterface.data.xml.XmlDeserializer;
import com.peldato.mes.datainterface.data.xml.XmlSerializer;
import com.peldato.mes.datainterface.parser.oib.OibXmlConstruct;
import com.peldato.mes.datainterface.siemens.oib.sockets.IhapServerEventHandler;
import com.peldato.mes.datainterface.simulation.OibSimulation;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.Arrays;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Node;

/**
 * Starts with {@code java -Doib.standin.port=18131 -Doib.standin.events=DIR com.peldato.mes.standin.OibServerStandIn};
 * the data interface's OIB source then uses adapter host localhost and adapter port 18131. Each file
 * {@code *.xml} put into DIR holds one OIB object in the simulation's XML form (root element = class
 * name): a {@code *.set.xml} is kept as the answer to the service's calls, any other is sent as an
 * event. A handled file is renamed to {@code *.done}.
 */
public class OibServerStandIn {

	private final OibSimulation simulation = new OibSimulation();
	private final XmlDeserializer deserializer;
	private final ServerSocket serverSocket;

	public OibServerStandIn(int port) throws IOException {
		// the simulation's test step registers the OIB classes that its XML may hold
		new OibXmlConstruct("oibStandIn");
		deserializer = XmlDeserializer.newInstance();
		simulation.atInit2();
		serverSocket = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
		Thread acceptThread = new Thread("OibServerStandIn") {
			@Override
			public void run() {
				try {
					while (true) {
						new IhapServerEventHandler(serverSocket.accept(), simulation.getOibServiceImpl());
					}
				} catch (IOException e) {
					System.out.println("OIB server stand-in closed: " + e.getMessage());
				}
			}
		};
		acceptThread.setDaemon(true);
		acceptThread.start();
	}

	public static void main(String[] args) throws Exception {
		int port = Integer.parseInt(System.getProperty("oib.standin.port", "18131"));
		File events = new File(System.getProperty("oib.standin.events", "oib-events"));
		events.mkdirs();
		OibServerStandIn standIn = new OibServerStandIn(port);
		System.out.println("OIB server stand-in listening on localhost:" + port + ", events from " + events.getAbsolutePath());
		while (true) {
			File[] files = events.listFiles((dir, name) -> name.endsWith(".xml"));
			Arrays.sort(files);
			for (File file : files) {
				try {
					System.out.println(file.getName() + ": " + standIn.handle(file));
				} catch (Exception e) {
					System.out.println(file.getName() + ": failed: " + e);
				}
				file.renameTo(new File(file.getPath().replaceFirst("\\.xml$", ".done")));
			}
			Thread.sleep(1000);
		}
	}

	/**
	 * Keeps the object of a {@code *.set.xml} file for the service's answers, else sends it to the
	 * data interface.
	 *
	 * @return what was done and the data interface's answer
	 */
	public String handle(File file) throws Exception {
		Node root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(file).getDocumentElement();
		Object object = deserializer.deserialize(root);
		if (file.getName().endsWith(".set.xml")) {
			simulation.set(object);
			return "kept " + root.getNodeName();
		}
		Object answer = simulation.send(object, null);
		StringBuilder text = new StringBuilder("sent " + root.getNodeName() + ", answer:");
		for (Object item : answer instanceof Object[] ? (Object[]) answer : new Object[] { answer }) {
			text.append(' ').append(item instanceof String || item == null ? item : new XmlSerializer().serialize(item));
		}
		return text.toString();
	}
}
