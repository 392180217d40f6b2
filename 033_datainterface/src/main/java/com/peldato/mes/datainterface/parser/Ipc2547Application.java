/*
 * Parses an IPC-2547 file unit's default file into an event and, when a repair file is present,
 * parses it too and merges its event into the first. The combined event is then handed to the
 * parser together with the unit's upload list. The parser and processor must be set through their
 * setters before setFileUnit is called, or the precondition check makes it fail. Every failure
 * returns PARSE_ERROR, while an IGNORE from the final parse is passed through unchanged.
 */
package com.peldato.mes.datainterface.parser;

import com.peldato.mes.datainterface.annotations.AInstantiationType;
import com.peldato.mes.datainterface.annotations.InstantiationType;
import com.peldato.mes.datainterface.data.Ipc2547FileUnit;
import com.peldato.mes.datainterface.datasource.Ipc2547Filetype;
import com.peldato.mes.datainterface.factories.AConfigurableHandler;
import com.peldato.mes.datainterface.ipc2547.Ipc2547Event;
import com.peldato.mes.datainterface.ipc2547.Ipc2547Exception;
import com.peldato.mes.datainterface.process.IProcessor;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;

@AInstantiationType(name = "ipc2547", type = InstantiationType.APPLICATION)
public class Ipc2547Application extends AConfigurableHandler {
	private static final String LOGGER = Ipc2547Application.class.getSimpleName();

	private Ipc2547Parser parser;
	private IProcessor processor;

	public Ipc2547Application() {
		super();
	}

	public void setParser(Ipc2547Parser parser) {
		this.parser = parser;
	}

	public void setProcessor(IProcessor processor) {
		this.processor = processor;
	}

	public IParser.Code setFileUnit(Ipc2547FileUnit ipc2547FileUnit) {

		// One buffer collects messages from both unmarshal calls and the final parse, so the
		// failure log shows everything reported so far.
		StringBuffer resultText = new StringBuffer();
		try {
			checkPreconditions(ipc2547FileUnit);

			// first always parse the default file
			Ipc2547Event event = parser.unmarshal(ipc2547FileUnit.filecontent, resultText);
			if (event == null) {
				LogHandler.log(LOGGER, LogLevel.ERROR, "parsing default file unit failed", new Object[] {});
				return IParser.Code.PARSE_ERROR;
			}

			// if there is a repair file then parse both together
			if (ipc2547FileUnit.getRepairFile() != null) {
				Ipc2547Event repairEvent = parser.unmarshal(ipc2547FileUnit.getRepairFileContent(), resultText);
				if (repairEvent == null) {
					LogHandler.log(LOGGER, LogLevel.ERROR, "parsing repair file unit failed", new Object[] {});
					return IParser.Code.PARSE_ERROR;
				} else {
					try {
						LogHandler.log(LOGGER, LogLevel.INFO, "parsed both files properly", new Object[] {});
						event.applyRepairEvent(repairEvent);
						// The type becomes BOTH only after applyRepairEvent succeeds; if the merge
						// throws, the type is left unchanged and PARSE_ERROR is returned.
						ipc2547FileUnit.fileType = Ipc2547Filetype.BOTH;
						LogHandler.log(LOGGER, LogLevel.INFO, "applied repair file to board file properly",
								new Object[] {});
					} catch (Exception e) {
						LogHandler.log(LOGGER, LogLevel.ERROR, "parsing failed for unknown reason: ", e,
								new Object[] {});
						return IParser.Code.PARSE_ERROR;
					}
				}
			}

			// now we have the complete file as an event file, so continue
			IParser.Code code = parser.parse(event, ipc2547FileUnit.uploadUnitList, resultText);
			// IGNORE is returned without an error log, so callers can tell a skipped unit from a
			// failed one.
			if (code == IParser.Code.IGNORE) {
				return code;
			}
			if (code != IParser.Code.OK) {
				LogHandler.log(LOGGER, LogLevel.ERROR,
						"not parsed properly, do NOT send to server:\n" + resultText.toString(), new Object[] {});
				return IParser.Code.PARSE_ERROR;
			}

		} catch (Ipc2547Exception ipcException) {
			// Missing parser, processor or unit ends up here; only the exception message is
			// logged, not the buffered text.
			LogHandler.log(LOGGER, LogLevel.ERROR, ipcException.getMessage(), new Object[] {});
			return IParser.Code.PARSE_ERROR;
		} catch (Exception e) {
			LogHandler.log(LOGGER, LogLevel.ERROR,
					"not parsed properly, do NOT send to server:\n" + resultText.toString(), new Object[] {});
			return IParser.Code.PARSE_ERROR;
		}
		return IParser.Code.OK;
	}

	/**
	 * The checks run in this order, so only the first missing item is reported.
	 */
	private void checkPreconditions(Ipc2547FileUnit camxFileUnit) throws Ipc2547Exception {
		if (parser == null) {
			throw new Ipc2547Exception("parser not set to appplication");
		}
		if (processor == null) {
			throw new Ipc2547Exception("processor not set to appplication");
		}
		if (camxFileUnit == null) {
			throw new Ipc2547Exception("empty file unit");
		}
	}

}
