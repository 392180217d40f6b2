/*
 * Holds the paging query filter for yearly per-user special times: specialTimeUserId is bound from
 * the query string or set by the chainable setter, and toString shows it together with the
 * inherited paging state.
 */
package com.peldato.mes.clientapi.domain.admin.shift.filter;

import com.peldato.restframework.domain.filter.PagingFilter;

import io.swagger.annotations.ApiParam;

import java.io.Serializable;

import javax.ws.rs.QueryParam;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class SpecialTimeUserYearlyFilter 
    extends PagingFilter<SpecialTimeUserYearlyFilter> implements Serializable {
    
    private static final long serialVersionUID = -6443485184016728950L;

    /**
     * Bound under the name specialTimeUserId regardless of the setter parameter name; null when
     * absent, and a non-Long value is rejected during conversion.
     */
    @QueryParam("specialTimeUserId")
    @ApiParam("User id of the SpecialTime.")
    private Long specialTimeUserId;

    /**
     * Get the original class's specialTimeUserId
     * @return 
     */
    public Long getSpecialTimeUserId() {
        return specialTimeUserId;
    }

    /**
     * Set the original class's specialTimeUserId
     * @param userId
     */
    public SpecialTimeUserYearlyFilter setSpecialTimeUserId(Long userId) {
        this.specialTimeUserId = userId;
        // Returning this allows chaining, for example with the inherited paging setters on the
        // same object.
        return this;
    }

    @Override
    public String toString() {
        return "SpecialTimeUserYearlyFilter{" + "specialTimeUserId=" + specialTimeUserId + ", " + super.toString() + '}';
    }
}
