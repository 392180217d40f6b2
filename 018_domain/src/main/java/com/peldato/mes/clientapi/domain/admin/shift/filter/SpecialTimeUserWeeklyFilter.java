/*
 * Holds the paging query filter for weekly per-user special times: JAX-RS binds specialTimeUserId
 * from the query string, the setter chains by returning this, and toString joins the field with
 * the inherited paging state.
 */
package com.peldato.mes.clientapi.domain.admin.shift.filter;

import com.peldato.restframework.domain.filter.PagingFilter;

import io.swagger.annotations.ApiParam;

import java.io.Serializable;

import javax.ws.rs.QueryParam;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class SpecialTimeUserWeeklyFilter 
    extends PagingFilter<SpecialTimeUserWeeklyFilter> implements Serializable {
    
    private static final long serialVersionUID = -3595873519194251680L;

    /**
     * The wire name is specialTimeUserId; omitting it leaves null, and a value that does not parse
     * as a Long fails conversion so the request is rejected.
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
    public SpecialTimeUserWeeklyFilter setSpecialTimeUserId(Long userId) {
        this.specialTimeUserId = userId;
        // Returns the same instance, so several setters can be chained on one filter.
        return this;
    }

    @Override
    public String toString() {
        return "SpecialTimeUserWeeklyFilter{" + "specialTimeUserId=" + specialTimeUserId + ", " + super.toString() + '}';
    }
}
