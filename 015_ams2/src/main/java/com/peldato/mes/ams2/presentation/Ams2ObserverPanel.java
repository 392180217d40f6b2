/*
 * Lists AMS observers matching name and type filters, shows the conditions and results of the
 * selected one, and imports new observers from a script file. loadData builds a search object from
 * the two text fields, asks the controller and fills the observer table. Selecting a row pushes
 * that observer's condition and result lists into the two lower tables, then notifies an optional
 * outside selection listener. Import is reachable from the toolbar New action and from the
 * observer table's popup menu. It reads the chosen file, has the controller parse it, shows the
 * result in a confirmation dialog and, on OK, stamps and stores it and reloads the list.
 */
package com.peldato.mes.ams2.presentation;

import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiMenuItem;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.dialog.GuiFileChooser;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiFormLayout;
import com.peldato.gui.layout.GuiFormPanel;
import com.peldato.gui.layout.GuiPopupMenu;
import com.peldato.mes.ams.domain.entity.AmsObserverDO;
import com.peldato.mes.ams.domain.entity.AmsObserverParameterDO;
import com.peldato.mes.ams.domain.entity.AmsObserverResultDO;
import com.peldato.mes.ams.domain.search.ObserverSearchObject;
import com.peldato.mes.ams2.control.Ams2ObserverController;
import com.peldato.mes.ams2.model.ObserverParameterTableModel;
import com.peldato.mes.ams2.model.ObserverResultTableModel;
import com.peldato.mes.ams2.model.ObserverTableModel;
import com.peldato.mes.core.domain.entity.BdeWerkDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.MesLoadButton;
import com.peldato.mes.gui.suite.MesToolBarAction;
import com.peldato.mes.gui.suite.MesToolBarListener;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.mes.util.constants.UserPermission;
import com.peldato.resource.ResourcePool;
import com.peldato.util.logging.LogHandler;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.FormSpecs;
import com.jgoodies.forms.layout.RowSpec;

import java.io.File;
import java.util.Date;
import java.util.List;
import java.util.Scanner;

import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.filechooser.FileFilter;

/**
 * Display and import Observers from the AMS module
 *
 */
public class Ams2ObserverPanel extends MesAms2Panel implements ListSelectionListener {

	private static final long serialVersionUID = -7784449448838369502L;

	private GuiFormPanel mainPanel;
	private MesLoadButton loadButton;

	private GuiTextField tfName;
	private GuiTextField tfType;

	private MesTable observerTable;
	private ObserverTableModel observerTableModel;
	private MesTable observerParameterTable;
	private ObserverParameterTableModel observerParameterTableModel;
	private MesTable observerResultTable;
	private ObserverResultTableModel observerResultTableModel;
	private GuiMenuItem menuItemImport;

	/**
	 * Action behind the popup import entry; doAction matches incoming actions against its id.
	 */
	private final GuiAction actImport = new GuiAction(new GuiActionId(80250), this);
	private Ams2ObserverController ams2ObserverController;
	/**
	 * Optional outside listener that valueChanged calls after the lower tables are refreshed; null
	 * means none.
	 */
	private ListSelectionListener listSelectionListener;

	// whether the import entry of the observer table popup menu may be enabled
	private boolean allowImport = true;

	/**
	 * Builds no components here; init runs later from mesInitialize, and allowImport stays true.
	 */
	public Ams2ObserverPanel() {
		super(77659, 91987);
	}

	/**
	 * Builds components and loads data immediately; passing false keeps the popup import entry
	 * disabled whatever the user's permissions.
	 */
	public Ams2ObserverPanel(final boolean allowImport) {
		super(77659, 91987);
		this.allowImport = allowImport;
		init();
	}

	public boolean mesHasPermission() {
		return hasPermission(UserPermission.AMS_OBSERVER_SHOW);
	}

	@Override
	public void mesActivate() {
		super.mesActivate();
		// The toolbar New action starts an import, so it is enabled only with import permission;
		// printing is always off.
		getToolBar().setActionsEnabled(hasPermission(UserPermission.AMS_OBSERVER_IMPORT), MesToolBarAction.New);
		getToolBar().setActionsEnabled(false, MesToolBarAction.Print);
	}

	protected void mesInitialize() {
		init();
	}

	private void init() {
		initComponent();
		layoutComponent();
		loadData();
	}

	public void setAms2ObserverController(Ams2ObserverController ams2ObserverController) {
		this.ams2ObserverController = ams2ObserverController;
	}

	/**
	 * Creates a default controller on first use when none was injected, so loadData and
	 * importObserver always have one.
	 */
	public Ams2ObserverController getAms2ObserverController() {
		if (ams2ObserverController == null) {
			ams2ObserverController = new Ams2ObserverController();
		}
		return ams2ObserverController;
	}

	@MesToolBarListener(MesToolBarAction.Load)
	public void doLoad() {
		LogHandler.debug("AmsObserverPanel.doLoad()");
		loadData();
	}

	/**
	 * Initialize all components on this panel
	 */
	private void initComponent() {
		mainPanel = new GuiFormPanel();

		tfName = new GuiTextField();
		tfType = new GuiTextField();

		menuItemImport = new GuiMenuItem(actImport);

		observerTableModel = new ObserverTableModel();
		// The popup import entry is re-evaluated each time the popup is updated and needs both the
		// import permission and allowImport.
		observerTable = new MesTable(observerTableModel){
			private static final long serialVersionUID = 1L;

			@Override
			public void updatePopupMenu(GuiPopupMenu popupMenu) {
				super.updatePopupMenu(popupMenu);
				menuItemImport.setEnabled(Ams2ObserverPanel.this.hasPermission(UserPermission.AMS_OBSERVER_IMPORT) && allowImport);
			}
		};
		// Single selection ties the lower tables to exactly one observer; this panel listens for
		// selection changes to fill them.
		observerTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		observerTable.getSelectionModel().addListSelectionListener(this);
		observerTable.getPopupMenu().addSeparator();
		observerTable.getPopupMenu().add(menuItemImport);

		observerParameterTableModel = new ObserverParameterTableModel();
		observerParameterTable = new MesTable(observerParameterTableModel);
		observerParameterTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

		observerResultTableModel = new ObserverResultTableModel();
		observerResultTable = new MesTable(observerResultTableModel);
		observerResultTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

		loadButton = new MesLoadButton();
		loadButton.createAddAction(MesLoadButton.LOAD_ACTION, this);

		add(mainPanel);
	}

	/**
	 * Layout all components on this panel
	 */
	private void layoutComponent() {
		// Four columns hold label/field pairs. The rows are the filter fields, the load button,
		// the observer table (which grows), and a fixed-height row for the parameter and result
		// tables.
		mainPanel.setLayout(new GuiFormLayout(true)
				.addColumns(FormSpecs.DEFAULT_COLSPEC, ColumnSpec.decode("200dlu:grow"), FormSpecs.DEFAULT_COLSPEC, ColumnSpec.decode("200dlu:grow"))
				.addRows(FormSpecs.DEFAULT_ROWSPEC, FormSpecs.DEFAULT_ROWSPEC)
				.addRows(RowSpec.decode("150dlu:grow"))
				.addRows(RowSpec.decode("100dlu"))
				.finishLayout());

		int row = 0;

		// begin search panel
		mainPanel.add(new GuiLabel(ResourcePool.getInstance().getString(92453) + ":"), mainPanel.xy(0, row, "right", "top"));
		mainPanel.add(tfName, mainPanel.xy(1, row));
		mainPanel.add(new GuiLabel(ResourcePool.getInstance().getString(92452) + ":"), mainPanel.xy(2, row, "right", "top"));
		mainPanel.add(tfType, mainPanel.xy(3, row));

		row++;
		// Spans all four columns, right-aligned.
		mainPanel.add(loadButton, mainPanel.xyw(0, row, 4, "right"));
		row++;
		// end search panel

		mainPanel.add(new GuiLabel(ResourcePool.getInstance().getString(91987) + ":"), mainPanel.xy(0, row, "right", "top"));
		// Spans columns 1 to 3 so the observer list is as wide as both lower tables together.
		mainPanel.add(observerTable, mainPanel.xywh(1, row, 3, 1, "fill", "fill"));

		row++;
		mainPanel.add(new GuiLabel(ResourcePool.getInstance().getString(92460) + ":"), mainPanel.xy(0, row, "right", "top"));
		mainPanel.add(observerParameterTable, mainPanel.xyw(1, row, 1));
		mainPanel.add(new GuiLabel(ResourcePool.getInstance().getString(92458) + ":"), mainPanel.xy(2, row, "right", "top"));
		mainPanel.add(observerResultTable, mainPanel.xyw(3, row, 1));
	}

	/**
	 * Returns the currently selected Observer or null, if no Observer is selected
	 * @return the selected observer or null
	 */
	public AmsObserverDO getSelectedObserver() {
		// A row index of -1 means no selection; the value is still checked for null before it is
		// returned.
		int selRow = observerTable.getSelectedRowSorted();
		if (selRow > -1) {
			AmsObserverDO object = (AmsObserverDO) observerTable.getSelectedValue();
			if (object != null) {
				return object;
			}
		}
		return null;
	}

	@Override
	public void doAction(GuiAction action) {
		// Import and load actions are handled here; any other action goes to the superclass.
		LogHandler.debug(getClass().getSimpleName() + ".doAction ('" + action.toString() + "')");
		if (action.hasActionId(actImport.getActionId())) {
			importObserver();
		} else if (action.hasActionId(MesLoadButton.LOAD_ACTION)) {
			loadData();
		} else {
			super.doAction(action);
		}
	}

	@MesToolBarListener(MesToolBarAction.New)
	public void doCreate() throws Exception {
		importObserver();
	}

	/**
	 * Callback methods that load data when the selected site changes.
	 */
	protected void mesSiteChanged(BdeWerkDO newSelectedSite) {
		loadData();
	}

	/**
	 * Nothing happens if the dialog is cancelled or closed by a button other than Open. Any
	 * failure while reading, parsing or storing goes to the exception handler as a server error,
	 * and then nothing is stored and the list is not reloaded.
	 */
	protected void importObserver(){
		LogHandler.info("importing observer");
		GuiFileChooser fileChooser = new GuiFileChooser(GuiFileChooser.OPEN); // dialog for opening an object: blocks until dialog is dismissed
		fileChooser.setSize(800, 600);
		fileChooser.setTitleTitle(92463);          // set resource id for title of file chooser dialog
		fileChooser.setTitleText(92464); // set resource id and arguments for description text of file chooser dialog
		//filters just java, still select *.* to get all
		FileFilter xmlFileFilter = new FileFilter(){
			@Override
			public boolean accept(File f){
				String path = f.getPath().toLowerCase();
				return f.isDirectory() || path.endsWith(".java"); // directories are accepted so that the user can step into them
			}

			@Override
			public String getDescription(){
				return resPool.getString(92454);
			}
		};
		fileChooser.getFileChooserPanel().addChoosableFileFilter(xmlFileFilter);

		if (fileChooser.showDialog()) {           // open modal dialog and get result: true means OK or Open button has been actuated, false means Cancel etc.
			File file = fileChooser.getSelectedFile(); // retrieve the selected File
			if (fileChooser.hasExitValue(GuiFileChooser.OPEN)) { // true if the button activated to close the dialog was "Open"

				try {
					// The "\\A" delimiter makes next() return the whole file as one token; an
					// empty file makes next() throw, which the catch below reports.
					String text;
					try (Scanner scanner = new Scanner(file, "UTF-8")) {
						text = scanner.useDelimiter("\\A").next();
					}
					AmsObserverDO observer = getAms2ObserverController().parseScript(text);
					if (observer != null) {
						// Shows the parsed observer in import mode; only an OK exit leads to
						// storing it.
						ImportViewObserverDialog d = new ImportViewObserverDialog(observer, Ams2DialogMode.IMPORT);
						d.setVisible(true);
						if (d.hasExitValue(GuiButton.OK_ACTION_ID)) {
							// Version stamp, creation and change time all get the current time,
							// and the user id becomes the current user's, replacing whatever the
							// parsed script set.
							observer.setVersionStamp(new Date());
							observer.setCreated(new Date());
							observer.setStamp(new Date());
							observer.setUserId(MesContext.instance().getPersId());
							// The field is non-null here because getAms2ObserverController was
							// already called above for parsing.
							ams2ObserverController.importObserver(observer);

							// Reloads with the current filter fields so the stored observer can
							// appear in the list.
							loadData();
						}
					}
				} catch (Exception e) {
					MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
				}
			}
		}

	}

	/**
	 * Load Data into the table.
	 */
	protected void loadData() {
		try {
			ObserverSearchObject observerSearchObject = new ObserverSearchObject();

			// Both filters are taken from the text fields as like-patterns; the result list
			// replaces the table contents entirely.
			observerSearchObject.name().isLike(tfName.getValue());
			observerSearchObject.type().isLike(tfType.getValue());

			List<AmsObserverDO> observers = getAms2ObserverController().searchObservers(observerSearchObject);

			observerTableModel.setValues(observers);
		} catch (Exception ex) {
			MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
		}
	}

	@Override
	public void valueChanged(ListSelectionEvent event) {
		// On deselection both lower tables are cleared; the typed null casts pick which setValues
		// signature receives the null.
		AmsObserverDO amsObserver = (AmsObserverDO)observerTable.getSelectedValue();
		if (amsObserver != null){
			List<AmsObserverParameterDO> observerParameterDo = amsObserver.getConditions();
			observerParameterTableModel.setValues(observerParameterDo);

			List<AmsObserverResultDO> observerResultDo = amsObserver.getResults();
			observerResultTableModel.setValues(observerResultDo);
		} else {
			observerParameterTableModel.setValues((List<AmsObserverParameterDO>)null);
			observerResultTableModel.setValues((List<AmsObserverResultDO>)null);
		}

		// Called only after the lower tables are updated, so an outside listener sees them already
		// in step with the selection.
		if (listSelectionListener != null) {
			listSelectionListener.valueChanged(event);
		}
	}

	public void setSelectionListener(ListSelectionListener listSelectionListener) {
		this.listSelectionListener = listSelectionListener;
	}
}
