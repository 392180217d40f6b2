/*
 * Polls a trace database for feeder-location rows changed since the last poll and turns each row
 * into a string map. It then passes the list to a TraceDbEventParser, whose output becomes the
 * unit's upload units. Configuration arrives through the annotated setters: a pipe-separated
 * machine list narrows the query, and a dual-lane flag adds a second select for lane 2, joined by
 * a union. checkForData builds the SQL, does an uncommitted read and maps columns by position. It
 * commits and advances lastRead only after the parse succeeds. endData rolls back any transaction
 * still open, and parse does nothing here.
 */
package com.peldato.mes.datainterface.dbreader;

import com.peldato.mes.config.domain.Parameter;
import com.peldato.mes.datainterface.ConfigurationException;
import com.peldato.mes.datainterface.annotations.AInstantiationType;
import com.peldato.mes.datainterface.annotations.AParamValue;
import com.peldato.mes.datainterface.annotations.AParameter;
import com.peldato.mes.datainterface.annotations.InstantiationType;
import com.peldato.mes.datainterface.data.BasicUploadUnit;
import com.peldato.mes.datainterface.data.DataBaseUnit;
import com.peldato.mes.datainterface.db.ftraxdb.TraceDbEventParser;
import com.peldato.mes.datainterface.parser.IDbReader;
import com.peldato.mes.intface.basiculi.services.DbTransactionInterface;
import com.peldato.util.db.DbUtility;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;
import com.peldato.util.tool.ValueParser;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

/**
 * Registers the class under the name FTraxEventDatabaseReader with the DBREADER instantiation
 * type.
 */
@AInstantiationType(name = "FTraxEventDatabaseReader", type = InstantiationType.DBREADER)
public class FTraxEventDatabaseReader extends IDbReader
{
    /**
     * Key of the root parameter; every other key here extends it and names it as parent in the
     * declarations below.
     */
    private final static String PARSER_FTRAX_DB     = "dbreader.ftraxeventdb";
    private final static String PARSER_MODIFY_BARCODE     = "dbreader.ftraxeventdb.modifyBarCode";
    private final static String MASCHINES           = "dbreader.ftraxeventdb.machines";
    private final static String DUAL_LANE           = "dbreader.ftraxeventdb.dualLane";
    private final static String OPT_CREATE_CONTAINER  = "dbreader.ftraxeventdb.createContainer";
    private final static String OPT_ACTIVATE_SETUP      = "dbreader.ftraxeventdb.activateSetup";

    /**
     * True adds the lane 2 select to the query; only setDualLane changes it, so it stays false
     * until then.
     */
    private boolean                             dualLane                    = false;
    @AParamValue(OPT_CREATE_CONTAINER)
    private boolean                             createContainer             ;
    @AParamValue(OPT_ACTIVATE_SETUP  )
    private boolean                             activateSetup              ;
    
    /**
     * An empty array means no machine filter is added to either select.
     */
    private String[]                            maschines                   = new String[] {};
    private TraceDbEventParser traceDbParser;
    
    /**
     * Epoch milliseconds of the newest locmdf seen so far; 0 makes the first poll select every row
     * whose locmdf is after the epoch.
     */
    private long lastRead = 0;
    
    @AParameter(name = PARSER_FTRAX_DB, description = "Fuji Trax Event Database Reader", dimPath = "{POOL,APPTYPE,APPID}", visibility = "DataBaseReader=com.peldato.mes.datainterface.dbreader.FTraxEventDatabaseReader")
    private Parameter                           paramRoot;

    @AParameter(name = MASCHINES, parent = PARSER_FTRAX_DB, description = "machines", type = String.class)
    private Parameter                           paramMachines;


    @AParameter(name = DUAL_LANE, parent = PARSER_FTRAX_DB, description = "dual lane", type = String.class)
    private Parameter                           paramInitialSchema;
    
    @AParameter(name = OPT_CREATE_CONTAINER, parent = PARSER_FTRAX_DB, description = "create container", type = Boolean.class)
    private Parameter                           paramCreatecontaienr;
    
    @AParameter(name = OPT_ACTIVATE_SETUP, parent = PARSER_FTRAX_DB, description = "activate setup", type = String.class)
    private Parameter                           paramActivateSetup;

    @AParameter(name = PARSER_MODIFY_BARCODE, parent = PARSER_FTRAX_DB, description = "modify Barcode", type = String.class)
    private Parameter                           paramModifyBarcode;
    /**
     * Set by setParserModify, which requires the value to name at least one of containerNo, lotno,
     * supplier or partNumber.
     */
    private String sModifyBarcode;
 
    @AParamValue(value = DUAL_LANE, allowEmpty = true)
    protected void setDualLane(String value)
    {
        dualLane = Boolean.parseBoolean(value);
    }

    
    @AParamValue(MASCHINES)
    protected void setMachines(String value) throws ConfigurationException
    {
        String maschStr = value;
        try
        {
            maschines = maschStr.split("\\|");
            return;
        }
        catch (Exception e)
        {
            throw new ConfigurationException(MASCHINES + " is empty");
        }
    }
    
    @AParamValue(PARSER_MODIFY_BARCODE)
    protected void setParserModify(String value) throws ConfigurationException
    {
        sModifyBarcode = value;
        if(sModifyBarcode.indexOf("containerNo") < 0 &&
            sModifyBarcode.indexOf("lotno") < 0 &&
            sModifyBarcode.indexOf("supplier") < 0 &&
            sModifyBarcode.indexOf("partNumber") < 0)
            throw new ConfigurationException("Wrong value in " + PARSER_MODIFY_BARCODE);
    }

    /**
     * Rolls back a transaction that is still open, such as the one checkForData leaves when it
     * finds no rows; any error is only logged, and 0 is always returned.
     */
    @Override
    public int endData(DataBaseUnit dbunit)
    {
        try {
            if(dbunit.dbTransaction != null && dbunit.dbTransaction.isTransactionOpen())
                dbunit.dbTransaction.rollback();
        }
        catch (Exception e)
        {
            LogHandler.warn(e.getMessage());
        }
        return 0;
    }


    /**
     * Returns -3 when no row matches, -6 when the select, the mapping or the parse throws, and
     * otherwise the status the parser returns.
     */
    @Override
    public int checkForData(DataBaseUnit iDbUnit, StringBuffer resultText)
    {
        LogHandler.log("FTraxDatabaseReader", LogLevel.DEBUG, "check for new data after "+new Date(lastRead));
        StringBuffer sqlStr = new StringBuffer();
        Vector<?> result = new Vector<Object>();
        int status = -3;
        ArrayList<HashMap<String, String>> dataList = new ArrayList<HashMap<String,String>>();
        List<Date> param = new ArrayList<Date>();
        
        // Lane 1 joins programstatus by locpgid and needs mcstatus1=2; the lane 2 branch below
        // uses locpgid2 and mcstatus2=2 with the same column order, so the union lines up.
        sqlStr.append("SELECT 1 as lane, a.locmid as mcid, round(a.locstg/100,0) as modul, ") 
        .append("a.locgrp, a.locslt as slot, a.locsslt as subslot,")
        .append(" a.locmdf, a.locstt, a.locfidl, a.locdid, a.locbar,")
        .append(" p1.recipename||p1.revision, m.mcstatus1, d.didlot from ").append(iDbUnit.dBSchema)
        .append(".").append("t_loc a, ")
        .append(iDbUnit.dBSchema).append(".").append("programstatus p1, ")
        .append(iDbUnit.dBSchema).append(".").append("machinestatus2 m, ")
        .append(iDbUnit.dBSchema).append(".").append("t_did d")
        .append(" where p1.progid=a.locpgid and locstt=0 and m.mcid=a.locmid and d.diddid=a.locdid")
        .append(" and m.moduleno=round(a.locstg/100,0) and m.mcstatus1=2 and a.locmdf>?");
        // The IN list is built from the configured machine ids and applied to each select
        // separately.
        if (maschines.length > 0)
        {
            sqlStr.append(" and locmid in ").append(DbUtility.makeStringArrayToInString(maschines));
        }
        // One Date per "?" placeholder, in placeholder order; the lane 2 branch adds the second
        // one for its own placeholder.
        param.add(new Date(lastRead));
        if (dualLane)
        {
            sqlStr.append(" union SELECT 2 as lane, a.locmid as mcid, round(a.locstg/100,0) as modul, ")
            .append("a.locgrp, a.locslt as slot, a.locsslt as subslot,")
            .append(" a.locmdf, a.locstt, a.locfidl, a.locdid, a.locbar,")
            .append(" p1.recipename||p1.revision, m.mcstatus2, d.didlot from ").append(iDbUnit.dBSchema)
            .append(".").append("t_loc a, ")
            .append(iDbUnit.dBSchema).append(".").append("programstatus p1, ")
            .append(iDbUnit.dBSchema).append(".").append("machinestatus2 m, ")
            .append(iDbUnit.dBSchema).append(".").append("t_did d")
            .append(" where p1.progid=a.locpgid2 and locstt=0 and m.mcid=a.locmid and d.diddid=a.locdid")
            .append(" and m.moduleno=round(a.locstg/100,0) and m.mcstatus2=2 and a.locmdf>?");
            if (maschines.length > 0)
            {
                sqlStr.append(" and locmid in ").append(DbUtility.makeStringArrayToInString(maschines));
            }
            param.add(new Date(lastRead));
        }
        // Sorting by lane first puts every lane 1 row before any lane 2 row, then groups by
        // machine, module, slot and subslot.
        sqlStr.append(" order by lane, mcid, modul, slot, subslot");
        long newLastRead = lastRead;

        try
        {
            // The result is flat: element 0 is the column count as text, followed by all values
            // row after row. With 14 columns and 2 rows it holds 29 elements, so numLines is
            // (29-1)/14 = 2.
            result = iDbUnit.dbTransaction.selectUnCommitted(sqlStr.toString(), param);
            Integer col = Integer.valueOf((String) result.firstElement());
            int numCol = col.intValue();
            int numLines = (result.size() - 1) / numCol;

            // Leaves without commit or rollback and keeps lastRead, so the same time window is
            // queried again.
            if (numLines == 0)
                return -3;

            // e is not reset for each row; each row takes 14 elements, which keeps e aligned with
            // the start of the next row only while the select has exactly 14 columns.
            int e = 1;
            for (int n = 0; n < numLines; n++)
            {
                HashMap<String, String> dataMap = new HashMap<String, String>();
                dataMap.put("lane", ValueParser.format(String.class, (String) result.elementAt(e++), ""));
                dataMap.put("machineid", ValueParser.format(String.class, (String) result.elementAt(e++), ""));
                dataMap.put("modulno", ValueParser.format(String.class, (String) result.elementAt(e++), ""));
                // Skips the locgrp column, which no map key takes.
                e++;
                dataMap.put("slot", ValueParser.format(String.class, (String) result.elementAt(e++), ""));
                dataMap.put("subslot", ValueParser.format(String.class, (String) result.elementAt(e++), ""));
                String timeStr = ValueParser.format(String.class, (String) result.elementAt(e++), "");
                dataMap.put("starttime", timeStr);
                dataMap.put("status", ValueParser.format(String.class,(String) result.elementAt(e++), ""));
                dataMap.put("feederid", ValueParser.format(String.class,(String) result.elementAt(e++), ""));
                dataMap.put("containerNo", ValueParser.format(String.class,(String) result.elementAt(e++), ""));
                dataMap.put("partNumber", ValueParser.format(String.class, (String) result.elementAt(e++), ""));
                dataMap.put("programname", ValueParser.format(String.class, (String) result.elementAt(e++), ""));
                dataMap.put("status", ValueParser.format(String.class,(String) result.elementAt(e++), ""));
                dataMap.put("lotno", ValueParser.format(String.class,(String) result.elementAt(e++), ""));
                dataList.add(dataMap);
                
                // newLastRead keeps the newest locmdf time of all rows. It becomes lastRead after
                // the commit, and the next poll only selects rows with locmdf after that time.
                newLastRead = Math.max(newLastRead, DbUtility.TrimNullToDateMilliesDef(timeStr));
            }

            iDbUnit.dbContent = dataList;

            StringBuffer stb = new StringBuffer();
            ArrayList<BasicUploadUnit> uul = new ArrayList<BasicUploadUnit>();
            // The parser receives the mapped rows and fills uul, which becomes the unit's upload
            // list only if parse returns without throwing.
            status = traceDbParser.parse(iDbUnit.dbContent, uul, stb);

            iDbUnit.uploadUnitList = uul;
        }
        catch (Throwable t)
        {
            // Any failure in the select, the column mapping or the parse discards the transaction
            // and reports -6. lastRead is not advanced, so the rows are selected again on the next
            // poll.
            LogHandler.fatal("Error while select on table t_loc", t);
            iDbUnit.dbTransaction.rollback();
            return -6;
        }

        // Commit and the lastRead update come only after a successful parse, so a failed poll
        // never moves the time window.
        iDbUnit.dbTransaction.commit();
        lastRead = newLastRead;

        return status;
    }

    
    /**
     * Does nothing and returns 0; for this reader, parsing happens inside checkForData.
     */
    @Override
    public int parse(List<HashMap<String, String>> dataList, DbTransactionInterface dbTransaction, List<BasicUploadUnit> uploadUnitList, StringBuffer resultText)
    {
        return 0;
    }

}
