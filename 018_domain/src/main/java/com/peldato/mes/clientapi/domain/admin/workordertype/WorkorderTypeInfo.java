/*
 * Holds a work order type as an id and description pair for JAXB and Swagger, with setters that
 * return this for chaining; the id is a String rather than a numeric key, and toString renders
 * both fields under the label WorkorderType.
 */
package com.peldato.mes.clientapi.domain.admin.workordertype;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
@ApiModel(description = "Type of workorders. Since 9.10.00.")
public class WorkorderTypeInfo implements Serializable {
  private static final long serialVersionUID = -3634693111821595752L;
  
  @ApiModelProperty("id of workorderType. Since 9.10.00.")
  private String id;
  @ApiModelProperty("description of workorderType. Since 9.10.00.")
  private String description;
  
  public String getId() {
    return id;
  }
  public WorkorderTypeInfo setId(String id) {
    this.id = id;
    return this;
  }
  public String getDescription() {
    return description;
  }
  public WorkorderTypeInfo setDescription(String description) {
    this.description = description;
    return this;
  }
  
  @Override
  public String toString() {
    return "WorkorderType{id=" + id + ", description=" + description + '}';
  }
  
}
