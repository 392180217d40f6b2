/*
 * Holds an imsapi group, the resource id for its description strings and the names of its
 * functions, and renders itself as a bracketed info string or as an XML element. The stored
 * function names feed only toInfo. toXML instead takes the function descriptions as an argument
 * and nests each one's own XML two spaces deeper. Equality and hash code depend on the group
 * alone, so descriptions with the same group are equal whatever their resource or function names.
 */
package com.peldato.mes.imsapi.domain.description;

import com.peldato.util.constants.imsapi.ImsApiGroup;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Combined meta data description for a Facility imsapi group:
 * <ul>
 * <li>the imsapi group</li>
 * <li>resource key for the description strings</li>
 * <li>names of the functions in the group</li>
 * <ul>
 *
 *<br><br>
 **/
public class ImsApiGroupDescription implements Serializable {

	ImsApiGroup group;
	int resource;
	List<String> functions;

	private static final long serialVersionUID = 6513845495348466126L;

	/**
	 * The list is created here as well, so addFunction works on an instance built with the
	 * no-argument constructor.
	 */
	public ImsApiGroupDescription() {
		functions = new ArrayList<String>();
	}

	public ImsApiGroupDescription(ImsApiGroup group, int resource) {
		this.functions = new ArrayList<String>();
		this.group = group;
		this.resource = resource;
	}

	public void addFunction(String functionName) {
		functions.add(functionName);
	}

	public ImsApiGroup getGroup() {
		return group;
	}

	public int getResource() {
		return resource;
	}

	public List<String> getFunctions() {
		return functions;
	}

	public String toInfo() {
		StringBuilder info;
		String delim;
		info = new StringBuilder("[").append(ImsApiGroupDescription.class.getSimpleName())
						.append(":group=").append(group)
						.append(",functions={");
		// The delimiter is empty for the first name and a comma after it, so {a,b} renders as
		// "a,b" with no leading comma.
		delim = "";
		for (String function : functions) {
			info.append(delim).append(function);
			delim = ",";
		}
		info.append("}");
		info.append("]");
		return info.toString();
	}

	/**
	 * This parameter hides the field of the same name, so the loop uses the caller's function
	 * descriptions and never the stored names.
	 */
	public String toXML(String indent, List<ImsApiFunctionDescription> functions) {
		StringBuilder xml = new StringBuilder()
				.append(indent).append("<").append(getClass().getSimpleName()).append(" group='").append(group).append("'>\n");
		for (ImsApiFunctionDescription function : functions) {
			xml.append(function.toXML(indent+"  "));
		}
		xml.append(indent).append("</").append(getClass().getSimpleName()).append(">\n");
		return xml.toString();
	}

	@Override
	public int hashCode() {
		// A null group gets a fixed constant; this matches equals, because two null groups are
		// equal under ==.
		return (group == null) ? 47110815 : group.hashCode();

	}

	@Override
	public boolean equals(Object obj) {
		return (obj instanceof ImsApiGroupDescription)
				&& group == ((ImsApiGroupDescription) obj).group;
	}
}
