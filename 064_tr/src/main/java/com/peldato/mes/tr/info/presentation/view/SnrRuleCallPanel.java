package com.peldato.mes.tr.info.presentation.view;

import com.peldato.gui.export.content.core.CoreElement;
import com.peldato.gui.layout.GuiSplitPane;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.mes.irule.domain.entity.BdeRuleCallDO;
import com.peldato.mes.tr.info.presentation.model.RuleCallTableModel;
import com.peldato.mes.tr.info.presentation.model.RuleResultTableModel;

import java.util.List;

import javax.swing.DefaultListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import org.jdesktop.swingx.JXTitledPanel;

/**
 * Panel for the display of {@link BdeRuleCallDO}s and associated result data.<br>
 * The panel displays the {@link BdeRuleCallDO}s in one table and the associated result data in another.
 * Selecting a row in the first table changes the displayed data in the second table.
 * 
 */
public class SnrRuleCallPanel extends GuiSplitPane {
  /** the serial version uid. */
  private static final long serialVersionUID = -4015627736232031345L;
  /** table containing the {@link BdeRuleCallDO}s. */
  private MesTable ruleCallTable = new MesTable();
  /** table containing the result data associated with the {@link BdeRuleCallDO}. */
  private MesTable ruleResultTable;

  /**
   * Constructor for the panel. 
   */
  public SnrRuleCallPanel() {
    super(true);
    // no multiple selection of rows
    DefaultListSelectionModel ruleSelectionModel = new DefaultListSelectionModel();
    // Single selection, so exactly one rule call's results are shown at a time.
    ruleSelectionModel.setSelectionMode(DefaultListSelectionModel.SINGLE_SELECTION);
    // if a row is selected the displayed result data must be changed
    ruleSelectionModel.addListSelectionListener(new ListSelectionListener() {
      public void valueChanged(ListSelectionEvent e) {
        setRuleResults();
      }
    });
    ruleCallTable.setSelectionModel(ruleSelectionModel);
    JXTitledPanel ruleCallPanel = new JXTitledPanel(resPool.getString(81715), ruleCallTable);
    ruleResultTable = new MesTable();
    JXTitledPanel ruleResultPanel = new JXTitledPanel(resPool.getString(81716), ruleResultTable);
    
    // The rule calls go on top and their results go below.
    setTopBottom(ruleCallPanel, ruleResultPanel);
  }

  /**
   * Set the display of the {@link BdeRuleCallDO}s.
   * 
   * @param ruleCalls list containing the {@link BdeRuleCallDO} to display.
   */
  public void setRuleCalls(List<BdeRuleCallDO> ruleCalls) {
    RuleCallTableModel model = new RuleCallTableModel(resPool.getString(81715));
    model.setValues(ruleCalls);
    ruleCallTable.setModel(model);
    ruleCallTable.doOptimaleSpaltenBreite(1000);
    // A new result model without values is set, so results from an earlier rule call don't stay
    // visible.
    ruleResultTable.setModel(new RuleResultTableModel(resPool.getString(81716)));
  }
  
  private void setRuleResults() {
    int selRow = ruleCallTable.getSelectedRowSorted();
    // When the selection is cleared, the last results stay shown.
    if (selRow > -1) {
      Object o = ruleCallTable.getSelectedValue();
      if (o instanceof BdeRuleCallDO) {
        BdeRuleCallDO ruleCall = (BdeRuleCallDO)o;
        RuleResultTableModel model = new RuleResultTableModel(resPool.getString(81716));
        model.setValues(ruleCall.getRuleResult());
        ruleResultTable.setModel(model);
        ruleResultTable.doOptimaleSpaltenBreite(1000);
      }
    }
  }
  
  public CoreElement produceElement() {
    CoreElement ce = ruleCallTable.produceElement();
    // Export holds the rule call table followed by the result table for the current selection.
    ce.addElement(ruleResultTable.produceElement());
    return ce;
  }
}
