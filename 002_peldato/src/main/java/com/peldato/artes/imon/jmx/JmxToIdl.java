/*
 * Reads the MBeanInfo of a bean registered on the platform MBean server and rebuilds it as Agent
 * entity objects. convertToAgentBeanInfo is the entry point: it sorts attributes by name, then
 * fans out to per-kind converters that each build one entity and its descriptor. Attributes and
 * operations whose descriptor sets remoteBean to false are dropped, and constructors and
 * notifications are replaced by empty arrays. In descriptors, the maxValue, minValue and
 * defaultValue fields are turned into typed values when a type is known, using that type's String
 * constructor.
 */
package com.peldato.artes.imon.jmx;

import com.peldato.artes.imon.domain.entity.AgentAttributeInfo;
import com.peldato.artes.imon.domain.entity.AgentConstructorInfo;
import com.peldato.artes.imon.domain.entity.AgentDescriptor;
import com.peldato.artes.imon.domain.entity.AgentMBeanInfo;
import com.peldato.artes.imon.domain.entity.AgentNotificationInfo;
import com.peldato.artes.imon.domain.entity.AgentOperationInfo;
import com.peldato.artes.imon.domain.entity.AgentParameterInfo;
import com.peldato.artes.imon.jmx.convert.AgentData;
import com.peldato.artes.imon.jmx.convert.AgentDataFactory;
import com.peldato.artes.imon.jmx.convert.AgentSimpleType;
import com.peldato.artes.imon.jmx.convert.AgentType;
import com.peldato.artes.imon.jmx.convert.AgentTypeFactory;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;

import java.lang.management.ManagementFactory;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import javax.management.Descriptor;
import javax.management.JMException;
import javax.management.MBeanAttributeInfo;
import javax.management.MBeanConstructorInfo;
import javax.management.MBeanInfo;
import javax.management.MBeanNotificationInfo;
import javax.management.MBeanOperationInfo;
import javax.management.MBeanParameterInfo;
import javax.management.MBeanServer;
import javax.management.ObjectName;

/**
 * This class provides the functionality to create agent datatypes for the given
 * jmx datatypes.
 */
public class JmxToIdl {

	/**
	 * Every bean lookup goes through this platform server, so beans registered on any other
	 * MBeanServer cannot be converted here.
	 */
	private static MBeanServer mbs = ManagementFactory.getPlatformMBeanServer();

	/**
	 * All members are static, so no instance is ever needed.
	 */
	private JmxToIdl() {
		// prevent from instantiating
	}

	/**
	 * Converts a given jmx {@link Descriptor} object to an
	 * {@link AgentDescriptor} object.
	 * 
	 * @param jmxDescriptor
	 */
	protected static AgentDescriptor convertToAgentDescriptor(AgentType type,
	        Descriptor jmxDescriptor) {
		// A descriptor with null or zero fields yields this result with empty name and value
		// arrays, never null arrays.
		AgentDescriptor result = new AgentDescriptor(new String[0], new AgentData[0]);
		if (jmxDescriptor.getFields() != null && jmxDescriptor.getFields().length > 0) {
			String[] names = jmxDescriptor.getFieldNames();
			Object[] values = jmxDescriptor.getFieldValues(names);
			int arrSize = names.length;
			result.fieldNames = new String[arrSize];
			result.fieldValues = new AgentData[arrSize];
			Object fieldValue;
			String fieldName;
			for (int i = 0; i < arrSize; i++) {
				fieldName = names[i];
				result.fieldNames[i] = fieldName;
				fieldValue = values[i];
				// Only these three field names are converted by type; every other field value is
				// wrapped by AgentDataFactory exactly as JMX returned it.
				if (fieldName.equals("maxValue") || fieldName.equals("minValue")
				        || fieldName.equals("defaultValue")) {
					// With no type, as from the one-argument overload, these three values are
					// replaced by an empty string whatever they held.
					if (type == null) {
						fieldValue = "";
					}
					else {
						if (fieldValue instanceof String) {
							String sValue = (String) fieldValue;
							// An empty string would make the numeric String constructors throw, so
							// it becomes "0" first, e.g. "" for an Integer field turns into 0. A
							// String field keeps its empty value.
							if (sValue.isEmpty() && !type.equals(AgentSimpleType.STRING)) {
								fieldValue = "0";
							}
						}
						// For example, type INTEGER and value "42" becomes Integer 42, while a
						// value that is not a String is returned unchanged.
						fieldValue = convertStringToObject(type, fieldValue);
					}
				}
				result.fieldValues[i] = AgentDataFactory.create(fieldValue);
			}
		}
		return result;
	}

	/**
	 * Converts a givven String to the according java object
	 * 
	 * @param type
	 * @param value
	 * @return
	 */
	private static Object convertStringToObject(AgentType type, Object value) {
		// result starts as the input, so if any step below throws, the caller gets the original
		// value back, not the "0" substitute.
		Object result = value;
		Class<?> clazz;
		String sValue;
		// Only simple types with a String value are converted; compound types and non-String
		// values pass straight through.
		if (type instanceof AgentSimpleType && value instanceof String) {
			sValue = (String) value;
			if (!type.equals(AgentSimpleType.STRING)
			        && (sValue == null || sValue.isEmpty())
			        && (type.equals(AgentSimpleType.LONG)
			                || type.equals(AgentSimpleType.INTEGER)
			                || type.equals(AgentSimpleType.SHORT)
			                || type.equals(AgentSimpleType.DOUBLE)
			                || type.equals(AgentSimpleType.FLOAT)
			                || type.equals(AgentSimpleType.BYTE)
			                || type.equals(AgentSimpleType.BIGDECIMAL) || type
			                    .equals(AgentSimpleType.BIGINTEGER))) {
				// This repeats the caller's empty-to-"0" rule for the listed numeric types, so
				// direct calls with "" still parse.
				value = "0";
			}
			AgentSimpleType simpleType = (AgentSimpleType) type;
			try {
				// The class is loaded by the name the simple type reports; for an array class
				// nothing is built and the input is returned.
				clazz = Class.forName(simpleType.getClassName());
				if (!clazz.isArray()) {
					if (simpleType.equals(AgentSimpleType.STRING)) {
						result = (String) value;
					}
					else if (simpleType.equals(AgentSimpleType.DATE)) {
						// Null, empty and "0" all map to the epoch date; any other value is parsed
						// as a long.
						if (value != null
						        && (!(value instanceof String) || (!((String) value)
						                .isEmpty() && !((String) value).equals("0")))) {
							// For example, "1000" gives a Date one second after the epoch; a
							// non-numeric string throws and ends in the catch below.
							result = new Date(Long.parseLong(value.toString()));
						}
						else {
							result = new Date(0);
						}
					}
					else {
						// Reflection picks the class's single-String constructor, e.g. new
						// BigDecimal("1.5"); a class without one throws NoSuchMethodException,
						// which is logged.
						Constructor<?> constructor = clazz
						        .getConstructor(new Class[] { String.class });
						result = constructor.newInstance(value);
					}
				}
			}
			catch (Exception cnfe) {
				// Failures are only logged under the PERF category and never rethrown, so the
				// conversion of a whole MBeanInfo is not stopped by one bad field.
				LogHandler.log("PERF", LogLevel.ERROR,
				        "Exception while converting String to Object: ", cnfe);
			}
		}
		return result;
	}

	/**
	 * Used for constructors, operations, notifications and the bean itself, where no value type is
	 * passed, so their min, max and default fields become empty strings.
	 */
	protected static AgentDescriptor convertToAgentDescriptor(Descriptor jmxDescriptor) {
		return convertToAgentDescriptor(null, jmxDescriptor);
	}

	/**
	 * Converts the jmx {@link MBeanAttributeInfo} object ot an
	 * {@link AgentAttributeInfo}. Returns null if the attribute is not marked
	 * as remote bean.
	 * 
	 * @param oName
	 * @param jmxAttributeInfo
	 */
	protected static AgentAttributeInfo convertToAgentAttributeInfo(ObjectName oName,
	        MBeanAttributeInfo jmxAttributeInfo) {
		// Stays null when the descriptor's remoteBean field is Boolean.FALSE; a missing field
		// counts as true.
		AgentAttributeInfo result = null;
		Descriptor descriptor = jmxAttributeInfo.getDescriptor();
		Object isRemoteBean = descriptor.getFieldValue("remoteBean");
		if (isRemoteBean == null || ((Boolean) isRemoteBean).equals(Boolean.TRUE)) {
			result = new AgentAttributeInfo();
			result.name = jmxAttributeInfo.getName();
			result.isReadable = jmxAttributeInfo.isReadable();
			result.isWriteable = jmxAttributeInfo.isWritable();
			result.isIs = jmxAttributeInfo.isIs();
			// The same type drives both the type name string and the typed conversion of min, max
			// and default values in the descriptor.
			AgentType type = AgentTypeFactory.create(oName, jmxAttributeInfo);
			result.type = type.toString();
			result.descriptor = convertToAgentDescriptor(type, descriptor);
		}
		return result;
	}

	/**
	 * Skipped attributes leave no gaps, so the result can be shorter than the input while keeping
	 * its order.
	 */
	protected static AgentAttributeInfo[] convertToAgentAttributeInfoArray(
	        ObjectName oName, MBeanAttributeInfo[] jmxAttributeInfoArray) {
		int size = jmxAttributeInfoArray.length;
		List<AgentAttributeInfo> resultList = new ArrayList<AgentAttributeInfo>();
		AgentAttributeInfo value;
		for (int i = 0; i < size; i++) {
			value = convertToAgentAttributeInfo(oName, jmxAttributeInfoArray[i]);
			if (value != null)
				resultList.add(value);
		}
		return resultList.toArray(new AgentAttributeInfo[resultList.size()]);
	}

	/**
	 * Unlike attributes, parameters get their type from the type name alone, with no ObjectName.
	 */
	protected static AgentParameterInfo convertToAgentParameterInfo(
	        MBeanParameterInfo jmxParameterInfo) {
		AgentParameterInfo result = new AgentParameterInfo();
		result.name = jmxParameterInfo.getName();
		AgentType type = AgentTypeFactory.create(jmxParameterInfo.getType());
		result.type = type.toString();
		result.descriptor = convertToAgentDescriptor(type,
		        jmxParameterInfo.getDescriptor());
		return result;
	}

	/**
	 * No filtering here: the result always has the same length as the input, index for index.
	 */
	protected static AgentParameterInfo[] convertToAgentParameterInfoArray(
	        MBeanParameterInfo[] jmxParameterInfoArray) {
		int size = jmxParameterInfoArray.length;
		AgentParameterInfo[] result = new AgentParameterInfo[size];
		for (int i = 0; i < size; i++) {
			result[i] = convertToAgentParameterInfo(jmxParameterInfoArray[i]);
		}
		return result;
	}

	/**
	 * The signature reuses the parameter converter, so each parameter descriptor is typed while
	 * the constructor's own descriptor is not.
	 */
	protected static AgentConstructorInfo convertToAgentConstructorInfo(
	        MBeanConstructorInfo jmxConstructorInfo) {
		AgentConstructorInfo result = new AgentConstructorInfo();
		result.name = jmxConstructorInfo.getName();
		result.signature = convertToAgentParameterInfoArray(jmxConstructorInfo
		        .getSignature());
		result.descriptor = convertToAgentDescriptor(jmxConstructorInfo.getDescriptor());
		return result;
	}

	protected static AgentConstructorInfo[] convertToAgentConstructorInfoArray(
	        MBeanConstructorInfo[] jmxConstructorInfoArray) {
		int size = jmxConstructorInfoArray.length;
		AgentConstructorInfo[] result = new AgentConstructorInfo[size];
		for (int i = 0; i < size; i++) {
			result[i] = convertToAgentConstructorInfo(jmxConstructorInfoArray[i]);
		}
		return result;
	}

	/**
	 * Converts the jmx {@link MBeanOperationInfo} to an
	 * {@link AgentOperationInfo}. Returns null if the operation is not marked
	 * as remote bean.
	 * 
	 * @param jmxOperationInfo
	 */
	protected static AgentOperationInfo convertToAgentOperationInfo(
	        MBeanOperationInfo jmxOperationInfo) {
		// Null when remoteBean is false, so the array converter can drop it.
		AgentOperationInfo result = null;
		Descriptor descriptor = jmxOperationInfo.getDescriptor();
		Object isRemoteBean = descriptor.getFieldValue("remoteBean");
		if (isRemoteBean == null || ((Boolean) isRemoteBean).equals(Boolean.TRUE)) {
			result = new AgentOperationInfo();
			result.name = jmxOperationInfo.getName();
			result.signature = convertToAgentParameterInfoArray(jmxOperationInfo
			        .getSignature());
			result.returnType = AgentTypeFactory.create(jmxOperationInfo.getReturnType())
			        .toString();
			result.impact = jmxOperationInfo.getImpact();
			result.descriptor = convertToAgentDescriptor(jmxOperationInfo.getDescriptor());
		}
		return result;
	}

	/**
	 * As with attributes, filtered operations shrink the array, but the remaining ones keep their
	 * JMX order.
	 */
	protected static AgentOperationInfo[] convertToAgentOperationInfoArray(
	        MBeanOperationInfo[] jmxOperationInfoArray) {
		int size = jmxOperationInfoArray.length;
		AgentOperationInfo value;
		List<AgentOperationInfo> resultList = new ArrayList<AgentOperationInfo>();
		for (int i = 0; i < size; i++) {
			value = convertToAgentOperationInfo(jmxOperationInfoArray[i]);
			if (value != null)
				resultList.add(value);
		}
		return resultList.toArray(new AgentOperationInfo[resultList.size()]);
	}

	/**
	 * The notification types array is assigned as returned by JMX.
	 */
	protected static AgentNotificationInfo convertToAgentNotificationInfo(
	        MBeanNotificationInfo jmxNotificationInfo) {
		AgentNotificationInfo result = new AgentNotificationInfo();
		result.notifTypes = jmxNotificationInfo.getNotifTypes();
		result.name = jmxNotificationInfo.getName();
		result.descriptor = convertToAgentDescriptor(jmxNotificationInfo.getDescriptor());
		return result;
	}

	/**
	 * One-for-one like the parameter and constructor arrays, with no filtering.
	 */
	protected static AgentNotificationInfo[] convertToAgentNotificationInfoArray(
	        MBeanNotificationInfo[] jmxNotificationInfoArray) {
		int size = jmxNotificationInfoArray.length;
		AgentNotificationInfo[] result = new AgentNotificationInfo[size];
		for (int i = 0; i < size; i++) {
			result[i] = convertToAgentNotificationInfo(jmxNotificationInfoArray[i]);
		}
		return result;
	}

	/**
	 * Converts the jmx {@link MBeanInfo} of the MBean registered under the
	 * given ObjectName to an {@link AgentMBeanInfo}.
	 * 
	 * @param mbeanOName
	 * @throws JMException
	 */
	public static AgentMBeanInfo convertToAgentBeanInfo(ObjectName mbeanOName)
	        throws JMException {
		// Throws a JMException subtype if no bean is registered under this name.
		MBeanInfo mbeanInfo = mbs.getMBeanInfo(mbeanOName);
		AgentMBeanInfo result = new AgentMBeanInfo();
		result.className = mbeanInfo.getClassName();
		// attributes have to be sorted
		List<MBeanAttributeInfo> attributesList = Arrays.asList(mbeanInfo
		        .getAttributes());
		// Sorting comes before filtering, so the attributes that survive the remoteBean check stay
		// in name order.
		Collections.sort(attributesList, new AttributeSorter());
		result.attributes = convertToAgentAttributeInfoArray(
		        mbeanOName,
		        attributesList.toArray(new MBeanAttributeInfo[attributesList.size()]));
		result.operations = convertToAgentOperationInfoArray(mbeanInfo.getOperations());
		// constructors and notifications are not transmitted
		result.constructors = new AgentConstructorInfo[0];
		result.notifications = new AgentNotificationInfo[0];
		// The bean-level descriptor is converted without a type, so any min, max or default field
		// here becomes an empty string.
		result.descriptor = convertToAgentDescriptor(mbeanInfo.getDescriptor());
		return result;
	}

	/**
	 * Comparator which sorts the MBeanAttrribeInfo-Objects by name
	 */
	public static class AttributeSorter implements Comparator<MBeanAttributeInfo> {

		@Override
		public int compare(MBeanAttributeInfo o1, MBeanAttributeInfo o2) {
			// String.compareTo is case sensitive and sorts by character code, so "Zeta" comes
			// before "alpha".
			return o1.getName().compareTo(o2.getName());
		}
	};
}
