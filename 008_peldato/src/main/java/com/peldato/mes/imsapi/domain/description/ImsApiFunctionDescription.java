package com.peldato.mes.imsapi.domain.description;

import com.peldato.util.constants.imsapi.ImsApiGroup;
import com.peldato.util.constants.imsapi.ImsApiVersion;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Combined meta data of a Facility imsapi function:
 * <ul>
 * <li>imsapi function group and name</li>
 * <li>version</li>
 * <li>resource id of the description strings</li>
 * <li>list of IMSAPI error codes including error and warning codes of the imsapi implementation software</li>
 * <li>list of parameter meta data objects including key mapper descriptions</li>
 * <ul>
 *
 *<br><br>
 **/
public class ImsApiFunctionDescription implements Serializable, Comparable<ImsApiFunctionDescription> {
	ImsApiGroup group;
	String name;
	ImsApiVersion version;
	int resource;

	/** array of string arrays with 3 elements:
	 *  - error/warning code name
	 *  - error/warning code value
	 *  - the resource description string entry
	**/
	List<String[]> errorCodes;

	List<ImsApiParameterDescription> parameters;

	private static final long serialVersionUID = -4274369084202394105L;

	public ImsApiFunctionDescription() {
	}

	public ImsApiFunctionDescription(ImsApiGroup group, String name, ImsApiVersion version, int resource) {
		this.group = group;
		this.name = name;
		this.version = version;
		this.resource = resource;
	}

	public List<String[]> getErrorCodes() {
		return errorCodes;
	}

	public ImsApiGroup getGroup() {
		return group;
	}

	public String getName() {
		return name;
	}

	public ImsApiVersion getVersion() {
		return version;
	}

	public int getResourceId() {
		return resource;
	}

	public void addErrorCode(String name, int returnValue, String resourceString) {
		if (errorCodes == null) {
			errorCodes = new ArrayList<String[]>();
		}
		errorCodes.add(new String[]{name, String.valueOf(returnValue), resourceString});
	}

	public void setParameters(List<ImsApiParameterDescription> parameters) {
		this.parameters = parameters;
	}

	public List<ImsApiParameterDescription> getParameters() {
		return parameters;
	}

	/**
	 * Compares by exact name; returns the first match, or -1 when none; throws if parameters was
	 * never set.
	 */
	public int getParameterIndex(String name) {
		for (int i = 0; i < parameters.size(); i++) {
			if (parameters.get(i).getName().equals(name)) {
				return i;
			}
		}
		return -1;
	}

	public ImsApiParameterDescription findParameter(String name) {
		int index = getParameterIndex(name);
		return (index == -1) ? null : parameters.get(index);
	}

	/**
	 * Searches the parameter list for an entry representing to a resultValue parameter of check.
	 * @param check the 'target' resultValue parameter to be found in a 'source' parameter
	 * @return the index in the parameters list for the source parameter, or -1 if not found
	 */
	public int findResultValuesParameter(ImsApiParameterDescription check) {
		// Scans every parameter's result value names and returns the index of the first one that
		// lists check's name, not the index of check itself.
		for (int p = 0; p < parameters.size(); p++) {
			ImsApiParameterDescription parameter = parameters.get(p);
			for (String resultValuesParameterName : parameter.getResultValuesParameterNames()) {
				if (resultValuesParameterName.equals(check.getName())) {
					return p;
				}
			}
		}
		return -1;
	}

	/**
	 * Short one-line form; error codes and parameters are left out.
	 */
	public String toInfo() {
		StringBuilder toString;
		toString = new StringBuilder("[" + getClass().getSimpleName())
						.append(":group=").append(group)
						.append(",name=").append(name)
						.append(",version=").append(version)
						.append(",resource=").append(resource)
						.append("]");
		return toString.toString();
	}

	/**
	 * Writes return codes, then parameters, then one type description per distinct non-java class
	 * type; throws if parameters is null.
	 */
	public String toXML(String indent) {
		// collect parameter types in insertion order
		Map<String, String> types = new LinkedHashMap<String, String>();
		StringBuilder xml = new StringBuilder()
				.append(indent).append("<").append(getClass().getSimpleName())
				.append(" group='").append(group).append("'")
				.append(" name='").append(name).append("'")
				.append(" version='").append(version).append("'")
				.append(" resource='").append(resource).append("'")
				.append(">\n")
		;
		xml.append(indent).append("  <ImsApiReturnCodes>\n");
		if (errorCodes != null) {
			for (String[] errorCode : errorCodes) {
				xml.append(indent).append("    <ItacMesErrorCodeIMSApi")
				.append(" name='").append(errorCode[0]).append("'")
				.append(" value='").append(errorCode[1]).append("'")
				.append(" string='").append(errorCode[2].replace("&", "&amp;").replace("<", "&lt;").replaceAll("'","&apos;")).append("'")
				.append(" />\n")
				;
			}
		}
		xml.append(indent).append("  </ImsApiReturnCodes>\n");
		for (ImsApiParameterDescription parameter : parameters) {
			xml.append(parameter.toXML(indent + "  "));
			// Types without a dot (primitives) and java.* types get no type description.
			if (parameter.getTypeName().contains(".") && ! (parameter.getTypeName().startsWith("java."))) {
				// Keyed by type name, so a type used by several parameters is described once, in
				// first-use order.
				types.put(parameter.getTypeName(), typeToXML(indent, parameter.getTypeName()));
			}
		}
		// output the collected types
		for (String typeName : types.keySet()) {
			xml.append(types.get(typeName));
		}
		xml.append(indent).append("</").append(getClass().getSimpleName()).append(">\n");
		return xml.toString();
	}

	@SuppressWarnings("rawtypes")
	private String typeToXML(String indent, String typeName) {
		try {
			Class typeClass = Class.forName(typeName);
			if (typeClass.isArray()) {
				typeClass = typeClass.getComponentType();
				typeName = typeClass.getName();
				if (typeName.contains(".") && ! (typeName.startsWith("java."))) {
					// nop - continue processing below using the components class
				} else {
					return "";
				}
			}
			int lastDot = typeName.lastIndexOf(".");
			// Safe without a -1 check because the caller only passes names that contain a dot.
			String packageName = typeName.substring(0, lastDot);
			String simpleName = typeName.substring(lastDot + 1);
			StringBuilder xml = new StringBuilder()
					.append(indent).append("  <ImsApiTypeDescription")
					.append(" packageName='").append(packageName).append("'")
					.append(" simpleName='").append(simpleName).append("'")
					.append(">\n")
					;
			for (Field field : typeClass.getDeclaredFields()) {
				Class<?> fieldType = field.getType();
				String dims = "";
				while (fieldType.isArray()) {
					fieldType = fieldType.getComponentType();
					dims += "[]";
				}
				typeName = fieldType.getName() + dims;
				lastDot = typeName.lastIndexOf(".");
				// Primitive field types have no dot, so the package is empty and the simple name
				// is the whole type name.
				packageName = (lastDot == -1) ? "" : typeName.substring(0, lastDot);
				simpleName = (lastDot == -1) ? typeName : typeName.substring(lastDot + 1);
				xml.append(indent)
					.append("    <ImsApiFieldDescription")
					.append(" packageName='").append(packageName).append("'")
					.append(" simpleName='").append(simpleName).append("'")
					.append(" name='").append(field.getName()).append("'")
					.append("/>\n");
			}
			xml.append(indent).append("  </ImsApiTypeDescription>\n");
			return xml.toString();
		} catch (ClassNotFoundException cnfEx) {
			// no need to write a type description for primitive types
			return "";
		}
	}

	@Override
	public int compareTo(ImsApiFunctionDescription o) {
		return getName().compareTo(o.getName());
	}

	@Override
	public int hashCode() {
		return name.hashCode();
	}

	@Override
	public boolean equals(Object other) {
		return (other instanceof ImsApiFunctionDescription)
				&& name.equals(((ImsApiFunctionDescription) other).name);
	}
}
