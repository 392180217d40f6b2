/*
 * Presents material order history records as table rows: each MlMatorderHistDO becomes one row,
 * and getValueAt maps a column index to a field, a cell marker or a derived display text. The
 * constructor registers 37 columns in initMyColumns. The index passed for each column must equal
 * its case number in getValueAt, so inserting or reordering a column means renumbering both places
 * together. Supplier and manufacturer fall back to an empty string when absent, and the last
 * column turns the purchase status and delivered quantity into one status text.
 */
package com.peldato.mes.material.order.presentation.model;

import com.peldato.mes.core.domain.entity.MlMatRequestDO;
import com.peldato.mes.core.domain.entity.MlMatorderHistDO;
import com.peldato.mes.gui.basic.adis.ArtikelCellMarker;
import com.peldato.mes.gui.basic.charge.ChargeCellMarker;
import com.peldato.mes.gui.basic.person.PersonCellMarker;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.resource.ResourceString;

public class MlOrderHistTableModel extends MesDefaultTableModel<MlMatorderHistDO> {

  private static final long serialVersionUID = 8554992533259568583L;

  public MlOrderHistTableModel() {
    super("MlOrderHistTableModel");
    initMyColumns();
  }
  
  private void initMyColumns() {
    super.initColumns();
    // i serves as both the key suffix and the column index: each key is built from the current
    // value before i++ advances it. The first call therefore adds key MlOrderTableModel0 at index
    // 0, and the last adds MlOrderTableModel36 at index 36.
    int i=0;
    // Only this first column, which getValueAt fills with an article cell marker, passes 100;
    // every other column passes 150.
    addColumn("MlOrderTableModel" + i, new ResourceString(93331), i++, 100);
    addColumn("MlOrderTableModel" + i, new ResourceString(93332), i++, 150);
    addColumn("MlOrderTableModel" + i, new ResourceString(93333), i++, 150);
    addColumn("MlOrderTableModel" + i, new ResourceString(93334), i++, 150);
    addColumn("MlOrderTableModel" + i, new ResourceString(93335), i++, 150);
    addColumn("MlOrderTableModel" + i, new ResourceString(93338), i++, 150);
    addColumn("MlOrderTableModel" + i, new ResourceString(93339), i++, 150);
    addColumn("MlOrderTableModel" + i, new ResourceString(93340), i++, 150);
    addColumn("MlOrderTableModel" + i, new ResourceString(93341), i++, 150);
    addColumn("MlOrderTableModel" + i, new ResourceString(93342), i++, 150);
    addColumn("MlOrderTableModel" + i, new ResourceString(93374), i++, 150);
    addColumn("MlOrderTableModel" + i, new ResourceString(93375), i++, 150);
    addColumn("MlOrderTableModel" + i, new ResourceString(93376), i++, 150);
    addColumn("MlOrderTableModel" + i, new ResourceString(93377), i++, 150);
    addColumn("MlOrderTableModel" + i, new ResourceString(93379), i++, 150);
    addColumn("MlOrderTableModel" + i, new ResourceString(93378), i++, 150);
    addColumn("MlOrderTableModel" + i, new ResourceString(93380), i++, 150);
    addColumn("MlOrderTableModel" + i, new ResourceString(62757), i++, 150);
    addColumn("MlOrderTableModel" + i, new ResourceString(93382), i++, 150);
    addColumn("MlOrderTableModel" + i, new ResourceString(93383), i++, 150);
    addColumn("MlOrderTableModel" + i, new ResourceString(93384), i++, 150);
    addColumn("MlOrderTableModel" + i, new ResourceString(93385), i++, 150);
    addColumn("MlOrderTableModel" + i, new ResourceString(93386), i++, 150);
    addColumn("MlOrderTableModel" + i, new ResourceString(93387), i++, 150);
    addColumn("MlOrderTableModel" + i, new ResourceString(93388), i++, 150);
    addColumn("MlOrderTableModel" + i, new ResourceString(93389), i++, 150);
    addColumn("MlOrderTableModel" + i, new ResourceString(93390), i++, 150);
    addColumn("MlOrderTableModel" + i, new ResourceString(93391), i++, 150);
    addColumn("MlOrderTableModel" + i, new ResourceString(93392), i++, 150);
    addColumn("MlOrderTableModel" + i, new ResourceString(93393), i++, 150);
    addColumn("MlOrderTableModel" + i, new ResourceString(93394), i++, 150);
    addColumn("MlOrderTableModel" + i, new ResourceString(93395), i++, 150);
    addColumn("MlOrderTableModel" + i, new ResourceString(93396), i++, 150);
    addColumn("MlOrderTableModel" + i, new ResourceString(93397), i++, 150);
    addColumn("MlOrderTableModel" + i, new ResourceString(93398), i++, 150);
    addColumn("MlOrderTableModel" + i, new ResourceString(93399), i++, 150);
    // Index 36 is the derived status text column.
    addColumn("MlOrderTableModel" + i, new ResourceString(93319), i++, 150);
    
  }
  
  /**
   * Returns the cell value for one record and column; indexes outside 0 to 36 reach the default
   * branch and return the record itself.
   */
  @Override
  public Object getValueAt(MlMatorderHistDO object, int col) {

    switch (col) {
      case 0:
        // The article, batch and user columns return cell markers instead of raw values, and the
        // first two also carry the record's werk id.
        return new ArtikelCellMarker(object.getArtikel(), object.getWerkId());
      case 1:
        return object.getChangepurcomment();
      case 2:
        return object.getChangepurdate();
      case 3:
        return object.getChangepurqty();
      case 4:
        // The batch number is passed both in its string form and as the value.
        return new ChargeCellMarker(String.valueOf(object.getChargeNr()), object.getChargeNr(), object.getWerkId());
      case 5:
        return object.getContractavail();
      case 6:
        return object.getContractitem();
      case 7:
        return object.getContractno();
      case 8:
        return object.getContracttype();
      case 9:
        return object.getCreated();
      case 10:
        return object.getEccnNo();
      case 11:
        return object.getErporderconfirmno();
      case 12:
        return object.getErporderconfirmtext();
      case 13:
        return object.getErporderstate();
      case 14:
        // A missing supplier or manufacturer yields an empty cell rather than a null dereference.
        if(object.getSupplier()!= null) {
          return object.getSupplier().getName();
        }else{
          return "";
        }
      case 15:
        if(object.getManufacturer()!=null) {
          return object.getManufacturer().getName();
        }else {
          return "";
        }
      case 16:
        return object.getLowertol();
      case 17:
        return object.getLtext();
      case 18:
        return object.getMeGeliefert();
      case 19:
        return object.getMeGeliefertLastMrp();
      case 20:
        return object.getObjectId();
      case 21:
        return object.getPurdeliverydate();
      case 22:
        return object.getPurorditem();
      case 23:
        return object.getPurordnum();
      case 24:
        return object.getPurordtype();
      case 25:
        return object.getPurquantity();
      case 26:
        // TRANSFERRED is shown as FINISHED; every other status, including null, is returned
        // unchanged.
        if (object.getPurstatus() != MlMatRequestDO.STATUS.TRANSFERRED) {
          return object.getPurstatus();
        } else {
          return MlMatRequestDO.STATUS.FINISHED;
        }
      case 27:
        return object.getReqnum();
      case 28:
        return object.getStamp();
      case 29:
        return object.getStkVers();
      case 30:
        return object.getTodeliveryframe();
      case 31:
        return object.getTyp();
      case 32:
        return object.getUppertol();
      case 33:
        return new PersonCellMarker(object.getUserId());
      case 34:
        return object.getVendorPartNo();
      case 35:
        return object.getVendorPartDesc();
      case 36:
        // The order of the tests matters: DELETED is checked first, then the finished-like
        // statuses or a fully delivered quantity, and only then NEW_ or MODIFIED. For example,
        // NEW_ with purquantity 10 and meGeliefert 10 gives 93321 because 10 <= 10. NEW_ with 10
        // and 4 gives 93320, and any other status with 10 and 4 gives an empty string.
        if(object.getPurstatus() == MlMatRequestDO.STATUS.DELETED) {
          return new ResourceString(75091);
        }else if(object.getPurstatus() == MlMatRequestDO.STATUS.FINISHED 
            || object.getPurstatus() == MlMatRequestDO.STATUS.INTERNAL_EW_ORDER  
            || object.getPurstatus() == MlMatRequestDO.STATUS.LESS_QUANTITY
            || object.getPurstatus() == MlMatRequestDO.STATUS.OK
            || object.getPurstatus() == MlMatRequestDO.STATUS.TRANSFERRED
            || object.getPurquantity()  <= object.getMeGeliefert()) {
          return new ResourceString(93321);
        }else if (object.getPurstatus() == MlMatRequestDO.STATUS.NEW_ || object.getPurstatus() == MlMatRequestDO.STATUS.MODIFIED){
          return new ResourceString(93320);
        }else {
          return "";
        }
      default:
        break;
    }
    // Reached only from the default branch, since every case returns.
    return object;
  }
}
