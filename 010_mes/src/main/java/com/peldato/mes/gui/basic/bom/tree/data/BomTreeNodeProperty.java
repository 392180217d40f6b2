package com.peldato.mes.gui.basic.bom.tree.data;

/**
 * One key/value line of the details of a bom tree node.
 */
public class BomTreeNodeProperty {

	private final String key;
	private final String value;

	public BomTreeNodeProperty(String key, String value) {
		this.key = key;
		this.value = value;
	}

	public String getKey() {
		return key;
	}

	public String getValue() {
		return value;
	}

	@Override
	public String toString() {
		return key + ": " + value;
	}
}
