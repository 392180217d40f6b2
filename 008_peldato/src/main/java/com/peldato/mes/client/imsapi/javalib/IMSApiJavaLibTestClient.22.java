package com.peldato.mes.client.imsapi.javalib;
import com.peldato.mes.imsapi.domain.container.CheckSetupDataArrayHolder;
import com.peldato.mes.imsapi.domain.container.IMSApiSessionContextStruct;
import com.peldato.mes.imsapi.domain.container.IntHolder;
import com.peldato.mes.imsapi.domain.container.StringArrayHolder;
import com.peldato.mes.imsapi.domain.container.StringHolder;

// Interactive test methods for the regCheckLicense and setup operations: each one reads its
// arguments from the console, calls the IMS API and prints the results.
public class IMSApiJavaLibTestClient extends IMSApiJavaLibTestClientUtils {

	private static IMSApiJavaLib imsApiJavaLib;
	
	private static IMSApiSessionContextStruct currentSession = null;
	
	
	
	
	public static void test_regCheckLicense() {
		
		int result = 0;
					
		String stationNumber 			= null;
		int licenseType 				= 0;
		String[] licenseUploadKeys 		= new String[ 0 ];
		String[] licenseUploadValues 	= new String[ 0 ];
		
		StringArrayHolder licenseResultValues = new StringArrayHolder();
				
		try {
			System.out.print( fillWithSpace( "stationNumber (String): " ) );
			stationNumber = getInput();
			System.out.print( fillWithSpace( "licenseType (int): " ) );
			licenseType = Integer.parseInt( getInput() );
			System.out.print( fillWithSpace( "Enter size for licenseUploadKeys: " ) );
			int licenseUploadKeysSize = Integer.parseInt( getInput() );
			licenseUploadKeys = new String[ licenseUploadKeysSize ];
			for ( int i = 0; i < licenseUploadKeysSize; i++ ) {
				System.out.print( fillWithSpace( "licenseUploadKeys[" + i + "] (String): " ) );
				licenseUploadKeys[ i ] = getInput();
			}
			System.out.print( fillWithSpace( "Enter size for licenseUploadValues: " ) );
			int licenseUploadValuesSize = Integer.parseInt( getInput() );
			licenseUploadValues = new String[ licenseUploadValuesSize ];
			for ( int i = 0; i < licenseUploadValuesSize; i++ ) {
				System.out.print( fillWithSpace( "licenseUploadValues[" + i + "] (String): " ) );
				licenseUploadValues[ i ] = getInput();
			}
			
			result = imsApiJavaLib.regCheckLicense( 
									currentSession,
									stationNumber,
									licenseType,
									licenseUploadKeys,
									licenseUploadValues,
									licenseResultValues );

			
			System.out.println();
			System.out.println( fillWithSpace( "result value: " ) + "<" + result + ">" );
						
			for ( int i = 0; ( licenseResultValues.value != null ) && ( i < licenseResultValues.value.length ); i++ ) {
				System.out.println( fillWithSpace( "licenseResultValues.value[" + i + "]: " ) + "<" + licenseResultValues.value[ i ] + ">" );
			}
			
			
		}
		catch ( java.lang.Throwable th ) {
			th.printStackTrace();
		}
		
	}
	
	
	public static void test_setupReplaceSetupForSerialNumber() {
		
		int result = 0;
					
		String stationNumber = null;
		int processLayer = 0;
		String serialNumber = null;
		int serialNumberPos = 0;
		String materialNumber = null;
		String compName = null;
		String materialBinNumberOld = null;
		String materialBinNumberNew = null;
		long bookDate = 0;
		
		try {
			System.out.print( fillWithSpace( "stationNumber (String): " ) );
			stationNumber = getInput();
			System.out.print( fillWithSpace( "processLayer (int): " ) );
			processLayer = Integer.parseInt( getInput() );
			System.out.print( fillWithSpace( "serialNumber (String): " ) );
			serialNumber = getInput();
			System.out.print( fillWithSpace( "serialNumberPos (int): " ) );
			serialNumberPos = Integer.parseInt( getInput() );
			System.out.print( fillWithSpace( "materialNumber (String): " ) );
			materialNumber = getInput();
			System.out.print( fillWithSpace( "compName (String): " ) );
			compName = getInput();
			System.out.print( fillWithSpace( "materialBinNumberOld (String): " ) );
			materialBinNumberOld = getInput();
			System.out.print( fillWithSpace( "materialBinNumberNew (String): " ) );
			materialBinNumberNew = getInput();
			System.out.print( fillWithSpace( "bookDate (long): " ) );
			bookDate = Long.parseLong( getInput() );
			
			result = imsApiJavaLib.setupReplaceSetupForSerialNumber( 
					currentSession,
					stationNumber,
					processLayer,
					serialNumber,
					serialNumberPos,
					materialNumber,
					compName,
					materialBinNumberOld,
					materialBinNumberNew,
					bookDate );
			
			
			System.out.println();
			System.out.println( fillWithSpace( "result value: " ) + "<" + result + ">" );
						
		}
		catch ( java.lang.Throwable th ) {
			th.printStackTrace();
		}
		
	}
	
	
	public static void test_setupCheck() {
		
		int result = 0;
					
		String stationNumber 			= null;
		String serialNumberRef 			= null;
		String serialNumberRefPos 		= null;
		String workOrderNumber 			= null;
		int processLayer 				= 0;
		int checkMode 					= 0;
		int resultMode 					= 0;
				
		StringHolder workorderNumber = new StringHolder();
		StringHolder productNumber = new StringHolder();
		StringHolder placementName = new StringHolder();
		IntHolder setupActive = new IntHolder();
		CheckSetupDataArrayHolder checkSetupDataArray = new CheckSetupDataArrayHolder();
		
		try {
			System.out.print( fillWithSpace( "stationNumber (String): " ) );
			stationNumber = getInput();
			System.out.print( fillWithSpace( "serialNumberRef (String): " ) );
			serialNumberRef = getInput();
			System.out.print( fillWithSpace( "serialNumberRefPos (String): " ) );
			serialNumberRefPos = getInput();
			System.out.print( fillWithSpace( "workOrderNumber (String): " ) );
			workOrderNumber = getInput();
			System.out.print( fillWithSpace( "processLayer (int): " ) );
			processLayer = Integer.parseInt( getInput() );
			System.out.print( fillWithSpace( "checkMode (int): " ) );
			checkMode = Integer.parseInt( getInput() );
			System.out.print( fillWithSpace( "resultMode (int): " ) );
			resultMode = Integer.parseInt( getInput() );

			result = imsApiJavaLib.setupCheck( 
									currentSession,
									stationNumber,
									serialNumberRef,
									serialNumberRefPos,
									workOrderNumber,
									processLayer,
									checkMode,
									resultMode,
									workorderNumber,
									productNumber,
									placementName,
									setupActive,
									checkSetupDataArray );

			
			System.out.println();
			System.out.println( fillWithSpace( "result value: " ) + "<" + result + ">" );
			System.out.println( fillWithSpace( "workorderNumber.value: " ) + "<" + workorderNumber.value + ">" );
			System.out.println( fillWithSpace( "productNumber.value: " ) + "<" + productNumber.value + ">" );
			System.out.println( fillWithSpace( "placementName.value: " ) + "<" + placementName.value + ">" );
			System.out.println( fillWithSpace( "setupActive.value: " ) + "<" + setupActive.value + ">" );
			
			for ( int i = 0; ( checkSetupDataArray.value != null ) && ( i < checkSetupDataArray.value.length ); i++ ) {
				System.out.println( fillWithSpace( "checkSetupDataArray.value[" + i + "].partNumber: " ) + "<" + checkSetupDataArray.value[ i ].partNumber + ">" );
				System.out.println( fillWithSpace( "checkSetupDataArray.value[" + i + "].parentPartNumber: " ) + "<" + checkSetupDataArray.value[ i ].parentPartNumber + ">" );
				System.out.println( fillWithSpace( "checkSetupDataArray.value[" + i + "].compName: " ) + "<" + checkSetupDataArray.value[ i ].compName + ">" );
				System.out.println( fillWithSpace( "checkSetupDataArray.value[" + i + "].materialBinNumber: " ) + "<" + checkSetupDataArray.value[ i ].materialBinNumber + ">" );
				System.out.println( fillWithSpace( "checkSetupDataArray.value[" + i + "].materialBinQtyActual: " ) + "<" + checkSetupDataArray.value[ i ].materialBinQtyActual + ">" );
				System.out.println( fillWithSpace( "checkSetupDataArray.value[" + i + "].materialBinState: " ) + "<" + checkSetupDataArray.value[ i ].materialBinState + ">" );
				System.out.println( fillWithSpace( "checkSetupDataArray.value[" + i + "].expirationDate: " ) + "<" + checkSetupDataArray.value[ i ].expirationDate + ">" );
				System.out.println( fillWithSpace( "checkSetupDataArray.value[" + i + "].setupPosition: " ) + "<" + checkSetupDataArray.value[ i ].setupPosition + ">" );
				System.out.println( fillWithSpace( "checkSetupDataArray.value[" + i + "].setupStartDate: " ) + "<" + checkSetupDataArray.value[ i ].setupStartDate + ">" );
				System.out.println( fillWithSpace( "checkSetupDataArray.value[" + i + "].setupPositionActive: " ) + "<" + checkSetupDataArray.value[ i ].setupPositionActive + ">" );
				System.out.println( fillWithSpace( "checkSetupDataArray.value[" + i + "].machineGroup: " ) + "<" + checkSetupDataArray.value[ i ].machineGroup + ">" );
				System.out.println( fillWithSpace( "checkSetupDataArray.value[" + i + "].returnCode: " ) + "<" + checkSetupDataArray.value[ i ].returnCode + ">" );
			}
			
			
		}
		catch ( java.lang.Throwable th ) {
			th.printStackTrace();
		}
		
	}
	
	
	public static void test_setupStateChange() {
		
		int result = 0;
					
		String stationNumber = null;
		int processLayer = 0;
		String workOrderNumber = null;
		String serialNumber = null;
		int serialNumberPos = 0;
		int activateFlag = 0;
		
		try {
			System.out.print( fillWithSpace( "stationNumber (String): " ) );
			stationNumber = getInput();
			System.out.print( fillWithSpace( "processLayer (int): " ) );
			processLayer = Integer.parseInt( getInput() );
			System.out.print( fillWithSpace( "workOrderNumber (String): " ) );
			workOrderNumber = getInput();
			System.out.print( fillWithSpace( "serialNumber (String): " ) );
			serialNumber = getInput();
			System.out.print( fillWithSpace( "serialNumberPos (int): " ) );
			serialNumberPos = Integer.parseInt( getInput() );
			System.out.print( fillWithSpace( "activateFlag (int): " ) );
			activateFlag = Integer.parseInt( getInput() );
			
			result = imsApiJavaLib.setupStateChange(
					currentSession,
					stationNumber,
					processLayer,
					workOrderNumber,
					serialNumber,
					serialNumberPos,
					activateFlag );

			
			System.out.println();
			System.out.println( fillWithSpace( "result value: " ) + "<" + result + ">" );
						
		}
		catch ( java.lang.Throwable th ) {
			th.printStackTrace();
		}
		
	}
	
	
	public static void test_setupGetStationSetupDataForMaterialBin() {
		
		int result = 0;
					
		String stationNumber = null;
		String materialBinNumber = null;
		String[] setupResultKeys = new String[ 0 ];
		
		StringArrayHolder setupResultValues = new StringArrayHolder();
		
		try {
			System.out.print( fillWithSpace( "stationNumber (String): " ) );
			stationNumber = getInput();
			System.out.print( fillWithSpace( "materialBinNumber (String): " ) );
			materialBinNumber = getInput();
			System.out.print( fillWithSpace( "Enter size for setupResultKeys: " ) );
			int setupResultKeysSize = Integer.parseInt( getInput() );
			setupResultKeys = new String[ setupResultKeysSize ];
			for ( int i = 0; i < setupResultKeysSize; i++ ) {
				System.out.print( fillWithSpace( "setupResultKeys[" + i + "] (String): " ) );
				setupResultKeys[ i ] = getInput();
			}
			
			result = imsApiJavaLib.setupGetStationSetupDataForMaterialBin(
												currentSession,
												stationNumber,
												materialBinNumber,
												setupResultKeys,
												setupResultValues );

			
			System.out.println();
			System.out.println( fillWithSpace( "result value: " ) + "<" + result + ">" );
						
			for ( int i = 0; ( setupResultValues.value != null ) && ( i < setupResultValues.value.length ); i++ ) {
				System.out.println( fillWithSpace( "setupResultValues.value[" + i + "]: " ) + "<" + setupResultValues.value[ i ] + ">" );
			}
			
			
		}
		catch ( java.lang.Throwable th ) {
			th.printStackTrace();
		}
		
	}
	
	
	public static void test_setupGetSetupDataBySerialNumber() {
		
		int result = 0;
					
		String stationNumber = null;
		String serialNumber = null;
		String partNumber = null;
		String location = null;
		int level = 0;
		String[] setupResultKeys = new String[ 0 ];
		
		StringArrayHolder setupResultValues = new StringArrayHolder();
		
		try {
			System.out.print( fillWithSpace( "stationNumber (String): " ) );
			stationNumber = getInput();
			System.out.print( fillWithSpace( "serialNumber (String): " ) );
			serialNumber = getInput();
			System.out.print( fillWithSpace( "partNumber (String): " ) );
			partNumber = getInput();
			System.out.print( fillWithSpace( "location (String): " ) );
			location = getInput();
			System.out.print( fillWithSpace( "level (int): " ) );
			level = Integer.parseInt( getInput() );
			System.out.print( fillWithSpace( "Enter size for setupResultKeys: " ) );
			int setupResultKeysSize = Integer.parseInt( getInput() );
			setupResultKeys = new String[ setupResultKeysSize ];
			for ( int i = 0; i < setupResultKeysSize; i++ ) {
				System.out.print( fillWithSpace( "setupResultKeys[" + i + "] (String): " ) );
				setupResultKeys[ i ] = getInput();
			}
			
			result = imsApiJavaLib.setupGetSetupDataBySerialNumber(
												currentSession,
												stationNumber,
												serialNumber,
												partNumber,
												location,
												level,
												setupResultKeys,
												setupResultValues );

			
			System.out.println();
			System.out.println( fillWithSpace( "result value: " ) + "<" + result + ">" );
						
			for ( int i = 0; ( setupResultValues.value != null ) && ( i < setupResultValues.value.length ); i++ ) {
				System.out.println( fillWithSpace( "setupResultValues.value[" + i + "]: " ) + "<" + setupResultValues.value[ i ] + ">" );
			}
			
			
		}
		catch ( java.lang.Throwable th ) {
			th.printStackTrace();
		}
		
	}
	
	
	public static void test_setupGetSetupName() {
		
		int result = 0;
					
		String stationNumber = null;
		
		StringHolder setupName = new StringHolder();
				
		try {
			System.out.print( fillWithSpace( "stationNumber (String): " ) );
			stationNumber = getInput();
			
			result = imsApiJavaLib.setupGetSetupName(
					currentSession,
					stationNumber,
					setupName );
			
			
			System.out.println();
			System.out.println( fillWithSpace( "result value: " ) + "<" + result + ">" );
			System.out.println( fillWithSpace( "setupName.value: " ) + "<" + setupName.value + ">" );
						
		}
		catch ( java.lang.Throwable th ) {
			th.printStackTrace();
		}
		
	}
	
	
	public static void test_setupUpdateMaterialSetup() {
		
		int result = 0;
					
		String stationNumber = null;
		int processLayer = 0;
		String workOrderNumber = null;
		String productNumber = null;
		String setupName = null;
		String[] materialSetupUploadKeys = new String[ 0 ];
		String[] materialSetupUploadValues = new String[ 0 ];
		String[] compPositionsUploadKeys = new String[ 0 ];
		String[] compPositionsUploadValues = new String[ 0 ];
		
		StringArrayHolder materialSetupResultValues = new StringArrayHolder();
		StringArrayHolder compPositionsResultValues = new StringArrayHolder();
		
		try {
			System.out.print( fillWithSpace( "stationNumber (String): " ) );
			stationNumber = getInput();
			System.out.print( fillWithSpace( "processLayer (int): " ) );
			processLayer = Integer.parseInt( getInput() );
			System.out.print( fillWithSpace( "workOrderNumber (String): " ) );
			workOrderNumber = getInput();
			System.out.print( fillWithSpace( "productNumber (String): " ) );
			productNumber = getInput();
			System.out.print( fillWithSpace( "setupName (String): " ) );
			setupName = getInput();
			System.out.print( fillWithSpace( "Enter size for materialSetupUploadKeys: " ) );
			int materialSetupUploadKeysSize = Integer.parseInt( getInput() );
			materialSetupUploadKeys = new String[ materialSetupUploadKeysSize ];
			for ( int i = 0; i < materialSetupUploadKeysSize; i++ ) {
				System.out.print( fillWithSpace( "materialSetupUploadKeys[" + i + "] (String): " ) );
				materialSetupUploadKeys[ i ] = getInput();
			}
			System.out.print( fillWithSpace( "Enter size for materialSetupUploadValues: " ) );
			int materialSetupUploadValuesSize = Integer.parseInt( getInput() );
			materialSetupUploadValues = new String[ materialSetupUploadValuesSize ];
			for ( int i = 0; i < materialSetupUploadValuesSize; i++ ) {
				System.out.print( fillWithSpace( "materialSetupUploadValues[" + i + "] (String): " ) );
				materialSetupUploadValues[ i ] = getInput();
			}
			System.out.print( fillWithSpace( "Enter size for compPositionsUploadKeys: " ) );
			int compPositionsUploadKeysSize = Integer.parseInt( getInput() );
			compPositionsUploadKeys = new String[ compPositionsUploadKeysSize ];
			for ( int i = 0; i < compPositionsUploadKeysSize; i++ ) {
				System.out.print( fillWithSpace( "compPositionsUploadKeys[" + i + "] (String): " ) );
				compPositionsUploadKeys[ i ] = getInput();
			}
			System.out.print( fillWithSpace( "Enter size for compPositionsUploadValues: " ) );
			int compPositionsUploadValuesSize = Integer.parseInt( getInput() );
			compPositionsUploadValues = new String[ compPositionsUploadValuesSize ];
			for ( int i = 0; i < compPositionsUploadValuesSize; i++ ) {
				System.out.print( fillWithSpace( "compPositionsUploadValues[" + i + "] (String): " ) );
				compPositionsUploadValues[ i ] = getInput();
			}
			
			result = imsApiJavaLib.setupUpdateMaterialSetup(
												currentSession,
												stationNumber,
												processLayer,
												workOrderNumber,
												productNumber,
												setupName,
												materialSetupUploadKeys,
												materialSetupUploadValues,
												compPositionsUploadKeys,
												compPositionsUploadValues,
												materialSetupResultValues,
												compPositionsResultValues );

			
			System.out.println();
			System.out.println( fillWithSpace( "result value: " ) + "<" + result + ">" );
						
			for ( int i = 0; ( materialSetupResultValues.value != null ) && ( i < materialSetupResultValues.value.length ); i++ ) {
				System.out.println( fillWithSpace( "materialSetupResultValues.value[" + i + "]: " ) + "<" + materialSetupResultValues.value[ i ] + ">" );
			}
			
			for ( int i = 0; ( compPositionsResultValues.value != null ) && ( i < compPositionsResultValues.value.length ); i++ ) {
				System.out.println( fillWithSpace( "compPositionsResultValues.value[" + i + "]: " ) + "<" + compPositionsResultValues.value[ i ] + ">" );
			}
			
			
		}
		catch ( java.lang.Throwable th ) {
			th.printStackTrace();
		}
		
	}
	
	
	public static void test_setupGetMaterialSetup() {
		
		int result = 0;
					
		String stationNumber = null;
		int processLayer = 0;
		int setupFlag = 0;
		long setupStartDate = 0;
		long setupEndDate = 0;
		String[] setupResultKeys = new String[ 0 ];
		String[] componentResultKeys = new String[ 0 ];
		
		StringArrayHolder setupResultValues = new StringArrayHolder();
		StringArrayHolder componentResultValues = new StringArrayHolder();
		
		try {
			System.out.print( fillWithSpace( "stationNumber (String): " ) );
			stationNumber = getInput();
			System.out.print( fillWithSpace( "processLayer (int): " ) );
			processLayer = Integer.parseInt( getInput() );
			System.out.print( fillWithSpace( "setupFlag (int): " ) );
			setupFlag = Integer.parseInt( getInput() );
			System.out.print( fillWithSpace( "setupStartDate (long): " ) );
			setupStartDate = Long.parseLong( getInput() );
			System.out.print( fillWithSpace( "setupEndDate (long): " ) );
			setupEndDate = Long.parseLong( getInput() );
			System.out.print( fillWithSpace( "Enter size for setupResultKeys: " ) );
			int setupResultKeysSize = Integer.parseInt( getInput() );
			setupResultKeys = new String[ setupResultKeysSize ];
			for ( int i = 0; i < setupResultKeysSize; i++ ) {
				System.out.print( fillWithSpace( "setupResultKeys[" + i + "] (String): " ) );
				setupResultKeys[ i ] = getInput();
			}
			System.out.print( fillWithSpace( "Enter size for componentResultKeys: " ) );
			int componentResultKeysSize = Integer.parseInt( getInput() );
			componentResultKeys = new String[ componentResultKeysSize ];
			for ( int i = 0; i < componentResultKeysSize; i++ ) {
				System.out.print( fillWithSpace( "componentResultKeys[" + i + "] (String): " ) );
				componentResultKeys[ i ] = getInput();
			}
			
			result = imsApiJavaLib.setupGetMaterialSetup(
												currentSession,
												stationNumber,
												processLayer,
												setupFlag,
												setupStartDate,
												setupEndDate,
												setupResultKeys,
												setupResultValues,
												componentResultKeys,
												componentResultValues );

			
			System.out.println();
			System.out.println( fillWithSpace( "result value: " ) + "<" + result + ">" );
						
			for ( int i = 0; ( setupResultValues.value != null ) && ( i < setupResultValues.value.length ); i++ ) {
				System.out.println( fillWithSpace( "setupResultValues.value[" + i + "]: " ) + "<" + setupResultValues.value[ i ] + ">" );
			}
			
			for ( int i = 0; ( componentResultValues.value != null ) && ( i < componentResultValues.value.length ); i++ ) {
				System.out.println( fillWithSpace( "componentResultValues.value[" + i + "]: " ) + "<" + componentResultValues.value[ i ] + ">" );
			}
			
			
		}
		catch ( java.lang.Throwable th ) {
			th.printStackTrace();
		}
		
	}
	
	}
