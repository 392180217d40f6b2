/*
 * Reads and writes the three header fields (command id, request id and body length) at offsets 0,
 * 4 and 8 of the message data, and resolves the id pair back into a Command.
 */
package com.peldato.mes.datainterface.data.samsung.message;

import com.peldato.mes.datainterface.data.UnknownMessageTypeException;

public class MessageHeader extends BinaryMessage {
    
    protected MessageHeader(short[] data) {
        setByteData(data);
    }

    /**
     * Starts a fresh header with the command's ids and an empty body.
     */
    public MessageHeader(final Command command) {
        setCommandId(command.getCommandId());
        setRequestId(command.getRequestId());
        setBodyLength(0L);
    }
    
    public long getCommandId() {
        return readULong(0);
    }

    public long getRequestId() {
        return readULong(4);
    }

    public void setCommandId(final long commandId) {
        writeULong(0, commandId);
    }

    public void setRequestId(final long requestId) {
        writeULong(4, requestId);
    }
    
    public void setBodyLength(final long bodyLength) {
        writeULong(8, bodyLength);
    }

    public long getBodyLength() {
        return readULong(8);
    }

    public Command getCommand() throws UnknownMessageTypeException {
        return Command.get(getCommandId(), getRequestId());
    }
    
}
