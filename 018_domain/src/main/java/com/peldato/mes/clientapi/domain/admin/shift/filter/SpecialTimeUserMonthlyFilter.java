/*
 * Holds the paging query filter for monthly per-user special times: JAX-RS binds specialTimeUserId
 * from the query string, the setter returns this so calls chain, and toString combines the field
 * with the inherited paging state.
 */
package com.peldato.mes.clientapi.domain.admin.shift.filter;

import com.peldato.restframework.domain.filter.PagingFilter;

import io.swagger.annotations.ApiParam;

import java.io.Serializable;

import javax.ws.rs.QueryParam;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class SpecialTimeUserMonthlyFilter extends PagingFilter<SpecialTimeUserMonthlyFilter>
    implements Serializable {
    
    private static final long serialVersionUID = 8787594996667959767L;

    /**
     * Clients must send the query parameter as specialTimeUserId, not userId as the setter
     * parameter reads; when it is absent the field stays null.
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
    public SpecialTimeUserMonthlyFilter setSpecialTimeUserId(Long userId) {
        // Returns this, so new SpecialTimeUserMonthlyFilter().setSpecialTimeUserId(5L) yields the
        // filter itself with the value already set.
        this.specialTimeUserId = userId;
        return this;
    }

    @Override
    public String toString() {
        return "SpecialTimeUserMonthlyFilter{" + "specialTimeUserId=" + specialTimeUserId + ", " + super.toString() + '}';
    }    
    
    
}
