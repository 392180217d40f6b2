/*
 * Carries the optional name and description criteria for listing MdcType entries, along with
 * whatever PagingFilter contributes. The QueryParam annotations name the query-string keys each
 * field is read from, and each setter returns this so calls can be chained, e.g. new
 * MdcTypeFilter().setName("A*").setDescription("x").
 */
package com.peldato.mes.clientapi.domain.admin.mdc.filter;

import com.peldato.restframework.domain.filter.PagingFilter;

import io.swagger.annotations.ApiParam;

import java.io.Serializable;

import javax.ws.rs.QueryParam;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class MdcTypeFilter extends PagingFilter<MdcTypeFilter> implements Serializable {

  private static final long serialVersionUID = -2904260144705087001L;

  @QueryParam("description")
  @ApiParam(value = "Description of the MdcType. May contain wildcard '*'")
  private String description;

  @ApiParam(value = "Name of the MdcType. May contain wildcard '*'")
  @QueryParam("name")
  private String name;


  public String getDescription() {
    return description;
  }

  public MdcTypeFilter setDescription(String aDescription) {
    description = aDescription;
    return this;
  }

  public String getName() {
    return name;
  }

  public MdcTypeFilter setName(String aName) {
    name = aName;
    return this;
  }

  @Override
  public String toString() {
    // Only the two own fields are printed and super.toString() is not appended, so name "A*" with
    // no description gives MdcTypeFilter{description=null, name=A*}.
    return "MdcTypeFilter{" +
        "description=" + description +
        ", name=" + name +
        '}';
  }

}
