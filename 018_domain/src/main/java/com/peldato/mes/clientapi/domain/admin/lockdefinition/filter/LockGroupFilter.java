/*
 * Collects the criteria for a paged lock group query: owning lock class id, name pattern, state
 * and a start date time. JAX-RS binds each field from the query parameter of the same name. All
 * four are object types, so any parameter missing from the request stays null. Setters return this
 * for chaining.
 */
package com.peldato.mes.clientapi.domain.admin.lockdefinition.filter;

import com.peldato.mes.clientapi.domain.dto.ObjectState;
import com.peldato.restframework.domain.dto.ClientApiDateTime;
import com.peldato.restframework.domain.filter.PagingFilter;

import io.swagger.annotations.ApiParam;

import java.io.Serializable;

import javax.ws.rs.QueryParam;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class LockGroupFilter
         extends PagingFilter<LockGroupFilter>
         implements Serializable
{
   private static final long serialVersionUID = 1L;

   /**
    * Long rather than long, so an omitted lockClassId stays null instead of becoming 0.
    */
   @QueryParam("lockClassId")
   @ApiParam("Id of the lock class the lock group is assigned to.")
   private Long lockClassId;

   @QueryParam("name")
   @ApiParam("Name of the lock group. May contain wildcard '*'")
   private String name;

   @QueryParam("state")
   @ApiParam("State of the lock group.")
   private ObjectState state;

   /**
    * Null unless the request sends dateTimeFrom or setDateTimeFrom is called.
    */
   @QueryParam("dateTimeFrom")
   @ApiParam("Date time from which the lock group is valid.")
   private ClientApiDateTime dateTimeFrom;

   public Long getLockClassId()
   {
      return lockClassId;
   }

   public LockGroupFilter setLockClassId(Long lockClassId)
   {
      this.lockClassId = lockClassId;
      return this;
   }

   public String getName()
   {
      return name;
   }

   public LockGroupFilter setName(String name)
   {
      this.name = name;
      return this;
   }

   public ObjectState getState()
   {
      return state;
   }

   public LockGroupFilter setState(ObjectState state)
   {
      this.state = state;
      return this;
   }

   public ClientApiDateTime getDateTimeFrom()
   {
      return dateTimeFrom;
   }

   public LockGroupFilter setDateTimeFrom(ClientApiDateTime dateTimeFrom)
   {
      this.dateTimeFrom = dateTimeFrom;
      return this;
   }

   @Override
   public String toString()
   {
      // Lists only this class's four fields; the paging settings from PagingFilter are not part of
      // the text.
      return "LockGroupFilter [lockClassId=" + lockClassId +
                        "name=" + name +
                        "state=" + state +
                        "dateTimeFrom=" + dateTimeFrom +
                        "]";
   }

}
