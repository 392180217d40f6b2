/*
 * Holds the optional description and value criteria for MaterialType listings, each allowed to
 * contain the '*' wildcard, alongside the PagingFilter base. Fields are read from the description
 * and value query parameters, and each setter returns this for chaining.
 */
package com.peldato.mes.clientapi.domain.admin.part.filter;

import com.peldato.restframework.domain.filter.PagingFilter;

import io.swagger.annotations.ApiParam;

import java.io.Serializable;

import javax.ws.rs.QueryParam;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class MaterialTypeFilter extends PagingFilter<MaterialTypeFilter> implements Serializable {

  private static final long serialVersionUID = -6903819247464447902L;

  @QueryParam("description")
  @ApiParam(value = "Description of the MaterialType. May contain wildcard '*'")
  private String description;

  @QueryParam("value")
  @ApiParam(value = "Value of the MaterialType. May contain wildcard '*'")
  private String value;


  public String getDescription() {
    return description;
  }

  public MaterialTypeFilter setDescription(String aDescription) {
    description = aDescription;
    return this;
  }

  public String getValue() {
    return value;
  }

  public MaterialTypeFilter setValue(String aValue) {
    value = aValue;
    return this;
  }

  @Override
  public String toString() {
    // For description "Steel*" and no value this gives MaterialTypeFilter{description=Steel*,
    // value=null directly followed by super.toString() and '}'.
    return "MaterialTypeFilter{" +
        "description=" + description +
        ", value=" + value +
        super.toString() +
        '}';
  }

}
