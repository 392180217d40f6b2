/*
 * Lets part-group listings be narrowed by a number pattern that may contain '*', on top of the
 * PagingFilter base; setNumber returns this for chaining.
 */
package com.peldato.mes.clientapi.domain.admin.part.filter;

import com.peldato.restframework.domain.filter.PagingFilter;

import io.swagger.annotations.ApiParam;

import java.io.Serializable;

import javax.ws.rs.QueryParam;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class PartGroupFilter extends PagingFilter<PartGroupFilter> implements Serializable {

  private static final long serialVersionUID = -6903819247464447902L;

  @QueryParam("number")
  @ApiParam(value = "Name of the PartGroup. May contain wildcard '*'")
  private String number;

  public String getNumber() {
    return number;
  }

  public PartGroupFilter setNumber(String aNumber) {
    number = aNumber;
    return this;
  }

  @Override
  public String toString() {
    // Output begins with the label PartFilter{, then number, then the base text with no separator,
    // e.g. PartFilter{number=G1 followed by super.toString() and '}'.
    return "PartFilter{" +
        "number=" + number +
        super.toString() +
        '}';
  }
}
