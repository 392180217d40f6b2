/*
 * Describes a maintenance task for the mapped REST layer: its PNS, an optional id, three
 * two-language texts and an optional one-time schedule. Java serialization goes through named
 * stream fields: serialPersistentFields fixes the layout, writeObject fills it with putFields, and
 * readObject restores it with readFields. The Optional id cannot be serialized directly, so it is
 * split into an idSet flag and a nullable idValue. The nested PNS, texts and one-time task are
 * serialized by their own classes, and MaintenanceOneTimeTask applies its own id handling.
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
        description = "Maintenance Task"
)
@MappedClass(
        name = MaintenanceTask.MM_TASK,
        since = "9.20.01", direction =  MappedClass.Direction.IN_OUT
)
public class MaintenanceTask implements Serializable{
    
    private static final long serialVersionUID = -1L;

    /**
     * idSet and idValue are stream-only names with no matching instance field. Every name used in
     * writeObject and readObject must appear here with a compatible type, or the put or get throws
     * IllegalArgumentException.
     */
    private static final ObjectStreamField[] serialPersistentFields = {
            new ObjectStreamField("pns", MaintenancePNS.class),
            new ObjectStreamField("idSet", boolean.class),
            new ObjectStreamField("idValue", Long.class),
            new ObjectStreamField("description", MaintenanceBaseI18n.class),
            new ObjectStreamField("shortDescription", MaintenanceBaseI18n.class),
            new ObjectStreamField("component", MaintenanceBaseI18n.class),
            new ObjectStreamField("oneTimeTask", MaintenanceOneTimeTask.class)
    };

    static final String MAINTENANCE_TASK =  "Maintenance Task";

    static final String MM_TASK = "MmTask";
    
    @MappedField(
            since = "9.20.01",
            name = "pns",
            description = "The PNS"
    )
    private MaintenancePNS pns;

    /**
     * Null and Optional.empty() are distinct states, and serialization keeps them apart.
     */
    @MappedField(
            since = "9.20.01",
            name = "id",
            description = "The Maintenance Task Id"
    )
    private Optional<Long> id;
    
    @MappedField(
            since = "9.20.01",
            name = "description",
            description = "The Maintenance Task Description"
    )
    private MaintenanceBaseI18n description;

    
    @MappedField(
            since = "9.20.01",
            name = "shortDescription",
            description = "The Maintenance Task Short Description"
    )
    private MaintenanceBaseI18n shortDescription;

    
    @MappedField(
            since = "9.20.01",
            name = "component",
            description = "The Component of The Maintenance Task"
    )
    private MaintenanceBaseI18n component;
    
    
    @MappedField(
            since = "9.20.01",
            name = "oneTimeTask",
            description = "The one-time Task"
    )
    private MaintenanceOneTimeTask oneTimeTask;

	public MaintenanceTask() {
		super();
	}

    public MaintenancePNS getPns() {
		return pns;
	}

	public MaintenanceTask setPns(MaintenancePNS pns) {
		this.pns = pns;
		return this;
	}

	public Optional<Long> getId() {
		return id;
	}

	public MaintenanceTask setId(Optional<Long> id) {
		this.id = id;
		return this;
	}

	public MaintenanceBaseI18n getDescription() {
		return description;
	}

	public MaintenanceTask setDescription(MaintenanceBaseI18n description) {
		this.description = description;
		return this;
	}

	public MaintenanceBaseI18n getShortDescription() {
		return shortDescription;
	}

	public MaintenanceTask setShortDescription(MaintenanceBaseI18n shortDescription) {
		this.shortDescription = shortDescription;
		return this;
	}

	public MaintenanceBaseI18n getComponent() {
		return component;
	}

	public MaintenanceTask setComponent(MaintenanceBaseI18n component) {
		this.component = component;
		return this;
	}

	public MaintenanceOneTimeTask getOneTimeTask() {
		return oneTimeTask;
	}

	public MaintenanceTask setOneTimeTask(MaintenanceOneTimeTask oneTimeTask) {
		this.oneTimeTask = oneTimeTask;
		return this;
	}

	private void writeObject(ObjectOutputStream out) throws IOException {
		ObjectOutputStream.PutField fields = out.putFields();
		fields.put("pns", pns);
		// For example, Optional.of(12L) stores idSet true and idValue 12, Optional.empty() stores
		// true and null, and null stores false and null.
		fields.put("idSet", id != null);
		fields.put("idValue", id != null ? id.orElse(null) : null);
		fields.put("description", description);
		fields.put("shortDescription", shortDescription);
		fields.put("component", component);
		fields.put("oneTimeTask", oneTimeTask);
		// The puts above reach the stream only through this call, and their order does not matter
		// because fields are keyed by name.
		out.writeFields();
	}

	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		ObjectInputStream.GetField fields = in.readFields();
		pns = (MaintenancePNS) fields.get("pns", null);
		// Fields are read by name, so the order of these gets does not need to match the puts.
		Long idValue = (Long) fields.get("idValue", null);
		// idSet defaults to false when the stream lacks it, so the id is then restored as null.
		// When idSet is true, a null idValue becomes Optional.empty().
		id = fields.get("idSet", false) ? Optional.ofNullable(idValue) : null;
		description = (MaintenanceBaseI18n) fields.get("description", null);
		shortDescription = (MaintenanceBaseI18n) fields.get("shortDescription", null);
		component = (MaintenanceBaseI18n) fields.get("component", null);
		oneTimeTask = (MaintenanceOneTimeTask) fields.get("oneTimeTask", null);
	}

	

    
    

}
