/*
 * Identifies a maintenance PNS by ident number, function group and function element, plus a site
 * id. Value semantics cover only the three identifying strings: equals, hashCode and toString all
 * ignore siteId. Two instances with the same three strings but different site ids are therefore
 * equal and count as one entry in a HashSet.
 */
package com.peldato.mes.core.maintenance.domain;

import com.peldato.rest.annotations.MappedClass;
import com.peldato.rest.annotations.MappedField;

import java.io.Serializable;
import java.util.Objects;

/**
 * This class is used to provide a mapping for maintenance PNS  . <br/>
 * 
 * @since 9.20
 */
@MappedClass(
        name = MaintenancePNS.PNS,
        since = "9.20.00"
)
public class MaintenancePNS implements Serializable {

    private static final long serialVersionUID = 7085049379729548063L;
     
     static final String PNS = "PNS";
     
     @MappedField(name = "identNumber",
             description = "Ident number from DXQe.m",
			since="9.20.00")
     private String identnumber;
     
     @MappedField(name = "functionGroup",
			description = "Function group from DXQe.m",
			since="9.20.00")
     private String functiongroup;
     
     @MappedField(name = "functionElement",
			description = "Function element from DXQe.m",
			since="9.20.00")
     private String functionelement;

	/**
	 * This field is not mapped and takes no part in equals, hashCode or toString.
	 */
	private Long siteId;
     
     public String getIdentnumber() {
         return identnumber;
     }

     public MaintenancePNS setIdentnumber(String identnumber) {
         this.identnumber = identnumber;
		return this;
     }

     public String getFunctiongroup() {
         return functiongroup;
     }

     public MaintenancePNS setFunctiongroup(String functiongroup) {
         this.functiongroup = functiongroup;
		return this;
     }

     public String getFunctionelement() {
         return functionelement;
     }

     public MaintenancePNS setFunctionelement(String functionelement) {
         this.functionelement = functionelement;
		return this;
     }

	@Override
	public int hashCode() {
		// Example: when all three strings are null, each Objects.hashCode is 0. The steps then
		// give 7*59 = 413, then 413*59 = 24367, then 24367*59 = 1437653. Larger values simply wrap
		// around in int arithmetic.
		int hash = 7;
		hash = 59 * hash + Objects.hashCode(this.identnumber);
		hash = 59 * hash + Objects.hashCode(this.functiongroup);
		hash = 59 * hash + Objects.hashCode(this.functionelement);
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
		// This compares the exact class rather than using instanceof, so a MaintenancePNSInfo
		// never equals a plain MaintenancePNS even when their strings match. That keeps equals
		// symmetric across the subclass.
		if (getClass() != obj.getClass()) {
			return false;
		}
		final MaintenancePNS other = (MaintenancePNS) obj;
		// Objects.equals treats two nulls as equal, so two instances whose three strings are all
		// null are equal.
		if (!Objects.equals(this.identnumber, other.identnumber)) {
			return false;
		}
		if (!Objects.equals(this.functiongroup, other.functiongroup)) {
			return false;
		}
		if (!Objects.equals(this.functionelement, other.functionelement)) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		return "MaintenancePNS [identnumber=" + identnumber + ", functiongroup=" + functiongroup + ", functionelement="
				+ functionelement + "]";
	}

	public Long getSiteId() {
		return siteId;
	}

	public MaintenancePNS setSiteId(Long siteId) {
		this.siteId = siteId;
		return this;
	}

     
 
     

}
