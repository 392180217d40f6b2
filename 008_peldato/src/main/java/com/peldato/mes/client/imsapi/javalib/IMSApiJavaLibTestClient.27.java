package com.peldato.mes.client.imsapi.javalib;

import com.peldato.mes.imsapi.domain.container.IMSApiSessionContextStruct;
import com.peldato.mes.imsapi.domain.container.SmtEvent;
import com.peldato.mes.imsapi.domain.container.SmtEventArrayHolder;
import com.peldato.mes.imsapi.domain.container.SmtPlacement;
import com.peldato.mes.imsapi.domain.container.SmtPlacementArrayHolder;
import com.peldato.mes.imsapi.domain.container.SmtSerialNo;
import com.peldato.mes.imsapi.domain.container.SmtSerialNoArrayHolder;

public class IMSApiJavaLibTestClient extends IMSApiJavaLibTestClientUtils
{
	private static IMSApiJavaLib imsApiJavaLib;
	private static IMSApiSessionContextStruct currentSession = null;
	
	
	/*
	 * Interactive test routine for the smtEventSetup call: reads the arguments from
	 * the console, calls the API, and prints the returned values.
	 */
    public static void test_smtEventSetup()
	{		
	
		/* initialize input parameter */
		
		String stationNumber = null;
		int processLayer = 0;
		String lineName = null;
		String setupName = null;
		String productName = null;
		String bomVersion = null;
		String placementRecipe = null;
		boolean assignSerialNumbers = false;
		boolean bookSerialNumbers = false;
		boolean activateSetup = false;
		SmtSerialNoArrayHolder serialNumbers = new SmtSerialNoArrayHolder();
		SmtEventArrayHolder events = new SmtEventArrayHolder();
		SmtPlacementArrayHolder placements = new SmtPlacementArrayHolder();
		boolean ignoreContainerProblems = false;
		boolean createWorkOrder = false;
		boolean activateWorkOrder = false;
		String workOrderNumber = null;
		double cycleTime = 0.0;
		

		
		
		try
		{
			
			/* read input parameter from console */
			
			System.out.print(fillWithSpace("stationNumber (String): "));
			stationNumber = getInput();
			System.out.print(fillWithSpace("processLayer (int): "));
			processLayer = Integer.parseInt(getInput());
			System.out.print(fillWithSpace("lineName (String): "));
			lineName = getInput();
			System.out.print(fillWithSpace("setupName (String): "));
			setupName = getInput();
			System.out.print(fillWithSpace("productName (String): "));
			productName = getInput();
			System.out.print(fillWithSpace("bomVersion (String): "));
			bomVersion = getInput();
			System.out.print(fillWithSpace("placementRecipe (String): "));
			placementRecipe = getInput();
			System.out.print(fillWithSpace("assignSerialNumbers (boolean): "));
			assignSerialNumbers = Boolean.valueOf(getInput());
			System.out.print(fillWithSpace("bookSerialNumbers (boolean): "));
			bookSerialNumbers = Boolean.valueOf(getInput());
			System.out.print(fillWithSpace("activateSetup (boolean): "));
			activateSetup = Boolean.valueOf(getInput());
			System.out.print(fillWithSpace("Enter size for serialNumbers: "));
			int serialNumbersSize = Integer.parseInt(getInput());
			serialNumbers.value = new SmtSerialNo[serialNumbersSize];
			for(int i = 0; i < serialNumbersSize; i++)
			{
				serialNumbers.value[i] = new SmtSerialNo();
				System.out.print(fillWithSpace("serialNumbers[" + i + "] .serialNumber (StringHolder): "));
				serialNumbers.value[i].serialNumber = getInput();
				System.out.print(fillWithSpace("serialNumbers[" + i + "] .serialNumberPosition (IntHolder): "));
				serialNumbers.value[i].serialNumberPosition = Integer.parseInt(getInput());
				System.out.print(fillWithSpace("serialNumbers[" + i + "] .serialNumberState (IntHolder): "));
				serialNumbers.value[i].serialNumberState = Integer.parseInt(getInput());
				System.out.print(fillWithSpace("serialNumbers[" + i + "] .validationFlag (IntHolder): "));
				serialNumbers.value[i].validationFlag = Integer.parseInt(getInput());
				System.out.print(fillWithSpace("serialNumbers[" + i + "] .processFlag (IntHolder): "));
				serialNumbers.value[i].processFlag = Integer.parseInt(getInput());
			}
			System.out.print(fillWithSpace("Enter size for events: "));
			int eventsSize = Integer.parseInt(getInput());
			events.value = new SmtEvent[eventsSize];
			for(int i = 0; i < eventsSize; i++)
			{
				events.value[i] = new SmtEvent();
				System.out.print(fillWithSpace("events[" + i + "] .eventId (IntHolder): "));
				events.value[i].eventId = Integer.parseInt(getInput());
				System.out.print(fillWithSpace("events[" + i + "] .eventDate (LongHolder): "));
				events.value[i].eventDate = Long.parseLong(getInput());
				System.out.print(fillWithSpace("events[" + i + "] .validationFlag (IntHolder): "));
				events.value[i].validationFlag = Integer.parseInt(getInput());
				System.out.print(fillWithSpace("events[" + i + "] .processFlag (IntHolder): "));
				events.value[i].processFlag = Integer.parseInt(getInput());
				System.out.print(fillWithSpace("events[" + i + "] .position (StringHolder): "));
				events.value[i].position = getInput();
				System.out.print(fillWithSpace("events[" + i + "] .feederBank (StringHolder): "));
				events.value[i].feederBank = getInput();
				System.out.print(fillWithSpace("events[" + i + "] .feederId (StringHolder): "));
				events.value[i].feederId = getInput();
				System.out.print(fillWithSpace("events[" + i + "] .placementId (IntHolder): "));
				events.value[i].placementId = Integer.parseInt(getInput());
				System.out.print(fillWithSpace("events[" + i + "] .qtyRemain (IntHolder): "));
				events.value[i].qtyRemain = Integer.parseInt(getInput());
				System.out.print(fillWithSpace("events[" + i + "] .qtyPlaced (IntHolder): "));
				events.value[i].qtyPlaced = Integer.parseInt(getInput());
				System.out.print(fillWithSpace("events[" + i + "] .qtyWasted (IntHolder): "));
				events.value[i].qtyWasted = Integer.parseInt(getInput());
				System.out.print(fillWithSpace("events[" + i + "] .materialBinNumber (StringHolder): "));
				events.value[i].materialBinNumber = getInput();
				System.out.print(fillWithSpace("events[" + i + "] .createMaterialBin (BooleanHolder): "));
				events.value[i].createMaterialBin = Boolean.valueOf(getInput());
				System.out.print(fillWithSpace("events[" + i + "] .partNumber (StringHolder): "));
				events.value[i].partNumber = getInput();
				System.out.print(fillWithSpace("events[" + i + "] .quantity (DoubleHolder): "));
				events.value[i].quantity = Double.parseDouble(getInput());
				System.out.print(fillWithSpace("events[" + i + "] .supplier (StringHolder): "));
				events.value[i].supplier = getInput();
				System.out.print(fillWithSpace("events[" + i + "] .lotNumber (StringHolder): "));
				events.value[i].lotNumber = getInput();
				System.out.print(fillWithSpace("events[" + i + "] .dateCode (StringHolder): "));
				events.value[i].dateCode = getInput();
				System.out.print(fillWithSpace("events[" + i + "] .parentPartNumber (StringHolder): "));
				events.value[i].parentPartNumber = getInput();
			}
			System.out.print(fillWithSpace("Enter size for placements: "));
			int placementsSize = Integer.parseInt(getInput());
			placements.value = new SmtPlacement[placementsSize];
			for(int i = 0; i < placementsSize; i++)
			{
				placements.value[i] = new SmtPlacement();
				System.out.print(fillWithSpace("placements[" + i + "] .placementId (IntHolder): "));
				placements.value[i].placementId = Integer.parseInt(getInput());
				System.out.print(fillWithSpace("placements[" + i + "] .compName (StringHolder): "));
				placements.value[i].compName = getInput();
				System.out.print(fillWithSpace("placements[" + i + "] .xPosition (StringHolder): "));
				placements.value[i].xPosition = getInput();
				System.out.print(fillWithSpace("placements[" + i + "] .yPosition (StringHolder): "));
				placements.value[i].yPosition = getInput();
				System.out.print(fillWithSpace("placements[" + i + "] .panelPosition (IntHolder): "));
				placements.value[i].panelPosition = Integer.parseInt(getInput());
			}
			System.out.print(fillWithSpace("ignoreContainerProblems (boolean): "));
			ignoreContainerProblems = Boolean.valueOf(getInput());
			System.out.print(fillWithSpace("createWorkOrder (boolean): "));
			createWorkOrder = Boolean.valueOf(getInput());
			System.out.print(fillWithSpace("activateWorkOrder (boolean): "));
			activateWorkOrder = Boolean.valueOf(getInput());
			System.out.print(fillWithSpace("workOrderNumber (String): "));
			workOrderNumber = getInput();
			System.out.print(fillWithSpace("cycleTime (double): "));
			cycleTime = Double.parseDouble(getInput());
			
			
			/* call imsapi method */
			
			int result = imsApiJavaLib.smtEventSetup(currentSession, stationNumber, processLayer, lineName, setupName, productName, bomVersion, placementRecipe, assignSerialNumbers, bookSerialNumbers, activateSetup, serialNumbers, events, placements, ignoreContainerProblems, createWorkOrder, activateWorkOrder, workOrderNumber, cycleTime );
			
			
			/* print return values */
			
			System.out.println();
			System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
			for(int i = 0; serialNumbers.value != null && i < serialNumbers.value.length; i++)
			{
				System.out.println(fillWithSpace("serialNumbers.value[" + i + "].serialNumber: ") + "<" +serialNumbers.value[i].serialNumber +">");
				System.out.println(fillWithSpace("serialNumbers.value[" + i + "].serialNumberPosition: ") + "<" +serialNumbers.value[i].serialNumberPosition +">");
				System.out.println(fillWithSpace("serialNumbers.value[" + i + "].serialNumberState: ") + "<" +serialNumbers.value[i].serialNumberState +">");
				System.out.println(fillWithSpace("serialNumbers.value[" + i + "].validationFlag: ") + "<" +serialNumbers.value[i].validationFlag +">");
				System.out.println(fillWithSpace("serialNumbers.value[" + i + "].processFlag: ") + "<" +serialNumbers.value[i].processFlag +">");
			}
			for(int i = 0; events.value != null && i < events.value.length; i++)
			{
				System.out.println(fillWithSpace("events.value[" + i + "].eventId: ") + "<" +events.value[i].eventId +">");
				System.out.println(fillWithSpace("events.value[" + i + "].eventDate: ") + "<" +events.value[i].eventDate +">");
				System.out.println(fillWithSpace("events.value[" + i + "].validationFlag: ") + "<" +events.value[i].validationFlag +">");
				System.out.println(fillWithSpace("events.value[" + i + "].processFlag: ") + "<" +events.value[i].processFlag +">");
				System.out.println(fillWithSpace("events.value[" + i + "].position: ") + "<" +events.value[i].position +">");
				System.out.println(fillWithSpace("events.value[" + i + "].feederBank: ") + "<" +events.value[i].feederBank +">");
				System.out.println(fillWithSpace("events.value[" + i + "].feederId: ") + "<" +events.value[i].feederId +">");
				System.out.println(fillWithSpace("events.value[" + i + "].placementId: ") + "<" +events.value[i].placementId +">");
				System.out.println(fillWithSpace("events.value[" + i + "].qtyRemain: ") + "<" +events.value[i].qtyRemain +">");
				System.out.println(fillWithSpace("events.value[" + i + "].qtyPlaced: ") + "<" +events.value[i].qtyPlaced +">");
				System.out.println(fillWithSpace("events.value[" + i + "].qtyWasted: ") + "<" +events.value[i].qtyWasted +">");
				System.out.println(fillWithSpace("events.value[" + i + "].materialBinNumber: ") + "<" +events.value[i].materialBinNumber +">");
				System.out.println(fillWithSpace("events.value[" + i + "].createMaterialBin: ") + "<" +events.value[i].createMaterialBin +">");
				System.out.println(fillWithSpace("events.value[" + i + "].partNumber: ") + "<" +events.value[i].partNumber +">");
				System.out.println(fillWithSpace("events.value[" + i + "].quantity: ") + "<" +events.value[i].quantity +">");
				System.out.println(fillWithSpace("events.value[" + i + "].supplier: ") + "<" +events.value[i].supplier +">");
				System.out.println(fillWithSpace("events.value[" + i + "].lotNumber: ") + "<" +events.value[i].lotNumber +">");
				System.out.println(fillWithSpace("events.value[" + i + "].dateCode: ") + "<" +events.value[i].dateCode +">");
				System.out.println(fillWithSpace("events.value[" + i + "].parentPartNumber: ") + "<" +events.value[i].parentPartNumber +">");
			}
			for(int i = 0; placements.value != null && i < placements.value.length; i++)
			{
				System.out.println(fillWithSpace("placements.value[" + i + "].placementId: ") + "<" +placements.value[i].placementId +">");
				System.out.println(fillWithSpace("placements.value[" + i + "].compName: ") + "<" +placements.value[i].compName +">");
				System.out.println(fillWithSpace("placements.value[" + i + "].xPosition: ") + "<" +placements.value[i].xPosition +">");
				System.out.println(fillWithSpace("placements.value[" + i + "].yPosition: ") + "<" +placements.value[i].yPosition +">");
				System.out.println(fillWithSpace("placements.value[" + i + "].panelPosition: ") + "<" +placements.value[i].panelPosition +">");
			}
			
		}
		catch( Throwable th )
		{
			th.printStackTrace();
		}
	}
}
