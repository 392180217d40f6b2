/*
 * Adds no fields to PagingFilter, so only inherited state is bound from a request; @XmlRootElement
 * lets JAXB treat it as a root element.
 */
package com.peldato.mes.clientapi.domain.admin.shift.filter;

import com.peldato.restframework.domain.filter.PagingFilter;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class SpecialTimeSiteMonthlyFilter extends PagingFilter<SpecialTimeSiteMonthlyFilter> implements Serializable {

    private static final long serialVersionUID = 3150000426011197359L;

    @Override
    public String toString() {
        // Wraps the inherited text in braces after the class name.
        return "SpecialTimeSiteMonthlyFilter{" +
                super.toString() +
                '}';
    }
}
