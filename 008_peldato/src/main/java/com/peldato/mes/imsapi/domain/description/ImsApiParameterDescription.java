/*
 * Describes one parameter of an interface method. The constructor takes the name and direction
 * from `$` markers in the given name and the type names from the Class; setters add the resource,
 * key mapper, key set name, sibling parameter names and data type afterwards. The add methods fill
 * an insertion-ordered map of object key descriptions, either from every KeyParameter field of a
 * class or filtered through a key set mapper. addKeySetDescription reads keySetName, so
 * setKeySetName must be called before it. toInfo and toXML render this state, and toXML nests one
 * key mapper element for each object key.
 */
package com.peldato.mes.imsapi.domain.description;

import com.peldato.util.constants.imsapi.ImsApiDataType;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;
import com.peldato.util.constants.imsapi.ImsApiKeyMapperFactory;
import com.peldato.util.constants.imsapi.ImsApiKeySetMapper;
import com.peldato.util.constants.imsapi.ImsApiObjectKey;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Parameter meta data for a function interface method parameter,
 * including the key descriptions of object key parameters.
 *
 *<br><br>
 **/
public class ImsApiParameterDescription implements Serializable {

	private static final long serialVersionUID = -2952550707669729717L;

	/**
	 * Parameter name with every `$` marker removed.
	 */
	String name;
	boolean in;
	boolean out;
	String typeName; // like:com.peldato.mes.imsapi.domain.common.ImsApiObject
	String typeNameDisplay;
	/** signals key value datatype */
	ImsApiDataType dataType;

	/** resource id for a descriptive string */
	int resource;
	/** Either an ImsApiKeyMapper or an ImsApiKeyMapperFactory class
	 *  to provide Java object to Facility imsapi object key mapping.
	 *  */
	transient Class<? extends ImsApiKeyMapper> keyMapper;
	/**
	 * Name for a modification set of keys, passed to the key set mapper. */
	String keySetName = null;
	/** Name of an ImsApiObject sibling parameter to synchronize Java object content with keys passed as Facility IMSAPI parameter.
	 * */
	String objectParameterName = null;
	/** key descriptions per object key */
	Map<Object, ImsApiObjectKeyDescription> objectKeysMap;
	/** parameter names for the resultValues parameters */
	String[] resultValuesParameterNames = new String[0];
	/** parameter name for the key of the object */
	String keyParameterName = "";

	public ImsApiParameterDescription() {
	}

	/**
	 * A leading `$` marks input and a trailing `$` marks output: "$qty$" gives name "qty" with in
	 * and out true, and "count$" gives out only. For arrays the display name is the component's
	 * simple name plus "[]": int[][] gives "int[]" + "[]" = "int[][]".
	 */
	public ImsApiParameterDescription(String name, Class<?> type) {
		this.name = name.replaceAll("\\$", "");
		this.in = name.startsWith("$");
		this.out = name.endsWith("$");
		this.typeName = type.getName();
		if (type.isArray()) {
			this.typeNameDisplay = type.getComponentType().getSimpleName() + "[]";
		} else {
			this.typeNameDisplay = type.getSimpleName();
		}
	}

	public String getName() {
		return name;
	}

	public boolean isIn() {
		return in;
	}

	public boolean isOut() {
		return out;
	}

	/**
	 * Bit-coded direction: 0 = neither, 1 = in only, 2 = out only, 3 = in and out.
	 */
	public int getDirection() {
		return ((in) ? 1 : 0) + ((out) ? 2 : 0);
	}

	public String getTypeName() {
		return typeName;
	}

	public String getTypeNameDisplay() {
		return typeNameDisplay;
	}

	public void setResource(int resource) {
		this.resource = resource;
	}

	public int getResource() {
		return resource;
	}

	public void setKeyMapper(Class<? extends ImsApiKeyMapper> keyMapper) {
		this.keyMapper = keyMapper;
	}

	/**
	 * The field is transient, so it is null after this object has been deserialized.
	 */
	public Class<? extends ImsApiKeyMapper> getKeyMapper() {
		return keyMapper;
	}

	public void setKeySetName(String keySetName) {
		this.keySetName = keySetName;
	}

	public String getKeySetName() {
		return keySetName;
	}

	public void setObjectParameterName(String objectParameterName) {
		this.objectParameterName = objectParameterName;
	}

	public String getObjectParameterName() {
		return objectParameterName;
	}

	public void addObjectKeyDescription(ImsApiObjectKey objectKey, Class<?> type) {
		// The map is created on first use. A LinkedHashMap keeps object keys in insertion order
		// for toXML, and a second call with the same key replaces the earlier entry.
		if (objectKeysMap == null) {
			objectKeysMap = new LinkedHashMap<Object, ImsApiObjectKeyDescription>();
		}
		objectKeysMap.put(objectKey.getKey()
				, new ImsApiObjectKeyDescription(objectKey, ImsApiKeyDescription.collectKeyParameters(type)));
	}

	public void addKeySetDescription(ImsApiObjectKey objectKey, ImsApiKeySetMapper keySetMapper) {
		// The key set is looked up by the current keySetName, so that name must already be set.
		Set<ImsApiKey> imsApiKeys = keySetMapper.getKeySet(keySetName);
		Class<?> type = keySetMapper.getClass();
		if (objectKeysMap == null) {
			objectKeysMap = new LinkedHashMap<Object, ImsApiObjectKeyDescription>();
		}
		// collectKeyParameters creates new descriptions, so modifying them affects no other parameter
		List<ImsApiKeyDescription> collectedApiKeyDescriptions = new ArrayList<ImsApiKeyDescription>(imsApiKeys.size());
		// The descriptions come from the mapper's own class, so only fields of the mapper
		// annotated with KeyParameter are candidates. Their sorted order is kept, and keys outside
		// the set are dropped.
		for (ImsApiKeyDescription apiKeyDescription : ImsApiKeyDescription.collectKeyParameters(type)) {
			if (imsApiKeys.contains(apiKeyDescription.getKey())) {
				if (keySetMapper instanceof ImsApiKeySetMapper.RequiredModifier) {
					// A null answer keeps the required flag from the annotation; only a non-null
					// Boolean overrides it.
					Boolean isRequired = ((ImsApiKeySetMapper.RequiredModifier) keySetMapper).isRequired(keySetName, apiKeyDescription.key);
					if (isRequired != null) {
						apiKeyDescription.isRequired = isRequired.booleanValue();
					}
				}
				collectedApiKeyDescriptions.add(apiKeyDescription);
			}
		}
		// Same replacement rule as addObjectKeyDescription: a later set for the same object key
		// overwrites the earlier one.
		objectKeysMap.put(objectKey.getKey(), new ImsApiObjectKeyDescription(objectKey, collectedApiKeyDescriptions));
	}

	public Map<Object, ImsApiObjectKeyDescription> getObjectKeysMap() {
		return objectKeysMap;
	}

	public void setResultValuesParameterNames(String[] names) {
		this.resultValuesParameterNames = names;
	}

	public String[] getResultValuesParameterNames() {
		return resultValuesParameterNames;
	}

	public void setKeyParameterName(String keyParameterName) {
		this.keyParameterName = keyParameterName;
	}

	public String getKeyParameterName() {
		return keyParameterName;
	}

	public void setDataType(ImsApiDataType dataType) {
		this.dataType = dataType;
	}

	public ImsApiDataType getDataType() {
		return dataType;
	}

	public String toInfo() {
		StringBuilder info;
		info = new StringBuilder("[" + getClass().getSimpleName())
						.append(",name=").append(name)
						.append(",in=").append(in)
						.append(",out=").append(out)
						.append(",type=").append(typeName)
						.append(",typeDisplay=").append(typeNameDisplay);
		if (dataType != null) {
			info.append("typeApiKey=").append(dataType.getDisplayName());
		}
		info.append(",resultValuesIndices=").append(toString("{", ",", "}", resultValuesParameterNames))
						.append(",keyParamName=").append(keyParameterName);

		if (keyMapper != null) {
			// keyMapperFactory has priority
			if (ImsApiKeyMapperFactory.class.isAssignableFrom(keyMapper)) {
				// The object parameter name is printed only for a factory, the case in which a
				// sibling object parameter is named.
				info.append(",keyMapperFactory=").append(keyMapper.getName());
				info.append(",mapperObjectName=").append(objectParameterName);
			} else if (ImsApiKeyMapper.class.isAssignableFrom(keyMapper)) {
				info.append(",keyMapper=").append(keyMapper.getName());
			}
		}
		info.append("]");
		return info.toString();
	}

	public String toXML(String indent) {
		StringBuilder xml = new StringBuilder()
				.append(indent).append("<"+getClass().getSimpleName())
				.append(" name='").append(name).append("'")
				.append(" in='").append(in).append("'")
				.append(" out='").append(out).append("'")
				.append(" type='").append(typeName).append("'")
				.append(" typeDisplay='").append(typeNameDisplay).append("'")
		;
		if (dataType != null) {
			xml.append("  typeApiKey='").append(dataType.getDisplayName()).append("'");
		}
		// String concatenation writes "null" when no object parameter name was set.
		xml.append(" mapperObjectName='"+objectParameterName).append("'")
				.append(" resultValuesNames=").append(toString("'", ",", "'", resultValuesParameterNames))
				.append(" keyParamName='").append(keyParameterName).append("'")
				.append(">\n");
		if (objectKeysMap != null) {
			for (Object key : objectKeysMap.keySet()) {
				ImsApiObjectKeyDescription objectKey = objectKeysMap.get(key);
				xml.append(indent).append("  <ImsApiKeyMapper")
						.append(" key='").append(key).append("'")
						.append(" resourceId='").append(objectKey.getResource()).append("'")
						.append(" version='").append(objectKey.getVersion().name()).append("'")
						.append(">\n");
				for (ImsApiKeyDescription keyDesc : objectKey.getKeys()) {
					xml.append(keyDesc.toXML(indent+"    "));
				}
				xml.append(indent).append("  </ImsApiKeyMapper>\n");
			}
		}
		xml.append(indent).append("</"+getClass().getSimpleName()).append(">\n");

		return xml.toString();
	}

	/**
	 * The first item is prefixed with pre and later items with delim: pre "{", delim ",", post "}"
	 * and items {"x","y"} give "{x,y}". A null or empty array yields just pre plus post.
	 */
	private String toString(String pre, String delim, String post, String... items) {
		if (items == null || items.length == 0) {
			return pre+post;
		}
		StringBuilder str = new StringBuilder();
		for (String item : items) {
			str.append(pre).append(item);
			pre = delim;
		}
		str.append(post);
		return str.toString();
	}
}
