/*
 * Caches, per machine id, a map from part number to the placements (component name and panel
 * position) read from a component-position table. getCompPosForLine returns the cached map or
 * loads it. getComponentsFromDb runs the query through getComponentsForSetupEventData, which
 * stores the rows on the SetupEventData, and referenceDataToPlacementMap then groups those rows by
 * part number. setDbTableConfig must be called before the first load, since the query text is
 * built from that table's schema and name. The class is itself the Hashtable holding the entries,
 * keyed by the event's mcId.
 */
package com.peldato.mes.datainterface.db.valor;

import com.peldato.mes.datainterface.data.smt.SetupDetails;
import com.peldato.mes.datainterface.datasource.database.DbTableConfig;
import com.peldato.mes.intface.basiculi.services.DbTransactionInterface;
import com.peldato.mes.smt.domain.Placement;
import com.peldato.util.db.DbUtility;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;
import com.peldato.util.tool.ValueParser;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;

public class ValorDbComponentsCache extends Hashtable<String, Hashtable<String, Placement[]>> {
	
	private static final long serialVersionUID = -7174629467449101880L;

	private static final String LOGGER = ValorDbComponentsCache.class.getSimpleName();

	private  DbTableConfig componentPositionTable = null;
	
	
	public void setDbTableConfig(DbTableConfig componentPositionTable) {
		this.componentPositionTable = componentPositionTable;
	}

	/**
	 * With changeSetup true the map is always reloaded and replaces the entry for the event's
	 * mcId. Otherwise a cached entry is returned, and the database is read only when there is
	 * none. setupDetails is not part of the key, so a cached map keeps the grouping of the load
	 * that built it until the next reload.
	 */
	public Hashtable<String, Placement[]> getCompPosForLine(final SetupEventData setupEventData,
			final DbTransactionInterface dbTrans, final boolean changeSetup, SetupDetails setupDetails) 
	{
		if (changeSetup) {
			Hashtable<String, Placement[]> compPosList = getComponentsFromDb(setupEventData,
					dbTrans, setupDetails);
			this.put(setupEventData.getMcId(), compPosList);
			return compPosList;
		} else {
			Hashtable<String, Placement[]> compPosList = this.get(setupEventData.getMcId());
			if (compPosList == null) {
				compPosList = getComponentsFromDb(setupEventData, dbTrans, setupDetails);
				this.put(setupEventData.getMcId(), compPosList);
			}
			return compPosList;
		}
	}
	
	/**
	 * The key is a part number, as used by referenceDataToPlacementMap; a part with no entry gives
	 * an empty array rather than null.
	 */
	public Placement[] getPlacmentForKey(SetupEventData setupEventData, DbTransactionInterface dbTrans, boolean changeSetup, String key, SetupDetails setupDetails)
	{
		Hashtable<String, Placement[]> placementListForMachineId = getCompPosForLine(setupEventData, dbTrans, changeSetup, setupDetails);
		Placement[] placements = placementListForMachineId.get(key);
		if(placements == null)
			placements = new Placement[0];
		return placements;
	}

	/**
	 * The query writes its rows onto setupEventData and the map is then built from that event's
	 * reference array, so both steps must run in this order on the same object.
	 */
	protected Hashtable<String, Placement[]> getComponentsFromDb(
			SetupEventData setupEventData, DbTransactionInterface dbTrans, SetupDetails setupDetails) {

		getComponentsForSetupEventData(dbTrans, setupEventData);
		Hashtable<String, Placement[]> placementMap = referenceDataToPlacementMap(setupEventData.getRefTabData(),setupDetails);

		return placementMap;
	}

	protected Hashtable<String, Placement[]> referenceDataToPlacementMap(
			ReferenceTableData[] referenceTableDatas, SetupDetails setupDetails) {
		Hashtable<String, List<Placement>> placementMapByPartNumber = new Hashtable<String, List<Placement>>();
		
		// CONTAINERS_ONLY needs no designators, so an empty map is returned and every later lookup
		// yields an empty array.
		if(setupDetails==SetupDetails.CONTAINERS_ONLY)
        {
                return new Hashtable<String, Placement[]>();
        }

		for (ReferenceTableData referenceTableData : referenceTableDatas) {
			String compName = referenceTableData.getCompName();
			String partNumber = referenceTableData.getPartNumber();
			
			//This will compile the data as well when a component has more then one designator.
			int panelPosition = referenceTableData.getPanelPos();
			// Designator mode ignores panel positions, which collapses per-panel copies of the
			// same designator. For example, rows (part P1, R1, panel 1), (P1, R1, panel 2) and
			// (P1, R2, panel 1) give P1 with R1 and R2, both at -1, whereas other modes keep all
			// three.
			if(setupDetails==SetupDetails.CONTAINERS_AND_DESIGNATORS)
            {
				panelPosition = -1;
            }
			// Because of the override above, designator mode drops every row with an empty
			// component name; other modes keep such a row only when it has a panel position.
			if (compName.length() == 0 && panelPosition == -1)
				continue;
			if (!placementMapByPartNumber.containsKey(partNumber))
			{
				placementMapByPartNumber.put(
						partNumber, new ArrayList<Placement>());
			}
			List<Placement> placementListForPartNumber = placementMapByPartNumber.get(partNumber);
			Placement placement = new Placement(compName, panelPosition);
						
			boolean addPlacement = true;
			// The duplicate check compares component names within the same part number and runs
			// only in designator mode.
			if(setupDetails==SetupDetails.CONTAINERS_AND_DESIGNATORS)
			{
				for(Placement checkPlacement:placementListForPartNumber)
				{
					if(checkPlacement.getCompName().equals(compName))
					{
						addPlacement = false;
						break;
					}
				}
			}
			if(addPlacement)
				placementListForPartNumber.add(placement);
			LogHandler.log(LOGGER, LogLevel.TRACE, "add reference " +compName+ " for part "+ partNumber);
		}
		
		// Turns each part number's list into an array of the same size; each key here is a part
		// number.
		Hashtable<String,Placement[]> plList = new Hashtable<String,Placement[]>();
		Enumeration<String> keys = placementMapByPartNumber.keys();
		while(keys.hasMoreElements()){
			String componentName = keys.nextElement();
			List<Placement> placementsForComponent=placementMapByPartNumber.get(componentName);
			Placement[] placements=new Placement[placementsForComponent.size()];
			placementsForComponent.toArray(placements);
			plList.put(componentName,placements);
		}
		// The first count is the number of rows passed in, including skipped ones, not the number
		// of placements kept.
		LogHandler.log(LOGGER, LogLevel.INFO, "found " + referenceTableDatas.length + " placements for " + plList.size() + " components");
		return plList;
	}
	
	/**
	 * Builds machine_station_slot_subslot, the same layout ReferenceTableData.getKey yields for a
	 * row filled by the query below.
	 */
	protected String getKey(String machineId, String station, String slot, String subslot){
		StringBuffer key = new StringBuffer();
		key.append(machineId).append('_').append(station).append('_').append(slot).append('_').append(subslot);
		return key.toString();
	}
	
	protected void getComponentsForSetupEventData(DbTransactionInterface dbTran, SetupEventData sed) {
		LogHandler.log(LOGGER, LogLevel.DEBUG,"Load components for machineId "+sed.getMcId()+" and current placementRecipe "+sed.getProgName());
	    // Selects eleven columns, whose order must match the reads in the loop below.
	    StringBuffer sqlString = new StringBuffer("select r.programName, r.startTime, r.McId, r.station, r.slot,");
	    sqlString.append("r.subslot, r.compName, r.x, r.y, r.reference, blockno from ");
	    sqlString.append(componentPositionTable.getTableSchema()).append(".").append(componentPositionTable.getTableName()).append(" r ");

	    // The subquery picks the latest start time of this program on this machine; the outer
	    // query then takes every row of the program at that start time.
	    sqlString.append(" where r.programName=? and r.starttime= (select max(starttime) from ");
	    sqlString.append(componentPositionTable.getTableSchema()).append(".").append(componentPositionTable.getTableName());
	    sqlString.append(" where programname=? and mcid=?)");
	    
	    // Parameters bind in order: the program name for the outer query, then the program name
	    // and machine id for the subquery.
	    ArrayList<String> parm = new ArrayList<String>();
	    parm.add(sed.getProgName());
	    parm.add(sed.getProgName());
	    parm.add(sed.getMcId());
	    Vector<?> result = null;
	    try {
	      result = dbTran.selectUnCommitted(sqlString.toString(), parm);
	    }
	    catch (Exception e) {
	      LogHandler.error(MessageFormat.format("SQL statement failed {0}", sqlString.toString()), e);
	      return;
	    }
	    ReferenceTableData rtd = null;
	    // The first element holds the column count as text, and the cells follow row by row; with
	    // 11 columns and 23 elements, (23 - 1) / 11 gives 2 rows.
	    Integer col = Integer.valueOf((String)result.firstElement());
	    int numCol= col.intValue();//Because now we know the number of lines in the result and the contents
	    int numLines = (result.size() - 1) / numCol;
	    // No rows also leaves the event's reference array unchanged.
	    if (numLines == 0) {
	      return;
	    }
	    // Starts at 1 to skip the column count; each row then advances it by the 11 columns read.
	    int count = 1;
	    ArrayList<ReferenceTableData> retList = new ArrayList<ReferenceTableData>();
	    for (int n = 0; n < numLines; n++) {
	      rtd = new ReferenceTableData();
	      rtd.setProgramName(ValueParser.format(String.class, result.elementAt(count++), ""));
	      rtd.setStartTime(DbUtility.TrimNullToDateMilliesDef((String)result.elementAt(count++)));
	      rtd.setMcId(ValueParser.format(String.class, result.elementAt(count++), ""));
	      rtd.setStation(ValueParser.format(String.class, result.elementAt(count++), ""));
	      // Columns land on fields by position: slot goes to feeder, subslot to slot, compName to
	      // partNumber, reference to compName, and blockno to panelPos with 0 passed as the
	      // default.
	      rtd.setFeeder(ValueParser.format(String.class, result.elementAt(count++), ""));
	      rtd.setSlot(ValueParser.format(String.class, result.elementAt(count++), ""));
	      rtd.setPartNumber(ValueParser.format(String.class, result.elementAt(count++), ""));
	      rtd.setX(ValueParser.format(String.class, result.elementAt(count++), ""));
	      rtd.setY(ValueParser.format(String.class, result.elementAt(count++), ""));
	      rtd.setCompName(ValueParser.format(String.class, result.elementAt(count++), ""));
	      rtd.setPanelPos(ValueParser.format(Integer.class, result.elementAt(count++), Integer.valueOf(0)).intValue());
	      // The outer query has no machine filter, so rows of other machines with the same
	      // program and start time are left out here.
	      if (!rtd.getMcId().trim().equals(sed.getMcId().trim()))
	        continue;
	      
		  retList.add(rtd);
	    }
	    // Replaces the event's reference array with the rows kept, then sets positionArr to an
	    // empty array.
	    sed.setRefTabData(retList);
	    sed.setPositionArr(new long[0]);
	}
}
