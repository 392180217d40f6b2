/*
 * Carries one workstep of maintenance attribute data through the mapped REST layer: a workstep
 * number, its description and the list of base attribute entries that belong to it. Each setter
 * returns the instance, so several values can be set in one chained expression. Nothing is
 * validated or copied on the way in.
 */
package com.peldato.mes.core.maintenance.domain;

import com.peldato.rest.annotations.MappedClass;
import com.peldato.rest.annotations.MappedField;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@MappedClass(
        name = MaintenanceAttributeWorkstep.WORKSTEP_ATTIBUTE,
        since = "9.51.00"
)
public class MaintenanceAttributeWorkstep implements Serializable {

    static final String WORKSTEP_ATTIBUTE = "MmWorkstepAttribute";
    
    private static final long serialVersionUID = 4456776649422168732L;
     
     @MappedField(name = "workstepNumber",
             description = "Number of the workstep ",
             since="9.51.00")
     private Integer workstepNumber;
     
     
     @MappedField(name = "workstepDesc",
             description = "Description of the workstep ",
             since="9.51.00")
     private String workstepDesc;
     
     
     /**
      * The list starts out empty, so getAttributeBaseInfos returns a non-null list unless the
      * setter was given null.
      */
     @MappedField(name = "attributeBaseInfos",
             description = "base attribute Infos ",
             since="9.51.00")
     List<MaintenanceAttributeDataBase> attributeBaseInfos = new ArrayList<>();
 
  
     public Integer getWorkstepNumber() {
		return workstepNumber;
	}

	public MaintenanceAttributeWorkstep setWorkstepNumber(Integer workstepNumber) {
		this.workstepNumber = workstepNumber;
		return this;
	}

	public String getWorkstepDesc() {
		return workstepDesc;
	}

	public MaintenanceAttributeWorkstep setWorkstepDesc(String workstepDesc) {
		this.workstepDesc = workstepDesc;
		return this;
	}

	public List<MaintenanceAttributeDataBase> getAttributeBaseInfos() {
		return attributeBaseInfos;
	}

	/**
	 * Stores the caller's list itself and not a copy, so later changes to that list show up here.
	 * Passing null makes getAttributeBaseInfos return null.
	 */
	public MaintenanceAttributeWorkstep setAttributeBaseInfos(List<MaintenanceAttributeDataBase> attributeBaseInfos) {
		this.attributeBaseInfos = attributeBaseInfos;
		return this;
	}
    
   


}
