/*
 * Paging filter with one extra query parameter, qmWorkorderId, bound by JAX-RS; PagingFilter is
 * parameterised with this class. When the parameter is absent the id stays null.
 */
package com.peldato.mes.clientapi.domain.qm.filter;

import com.peldato.restframework.domain.filter.PagingFilter;

import io.swagger.annotations.ApiParam;

import java.io.Serializable;

import javax.ws.rs.QueryParam;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class QmWorkstepFilter extends PagingFilter<QmWorkstepFilter> implements Serializable
{
    /**
     * Fixed serialization version; changing it breaks reading instances serialized earlier.
     */
    private static final long serialVersionUID = 766507586790157859L;

    @QueryParam("qmWorkorderId")
    @ApiParam(value = "Id of the QM-Workorder")
    private Long qmWorkorderId;

    public Long getQmWorkorderId()
    {
        return qmWorkorderId;
    }

    /**
     * Returns this so the call can be chained, e.g. new QmWorkstepFilter().setQmWorkorderId(42L).
     */
    public QmWorkstepFilter setQmWorkorderId(final Long aQmWorkorderId)
    {
        qmWorkorderId = aQmWorkorderId;
        return this;
    }

    /**
     * Prints the id, then the parent's text, then the closing brace.
     */
    @Override
    public String toString()
    {
        final StringBuilder sb = new StringBuilder("QmWorkorderFilter{");
        sb.append("qmWorkorderId=").append(qmWorkorderId);
        sb.append(super.toString());
        sb.append('}');
        return sb.toString();
    }
}
