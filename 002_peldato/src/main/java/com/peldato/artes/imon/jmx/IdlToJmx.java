package com.peldato.artes.imon.jmx;

import com.peldato.artes.imon.domain.entity.AgentAttribute;
import com.peldato.artes.imon.domain.entity.AgentAttributeInfo;
import com.peldato.artes.imon.domain.entity.AgentConstructorInfo;
import com.peldato.artes.imon.domain.entity.AgentDescriptor;
import com.peldato.artes.imon.domain.entity.AgentMBeanInfo;
import com.peldato.artes.imon.domain.entity.AgentNotificationInfo;
import com.peldato.artes.imon.domain.entity.AgentOperationInfo;
import com.peldato.artes.imon.domain.entity.AgentParameterInfo;
import com.peldato.artes.imon.jmx.convert.AgentData;
import com.peldato.artes.imon.jmx.convert.AgentSimpleData;
import com.peldato.artes.imon.jmx.convert.AgentTypeFactory;

import java.lang.management.ManagementFactory;

import javax.management.Attribute;
import javax.management.Descriptor;
import javax.management.ImmutableDescriptor;
import javax.management.JMException;
import javax.management.MBeanAttributeInfo;
import javax.management.MBeanNotificationInfo;
import javax.management.MBeanOperationInfo;
import javax.management.MBeanServer;
import javax.management.ObjectName;
import javax.management.openmbean.OpenMBeanAttributeInfo;
import javax.management.openmbean.OpenMBeanAttributeInfoSupport;
import javax.management.openmbean.OpenMBeanConstructorInfo;
import javax.management.openmbean.OpenMBeanConstructorInfoSupport;
import javax.management.openmbean.OpenMBeanInfo;
import javax.management.openmbean.OpenMBeanInfoSupport;
import javax.management.openmbean.OpenMBeanOperationInfo;
import javax.management.openmbean.OpenMBeanOperationInfoSupport;
import javax.management.openmbean.OpenMBeanParameterInfo;
import javax.management.openmbean.OpenMBeanParameterInfoSupport;
import javax.management.openmbean.SimpleType;

/**
 * This class converts agent interface entities to corresponding JMX classes.
 */
public class IdlToJmx {

	/**
	 * Reference to the MBeanServer.
	 */
	private static MBeanServer mbs = ManagementFactory.getPlatformMBeanServer();

	/**
	 * Default description for corresponding fields if nothing could be fetched from the descriptor.
	 */
	private static final String DEFAULT_DESCRIPTION = "Unused";


	/**
	 * Private constructor.
	 */
	private IdlToJmx() {
	}


	/**
	 * Converts an agent attribute; its open type is taken from the info of the registered MBean.
	 * 
	 * @param agentAttribute The {@link AgentAttribute} to take.
	 * @param objectName The JMX {@link ObjectName} of the MBean to use.
	 * 
	 * @return The corresponding {@link Attribute}.
	 */
	public static Attribute convertToAttribute(AgentAttribute agentAttribute, ObjectName objectName) {
		Attribute result = null;
		try {
			// Throws ClassCastException if the registered MBean exposes plain MBeanInfo rather
			// than OpenMBeanInfo.
			OpenMBeanInfo mbInfo = (OpenMBeanInfo) mbs.getMBeanInfo(objectName);
			MBeanAttributeInfo[] attInfos = mbInfo.getAttributes();
			// The attribute's index selects the open type from the registered MBean's info, so it
			// must match the position in the attribute array used at registration.
			Object o = agentAttribute.value.getJmxValue(((OpenMBeanAttributeInfo)attInfos[agentAttribute.index]).getOpenType());
			if(o != null && o instanceof String) {
				// Strings and string arrays pass through WeakStringManager; other values go into
				// the Attribute unchanged.
				result = new Attribute(attInfos[agentAttribute.index].getName(), WeakStringManager.weakString((String)o));
			} else if(o != null && o instanceof String[]) {
				result = new Attribute(attInfos[agentAttribute.index].getName(), WeakStringManager.weakStringArray((String[])o));
			} else {
				result = new Attribute(attInfos[agentAttribute.index].getName(), o);
			}

			return result;
		} catch(JMException jme) {
			// Any JMX failure, including an unregistered name, is rethrown unchecked with the
			// cause attached.
			throw new IllegalArgumentException("Unable to convert AgentAttribute to JMXAttribute", jme);
		}
	}


	/**
	 * Converts an AgentDescriptor to an ImmutableDescriptor.
	 * A missing or empty AgentDescriptor results in an empty descriptor.
	 * 
	 * @see Descriptor
	 * @param agentDescriptor the AgentDescriptor to convert
	 * @return the converted ImmutableDescriptor
	 */
	protected static Descriptor convertToDescriptor(AgentDescriptor agentDescriptor) {
		Descriptor result = new ImmutableDescriptor(new String[] { }, new Object[] {});

		// A null descriptor, null names or zero names all yield an empty descriptor.
		if(agentDescriptor != null && agentDescriptor.fieldNames != null && agentDescriptor.fieldNames.length > 0 ) {
			String[] names = WeakStringManager.weakStringArray(agentDescriptor.fieldNames);
			Object[] values = new Object[names.length];

			for (int i = 0, arrSize = names.length; i < arrSize; ++i) {
				// Values are paired with names by index, so fieldValues must be at least as long
				// as fieldNames.
				AgentData agentData = agentDescriptor.fieldValues[i];
				// Every value must be an AgentSimpleData; any other AgentData throws
				// ClassCastException.
				Object value = ((AgentSimpleData)agentData).getValue();
				// empty Strings are stored as null
				if(value != null && value instanceof String) {
					if(((String)value).equals("")) {
						// An empty string becomes null in the descriptor.
						value = null;
					} else {
						value = WeakStringManager.weakString((String)value);
					}
				} else if(value != null && value instanceof String[]) {
					value = WeakStringManager.weakStringArray((String[])value);
				}
				values[i] = value;
			}
			result = new ImmutableDescriptor(names, values);
		}
		return result;
	}

	/**
	 * Convert to OpenMBeanAttributeInfo.
	 * 
	 * @param agentAttributeInfo
	 *            the attributesInfo to convert
	 * @return the corresponding OpenMBeanAttributeInfo
	 * 
	 * @see OpenMBeanAttributeInfo
	 */
	protected static OpenMBeanAttributeInfo convertToOpenMBeanAttributeInfo(AgentAttributeInfo agentAttributeInfo) {

		String description = DEFAULT_DESCRIPTION;

		// search description
		for (int i = 0; i < agentAttributeInfo.descriptor.fieldNames.length; ++i) {
			String fieldName = agentAttributeInfo.descriptor.fieldNames[i];
			if (fieldName.equals("description")) {
				description = String.valueOf(((AgentSimpleData) agentAttributeInfo.descriptor.fieldValues[i]).getValue());
			}
		}

		OpenMBeanAttributeInfo result = new OpenMBeanAttributeInfoSupport(
				WeakStringManager.weakString(agentAttributeInfo.name),
				WeakStringManager.weakString(description),
				AgentTypeFactory.parse(WeakStringManager.weakString(agentAttributeInfo.type)).getOpenType(),
				agentAttributeInfo.isReadable,
				agentAttributeInfo.isWriteable,
				agentAttributeInfo.isIs,
				convertToDescriptor(agentAttributeInfo.descriptor));

		return result;
	}

	/**
	 * Convert to OpenMBeanAttributeInfo array.
	 * 
	 * @param agentAttributeInfoArray
	 *            the attributesInfo array to convert
	 * @return the corresponding OpenMBeanAttributeInfo array
	 * 
	 * @see OpenMBeanAttributeInfo
	 */
	protected static OpenMBeanAttributeInfo[] convertToOpenMBeanAttributeInfoArray(AgentAttributeInfo[] agentAttributeInfoArray, boolean isHost) {

		int size = agentAttributeInfoArray.length;
		// Reserves trailing slots for the added attributes: a host with 3 agent attributes gets an
		// array of 5, with ActiveProcessObjectNames at 3 and LastUpdate at 4.
		OpenMBeanAttributeInfo[] result = new OpenMBeanAttributeInfo[size + (isHost ? 2 : 1)];
		for (int i = 0; i < size; ++i) {
			result[i] = convertToOpenMBeanAttributeInfo(agentAttributeInfoArray[i]);
		}

		// we add an ActiveProcessObjectNames attribute (hosts only) and a LastUpdate attribute
		if(isHost) {
			// Only hosts get this slot; for other beans the array is one longer than the input and
			// only LastUpdate is appended.
			result[result.length - 2] = new OpenMBeanAttributeInfoSupport(
					WeakStringManager.weakString("ActiveProcessObjectNames"),
					WeakStringManager.weakString("list of objecnames of all active processes on client"),
					AgentTypeFactory.parse("[Ljava.lang.String;").getOpenType(),
					// readable; not writable; not boolean
					true, false, false);
		}
		result[result.length - 1] = new OpenMBeanAttributeInfoSupport(
				WeakStringManager.weakString("LastUpdate"),
				WeakStringManager.weakString("time of last bean update"),
				SimpleType.DATE,
				// readable; not writable; not boolean
				true, false, false);
		return result;
	}

	/**
	 * Convert to OpenMBeanParameterInfo.
	 * 
	 * @param agentParameterInfo
	 *            the parameterInfo to convert
	 * @return the corresponding OpenMBeanParameterInfo
	 * 
	 * @see OpenMBeanParameterInfo
	 */
	protected static OpenMBeanParameterInfo convertToOpenMBeanParameterInfo(AgentParameterInfo agentParameterInfo) {

		String description = DEFAULT_DESCRIPTION;

		// search description
		for (int i = 0; i < agentParameterInfo.descriptor.fieldNames.length; ++i) {
			String fieldName = agentParameterInfo.descriptor.fieldNames[i];
			if (fieldName.equals("description")) {
				description = String.valueOf(((AgentSimpleData) agentParameterInfo.descriptor.fieldValues[i]).getValue());
			}
		}

		OpenMBeanParameterInfo result = new OpenMBeanParameterInfoSupport(
				WeakStringManager.weakString(agentParameterInfo.name),
				WeakStringManager.weakString(description),
				AgentTypeFactory.parse(WeakStringManager.weakString(agentParameterInfo.type)).getOpenType(),
				convertToDescriptor(agentParameterInfo.descriptor));

		return result;
	}

	/**
	 * Convert to OpenMBeanParameterInfo array.
	 * 
	 * @param agentParameterInfoArray
	 *            the parameterInfo array to convert
	 * @return the corresponding OpenMBeanParameterInfo array
	 * 
	 * @see OpenMBeanParameterInfo
	 */
	protected static OpenMBeanParameterInfo[] convertToOpenMBeanParameterInfoArray(AgentParameterInfo[] agentParameterInfoArray) {
		int size = agentParameterInfoArray.length;

		OpenMBeanParameterInfo[] result = new OpenMBeanParameterInfo[size];
		for (int i = 0; i < size; ++i) {
			result[i] = convertToOpenMBeanParameterInfo(agentParameterInfoArray[i]);
		}

		return result;
	}

	/**
	 * Convert to OpenMBeanConstructorInfo.
	 * 
	 * @param agentConstructorInfo
	 *            the constructorInfo to convert
	 * @return the corresponding OpenMBeanConstructorInfo
	 * 
	 * @see OpenMBeanConstructorInfo
	 */
	protected static OpenMBeanConstructorInfo convertToOpenMBeanConstructorInfo(AgentConstructorInfo agentConstructorInfo) {

		String description = DEFAULT_DESCRIPTION;

		// search description
		for (int i = 0; i < agentConstructorInfo.descriptor.fieldNames.length; ++i) {
			String fieldName = agentConstructorInfo.descriptor.fieldNames[i];
			if (fieldName.equals("description")) {
				description = String.valueOf(((AgentSimpleData) agentConstructorInfo.descriptor.fieldValues[i]).getValue());
			}
		}

		OpenMBeanConstructorInfo result = new OpenMBeanConstructorInfoSupport(
				WeakStringManager.weakString(agentConstructorInfo.name),
				WeakStringManager.weakString(description),
				convertToOpenMBeanParameterInfoArray(agentConstructorInfo.signature),
				convertToDescriptor(agentConstructorInfo.descriptor));

		return result;
	}

	/**
	 * ConvertToOpenMBeanConstructorInfo array.
	 * 
	 * @param agentConstructorInfoArray
	 *            the constructorInfo array to convert
	 * @return the corresponding OpenMBeanConstructorInfo array
	 * 
	 * @see OpenMBeanConstructorInfo
	 */
	protected static OpenMBeanConstructorInfo[] convertToOpenMBeanConstructorInfoArray(AgentConstructorInfo[] agentConstructorInfoArray) {

		int size = agentConstructorInfoArray.length;

		OpenMBeanConstructorInfo[] result = new OpenMBeanConstructorInfo[size];
		for (int i = 0; i < size; ++i) {
			result[i] = convertToOpenMBeanConstructorInfo(agentConstructorInfoArray[i]);
		}

		return result;
	}

	/**
	 * Convert to OpenMBeanOperationInfoSupport.
	 * 
	 * @param agentOperationInfo
	 *            the operationInfo to convert
	 * @return the corresponding OpenMBeanOperationInfo
	 * 
	 * @see OpenMBeanOperationInfo
	 */
	protected static OpenMBeanOperationInfo convertToOpenMBeanOperationInfo(AgentOperationInfo agentOperationInfo) {
		String description = DEFAULT_DESCRIPTION;

		// search description
		for (int i = 0; i < agentOperationInfo.descriptor.fieldNames.length; ++i) {
			String fieldName = agentOperationInfo.descriptor.fieldNames[i];
			if (fieldName.equals("description")) {
				description = String.valueOf(((AgentSimpleData) agentOperationInfo.descriptor.fieldValues[i]).getValue());
			}
		}

		OpenMBeanOperationInfo result = new OpenMBeanOperationInfoSupport(
				WeakStringManager.weakString(agentOperationInfo.name),
				WeakStringManager.weakString(description),
				convertToOpenMBeanParameterInfoArray(agentOperationInfo.signature),
				AgentTypeFactory.parse(WeakStringManager.weakString(agentOperationInfo.returnType)).getOpenType(),
				agentOperationInfo.impact,
				convertToDescriptor(agentOperationInfo.descriptor));

		return result;
	}

	/**
	 * Convert to OpenMBeanOperationInfoSupport array.
	 * 
	 * @param agentOperationInfoArray
	 *            the operationInfo array to convert
	 * @return the corresponding OpenMBeanOperationInfo array
	 * 
	 * @see OpenMBeanOperationInfo
	 */
	protected static OpenMBeanOperationInfo[] convertToOpenMBeanOperationInfoArray(AgentOperationInfo[] agentOperationInfoArray,
			boolean isProcess) {

		int size = agentOperationInfoArray.length;
		// Process beans get one extra slot for resetAgent, placed right after the converted
		// operations at index size.
		OpenMBeanOperationInfo[] result = new OpenMBeanOperationInfo[size + (isProcess ? 1 : 0)];
		for (int i = 0; i < size; ++i) {
			result[i] = convertToOpenMBeanOperationInfo(agentOperationInfoArray[i]);
		}
		// we add a resetAgent operation on every process mbean
		if(isProcess) {
			// resetAgent takes no parameters, returns nothing and is reported with ACTION impact.
			result[size] = new OpenMBeanOperationInfoSupport(WeakStringManager.weakString("resetAgent"),
					WeakStringManager.weakString("Reset agent in process"),
					new OpenMBeanParameterInfo[0],
					SimpleType.VOID,
					MBeanOperationInfo.ACTION);

		}
		return result;
	}

	/**
	 * Convert to MBeanNotificationInfo.
	 * 
	 * @param agentNotificationInfo
	 *            the notificationInfo to convert
	 * @return the corresponding MBeanNotificationInfo
	 * 
	 * @see MBeanNotificationInfo
	 */
	protected static MBeanNotificationInfo convertToMBeanNotificationInfo(AgentNotificationInfo agentNotificationInfo) {
		String description = DEFAULT_DESCRIPTION;

		// search description
		for (int i = 0; i < agentNotificationInfo.descriptor.fieldNames.length; ++i) {
			String fieldName = agentNotificationInfo.descriptor.fieldNames[i];
			if (fieldName.equals("description")) {
				description = String.valueOf(((AgentSimpleData) agentNotificationInfo.descriptor.fieldValues[i]).getValue());
			}
		}

		MBeanNotificationInfo result = new MBeanNotificationInfo(
				WeakStringManager.weakStringArray(agentNotificationInfo.notifTypes),
				WeakStringManager.weakString(agentNotificationInfo.name),
				WeakStringManager.weakString(description),
				convertToDescriptor(agentNotificationInfo.descriptor));

		return result;
	}

	/**
	 * ConvertToMBeanNotificationInfo array.
	 * 
	 * @param agentNotificationInfoArray
	 *            the notificationInfo array to convert
	 * @return the corresponding MBeanNotificationInfo array
	 * 
	 * @see MBeanNotificationInfo
	 */
	protected static MBeanNotificationInfo[] convertToMBeanNotificationInfoArray(AgentNotificationInfo[] agentNotificationInfoArray) {
		int size = agentNotificationInfoArray.length;

		MBeanNotificationInfo[] result = new MBeanNotificationInfo[size];
		for (int i = 0; i < size; ++i) {
			result[i] = convertToMBeanNotificationInfo(agentNotificationInfoArray[i]);
		}

		return result;
	}

	/**
	 * Convert an AgentMBeanInfo to MBeanInfo.
	 * 
	 * @param agentMBeanInfo
	 *            the mbeanInfo to convert
	 * @return the corresponding MBeanInfo
	 * @throws JMException problem occured
	 * 
	 * @see OpenMBeanInfo
	 */
	public static OpenMBeanInfo convertToMBeanInfo(
			AgentMBeanInfo agentMBeanInfo, boolean isProcess, boolean isHost)
			throws JMException {
		String description = DEFAULT_DESCRIPTION;

		// search description
		for (int i = 0; i < agentMBeanInfo.descriptor.fieldNames.length; ++i) {
			String fieldName = agentMBeanInfo.descriptor.fieldNames[i];
			if (fieldName.equals("description")) {
				// Only the bean description is passed through WeakStringManager here; the other
				// converters intern it when building their info.
				description = WeakStringManager.weakString(String.valueOf(((AgentSimpleData) agentMBeanInfo.descriptor.fieldValues[i]).getValue()));
			}
		}
		// Attribute and operation arrays carry the added entries, so their order and positions
		// follow the isHost and isProcess flags.
		OpenMBeanInfo result = new OpenMBeanInfoSupport(
				WeakStringManager.weakString(agentMBeanInfo.className + "Proxy"),
				WeakStringManager.weakString(description),
				convertToOpenMBeanAttributeInfoArray(
						agentMBeanInfo.attributes, isHost),
						convertToOpenMBeanConstructorInfoArray(agentMBeanInfo.constructors),
						convertToOpenMBeanOperationInfoArray(agentMBeanInfo.operations,isProcess),
						convertToMBeanNotificationInfoArray(agentMBeanInfo.notifications),
						convertToDescriptor(agentMBeanInfo.descriptor));

		return result;
	}

}
