/*
 * Declares a singleton tool-type configurable handler, registered as "remoteSettings", whose
 * annotations define a DataInterface.remoteSettings parameter group with a host name child and a
 * port child. Both children are dimensioned per pool, application type and application id. The
 * annotated hostName and port fields take the resolved values, may be empty, and start as "" and
 * -1. updateHostname replaces the host name with the local machine's canonical name and writes it
 * back. getInterfaceRemoteControlPort exposes the port.
 */
package com.peldato.mes.datainterface;

import com.peldato.mes.config.domain.Parameter;
import com.peldato.mes.datainterface.annotations.AInstantiationType;
import com.peldato.mes.datainterface.annotations.AParamValue;
import com.peldato.mes.datainterface.annotations.AParameter;
import com.peldato.mes.datainterface.annotations.InstantiationType;
import com.peldato.mes.datainterface.factories.AConfigurableHandler;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;

import java.net.InetAddress;
import java.net.UnknownHostException;

@AInstantiationType(name = "remoteSettings", type = InstantiationType.TOOL, createRootParameter = true, singleton = true)
public class RemoteLocation extends AConfigurableHandler {

	private static final String LOGGER 				= RemoteLocation.class.getSimpleName();
	// parameter hierarchy
	// DataInterface
	//   +--remoteSettings
	//      +--hostName
	//		+--port
	private static final String INTERFACE     		= "DataInterface.remoteSettings";
	public static final String HOSTNAME				= INTERFACE + ".hostName";
	public static final String PORT					= INTERFACE +".port";	

	@AParameter(
	    name = INTERFACE,
	    description = "interface remote settings",
	    ordering = "0200",
	    resource=91045)
	private Parameter paramInterface;
	
	@AParameter(	
		name = HOSTNAME,		
		parent = INTERFACE,
		description = "own host name",
		type = String.class,
		ordering = "010",
		dimPath = "{POOL,APPTYPE,APPID}",
		resource=91044)
	private Parameter paramHostname;
	@AParamValue(value = HOSTNAME, allowEmpty = true)
	private String hostName 		= "";
	
	@AParameter(	
		name = PORT,		
		parent = INTERFACE,
		description = "own port",
		type = Integer.class,
		ordering = "020",
		dimPath = "{POOL,APPTYPE,APPID}",
		resource=91046)
	private Parameter paramPort;
	@AParamValue(value = PORT, allowEmpty = true)
	private int port         		= -1;
	
	public void updateHostname() {
		try {
			// If getLocalHost throws, neither the field nor the stored parameter changes, and the
			// error log then reports the previous host name.
			this.hostName = InetAddress.getLocalHost().getCanonicalHostName();
			updateValue(HOSTNAME, this.hostName);	
			LogHandler.log(LOGGER, LogLevel.INFO,
					"parameter " + HOSTNAME + " updated to " + this.hostName);

		} catch (UnknownHostException e) {
			LogHandler.log(LOGGER, LogLevel.ERROR,
					"parameter " + HOSTNAME + " NOT updated to " + this.hostName, e);
		}		
	}	
	
	/**
	 * Returns -1 from the initializer when no port value has been set.
	 */
	public int getInterfaceRemoteControlPort() {
		return this.port;
	}
}
