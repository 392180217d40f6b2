/*
 * Supplies the rows of a time account content table, where each BdeTimeAccountContentDO is one row
 * and initColumns defines 23 columns. The column order in initColumns must match the case numbers
 * in getValueAt. Reference values such as the time account, algorithm, person, article, charge,
 * wage type and info text are wrapped in cell marker objects, while names, dates, counters and
 * timestamps are returned directly. Markers that need a loaded related record are built only when
 * that record is present, and otherwise the cell is null.
 */
package com.peldato.mes.pm.pfdc.timeaccount.presentation.model;

import com.peldato.mes.core.domain.entity.BdeTimeAccountContentDO;
import com.peldato.mes.gui.basic.adis.ArtikelCellMarker;
import com.peldato.mes.gui.basic.charge.ChargeCellMarker;
import com.peldato.mes.gui.basic.controlling.KostenstelleCellMarker;
import com.peldato.mes.gui.basic.controlling.LohnartCellMarker;
import com.peldato.mes.gui.basic.controlling.TimeAccountAlgorithmCellMarker;
import com.peldato.mes.gui.basic.controlling.TimeAccountCellMarker;
import com.peldato.mes.gui.basic.controlling.WagetypeTypeCellMarker;
import com.peldato.mes.gui.basic.person.PersonCellMarker;
import com.peldato.mes.gui.basic.table.view.renderer.InfoTextCellMarker;
import com.peldato.mes.gui.basic.wdup.WdupCellMarker;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.resource.ResourceString;
import com.peldato.resource.Resources;

/**
 * Column headers come from numeric resource ids via ResourceString. The name constant is both the
 * model name passed to super and the prefix of every column id.
 */
public class TimeAccountContentTableModel extends MesDefaultTableModel<BdeTimeAccountContentDO>implements Resources {

  private static final long serialVersionUID = 1979133220283070297L;
  private static final String name = "TimeAccountContentTableModel";

  public TimeAccountContentTableModel() {

    super(name);

  }

  @Override
  public void initColumns() {

    super.initColumns();

    // Each call reads i for the id suffix and then passes i++ as the index, so both get the same
    // value. For example, the first line adds id TimeAccountContentTableModel0 at index 0, and
    // then i becomes 1. Inserting or reordering a line shifts every later index and breaks the
    // mapping in getValueAt.
    int i = 0;
    addColumn(name + i, new ResourceString(96713), i++, 100); // time account
    addColumn(name + i, new ResourceString(96701), i++, 100); // time account algorithm
    addColumn(name + i, new ResourceString(70076), i++, 100); // bdeuser id
    addColumn(name + i, new ResourceString(57251), i++, 100); // lastname
    addColumn(name + i, new ResourceString(57527), i++, 200); // firstname
    addColumn(name + i, new ResourceString(74261), i++, 150); // team nr
    addColumn(name + i, new ResourceString(95334), i++, 100); // fromDate
    addColumn(name + i, new ResourceString(95335), i++, 100); // toDate
    addColumn(name + i, new ResourceString(96767), i++, 100); // result
    addColumn(name + i, new ResourceString(96768), i++, 100); // records processed
    addColumn(name + i, new ResourceString(57977), i++, 150); // KAPNR
    addColumn(name + i, new ResourceString(57929), i++, 100); // r/a
    addColumn(name + i, new ResourceString(57501), i++, 150); // charge
    addColumn(name + i, new ResourceString(57430), i++, 100); // wdup nr
    addColumn(name + i, new ResourceString(56823), i++, 100); // work nr
    addColumn(name + i, new ResourceString(70356), i++, 100); // kst
    addColumn(name + i, new ResourceString(70321), i++, 100); // lohnarten
    addColumn(name + i, new ResourceString(70322), i++, 100); // wagetype type
    addColumn(name + i, new ResourceString(56932), i++, 100); // info
    addColumn(name + i, new ResourceString(74187), i++, 100); // erp
    addColumn(name + i, new ResourceString(57216), i++, 100); // created
    addColumn(name + i, new ResourceString(56225), i++, 100); // stamp
    addColumn(name + i, new ResourceString(84565), i++, 100); // user id

  }

  @Override
  public Object getValueAt(BdeTimeAccountContentDO object, int col) {

    // Maps the column index set in initColumns to the cell value. Any index outside 0 to 22 falls
    // to default and returns the row object itself.
    switch (col) {
      case 0:
        return new TimeAccountCellMarker(object.getTimeAccountDO());
      case 1:
        return new TimeAccountAlgorithmCellMarker(object.getTimeAccountAlgorithmDO());
      case 2:
        // The marker is built only when both the person id and its loaded person record exist,
        // because the user id is read from that record; otherwise the cell is null.
        return (object.getPersId() != null && object.getPersStammDO() != null) ? new PersonCellMarker(object.getPersId(),
                                                                                                      object.getPersStammDO().getBdeUserid()) : null;
      case 3:
        return object.getLastName();
      case 4:
        return object.getFirstName();
      case 5:
        return object.getTeamNr();
      case 6:
        return object.getFromDate();
      case 7:
        return object.getToDate();
      case 8:
        return object.getResult();
      case 9:
        return object.getRecordsProcessed();
      case 10:
        return object.getKapNr();
      case 11:
        // Needs both the article and its loaded record, which supplies the site id; the last two
        // arguments are fixed at 0L and false for every row.
        return (object.getArtikel() != null && object.getAdisDO() != null) ? new ArtikelCellMarker(object.getArtikel(),
                                                                                                   object.getAdisDO().getWerkId(),
                                                                                                   object.getObjectId(), 0L, false) : null;
      case 12:
        // Requires the external charge value and the loaded charge record, whose site id is passed
        // with the charge number.
        return (object.getChargeExt() != null && object.getChargeDO() != null) ? new ChargeCellMarker(object.getChargeExt(),
                                                                                                      object.getChargeNr(),
                                                                                                      object.getChargeDO().getWerkId()) : null;
      case 13:
        // Requires the id, the article and the loaded article record, whose site id goes last; the
        // null, -1 and empty string arguments are fixed for every row.
        return (object.getWdupId() != null && object.getArtikel() != null && object.getAdisDO() != null) ? new WdupCellMarker(object.getWdupId(),
                                                                                                                              object.getObjectId(),
                                                                                                                              object.getArtikel(),
                                                                                                                              null,
                                                                                                                              -1,
                                                                                                                              "",
                                                                                                                              object.getAdisDO().getWerkId()) : null;
      case 14:
        return object.getAsNr();
      case 15:
        // Unlike the guarded columns above, these markers are created for every row from whatever
        // the getter returns.
        return new KostenstelleCellMarker(object.getKstDO());
      case 16:
        return new LohnartCellMarker(object.getLohnartDO());
      case 17:
        return new WagetypeTypeCellMarker(object.getLaKaTyp());
      case 18:
        return new InfoTextCellMarker(object.getInfo());
      case 19:
        // Returned as the raw flag, not wrapped in a marker.
        return object.isErpTransfered();
      case 20:
        return object.getCreated();
      case 21:
        return object.getStamp();
      case 22:
        // Same marker type as column 2, but built from the user id alone, without a person record.
        return new PersonCellMarker(object.getUserId());
      default:
        return object;
    }

  }

}
