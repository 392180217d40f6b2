/*
 * Declares no fields beyond PagingFilter's, so a request fills only inherited state;
 * @XmlRootElement makes it a JAXB root.
 */
package com.peldato.mes.clientapi.domain.admin.shift.filter;

import com.peldato.restframework.domain.filter.PagingFilter;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class SpecialTimeSiteOnceFilter extends PagingFilter<SpecialTimeSiteOnceFilter> implements Serializable {

    private static final long serialVersionUID = 7584087303635945773L;

    @Override
    public String toString() {
        // Prints the class name with the inherited text in braces.
        return "SpecialTimeSiteOnceFilter{" +
                super.toString() +
                '}';
    }
}
