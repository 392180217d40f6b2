/*
 * Adds no criteria of its own, so a site query carries only the inherited paging state under its
 * own type.
 */
package com.peldato.mes.clientapi.domain.admin.shift.filter;

import com.peldato.restframework.domain.filter.PagingFilter;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * DTO filter object for WorkTimeModelSite filter query operations
 *
 */
@XmlRootElement
public class WorkTimeModelSiteFilter
    extends PagingFilter<WorkTimeModelSiteFilter> implements Serializable {

    private static final long serialVersionUID = 5774980988847430925L;

    @Override
    public String toString() {
        // Prints only the inherited paging state inside the class name.
        return "WorkTimeModelSiteFilter{" + super.toString() + '}';
    }
}
