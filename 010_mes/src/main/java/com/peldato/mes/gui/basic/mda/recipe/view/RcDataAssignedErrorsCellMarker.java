/*
 * Table cell marker that shows whether a record has assigned failures. It shows one icon when its
 * failure list is non-empty and another when the list is null or empty, and its text is a single
 * space. A double click opens a modal dialog listing the failures sorted by sequence number. The
 * dialog title depends on MODE. compareTo orders markers by failure count, and equals compares
 * only whether each marker has failures; in both, a null list counts the same as an empty one.
 */
package com.peldato.mes.gui.basic.mda.recipe.view;

import com.peldato.gui.GuiButton;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.mes.core.domain.entity.GloQsCodeDO;
import com.peldato.mes.core.domain.entity.GloRcDataFailureBaseDO;
import com.peldato.mes.gui.basic.table.view.renderer.EasyWorksDefaultCellMarker;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.ResourceString;

import java.awt.Component;
import java.awt.event.MouseEvent;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.swing.ImageIcon;

public class RcDataAssignedErrorsCellMarker implements EasyWorksDefaultCellMarker, Comparable {

  private List<? extends GloRcDataFailureBaseDO> failures;
  /**
   * Both icons are static, so they are loaded once and shared by every marker.
   */
  private static ImageIcon iconOn = ResourcePool.getInstance().getImageIcon(66451);
  private static ImageIcon iconOff = ResourcePool.getInstance().getImageIcon(66452);
  private MODE mode;
  private Component component;

  public enum MODE {
    ERROR_LIST,
    UNIQUE_ERRORS
  }

  public RcDataAssignedErrorsCellMarker(Component aComponent, MODE aMode, List<? extends GloRcDataFailureBaseDO> aFailuresList) {
    failures = aFailuresList;
    mode = aMode;
    component = aComponent;
  }

  public ImageIcon getImageIcon() {
    if (failures != null && failures.size() > 0) {
      return iconOn;
    }
    return iconOff;
  }

  public String getPrintOutput() {
    return " ";
  }

  @Override
  public String toString() {
    return " ";
  }

  public void onDoubleClick(MouseEvent mouseEvent) {
    // The event is consumed even when there are no failures, so no other handler gets the double
    // click on this cell.
    mouseEvent.consume();
    if (failures != null && failures.size() > 0) {

      // Collections.sort reorders the list handed to the constructor in place, not a copy.
      Collections.sort(failures, new Comparator<GloRcDataFailureBaseDO>() {
        public int compare(GloRcDataFailureBaseDO o1, GloRcDataFailureBaseDO o2) {
          return o1.getSeqNo().compareTo(o2.getSeqNo());
        }
      });

      GuiDialog dialog = new GuiDialog(component);
      if (mode.equals(MODE.ERROR_LIST)) {
        dialog.setTitleTitle(81867);
        dialog.setTitleText(81867);
      } else if (mode.equals(MODE.UNIQUE_ERRORS)) {
        dialog.setTitleTitle(83618);
        dialog.setTitleText(83618);
      }
      dialog.setModal(true);
      dialog.addButton(GuiButton.CLOSE_ACTION_ID);
      GuiGridBagPanel panel = new GuiGridBagPanel(1);

      MesTable table = new MesTable(
                        new MesDefaultTableModel<GloRcDataFailureBaseDO>("GloRcCatalogFailureDOTableModel") {
        @Override
        public void initColumns() {
          super.initColumns();
          // The index i is read before being incremented, so the keys become "00", "11", "22",
          // "33" and "44", with column indexes 0 to 4 and widths of 50 or 150.
          int i = 0;
          addColumn("0" + i, new ResourceString(78163), i++, 50);
          addColumn("1" + i, new ResourceString(82218), i++, 150);
          addColumn("2" + i, new ResourceString(74970), i++, 50);
          addColumn("3" + i, new ResourceString(68162), i++, 150);
          addColumn("4" + i, new ResourceString(82899), i++, 150);
        }

        @Override
        public Object getValueAt(GloRcDataFailureBaseDO object, int col) {
          switch (col) {
            case 0:
              return object.getSeqNo();
            case 1:
              return object.getRcViolation().toString();
            case 2:
              return object.getQsCodeNr();
            case 3:
              return object.getQsCodeKurzBez();
            case 4:
              // The major preset is shown only when it is set and is neither UNDEF nor NO_PRESET;
              // otherwise the cell is blank.
              if (object.getMajorPreset() != null && !object.getMajorPreset().equals(GloQsCodeDO.MAJORPRESET.UNDEF)
                        && !object.getMajorPreset().equals(GloQsCodeDO.MAJORPRESET.NO_PRESET)) {
                return object.getMajorPreset().toString();
              }
              return "";
            default:
              return object;
          }
        }
      });
      table.getModel().setValues(failures);
      table.doOptimaleSpaltenBreite();

      panel.add(table, panel.weight(1, 1));
      dialog.add(panel);
      dialog.pack();
      dialog.setVisible(true);
    }
  }

  /**
   * Anything that is null or not a marker counts as smaller. When one list is null, the other list
   * wins only if it is non-empty, for example null against an empty list gives 0. Otherwise the
   * larger list size wins, so 3 failures against 1 gives 1.
   */
  public int compareTo(Object otherObj) {
    if (otherObj == null) {
      return 1;
    }
    if (!(otherObj instanceof RcDataAssignedErrorsCellMarker)) {
      return 1;
    }
    RcDataAssignedErrorsCellMarker other = (RcDataAssignedErrorsCellMarker) otherObj;
    if (failures == null && other.getFailures() == null) {
      return 0;
    }
    if (failures != null && other.getFailures() == null) {
      return failures.size() > 0 ? 1 : 0;
    }
    if (failures == null && other.getFailures() != null) {
      return other.getFailures().size() > 0 ? -1 : 0;
    }

    if (failures.size() > other.getFailures().size()) {
      return 1;
    }
    if (failures.size() < other.getFailures().size()) {
      return -1;
    }
    return 0;
  }

  List<? extends GloRcDataFailureBaseDO> getFailures() {
    return failures;
  }

  @Override
  public boolean equals(Object otherObj) {
    if (otherObj != null && otherObj instanceof RcDataAssignedErrorsCellMarker) {
      RcDataAssignedErrorsCellMarker other = (RcDataAssignedErrorsCellMarker) otherObj;

      if (failures == null && other.getFailures() == null) {
        return true;
      }

      if (failures != null && other.getFailures() == null) {
        return failures.size() == 0;
      }

      if (failures == null && other.getFailures() != null) {
        return other.getFailures().size() == 0;
      }
      // Two markers with 2 and 5 failures are equal here, because only the presence of failures is
      // compared.
      return (failures.size() > 0) == (other.getFailures().size() > 0);

    }
    return false;
  }

}
