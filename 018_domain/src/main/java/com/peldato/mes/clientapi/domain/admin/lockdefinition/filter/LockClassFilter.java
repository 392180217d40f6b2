/*
 * Carries the name and state criteria for a paged lock class query. JAX-RS binds both from the
 * query string, and each setter returns this so criteria can be chained onto a new filter.
 */
package com.peldato.mes.clientapi.domain.admin.lockdefinition.filter;

import com.peldato.mes.clientapi.domain.dto.ObjectState;
import com.peldato.restframework.domain.filter.PagingFilter;

import io.swagger.annotations.ApiParam;

import java.io.Serializable;

import javax.ws.rs.QueryParam;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class LockClassFilter
         extends PagingFilter<LockClassFilter>
         implements Serializable
{
   private static final long serialVersionUID = 1L;

   @QueryParam("name")
   @ApiParam("Name of the lock class. May contain wildcard '*'")
   private String name;

   /**
    * Null when the state parameter is absent, since no default value is declared.
    */
   @QueryParam("state")
   @ApiParam("State of the lock class. May contain wildcard '*'")
   private ObjectState state;

   public String getName()
   {
      return name;
   }

   public LockClassFilter setName(String name)
   {
      this.name = name;
      return this;
   }

   public ObjectState getState()
   {
      return state;
   }

   public LockClassFilter setState(ObjectState state)
   {
      this.state = state;
      return this;
   }

   @Override
   public String toString()
   {
      // Only the two fields of this class are printed; the paging values from PagingFilter are
      // left out.
      return "LockClassFilter [name=" + name +
                        "state=" + state + "]";
   }

}
