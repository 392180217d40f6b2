package com.peldato.mes.client.imsapi.javalib;
import com.peldato.mes.imsapi.domain.container.IMSApiSessionContextStruct;
import com.peldato.mes.imsapi.domain.container.KeyValue;
import com.peldato.mes.imsapi.domain.container.MessageRecord;
import com.peldato.mes.imsapi.domain.container.StringArrayHolder;
import com.peldato.mes.imsapi.domain.container.StringHolder;
import java.util.HashMap;
import java.util.Map;

public class IMSApiJavaLibTestClient extends IMSApiJavaLibTestClientUtils {

	private static IMSApiJavaLib imsApiJavaLib;

	private static IMSApiSessionContextStruct currentSession = null;

	private static Map<Long, MyEventListener> myEventListeners = new HashMap<>();

	public static void test_crpChangeTransportOrder() {
		int result = 0;
		String stationNumber = null;

		KeyValue[] transportOrderUploadKeyValues = new KeyValue[0];
		String[] productionOrderUploadKeys = new String[0];
		String[] productionOrderUploadValues = new String[0];
		StringArrayHolder productionOrderUploadResult = new StringArrayHolder();
		String[] pickingItemUploadKeys = new String[0];
		String[] pickingItemUploadValues = new String[0];
		StringArrayHolder pickingItemUploadResult = new StringArrayHolder();
		String[] commissionItemUploadKeys = new String[0];
		String[] commissionItemUploadValues = new String[0];
		StringArrayHolder commissionItemUploadResult = new StringArrayHolder();

		try {
			System.out.print(fillWithSpace("stationNumber (String): "));
			stationNumber = getInput();

			System.out.print(fillWithSpace("Enter size for transportOrderUploadKeyValues: "));
			int transportOrderUploadKeyValuesSize = Integer.parseInt(getInput());
			transportOrderUploadKeyValues = new KeyValue[transportOrderUploadKeyValuesSize];
			for (int i = 0; i < transportOrderUploadKeyValuesSize; i++) {
				transportOrderUploadKeyValues[i] = new KeyValue();
				System.out.print(fillWithSpace("transportOrderUploadKeyValues[" + i + "] .key (String): "));
				transportOrderUploadKeyValues[i].key = getInput();
				System.out.print(fillWithSpace("transportOrderUploadKeyValues[" + i + "] .value (String): "));
				transportOrderUploadKeyValues[i].value = getInput();
			}

			System.out.print(fillWithSpace("Enter size for productionOrderUploadKeys: "));
			int productionOrderUploadKeysSize = Integer.parseInt(getInput());
			productionOrderUploadKeys = new String[productionOrderUploadKeysSize];
			for (int i = 0; i < productionOrderUploadKeysSize; i++) {
				System.out.print(fillWithSpace("productionOrderUploadKeys[" + i + "] (String): "));
				productionOrderUploadKeys[i] = getInput();
			}

			System.out.print(fillWithSpace("Enter size for productionOrderUploadValues: "));
			int productionOrderUploadValuesSize = Integer.parseInt(getInput());
			productionOrderUploadValues = new String[productionOrderUploadValuesSize];
			for (int i = 0; i < productionOrderUploadValuesSize; i++) {
				System.out.print(fillWithSpace("productionOrderUploadValues[" + i + "] (String): "));
				productionOrderUploadValues[i] = getInput();
			}

			System.out.print(fillWithSpace("Enter size for pickingItemUploadKeys: "));
			int pickingItemUploadKeysSize = Integer.parseInt(getInput());
			pickingItemUploadKeys = new String[pickingItemUploadKeysSize];
			for (int i = 0; i < pickingItemUploadKeysSize; i++) {
				System.out.print(fillWithSpace("pickingItemUploadKeys[" + i + "] (String): "));
				pickingItemUploadKeys[i] = getInput();
			}

			System.out.print(fillWithSpace("Enter size for pickingItemUploadValues: "));
			int pickingItemUploadValuesSize = Integer.parseInt(getInput());
			pickingItemUploadValues = new String[pickingItemUploadValuesSize];
			for (int i = 0; i < pickingItemUploadValuesSize; i++) {
				System.out.print(fillWithSpace("pickingItemUploadValues[" + i + "] (String): "));
				pickingItemUploadValues[i] = getInput();
			}

			System.out.print(fillWithSpace("Enter size for commissionItemUploadKeys: "));
			int commissionItemUploadKeysSize = Integer.parseInt(getInput());
			commissionItemUploadKeys = new String[commissionItemUploadKeysSize];
			for (int i = 0; i < commissionItemUploadKeysSize; i++) {
				System.out.print(fillWithSpace("commissionItemUploadKeys[" + i + "] (String): "));
				commissionItemUploadKeys[i] = getInput();
			}

			System.out.print(fillWithSpace("Enter size for commissionItemUploadValues: "));
			int commissionItemUploadValuesSize = Integer.parseInt(getInput());
			commissionItemUploadValues = new String[commissionItemUploadValuesSize];
			for (int i = 0; i < commissionItemUploadValuesSize; i++) {
				System.out.print(fillWithSpace("commissionItemUploadValues[" + i + "] (String): "));
				commissionItemUploadValues[i] = getInput();
			}

			result = imsApiJavaLib.crpChangeTransportOrder(currentSession, stationNumber, transportOrderUploadKeyValues, productionOrderUploadKeys, productionOrderUploadValues, productionOrderUploadResult, pickingItemUploadKeys, pickingItemUploadValues, pickingItemUploadResult, commissionItemUploadKeys, commissionItemUploadValues, commissionItemUploadResult);

			System.out.println();
			System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
			for (int i = 0; (productionOrderUploadResult.value != null) && (i < productionOrderUploadResult.value.length); i++) {
				System.out.println(fillWithSpace("productionOrderUploadResult.value[" + i + "]: ") + "<" + productionOrderUploadResult.value[i] + ">");
			}
			for (int i = 0; (pickingItemUploadResult.value != null) && (i < pickingItemUploadResult.value.length); i++) {
				System.out.println(fillWithSpace("pickingItemUploadResult.value[" + i + "]: ") + "<" + pickingItemUploadResult.value[i] + ">");
			}
			for (int i = 0; (commissionItemUploadResult.value != null) && (i < commissionItemUploadResult.value.length); i++) {
				System.out.println(fillWithSpace("commissionItemUploadResult.value[" + i + "]: ") + "<" + commissionItemUploadResult.value[i] + ">");
			}
		} catch (Throwable th) {
			th.printStackTrace();
		}
	}

	public static void test_crpGetTransportOrder() {
		int result = 0;
		String stationNumber = null;

		KeyValue[] transportOrderFilterKeyValues = new KeyValue[0];
		String[] transportOrderResultKeys = new String[0];
		StringArrayHolder transportOrderResultValues = new StringArrayHolder();
		String[] productionOrderResultKeys = new String[0];
		StringArrayHolder productionOrderResultValues = new StringArrayHolder();
		String[] pickingItemResultKeys = new String[0];
		StringArrayHolder pickingItemResultValues = new StringArrayHolder();
		String[] commissionItemResultKeys = new String[0];
		StringArrayHolder commissionItemResultValues = new StringArrayHolder();

		try {
			System.out.print(fillWithSpace("stationNumber (String): "));
			stationNumber = getInput();

			System.out.print(fillWithSpace("Enter size for transportOrderFilterKeyValues: "));
			int transportOrderFilterKeyValuesSize = Integer.parseInt(getInput());
			transportOrderFilterKeyValues = new KeyValue[transportOrderFilterKeyValuesSize];
			for (int i = 0; i < transportOrderFilterKeyValuesSize; i++) {
				transportOrderFilterKeyValues[i] = new KeyValue();
				System.out.print(fillWithSpace("transportOrderFilterKeyValues[" + i + "] .key (String): "));
				transportOrderFilterKeyValues[i].key = getInput();
				System.out.print(fillWithSpace("transportOrderFilterKeyValues[" + i + "] .value (String): "));
				transportOrderFilterKeyValues[i].value = getInput();
			}

			System.out.print(fillWithSpace("Enter size for transportOrderResultKeys: "));
			int transportOrderResultKeysSize = Integer.parseInt(getInput());
			transportOrderResultKeys = new String[transportOrderResultKeysSize];
			for (int i = 0; i < transportOrderResultKeysSize; i++) {
				System.out.print(fillWithSpace("transportOrderResultKeys[" + i + "] (String): "));
				transportOrderResultKeys[i] = getInput();
			}

			System.out.print(fillWithSpace("Enter size for productionOrderResultKeys: "));
			int productionOrderResultKeysSize = Integer.parseInt(getInput());
			productionOrderResultKeys = new String[productionOrderResultKeysSize];
			for (int i = 0; i < productionOrderResultKeysSize; i++) {
				System.out.print(fillWithSpace("productionOrderResultKeys[" + i + "] (String): "));
				productionOrderResultKeys[i] = getInput();
			}

			System.out.print(fillWithSpace("Enter size for pickingItemResultKeys: "));
			int pickingItemResultKeysSize = Integer.parseInt(getInput());
			pickingItemResultKeys = new String[pickingItemResultKeysSize];
			for (int i = 0; i < pickingItemResultKeysSize; i++) {
				System.out.print(fillWithSpace("pickingItemResultKeys[" + i + "] (String): "));
				pickingItemResultKeys[i] = getInput();
			}

			System.out.print(fillWithSpace("Enter size for commissionItemResultKeys: "));
			int commissionItemResultKeysSize = Integer.parseInt(getInput());
			commissionItemResultKeys = new String[commissionItemResultKeysSize];
			for (int i = 0; i < commissionItemResultKeysSize; i++) {
				System.out.print(fillWithSpace("commissionItemResultKeys[" + i + "] (String): "));
				commissionItemResultKeys[i] = getInput();
			}

			result = imsApiJavaLib.crpGetTransportOrder(currentSession, stationNumber, transportOrderFilterKeyValues, transportOrderResultKeys, transportOrderResultValues, productionOrderResultKeys, productionOrderResultValues, pickingItemResultKeys, pickingItemResultValues, commissionItemResultKeys, commissionItemResultValues);

			System.out.println();
			System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
			for (int i = 0; (transportOrderResultValues.value != null) && (i < transportOrderResultValues.value.length); i++) {
				System.out.println(fillWithSpace("transportOrderResultValues.value[" + i + "]: ") + "<" + transportOrderResultValues.value[i] + ">");
			}
			for (int i = 0; (productionOrderResultValues.value != null) && (i < productionOrderResultValues.value.length); i++) {
				System.out.println(fillWithSpace("productionOrderResultValues.value[" + i + "]: ") + "<" + productionOrderResultValues.value[i] + ">");
			}
			for (int i = 0; (pickingItemResultValues.value != null) && (i < pickingItemResultValues.value.length); i++) {
				System.out.println(fillWithSpace("pickingItemResultValues.value[" + i + "]: ") + "<" + pickingItemResultValues.value[i] + ">");
			}
			for (int i = 0; (commissionItemResultValues.value != null) && (i < commissionItemResultValues.value.length); i++) {
				System.out.println(fillWithSpace("commissionItemResultValues.value[" + i + "]: ") + "<" + commissionItemResultValues.value[i] + ">");
			}
		} catch (Throwable th) {
			th.printStackTrace();
		}
	}

	public static void test_crpGetTopology() {
		int result = 0;
		String stationNumber = null;

		KeyValue[] topologyKeyValues = new KeyValue[0];
		String[] topologyResultKeys = new String[0];
		StringArrayHolder topologyResultValues = new StringArrayHolder();

		try {
			System.out.print(fillWithSpace("stationNumber (String): "));
			stationNumber = getInput();

			System.out.print(fillWithSpace("Enter size for topologyKeyValues: "));
			int topologyKeyValuesSize = Integer.parseInt(getInput());
			topologyKeyValues = new KeyValue[topologyKeyValuesSize];
			for (int i = 0; i < topologyKeyValuesSize; i++) {
				topologyKeyValues[i] = new KeyValue();
				System.out.print(fillWithSpace("topologyKeyValues[" + i + "] .key (String): "));
				topologyKeyValues[i].key = getInput();
				System.out.print(fillWithSpace("topologyKeyValues[" + i + "] .value (String): "));
				topologyKeyValues[i].value = getInput();
			}

			System.out.print(fillWithSpace("Enter size for topologyResultKeys: "));
			int topologyResultKeysSize = Integer.parseInt(getInput());
			topologyResultKeys = new String[topologyResultKeysSize];
			for (int i = 0; i < topologyResultKeysSize; i++) {
				System.out.print(fillWithSpace("topologyResultKeys[" + i + "] (String): "));
				topologyResultKeys[i] = getInput();
			}

			result = imsApiJavaLib.crpGetTopology(currentSession, stationNumber, topologyKeyValues, topologyResultKeys, topologyResultValues);

			System.out.println();
			System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
			for (int i = 0; (topologyResultValues.value != null) && (i < topologyResultValues.value.length); i++) {
				System.out.println(fillWithSpace("topologyResultValues.value[" + i + "]: ") + "<" + topologyResultValues.value[i] + ">");
			}
		} catch (Throwable th) {
			th.printStackTrace();
		}
	}

	public static void test_crpCreateTopology() {
		int result = 0;
		String stationNumber = null;

		String[] topologyCreateKeys = new String[0];
		String[] topologyCreateValues = new String[0];
		StringArrayHolder topologyCreateResult = new StringArrayHolder();

		try {
			System.out.print(fillWithSpace("stationNumber (String): "));
			stationNumber = getInput();

			System.out.print(fillWithSpace("Enter size for topologyCreateKeys: "));
			int topologyCreateKeysSize = Integer.parseInt(getInput());
			topologyCreateKeys = new String[topologyCreateKeysSize];
			for (int i = 0; i < topologyCreateKeysSize; i++) {
				System.out.print(fillWithSpace("topologyCreateKeys[" + i + "] (String): "));
				topologyCreateKeys[i] = getInput();
			}

			System.out.print(fillWithSpace("Enter size for topologyCreateValues: "));
			int topologyCreateValuesSize = Integer.parseInt(getInput());
			topologyCreateValues = new String[topologyCreateValuesSize];
			for (int i = 0; i < topologyCreateValuesSize; i++) {
				System.out.print(fillWithSpace("topologyCreateValues[" + i + "] (String): "));
				topologyCreateValues[i] = getInput();
			}

			result = imsApiJavaLib.crpCreateTopology(currentSession, stationNumber, topologyCreateKeys, topologyCreateValues, topologyCreateResult);

			System.out.println();
			System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
			for (int i = 0; (topologyCreateResult.value != null) && (i < topologyCreateResult.value.length); i++) {
				System.out.println(fillWithSpace("topologyCreateResult.value[" + i + "]: ") + "<" + topologyCreateResult.value[i] + ">");
			}
		} catch (Throwable th) {
			th.printStackTrace();
		}
	}

	public static void test_crpUpdateTopology() {
		int result = 0;
		String stationNumber = null;

		String[] topologyUpdateKeys = new String[0];
		String[] topologyUpdateValues = new String[0];
		StringArrayHolder topologyUpdateResult = new StringArrayHolder();

		try {
			System.out.print(fillWithSpace("stationNumber (String): "));
			stationNumber = getInput();

			System.out.print(fillWithSpace("Enter size for topologyUpdateKeys: "));
			int topologyUpdateKeysSize = Integer.parseInt(getInput());
			topologyUpdateKeys = new String[topologyUpdateKeysSize];
			for (int i = 0; i < topologyUpdateKeysSize; i++) {
				System.out.print(fillWithSpace("topologyUpdateKeys[" + i + "] (String): "));
				topologyUpdateKeys[i] = getInput();
			}

			System.out.print(fillWithSpace("Enter size for topologyUpdateValues: "));
			int topologyUpdateValuesSize = Integer.parseInt(getInput());
			topologyUpdateValues = new String[topologyUpdateValuesSize];
			for (int i = 0; i < topologyUpdateValuesSize; i++) {
				System.out.print(fillWithSpace("topologyUpdateValues[" + i + "] (String): "));
				topologyUpdateValues[i] = getInput();
			}

			result = imsApiJavaLib.crpUpdateTopology(currentSession, stationNumber, topologyUpdateKeys, topologyUpdateValues, topologyUpdateResult);

			System.out.println();
			System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
			for (int i = 0; (topologyUpdateResult.value != null) && (i < topologyUpdateResult.value.length); i++) {
				System.out.println(fillWithSpace("topologyUpdateResult.value[" + i + "]: ") + "<" + topologyUpdateResult.value[i] + ">");
			}
		} catch (Throwable th) {
			th.printStackTrace();
		}
	}

	public static void test_crpDeleteTopology() {
		int result = 0;
		String stationNumber = null;

		String[] topologyDeleteKeys = new String[0];
		String[] topologyDeleteValues = new String[0];
		StringArrayHolder topologyDeleteResult = new StringArrayHolder();

		try {
			System.out.print(fillWithSpace("stationNumber (String): "));
			stationNumber = getInput();

			System.out.print(fillWithSpace("Enter size for topologyDeleteKeys: "));
			int topologyDeleteKeysSize = Integer.parseInt(getInput());
			topologyDeleteKeys = new String[topologyDeleteKeysSize];
			for (int i = 0; i < topologyDeleteKeysSize; i++) {
				System.out.print(fillWithSpace("topologyDeleteKeys[" + i + "] (String): "));
				topologyDeleteKeys[i] = getInput();
			}

			System.out.print(fillWithSpace("Enter size for topologyDeleteValues: "));
			int topologyDeleteValuesSize = Integer.parseInt(getInput());
			topologyDeleteValues = new String[topologyDeleteValuesSize];
			for (int i = 0; i < topologyDeleteValuesSize; i++) {
				System.out.print(fillWithSpace("topologyDeleteValues[" + i + "] (String): "));
				topologyDeleteValues[i] = getInput();
			}

			result = imsApiJavaLib.crpDeleteTopology(currentSession, stationNumber, topologyDeleteKeys, topologyDeleteValues, topologyDeleteResult);

			System.out.println();
			System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
			for (int i = 0; (topologyDeleteResult.value != null) && (i < topologyDeleteResult.value.length); i++) {
				System.out.println(fillWithSpace("topologyDeleteResult.value[" + i + "]: ") + "<" + topologyDeleteResult.value[i] + ">");
			}
		} catch (Throwable th) {
			th.printStackTrace();
		}
	}

	public static void test_msgPublish() {
		int result = 0;

		String topic = null;
		String message = null;
		StringHolder msgId = new StringHolder();

		try {
			System.out.print(fillWithSpace("topic (String): "));
			topic = getInput();

			System.out.print(fillWithSpace("message (String): "));
			message = getInput();

			result = imsApiJavaLib.msgPublish(currentSession, topic, message, msgId);

			System.out.println();
			System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
			System.out.println(fillWithSpace("msgId.value: ") + "<" + msgId.value + ">");
		} catch (Throwable th) {
			th.printStackTrace();
		}
	}

	public static void test_msgSubscribe() {
		int result = 0;

		String[] topics = new String[0];

		try {
			System.out.print(fillWithSpace("Enter size for topics: "));
			int topicsSize = Integer.parseInt(getInput());
			topics = new String[topicsSize];
			for (int i = 0; i < topicsSize; i++) {
				System.out.print(fillWithSpace("topics[" + i + "] (String): "));
				topics[i] = getInput();
			}

			result = imsApiJavaLib.msgSubscribe(currentSession, topics, myEventListeners.get(currentSession.sessionId));

			System.out.println();
			System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
		} catch (Throwable th) {
			th.printStackTrace();
		}
	}

	private static class MyEventListener implements IMSApiJavaLibEventListener {

		public long sessionId;

		public MyEventListener(long sessionId) {
			this.sessionId = sessionId;
		}

		@Override
		public void onMessage(MessageRecord message) {
			System.out.println("Message received! sessionId=" + this.sessionId + ", msgId=" + message.msgId + ", topic=" + message.topic + ", value=" + message.value);
		}
	}

	public static void test_msgUnsubscribe() {
		int result = 0;

		try {
			result = imsApiJavaLib.msgUnsubscribe(currentSession);

			System.out.println();
			System.out.println(fillWithSpace("result value: ") + "<" + result + ">");
		} catch (Throwable th) {
			th.printStackTrace();
		}
	}
}
