/*
 * Polls a Fuji trace database for boards finished on each configured machine since that machine's
 * last read time. For each such board it reads the placement and feeder data and passes it to a
 * TraceDbParser, which fills the upload unit list. The configuration framework injects the
 * parameter values and setters; atInit then builds the parser from the barcode setting, the four
 * option flags and the machine list it holds at that moment. Each checkForData cycle runs in a
 * fixed order: getMaxModules on the second schema, then one pcbtrace query per machine, then
 * readSerialData for every board found, and last the new read dates are written back to the
 * configuration through updateLastRead. Every query result is a Vector whose first element is the
 * column count as a string, followed by the values row by row.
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
import com.peldato.mes.datainterface.data.DataBaseUnit;
import com.peldato.mes.datainterface.data.Machine;
import com.peldato.mes.datainterface.data.Toolbox;
import com.peldato.mes.datainterface.datasource.database.DbTableConfig;
import com.peldato.mes.datainterface.db.ftraxdb.MachineList;
import com.peldato.mes.datainterface.db.ftraxdb.TraceDbParser;
import com.peldato.mes.datainterface.parser.IDbReader;
import com.peldato.mes.intface.basiculi.services.DbTransactionInterface;
import com.peldato.util.db.DbUtility;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;
import com.peldato.util.tool.ValueParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

/**
 * Registers the class with the framework under the name FTraxSnrDatabaseReader as a DBREADER
 * instance, so the visibility rule on paramRoot can select it.
 */
@AInstantiationType(name = "FTraxSnrDatabaseReader", type = InstantiationType.DBREADER)

public class FTraxSnrDatabaseReader extends IDbReader {

    private static final String         LOGGER                      = FTraxSnrDatabaseReader.class.getSimpleName();
    /**
     * Parameter keys: every other key extends this root prefix, and the options keys extend
     * OPTIONS, which gives the same nesting as the parent attributes below.
     */
    private static final String         FTRAX_SN_READER             = "dbreader.ftraxsnrdb";
    private static final String         PARSER_MODIFY_BARCODE       = "dbreader.ftraxsnrdb.modifyBarCode";
    private static final String         TRACE_LEVEL                 = "dbreader.ftraxsnrdb.traceLevel";
    private static final String         MACHINES                    = "dbreader.ftraxsnrdb.machines";
    private static final String         OPTIONS                     = "dbreader.ftraxsnrdb.options";
    private static final String         OPT_CREATE_CONTAINER        = "dbreader.ftraxsnrdb.options.createContainer";
    private static final String         OPT_ASSIGNE_SERIALNO        = "dbreader.ftraxsnrdb.options.assigneSerialNo";
    private static final String         OPT_BOOK_SERIALNO           = "dbreader.ftraxsnrdb.options.bookSerialNo";
    private static final String         OPT_ACTIVATE_SETUP          = "dbreader.ftraxsnrdb.options.activateSetup";

    @AParameter(name = FTRAX_SN_READER, description = "Fuji Trax SN Database Reader", dimPath = "{POOL,APPTYPE,APPID}", visibility = "DataBaseReader=com.peldato.mes.datainterface.dbreader.FTraxSnrDatabaseReader")
    private Parameter                   paramRoot;
    @AParameter(name = PARSER_MODIFY_BARCODE, parent = FTRAX_SN_READER, description = "modify Barcode", type = String.class)
    private Parameter                   paramModifyBarcode;
    @AParameter(name = TRACE_LEVEL, parent = FTRAX_SN_READER, description = "trace level", type = String.class)
    private Parameter                   paramTraceLevel;
    @AParameter(name = MACHINES, parent = FTRAX_SN_READER, description = "machines", type = List.class, metaType = Machine.class)
    private Parameter                   paramMachines;
    @AParameter(name = OPTIONS, parent = FTRAX_SN_READER, description = "Options", type = Void.class)
    private Parameter                   paramOptions;
    @AParameter(name = OPT_CREATE_CONTAINER, parent = OPTIONS, description = "create container", type = Boolean.class)
    private Parameter                   paramCreatecontaienr;
    @AParameter(name = OPT_ASSIGNE_SERIALNO, parent = OPTIONS, description = "assign serialumbers", type = Boolean.class)
    private Parameter                   paramAssign;
    @AParameter(name = OPT_BOOK_SERIALNO, parent = OPTIONS, description = "book serialnumbers", type = Boolean.class)
    private Parameter                   paramBook;
    @AParameter(name = OPT_ACTIVATE_SETUP, parent = OPTIONS, description = "activate setup", type = Boolean.class)
    private Parameter                   paramActivateSetup;

    /**
     * Flags passed to the TraceDbParser in atInit. Booleans are passed by value, so changing them
     * after atInit does not reach an existing parser.
     */
    @AParamValue(OPT_CREATE_CONTAINER)
    private boolean                     createContainer;
    @AParamValue(OPT_ASSIGNE_SERIALNO)
    private boolean                     assigneSerialNo;
    @AParamValue(OPT_BOOK_SERIALNO)
    private boolean                     bookSerialNo;
    @AParamValue(OPT_ACTIVATE_SETUP)
    private boolean                     activateSetup;
    /**
     * Must name at least one of containerNo, lotno, supplier or partNumber, which atInit checks.
     * These are keys of the row maps built in the read methods.
     */
    @AParamValue(PARSER_MODIFY_BARCODE)
    private String                      sModifyBarcode;

    /**
     * Selects the board query in readSerialData. It stays 3 unless setTraceLevel receives "1".
     */
    private int                         traceLevel                  = 3;
    /**
     * Shared by atInit, getMaxModules, checkForData and updateLastRead. The Machine objects are
     * updated in place, so the parser holds the same instances that the read dates are written to.
     */
    private MachineList                 machineList;
    private DbTableConfig               initialTableConfig;
    private TraceDbParser               traceDbParser;
    /**
     * Used both to read and to write each machine's last read date, so stored dates must keep this
     * underscore pattern, for example 2_digit fields like yyyy_MM_dd_HH_mm_ss.
     */
    private SimpleDateFormat            simpleDateFormat            = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss");
    
    private static final boolean TEST = false;
    
    

    /**
     * Injected by the framework and handed to the parser. It is not used directly in this class.
     */
    @AAutoHandler(InstantiationType.TOOL)
    private Toolbox                     toolbox;

    @AInit
    protected void atInit() throws ConfigurationException {
        // The setting is rejected only when it contains none of the four key names. Any one
        // substring, for example "lotno", is enough to pass.
        if (sModifyBarcode.indexOf("containerNo")<0 &&
            sModifyBarcode.indexOf("lotno")<0 && 
            sModifyBarcode.indexOf("supplier")<0 &&
            sModifyBarcode.indexOf("partNumber")<0) {
            throw new ConfigurationException("Wrong value in FTraxSnrDatabaseReader.PARSER_MODIFY_BARCODE");
        }
        traceDbParser = new TraceDbParser(sModifyBarcode, toolbox, 
                createContainer, 
                assigneSerialNo, 
                bookSerialNo, 
                activateSetup,
                machineList);
    }    

    @AParamValue(TRACE_LEVEL)
    protected void setTraceLevel(String value) throws ConfigurationException {
        if (!value.equals("1") && !value.equals("3")) {
            throw new ConfigurationException("invalid value for traceLevel");
        }
        traceLevel = ValueParser.format(Integer.class, value, 3);
    }

    @AParamValue(MACHINES)
    protected void setMachines(List<Machine> value) throws ConfigurationException {
        for (Machine machine : value) {
            // Reads each machine's stored date through simpleDateFormat and writes it back. This
            // puts every date into the formatter's pattern before the first query uses it.
            machine.setLastDate(machine.getLastDate(simpleDateFormat),simpleDateFormat);
        }
        if (machineList == null) {
            machineList = new MachineList();
        }
        machineList.addAll(value);
    }

    /**
     * Checks whether new data is available.
     * 
     * @param iDbUnit
     *            the data base unit
     * @param resultText
     *            used to write out error texts
     * @return 0 if data was read, -3 if no data was read, -6 if an error occurred
     */
    @Override
    public int checkForData(DataBaseUnit iDbUnit, StringBuffer resultText) {

        LogHandler.log(LOGGER, LogLevel.DEBUG, "check for new data");
        // Builds the board query once and reuses it for every machine with different bind values.
        StringBuffer sqlStr = new StringBuffer();
        Vector result = new Vector();
        int status = -3;

        // Groups by machine and board and keeps each board's latest end time. Only rows after the
        // machine's last read date and on its last module are selected. Ordering by that end time
        // makes the final row of each result the newest one.
        sqlStr.append(" select mcid,pcbid,max(moduleno), max(endtime) from ")
                .append(iDbUnit.dBSchema).append(".").append("pcbtrace").append(" where endtime>? and mcid=? and moduleno=?");
        sqlStr.append(" group by mcid,pcbid").append(" order by max(endtime), mcid");

        try {
            // getMaxModules must run first, because it fills in the last module for machines that
            // still have -1. A -3 result, meaning machinestatus2 returned no rows, ends the cycle
            // with -6.
            if (getMaxModules(iDbUnit, resultText)==-3) {
                return -6;
            }

            // A fresh list is created once per cycle, before any board is read.
            iDbUnit.uploadUnitList = new ArrayList<BasicUploadUnit>();
            for (Machine lastread : machineList) {
                List<Comparable<?>> paramList = new ArrayList<Comparable<?>>();
                // Bind values must follow the placeholder order in the query: end time, then mcid,
                // then moduleno.
                paramList.add(lastread.getLastDate(simpleDateFormat));
                paramList.add(lastread.getMachineId());
                paramList.add(lastread.getLastModule());
                result = iDbUnit.dbTransaction.selectUnCommitted(sqlStr.toString(), paramList);

                // Header element of the result Vector. For example, 4 columns and 9 elements give
                // (9 - 1) / 4 = 2 board rows.
                Integer col = Integer.valueOf((String) result.firstElement());
                int numCol = col.intValue();
                int numLines = (result.size() - 1) / numCol;
                // No new boards for this machine, so its last read date stays as it was.
                if (numLines == 0) {
                    continue;
                }
                int e = 1;
                String sDate;
                long lDate = 0;
                for (int n = 0; n < numLines; n++) {
                    HashMap<String, String> hash = new HashMap<String, String>();
                    hash.put("machineid", ValueParser.format(String.class, (String) result.elementAt(e++), ""));
                    hash.put("serialNo", ValueParser.format(String.class, (String) result.elementAt(e++), ""));
                    hash.put("modulno", ValueParser.format(String.class, (String) result.elementAt(e++), ""));
                    sDate = ValueParser.format(String.class, (String) result.elementAt(e++), "");
                    // Overwritten for every row. After the loop it holds the last row's end time,
                    // which the query ordering makes the newest.
                    lDate = DbUtility.TrimNullToDateMilliesDef(sDate);
                    hash.put("endtime", sDate);
                    // The board id from pcbtrace becomes the serial number for the detail query.
                    // status turns 0 as soon as any board is read successfully and otherwise stays
                    // -3.
                    int lastState = readSerialData(iDbUnit, hash.get("serialNo"), lastread.getMachineId());
                    if (lastState == 0) {
                        status = lastState;
                    }
                }
                // Moves the machine's read mark to the newest processed end time, so the next
                // cycle's "endtime > ?" skips these boards.
                lastread.setLastDate(new Date(lDate), simpleDateFormat);
            }
            // Persists the advanced dates of all machines, including those left unchanged.
            updateLastRead(machineList);
        } catch (Throwable t) {
            // Any failure, including a read error in the result layout, rolls back this
            // transaction and makes the cycle return -6.
            LogHandler.fatal("Fatal error while select on table pcbtrace", t);
            resultText.append("Fatal error while select on table pcbtrace");
            iDbUnit.dbTransaction.rollback();
            return -6;
        }
        iDbUnit.dbTransaction.commit();
        return status;
    }

    /**
     * Asks machinestatus2 on the second connection for the highest module number per machine,
     * counting only rows with progid1 above 0. The result is applied to matching Machine objects.
     * It returns 0 on success, -3 when the query yields no rows, and -6 on an exception after a
     * rollback.
     */
    private int getMaxModules(DataBaseUnit iDbUnit, StringBuffer resultText) {
        LogHandler.log(LOGGER, LogLevel.DEBUG, "check last modules");
        StringBuffer sqlStr = new StringBuffer();
        Vector result = new Vector();
        int status = 0;

        sqlStr.append("select max(moduleno), mcid from ")
                .append(iDbUnit.dB2Schema).append(".").append("machinestatus2"); 
        sqlStr.append(" where progid1 > 0 group by mcid");

        try {
            result = iDbUnit.db2Transaction.selectUnCommitted(sqlStr.toString());

            Integer col = Integer.valueOf((String) result.firstElement());
            int numCol = col.intValue();
            // Each row has two columns, so for example 7 elements give (7 - 1) / 2 = 3 machines.
            int numLines = (result.size() - 1) / numCol;
            if (numLines == 0) {
                return -3;
            }
            int e = 1;
            for (int n = 0; n < numLines; n++) {
                int lastModule = ValueParser.format(Integer.class, (String) result.elementAt(e++));
                int mcId = ValueParser.format(Integer.class, (String) result.elementAt(e++));
                // Looks for the configured machine with this mcid. Machines from the database that
                // are not configured are ignored.
                for (Machine lastread : machineList) {
                    if (lastread.getMachineId() != mcId) {
                        continue;
                    }
                    // -1 means no module is configured, so the database maximum is used. Any other
                    // value is kept as a fixed setting and never overwritten here.
                    if (lastread.getLastModule()==-1) { 
                        LogHandler.trace("Last module set to "+lastModule+ " for machine "+mcId);
                        lastread.setLastModule(lastModule);
                    } else {
                        LogHandler.trace("Last module is fixed "+lastread.getLastModule()+ " for machine "+mcId);
                    }
                    break;
                }
            }
        } catch (Throwable t) {
            LogHandler.fatal("Fatal error while select on table machinestatus2", t);
            resultText.append("Fatal error while select on table machinestatus2");
            iDbUnit.db2Transaction.rollback();
            return -6;
        }
        iDbUnit.db2Transaction.commit();
        return status;
    }

    
    private int readSerialData(DataBaseUnit iDbUnit, String serialNo, int machineId) {
        // Levels 1 and 3 choose between the two detail queries. The default branch returns -3,
        // which checkForData treats the same as "no data".
        switch (traceLevel) {
        case 1:
            return readSerialDataLvl1(iDbUnit, serialNo, machineId);
        case 3:
            return readSerialDataLvl3(iDbUnit, serialNo, machineId);
        default:
            return -3;
        
        }
    }

    /**
     * Reads the detailed placement rows of one board on one machine by joining placement, dkey,
     * rkey, pcbtrace and devicetrace. It stores the rows in iDbUnit.dbContent and lets the parser
     * turn them into upload units. It returns 0 on success, -3 when there are no rows, and -6 on
     * failure after a rollback.
     */
    private int readSerialDataLvl3(DataBaseUnit iDbUnit, String serialNo, int machineId) {
        LogHandler.log(LOGGER, LogLevel.DEBUG, "read data for serial no "+serialNo);
        StringBuffer sqlStr = new StringBuffer();
        Vector result = new Vector();
        ArrayList<Comparable<?>> paramList;
        // The 25 selected columns are read back strictly by position below. Adding, removing or
        // moving a column means changing the matching e++ steps as well.
        sqlStr.append("select a.mcid, a.moduleno, a.pcbid, a.pcbrecno, a.recno, a.blockno, t.slotno, t.subslotno, p.lane,")
        .append(" a.seqno, a.errorinfo, a.dkey, a.nkey, a.rkey, d.fidl, d.did, t.devicecomment, t.vendor, t.lotno,")
        .append(" r.reference , p.recipename, p.side, p.starttime, p.endtime, p.status ")
        .append(" from ")
        .append(iDbUnit.dBSchema).append(".").append("placement a").append(", ")
        .append(iDbUnit.dBSchema).append(".").append("dkey d").append(", ")
        .append(iDbUnit.dBSchema).append(".").append("rkey r").append(", ")
        .append(iDbUnit.dBSchema).append(".").append("pcbtrace p").append(", ")
        .append(iDbUnit.dBSchema).append(".").append("devicetrace t")
        .append(" where a.dkey = d.dkey and r.rkey=a.rkey and a.pcbid=p.pcbid and a.moduleno=p.moduleno and t.did= d.did")
        .append("  and p.devicekey=t.devicekey and p.pcbid=? and  t.mcid =?")
        .append(" order by ")
        .append(" a.mcid, a.moduleno, t.slotno, t.subslotno");

        try {
            paramList = new ArrayList<Comparable<?>>();
            paramList.add(serialNo);
            paramList.add(machineId);
            result = iDbUnit.dbTransaction.selectUnCommitted(sqlStr.toString(), paramList);

            Integer col = Integer.valueOf((String) result.firstElement());
            int numCol = col.intValue();
            int numLines = (result.size() - 1) / numCol;
            if (numLines == 0) {
                return -3;
            }
            // Index 0 holds the column count, so values start at 1 and e walks across all rows
            // without resetting.
            int e = 1;
            ArrayList<HashMap<String, String>> dataList = new ArrayList<HashMap<String, String>>();
            for (int n = 0; n < numLines; n++) {
                HashMap<String, String> hash = new HashMap<String, String>();
                hash.put("machineid", ValueParser.format(String.class, (String) result.elementAt(e++), ""));
                hash.put("modulno", ValueParser.format(String.class, (String) result.elementAt(e++), ""));
                hash.put("serialNo", ValueParser.format(String.class, (String) result.elementAt(e++), ""));
                e++;//pcbRecNo
                e++;//recno
                e++;//blockno
                hash.put("slot", ValueParser.format(String.class, (String) result.elementAt(e++), ""));
                hash.put("subslot", ValueParser.format(String.class, (String) result.elementAt(e++), ""));
                hash.put("lane", ValueParser.format(String.class, (String) result.elementAt(e++), ""));
                e++;//seqno
                e++;//errorInfo
                e++;//dkey
                e++;//nkey
                e++;//rkey
                hash.put("feederid", ValueParser.format(String.class, (String) result.elementAt(e++), ""));
                // Positional mapping: d.did becomes containerNo, t.devicecomment becomes
                // partNumber, t.vendor becomes supplier, r.reference becomes compPanelPos,
                // p.recipename becomes programname and p.side becomes layer.
                hash.put("containerNo", ValueParser.format(String.class, (String) result.elementAt(e++), ""));
                hash.put("partNumber", ValueParser.format(String.class, (String) result.elementAt(e++), ""));
                hash.put("supplier", ValueParser.format(String.class, (String) result.elementAt(e++), ""));
                hash.put("lotno", ValueParser.format(String.class, (String) result.elementAt(e++), ""));
                hash.put("compPanelPos", ValueParser.format(String.class, (String) result.elementAt(e++), ""));
                hash.put("programname", ValueParser.format(String.class, (String) result.elementAt(e++), ""));
                hash.put("layer", ValueParser.format(String.class, (String) result.elementAt(e++), ""));
                hash.put("starttime", ValueParser.format(String.class, (String) result.elementAt(e++), ""));
                hash.put("endtime", ValueParser.format(String.class, (String) result.elementAt(e++), ""));
                hash.put("status", ValueParser.format(String.class, (String) result.elementAt(e++), ""));
                
                dataList.add(hash);
                
            }
            iDbUnit.dbContent = dataList;
            StringBuffer stb = new StringBuffer();
            // Replaced for each board read at this level, so the list holds only the current
            // board's units after parsing. Level 1 instead appends to the list created in
            // checkForData.
            iDbUnit.uploadUnitList = new ArrayList<BasicUploadUnit>();
            traceDbParser.parse(iDbUnit.dbContent, iDbUnit.uploadUnitList, stb);
        } catch (Throwable t) {
            LogHandler.fatal("Error while select on schema" + iDbUnit.dBSchema, t);
            iDbUnit.dbTransaction.rollback();
            return -6;
        }
        // Commits the same dbTransaction that checkForData commits again at the end of the cycle.
        iDbUnit.dbTransaction.commit();
        return 0;
    }
    
    /**
     * Builds a Vector in the same layout as a query result: a column count of 2 and one row of
     * machine and module, so (3 - 1) / 2 = 1 line.
     */
    private Vector<String> getTestDatax() {
        Vector<String> result = new Vector<String>();
        result.addElement("2"); //count columns
        result.addElement("2"); //machine
        result.addElement("1"); //module
        return result;
    }
    
    /**
     * Same layout with 4 columns and 4 values, which gives (5 - 1) / 4 = 1 line.
     */
    private Vector<String> getTestDatay() {
        Vector<String> result = new Vector<String>();
        result.addElement("4"); //count columns
        result.addElement("2"); //machine
        result.addElement("1"); //module
        result.addElement("2"); //machine
        result.addElement("1"); //module
        return result;
    }
    
    /**
     * Same layout with 17 columns, matching the level 1 query width, and 17 values, which gives
     * (18 - 1) / 17 = 1 line.
     */
    private Vector<String> getTestData() {
        Vector<String> result = new Vector<String>();
        result.addElement("17"); //count columns
        result.addElement("2"); //machine
        result.addElement("1"); //module
        result.addElement("1"); //pcbrecno
        result.addElement("2"); //machine
        result.addElement("1"); //module
        result.addElement("1"); //pcbrecno
        result.addElement("2"); //machine
        result.addElement("1"); //module
        result.addElement("1"); //pcbrecno
        result.addElement("2"); //machine
        result.addElement("1"); //module
        result.addElement("1"); //pcbrecno
        result.addElement("2"); //machine
        result.addElement("1"); //module
        result.addElement("1"); //pcbrecno
        result.addElement("2"); //machine
        result.addElement("1"); //module
        return result;
    }
    
    

    /**
     * Lighter variant of the board read that uses only pcbtrace and devicetrace. It fills the same
     * row map keys as level 3, so the parser sees an identical structure, and it has the same
     * return codes.
     */
    private int readSerialDataLvl1(DataBaseUnit iDbUnit, String serialNo, int machineId) {
        LogHandler.log(LOGGER, LogLevel.DEBUG, "read data for serial no "+serialNo);
        StringBuffer sqlStr = new StringBuffer();
        Vector result = new Vector();
        ArrayList<Comparable<?>> paramList;
        // The 17 columns are read back by position. t.fidl, t.did, t.devicecomment and t.vendor
        // map to feederid, containerNo, partNumber and supplier.
        sqlStr.append("select t.mcid, t.moduleno, p.pcbid, p.pcbrecno, t.slotno, t.subslotno, p.lane,")
        .append(" t.fidl, t.did, t.devicecomment, t.vendor,")
        .append(" t.lotno, p.recipename, p.side, p.starttime, p.endtime, p.status ")
        .append(" from ")
        .append(iDbUnit.dBSchema).append(".").append("pcbtrace p").append(", ")
        .append(iDbUnit.dBSchema).append(".").append("devicetrace t")
        .append(" where p.devicekey=t.devicekey and p.pcbid=? and  t.mcid =?")
        .append(" order by ")
        .append(" t.mcid, t.moduleno, t.slotno, t.subslotno");
          
        try {
            paramList = new ArrayList<Comparable<?>>();
            paramList.add(serialNo);
            paramList.add(machineId);
            result = iDbUnit.dbTransaction.selectUnCommitted(sqlStr.toString(), paramList);

            Integer col = Integer.valueOf((String) result.firstElement());
            int numCol = col.intValue();
            int numLines = (result.size() - 1) / numCol;
            if (numLines == 0) {
                return -3;
            }
            int e = 1;
            ArrayList<HashMap<String, String>> dataList = new ArrayList<HashMap<String, String>>();
            for (int n = 0; n < numLines; n++) {
                HashMap<String, String> hash = new HashMap<String, String>();
                hash.put("machineid", ValueParser.format(String.class, (String) result.elementAt(e++), ""));
                hash.put("modulno", ValueParser.format(String.class, (String) result.elementAt(e++), ""));
                hash.put("serialNo", ValueParser.format(String.class, (String) result.elementAt(e++), ""));
                e++;//pcbRecNo
                hash.put("slot", ValueParser.format(String.class, (String) result.elementAt(e++), ""));
                hash.put("subslot", ValueParser.format(String.class, (String) result.elementAt(e++), ""));
                hash.put("lane", ValueParser.format(String.class, (String) result.elementAt(e++), ""));
                hash.put("feederid", ValueParser.format(String.class, (String) result.elementAt(e++), ""));
                hash.put("containerNo", ValueParser.format(String.class, (String) result.elementAt(e++), ""));
                hash.put("partNumber", ValueParser.format(String.class, (String) result.elementAt(e++), ""));
                hash.put("supplier", ValueParser.format(String.class, (String) result.elementAt(e++), ""));
                hash.put("lotno", ValueParser.format(String.class, (String) result.elementAt(e++), ""));
                // This query has no placement reference column, so every row gets the constant "0"
                // for compPanelPos.
                hash.put("compPanelPos", "0");
                hash.put("programname", ValueParser.format(String.class, (String) result.elementAt(e++), ""));
                hash.put("layer", ValueParser.format(String.class, (String) result.elementAt(e++), ""));
                hash.put("starttime", ValueParser.format(String.class, (String) result.elementAt(e++), ""));
                hash.put("endtime", ValueParser.format(String.class, (String) result.elementAt(e++), ""));
                hash.put("status", ValueParser.format(String.class, (String) result.elementAt(e++), ""));
                    dataList.add(hash);
            }
            iDbUnit.dbContent = dataList;
            StringBuffer stb = new StringBuffer();
            // Appends to the uploadUnitList that checkForData created for this cycle.
            traceDbParser.parse(iDbUnit.dbContent, iDbUnit.uploadUnitList, stb);
        } catch (Throwable t) {
            LogHandler.fatal("Error while select on schema" + iDbUnit.dBSchema, t);
            iDbUnit.dbTransaction.rollback();
            return -6;
        }
        iDbUnit.dbTransaction.commit();
        return 0;
    }

    /**
     * Logs each machine's read mark and then stores the whole list back under the MACHINES
     * parameter, so the marks are kept for later runs. It returns 0 on success and -2 when the
     * update throws; the error is logged.
     */
    public int updateLastRead(MachineList machineList) {
        for (Machine machine : machineList) {
            LogHandler.trace("Last read "+machine.getLastDate(simpleDateFormat)+ " for machine ID "+machine.getMachineId());
        }
        try {
            updateValue(MACHINES, machineList.getList());
            return 0;
        } catch (Exception e) {
            LogHandler.log(LOGGER, LogLevel.ERROR, "updating configuration failed", e);
            return -2;
        }
    }


    /**
     * Method handles the end of a DB data enumeration.
     *
     * @param dbunit
     *            Data base unit container
     * @return always 0
     * @see IDbReader#endData
     */
    @Override
    public int endData(DataBaseUnit dbunit) {

        // Rolls back any transaction still open on either connection, so work left uncommitted by
        // an aborted cycle is discarded. Failures are only logged, and the method still returns 0.
        try {
            if (dbunit.dbTransaction != null && dbunit.dbTransaction.isTransactionOpen()) {
                dbunit.dbTransaction.rollback();
            }
            if (dbunit.db2Transaction != null && dbunit.db2Transaction.isTransactionOpen()) {
                dbunit.db2Transaction.rollback();
            }
        } catch (Exception e) {
            LogHandler.log(LOGGER, LogLevel.ERROR, "finishing db cycle failed", e);
        }
        return 0;
    }

    /**
     * Not used by this reader; the data is parsed while reading in checkForData().
     *
     * @param dbContent
     *            HashMap with data.
     * @param dbTransaction
     *            data base transaction
     * @param uploadUnitList
     *            list of data
     * @param errorText
     *            used to write out error texts
     * @return always 0
     * @see IDbReader#parse
     */
    @Override
    public int parse(List<HashMap<String, String>> dbContent, DbTransactionInterface dbTransaction,
            List<BasicUploadUnit> uploadUnitList, StringBuffer errorText) {
        return 0;
    }

    public boolean isCreateContainer() {
        return createContainer;
    }

    /**
     * Changing these flags after atInit does not affect the parser, which received the values when
     * it was built.
     */
    public void setCreateContainer(boolean createContainer) {
        this.createContainer = createContainer;
    }

    public boolean isAssigneSerialNo() {
        return assigneSerialNo;
    }

    public void setAssigneSerialNo(boolean assigneSerialNo) {
        this.assigneSerialNo = assigneSerialNo;
    }

    public boolean isBookSerialNo() {
        return bookSerialNo;
    }

    public void setBookSerialNo(boolean bookSerialNo) {
        this.bookSerialNo = bookSerialNo;
    }

    public boolean isActivateSetup() {
        return activateSetup;
    }

    public void setActivateSetup(boolean activateSetup) {
        this.activateSetup = activateSetup;
    }

    public String getsModifyBarcode() {
        return sModifyBarcode;
    }

    /**
     * atInit validates only the value present when it runs. A value set later through this setter
     * is neither checked nor passed to the existing parser.
     */
    public void setsModifyBarcode(String sModifyBarcode) {
        this.sModifyBarcode = sModifyBarcode;
    }

}
