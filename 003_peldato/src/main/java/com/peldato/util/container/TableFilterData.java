/*
 * Holds one table filter's criteria, identified by filterId: an array of filter values, a text
 * filter, two numeric comparisons joined by an operator, and a date range. Setters assign fields
 * directly and most return the object, which lets clone build a copy in one chained expression.
 * Equality and hashing cover every criterion field. As a result, filters with the same criteria
 * compare equal and produce the same toString, which is built from the hash code.
 */
package com.peldato.util.container;

import com.peldato.util.preferences.TableFilterPreferences;

import java.util.Arrays;
import java.util.Date;
import java.util.Objects;

public class TableFilterData implements TableFilterPreferences
{
  private static final long serialVersionUID = -5283047679334089774L;

  /**
   * Starting values are -1 for the id and operators, 0.0 for the numbers, empty text and no dates.
   * hashCode unboxes the Long, Integer and Double fields, so they must stay non-null.
   */
  private Long filterId = -1L;
  private FilterValue[] filterValues = new FilterValue[0];
  private String textFilter = "";
  private Double firstValue = 0.0;
  private Integer firstOperator = -1;
  private Integer operator = -1;
  private Double secondValue = 0.0;
  private Integer secondOperator = -1;
  private Date dateFrom = null;
  private Date dateTo = null;

  @Override
  public Long getFilterId()
  {
    return filterId;
  }

  public TableFilterData setFilterId(final Long filterId)
  {
    this.filterId = filterId;
    return this;
  }

  @Override
  public Integer getFirstOperator()
  {
    return firstOperator;
  }

  @Override
  public Double getFirstValue()
  {
    return firstValue;
  }

  /**
   * Sets the first comparison's operator and value together, while setFirstValue and
   * setFirstOperator change them one at a time.
   */
  @Override
  public TableFilterData setFirst(final Integer ersterOperator, final Double ersterWert)
  {
    this.firstOperator = ersterOperator;
    this.firstValue = ersterWert;
    return this;
  }

  public void setFirstValue(final Double ersterWert)
  {
    this.firstValue = ersterWert;
  }

  public void setFirstOperator(final Integer ersterOperator)
  {
    this.firstOperator = ersterOperator;
  }

  @Override
  public Integer getOperator()
  {
    return operator;
  }

  @Override
  public TableFilterData setOperator(final Integer verbinderOperator)
  {
    this.operator = verbinderOperator;
    return this;
  }

  @Override
  public Integer getSecondOperator()
  {
    return secondOperator;
  }

  @Override
  public Double getSecondValue()
  {
    return secondValue;
  }

  @Override
  public TableFilterData setSecond(final Integer operator, final Double value)
  {
    this.secondOperator = operator;
    this.secondValue = value;
    return this;
  }

  @Override
  public FilterValue[] getFilterValues()
  {
    return filterValues;
  }

  @Override
  public TableFilterPreferences setFilterValues(final FilterValue[] filterValues)
  {
    this.filterValues = filterValues;
    return this;
  }

  @Override
  public String getText()
  {
    return textFilter;
  }

  @Override
  public TableFilterPreferences setText(final String textFilter)
  {
    this.textFilter = textFilter;
    return this;
  }

  @Override
  public Date getDateFrom()
  {
    return dateFrom;
  }

  @Override
  public Date getDateTo()
  {
    return dateTo;
  }

  @Override
  public TableFilterPreferences setDates(final Date dateFrom, final Date dateTo)
  {
    this.dateFrom = dateFrom;
    this.dateTo = dateTo;
    return this;
  }

  @Override
  public TableFilterPreferences clone()
  {
    // The copy shares the filterValues array and both Date objects with this instance, because
    // each setter stores the reference it is given.
    return new TableFilterData().setFilterId(getFilterId()).setFilterValues(getFilterValues()).setText(getText())
        .setFirst(getFirstOperator(), getFirstValue()).setOperator(getOperator())
        .setSecond(getSecondOperator(), getSecondValue()).setDates(getDateFrom(), getDateTo());
  }

  public static long getSerialVersionUID()
  {
    return serialVersionUID;
  }

  @Override
  public int hashCode()
  {
    // Uses the multiply-by-31 scheme. Longs are folded by XORing their high and low halves, and
    // doubles are first turned into bits with doubleToLongBits. Example: filterId -1 gives -1 ^
    // 0x00000000FFFFFFFF = 0xFFFFFFFF00000000, and casting that to int contributes 0.
    final int prime = 31;
    int result = 1;
    result = (prime * result) + (this.dateTo == null ? 0 : this.dateTo.hashCode());
    result = (prime * result) + (this.dateFrom == null ? 0 : this.dateFrom.hashCode());
    result = (prime * result) + this.firstOperator;
    long temp;
    temp = Double.doubleToLongBits(this.firstValue);
    result = (prime * result) + (int) (temp ^ (temp >>> 32));
    result = (prime * result) + (int) (this.filterId ^ (this.filterId >>> 32));
    result = (prime * result) + Arrays.hashCode(this.filterValues);
    result = (prime * result) + (this.textFilter == null ? 0 : this.textFilter.hashCode());
    result = (prime * result) + this.operator;
    result = (prime * result) + this.secondOperator;
    temp = Double.doubleToLongBits(this.secondValue);
    result = (prime * result) + (int) (temp ^ (temp >>> 32));
    return result;
  }

  @Override
  public String toString()
  {
    // Equal filters print the same text, but different filters can share a hash and print the
    // same.
    return "hash " + hashCode();
  }

  @Override
  public boolean equals(final Object obj)
  {
    if (this == obj)
    {
      return true;
    }
    if (obj == null)
    {
      return false;
    }
    // Requires an exact class match, so an instance of a subclass never equals a TableFilterData.
    if (getClass() != obj.getClass())
    {
      return false;
    }
    final TableFilterData other = (TableFilterData) obj;
    if (this.dateTo == null)
    {
      if (other.dateTo != null)
      {
        return false;
      }
    }
    else if (!this.dateTo.equals(other.dateTo))
    {
      return false;
    }
    if (this.dateFrom == null)
    {
      if (other.dateFrom != null)
      {
        return false;
      }
    }
    else if (!this.dateFrom.equals(other.dateFrom))
    {
      return false;
    }
    if (!Objects.equals(this.firstOperator, other.firstOperator))
    {
      return false;
    }
    // Compares doubles by their bits, matching hashCode: NaN equals NaN, while 0.0 and -0.0
    // differ.
    if (Double.doubleToLongBits(this.firstValue) != Double.doubleToLongBits(other.firstValue))
    {
      return false;
    }
    if (!Objects.equals(this.filterId, other.filterId))
    {
      return false;
    }
    // Compares the arrays element by element, consistent with Arrays.hashCode in hashCode.
    if (!Arrays.equals(this.filterValues, other.filterValues))
    {
      return false;
    }
    if (this.textFilter == null)
    {
      if (other.textFilter != null)
      {
        return false;
      }
    }
    else if (!this.textFilter.equals(other.textFilter))
    {
      return false;
    }
    if (!Objects.equals(this.operator, other.operator))
    {
      return false;
    }
    if (!Objects.equals(this.secondOperator, other.secondOperator))
    {
      return false;
    }
    if (Double.doubleToLongBits(this.secondValue) != Double.doubleToLongBits(other.secondValue))
    {
      return false;
    }
    return true;
  }

}
