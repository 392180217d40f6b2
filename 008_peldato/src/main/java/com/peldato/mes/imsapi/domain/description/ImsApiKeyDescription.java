package com.peldato.mes.imsapi.domain.description;

import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiDataType;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiVersion;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Another kind of parameter meta data description,
 * defining the binding of a field to a key of the imsapi.
 *
 *<br><br>
 **/
public class ImsApiKeyDescription implements Serializable, Comparable<ImsApiKeyDescription> {

	ImsApiKey key;
	boolean isRequired;
	ImsApiVersion version;
	String defaultValue;

	private static final long serialVersionUID = -3545748692100660221L;

	private ImsApiKeyDescription() {
	}

	/**
	 * A type mismatch between the field and the key's data type only logs a warning; the
	 * description is still built.
	 */
	public ImsApiKeyDescription(Field field, KeyParameter keyParameter) {
		key = keyParameter.key();
		isRequired = keyParameter.required();
		version = keyParameter.version();
		defaultValue = keyParameter.defaultValue();
		if (! key.getDataType().checkFieldType(field.getType())) {
			ImsApiDescriptionException.warn("field {0} .{1} type mismatch {2} <-> {3}"
					, field.getDeclaringClass().getName(), field.getName(), field.getType().getSimpleName(), key.getDataType());
		}
	}

	public ImsApiKey getKey() {
		return key;
	}

	public ImsApiDataType getType() {
		return getKey().getDataType();
	}

	public boolean isRequired() {
		return isRequired;
	}

	public ImsApiVersion getVersion() {
		return version;
	}

	public String getDefaultValue() {
		return defaultValue;
	}

	public String toInfo() {
		StringBuilder info;
		info = new StringBuilder("[").append(ImsApiKeyDescription.class.getSimpleName())
						.append(":key=").append(getKey())
						.append(":type=").append(getType().getDisplayName())
						.append(":required=").append(isRequired())
						.append(":default=").append(getDefaultValue())
						.append(":version=").append(getVersion())
						.append("]");
		return info.toString();
	}

	public String toXML(String indent) {
		StringBuilder xml = new StringBuilder()
				.append(indent).append("<").append(getClass().getSimpleName())
				.append(" key='").append(getKey()).append("'")
				.append(" type='").append(getType().getDisplayName()).append("'")
				.append(" required='").append(isRequired()).append("'")
				.append(" version='").append(getVersion()).append("'")
				.append(" default='").append(getDefaultValue()).append("'")
				.append(" />\n")
		;
		return xml.toString();
	}

	@Override
	public String toString() {
		// Used in plain-text output; it lists only the key and the required flag.
		return getKey() + "," + isRequired;
	}

	/**
	 * Collects the fields annotated with {@link KeyParameter} in the given class
	 * and its superclasses, each mapped to an {@link ImsApiKey}.
	 *
	 * @param type a logical data structure object class for a MES domain object
	 *
	 * @return a sorted list of all {@link ImsApiKeyDescription} objects within the ApiObject data structure
	 */
	public static List<ImsApiKeyDescription> collectKeyParameters(Class type) {
		List<ImsApiKeyDescription> result;
		if (type.getSuperclass() == null) {
			// cut the Object class from the hierarchy
			result = new ArrayList<ImsApiKeyDescription>();
		} else {
			result = collectKeyParameters(type.getSuperclass());
		}
		for (Field field : type.getDeclaredFields()) {
			KeyParameter keyParameter = field.getAnnotation(KeyParameter.class);
			if (keyParameter != null) {
				result.add(new ImsApiKeyDescription(field, keyParameter));
			}
		}
		Collections.sort(result);
		return result;
	}

	@Override
	public int compareTo(ImsApiKeyDescription o) {
		// Orders by the ImsApiKey's natural order; two fields bound to the same key compare as
		// equal and both stay in the list.
		return key.compareTo(o.key);
	}

}
