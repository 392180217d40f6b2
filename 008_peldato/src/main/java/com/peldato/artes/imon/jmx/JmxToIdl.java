/*
 * Turns the metadata of an MBean registered on the platform MBean server into the agent's entity
 * objects. convertToAgentBeanInfo is the entry point. It reads the MBeanInfo, sorts the attributes
 * by name, then converts the attributes, the operations and the bean descriptor. Each per-item
 * converter passes its JMX descriptor to convertToAgentDescriptor. That method wraps every field
 * value through AgentDataFactory and, when a type is known, turns the maxValue, minValue and
 * defaultValue fields into typed objects via convertStringToObject. Attributes and operations
 * whose descriptor sets remoteBean to FALSE are dropped. The only state is the server reference.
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
 * Helper class for converting known JMX data types to iMon internal data types
 * being used by the MBeans to communicate with the remote agent and the client application.
 */
public class JmxToIdl {
	
	/**
	 * Platform MBean server from which convertToAgentBeanInfo reads MBeanInfo; it is the only
	 * server this class queries.
	 */
	private static MBeanServer mbs = ManagementFactory.getPlatformMBeanServer();
	
	/**
	 * Private so the class is used only through its static converters.
	 */
	private JmxToIdl() {
		
	}
	
	/**
	 * Builds parallel name and value arrays from the JMX descriptor, so fieldNames[i] and
	 * fieldValues[i] describe the same field. The type is the attribute or parameter type used to
	 * turn maxValue, minValue and defaultValue into typed objects. With a null type those three
	 * fields become an empty String, while all other fields are wrapped unchanged.
	 */
	protected static AgentDescriptor convertToAgentDescriptor(AgentType type, Descriptor jmxDescriptor) {
		// Returned as is when the descriptor has no fields, giving two empty arrays rather than
		// null.
		AgentDescriptor result = new AgentDescriptor(new String[0], new AgentData[0]);

		if (jmxDescriptor.getFields() != null && jmxDescriptor.getFields().length > 0) {
			String[] names = jmxDescriptor.getFieldNames();
			// Values are fetched in the order of names, which keeps the two arrays aligned.
			Object[] values = jmxDescriptor.getFieldValues(names);

			int arrSize = names.length;
			result.fieldNames = new String[arrSize];
			result.fieldValues = new AgentData[arrSize];
			
			for (int i = 0; i < arrSize; i++) {
				String fieldName = names[i];
				result.fieldNames[i] = fieldName;
				Object fieldValue = values[i];
				
				if (fieldName.equals("maxValue") ||
					fieldName.equals("minValue") ||
					fieldName.equals("defaultValue")) {
					
					// convert the value to correct object if the AgentType is known
					if (type == null) {
						// type is unknown
						fieldValue = "";
					} else {
						// the type seems to be known here...
						
						if (fieldValue instanceof String) {
							String sValue = (String)fieldValue;
							// An empty value for any non-String type becomes "0" before
							// conversion; e.g. an empty DATE defaultValue reaches
							// convertStringToObject as "0" and yields new Date(0).
							if (sValue.isEmpty() && !type.equals(AgentSimpleType.STRING)) {
								// convert empty non-String values to '0'
								fieldValue = "0";
							}
						}
						
						// A value that is not a String comes back from convertStringToObject as an
						// empty String, so only String-valued descriptor fields keep their content
						// here.
						fieldValue = convertStringToObject(type, fieldValue);
					}
				}
				// Every field, converted or not, is wrapped through AgentDataFactory.
				result.fieldValues[i] = AgentDataFactory.create(fieldValue);
			}
		}
		
		return result;
	}

	/**
	 * Converts a String value to an instance of the class described by the given simple type.
	 * Returns an empty String if the value cannot be converted.
	 */
	private static Object convertStringToObject(AgentType type, Object value) {
		// The starting value is the fallback. It is returned when the type is not an
		// AgentSimpleType, the value is not a String, the class is an array, or any step throws.
		Object result = "";
		
		if (type instanceof AgentSimpleType && value instanceof String) {
			String sValue = (String)value;
			
			// Only value is reset to "0" here, not sValue, so the reset affects just the
			// String-constructor path below; e.g. an empty LONG value is built from "0" and yields
			// zero.
			if (!type.equals(AgentSimpleType.STRING) && (sValue == null || sValue.isEmpty()) &&
					(type.equals(AgentSimpleType.LONG) || 
							type.equals(AgentSimpleType.INTEGER) || 
							type.equals(AgentSimpleType.SHORT) || 
							type.equals(AgentSimpleType.DOUBLE) || 
							type.equals(AgentSimpleType.FLOAT) || 
							type.equals(AgentSimpleType.BYTE) || 
							type.equals(AgentSimpleType.BIGDECIMAL) || 
							type.equals(AgentSimpleType.BIGINTEGER))) {
				value = "0";
			}
			
			AgentSimpleType simpleType = (AgentSimpleType)type;
			try {
				// The class name comes from the simple type; if it cannot be loaded, the exception
				// is logged below and the empty String is returned.
				Class<?> clazz = Class.forName(simpleType.getClassName());
				// arrays are not converted
				if (!clazz.isArray()) {
					if (simpleType.equals(AgentSimpleType.STRING)) {
						// we have no new instance here...
						result = sValue;
					} else if (simpleType.equals(AgentSimpleType.DATE)) {
						// empty or zero values map to the epoch
						if (sValue.isEmpty() || sValue.equals("0")) {
							result = new Date(0);
						} else {
							// A non-empty value other than "0" must parse as a long millisecond
							// count. For example, "1000" gives one second after the epoch, while
							// "abc" throws NumberFormatException and ends in the logged fallback.
							result = new Date(Long.valueOf(sValue));
						}
					} else {
						// Every other simple type is built through its public single-String
						// constructor, so a class without one ends in NoSuchMethodException and
						// the empty-String fallback.
						Constructor<?> constructor = clazz.getConstructor(String.class);
						result = constructor.newInstance(value);
					}
				}
			} catch (Exception cnfe) {
				// Failures are logged and swallowed, so callers never see an exception from
				// conversion.
				LogHandler.log("PERF", LogLevel.ERROR, "Exception while converting String to Object: ", cnfe);
			}
		}
		
		return result;
	}
	
	protected static AgentDescriptor convertToAgentDescriptor(Descriptor jmxDescriptor) {
		// Untyped variant: maxValue, minValue and defaultValue fields become empty Strings.
		return convertToAgentDescriptor(null, jmxDescriptor);
	}
	
	protected static AgentAttributeInfo convertToAgentAttributeInfo(ObjectName oName, MBeanAttributeInfo jmxAttributeInfo) {
		AgentAttributeInfo result = null;
		Descriptor descriptor = jmxAttributeInfo.getDescriptor();
		// An attribute is kept when its descriptor has no remoteBean field or has it set to TRUE.
		// With FALSE the method returns null, and the array converter drops the entry.
		Object isRemoteBean = descriptor.getFieldValue("remoteBean");
		if (isRemoteBean == null || ((Boolean)isRemoteBean).equals(Boolean.TRUE)) {
			result = new AgentAttributeInfo();
			result.name = jmxAttributeInfo.getName();
			result.isReadable = jmxAttributeInfo.isReadable();
			result.isWriteable = jmxAttributeInfo.isWritable();
			result.isIs = jmxAttributeInfo.isIs();
			// The type is resolved from the MBean's ObjectName together with the attribute info.
			// It is passed on so the descriptor's range and default values are converted to it.
			AgentType type = AgentTypeFactory.create(oName, jmxAttributeInfo);
			result.type = type.toString();
			result.descriptor = convertToAgentDescriptor(type, descriptor);
		}
		return result;
	}
	
	protected static AgentAttributeInfo[] convertToAgentAttributeInfoArray(ObjectName oName, MBeanAttributeInfo[] jmxAttributeInfoArray) {
		int size = jmxAttributeInfoArray.length;
		List<AgentAttributeInfo> resultList = new ArrayList<AgentAttributeInfo>();
		for (int i = 0; i < size; i++) {
			AgentAttributeInfo value = convertToAgentAttributeInfo(oName, jmxAttributeInfoArray[i]);
			if (value != null) {
				resultList.add(value);
			}
		}
		// The result can be shorter than the input because filtered attributes are skipped; input
		// order is kept.
		return resultList.toArray(new AgentAttributeInfo[resultList.size()]);
	}

	protected static AgentParameterInfo convertToAgentParameterInfo(MBeanParameterInfo jmxParameterInfo) {
		AgentParameterInfo result = new AgentParameterInfo();
		result.name = jmxParameterInfo.getName();
		AgentType type = AgentTypeFactory.create(jmxParameterInfo.getType());
		result.type = type.toString();
		result.descriptor = convertToAgentDescriptor(type, jmxParameterInfo.getDescriptor());
		return result;
	}
	
	/**
	 * Parameters are never filtered, so the result has the same length and order as the signature.
	 */
	protected static AgentParameterInfo[] convertToAgentParameterInfoArray(MBeanParameterInfo[] jmxParameterInfoArray) {
		int size = jmxParameterInfoArray.length;
		AgentParameterInfo[] result  = new AgentParameterInfo[size]; 
		for (int i = 0; i < size; i++) {
			result[i] = convertToAgentParameterInfo(jmxParameterInfoArray[i]);
		}
		return result;
	}
	
	protected static AgentConstructorInfo convertToAgentConstructorInfo(MBeanConstructorInfo jmxConstructorInfo) {
		AgentConstructorInfo result = new AgentConstructorInfo();
		result.name = jmxConstructorInfo.getName();
		result.signature = convertToAgentParameterInfoArray(jmxConstructorInfo.getSignature());
		// Constructor descriptors are converted without a type.
		result.descriptor = convertToAgentDescriptor(jmxConstructorInfo.getDescriptor());
		return result;
	}
	
	protected static AgentConstructorInfo[] convertToAgentConstructorInfoArray(MBeanConstructorInfo[] jmxConstructorInfoArray) {
		int size = jmxConstructorInfoArray.length;
		AgentConstructorInfo[] result = new AgentConstructorInfo[size];
		for (int i = 0; i < size; i++) {
			result[i] = convertToAgentConstructorInfo(jmxConstructorInfoArray[i]);
		}
		return result;
	}
	
	protected static AgentOperationInfo convertToAgentOperationInfo(MBeanOperationInfo jmxOperationInfo) {
		AgentOperationInfo result = null; 
		Descriptor descriptor = jmxOperationInfo.getDescriptor();
		Object isRemoteBean = descriptor.getFieldValue("remoteBean");
		// Same remoteBean filter as for attributes.
		if (isRemoteBean == null || ((Boolean)isRemoteBean).equals(Boolean.TRUE)) {
			result = new AgentOperationInfo();
			result.name = jmxOperationInfo.getName();
			result.signature = convertToAgentParameterInfoArray(jmxOperationInfo.getSignature());
			result.returnType = AgentTypeFactory.create(jmxOperationInfo.getReturnType()).toString();
			result.impact = jmxOperationInfo.getImpact();
			// The operation descriptor is converted untyped, so its range and default fields
			// become empty Strings even though the return type is known.
			result.descriptor = convertToAgentDescriptor(jmxOperationInfo.getDescriptor());
		}
		return result;
	}
	
	protected static AgentOperationInfo[] convertToAgentOperationInfoArray(MBeanOperationInfo[] jmxOperationInfoArray) {
		int size = jmxOperationInfoArray.length;
		List<AgentOperationInfo> resultList = new ArrayList<AgentOperationInfo>();
		for (int i = 0; i < size; i++) {
			AgentOperationInfo value = convertToAgentOperationInfo(jmxOperationInfoArray[i]);
			if (value != null) {
				resultList.add(value);
			}
		}
		return resultList.toArray(new AgentOperationInfo[resultList.size()]);
	}

	protected static AgentNotificationInfo convertToAgentNotificationInfo(MBeanNotificationInfo jmxNotificationInfo) {
		AgentNotificationInfo result = new AgentNotificationInfo();
		result.notifTypes = jmxNotificationInfo.getNotifTypes();
		result.name = jmxNotificationInfo.getName();
		result.descriptor = convertToAgentDescriptor(jmxNotificationInfo.getDescriptor());
		return result;
	}

	protected static AgentNotificationInfo[] convertToAgentNotificationInfoArray(MBeanNotificationInfo[] jmxNotificationInfoArray) {
		int size = jmxNotificationInfoArray.length;
		AgentNotificationInfo[] result = new AgentNotificationInfo[size];
		for (int i = 0; i < size; i++) {
			result[i] = convertToAgentNotificationInfo(jmxNotificationInfoArray[i]);
		}
		return result;
	}

	/**
	 * Converts the given javax.management.ObjectName to an AgentBeanInfo.
	 * 
	 * @param mbeanOName the name of the registered MBean
	 * @return the agent bean info
	 */
	public static AgentMBeanInfo convertToAgentBeanInfo(ObjectName mbeanOName) throws JMException {
		// Throws JMException when the name is not registered or its info cannot be read; nothing
		// is caught here.
		MBeanInfo mbeanInfo = mbs.getMBeanInfo(mbeanOName);
		AgentMBeanInfo result = new AgentMBeanInfo();
		result.className = mbeanInfo.getClassName();
		
		List<MBeanAttributeInfo> attributesList = Arrays.asList(mbeanInfo.getAttributes());
		// Attributes are sorted by name before conversion, giving the agent a stable order;
		// operations keep the order the server reports.
		Collections.sort(attributesList, new AttributeSorter());
		
		result.attributes = convertToAgentAttributeInfoArray(mbeanOName, attributesList.toArray(new MBeanAttributeInfo[attributesList.size()]));
		result.operations = convertToAgentOperationInfoArray(mbeanInfo.getOperations());
		// Constructors and notifications are always reported as empty arrays.
		result.constructors = new AgentConstructorInfo[0];
		result.notifications = new AgentNotificationInfo[0];
		result.descriptor = convertToAgentDescriptor(mbeanInfo.getDescriptor());
		
		return result;
	}
	
	public static class AttributeSorter implements Comparator<MBeanAttributeInfo> {
		@Override
		public int compare(MBeanAttributeInfo o1, MBeanAttributeInfo o2) {
			// Case-sensitive String order: e.g. "Zeta" sorts before "alpha" because uppercase
			// letters have lower code points.
			return o1.getName().compareTo(o2.getName());
		}
		
	}
	
}
