/*
 * Filter with no fields of its own, so a request binds only what PagingFilter declares;
 * @XmlRootElement makes it a JAXB root.
 */
package com.peldato.mes.clientapi.domain.admin.shift.filter;

import com.peldato.restframework.domain.filter.PagingFilter;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class SpecialTimeSiteDailyFilter extends PagingFilter<SpecialTimeSiteDailyFilter> implements Serializable {

    private static final long serialVersionUID = -3031771951948822543L;

    @Override
    public String toString() {
        // Prints the class name, then the inherited text in braces.
        return "SpecialTimeSiteDailyFilter{" +
                super.toString() +
                '}';
    }
}
