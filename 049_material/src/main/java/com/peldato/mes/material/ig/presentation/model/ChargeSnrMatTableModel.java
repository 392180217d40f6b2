/*
 * Table model for container rows (CsChargeSnrMatJoinObject). initColumns registers eighteen
 * columns in a fixed order, and getValueAt maps each column index to a value of the row, so the
 * two lists must stay aligned by index. Unit codes are resolved through the shared cache of
 * IncomingGoodsController. Several columns return marker objects (ChargeCellMarker,
 * ContainerLockCellMarker, PersonCellMarker) instead of plain values.
 */
package com.peldato.mes.material.ig.presentation.model;

import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.core.domain.entity.GloChargeSnrDO;
import com.peldato.mes.core.domain.entity.GloMengeneinheitDO;
import com.peldato.mes.core.domain.entity.MlChargeSnrMatDO;
import com.peldato.mes.core.domain.mig.dataobjects.ml.ObjectType;
import com.peldato.mes.core.material.domain.entity.CsChargeSnrMatJoinObject;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.charge.ChargeCellMarker;
import com.peldato.mes.gui.basic.person.PersonCellMarker;
import com.peldato.mes.gui.basic.table.view.renderer.ContainerLockCellMarker;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.mes.material.ig.presentation.control.IncomingGoodsController;
import com.peldato.resource.ResourceString;

public class ChargeSnrMatTableModel extends MesDefaultTableModel<CsChargeSnrMatJoinObject> {

  /*************************************************************************************************
   * CONSTRUCTORS
   */

  public ChargeSnrMatTableModel() {
    super("ChargeSnrMatTableModel");
  }

  /*************************************************************************************************
   * METHODS
   */

  /**
   * initialises table columns
   */
  @Override
  public void initColumns() {
    // The superclass setup runs before the columns of this model are added.
    super.initColumns();
    // i serves as both the key suffix and the column index. "status" + i is built with i = 0, then
    // i++ passes 0 and moves i to 1, giving key status0 at index 0, container_no1 at index 1, and
    // so on up to index 17.
    int i = 0;
    this.addColumn("status" + i, new ResourceString(75157), i++, 150);
    this.addColumn("container_no" + i, new ResourceString(78111), i++, 150);
    this.addColumn("container_desc" + i, new ResourceString(68162), i++, 150);
    this.addColumn("Gesamtmenge" + i, new ResourceString(65990), i++, 150);
    this.addColumn("restmenge" + i, new ResourceString(71471), i++, 150);
    this.addColumn("einheit" + i, new ResourceString(70618), i++, 150);
    this.addColumn("reserved_for_wo" + i, new ResourceString(82379), i++, 150);
    this.addColumn("locked" + i, new ResourceString(81407), i++, 150);
    this.addColumn("cs_charge_ext" + i, new ResourceString(62182), i++, 150);
    this.addColumn("cs_charge_bez" + i, new ResourceString(83285), i++, 150);
    this.addColumn("date_code" + i, new ResourceString(62709), i++, 150);
    this.addColumn("lagerort" + i, new ResourceString(62031), i++, 150);
    this.addColumn("hersteller" + i, new ResourceString(57055), i++, 150);
    this.addColumn("beisteller" + i, new ResourceString(62766), i++, 150);
    this.addColumn("lockHistory" + i, new ResourceString(67500), i++, 150);
    this.addColumn("created" + i, new ResourceString(75361), i++, 150);
    this.addColumn("stamp" + i, new ResourceString(56225), i++, 150);
    this.addColumn("created by" + i, new ResourceString(80985), i++, 150);

  }

  /**
   * returns the value for the given column
   */
  @Override
  public Object getValueAt(final CsChargeSnrMatJoinObject object, final int col) {
    // Only the default case uses this variable; every other case returns directly.
    Object value = null;

    switch (col) {
      case 0: // col_Status
        // A null status shows as an empty cell instead of being looked up.
        if (null == object.getBeaStatus()) {
          return "";
        } else {
          return MlChargeSnrMatDO.BEASTATUS.getForFlag(object.getBeaStatus()).toString();
        }
      case 1: // col_CONTAINER_NO
        return object.getSnrMatExt();
      case 2: // col_CONTAINER_DESC
        return object.getSnrMatBez();
      case 3: // col_GESAMTMENGE
        return object.getMeTotal();
      case 4: // col_RESTMENGE
        return object.getMeRest();
      case 5: // col__EINHEIT
        GloMengeneinheitDO meh = null;
        try {
          // The cache loads all units on its first miss, so rendering the first row may make a
          // server call.
          meh = IncomingGoodsController.instance().getMengeneinheitForCode(object.getMeh());
        } catch (Exception ex) {
          // On failure the error is handled here, and the cell falls back to the "unknown Code"
          // text below.
          MesExceptionHandler.processThrowable(ex,ExceptionSource.SERVER);
        }
        if (meh != null) {
          return meh.getEinheit();
        } else {
          return "unknown Code: " + object.getMeh();
        }
      case 6: // col_RESERVED_FOR_WO
    	// Only rows with a reserved charge get a marker, which is built with the current plant
    	// from MesContext.
    	if(object.getChargeNrRsv() != null){
    		return new ChargeCellMarker("", object.getChargeNrRsv(), MesContext.instance().getWerkId());
    	}else{
    		return "";
    	}
      case 7: // col_LOCKED (true, false)
    	  // Compares the raw lock flag with the flag of IS_LOCKED, so this column holds a Boolean.
    	  if (object.getChargeSnrMatGesperrt() == GloChargeSnrDO.GESPERRT.IS_LOCKED.getFlag()){
    		  return true;
    	  }else{
    		  return false;
    	  }
      case 8:
        return object.getCsChargeExt();
      case 9:
        return object.getCsChargeBez();
      case 10:
        return object.getDateCode();
      case 11:
        // The storage, producer and customer columns show an empty string when their reference is
        // null.
        if (object.getStorage() != null) {
          return object.getStorage().toString();
        } else {
          return "";
        }
      case 12: {
        if (object.getProducer()!=null){
            return object.getProducer().getName();
        } else {
            return "";
        }
      }
      case 13: {
          if (object.getCustomer()!=null){
              return object.getCustomer().getName();
          } else {
              return "";
          }
      }
      case 14: // col_LOCK_HISTORY
    	return new ContainerLockCellMarker(object.getChargeSnrMatGesperrt(), object.getSnrMatId(),object.getSnrMatExt(), ObjectType.CONTAINER);
      case 15:
        return object.getCreated();
      case 16:
        return object.getStamp();
      case 17:
        // Shows the user id of the row through a marker bound to the current frame.
        return new PersonCellMarker(MesContext.instance().getFrame(), object.getUserId());
      default:
        // Any index beyond the defined columns returns the row object itself.
        value = object;
    }
    return value;
  }

}
