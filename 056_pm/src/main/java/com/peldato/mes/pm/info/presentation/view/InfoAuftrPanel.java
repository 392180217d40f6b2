/*
 * Shows order data for a charge number typed into a text field and lets the user act on the listed
 * rows. Pressing Enter in the field, clicking the load button or choosing reload from the popup
 * all lead to a GetAuftragThread started on the container panel. Results come back through
 * setListBox, which stores the array and hands it to FKAuftragTableModel. Later actions index into
 * that stored array by the table's selected row. The popup is built once in jbInit. Its
 * Rueckmelden item is enabled or disabled each time the popup opens. siteChanged clears the
 * product info shared through MesPmModel and empties the table.
 */
package com.peldato.mes.pm.info.presentation.view;

import com.peldato.mes.admin.domain.mig.AdmFileInfoStruct;
import com.peldato.mes.core.domain.entity.BdeWerkDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesLoadButton;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTable;
import com.peldato.mes.gui.basic.table.view.EasyWorksSumTablePanel;
import com.peldato.mes.gui.suite.MesSiteChangeListener;
import com.peldato.mes.gui.suite.MesSuite;
import com.peldato.mes.pm.domain.mig.RmAuftragInfoInhaltStruct;
import com.peldato.mes.pm.info.presentation.control.AuftragMouseListener;
import com.peldato.mes.pm.info.presentation.control.AuftragPopupMenuListener;
import com.peldato.mes.pm.info.presentation.control.FKAuftragStoreThread;
import com.peldato.mes.pm.info.presentation.control.GetAuftragThread;
import com.peldato.mes.pm.info.presentation.model.FKAuftragTableModel;
import com.peldato.mes.pm.presentation.model.MesPmModel;
import com.peldato.mes.util.constants.UserPermission;
import com.peldato.resource.ResourcePool;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JTextField;

public class InfoAuftrPanel extends JPanel implements ActionListener, MesSiteChangeListener
{
   protected static final ResourcePool resPool = ResourcePool.getInstance();
   private static final long serialVersionUID = -4103574713843249416L;
   private final String TXT_MNI_RELOAD = resPool.getString(59231);
   private final String TXT_MNI_PRINT = resPool.getString(59416);
   private final String TXT_MNI_RUECKMELDEN = resPool.getString(59078);
   private final String TXT_LABEL_AUFTRAGSNUMMER = resPool.getString(60012);
   // Rueckmeldung option only with the matching user permission
   private boolean BDE_RUECKMELDEN = MesContext.instance().hasPermission(UserPermission.BDE_RUECKMELDEN);

   private EasyWorksSumTablePanel spFKAuftragTable;
   private EasyWorksDefaultTable fkAuftragTable;
   private FKAuftragTableModel fkAuftragTableModel = new FKAuftragTableModel(this);

   private MesLoadButton ivjBDatenHolen;
   private JPanel ivjPanel1;
   private JPanel jpGesamt;
   private FlowLayout ivjPanel1FlowLayout;
   private JTextField ivjTFCharge;

   private JPopupMenu pmPnTable = new JPopupMenu();
   private JMenuItem mniTableDatenHolen = new JMenuItem();
   private JMenuItem mniTableDatenDrucken = new JMenuItem();
   private JMenuItem mniRueckmelden = new JMenuItem();

   private BorderLayout borderLayout1 = new BorderLayout();

   private JPanel panel1 = new JPanel();
   private BorderLayout borderLayout2 = new BorderLayout();
   private JLabel label1 = new JLabel();
   /**
    * Last data passed to setListBox. actionPerformed and openInfoDialog index it with the table's
    * selected row, so it must match what the table model currently shows.
    */
   private RmAuftragInfoInhaltStruct[] auftragsDaten;
   private AdmFileInfoStruct[] selectedFile;
   private JLabel ivjLabel1 = new JLabel();
   /**
    * Row to select after the next setListBox. Zero or more means select that row; -1 means select
    * nothing.
    */
   private int rowCount = -1;
   private InfoAuftrContPanel infoAuftrContPanel;

   /**
    * jbInit must run first, because both listener installers use the button and text field it
    * creates.
    */
   public InfoAuftrPanel(InfoAuftrContPanel infoAuftrContPanel)
   {
      this.infoAuftrContPanel = infoAuftrContPanel;
      jbInit();
      installButtonListener();
      installKeyListener();
   }

   public MesLoadButton getBDatenHolen()
   {
      return ivjBDatenHolen;
   }

   public String getChargeNr()
   {
      return getTFCharge().getText();
   }

   private FKAuftragTableModel getFKAuftragTableModel()
   {
      return fkAuftragTableModel;
   }

   private EasyWorksDefaultTable getFKAuftragTable()
   {
      return fkAuftragTable;
   }

   public FKAuftragTableModel getFKAUFTRAGTableModel()
   {
      return getFKAuftragTableModel();
   }

   public EasyWorksDefaultTable getFKAUFTRAGTable()
   {
      return getFKAuftragTable();
   }

   public AdmFileInfoStruct[] getSelectedFile()
   {
      return this.selectedFile;
   }

   public void setSelectedFile( AdmFileInfoStruct[] in )
   {
      this.selectedFile = in;
   }

   private JTextField getTFCharge()
   {
      return ivjTFCharge;
   }

   public JTextField getTFieldCharge()
   {
      return getTFCharge();
   }

   /**
    * Builds the table with the current person id, then the popup menu and the input row of label,
    * charge field and load button. The input row goes above the table in panel1, and panel1 sits
    * below label1 in jpGesamt. The popup's invoker is the table, and AuftragPopupMenuListener and
    * AuftragMouseListener are attached to it.
    */
   private void jbInit()
   {
      long persId = MesContext.instance().getPersId();
      fkAuftragTable = new EasyWorksDefaultTable(fkAuftragTableModel, persId);
      spFKAuftragTable = new EasyWorksSumTablePanel(fkAuftragTable);
      ivjLabel1 = new JLabel();
      jpGesamt = new JPanel();
      jpGesamt.setLayout(borderLayout2);
      setLayout(new BorderLayout());

      ivjLabel1.setName("Label1");
      ivjLabel1.setText(TXT_LABEL_AUFTRAGSNUMMER);
      add(jpGesamt, BorderLayout.CENTER);

      mniTableDatenHolen.setText(TXT_MNI_RELOAD);
      mniTableDatenHolen.setActionCommand("TableReload");
      mniTableDatenHolen.addActionListener(this);

      mniTableDatenDrucken.setText(TXT_MNI_PRINT);
      mniTableDatenDrucken.setActionCommand("TablePrint");
      mniTableDatenDrucken.addActionListener(this);

      mniRueckmelden.setText(TXT_MNI_RUECKMELDEN);
      mniRueckmelden.setActionCommand("Rueckmelden");
      mniRueckmelden.addActionListener(this);

      pmPnTable.add(mniTableDatenHolen);
      pmPnTable.add(mniTableDatenDrucken);
      // The item is still wired to this listener, but without the permission it is never added to
      // the menu, so it cannot be chosen.
      if (BDE_RUECKMELDEN)
         pmPnTable.add(mniRueckmelden);

      // A heavyweight popup, so the menu is drawn in its own window rather than inside the panel's
      // layered pane.
      pmPnTable.setLightWeightPopupEnabled(false);
      pmPnTable.setInvoker(fkAuftragTable);

      AuftragPopupMenuListener artStPopMListener = new AuftragPopupMenuListener(this);
      pmPnTable.addPopupMenuListener(artStPopMListener);

      AuftragMouseListener artStMouseListener = new AuftragMouseListener(this);
      fkAuftragTable.addMouseListener(artStMouseListener);

      fkAuftragTable.add(pmPnTable);
      ivjBDatenHolen = new MesLoadButton();
      ivjBDatenHolen.setName("BDatenHolen");
      // This command string is what actionPerformed compares against to start loading, so both
      // must be changed together.
      ivjBDatenHolen.getWrappedComponent().setActionCommand("Auftrag Daten holen");
      ivjTFCharge = new JTextField();
      ivjTFCharge.setName("TFCharge");
      ivjTFCharge.setBackground(Color.white);
      ivjTFCharge.setColumns(12);
      ivjPanel1FlowLayout = new FlowLayout();
      ivjPanel1FlowLayout.setAlignment(FlowLayout.LEFT);
      ivjPanel1 = new JPanel();
      ivjPanel1.setName("Panel1");
      ivjPanel1.setLayout(ivjPanel1FlowLayout);
      borderLayout1.setHgap(10);
      borderLayout1.setVgap(10);
      borderLayout2.setHgap(10);
      borderLayout2.setVgap(10);
      ivjPanel1.add(ivjLabel1, null);
      ivjPanel1.add(ivjTFCharge);
      ivjPanel1.add(ivjBDatenHolen);
      jpGesamt.add(label1, BorderLayout.NORTH);
      setName("InfoAuftrPanel");
      panel1.setLayout(borderLayout1);
      ivjPanel1FlowLayout.setHgap(20);
      panel1.add(spFKAuftragTable, BorderLayout.CENTER);
      panel1.add(ivjPanel1, BorderLayout.NORTH);
      jpGesamt.add(panel1, BorderLayout.CENTER);
   }

   /**
    * Enables the Rueckmelden menu item only when not in replica mode
    */
   private void updatePopupMenu()
   {
      mniRueckmelden.setEnabled(!MesContext.instance().getSessionContext().usesReplica());
   }

   public void installButtonListener()
   {
      // Clicks on the wrapped button reach actionPerformed with the "Auftrag Daten holen" command.
      getBDatenHolen().getWrappedComponent().addActionListener(this);
   }

   public void installKeyListener()
   {
      getTFCharge().addKeyListener(new KeyAdapter()
      {
         public void keyPressed(KeyEvent e)
         {
            if (e.getKeyCode() == KeyEvent.VK_ENTER)
            {
               // The Enter key is consumed so it is not processed further by the field or its
               // ancestors. Loading then starts only when the source is this panel's charge field.
               e.consume();

               if (e.getSource().equals(getTFieldCharge()))
               {
                  GetAuftragThread auftragThread = new GetAuftragThread(InfoAuftrPanel.this.infoAuftrContPanel);
                  auftragThread.start();
               }
            }
         }
      });
   }

   /**
    * Sets the focus at opening the tab page
    *
    */
   public void setFocus()
   {
      getTFCharge().requestFocus();
   }

   /**
    * Refreshes the Rueckmelden state first, then shows the popup at the mouse position inside the
    * clicked component. Mouse events that are not the platform's popup trigger are ignored.
    */
   public void CheckBgListeTable(MouseEvent e)
   {
      if (e.isPopupTrigger())
      {
         updatePopupMenu();
         pmPnTable.show(e.getComponent(), e.getX(), e.getY());
      }
   }

   public void setListBox(RmAuftragInfoInhaltStruct[] inhalt)
   {
      auftragsDaten = inhalt;
      getFKAuftragTableModel().setTableData(auftragsDaten);
      // If rowCount is beyond the new row count, the IndexOutOfBoundsException is swallowed and
      // nothing is selected. rowCount is reset to -1 in both cases, so the selection is applied at
      // most once.
      if (rowCount >= 0)
      {
         try
         {
            fkAuftragTable.setRowSelected(rowCount);
         }
         catch (IndexOutOfBoundsException e)
         {
         }
         rowCount = -1;
      }
   }

   public void actionPerformed( ActionEvent event )
   {
      if (event.getActionCommand().compareTo("TableReload") == 0)
      {
         // Reload reuses the load button, so it goes through the same button action as a direct
         // click.
         getBDatenHolen().doClick();
      }

      if (event.getActionCommand().compareTo("Rueckmelden") == 0)
      {
         // Uses the sorted selection index to pick the row in auftragsDaten. -1 means no row is
         // selected, and then nothing happens.
         int rowSel = fkAuftragTable.getSelectedRowSorted();
         if (rowSel > -1 && BDE_RUECKMELDEN)
         {
            RmAuftragInfoInhaltStruct[] auftDaten = this.auftragsDaten;
            String belegNr = Long.toString(auftDaten[rowSel].belegNr);
            MesSuite.instance().getNavigation().display(78338, new Object[] { belegNr });
         }
      }

      if (event.getActionCommand().equals("Auftrag Daten holen"))
      {
         GetAuftragThread auftragThread = new GetAuftragThread(infoAuftrContPanel);
         auftragThread.start();
      }
   }

   public void openInfoDialog()
   {
      // The dialog starts empty when the row's infoTxt is null or the literal text "NULL" in any
      // letter case. Otherwise it starts with the existing text.
      String value = "";

      if ((auftragsDaten[fkAuftragTable.getSelectedRowSorted()].infoTxt != null) &&
            (!auftragsDaten[fkAuftragTable.getSelectedRowSorted()].infoTxt.equalsIgnoreCase("NULL")))
      {
         value = auftragsDaten[fkAuftragTable.getSelectedRowSorted()].infoTxt;
      }

      Object inputValue = JOptionPane.showInputDialog(this, "Information:", "", JOptionPane.INFORMATION_MESSAGE, null, null, value);

      // Cancelling the dialog returns null, which leaves the row unchanged.
      if (inputValue == null)
         return;

      int rowFirst = fkAuftragTable.getSelectedRowSorted();
      long belegNr = auftragsDaten[rowFirst].belegNr;
      long agNr = auftragsDaten[rowFirst].agNr;

      FKAuftragStoreThread storeThread = new FKAuftragStoreThread(belegNr, agNr, (String)inputValue);
      // run() is called directly, so the store finishes on the calling thread before the reload
      // click below fetches fresh data.
      storeThread.run();
      getBDatenHolen().doClick();
   }

   @Override
   public void siteChanged( BdeWerkDO newSelectedSite )
   {
      // Each field of the shared prodInfoData is blanked, and objectId is set to 0, before the
      // object is passed back to the container panel. This leaves no product info from the
      // previous site.
      MesPmModel.instance().prodInfoData.setAuftrag("");
      MesPmModel.instance().prodInfoData.setAendNr("");
      MesPmModel.instance().prodInfoData.setObjectId(0L);
      MesPmModel.instance().prodInfoData.setArtikel("");
      MesPmModel.instance().prodInfoData.setAuftrArt("");
      MesPmModel.instance().prodInfoData.setArtBez("");
      MesPmModel.instance().prodInfoData.setAuftrMenge("");
      infoAuftrContPanel.setProdInfoData(MesPmModel.instance().prodInfoData);
      getFKAUFTRAGTableModel().removeAllRows();
   }
}
