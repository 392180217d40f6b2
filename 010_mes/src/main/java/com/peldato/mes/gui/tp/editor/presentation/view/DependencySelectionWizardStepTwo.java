/*
 * Builds the second wizard page, whose content depends on the node picked in step one. For an
 * RcDataTreeNode, initializeFields shows one combo of DEPONRCDATARESULT values. For a
 * TpaDataTreeNode it shows two radio buttons that choose between matching a data value and
 * matching a result, and each button enables its own combo. The getters then read the chosen
 * condition, returning null for a combo that is missing or disabled. Any other node type leaves
 * the page empty.
 */
package com.peldato.mes.gui.tp.editor.presentation.view;

import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiRadioButton;
import com.peldato.gui.dialog.GuiWizardStep;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionListener;
import com.peldato.gui.layout.GuiBorderLayout;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.model.MultiValueModel;
import com.peldato.gui.model.SingleSelectionModel;
import com.peldato.gui.tree.GuiTreeNode;
import com.peldato.mes.core.domain.entity.GloTpDependencyDO;
import com.peldato.mes.core.domain.entity.GloTpaDataEditDO;
import com.peldato.mes.core.domain.entity.GloTpaDataValueBaseDO;
import com.peldato.mes.core.domain.entity.GloTpaResultDO;
import com.peldato.mes.gui.basic.mda.recipe.model.RcDataTreeNode;
import com.peldato.mes.gui.basic.mda.recipe.model.TpaDataTreeNode;
import com.peldato.util.container.Value2StringPair;

import java.util.HashSet;
import java.util.Set;

import javax.swing.ButtonGroup;

public class DependencySelectionWizardStepTwo extends GuiWizardStep {
  private DependencySelectionWizard wizard;

  private GuiGridBagPanel           panel;

  private GuiComboBox               cmbRcDataResult;
  private GuiComboBox               cmbTpaDataValue;
  private GuiComboBox               cmbTpaDataResult;

  private ButtonGroup               group;

  private GuiRadioButton            rdbAttValue;

  private GuiRadioButton            rdbAttResult;

  public DependencySelectionWizardStepTwo(DependencySelectionWizard aWizard) {
    super(new GuiBorderLayout());
    wizard = aWizard;
  }

  /**
   * Must be called after step one has a selection, and may be called again; removeAll drops the
   * previous panel so the page never holds two.
   */
  public void initializeFields() {
    removeAll();
    final GuiTreeNode node = wizard.getWizardStepOne().getSelectedNode();
    if (node instanceof RcDataTreeNode) {
      initRcDataConditions();
    } else if (node instanceof TpaDataTreeNode) {
      initTpaDataConditions((TpaDataTreeNode) node);
    }
  }

  private void initRcDataConditions() {
    panel = new GuiGridBagPanel(1);
    cmbRcDataResult = new GuiComboBox(getRcDataResultModel());
    panel.add(new GuiLabelComponent(70390, cmbRcDataResult), panel.weight(1, 0));
    panel.add(new GuiLabel(0), panel.weight(1, 1));
    add(panel);
  }

  /**
   * Lists NO_SELECTION first, then every DEPONRCDATARESULT constant except UNDEF, labelled by its
   * toString.
   */
  private MultiValueModel<Value2StringPair<GloTpDependencyDO.DEPONRCDATARESULT>> getRcDataResultModel() {
    MultiValueModel<Value2StringPair<GloTpDependencyDO.DEPONRCDATARESULT>> model = new MultiValueModel<Value2StringPair<GloTpDependencyDO.DEPONRCDATARESULT>>();
    model.addValue(SingleSelectionModel.NO_SELECTION);
    for (GloTpDependencyDO.DEPONRCDATARESULT d : GloTpDependencyDO.DEPONRCDATARESULT.values()) {
      if (!d.equals(GloTpDependencyDO.DEPONRCDATARESULT.UNDEF)) {
        model.addValue(new Value2StringPair<GloTpDependencyDO.DEPONRCDATARESULT>(d, d.toString()));
      }
    }
    return model;
  }

  private void initTpaDataConditions(final TpaDataTreeNode tpaDataTreeNode) {
    panel = new GuiGridBagPanel(2);
    group = new ButtonGroup();
    rdbAttResult = new GuiRadioButton(0);
    rdbAttResult.setGroup(group);
    // The listeners read the combo fields only when a button is selected, so the combos created
    // further down already exist by then. Selecting either radio enables its own combo and
    // disables the other.
    rdbAttResult.createAddAction(GuiRadioButton.SELECT_ACTION, new GuiActionListener() {
      @Override
      public void doAction(GuiAction action) {
        cmbTpaDataResult.setEnabled(rdbAttResult.isSelected());
        cmbTpaDataValue.setEnabled(!rdbAttResult.isSelected());
      }
    });
    rdbAttValue = new GuiRadioButton(0);
    rdbAttValue.setGroup(group);
    rdbAttValue.createAddAction(GuiRadioButton.SELECT_ACTION, new GuiActionListener() {
      @Override
      public void doAction(GuiAction action) {
        cmbTpaDataValue.setEnabled(rdbAttValue.isSelected());
        cmbTpaDataResult.setEnabled(!rdbAttValue.isSelected());
      }
    });

    cmbTpaDataValue = new GuiComboBox(getTpaDataValueModel(tpaDataTreeNode));
    // Both combos start disabled, so until a radio button is chosen both TpaData getters return
    // null.
    cmbTpaDataValue.setEnabled(false);
    cmbTpaDataResult = new GuiComboBox(getTpaDataResultModel(tpaDataTreeNode));
    cmbTpaDataResult.setEnabled(false);
    panel.add(rdbAttValue);
    panel.add(new GuiLabelComponent(81885, cmbTpaDataValue), panel.weight(1, 0));
    panel.add(rdbAttResult);
    panel.add(new GuiLabelComponent(70390, cmbTpaDataResult), panel.weight(1, 0));
    panel.add(new GuiLabel(0));
    // The trailing label has full vertical weight and takes up the leftover height of the grid.
    panel.add(new GuiLabel(0), panel.weight(1, 1));
    add(panel);
  }

  /**
   * Offers NO_SELECTION plus one entry per value of the data object, labelled by the value's name.
   * If the data is not a GloTpaDataEditDO or has no values, only NO_SELECTION is offered.
   */
  private MultiValueModel<Value2StringPair<GloTpaDataValueBaseDO>> getTpaDataValueModel(
      TpaDataTreeNode aTpaDataTreeNode) {
    MultiValueModel<Value2StringPair<GloTpaDataValueBaseDO>> model = new MultiValueModel<Value2StringPair<GloTpaDataValueBaseDO>>();
    model.addValue(SingleSelectionModel.NO_SELECTION);
    if (aTpaDataTreeNode.getGloTpaDataBaseDO() instanceof GloTpaDataEditDO) {
      GloTpaDataEditDO edit = (GloTpaDataEditDO) aTpaDataTreeNode.getGloTpaDataBaseDO();
      if (edit.getValues() != null) {
        for (GloTpaDataValueBaseDO value : edit.getValues())
          model.addValue(new Value2StringPair<GloTpaDataValueBaseDO>(value, value.getName()));
      }
    }
    return model;
  }

  private MultiValueModel<Value2StringPair<GloTpaResultDO>> getTpaDataResultModel(
      TpaDataTreeNode aTpaDataTreeNode) {
    MultiValueModel<Value2StringPair<GloTpaResultDO>> model = new MultiValueModel<Value2StringPair<GloTpaResultDO>>();
    model.addValue(SingleSelectionModel.NO_SELECTION);
    if (aTpaDataTreeNode.getGloTpaDataBaseDO() instanceof GloTpaDataEditDO) {
      GloTpaDataEditDO edit = (GloTpaDataEditDO) aTpaDataTreeNode.getGloTpaDataBaseDO();
      // The set collapses values that share a result into one entry: three values with results A,
      // A and B give entries A and B. Entries follow the set's iteration order, not the order of
      // the values.
      Set<GloTpaResultDO> set = new HashSet<GloTpaResultDO>();
      if (edit.getValues() != null) {
        for (GloTpaDataValueBaseDO value : edit.getValues()) {
          set.add(value.getTpaResult());
        }
        for (GloTpaResultDO gloTpaResultDO : set) {
          model.addValue(new Value2StringPair<GloTpaResultDO>(gloTpaResultDO, gloTpaResultDO
              .getName()));
        }
      }
    }
    return model;
  }

  /**
   * Returns the cast selected value of the RcData combo, or null before an RcData page has been
   * built.
   */
  public GloTpDependencyDO.DEPONRCDATARESULT getDepOnRcDataResult() {
    if (this.cmbRcDataResult != null && this.cmbRcDataResult != null)
      return (GloTpDependencyDO.DEPONRCDATARESULT) this.cmbRcDataResult.getSelectedValue();
    else
      return null;
  }

  /**
   * Returns null whenever the value radio is not the chosen one, since this combo is then
   * disabled.
   */
  public GloTpaDataValueBaseDO getSelectedtpaDataValue() {
    if (this.cmbTpaDataValue != null && this.cmbTpaDataValue.isEnabled())
      return (GloTpaDataValueBaseDO) this.cmbTpaDataValue.getSelectedValue();
    else
      return null;
  }

  /**
   * The same rule applies to the result combo: a result is returned only while the result radio is
   * selected.
   */
  public GloTpaResultDO getSelectedTpaResult() {
    if (this.cmbTpaDataResult != null && this.cmbTpaDataResult.isEnabled())
      return (GloTpaResultDO) this.cmbTpaDataResult.getSelectedValue();
    else
      return null;
  }
}
