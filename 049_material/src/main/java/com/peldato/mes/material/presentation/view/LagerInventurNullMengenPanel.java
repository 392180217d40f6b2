/*
 * A Swing panel for listing and correcting zero-quantity inventory rows held as MatInvData in a
 * table model. An article filter, a row limit and two container checkboxes feed
 * GetLagerinhaltInventurNullmengenThread, which is started in the background whenever the load
 * button is pressed or Enter is hit in either text field. The panel locks its controls while work
 * is pending, and setTableData unlocks them again. The set-null button edits quantities in the
 * model directly. The save button passes the model's rows to
 * SetLagerinhaltNullmengenInventurThread. The table can also be printed or exported with a header
 * built from the current time, the user and the filter.
 */
package com.peldato.mes.material.presentation.view;

import com.peldato.gui.export.content.core.CoreElement;
import com.peldato.gui.export.content.core.CoreElementProducer;
import com.peldato.gui.export.content.text.TextBlock;
import com.peldato.gui.util.GuiUtilities;
import com.peldato.gui.util.swing.EWTextField;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTable;
import com.peldato.mes.gui.basic.templates.panels.StandardPanel;
import com.peldato.mes.gui.suite.MesSuite;
import com.peldato.mes.gui.suite.MesToolBarAction;
import com.peldato.mes.gui.suite.MesToolBarListener;
import com.peldato.mes.material.presentation.control.GetLagerinhaltInventurNullmengenThread;
import com.peldato.mes.material.presentation.control.SetLagerinhaltNullmengenInventurThread;
import com.peldato.mes.material.presentation.model.LagerInventurNullmengenTableModel;
import com.peldato.mes.material.presentation.model.MLConfiguration;
import com.peldato.mes.ml.domain.mig.MatInvData;
import com.peldato.resource.DateStringFormatter;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.MessageFormat;
import java.util.Date;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class LagerInventurNullMengenPanel extends StandardPanel implements ActionListener, CoreElementProducer
{
  private static final long serialVersionUID = -31354624037529837L;
  /**
   * The label texts are fetched from resPool once, when the instance is initialised, before the
   * constructor body runs.
   */
  protected final String TXT_ARTIKEL_AUSWAHL = resPool.getString(62167);
  protected final String TXT_BTN_DATENHOLEN = resPool.getString(62659);
  protected final String TXT_BTN_CORRECTION = resPool.getString(62685);
  protected final String TXT_BTN_SET_NULL = resPool.getString(62289);
  protected final String TXT_LBL_SHOWNROWS = resPool.getString(62620);
  protected final String TXT_MSG_GESAMMTWERT = resPool.getString(62606);
  protected final String TXT_CHK_MIT = resPool.getString(62610);
  protected final String TXT_CHK_OHNE = resPool.getString(62181);
  
  /**
   * Holds the configured default row limit as text; it must be set before jbInit, which copies it
   * into txt_maxRowcount.
   */
  protected String CONS_ANZAHL_ROWS = "";
  private JCheckBox chk_MitGebinde = new JCheckBox();
  private JCheckBox chk_OhneGebinde = new JCheckBox();

  private JLabel lbl_Artikel = new JLabel();
  private JLabel lbl_maxRowcount = new JLabel();
  private EWTextField txt_Artikel = new EWTextField(true,String.class);
  private EWTextField txt_maxRowcount = new EWTextField(false,Integer.class);

  private JButton btn_Daten_Holen = new JButton();
  private JButton btn_nullsetzen = new JButton();
  private JButton btn_speichern = new JButton();

  private LagerInventurNullmengenTableModel tableModel;
  private LagerInventurPanel lagerInventurPanel;
  
  
  /**
   * Any exception from reading the configuration or building the UI is printed and swallowed, so
   * construction always completes, even if the panel is only partly set up.
   */
  public LagerInventurNullMengenPanel(LagerInventurPanel lagerInventurPanel)
  {
    this.lagerInventurPanel = lagerInventurPanel;
    try
    {
    	// Uses "30" when the configuration has no value for the key; the stored value must be a
    	// String.
    	CONS_ANZAHL_ROWS = MesMlPanel.getConfiguration().getValue(MLConfiguration.Keys.storageInventoryContainerCountRows, "30");
    	
    	
    	jbInit();
      installButtonListener(this);
    }
    catch(Exception e)
    {
      e.printStackTrace();
    }
  }
  
  
  public CoreElement produceElement()
  {
  	TextBlock block = new TextBlock();
    getTable().produceTitledTable(block, "");
    return block;
  }

  @MesToolBarListener (MesToolBarAction.Load)
  public void loadData()  {
    // The toolbar load action simulates a click, so it takes the same path through actionPerformed
    // as the button.
    btn_Daten_Holen.doClick();
  }
    
  @MesToolBarListener (MesToolBarAction.Print)
  public void toolbarPrint()  {
    toolbarPrint("");
  }
  
  @MesToolBarListener (MesToolBarAction.Applications)
  public void toolbarPrint(String extApp) {
    final String PRN_TXT_INV_NULLMENGE_TITEL = resPool.getString(62280);
    final String PRN_TXT_INV_NULLMENGE_HEADER = resPool.getString(62105);
    final String userId = String.valueOf(MesContext.instance().getPersId());
    
    Vector<String> strVector = new Vector<String>();
    Object ers[] = new Object[3];
    strVector = new Vector<String>();
    // The date/time, user id and article filter fill placeholders {0}, {1} and {2} of the header
    // pattern.
    ers[0] = DateStringFormatter.globalDateTimeFormat.format(new Date());
    ers[1] = userId;
    ers[2] = getArtikelText();
    String titel = PRN_TXT_INV_NULLMENGE_TITEL;
    strVector.add(MessageFormat.format(PRN_TXT_INV_NULLMENGE_HEADER, ers));
    EasyWorksDefaultTable pTable = getTable();    
    // A null or empty application name exports to the browser; any other value is passed on as the
    // target application.
    if (extApp == null || extApp.equals("")) {
        pTable.getTransferData(titel, strVector).exportToBrowser();
    }
    else {
        pTable.getTransferData(titel, strVector).exportToApplication(extApp);
    }
  } 

  public void jbInit()
  {
    tableModel = new LagerInventurNullmengenTableModel();
    createSumTable(tableModel);

    getTable().getSelectionModel().addListSelectionListener(new ListSelectionListener()
    {
      public void valueChanged(ListSelectionEvent e)
      {
        // Skips intermediate events while a selection is still being dragged, so the buttons
        // update once per finished selection.
        if(e.getValueIsAdjusting())
          return;

        final int[] rows = getTable().getSelectedRowsSorted();
        // Set-null and save are enabled only while at least one row is selected; setEnablePanel
        // never touches these two buttons.
        btn_nullsetzen.setEnabled(rows.length > 0);
        btn_speichern.setEnabled(rows.length > 0);
      }
    });

    chk_MitGebinde.setText(TXT_CHK_MIT);
    // By default, rows with containers are requested and rows without containers are not.
    chk_MitGebinde.setSelected(true);
    chk_MitGebinde.setMinimumSize(new Dimension(120,21));
    chk_MitGebinde.setPreferredSize(new Dimension(120,21));
    chk_MitGebinde.setName("chk_MitGebinde");

    chk_OhneGebinde.setText(TXT_CHK_OHNE);
    chk_OhneGebinde.setMinimumSize(new Dimension(120,21));
    chk_OhneGebinde.setPreferredSize(new Dimension(120,21));
    chk_OhneGebinde.setName("chk_OhneGebinde");

    lbl_Artikel.setText(TXT_ARTIKEL_AUSWAHL);
    lbl_maxRowcount.setText(TXT_LBL_SHOWNROWS);

    // The article filter starts as "*".
    txt_Artikel.setText("*");
    txt_Artikel.setMinimumSize(new Dimension(120,21));
    txt_Artikel.setPreferredSize(new Dimension(120,21));
    txt_Artikel.setName("txt_Artikel");

    txt_maxRowcount.setTextLength(8);
    txt_maxRowcount.setText(CONS_ANZAHL_ROWS);
    txt_maxRowcount.setMinimumSize(new Dimension(120,21));
    txt_maxRowcount.setPreferredSize(new Dimension(120,21));
    txt_maxRowcount.setName("txt_maxRowcount");

    btn_Daten_Holen.setMinimumSize(new Dimension(160, 21));
    btn_Daten_Holen.setPreferredSize(new Dimension(160, 21));
    btn_Daten_Holen.setText(TXT_BTN_DATENHOLEN);
    btn_Daten_Holen.setName("btn_Daten_Holen");

    btn_nullsetzen.setMinimumSize(new Dimension(180, 21));
    btn_nullsetzen.setPreferredSize(new Dimension(180, 21));
    btn_nullsetzen.setText(TXT_BTN_SET_NULL);
    btn_nullsetzen.setName("btn_nullsetzen");

    btn_speichern.setMinimumSize(new Dimension(180, 21));
    btn_speichern.setPreferredSize(new Dimension(180, 21));
    btn_speichern.setText(TXT_BTN_CORRECTION);
    btn_speichern.setName("btn_speichern");

    addTop(lbl_Artikel, 1, 2);
    addTop(lbl_maxRowcount, 1, 3);
    addTop(txt_Artikel, 2, 2);
    addTop(txt_maxRowcount, 2, 3);
    addTop(chk_MitGebinde, 3, 2);
    addTop(chk_OhneGebinde, 3, 3);
    addTop(btn_Daten_Holen, 4, 3);

    addBottom(new JLabel(), 2, 1);
    addBottom(btn_nullsetzen, 3, 1);
    addBottom(btn_speichern, 4, 1);
  }
  public void installButtonListener(ActionListener listener)
  {
    // Registers this panel on all five sources, so every action goes through actionPerformed.
    btn_Daten_Holen.addActionListener(this);
    btn_speichern.addActionListener(this);
    btn_nullsetzen.addActionListener(this);
    txt_Artikel.addActionListener(this);
    txt_maxRowcount.addActionListener(this);
  }

  /**
   * Parses the row-limit field and writes the parsed value back, so "030" returns 30 and shows
   * "30". Non-numeric, empty or negative input such as "-3" resets the field to "10" and returns
   * 10.
   */
  private int getMaxRowCount()
  {
    try
    {
      int ret = Integer.valueOf(txt_maxRowcount.getText());
      
      if(ret < 0)
        throw new Exception();
      
      txt_maxRowcount.setText(""+ret);
      return ret;
    }
    catch(Exception e)
    {
      txt_maxRowcount.setText("10");
      
      return 10;
    }
  }
  


  public void actionPerformed(ActionEvent e)
  {

    // Pressing Enter in either text field triggers a reload, just like the button.
    if(e.getSource().equals(btn_Daten_Holen) || e.getSource().equals(txt_Artikel) || e.getSource().equals(txt_maxRowcount))
    {
      // Clearing the table calls setEnablePanel(true), so the panel is disabled right afterwards,
      // until the thread's results are passed to setTableData.
      setTableData(new MatInvData[0]);
      setEnablePanel(false);
      // getMaxRowCount and the checkbox states are read on the calling thread, before the
      // background thread starts.
      GetLagerinhaltInventurNullmengenThread thread = new GetLagerinhaltInventurNullmengenThread(lagerInventurPanel, 
                                                      getMaxRowCount(), txt_Artikel.getText(), 
                                                      chk_MitGebinde.isSelected(), chk_OhneGebinde.isSelected());
      thread.start();
    }
  
    if(e.getSource().equals(btn_nullsetzen))
    {
      setEnablePanel(false);
      
      // Toggle quantities: -1 becomes 0; if there was none, 0 becomes -1
      int x = 0;
      MatInvData[] data = tableModel.getInvData();
      // The toggle covers every row in the model, not only the selected ones. Example: quantities
      // [-1, 0, 5] become [0, 0, 5]; a second press finds no -1 and turns them into [-1, -1, 5].
      for(int i = 0; i < data.length; i++)
        if(data[i].menge == -1.0)
        {
          data[i].menge = 0.0;
          x++;
        }

      if(x == 0)
      {
    	  for(int i = 0; i < data.length; i++)
    	        if(data[i].menge == 0.0)
    	          data[i].menge = -1.0;
      }

      // Writing the changed array back refreshes the model and re-enables the panel.
      setTableData(data);

    }
      
    if(e.getSource().equals(btn_speichern))
    {
      setEnablePanel(false);
      SetLagerinhaltNullmengenInventurThread thread = new SetLagerinhaltNullmengenInventurThread(lagerInventurPanel, tableModel.getInvData());
      // start() executes the save on a background thread, so this call returns at once.
      thread.start();
    }
   
  }
  public String getArtikelText()
  {
     return txt_Artikel.getText();
  }
 
  
  /**
   * Every path that replaces the table contents also re-enables the controls, subject to the busy
   * check in setEnablePanel.
   */
  public void setTableData(MatInvData[] inventurDaten)
  {
    tableModel.setInvData(inventurDaten);
    setEnablePanel(true);
  }

  public void setEnablePanel(boolean value)
  {
    // A request to enable is turned into disable while the suite's progress bar reports busy; a
    // request to disable always passes through.
    if(value)
      value = !(MesSuite.instance().getProgressBar().isBusy());

    final boolean fValue = value;
    Runnable runner = new Runnable()
    {
      public void run()
      {
        chk_OhneGebinde.setEnabled(fValue);
        chk_MitGebinde.setEnabled(fValue);
        getTable().setEnabled(fValue);
        btn_Daten_Holen.setEnabled(fValue);
      }
    };

    // The controls are changed through GuiUtilities.invokeAndWait, and this method returns only
    // after the runnable has completed.
    GuiUtilities.invokeAndWait(runner);
  }




}
