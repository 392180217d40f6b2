/*
 * Shows storage places, one entity per row, in ten columns keyed by resource id. initColumns fixes
 * the set and order of the columns, and getValueForResourceId picks each cell's value from the
 * entity by that id. Cells are plain values, translatable text, or cell markers for type, state
 * and attributes.
 */
package com.peldato.mes.admin.storage.presentation.model;

import com.peldato.gui.model.I18nText;
import com.peldato.mes.core.attribute.domain.MesAttributeType;
import com.peldato.mes.core.domain.entity.MlLagerortDO;
import com.peldato.mes.gui.basic.attribute.AttributeCellMarker;
import com.peldato.mes.gui.storage.StorageStateCellMarker;
import com.peldato.mes.gui.storage.StorageTypeCellMarker;
import com.peldato.mes.gui.table.MesIndexNeedlessTableModel;
import com.peldato.util.geo.GeoCoordinates;

public class StoragePlaceTableModel extends MesIndexNeedlessTableModel<MlLagerortDO> {

  public static final long serialVersionUID = 1L;

  public StoragePlaceTableModel() {
    super("StoragePlaceTableModel");
  }

  @Override
  public void initColumns() {
    super.initColumns();
    this.addColumn(97679);    // Bezeichnung
    this.addColumn(68162);    // Beschreibung
    this.addColumn(97684);    // Barcode
    this.addColumn(58647);    // Aktiv
    this.addColumn(97740);    // Lagerort Typ
    this.addColumn(58469);    // Lagerort Status
    this.addColumn(98169);    // Mobil
    this.addColumn(97992);    // Schaltpunkt
    this.addColumn(62177);    // Schaltpunkt Geoposition
    this.addColumn(97732);    // Attribute
  }

  /**
   * A null row, or a resource id that no case handles, gives a blank cell.
   */
  @Override
  protected Object getValueForResourceId(MlLagerortDO vo, int rid) {
    if (vo == null) {
      return "";
    }
    switch (rid) {
      case 97679:
        return vo.getLagerNr();
      case 68162:
        return new I18nText(vo::getLagerBez);
      case 97684:
        return vo.getBarcode();
      case 58647:
        return vo.isAktiv();
      // Schaltpunkt is true when a stop point id is set, without reading the stop point itself.
      case 97992:
        return vo.getStopPointId() != null;
      case 97740:
        return new StorageTypeCellMarker(vo.getStorageType());
      case 58469:
        return new StorageStateCellMarker(vo.getStorageState());
      case 98169:
        return  vo.isMobile();
      case 62177:
        // The cell is blank when there is no stop point or it has no coordinates. Otherwise it
        // shows "latitude, longitude" built from their string forms.
        if (vo.getStopPoint() == null) {
          return "";
        }
        GeoCoordinates coordinates = vo.getStopPoint().getGeoCoordinates();
        if (coordinates == null) {
          return "";
        }
        return coordinates.getLatitudeString() + ", " + coordinates.getLongitudeString();
      case 97732:
          // The marker gets the place itself and its hasAttributes flag.
          return new AttributeCellMarker(MesAttributeType.STORAGE_PLACE, vo, "", vo.isHasAttributes());
    }
    return "";
  }
}
