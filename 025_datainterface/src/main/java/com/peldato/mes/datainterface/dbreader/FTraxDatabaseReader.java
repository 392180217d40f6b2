/*
 * Reads unprocessed rows from a configured initial table, turns each into a string map and passes
 * them to a TraceDbParser that fills the unit's upload unit list. Afterwards endData writes a
 * status and a timestamp back to every source row id named in the unit's process results.
 * Configuration reaches the reader through annotated setters and fields. initHandler must run
 * after all of them, because it copies the table configs into the shared placement cache and
 * builds the parser from the event codes and collaborators as they stand at that moment. The
 * overridden parse does no work here; parsing goes through the parser built in initHandler.
 */
package com.peldato.mes.datainterface.dbreader;

import com.peldato.mes.config.domain.Parameter;
import com.peldato.mes.datainterface.ConfigurationException;
import com.peldato.mes.datainterface.annotations.AAutoHandler;
import com.peldato.mes.datainterface.annotations.AInit;
import com.peldato.mes.datainterface.annotations.AInstantiationType;
import com.peldato.mes.datainterface.annotations.AParamValue;
import com.peldato.mes.datainterface.annotations.AParameter;
import com.peldato.mes.datainterface.annotations.InstantiationType;
import com.peldato.mes.datainterface.data.BasicUploadUnit;
import com.peldato.mes.datainterface.data.DataBaseSourceRef;
import com.peldato.mes.datainterface.data.DataBaseUnit;
import com.peldato.mes.datainterface.data.ProcessResult;
import com.peldato.mes.datainterface.data.Toolbox;
import com.peldato.mes.datainterface.data.smt.SmtConfiguration;
import com.peldato.mes.datainterface.datasource.database.DbTableConfig;
import com.peldato.mes.datainterface.db.tracedb.DetailedCodeMapper;
import com.peldato.mes.datainterface.db.tracedb.TraceDbCompPosCache;
import com.peldato.mes.datainterface.db.tracedb.TraceDbParser;
import com.peldato.mes.datainterface.parser.IDbReader;
import com.peldato.mes.datainterface.process.IProcessor;
import com.peldato.mes.intface.basiculi.services.DbTransactionInterface;
import com.peldato.util.db.DbUtility;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;
import com.peldato.util.tool.ValueParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

@AInstantiationType(name = "FTraxDatabaseReader", type = InstantiationType.DBREADER)
public class FTraxDatabaseReader extends IDbReader {
	/**
	 * Root of the declared parameter tree; each other Parameter names its parent key, so table
	 * names and schemas sit under their table node and event codes under the events node.
	 */
	@AParameter(name = FTRAX_DB_READER, description = "Fuji Trax Database Reader", dimPath = "{POOL,APPTYPE,APPID}", visibility = "DataBaseReader=com.peldato.mes.datainterface.dbreader.FTraxDatabaseReader")
	private Parameter paramRoot;
	@AParameter(name = DB_INITIAL_TABLE_NAME, parent = DB_INITIAL_TABLE, description = "initial table name", type = String.class)
	private Parameter paramEventTableName;
	@AParameter(name = DB_INITIAL_TABLE_SCHEMA, parent = DB_INITIAL_TABLE, description = "initial table schema", type = String.class)
	private Parameter paramEventTableSchema;
	@AParameter(name = PARSER_MODIFY_BARCODE, parent = FTRAX_DB_READER, description = "modify barcode", type = String.class)
	private Parameter paramModifyBarcode;
	@AParameter(name = DB_INITIAL_TABLE, parent = FTRAX_DB_READER, description = "initial table", type = Void.class)
	private Parameter paramInitialTable;

	@AParameter(name = DB_COMP_POS_TABLE, parent = FTRAX_DB_READER, description = "component position table", type = Void.class)
	private Parameter paramCompPosTable;
	@AParameter(name = DB_COMP_POS_TABLE_NAME, parent = DB_COMP_POS_TABLE, description = "table name with component positions", type = String.class)
	private Parameter paramCompPosTableName;
	@AParameter(name = DB_COMP_POS_TABLE_SCHEMA, parent = DB_COMP_POS_TABLE, description = "schema for table with component position", type = String.class)
	private Parameter paramCompPosSchema;
	@AParameter(name = PARSER_EVENTs, parent = FTRAX_DB_READER, description = "events", type = Void.class)
	private Parameter paramEvents;
	@AParameter(name = PARSER_EVENT_NEW_PROG, parent = PARSER_EVENTs, description = "event prog", type = String.class)
	private Parameter paramNewProg;
	@AParameter(name = PARSER_EVENT_COMPL_SETUP, parent = PARSER_EVENTs, description = "event complete setup", type = String.class)
	private Parameter paramCompleteSetup;
	@AParameter(name = PARSER_EVENT_CHANGE_SLOT, parent = PARSER_EVENTs, description = "event change slot", type = String.class)
	private Parameter paramChangeSlot;
	@AParameter(name = PARSER_EVENT_ENABLE_BANK, parent = PARSER_EVENTs, description = "event enable bank", type = String.class)
	private Parameter paramEnableBank;
	@AParameter(name = PARSER_EVENT_DISABLE_BANK, parent = PARSER_EVENTs, description = "event disable bank", type = String.class)
	private Parameter paramDisableBank;

	// DB
	private static final String FTRAX_DB_READER = "dbreader.ftraxdb";
	/**
	 * Child keys extend their parent's key with a dotted suffix, matching the parent links in the
	 * annotations above.
	 */
	private static final String DB_INITIAL_TABLE = "dbreader.ftraxdb.initialtable";
	private static final String DB_INITIAL_TABLE_NAME = "dbreader.ftraxdb.initialtable.name";
	private static final String DB_INITIAL_TABLE_SCHEMA = "dbreader.ftraxdb.initialtable.schema";
	private static final String DB_COMP_POS_TABLE = "dbreader.ftraxdb.comppostable";
	private static final String DB_COMP_POS_TABLE_NAME = "dbreader.ftraxdb.comppostable.name";
	private static final String DB_COMP_POS_TABLE_SCHEMA = "dbreader.ftraxdb.comppostable.schema";
	private static final String PARSER_EVENTs = "dbreader.ftraxdb.events";
	private static final String PARSER_EVENT_NEW_PROG = "dbreader.ftraxdb.events.newProgramm";
	private static final String PARSER_EVENT_COMPL_SETUP = "dbreader.ftraxdb.events.completeSetup";
	private static final String PARSER_EVENT_CHANGE_SLOT = "dbreader.ftraxdb.events.changeSlot";
	private static final String PARSER_EVENT_ENABLE_BANK = "dbreader.ftraxdb.events.enableBank";
	private static final String PARSER_EVENT_DISABLE_BANK = "dbreader.ftraxdb.events.disableBank";
	private static final String PARSER_MODIFY_BARCODE = "dbreader.ftraxdb.modifyBarCode";
	/**
	 * Key for the list of line ids, given as one string split on '|' by setLine.
	 */
	private static final String LINES = "dbreader.ftraxdb.line";
	/**
	 * Created in the constructor, given both table configs in initHandler and then handed to the
	 * parser, so the parser and this reader share one cache.
	 */
	public TraceDbCompPosCache placementCache;
	/**
	 * PASS is written back for rows whose processing returned OK; NEW is both the status selected
	 * in checkForData and the starting value in endData.
	 */
	private static final int DB_STATUS_PASS = 2;
	private static final int DB_STATUS_NEW = 0;
	/**
	 * Empty means no line filter is added to the select in checkForData.
	 */
	private String[] lines = new String[] {};
	private DbTableConfig initialTableConfig = new DbTableConfig();
	private DbTableConfig compPosTableConfig = new DbTableConfig();
	private TraceDbParser traceDbParser;
	@AParamValue(PARSER_EVENT_CHANGE_SLOT)
	private int eventChangeSlot;
	@AParamValue(PARSER_EVENT_COMPL_SETUP)
	private int eventComplSetup;
	/**
	 * allowEmpty lets these two keep their default of 0 when the parameter is left unset; the
	 * other event codes have no default.
	 */
	@AParamValue(allowEmpty = true, value = PARSER_EVENT_DISABLE_BANK)
	private int eventDisableBank = 0;
	@AParamValue(allowEmpty = true, value = PARSER_EVENT_ENABLE_BANK)
	private int eventEnableBank = 0;
	@AParamValue(PARSER_EVENT_NEW_PROG)
	private int eventNewProg;
	private String sModifyBarcode;
	@AAutoHandler(InstantiationType.TOOL)
	private Toolbox toolbox;
	@AAutoHandler(InstantiationType.TOOL)
	private SmtConfiguration smtConfiguration;

	public FTraxDatabaseReader() {
		placementCache = new TraceDbCompPosCache();
	}

	@AParamValue(LINES)
	protected void setLine(String lineStr) throws ConfigurationException {
		try {
			lines = lineStr.split("\\|");
		} catch (Exception e) {
			LogHandler.error(PARSER_EVENT_NEW_PROG + " is not a number");
			throw new ConfigurationException(PARSER_EVENT_NEW_PROG + " is not valid");
		}
	}

	@AParamValue(DB_COMP_POS_TABLE_NAME)
	protected void setCompPosTableName(String value) {
		compPosTableConfig.setTableName(value);
	}

	@AParamValue(DB_COMP_POS_TABLE_SCHEMA)
	protected void setCompPosTableSchema(String value) {
		compPosTableConfig.setTableSchema(value);
	}

	@AParamValue(DB_INITIAL_TABLE_NAME)
	protected void setInitialTableName(String value) {
		initialTableConfig.setTableName(value);
	}

	@AParamValue(DB_INITIAL_TABLE_SCHEMA)
	protected void setInitialTableSchema(String value) {
		initialTableConfig.setTableSchema(value);
	}

	@AParamValue(PARSER_MODIFY_BARCODE)
	protected void setParserModify(String value) throws ConfigurationException {
		sModifyBarcode = value;
		if (sModifyBarcode.indexOf("containerNo") >= 0 || sModifyBarcode.indexOf("lotno") >= 0
				|| sModifyBarcode.indexOf("supplier") >= 0 || sModifyBarcode.indexOf("partNumber") >= 0) {
		} else {
			throw new ConfigurationException("Wrong value in " + PARSER_MODIFY_BARCODE);
		}
	}

	@AInit
	public void initHandler() {
		placementCache.setDbTableConfig(compPosTableConfig, initialTableConfig);
		traceDbParser = new TraceDbParser(placementCache, eventChangeSlot, -1, eventComplSetup, eventDisableBank,
				eventEnableBank, eventNewProg, sModifyBarcode, toolbox, smtConfiguration);
	}

	@Override
	public int checkForData(DataBaseUnit iDbUnit, StringBuffer resultText) {
		StringBuffer sqlStr = new StringBuffer();
		Vector<?> result = new Vector<Object>();
		ArrayList<HashMap<String, String>> dataList = new ArrayList<HashMap<String, String>>();
		// The 22 selected columns must stay in the same order as the reads in the loop below,
		// because values are taken by position.
		sqlStr.append(
				" select id, ewstatus, createdat, stamp, event, eventdate, programname, produktno")
				.append(",lineid, machineid, machinedesc, station, ")
				.append(" slot, subslot, feederdesc, partNumber, containerNo, quantity, ").append(
						"companyno, supplier, lotno, datecode from ")

				.append(initialTableConfig.getTableSchema()).append(".").append(initialTableConfig.getTableName())
				.append(" where source=0 and ewstatus=").append(DB_STATUS_NEW);

		// With lines {"L1","L2"}, " and lineid in " plus the IN list built by DbUtility restricts
		// the select to those lines.
		if (lines.length > 0) {
			sqlStr.append(" and lineid in ").append(DbUtility.makeStringArrayToInString(lines));
		}
		// Sorting by id hands rows to the parser in id order.
		sqlStr.append(" order by id");

		try {
			result = iDbUnit.dbTransaction.selectUnCommitted(sqlStr.toString());
			// the first element holds the column count, the row values follow
			Integer col = Integer.valueOf((String) result.firstElement());
			int numCol = col.intValue();
			// For example, a column count of 22 and a vector of 45 elements give (45 - 1) / 22 = 2
			// rows.
			int numLines = (result.size() - 1) / numCol;
			// This early return neither commits nor rolls back the transaction.
			if (numLines == 0) {
				return -3;
			}
			// e starts at 1 to skip the column-count element and advances once per column, so each
			// row consumes exactly 22 elements.
			for (int n = 0, e = 1; n < numLines; n++) {
				HashMap<String, String> dataMap = new HashMap<String, String>();
				dataMap.put("id", ValueParser.format(String.class, (String) result.elementAt(e++), ""));
				dataMap.put("ewstatus", ValueParser.format(String.class, (String) result.elementAt(e++), ""));
				String createDate = ValueParser.format(String.class, (String) result.elementAt(e++), "");
				dataMap.put("createdat", createDate);
				dataMap.put("stamp", ValueParser.format(String.class, (String) result.elementAt(e++), ""));
				// The event is parsed as an Integer and stored back as its decimal string.
				int event = ValueParser.format(Integer.class, (String) result.elementAt(e++));
				dataMap.put("event", String.valueOf(event));
				dataMap.put("eventdate", ValueParser.format(String.class, (String) result.elementAt(e++), ""));
				String programName = ValueParser.format(String.class, (String) result.elementAt(e++), "");
				dataMap.put("programname", programName);
				dataMap.put("produktno", ValueParser.format(String.class, (String) result.elementAt(e++), ""));
				String lineId = ValueParser.format(String.class, (String) result.elementAt(e++), "");
				dataMap.put("lineid", lineId);
				String machineId = ValueParser.format(String.class, (String) result.elementAt(e++), "");
				dataMap.put("machineid", machineId);
				dataMap.put("machinedesc", ValueParser.format(String.class, (String) result.elementAt(e++), ""));
				dataMap.put("station", ValueParser.format(String.class, (String) result.elementAt(e++), ""));
				dataMap.put("slot", ValueParser.format(String.class, (String) result.elementAt(e++), ""));
				dataMap.put("subslot", ValueParser.format(String.class, (String) result.elementAt(e++), ""));
				dataMap.put("feederdesc", ValueParser.format(String.class, (String) result.elementAt(e++), ""));
				dataMap.put("partNumber", ValueParser.format(String.class, (String) result.elementAt(e++), ""));
				dataMap.put("containerNo", ValueParser.format(String.class, (String) result.elementAt(e++), ""));
				dataMap.put("quantity", ValueParser.format(String.class, (String) result.elementAt(e++), ""));
				dataMap.put("companyno", ValueParser.format(String.class, (String) result.elementAt(e++), ""));
				dataMap.put("supplier", ValueParser.format(String.class, (String) result.elementAt(e++), ""));
				dataMap.put("lotno", ValueParser.format(String.class, (String) result.elementAt(e++), ""));
				dataMap.put("datecode", ValueParser.format(String.class, (String) result.elementAt(e++), ""));
				dataList.add(dataMap);
			}

			// Content is stored on the unit before parsing, and the parser reads it from there.
			iDbUnit.dbContent = dataList;
			StringBuffer stb = new StringBuffer();
			ArrayList<BasicUploadUnit> uul = new ArrayList<BasicUploadUnit>();
			int ret = traceDbParser.parse(iDbUnit.dbContent, iDbUnit.dbTransaction, uul, stb);
			// The upload unit list is replaced only when the parser returns 0; otherwise the unit
			// keeps its earlier list and the rows are still committed.
			if (ret == 0) {
				iDbUnit.uploadUnitList = uul;
			}
		} catch (Throwable t) {
			LogHandler.fatal("Error while select on table" + initialTableConfig.getTableName(), t);
			iDbUnit.dbTransaction.rollback();
			return -6;
		}
		iDbUnit.dbTransaction.commit();
		return 0;
	}

	@Override
	public int endData(DataBaseUnit dbunit) {
		LogHandler.log("DefaultDataBaseHandler", LogLevel.DEBUG, "end data");
		String sErrorText = "";
		StringBuffer sqlStr = new StringBuffer();
		dbunit.processResultList.size();
		// The placeholder order ewstatus, stamp, id must match the order of the param array filled
		// below.
		sqlStr.append("update ").append(initialTableConfig.getTableSchema()).append('.')
				.append(initialTableConfig.getTableName()).append(" set ").append("ewstatus=?, stamp=? where id=?");

		Vector<Object[]> paramVec = new Vector<Object[]>();
		Object[] param;
		for (int i = 0; i < dbunit.processResultList.size(); i++) {
			ProcessResult result = dbunit.processResultList.get(i);
			int ewstatus = DB_STATUS_NEW;
			// An OK result maps to PASS; any other result takes the status that DetailedCodeMapper
			// derives from its detail code.
			if (result.getResultCode() == IProcessor.Code.OK) {
				ewstatus = DB_STATUS_PASS;
			} else {
				ewstatus = DetailedCodeMapper.matNewEventSetup(result.getDetailCode());
			}
			// The cast happens outside the try block, so a source reference of another type throws
			// out of this method instead of returning -6.
			DataBaseSourceRef sourceRef = ((DataBaseSourceRef) result.getUploadUnitReference().getSourceReference());
			// One upload unit can cover several table rows. For example, an OK result with ids 5
			// and 6 adds (2, now, 5) and (2, now, 6).
			for (int j = 0; j < sourceRef.getIdList().size(); j++) {
				param = new Object[3];
				param[0] = ewstatus;
				// Each parameter row gets its own Date, taken while the batch is being built.
				param[1] = new java.util.Date();
				param[2] = sourceRef.getIdList().get(j);
				paramVec.add(param);
			}
		}

		try {
			dbunit.dbTransaction.update(sqlStr.toString(), paramVec);
			dbunit.dbTransaction.commit();
		} catch (Throwable e) {
			sErrorText = "Can't update data set: " + e.getMessage();
			LogHandler.fatal("Can't update data set\n", e);
			dbunit.dbTransaction.rollback();
		}
		// On failure the error text always starts with a fixed prefix, so it is non-empty exactly
		// when the catch block ran.
		if (sErrorText.equals("")) {
			return 0;
		}
		return -6;
	}

	@Override
	public int parse(List<HashMap<String, String>> dbContent, DbTransactionInterface iDbTransaction,
			List<BasicUploadUnit> basicUploadUnit, StringBuffer resultInfo) {
		return 0;
	}
}
