/*
 * Converts between the XML string form of a date attribute and java.util.Date by delegating both
 * directions to DateAdapter.
 */
package com.peldato.mes.commonsmt.data;

import com.peldato.mes.cogiscan.DateAdapter;

import java.util.Date;

import javax.xml.bind.annotation.adapters.XmlAdapter;

public class Adapter1 extends XmlAdapter<String, Date> {

	public Date unmarshal(String value) {
		return (DateAdapter.parseDate(value));
	}

	public String marshal(Date value) {
		return (DateAdapter.printDate(value));
	}

}
