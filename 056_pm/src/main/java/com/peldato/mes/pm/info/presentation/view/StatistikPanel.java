/*
 * Lets a user pick plants, lines, machine groups or capacities in a tree and a period (date range,
 * order number, single day, week or span of weeks), then loads statistics for them and shows the
 * results in four table tabs or fourteen chart tabs. The load button leads to loadBgStatistik,
 * which turns every selected tree node into a TrWerkDef and can merge them with
 * combineMultiSelction. It then starts a KWStatistikThread that is given this panel, a period code
 * from getSelectedKWAuswahl and the selection. The tab indices of auswahlPane, TPaneTabelle and
 * TPaneGrafikOben are used as plain numbers in several switches, so reordering tabs changes what
 * printing, the popup actions and the period codes do. mesInitialize must run initLinien, jbInit
 * and installButtonListener before initFirst, because later steps read the components and data
 * that the earlier ones create.
 */
package com.peldato.mes.pm.info.presentation.view;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.date.GuiDateRangePanel;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.export.content.core.CoreElement;
import com.peldato.gui.export.content.core.CoreElementProducer;
import com.peldato.gui.export.content.text.TextBlock;
import com.peldato.gui.util.swing.EWTextField;
import com.peldato.mes.core.domain.BasicService;
import com.peldato.mes.core.domain.entity.BdeWerkDO;
import com.peldato.mes.core.domain.mig.dataobjects.TrLinieDef;
import com.peldato.mes.core.domain.mig.dataobjects.TrMaGrpDef;
import com.peldato.mes.core.domain.mig.dataobjects.TrWerkDef;
import com.peldato.mes.core.domain.mig.dataobjects.bde.AuftBuchungen;
import com.peldato.mes.core.machinery.domain.TrKapDef;
import com.peldato.mes.gui.MesAllKapTreePicker;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.MesLoadButton;
import com.peldato.mes.gui.basic.chart.BasisChart;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableSorter;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTable;
import com.peldato.mes.gui.basic.table.view.EasyWorksSumTablePanel;
import com.peldato.mes.gui.combobox.MesBewegartComboBox;
import com.peldato.mes.gui.date.MesDatePicker;
import com.peldato.mes.gui.date.MesDatePickerReplicSource;
import com.peldato.mes.gui.dialog.MesOptionPane;
import com.peldato.mes.gui.suite.MesToolBarAction;
import com.peldato.mes.gui.suite.MesToolBarListener;
import com.peldato.mes.gui.treemodel.data.Kapazitaet;
import com.peldato.mes.gui.treemodel.data.Linie;
import com.peldato.mes.gui.treemodel.data.MaschGruppe;
import com.peldato.mes.gui.treemodel.data.Werk;
import com.peldato.mes.pm.info.presentation.control.BgStatistikMouseListener;
import com.peldato.mes.pm.info.presentation.control.BgStatistikPopupMenuListener;
import com.peldato.mes.pm.info.presentation.control.KWStatistikThread;
import com.peldato.mes.pm.info.presentation.control.StatistikGrafikThread;
import com.peldato.mes.pm.info.presentation.model.AusfallZeitTableModel;
import com.peldato.mes.pm.info.presentation.model.BtAbwurfMehrKosten;
import com.peldato.mes.pm.info.presentation.model.MaschAusfallTableModel;
import com.peldato.mes.pm.info.presentation.model.MehrkostenTableModel;
import com.peldato.mes.pm.info.presentation.model.SetzleistungTableModel;
import com.peldato.mes.pm.info.presentation.model.StatistikTableModel;
import com.peldato.mes.pm.presentation.view.MesPmMachinePanel;
import com.peldato.mes.tr.domain.TrService;
import com.peldato.mes.tr.domain.mig.RmLinienAusfallZeitDaten;
import com.peldato.mes.tr.domain.mig.RmLinienMehrkosten;
import com.peldato.mes.tr.domain.mig.TrKapazitaetsAuswahlDaten;
import com.peldato.mes.tr.domain.mig.TrSetzKWDaten;
import com.peldato.mes.tr.domain.mig.TrSetzleistungKWDaten;
import com.peldato.mes.util.constants.UserPermission;
import com.peldato.resource.DateStringFormatter;
import com.peldato.resource.Module;
import com.peldato.resource.ResourcePool;
import com.peldato.util.date.DateConvert;
import com.peldato.util.logging.LogHandler;
import com.klg.jclass.chart.beans.SimpleChart;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JToggleButton;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Panel zur Abfrage und Anzeige von Statistiken in Tabellen und Grafiken.
 */
public class StatistikPanel extends MesPmMachinePanel implements ActionListener,
        CoreElementProducer {

    /** serialVersionUID. */
    private static final long serialVersionUID = 4997362595098404874L;
    /**
     * The chart toggle button shows GRAFIK_ICON while unselected and TABELLE_ICON while selected
     * (setIcon and setSelectedIcon in jbInit), so its icon follows the toggle state without any
     * extra code.
     */
    private final ImageIcon TABELLE_ICON = this.resPool.getImageIcon( 67126 );
    private final ImageIcon GRAFIK_ICON = this.resPool.getImageIcon( 67127 );

    // Konstanten
    private final String TXT_LABEL_DATUM = this.resPool.getString( 59096 );
    /**
     * Every text constant is read from resPool while the instance is being constructed, so it is
     * fixed in the language the pool has at that moment. Most are display texts only; the ones
     * that also act as keys or prefixes are noted where they are declared.
     */
    private final String TXT_LABEL_AKTUELLE_KW = this.resPool
            .getString( 59072 );
    private final String TXT_LABEL_LETZTEN_7_TAGE = this.resPool
            .getString( 58999 );
    private final String TXT_LABEL_KW_AUSWAEHLEN = this.resPool
            .getString( 58891 );
    private final String TXT_PANEL_AUSWAHL_ZEITRAUM_LINIE = this.resPool
            .getString( 59154 );

    private final String TXT_PANEL_ANZEIGE_DER_ERZEUGNIS_SUMME = this.resPool
            .getString( 59172 );
    private final String TXT_PANEL_ANZEIGE_MASCHINEN_PERFORMANCE = this.resPool
            .getString( 59073 );
    private final String TXT_PANEL_NUTZGRAD = this.resPool.getString( 59520 );
    private final String TXT_PANEL_PROD_ZEIT = this.resPool.getString( 58962 );
    private final String TXT_PANEL_BAUTEIL_ABWURF_KOSTEN = this.resPool
            .getString( 59374 );
    private final String TXT_PANEL_MASCHINEN_GK_ZEITEN = this.resPool
            .getString( 58812 );
    private final String TXT_PANEL_BAUGRUPPENSTATISTIK_SETZLEISTUNG = this.resPool
            .getString( 59593 );
    private final String TXT_LABEL_DATEN_NEU_LADEN = this.resPool
            .getString( 58846 );
    private final String TXT_LABEL_DATEN_DRUCKEN = this.resPool
            .getString( 60073 );
    private final String TXT_LABEL_GRAFIK_FENSTER_OEFFNEN = this.resPool
            .getString( 59508 );
    private final String TXT_LABEL_TOOL_TIP_UMSCHALTEN_GRAFIK_TABELLE = this.resPool
            .getString( 58990 );
    private final String TXT_LABEL_ANFANG = this.resPool
            .getString( 59270 );
    private final String TXT_LABEL_ENDE = this.resPool.getString( 59514 );
    private final String TXT_LABEL_JAHR = this.resPool.getString( 58879 );
    private final String TXT_LABEL_KW_JAHR_AUSWAEHLEN = this.resPool
            .getString( 59579 );

    private final String TXT_LABEL_AUSWERTUNG_WERK = this.resPool
            .getString( 59730 );
    private final String TXT_LABEL_AUSWERTUNG_LINIE = this.resPool
            .getString( 59385 );
    private final String TXT_LABEL_AUSWERTUNG_MASCHGRP = this.resPool
            .getString( 58817 );
    private final String TXT_LABEL_AUSWERTUNG_KAP = this.resPool
            .getString( 59912 );

    private final String TXT_LABEL_WOCHENBERICHT_7_TAGE = this.resPool
            .getString( 59010 );
    private final String TXT_LABEL_WOCHENBERICHT_AKTUELLE_KW = this.resPool
            .getString( 59006 );
    private final String TXT_LABEL_WOCHENBERICHT_KW = this.resPool
            .getString( 59979 );
    private final String TXT_LABEL_BERICHT_VON = this.resPool
            .getString( 59475 );
    private final String TXT_LABEL_BERICHT_BIS = this.resPool
            .getString( 59893 );
    private final String TXT_LABEL_TAGESBERICHT_FUER = this.resPool
            .getString( 60050 );
    private final String TXT_LABEL_BERICHT_KW = this.resPool
            .getString( 59337 );
    private final String TXT_LABEL_BERICHT_BIS_KW = this.resPool
            .getString( 58997 );

    private final String TXT_LABEL_BERICHT_DATENBASIS = this.resPool
            .getString( 59637 );
    private final String TXT_LABEL_BERICHT_WOCHENWEISE = this.resPool
            .getString( 58861 );
    private final String TXT_LABEL_BERICHT_MONATSWEISE = this.resPool
            .getString( 58833 );
    private final String TXT_LABEL_BERICHT_SCHICHTWEISE = this.resPool
            .getString( 59654 );
    private final String TXT_LABEL_BERICHT_STUNDENWEISE = this.resPool
            .getString( 59537 );
    private final String TXT_LABEL_BERICHT_TAGEWEISE = this.resPool
            .getString( 59044 );
    private final String TXT_TOOLTIP_BERICHT_SCHICHTWEISE = this.resPool
            .getString( 58887 );
    private final String TXT_TOOLTIP_BERICHT_WOCHENWEISE = this.resPool
            .getString( 59600 );
    private final String TXT_TOOLTIP_BERICHT_MONATSWEISE = this.resPool
            .getString( 59170 );
    private final String TXT_TOOLTIP_BERICHT_STUNDENWEISE = this.resPool
            .getString( 60063 );
    private final String TXT_TOOLTIP_BERICHT_TAGEWEISE = this.resPool
            .getString( 59908 );

    private final String TXT_LABEL_NUTZGRADAUSWERTUNG = this.resPool
            .getString( 58955 );
    private final String TXT_LABEL_AUSWERTUNG_SETZLEISTUNG = this.resPool
            .getString( 58952 );
    private final String TXT_LABEL_AUSWERTUNG_FIRST_PASS_YIELD = this.resPool
            .getString( 59209 );
    private final String TXT_LABEL_AUSWERTUNG_BE_ABWURFKOSTEN = this.resPool
            .getString( 59964 );
    private final String TXT_LABEL_MASCHINEN_GEMEINKOSTEN_ZEITEN = this.resPool
            .getString( 59234 );
    /**
     * TXT_LABEL_KW is put in front of every entry of the three week combo boxes. actionPerformed
     * strips the first two characters of a selected entry with substring(2), so that offset and
     * this prefix have to stay in step.
     */
    private final String TXT_LABEL_KW = this.resPool.getString( 58908 );
    /**
     * initialisiereKWListe compares this text with the start-week entries. It selects something
     * only if it equals one of the built entries exactly.
     */
    private final String TXT_LABEL_KW1 = this.resPool.getString( 59571 );

    /**
     * This text is the title of the table card and also its CardLayout key.
     * grafikButton_actionPerformed switches cards by the same constant, so the add and the show
     * must keep using it.
     */
    private final String TXT_PANEL_TABELLE = this.resPool.getString( 59824 );
    private final String TXT_PANEL_PROD_PERORMANCE = this.resPool
            .getString( 59190 );
    private final String TXT_PANEL_MASCH_PERORMANCE = this.resPool
            .getString( 59584 );
    private final String TXT_PANEL_BE_ABWURFKOSTEN = this.resPool
            .getString( 59505 );
    /**
     * This is the CardLayout key of the chart card as well as its title;
     * grafikButton_actionPerformed shows the card through this same constant.
     */
    private final String TXT_PANEL_GRAFIK = this.resPool.getString( 59188 );
    private final String TXT_PANEL_NUTZGRAD_2 = this.resPool
            .getString( 59860 );
    private final String TXT_PANEL_PRODUKTIVZEIT = this.resPool
            .getString( 59106 );
    private final String TXT_PANEL_FPY = this.resPool.getString( 58868 );
    private final String TXT_PANEL_GRAFIK_BE_ABWURFKOSTEN = this.resPool
            .getString( 59379 );
    private final String TXT_PANEL_GRAFIK_GEMEINKOSTEN_ZEITEN = this.resPool
            .getString( 59609 );
    private final String TXT_PANEL_AUSLASTUNG = this.resPool
            .getString( 59711 );
    private final String TXT_LABEL_AUSLASTUNG = this.resPool
            .getString( 60053 );
    private final String TXT_PANEL_ZEITRAUM = this.resPool
            .getString( 59178 );
    private final String TXT_PANEL_TAGESAUSWAHL = this.resPool
            .getString( 60005 );
    private final String TXT_PANEL_WOCHENBERICHT = this.resPool
            .getString( 59352 );
    private final String TXT_PANEL_JAHRESBERICHT = this.resPool
            .getString( 59524 );
    /**
     * Both OEE constants load the same resource number, so the chart tab and the separate chart
     * window carry the same title.
     */
    private final String TXT_PANEL_OEE = this.resPool.getString( 77841 );
    private final String TXT_LABEL_OEE = this.resPool.getString( 77841 );
    private final String TXT_PANEL_NUTZGRAD1 = this.resPool
            .getString( 58960 );

    private final String TXT_LABEL_NUTZGRAD1 = this.resPool
            .getString( 59302 );
    private final String TXT_PANEL_NUTZGRAD3 = this.resPool
            .getString( 58959 );

    private final String TXT_LABEL_NUTZGRAD3 = this.resPool
            .getString( 59300 );
    private final String TXT_PANEL_MTTR = this.resPool.getString( 59007 );

    private final String TXT_PANEL_MTBF = this.resPool.getString( 59224 );
    private final String TXT_LABEL_MTTR = this.resPool.getString( 59963 );
    private final String TXT_LABEL_MTBF = this.resPool.getString( 58905 );
    private final String TXT_LINIEN_AUSBLENDEN = this.resPool
            .getString( 59071 );
    private final String TXT_PANEL_MASCH_MELDUNGEN = this.resPool
            .getString( 71126 );
    private final String TXT_PANEL_AUSFALL_SCHICHT = this.resPool
            .getString( 70741 );
    /**
     * This text is used in several places: the title of the fourth table tab, the border of that
     * table, the last chart tab (index 13) and its border, the print and export title for table
     * tab 3, and the window title for chart tab 13.
     */
    private final String TXT_PANEL_MASCH_AUSFALL = this.resPool
            .getString( 70715 );

    /**
     * Title of auswahlPane index 1, the order-number tab. Because getSelectedKWAuswahl has no case
     * for index 1, that tab yields code 5.
     */
    private final String TXT_PANEL_AUFTRAG = this.resPool.getString( 59338 );
    private final String TXT_LABEL_AUFTRAG = this.resPool.getString( 59673 );

    private final String TXT_BUTTON_AUFTRAG = this.resPool.getString( 59089 );
    private final String TXT_AUFTRAG_NR_EINGEBEN = this.resPool.getString( 70881 );
    private final String TXT_AUFTRAG_NR_EINGABEFEHLER = this.resPool
            .getString( 58893 );

    private final String TXT_INFO_MSG_KAP_AUSWAHL = this.resPool
            .getString( 59587 );

    private final String TXT_AUFTRAG_NO_DATA = this.resPool.getString( 70906 );
    private final String TXT_AUFTRAG_NO_DATA_TITLE = this.resPool
            .getString( 70907 );

    /**
     * Used only as the text printed to standard output in loadBgStatistik, in front of the
     * collected capacity ids.
     */
    private final String TXT_INFO_MSG_ALLE_KAPAZITAETEN = this.resPool
            .getString( 59990 );

    /**
     * jbInit gives this button's wrapped component the action command "BgStatistik Daten holen",
     * and installButtonListener registers this panel on it. A press, a "TableReload" menu click
     * and loadData all end in loadBgStatistik.
     */
    private MesLoadButton ivjBDatenHolen = new MesLoadButton(); // reload
    /**
     * If this is selected when data is loaded, loadBgStatistik passes the per-node definitions
     * through combineMultiSelction. The thread then receives a single merged plant definition
     * instead of one entry per tree node.
     */
    private JRadioButton jbCombinMulti = new JRadioButton(); // Mehere individuelle Linien zusammenfassen
    /**
     * Carries the command "Auswahl Zeitraum". actionPerformed answers it by looking up bookings
     * for the entered order number and opening AuftragZeitAuswahlDialog.
     */
    private JButton jBAuftragAuswahl = new JButton(); // button für auftrag
    private JPanel ivjPanel1 = new JPanel();
    private JLabel jLabel1 = new JLabel();
    /**
     * In this class the three shift labels are only cleared by initSchichtZeiten and read by
     * getSchichtL1 to getSchichtL3, which add them as header lines when printing from the day tab.
     */
    private JLabel schichtLabel1 = new JLabel();
    private JLabel schichtLabel2 = new JLabel();
    private JLabel schichtLabel3 = new JLabel();

    // Label für anfang und ende der KW auswahl
    private JLabel jLblStart = new JLabel();
    private JLabel jLblStop = new JLabel();
    private JLabel jLblJahr = new JLabel();

    private JLabel jLblJahrKopf = new JLabel();

    /**
     * These are the choices of the week tab. getSelectedKWAuswahl maps them to codes 0, 1 and 2.
     * rbAktuell starts selected, and kWAuswahl is enabled only while rbKW is selected.
     */
    private JRadioButton rbAktuell = new JRadioButton();
    private JRadioButton rb7Tage = new JRadioButton();
    private JRadioButton rbKW = new JRadioButton();
    /**
     * The selection state of this toggle decides which card of CardPanel is visible. Code that
     * must return to the tables calls doClick rather than setSelected, so that the action listener
     * also switches the card.
     */
    private JToggleButton grafikButton = new JToggleButton();
    /**
     * jbInit assigns a new ButtonGroup to this field before the three week radio buttons are
     * added, so the buttons end up in that later instance.
     */
    private ButtonGroup rbGroup = new ButtonGroup();
    private BorderLayout borderLayout1 = new BorderLayout();
    private GridLayout gridLayout1 = new GridLayout();
    private GridBagLayout gridBagLayout1 = new GridBagLayout();
    private GridBagLayout gridBagLayout2 = new GridBagLayout();
    private GridBagLayout gridBagLayout3 = new GridBagLayout();
    private GridBagLayout gridBagLayout4 = new GridBagLayout();
    private GridBagLayout gridBagLayout5 = new GridBagLayout();
    private GridBagConstraints gridBagConstraintsAuftragLabel = new GridBagConstraints();
    private GridBagConstraints gridBagConstraintsAuftragTextField = new GridBagConstraints();
    private GridBagConstraints gridBagConstraintsAuftragButton = new GridBagConstraints();

    private GridLayout gridLayoutZg = new GridLayout();

    /**
     * Panel, in dem Zeitraumauswahl untergebracht wird
     */
    private JPanel jPanelZeitraumGroup = new JPanel();
    private FlowLayout ivjPanel1FlowLayout;
    /**
     * CardPanel uses this layout; grafikButton_actionPerformed gets it back through
     * CardPanel.getLayout() to switch between the table and chart cards.
     */
    private CardLayout cardLayout1 = new CardLayout();
    private TitledBorder border1;
    private TitledBorder border2;
    private TitledBorder border4;
    private TitledBorder borderNutz;
    private TitledBorder borderFbg;
    private TitledBorder borderKosten;
    private TitledBorder borderAusfallZ;
    private TitledBorder borderProdZeit;
    private TitledBorder borderMaschAusfall;
    private TitledBorder borderAusfallSchicht;
    private TitledBorder borderMaschMeldungen;
    private TitledBorder borderMaschAusfallExtInt;
    private TitledBorder border;
    private JPanel panel1 = new JPanel();
    private JPanel jPanel1 = new JPanel();
    private JPanel jPanel3 = new JPanel();
    private JPanel jPanel5 = new JPanel();
    private JPanel jPanel6 = new JPanel();
    private JPanel jPanel7 = new JPanel();
    private JPanel jPanel8 = new JPanel();
    private JPanel jPanel9 = new JPanel();
    private JPanel jPanel10 = new JPanel();
    private JPanel jPanel11 = new JPanel();
    private JPanel jPanel12 = new JPanel();
    private JPanel panelTabelleOben = new JPanel();
    private JPanel PanelTabelleUnten = new JPanel();
    private JPanel NutzgradPanel = new JPanel();
    private JPanel FbgSummePanel = new JPanel();
    private JPanel MehrKostenPanel = new JPanel();
    private JPanel AusfallZeitPanel = new JPanel();
    private JPanel MaschAusfallPanel = new JPanel();
    private JPanel MaschAusfallExtIntPanel = new JPanel();

    private JPanel AusfallSchichtPanel = new JPanel();
    private JPanel ProdZeitPanel = new JPanel();
    private JPanel FPYPanel = new JPanel();
    private JPanel OEEPanel = new JPanel();
    private JPanel Nutzgrad1Panel = new JPanel();
    private JPanel Nutzgrad3Panel = new JPanel();
    private JPanel mttrPanel = new JPanel();
    private JPanel mtbfPanel = new JPanel();
    /**
     * The table card holds TPaneTabelle, and the chart card holds TPaneGrafikOben; both are added
     * to CardPanel in jbInit.
     */
    private JPanel tabellenPanel = new JPanel();
    private JPanel CardPanel = new JPanel();
    private JPanel grafikPanel = new JPanel();
    private JPanel PanelTabelleMehrkosten = new JPanel();
    private JPanel PanelTabelleAusfallZeit = new JPanel();
    private JPanel PanelTabelleMaschAusfall = new JPanel();
    private JPanel buttonKapPanle = new JPanel();

    /**
     * Panel, in dem KW/das Datum ausgewählt wird
     */
    private GuiDateRangePanel dateTimeAuswahlPanel1;
    /**
     * The date of the day tab. mesInitialize creates it before jbInit adds it to jPanel8, and
     * initSchichtZeiten sets it to the current time.
     */
    private MesDatePicker tagDP;

    /**
     * Tabellen für Bauteil Statistik
     */
    private EasyWorksDefaultTable bearbTable;
    /**
     * Each table is wrapped in one of these sum panels. The panels, not the bare tables, are
     * placed in the tab panels.
     */
    private EasyWorksSumTablePanel bearbSumTablePanel;
    private EasyWorksDefaultTable setzlstgTable;
    private EasyWorksSumTablePanel setzlstgSumTablePanel;
    private EasyWorksDefaultTable mehrkostenTable;
    private EasyWorksSumTablePanel mehrkostenSumTablePanel;
    /**
     * ausfallZeitTable is cleared together with the other four tables, and its model is the data
     * source for chart window tab 6 in actionPerformed.
     */
    private EasyWorksDefaultTable ausfallZeitTable;
    private EasyWorksSumTablePanel ausfallZeitSumTablePanel;
    private EasyWorksDefaultTable maschAusfallTable;
    private EasyWorksSumTablePanel maschAusfallSumTablePanel;

    /**
     * Popupmenü für Statistiktabelle
     */
    private JPopupMenu pmPnTable = new JPopupMenu();
    /**
     * One popup is shared by all fourteen charts. It offers hiding lines ("ChooseLine") and
     * opening the current chart in its own window ("OpenWindow"), and CheckBgStatistikTable shows
     * it for the named chart components.
     */
    private JPopupMenu pmPnGrafik = new JPopupMenu();
    /**
     * The table popup has two items, with commands "TableReload" and "TablePrint". actionPerformed
     * turns them into a press of the load button and into toolbarPrint.
     */
    private JMenuItem mniTableDatenHolen = new JMenuItem();
    private JMenuItem mniTableDatenDrucken = new JMenuItem();
    private JMenuItem mniTableWindow = new JMenuItem();

    private JMenuItem mniTableLine = new JMenuItem();
    private JScrollPane jScrollPane3 = new JScrollPane();
    private JScrollPane jScrollPane1 = new JScrollPane();
    private JScrollPane jScrollPane4 = new JScrollPane();

    /**
     * Every chart starts as a BasisChart. The "ChooseLine" action casts the chart of the current
     * tab to BasisChart, so a chart passed to one of the setters must also be a BasisChart or that
     * cast throws ClassCastException.
     */
    private SimpleChart nutzgradChart = new BasisChart();
    private SimpleChart fbgSummeChart = new BasisChart();
    private SimpleChart mehrKostenChart = new BasisChart();
    private SimpleChart ausfallZeitChart = new BasisChart();
    private SimpleChart maschAusfallChart = new BasisChart();
    private SimpleChart maschAusfallExtIntChart = new BasisChart();
    private SimpleChart ausfallSchichtChart = new BasisChart();
    private SimpleChart prodZeitChart = new BasisChart();
    private SimpleChart fpyChart = new BasisChart();
    private SimpleChart oeeChart = new BasisChart();

    private SimpleChart nutzgrad1Chart = new BasisChart();
    private SimpleChart nutzgrad3Chart = new BasisChart();

    /**
     * These two charts are named "mttr" and "mtbf" in lower case. CheckBgStatistikTable compares
     * exactly these strings.
     */
    private SimpleChart mttr = new BasisChart();
    private SimpleChart mtbf = new BasisChart();

    /**
     * Panel, in dem KW/das Datum ausgewählt wird
     */
    private JTabbedPane auswahlPane = new JTabbedPane();

    /**
     * Reiter der Grafiken und der Tabellen
     */
    private JTabbedPane TPaneGrafikOben = new JTabbedPane();
    private JTabbedPane TPaneTabelle = new JTabbedPane();
    /**
     * kWAuswahl and jahrAuswahl serve the week tab. kW2Auswahl, kW3Auswahl and jahr2Auswahl give
     * the start week, end week and year of the year tab. initialisiereKWListe fills all five, and
     * none is editable, so only listed entries can be chosen.
     */
    private JComboBox<String> kWAuswahl = new JComboBox<>();
    private JComboBox<String> jahrAuswahl = new JComboBox<>();
    private JComboBox<String> kW2Auswahl = new JComboBox<>();
    private JComboBox<String> kW3Auswahl = new JComboBox<>();
    private JComboBox<String> jahr2Auswahl = new JComboBox<>();

    // Popup Menu
    private BgStatistikPopupMenuListener artStPopMListener;
    /**
     * Both listeners are created in jbInit with this panel. The popup listener is attached to both
     * menus, and the mouse listener to every table and chart, including charts added later through
     * the setters.
     */
    private BgStatistikMouseListener artStMouseListener;

    // Mehrkosten für die Grafikdarstellung
    private BtAbwurfMehrKosten mehrKosten;

    /**
     * Created in mesInitialize with multi selection. getLinien turns its selected nodes into their
     * user objects, which can be Werk, Linie, MaschGruppe or Kapazitaet.
     */
    private MesAllKapTreePicker tpKap;

    /**
     * Loaded once in initLinien and never reloaded in this class. It is passed to
     * StatistikGrafikThread and to the chart-window builders of tabs 11 to 13. If the server call
     * fails, it stays an empty instance rather than null.
     */
    private TrKapazitaetsAuswahlDaten kapLineWerkDaten;

    /**
     * Buttongruppe für Schicht, Wochen, Monatsweise
     */
    private ButtonGroup buttonGroup1 = new ButtonGroup();
    /**
     * Each of the three tabs has its own ButtonGroup, so at most one view per tab is selected.
     * jbInit preselects one button in each: weekly for the year tab, per shift for the day tab and
     * per shift for the range tab.
     */
    private ButtonGroup buttonGroupTag = new ButtonGroup();
    private ButtonGroup buttonGroupZeitraum = new ButtonGroup();
    private JRadioButton jRBWochenweise = new JRadioButton();
    private JRadioButton jRBMonatsweise = new JRadioButton();
    private JRadioButton jRBSchichtweise = new JRadioButton();

    // buttons für tag
    private JRadioButton jRBSchichtweiseTag = new JRadioButton();
    private JRadioButton jRBStundenweiseTag = new JRadioButton();

    // buttons für zeitraum
    private JRadioButton jRBSchichtweiseZeitraum = new JRadioButton();
    private JRadioButton jRBStundenweiseZeitraum = new JRadioButton();
    private JRadioButton jRBWochenweiseZeitraum = new JRadioButton();
    private JRadioButton jRBMonatsweiseZeitraum = new JRadioButton();
    private JRadioButton jRBTageweiseZeitraum = new JRadioButton();

    // labels für die jeweiligen gruppen mit den buttons
    private JLabel jLblAnsicht = new JLabel();

    // label für auswahl tag
    private JLabel jLblAnsichtTag = new JLabel();

    // label für auswahl zeitraum
    private JLabel jLblAnsichtZeitraum = new JLabel();

    // Textfeld für AuftragNr
    private JLabel jLblAuftragNr = new JLabel();
    /**
     * Limited to 20 characters and not marked required. getAuftragNr treats an empty text as an
     * input error and shows a dialog.
     */
    private EWTextField jTfAuftragNr = new EWTextField();

    //Bewegartcode
    private MesBewegartComboBox cbxBewegart = new MesBewegartComboBox();
    private JLabel jLblBewegart = new JLabel();

    // Datenquelle für die DateTime-Komponenten dieses Panels
    private MesDatePickerReplicSource dateSource = new MesDatePickerReplicSource( Module.PM );

    //Auftrag
    private AuftragZeitAuswahlDialog azad;

    /**
     * Erzeugt das Statistik-Panel.
     */
    public StatistikPanel() {
        // Passes two fixed numbers to MesPmMachinePanel. No components are built here; that is
        // left to mesInitialize.
        super( 78304, 59206 );
    }

    /**
     * Whether the panel may be used depends on the BDE_FIS_STATISTIK permission, checked through
     * the inherited hasPermission.
     */
    @Override
    public boolean mesHasPermission() {
        return hasPermission( UserPermission.BDE_FIS_STATISTIK );
    }

    /**
     * Baut die Oberfläche auf und lädt die Kapazitätsauswahl.
     */
    @Override
    protected void mesInitialize() {
        // The capacity picker and the day picker are created before jbInit runs, because jbInit
        // places tpKap in buttonKapPanle and tagDP in jPanel8. If they were null at that point,
        // the add calls would fail.
        ArrayList<MesAllKapTreePicker.Keys> listi = new ArrayList<>();
        listi.add( MesAllKapTreePicker.Keys.RM_KAP_TREE );
        listi.add( MesAllKapTreePicker.Keys.LINE_TREE_M );

        this.tpKap = new MesAllKapTreePicker( "StatistikPanel", listi );
        this.tpKap.setMultiSelection( true );

        this.tagDP = new MesDatePicker();

        // The order matters. initLinien sets kapLineWerkDaten, jbInit builds the tables and the
        // layout, and installButtonListener uses the load button configured by jbInit. An
        // exception is only printed, which skips the remaining steps, and initFirst still runs
        // afterwards.
        try {
            this.initLinien();
            this.jbInit();
            this.installButtonListener();

        } catch ( Exception e ) {
            e.printStackTrace();
        }

        this.initFirst();
    }

    /**
     * Setzt die Anfangswerte für Zeitraum und Tag.
     */
    void initFirst() {

        // setze Datum Von bis
        this.setDateFrom( new Date( System.currentTimeMillis() - 8 * 60 * 60 * 1000 ) );
        // The start of the range was just set to now minus 8 * 60 * 60 * 1000 = 28,800,000 ms,
        // i.e. eight hours back. The end is the current date as reported by dateSource, and
        // initSchichtZeiten then sets the day tab to now.
        this.setDateTo( this.dateSource.getCurrentDate( new Date( System.currentTimeMillis() ) ) );

        // setze Tag
        this.initSchichtZeiten();

        // Tabellen leeren
        if ( this.getBgStatistikTable() == null ) {
            ( (StatistikTableModel)this.getBgStatistikTableModel() ).setData( new TrSetzKWDaten[0] );
            ( (SetzleistungTableModel)this.getBgSetzlstgTableModel() )
                    .setData( new TrSetzleistungKWDaten[0] );
            ( (MehrkostenTableModel)this.getMehrkostenTableModel() )
                    .setData( new RmLinienMehrkosten[0] );
            ( (AusfallZeitTableModel)this.getAusfallZeitTableModel() )
                    .setData( new RmLinienAusfallZeitDaten[0] );
            ( (MaschAusfallTableModel)this.getMaschAusfallTableModel() )
                    .setData( new RmLinienAusfallZeitDaten[0] );

        }
    }

    /**
     * Druckt den Tabelleninhalt aus.
     */
    @MesToolBarListener(MesToolBarAction.Print)
    public void toolbarPrint() {
        // The print action of the toolbar passes an empty application name to the overload, which
        // does all the work.
        this.toolbarPrint( "" );
    }

    /**
     * mesActivate.
     */
    @Override
    public void mesActivate() {
        // just check if the datasource has changed
        this.onToolbarDbSource();
    }

    /**
     * DataSource changed.
     */
    @MesToolBarListener(MesToolBarAction.DbSource)
    public void onToolbarDbSource() {
        // The five table models are emptied only when checkAndChangedReplicaState on the load
        // button returns true. Nothing else in this method clears them, so rows loaded from the
        // earlier data source stay visible otherwise. mesActivate runs this check on every
        // activation.
        boolean stateChanged = false;
        stateChanged = this.getBDatenHolen().checkAndChangedReplicaState();
        if ( stateChanged ) {
            // clear table data
            ( (StatistikTableModel)this.getBgStatistikTableModel() ).setData( new TrSetzKWDaten[0] );
            ( (SetzleistungTableModel)this.getBgSetzlstgTableModel() )
                    .setData( new TrSetzleistungKWDaten[0] );
            ( (MehrkostenTableModel)this.getMehrkostenTableModel() )
                    .setData( new RmLinienMehrkosten[0] );
            ( (AusfallZeitTableModel)this.getAusfallZeitTableModel() )
                    .setData( new RmLinienAusfallZeitDaten[0] );
            ( (MaschAusfallTableModel)this.getMaschAusfallTableModel() )
                    .setData( new RmLinienAusfallZeitDaten[0] );
        }
    }

    /**
     * Two independent choices are made here. The auswahlPane tab gives the header lines and the
     * middle of the text2 name, and the TPaneTabelle tab gives the table and its title. For
     * example, the range tab with table tab 1 gives the name "SetzleistungStatistikDrucken" with
     * one "from ... to ..." header line.
     */
    @MesToolBarListener(MesToolBarAction.Applications)
    public void toolbarPrint( String application ) {
        String TXT_INFO_MSG_BG_STATISTIK_DRUCKEN = this.resPool
                .getString( 59066 );
        String TXT_INFO_LABEL_SETZLEISTUNG = this.resPool
                .getString( 59105 );
        String TXT_INFO_LABEL_ZEITRAUM_VON = this.resPool
                .getString( 59179 );
        String TXT_INFO_LABEL_BIS = this.resPool.getString( 60058 );
        String TXT_INFO_LABEL_TAGESAUSWERTUNG_VOM = this.resPool
                .getString( 59738 );
        String TXT_INFO_LABEL_WOCHENAUSWERTUNG_VON = this.resPool
                .getString( 59991 );

        // Only a console message; it does not affect the printout.
        System.out.println( TXT_INFO_MSG_BG_STATISTIK_DRUCKEN );

        JTable table = null;
        String title = TXT_INFO_LABEL_SETZLEISTUNG;
        Vector<String> text = new Vector<>();
        String text2 = "";

        // Header Text für Drucken
        switch ( this.getSelectedAuswahlTab() ) {
            // Range tab: one header line with both ends formatted by
            // DateStringFormatter.globalDateTimeFormat.
            case 0:
                text.addElement( TXT_INFO_LABEL_ZEITRAUM_VON
                        + DateStringFormatter.globalDateTimeFormat.format( this.getDateFrom() )
                        + TXT_INFO_LABEL_BIS
                        + DateStringFormatter.globalDateTimeFormat.format( this.getDateTo() ) );
                text2 = "Statistik";
                break;
            // Day tab: the day followed by the three shift label texts, which are empty strings
            // after initSchichtZeiten.
            case 2:
                text.addElement( TXT_INFO_LABEL_TAGESAUSWERTUNG_VOM
                        + DateStringFormatter.globalDateTimeFormat.format( this.getDateTag() ) );
                text.addElement( this.getSchichtL1() );
                text.addElement( this.getSchichtL2() );
                text.addElement( this.getSchichtL3() );
                text2 = "Tagesbericht";
                break;
            // Week tab: the selected week entry is used as is, prefix included, unlike the
            // substring(2) used for chart windows.
            case 3:
                text.addElement(
                        TXT_INFO_LABEL_WOCHENAUSWERTUNG_VON + this.getSelectedKW() );
                text2 = "Wochenbericht";
                break;
            // Year tab: the start and end week entries joined with " - "; the year combo is not
            // included.
            case 4:
                // Jahresbericht
                text.addElement(
                        TXT_INFO_LABEL_ZEITRAUM_VON + this.getSelectedKWJStart() + " - "
                                + this.getSelectedKWJStop() );
                text2 = "Jahresbericht";
                break;
            // Index 1, the order-number tab, also lands here. No header line is added and text2
            // stays "", so table tab 0 gives the name "NutzgradDrucken".
            default:
                break;
        }
        // Indices 0 to 3 follow the order in which jbInit adds the table tabs: statistics,
        // Setzleistung, additional costs, machine failures.
        switch ( this.getSelectedAuswertungTab() ) {
            case 0:
                table = this.getBgStatistikTable(); // Anlagenvergleich
                text2 = "Nutzgrad" + text2 + "Drucken";
                // Tabellentitel
                title = TXT_PANEL_PROD_PERORMANCE;
                break;
            case 1:
                table = this.getBgSetzlstgTable(); // FBG
                text2 = "Setzleistung" + text2 + "Drucken";
                // Tabellentitel
                title = TXT_PANEL_MASCH_PERORMANCE;
                break;
            case 2:
                table = this.getMehrkostenTable(); // Ausschuß
                text2 = "Abwurfkosten" + text2 + "Drucken";
                // Tabellentitel
                title = TXT_PANEL_BE_ABWURFKOSTEN;
                break;
            case 3:
                table = this.getMaschAusfallTable(); // MK-Ausschuß
                text2 = "Gemeinkosten" + text2 + "Drucken";
                // Tabellentitel
                title = TXT_PANEL_MASCH_AUSFALL;
                break;
            default:
                break;
        }
        // printTable is inherited. table stays null only for an index outside 0 to 3, and then
        // nothing is printed.
        if ( table != null ) {
            this.printTable( title, application, table, text, text2 );
        }
    }

    /**
     *
     * {@inheritDoc}
     *
     * @see com.peldato.gui.export.content.core.CoreElementProducer#produceElement()
     */
    @Override
    public CoreElement produceElement() {
        // Builds the same titled table as toolbarPrint does for the current table tab, but the
        // header vector stays empty, so no period lines are exported. An index outside 0 to 3
        // returns an empty block.
        TextBlock block = new TextBlock();

        // Header Text für Drucken
        String title = "";
        Vector<String> text = new Vector<>();

        // This switch uses the table tab index to pick the table. Its cases 0 to 3 follow the
        // order of TPaneTabelle.
        switch ( this.getSelectedAuswertungTab() ) {
            case 0:
                title = this.TXT_PANEL_PROD_PERORMANCE;
                ( (EasyWorksDefaultTable)this.getBgStatistikTable() )
                        .produceTitledTextTable( block, title, text );
                break;
            case 1:
                title = this.TXT_PANEL_MASCH_PERORMANCE;
                ( (EasyWorksDefaultTable)this.getBgSetzlstgTable() )
                        .produceTitledTextTable( block, title, text );
                break;
            case 2:
                title = this.TXT_PANEL_BE_ABWURFKOSTEN;
                ( (EasyWorksDefaultTable)this.getMehrkostenTable() )
                        .produceTitledTextTable( block, title, text );
                break;
            case 3:
                title = this.TXT_PANEL_MASCH_AUSFALL;
                ( (EasyWorksDefaultTable)this.getMaschAusfallTable() )
                        .produceTitledTextTable( block, title, text );
                break;
            default:
                break;
        }

        return block;
    }

    /**
	 * Returns the BDatenHolen property value.
	 * 
	 * @return MesLoadButton
	 */
    private MesLoadButton getBDatenHolen() {
        return this.ivjBDatenHolen;
    }

    public JRadioButton getBCombineMulti() {
        return jbCombinMulti;
    }

    /**
     * Returns the BAuftragAuswahl property value.
     * 
     */
    private JButton getBAuftragAuswahl() {
        return this.jBAuftragAuswahl;
    }

    /**
	 * initalisiere.
	 */
    private void jbInit() throws Exception {
        // Builds the whole interface in one pass: texts and borders, the load and combine buttons,
        // the five tables with empty models, both popup menus, the five selection tabs, and the
        // table and chart cards. The order of the tab add calls fixes the indices that the rest of
        // the class switches on.
        this.jLabel1.setText( this.TXT_LABEL_DATUM );
        this.rbAktuell.setText( this.TXT_LABEL_AKTUELLE_KW );
        this.rb7Tage.setText( this.TXT_LABEL_LETZTEN_7_TAGE );
        this.rbKW.setText( this.TXT_LABEL_KW_AUSWAEHLEN );
        this.border1 = new TitledBorder( this.TXT_PANEL_AUSWAHL_ZEITRAUM_LINIE );
        this.border2 = new TitledBorder( this.TXT_PANEL_ANZEIGE_DER_ERZEUGNIS_SUMME );
        this.border4 = new TitledBorder( this.TXT_PANEL_ANZEIGE_MASCHINEN_PERFORMANCE );
        this.borderNutz = new TitledBorder( this.TXT_PANEL_NUTZGRAD );
        this.borderFbg = new TitledBorder( this.TXT_PANEL_PROD_ZEIT );
        this.borderKosten = new TitledBorder( this.TXT_PANEL_BAUTEIL_ABWURF_KOSTEN );
        this.borderAusfallZ = new TitledBorder( this.TXT_PANEL_MASCHINEN_GK_ZEITEN );
        this.borderMaschAusfall = new TitledBorder( this.TXT_PANEL_MASCH_AUSFALL );
        this.borderMaschMeldungen = new TitledBorder( this.TXT_PANEL_MASCH_MELDUNGEN );
        this.borderMaschAusfallExtInt = new TitledBorder( this.TXT_PANEL_MASCH_AUSFALL );
        this.borderAusfallSchicht = new TitledBorder( this.TXT_PANEL_AUSFALL_SCHICHT );
        this.borderProdZeit = new TitledBorder( this.TXT_PANEL_AUSLASTUNG );
        this.border = new TitledBorder( this.TXT_PANEL_BAUGRUPPENSTATISTIK_SETZLEISTUNG );

        this.ivjBDatenHolen.setName( "BDatenHolen" );
        this.ivjBDatenHolen.setMaximumSize( new Dimension( 130, 27 ) );
        this.ivjBDatenHolen.setPreferredSize( new Dimension( 130, 33 ) );
        // This command string is what actionPerformed compares to start loadBgStatistik, so both
        // places must use the same text.
        this.ivjBDatenHolen.getWrappedComponent().setActionCommand( "BgStatistik Daten holen" );

        // Mehere individuelle Linien zusammenfassen
        jbCombinMulti.setName( "Combine multi selection" );
        // This text comes from the ResourcePool singleton instead of the inherited resPool; it is
        // selected to false, so by default no merging happens.
        jbCombinMulti.setText(
                ResourcePool.getInstance().getString( 81636 ) );
        jbCombinMulti.setSelected( false );

        // Alignment 0 equals FlowLayout.LEFT, so the selection tabs sit on the left of ivjPanel1.
        this.ivjPanel1FlowLayout = new FlowLayout();
        this.ivjPanel1FlowLayout.setAlignment( 0 );
        // A new panel replaces the one created by the field initializer. Everything after this
        // line works on the new instance.
        this.ivjPanel1 = new JPanel();
        this.ivjPanel1.setName( "Panel1" );
        this.ivjPanel1.setPreferredSize( new Dimension( 300, 165 ) );
        this.ivjPanel1.setLayout( this.ivjPanel1FlowLayout );
        this.borderLayout1.setHgap( 10 );
        this.borderLayout1.setVgap( 10 );
        this.jPanel1.setLayout( new BorderLayout() );
        this.mniTableDatenHolen.setText( this.TXT_LABEL_DATEN_NEU_LADEN );
        this.mniTableDatenHolen.setActionCommand( "TableReload" );
        this.mniTableDatenHolen.addActionListener( this );
        this.mniTableDatenDrucken.setText( this.TXT_LABEL_DATEN_DRUCKEN );
        this.mniTableDatenDrucken.setActionCommand( "TablePrint" );
        this.mniTableDatenDrucken.addActionListener( this );
        // With lightweight popups disabled, Swing opens the menu in its own heavyweight window, so
        // it is not hidden behind heavyweight components.
        this.pmPnTable.setLightWeightPopupEnabled( false );

        // The person id from MesContext is handed to every table.
        long persId = MesContext.instance().getPersId();

        // Each table starts with an empty data array. The getXxxTableModel methods later unwrap
        // table.getModel() as an EasyWorksDefaultTableSorter and take its inner model, so all the
        // casts in this class depend on the tables being built this way.
        this.bearbTable = new EasyWorksDefaultTable(
                new StatistikTableModel( new TrSetzKWDaten[0] ),
                persId );

        this.ausfallZeitTable = new EasyWorksDefaultTable(
                new AusfallZeitTableModel( new RmLinienAusfallZeitDaten[0] ),
                persId );

        this.setzlstgTable = new EasyWorksDefaultTable(
                new SetzleistungTableModel( new TrSetzleistungKWDaten[0] ),
                persId );

        this.mehrkostenTable = new EasyWorksDefaultTable(
                new MehrkostenTableModel( new RmLinienMehrkosten[0] ),
                persId );
        this.maschAusfallTable = new EasyWorksDefaultTable(
                new MaschAusfallTableModel( new RmLinienAusfallZeitDaten[0] ),
                persId );

        // Each setInvoker call replaces the previous one. JPopupMenu.show sets the invoker to the
        // clicked component, so after the first show these settings no longer matter.
        this.pmPnTable.setInvoker( this.bearbTable );
        this.pmPnTable.setInvoker( this.setzlstgTable );
        this.pmPnTable.setInvoker( this.mehrkostenTable );
        this.pmPnTable.setInvoker( this.ausfallZeitTable );
        this.pmPnTable.setInvoker( this.maschAusfallTable );
        this.pmPnGrafik.setLightWeightPopupEnabled( false );
        this.pmPnGrafik.setInvoker( this.nutzgradChart );
        this.pmPnGrafik.setInvoker( this.fbgSummeChart );
        this.pmPnGrafik.setInvoker( this.mehrKostenChart );
        this.pmPnGrafik.setInvoker( this.ausfallZeitChart );
        this.pmPnGrafik.setInvoker( this.prodZeitChart );
        this.pmPnGrafik.setInvoker( this.fpyChart );
        this.pmPnGrafik.setInvoker( this.oeeChart );
        this.pmPnGrafik.setInvoker( this.nutzgrad1Chart );
        this.pmPnGrafik.setInvoker( this.nutzgrad3Chart );
        this.pmPnGrafik.setInvoker( this.mttr );
        this.pmPnGrafik.setInvoker( this.mtbf );
        this.pmPnGrafik.setInvoker( this.maschAusfallChart );
        this.pmPnGrafik.setInvoker( this.maschAusfallExtIntChart );
        this.pmPnGrafik.setInvoker( this.ausfallSchichtChart );

        // The chart popup items carry "OpenWindow" and "ChooseLine". actionPerformed reads
        // TPaneGrafikOben's selected index to decide which chart they apply to.
        this.mniTableWindow.setText( this.TXT_LABEL_GRAFIK_FENSTER_OEFFNEN );
        this.mniTableWindow.setActionCommand( "OpenWindow" );
        this.mniTableWindow.addActionListener( this );

        this.mniTableLine.setText( this.TXT_LINIEN_AUSBLENDEN );
        this.mniTableLine.setActionCommand( "ChooseLine" );
        this.mniTableLine.addActionListener( this );

        this.panelTabelleOben.setPreferredSize( new Dimension( 36, 180 ) );

        this.jPanel1.setPreferredSize( new Dimension( 550, 400 ) );
        this.jPanel3.setLayout( this.gridBagLayout3 );

        // With AUTO_RESIZE_OFF, columns keep their own widths instead of being squeezed to the
        // width of the viewport.
        this.bearbTable.setAutoResizeMode( JTable.AUTO_RESIZE_OFF );
        this.setzlstgTable.setAutoResizeMode( JTable.AUTO_RESIZE_OFF );
        this.mehrkostenTable.setAutoResizeMode( JTable.AUTO_RESIZE_OFF );
        this.ausfallZeitTable.setAutoResizeMode( JTable.AUTO_RESIZE_OFF );
        this.maschAusfallTable.setAutoResizeMode( JTable.AUTO_RESIZE_OFF );
        this.PanelTabelleUnten.setLayout( new BorderLayout() );
        this.PanelTabelleUnten.setPreferredSize( new Dimension( 600, 150 ) );
        this.jPanel5.setLayout( new BorderLayout() );
        this.jPanel7.setLayout( this.gridLayout1 );
        // One row of three cells for the day tab: the label and the two radio buttons.
        this.gridLayout1.setColumns( 3 );
        this.gridLayout1.setRows( 1 );

        // Fires on both selection and deselection of rbKW, so kWAuswahl is enabled and disabled to
        // match.
        this.rbKW.addItemListener( new ItemListener() {

            @Override
            public void itemStateChanged( ItemEvent e ) {
                StatistikPanel.this.rbKW_actionPerformed( e );
            }
        } );

        // The three week radio buttons are added to this new group further down.
        this.rbGroup = new ButtonGroup();

        this.jPanel9.setLayout( new BorderLayout() );
        this.jPanel12.setLayout( this.gridBagLayout5 );
        this.jPanel12.setPreferredSize( new java.awt.Dimension( 100, 40 ) );
        this.gridBagConstraintsAuftragLabel.fill = GridBagConstraints.HORIZONTAL;
        this.gridBagConstraintsAuftragLabel.gridy = 0;
        this.gridBagConstraintsAuftragLabel.weightx = 1.0;
        this.gridBagConstraintsAuftragLabel.insets = new Insets( 5, 5, 5, 5 );
        this.gridBagConstraintsAuftragLabel.gridx = 1;
        this.gridBagConstraintsAuftragTextField.gridx = 0;
        this.gridBagConstraintsAuftragTextField.insets = new Insets( 5, 5, 5, 5 );
        this.gridBagConstraintsAuftragTextField.gridy = 0;
        this.gridBagConstraintsAuftragButton.gridx = 1;
        this.gridBagConstraintsAuftragButton.anchor = GridBagConstraints.WEST;
        this.gridBagConstraintsAuftragButton.insets = new Insets( 5, 5, 5, 5 );
        this.gridBagConstraintsAuftragButton.gridy = 1;
        this.jLblAuftragNr.setText( this.TXT_LABEL_AUFTRAG );

        this.jBAuftragAuswahl.setText( this.TXT_BUTTON_AUFTRAG );
        // "Auswahl Zeitraum" is the command that actionPerformed answers with the order lookup.
        this.jBAuftragAuswahl.setActionCommand( "Auswahl Zeitraum" );
        this.jTfAuftragNr.setTextLength( 20 );
        this.jTfAuftragNr.setRequired( false );
        // The order-number text field goes to grid cell (1,0) and stretches horizontally, the
        // label to (0,0), and the search button to (1,1), anchored west.
        this.jPanel12.add( this.jTfAuftragNr, this.gridBagConstraintsAuftragLabel );
        this.jPanel12.add( this.jLblAuftragNr, this.gridBagConstraintsAuftragTextField );
        this.jPanel12.add( this.jBAuftragAuswahl, this.gridBagConstraintsAuftragButton );

        this.auswahlPane.setPreferredSize( new Dimension( 261, 130 ) );

        // The end picker of the range panel takes its current date from dateSource. initFirst
        // later overwrites both ends.
        this.dateTimeAuswahlPanel1 = new GuiDateRangePanel();
        this.dateTimeAuswahlPanel1.getToPicker().setDateSource( this.dateSource );
        this.dateTimeAuswahlPanel1.setDateTo( this.dateSource.getCurrentDate() );
        this.dateTimeAuswahlPanel1.setMaximumSize( new java.awt.Dimension( 417, 4 ) );

        this.jPanel9.setPreferredSize( new Dimension( 150, 40 ) );
        // The toggle starts unselected, which matches the table card that CardLayout shows first.
        this.grafikButton.setIcon( this.GRAFIK_ICON );
        this.grafikButton.setToolTipText( this.TXT_LABEL_TOOL_TIP_UMSCHALTEN_GRAFIK_TABELLE );
        this.grafikButton.setMaximumSize( new java.awt.Dimension( 85, 27 ) );
        this.grafikButton.setMargin( new java.awt.Insets( 2, 5, 2, 5 ) );
        this.grafikButton.setPreferredSize( new java.awt.Dimension( 85, 33 ) );
        this.grafikButton.setSelectedIcon( this.TABELLE_ICON );
        this.grafikButton.addActionListener( new ActionListener() {

            public void actionPerformed( ActionEvent e ) {
                StatistikPanel.this.grafikButton_actionPerformed( e );
            }
        } );

        this.tabellenPanel.setLayout( new BorderLayout() );
        // The table card is added first further down, so CardLayout shows it from the start.
        this.CardPanel.setLayout( this.cardLayout1 );
        this.grafikPanel.setLayout( new BorderLayout() );
        this.FbgSummePanel.setPreferredSize( new Dimension( 670, 180 ) );
        this.FbgSummePanel.setLayout( new BorderLayout() );
        this.NutzgradPanel.setPreferredSize( new Dimension( 670, 180 ) );
        this.NutzgradPanel.setLayout( new BorderLayout() );
        this.MehrKostenPanel.setPreferredSize( new Dimension( 670, 180 ) );
        this.MehrKostenPanel.setLayout( new BorderLayout() );
        this.AusfallZeitPanel.setPreferredSize( new Dimension( 670, 180 ) );
        this.AusfallZeitPanel.setLayout( new BorderLayout() );
        this.MaschAusfallPanel.setPreferredSize( new Dimension( 670, 180 ) );
        this.MaschAusfallPanel.setLayout( new BorderLayout() );

        this.MaschAusfallExtIntPanel.setPreferredSize( new Dimension( 670, 180 ) );
        this.MaschAusfallExtIntPanel.setLayout( new BorderLayout() );

        this.AusfallSchichtPanel.setPreferredSize( new Dimension( 670, 180 ) );
        this.AusfallSchichtPanel.setLayout( new BorderLayout() );
        this.ProdZeitPanel.setPreferredSize( new Dimension( 670, 180 ) );
        this.ProdZeitPanel.setLayout( new BorderLayout() );
        this.FPYPanel.setPreferredSize( new Dimension( 670, 180 ) );
        this.FPYPanel.setLayout( new BorderLayout() );
        this.OEEPanel.setPreferredSize( new Dimension( 670, 180 ) );
        this.OEEPanel.setLayout( new BorderLayout() );
        this.Nutzgrad1Panel.setPreferredSize( new Dimension( 670, 180 ) );
        this.Nutzgrad1Panel.setLayout( new BorderLayout() );
        this.Nutzgrad3Panel.setPreferredSize( new Dimension( 670, 180 ) );
        this.Nutzgrad3Panel.setLayout( new BorderLayout() );
        this.mtbfPanel.setLayout( new BorderLayout() );
        this.mtbfPanel.setPreferredSize( new Dimension( 670, 180 ) );
        this.mttrPanel.setLayout( new BorderLayout() );
        this.mttrPanel.setPreferredSize( new Dimension( 670, 180 ) );
        this.mehrkostenTable.addMouseListener( this.artStMouseListener );
        this.mehrkostenTable.setAutoResizeMode( JTable.AUTO_RESIZE_OFF );
        this.PanelTabelleMehrkosten.setLayout( new BorderLayout() );
        this.PanelTabelleMehrkosten.setPreferredSize( new Dimension( 600, 150 ) );
        this.PanelTabelleMehrkosten.setBorder( this.borderKosten );
        this.jScrollPane4.setAutoscrolls( true );
        this.jLblStart.setText( this.TXT_LABEL_ANFANG );
        this.jLblStop.setText( this.TXT_LABEL_ENDE );
        this.jLblJahr.setText( this.TXT_LABEL_JAHR );
        this.jLblJahrKopf.setHorizontalAlignment( javax.swing.SwingConstants.CENTER );
        this.jLblJahrKopf.setText( this.TXT_LABEL_KW_JAHR_AUSWAEHLEN );
        this.buttonKapPanle.setMaximumSize( new java.awt.Dimension( 400, 200 ) );
        this.buttonKapPanle.setMinimumSize( new java.awt.Dimension( 330, 151 ) );
        this.buttonKapPanle.setPreferredSize( new java.awt.Dimension( 350, 162 ) );
        // The year tab's weekly view starts selected, so getSelectedAnsichtJahresbericht returns 4
        // unless the user changes it.
        this.jRBWochenweise.setToolTipText( this.TXT_TOOLTIP_BERICHT_WOCHENWEISE );
        this.jRBWochenweise.setSelected( true );
        this.jRBWochenweise.setText( this.TXT_LABEL_BERICHT_WOCHENWEISE );
        this.jRBSchichtweise.setToolTipText( this.TXT_TOOLTIP_BERICHT_SCHICHTWEISE );
        this.jRBSchichtweise.setText( this.TXT_LABEL_BERICHT_SCHICHTWEISE );
        this.jRBMonatsweise.setToolTipText( this.TXT_TOOLTIP_BERICHT_MONATSWEISE );
        this.jRBMonatsweise.setText( this.TXT_LABEL_BERICHT_MONATSWEISE );
        this.jRBStundenweiseTag.setToolTipText( this.TXT_TOOLTIP_BERICHT_STUNDENWEISE );
        this.jRBStundenweiseTag.setText( this.TXT_LABEL_BERICHT_STUNDENWEISE );
        this.jRBSchichtweiseTag.setToolTipText( this.TXT_TOOLTIP_BERICHT_SCHICHTWEISE );
        this.jRBSchichtweiseTag.setText( this.TXT_LABEL_BERICHT_SCHICHTWEISE );
        // The day tab starts on per shift, so getSelectedAnsichtTag returns 2 by default.
        this.jRBSchichtweiseTag.setSelected( true );
        this.jRBStundenweiseZeitraum.setToolTipText( this.TXT_TOOLTIP_BERICHT_STUNDENWEISE );
        this.jRBStundenweiseZeitraum.setText( this.TXT_LABEL_BERICHT_STUNDENWEISE );
        this.jRBSchichtweiseZeitraum.setToolTipText( this.TXT_TOOLTIP_BERICHT_SCHICHTWEISE );
        this.jRBSchichtweiseZeitraum.setText( this.TXT_LABEL_BERICHT_SCHICHTWEISE );
        this.jRBTageweiseZeitraum.setToolTipText( this.TXT_TOOLTIP_BERICHT_TAGEWEISE );
        this.jRBTageweiseZeitraum.setText( this.TXT_LABEL_BERICHT_TAGEWEISE );
        this.jRBWochenweiseZeitraum.setToolTipText( this.TXT_TOOLTIP_BERICHT_WOCHENWEISE );
        this.jRBWochenweiseZeitraum.setText( this.TXT_LABEL_BERICHT_WOCHENWEISE );
        this.jRBMonatsweiseZeitraum.setToolTipText( this.TXT_TOOLTIP_BERICHT_MONATSWEISE );
        this.jRBMonatsweiseZeitraum.setText( this.TXT_LABEL_BERICHT_MONATSWEISE );
        // The range tab starts on per shift, so getSelectedAnsichtZeitraum returns 2 by default.
        this.jRBSchichtweiseZeitraum.setSelected( true );
        this.jPanel11.setPreferredSize( new Dimension( 280, 51 ) );
        this.jLblAnsicht.setText( this.TXT_LABEL_BERICHT_DATENBASIS );
        this.jLblAnsichtTag.setText( this.TXT_LABEL_BERICHT_DATENBASIS );
        this.jLblAnsichtZeitraum.setText( this.TXT_LABEL_BERICHT_DATENBASIS );
        // rbAktuell starts selected, so the week tab yields code 0 until the user picks another
        // option.
        this.rbGroup.add( this.rbAktuell );
        this.rbGroup.add( this.rb7Tage );
        this.rbGroup.add( this.rbKW );
        this.rbGroup.setSelected( this.rbAktuell.getModel(), true );
        this.PanelTabelleAusfallZeit.setLayout( new BorderLayout() );
        this.PanelTabelleAusfallZeit.setPreferredSize( new Dimension( 600, 150 ) );
        this.PanelTabelleAusfallZeit.setBorder( this.borderAusfallZ );
        this.PanelTabelleMaschAusfall.setLayout( new BorderLayout() );
        this.PanelTabelleMaschAusfall.setPreferredSize( new Dimension( 600, 150 ) );
        this.PanelTabelleMaschAusfall.setBorder( this.borderMaschAusfall );
        this.jPanel6.setLayout( this.gridBagLayout1 );
        // kWAuswahl starts disabled and is enabled only through rbKW's item listener.
        this.kWAuswahl.setMinimumSize( new Dimension( 80, 24 ) );
        this.kWAuswahl.setPreferredSize( new Dimension( 80, 26 ) );
        this.kWAuswahl.setEnabled( false );
        this.kWAuswahl.setEditable( false );
        this.jahrAuswahl.setMinimumSize( new Dimension( 60, 24 ) );
        this.jahrAuswahl.setPreferredSize( new Dimension( 60, 26 ) );
        this.jahrAuswahl.setEditable( false );
        this.jPanel10.setLayout( new BorderLayout() );
        this.jPanel11.setLayout( this.gridBagLayout2 );
        this.kW2Auswahl.setMinimumSize( new Dimension( 70, 24 ) );
        this.kW2Auswahl.setPreferredSize( new Dimension( 70, 26 ) );
        this.kW2Auswahl.setEditable( false );
        this.kW3Auswahl.setMinimumSize( new Dimension( 70, 24 ) );
        this.kW3Auswahl.setPreferredSize( new Dimension( 70, 26 ) );
        this.kW3Auswahl.setEditable( false );
        this.jahr2Auswahl.setMinimumSize( new Dimension( 70, 24 ) );
        this.jahr2Auswahl.setPreferredSize( new Dimension( 70, 26 ) );
        this.jahr2Auswahl.setEditable( false );

        this.pmPnTable.add( this.mniTableDatenHolen );
        this.pmPnTable.add( this.mniTableDatenDrucken );

        // One popup-menu listener serves both menus. The mouse listener created next is registered
        // on every table and chart below.
        this.artStPopMListener = new BgStatistikPopupMenuListener( this );
        this.pmPnTable.addPopupMenuListener( this.artStPopMListener );
        this.artStMouseListener = new BgStatistikMouseListener( this );
        this.pmPnGrafik.add( this.mniTableLine );
        this.pmPnGrafik.add( this.mniTableWindow );
        this.pmPnGrafik.addPopupMenuListener( this.artStPopMListener );
        this.bearbTable.addMouseListener( this.artStMouseListener );
        this.bearbTable.add( this.pmPnTable );
        this.setzlstgTable.addMouseListener( this.artStMouseListener );
        this.setzlstgTable.add( this.pmPnTable );
        this.mehrkostenTable.addMouseListener( this.artStMouseListener );
        this.mehrkostenTable.add( this.pmPnTable );
        this.ausfallZeitTable.addMouseListener( this.artStMouseListener );
        this.ausfallZeitTable.add( this.pmPnTable );
        this.maschAusfallTable.addMouseListener( this.artStMouseListener );
        this.maschAusfallTable.add( this.pmPnTable );
        // The names set here are the strings CheckBgStatistikTable compares to pick the chart
        // popup. Renaming a chart means updating that method and the matching setter too.
        this.nutzgradChart.setName( "NutzgradChart" );
        this.nutzgradChart.addMouseListener( this.artStMouseListener );
        this.nutzgradChart.add( this.pmPnGrafik );
        this.fbgSummeChart.setName( "FbgSumChart" );
        this.fbgSummeChart.addMouseListener( this.artStMouseListener );
        this.fbgSummeChart.add( this.pmPnGrafik );
        this.mehrKostenChart.setName( "MehrKostenChart" );
        this.mehrKostenChart.addMouseListener( this.artStMouseListener );
        this.mehrKostenChart.add( this.pmPnGrafik );
        this.ausfallZeitChart.setName( "AusfallZeitChart" );
        this.ausfallZeitChart.addMouseListener( this.artStMouseListener );
        this.ausfallZeitChart.add( this.pmPnGrafik );
        this.prodZeitChart.setName( "ProdZeitChart" );
        this.prodZeitChart.addMouseListener( this.artStMouseListener );
        this.prodZeitChart.add( this.pmPnGrafik );
        this.fpyChart.setName( "FPYChart" );
        this.fpyChart.addMouseListener( this.artStMouseListener );
        this.fpyChart.add( this.pmPnGrafik );
        this.oeeChart.setName( "OEEChart" );
        this.oeeChart.addMouseListener( this.artStMouseListener );
        this.oeeChart.add( this.pmPnGrafik );
        this.nutzgrad1Chart.setName( "Nutzgrad1Chart" );
        this.nutzgrad1Chart.addMouseListener( this.artStMouseListener );
        this.nutzgrad1Chart.add( this.pmPnGrafik );
        this.nutzgrad3Chart.setName( "Nutzgrad3Chart" );
        this.nutzgrad3Chart.addMouseListener( this.artStMouseListener );
        this.nutzgrad3Chart.add( this.pmPnGrafik );
        this.mttr.setName( "mttr" );
        this.mttr.addMouseListener( this.artStMouseListener );
        this.mttr.add( this.pmPnGrafik );
        this.mtbf.setName( "mtbf" );
        this.mtbf.addMouseListener( this.artStMouseListener );
        this.mtbf.add( this.pmPnGrafik );
        this.maschAusfallChart.setName( "MaschAusfallChart" );
        this.maschAusfallChart.addMouseListener( this.artStMouseListener );
        this.maschAusfallChart.add( this.pmPnGrafik );
        this.maschAusfallExtIntChart.setName( "MaschAusfallExtIntChart" );
        this.maschAusfallExtIntChart.addMouseListener( this.artStMouseListener );
        this.maschAusfallExtIntChart.add( this.pmPnGrafik );
        this.ausfallSchichtChart.setName( "AusfallSchichtChart" );
        this.ausfallSchichtChart.addMouseListener( this.artStMouseListener );
        this.ausfallSchichtChart.add( this.pmPnGrafik );
        this.jScrollPane3.setAutoscrolls( true );
        this.jScrollPane1.setAutoscrolls( true );
        this.panel1.setBorder( this.border1 );
        this.panelTabelleOben.setBorder( this.border2 );
        this.panelTabelleOben.setLayout( new BorderLayout() );
        this.PanelTabelleUnten.setBorder( this.border4 );

        this.dateTimeAuswahlPanel1.setVisible( true );
        this.panel1.setLayout( this.borderLayout1 );
        this.panel1.setPreferredSize( new Dimension( 703, 162 ) );
        // Inside panel1 the period tabs sit on the west side, and the tree picker with its buttons
        // in the center.
        this.panel1.add( this.ivjPanel1, BorderLayout.WEST );
        this.ivjPanel1.add( this.auswahlPane, null );

        // Two rows of three cells hold the label and the five view radio buttons of the range tab,
        // six components in total.
        this.gridLayoutZg.setColumns( 3 );
        this.gridLayoutZg.setRows( 2 );

        this.jPanelZeitraumGroup.setLayout( this.gridLayoutZg );
        this.jPanelZeitraumGroup.add( this.jLblAnsichtZeitraum );
        this.jPanelZeitraumGroup.add( this.jRBStundenweiseZeitraum );
        this.jPanelZeitraumGroup.add( this.jRBSchichtweiseZeitraum );
        this.jPanelZeitraumGroup.add( this.jRBTageweiseZeitraum );
        this.jPanelZeitraumGroup.add( this.jRBWochenweiseZeitraum );
        this.jPanelZeitraumGroup.add( this.jRBMonatsweiseZeitraum );

        // The tabs are added in this order: 0 range, 1 order number, then 2 day, 3 week and 4 year
        // further down. toolbarPrint and getSelectedKWAuswahl switch on these indices.
        this.auswahlPane.add( this.jPanel9, this.TXT_PANEL_ZEITRAUM );
        this.auswahlPane.add( this.jPanel12, this.TXT_PANEL_AUFTRAG );
        this.jPanel9.add( this.dateTimeAuswahlPanel1, java.awt.BorderLayout.NORTH );
        this.jPanel9.add( this.jPanelZeitraumGroup, java.awt.BorderLayout.CENTER );

        this.auswahlPane.add( this.jPanel5, this.TXT_PANEL_TAGESAUSWAHL );
        this.jPanel5.add( this.jPanel8, BorderLayout.NORTH );
        this.jPanel8.add( this.jLabel1, null );
        this.jPanel8.add( this.tagDP, null );
        this.jPanel5.add( this.jPanel7, BorderLayout.CENTER );

        this.jPanel7.add( this.jLblAnsichtTag, null );
        this.jPanel7.add( this.jRBSchichtweiseTag, null );
        this.jPanel7.add( this.jRBStundenweiseTag, null );

        this.auswahlPane.add( this.jPanel6, this.TXT_PANEL_WOCHENBERICHT );
        // In the week tab the three radio buttons fill rows 0 to 2 of column 0, and the week and
        // year combos share row 2 with rbKW.
        this.jPanel6.add( this.rbAktuell,
                new GridBagConstraints( 0, 0, 1, 1, 0.0, 0.0,
                        GridBagConstraints.WEST, GridBagConstraints.NONE,
                        new Insets( 0, 3, 0, 0 ), 1, 1 ) );
        this.jPanel6.add( this.rb7Tage,
                new GridBagConstraints( 0, 1, 1, 1, 0.0, 0.0,
                        GridBagConstraints.WEST, GridBagConstraints.NONE,
                        new Insets( 0, 3, 1, 0 ), 1, 1 ) );
        this.jPanel6.add( this.rbKW,
                new GridBagConstraints( 0, 2, 1, 1, 0.0, 0.0,
                        GridBagConstraints.WEST, GridBagConstraints.NONE,
                        new Insets( 0, 3, 1, 0 ), 1, 1 ) );
        this.jPanel6.add( this.kWAuswahl,
                new GridBagConstraints( 1, 2, 1, 1, 1.0, 0.0,
                        GridBagConstraints.WEST, GridBagConstraints.NONE,
                        new Insets( 0, 0, 0, 0 ), 1, 1 ) );
        this.jPanel6.add( this.jahrAuswahl,
                new GridBagConstraints( 2, 2, 1, 1, 0.0, 0.0,
                        GridBagConstraints.WEST, GridBagConstraints.NONE,
                        new Insets( 0, 0, 0, 0 ), 1, 1 ) );

        this.auswahlPane.add( this.jPanel10, this.TXT_PANEL_JAHRESBERICHT );

        this.jPanel10.add( this.jPanel11, java.awt.BorderLayout.CENTER );
        this.jPanel10.add( this.jLblJahrKopf, BorderLayout.NORTH );

        // In the year tab, labels are in row 0 and combos in row 1. The view radio buttons are put
        // in row 2 at the end of jbInit.
        this.jPanel11.add( this.kW2Auswahl,
                new GridBagConstraints( 0, 1, 1, 1, 0.0, 0.0,
                        GridBagConstraints.CENTER, GridBagConstraints.NONE,
                        new Insets( 0, 0, 0, 0 ), 0, 0 ) );
        this.jPanel11.add( this.kW3Auswahl,
                new GridBagConstraints( 1, 1, 1, 1, 0.0, 0.0,
                        GridBagConstraints.CENTER, GridBagConstraints.NONE,
                        new Insets( 0, 4, 0, 0 ), 0, 0 ) );
        this.jPanel11.add( this.jahr2Auswahl,
                new GridBagConstraints( 2, 1, 1, 1, 0.0, 0.0,
                        GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
                        new Insets( 0, 4, 0, 0 ), 0, 0 ) );
        this.jPanel11.add( this.jLblStart,
                new GridBagConstraints( 0, 0, 1, 1, 0.0, 0.0,
                        GridBagConstraints.CENTER, GridBagConstraints.NONE,
                        new Insets( 0, 0, 0, 0 ), 0, 0 ) );
        this.jPanel11.add( this.jLblStop,
                new GridBagConstraints( 1, 0, 1, 1, 0.0, 0.0,
                        GridBagConstraints.CENTER, GridBagConstraints.NONE,
                        new Insets( 0, 4, 0, 0 ), 0, 0 ) );
        this.jPanel11.add( this.jLblJahr,
                new GridBagConstraints( 2, 0, 1, 1, 0.0, 0.0,
                        GridBagConstraints.CENTER, GridBagConstraints.NONE,
                        new Insets( 0, 4, 0, 0 ), 0, 0 ) );

        // Bewegart
        this.jLblBewegart.setText( this.resPool.getString( 94888 ) );
        this.jLblBewegart.setMinimumSize( new Dimension( 130, 20 ) );
        this.jLblBewegart.setPreferredSize( new Dimension( 130, 20 ) );
        // The movement-type combo is enabled only while table tab 2 is shown (see the
        // ChangeListener below). getSelectedBewegartCode returns its code, or -1 when nothing is
        // chosen.
        this.cbxBewegart.setFilter( MesBewegartComboBox.FILTER_VALID_OUT_ALL );
        this.cbxBewegart.setMinimumSize( new Dimension( 230, 20 ) );
        this.cbxBewegart.setPreferredSize( new Dimension( 230, 20 ) );

        // jPanel3 holds the load button (0,0) and the chart toggle (1,0) in row 0, the merge
        // option in row 1, and the movement-type label and combo in row 2.
        this.jPanel3.add( this.jbCombinMulti,
                new GridBagConstraints( 0, 1, 1, 1, 0.0, 0.0,
                        GridBagConstraints.CENTER, GridBagConstraints.NONE,
                        new java.awt.Insets( 0, 0, 0, 0 ), 0, 0 ) );
        this.jPanel3.add( this.ivjBDatenHolen,
                new GridBagConstraints( 0, 0, 1, 1, 0.0, 0.0,
                        GridBagConstraints.CENTER, GridBagConstraints.NONE,
                        new java.awt.Insets( 0, 5, 0, 50 ), 0, 0 ) );
        this.jPanel3.add( this.grafikButton,
                new GridBagConstraints( 1, 0, 1, 1, 0.0, 0.0,
                        GridBagConstraints.CENTER, GridBagConstraints.BOTH,
                        new java.awt.Insets( 0, 0, 0, 0 ), 0, 0 ) );
        this.jPanel3.add( this.jLblBewegart,
                new GridBagConstraints( 0, 2, 1, 1, 0.0, 0.0,
                        GridBagConstraints.CENTER, GridBagConstraints.NONE,
                        new Insets( 0, 0, 0, 0 ), 0, 0 ) );
        this.jPanel3.add( this.cbxBewegart,
                new GridBagConstraints( 1, 2, 1, 1, 0.0, 0.0,
                        GridBagConstraints.CENTER, GridBagConstraints.NONE,
                        new Insets( 0, 0, 0, 0 ), 0, 0 ) );

        this.buttonKapPanle.setLayout( this.gridBagLayout4 );
        // The tree picker takes row 0 of buttonKapPanle and the button panel row 1.
        this.buttonKapPanle.add( this.tpKap,
                new GridBagConstraints( 0, 0, 1, 1, 1.0, 1.0,
                        GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
                        new java.awt.Insets( 5, 5, 5, 5 ),
                        0, 0 ) );
        this.buttonKapPanle.add( this.jPanel3,
                new GridBagConstraints( 0, 1, 1, 1, 1.0, 1.0,
                        GridBagConstraints.CENTER, GridBagConstraints.BOTH,
                        new java.awt.Insets( 5, 0, 0, 0 ), 0, 0 ) );
        this.panel1.add( this.buttonKapPanle, java.awt.BorderLayout.CENTER );

        // jPanel1 holds the selection area in the north and the card panel in the center.
        this.jPanel1.add( this.panel1, BorderLayout.NORTH );
        this.add( this.jPanel1, BorderLayout.CENTER );

        this.jPanel1.add( this.CardPanel, BorderLayout.CENTER );

        // Tabelle mit Nutzungsgraden..
        this.CardPanel.add( this.tabellenPanel, this.TXT_PANEL_TABELLE );

        this.tabellenPanel.add( this.TPaneTabelle, java.awt.BorderLayout.CENTER );

        // Each sum panel wraps one table; the sum panels are what go into the tab panels.
        this.bearbSumTablePanel = new EasyWorksSumTablePanel( this.bearbTable );
        this.mehrkostenSumTablePanel = new EasyWorksSumTablePanel( this.mehrkostenTable );
        this.ausfallZeitSumTablePanel = new EasyWorksSumTablePanel( this.ausfallZeitTable );
        this.setzlstgSumTablePanel = new EasyWorksSumTablePanel( this.setzlstgTable );
        this.maschAusfallSumTablePanel = new EasyWorksSumTablePanel( this.maschAusfallTable );

        this.PanelTabelleAusfallZeit.add( this.ausfallZeitSumTablePanel, BorderLayout.CENTER );
        this.PanelTabelleMehrkosten.add( this.mehrkostenSumTablePanel, BorderLayout.CENTER );
        this.PanelTabelleUnten.add( this.setzlstgSumTablePanel, BorderLayout.CENTER );
        this.panelTabelleOben.add( this.bearbSumTablePanel, BorderLayout.CENTER );
        this.PanelTabelleMaschAusfall.add( this.maschAusfallSumTablePanel, BorderLayout.CENTER );

        // Table tab indices: 0 statistics, 1 Setzleistung, 2 additional costs, 3 machine failures.
        // toolbarPrint, produceElement and the movement-type listener depend on this order.
        this.TPaneTabelle.add( this.panelTabelleOben, this.TXT_PANEL_PROD_PERORMANCE );
        this.TPaneTabelle.add( this.PanelTabelleUnten, this.TXT_PANEL_MASCH_PERORMANCE );
        this.TPaneTabelle.add( this.PanelTabelleMehrkosten, this.TXT_PANEL_BE_ABWURFKOSTEN );
        this.TPaneTabelle.add( this.PanelTabelleMaschAusfall, this.TXT_PANEL_MASCH_AUSFALL );

        // Bewegart nur im Reiter der Abwurfkosten auswählbar
        this.TPaneTabelle.addChangeListener( new ChangeListener() {

            @Override
            public void stateChanged( ChangeEvent e ) {
                int i = StatistikPanel.this.TPaneTabelle.getSelectedIndex();
                // Index 2 is the additional-costs tab, so the movement type can only be chosen
                // while that table is shown.
                StatistikPanel.this.cbxBewegart.setEnabled( i == 2 );
            }
        } );
        // Disabled at first, because tab 0 is selected when the tabs are created.
        this.cbxBewegart.setEnabled( false );

        // Grafiken
        this.CardPanel.add( this.grafikPanel, this.TXT_PANEL_GRAFIK );
        // The charts card holds TPaneGrafikOben. The naming below is for component lookup, not
        // display.
        this.grafikPanel.add( this.TPaneGrafikOben, java.awt.BorderLayout.CENTER );
        this.TPaneGrafikOben.setName( "TPaneGrafikOben" );

        // Chart tab indices follow these add calls: 0 Nutzgrad1, 1 Nutzgrad, 2 Nutzgrad3, 3
        // Produktivzeit, 4 FPY, 5 costs, 6 overhead times, 7 utilisation, 8 OEE, 9 MTBF, 10 MTTR,
        // 11 messages, 12 failure per shift, 13 failure internal/external. The ChooseLine and
        // OpenWindow code switch on these numbers.
        this.TPaneGrafikOben.add( this.Nutzgrad1Panel, this.TXT_PANEL_NUTZGRAD1 );
        this.Nutzgrad1Panel.add( this.nutzgrad1Chart, java.awt.BorderLayout.CENTER );

        this.TPaneGrafikOben.add( this.NutzgradPanel, this.TXT_PANEL_NUTZGRAD_2 );
        this.NutzgradPanel.add( this.nutzgradChart, java.awt.BorderLayout.CENTER );

        this.TPaneGrafikOben.add( this.Nutzgrad3Panel, this.TXT_PANEL_NUTZGRAD3 );
        this.Nutzgrad3Panel.add( this.nutzgrad3Chart, java.awt.BorderLayout.CENTER );

        this.TPaneGrafikOben.add( this.FbgSummePanel, this.TXT_PANEL_PRODUKTIVZEIT );
        this.FbgSummePanel.add( this.fbgSummeChart, java.awt.BorderLayout.CENTER );

        this.TPaneGrafikOben.add( this.FPYPanel, this.TXT_PANEL_FPY );
        this.FPYPanel.add( this.fpyChart, java.awt.BorderLayout.CENTER );

        this.TPaneGrafikOben.add( this.MehrKostenPanel, this.TXT_PANEL_GRAFIK_BE_ABWURFKOSTEN );
        this.MehrKostenPanel.add( this.mehrKostenChart, java.awt.BorderLayout.CENTER );

        this.TPaneGrafikOben.add( this.AusfallZeitPanel, this.TXT_PANEL_GRAFIK_GEMEINKOSTEN_ZEITEN );
        this.AusfallZeitPanel.add( this.ausfallZeitChart, java.awt.BorderLayout.CENTER );

        this.TPaneGrafikOben.add( this.ProdZeitPanel, this.TXT_PANEL_AUSLASTUNG );
        this.ProdZeitPanel.add( this.prodZeitChart, java.awt.BorderLayout.CENTER );

        this.TPaneGrafikOben.add( this.OEEPanel, this.TXT_PANEL_OEE );
        this.OEEPanel.add( this.oeeChart, java.awt.BorderLayout.CENTER );

        // MTBF is added before MTTR, which puts MTBF at index 9 and MTTR at index 10.
        this.mtbfPanel.add( this.mtbf, java.awt.BorderLayout.CENTER );
        this.TPaneGrafikOben.add( this.mtbfPanel, this.TXT_PANEL_MTBF );

        this.mttrPanel.add( this.mttr, java.awt.BorderLayout.CENTER );
        this.TPaneGrafikOben.add( this.mttrPanel, this.TXT_PANEL_MTTR );

        this.TPaneGrafikOben.add( this.MaschAusfallPanel, this.TXT_PANEL_MASCH_MELDUNGEN );
        this.MaschAusfallPanel.add( this.maschAusfallChart, java.awt.BorderLayout.CENTER );

        this.TPaneGrafikOben.add( this.AusfallSchichtPanel, this.TXT_PANEL_AUSFALL_SCHICHT );
        this.AusfallSchichtPanel.add( this.ausfallSchichtChart, java.awt.BorderLayout.CENTER );

        // Maschinenausfallzeitgrafik in mes und external
        this.TPaneGrafikOben.add( this.MaschAusfallExtIntPanel, this.TXT_PANEL_MASCH_AUSFALL );
        this.MaschAusfallExtIntPanel.add( this.maschAusfallExtIntChart, java.awt.BorderLayout.CENTER );

        // One border object is shared by the three Nutzgrad panels, so they show the same title.
        this.NutzgradPanel.setBorder( this.borderNutz );
        this.Nutzgrad1Panel.setBorder( this.borderNutz );
        this.Nutzgrad3Panel.setBorder( this.borderNutz );
        this.FbgSummePanel.setBorder( this.borderFbg );
        this.MehrKostenPanel.setBorder( this.borderKosten );
        this.AusfallZeitPanel.setBorder( this.borderAusfallZ );
        this.ProdZeitPanel.setBorder( this.borderProdZeit );
        this.MaschAusfallPanel.setBorder( this.borderMaschMeldungen );
        this.AusfallSchichtPanel.setBorder( this.borderAusfallSchicht );
        this.MaschAusfallExtIntPanel.setBorder( this.borderMaschAusfallExtInt );
        this.jPanel1.setBorder( this.border );
        // This runs after the combo boxes have their sizes and editability set; it fills all five
        // combo boxes.
        this.initialisiereKWListe();

        this.buttonGroup1.add( this.jRBWochenweise );
        this.buttonGroup1.add( this.jRBSchichtweise );
        this.buttonGroup1.add( this.jRBMonatsweise );

        this.buttonGroupTag.add( this.jRBStundenweiseTag );
        this.buttonGroupTag.add( this.jRBSchichtweiseTag );

        this.buttonGroupZeitraum.add( this.jRBSchichtweiseZeitraum );
        this.buttonGroupZeitraum.add( this.jRBTageweiseZeitraum );
        this.buttonGroupZeitraum.add( this.jRBStundenweiseZeitraum );
        this.buttonGroupZeitraum.add( this.jRBWochenweiseZeitraum );
        this.buttonGroupZeitraum.add( this.jRBMonatsweiseZeitraum );

        // The year-view radio buttons sit in row 2 as weekly (column 0), per shift (column 1) and
        // monthly (column 2).
        this.jPanel11.add( this.jRBMonatsweise,
                new GridBagConstraints( 2, 2, 1, 1, 0.0, 0.0,
                        GridBagConstraints.CENTER, GridBagConstraints.NONE,
                        new Insets( 0, 0, 0, 0 ), 0, 0 ) );
        this.jPanel11.add( this.jRBSchichtweise,
                new GridBagConstraints( 1, 2, 1, 1, 0.0, 0.0,
                        GridBagConstraints.CENTER, GridBagConstraints.NONE,
                        new Insets( 0, 0, 0, 0 ), 0, 0 ) );
        this.jPanel11.add( this.jRBWochenweise,
                new GridBagConstraints( 0, 2, 1, 1, 0.0, 0.0,
                        GridBagConstraints.CENTER, GridBagConstraints.NONE,
                        new java.awt.Insets( 0, 0, 0, 0 ), 0, 0 ) );

    }

    /**
     * Lädt die Auswahldaten für Werke, Linien und Kapazitäten vom Server.
     */
    private void initLinien() {

        // Starts from an empty definition, so that kapLineWerkDaten is never null after this call,
        // even when the server request fails.
        TrKapazitaetsAuswahlDaten kad = new TrKapazitaetsAuswahlDaten( new TrWerkDef[0] );

        try {
            // Asks TrService for the capacity selection data of the current session's plant.
            kad = ServiceLocator.getService( TrService.class ).admSelectKapAuswahlDatenM(
                    MesContext.instance().getSessionContext(),
                    MesContext.instance().getWerkId() );
        } catch ( Throwable th ) {
            // On any Throwable the empty definition is kept and the error is reported as a server
            // error; the panel still builds normally.
            this.kapLineWerkDaten = kad;
            MesExceptionHandler.processThrowable( th, ExceptionSource.SERVER );
            return;
        }
        this.kapLineWerkDaten = kad;
    }

    /**
     * Both buttons send their events to actionPerformed, which tells them apart by action command.
     */
    public void installButtonListener() {
        this.getBDatenHolen().getWrappedComponent().addActionListener( this );
        this.getBAuftragAuswahl().addActionListener( this );
    }

    /**
     * Returns the bgStatistikTableModel property value.
     * 
     * @return javax.swing.table.TableModel
     */
    public TableModel getBgStatistikTableModel() {
        // Unwraps sorter and model. The caller casts the result to the concrete model class, so a
        // table given another model type would fail here with ClassCastException.
        return ( (EasyWorksDefaultTableModel)( (EasyWorksDefaultTableSorter)this.bearbTable
                .getModel() ).getModel() );
    }

    /**
     * bgStatistikTable-Eigenschaft (JTable).
     *
     */
    public JTable getBgStatistikTable() {
        return this.bearbTable;
    }

    /**
     * BgSetzlstgTableModel-Eigenschaft (TableModel).
     *
     */
    public TableModel getBgSetzlstgTableModel() {
        return ( (EasyWorksDefaultTableModel)( (EasyWorksDefaultTableSorter)this.setzlstgTable
                .getModel() ).getModel() );
    }

    /**
     * bgSetzlstgTable-Eigenschaft (JTable).
     *
     */
    public JTable getBgSetzlstgTable() {
        return this.setzlstgTable;
    }

    /**
     * mechkostenTableModel-Eigenschaft (TableModel).
     *
     */
    public TableModel getMehrkostenTableModel() {
        return ( (EasyWorksDefaultTableModel)( (EasyWorksDefaultTableSorter)this.mehrkostenTable
                .getModel() ).getModel() );
    }

    /**
     * ausfallZeitTableModel-Eigenschaft (TableModel).
     *
     */
    public TableModel getAusfallZeitTableModel() {
        return ( (EasyWorksDefaultTableModel)( (EasyWorksDefaultTableSorter)this.ausfallZeitTable
                .getModel() ).getModel() );
    }

    /**
     * MaschAusfallTableModel-Eigenschaft (TableModel).
     *
     */
    public TableModel getMaschAusfallTableModel() {
        return ( (EasyWorksDefaultTableModel)( (EasyWorksDefaultTableSorter)this.maschAusfallTable
                .getModel() ).getModel() );
    }

    /**
     * mechkostenTable-Eigenschaft (JTable).
     *
     */
    public JTable getMehrkostenTable() {
        return this.mehrkostenTable;
    }

    /**
     * ausfallZeitTable-Eigenschaft (JTable).
     *
     */
    public JTable getAusfallZeitTable() {
        return this.ausfallZeitTable;
    }

    /**
     * maschAusfallTable-Eigenschaft (JTable).
     *
     */
    public JTable getMaschAusfallTable() {
        return this.maschAusfallTable;
    }

    /**
     * Liefert die im Baum ausgewählten Objekte oder null, wenn nichts ausgewählt ist.
     *
     */
    public Object[] getLinien() {
        // Returns the user objects of the selected tree nodes in the picker's order. Callers check
        // them with instanceof, and a node of any other type is skipped by those checks.
        if ( this.tpKap.getSelectedObjects().length > 0 ) {
            DefaultMutableTreeNode[] erg = this.tpKap.getSelectedObjects();
            Object[] ret = new Object[erg.length];
            for ( int idx1 = 0; idx1 < ret.length; idx1++ ) {
                ret[idx1] = erg[idx1].getUserObject();
            }
            return ret;
        } else {
            return null;
        }
    }

    /**
     * Returns the text unchanged, without trimming, so a single space counts as input. Empty text
     * shows an error dialog and returns null, which the order lookup treats as abort.
     */
    public String getAuftragNr() {
        if ( this.jTfAuftragNr.getText().length() > 0 ) {
            return this.jTfAuftragNr.getText();
        } else {
            JOptionPane.showMessageDialog( this,
                    this.TXT_AUFTRAG_NR_EINGEBEN,
                    this.TXT_AUFTRAG_NR_EINGABEFEHLER,
                    JOptionPane.ERROR_MESSAGE );
            return null;
        }
    }

    /**
     * Erzeugt eine neue (leere) Tabelle.
     */
    @MesToolBarListener(MesToolBarAction.Refresh)
    public void toolbarReload() {
        // Hands null to siteChanged.
        this.siteChanged( null );
    }

    /**
     * Simulates a press of the load button, so the same path as a real click is taken.
     */
    @MesToolBarListener(MesToolBarAction.Load)
    public void loadData() {
        this.getBDatenHolen().doClick();
    }

    /**
     * -1 stands for "no movement type chosen".
     */
    public long getSelectedBewegartCode() {
        if ( this.cbxBewegart.getSelectedValue() != null ) {
            return this.cbxBewegart.getSelectedValue().getCode();
        } else {
            return -1;
        }
    }

    /**
     * Leert die Tabellen und schaltet auf die Tabellenansicht zurück.
     */
    @Override
    public void mesSiteChanged( BdeWerkDO newSelectedSite ) {
        // clear table data
        ( (StatistikTableModel)this.getBgStatistikTableModel() ).setData( new TrSetzKWDaten[0] );
        ( (SetzleistungTableModel)this.getBgSetzlstgTableModel() )
                .setData( new TrSetzleistungKWDaten[0] );
        ( (MehrkostenTableModel)this.getMehrkostenTableModel() )
                .setData( new RmLinienMehrkosten[0] );
        ( (AusfallZeitTableModel)this.getAusfallZeitTableModel() )
                .setData( new RmLinienAusfallZeitDaten[0] );
        ( (MaschAusfallTableModel)this.getMaschAusfallTableModel() )
                .setData( new RmLinienAusfallZeitDaten[0] );

        // falls grafikButton selektiert, geht zuück auf Tabelle
        if ( this.isGrafikButtonSelected() ) {
            // doClick deselects the toggle and fires its listener, which switches back to the
            // table card. A plain setSelected(false) would leave the chart card visible.
            this.grafikButton.doClick();
        }

    }

    /**
     * Zeigt das passende PopupMenü für Diagramme bzw. Tabellen an.
     */
    public void CheckBgStatistikTable( MouseEvent e ) {

        // isPopupTrigger is true only for the platform's popup gesture, which some platforms
        // report on press and others on release. Components without a name get no menu. Listed
        // chart names get the chart popup, and every other named component gets the table popup.
        if ( e.isPopupTrigger() ) {
            if ( e.getComponent().getName() == null ) {
                return;
            }
            if ( e.getComponent().getName().equals( "NutzgradChart" ) ) {
                this.pmPnGrafik.show( e.getComponent(), e.getX(), e.getY() );
            } else if ( e.getComponent().getName().equals( "MehrKostenChart" ) ) {
                this.pmPnGrafik.show( e.getComponent(), e.getX(), e.getY() );
            } else if ( e.getComponent().getName().equals( "FbgSumChart" ) ) {
                this.pmPnGrafik.show( e.getComponent(), e.getX(), e.getY() );
            } else if ( e.getComponent().getName().equals( "FPYChart" ) ) {
                this.pmPnGrafik.show( e.getComponent(), e.getX(), e.getY() );
            } else if ( e.getComponent().getName().equals( "AusfallZeitChart" ) ) {
                this.pmPnGrafik.show( e.getComponent(), e.getX(), e.getY() );
            } else if ( e.getComponent().getName().equals( "MkAusfallZeitChart" ) ) {
                this.pmPnGrafik.show( e.getComponent(), e.getX(), e.getY() );
            } else if ( e.getComponent().getName().equals( "ProdZeitChart" ) ) {
                this.pmPnGrafik.show( e.getComponent(), e.getX(), e.getY() );
            } else if ( e.getComponent().getName().equals( "OEEChart" ) ) {
                this.pmPnGrafik.show( e.getComponent(), e.getX(), e.getY() );
            } else if ( e.getComponent().getName().equals( "Nutzgrad1Chart" ) ) {
                this.pmPnGrafik.show( e.getComponent(), e.getX(), e.getY() );
            } else if ( e.getComponent().getName().equals( "Nutzgrad3Chart" ) ) {
                this.pmPnGrafik.show( e.getComponent(), e.getX(), e.getY() );
            } else if ( e.getComponent().getName().equals( "mttr" ) ) {
                this.pmPnGrafik.show( e.getComponent(), e.getX(), e.getY() );
            } else if ( e.getComponent().getName().equals( "mtbf" ) ) {
                this.pmPnGrafik.show( e.getComponent(), e.getX(), e.getY() );
            } else if ( e.getComponent().getName().equals( "MaschAusfallChart" ) ) {
                this.pmPnGrafik.show( e.getComponent(), e.getX(), e.getY() );
            } else if ( e.getComponent().getName().equals( "AusfallSchichtChart" ) ) {
                this.pmPnGrafik.show( e.getComponent(), e.getX(), e.getY() );
            } else if ( e.getComponent().getName().equals( "MaschAusfallExtIntChart" ) ) {
                this.pmPnGrafik.show( e.getComponent(), e.getX(), e.getY() );
            } else {
                this.pmPnTable.show( e.getComponent(), e.getX(), e.getY() );

            }

        }
    }

    /**
     * Setzen der Anzeige des "von"-Datums
     */
    public void setDateFrom( Date dateFrom ) {

        this.dateTimeAuswahlPanel1.setDateFrom( dateFrom );
    }

    /**
     * Setzen der Anzeige des "bis"-Datums
     */
    public void setDateTo( Date dateTo ) {

        this.dateTimeAuswahlPanel1.setDateTo( dateTo );
    }

    /**
     * Liefert das von-Datum der Anzeige als Date-Objekt
     */
    public Date getDateFrom() {
        Date dateF = this.dateTimeAuswahlPanel1.getDateFrom();

        return dateF;
    }

    /**
     * Liefert das bis-Datum der Anzeige als Date-Objekt
     */
    public Date getDateTo() {

        Date dateT = this.dateTimeAuswahlPanel1.getDateTo();

        return dateT;
    }

    /**
     * Returns what the range panel's getDateToChecked gives, as distinct from getDateTo.
     */
    public Date getCheckedToDate() {

        Date dateT = this.dateTimeAuswahlPanel1.getDateToChecked();

        return dateT;
    }

    /**
	 * Setzen der Anzeige des Tages
	 * 
	 * @param dateTo
	 */
    public void setDateTag( Date dateTo ) {
        this.tagDP.setDate( dateTo );
    }

    /**
	 * Liefert das Datum der Tagesauswahl als Date-Objekt
	 */
    public Date getDateTag() {
        Date result = null;

        result = this.tagDP.getDate();

        return result;
    }

    /**
	 * Initialisiert die Schichzeiten auf leeren String
	 */
    public void initSchichtZeiten() {
        // Resets the three shift labels to empty text and the day picker to the current moment;
        // initFirst calls it at startup.
        this.schichtLabel1.setText( "" );
        this.schichtLabel2.setText( "" );
        this.schichtLabel3.setText( "" );
        this.setDateTag( new Date( System.currentTimeMillis() ) );
    }

    /**
	 * Liefert das Label der von/bis Zeit der Schicht 1
	 * 
	 */
    public String getSchichtL1() {
        return this.schichtLabel1.getText();
    }

    /**
	 * Liefert das Label der von/bis Zeit der Schicht 2
	 * 
	 */
    public String getSchichtL2() {
        return this.schichtLabel2.getText();
    }

    /**
	 * Liefert das Label der von/bis Zeit der Schicht 3
	 * 
	 */
    public String getSchichtL3() {
        return this.schichtLabel3.getText();
    }

    /**
	 * Returns the selectedAuswahlTab property value.
	 * 
	 * @return int
	 */
    public int getSelectedAuswahlTab() {
        // The index follows the add order in jbInit: 0 range, 1 order number, 2 day, 3 week, 4
        // year.
        return this.auswahlPane.getSelectedIndex();
    }

    /**
	 * Sets the selectedAuswahlTab property value.
	 * 
	 * @param index
	 */
    public void setSelectedAuswahlTab( int index ) {
        this.auswahlPane.setSelectedIndex( index );
    }

    /**
	 * Liefert den Index des ausgewählten Reiters in der Tabelle
	 * 
	 */
    public int getSelectedAuswertungTab() {
        // The index follows the add order in jbInit: 0 statistics, 1 Setzleistung, 2 additional
        // costs, 3 machine failures.
        return this.TPaneTabelle.getSelectedIndex();
    }

    /**
	 * Setzen der BE/Abwurf Kosten
	 */
    public void setBtAbwurfMehrKosten( BtAbwurfMehrKosten newMehrKosten ) {
        this.mehrKosten = newMehrKosten;
    }

    /**
	 * Liefert die BE/Abwurf Kosten
	 */
    public BtAbwurfMehrKosten getBtAbwurfMehrKosten() {
        return this.mehrKosten;
    }

    /**
     * Every command is tested in its own if, not in an else-if chain. The commands set in jbInit
     * are all different, so at most one branch runs per event.
     */
    @Override
    public void actionPerformed( ActionEvent event ) {

        // compareTo(...) == 0 is true exactly when the two strings are equal, the same test as
        // equals.
        if ( event.getActionCommand().compareTo( "TablePrint" ) == 0 ) {
            this.toolbarPrint();
        }

        if ( event.getActionCommand().compareTo( "TableReload" ) == 0 ) {
            this.getBDatenHolen().doClick();
        }

        if ( event.getActionCommand().compareTo( "ChooseLine" ) == 0 ) {

            // Uses the chart tab index, not the clicked component, to choose the chart whose lines
            // get hidden, so the order of the cases must match the chart tab order built in
            // jbInit.
            switch ( this.TPaneGrafikOben.getSelectedIndex() ) {
                case 0:
                    ( (BasisChart)this.nutzgrad1Chart ).setVisibleLines();
                    break;
                case 1:
                    ( (BasisChart)this.nutzgradChart ).setVisibleLines();
                    break;
                case 2:
                    ( (BasisChart)this.nutzgrad3Chart ).setVisibleLines();
                    break;
                case 3:
                    ( (BasisChart)this.fbgSummeChart ).setVisibleLines();
                    break;
                case 4:
                    ( (BasisChart)this.fpyChart ).setVisibleLines();
                    break;
                case 5:
                    ( (BasisChart)this.mehrKostenChart ).setVisibleLines();
                    break;
                case 6:
                    ( (BasisChart)this.ausfallZeitChart ).setVisibleLines();
                    break;
                case 7:
                    ( (BasisChart)this.prodZeitChart ).setVisibleLines();
                    break;
                case 8:
                    ( (BasisChart)this.oeeChart ).setVisibleLines();
                    break;
                case 9:
                    ( (BasisChart)this.mtbf ).setVisibleLines();
                    break;
                case 10:
                    ( (BasisChart)this.mttr ).setVisibleLines();
                    break;
                case 11:
                    ( (BasisChart)this.maschAusfallChart ).setVisibleLines();
                    break;
                case 12:
                    ( (BasisChart)this.ausfallSchichtChart ).setVisibleLines();
                    break;
                case 13:
                    ( (BasisChart)this.maschAusfallExtIntChart ).setVisibleLines();
                    break;
                default:
                    break;
            }
        }

        if ( event.getActionCommand().compareTo( "OpenWindow" ) == 0 ) {

            String textLinie = "";
            // Without a tree selection a message is shown and no window opens.
            Object[] selKap = this.getLinien();
            if ( selKap == null || selKap.length == 0 ) {
                String message = ResourcePool.getInstance().getString( 69769 );
                JOptionPane.showMessageDialog( this, message );
                return;
            }

            // Builds one label per selected node, each followed by ", ". For a line L and a
            // capacity K the result is the line label plus L's name, ", ", the capacity label plus
            // K's name, ", ", so a trailing separator remains.
            for ( int i = 0; i < selKap.length; i++ ) {
                if ( selKap[i] instanceof Werk ) {
                    Werk werk = (Werk)selKap[i];
                    textLinie += this.TXT_LABEL_AUSWERTUNG_WERK + werk.getWerkBez( true );
                }
                if ( selKap[i] instanceof Linie ) {
                    Linie linieKap = (Linie)selKap[i];
                    textLinie += this.TXT_LABEL_AUSWERTUNG_LINIE + linieKap.getLinieBez( true );
                }
                if ( selKap[i] instanceof MaschGruppe ) {
                    MaschGruppe maGrpKap = (MaschGruppe)selKap[i];
                    textLinie += this.TXT_LABEL_AUSWERTUNG_MASCHGRP + maGrpKap.getMaGrpBez( true );
                }
                if ( selKap[i] instanceof Kapazitaet ) {
                    Kapazitaet kap = (Kapazitaet)selKap[i];
                    textLinie += this.TXT_LABEL_AUSWERTUNG_KAP + kap.getKapBez( true );
                }
                textLinie += ", ";
            }

            // Zeitraum in String zusammen bauen
            int auswahl = this.getSelectedKWAuswahl();
            Vector<String> text = new Vector<>();
            String textAuswahl;
            // The branches use the codes of getSelectedKWAuswahl: 0 current week, 1 last seven
            // days, 2 chosen week, 3 date range, 4 single day, anything else the week span of the
            // year tab.
            if ( auswahl == 1 ) {
                textAuswahl = this.TXT_LABEL_WOCHENBERICHT_7_TAGE;
            } else if ( auswahl == 0 ) {
                textAuswahl = this.TXT_LABEL_WOCHENBERICHT_AKTUELLE_KW;
            } else if ( auswahl == 2 ) {
                // substring(2) drops the first two characters of the week entry before the number
                // is added to the label.
                String kWStr = this.getSelectedKW().substring( 2 );
                textAuswahl = this.TXT_LABEL_WOCHENBERICHT_KW + kWStr;
            } else if ( auswahl == 3 ) {
                String von = DateConvert.convertDateToString( this.getDateFrom() );
                String bis = DateConvert.convertDateToString( this.getDateTo() );
                textAuswahl = this.TXT_LABEL_BERICHT_VON + von.toString() + this.TXT_LABEL_BERICHT_BIS + bis.toString();
            } else if ( auswahl == 4 ) {
                Date tag = this.getDateTag();
                // Only the first ten characters of DateConvert's text for the day are shown.
                textAuswahl = this.TXT_LABEL_TAGESBERICHT_FUER + DateConvert.convertDateToString( tag ).substring( 0, 10 );
            } else {
                String kwVon = this.getSelectedKWJStart().substring( 2 );
                String kwBis = this.getSelectedKWJStop().substring( 2 );
                textAuswahl = this.TXT_LABEL_BERICHT_KW + kwVon + this.TXT_LABEL_BERICHT_BIS_KW + kwBis;
            }
            // Each chart tab has its own branch. It checks that its source model is present,
            // builds a fresh chart from the current table data with GrafikChart, and passes title,
            // chart and the two header lines to ExternGrafikFrame.
            if ( this.TPaneGrafikOben.getSelectedIndex() == 1 ) {
                // Fenster mit Grafik öffnen
                if ( !( this.getBgStatistikTableModel() instanceof StatistikTableModel ) ) {
                    return;
                }
                text.add( textLinie );
                text.add( textAuswahl );
                GrafikChart newChart = new GrafikChart();
                SimpleChart grafik = newChart.getNutzgradGrafik( ( (StatistikTableModel)this.getBgStatistikTableModel() )
                        .getArtikelStamm(),
                        ( (SetzleistungTableModel)this.getBgSetzlstgTableModel() )
                                .getArtikelStamm() );
                ExternGrafikFrame grafikWindow = new ExternGrafikFrame(
                        this.TXT_LABEL_NUTZGRADAUSWERTUNG,
                        grafik, text );
            } else if ( this.TPaneGrafikOben.getSelectedIndex() == 3 ) {
                // Fenster mit Grafik öffnen
                if ( !( this.getBgSetzlstgTableModel() instanceof SetzleistungTableModel ) ) {
                    return;
                }
                text.add( textLinie );
                text.add( textAuswahl );
                GrafikChart newChart = new GrafikChart();
                SimpleChart grafik = newChart.getFbgSummeGrafik( ( (SetzleistungTableModel)this.getBgSetzlstgTableModel() )
                        .getArtikelStamm() );
                ExternGrafikFrame grafikWindow = new ExternGrafikFrame(
                        this.TXT_LABEL_AUSWERTUNG_SETZLEISTUNG,
                        grafik, text );
            } else if ( this.TPaneGrafikOben.getSelectedIndex() == 4 ) {
                // Fenster mit Grafik öffnen
                if ( !( this.getBgStatistikTableModel() instanceof StatistikTableModel ) ) {
                    return;
                }
                text.add( textLinie );
                text.add( textAuswahl );
                GrafikChart newChart = new GrafikChart();
                SimpleChart grafik = newChart.getFPYGrafik(
                        ( (StatistikTableModel)this.getBgStatistikTableModel() ).getArtikelStamm(),
                        ( (SetzleistungTableModel)this.getBgSetzlstgTableModel() ).getArtikelStamm() );
                ExternGrafikFrame grafikWindow = new ExternGrafikFrame(
                        this.TXT_LABEL_AUSWERTUNG_FIRST_PASS_YIELD, grafik,
                        text );
            } else if ( this.TPaneGrafikOben.getSelectedIndex() == 5 ) {
                // Fenster mit Grafik öffnen
                if ( this.mehrKosten == null ) {
                    return;
                }
                text.add( textLinie );
                text.add( textAuswahl );
                GrafikChart newChart = new GrafikChart();
                SimpleChart grafik = newChart.getMehrKostenGrafik( this.mehrKosten );
                ExternGrafikFrame grafikWindow = new ExternGrafikFrame(
                        this.TXT_LABEL_AUSWERTUNG_BE_ABWURFKOSTEN,
                        grafik, text );
            } else if ( this.TPaneGrafikOben.getSelectedIndex() == 6 ) {
                // Fenster mit Grafik öffnen
                if ( this.getAusfallZeitTableModel() == null ) {
                    return;
                }
                text.add( textLinie );
                text.add( textAuswahl );
                GrafikChart newChart = new GrafikChart();
                SimpleChart grafik = newChart
                        .getAusfallZeitGrafik(
                                ( (AusfallZeitTableModel)this
                                        .getAusfallZeitTableModel() )
                                        .getArtikelStamm() );
                ExternGrafikFrame grafikWindow = new ExternGrafikFrame(
                        this.TXT_LABEL_MASCHINEN_GEMEINKOSTEN_ZEITEN,
                        grafik, text );
            } else if ( this.TPaneGrafikOben.getSelectedIndex() == 7 ) {
                // Fenster mit Grafik öffnen
                if ( this.getBgSetzlstgTableModel() == null ) {
                    return;
                }
                text.add( textLinie );
                text.add( textAuswahl );
                GrafikChart newChart = new GrafikChart();
                SimpleChart grafik = newChart.getProdZeitGrafik( ( (SetzleistungTableModel)this
                        .getBgSetzlstgTableModel() )
                        .getArtikelStamm() );
                ExternGrafikFrame grafikWindow = new ExternGrafikFrame( this.TXT_LABEL_AUSLASTUNG, grafik, text );

                // Tab 7 asks for a stacked bar display. Tabs 9 to 13 ask for "BAR", and the other
                // tabs keep whatever type the frame has by default.
                grafikWindow.setGrafikType( "STACKING_BAR" );
            } else if ( this.TPaneGrafikOben.getSelectedIndex() == 8 ) {
                // Fenster mit Grafik öffnen
                if ( !( this.getBgSetzlstgTableModel() instanceof SetzleistungTableModel ) ) {
                    return;
                }
                text.add( textLinie );
                text.add( textAuswahl );
                GrafikChart newChart = new GrafikChart();
                SimpleChart grafik = newChart.getOEEGrafik( ( (SetzleistungTableModel)this.getBgSetzlstgTableModel() )
                        .getArtikelStamm() );
                ExternGrafikFrame grafikWindow = new ExternGrafikFrame( this.TXT_LABEL_OEE, grafik, text );
            } else if ( this.TPaneGrafikOben.getSelectedIndex() == 0 ) {
                // Fenster mit Grafik öffnen
                if ( !( this.getBgSetzlstgTableModel() instanceof SetzleistungTableModel ) ) {
                    return;
                }
                text.add( textLinie );
                text.add( textAuswahl );
                GrafikChart newChart = new GrafikChart();

                SimpleChart grafik = newChart.getNutzgrad1Grafik(
                        ( (StatistikTableModel)this.getBgStatistikTableModel() ).getArtikelStamm(),
                        ( (SetzleistungTableModel)this.getBgSetzlstgTableModel() ).getArtikelStamm() );
                ExternGrafikFrame grafikWindow = new ExternGrafikFrame(
                        this.TXT_LABEL_NUTZGRAD1,
                        grafik, text );

            } else if ( this.TPaneGrafikOben.getSelectedIndex() == 2 ) {
                // Fenster mit Grafik öffnen

                if ( !( this.getBgSetzlstgTableModel() instanceof SetzleistungTableModel ) ) {
                    return;
                }
                text.add( textLinie );
                text.add( textAuswahl );
                GrafikChart newChart = new GrafikChart();

                SimpleChart grafik = newChart.getNutzgrad3Grafik(
                        ( (StatistikTableModel)this.getBgStatistikTableModel() ).getArtikelStamm(),
                        ( (SetzleistungTableModel)this.getBgSetzlstgTableModel() )
                                .getArtikelStamm() );

                ExternGrafikFrame grafikWindow = new ExternGrafikFrame(
                        this.TXT_LABEL_NUTZGRAD3,
                        grafik, text );

            } else if ( this.TPaneGrafikOben.getSelectedIndex() == 9 ) {

                if ( !( this.getBgSetzlstgTableModel() instanceof SetzleistungTableModel ) ) {
                    return;
                }
                text.add( textLinie );
                text.add( textAuswahl );
                GrafikChart newChart = new GrafikChart();

                SimpleChart grafik = newChart.getMTBFGrafik(
                        ( (SetzleistungTableModel)this.getBgSetzlstgTableModel() ).getArtikelStamm() );

                ExternGrafikFrame grafikWindow = new ExternGrafikFrame( this.TXT_LABEL_MTBF, grafik, text );
                grafikWindow.setGrafikType( "BAR" );

            } else if ( this.TPaneGrafikOben.getSelectedIndex() == 10 ) {

                if ( !( this.getBgSetzlstgTableModel() instanceof SetzleistungTableModel ) ) {
                    return;
                }
                text.add( textLinie );
                text.add( textAuswahl );
                GrafikChart newChart = new GrafikChart();

                SimpleChart grafik = newChart.getMTTRGrafik(
                        ( (SetzleistungTableModel)this.getBgSetzlstgTableModel() ).getArtikelStamm() );

                ExternGrafikFrame grafikWindow = new ExternGrafikFrame( this.TXT_LABEL_MTTR, grafik, text );
                grafikWindow.setGrafikType( "BAR" );
            } else if ( this.TPaneGrafikOben.getSelectedIndex() == 11 ) {

                if ( this.getMaschAusfallTableModel() == null ) {
                    return;
                }
                text.add( textLinie );
                text.add( textAuswahl );
                GrafikChart newChart = new GrafikChart();

                // The failure charts of tabs 11 to 13 also receive kapLineWerkDaten along with the
                // table rows.
                SimpleChart grafik = newChart.getMaschAusfallGrafik(
                        ( (MaschAusfallTableModel)this.getMaschAusfallTableModel() ).getArtikelStamm(),
                        this.kapLineWerkDaten );
                ExternGrafikFrame grafikWindow = new ExternGrafikFrame( this.TXT_PANEL_MASCH_MELDUNGEN, grafik, text );
                grafikWindow.setGrafikType( "BAR" );
            } else if ( this.TPaneGrafikOben.getSelectedIndex() == 12 ) {

                if ( this.getMaschAusfallTableModel() == null ) {
                    return;
                }
                text.add( textLinie );
                text.add( textAuswahl );
                GrafikChart newChart = new GrafikChart();

                SimpleChart grafik = newChart.getAusfallSchichtGrafik(
                        ( (MaschAusfallTableModel)this.getMaschAusfallTableModel() )
                                .getArtikelStamm(),
                        this.kapLineWerkDaten );
                ExternGrafikFrame grafikWindow = new ExternGrafikFrame( this.TXT_PANEL_AUSFALL_SCHICHT, grafik, text );
                grafikWindow.setGrafikType( "BAR" );
            } else if ( this.TPaneGrafikOben.getSelectedIndex() == 13 ) {

                if ( this.getMaschAusfallTableModel() == null ) {
                    return;
                }
                text.add( textLinie );
                text.add( textAuswahl );
                GrafikChart newChart = new GrafikChart();

                SimpleChart grafik = newChart.getMaschAusfallGrafikExtInt(
                        ( (MaschAusfallTableModel)this.getMaschAusfallTableModel() )
                                .getArtikelStamm(),
                        this.kapLineWerkDaten );
                ExternGrafikFrame grafikWindow = new ExternGrafikFrame( this.TXT_PANEL_MASCH_AUSFALL, grafik, text );
                grafikWindow.setGrafikType( "BAR" );
            }
        }

        // Order lookup. It needs an order number, at least one selected node and at least one
        // capacity under the selection before the server is called.
        if ( event.getActionCommand().equals( "Auswahl Zeitraum" ) ) {

            List<AuftBuchungen> bookingList = null;

            String auftragNrString = this.getAuftragNr();
            if ( auftragNrString == null ) {
                return;
            } else {
                // Each '*' typed by the user becomes '%'; "4711*" is sent as "4711%".
                auftragNrString = auftragNrString.replace( '*', '%' );
            }

            Object[] selKap = this.getLinien();
            // A null selection and a selection without capacities give the same error dialog. The
            // second case covers, for example, a line whose machine groups hold no capacities.
            if ( selKap == null ) {
                JOptionPane.showMessageDialog( MesContext.instance().getFrame(),
                        this.TXT_INFO_MSG_KAP_AUSWAHL,
                        this.TXT_AUFTRAG_NR_EINGABEFEHLER,
                        JOptionPane.ERROR_MESSAGE );
                return;
            }

            List<Long> allKaps = this.getAllKapIds( selKap );
            if ( allKaps.size() == 0 ) {
                JOptionPane.showMessageDialog( MesContext.instance().getFrame(),
                        this.TXT_INFO_MSG_KAP_AUSWAHL,
                        this.TXT_AUFTRAG_NR_EINGABEFEHLER,
                        JOptionPane.ERROR_MESSAGE );
                LogHandler.debug( "No capacities available!" );
                return;
            }

            // Any Throwable from the service is reported as a server error and logged, and the
            // dialog is not opened.
            try {
                bookingList = ServiceLocator.getService( BasicService.class )
                        .getBuchdatenForAuftrag( MesContext.instance().getSessionContext(),
                                auftragNrString, allKaps );

            } catch ( Throwable th ) {
                MesExceptionHandler.processThrowable( th, ExceptionSource.SERVER );
                LogHandler.error( th.toString() );
                return;
            }

            // An empty or null result shows a message and stops here.
            if ( bookingList == null || bookingList.size() <= 0 ) {
                JOptionPane.showMessageDialog( this,
                        this.TXT_AUFTRAG_NO_DATA,
                        this.TXT_AUFTRAG_NO_DATA_TITLE,
                        JOptionPane.ERROR_MESSAGE );
                LogHandler.debug( "No data for selected capacity available!" );
                return;
            }

            System.out.println( "open AuftragZeitAuswahlDialog with work order " + auftragNrString + "..." );

            // Only one dialog is kept in azad. A new search disposes the previous dialog before
            // creating and showing the new one.
            if ( this.azad == null ) {
                this.azad = new AuftragZeitAuswahlDialog( this, auftragNrString,
                        bookingList );
                this.azad.setVisible( true );
            } else {
                this.azad.dispose();
                azad = new AuftragZeitAuswahlDialog( this, auftragNrString,
                        bookingList );
                this.azad.setVisible( true );
            }

        }

        if ( event.getActionCommand().equals( "BgStatistik Daten holen" ) ) {
            this.loadBgStatistik();
        }
    }

    /**
     * Lädt die Statistik für die ausgewählten Werke, Linien, Maschinengruppen bzw. Kapazitäten.
     */
    private void loadBgStatistik() {

        // Tabelle leeren
        ( (StatistikTableModel)this.getBgStatistikTableModel() ).setData( new TrSetzKWDaten[0] );
        ( (SetzleistungTableModel)this.getBgSetzlstgTableModel() )
                .setData( new TrSetzleistungKWDaten[0] );
        ( (MehrkostenTableModel)this.getMehrkostenTableModel() )
                .setData( new RmLinienMehrkosten[0] );
        ( (AusfallZeitTableModel)this.getAusfallZeitTableModel() )
                .setData( new RmLinienAusfallZeitDaten[0] );
        ( (MaschAusfallTableModel)this.getMaschAusfallTableModel() )
                .setData( new RmLinienAusfallZeitDaten[0] );

        // falls grafikButton selektiert, geht zuück auf Tabelle
        if ( this.isGrafikButtonSelected() ) {
            // Clears all tables first, then, if the charts are showing, presses the toggle so its
            // listener returns to the table card.
            this.pressGrafikButton();
        }

        Object[] selKap = this.getLinien();
        // The comma-separated capacity ids gathered here are only printed to standard output.
        StringBuffer allKaps = new StringBuffer();
        // Without a selection an information dialog appears and no thread is started.
        if ( selKap == null || selKap.length == 0 ) {
            MesOptionPane.showInfoDialog( MesContext.instance().getFrame(), 75425 );
            return;
        }

        // Creates one TrWerkDef per selected node. Levels below the node are copied from the tree.
        // Levels above it are placeholders with id 0, empty texts and line type 'L'.
        // combineMultiSelction later reads the node's depth from which of these ids is non-zero.
        TrWerkDef[] multiSelection = new TrWerkDef[selKap.length];
        for ( int i = 0; i < multiSelection.length; i++ ) {
            // werkId 0 marks "no plant selected". It stays 0 for every node that is not a Werk.
            TrWerkDef werkDef = new TrWerkDef( 0, "", "", new TrLinieDef[0] );

            // A plant copies its entire subtree: every line, its machine groups and their
            // capacities, each into the matching Tr definition.
            if ( selKap[i] instanceof Werk ) {
                Werk werkKap = (Werk)selKap[i];

                werkDef.werkBez = werkKap.werkBez;
                werkDef.werkId = werkKap.werkId;
                werkDef.werkNr = werkKap.werkNr;
                werkDef.i18n = werkKap.i18n;

                Linie[] linien = werkKap.linien;
                TrLinieDef[] linienDef = new TrLinieDef[linien.length];
                for ( int l = 0; l < linien.length; l++ ) {

                    linienDef[l] = new TrLinieDef( linien[l].linieId,
                            linien[l].linieNr,
                            linien[l].linieBez,
                            linien[l].linieTyp,
                            new TrMaGrpDef[0] );

                    MaschGruppe[] maGrps = linien[l].maschGruppen;
                    TrMaGrpDef[] maGrpDef = new TrMaGrpDef[maGrps.length];
                    for ( int m = 0; m < maGrps.length; m++ ) {

                        maGrpDef[m] = new TrMaGrpDef( maGrps[m].maGrpId,
                                maGrps[m].maGrpNr,
                                maGrps[m].maGrpBez,
                                new TrKapDef[0] );

                        Kapazitaet[] kaps = maGrps[m].kapazitaeten;
                        TrKapDef[] kapDef = new TrKapDef[kaps.length];
                        for ( int n = 0; n < kaps.length; n++ ) {
                            kapDef[n] = new TrKapDef( kaps[n].kapId,
                                    kaps[n].kapNr,
                                    kaps[n].kapBez );
                            if ( allKaps.length() > 0 ) {
                                allKaps.append( ',' );
                            }
                            allKaps.append( kaps[n].kapId );

                        }
                        maGrpDef[m].kaps = kapDef;
                    }
                    linienDef[l].maGroups = maGrpDef;
                }
                werkDef.linien = linienDef;
            }

            // A line becomes the only line of the placeholder plant, with its groups and
            // capacities copied.
            if ( selKap[i] instanceof Linie ) {
                Linie linieKap = (Linie)selKap[i];

                MaschGruppe[] maGrps = linieKap.maschGruppen;
                TrLinieDef[] linienDef = new TrLinieDef[]{new TrLinieDef( linieKap.linieId,
                        linieKap.linieNr,
                        linieKap.linieBez,
                        linieKap.linieTyp,
                        new TrMaGrpDef[0] )};

                TrMaGrpDef[] maGrpDef = new TrMaGrpDef[maGrps.length];
                for ( int m = 0; m < maGrps.length; m++ ) {
                    Kapazitaet[] kaps = maGrps[m].kapazitaeten;

                    maGrpDef[m] = new TrMaGrpDef( maGrps[m].maGrpId,
                            maGrps[m].maGrpNr,
                            maGrps[m].maGrpBez,
                            new TrKapDef[0] );

                    TrKapDef[] kapDef = new TrKapDef[kaps.length];
                    for ( int n = 0; n < kaps.length; n++ ) {
                        kapDef[n] = new TrKapDef( kaps[n].kapId,
                                kaps[n].kapNr,
                                kaps[n].kapBez );
                        if ( allKaps.length() > 0 ) {
                            allKaps.append( ',' );
                        }
                        allKaps.append( kaps[n].kapId );
                    }
                    maGrpDef[m].kaps = kapDef;
                }
                linienDef[0].maGroups = maGrpDef;
                werkDef.linien = linienDef;
            }

            // A machine group goes under a placeholder line with id 0, which is why
            // combineMultiSelction finds every group entry under linieId 0.
            if ( selKap[i] instanceof MaschGruppe ) {
                MaschGruppe maGrpKap = (MaschGruppe)selKap[i];

                Kapazitaet[] kaps = maGrpKap.kapazitaeten;
                TrLinieDef[] linienDef = new TrLinieDef[]{new TrLinieDef( 0L, "", "", 'L', new TrMaGrpDef[0] )};

                TrMaGrpDef[] maGrpDef = new TrMaGrpDef[]{new TrMaGrpDef( maGrpKap.maGrpId,
                        maGrpKap.maGrpNr,
                        maGrpKap.maGrpBez,
                        new TrKapDef[0] )};

                TrKapDef[] kapDef = new TrKapDef[kaps.length];
                for ( int n = 0; n < kaps.length; n++ ) {
                    kapDef[n] = new TrKapDef( kaps[n].kapId,
                            kaps[n].kapNr,
                            kaps[n].kapBez );
                    if ( allKaps.length() > 0 ) {
                        allKaps.append( ',' );
                    }
                    allKaps.append( kaps[n].kapId );
                }
                maGrpDef[0].kaps = kapDef;

                linienDef[0].maGroups = maGrpDef;
                werkDef.linien = linienDef;
            }

            // A capacity is wrapped in a placeholder line and a placeholder group, both with id 0.
            if ( selKap[i] instanceof Kapazitaet ) {
                Kapazitaet kap = (Kapazitaet)selKap[i];

                TrLinieDef[] linienDef = new TrLinieDef[]{new TrLinieDef( 0L, "", "", 'L', new TrMaGrpDef[]{new TrMaGrpDef( 0L, "", "", new TrKapDef[]{new TrKapDef( kap.kapId, kap.kapNr, kap.kapBez )} )} )};
                allKaps.append( kap.kapId );
                werkDef.linien = linienDef;
            }
            // Prints the ids collected so far; this runs once per selected node.
            System.out.println( this.TXT_INFO_MSG_ALLE_KAPAZITAETEN + allKaps.toString() + "!" );
            multiSelection[i] = werkDef;
        }
        // When merging is on, an empty result means combineMultiSelction hit an exception, and
        // loading stops.
        if ( this.getBCombineMulti().isSelected() ) {
            multiSelection = this.combineMultiSelction( multiSelection );
            if ( multiSelection.length == 0 ) {
                return;
            }
        }
        // The thread gets this panel, the period code from getSelectedKWAuswahl and the selection.
        // start() runs it on its own thread, so this method returns at once.
        KWStatistikThread auftragThread = new KWStatistikThread( this,
                this.getSelectedKWAuswahl(),
                multiSelection );
        auftragThread.start();
    }

    void rbKW_actionPerformed( ItemEvent e ) {
        // Runs for both the select and the deselect event, so kWAuswahl is always enabled exactly
        // while rbKW is selected.
        if ( this.rbKW.isSelected() ) {
            this.kWAuswahl.setEnabled( true );
        } else {
            this.kWAuswahl.setEnabled( false );
        }
    }

    /**
     * Liefert den Index des ausgewählten KW-Auswahl-Buttons
     */
    public int getSelectedKWAuswahl() {
        // Period codes: range tab 3, day tab 4, week tab 0, 1 or 2 by radio button. Every other
        // index, which means the order tab (1) and the year tab (4), gives 5.
        if ( this.auswahlPane.getSelectedIndex() == 0 ) {
            return 3;
        } else if ( this.auswahlPane.getSelectedIndex() == 2 ) {
            return 4;
        } else if ( this.auswahlPane.getSelectedIndex() == 3 ) {
            if ( this.rbAktuell.isSelected() ) {
                return 0;
            } else if ( this.rb7Tage.isSelected() ) {
                return 1;
            } else {
                return 2;
            }
        } else {
            return 5;
        }
    }

    /**
	 * Liefert die selektierte Kalenderwoche
	 * 
	 */
    public String getSelectedKW() {
        return (String)this.kWAuswahl.getSelectedItem();
    }

    /**
	 * Liefert das selektierte Jahr
	 * 
	 */
    public String getSelectedJahr() {
        return (String)this.jahrAuswahl.getSelectedItem();
    }

    /**
	 * Liefert die selektierte Kalenderwoche
	 * 
	 */
    public String getSelectedKWJStart() {
        return (String)this.kW2Auswahl.getSelectedItem();
    }

    /**
	 * Liefert die ausgewählte Ansicht für Jahresbericht
	 * 
	 */

    public int getSelectedAnsichtJahresbericht() {
        // Year-tab views: weekly 4, monthly 5, per shift 6. If none is selected the result is 4.
        if ( this.jRBWochenweise.isSelected() ) {
            return 4;
        } else if ( this.jRBMonatsweise.isSelected() ) {
            return 5;
        } else if ( this.jRBSchichtweise.isSelected() ) {
            return 6;
        } else {
            return 4;
        }
    }

    /**
     * Liefert die ausgewählte Ansicht für Tagesbericht
     * 
     */

    public int getSelectedAnsichtTag() {
        // Day-tab views: per shift 2, hourly 0. If none is selected the result is 0.
        if ( this.jRBSchichtweiseTag.isSelected() ) {
            return 2;
        } else if ( this.jRBStundenweiseTag.isSelected() ) {
            return 0;
        } else {
            return 0;
        }
    }

    /**
     * Liefert die ausgewählte Ansicht für Zeitraum
     * 
     */

    public int getSelectedAnsichtZeitraum() {
        // Range-tab views: weekly 4, monthly 5, per shift 2, daily 3, hourly 1. If none is
        // selected the result is 2. The per-shift code here (2) differs from the year tab's
        // per-shift code (6).
        if ( this.jRBWochenweiseZeitraum.isSelected() ) {
            return 4;
        } else if ( this.jRBMonatsweiseZeitraum.isSelected() ) {
            return 5;
        } else if ( this.jRBSchichtweiseZeitraum.isSelected() ) {
            return 2;
        } else if ( this.jRBTageweiseZeitraum.isSelected() ) {
            return 3;
        } else if ( this.jRBStundenweiseZeitraum.isSelected() ) {
            return 1;
        }

        else {
            return 2;
        }
    }

    /**
	 * Liefert die selektierte Kalenderwoche
	 * 
	 */
    public String getSelectedKWJStop() {
        return (String)this.kW3Auswahl.getSelectedItem();
    }

    /**
	 * Liefert das selektierte Jahr
	 * 
	 */
    public String getSelectedJJahr() {
        return (String)this.jahr2Auswahl.getSelectedItem();
    }

    /**
	 * Initialisiert die ComboBox "KW-Auswahl" für Wochenauswertung und Jahresauswertung
	 * 
	 */
    private void initialisiereKWListe() {

        // The lists offer weeks 1 to 53, so the current week can be chosen in a year with 53 weeks.
        for ( int i = 1; i <= 53; i++ ) {
            // Entries are TXT_LABEL_KW followed by 1 to 53. Selecting by text therefore only works
            // for strings built the same way.
            this.kWAuswahl.addItem( this.TXT_LABEL_KW + i );
        }

        // The calendar uses the default locale and time zone, so the week number follows that
        // locale's first day of the week and its minimum days in the first week.
        final GregorianCalendar cal = new GregorianCalendar();
        cal.setTime( new Date( System.currentTimeMillis() ) );

        // For week 14 the entry selected is TXT_LABEL_KW + "14".
        final int kw = cal.get( Calendar.WEEK_OF_YEAR );
        final String aktKw = this.TXT_LABEL_KW + kw;
        this.kWAuswahl.setSelectedItem( aktKw );

        // Annahme: Jahr entspricht aktueller KW
        final int jahr = cal.getWeekYear();
        // getWeekYear is the year the current week belongs to. A late-December day that the
        // calendar counts as week 1 gives week 1 and the following year. The list offers that year
        // and the year before it.
        this.jahrAuswahl.addItem( String.valueOf( jahr ) );
        this.jahrAuswahl.addItem( String.valueOf( jahr - 1 ) );
        this.jahrAuswahl.setSelectedItem( String.valueOf( jahr ) );

        for ( int i = 1; i <= 53; i++ ) {
            this.kW2Auswahl.addItem( this.TXT_LABEL_KW + i );
        }
        // If TXT_LABEL_KW1 matches none of the entries, the non-editable combo keeps its current
        // selection, which is the first entry added.
        this.kW2Auswahl.setSelectedItem( this.TXT_LABEL_KW1 );

        for ( int i = 1; i <= 53; i++ ) {
            this.kW3Auswahl.addItem( this.TXT_LABEL_KW + i );
        }
        // The year tab's end week starts at the current week, and its start week at the entry
        // matched by TXT_LABEL_KW1.
        this.kW3Auswahl.setSelectedItem( aktKw );

        this.jahr2Auswahl.addItem( String.valueOf( jahr ) );
        this.jahr2Auswahl.addItem( String.valueOf( jahr - 1 ) );
        this.jahr2Auswahl.setSelectedItem( String.valueOf( jahr ) );
    }

    /**
	 * Löscht die Spalten Linie und Maschinengruppe
	 * 
	 */
    public void initStatistikTables() {
        // Spalten löschen
        TableColumnModel cM1 = this.bearbTable.getColumnModel();
        // Removes the first visible column while there are more than 20, at most twice. With 22
        // columns two are removed and 20 remain; with 21 one is removed. Removing a column from
        // the column model hides it in the view but leaves the table model untouched.
        if ( cM1.getColumnCount() > 20 ) {
            TableColumn tC = cM1.getColumn( 0 );
            cM1.removeColumn( tC );
            if ( cM1.getColumnCount() > 20 ) {
                tC = cM1.getColumn( 0 );
                cM1.removeColumn( tC );
            }
        }
        TableColumnModel cM2 = this.setzlstgTable.getColumnModel();
        // The same rule for the Setzleistung table with a limit of 14: 16 columns become 14, and
        // 15 become 14.
        if ( cM2.getColumnCount() > 14 ) {
            TableColumn tC = cM2.getColumn( 0 );
            cM2.removeColumn( tC );
            if ( cM2.getColumnCount() > 14 ) {
                tC = cM2.getColumn( 0 );
                cM2.removeColumn( tC );
            }
        }
    }

    /**
	 * Liefert das Diagramm für die Produktivzeit
	 * 
	 */
    public SimpleChart getFbgSummeChart() {
        return this.fbgSummeChart;
    }

    /**
     * Liefert das Diagramm für FPY
     * 
     */
    public SimpleChart getFpyChart() {
        return this.fpyChart;
    }

    /**
     * Setzt das Diagramm für FPY
     * 
     */
    public void setFpyChart( SimpleChart newChart ) {
        // The setters all follow the same pattern. They swap the chart in its panel and set the
        // component name again, the shared mouse listener and the chart popup, so
        // CheckBgStatistikTable and the popup actions keep working for the new chart. The panel's
        // layout is BorderLayout, so add without a constraint places the chart in the center.
        this.fpyChart = newChart;
        this.FPYPanel.removeAll();
        this.FPYPanel.add( this.fpyChart );
        this.fpyChart.setName( "FPYChart" );
        this.fpyChart.addMouseListener( this.artStMouseListener );
        this.fpyChart.add( this.pmPnGrafik );
    }

    /**
	 * Setzt das Diagramm für die Produktivzeit
	 * 
	 */
    public void setFbgSummeChart( SimpleChart newChart ) {

        // The name "FbgSumChart" must stay equal to the string checked in CheckBgStatistikTable.
        this.fbgSummeChart = newChart;
        this.FbgSummePanel.removeAll();
        this.FbgSummePanel.add( this.fbgSummeChart );
        this.fbgSummeChart.setName( "FbgSumChart" );
        this.fbgSummeChart.addMouseListener( this.artStMouseListener );
        this.fbgSummeChart.add( this.pmPnGrafik );
    }

    /**
	 * Setzt das Diagramm für den Nutzgrad
	 * 
	 */
    public void setNutzgradChart( SimpleChart newChart ) {

        this.nutzgradChart = newChart;
        this.NutzgradPanel.removeAll();
        this.NutzgradPanel.add( this.nutzgradChart );
        this.nutzgradChart.setName( "NutzgradChart" );
        this.nutzgradChart.addMouseListener( this.artStMouseListener );
        this.nutzgradChart.add( this.pmPnGrafik );
    }

    /**
	 * Setzt das Diagramm für die BE/Abwurf Kosten
	 * 
	 */

    public void setMehrkostenChart( SimpleChart newChart ) {

        // "MehrKostenChart" must match the name checked in CheckBgStatistikTable for the chart
        // popup to appear.
        this.mehrKostenChart = newChart;
        this.MehrKostenPanel.removeAll();
        this.MehrKostenPanel.add( this.mehrKostenChart );
        this.mehrKostenChart.setName( "MehrKostenChart" );
        this.mehrKostenChart.addMouseListener( this.artStMouseListener );
        this.mehrKostenChart.add( this.pmPnGrafik );
    }

    /**
	 * Setzt das Diagramm für die Gemeinkosten-Zeiten
	 * 
	 */
    public void setAusfallZeitChart( SimpleChart newChart ) {

        this.ausfallZeitChart = newChart;
        this.AusfallZeitPanel.removeAll();
        this.AusfallZeitPanel.add( this.ausfallZeitChart );
        this.ausfallZeitChart.setName( "AusfallZeitChart" );
        this.ausfallZeitChart.addMouseListener( this.artStMouseListener );
        this.ausfallZeitChart.add( this.pmPnGrafik );
    }

    /**
	 * Setzt das Diagramm für die Auslastung
	 * 
	 */

    public void setProdZeitChart( SimpleChart newChart ) {

        this.prodZeitChart = newChart;
        this.ProdZeitPanel.removeAll();
        this.ProdZeitPanel.add( this.prodZeitChart );
        this.prodZeitChart.setName( "ProdZeitChart" );
        this.prodZeitChart.addMouseListener( this.artStMouseListener );
        this.prodZeitChart.add( this.pmPnGrafik );
    }

    /**
	 * Liefert das Diagramm für Nutzgrad1
	 * 
	 */
    public SimpleChart getNutzgrad1Chart() {
        return this.nutzgrad1Chart;
    }

    /**
	 * Setzt Nutzgrad1
	 */
    public void setNutzgrad1Chart( SimpleChart newChart ) {

        this.nutzgrad1Chart = newChart;
        this.Nutzgrad1Panel.removeAll();
        this.Nutzgrad1Panel.add( this.nutzgrad1Chart );
        this.nutzgrad1Chart.setName( "Nutzgrad1Chart" );
        this.nutzgrad1Chart.addMouseListener( this.artStMouseListener );
        this.nutzgrad1Chart.add( this.pmPnGrafik );
    }

    /**
	 * Liefert das Diagramm für Nutzgrad3
	 * 
	 */
    public SimpleChart getNutzgrad3Chart() {
        return this.nutzgrad3Chart;
    }

    /**
	 * Setzt Nutzgrad3
	 */
    public void setNutzgrad3Chart( SimpleChart newChart ) {

        this.nutzgrad3Chart = newChart;
        this.Nutzgrad3Panel.removeAll();
        this.Nutzgrad3Panel.add( this.nutzgrad3Chart );
        this.nutzgrad3Chart.setName( "Nutzgrad3Chart" );
        this.nutzgrad3Chart.addMouseListener( this.artStMouseListener );
        this.nutzgrad3Chart.add( this.pmPnGrafik );
    }

    /**
	 * Liefert das Diagramm für OEE
	 * 
	 */
    public SimpleChart getOeeChart() {
        return this.oeeChart;
    }

    /**
	 * Setzt das Diagramm für OEE
	 * 
	 */
    public void setOeeChart( SimpleChart newChart ) {
        this.oeeChart = newChart;
        this.OEEPanel.removeAll();
        this.OEEPanel.add( this.oeeChart );
        this.oeeChart.setName( "OEEChart" );
        this.oeeChart.addMouseListener( this.artStMouseListener );
        this.oeeChart.add( this.pmPnGrafik );
    }

    /**
	 * Liefert das Diagramm für MTTR
	 * 
	 */
    public SimpleChart getMTTRChart() {
        return this.mttr;
    }

    /**
	 * Setzt das Diagramm für MTTR
	 * 
	 */
    public void setMTTRChart( SimpleChart newChart ) {
        // The name set here is lower-case "mttr", matching the comparison in
        // CheckBgStatistikTable.
        this.mttr = newChart;
        this.mttrPanel.removeAll();
        this.mttrPanel.add( this.mttr );
        this.mttr.setName( "mttr" );
        this.mttr.addMouseListener( this.artStMouseListener );
        this.mttr.add( this.pmPnGrafik );
    }

    /**
	 * Setzt das Diagramm für MTBF
	 * 
	 */
    public void setMTBFChart( SimpleChart newChart ) {
        // The name set here is lower-case "mtbf", matching the comparison in
        // CheckBgStatistikTable.
        this.mtbf = newChart;
        this.mtbfPanel.removeAll();
        this.mtbfPanel.add( this.mtbf );
        this.mtbf.setName( "mtbf" );
        this.mtbf.addMouseListener( this.artStMouseListener );
        this.mtbf.add( this.pmPnGrafik );
    }

    /**
	 * Setzt das Diagramm für MaschAusfall
	 * 
	 */
    public void setMaschAusfallChart( SimpleChart newChart ) {
        this.maschAusfallChart = newChart;
        this.MaschAusfallPanel.removeAll();
        this.MaschAusfallPanel.add( this.maschAusfallChart );
        this.maschAusfallChart.setName( "MaschAusfallChart" );
        this.maschAusfallChart.addMouseListener( this.artStMouseListener );
        this.maschAusfallChart.add( this.pmPnGrafik );
    }

    /**
     * Setzt das Diagramm für Ausfall je Schicht
     * 
     */
    public void setAusfallSchichtChart( SimpleChart newChart ) {
        this.ausfallSchichtChart = newChart;
        this.AusfallSchichtPanel.removeAll();
        this.AusfallSchichtPanel.add( this.ausfallSchichtChart );
        this.ausfallSchichtChart.setName( "AusfallSchichtChart" );
        this.ausfallSchichtChart.addMouseListener( this.artStMouseListener );
        this.ausfallSchichtChart.add( this.pmPnGrafik );
    }

    /**
     * Setzt das Diagramm für Maschinenausfall intern und extern
     * 
     */
    public void setMaschAusfallExtIntChart( SimpleChart newChart ) {
        // "MaschAusfallExtIntChart" is the name CheckBgStatistikTable expects for chart tab 13.
        this.maschAusfallExtIntChart = newChart;
        this.MaschAusfallExtIntPanel.removeAll();
        this.MaschAusfallExtIntPanel.add( this.maschAusfallExtIntChart );
        this.maschAusfallExtIntChart.setName( "MaschAusfallExtIntChart" );
        this.maschAusfallExtIntChart.addMouseListener( this.artStMouseListener );
        this.maschAusfallExtIntChart.add( this.pmPnGrafik );
    }

    /**
	 * Liefert das Diagramm für MTBF
	 * 
	 */
    public SimpleChart getMTBFChart() {
        return this.mtbf;
    }

    /**
	 * Liefert das Diagramm für den Nutzgrad
	 * 
	 */

    public SimpleChart getNutzgradChart() {
        return this.nutzgradChart;
    }

    /**
	 * Liefert das Diagramm für die BE/Abwurf Kosten
	 * 
	 */

    public SimpleChart getMehrKostenChart() {
        return this.mehrKostenChart;
    }

    /**
	 * Liefert das Diagramm für die Gemeinkosten-Zeiten
	 * 
	 */

    public SimpleChart getAusfallZeitChart() {
        return this.ausfallZeitChart;
    }

    /**
	 * Liefert das Diagramm für die Auslastung
	 * 
	 */

    public SimpleChart getProdZeitChart() {
        return this.prodZeitChart;
    }

    /**
	 * Liefert das Diagramm für MaschAusfall
	 * 
	 */

    public SimpleChart getMaschAusfallChart() {
        return this.maschAusfallChart;
    }

    /**
	 * Liefert das Diagramm für Ausfall je Schicht
	 * 
	 */

    public SimpleChart getAusfallSchichtChart() {
        return this.ausfallSchichtChart;
    }

    /**
	 * Liefert das Diagramm für Maschinenausfall intern und extern
	 * 
	 */

    public SimpleChart getMaschAusfallExtIntChart() {
        return this.maschAusfallExtIntChart;
    }

    /**
	 * Grafiken aufbauen
	 */
    private void grafikDatenAnzeigen() {

        // The thread gets this panel and the capacity selection data.
        StatistikGrafikThread grafikThread = new StatistikGrafikThread( this, this.kapLineWerkDaten );
        // run() is called directly instead of start(), so the charts are built on the calling
        // thread, the event thread when reached from the toggle button, and this method returns
        // only when they are done.
        grafikThread.run();

    }

    /**
	 * Wahr, wenn GRAFIK-Button gedrückt
	 */
    public boolean isGrafikButtonSelected() {
        return this.grafikButton.isSelected();
    }

    /**
	 * Setzt den Zustand des GRAFIK-Buttons
	 */
    public void setGrafikButtonSelected( boolean sel ) {
        this.grafikButton.setSelected( sel );
    }

    /**
	 * Grafik-Button betätigen
	 */
    public void pressGrafikButton() {
        this.grafikButton.doClick();
    }

    /**
     * With the toggle selected and a tree selection present, the chart card is shown and the
     * charts are built. Without a selection the toggle is turned off again and the table card
     * stays. Deselecting always shows the table card.
     */
    void grafikButton_actionPerformed( ActionEvent e ) {
        if ( this.grafikButton.isSelected() ) {
            if ( this.getLinien() != null ) {
                ( (CardLayout)this.CardPanel.getLayout() ).show( this.CardPanel, this.TXT_PANEL_GRAFIK );
                // Grafiken aufbauen
                this.grafikDatenAnzeigen();

            } else {
                this.grafikButton.setSelected( false );
            }
        } else {
            ( (CardLayout)this.CardPanel.getLayout() ).show( this.CardPanel, this.TXT_PANEL_TABELLE );
        }
    }

    /**
     * Collects the id of every capacity below each selected node, in tree order. Overlapping
     * selections keep duplicates: a line selected together with one of its capacities lists that
     * capacity's id twice.
     */
    private List<Long> getAllKapIds( Object[] allKaps ) {
        List<Long> kapList = new ArrayList<>();

        for ( int i = 0; i < allKaps.length; i++ ) {
            if ( allKaps[i] instanceof Werk ) {
                Werk werkKap = (Werk)allKaps[i];
                Linie[] linien = werkKap.linien;
                TrLinieDef[] linienDef = new TrLinieDef[linien.length];
                for ( int l = 0; l < linien.length; l++ ) {

                    linienDef[l] = new TrLinieDef( linien[l].linieId,
                            linien[l].linieNr,
                            linien[l].linieBez,
                            linien[l].linieTyp,
                            new TrMaGrpDef[0] );

                    MaschGruppe[] maGrps = linien[l].maschGruppen;
                    TrMaGrpDef[] maGrpDef = new TrMaGrpDef[maGrps.length];
                    for ( int m = 0; m < maGrps.length; m++ ) {

                        maGrpDef[m] = new TrMaGrpDef( maGrps[m].maGrpId,
                                maGrps[m].maGrpNr,
                                maGrps[m].maGrpBez,
                                new TrKapDef[0] );

                        Kapazitaet[] kaps = maGrps[m].kapazitaeten;
                        TrKapDef[] kapDef = new TrKapDef[kaps.length];
                        for ( int n = 0; n < kaps.length; n++ ) {
                            kapDef[n] = new TrKapDef( kaps[n].kapId,
                                    kaps[n].kapNr,
                                    kaps[n].kapBez );
                            kapList.add( kapDef[n].kapId );

                        }
                    }
                }
            }

            if ( allKaps[i] instanceof Linie ) {
                Linie linieKap = (Linie)allKaps[i];

                MaschGruppe[] maGrps = linieKap.maschGruppen;
                TrMaGrpDef[] maGrpDef = new TrMaGrpDef[maGrps.length];
                for ( int m = 0; m < maGrps.length; m++ ) {
                    Kapazitaet[] kaps = maGrps[m].kapazitaeten;

                    maGrpDef[m] = new TrMaGrpDef( maGrps[m].maGrpId,
                            maGrps[m].maGrpNr,
                            maGrps[m].maGrpBez,
                            new TrKapDef[0] );

                    TrKapDef[] kapDef = new TrKapDef[kaps.length];
                    for ( int n = 0; n < kaps.length; n++ ) {
                        kapDef[n] = new TrKapDef( kaps[n].kapId,
                                kaps[n].kapNr,
                                kaps[n].kapBez );
                        kapList.add( kapDef[n].kapId );

                    }
                }
            }

            if ( allKaps[i] instanceof MaschGruppe ) {
                MaschGruppe maGrpKap = (MaschGruppe)allKaps[i];

                Kapazitaet[] kaps = maGrpKap.kapazitaeten;
                TrKapDef[] kapDef = new TrKapDef[kaps.length];
                for ( int n = 0; n < kaps.length; n++ ) {
                    kapDef[n] = new TrKapDef( kaps[n].kapId,
                            kaps[n].kapNr,
                            kaps[n].kapBez );
                    kapList.add( kapDef[n].kapId );

                }
            }

            if ( allKaps[i] instanceof Kapazitaet ) {
                Kapazitaet kap = (Kapazitaet)allKaps[i];

                kapList.add( kap.kapId );

            }
        }

        return kapList;
    }

    /**
     * Combines different selections on one site to one selection
     * @param multiSelection
     * @return the combined selection
     */
    private TrWerkDef[] combineMultiSelction( TrWerkDef[] multiSelection ) {

        // With fewer than two entries there is nothing to merge, and the array is returned as is.
        if ( multiSelection.length < 2 ) {
            return multiSelection;
        }

        TrWerkDef werk = multiSelection[0];
        int werkLevel = 0;
        if ( werk.werkId != 0 ) {
            werkLevel = 0;
        } else if ( werk.linien[0].linieId != 0 ) {
            werkLevel = 1;
        } else if ( werk.linien[0].maGroups[0].maGrpId != 0 ) {
            werkLevel = 2;
        } else if ( werk.linien[0].maGroups[0].kaps[0].kapId != 0 ) {
            werkLevel = 3;
        }

        boolean error = false;

        try {
            for ( int i = 1; i < multiSelection.length; i++ ) {
                // On the plant level every other entry must have the same werkId. A different
                // plant sets error and stops the loop.
                if ( ( multiSelection[i].werkId != 0 ) && ( werkLevel == 0 ) ) {
                    if ( werk.werkId != multiSelection[i].werkId ) {
                        error = true;
                        break;
                    }

                } else if ( ( multiSelection[i].linien[0].linieId != 0 )
                        && ( werkLevel == 1 ) ) {
                    // On the line level, a line not yet in the target is appended to the target's
                    // line array. A line already present is skipped, so selecting the same line
                    // twice adds it once.
                    boolean ok = false;
                    for ( int j = 0; j < werk.linien.length; j++ ) {
                        if ( werk.linien[j].linieId == multiSelection[i].linien[0].linieId ) {
                            ok = true;
                        }
                    }

                    if ( !ok ) {
                        TrLinieDef[] lineArr = new TrLinieDef[werk.linien.length + 1];
                        for ( int j = 0; j < werk.linien.length; j++ ) {
                            lineArr[j] = werk.linien[j];
                        }
                        lineArr[werk.linien.length] = multiSelection[i].linien[0];
                        werk.linien = lineArr;
                    }

                } else if ( ( multiSelection[i].linien[0].maGroups[0].maGrpId != 0 )
                        && ( werkLevel == 2 ) ) {
                    // Group entries all sit under a placeholder line with id 0, so they match the
                    // target's first line. A new group is appended, and the line's linieBez
                    // becomes the groups' getMaGrpBez(true) texts joined by commas, for example
                    // "A,B" for groups A and B.
                    boolean ok = false;
                    int linePos = -1;
                    for ( int j = 0; j < werk.linien.length; j++ ) {
                        if ( werk.linien[j].linieId == multiSelection[i].linien[0].linieId ) {
                            for ( int k = 0; k < werk.linien[j].maGroups.length; k++ ) {
                                linePos = j;
                                if ( werk.linien[j].maGroups[k].maGrpId == multiSelection[i].linien[0].maGroups[0].maGrpId ) {
                                    ok = true;
                                }
                            }
                        }
                    }

                    if ( !ok ) {
                        // If no line matched, linePos is still -1. The resulting index exception
                        // is caught below and turns into the empty result.
                        TrMaGrpDef[] maGrpArr = new TrMaGrpDef[werk.linien[linePos].maGroups.length + 1];
                        String maGrpBez = "";
                        for ( int j = 0; j < werk.linien[linePos].maGroups.length; j++ ) {
                            maGrpArr[j] = werk.linien[linePos].maGroups[j];
                            maGrpBez += werk.linien[linePos].maGroups[j].getMaGrpBez( true ) + ",";
                        }
                        maGrpArr[werk.linien[linePos].maGroups.length] = multiSelection[i].linien[0].maGroups[0];
                        maGrpBez += multiSelection[i].linien[0].maGroups[0].getMaGrpBez( true );

                        werk.linien[linePos].maGroups = maGrpArr;
                        werk.linien[linePos].linieBez = maGrpBez;
                    }
                } else if ( ( multiSelection[i].linien[0].maGroups[0].kaps[0].kapId != 0 )
                        && ( werkLevel == 3 ) ) {
                    // Capacities are merged in the same way one level deeper. A new capacity is
                    // appended to the matching group, and that group's maGrpBez becomes the
                    // capacities' getKapBez(true) texts joined by commas.
                    boolean ok = false;
                    int linePos = -1;
                    int magrpPos = -1;
                    for ( int j = 0; j < werk.linien.length; j++ ) {
                        if ( werk.linien[j].linieId == multiSelection[i].linien[0].linieId ) {
                            linePos = j;
                            for ( int k = 0; k < werk.linien[j].maGroups.length; k++ ) {
                                if ( werk.linien[j].maGroups[k].maGrpId == multiSelection[i].linien[0].maGroups[0].maGrpId ) {
                                    magrpPos = k;
                                    for ( int l = 0; l < werk.linien[j].maGroups[k].kaps.length; l++ ) {
                                        if ( werk.linien[j].maGroups[k].kaps[l].kapId == multiSelection[i].linien[0].maGroups[0].kaps[0].kapId ) {
                                            ok = true;
                                        }
                                    }
                                }
                            }
                        }
                    }

                    if ( !ok ) {
                        TrKapDef[] kapArr = new TrKapDef[werk.linien[linePos].maGroups[magrpPos].kaps.length + 1];
                        String maGrpBez = "";
                        for ( int j = 0; j < werk.linien[linePos].maGroups[magrpPos].kaps.length; j++ ) {
                            kapArr[j] = werk.linien[linePos].maGroups[magrpPos].kaps[j];
                            maGrpBez += werk.linien[linePos].maGroups[magrpPos].kaps[j].getKapBez( true ) + ",";
                        }
                        kapArr[werk.linien[linePos].maGroups[magrpPos].kaps.length] = multiSelection[i].linien[0].maGroups[0].kaps[0];
                        maGrpBez += multiSelection[i].linien[0].maGroups[0].kaps[0].getKapBez( true );

                        werk.linien[linePos].maGroups[magrpPos].kaps = kapArr;
                        werk.linien[linePos].maGroups[magrpPos].maGrpBez = maGrpBez;
                    }
                } else {
                    // An entry of a different depth than the first entry, for example a line mixed
                    // with a capacity, sets error and ends the loop.
                    error = true;
                    break;
                }
            }
        } catch ( Exception e ) {
            // Any exception during merging shows the error dialog and returns an empty array,
            // which makes loadBgStatistik stop without loading.
            error = true;
            e.printStackTrace();
            JOptionPane.showMessageDialog( this,
                    this.resPool.getString( 77822 ),
                    this.resPool.getString( 77823 ),
                    JOptionPane.ERROR_MESSAGE );
            return new TrWerkDef[0];
        }

        // After a depth or plant mismatch, the error dialog is shown, but the target is still
        // returned. It holds whatever was merged before the mismatch, and loading continues with
        // it.
        if ( error ) {
            JOptionPane.showMessageDialog( this,
                    this.resPool.getString( 77822 ),
                    this.resPool.getString( 77823 ),
                    JOptionPane.ERROR_MESSAGE );
            LogHandler.debug( "Selection only in one group possible!" );
        }

        // The result is always a one-element array holding the merged first entry.
        return new TrWerkDef[]{werk};
    }

}
