package com.peldato.artes.ihap;

import com.peldato.artes.ihas.LookupException;

/**
 * Access class to get hold of references to a remote interface during runtime.
 * <p/>
 * Instances are created by {@link LocatorFactory}.
 * <p/>
 * Registration of <code>CallListener</code> is done via a facility provided by
 * this locator.
 *
 * @see LocatorFactory
 * @see CallListener
 */
public interface IhapLocator {

	/**
	 * Looks up remote binding of registered in AbstractLocator.
	 *
	 * @param type - The interface for which an IHAP proxy should be created.
	 * @param <T>  - Type of the rmi java interface.
	 * @return Implementation of the bound interface. Proxy object for the application
	 *         developer.
	 * @throws LookupException - Will be thrown, if no binding is found.
	 */
	<T> T lookup(final Class<T> type) throws LookupException;

	/**
	 * Looks up remote binding of registered in AbstractLocator.
	 *
	 * @param type - The interface for which an IHAP proxy should be created.
	 * @param name - the name of the artes service, to lookup for.
	 * @param <T>  - Type of the rmi java interface.
	 * @return Implementation of the bound interface. Proxy object for the application
	 *         developer.
	 * @throws LookupException - Will be thrown, if no binding is found.
	 */
	<T> T lookup(final Class<T> type, final String name) throws LookupException;

	/**
	 * Registers a call listener for the the lookup operation.
	 *
	 * @param callListener The listener that should be added.
	 */
	void registerCallListener(final CallListener callListener);

	/**
	 * Returns the name of the cluster associated with the calling application.
	 *
	 * @return Name of the cluster containing the calling application.
	 */
	String getClusterName();

	/**
	 * Returns number of cluster nodes that are currently available.
	 *
	 * @return Number of cluster nodes currently registered at the client
	 */
	int getNrOfClusterNodes();

	/**
	 * Allows direct access to internal initialization state of this locator.
	 *
	 * @return True, if the locator is usable.
	 */
	boolean isInitialized();

	/**
	 * Evaluates shutdown status of underlying locator.
	 *
	 * @return true if a shutdown is in progress.
	 */
	boolean isShutdownInProgress();

	/**
	 * Forces a fresh retrieval of cluster nodes.
	 */
	void resetClusterNodes();

	/**
	 * Stops any running threads to stop background activity.
	 */
	void shutdown();
}
