/*
 * Turns a text file of KEY=VALUE lines into upload units, either component fail data or failure
 * slips depending on the configured mode. parse reads header lines up to NUMBEROFPWB, checkHeader
 * validates them and resolves station, date and layer through the toolbox into instance fields,
 * then the body is cut into chunks at each PWB occurrence and each chunk goes to parseFailData or
 * parseFailureSlipData. Those two read article, serial number, mapped station, book date, layer
 * and the running lineIndex from fields that parse resets and checkHeader fills, so they depend on
 * being called from parse after a passing header check. Configuration is described by the
 * annotated Parameter fields and static property methods and arrives through the @AParamValue
 * fields and setters.
 */
package com.peldato.mes.datainterface.parser;

import com.peldato.easyworks.api.idl.CompFailData;
import com.peldato.easyworks.api.idl.Failureslip;
import com.peldato.mes.config.domain.Parameter;
import com.peldato.mes.config.domain.ParameterEnumerationProperties;
import com.peldato.mes.datainterface.annotations.AAutoHandler;
import com.peldato.mes.datainterface.annotations.AInstantiationType;
import com.peldato.mes.datainterface.annotations.AParamValue;
import com.peldato.mes.datainterface.annotations.AParameter;
import com.peldato.mes.datainterface.annotations.AParameterProperties;
import com.peldato.mes.datainterface.annotations.InstantiationType;
import com.peldato.mes.datainterface.data.BasicUploadUnit;
import com.peldato.mes.datainterface.data.FailureMapItem;
import com.peldato.mes.datainterface.data.Station;
import com.peldato.mes.datainterface.data.Toolbox;
import com.peldato.mes.datainterface.data.UploadFailureSlipUnit;
import com.peldato.mes.datainterface.data.UploadFailureUnit;
import com.peldato.resource.ResourcePool;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;

import java.util.List;
import java.util.StringTokenizer;

@AInstantiationType(type=InstantiationType.PARSER, name="modus")
public class ModusParser extends IParser {

	/**
	 * Common prefix of every parameter key declared below.
	 */
	private static final String	PARSER_MODUS	= "parser.modus";

	// ---------------------------------

	// this constants define the way arguments saved in failData-table

	private static final int		MODE_BOOK_FAIL_DATA		= 0;

	private static final int		MODE_BOOK_FAILURESLIP	= 1;

	/**
	 * The array index is the mode value: 0 "failData" matches MODE_BOOK_FAIL_DATA and 1
	 * "failureSlip" matches MODE_BOOK_FAILURESLIP.
	 */
	private static final String[]	MODE_TEXT				= {
		                                                         "failData",
		                                                         "failureSlip"							};

	/**
	 * Maps each index of MODE_TEXT to its text, so the stored mode is the int that parse switches
	 * on.
	 */
	@AParameterProperties(name = "parser.modus.mode")
	public static ParameterEnumerationProperties<Integer> getModeProperties() {

		ParameterEnumerationProperties<Integer> props;
		props = new ParameterEnumerationProperties<Integer>(Integer.class);
		for (int i = 0; i < ModusParser.MODE_TEXT.length; i++) {
			props.add(new Integer(i), ModusParser.MODE_TEXT[i]);
		}
		return props;
	}

	/**
	 * Receives the MODE parameter; while it stays at -1 parse refuses to run with PREPARE_ERROR.
	 */
	@AParamValue(MODE)
	public void setMode(int mode) {
		this.mode = mode;
	}

	// ---------------------------------

	// this constants define the way the position of the serialnumber is
	// checked

	private static final int		MODUS_USE_SERIAL_NUMBER_POS_FILE		= 0;

	/**
	 * Index 0 "file" matches MODUS_USE_SERIAL_NUMBER_POS_FILE; any other value, such as 1
	 * "configuration", keeps the configured serialNumberPos and ignores PWB values.
	 */
	private static final String[]	MODUS_USE_SERIAL_NUMBER_POS_TEXT		= {
		                                                                         "file",
			                                                                     "configuration"		};

	@AParameterProperties(name = "parser.modus.useSerialNumberPos")
	public static ParameterEnumerationProperties<Integer> getProperties() {

		ParameterEnumerationProperties<Integer> props = new ParameterEnumerationProperties<Integer>(Integer.class);
		for (int i = 0; i < ModusParser.MODUS_USE_SERIAL_NUMBER_POS_TEXT.length; i++) {
			props.add(new Integer(i), ModusParser.MODUS_USE_SERIAL_NUMBER_POS_TEXT[i]);
		}
		return props;
	}

	public void setUseSerialNumberPos(int value) {
		useSerialNumberPos = value;
	}

	/**
	 * In fail data mode true adds every unit regardless of state and error; in failure slip mode
	 * true books the STATUS value instead of -1.
	 */
	public void setStateBooking(boolean b) {
		stateBooking = b;
	}

	// ---------------------------------

	private static final String		SERIAL_NUMBER_POS		= PARSER_MODUS + ".serialNumberPos";

	private static final String		CHECK_ACTIVE_WORKORDER	= PARSER_MODUS + ".checkActiveWorkorder";

	private static final String		POS_DESCRIPTION			= PARSER_MODUS + ".posDescription";

	private static final String		MODE					= PARSER_MODUS + ".mode";

	private static final String		STATE_BOOKING			= PARSER_MODUS + ".stateBooking";

	private static final String		ARTICLE_REV				= PARSER_MODUS + ".articleRev";

	private static final String		CYCLE_TIME				= PARSER_MODUS + ".cycleTime";

	private static final String		USE_SERIAL_NUMBER_POS	= PARSER_MODUS + ".useSerialNumberPos";

	private static final String		FAILURESLIP_CONTENT		= PARSER_MODUS + ".failureslipContent";

	/**
	 * Index is the iIncludeHeader value: 0 and 1 have constants below, while 2 "dataOnly" falls to
	 * the branch that builds an empty header slip which is never added.
	 */
	private static final String[]	FAILURESLIP_TEXT		= {
		                                                         "complete",
		                                                         "snRelated",
			                                                     "dataOnly"						};

	private static final String		FAILURESLIP_CONTENT_IGNORE_PASS_ITEMS	= PARSER_MODUS
																					+ ".ignorePassItems";

	/**
	 * Root entry of the parameter tree; every other parameter names it as parent.
	 */
	@AParameter(name = PARSER_MODUS,
	            description = "Modus Parser",
	            visibility = "Parser=com.peldato.mes.datainterface.parser.ModusParser",
	            resourceText = "Hier sind alle Eigenschaften des Mods Parsers zu finden")
	private Parameter				paramRoot;

	@AParameter(parent = PARSER_MODUS, name = CYCLE_TIME, description = "cycle time", type = Float.class)
	private Parameter				paramCycleTime;

	@AParameter(parent = PARSER_MODUS, name = SERIAL_NUMBER_POS, description = "serialnumber position", type = String.class)
	private Parameter				paramSerialNoPos;

	@AParameter(parent = PARSER_MODUS,
	            name = ARTICLE_REV,
	            description = "article revision",
	            type = String.class,
	            resourceText = "Normally it is safe to set this field to -1")
	private Parameter				paramArticleRev;

	@AParameter(parent = PARSER_MODUS, name = STATE_BOOKING, description = "state booking", type = Boolean.class)
	private Parameter				paramStateBooking;

	@AParameter(parent = PARSER_MODUS,
	            name = FAILURESLIP_CONTENT_IGNORE_PASS_ITEMS,
	            description = "ignorePassItems",
	            type = Boolean.class)
	private Parameter				paramIgnorePassItems;

	@AParameter(parent = PARSER_MODUS,
	            name = USE_SERIAL_NUMBER_POS,
	            description = "use serialnumber position",
	            type = Enum.class,
	            metaType = Integer.class)
	private Parameter				paramUseSnPos;

	@AParameter(parent = PARSER_MODUS,
	            name = POS_DESCRIPTION,
	            description = "serialnumber position description",
	            type = String.class)
	private Parameter				paramPosDescription;

	@AParameter(parent = PARSER_MODUS,
	            name = CHECK_ACTIVE_WORKORDER,
	            description = "check active workorder",
	            type = Integer.class,
	            resourceText = "Der Wert, der auch an die API uebergeben werden soll (0 oder 1)")
	private Parameter				paramCheckWorkorder;

	@AParameter(parent = PARSER_MODUS,
	            name = MODE,
	            description = "operation mode",
	            type = Enum.class,
	            metaType = Integer.class)
	private Parameter				paramMode;

	@AParameter(parent = PARSER_MODUS,
	            name = FAILURESLIP_CONTENT,
	            description = "failureSlip content",
	            type = Enum.class,
	            metaType = Integer.class)
	private Parameter				paramFailureSlipContent;

	/**
	 * Values of iIncludeHeader, matching the indices of FAILURESLIP_TEXT.
	 */
	private static final int	INCLUDE_HEADER_COMPLETE	= 0;

	private static final int	INCLUDE_HEADER_SN_RELATED	= 1;

	// ---------------------------------

	@AParameterProperties(name = FAILURESLIP_CONTENT)
	public static ParameterEnumerationProperties<Integer> getFailureSlipContentProperties() {

		ParameterEnumerationProperties<Integer> props;
		props = new ParameterEnumerationProperties<Integer>(Integer.class);
		for (int i = 0; i < ModusParser.FAILURESLIP_TEXT.length; i++) {
			props.add(new Integer(i), ModusParser.FAILURESLIP_TEXT[i]);
		}
		return props;
	}

	// ---------------------------------

	@AParamValue(SERIAL_NUMBER_POS)
	private String						serialNumberPos;

	@AParamValue(POS_DESCRIPTION)
	private String						posDescription;

	@AParamValue(CHECK_ACTIVE_WORKORDER)
	private int							checkWorkorder;

	/**
	 * -1 marks an unset mode.
	 */
	private int							mode					= -1;

	@AParamValue(ARTICLE_REV)
	private String						articleRev;

	/**
	 * Filled by checkHeader from the TIME header; 0 counts as a failed conversion.
	 */
	private long						lBookDate;												// date
																								// in
																								// milliseconds

	@AParamValue(CYCLE_TIME)
	private float						cycleTime;

	/**
	 * Filled by checkHeader through toolbox.getLayer; a negative value counts as unconvertible.
	 */
	private int							iLayer;													// layer
																								// as
																								// int

	private String						mappedStation;											// mapped
																								// station

	private String						article					= "";

	private String						serialNumber			= "";

	@AParamValue(STATE_BOOKING)
	private boolean						stateBooking;

	/**
	 * Default -1 is not the "file" value 0, so PWB lines do not override serialNumberPos until
	 * configured.
	 */
	@AParamValue(USE_SERIAL_NUMBER_POS)
	private int							useSerialNumberPos		= -1;

	/**
	 * Shared by parse and both item parsers so error messages keep counting across header and
	 * body; StringTokenizer skips empty lines, so only non-empty lines are counted.
	 */
	private int							lineIndex;

	@AParamValue(FAILURESLIP_CONTENT)
	private int							iIncludeHeader;

	@AParamValue(FAILURESLIP_CONTENT_IGNORE_PASS_ITEMS)
	private boolean						ignorePassItems;

	/**
	 * Injected helper used for status, failure mapping, station, date and layer lookups.
	 */
	@AAutoHandler(InstantiationType.TOOL)
	private Toolbox						toolbox;

	@Override
	public Code parse(StringBuffer filecontent, String fileName, List<BasicUploadUnit> uploadUnitList,
			StringBuffer resultText) {

		Code code = Code.OK;
		String station = "";
		String serialNumberState = "";
		String bookdate = "";
		String processLayer = "";
		// Per-file state is reset on every call so values from a previous file cannot carry into
		// this one.
		lineIndex = 0;
		article = "";
		serialNumber = "";
		mappedStation = "";

		if (mode == -1) {
			resultText
					.append("no mode set; do not know how to handle the file content. Set either failureSlip or failData!");
			code = Code.PREPARE_ERROR;
		}

		// Checked after the mode test, so an empty file reports PARSE_ERROR even when the mode is
		// also missing.
		if (filecontent.length() == 0) {
			resultText.append("File was empty!");
			code = Code.PARSE_ERROR;
		}
		StringBuilder header = new StringBuilder();
		if (code == Code.OK) {
			StringTokenizer st = new StringTokenizer(filecontent.toString(), "\n");

			try {

				// Set at the NUMBEROFPWB line, which ends the header loop after that line has been
				// added to the header text.
				boolean skip = false;
				// find the header of the file
				while ((st.hasMoreTokens()) && (!skip)) {
					String line = st.nextToken();
					header.append(line).append("\n");
					lineIndex++;

					// A line made only of '=' characters yields no token and nextToken throws,
					// which the Throwable handler below turns into PARSE_ERROR.
					StringTokenizer lineTokenizer = new StringTokenizer(line, "=");
					String key = lineTokenizer.nextToken();
					// A key without value is reported and the line skipped, but the header scan
					// continues so all such lines are listed.
					if (!lineTokenizer.hasMoreTokens()) {
						resultText.append("missing value for key ").append(key).append(" in line ").append(lineIndex)
								.append('\n');
						code = Code.PARSE_ERROR;
						continue;
					}

					// Only the text up to the next '=' is kept, e.g. "BARCODE=A=B" gives "A".
					String value = lineTokenizer.nextToken();
					// Keys not listed here are ignored but still end up in the header text.
					if (key.equals("BARCODE")) {
						serialNumber = value;
					} else if (key.equals("HOST")) {
						station = value;
					} else if (key.equals("PRODUCTNAME")) {
						article = value;
					} else if (key.equals("TIME")) {
						bookdate = value;
					} else if (key.equals("PROCESSLAYER")) {
						processLayer = value;
					} else if (key.equals("NUMBEROFPWB")) {
						skip = true;
					}
				}

				// check header information
				Code headerCode = checkHeader(resultText, serialNumber, station, serialNumberState, article, bookdate,
						processLayer, skip);
				if (headerCode != Code.OK) {
					code = headerCode;
				}

				if (code == Code.OK) {
					// recognizing items
					int bodyStart = filecontent.indexOf("NUMBEROFPWB");
					if (bodyStart > 0) {
						// Moves past the end of the NUMBEROFPWB line; without a newline indexOf
						// gives -1, +1 makes 0, which is mapped to the length so no item is
						// parsed.
						bodyStart = filecontent.indexOf("\n", bodyStart) + 1;
						if (bodyStart == 0) {
							bodyStart = filecontent.length();
						}

						// parse items
						while (bodyStart < filecontent.length()) {
							// Starts at bodyStart + 1 so a chunk beginning with PWB does not match
							// itself; "PWB=1\nBARCODE=X\nPWB=2\n" splits into "PWB=1\nBARCODE=X\n"
							// and "PWB=2\n". Any "PWB" text, not only at line start, begins a new
							// chunk.
							int bodyEnd = filecontent.indexOf("PWB", bodyStart + 1);
							if (bodyEnd < 0) {
								bodyEnd = filecontent.length();
							}

							String item = filecontent.substring(bodyStart, bodyEnd);
							bodyStart = bodyEnd;

							Code parseSubCode = Code.OK;
							// Mode values other than 0 and 1 leave parseSubCode at OK, so items
							// are read but produce nothing.
							switch (mode) {
								case MODE_BOOK_FAIL_DATA:
									parseSubCode = parseFailData(uploadUnitList, item, resultText);
									break;
								case MODE_BOOK_FAILURESLIP:
									parseSubCode = parseFailureSlipData(uploadUnitList, header.toString(), item,
											resultText);
									break;
							}
							// A failing chunk does not stop the loop; the code of the last failing
							// chunk is returned.
							if (parseSubCode != Code.OK) {
								code = parseSubCode;
							}
						}
					}
				}
			} catch (Throwable t) {
				// The exception itself is appended to the result text.
				resultText.append("parsing failed:\n").append(t);
				code = Code.PARSE_ERROR;
			}
		}
		// Only failures are logged, together with the collected messages.
		if (code != Code.OK) {
			LogHandler.log("ModusParser", LogLevel.ERROR, code.getCodeText() + ":" + resultText.toString());
		}
		return code;
	}

	/**
	 * Builds one UploadFailureUnit per chunk, one CompFailData per mapped component line, and adds
	 * the unit to the list depending on its state.
	 */
	private Code parseFailData(List<BasicUploadUnit> uploadUnitList, String item, StringBuffer resultText) {

		// parse never passes null; an empty chunk counts as a parse error.
		if ((item == null) || (item.equals(""))) {
			return Code.PARSE_ERROR;
		}

		// prepare upload unit
		UploadFailureUnit uploadUnit = new UploadFailureUnit();
		uploadUnit.setArticle(article);
		uploadUnit.setArticleRev(articleRev);
		uploadUnit.setBookDate(lBookDate);
		uploadUnit.setCycleTime(cycleTime);
		uploadUnit.setDuplicate(0);
		uploadUnit.setPosDescription(posDescription);
		uploadUnit.setProcessLayer(iLayer);
		uploadUnit.setSerialNumberPos(serialNumberPos);
		uploadUnit.setState(0);
		uploadUnit.setStation(mappedStation);
		String sBoardStatus = "";
		Code code = Code.OK;

		StringTokenizer st = new StringTokenizer(item, "\n");
		while (st.hasMoreTokens()) {
			String line = st.nextToken();
			lineIndex++;

			StringTokenizer lineTokenizer = new StringTokenizer(line, "=");
			String key = lineTokenizer.nextToken();
			if (!lineTokenizer.hasMoreTokens()) {
				resultText.append("missing value for key ").append(key).append(" in line ").append(lineIndex)
						.append('\n');
				code = Code.PARSE_ERROR;
				continue;
			}
			String value = lineTokenizer.nextToken();

			// A NOCODE barcode returns OK at once and drops the unit, including failures already
			// read from this chunk.
			if (key.equals("BARCODE")) {
				if (value.equals("NOCODE")) {
					LogHandler.log("ModusParser", LogLevel.DEBUG,
							"this item has no serialnumber information, skip this item");
					return Code.OK;
				} else {
					uploadUnit.setSerialNumber(value);
				}
			} else if (key.equals("PWB")) {
				// The PWB value replaces the configured position only in "file" mode (0).
				if (useSerialNumberPos == MODUS_USE_SERIAL_NUMBER_POS_FILE) {
					uploadUnit.setSerialNumberPos(value);
				}
			} else if (key.equals("STATUS")) {
				sBoardStatus = value;
				// A later STATUS line overwrites the state set by an earlier one.
				uploadUnit.setState(toolbox.getStatus(sBoardStatus));
			} else {
				// Any other key is taken as a component name and its value as the failure.
				CompFailData failData = new CompFailData();
				failData.compName = key;
				failData.compPartNo = "";
				failData.failureCause = "";
				failData.failureType = "";
				failData.infoText = key + "=" + value;
				failData.processLayer = iLayer;
				failData.repair = 0;

				// do failure mapping ...
				int idx = value.indexOf("|");
				String stepFailure = value;
				if (idx >= 0) {
					stepFailure = value.substring(0, idx);
				}

				FailureMapItem failureMapItem = toolbox.getFailureMapItem(stepFailure);
				// An unmapped failure is reported but the loop continues, so every unmapped key in
				// the chunk is listed.
				if (failureMapItem == null) {
					resultText.append("Do not have a failure mapping for key '").append(stepFailure).append("'\n");
					code = Code.PARSE_ERROR;
				} else {
					failData.failureType = failureMapItem.getCode();
					failData.repair = failureMapItem.getRepair();

					// Uses the board status read so far in this chunk; a STATUS line further down
					// replaces it.
					uploadUnit.setState(toolbox.getStatus(sBoardStatus));
					uploadUnit.addCompFailData(failData);
				}
			}

		}
		LogHandler.log("ModusParser", LogLevel.TRACE, uploadUnit.toString() + "\ncode=" + code.toString());
		// With stateBooking every unit is added; otherwise only units with a non-zero state and no
		// errors in this chunk.
		if (stateBooking || ((uploadUnit.getState() != 0) && (code == Code.OK))) {
			uploadUnitList.add(uploadUnit);
		}
		return code;
	}

	/**
	 * Each missing header value adds its own message before returning, so one pass lists all gaps;
	 * only a complete header triggers the toolbox lookups.
	 */
	private Code checkHeader(StringBuffer resultText, String pSerialNumber, String station, String serialNumberState,
			String pArticle, String bookdate, String processLayer, boolean skip) {
		boolean
				headerPlausible =
						true;
		if (pSerialNumber.equals("")) {
			resultText.append("no serialnumber information :missing header line BARCODE=...\n");
			headerPlausible = false;
		}

		if (station.equals("")) {
			resultText.append("no station information :missing header line HOST=...\n");
			headerPlausible = false;
		}

		if (pArticle.equals("")) {
			resultText.append("no article information :missing header line PRODUCTNAME=...\n");
			headerPlausible = false;
		}

		if (bookdate.equals("")) {
			resultText.append("no date information :missing header line TIME=...\n");
			headerPlausible = false;
		}

		if (processLayer.equals("")) {
			resultText.append("no layer information :missing header line PROCESSLAYER=...\n");
			headerPlausible = false;
		}

		if (skip == false) {
			resultText.append("no detailled failure information available :missing line NUMBEROFPWB=...\n");
			headerPlausible = false;
		}

		if (headerPlausible) {
			// get mapped station from toolbox
			Station xStation = toolbox.getStation(station);
			if (xStation == null) {
				resultText.append("no station mapping found for station ").append(station).append('\n');
				mappedStation = "";
			} else {
				mappedStation = xStation.getStationNumber();

				if (mappedStation.equals("")) {
					resultText.append("no station mapping found for station ").append(station).append('\n');
				}
			}

			// get date
			lBookDate = toolbox.getDate(bookdate).getTime();
			if (lBookDate == 0) {
				resultText.append("can not convert date information\n");
			}

			// get process layer from toolbox
			iLayer = toolbox.getLayer(processLayer);
			if (iLayer < 0) {
				resultText.append("can not convert layer text '").append(processLayer)
						.append("' into a valid layer information\n");
			}
			// Any of the three lookup failures gives PREPARE_ERROR after its message has been
			// appended.
			if ((mappedStation.equals("")) || (lBookDate == 0) || (iLayer < 0)) {
				return Code.PREPARE_ERROR;
			}
			return Code.OK;
		} else {
			return Code.PREPARE_ERROR;
		}
	}

	/**
	 * Builds one UploadFailureSlipUnit per chunk with a header slip and one slip per kept failure
	 * line; the unit is dropped if its serial number is NOCODE or an error occurred.
	 */
	private Code parseFailureSlipData(List<BasicUploadUnit> uploadUnitList, String header, String item,
			StringBuffer resultText) {
		if ((item == null) || (item.equals(""))) {
			return Code.PARSE_ERROR;
		}

		// prepare upload unit
		UploadFailureSlipUnit uploadUnit = new UploadFailureSlipUnit();
		boolean headerAdded = false;
		uploadUnit.setCheckActiveWorkorder(checkWorkorder);
		uploadUnit.setPosDescr(posDescription);
		uploadUnit.setSerialNumberPos(serialNumberPos);
		uploadUnit.setArticle(article);
		uploadUnit.setBookdate(lBookDate);
		uploadUnit.setPosDescr(posDescription);
		uploadUnit.setProcessLayer(iLayer);
		uploadUnit.setSerialNumberPos(serialNumberPos);
		// Header BARCODE is the default; a BARCODE line in the chunk overrides it.
		uploadUnit.setSerialNumber(serialNumber);
		uploadUnit.setStation(mappedStation);

		Code code = Code.OK;
		StringTokenizer st = new StringTokenizer(item, "\n");

		Failureslip headerFailureslip;
		// "complete" keeps the whole header text as description, "snRelated" starts empty and
		// collects only the item lines.
		if (iIncludeHeader == INCLUDE_HEADER_COMPLETE) {
			headerFailureslip =
					new Failureslip("", ResourcePool.getInstance().getString(56892), header);
		} else if (iIncludeHeader == INCLUDE_HEADER_SN_RELATED) {
			headerFailureslip =
					new Failureslip("", ResourcePool.getInstance().getString(56892), "");
		} else {
			headerFailureslip = new Failureslip("", "", "");
		}

		while (st.hasMoreTokens()) {
			String line = st.nextToken();
			lineIndex++;

			StringTokenizer lineTokenizer = new StringTokenizer(line, "=");
			String key = lineTokenizer.nextToken();
			if (!lineTokenizer.hasMoreTokens()) {
				resultText.append("missing value for key ").append(key).append(" in line ").append(lineIndex)
						.append('\n');
				code = Code.PARSE_ERROR;
				continue;
			}
			String value = lineTokenizer.nextToken();

			if (key.equals("BARCODE")) {
				uploadUnit.setSerialNumber(value);
				// BARCODE, PWB and STATUS lines are appended to the header slip description so
				// they appear in it.
				headerFailureslip.testStepDescription = (headerFailureslip.testStepDescription + line + "\n");

			} else if (key.equals("PWB")) {
				if (useSerialNumberPos == MODUS_USE_SERIAL_NUMBER_POS_FILE) {
					uploadUnit.setSerialNumberPos(value);
				}
				headerFailureslip.testStepDescription = (headerFailureslip.testStepDescription + line + "\n");
			} else if (key.equals("STATUS")) {
				// state information
				String sStatusValue = value;
				int iStatusValue = toolbox.getStatus(sStatusValue);
				// Without stateBooking the serial number state is set to -1 instead of the
				// looked-up status.
				if (stateBooking) {
					uploadUnit.setSerialNumberState(iStatusValue);
				} else {
					uploadUnit.setSerialNumberState(-1);
				}
				headerFailureslip.testStepDescription = (headerFailureslip.testStepDescription + line + "\n");
			} else {
				// get failure data

				Failureslip failureslip = new Failureslip(key, key, value);

				// The step status is the part after '|', e.g. "R12=OPEN|PASS" looks up "PASS";
				// without '|' the status stays 0.
				int idx = value.indexOf("|");
				int iStepStatus = 0;
				if (idx >= 0) {
					String stepStatus = value.substring(idx + 1, value.length());
					iStepStatus = toolbox.getStatus(stepStatus);
				}

				// With ignorePassItems, status-0 lines are skipped, including lines without a '|'
				// part.
				if ((iStepStatus == 0) && (ignorePassItems)) {
					continue;
				}

				// The header slip is added once, before the first kept failure, and not at all
				// when every failure was skipped.
				if (headerAdded == false) {
					headerAdded = true;
					if ((iIncludeHeader == INCLUDE_HEADER_COMPLETE)
							|| (iIncludeHeader == INCLUDE_HEADER_SN_RELATED)) {
						// add header information
						uploadUnit.addFailureslip(headerFailureslip, -1);
					}
				}
				uploadUnit.addFailureslip(failureslip, -1);

			}

		}
		LogHandler.log("ModusParser", LogLevel.TRACE, uploadUnit.toString() + "\ncode=" + code.toString());
		// NOCODE is compared ignoring case; a chunk with any error is not added.
		if ((!uploadUnit.getSerialNumber().equalsIgnoreCase("NOCODE")) && (code == Code.OK)) {
			uploadUnitList.add(uploadUnit);
		}
		return code;
	}

}
