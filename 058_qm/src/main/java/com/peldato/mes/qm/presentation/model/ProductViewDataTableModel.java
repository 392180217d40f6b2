/*
 * Fills a flat table of ProductDataNode rows with the same fourteen cells as the product table
 * model. Column 0 holds the node, 1 to 8 its counts with negatives shown as zero, 9 to 11 its FPY,
 * yield and ppm, and 12 and 13 two unclamped counts. It differs only in the resource ids used for
 * the titles of the three rate columns, and initColumns must keep its index arguments in step with
 * the cases below.
 */
package com.peldato.mes.qm.presentation.model;

import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.resource.ResourceString;

public class ProductViewDataTableModel extends MesDefaultTableModel<ProductDataNode>
{
  public ProductViewDataTableModel()
  {
    super(ProductViewDataTableModel.class.getSimpleName());
  }
  
  @Override
  public Object getValueAt(ProductDataNode obj, int columnIndex)
  {
    Object result = null;
    switch (columnIndex)
    {
    case 0:
      result = obj;
      break;
    case 1:
      result = (obj.getTotal() > Integer.valueOf(0)) ? obj.getTotal() : Integer.valueOf(0);
      break;
    case 2:
      result = (obj.getPass() > Integer.valueOf(0)) ? obj.getPass() : Integer.valueOf(0);
      break;
    case 3:
      result = (obj.getFirstPass() > Integer.valueOf(0)) ? obj.getFirstPass() : Integer.valueOf(0);
      break;
    case 4:
      result = (obj.getFail() > Integer.valueOf(0)) ? obj.getFail() : Integer.valueOf(0);
      break;
    case 5:
      result = (obj.getErroneous() > Integer.valueOf(0)) ? obj.getErroneous() : Integer.valueOf(0);
      break;
    case 6:
      // Testing against -1 lets 0 through as itself, so the shown values equal those of a
      // threshold of 0: any negative count appears as 0.
      result = (obj.getPseudoErroneous() > Integer.valueOf(-1)) ? obj.getPseudoErroneous() : Integer.valueOf(0);
      break;
    case 7:
      result = (obj.getFailure() > Integer.valueOf(0)) ? obj.getFailure() : Integer.valueOf(0);
      break;
    case 8:
      result = (obj.getPseudoFailure() > Integer.valueOf(-1)) ? obj.getPseudoFailure() : Integer.valueOf(0);
      break;
    case 9:
      // As getFPY returns a double, the fallback is widened, and a zero, negative or NaN rate is
      // returned as Double 0.0.
      result = (obj.getFPY() > 0.0) ? obj.getFPY() : Integer.valueOf(0);
      break;
    case 10:
      result = (obj.getYield() > 0.0) ? obj.getYield() : Integer.valueOf(0);
      break;
    case 11:
      result = (obj.getPPM() > 0.0) ? obj.getPPM() : Integer.valueOf(0);
      break;
    case 12:
      result = obj.getInProcess();
      break;
    case 13:
      result = obj.getInvalid();
      break;      
    default:
      // Any index outside 0 to 13 yields an empty string.
      result = "";
      break;
    }

    return result;
  }
  
  @Override
  public void initColumns() {
    // Column 0 is 250 wide for the node label; every other column is 75 wide.
    addColumn("Product", new ResourceString(64322), 0, 250);
    addColumn("Total", new ResourceString(64422), 1, 75);
    addColumn("Pass", new ResourceString(64271), 2, 75);
    addColumn("Pass 1. Test", new ResourceString(64424), 3, 75);
    addColumn("Fail", new ResourceString(64247), 4, 75);
    addColumn("Erroneous", new ResourceString(64191), 5, 75);
    addColumn("Pseudoerroneous", new ResourceString(64166), 6, 75);
    addColumn("Failure", new ResourceString(64198), 7, 75);
    addColumn("Pseudofailure", new ResourceString(64219), 8, 75);
    addColumn("Werkssicht-FPY", new ResourceString(78341), 9, 75);
    addColumn("Werkssicht-YIELD", new ResourceString(78342), 10, 75);
    addColumn("Werkssicht-ppm", new ResourceString(78343), 11, 75);
    addColumn("inProcess", new ResourceString(97617), 12, 75);
    addColumn("invalid", new ResourceString(82369), 13, 75);
  }
      
}
