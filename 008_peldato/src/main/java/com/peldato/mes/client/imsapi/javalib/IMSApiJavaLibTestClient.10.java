package com.peldato.mes.client.imsapi.javalib;
import com.peldato.mes.imsapi.domain.container.IMSApiSessionContextStruct;
import com.peldato.mes.imsapi.domain.container.KeyValue;
import com.peldato.mes.imsapi.domain.container.StringArrayHolder;

/*
 * Console test routines that read arguments from the user, call the equipment
 * operations of IMSApiJavaLib and print the results.
 */
public class IMSApiJavaLibTestClient extends IMSApiJavaLibTestClientUtils {

	private static IMSApiJavaLib imsApiJavaLib;
	private static IMSApiSessionContextStruct currentSession = null;

    public static void test_equAssignSerialNumberToCarrier() {
        int                       result = 0;
        String                    stationNumber = null;
        String                    equipmentNumber = null;
        String                    equipmentIndex = null;
        int                       setState = 0;
        String[]                  assignSerialNumberToCarrierKeys = new String[0];
        String[]                  assignSerialNumberToCarrierValues = new String[0];
        StringArrayHolder         assignSerialNumberToCarrierResultValues = new StringArrayHolder();

        try {
            System.out.print(fillWithSpace("stationNumber (String): "));
            stationNumber = getInput();
            System.out.print(fillWithSpace("equipmentNumber (String): "));
            equipmentNumber = getInput();
            System.out.print(fillWithSpace("equipmentIndex (String): "));
            equipmentIndex = getInput();
            System.out.print(fillWithSpace("setState (int): "));
            setState = Integer.parseInt(getInput());
            System.out.print(fillWithSpace("Enter size for assignSerialNumberToCarrierKeys: "));
            int assignSerialNumberToCarrierKeysSize = Integer.parseInt(getInput());
            assignSerialNumberToCarrierKeys = new String[assignSerialNumberToCarrierKeysSize];
            for (int i = 0; i < assignSerialNumberToCarrierKeysSize; i++) {
                System.out.print(fillWithSpace("assignSerialNumberToCarrierKeys[" + i + "] (String): "));
                assignSerialNumberToCarrierKeys[i] = getInput();
            }
            System.out.print(fillWithSpace("Enter size for assignSerialNumberToCarrierValues: "));
            int assignSerialNumberToCarrierValuesSize = Integer.parseInt(getInput());
            assignSerialNumberToCarrierValues = new String[assignSerialNumberToCarrierValuesSize];
            for (int i = 0; i < assignSerialNumberToCarrierValuesSize; i++) {
                System.out.print(fillWithSpace("assignSerialNumberToCarrierValues[" + i + "] (String): "));
                assignSerialNumberToCarrierValues[i] = getInput();
            }

            result = imsApiJavaLib.equAssignSerialNumberToCarrier(currentSession, stationNumber, equipmentNumber, equipmentIndex, setState, assignSerialNumberToCarrierKeys, assignSerialNumberToCarrierValues, assignSerialNumberToCarrierResultValues);

            System.out.println();
            System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
            for (int i = 0; (assignSerialNumberToCarrierResultValues.value != null) && (i < assignSerialNumberToCarrierResultValues.value.length); i++) {
                System.out.println(fillWithSpace("assignSerialNumberToCarrierResultValues.value[" + i + "]: ") + "<" + assignSerialNumberToCarrierResultValues.value[i] + ">");
            }

        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    public static void test_equRemoveSerialNumberFromCarrier() {
        int                       result = 0;
        String                    stationNumber = null;
        String                    equipmentNumber = null;
        String                    equipmentIndex = null;
        String[]                  removeSerialNumberFromCarrierKeys = new String[0];
        String[]                  removeSerialNumberFromCarrierValues = new String[0];
        StringArrayHolder         removeSerialNumberFromCarrierResultValues = new StringArrayHolder();

        try {
            System.out.print(fillWithSpace("stationNumber (String): "));
            stationNumber = getInput();
            System.out.print(fillWithSpace("equipmentNumber (String): "));
            equipmentNumber = getInput();
            System.out.print(fillWithSpace("equipmentIndex (String): "));
            equipmentIndex = getInput();
            System.out.print(fillWithSpace("Enter size for removeSerialNumberFromCarrierKeys: "));
            int removeSerialNumberFromCarrierKeysSize = Integer.parseInt(getInput());
            removeSerialNumberFromCarrierKeys = new String[removeSerialNumberFromCarrierKeysSize];
            for (int i = 0; i < removeSerialNumberFromCarrierKeysSize; i++) {
                System.out.print(fillWithSpace("removeSerialNumberFromCarrierKeys[" + i + "] (String): "));
                removeSerialNumberFromCarrierKeys[i] = getInput();
            }
            System.out.print(fillWithSpace("Enter size for removeSerialNumberFromCarrierValues: "));
            int removeSerialNumberFromCarrierValuesSize = Integer.parseInt(getInput());
            removeSerialNumberFromCarrierValues = new String[removeSerialNumberFromCarrierValuesSize];
            for (int i = 0; i < removeSerialNumberFromCarrierValuesSize; i++) {
                System.out.print(fillWithSpace("removeSerialNumberFromCarrierValues[" + i + "] (String): "));
                removeSerialNumberFromCarrierValues[i] = getInput();
            }

            result = imsApiJavaLib.equRemoveSerialNumberFromCarrier(currentSession, stationNumber, equipmentNumber, equipmentIndex, removeSerialNumberFromCarrierKeys, removeSerialNumberFromCarrierValues, removeSerialNumberFromCarrierResultValues);

            System.out.println();
            System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
            for (int i = 0; (removeSerialNumberFromCarrierResultValues.value != null) && (i < removeSerialNumberFromCarrierResultValues.value.length); i++) {
                System.out.println(fillWithSpace("removeSerialNumberFromCarrierResultValues.value[" + i + "]: ") + "<" + removeSerialNumberFromCarrierResultValues.value[i] + ">");
            }

        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    public static void test_equAssignCarrierToCarrier() {
        int                       result = 0;
        String                    stationNumber = null;
        String                    equipmentNumber = null;
        String                    equipmentIndex = null;
        String[]                  assignCarrierToCarrierKeys = new String[0];
        String[]                  assignCarrierToCarrierValues = new String[0];
        StringArrayHolder         assignCarrierToCarrierResultValues = new StringArrayHolder();

        try {
            System.out.print(fillWithSpace("stationNumber (String): "));
            stationNumber = getInput();
            System.out.print(fillWithSpace("equipmentNumber (String): "));
            equipmentNumber = getInput();
            System.out.print(fillWithSpace("equipmentIndex (String): "));
            equipmentIndex = getInput();
            System.out.print(fillWithSpace("Enter size for assignCarrierToCarrierKeys: "));
            int assignCarrierToCarrierKeysSize = Integer.parseInt(getInput());
            assignCarrierToCarrierKeys = new String[assignCarrierToCarrierKeysSize];
            for (int i = 0; i < assignCarrierToCarrierKeysSize; i++) {
                System.out.print(fillWithSpace("assignCarrierToCarrierKeys[" + i + "] (String): "));
                assignCarrierToCarrierKeys[i] = getInput();
            }
            System.out.print(fillWithSpace("Enter size for assignCarrierToCarrierValues: "));
            int assignCarrierToCarrierValuesSize = Integer.parseInt(getInput());
            assignCarrierToCarrierValues = new String[assignCarrierToCarrierValuesSize];
            for (int i = 0; i < assignCarrierToCarrierValuesSize; i++) {
                System.out.print(fillWithSpace("assignCarrierToCarrierValues[" + i + "] (String): "));
                assignCarrierToCarrierValues[i] = getInput();
            }

            result = imsApiJavaLib.equAssignCarrierToCarrier(currentSession, stationNumber, equipmentNumber, equipmentIndex, assignCarrierToCarrierKeys, assignCarrierToCarrierValues, assignCarrierToCarrierResultValues);

            System.out.println();
            System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
            for (int i = 0; (assignCarrierToCarrierResultValues.value != null) && (i < assignCarrierToCarrierResultValues.value.length); i++) {
                System.out.println(fillWithSpace("assignCarrierToCarrierResultValues.value[" + i + "]: ") + "<" + assignCarrierToCarrierResultValues.value[i] + ">");
            }

        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    public static void test_equRemoveCarrierFromCarrier() {
        int                       result = 0;
        String                    stationNumber = null;
        String                    equipmentNumber = null;
        String                    equipmentIndex = null;
        String[]                  removeCarrierFromCarrierKeys = new String[0];
        String[]                  removeCarrierFromCarrierValues = new String[0];
        StringArrayHolder         removeCarrierFromCarrierResultValues = new StringArrayHolder();

        try {
            System.out.print(fillWithSpace("stationNumber (String): "));
            stationNumber = getInput();
            System.out.print(fillWithSpace("equipmentNumber (String): "));
            equipmentNumber = getInput();
            System.out.print(fillWithSpace("equipmentIndex (String): "));
            equipmentIndex = getInput();
            System.out.print(fillWithSpace("Enter size for removeCarrierFromCarrierKeys: "));
            int removeCarrierFromCarrierKeysSize = Integer.parseInt(getInput());
            removeCarrierFromCarrierKeys = new String[removeCarrierFromCarrierKeysSize];
            for (int i = 0; i < removeCarrierFromCarrierKeysSize; i++) {
                System.out.print(fillWithSpace("removeCarrierFromCarrierKeys[" + i + "] (String): "));
                removeCarrierFromCarrierKeys[i] = getInput();
            }
            System.out.print(fillWithSpace("Enter size for removeCarrierFromCarrierValues: "));
            int removeCarrierFromCarrierValuesSize = Integer.parseInt(getInput());
            removeCarrierFromCarrierValues = new String[removeCarrierFromCarrierValuesSize];
            for (int i = 0; i < removeCarrierFromCarrierValuesSize; i++) {
                System.out.print(fillWithSpace("removeCarrierFromCarrierValues[" + i + "] (String): "));
                removeCarrierFromCarrierValues[i] = getInput();
            }

            result = imsApiJavaLib.equRemoveCarrierFromCarrier(currentSession, stationNumber, equipmentNumber, equipmentIndex, removeCarrierFromCarrierKeys, removeCarrierFromCarrierValues, removeCarrierFromCarrierResultValues);

            System.out.println();
            System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
            for (int i = 0; (removeCarrierFromCarrierResultValues.value != null) && (i < removeCarrierFromCarrierResultValues.value.length); i++) {
                System.out.println(fillWithSpace("removeCarrierFromCarrierResultValues.value[" + i + "]: ") + "<" + removeCarrierFromCarrierResultValues.value[i] + ">");
            }

        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    public static void test_equSetEquipmentLocation() {
        int                       result = 0;
        String                    stationNumber = null;
        String[]                  equipmentLocationKeys = new String[0];
        String[]                  equipmentLocationValues = new String[0];
        StringArrayHolder         equipmentLocationResultValues = new StringArrayHolder();

        try {
            System.out.print(fillWithSpace("stationNumber (String): "));
            stationNumber = getInput();
            System.out.print(fillWithSpace("Enter size for equipmentLocationKeys: "));
            int equipmentLocationKeysSize = Integer.parseInt(getInput());
            equipmentLocationKeys = new String[equipmentLocationKeysSize];
            for (int i = 0; i < equipmentLocationKeysSize; i++) {
                System.out.print(fillWithSpace("equipmentLocationKeys[" + i + "] (String): "));
                equipmentLocationKeys[i] = getInput();
            }
            System.out.print(fillWithSpace("Enter size for equipmentLocationValues: "));
            int equipmentLocationValuesSize = Integer.parseInt(getInput());
            equipmentLocationValues = new String[equipmentLocationValuesSize];
            for (int i = 0; i < equipmentLocationValuesSize; i++) {
                System.out.print(fillWithSpace("equipmentLocationValues[" + i + "] (String): "));
                equipmentLocationValues[i] = getInput();
            }

            result = imsApiJavaLib.equSetEquipmentLocation(currentSession, stationNumber, equipmentLocationKeys, equipmentLocationValues, equipmentLocationResultValues);

            System.out.println();
            System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
            for (int i = 0; (equipmentLocationResultValues.value != null) && (i < equipmentLocationResultValues.value.length); i++) {
                System.out.println(fillWithSpace("equipmentLocationResultValues.value[" + i + "]: ") + "<" + equipmentLocationResultValues.value[i] + ">");
            }

        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    public static void test_equGetCarrierLocation() {
        int                       result = 0;
        String                    stationNumber = null;
        KeyValue[]                carrierLocationFilters = new KeyValue[0];
        String[]                  carrierLocationResultKeys = new String[0];
        StringArrayHolder         carrierLocationResultValues = new StringArrayHolder();

        try {
            System.out.print(fillWithSpace("stationNumber (String): "));
            stationNumber = getInput();
            System.out.print(fillWithSpace("Enter size for carrierLocationFilters: "));
            int carrierLocationFiltersSize = Integer.parseInt(getInput());
            carrierLocationFilters = new KeyValue[carrierLocationFiltersSize];
            for (int i = 0; i < carrierLocationFiltersSize; i++) {
                carrierLocationFilters[i] = new KeyValue();
                System.out.print(fillWithSpace("carrierLocationFilters[" + i + "] .key (String): "));
                carrierLocationFilters[i].key = getInput();
                System.out.print(fillWithSpace("carrierLocationFilters[" + i + "] .value (String): "));
                carrierLocationFilters[i].value = getInput();
            }
            System.out.print(fillWithSpace("Enter size for carrierLocationResultKeys: "));
            int carrierLocationResultKeysSize = Integer.parseInt(getInput());
            carrierLocationResultKeys = new String[carrierLocationResultKeysSize];
            for (int i = 0; i < carrierLocationResultKeysSize; i++) {
                System.out.print(fillWithSpace("carrierLocationResultKeys[" + i + "] (String): "));
                carrierLocationResultKeys[i] = getInput();
            }

            result = imsApiJavaLib.equGetCarrierLocation(currentSession, stationNumber, carrierLocationFilters, carrierLocationResultKeys, carrierLocationResultValues);

            System.out.println();
            System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
            for (int i = 0; (carrierLocationResultValues.value != null) && (i < carrierLocationResultValues.value.length); i++) {
                System.out.println(fillWithSpace("carrierLocationResultValues.value[" + i + "]: ") + "<" + carrierLocationResultValues.value[i] + ">");
            }

        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    public static void test_equGetEquipmentLocationHist() {
        int                       result = 0;
        String                    stationNumber = null;
        KeyValue[]                equipmentLocationFilters = new KeyValue[0];
        String[]                  equipmentLocationResultKeys = new String[0];
        StringArrayHolder         equipmentLocationResultValues = new StringArrayHolder();

        try {
            System.out.print(fillWithSpace("stationNumber (String): "));
            stationNumber = getInput();
            System.out.print(fillWithSpace("Enter size for equipmentLocationFilters: "));
            int equipmentLocationFiltersSize = Integer.parseInt(getInput());
            equipmentLocationFilters = new KeyValue[equipmentLocationFiltersSize];
            for (int i = 0; i < equipmentLocationFiltersSize; i++) {
                equipmentLocationFilters[i] = new KeyValue();
                System.out.print(fillWithSpace("equipmentLocationFilters[" + i + "] .key (String): "));
                equipmentLocationFilters[i].key = getInput();
                System.out.print(fillWithSpace("equipmentLocationFilters[" + i + "] .value (String): "));
                equipmentLocationFilters[i].value = getInput();
            }
            System.out.print(fillWithSpace("Enter size for equipmentLocationResultKeys: "));
            int equipmentLocationResultKeysSize = Integer.parseInt(getInput());
            equipmentLocationResultKeys = new String[equipmentLocationResultKeysSize];
            for (int i = 0; i < equipmentLocationResultKeysSize; i++) {
                System.out.print(fillWithSpace("equipmentLocationResultKeys[" + i + "] (String): "));
                equipmentLocationResultKeys[i] = getInput();
            }

            result = imsApiJavaLib.equGetEquipmentLocationHist(currentSession, stationNumber, equipmentLocationFilters, equipmentLocationResultKeys, equipmentLocationResultValues);

            System.out.println();
            System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
            for (int i = 0; (equipmentLocationResultValues.value != null) && (i < equipmentLocationResultValues.value.length); i++) {
                System.out.println(fillWithSpace("equipmentLocationResultValues.value[" + i + "]: ") + "<" + equipmentLocationResultValues.value[i] + ">");
            }

        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    public static void test_equSetupAssetEquipment() {
        int                       result = 0;
        String                    stationNumber = null;
        String[]                  setupAssetEquipmentUploadKeys = new String[0];
        String[]                  setupAssetEquipmentUploadValues = new String[0];
        String[]                  setupAssetEquipmentResultKeys = new String[0];
        StringArrayHolder         setupAssetEquipmentResultValues = new StringArrayHolder();

        try {
            System.out.print(fillWithSpace("stationNumber (String): "));
            stationNumber = getInput();
            System.out.print(fillWithSpace("Enter size for setupAssetEquipmentUploadKeys: "));
            int setupAssetEquipmentUploadKeysSize = Integer.parseInt(getInput());
            setupAssetEquipmentUploadKeys = new String[setupAssetEquipmentUploadKeysSize];
            for (int i = 0; i < setupAssetEquipmentUploadKeysSize; i++) {
                System.out.print(fillWithSpace("setupAssetEquipmentUploadKeys[" + i + "] (String): "));
                setupAssetEquipmentUploadKeys[i] = getInput();
            }
            System.out.print(fillWithSpace("Enter size for setupAssetEquipmentUploadValues: "));
            int setupAssetEquipmentUploadValuesSize = Integer.parseInt(getInput());
            setupAssetEquipmentUploadValues = new String[setupAssetEquipmentUploadValuesSize];
            for (int i = 0; i < setupAssetEquipmentUploadValuesSize; i++) {
                System.out.print(fillWithSpace("setupAssetEquipmentUploadValues[" + i + "] (String): "));
                setupAssetEquipmentUploadValues[i] = getInput();
            }
            System.out.print(fillWithSpace("Enter size for setupAssetEquipmentResultKeys: "));
            int setupAssetEquipmentResultKeysSize = Integer.parseInt(getInput());
            setupAssetEquipmentResultKeys = new String[setupAssetEquipmentResultKeysSize];
            for (int i = 0; i < setupAssetEquipmentResultKeysSize; i++) {
                System.out.print(fillWithSpace("setupAssetEquipmentResultKeys[" + i + "] (String): "));
                setupAssetEquipmentResultKeys[i] = getInput();
            }

            result = imsApiJavaLib.equSetupAssetEquipment(currentSession, stationNumber, setupAssetEquipmentUploadKeys, setupAssetEquipmentUploadValues, setupAssetEquipmentResultKeys, setupAssetEquipmentResultValues);

            System.out.println();
            System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
            for (int i = 0; (setupAssetEquipmentResultValues.value != null) && (i < setupAssetEquipmentResultValues.value.length); i++) {
                System.out.println(fillWithSpace("setupAssetEquipmentResultValues.value[" + i + "]: ") + "<" + setupAssetEquipmentResultValues.value[i] + ">");
            }

        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    public static void test_equGetAssetEquipmentSetup() {
        int                       result = 0;
        String                    stationNumber = null;
        KeyValue[]                getAssetEquipmentSetupFilters = new KeyValue[0];
        String[]                  getAssetEquipmentSetupResultKeys = new String[0];
        StringArrayHolder         getAssetEquipmentSetupResultValues = new StringArrayHolder();

        try {
            System.out.print(fillWithSpace("stationNumber (String): "));
            stationNumber = getInput();
            System.out.print(fillWithSpace("Enter size for getAssetEquipmentSetupFilters: "));
            int getAssetEquipmentSetupFiltersSize = Integer.parseInt(getInput());
            getAssetEquipmentSetupFilters = new KeyValue[getAssetEquipmentSetupFiltersSize];
            for (int i = 0; i < getAssetEquipmentSetupFiltersSize; i++) {
                getAssetEquipmentSetupFilters[i] = new KeyValue();
                System.out.print(fillWithSpace("getAssetEquipmentSetupFilters[" + i + "] .key (String): "));
                getAssetEquipmentSetupFilters[i].key = getInput();
                System.out.print(fillWithSpace("getAssetEquipmentSetupFilters[" + i + "] .value (String): "));
                getAssetEquipmentSetupFilters[i].value = getInput();
            }
            System.out.print(fillWithSpace("Enter size for getAssetEquipmentSetupResultKeys: "));
            int getAssetEquipmentSetupResultKeysSize = Integer.parseInt(getInput());
            getAssetEquipmentSetupResultKeys = new String[getAssetEquipmentSetupResultKeysSize];
            for (int i = 0; i < getAssetEquipmentSetupResultKeysSize; i++) {
                System.out.print(fillWithSpace("getAssetEquipmentSetupResultKeys[" + i + "] (String): "));
                getAssetEquipmentSetupResultKeys[i] = getInput();
            }

            result = imsApiJavaLib.equGetAssetEquipmentSetup(currentSession, stationNumber, getAssetEquipmentSetupFilters, getAssetEquipmentSetupResultKeys, getAssetEquipmentSetupResultValues);

            System.out.println();
            System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
            for (int i = 0; (getAssetEquipmentSetupResultValues.value != null) && (i < getAssetEquipmentSetupResultValues.value.length); i++) {
                System.out.println(fillWithSpace("getAssetEquipmentSetupResultValues.value[" + i + "]: ") + "<" + getAssetEquipmentSetupResultValues.value[i] + ">");
            }

        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

}
