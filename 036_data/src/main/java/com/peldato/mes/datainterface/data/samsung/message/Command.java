package com.peldato.mes.datainterface.data.samsung.message;

import com.peldato.mes.datainterface.data.UnknownMessageTypeException;

import java.text.MessageFormat;

/**
 * allowed commands with matching commandId and requestId
 * 
 * command for invalid commands: UNSUPPORTED_COMMAND 
 */
public enum Command {
	
	REQUEST_CONNECTION(0x01L, 0x01L, ConnectionRequestMessage.class), 
	REQUEST_CONNECTION_CHECK(0x01L, 0x02L, ConnectionCheckRequestMessage.class), 
	REQUEST_DISCONNECT(0x01L, 0x03L, ConnectionDisconnectRequestMessage.class), 
	RESPONSE_CONNECTION(0x02L, 0x01L, ConnectionResponseMessage.class), 
	RESPONSE_CONNECTION_CHECK(0x02L, 0x02L, ConnectionCheckResponseMessage.class),
	RESPONSE_NACK(0x02L, 0xFFL, NackResponseMessage.class), 
	TRACEABILITY_EVENT(0x90L, 0x10L, TraceabilityEventMessage.class), 
	BOARD_BARCODE_EVENT(0x90L, 0x11L, BoardBarcodeEventMessage.class), 
	REEL_BARCODE_SCAN(0x90L, 0x12L, ReelBarcodeScanEventMessage.class), 
	MATERIAL_CONSUMPTION_EVENT(0x90L, 0x13L, MaterialConsumptionEventMessage.class), 
	MACHINE_STATUS_EVENT(0x90L, 0x14L, MachineStatusEventMessage.class), 
	PLACEMENT_PROGRAM_VERIFICATION(0x90L, 0x15L, PlacementProgramVerificationMessage.class), 
	REMAINING_REEL_PART_COUNT_EVENT(0x90L, 0x16L, RemainingReelPartCountMessage.class), 
	REEL_INFORMATION_REQUEST(0x91L, 0x21L, ReelInformationRequestMessage.class), 
	REEL_INFORMATION_RESPONSE(0x92L, 0x21L, ReelInformationResponseMessage.class), 
	PLACEMENT_PROGRAM_CONTROL_REQUEST(0x91L, 0x22L, PlacementProgramControlRequestMessage.class), 
	PLACEMENT_PROGRAM_CONTROL_RESPONSE(0x92L, 0x22L, PlacementProgramControlResponseMessage.class), 
	INTERLOCKING_REQUEST(0x091L, 0x20L, InterlockingRequestMessage.class),
	INTERLOCKING_RESPONSE(0x92L, 0x20L, InterlockingResponseMessage.class), 
	/** no message class available */ 
	REQUEST_STOP(0x31L, 0x09L, null), 
	/** no message class available */ 
	RESPONSE_STOP(0x32L, 0x09L, null), 
	/**
	 * pseudo command for all commands which cannot effectively handled
	 */
	UNSUPPORTED_COMMAND(0xCAFFL, 0xFFEEL, null); 
	
	private long commandId, requestId;
	private Class<?> clazz;
	
	Command(long commandId, long requestId, Class<?> clazz) {
		this.commandId = commandId;
		this.requestId = requestId;
		this.clazz = clazz;
	}
	
	/**
	 * returns the commandId for this enum type
	 * 
	 * @return commandId
	 */
	public long getCommandId() {
		return commandId;
	}
	
	/**
	 * returns the requestId for this enum type
	 * 
	 * @return requestId
	 */
	public long getRequestId ()	{
		return requestId;
	}
		
	/**
	 * static function for creating a enum specific selection of tha value from 
	 * commandId and requestId
	 * 
	 * @param commandId commandId of message
	 * @param requestId requestId of message
	 * @return Command which fits the commandId/requestId
	 * @throws UnknownMessageTypeException if there is no entry of the combination of commandId/requestId 
	 */
	public static Command get(long commandId, long requestId) throws UnknownMessageTypeException {
		for (Command cmd : Command.values()) {
			if ((cmd.getCommandId() == commandId) && (cmd.getRequestId() == requestId)) 
				return cmd;
		}
		throw new UnknownMessageTypeException(MessageFormat.format("Message with commandId {0,number}, requestId {1,number} is unknown", commandId, requestId));
	}
	
	/**
	 * returns the concrete class for the specific command
	 * 
	 * @return concrete class or null if no class is created (for not supported messages)
	 */
	public Class<?> getMessageClass() {
		return clazz;
	}
	
}
