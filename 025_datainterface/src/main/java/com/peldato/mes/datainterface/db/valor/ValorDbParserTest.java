/*
 * Tests how ValorDbParser turns database rows, each a map from column name to string, into setup
 * upload units. A line configuration built from XML text, a toolbox of station numbers and a spied
 * components cache supply the parser's lookups. A mocked SmtConfiguration returns that line
 * configuration and a fixed reel position. The test runs four parse calls on one parser spy and
 * compares each resulting Setup's text, station number and source ids. The row maps are reused and
 * mutated between calls, so later cases depend on the earlier ones running first.
 */
package com.peldato.mes.datainterface.db.valor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.peldato.mes.datainterface.ConfigurationException;
import com.peldato.mes.datainterface.data.BasicUploadUnit;
import com.peldato.mes.datainterface.data.DataBaseSourceRef;
import com.peldato.mes.datainterface.data.Station;
import com.peldato.mes.datainterface.data.Toolbox;
import com.peldato.mes.datainterface.data.UploadSmtSetupEventUnit;
import com.peldato.mes.datainterface.data.ValorDbContainerPattern;
import com.peldato.mes.datainterface.data.smt.SetupDetails;
import com.peldato.mes.datainterface.data.smt.SmtConfiguration;
import com.peldato.mes.datainterface.data.smt.SmtLineConfiguration;
import com.peldato.mes.intface.basiculi.services.DbTransactionInterface;
import com.peldato.mes.smt.domain.Placement;
import com.peldato.mes.smt.domain.PlacementRecipeChangeEvent;
import com.peldato.mes.smt.domain.Setup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;

import org.junit.Test;
import org.mockito.Mockito;

/**
 * Holds one JUnit test whose four parse calls share the parser spy, the row maps and the result
 * buffer, so the cases must run in the written order.
 */
public class ValorDbParserTest  {

	/**
	 * Builds the line configuration the mocked SmtConfiguration hands out: one line named line1,
	 * two trMachine entries matched by machinePattern NXT1 and NXT3, and one pmMachine entry. The
	 * fragments are appended without separators, so each one starts with its own spaces to keep
	 * attributes apart.
	 */
	private SmtLineConfiguration get(){
		SmtLineConfiguration smtLine = new SmtLineConfiguration();
		StringBuilder text = new StringBuilder();
		text.append("    <line name=\"line1\" activateWorkorder=\"true\" adjustContainerQuantity=\"iTAC.MES.Suite is Master\"");
		text.append("               checkContainerExpiration=\"true\" checkContainerQuantity=\"true\" checkContainerState=\"true\"");
		text.append("               createWorkorder=\"true\" maxLifeSpan=\"00:05:00\"");
		text.append("               createContainer=\"true\" setupData=\"true\" setupDetails=\"off\" setupSplices=\"true\" >");
		text.append("        <trMachine name=\"machine1\"  linePattern=\".*\" machinePattern=\"NXT1\"");
		text.append("                    lanePattern=\".*\" modulePattern=\".*\">");
		text.append("           <smtSettings assignSerialnumbers=\"true\" bomCheck=\"true\" bomCheckState=\"true\"");
		text.append("                  bomCheckFailureType=\"true\"  bookSerialnumbers=\"true\" interlocking=\"false\"");
		text.append("                  preBomCheck=\"true\"");
		text.append("                  processFailureType=\"true\"");
		text.append("                  materialQuantityReporting=\"true\"");
		text.append("                  rejectComponents=\"true\" />");
		text.append("        </trMachine>");
		text.append("        <trMachine name=\"machine2\"  linePattern=\".*\" machinePattern=\"NXT3\"");
		text.append("                    lanePattern=\".*\" modulePattern=\".*\">");
		text.append("           <smtSettings assignSerialnumbers=\"true\" bomCheck=\"true\" bomCheckState=\"true\"");
		text.append("                  bomCheckFailureType=\"true\"  bookSerialnumbers=\"true\" interlocking=\"false\"");
		text.append("                  preBomCheck=\"true\"");
		text.append("                  processFailureType=\"true\"");
		text.append("                  materialQuantityReporting=\"true\"");
		text.append("                  rejectComponents=\"true\" />");
		text.append("        </trMachine>");
		text.append("        <pmMachine name=\"pmmachine1\" linePattern=\".*\" machinePattern=\"machine1\"");
		text.append("                  lanePattern=\".*\" modulePattern=\".*\">");
		text.append("           <smtSettings stationConditions=\"true\" stationMessages=\"ERRORCODE\" />");
		text.append("        </pmMachine>");
		text.append("    </line>");
		smtLine.setXmlConfigText(text, false);
		return smtLine;
	}
	
	/**
	 * Registers station numbers by name: machine1 is 12012010 and machine2 is 12012011, the two
	 * numbers the assertions expect. It also fills the layer, failcode, status, condition and
	 * message tables the parser is given.
	 */
	protected Toolbox getToolbox() throws ConfigurationException{
		Toolbox toolbox = new Toolbox();
		toolbox.addStation(new Station("machine1", "12012010", false));
		toolbox.addStation(new Station("machine11", "12012010", false));
		toolbox.addStation(new Station("machine2", "12012011", false));
		toolbox.addStation(new Station("pmmachine1", "12012011", false));
		toolbox.setDateTimePattern("yyyyMMddHHmmss");
		toolbox.addLayer("_T", "0");
		toolbox.addLayer("_B", "1");
		toolbox.addLayer("_W", "3");
		toolbox.addFailcode("0", 0);
		toolbox.addStatus("0",0);
		toolbox.addFailcode("1", 1);
		toolbox.addStatus("1", 1);
		toolbox.addConditionMapItem("2", "Fuji2");
		toolbox.addConditionMapItem("3", "Fuji3");		
		toolbox.addMessageMapItem("1", "Fuji_R1");
		toolbox.addMessageMapItem("4", "-1");
		toolbox.addMessageMapItem("5", "Fuji_R5");		
		return toolbox;
		
	}

	/**
	 * Checks the number of upload units, how rows are grouped into them, their station numbers,
	 * their source ids and the full Setup text.
	 */
	@Test
	public void test() throws ConfigurationException {
		// Fills the cache for machine ids 41 and 51 with one table mapping part1 to a single
		// placement C1 at panel position -1; the spy created next starts from this state.
		ValorDbComponentsCache placementCache2 = new ValorDbComponentsCache();
		Placement[] pl = new Placement[1];
		pl[0] = new Placement("C1", -1);
		Hashtable<String, Placement[]> plm = new Hashtable<String, Placement[]>();
		plm.put("part1", pl);
		placementCache2.put("41", plm);
		placementCache2.put("51", plm);
		ValorDbComponentsCache spyVdcc = Mockito.spy(placementCache2);
		// doReturn is used so that stubbing does not run the real getCompPosForLine. For any
		// arguments the spy returns plm, so part1 rows get COMP_REFERENCE and a Placement block,
		// and the part5 row gets Placement: 0.
		Mockito.doReturn(plm)
		.when(spyVdcc).getCompPosForLine(Mockito.any(SetupEventData.class), Mockito.any(DbTransactionInterface.class), Mockito.anyBoolean(), Mockito.any(SetupDetails.class));

		// Event codes passed to the parser. Rows use 10 for a slot change, which shows as
		// SETUP_EVENT_TYPE 3, and 99 for a new program, which shows as SETUP_EVENT_TYPE 1. No row
		// uses 0, 20 or 30.
		String eventChangeSlot = "10";
		String eventComplSetup = "0";
		String eventDisableBank = "20";
		String eventEnableBank = "30";
		String eventNewProg = "99";		
		
		ValorDbContainerPattern traceDBContainerPattern = new ValorDbContainerPattern();
		// Pattern in MessageFormat style: argument 0 is the container number and argument 2 is the
		// quantity, padded to six digits; index 1 is not used. So cont1 with quantity 100 gives
		// cont1Q000100, and cont5 with quantity 10 gives cont5Q000010.
		traceDBContainerPattern.setPattern("{0}Q{2,number,000000}");
		
		Toolbox toolbox = getToolbox();
		SmtConfiguration smtConfiguration = Mockito.mock(SmtConfiguration.class);
		// Every reel position lookup returns 1_2_3, which appears as SETUP_POSITION for slot
		// changes; recipe change events show an empty position.
		Mockito.when(smtConfiguration.getReelPositionWithPattern(Mockito.anyObject(), Mockito.anyObject(), Mockito.anyObject(), Mockito.anyObject(), Mockito.anyObject(), Mockito.anyObject()))
			.thenReturn("1_2_3");
		SmtLineConfiguration slc = get();
		// The line name line1 from this configuration becomes LINE_NUMBER in every expected setup.
		Mockito.when(smtConfiguration.getLineConfiguration()).thenReturn(slc);
		// The parser gets the spied cache, not placementCache2, so its component lookups hit the
		// stub.
		ValorDbParser uut = new ValorDbParser(spyVdcc, eventChangeSlot, eventComplSetup, eventDisableBank, eventEnableBank, eventNewProg, traceDBContainerPattern, toolbox, smtConfiguration, "");
		// The parser is spied so that getLatestPlacementProgramForStation can be stubbed while
		// parse itself runs for real.
		ValorDbParser spyUut = Mockito.spy(uut);
		List<HashMap<String,String>> dbContent = new ArrayList<HashMap<String,String>>();		
		// A slot change on machine 51 (NXT3) with an empty programname; its container and quantity
		// feed the container pattern.
		HashMap<String, String> event1 = new HashMap<String, String>();
		event1.put("id", "11");    
		event1.put("event", "10"); // change slot
		event1.put("eventdate", "2013-03-13 14:14:59");  
		event1.put("programname", ""); 
		event1.put("machineid", "51");
		event1.put("machinedesc", "NXT3"); 
		event1.put("station", "1"); 
		event1.put("feederdesc", "13"); 
		event1.put("slot", "2"); 
		event1.put("produktno", "part1");
		event1.put("containerNo", "cont1"); 
		event1.put("ewstatus", "0");
		event1.put("stamp", "2013-03-13 14:14:59");
		event1.put("quantity", "100");
		dbContent.add(event1);
		// A new-program row for machine 41 (NXT1) with recipe Prog1; its part, slot and container
		// fields are empty.
		HashMap<String, String> event2 = new HashMap<String, String>();
		event2.put("id", "12");    
		event2.put("event", "99");
		event2.put("eventdate", "2013-03-13 14:15:59");
		event2.put("programname", "Prog1"); 
		event2.put("machineid", "41");
		event2.put("machinedesc", "NXT1"); 
		event2.put("station", ""); 
		event2.put("feederdesc", ""); 
		event2.put("slot", ""); 
		event2.put("produktno", "");
		event2.put("containerNo", ""); 
		event2.put("ewstatus", "0");
		event2.put("stamp", "2013-03-13 14:15:59");
		event2.put("quantity", ""); 
		dbContent.add(event2);
		
		DbTransactionInterface dbTransaction = Mockito.mock(DbTransactionInterface.class);
		// Rows with an empty programname take their recipe from this stub, which is why the slot
		// change shows TestPro while the recipe row keeps Prog1.
		Mockito.doReturn("TestPro").when(spyUut).getLatestPlacementProgramForStation(Mockito.any(DbTransactionInterface.class), 
				Mockito.anyString(), Mockito.anyLong());
		List<BasicUploadUnit> uul = new ArrayList<BasicUploadUnit>();
		// Collects the parser's result text across all four calls; no assertion reads it.
		StringBuffer result = new StringBuffer();
		spyUut.parse(dbContent, dbTransaction, uul, result);
		// One unit per row, in row order, because the two rows name different machines and
		// stations.
		assertEquals(2,uul.size());
		Setup setup = ((UploadSmtSetupEventUnit)uul.get(0)).getSetup();
		setup.toIMSApiStruct();
		// For the slot change, the expected text includes CREATE_MATERIAL_BIN, the part number,
		// the formatted bin with total 100.0, the stubbed position and a placement C1 from the
		// cache.
		assertEquals("SetupHeader:\n" + 
				"  SETUP_NAME: \n" + 
				"  PRODUCT_NUMBER: \n" + 
				"  BOM_INDEX: -1\n" + 
				"  PLACEMENT_RECIPE: TestPro\n" + 
				"  LINE_NUMBER: line1\n" + 
				"  PROCESS_LAYER: -1\n" + 
				"  CYCLE_TIME: 0.0\n" + 
				"  ACTIVATE_SETUP: false\n" + 
				"  CREATE_MATERIAL_BIN: true\n" + 
				"  IGNORE_MATERIAL_BIN_PROBLEMS: true\n" + 
				"  CONSUMPTION_INTERVAL: 0\n" + 
				"  TRANSACTION_CODE_PLACED: 0\n" + 
				"  TRANSACTION_CODE_WASTED: 0\n" + 
				"  ERROR_CODE: 0\n" + 
				"  ERROR_TEXT: \n" + 
				"SerialNumber: 0\n" + 
				"Event: 1\n" + 
				"   COMP_REFERENCE[0]: 1\n" + 
				"   ERROR_CODE[0]: 0\n" + 
				"   MATERIAL_BIN_NUMBER[0]: cont1Q000100\n" + 
				"   MATERIAL_BIN_QTY_TOTAL[0]: 100.0\n" + 
				"   PART_NUMBER[0]: part1\n" + 
				"   SETUP_EVENT_TYPE[0]: 3\n" + 
				"   SETUP_POSITION[0]: 1_2_3\n" + 
				"   SETUP_START_DATE[0]: 1363180499000\n" + 
				"Placement: 1\n" + 
				"   COMP_NAME[0]: C1\n" + 
				"   COMP_REFERENCE[0]: 1\n" + 
				"   PANEL_POSITION[0]: -1\n" 
				,setup.toString());
		// NXT3 matches machine2's machinePattern, and the toolbox gives machine2 the number
		// 12012011.
		assertEquals("12012011",setup.getStationNo());
		setup = ((UploadSmtSetupEventUnit)uul.get(1)).getSetup();
		setup.toIMSApiStruct();
		// The recipe change has no CREATE_MATERIAL_BIN line and no part data. Its start is
		// 1363180559000 − 1363180499000 = 60000 ms later than the slot change, matching the
		// one-minute gap between the two eventdate values.
		assertEquals("SetupHeader:\n" + 
				"  SETUP_NAME: \n" + 
				"  PRODUCT_NUMBER: \n" + 
				"  BOM_INDEX: -1\n" + 
				"  PLACEMENT_RECIPE: Prog1\n" + 
				"  LINE_NUMBER: line1\n" + 
				"  PROCESS_LAYER: -1\n" + 
				"  CYCLE_TIME: 0.0\n" + 
				"  ACTIVATE_SETUP: false\n" + 
				"  IGNORE_MATERIAL_BIN_PROBLEMS: true\n" + 
				"  CONSUMPTION_INTERVAL: 0\n" + 
				"  TRANSACTION_CODE_PLACED: 0\n" + 
				"  TRANSACTION_CODE_WASTED: 0\n" + 
				"  ERROR_CODE: 0\n" + 
				"  ERROR_TEXT: \n" + 
				"SerialNumber: 0\n" + 
				"Event: 1\n" + 
				"   ERROR_CODE[0]: 0\n" + 
				"   MATERIAL_BIN_NUMBER[0]: \n" + 
				"   SETUP_EVENT_TYPE[0]: 1\n" + 
				"   SETUP_POSITION[0]: \n" + 
				"   SETUP_START_DATE[0]: 1363180559000\n" + 
				"Placement: 0\n" 
				,setup.toString());
		assertEquals("12012010",setup.getStationNo());
		// NXT1 maps to machine1 (12012010), and event code 99 yields a PlacementRecipeChangeEvent.
		assertTrue(setup.getEvents()[0] instanceof PlacementRecipeChangeEvent);
		
		dbContent = new ArrayList<HashMap<String,String>>();

		// Second run: event2 is reused with recipe Prog2 and placed first. The units then come out
		// in row order (ids 12, 11, 13), not in id order.
		event2.put("programname", "Prog2");
		dbContent.add(event2);
		dbContent.add(event1);
		// A slot change on machine 41 with its own recipe Prog2 and part5, which the stubbed cache
		// does not map.
		HashMap<String, String> event3 = new HashMap<String, String>();
		event3.put("id", "13");    
		event3.put("event", "10"); // change slot
		event3.put("eventdate", "2013-03-13 14:17:59");  
		event3.put("programname", "Prog2"); 
		event3.put("machineid", "41");
		event3.put("machinedesc", "NXT1"); 
		event3.put("station", "2"); 
		event3.put("feederdesc", "14"); 
		event3.put("slot", "3"); 
		event3.put("produktno", "part5");
		event3.put("containerNo", "cont5"); 
		event3.put("ewstatus", "0");
		event3.put("stamp", "2013-03-13 14:17:59");
		event3.put("quantity", "10");
		dbContent.add(event3);

		uul = new ArrayList<BasicUploadUnit>();
		spyUut.parse(dbContent, dbTransaction, uul, result);
		// The slot changes on machines 41 and 51 each form their own unit, next to the recipe
		// change unit.
		assertEquals(3,uul.size());
		setup = ((UploadSmtSetupEventUnit)uul.get(0)).getSetup();
		setup.toIMSApiStruct();
		// The recipe change now carries Prog2, and its start time is unchanged because only
		// programname was changed.
		assertEquals("SetupHeader:\n" + 
				"  SETUP_NAME: \n" + 
				"  PRODUCT_NUMBER: \n" + 
				"  BOM_INDEX: -1\n" + 
				"  PLACEMENT_RECIPE: Prog2\n" + 
				"  LINE_NUMBER: line1\n" + 
				"  PROCESS_LAYER: -1\n" + 
				"  CYCLE_TIME: 0.0\n" + 
				"  ACTIVATE_SETUP: false\n" + 
				"  IGNORE_MATERIAL_BIN_PROBLEMS: true\n" + 
				"  CONSUMPTION_INTERVAL: 0\n" + 
				"  TRANSACTION_CODE_PLACED: 0\n" + 
				"  TRANSACTION_CODE_WASTED: 0\n" + 
				"  ERROR_CODE: 0\n" + 
				"  ERROR_TEXT: \n" + 
				"SerialNumber: 0\n" + 
				"Event: 1\n" + 
				"   ERROR_CODE[0]: 0\n" + 
				"   MATERIAL_BIN_NUMBER[0]: \n" + 
				"   SETUP_EVENT_TYPE[0]: 1\n" + 
				"   SETUP_POSITION[0]: \n" + 
				"   SETUP_START_DATE[0]: 1363180559000\n" + 
				"Placement: 0\n" 
				,setup.toString());
		assertEquals("12012010",setup.getStationNo());
		setup = ((UploadSmtSetupEventUnit)uul.get(1)).getSetup();
		setup.toIMSApiStruct();
		// event1 gives the same text as in the first run, including the stubbed TestPro recipe.
		assertEquals("SetupHeader:\n" + 
				"  SETUP_NAME: \n" + 
				"  PRODUCT_NUMBER: \n" + 
				"  BOM_INDEX: -1\n" + 
				"  PLACEMENT_RECIPE: TestPro\n" + 
				"  LINE_NUMBER: line1\n" + 
				"  PROCESS_LAYER: -1\n" + 
				"  CYCLE_TIME: 0.0\n" + 
				"  ACTIVATE_SETUP: false\n" + 
				"  CREATE_MATERIAL_BIN: true\n" + 
				"  IGNORE_MATERIAL_BIN_PROBLEMS: true\n" + 
				"  CONSUMPTION_INTERVAL: 0\n" + 
				"  TRANSACTION_CODE_PLACED: 0\n" + 
				"  TRANSACTION_CODE_WASTED: 0\n" + 
				"  ERROR_CODE: 0\n" + 
				"  ERROR_TEXT: \n" + 
				"SerialNumber: 0\n" + 
				"Event: 1\n" + 
				"   COMP_REFERENCE[0]: 1\n" + 
				"   ERROR_CODE[0]: 0\n" + 
				"   MATERIAL_BIN_NUMBER[0]: cont1Q000100\n" + 
				"   MATERIAL_BIN_QTY_TOTAL[0]: 100.0\n" + 
				"   PART_NUMBER[0]: part1\n" + 
				"   SETUP_EVENT_TYPE[0]: 3\n" + 
				"   SETUP_POSITION[0]: 1_2_3\n" + 
				"   SETUP_START_DATE[0]: 1363180499000\n" + 
				"Placement: 1\n" + 
				"   COMP_NAME[0]: C1\n" + 
				"   COMP_REFERENCE[0]: 1\n" + 
				"   PANEL_POSITION[0]: -1\n"
				,setup.toString());
		assertEquals("12012011",setup.getStationNo());
			
		setup = ((UploadSmtSetupEventUnit)uul.get(2)).getSetup();
		setup.toIMSApiStruct();
		// The recipe Prog2 comes from the row itself. The start is 1363180679000 − 1363180559000 =
		// 120000 ms after event2's. No COMP_REFERENCE appears and Placement is 0 because part5 is
		// not in plm.
		assertEquals("SetupHeader:\n" + 
				"  SETUP_NAME: \n" + 
				"  PRODUCT_NUMBER: \n" + 
				"  BOM_INDEX: -1\n" + 
				"  PLACEMENT_RECIPE: Prog2\n" + 
				"  LINE_NUMBER: line1\n" + 
				"  PROCESS_LAYER: -1\n" + 
				"  CYCLE_TIME: 0.0\n" + 
				"  ACTIVATE_SETUP: false\n" + 
				"  CREATE_MATERIAL_BIN: true\n" + 
				"  IGNORE_MATERIAL_BIN_PROBLEMS: true\n" + 
				"  CONSUMPTION_INTERVAL: 0\n" + 
				"  TRANSACTION_CODE_PLACED: 0\n" + 
				"  TRANSACTION_CODE_WASTED: 0\n" + 
				"  ERROR_CODE: 0\n" + 
				"  ERROR_TEXT: \n" + 
				"SerialNumber: 0\n" + 
				"Event: 1\n" + 
				"   ERROR_CODE[0]: 0\n" + 
				"   MATERIAL_BIN_NUMBER[0]: cont5Q000010\n" + 
				"   MATERIAL_BIN_QTY_TOTAL[0]: 10.0\n" + 
				"   PART_NUMBER[0]: part5\n" + 
				"   SETUP_EVENT_TYPE[0]: 3\n" + 
				"   SETUP_POSITION[0]: 1_2_3\n" + 
				"   SETUP_START_DATE[0]: 1363180679000\n" + 
				"Placement: 0\n" 
				,setup.toString());
		// machine 41 with NXT1 resolves to machine1's station number.
		assertEquals("12012010",setup.getStationNo());
		
		// Several feeder events for the same station creates one setup
		dbContent = new ArrayList<HashMap<String,String>>();
		// event2 is the same map object in each list, so the puts below change the row that was
		// already added.
		dbContent.add(event1);
		dbContent.add(event2);
		event2 = dbContent.get(1);
		// Turns event2 into a second slot change on machine 51, station 1, feeder 14, slot 4, so
		// both rows target the same machine and station.
		event2.put("event", "10"); 
		event2.put("programname", ""); 
		event2.put("machineid", "51");
		event2.put("machinedesc", "NXT3"); 
		event2.put("station", "1"); 
		event2.put("feederdesc", "14"); 
		event2.put("slot", "4"); 
		event2.put("produktno", "part1");
		event2.put("containerNo", "cont2"); 
		event2.put("ewstatus", "0");
		event2.put("stamp", "2013-03-13 14:15:59");
		event2.put("quantity", "111");
		uul = new ArrayList<BasicUploadUnit>();
		spyUut.parse(dbContent, dbTransaction, uul, result);
		// The two rows merge into one unit, and its source reference lists both ids in row order.
		assertEquals(1,uul.size());
		setup = ((UploadSmtSetupEventUnit)uul.get(0)).getSetup();
		setup.toIMSApiStruct();
		assertEquals("12012011",setup.getStationNo());
		assertEquals("[11, 12]",((DataBaseSourceRef)((UploadSmtSetupEventUnit)uul.get(0)).getSourceReference()).getIdList().toString());
		
		// sequential feeder change, same station belongs to two different machines
		event2 = dbContent.get(1);
		// Only the machine changes; station 1 stays the same. Now the rows target NXT3 and NXT1
		// and split into units on 12012011 and 12012010.
		event2.put("machineid", "41");
		event2.put("machinedesc", "NXT1"); 
		uul = new ArrayList<BasicUploadUnit>();
		spyUut.parse(dbContent, dbTransaction, uul, result);
		assertEquals(2,uul.size());
		setup = ((UploadSmtSetupEventUnit)uul.get(0)).getSetup();
		setup.toIMSApiStruct();
		// The first unit again holds only event1 and is unchanged from the earlier runs.
		assertEquals("SetupHeader:\n" + 
				"  SETUP_NAME: \n" + 
				"  PRODUCT_NUMBER: \n" + 
				"  BOM_INDEX: -1\n" + 
				"  PLACEMENT_RECIPE: TestPro\n" + 
				"  LINE_NUMBER: line1\n" + 
				"  PROCESS_LAYER: -1\n" + 
				"  CYCLE_TIME: 0.0\n" + 
				"  ACTIVATE_SETUP: false\n" + 
				"  CREATE_MATERIAL_BIN: true\n" + 
				"  IGNORE_MATERIAL_BIN_PROBLEMS: true\n" + 
				"  CONSUMPTION_INTERVAL: 0\n" + 
				"  TRANSACTION_CODE_PLACED: 0\n" + 
				"  TRANSACTION_CODE_WASTED: 0\n" + 
				"  ERROR_CODE: 0\n" + 
				"  ERROR_TEXT: \n" + 
				"SerialNumber: 0\n" + 
				"Event: 1\n" + 
				"   COMP_REFERENCE[0]: 1\n" + 
				"   ERROR_CODE[0]: 0\n" + 
				"   MATERIAL_BIN_NUMBER[0]: cont1Q000100\n" + 
				"   MATERIAL_BIN_QTY_TOTAL[0]: 100.0\n" + 
				"   PART_NUMBER[0]: part1\n" + 
				"   SETUP_EVENT_TYPE[0]: 3\n" + 
				"   SETUP_POSITION[0]: 1_2_3\n" + 
				"   SETUP_START_DATE[0]: 1363180499000\n" + 
				"Placement: 1\n" + 
				"   COMP_NAME[0]: C1\n" + 
				"   COMP_REFERENCE[0]: 1\n" + 
				"   PANEL_POSITION[0]: -1\n"
				,setup.toString());
		assertEquals("12012011",setup.getStationNo());
		setup = ((UploadSmtSetupEventUnit)uul.get(1)).getSetup();
		setup.toIMSApiStruct();
		// Prog2 is expected here even though this row's programname is empty and the stub returns
		// TestPro. It carries over from earlier parse calls on spyUut, the only place Prog2 was
		// seen. cont2 with quantity 111 gives cont2Q000111.
		assertEquals("SetupHeader:\n" + 
				"  SETUP_NAME: \n" + 
				"  PRODUCT_NUMBER: \n" + 
				"  BOM_INDEX: -1\n" + 
				"  PLACEMENT_RECIPE: Prog2\n" + 
				"  LINE_NUMBER: line1\n" + 
				"  PROCESS_LAYER: -1\n" + 
				"  CYCLE_TIME: 0.0\n" + 
				"  ACTIVATE_SETUP: false\n" + 
				"  CREATE_MATERIAL_BIN: true\n" + 
				"  IGNORE_MATERIAL_BIN_PROBLEMS: true\n" + 
				"  CONSUMPTION_INTERVAL: 0\n" + 
				"  TRANSACTION_CODE_PLACED: 0\n" + 
				"  TRANSACTION_CODE_WASTED: 0\n" + 
				"  ERROR_CODE: 0\n" + 
				"  ERROR_TEXT: \n" + 
				"SerialNumber: 0\n" + 
				"Event: 1\n" + 
				"   COMP_REFERENCE[0]: 1\n" + 
				"   ERROR_CODE[0]: 0\n" + 
				"   MATERIAL_BIN_NUMBER[0]: cont2Q000111\n" + 
				"   MATERIAL_BIN_QTY_TOTAL[0]: 111.0\n" + 
				"   PART_NUMBER[0]: part1\n" + 
				"   SETUP_EVENT_TYPE[0]: 3\n" + 
				"   SETUP_POSITION[0]: 1_2_3\n" + 
				"   SETUP_START_DATE[0]: 1363180559000\n" + 
				"Placement: 1\n" + 
				"   COMP_NAME[0]: C1\n" + 
				"   COMP_REFERENCE[0]: 1\n" + 
				"   PANEL_POSITION[0]: -1\n" 
				,setup.toString());
		assertEquals("12012010",setup.getStationNo());
		// After the split, the first unit references only row 11.
		assertEquals("[11]",((DataBaseSourceRef)((UploadSmtSetupEventUnit)uul.get(0)).getSourceReference()).getIdList().toString());
	}
 
}
