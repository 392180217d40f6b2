package com.peldato.mes.client.imsapi.javalib;
import com.peldato.mes.imsapi.domain.container.IMSApiSessionContextStruct;
import com.peldato.mes.imsapi.domain.container.KeyValue;
import com.peldato.mes.imsapi.domain.container.StringArrayHolder;

/**
 * Interactive test client: each test method reads its arguments from the console,
 * calls the API and prints the results.
 */
public class IMSApiJavaLibTestClient extends IMSApiJavaLibTestClientUtils
{
	private static IMSApiJavaLib imsApiJavaLib;

	/* the session is stored globally for all test methods */
	private static IMSApiSessionContextStruct currentSession = null;

	/*** STATION CONDITION INTERFACE METHODS *******************************************************************************/

	public static void test_mdcUpdateStationCondition()
	{
		/* IN Parameters */
		int result = 0;
		String stationNumber = null;
		int objectType = 0;
		long conditionId = 0;
		KeyValue[] stationConditionUpdateKeys = new KeyValue[0];

		/* OUT Parameters */
		StringArrayHolder stationConditionResultValues = new StringArrayHolder();

		try
		{
			System.out.print(fillWithSpace("stationNumber (String): "));
			stationNumber = getInput();

			System.out.print(fillWithSpace("objectType (int): "));
			objectType = Integer.parseInt(getInput());

			System.out.print(fillWithSpace("conditionId (long): "));
			conditionId = Long.parseLong(getInput());

			{
				System.out.print(fillWithSpace("Enter size for stationConditionUpdateKeys: "));
				int stationConditionUpdateKeysSize = Integer.parseInt(getInput());
				stationConditionUpdateKeys = new KeyValue[stationConditionUpdateKeysSize];
				for (int i = 0; i < stationConditionUpdateKeysSize; i++)
				{
					stationConditionUpdateKeys[i] = new KeyValue();
					System.out.print(fillWithSpace("stationConditionUpdateKeys[" + i + "] .key (String): "));
					stationConditionUpdateKeys[i].key = getInput();
					System.out.print(fillWithSpace("stationConditionUpdateKeys[" + i + "] .value (String): "));
					stationConditionUpdateKeys[i].value = getInput();
				}
			}


			result = imsApiJavaLib.mdcUpdateStationCondition(
					currentSession,
					stationNumber,
					objectType,
					conditionId,
					stationConditionUpdateKeys,
					stationConditionResultValues
				);

			System.out.println();
			System.out.println(fillWithSpace("result value: ") + "<" + result + ">");

			for (int i = 0; stationConditionResultValues.value != null && i < stationConditionResultValues.value.length; i++)
				System.out.println(fillWithSpace("stationConditionResultValues.value[" + i + "]: ") + "<" + stationConditionResultValues.value[i] + ">");
		}
		catch (Throwable th)
		{
			th.printStackTrace();
		}
	}

	public static void test_mdcCreateLogData()
	{
		/* IN Parameters */
		int result = 0;
		String stationNumber = null;
		String subject = null;
		int forLine = 0;
		String[] stationLogKeys = new String[0];
		String[] stationLogValues = new String[0];

		/* OUT Parameters */
		StringArrayHolder stationLogResultValues = new StringArrayHolder();

		try
		{
			System.out.print(fillWithSpace("stationNumber (String): "));
			stationNumber = getInput();

			System.out.print(fillWithSpace("subject (String): "));
			subject = getInput();

			System.out.print(fillWithSpace("forLine (int): "));
			forLine = Integer.parseInt(getInput());

			{
				System.out.print(fillWithSpace("Enter size for stationLogKeys: "));
				int stationLogKeysSize = Integer.parseInt(getInput());
				stationLogKeys = new String[stationLogKeysSize];
				for (int i = 0; i < stationLogKeysSize; i++)
				{
					System.out.print(fillWithSpace("stationLogKeys[" + i + "] (String): "));
					stationLogKeys[i] = getInput();
				}
			}

			{
				System.out.print(fillWithSpace("Enter size for stationLogValues: "));
				int stationLogValuesSize = Integer.parseInt(getInput());
				stationLogValues = new String[stationLogValuesSize];
				for (int i = 0; i < stationLogValuesSize; i++)
				{
					System.out.print(fillWithSpace("stationLogValues[" + i + "] (String): "));
					stationLogValues[i] = getInput();
				}
			}


			result = imsApiJavaLib.mdcCreateLogData(
					currentSession,
					stationNumber,
					subject,
					forLine,
					stationLogKeys,
					stationLogValues,
					stationLogResultValues
				);

			System.out.println();
			System.out.println(fillWithSpace("result value: ") + "<" + result + ">");

			for (int i = 0; stationLogResultValues.value != null && i < stationLogResultValues.value.length; i++)
				System.out.println(fillWithSpace("stationLogResultValues.value[" + i + "]: ") + "<" + stationLogResultValues.value[i] + ">");
		}
		catch (Throwable th)
		{
			th.printStackTrace();
		}
	}

	public static void test_mdcGetLogData()
	{
		/* IN Parameters */
		int result = 0;
		String stationNumber = null;
		String[] stationNumbers = new String[0];
		String[] subjects = new String[0];
		String[] detectionPoints = new String[0];
		KeyValue[] stationLogFilter = new KeyValue[0];
		String[] stationLogResultKeys = new String[0];

		/* OUT Parameters */
		StringArrayHolder stationLogResultValues = new StringArrayHolder();

		try
		{
			System.out.print(fillWithSpace("stationNumber (String): "));
			stationNumber = getInput();

			{
				System.out.print(fillWithSpace("Enter size for stationNumbers: "));
				int stationNumbersSize = Integer.parseInt(getInput());
				stationNumbers = new String[stationNumbersSize];
				for (int i = 0; i < stationNumbersSize; i++)
				{
					System.out.print(fillWithSpace("stationNumbers[" + i + "] (String): "));
					stationNumbers[i] = getInput();
				}
			}

			{
				System.out.print(fillWithSpace("Enter size for subjects: "));
				int subjectsSize = Integer.parseInt(getInput());
				subjects = new String[subjectsSize];
				for (int i = 0; i < subjectsSize; i++)
				{
					System.out.print(fillWithSpace("subjects[" + i + "] (String): "));
					subjects[i] = getInput();
				}
			}

			{
				System.out.print(fillWithSpace("Enter size for detectionPoints: "));
				int detectionPointsSize = Integer.parseInt(getInput());
				detectionPoints = new String[detectionPointsSize];
				for (int i = 0; i < detectionPointsSize; i++)
				{
					System.out.print(fillWithSpace("detectionPoints[" + i + "] (String): "));
					detectionPoints[i] = getInput();
				}
			}

			{
				System.out.print(fillWithSpace("Enter size for stationLogFilter: "));
				int stationLogFilterSize = Integer.parseInt(getInput());
				stationLogFilter = new KeyValue[stationLogFilterSize];
				for (int i = 0; i < stationLogFilterSize; i++)
				{
					stationLogFilter[i] = new KeyValue();
					System.out.print(fillWithSpace("stationLogFilter[" + i + "] .key (String): "));
					stationLogFilter[i].key = getInput();
					System.out.print(fillWithSpace("stationLogFilter[" + i + "] .value (String): "));
					stationLogFilter[i].value = getInput();
				}
			}

			{
				System.out.print(fillWithSpace("Enter size for stationLogResultKeys: "));
				int stationLogResultKeysSize = Integer.parseInt(getInput());
				stationLogResultKeys = new String[stationLogResultKeysSize];
				for (int i = 0; i < stationLogResultKeysSize; i++)
				{
					System.out.print(fillWithSpace("stationLogResultKeys[" + i + "] (String): "));
					stationLogResultKeys[i] = getInput();
				}
			}


			result = imsApiJavaLib.mdcGetLogData(
					currentSession,
					stationNumber,
					stationNumbers,
					subjects,
					detectionPoints,
					stationLogFilter,
					stationLogResultKeys,
					stationLogResultValues
				);

			System.out.println();
			System.out.println(fillWithSpace("result value: ") + "<" + result + ">");

			for (int i = 0; stationLogResultValues.value != null && i < stationLogResultValues.value.length; i++)
				System.out.println(fillWithSpace("stationLogResultValues.value[" + i + "]: ") + "<" + stationLogResultValues.value[i] + ">");
		}
		catch (Throwable th)
		{
			th.printStackTrace();
		}
	}

	public static void test_mdcAcknowledgeStationConditions()
	{
		/* IN Parameters */
		int result = 0;
		String stationNumber = null;
		String userAcknowledge = null;
		long dateAcknowledge = 0;
		String txtAcknowledge = null;
		int selectionType = 0;
		String[] stationConditionAcknowledgeKeys = new String[0];
		String[] stationConditionAcknowledgeValues = new String[0];

		/* OUT Parameters */
		StringArrayHolder stationConditionResultValues = new StringArrayHolder();

		try
		{
			System.out.print(fillWithSpace("stationNumber (String): "));
			stationNumber = getInput();

			System.out.print(fillWithSpace("userAcknowledge (String): "));
			userAcknowledge = getInput();

			System.out.print(fillWithSpace("dateAcknowledge (long): "));
			dateAcknowledge = Long.parseLong(getInput());

			System.out.print(fillWithSpace("txtAcknowledge (String): "));
			txtAcknowledge = getInput();

			System.out.print(fillWithSpace("selectionType (int): "));
			selectionType = Integer.parseInt(getInput());

			{
				System.out.print(fillWithSpace("Enter size for stationConditionAcknowledgeKeys: "));
				int stationConditionAcknowledgeKeysSize = Integer.parseInt(getInput());
				stationConditionAcknowledgeKeys = new String[stationConditionAcknowledgeKeysSize];
				for (int i = 0; i < stationConditionAcknowledgeKeysSize; i++)
				{
					System.out.print(fillWithSpace("stationConditionAcknowledgeKeys[" + i + "] (String): "));
					stationConditionAcknowledgeKeys[i] = getInput();
				}
			}

			{
				System.out.print(fillWithSpace("Enter size for stationConditionAcknowledgeValues: "));
				int stationConditionAcknowledgeValuesSize = Integer.parseInt(getInput());
				stationConditionAcknowledgeValues = new String[stationConditionAcknowledgeValuesSize];
				for (int i = 0; i < stationConditionAcknowledgeValuesSize; i++)
				{
					System.out.print(fillWithSpace("stationConditionAcknowledgeValues[" + i + "] (String): "));
					stationConditionAcknowledgeValues[i] = getInput();
				}
			}


			result = imsApiJavaLib.mdcAcknowledgeStationConditions(
					currentSession,
					stationNumber,
					userAcknowledge,
					dateAcknowledge,
					txtAcknowledge,
					selectionType,
					stationConditionAcknowledgeKeys,
					stationConditionAcknowledgeValues,
					stationConditionResultValues
				);

			System.out.println();
			System.out.println(fillWithSpace("result value: ") + "<" + result + ">");

			for (int i = 0; stationConditionResultValues.value != null && i < stationConditionResultValues.value.length; i++)
				System.out.println(fillWithSpace("stationConditionResultValues.value[" + i + "]: ") + "<" + stationConditionResultValues.value[i] + ">");
		}
		catch (Throwable th)
		{
			th.printStackTrace();
		}
	}

	public static void test_mdcManageConditionCode()
	{
		/* IN Parameters */
		int result = 0;
		String stationNumber = null;
		String[] manageConditionCodeUploadKeys = new String[0];
		String[] manageConditionCodeUploadValues = new String[0];

		/* OUT Parameters */
		StringArrayHolder manageConditionCodeResultValues = new StringArrayHolder();

		try
		{
			System.out.print(fillWithSpace("stationNumber (String): "));
			stationNumber = getInput();

			{
				System.out.print(fillWithSpace("Enter size for manageConditionCodeUploadKeys: "));
				int manageConditionCodeUploadKeysSize = Integer.parseInt(getInput());
				manageConditionCodeUploadKeys = new String[manageConditionCodeUploadKeysSize];
				for (int i = 0; i < manageConditionCodeUploadKeysSize; i++)
				{
					System.out.print(fillWithSpace("manageConditionCodeUploadKeys[" + i + "] (String): "));
					manageConditionCodeUploadKeys[i] = getInput();
				}
			}

			{
				System.out.print(fillWithSpace("Enter size for manageConditionCodeUploadValues: "));
				int manageConditionCodeUploadValuesSize = Integer.parseInt(getInput());
				manageConditionCodeUploadValues = new String[manageConditionCodeUploadValuesSize];
				for (int i = 0; i < manageConditionCodeUploadValuesSize; i++)
				{
					System.out.print(fillWithSpace("manageConditionCodeUploadValues[" + i + "] (String): "));
					manageConditionCodeUploadValues[i] = getInput();
				}
			}


			result = imsApiJavaLib.mdcManageConditionCode(
					currentSession,
					stationNumber,
					manageConditionCodeUploadKeys,
					manageConditionCodeUploadValues,
					manageConditionCodeResultValues
				);

			System.out.println();
			System.out.println(fillWithSpace("result value: ") + "<" + result + ">");

			for (int i = 0; manageConditionCodeResultValues.value != null && i < manageConditionCodeResultValues.value.length; i++)
				System.out.println(fillWithSpace("manageConditionCodeResultValues.value[" + i + "]: ") + "<" + manageConditionCodeResultValues.value[i] + ">");
		}
		catch (Throwable th)
		{
			th.printStackTrace();
		}
	}

	public static void test_mdcGetKeyPerformanceIndicators()
	{
		/* IN Parameters */
		int result = 0;
		String stationNumber = null;
		long fromDate = 0;
		long toDate = 0;
		String[] performanceIndicatorResultKeys = new String[0];
		String[] mdeAmountResultKeys = new String[0];
		String[] mdePlannedCycleTimeResultKeys = new String[0];
		String[] mdeShiftTimeResultKeys = new String[0];
		String[] mdeConditionTimeResultKeys = new String[0];
		String[] mdePerformanceResultKeys = new String[0];

		/* OUT Parameters */
		StringArrayHolder performanceIndicatorResultValues = new StringArrayHolder();
		StringArrayHolder mdeAmountResultValues = new StringArrayHolder();
		StringArrayHolder mdePlannedCycleTimeResultValues = new StringArrayHolder();
		StringArrayHolder mdeShiftTimeResultValues = new StringArrayHolder();
		StringArrayHolder mdeConditionTimeResultValues = new StringArrayHolder();
		StringArrayHolder mdePerformanceResultValues = new StringArrayHolder();

		try
		{
			System.out.print(fillWithSpace("stationNumber (String): "));
			stationNumber = getInput();

			System.out.print(fillWithSpace("fromDate (long): "));
			fromDate = Long.parseLong(getInput());

			System.out.print(fillWithSpace("toDate (long): "));
			toDate = Long.parseLong(getInput());

			{
				System.out.print(fillWithSpace("Enter size for performanceIndicatorResultKeys: "));
				int performanceIndicatorResultKeysSize = Integer.parseInt(getInput());
				performanceIndicatorResultKeys = new String[performanceIndicatorResultKeysSize];
				for (int i = 0; i < performanceIndicatorResultKeysSize; i++)
				{
					System.out.print(fillWithSpace("performanceIndicatorResultKeys[" + i + "] (String): "));
					performanceIndicatorResultKeys[i] = getInput();
				}
			}

			{
				System.out.print(fillWithSpace("Enter size for mdeAmountResultKeys: "));
				int mdeAmountResultKeysSize = Integer.parseInt(getInput());
				mdeAmountResultKeys = new String[mdeAmountResultKeysSize];
				for (int i = 0; i < mdeAmountResultKeysSize; i++)
				{
					System.out.print(fillWithSpace("mdeAmountResultKeys[" + i + "] (String): "));
					mdeAmountResultKeys[i] = getInput();
				}
			}

			{
				System.out.print(fillWithSpace("Enter size for mdePlannedCycleTimeResultKeys: "));
				int mdePlannedCycleTimeResultKeysSize = Integer.parseInt(getInput());
				mdePlannedCycleTimeResultKeys = new String[mdePlannedCycleTimeResultKeysSize];
				for (int i = 0; i < mdePlannedCycleTimeResultKeysSize; i++)
				{
					System.out.print(fillWithSpace("mdePlannedCycleTimeResultKeys[" + i + "] (String): "));
					mdePlannedCycleTimeResultKeys[i] = getInput();
				}
			}

			{
				System.out.print(fillWithSpace("Enter size for mdeShiftTimeResultKeys: "));
				int mdeShiftTimeResultKeysSize = Integer.parseInt(getInput());
				mdeShiftTimeResultKeys = new String[mdeShiftTimeResultKeysSize];
				for (int i = 0; i < mdeShiftTimeResultKeysSize; i++)
				{
					System.out.print(fillWithSpace("mdeShiftTimeResultKeys[" + i + "] (String): "));
					mdeShiftTimeResultKeys[i] = getInput();
				}
			}

			{
				System.out.print(fillWithSpace("Enter size for mdeConditionTimeResultKeys: "));
				int mdeConditionTimeResultKeysSize = Integer.parseInt(getInput());
				mdeConditionTimeResultKeys = new String[mdeConditionTimeResultKeysSize];
				for (int i = 0; i < mdeConditionTimeResultKeysSize; i++)
				{
					System.out.print(fillWithSpace("mdeConditionTimeResultKeys[" + i + "] (String): "));
					mdeConditionTimeResultKeys[i] = getInput();
				}
			}

			{
				System.out.print(fillWithSpace("Enter size for mdePerformanceResultKeys: "));
				int mdePerformanceResultKeysSize = Integer.parseInt(getInput());
				mdePerformanceResultKeys = new String[mdePerformanceResultKeysSize];
				for (int i = 0; i < mdePerformanceResultKeysSize; i++)
				{
					System.out.print(fillWithSpace("mdePerformanceResultKeys[" + i + "] (String): "));
					mdePerformanceResultKeys[i] = getInput();
				}
			}


			result = imsApiJavaLib.mdcGetKeyPerformanceIndicators(
					currentSession,
					stationNumber,
					fromDate,
					toDate,
					performanceIndicatorResultKeys,
					performanceIndicatorResultValues,
					mdeAmountResultKeys,
					mdeAmountResultValues,
					mdePlannedCycleTimeResultKeys,
					mdePlannedCycleTimeResultValues,
					mdeShiftTimeResultKeys,
					mdeShiftTimeResultValues,
					mdeConditionTimeResultKeys,
					mdeConditionTimeResultValues,
					mdePerformanceResultKeys,
					mdePerformanceResultValues
				);

			System.out.println();
			System.out.println(fillWithSpace("result value: ") + "<" + result + ">");

			for (int i = 0; performanceIndicatorResultValues.value != null && i < performanceIndicatorResultValues.value.length; i++)
				System.out.println(fillWithSpace("performanceIndicatorResultValues.value[" + i + "]: ") + "<" + performanceIndicatorResultValues.value[i] + ">");
			for (int i = 0; mdeAmountResultValues.value != null && i < mdeAmountResultValues.value.length; i++)
				System.out.println(fillWithSpace("mdeAmountResultValues.value[" + i + "]: ") + "<" + mdeAmountResultValues.value[i] + ">");
			for (int i = 0; mdePlannedCycleTimeResultValues.value != null && i < mdePlannedCycleTimeResultValues.value.length; i++)
				System.out.println(fillWithSpace("mdePlannedCycleTimeResultValues.value[" + i + "]: ") + "<" + mdePlannedCycleTimeResultValues.value[i] + ">");
			for (int i = 0; mdeShiftTimeResultValues.value != null && i < mdeShiftTimeResultValues.value.length; i++)
				System.out.println(fillWithSpace("mdeShiftTimeResultValues.value[" + i + "]: ") + "<" + mdeShiftTimeResultValues.value[i] + ">");
			for (int i = 0; mdeConditionTimeResultValues.value != null && i < mdeConditionTimeResultValues.value.length; i++)
				System.out.println(fillWithSpace("mdeConditionTimeResultValues.value[" + i + "]: ") + "<" + mdeConditionTimeResultValues.value[i] + ">");
			for (int i = 0; mdePerformanceResultValues.value != null && i < mdePerformanceResultValues.value.length; i++)
				System.out.println(fillWithSpace("mdePerformanceResultValues.value[" + i + "]: ") + "<" + mdePerformanceResultValues.value[i] + ">");
		}
		catch (Throwable th)
		{
			th.printStackTrace();
		}
	}

	public static void test_mdcCloseStationMessage()
	{
		/* IN Parameters */
		int result = 0;
		String stationNumber = null;
		KeyValue[] closeStationMessageUploadKeys = new KeyValue[0];
		KeyValue[] closeStationMessageFilter = new KeyValue[0];
		String[] dataBlockValues = new String[0];
		String[] controlValues = new String[0];
		String[] variableValues = new String[0];

		try
		{
			System.out.print(fillWithSpace("stationNumber (String): "));
			stationNumber = getInput();

			{
				System.out.print(fillWithSpace("Enter size for closeStationMessageUploadKeys: "));
				int closeStationMessageUploadKeysSize = Integer.parseInt(getInput());
				closeStationMessageUploadKeys = new KeyValue[closeStationMessageUploadKeysSize];
				for (int i = 0; i < closeStationMessageUploadKeysSize; i++)
				{
					closeStationMessageUploadKeys[i] = new KeyValue();
					System.out.print(fillWithSpace("closeStationMessageUploadKeys[" + i + "] .key (String): "));
					closeStationMessageUploadKeys[i].key = getInput();
					System.out.print(fillWithSpace("closeStationMessageUploadKeys[" + i + "] .value (String): "));
					closeStationMessageUploadKeys[i].value = getInput();
				}
			}

			{
				System.out.print(fillWithSpace("Enter size for closeStationMessageFilter: "));
				int closeStationMessageFilterSize = Integer.parseInt(getInput());
				closeStationMessageFilter = new KeyValue[closeStationMessageFilterSize];
				for (int i = 0; i < closeStationMessageFilterSize; i++)
				{
					closeStationMessageFilter[i] = new KeyValue();
					System.out.print(fillWithSpace("closeStationMessageFilter[" + i + "] .key (String): "));
					closeStationMessageFilter[i].key = getInput();
					System.out.print(fillWithSpace("closeStationMessageFilter[" + i + "] .value (String): "));
					closeStationMessageFilter[i].value = getInput();
				}
			}

			{
				System.out.print(fillWithSpace("Enter size for dataBlockValues: "));
				int dataBlockValuesSize = Integer.parseInt(getInput());
				dataBlockValues = new String[dataBlockValuesSize];
				for (int i = 0; i < dataBlockValuesSize; i++)
				{
					System.out.print(fillWithSpace("dataBlockValues[" + i + "] (String): "));
					dataBlockValues[i] = getInput();
				}
			}

			{
				System.out.print(fillWithSpace("Enter size for controlValues: "));
				int controlValuesSize = Integer.parseInt(getInput());
				controlValues = new String[controlValuesSize];
				for (int i = 0; i < controlValuesSize; i++)
				{
					System.out.print(fillWithSpace("controlValues[" + i + "] (String): "));
					controlValues[i] = getInput();
				}
			}

			{
				System.out.print(fillWithSpace("Enter size for variableValues: "));
				int variableValuesSize = Integer.parseInt(getInput());
				variableValues = new String[variableValuesSize];
				for (int i = 0; i < variableValuesSize; i++)
				{
					System.out.print(fillWithSpace("variableValues[" + i + "] (String): "));
					variableValues[i] = getInput();
				}
			}


			result = imsApiJavaLib.mdcCloseStationMessage(
					currentSession,
					stationNumber,
					closeStationMessageUploadKeys,
					closeStationMessageFilter,
					dataBlockValues,
					controlValues,
					variableValues
				);

			System.out.println();
			System.out.println(fillWithSpace("result value: ") + "<" + result + ">");

		}
		catch (Throwable th)
		{
			th.printStackTrace();
		}
	}
}
