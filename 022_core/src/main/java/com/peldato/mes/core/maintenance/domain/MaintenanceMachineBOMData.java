/*
 * Describes a machine's bill of materials for the mapped REST layer: the station's id and name
 * plus the list of resources with their assigned parts. All three fields carry bean-validation
 * rules split by group, so what is required depends on whether the validator runs with the PUT
 * group or the POST group.
 */
package com.peldato.mes.core.maintenance.domain;

import com.peldato.rest.annotations.MappedClass;
import com.peldato.rest.annotations.MappedField;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Null;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;

/**
 * This class is used to provide a mapping for machine data   . <br/>
 * 
 * @since 9.20
 */
@MappedClass(
        name = MaintenanceMachineBOMData.MACHINE_BOM,
        since = "9.20.00"
)
public class MaintenanceMachineBOMData implements Serializable {

    private static final long serialVersionUID = 6526936571864325426L;
     
     static final String MACHINE_BOM = "MachineBOM";
     
     /**
      * Under the PUT validation group this must be non-null, and under the POST group it must be
      * null. A validator run only with the default group checks neither rule, because both
      * constraints are limited to named groups.
      */
     @MappedField(name = "stationId",
             description = "Unique internal Id of the MachineBOM",
			since="9.20.00")
     @NotNull(groups = PUT.class)
     @Null(groups = POST.class)
     Long stationId;
     
     /**
      * Same PUT/POST rule as stationId: a payload validated under POST fails if it carries a name.
      */
     @MappedField(name = "stationName",
			description = "Name of the MachineBOM",
			since="9.20.00")
     @NotNull(groups = PUT.class)
     @Null(groups = POST.class)
     String stationName;
     
     @MappedField(name = "resources",
			description = "Resource and assigned part",
			since="9.20.00")
     @NotNull(groups = PUT.class)
     @Null(groups = POST.class)
     List<MachineBomResourceData> resources;
     
     public Long getStationId() {
         return stationId;
     }

     public MaintenanceMachineBOMData setStationId(Long stationId) {
         this.stationId = stationId;
		return this;
     }

     public String getStationName() {
         return stationName;
     }

     public MaintenanceMachineBOMData setStationName(String stationName) {
         this.stationName = stationName;
		return this;
     }

	public List<MachineBomResourceData> getResources() {
		return resources;
	}

	/**
	 * Stores the caller's list reference as given, and the getter returns that same list.
	 */
	public MaintenanceMachineBOMData setResources(List<MachineBomResourceData> resources) {
		this.resources = resources;
		return this;
	}
     
     
}
