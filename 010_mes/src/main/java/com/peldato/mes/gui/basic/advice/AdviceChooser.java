/*
 * Modal search dialog that lists advices for one werkId in a read-only table and lets the user
 * pick one. A name pattern and a checkbox state go to AdviceService.getAdvices. The search runs on
 * a worker thread while the dialog is locked, and the result array is handed back to the event
 * thread for the inner table model. getSelectedAdvice maps the current table selection to a model
 * record. Enter in the name field starts a search, and Enter in the table presses OK.
 */
package com.peldato.mes.gui.basic.advice;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.model.I18nText;
import com.peldato.mes.admin.domain.AdviceService;
import com.peldato.mes.core.domain.mig.dataobjects.glo.Advice;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.mes.gui.basic.templates.dialog.StandardDialog;
import com.peldato.resource.Resources;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;

public class AdviceChooser                                                       extends StandardDialog
                                                                                 implements ActionListener, KeyListener, Resources.Basic
{
  /**
   * Carries the action command "load", which actionPerformed uses to start a search; the second
   * constructor and the Enter key both trigger a search through doClick on this button.
   */
  JButton                          btn_load         = new JButton();
  JLabel                           lbl_advice_name  = new JLabel();
  JTextField                       txt_advice_Name  = new JTextField();
  JCheckBox                        chk_aktiv        = new JCheckBox();
  /**
   * Assigned only in jbInit, so getSelectedAdvice and keyPressed depend on jbInit having run.
   */
  InnerTableModel                  model;
  /**
   * Passed unchanged as the werkId argument of every getAdvices query.
   */
  long                             werkId;


  public AdviceChooser(long werkId)
  {
    super(MesContext.instance().getFrame());
    this.werkId = werkId;
    try
    {
      jbInit();
    }
    catch (Exception e)
    {
      showErrorMessage(e);
    }
  }


  /**
   * Pre-fills the name field and searches at once unless the value is "*". A null value becomes
   * "", which still triggers the load and is then sent as "%".
   */
  public AdviceChooser(long werkId, String ArtNr)
  {
    super(MesContext.instance().getFrame());
    this.werkId = werkId;
    if (ArtNr == null)
      ArtNr = "";
    // Set before jbInit, which does not touch the field's text, so the load clicked below reads
    // this value.
    txt_advice_Name.setText(ArtNr);

    try
    {
      jbInit();

      if (!ArtNr.equals("*"))
        btn_load.doClick();
    }
    catch (Exception e)
    {
      showErrorMessage(e);
    }
  }


  public Advice getSelectedAdvice()
  {
    // getSelectedRowSorted yields -1 when nothing is selected; any other value is used directly as
    // the record index passed to the model.
    int row = table.getSelectedRowSorted();
    if (row == -1)
      return null;
    return model.getRecord(row);
  }


  /**
   * The top row holds the label, name field, checkbox and load button at grid positions 0 to 3,
   * and the table sits above OK and Cancel. The checkbox starts selected, and its state is passed
   * to the query as a boolean.
   */
  private void jbInit()
  {
    setTitle(resPool.getString(82512));

    txt_advice_Name.setMinimumSize(new Dimension(120, 21));
    txt_advice_Name.setPreferredSize(new Dimension(120, 21));
    txt_advice_Name.addKeyListener(this);

    lbl_advice_name.setText(resPool.getString(72778));

    btn_load.setMinimumSize(new Dimension(120, 21));
    btn_load.setPreferredSize(new Dimension(120, 21));
    btn_load.setText(resPool.getString(69491));
    btn_load.setActionCommand("load");
    btn_load.addActionListener(this);

    chk_aktiv.setText(resPool.getString(58647));
    chk_aktiv.setSelected(true);

    addTop(lbl_advice_name, 0, 1);
    addTop(txt_advice_Name, 1, 1);
    addTop(chk_aktiv, 2, 1);
    addTop(btn_load, 3, 1);

    //table und model
    model = new InnerTableModel();
    createTable(model);
    table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    // Registering the dialog on the table lets keyPressed turn Enter in the table into a click on
    // OK.
    model.getTable().addKeyListener(this);
    addBottom(btn_ok, 4, 1);
    addBottom(btn_cancel, 5, 1);

    setSize(new Dimension(800,400));
    setLocationRelativeTo(owner);
    setModal(true);
  }


  public void actionPerformed(ActionEvent e)
  {
    if ("load".equals(e.getActionCommand()))
    {
      // When the lock fails, both the search and the superclass handler are skipped. A successful
      // lock is released only by unlockDialog at the end of the worker thread.
      if (!lockDialog())
        return;

      // The service call runs off the event thread, so actionPerformed returns right after start()
      // while the query is still running.
      new Thread()
      {
        public void run()
        {
          try
          {
            String artString = txt_advice_Name.getText();
            // "*" and an empty field are both sent as "%"; any other text, such as "ABC", is sent
            // unchanged.
            if (artString.equals("*") || artString.equals(""))
              artString = "%";

            AdviceService                 adviceService = ServiceLocator.getService(AdviceService.class);
            // Only the name pattern, werkId and checkbox state vary here; every other argument is
            // a fixed value (empty arrays, zeros, empty strings or -1).
            List                          listi = adviceService.getAdvices(MesContext.instance().getSessionContext(),
                                                                           artString, new long[0], new long[0],
                                                                           0L, 0L, "", "", -1, -1, werkId,
                                                                           0L, 0L, 0L, -1L, chk_aktiv.isSelected(), 0L, 0L, 0L);


            // Copies the raw List into a typed array. An element that is not an Advice makes
            // toArray throw ArrayStoreException, which the catch below handles.
            final Advice[] data = (Advice []) listi.toArray(new Advice[listi.size()]);
            // setData is handed to the event thread, so the table model changes only there.
            SwingUtilities.invokeLater(() -> model.setData(data));
          }
          catch (Throwable th)
          {
            // Any Throwable is reported with ExceptionSource.SERVER, and the table keeps the rows
            // it already had.
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
          }

          // Placed outside the try so the dialog is unlocked after both success and failure.
          unlockDialog();
        }
      }.start();
    }

    // Reached for every command except a failed "load" lock, so StandardDialog still sees "load"
    // right after the worker starts.
    super.actionPerformed(e);
  }

  // AdapterFor MODEL
  private class InnerTableModel
    extends EasyWorksDefaultTableModel<Advice>
  {
    String COLUMN_1  = resPool.getString(56801);
    String COLUMN_2  = resPool.getString(57355);
    String COLUMN_3  = resPool.getString(57929);
    String COLUMN_4  = resPool.getString(56858);
    String COLUMN_5  = resPool.getString(57334);
    String COLUMN_6  = resPool.getString(72780);
    String COLUMN_7  = resPool.getString(72781);
    String COLUMN_8  = resPool.getString(57799);
    String COLUMN_9  = resPool.getString(57155);
    String COLUMN_10 = resPool.getString(56766);
    String COLUMN_11 = resPool.getString(57977);
    String COLUMN_12 = resPool.getString(56580);
    String COLUMN_13 = resPool.getString(57968);
    String COLUMN_14 = resPool.getString(56986);
    String COLUMN_15 = resPool.getString(72812);
    String COLUMN_16 = resPool.getString(72813);

    /**
     * Both icons serve columns 12 and 13 as a yes/no indicator.
     */
    private ImageIcon ICON_GREEN     = new ImageIcon(resPool.getImage(67223));
    private ImageIcon ICON_RED       = new ImageIcon(resPool.getImage(67191));

    /**
     * Parallel to widths: entry i of each array gives the header and width of column i, so both
     * must change together. getValueAt's cases 0 to 15 also assume these 16 columns.
     */
    private String[]  columns        = { COLUMN_1, COLUMN_2, COLUMN_3, COLUMN_4, COLUMN_5,
                                         COLUMN_6, COLUMN_7, COLUMN_8, COLUMN_9, COLUMN_10, COLUMN_11,
                                         COLUMN_12, COLUMN_13, COLUMN_14, COLUMN_15, COLUMN_16 };

    // breite jeder Spalte
    private int []    widths         = { 100,120,50,120,120,120,120,120,100,120,50,120,120,120,120,120 } ;

    public InnerTableModel()
    {
      super("chooserAdviceTable");
      // Field initializers run after super(...) returns, so columns and widths are already filled
      // when this reads them.
      createColumnModel2();
    }


    public void createColumnModel2()
    {
      for (int i = 0; i < columns.length; i++)
        addColumn(columns[i], columns[i], i, widths[i]);
    }


    public void setData(Advice[] grpStammDaten)
    {
      // A null array is replaced by an empty one, so a null result clears the table instead of
      // failing.
      if (grpStammDaten == null)
        grpStammDaten = new Advice[0];

      setValues(grpStammDaten);
    }


    @Override
    public int getColumnCount()
    {
      return columns.length;
    }


    @Override
    public boolean isCellEditable(int rowIndex, int columnIndex)
    {
      return false;
    }


    @Override
    public Object getValueAt(int row, int column)
    {
      // Each column reads one Advice getter. Id fields equal to -1 render as an empty cell; for
      // example, getLineId() == -1 leaves column 8 blank.
      Advice advice = getRecord(row);

      switch (column)
      {
        case 0:
          return advice.getAdviceName();
        case 1:
          return advice.getChargeExt();
        case 2:
          return advice.getArtikel();
        case 3:
          // Receives a method reference to getArtBez instead of the current text.
          return new I18nText(advice::getArtBez);
        case 4:
          return advice.getSnrExt();
        case 5:
          if (advice.getAdviceType() == 0)
            return resPool.getString(72783);
          else if (advice.getAdviceType() == 1)
            return resPool.getString(72784);
          else if (advice.getAdviceType() == 2)
            return resPool.getString(72785);
          else if (advice.getAdviceType() == 3)
            return resPool.getString(72786);
        case 6:
          if (advice.getReminderType() == 0)
            return resPool.getString(72787);
          else if (advice.getReminderType() == 1)
            return resPool.getString(72788);
          else if (advice.getReminderType() == 2)
            return resPool.getString(72789);
        case 7:
          if (advice.getWerkId() == -1)
            return "";
          else
            return advice.getWerkBez();
        case 8:
          if (advice.getLineId() == -1)
            return "";
          else
            return advice.getLineBez();
        case 9:
          if (advice.getMaGrpId() == -1)
            return "";
          else
            return advice.getMaGrpBez();
        case 10:
          if (advice.getKapId() == -1)
            return "";
          else
            return advice.getKapBez();
        case 11:
          if (advice.getErpGrpId() == -1)
            return "";
          else
            return advice.getErpGrpNr() + " - " + advice.getErpGrpBez();
        case 12:
          // Any header id of 0 or more shows the green icon, and -1 shows red.
          if (advice.getMdaHeaderId() > -1)
            return ICON_GREEN;
          else
            return ICON_RED;
        case 13:
          if (advice.isActive())
            return ICON_GREEN;
          else
            return ICON_RED;
        case 14:
          return advice.getValidFrom();
        case 15:
          return advice.getValidTo();

        default:
          return "";
      }
    }
  }


  public void keyPressed(KeyEvent e)
  {
    // Only Enter is handled; the event source decides between starting a search and confirming
    // with OK.
    if (e.getKeyCode() == KeyEvent.VK_ENTER)
    {
      if (e.getSource() == txt_advice_Name)
        btn_load.doClick();

      if (e.getSource() == model.getTable())
        btn_ok.doClick();
    }
  }

}
