package com.peldato.artes.ihap;

/**
 * Implementation of the abstract locator using IHAP as communication layer.
 * Created by LocatorFactory by default.
 *
 * @see LocatorFactory
 */
public class IhapLocatorImpl extends AbstractLocator {

	/**
	 * Protected no-arg constructor; LocatorFactory makes it accessible and calls it through
	 * reflection.
	 */
	protected IhapLocatorImpl() {}

	/**
	 * Creates an IhapProxy for the given url.
	 *
	 * @param url                 The url of the remote interface.
	 * @param strictCompatibility Selects the serialization protocol of the proxy.
	 * @return                    A new IhapProxy.
	 */
	@Override
	protected <T> AbstractProxy getAbstractProxy(String url, boolean strictCompatibility) {
		// Every proxy shares the locator's live listener list, so listeners registered later also
		// see calls made through existing proxies.
		return new IhapProxy(url, getCallListeners(), strictCompatibility);
	}
}
