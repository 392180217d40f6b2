/*
 * Shows a failure code tree beside a target list; the >> and << buttons move codes between them. A
 * popup submenu on the list sets the major preset of the selected codes. At construction, setValue
 * loads the list and the mode radio buttons from the RcCatalogValue. Save runs save and then
 * disposes the dialog. save copies the chosen code and preset into the value and into the matching
 * field pair of the GloRcCatalogDO, and passes the whole list to the server. In fixed mode
 * addAction keeps at most one code in the list; in list mode it allows any number.
 */
package com.peldato.mes.admin.tpv.presentation.view;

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
import com.peldato.mes.admin.tpv.presentation.control.TPVController;
import com.peldato.mes.core.domain.entity.GloQsCodeDO;
import com.peldato.mes.core.domain.entity.GloRcCatalogDO;
import com.peldato.mes.core.domain.entity.GloRcCatalogFailureDO;
import com.peldato.mes.core.domain.mig.dataobjects.glo.QsCode;
import com.peldato.mes.core.tr.testplan.domain.FailureMajorPreset;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.mda.recipe.model.RcCatalogValue;
import com.peldato.mes.gui.tree.MesAutoFillTree;

import java.awt.Dimension;
import java.awt.Frame;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JScrollPane;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Modal dialog that assigns the failure code (fixed mode) or the failure code list (list mode) of
 * one limit violation of a recipe catalog entry; Save writes the choice into the catalog and sends
 * it to the server through TPVController. The catalog counterpart of RcDataFailureDialog.
 */
public class RcCatalogFailureDialog extends GuiDialog {

  private GuiTextField txtValue;
  private GuiTextField txtName;
  private GuiTree failureTree;
  private GuiActionId addAction = new GuiActionId(0);
  private GuiActionId removeAction = new GuiActionId(0);
  private GuiList destList;
  private GuiGridBagPanel mainpanel;

  private RcCatalogValue rcCatalogValue;
  private GloRcCatalogDO rcCatalogDO;

  private ButtonGroup btnGrp = new ButtonGroup();
  private GuiRadioButton rbtnFixError;
  private GuiRadioButton rbtnErrorList;

  private GuiMenu menu;
  /**
   * Only the fixed-mode radio button triggers this action. Switching to fixed mode clears the
   * list; switching to list mode keeps its contents.
   */
  private GuiActionId actSelect = new GuiActionId(91507);

  private GuiActionId actIdMajorPreset_NO_PRESET = new GuiActionId(82894);
  private GuiActionId actIdMajorPreset_DEFAULT_MAJOR = new GuiActionId(82897);
  private GuiActionId actIdMajorPreset_DEFAULT_NO_MAJOR = new GuiActionId(82896);
  private GuiActionId actIdMajorPreset_MAJOR_NOT_ALLOWED = new GuiActionId(82895);
  private GuiActionId actIdMajorPreset_MAJOR_ONLY = new GuiActionId(82898);

  public RcCatalogFailureDialog(final Frame parent, final GloRcCatalogDO rcCatalogDO, final RcCatalogValue catalogValue) {
    super(parent);
    this.rcCatalogValue = catalogValue;
    this.rcCatalogDO = rcCatalogDO;
    setTitleTitle(82393);
    setTitleText(82393);
    setModal(true);
    // The order matters. init creates the list and the radio buttons, initPopUp then extends the
    // list's popup, and setValue can select a radio button and fill the list only after both
    // exist.
    init();
    initPopUp();
    setValue(catalogValue);
    setSize(new Dimension(600, 614));
  }

  // Layout: header, mode radio buttons, then tree, add/remove buttons and target list in one row,
  // then Save and Close.
  private void init() {
    GuiGridBagPanel headerPanel = new GuiGridBagPanel(2);
    headerPanel.add(new GuiLabelComponent(70743, getTxtValue()), headerPanel.weight(1, 1));
    headerPanel.add(new GuiLabelComponent(58672, getTxtName()), headerPanel.weight(1, 1));
    getMainPanel().add(headerPanel);

    rbtnFixError = new GuiRadioButton(82394);
    rbtnFixError.setGroup(btnGrp);
    rbtnFixError.createAddAction(actSelect, this);
    // Fixed mode is the default; setValue switches to list mode when the stored code is -1.
    rbtnFixError.setSelected(true);
    rbtnErrorList = new GuiRadioButton(82395);
    rbtnErrorList.setGroup(btnGrp);
    GuiGridBagPanel radioBtnPanel = new GuiGridBagPanel(2);
    radioBtnPanel.add(rbtnFixError, radioBtnPanel.weight(1, 1));
    radioBtnPanel.add(rbtnErrorList, radioBtnPanel.weight(1, 1));
    getMainPanel().add(radioBtnPanel);

    // The tree is filled once when the dialog is built, and its first row is expanded so the top
    // level of codes is visible.
    failureTree = new MesAutoFillTree(1314);
    ((MesAutoFillTree) failureTree).refresh();
    failureTree.expandRow(0);

    GuiGridBagPanel btnPanel = new GuiGridBagPanel(1);
    btnPanel.add(createButton(addAction, ">>"));
    btnPanel.add(createButton(removeAction, "<<"));

    GuiGridBagPanel p = new GuiGridBagPanel(3);
    p.setBorder(BorderFactory.createEtchedBorder());
    p.add(new GuiLabel(70516));
    // Placeholder over the button column, keeping the three-column grid of headers over tree,
    // buttons and list aligned.
    p.add(new GuiLabel(0));
    p.add(new GuiLabel(56421));
    p.add(new JScrollPane(failureTree), p.weight(1, 1));
    p.add(btnPanel);
    p.add(getDestList(), p.weight(1, 1));
    getMainPanel().add(p, getMainPanel().weight(1, 1));

    GuiGridBagPanel saveOkPanel = new GuiGridBagPanel(2);
    saveOkPanel.add(createButton(GuiButton.SAVE_ACTION_ID, null));
    saveOkPanel.add(createButton(GuiButton.CLOSE_ACTION_ID, null));
    getMainPanel().add(saveOkPanel);
    add(getMainPanel());
  }

  private GuiButton createButton(GuiActionId actionId, String text) {
    GuiButton button = new GuiButton(actionId);
    button.addGuiActionListener(this);
    // Without text the button keeps the label its action id gives it.
    if (text != null) {
      button.setText(text);
    }
    return button;
  }

  // Appends the major preset submenu to the list's popup; it is enabled only while an entry is
  // selected.
  private void initPopUp() {
    menu = new GuiMenu(82899);
    menu.setEnabled(false);
    menu.add(new GuiAction(actIdMajorPreset_NO_PRESET, this));
    menu.add(new GuiAction(actIdMajorPreset_DEFAULT_MAJOR, this));
    menu.add(new GuiAction(actIdMajorPreset_DEFAULT_NO_MAJOR, this));
    menu.add(new GuiAction(actIdMajorPreset_MAJOR_NOT_ALLOWED, this));
    menu.add(new GuiAction(actIdMajorPreset_MAJOR_ONLY, this));
    GuiPopupMenu pop = getDestList().getPopupMenu();
    pop.addSeparator();
    pop.add(menu);
    getDestList().getSelectionModel().addListSelectionListener(new ListSelectionListener() {
      @Override
      public void valueChanged(final ListSelectionEvent e) {
        // The preset submenu follows the list selection: it is enabled only while at least one
        // entry is selected.
        menu.setEnabled(getDestList().getSelectedValue() != null);
      }
    });
  }

  @Override
  public void doAction(final GuiAction action) {
    if (action.getActionId().equals(addAction)) {
      addAction();
    }
    else if (action.getActionId().equals(removeAction)) {
      // Removes every selected code from the list; with nothing selected, nothing changes.
      for (Object o : getDestList().getSelectedValues()) {
        getDestList().getModel().removeValue(o);
      }
    }
    else if (action.getActionId().equals(GuiButton.SAVE_ACTION_ID)) {
      // Values are written and sent before the dialog is disposed; only then does the action go on
      // to GuiDialog's own handling. A server failure is reported inside save, and the dialog
      // still closes.
      save();
      dispose();
      super.doAction(action);
    }
    else if (action.getActionId().equals(GuiButton.CLOSE_ACTION_ID)) {
      // Close discards every change made in the list.
      dispose();
    }
    else if (action.getActionId().equals(actSelect)) {
      // Clearing on the switch to fixed mode prevents a list built in list mode from being carried
      // into fixed mode.
      getDestList().getModel().removeAllValues();
    }
    else if (action.hasActionId(actIdMajorPreset_NO_PRESET)) {
      setMajorPresetOfSelection(GloQsCodeDO.MAJORPRESET.NO_PRESET);
    }
    else if (action.hasActionId(actIdMajorPreset_DEFAULT_MAJOR)) {
      setMajorPresetOfSelection(GloQsCodeDO.MAJORPRESET.DEFAULT_MAJOR);
    }
    else if (action.hasActionId(actIdMajorPreset_DEFAULT_NO_MAJOR)) {
      setMajorPresetOfSelection(GloQsCodeDO.MAJORPRESET.DEFAULT_NO_MAJOR);
    }
    else if (action.hasActionId(actIdMajorPreset_MAJOR_NOT_ALLOWED)) {
      setMajorPresetOfSelection(GloQsCodeDO.MAJORPRESET.MAJOR_NOT_ALLOWED);
    }
    else if (action.hasActionId(actIdMajorPreset_MAJOR_ONLY)) {
      setMajorPresetOfSelection(GloQsCodeDO.MAJORPRESET.MAJOR_ONLY);
    }
  }

  /**
   * The presets are changed on the QsCode objects inside the list, which save later reads; every
   * list value must be a QsCode.
   */
  private void setMajorPresetOfSelection(GloQsCodeDO.MAJORPRESET preset) {
    for (final Object o : getDestList().getSelectedValues()) {
      ((QsCode) o).setMajorPreset(preset);
    }
  }

  // List mode stores -1 (or null for an empty list); fixed mode stores the single code. The
  // chosen code and preset go into the catalog fields of the value's violation, the list goes to
  // the server.
  private void save() {
    List<QsCode> codes = (List<QsCode>) getDestList().getModel().getValueList();
    List<FailureMajorPreset> fmpList = new ArrayList<FailureMajorPreset>();
    // Each code becomes one FailureMajorPreset with its id and preset, in list order. This list is
    // sent in both modes.
    for (final QsCode qsc : codes) {
      FailureMajorPreset fmp = new FailureMajorPreset();
      fmp.setQsCodeId(qsc.getCode());
      fmp.setMajorpreset(qsc.getMajorPreset());
      fmpList.add(fmp);
    }
    // Example: list mode with three codes gives code -1 and three FailureMajorPreset entries. In
    // list mode the value's major preset is left as it was. In fixed mode exactly one code sets
    // both code and preset; any other size leaves the value unchanged.
    if (codes.isEmpty()) {
      rcCatalogValue.setQsCodeId(null);
    }
    else if (rbtnErrorList.isSelected()) {
      rcCatalogValue.setQsCodeId(-1L);
    }
    else if (codes.size() == 1) {
      rcCatalogValue.setQsCodeId(codes.get(0).getCode());
      rcCatalogValue.setMajorPreset(codes.get(0).getMajorPreset());
    }

    Long code = rcCatalogValue.getQsCodeId();
    GloQsCodeDO.MAJORPRESET preset = rcCatalogValue.getMajorPreset();
    // The violation selects which pair of catalog fields gets code and preset. Violations without
    // a case change no field, but the server call below still runs.
    switch (rcCatalogValue.getRcviolation()) {
    case MAX_LIMIT:
      rcCatalogDO.setMaxLimitQsCode(code);
      rcCatalogDO.setMaxLimMajorPreset(preset);
      break;
    case MAX_OK_LIMIT:
      rcCatalogDO.setMaxOkLimitQsCode(code);
      rcCatalogDO.setMaxOkMajorPreset(preset);
      break;
    case MAX_SCRAP_LIMIT:
      rcCatalogDO.setMaxScrapQsCode(code);
      rcCatalogDO.setMaxScrpMajorPreset(preset);
      break;
    case MIN_LIMIT:
      rcCatalogDO.setMinLimitQsCode(code);
      rcCatalogDO.setMinLimMajorPreset(preset);
      break;
    case MIN_OK_LIMIT:
      rcCatalogDO.setMinOkLimitQsCode(code);
      rcCatalogDO.setMinOkMajorPreset(preset);
      break;
    case MIN_SCRAP_LIMIT:
      rcCatalogDO.setMinScrapQsCode(code);
      rcCatalogDO.setMinScrpMajorPreset(preset);
      break;
    case CPK_VIOLATION:
      rcCatalogDO.setCpkViolationQsCode(code);
      rcCatalogDO.setCpkMajorPreset(preset);
      break;
    case CP_VIOLATION:
      rcCatalogDO.setCpViolationQsCode(code);
      rcCatalogDO.setCpMajorPreset(preset);
      break;
    default:
      break;
    }

    try {
      // A failing call is passed to MesExceptionHandler as a server error and is not rethrown.
      TPVController.getInstance().assignErrorsToRcCatalog(rcCatalogDO, rcCatalogValue.getRcviolation(), fmpList);
    }
    catch (Exception ex) {
      MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
    }
  }

  // Moves the selected tree nodes into the target list; in list mode a group node adds its
  // children, in fixed mode the list keeps only the last code added.
  private void addAction() {
    GuiTreeNode[] selectedNodes = failureTree.getSelectedNodes();
    // Nothing selected in the tree gives null, and the list stays unchanged.
    if (selectedNodes == null) {
      return;
    }
    for (GuiTreeNode node : selectedNodes) {
      // Only nodes holding a QsCode can be added; any other node is skipped.
      if (!(node.getUserObject() instanceof QsCode)) {
        continue;
      }
      QsCode qsCode = (QsCode) node.getUserObject();
      // A node of type 'C' with no children contributes nothing.
      if (qsCode.getTyp() == 'C' && node.getChildCount() == 0) {
        continue;
      }
      // In list mode a node with children adds each child's QsCode instead of itself, skipping
      // codes already in the list.
      if (node.getChildCount() > 0 && rbtnErrorList.isSelected()) {
        Enumeration children = node.children();
        while (children.hasMoreElements()) {
          QsCode child = (QsCode) ((DefaultMutableTreeNode) children.nextElement()).getUserObject();
          if (!getDestList().getModel().contains(child)) {
            getDestList().getModel().addValue(child);
          }
        }
      }
      else {
        // Fixed mode clears the list before every add. Example: selecting three codes leaves only
        // the last one. A group node clears the list and adds nothing, because the group check
        // below rejects it.
        if (rbtnFixError.isSelected()) {
          getDestList().getModel().removeAllValues();
        }
        if (!getDestList().getModel().contains(qsCode)
            && qsCode.getTyp() != GloQsCodeDO.TYP.FAILURE_TYP_GROUP.getFlag().charAt(0)) {
          getDestList().getModel().addValue(qsCode);
        }
      }
    }
  }

  public GuiList getDestList() {
    // Created on first use, because init and initPopUp reach the list through this getter.
    if (destList == null) {
      destList = new GuiList();
    }
    return destList;
  }

  private GuiTextField getTxtValue() {
    if (txtValue == null) {
      txtValue = new GuiTextField();
      // The header fields are for display only; setValue fills them.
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

  private GuiGridBagPanel getMainPanel() {
    if (mainpanel == null) {
      mainpanel = new GuiGridBagPanel(1);
    }
    return mainpanel;
  }

  // Fills the dialog from the value: -1 means a code list taken from getFailList(), a code of zero
  // or above one fixed code, null an empty list.
  private void setValue(final RcCatalogValue catalogValue) {
    // The header shows the violation and the catalog entry's name. The list is emptied before the
    // stored codes are loaded.
    getTxtValue().setValue(catalogValue.getRcviolation());
    getTxtName().setValue(rcCatalogDO.getName());
    getDestList().getModel().removeAllValues();

    Long codeId = catalogValue.getQsCodeId();
    // Without a stored code, the dialog stays in fixed mode with an empty list.
    if (codeId == null) {
      return;
    }
    if (codeId == -1) {
      rbtnErrorList.setSelected(true);
      // A -1 code without a fail list opens list mode with an empty list.
      if (catalogValue.getFailList() != null) {
        for (final GloRcCatalogFailureDO failure : catalogValue.getFailList()) {
          QsCode qsc = new QsCode();
          qsc.setCode(failure.getQsCodeId());
          qsc.setCodeNr(failure.getQsCodeNr());
          qsc.setKurzbez(failure.getQsCodeKurzBez());
          qsc.setMajorPreset(failure.getMajorPreset());
          getDestList().getModel().addValue(qsc);
        }
      }
    }
    else if (codeId >= 0) {
      rbtnFixError.setSelected(true);
      QsCode qsc = new QsCode();
      qsc.setCode(codeId);
      qsc.setCodeNr(catalogValue.getQsCodeNr());
      qsc.setKurzbez(catalogValue.getQsCodeBez());
      qsc.setMajorPreset(catalogValue.getMajorPreset());
      getDestList().getModel().addValue(qsc);
    }
  }
}
