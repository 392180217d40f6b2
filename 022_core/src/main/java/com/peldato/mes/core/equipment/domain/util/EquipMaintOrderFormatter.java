/*
 * Builds a maintenance order number from a format string: each name inside angle brackets is
 * replaced by the equipment number, its extension, the part number or a two-digit date or time
 * part, and all other text is copied unchanged. A second, search string is built alongside it,
 * where identifiers are copied but every date or time part becomes a single "%". Once the whole
 * format is processed, checkValid tests the format against the mode, and both strings are wrapped
 * in a WorkOrder.
 */
package com.peldato.mes.core.equipment.domain.util;

import com.peldato.mes.core.config.domain.PlantConfigCodeEnum;
import com.peldato.mes.util.exception.ItacMesException;
import com.peldato.resource.Module;

import java.util.Calendar;
import java.util.Date;
import java.util.StringTokenizer;

public class EquipMaintOrderFormatter {

  private String format;
  private String equipNo;
  private String equipNoExt;
  private String partNo;


  /**
   * Placeholder names, matched by exact, case-sensitive comparison with the text between "<" and
   * ">".
   */
  private enum fields {
    EQUNO,
    EQUNOEXT,
    PARTNO,
    DD,
    MM,
    YY,
    YYYY,
    HH,
    MI
  };

  public EquipMaintOrderFormatter(String format, String equipNo, String equipNoExt, String partNo) {
    this.format = format;
    this.equipNo = equipNo;
    this.equipNoExt = equipNoExt;
    this.partNo = partNo;
  }

  /**
   * Stamps the order with the current time.
   */
  public WorkOrder format(int mode) throws ItacMesException {
    return format(mode, new Date());
  }

  /**
   * Takes the date as a parameter so a fixed time can be used; e.g. "MO-<EQUNO>-<DD><MM>" with
   * equipNo "E7" on 5 March gives number "MO-E7-0503" and search "MO-E7-%%".
   */
  protected WorkOrder format(int mode, Date date) throws ItacMesException {
    boolean replace = false;
    // The delimiters come back as tokens too, so "<" and ">" can switch replace mode on and off; a
    // bracketed name that matches no field appends nothing to either string.
    StringTokenizer st = new StringTokenizer(format, "><", true);
    String part;
    String result = "";
    String search = "";
    WorkOrder maintOrder;

    while (st.hasMoreElements()) {
      part = st.nextToken();
      if (part.equals("<")) {
        replace = true;
        continue;
      }
      if (part.equals(">")) {
        replace = false;
        continue;
      }
      Calendar cal = Calendar.getInstance();
      cal.setTime(date);
      int n = 0;
      if (replace) {
        if (part.equals(fields.EQUNO.name())) {
          // A placeholder whose value is null throws at once, before checkValid runs, so this
          // error takes precedence over a format error.
          if (equipNo == null) {
            throw new ItacMesException(Module.ADM, 20960269);
          }
          result += equipNo;
          search += equipNo;
          continue;
        }
        if (part.equals(fields.EQUNOEXT.name())) {
          if (equipNoExt == null) {
            throw new ItacMesException(Module.ADM, 20960269);
          }
          result += equipNoExt;
          search += equipNoExt;
          continue;
        }
        if (part.equals(fields.PARTNO.name())) {
          if (partNo == null) {
            throw new ItacMesException(Module.ADM, 20030002);
          }
          result += partNo;
          search += partNo;
          continue;
        }
        // Pads to two digits (day 7 becomes "07"), while the search string gets one "%" whatever
        // the width.
        if (part.equals(fields.DD.name())) {
          n = cal.get(Calendar.DAY_OF_MONTH);
          if (n < 10) {
            result += "0";
          }
          result += n;
          search += "%";
          continue;
        }
        if (part.equals(fields.DD.name())) {
          n = cal.get(Calendar.DAY_OF_MONTH);
          if (n < 10) {
            result += "0";
          }
          result += n;
          search += "%";
          continue;
        }
        if (part.equals(fields.MM.name())) {
          n = cal.get(Calendar.MONTH) + 1;
          if (n < 10) {
            result += "0";
          }
          result += n;
          search += "%";
          continue;
        }
        // Keeps only the last two digits: 2024 - 20*100 = 24, and 2007 gives 7, padded to "07".
        if (part.equals(fields.YY.name())) {
          n = cal.get(Calendar.YEAR);
          n -= (n / 100) * 100;

          if (n < 10) {
            result += "0";
          }
          result += n;
          search += "%";
          continue;
        }
        if (part.equals(fields.YYYY.name())) {
          n = cal.get(Calendar.YEAR);
          if (n < 10) {
            result += "0";
          }
          result += n;
          search += "%";
          continue;
        }
        // Calendar.HOUR_OF_DAY is the 24-hour clock, so 3 pm yields "15".
        if (part.equals(fields.HH.name())) {
          n = cal.get(Calendar.HOUR_OF_DAY);
          if (n < 10) {
            result += "0";
          }
          result += n;
          search += "%";
          continue;
        }
        if (part.equals(fields.MI.name())) {
          n = cal.get(Calendar.MINUTE);
          if (n < 10) {
            result += "0";
          }
          result += n;
          search += "%";
        }
      } else {
        // Text outside brackets, including separators, goes unchanged into both strings.
        result += part;
        search += part;
      }
    }
    checkValid(mode);
    maintOrder = new WorkOrder(result, search, mode);
    return maintOrder;
  }

  /**
   * Checks by plain substring search of the raw format, so "<YYYY>" also satisfies the YY test;
   * modes other than 1, 2 and 3 accept any format.
   */
  public void checkValid(int mode) throws ItacMesException {

    switch (mode) {
      case 1:
        // Mode 1 fails when the name EQUNO is found in the format at an index above zero.
        if (format.indexOf(fields.EQUNO.name()) > 0
            || format.indexOf(fields.EQUNO.name()) > 0) {
          throw new ItacMesException(Module.ADM, 20080068, new Object[] {
              "Plant config " + PlantConfigCodeEnum.FORMAT_MAINTENANCE_ORDER_NUMBER.getCode()});
        }
        break;
      case 2:
        // Mode 2 fails when the format holds no EQUNO at all.
        if (format.indexOf(fields.EQUNO.name()) < 0
            && format.indexOf(fields.EQUNO.name()) < 0) {
          throw new ItacMesException(Module.ADM, 20080068, new Object[] {
              "Plant config " + PlantConfigCodeEnum.FORMAT_MAINTENANCE_ORDER_NUMBER.getCode()});
        }
        break;
      case 3:
        // Mode 3 needs day, month and year as well as the equipment number.
        if (format.indexOf(fields.DD.name()) < 0 || format.indexOf(fields.MM.name()) < 0
            || format.indexOf(fields.YY.name()) < 0) {
          throw new ItacMesException(Module.ADM, 20080068, new Object[] {
              "Plant config " + PlantConfigCodeEnum.FORMAT_MAINTENANCE_ORDER_NUMBER.getCode()});
        }

        if (format.indexOf(fields.EQUNO.name()) < 0
            && format.indexOf(fields.EQUNO.name()) < 0) {
          throw new ItacMesException(Module.ADM, 20080068, new Object[] {
              "Plant config " + PlantConfigCodeEnum.FORMAT_MAINTENANCE_ORDER_NUMBER.getCode()});
        }
        break;
      default:
        break;
    }
  }

  /**
   * DATA TRANSFER OBJECT (DTO)
   */
  public class WorkOrder {

    String workOrderNo;
    String searchStr;

    /**
     * In mode 3 the search string is the full order number, so a lookup matches that exact value
     * rather than a "%" pattern.
     */
    public WorkOrder(String workOrder, String searchStr, int mode) {
      this.workOrderNo = workOrder;
      if (mode == 3) {
        this.searchStr = workOrder;
      } else {
        this.searchStr = searchStr;
      }
    }

    /**
     * @return the workOrderNo
     */
    public String getWorkOrderNo() {
      return workOrderNo;
    }

    /**
     * @param workOrder the workOrderNo to set
     */
    public void setWorkOrderNo(String workOrder) {
      this.workOrderNo = workOrder;
    }

    /**
     * @return the searchStr
     */
    public String getSearchStr() {
      return searchStr;
    }

    /**
     * @param searchStr the searchStr to set
     */
    public void setSearchStr(String searchStr) {
      this.searchStr = searchStr;
    }

  }
}
