package com.peldato.mes.datainterface.process;

import com.peldato.mes.datainterface.data.BasicDataUnit;
import com.peldato.mes.datainterface.factories.AConfigurableHandler;

public abstract class IProcessor extends AConfigurableHandler {

	public final static String PROCESSOR = "Processor";

	/**
	 * abstract class for processors
	 */
	public IProcessor() {
		// nothing to do
	}

	/**
	 * send a BasicDatUnit implementation to the MES Server
	 * dataUnit holds information of what dataUnit type it is so a processor can decide what data to send.
	 * @param dataUnit
	 * @return Code OK on sending the data, any other code otherwise.
	 * @throws ProcessorException  if anything goes wrong while processing
	 */
	public abstract Code send(BasicDataUnit dataUnit) throws ProcessorException;
	
	/** response codes returned by a Processor class
	 */
	public enum Code {
		/**
		 * Only OK means success; every other value is a reason the unit was not delivered.
		 */
		OK("ok"), // we send the dataUnit without problems
		NO_UPLOAD_UNITS_TO_SEND("no upload units to send available"),		
		SERVICE_NOT_AVAILABLE("service not available"),
		NOT_SENT("upload unit not sent"),
		/**
		 * SKIPPED_OR_UNPROCESSED and DISCARD are separate values, so callers can tell a skipped
		 * unit from one to drop.
		 */
		SKIPPED_OR_UNPROCESSED("upload unit skipped or not processed"),
		DISCARD("discard this upload unit "),
		UNKNOWN_ERROR("unknown error"), // handle this as failure
		UNABLE_TO_PROCESS_RESULTS("unable to create processResult list")
		;  

		/**
		 * Human readable text for logs and messages; getCodeText returns it.
		 */
		private String codeText;

		Code(String codeText) {
			this.codeText = codeText;
		}

		public String getCodeText() {
			return codeText;
		}
	};
}
