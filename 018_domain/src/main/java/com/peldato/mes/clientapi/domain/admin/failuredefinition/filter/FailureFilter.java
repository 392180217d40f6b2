/*
 * Abstract paging filter holding a single name criterion for the failure definition filters, null
 * when its parameter is absent. Its type argument is fixed to FailureFilter, so setName returns
 * FailureFilter even on a subclass and chained calls lose the subclass type.
 */
package com.peldato.mes.clientapi.domain.admin.failuredefinition.filter;

import com.peldato.restframework.domain.filter.PagingFilter;

import io.swagger.annotations.ApiParam;

import java.io.Serializable;

import javax.ws.rs.QueryParam;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public abstract class FailureFilter extends PagingFilter<FailureFilter> implements Serializable {
    private static final long serialVersionUID = 0L;

    @QueryParam("name")
    @ApiParam(value = "Name of the failure. May contain wildcard '*'")
    private String name;

    public String getName() {
        return name;
    }

    public FailureFilter setName(final String name) {
        this.name = name;
        return this;
    }

    @Override
    public String toString() {
        return "FailureFilter [name=" + name + "]";
    }
}
