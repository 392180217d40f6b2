/*
 * Paged filter that selects machine groups by a number pattern from the machineGroupNumber query
 * parameter.
 */
package com.peldato.mes.clientapi.domain.admin.machinery.filter;

import com.peldato.restframework.domain.filter.PagingFilter;

import io.swagger.annotations.ApiParam;

import java.io.Serializable;

import javax.ws.rs.QueryParam;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class MachineGroupFilter
   extends PagingFilter<MachineGroupFilter>
   implements Serializable
{
   private static final long serialVersionUID = 6171072669557195955L;

   /**
    * No default value is declared, so this field stays null when the request omits it.
    */
   @QueryParam(value = "machineGroupNumber")
   @ApiParam("Number of the Machine-Group. May contain wildcard '*'")
   private String machineGroupNumber;

   public String getMachineGroupNumber()
   {
      return machineGroupNumber;
   }

   public MachineGroupFilter setMachineGroupNumber(String aMachineGroupNumber)
   {
      this.machineGroupNumber = aMachineGroupNumber;
      return this;
   }

   @Override
   public String toString()
   {
      // Appends the PagingFilter text after the group number, so the output includes the inherited
      // state as well.
      return "MachineGroupFilter"
          + "{machineGroupNumber=" + machineGroupNumber
          + super.toString()
          + '}';
   }


}
