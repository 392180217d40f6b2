/*
 * Lets the user query merged trace data of assemblies within a chosen date range and shows the
 * rows in a sum table. The query runs either for BOM versions picked after an article lookup or
 * for an order number. Searches run in BgTraceThread, which reads the dates from the panel, calls
 * AdminService or TrService and passes results back through setStkHeaderInfo or setBgTraceTable.
 * The article lookup stores headers in stkHeaderInfo and the dialog's row indexes in selSkslVer; a
 * BOM load reads both through getTrStklVersData, so a lookup has to come first. A popup on the
 * table routes its commands into actionPerformed, which opens history and material views or locks
 * and releases the selected serial numbers, and toolbar hooks print or export the table with a
 * header built from the current selection.
 */
package com.peldato.mes.tr.info.presentation.view;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.date.GuiDateRangeTabbedPanel;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionListener;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.export.HtmlContainer;
import com.peldato.gui.export.content.core.CoreElement;
import com.peldato.gui.export.content.core.CoreElementProducer;
import com.peldato.gui.export.content.text.TextBlock;
import com.peldato.gui.export.content.text.TextList;
import com.peldato.gui.export.content.text.TextListItem;
import com.peldato.gui.export.content.text.TextTitle;
import com.peldato.gui.util.table.TableHtmlTransformer;
import com.peldato.mes.admin.domain.AdminService;
import com.peldato.mes.core.domain.mig.dataobjects.bom.StkHeader;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.MesLoadButton;
import com.peldato.mes.gui.basic.charge.ChargeEwTextField;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultPopupHandler;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTable;
import com.peldato.mes.gui.basic.table.view.EasyWorksSumTablePanel;
import com.peldato.mes.gui.date.MesDatePickerReplicSource;
import com.peldato.mes.gui.suite.MesProgressBarThread;
import com.peldato.mes.gui.suite.MesSuite;
import com.peldato.mes.gui.suite.MesToolBarAction;
import com.peldato.mes.gui.suite.MesToolBarListener;
import com.peldato.mes.tr.domain.TrService;
import com.peldato.mes.tr.domain.mig.TrMergeTraceData;
import com.peldato.mes.tr.domain.mig.TrStklVersData;
import com.peldato.mes.tr.info.presentation.control.LockThread;
import com.peldato.mes.tr.info.presentation.model.BgTraceTableModel;
import com.peldato.mes.tr.material.presentation.model.MatBgSerialNumber;
import com.peldato.mes.tr.presentation.control.PrintThread;
import com.peldato.mes.tr.presentation.view.MesTrPanel;
import com.peldato.mes.util.constants.UserPermission;
import com.peldato.resource.Module;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

/**
 * Panel to show tracedata of SerialNumberSubsets or CustomerOrders
 */

public class BgTracePanel extends MesTrInfoPanel implements
		ActionListener, ChangeListener, PopupMenuListener,
		MouseListener, CoreElementProducer {
	
	public static final int TAB_SNR_LIST = 0;
	
	private static final long serialVersionUID = -8136918126296551966L;
	
	private JSplitPane mainSplitPane = new JSplitPane(JSplitPane.VERTICAL_SPLIT);
	private javax.swing.JPanel ivjPanel = new javax.swing.JPanel();
    private MesLoadButton jButtonLoad = new MesLoadButton();
    private javax.swing.JPanel bgListPanel = new javax.swing.JPanel();
    private javax.swing.JTabbedPane jTabbedPane2 = new javax.swing.JTabbedPane();
    // Panel Stücklistenselektion
    private javax.swing.JLabel lbArtikel = new javax.swing.JLabel();
    private javax.swing.JTextField tfArtikel = new javax.swing.JTextField();
    // Panel Auftragsselektion
    private ChargeEwTextField tfAuftrag ;
    private javax.swing.JLabel lbAuftrag = new javax.swing.JLabel();
    // Panel zur Anzeige der BG-Listen
    private javax.swing.JTabbedPane jTabbedPane1 = new javax.swing.JTabbedPane();
    // Panel zur Anzeige des Zeitstempels
    private GuiDateRangeTabbedPanel dateTimePickPanel;
    private javax.swing.JTextArea selStkListBox;// Varianten

    // Table zur Anzeige der protokollierten Tracedaten
    private EasyWorksSumTablePanel bearbTable;

    /**
     * Last loaded trace rows; null before the first load and after clearPanel, which is what the
     * print and export headers check.
     */
    private TrMergeTraceData[] snrDaten;
    private InternPopupHandler popup;
    protected String[] seriesLabels = new String[0];
    
    /**
     * Headers returned by the last article lookup; selSkslVer holds indexes into this array.
     */
    private StkHeader[] stkHeaderInfo ;
    /**
     * Row indexes chosen in the version dialog; empty until a confirmed choice and reset at the
     * start of every new lookup result.
     */
    private int[] selSkslVer = new int[0];
    /**
     * Set only while the version dialog is in use and cleared again right after it closes.
     */
    private SelectStkVersDlg selStkVersDlg; 
    
    /**
     * Date source for module TR, shared with the date picker and asked for the initial end date.
     */
    private MesDatePickerReplicSource dateSource = new MesDatePickerReplicSource(Module.TR);
    

    public BgTracePanel() {
        super(77563, 69720);
    }
    
    
	@Override
	public boolean mesHasPermission() 
	{
		// Reports whether the user holds TR_BGTRACE; lock and release entries of the popup check
		// their own permissions separately.
		return hasPermission(UserPermission.TR_BGTRACE);
	}
	
    protected void mesInitialize()
    {
    	// jbInit has to run first because it creates dateTimePickPanel, which the date setters
    	// below use.
    	jbInit();
    	// The initial range starts one hour (3,600,000 ms) before the current time.
    	this.setDateFrom(new Date(System.currentTimeMillis() - 3600000L));
    	// The end date is taken from the replica date source rather than straight from the local
    	// clock.
    	this.setDateTo(dateSource.getCurrentDate(new Date()));
    	this.setArtikel("");	
    }
    
    @Override
    public void mesActivate() {
    	// Each activation re-checks the database source, so a replica state changed since the last
    	// visit empties stale results.
    	onToolbarDbSource();
    }


    private void jbInit() {
       // Created before the table below so it can be handed to setPopupHandler; the menu itself is
       // built lazily on first display.
       popup = new InternPopupHandler();

       //* Panel und Layout für Eingabeteil
        jButtonLoad.setPreferredSize(new Dimension(120, 25));
        ivjPanel.setName("Panel1");
        ivjPanel.setLayout(new GridBagLayout());

       //* BackGround Table
       bearbTable = new EasyWorksSumTablePanel(
          new BgTraceTableModel(new TrMergeTraceData[0]));
        bgListPanel.setMinimumSize(new Dimension(36, 200));
        // The table was built with an empty TrMergeTraceData array, so model and row count queries
        // work before the first load.
        bearbTable.masterTable.setPopupHandler(popup);
        bearbTable.masterTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

        //----------------------------------------
        TitledBorder border1 = new TitledBorder(resPool.getString(69730));
        border1.setTitleColor(Color.blue);
       ivjPanel.setBorder(border1);

        dateTimePickPanel = new GuiDateRangeTabbedPanel();
        // Binds the picker to the same TR date source that mesInitialize asks for the initial end
        // date.
        dateTimePickPanel.addDateSourceTo(dateSource);
        dateTimePickPanel.setVisible(true);

        ivjPanel.setPreferredSize(new Dimension(703, 160));
        // Date range picker goes into column 0 of the input panel, the selection tabs into column
        // 1 and the load button below them in column 1, row 1.
        ivjPanel.add(dateTimePickPanel, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.WEST,
                                                    GridBagConstraints.HORIZONTAL, new Insets(0, 5, 0, 5), 0, 0));
        //-----------------------------------------
        lbArtikel.setText(resPool.getString(65982));
        lbArtikel.setSize(100, 20);
        lbArtikel.setHorizontalAlignment(javax.swing.JLabel.TRAILING);

        // Pressing Enter in the article field starts the header lookup and, after a confirmed
        // version choice, the load itself.
        tfArtikel.setActionCommand("Get_StkHeaderInfo");
        tfArtikel.addActionListener(this);
        tfArtikel.setPreferredSize(new Dimension(200, 20));
        //--------
        lbAuftrag.setText(resPool.getString(65907));
        lbAuftrag.setSize(100, 20);
        lbAuftrag.setHorizontalAlignment(javax.swing.JLabel.TRAILING);

        tfAuftrag = new ChargeEwTextField(MesContext.instance().getFrame());
        // Pressing Enter in the order field loads trace data for that order directly, without the
        // Load button.
        tfAuftrag.txt_Field.setActionCommand("Get_AuftragsListe");
        tfAuftrag.txt_Field.addActionListener(this);
        tfAuftrag.setPreferredSize(new Dimension(200, 20));
        tfAuftrag.txt_Field.setEditable(true);
        tfAuftrag.txt_Field.setEnabled(true);
        tfAuftrag.setEnabled(true);
       // ---------
        selStkListBox = new JTextArea( );
        selStkListBox.setPreferredSize(new Dimension(200, 60));
        selStkListBox.setText("\n\n\n\n");
        selStkListBox.setEditable(false);

        JScrollPane scrollPane = new JScrollPane(selStkListBox);
        scrollPane.setMinimumSize(new Dimension(200, 60));
        scrollPane.setPreferredSize(new Dimension(200, 65));
        JPanel stkPanel = new JPanel();
        stkPanel.setLayout(new GridBagLayout());

        stkPanel.add(lbArtikel, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.NORTH,
                                                      GridBagConstraints.HORIZONTAL, new Insets(0, 5, 0, 5), 0, 0));
        stkPanel.add(tfArtikel, new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.NORTH,
                                                      GridBagConstraints.HORIZONTAL, new Insets(0, 5, 0, 5), 0, 0));
        stkPanel.add(scrollPane, new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.NORTH,
                                                      GridBagConstraints.HORIZONTAL, new Insets(0, 5, 0, 5), 0, 0));
        // The BOM tab is added first and the order tab second; loadData, setStkHeaderInfo,
        // printClick and produceElement rely on index 0 and 1 meaning exactly these tabs.
        jTabbedPane2.add(stkPanel,resPool.getString(65267));
        
        JPanel auftPanel = new JPanel();
        auftPanel.setLayout(new GridBagLayout());
        auftPanel.add(lbAuftrag, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.NORTH,
                                GridBagConstraints.HORIZONTAL, new Insets(0, 5, 0, 5), 0, 0));
        auftPanel.add(tfAuftrag, new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.NORTH,
                                GridBagConstraints.HORIZONTAL, new Insets(0, 5, 0, 5), 0, 0));                     
        jTabbedPane2.add(auftPanel,resPool.getString(65907));
        
        ivjPanel.add(jTabbedPane2, new GridBagConstraints(1, 0, 1, 1, 1.0, 1.0, GridBagConstraints.WEST,
                                GridBagConstraints.HORIZONTAL, new Insets(0, 5, 0, 5), 0, 0));
        
        ivjPanel.add(jButtonLoad, new GridBagConstraints(1, 1, 1, 1, 1.0, 1.0, GridBagConstraints.EAST,
                                                    GridBagConstraints.SOUTHEAST, new Insets(0, 5, 0, 5), 0, 0));
        //*******  BgList
        
        TitledBorder border2 = new TitledBorder(resPool.getString(65238));
        border2.setTitleColor(Color.blue);
        bgListPanel.setBorder(border2);
        bgListPanel.setLayout(new BorderLayout());
        
        TitledBorder border3 = new TitledBorder(resPool.getString(65351));
        border3.setTitleColor(Color.blue);
        
        bgListPanel.add(bearbTable, BorderLayout.CENTER);

        //Panel für BG-Liste und Historie
        jTabbedPane1.addChangeListener(this);
        // The result table sits in its own tab of jTabbedPane1, whose index getTabbedPanel and
        // setTabbedPanel expose; the change listener registered here does nothing.
        jTabbedPane1.add(bgListPanel,resPool.getString(65889));
        
        //Haupt-Panel
        setName("BG Trace");

        TitledBorder border = new TitledBorder(resPool.getString(65249));
        border.setTitleColor(Color.blue);
        GridBagConstraints consGridBagConstraints2 = new GridBagConstraints();
        GridBagConstraints consGridBagConstraints4 = new GridBagConstraints();
        GridBagConstraints consGridBagConstraints3 = new GridBagConstraints();
        consGridBagConstraints2.gridx = 1;
        consGridBagConstraints2.gridy = 1;
        consGridBagConstraints2.insets = new java.awt.Insets(5, 0, 0, 0);
        consGridBagConstraints3.gridx = 1;
        consGridBagConstraints3.gridy = 2;
        consGridBagConstraints3.insets = new java.awt.Insets(5, 0, 0, 0);
        consGridBagConstraints4.gridx = 1;
        consGridBagConstraints4.gridy = 3;
        consGridBagConstraints4.insets = new java.awt.Insets(5, 0, 0, 0);
        
        // Splitplan
        mainSplitPane.setDividerSize(6);
        mainSplitPane.setOneTouchExpandable(true);
        mainSplitPane.setLeftComponent(ivjPanel);
        // Inputs on top, result tabs below; the one-touch divider lets the user collapse either
        // part.
        mainSplitPane.setRightComponent(jTabbedPane1);
        mainSplitPane.setBorder(border);
        mainSplitPane.setPreferredSize(new Dimension(550, 400));

        // Action Load
        jButtonLoad.createAddAction(MesLoadButton.LOAD_ACTION, new GuiActionListener(){
        	@Override
        	public void doAction(GuiAction action){
        		// Clicking the load button takes the same path as the toolbar Load action.
        		loadData();
        	}
        });
        
        
        add(mainSplitPane);
    }


    /**
     * Setzt die Tracedaten und uebergibt sie an das Table Model.
     * @param snrDaten Tracedaten
     */
    public void setBgTraceTable(TrMergeTraceData[] snrDaten) {
        // Keeps the same array the model receives, so snrDaten and the table rows stay in step;
        // null, as from clearPanel, also removes the print and export header lines.
        this.snrDaten = snrDaten;
        getBgTraceTableModel().setData(snrDaten);
    }
    
    public TrMergeTraceData[] getSnrData() {
        return this.snrDaten;
    }
    
    public String getArtikel() {
        return this.tfArtikel.getText();
    }
    
    public String getAuftrag() {
        return this.tfAuftrag.txt_Field.getText();
    }
    
    public String getStkData() {
        return this.selStkListBox.getText();
    }    

    /**
     * Liefert das Table Model fuer den Table in diesem View.
     * @return em Table Model
     */
    public BgTraceTableModel getBgTraceTableModel() {
        // Relies on jbInit having built the table with a BgTraceTableModel; the cast fails if the
        // real model is ever replaced by another type.
        return (BgTraceTableModel) this.bearbTable.masterTable.getRealModel();
    }
    
    public EasyWorksDefaultTable getBgTraceTable() {
    	return this.bearbTable.masterTable;
    }
    
    /**
     * Returns 0 for the BOM tab and 1 for the order tab, the same indexes loadData branches on.
     */
    public int getSelectetTabb() {
        return jTabbedPane2.getSelectedIndex();
    }

    
    /**
     * Lets the user select BOM versions and loads the trace data for them.
     * @param stkInfo Info about StkHeader
     */
    public void setStkHeaderInfo(StkHeader[] stkInfo) {
        // Any earlier version choice is discarded and the list box emptied before the dialog
        // opens, so a cancelled dialog leaves no selection behind.
        stkHeaderInfo = stkInfo;
        selSkslVer = new int[0];
        setSelListBox();
        //+++++++++++++ Dialog zum Selektieren der gewünschten Stückliste/Version
        if ((stkHeaderInfo != null) && (stkHeaderInfo.length > 0)) {
           selStkVersDlg = new SelectStkVersDlg(null, stkHeaderInfo);
           selStkVersDlg.setVisible(true);
           selStkVersDlg.dispose();
           // Only an exit code of 1 takes over the dialog's selected rows, which are indexes into
           // stkHeaderInfo.
           if (selStkVersDlg.exitBy() == 1) {
              selSkslVer = selStkVersDlg.getSelRows();

                 setSelListBox() ;
                 // After a confirmed choice the load for the active tab starts at once through
                 // actionPerformed; on the order tab the chosen versions are not used, since that
                 // load passes an empty version array.
                 if (jTabbedPane2.getSelectedIndex() ==0 ) {
                    this.actionPerformed(new ActionEvent(this,
                                                         ActionEvent.ACTION_PERFORMED,
                                                         "ShowList"));
                 } else if (jTabbedPane2.getSelectedIndex() ==1 ) {
                    this.actionPerformed(new ActionEvent(this,
                                                        ActionEvent.ACTION_PERFORMED,
                                                        "Get_AuftragsListe"));                 
                 }
           }
           // Drops the reference so the next lookup creates a fresh dialog.
           selStkVersDlg = null;
        } else {
           JOptionPane.showMessageDialog(MesContext.instance().getFrame(),
                                         resPool.getString(65695),
                                         resPool.getString(65693),
                                         JOptionPane.INFORMATION_MESSAGE,
                                         MesTrPanel.stopImage);

       }
    }

    public TrStklVersData[] getTrStklVersData() {
        // With nothing selected the BOM load receives an empty version array.
        if (selSkslVer.length == 0){
            return new TrStklVersData[0];
        } else {
            TrStklVersData[] shi = new TrStklVersData[selSkslVer.length];
            for (int i=0; i<selSkslVer.length; i++) {
                // Maps each selected index to its header in dialog order, e.g. selSkslVer {2, 0}
                // yields the version of stkHeaderInfo[2] first, then that of stkHeaderInfo[0].
                shi[i] = new TrStklVersData(stkHeaderInfo[selSkslVer[i]].object_id,stkHeaderInfo[selSkslVer[i]].stk_vers);
            }
            return shi;
        }
    }

    public void CheckBgListeTable(MouseEvent e) {
       if (e.isPopupTrigger()) {
          // Shows the table popup at the mouse position, only for the platform's popup trigger
          // event.
          popup.getPopupMenu().show(e.getComponent(), e.getX(), e.getY());
       }
    }

    public void setDateFrom(Date dateFrom) {
       dateTimePickPanel.setDateFrom(dateFrom);
    }

    public void setDateTo(Date dateTo) {
       dateTimePickPanel.setDateTo(dateTo);
    }

    public java.util.Date getDateFrom() {
       java.util.Date dateF = dateTimePickPanel.getDateFrom();
       return dateF;
    }

    public java.util.Date getDateTo() {
       // The end of the range is read from getCheckedDate, not from a getter paired with
       // setDateTo.
       return dateTimePickPanel.getCheckedDate();
    }

    public void setArtikel(String in) {
        tfArtikel.setText(in);
    }
    
    public void loadData() {
        // Index 0 loads by the chosen BOM versions, index 1 by the order text; any other index
        // starts nothing.
        if (jTabbedPane2.getSelectedIndex() ==0 ){
            BgTraceThread trThread = new BgTraceThread(BgTraceThread.GET_TRACE_STK,this.getTrStklVersData());
            trThread.start();
        }else if (jTabbedPane2.getSelectedIndex() ==1 ) {
            String auft = tfAuftrag.txt_Field.getText();
            BgTraceThread trThread = new BgTraceThread(BgTraceThread.GET_TRACE_AUFT,auft);
            trThread.start();
            // The order text is also handed to the order field together with the plant id, after
            // the thread has been started with the same text.
            tfAuftrag.setCharge(auft, MesContext.instance().getWerkId());
        }            
    }
    
	@MesToolBarListener(MesToolBarAction.Load)
    public void load() {
    	loadData();
    } 

    private void setSelListBox() {
       // Rebuilds the box from selSkslVer, one line per version with no trailing break, e.g. two
       // choices give "A  Vers. 1" and "B  Vers. 3" on separate lines; with no selection it stays
       // empty.
       selStkListBox.setText( "") ;
       int n = 0;
       String txt;
       while (n < selSkslVer.length) {
          txt = stkHeaderInfo[selSkslVer[n]].artikel +
                "  Vers. " +
                stkHeaderInfo[selSkslVer[n]].stk_vers;
          if (n > 0) {
             selStkListBox.append( '\n' + txt) ;
          } else {
             selStkListBox.append(txt);
          }
          n++;
       }
    }
    
    
    
   @MesToolBarListener(MesToolBarAction.DbSource)
   public void onToolbarDbSource() {
      // A changed replica state empties the table so rows loaded from the previous data source are
      // not shown under the new one.
      boolean stateChanged = jButtonLoad.checkAndChangedReplicaState();
      if (stateChanged)
      {
         clearPanel();
      }
   }



   /**
     * Method for processing actions.
     * @param event object with action data.
     */
   @Override
   public void actionPerformed(final ActionEvent event) {
       // Dispatches on the action command, which arrives from the two input fields, from
       // setStkHeaderInfo and, through InternPopupHandler, from the table popup; commands matching
       // no branch are ignored.
       if (event.getActionCommand().equals("Get_StkHeaderInfo"))
       {
          BgTraceThread trThread = new BgTraceThread(BgTraceThread.GET_STK_INFO, tfArtikel.getText());
          // The lookup runs in a BgTraceThread; the version dialog and the follow-up load are
          // started from its result.
          trThread.start();
       }
       else if (event.getActionCommand().equalsIgnoreCase("ShowList"))
       {
          System.out.println(event.getActionCommand().toString());
          BgTraceThread trThread = new BgTraceThread(BgTraceThread.GET_TRACE_STK, this.getTrStklVersData());
          trThread.start();
       }
       else if (event.getActionCommand().equalsIgnoreCase("Get_AuftragsListe"))
       {
          System.out.println(event.getActionCommand().toString());
          String auft = tfAuftrag.txt_Field.getText();
          BgTraceThread trThread = new BgTraceThread(BgTraceThread.GET_TRACE_AUFT, auft);
          trThread.start();
          tfAuftrag.setCharge(auft, MesContext.instance().getWerkId());
       }
       else if(event.getActionCommand().equals("ShowHistorie"))
       {
          // Only the first selected serial number is passed on; the popup enables this entry only
          // while a row is selected.
          String[] snr = getSelectedSnrExt();
          this.getNavigation().display(66043, new Object[]{snr[0]});
       }
       else if(event.getActionCommand().equals("ShowMatHistorie"))
       {
          String[] snr = getSelectedSnrExt();
          // Same single-row rule as ShowHistorie; the leading 0 here and 1 in ShowMatVerfolgung
          // are the only difference between the two calls to navigation target 65354.
          this.getNavigation().display(65354, new Object[]{0, snr[0]});
       }
       else if(event.getActionCommand().equals("ShowMatVerfolgung"))
       {
          String[] snr = getSelectedSnrExt();
          this.getNavigation().display(65354, new Object[]{1, snr[0]});
       }
       else if(event.getActionCommand().equals("MatTraceSelectedSnr"))
       {
          // Passes all distinct selected serial numbers, each paired with its id, together with
          // mode 2.
          this.getNavigation().display(65354, new Object[]{2,getSelectedSerialNumbers()});
       }
       else if(event.getActionCommand().equals("MatTraceAllSnr"))
       {
          // Selecting every row first makes getSelectedSerialNumbers cover the whole table; the
          // selection stays visible afterwards.
          this.bearbTable.masterTable.selectAll();
          this.getNavigation().display(65354, new Object[]{2,getSelectedSerialNumbers()});
       }
       else if (event.getActionCommand().equalsIgnoreCase("LockAllSnr"))
       {
          System.out.println(event.getActionCommand().toString());
          this.bearbTable.masterTable.selectAll();
          // After selectAll every distinct serial number in the table goes to LockThread with mode
          // 0; the release branches below use mode 1 with the same selection rules.
          LockThread lockThread = new LockThread(0,this.getSelectedSnrExt());
          lockThread.run();
       }
       else if (event.getActionCommand().equalsIgnoreCase("LockSelectedSnr"))
       {
          System.out.println(event.getActionCommand().toString());
          // Only the distinct serial numbers of the selected rows are passed.
          LockThread lockThread = new LockThread(0, this.getSelectedSnrExt());
          lockThread.run();
       }
       else if (event.getActionCommand().equalsIgnoreCase("ReleaseAllSnr"))
       {
          System.out.println(event.getActionCommand().toString());
          this.bearbTable.masterTable.selectAll();
          LockThread lockThread = new LockThread(1,this.getSelectedSnrExt());
          lockThread.run();
       }
       else if (event.getActionCommand().equalsIgnoreCase("ReleaseSelectedSnr"))
       {
          System.out.println(event.getActionCommand().toString());
          LockThread lockThread = new LockThread(1,this.getSelectedSnrExt());
          lockThread.run();
       }
    }
    
    private String[] getSelectedSnrExt() {
       // Keeps just the external serial numbers of the deduplicated selection, in the same order.
       MatBgSerialNumber[] snrList = getSelectedSerialNumbers();
       String[] snrs = new String[snrList.length];
       for (int i=0; i<snrs.length; i++) {
          snrs[i]=snrList[i].getSnrExt();
       }
       return snrs;
    }    

    
    public long[] getSnrIds() {
       TrMergeTraceData[] localData = ((BgTraceTableModel) bearbTable.masterTable.
                                                    getRealModel()).getTableData();
       // Indexes from getSelectedRowsSorted are used directly on the model's data array.
       int rows[] = this.bearbTable.masterTable.getSelectedRowsSorted();
       //HashMap with Id to avoid double SerialNumbers in trace data list
       HashMap<Long,Object> snrIds = new HashMap<Long,Object>();
       List<Long> consolidatedSnrIds = new ArrayList<Long>();
       long snrId;
       

       for (int i = 0; i < rows.length; i++){
          snrId = localData[rows[i]].snrIdMaster;
          // Keeps the first occurrence of each snrIdMaster, so selected rows with ids 7, 7, 9 give
          // [7, 9].
          if(snrIds.containsKey(snrId)){
             //SnrId already in mergetrace list
          }else{
             snrIds.put(snrId, null);
             consolidatedSnrIds.add(snrId);
          }
       }
       // Copies the ordered list into a primitive array, unboxing each id.
       long[] returnSnrIds = new long[consolidatedSnrIds.size()];
       
       //List to array conversion
       for(int k = 0;k < returnSnrIds.length;k++){
           returnSnrIds[k] = consolidatedSnrIds.get(k);
       }
       return returnSnrIds;     
       
    }    
    
    public MatBgSerialNumber[] getSelectedSerialNumbers() {
       TrMergeTraceData[] localData = ((BgTraceTableModel) bearbTable.masterTable.
                                                    getRealModel()).getTableData();
       // Same deduplication as getSnrIds, additionally remembering the snrMaster text of the first
       // row seen for each id.
       int rows[] = this.bearbTable.masterTable.getSelectedRowsSorted();
       //HashMap with Id to avoid double SerialNumbers in trace data list
       HashMap<Long,Object> snrIds = new HashMap<Long,Object>();
       List<Long> consolidatedSnrIds = new ArrayList<Long>();
       List<String> consolidatedSnrExts = new ArrayList<String>();       
       long snrId;
       

       for (int i = 0; i < rows.length; i++){
          snrId = localData[rows[i]].snrIdMaster;
          if(snrIds.containsKey(snrId)){
             //SnrId already in mergetrace list
          }else{
             snrIds.put(snrId, null);
             consolidatedSnrIds.add(snrId);
             consolidatedSnrExts.add((localData[rows[i]].snrMaster));
          }
       }
       MatBgSerialNumber[] returnSnrs = new MatBgSerialNumber[consolidatedSnrIds.size()];
       
       //List to array conversion
       for(int k = 0;k < returnSnrs.length;k++){
           // Each result pairs the remembered text with its id at the same list position.
           returnSnrs[k] = new MatBgSerialNumber(consolidatedSnrExts.get(k).toString(),consolidatedSnrIds.get(k));
       }
       return returnSnrs;     
       
    }


    /**
     * Performs one search job with progress bar feedback; the action constant chooses which field
     * is used, artikel for GET_STK_INFO and GET_TRACE_AUFT, stkHeader for GET_TRACE_STK.
     */
    class BgTraceThread extends MesProgressBarThread {
        public final static int GET_STK_INFO    = 0;
        public final static int GET_TRACE_STK   = 1;
        public final static int GET_TRACE_AUFT  = 2;
        
        /**
         * Defaults to the header lookup; both constructors overwrite it.
         */
        private int threadAction = GET_STK_INFO;
        private String artikel;
        private TrStklVersData[] stkHeader;

        /**
         * Creates a thread for the given action with an article or order number.
         */
        public BgTraceThread(int iThreadAction, String param) {
            
            // For GET_STK_INFO the text is an article pattern, for GET_TRACE_AUFT an order number;
            // both are kept in artikel.
            super(69720, true);
            threadAction = iThreadAction;
            artikel = param;
        }
        
        /**
         * Creates a thread for the given action with the selected BOM versions.
         */
        public BgTraceThread(int iThreadAction, TrStklVersData[] stkHeader) {
            
            super(69720, true);
            threadAction = iThreadAction;
            this.stkHeader = stkHeader;
        }

        /**
        * Runs the selected action.
        */
        protected void runJob() {
        
            // The date range is read once when the job starts, so edits made while it runs do not
            // affect this search.
            long from = getDateFrom().getTime();
            long to  = getDateTo().getTime();

            TrMergeTraceData[] ret = null;
            try {
            	switch (threadAction)
                {
                
                case GET_STK_INFO: 
                    // A null or empty article text performs no lookup and leaves the previous
                    // headers untouched.
                    if ((artikel != null) && (artikel.length() != 0)) {
                       StkHeader[] stkHead = ServiceLocator.getService(AdminService.class).
                               getStkHeaderForStkPattern(MesContext.instance().getSessionContext(),
                                     MesContext.instance().getWerkId(),
                                     artikel, "*", new long[0],0l,null);
                       // Hands the headers to the panel, which opens the version dialog from
                       // inside this job and may in turn start another load thread.
                       setStkHeaderInfo(stkHead);
                    }
                    break;
                case GET_TRACE_STK : 
                    // Loads by the chosen versions with an empty order string.
                    ret = ServiceLocator.getService(TrService.class).
                                  trGetAllMergedPartsForStk(MesContext.instance().getSessionContext(),
                                                            stkHeader,
                                                            "",
                                                            from,
                                                            to,
                                                            MesContext.instance().getWerkId());
                    setBgTraceTable(ret);
                    break;
                case GET_TRACE_AUFT : 
                    // Same service call with an empty version array and the order number in place
                    // of the order string.
                    ret = ServiceLocator.getService(TrService.class).
                                  trGetAllMergedPartsForStk(MesContext.instance().getSessionContext(),
                                                            new TrStklVersData[0],
                                                            artikel,
                                                            from,
                                                            to,
                                                            MesContext.instance().getWerkId());
                    setBgTraceTable(ret);
                    break;
               }
            }catch (Throwable e)
            {
            	// Any failure, errors included, is reported as a server-side problem; the table
            	// keeps its previous rows because setBgTraceTable is skipped.
            	MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
            }
            finally
            {
               // Resets the progress bar whether the job succeeded or failed.
               MesSuite.instance().getProgressBar().setIdle();
            }
        }

    }
   
    @Override
    public void stateChanged(ChangeEvent ce)
    {
    	
    }

    public void clearPanel() {
        // Null empties the table and snrDaten, which also drops the print and export header lines.
        setBgTraceTable(null);     
    }



    public int getTabbedPanel() {
        return jTabbedPane1.getSelectedIndex();
    }



    public void setTabbedPanel(int newPanel) {
     jTabbedPane1.setSelectedIndex(newPanel);
    }



    @MesToolBarListener(MesToolBarAction.Print)
    public void printClick() {
        
        Vector<String> text = new Vector<String>(); 
        // Header lines exist only after a load; otherwise the table prints without them. Tab 0
        // adds article and chosen versions, any other tab the order number.
        if (snrDaten != null) {
            SimpleDateFormat sdf = resPool.getDateFormat(71210);
            text.addElement(resPool.getString(65282) + ": " + sdf.format(this.getDateFrom()));
            text.addElement(resPool.getString(65678) + " " + sdf.format(this.getDateTo()));
            if (jTabbedPane2.getSelectedIndex() ==0 ) {
                text.addElement(resPool.getString(66061) + ": " + this.getArtikel());
                text.addElement(resPool.getString(65843) + ": " + this.getStkData());
            } else {
                text.addElement(resPool.getString(65907) + ": " + this.getAuftrag());
            }
        } 
        // Prints the result table with the collected header lines under the name printTraceView.
        PrintThread printThread = new PrintThread( this.getBgTraceTable(), resPool.getString(69720), 
                                                    text, "printTraceView");
        printThread.run();
    }
    
    @MesToolBarListener(MesToolBarAction.Applications)
    public void printApp(String extApp){
        HtmlContainer container = new HtmlContainer("LockingStationPanel");
        // Exports the result table preceded by an empty heading element.
        TableHtmlTransformer detailTableTrans = new TableHtmlTransformer(getBgTraceTable(), "", "");
        detailTableTrans.addContent("<h3></h3>",  true);
        // An empty application name sends the HTML export to the browser, any other name to that
        // external application.
        if (extApp.equals("")) {
            detailTableTrans.exportToBrowser(container);
        }else {
            detailTableTrans.exportToApplication(extApp, container);  
        }
    }

    /**
     * Builds the table's context menu once and, on every display, enables its entries from the
     * current selection, row count and replica state; every item forwards its command to the
     * panel's actionPerformed.
     */
    protected class InternPopupHandler implements EasyWorksDefaultPopupHandler
    {
       private JPopupMenu pmPnTable;
       private JMenu mnuLockSerialNumbers;
       private JMenu mnuReleaseSerialNumbers;
       private JMenuItem mniTableDatenHolen = new JMenuItem();
       private JMenuItem mniTableDatenDrucken = new JMenuItem();
       private JMenuItem mniShowBgHistorie = new JMenuItem();
       private JMenuItem mniShowMatHistorie = new JMenuItem();
       private JMenuItem mniShowMatVerfolgung = new JMenuItem();

       private JMenu mnuShowMatChargeAnalysis = new JMenu();
         private JMenuItem mniShowMatChargeSelectedSnrsOnly = new JMenuItem();
         private JMenuItem mniShowMatChargeAllSnrs = new JMenuItem();
       /**
        * Lock and release items share the same two label keys; the parent submenus tell them
        * apart.
        */
       private JMenuItem mniLockAll = new JMenuItem(resPool.getString(67720));
       private JMenuItem mniLockSelected = new JMenuItem(resPool.getString(67721));
       private JMenuItem mniReleaseAll = new JMenuItem(resPool.getString(67720));
       private JMenuItem mniReleaseSelected = new JMenuItem(resPool.getString(67721));


       @Override
       public void actionPerformed(ActionEvent e)
       {
          BgTracePanel.this.actionPerformed(e);
       }

       public void createPopupMenu()
       {
          pmPnTable = new JPopupMenu();
          mniTableDatenHolen.setText(resPool.getString(65522));
          mniTableDatenHolen.setActionCommand("TableReload");
          mniTableDatenHolen.addActionListener(this);
          mniTableDatenDrucken.setText(resPool.getString(65511));
          mniTableDatenDrucken.setActionCommand("TablePrint");
          mniTableDatenDrucken.addActionListener(this);
          mniShowBgHistorie.setText(resPool.getString(65981));
          mniShowBgHistorie.setActionCommand("ShowHistorie");
          mniShowBgHistorie.addActionListener(this);
          mniShowMatHistorie.setText(resPool.getString(65508));
          mniShowMatHistorie.setActionCommand("ShowMatHistorie");
          mniShowMatHistorie.addActionListener(this);
          mniShowMatVerfolgung.setText(resPool.getString(65152));
          mniShowMatVerfolgung.setActionCommand("ShowMatVerfolgung");
          mniShowMatVerfolgung.addActionListener(this);
          mnuShowMatChargeAnalysis.setText(resPool.getString(65056));
          mniShowMatChargeAllSnrs.setText(resPool.getString(65279));
          mniShowMatChargeAllSnrs.setActionCommand("MatTraceAllSnr");
          mniShowMatChargeAllSnrs.addActionListener(this);
          mnuShowMatChargeAnalysis.add(mniShowMatChargeAllSnrs );
          mniShowMatChargeSelectedSnrsOnly.setText(resPool.getString(65978));
          mniShowMatChargeSelectedSnrsOnly.setActionCommand("MatTraceSelectedSnr");
          mniShowMatChargeSelectedSnrsOnly.addActionListener(this);
          mnuShowMatChargeAnalysis.add(mniShowMatChargeSelectedSnrsOnly );
          mnuLockSerialNumbers = new JMenu(resPool.getString(67718));
          mniLockAll.setActionCommand("LockAllSnr");
          mniLockAll.addActionListener(this);
          mniLockSelected.setActionCommand("LockSelectedSnr");
          mniLockSelected.addActionListener(this);
          mnuLockSerialNumbers.add(mniLockAll);
          mnuLockSerialNumbers.add(mniLockSelected);
          mnuReleaseSerialNumbers = new JMenu(resPool.getString(67719));
          mniReleaseAll.setActionCommand("ReleaseAllSnr");
          mniReleaseAll.addActionListener(this);
          mniReleaseSelected.setActionCommand("ReleaseSelectedSnr");
          mniReleaseSelected.addActionListener(this);
          mnuReleaseSerialNumbers.add(mniReleaseAll);
          mnuReleaseSerialNumbers.add(mniReleaseSelected);

          pmPnTable.add(mniTableDatenHolen);
          pmPnTable.add(mniTableDatenDrucken);
          pmPnTable.add(mniShowBgHistorie);
          pmPnTable.add(mniShowMatHistorie);
          pmPnTable.add(mniShowMatVerfolgung);
          pmPnTable.add(mnuShowMatChargeAnalysis);
          // Permissions are checked only when the menu is first built; the cached menu keeps that
          // choice for later displays.
          UserPermission permission = MesContext.instance().getUser().getPermissions();
          if (permission.hasPermission(UserPermission.TR_LOCK_SERIALNUMBERS)){
             pmPnTable.add(mnuLockSerialNumbers);
          }
          if (permission.hasPermission(UserPermission.TR_RELEASE_SERIALNUMBERS)){
             pmPnTable.add(mnuReleaseSerialNumbers);
          }
       }

       @Override
       public JPopupMenu getPopupMenu()
       {
          // The first call builds the menu; later calls reuse it and only update the enabled
          // states.
          if (pmPnTable == null)
          {
             createPopupMenu();
          }
          // The selection is read from the sum table panel, the row count from its master table.
          boolean row_selected = BgTracePanel.this.bearbTable.getSelectedRowsSorted().length > 0;
          boolean rowCount = BgTracePanel.this.bearbTable.masterTable.getRowCount() > 0;
          
          //Locking and releasing SerialNumbers has to be disabled if a replica is in use
          boolean usesReplica = MesContext.instance().getSessionContext().usesReplica();
          
          // Entries acting on selected rows need a selection; the All entries need at least one
          // row in the table.
          mniShowMatChargeSelectedSnrsOnly.setEnabled(row_selected);
          mniShowMatChargeAllSnrs.setEnabled(rowCount);
          mniShowBgHistorie.setEnabled(row_selected);
          mniShowMatHistorie.setEnabled(row_selected);
          mniShowMatVerfolgung.setEnabled(row_selected);
          
          //Locking and releasing SerialNumbers has to be disabled if a replica is in use
          mniReleaseSelected.setEnabled(row_selected && !usesReplica);
          mniReleaseAll.setEnabled(rowCount && !usesReplica);
          mniLockSelected.setEnabled(row_selected && !usesReplica);
          mniLockAll.setEnabled(rowCount && !usesReplica);
          
          // The submenus open whenever the table has rows and no replica is in use, so their
          // disabled items are still shown.
          mnuLockSerialNumbers.setEnabled((row_selected || rowCount) && !usesReplica);
          mnuReleaseSerialNumbers.setEnabled((row_selected || rowCount) && !usesReplica);
          
          mnuShowMatChargeAnalysis.setEnabled(row_selected || rowCount);
          return pmPnTable;
       }

    }

	@Override
	public void popupMenuCanceled(PopupMenuEvent e) {
	}

	@Override
	public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {
		
	}

	@Override
	public void popupMenuWillBecomeVisible(PopupMenuEvent e) {

		
	}

	@Override
	public void mouseClicked(MouseEvent arg0) {
		
	}

	@Override
	public void mouseEntered(MouseEvent arg0) {
		
	}

	@Override
	public void mouseExited(MouseEvent arg0) {
		
	}

	@Override
	public void mousePressed(MouseEvent arg0) {
		
	}

	@Override
	public void mouseReleased(MouseEvent arg0) {
		
	}
	
	 /*
     * (non-Javadoc)
     * @see com.peldato.gui.export.content.core.CoreElementProducer#produceElement()
     */
    @Override
    public CoreElement produceElement() {

        // Builds the same header as printClick as a titled text list, followed by the table's own
        // element, for document export.
        TextBlock block = new TextBlock();

        block.addElement(new TextTitle(3).addText(resPool.getString(69720)));
        TextList list = new TextList();
        if (snrDaten != null) {
            SimpleDateFormat sdf = resPool.getDateFormat(71210);
            list.addItem(new TextListItem().addToContent(resPool.getString(65282) + ": " + sdf.format(this.getDateFrom())));
            list.addItem(new TextListItem().addToContent(resPool.getString(65678) + " " + sdf.format(this.getDateTo())));
            if (jTabbedPane2.getSelectedIndex() ==0 ) {
                list.addItem(new TextListItem().addToContent(resPool.getString(66061) + ": " + this.getArtikel()));   
                list.addItem(new TextListItem().addToContent(resPool.getString(65843) + ": " + this.getStkData()));   
            } else {
                list.addItem(new TextListItem().addToContent(resPool.getString(65907) + ": " + this.getAuftrag()));   
            }
        }
        block.addElement(list);
        block.addElement(this.getBgTraceTable().produceElement());
        return block;
    } 

	
}
