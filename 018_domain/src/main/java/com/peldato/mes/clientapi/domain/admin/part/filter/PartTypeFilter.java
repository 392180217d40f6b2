/*
 * Collects the criteria for searching part types: description and number patterns that may contain
 * '*', an optional active flag, and the PagingFilter base. The setters are fluent, and isActive
 * returns a Boolean that stays null when no active value was given.
 */
package com.peldato.mes.clientapi.domain.admin.part.filter;

import com.peldato.restframework.domain.filter.PagingFilter;

import io.swagger.annotations.ApiParam;

import java.io.Serializable;

import javax.ws.rs.QueryParam;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class PartTypeFilter extends PagingFilter<PartTypeFilter> implements Serializable {

  private static final long serialVersionUID = -6903819247464447902L;

  @QueryParam("description")
  @ApiParam(value = "Description of the PartType. May contain wildcard '*'")
  private String description;

  @QueryParam("active")
  @ApiParam(value = "Active-state of the PartType")
  private Boolean active;

  /**
   * This field is bound from the query parameter type, so a request passes the part type number as
   * ?type=..., not ?number=....
   */
  @QueryParam("type")
  @ApiParam(value = "Number of the PartType. May contain wildcard '*'")
  private String number;


  public String getDescription() {
    return description;
  }

  public PartTypeFilter setDescription(String aDescription) {
    description = aDescription;
    return this;
  }

  public String getNumber() {
    return number;
  }

  public PartTypeFilter setNumber(String aNumber) {
    number = aNumber;
    return this;
  }

  public Boolean isActive() {
    return active;
  }

  public PartTypeFilter setActive(Boolean aActive) {
    active = aActive;
    return this;
  }

  @Override
  public String toString() {
    // Prints number under the label type=, matching its query key; e.g. number "P*" and active
    // true give ...active=true, type=P* followed directly by the base text and '}'.
    return "PartTypeFilter{" +
        "description=" + description +
        ", active=" + active +
        ", type=" + number +
        super.toString() +
        '}';
  }

}
