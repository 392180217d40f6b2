/*
 * History query for one machine group. It adds the machine group id from the request path to the
 * HistoryFilter criteria.
 */
package com.peldato.mes.clientapi.domain.admin.machinery.filter;

import com.peldato.restframework.domain.filter.HistoryFilter;

import io.swagger.annotations.ApiParam;

import javax.validation.constraints.NotNull;
import javax.ws.rs.PathParam;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class MachineGroupHistoryFilter
   extends HistoryFilter<MachineGroupHistoryFilter>
{
   private static final long serialVersionUID = 1412697830112040729L;

   @PathParam(value = "machineGroupId")
   @ApiParam("Id of the machineGroup")
   @NotNull
   private Long machineGroupId;

   public Long getMachineGroupId()
   {
      return machineGroupId;
   }

   public MachineGroupHistoryFilter setMachineGroupId(@NotNull Long aMachineGroupId)
   {
      this.machineGroupId = aMachineGroupId;
      return this;
   }

   @Override
   public String toString()
   {
      // Prints the id followed by the HistoryFilter text.
      return "MachineGroupHistoryFilter"
          + "{machineGroupId=" + machineGroupId
          + super.toString()
          + '}';
   }
}
