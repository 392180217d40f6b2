/*
 * A paged filter with no criteria of its own; its only state is inherited from PagingFilter, and
 * toString wraps the superclass text in the class name.
 */
package com.peldato.mes.clientapi.domain.maintenance.filter;

import com.peldato.restframework.domain.filter.PagingFilter;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class MaintenanceToolInfoFilter extends PagingFilter<MaintenanceToolInfoFilter> implements Serializable {
    /**
     * Fixed serialization version; changing it rejects previously serialized forms.
     */
    private static final long serialVersionUID = -8162540693396758335L;

    public MaintenanceToolInfoFilter() {
        super();
    }

    @Override
    public String toString() {
        return "MaintenanceToolInfoFilter{" +
                super.toString() +
                '}';
    }
}
