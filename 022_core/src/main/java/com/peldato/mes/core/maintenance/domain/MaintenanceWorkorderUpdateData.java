package com.peldato.mes.core.maintenance.domain;

import com.peldato.rest.annotations.MappedClass;
import com.peldato.rest.annotations.MappedField;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;
import javax.ws.rs.PUT;

/**
 * {@link MappedClass} {@code OrderUpdate}
 * 
 * @since 9.20.00
 */
@MappedClass(
        name = MaintenanceWorkorderUpdateData.ORDER_UPDATE,
        since = "9.20.00"
)
public class MaintenanceWorkorderUpdateData implements Serializable {

    /**
     * This value differs from the one in MaintenanceWorkorderData; each class keeps its own value.
     */
    private static final long serialVersionUID = 3121814290202105598L;

    /** {@value} */
    static final String ORDER_UPDATE = "OrderUpdate";

    /** Unique internal Id of the OrderUpdate */
    @MappedField(
            name = "id",
            description = "Unique internal Id of the OrderUpdate",
            since = "9.20.00"
    )
    @NotNull(groups = PUT.class)
    private Long id;

    /** Number of the OrderUpdate */
    @MappedField(
            name = "orderNumber",
            description = "Number of the OrderUpdate",
            since = "9.20.00"
    )
    @NotNull(groups = PUT.class)
    @Size(max = 80)
    private String orderNumber;

    /** The due date of the first task */
    @MappedField(
            name = "dueDateFrom",
            description = "The due date of the first task",
            since = "9.20.00"
    )
    @NotNull
    private Date dueDateFrom;

    /** The due date of the last task */
    @MappedField(
            name = "dueDateTo",
            description = "The due date of the last task",
            since = "9.20.00"
    )
    @NotNull
    private Date dueDateTo;

    /**
     * Leaves every field null; the validation groups decide which fields are required.
     */
    public MaintenanceWorkorderUpdateData() {
        // nothing to do
    }

    /**
     * @return the id
     */
    public Long getId() {
        return this.id;
    }

    /**
     * @param id the id to set
     */
    public MaintenanceWorkorderUpdateData setId(final Long id) {
        this.id = id;
        return this;
    }

    /**
     * @return the orderNumber
     */
    public String getOrderNumber() {
        return this.orderNumber;
    }

    /**
     * @param orderNumber the orderNumber to set
     */
    public MaintenanceWorkorderUpdateData setOrderNumber(final String orderNumber) {
        this.orderNumber = orderNumber;
        return this;
    }

    /**
     * @return the dueDateFrom
     */
    public Date getDueDateFrom() {
        return this.dueDateFrom;
    }

    /**
     * @param dueDateFrom the dueDateFrom to set
     */
    public MaintenanceWorkorderUpdateData setDueDateFrom(final Date dueDateFrom) {
        this.dueDateFrom = dueDateFrom;
        return this;
    }

    /**
     * @return the dueDateTo
     */
    public Date getDueDateTo() {
        return this.dueDateTo;
    }

    /**
     * @param dueDateTo the dueDateTo to set
     */
    public MaintenanceWorkorderUpdateData setDueDateTo(final Date dueDateTo) {
        this.dueDateTo = dueDateTo;
        return this;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        MaintenanceWorkorderUpdateData that = (MaintenanceWorkorderUpdateData) o;
        // Equality looks only at the id and the order number. Two updates that differ only in
        // their due dates count as equal.
        return Objects.equals(id, that.id) && Objects.equals(orderNumber, that.orderNumber);
    }

    /* (non-Javadoc)
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal objects always get the same
        // hash.
        return Objects.hash(id, orderNumber);
    }
}
