/*
 * Offsets received article quantities against recorded shortages in a modal dialog. initIt fetches
 * each article's shortage records from BasicService, pre-assigns the received quantity to them in
 * list order, and stores them per article in manuelleBuchungen. The upper table lists the
 * articles; selecting rows fills the lower table with those articles' shortages, where users with
 * edit permission can change the offset and the info text. OK, closing the shown window and an
 * undisplayed show all post every nonzero offset back through BasicService.
 */
package com.peldato.mes.material.stockreceipt.presentation.view;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.core.domain.BasicService;
import com.peldato.mes.core.domain.mig.dataobjects.ml.ArtikelMenge;
import com.peldato.mes.core.domain.mig.dataobjects.ml.MatFehlbestand;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.adis.ArtikelCellMarker;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.mes.gui.basic.templates.dialog.StandardDialog;
import com.peldato.mes.material.presentation.model.MissingPartTableModel;
import com.peldato.mes.util.constants.UserPermission;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.WindowConstants;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class FehlbestandDialog extends StandardDialog
{
  private static final long serialVersionUID = 4692685783993024640L;
  private String TITLE;
  /**
   * Maps each ArtikelMenge from buchdaten to its shortage records. Both tables and the posting in
   * actionPerformed read and change the same MatFehlbestand objects held here.
   */
  private HashMap<ArtikelMenge, MatFehlbestand[]> manuelleBuchungen;
  private ArtikelMenge[] buchdaten;
  private ArtikelMengeTableModel tableModel;
  private ChargeTableModel tableModel2;
  /**
   * editableMe gates editing and the cancel button, and viewMe gates display; both come from user
   * permissions. viewable turns true once any shortage is found.
   */
  boolean editableMe;
  boolean viewable;
  boolean viewMe;
  
  public FehlbestandDialog(JFrame owner, ArtikelMenge[] buchdaten) throws Exception
  {
    super(owner);
    this.TITLE = resPool.getString(71470, "FehlbestandDialog");
    this.manuelleBuchungen = new HashMap();
    this.tableModel = new ArtikelMengeTableModel();
    this.tableModel2 = null;
    this.editableMe = false;
    this.viewable = false;
    this.viewMe = false;
    
    this.editableMe = MesContext.instance().hasPermission(UserPermission.BIT_ML_BERECHTIGUNG_MISSING_PART_EDIT);
    this.viewMe = MesContext.instance().hasPermission(UserPermission.BIT_ML_BERECHTIGUNG_MISSING_PART_VIEW);
    setTitle(this.TITLE);
    this.buchdaten = buchdaten;
    initIt();
  }

  private void initIt() {
    try {
      for (int i = 0; i < this.buchdaten.length; i++) {
        // Fetches every shortage of this article in the entry's werk, passing the fixed arguments
        // "*" and false.
        List liste = ServiceLocator.getService(BasicService.class).getMatFehlbestandByChargeInWeAuftData(MesContext.instance().getSessionContext(), this.buchdaten[i].getWerkId(), "*", this.buchdaten[i].getArtikel(), false);

        ArrayList dataList = new ArrayList();
        Iterator iter = liste.iterator();
        MatFehlbestand[] value = null;
        double menge = this.buchdaten[i].getMenge();
        while (iter.hasNext()) {
          MatFehlbestand value1 = (MatFehlbestand)iter.next();
          // Folds any offset already stored on the record into me, so a negative me is the
          // shortage still open before this receipt.
          value1.setMe(value1.getMe() + value1.getMeAusgleich());
          double fehl = value1.getMe();
          if (fehl < 0.0D) {
            dataList.add(value1);
            this.viewable = true;
            // Spreads the received quantity over the shortages in list order. For example, with
            // menge 10 and shortages -4 and -8, the first gets 4 and leaves 6, and the second gets
            // the remaining 6, setting menge to 0. Any later shortage then gets 0.
            if (fehl <= -menge) {
              value1.setMeAusgleich(menge);
              menge = 0.0D;
            } else {
              value1.setMeAusgleich(-fehl);
              menge += fehl;
            }
            // mengeRest is written only when a shortage exists; an article without one keeps the
            // value it came with.
            this.buchdaten[i].setMengeRest(menge);
          }
        }
        value = new MatFehlbestand[dataList.size()];
        value = (MatFehlbestand[])dataList.toArray(value);
        // Every article gets an entry, possibly an empty array. handelSelection relies on this
        // when it looks up the selected rows.
        this.manuelleBuchungen.put(this.buchdaten[i], value);
      }
      setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);

      this.tableModel2 = new ChargeTableModel();
      this.tableModel2.setData(new MatFehlbestand[0]);

      this.tableModel.setData(this.buchdaten);
      createSumTable(this.tableModel);
      createLowerSumTable(this.tableModel2);
      // The listener is registered before all rows are selected below, so that the initial
      // selection already fills the lower table with every shortage.
      this.table.getSelectionModel().addListSelectionListener(new ListSelectionListener()
      {
        public void valueChanged(ListSelectionEvent e)
        {
          if (e.getValueIsAdjusting()) {
            return;
          }
          FehlbestandDialog.this.handelSelection();
        }
      });
      int[] rows = new int[this.table.getRowCount()];

      for (int k = 0; k < rows.length; k++) {
        rows[k] = k;
      }
      getScrollPane().setRowsSelected(rows);
      getSplitPane().setDividerLocation(150);
      addBottom(this.btn_ok, 1, 0);
      if (this.editableMe) {
        addBottom(this.btn_cancel, 4, 0);
      }
      setSize(new Dimension(900, 600));
      Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
      Dimension frameSize = getSize();
      setLocation((
        screenSize.width - frameSize.width) / 2, (
        screenSize.height - frameSize.height) / 2);

      setModal(true);
    } catch (Throwable e) {
      // Any failure here, including one from the service calls, is reported as a server exception,
      // and the remaining setup steps are skipped.
      MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
    }
  }

  public void dispose()
  {
    // Closing the shown window runs the OK handling, so the offsets are posted just as they are
    // with the OK button; a hidden dialog is only released.
    if (isVisible()) {
      actionPerformed(new ActionEvent(this, 0, "OK"));
    }
    super.dispose();
  }

  public void show() {
    // Displays the dialog only when a shortage was found and the user may view shortages.
    // Otherwise OK runs at once and posts the pre-assigned offsets without showing anything.
    if ((this.viewable) && (this.viewMe)) {
      super.show();
      return;
    }

    actionPerformed(new ActionEvent(this, 0, "OK"));
  }

  protected void handelSelection()
  {
    // Gathers the shortages of all selected articles, in sorted row order, into one array for the
    // lower table. An empty selection empties that table.
    int[] rows = this.table.getSelectedRowsSorted();
    ArrayList listi = new ArrayList();
    MatFehlbestand[] value = null;
    for (int i = 0; i < rows.length; i++) {
      ArtikelMenge key = (ArtikelMenge)this.tableModel.getRecord(rows[i]);

      value = this.manuelleBuchungen.get(key);
      for (int j = 0; j < value.length; j++) {
        listi.add(value[j]);
      }
    }
    value = new MatFehlbestand[listi.size()];
    value = (MatFehlbestand[])listi.toArray(value);

    if (value == null) {
      value = new MatFehlbestand[0];
    }
    this.tableModel2.setData(value);
  }

  public void actionPerformed(ActionEvent e)
  {
    // Ends any running edit first, so that a value still held in an editor reaches setValueAt
    // before the offsets are read.
    if (this.table.getCellEditor() != null) {
      this.table.getCellEditor().stopCellEditing();
    }

    if (this.lowerTable.getCellEditor() != null) {
      this.lowerTable.getCellEditor().stopCellEditing();
    }

    if (e.getActionCommand().equals("OK")) {
      Iterator iter = this.manuelleBuchungen.keySet().iterator();
      MatFehlbestand[] value = null;

      while (iter.hasNext()) {
        value = this.manuelleBuchungen.get(iter.next());
        for (int j = 0; j < value.length; j++) {
          // Records with a zero offset are not posted. Each failing post is reported on its own,
          // and the loop continues with the remaining records.
          if (value[j].getMeAusgleich() != 0.0D)
            try {
              ServiceLocator.getService(BasicService.class).addMatFehlbestandAusgleich(MesContext.instance().getSessionContext(), MesContext.instance().getWerkId(), value[j].getObjectId(), value[j].getCustId(), value[j].getStkVers(), value[j].getChargeNr(), value[j].getAsNr(), value[j].getMeAusgleich(), MesContext.instance().getPersId() + "", value[j].getInfoText());
            }
            catch (Throwable ex) {
              MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
            }

        }

      }

    }

    // Drucken exports the lower table under the dialog title. Every other command, OK included,
    // goes on to StandardDialog.
    if (e.getActionCommand().equals("Drucken"))
      this.lowerTable.getTransferData(getTitle(), null).exportToBrowser();
    else
      super.actionPerformed(e);
  }

  /**
   * The upper table has one read-only row per ArtikelMenge, showing the article, its description,
   * its quantity and its unassigned remainder.
   */
  private class ArtikelMengeTableModel extends EasyWorksDefaultTableModel
  {
    private static final long serialVersionUID = 6017914353764886543L;
    private ArtikelMenge[] data = { };
    private String TXT_COL_MENGE = resPool.getString(62135);
    private String TXT_COL_ARTBEZ = resPool.getString(62358);
    private String TXT_COL_ARTIKEL = resPool.getString(62731);

    private String TXT_COL_MENGE_REST = resPool.getString(71471, "rest");

    public ArtikelMengeTableModel() {
      super(FehlbestandDialog.this.TITLE + "1");

      addColumn("TXT_COL_ARTIKEL", this.TXT_COL_ARTIKEL, 0, 110);
      addColumn("TXT_COL_ARTBEZ", this.TXT_COL_ARTBEZ, 1, 210);
      addColumn("TXT_COL_MENGE", this.TXT_COL_MENGE, 2, 50);
      addColumn("TXT_COL_MENGE_REST", this.TXT_COL_MENGE_REST, 3, 50);
    }

    public void setData(ArtikelMenge[] value) {
      this.data = value;
      fireTableDataChanged();
    }

    public ArtikelMenge[] getData() {
      return this.data;
    }

    public int getRowCount() {
      return this.data.length;
    }

    public int getColumnCount() {
      return 4;
    }

    public Object getRecord(int row) {
      if (row < 0) {
        return null;
      }
      return this.data[row];
    }

    public boolean isCellEditable(int row, int col) {
      return false;
    }

    public Object getValueAt(int row, int col) {
      switch (col) {
      case 0:
        return new ArtikelCellMarker(this.data[row].getArtikel(), MesContext.instance().getWerkId());

      case 1:
        return this.data[row].getArtBez();
      case 2:
        return new Double(this.data[row].getMenge());
      case 3:
        return new Double(this.data[row].getMengeRest());
      }
      return new Object();
    }
  }

  /**
   * The lower table holds the shortage records of the selected articles, which
   * MissingPartTableModel keeps in datas.
   */
  private class ChargeTableModel extends MissingPartTableModel
  {
    private static final long serialVersionUID = 7210333792821056575L;

    public ChargeTableModel()
    {
      super(
        FehlbestandDialog.this.TITLE + "2");
    }

    public boolean isCellEditable(int row, int col)
    {
      switch (col)
      {
      // Only column 9 (the offset) and column 11 (the info text) can be edited, and only with edit
      // permission.
      case 9:
      case 11:
        return FehlbestandDialog.this.editableMe;
      }

      return false;
    }

    public void setValueAt(Object aValue, int row, int col)
    {
      switch (col)
      {
      case 9:
        // divme is the change to the record's offset. A negative new offset is ignored entirely.
        double divme = ((Double)aValue).doubleValue() - this.datas[row].getMeAusgleich();
        if (((Double)aValue).doubleValue() < 0.0D) {
          return;
        }
        Iterator iter = FehlbestandDialog.this.manuelleBuchungen.keySet().iterator();
        while (iter.hasNext()) {
          ArtikelMenge element = (ArtikelMenge)iter.next();

          MatFehlbestand[] values = FehlbestandDialog.this.manuelleBuchungen.get(element);

          for (int i = 0; i < values.length; i++) {
            // Applies the change only if the owning article's remainder stays between zero and its
            // quantity and the offset stays within the shortage -me. For example, with me -8,
            // offset 6, menge 10, rest 0 and a new value of 5, divme is -1, so rest becomes 1 and
            // the offset becomes 5.
            if ((values[i].equals(this.datas[row])) && (element.getMenge() >= element.getMengeRest() - divme) && (element.getMengeRest() - divme >= 0.0D) && (this.datas[row].getMeAusgleich() + divme <= -this.datas[row].getMe()))
            {
              element.setMengeRest(element.getMengeRest() - divme);
              this.datas[row].setMeAusgleich(this.datas[row].getMeAusgleich() + divme);
            }
          }
        }
        break;
      case 11:
        this.datas[row].setInfoText(aValue + "");
        break;
      default:
        break;
      }
      // A full data-change event clears the JTable selection, so the upper selection is saved and
      // then restored. Restoring it also refills the lower table through the listener.
      int[] rows = FehlbestandDialog.this.table.getSelectedRowsSorted();
      FehlbestandDialog.this.tableModel2.fireTableDataChanged();
      FehlbestandDialog.this.tableModel.fireTableDataChanged();
      FehlbestandDialog.this.getScrollPane().setRowsSelected(rows);
    }
  }
}
