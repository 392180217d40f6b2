/*
 * Provides a modal dialog for picking one PartStk record to replace part usages with. The user
 * types into the text field and presses Enter or the load button. getPosData then asks
 * AdminService.getUsageChangeData for rows matching that text and the current werk id, and
 * setModelData puts the rows into the table. OK stores the selected record and Cancel clears it,
 * and either one hides the dialog. The caller must use run, which shows the dialog, blocks until
 * it is hidden, disposes it and returns the stored record or null. The dialogEnable flag, set only
 * through setEnabled, decides whether load and OK are acted on.
 */
package com.peldato.mes.admin.part.presentation.view;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.admin.domain.AdminService;
import com.peldato.mes.admin.domain.mig.PartStk;
import com.peldato.mes.admin.part.presentation.model.UsageArtikelChangeDialogTableModel;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableSorter;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTable;
import com.peldato.mes.gui.basic.table.view.EwScrollPane;
import com.peldato.resource.ResourcePool;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Date;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.border.EtchedBorder;

public class UsageArtikelChangeDialog extends JDialog implements ActionListener
  {
    protected static final ResourcePool resPool = ResourcePool.getInstance();
    private static final long serialVersionUID = -950618168327729032L;

    // --- Objekte -----------------------------------------------------------//
    private PartStk retValue;
    /**
     * Needed by jInit to build the table, so the constructor reads it before calling jInit.
     */
    private long persId;
    /**
     * Starts as false, so load and OK are ignored until run or showMessage calls setEnabled(true).
     */
    private boolean dialogEnable;
    /**
     * Logging is off by default. setDebug turns it on for the methods called afterwards.
     */
    private boolean debug;

    // --- Objekte -----------------------------------------------------------//
    private JFrame frame;
    private EasyWorksDefaultTable table;
    private UsageArtikelChangeDialogTableModel model;

    // --- Komponenten Auftrag------------------------------------------------//
    private JLabel lbl_auftrag = new JLabel();
    protected JTextField txt_artikel = new JTextField();
    private JButton btn_load = new JButton();
    private JButton btn_ok = new JButton();
    private JButton btn_cancel = new JButton();
    private JPanel pnl_bottom = new JPanel();
    private JPanel pnl_top = new JPanel();

    private JPanel pnl_main = new JPanel();
    private EwScrollPane spLager = new EwScrollPane();

    // ======================================================================//
    // Standard-Konstruktor
    // ======================================================================//
    /**
     * Der Standard-Konstruktor.
     */
    public UsageArtikelChangeDialog()
    {
      super(MesContext.instance().getFrame());

      // --- aktuelles Rahmenobjekt fuer Meldungen setzen -------------------//
      frame = MesContext.instance().getFrame();
      setTitle(resPool.getString(57368));

      // persId must be set before jInit runs, because the table is created with it.
      persId = MesContext.instance().getPersId();
      jInit();
      installListener(this);

      setModal(true);
    }

    // ======================================================================//
    // private Methode fuer das initialisieren
    // ======================================================================//
    private void jInit()
    {
      if (debug)
        System.out.println("DEBUG: ChargeDialog().jInit() started " + new Date(System.currentTimeMillis()));

      model = new UsageArtikelChangeDialogTableModel();
      table = new EasyWorksDefaultTable(model, persId);
      // Single selection means OK can return at most one record.
      table.getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

      pnl_top.setLayout(new GridBagLayout());
      pnl_top.setBorder(new EtchedBorder(EtchedBorder.LOWERED));
      pnl_bottom.setLayout(new GridBagLayout());
      pnl_bottom.setBorder(new EtchedBorder(EtchedBorder.LOWERED));
      pnl_main.setLayout(new GridBagLayout());
      pnl_main.setBorder(new EtchedBorder(EtchedBorder.LOWERED));

      spLager.setViewportView(table);
      spLager.setViewportBorder(BorderFactory.createLoweredBevelBorder());

      // The field shares the load button's command, so pressing Enter in it loads data exactly as
      // the button does.
      txt_artikel.setActionCommand("Daten_Laden");
      txt_artikel.setPreferredSize(new Dimension(120, 21));
      txt_artikel.setMinimumSize(new Dimension(120, 21));

      lbl_auftrag.setText(resPool.getString(56662));
      btn_load.setText(resPool.getString(62258));
      btn_load.setActionCommand("Daten_Laden");
      btn_load.setPreferredSize(new Dimension(120, 24));
      btn_load.setMinimumSize(new Dimension(120, 24));

      btn_ok.setText(resPool.getString(62580));
      btn_ok.setActionCommand("OK");
      btn_ok.setPreferredSize(new Dimension(120, 24));
      btn_ok.setMinimumSize(new Dimension(120, 24));

      btn_cancel.setText(resPool.getString(62463));
      btn_cancel.setActionCommand("Abbrechen");
      btn_cancel.setPreferredSize(new Dimension(120, 24));
      btn_cancel.setMinimumSize(new Dimension(120, 24));

      pnl_top.add(lbl_auftrag, new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(
          10, 10, 10, 5), 0, 0));
      pnl_top.add(txt_artikel, new GridBagConstraints(2, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
          new Insets(10, 5, 10, 5), 0, 0));
      pnl_top.add(btn_load, new GridBagConstraints(3, 1, 2, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(10,
          5, 10, 10), 0, 0));

      // Weights of 1.0 with BOTH fill let the table's scroll pane take all extra space when the
      // dialog is resized.
      pnl_main.add(spLager, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(5, 5, 5,
          5), 0, 0));

      // An empty label with weightx 1.0 takes the free width, which pushes the OK and Cancel
      // buttons to the right.
      pnl_bottom.add(new JLabel(), new GridBagConstraints(0, 1, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
          new Insets(10, 10, 10, 10), 0, 0));
      pnl_bottom.add(btn_ok, new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(
          10, 10, 10, 10), 0, 0));
      pnl_bottom.add(btn_cancel, new GridBagConstraints(2, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
          new Insets(10, 10, 10, 10), 0, 0));

      getContentPane().setLayout(new BorderLayout());
      getContentPane().add(pnl_top, BorderLayout.NORTH);
      getContentPane().add(pnl_main, BorderLayout.CENTER);
      getContentPane().add(pnl_bottom, BorderLayout.SOUTH);

      if (debug)
        System.out.println("DEBUG: ChargeDialog().jInit() stoped " + new Date(System.currentTimeMillis()));

    }

    // ======================================================================//
    // ActionCommands bearbeiten
    // ======================================================================//
    /**
     * Hier werden die Action-Commands bearbeitet.
     * 
     * @param e
     *            beschreibt das Event
     */
    @Override
    public void actionPerformed(ActionEvent e)
    {
      int row;
      String command = e.getActionCommand();

      if (debug)
        System.out.println("actionPerformed(" + command + ")");

      // Cancel is handled before the dialogEnable check, so it closes the dialog even while the
      // dialog is disabled.
      if (command.equals("Abbrechen"))
      {
        retValue = null;
        setVisible(false);
        return;
      }

      if (!dialogEnable)
        return;

      if (command.equals("Daten_Laden"))
      {
        // Every load replaces the table content. Failed or empty lookups leave the table empty.
        setModelData(getPosData());
        return;
      }
      else if (command.equals("OK"))
      {
        // With no row selected, retValue keeps the null that run set, so the caller receives null.
        row = table.getSelectedRow();
        if (row >= 0)
          retValue = ((PartStk) (((EasyWorksDefaultTableSorter) table.getModel()).getRecord(row)));

        // Hiding the modal dialog is what lets the blocked setVisible(true) call in run return.
        setVisible(false);
        return;
      }
    }

    public void installListener(ActionListener listener)
    {
      this.txt_artikel.addActionListener(listener);
      this.btn_load.addActionListener(listener);
      this.btn_ok.addActionListener(listener);
      this.btn_cancel.addActionListener(listener);
    }

    /**
     * Returns the service result, or an empty array if the service returns null or throws. Errors
     * are reported through MesExceptionHandler instead of being passed on.
     */
    private PartStk[] getPosData()
    {
      if (debug)
        System.out.println("DEBUG: ChargeDialog().getPosData() started " + new Date(System.currentTimeMillis()));

      PartStk[] data;
      try
      {
        // The wait cursor shows during the server call. The finally block restores the normal
        // cursor on every path.
        setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));


        data = ServiceLocator.getService(AdminService.class).getUsageChangeData(MesContext.instance()
            .getSessionContext(), txt_artikel.getText(), MesContext.instance().getWerkId());

        setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        if (data != null)
          return data;
      }
      catch (Throwable th)
      {
        setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
      }
      finally
      {
        setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
      }
      return new PartStk[0];
    }

    private void setModelData(PartStk[] values)
    {
      // Nulls become an empty array, so the model always receives an array.
      if (values == null)
        values = new PartStk[0];
      model.setData(values);
    }

    @Override
    public void setEnabled(boolean value)
    {
      // Stores the flag that actionPerformed checks and also disables every input. While disabled,
      // the only effect a key or click can still have is Cancel.
      this.dialogEnable = value;
      txt_artikel.setEnabled(value);
      btn_cancel.setEnabled(value);
      btn_load.setEnabled(value);
      btn_ok.setEnabled(value);
      table.setEnabled(value);
      repaint();

    }

    private void clearDialog()
    {
      this.retValue = null;
    }

    public PartStk run()
    {
      if (debug)
        System.out.println("DEBUG: ChargeDialog().run() started " + new Date(System.currentTimeMillis()));

      // Clearing first means an earlier result is never returned by mistake.
      clearDialog();
      this.setModal(true);
      setEnabled(true);
      setSize(new Dimension(400, 450));
      Dimension ScreenSize = Toolkit.getDefaultToolkit().getScreenSize();
      Dimension FrameSize = getSize();
      // Centers the dialog on the screen. For example, on a 1920x1080 screen a 400x450 dialog is
      // placed at (760, 315).
      setLocation((ScreenSize.width - FrameSize.width) / 2, (ScreenSize.height - FrameSize.height) / 2);
      // The call blocks here because the dialog is modal, and returns after OK or Cancel hides it.
      this.setVisible(true);
      // --- Speicher freigeben -----------------------------------------------//
      this.dispose();

      if (debug)
        System.out.println("DEBUG: ChargeDialog().run() stoped " + new Date(System.currentTimeMillis()));

      return retValue;
    }

    /**
     * Hilfsmethode zum Anzeigen einer Meldung.<BR>
     * Zum Anzeigen wird ein ModaleDialog verwendet.
     * 
     * @param title
     *            Titel des Fensters
     * @param message
     *            anzuzeigende Meldung
     */
    public void showMessage(String title, String message)
    {
      // --- ModalDialog mit Fehler-Status ------------------------------------//
      // irgendeine Frame muss gesetzt werden, damit der Dialog im
      // Zusamennhang mit der Frame (eigene ActionBar) behandelt wird
      setEnabled(false);
      JOptionPane.showMessageDialog(frame, message, title, JOptionPane.INFORMATION_MESSAGE);
      setEnabled(true);
    }

    public boolean getDebug()
    {
      return this.debug;
    }

    public void setDebug(boolean debug)
    {
      this.debug = debug;
    }
  }
