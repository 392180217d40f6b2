package com.peldato.mes.client.imsapi.javalib;
import com.peldato.mes.imsapi.domain.container.IMSApiSessionContextStruct;
import com.peldato.mes.imsapi.domain.container.KeyValue;
import com.peldato.mes.imsapi.domain.container.StringArrayHolder;

public class IMSApiJavaLibTestClient extends IMSApiJavaLibTestClientUtils {

	// All ISMApi function calls run via this object
	private static IMSApiJavaLib imsApiJavaLib;

	// The current IMSApi session descriptor
	private static IMSApiSessionContextStruct currentSession = null;

	// test function, equGetAssignedCavity
	public static void test_equGetAssignedCavity() {
		int result = 0;

		String stationNumber = null;
		KeyValue[] cavityGetAssignedCavityFilters = new KeyValue[0];
		String[] cavityGetAssignedCavityResultKeys = new String[0];
		final StringArrayHolder cavityGetAssignedCavityResultValues = new StringArrayHolder();

		try {
			// read stationNumber
			System.out.print(fillWithSpace("stationNumber (String): "));
			stationNumber = getInput();

			// read cavityGetAssignedCavityFilters

			System.out.print(fillWithSpace("Enter size for cavityGetAssignedCavityFilters: "));
			final int cavityGetAssignedCavityFiltersSize = Integer.parseInt( getInput() );
			cavityGetAssignedCavityFilters = new KeyValue[cavityGetAssignedCavityFiltersSize];
			for(int i = 0; i < cavityGetAssignedCavityFiltersSize; ++i) {
				cavityGetAssignedCavityFilters[i] = new KeyValue();
				System.out.print(fillWithSpace("cavityGetAssignedCavityFilters[" + i + "] .key (String): "));
				cavityGetAssignedCavityFilters[i].key = getInput();
				System.out.print(fillWithSpace("cavityGetAssignedCavityFilters[" + i + "] .value (String): "));
				cavityGetAssignedCavityFilters[i].value = getInput();
			}

			// read cavityGetAssignedCavityResultKeys

			System.out.print(fillWithSpace("Enter size for cavityGetAssignedCavityResultKeys: "));
			final int cavityGetAssignedCavityResultKeysSize = Integer.parseInt( getInput() );
			cavityGetAssignedCavityResultKeys = new String[cavityGetAssignedCavityResultKeysSize];
			for(int i = 0; i < cavityGetAssignedCavityResultKeysSize; ++i) {
				System.out.print(fillWithSpace("cavityGetAssignedCavityResultKeys[" + i + "] (String): "));
				cavityGetAssignedCavityResultKeys[i] = getInput();
			}

			// call function equGetAssignedCavity

			result = imsApiJavaLib.equGetAssignedCavity(
					currentSession,
					stationNumber,
					cavityGetAssignedCavityFilters,
					cavityGetAssignedCavityResultKeys,
					cavityGetAssignedCavityResultValues);

			// print result
			System.out.println();
			System.out.println(fillWithSpace("result value: ") + "<" + result + ">");

			for(int i = 0; cavityGetAssignedCavityResultValues.value != null && i < cavityGetAssignedCavityResultValues.value.length; ++i) {
				System.out.println(fillWithSpace("cavityGetAssignedCavityResultValues.value[" + i + "]: ") + "<" + cavityGetAssignedCavityResultValues.value[i] + ">");
			}
		} catch (Throwable th) {
			th.printStackTrace();
		}
	}

	// test function, equManagePartCavityRule
	public static void test_equManagePartCavityRule() {
		int result = 0;

		String stationNumber = null;
		String cavityPartNumber = null;
		String[] managePartCavityRuleKeys = new String[0];
		String[] managePartCavityRuleValues = new String[0];
		final StringArrayHolder managePartCavityRuleResultValues = new StringArrayHolder();

		try {
			// read stationNumber
			System.out.print(fillWithSpace("stationNumber (String): "));
			stationNumber = getInput();

			// read cavityPartNumber
			System.out.print(fillWithSpace("cavityPartNumber (String): "));
			cavityPartNumber = getInput();

			// read managePartCavityRuleKeys

			System.out.print(fillWithSpace("Enter size for managePartCavityRuleKeys: "));
			final int managePartCavityRuleKeysSize = Integer.parseInt( getInput() );
			managePartCavityRuleKeys = new String[managePartCavityRuleKeysSize];
			for(int i = 0; i < managePartCavityRuleKeysSize; ++i) {
				System.out.print(fillWithSpace("managePartCavityRuleKeys[" + i + "] (String): "));
				managePartCavityRuleKeys[i] = getInput();
			}

			// read managePartCavityRuleValues

			System.out.print(fillWithSpace("Enter size for managePartCavityRuleValues: "));
			final int managePartCavityRuleValuesSize = Integer.parseInt( getInput() );
			managePartCavityRuleValues = new String[managePartCavityRuleValuesSize];
			for(int i = 0; i < managePartCavityRuleValuesSize; ++i) {
				System.out.print(fillWithSpace("managePartCavityRuleValues[" + i + "] (String): "));
				managePartCavityRuleValues[i] = getInput();
			}

			// call function equManagePartCavityRule

			result = imsApiJavaLib.equManagePartCavityRule(
					currentSession,
					stationNumber,
					cavityPartNumber,
					managePartCavityRuleKeys,
					managePartCavityRuleValues,
					managePartCavityRuleResultValues);

			// print result
			System.out.println();
			System.out.println(fillWithSpace("result value: ") + "<" + result + ">");

			for(int i = 0; managePartCavityRuleResultValues.value != null && i < managePartCavityRuleResultValues.value.length; ++i) {
				System.out.println(fillWithSpace("managePartCavityRuleResultValues.value[" + i + "]: ") + "<" + managePartCavityRuleResultValues.value[i] + ">");
			}
		} catch (Throwable th) {
			th.printStackTrace();
		}
	}

	// test function, equManageCavityEquipmentRule
	public static void test_equManageCavityEquipmentRule() {
		int result = 0;

		String stationNumber = null;
		String equipmentPartNumber = null;
		String[] manageCavityEquipmentRuleKeys = new String[0];
		String[] manageCavityEquipmentRuleValues = new String[0];
		final StringArrayHolder manageCavityEquipmentRuleResultValues = new StringArrayHolder();

		try {
			// read stationNumber
			System.out.print(fillWithSpace("stationNumber (String): "));
			stationNumber = getInput();

			// read equipmentPartNumber
			System.out.print(fillWithSpace("equipmentPartNumber (String): "));
			equipmentPartNumber = getInput();

			// read manageCavityEquipmentRuleKeys

			System.out.print(fillWithSpace("Enter size for manageCavityEquipmentRuleKeys: "));
			final int manageCavityEquipmentRuleKeysSize = Integer.parseInt( getInput() );
			manageCavityEquipmentRuleKeys = new String[manageCavityEquipmentRuleKeysSize];
			for(int i = 0; i < manageCavityEquipmentRuleKeysSize; ++i) {
				System.out.print(fillWithSpace("manageCavityEquipmentRuleKeys[" + i + "] (String): "));
				manageCavityEquipmentRuleKeys[i] = getInput();
			}

			// read manageCavityEquipmentRuleValues

			System.out.print(fillWithSpace("Enter size for manageCavityEquipmentRuleValues: "));
			final int manageCavityEquipmentRuleValuesSize = Integer.parseInt( getInput() );
			manageCavityEquipmentRuleValues = new String[manageCavityEquipmentRuleValuesSize];
			for(int i = 0; i < manageCavityEquipmentRuleValuesSize; ++i) {
				System.out.print(fillWithSpace("manageCavityEquipmentRuleValues[" + i + "] (String): "));
				manageCavityEquipmentRuleValues[i] = getInput();
			}

			// call function equManageCavityEquipmentRule

			result = imsApiJavaLib.equManageCavityEquipmentRule(
					currentSession,
					stationNumber,
					equipmentPartNumber,
					manageCavityEquipmentRuleKeys,
					manageCavityEquipmentRuleValues,
					manageCavityEquipmentRuleResultValues);

			// print result
			System.out.println();
			System.out.println(fillWithSpace("result value: ") + "<" + result + ">");

			for(int i = 0; manageCavityEquipmentRuleResultValues.value != null && i < manageCavityEquipmentRuleResultValues.value.length; ++i) {
				System.out.println(fillWithSpace("manageCavityEquipmentRuleResultValues.value[" + i + "]: ") + "<" + manageCavityEquipmentRuleResultValues.value[i] + ">");
			}
		} catch (Throwable th) {
			th.printStackTrace();
		}
	}

	// test function, equAssignCavityToEquipment
	public static void test_equAssignCavityToEquipment() {
		int result = 0;

		String stationNumber = null;
		KeyValue[] assignEquipmentKeys = new KeyValue[0];
		String[] assignCavityKeys = new String[0];
		String[] assignCavityValues = new String[0];
		final StringArrayHolder assignCavityResultValues = new StringArrayHolder();

		try {
			// read stationNumber
			System.out.print(fillWithSpace("stationNumber (String): "));
			stationNumber = getInput();

			// read assignEquipmentKeys

			System.out.print(fillWithSpace("Enter size for assignEquipmentKeys: "));
			final int assignEquipmentKeysSize = Integer.parseInt( getInput() );
			assignEquipmentKeys = new KeyValue[assignEquipmentKeysSize];
			for(int i = 0; i < assignEquipmentKeysSize; ++i) {
				assignEquipmentKeys[i] = new KeyValue();
				System.out.print(fillWithSpace("assignEquipmentKeys[" + i + "] .key (String): "));
				assignEquipmentKeys[i].key = getInput();
				System.out.print(fillWithSpace("assignEquipmentKeys[" + i + "] .value (String): "));
				assignEquipmentKeys[i].value = getInput();
			}

			// read assignCavityKeys

			System.out.print(fillWithSpace("Enter size for assignCavityKeys: "));
			final int assignCavityKeysSize = Integer.parseInt( getInput() );
			assignCavityKeys = new String[assignCavityKeysSize];
			for(int i = 0; i < assignCavityKeysSize; ++i) {
				System.out.print(fillWithSpace("assignCavityKeys[" + i + "] (String): "));
				assignCavityKeys[i] = getInput();
			}

			// read assignCavityValues

			System.out.print(fillWithSpace("Enter size for assignCavityValues: "));
			final int assignCavityValuesSize = Integer.parseInt( getInput() );
			assignCavityValues = new String[assignCavityValuesSize];
			for(int i = 0; i < assignCavityValuesSize; ++i) {
				System.out.print(fillWithSpace("assignCavityValues[" + i + "] (String): "));
				assignCavityValues[i] = getInput();
			}

			// call function equAssignCavityToEquipment

			result = imsApiJavaLib.equAssignCavityToEquipment(
					currentSession,
					stationNumber,
					assignEquipmentKeys,
					assignCavityKeys,
					assignCavityValues,
					assignCavityResultValues);

			// print result
			System.out.println();
			System.out.println(fillWithSpace("result value: ") + "<" + result + ">");

			for(int i = 0; assignCavityResultValues.value != null && i < assignCavityResultValues.value.length; ++i) {
				System.out.println(fillWithSpace("assignCavityResultValues.value[" + i + "]: ") + "<" + assignCavityResultValues.value[i] + ">");
			}
		} catch (Throwable th) {
			th.printStackTrace();
		}
	}

	// test function, equRemoveCavityFromEquipment
	public static void test_equRemoveCavityFromEquipment() {
		int result = 0;

		String stationNumber = null;
		KeyValue[] removeEquipmentKeys = new KeyValue[0];
		String[] removeCavityKeys = new String[0];
		String[] removeCavityValues = new String[0];
		final StringArrayHolder removeCavityResultValues = new StringArrayHolder();

		try {
			// read stationNumber
			System.out.print(fillWithSpace("stationNumber (String): "));
			stationNumber = getInput();

			// read removeEquipmentKeys

			System.out.print(fillWithSpace("Enter size for removeEquipmentKeys: "));
			final int removeEquipmentKeysSize = Integer.parseInt( getInput() );
			removeEquipmentKeys = new KeyValue[removeEquipmentKeysSize];
			for(int i = 0; i < removeEquipmentKeysSize; ++i) {
				removeEquipmentKeys[i] = new KeyValue();
				System.out.print(fillWithSpace("removeEquipmentKeys[" + i + "] .key (String): "));
				removeEquipmentKeys[i].key = getInput();
				System.out.print(fillWithSpace("removeEquipmentKeys[" + i + "] .value (String): "));
				removeEquipmentKeys[i].value = getInput();
			}

			// read removeCavityKeys

			System.out.print(fillWithSpace("Enter size for removeCavityKeys: "));
			final int removeCavityKeysSize = Integer.parseInt( getInput() );
			removeCavityKeys = new String[removeCavityKeysSize];
			for(int i = 0; i < removeCavityKeysSize; ++i) {
				System.out.print(fillWithSpace("removeCavityKeys[" + i + "] (String): "));
				removeCavityKeys[i] = getInput();
			}

			// read removeCavityValues

			System.out.print(fillWithSpace("Enter size for removeCavityValues: "));
			final int removeCavityValuesSize = Integer.parseInt( getInput() );
			removeCavityValues = new String[removeCavityValuesSize];
			for(int i = 0; i < removeCavityValuesSize; ++i) {
				System.out.print(fillWithSpace("removeCavityValues[" + i + "] (String): "));
				removeCavityValues[i] = getInput();
			}

			// call function equRemoveCavityFromEquipment

			result = imsApiJavaLib.equRemoveCavityFromEquipment(
					currentSession,
					stationNumber,
					removeEquipmentKeys,
					removeCavityKeys,
					removeCavityValues,
					removeCavityResultValues);

			// print result
			System.out.println();
			System.out.println(fillWithSpace("result value: ") + "<" + result + ">");

			for(int i = 0; removeCavityResultValues.value != null && i < removeCavityResultValues.value.length; ++i) {
				System.out.println(fillWithSpace("removeCavityResultValues.value[" + i + "]: ") + "<" + removeCavityResultValues.value[i] + ">");
			}
		} catch (Throwable th) {
			th.printStackTrace();
		}
	}

	// test function, equUpdateAssignedCavity
	public static void test_equUpdateAssignedCavity() {
		int result = 0;

		String stationNumber = null;
		KeyValue[] updateEquipmentKeys = new KeyValue[0];
		String[] updateAssignedCavityKeys = new String[0];
		String[] updateAssignedCavityValues = new String[0];
		final StringArrayHolder updateAssignedCavityResultValues = new StringArrayHolder();

		try {
			// read stationNumber
			System.out.print(fillWithSpace("stationNumber (String): "));
			stationNumber = getInput();

			// read updateEquipmentKeys

			System.out.print(fillWithSpace("Enter size for updateEquipmentKeys: "));
			final int updateEquipmentKeysSize = Integer.parseInt( getInput() );
			updateEquipmentKeys = new KeyValue[updateEquipmentKeysSize];
			for(int i = 0; i < updateEquipmentKeysSize; ++i) {
				updateEquipmentKeys[i] = new KeyValue();
				System.out.print(fillWithSpace("updateEquipmentKeys[" + i + "] .key (String): "));
				updateEquipmentKeys[i].key = getInput();
				System.out.print(fillWithSpace("updateEquipmentKeys[" + i + "] .value (String): "));
				updateEquipmentKeys[i].value = getInput();
			}

			// read updateAssignedCavityKeys

			System.out.print(fillWithSpace("Enter size for updateAssignedCavityKeys: "));
			final int updateAssignedCavityKeysSize = Integer.parseInt( getInput() );
			updateAssignedCavityKeys = new String[updateAssignedCavityKeysSize];
			for(int i = 0; i < updateAssignedCavityKeysSize; ++i) {
				System.out.print(fillWithSpace("updateAssignedCavityKeys[" + i + "] (String): "));
				updateAssignedCavityKeys[i] = getInput();
			}

			// read updateAssignedCavityValues

			System.out.print(fillWithSpace("Enter size for updateAssignedCavityValues: "));
			final int updateAssignedCavityValuesSize = Integer.parseInt( getInput() );
			updateAssignedCavityValues = new String[updateAssignedCavityValuesSize];
			for(int i = 0; i < updateAssignedCavityValuesSize; ++i) {
				System.out.print(fillWithSpace("updateAssignedCavityValues[" + i + "] (String): "));
				updateAssignedCavityValues[i] = getInput();
			}

			// call function equUpdateAssignedCavity

			result = imsApiJavaLib.equUpdateAssignedCavity(
					currentSession,
					stationNumber,
					updateEquipmentKeys,
					updateAssignedCavityKeys,
					updateAssignedCavityValues,
					updateAssignedCavityResultValues);

			// print result
			System.out.println();
			System.out.println(fillWithSpace("result value: ") + "<" + result + ">");

			for(int i = 0; updateAssignedCavityResultValues.value != null && i < updateAssignedCavityResultValues.value.length; ++i) {
				System.out.println(fillWithSpace("updateAssignedCavityResultValues.value[" + i + "]: ") + "<" + updateAssignedCavityResultValues.value[i] + ">");
			}
		} catch (Throwable th) {
			th.printStackTrace();
		}
	}

	// test function, equGetPartCavityAssignRule
	public static void test_equGetPartCavityAssignRule() {
		int result = 0;

		String stationNumber = null;
		KeyValue[] partCavityAssignRuleFilters = new KeyValue[0];
		String[] partCavityAssignRuleResultKeys = new String[0];
		final StringArrayHolder partCavityAssignRuleResultValues = new StringArrayHolder();

		try {
			// read stationNumber
			System.out.print(fillWithSpace("stationNumber (String): "));
			stationNumber = getInput();

			// read partCavityAssignRuleFilters

			System.out.print(fillWithSpace("Enter size for partCavityAssignRuleFilters: "));
			final int partCavityAssignRuleFiltersSize = Integer.parseInt( getInput() );
			partCavityAssignRuleFilters = new KeyValue[partCavityAssignRuleFiltersSize];
			for(int i = 0; i < partCavityAssignRuleFiltersSize; ++i) {
				partCavityAssignRuleFilters[i] = new KeyValue();
				System.out.print(fillWithSpace("partCavityAssignRuleFilters[" + i + "] .key (String): "));
				partCavityAssignRuleFilters[i].key = getInput();
				System.out.print(fillWithSpace("partCavityAssignRuleFilters[" + i + "] .value (String): "));
				partCavityAssignRuleFilters[i].value = getInput();
			}

			// read partCavityAssignRuleResultKeys

			System.out.print(fillWithSpace("Enter size for partCavityAssignRuleResultKeys: "));
			final int partCavityAssignRuleResultKeysSize = Integer.parseInt( getInput() );
			partCavityAssignRuleResultKeys = new String[partCavityAssignRuleResultKeysSize];
			for(int i = 0; i < partCavityAssignRuleResultKeysSize; ++i) {
				System.out.print(fillWithSpace("partCavityAssignRuleResultKeys[" + i + "] (String): "));
				partCavityAssignRuleResultKeys[i] = getInput();
			}

			// call function equGetPartCavityAssignRule

			result = imsApiJavaLib.equGetPartCavityAssignRule(
					currentSession,
					stationNumber,
					partCavityAssignRuleFilters,
					partCavityAssignRuleResultKeys,
					partCavityAssignRuleResultValues);

			// print result
			System.out.println();
			System.out.println(fillWithSpace("result value: ") + "<" + result + ">");

			for(int i = 0; partCavityAssignRuleResultValues.value != null && i < partCavityAssignRuleResultValues.value.length; ++i) {
				System.out.println(fillWithSpace("partCavityAssignRuleResultValues.value[" + i + "]: ") + "<" + partCavityAssignRuleResultValues.value[i] + ">");
			}
		} catch (Throwable th) {
			th.printStackTrace();
		}
	}

	// test function, equGetCavityEquipmentAssignRule
	public static void test_equGetCavityEquipmentAssignRule() {
		int result = 0;

		String stationNumber = null;
		KeyValue[] cavityEquipmentAssignRuleFilters = new KeyValue[0];
		String[] cavityEquipmentAssignRuleResultKeys = new String[0];
		final StringArrayHolder cavityEquipmentAssignRuleResultValues = new StringArrayHolder();

		try {
			// read stationNumber
			System.out.print(fillWithSpace("stationNumber (String): "));
			stationNumber = getInput();

			// read cavityEquipmentAssignRuleFilters

			System.out.print(fillWithSpace("Enter size for cavityEquipmentAssignRuleFilters: "));
			final int cavityEquipmentAssignRuleFiltersSize = Integer.parseInt( getInput() );
			cavityEquipmentAssignRuleFilters = new KeyValue[cavityEquipmentAssignRuleFiltersSize];
			for(int i = 0; i < cavityEquipmentAssignRuleFiltersSize; ++i) {
				cavityEquipmentAssignRuleFilters[i] = new KeyValue();
				System.out.print(fillWithSpace("cavityEquipmentAssignRuleFilters[" + i + "] .key (String): "));
				cavityEquipmentAssignRuleFilters[i].key = getInput();
				System.out.print(fillWithSpace("cavityEquipmentAssignRuleFilters[" + i + "] .value (String): "));
				cavityEquipmentAssignRuleFilters[i].value = getInput();
			}

			// read cavityEquipmentAssignRuleResultKeys

			System.out.print(fillWithSpace("Enter size for cavityEquipmentAssignRuleResultKeys: "));
			final int cavityEquipmentAssignRuleResultKeysSize = Integer.parseInt( getInput() );
			cavityEquipmentAssignRuleResultKeys = new String[cavityEquipmentAssignRuleResultKeysSize];
			for(int i = 0; i < cavityEquipmentAssignRuleResultKeysSize; ++i) {
				System.out.print(fillWithSpace("cavityEquipmentAssignRuleResultKeys[" + i + "] (String): "));
				cavityEquipmentAssignRuleResultKeys[i] = getInput();
			}

			// call function equGetCavityEquipmentAssignRule

			result = imsApiJavaLib.equGetCavityEquipmentAssignRule(
					currentSession,
					stationNumber,
					cavityEquipmentAssignRuleFilters,
					cavityEquipmentAssignRuleResultKeys,
					cavityEquipmentAssignRuleResultValues);

			// print result
			System.out.println();
			System.out.println(fillWithSpace("result value: ") + "<" + result + ">");

			for(int i = 0; cavityEquipmentAssignRuleResultValues.value != null && i < cavityEquipmentAssignRuleResultValues.value.length; ++i) {
				System.out.println(fillWithSpace("cavityEquipmentAssignRuleResultValues.value[" + i + "]: ") + "<" + cavityEquipmentAssignRuleResultValues.value[i] + ">");
			}
		} catch (Throwable th) {
			th.printStackTrace();
		}
	}

}
