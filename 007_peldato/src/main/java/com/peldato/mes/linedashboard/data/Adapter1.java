/*
 * Converts between the XML string form of a date and java.util.Date by handing both directions to
 * DateAdapter; MesRequest applies it to eventDate.
 */
package com.peldato.mes.linedashboard.data;

import com.peldato.mes.linedashboard.DateAdapter;

import java.util.Date;

import javax.xml.bind.annotation.adapters.XmlAdapter;

public class Adapter1 extends XmlAdapter<String, Date> {

    @Override
    public Date unmarshal(String value) {
        return DateAdapter.parseDate(value);
    }

    @Override
    public String marshal(Date value) {
        return DateAdapter.printDate(value);
    }

}
