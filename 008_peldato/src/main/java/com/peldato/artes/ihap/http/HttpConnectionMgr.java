package com.peldato.artes.ihap.http;

import com.peldato.artes.ArtesSettings;
import com.peldato.artes.ihap.MonitorReflectionHelper;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.net.URL;
import java.net.URLConnection;
import java.util.Arrays;
import java.util.List;

public class HttpConnectionMgr {

	/**
	 * JVM system property read by the built-in HTTP keep-alive cache.
	 */
	private static final String PORP_MAX_CONN = "http.maxConnections";

	protected static HttpConnectionMgr instance = null;

	private int maxNrOfConnections;

	private int soTimeOut = 0;


	// proxy used for connections; initialized with Proxy.NO_PROXY if available
	private static Object objectProxy = null;
	static {
		try {
			Class clazzProxy = Class.forName("java.net.Proxy");
			Field fieldNoProxy = clazzProxy.getField("NO_PROXY");
			objectProxy = fieldNoProxy.get(null);
		} catch (Throwable e) {
			// stay prudent
		}
	}

	/**
	 * The request id counter. Allows to detect HTTP response caching. For each
	 * request, that winds up in a POST response, the repeated request id should
	 * be different.
	 */
	private volatile long httpRequestNr = 0;

	HttpConnectionMgr() {
		this.init();
	}
	
	/**
	 * Lazy creation is synchronized, so concurrent first calls build a single instance and
	 * run init, which replaces the global ProxySelector, only once.
	 */
	public static synchronized HttpConnectionMgr getInstance() {
		if (instance==null) {
			instance = new HttpConnectionMgr();
		}
		return instance;
	}

	private void init() {
		// init max #conns
		String maxConnString = System.getProperty(HttpConnectionMgr.PORP_MAX_CONN);
		int maxConn = IHttpConstants.DEFAULT_MAX_NR_OF_CONNECTIONS;
		// An empty or unparsable value keeps the default of 1000 connections; parse errors are
		// only logged.
		if (maxConnString != null && maxConnString.length() > 0) {
			try {
				maxConn = Integer.parseInt(maxConnString);
			} catch (NumberFormatException nfex) {
				LogHandler.log("ARTES",LogLevel.WARN,
						"MaxHttpConnections property 'http.maxConnections' has wrong integer value '"
								+ maxConnString + "'");
			}
		}
		this.setMaxNrOfConnections(maxConn);
		this.setTimeOut(IHttpConstants.DEFAULT_SO_TIMEOUT); // maximum allowed blocking time to
												// generate response

		// init optional httpProxy
		String httpProxyHost = ArtesSettings.getProperty(
				"itac.artes.ihap.locator.httpProxyHost",
				IHttpConstants.DEFAULT_IHAP_LOCATOR_HTTPPROXYHOST);
		String httpProxyPort = ArtesSettings.getProperty(
				"itac.artes.ihap.locator.httpProxyPort",
				IHttpConstants.DEFAULT_IHAP_LOCATOR_HTTPPROXYPORT);
		
		final List<Proxy> noProxyList = Arrays.asList(Proxy.NO_PROXY);
		// Replaces the JVM-wide default selector so connections opened without an explicit proxy
		// never use system proxy settings.
		ProxySelector.setDefault(new ProxySelector() {
			
			public List<Proxy> select(URI uri) {
				return noProxyList;
			}

			public void connectFailed(URI uri, SocketAddress sa, IOException ioe) {
				
			}
		});

		try {
			if (httpProxyHost != null && httpProxyHost.length() > 0 
					&& httpProxyPort != null && httpProxyPort.length() > 0 ) {
				// parse ip to enable validation
				InetAddress.getByName(httpProxyHost);
				int port = Integer.parseInt(httpProxyPort);
				setHttpProxy(httpProxyHost, port);
			}
		} catch (Exception ex) {
			// log any error during parsing and setting
			// proxy - if erroneous, defaults stay valid
			LogHandler.log("ARTES",LogLevel.ERROR, 
					"Error while using httpProxy settings - check properties");
			LogHandler.log("ARTES",LogLevel.ERROR, 
					"    itac.artes.ihap.locator.httpProxyHost=" + httpProxyHost);
			LogHandler.log("ARTES",LogLevel.ERROR, 
					"    itac.artes.ihap.locator.httpProxyPort=" + httpProxyPort);
		}
	}

	/**
	 * Provides a unique httpRequestNr.
	 * 
	 * @return the next request number.
	 */
	private synchronized long getNextRequestNr() {
		// Pre-increment makes the first number 1; each POST gets a distinct value for the cache
		// check in PostMethod.
		return ++httpRequestNr;
	}

	/**
	 * Executes a GET request. The result is put int a string and returned.
	 * 
	 * @param url the http-get-url including paramters.
	 * 
	 * @return the result string
	 * 
	 */
	public String doGetRequest(String url) throws IOException {
		return doGetRequest(url, -1);
	}

	/**
	 * Executes a GET request. The result is put int a string and returned.
	 * 
	 * @param url the http-get-url including paramters.
	 * @param timeOut maximum response time for response read, will be
	 *                   ignored if smaller 0
	 * 
	 * @return the result string
	 * 
	 */
	public String doGetRequest(String url, int timeOut)
											throws IOException {
		StringBuilder result = new StringBuilder();

		boolean doTraceLog = (ArtesSettings.isMonitoringDebugOn()
				|| !MonitorReflectionHelper.isMonitoringThread());
		if (doTraceLog) {
			LogHandler.log("ARTES",LogLevel.TRACE, "HTTP GET (request): " + url);
		}

		HttpMethod httpGet = null;
		BufferedReader br = null;
		try {
			httpGet = createMethod("GET", url);
			// A negative timeout leaves the connection's read timeout untouched; seconds are
			// converted to milliseconds.
			if (timeOut >= 0) {
				httpGet.setReadTimeOut((int) (timeOut * ArtesSettings
						.getMillisPerSecond()));
			}
			HttpStatusCode code = httpGet.execute();
			if (!code.equals(HttpStatusCode.SC_OK)) {
				throw new IOException("Unable to get result from url " + url
						+ ". HTTP status code: " + code.getDescription());
			}
			br = new BufferedReader(new InputStreamReader(
					httpGet.getInputStream()), 500);
			String line = null;
			// readLine drops line terminators, so multi-line responses are joined without
			// separators.
			while ((line = br.readLine()) != null) {
				result.append(line);
			}
			if (doTraceLog) {
				LogHandler.log("ARTES",LogLevel.TRACE, "HTTP GET (response): " + result.toString());
			}
		} catch (IOException ioe) {
			LogHandler.log("ARTES",LogLevel.TRACE, "HTTP GET failed with IOException: " + ioe.toString());
			throw ioe;
		} finally {
			// The connection is released before the reader is closed; both are attempted
			// regardless of failure.
			if (httpGet != null) {
				httpGet.releaseConnection();
			}
			if (br != null) {
				try {
					br.close();
				} catch (Throwable t) {
					// ignore
				}
			}
		}

		return result.toString();
	}

	/**
	 * Creates a POST or GET method for the given url; returns null for other
	 * method names.
	 */
	public HttpMethod createMethod(String httpMethod, String urlString)
			throws IOException {
		HttpMethod result = null;
		// Names are case-sensitive; any other name returns null, and callers must check before
		// use.
		if (httpMethod.equals("POST")) {
			// A null connection from createConnection makes the PostMethod constructor throw a
			// NullPointerException on setDoOutput.
			result = new PostMethod(createConnection(urlString),
					getNextRequestNr());
		} else if (httpMethod.equals("GET")) {
			result = new GetMethod(createConnection(urlString));
		}

		// set connect timeout
		if (result != null) {
			result.setTimeOut((int) (ArtesSettings.getConnectionTimeOut()
					* ArtesSettings.getMillisPerSecond()));
		}

		return result;
	}

	/**
	 * Creates a new connection.
	 * 
	 * @param urlString
	 *            does not need to contain parameters.
	 * @return the connection, or null if it is not an HTTP connection
	 */
	private HttpURLConnection createConnection(String urlString)
			throws IOException {
		HttpURLConnection result = null;
		
		try {
			URL url = new URL(urlString);
			URLConnection connection = null;
			// With a proxy object present, openConnection(Proxy) bypasses the default
			// ProxySelector and uses exactly that proxy.
			if (objectProxy == null) {
				connection = url.openConnection();
			}
			else {
				connection = url.openConnection((Proxy)objectProxy);
			}
			// Non-HTTP URLs such as file: yield null rather than an exception.
			if (connection instanceof HttpURLConnection) {
				result = (HttpURLConnection) connection;
			}
		} catch (IOException ioe) {
			throw ioe;
		}

		return result;
	}

	public int getMaxNrOfConnections() {
		return maxNrOfConnections;
	}

	public void setMaxNrOfConnections(int value) {
		// The system property is written only on change; it affects connections opened afterwards
		// by the JVM.
		if (value != this.maxNrOfConnections) {
			System.setProperty("http.maxConnections", String.valueOf(value));
		}
		this.maxNrOfConnections = value;
	}

	public int getTimeOut() {
		return this.soTimeOut;
	}

	public void setTimeOut(int timeOut) {
		this.soTimeOut = timeOut;
	}

	/**
	 * Returns "host:port" or null, when not set.
	 * 
	 * @return the host:port syntax, not the url.
	 */
	public String getHttpProxy() {
		String result = null;
		// NO_PROXY has type DIRECT, so null is returned until an HTTP proxy is set.
		if (objectProxy != null 
				&& ((Proxy)objectProxy).type().equals(Proxy.Type.HTTP) 
				&& ((Proxy)objectProxy).address() != null
				&& ((Proxy)objectProxy).address() instanceof InetSocketAddress) {
			InetSocketAddress proxyAddress = (InetSocketAddress)((Proxy)objectProxy).address();
			StringBuilder host = new StringBuilder();
			host.append(proxyAddress.getHostName());
			host.append(":");
			host.append(proxyAddress.getPort());
			result = host.toString();
		}
		return result;
	}

	/**
	 * Sets the HTTP proxy, if proxy support is available.
	 * 
	 * @param host the proxy host
	 * @param port the proxy port
	 */
	public void setHttpProxy(String host, int port) {
		// Only acts when Proxy support was detected at class load; otherwise the call is silently
		// ignored.
		if (objectProxy != null) {
			objectProxy = new Proxy(Proxy.Type.HTTP, new InetSocketAddress(host, port));
		}
	}

}
