package com.peldato.mes.admin.bom.compbrowser.presentation.model;

/**
 * this class defines the address of a server by its name
 * within the Corba naming service.
 */
public class DBCorbaServerAddress implements CBServerAddress
{
	/**
	 * Name under which the server is registered in the Corba naming service; null is stored as
	 * given.
	 */
	private String serviceName;

	/**
	 * Constructor for a DB Corba server address.
	 */
	public
	DBCorbaServerAddress(String serviceName)
	{
		this.serviceName = serviceName;
	}

	/**
	 * Method to get the name of the server within
	 * the Corba naming service.
	 * @return the registered name of the service.
     */
    public String
	getServiceName()
	{
		return serviceName;
	}
}
