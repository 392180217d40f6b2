/*
 * JAXB adapter that turns dateTime attribute text into Date and back, passing both directions to
 * DateAdapter's parse and print helpers.
 */
package com.peldato.mes.cogiscan.data;

import com.peldato.mes.cogiscan.DateAdapter;

import java.util.Date;

import javax.xml.bind.annotation.adapters.XmlAdapter;

public class Adapter1
    extends XmlAdapter<String, Date>
{


    @Override
    public Date unmarshal(String value) {
        // JAXB calls this when reading attributes marked with this adapter, such as Container's
        // expirationDate.
        return (DateAdapter.parseDate(value));
    }

    @Override
    public String marshal(Date value) {
        return (DateAdapter.printDate(value));
    }

}
