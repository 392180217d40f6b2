package com.peldato.artes.ihap;

import java.lang.reflect.Method;
import java.util.Arrays;

/**
 * Describes one remote call: where it goes, which method with which arguments, and how many bytes
 * were sent and received. A proxy builds one per call and hands it to every CallListener.
 */
public class CallInfo {

	private final String url;
	private final String context;
	private final String remoteHost;
	private final int remotePort;
	private final Method method;
	private final Object[] args;
	private long sentBytes;
	private long receivedBytes;

	public CallInfo(String url, String context, String remoteHost, int remotePort, Method method, Object[] args) {
		this.url = url;
		this.context = context;
		this.remoteHost = remoteHost;
		this.remotePort = remotePort;
		this.method = method;
		this.args = args;
	}

	public String getContext() {
		return context;
	}

	public String getRemoteHost() {
		return remoteHost;
	}

	public int getRemotePort() {
		return remotePort;
	}

	public Method getMethod() {
		return method;
	}

	public long getSentBytes() {
		return sentBytes;
	}

	public void setSentBytes(long sentBytes) {
		this.sentBytes = sentBytes;
	}

	public long getReceivedBytes() {
		return receivedBytes;
	}

	public void setReceivedBytes(long receivedBytes) {
		this.receivedBytes = receivedBytes;
	}

	@Override
	public String toString() {
		return "CallInfo[" + url + " " + (method != null ? method.getName() : null)
				+ (args != null ? Arrays.asList(args) : "[]") + ", sent=" + sentBytes + ", received=" + receivedBytes + "]";
	}
}
