/*
 * Holds, for each handler instance, a check-in message parked under the sequence id of the message
 * that triggered it, so a later message with the same sequence id can fetch it back. Subclasses
 * store entries with bufferMessage, read them with getBufferedMessage, which also checks the
 * entry's type, and drop them with removeBufferedMessage. Entries are never removed implicitly, so
 * each stored entry stays until removeBufferedMessage is called.
 */
package com.peldato.mes.datainterface.fuji;

import com.peldato.mes.datainterface.data.fuji.message.Message;
import com.peldato.mes.datainterface.data.fuji.message.MessageType;
import com.peldato.mes.datainterface.data.fuji.message.PcbCheckInMessage;
import com.peldato.mes.datainterface.factories.AConfigurableHandler;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

public class FujiMessageBuffer extends AConfigurableHandler {
	
	private static final String LOGGER = FujiMessageBuffer.class.getSimpleName();
	
	/**
	 * Keyed by the source message's seqId, not the buffered message's own; buffering again under
	 * the same seqId replaces the earlier entry.
	 */
	private Map<Integer, Message> bufferedMessages = new HashMap<>(); 
	
	protected void bufferMessage(Message sourceMessage, PcbCheckInMessage chkInMsg) {
		// Placeholders are out of argument order: {3} is the check-in message's type and {0} its
		// seqId.
		LogHandler.log(LOGGER, LogLevel.INFO, "buffer message {3}(seqId={0}) for message {1}(seqId={2})", chkInMsg.getSeqId(), sourceMessage.getMessageType(), sourceMessage.getSeqId(), chkInMsg.getMessageType());
		bufferedMessages.put(sourceMessage.getSeqId(), chkInMsg);
	}
	
	protected void removeBufferedMessage(Message message) {
		LogHandler.log(LOGGER, LogLevel.DEBUG, "remove buffered message with seqId {0}", message.getSeqId());
		bufferedMessages.remove(message.getSeqId());
	}
	
	@SafeVarargs
	protected final Message getBufferedMessage(Message message, MessageType ... classes) throws FujiApplicationException {
		// Lookup uses the incoming message's seqId; a missing entry throws instead of returning
		// null.
		Message bufferedMsg = bufferedMessages.get(message.getSeqId());
		if (bufferedMsg == null)
			throw new FujiApplicationException("No message buffered for SeqId {0}", message.getSeqId());
		
		Set<MessageType> allowedClasses = new HashSet<>();
		Arrays.stream(classes).forEach(p -> allowedClasses.add(p)); 
		// With no types passed the allowed set is empty, so any found entry is rejected.
		if (!allowedClasses.contains(bufferedMsg.getMessageType())) {
			String s = Arrays.stream(classes).map(i -> i.getMessageName()).collect(Collectors.joining(","));
			throw new FujiApplicationException("found buffered message of message type ({0}) instead one of [{1}]", bufferedMsg.getMessageType(), s);
		}
		
		LogHandler.log(LOGGER, LogLevel.DEBUG, "found buffered message of type {0}(seq_id={1}) for message type {2}(SeqId={3})", 
				bufferedMsg.getMessageType(), 
				bufferedMsg.getSeqId(), 
				message.getMessageType(), 
				message.getSeqId());

		return bufferedMsg;
	}
}
