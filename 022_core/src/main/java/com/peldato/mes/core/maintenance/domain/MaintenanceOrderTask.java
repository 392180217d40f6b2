/*
 * Pairs a maintenance order's id, number, description and part number with its MaintenanceTask for
 * the mapped REST layer. Java serialization works through named fields: serialPersistentFields
 * declares a stream layout that differs from the instance fields. writeObject fills that layout
 * with putFields, and readObject rebuilds the instance from readFields. The Optional order id
 * cannot be serialized directly, so it travels as a presence flag plus a nullable Long, and the
 * nested task is written by its own custom methods.
 */
package com.peldato.mes.core.maintenance.domain;

import com.peldato.rest.annotations.MappedClass;
import com.peldato.rest.annotations.MappedField;

import io.swagger.annotations.ApiModel;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamField;
import java.io.Serializable;
import java.util.Optional;

@ApiModel(
        description = "Maintenance Order With Task"
)
@MappedClass(
        name = MaintenanceOrderTask.MM_ORDER_TASK,
        since = "9.20.01", direction =  MappedClass.Direction.IN_OUT
)
public class MaintenanceOrderTask implements Serializable{
    
    private static final long serialVersionUID = -1L;

    static final String MAINTENANCE_ORDER_WITH_TASK =  "Maintenance Order With Task";

    static final String MM_ORDER_TASK = "MmOrderTask";

    /**
     * orderIdPresent and orderId exist only in the stream, with no matching instance field. Every
     * name used in writeObject and readObject must appear here, or the put or get throws
     * IllegalArgumentException.
     */
    private static final ObjectStreamField[] serialPersistentFields = {
            new ObjectStreamField("orderIdPresent", boolean.class),
            new ObjectStreamField("orderId", Long.class),
            new ObjectStreamField("orderNumber", String.class),
            new ObjectStreamField("orderDescription", String.class),
            new ObjectStreamField("partNumber", String.class),
            new ObjectStreamField("task", MaintenanceTask.class)
    };
    
    /**
     * Null means no id was given and Optional.empty() means present but empty; both states are
     * kept through serialization.
     */
    @MappedField(
            since = "9.20.01",
            name = "orderId",
            description = "The maintenance order Id"
    )
    private Optional<Long> orderId;
    
    @MappedField(
            since = "9.20.01",
            name = "orderNumber",
            description = "The maintenance order number"
    )
    private String orderNumber;

    @MappedField(
            since = "9.20.01",
            name = "orderDescription",
            description = "The maintenance order description"
    )
    private String orderDescription;
    
    @MappedField(
            since = "9.20.01",
            name = "partNumber",
            description = "The part number of The maintenance order"
    )
    private String partNumber;
    
    
    @MappedField(
            since = "9.20.01",
            name = "task",
            description = "The Task of The maintenance order"
    )
    private MaintenanceTask task;
    
    

	public MaintenanceOrderTask() {
		super();
	}

	public Optional<Long> getOrderId() {
		return orderId;
	}

	public MaintenanceOrderTask setOrderId(Optional<Long> orderId) {
		this.orderId = orderId;
		return this;
	}

	public String getOrderNumber() {
		return orderNumber;
	}

	public MaintenanceOrderTask setOrderNumber(String orderNumber) {
		this.orderNumber = orderNumber;
		return this;
	}

	public String getOrderDescription() {
		return orderDescription;
	}

	public MaintenanceOrderTask setOrderDescription(String orderDescription) {
		this.orderDescription = orderDescription;
		return this;
	}

	public String getPartNumber() {
		return partNumber;
	}

	public MaintenanceOrderTask setPartNumber(String partNumber) {
		this.partNumber = partNumber;
		return this;
	}

	public MaintenanceTask getTask() {
		return task;
	}

	public MaintenanceOrderTask setTask(MaintenanceTask task) {
		this.task = task;
		return this;
	}

	private void writeObject(ObjectOutputStream out) throws IOException {
		ObjectOutputStream.PutField fields = out.putFields();
		// For example, Optional.of(7L) puts true and 7, Optional.empty() puts true and null, and
		// null puts false and null.
		fields.put("orderIdPresent", orderId != null);
		fields.put("orderId", orderId == null ? null : orderId.orElse(null));
		fields.put("orderNumber", orderNumber);
		fields.put("orderDescription", orderDescription);
		fields.put("partNumber", partNumber);
		fields.put("task", task);
		// The values reach the stream only here. The order of the puts above does not matter,
		// because fields are stored by name.
		out.writeFields();
	}

	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		ObjectInputStream.GetField fields = in.readFields();
		// A stream without orderIdPresent yields the default false, so the id is restored as null.
		// When the flag is true, a null orderId becomes Optional.empty().
		orderId = fields.get("orderIdPresent", false) ? Optional.ofNullable((Long) fields.get("orderId", null)) : null;
		orderNumber = (String) fields.get("orderNumber", null);
		orderDescription = (String) fields.get("orderDescription", null);
		partNumber = (String) fields.get("partNumber", null);
		// The stored object is cast to MaintenanceTask, so a different type in this slot throws
		// ClassCastException.
		task = (MaintenanceTask) fields.get("task", null);
	}
    
    
    

}
