package com.peldato.mes.client.imsapi.javalib;
import com.peldato.mes.imsapi.domain.container.IMSApiSessionContextStruct;
import com.peldato.mes.imsapi.domain.container.KeyValue;
import com.peldato.mes.imsapi.domain.container.StringArrayHolder;

/*
 * Interactive test routines for the setup-related calls, which read their arguments
 * from the console and print the results.
 */
public class IMSApiJavaLibTestClient extends IMSApiJavaLibTestClientUtils
{
	private static IMSApiJavaLib imsApiJavaLib;
	private static IMSApiSessionContextStruct currentSession = null;

	public static void test_setupChangeSetupForSerialNumber()
	{
		int result = 0;

		String stationNumber = null;

		String[] setupChangeSerialKeys = new String[0];
		String[] setupChangeSerialValues = new String[0];

		String[] setupChangePartKeys = new String[0];
		String[] setupChangePartValues = new String[0];

		String[] setupChangeResultKeys = new String[0];
		StringArrayHolder setupChangeResultValues = new StringArrayHolder();

		try
		{
			// prepare the input data
			System.out.print(fillWithSpace("stationNumber (String): "));
			stationNumber = getInput();

			System.out.print(fillWithSpace("Enter size for setupChangeSerialKeys: "));
			int setupChangeSerialKeysSize = Integer.parseInt(getInput());
			setupChangeSerialKeys = new String[setupChangeSerialKeysSize];
			for (int i = 0; i < setupChangeSerialKeysSize; i++)
			{
				System.out.print(fillWithSpace("setupChangeSerialKeys[" + i + "] (String): "));
				setupChangeSerialKeys[i] = getInput();
			}

			System.out.print(fillWithSpace("Enter size for setupChangeSerialValues: "));
			int setupChangeSerialValuesSize = Integer.parseInt(getInput());
			setupChangeSerialValues = new String[setupChangeSerialValuesSize];
			for (int i = 0; i < setupChangeSerialValuesSize; i++)
			{
				System.out.print(fillWithSpace("setupChangeSerialValues[" + i + "] (String): "));
				setupChangeSerialValues[i] = getInput();
			}

			System.out.print(fillWithSpace("Enter size for setupChangePartKeys: "));
			int setupChangePartKeysSize = Integer.parseInt(getInput());
			setupChangePartKeys = new String[setupChangePartKeysSize];
			for (int i = 0; i < setupChangePartKeysSize; i++)
			{
				System.out.print(fillWithSpace("setupChangePartKeys[" + i + "] (String): "));
				setupChangePartKeys[i] = getInput();
			}

			System.out.print(fillWithSpace("Enter size for setupChangePartValues: "));
			int setupChangePartValuesSize = Integer.parseInt(getInput());
			setupChangePartValues = new String[setupChangePartValuesSize];
			for (int i = 0; i < setupChangePartValuesSize; i++)
			{
				System.out.print(fillWithSpace("setupChangePartValues[" + i + "] (String): "));
				setupChangePartValues[i] = getInput();
			}

			System.out.print(fillWithSpace("Enter size for setupChangeResultKeys: "));
			int setupChangeResultKeysSize = Integer.parseInt(getInput());
			setupChangeResultKeys = new String[setupChangeResultKeysSize];
			for (int i = 0; i < setupChangeResultKeysSize; i++)
			{
				System.out.print(fillWithSpace("setupChangeResultKeys[" + i + "] (String): "));
				setupChangeResultKeys[i] = getInput();
			}

			// forward call to IMS IMSApi
			result = imsApiJavaLib.setupChangeSetupForSerialNumber(currentSession, stationNumber, setupChangeSerialKeys, setupChangeSerialValues, setupChangePartKeys, setupChangePartValues, setupChangeResultKeys, setupChangeResultValues);

			// print output data
			System.out.println();
			System.out.println(fillWithSpace("result value: ") + "<" + result + ">");

			for (int i = 0; setupChangeResultValues.value != null && i < setupChangeResultValues.value.length; i++)
				System.out.println(fillWithSpace("setupChangeResultValues.value[" + i + "]: ") + "<" + setupChangeResultValues.value[i] + ">");
		}
		catch (Throwable th)
		{
			th.printStackTrace();
		}
	}

	public static void test_setupCreatePreSetup()
	{
		int result = 0;

		String stationNumber = null;

		KeyValue[] presetupHeadUploadData = new KeyValue[0];

		String[] presetupConsumerUploadKeys = new String[0];
		String[] presetupConsumerUploadValues = new String[0];

		String[] presetupSectionUploadKeys = new String[0];
		String[] presetupSectionUploadValues = new String[0];

		String[] presetupHeadResultKeys = new String[0];
		String[] presetupConsumerResultKeys = new String[0];
		String[] presetupSectionResultKeys = new String[0];

		StringArrayHolder presetupHeadResultValues = new StringArrayHolder();
		StringArrayHolder presetupConsumerResultValues = new StringArrayHolder();
		StringArrayHolder presetupSectionResultValues = new StringArrayHolder();

		try
		{
			// prepare the input data
			System.out.print(fillWithSpace("stationNumber (String): "));
			stationNumber = getInput();

			System.out.print(fillWithSpace("Enter size for presetupHeadUploadData: "));
			int presetupHeadUploadDataSize = Integer.parseInt(getInput());
			presetupHeadUploadData = new KeyValue[presetupHeadUploadDataSize];
			for (int i = 0; i < presetupHeadUploadDataSize; i++)
			{
				presetupHeadUploadData[i] = new KeyValue();
				System.out.print(fillWithSpace("presetupHeadUploadData[" + i + "] .key (String): "));
				presetupHeadUploadData[i].key = getInput();
				System.out.print(fillWithSpace("presetupHeadUploadData[" + i + "] .value (String): "));
				presetupHeadUploadData[i].value = getInput();
			}

			System.out.print(fillWithSpace("Enter size for presetupConsumerUploadKeys: "));
			int presetupConsumerUploadKeysSize = Integer.parseInt(getInput());
			presetupConsumerUploadKeys = new String[presetupConsumerUploadKeysSize];
			for (int i = 0; i < presetupConsumerUploadKeysSize; i++)
			{
				System.out.print(fillWithSpace("presetupConsumerUploadKeys[" + i + "] (String): "));
				presetupConsumerUploadKeys[i] = getInput();
			}

			System.out.print(fillWithSpace("Enter size for presetupConsumerUploadValues: "));
			int presetupConsumerUploadValuesSize = Integer.parseInt(getInput());
			presetupConsumerUploadValues = new String[presetupConsumerUploadValuesSize];
			for (int i = 0; i < presetupConsumerUploadValuesSize; i++)
			{
				System.out.print(fillWithSpace("presetupConsumerUploadValues[" + i + "] (String): "));
				presetupConsumerUploadValues[i] = getInput();
			}

			System.out.print(fillWithSpace("Enter size for presetupSectionUploadKeys: "));
			int presetupSectionUploadKeysSize = Integer.parseInt(getInput());
			presetupSectionUploadKeys = new String[presetupSectionUploadKeysSize];
			for (int i = 0; i < presetupSectionUploadKeysSize; i++)
			{
				System.out.print(fillWithSpace("presetupSectionUploadKeys[" + i + "] (String): "));
				presetupSectionUploadKeys[i] = getInput();
			}

			System.out.print(fillWithSpace("Enter size for presetupSectionUploadValues: "));
			int presetupSectionUploadValuesSize = Integer.parseInt(getInput());
			presetupSectionUploadValues = new String[presetupSectionUploadValuesSize];
			for (int i = 0; i < presetupSectionUploadValuesSize; i++)
			{
				System.out.print(fillWithSpace("presetupSectionUploadValues[" + i + "] (String): "));
				presetupSectionUploadValues[i] = getInput();
			}

			System.out.print(fillWithSpace("Enter size for presetupHeadResultKeys: "));
			int presetupHeadResultKeysSize = Integer.parseInt(getInput());
			presetupHeadResultKeys = new String[presetupHeadResultKeysSize];
			for (int i = 0; i < presetupHeadResultKeysSize; i++)
			{
				System.out.print(fillWithSpace("presetupHeadResultKeys[" + i + "] (String): "));
				presetupHeadResultKeys[i] = getInput();
			}

			System.out.print(fillWithSpace("Enter size for presetupConsumerResultKeys: "));
			int presetupConsumerResultKeysSize = Integer.parseInt(getInput());
			presetupConsumerResultKeys = new String[presetupConsumerResultKeysSize];
			for (int i = 0; i < presetupConsumerResultKeysSize; i++)
			{
				System.out.print(fillWithSpace("presetupConsumerResultKeys[" + i + "] (String): "));
				presetupConsumerResultKeys[i] = getInput();
			}

			System.out.print(fillWithSpace("Enter size for presetupSectionResultKeys: "));
			int presetupSectionResultKeysSize = Integer.parseInt(getInput());
			presetupSectionResultKeys = new String[presetupSectionResultKeysSize];
			for (int i = 0; i < presetupSectionResultKeysSize; i++)
			{
				System.out.print(fillWithSpace("presetupSectionResultKeys[" + i + "] (String): "));
				presetupSectionResultKeys[i] = getInput();
			}

			// forward call to IMS IMSApi
			result = imsApiJavaLib.setupCreatePreSetup(currentSession, stationNumber, presetupHeadUploadData, presetupConsumerUploadKeys, presetupConsumerUploadValues, presetupSectionUploadKeys, presetupSectionUploadValues, presetupHeadResultKeys, presetupConsumerResultKeys, presetupSectionResultKeys, presetupHeadResultValues, presetupConsumerResultValues, presetupSectionResultValues);

			// print output data
			System.out.println();
			System.out.println(fillWithSpace("result value: ") + "<" + result + ">");

			for (int i = 0; presetupHeadResultValues.value != null && i < presetupHeadResultValues.value.length; i++)
				System.out.println(fillWithSpace("presetupHeadResultValues.value[" + i + "]: ") + "<" + presetupHeadResultValues.value[i] + ">");

			for (int i = 0; presetupConsumerResultValues.value != null && i < presetupConsumerResultValues.value.length; i++)
				System.out.println(fillWithSpace("presetupConsumerResultValues.value[" + i + "]: ") + "<" + presetupConsumerResultValues.value[i] + ">");

			for (int i = 0; presetupSectionResultValues.value != null && i < presetupSectionResultValues.value.length; i++)
				System.out.println(fillWithSpace("presetupSectionResultValues.value[" + i + "]: ") + "<" + presetupSectionResultValues.value[i] + ">");
		}
		catch (Throwable th)
		{
			th.printStackTrace();
		}
	}

	public static void test_setupUpdatePreSetup()
	{
		int result = 0;

		String stationNumber = null;

		KeyValue[] presetupHeadFilter = new KeyValue[0];

		KeyValue[] presetupHeadUploadKeys = new KeyValue[0];

		String[] presetupConsumerUploadKeys = new String[0];
		String[] presetupConsumerUploadValues = new String[0];

		String[] presetupSectionUploadKeys = new String[0];
		String[] presetupSectionUploadValues = new String[0];

		StringArrayHolder presetupConsumerResultValues = new StringArrayHolder();
		StringArrayHolder presetupSectionResultValues = new StringArrayHolder();

		try
		{
			// prepare the input data
			System.out.print(fillWithSpace("stationNumber (String): "));
			stationNumber = getInput();

			System.out.print(fillWithSpace("Enter size for presetupHeadFilter: "));
			int presetupHeadFilterSize = Integer.parseInt(getInput());
			presetupHeadFilter = new KeyValue[presetupHeadFilterSize];
			for (int i = 0; i < presetupHeadFilterSize; i++)
			{
				presetupHeadFilter[i] = new KeyValue();
				System.out.print(fillWithSpace("presetupHeadFilter[" + i + "] .key (String): "));
				presetupHeadFilter[i].key = getInput();
				System.out.print(fillWithSpace("presetupHeadFilter[" + i + "] .value (String): "));
				presetupHeadFilter[i].value = getInput();
			}

			System.out.print(fillWithSpace("Enter size for presetupHeadUploadKeys: "));
			int presetupHeadUploadKeysSize = Integer.parseInt(getInput());
			presetupHeadUploadKeys = new KeyValue[presetupHeadUploadKeysSize];
			for (int i = 0; i < presetupHeadUploadKeysSize; i++)
			{
				presetupHeadUploadKeys[i] = new KeyValue();
				System.out.print(fillWithSpace("presetupHeadUploadKeys[" + i + "] .key (String): "));
				presetupHeadUploadKeys[i].key = getInput();
				System.out.print(fillWithSpace("presetupHeadUploadKeys[" + i + "] .value (String): "));
				presetupHeadUploadKeys[i].value = getInput();
			}

			System.out.print(fillWithSpace("Enter size for presetupConsumerUploadKeys: "));
			int presetupConsumerUploadKeysSize = Integer.parseInt(getInput());
			presetupConsumerUploadKeys = new String[presetupConsumerUploadKeysSize];
			for (int i = 0; i < presetupConsumerUploadKeysSize; i++)
			{
				System.out.print(fillWithSpace("presetupConsumerUploadKeys[" + i + "] (String): "));
				presetupConsumerUploadKeys[i] = getInput();
			}

			System.out.print(fillWithSpace("Enter size for presetupConsumerUploadValues: "));
			int presetupConsumerUploadValuesSize = Integer.parseInt(getInput());
			presetupConsumerUploadValues = new String[presetupConsumerUploadValuesSize];
			for (int i = 0; i < presetupConsumerUploadValuesSize; i++)
			{
				System.out.print(fillWithSpace("presetupConsumerUploadValues[" + i + "] (String): "));
				presetupConsumerUploadValues[i] = getInput();
			}

			System.out.print(fillWithSpace("Enter size for presetupSectionUploadKeys: "));
			int presetupSectionUploadKeysSize = Integer.parseInt(getInput());
			presetupSectionUploadKeys = new String[presetupSectionUploadKeysSize];
			for (int i = 0; i < presetupSectionUploadKeysSize; i++)
			{
				System.out.print(fillWithSpace("presetupSectionUploadKeys[" + i + "] (String): "));
				presetupSectionUploadKeys[i] = getInput();
			}

			System.out.print(fillWithSpace("Enter size for presetupSectionUploadValues: "));
			int presetupSectionUploadValuesSize = Integer.parseInt(getInput());
			presetupSectionUploadValues = new String[presetupSectionUploadValuesSize];
			for (int i = 0; i < presetupSectionUploadValuesSize; i++)
			{
				System.out.print(fillWithSpace("presetupSectionUploadValues[" + i + "] (String): "));
				presetupSectionUploadValues[i] = getInput();
			}

			// forward call to IMS IMSApi
			result = imsApiJavaLib.setupUpdatePreSetup(currentSession, stationNumber, presetupHeadFilter, presetupHeadUploadKeys, presetupConsumerUploadKeys, presetupConsumerUploadValues, presetupSectionUploadKeys, presetupSectionUploadValues, presetupConsumerResultValues, presetupSectionResultValues);

			// print output data
			System.out.println();
			System.out.println(fillWithSpace("result value: ") + "<" + result + ">");

			for (int i = 0; presetupConsumerResultValues.value != null && i < presetupConsumerResultValues.value.length; i++)
				System.out.println(fillWithSpace("presetupConsumerResultValues.value[" + i + "]: ") + "<" + presetupConsumerResultValues.value[i] + ">");

			for (int i = 0; presetupSectionResultValues.value != null && i < presetupSectionResultValues.value.length; i++)
				System.out.println(fillWithSpace("presetupSectionResultValues.value[" + i + "]: ") + "<" + presetupSectionResultValues.value[i] + ">");
		}
		catch (Throwable th)
		{
			th.printStackTrace();
		}
	}

	public static void test_setupGetPreSetupDetails()
	{
		int result = 0;

		String stationNumber = null;

		KeyValue[] presetupHeadFilter = new KeyValue[0];

		String[] presetupHeadResultKeys = new String[0];
		String[] presetupConsumerResultKeys = new String[0];
		String[] presetupSectionResultKeys = new String[0];
		String[] presetupPositionResultKeys = new String[0];
		String[] presetupPositionComponentResultKeys = new String[0];

		StringArrayHolder presetupHeadResultValues = new StringArrayHolder();
		StringArrayHolder presetupConsumerResultValues = new StringArrayHolder();
		StringArrayHolder presetupSectionResultValues = new StringArrayHolder();
		StringArrayHolder presetupPositionResultValues = new StringArrayHolder();
		StringArrayHolder presetupPositionComponentResultValues = new StringArrayHolder();

		try
		{
			// prepare the input data
			System.out.print(fillWithSpace("stationNumber (String): "));
			stationNumber = getInput();

			System.out.print(fillWithSpace("Enter size for presetupHeadFilter: "));
			int presetupHeadFilterSize = Integer.parseInt(getInput());
			presetupHeadFilter = new KeyValue[presetupHeadFilterSize];
			for (int i = 0; i < presetupHeadFilterSize; i++)
			{
				presetupHeadFilter[i] = new KeyValue();
				System.out.print(fillWithSpace("presetupHeadFilter[" + i + "] .key (String): "));
				presetupHeadFilter[i].key = getInput();
				System.out.print(fillWithSpace("presetupHeadFilter[" + i + "] .value (String): "));
				presetupHeadFilter[i].value = getInput();
			}

			System.out.print(fillWithSpace("Enter size for presetupHeadResultKeys: "));
			int presetupHeadResultKeysSize = Integer.parseInt(getInput());
			presetupHeadResultKeys = new String[presetupHeadResultKeysSize];
			for (int i = 0; i < presetupHeadResultKeysSize; i++)
			{
				System.out.print(fillWithSpace("presetupHeadResultKeys[" + i + "] (String): "));
				presetupHeadResultKeys[i] = getInput();
			}

			System.out.print(fillWithSpace("Enter size for presetupConsumerResultKeys: "));
			int presetupConsumerResultKeysSize = Integer.parseInt(getInput());
			presetupConsumerResultKeys = new String[presetupConsumerResultKeysSize];
			for (int i = 0; i < presetupConsumerResultKeysSize; i++)
			{
				System.out.print(fillWithSpace("presetupConsumerResultKeys[" + i + "] (String): "));
				presetupConsumerResultKeys[i] = getInput();
			}

			System.out.print(fillWithSpace("Enter size for presetupSectionResultKeys: "));
			int presetupSectionResultKeysSize = Integer.parseInt(getInput());
			presetupSectionResultKeys = new String[presetupSectionResultKeysSize];
			for (int i = 0; i < presetupSectionResultKeysSize; i++)
			{
				System.out.print(fillWithSpace("presetupSectionResultKeys[" + i + "] (String): "));
				presetupSectionResultKeys[i] = getInput();
			}

			System.out.print(fillWithSpace("Enter size for presetupPositionResultKeys: "));
			int presetupPositionResultKeysSize = Integer.parseInt(getInput());
			presetupPositionResultKeys = new String[presetupPositionResultKeysSize];
			for (int i = 0; i < presetupPositionResultKeysSize; i++)
			{
				System.out.print(fillWithSpace("presetupPositionResultKeys[" + i + "] (String): "));
				presetupPositionResultKeys[i] = getInput();
			}

			System.out.print(fillWithSpace("Enter size for presetupPositionComponentResultKeys: "));
			int presetupPositionComponentResultKeysSize = Integer.parseInt(getInput());
			presetupPositionComponentResultKeys = new String[presetupPositionComponentResultKeysSize];
			for (int i = 0; i < presetupPositionComponentResultKeysSize; i++)
			{
				System.out.print(fillWithSpace("presetupPositionComponentResultKeys[" + i + "] (String): "));
				presetupPositionComponentResultKeys[i] = getInput();
			}

			// forward call to IMS IMSApi
			result = imsApiJavaLib.setupGetPreSetupDetails(currentSession, stationNumber, presetupHeadFilter, presetupHeadResultKeys, presetupConsumerResultKeys, presetupSectionResultKeys, presetupPositionResultKeys, presetupPositionComponentResultKeys, presetupHeadResultValues, presetupConsumerResultValues, presetupSectionResultValues, presetupPositionResultValues, presetupPositionComponentResultValues);

			// print output data
			System.out.println();
			System.out.println(fillWithSpace("result value: ") + "<" + result + ">");

			for (int i = 0; presetupHeadResultValues.value != null && i < presetupHeadResultValues.value.length; i++)
				System.out.println(fillWithSpace("presetupHeadResultValues.value[" + i + "]: ") + "<" + presetupHeadResultValues.value[i] + ">");

			for (int i = 0; presetupConsumerResultValues.value != null && i < presetupConsumerResultValues.value.length; i++)
				System.out.println(fillWithSpace("presetupConsumerResultValues.value[" + i + "]: ") + "<" + presetupConsumerResultValues.value[i] + ">");

			for (int i = 0; presetupSectionResultValues.value != null && i < presetupSectionResultValues.value.length; i++)
				System.out.println(fillWithSpace("presetupSectionResultValues.value[" + i + "]: ") + "<" + presetupSectionResultValues.value[i] + ">");

			for (int i = 0; presetupPositionResultValues.value != null && i < presetupPositionResultValues.value.length; i++)
				System.out.println(fillWithSpace("presetupPositionResultValues.value[" + i + "]: ") + "<" + presetupPositionResultValues.value[i] + ">");

			for (int i = 0; presetupPositionComponentResultValues.value != null && i < presetupPositionComponentResultValues.value.length; i++)
				System.out.println(fillWithSpace("presetupPositionComponentResultValues.value[" + i + "]: ") + "<" + presetupPositionComponentResultValues.value[i] + ">");
		}
		catch (Throwable th)
		{
			th.printStackTrace();
		}
	}

}
