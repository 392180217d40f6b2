/*
 * Shows sample definitions as rows of a twelve-column table. initColumns registers the columns in
 * order, and getValueAt switches on the same index to pick one row's cell value. Most columns
 * return strings or field values as they are. The state column returns icon data built from four
 * icons loaded once per model. The text column and the creator column return cell markers, and the
 * creator marker gets the component passed to the constructor.
 */
package com.peldato.mes.gui.tp.sampledefinition.presentation.model;

import com.peldato.gui.util.ImageIconData;
import com.peldato.mes.core.domain.entity.GloRcCatalogDO;
import com.peldato.mes.core.domain.entity.GloSampleDefinitionDO;
import com.peldato.mes.gui.basic.person.PersonCellMarker;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.resource.ResourceString;

import java.awt.Component;

import javax.swing.ImageIcon;

public class SampleDefinitionTableModel extends MesDefaultTableModel<GloSampleDefinitionDO> {

  private static final long serialVersionUID = 5801834186778798852L;
  /**
   * Loaded from resPool when the model is built and reused for every row of column 2, where each
   * known state picks one of these four icons.
   */
  private final ImageIcon STATE_INITIAL = resPool.getImageIcon(69886);
  private final ImageIcon STATE_STARTED = resPool.getImageIcon(67241);
  private final ImageIcon STATE_LOCKED = resPool.getImageIcon(74960);
  private final ImageIcon STATE_DELETED = resPool.getImageIcon(67242);
  /**
   * Handed to every PersonCellMarker that column 10 creates.
   */
  private final Component component;

  public SampleDefinitionTableModel(Component aComponent) {
    super("SampleDefinitionTableModel");
    component = aComponent;
  }

  @Override
  public void initColumns() {
    super.initColumns();
    // Each addColumn call passes the current i and then increments it, so the order of these calls
    // fixes the indices 0 to 11 that getValueAt switches on; inserting a column here shifts every
    // later case.
    int i = 0;
    addColumn("" + i, new ResourceString(64331), i++, 50);
    addColumn("" + i, new ResourceString(84334), i++, 50);

    addColumn("" + i, new ResourceString(56785), i++, 50);

    addColumn("1" + i, new ResourceString(82388), i++, 100);
    addColumn("" + i, new ResourceString(58672), i++, 100);
    addColumn("" + i, new ResourceString(68162), i++, 200);

    addColumn("" + i, new ResourceString(81840), i++, 100);
    addColumn("" + i, new ResourceString(56932), i++, 100);
    addColumn("" + i, new ResourceString(75361), i++, 150);

    addColumn("" + i, new ResourceString(56225), i++, 150);
    addColumn("" + i, new ResourceString(80985), i++, 150);
    addColumn("" + i, new ResourceString(140000000), i++, 50);

  }

  @Override
  public Object getValueAt(GloSampleDefinitionDO object, int col) {
    switch (col) {
      case 0:
        return object.getTyp().toString();
      case 1:
        // Only AQL_BASED definitions have content in column 1; other types get an empty string
        // rather than null.
        if (object.getTyp().equals(GloSampleDefinitionDO.TYP.AQL_BASED)) {
          return object.getAqlHead().getAqlDefinitionType().toString();
        }
        return "";
      case 2:
        // INIT, RELEASED and DELETED use their own state name as both texts of the icon data,
        // while INVALID uses resource string 81834 for both.
        if (object.getState().equals(GloRcCatalogDO.STATE.INIT)) {
          //Initial[b]
          return new ImageIconData(STATE_INITIAL, GloRcCatalogDO.STATE.INIT.toString(),
              GloRcCatalogDO.STATE.INIT.toString());
        } else if (object.getState().equals(GloRcCatalogDO.STATE.RELEASED)) {
          //Running[b]
          return new ImageIconData(STATE_STARTED, GloRcCatalogDO.STATE.RELEASED.toString(),
              GloRcCatalogDO.STATE.RELEASED.toString());
        } else if (object.getState().equals(GloRcCatalogDO.STATE.INVALID)) {
          //Locked[b]
          return new ImageIconData(STATE_LOCKED, resPool.getString(81834), resPool.getString(81834));
        } else if (object.getState().equals(GloRcCatalogDO.STATE.DELETED)) {
          //Deleted[b]
          return new ImageIconData(STATE_DELETED, GloRcCatalogDO.STATE.DELETED.toString(),
              GloRcCatalogDO.STATE.DELETED.toString());
        }
        // A state outside these four is returned as the raw state object.
        return object.getState();
      case 3: //Sample Definition Group
        // Text is built only when the group id is positive and the group is loaded; otherwise the
        // cell is empty. For name "Lab" and description "Daily" the result is "Lab - Daily"; an
        // empty description gives "Lab", and a null name with description "Daily" gives " -
        // Daily".
        if ((object.getSampleDefGroupId() != null) && (object.getSampleDefGroupId() > 0) && (object.getGroup() != null)) {
          StringBuilder s = new StringBuilder();
          if (object.getGroup().getName() != null) {
            s.append(object.getGroup().getName());
          }
          if ((object.getGroup().getDescription() != null) && (object.getGroup().getDescription().length() > 0)) {
            s.append(" - ");
            s.append(object.getGroup().getDescription());
          }
          return s.toString();
        }
        return "";
      case 4://Name
        return object.getName();
      case 5:
        return object.getDescription();
      case 6://Version[b]
        return object.getVersion();
      case 7:
        // A new marker is made on each call; its icon shows whether sample text exists, and a
        // double click shows the text.
        return new SampleTxtCellMarker(object.getSampleTxt());
      case 8: //created time
        return object.getCreated();
      case 9: //last modified
        return object.getStamp();
      case 10: //created by
        return new PersonCellMarker(component, object.getUserId());
      case 11: //workflow state
        // A null workflow state shows as an empty cell.
        return object.getWfState() != null ? object.getWfState().toString() : "";
      default:
        // A column index outside 0 to 11 yields the row object itself.
        return object;
    }
  }
}
