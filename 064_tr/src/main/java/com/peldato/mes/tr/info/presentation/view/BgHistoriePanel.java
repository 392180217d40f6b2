/*
 * Shows the recorded history of one serial number in a tabbed panel: header fields for work order,
 * part, states, moisture-sensitivity data and current product carrier, plus tabs for process
 * history, failures, measure data, merged units, attributes, PAA values and graphic, rule calls,
 * activities and serial number switches. Fetching is started through BgHistorieThread objects
 * built from the entered serial number, often with a mode number, and the public setters take the
 * fetched data into the table models and set per-tab loaded flags that initView resets. Selecting
 * a tab in stateChanged starts the matching fetch, and the three inner popup handlers forward
 * their menu commands to the one actionPerformed dispatcher. Export, printing and produceElement
 * branch on the selected tab index, so the TAB_ constants must match the order in which jbInit
 * adds the tabs.
 */
package com.peldato.mes.tr.info.presentation.view;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionListener;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.export.ExportTag;
import com.peldato.gui.export.content.core.CoreElement;
import com.peldato.gui.export.content.core.CoreElementProducer;
import com.peldato.gui.export.content.text.TextBlock;
import com.peldato.gui.export.content.text.TextList;
import com.peldato.gui.export.content.text.TextListItem;
import com.peldato.gui.export.content.text.TextTitle;
import com.peldato.gui.feature.PopupMenuEnabled;
import com.peldato.gui.layout.GuiGridBagConstraints;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.layout.GuiPopupMenu;
import com.peldato.gui.layout.GuiSplitPane;
import com.peldato.gui.model.MultiValueModel;
import com.peldato.gui.util.StandardDialog;
import com.peldato.gui.util.table.TableHtmlTransformer;
import com.peldato.mes.admin.domain.AdminService;
import com.peldato.mes.admin.recipe.domain.RecipeAdminService;
import com.peldato.mes.core.attribute.domain.MesAttributeType;
import com.peldato.mes.core.attributes.presentation.view.usage.tablemodels.SerialNumberAttributeTableModel;
import com.peldato.mes.core.config.domain.MesConfigService;
import com.peldato.mes.core.config.domain.PlantConfigCodeEnum;
import com.peldato.mes.core.config.domain.PlantConfigItem;
import com.peldato.mes.core.domain.ItacMesSessionContext;
import com.peldato.mes.core.domain.entity.GloChargeSnrDO;
import com.peldato.mes.core.domain.entity.GloPmRefWithGloAdisAndGloArtGrpJoinObject;
import com.peldato.mes.core.domain.entity.GloPmTypeDO;
import com.peldato.mes.core.domain.entity.GloRcRevisionDO;
import com.peldato.mes.core.domain.mig.dataobjects.ml.MatChargeSnrDouble;
import com.peldato.mes.core.mda.domain.RecipeService;
import com.peldato.mes.core.serialunit.domain.SerialUnit;
import com.peldato.mes.core.serialunit.domain.SerialUnitHistoryData;
import com.peldato.mes.core.serialunit.domain.SerialUnitSwitchData;
import com.peldato.mes.core.tr.domain.mig.PaaHistoryData;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.MesLoadButton;
import com.peldato.mes.gui.basic.attribute.AttributeAssignmentDialog;
import com.peldato.mes.gui.basic.attribute.AttributeEntityWrapper;
import com.peldato.mes.gui.basic.equipment.EquipAdminDialog;
import com.peldato.mes.gui.basic.mda.recipe.view.RecipeEditorDialog;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultPopupHandler;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTable;
import com.peldato.mes.gui.basic.table.view.EasyWorksSumTablePanel;
import com.peldato.mes.gui.config.MesSuiteWorkplaceConfiguration;
import com.peldato.mes.gui.dialog.MesOptionPane;
import com.peldato.mes.gui.msl.presentation.view.MslSnrInfoDialog;
import com.peldato.mes.gui.suite.MesToolBarAction;
import com.peldato.mes.gui.suite.MesToolBarListener;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.mes.irule.domain.entity.BdeRuleCallDO;
import com.peldato.mes.ml.domain.MaterialServicesService;
import com.peldato.mes.tr.domain.mig.PrBgFehlerDaten;
import com.peldato.mes.tr.domain.mig.SnrPosInfoData;
import com.peldato.mes.tr.domain.mig.TrFailureSlip;
import com.peldato.mes.tr.domain.mig.TrMergePartsData;
import com.peldato.mes.tr.domain.mig.TrMergePartsHistorieData;
import com.peldato.mes.tr.domain.mig.TrMessData;
import com.peldato.mes.tr.domain.util.ActivityBookData;
import com.peldato.mes.tr.info.presentation.control.BgHistorieThread;
import com.peldato.mes.tr.info.presentation.control.LockThread;
import com.peldato.mes.tr.info.presentation.model.AttributiveMessDataTableModel;
import com.peldato.mes.tr.info.presentation.model.BgActivityTableModel;
import com.peldato.mes.tr.info.presentation.model.BgHistorieTableModel;
import com.peldato.mes.tr.info.presentation.model.BgMergeHistorieTableModel;
import com.peldato.mes.tr.info.presentation.model.BgMergeTableModel;
import com.peldato.mes.tr.info.presentation.model.BgMessdatenTableModel;
import com.peldato.mes.tr.info.presentation.model.MergPartInfo;
import com.peldato.mes.tr.info.presentation.model.SnrSwitchHistoryTableModel;
import com.peldato.mes.tr.material.presentation.model.MatBgSerialNumber;
import com.peldato.mes.tr.paa.presentation.control.PaaThread;
import com.peldato.mes.tr.paa.presentation.view.PaaGraphicPanel;
import com.peldato.mes.tr.paa.presentation.view.PaaTablePanel;
import com.peldato.mes.tr.presentation.view.MesTrPanel;
import com.peldato.mes.tr.testplan.domain.AttributiveMeasuredValue;
import com.peldato.mes.util.constants.UserPermission;
import com.peldato.resource.DateStringFormatter;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.ResourceString;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.system.ExternalApplication;
import com.peldato.util.system.SysParameter;
import com.peldato.util.tool.ValueParser;
import com.peldato.util.xml.XMLUtilities;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.io.StringReader;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.Source;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

/**
 * Acts as listener for its own load button (doAction), for popup menu and sum-table commands
 * (actionPerformed), for tab changes (stateChanged) and for the measure table selection
 * (valueChanged), and supplies export content through produceElement.
 */
public class BgHistoriePanel extends MesTrInfoPanel
implements GuiActionListener, ActionListener, 
ChangeListener, ListSelectionListener, 
CoreElementProducer
{
	static final long serialVersionUID = -5545303129906753571L;

	/**
	 * These values are positions in tabbedPane and hold only because jbInit adds the panels in
	 * this order: process history, failures, measure data, merged units, attributes, PAA values,
	 * PAA graphic, rule calls, activities and switch history.
	 */
	public static final int	TAB_PROCESS_HISTORY	= 0;
	public static final int	TAB_ERROR_HISTORY			= 1;
	public static final int	TAB_MEASUREDATA_HISTORY				= 2;
	public static final int	TAB_MERGED_UNITS_HISTORY				= 3;
	public static final int	TAB_ATTRIBUTES				= 4;
	public static final int TAB_PAA_MEASURE_VALUE		= 5;
	public static final int TAB_PAA_MEASURE_GRAPHIC		= 6;
	/**
	 * TAB_BG_HIST and TAB_SNR_ATTRIBUTES carry the same values 0 and 1 as TAB_PROCESS_HISTORY and
	 * TAB_ERROR_HISTORY.
	 */
	public static final int TAB_BG_HIST					= 0;
	public static final int TAB_SNR_ATTRIBUTES			= 1;
	public static final int TAB_IRULE_HIST				= 7;
	public static final int TAB_ACTIVITIES				= 8;
	public static final int TAB_SNR_SWITCH_HISTORY		= 9;

	private JPanel jPanel1 = new JPanel();
	private JPanel panel1 = new JPanel();
	private JPanel jPanel4 = new JPanel();
	private JPanel panelAll = new JPanel();
	private JPanel snrPanel;
	private JPanel historiePanel = new JPanel();
	private FailureHistoryPanel failureHistoryPanel;

	private GuiSplitPane messDataSplitPane = new GuiSplitPane();
	private GuiGridBagPanel attributiveMessdataPanel = new GuiGridBagPanel();
	private JPanel messdatenPanel = new JPanel();
	private AttributiveMessDataTableModel attributiveMessdataTableModel = new AttributiveMessDataTableModel();
	private MesTable attributiveMessDataTable = new MesTable( attributiveMessdataTableModel );

	private JPanel jPanel3 = new JPanel();
	private JPanel jPanel6 = new JPanel();
	private JPanel jPanel5 = new JPanel();
	private JPanel mergePanel = new JPanel();
	private JPanel jPanel7 = new JPanel();
	private JPanel jPanel8 = new JPanel();
	private JPanel jPanel9 = new JPanel();
	private JPanel jPanel10 = new JPanel();
	private JPanel jPanel11 = new JPanel();
	private JCheckBox jCBLastSequence = new JCheckBox();
	private JCheckBox jCBVariableError = new JCheckBox();
	private JTabbedPane tabbedPane = new JTabbedPane();
	/**
	 * Created in jbInit together with its model; getBgHistorieTableModel casts the table's model
	 * back to BgHistorieTableModel, so the table must keep this model type.
	 */
	private MesTable serialNumberHistoryTable;
	private BgHistorieTableModel serialNumberHistoryTableModel;
	private EasyWorksSumTablePanel messdatenTable;
	private EasyWorksSumTablePanel mergeTable;
	private EasyWorksSumTablePanel mergeHistTable;
	private MesTable attributeTable;
	private SnrSwitchHistoryTableModel switchTableModel = new SnrSwitchHistoryTableModel();
	private MesTable  switchTable = new MesTable(switchTableModel);
	private JPanel switchPanel = new JPanel();
	private EasyWorksSumTablePanel activityTable;
	private GuiTextField snrTF = new GuiTextField();
	private MesLoadButton jButtonLoad = new MesLoadButton();
	private GuiComboBox wsCB = new GuiComboBox();
	private GuiComboBox modeCB = new GuiComboBox();
	private JLabel jLabelScrapStamp = new JLabel();
	private JLabel jLabelSctState = new JLabel();
	private JLabel jLabelSnrState = new JLabel();
	private JLabel jLabel1 = new JLabel();
	private JLabel jLabel4 = new JLabel();
	private JTextField sagArtikelTF = new JTextField();
	private JLabel jLabel5 = new JLabel();
	private JTextField artikelTF = new JTextField();
	private JLabel jLabel6 = new JLabel();
	private JTextField chargeNrTF = new JTextField();
	private JLabel jLabel7 = new JLabel();
	private JTextField artBezTF = new JTextField();
	private JLabel jLabel8 = new JLabel();
	private JLabel jLabel9 = new JLabel();
	private JTextField buchDateTF = new JTextField();
	private JTextField mengeTF = new JTextField();
	private JTextField scrapStampTF = new JTextField();
	private JTextField sctStateTF = new JTextField();
	private JTextField snrStateTF = new JTextField();
	private JButton bXmlDrucken = new JButton();
	private TitledBorder border1;
	private TitledBorder border;
	private GridBagLayout gridBagLayout1 = new GridBagLayout();
	private FlowLayout flowLayout3 = new FlowLayout();
	private GridBagLayout snrPanelLayout;
	private JLabel jlTitleMergeTable = new JLabel();
	private JLabel jlTitleMergeHistorie = new JLabel();
	private JSplitPane jSplitPane2 = new JSplitPane();
	/**
	 * Serial unit last handed to initView or setBgHistData; LockSnr compares the selected id with
	 * its id, and MatBinInfo requires its history list to be non-empty.
	 */
	private SerialUnit bgHistDaten;
	/**
	 * Kept beside the failure table so that printing, getFailureSlipHtml and produceElement can
	 * add the slips, which the table itself does not hold.
	 */
	private TrFailureSlip[] failureSlipData;

	/**
	 * Mirrors the jCBVariableError checkbox; while true, refreshMeasureDataTable hands only
	 * out-of-limit rows to the measure model.
	 */
	private boolean messDataWithErrorOnly;

	private PaaTablePanel paaTablePanel;
	private PaaGraphicPanel paaGraphicPanel;

	/**
	 * Ids stored by setBgHistData with duplicates removed; clearPanel resets it to an empty array.
	 */
	private long[] snrIds = new long[0];

	/**
	 * Each flag is set to true by its matching setter and reset to false at the end of initView;
	 * other code reads them only through the public is...Loaded getters.
	 */
	private boolean failureDataLoaded;
	private boolean measureDataLoaded;
	private boolean mergeDataLoaded;
	private boolean attributeDataLoaded;
	private boolean activityDataLoaded;
	private boolean snrSwitchDataLoaded;
	/**
	 * Set by execute so that the next clearPanel call returns without clearing anything and resets
	 * the flag.
	 */
	private boolean snrSet;
	private SnrRuleCallPanel ruleCallPanel;
	/**
	 * Holds the unfiltered measure rows, so switching the error-only filter off restores every row
	 * without a new fetch.
	 */
	private TrMessData[] measureData = new TrMessData[0];
	private List<AttributiveMeasuredValue> attMessvalues;

	private JLabel lblMslExpDate = new JLabel();
	private GuiTextField txtMslExpDate = new GuiTextField();
	private JLabel lblWorstCaseMaterial = new JLabel();
	private JTextField txtWorstCaseMaterial = new JTextField();
	private JLabel lblWorstCasePart = new JLabel();
	private JTextField txtWorstCasePart = new JTextField();
	private GuiLabel lblMSL;
	/**
	 * The two icons are swapped on the MSL and carrier labels to show whether the field holds data
	 * that a double-click can open.
	 */
	private Icon iconOff = ResourcePool.getInstance().getImageIcon(67038);
	private Icon iconOn = ResourcePool.getInstance().getImageIcon(67118);
	/**
	 * Id and external number of the serial unit shown in the header, set by initView; the MSL
	 * dialog uses both, and getSelSnrId falls back to snrId.
	 */
	private long snrId;
	private String snrExt;

	private JLabel lblCurProductCarrier = new JLabel();
	private GuiTextField txtCurProductCarrier	= new GuiTextField();
	private GuiLabel lblCurProductCarrierInfo;
	/**
	 * Null when no carrier is known; the carrier label's double-click does nothing while it is
	 * null.
	 */
	private Long curProductCarrierId;

	public BgHistoriePanel()
	{
		// The second value, 66043, is the same number that setPaaHistoryData passes to
		// getNavigation().display.
		super(77561, 66043);
	}

	@Override
	public boolean mesHasPermission()
	{
		return hasPermission(UserPermission.TR_BGHISTORIE);
	}

	protected void mesInitialize()
	{
		// jbInit must run first because it creates the table models and tables that the setters
		// below write into; setBgFehlerTable and setBgMessdatenTable also mark those tabs as
		// loaded here.
		jbInit();

		setArtikel("");
		setChargeNr("");
		setArtBez("");
		setSagArtikel("");
		setMenge("");
		setBuchDate("");
		setScrapStamp("");
		setCurProductCarrier("");
		setCurProductCarrierId(null);
		setBgHistorieTable(new ArrayList<SerialUnitHistoryData>());
		setBgFehlerTable(new PrBgFehlerDaten[0]);
		setBgMessdatenTable(new TrMessData[0], null);

		// Added after jbInit because messdatenTable is created there; the listener drives
		// valueChanged, which enables the XML button only while at least one measure row is
		// selected.
		getBgMessdatenTable().getSelectionModel().addListSelectionListener(this);

		setFocus();
	}

	@Override
	public void mesActivate()
	{
		// Every activation rechecks the database source, so data fetched from a source that has
		// since changed is cleared.
		onToolbarDbSource();
	}

	public void mesNotify(String snrExt)
	{
		// clearPanel has to come before execute, because execute sets snrSet and a later
		// clearPanel would then return without clearing.
		clearPanel();
		execute(snrExt);
	}

	/**
	 * reload data depending state of replica
	 */
	@MesToolBarListener(MesToolBarAction.DbSource)
	public void onToolbarDbSource()
	{
		// checkAndChangedReplicaState reports whether the source changed; the panel is cleared
		// only in that case, otherwise the shown data stays.
		boolean stateChanged = jButtonLoad.checkAndChangedReplicaState();
		if (stateChanged) {
			clearPanel();
		}
	}

	/**
	 * checkAndChangedReplicaState from MesLoadButton fired an event, we react on here:
	 */
	@Override
	public void doAction( GuiAction action )
	{
		// The load button gets this listener in jbInit through createAddAction; any other action
		// id is ignored.
		if (action.getActionId().equals(MesLoadButton.LOAD_ACTION)) {
			new BgHistorieThread(getSnr()).start();
		}
	}

	public void mesNotify(Long qsHauptId, String snrExt)
	{
		// Clears the panel and writes the serial number into the field without fetching its
		// history; the PAA data is then fetched by calling run() directly rather than start(),
		// unlike the history fetches.
		clearPanel();
		setSnr(snrExt);
		final PaaThread paaThread = new PaaThread(qsHauptId, snrExt, true);
		paaThread.run();
	}

	@MesToolBarListener(MesToolBarAction.Load)
	public void toolbarLoad()
	{
		// Same fetch as pressing Enter in the serial number field or the load button: a
		// BgHistorieThread for the current field text.
		new BgHistorieThread(getSnr()).start();
	}

	@MesToolBarListener(MesToolBarAction.Print)
	public void toolbarPrint()
	{
		// Delegates to the overload with an empty application name.
		toolbarPrint("");
	}

	/**
	 * Supplies the value that replaces an export tag in the parameter line of an external program.
	 * SERIALNUMBERLIST joins the snrExt of all history rows with commas, so rows A1, A2 and A3
	 * give "A1,A2,A3"; an empty history and any tag not listed here give null.
	 */
	private String getExportParamByTag(ExportTag tag)
	{
		if (tag.equals(ExportTag.SERIALNUMBER))
		{
			return snrTF.getText();
		}
		else if (tag.equals(ExportTag.SERIALNUMBERLIST))
		{
			List<SerialUnitHistoryData> list = getBgHistorieTableModel().getArtikelStamm();
			if (list.size() > 0)
			{
				String ret = "";
				for (int i = 0; i < list.size(); i++)
				{
					// The comma is written before every entry except the first, so the result has
					// no leading or trailing comma.
					if (i > 0)
					{
						ret += ",";
					}
					SerialUnitHistoryData histData = list.get(i);
					ret += histData.getSnrExt();
				}
				return ret;
			}
		}
		else if (tag.equals(ExportTag.WORKORDER))
		{
			return chargeNrTF.getText();
		}
		else if(tag.equals(ExportTag.USERID))
		{
			return MesContext.instance().getUser().getPersStamm().getBdeUserid();
		}

		return null;
	}

	@MesToolBarListener(MesToolBarAction.Applications)
	public void toolbarPrint(String extApp)
	{
		// check if application has Tag
		ExportTag exportTag = ExportTag.getByExternalApp(extApp, null);
		boolean exportTagExists = false;
		if (!exportTag.equals(ExportTag.NONE))
		{
			exportTagExists = true;
		}

		// Only the process history tab uses the export tag: with a tag the external program is
		// started with the tag replaced by getExportParamByTag, without one the history table is
		// exported. The other tabs always export table content, and the PAA graphic, rule call and
		// activity tabs have no case and export nothing.
		switch (getSelectedTab())
		{
			case TAB_PROCESS_HISTORY:

				if (!exportTagExists)
				{
					String title = resPool.getString(66056);
					Vector<String> text = new Vector<>();
					text.addElement(resPool.getString(65655) + getSnr());
					getBgHistorieTable().exportToApplication(extApp, title, text);
				}
				else
				{
					// replaceTag substitutes the tag value into the parameter string configured
					// for the application, and the result is passed as the program's single
					// argument.
					ExternalApplication.execute(ExportTag.getProgramm(extApp), new String[] { ExportTag.replaceTag(ExportTag.getParameter(extApp), exportTag, getExportParamByTag(exportTag)) });
				}

				break;

			case TAB_ERROR_HISTORY:
				String title = resPool.getString(65594);
				Vector<String> text = new Vector<String>();
				text.addElement(resPool.getString(65540) + " " + getSnr());
				// The failure table is rendered to HTML here and added as a text line, so the
				// exported text carries the table itself.
				text.add(getBgFehlerTable().getTransferData(title, null).toHtml(title, null));

				// this additional information is not placed in the table object
				String failureSlipText = getFailureSlipHtml();
				text.add(failureSlipText);

				// A new, empty MesTable only serves to send the prepared text lines, which already
				// contain the failure table HTML and the failure slip HTML, to the application.
				MesTable table = new MesTable();
				table.exportToApplication(extApp, title, text);
				break;

			case TAB_MEASUREDATA_HISTORY:

				String title2 = resPool.getString(65488);
				Vector<String> text2 = new Vector<String>();
				text2.addElement(resPool.getString(65540) + " " + getSnr());
				EasyWorksDefaultTable measurementDataTable = getBgMessdatenTable();
				TableHtmlTransformer transformer = measurementDataTable.getTransferData(title2, text2);

				Vector<String> headerForAttributiveTable = new Vector<String>();
				headerForAttributiveTable.add(resPool.getString(91099));
				// The attributive table is rendered to HTML on its own and appended after a
				// heading to the transformer of the variable measure table, so one export carries
				// both tables of the tab.
				String attributiveTableAsString = attributiveMessDataTable.getTransferData("", new Vector<String>()).toHtml("", null);
				transformer.addContent(resPool.getString(91099), false);
				transformer.addContent(attributiveTableAsString, false);

				transformer.exportToApplication(extApp);
				break;

			case TAB_MERGED_UNITS_HISTORY:
				String title3 = resPool.getString(65099);

				Vector<String> text3_1 = new Vector<String>();
				text3_1.addElement(resPool.getString(65985));
				text3_1.addElement(resPool.getString(65540) + " " + getSnr());
				// The merged units tab sends two exports, one per table, each with its own heading
				// line and the serial number.
				getBgMergeTable().exportToApplication(extApp, title3, text3_1);

				Vector<String> text3_2 = new Vector<String>();
				text3_2.addElement(resPool.getString(66016));
				text3_2.addElement(resPool.getString(65540) + " " + getSnr());
				getBgMergeHistTable().exportToApplication(extApp, title3, text3_2);

				break;

			case TAB_ATTRIBUTES:
				String title4 = resPool.getString(71230);
				Vector<String> text4 = new Vector<String>();
				text4.addElement(resPool.getString(65655) + getSnr());
				attributeTable.exportToApplication(extApp, title4, text4);
				break;

			case TAB_PAA_MEASURE_VALUE:
				String title5 = ResourcePool.getInstance().getString(71699);
				Vector<String> text5 = new Vector<String>();
				// The PAA value table is exported without extra text lines.
				getPAATable().exportToApplication(extApp, title5, text5);
				break;

			case TAB_SNR_SWITCH_HISTORY:
				String title6 = resPool.getString(93814);
				Vector<String> text6 = new Vector<String>();
				text6.addElement(resPool.getString(65655) + getSnr());
				getSnrSwitchHistoryTable().exportToApplication(extApp, title6, text6);
				break;
		}
	}

	/**
	 * Created on first call and then reused by jbInit and initView. A double-click opens the MSL
	 * info dialog only when a serial unit is loaded (snrId > 0) and an expiry date is shown, which
	 * initView writes only when the unit has a dry-pack expiration date.
	 */
	private GuiLabel getLblMSL()
	{
		if(lblMSL == null)
		{
			lblMSL = new GuiLabel(new ResourceString(""));
			lblMSL.setIcon(iconOff);
			lblMSL.addMouseListener(new MouseAdapter() // Mouselistener added to ico, so it also can be evaluated for not-editable-fields
			{
				@Override
				public void mousePressed( MouseEvent e )
				{
					if (e.getClickCount() == 2 && e.getSource() == lblMSL)
					{
						if(snrId > 0 && !txtMslExpDate.getText().isEmpty())
						{
							final MslSnrInfoDialog dialog = new MslSnrInfoDialog(MesContext.instance().getFrame(), snrExt,
									snrId, MslSnrInfoDialog.ViewMode.OPEN);

							dialog.buildComponent().setVisible(true);
						}
					}
				}
			});
		}

		return lblMSL;
	}

	/**
	 * Same lazy pattern for the carrier label. A double-click looks the equipment up by
	 * curProductCarrierId; equipment of class CARRIER opens the admin dialog with mode 1, any
	 * other class with mode 0, and a failed lookup is logged and reported with an info dialog.
	 */
	private GuiLabel getLblCurProductCarrierInfo()
	{
		if (lblCurProductCarrierInfo == null)
		{
			lblCurProductCarrierInfo = new GuiLabel(new ResourceString(""));
			lblCurProductCarrierInfo.setIcon(iconOff);
			lblCurProductCarrierInfo.addMouseListener(new MouseAdapter() // Mouselistener added to ico, so it also can be evaluated for not-editable-fields
			{
				@Override
				public void mousePressed( MouseEvent e )
				{
					if (e.getClickCount() == 2 && e.getSource() == lblCurProductCarrierInfo)
					{
						if(curProductCarrierId != null && !txtCurProductCarrier.getText().isEmpty())
						{
							final GloPmRefWithGloAdisAndGloArtGrpJoinObject dataObject = getPmForId();
							
							if (dataObject != null)
							{
								int pmClassMode = 0;
								
								if (dataObject.getPmRefPmClass().equals(GloPmTypeDO.PMCLASS.CARRIER))
								{
									pmClassMode = 1; 
								}
								
								new EquipAdminDialog(dataObject.getPmRefObjectId(), dataObject.getGloPmRefDO(), 0, getFrameFromContext(), pmClassMode);
							}
							else
							{
								LogHandler.debug("No equipment found for equipment-Id " + getCurProductCarrierId());
								MesOptionPane.showInfoDialog(getFrameFromContext(), 73061);
							}
						}
					}
				}
			});
		}
		
		return lblCurProductCarrierInfo;
	}
	
	/**
	 * Any Throwable from the service lookup, the server call or the cast goes to the exception
	 * handler and yields null, which the double-click handler reports as "not found".
	 */
	private GloPmRefWithGloAdisAndGloArtGrpJoinObject getPmForId()
	{
		try
		{
			Object unwrapped = adminService().getEquipmentForPmId(getSessionFromContext(), getCurProductCarrierId());
			GloPmRefWithGloAdisAndGloArtGrpJoinObject dataObject = null;
			if (unwrapped != null)
			{
				dataObject = (GloPmRefWithGloAdisAndGloArtGrpJoinObject) unwrapped;
			}
			
			return dataObject;
			
		} catch (Throwable th)
		{
			MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
			return null;
		}
	}

	private ItacMesSessionContext getSessionFromContext()
	{
		return MesContext.instance().getSessionContext();
	}
	
	private AdminService adminService() throws LookupException
	{
		return ServiceLocator.getService(AdminService.class);
	}
	
	private JFrame getFrameFromContext()
	{
		return MesContext.instance().getFrame();
	}
	
	/**
	 * border1 and border must already exist, since their titles are set here; jbInit creates both
	 * before calling this method.
	 */
	private void setLabels()
	{
		jLabel1.setText(resPool.getString(65414));
		jLabel4.setText(resPool.getString(65924));
		jLabel5.setText(resPool.getString(65404));
		jLabel6.setText(resPool.getString(65881));
		jLabel7.setText(resPool.getString(65397));
		jLabel8.setText(resPool.getString(65352));
		jLabel9.setText(resPool.getString(65927));
		jLabelScrapStamp.setText(resPool.getString(84921));
		jLabelSctState.setText(resPool.getString(85974, "SCT Status"));
		jLabelSnrState.setText(resPool.getString(81200, "Verarbeitungs Status"));
		bXmlDrucken.setText(resPool.getString(65119));
		jCBVariableError.setText(resPool.getString(65363));
		jCBLastSequence.setText(resPool.getString(81038));
		jlTitleMergeHistorie.setText(resPool.getString(66016));
		jlTitleMergeTable.setText(resPool.getString(65985));
		border1.setTitle(resPool.getString(65860));
		border.setTitle(resPool.getString(65928));
		lblMslExpDate.setText(resPool.getString(85278));
		lblWorstCaseMaterial.setText(resPool.getString(85279));
		lblWorstCasePart.setText(resPool.getString(85280));

		lblCurProductCarrier.setText(resPool.getString(101418));
	}

	private void jbInit()
	{
		// The table models come first because the tables, popup handlers and later setters all
		// reach them through these fields.
		serialNumberHistoryTableModel = new BgHistorieTableModel(new ArrayList<SerialUnitHistoryData>());
		serialNumberHistoryTable = new MesTable(serialNumberHistoryTableModel);
		messdatenTable = new EasyWorksSumTablePanel(new BgMessdatenTableModel(new TrMessData[0]));
		mergeTable = new EasyWorksSumTablePanel(new BgMergeTableModel());
		mergeHistTable = new EasyWorksSumTablePanel(new BgMergeHistorieTableModel());
		attributeTable = new MesTable(new SerialNumberAttributeTableModel());
		attributeTable.setPreferredSize(new Dimension(0,0));
		attributeTable.getScr().setPreferredSize(new Dimension(0,0));
		activityTable = new EasyWorksSumTablePanel(new BgActivityTableModel(new ArrayList<ActivityBookData>()));
		jLabel9.setPreferredSize(new Dimension(90, 21));
		jLabel5.setPreferredSize(new Dimension(90, 21));
		jLabel8.setPreferredSize(new Dimension(90, 21));
		jLabel4.setPreferredSize(new Dimension(90, 21));
		jLabel6.setPreferredSize(new Dimension(90, 21));
		jLabelScrapStamp.setPreferredSize(new Dimension(90, 21));
		// The German titles given here are replaced by setLabels with resource strings.
		border1 = new TitledBorder("Produktinformationen zur Baugruppe");
		border = new TitledBorder("Baugruppendaten anfordern fuer Snr");
		jPanel5.setLayout(new BorderLayout());
		jPanel6.setLayout(new BorderLayout());
		chargeNrTF.setPreferredSize(new Dimension(90, 21));
		artikelTF.setPreferredSize(new Dimension(90, 21));
		artBezTF.setPreferredSize(new Dimension(90, 21));
		sagArtikelTF.setPreferredSize(new Dimension(90, 21));
		snrTF.setPreferredSize(new Dimension(190, 21));
		snrTF.setMinimumSize(new Dimension(100, 21));
		wsCB.setPreferredSize(new Dimension(150, 21));
		modeCB.setPreferredSize(new Dimension(150, 21));
		// wsCB gets three entries, and getBookState maps the first to -1; modeCB's index is
		// returned by getModeState.
		MultiValueModel<String> mvm = new MultiValueModel<>();
		mvm.addValue(resPool.getString(77485));
		mvm.addValue(resPool.getString(77486));
		mvm.addValue(resPool.getString(77487));
		wsCB.setModel(mvm);
		MultiValueModel<String> mvmMode = new MultiValueModel<>();
		mvmMode.addValue(resPool.getString(67720));
		mvmMode.addValue(resPool.getString(83805));
		mvmMode.addValue(resPool.getString(83804));
		modeCB.setModel(mvmMode);

		failureHistoryPanel = new FailureHistoryPanel();

		tabbedPane.addChangeListener(this);
		// The add order fixes the tab indices the TAB_ constants rely on: indices 0 to 4 are added
		// here, 5 to 9 at the end of jbInit.
		tabbedPane.add(historiePanel, resPool.getString(65543));
		tabbedPane.add(failureHistoryPanel, resPool.getString(65594));
		tabbedPane.add(messdatenPanel, resPool.getString(65453));
		tabbedPane.add(mergePanel, resPool.getString(65099));
		tabbedPane.add(jPanel10, resPool.getString(71230));
		setLabels();

		panelAll.setLayout(new BorderLayout());
		snrPanelLayout = new GridBagLayout();
		GridBagConstraints gbc = new GridBagConstraints();

		gbc.gridx = 0;
		gbc.gridy = 0;
		gbc.weightx = 1.0;
		gbc.ipadx = 2;
		snrPanel = new JPanel();
		snrPanel.setName("Panel1");
		snrPanel.setLayout(snrPanelLayout);
		snrTF.getWrappedComponent().setColumns(20);
		// Enter typed in the serial number field starts a history fetch for the typed number, the
		// same as the load button.
		snrTF.getWrappedComponent().addKeyListener(new KeyAdapter()
		{
			@Override
			public void keyTyped(KeyEvent e)
			{
				if(e.getKeyChar()=='\n')
				{
					BgHistorieThread histThread = new BgHistorieThread(getSnr());
					histThread.start();
				}
			}

		});
		jPanel1.setLayout(new BorderLayout());
		border1.setTitleColor(Color.blue);
		jPanel4.setLayout(gridBagLayout1);
		jPanel4.setBorder(border1);
		jLabel7.setPreferredSize(new Dimension(90, 21));
		lblMslExpDate.setPreferredSize(new Dimension(90, 21));
		lblWorstCaseMaterial.setPreferredSize(new Dimension(90, 21));
		lblWorstCasePart.setPreferredSize(new Dimension(90, 21));
		txtMslExpDate.setPreferredSize(new Dimension(90, 21));
		txtWorstCaseMaterial.setPreferredSize(new Dimension(90, 21));
		txtWorstCasePart.setPreferredSize(new Dimension(90, 21));

		artBezTF.setEditable(false);
		artBezTF.setColumns(10);
		sagArtikelTF.setEditable(false);
		sagArtikelTF.setColumns(10);
		buchDateTF.setEditable(false);
		buchDateTF.setColumns(10);
		mengeTF.setEditable(false);
		mengeTF.setColumns(10);
		scrapStampTF.setEditable(false);
		scrapStampTF.setColumns(10);
		sctStateTF.setEditable(false);
		sctStateTF.setColumns(10);
		snrStateTF.setEditable(false);
		snrStateTF.setColumns(10);
		chargeNrTF.setEditable(false);
		artikelTF.setEditable(false);
		txtMslExpDate.setEditable(false);
		txtWorstCaseMaterial.setEditable(false);
		txtWorstCasePart.setEditable(false);
		
		
		// The icon labels are added into the read-only text fields themselves, so they can be
		// double-clicked even though the fields are not editable.
		txtMslExpDate.add(getLblMSL(), new GuiGridBagConstraints(100, 0).noInsets());
		
		lblCurProductCarrier.setPreferredSize(new Dimension(90, 21));
		txtCurProductCarrier.setEditable(false);
		txtCurProductCarrier.add(getLblCurProductCarrierInfo(), new GuiGridBagConstraints(100, 0).noInsets());

		bXmlDrucken.addActionListener(new ActionListener()
		{
			@Override
			public void actionPerformed(ActionEvent e)
			{
				showMessdatenXML();
			}
		});
		bXmlDrucken.setHorizontalAlignment(SwingConstants.RIGHT);
		// Makes this panel the listener of the load button, so doAction receives LOAD_ACTION.
		jButtonLoad.createAddAction(MesLoadButton.LOAD_ACTION, this);

		historiePanel.setLayout(new BorderLayout());
		messdatenPanel.setLayout(new BorderLayout());
		jPanel3.setLayout(flowLayout3);
		flowLayout3.setAlignment(FlowLayout.RIGHT);
		((BorderLayout)getLayout()).setHgap(5);

		// Each table gets its own popup handler; the history handler uses the default constructor,
		// which shows the PAA item and hides the recipe item.
		serialNumberHistoryTable.setPopupMenuHandler( new InternProcessHistoryPopupHandler() );

		messdatenTable.masterTable.setPopupHandler(new InternMeasurementDataPopupHandler());
		mergeTable.masterTable.setPopupHandler(new InternMergedUnitsPopupHandler());
		mergeHistTable.masterTable.setPopupHandler(new InternMergedUnitsPopupHandler());

		panelAll.setName("BG Historie");
		panel1.setLayout(new BorderLayout());
		border.setTitleColor(Color.blue);
		panel1.setBorder(border);
		add(panelAll);
		panelAll.add(jPanel5, BorderLayout.NORTH);
		jPanel5.add(panel1, BorderLayout.NORTH);
		panel1.add(snrPanel, BorderLayout.SOUTH);
		// The request row holds serial number field, book state combo, mode combo and load button
		// in grid columns 1 to 4.
		snrPanel.add(new GuiLabelComponent(resPool.getString(65414)+": ", snrTF), new GridBagConstraints(1,0,1,1, 2.0,1.0 ,GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 3, 0, 0), 0, 0));
		snrPanel.add(new GuiLabelComponent(resPool.getString(65166)+": ", wsCB),  new GridBagConstraints(2,0,1,1, 1.0,1.0 ,GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 3, 0, 0), 0, 0));
		snrPanel.add(new GuiLabelComponent(resPool.getString(83803)+": ", modeCB),  new GridBagConstraints(3,0,1,1, 1.0,1.0 ,GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 3, 0, 0), 0, 0));
		snrPanel.add(jButtonLoad, new GridBagConstraints(4,0,1,1, 1.0,1.0 ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 3, 0, 0), 0, 0));
		jPanel5.add(jPanel4, BorderLayout.CENTER);
		// jPanel4 is a grid of label and field pairs in columns 0-1, 2-3 and 5-6 over rows 0 to 4;
		// the carrier pair alone fills row 4.
		jPanel4.add(jLabel6,   new GridBagConstraints(0,0,1,1, 0,0 ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
		jPanel4.add(chargeNrTF,   new GridBagConstraints(1,0,1,1, 1.0,0.0 ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 40, 2));
		jPanel4.add(jLabel4,  new GridBagConstraints(2,0,1,1, 0.0,0.0,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 3, 0, 0), 0,0));
		jPanel4.add(sagArtikelTF,  new GridBagConstraints(3,0,1,1, 1.0,0.0,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 60,2));
		jPanel4.add(jLabel8,  new GridBagConstraints(5,0,1,1, 0.0,0.0,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 3, 0, 0), 10,6));
		jPanel4.add(buchDateTF,  new GridBagConstraints(6,0,1,1, 1.0,0.0,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 2), 40,0));
		jPanel4.add(jLabel7,  new GridBagConstraints(0,1,1,1,0.0,0.0,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 1, 0),0,0));
		jPanel4.add(artikelTF,  new GridBagConstraints(1,1,1,1,1.0,0.0,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 1, 0), 40,2));
		jPanel4.add(jLabel5, new GridBagConstraints(2,1,1,1,0.0,0.0,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 3, 1, 0),0,0));
		jPanel4.add(artBezTF,  new GridBagConstraints(3,1,2,1,1.0,0.0,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 1, 0), 90,2));
		jPanel4.add(jLabel9,  new GridBagConstraints(5,1,1,1,0.0,0.0,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 3, 1, 0), 10,2));
		jPanel4.add(mengeTF,  new GridBagConstraints(6,1,1,1,1.0,0.0,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 1, 2), 50,2));
		jPanel4.add(jLabelScrapStamp,  new GridBagConstraints(0,2,1,1,0.0,0.0,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 1, 0), 10,2));
		jPanel4.add(scrapStampTF,  new GridBagConstraints(1,2,1,1,1.0,0.0,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 1, 0), 40,2));
		jPanel4.add(jLabelSctState,  new GridBagConstraints(2,2,1,1,0.0,0.0,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 3, 1, 0), 10,2));
		jPanel4.add(sctStateTF,  new GridBagConstraints(3,2,1,1,1.0,0.0,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 1, 0), 40,2));
		jPanel4.add(jLabelSnrState,  new GridBagConstraints(5,2,1,1,0.0,0.0,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 3, 1, 0), 10,2));
		jPanel4.add(snrStateTF,  new GridBagConstraints(6,2,1,1,1.0,0.0,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 1, 0), 40,2));
		jPanel4.add(lblMslExpDate,  new GridBagConstraints(0,3,1,1,0.0,0.0,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 1, 0), 0,0));
		jPanel4.add(txtMslExpDate,  new GridBagConstraints(1,3,1,1,1.0,0.0,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 1, 0), 40,2));
		jPanel4.add(lblWorstCaseMaterial,  new GridBagConstraints(2,3,1,1,0.0,0.0,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 3, 1, 0), 0,0));
		jPanel4.add(txtWorstCaseMaterial,  new GridBagConstraints(3,3,2,1,1.0,0.0,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 1, 0), 90,2));
		jPanel4.add(lblWorstCasePart,  new GridBagConstraints(5,3,1,1,0.0,0.0,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 3, 1, 0), 10,2));
		jPanel4.add(txtWorstCasePart,  new GridBagConstraints(6,3,1,1,1.0,0.0,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 1, 2), 50,2));
		jPanel4.add(lblCurProductCarrier,  new GridBagConstraints(0,4,1,1,0.0,0.0,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 1, 0), 0,0));
		jPanel4.add(txtCurProductCarrier,  new GridBagConstraints(1,4,1,1,1.0,0.0,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 1, 0), 40,2));
		panelAll.add(jPanel1, BorderLayout.CENTER);
		jPanel1.add(tabbedPane, BorderLayout.CENTER);
		historiePanel.add(jPanel8, BorderLayout.CENTER);
		messdatenPanel.add(jPanel3, BorderLayout.NORTH);
		jCBLastSequence.addActionListener(new ActionListener()
		{
			@Override
			public void actionPerformed(ActionEvent arg0)
			{
				((BgMessdatenTableModel)messdatenTable.masterTable.getRealModel()).setLastSequenceOnly(jCBLastSequence.isSelected());
				// The option is pushed to both the variable and the attributive measure model so
				// both tables agree; setBgMessdatenTable repeats this after new data arrives.
				attributiveMessdataTableModel.setLastSequenceOnly(jCBLastSequence.isSelected());
			}
		});
		jPanel3.add(jCBLastSequence, null);
		jCBVariableError.addActionListener(new ActionListener()
		{
			@Override
			public void actionPerformed(ActionEvent arg0)
			{
				// Switching the error-only filter rebuilds the variable table from the stored
				// measureData and re-sets the attributive list kept in attMessvalues, without a
				// new fetch.
				messDataWithErrorOnly = jCBVariableError.isSelected();
				refreshMeasureDataTable(attMessvalues);
			}
		});
		jPanel3.add(jCBVariableError, null);
		jPanel3.add(bXmlDrucken, null);
		// Stays disabled until valueChanged sees a selected measure row.
		bXmlDrucken.setEnabled(false);

		messdatenPanel.add(mergeTable, BorderLayout.CENTER);
		messdatenPanel.add(jPanel3, BorderLayout.NORTH);

		GuiGridBagPanel tabPanel = new GuiGridBagPanel();
		tabPanel.add(messdatenTable, tabPanel.weight(1.0,1.0) );

		attributiveMessdataPanel.add( attributiveMessDataTable, attributiveMessdataPanel.weight( 1.0, 1.0 ) );

		// Measure tab layout: variable measure table on top, attributive measure table below,
		// divider at half height.
		messDataSplitPane.setTopBottom( tabPanel, attributiveMessdataPanel );
		messDataSplitPane.setDividerLocation( 0.5 );
		messdatenPanel.add( messDataSplitPane, BorderLayout.CENTER );

		jPanel7.setLayout(new BorderLayout());
		mergePanel.setLayout(new BorderLayout());
		jPanel7.add(mergeHistTable, BorderLayout.CENTER);
		jPanel7.add(jlTitleMergeHistorie, BorderLayout.NORTH);
		jPanel7.setPreferredSize(new Dimension(50, 150));
		jPanel8.setLayout(new BorderLayout());
		jPanel8.add(serialNumberHistoryTable, BorderLayout.CENTER);
		serialNumberHistoryTable.setPreferredSize(new Dimension(50, 150));
		jPanel10.setLayout(new BorderLayout());
		jPanel10.add(attributeTable, BorderLayout.CENTER);
		attributeTable.setPreferredSize(new Dimension(50, 150));
		jPanel11.setLayout(new BorderLayout());
		jPanel11.add(activityTable, BorderLayout.CENTER);
		activityTable.setPreferredSize(new Dimension(50, 150));

		switchPanel.setLayout(new BorderLayout());
		switchPanel.add(switchTable, BorderLayout.CENTER);
		switchTable.setPreferredSize(new Dimension(50, 150));

		jPanel9.setLayout(new BorderLayout());
		jPanel9.add(jlTitleMergeTable, BorderLayout.NORTH);
		jPanel9.add(mergeTable, BorderLayout.CENTER);
		mergeTable.setPreferredSize(new Dimension(50, 150));

		// Merged units tab layout: contained parts above, merge history below, divider at 60
		// percent.
		jSplitPane2 = new JSplitPane(JSplitPane.VERTICAL_SPLIT, jPanel9, jPanel7);
		jSplitPane2.setDividerSize(10); 

		jSplitPane2.add(jPanel9, JSplitPane.TOP);
		jSplitPane2.add(jPanel7, JSplitPane.BOTTOM);

		//Tell the SplitPane what to use for top and bottom display
		jSplitPane2.setTopComponent(jPanel9);
		jSplitPane2.setBottomComponent(jPanel7);

		//Set the divider to be auto expandable
		jSplitPane2.setOneTouchExpandable(true);
		jSplitPane2.setVisible(true);
		mergePanel.add(jSplitPane2, BorderLayout.CENTER);
		jSplitPane2.setDividerLocation(0.6);

		paaTablePanel = new PaaTablePanel(this);
		tabbedPane.add(paaTablePanel, resPool.getString(71699));
		// Both PAA tabs start disabled; setPaaHistoryData and showPaaGrafik enable them, and
		// stateChanged disables them again when an earlier tab is chosen.
		tabbedPane.setEnabledAt(5, false);

		paaGraphicPanel = new PaaGraphicPanel();
		tabbedPane.add(paaGraphicPanel, resPool.getString(71697));
		tabbedPane.setEnabledAt(6, false);
		// The rule call, activity and switch history tabs become indices 7, 8 and 9.
		ruleCallPanel = new SnrRuleCallPanel();
		tabbedPane.add(ruleCallPanel, resPool.getString(81715));

		tabbedPane.add(jPanel11, resPool.getString(87730));
		tabbedPane.add(switchPanel, resPool.getString(93814));

		setFocus();
	}

	public void installButtonListener(ActionListener listener)
	{
		bXmlDrucken.addActionListener(listener);
	}

	public void setSnr(String newSnr)
	{
		// Writing a serial number also resets the book state combo to its first entry, which
		// getBookState reports as -1.
		snrTF.setText(newSnr);
		wsCB.setSelectedIndex(0);

	}


	public void execute(String snrExt)
	{
		// snrSet makes the next clearPanel call return early, so the data fetched here survives it
		// once; loadBGHistory is called directly instead of starting the thread.
		snrSet = true;
		setSnr(snrExt);
		LogHandler.info("Load BG-History for snr: " + getSnr());

		final BgHistorieThread auftragThread = new BgHistorieThread(getSnr());
		auftragThread.loadBGHistory();

	}

	public String getSnr()
	{
		// Each read also highlights the whole field content.
		snrTF.getWrappedComponent().selectAll();
		return snrTF.getText();
	}

	public int getBookState()
	{
		// The first entry maps to -1 and every other entry returns its own index, so entry 2 gives
		// 2.
		int index = this.wsCB.getSelectedIndex();
		if (index == 0)
		{
			return -1;
		}
		return index;
	}
	
	public int getModeState()
	{
		// A negative index, as for no selection, is clamped to 0.
		int index = this.modeCB.getSelectedIndex();
		if (index < 0)
		{
			index = 0;
		}
		return index;
	}

	public String getSelSnr()
	{

		// Reads the row under the sorted selection of the active tab's table and expects a row to
		// be selected there; tabs without a case return the number typed in the field.
		int selT = getSelectedTab();
		int selP = 0;
		// Select on Table depends on ActiveTab:
		switch (selT)
		{
			case TAB_PROCESS_HISTORY:
				// Process Table
				selP = getBgHistorieTable().getSelectedRowSorted();
				SerialUnitHistoryData tapd = getBgHistorieTableModel().getArtikelStamm().get(selP);
				return tapd.getSnrExt();
			case TAB_ERROR_HISTORY:
				// Failure Table
				selP = getBgFehlerTable().getSelectedRowSorted();

				PrBgFehlerDaten bfd = failureHistoryPanel.getData(selP);

				return bfd.snr;
			case TAB_MEASUREDATA_HISTORY:
				// Measure Table
				selP = getBgMessdatenTable().getSelectedRowSorted();
				TrMessData tmd = getBgMessdatenTableModel().getArtikelStamm()[selP];
				return tmd.snr;
			case TAB_MERGED_UNITS_HISTORY:
				// Merge Table
				selP = getBgMergeTable().getSelectedRowSorted();
				TrMergePartsData tmpd = getBgMergeTableModel().getArtikelStamm()[selP];
				return tmpd.serialNumber;
		}

		return getSnr();
	}

	/**
	 * Return the snr ID depending on the selected tab
	 * 
	 * @return the snr id for this snr 
	 */
	public long getSelSnrId()
	{

		// Same tab dispatch as getSelSnr; tabs without a case return snrId of the unit loaded by
		// initView, which is 0 when none was loaded.
		int selT = getSelectedTab();
		int selP = 0;
		// Select on Table depends on ActiveTab:
		switch (selT)
		{
			case TAB_PROCESS_HISTORY:
				// Process Table
				selP = getBgHistorieTable().getSelectedRowSorted();
				SerialUnitHistoryData tapd = getBgHistorieTableModel().getArtikelStamm().get(selP);
				return tapd.getSnrId();
			case TAB_ERROR_HISTORY:
				// Failure Table
				selP = getBgFehlerTable().getSelectedRowSorted();

				PrBgFehlerDaten bfd = failureHistoryPanel.getData(selP);
				return bfd.snrId;
			case TAB_MEASUREDATA_HISTORY:
				// Measure Table
				selP = getBgMessdatenTable().getSelectedRowSorted();
				TrMessData tmd = getBgMessdatenTableModel().getArtikelStamm()[selP];
				return tmd.snrid;
			case TAB_MERGED_UNITS_HISTORY:
				// Merge Table
				selP = getBgMergeTable().getSelectedRowSorted();
				TrMergePartsData tmpd = getBgMergeTableModel().getArtikelStamm()[selP];
				return tmpd.snrId;
		}

		return this.snrId;
	}

	/**
	 * Returns the row which is selected in the snr History Panel
	 * @return selected history row
	 */
	public SerialUnitHistoryData getSelectedHistoryRow()
	{
		int selP = getBgHistorieTable().getSelectedRowSorted();
		return getBgHistorieTableModel().getArtikelStamm().get(selP);
	}

	protected long getSelectedQsHauptId()
	{

		// Returns -1 when no id is found; ShowPaaSnr treats -1 as "nothing selected". On the
		// measure tab the first history row whose asNr, snrExt and kapNr equal the measure row
		// wins, and no match falls through into default.
		int selT = getSelectedTab();
		int selP = 0;
		// Select on Table depends on ActiveTab:
		switch (selT)
		{
			case TAB_PROCESS_HISTORY: {
				// Process Table
				selP = getBgHistorieTable().getSelectedRowSorted();
				SerialUnitHistoryData tapd = getBgHistorieTableModel().getArtikelStamm().get(selP);
				return tapd.getQsHauptId() != null ? tapd.getQsHauptId() : -1;
			}
			case TAB_MEASUREDATA_HISTORY: {
				// Measure Table
				selP = getBgMessdatenTable().getSelectedRowSorted();
				TrMessData tmd = getBgMessdatenTableModel().getArtikelStamm()[selP];
				List<SerialUnitHistoryData> apd = getBgHistorieTableModel().getArtikelStamm();
				for (int i = 0; i < apd.size(); i++)
				{
					if (apd.get(i).getAsNr().intValue() == tmd.asNr
							&& apd.get(i).getSnrExt().equals(tmd.snr)
							&& apd.get(i).getKapNr().equals(tmd.kapNr))
						return apd.get(i).getQsHauptId() != null ? apd.get(i).getQsHauptId() : -1;
				}

			}
			default:
				return -1;
		}
	}

	public String getSelLot()
	{

		// Only history rows carry a lot number; all other tabs give null.
		int selT = getSelectedTab();
		int selP = 0;
		// Select on Table depends on ActiveTab:
		switch (selT)
		{
			case TAB_PROCESS_HISTORY:
				// Process Table
				selP = getBgHistorieTable().getSelectedRowSorted();
				SerialUnitHistoryData tapd = getBgHistorieTableModel().getArtikelStamm().get(selP);
				return tapd.getSnrMatExt();
			default:
				return null;
		}
	}

	public GuiTextField getSnrTF()
	{
		return snrTF;
	}

	/**
	 * @param data Setzen der Historie - Daten.
	 */
	public void setBgHistorieTable(List<SerialUnitHistoryData> data)
	{
		// clearPanel and initView pass null here when no unit is loaded.
		serialNumberHistoryTableModel.setData(data);
	}

	/**
	 * Setzen der Ausfall - Daten.
	 */
	public void setBgFehlerTable(PrBgFehlerDaten[] data)
	{
		// The flag is set for empty and null data too, so it only records that a result was handed
		// in.
		failureDataLoaded = true;
		failureHistoryPanel.setData(data);
	}

	public void setAttributesTable( List<GloChargeSnrDO> aNewValues )
	{
		attributeDataLoaded = true;
		// The entities are wrapped by AttributeEntityWrapper.build before display, and the column
		// widths are recomputed for the new content.
		attributeTable.getModel().setValues( AttributeEntityWrapper.build( aNewValues ) );
		attributeTable.doOptimaleSpaltenBreite();
	}
	
	public void setActivityTable( List<ActivityBookData> activities )
	{
		activityDataLoaded = true;
		( ( BgActivityTableModel ) activityTable.masterTable.getRealModel() ).setData( activities );
	}


	/**
	 * Setzen der Messungs - Daten.
	 */
	public void setBgMessdatenTable(TrMessData[] data, List<AttributiveMeasuredValue> attMessValues)
	{
		// Stores the raw rows and the attributive list so the error filter can be reapplied later;
		// refreshMeasureDataTable replaces the model data, so the last-sequence option is set
		// again afterwards when it is checked.
		measureDataLoaded = true;
		measureData = data;
		this.attMessvalues = attMessValues;
		refreshMeasureDataTable(attMessValues);
		if(jCBLastSequence.isSelected())
		{
			((BgMessdatenTableModel)messdatenTable.masterTable.getRealModel()).setLastSequenceOnly(jCBLastSequence.isSelected());
			attributiveMessdataTableModel.setLastSequenceOnly(jCBLastSequence.isSelected());
		}
	}

	/**
	 * Setzen der enthaltenen Merge - Daten.
	 */
	public void setBgMergeTable(TrMergePartsData[] data)
	{
		// Both merge setters set this one flag.
		mergeDataLoaded = true;
		((BgMergeTableModel) mergeTable.masterTable.getRealModel()).setData(data);
		mergeTable.validate();
		mergeTable.repaint();
	}

	/**
	 * Setzen der Merge - Historie - Daten.
	 */
	public void setBgMergeHistTable(TrMergePartsHistorieData[] data)
	{
		mergeDataLoaded = true;
		((BgMergeHistorieTableModel) mergeHistTable.masterTable.getRealModel()).setData(data);
		mergeHistTable.validate();
		mergeHistTable.repaint();
	}

	/**
	 * @return das Model des Historie-Table
	 */
	public BgHistorieTableModel getBgHistorieTableModel()
	{
		return (BgHistorieTableModel) serialNumberHistoryTable.getModel();
	}

	/**
	 * @return als das Model des Messdaten-Table
	 */
	public BgMessdatenTableModel getBgMessdatenTableModel()
	{
		return (BgMessdatenTableModel) messdatenTable.masterTable.getRealModel();
	}

	/**
	 * @return als das Model des Merge-Table
	 */
	public BgMergeTableModel getBgMergeTableModel()
	{
		return (BgMergeTableModel) mergeTable.masterTable.getRealModel();
	}

	/**
	 * @return als das Model des MergeHistorie-Table
	 */
	public BgMergeHistorieTableModel getBgMergeHistTableModel()
	{
		return (BgMergeHistorieTableModel) mergeHistTable.masterTable.getRealModel();
	}

	/**
	 * @return Liefere das Table ( ViewTable )
	 */
	public MesTable getBgHistorieTable()
	{
		return serialNumberHistoryTable;
	}
	
	/**
	 * @return Seriennummer - Attribute
	 */
	public MesTable getSnrAttributesTable()
	{
		return attributeTable;
	}

	public MesTable getSnrSwitchHistoryTable()
	{
		return switchTable;
	}

	public EasyWorksDefaultTable getActivityTable()
	{
		return activityTable.masterTable;
	}

	/**
	 * @return Liefere das Table ( ViewTable )
	 */
	public EasyWorksDefaultTable getBgMessdatenTable()
	{
		return messdatenTable.masterTable;
	}

	/**
	 * @return Liefere das Table ( ViewTable )
	 */
	public EasyWorksDefaultTable getBgMergeTable()
	{
		return mergeTable.masterTable;
	}

	/**
	 * @return Liefere das Table ( ViewTable )
	 */
	public EasyWorksDefaultTable getBgMergeHistTable()
	{
		return mergeHistTable.masterTable;
	}

	/**
	 * @return Liefere das Table ( ViewTable )
	 */
	public EasyWorksDefaultTable getBgFehlerTable()
	{
		// The failure table belongs to FailureHistoryPanel and is cast to EasyWorksDefaultTable
		// for the selection and export calls here.
		return (EasyWorksDefaultTable) failureHistoryPanel.getTable();
	}

	public void setFocus()
	{
		snrTF.requestFocus();
	}

	/**
	 * Incomming actions is fired from EasyWorks-inner-component EasyWorksSumTablePanel -- TableReload / TablePrint
	 */
	@Override
	public void actionPerformed(ActionEvent event)
	{
		// Commands arrive from the popup handlers' menu items and from the sum-table panels. Each
		// command is tested in its own if and compared with one fixed string, so an event runs at
		// most one branch.
		if (event.getActionCommand().compareTo("TableReload") == 0)
		{
			toolbarLoad();
		}
		if (event.getActionCommand().compareTo("TablePrint") == 0)
		{
			toolbarPrint();
		}
		if (event.getActionCommand().compareTo("XmlShow") == 0)
		{
			bXmlDrucken.doClick();
		}
		if(event.getActionCommand().equals("MatBinInfo"))
		{
			// Navigation needs loaded history and a non-empty lot number on the selected history
			// row; otherwise only a console line is written.
			if(bgHistDaten!=null && bgHistDaten.getHistoryData().size()>0)
			{
				System.out.println("DEBUG: execute action BgHistoryMatBinInfo");
				//test, if there is shipping lot  for that serial
				if(bgHistDaten.getHistoryData()!=null && bgHistDaten.getHistoryData().size() > 0 && getSelLot() != null && !getSelLot().isEmpty())
				{
					getNavigation().display(65874, new Object[]{getSelLot()});
				}
				else
				{
					System.out.println("INFO: BgHistoryMatBinInfo: no info for shipping lot found");
				}
			}
			else
			{
				System.out.println("INFO: BgHistoryMatBinInfo: called without history data");
			}
		}
		//MatHistorie
		if(event.getActionCommand().equals("ShowMatHistorie"))
		{
			//Typ 0 - Historie , 1- Verfolgung, 2 - Einzelsuche Snr
			getNavigation().display(65354, new Object[]{0, getSnr()});
		}
		//MatVerfolgung
		if(event.getActionCommand().equals("ShowMatVerfolgung"))
		{
			//Typ 0 - Historie , 1- Verfolgung, 2 - Einzelsuche Snr
			getNavigation().display(65354, new Object[]{1, getSnr()});
		}

		// Store Management
		if ( event.getActionCommand().equals( "ShowStoreData" ) )
		{
			// getSelectedHistoryRow reads the row under the history table's sorted selection,
			// whichever tab is active.
			SerialUnitHistoryData data = getSelectedHistoryRow();
			if ( data != null )
			{
				callStoreAdministration( data.getSnrExt() );
			}
		}

		// Call Assign Serial Number Attributes - Start
		if ( event.getActionCommand().equals( "AssignAttributes" ) )
		{
			SerialUnitHistoryData data = getSelectedHistoryRow();

			if ( data != null )
			{
				AttributeAssignmentDialog dialog = new AttributeAssignmentDialog( MesAttributeType.SERIAL_NUMBER, data.getSnrId(), data.getSnrExt() );
				dialog.setVisible( true );
			}
		}
		// Call Assign Serial Number Attributes - End

		//Show External Data

		if(event.getActionCommand().equals("ShowExternalData"))
		{

			SerialUnitHistoryData data = getSelectedHistoryRow();

			if ( data != null )
			{

				//If the selected entry has no station data, take the station of the first
				//history entry that has some, otherwise the station of the selected entry

				String station = "";
				// When no history entry has station data, station stays the empty string.
				stationSearch:{
					if(data.getGutNa() == null)
					{
						Iterator iterator = getBgHistorieTableModel().getArtikelStamm().iterator();
						SerialUnitHistoryData snData;
						do
						{
							if(!iterator.hasNext())
							{
								break stationSearch;
							}
							snData = (SerialUnitHistoryData)iterator.next();
						}while(snData.getGutNa() == null);
						station = snData.getKapNr();
					}
					else
					{
						station = data.getKapNr();
					}
				}	
				ExtDataInfoPanel edPanel = new ExtDataInfoPanel(MesContext.instance().getFrame(), station, data.getSnrExt());

				// The dialog is shown only when it found external data; otherwise it is disposed
				// without being displayed.
				if(edPanel.foundExternalData())
				{
					edPanel.setVisible(true);
				}
				else
				{
					edPanel.dispose();
				}
			}

		}

		// Show the whole processing time of the selected snr
		if(event.getActionCommand().equals("ShowRunningTime"))
		{
			// Mode 1 of BgHistorieThread is used for the running time request.
			BgHistorieThread historyThread = new BgHistorieThread(getSnr(), 1); 
			historyThread.start();
		}

		//Show UsageInformation
		if(event.getActionCommand().equals("ShowNutzenInfo"))
		{
			// This fetch is built from the selected history row rather than from a serial number.
			BgHistorieThread historyThread = new BgHistorieThread(getSelectedHistoryRow());
			historyThread.start();
		}

		//call MatTraceSnr
		if(event.getActionCommand().equals("MatTraceSnr"))
		{
			getNavigation().display(65354, new Object[]{2, new MatBgSerialNumber[]{new MatBgSerialNumber(getSnr())}});
		}

		//lockSnr= Start
		if(event.getActionCommand().equalsIgnoreCase("LockSnr"))
		{
			// When the selected row belongs to another serial number than the loaded unit, the
			// user chooses; for example selected id 42 and loaded id 40: answering no locks 40,
			// yes locks 42. LockThread gets 0 and an id array here, while release passes 1 and a
			// name array.
			long snrId = getSelSnrId();
			if(bgHistDaten!= null && snrId != bgHistDaten.getSnrId().longValue())
			{
				boolean doSelected = StandardDialog.showQuestionDialogYesNo(resPool.getString(103554, "Master oder ausgew\u00e4hlte Seriennummer sperren?"),
						resPool.getString(90517, "Ausgew\u00e4hlte Seriennummer sperren ?"));
				if(!doSelected)
				{
					snrId = bgHistDaten.getSnrId();
				}
			}
			LockThread lockThread = new LockThread(0, new long[]{snrId});
			lockThread.run(); //direct run, because we will refresh after lock anyway
			toolbarLoad();
		}
		//lockSnr - end


		//releaseSnr - Start
		if(event.getActionCommand().equalsIgnoreCase("ReleaseSnr"))
		{
			// Release works on the serial number string of the active tab's selection and asks no
			// question; the list is fetched again afterwards in both cases.
			LockThread lockThread = new LockThread(1, new String[]{getSelSnr()});
			
			lockThread.run(); //direct run, because we will refresh after release anyway
			toolbarLoad();
		}
		//releaseSnr - end

		if(event.getActionCommand().equalsIgnoreCase("ShowPaaSnr"))
		{
			// -1 from getSelectedQsHauptId stops with a message; otherwise PAA data for that id
			// and the selected serial number is fetched by a direct run() call.
			final long selectedQsHauptId = getSelectedQsHauptId();
			if ( selectedQsHauptId == -1 )
			{
				LogHandler.info("No line in BG History selected");
				JOptionPane.showMessageDialog(  MesContext.instance().getFrame(),
						ResourcePool.getInstance().getString(72017), 
						ResourcePool.getInstance().getString(65090),
						JOptionPane.INFORMATION_MESSAGE,
						MesTrPanel.stopImage
						);
				return;
			}
			final PaaThread paaThread = new PaaThread(selectedQsHauptId, getSelSnr(), false);
			paaThread.run();
		}

		if(event.getActionCommand().equalsIgnoreCase("ShowRecipeEditor"))
		{

			try
			{
				// Takes the selected measure row, looks its recipe revision up by getRcRevId and
				// opens the editor with it; a null revision shows an error dialog, and any
				// Throwable goes to the exception handler.
				final int row = getBgMessdatenTable().getSelectedRowSorted();
				if ( row < 0 || row > measureData.length )
				{
					JOptionPane.showMessageDialog(this, resPool.getString(113866));
					return;
				}
				final TrMessData messdata = (TrMessData) getBgMessdatenTableModel().getRecord( row );
				final RecipeEditorDialog dialog = new RecipeEditorDialog();
				final GloRcRevisionDO revDo = ServiceLocator.getService(RecipeAdminService.class).getRcRevision(getSessionFromContext(), messdata.getRcRevId());
				if(revDo != null)
				{
					dialog.load( revDo );
					dialog.setVisible( true );
				}
				else
				{
					JOptionPane.showMessageDialog(MesContext.instance().getFrame(),
							ResourcePool.getInstance().getString(65297), ResourcePool.getInstance().getString(73176), JOptionPane.ERROR_MESSAGE);
				}
			} 
			catch ( Throwable e ) 
			{
				MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
			}
		}


	}
	
		
	
	private void callStoreAdministration(String snrExt)
	{
		// A null or empty number only shows a warning. For a non-empty number the material lookup
		// is done first; a null result shows the same warning, and the store view is opened in
		// either case.
		if(snrExt != null && snrExt.length() >0)
		{
			try 
			{
				MatChargeSnrDouble data = ServiceLocator.getService(MaterialServicesService.class).getChargeMatForContainerNrDouble(getSessionFromContext(), snrExt, MesContext.instance().getWerkId());
				if(data == null)
				{
					MesOptionPane.showWarnDialog(MesContext.instance().getFrame(), 73176,
							new ResourceString(79751));
				}				
				getNavigation().display(62570, new Object[]{snrExt});
			} 
			catch (Throwable e) 
			{
				MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
			}						
		}
		else
		{
			MesOptionPane.showWarnDialog(MesContext.instance().getFrame(), 73176,
					new ResourceString(79751));
		}
	}
	
	private void refreshMeasureDataTable(List<AttributiveMeasuredValue> attMessValues)
	{
		TrMessData[] filteredData = null;
		// Filtering applies only while the error-only option is on; otherwise the unfiltered array
		// is handed on as is.
		if(messDataWithErrorOnly && measureData != null)
		{
			// only display values which are out of controllimits
			Vector<TrMessData> res = new Vector<>();
			for(int i=0; i<measureData.length; i++)
			{
				try
				{
					double value = ValueParser.format( Double.class, measureData[i].value );
					double dMin = ValueParser.format(Double.class, measureData[i].min );
					double dMax = ValueParser.format(Double.class, measureData[i].max );

					//Umrechnung UEG und OEG in Messwerte
					if(measureData[i].ueg.equals("0") || measureData[i].oeg.equals("0") ||
							measureData[i].ueg.equals("0.0") || measureData[i].oeg.equals("0.0") ||
							measureData[i].ueg.isEmpty() || measureData[i].oeg.isEmpty() )
					{
						// A zero or empty percentage for either limit makes the row a plain range
						// check, so value 11.2 with min 9 and max 11 is kept and 10.4 is not.
						if(value < dMin || value > dMax)
						{
							res.add(measureData[i]);
						}
					}
					else
					{
						// Both limits are moved toward nominal by their percentage. With nominal
						// 10, min 9, max 11 and both percentages 50: lower = 10 - 1 * 0.5 = 9.5,
						// upper = 10 + 1 * 0.5 = 10.5, so value 10.6 is kept and 10.2 is not.
						double dNom = ValueParser.format(Double.class, measureData[i].nominal );

						double ueg = dNom - (dNom - dMin) * ValueParser.format(Double.class, measureData[i].ueg) /100d;
						double oeg = dNom + (dMax - dNom) * ValueParser.format(Double.class, measureData[i].oeg) /100d;

						if(value < ueg || value > oeg)
						{
							res.add(measureData[i]);
						}
						else if(value < dMin || value > dMax)
						{
							res.add(measureData[i]);
						}
					}
				}
				catch( Throwable t )
				{
					// Values that cannot be parsed as numbers are compared as text, and the row is
					// kept when value differs from nominal; when that comparison also throws, for
					// example on a null value, the row is dropped and a console line written.
					try {
						// try to compare values as String
						if(!measureData[i].value.equals(measureData[i].nominal)) {
							res.add(measureData[i]);
						}
					}
					catch( Throwable t2 )  {
						System.out.println("INFO: Vergleich von Messdaten fehlgeschlagen");	
					}
				}
			}
			filteredData = new TrMessData[res.size()];
			res.toArray(filteredData);
		}
		else
			filteredData = measureData;

		((BgMessdatenTableModel) messdatenTable.masterTable.getRealModel()).setData( filteredData );
		messdatenTable.validate();
		messdatenTable.repaint();
		
		// The attributive table always gets the unfiltered list, both as values and as origin
		// data; the error filter acts only on variable data.
		attributiveMessdataTableModel.setValues( attMessValues );
		attributiveMessdataTableModel.setOriginData( attMessValues );
		
		attributiveMessDataTable.doOptimaleSpaltenBreite();
	}

	public int getSelectedTab()
	{
		// No selected tab (-1) is reported as tab 0, so callers always get a valid case value.
		if (tabbedPane.getSelectedIndex() < 0)
		{
			return 0;
		}
		else
		{
			return tabbedPane.getSelectedIndex();
		}
	}

	public void setChargeNr(String newChargeNr)
	{
		chargeNrTF.setText(newChargeNr);
	}

	public String getChargeNr()
	{
		return chargeNrTF.getText();
	}

	public void setArtikel(String newArtikel)
	{
		artikelTF.setText(newArtikel);
	}

	public String getArtikel()
	{
		return artikelTF.getText();
	}

	public void setSagArtikel(String newSagArtikel)
	{
		sagArtikelTF.setText(newSagArtikel);
	}

	public String getSagArtikel()
	{
		return sagArtikelTF.getText();
	}


	public void setMenge(String newMenge)
	{
		mengeTF.setText(newMenge);
	}

	public String getMenge()
	{
		return mengeTF.getText();
	}
	
	public void setScrapStamp(String scrapStamp)
	{
		this.scrapStampTF.setText(scrapStamp);
	}


	/**
	 * @param newBuchDate The buchDate to set.
	 */
	public void setBuchDate(String newBuchDate)
	{
		buchDateTF.setText(newBuchDate);

	}

	/**
	 * @return Returns the buchDate.
	 */
	public String getBuchDate()
	{
		return buchDateTF.getText();
	}

	public void setArtBez(String newArtBez)
	{
		artBezTF.setText(newArtBez);
	}

	public String getArtBez()
	{
		return artBezTF.getText();
	}
	
	public Long getCurProductCarrierId()
	{
		return curProductCarrierId;
	}
	
	public void setCurProductCarrierId(Long curProductCarrierId)
	{
		this.curProductCarrierId = curProductCarrierId;
	}
	
	public GuiTextField getCurProductCarrier()
	{
		return txtCurProductCarrier;
	}

	public void setCurProductCarrier(String curProductCarrier) 
	{
		this.txtCurProductCarrier.setText(curProductCarrier);
	}

	/**
	 * Removes duplicates while keeping first-seen order: ids {5, 7, 5} become {5, 7}.
	 */
	public void setBgHistData(SerialUnit snr, long[] snrIds)
	{
		// keep every snr id only once
		List<Long> snrList = new ArrayList<>();
		for (int i = 0; i < snrIds.length; i++)
		{
			if (!snrList.contains(snrIds[i]))
			{
				snrList.add(snrIds[i]);
			}
		}
		this.snrIds = new long[snrList.size()];
		for (int i = 0; i < snrList.size(); i++)
		{
			this.snrIds[i] = snrList.get(i);
		}
		bgHistDaten = snr;
	}

	public long[] getAllCurrentSnrIds()
	{
		// Returns the stored array itself, not a copy.
		if (snrIds == null)
		{
			return new long[0];
		}
		return snrIds;
	}

	public void setBgFailureSlip(TrFailureSlip[] failureData)
	{
		failureSlipData = failureData;
		failureHistoryPanel.setFailureSlips(failureData);
	}

	public void initView(SerialUnit bgHistDaten, MergPartInfo mergePartInfo)
	{
		// Selecting the first tab fires stateChanged, which for index 0 only disables the PAA tabs
		// and starts no fetch.
		tabbedPane.setSelectedIndex(TAB_PROCESS_HISTORY);
		if (bgHistDaten != null)
		{
			snrId = bgHistDaten.getSnrId();
			snrExt = bgHistDaten.getSnrExt();
			setArtikel(bgHistDaten.getPartNo());
			setChargeNr(bgHistDaten.getChargeExt());
			setArtBez(bgHistDaten.getPartDesc());
			setSagArtikel(bgHistDaten.getSagPartNo());
			setMenge(bgHistDaten.getWorkorderQuantity().toString());
			setBuchDate("");
			setScrapStamp("");

			GloChargeSnrDO.SCTSTATE sctState = bgHistDaten.getSctState();
			// An undefined SCT state is shown as empty text; every other state is shown through
			// toString.
			if (sctState.equals(GloChargeSnrDO.SCTSTATE.UNDEF))
			{
				sctStateTF.setText("");
			}
			else
			{
				sctStateTF.setText(bgHistDaten.getSctState().toString());
			}
			if (bgHistDaten.getSnrState() != null)
			{
				snrStateTF.setText(bgHistDaten.getSnrState().toString());
			}
			else
			{
				snrStateTF.setText("");
			}
			if (bgHistDaten.getLastChangeDate() != null)
			{
				setBuchDate(DateStringFormatter.globalDateTimeFormat.format(bgHistDaten.getLastChangeDate()));
			}
			if (bgHistDaten.getScrapStamp() != null)
			{
				setScrapStamp(DateStringFormatter.globalDateTimeFormat.format(bgHistDaten.getScrapStamp()));
			}
			setBgHistorieTable(bgHistDaten.getHistoryData());

			// The date pattern for the expiry date comes from a resource string, so its format
			// follows the resource text.
			SimpleDateFormat sdf = new SimpleDateFormat(resPool.getString(54795));
			if (bgHistDaten.getDryPackExpirationDate() != null)
			{
				getLblMSL().setIcon(iconOn);
				txtMslExpDate.setText(sdf.format(bgHistDaten.getDryPackExpirationDate()));
				txtWorstCaseMaterial.setText(bgHistDaten.getWorstCaseMaterial());
				txtWorstCasePart.setText(bgHistDaten.getWorstCaseMaterialPart());
			}
			else
			{
				getLblMSL().setIcon(iconOff);
				txtMslExpDate.setText("");
				txtWorstCaseMaterial.setText("");
				txtWorstCasePart.setText("");
			}
			if (bgHistDaten.getCurProductCarrierId() != null)
			{
				getLblCurProductCarrierInfo().setIcon(iconOn);
			}
			else
			{
				getLblCurProductCarrierInfo().setIcon(iconOff);
			}
			setCurProductCarrierId(bgHistDaten.getCurProductCarrierId());
			setCurProductCarrier(bgHistDaten.getCurProductCarrier());
		}
		else
		{
			snrId = 0L;
			snrExt = null;
			setArtikel("");
			setChargeNr("");
			setArtBez("");
			setSagArtikel("");
			setMenge("");
			setBuchDate("");
			setScrapStamp("");
			txtMslExpDate.setText("");
			txtWorstCaseMaterial.setText("");
			txtWorstCasePart.setText("");
			getLblMSL().setIcon(iconOff);
			setCurProductCarrier("");
			setCurProductCarrierId(null);
			getLblCurProductCarrierInfo().setIcon(iconOff);
			setBgHistorieTable(null);
		}
		// The per-tab tables are emptied; merge data is taken straight from mergePartInfo, which
		// must therefore be non-null even when bgHistDaten is null.
		setBgFehlerTable(new PrBgFehlerDaten[0]);
		setBgMessdatenTable(new TrMessData[0], null);
		setBgMergeTable(mergePartInfo.getMergePartsData());
		setBgMergeHistTable(mergePartInfo.getMergePartsHistData());
		setAttributesTable(new LinkedList<GloChargeSnrDO>());
		setRuleCalls(new ArrayList<BdeRuleCallDO>());

		// the tabs load their data again when they are selected
		measureDataLoaded = false;
		// These resets must come after the setters above, because those setters set the same flags
		// to true.
		failureDataLoaded = false;
		attributeDataLoaded = false;
		mergeDataLoaded = false;
		activityDataLoaded = false;
		snrSwitchDataLoaded = false;
		// Assigned last and also when null, so LockSnr and MatBinInfo see exactly the unit shown
		// in the header.
		this.bgHistDaten = bgHistDaten;
	}

	public boolean isFailureDataLoaded()
	{
		return failureDataLoaded;
	}

	public boolean isMeasureDataLoaded()
	{
		return measureDataLoaded;
	}

	public boolean isMergeDataLoaded()
	{
		return mergeDataLoaded;
	}

	public boolean isAttributeDataLoaded()
	{
		return attributeDataLoaded;
	}

	public boolean isActivityDataLoaded()
	{
		return activityDataLoaded;
	}

	public boolean isSnrSwitchDataLoaded()
	{
		return snrSwitchDataLoaded;
	}

	public void showSnrPosData(SnrPosInfoData[] posData)
	{
		SnrPosDataPanel posDataPanel = new SnrPosDataPanel(MesContext.instance().getFrame(), posData, getSelSnr());
		posDataPanel.setVisible(true);
	}

	public String getFailureSlipHtml()
	{
		// One block per slip: a bold heading with the formatted creation time, a line with
		// component and test step, then each line of txtText followed by <br>. StringTokenizer
		// skips empty lines, so "a\n\nb" gives "a<br>b<br>". A null array yields the empty string.
		String retValue = "";
		if (failureSlipData != null)
		{
			for (int i = 0; i < failureSlipData.length; i++)
			{
				retValue += "<p><B>" + resPool.getString(65369) + " : "
						+ DateStringFormatter.globalDateTimeFormat.format(Long.valueOf(failureSlipData[i].created))
						+ "</B><p><br>";
				retValue += ResourcePool.getInstance().getString(68625) + ":" + failureSlipData[i].kompName
						+ ", " + ResourcePool.getInstance().getString(63945) + ":" + failureSlipData[i].testStepName
						+ "<br>";
				// every line of the failure text becomes its own html line
				StringTokenizer st = new StringTokenizer(failureSlipData[i].txtText, "\n");
				while (st.hasMoreTokens())
				{
					retValue += st.nextToken() + "<br>";
				}
			}
		}
		return retValue;
	}

	public void clearPanel()
	{
		// the panel was just filled by execute(), keep it once
		if (snrSet)
		{
			snrSet = false;
			return;
		}
		// Passing null to the failure, measure and merge setters also marks those tabs as loaded,
		// as any setter call does.
		snrIds = new long[0];
		setArtikel("");
		setChargeNr("");
		setArtBez("");
		setSagArtikel("");
		setMenge("0");
		setScrapStamp("");
		setBuchDate("");
		setBgHistorieTable(null);
		setBgFehlerTable(null);
		setBgMessdatenTable(null, null);
		setBgMergeTable(null);
		setBgMergeHistTable(null);
		setRuleCalls(new ArrayList<BdeRuleCallDO>());
		txtMslExpDate.setText("");
		txtWorstCaseMaterial.setText("");
		txtWorstCasePart.setText("");
		setCurProductCarrier("");
		setCurProductCarrierId(null);
		getLblCurProductCarrierInfo().setIcon(iconOff);
	}


/**
 * Builds the history table's popup menu anew on each opening; which items appear depends on the
 * current tab, the user's permissions and the plant configuration, and which are enabled depends
 * on the selected row.
 */
protected class InternProcessHistoryPopupHandler implements EasyWorksDefaultPopupHandler, PopupMenuEnabled, ActionListener
{
	private JMenuItem mniTableDatenHolen;
	private JMenuItem mniTableDatenDrucken;
	private JMenuItem mniXmlShow;
	private JMenuItem mniMatBinInfo;
	private JMenuItem mniShowNutzenInfo;
	private GuiPopupMenu pmPnTable;
	private JMenuItem mniLockSerialNumber;
	private JMenuItem mniShowPaa;
	private JMenuItem mniReleaseSerialNumber;
	private JMenuItem mniShowStoreData;
	private JMenuItem mniAssignAttribute;
	private JMenuItem mniShowExternalData;
	private JMenuItem mniRecipeData;
	
	/**
	 * The defaults match the no-argument constructor: PAA item shown, recipe item hidden.
	 */
	private boolean showMniPaa = true;
	private boolean showMniRecipe = false;
	
	public InternProcessHistoryPopupHandler(boolean showMniPaa, boolean showMniRecipe) 
	{
		this.showMniPaa = showMniPaa;
		this.showMniRecipe = showMniRecipe;
		createPopupMenu();
	}
	
	public InternProcessHistoryPopupHandler()
	{
		this(true, false);
	}

	@Override
	public void actionPerformed(ActionEvent e)
	{
		// Every menu command is handled by the panel's own actionPerformed.
		BgHistoriePanel.this.actionPerformed(e);
	}

	public void createPopupMenu(GuiPopupMenu popupMenu)
	{
		createPopupMenu();
	}

	/**
	 * Each call replaces the menu and all items with new instances, so the fields always refer to
	 * the menu built last.
	 */
	public void createPopupMenu()
	{
		pmPnTable = new GuiPopupMenu();
		mniTableDatenHolen = new JMenuItem();
		mniTableDatenHolen.setText(resPool.getString(65522));
		mniTableDatenHolen.setActionCommand( "TableReload" );
		mniTableDatenHolen.addActionListener( this );
		mniTableDatenDrucken = new JMenuItem();
		mniTableDatenDrucken.setText(resPool.getString(65511));
		mniTableDatenDrucken.setActionCommand( "TablePrint" );
		mniTableDatenDrucken.addActionListener( this );
		mniXmlShow =  new JMenuItem();
		mniXmlShow.setText(resPool.getString(65939));
		mniXmlShow.setActionCommand("XmlShow");
		mniXmlShow.addActionListener( this );
		mniMatBinInfo = new JMenuItem(resPool.getString(67502));
		mniMatBinInfo.setActionCommand("MatBinInfo");
		mniMatBinInfo.addActionListener( this );
		mniShowNutzenInfo = new JMenuItem(resPool.getString(73757));
		mniShowNutzenInfo.setActionCommand("ShowNutzenInfo");
		mniShowNutzenInfo.addActionListener(this);
		pmPnTable.setLightWeightPopupEnabled(false);
		pmPnTable.add(mniTableDatenHolen);
		pmPnTable.add(mniTableDatenDrucken);
		
		mniShowPaa = new JMenuItem(resPool.getString(71698));
		mniShowPaa.setActionCommand("ShowPaaSnr");
		// This initial state is overwritten by updatePopupMenu whenever the menu is opened through
		// getPopupMenu.
		mniShowPaa.setEnabled(getSelectedTab() == TAB_PROCESS_HISTORY || getSelectedTab() == TAB_MEASUREDATA_HISTORY);
		mniShowPaa.addActionListener(this);
		//Call MatHistory
		JMenuItem mniShowMatHistorie = new JMenuItem(resPool.getString(65508));
		mniShowMatHistorie.setActionCommand("ShowMatHistorie");
		mniShowMatHistorie.addActionListener(this);

		//Call MatTrace
		JMenuItem mniShowMatVerfolgung = new JMenuItem(resPool.getString(65152));
		mniShowMatVerfolgung.setActionCommand("ShowMatVerfolgung");
		mniShowMatVerfolgung.addActionListener(this);

		//Call shows information how long snr is running
		JMenuItem mniShowRunTime = new JMenuItem(resPool.getString(65611));
		mniShowRunTime.setActionCommand("ShowRunningTime");
		mniShowRunTime.addActionListener(this);

		//Call material charge analysis for the snr
		JMenuItem mniMatChargeAnalysis = new JMenuItem(resPool.getString(65056));
		mniMatChargeAnalysis.setActionCommand("MatTraceSnr");
		mniMatChargeAnalysis.addActionListener(this);

		mniLockSerialNumber = new JMenuItem(resPool.getString(67718));
		mniLockSerialNumber.setActionCommand("LockSnr");
		mniLockSerialNumber.addActionListener(this);

		mniReleaseSerialNumber = new JMenuItem(resPool.getString(67719));
		mniReleaseSerialNumber.setActionCommand("ReleaseSnr");
		mniReleaseSerialNumber.addActionListener(this);

		// The XML item appears only on the failure tab and the lot item only on the process
		// history tab.
		if(getSelectedTab() == TAB_ERROR_HISTORY )
		{
			pmPnTable.add(mniXmlShow);
		}

		if(getSelectedTab() == TAB_PROCESS_HISTORY)
		{
			pmPnTable.add(mniMatBinInfo);
		}

		UserPermission permission = MesContext.instance().getUser().getPermissions();

		pmPnTable.add(mniShowMatHistorie);
		pmPnTable.add(mniShowMatVerfolgung);
		if (showMniPaa)
			pmPnTable.add(mniShowPaa);
		pmPnTable.add(mniShowRunTime);
		pmPnTable.add(mniMatChargeAnalysis);

		// lock Serial Number
		if ( permission.hasPermission( UserPermission.TR_LOCK_SERIALNUMBERS ) )
		{
			pmPnTable.add( mniLockSerialNumber );
		}
		// unlock Serial Number
		if ( permission.hasPermission( UserPermission.TR_RELEASE_SERIALNUMBERS ) )
		{
			pmPnTable.add( mniReleaseSerialNumber );
		}

		pmPnTable.add(mniShowNutzenInfo);

		//Store
		mniShowStoreData = new JMenuItem(resPool.getString(79750));
		mniShowStoreData.setActionCommand("ShowStoreData");
		mniShowStoreData.addActionListener(this);

		// only shown if the TR-ML relationship is enabled
		if ( isTrMlRelation() )
		{			
			pmPnTable.add( mniShowStoreData );
		}

		// Attribute
		mniAssignAttribute= new JMenuItem(resPool.getString(73948));
		mniAssignAttribute.setActionCommand("AssignAttributes");
		mniAssignAttribute.addActionListener(this);
		pmPnTable.add(mniAssignAttribute);

		// External Product Data
		mniShowExternalData = new JMenuItem(resPool.getString(86228));
		mniShowExternalData.setActionCommand("ShowExternalData");
		mniShowExternalData.addActionListener(this);

		pmPnTable.add(mniShowExternalData);
		
		mniRecipeData = new JMenuItem(resPool.getString(94965));
		mniRecipeData.setActionCommand("ShowRecipeEditor");
		// The recipe item is added only when showMniRecipe is true, which the default constructor
		// sets to false.
		mniRecipeData.setEnabled(getSelectedTab() == TAB_MEASUREDATA_HISTORY);
		mniRecipeData.addActionListener(this);
		if(showMniRecipe)
			pmPnTable.add( mniRecipeData );


	}

	/**
	 * Reads the plant configuration item for the TR-ML relationship; a missing item gives false,
	 * and a missing value inside the item also gives false through the default argument. Any
	 * Throwable is logged and yields false.
	 */
	private boolean isTrMlRelation()
	{

		boolean ret = false;
		try
		{
			PlantConfigItem pci = ServiceLocator.getService(MesConfigService.class).getPlantConfigItem(MesContext.instance().getSessionContext(), PlantConfigCodeEnum.ALLOW_TR_ML_RELATIONSHIP.getCode(), MesContext.instance().getWerkId());
			if(pci != null)
			{
				ret = pci.getBooleanValue(false);
			}

		}
		catch (Throwable e)
		{
			LogHandler.error("Exception checking if TR-ML-Relationsgip is enabled: ", e);
			return false;
		}

		return ret;
	}
	
	@Override
	public GuiPopupMenu getPopupMenu()
	{
		// Rebuilding before updating means the items reflect the tab, permissions and selection at
		// the moment the menu opens.
		createPopupMenu();
		updatePopupMenu( pmPnTable );
		return pmPnTable;
	}

	public void updatePopupMenu(GuiPopupMenu popupMenu)
	{
		UserPermission permission = MesContext.instance().getUser().getPermissions();
		boolean attribPermission = permission.hasPermission( UserPermission.TR_SNR_ATTRIBUT_EDIT );
		boolean usesReplica = MesContext.instance().getSessionContext().usesReplica();
		
		boolean enabledMniAssignAttribute = false;
		boolean enabledMniShowPaa = false;
		boolean enabledMniMatBinInfo = false;
		boolean enabledMniShowNutzenInfo = false;
		boolean enabledMniLockSerialNmber = false;
		boolean enabledMniReleaseSerialNumber = false;

		
		// The row-dependent items are enabled only with exactly one selected row; with none or
		// several all six stay disabled.
		int[] selectedRows = getBgHistorieTable().getSelectedRows();
		boolean rowSel = selectedRows.length == 1;
		int row = getBgHistorieTable().getSelectedRowSorted();

		SerialUnitHistoryData data = null;
		if(rowSel) {
			data = getBgHistorieTableModel().getArtikelStamm().get(row);
			enabledMniAssignAttribute = attribPermission && data != null && !usesReplica;
			enabledMniShowPaa = showMniPaa && data != null && data.getGesperrt() != null;
			enabledMniMatBinInfo = data != null &&
					data.getGesperrt() != null && getSelLot() != null && !getSelLot().isEmpty() && !getSelLot().equals("Dummy");
			enabledMniShowNutzenInfo = data != null && data.getGesperrt() != null && data.getMultipanel() != null &&
					data.getMultipanel().equals(GloChargeSnrDO.MULTIPANEL.YES);
			// A row with getGesperrt() null or >= 0 can be locked and one with a negative value
			// released; for example -1 enables release and disables lock. Both, like attribute
			// assignment, are disabled while the session uses the replica.
			enabledMniLockSerialNmber = data != null && (data.getGesperrt() == null || data.getGesperrt() >= 0) && !usesReplica;
			enabledMniReleaseSerialNumber = data != null && data.getGesperrt() != null && data.getGesperrt() < 0 && !usesReplica;
		}
		
		mniAssignAttribute.setEnabled(enabledMniAssignAttribute);
		mniShowPaa.setEnabled(enabledMniShowPaa);
		mniMatBinInfo.setEnabled(enabledMniMatBinInfo);
		mniShowNutzenInfo.setEnabled(enabledMniShowNutzenInfo);
		mniLockSerialNumber.setEnabled(enabledMniLockSerialNmber);
		mniReleaseSerialNumber.setEnabled(enabledMniReleaseSerialNumber);
		
		// only shown if the TR-ML relationship is enabled
		pmPnTable.remove(mniShowStoreData);
		if(isTrMlRelation()) 
		{
			pmPnTable.add(mniShowStoreData);			
		}
		
		if(getSelectedTab() == TAB_PAA_MEASURE_VALUE)
		{
			mniRecipeData.setEnabled(getBgMessdatenTable().getSelectedRowCount() == 1);
		}

	}
}


/**
 * Popup for the two merged units tables: only reload and print, so there is nothing to update when
 * it opens.
 */
protected class InternMergedUnitsPopupHandler implements EasyWorksDefaultPopupHandler, PopupMenuEnabled, ActionListener
{
	private JMenuItem mniTableDatenHolen;
	private JMenuItem mniTableDatenDrucken;
	private GuiPopupMenu pmPnTable;

	public InternMergedUnitsPopupHandler()
	{
		createPopupMenu();
	}

	@Override
	public void actionPerformed(ActionEvent e)
	{
		BgHistoriePanel.this.actionPerformed(e);
	}

	public void createPopupMenu(GuiPopupMenu popupMenu)
	{
		createPopupMenu();
	}

	public void createPopupMenu()
	{
		pmPnTable = new GuiPopupMenu();
		mniTableDatenHolen = new JMenuItem();
		mniTableDatenHolen.setText(resPool.getString(65522));
		mniTableDatenHolen.setActionCommand( "TableReload" );
		mniTableDatenHolen.addActionListener( this );
		mniTableDatenDrucken = new JMenuItem();
		mniTableDatenDrucken.setText(resPool.getString(65511));
		mniTableDatenDrucken.setActionCommand( "TablePrint" );
		mniTableDatenDrucken.addActionListener( this );
		pmPnTable.setLightWeightPopupEnabled(false);
		pmPnTable.add(mniTableDatenHolen);
		pmPnTable.add(mniTableDatenDrucken);
	}

	@Override
	public GuiPopupMenu getPopupMenu()
	{
		createPopupMenu();
		updatePopupMenu( pmPnTable );
		return pmPnTable;
	}

	public void updatePopupMenu(GuiPopupMenu popupMenu)
	{
	}
}


/**
 * Popup for the measure table: reload, print, PAA display and recipe editor, all forwarded to the
 * panel's actionPerformed.
 */
protected class InternMeasurementDataPopupHandler implements EasyWorksDefaultPopupHandler, PopupMenuEnabled, ActionListener
{
	private JMenuItem mniTableDatenHolen;
	private JMenuItem mniTableDatenDrucken;
	private GuiPopupMenu pmPnTable;
	private JMenuItem mniShowPaa;
	private JMenuItem mniRecipeData;

	public InternMeasurementDataPopupHandler()
	{
		createPopupMenu();
	}

	@Override
	public void actionPerformed(ActionEvent e)
	{
		BgHistoriePanel.this.actionPerformed(e);
	}

	public void createPopupMenu(GuiPopupMenu popupMenu)
	{
		createPopupMenu();
	}

	public void createPopupMenu()
	{
		pmPnTable = new GuiPopupMenu();
		mniTableDatenHolen = new JMenuItem();
		mniTableDatenHolen.setText(resPool.getString(65522));
		mniTableDatenHolen.setActionCommand( "TableReload" );
		mniTableDatenHolen.addActionListener( this );
		mniTableDatenDrucken = new JMenuItem();
		mniTableDatenDrucken.setText(resPool.getString(65511));
		mniTableDatenDrucken.setActionCommand( "TablePrint" );
		mniTableDatenDrucken.addActionListener( this );
		pmPnTable.setLightWeightPopupEnabled(false);
		pmPnTable.add(mniTableDatenHolen);
		pmPnTable.add(mniTableDatenDrucken);
		
		mniShowPaa = new JMenuItem(resPool.getString(71698));
		mniShowPaa.setActionCommand("ShowPaaSnr");
		mniShowPaa.addActionListener(this);
		pmPnTable.add(mniShowPaa);
		mniRecipeData = new JMenuItem(resPool.getString(94965));
		mniRecipeData.setActionCommand("ShowRecipeEditor");
		mniRecipeData.addActionListener(this);
		pmPnTable.add( mniRecipeData );
	}

	@Override
	public GuiPopupMenu getPopupMenu()
	{
		createPopupMenu();
		updatePopupMenu( pmPnTable );
		return pmPnTable;
	}

	public void updatePopupMenu(GuiPopupMenu popupMenu)
	{
		// PAA display is enabled only for exactly one selected row. With one row the recipe item
		// is enabled only when that row has a recipe revision, so getRcRevId() == 0 disables it.
		int[] bgmSelectedRows = getBgMessdatenTable().getSelectedRows();
		boolean bgmRowSel = bgmSelectedRows.length == 1;
		// Activate Recipe Editor only if one SNR in measurement table is selected (else measure value cannot be determined!)
		if(bgmRowSel)
		{
			final TrMessData selectedData = (TrMessData) getBgMessdatenTableModel().getRecord( getBgMessdatenTable().getSelectedRowSorted() );
			final boolean hasRecipe = selectedData.getRcRevId() != 0;
			mniRecipeData.setEnabled( hasRecipe);
		}
		mniShowPaa.setEnabled(bgmRowSel);
	}
}

	/**
	 * Transformiere den XML - String in einen HTML - String.
	 * Benutzt die XSL - Transformation.
	 * @return Der HTML - String.
	 */
	private String transformXMLToHTMLString( String xmlSource )
	{
		LogHandler.info( "Starting RecipeBPBean.transformXMLToHTMLString()!" );
		DocumentBuilderFactory.newInstance();

		try
		{
			// The XSL text is read from the workplace configuration under rcModuleResultXsl; the
			// result is collected in memory and turned into a String with the platform's default
			// charset. Any exception is shown in a dialog and null is returned, which
			// showMessdatenXML treats as the end of the request.
			Source docSource = new StreamSource( new StringReader( xmlSource ) );
			MesSuiteWorkplaceConfiguration wpConfig = new MesSuiteWorkplaceConfiguration();
			StringBuilder xslt = (StringBuilder)wpConfig.loadValue( MesSuiteWorkplaceConfiguration.Keys.rcModuleResultXsl );
			Source xsltSource = new StreamSource( new StringReader( xslt.toString() ) );
			StreamResult transformedDoc = new StreamResult();
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			transformedDoc.setOutputStream( out );

			XMLUtilities.XSLT.transform( docSource, xsltSource, transformedDoc );

			transformedDoc.getOutputStream().close();

			LogHandler.info( "Finished XMLRecipeWriter.transformXMLToHTMLString()!" );
			return out.toString();
		}
		catch ( Exception e )
		{
			JOptionPane.showMessageDialog( MesContext.instance().getFrame(), e.getMessage() );
		}
		return null;

	}

	/**
	 * 
	 * Zeigt die augewaehlten Messdaten als HTML im Browser an.
	 */
	private void showMessdatenXML()
	{
		// Build the FileName:
		String fileName = "HTMLShow-" + MesContext.instance().getPersId() + ".html";
		// The file name contains the user's person id, so each person has one report file that is
		// rewritten on every call.
		String htmlString = null;
		String xmlString = null;

		try
		{
			int rowCount = getBgMessdatenTable().getRowCount();

			if ( rowCount == 0 )
			{
				JOptionPane.showMessageDialog( MesContext.instance().getFrame(), ResourcePool.getInstance().getString( 75255 ) );
				return;
			}

			// With a selected row, the XML is requested for that row's serial number id and asNr;
			// without one, the first row's id is used with asNr -1.
			int row = getBgMessdatenTable().getSelectedRowSorted();
			// Muss die Selection der TableRows auswerten wenn Multi-Select der Tabelle benutzt wird !!!
			TrMessData daten = null;

			// Lese die Messdaten - Versionen aus der Datenbank.
			if ( row >= 0 )
			{
				daten = getBgMessdatenTableModel().getArtikelStamm()[row];
				xmlString = ServiceLocator.getService(RecipeService.class).getMessdatenXML( getSessionFromContext(), daten.snrid, daten.asNr );
			}
			// Messdaten wurde nicht selektiert: Holen der Messdaten ueber Seriennummer.
			else
			{
				daten = getBgMessdatenTableModel().getArtikelStamm()[0];
				xmlString = ServiceLocator.getService(RecipeService.class).getMessdatenXML( getSessionFromContext(), daten.snrid, -1 );
			}

			if ( xmlString == null || xmlString.length() <= 0 )
			{
				JOptionPane.showMessageDialog( MesContext.instance().getFrame(), ResourcePool.getInstance().getString( 75254 ) );
				return;
			}

			htmlString = transformXMLToHTMLString( xmlString );
			if ( htmlString == null )
			{
				return;
			}

			// The temp directory is created when missing; a failure to create it or to write the
			// file leaves ok false and shows an error message instead of opening the browser.
			File tmpDir = new SysParameter().getItacTempDir();
			// A missing temp directory is created before the report is written.
			boolean ok = tmpDir.exists() || tmpDir.mkdirs();
			if ( ok )
			{
				final String path = tmpDir.getAbsolutePath() + "/" + fileName;
				try
				{
					final PrintWriter out = new PrintWriter( new FileWriter( new File( path ) ) );
					out.print( htmlString );
					out.flush();
					out.close();
				}
				catch ( Exception e )
				{
					System.err.println( "Exception: " + e );
					ok = false;
				}
			}
			if ( ok )
			{
				// File.toURI ends a directory URI with a slash, so appending the file name gives a
				// valid file URL.
				MesContext.instance().showDocumentInBrowser( new URL( tmpDir.toURI() + fileName ), "_blank" );
			}
			else
			{
				JOptionPane.showMessageDialog( MesContext.instance().getFrame(), ResourcePool.getInstance().getString( 75253 ) );
			}
		}
		catch ( Exception ex )
		{
			JOptionPane.showMessageDialog( MesContext.instance().getFrame(), ex.getMessage() );
		}

	}

	/* (non-Javadoc)
	 * @see com.peldato.gui.export.content.core.CoreElementProducer#produceElement()
	 */
	@Override
	public CoreElement produceElement()
	{
		// The block gets a title and a text list first, then the active tab's content; the PAA
		// graphic tab leaves both empty. The merged units tab lists headings for both tables but
		// appends only the contained parts table, and the failure tab adds three list items per
		// failure slip.
		TextBlock block = new TextBlock();
		TextTitle title = new TextTitle( 3 );
		TextList list = new TextList();
		block.addElement( title );
		block.addElement( list );
		switch (getSelectedTab())
		{
			case TAB_PROCESS_HISTORY:
				title.addText( resPool.getString(66056));
				list.addItem( new TextListItem().addToContent( resPool.getString(65655) + getSnr() ) );
				block.addElement( getBgHistorieTable().produceElement() );
				break;
	
			case TAB_ERROR_HISTORY:
				title.addText( resPool.getString(65594) );
				list.addItem( new TextListItem().addToContent( resPool.getString(65540) + " " + getSnr() ) );
				block.addElement( getBgFehlerTable().produceElement() );
	
				// add failure slip informations
				if ( failureSlipData != null && failureSlipData.length > 0 )
				{
					TextList failures = new TextList();
					for ( int i = 0; i < failureSlipData.length; i++ )
					{
						failures.addItem( new TextListItem().addToContent( resPool.getString(65369) + " : " + DateStringFormatter.globalDateTimeFormat.format( failureSlipData[i].created ) ) );
						failures.addItem( new TextListItem().addToContent( resPool.getString(68625) + ":" + failureSlipData[i].kompName + ", " + resPool.getString(63945) + ":" + failureSlipData[i].testStepName ) );
						failures.addItem( new TextListItem().addToContent( failureSlipData[i].txtText ) );
					}
					block.addElement( failures );
				}
				break;
	
			case TAB_MEASUREDATA_HISTORY:
	
				title.addText( resPool.getString(65488) );
				list.addItem( new TextListItem().addToContent( resPool.getString(65540) + " " + getSnr() ) );
				block.addElement( getBgMessdatenTable().produceElement() );
				break;
	
			case TAB_MERGED_UNITS_HISTORY:
	
				title.addText( resPool.getString(65099) );
				list.addItem( new TextListItem().addToContent( resPool.getString(65985) + resPool.getString(65540) + " " + getSnr() ) );
				list.addItem( new TextListItem().addToContent( resPool.getString(66016) + resPool.getString(65540) + " " + getSnr() ) );
				block.addElement( getBgMergeTable().produceElement() );
				break;
	
			case TAB_ATTRIBUTES:
				title.addText( resPool.getString(71230) );
				list.addItem( new TextListItem().addToContent( resPool.getString(65655) + getSnr() ) );
				block.addElement( getSnrAttributesTable().produceElement() );
				break;
	
			case TAB_PAA_MEASURE_VALUE:
				title.addText( resPool.getString(71699) );
				block.addElement( getPAATable().produceElement() );
				break;
	
			case TAB_PAA_MEASURE_GRAPHIC:
				break;
	
			case TAB_ACTIVITIES:
				title.addText( resPool.getString(87730) );
				block.addElement( getActivityTable().produceElement() );
				break;
	
			case TAB_IRULE_HIST:
				title.addText( resPool.getString(81715) );
				block.addElement( ruleCallPanel.produceElement() );
				break;
	
			case TAB_SNR_SWITCH_HISTORY:
				title.addText(resPool.getString( 93814 ));
				block.addElement( getSnrSwitchHistoryTable().produceElement() );
				break;
		}
		return block;
	}

	public void setPaaHistoryData( long qsHauptId, PaaHistoryData value, final String aSnrExt )
	{
		// Navigates first and then enables and selects the PAA value tab. Selecting index 5 runs
		// stateChanged, which keeps tab 5 enabled because 5 is not less than 5 but disables the
		// graphic tab because 5 <= 5.
		getNavigation().display( 66043, new Object[] { aSnrExt } );

		tabbedPane.setEnabledAt( TAB_PAA_MEASURE_VALUE, true );
		tabbedPane.setSelectedIndex( TAB_PAA_MEASURE_VALUE );
		paaTablePanel.setPaaHistoryData( qsHauptId, value );
	}

	public void showPaaGrafik(int index, PaaHistoryData paaHistoryData)
	{
		// Selecting index 6 leaves both PAA tabs enabled in stateChanged. The qsHauptId comes from
		// paaTablePanel, so setPaaHistoryData must have run before.
		tabbedPane.setEnabledAt( TAB_PAA_MEASURE_GRAPHIC, true );
		tabbedPane.setSelectedIndex( TAB_PAA_MEASURE_GRAPHIC );
		paaGraphicPanel.setPaaHistoryData( paaTablePanel.getQsHauptIdRef(), index, paaHistoryData );
	}

	@Override
	public void stateChanged(ChangeEvent e)
	{
		// Choosing a tab left of the PAA tabs disables them again: an index below 5 disables tab
		// 5, an index up to 5 disables tab 6. The tab-count checks skip this while jbInit is still
		// adding tabs.
		if (tabbedPane.getTabCount() >= 5 && tabbedPane.getSelectedIndex() < TAB_PAA_MEASURE_VALUE)
		{
			tabbedPane.setEnabledAt( TAB_PAA_MEASURE_VALUE, false );
		}
		if (tabbedPane.getTabCount() >= 6 && tabbedPane.getSelectedIndex() <= TAB_PAA_MEASURE_VALUE)
		{
			tabbedPane.setEnabledAt( TAB_PAA_MEASURE_GRAPHIC, false );
		}
		if (tabbedPane.getSelectedIndex() == TAB_ERROR_HISTORY)
		{
			// Each data tab starts its own fetch for the typed serial number on every selection:
			// failures use mode 3, measure data 4, merged units 5, attributes 6, rule calls 7,
			// activities 8 and switch history 9.
			BgHistorieThread historyThread = new BgHistorieThread(getSnr(), 3); 
			historyThread.start();
		}
		if (tabbedPane.getSelectedIndex() == TAB_MEASUREDATA_HISTORY)
		{
			BgHistorieThread historyThread = new BgHistorieThread(getSnr(), 4); 
			historyThread.start();
		}
		if (tabbedPane.getSelectedIndex() == TAB_MERGED_UNITS_HISTORY)
		{
			BgHistorieThread historyThread = new BgHistorieThread(getSnr(), 5); 
			historyThread.start();
		}
		if (tabbedPane.getSelectedIndex() == TAB_ATTRIBUTES)
		{
			BgHistorieThread historyThread = new BgHistorieThread(getSnr(), 6); 
			historyThread.start();
		}
		if (tabbedPane.getSelectedIndex() == TAB_IRULE_HIST)
		{			
			BgHistorieThread historyThread = new BgHistorieThread(getSnr(), 7); 
			historyThread.start();
		}
		
		if (tabbedPane.getSelectedIndex() == TAB_ACTIVITIES)
		{
			BgHistorieThread historyThread = new BgHistorieThread(getSnr(), 8); 
			historyThread.start();
		}
		
		if (tabbedPane.getSelectedIndex() == TAB_SNR_SWITCH_HISTORY)
		{
			BgHistorieThread historyThread = new BgHistorieThread(getSnr(), 9); 
			historyThread.start();
		}
	}

	public void setSelectTab(int index)
	{
		tabbedPane.setSelectedIndex(index);
	}

	public EasyWorksDefaultTable getPAATable()
	{
		return paaTablePanel.getTable();
	}

	public void setSnrSwitchData(List<SerialUnitSwitchData> switchData)
	{
		// Marks the switch tab as loaded and hands the list to the switch table model.
		snrSwitchDataLoaded = true;
		switchTableModel.setValues(switchData);
	}

	@Override
	public void valueChanged(ListSelectionEvent e) {
		// The XML button follows the measure table selection: enabled with one or more selected
		// rows, disabled with none.
		if(getBgMessdatenTable().getSelectedRowCount() > 0) {
			bXmlDrucken.setEnabled(true);
		} else {
			bXmlDrucken.setEnabled(false);
		}
	}

	public void setRuleCalls(List<BdeRuleCallDO> bdeRuleCallDOs){
		// Unlike the other setters, handing in rule calls sets no loaded flag.
		ruleCallPanel.setRuleCalls(bdeRuleCallDOs);
	}
}
