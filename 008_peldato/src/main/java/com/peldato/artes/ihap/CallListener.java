package com.peldato.artes.ihap;

import java.util.EventListener;

/**
 * Base interface for all times measured during a remote call.
 * For each call a CallInfo object is created and passed to all listeners registered with IhapLocator.
 *
 * @see CallInfo
 * @see IhapLocator
 */
public interface CallListener extends EventListener {

	/**
	 * Called at the beginning of each remote method call.
	 *
	 * @param callInfo - Contains references to most important objects at this point of processing.
	 */
	void startCall(final CallInfo callInfo);

	/**
	 * Called at the end of each remote method call.
	 *
	 * @param callInfo     - See <code>startCall</code>.
	 * @param result       - The return value of the remote method. May be null.
	 * @param raisedThrown - The exception raised by the call, or null.
	 */
	void finishCall(final CallInfo callInfo, final Object result, final Throwable raisedThrown);

	/**
	 * Time until the reply starts to arrive.
	 *
	 * @param callInfo - See <code>startCall</code>
	 */
	void startRemoteWaiting(final CallInfo callInfo);

	/**
	 * Pairs with startRemoteWaiting. It may be called more than once per call, because the proxy
	 * repeats the end notifications in its cleanup.
	 */
	void finishRemoteWaiting(final CallInfo callInfo);

	/**
	 * Time needed to write the request into the output stream.
	 *
	 * @param callInfo - See <code>startCall</code>
	 */
	void startWriteRequest(final CallInfo callInfo);

	/**
	 * Pairs with startWriteRequest; it can also be reported more than once per call.
	 */
	void finishWriteRequest(final CallInfo callInfo);

	/**
	 * Time needed to receive the reply (return value of remote method, may be null).
	 *
	 * @param callInfo - See <code>startCall</code>
	 */
	void startReadResponse(final CallInfo callInfo);

	/**
	 * Called when the reply has been read.
	 *
	 * @param callInfo - See <code>startCall</code>
	 */
	void finishReadResponse(final CallInfo callInfo);
}
