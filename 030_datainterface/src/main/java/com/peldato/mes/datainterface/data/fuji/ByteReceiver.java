/*
 * Declares a sink for raw incoming byte chunks; write may reject a chunk as malformed or of
 * unknown message type, and clear takes no arguments.
 */
package com.peldato.mes.datainterface.data.fuji;

import com.peldato.mes.datainterface.data.fuji.message.InvalidMessageFormatException;
import com.peldato.mes.datainterface.data.fuji.message.UnknownMessageTypeException;

public interface ByteReceiver {

	public void write(byte[] message) throws InvalidMessageFormatException, UnknownMessageTypeException;

	public void clear();

}
