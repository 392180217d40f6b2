package com.peldato.mes.admin.advice.presentation;

import com.peldato.mes.core.domain.mig.dataobjects.bde.Charge;
import com.peldato.mes.core.domain.mig.dataobjects.glo.Adis;
import com.peldato.mes.core.domain.mig.dataobjects.glo.Advice;
import com.peldato.mes.core.domain.mig.dataobjects.glo.AdviceConfirmation;
import com.peldato.mes.core.domain.mig.dataobjects.glo.AdviceHist;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTable;
import com.peldato.mes.gui.treemodel.data.Kapazitaet;
import com.peldato.mes.gui.treemodel.data.Linie;
import com.peldato.mes.gui.treemodel.data.MaschGruppe;
import com.peldato.mes.gui.treemodel.data.Werk;
import com.peldato.resource.ResourcePool;
import com.peldato.util.logging.LogHandler;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * The table panel of the {@link AdviceMainDialog}. It contains the 
 * {@link AdviceSearchPanel} and the {@link AdviceSearchPanelAdvanced} on 
 * top and the tables displaying the advice, the confirmations and the 
 * advice history.
 * 
 */
public class AdviceDataPanel extends javax.swing.JPanel implements
    ActionListener, KeyListener {
	private static final long serialVersionUID = -2519126444194957370L;
  
	private AdviceSearchPanel adviceSearchPanel;
  private AdviceSearchPanelAdvanced adviceSearchPanelAdvanced;
  private JPanel jPanelTable;
  private JPanel jPanelButtons;
  private JButton jButtonAdvancedSearch;
  private JButton jButtonLoadData;
  private JTabbedPane jTabbedPaneTables;
  private ResourcePool res;
  
  private EasyWorksDefaultTable jTableAdvice;
  private EasyWorksDefaultTable jTableHistory;
  private EasyWorksDefaultTable jTableConfirm;
  private AdviceTableModelAdvice tableModelAdvice;
  private AdviceTableColumnModelAdvice tableColumnModelAdvice;
  private AdviceTableModelHistory tableModelHistory;
  private AdviceTableColumnModelHistory tableColumnModelHistory;
  private AdviceTableModelConfirm tableModelConfirm;
  private AdviceTableColumnModelConfirm tableColumnModelConfirm;
  
  private JPanel jPanelTableAdvice;
  private JPanel jPanelTableHistory;
  private JPanel jPanelTableConfirm;
  
  private JScrollPane jScrollPaneTableAdvice;
  private JScrollPane jScrollPaneTableHistory;
  private JScrollPane jScrollPaneTableConfirm;

  private AdviceMainDialog mainDialog;

  /**
	* AdviceDataPanel constructor.
	* 
	* @param mainDialog the parent object
	* @param res the resource pool for advice
	*/
	public AdviceDataPanel(AdviceMainDialog mainDialog, ResourcePool res) {
    LogHandler.debug("Calling AdviceDataPanel", new Object[0]);
    this.res = res;
    this.mainDialog = mainDialog;
    // The tables must exist before initialize(), because the lazy scroll pane getters put them
    // into their viewports.
    setTables();
    initialize();
  }

  /**
	* Creates the three tables of this panel and its table models.
   */
  private void setTables() {
    LogHandler.debug("AdviceDataPanel.setTables()", new Object[0]);
    tableModelAdvice = new AdviceTableModelAdvice(new Advice[0], "AdviceTable",
        res);
    tableColumnModelAdvice = new AdviceTableColumnModelAdvice(res);
    
    tableModelHistory = new AdviceTableModelHistory(new AdviceHist[0],
        "HistoryTable", res);
    tableColumnModelHistory = new AdviceTableColumnModelHistory(res);
    
    tableModelConfirm = new AdviceTableModelConfirm(mainDialog,
        new AdviceConfirmation[0], "ConfirmTable", res);
    tableColumnModelConfirm = new AdviceTableColumnModelConfirm(res);

    jTableAdvice = new EasyWorksDefaultTable(tableColumnModelAdvice,
        tableModelAdvice, mainDialog.getPersId());
    // The key listener lets keyboard navigation in the advice table refresh the dependent tabs.
    // See keyReleased.
    jTableAdvice.addKeyListener(this);

    jTableHistory = new EasyWorksDefaultTable(tableColumnModelHistory,
        tableModelHistory, mainDialog.getPersId());
    
    jTableConfirm = new EasyWorksDefaultTable(tableColumnModelConfirm,
        tableModelConfirm, mainDialog.getPersId());
  }

  /**
	* Initialize method layouting the panel and its elements.
	*/
	private void initialize() {
    LogHandler.debug("AdviceDataPanel.initialize()", new Object[0]);
    GridBagConstraints gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridy = 2;
    gridBagConstraints.weightx = 1.0;
    gridBagConstraints.weighty = 0;
    gridBagConstraints.anchor = GridBagConstraints.WEST;
    gridBagConstraints.gridx = 1;

    GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
    gridBagConstraints4.gridx = 1;
    gridBagConstraints4.fill = GridBagConstraints.BOTH;
    gridBagConstraints4.weightx = 1.0;
    gridBagConstraints4.weighty = 1.0;
    gridBagConstraints4.gridy = 3;

    GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
    gridBagConstraints3.gridx = 1;
    gridBagConstraints3.weightx = 1.0;
    gridBagConstraints3.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints3.insets = new java.awt.Insets(5, 5, 5, 5);
    gridBagConstraints3.gridy = 1;

    GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
    gridBagConstraints2.gridx = 1;
    gridBagConstraints2.weightx = 1.0;
    gridBagConstraints2.weighty = 0;
    gridBagConstraints2.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints2.insets = new java.awt.Insets(5, 5, 5, 5);
    gridBagConstraints2.gridy = 0;

    this.setLayout(new GridBagLayout());
    this.setSize(688, 565);
    // Rows 0 to 3 hold the search panel, the advanced search panel, the buttons and the tables.
    // Only the table row has vertical weight, so only it grows.
    this.add(getAdviceSearchPanel(), gridBagConstraints2);
    this.add(getAdviceSearchPanelAdvanced(), gridBagConstraints3);
    this.add(getJPanelButtons(), gridBagConstraints);
    this.add(getJPanelTable(), gridBagConstraints4);
  }
 
  /**
	* Lazy creation of the jPanelTableAdvise panel.
	* 
	* @return the jPanelTableAdvice
	*/
	private JPanel getJPanelTableAdvice() {
    LogHandler.debug("Calling AdviceDataPanel.getJPanelTableAdvice()...",
        new Object[0]);
    if (jPanelTableAdvice == null) {
      GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
      gridBagConstraints1.fill = GridBagConstraints.BOTH;
      gridBagConstraints1.weighty = 1.0;
      gridBagConstraints1.weightx = 1.0;
      jPanelTableAdvice = new JPanel();
      jPanelTableAdvice.setLayout(new GridBagLayout());
      jPanelTableAdvice.setPreferredSize(new java.awt.Dimension(300, 250));
      jPanelTableAdvice.add(getJScrollPaneAdviceTable(), gridBagConstraints1);
      jPanelTableAdvice.addKeyListener(this);
    }
    return jPanelTableAdvice;
  }

  /**
	* Lazy creation of the jScrollPaneTableAdvice scroll pane.
	* 
	* @return the jScrollPaneTableAdvice
	*/
	private JScrollPane getJScrollPaneAdviceTable() {
    LogHandler.debug("Calling AdviceDataPanel.getJScrollPaneAdviceTable()...",
        new Object[0]);
    if (jScrollPaneTableAdvice == null) {
      jScrollPaneTableAdvice = new JScrollPane();
      jScrollPaneTableAdvice.setViewportView(jTableAdvice);
      jScrollPaneTableAdvice.addKeyListener(this);
    }

    return jScrollPaneTableAdvice;
  }

  /**
	* Lazy creation of the jPanelTableHistory panel.
	* 
	* @return the jPanelTableHistory
	*/
	private JPanel getJPanelTableHistory() {
    LogHandler.debug("Calling AdviceDataPanel.getJPanelTableHistory()...",
        new Object[0]);
    if (jPanelTableHistory == null) {
      GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
      gridBagConstraints1.fill = GridBagConstraints.BOTH;
      gridBagConstraints1.weighty = 1.0;
      gridBagConstraints1.weightx = 1.0;
      jPanelTableHistory = new JPanel();
      jPanelTableHistory.setLayout(new GridBagLayout());
      jPanelTableHistory.setPreferredSize(new java.awt.Dimension(300, 250));
      jPanelTableHistory.add(getJScrollPaneHistoryTable(), gridBagConstraints1);
    }
    return jPanelTableHistory;
  }

  /**
	* Lazy creation of the jScrollPaneTableHistory scroll pane.
	* 
	* @return the jScrollPaneTableHistory
	*/
	private JScrollPane getJScrollPaneHistoryTable() {
    LogHandler.debug("Calling AdviceDataPanel.getJScrollPaneHistoryTable()...",
        new Object[0]);
    if (jScrollPaneTableHistory == null) {
      jScrollPaneTableHistory = new JScrollPane();
      jScrollPaneTableHistory.setViewportView(jTableHistory);
    }

    return jScrollPaneTableHistory;
  }

  /**
	* Lazy creation of the jPanelTableConfirm panel.
	* 
	* @return the jPanelTableConfirm
	*/
	private JPanel getJPanelTableConfirm() {
    LogHandler.debug("Calling AdviceDataPanel.getJPanelTableConfirm()...",
        new Object[0]);
    if (jPanelTableConfirm == null) {
      GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
      gridBagConstraints2.fill = GridBagConstraints.BOTH;
      gridBagConstraints2.weighty = 1.0;
      gridBagConstraints2.weightx = 1.0;
      jPanelTableConfirm = new JPanel();
      jPanelTableConfirm.setLayout(new GridBagLayout());
      jPanelTableConfirm.setPreferredSize(new java.awt.Dimension(300, 250));
      jPanelTableConfirm
          .add(getJScrollPaneConfirmTable(), gridBagConstraints2);
    }
    return jPanelTableConfirm;
  }

  /**
	* Lazy creation of the jScrollPaneTableConfirm scroll pane.
	* 
	* @return the jScrollPaneTableConfirm
	*/
	private JScrollPane getJScrollPaneConfirmTable() {
    LogHandler.debug("Calling AdviceDataPanel.getJScrollPaneConfirmTable()...",
        new Object[0]);
    if (jScrollPaneTableConfirm == null) {
      jScrollPaneTableConfirm = new JScrollPane();
      jScrollPaneTableConfirm.setViewportView(jTableConfirm);
    }

    return jScrollPaneTableConfirm;
  }

  /**
	* Lazy creation of the adviceSearchPanel object.
	* 
	* @return the adviceSearchPanel
	*/
	private AdviceSearchPanel getAdviceSearchPanel() {
    if (adviceSearchPanel == null) {
      adviceSearchPanel = new AdviceSearchPanel(mainDialog, res);
    }
    return adviceSearchPanel;
  }

  /**
	* Lazy creation of the adviceSearchPanelAdvanced object.
	* 
	* @return the adviceSearchPanelAdvanced
	*/
	private AdviceSearchPanelAdvanced getAdviceSearchPanelAdvanced() {
    if (adviceSearchPanelAdvanced == null) {
      adviceSearchPanelAdvanced = new AdviceSearchPanelAdvanced(mainDialog,
          res);
      // The advanced panel starts hidden, but loadAdvice still reads its fields whether or not it
      // is visible.
      adviceSearchPanelAdvanced.setVisible(false);
    }
    return adviceSearchPanelAdvanced;
  }

  /**
	* Lazy creation of the jPanelTable panel.
	* 
	* @return the jPanelTable
	*/
	private JPanel getJPanelTable() {
    if (jPanelTable == null) {
      GridBagConstraints gridBagConstraints = new GridBagConstraints();
      gridBagConstraints.fill = GridBagConstraints.BOTH;
      gridBagConstraints.gridy = 0;
      gridBagConstraints.weightx = 1.0;
      gridBagConstraints.weighty = 1.0;
      gridBagConstraints.gridx = 0;
      jPanelTable = new JPanel();
      jPanelTable.setLayout(new GridBagLayout());
      // A zero preferred size lets the GridBagLayout size this panel only through its weights, so
      // the tables fill whatever space is left below the search panels.
      jPanelTable.setPreferredSize(new java.awt.Dimension(0, 0));
      jPanelTable.setBorder(javax.swing.BorderFactory.createTitledBorder(null,
          res.getString(72844), javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION,
          javax.swing.border.TitledBorder.DEFAULT_POSITION, null, null));
      jPanelTable.add(getJTabbedPaneTables(), gridBagConstraints);
    }
    return jPanelTable;
  }

  /**
	* Lazy creation of the jPanelButtons panel.
	* 
	* @return the jPanelButtons
	*/
	private JPanel getJPanelButtons() {
    if (jPanelButtons == null) {
      GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
      gridBagConstraints1.gridx = 1;
      gridBagConstraints1.insets = new java.awt.Insets(5, 5, 5, 5);
      gridBagConstraints1.anchor = GridBagConstraints.WEST;
      gridBagConstraints1.fill = GridBagConstraints.NONE;
      gridBagConstraints1.weightx = 1.0;
      gridBagConstraints1.gridy = 0;
      GridBagConstraints gridBagConstraints = new GridBagConstraints();
      gridBagConstraints.gridx = 0;
      gridBagConstraints.insets = new java.awt.Insets(5, 5, 5, 5);
      gridBagConstraints.anchor = GridBagConstraints.WEST;
      gridBagConstraints.fill = GridBagConstraints.NONE;
      gridBagConstraints.weightx = 0.0;
      gridBagConstraints.gridy = 0;
      jPanelButtons = new JPanel();
      jPanelButtons.setLayout(new GridBagLayout());
      jPanelButtons.setPreferredSize(new java.awt.Dimension(30, 40));
      jPanelButtons.add(getJButtonAdvancedSearch(), gridBagConstraints);
      jPanelButtons.add(getJButtonLoadData(), gridBagConstraints1);
    }
    return jPanelButtons;
  }

  /**
	* Lazy creation of the jButtonAdvancedSearch button.
	* 
	* @return the jButtonAdvancedSearch
	*/
	private JButton getJButtonAdvancedSearch() {
    if (jButtonAdvancedSearch == null) {
      jButtonAdvancedSearch = new JButton();
      jButtonAdvancedSearch.setText(res.getString(72846));
      jButtonAdvancedSearch.setActionCommand("advancedSearch");
      jButtonAdvancedSearch.addActionListener(this);
      jButtonAdvancedSearch.setPreferredSize(new java.awt.Dimension(132, 26));
    }
    return jButtonAdvancedSearch;
  }

  /**
	* Lazy creation of the jButtonLoadData button.
	* 
	* @return the jButtonLoadData
	*/
	private JButton getJButtonLoadData() {
    if (jButtonLoadData == null) {
      jButtonLoadData = new JButton();
      jButtonLoadData.setText(res.getString(57949));
      jButtonLoadData.setActionCommand("loadData");
      jButtonLoadData.addActionListener(this);
      jButtonLoadData.setPreferredSize(new java.awt.Dimension(132, 26));
    }
    return jButtonLoadData;
  }

  /**
	* Lazy creation of the jTabbedPaneTables tabbed pane.
	* 
	* @return the jTabbedPaneTables
	*/
	private JTabbedPane getJTabbedPaneTables() {
    if (jTabbedPaneTables == null) {
      jTabbedPaneTables = new JTabbedPane();
      jTabbedPaneTables.addTab(res.getString(72844), null,
          getJPanelTableAdvice(), null);
      jTabbedPaneTables.addTab(res.getString(72845), null,
          getJPanelTableConfirm(), null);
      jTabbedPaneTables.addTab(res.getString(69973), null,
          getJPanelTableHistory(), null);
      // The confirmation tab (index 1) and history tab (index 2) start disabled. They are enabled
      // by the set*TabEnabled methods and disabled again by each loadAdvice. The tab indices used
      // throughout this class depend on this add order.
      jTabbedPaneTables.setEnabledAt(1, false);
      jTabbedPaneTables.setEnabledAt(2, false);
    }
    return jTabbedPaneTables;
  }

  /**
	* Enables or disables the last tab for the advice history.
	* 
	* @param enable the enable flag
	*/
	public void setHistoryTabEnabled(boolean enable) {
    getJTabbedPaneTables().setEnabledAt(2, enable);
  }

  /**
	* Enables or disables the last tab for the advice history and selects it.
	* 
	* @param enable the enable flag
	*/
	public void setHistoryTabEnabledMenu(boolean enable) {
    getJTabbedPaneTables().setEnabledAt(2, enable);
    getJTabbedPaneTables().setSelectedIndex(2);
  }

  /**
	* Enables or disables the middle tab for the advice confirmation.
	* 
	* @param enable the enable flag
	*/
	public void setConfirmationTabEnabled(boolean enable) {
    getJTabbedPaneTables().setEnabledAt(1, enable);
  }

  /**
	* Enables or disables the middle tab for the advice confirmation and
	* selects it.
	* 
	* @param enable the enable flag
	*/
	public void setConfirmationTabEnabledMenu(boolean enable) {
    getJTabbedPaneTables().setEnabledAt(1, enable);
    getJTabbedPaneTables().setSelectedIndex(1);
  }

	/**
	* Checks the selection of the confirmation tab.
	* 
	* @return true if the confirmation tab is selected
	*/
	public boolean isConfirmationTabEnabled() {
	// This reports whether the tab is selected, not whether it is enabled, despite the method
	// name.
	if (getJTabbedPaneTables().getSelectedIndex() == 1) {
		  return true;
	}
 		return false;
 	}
 
	/**
	* Checks the selection of the history tab.
	* 
	* @return true if the history tab is selected
	*/
	public boolean isHistoryTabEnabled() {
	if (getJTabbedPaneTables().getSelectedIndex() == 2) {
		  return true;
	}
 		return false;
 	}
 
	/**
	* Getter method of jTableAdvice.
	* 
	* @return the jTableAdvice
	*/
	public EasyWorksDefaultTable getAdviceTable() {
    return jTableAdvice;
  }
 
	/**
	* Getter method of tableModelAdvice.
	* 
	* @return the tableModelAdvice
	*/
	public AdviceTableModelAdvice getAdviceTableModel() {
     return tableModelAdvice;
  }
 
	/**
	* Getter method of jTableHistory.
	* 
	* @return the jTableHistory
	*/
	public EasyWorksDefaultTable getAdviceHistoryTable() {
    return jTableHistory;
  }
 
	/**
	* Getter method of tableModelHistory.
	* 
	* @return the tableModelHistory
	*/
	public AdviceTableModelHistory getAdviceHistoryTableModel() {
     return tableModelHistory;
  }
 
	/**
	* Getter method of jTableConfirm.
	* 
	* @return the jTableConfirm
	*/
	public EasyWorksDefaultTable getAdviceConfirmationTable() {
    return jTableConfirm;
  }
 
	/**
	* Getter method of tableModelConfirm.
	* 
	* @return the tableModelConfirm
	*/
	public AdviceTableModelConfirm getAdviceConfirmationTableModel() {
     return tableModelConfirm;
  }
 
	/**
	* Sets the selection to the advice table, disables the other two tabs,
	* clears their data and loads the advice matching the chosen filter
	* parameters.
	*/
	public void loadAdvice() {

    // Selection muss auf Tabelle 1 gesetzt werden.
    getJTabbedPaneTables().setSelectedIndex(0);
    // Alles andere muss danach deselektiert werden.
    getJTabbedPaneTables().setEnabledAt(1, false);
    getJTabbedPaneTables().setEnabledAt(2, false);
    tableModelConfirm.setData(null);
    tableModelHistory.setData(null);
    
    LogHandler.debug("AdviceDataPanel.loadAdvice()", new Object[0]);
    Advice advice = new Advice();
    long timeFrom = -1;
    long timeTo = -1;
    long[] objectIds = new long[0];
    long[] chargeNumbers = new long[0];
    advice.setAdviceName(adviceSearchPanel.getJTextFieldName().getText());
    // A lone "*" in the part-number field means no part-number filter, so the part number is left
    // unset on the filter object instead of being passed as a literal asterisk.
    if (!adviceSearchPanelAdvanced.getJTextFieldSnr().getText().equals("*")) {
      advice.setSnrExt(adviceSearchPanelAdvanced.getJTextFieldSnr().getText());
    }
    advice.setTxt(new String[] { adviceSearchPanelAdvanced.getJTextFieldText()
        .getText() });

    // A null result means a part filter was entered but matched nothing. The search stops here
    // with an empty advice table rather than querying with no object restriction, which would
    // return everything.
    objectIds = loadObjectIds();
    if (objectIds == null) {
      tableModelAdvice.setData(new Advice[0]);
      return;
    }

    // Null works the same way for the work order field: a filter that matches no charge empties
    // the table. An empty array, by contrast, means no work order filter at all.
    chargeNumbers = loadChargeNumbers();
    if (chargeNumbers == null) {
      tableModelAdvice.setData(new Advice[0]);
      return;
    }

    // Index 0 of the type combo box is the "any" entry, so the advice type is the combo index
    // minus one, and -1 stands for no restriction. For example, index 3 gives type 2.
    if (adviceSearchPanelAdvanced.getJComboBoxAdviceType().getSelectedIndex() > 0) {
      advice.setAdviceType(adviceSearchPanelAdvanced.getJComboBoxAdviceType()
          .getSelectedIndex() - 1);
    } else {
      advice.setAdviceType(-1);
    }
    // The reminder combo box uses the same offset as the type combo box: index 0 maps to -1 (any),
    // and index n maps to reminder type n-1.
    if (adviceSearchPanelAdvanced.getJComboBoxReminder().getSelectedIndex() > 0) {
      advice.setReminderType(adviceSearchPanelAdvanced.getJComboBoxReminder()
          .getSelectedIndex() - 1);
    } else {
      advice.setReminderType(-1);
    }
    advice.setActive(adviceSearchPanel.getJCheckBoxActive().isSelected());
    // The time bounds stay at -1 unless the time filter is checked. If either date cannot be read,
    // an error dialog is shown and the search is abandoned, which leaves the advice table holding
    // its previous rows.
    if (adviceSearchPanelAdvanced.getJCheckBoxTimeValid().isSelected()) {
      try {
        timeFrom = adviceSearchPanelAdvanced.getDateTimePanel().getDateFrom()
            .getTime();
        timeTo = adviceSearchPanelAdvanced.getDateTimePanel().getDateTo()
            .getTime();
      } catch (Exception e) {
        JOptionPane.showMessageDialog(this, res.getString(72843), res
            .getString(71339), JOptionPane.ERROR_MESSAGE);
        e.printStackTrace();
        return;
      }
    }

    if (adviceSearchPanelAdvanced.getJComboBoxErpGrp().getSelectedIndex() > 0) {
      advice.setErpGrpId(adviceSearchPanelAdvanced.getJComboBoxErpGrp()
          .getErpId());
    }
    // The plant id from the context is the default. It can be overridden just below by
    // setAdviceCap when a plant node is picked in the tree.
    advice.setWerkId(MesContext.instance().getWerkId());

    DefaultMutableTreeNode[] selObjects = adviceSearchPanelAdvanced
        .getKapTreePicker().getSelectedObjects();
    setAdviceCap(advice, selObjects);

    // The integrated search.
    Advice[] advices = mainDialog.getServices().getAdvice(advice, objectIds,
        chargeNumbers, timeFrom, timeTo);
    tableModelAdvice.setData(advices);
  }

  /**
	* Gets a list of object ids matching either the article number or the 
   * description.
   * 
   * @return the list of matching object ids
   */
  private long[] loadObjectIds() {
    LogHandler.debug("AdviceDataPanel.loadObjectIds()", new Object[0]);
    long[] objectIds = new long[0];
    // Order matters here. When both fields give hits, the description result replaces the
    // part-number result instead of intersecting with it. When the description matches nothing,
    // the part-number ids are kept.
    objectIds = getPartNumberIds(objectIds);
    objectIds = getPartDescriptionIds(objectIds);

    // Null is returned only when a real part filter was typed (at least one field non-empty and
    // not a lone "*") and no ids were found. No filter at all returns an empty array, which the
    // caller treats as unrestricted.
    if (((adviceSearchPanel.getJTextFieldPartBez().getText().length() > 0 && !adviceSearchPanel
        .getJTextFieldPartBez().getText().equals("*"))
        || (adviceSearchPanel.getJTextFieldPartNo().getText().length() > 0 && !adviceSearchPanel
            .getJTextFieldPartNo().getText().equals("*")))
        && objectIds.length == 0) {
      LogHandler.debug("No Object Ids found!", new Object[0]);
      return null;
    }
    return objectIds;
  }

  /**
	* Gets a list of matching object ids.
	* 
	* @param objectIds the input list (can be empty)
	* @return the resulting list
	*/
	private long[] getPartNumberIds(long[] objectIds) {
    if (adviceSearchPanel.getJTextFieldPartNo().getText().length() > 0
        && !adviceSearchPanel.getJTextFieldPartNo().getText().equals("*")) {
      String matNo = adviceSearchPanel.getJTextFieldPartNo().getText();
      Adis[] adis = getAdisForArtikel(matNo);
      if (adis != null && adis.length > 0) {
        // The incoming array is replaced, not extended. If nothing matches, the caller's array is
        // returned unchanged.
        objectIds = new long[adis.length];
        for (int i = 0; i < adis.length; i++) {
          objectIds[i] = adis[i].getObjectId();
        }
      }
    }
    return objectIds;
  }

  /**
	* Gets a list of matching object ids.
	* 
	* @param objectIds the input list (can be empty)
	* @return the resulting list
	*/
	private long[] getPartDescriptionIds(long[] objectIds) {
    if (adviceSearchPanel.getJTextFieldPartBez().getText().length() > 0
        && !adviceSearchPanel.getJTextFieldPartBez().getText().equals("*")) {
      String matBez = adviceSearchPanel.getJTextFieldPartBez().getText();
      Adis[] adis = getAdisForArtBez(matBez);
      if (adis != null && adis.length > 0) {
        // This overwrites any ids from the part-number lookup. Only the description matches
        // survive when both fields match something.
        objectIds = new long[adis.length];
        for (int i = 0; i < adis.length; i++) {
          objectIds[i] = adis[i].getObjectId();
        }
      }
    }
    return objectIds;
  }

  /**
	* Gets a list of matching charge numbers. If the work order filter
	* didn't match any charge, the return value null signals the error.
	*/
	private long[] loadChargeNumbers() {
    LogHandler.debug("AdviceDataPanel.loadChargeNumbers()", new Object[0]);
    long[] chargeNumbers = new long[0];
    if (adviceSearchPanel.getJTextFieldWorkOrder().getText().length() > 0
        && !adviceSearchPanel.getJTextFieldWorkOrder().getText().equals("*")) {
      String chargeExt = adviceSearchPanel.getJTextFieldWorkOrder().getText();
      Charge[] charges = getChargeForExt(chargeExt);
      if (charges != null) {
        chargeNumbers = new long[charges.length];
        for (int i = 0; i < charges.length; i++) {
          chargeNumbers[i] = charges[i].getChargeNr();
        }
      }
      // This is reached only when a work order filter is active. Finding zero charges, or a null
      // result from getChargeForExt, turns into null so the search yields no advice.
      if (chargeNumbers.length == 0) {
        LogHandler.debug("No charge numbers found!", new Object[0]);
        return null;
      }
    }
    return chargeNumbers;
  }

  /**
	* Sets the division data (company/line/group/cap) of the filter object.
	* 
	* @param advice the filter object to change
	* @param selObjects the selected division tree objects (or null)
	*/
	private void setAdviceCap(Advice advice, DefaultMutableTreeNode[] selObjects) {
    LogHandler.debug("AdviceDataPanel.setAdviceCap()", new Object[0]);
    if (selObjects != null && selObjects.length > 0) {
      // Only the first selected tree node is used. Its user object sets exactly one of line,
      // machine group, capacity or plant id; any other node type leaves the filter unchanged.
      DefaultMutableTreeNode capObject = selObjects[0];
      if (capObject.getUserObject() instanceof Linie) {
        Linie line = (Linie) capObject.getUserObject();
        advice.setLineId(line.linieId);
      }
      if (capObject.getUserObject() instanceof MaschGruppe) {
        MaschGruppe maGrp = (MaschGruppe) capObject.getUserObject();
        advice.setMaGrpId(maGrp.maGrpId);
      }
      if (capObject.getUserObject() instanceof Kapazitaet) {
        Kapazitaet station = (Kapazitaet) capObject.getUserObject();
        advice.setKapId(station.kapId);
      }
      // A plant node overrides the plant id taken from MesContext in loadAdvice.
      if (capObject.getUserObject() instanceof Werk) {
        Werk factory = (Werk) capObject.getUserObject();
        advice.setWerkId(factory.werkId);
      }
    }
  }

  /**
	* Gets all charge matching a wildcard string argument, which can be
	* the charge number.
	* 
	* @param chargeExt the charge input string (possibly containing wildcards)
	* @return an array of matching charge objects
	*/
	private Charge[] getChargeForExt(String chargeExt) {
    LogHandler.debug("AdviceDataPanel.getChargeForExt(): " + chargeExt,
        new Object[0]);
    // Null is returned for both an empty and a null service result, never an empty array. The
    // caller handles both.
    Charge[] charges = null;
    List<Charge> chargeList = mainDialog.getServices().getCharge(chargeExt);
    if (chargeList != null && chargeList.size() > 0) {
      charges = new Charge[chargeList.size()];
      for (int i = 0; i < chargeList.size(); i++) {
        charges[i] = chargeList.get(i);
      }
    }
    return charges;
  }

	/**
	* Gets all Adis's matching a wildcard string argument, which can be
	* the part number.
	* 
	* @param matNo the Adis input string (possibly containing wildcards)
	* @return an array of matching Adis objects
	*/
	private Adis[] getAdisForArtikel(String matNo) {
    LogHandler.debug("AdviceDataPanel.getAdisForArtikel(): " + matNo,
        new Object[0]);
    List<Adis> newAdisListName = mainDialog.getServices()
        .getAdisForAssocAndPartName(matNo);

    // The list must not be null here, because size() is called on it directly.
    Adis[] adis = new Adis[newAdisListName.size()];
    adis = newAdisListName.toArray(adis);
    return adis;
  }

	/**
	* Gets all Adis's matching a wildcard string argument, which can be
	* the part description.
	* 
	* @param matBez the Adis input string (possibly containing wildcards)
	* @return an array of matching Adis objects
	*/
	private Adis[] getAdisForArtBez(String matBez) {
    LogHandler.debug("AdviceDataPanel.getAdisForArtBez(): " + matBez,
        new Object[0]);
    List<Adis> newAdisListBez = mainDialog.getServices()
        .getAdisForAssocAndPartBez(matBez);
    
    // As with the part-number lookup, a null list from the service would fail at size().
    Adis[] adis = new Adis[newAdisListBez.size()];
    adis = newAdisListBez.toArray(adis);
    return adis;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void actionPerformed(ActionEvent e) {
    // The advanced button toggles the advanced search panel, which starts hidden, between shown
    // and hidden.
    if (e.getActionCommand().equals("advancedSearch")) {
      if (getAdviceSearchPanelAdvanced().isVisible()) {
        getAdviceSearchPanelAdvanced().setVisible(false);
      } else {
        getAdviceSearchPanelAdvanced().setVisible(true);
      }

    }
    if (e.getActionCommand().equals("loadData")) {
      loadAdvice();
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void keyPressed(KeyEvent e) {
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void keyReleased(KeyEvent e) {
    // Key releases are handled only on the advice table, to refresh the confirmation and history
    // data for the row selected by keyboard. The same listener is also registered on the advice
    // panel and scroll pane, but events from those are ignored here.
    if (e.getSource().equals(jTableAdvice)) {
      mainDialog.confirmAndHist();
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void keyTyped(KeyEvent e) {
  }
}
