/*
 * Shows machine feedback data for capacities chosen in a tree picker within a day-bounded date
 * range. jbInit builds a selection area on top, holding the picker, a from/to date range and the
 * load button, with the result table in the centre. The load button starts a GetMaschineThread
 * with this panel. getKapNrListe, getKapIdListe and the getBuchDate getters expose the current
 * selection, and results come back through setFKListBox. Toolbar actions route into the same
 * pieces: Load clicks the button, Print and Applications export the table, DbSource clears the
 * table when the replica state changes. produceElement exports a titled block holding the table.
 */
package com.peldato.mes.pm.info.presentation.view;

import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.date.GuiDateRangeField;
import com.peldato.gui.date.GuiDateRangePanel;
import com.peldato.gui.export.content.core.CoreElement;
import com.peldato.gui.export.content.core.CoreElementProducer;
import com.peldato.gui.export.content.text.TextBlock;
import com.peldato.gui.export.content.text.TextTitle;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.layout.GuiVSpace;
import com.peldato.mes.gui.MesLoadButton;
import com.peldato.mes.gui.MesRmKapTreePicker;
import com.peldato.mes.gui.date.MesDatePickerReplicSource;
import com.peldato.mes.gui.date.MesDateTimePicker;
import com.peldato.mes.gui.suite.MesToolBarAction;
import com.peldato.mes.gui.suite.MesToolBarListener;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.mes.gui.treemodel.data.Kapazitaet;
import com.peldato.mes.gui.treemodel.data.Linie;
import com.peldato.mes.gui.treemodel.data.MaschGruppe;
import com.peldato.mes.gui.treemodel.data.Werk;
import com.peldato.mes.pm.domain.mig.RmFkMkInfoInhalt;
import com.peldato.mes.pm.info.presentation.control.GetMaschineThread;
import com.peldato.mes.pm.info.presentation.model.FKMaschTableModel;
import com.peldato.mes.pm.presentation.view.MesPmMachinePanel;
import com.peldato.mes.util.constants.UserPermission;
import com.peldato.resource.Module;
import com.peldato.resource.ResourcePool;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;
import javax.swing.tree.DefaultMutableTreeNode;

public class InfoMaschPanel extends MesPmMachinePanel implements ActionListener, CoreElementProducer
{
   private static final long serialVersionUID = 8564750540701473738L;
   private final ImageIcon ICO_BTN_DATEN_HOLEN = resPool.getImageIcon(71800);
   private final String TXT_BTN_DATEN_HOLEN = resPool.getString(59511);

   private final String TXT_LABEL_KAP_NR_VON = resPool.getString(78452);
   private final String TXT_LABEL_MASCHI_BEZ_RUECKMELDUNG = resPool.getString(58873);
   private MesTable fkMaschTable;
   private FKMaschTableModel fkMaschTableModel;
   private MesLoadButton ivjBDatenHolen;
   private MesDateTimePicker ivjDPBuDatebis;
   private MesDateTimePicker ivjDPBuDatevon;
   private JLabel ivjLabel3;
   private JPanel ivjPanel1;
   private GuiGridBagPanel ivjPanel2;

   private GuiDateRangePanel dateVeryfier;
   private MesRmKapTreePicker maGrpPicker;
   /**
    * Only the end-date picker is given this source. The start picker keeps its own default.
    */
   private MesDatePickerReplicSource dateSource = new MesDatePickerReplicSource(Module.ML);

   // constructor
   public InfoMaschPanel()
   {
      super(78608, 59822);
   }

   // standard methods
   @Override
   public boolean mesHasPermission()
   {
      return hasPermission(UserPermission.BDE_INFO_MASCHINE);
   }

   /**
    * jbInit must come before installButtonListener, which needs the button it creates.
    */
   protected void mesInitialize()
   {
      jbInit();
      installButtonListener();
   }

   /**
    * Clears the table on each activation, so rows from an earlier load are not shown again.
    */
   public void mesActivate()
   {
      getFKMASCHTableModel().removeAllRows();
   }

   // getter and setter
   private MesLoadButton getBDatenHolen()
   {
      return ivjBDatenHolen;
   }

   /**
    * Keeps the picked day and sets the time to 23:59:59. For example, a picked value of 14:30:10
    * becomes 23:59:59 of the same day. Milliseconds are not reset and carry over from the picker
    * value.
    */
   public Date getBuchDateBis()
   {
      Calendar cal = new GregorianCalendar();
      cal.setTime(ivjDPBuDatebis.getDate());
      cal.set(Calendar.HOUR_OF_DAY, 23);
      cal.set(Calendar.MINUTE, 59);
      cal.set(Calendar.SECOND, 59);
      return cal.getTime();
   }

   /**
    * Same idea for the start: the picked day at 00:00:00. For example, 14:30:10 becomes 00:00:00,
    * with milliseconds again taken from the picker value.
    */
   public Date getBuchDateVon()
   {
      Calendar cal = new GregorianCalendar();
      cal.setTime(ivjDPBuDatevon.getDate());
      cal.set(Calendar.HOUR_OF_DAY, 0);
      cal.set(Calendar.MINUTE, 0);
      cal.set(Calendar.SECOND, 0);
      return cal.getTime();
   }

   public MesDateTimePicker getDatePickerFrom()
   {
      return ivjDPBuDatevon;
   }

   public MesDateTimePicker getDatePickerTo()
   {
      return ivjDPBuDatebis;
   }

   private FKMaschTableModel getFKMaschTableModel()
   {
      return fkMaschTableModel;
   }

   public FKMaschTableModel getFKMASCHTableModel()
   {
      return getFKMaschTableModel();
   }

   public MesTable getFKMASCHTable()
   {
      return fkMaschTable;
   }

   /**
    * Each selected tree value, whether a capacity, machine group, line or plant, is looked up with
    * its own id and type key. Every capacity in that node's subtree is then collected.
    */
   public String getKapNrListe()
   {
      // A set, so a capacity reached through several selected nodes appears once. For example, if
      // a line and one of its capacities are both selected, that capacity is listed once. Set
      // order is not defined, so the order in the result string is not fixed.
      HashSet<String> resList = new HashSet<String>();

      Object[] selRows = maGrpPicker.getSelectedValues();
      DefaultMutableTreeNode node;
      for (int i = 0; i < selRows.length; i++)
      {
         if (selRows[i] instanceof Kapazitaet)
         {
            node = (DefaultMutableTreeNode)maGrpPicker.findNode(maGrpPicker.getRoot(), ((Kapazitaet)selRows[i]).kapId, "K");
            resList.addAll(getAllKapazitaetNr(node));
         }
         if (selRows[i] instanceof MaschGruppe)
         {
            node = (DefaultMutableTreeNode)maGrpPicker.findNode(maGrpPicker.getRoot(), ((MaschGruppe)selRows[i]).maGrpId, "M");
            resList.addAll(getAllKapazitaetNr(node));
         }
         if (selRows[i] instanceof Linie)
         {
            node = (DefaultMutableTreeNode)maGrpPicker.findNode(maGrpPicker.getRoot(), ((Linie)selRows[i]).linieId, "L");
            resList.addAll(getAllKapazitaetNr(node));
         }
         if (selRows[i] instanceof Werk)
         {
            node = (DefaultMutableTreeNode)maGrpPicker.findNode(maGrpPicker.getRoot(), ((Werk)selRows[i]).werkId, "W");
            resList.addAll(getAllKapazitaetNr(node));
         }
      }

      String ret = "";

      for (Iterator<String> iter = resList.iterator(); iter.hasNext();)
         ret += "," + iter.next();

      // Drops the leading comma: entries "A","B" give ",A,B", which becomes "A,B". With nothing
      // selected, ret is empty and is returned as it is.
      return ret.isEmpty() ? ret : ret.substring(1);
   }

   // returns kapazitaetNr and bezeichnung of all capacities in the subtree of the node
   private List<String> getAllKapazitaetNr( DefaultMutableTreeNode node )
   {
      List<String> res = new ArrayList<String>();

      if (node != null && node.getUserObject() instanceof Kapazitaet)
      {
         res.add(((Kapazitaet)node.getUserObject()).kapNr + " " + ((Kapazitaet)node.getUserObject()).getKapBez(true));
      }

      if (node != null && !node.isLeaf())
      {
         for (int n = 0; n < node.getChildCount(); n++)
         {
            res.addAll(getAllKapazitaetNr((DefaultMutableTreeNode)node.getChildAt(n)));
         }
      }

      return res;
   }

   public long[] getKapIdListe()
   {
      return this.maGrpPicker.getSelectedKapIds();
   }

   private void jbInit()
   {
      fkMaschTable = new MesTable();
      maGrpPicker = new MesRmKapTreePicker("InfoMaschPanel");
      fkMaschTableModel = new FKMaschTableModel();
      ivjBDatenHolen = new MesLoadButton();
      // actionPerformed matches this exact string, so both must be changed together.
      ivjBDatenHolen.getWrappedComponent().setActionCommand("Maschinen Daten holen");
      ivjBDatenHolen.setText(TXT_BTN_DATEN_HOLEN);
      ivjBDatenHolen.setIcon(ICO_BTN_DATEN_HOLEN);
      ivjDPBuDatebis = new MesDateTimePicker();
      ivjDPBuDatebis.setDateSource(dateSource);
      // The default end date comes from the date source, for the picker's starting date.
      ivjDPBuDatebis.setDate(dateSource.getCurrentDate(getBuchDateBis()));
      ivjDPBuDatevon = new MesDateTimePicker();
      // Default start is set from the start picker itself, which starts on the current date.
      ivjDPBuDatevon.setDate(getBuchDateVon());
      // Puts both pickers under one range panel in DAYTIME mode and labels its from/to fields with
      // resource texts.
      dateVeryfier = new GuiDateRangePanel(GuiDateRangeField.DAYTIME, ivjDPBuDatevon, ivjDPBuDatebis, true);
      dateVeryfier.getFromLabel().setText(60551);
      dateVeryfier.getToLabel().setText(60550);
      ivjLabel3 = new JLabel();
      ivjLabel3.setText(TXT_LABEL_KAP_NR_VON);
      ivjPanel1 = new JPanel();
      ivjPanel1.setLayout(new GridBagLayout());
      ivjPanel1.setBorder(new TitledBorder(TXT_LABEL_MASCHI_BEZ_RUECKMELDUNG));
      ivjPanel2 = new GuiGridBagPanel(3);
      ivjPanel2.setBorder(BorderFactory.createTitledBorder(ResourcePool.getInstance().getString(78453)));

      fkMaschTable.setModel(fkMaschTableModel);
      // The table fills the centre panel in both directions, with a 5-pixel inset on every side.
      ivjPanel1.add(fkMaschTable, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));

      ivjPanel2.add(new GuiLabelComponent(78452, maGrpPicker), ivjPanel2.weight(1.0, 1.0));
      ivjPanel2.add(dateVeryfier, ivjPanel2.span(1, 2));
      ivjPanel2.add(new GuiVSpace());
      ivjPanel2.add(new GuiVSpace());
      ivjPanel2.add(new GuiVSpace());
      ivjPanel2.add(ivjBDatenHolen);

      add(ivjPanel1, BorderLayout.CENTER);
      add(ivjPanel2, BorderLayout.NORTH);
   }

   public void installButtonListener()
   {
      getBDatenHolen().getWrappedComponent().addActionListener(this);
   }

   // setter and methods
   public void setFKListBox( RmFkMkInfoInhalt[] inhalt )
   {
      // The table is refreshed right after the values are replaced, so the view shows the new
      // rows.
      getFKMaschTableModel().setValues(inhalt);
      getFKMaschTableModel().fireTableDataChanged();
   }

   // interface impl.: ActionListener
   @Override
   public void actionPerformed( ActionEvent e )
   {
      if (e.getActionCommand().equals("Maschinen Daten holen"))
      {
         // Passes this panel and 0 to the thread. Loading runs off the event thread, so this
         // method returns at once.
         GetMaschineThread maschThread = new GetMaschineThread(this, 0);
         maschThread.start();
      }
   }

   @MesToolBarListener(MesToolBarAction.Refresh)
   public void toolbarReload()
   {
      // Refresh passes null to the inherited site-change handling rather than reloading data.
      siteChanged(null);
   }

   @MesToolBarListener(MesToolBarAction.Load)
   public void toolbarLoad()
   {
      getBDatenHolen().doClick();
   }

   @MesToolBarListener(MesToolBarAction.Print)
   public void toolbarPrint()
   {
      // An empty application name is handed to the export the same way the Applications action
      // passes its own.
      toolbarPrint("");
   }

   @MesToolBarListener(MesToolBarAction.Applications)
   public void toolbarPrint( String extApp )
   {
      getFKMASCHTable().exportToApplication(extApp, resPool.getString(59822), new Vector<>());
   }

   @MesToolBarListener(MesToolBarAction.DbSource)
   public void onToolbarDbSource()
   {
      // The table is cleared only when the replica state actually changed, so rows loaded from the
      // other data source do not stay visible.
      boolean stateChanged = getBDatenHolen().checkAndChangedReplicaState();
      if (stateChanged)
      {
         getFKMASCHTableModel().removeAllRows();
      }
   }

   public CoreElement produceElement()
   {
      // The block holds a level-3 title with the panel's resource title, followed by the table's
      // own export element.
      TextBlock block = new TextBlock();

      String title1 = resPool.getString(59822);
      block.addElement(new TextTitle(3).addText(title1));

      block.addElement(getFKMASCHTable().produceElement());
      return block;
   }
}
