/*
 * Narrows part-image listings by an optional name that may contain '*' wildcards, read from the
 * name query parameter, in addition to what PagingFilter supplies.
 */
package com.peldato.mes.clientapi.domain.admin.part.filter;

import com.peldato.restframework.domain.filter.PagingFilter;

import io.swagger.annotations.ApiParam;

import java.io.Serializable;

import javax.ws.rs.QueryParam;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * The base class is typed with PartImageFilter, so setters inherited from
 * the base return that type.
 */
@XmlRootElement
public class PartImageFilter extends PagingFilter<PartImageFilter> implements Serializable {
  private static final long serialVersionUID = 5215182059921380137L;

  @QueryParam("name")
  @ApiParam(value = "Name of the part image. May contain wildcard '*'")
  private String name;

  public String getName() {
    return name;
  }

  /**
   * Returns this so it can be chained with the setters inherited from the base.
   */
  public PartImageFilter setName(String name) {
    this.name = name;
    return this;
  }

  @Override
  public String toString() {
    // Prints only name; super.toString() is not included.
    return "PartImageFilter{" +
        "name=" + name +
        '}';
  }
}
