/*
 * Builds a Swing panel that searches entities by attribute values. A filter form at the top holds
 * one value field per given attribute code, date pickers, an OR/AND mode, a load-all checkbox and
 * a subclass-supplied type filter. Below it sit a tree table of results and a history table that
 * can be hidden. The load button, the row-limit field and the paging callbacks all fill a fresh
 * search object from the value fields, pass it to the subclass's doSearch and rebuild the tree
 * from the returned page. The paging fields are overwritten from each result and read by the next
 * page request.
 */
package com.peldato.mes.core.attributes.presentation.view.usage;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiMenuItem;
import com.peldato.gui.GuiNumberIntegerField;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.date.GuiDateField;
import com.peldato.gui.date.GuiDatePicker;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.event.GuiActionListener;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.export.ExportTag;
import com.peldato.gui.export.content.core.CoreElement;
import com.peldato.gui.export.content.core.CoreElementProducer;
import com.peldato.gui.export.content.text.TextBlock;
import com.peldato.gui.feature.PopupMenuEnabled;
import com.peldato.gui.feature.verify.FieldVerifierException;
import com.peldato.gui.layout.GuiPopupMenu;
import com.peldato.gui.layout.GuiSplitPane;
import com.peldato.gui.listener.PageingListener;
import com.peldato.gui.model.MultiSelectionModel;
import com.peldato.gui.tree.GuiTree;
import com.peldato.mes.admin.attribute.domain.PlantAttributeSearchObject;
import com.peldato.mes.admin.domain.AttributeAdminService;
import com.peldato.mes.core.attribute.domain.MesAttributeType;
import com.peldato.mes.core.attributes.presentation.view.usage.tablemodels.UsageListBaseHistoryTableModel;
import com.peldato.mes.core.attributes.presentation.view.usage.tablemodels.UsageListBaseTreeTableModel;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.MesLoadButton;
import com.peldato.mes.gui.basic.attribute.AttributeEntityWrapper;
import com.peldato.mes.gui.basic.attribute.view.TreeWrapper;
import com.peldato.mes.gui.suite.MesActivateable;
import com.peldato.mes.gui.suite.MesSuite;
import com.peldato.mes.gui.suite.MesToolBarAction;
import com.peldato.mes.gui.suite.MesToolBarListener;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.mes.gui.treetable.MesDefaultTreeTableModel;
import com.peldato.mes.gui.treetable.MesTreeTable;
import com.peldato.resource.ResourcePool;
import com.peldato.util.collection.PagingList;
import com.peldato.util.container.Value2StringPair;
import com.peldato.util.date.Datum;
import com.peldato.util.persistence.AttributeCodeDataObject;
import com.peldato.util.persistence.HasAttributes;
import com.peldato.util.persistence.HistoryDataObject;
import com.jgoodies.forms.builder.FormBuilder;
import com.jgoodies.forms.layout.FormLayout;
import com.jgoodies.forms.layout.LayoutMap;
import com.jgoodies.forms.layout.Sizes;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.KeyboardFocusManager;
import java.beans.PropertyChangeListener;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.ListSelectionModel;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeModel;

/**
 * H is the entity type shown as a tree node with its attributes as children; S is the search
 * object that the subclass creates and runs.
 */
public abstract class AttributeUsageListPanel<H extends HasAttributes, S extends PlantAttributeSearchObject> extends JPanel
		implements GuiActionListener, PageingListener, CoreElementProducer, PopupMenuEnabled, MesActivateable {

	private static final long serialVersionUID = 4383825940329841133L;

	/** Get history of the currently selected attribute entry */
	public static final GuiActionId SHOW_HISTORY = new GuiActionId(72757, 76512);

	/**
	 * Number of layout columns spanned by full-width rows
	 */
	public static final int COLUMN_COUNT = 12;

	/**
	 * Definition for repeated row creation
	 */
	public static final String DEFAULT_ROW_DEFINITION = "fill:pref:grow, 7dlu";

	/**
	 * Null until the first history request; getAttributeAdminService looks it up and caches it
	 * here.
	 */
	protected AttributeAdminService attributeAdminService;

	protected JTextField attributeCodeTextField;
	protected JTextField attributeValueTextField;

	/**
	 * Holds OR and AND entries; it is placed in the form only when more than one attribute code is
	 * given.
	 */
	protected GuiComboBox searchModes;

	/**
	 * Its selection is copied into every search object by setInputValuesForSearchObject.
	 */
	protected JCheckBox loadAllAttributes;

	/**
	 * Start at Datum.getFirstDate and Datum.getLastDate; package-private, unlike the other inputs.
	 */
	GuiDatePicker<GuiDateField> dateFrom, dateTo;

	/**
	 * Its resource ID supplies the type name in the separator title above the type filter.
	 */
	protected MesAttributeType type;

	/**
	 * The root is an empty-text node that is never shown; overriding getRoot narrows its type, so
	 * updateTables can clear and fill it without a cast.
	 */
	private class AttributeUsageListTreeModel extends DefaultTreeModel {

		private static final long serialVersionUID = 8607107081338997469L;

		public AttributeUsageListTreeModel() {
			super(new DefaultMutableTreeNode(""));
		}

		@Override
		public DefaultMutableTreeNode getRoot() {
			return (DefaultMutableTreeNode) super.getRoot();
		}
	}

	/**
	 * Keys are the constructor's attribute codes, and duplicates by equals collapse into one
	 * entry; initLayout adds exactly one value field per key. HashMap iteration order sets both
	 * the row order in the form and the order in which search conditions are added.
	 */
	protected Map<AttributeCodeDataObject, List<GuiTextField>> inputMap = new HashMap<>();

	protected MesLoadButton searchButton;
	protected FormBuilder builder;

	/** Access to resourcePool */
	protected ResourcePool resPool = ResourcePool.getInstance();

	/**
	 * Assigned in createPopupMenu; the tree table's selection listener clicks it to refresh an
	 * open history.
	 */
	protected GuiMenuItem historyMenuItem;

	protected UsageListBaseHistoryTableModel<? extends HistoryDataObject, ? extends AttributeEntityWrapper> historyTableModel;
	protected MesTable historyTable;
	protected AttributeUsageListPanel<H, S>.AttributeUsageListTreeModel treeModel;
	protected GuiTree tree;
	protected MesDefaultTreeTableModel<? extends AttributeEntityWrapper, ? extends AttributeEntityWrapper> treeTableModel;
	protected MesTreeTable treeTable;

	/**
	 * Paging state copied from the last PagingList; the start position and result size stay -1
	 * until the first search.
	 */
	protected boolean hasMorePages = false;

	protected int pagingStartPosition = -1;
	protected int pagingResultSize = -1;
	/**
	 * Becomes 1 after a search with results, or 0 when the first page is empty.
	 */
	protected int currentPage = 1;
	protected GuiSplitPane bottomSplitPane;
	protected GuiSplitPane mainSplitPane;
	protected JPanel historyPanel;

	/**
	 * Current content row of the main FormBuilder; nextLine advances it by 2 because every
	 * appended definition adds a content row and a 7dlu gap row.
	 */
	protected AtomicInteger rowCounter;

	/**
	 * Focus listener built in initLayout; registered with the focus manager while the panel is
	 * displayable.
	 */
	private PropertyChangeListener focusOwnerListener;

	/**
	 * Each code gets an empty field list before initComponents and initLayout run. Those methods
	 * call the abstract getTreeTableModel, getHistoryTableModel and
	 * createAndAddAttributeTypeFilter while the superclass constructor is still running, so
	 * subclass fields are not yet set at that point.
	 */
	public AttributeUsageListPanel(MesAttributeType givenType, List<AttributeCodeDataObject> givenAttributeCodes) {
		super();
		this.type = givenType;
		givenAttributeCodes.stream().forEach(givenAttributeCode -> inputMap.put(givenAttributeCode, new LinkedList<>()));
		initComponents();
		initLayout();
	}

	/**
	 * Disables the New, Edit and Delete toolbar actions whenever this panel is activated.
	 */
	public void mesActivate() {
		MesSuite.instance().getToolBar().setActionsEnabled(false, MesToolBarAction.New, MesToolBarAction.Edit, MesToolBarAction.Delete);
	}

	@Override
	public void addNotify() {
		super.addNotify();
		KeyboardFocusManager.getCurrentKeyboardFocusManager().addPropertyChangeListener("focusOwner", this.focusOwnerListener);
	}

	@Override
	public void removeNotify() {
		KeyboardFocusManager.getCurrentKeyboardFocusManager().removePropertyChangeListener("focusOwner", this.focusOwnerListener);
		super.removeNotify();
	}

	/**
	 * Create all GUI components
	 */
	private void initComponents() {
		//
		// create the button that starts the attribute search
		//
		this.searchButton = new MesLoadButton();
		// Routes the button's LOAD_ACTION to doAction, which starts a search at position 1.
		this.searchButton.createAddAction(GuiButton.LOAD_ACTION, this);

		// Entries pair each SearchMode with its upper-cased resource text as the label.
		List<Value2StringPair<PlantAttributeSearchObject.SearchMode>> modes = new LinkedList<>();
		modes.add(new Value2StringPair<PlantAttributeSearchObject.SearchMode>(PlantAttributeSearchObject.SearchMode.OR,
				this.resPool.getString(58495).toUpperCase()));
		modes.add(new Value2StringPair<PlantAttributeSearchObject.SearchMode>(PlantAttributeSearchObject.SearchMode.AND,
				this.resPool.getString(58625).toUpperCase()));

		searchModes = new GuiComboBox();
		searchModes.setValues(modes.toArray());
		this.loadAllAttributes = new JCheckBox();

		this.dateFrom = new GuiDatePicker<GuiDateField>();
		this.dateFrom.setDate(Datum.getFirstDate());

		this.dateTo = new GuiDatePicker<GuiDateField>();
		this.dateTo.setDate(Datum.getLastDate());

		this.treeModel = new AttributeUsageListTreeModel();
		this.tree = new GuiTree();
		// With the root hidden and root handles shown, every entity node appears top-level with
		// its own expand handle.
		this.tree.getWrappedComponent().setRootVisible(false);
		this.tree.getWrappedComponent().setShowsRootHandles(true);
		this.tree.getWrappedComponent().setModel(this.treeModel);
		// Node text comes from TreeWrapper.toString, which updateTables configures with
		// getTreeRepresentation for entities and AttributeEntityWrapper::toString for attributes.
		this.tree.getWrappedComponent().setCellRenderer(new DefaultTreeCellRenderer() {

			private static final long serialVersionUID = -3860588430444578688L;

			@Override
			public Component getTreeCellRendererComponent(JTree tree, Object value, boolean sel, boolean expanded, boolean leaf, int row,
					boolean hasFocus) {
				super.getTreeCellRendererComponent(tree, value, sel, expanded, leaf, row, hasFocus);
				if (value != null && value instanceof TreeWrapper) {
					TreeWrapper<?> treeNode = (TreeWrapper<?>) value;
					this.setText(treeNode.toString());
				}
				return this;
			}
		});
		// Popup menus show the table's own entries first, then this panel's separator and history
		// item.
		this.treeTable = new MesTreeTable(this.tree) {

			private static final long serialVersionUID = -5514603022767035293L;

			@Override
			public void createPopupMenu(GuiPopupMenu popupMenu) {
				super.createPopupMenu(popupMenu);
				AttributeUsageListPanel.this.createPopupMenu(popupMenu);
			}

			@Override
			public void updatePopupMenu(GuiPopupMenu popupMenu) {
				super.updatePopupMenu(popupMenu);
				AttributeUsageListPanel.this.updatePopupMenu(popupMenu);
			}
		};

		this.treeTableModel = getTreeTableModel();
		this.treeTable.setModel(this.treeTableModel);
		this.treeTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		// Registers this panel so the table's paging controls call prevoiusPage and nextPage;
		// before the first search the page is 0 and no page info is set.
		this.treeTable.setPageingListener(this);
		this.treeTable.setCurrentPage(0);
		this.treeTable.setPageInfo(null);
		this.treeTable.doOptimaleSpaltenBreite();
		// While the history panel is open, a new selection clicks the history item, which fires
		// SHOW_HISTORY into doAction and reloads history for the new row. Entity rows fail
		// doAction's type check, so the old history stays.
		this.treeTable.createAddAction(MultiSelectionModel.SELECTION_ACTION, guiAction -> {
			if (historyPanel.isVisible()) {
				historyMenuItem.doClick(0);
			}
		});
		// Confirming a new limit reruns the search from position 1 through the same path as the
		// load button.
		this.treeTable.getLimitInputField().createAddAction(GuiNumberIntegerField.SELECT_ACTION, (limitAction -> {
			doAction(new GuiAction(GuiButton.LOAD_ACTION));
		}));

		this.historyTableModel = getHistoryTableModel();
		this.historyTable = new MesTable();
		this.historyTable.setModel(this.historyTableModel);
		this.historyTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		this.historyTable.doOptimaleSpaltenBreite();

	}

	protected void initLayout() {
		// Restarts at row 1 each time the layout is built.
		this.rowCounter = new AtomicInteger(1);

		// Normal Layout Spaltendefinitionen speichern
		LayoutMap.getRoot().columnPut("labeledInput", "left:pref, 3dlu, [pref, 65dlu]:grow");
		LayoutMap.getRoot().columnPut("labeledCodeInput", "left:pref, 3dlu, [pref, 65dlu]:grow");

		// Create the panel with the builder and a default title
		this.builder = FormBuilder.create().opaque(false).columns("17dlu, $labeledInput, 7dlu, $labeledInput, 7dlu, $labeledInput")
				.rows(DEFAULT_ROW_DEFINITION);

		// The main columns expand to 12: 17dlu, three columns per labeledInput alias and two 7dlu
		// gaps. Labels go in columns 2, 6 and 10, fields in 4, 8 and 12, and full-width rows span
		// all 12.
		this.builder.addSeparator(this.resPool.getString(90434)).xyw(1, 1, COLUMN_COUNT);
		nextLine();

		// One content row plus one 3dlu gap per code, so code n sits on row 2n-1; for three codes
		// these are rows 1, 3 and 5.
		List<String> rowSpecs = IntStream.range(0, inputMap.size()).mapToObj(i -> "fill:pref:grow, 3dlu").collect(Collectors.toList());

		// 17dlu plus two three-column aliases give 8 columns: code label 2, code field 4, value
		// label 6, value field 8.
		FormBuilder codeBuilder = FormBuilder.create().opaque(false).columns("17dlu, $labeledCodeInput, 17dlu, $labeledCodeInput")
				.rows(String.join(",", rowSpecs));

		AtomicInteger codePanelRowCounter = new AtomicInteger(1);

		inputMap.forEach((attributeCode, inputFields) -> {

			// Returns the row for this code and skips past its gap row for the next one.
			int currentRow = codePanelRowCounter.getAndAdd(2);

			// Read-only and not focusable, so tabbing moves only between the value fields.
			JTextField codeTextfield = new JTextField(19);
			codeTextfield.setText(attributeCode.getCode());
			codeTextfield.setEditable(false);
			codeTextfield.setFocusable(false);
			// Names carry the row number, for example CodeTextField_3 and ValueTextField_3 for the
			// second code.
			codeTextfield.setName(String.format("CodeTextField_%d", currentRow));
			GuiTextField valueTextfield = new GuiTextField();
			valueTextfield.setName(String.format("ValueTextField_%d", currentRow));
			valueTextfield.setMandatory(true);

			// Only the value field is kept; these are the fields read when a search object is
			// filled.
			inputFields.add(valueTextfield);
			// Add the components using the addX methods
			codeBuilder.add(this.resPool.getString(57859) + ":").xy(2, currentRow);
			codeBuilder.add(codeTextfield).xy(4, currentRow);
			codeBuilder.add(this.resPool.getString(71581) + ":").xy(6, currentRow);
			codeBuilder.add(valueTextfield).xy(8, currentRow);
		});

		JPanel codePanel = codeBuilder.build();

		//
		// correct the scrolling when focus changes
		//
		this.focusOwnerListener = (propertyChangeEvent -> {
			// The listener sits on the global focus manager and sees every focus change, so owners
			// that are not JComponents or lie outside codePanel are ignored.
			if (!(propertyChangeEvent.getNewValue() instanceof JComponent)) {
				return;
			}
			JComponent focused = (JComponent) propertyChangeEvent.getNewValue();
			// getBounds is relative to the parent, so the parent is asked to scroll that rectangle
			// into view. This keeps a tabbed-to value field visible inside the scroll pane.
			if (codePanel.isAncestorOf(focused)) {
				((JComponent) focused.getParent()).scrollRectToVisible(focused.getBounds());
			}
		});

		// Up to three codes are placed directly. From four on, the panel goes into a borderless
		// scroll pane with a preferred height of 47 dialog units; its zero width leaves the width
		// to the full-span cell.
		if (inputMap.size() > 3) {
			JScrollPane scroll = new JScrollPane(codePanel);
			scroll.setBorder(BorderFactory.createEmptyBorder());
			scroll.setPreferredSize(new Dimension(0, Sizes.dialogUnitYAsPixel(47, scroll)));
			this.builder.add(scroll).xyw(1, this.rowCounter.get(), COLUMN_COUNT);
		} else {
			this.builder.add(codePanel).xyw(1, this.rowCounter.get(), COLUMN_COUNT);
		}

		nextLine();

		// Add combobox if more then one input is there
		if (inputMap.size() > 1) {
			// Mode label and combo box use columns 6 and 8. The following nextLine runs in every
			// case, so with a single code this row stays empty.
			this.builder.add(this.resPool.getString(90618) + ":").xy(6, this.rowCounter.get());
			this.builder.add(searchModes).xy(8, this.rowCounter.get());
		}
		nextLine();

		// Message 90538 is formatted with the localized name of the attribute type.
		this.builder
				.addSeparator(this.resPool.getMessage(90538, this.resPool.getString(this.type.getResourceID())))
				.xyw(1, this.rowCounter.get(), COLUMN_COUNT);
		nextLine();

		// The subclass adds its rows with builder, rowCounter and nextLine. It must finish on a
		// fresh row, because the date row below is placed at rowCounter.get().
		createAndAddAttributeTypeFilter();

		finishAttributeFilterPanel();

	}

	/**
	 * Appends a content and gap row pair and moves the counter onto the new content row; for
	 * example, 1 becomes 3 after the first call.
	 */
	protected void nextLine() {
		this.builder.appendRows(DEFAULT_ROW_DEFINITION);
		this.rowCounter.getAndAdd(2);
	}

	/**
	 * Adds the date row, a separator, and the load-all row with the search button in column 12,
	 * then builds the filter panel and assembles the split panes.
	 */
	private void finishAttributeFilterPanel() {

		// Add the components using the addX methods
		this.builder.add(this.resPool.getString(60551) + ":").xy(2, this.rowCounter.get());
		this.builder.add(this.dateFrom).xy(4, this.rowCounter.get());
		this.builder.add(this.resPool.getString(60550) + ":").xy(6, this.rowCounter.get());
		this.builder.add(this.dateTo).xy(8, this.rowCounter.get());

		nextLine();

		this.builder.addSeparator(this.resPool.getString(90539)).xyw(1, this.rowCounter.get(), COLUMN_COUNT);
		nextLine();

		this.builder.add(this.resPool.getString(90540) + ":").xy(2, this.rowCounter.get());
		this.builder.add(this.loadAllAttributes).xy(4, this.rowCounter.get());
		this.builder.add(this.searchButton).xy(12, this.rowCounter.get());
		JPanel usagesPanel = this.builder.build();
		usagesPanel.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));

		// Create the history components
		this.historyPanel = new JPanel(new FormLayout("fill:min:grow, 7dlu, 10dlu", "10dlu, 3dlu, fill:min:grow"));
		this.historyPanel.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
		JButton closeButton = new JButton();
		closeButton.setIcon(this.resPool.getImageIcon(67069));
		// Restores the initial hidden state, with the divider at 1.0 and not visible, so a later
		// SHOW_HISTORY reopens the panel at 0.3.
		closeButton.addActionListener((actionEvent) -> {
			this.historyPanel.setVisible(false);
			this.bottomSplitPane.setDividerLocation(1d);
			this.bottomSplitPane.setDividerVisible(false);
		});
		// Label in column 1 and close button in column 3 of row 1; the table spans columns 1 to 3
		// of row 3.
		this.historyPanel.add(new JLabel(this.resPool.getString(70066)), "1, 1, 1, 1, fill, fill");
		this.historyPanel.add(closeButton, "3, 1, 1, 1, fill, fill");
		this.historyPanel.add(this.historyTable, "1, 3, 3, 1, fill, fill");

		this.bottomSplitPane = new GuiSplitPane();
		this.bottomSplitPane.setTopBottom(this.treeTable, this.historyPanel);
		// At first the divider is at 1.0 and hidden, so the tree table fills the whole bottom
		// area.
		this.bottomSplitPane.setDividerLocation(1d);
		this.bottomSplitPane.setDividerVisible(false);

		this.historyPanel.setVisible(false);

		// Main panel
		this.mainSplitPane = new GuiSplitPane();
		this.mainSplitPane.setTopBottom(usagesPanel, this.bottomSplitPane);
		// Places the main divider at the filter form's minimum height, so the whole form is
		// visible at start.
		this.mainSplitPane.setDividerLocation(usagesPanel.getMinimumSize().height);
		this.setLayout(new FormLayout("fill:pref:grow", "fill:min:grow"));

		this.add(this.mainSplitPane, "1, 1, 1, 1, fill, fill");
	}

	/**
	 * Transfers the entered attribute values and options into the search object.
	 * 
	 * @param search search object to fill
	 * 
	 * @throws FieldVerifierException
	 */
	private S setInputValuesForSearchObject(S search) throws FieldVerifierException {

		// Adds one condition per value field, keyed by the attribute code. Values are trimmed, and
		// an empty result becomes null: "  red " gives "red", while "   " gives null.
		inputMap.forEach((attributeCode, inputFields) -> {
			inputFields.forEach(inputTextField -> {
				String attributeValue = inputTextField.getValue().trim();
				if (attributeValue.isEmpty()) {
					attributeValue = null;
				}
				search.addCondition(attributeCode.getCode(), attributeValue);
			});
		});

		// set if all attributes would like to be loaded or only the attribute you
		// searched for
		search.setLoadAllAttributes(this.loadAllAttributes.isSelected());
		// Returns the same search object it was given, now filled.
		return search;
	}

	@MesToolBarListener(MesToolBarAction.Print)
	public void print() {
		// Uses the same export path as the Applications toolbar action.
		exportToApplication("");
	}

	@MesToolBarListener(MesToolBarAction.Applications)
	public void exportToApplication(String externalApplication) {
		ExportTag exportTag = ExportTag.getByExternalApp(externalApplication, null);
		boolean exportTagExists = !exportTag.equals(ExportTag.NONE);
		if (!exportTagExists) {
			String title = this.resPool.getString(90416);
			// Only the title is passed; the extra text vector stays empty.
			Vector<String> text = new Vector<String>();
			this.treeTable.exportToApplication(externalApplication, title, text);
		}
	}

	@Override
	public CoreElement produceElement() {
		// Wraps the tree table's exported element in a TextBlock.
		TextBlock block = new TextBlock();
		block.addElement(this.treeTable.produceElement());
		return block;
	}

	/**
	 * Fills the tree table with the given entities and their attributes.
	 * 
	 * @param resultList entities with attributes
	 */
	private void updateTables(List<H> resultList) {

		// Discards all previous nodes. An empty result list leaves an empty tree, and each entity
		// gets one child per attribute from AttributeEntityWrapper.build.
		DefaultMutableTreeNode root = this.treeModel.getRoot();
		root.removeAllChildren();

		for (H hasAttributesEntity : resultList) {
			TreeWrapper<H> entityNode = new TreeWrapper<>(hasAttributesEntity, getTreeRepresentation());

			List<AttributeEntityWrapper> attributesForEntity = AttributeEntityWrapper.build(hasAttributesEntity);

			for (AttributeEntityWrapper attributeResult : attributesForEntity) {
				entityNode.add(new TreeWrapper<AttributeEntityWrapper>(attributeResult, AttributeEntityWrapper::toString));
			}

			root.add(entityNode);
		}

		// reload must come first, so that reloadFromTree rebuilds the table rows from the new tree
		// structure.
		this.treeModel.reload(root);
		this.treeTable.reloadFromTree();
		
		// The old selection no longer exists, so rows in an open history table are removed.
		if (historyPanel.isVisible()) {
			historyTable.getModel().removeAllValues();
		}

	}

	@Override
	public void doAction(GuiAction action) {

		// catch command of the attribute search
		if (action.hasActionId(GuiButton.LOAD_ACTION)) {

			// Always starts at position 1 with the table's current row limit. A
			// FieldVerifierException is shown as a client error and leaves the tree and paging
			// state untouched.
			S search = getAttributeSearchObject();
			PagingList<H> searchResult = new PagingList<>();

			// set searchTerm and search properties
			try {
				searchResult = doSearch(setInputValuesForSearchObject(search), 1, this.treeTable.getRowLimit());
			} catch (FieldVerifierException fex) {
				MesExceptionHandler.processThrowable(fex, ExceptionSource.CLIENT);
				return;
			}

			this.hasMorePages = searchResult.hasMore();
			this.pagingStartPosition = searchResult.getStartPosition();
			this.pagingResultSize = searchResult.getResultSize();
			// A later Previous is enabled only when the returned start position is above 1.
			this.currentPage = searchResult.getList().isEmpty() ? 0 : 1;

			this.treeTable.setHasNextPage(this.hasMorePages);
			// The row limit is replaced with the result size, and the next page request reads it
			// back through getRowLimit.
			this.treeTable.setRowLimit(this.pagingResultSize);
			this.treeTable.setCurrentPage(this.currentPage);
			this.treeTable.setHasPreviousPage(this.pagingStartPosition > 1);

			updateTables(searchResult.getList());

			this.treeTable.setPageInfo(null);
		}

		// catch command of the show attribute history
		else if (action.hasActionId(SHOW_HISTORY) && this.treeTable.getSelectedValue() != null
				&& this.treeTable.getSelectedValue() instanceof AttributeEntityWrapper) {

			// The history model receives the selected entry before its rows are loaded. The cast
			// is needed because the field is declared with wildcards.
			AttributeEntityWrapper selectedEntry = (AttributeEntityWrapper) this.treeTable.getSelectedValue();

			((UsageListBaseHistoryTableModel<?, AttributeEntityWrapper>) this.historyTableModel).setCurrentlySelectedEntry(selectedEntry);
			List<? extends HistoryDataObject> history = new LinkedList<>();

			// get history
			try {
				// History is fetched by session, entity, attribute code and getWerkId. Any
				// Throwable, including a failed service lookup, is reported as a server error, and
				// the table keeps its previous rows.
				history = getAttributeAdminService().getHistory(MesContext.instance().getSessionContext(), 
						selectedEntry.getEntity(), selectedEntry.getAttribute().getAttributeCodeDataObject().getCode(), MesContext.instance().getWerkId());
				this.historyTable.setValues(history);
				this.historyTable.doOptimaleSpaltenBreite();
			} catch (Throwable th) {
				processServerException(th);
			}

			// show history in SplitPanel
			if (!historyPanel.isVisible()) {
				// Runs only when history was hidden; if it is already open, the divider stays
				// where it is.
				this.bottomSplitPane.setDividerVisible(true);
				this.bottomSplitPane.setDividerLocation(0.3d);
				this.historyPanel.setVisible(true);
			}
		}
	}

	/**
	 * Requests the previous page at the last start minus the last result size; start 51 with size
	 * 50 gives 1. The search object is rebuilt from the current inputs, so edited values apply to
	 * paging.
	 */
	public void prevoiusPage() {
		S search = getAttributeSearchObject();
		PagingList<H> searchResult = new PagingList<>();

		// set searchTerm and search properties
		try {
			searchResult = doSearch(setInputValuesForSearchObject(search), this.pagingStartPosition - this.pagingResultSize, this.treeTable.getRowLimit());
		} catch (FieldVerifierException fex) {
			MesExceptionHandler.processThrowable(fex, ExceptionSource.CLIENT);
			return;
		}
		// A failed search returns a page without a list; the page and the rows shown then stay.
		if (searchResult.getList() == null) {
			return;
		}

		this.hasMorePages = searchResult.hasMore();
		this.pagingStartPosition = searchResult.getStartPosition();
		this.pagingResultSize = searchResult.getResultSize();

		this.treeTable.setHasNextPage(this.hasMorePages);
		this.treeTable.setRowLimit(this.pagingResultSize);

		// When already on page 1, the counter is left unchanged.
		if (this.currentPage != 1) {
			this.currentPage--;
		}
		this.treeTable.setCurrentPage(this.currentPage);
		this.treeTable.setHasPreviousPage(this.pagingStartPosition > 1);

		updateTables(searchResult.getList());

		this.treeTable.setPageInfo(null);
	}

	/**
	 * Requests the next page at the last start plus the last result size; start 1 with size 50
	 * gives 51. The counter increases by one once the search succeeds.
	 */
	public void nextPage() {
		S search = getAttributeSearchObject();
		PagingList<H> searchResult = new PagingList<>();

		// set searchTerm and search properties
		try {
			searchResult = doSearch(setInputValuesForSearchObject(search), this.pagingStartPosition + this.pagingResultSize, this.treeTable.getRowLimit());
		} catch (FieldVerifierException fex) {
			MesExceptionHandler.processThrowable(fex, ExceptionSource.CLIENT);
			return;
		}
		// A failed search returns a page without a list; the page and the rows shown then stay.
		if (searchResult.getList() == null) {
			return;
		}

		this.hasMorePages = searchResult.hasMore();
		this.pagingStartPosition = searchResult.getStartPosition();
		this.pagingResultSize = searchResult.getResultSize();

		this.treeTable.setHasNextPage(this.hasMorePages);
		this.treeTable.setRowLimit(this.pagingResultSize);
		this.currentPage++;
		this.treeTable.setCurrentPage(this.currentPage);
		this.treeTable.setHasPreviousPage(this.pagingStartPosition > 1);

		updateTables(searchResult.getList());

		this.treeTable.setPageInfo(null);
	}

	/**
	 * Called through the tree table's override. The item sends SHOW_HISTORY to this panel's
	 * doAction and is kept for updatePopupMenu and the selection listener.
	 */
	@Override
	public void createPopupMenu(GuiPopupMenu popupMenu) {
		popupMenu.addSeparator();
		this.historyMenuItem = popupMenu.add(SHOW_HISTORY, this);
	}

	@Override
	public void updatePopupMenu(GuiPopupMenu popupMenu) {

		// Hole selektierten Eintrag
		Object selectedValue = this.treeTable.getSelectedValue();

		// The history entry shows only when an attribute row is selected, not an entity row.
		this.historyMenuItem.setVisible(selectedValue != null && selectedValue instanceof AttributeEntityWrapper);
	}

	@Override
	public GuiPopupMenu getPopupMenu() {
		// Returns null; this panel's entries reach the user through the tree table's popup hooks
		// instead.
		return null;
	}

	/**
	 * Looks up the service once and caches it. A LookupException propagates to the caller, which
	 * in doAction is caught as a Throwable.
	 */
	protected AttributeAdminService getAttributeAdminService() throws LookupException {
		if (attributeAdminService == null) {
			attributeAdminService = ServiceLocator.getService(AttributeAdminService.class);
		}

		return attributeAdminService;
	}

	/**
	 * Reports any throwable as a server-side error through MesExceptionHandler.
	 */
	protected void processServerException(Throwable th) {
		MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
	}

	// ==================== Abstract Methods
	// ===========================================

	/**
	 * Factory pattern to get the correct tableModel
	 * 
	 * @return UsageListBaseTreeTableModel
	 */
	public abstract UsageListBaseTreeTableModel<? extends AttributeEntityWrapper, ? extends AttributeEntityWrapper> getTreeTableModel();

	/**
	 * Called during construction. doAction casts the returned model to accept an
	 * AttributeEntityWrapper as the selected entry.
	 */
	public abstract UsageListBaseHistoryTableModel<? extends HistoryDataObject, ? extends AttributeEntityWrapper> getHistoryTableModel();

	/**
	 * Applied once per entity in updateTables to produce the text of its tree node.
	 */
	public abstract Function<H, String> getTreeRepresentation();

	/**
	 * Creates and adds the input field for the attribute-filter. The method should handle which type of attribute is selected, and create and add the
	 * correct dropdown
	 *
	 */
	public abstract void createAndAddAttributeTypeFilter();

	/**
	 * Depending on which type is selected in createAndAddAttributeTypeFilter, this method should return the needed search-object
	 * 
	 * @return the search object
	 */
	public abstract S getAttributeSearchObject();

	/**
	 * This method should actual perfom the search and return the list of the HasAttribute
	 * 
	 * @return the found entities
	 */
	public abstract PagingList<H> doSearch(S search, int pagingStartPosition, int rowLimit);
}
