/*
 * Reads new setup events for the configured SMT line's machines from a database event table and
 * turns them into upload units through a ValorDbParser, then writes a status and timestamp back
 * onto each source row. Annotated parameters fill two DbTableConfig objects (event table,
 * component table), the integer event codes and a container pattern. atInit must run after these
 * values are injected, because it builds the parser from them and precomputes the machine list
 * used by the query. checkForData selects and parses rows into a DataBaseUnit; endData later pairs
 * that unit's process results with its upload units by index to update and commit the row
 * statuses.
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
import com.peldato.mes.datainterface.data.UploadSmtSetupEventUnit;
import com.peldato.mes.datainterface.data.ValorDbContainerPattern;
import com.peldato.mes.datainterface.data.smt.SmtConfiguration;
import com.peldato.mes.datainterface.data.smt.TrMachine;
import com.peldato.mes.datainterface.datasource.database.DbTableConfig;
import com.peldato.mes.datainterface.db.tracedb.DetailedCodeMapper;
import com.peldato.mes.datainterface.db.valor.ValorDbComponentsCache;
import com.peldato.mes.datainterface.db.valor.ValorDbParser;
import com.peldato.mes.datainterface.db.valor.ValorDbState;
import com.peldato.mes.datainterface.parser.IDbReader;
import com.peldato.mes.datainterface.parser.IParser;
import com.peldato.mes.datainterface.process.IProcessor;
import com.peldato.mes.intface.basiculi.services.DbTransactionInterface;
import com.peldato.mes.smt.domain.Setup;
import com.peldato.util.db.DbType;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;
import com.peldato.util.tool.ValueParser;

import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

@AInstantiationType(name = "ValorDbReader", type = InstantiationType.DBREADER)
public class ValorDbReader extends IDbReader {

  /**
   * The simple class name is the source tag passed to every LogHandler call in this class.
   */
  private static final String LOGGER = ValorDbReader.class.getSimpleName();
  /**
   * Valor
   */
  private static final String DBREADER_VALOR = "dbreader.valor";
  /**
   * Valor EventsTable
   */
  private static final String VALOR_EVENTSTABLE = "dbreader.valor.eventsTable";
  /**
   * Name of the eventtable
   */
  private static final String EVENT_TABLE_NAME = "dbreader.valor.eventsTable.name";
  /**
   * Schema of the event table
   */
  private static final String EVENT_TABLE_SCHEMA = "dbreader.valor.eventsTable.schema";
  /**
   * Valor ComponentsTable
   */
  private static final String VALOR_COMPONENTSTABLE = "dbreader.valor.componentsTable";
  /**
   * Name of the component table
   */
  private static final String COMPONENT_TABLE_NAME = "dbreader.valor.componentsTable.name";
  /**
   * Schema of the component table
   */
  private static final String COMPONENT_TABLE_SCHEMA =
    "dbreader.valor.componentsTable.schema";
  /**
   * Events
   */
  private static final String PARSER_EVENTS = "dbreader.valor.events";
  /**
   * event NewProgramm
   */
  private static final String PARSER_EVENT_NEW_PROG = "dbreader.valor.events.newProgramm";
  /**
   * event complete Setup
   */
  private static final String PARSER_EVENT_COMPL_SETUP =
    "dbreader.valor.events.completeSetup";
  /**
   * event changeSlot
   */
  private static final String PARSER_EVENT_CHANGE_SLOT = "dbreader.valor.events.changeSlot";
  /**
   * event enable Bank
   */
  private static final String PARSER_EVENT_ENABLE_BANK = "dbreader.valor.events.enableBank";
  /**
   * event disableBank
   */
  private static final String PARSER_EVENT_DISABLE_BANK = "dbreader.valor.events.disableBank";
  /**
   * the container pattern
   */
  private static final String CONTAINER_PATTERN = "dbreader.valor.containerPattern";

  /**
   * Root of this reader's parameter tree; the parent attributes below attach the container pattern
   * (ordering 100), event definitions (110), event table (120) and component table (130) to it.
   */
  @AParameter(name = DBREADER_VALOR, description = "Valor Database Reader",
      dimPath = "{POOL,APPTYPE,APPID}", visibility =
          "DataBaseReader=com.peldato.mes.datainterface.dbreader.ValorDbReader")
  private Parameter paramRoot;

  @AParameter(name = VALOR_EVENTSTABLE, parent = DBREADER_VALOR,
      description = "event table", type = Void.class,
      ordering = "120")
  private Parameter paramEventTable;

  @AParameter(name = EVENT_TABLE_NAME, parent = VALOR_EVENTSTABLE,
      description = "table name", type = String.class,
      ordering = "125")
  private Parameter paramEventTableName;

  @AParameter(name = EVENT_TABLE_SCHEMA, parent = VALOR_EVENTSTABLE,
      description = "table schema", type = String.class,
      ordering = "126")
  private Parameter paramEventTableSchema;

  @AParameter(name = VALOR_COMPONENTSTABLE, parent = DBREADER_VALOR,
      description = "component table", type = Void.class,
      ordering = "130")
  private Parameter paramComponentsTable;

  @AParameter(name = COMPONENT_TABLE_NAME, parent = VALOR_COMPONENTSTABLE,
      description = "table name", type = String.class,
      ordering = "135")
  private Parameter paramCompPosTable;

  @AParameter(name = COMPONENT_TABLE_SCHEMA, parent = VALOR_COMPONENTSTABLE,
      description = "table schema", type = String.class,
      ordering = "136")
  private Parameter paramCompPosSchema;

  /**
   * Group node for the event codes; its children are Integer typed and are injected into the int
   * fields declared further down.
   */
  @AParameter(name = PARSER_EVENTS, parent = DBREADER_VALOR, description = "event definition",
      type = Void.class, ordering = "110")
  private Parameter paramEvents;

  @AParameter(name = PARSER_EVENT_NEW_PROG, parent = PARSER_EVENTS,
      description = "event new program",
      type = Integer.class, ordering = "160")
  private Parameter paramNewProg;

  @AParameter(name = PARSER_EVENT_COMPL_SETUP, parent = PARSER_EVENTS,
      description = "event complete setup", type = Integer.class, ordering = "170")
  private Parameter paramCompleteSetup;

  @AParameter(name = PARSER_EVENT_CHANGE_SLOT, parent = PARSER_EVENTS,
      description = "event change slot", type = Integer.class, ordering = "180")
  private Parameter paramChangeSlot;

  @AParameter(name = PARSER_EVENT_ENABLE_BANK, parent = PARSER_EVENTS,
      description = "event enable bank", type = Integer.class, ordering = "190")
  private Parameter paramEnableBank;

  @AParameter(name = PARSER_EVENT_DISABLE_BANK, parent = PARSER_EVENTS,
      description = "event disable bank", type = Integer.class, ordering = "199")
  private Parameter paramDisableBank;

  @AParameter(name = CONTAINER_PATTERN, parent = DBREADER_VALOR, description = "container pattern",
      type = ValorDbContainerPattern.class, ordering = "100")
  private Parameter paramLines;

  /**
   * Holds the same DbTableConfig instance as compPosTableConfig (linked in the constructor), so
   * the component table setters also configure this cache.
   */
  public ValorDbComponentsCache placementCache;
  /**
   * The configuration of the initial table
   */
  private DbTableConfig initialTableConfig;
  /**
   * The configuration of the cache table
   */
  private DbTableConfig compPosTableConfig;
  /**
   * Created only in atInit, so it is null until initialisation has run.
   */
  private ValorDbParser valorDbParser;

  @AAutoHandler(InstantiationType.TOOL)
  private SmtConfiguration smtConfiguration;

  @AAutoHandler(InstantiationType.TOOL)
  private Toolbox toolbox;

  /**
   * Comma-separated, single-quoted machine names built in atInit, e.g. 'M1','M2', inserted into
   * the SQL IN clause of checkForData.
   */
  private String machineInString;

  @AParamValue(PARSER_EVENT_CHANGE_SLOT)
  private int eventChangeSlot;
  @AParamValue(PARSER_EVENT_COMPL_SETUP)
  private int eventComplSetup;
  /**
   * allowEmpty lets the disable and enable bank codes be left unset; the field then keeps 0, which
   * atInit hands to the parser as "0".
   */
  @AParamValue(value = PARSER_EVENT_DISABLE_BANK, allowEmpty = true)
  private int eventDisableBank = 0;
  @AParamValue(value = PARSER_EVENT_ENABLE_BANK, allowEmpty = true)
  private int eventEnableBank = 0;
  @AParamValue(PARSER_EVENT_NEW_PROG)
  private int eventNewProg;
  private ValorDbContainerPattern traceDBContainerPattern;

  /**
   * Instantiate a {@link ValorDbReader}
   */
  public ValorDbReader() {
    // The configs are created here, before any parameter setter runs, so the setters below always
    // have an object to write into.
    placementCache = new ValorDbComponentsCache();
    initialTableConfig = new DbTableConfig();
    compPosTableConfig = new DbTableConfig();
    // The cache keeps a reference to this config object, so table name and schema set later are
    // seen by the cache without setting them again.
    placementCache.setDbTableConfig(compPosTableConfig);
  }

  @AParamValue(COMPONENT_TABLE_NAME)
  protected void setCompPosTableName(String value) {
    compPosTableConfig.setTableName(value);
  }

  @AParamValue(COMPONENT_TABLE_SCHEMA)
  protected void setCompPosTableSchema(String value) {
    compPosTableConfig.setTableSchema(value);
  }

  @AParamValue(EVENT_TABLE_NAME)
  protected void setInitialTableName(String value) {
    initialTableConfig.setTableName(value);
  }

  @AParamValue(EVENT_TABLE_SCHEMA)
  protected void setInitialTableSchema(String value) {
    initialTableConfig.setTableSchema(value);
  }

  @AParamValue(CONTAINER_PATTERN)
  protected void setContainerPattern(ValorDbContainerPattern value) throws ConfigurationException {
    // A null pattern is replaced by "{0}"; the value is then test-applied once with sample
    // arguments, and any exception is rethrown as ConfigurationException so a malformed pattern is
    // rejected while configuration is loaded.
    traceDBContainerPattern = value;
    try {
      if (traceDBContainerPattern.getPattern() == null) {
        traceDBContainerPattern.setPattern("{0}");
      }
      String test = traceDBContainerPattern.apply("Container", "Part", 100.0, "Supplier", "Lot",
          "DateCode");
      // An empty test result does not reject the value; it is only logged at INFO level.
      if (test.isEmpty()) {
        LogHandler
            .log(LOGGER, LogLevel.INFO,
                "using default pattern '{0}' for parameter " + CONTAINER_PATTERN
                    + " because configured patttern is empty");
      }
    } catch (Exception xe) {
      throw new ConfigurationException(
          "given pattern value " + traceDBContainerPattern.getPattern() + " for parameter "
              + CONTAINER_PATTERN + " is invalid");
    }
  }

  @AInit
  protected void atInit() {
    // The event codes are handed over as strings, e.g. eventChangeSlot 5 becomes "5"; the parser
    // also receives the shared placement cache, the container pattern, the toolbox and the line
    // configuration.
    valorDbParser = new ValorDbParser(placementCache,
        String.valueOf(eventChangeSlot),
        String.valueOf(eventComplSetup),
        String.valueOf(eventDisableBank),
        String.valueOf(eventEnableBank),
        String.valueOf(eventNewProg),
        traceDBContainerPattern,
        toolbox,
        this.smtConfiguration,
        getInstanceName());
    // The parser is given the event table config, the same object used to build the select and
    // update statements here.
    valorDbParser.setDbTableConfig(initialTableConfig);

    StringBuffer machineStringBuffer = new StringBuffer();
    // Walks every TR machine of the line configuration; a comma is added before each name except
    // the first, so machines M1 and M2 yield 'M1','M2'.
    Enumeration<TrMachine> machineEnum =
        smtConfiguration.getLineConfiguration().getSmtMachineListTR().values();
    while (machineEnum.hasMoreElements()) {
      String mName = machineEnum.nextElement().getName();
      if (machineStringBuffer.length() > 0) {
        machineStringBuffer.append(',');
      }
      machineStringBuffer.append("'").append(mName).append("'");
    }
    machineInString = machineStringBuffer.toString();
  }

  @Override
  public int checkForData(DataBaseUnit dbUnit, StringBuffer resultText) {
    // Fourteen columns are selected in a fixed order that the loop below relies on when it reads
    // each row back by position.
    StringBuffer sqlString = new StringBuffer("select ").append(getKeyColumn(dbUnit.dbTransaction.getDbType()));
    sqlString.append(", event, eventdate, programname, mcid, nickname, portal, feeder, ");
    sqlString.append(" slot, partNo, containerNo, ewstatus, ewtimestamp, quantity from ");
    sqlString.append(initialTableConfig.getTableSchema()).append(".")
        .append(initialTableConfig.getTableName());
    // Only rows still in state NEW for the configured machines are read, ordered by key so the
    // events are parsed in table order.
    sqlString.append(" where ewstatus=").append(ValorDbState.NEW.value());
    sqlString.append(" and nickname in (").append(machineInString).append(")");
    sqlString.append(" order by ");
    sqlString.append(getKeyColumn(dbUnit.dbTransaction.getDbType()));
    try {
      // The first element of the result is the column count as a string, followed by all values
      // row by row; with 14 columns and 2 rows the vector has 29 elements and (29 - 1) / 14 gives
      // 2 lines.
      Vector<?> result = dbUnit.dbTransaction.selectUnCommitted(sqlString.toString());
      Integer col = Integer.valueOf((String) result.firstElement());
      int numCol = col.intValue();
      int numLines = (result.size() - 1) / numCol;
      
      // A result with no rows ends the check with -3 before anything is parsed or stored on the
      // unit.
      if (numLines == 0) {
        // end checkForData if no data found !
        return -3;
      }
      
      // e starts at 1 to skip the column count header, and each row consumes exactly 14 elements;
      // several map keys differ from the column names, for example key becomes id, mcid becomes
      // machineid, nickname becomes machinedesc and partNo becomes produktno.
      int e = 1;
      ArrayList<HashMap<String, String>> dataList = new ArrayList<HashMap<String, String>>();
      for (int n = 0; n < numLines; n++) {
        HashMap<String, String> dataMap = new HashMap<String, String>();
        
        dataMap.put("id", ValueParser.format(String.class, result.elementAt(e++), ""));
        dataMap.put("event", ValueParser.format(String.class, result.elementAt(e++), ""));
        dataMap.put("eventdate", ValueParser.format(String.class, result.elementAt(e++), ""));
        dataMap.put("programname", ValueParser.format(String.class, result.elementAt(e++), ""));
        dataMap.put("machineid", ValueParser.format(String.class, result.elementAt(e++), ""));
        dataMap.put("machinedesc", ValueParser.format(String.class, result.elementAt(e++), ""));
        dataMap.put("station", ValueParser.format(String.class, result.elementAt(e++), ""));
        dataMap.put("feederdesc", ValueParser.format(String.class, result.elementAt(e++), ""));
        dataMap.put("slot", ValueParser.format(String.class, result.elementAt(e++), ""));
        dataMap.put("produktno", ValueParser.format(String.class, result.elementAt(e++), ""));
        dataMap.put("containerNo", ValueParser.format(String.class, result.elementAt(e++), ""));
        dataMap.put("ewstatus", ValueParser.format(String.class, result.elementAt(e++), ""));
        dataMap.put("stamp", ValueParser.format(String.class, result.elementAt(e++), ""));
        dataMap.put("quantity", ValueParser.format(String.class, result.elementAt(e++), ""));
        
        dataList.add(dataMap);
      }
      // The row maps are stored on the unit first; the parsed upload units replace
      // dbUnit.uploadUnitList only when the parser returns 0, yet the method returns 0 in both
      // cases.
      dbUnit.dbContent = dataList;
      StringBuffer stb = new StringBuffer();
      List<BasicUploadUnit> uul = new ArrayList<BasicUploadUnit>();
      int ret = valorDbParser.parse(dbUnit.dbContent, dbUnit.dbTransaction, uul, stb);
      if (ret == 0) {
        dbUnit.uploadUnitList = uul;
      }
      
      return 0;
    } catch (Throwable t) {
      // Any Throwable from the select, the row conversion or the parser is logged as FATAL, the
      // transaction is rolled back and -6 is returned.
      LogHandler.log(LOGGER, LogLevel.FATAL, "Error while select on table" + initialTableConfig.getTableName(), t);
      dbUnit.dbTransaction.rollback();
    }
    return -6;
  }

  /**
   * The key column is an escaped columnname on some dbs
   * @param dbType the database type
   * @return the key column name
   */
  private String getKeyColumn(DbType dbType) {
    // On MS SQL the key column name is wrapped in double quotes; every other database type gets
    // the bare name.
    if (dbType.isMsSql()) {
      return "\"key\"";
    }
    return "key";
  }
  
  @Override
  public int endData(DataBaseUnit dbUnit) {
    LogHandler.log(LOGGER, LogLevel.DEBUG, "end data");
    String sErrorText = "";

    StringBuffer sqlString = new StringBuffer();
    // Without process results no statement is run and the method returns 0.
    if (dbUnit.processResultList != null) {
      sqlString.append("update ").append(initialTableConfig.getTableSchema()).append('.')
          .append(initialTableConfig.getTableName()).append(" set ewstatus=?, ewtimestamp=? where ");
      sqlString.append(getKeyColumn(dbUnit.dbTransaction.getDbType()));
      sqlString.append("=?");
      Vector<Object[]> paramVec = new Vector<Object[]>();
      
      // The index i addresses both processResultList and uploadUnitList, so the two lists must be
      // in the same order and uploadUnitList must have at least as many entries; each unit is cast
      // to UploadSmtSetupEventUnit and each source reference to DataBaseSourceRef.
      for (int i = 0; i < dbUnit.processResultList.size(); i++) {
        ProcessResult result = dbUnit.processResultList.get(i);
        // A result with code OK marks its rows PASS; any other result code is mapped from its
        // detail code by DetailedCodeMapper.
        int ewstatus = ValorDbState.PASS.value(); // ok
        if (result.getResultCode() != IProcessor.Code.OK) {
          ewstatus = DetailedCodeMapper.matNewEventSetup(result.getDetailCode());
        }
        DataBaseSourceRef sourceRef = (DataBaseSourceRef) result.getUploadUnitReference().getSourceReference();
        Setup setup = ((UploadSmtSetupEventUnit) dbUnit.uploadUnitList.get(i)).getSetup();
        // A unit with a setup writes the status derived above to every source row id it carries;
        // without a setup that status is not used, and the rows get -2, or the IGNORE state when
        // the parse code was IGNORE.
        if (setup != null) {
          for (int j = 0; j < sourceRef.getIdList().size(); j++) {
            Object[] param = new Object[3];
            param[0] = ewstatus;
            // A new Date is taken per parameter row, so rows in the same batch can carry slightly
            // different timestamps.
            param[1] = new Date();
            param[2] = sourceRef.getIdList().get(j);
            paramVec.add(param);
          }
        } else {
          int ewstate = -2;
          if (((UploadSmtSetupEventUnit) dbUnit.uploadUnitList.get(i)).getParseCode() == IParser.Code.IGNORE) {
            ewstate = ValorDbState.IGNORE.value();
          }
          
          for (int j = 0; j < sourceRef.getIdList().size(); j++) {
            Object[] param = new Object[3];
            param[0] = ewstate;
            param[1] = new Date();
            param[2] = sourceRef.getIdList().get(j);
            paramVec.add(param);
          }
        }
      }
      try {
        // All status rows go out as one parameterised update and are committed together; on
        // failure the error text is set, the transaction rolled back and -6 returned.
        dbUnit.dbTransaction.update(sqlString.toString(), paramVec);
        dbUnit.dbTransaction.commit();
      } catch (Exception e) {
        sErrorText = "Can't update data set: " + e.getMessage();
        LogHandler.log(LOGGER, LogLevel.FATAL, "Can't update data set\n", e);
        dbUnit.dbTransaction.rollback();
      }
    }
    // The return value depends only on whether the update step recorded an error text.
    if (sErrorText.equals("")) {
      return 0;
    } else {
      return -6;
    }
  }

  /**
   * The inherited parse entry point does nothing and returns 0; the parsing for this reader is
   * done by valorDbParser inside checkForData.
   */
  @Override
  public int parse(List<HashMap<String, String>> dbContent, DbTransactionInterface dbTransaction,
      List<BasicUploadUnit> uploadUnitList, StringBuffer resultText) {
    return 0;
  }

}
