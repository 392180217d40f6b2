/*
 * Holds one order-task record as a serializable bean with chainable setters. Each of its five
 * properties is kept in an Optional, and orderId is nested as Optional<Optional<Long>>. Every
 * setter wraps its argument with Optional.ofNullable and returns this; a property that is never
 * set stays null, so its getter returns null rather than an empty Optional. Optional is not
 * Serializable, so no field is serialized by default: writeObject and readObject pass each
 * property through OptionalFields in one fixed order. equals, hashCode and toString all cover the
 * same five properties.
 */
package com.peldato.mes.clientapi.domain.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamField;
import java.io.Serializable;
import java.util.Objects;
import java.util.Optional;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
@ApiModel(description = "")
public class MmOrderTask implements Serializable {

    /**
     * The stream version is fixed; changing it makes streams written with the old value fail to
     * deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -1L;

    /**
     * The Optional fields are written by writeObject/readObject instead of default serialization.
     */
    private static final ObjectStreamField[] serialPersistentFields = {};

    @ApiModelProperty(value = "The maintenance order description. Since 9.20.01.")
    private Optional<String> orderDescription;

    /**
     * Holds one of three states: null when never set, Optional.empty after setOrderId(null), or
     * Optional.of(inner) otherwise, where inner may itself be empty.
     */
    @ApiModelProperty(value = "The maintenance order Id. Since 9.20.01.")
    private Optional<Optional<Long>> orderId;

    @ApiModelProperty(value = "The maintenance order number. Since 9.20.01.")
    private Optional<String> orderNumber;

    @ApiModelProperty(value = "The part number of The maintenance order. Since 9.20.01.")
    private Optional<String> partNumber;

    @ApiModelProperty(value = "The Task of The maintenance order. Since 9.20.01.")
    private Optional<MmTask> task;

    public Optional<String> getOrderDescription() {
        return orderDescription;
    }

    public MmOrderTask setOrderDescription(String aOrderDescription) {
        this.orderDescription = Optional.ofNullable(aOrderDescription);
        return this;
    }

    public Optional<Optional<Long>> getOrderId() {
        return orderId;
    }

    /**
     * setOrderId(Optional.empty()) stores Optional[Optional.empty]. In equals this differs from
     * the plain Optional.empty that setOrderId(null) stores.
     */
    public MmOrderTask setOrderId(Optional<Long> aOrderId) {
        this.orderId = Optional.ofNullable(aOrderId);
        return this;
    }

    public Optional<String> getOrderNumber() {
        return orderNumber;
    }

    public MmOrderTask setOrderNumber(String aOrderNumber) {
        this.orderNumber = Optional.ofNullable(aOrderNumber);
        return this;
    }

    public Optional<String> getPartNumber() {
        return partNumber;
    }

    public MmOrderTask setPartNumber(String aPartNumber) {
        this.partNumber = Optional.ofNullable(aPartNumber);
        return this;
    }

    public Optional<MmTask> getTask() {
        return task;
    }

    public MmOrderTask setTask(MmTask aTask) {
        this.task = Optional.ofNullable(aTask);
        return this;
    }

    /**
     * defaultWriteObject runs first, as the stream protocol expects. The five writes must keep the
     * same order as the reads in readObject, and orderId goes through writeNested because it has
     * two Optional layers.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
        OptionalFields.write(out, this.orderDescription);
        OptionalFields.writeNested(out, this.orderId);
        OptionalFields.write(out, this.orderNumber);
        OptionalFields.write(out, this.partNumber);
        OptionalFields.write(out, this.task);
    }

    /**
     * Each property is read back in write order; swapping two reads would assign values to the
     * wrong fields.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        this.orderDescription = OptionalFields.read(in);
        this.orderId = OptionalFields.readNested(in);
        this.orderNumber = OptionalFields.read(in);
        this.partNumber = OptionalFields.read(in);
        this.task = OptionalFields.read(in);
    }

    @Override
    public int hashCode() {
        // If every property is unset, each Objects.hashCode is 0 and the result is 3 * 23^5 =
        // 19309029. An empty Optional also hashes to 0, so null and empty give the same hash even
        // though equals tells them apart.
        int hash = 3;
        hash = 23 * hash + Objects.hashCode(this.orderDescription);
        hash = 23 * hash + Objects.hashCode(this.orderId);
        hash = 23 * hash + Objects.hashCode(this.orderNumber);
        hash = 23 * hash + Objects.hashCode(this.partNumber);
        hash = 23 * hash + Objects.hashCode(this.task);
        return hash;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Because the classes are compared exactly, an instance never equals an instance of a
        // subclass.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final MmOrderTask other = (MmOrderTask) obj;
        if (!Objects.equals(this.orderDescription, other.orderDescription)) {
            return false;
        }
        if (!Objects.equals(this.orderId, other.orderId)) {
            return false;
        }
        if (!Objects.equals(this.orderNumber, other.orderNumber)) {
            return false;
        }
        if (!Objects.equals(this.partNumber, other.partNumber)) {
            return false;
        }
        if (!Objects.equals(this.task, other.task)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // An unset property prints as null and an empty one as Optional.empty; orderId shows both
        // layers, e.g. Optional[Optional[5]].
        return "MmOrderTask{" + "orderDescription=" + orderDescription + ", orderId=" + orderId + ", orderNumber=" + orderNumber + ", partNumber=" + partNumber + ", task=" + task + '}';
    }
    

}
