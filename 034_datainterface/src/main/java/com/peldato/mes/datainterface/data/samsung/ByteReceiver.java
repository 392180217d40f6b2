package com.peldato.mes.datainterface.data.samsung;

import com.peldato.mes.datainterface.data.InvalidMessageFormatException;
import com.peldato.mes.datainterface.data.UnknownMessageTypeException;

/**
 * the ByteReceiver interface is used by the SamsungClientConnection
 * 
 * it has to be implemented by a listener that receives samsung bytes
 * and tries to interpret them according to the samsung spec
 * 
 * TODO: not nice that an exception handling has to be done by the client
 * that has nothing to do with that
 * 
 * 
 */
public interface ByteReceiver 
{
	/**
	 * Gets only the bytes of one socket read; one message can span several calls, or one call can
	 * hold several messages.
	 */
	public abstract void write(byte[] fnrData) throws InvalidMessageFormatException, UnknownMessageTypeException;
	/**
	 * Throws away bytes collected so far, for example after a format error.
	 */
	public abstract void clear();
}
