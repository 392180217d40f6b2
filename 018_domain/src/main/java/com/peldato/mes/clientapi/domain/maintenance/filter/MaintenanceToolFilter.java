/*
 * A paged filter that adds no criteria of its own, so all its state is what PagingFilter holds; it
 * adds only a fixed serial version and a toString that wraps the superclass text.
 */
package com.peldato.mes.clientapi.domain.maintenance.filter;

import com.peldato.restframework.domain.filter.PagingFilter;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class MaintenanceToolFilter extends PagingFilter<MaintenanceToolFilter> implements Serializable {

    private static final long serialVersionUID = 8786763130465846199L;

    public MaintenanceToolFilter() {
        super();
    }

    @Override
    public String toString() {
        return "MaintenanceToolFilter{" +
                super.toString() +
                '}';
    }
}
