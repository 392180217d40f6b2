/*
 * Shows a single-selection table of the bookings of one work order in a dialog owned by the
 * application frame. The constructor stores the StatistikPanel, the work order number and the
 * booking list, then calls initialize. That call builds the content lazily through a chain of
 * getters: panel, scroll pane, table and table model. On OK, the start and end of the selected
 * booking become the date range of the StatistikPanel. OK and Cancel both switch the panel back to
 * tab 0 and dispose the dialog.
 */
package com.peldato.mes.pm.info.presentation.view;

import com.peldato.mes.core.domain.mig.dataobjects.bde.AuftBuchungen;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTable;
import com.peldato.mes.pm.info.presentation.model.AuftragZeitAuswahlTableModel;
import com.peldato.resource.ResourcePool;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Date;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;

/**
 *
 * Dialog, der eine Tabelle mit den möglichen Auftragsbuchungen für den gewählten Auftrag anzeigt.
 * Die Auftragsbuchungen werden für das TableModel als übergebene Liste übernommen.
 * 
 */
public class AuftragZeitAuswahlDialog extends JDialog implements ActionListener
{
	
	
	protected static final ResourcePool resPool = ResourcePool.getInstance();	
	
	protected final String TXT_BUTTON_OK =                  resPool.getString(64931);
	protected final String TXT_BUTTON_CANCEL =              resPool.getString(59099);

	protected final String TXT_DIALOG_TITLE =               resPool.getString(70879);	

  private String workOrderNo;
  private JPanel jPanelAuftrag = null;
  private JButton jButtonOk = null;
  private JScrollPane jScrollPaneAuftrag = null;
  private EasyWorksDefaultTable jTableAuftrag = null;
  private JPanel jPanelButtons = null;
  private JButton jButtonCancel = null;
  /**
   * Raw list whose elements are cast to AuftBuchungen when the table is built. Any other element
   * type fails there with a ClassCastException.
   */
  private List bookingList;      // Liste mit möglichen Buchungen zum Auftrag
  private AuftragZeitAuswahlTableModel azatm;
  private StatistikPanel statistikPanel;

  public AuftragZeitAuswahlDialog(StatistikPanel statistikPanel, String workOrderNo, List bookingList) {
    super(MesContext.instance().getFrame());
    this.statistikPanel = statistikPanel;
    this.workOrderNo = workOrderNo;
    this.bookingList = bookingList;
    initialize();
  }
  /**
   * This method initializes this
   * 
   */
  private void initialize() {
    this.setSize(537, 385);
    // The size is set first, so that getBounds returns 537x385 for centering. On a 1920x1080
    // screen the dialog lands at x = (1920-537)/2 = 691 and y = (1080-385)/2 = 347, using integer
    // division.
    Dimension dim = getToolkit().getScreenSize();
      Rectangle abounds = getBounds();
      setLocation((dim.width - abounds.width) / 2,
          (dim.height - abounds.height) / 2);
    this.setContentPane(getJPanelAuftrag());
    
    String titleString = "";
    // When the number ends with %, every % in it is replaced by *, so a title suffix of 12% is
    // shown as 12*.
    if(workOrderNo.endsWith("%"))
    {
      titleString = workOrderNo.replace('%', '*');
    }
    else
    {
      titleString = workOrderNo;
    }
    this.setTitle(TXT_DIALOG_TITLE + " " + titleString);
  }

  /**
   * This method initializes jPanel	
   * 	
   * @return javax.swing.JPanel	
   */
  private JPanel getJPanelAuftrag() {
    if (jPanelAuftrag == null) {
      // The scroll pane sits in row 0 and has all the weight, so it takes up any resizing. The
      // button panel in row 1 keeps its preferred height.
      GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
      gridBagConstraints2.gridx = 1;
      gridBagConstraints2.fill = GridBagConstraints.BOTH;
      gridBagConstraints2.gridy = 1;
      GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
      gridBagConstraints1.fill = GridBagConstraints.BOTH;
      gridBagConstraints1.gridy = 0;
      gridBagConstraints1.weightx = 1.0;
      gridBagConstraints1.weighty = 1.0;
      gridBagConstraints1.gridx = 1;
      jPanelAuftrag = new JPanel();
      jPanelAuftrag.setLayout(new GridBagLayout());
      jPanelAuftrag.add(getJScrollPaneAuftrag(), gridBagConstraints1);
      jPanelAuftrag.add(getJPanelButtons(), gridBagConstraints2);
    }
    return jPanelAuftrag;
  }

  /**
   * This method initializes jButton	
   * 	
   * @return javax.swing.JButton	
   */
  private JButton getJButtonOk() {
    if (jButtonOk == null) {
      jButtonOk = new JButton();
      jButtonOk.addActionListener(this);
      jButtonOk.setText(TXT_BUTTON_OK);
    }
    return jButtonOk;
  }

  /**
   * This method initializes jScrollPane	
   * 	
   * @return javax.swing.JScrollPane	
   */
  private JScrollPane getJScrollPaneAuftrag() {
    if (jScrollPaneAuftrag == null) {
      jScrollPaneAuftrag = new JScrollPane();
      jScrollPaneAuftrag.setViewportView(getJTableAuftrag());
      
    }
    return jScrollPaneAuftrag;
  }

  /**
   * This method initializes jTable	
   * 	
   * @return javax.swing.JTable	
   */
  private JTable getJTableAuftrag() {
    if (jTableAuftrag == null) {
    // Copies the list into an array for the table model. This also assigns azatm, so
    // getAuftragZeitAuswahlTableModel returns null until this getter has run. The constructor runs
    // it through initialize.
    AuftBuchungen[] abs =new AuftBuchungen[bookingList.size()]; 
    for(int i = 0; i < bookingList.size(); i++)
    {
      abs[i] = (AuftBuchungen) bookingList.get(i); 
    }
    azatm = new AuftragZeitAuswahlTableModel(abs);    
    jTableAuftrag = new EasyWorksDefaultTable(azatm,MesContext.instance().getPersId());
    // Single selection guarantees that OK works on exactly one booking.
    jTableAuftrag.getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    }
    return jTableAuftrag;
  }

    public AuftragZeitAuswahlTableModel getAuftragZeitAuswahlTableModel()
    {
    	return azatm;
    }

  /**
   * This method initializes jPanelButtons	
   * 	
   * @return javax.swing.JPanel	
   */
  private JPanel getJPanelButtons() {
    if (jPanelButtons == null) {
      jPanelButtons = new JPanel();
      jPanelButtons.add(getJButtonOk(), null);
      jPanelButtons.add(getJButtonCancel(), null);
    }
    return jPanelButtons;
  }

  /**
   * This method initializes jButtonCancel	
   * 	
   * @return javax.swing.JButton	
   */
  private JButton getJButtonCancel() {
    if (jButtonCancel == null) {
      jButtonCancel = new JButton();
      jButtonCancel.addActionListener(this);
      jButtonCancel.setText(TXT_BUTTON_CANCEL);
    }
    return jButtonCancel;
  }

  @Override
  public void actionPerformed(ActionEvent e) {
    // The source is compared with the button fields, which the lazy getters have filled by the
    // time any click can arrive.
    if(e.getSource().equals(jButtonOk))
    { 
    	// A result of -1 from getSelectedRowSorted is treated as no selection. In that case only a
    	// message is printed, and the dialog still closes without changing the panel's dates.
    	if((jTableAuftrag != null)&&(jTableAuftrag.getSelectedRowSorted() != -1))
	    {
	       int selRow = jTableAuftrag.getSelectedRowSorted();	    
	    
	       // The selected index is passed directly to the model's getRecord to read the booking's
	       // start and end dates.
	       Date fromDate = ((AuftBuchungen) getAuftragZeitAuswahlTableModel().getRecord(selRow)).getBuchDateStart();
		   Date toDate = ((AuftBuchungen) getAuftragZeitAuswahlTableModel().getRecord(selRow)).getBuchDateEnde(); 
		
		   statistikPanel.setDateFrom(fromDate);	
		   statistikPanel.setDateTo(toDate);
	    }
	    else{
	    	System.out.println("No row selected!");
	    }
      
       // Runs whether or not a row was selected, so closing with OK always returns the panel to
       // tab 0.
       statistikPanel.setSelectedAuswahlTab(0);
       this.dispose();
       
    }
    else if(e.getSource().equals(jButtonCancel))
    {
      statistikPanel.setSelectedAuswahlTab(0);
      this.dispose();
    }
  }

}  //  @jve:decl-index=0:visual-constraint="124,53"
