/*
 * Shows customer records as a read-only, five-column selection table. The constructor sets each
 * column's heading and width. updateVisibleRows turns the inherited tableData into the row vector,
 * and getValueAt reads each cell from the address info of the customer in that vector.
 */
package com.peldato.mes.admin.bom.presentation.model;

import com.peldato.mes.admin.bom.databrowser.presentation.model.DTBColumnInfo;
import com.peldato.mes.admin.domain.mig.UserRefCustomerStruct;

import java.util.Arrays;
import java.util.Vector;

/**
 * Table model for displaying customers for selection.
 *
 */
public class BECustomerSelectionTableModel extends BETableModel {

  /**
   * Each heading is read from the inherited resource pool when an instance is built. The five
   * headings are used in the order the constructor lists them.
   */
  protected final String TXT_COL_CUST_CODE = resPool.getString(60258);

  protected final String TXT_COL_CUST_NAME = resPool.getString(60220);

  protected final String TXT_COL_CUST_TOWN = resPool.getString(60217);

  protected final String TXT_COL_CUST_STREET = resPool.getString(60538);

  protected final String TXT_COL_CUST_COUNTRY = resPool.getString(60299);

  public BECustomerSelectionTableModel() {
    super(null, null);
    // The number in each column info is the column's width. The order of this array fixes the
    // column indices 0 to 4 that getValueAt switches on.
    dtbColumnInfos =
        new DTBColumnInfo[] {
          new DTBColumnInfo(TXT_COL_CUST_CODE, 80),
          new DTBColumnInfo(TXT_COL_CUST_NAME, 140),
          new DTBColumnInfo(TXT_COL_CUST_TOWN, 140),
          new DTBColumnInfo(TXT_COL_CUST_STREET, 100),
          new DTBColumnInfo(TXT_COL_CUST_COUNTRY, 100)
        };
    depth = 0;
  }

  public boolean isCellEditable(final int row, final int col) {
    return false;
  }

  public String getInfoName() {
    return "Customer Selection";
  }

  public Object getValueAt(final int row, final int col) {
    // The row index must be valid for the current visibleRows, and each element must be a
    // UserRefCustomerStruct.
    final UserRefCustomerStruct CUSTOMER = (UserRefCustomerStruct) visibleRows.elementAt(row);
    switch (col) {
      case 0:
        return CUSTOMER.addrInfoCust.code;
      case 1:
        return CUSTOMER.addrInfoCust.name;
      case 2:
        // The town column joins plz and ort with one space, so "A1" and "B" give "A1 B". Because
        // this is string concatenation, a null part shows as "null".
        return CUSTOMER.addrInfoCust.plz + " " + CUSTOMER.addrInfoCust.ort;
      case 3:
        return CUSTOMER.addrInfoCust.strasse;
      case 4:
        return CUSTOMER.addrInfoCust.land;
      default:
        // Any column index outside 0 to 4 returns the whole customer struct, which gives callers
        // the row's object.
        return CUSTOMER;
    }
  }

  protected void updateVisibleRows() {

    // Only an array of customer structs becomes rows, kept in array order and copied into a new
    // Vector. A null value or any other type gives an empty table.
    if (tableData instanceof UserRefCustomerStruct[]) {
      visibleRows = new Vector(Arrays.asList((UserRefCustomerStruct[]) tableData));
    } else {
      visibleRows = new Vector(0);
    }
  }
}
