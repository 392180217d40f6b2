/*
 * Supplies per-type text checks: getValidator picks a checker by fully qualified class name, and
 * checkText throws when the text does not parse.
 */
package com.peldato.mes.ams2.control;

import java.text.NumberFormat;
import java.text.ParseException;
import java.text.ParsePosition;

public class FieldValidator {

  // default validator accepts any text
  public void checkText(String value) throws Exception {

  }

  /**
   * Returns null for any type other than java.lang.Double or java.lang.Long; type must not be
   * null.
   */
  public static FieldValidator getValidator(String type) {
    if (type.equals("java.lang.Double")) {
      return new FieldValidator() {
        public void checkText(String value) throws Exception {
          NumberFormat nf = NumberFormat.getNumberInstance();
          nf.setParseIntegerOnly(false);
          
          ParsePosition pos = new ParsePosition(0);
          if (nf.parse(value, pos) == null || pos.getIndex() != value.length()) {
            throw new ParseException(value, pos.getIndex());
          }
        }
      };
    } else if (type.equals("java.lang.Long")){
      return new FieldValidator(){
        public void checkText(String value) throws Exception{
          NumberFormat format = NumberFormat.getIntegerInstance();
          
          format.parse(value);
          // Also rejects text the locale parser allows; e.g. "1,000" parses above but throws
          // NumberFormatException here.
          Long.parseLong(value);
        }
      };
    }
    return null;
  }

}
