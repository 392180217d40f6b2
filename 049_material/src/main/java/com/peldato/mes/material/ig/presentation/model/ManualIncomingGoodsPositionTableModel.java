/*
 * Supplies cell values for a table of MlWePosDO rows, the positions of an incoming goods entry.
 * initColumns registers fifteen columns, and getValueAt maps each index to a value from the
 * position, its part, unit and producer, or to a marker object; the two must keep the same order.
 * The delivery status column shows an icon for 'T' and 'K' statuses, while the QS state column
 * shows the raw state. The inner IGMDACellMarker stores a changed element count back into the
 * position and refreshes the table.
 */
package com.peldato.mes.material.ig.presentation.model;

import com.peldato.gui.model.I18nText;
import com.peldato.gui.util.ImageIconData;
import com.peldato.mes.core.domain.entity.MlWePosDO;
import com.peldato.mes.core.domain.mig.dataobjects.mda.MDARootKey;
import com.peldato.mes.core.domain.mig.dataobjects.mda.MDARootKeyInfo;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.mda.MDACellMarker;
import com.peldato.mes.gui.basic.mda.MDAElementChooser;
import com.peldato.mes.gui.basic.person.PersonCellMarker;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.resource.ResourceString;

import java.awt.event.MouseEvent;

import javax.swing.ImageIcon;

public class ManualIncomingGoodsPositionTableModel extends MesDefaultTableModel<MlWePosDO> {

  public ManualIncomingGoodsPositionTableModel() {
    super("ManualIncomingGoodsPositionTableModel");
  }

  @Override
  public void initColumns() {

    super.initColumns();

    // The prefix before + i is a number too, so keys read "10", "21", "32" up to "1514"; the
    // appended index keeps them distinct.
    int i = 0;
    addColumn("1" + i, new ResourceString(62741), i++, 100); // status
    addColumn("2" + i, new ResourceString(62803), i++, 100); // pos
    addColumn("3" + i, new ResourceString(62413), i++, 100); // article
    addColumn("4" + i, new ResourceString(62732), i++, 200); // designation
    addColumn("5" + i, new ResourceString(62053), i++, 100); // me
    addColumn("6" + i, new ResourceString(58603), i++, 100); // remaining
    addColumn("7" + i, new ResourceString(78099), i++, 100); // unit
    addColumn("8" + i, new ResourceString(62583), i++, 100); // producer
    addColumn("9" + i, new ResourceString(61518), i++, 100); // status
    addColumn("10" + i, new ResourceString(62255), i++, 100); // info
    addColumn("11" + i, new ResourceString(83224), i++, 100); // amount container

    addColumn("12" + i, new ResourceString(75361), i++, 150); // created
    addColumn("13" + i, new ResourceString(56225), i++, 150); // stamp
    addColumn("14" + i, new ResourceString(80985), i++, 150); // created by
    addColumn("15" + i, new ResourceString(70423), i++, 80); // mda element
  }

  // icons
  private ImageIcon STATE_INITIAL = resPool.getImageIcon(69886);
  private ImageIcon STATE_COMPLETE = resPool.getImageIcon(67241);

  @Override
  public Object getValueAt(MlWePosDO object, int col) {

    switch (col) {
      // Only the first character is read, so the status must be non-null and non-empty; values
      // other than 'T' and 'K' show as text.
      case 0:
        if (object.getLieferStatus().charAt(0) == 'T') {
          return new ImageIconData(STATE_INITIAL, resPool.getString(62656), resPool.getString(62656));
        } else if (object.getLieferStatus().charAt(0) == 'K') {
          return new ImageIconData(STATE_COMPLETE, resPool.getString(84107), resPool.getString(84107));
        }
        return object.getLieferStatus();
      case 1:
        return object.getWePos();
      case 2:
        return object.getPart().getArtikel();
      case 3:
        // getPart() runs now, when the method reference is bound, so the part must be present
        // here; getArtbez itself runs only when the reference is invoked.
        return new I18nText(object.getPart()::getArtbez);
      case 4:
        return object.getMe();
      case 5:
        // A null remaining quantity shows 0 instead of an empty cell.
        return object.getMeRest() != null ? object.getMeRest() : 0;
      case 6:
        return object.getUnit().getEinheit();
      case 7:
        return object.getProducer() != null ? object.getProducer().getName() : "";
      case 8:
        // Unlike the join-based position table, the QS state is returned as is, with no icon.
        return object.getQsState();
      case 9:
        return object.getInfo();
      case 10:
        return object.getLotQty();
      case 11:
        return object.getCreated();
      case 12:
        return object.getStamp();
      case 13:
        return new PersonCellMarker(MesContext.instance().getFrame(), object.getUserId());
      case 14:
        // Rebuilt on every call from the count stored in the position.
        return new IGMDACellMarker(object);
      default:
        return object;
    }
  }

  /**
   * Need to use a custom {@link MDACellMarker}.
   *
   */
  class IGMDACellMarker extends MDACellMarker {

    MlWePosDO data;

    IGMDACellMarker(MlWePosDO data) {
      // Opens in view mode with the position's current element count.
      super(MDAElementChooser.MODE_VIEW, data.getMdaElementCnt());
      this.data = data;
    }

    public long getWerkId() {
      return MesContext.instance().getWerkId();
    }

    /**
     * The plant id comes from the position's part, and unlike the join-based model no WE number is
     * set on the key info. Each call also switches the inherited mode to edit.
     */
    public MDARootKeyInfo getRootKeyInfo() {
      MDARootKey mrkKey = new MDARootKey();
      mrkKey.setWeId(data.getWeId());
      mrkKey.setWePos(data.getWePos());
      mrkKey.setWerkId(data.getPart().getWerkId());
      MDARootKeyInfo mriKeyInfo = new MDARootKeyInfo();
      mriKeyInfo.setParent(mrkKey);
      mode = MDAElementChooser.MODE_EDIT;
      return mriKeyInfo;
    }

    @Override
    public void onDoubleClick( MouseEvent mouseEvent ) {
      super.onDoubleClick(mouseEvent);
      // Copies the count into the position after the base handler returns, so the next rebuilt
      // marker starts from it; fireTableDataChanged then repaints every row.
      data.setMdaElementCnt(this.count);
      ManualIncomingGoodsPositionTableModel.this.fireTableDataChanged();
    }
  }
}
