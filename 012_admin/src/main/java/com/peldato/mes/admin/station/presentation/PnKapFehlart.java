/*
 * Swing panel that lists the failure types assigned to one module and lets the user reload, print,
 * bulk-edit, add and remove them through the AdminService. A load fetches the module's records,
 * translates them, and fills the table model and a parallel QsCode list that mirrors the rows. A
 * save merges the values panel's inputs with each chosen row's current values, sends the result,
 * and loads again. kapId and kapdat from the last load are reused by reload, save, add and remove,
 * so a load must run before any of them. isWorking blocks the popup and menu commands while a load
 * runs, and the static texts are shared by every instance.
 */
package com.peldato.mes.admin.station.presentation;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiFormLayout;
import com.peldato.gui.layout.GuiFormPanel;
import com.peldato.gui.util.ImageIconData;
import com.peldato.gui.util.table.JTableSorter;
import com.peldato.mes.admin.domain.AdminService;
import com.peldato.mes.admin.domain.mig.AdmKapFehlartData;
import com.peldato.mes.clientapi.client.I18nTranslationCache;
import com.peldato.mes.core.domain.ItacMesSessionContext;
import com.peldato.mes.core.domain.mig.dataobjects.glo.QsCode;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.appletClient.tools.CheckBoxCellRenderer;
import com.peldato.mes.gui.appletClient.tools.ColorTableCellRenderer;
import com.peldato.mes.gui.appletClient.tools.ComboBoxCellEditor;
import com.peldato.mes.gui.appletClient.tools.ComboBoxCellRenderer;
import com.peldato.mes.gui.basic.exception.EwExceptionHandlerGUI;
import com.peldato.mes.gui.basic.print.PrintTableThread;
import com.peldato.mes.gui.suite.MesSuite;
import com.peldato.resource.ResourcePool;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.FormSpecs;
import com.jgoodies.forms.layout.RowSpec;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;
import java.util.stream.IntStream;

import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/**
 * Handles its own popup-menu commands: actionPerformed dispatches on the action command strings
 * set in createPopupMenu.
 */
public class PnKapFehlart extends JPanel implements ActionListener
{
    protected static final ResourcePool resPool = ResourcePool.getInstance();

    private static final long serialVersionUID = 2593833017216455134L;

    /**
     * Sorting wrapper that the table shows in place of the raw model; selected view rows are
     * translated through it before model values are read.
     */
    private JTableSorter t1Sorter;

    private JTable tbFehlart;

    /**
     * Tabellen-Modell für die Anzeige-Tabelle
     */
    private KapFehlartTableModel failureTypeTableModel;

    /**
     * Daten der angezeigten Fehlarten
     */
    public AdmKapFehlartData[] aktKapFehlart;

    private JScrollPane scrollPane;

    /**
     * Popup-Menü für die Tabelle
     */
    protected JPopupMenu popupMenuTable;

    /**
     * German defaults that initTexte replaces from the resource pool; because the fields are
     * static, every instance's initTexte overwrites them for all instances.
     */
    protected static String TXT_INTERVAL = "Ereignis Anzahl";

    protected static String TXT_KURZBEZ = "Bezeichnung";

    protected static String TXT_FEHLART = "Fehlart-Code";

    public static String TXT_TRENN_STRING = " - ";

    private static String TXT_MENUE_SAVE = "Änderung für markierte Fehlerarten übernehmen";

    private static String TXT_DRUCK_TITLE = "Fehlerartanzeige";

    private static String TXT_DRUCK_MESSAGE = "ADM-Fehlerart-Drucken";

    protected static String TXT_EVENT_COUNT = "Ereignisanzahl";

    private static String TXT_INFO_NO_DATA_SELECTED = "Es sind keine Fehlerarten ausgewählt";

    public static String TXT_INFO_NO_VALUE = "Es muß ein Wert angegeben werden";

    protected static String TXT_LOCK_GROUP_ID = "lockGroupId";

    /**
     * Module id from the last load; reload, save, add and remove all work on this id.
     */
    private long kapId;

    /**
     * Module data from the last load, passed again whenever a load is repeated after reload, save
     * or a failed server call.
     */
    private KapTreeData kapdat;

    /**
     * One QsCode per table row, built from the same records, so the list follows the table's
     * content in model order.
     */
    private Vector<Object> assignedFailureTypes = new Vector<>();

    /**
     * True after a successful table load and false after a failed one.
     */
    private boolean isInit;

    /**
     * True while a load runs; CheckPmPnTable and actionPerformed return at once while it is set.
     */
    public boolean isWorking;

    private PnKapMain kapMain;

    private PnKapFehlartValuesPanel failureTypeValuePanel;

    /**
     * Any exception from jbInit is only printed, so a failed build leaves a partly built panel and
     * no error is shown.
     */
    public PnKapFehlart(final PnKapMain aKapMain)
    {
        super();

        this.kapMain = aKapMain;
        try
        {
            jbInit();
        }
        catch (final Exception ex)
        {
            ex.printStackTrace();
        }
    }

    private void jbInit() throws Exception
    {
        // One column that grows to the panel width; the first row takes its default height for the
        // values panel and the second row grows for the table.
        final ColumnSpec[] columnSpecs = {
            ColumnSpec.decode("fill:0:grow"),
        };
        final RowSpec[] rowSpecs = {
            FormSpecs.DEFAULT_ROWSPEC,
            RowSpec.decode("fill:pref:grow"),
        };
        setLayout(new GuiFormLayout().addColumns(columnSpecs).addRows(rowSpecs).finishLayout());

        // The values panel is built before the table and keeps a reference to this panel.
        failureTypeValuePanel = buildFailureTypeValuesPanel();

        failureTypeTableModel = new KapFehlartTableModel();
        tbFehlart = new JTable();
        // With automatic column creation off, the setModel calls below and in initKapFehlart keep
        // the columns built by hand here instead of replacing them from the model.
        tbFehlart.setAutoCreateColumnsFromModel(false);
        // The sorter is always null at this point, so the first branch runs and the sorter is
        // created over the raw model and made to react to header clicks.
        if (t1Sorter == null)
        {
            t1Sorter = new JTableSorter(failureTypeTableModel);
            t1Sorter.addMouseListenerToHeaderInTable(tbFehlart);
        }
        else
        {
            tbFehlart.setModel(failureTypeTableModel);
        }
        tbFehlart.setModel(t1Sorter);

        TableCellRenderer icRenderer = null;
        ComboBoxCellRenderer renderer = null;
        CheckBoxCellRenderer checkBoxRenderer = null;
        for (int k = 0; k < KapFehlartTableModel.tableColumns.length; k++)
        {
            // Column k reads model column k, with the width from the same tableColumns entry, so
            // the order of tableColumns is the model's column order.
            final TableColumn column = new TableColumn(k, KapFehlartTableModel.tableColumns[k].m_width);
            // Spaltentyp 5: Bild-/Farbspalte
            if (KapFehlartTableModel.tableColumns[k].m_ColumnType == 5)
            {
                if (icRenderer == null)
                {
                    icRenderer = new ColorTableCellRenderer();
                    // The shared color renderer is also registered as the table default for
                    // ImageIconData cells.
                    tbFehlart.setDefaultRenderer(ImageIconData.class, icRenderer);
                }
                column.setCellRenderer(icRenderer);
            }
            // Spaltentyp 2: Auswahlliste
            if (KapFehlartTableModel.tableColumns[k].m_ColumnType == 2)
            {
                if (renderer == null)
                {
                    // Renderers are created once and shared by all columns of the same type, while
                    // each combo-box column gets its own editor instance.
                    renderer = new ComboBoxCellRenderer();
                }
                column.setCellRenderer(renderer);
                column.setCellEditor(new ComboBoxCellEditor());
            }
            // Spaltentyp 4: Checkbox
            if (KapFehlartTableModel.tableColumns[k].m_ColumnType == 4)
            {
                if (checkBoxRenderer == null)
                {
                    checkBoxRenderer = new CheckBoxCellRenderer();
                }
                column.setCellRenderer(checkBoxRenderer);
            }
            tbFehlart.addColumn(column);
        }
        // With automatic resizing off, columns keep their configured widths and the scroll pane
        // scrolls sideways when they do not fit.
        tbFehlart.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        tbFehlart.setRowSelectionAllowed(true);
        // Several separate row ranges can be selected, and saving sends every selected row.
        tbFehlart.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        popupMenuTable = createPopupMenu();

        // One listener instance is attached to both the table and the scroll pane, so mouse events
        // from either reach the same handler.
        final PnKapFehlartTable_MouseListener mouseListener = new PnKapFehlartTable_MouseListener(this);
        tbFehlart.addMouseListener(mouseListener);
        scrollPane = new JScrollPane();
        scrollPane.setAutoscrolls(true);
        scrollPane.setPreferredSize(new Dimension(300, 300));
        scrollPane.getViewport().add(popupMenuTable);
        scrollPane.setViewportView(tbFehlart);
        scrollPane.addMouseListener(mouseListener);

        // Values panel in the top layout row, table in the growing second row.
        add(failureTypeValuePanel, new GuiFormPanel().xy(0, 0));
        add(scrollPane, new GuiFormPanel().xy(0, 1));

        initTexte();
    }

    /**
     * Builds the table's popup menu with print, save and reload entries, in that order and
     * separated from one another.
     */
    private JPopupMenu createPopupMenu()
    {
        // create new popupMenu
        final JPopupMenu popupMenu = new JPopupMenu();

        final JMenuItem menuItemReload = new JMenuItem();
        menuItemReload.setText(resPool.getString(57975));
        menuItemReload.setIcon(resPool.getImageIcon(76003));
        // These command strings are compared literally in actionPerformed, so a change here must
        // be matched there.
        menuItemReload.setActionCommand("TXT_MENUE_RELOAD");
        menuItemReload.addActionListener(this);

        final JMenuItem menuItemSave = new JMenuItem();
        menuItemSave.setText(resPool.getString(57722));
        menuItemSave.setIcon(resPool.getImageIcon(76005));
        menuItemSave.setActionCommand("TXT_MENUE_SAVE");
        menuItemSave.addActionListener(this);

        final JMenuItem menuItemPrint = new JMenuItem();
        menuItemPrint.setText(resPool.getString(56951));
        menuItemPrint.setIcon(resPool.getImageIcon(76002));
        menuItemPrint.setActionCommand("TXT_MENUE_PRINT_TABLE");
        menuItemPrint.addActionListener(this);

        // Menu zusammensetzen
        popupMenu.setLightWeightPopupEnabled(true);
        // The table is set as the invoker before the menu is shown from mouse events.
        popupMenu.setInvoker(tbFehlart);

        popupMenu.add(menuItemPrint);
        popupMenu.addSeparator();
        popupMenu.add(menuItemSave);
        popupMenu.addSeparator();
        popupMenu.add(menuItemReload);
        popupMenu.addSeparator();

        // popupListener hinzufügen
        popupMenu.addPopupMenuListener(new PnKapFehlartTable_PopupMenuListener(this));
        return popupMenu;
    }

    /**
     * Creates the values panel and calls build on it before it is added to the layout.
     */
    private PnKapFehlartValuesPanel buildFailureTypeValuesPanel()
    {
        final PnKapFehlartValuesPanel panel = new PnKapFehlartValuesPanel(this);
        panel.build();
        return panel;
    }

    /**
     * Replaces the static texts from the resource pool, lets the table model refresh its own
     * texts, then copies tableColumns[i].m_title into header i.
     */
    private void initTexte()
    {
        TXT_INTERVAL = resPool.getString(57931);
        TXT_FEHLART = resPool.getString(57939);
        TXT_MENUE_SAVE = resPool.getString(57722);
        TXT_DRUCK_TITLE = resPool.getString(57632);
        TXT_DRUCK_MESSAGE = resPool.getString(57019);
        TXT_EVENT_COUNT = resPool.getString(56403);
        TXT_INFO_NO_DATA_SELECTED = resPool.getString(57858);
        TXT_INFO_NO_VALUE = resPool.getString(57441);
        // The model's column titles are refreshed first, because the header loop below reads them.
        KapFehlartTableModel.setupLanguage();
        for (int i = 0; i < tbFehlart.getColumnCount(); i++)
        {
            final TableColumnModel columnModel = tbFehlart.getColumnModel();
            final TableColumn headerColumn = columnModel.getColumn(i);
            headerColumn.setHeaderValue(KapFehlartTableModel.tableColumns[i].m_title);
        }
    }

    /**
     * Public entry for a language switch: reloads the texts and headers and repaints the panel.
     */
    public void setupLanguage()
    {
        initTexte();
        repaint();
    }

    /**
     * Initialisierung der Fehlerdaten für equip-basierte Anzeige
     *
     * @param lKapId BDE-ID des Moduls
     * @param kdat Moduldaten
     * @return Anzahl der Fehlarten, -1 bei Fehler
     */
    public int initKapFehlart(final long lKapId, final TesterData kdat)
    {
        // Converts the tester data into a KapTreeData without a parent and delegates to the
        // KapTreeData load; the type is 1 when KAP_ART is exactly "KAP" and 10 for any other
        // value.
        final KapTreeData kapTreeData = KapTreeDataBuilder.build(builder -> builder
            .withDescription(kdat.BEZ)
            .withNumber(kdat.NR)
            .withKapTyp(kdat.BDE_KAP_TYP)
            .withId(kdat.ID)
            .withType(kdat.KAP_ART.equals("KAP") ? 1 : 10)
            .withFont(getFont())
            .withColor(getForeground())
            .withParentId(-1L)
            .withDisplayShortInformation(false)
            .withPlantId(kdat.werkId)
            .withCompanyId(kdat.companyId)
            .withClientId(kdat.clientId));
        return initKapFehlart(lKapId, kapTreeData);
    }

    /**
     * Initialisierung der Fehlerdaten für kap-basierte Anzeige
     *
     * @param lKapId BDE-ID des Moduls
     * @param kdat Moduldaten
     * @return Anzahl der Fehlarten, -1 bei Fehler
     */
    public int initKapFehlart(final long lKapId, final KapTreeData kdat)
    {
        // The progress bar is set busy here and set idle again in the finally block on every path,
        // including early returns.
        MesSuite.instance().getProgressBar().setBusy();
        try
        {
            this.kapId = lKapId;
            this.kapdat = kdat;
            // Blocks popup and menu commands until the table is filled; both exits below clear the
            // flag again.
            this.isWorking = true;
            AdmKapFehlartData[] kapFehlartMag = null;
            // A server or lookup failure is reported as a server error and leaves the record array
            // null, so the panel then shows an empty table instead of aborting.
            try
            {
                // Fehlart daten des Moduls holen
                kapFehlartMag = getAdminService().admGetKapFehlartData(getSessionContext(), this.kapId, "");

                // received data will never be translated so we are doing it now
                I18nTranslationCache.translate(kapFehlartMag);

                // The values panel receives the same module data on each full load.
                failureTypeValuePanel.setData(kdat, 3);
            }
            catch (final Throwable th)
            {
                MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
            }

            // The table load dereferences the array's length, so a missing result is replaced by
            // an empty array; for example, a failed server call leads to zero rows and a result of
            // 0.
            if (kapFehlartMag == null)
            {
                kapFehlartMag = new AdmKapFehlartData[0];
            }

            // initialisiere Anzeige neu
            final int ret = initKapFehlart(kapFehlartMag);
            this.isWorking = false;
            return ret;

        }
        catch (final Throwable th)
        {
            MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
            this.isInit = false;
            this.isWorking = false;
            return -1;
        }
        finally
        {
            MesSuite.instance().getProgressBar().setIdle();
        }
    }

    /**
     * Neuladen der Daten aus der Datenbank, Initialisierung bleibt erhalten
     *
     * @return Anzahl der Fehlarten, -1 bei Fehler
     */
    public int reloadKapFehlart()
    {
        MesSuite.instance().getProgressBar().setBusy();
        try
        {
            // Fehlart daten des Moduls holen
            AdmKapFehlartData[] kapFehlartMag = null;
            try
            {
                kapFehlartMag = getAdminService().admGetKapFehlartData(getSessionContext(), this.kapId, "");

                // received data will never be translated so we are doing it now
                I18nTranslationCache.translate(kapFehlartMag);
            }
            catch (final Throwable th)
            {
                MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
            }

            // As in the full load, an empty array stands in for a failed fetch, so the table is
            // cleared rather than left with stale rows.
            if (kapFehlartMag == null)
            {
                kapFehlartMag = new AdmKapFehlartData[0];
            }

            // initialisiere Anzeige neu
            final int ret = initKapFehlart(kapFehlartMag);
            this.isWorking = false;
            return ret;
        }
        catch (final Exception e)
        {
            MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
            this.isInit = false;
            this.isWorking = false;
            // Besides reporting the error, the exception is passed to the GUI exception handler's
            // consumeAll.
            EwExceptionHandlerGUI.instance().consumeAll(e);
            return -1;
        }
        finally
        {
            MesSuite.instance().getProgressBar().setIdle();
        }
    }

    /**
     * Initialisierung der Fehlart-Tabelle
     *
     * @param kapFehlart Fehlartdaten
     * @return Anzahl der Fehlarten, -1 bei Fehler
     */
    int initKapFehlart(final AdmKapFehlartData[] kapFehlart)
    {
        // Declared outside the loop so that after the loop it holds the number of rows added,
        // which is the return value.
        int i = 0;
        try
        {
            // The model and the QsCode list are cleared before refilling, so repeated loads never
            // duplicate rows.
            aktKapFehlart = kapFehlart;
            failureTypeTableModel.clearData();
            if (assignedFailureTypes.size() > 0)
            {
                assignedFailureTypes.removeAllElements();
            }

            // Anzeige der Fehlarten definieren
            for (i = 0; i < kapFehlart.length; i++)
            {
                // Each record becomes a table row, and a QsCode with the same code, short name,
                // delete flag and code number is added to the mirror list.
                failureTypeTableModel.addData(kapFehlart[i]);
                final QsCode qsc = new QsCode();
                qsc.setCode(kapFehlart[i].fehlart);
                qsc.setKurzbez(kapFehlart[i].kurzbez);
                qsc.setDelFlg(kapFehlart[i].qs_delflag);
                qsc.setCodeNr(kapFehlart[i].qs_code_nr);
                assignedFailureTypes.addElement(qsc);
            }
            // Because jbInit always creates the sorter, the else branch runs: the raw model and
            // then the sorter are set, and the columns built by hand stay in place because
            // automatic column creation is off.
            if (t1Sorter == null)
            {
                t1Sorter = new JTableSorter(failureTypeTableModel);
                t1Sorter.addMouseListenerToHeaderInTable(tbFehlart);
            }
            else
            {
                tbFehlart.setModel(failureTypeTableModel);
            }
            tbFehlart.setModel(t1Sorter);
            // Tells the listeners that the model's content was replaced, so the sorter and the
            // table pick up the new rows.
            failureTypeTableModel.fireEventTableChanged();
            // The first row is selected only when rows exist; selecting row 0 of an empty table
            // would throw.
            if (failureTypeTableModel.getRowCount() > 0)
            {
                tbFehlart.setRowSelectionInterval(0, 0);
            }
            tbFehlart.validate();
            tbFehlart.repaint();
            isInit = true;
            // Equals the number of records; for example, 4 records give 4, and an empty array
            // gives 0.
            return i;
        }
        catch (final Exception e)
        {
            // Any failure while filling the table is reported as a client error, marks the panel
            // as not loaded, and returns -1.
            MesExceptionHandler.processThrowable(e, ExceptionSource.CLIENT);
            this.isInit = false;
            return -1;
        }
    }

    /**
     * Reaktion auf Maustaste innerhalb der Tabelle
     *
     * @param e Mausereignis
     */
    public void CheckPmPnTable(final MouseEvent e)
    {
        // Mouse events are ignored while a load runs; otherwise only the platform's popup trigger
        // opens the menu at the click position on the clicked component.
        if (isWorking)
        {
            return;
        }

        if (e.isPopupTrigger() && !this.isWorking)
        {
            popupMenuTable.show(e.getComponent(), e.getX(), e.getY());
        }
    }

    /**
     * Reaktion auf Menüpunkt
     *
     * @param event Menüereignis
     */
    @Override
    public void actionPerformed(final ActionEvent event)
    {
        if (isWorking)
        {
            return;
        }

        // Reload runs the full load with the stored kapId and kapdat, so the values panel is given
        // the module data again too.
        if (event.getActionCommand().equals("TXT_MENUE_RELOAD"))
        {
            // Reload Fehlarten-Daten
            initKapFehlart(kapId, kapdat);
        }

        if (event.getActionCommand().equals("TXT_MENUE_SAVE"))
        {
            // Save Fehlartdaten
            btnSave_actionPerformed(event);
        }

        // Printing runs on its own started thread, with the table and the localized title and
        // message texts.
        if (event.getActionCommand().equals("TXT_MENUE_PRINT_TABLE"))
        {
            // print Tabelle
            try
            {
                final String title = TXT_DRUCK_TITLE;
                final PrintTableThread printThread = new PrintTableThread(tbFehlart, title, null, TXT_DRUCK_MESSAGE);
                printThread.start();
            }
            catch (final Exception e)
            {
                MesExceptionHandler.processThrowable(e, ExceptionSource.CLIENT);
            }
        }
    }

    /**
     * Fehlartdaten speichern für ausgewählte Zeilen
     *
     * @param e ActionEvent
     */
    protected void btnSave_actionPerformed(final ActionEvent e)
    {
        saveSelectedKapFehlarten();
    }

    /**
     * True when at least one of the seven inputs of the values panel is filled or selected; saving
     * stops when none is.
     */
    private boolean hasEnteredValue()
    {
        if (failureTypeValuePanel.hasEnteredPpmValue())
        {
            return true;
        }

        if (failureTypeValuePanel.hasEnteredEreignisAnzGes())
        {
            return true;
        }

        if (failureTypeValuePanel.hasEnteredMaximumConsecutionFailure())
        {
            return true;
        }

        if (failureTypeValuePanel.hasSelectedPseudoFlag())
        {
            return true;
        }

        if (failureTypeValuePanel.hasSelectedOpmVisible())
        {
            return true;
        }

        if (failureTypeValuePanel.hasSelectedLoopCounterActive())
        {
            return true;
        }

        if (failureTypeValuePanel.hasSelectedCategory())
        {
            return true;
        }

        return false;
    }

    /**
     * Fehlartdaten speichern für ausgewählte Zeilen
     *
     * @return OK = 0
     */
    public int saveSelectedKapFehlarten()
    {
        if (!hasEnteredValue())
        {
            return 0;
        }

        MesSuite.instance().getProgressBar().setBusy();
        try
        {
            // The selected rows are view indexes; getAndUpdateFailureTypes maps them through the
            // sorter and builds one record per row.
            final List<AdmKapFehlartData> selectedFailureTypes = getAndUpdateFailureTypes(tbFehlart.getSelectedRows(), kapId);

            if (selectedFailureTypes.isEmpty())
            {
                return 0;
            }

            try
            {
                // Sends all changed records in one call; a server or lookup failure is reported,
                // and the method goes on to reload.
                getAdminService().admSetKapFehlartData(getSessionContext(), selectedFailureTypes.stream().toArray(AdmKapFehlartData[]::new), "");
            }
            catch (final Throwable th)
            {
                MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
            }

            // Loads the table again after every send attempt, so the rows show what the server now
            // holds.
            initKapFehlart(kapId, kapdat);
        }
        catch (final Exception e)
        {
            MesExceptionHandler.processThrowable(e, ExceptionSource.CLIENT);
            MesSuite.instance().getProgressBar().setIdle();
            e.printStackTrace(System.out);
            return -1;
        }
        finally
        {
            MesSuite.instance().getProgressBar().setIdle();
        }
        return 0;
    }

    /**
     * Copies every row of the table to the module aKapId as new records, using the values panel's
     * inputs where given and each row's own values elsewhere; unlike the selection save, it does
     * not require any panel input.
     */
    public int saveAllTemplateFehlerarten(final long aKapId)
    {
        // All view rows from 0 to the row count minus one; for example, 3 rows give [0, 1, 2], and
        // an empty table returns 0 without a server call.
        final int[] lineNumbers = IntStream.range(0, tbFehlart.getRowCount()).toArray();
        if (lineNumbers.length <= 0)
        {
            return 0;
        }

        try
        {
            MesSuite.instance().getProgressBar().setBusy();
            final List<AdmKapFehlartData> selectedFailureTypes = getAndUpdateFailureTypes(lineNumbers, aKapId);
            try
            {
                AdmKapFehlartData[] failureTypesCA = selectedFailureTypes.stream().toArray(AdmKapFehlartData[]::new);
                getAdminService().admAddKapFehlartData(getSessionContext(), failureTypesCA, "");
            }
            catch (final Throwable th)
            {
                MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
            }

            // Loads the table for aKapId, so kapId then refers to the target module while kapdat
            // stays as it was.
            initKapFehlart(aKapId, kapdat);
        }
        catch (final Throwable e)
        {
            MesExceptionHandler.processThrowable(e, ExceptionSource.CLIENT);
            return -1;
        }
        finally
        {
            MesSuite.instance().getProgressBar().setIdle();
        }

        return 0;
    }

    /**
     * Builds one record per given view row for newKapId: each field takes the values panel's input
     * when one was entered or selected, and otherwise the row's current table value, so fields
     * without input keep their value.
     */
    private List<AdmKapFehlartData> getAndUpdateFailureTypes(final int[] rows, final long newKapId)
    {
        final List<AdmKapFehlartData> failureTypes = new ArrayList<>();
        for (int iRow = 0; iRow < rows.length; iRow++)
        {
            // Sorting changes which model row a view row shows, so the sorter translates the index
            // before any model value is read.
            final int pos = t1Sorter.getSortedRowIndex(rows[iRow]);
            final AdmKapFehlartData failureType = new AdmKapFehlartData();

            failureType.kap_id = newKapId;
            failureType.qs_code_nr = (String) failureTypeTableModel.getValueAtColumn(pos,KapFehlartTableModel.TXT_FEHLART);
            failureType.fehlart = failureTypeTableModel.getObjectAt(pos).code;
            // The short name is sent empty for every record.
            failureType.kurzbez = "";

            // ppm is set before e_von_i because the event-count branch below computes e_von_i from
            // this new ppm value.
            if (failureTypeValuePanel.hasEnteredPpmValue())
            {
                // intValue drops any fractional part of the entered value before it is stored in
                // the double field.
                failureType.ppm_wert = failureTypeValuePanel.getPpmValue().intValue();
            }
            else
            {
                failureType.ppm_wert = (Double) failureTypeTableModel.getValueAtColumn(pos,KapFehlartTableModel.TXT_PPM_WERT);
            }

            if (failureTypeValuePanel.hasEnteredEreignisAnzGes())
            {
                // The entered event count is passed together with this record's ppm value, which
                // may come from the panel or from the row.
                failureType.e_von_i = PnKapMain.berechneEvonI(failureTypeValuePanel.getEreignisAnzGesValue().intValue(),failureType.ppm_wert);
            }
            else
            {
                failureType.e_von_i = (Double)failureTypeTableModel.getValueAtColumn(pos,KapFehlartTableModel.TXT_E_VON_I);
            }

            if (failureTypeValuePanel.hasEnteredMaximumConsecutionFailure())
            {
                failureType.max_folgef = failureTypeValuePanel.getMaximumConsecutionFailureValue();
            }
            else
            {
                failureType.max_folgef = (Integer)failureTypeTableModel.getValueAtColumn(pos,KapFehlartTableModel.TXT_MAX_FOLGEF);
            }

            if (failureTypeValuePanel.hasSelectedPseudoFlag())
            {
                failureType.pseudo_flag = failureTypeValuePanel.getSelectedPseudoFlag();
            }
            else
            {
                failureType.pseudo_flag = (Boolean)failureTypeTableModel.getValueAtColumn(pos,KapFehlartTableModel.TXT_PSEUDO_FLAG);
            }

            if (failureTypeValuePanel.hasSelectedOpmVisible())
            {
                failureType.opm_view_flag = failureTypeValuePanel.getSelectedOpmVisible();
            }
            else
            {
                failureType.opm_view_flag = (Boolean)failureTypeTableModel.getValueAtColumn(pos,KapFehlartTableModel.TXT_OPMVIEW);
            }

            if (failureTypeValuePanel.hasSelectedLoopCounterActive())
            {
                failureType.loop_count_flag = failureTypeValuePanel.getSelectedLoopCounterActive();
            }
            else
            {
                failureType.loop_count_flag = (Boolean)failureTypeTableModel.getValueAtColumn(pos,KapFehlartTableModel.TXT_LOOPCOUNT);
            }

            if (failureTypeValuePanel.hasSelectedCategory())
            {
                failureType.category = failureTypeValuePanel.getSelectedCategory();
            }
            else
            {
                // Without a panel choice, the category is derived from the row's text: 'S' when it
                // equals the soldering-failure text ignoring case, 'C' for any other text.
                if (failureTypeTableModel.getValueAtColumn(pos,KapFehlartTableModel.TXT_CATEGORY).toString().equalsIgnoreCase(KapFehlartTableModel.TXT_SOLDERING_FAILURE))
                {
                    failureType.category = 'S';
                }
                else
                {
                    failureType.category = 'C';
                }
            }
            failureTypes.add(failureType);
        }
        return failureTypes;
    }

    /**
     * Fehlartdaten hinzufügen
     *
     * @param newFailureTypes ausgewählte Fehlarten (QsCode)
     * @param ppmWert PPM-Wert
     * @param interval Ereignisintervall
     * @param maxFolge Max Folgefehleranzahl
     * @param pseudoFlag Pseudofehler-Flag
     * @param opmView Anzeige im OPM
     * @param loopCount LoopCounter
     * @param categoryChar category (solderingFailure | classic)
     * @return OK = leerer String, sonst Hinweistext
     */
    String addNewFehlart(final Vector<Object> newFailureTypes, final double ppmWert, final double interval, final int maxFolge, final boolean pseudoFlag,
        final boolean opmView, final boolean loopCount, final char categoryChar)
    {
        final List<AdmKapFehlartData> failureTypes = new ArrayList<>();

        MesSuite.instance().getProgressBar().setBusy();
        try
        {
            // An empty choice returns a fixed German message and sends nothing.
            if(newFailureTypes.isEmpty())
            {
                MesSuite.instance().getProgressBar().setIdle();
                return "Es sind keine Fehlerarten ausgew\u00e4hlt";
            }

            for (int iRow = 0; iRow < newFailureTypes.size(); iRow++)
            {
                final AdmKapFehlartData failureType = new AdmKapFehlartData();
                final QsCode qsCode = (QsCode) newFailureTypes.get(iRow);
                failureType.fehlart = qsCode.getCode();
                failureType.kap_id = kapId;
                failureType.ppm_wert = ppmWert;
                // e_von_i is computed once from the given interval and ppm value, so every record
                // gets the same result.
                failureType.e_von_i = PnKapMain.berechneEvonI(interval, ppmWert);
                // Max Folgefehler
                failureType.max_folgef = maxFolge;
                // Pseudofehler
                failureType.pseudo_flag = pseudoFlag;
                // Anzeige im OPM
                failureType.opm_view_flag = opmView;
                // Loop counter
                failureType.loop_count_flag = loopCount;
                // Kurzbezeichnung
                failureType.kurzbez ="";
                // Kategory
                failureType.category = categoryChar;
                //QsCode Nummer
                failureType.qs_code_nr = qsCode.getCodeNr();
                //QsCode Löschflag
                failureType.qs_delflag = qsCode.getDelFlg();

                // All records share the same values, so the checks fail on the first record or not
                // at all; any value of 0 or below aborts before anything is sent, and the message
                // names the field, such as the ppm column title in brackets.
                if (failureType.ppm_wert <= 0)
                {
                    MesSuite.instance().getProgressBar().setIdle();
                    return TXT_INFO_NO_VALUE + " [" + KapFehlartTableModel.TXT_PPM_WERT + "]";
                }
                if (failureType.e_von_i <= 0)
                {
                    MesSuite.instance().getProgressBar().setIdle();
                    return TXT_INFO_NO_VALUE + " [" + KapFehlartTableModel.TXT_E_VON_I + "]";
                }
                if (failureType.max_folgef <= 0)
                {
                    MesSuite.instance().getProgressBar().setIdle();
                    return TXT_INFO_NO_VALUE + " [" + KapFehlartTableModel.TXT_MAX_FOLGEF + "]";
                }
                failureTypes.add(failureType);
            }

            // einfügen Fehlartdaten in Server
            try
            {
                // new data maybe has to be translated
                I18nTranslationCache.translate(failureTypes);

                getAdminService().admAddKapFehlartData(getSessionContext(), failureTypes.stream().toArray(AdmKapFehlartData[]::new), "");

                // Only after a successful send are the records added locally, keeping the table
                // and the mirror list in step with each other.
                failureTypes.forEach(failureType -> {
                    failureTypeTableModel.addData(failureType);
                    final QsCode qsCode = new QsCode();
                    qsCode.setCode(failureType.fehlart);
                    qsCode.setKurzbez(failureType.getKurzbez(true));
                    qsCode.setDelFlg(failureType.qs_delflag);
                    qsCode.setCodeNr(failureType.qs_code_nr);
                    assignedFailureTypes.addElement(qsCode);
                });
            }
            catch (final Throwable th)
            {
                // After a server failure the table is loaded again from the server, so no unsent
                // records are shown.
                MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
                initKapFehlart(kapId, kapdat);
            }
            // An empty string means success, and callers get it on client errors too, since the
            // catch below only reports them.
            return "";
        }
        catch (final Throwable th)
        {
            MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
        }
        finally
        {
            MesSuite.instance().getProgressBar().setIdle();
        }
        return "";
    }

    /**
     * Fehlartdaten entfernen
     *
     * @param removedFailureTypes zu entfernende Fehlarten (QsCode)
     * @return OK = leerer String, sonst Hinweistext
     */
    public String removeFehlart(final Vector<Object> removedFailureTypes)
    {
        final List<AdmKapFehlartData> failureTypes = new ArrayList<>();

        MesSuite.instance().getProgressBar().setBusy();
        try
        {
            final int numLines = removedFailureTypes.size();
            // An empty list returns the localized "nothing selected" text without calling the
            // server.
            if (numLines <= 0)
            { //is nothing selected
                MesSuite.instance().getProgressBar().setIdle();
                return TXT_INFO_NO_DATA_SELECTED;
            }

            for (int iRow = 0; iRow < numLines; iRow++)
            {
                final AdmKapFehlartData failureType = new AdmKapFehlartData();

                final QsCode qsCode = (QsCode) removedFailureTypes.get(iRow);
                failureType.fehlart = qsCode.getCode();
                failureType.qs_code_nr = qsCode.getCodeNr();
                failureType.qs_delflag = qsCode.getDelFlg();
                failureType.kap_id = kapId;
                failureType.ppm_wert = 0;
                failureType.e_von_i = 0;
                // Max Folgefehler
                failureType.max_folgef = 0;
                // Pseudofehler
                failureType.pseudo_flag = false;
                failureType.kurzbez = "";
                failureType.category = 'C';

                failureTypes.add(failureType);
            }

            try
            {
                getAdminService().admRemoveKapFehlartData(getSessionContext(), failureTypes.stream().toArray(AdmKapFehlartData[]::new), "");
            }
            catch (final Throwable th)
            {
                // The table and the mirror list are loaded again only when the remove call fails;
                // after a successful call they stay as they are.
                MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
                initKapFehlart(kapId, kapdat);
            }
            return "";
        }
        catch (final Throwable th)
        {
            MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
        }
        finally
        {
            MesSuite.instance().getProgressBar().setIdle();
        }
        return "";
    }

    private ItacMesSessionContext getSessionContext()
    {
        return MesContext.instance().getSessionContext();
    }

    /**
     * Looks the service up on every call; a lookup failure is thrown into the callers' server-call
     * try blocks and is reported there as a server error.
     */
    private AdminService getAdminService() throws LookupException
    {
        return ServiceLocator.getService(AdminService.class);
    }

    /**
     * Returns the field itself, not a copy, so callers see the list that each load clears and
     * refills.
     */
    public Vector<Object> getAssignedFailureTypes()
    {
        return assignedFailureTypes;
    }
}
