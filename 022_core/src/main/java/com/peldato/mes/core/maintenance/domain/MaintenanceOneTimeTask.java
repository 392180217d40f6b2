/*
 * Represents a one-time maintenance task: an id, the due date, and a premonition value with its
 * unit. The id is an Optional, which is not Serializable, so Java serialization is customised.
 * serialPersistentFields limits the default pass to the other three fields, and
 * writeObject/readObject then append the id as a presence flag followed by the boxed value. This
 * way null, an empty Optional and a present id all survive a round trip.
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
import java.util.Date;
import java.util.Optional;

@ApiModel(
        description = "Maintenance One Time Task"
)
@MappedClass(
        name = MaintenanceOneTimeTask.MM_ONE_TIME_TASK,
        since = "9.20.01", direction =  MappedClass.Direction.IN_OUT
)
public class MaintenanceOneTimeTask implements Serializable{
    
    private static final long serialVersionUID = -1L;

    /**
     * Only these three fields go through default serialization; id is left out here and handled by
     * writeObject and readObject, whose reads must follow the same order as the writes.
     */
    private static final ObjectStreamField[] serialPersistentFields = {
            new ObjectStreamField("maintenanceDate", Date.class),
            new ObjectStreamField("premonitionValue", Integer.class),
            new ObjectStreamField("premonitionUnit", String.class)
    };

    static final String MAINTENANCE_ONE_TIME_TASK =  "Maintenance One Time Task";

    static final String MM_ONE_TIME_TASK = "MmOneTimeTask";
    
    /**
     * Null means unset and Optional.empty() means present without a value; serialization keeps
     * these two states apart.
     */
    @MappedField(
            since = "9.20.01",
            name = "id",
            description = "The Maintenance Id of One Time Task"
    )
    private Optional<Long> id;

    @MappedField(
            since = "9.20.01",
            name = "maintenanceDate",
            description = "The Maintenance Date of One Time Task"
    )
    private Date maintenanceDate;
    
    
    @MappedField(
            since = "9.20.01",
            name = "premonitionValue",
            description = "The Premonition Value of One Time Task"
    )
    private Integer premonitionValue;

    
    @MappedField(
            since = "9.20.01",
            name = "premonitionUnit",
            description = "The Premonition Unit of One Time Task"
    )
    private String premonitionUnit;
    
    

	public MaintenanceOneTimeTask() {
		super();
	}

	public Optional<Long> getId() {
		return id;
	}

	public MaintenanceOneTimeTask setId(Optional<Long> id) {
		this.id = id;
		return this;
	}

	public Date getMaintenanceDate() {
		return maintenanceDate;
	}

	public MaintenanceOneTimeTask setMaintenanceDate(Date maintenanceDate) {
		this.maintenanceDate = maintenanceDate;
		return this;
	}

	public Integer getPremonitionValue() {
		return premonitionValue;
	}

	public MaintenanceOneTimeTask setPremonitionValue(Integer premonitionValue) {
		this.premonitionValue = premonitionValue;
		return this;
	}

	public String getPremonitionUnit() {
		return premonitionUnit;
	}

	public MaintenanceOneTimeTask setPremonitionUnit(String premonitionUnit) {
		this.premonitionUnit = premonitionUnit;
		return this;
	}

	private void writeObject(ObjectOutputStream out) throws IOException {
		out.defaultWriteObject();
		// The flag comes first, then the value. writeBoolean puts one byte, 1 for a set id and 0
		// for null. For example, Optional.of(42L) writes true then 42, Optional.empty() writes
		// true then null, and null writes false then null.
		out.writeBoolean(id != null);
		out.writeObject(id != null ? id.orElse(null) : null);
	}

	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		in.defaultReadObject();
		// A stream written before writeObject existed has no id data, so the id stays unset.
		boolean hasId = in.read() > 0;
		// When the flag is set, a written null value becomes Optional.empty() rather than null.
		id = hasId ? Optional.ofNullable((Long) in.readObject()) : null;
	}

    
    

}
