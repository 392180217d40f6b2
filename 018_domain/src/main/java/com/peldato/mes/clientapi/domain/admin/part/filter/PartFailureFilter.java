/*
 * Filters part-failure listings by one optional failureScrap designator, read from the
 * failureScrap query parameter, in addition to what PagingFilter supplies.
 */
package com.peldato.mes.clientapi.domain.admin.part.filter;

import com.peldato.restframework.domain.filter.PagingFilter;

import io.swagger.annotations.ApiParam;

import java.io.Serializable;

import javax.ws.rs.QueryParam;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class PartFailureFilter extends PagingFilter<PartFailureFilter> implements Serializable {
  private static final long serialVersionUID = -772552915093132698L;

  @QueryParam("failureScrap")
  @ApiParam(value = "failure scrap designator")
  private Long failureScrap;

  public Long getFailureScrap() {
    return failureScrap;
  }

  public PartFailureFilter setFailureScrap(Long failureScrap) {
    this.failureScrap = failureScrap;
    return this;
  }

  @Override
  public String toString() {
    return "PartFailureFilter{" +
        "failureScrap=" + failureScrap +
        '}';
  }
}
