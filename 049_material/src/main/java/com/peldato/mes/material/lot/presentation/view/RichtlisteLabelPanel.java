/*
 * Shows the adjustment parts of one order in a table and prints a label for each of them. Pressing
 * Enter in the order field starts a background job that runs getAuftragData, which looks up the
 * order, loads its rows, keeps only distinct richtTeil components and scales their quantities by
 * the order quantity. printLabel fills one key/value map per row, formats it through
 * PrintLabelRicht layouts and sends all labels to the printer in one call. The focus listeners on
 * the order field clear the table and restore the last loaded order number, so keyPressed detaches
 * them while a load runs.
 */
package com.peldato.mes.material.lot.presentation.view;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiComboBox;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.util.FontConstants;
import com.peldato.gui.util.swing.EWTextField;
import com.peldato.mes.admin.domain.AdminService;
import com.peldato.mes.core.domain.mig.VAuftData;
import com.peldato.mes.core.domain.mig.dataobjects.ml.SkslRowLagerStruct;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTable;
import com.peldato.mes.gui.suite.MesProgressBarThread;
import com.peldato.mes.gui.suite.MesToolBarAction;
import com.peldato.mes.gui.suite.MesToolBarListener;
import com.peldato.mes.material.lot.presentation.control.PrintLabelRicht;
import com.peldato.mes.material.presentation.model.MLConfiguration;
import com.peldato.mes.material.presentation.model.RichtlisteTableModel;
import com.peldato.mes.material.presentation.view.MesMlPanel;
import com.peldato.mes.ml.domain.MaterialServicesService;
import com.peldato.resource.DateStringFormatter;
import com.peldato.resource.ResourcePool;
import com.peldato.util.container.Value2StringPair;
import com.peldato.util.tool.ValueParser;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.text.MessageFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

/**
 * Panel that lists the adjustment parts (Richtteile) of an order and prints labels for them.
 */
public class RichtlisteLabelPanel extends javax.swing.JPanel implements KeyListener, ActionListener, FocusListener {
  private static final long serialVersionUID = -3501343923814125017L;

  protected static final ResourcePool resPool = ResourcePool.getInstance();

  /**
   * Overwritten in initTexte with the configured picking-list printer port, which defaults to
   * "FILE:".
   */
  private String TXT_DEFAULT_PRINTER_PORT = "LPT1";
  /**
   * Message for showError when a load yields no rows; initTexte replaces it with the resource
   * text.
   */
  private String TXT_MSG_NO_DATA_FOUND = "Keine Daten";

  /**
   * Order number of the last completed load; focusLost writes it back into the field, and it
   * starts empty.
   */
  private String auftragsnummer = "";

  private BorderLayout borderLayout1 = new BorderLayout();

  private JLabel lbAuftragsNr = new JLabel();
  private EWTextField edAuftragsNr = new EWTextField(true, String.class);

  private JLabel lbPorts = new JLabel();
  private GuiComboBox cbPorts = new GuiComboBox();
  private JButton btnPrint = new JButton();
  private JLabel lbAnzPrintLabel = new JLabel();
  private JTextField edAnzPrintLabel = new JTextField();
  private JLabel lbDateiname = new JLabel();
  private GuiComboBox cboDateiname = new GuiComboBox();

  private RichtlisteTableModel model;
  private EasyWorksDefaultTable table;
  /**
   * Row being printed; printLabel reassigns it on each pass of its loop.
   */
  private SkslRowLagerStruct selectedSkslRowLagerStruct;

  /**
   * Supplies the continuation layout file in printLabel; it is assigned after jbInit, so jbInit
   * must not use it.
   */
  protected LotCopyLabelPanel lotCopyLabelPanel;

  /**
   * Constructor for RichtlisteLabelPanel
   */
  public RichtlisteLabelPanel(LotCopyLabelPanel _lotCopyLabelPanel) {

    jbInit();
    lotCopyLabelPanel = _lotCopyLabelPanel;
  }

  @MesToolBarListener(MesToolBarAction.Print)
  public void toolbarPrint() {
    // An empty application name makes the other overload export to the browser.
    toolbarPrint("");
  }

  @MesToolBarListener(MesToolBarAction.Applications)
  public void toolbarPrint(String extApp) {
    // The pattern's placeholders {0}, {1} and {2} receive the print time, the user id and the
    // order number, in that order.
    final String PRN_TXT_LOT_RICHTLISTE_HEADER = resPool.getString(62147,
        "<center><h2>Richtteil-Liste vom {0}</h2> <b>Ausdruck von</b> {1}<br><b> Auftrag:</b> {2}<br></center>");

    String userId = String.valueOf(MesContext.instance().getPersId());

    Vector<String> strVector = new Vector<String>();

    // ***** Erzeugt Hinweiszeilen für Ausdruck ****** 
    Object[] headerArgs = new Object[3];

    strVector = new Vector<String>();

    headerArgs[0] = DateStringFormatter.globalDateTimeFormat.format(new Date());
    headerArgs[1] = userId;
    // Reads the field's current text, not auftragsnummer, so the header shows whatever the field
    // holds at the time.
    headerArgs[2] = getTfAuftragsNr().getText();

    strVector.add(MessageFormat.format(PRN_TXT_LOT_RICHTLISTE_HEADER, headerArgs));

    EasyWorksDefaultTable pTable = (EasyWorksDefaultTable) getTable();

    // ***** Ausdruck der Headerzeilen ****** 
    if (extApp != null && !extApp.equals("")) {
      // Only a non-empty name selects the application export; both null and "" fall through to the
      // browser export.
      pTable.getTransferData(resPool.getString(62146), strVector).exportToApplication(extApp);
    } else {
      pTable.getTransferData(resPool.getString(62146), strVector).exportToBrowser();
    }
  }

  void jbInit() {

    // Runs first so that the labels already have their texts when they are added to the panels.
    initTexte();

    this.model = new RichtlisteTableModel();
    table = new EasyWorksDefaultTable(model, MesContext.instance().getPersId());

    // jScrollPane1 is declared further down, but field initializers run before the constructor
    // body, so it already exists here.
    jScrollPane1.setViewportView(table);

    this.setLayout(borderLayout1);

    edAuftragsNr.addKeyListener(this);
    // Registers the focusGained and focusLost handling that clears the table and restores the
    // field text.
    edAuftragsNr.addFocusListener(this);
    edAuftragsNr.setMinimumSize(new Dimension(80, 21));
    edAuftragsNr.setPreferredSize(new Dimension(140, 21));
    edAuftragsNr.setEditable(true);
    lbAuftragsNr.setFont(new java.awt.Font(FontConstants.EW_FONT_PROP, Font.BOLD, 12));

    pnAuftrag.setLayout(gblyAuftrag);
    pnAuftrag.setBorder(BorderFactory.createEtchedBorder());
    pnAuftrag.setMinimumSize(new Dimension(100, 50));
    pnAuftrag.setPreferredSize(new Dimension(430, 50));

    lbPorts.setHorizontalAlignment(SwingConstants.TRAILING);
    cbPorts.setMinimumSize(new Dimension(20, 21));
    cbPorts.setPreferredSize(new Dimension(60, 21));
    cbPorts.setNextFocusableComponent(edAuftragsNr);

    cboDateiname.setMinimumSize(new Dimension(20, 21));
    cboDateiname.setPreferredSize(new Dimension(60, 21));

    edAnzPrintLabel.setMinimumSize(new Dimension(20, 21));
    edAnzPrintLabel.setPreferredSize(new Dimension(40, 21));
    // Default copy count; printLabel parses this text and passes 1 as the fallback.
    edAnzPrintLabel.setText("1");
    edAnzPrintLabel.setHorizontalAlignment(SwingConstants.RIGHT);
    // keyPressed reacts only to the order field and the print button, so keys typed here trigger
    // nothing in this class.
    edAnzPrintLabel.addKeyListener(this);
    pnPrint.setBorder(BorderFactory.createEtchedBorder());
    pnPrint.setMinimumSize(new Dimension(80, 33));
    pnPrint.setPreferredSize(new Dimension(100, 43));
    pnPrint.setLayout(gblyPrint);
    pnTable.setLayout(gblyTable);
    pnTable.setMinimumSize(new Dimension(200, 200));
    pnTable.setPreferredSize(new Dimension(200, 200));

    // Clicks are routed to actionPerformed, which prints.
    btnPrint.addActionListener(this);
    this.add(pnAuftrag, BorderLayout.NORTH);
    this.add(pnTable, BorderLayout.CENTER);
    this.add(pnPrint, BorderLayout.SOUTH);

    pnAuftrag.add(lbAuftragsNr, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(5,
        5, 5, 5), 0, 0));
    pnAuftrag.add(edAuftragsNr, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(5,
        5, 5, 5), 0, 0));

    pnTable.add(jScrollPane1, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 0,
        0, 0), 0, 0));

    // The print row uses grid columns 0 and 2 to 7, so column 1 stays empty.
    pnPrint.add(btnPrint, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5,
        5, 5, 5), 0, 0));

    pnPrint.add(lbAnzPrintLabel, new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.HORIZONTAL, new Insets(
        5, 5, 5, 5), 0, 0));

    // The x-weights of 0.25 here and 0.5 for both combo boxes share any extra width among the
    // three input fields.
    pnPrint.add(edAnzPrintLabel, new GridBagConstraints(3, 0, 1, 1, 0.25, 0.0, GridBagConstraints.EAST, GridBagConstraints.HORIZONTAL, new Insets(
        5, 5, 5, 5), 0, 0));

    pnPrint.add(lbPorts, new GridBagConstraints(4, 0, 1, 1, 0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 5,
        5), 0, 0));
    pnPrint.add(cbPorts, new GridBagConstraints(5, 0, 1, 1, 0.5, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
        new Insets(5, 5, 5, 5), 0, 0));

    pnPrint.add(lbDateiname, new GridBagConstraints(6, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(
        5, 5, 5, 5), 0, 0));
    pnPrint.add(cboDateiname, new GridBagConstraints(7, 0, 1, 1, 0.5, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(
        5, 5, 5, 5), 0, 0));

    edAuftragsNr.requestFocus();
  }

  /**
   * Method which stores all the texts and labels into vars
   */
  public void initTexte() {
    // holds all the strings and labels text which will be displayed
    final String TXT_LB_AUFTRAGS_NR = resPool.getString(62759);
    final String TXT_BTN_PRINT = resPool.getString(62678);
    final String TXT_LB_ANZ_PRINT_LABEL = resPool.getString(62644);

    // Port und Labelname
    final String TXT_LB_PORT = resPool.getString(62025);
    final String TXT_LB_LABEL_NAME = resPool.getString(62426);
    
    // Reads the configured port for picking lists, with "FILE:" as the default when no value is
    // set.
    this.TXT_DEFAULT_PRINTER_PORT = MesMlPanel.getConfiguration().getValue(MLConfiguration.Keys.printerPortPickingList, "FILE:");

    this.TXT_MSG_NO_DATA_FOUND = resPool.getString(62230);

    this.lbAuftragsNr.setText(TXT_LB_AUFTRAGS_NR);
    this.btnPrint.setText(TXT_BTN_PRINT);
    this.lbAnzPrintLabel.setText(TXT_LB_ANZ_PRINT_LABEL);

    this.lbPorts.setText(TXT_LB_PORT);
    this.lbDateiname.setText(TXT_LB_LABEL_NAME);

    edAuftragsNr.requestFocus();
  }

  public void actionPerformed(ActionEvent e) {
    if (e.getSource().equals(this.btnPrint)) {
      printLabel();
      // Moving focus back fires focusGained, which selects the text and clears the printed rows,
      // so the next scan starts on an empty table.
      this.edAuftragsNr.requestFocus();
      this.edAuftragsNr.selectAll();
    }
  }

  /**
   * Left empty; KeyListener requires it, and only keyPressed does any work.
   */
  public void keyReleased(KeyEvent e) {
  }

  public void keyTyped(KeyEvent e) {
  }

  public void keyPressed(KeyEvent e) {
    if (e.getSource().equals(this.edAuftragsNr) && e.getKeyCode() == KeyEvent.VK_ENTER) {
      // Detached so that focus changes during the load neither clear the table through focusGained
      // nor reset the text through focusLost; the job adds the listener back when it ends.
      edAuftragsNr.removeFocusListener(this);
      new MesProgressBarThread(62146) {
        protected void runJob() {
          // The table is loaded before auftragsnummer is updated, so a later focusLost restores
          // the number whose rows are shown.
          RichtlisteLabelPanel.this.getAuftragData();
          RichtlisteLabelPanel.this.auftragsnummer = RichtlisteLabelPanel.this.edAuftragsNr.getText();
          RichtlisteLabelPanel.this.btnPrint.requestFocus();
          RichtlisteLabelPanel.this.edAuftragsNr.addFocusListener(RichtlisteLabelPanel.this);
        }
      }.start();
      // Consuming Enter stops other key listeners and default handling from acting on it.
      e.consume();
      return;
    } else if (e.getSource().equals(this.btnPrint) && e.getKeyCode() == KeyEvent.VK_ENTER) {
      printLabel();
      this.edAuftragsNr.requestFocus();
      this.edAuftragsNr.selectAll();
      e.consume();
      return;
    }
  }

  void fillFromConfiguration() {
    // The chained calls fill the port combo box and the layout combo box from the same
    // configuration.
    MesMlPanel.getConfiguration().fillPrinterPorts(cbPorts).fillLayouts(cboDateiname);
  }

  private JScrollPane jScrollPane1 = new JScrollPane();
  private JPanel pnAuftrag = new JPanel();
  private JPanel pnPrint = new JPanel();
  private JPanel pnTable = new JPanel();
  private GridBagLayout gblyAuftrag = new GridBagLayout();
  private GridBagLayout gblyPrint = new GridBagLayout();
  private GridBagLayout gblyTable = new GridBagLayout();

  /**
   * Prints a label for each row of the table; long component lists continue on further labels.
   */
  boolean printLabel() {
    String layoutFile = "";
    // Collects the label text of every row; it is printed once after the loop, so an exception on
    // any row prints nothing.
    StringBuffer result = new StringBuffer();

    try {
      // Every row in the model gets printed, not only the selected ones.
      for (int i = 0; i < model.getRowCount(); i++) {

        selectedSkslRowLagerStruct = (SkslRowLagerStruct) model.getRecord(i);

        HashMap<String, String> hMap = new HashMap<String, String>();
        
        // parsing number of labels  
        int copies = ValueParser.format(Integer.class, edAnzPrintLabel.getText(), Integer.valueOf(1));

        String port = (String) cbPorts.getSelectedValue();
        // Only a value longer than two characters is applied; a null or short entry leaves
        // PrintLabelRicht's current port unchanged.
        if (port != null && port.length()>2) {
          PrintLabelRicht.setPrinterPort(port);
        }

        hMap.put("PART", selectedSkslRowLagerStruct.sksl.ARTIKEL);
        // Pads the article number to 20 characters, for example "4711" plus 16 spaces; longer
        // values are not truncated.
        hMap.put("PART20", rPad(selectedSkslRowLagerStruct.sksl.ARTIKEL, ' ', 20));
        hMap.put("PART_DESC", getSubstring(selectedSkslRowLagerStruct.sksl.getArtBez(true), 32));
        hMap.put("QUANTITY", Double.toString(selectedSkslRowLagerStruct.sksl.ME));
        hMap.put("QUANTITY_UNIT", Integer.toString(selectedSkslRowLagerStruct.sksl.MEH));
        hMap.put("SHELF_NR", selectedSkslRowLagerStruct.LAGER_NR);
        hMap.put("SHELF_DESC", selectedSkslRowLagerStruct.LAGER_BEZ);
        // For example, "A1" and "Shelf" become "A1/Shelf" followed by 12 spaces.
        hMap.put("SHELF_NR/SHELF_DESC20", rPad(selectedSkslRowLagerStruct.LAGER_NR + "/" + selectedSkslRowLagerStruct.LAGER_BEZ, ' ', 20));
        hMap.put("ORDER_NR", edAuftragsNr.getText());
        hMap.put("COMPONENT_NR", selectedSkslRowLagerStruct.sksl.KOMP_NAME);
        // Keys 1 to 7 hold consecutive parts of the comma-separated component list, each kept
        // under 30 characters; a part past the end of the list is "".
        hMap.put("COMPONENT_NR30", getSubstringWithDelimiter(selectedSkslRowLagerStruct.sksl.KOMP_NAME, ",", 30, 1));
        hMap.put("COMPONENT_NR30_2", getSubstringWithDelimiter(selectedSkslRowLagerStruct.sksl.KOMP_NAME, ",", 30, 2));
        hMap.put("COMPONENT_NR30_3", getSubstringWithDelimiter(selectedSkslRowLagerStruct.sksl.KOMP_NAME, ",", 30, 3));
        hMap.put("COMPONENT_NR30_4", getSubstringWithDelimiter(selectedSkslRowLagerStruct.sksl.KOMP_NAME, ",", 30, 4));
        hMap.put("COMPONENT_NR30_5", getSubstringWithDelimiter(selectedSkslRowLagerStruct.sksl.KOMP_NAME, ",", 30, 5));
        hMap.put("COMPONENT_NR30_6", getSubstringWithDelimiter(selectedSkslRowLagerStruct.sksl.KOMP_NAME, ",", 30, 6));
        hMap.put("COMPONENT_NR30_7", getSubstringWithDelimiter(selectedSkslRowLagerStruct.sksl.KOMP_NAME, ",", 30, 7));
        // Lets a layout insert a CRLF line break.
        hMap.put("CR", "\r\n"); // carriage return
        
        // ermittle layoutfile
        layoutFile = ((StringBuilder) cboDateiname.getSelectedValue()).toString();
        
        // String-Basis für das nächste Layout-File 
        String sFile = null;

        // Wert des Combobox-Eintrages
        Value2StringPair<StringBuilder> temp = (Value2StringPair<StringBuilder>) cboDateiname.getSelectedObject();
        if (temp != null) {
          sFile = temp.getString();
        }
        // holt layoutdateien und macht formatieren
        result.append(PrintLabelRicht.formatLabel(layoutFile.toString(), hMap, copies));

        // vorbereitung weiteren laybels
        String MORE_COMPONENTS = hMap.get("COMPONENT_NR30_3");
        // Numbering of the next component part to load; parts 1 to 7 are already in the map.
        int c = 8;
        // Each pass formats the layout named by the combo box string plus "2", using the map as it
        // stands, then moves keys 3 to 7 on to the next five parts (8 to 12, then 13 to 17). The
        // loop stops once the refreshed key 3 is empty.
        while (MORE_COMPONENTS.length() > 0 ) {
          //hole weitere Layouts, so lange es noch Komponentenliste weitergeht
          String name = sFile + "2";
          layoutFile = lotCopyLabelPanel.getLayoutFile(name);
          result.append(PrintLabelRicht.formatLabel(layoutFile, hMap, copies));
          // die Komponentenliste wird noch mal weiter verlesen (höchstens 5 Komponenten) 
          hMap.put("COMPONENT_NR30_3", getSubstringWithDelimiter(selectedSkslRowLagerStruct.sksl.KOMP_NAME, ",", 30, c++));
          hMap.put("COMPONENT_NR30_4", getSubstringWithDelimiter(selectedSkslRowLagerStruct.sksl.KOMP_NAME, ",", 30, c++));
          hMap.put("COMPONENT_NR30_5", getSubstringWithDelimiter(selectedSkslRowLagerStruct.sksl.KOMP_NAME, ",", 30, c++));
          hMap.put("COMPONENT_NR30_6", getSubstringWithDelimiter(selectedSkslRowLagerStruct.sksl.KOMP_NAME, ",", 30, c++));
          hMap.put("COMPONENT_NR30_7", getSubstringWithDelimiter(selectedSkslRowLagerStruct.sksl.KOMP_NAME, ",", 30, c++));
          MORE_COMPONENTS = hMap.get("COMPONENT_NR30_3");
        }
      }
      // Sends all collected labels in one call to the port now set on PrintLabelRicht.
      PrintLabelRicht.printString(PrintLabelRicht.getPrinterPort(), result.toString(), 1);
    } catch (Exception e) {
      MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
    }

    // Returns false on every path, including success.
    return false;
  }
  
  public void getAuftragData() {
    String auftragsNr = this.edAuftragsNr.getText();
    double auftragsMenge = 0.0;
    VAuftData[] admVAuftDataArray = null;
    SkslRowLagerStruct[] skslRowLagerArray = null;

    // if field is empty, the methods ends; result: table data will be empty if it was filled before
    if (auftragsNr.equals("")) {
      this.model.setRichtlisteData(new SkslRowLagerStruct[0]);
      return;
    }

    try {
      // The input is first tried as an external charge reference for the order.
      admVAuftDataArray = ServiceLocator.getService(AdminService.class).getChargeExtFromVAuft(
          MesContext.instance().getSessionContext(), MesContext.instance().getWerkId(), auftragsNr);

      // A null result skips the fallback, so the panel reports no data.
      if (admVAuftDataArray != null) {
        if (admVAuftDataArray.length == 0) {
          // Fallback that treats the input as a numeric WA number; non-numeric text makes
          // parseLong throw, the catch reports it, and the table is then cleared with the no-data
          // message.
          admVAuftDataArray = ServiceLocator.getService(AdminService.class).getVAuftForWaNr(
              MesContext.instance().getSessionContext(), MesContext.instance().getWerkId(), Long.parseLong(auftragsNr));
        }

        if (admVAuftDataArray.length > 0) {
          // Only the first matching order is used, and its ME is the order quantity that scales
          // every row.
          auftragsMenge = admVAuftDataArray[0].ME;
          skslRowLagerArray = ServiceLocator.getService(MaterialServicesService.class).mlGetSkslLagerRichtTeilForWaNr(
              MesContext.instance().getSessionContext(), admVAuftDataArray[0].WA_NR, admVAuftDataArray[0].werkId, admVAuftDataArray[0].clientId);
        }
      }
    } catch (Throwable e) {
      MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
    }

    // if table is empty, the methods fills the table with no data
    if (skslRowLagerArray == null || skslRowLagerArray.length == 0) {
      this.model.setRichtlisteData(new SkslRowLagerStruct[0]);
      showError(TXT_MSG_NO_DATA_FOUND);
      // else: fill table with data and multiply me with auftragsmenge (n)
    } else {
      // initialise the hashmap; duplicate components are dropped (the component id is used as key)
      HashMap<Long, SkslRowLagerStruct> hmResult = new HashMap<Long, SkslRowLagerStruct>(skslRowLagerArray.length);

      Long key = null;

      // fill in the hashmap
      for (int i = 0; i < skslRowLagerArray.length; i++) {
        // skip entries that are not marked as richtTeil
        if (!skslRowLagerArray[i].sksl.richtTeil) {
          continue;
        }

        // Rows are keyed by component id, so only the first row for each component is kept.
        key = skslRowLagerArray[i].sksl.KOMPONENTE_ID;

        if (!hmResult.containsKey(key)) {
          // first me*quantity, than put into map
          skslRowLagerArray[i].sksl.ME = skslRowLagerArray[i].sksl.ME * auftragsMenge;
          hmResult.put(key, skslRowLagerArray[i]);
          // do nothing if the  key already exist to avoid replacement
        }
      }

      // transfer Hashmap data into native array
      Iterator<?> it = hmResult.entrySet().iterator();
      // HashMap iteration order is undefined, so the table rows do not follow the server's order.
      skslRowLagerArray = new SkslRowLagerStruct[hmResult.size()];

      int i = 0;
      while (it.hasNext()) {
        skslRowLagerArray[i] = (SkslRowLagerStruct) ((Map.Entry<?, ?>) it.next()).getValue();
        i++;
      }

      // set the list to the model
      this.model.setRichtlisteData(skslRowLagerArray);

      // if resulting array hasn't elements, show message
      if (model.getRichtlisteData().length <= 0) {
        showError(TXT_MSG_NO_DATA_FOUND);
      }
    }
  }

  /**
   * fills string sOrg to right (RPad) with fillChar to a total length of len
   * 
   * @param sOrg
   *          String
   * @param fillChar
   *          char
   * @param len
   *          Länge für das Auffüllen
   * @return String
   */
  private String rPad(String sOrg, char fillChar, int len) {
    String s = "";
    // Builds the padding by repeated concatenation; a string that already has len or more
    // characters gets none.
    for (int i = sOrg.length(); i < len; i++) {
      s = s + String.valueOf(fillChar);
    }
    // transfer original string into the new one
    s = sOrg + s;

    return s;
  }

  /**
   * Returns the substring of the sOrg String. <br>
   * Divided by delim string. The length of the String has to be shorter than the length Parameter. <br>
   * Only the number component of the String will be given.
   * 
   * @param sOrg
   *          String
   * @param delim
   *          String
   * @param maxLength
   *          int
   * @param number
   *          int
   * @return String
   */
  private String getSubstringWithDelimiter(String sOrg, String delim, int maxLength, int number) {
    // Earlier parts are built by the same rule and skipped, and the first token that does not fit
    // into part number-1 opens the wanted part. Tokens are then appended while the
    // part stays under maxLength, and a comma follows each one that is not last. For example, with
    // maxLength 5 the text "AB,CD,EF" gives "AB," as part 1 and "CD," as part 2. StringTokenizer
    // skips empty tokens, and lTrim strips leading spaces.
    StringBuffer sb = new StringBuffer();
    StringBuffer sbHelp = new StringBuffer();
    StringTokenizer st = new StringTokenizer(sOrg, delim);
    String token = "";
    int numberCount = 1;
    while (st.hasMoreElements()) {
      if (number == numberCount) {
        token = st.nextToken();
        token = lTrim(token);
        if (sb.length() + token.length() < maxLength) {
          sb.append(token);
          if (st.hasMoreTokens()) {
            sb.append(",");
          }
        } else {
          // Stops at the first token that does not fit, so the part keeps its trailing comma.
          return sb.toString();
        }
      } else {
        token = st.nextToken();
        token = lTrim(token);
        if (sbHelp.length() + token.length() < maxLength) {
          sbHelp.append(token);
          if (st.hasMoreTokens()) {
            sbHelp.append(",");
          }
        } else {
          numberCount++;
          sbHelp.setLength(0);
          sbHelp.append(token);
          if (st.hasMoreTokens()) {
            sbHelp.append(",");
          }
          if (numberCount == number) {
            sb.append(sbHelp);
          }
        }
      }
    }
    return sb.toString();
  }

  /**
   * returns A SubString of sOrg with lenght length.
   * 
   * @param sOrg
   * @param length
   * @return
   */
  private String getSubstring(String sOrg, int length) {
    // For example, a 40-character description becomes its first 32 characters in PART_DESC.
    if (sOrg.length() > length) {
      return sOrg.substring(0, length);
    }
    return sOrg;
  }

  /**
   * returns the print button.
   * 
   * @return
   */
  public JButton getBTNPrint() {
    return btnPrint;
  }

  /**
   * returns the Auftragsnummer field.
   * 
   * @return
   */
  public JTextField getTfAuftragsNr() {
    return edAuftragsNr;
  }

  /**
   * removes leading spaces
   * 
   * @param sOrg
   * @return
   */
  private String lTrim(String sOrg) {
    String result = sOrg;
    // Removes only space characters; a tab or other whitespace ends the loop.
    while (result.startsWith(" ")) {
      result = result.substring(1, result.length());
    }
    return result;
  }

  /**
   * returns the table.
   * 
   * @return
   */
  public JTable getTable() {
    // toolbarPrint casts this back to EasyWorksDefaultTable, which jbInit always creates.
    return table;
  }

  private void showError(String err) {
    // The message serves as both the dialog text and the dialog title.
    JOptionPane.showMessageDialog(MesContext.instance().getFrame(), err, err, JOptionPane.ERROR_MESSAGE);
  }

  public void focusGained(FocusEvent e) {
    if (e.getSource() == this.edAuftragsNr) {
      this.edAuftragsNr.selectAll();
      // Clearing the table means rows loaded for an earlier number cannot be printed while the
      // user enters a new one.
      this.model.setRichtlisteData(new SkslRowLagerStruct[0]);
    }
  }

  public void focusLost(FocusEvent e) {
    if (e.getSource().equals(this.edAuftragsNr)) {
      // Discards typed text that was not confirmed with Enter; before the first load this empties
      // the field.
      this.edAuftragsNr.setText(auftragsnummer);
    }
  }

}
