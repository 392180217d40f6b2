/*
 * Describes a consolidation request as a required starting date plus a count of time slices. Each
 * nested subclass fixes the slice unit and has its own count field and default: Days 7, FourHours
 * 6, Weeks 4, Bases 96, Months 1, Quarters 1, Years 1. getCount is abstract, so code holding the
 * base type can read the count without knowing the unit. fromDate is stored as ClientApiDateTime
 * but exposed as java.util.Date. Slices does not extend the base class; it holds a date range
 * together with source and target strings.
 */
package com.peldato.mes.clientapi.domain.qm.filter;

import com.peldato.restframework.domain.dto.ClientApiDateTime;

import io.swagger.annotations.ApiModelProperty;
import io.swagger.annotations.ApiParam;

import java.io.Serializable;
import java.util.Date;

import javax.validation.constraints.NotNull;
import javax.ws.rs.DefaultValue;
import javax.ws.rs.QueryParam;

/**
 * Quality data consolidation filter class
 * For single start date
 * 
 */

public abstract class QmConsolidationFilter implements Serializable {

  private static final long serialVersionUID = 1L;
  
  @QueryParam("fromDate")
  @NotNull
  @ApiParam(value = "bookings on or after this date", type = "ClientApiDateTime", required = true)
  @ApiModelProperty(value = "lower boundary. Since MES Release 9.10.01.", notes = "will be changed to the corresponding lower boundary containing this date")
  ClientApiDateTime fromDate;

  /**
   * Unwraps to a Date, and an unset fromDate yields null instead of throwing.
   */
  public Date getFromDate() {
    return fromDate != null ? fromDate.getDate() : null;
  }

  /**
   * Wraps the Date in a new ClientApiDateTime; passing null clears the field.
   */
  public QmConsolidationFilter setFromDate(Date aFromDate) {
    this.fromDate = aFromDate != null ? new ClientApiDateTime(aFromDate) : null;
    return this;
  }
  
  public abstract int getCount();

  /**
   * For a Days filter with count 7 this yields "[Days[fromDate=..., count=7]". The caller supplies
   * the count because the field lives in each subclass.
   */
  protected String toString(int count) {
    return new StringBuilder("[").append(this.getClass().getSimpleName())
                  .append("[")
                    .append("fromDate=").append(fromDate)
                    .append(", count=").append(count)
                    .append("]")
                  .toString();
  }


  public static class Days extends QmConsolidationFilter {
    
    /**
     * The initializer gives 7 to filters built in code, while DefaultValue gives 7 when the query
     * parameter is missing.
     */
    @QueryParam("count")
    @ApiParam("number of days")
    @NotNull
    @DefaultValue("7")
    int count = 7;

    public int getCount() { return count; }

    public Days setCount(int count) {
      this.count = count;
      return this;
    }
  }
  
  /**
   * Defaults to six four-hour slices, which together cover 24 hours.
   */
  public static class FourHours extends QmConsolidationFilter {

    @QueryParam("count")
    @ApiParam("number of 4hour slices")
    @NotNull
    @DefaultValue("6")
    int count = 6;

    public int getCount() {
      return count;
    }

    public FourHours setCount(int count) {
      this.count = count;
      return this;
    }
  }

  public static class Weeks extends QmConsolidationFilter {

    @QueryParam("count")
    @ApiParam("number of weeks")
    @NotNull
    @DefaultValue("4")
    int count = 4;

    public int getCount() {
      return count;
    }

    public Weeks setCount(int count) {
      this.count = count;
      return this;
    }
  }

  /**
   * Defaults to 96 slices, both through the initializer and through the missing-parameter default.
   */
  public static class Bases extends QmConsolidationFilter {

    @QueryParam("count")
    @ApiParam("number of slices")
    @NotNull
    @DefaultValue("96")
    int count = 96;

    public int getCount() {
      return count;
    }

    public Bases setCount(int count) {
      this.count = count;
      return this;
    }
  }

  /**
   * Defaults to one month; Quarters and Years below follow the same pattern, each with a default
   * of one.
   */
  public static class Months extends QmConsolidationFilter {

    @QueryParam("count")
    @ApiParam("number of months")
    @NotNull
    @DefaultValue("1")
    int count = 1;

    public int getCount() {
      return count;
    }

    public Months setCount(int count) {
      this.count = count;
      return this;
    }
  }

  public static class Quarters extends QmConsolidationFilter {

    @QueryParam("count")
    @ApiParam("number of quarters")
    @NotNull
    @DefaultValue("1")
    int count = 1;

    public int getCount() {
      return count;
    }

    public Quarters setCount(int count) {
      this.count = count;
      return this;
    }
  }


  public static class Years extends QmConsolidationFilter {

    @QueryParam("count")
    @ApiParam("number of years")
    @NotNull
    @DefaultValue("1")
    int count = 1;

    public int getCount() {
      return count;
    }

    public Years setCount(int count) {
      this.count = count;
      return this;
    }
  }


  /**
   * Source, Target, Date-boundaries filter.
   */
  public static class Slices {

    /**
     * Both bounds are required. Slices has no setters, so its package-private fields are filled
     * only by parameter injection or by code in this package.
     */
    @QueryParam("startDate")
    @NotNull
    @ApiParam(value = "bookings on or after this date", type = "ClientApiDateTime", required = true)
    @ApiModelProperty(value = "lower boundary. Since 9.50.00", notes = "will be changed to the corresponding lower boundary containing this date")
    ClientApiDateTime startDate;

    @QueryParam("endDate")
    @NotNull
    @ApiParam(value = "bookings on or before this date", type = "ClientApiDateTime", required = true)
    @ApiModelProperty(value = "lower boundary. Since 9.50.00", notes = "will be changed to the corresponding lower boundary containing this date")
    ClientApiDateTime endDate;

    /**
     * Source and target are required free strings, and nothing here checks their allowed values.
     */
    @QueryParam("source")
    @ApiParam("source")
    @ApiModelProperty("source of consolidation. Since 9.50.00")
    @NotNull
    String source;

    @QueryParam("target")
    @ApiParam("target")
    @ApiModelProperty("target of consolidation. Since 9.50.00")
    @NotNull
    String target;

    /**
     * Unlike the outer class, these getters return the ClientApiDateTime wrapper itself rather
     * than a Date.
     */
    public ClientApiDateTime getStartDate() { return startDate; }
    public ClientApiDateTime getEndDate() { return endDate; }

    public String getSource() { return source; }
    public String getTarget() { return target; }

  }

}
