/*
 * Carries the criteria for searching part forms: description and type strings that may contain
 * '*', plus exact pinCount and thickness values, with PagingFilter as the base. Each field maps to
 * the query parameter of the same name, and every setter returns this for chaining.
 */
package com.peldato.mes.clientapi.domain.admin.part.filter;

import com.peldato.restframework.domain.filter.PagingFilter;

import io.swagger.annotations.ApiParam;

import java.io.Serializable;

import javax.ws.rs.QueryParam;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class PartFormFilter extends PagingFilter<PartFormFilter> implements Serializable {

  private static final long serialVersionUID = -6903819247464447902L;

  @QueryParam("description")
  @ApiParam(value = "Description of the PartForm. May contain wildcard '*'")
  private String description;

  @QueryParam("pinCount")
  @ApiParam(value = "PinCount of the PartForm")
  private Integer pinCount;

  @QueryParam("thickness")
  @ApiParam(value = "Thickness of the PartForm")
  private Double thickness;

  @QueryParam("type")
  @ApiParam(value = "Type of the PartForm. May contain wildcard '*'")
  private String type;


  public String getDescription() {
    return description;
  }

  public PartFormFilter setDescription(String aDescription) {
    description = aDescription;
    return this;
  }

  public Integer getPinCount() {
    return pinCount;
  }

  public PartFormFilter setPinCount(Integer aPinCount) {
    pinCount = aPinCount;
    return this;
  }

  public Double getThickness() {
    return thickness;
  }

  public PartFormFilter setThickness(Double aThickness) {
    thickness = aThickness;
    return this;
  }

  public String getType() {
    return type;
  }

  public PartFormFilter setType(String aType) {
    type = aType;
    return this;
  }

  @Override
  public String toString() {
    // Example: pinCount 8 and thickness 1.5 with the rest unset gives
    // PartFormFilter{description=null, pinCount=8, thickness=1.5, type=null followed directly by
    // super.toString() and '}'.
    return "PartFormFilter{" +
        "description=" + description +
        ", pinCount=" + pinCount +
        ", thickness=" + thickness +
        ", type=" + type +
        super.toString() +
        '}';
  }
}
