package com.peldato.mes.datainterface.parser.xmlapi;

/**
 * One plain parameter of an API call in an XML packet: the attribute's name and its value as
 * written (a value starting with '$' names a variable).
 */
public class XmlParameter {

	private final String name;
	private final String value;

	public XmlParameter( String name, String value ) {
		this.name = name;
		this.value = value;
	}

	public String getName() {
		return name;
	}

	public String getValue() {
		return value;
	}
}
