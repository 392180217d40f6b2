/*
 * Describes one spare part used in maintenance: its id, description, external id, unit, the
 * quantity used and the serial numbers of the parts consumed. It is a mapped carrier with fluent
 * setters. Values are stored as given without validation or copying, so the quantity and the
 * serial number list are not checked against each other.
 */
package com.peldato.mes.core.maintenance.domain;

import com.peldato.rest.annotations.MappedClass;
import com.peldato.rest.annotations.MappedField;

import java.io.Serializable;
import java.util.List;

/**
 * This class is used to provide a mapping for maintenance Spare part . <br/>
 * 
 * @since 9.20
 */
@MappedClass(
        name = MaintenanceSparePart.SPAREPART,
        since = "9.20.00"
)
public class MaintenanceSparePart implements Serializable {

    private static final long serialVersionUID = 8987994217031312184L;
     
     static final String SPAREPART = "SparePart";
     
    @MappedField(name = "id",
            description = "SparePartId from DXQe.m",
            since="9.20.00")
    private String id;

    @MappedField(name = "description",
            description = "Description from DXQe.m",
            since="9.20.00")
    private String description;
    
    @MappedField(name = "externalID",
            description = "Function element from DXQe.m",
            since="9.20.00")
    private String externalID;

    @MappedField(name = "unit",
            description = "Function element from DXQe.m",
            since="9.20.00")
    private String unit;
	
	/**
	 * Double, so fractional quantities in the given unit are possible, and null means no quantity
	 * was set.
	 */
	@MappedField(name = "usedQuantity",
			description = "Quantity required of the part",
			since="9.20.00")
    private Double usedQuantity;
    
    @MappedField(name = "serialNumbers",
    		description = "Serial numbers of the used spare parts",
    		since="9.20.00")
	private List<String> serialNumbers;
     
     public String getId() {
         return id;
     }

     /**
      * All setters here return this, so calls can be chained.
      */
     public MaintenanceSparePart setId(String id) {
         this.id = id;
		 return this;
     }

     public String getDescription() {
         return description;
     }

     public MaintenanceSparePart setDescription(String description) {
         this.description = description;
		return this;
     }

     public String getExternalID() {
         return externalID;
     }

     public MaintenanceSparePart setExternalID(String externalID) {
         this.externalID = externalID;
		return this;
     }

    public String getUnit() {
        return unit;
    }

    public MaintenanceSparePart setUnit(String unit) {
        this.unit = unit;
		return this;
    }

     public Double getUsedQuantity() {
         return usedQuantity;
     }

     public MaintenanceSparePart setUsedQuantity(Double usedQuantity) {
         this.usedQuantity = usedQuantity;
 		return this;
     }
     
     public List<String> getSerialNumbers() {
		return serialNumbers;
	}
	
	/**
	 * Keeps the caller's list itself, so later changes to that list show up here, and
	 * getSerialNumbers returns that same object.
	 */
	public MaintenanceSparePart setSerialNumbers(List<String> serialNumbers) {
		this.serialNumbers = serialNumbers;
		return this;
	}
}
