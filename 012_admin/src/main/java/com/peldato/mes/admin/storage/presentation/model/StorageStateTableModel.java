/*
 * Lists storage states in seven columns keyed by resource id. getValueForResourceId maps each
 * column to one field of the state entity, and a null row or unhandled id gives a blank cell.
 */
package com.peldato.mes.admin.storage.presentation.model;

import com.peldato.mes.core.domain.entity.MlStorageStateDO;
import com.peldato.mes.gui.basic.person.PersonCellMarker;
import com.peldato.mes.gui.table.MesIndexNeedlessTableModel;
import com.peldato.resource.ResourceString;

public class StorageStateTableModel extends MesIndexNeedlessTableModel<MlStorageStateDO> {

  private static final long serialVersionUID = 1L;

  public StorageStateTableModel() {
    super("StoragePlaceTypeTableModel");
  }

  @Override
  public void initColumns() {
    super.initColumns();
    this.addColumn(74970);    // Kategorie
    this.addColumn(68162);    // Beschreibung
    this.addColumn(58647);    // Aktiv
    this.addColumn(97651);    // Zuteilbar an Lagerfach
    this.addColumn(97652);    // Zuteilbar an Lagergruppe
    this.addColumn(97653);    // Zuteilbar an Lagerort
    this.addColumn(84565);    // Benutzer
  }

  @Override
  protected Object getValueForResourceId(MlStorageStateDO vo, int rid) {
    if (vo == null) {
      return "";
    }
    switch (rid) {
      case 74970:
        return vo.getCode();
      case 68162:
        return vo.getDescription();
      case 58647:
        return vo.isActive();
      case 97651:
        return vo.isCellAssignable();
      case 97652:
        return vo.isGroupAssignable();
      case 97653:
        return vo.isPlaceAssignable();
      case 84565:
        // A row with a negative id shows a fixed resource string in the user column instead of a
        // person marker.
        if (vo.getId() < 0) {
          return new ResourceString(91796);
        }
        return new PersonCellMarker(vo.getUserId());
    }
    return "";
  }
}
