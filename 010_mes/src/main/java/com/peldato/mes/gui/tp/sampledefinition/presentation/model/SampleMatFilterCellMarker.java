/*
 * Represents, in one table cell, the material filters of a sample definition event for a single
 * filter mode, PART or PARTGROUP. The constructor keeps only filters that carry a positive id of
 * that mode's kind. getImageIcon shows the on icon when any were kept, and onDoubleClick opens the
 * matching dialog. In VIEW mode the dialog opens only when there is something to show. In any
 * other mode it always opens, and on OK both this marker's list and the event's filters of that
 * mode are replaced by the dialog's result.
 */
package com.peldato.mes.gui.tp.sampledefinition.presentation.model;

import com.peldato.gui.GuiButton;
import com.peldato.mes.core.domain.entity.GloSampleDefinitionEventDO;
import com.peldato.mes.core.domain.entity.GloSampleMatFilterDO;
import com.peldato.mes.gui.basic.table.view.renderer.EasyWorksDefaultCellMarker;
import com.peldato.mes.gui.tp.sampledefinition.presentation.view.AddPart2SampleMatFilterDialog;
import com.peldato.mes.gui.tp.sampledefinition.presentation.view.AddPartGroup2SampleMatFilterDialog;
import com.peldato.mes.gui.tpa.presentation.model.ViewMode;
import com.peldato.resource.ResourcePool;

import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JDialog;

public class SampleMatFilterCellMarker implements EasyWorksDefaultCellMarker {

  private static ImageIcon iconMatFilterOff = ResourcePool.getInstance().getImageIcon(76771);
  private static ImageIcon iconMatFilterOn = ResourcePool.getInstance().getImageIcon(76822);

  /**
   * Filtered view of the filters for this marker's mode; it is null or empty when nothing matched,
   * and it is replaced after an OK edit.
   */
  private List<GloSampleMatFilterDO> gloSampleMatFilterDOs;

  final static int MODE_VIEW = 2;
  private GloSampleDefinitionEventDO.MAT_FILTER_MODE mode;
  private GloSampleDefinitionEventDO gloSampleDefinitionEventDO; //only required for editing
  private ViewMode viewMode;
  private JDialog frame;

  public SampleMatFilterCellMarker(JDialog aFrame, ViewMode aViewMode, GloSampleDefinitionEventDO aGloSampleDefinitionEventDO, List<GloSampleMatFilterDO> aGloSampleMatFilterDOs, GloSampleDefinitionEventDO.MAT_FILTER_MODE aMatFilterMode) {
    mode = aMatFilterMode;
    frame = aFrame;
    viewMode = aViewMode;
    gloSampleDefinitionEventDO = aGloSampleDefinitionEventDO;
    if (aGloSampleMatFilterDOs != null) {
      // The result list is created only inside a loop, so it stays null for a null or empty input
      // or for any other mode, and it is an empty list when entries exist but none match. In PART
      // mode, filters with object ids 5, null and 0 leave only the one with id 5.
      if (mode.equals(GloSampleDefinitionEventDO.MAT_FILTER_MODE.PART)) {
        for (GloSampleMatFilterDO gloSampleMatFilterDO : aGloSampleMatFilterDOs) {
          if (gloSampleMatFilterDOs == null) {
            gloSampleMatFilterDOs = new ArrayList<>();
          }
          if ((gloSampleMatFilterDO.getObjectId() != null) && (gloSampleMatFilterDO.getObjectId() > 0)) {
            gloSampleMatFilterDOs.add(gloSampleMatFilterDO);
          }
        }
      } else if (mode.equals(GloSampleDefinitionEventDO.MAT_FILTER_MODE.PARTGROUP)) {
        for (GloSampleMatFilterDO gloSampleMatFilterDO : aGloSampleMatFilterDOs) {
          if (gloSampleMatFilterDOs == null) {
            gloSampleMatFilterDOs = new ArrayList<>();
          }
          if ((gloSampleMatFilterDO.getArtgrpId() != null) && (gloSampleMatFilterDO.getArtgrpId() > 0)) {
            gloSampleMatFilterDOs.add(gloSampleMatFilterDO);
          }
        }
      }
    }
  }

  @Override
  public ImageIcon getImageIcon() {
    // Null and empty both give the off icon.
    if ((gloSampleMatFilterDOs != null) && (gloSampleMatFilterDOs.size() > 0)) {
      return iconMatFilterOn;
    } else {
      return iconMatFilterOff;
    }
  }

  @Override
  public String getPrintOutput() {
    return toString();
  }

  @Override
  public void onDoubleClick(MouseEvent mouseEvent) {
    if (mode.equals(GloSampleDefinitionEventDO.MAT_FILTER_MODE.PART)) {
      if (viewMode.equals(ViewMode.VIEW)) {
        if ((gloSampleMatFilterDOs != null) && (gloSampleMatFilterDOs.size() > 0)) {
          AddPart2SampleMatFilterDialog dialog = new AddPart2SampleMatFilterDialog(frame, viewMode, gloSampleMatFilterDOs);
          dialog.setVisible(true);
        }
      } else {
        // Outside VIEW the dialog opens even when the list is null, so filters can be added from
        // nothing.
        AddPart2SampleMatFilterDialog dialog = new AddPart2SampleMatFilterDialog(frame, viewMode, gloSampleMatFilterDOs);
        dialog.setVisible(true);
        // Cancel leaves both the marker and the event unchanged, because the dialog edits its own
        // copy of the list.
        if (dialog.hasExitValue(GuiButton.OK_ACTION_ID)) {
          gloSampleMatFilterDOs = dialog.getGloSampleMatFilterDOs();
          // Part filters are removed from the event before the dialog's list is added, so entries
          // the user kept are not added twice, and part-group filters stay untouched.
          gloSampleDefinitionEventDO.removeAllSampleMatFilter(GloSampleDefinitionEventDO.MAT_FILTER_MODE.PART);
          gloSampleDefinitionEventDO.addAllSampleMatFilter(gloSampleMatFilterDOs);
        }
      }
    } else if (mode.equals(GloSampleDefinitionEventDO.MAT_FILTER_MODE.PARTGROUP)) {
      if (viewMode.equals(ViewMode.VIEW)) {
        if ((gloSampleMatFilterDOs != null) && (gloSampleMatFilterDOs.size() > 0)) {
          AddPartGroup2SampleMatFilterDialog dialog = new AddPartGroup2SampleMatFilterDialog(frame, viewMode, gloSampleMatFilterDOs);
          dialog.setVisible(true);
        }
      } else {
        AddPartGroup2SampleMatFilterDialog dialog = new AddPartGroup2SampleMatFilterDialog(frame, viewMode, gloSampleMatFilterDOs);
        dialog.setVisible(true);
        if (dialog.hasExitValue(GuiButton.OK_ACTION_ID)) {
          // Same replacement as for parts, limited to part-group filters.
          gloSampleMatFilterDOs = dialog.getGloSampleMatFilterDOs();
          gloSampleDefinitionEventDO.removeAllSampleMatFilter(GloSampleDefinitionEventDO.MAT_FILTER_MODE.PARTGROUP);
          gloSampleDefinitionEventDO.addAllSampleMatFilter(gloSampleMatFilterDOs);
        }
      }
    }
  }

  @Override
  public String toString() {
    // A single space is returned whatever the list holds, so printouts of this cell are blank.
    if ((gloSampleMatFilterDOs != null) && (gloSampleMatFilterDOs.size() > 0)) {
    }
    return " ";
  }

}
