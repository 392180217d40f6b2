/*
 * Polls a trace database table for new setup event rows, turns each row into a map of column
 * values and hands the maps to a TraceDbParser, which builds upload units. Afterwards it writes a
 * status and timestamp back for every source row id. Configuration arrives through annotated
 * fields and setters, and atInit then wires the table configs into the placement cache and builds
 * the parser, so atInit has to run after all parameter values are set and before checkForData.
 * checkForData fills the DataBaseUnit's content and upload unit list, and endData reads the
 * process results for those units by index, updates ewstatus and stamp in one batch and commits.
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
import com.peldato.mes.datainterface.data.smt.SmtConfiguration;
import com.peldato.mes.datainterface.datasource.database.DbTableConfig;
import com.peldato.mes.datainterface.db.tracedb.DetailedCodeMapper;
import com.peldato.mes.datainterface.db.tracedb.TraceDbCompPosCache;
import com.peldato.mes.datainterface.db.tracedb.TraceDbParser;
import com.peldato.mes.datainterface.parser.IDbReader;
import com.peldato.mes.datainterface.process.IProcessor;
import com.peldato.mes.intface.basiculi.services.DbTransactionInterface;
import com.peldato.mes.smt.domain.Setup;
import com.peldato.util.db.DbUtility;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;
import com.peldato.util.tool.ValueParser;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * <p>title: TraceDatabaseReader</p>
 * 
 * <p>
 * description: Trace data accessor for traceDb
 * </p>
 * 
 */
@AInstantiationType(name = "tracedatabaseparser", type = InstantiationType.DBREADER)
public class TraceDatabaseReader extends IDbReader
{
  /** name of logging object */
  private static final String LOGGER = TraceDatabaseReader.class.getSimpleName();

  /** db status pass */
  private static final int DB_STATUS_PASS = 2;

  /** db status new ... */
  private static final int DB_STATUS_NEW = 0;

  /**
   * Root parameter key, and every other parameter key except the container number field is built
   * by appending a suffix to it.
   */
  private static final String DBREADER_TRACE_DB = "dbreader.tracedb";

  /**
   * Root parameter node; all the other parameters below name it as their parent, so they form one
   * group under this key.
   */
  @AParameter(name = DBREADER_TRACE_DB, description = "Trace DB Database Reader", dimPath = "{POOL,APPTYPE,APPID}",
      visibility = "DataBaseReader=com.peldato.mes.datainterface.dbreader.TraceDatabaseReader")
  private Parameter paramRoot;

  @AParameter(name = DB_INITIAL_TABLE_NAME, parent = DBREADER_TRACE_DB, description = "initial table name",
      type = String.class)
  private Parameter paramInitialTable;

  @AParameter(name = DB_INITIAL_TABLE_SCHEMA, parent = DBREADER_TRACE_DB, description = "initial table schema",
      type = String.class)
  private Parameter paramInitialSchema;

  @AParameter(name = DB_COMP_POS_TABLE_NAME, parent = DBREADER_TRACE_DB,
      description = "table name with component positions", type = String.class)
  private Parameter paramCompPosTable;
  
  @AParameter(name = DB_COMP_POS_TABLE_SCHEMA, parent = DBREADER_TRACE_DB,
      description = "schema for table with component positions", type = String.class)
  private Parameter paramCompPosSchema;
  
  @AParameter(name = PARSER_EVENT_NEW_PROG, parent = DBREADER_TRACE_DB, description = "event prog",
      type = Integer.class)
  private Parameter paramNewProg;

  @AParameter(name = PARSER_EVENT_COMPL_SETUP, parent = DBREADER_TRACE_DB, description = "event complete setup",
      type = Integer.class)
  private Parameter paramCompleteSetup;

  @AParameter(name = PARSER_EVENT_CHANGE_SLOT, parent = DBREADER_TRACE_DB, description = "event change slot",
      type = Integer.class)
  private Parameter paramChangeSlot;

  @AParameter(name = PARSER_EVENT_CHANGE_SLOT2, parent = DBREADER_TRACE_DB,
      description = "event change slot (secondary event)", type = Integer.class,
      resourceText = "set the event number to be used for changing a slot; set to -1 if you do not have a secondary event number")
  private Parameter paramChangeSlot2;

  @AParameter(name = PARSER_EVENT_ENABLE_BANK, parent = DBREADER_TRACE_DB, description = "event enable bank",
      type = Integer.class)
  private Parameter paramEnableBank;

  @AParameter(name = PARSER_EVENT_DISABLE_BANK, parent = DBREADER_TRACE_DB, description = "event disable bank",
      type = Integer.class)
  private Parameter paramDisableBank;

  @AParameter(name = LINES, parent = DBREADER_TRACE_DB, description = "lines...", type = String.class)
  private Parameter paramLines;

  @AParameter(name = FIELD_CONTAINER_NO, parent = DBREADER_TRACE_DB, description = "containers...",
      type = String.class)
  private Parameter paramContainerNo;

  @AParameter(name = PARSER_MODIFY_BARCODE, parent = DBREADER_TRACE_DB, description = "modify containers",
      type = String.class)
  private Parameter paramModifyBarcode;

  /** id of data base table */
  private static final String DB_INITIAL_TABLE_NAME = DBREADER_TRACE_DB + ".initialtable.name";

  /** id of data base table */
  private static final String DB_INITIAL_TABLE_SCHEMA = DBREADER_TRACE_DB + ".initialtable.schema";

  
  /**
   * Key for the component position table name, which goes into compPosTableConfig together with
   * the schema key below.
   */
  private static final String DB_COMP_POS_TABLE_NAME = DBREADER_TRACE_DB + ".comppostable.name";

  /** id of data base table */
  private static final String DB_COMP_POS_TABLE_SCHEMA = DBREADER_TRACE_DB + ".comppostable.schema";
  
  
  /** modifyBarCode */
  private static final String PARSER_MODIFY_BARCODE = DBREADER_TRACE_DB + ".modifyBarCode";

  /** new programm */
  private static final String PARSER_EVENT_NEW_PROG = DBREADER_TRACE_DB + ".events.newProgramm";

  /** complete setup */
  private static final String PARSER_EVENT_COMPL_SETUP = DBREADER_TRACE_DB + ".events.completeSetup";

  /** change slot */
  private static final String PARSER_EVENT_CHANGE_SLOT = DBREADER_TRACE_DB + ".events.changeSlot";

  /** change slot alternative */
  private static final String PARSER_EVENT_CHANGE_SLOT2 = DBREADER_TRACE_DB + ".events.changeSlot2";

  /** enable bank */
  private static final String PARSER_EVENT_ENABLE_BANK = DBREADER_TRACE_DB + ".events.enableBank";

  /** disable bank */
  private static final String PARSER_EVENT_DISABLE_BANK = DBREADER_TRACE_DB + ".events.disableBank";

  /** line id */
  private static final String LINES = DBREADER_TRACE_DB + ".line";

  /** container number field */
  private static final String FIELD_CONTAINER_NO = "containerNo";

  /**
   * line ids for which data should be requested
   */
  private String[] lines = new String[0];

  /**
   * container no
   */
  @AParamValue(value = FIELD_CONTAINER_NO, allowEmpty = true)
  private String fieldContainerNo;
  
  
  /**
   * Created in the constructor, given both table configs in atInit and then passed to the parser,
   * which shares it for every parse call.
   */
  public TraceDbCompPosCache	placementCache;
  
  /** table config */
	private DbTableConfig compPosTableConfig;

	/**
	 * Source table for the select in checkForData and the target table of the status update in
	 * endData, so both methods work on the same schema and table.
	 */
	private DbTableConfig initialTableConfig;

	
	/**
	 * Both tool objects are read only in atInit, where they are passed unchanged into the
	 * TraceDbParser.
	 */
	@AAutoHandler(InstantiationType.TOOL)
	  private Toolbox				toolbox;

	  @AAutoHandler(InstantiationType.TOOL)
	  private SmtConfiguration		smtConfiguration;
	  
  /** change slot */
  @AParamValue(PARSER_EVENT_CHANGE_SLOT)
  private int eventChangeSlot;

  /** change slot alernative */
  @AParamValue(PARSER_EVENT_CHANGE_SLOT2)
  private int eventChangeSlot2;

  /** complete setup */
  @AParamValue(PARSER_EVENT_COMPL_SETUP)
  private int eventComplSetup;

  /** disable bank */
  @AParamValue( value =PARSER_EVENT_DISABLE_BANK, allowEmpty = true)
  private int eventDisableBank=0;

  /** enable bank */
  @AParamValue( value =PARSER_EVENT_ENABLE_BANK, allowEmpty = true)
  private int eventEnableBank=0;

  /** new programm */
  @AParamValue(PARSER_EVENT_NEW_PROG)
  private int eventNewProg;

  /**
   * Set by setParserModify and accepted only if it contains at least one of the four known field
   * names; atInit passes it to the parser.
   */
  private String sModifyBarcode;

  /**
   * The configs and cache start empty so the annotated setters have objects to fill before atInit
   * links them together.
   */
  public TraceDatabaseReader()
    {
	  placementCache = new TraceDbCompPosCache();
      compPosTableConfig = new DbTableConfig();
      initialTableConfig = new DbTableConfig();
    }

  /**
   * set the line ids
   * 
   * @param value as line1 | line2 | ...
   */
  @AParamValue(LINES)
  protected void setLine(String value) throws ConfigurationException
    {
      String lineStr = value;

      try
        {
          // A value such as "L1|L2" yields {"L1", "L2"}, and checkForData then restricts its
          // select to those line ids.
          lines = getLines(lineStr);
        }
      catch (Exception e)
        {
          throw new ConfigurationException(PARSER_EVENT_NEW_PROG + " is not valid");
        } // end try
    } // end setLine

  /**
   * The four table setters only fill the two DbTableConfig objects; the values take effect once
   * atInit hands those objects to the cache and checkForData builds its SQL from them.
   */
  @AParamValue(DB_COMP_POS_TABLE_NAME)
  protected void setCompPosTableName(String value)
	{
	  compPosTableConfig.setTableName(value);
	}

	@AParamValue(DB_COMP_POS_TABLE_SCHEMA)
	protected void setCompPosTableSchema(String value)
	{
	  compPosTableConfig.setTableSchema(value);
	}
  
  @AParamValue(DB_INITIAL_TABLE_NAME)
  protected void setInitialTableName(String value)
  {
    initialTableConfig.setTableName(value);
  }

  @AParamValue(DB_INITIAL_TABLE_SCHEMA)
  protected void setInitialTableSchema(String value)
  {
    initialTableConfig.setTableSchema(value);
  }

  /**
   * set modify
   * 
   * @param value modify id barcode
   */
  @AParamValue(PARSER_MODIFY_BARCODE)
  protected void setParserModify(String value) throws ConfigurationException
    {
      sModifyBarcode = value;
      // The check is a case-sensitive substring test, so any value containing one of the four
      // names anywhere passes, for example "lotno,supplier" or "mylotno".
      if (sModifyBarcode.indexOf("containerNo") < 0 &&
          sModifyBarcode.indexOf("lotno") < 0 && 
          sModifyBarcode.indexOf("supplier") < 0 &&
          sModifyBarcode.indexOf("partNumber") < 0)
        {
          throw new ConfigurationException("Wrong value in " + PARSER_MODIFY_BARCODE);
        }
    }

  /**
   * initialize parsers...
   */
  @AInit
  public void atInit()
    {
      // The cache gets its table configs only when getConfigurationResult() returns 0.
      if (getConfigurationResult() == 0)
        {
          placementCache.setDbTableConfig(compPosTableConfig, initialTableConfig);
        }

      // When the configuration result is not 0 the parser stays null, and the call to
      // traceDbParser.parse in checkForData then throws, which its catch block turns into -6.
      if (getConfigurationResult() == 0)
        {
          traceDbParser = new TraceDbParser(
		  	placementCache,
      		eventChangeSlot,
          	eventChangeSlot2,
          	eventComplSetup,
          	eventDisableBank,
          	eventEnableBank,
          	eventNewProg,
          	sModifyBarcode,
            toolbox,
          	smtConfiguration
      	  );
        }
    } // end init

  /**
   * get line ids as string array
   * 
   * @param lineStr lines with | delimiter
   * 
   * @return string array with lineids
   */
  private String[] getLines(String lineStr)
    {
      // StringTokenizer skips empty tokens, so "A||B" gives two ids and an empty string gives a
      // zero-length array, which means no line filter.
      StringTokenizer st = new StringTokenizer(lineStr, "|");
      String[] ret = new String[st.countTokens()];
      int i = 0;
      while (st.hasMoreTokens())
        {
          ret[i++] = st.nextToken();
        } // end while
      return ret;
    } // end getLines

  /** trace db parser */
  private TraceDbParser traceDbParser;
  
  /**
   * test for ...
   * 
   * @param iDbUnit data base enviroment
   * 
   * @param resultText result text
   * 
   * @return
   */
  public int checkForData(DataBaseUnit iDbUnit, StringBuffer resultText)
    {
      StringBuffer sqlStr = new StringBuffer();
      Vector<?> result = new Vector<Object>();
      ArrayList<HashMap<String, String>> dataList = new ArrayList<HashMap<String, String>>();

      // Values are later read by position, so the column order here must match the order of the
      // elementAt reads below; only rows with source=0 and ewstatus equal to DB_STATUS_NEW (0) are
      // selected.
      sqlStr.append(" select id, ewstatus, createdat, stamp, event, eventdate, programname, produktno").
             append(",lineid, machineid, machinedesc, station, ").
             append(" slot, subslot, feederdesc, partNumber, containerNo, quantity, ").
             append("companyno, supplier, lotno, datecode from ").
             append(initialTableConfig.getTableSchema()).append('.').
             append(initialTableConfig.getTableName()).
             append(" where source=0 and ewstatus=").append(DB_STATUS_NEW);
      if (lines.length > 0)
        {
          // The lineid filter is added only when at least one line id was configured; otherwise
          // rows of every line are read.
          sqlStr.append(" and lineid in ").append(DbUtility.makeStringArrayToInString(lines));
        } // end if
      // Ordering by id hands the events to the parser in ascending row id order.
      sqlStr.append(" order by id");
      
      try
        {
          // The returned vector holds the column count first, followed by all row values flattened
          // row by row; with 22 columns and 3 rows its size is 67, and (67 - 1) / 22 gives 3 rows.
          result = iDbUnit.dbTransaction.selectUnCommitted(sqlStr.toString());
          // the first element holds the number of columns per row
          Integer cnt = Integer.valueOf((String) result.firstElement());
              int numRowCol = cnt.intValue();
              int numLines = (result.size() - 1) / numRowCol;
              if (numLines == 0)
                {
                  // With no rows the method returns -3 before dbContent or uploadUnitList are
                  // touched.
                  return -3;
                }// end if
              // e starts at 1 to skip the column count element, and each loop pass advances it by
              // exactly 22 reads, one per selected column.
              int e = 1;
              for (int n = 0; n < numLines; n++)
                {
                  HashMap<String, String> data = new HashMap<String, String>();
                  data.put("id", ValueParser.format(String.class, (String) result.elementAt(e++), ""));
                  data.put("ewstatus", ValueParser.format(String.class, (String) result.elementAt(e++), ""));
                  String createDate = ValueParser.format(String.class, (String) result.elementAt(e++), "");
                  data.put("createdat", createDate);
                  data.put("stamp", ValueParser.format(String.class, (String) result.elementAt(e++), ""));
                  // The event column is parsed to an int and stored back as its decimal string,
                  // unlike the other columns, which are stored as strings with "" as the fallback
                  // value.
                  int event = ValueParser.format(Integer.class, (String) result.elementAt(e++)).intValue();
                  data.put("event", String.valueOf(event));
                  data.put("eventdate", ValueParser.format(String.class, (String) result.elementAt(e++), ""));
                  String programName = ValueParser.format(String.class, (String) result.elementAt(e++), "");
                  data.put("programname", programName);
                  data.put("produktno", ValueParser.format(String.class, (String) result.elementAt(e++), ""));
                  String lineId = ValueParser.format(String.class, (String) result.elementAt(e++), "");
                  data.put("lineid", lineId);
                  String machineId = ValueParser.format(String.class, (String) result.elementAt(e++), "");
                  data.put("machineid", machineId);
                  data.put("machinedesc", ValueParser.format(String.class, (String) result.elementAt(e++), ""));
                  data.put("station", ValueParser.format(String.class, (String) result.elementAt(e++), ""));
                  data.put("slot", ValueParser.format(String.class, (String) result.elementAt(e++), ""));
                  data.put("subslot", ValueParser.format(String.class, (String) result.elementAt(e++), ""));
                  data.put("feederdesc", ValueParser.format(String.class, (String) result.elementAt(e++), ""));
                  data.put("partNumber", ValueParser.format(String.class, (String) result.elementAt(e++), ""));
                  data.put("containerNo", ValueParser.format(String.class, (String) result.elementAt(e++), ""));
                  data.put("quantity", ValueParser.format(String.class, (String) result.elementAt(e++), ""));
                  data.put("companyno", ValueParser.format(String.class, (String) result.elementAt(e++), ""));
                  data.put("supplier", ValueParser.format(String.class, (String) result.elementAt(e++), ""));
                  data.put("lotno", ValueParser.format(String.class, (String) result.elementAt(e++), ""));
                  data.put("datecode", ValueParser.format(String.class, (String) result.elementAt(e++), ""));
                  dataList.add(data);
                } // end for

              // parse log data records ...
              iDbUnit.dbContent = dataList;
              
              StringBuffer stb = new StringBuffer();
          		List<BasicUploadUnit> uul = new ArrayList<BasicUploadUnit>();
              // The parser fills uul with upload units and may write into stb, which is not read
              // afterwards.
              int ret = traceDbParser.parse(iDbUnit.dbContent,
            		  						iDbUnit.dbTransaction,
            		  						uul,
     		  								stb);

              // uploadUnitList is replaced only when the parser returns 0; on any other value it
              // keeps its earlier content, and the method still returns 0.
              if (ret == 0)
                iDbUnit.uploadUnitList = uul;
        }
      catch (Throwable t)
        {
          // Any throwable from the select, the row decoding or the parser is logged, the
          // transaction is rolled back and -6 is returned.
          LogHandler.log(LOGGER, LogLevel.FATAL, "Error while select on table" +
                                          initialTableConfig.getTableName(), t, new Object[0]);
          iDbUnit.dbTransaction.rollback();
          return -6;
        } // end try/catch
      return 0;
    } // end checkForData

  /**
   * 
   * @param iDbUnit data base unit detailed error code
   * 
   * @return
   */
  public int endData(DataBaseUnit iDbUnit)
    {
      LogHandler.log(LOGGER, LogLevel.DEBUG, "end data", new Object[0]);
      int returnCode = 0;
      String sErrorText = "";
      StringBuffer sqlStr = new StringBuffer();

      // When there are no process results, no update is issued and the method returns 0.
      if (iDbUnit.processResultList != null)
        {
          // One parameterized statement is used for all rows; each Object[] in paramVec supplies
          // ewstatus, stamp and id in that order.
          sqlStr.append("update ").append(initialTableConfig.getTableSchema()).append('.').append(initialTableConfig.getTableName()).
                 append(" set ewstatus=?, stamp=? where id=?");
          Vector<Object[]> paramVec = new Vector<Object[]>();
          for (int i = 0; i < iDbUnit.processResultList.size(); i++)
            {
              ProcessResult result = iDbUnit.processResultList.get(i);

              // An OK result keeps DB_STATUS_PASS (2); any other result maps its detail code to a
              // status through DetailedCodeMapper.
              int ewstatus = DB_STATUS_PASS;
              if (result.getResultCode() != IProcessor.Code.OK)
                {
                  // back to done plus error code
                  ewstatus = DetailedCodeMapper.matNewEventSetup(result.getDetailCode());
                } // end if

              // One result can refer to several source row ids, and each of them gets its own
              // update parameter set.
              DataBaseSourceRef sourceRef = (DataBaseSourceRef) result.getUploadUnitReference().getSourceReference();

              // uploadUnitList is indexed in parallel with processResultList, so the i-th result
              // must belong to the i-th unit, and every unit must be an UploadSmtSetupEventUnit.
              Setup setup = ((UploadSmtSetupEventUnit) iDbUnit.uploadUnitList.get(i)).getSetup();
              if (setup != null)
                {
                  // For units with a setup the status is recomputed per id from the detail code,
                  // so the two listed codes count as a pass here.
                  for (int j = 0; j < sourceRef.getIdList().size(); j++)
                    {
                      // errCode is the detail code of a non-OK result; 0 and the listed codes are
                      // written with DB_STATUS_PASS.
                      int errCode = result.getResultCode() != IProcessor.Code.OK ? result.getDetailCode() : 0;
                      if (errCode == 0 || errCode == 21730500 || errCode == 21730494)
                        {
                          ewstatus = DB_STATUS_PASS;
                        }// end if
                      else
                        {
                          ewstatus = DetailedCodeMapper.matNewEventSetup(errCode);
                        }// end if
                      Object[] param = new Object[3];
                      param[0] = ewstatus;
                      param[1] = new Date();
                      param[2] = sourceRef.getIdList().get(j);
                      paramVec.add(param);
                    } // end for
                }
              else
                {
                  // Without a setup each id gets the status computed above, where only an OK
                  // result yields DB_STATUS_PASS.
                  for (int j = 0; j < sourceRef.getIdList().size(); j++)
                    {
                      Object[] param = new Object[3];
                      param[0] = ewstatus;
                      param[1] = new Date();
                      param[2] = sourceRef.getIdList().get(j);
                      paramVec.add(param);
                    } // end for
                } // end if else
            } // end for

          try
            {
              // All parameter sets go into one update call followed by a commit; on failure the
              // transaction is rolled back, so no row of this batch is marked.
              iDbUnit.dbTransaction.update(sqlStr.toString(), paramVec);
              iDbUnit.dbTransaction.commit();
            }
          catch (Throwable e)
            {
              // -6 is the same database failure code that checkForData returns.
              returnCode = -6;// DB
              sErrorText = "Can't update data set: " + e.getMessage();
              LogHandler.log(LOGGER, LogLevel.FATAL, "Can't update data set\n", e, new Object[0]);
              iDbUnit.dbTransaction.rollback();
            } // end try/catch
        } // end if

      // sErrorText stays empty only when the update and commit succeeded, so the method returns -6
      // only after an update or commit failure.
      if (sErrorText.equals(""))
        {
          sErrorText = "";
          returnCode = 0;
        } // end if

      return returnCode;
    } // end endData

     /**
      * Returns 0 without reading content or adding to ivList; checkForData calls
      * traceDbParser.parse instead of this method.
      */
     public int parse(List<HashMap<String, String>> content,
    	       DbTransactionInterface dbTransaction,
    	       List<BasicUploadUnit> ivList,
    	       StringBuffer detailCode)
  	   {
    	   return 0;
     }
} // end TraceDatabaseReader
