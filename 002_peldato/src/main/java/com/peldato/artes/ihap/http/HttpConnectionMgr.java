package com.peldato.artes.ihap.http;

import com.peldato.artes.ArtesSettings;
import com.peldato.artes.ihap.MonitorReflectionHelper;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.URL;
import java.net.URLConnection;

/**
 * Helper class to get http responses from http clients.<br>
 * <br>
 * Connections are opened directly (<code>java.net.Proxy.NO_PROXY</code>)
 * unless a HTTP proxy is configured by the ARTES settings
 * <code>itac.artes.ihap.locator.httpProxyHost</code> and
 * <code>itac.artes.ihap.locator.httpProxyPort</code>.
 */
public class HttpConnectionMgr {
	
	/** The http.maxConnections java property */
	private static final String PORP_MAX_CONN = "http.maxConnections";
		
	/**
	 * Created lazily in the synchronized getInstance, so only one instance is built.
	 */
	protected static HttpConnectionMgr instance = null;
	
	private int maxNrOfConnections;
	
	private int soTimeOut;
	
	// static java.net.Proxy.NO_PROXY
	private static Object objectProxy = null;
	
	// Initialize static members using reflection
	static {
		// Remains null if java.net.Proxy is unavailable; createConnection then uses
		// url.openConnection() and setHttpProxy does nothing.
		try {
			Class clazzProxy = Class.forName("java.net.Proxy");
			Field fieldNoProxy = clazzProxy.getField("NO_PROXY");
			objectProxy = fieldNoProxy.get(null);
		} catch (Throwable t){
			
		}
	};
	
	HttpConnectionMgr(){
		init();
	}
	
	/** 
	 * Returns the only instance of this class.
	 * @return the only instance of this class
	 */
	public static synchronized HttpConnectionMgr getInstance(){
		if (instance == null){
			instance = new HttpConnectionMgr();
		}
		return instance;
	}
	
	private void init() {
		String maxConnString = System.getProperty(PORP_MAX_CONN);
		// Used when http.maxConnections is unset, empty or not an integer.
		int maxConn = 1000; 
		if (maxConnString != null && maxConnString.length() > 0){
			try {
				maxConn = Integer.parseInt(maxConnString);
			} catch (NumberFormatException nfex){
				LogHandler.log("ARTES", LogLevel.WARN, "MaxHttpConnections property '" + PORP_MAX_CONN + "' has wrong integer value '" + maxConnString + "'");
			}
		}
		// Writes the value back to the system property when it differs from the field, which
		// starts at 0.
		setMaxNrOfConnections(maxConn);
		// Only stores 0 in soTimeOut; this value is not passed to any connection here.
		setTimeOut(0);		
		
		// Check Http Proxy settings: ARTES settings
		String httpProxyHost = ArtesSettings.getProperty("itac.artes.ihap.locator.httpProxyHost", "");
		String httpProxyPort = ArtesSettings.getProperty("itac.artes.ihap.locator.httpProxyPort", "");
		
		// Clearing the default ProxySelector keeps system-wide proxy selection out of connections
		// opened without an explicit proxy.
		try {
			// Remove possible Proxy Selector
			Class clazzProxySelector = Class.forName("java.net.ProxySelector");
			Method meSetDefault = clazzProxySelector.getMethod("setDefault", new Class[]{clazzProxySelector});
			meSetDefault.invoke(null, new Object[]{null});
		} catch (Exception ex){
			// ignore
		}
		
		try {
			// Both host and port must be non-empty; the hostname is resolved first so a host that
			// cannot be resolved, or a non-numeric port, is logged instead of applied.
			if (httpProxyHost != null && httpProxyHost.length() > 0 &&
					httpProxyPort != null && httpProxyPort.length() > 0){
				// try to verify first
				InetAddress.getByName(httpProxyHost);
				int port = Integer.parseInt(httpProxyPort);
				setHttpProxy(httpProxyHost, port);
			}
		} catch (Exception ex){
			LogHandler.log("ARTES", LogLevel.ERROR, "Error while using httpProxy settings - check properties");
			LogHandler.log("ARTES", LogLevel.ERROR, "    itac.artes.ihap.locator.httpProxyHost=" + httpProxyHost);
			LogHandler.log("ARTES", LogLevel.ERROR, "    itac.artes.ihap.locator.httpProxyPort=" + httpProxyPort);
		}
	}
	
	/**
	 * Incremented only inside the synchronized getNextRequestNr, so numbers are unique per
	 * instance, starting at 1.
	 */
	private volatile long httpRequestNr;
	
	private synchronized long getNextRequestNr(){
		return ++httpRequestNr;
	}
	
	/**
	 * Returns a http response from a http request (http get) on the given url.
	 * @param url the url of the http request (http get)
	 * @return a http response from a http request (http get)
	 * @throws IOException in case of IO errors 
	 */
	public String doGetRequest(final String url) throws IOException {
		
		return doGetRequest(url, -1);
	}
	
	/**
	 * Returns a http response from a http request (http get) on the given url.
	 * @param url the url of the http request (http get)
	 * @param timeOut connection timeout in seconds (if value >= 0)
	 * @return a http response from a http request (http get)
	 * @throws IOException in case of IO errors 
	 */
	public String doGetRequest(final String url, final int timeOut) throws IOException {
	
		StringBuilder result = new StringBuilder();
		
		// Trace output is suppressed for monitoring threads unless monitoring debug is on.
		boolean doTraceLog = ArtesSettings.isMonitoringDebugOn() ||
			!MonitorReflectionHelper.isMonitoringThread();
		
		if (doTraceLog){
			LogHandler.log("ARTES", LogLevel.TRACE, "HTTP GET (request): " + url);
		}

		HttpMethod httpGet = null;
		
		BufferedReader br = null;
		try {
			
			httpGet = createMethod("GET", url);
			// A negative timeout, as with the one-argument overload, leaves the connection's own
			// timeouts; e.g. 5 gives 5 * getMillisPerSecond().
			if (timeOut >= 0){
				httpGet.setTimeOut((int)(timeOut * ArtesSettings.getMillisPerSecond()));
			}
			
			HttpStatusCode code = httpGet.execute();
			
			// Any status other than SC_OK is turned into an IOException before the body is read.
			if (!code.equals(HttpStatusCode.SC_OK)){
				throw new IOException("Unable to get result from url " + url + ". HTTP status code: " + code.getDescription());
			}
			
			br = new BufferedReader(new InputStreamReader(httpGet.getInputStream()), 500);
			String line = null;
			// readLine drops line terminators, so a multi-line body comes back joined without
			// separators.
			while ((line = br.readLine()) != null) {
				result.append(line);
			}
				
			if (doTraceLog){
				LogHandler.log("ARTES", LogLevel.TRACE, "HTTP GET (response): " + result.toString());
			}
			
		} catch (IOException ioe){
			LogHandler.log("ARTES", LogLevel.TRACE, "HTTP GET failed with IOException: " + ioe.toString());
			throw ioe;
		} finally {
			if (httpGet != null){
				httpGet.releaseConnection();
			}
			if (br != null){
				try {
					br.close();
				} catch (Throwable th){
					// ignore
				}
			}
		}
		
		return result.toString();
	}
	
	/**
	 * Returns a new requested instance of a HttpMethod
	 * @param httpMethod the desired HTTP method, e.g. POST or GET
	 * @param urlString the URL to be requested
	 * @return an instance of the requested HTTP method
	 * @throws IOException in case of I/O errors
	 */
	public HttpMethod createMethod(final String httpMethod, final String urlString) throws IOException {

		HttpMethod result = null;
		// Any method name other than "POST" or "GET" returns null.
		if (httpMethod.equals("POST")){
			// Each POST takes the next request number; PostMethod.execute compares it with the
			// server's echoed reqnr header.
			result = new PostMethod(createConnection(urlString), getNextRequestNr());
			result.setRequestHeader("itac.appid", ArtesSettings.getAppId());
		} else if (httpMethod.equals("GET")){
			result = new GetMethod(createConnection(urlString));
		}
		return result;
	}
	
	private HttpURLConnection createConnection(final String urlString) throws IOException {
	
		HttpURLConnection result = null;
		// Malformed URLs and open errors throw an IOException; non-HTTP connections return null,
		// and the method constructors are then given null.
		try {
			URL url = new URL(urlString);
			URLConnection connection = null;
			if (objectProxy == null){
				connection = url.openConnection();
			} else {
				connection = url.openConnection((Proxy)objectProxy); // jdk 1.5
			}
			if (connection instanceof HttpURLConnection){
				result = (HttpURLConnection)connection;
			}
		} catch (IOException ioe){
			throw ioe;
		}
		return result;
	}	
	
	/**
	 * Returns the maximum number of connections to a http server.<br>
	 * The method returns the system property http.maxConnections, default = 1000.
	 * @return the maximum number of connections to a http server (system property http.maxConnections, default = 1000)
	 */
	public int getMaxNrOfConnections() {
		return this.maxNrOfConnections;
	}

	/**
	 * Sets the maximum number of connections to a http server.<br>
	 * The method sets the system property http.maxConnections
	 * @param value maximum number of connections to a http server (system property http.maxConnections)
	 */
	public void setMaxNrOfConnections(final int value) {
		if (value != this.maxNrOfConnections){
			System.setProperty(PORP_MAX_CONN, String.valueOf(value));
		}
		this.maxNrOfConnections = value;
	}

	/**
	 * Returns the http connection timeout
	 * @return the http connection timeout
	 */
	public int getTimeOut(){
		return this.soTimeOut;
	}
	
	/**
	 * Sets the http connection timeout
	 * @param timeOut time out in milliseconds
	 */
	public void setTimeOut(final int timeOut){
		this.soTimeOut = timeOut;
	}

	/**
	 * Returns the current http proxy settings
	 * @return the current http proxy settings (<host>:<port>)
	 */
	public String getHttpProxy(){
		String result = null;
		if (objectProxy != null){
			// Returns null while the proxy is NO_PROXY or anything other than an HTTP proxy with a
			// socket address.
			if (((Proxy)objectProxy).type().equals(Proxy.Type.HTTP)){ // jdk 1.5
				if (((Proxy)objectProxy).address() != null && ((Proxy)objectProxy).address() instanceof InetSocketAddress){ // jdk 1.5
					InetSocketAddress proxyAddress = (InetSocketAddress)((Proxy)objectProxy).address(); // jdk 1.5
					StringBuilder host = new StringBuilder();
					host.append(proxyAddress.getHostName());
					host.append(":");
					host.append(proxyAddress.getPort());
					result = host.toString();
				}
			}
		}		
		return result;
	}
	
	/**
	 * Sets the current http proxy settings
	 * @param host host
	 * @param port port
	 */
	public void setHttpProxy(final String host, final int port){
		// Replaces the shared proxy used by all later connections; no effect if Proxy was
		// unavailable at class load.
		if (objectProxy != null){
			objectProxy = new Proxy(Proxy.Type.HTTP, new InetSocketAddress(host, port)); // jdk 1.5
		}
	}
}
