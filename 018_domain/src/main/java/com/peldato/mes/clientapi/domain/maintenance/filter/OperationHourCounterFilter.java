/*
 * A paged, serializable filter for operation hour counters. It matches on a name, on the type,
 * number and id of the object a counter is connected to, and on an active flag. All five criteria
 * are boxed or reference types, so each stays null until a query parameter or a chained setter
 * supplies it.
 */
package com.peldato.mes.clientapi.domain.maintenance.filter;

import com.peldato.restframework.domain.filter.PagingFilter;

import io.swagger.annotations.ApiParam;

import java.io.Serializable;

import javax.ws.rs.QueryParam;

public class OperationHourCounterFilter extends PagingFilter<OperationHourCounterFilter> implements Serializable {

    private static final long serialVersionUID = 2262739316408600055L;

    @QueryParam("name")
    @ApiParam("Description of the operation hour counter")
    private String name;

    /**
     * Because it is an Integer, a missing objectType parameter leaves null, which is distinct from
     * an explicit 0.
     */
    @QueryParam("objectType")
    @ApiParam("ObjectType of the operation hour counter connected object")
    private Integer objectType;

    @QueryParam("objectNumber")
    @ApiParam("ObjectNumber of the operation hour counter connected object")
    private String objectNumber;

    @QueryParam("objectId")
    @ApiParam("ObjectId of the operation hour counter connected object")
    private Long objectId;

    /**
     * The text is parsed with Boolean semantics: true in any letter case gives TRUE, any other
     * value gives FALSE, and an absent parameter leaves null.
     */
    @QueryParam("active")
    @ApiParam("Active field of the operation hour counter")
    private Boolean active;

    public OperationHourCounterFilter() {
        super();
    }

    public String getName() {
        return name;
    }

    public OperationHourCounterFilter setName(String name) {
        this.name = name;
        return this;
    }

    public Integer getObjectType() {
        return objectType;
    }

    public OperationHourCounterFilter setObjectType(Integer objectType) {
        this.objectType = objectType;
        return this;
    }

    public String getObjectNumber() {
        return objectNumber;
    }

    public OperationHourCounterFilter setObjectNumber(String objectNumber) {
        this.objectNumber = objectNumber;
        return this;
    }

    public Long getObjectId() {
        return objectId;
    }

    public OperationHourCounterFilter setObjectId(Long objectId) {
        this.objectId = objectId;
        return this;
    }

    public Boolean getActive() {
        return active;
    }

    /**
     * Returns the same field as getActive; because both return a Boolean, code that unboxes the
     * result to boolean throws NullPointerException while the flag is unset.
     */
    public Boolean isActive() {
        return active;
    }

    public OperationHourCounterFilter setActive(Boolean active) {
        this.active = active;
        return this;
    }

    @Override
    public String toString() {
        // Lists the five criteria only, without the inherited paging text.
        return "OperationHourCounterFilter{" +
                "name=" + name +
                ", objectType=" + objectType +
                ", objectNumber=" + objectNumber +
                ", objectId=" + objectId +
                ", active=" + active +
                '}';
    }
}
