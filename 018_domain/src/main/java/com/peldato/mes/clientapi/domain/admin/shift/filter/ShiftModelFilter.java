/*
 * Holds the search parameters for shift models together with the paging state kept by its
 * PagingFilter parent, which takes this class as its type argument. The JAX-RS runtime fills name
 * and active from the matching query parameters, and a parameter the request leaves out stays
 * null. Code can also build an instance by chaining the setters, since each one returns this.
 */
package com.peldato.mes.clientapi.domain.admin.shift.filter;

import com.peldato.mes.clientapi.domain.dto.ShiftModelActive;
import com.peldato.restframework.domain.filter.PagingFilter;

import io.swagger.annotations.ApiParam;

import java.io.Serializable;

import javax.ws.rs.QueryParam;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * REST query bean for ShiftModel search params.
 */
@XmlRootElement
public class ShiftModelFilter extends PagingFilter<ShiftModelFilter> implements Serializable {

   /**
    * A fixed id keeps instances that were serialized earlier readable; changing it makes their
    * deserialization fail.
    */
   private static final long serialVersionUID = -4738469480695349960L;

   @QueryParam("name")
   @ApiParam("Name of the ShiftModel. May contain wildcard '*'")
   private String name;

   @QueryParam("active")
   @ApiParam("Active flag of the ShiftModel")
   private ShiftModelActive active;

   public String getName() {
      return name;
   }

   public ShiftModelFilter setName( String aName ) {
      name = aName;
      return this;
   }

   public ShiftModelActive getActive() {
      return active;
   }

   public ShiftModelFilter setActive( ShiftModelActive active ) {
      this.active = active;
      return this;
   }

   @Override
   public String toString() {
      // Prints both fields first and then the parent's text inside the same braces.
      return "ShiftModelFilter{" + "name=" + name + ", active=" + active + ", " + super.toString() + '}';
   }
}
