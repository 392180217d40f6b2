/*
 * Holds a numeric amount with an integer unit code and an optional unit name, and formats it for
 * display with the locale supplied by ResourcePool. Equality and ordering both use all three
 * fields. Ordering compares the value first, then the unit code, then the name, and a null name
 * sorts before any non-null name.
 */
package com.peldato.mes.mrp.presentation.data;

import com.peldato.gui.util.table.Quantity;
import com.peldato.resource.ResourcePool;

import java.text.NumberFormat;

/**
 * Represents a quantity with a value and a unit.
 */
public class DSPQuantity implements Comparable, Quantity {

  protected double value;
  protected int unitCode;
  protected String unitName;

  public DSPQuantity(double value, int unitCode, String unitName) {
    this.value = value;
    this.unitCode = unitCode;
    this.unitName = unitName;
  }

  public void setValue(double value) {
    this.value = value;
  }

  public double getValue() {
    return this.value;
  }

  public void setUnitCode(int unitCode) {
    this.unitCode = unitCode;
  }

  public int getUnitCode() {
    return this.unitCode;
  }

  public void setUnitName(String unitName) {
    this.unitName = unitName;
  }

  public String getUnitName() {
    return this.unitName;
  }

  public String toString() {
    final StringBuffer TEXT = new StringBuffer();
    // The number is formatted with locale grouping and decimal marks, so in an English locale
    // 1234.5 with unit "kg" gives "1,234.5 kg". A null or empty unit name yields the number alone,
    // with no trailing space.
    TEXT.append(NumberFormat.getInstance(ResourcePool.getInstance().getLocale()).format(this.value));
    if (this.unitName != null && this.unitName.length() > 0) {
      TEXT.append(" ");
      TEXT.append(this.unitName);
    }
    return TEXT.toString();
  }
  
  public boolean equals(Object o) {
    if (!(o instanceof DSPQuantity)) {
      return false;
    }
    else if (o == this) {
      return true;
    }
    else  {
      DSPQuantity DSPQ = (DSPQuantity) o;
      // Values are compared with ==, so a NaN value equals only the same instance, through the
      // identity check above. Unit names must match exactly, and null matches only null.
      if ( this.value == DSPQ.getValue() && this.unitCode == DSPQ.getUnitCode() &&
           (((this.unitName == null) && DSPQ.getUnitName() == null) ||
           ((this.unitName != null) && this.unitName.equals(DSPQ.getUnitName()))) ) {        
        return true;
      }
      else {
        return false;
      }
    }
  }



  public int hashCode() {
    // 0.0 and -0.0 are equal under ==, so both hash alike.
    int result = Double.hashCode(this.value == 0 ? 0.0 : this.value);
    result = 31 * result + this.unitCode;
    result = 31 * result + (this.unitName == null ? 0 : this.unitName.hashCode());
    return result;
  }

  /**
   * A non-DSPQuantity argument always ranks this object first, returning -1. For example, 2.0 with
   * code 3 against 2.0 with code 5 returns the code difference, -2.
   */
  public int compareTo(Object o) {
    if (!(o instanceof DSPQuantity)) {
      return -1;
    }
    else if (o == this) {
      return 0;
    }
    else {
      DSPQuantity DSPQ = (DSPQuantity) o;
      //compare values.
      double VALUE_DIFF = this.value - DSPQ.getValue();
      if (VALUE_DIFF == 0) {
        //same values.
        //compare codes.
        int CODE_DIFF = this.unitCode - DSPQ.getUnitCode();
        if (CODE_DIFF == 0) {
          //compare names.
          String UNIT_NAME = DSPQ.getUnitName();
          if (this.unitName == null) {
            if (UNIT_NAME == null) {
              return 0;
            }
            else {
              return -1;
            }
          }
          else if (UNIT_NAME == null) {
            return 1;
          }
          else {
            return this.unitName.compareTo(UNIT_NAME);
          }
        }
        else {
          return CODE_DIFF;
        }
      }
      else if (VALUE_DIFF < 0) {
        return -1;
      }
      else {
        return 1;
      }

    }
  }
}
