/*
 * A modal dialog that assigns failure codes (QsCode objects) to one violation of a recipe data
 * value. The constructor builds the layout, adds a preset submenu to the target list's popup, and
 * loads the current assignment: a non-negative code id shows one fixed code, and -1 shows the
 * value's failure list. The user moves codes from a failure tree into the target list with >> and
 * <<, and the two radio buttons decide whether adding replaces the entry or accumulates entries.
 * Save turns the list into FailureMajorPreset entries, writes the chosen code into the edit
 * object's field pair for the violation, and sends everything to RecipeEditorController, copying
 * back its failures and code numbers and short names.
 */
package com.peldato.mes.gui.basic.mda.recipe.view;

import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiList;
import com.peldato.gui.GuiMenu;
import com.peldato.gui.GuiRadioButton;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.layout.GuiPopupMenu;
import com.peldato.gui.tree.GuiTree;
import com.peldato.gui.tree.GuiTreeNode;
import com.peldato.mes.core.domain.entity.GloQsCodeDO;
import com.peldato.mes.core.domain.entity.GloRcDataEditDO;
import com.peldato.mes.core.domain.entity.GloRcDataFailureBaseDO;
import com.peldato.mes.core.domain.mig.dataobjects.glo.QsCode;
import com.peldato.mes.core.tr.testplan.domain.FailureMajorPreset;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.mda.recipe.control.RecipeEditorController;
import com.peldato.mes.gui.basic.mda.recipe.model.RcDataValue;
import com.peldato.mes.gui.tree.MesAutoFillTree;

import java.awt.Dimension;
import java.awt.Frame;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JDialog;
import javax.swing.JScrollPane;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Holds the edited value and edit object passed in by the caller and changes both only in the save
 * branch of doAction, so closing the dialog leaves them as they were.
 */
@SuppressWarnings(value = { "ucd" })
public class RcDataFailureDialog extends GuiDialog {

  // Panel var
  private GuiGridBagPanel headerPanel;
  // Read-only; setValue shows the violation kind of the edited value here.
  private GuiTextField txtValue;
  // Read-only; setValue blanks it.
  private GuiTextField txtName;
  private JScrollPane scrollPanel;
  // Source tree, created lazily by getErrorTree; addAction reads the field directly, so the tree
  // must be built first, which init does.
  private GuiTree failureTree;
  private GuiButton btnAdd;
  private GuiButton btnRemove;
  private GuiActionId addAction = new GuiActionId(0);
  private GuiActionId removeAction = new GuiActionId(0);
  private GuiGridBagPanel btnPanel;
  // Holds QsCode entries; the save branch reads all of them, and the preset menu changes the
  // selected ones in place.
  private GuiList destList;
  private GuiGridBagPanel saveOkPanel;
  private GuiButton btnSave;
  private GuiButton btnClose;
  private GuiGridBagPanel mainpanel;

  /** Selected DataValue */
  private RcDataValue rcDataValue;
  // Receives, on save, the code and preset for the edited violation and the values returned by the
  // controller.
  private GloRcDataEditDO rcDataEditDO;

  // Radio Button
  private ButtonGroup btnGrp;
  private GuiGridBagPanel radioBtnPanel;
  // The default choice; it carries actSelect, whose handling in doAction empties the target list.
  private GuiRadioButton rbtnFixError;
  private GuiRadioButton rbtnErrorList;

  // MenueItems
  private GuiMenu menu;
  // Sent by the fixed-code radio button.
  private GuiActionId actSelect = new GuiActionId(91507);

  // IDs um zusehen welches Item gewählt wurde
  private GuiActionId actIdMajorPreset_NO_PRESET = new GuiActionId(82894);
  private GuiActionId actIdMajorPreset_DEFAULT_MAJOR = new GuiActionId(82897);
  private GuiActionId actIdMajorPreset_DEFAULT_NO_MAJOR = new GuiActionId(82896);
  private GuiActionId actIdMajorPreset_MAJOR_NOT_ALLOWED = new GuiActionId(82895);
  private GuiActionId actIdMajorPreset_MAJOR_ONLY = new GuiActionId(82898);

  // menu items

  private GuiAction act_NO_PRESET = new GuiAction(actIdMajorPreset_NO_PRESET, this);
  // Each of these menu actions routes back to doAction, which sets the matching MAJORPRESET on
  // every selected list entry.
  private GuiAction act_DEFAULT_MAJOR = new GuiAction(actIdMajorPreset_DEFAULT_MAJOR, this);
  private GuiAction act_DEFAULT_NO_MAJOR = new GuiAction(actIdMajorPreset_DEFAULT_NO_MAJOR, this);
  private GuiAction act_MAJOR_NOT_ALLOWED = new GuiAction(actIdMajorPreset_MAJOR_NOT_ALLOWED, this);
  private GuiAction act_MAJOR_ONLY = new GuiAction(actIdMajorPreset_MAJOR_ONLY, this);

  // The order matters: init creates the panels and the target list that initPopUp hooks into, and
  // setValue fills widgets only after they exist.
  public RcDataFailureDialog(final JDialog parent, final GloRcDataEditDO rcDataEditDO, final RcDataValue dataValue) {
    super(parent);
    this.rcDataValue = dataValue;
    this.rcDataEditDO = rcDataEditDO;
    setTitleTitle(82393);
    setTitleText(82393);
    setModal(true);
    init();
    initPopUp();
    setValue(dataValue);
    setSize(new Dimension(600, 614));
  }
  // Same steps as the JDialog constructor, for a Frame parent.
  public RcDataFailureDialog(final Frame parent, final GloRcDataEditDO rcDataEditDO, final RcDataValue dataValue) {
    super(parent);
    this.rcDataValue = dataValue;
    this.rcDataEditDO = rcDataEditDO;
    setTitleTitle(82393);
    setTitleText(82393);
    setModal(true);
    init();
    initPopUp();
    setValue(dataValue);
    setSize(new Dimension(600, 614));
  }

  // Stacks the header, the radio buttons, a row with tree, button column and target list, and then
  // save/close in the one-column main panel.
  private void init() {
    getMainPanel().add(getHeaderPanel());
    getMainPanel().add(getRadioBtnPanel());

    // Three columns, so the three labels form a heading row over the tree, the button column and
    // the list.
    GuiGridBagPanel p = new GuiGridBagPanel(3);
    p.setBorder(BorderFactory.createEtchedBorder());
    p.add(new GuiLabel(70516));
    p.add(new GuiLabel(0));
    p.add(new GuiLabel(56421));
    scrollPanel = new JScrollPane(getErrorTree());
    ((MesAutoFillTree) getErrorTree()).refresh();
    // Weight 1,1 lets the tree and the list take the extra space while the button column keeps its
    // size.
    p.add(scrollPanel, p.weight(1, 1));
    p.add(getBtnPanel());
    p.add(getDestList(), p.weight(1, 1));
    // main panel
    getMainPanel().add(p, getMainPanel().weight(1, 1));
    getMainPanel().add(getSaveOkPanel());
    add(getMainPanel());
  }

  // Adds a preset submenu to the target list's own popup; the listener enables it only while an
  // entry is selected.
  private void initPopUp() {
    getDestList().getSelectionModel().addListSelectionListener(new ListSelectionListener() {
      @Override
      public void valueChanged(final ListSelectionEvent e) {
        if (getDestList().getSelectedValue() == null) {
          menu.setEnabled(false);
        }
        else {
          menu.setEnabled(true);
        }
      }
    });

    GuiPopupMenu pop = getDestList().getPopupMenu();
    pop.addSeparator();
    menu = new GuiMenu(82899);
    // Starts disabled because the freshly filled list has no selection yet.
    menu.setEnabled(false);
    menu.add(act_NO_PRESET);
    menu.add(act_DEFAULT_MAJOR);
    menu.add(act_DEFAULT_NO_MAJOR);
    menu.add(act_MAJOR_NOT_ALLOWED);
    menu.add(act_MAJOR_ONLY);
    pop.add(menu);
  }

  // Single dispatcher for every button, radio and menu action registered with this dialog; each
  // branch matches on the action id.
  @Override
  public void doAction(final GuiAction action) {
    if (action.getActionId().equals(addAction)) {
      addAction();
    }
    else if (action.getActionId().equals(removeAction)) {
      removeAction();
    }
    else if (action.getActionId().equals(GuiButton.SAVE_ACTION_ID)) {
      // Without a model nothing is saved, but the dialog is still disposed below.
      if (getDestList().getModel() != null) {
        // Every entry becomes a FailureMajorPreset in both modes, so the controller always
        // receives the full list.
        List<FailureMajorPreset> qsCodeIdList = new ArrayList<FailureMajorPreset>();
        for (final QsCode qsc : (List<QsCode>) getDestList().getModel().getValueList()) {
          FailureMajorPreset fmp = new FailureMajorPreset();
          fmp.setQsCodeId(qsc.getCode());
          fmp.setMajorpreset(qsc.getMajorPreset());
          qsCodeIdList.add(fmp);
        }

        // Example: list mode with codes 12 and 15 gives qsCodeId -1; list mode with an empty list
        // gives null.
        if (getRBtnErrorList().isSelected()) {
          if (getDestList().getModel().getValueList().isEmpty()) {
            rcDataValue.setQsCodeId(null);
          }
          else {
            // -1 marks an error list instead of a single fixed code
            rcDataValue.setQsCodeId(-1L);
          }
        }
        else {
          // In fixed mode a single entry supplies both code id and major preset, e.g. code 12 with
          // DEFAULT_MAJOR; an empty list sets the code id to null.
          if (!getDestList().getModel().getValueList().isEmpty()) {
            if (getDestList().getModel().getValueList().size() == 1) {
              final QsCode code = (QsCode) getDestList().getModel().getValueList().get(0);
              rcDataValue.setQsCodeId(code.getCode());
              rcDataValue.setMajorPreset(code.getMajorPreset());
            }
          }
          else {
            rcDataValue.setQsCodeId(null);
          }
        }

        // Copies the resolved code id and preset into the edit object's field pair for this
        // violation; other violation kinds write nothing here.
        switch (rcDataValue.getRcviolation()) {
        case MAX_LIMIT:
          rcDataEditDO.setMaxLimitQsCode(rcDataValue.getQsCodeId());
          rcDataEditDO.setMaxLimMajorPreset(rcDataValue.getMajorPreset());
          break;
        case MAX_OK_LIMIT:
          rcDataEditDO.setMaxOkLimitQsCode(rcDataValue.getQsCodeId());
          rcDataEditDO.setMaxOkMajorPreset(rcDataValue.getMajorPreset());
          break;
        case MAX_SCRAP_LIMIT:
          rcDataEditDO.setMaxScrapQsCode(rcDataValue.getQsCodeId());
          rcDataEditDO.setMaxScrpMajorPreset(rcDataValue.getMajorPreset());
          break;
        case MIN_LIMIT:
          rcDataEditDO.setMinLimitQsCode(rcDataValue.getQsCodeId());
          rcDataEditDO.setMinLimMajorPreset(rcDataValue.getMajorPreset());
          break;
        case MIN_OK_LIMIT:
          rcDataEditDO.setMinOkLimitQsCode(rcDataValue.getQsCodeId());
          rcDataEditDO.setMinOkMajorPreset(rcDataValue.getMajorPreset());
          break;
        case MIN_SCRAP_LIMIT:
          rcDataEditDO.setMinScrapQsCode(rcDataValue.getQsCodeId());
          rcDataEditDO.setMinScrpMajorPreset(rcDataValue.getMajorPreset());
          break;
        case CPK_VIOLATION:
          rcDataEditDO.setCpkViolationQsCode(rcDataValue.getQsCodeId());
          rcDataEditDO.setCpkMajorPreset(rcDataValue.getMajorPreset());
          break;
        case CP_VIOLATION:
          rcDataEditDO.setCpViolationQsCode(rcDataValue.getQsCodeId());
          rcDataEditDO.setCpMajorPreset(rcDataValue.getMajorPreset());
          break;
        default:
          break;
        }

        try {
          // The controller receives the edit object, all listed presets, the violation and the
          // current person id; its result then replaces the failures and the number and short-name
          // pairs of all eight violation fields.
          GloRcDataEditDO r = RecipeEditorController.instance().assignErrorsToRcData(rcDataEditDO, qsCodeIdList, rcDataValue.getRcviolation(),
              MesContext.instance().getPersId()
          );
          rcDataEditDO.setFailures(r.getFailures());

          rcDataEditDO.setCpkViolationQsCodeNr(r.getCpkViolationQsCodeNr());
          rcDataEditDO.setCpkViolationQsCodeKurzBez(r.getCpkViolationQsCodeKurzBez());

          rcDataEditDO.setCpViolationQsCodeNr(r.getCpViolationQsCodeNr());
          rcDataEditDO.setCpViolationQsCodeKurzBez(r.getCpViolationQsCodeKurzBez());

          rcDataEditDO.setMaxLimitQsCodeNr(r.getMaxLimitQsCodeNr());
          rcDataEditDO.setMaxLimitQsCodeKurzBez(r.getMaxLimitQsCodeKurzBez());

          rcDataEditDO.setMaxOkLimitQsCodeNr(r.getMaxOkLimitQsCodeNr());
          rcDataEditDO.setMaxOkLimitQsCodeKurzBez(r.getMaxOkLimitQsCodeKurzBez());

          rcDataEditDO.setMaxScrapLimitQsCodeNr(r.getMaxScrapLimitQsCodeNr());
          rcDataEditDO.setMaxScrapLimiQsCodeKurzBez(r.getMaxScrapLimiQsCodeKurzBez());

          rcDataEditDO.setMinLimitQsCodeNr(r.getMinLimitQsCodeNr());
          rcDataEditDO.setMinLimitQsCodeKurzBez(r.getMinLimitQsCodeKurzBez());

          rcDataEditDO.setMinOkLimitQsCodeNr(r.getMinOkLimitQsCodeNr());
          rcDataEditDO.setMinOkLimitQsCodeKurzBez(r.getMinOkLimitQsCodeKurzBez());

          rcDataEditDO.setMinScrapLimitQsCodeNr(r.getMinScrapLimitQsCodeNr());
          rcDataEditDO.setMinScrapLimiQsCodeKurzBez(r.getMinScrapLimiQsCodeKurzBez());
        }
        catch (Exception ex) {
          // Failures are reported as server errors; the dialog still closes, and the field pair
          // set above stays on the edit object.
          MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
        }
      }
      // Closes first, then lets GuiDialog handle the save action as well.
      dispose();
      super.doAction(action);
    }
    else if (action.getActionId().equals(GuiButton.CLOSE_ACTION_ID)) {
      // Close discards edits; neither rcDataValue nor rcDataEditDO is touched.
      dispose();
    }
    // wenn Select einen wert sendet tue
    else if (action.getActionId().equals(actSelect)) {
      // Switching to a single fixed code starts from an empty list.
      getDestList().getModel().removeAllValues();
    }
    else if (action.getActionId().equals(actSelect)) {
      getDestList().getModel().removeAllValues();
    }
    else if (action.hasActionId(actIdMajorPreset_NO_PRESET)) {
      // Sets the preset on the selected entries in place; these are the same objects read on save,
      // so the preset reaches FailureMajorPreset.
      for (final Object o : getDestList().getSelectedValues()) {
        final QsCode c = (QsCode) o;
        c.setMajorPreset(GloQsCodeDO.MAJORPRESET.NO_PRESET);
      }
    }
    else if (action.hasActionId(actIdMajorPreset_DEFAULT_MAJOR)) {
      for (final Object o : getDestList().getSelectedValues()) {
        final QsCode c = (QsCode) o;
        c.setMajorPreset(GloQsCodeDO.MAJORPRESET.DEFAULT_MAJOR);
      }
    }
    else if (action.hasActionId(actIdMajorPreset_DEFAULT_NO_MAJOR)) {
      for (final Object o : getDestList().getSelectedValues()) {
        final QsCode c = (QsCode) o;
        c.setMajorPreset(GloQsCodeDO.MAJORPRESET.DEFAULT_NO_MAJOR);
      }
    }
    else if (action.hasActionId(actIdMajorPreset_MAJOR_NOT_ALLOWED)) {
      for (final Object o : getDestList().getSelectedValues()) {
        final QsCode c = (QsCode) o;
        c.setMajorPreset(GloQsCodeDO.MAJORPRESET.MAJOR_NOT_ALLOWED);
      }
    }
    else if (action.hasActionId(actIdMajorPreset_MAJOR_ONLY)) {
      // Same in-place update as the branches above, with MAJOR_ONLY.
      for (final Object o : getDestList().getSelectedValues()) {
        final QsCode c = (QsCode) o;
        c.setMajorPreset(GloQsCodeDO.MAJORPRESET.MAJOR_ONLY);
      }
    }
  }

  // Removes every selected entry from the target list; with no selection nothing changes.
  private void removeAction() {
    Object[] o = getDestList().getSelectedValues();
    if (o != null) {
      if (o.length > 0) {
        for (int i = 0; i < o.length; i++) {
          getDestList().getModel().removeValue(o[i]);
        }
      }
    }
  }

  // Copies the selected tree codes into the target list, skipping nodes whose user object is not a
  // QsCode and leaf nodes of typ 'C'.
  private void addAction() {
    GuiTreeNode[] selectedNodes = failureTree.getSelectedNodes();
    if (selectedNodes != null) {
      if (selectedNodes.length > 0) {
        for (int i = 0; i < selectedNodes.length; i++) {
          if (!(((DefaultMutableTreeNode) selectedNodes[i]).getUserObject() instanceof QsCode)) {
            continue;
          }
          QsCode qsC = (QsCode) (((DefaultMutableTreeNode) selectedNodes[i]).getUserObject());
          if(qsC.getTyp() == 'C' && ((DefaultMutableTreeNode) selectedNodes[i]).getChildCount() == 0) continue;
          // In list mode a node with children adds each child not yet listed, and the node itself
          // is not added; e.g. a node with children A and B, when A is already listed, adds only
          // B.
          if (((DefaultMutableTreeNode) selectedNodes[i]).getChildCount() > 0 && getRBtnErrorList().isSelected()) {
            Enumeration enume = ((DefaultMutableTreeNode) selectedNodes[i]).children();
            while (enume.hasMoreElements()) {
              DefaultMutableTreeNode childNode = (DefaultMutableTreeNode) enume.nextElement();
              QsCode qsCode = (QsCode) childNode.getUserObject();
              if (!getDestList().getModel().contains(qsCode)) {
                getDestList().getModel().addValue(qsCode);
              }
            }
          }
          else {
            QsCode qsCode = (QsCode) ((DefaultMutableTreeNode) selectedNodes[i]).getUserObject();
            // Fixed mode keeps one code: the list is cleared before each node in this branch, so
            // with several nodes selected only the last one's code can remain.
            if (getRBtnFixError().isSelected()) {
              getDestList().getModel().removeAllValues();
            }
            if (!getDestList().getModel().contains(qsCode)) {
              // Group-type codes are not added here, so a group with no children adds nothing in
              // either mode.
              if (!(qsCode.getTyp() == GloQsCodeDO.TYP.FAILURE_TYP_GROUP.getFlag().charAt(0))) {
                getDestList().getModel().addValue(qsCode);
              }
            }
          }
        }
      }
    }
  }

  // Built lazily like the other getters here, so repeated calls return the same component.
  private GuiGridBagPanel getSaveOkPanel() {
    if (saveOkPanel == null) {
      saveOkPanel = new GuiGridBagPanel(2);
      saveOkPanel.add(getSaveBtn());
      saveOkPanel.add(getCloseBtn());
    }
    return saveOkPanel;
  }

  // Registers this dialog so clicks reach doAction under CLOSE_ACTION_ID.
  private GuiButton getCloseBtn() {
    if (btnClose == null) {
      btnClose = new GuiButton(GuiButton.CLOSE_ACTION_ID);
      btnClose.addGuiActionListener(this);
    }
    return btnClose;
  }

  // Registers this dialog so clicks reach the save branch of doAction.
  private GuiButton getSaveBtn() {
    if (btnSave == null) {
      btnSave = new GuiButton(GuiButton.SAVE_ACTION_ID);
      btnSave.addGuiActionListener(this);
    }
    return btnSave;
  }

  // Public lazy accessor for the target list; its model is the one read and changed by doAction,
  // addAction and removeAction.
  public GuiList getDestList() {
    if (destList == null) {
      destList = new GuiList();
    }
    return destList;
  }

  private GuiGridBagPanel getBtnPanel() {
    if (btnPanel == null) {
      btnPanel = new GuiGridBagPanel(1);
      btnPanel.add(getBtnAdd());
      btnPanel.add(getBtnRemove());
    }
    return btnPanel;
  }

  // The id addAction makes doAction call addAction() on click.
  private GuiButton getBtnAdd() {
    if (btnAdd == null) {
      btnAdd = new GuiButton(addAction);
      btnAdd.addGuiActionListener(this);
      btnAdd.setText(">>");
    }
    return btnAdd;
  }

  // The id removeAction makes doAction call removeAction() on click.
  private GuiButton getBtnRemove() {
    if (btnRemove == null) {
      btnRemove = new GuiButton(removeAction);
      btnRemove.addGuiActionListener(this);
      btnRemove.setText("<<");
    }
    return btnRemove;
  }

  // Creates the tree, refreshes it and expands the first row; init refreshes it once more after
  // wrapping it in the scroll pane.
  private GuiTree getErrorTree() {
    if (failureTree == null) {
      failureTree = new MesAutoFillTree(1314);
      ((MesAutoFillTree) failureTree).refresh();
      failureTree.expandRow(0);
    }
    return failureTree;
  }

  // Two labelled read-only fields side by side, each taking an equal share of the width.
  private GuiGridBagPanel getHeaderPanel() {
    if (headerPanel == null) {
      headerPanel = new GuiGridBagPanel(2);
      headerPanel.add(new GuiLabelComponent(70743, getTxtValue()), headerPanel.weight(1, 1));
      headerPanel.add(new GuiLabelComponent(58672, getTxtName()), headerPanel.weight(1, 1));
    }
    return headerPanel;
  }

  private GuiTextField getTxtValue() {
    if (txtValue == null) {
      txtValue = new GuiTextField();
      txtValue.setEditable(false);
    }
    return txtValue;
  }

  private GuiTextField getTxtName() {
    if (txtName == null) {
      txtName = new GuiTextField();
      txtName.setEditable(false);
    }

    return txtName;
  }

  // Loads the existing assignment: a null code id keeps the default fixed mode with an empty list,
  // -1 selects list mode with the stored failures, and a non-negative id selects fixed mode with
  // that one code.
  private void setValue(final RcDataValue dataValue) {
    getTxtValue().setValue(dataValue.getRcviolation());
    getTxtName().setValue("");

    // Clears the list first so only the loaded assignment appears.
    getDestList().getModel().removeAllValues();

    if (dataValue.getQsCodeId() != null) {
      if (dataValue.getQsCodeId() == -1) {
        getRBtnErrorList().setSelected(true);
      }
    }

    if (dataValue.getQsCodeId() != null) {
      if (dataValue.getQsCodeId() >= 0) {
        getRBtnFixError().setSelected(true);
        // Builds a QsCode from the value's stored code fields, so saving without changes sends the
        // same id and preset back.
        QsCode qsc = new QsCode();
        qsc.setCode(dataValue.getQsCodeId());
        qsc.setCodeNr(dataValue.getQsCodeNr());
        qsc.setKurzbez(dataValue.getQsCodeBez());
        qsc.setMajorPreset(dataValue.getMajorPreset());
        getDestList().getModel().addValue(qsc);
      }
    }

    if (dataValue.getQsCodeId() != null) {
      // List mode with a null failure list leaves the target list empty.
      if (dataValue.getQsCodeId() == -1 && dataValue.getFailList() != null) {
        for (final GloRcDataFailureBaseDO o : dataValue.getFailList()) {
          QsCode qsc = new QsCode();
          qsc.setCode(o.getQsCodeId());
          qsc.setCodeNr(o.getQsCodeNr());
          qsc.setKurzbez(o.getQsCodeKurzBez());
          qsc.setMajorPreset(o.getMajorPreset());
          getDestList().getModel().addValue(qsc);
        }
      }
    }
  }

  // One column, so the sections added in init stack vertically.
  private GuiGridBagPanel getMainPanel() {
    if (mainpanel == null) {
      mainpanel = new GuiGridBagPanel(1);
    }
    return mainpanel;
  }

  private GuiGridBagPanel getRadioBtnPanel() {
    if (radioBtnPanel == null) {
      radioBtnPanel = new GuiGridBagPanel(2);
      radioBtnPanel.add(getRBtnFixError(), radioBtnPanel.weight(1, 1));
      radioBtnPanel.add(getRBtnErrorList(), radioBtnPanel.weight(1, 1));
    }
    return radioBtnPanel;
  }

  // Shared by both radio buttons so only one of them can be selected.
  private ButtonGroup getBtnGroup() {
    if (btnGrp == null) {
      btnGrp = new ButtonGroup();
    }
    return btnGrp;
  }

  // Starts selected, so fixed mode is the default until setValue finds -1.
  private GuiRadioButton getRBtnFixError() {
    if (rbtnFixError == null) {
      rbtnFixError = new GuiRadioButton(82394);
      rbtnFixError.setGroup(getBtnGroup());
      rbtnFixError.createAddAction(actSelect, this);
      rbtnFixError.setSelected(true);
    }
    return rbtnFixError;
  }

  // Carries no action, so switching to list mode keeps the current entries.
  private GuiRadioButton getRBtnErrorList() {
    if (rbtnErrorList == null) {
      rbtnErrorList = new GuiRadioButton(82395);
      rbtnErrorList.setGroup(getBtnGroup());
    }
    return rbtnErrorList;
  }
}
