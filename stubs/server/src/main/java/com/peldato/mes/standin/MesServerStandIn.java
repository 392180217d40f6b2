/*
 * Stand-in for the MES application server (the ARTES/IHAS cluster node the clients reach through
 * ServiceLocator). It is a host, not rebuilt: this plain server answers the lookup requests in the
 * ihas XML formats and the service calls in the IHAP format, both through the client's own classes.
 * It listens on localhost only.
 */
package com.peldato.mes.standin;

import com.peldato.artes.ihap.ArtesRemoteException;
import com.peldato.artes.ihap.FaultCode;
import com.peldato.artes.ihap.IhapCall;
import com.peldato.artes.ihap.IhapInputStream;
import com.peldato.artes.ihap.IhapOutputStream;
import com.peldato.artes.ihas.ClusterService;
import com.peldato.artes.ihas.ServiceState;
import com.peldato.artes.ihas.StartupVeto;
import com.peldato.artes.ihas.lookup.LookupClusterService;
import com.peldato.artes.ihas.xml.ClusterSettingsFormat;
import com.peldato.artes.ihas.xml.NodeListFormat;
import com.peldato.artes.ihas.xml.RestfulFormatType;
import com.peldato.artes.ihas.xml.ServiceListFormat;
import com.peldato.artes.ihas.xml.ServiceStateFormat;
import com.peldato.artes.ihas.xml.VetoListFormat;
import com.peldato.util.platform.ClusterNode;
import com.peldato.util.platform.ListenEndpoint;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.Executors;
import java.util.zip.GZIPInputStream;

/**
 * Starts with {@code java -Dmes.standin.port=8080 com.peldato.mes.standin.MesServerStandIn}; the
 * clients then use {@code -Ditac.artes.clusternodes=http://localhost:8080/mes}. With
 * {@code -Dmes.standin.config=FILE} it takes the configuration values of that file (e.g. di1.config).
 */
public class MesServerStandIn {

	/** URL context of the node, the path part of itac.artes.clusternodes */
	public static final String CONTEXT = "/mes";

	private static final String CLUSTER_NAME = "standin";
	private static final String NODE_ID = "1";

	private final int port;
	private final StandInServices services;
	private HttpServer server;
	private ClusterNode node;

	public MesServerStandIn(int port) {
		this.port = port;
		this.services = new StandInServices();
	}

	public static void main(String[] args) throws Exception {
		int port = Integer.parseInt(System.getProperty("mes.standin.port", "8080"));
		MesServerStandIn standIn = new MesServerStandIn(port);
		standIn.start();
		System.out.println("MES server stand-in listening on http://localhost:" + standIn.getPort() + CONTEXT
				+ " (" + standIn.services.getServiceCount() + " services)");
	}

	/**
	 * Binds to the loopback address; port 0 takes a free port. Reads the configuration values of the
	 * file that mes.standin.config names, if any.
	 */
	public void start() throws IOException {
		if (System.getProperty("mes.standin.config") != null) {
			services.imsApi.readValues(new File(System.getProperty("mes.standin.config")));
		}
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext(CONTEXT, new Handler());
		server.setExecutor(Executors.newCachedThreadPool());
		server.start();
		List<ListenEndpoint> endpoints = new ArrayList<ListenEndpoint>();
		endpoints.add(new ListenEndpoint(InetAddress.getLoopbackAddress().getHostAddress(), (short) 8, getPort(), false));
		node = new ClusterNode(CLUSTER_NAME, "localhost", endpoints, CONTEXT, NODE_ID, System.currentTimeMillis());
	}

	public void stop() {
		if (server != null) {
			server.stop(0);
			((java.util.concurrent.ExecutorService) server.getExecutor()).shutdownNow();
		}
	}

	public int getPort() {
		return server != null ? server.getAddress().getPort() : port;
	}

	private class Handler implements HttpHandler {

		@Override
		public void handle(HttpExchange exchange) throws IOException {
			try {
				String path = exchange.getRequestURI().getPath().substring(CONTEXT.length());
				Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
				if ("POST".equals(exchange.getRequestMethod())) {
					handleCall(exchange, path);
				} else {
					handleGet(exchange, path, query);
				}
			} catch (Throwable t) {
				System.out.println("[standin] request " + exchange.getRequestURI() + " failed: " + t);
				sendText(exchange, 500, "text/plain", String.valueOf(t));
			} finally {
				exchange.close();
			}
		}
	}

	private void handleGet(HttpExchange exchange, String path, Map<String, String> query) throws IOException {
		RestfulFormatType type = formatType(query.get("type"));
		if (path.equals("/artes/nodes")) {
			sendXml(exchange, new NodeListFormat().format(Collections.singletonList(node), CLUSTER_NAME, type));
		} else if (path.equals("/artes/lookup")) {
			String serviceName = query.get("service");
			List<LookupClusterService> found = new ArrayList<LookupClusterService>();
			if (serviceName != null && services.isKnown(serviceName)) {
				found.add(new LookupClusterService(new ClusterService(serviceName, NODE_ID), node));
			}
			sendXml(exchange, new ServiceListFormat().format(found, CLUSTER_NAME, type, new StringBuilder()));
		} else if (path.equals("/artes/vetos")) {
			sendXml(exchange, new VetoListFormat().format(new ArrayList<StartupVeto>()));
		} else if (path.equals("/artes/settings")) {
			sendXml(exchange, new ClusterSettingsFormat().format(new Properties()));
		} else if (services.isKnown(path)) {
			// service state and alive ping of one service
			sendXml(exchange, new ServiceStateFormat().format(path, ServiceState.REGISTERED, type));
		} else {
			sendText(exchange, 404, "text/plain", "unknown " + path);
		}
	}

	/**
	 * Reads one IHAP call, lets the services answer it and writes the reply in the protocol type
	 * the call came in.
	 */
	private void handleCall(HttpExchange exchange, String serviceName) throws IOException {
		InputStream in = new BufferedInputStream(exchange.getRequestBody());
		if ("gzip".equalsIgnoreCase(exchange.getRequestHeaders().getFirst("Content-Encoding"))) {
			in = new GZIPInputStream(in);
		}
		IhapInputStream iis = new IhapInputStream(in);
		IhapCall call = iis.readCall();
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		IhapOutputStream ios = new IhapOutputStream(body, 0, iis.getProtocolMapping().getProtocolType());
		Method method = services.findMethod(serviceName, call.getOverloadMethodName(), iis.getProtocolMapping());
		if (method == null) {
			System.out.println("[standin] " + serviceName + " " + call.getOverloadMethodName() + " - no such method");
			ios.writeFaultReply(FaultCode.NoSuchMethodException,
					new ArtesRemoteException("No method " + call.getOverloadMethodName() + " at " + serviceName));
		} else {
			System.out.println("[standin] " + serviceName + " " + method.getDeclaringClass().getSimpleName() + "."
					+ method.getName() + StandInServices.describe(call.getArgs()));
			try {
				ios.writeSuccessReply(services.invoke(method, call.getArgs()));
			} catch (Throwable t) {
				System.out.println("[standin]   -> fault " + t);
				ios.writeFaultReply(FaultCode.ServiceException, t);
			}
		}
		ios.flush();
		exchange.getResponseHeaders().set("Content-Type", "application/octet-stream");
		String requestNr = exchange.getRequestHeaders().getFirst("reqnr");
		if (requestNr != null) {
			exchange.getResponseHeaders().set("reqnr", requestNr);
		}
		exchange.sendResponseHeaders(200, body.size());
		OutputStream out = exchange.getResponseBody();
		body.writeTo(out);
		out.close();
	}

	private static RestfulFormatType formatType(String value) {
		try {
			return value == null ? RestfulFormatType.machine : RestfulFormatType.valueOf(value);
		} catch (IllegalArgumentException iae) {
			return RestfulFormatType.machine;
		}
	}

	private static Map<String, String> parseQuery(String rawQuery) {
		Map<String, String> result = new HashMap<String, String>();
		if (rawQuery != null) {
			for (String pair : rawQuery.split("&")) {
				int eq = pair.indexOf('=');
				if (eq > 0) {
					result.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
				}
			}
		}
		return result;
	}

	private static void sendXml(HttpExchange exchange, String xml) throws IOException {
		sendText(exchange, 200, "text/xml; charset=UTF-8", xml);
	}

	private static void sendText(HttpExchange exchange, int status, String contentType, String text) throws IOException {
		byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", contentType);
		exchange.sendResponseHeaders(status, bytes.length);
		OutputStream out = exchange.getResponseBody();
		out.write(bytes);
		out.close();
	}
}
