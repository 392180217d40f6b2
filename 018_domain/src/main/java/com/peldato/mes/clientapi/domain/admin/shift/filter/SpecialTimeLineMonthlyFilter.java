/*
 * A paged filter that narrows special-time queries to one line id, bound from the "lineId" query
 * parameter. The class passes itself as the type argument of PagingFilter. setLineId returns this
 * for chaining. A request without the parameter leaves the boxed id null, which toString prints as
 * "lineId=null".
 */
package com.peldato.mes.clientapi.domain.admin.shift.filter;

import com.peldato.restframework.domain.filter.PagingFilter;

import io.swagger.annotations.ApiParam;

import java.io.Serializable;

import javax.ws.rs.QueryParam;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class SpecialTimeLineMonthlyFilter extends PagingFilter<SpecialTimeLineMonthlyFilter> implements Serializable {

    private static final long serialVersionUID = 7325791078846634136L;

    @QueryParam("lineId")
    @ApiParam("Line id of the SpecialTime.")
    private Long lineId;
  
    public Long getLineId() {
        return lineId;
    }

    public SpecialTimeLineMonthlyFilter setLineId( Long lineId ) {
        this.lineId = lineId;
        return this;
    }
    @Override
    public String toString() {
        return "SpecialTimeLineMonthlyFilter{" + "lineId=" + lineId + ", " + super.toString() + '}';
    }
    
}
