package com.peldato.mes.datainterface.db.tracedb;

import com.peldato.mes.datainterface.datasource.database.DbTableConfig;
import com.peldato.mes.intface.basiculi.services.DbTransactionInterface;
import com.peldato.mes.smt.domain.Placement;
import com.peldato.util.db.DbUtility;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.tool.ValueParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Vector;

import javax.persistence.PersistenceException;

/**
 * Caching of component data from rll3placements.<br>
 * <br>
 * Reads the data from rll3placements per line and caches it in a local hash table.<br>
 */
public class TraceDbCompPosCache extends Hashtable<String,Hashtable<String,Placement[]>> {
    private static final long serialVersionUID = -4132746148614661139L;
    private DbTableConfig dtcCompPos;
    private DbTableConfig dtcTraceData;

    /**
     * Change the DB parameter for this object.
     * 
     * @param dtcCompPos DB configuration for rll3placeamenet
     * @param dtcTraceData DB configuration for rptevent_base
     */
    public void setDbTableConfig(DbTableConfig dtcCompPos, DbTableConfig dtcTraceData){
        // Both configurations must be set before getCompPos runs, because it reads their schema
        // and table names to build the SQL.
        this.dtcCompPos = dtcCompPos;
        this.dtcTraceData = dtcTraceData;
    }
    /**
     * Get the component positions for the given machine, data from DB
     * is used to fill the local buffer. <br>
     * 
     * @param lineName the name of the line
     * @param event the given event
     * @param dbTrans reference to the database
     * @param changeSetup true if the setup has changed
     * @return component positions for the given line if any could be found, empty table otherwise.
     */
    public Hashtable<String, Placement[]> getCompPosForLine(String lineName, HashMap<String,String> event, 
            DbTransactionInterface dbTrans, boolean changeSetup) {
        Hashtable<String,Placement[]> compPosList;
        // A setup change always rereads the database with the event's own eventdate and overwrites
        // any cached entry for the line.
        if (changeSetup) {
            compPosList = getCompPosFromDb(event, dbTrans, false);
            // refresh cache
            if (compPosList != null) {
                put(lineName, compPosList);
            }
        } else {
            compPosList = get(lineName);
            // On a cache miss the reload query is used, which takes the placements at the latest
            // event-60 date before the event date.
            if (compPosList == null) {
                compPosList = getCompPosFromDb(event, dbTrans, true);
                // A failed query gives null, which is not cached, so the next event reads again.
                if (compPosList != null) {
                    put(lineName,compPosList);
                }
            }
        }
        return compPosList != null ? compPosList : new Hashtable<String, Placement[]>();
    }
    
    /**
     * Helper to read the compPos from the DB and convert them to a table.
     */
    protected Hashtable<String, Placement[]> getCompPosFromDb(
            HashMap<String,String> event, DbTransactionInterface dbTrans, boolean reload) {
        ArrayList<Hashtable<String,String>> dataList = getCompPos(event, dbTrans, reload);
        return dataList != null ? convertDbDataToTable(dataList) : null;
    }
    /**
     * <br>Do all the ordering for the placments.</br>
     * @param dataList container with datas.
     * @return the table containing the data. 
     */
    public Hashtable<String, Placement[]> convertDbDataToTable(ArrayList<Hashtable<String, String>> dataList) {
        
        Hashtable<String, Placement[]> plList = new Hashtable<String, Placement[]>();
        ArrayList<Placement> plBuffer = new ArrayList<Placement>();
        String oldKey = "";
        for (Hashtable<String, String> htRow: dataList) {
            String machineId = ValueParser.format(String.class, htRow.get("machineid"), "");
            String station = ValueParser.format(String.class, htRow.get("station"), "");
            String slot = ValueParser.format(String.class, htRow.get("slot"), "");
            String subslot = ValueParser.format(String.class, htRow.get("subslot"), "");
            String key = getKey(machineId, station, slot, subslot);
            String compName = ValueParser.format(String.class, htRow.get("compname"), "");
            int panelPosition = ValueParser.format(Integer.class, htRow.get("panelpos"), -1);
            // A row is skipped only when the component name is empty and the panel position is
            // also missing or -1.
            if (compName.length() == 0 && panelPosition == -1) {
                continue; // skip this entry
            }
            Placement placement = new Placement(compName, panelPosition);
            // Rows are grouped by consecutive keys, so a key must not reappear later in the input.
            // With A,A,B,A, the final A group would replace the first one in plList.
            if (oldKey.length() > 0 && !oldKey.equals(key)) {  // new key, save buffer
                if (plBuffer.size() > 0) {
                    Placement[] placements = new Placement[plBuffer.size()];
                    plList.put(oldKey, plBuffer.toArray(placements));
                    plBuffer = new ArrayList<Placement>();
                }
            }
            plBuffer.add(placement);
            oldKey = key;
        }
        // The last group is never closed by a key change inside the loop, so it is stored here.
        if (plBuffer.size() > 0) { // handle last entry
            Placement[] placements = new Placement[plBuffer.size()];
            plList.put(oldKey, plBuffer.toArray(placements));
        }
        return plList;
    }
    /**
     * Get the placementlist for the given machine.
     * @param lineName the name of the line
     * @param event event, including all attributes
     * @param dbTrans DB transaction
     * @param changeSetup true if the setup has changed
     * @param key the key id of the Machine
     * @return the placement list for the given machine
     */
    public Placement[] getPlacmentForKey(String lineName,
            HashMap<String, String> event, DbTransactionInterface dbTrans,
            boolean changeSetup, String key) {
        
        Hashtable<String, Placement[]> lineList = getCompPosForLine(lineName, event, dbTrans, changeSetup);
        Placement [] placements = lineList.get(key);
        // Returns an empty array instead of null when no placements exist for the key, so callers
        // can iterate without checking.
        if (placements == null) {
            return new Placement[0];
        } else {
            return placements;
        }
    }
    /**
     * Get the key depends on the machine id, the station, the slot id, 
     *  and the subslot id.
     * @param machineId machine id
     * @param station name of the machine
     * @param slot slot id
     * @param subslot SubslotId
     * @return The Key in a String
     */
    public String getKey(String machineId, String station, String slot, String subslot) {
        StringBuffer key = new StringBuffer();
        // For example, machine M1, station 2, slot 10, subslot 0 gives "M1_2_10_0". Because fields
        // are joined by underscores, values that contain '_' can produce the same key for
        // different slots.
        key.append(machineId).append('_').append(station).
           append('_').append(slot).append('_').append(subslot);
        return key.toString();
    }
    /**
     * Returns all component positions for a dedicated program from the DB. The method
     * is using the rll3placements table.
     * @param event parameter map, where programName, lineId, companyNo and eventDate is used for selection of data.
     * @param reload true if the setup has not changed
     * @param dbTrans database connection to run this select.
     * @return list with component positions, null on DB error.
     */
    public ArrayList<Hashtable<String, String>> getCompPos(HashMap<String, String> event,
    		DbTransactionInterface dbTrans, boolean reload) {
        
        StringBuffer sqlStr = new StringBuffer();
        Vector<?> result = new Vector<Object>();
        ArrayList<Hashtable<String,String>> dataList = new ArrayList<Hashtable<String,String>> ();
        sqlStr.append("select distinct a.ewstatus, a.createdat, a.stamp, a.partnumber, a.compname,")
              .append("  a.panelpos, a.starttime, a.machineid, a.station, a.slot, a.subslot from ")
              .append(dtcCompPos.getTableSchema()).append(".").append(dtcCompPos.getTableName()).append(" a")
              .append(" where a.programName=? and a.lineId=? and a.companyno=?").append(" and a.starttime=");
        // The reload form takes its start time from the trace table (the newest event-60 date
        // before the given date). The other form matches the start time to the given date exactly.
        // Both forms use four bind parameters in the same order.
        if (reload){
        	sqlStr.append(" (select max(b.eventdate) from ").append(dtcTraceData.getTableSchema()).append(".")
        			.append(dtcTraceData.getTableName()).append(" b")
        			.append(" where a.programName = b.programName and a.lineid=b.lineid and b.event=60 and b.eventdate<?)");
        }else{
        	sqlStr.append("?");
        }
        // convertDbDataToTable only groups rows that are next to each other, so this sort order
        // must match the order of the fields in getKey.
        sqlStr.append(" order by a.machineid, a.station, a.slot, a.subslot"); // important for next call to convertDbDataToTable!
        ArrayList<Object> param = new ArrayList<Object>();
        param.add(event.get("programname"));
        param.add(event.get("lineid"));
        param.add(event.get("companyno"));
        // The fourth parameter binds to whichever placeholder this branch added, either
        // b.eventdate<? or a.starttime=?.
        param.add(DbUtility.TrimNullToDateDef(event.get("eventdate")));
        try {
            result = dbTrans.selectUnCommitted(sqlStr.toString(), param);
            // The result is flat: element 0 holds the column count as a string, followed by every
            // row's values in column order.
            Integer col = Integer.valueOf((String)result.firstElement());
            int numCol = col.intValue();
            // For example, 11 columns and 2 rows give 23 elements, so (23-1)/11 = 2 rows.
            int numLines = (result.size()-1)/numCol;
            if (numLines == 0) {
                return dataList;
            }
            int e = 1; // first element is number of columns in row
            for(int n=0; n < numLines; n++) {
            	Hashtable<String,String> dataMap = new Hashtable<String, String>();
                // The values are read by position and must follow the select list order. The
                // starttime column is stored under the name "eventdate".
                dataMap.put("ewstatus" , ValueParser.format(String.class, (String)result.elementAt(e++), "")); 
                dataMap.put("createdat", ValueParser.format(String.class, (String)result.elementAt(e++), ""));
                dataMap.put("stamp" , ValueParser.format(String.class, (String)result.elementAt(e++), ""));
                dataMap.put("partNumber" , ValueParser.format(String.class, (String)result.elementAt(e++), ""));
                dataMap.put("compname" , ValueParser.format(String.class, (String)result.elementAt(e++), ""));
                dataMap.put("panelpos", ValueParser.format(String.class, (String)result.elementAt(e++), ""));
                dataMap.put("eventdate", ValueParser.format(String.class, (String)result.elementAt(e++), ""));
                dataMap.put("machineid", ValueParser.format(String.class, (String)result.elementAt(e++), ""));
                dataMap.put("station", ValueParser.format(String.class, (String)result.elementAt(e++), ""));
                dataMap.put("slot", ValueParser.format(String.class, (String)result.elementAt(e++), ""));
                dataMap.put("subslot", ValueParser.format(String.class, (String)result.elementAt(e++), ""));
                dataList.add(dataMap);
            }
        } catch (PersistenceException e) {
            LogHandler.error("Error while select on table" + dtcCompPos.getTableName(), e);
            dbTrans.rollback();
            // Callers receive null on failure; getCompPosForLine caches none and gives an empty table.
            return null;
        } catch (Throwable t) {
            LogHandler.fatal("Error while select on table" + dtcCompPos.getTableName(), t);
            dbTrans.cancelActiveStatement();
            return null;
        }
        return dataList;
    }


}
