/*
 * Swing panel for searching material lots (charges) and inspecting one lot's charge log,
 * containers and serial numbers, with lock and unlock actions on the results. The first tab holds
 * the search fields and a result table, which MatChargeInfoThread fills from
 * MaterialServicesService. Choosing a result row enables the second tab, where MatChargeThread
 * loads that lot's log rows and serial numbers into two more tables and refreshes the header
 * fields. Popup menu items and Enter in the search fields go to actionPerformed, which dispatches
 * on action-command strings and starts background threads. Those threads share the suite progress
 * bar: they call setBusy before a server call and setIdle afterwards, and the lock thread ends by
 * clicking the search button to reload.
 */
package com.peldato.mes.tr.material.presentation.view;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiCheckBox;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionListener;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.export.HtmlContainer;
import com.peldato.gui.export.content.core.CoreElement;
import com.peldato.gui.export.content.core.CoreElementProducer;
import com.peldato.gui.export.content.text.TextBlock;
import com.peldato.gui.export.content.text.TextTitle;
import com.peldato.gui.util.table.TableHtmlTransformer;
import com.peldato.mes.core.admin.domain.mig.UpdateInfoStruct;
import com.peldato.mes.core.attribute.domain.AttributeInfo;
import com.peldato.mes.core.controlling.domain.ControllingService;
import com.peldato.mes.core.domain.WarnMessage;
import com.peldato.mes.core.domain.entity.MlBewegartDO;
import com.peldato.mes.core.domain.entity.MlChargeSnrMatDO;
import com.peldato.mes.core.domain.mig.dataobjects.ml.CsChargeDatenMaster;
import com.peldato.mes.core.domain.mig.dataobjects.ml.CsChargeInfoStruct;
import com.peldato.mes.core.domain.mig.dataobjects.ml.CsChargeLogDaten;
import com.peldato.mes.core.domain.mig.dataobjects.ml.CustHerst;
import com.peldato.mes.core.domain.mig.dataobjects.ml.CustHerstData;
import com.peldato.mes.core.domain.mig.dataobjects.ml.Lagerplatz;
import com.peldato.mes.core.domain.mig.dataobjects.ml.LockItem;
import com.peldato.mes.core.domain.mig.dataobjects.ml.LockObject;
import com.peldato.mes.core.domain.mig.dataobjects.ml.MatChargeSnrDouble;
import com.peldato.mes.core.domain.mig.dataobjects.ml.ObjectType;
import com.peldato.mes.core.domain.mig.dataobjects.ml.PartInfoMatStruct;
import com.peldato.mes.core.domain.mig.dataobjects.ml.SnrData;
import com.peldato.mes.core.domain.mig.dataobjects.ml.SnrDataWithMaster;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.MesLoadButton;
import com.peldato.mes.gui.basic.attribute.AttributeSelectionDialog;
import com.peldato.mes.gui.basic.material.MlLockInfoDialog;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultPopupHandler;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTable;
import com.peldato.mes.gui.basic.table.view.EasyWorksSumTablePanel;
import com.peldato.mes.gui.basic.templates.dialog.StandardDialog;
import com.peldato.mes.gui.combobox.MesCustomerComboBox;
import com.peldato.mes.gui.combobox.MesProducerComboBox;
import com.peldato.mes.gui.date.MesDatePicker;
import com.peldato.mes.gui.date.MesDatePickerReplicSource;
import com.peldato.mes.gui.dialog.MesOptionPane;
import com.peldato.mes.gui.suite.MesSuite;
import com.peldato.mes.gui.suite.MesToolBarAction;
import com.peldato.mes.gui.suite.MesToolBarActionListener;
import com.peldato.mes.gui.suite.MesToolBarListener;
import com.peldato.mes.ml.domain.MaterialServicesService;
import com.peldato.mes.ml.domain.mig.CsChargeDaten;
import com.peldato.mes.ml.domain.mig.CsChargeInfoExtStruct;
import com.peldato.mes.tr.domain.TrService;
import com.peldato.mes.tr.info.presentation.control.LockThread;
import com.peldato.mes.tr.info.presentation.view.MesTrMatPanel;
import com.peldato.mes.tr.material.presentation.model.MatBgChargeTableModel;
import com.peldato.mes.tr.material.presentation.model.MatBgSnrTableModel;
import com.peldato.mes.tr.material.presentation.model.MatChargeInfoTableModel;
import com.peldato.mes.tr.presentation.control.PrintThread;
import com.peldato.mes.tr.presentation.view.MesTrPanel;
import com.peldato.mes.util.constants.UserPermission;
import com.peldato.resource.DateStringFormatter;
import com.peldato.resource.Module;
import com.peldato.resource.ResourceMessage;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.ResourceString;
import com.peldato.util.date.Datum;
import com.peldato.util.logging.LogHandler;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.Vector;
import java.util.function.Consumer;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.Border;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class MatChargePanel extends MesTrMatPanel implements CoreElementProducer, ActionListener, ListSelectionListener, GuiActionListener
{
  private static final long                   serialVersionUID             = 6866820687652227505L;

  private JTabbedPane                         panelAll                     = new JTabbedPane();
  private JPanel                              jPanel1                      = new JPanel();
  private JPanel                              jPanel2                      = new JPanel();
  private JPanel                              jPanel3                      = new JPanel();

  /**
   * Charge log rows of the opened lot, shown on the first sub-tab of the details tab; jbInit
   * builds it with a MatBgChargeTableModel.
   */
  private EasyWorksSumTablePanel              bearbTable;
  /**
   * Serial-number rows of the opened lot on the second sub-tab; its model holds SnrDataWithMaster
   * records and its popup offers serial-number lock and release.
   */
  private EasyWorksSumTablePanel              fehlerTable;
  /**
   * Search results on the first tab; each row is a CsChargeInfoExtStruct, and the selection here
   * drives every details, container and lock action.
   */
  private EasyWorksSumTablePanel              chargeInfoTable;

  /**
   * Popup handler for the search-result table; its menu children are addressed by position, so the
   * add order in createPopupMenu is part of its contract.
   */
  private InternPopupHandler                  pmPnTable;
  private SnrPopupHandler                     pmSnrPopupHandler;

  private ResourcePool                        resourcePool                 = ResourcePool.getInstance();
  /**
   * Grey-area value passed to the detail service call; -1 is the start value and also what
   * showDetails restores before a plain details load.
   */
  private long                                greyArea                     = -1;
  /**
   * Day interval passed with greyArea to the detail service call; showDetails resets it to -1
   * together with greyArea.
   */
  private int                                 dayInterval                  = -1;
  JPanel                                      jPanel4                      = new JPanel();
  /**
   * Load button in the search area; its action reaches doAction as LOAD_ACTION and runs
   * toolbarLoad.
   */
  MesLoadButton                               loadButton                   = new MesLoadButton();
  BorderLayout                                borderLayout4                = new BorderLayout();
  BorderLayout                                borderLayout5                = new BorderLayout();
  BorderLayout                                borderLayout6                = new BorderLayout();
  BorderLayout                                borderLayout7                = new BorderLayout();
  JScrollPane                                 scrollPaneAll                = new JScrollPane();
  JPanel                                      jPanel5                      = new JPanel();
  BorderLayout                                borderLayout3                = new BorderLayout();
  JLabel                                      titleChargeInfo              = new JLabel();
  Border                                      border1;
  JPanel                                      jPanel6                      = new JPanel();
  JPanel                                      jPanel7                      = new JPanel();
  JLabel                                      labelDateCode                = new JLabel();
  JLabel                                      labelClassification          = new JLabel();
  JLabel                                      labelClassificationSearch    = new JLabel();
  JLabel                                      labelSnrMatExtSearch         = new JLabel();
  JTextField                                  tfClassificationSearch       = new JTextField();
  JTextField                                  tfSnrMatExtSearch            = new JTextField();
  JLabel                                      labelChargeNr                = new JLabel();
  FlowLayout                                  flowLayout2                  = new FlowLayout();
  JTextField                                  tfDateCode                   = new JTextField();
  JTextField                                  tfClassification             = new JTextField();
  JTextField                                  tfChargeNr                   = new JTextField();
  FlowLayout                                  flowLayout5                  = new FlowLayout();
  JTextField                                  tfErstellt                   = new JTextField();
  JLabel                                      labelDateCreated             = new JLabel();
  JPanel                                      jPanel11                     = new JPanel();
  JPanel                                      jPanel12                     = new JPanel();
  JPanel                                      jPanel13                     = new JPanel();
  JPanel                                      jPanel14                     = new JPanel();
  JLabel                                      labelDateCodeSearch          = new JLabel();
  JPanel                                      jPanel15                     = new JPanel();
  JLabel                                      labelHerstellerNrSearch      = new JLabel();
  JLabel                                      labelChargeNrSearch          = new JLabel();
  JLabel                                      labelPartNrSearch            = new JLabel();
  JTextField                                  tfDateCodeSearch             = new JTextField();
  JLabel                                      titleSearchCharge            = new JLabel();
  JTextField                                  tfHerstellNrSearch           = new JTextField();
  JLabel                                      labelHerstellerAuswahlSearch = new JLabel();
  JTextField                                  tfChargeNrSearch             = new JTextField();
  BorderLayout                                borderLayout8                = new BorderLayout();
  JLabel                                      labelDateFromSearch          = new JLabel();
  MesDatePicker                               datePickerFromSearch         = new MesDatePicker();
  JLabel                                      labelDateToSearch            = new JLabel();
  JTextField                                  cbPartNrSearch               = new JTextField();
  MesProducerComboBox                         cbHerstellerSearch;
  /**
   * Search button; it fires the toolbar Load action, so every programmatic doClick (Enter in the
   * lot field, mesNotify, the end of a lock run) ends in toolbarLoad.
   */
  JButton                                     jButtonSearch                = new JButton();
  JButton                                     jButtonPrint                 = new JButton();
  JPanel                                      jpCBPanel                    = new JPanel();
  /**
   * Workstep-details option for the detail load; together with jCBAbhaengig and jCBShippingDetails
   * it is read by MatChargeThread only when the load starts.
   */
  JCheckBox                                   jCBWorkstepDetails           = new JCheckBox();
  GuiCheckBox                                 jCBShippingDetails;
  BorderLayout                                borderLayout9                = new BorderLayout();
  BorderLayout                                borderLayout10               = new BorderLayout();
  FlowLayout                                  flowLayout4                  = new FlowLayout();
  JLabel                                      labelHerstellerNr            = new JLabel();
  JLabel                                      labelHerstellerAuswahl       = new JLabel();
  JTextField                                  tfHerstellNr                 = new JTextField();
  JTextField                                  tfHersteller                 = new JTextField();
  JTextField                                  tfPartDesc                   = new JTextField();
  JLabel                                      labelPartNr                  = new JLabel();
  FlowLayout                                  flowLayout3                  = new FlowLayout();
  JTextField                                  tfPartNr                     = new JTextField();
  JLabel                                      labelPartBez                 = new JLabel();
  JButton                                     binAttribBtn                 = new JButton();
  JTabbedPane                                 jMatHistoryTabPane           = new JTabbedPane();
  JPopupMenu                                  pmPnTable1                   = new JPopupMenu();
  JPopupMenu                                  pmChargeDetails              = new JPopupMenu();
  JPanel                                      jPanel18                     = new JPanel();
  BorderLayout                                borderLayout11               = new BorderLayout();
  JCheckBox                                   jCBAbhaengig                 = new JCheckBox();
  GridBagLayout                               gridBagLayout2               = new GridBagLayout();
  GridBagLayout                               gridBagLayout3               = new GridBagLayout();
  GridBagLayout                               gridBagLayout4               = new GridBagLayout();
  BorderLayout                                borderLayout1                = new BorderLayout();

  /**
   * Items of the search-table popup, kept as fields so checkMenuEnabled can enable them directly;
   * InternPopupHandler assigns their texts, commands and listener.
   */
  JMenuItem                                   mniTableDatenHolen           = new JMenuItem();
  JMenuItem                                   mniTableDatenDrucken         = new JMenuItem();
  JMenuItem                                   mniTableDatenDetails         = new JMenuItem();
  JMenuItem                                   mniTableDatenGebindeDetails  = new JMenuItem();
  JMenuItem                                   mniTableDatenHolenWithGreyInterval = new JMenuItem();
  JMenuItem                                   mniTableGebindeSperren       = new JMenuItem();
  JMenuItem                                   mniTableGebindeSnrSperren    = new JMenuItem();
  JMenuItem                                   mniTableChargeSperren        = new JMenuItem();
  JMenuItem                                   mniTableChargeSnrSperren     = new JMenuItem();
  JMenuItem                                   mniTableChargeEntSperren     = new JMenuItem();
  JMenuItem                                   mniMlChargeView              = new JMenuItem();
  /**
   * Created on first use by getAttributeSelectionDialog; the attributes picked in it are sent with
   * every search.
   */
  private AttributeSelectionDialog            attributeSelectionDialog;
  /**
   * Date source that jbInit binds to the to-date picker through setDateSource.
   */
  private MesDatePickerReplicSource           dateSource                   = new MesDatePickerReplicSource(Module.TR);
  MesDatePicker                               datePickerToSearch           = new MesDatePicker(dateSource.getCurrentDate(Datum.getLastDate()));

  /**
   * Passes two fixed numbers to MesTrMatPanel; the components themselves are created and laid out
   * in jbInit, which mesInitialize calls.
   */
  public MatChargePanel()
  {
    super(77567, 65120);
  }

  // -------------------------------------------------------------------------
  @Override
  public boolean mesHasPermission()
  {
    return hasPermission(UserPermission.TR_MATCHARGE);
  }

  protected void mesInitialize()
  {
    // Components must exist first, because the three setters below cast the real model of tables
    // created in jbInit; each table then starts with an empty array of records.
    jbInit();
    setMatChargeTable(new CsChargeLogDaten[0]);
    setMatSnrTable(new SnrDataWithMaster[0]);
    setMatChargeInfoTable(new CsChargeInfoExtStruct[0]);
  }

  // -------------------------------------------------------------------------

  @Override
  public void mesActivate()
  {
    // Re-checks the data source on each activation, so a replica switch made while the panel was
    // inactive still clears its tables.
    this.onToolbarDbSource();
  }

  /**
   * Runs a search for one lot number: it selects the search tab, sets the from-date to time 0 (the
   * epoch), and presses the search button, which fires the Load action on tab 0 and starts
   * MatChargeInfoThread. Other filters keep their current values.
   */
  public Object mesNotify(String chargeSnr)
  {
    setSelectedTab(0);
    setChargeNrSearch(chargeSnr);
    setSearchDate(0);
    getButtonSearch().doClick();
    return this;
  }

  /**
   * Fills the header with the lot number and the epoch date, sets the lot and from-date filters,
   * and when clear is true empties producer number, date code, part number, producer choice and
   * classification. It starts MatChargeInfoThread directly rather than through toolbarLoad, so the
   * details tab is not disabled and the thread selects tab 0 after loading.
   */
  public Object mesNotify(Boolean clear, String chargeSnr)
  {
    setChargeInfo(chargeSnr, "", DateStringFormatter.globalDateFormat.format(new Date(0)), "", "", "", "", "");
    setChargeNrSearch(chargeSnr);
    setSearchDate(0);
    if (clear)
    {
      setHerstNrSearch("");
      setDateCodeSearch("");
      setPartNrSearch("");
      clearHerstellerSearch();
      setClassificationSearch("");
    }
    // Resets the progress bar before the thread starts; the thread's run returns at once when
    // setBusy reports false.
    MesSuite.instance().getProgressBar().setIdle();
    new MatChargeInfoThread(chargeSnr).start();
    return this;
  }

  @MesToolBarListener(MesToolBarAction.DbSource)
  public void onToolbarDbSource()
  {
    // True only when the replica/primary choice changed; the loaded rows then come from the other
    // source, so all three tables are emptied.
    boolean stateChanged = this.loadButton.checkAndChangedReplicaState();
    if (stateChanged)
    {
      this.setMatChargeTable(new CsChargeLogDaten[0]);
      this.setMatSnrTable(new SnrDataWithMaster[0]);
      this.setMatChargeInfoTable(new CsChargeInfoExtStruct[0]);
    }
  }

  /**
   * Load entry point shared by the toolbar, the search button and the load button. On the search
   * tab it disables the details tab, so details of an earlier result cannot be reopened until a
   * row is chosen again, and runs a new search; on the details tab it reloads the selected lot
   * through MatChargeThread. Nothing starts when setBusy reports false.
   */
  @MesToolBarListener(MesToolBarAction.Load)
  public void toolbarLoad()
  {
    if (!MesSuite.instance().getProgressBar().setBusy())
    {
      return;
    }
    if (getSelectedTab() == 0)
    {
      panelAll.setEnabledAt(1, false);
      MatChargeInfoThread auftragThread = new MatChargeInfoThread(getChargeNrSearch());
      auftragThread.start();
    }
    else
    {
      MatChargeThread chargeThread = new MatChargeThread();
      chargeThread.start();
    }
  }

  @MesToolBarListener(MesToolBarAction.Print)
  public void print()
  {
    printApp(""); //$NON-NLS-1$
  }

  /**
   * Exports the visible tab. Tab 0 goes to a PrintThread with the result table and one header line
   * of search criteria; any other tab is rendered as HTML from the charge log table and the
   * serial-number table, and goes to extApp when that is non-empty or to the browser otherwise.
   */
  @MesToolBarListener(MesToolBarAction.Applications)
  public void printApp(String extApp)
  {
    if (!MesSuite.instance().getProgressBar().setBusy())
    {
      return;
    }
    LogHandler.info(resPool.getString(65342), new Object[0]);
    switch (getSelectedTab())
    {
    case 0:
    {
      String title = resPool.getString(65116);
      Vector<String> text = new Vector<String>();
      // Header line: each criterion is a localized label followed by the current field value, and
      // the from-date is formatted with the global date-time format.
      text.addElement(resPool.getString(65320) + ": " + getChargeNrSearch() + "  " + resPool.getString(65758) + ": " + getDateCodeSearch() + "  " //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
            + resPool.getString(65276) + ": " + getHerstellNrSearch() + "  " + resPool.getString(65422) + ": " //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
            + getHerstellerSearch() + "  " + resPool.getString(66046) + ": " + getPartNrSearch() + "  " + resPool.getString(65751) + ": " //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
            + DateStringFormatter.globalDateTimeFormat.format(getDateFromSearch()));
      PrintThread printThread = new PrintThread(getMatChargeInfoTable(), title, text, "MaterialChargeInfoDrucken", extApp); //$NON-NLS-1$
      printThread.start();
      break;
    }
    default:
    {
      String defaultTitle = resPool.getString(66068);
      Vector<String> textMatCharge = new Vector<String>();
      textMatCharge.addElement(resPool.getString(65320) + ": " + getTfChargeNr() + "  " + resPool.getString(65758) + ": " + getTfDateCode() + "  " //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
            + resPool.getString(66046) + ": " + getTfPartNr() + "  " + resPool.getString(65422) + ": " + getTfHersteller()); //$NON-NLS-1$ //$NON-NLS-2$
      Vector<String> textMatSnr = new Vector<String>();
      textMatSnr.add(resPool.getString(65606));
      // Both detail tables become HTML transformers with their own header text; the serial-number
      // table is rendered to HTML and appended into the charge log transformer, so one document
      // carries both.
      TableHtmlTransformer flavor1 = getMatChargeTable().getTransferData("", textMatCharge); //$NON-NLS-1$
      TableHtmlTransformer flavor2 = getMatSnrTable().getTransferData("", textMatSnr); //$NON-NLS-1$
      HtmlContainer container = new HtmlContainer(defaultTitle);
      flavor1.addContent("<h3>" + resPool.getString(65606) + "</h3>", true); //$NON-NLS-1$ //$NON-NLS-2$
      flavor1.addContent(flavor2.toHtml("meta", container), true); //$NON-NLS-1$
      flavor1.addContent("<h3>" + resPool.getString(65335) + "</h3>", true); //$NON-NLS-1$ //$NON-NLS-2$
      // A null or empty application name, as print passes, sends the export to the browser.
      if (extApp != null && !extApp.equals(""))
      {
        flavor1.exportToApplication(extApp, container);
      }
      else
      {
        flavor1.exportToBrowser(container);
      }
      MesSuite.instance().getProgressBar().setIdle();
    }
    }
  }

  // -------------------------------------------------------------------------
  private void jbInit()
  {
    // Components with constructor arguments are created before any layout code uses them; the two
    // date pickers built here replace the field-initialized ones, and only the to-date picker is
    // bound to dateSource.
    this.cbHerstellerSearch = new MesProducerComboBox(MesCustomerComboBox.FILTER_ACTIVE);
    this.datePickerFromSearch = new MesDatePicker();
    this.datePickerToSearch = new MesDatePicker(Datum.getLastDate());
    this.datePickerToSearch.setDateSource(dateSource);
    this.pmPnTable = new InternPopupHandler();
    this.pmSnrPopupHandler = new SnrPopupHandler();
    // Each table panel gets a concrete model over an empty array; the typed getters and setters
    // below cast getRealModel back to exactly these classes.
    chargeInfoTable = new EasyWorksSumTablePanel(new MatChargeInfoTableModel(new CsChargeInfoExtStruct[0]));
    bearbTable = new EasyWorksSumTablePanel(new MatBgChargeTableModel(new CsChargeLogDaten[0]));
    fehlerTable = new EasyWorksSumTablePanel(new MatBgSnrTableModel(new SnrDataWithMaster[0]));
    MouseListener listener = new MouseAdapter()
    {
    @Override
      public void mousePressed(MouseEvent e)
      {
        if (e.isPopupTrigger())
        {
        }
      }

    @Override
      public void mouseReleased(MouseEvent e)
      {
        if (e.isPopupTrigger())
        {
        }
      }

    /**
     * Invoked when the mouse button has been clicked (pressed and released)
     * on a component.
     */
    @Override
      public void mouseClicked(MouseEvent e)
      {
        // A double-click on any of the first eleven columns (index below 11) enables and selects
        // the details tab and loads the selected lot, like the Details item but without resetting
        // greyArea and dayInterval. Example: a double-click on column 3 loads; one on column 12
        // does nothing.
        if (e.getClickCount() == 2)
        {
          int index = chargeInfoTable.masterTable.getColumnModel().getColumnIndexAtX(e.getPoint().x);
          if (index < 11)
          {
            panelAll.setEnabledAt(1, true);
            setSelectedTab(1);
            MatChargeThread mthread = new MatChargeThread();
            mthread.start();
          }
        }
      }
    };
    chargeInfoTable.masterTable.addMouseListener(listener);
    chargeInfoTable.setPreferredSize(new Dimension(600, 400));
    border1 = new EtchedBorder(EtchedBorder.RAISED, Color.white, new Color(148, 145, 140));
    setBorder(BorderFactory.createRaisedBevelBorder());
    // Both detail popups are anchored to the charge log table and use heavyweight windows.
    pmChargeDetails.setInvoker(bearbTable);
    pmChargeDetails.setLightWeightPopupEnabled(false);
    // Header fields are display-only; they are filled by setChargeInfo and cleared by
    // initChargeInfo.
    tfChargeNr.setEditable(false);
    tfDateCode.setEditable(false);
    tfErstellt.setEditable(false);
    tfClassification.setEditable(false);

    tfChargeNrSearch.setEditable(true);
    // Enter in the lot field fires TableReload, which clicks the search button; the other search
    // fields use DonNothing, which no branch in actionPerformed matches, so Enter there starts
    // nothing.
    tfChargeNrSearch.setActionCommand("TableReload"); //$NON-NLS-1$
    tfChargeNrSearch.addActionListener(this);
    tfChargeNrSearch.setMinimumSize(new Dimension(100, 21));
    tfChargeNrSearch.setPreferredSize(new Dimension(100, 21));

    tfDateCodeSearch.setEditable(true);
    tfDateCodeSearch.setActionCommand("DonNothing"); //$NON-NLS-1$
    tfDateCodeSearch.addActionListener(this);
    tfDateCodeSearch.setMinimumSize(new Dimension(100, 21));
    tfDateCodeSearch.setPreferredSize(new Dimension(100, 21));

    tfClassificationSearch.setEditable(true);
    tfClassificationSearch.setActionCommand("DonNothing"); //$NON-NLS-1$
    tfClassificationSearch.addActionListener(this);
    tfClassificationSearch.setMinimumSize(new Dimension(85, 21));
    tfClassificationSearch.setPreferredSize(new Dimension(85, 21));

    binAttribBtn.setText(resourcePool.getString(75271));
    // The command routes through actionPerformed, which centers and shows the attribute selection
    // dialog.
    binAttribBtn.setActionCommand("SELECT_ATTRIBUTES"); //$NON-NLS-1$
    binAttribBtn.addActionListener(this);
    binAttribBtn.setMinimumSize(new Dimension(100, 26));
    binAttribBtn.setPreferredSize(new Dimension(100, 26));

    // Registers this panel for the load action, which arrives in doAction.
    loadButton.createAddAction(MesLoadButton.LOAD_ACTION, this);
    loadButton.setMinimumSize(new Dimension(150, 26));
    loadButton.setPreferredSize(new Dimension(150, 26));

    tfSnrMatExtSearch.setEditable(true);
    tfSnrMatExtSearch.setActionCommand("DonNothing"); //$NON-NLS-1$
    tfSnrMatExtSearch.addActionListener(this);
    tfSnrMatExtSearch.setMinimumSize(new Dimension(100, 21));
    tfSnrMatExtSearch.setPreferredSize(new Dimension(100, 21));

    tfHerstellNrSearch.setEditable(true);
    tfHerstellNrSearch.setActionCommand("DonNothing"); //$NON-NLS-1$
    tfHerstellNrSearch.addActionListener(this);
    tfHerstellNrSearch.setPreferredSize(new Dimension(85, 21));

    scrollPaneAll = new JScrollPane();
    jPanel5.setLayout(borderLayout3);
    titleChargeInfo.setText(resourcePool.getString(65116));
    jPanel5.setBorder(border1);
    jPanel5.setPreferredSize(new Dimension(128, 120));
    jPanel6.setLayout(borderLayout9);
    jPanel6.setPreferredSize(new Dimension(100, 120));
    jPanel7.setLayout(new GridBagLayout());
    jPanel7.setPreferredSize(new Dimension(180, 120));
    labelDateCode.setMinimumSize(new Dimension(60, 17));
    labelDateCode.setPreferredSize(new Dimension(60, 17));
    labelDateCode.setText(resourcePool.getString(65758));
    labelClassification.setMinimumSize(new Dimension(110, 17));
    labelClassification.setPreferredSize(new Dimension(110, 17));
    labelClassification.setText(resourcePool.getString(71414));
    labelChargeNr.setMinimumSize(new Dimension(90, 17));
    labelChargeNr.setPreferredSize(new Dimension(90, 17));
    labelChargeNr.setText(resourcePool.getString(65320));
    tfDateCode.setColumns(8);
    tfChargeNr.setColumns(8);
    tfClassification.setColumns(8);
    flowLayout2.setAlignment(FlowLayout.RIGHT);
    flowLayout2.setHgap(2);

    labelDateCreated.setMinimumSize(new Dimension(110, 17));
    labelDateCreated.setPreferredSize(new Dimension(110, 21));
    labelDateCreated.setText(resourcePool.getString(65797));
    tfErstellt.setColumns(10);
    flowLayout5.setAlignment(FlowLayout.LEFT);
    flowLayout5.setHgap(2);
    jPanel11.setMinimumSize(new Dimension(250, 31));
    jPanel11.setPreferredSize(new Dimension(300, 60));
    jPanel11.setLayout(gridBagLayout2);
    jPanel12.setMinimumSize(new Dimension(225, 31));
    jPanel12.setPreferredSize(new Dimension(225, 60));
    jPanel12.setLayout(gridBagLayout3);
    jPanel13.setLayout(gridBagLayout4);
    jPanel13.setMinimumSize(new Dimension(180, 31));
    jPanel13.setPreferredSize(new Dimension(180, 100));
    jPanel14.setLayout(borderLayout1);
    jPanel14.setPreferredSize(new Dimension(600, 100));
    labelDateCodeSearch.setMinimumSize(new Dimension(60, 17));
    labelDateCodeSearch.setPreferredSize(new Dimension(60, 17));
    labelDateCodeSearch.setText(resourcePool.getString(65758));
    labelClassificationSearch.setMinimumSize(new Dimension(90, 17));
    labelClassificationSearch.setPreferredSize(new Dimension(90, 17));
    labelClassificationSearch.setText(resourcePool.getString(71414));
    labelSnrMatExtSearch.setMinimumSize(new Dimension(90, 17));
    labelSnrMatExtSearch.setPreferredSize(new Dimension(90, 17));
    labelSnrMatExtSearch.setText(resourcePool.getString(65133));
    jPanel15.setLayout(borderLayout8);
    jPanel15.setBorder(border1);
    labelHerstellerNrSearch.setMinimumSize(new Dimension(70, 17));
    labelHerstellerNrSearch.setPreferredSize(new Dimension(70, 17));
    labelHerstellerNrSearch.setText(resourcePool.getString(65276));
    labelChargeNrSearch.setMinimumSize(new Dimension(90, 17));
    labelChargeNrSearch.setPreferredSize(new Dimension(90, 17));
    labelChargeNrSearch.setText(resourcePool.getString(65320));
    labelPartNrSearch.setMinimumSize(new Dimension(60, 17));
    labelPartNrSearch.setPreferredSize(new Dimension(80, 17));
    labelPartNrSearch.setHorizontalAlignment(SwingConstants.LEFT);
    labelPartNrSearch.setHorizontalTextPosition(SwingConstants.LEFT);
    labelPartNrSearch.setText(resourcePool.getString(66046));
    titleSearchCharge.setText(resourcePool.getString(65475));
    tfHerstellNrSearch.setColumns(12);
    labelHerstellerAuswahlSearch.setMinimumSize(new Dimension(70, 17));
    labelHerstellerAuswahlSearch.setPreferredSize(new Dimension(70, 17));
    labelHerstellerAuswahlSearch.setText(resourcePool.getString(65422));
    labelDateFromSearch.setMinimumSize(new Dimension(60, 17));
    labelDateFromSearch.setPreferredSize(new Dimension(80, 17));
    labelDateFromSearch.setHorizontalAlignment(SwingConstants.LEFT);
    labelDateFromSearch.setHorizontalTextPosition(SwingConstants.LEFT);
    labelDateFromSearch.setText(resourcePool.getString(65751));
    labelDateToSearch.setMinimumSize(new Dimension(60, 17));
    labelDateToSearch.setPreferredSize(new Dimension(80, 17));
    labelDateToSearch.setHorizontalAlignment(SwingConstants.LEFT);
    labelDateToSearch.setHorizontalTextPosition(SwingConstants.LEFT);

    labelDateToSearch.setText(resourcePool.getString(94513));
    cbPartNrSearch.setMinimumSize(new Dimension(80, 21));
    cbPartNrSearch.setPreferredSize(new Dimension(120, 21));
    cbPartNrSearch.setEditable(true);
    cbPartNrSearch.setColumns(9);
    cbHerstellerSearch.setPreferredSize(new Dimension(85, 21));
    jPanel2.setMinimumSize(new Dimension(24, 100));
    jPanel2.setPreferredSize(new Dimension(630, 100));
    jPanel3.setMinimumSize(new Dimension(24, 100));
    jButtonSearch.setText(resourcePool.getString(65581));
    // Search and print fire toolbar actions, so they run toolbarLoad and print through the same
    // handlers as the suite toolbar.
    jButtonSearch.addActionListener(new MesToolBarActionListener(this, MesToolBarAction.Load));
    jButtonPrint.addActionListener(new MesToolBarActionListener(this, MesToolBarAction.Print));

    jPanel4.setMinimumSize(new Dimension(630, 60));
    scrollPaneAll.setMinimumSize(new Dimension(630, 24));
    flowLayout4.setAlignment(FlowLayout.RIGHT);
    flowLayout4.setHgap(2);
    labelHerstellerNr.setMinimumSize(new Dimension(70, 17));
    labelHerstellerNr.setPreferredSize(new Dimension(70, 17));
    labelHerstellerNr.setText(resourcePool.getString(65276));
    labelHerstellerAuswahl.setMinimumSize(new Dimension(70, 17));
    labelHerstellerAuswahl.setPreferredSize(new Dimension(70, 17));
    labelHerstellerAuswahl.setText(resourcePool.getString(65422));
    tfHerstellNr.setEditable(false);
    tfHerstellNr.setColumns(10);
    tfHersteller.setEditable(false);
    tfHersteller.setColumns(10);
    tfPartDesc.setEditable(false);
    tfPartDesc.setColumns(10);
    labelPartNr.setMinimumSize(new Dimension(50, 17));
    labelPartNr.setPreferredSize(new Dimension(50, 17));
    labelPartNr.setText(resourcePool.getString(66046));
    flowLayout3.setAlignment(FlowLayout.RIGHT);
    flowLayout3.setHgap(2);
    tfPartNr.setEditable(false);
    tfPartNr.setColumns(10);
    labelPartBez.setMinimumSize(new Dimension(50, 17));
    labelPartBez.setPreferredSize(new Dimension(50, 17));
    labelPartBez.setText(resourcePool.getString(65227));
    pmPnTable1.setInvoker(bearbTable);
    pmPnTable1.setLightWeightPopupEnabled(false);
    // GuiComponent components
    tfDateCode.setName("tfDateCode"); //$NON-NLS-1$
    tfChargeNr.setName("tfChargeNr"); //$NON-NLS-1$
    tfErstellt.setName("tfErstellt"); //$NON-NLS-1$
    tfClassification.setName("tfClassification"); //$NON-NLS-1$
    tfDateCodeSearch.setName("tfDateCodeSearch"); //$NON-NLS-1$
    tfClassificationSearch.setName("tfClassificationSearch"); //$NON-NLS-1$
    tfHerstellNrSearch.setName("tfHerstellNrSearch"); //$NON-NLS-1$
    tfChargeNrSearch.setName("tfChargeNrSearch"); //$NON-NLS-1$
    datePickerFromSearch.setName("datePickerFromSearch"); //$NON-NLS-1$
    datePickerToSearch.setName("datePickerToSearch"); //$NON-NLS-1$
    cbPartNrSearch.setName("cbPartNrSearch"); //$NON-NLS-1$
    cbHerstellerSearch.setName("cbHerstellerSearch"); //$NON-NLS-1$
    jButtonSearch.setName("jButtonSearch"); //$NON-NLS-1$
    jButtonPrint.setName("jButtonPrint"); //$NON-NLS-1$
    jCBWorkstepDetails.setName("jCBWorkstepDetails"); //$NON-NLS-1$
    jCBShippingDetails = new GuiCheckBox(73199);
    jCBShippingDetails.setName("jCBShippingDetails"); //$NON-NLS-1$
    tfHerstellNr.setName("tfHerstellNr"); //$NON-NLS-1$
    tfHersteller.setName("tfHersteller"); //$NON-NLS-1$
    tfPartDesc.setName("tfPartDesc"); //$NON-NLS-1$
    tfPartNr.setName("tfPartNr"); //$NON-NLS-1$
    jCBAbhaengig.setName("jCBAbhaengig"); //$NON-NLS-1$

    jPanel18.setLayout(borderLayout11);

    // Header grid with three label/value column pairs: lot, date code and classification; producer
    // number, producer and created date; part number and part description.
    jPanel7.add(labelChargeNr, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(5, 5, 0, 5), 0, 0));
    jPanel7.add(tfChargeNr, new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(5, 5, 0, 5), 0, 0));
    jPanel7.add(labelDateCode, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
    jPanel7.add(tfDateCode, new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
    jPanel7.add(labelClassification, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 5, 5, 5), 0, 0));
    jPanel7.add(tfClassification, new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 5, 5, 5), 0, 0));

    jPanel7.add(labelHerstellerNr, new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(5, 5, 0, 5), 0, 0));
    jPanel7.add(tfHerstellNr, new GridBagConstraints(3, 0, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(5, 5, 0, 5), 0, 0));
    jPanel7.add(labelHerstellerAuswahl, new GridBagConstraints(2, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
    jPanel7.add(tfHersteller, new GridBagConstraints(3, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
    jPanel7.add(labelDateCreated, new GridBagConstraints(2, 2, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
    jPanel7.add(tfErstellt, new GridBagConstraints(3, 2, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));

    jPanel7.add(labelPartNr, new GridBagConstraints(4, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(5, 5, 0, 5), 0, 0));
    jPanel7.add(tfPartNr, new GridBagConstraints(5, 0, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(5, 5, 0, 5), 0, 0));
    jPanel7.add(labelPartBez, new GridBagConstraints(4, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
    jPanel7.add(tfPartDesc, new GridBagConstraints(5, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
    jPanel6.add(jPanel7, BorderLayout.CENTER);

    // The tabbed pane becomes the scroll pane's viewport content.
    scrollPaneAll.add(panelAll);
    scrollPaneAll.setViewportView(panelAll);

    jPanel1.setLayout(borderLayout7);
    jPanel3.setPreferredSize(new Dimension(400, 200));
    jCBWorkstepDetails.setText(resourcePool.getString(65280));
    jCBAbhaengig.setText(resourcePool.getString(65986));
    TitledBorder aBorder = new TitledBorder(resourcePool.getString(65190));
    aBorder.setTitleColor(Color.blue);
    jPanel4.setLayout(borderLayout4);

    jPanel2.setLayout(borderLayout5);
    jPanel3.setLayout(borderLayout6);
    // Right-click menus of the result and serial-number tables come from these two handlers.
    chargeInfoTable.masterTable.setPopupHandler(pmPnTable);
    fehlerTable.masterTable.setPopupHandler(pmSnrPopupHandler);
    panelAll.setName("MatCharge"); //$NON-NLS-1$
    TitledBorder border = new TitledBorder(resourcePool.getString(65169));
    border.setTitleColor(Color.blue);
    jPanel2.add(bearbTable, BorderLayout.CENTER);
    // Details tab: a header block on top and a tab pane holding the charge log table and the
    // serial-number table with its option check boxes.
    jMatHistoryTabPane.addTab(resourcePool.getString(65335), jPanel2);
    jMatHistoryTabPane.addTab(resourcePool.getString(65606), jPanel3);
    jPanel1.add(jMatHistoryTabPane, BorderLayout.CENTER);
    jPanel3.add(fehlerTable, BorderLayout.CENTER);
    jPanel3.add(jPanel18, BorderLayout.NORTH);
    jpCBPanel.add(jCBWorkstepDetails, BorderLayout.WEST);
    jpCBPanel.add(jCBAbhaengig, BorderLayout.CENTER);
    jpCBPanel.add(jCBShippingDetails, BorderLayout.EAST);
    jPanel18.add(jpCBPanel, BorderLayout.EAST);
    jPanel1.add(jPanel5, BorderLayout.NORTH);
    jPanel5.add(titleChargeInfo, BorderLayout.NORTH);
    jPanel5.add(jPanel6, BorderLayout.CENTER);
    add(scrollPaneAll, BorderLayout.NORTH);
    // Search grid: label/field pairs in columns 0 to 5 over three rows, with the attribute and
    // load buttons in column 6.
    jPanel13.add(labelChargeNrSearch, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 5, 5, 0), 0, 0));
    jPanel13.add(tfChargeNrSearch, new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 0), 0, 0));
    jPanel13.add(labelDateCodeSearch, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 5, 5, 0), 0, 0));
    jPanel13.add(tfDateCodeSearch, new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 0), 0, 0));
    jPanel13.add(labelSnrMatExtSearch, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 5, 5, 0), 0, 0));
    jPanel13.add(tfSnrMatExtSearch, new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 0), 0, 0));
    jPanel13.add(labelHerstellerNrSearch, new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 5, 5, 0), 0, 0));
    jPanel13.add(tfHerstellNrSearch, new GridBagConstraints(3, 0, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 0), 0, 0));
    jPanel13.add(labelHerstellerAuswahlSearch, new GridBagConstraints(2, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 5, 5, 0), 0, 0));
    jPanel13.add(cbHerstellerSearch, new GridBagConstraints(3, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 0), 0, 0));
    jPanel13.add(labelClassificationSearch, new GridBagConstraints(2, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 5, 5, 0), 0, 0));
    jPanel13.add(tfClassificationSearch, new GridBagConstraints(3, 2, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 0), 0, 0));

    jPanel13.add(labelPartNrSearch, new GridBagConstraints(4, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 5, 0), 0, 0));
    jPanel13.add(cbPartNrSearch, new GridBagConstraints(5, 0, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 0), 0, 0));
    jPanel13.add(labelDateFromSearch, new GridBagConstraints(4, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 5, 5, 0), 0, 0));
    jPanel13.add(datePickerFromSearch, new GridBagConstraints(5, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 0), 0, 0));
    jPanel13.add(labelDateToSearch, new GridBagConstraints(4, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 5, 5, 0), 0, 0));
    jPanel13.add(datePickerToSearch, new GridBagConstraints(5, 2, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 0), 0, 0));

    jPanel13.add(binAttribBtn, new GridBagConstraints(6, 0, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 10, 0, 5), 0, 0));
    jPanel13.add(loadButton, new GridBagConstraints(6, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 10, 0, 5), 0, 0));

    jPanel4.add(jPanel13, BorderLayout.NORTH);
    TitledBorder border2 = new TitledBorder(resourcePool.getString(66020));
    border2.setTitleColor(Color.blue);
    panelAll.setBorder(border2);
    add(scrollPaneAll, BorderLayout.CENTER);
    jPanel4.add(chargeInfoTable, BorderLayout.CENTER);
    // Tab index 0 is the search tab and index 1 the details tab; setSelectedTab callers,
    // toolbarLoad, printApp and produceElement all rely on this order.
    panelAll.add(jPanel4, resourcePool.getString(65323));
    panelAll.add(jPanel1, resourcePool.getString(66068));
    // The details tab starts disabled and is enabled only when a lot is opened from the result
    // table.
    panelAll.setEnabledAt(1, false);
    setFocus();
  }

  // -------------------------------------------------------------------------
  public void setMatChargeTable(CsChargeLogDaten[] data)
  {
    ((MatBgChargeTableModel) bearbTable.masterTable.getRealModel()).setData(data);
  }

  /**
   * Record setters replace a model's data; they must run after jbInit, since they cast the table's
   * real model to the class created there.
   */
  public void setMatChargeInfoTable(CsChargeInfoExtStruct[] data)
  {
    ((MatChargeInfoTableModel) chargeInfoTable.masterTable.getRealModel()).setData(data);
  }

  public void setMatSnrTable(SnrDataWithMaster[] data)
  {
    ((MatBgSnrTableModel) fehlerTable.masterTable.getRealModel()).setData(data);
  }

  /**
   * Typed access to the three models; the casts hold because jbInit builds each panel with exactly
   * that model class.
   */
  public MatBgChargeTableModel getMatBgChargeTableModel()
  {
    return (MatBgChargeTableModel) bearbTable.masterTable.getRealModel();
  }

  public MatChargeInfoTableModel getMatChargeInfoTableModel()
  {
    return (MatChargeInfoTableModel) chargeInfoTable.masterTable.getRealModel();
  }

  public MatBgSnrTableModel getMatBgSnrTableModel()
  {
    return (MatBgSnrTableModel) fehlerTable.masterTable.getRealModel();
  }

  /**
   * Table views, used for selection reads, printing and export.
   */
  public EasyWorksDefaultTable getMatChargeTable()
  {
    return bearbTable.masterTable;
  }

  public EasyWorksDefaultTable getMatChargeInfoTable()
  {
    return chargeInfoTable.masterTable;
  }

  public EasyWorksDefaultTable getMatSnrTable()
  {
    return fehlerTable.masterTable;
  }

  public void setFocus()
  {
    tfChargeNr.requestFocus();
  }

  /**
   * Enables the search-table popup items from the current selection, the user's material lock and
   * unlock permissions and whether the session uses the replica; every lock item is off on the
   * replica. Rows can only clear flags, so one row in an unsuitable state disables that action for
   * the whole selection. InternPopupHandler.getPopupMenu calls this each time the menu is
   * requested.
   */
  public void checkMenuEnabled()
  {
    // Indexes of the selected rows, used directly on the model's record array.
    int sel[] = chargeInfoTable.masterTable.getSelectedRowsSorted();
    boolean enableContLock = true;
    boolean enableContSnrLock = true;
    boolean enableShowDetails = true;
    boolean enableMatChargeLock = true;
    boolean enableMatChargeSnrLock = true;
    boolean enableMatChargeUnLock = true;

    // -1 means no lot id seen yet; the first row stores its CS_CHARGE_ID and later rows are
    // compared against it.
    long oldCSChargeId = -1;

    // the replication status
    boolean usesReplica = MesContext.instance().getSessionContext().usesReplica();

    // Reload, grey-interval load, container overview and details only need a non-empty selection
    // here; enableShowDetails may narrow three of them afterwards.
    mniTableDatenHolen.setEnabled((sel.length > 0));
    mniTableDatenHolenWithGreyInterval.setEnabled((sel.length > 0));
    mniTableDatenGebindeDetails.setEnabled((sel.length > 0));
    mniTableDatenDetails.setEnabled((sel.length > 0));

    // Lot view is off unless exactly one row is selected and its lot has a non-empty external
    // number.
    mniMlChargeView.setEnabled(false);
    if (sel.length == 1)
    {
      CsChargeInfoExtStruct csinfo = this.getMatChargeInfoTableModel().getArtikelStamm()[sel[0]];
      if (csinfo.csChargeInfo != null && csinfo.csChargeInfo.CS_CHARGE_EXT != null && csinfo.csChargeInfo.CS_CHARGE_EXT.length() > 0)
        mniMlChargeView.setEnabled(true);
    }

    if (sel.length > 0)
    {
      for (int i = 0; i < sel.length; i++)
      {
        CsChargeInfoExtStruct csinfo = this.getMatChargeInfoTableModel().getArtikelStamm()[sel[i]];
        // Container status: LOCKED blocks both container lock actions, QS_LOCKED only the plain
        // container lock. Example: selecting one LOCKED container with any others leaves both
        // container lock items disabled.
        if (csinfo.bea_status == MlChargeSnrMatDO.BEASTATUS.LOCKED)
        {
          enableContLock = false;
          enableContSnrLock = false;
        }
        if (csinfo.bea_status == MlChargeSnrMatDO.BEASTATUS.QS_LOCKED)
        {
          enableContLock = false;
        }
        // Lot status: a LOCKED lot disables lot-plus-serial lock, a QS_LOCKED lot disables plain
        // lot lock, and a lot in neither state or without an external number disables unlock.
        // Example: one QS_LOCKED and one LOCKED lot keep unlock on but turn both lot lock items
        // off.
        if (csinfo.csChargeInfo.STATE == MlChargeSnrMatDO.BEASTATUS.LOCKED)
        {
          enableMatChargeSnrLock = false;
        }

        if (csinfo.csChargeInfo.STATE == MlChargeSnrMatDO.BEASTATUS.QS_LOCKED)
        {
          enableMatChargeLock = false;
        }
        if ((csinfo.csChargeInfo.STATE != MlChargeSnrMatDO.BEASTATUS.LOCKED) && (csinfo.csChargeInfo.STATE != MlChargeSnrMatDO.BEASTATUS.QS_LOCKED))
        {
          enableMatChargeUnLock = false;
        }
        if (csinfo.csChargeInfo.CS_CHARGE_EXT.length() == 0)
        {
          enableMatChargeUnLock = false;
        }
        // Applied inside the loop by menu position; since flags only ever turn false, the call
        // after the last row carries the combined result.
        pmPnTable.enableContLock((!usesReplica) && enableContLock);
        pmPnTable.enableContSnrLock((!usesReplica) && enableContSnrLock);
        pmPnTable.enableMatChargeLock((!usesReplica) && (MesContext.instance().hasPermission(UserPermission.BIT_ML_BERECHTIGUNG_LOCK_MATERIAL)) && enableMatChargeLock);
        pmPnTable.enableMatChargeSnrLock((!usesReplica) && (MesContext.instance().hasPermission(UserPermission.BIT_ML_BERECHTIGUNG_LOCK_MATERIAL)) && enableMatChargeSnrLock);
        pmPnTable.enableMatChargeUnLock((!usesReplica) && (MesContext.instance().hasPermission(UserPermission.BIT_ML_BERECHTIGUNG_UNLOCK_MATERIAL)) && enableMatChargeUnLock);
        // Container overview, details and grey-interval load stay enabled only while all selected
        // rows share one lot id; rows from lots 5 and 7 turn them off.
        if (oldCSChargeId < 0)
        {
          oldCSChargeId = csinfo.csChargeInfo.CS_CHARGE_ID;
        }
        else
        {
          if (oldCSChargeId != csinfo.csChargeInfo.CS_CHARGE_ID)
            enableShowDetails = false;
        }
      }
      pmPnTable.enableShowDetails(enableShowDetails);
    }

    // status dependencies
    mniTableChargeSperren.setEnabled((sel.length > 0) && enableMatChargeLock && (MesContext.instance().hasPermission(UserPermission.BIT_ML_BERECHTIGUNG_LOCK_MATERIAL)) && (!usesReplica));
    // Direct field updates repeat the conditions applied through pmPnTable by position, and also
    // run with nothing selected, which turns every lock item off.
    mniTableGebindeSperren.setEnabled((sel.length > 0) && enableContLock && (MesContext.instance().hasPermission(UserPermission.BIT_ML_BERECHTIGUNG_LOCK_MATERIAL)) && (!usesReplica));
    mniTableGebindeSnrSperren.setEnabled((sel.length > 0) && enableContSnrLock && (MesContext.instance().hasPermission(UserPermission.BIT_ML_BERECHTIGUNG_LOCK_MATERIAL)) && (!usesReplica));
    mniTableChargeSnrSperren.setEnabled((sel.length > 0) && enableMatChargeSnrLock && (MesContext.instance().hasPermission(UserPermission.BIT_ML_BERECHTIGUNG_LOCK_MATERIAL)) && (!usesReplica));
    mniTableChargeEntSperren.setEnabled((sel.length > 0) && enableMatChargeUnLock && (MesContext.instance().hasPermission(UserPermission.BIT_ML_BERECHTIGUNG_UNLOCK_MATERIAL)) && (!usesReplica));
  }

  // -------------------------------------------------------------------------

  // Fuehrt die in den Popupmenues oder Suchfeldern ausgeloeste Aktion aus
  @Override
  public void actionPerformed(ActionEvent event)
  {
    // Commands are tested one after another without else; lock branches need a selection and hand
    // the work to a background thread.
    if (event.getActionCommand().compareTo("TableReload") == 0) //$NON-NLS-1$
    {
      jButtonSearch.doClick();
    }
    if (event.getActionCommand().compareTo("TablePrint") == 0) //$NON-NLS-1$
    {
      jButtonPrint.doClick();
    }
    if (event.getActionCommand().compareTo("TableDetails") == 0) //$NON-NLS-1$
    {
      showDetails();
    }
    if (event.getActionCommand().compareTo("TableDetailsWithGreyInterval") == 0) //$NON-NLS-1$
    {
      // With a selected row, opens MatInputGreyIntervalDlg owned by this panel; no detail load is
      // started in this method.
      int sel = chargeInfoTable.masterTable.getSelectedRow();
      if (sel > -1)
      {
        MatInputGreyIntervalDlg greyIntervalDlg = new MatInputGreyIntervalDlg(this);
        greyIntervalDlg.setVisible(true);
      }
    }
    if (event.getActionCommand().equalsIgnoreCase("TableGebindeDetails")) //$NON-NLS-1$
    {
      int sel[] = chargeInfoTable.masterTable.getSelectedRows();
      if (sel.length > 0)
      {
        MatChargeSnrThread mthread = new MatChargeSnrThread();
        mthread.start();
      }
    }
    // Container actions use MAT_CONT_LOCK with QS_LOCKED (ContLock) or LOCKED (ContSnrLock); the
    // lot actions below use MAT_CHARGE_LOCK with QS_LOCKED, LOCKED, or LOT_COMPLETE for unlock.
    if (event.getActionCommand().compareTo("ContLock") == 0) //$NON-NLS-1$
    {
      int sel[] = chargeInfoTable.masterTable.getSelectedRows();
      if (sel.length > 0)
      {
        MatChargeLockThread mthread = new MatChargeLockThread(MatChargeLockThread.MAT_CONT_LOCK, MlChargeSnrMatDO.BEASTATUS.QS_LOCKED);
        mthread.start();
      }
    }
    if (event.getActionCommand().compareTo("ContSnrLock") == 0) //$NON-NLS-1$
    {
      int sel[] = chargeInfoTable.masterTable.getSelectedRows();
      if (sel.length > 0)
      {
        MatChargeLockThread mthread = new MatChargeLockThread(MatChargeLockThread.MAT_CONT_LOCK, MlChargeSnrMatDO.BEASTATUS.LOCKED);
        mthread.start();
      }
    }
    if (event.getActionCommand().compareTo("ChargeLock") == 0) //$NON-NLS-1$
    {
      int sel[] = chargeInfoTable.masterTable.getSelectedRows();
      if (sel.length > 0)
      {
        MatChargeLockThread mthread = new MatChargeLockThread(MatChargeLockThread.MAT_CHARGE_LOCK, MlChargeSnrMatDO.BEASTATUS.QS_LOCKED);
        mthread.start();
      }
    }
    if (event.getActionCommand().compareTo("ChargeSnrLock") == 0) //$NON-NLS-1$
    {
      int sel[] = chargeInfoTable.masterTable.getSelectedRows();
      if (sel.length > 0)
      {
        MatChargeLockThread mthread = new MatChargeLockThread(MatChargeLockThread.MAT_CHARGE_LOCK, MlChargeSnrMatDO.BEASTATUS.LOCKED);
        mthread.start();
      }
    }
    if (event.getActionCommand().compareTo("ChargeUnLock") == 0) //$NON-NLS-1$
    {
      int sel[] = chargeInfoTable.masterTable.getSelectedRows();
      if (sel.length > 0)
      {
        MatChargeLockThread mthread = new MatChargeLockThread(MatChargeLockThread.MAT_CHARGE_LOCK, MlChargeSnrMatDO.BEASTATUS.LOT_COMPLETE);
        mthread.start();
      }
    }
    // Given to each LockThread as its callback; when called with an empty warning list it reloads
    // the details through showDetails.
    Consumer<List<WarnMessage>> successfulLockOrUnlockConsumer = warnMessages -> {
      if (warnMessages.isEmpty())
      {
        showDetails();
      }
    };
    // The all variants select every serial-number row first, so getSelectedSnr returns all of
    // them; mode 0 is used for locking and 1 for releasing.
    if (event.getActionCommand().equalsIgnoreCase("LockAllSnr")) //$NON-NLS-1$
    {
      this.fehlerTable.masterTable.selectAll();
      LockThread lockThread = new LockThread(0, getSelectedSnr());
      lockThread.setThreadActionPerformedConsumer(successfulLockOrUnlockConsumer);
      // run is called directly, so the lock work executes on the calling thread and finishes
      // before actionPerformed continues.
      lockThread.run();
    }
    if (event.getActionCommand().equalsIgnoreCase("LockSelectedSnr")) //$NON-NLS-1$
    {
      LockThread lockThread = new LockThread(0, getSelectedSnr());
      lockThread.setThreadActionPerformedConsumer(successfulLockOrUnlockConsumer);
      lockThread.run();
    }
    if (event.getActionCommand().equalsIgnoreCase("ReleaseAllSnr")) //$NON-NLS-1$
    {
      this.fehlerTable.masterTable.selectAll();
      LockThread lockThread = new LockThread(1, getSelectedSnr());
      lockThread.setThreadActionPerformedConsumer(successfulLockOrUnlockConsumer);
      lockThread.run();
    }
    if (event.getActionCommand().equalsIgnoreCase("ReleaseSelectedSnr")) //$NON-NLS-1$
    {
      LockThread lockThread = new LockThread(1, getSelectedSnr());
      lockThread.setThreadActionPerformedConsumer(successfulLockOrUnlockConsumer);
      lockThread.run();
    }
    if (event.getActionCommand().equalsIgnoreCase("SELECT_ATTRIBUTES")) //$NON-NLS-1$
    {
      // Centers the dialog by subtracting this panel's size from the screen size; a 1920x1080
      // screen and an 800x600 panel give position (560, 240).
      Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
      Dimension frameSize = this.getSize();
      this.getAttributeSelectionDialog().setLocation((screenSize.width - frameSize.width) / 2, (screenSize.height - frameSize.height) / 2);
      this.getAttributeSelectionDialog().setVisible(true);
    }
    if (event.getActionCommand().equals("viewMlChargeView"))
    {
      // Lot view needs exactly one selected row; its record is passed to navigation target 81085,
      // first with notify and then with display.
      if (this.chargeInfoTable.masterTable.getSelectedRowCount() != 1)
      {
        return;
      }

      int selectedRow = this.chargeInfoTable.masterTable.getSelectedRowSorted();
      CsChargeInfoExtStruct csCharge = (CsChargeInfoExtStruct) ((MatChargeInfoTableModel) this.chargeInfoTable.masterTable.getRealModel()).getRecord(selectedRow);
      MesSuite.instance().getNavigation().notify(81085, new Object[] { csCharge });
      MesSuite.instance().getNavigation().display(81085, new Object[] { csCharge });
    }
  }

  /**
   * Opens the details tab for the selected row after resetting greyArea and dayInterval to -1, so
   * a plain details load never reuses values from an earlier grey-interval request.
   */
  private void showDetails()
  {
    int sel = chargeInfoTable.masterTable.getSelectedRow();
    if (sel > -1)
    {
      panelAll.setEnabledAt(1, true);
      setSelectedTab(1);
      setGreyArea(-1);
      setDayInterval(-1);
      MatChargeThread mthread = new MatChargeThread();
      mthread.start();
    }
  }


  /**
   * Created once with the application frame as owner and returned on every later call.
   */
  private AttributeSelectionDialog getAttributeSelectionDialog()
  {
    if (attributeSelectionDialog == null)
    {
      attributeSelectionDialog = new AttributeSelectionDialog(this, MesContext.instance().getFrame());
    }
    return attributeSelectionDialog;
  }

  /**
   * Attribute criteria for the search; calling this creates the dialog if it does not exist yet.
   */
  public AttributeInfo[] getSelectedAttributeInfos()
  {
    return getAttributeSelectionDialog().getSelectedAttributeInfo();
  }

  public JButton getButtonSearch()
  {
    return jButtonSearch;
  }

  public JButton getBPrint()
  {
    return jButtonPrint;
  }

  public boolean isAbhaengig()
  {
    return jCBAbhaengig.isSelected();
  }

  public boolean withDetails()
  {
    return jCBWorkstepDetails.isSelected();
  }

  public boolean withShippingDetails()
  {
    return jCBShippingDetails.isSelected();
  }

  public long getGreyArea()
  {
    return greyArea;
  }

  public void setGreyArea(long greyArea)
  {
    this.greyArea = greyArea;
  }

  public int getDayInterval()
  {
    return dayInterval;
  }

  public void setDayInterval(int dayInterval)
  {
    this.dayInterval = dayInterval;
  }

  /**
   * Opens the details tab and starts a detail load whenever the result table has a selected row.
   */
  @Override
  public void valueChanged(ListSelectionEvent ev)
  {
    int sel = chargeInfoTable.masterTable.getSelectedRow();
    LogHandler.info("chargeInfoTable changed id" + sel, new Object[0]); //$NON-NLS-1$

    if (sel > -1)
    {
      panelAll.setEnabledAt(1, true);
      setSelectedTab(1);
      MatChargeThread mthread = new MatChargeThread();
      mthread.start();
    }
  }

  // Selektierter TabReiter 0->ChargeSearch(ChargeInfoPanel) , 1->MatChargePanel
  public void setSelectedTab(int tab)
  {
    panelAll.setSelectedIndex(tab);
  }

  public int getSelectedTab()
  {
    return panelAll.getSelectedIndex();
  }

  /**
   * Fills the display-only header; MatChargeThread passes the producer name as hersteller and the
   * producer code as herstellNr.
   */
  public void setChargeInfo(String chargeNr, String dateCode, String erstellt, String hersteller, String herstellNr, String partNr, String partDesc, String classification)
  {
    tfChargeNr.setText(chargeNr);
    tfDateCode.setText(dateCode);
    tfClassification.setText(classification);
    tfErstellt.setText(erstellt);
    tfHerstellNr.setText(herstellNr);
    tfPartDesc.setText(partDesc);
    tfPartNr.setText(partNr);
    tfHersteller.setText(hersteller);
  }

  public void initChargeInfo()
  {
    tfChargeNr.setText(""); //$NON-NLS-1$
    tfDateCode.setText(""); //$NON-NLS-1$
    tfClassification.setText(""); //$NON-NLS-1$
    tfErstellt.setText(""); //$NON-NLS-1$
    tfHerstellNr.setText(""); //$NON-NLS-1$
    tfPartDesc.setText(""); //$NON-NLS-1$
    tfPartNr.setText(""); //$NON-NLS-1$
    tfHersteller.setText(""); //$NON-NLS-1$

  }

  // Parameter fuer die Suche
  public String getDateCodeSearch()
  {
    return tfDateCodeSearch.getText();
  }

  public String getClassificationSearch()
  {
    return tfClassificationSearch.getText();
  }

  public String getSnrMatExtSearch()
  {
    return tfSnrMatExtSearch.getText();
  }

  public String getHerstellNrSearch()
  {
    return tfHerstellNrSearch.getText();
  }

  public String getChargeNrSearch()
  {
    return tfChargeNrSearch.getText();
  }

  public void setChargeNrSearch(String chargeNrSearch)
  {
    tfChargeNrSearch.setText(chargeNrSearch);
  }

  /**
   * Sets the from-date to the given milliseconds since the epoch; 0 selects the epoch itself.
   */
  public void setSearchDate(long millies)
  {
    datePickerFromSearch.setDate(new Date(millies));
  }

  public long getDateFromSearch()
  {
    return datePickerFromSearch.getDate().getTime();
  }

  public void setSearchToDate(long millies)
  {
    datePickerToSearch.setDate(new Date(millies));
  }

  public long getDateToSearch()
  {
    return datePickerToSearch.getCheckedDate().getTime();
  }

  /**
   * Trims the part number and turns each * into %, so " AB*12 " becomes "AB%12"; an empty field
   * gives "".
   */
  public String getPartNrSearch()
  {
    String xx = cbPartNrSearch.getText();
    if (xx != null && xx.length() > 0)
    {
      return xx.trim().replace('*', '%');
    }
    else
    {
      return ""; //$NON-NLS-1$
    }
  }

  // Liefert den Index des ausgewählten Herstellers in der ComboBox
  public int getHerstellerSearch()
  {
    return cbHerstellerSearch.getSelectedIndex();
  }

  /**
   * Id of the chosen producer, or -1 when the combo box has no selected value.
   */
  public long getHerstellerIdSearch()
  {
    CustHerst selVal = cbHerstellerSearch.getSelectedValue();
    if (selVal != null)
    {
      return selVal.getCustHerstId();
    }
    else
    {
      return -1;
    }
  }

  public String getTfHersteller()
  {
    return tfHerstellNr.getText();
  }

  public String getTfChargeNr()
  {
    return tfChargeNr.getText();
  }

  public String getTfDateCode()
  {
    return tfDateCode.getText();
  }

  public String getTfClassification()
  {
    return tfClassification.getText();
  }

  public String getTfPartNr()
  {
    return tfPartNr.getText();
  }

  public void setHerstNrSearch(String newValue)
  {
    tfHerstellNrSearch.setText(newValue);
  }

  /**
   * Selects the first entry of the producer combo box.
   */
  public void clearHerstellerSearch()
  {
    cbHerstellerSearch.setSelectedIndex(0);
  }

  public void setPartNrSearch(String newValue)
  {
    cbPartNrSearch.setText(newValue);
  }

  public void setDateCodeSearch(String newValue)
  {
    tfDateCodeSearch.setText(newValue);
  }

  public void setClassificationSearch(String newValue)
  {
    tfClassificationSearch.setText(newValue);
  }

  public void setSnrMatxtSearch(String newValue)
  {
    tfSnrMatExtSearch.setText(newValue);
  }

  // -------------------------------------------------------------------------

  // Popup des Tables der CHargeInformations
  protected class InternPopupHandler implements EasyWorksDefaultPopupHandler
  {
    /**
     * Built in createPopupMenu; the enable helpers below reach its children by index, so those
     * indexes must match the add order there.
     */
    JPopupMenu pmTable = new JPopupMenu();

    public InternPopupHandler()
    {
      createPopupMenu();
    }

    @Override
    public void actionPerformed(ActionEvent event)
    {
      // Forwards to the panel, so every command from this menu is handled in
      // MatChargePanel.actionPerformed.
      MatChargePanel.this.actionPerformed(event);
    }

    /**
     * Configures the shared menu items and adds them in a fixed order: 0 container overview, 1
     * details, 2 grey-interval load, 3 reload, 4 print, 5 separator, 6 container lock, 7 container
     * and serial lock, 8 separator, 9 lot view, 10 separator, 11 lot lock, 12 lot and serial lock,
     * 13 unlock.
     */
    public void createPopupMenu()
    {
      pmTable = new JPopupMenu();

      mniTableDatenHolen.setText(resourcePool.getString(65522));
      mniTableDatenHolen.setActionCommand("TableReload"); //$NON-NLS-1$
      mniTableDatenHolen.addActionListener(this);
      mniTableDatenHolenWithGreyInterval.setText(resourcePool.getString(73311));
      mniTableDatenHolenWithGreyInterval.setActionCommand("TableDetailsWithGreyInterval"); //$NON-NLS-1$
      mniTableDatenHolenWithGreyInterval.addActionListener(this);
      mniTableDatenDrucken.setText(resourcePool.getString(65511));
      mniTableDatenDrucken.setActionCommand("TablePrint"); //$NON-NLS-1$
      mniTableDatenDrucken.addActionListener(this);

      mniTableDatenDetails.setText(resourcePool.getString(65448));
      mniTableDatenDetails.setActionCommand("TableDetails"); //$NON-NLS-1$
      mniTableDatenDetails.addActionListener(this);

      mniTableDatenGebindeDetails.setText(resourcePool.getString(65114));
      mniTableDatenGebindeDetails.setActionCommand("TableGebindeDetails"); //$NON-NLS-1$
      mniTableDatenGebindeDetails.addActionListener(this);

      mniTableGebindeSperren.setText(resourcePool.getString(71452));
      mniTableGebindeSperren.setActionCommand("ContLock"); //$NON-NLS-1$
      mniTableGebindeSperren.addActionListener(this);

      mniTableGebindeSnrSperren.setText(resourcePool.getString(73175));
      mniTableGebindeSnrSperren.setActionCommand("ContSnrLock"); //$NON-NLS-1$
      mniTableGebindeSnrSperren.addActionListener(this);

      mniTableChargeSperren.setText(resourcePool.getString(73693));
      mniTableChargeSperren.setActionCommand("ChargeLock"); //$NON-NLS-1$
      mniTableChargeSperren.addActionListener(this);

      mniTableChargeSnrSperren.setText(resourcePool.getString(73694));
      mniTableChargeSnrSperren.setActionCommand("ChargeSnrLock"); //$NON-NLS-1$
      mniTableChargeSnrSperren.addActionListener(this);

      mniTableChargeEntSperren.setText(resourcePool.getString(80729));
      mniTableChargeEntSperren.setActionCommand("ChargeUnLock"); //$NON-NLS-1$
      mniTableChargeEntSperren.addActionListener(this);

      mniMlChargeView.setText(resourcePool.getString(81107));
      mniMlChargeView.setActionCommand("viewMlChargeView");
      mniMlChargeView.addActionListener(this);

      // Permission-based disabling here is re-applied each time the menu is shown, because
      // checkMenuEnabled checks the same permissions.
      if (!MesContext.instance().hasPermission(UserPermission.BIT_ML_BERECHTIGUNG_LOCK_MATERIAL))
      {
        mniTableChargeSperren.setEnabled(false);
        mniTableChargeSnrSperren.setEnabled(false);
      }
      if (!MesContext.instance().hasPermission(UserPermission.BIT_ML_BERECHTIGUNG_UNLOCK_MATERIAL))
      {
        mniTableChargeEntSperren.setEnabled(false);
      }
      pmTable.add(mniTableDatenGebindeDetails);
      pmTable.add(mniTableDatenDetails);
      pmTable.add(mniTableDatenHolenWithGreyInterval);
      pmTable.add(mniTableDatenHolen);
      pmTable.add(mniTableDatenDrucken);
      pmTable.addSeparator();
      pmTable.add(mniTableGebindeSperren);
      pmTable.add(mniTableGebindeSnrSperren);
      pmTable.addSeparator();
      pmTable.add(mniMlChargeView);
      pmTable.addSeparator();
      pmTable.add(mniTableChargeSperren);
      pmTable.add(mniTableChargeSnrSperren);
      pmTable.add(mniTableChargeEntSperren);
    }

    @Override
    public JPopupMenu getPopupMenu()
    {
      // The menu exists after construction, so this rebuild runs only if pmTable has been set to
      // null.
      if (pmTable == null)
      {
        createPopupMenu();
      }
      // Re-evaluates every enable state against the current selection before the menu is shown.
      checkMenuEnabled();

      return pmTable;
    }

    public void enableContLock(boolean in)
    {
      pmTable.getComponent(6).setEnabled(in);
    }

    public void enableContSnrLock(boolean in)
    {
      pmTable.getComponent(7).setEnabled(in);
    }

    public void enableMatChargeLock(boolean in)
    {
      pmTable.getComponent(11).setEnabled(in);
    }

    public void enableMatChargeSnrLock(boolean in)
    {
      pmTable.getComponent(12).setEnabled(in);
    }

    public void enableMatChargeUnLock(boolean in)
    {
      pmTable.getComponent(13).setEnabled(in);
    }

    /**
     * Covers components 0 to 2, the actions that need all selected rows to belong to one lot.
     */
    public void enableShowDetails(boolean in)
    {
      pmTable.getComponent(0).setEnabled(in); // Gebindeuebersicht
      pmTable.getComponent(1).setEnabled(in); // Details
      pmTable.getComponent(2).setEnabled(in); // Holen mit Grauzeit
    }
  }

  // Popup for SerialNumbers
  protected class SnrPopupHandler implements EasyWorksDefaultPopupHandler
  {
    private JPopupMenu popupMenu                = new JPopupMenu();
    private JMenu      mnuLockSerialNumbers;
    private JMenu      mnuReleaseSerialNumbers;
    private JMenuItem  mniLockAll               = new JMenuItem(resourcePool.getString(67720));
    private JMenuItem  mniLockSelected          = new JMenuItem(resourcePool.getString(67721));
    private JMenuItem  mniReleaseAll            = new JMenuItem(resourcePool.getString(67720));
    private JMenuItem  mniReleaseSelected       = new JMenuItem(resourcePool.getString(67721));

    public SnrPopupHandler()
    {
      createPopupMenu();
    }

    @Override
    public void actionPerformed(ActionEvent event)
    {
      MatChargePanel.this.actionPerformed(event);
    }

    /**
     * Rebuilds the menu on each call: new submenus are created and the four items reattached,
     * after removing this handler from them so each click reaches actionPerformed once. A submenu
     * is added only when the user holds the matching serial-number permission, so the menu can be
     * empty.
     */
    public void createPopupMenu()
    {
      popupMenu = new JPopupMenu();

      mnuLockSerialNumbers = new JMenu(resourcePool.getString(67718));
      mniLockAll.removeActionListener(this);
      mniLockSelected.removeActionListener(this);
      mniReleaseAll.removeActionListener(this);
      mniReleaseSelected.removeActionListener(this);

      mniLockAll.setActionCommand("LockAllSnr"); //$NON-NLS-1$
      mniLockAll.addActionListener(this);
      mniLockSelected.setActionCommand("LockSelectedSnr"); //$NON-NLS-1$
      mniLockSelected.addActionListener(this);
      mnuLockSerialNumbers.add(mniLockAll);
      mnuLockSerialNumbers.add(mniLockSelected);

      mnuReleaseSerialNumbers = new JMenu(resourcePool.getString(67719));
      mniReleaseAll.setActionCommand("ReleaseAllSnr"); //$NON-NLS-1$
      mniReleaseAll.addActionListener(this);
      mniReleaseSelected.setActionCommand("ReleaseSelectedSnr"); //$NON-NLS-1$
      mniReleaseSelected.addActionListener(this);
      mnuReleaseSerialNumbers.add(mniReleaseAll);
      mnuReleaseSerialNumbers.add(mniReleaseSelected);

      // Berechtigungen
      UserPermission permission = MesContext.instance().getUser().getPermissions();
      if (permission.hasPermission(UserPermission.TR_LOCK_SERIALNUMBERS))
      {
        popupMenu.add(mnuLockSerialNumbers);
      }
      if (permission.hasPermission(UserPermission.TR_RELEASE_SERIALNUMBERS))
      {
        popupMenu.add(mnuReleaseSerialNumbers);
      }
    }

    @Override
    public JPopupMenu getPopupMenu()
    {
      createPopupMenu();

      // Selected items need at least one selected row and all items at least one row in the table;
      // a submenu stays enabled when either holds.
      boolean row_selected = fehlerTable.masterTable.getSelectedRowsSorted().length > 0;
      boolean rowCount = fehlerTable.masterTable.getRowCount() > 0;

      mniReleaseSelected.setEnabled(row_selected);
      mniReleaseAll.setEnabled(rowCount);
      mniLockSelected.setEnabled(row_selected);
      mniLockAll.setEnabled(rowCount);

      mnuLockSerialNumbers.setEnabled(row_selected || rowCount);
      mnuReleaseSerialNumbers.setEnabled(row_selected || rowCount);
      return popupMenu;
    }
  }

  /**
   * Empties all three tables, the header fields and the attribute selection, creating the
   * attribute dialog if needed.
   */
  public void clearPanel()
  {
    setMatChargeTable(null);
    setMatChargeInfoTable(null);
    setMatSnrTable(null);
    initChargeInfo();
    initAttributes();
  }

  private void initAttributes()
  {
    this.getAttributeSelectionDialog().initSnrAttribCodes();
  }

  /**
   * Returns one external serial number per selected row, in row order. When a row's id differs
   * from its master id and the master has an external number, the master's is used: snrId 10 with
   * snrIdMaster 4 and snrExtMaster "M4" yields "M4". Rows built in non-dependent mode carry
   * snrIdMaster 0 and an empty master number, so they yield their own snrExt.
   */
  public String[] getSelectedSnr()
  {
    SnrDataWithMaster[] articles = this.getMatBgSnrTableModel().getArtikelStamm();
    int[] rows = fehlerTable.masterTable.getSelectedRowsSorted();
    String[] returnSnrs = new String[rows.length];
    for (int i = 0; i < rows.length; i++)
    {
      long snrId = articles[rows[i]].snrId;
      long snrIdMaster = articles[rows[i]].snrIdMaster;
      String snrExt = articles[rows[i]].snrExt;
      String snrExtMaster = articles[rows[i]].snrExtMaster;

      if (snrId != snrIdMaster && null != snrExtMaster && !snrExtMaster.isEmpty())
      {
        returnSnrs[i] = snrExtMaster;
      }
      else
      {
        returnSnrs[i] = snrExt;
      }
    }
    return returnSnrs;
  }

  // ### CoreElementProducer
  @Override
  public CoreElement produceElement()
  {
    // Builds the export element for the visible tab: tab 0 yields a titled text table of the
    // search results with the criteria line; other tabs yield a title, the lot header line and the
    // charge log and serial-number tables.
    TextBlock block = new TextBlock();
    if (this.getSelectedTab() == 0)
    {
      String title = resPool.getString(65116);
      Vector<String> text = new Vector<String>();
      text.addElement(resPool.getString(65320) + ": " + getChargeNrSearch() + "  " + resPool.getString(65758) + ": " + getDateCodeSearch() + "  " //$NON-NLS-1$ //$NON-NLS-2$
          + resPool.getString(65276) + ": " + getHerstellNrSearch() + "  " + resPool.getString(65422) + ": " + getHerstellerSearch() //$NON-NLS-1$ //$NON-NLS-2$
          + "  " + resPool.getString(66046) + ": " + getPartNrSearch() + "  " + resPool.getString(65751) + ": " //$NON-NLS-1$ //$NON-NLS-2$
          + DateStringFormatter.globalDateTimeFormat.format(getDateFromSearch()));
      getMatChargeInfoTable().produceTitledTextTable(block, title, text);
    }
    else
    {
      String title = resPool.getString(66068);
      block.addElement(new TextTitle().addText(title));
      block.addText(resPool.getString(65320) + ": " + getTfChargeNr() + "  " + resPool.getString(65758) + ": " + getTfDateCode() + "  " //$NON-NLS-1$ //$NON-NLS-2$
          + resPool.getString(66046) + ": " + getTfPartNr() + "  " + resPool.getString(65422) + ": " + getTfHersteller()); //$NON-NLS-1$ //$NON-NLS-2$
      getMatChargeTable().produceTitledTable(block, resPool.getString(65335));
      getMatSnrTable().produceTitledTable(block, resPool.getString(65606));
    }
    return block;
  }

  // ### GuiActionListener
  @Override
  public void doAction(GuiAction action)
  {
    // OK from the attribute dialog disposes it; LOAD_ACTION comes from loadButton and runs
    // toolbarLoad.
    if (action.getActionId() == GuiButton.OK_ACTION_ID)
    {
      this.getAttributeSelectionDialog().dispose();
    }
    else if (action.getActionId() == MesLoadButton.LOAD_ACTION)
    {
      this.toolbarLoad();
    }
  }

  /**
   * Starts a detail load for the current selection with the greyArea and dayInterval values
   * currently held.
   */
  public void startChargeThread()
  {
    new MatChargeThread().start();
  }

  // #############################################################################################
  // ##
  // # Threads
  // ##
  // #############################################################################################

  // Thread einer ChargeNr. alle Gebinde und alle zugehoerigen SN gesucht
  class MatChargeThread extends Thread
  {
    /**
     * Runs off the event thread: reads the selection and options from the panel, makes one
     * material service call, and fills both detail tables and the header.
     */
    @Override
    public void run()
    {
      // Parameter
      long chargeId = -1;
      long[] snrMatIds = new long[0];

      // Without a selection it shows an information message, sets the progress bar idle and stops
      // before any server call.
      int rowSel = getMatChargeInfoTable().getSelectedRow();
      if (rowSel < 0)
      {
        JOptionPane.showMessageDialog(MesContext.instance().getFrame(), resPool.getString(65084), resPool.getString(65090), JOptionPane.INFORMATION_MESSAGE,
            MesTrPanel.infoImage);
        MesSuite.instance().getProgressBar().setIdle();
        return;
      }

      // The lead selected row supplies the lot id and header; every selected row adds its
      // container id to snrMatIds. Example: selected containers 21 and 22 of lot 5 send chargeId 5
      // with snrMatIds {21, 22}.
      int rowCount = getMatChargeInfoTable().getSelectedRowSorted();
      if (getMatChargeInfoTable().getSelectedRowCount() > 0)
      {
        snrMatIds = new long[getMatChargeInfoTable().getSelectedRowCount()];
        int[] sortRows = getMatChargeInfoTable().getSelectedRowsSorted();
        for (int i = 0; i < snrMatIds.length; i++)
        {
          CsChargeInfoExtStruct csinfo = getMatChargeInfoTableModel().getArtikelStamm()[sortRows[i]];
          snrMatIds[i] = csinfo.snr_mat_id;
        }
      }
      CsChargeInfoExtStruct csinfo = getMatChargeInfoTableModel().getArtikelStamm()[rowCount];
      chargeId = csinfo.csChargeInfo.CS_CHARGE_ID;
      String date = DateStringFormatter.globalDateTimeFormat.format(csinfo.csChargeInfo.STARTED);
      // The header is shown from the table row at once and overwritten with the server's lot info
      // after the call returns.
      setChargeInfo(csinfo.csChargeInfo.CS_CHARGE_EXT, csinfo.csChargeInfo.DATE_CODE, date, csinfo.csChargeInfo.hersInfo.name, csinfo.csChargeInfo.hersInfo.code, csinfo.csChargeInfo.partInfo.part_nr, csinfo.csChargeInfo.partInfo.part_bez,
          csinfo.csChargeInfo.CLASSIFICATION);

      // Daten holen
      if (!MesSuite.instance().getProgressBar().setBusy())
      {
        return;
      }

      // Empties the serial-number table so rows of the previous lot are not shown during the load.
      setMatSnrTable(null);

      // Options are read once here; changing a check box during the call only affects the next
      // load.
      boolean abhaengig = isAbhaengig();
      boolean withDetails = withDetails();
      boolean withShippingDetails = withShippingDetails();
      long aGreyArea = getGreyArea();
      int aDayInterval = getDayInterval();
      CsChargeDatenMaster csDaten;
      // Daten holen
      try
      {
        LogHandler.info("Aufruf der ServerRoutine CSGetMaterialCharge mit der csChargeId " + chargeId, new Object[0]); //$NON-NLS-1$
        LogHandler.info("mit details:" + String.valueOf(withDetails), new Object[0]); //$NON-NLS-1$
        // Dependent mode requests serial numbers with their master data. Otherwise each SnrData is
        // converted to a SnrDataWithMaster with master id 0, empty master numbers and master date
        // 0, while the container, pack date and palette master fields copy the row's own values,
        // so one table model serves both modes.
        if (abhaengig)
        {
          csDaten = ServiceLocator.getService(MaterialServicesService.class).csGetMaterialChargeWithMasterSnrExt(MesContext.instance().getSessionContext(), chargeId, snrMatIds, withDetails,
              withShippingDetails, aGreyArea, aDayInterval);
        }
        else
        {
          CsChargeDaten csDatenOhne = ServiceLocator.getService(MaterialServicesService.class).csGetMaterialChargeExt(MesContext.instance().getSessionContext(), chargeId, snrMatIds, withDetails,
              withShippingDetails, aGreyArea, aDayInterval);
          csDaten = new CsChargeDatenMaster();
          csDaten.aCsChargeLogDaten = csDatenOhne.aCsChargeLogDaten;
          csDaten.csChargeInfo = csDatenOhne.csChargeInfo;
          SnrData[] snrDatenOhne = csDatenOhne.aSnrData;
          SnrDataWithMaster[] newSnrData = new SnrDataWithMaster[snrDatenOhne.length];

          for (int i = 0; i < snrDatenOhne.length; i++)
          {
            SnrDataWithMaster x = new SnrDataWithMaster();
            x.chargeExt = snrDatenOhne[i].chargeExt;
            x.chargeExtMaster = ""; //$NON-NLS-1$
            x.chargeNr = snrDatenOhne[i].chargeNr;
            x.chargeNrMaster = 0;
            x.createdDate = snrDatenOhne[i].createdDate;
            x.createdDateMaster = 0;
            x.snrExt = snrDatenOhne[i].snrExt;
            x.snrExtMaster = ""; //$NON-NLS-1$
            x.snrId = snrDatenOhne[i].snrId;
            x.snrIdMaster = 0;
            x.artbez = snrDatenOhne[i].artbez;
            x.artikel = snrDatenOhne[i].artikel;
            x.lastStation = snrDatenOhne[i].lastStation;
            x.workStepDescription = snrDatenOhne[i].workStepDescription;
            x.lastState = snrDatenOhne[i].lastState;
            x.workstep = snrDatenOhne[i].workstep;
            x.matBinExt = snrDatenOhne[i].matBinExt;
            x.matBinStatus = snrDatenOhne[i].matBinState;
            x.lockState = snrDatenOhne[i].lockState;
            x.snrMatId = snrDatenOhne[i].snrMatId;
            x.snrContainer = snrDatenOhne[i].snrContainer;
            x.snrContainerMaster = snrDatenOhne[i].snrContainer;
            x.snrPackDate = snrDatenOhne[i].snrPackDate;
            x.palette = snrDatenOhne[i].palette;
            x.palettePackDate = snrDatenOhne[i].palettePackDate;
            x.snrPackDateMaster = snrDatenOhne[i].snrPackDate;
            x.paletteMaster = snrDatenOhne[i].palette;
            x.palettePackDateMaster = snrDatenOhne[i].palettePackDate;
            x.isGreyInterval = snrDatenOhne[i].isGreyInterval;
            x.snrType = snrDatenOhne[i].snrType;
            x.apTyp = snrDatenOhne[i].apTyp;
            newSnrData[i] = x;
          }

          csDaten.aSnrDataWithMaster = newSnrData;
        }
      }
      catch (Throwable e)
      {
        // Server errors go to the shared exception handler and end the thread; the finally still
        // sets the progress bar idle, and the charge log table keeps its previous rows.
        MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
        return;
      }
      finally
      {
        MesSuite.instance().getProgressBar().setIdle();
      }

      CsChargeLogDaten[] logDaten = csDaten.aCsChargeLogDaten;
      SnrDataWithMaster[] snrDaten = csDaten.aSnrDataWithMaster;

      // Tables setzen
      setMatChargeTable(logDaten);
      setMatSnrTable(snrDaten);

      // Charge
      date = DateStringFormatter.globalDateTimeFormat.format(csDaten.csChargeInfo.STARTED);
      setChargeInfo(csDaten.csChargeInfo.CS_CHARGE_EXT, csDaten.csChargeInfo.DATE_CODE, date, csDaten.csChargeInfo.hersInfo.name, csDaten.csChargeInfo.hersInfo.code, csDaten.csChargeInfo.partInfo.part_nr,
          csDaten.csChargeInfo.partInfo.part_bez, csDaten.csChargeInfo.CLASSIFICATION);

      MesSuite.instance().getProgressBar().setIdle();
    }
  }

  // Thread: alle Gebinde einer Charge suchen und in einem Dialog anzeigen
  class MatChargeSnrThread extends Thread
  {
    /**
     * Loads the containers of the lead selected lot and opens a MatChargeInfoFrame at this panel's
     * screen position, titled with the external lot number of the first returned record.
     */
    @Override
    public void run()
    {
      // Parameter
      long chargeId = -1;

      int rowSel = getMatChargeInfoTable().getSelectedRow();
      // Without a selection it shows an information message and stops before setBusy.
      if (rowSel < 0)
      {
        JOptionPane.showMessageDialog(MesContext.instance().getFrame(), "you must highlight one charge", //$NON-NLS-1$
            "Information", JOptionPane.INFORMATION_MESSAGE, MesTrPanel.infoImage); //$NON-NLS-1$
        MesSuite.instance().getProgressBar().setIdle();
        return;
      }
      int rowCount = getMatChargeInfoTable().getSelectedRowSorted();

      CsChargeInfoStruct csinfo = getMatChargeInfoTableModel().getArtikelStamm()[rowCount].csChargeInfo;
      chargeId = csinfo.CS_CHARGE_ID;

      // Daten holen
      if (!MesSuite.instance().getProgressBar().setBusy())
      {
        return;
      }

      MatChargeSnrDouble[] csDaten;
      // Daten holen
      try
      {
        LogHandler.info("Aufruf der ServerRoutine CSGetMaterialCharge mit der csChargeId " + chargeId, new Object[0]); //$NON-NLS-1$
        csDaten = ServiceLocator.getService(MaterialServicesService.class).getChargeSnrMatForChargeNr(MesContext.instance().getSessionContext(), chargeId);

      }
      catch (Throwable e)
      {
        MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
        return;
      }
      finally
      {
        MesSuite.instance().getProgressBar().setIdle();
      }

      // Debug printing
      for (int i = 0; i < csDaten.length; i++)
      {
        LogHandler.info("Gebinde(" + i + "): " + csDaten[i].snr_mat_ext, new Object[0]); //$NON-NLS-1$ //$NON-NLS-2$
      }

      // Dialog oeffnen
      Point p = getLocationOnScreen();
      new MatChargeInfoFrame(MesContext.instance().getFrame(), resPool.getString(65557), csDaten, resPool.getString(65721) + csDaten[0].csChargeInfo.CS_CHARGE_EXT, p);

      MesSuite.instance().getProgressBar().setIdle();
    }
  }

  // Thread fuer die Chargensuche
  public class MatChargeInfoThread extends Thread
  {
    public MatChargeInfoThread(String chargeNr)
    {
    }

    /**
     * Reads every search criterion from the fields when it runs, calls csGetCsChargeInfoExtSearch
     * with the plant id, and shows the result on tab 0.
     */
    @Override
    public void run()
    {
      // Parameter
      String chargeNr = getChargeNrSearch();
      String dateCode = getDateCodeSearch();
      long dateFrom = getDateFromSearch();
      long dateTo = getDateToSearch();
      String partNr = getPartNrSearch();
      long herstellerId = getHerstellerIdSearch();
      String herstellNr = getHerstellNrSearch();
      String classification = getClassificationSearch();
      String snrMatExt = getSnrMatExtSearch();
      // Attribute criteria come from the attribute dialog, created on first use if no attribute
      // selection was made yet.
      AttributeInfo[] attribs = getSelectedAttributeInfos();

      LogHandler.debug("chargeNr:" + chargeNr + //$NON-NLS-1$
          " dateCode:" + dateCode + //$NON-NLS-1$
          " PartNr:" + partNr + //$NON-NLS-1$
          " herstellNr:" + herstellNr + //$NON-NLS-1$
          " herstellerId:" + herstellerId + //$NON-NLS-1$
          " classification:" + classification + //$NON-NLS-1$
          " gebindeNr:" + snrMatExt, //$NON-NLS-1$
          new Object[0]);

      // hole serverdaten und zeige im Table an
      if (!(MesSuite.instance().getProgressBar().setBusy()))
      {
        return;
      }

      CsChargeInfoExtStruct[] chargeInfoDaten;
      try
      {
        chargeInfoDaten = ServiceLocator.getService(MaterialServicesService.class).csGetCsChargeInfoExtSearch(MesContext.instance().getSessionContext(), chargeNr, dateCode, partNr, herstellNr,
            herstellerId, dateFrom, dateTo, snrMatExt, classification, attribs, MesContext.instance().getWerkId());

      }
      catch (Throwable e)
      {
        MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
        return;
      }
      finally
      {
        MesSuite.instance().getProgressBar().setIdle();
      }
      setMatChargeInfoTable(chargeInfoDaten);
      setSelectedTab(0);
      // A null or empty result clears the header; otherwise the first record fills it, even when
      // several lots match.
      if ((chargeInfoDaten == null) || (chargeInfoDaten.length == 0))
      {
        initChargeInfo();
      }
      else
      {
        String erstellt = DateStringFormatter.globalDateTimeFormat.format(chargeInfoDaten[0].csChargeInfo.STARTED);
        setChargeInfo(chargeInfoDaten[0].csChargeInfo.CS_CHARGE_EXT, chargeInfoDaten[0].csChargeInfo.DATE_CODE, erstellt, chargeInfoDaten[0].csChargeInfo.hersInfo.name, chargeInfoDaten[0].csChargeInfo.hersInfo.code,
            chargeInfoDaten[0].csChargeInfo.partInfo.part_nr, chargeInfoDaten[0].csChargeInfo.partInfo.part_bez, chargeInfoDaten[0].csChargeInfo.CLASSIFICATION);
      }
      MesSuite.instance().getProgressBar().setIdle();
      return;
    }
  }

  public class MatChargeLockThread extends Thread
  {
    /**
     * Target state sent to the server; actionPerformed passes QS_LOCKED, LOCKED or LOT_COMPLETE.
     */
    private MlChargeSnrMatDO.BEASTATUS beaStatus       = MlChargeSnrMatDO.BEASTATUS.LOCKED;
    /**
     * Mode chooses the object: the containers of the selected rows (0) or their lots (1).
     */
    public static final int       MAT_CONT_LOCK     = 0;

    public static final int       MAT_CHARGE_LOCK   = 1;

    private int        mode               = MAT_CONT_LOCK;

    public MatChargeLockThread(int mode, MlChargeSnrMatDO.BEASTATUS beaStatus)
    {
      this.beaStatus = beaStatus;
      this.mode = mode;
    }

    /**
     * Applies the lock or unlock to all selected result rows and then reloads; cancelling a dialog
     * or a server error returns early and skips the reload.
     */
    @Override
    public void run()
    {
      int sel[];

      if (!MesSuite.instance().getProgressBar().setBusy())
      {
        return;
      }
      switch (mode)
      {
      case MAT_CONT_LOCK:
        if (getMatChargeInfoTable().getSelectedRowCount() > 0)
        {
          HashSet<ObjectType> preselectedObjectTypes = new HashSet<>();
          preselectedObjectTypes.add(ObjectType.CONTAINER);
          // A LOCKED target also preselects serial numbers and first asks for confirmation in a
          // warning dialog; any answer but OK sets the progress bar idle and stops.
          if (beaStatus == MlChargeSnrMatDO.BEASTATUS.LOCKED)
          {
            preselectedObjectTypes.add(ObjectType.SERIALNUMBER);
            GuiAction gua = MesOptionPane.showWarnDialog(MesContext.instance().getFrame(), 73175, new ResourceString(73177));
            if ((gua == null) || !gua.getActionId().equals(GuiButton.OK_ACTION_ID))
            {
              MesSuite.instance().getProgressBar().setIdle();
              return;
            }
          }
          sel = getMatChargeInfoTable().getSelectedRowsSorted();
          List<String> infoTxtList = null;
          String lockGroup = null;
          List<LockItem> lockItems = new ArrayList<LockItem>();
          // Each selected container goes separately to setMLStatusForCSM, with a Lagerplatz
          // carrying the plant id, part object id, current status, container id and remaining
          // quantity from its row.
          for (int i = 0; i < sel.length; i++)
          {
            try
            {
              CsChargeInfoExtStruct csinfo = getMatChargeInfoTableModel().getArtikelStamm()[sel[i]];
              Lagerplatz lagerplatz = createStore();
              lagerplatz.werkId = MesContext.instance().getWerkId();
              lagerplatz.partInfo.object_id = csinfo.csChargeInfo.partInfo.object_id;
              lagerplatz.status = csinfo.bea_status;
              lagerplatz.snrMatId = csinfo.snr_mat_id;
              lagerplatz.gut = csinfo.me_rest;

              // Lock items accumulate over the loop; the dialog opened for the first container
              // sees only that container's item.
              LockItem lockItem = new LockItem();
              lockItem.getLockObject().setObjectType(ObjectType.CONTAINER);
              lockItem.getLockObject().setValue(csinfo.snr_mat_ext);
              LockObject addObj = new LockObject();
              addObj.setObjectType(ObjectType.CONTAINER_ID);
              addObj.setValue(csinfo.snr_mat_id);
              lockItem.getAdditionalFields().add(addObj);
              lockItems.add(lockItem);

              // Info text and lock group are requested only once, for the first container
              if ((infoTxtList == null))
              {

                // movement type decides whether the info text is mandatory
                long bewegart = 0;
                // Example: target QS_LOCKED looks up type 301 and target LOCKED type 114, while a
                // QS_LOCKED container going to LOT_COMPLETE uses 302; a type whose getInfoRequired
                // is 1 tells the dialog an info text is required.
                if (beaStatus == MlChargeSnrMatDO.BEASTATUS.QS_LOCKED)
                {
                  bewegart = 301L;
                }
                if (beaStatus == MlChargeSnrMatDO.BEASTATUS.LOCKED)
                {
                  bewegart = 114L;
                }

                // Releasing a QS-locked container to LOT_COMPLETE uses the movement type assigned
                // here.
                if (csinfo.bea_status == MlChargeSnrMatDO.BEASTATUS.QS_LOCKED && beaStatus == MlChargeSnrMatDO.BEASTATUS.LOT_COMPLETE)
                {
                  bewegart = 302L;
                }
                if (bewegart != 0)
                {
                  try
                  {
                    MlBewegartDO bewegartDO = ServiceLocator.getService(ControllingService.class).getMlBewegart(MesContext.instance().getSessionContext(), bewegart);
                    // If no movement type is found, infoTxtList stays null, so the lookup repeats
                    // for the next container and the status call gets null info text and lock
                    // group.
                    if (bewegartDO != null)
                    {
                      MlLockInfoDialog logDialog = new MlLockInfoDialog(MesContext.instance().getFrame(), false, new HashSet(), // availableTypes
                          preselectedObjectTypes, lockItems, bewegartDO.getInfoRequired().intValue() == 1, csinfo.snr_mat_ext);
                      logDialog.setVisible(true);
                      int returnValue = logDialog.exitBy();
                      if (returnValue == StandardDialog.CANCEL_OPTION)
                      {
                        return;
                      }

                      lockGroup = logDialog.getLockGroup();
                      infoTxtList = new ArrayList<String>();
                      infoTxtList.add(logDialog.getInfoText());
                    }
                  }
                  catch (Throwable e)
                  {
                    MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
                    return;
                  }
                  finally
                  {
                    MesSuite.instance().getProgressBar().setIdle();
                  }
                }
              }

              WarnMessage[] warnings = ServiceLocator.getService(MaterialServicesService.class).setMLStatusForCSM(MesContext.instance().getSessionContext(), lagerplatz, MesContext.instance().getPersId(),
                  beaStatus, infoTxtList, false, MesContext.instance().getWerkId(), lockGroup, null);
              // Warnings are joined, one resolved resource message per line, into a single warning
              // dialog, and the loop continues with the next container.
              if (null != warnings && warnings.length > 0)
              {
                StringBuilder s = new StringBuilder();
                for (WarnMessage warnMessage : warnings)
                {
                  s.append(new ResourceMessage(Long.valueOf(warnMessage.getResourceId()).intValue(), warnMessage.getResourceParams()));
                  s.append("\n");
                }
                ResourceString msg = new ResourceString(s.toString());
                MesOptionPane.showWarnDialog(MesContext.instance().getFrame(), 91166, msg);
              }
            }
            catch (Throwable e)
            {
              MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
              return;
            }
            finally
            {
              MesSuite.instance().getProgressBar().setIdle();
            }
          }
        }
        break;
      case MAT_CHARGE_LOCK:
        if (getMatChargeInfoTable().getSelectedRowCount() > 0)
        {
          // Lot mode: a LOCKED target needs confirmation first, shown without a parent frame; any
          // answer but OK stops.
          if (beaStatus == MlChargeSnrMatDO.BEASTATUS.LOCKED)
          {
            GuiAction gua = MesOptionPane.showWarnDialog(null, 73175, new ResourceString(73177));
            if ((gua == null) || !gua.getActionId().equals(GuiButton.OK_ACTION_ID))
            {
              MesSuite.instance().getProgressBar().setIdle();
              return;
            }
          }

          sel = getMatChargeInfoTable().getSelectedRowsSorted();
          // Lot locks offer and preselect LOT_ID and LOT; a LOCKED target also preselects serial
          // numbers and containers and passes an empty available set.
          HashSet<ObjectType> availableObjectTypes = new HashSet<>();
          availableObjectTypes.add(ObjectType.LOT_ID);
          availableObjectTypes.add(ObjectType.LOT);
          HashSet<ObjectType> preselectedObjectTypes = new HashSet<>();
          preselectedObjectTypes.add(ObjectType.LOT_ID);
          preselectedObjectTypes.add(ObjectType.LOT);
          if (beaStatus == MlChargeSnrMatDO.BEASTATUS.LOCKED)
          {
            preselectedObjectTypes.add(ObjectType.SERIALNUMBER);
            preselectedObjectTypes.add(ObjectType.CONTAINER);
            availableObjectTypes = new HashSet<>();
          }

          // One lock item per selected row, keyed by external lot number with the lot id as
          // additional field; two rows of the same lot produce two items.
          List<LockItem> lockItems = new ArrayList<LockItem>();
          for (int i = 0; i < sel.length; i++)
          {
            CsChargeInfoExtStruct csinfo = getMatChargeInfoTableModel().getArtikelStamm()[sel[i]];
            LockItem lockItem = new LockItem();
            lockItem.getLockObject().setObjectType(ObjectType.LOT);
            lockItem.getLockObject().setValue(csinfo.csChargeInfo.CS_CHARGE_EXT);
            LockObject addObj = new LockObject();
            addObj.setObjectType(ObjectType.LOT_ID);
            addObj.setValue(csinfo.csChargeInfo.CS_CHARGE_ID);
            lockItem.getAdditionalFields().add(addObj);
            lockItems.add(lockItem);
          }

          String defaultLockGrp = "";
          try
          {
            // LOT_COMPLETE is the unlock request; it opens the dialog in unlock mode and routes
            // the call to unlockObjectsByList.
            boolean unlock = false;
            if (beaStatus == MlChargeSnrMatDO.BEASTATUS.LOT_COMPLETE)
            {
              unlock = true;
            }
            MlLockInfoDialog lockInfoDialog = new MlLockInfoDialog(MesContext.instance().getFrame(), unlock, availableObjectTypes, preselectedObjectTypes, lockItems);
            lockInfoDialog.setVisible(true);
            if (lockInfoDialog.exitBy() == StandardDialog.OK_OPTION)
            {
              Set<ObjectType> selectedObjectTypes = lockInfoDialog.getSelectedObjectTypes();
              String lockGroup = lockInfoDialog.getLockGroup();

              // Selected object types are sent as their enum ordinals, in the set's iteration
              // order.
              ObjectType[] objTypeArr = new ObjectType[selectedObjectTypes.size()];
              selectedObjectTypes.toArray(objTypeArr);

              int[] objTypes = new int[selectedObjectTypes.size()];
              for (int i = 0; i < objTypeArr.length; i++)
              {
                objTypes[i] = objTypeArr[i].ordinal();
              }
              if (!unlock)
              {
                ServiceLocator.getService(TrService.class).lockObjectsByList(MesContext.instance().getSessionContext(), lockItems, lockInfoDialog.getLockGroup(), lockInfoDialog.getInfoText(), objTypes,
                    -1, MesContext.instance().getUser().getPersStamm().getPersId().intValue(), MesContext.instance().getWerkId());

              }
              else
              {

                // When the dialog returns the text of resource 80019 as group, an empty group is
                // written into every item before unlocking.
                String tempLockGroup = lockInfoDialog.getLockGroup();
                if (tempLockGroup.equals(ResourcePool.getInstance().getString(80019)))
                  tempLockGroup = "";

                for (LockItem lockItem : lockItems)
                {
                  lockItem.setLockGroup(tempLockGroup);
                }

                ServiceLocator.getService(TrService.class).unlockObjectsByList(MesContext.instance().getSessionContext(), lockItems, lockInfoDialog.getInfoText(), objTypes,
                    -1, MesContext.instance().getUser().getPersStamm().getPersId().intValue(), MesContext.instance().getWerkId());
              }
            }
          }
          catch (Throwable e)
          {
            MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
            return;
          }
          finally
          {
            MesSuite.instance().getProgressBar().setIdle();
          }

        }
        break;
      }

      // Reached only when no branch returned early; clicking search fires the Load action, which
      // reloads the visible tab so the new lock states show.
      MesSuite.instance().getProgressBar().setIdle();
      getButtonSearch().doClick();
    }

    /**
     * Placeholder customer record for the customer, owner and supplier of a Lagerplatz: all
     * strings empty, companyId 0 and clientId 1.
     */
    private CustHerstData createCustData()
    {
      CustHerstData custData = new CustHerstData();
      custData.updateInfo = new UpdateInfoStruct();
      custData.code = "";
      custData.land = "";
      custData.name = "";
      custData.ort = "";
      custData.plz = "";
      custData.strasse = "";
      custData.user = "";
      custData.extCode = "";
      custData.companyId = 0;
      custData.clientId = 1;

      return custData;
    }

    private PartInfoMatStruct createPartInfo()
    {
      PartInfoMatStruct partInfo = new PartInfoMatStruct();
      partInfo.part_bez = "";
      partInfo.part_nr = "";
      partInfo.part_nr_cust = "";

      return partInfo;
    }

    /**
     * Lagerplatz template with empty strings, placeholder customer and part records, status INIT
     * and master status UNDEF; the container loop then sets the fields it needs.
     */
    private Lagerplatz createStore()
    {
      Lagerplatz store = new Lagerplatz();
      store.customer = this.createCustData();
      store.eigner = this.createCustData();
      store.supplier = this.createCustData();
      store.partInfo = this.createPartInfo();
      store.masterPartInfo = this.createPartInfo();
      store.arbeitsschrittNr = "";
      store.auftragNr = "";
      store.barcode = "";
      store.identNr = "";
      store.lagerBez = "";
      store.lagerOrtNr = "";
      store.maGrpBez = "";
      store.masterIdentNr = "";
      store.masterIdentNr = "";
      store.masterStatus = MlChargeSnrMatDO.BEASTATUS.UNDEF;
      store.meh = Long.toString(11002L);
      store.status = MlChargeSnrMatDO.BEASTATUS.INIT;
      store.charge_nr_ext = "";
      store.datecode = "";
      store.classification = "";
      store.expirationDate = 32535126000000L;
      store.lagerTyp = "";
      return store;
    }
  }
}
