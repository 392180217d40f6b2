/*
 * Modal dialog that lets a user move production lines between an available tree and an assigned
 * tree for one team, then hands the net change to the owning PflegeGesamt dialog. fillLines loads
 * both sets from the main dialog into two maps keyed by line id. changeTreeData rebuilds both tree
 * models from those maps after every move. The add and remove handlers keep addedLines and
 * removedLines as a diff against the starting assignment, so a line moved away and back again
 * leaves both lists unchanged. Saving passes the team id and both lists to the main dialog and
 * closes the dialog; cancelling only closes it.
 */
package com.peldato.mes.admin.pflege.presentation.view;

import com.peldato.gui.GuiButton;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.model.MultiValueModel;
import com.peldato.gui.tree.GuiTree;
import com.peldato.gui.util.swing.EWButton;
import com.peldato.mes.admin.domain.mig.AdmLineData;
import com.peldato.mes.core.domain.entity.BdeKastDO;
import com.peldato.mes.core.domain.entity.BdeLineDO;
import com.peldato.mes.core.domain.entity.BdeTeamDO;
import com.peldato.mes.core.machinery.domain.entity.LineTeamJoinObject;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.table.view.EwScrollPane;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.ResourceString;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;

import javax.swing.JLabel;

public class TeamLineAssignmentDialog
      extends GuiDialog
      implements ActionListener
{

  private final static long serialVersionUID = -1492365112919783422L;
  private final static Dimension DIM_BTNM = new Dimension(30, 30);
  private final static Dimension DIM_LIST = new Dimension(250, 500);
  private GuiAction cancelAction;
  private GuiAction saveAction;
  private GuiButton cancelButton;
  private GuiButton saveButton;
  private GuiGridBagPanel centerPanel;
  private BdeTeamDO team;
  private PflegeGesamt mainDialog;
  /**
   * LinkedHashMap keeps insertion order, so the trees list lines in load order. A line moved back
   * to this side is newly inserted and shows at the end.
   */
  private LinkedHashMap<Long, Line> sourceData = new LinkedHashMap<Long, Line>();
  private LinkedHashMap<Long, Line> auswahlData = new LinkedHashMap<Long, Line>();
  /**
   * Together with removedLines this holds only changes relative to the assignment loaded in
   * fillLines. An id is never in both lists, because each handler first cancels an entry in the
   * opposite list.
   */
  private ArrayList<Long> addedLines = new ArrayList<Long>();
  private ArrayList<Long> removedLines = new ArrayList<Long>();
  private MultiValueModel<Object> sourceModel = new MultiValueModel<Object>();
  private MultiValueModel<Object> auswahlModel = new MultiValueModel<Object>();
  private GuiTree availableLinesTree;
  private GuiTree assignedLinesTree;

  /**
   * Konstruktor.
   */
  public TeamLineAssignmentDialog(PflegeGesamt mainDialog, BdeTeamDO team)
  {
    super(MesContext.instance().getFrame());
    this.team = team;
    this.mainDialog = mainDialog;
    // team and mainDialog must be set before init, since init reads the team number and the edit
    // permission, and fillLines queries the main dialog.
    init();
  }

  private void init()
  {

    this.setTitleTitle(77432);
    this.setTitleText(new ResourceString(77433) + team.getTeamNr());
    this.setModal(true);

    this.setMinimumSize(new Dimension(630, 450));
    this.setPreferredSize(new Dimension(630, 450));

    this.initCenterPanel();
    add(centerPanel);

    // The save button is added only with edit permission; without it the dialog can only be
    // cancelled.
    if (mainDialog.hasEditPermission()) {
      addButton(getSaveAction());
    }
    addButton(getCancelAction());

    setModal(true);

  }

  private void initCenterPanel()
  {
    // The trees are built on the shared models before fillLines fills them, so the models' change
    // events reach the trees.
    availableLinesTree = new GuiTree(sourceModel);
    assignedLinesTree = new GuiTree(auswahlModel);
    fillLines();

    EwScrollPane spAvailableLines = new EwScrollPane(availableLinesTree);
    EwScrollPane spAssignedLines = new EwScrollPane(assignedLinesTree);

    spAvailableLines.setPreferredSize(DIM_LIST);
    spAssignedLines.setPreferredSize(DIM_LIST);
    spAvailableLines.setMinimumSize(DIM_LIST);
    spAssignedLines.setMinimumSize(DIM_LIST);
    spAvailableLines.setViewportView(availableLinesTree);
    spAssignedLines.setViewportView(assignedLinesTree);

    // Each arrow button carries an action command that actionPerformed matches by string. The
    // buttons are disabled without edit permission, so the lists cannot change.
    EWButton btnAdd = new EWButton(
          69467, DIM_BTNM, "btnAdd", this);
    btnAdd.setEnabled(mainDialog.hasEditPermission());
    EWButton btnRemove = new EWButton(
          69470, DIM_BTNM, "btnRemove", this);
    btnRemove.setEnabled(mainDialog.hasEditPermission());
    EWButton btnRemoveAll = new EWButton(
          69471, DIM_BTNM, "btnRemoveAll", this);
    btnRemoveAll.setEnabled(mainDialog.hasEditPermission());

    JLabel lbAvailableReasons = new JLabel(ResourcePool.getInstance().getString(
          77434) + ':');
    JLabel lbAssignedReasons = new JLabel(ResourcePool.getInstance().getString(
          77435) + ':');

    centerPanel = new GuiGridBagPanel();

    // Insets
    Insets defInsets = new Insets(5, 5, 5, 5);
    Insets smallInsets = new Insets(5, 5, 0, 5);

    // Columns 0 to 2 hold the available list, column 3 the arrow buttons, and columns 4 to 5 the
    // assigned list; both lists span rows 1 to 4.
    centerPanel.add(lbAvailableReasons, new GridBagConstraints(
          0, 0, 3, 1, 0.0d, 0.0d, GridBagConstraints.SOUTH, GridBagConstraints.NONE,
          smallInsets, 0, 0));
    centerPanel.add(lbAssignedReasons, new GridBagConstraints(
          4, 0, 2, 1, 0.0d, 0.0d, GridBagConstraints.SOUTH, GridBagConstraints.NONE,
          smallInsets, 0, 0));

    centerPanel.add(spAvailableLines, new GridBagConstraints(
          0, 1, 3, 4, .5d, 0.0d, GridBagConstraints.CENTER, GridBagConstraints.VERTICAL,
          defInsets, 0, 0));
    centerPanel.add(spAssignedLines, new GridBagConstraints(
          4, 1, 2, 4, .5d, 0.0d, GridBagConstraints.CENTER, GridBagConstraints.VERTICAL,
          defInsets, 0, 0));

    centerPanel.add(btnAdd, new GridBagConstraints(
          3, 1, 1, 1, 0.0d, 0.0d, GridBagConstraints.NORTH, GridBagConstraints.NONE,
          defInsets, 0, 0));
    // A vertical weight of 1.0 with a SOUTH anchor lets this cell take the extra height. That
    // pushes the remove button down next to remove-all, while add stays at the top.
    centerPanel.add(btnRemove, new GridBagConstraints(
          3, 3, 1, 1, 0.0d, 1.0d, GridBagConstraints.SOUTH, GridBagConstraints.NONE,
          defInsets, 0, 0));
    centerPanel.add(btnRemoveAll, new GridBagConstraints(
          3, 4, 1, 1, 0.0d, 0.0d, GridBagConstraints.SOUTH, GridBagConstraints.NONE,
          defInsets, 0, 0));
  }

  private void fillLines()
  {
    AdmLineData[] lines = mainDialog.getAvailableLines();
    List<LineTeamJoinObject> assignedLines = mainDialog.getAssignedLines(team.getTeamId());

    sourceData.clear();
    auswahlData.clear();

    sourceModel.removeAllValues();
    auswahlModel.removeAllValues();

    if (lines != null && lines.length > 0) {
      for (int i = 0; i < lines.length; i++) {
        // Only entries whose cell/line type equals LINE become available; other types are dropped
        // here.
        if (lines[i].CELL_LINE_TYP.equals(BdeLineDO.CELLLINETYP.LINE)) {
          sourceData.put(lines[i].LINE_ID, new Line(lines[i]));
        }
      }
    }

    // Assigned lines go to the right side whatever their type and are taken off the available
    // side. For example, available ids 1, 2, 3 with 2 assigned give sourceData {1, 3} and
    // auswahlData {2}.
    if (assignedLines != null && !assignedLines.isEmpty()) {
      // Jede bereits zugewiesene Linie nun entfernen.
      for (int i = 0; i < assignedLines.size(); i++) {
        sourceData.remove(assignedLines.get(i).getLineId());
        auswahlData.put(assignedLines.get(i).getLineId(), new Line(assignedLines.get(i)));
      }
    }

    changeTreeData();
  }

  private void changeTreeData()
  {
    // Both models are cleared and refilled from the maps, so the maps decide what the trees show.
    // The fire calls come last so each tree refreshes once.
    sourceModel.removeAllValues();
    auswahlModel.removeAllValues();

    Collection<Line> sourceValues = sourceData.values();
    for (Line line : sourceValues) {
      sourceModel.addValue(line);
    }

    Collection<Line> auswahlValues = auswahlData.values();
    for (Line line : auswahlValues) {
      auswahlModel.addValue(line);
    }

    sourceModel.fireValuesChanged();
    auswahlModel.fireValuesChanged();
  }

  /**
   * Tree entry for one line, built either from line master data or from an assignment record.
   * toString gives the text shown in the trees, in the form "(type) number description".
   */
  private class Line
  {

    long lineId = -1;
    String lineNo = "";
    String lineBez = "";
    BdeKastDO.KAPTYP lineType;

    public Line(AdmLineData line)
    {
      lineId = line.LINE_ID;
      lineNo = line.LINE_NR;
      lineBez = line.LINE_BEZ;
      lineType = line.LINE_TYP;
    }

    public Line(LineTeamJoinObject line)
    {
      lineId = line.getLineId();
      lineNo = line.getLineNr();
      lineBez = line.getLineBez();
      lineType = line.getLineTyp();
    }

    @Override
    public String toString()
    {
      return "(" + lineType + ") " + lineNo + " " + lineBez;
    }

  }

  private GuiAction getCancelAction()
  {
    if (cancelAction == null) {
      cancelAction = getCancelButton().createAddAction(GuiButton.CANCEL_ACTION_ID, this);
    }
    return cancelAction;
  }

  private GuiAction getSaveAction()
  {
    if (saveAction == null) {
      saveAction = getSaveButton().createAddAction(GuiButton.OK_ACTION_ID, this);
    }
    return saveAction;
  }

  private GuiButton getCancelButton()
  {
    if (cancelButton == null) {
      cancelButton = new GuiButton();
    }
    return cancelButton;
  }

  private GuiButton getSaveButton()
  {
    if (saveButton == null) {
      saveButton = new GuiButton();
    }
    return saveButton;
  }

  @Override
  public void doAction(GuiAction action)
  {
    if (action.getActionId().equals(GuiButton.CANCEL_ACTION_ID)) {
      dispose();
    }
    if (action.getActionId().equals(GuiButton.OK_ACTION_ID)) {
      updateLineAssignments();
    }
  }

  private void updateLineAssignments()
  {
    // Only the two diff lists are sent, not the full assignment; both are empty if nothing changed
    // or every change was undone.
    mainDialog.updateLineAssignments(
          team.getTeamId(), addedLines, removedLines);
    dispose();
  }

  @Override
  public void actionPerformed(ActionEvent event)
  {
    String cmd = event.getActionCommand();
    if (cmd.equals("btnAdd")) {
      addLine(availableLinesTree.getSelectedValues());
    } else if (cmd.equals("btnRemove")) {
      removeLine(assignedLinesTree.getSelectedValues());
    } else if (cmd.equals("btnRemoveAll")) {
      removeAllLines();
    }
  }

  private void removeLine(Object[] selectedValues)
  {
    for (int i = 0; i < selectedValues.length; i++) {
      if (selectedValues[i] instanceof Line) {
        Line line = (Line) selectedValues[i];
        sourceData.put(line.lineId, line);
        auswahlData.remove(line.lineId);

        if (addedLines.contains(line.lineId)) {
          // line.lineId is a long, which cannot widen to int, so it boxes to Long and
          // ArrayList.remove(Object) deletes that value rather than an index; the same holds in
          // addLine and removeAllLines.
          addedLines.remove(line.lineId);
        } else if (!removedLines.contains(line.lineId)) {
          removedLines.add(line.lineId);
        }
        changeTreeData();
      }
    }
  }

  private void addLine(Object[] selectedValue)
  {
    for (Object object : selectedValue) {
      if (object instanceof Line) {
        Line line = (Line) object;
        sourceData.remove(line.lineId);
        auswahlData.put(line.lineId, line);

        // Re-adding a line that was assigned at the start cancels its pending removal. It is not
        // recorded in addedLines then.
        if (removedLines.contains(line.lineId)) {
          removedLines.remove(line.lineId);
        } else if (!addedLines.contains(line.lineId)) {
          addedLines.add(line.lineId);
        }
      }
    }
    changeTreeData();
  }

  private void removeAllLines()
  {
    // The loop only reads auswahlData, and the map is cleared after the loop, so it is not
    // modified while being iterated.
    for (Line line : auswahlData.values()) {
      sourceData.put(line.lineId, line);

      if (addedLines.contains(line.lineId)) {
        addedLines.remove(line.lineId);
        // A line added in this session was not in the starting assignment, so dropping it from
        // addedLines is enough; it must not be recorded as removed.
        continue;
      }
      if (!removedLines.contains(line.lineId)) {
        removedLines.add(line.lineId);
      }
    }
    auswahlData.clear();
    changeTreeData();
  }

}
