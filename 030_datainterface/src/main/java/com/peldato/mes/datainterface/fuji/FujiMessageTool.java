/*
 * Registered as the "fujiMessageTool" tool, it builds reply text messages and short descriptions
 * of incoming messages. getMessageTextMessage creates a MESSAGETEXT message and copies the line,
 * stage, lane and module fields from the source message by reflection, keeping placeholder
 * defaults where copying fails. formatMessageErrorText does not use overload resolution: at
 * runtime it scans the declared methods for one returning String whose single parameter type is
 * exactly the message's class, and invokes it. The formatMessage overloads render identifiers such
 * as panel ids, reel-slot pairs or program and machine names.
 */
package com.peldato.mes.datainterface.fuji;

import com.peldato.mes.datainterface.annotations.AInstantiationType;
import com.peldato.mes.datainterface.annotations.InstantiationType;
import com.peldato.mes.datainterface.data.fuji.message.AutoPgChangeMessage;
import com.peldato.mes.datainterface.data.fuji.message.BomListMessage;
import com.peldato.mes.datainterface.data.fuji.message.ChangeCompIIMessage;
import com.peldato.mes.datainterface.data.fuji.message.ChangeCompMessage;
import com.peldato.mes.datainterface.data.fuji.message.LoadCompIVMessage;
import com.peldato.mes.datainterface.data.fuji.message.LoadCompMessage;
import com.peldato.mes.datainterface.data.fuji.message.LoadKittingMessage;
import com.peldato.mes.datainterface.data.fuji.message.Message;
import com.peldato.mes.datainterface.data.fuji.message.MessageTextMessage;
import com.peldato.mes.datainterface.data.fuji.message.MessageType;
import com.peldato.mes.datainterface.data.fuji.message.PcbCheckInMessage;
import com.peldato.mes.datainterface.data.fuji.message.PcbCheckOutIIMessage;
import com.peldato.mes.datainterface.data.fuji.message.PcbCheckOutMessage;
import com.peldato.mes.datainterface.data.fuji.message.PcbCheckOutVMessage;
import com.peldato.mes.datainterface.data.fuji.message.PgChangeMessage;
import com.peldato.mes.datainterface.data.fuji.message.RemoteBoardSkipMessage;
import com.peldato.mes.datainterface.data.fuji.message.UnknownMessageTypeException;
import com.peldato.mes.datainterface.data.fuji.message.UnloadCompMessage;
import com.peldato.mes.datainterface.factories.AConfigurableHandler;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.stream.Collectors;

@AInstantiationType(name = "fujiMessageTool", type = InstantiationType.TOOL)
public class FujiMessageTool extends AConfigurableHandler {
		
	public MessageTextMessage getMessageTextMessage(Message originalmessage) throws UnknownMessageTypeException {
		// The cast relies on Message.create returning a MessageTextMessage for this type.
		MessageTextMessage result = (MessageTextMessage) Message.create(MessageType.MESSAGETEXT, false);
		
		// These defaults survive for any field that cannot be copied below.
		result.setLineName("undef");
		result.setStageNo("undefined");
		result.setLaneNo("undefined");
		result.setModuleNo("undef");

		String[] fieldNames = {
				"lineName",
				"stageNo",
				"laneNo",
				"moduleNo"
		};
		
		for (String fieldName : fieldNames) {
			try {
				// getDeclaredField sees only fields declared on the concrete class itself, so a
				// field inherited from a superclass is not found, and the default remains. Both
				// source and destination must declare the field.
				Field sourceField = originalmessage.getClass().getDeclaredField(fieldName);
				sourceField.setAccessible(true);
				Field destinationField = result.getClass().getDeclaredField(fieldName);
				destinationField.setAccessible(true);
				// Any failure is caught per field, so one missing field does not stop the others
				// from being copied.
				destinationField.set(result, sourceField.get(originalmessage));
			} catch (Exception e) {
				// field not available: keep the default value
			}
		}
		
		return result;
	}
	
	public String formatMessageErrorText(Message message) {
		// getDeclaredMethods returns no particular order; the first match wins.
		Method[] methods = this.getClass().getDeclaredMethods();
		for (Method method : methods) {
			// The method name is not checked, and the parameter must equal the runtime class
			// exactly, so a subclass of a handled message type matches no overload.
			if (method.getReturnType() == String.class 
					&& method.getParameterTypes().length == 1
					&& method.getParameterTypes()[0] == message.getClass()) {
				try {
					return method.invoke(this, message).toString();
				} catch (IllegalAccessException | IllegalArgumentException | InvocationTargetException e) {
					// After a failed invocation the loop keeps scanning, and if nothing else
					// matches the result is the empty string.
					LogHandler.log(FujiMessageTool.class.getSimpleName(), 
							LogLevel.ERROR, 
							"unable to get errorMessageText for message Type {0}", 
							message.getMessageType(),
							e);
				}
			}
		}
		
		// Reached for message classes without an overload, such as MessageTextMessage.
		return "";
	}	
	
	/**
	 * Each loaded component becomes reelId-slotNo joined by ", ", e.g. reels R1 at slot 3 and R2
	 * at slot 5 give "R1-3, R2-5"; an empty list gives "".
	 */
	protected String formatMessage(LoadCompMessage message) {
		return message
				.getLoadComponents()
				.stream()
				.map(i -> i.getReelId() + "-" + i.getSlotNo())
				.collect(Collectors.joining(", "));
	}
	
	protected String formatMessage(LoadCompIVMessage message) {
		return message
				.getLoadComponents()
				.stream()
				.map(i -> i.getReelId() + "-" + i.getSlotNo())
				.collect(Collectors.joining(", "));
	}	
	
	/**
	 * The check-in and check-out overloads describe the message by its panel id alone.
	 */
	protected String formatMessage(PcbCheckInMessage message) {
		return message.getPanelId();
	}
	
	protected String formatMessage(PcbCheckOutMessage message) {
		return message.getPanelId();
	} 
	
	protected String formatMessage(PcbCheckOutIIMessage message) {
		return message.getPanelId();
	} 
	
	protected String formatMessage(PcbCheckOutVMessage message) {
		return message.getPanelId();
	}
	
	protected String formatMessage(LoadKittingMessage message) {
		return message.getReelId() + "-" + message.getPartNo();
	}
	
	protected String formatMessage(ChangeCompMessage message) {
		return message.getChangeComponents()
				.stream()
				.map(i -> i.getReelId() + "-" + i.getSlotNo())
				.collect(Collectors.joining(", "));
	}
	
	/**
	 * Unlike the other component lists, this one shows the new reel id of each change.
	 */
	protected String formatMessage(ChangeCompIIMessage message) {
		return message.getChangeComponents()
				.stream()
				.map(i -> i.getNewReelId() + "-" + i.getSlotNo())
				.collect(Collectors.joining(", "));
	}	
	
	protected String formatMessage(UnloadCompMessage message) {
		return message.getUnloadComponents()
				.stream()
				.map(i -> i.getReelId() + "-" + i.getSlotNo())
				.collect(Collectors.joining(", "));
	}
	
	/**
	 * Rendered as programName-machineName, as are the BOM list and program change overloads.
	 */
	protected String formatMessage(AutoPgChangeMessage message) {
		return message.getProgramName() + "-" + message.getMachineName();
	} 
	
	protected String formatMessage(BomListMessage message) {
		return message.getProgramName() + "-" + message.getMachineName();
	}
	
	protected String formatMessage(PgChangeMessage message) {
		return message.getProgramName() + "-" + message.getMachineName();
	}
	
	protected String formatMessage(RemoteBoardSkipMessage message) {
		return message.getSkipBoardPanelNo();
	}	
}
