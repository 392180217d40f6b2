package com.peldato.mes.datainterface.samsung;

import com.peldato.mes.datainterface.data.samsung.SamsungClientConnection;
import com.peldato.mes.datainterface.data.samsung.message.InterlockingRequestMessage;
import com.peldato.mes.datainterface.data.samsung.message.Message;
import com.peldato.mes.datainterface.data.samsung.message.PlacementProgramControlRequestMessage;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;

/**
 * This class can connect to a single machine/client controller.
 * Its self does not receive any messages from the client controller. 
 */
public class SamsungMachine {

	private static final String LOGGER = SamsungMachine.class.getSimpleName();
	
	private SamsungClientConnection scc; // the client connection to be used to send response messages to the machine
	
	/**
	 * Creates a new Samsung "Machine" object used to send response messages 
	 * to the Samsung client machine controller. 
	 * 
	 * @param requestMessage
	 * 			The message received from the machine to check the sender and 
	 * 			define the client connection to be used for sending response messages to the machine.
	 */
	public SamsungMachine(Message requestMessage) {
		// A message without a source leaves the connection null, and every send method below then
		// only logs an error instead of sending.
		if(requestMessage.getMessageSource() != null) 
			scc = (SamsungClientConnection) requestMessage.getMessageSource();
		else
			LogHandler.log(LOGGER, LogLevel.WARN, "unable to get client connection from message", new Object[0]);
	}
	
	/**
	 * Creates a message InterlockingRequest(TraceabilityNG) to the 
	 * specified machine with the given error message. 
	 * @param errorMessage the error message to be send
	 */
	public void stopTraceability(String errorMessage) {
		// Traceability NG carries no barcode and no badmark data; badmark use and array number are
		// zeroed and the badmark info left empty.
		InterlockingRequestMessage msg = new InterlockingRequestMessage(InterlockingRequestMessage.RequestCode.TRACEABILITY_NG);
		msg.setBadmarkUse(0);
		msg.setArrayNo(0);
		msg.setBadmarkInfo("");
		msg.setErrorMessage(errorMessage);
		if(scc == null) {
			LogHandler.log(LOGGER, LogLevel.ERROR, "No message destination available, can't send stop-message:\n" + msg.getReadableString(), new Object[0]);
		} else {
			LogHandler.log(LOGGER, LogLevel.INFO, "Send stop-message:\n" + msg.getReadableString(), new Object[0]);
			scc.send(msg);
		}
	}
	
	/**
	 * Creates a message PlacementProgramControlRequest(NG) and sends it to the
	 * machine.
	 * @param errorMessage the error message to be send
	 */
	public void stopPlacementProgram(String errorMessage) {
		PlacementProgramControlRequestMessage msg = new PlacementProgramControlRequestMessage(Message.Result.NG, errorMessage);
		if(scc == null) {
			LogHandler.log(LOGGER, LogLevel.ERROR, "No message destination available, can't send PlacementProgramControlRequest(NG):\n" + msg.getReadableString(), new Object[0]);
		} else {
			LogHandler.log(LOGGER, LogLevel.INFO, "Send PlacementProgramControlRequest(NG):\n" + msg.getReadableString(), new Object[0]);
			scc.send(msg);
		}
		
	}
	
	/**
	 * Creates a message PlacementProgramControlRequest(OK) and sends it to the
	 * machine.
	 */
	public void startPlacementProgram() {
		PlacementProgramControlRequestMessage msg = new PlacementProgramControlRequestMessage(Message.Result.OK);
		if(scc == null) {
			LogHandler.log(LOGGER, LogLevel.ERROR, "No message destination available, can't send PlacementProgramControlRequest(OK):\n" + msg.getReadableString(), new Object[0]);
		} else {
			LogHandler.log(LOGGER, LogLevel.INFO, "Send PlacementProgramControlRequest(OK)\n" + msg.getReadableString(), new Object[0]);
			scc.send(msg);
		}
	}
	
	/**
	 * Sends a response message to the specified client controller.
	 * @param responseMessage
	 * 			the response message to be send to the machine
	 */
	public void response(final Message responseMessage) {
		if(responseMessage == null) {
			LogHandler.log(LOGGER, LogLevel.ERROR, "No response message available", new Object[0]);
		} else if (scc == null) {
			LogHandler.log(LOGGER, LogLevel.ERROR, "No message destination available, can't send responseMessage:\n" + responseMessage.getReadableString(), new Object[0]);			
		} else {
			// This line reads the connection name, so it is only reached once the null checks
			// above have passed.
			LogHandler.log(LOGGER, LogLevel.INFO, "Send responseMessage to {0}: {1}\n", scc.getConnectionProperties().name, responseMessage.getReadableString());
			// The anonymous Runnable is run directly with run(), not started on a thread, so the
			// send happens synchronously on the caller's thread.
			new Runnable() {
				@Override
				public void run() {
					scc.send(responseMessage);
				}
			}.run();
		}	
	}
	

	/**
	 * Creates a message InterlockingRequest (Stop) for the given serial number.
	 * The message is sent to the machine.
	 * @param errorMessage the error message to be send
	 */
	public void stop(String serial, String errorMessage) {
		// The message is built with barcode, zeroed badmark fields and the error text and then
		// handed to the connection.
		InterlockingRequestMessage responseMessage = new InterlockingRequestMessage(InterlockingRequestMessage.RequestCode.STOP);
		responseMessage.setBarcodeId(serial);
		responseMessage.setBadmarkUse(0);
		responseMessage.setArrayNo(0);
		responseMessage.setBadmarkInfo("");
		responseMessage.setErrorMessage(errorMessage);
		response(responseMessage);
	}
}
