/*
 * Query filter that JAX-RS fills from the request. It holds an optional user id on top of what
 * PagingFilter carries, and its setter chains.
 */
package com.peldato.mes.clientapi.domain.admin.shift.filter;

import com.peldato.restframework.domain.filter.PagingFilter;

import io.swagger.annotations.ApiParam;

import java.io.Serializable;

import javax.ws.rs.QueryParam;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class SpecialTimeUserDailyFilter extends PagingFilter<SpecialTimeUserDailyFilter> implements Serializable {

    private static final long serialVersionUID = -6364183030678444953L;

    /**
     * The request must use the parameter name specialTimeUserId, not userId; the field is null
     * when that parameter is left out.
     */
    @QueryParam("specialTimeUserId")
    @ApiParam(value = "User id of the SpecialTime.")
    private Long specialTimeUserId;

    public Long getSpecialTimeUserId() {
        return specialTimeUserId;
    }

    /**
     * Stores the userId argument in specialTimeUserId and returns this so that calls chain.
     */
    public SpecialTimeUserDailyFilter setSpecialTimeUserId(Long userId) {
        this.specialTimeUserId = userId;
        return this;
    }

    @Override
    public String toString() {
        // With id 11 the result starts "SpecialTimeUserDailyFilter{specialTimeUserId=11, ", then
        // comes the inherited text and "}".
        return "SpecialTimeUserDailyFilter{" +
                "specialTimeUserId=" + specialTimeUserId +
                ", " + super.toString() +
                '}';
    }
}
