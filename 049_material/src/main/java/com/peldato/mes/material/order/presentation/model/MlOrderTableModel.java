/*
 * Presents material orders (MlMatorderDO) as table rows, and getValueAt maps each column index to
 * an order field, a cell marker or a derived value. The fields overlap with MlOrderHistTableModel,
 * but the column order differs, so index numbers cannot be copied between the two switches.
 * initMyColumns registers 35 columns whose indexes must match the switch cases one for one. The
 * attrEditEnabled flag is the only mutable state, and it is read each time the attribute cell is
 * built.
 */
package com.peldato.mes.material.order.presentation.model;

import com.peldato.mes.core.attribute.domain.MesAttributeType;
import com.peldato.mes.core.domain.entity.MlMatRequestDO;
import com.peldato.mes.core.domain.entity.MlMatorderDO;
import com.peldato.mes.gui.basic.adis.ArtikelCellMarker;
import com.peldato.mes.gui.basic.attribute.AttributeCellMarker;
import com.peldato.mes.gui.basic.charge.ChargeCellMarker;
import com.peldato.mes.gui.basic.person.PersonCellMarker;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.resource.ResourceString;

public class MlOrderTableModel extends MesDefaultTableModel<MlMatorderDO> {

  private static final long serialVersionUID = 8554992533259568583L;
  /**
   * Defaults to true, so attribute cells are editable until setAttrEditEnabled(false) is called.
   */
  private boolean attrEditEnabled = true;

  public MlOrderTableModel() {

    super("MlOrderTableModel");
    initMyColumns();

  }

  private void initMyColumns() {
    super.initColumns();
    // i supplies both the key suffix and the index; each key uses i before i++ advances it, giving
    // keys MlOrderTableModel0 to MlOrderTableModel34 at indexes 0 to 34.
    int i = 0;
    addColumn("MlOrderTableModel" + i, new ResourceString(93331), i++, 100);
    addColumn("MlOrderTableModel" + i, new ResourceString(93335), i++, 150);
    addColumn("MlOrderTableModel" + i, new ResourceString(93388), i++, 150);
    addColumn("MlOrderTableModel" + i, new ResourceString(93387), i++, 150);
    addColumn("MlOrderTableModel" + i, new ResourceString(93386), i++, 150);
    addColumn("MlOrderTableModel" + i, new ResourceString(93389), i++, 150);
    addColumn("MlOrderTableModel" + i, new ResourceString(93385), i++, 150);
    addColumn("MlOrderTableModel" + i, new ResourceString(93379), i++, 150);
    addColumn("MlOrderTableModel" + i, new ResourceString(93378), i++, 150);
    addColumn("MlOrderTableModel" + i, new ResourceString(93342), i++, 150);
    addColumn("MlOrderTableModel" + i, new ResourceString(93374), i++, 150);
    addColumn("MlOrderTableModel" + i, new ResourceString(93375), i++, 150);
    addColumn("MlOrderTableModel" + i, new ResourceString(93376), i++, 150);
    addColumn("MlOrderTableModel" + i, new ResourceString(93377), i++, 150);
    addColumn("MlOrderTableModel" + i, new ResourceString(93380), i++, 150);
    addColumn("MlOrderTableModel" + i, new ResourceString(93396), i++, 150);
    addColumn("MlOrderTableModel" + i, new ResourceString(93382), i++, 150);
    addColumn("MlOrderTableModel" + i, new ResourceString(93383), i++, 150);
    addColumn("MlOrderTableModel" + i, new ResourceString(93390), i++, 150);
    addColumn("MlOrderTableModel" + i, new ResourceString(93341), i++, 150);
    addColumn("MlOrderTableModel" + i, new ResourceString(93340), i++, 150);
    addColumn("MlOrderTableModel" + i, new ResourceString(93339), i++, 150);
    addColumn("MlOrderTableModel" + i, new ResourceString(93391), i++, 150);
    addColumn("MlOrderTableModel" + i, new ResourceString(93394), i++, 150);
    addColumn("MlOrderTableModel" + i, new ResourceString(93439), i++, 150);
    addColumn("MlOrderTableModel" + i, new ResourceString(93398), i++, 150);
    addColumn("MlOrderTableModel" + i, new ResourceString(93399), i++, 150);
    addColumn("MlOrderTableModel" + i, new ResourceString(93332), i++, 150);
    addColumn("MlOrderTableModel" + i, new ResourceString(93333), i++, 150);
    addColumn("MlOrderTableModel" + i, new ResourceString(93334), i++, 150);
    addColumn("MlOrderTableModel" + i, new ResourceString(93338), i++, 150);
    addColumn("MlOrderTableModel" + i, new ResourceString(93397), i++, 150);
    addColumn("MlOrderTableModel" + i, new ResourceString(62757), i++, 150);
    addColumn("MlOrderTableModel" + i, new ResourceString(93319), i++, 150);
    // Index 34 is the attribute column built in getValueAt.
    addColumn("MlOrderTableModel" + i, new ResourceString(75492), i++, 150);

  }

  /**
   * Any index outside 0 to 34 falls to the default branch and returns the order object itself.
   */
  @Override
  public Object getValueAt(MlMatorderDO object, int col) {

    switch (col) {
    case 0:
      return new ArtikelCellMarker(object.getArtikel(), object.getWerkId());
    case 1:
      // The batch number goes into the marker twice, once as text via String.valueOf and once as
      // the value, together with the werk id.
      return new ChargeCellMarker(String.valueOf(object.getChargeNr()), object.getChargeNr(), object.getWerkId());
    case 2:
      return object.getPurordtype();
    case 3:
      return object.getPurordnum();
    case 4:
      return object.getPurorditem();
    case 5:
      return object.getPurquantity();
    case 6:
      return object.getPurdeliverydate();
    case 7:
      // A null supplier or manufacturer gives an empty string instead of throwing.
      if (object.getSupplier() != null) {
        return object.getSupplier().getName();
      } else {
        return "";
      }
    case 8:
      if (object.getManufacturer() != null) {
        return object.getManufacturer().getName();
      } else {
        return "";
      }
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
      return object.getLowertol();
    case 15:
      return object.getUppertol();
    case 16:
      return object.getMeGeliefert();
    case 17:
      return object.getMeGeliefertLastMrp();
    case 18:
      // TRANSFERRED is displayed as FINISHED; other statuses pass through unchanged.
      if (object.getPurstatus() != MlMatRequestDO.STATUS.TRANSFERRED) {
        return object.getPurstatus();
      } else {
        return MlMatRequestDO.STATUS.FINISHED;
      }
    case 19:
      return object.getContracttype();
    case 20:
      return object.getContractno();
    case 21:
      return object.getContractitem();
    case 22:
      return object.getReqnum();
    case 23:
      return object.getFromdeliveryframe();
    case 24:
      return object.getTodeliveryframe();
    case 25:
      return object.getVendorPartNo();
    case 26:
      return object.getVendorPartDesc();
    case 27:
      return object.getChangepurcomment();
    case 28:
      return object.getChangepurdate();
    case 29:
      return object.getChangepurqty();
    case 30:
      return object.getContractavail();
    case 31:
      return new PersonCellMarker(object.getUserId());
    case 32:
      return object.getLtext();
    case 33:
      // The checks run in order: DELETED first, then the finished-like statuses or a delivered
      // quantity at least equal to the ordered one, then NEW_ or MODIFIED. A MODIFIED order with
      // purquantity 5 and meGeliefert 7 gives 93321, since 5 <= 7; with meGeliefert 2 it gives
      // 93320. A DELETED order always gives 75091, whatever the quantities.
      if (object.getPurstatus() == MlMatRequestDO.STATUS.DELETED) {
        return new ResourceString(75091);
      } else if (object.getPurstatus() == MlMatRequestDO.STATUS.FINISHED 
          || object.getPurstatus() == MlMatRequestDO.STATUS.INTERNAL_EW_ORDER
          || object.getPurstatus() == MlMatRequestDO.STATUS.LESS_QUANTITY
          || object.getPurstatus() == MlMatRequestDO.STATUS.OK
          || object.getPurstatus() == MlMatRequestDO.STATUS.TRANSFERRED
          || object.getPurquantity() <= object.getMeGeliefert()) {
        return new ResourceString(93321);
      } else if (object.getPurstatus() == MlMatRequestDO.STATUS.NEW_
          || object.getPurstatus() == MlMatRequestDO.STATUS.MODIFIED) {
        return new ResourceString(93320);
      } else {
        return "";
      }
    case 34:{
      // A new marker is built on every call, labelled with the order number and article joined by
      // " - ", so order 4711 and article A1 give "4711 - A1". It also carries the order's
      // hasAttributes flag.
      AttributeCellMarker attrcm = new AttributeCellMarker(MesAttributeType.PURCHASE_ORDER, object, object.getPurordnum() + " - " + object.getArtikel(), object.isHasAttributes());
      // Editability is copied from the flag at call time, so a change made through
      // setAttrEditEnabled applies the next time this cell value is fetched.
      attrcm.setEditable(isAttrEditEnabled());
      return attrcm;
    }

    default:
      break;
    }
    // Reached only through the default branch, since every case returns.
    return object;
  }

  public boolean isAttrEditEnabled() {
    return attrEditEnabled;
  }

  /**
   * Affects only attribute cells created after this call.
   */
  public void setAttrEditEnabled(boolean attrEditEnabled) {
    this.attrEditEnabled = attrEditEnabled;
  }
}
