/*
 * Carries the new storage location and material bin to assign to a position, as a mapped type with
 * two nullable strings and void setters. Nothing is validated here.
 */
package com.peldato.mes.core.maintenance.domain;

import com.peldato.rest.annotations.MappedClass;
import com.peldato.rest.annotations.MappedField;

import java.io.Serializable;

@MappedClass(name = MaintenancePickpositionUpdateLocation.PICK_POSITION_LOCATION, description = "Postion picked true/false", since = "9.20.00")
public class MaintenancePickpositionUpdateLocation implements Serializable {

    private static final long serialVersionUID = 1L;
    
    static final String PICK_POSITION_LOCATION = "PositionLocation";
    
    @MappedField(name = "location", 
    		description = "The new Location for the position", 
    		since = "9.20.00")
    private String location;
    
    @MappedField(name = "materialBin", 
    		description = "The new Material Bin for the position", 
    		since = "9.20.00")
    private String materialBin;
    
    /**
     * An unset field stays null, so a reader cannot tell an omitted value from an explicit null.
     */
    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }
    
    public String getMaterialBin() {
		return materialBin;
	}
	
	public void setMaterialBin(String materialBin) {
		this.materialBin = materialBin;
	}
}
