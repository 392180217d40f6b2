package com.peldato.mes.core.domain.mig.dataobjects.oem.paternoster;

import java.io.Serializable;

/**
 * Connection parameters of a paternoster, as the paternoster service hands them out: host name,
 * IP address and port of the paternoster program's socket.
 */
public class PaternosterCommunication implements Serializable {
	private static final long serialVersionUID = 1L;

	private String hostname;
	private String ipAddress;
	private int port;

	public PaternosterCommunication() {
	}

	public PaternosterCommunication(String hostname, String ipAddress, int port) {
		this.hostname = hostname;
		this.ipAddress = ipAddress;
		this.port = port;
	}

	public String getHostname() {
		return hostname;
	}

	public String getIpAddress() {
		return ipAddress;
	}

	public int getPort() {
		return port;
	}
}
