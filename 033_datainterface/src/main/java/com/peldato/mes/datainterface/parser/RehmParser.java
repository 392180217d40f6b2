/*
 * Reads a comma-separated measurement file and uploads either a measure-data unit or, if the file
 * holds no measure values, a status unit. A first pass collects keyed lines (serial number, layer
 * text, date, cell identifier), counts "Column-" declarations, and gathers the values of every
 * other line into one flat list. A second pass walks the "Column-" lines in order. It pairs each
 * measure column with the next value, and each column ending in "_intolerance" with a fail code
 * for the measure before it. Station and layer are then resolved through the Toolbox, with
 * fallbacks to the file's first value and to the configured layer. sProcessLayer is instance state
 * reset at the start of each call.
 */
package com.peldato.mes.datainterface.parser;

import com.peldato.easyworks.api.idl.ResultData;
import com.peldato.mes.config.domain.Parameter;
import com.peldato.mes.datainterface.annotations.AAutoHandler;
import com.peldato.mes.datainterface.annotations.AInstantiationType;
import com.peldato.mes.datainterface.annotations.AParamValue;
import com.peldato.mes.datainterface.annotations.AParameter;
import com.peldato.mes.datainterface.annotations.InstantiationType;
import com.peldato.mes.datainterface.data.BasicUploadUnit;
import com.peldato.mes.datainterface.data.Station;
import com.peldato.mes.datainterface.data.Toolbox;
import com.peldato.mes.datainterface.data.UploadMeasureDataUnit;
import com.peldato.mes.datainterface.data.UploadStatusUnit;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

@AInstantiationType(type = InstantiationType.PARSER, name = "rehm")
public class RehmParser extends IParser {

	/**
	 * Common prefix for all parameters.
	 */
	private static final String PARSER_REHM = "parser.rehm";

	/** Cycletime. */
	private static final String CYCLE_TIME = PARSER_REHM + ".cycleTime";

	/** Number of serialnumber in the frame. */
	private static final String SERIAL_NUMBER_POS = PARSER_REHM + ".serialNumberPos";

	/** Processlayer. */
	private static final String LAYER = PARSER_REHM + ".layer";

	/** Proposed extension for a column that signalizes an intolerance. */
	private static final String INTOLERANCE_POSTFIX = "_intolerance";

	/** LineIdentifier of DATETIME. */
	private static final String DATETIME = "Datetime";

	/** Column name. */
	private static final String COLUMN_PREFIX = "Column-";

	/** Name of the tester. */
	private static final String CELL_IDENTIFIER = "Cell Identifier";

	/** Serialnumber. */
	private static final String BOARD_SERIAL_NUMBER = "Board Serial Number";

	/** Processlayer passed in file. */
	private static final String BOARD_PROCESS_LAYER = "ProcessLayer";

	/**
	 * Number of serialnumber in the frame that has to be taken into account.
	 */
	@AParamValue(SERIAL_NUMBER_POS)
	private String serialNumberPosition;

	/**
	 * Processlayer.
	 */
	@AParamValue(LAYER)
	private int processLayer;

	/**
	 * Cycletime.
	 */
	@AParamValue(CYCLE_TIME)
	private float cycleTime;

	/**
	 * Layer defined in the file.
	 */
	private String sProcessLayer = "";

	/**
	 * Parameter for the parser.
	 */
	@AParameter(name = PARSER_REHM, description = "Rehm Parser", type = Void.class, visibility = "Parser=com.peldato.mes.datainterface.parser.RehmParser")
	private Parameter rootParam;

	/**
	 * Cycletime parameter.
	 */
	@AParameter(name = CYCLE_TIME, parent = PARSER_REHM, description = "cycle time", type = Float.class)
	private Parameter paramCacleTime;

	/**
	 * Serialnumber position parameter.
	 */
	@AParameter(name = SERIAL_NUMBER_POS, parent = PARSER_REHM, description = "serialnumber position", type = String.class)
	private Parameter paramSerialNumberPos;

	/**
	 * Layer parameter.
	 */
	@AParameter(name = LAYER, parent = PARSER_REHM, description = "process layer", type = Integer.class)
	private Parameter paramLayer;

	/**
	 * Can be null; parse returns NOT_PARSED in that case.
	 */
	@AAutoHandler(InstantiationType.TOOL)
	private Toolbox toolbox;

	@Override
	public IParser.Code parse(
			final StringBuffer fileContent, 
			final String fileName, 
			final List<BasicUploadUnit> uploadUnitList,
			final StringBuffer resultText) {
		if ((fileContent == null) || (fileContent.length() == 0)) {
			resultText.append("Can not parse file file without content.\n");
			return IParser.Code.NOT_PARSED;
		}

		if (this.toolbox == null) {
			resultText.append("Can not parse file file without toolbox.\n");
			return IParser.Code.NOT_PARSED;
		}

		// A PARSE_ERROR from the first pass skips the second pass. PREPARE_ERRORs in the second
		// pass let it finish so all messages are collected. Any code other than OK means no unit
		// is added.
		Code code = IParser.Code.OK;

		// Counts the "Column-" lines seen so far. A data line is checked against this count, so
		// declarations must come before the data.
		int columnCount = 0;
		// Holds the values of all data lines, appended in file order. Columns consume them from
		// index 0 on.
		final ArrayList<String> values = new ArrayList<String>();

		final UploadMeasureDataUnit uploadUnit = new UploadMeasureDataUnit();
		uploadUnit.setSerialNumberPos(this.serialNumberPosition);
		// -1 marks the layer as unresolved so the fallbacks further down can apply.
		uploadUnit.setLayer(-1);
		// 0 = pass
		uploadUnit.setState(0);
		uploadUnit.setCycleTime(this.cycleTime);

		String machine = "";

		// Reset because the field keeps its value between calls.
		this.sProcessLayer = "";

		StringTokenizer fileTokenizer = new StringTokenizer(fileContent.toString(), "\n");
		while (fileTokenizer.hasMoreTokens()) {
			final String line = fileTokenizer.nextToken();
			if (line.length() == 0) {
				continue;
			}
			if (line.startsWith("#")) {
				continue;
			}
			if (line.startsWith(" ")) {
				continue;
			}
			if (line.startsWith("\t")) {
				continue;
			}
			// Both ',' and '#' separate tokens, so the value after a key ends at the first comma
			// or '#'.
			final StringTokenizer lineTokenizer = new StringTokenizer(line, ",#");
			final String startToken = lineTokenizer.nextToken();
			if (startToken.equals(BOARD_SERIAL_NUMBER)) {
				uploadUnit.setSerialNumber(lineTokenizer.nextToken().trim());
				continue;
			}
			if (startToken.equals(BOARD_PROCESS_LAYER)) {
				this.sProcessLayer = lineTokenizer.nextToken().trim();
				continue;
			}
			if (startToken.equals(DATETIME)) {
				final long bookDate = this.toolbox.getDate(lineTokenizer.nextToken().trim()).getTime();
				// A date that converts to epoch zero counts as a parse error, but scanning
				// continues.
				if (bookDate == 0) {
					code = IParser.Code.PARSE_ERROR;
				}
				uploadUnit.setBookDate(bookDate);
				continue;
			}
			if (startToken.equals(CELL_IDENTIFIER)) {
				machine = lineTokenizer.nextToken().trim();
				continue;
			}
			if (startToken.startsWith(COLUMN_PREFIX)) {
				columnCount++;
				continue;
			}
			// count the number of values defined in the actual line and check
			// against the declared number of columns
			final StringTokenizer st = new StringTokenizer(line, ",");
			final int tokenCount = st.countTokens();
			// For example, three "Column-" lines followed by the data line "1.2,3.4" give two
			// tokens, so parsing stops. Extra tokens beyond the column count are kept.
			if (columnCount > tokenCount) {
				resultText.append("not enough values for specified columns");
				code = IParser.Code.PARSE_ERROR;
				break;
			}
			while (st.hasMoreTokens()) {
				values.add(st.nextToken());
			}
		}
		if (code == IParser.Code.OK) {
			int columnIndex = 0;
			// Holds the last measure result so that a following intolerance column can attach its
			// fail code to it.
			ResultData x = null;
			fileTokenizer = new StringTokenizer(fileContent.toString(), "\n");
			while (fileTokenizer.hasMoreTokens()) {
				final String line = fileTokenizer.nextToken();
				if (line.length() == 0) {
					continue;
				}
				if (line.startsWith("#")) {
					continue;
				}
				if (line.startsWith(" ")) {
					continue;
				}
				if (line.startsWith("\t")) {
					continue;
				}
				final StringTokenizer lineTokenizer = new StringTokenizer(line, ",#");
				final String startToken = lineTokenizer.nextToken();
				// For a declaration line such as "Column-1,Temp", this is the column name.
				final String value = lineTokenizer.nextToken().trim();
				if (startToken.startsWith(COLUMN_PREFIX)) {
					// a column ending with INTOLERANCE_POSTFIX holds the failcode
					// of the preceding measure column
					if (!value.toUpperCase().endsWith(INTOLERANCE_POSTFIX.toUpperCase())) {
						x = new ResultData();
						x.name = value;
						x.value = values.get(columnIndex);
						x.failCode = 0;
						uploadUnit.addResultData(x);
						columnIndex++;
					} else {
						final String sFailcode = values.get(columnIndex);
						final int iFailcode = this.toolbox.getFailcode(sFailcode);
						// Integer.MIN_VALUE signals an unmapped code. It is still stored below
						// and, being nonzero, sets state 1.
						if (iFailcode == Integer.MIN_VALUE) {
							resultText.append("can not map failcode ").append(sFailcode).append(" to valid value");
							code = IParser.Code.PREPARE_ERROR;
						}
						// An intolerance column with no measure before it is skipped without
						// advancing columnIndex.
						if (x != null) {
							x.failCode = iFailcode;
							columnIndex++;
							if (x.failCode != 0) {
								// 1 = fail
								uploadUnit.setState(1);
							}
						}
					}
				}
			}
			// machine stays "" when the file has no Cell Identifier line.
			final Station station = this.toolbox.getStation(machine);
			if (station != null) {
				uploadUnit.setStation(station.getStationNumber());
			} else {
				resultText.append("Can not find station number for tester '").append(machine).append("'\n");
				code = IParser.Code.PREPARE_ERROR;
			}
			// A layer named in the file wins. If it cannot be mapped, -1 is stored and the
			// fallbacks below still run.
			if (!this.sProcessLayer.isEmpty()) {
				final int iProcessLayer = this.toolbox.getLayer(this.sProcessLayer);
				if (iProcessLayer == -1) {
					resultText.append("can not convert layer text '").append(this.sProcessLayer).append("' into a valid layer\n");
					code = IParser.Code.PREPARE_ERROR;
				}
				uploadUnit.setLayer(iProcessLayer);
			}
			// No values is reported but is not an error; it leads to a status unit below.
			// Otherwise an unresolved layer is taken from the last character of the first value,
			// e.g. "1234B" gives "B" for getLayer.
			if (values.isEmpty()) {
				resultText.append("file does not contain any measure values\n");
			} else if (uploadUnit.getLayer() == -1) {
				// the last character of the first value is taken as layer information
				String sLage = values.get(0);
				sLage = sLage.substring(sLage.length() - 1);
				final int iProcessLayer = this.toolbox.getLayer(sLage);
				uploadUnit.setLayer(iProcessLayer);
			}

			// The configured layer is the last fallback.
			if (uploadUnit.getLayer() == -1) {
				uploadUnit.setLayer(this.processLayer);
			}

			if (uploadUnit.getSerialNumber().isEmpty()) {
				resultText.append("file does not contain serialnumber information\n");
				code = IParser.Code.PREPARE_ERROR;
			}
		}
		// Without measure values, the unit's identifiers and state are copied into a status unit
		// with duplicate 1 and active-workorder check 0.
		if (code == IParser.Code.OK) {
			if (values.isEmpty()) {
				final UploadStatusUnit uploadStatusUnit = new UploadStatusUnit();
				uploadStatusUnit.setCheckActiveWorkorder(0);
				uploadStatusUnit.setDuplicate(1);
				uploadStatusUnit.setSerialNumber(uploadUnit.getSerialNumber());
				uploadStatusUnit.setSerialNumberPos(uploadUnit.getSerialNumberPos());
				uploadStatusUnit.setProcessLayer(uploadUnit.getLayer());
				uploadStatusUnit.setState(uploadUnit.getState());
				uploadStatusUnit.setStation(uploadUnit.getStation());
				uploadUnitList.add(uploadStatusUnit);
			} else {
				uploadUnitList.add(uploadUnit);
			}
		}
		return code;
	}
}
