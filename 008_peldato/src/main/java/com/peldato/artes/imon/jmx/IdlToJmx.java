/*
 * Turns agent-side metadata records into Open MBean metadata, and agent attribute values into JMX
 * Attribute objects. convertToMBeanInfo fans out to one array converter per member kind. Each
 * array converter calls a per-element converter, which takes its description from the element's
 * descriptor and builds its JMX descriptor through convertToDescriptor. The attribute and
 * operation arrays may get extra synthetic entries appended, depending on the host and process
 * flags. convertToAttribute instead looks up the MBean info already registered on the shared
 * static server field, and uses the agent attribute's index to find the attribute's name and open
 * type.
 */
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
import javax.management.MBeanInfo;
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
 * Converter from IDL to JMX types.  All strings of the produced JMX types
 * are passed through the WeakStringManager.
 */
public class IdlToJmx {

    /**
     * Public, static and not final, so any reassignment changes which server convertToAttribute
     * queries; it is set once, when the class initializes, to the platform MBean server.
     */
    public static MBeanServer mbs = ManagementFactory.getPlatformMBeanServer();

    /**
     * All members are static, so instances are never needed.
     */
    private IdlToJmx() {
    }

    /**
     * Converter JMX data types from agent attribute representation
     */
    public static Attribute convertToAttribute(AgentAttribute agentAttribute,
            ObjectName objectName) {
        // The index must be a valid position in the registered MBean's attribute array, and that
        // entry must be an OpenMBeanAttributeInfo. A bad index or a non-open entry throws an
        // unchecked exception that the catch below does not wrap.
        Attribute result;
        try {
            MBeanInfo mbInfo = mbs.getMBeanInfo(objectName);
            MBeanAttributeInfo[] attInfos = mbInfo.getAttributes();
            // The agent value is turned into a Java object that matches the attribute's declared
            // open type, so the same agent data can yield different objects for different
            // attributes.
            Object o = agentAttribute.value.getJmxValue(((OpenMBeanAttributeInfo)
                    attInfos[agentAttribute.index]).getOpenType());
            // Only String and String[] results go through the weak-string helpers; any other
            // object, including null, is stored unchanged under the attribute's name.
            if (o != null && o instanceof String) {
                result = new Attribute(attInfos[agentAttribute.index].getName(),
                        WeakStringManager.weakString((String) o));
            }
            else if (o != null && o instanceof String[]) {
                result = new Attribute(attInfos[agentAttribute.index].getName(),
                        WeakStringManager.weakStringArray((String[]) o));
            }
            else {
                result = new Attribute(attInfos[agentAttribute.index].getName(),
                        o);
            }
        } catch (JMException jme) {
            // Only JMException is wrapped here, for example when the object name is not
            // registered; callers see an IllegalArgumentException with the cause attached.
            throw new IllegalArgumentException
                    ("Unable to convert AgentAttribute to JMXAttribute", jme);
        }
        return result;
    }
    /**
     * Used whenever a descriptor has no "description" field.
     */
    private static final String DEFAULT_DESCRIPTION = "Unused";

    protected static Descriptor convertToDescriptor(AgentDescriptor agentDescriptor) {
        Descriptor result;
        // A null descriptor, a null fieldNames array or an empty one all give this empty immutable
        // descriptor rather than null.
        result = new ImmutableDescriptor(new String[0], new Object[0]);
        if (agentDescriptor != null && agentDescriptor.fieldNames != null && agentDescriptor.fieldNames.length > 0) {
            String[] names = WeakStringManager.weakStringArray(agentDescriptor.fieldNames);
            Object[] values = new Object[names.length];
            // fieldValues must be at least as long as fieldNames, and every value must be an
            // AgentSimpleData, or the loop throws.
            int arrSize = names.length;
            for (int i = 0; i < arrSize; ++i) {
                AgentData agentData = agentDescriptor.fieldValues[i];
                Object value = ((AgentSimpleData) agentData).getValue();
                if (value != null && value instanceof String) {
                    // An empty string value is stored as null, so a field sent as "" shows up in
                    // the JMX descriptor with a null value.
                    if (value.equals("")) {
                        values[i] = null;
                    } else values[i] = WeakStringManager.weakString((String) value);
                } else if (value != null && value instanceof String[]) {
                    values[i] = WeakStringManager.weakStringArray((String[]) value);
                } else values[i] = value;
            }
            result = new ImmutableDescriptor(names, values);
        }
        return result;
    }

    protected static OpenMBeanAttributeInfo convertToOpenMBeanAttributeInfo
            (AgentAttributeInfo agentAttributeInfo) {
        // Unlike convertToDescriptor, this scan needs a non-null descriptor, non-null fieldNames
        // and non-null names. Every field is checked, so if "description" appears twice the later
        // value wins. A null value becomes the text "null" through String.valueOf.
        String description = DEFAULT_DESCRIPTION;
        for (int i = 0; i < agentAttributeInfo.descriptor.fieldNames.length; ++i) {
            String fieldName = agentAttributeInfo.descriptor.fieldNames[i];
            if (fieldName.equals("description")) {
                AgentSimpleData ad = (AgentSimpleData)
                        agentAttributeInfo.descriptor.fieldValues[i];
                description = String.valueOf(ad.getValue());
            }
        }
        // The agent type string is parsed by AgentTypeFactory into the open type; the same
        // descriptor is then converted again in full and attached.
        OpenMBeanAttributeInfo result =
                new OpenMBeanAttributeInfoSupport(
                WeakStringManager.weakString(agentAttributeInfo.name),
                WeakStringManager.weakString(description),
                AgentTypeFactory.parse(WeakStringManager.weakString(agentAttributeInfo.type)).getOpenType(),
                agentAttributeInfo.isReadable,
                agentAttributeInfo.isWriteable,
                agentAttributeInfo.isIs,
                convertToDescriptor(agentAttributeInfo.descriptor));
        return result;
    }

    public static OpenMBeanAttributeInfo[] convertToOpenMBeanAttributeInfoArray
            (AgentAttributeInfo[] agentAttributeInfoArray, boolean isHost) {
        int size = agentAttributeInfoArray.length;
        // Room is kept for the synthetic entries. With 3 agent attributes and isHost true there
        // are 5 slots: 0 to 2 are converted, 3 holds ActiveProcessObjectNames and 4 holds
        // LastUpdate. With isHost false there are 4 slots and LastUpdate sits at 3.
        OpenMBeanAttributeInfo[] result =
                new OpenMBeanAttributeInfo[size + (isHost ? 2 : 1)];
        for (int i = 0; i < size; ++i) {
            result[i] = convertToOpenMBeanAttributeInfo(agentAttributeInfoArray[i]);
        }
        if (isHost) {
            // Read-only String-array attribute, not an is-getter; it is placed just before
            // LastUpdate.
            result[result.length - 2] = new OpenMBeanAttributeInfoSupport(
                    WeakStringManager.weakString("ActiveProcessObjectNames"),
                    WeakStringManager.weakString("list of objecnames of all active processes on client"),
                    AgentTypeFactory.parse("[Ljava.lang.String;").getOpenType(),
                    true, false, false);
        }
        // Added for every MBean, host or not, and always in the last slot, as a read-only Date
        // attribute.
        result[result.length - 1] = new OpenMBeanAttributeInfoSupport(
                WeakStringManager.weakString("LastUpdate"),
                WeakStringManager.weakString("time of last bean update"),
                SimpleType.DATE, true, false, false);
        return result;
    }

    protected static OpenMBeanParameterInfo convertToOpenMBeanParameterInfo
            (AgentParameterInfo agentParameterInfo) {
        // The description lookup follows the same rules as the attribute converter: the last
        // "description" field wins and the descriptor must be non-null.
        String description = DEFAULT_DESCRIPTION;
        for (int i = 0; i < agentParameterInfo.descriptor.fieldNames.length; ++i) {
            String fieldName = agentParameterInfo.descriptor.fieldNames[i];
            if (fieldName.equals("description")) {
                AgentSimpleData ad = (AgentSimpleData)
                        agentParameterInfo.descriptor.fieldValues[i];
                description = String.valueOf(ad.getValue());
            }
        }
        return new OpenMBeanParameterInfoSupport(
                WeakStringManager.weakString(agentParameterInfo.name),
                WeakStringManager.weakString(description),
                AgentTypeFactory.parse(WeakStringManager.weakString(agentParameterInfo.type)).getOpenType(),
                convertToDescriptor(agentParameterInfo.descriptor)
                );
    }

    protected static OpenMBeanParameterInfo[] convertToOpenMBeanParameterInfoArray
            (AgentParameterInfo[] agentParameterInfoArray) {
        // Keeps input order one to one; an empty input gives an empty array.
        int size = agentParameterInfoArray.length;
        OpenMBeanParameterInfo[] result =
                new OpenMBeanParameterInfo[size];
        for (int i = 0; i < size; ++i) {
            result[i] =
                    convertToOpenMBeanParameterInfo(agentParameterInfoArray[i]);
        }
        return result;
    }

    protected static OpenMBeanConstructorInfo convertToOpenMBeanConstructorInfo
            (AgentConstructorInfo agentConstructorInfo) {
        // The description is found as for attributes; the constructor's signature goes through the
        // parameter array converter, so each parameter's own descriptor gives its description.
        String description = DEFAULT_DESCRIPTION;
        for (int i = 0; i < agentConstructorInfo.descriptor.fieldNames.length; ++i) {
            String fieldName = agentConstructorInfo.descriptor.fieldNames[i];
            if (fieldName.equals("description")) {
                AgentSimpleData ad = (AgentSimpleData)
                        agentConstructorInfo.descriptor.fieldValues[i];
                description = String.valueOf(ad.getValue());
            }
        }
        return new OpenMBeanConstructorInfoSupport(
                WeakStringManager.weakString(agentConstructorInfo.name),
                WeakStringManager.weakString(description),
                convertToOpenMBeanParameterInfoArray(agentConstructorInfo.signature),
                convertToDescriptor(agentConstructorInfo.descriptor)
                );
    }

    protected static OpenMBeanConstructorInfo[] convertToOpenMBeanConstructorInfoArray
            (AgentConstructorInfo[] agentConstructorInfoArray) {
        int size = agentConstructorInfoArray.length;
        OpenMBeanConstructorInfo[] result =
                new OpenMBeanConstructorInfo[size];
        for (int i = 0; i < size; ++i) {
            result[i] =
                    convertToOpenMBeanConstructorInfo(agentConstructorInfoArray[i]);
        }
        return result;
    }

    protected static OpenMBeanOperationInfo convertToOpenMBeanOperationInfo
            (AgentOperationInfo agentOperationInfo) {
        // The description comes from this operation's descriptor; the return type string is parsed
        // like an attribute type, and impact is passed through unchanged.
        String description = DEFAULT_DESCRIPTION;
        for (int i = 0; i < agentOperationInfo.descriptor.fieldNames.length; ++i) {
            String fieldName = agentOperationInfo.descriptor.fieldNames[i];
            if (fieldName.equals("description")) {
                AgentSimpleData ad = (AgentSimpleData)
                        agentOperationInfo.descriptor.fieldValues[i];
                description = String.valueOf(ad.getValue());
            }
        }
        return new OpenMBeanOperationInfoSupport(
                WeakStringManager.weakString(agentOperationInfo.name),
                WeakStringManager.weakString(description),
                convertToOpenMBeanParameterInfoArray(agentOperationInfo.signature),
                AgentTypeFactory.parse(WeakStringManager.weakString(agentOperationInfo.returnType)).getOpenType(),
                agentOperationInfo.impact,
                convertToDescriptor(agentOperationInfo.descriptor));
    }

    protected static OpenMBeanOperationInfo[] convertToOpenMBeanOperationInfoArray
            (AgentOperationInfo[] agentOperationInfoArray, boolean isProcess) {
        int size = agentOperationInfoArray.length;
        // One extra slot when isProcess is true. For example, 2 agent operations give 3 slots,
        // with resetAgent at index 2, which equals size.
        OpenMBeanOperationInfo[] result =
                new OpenMBeanOperationInfo[size + (isProcess ? 1 : 0)];
        for (int i = 0; i < size; ++i) {
            result[i] =
                    convertToOpenMBeanOperationInfo(agentOperationInfoArray[i]);
        }
        if (isProcess) {
            // Synthetic operation with no parameters, a VOID return type and ACTION impact.
            result[size] = new OpenMBeanOperationInfoSupport(
                    WeakStringManager.weakString("resetAgent"),
                    WeakStringManager.weakString("Reset agent in process"),
                    new OpenMBeanParameterInfo[0],
                    SimpleType.VOID,
                    MBeanOperationInfo.ACTION);
        }
        return result;
    }

    protected static MBeanNotificationInfo convertToMBeanNotificationInfo
            (AgentNotificationInfo agentNotificationInfo) {
        // The description is found as for the other members; the notification types array goes
        // through the weak-array helper before the JMX info is built.
        String description = DEFAULT_DESCRIPTION;
        for (int i = 0; i < agentNotificationInfo.descriptor.fieldNames.length; ++i) {
            String fieldName = agentNotificationInfo.descriptor.fieldNames[i];
            if (fieldName.equals("description")) {
                AgentSimpleData ad = (AgentSimpleData)
                        agentNotificationInfo.descriptor.fieldValues[i];
                description = String.valueOf(ad.getValue());
            }
        }
        return new MBeanNotificationInfo
                (
                WeakStringManager.weakStringArray(agentNotificationInfo.notifTypes),
                WeakStringManager.weakString(agentNotificationInfo.name),
                WeakStringManager.weakString(description),
                convertToDescriptor(agentNotificationInfo.descriptor));
    }

    protected static MBeanNotificationInfo[] convertToMBeanNotificationInfoArray
            (AgentNotificationInfo[] agentNotificationInfoArray) {
        // Unlike the attribute and operation arrays, nothing is appended, so the output length
        // always equals the input length.
        int size = agentNotificationInfoArray.length;
        MBeanNotificationInfo[] result =
                new MBeanNotificationInfo[size];
        for (int i = 0; i < size; ++i) {
            result[i] =
                    convertToMBeanNotificationInfo(agentNotificationInfoArray[i]);
        }
        return result;
    }

    public static OpenMBeanInfo convertToMBeanInfo
            (AgentMBeanInfo agentMBeanInfo, boolean isProcess, boolean isHost)
            throws JMException {
        // Entry point that builds the whole Open MBean info. The description here is weak-stringed
        // when found and again when it is passed to the constructor; the default "Unused" goes
        // only through the second call.
        String description = DEFAULT_DESCRIPTION;
        for (int i = 0; i < agentMBeanInfo.descriptor.fieldNames.length; ++i) {
            String fieldName = agentMBeanInfo.descriptor.fieldNames[i];
            if (fieldName.equals("description")) {
                AgentSimpleData ad = (AgentSimpleData)
                        agentMBeanInfo.descriptor.fieldValues[i];
                description = WeakStringManager.weakString(String.valueOf(ad.getValue()));
            }
        }
        // The reported class name gets a "Proxy" suffix, so agent class "Foo" becomes "FooProxy".
        // isHost controls only the ActiveProcessObjectNames attribute, isProcess controls only
        // resetAgent, and LastUpdate is added either way.
        return new OpenMBeanInfoSupport(
                WeakStringManager.weakString(agentMBeanInfo.className + "Proxy"),
                WeakStringManager.weakString(description),
                convertToOpenMBeanAttributeInfoArray(agentMBeanInfo.attributes, isHost),
                convertToOpenMBeanConstructorInfoArray(agentMBeanInfo.constructors),
                convertToOpenMBeanOperationInfoArray(agentMBeanInfo.operations, isProcess),
                convertToMBeanNotificationInfoArray(agentMBeanInfo.notifications),
                convertToDescriptor(agentMBeanInfo.descriptor));
    }
}
