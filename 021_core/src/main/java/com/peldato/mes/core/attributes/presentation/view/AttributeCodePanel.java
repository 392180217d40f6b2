/*
 * Lets a user search the attribute codes of one chosen attribute type by code, description and
 * uniqueness, and lists the matches in a table. Below the table it can show the change history of
 * the first selected code in a split pane. All reads and writes go through the
 * AttributesController passed to the constructor. Searches run on an AttributeSearchThread that
 * fills the table, clears any shown history and refreshes the toolbar. Toolbar actions reach the
 * MesToolBarListener methods and popup items reach doAction, and both lead to the same create,
 * edit, delete, catalog and condition operations. The table selection is the shared state that
 * decides which of these are enabled and whose history is shown.
 */
package com.peldato.mes.core.attributes.presentation.view;

import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiCheckBoxMenuItem;
import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiMenuItem;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.event.GuiActionListener;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.export.ExportTag;
import com.peldato.gui.feature.PopupMenuEnabled;
import com.peldato.gui.layout.GuiPopupMenu;
import com.peldato.gui.layout.GuiSplitPane;
import com.peldato.gui.model.MultiSelectionModel;
import com.peldato.gui.model.SingleSelectionModel;
import com.peldato.mes.core.attribute.domain.MesAttributeType;
import com.peldato.mes.core.attributes.presentation.model.AttributeCodeHistoryTableModel;
import com.peldato.mes.core.attributes.presentation.model.AttributeCodeTableModel;
import com.peldato.mes.core.domain.entity.BdeWerkDO;
import com.peldato.mes.core.domain.entity.GloAttributeCodeCatalogDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.MesLoadButton;
import com.peldato.mes.gui.basic.attribute.MesAttributePermission;
import com.peldato.mes.gui.basic.attribute.control.AttributesController;
import com.peldato.mes.gui.suite.MesActivateable;
import com.peldato.mes.gui.suite.MesSuite;
import com.peldato.mes.gui.suite.MesToolBar;
import com.peldato.mes.gui.suite.MesToolBarAction;
import com.peldato.mes.gui.suite.MesToolBarListener;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.mes.util.attribute.AttributeCodeSearchObject;
import com.peldato.mes.util.exception.ItacMesException;
import com.peldato.resource.ResourcePool;
import com.peldato.util.container.Value2StringPair;
import com.peldato.util.date.Datum;
import com.peldato.util.persistence.AttributeCodeDataObject;
import com.peldato.util.persistence.AttributeCodeHistDataObject;
import com.peldato.util.persistence.AttributeData;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.FormLayout;
import com.jgoodies.forms.layout.FormSpecs;
import com.jgoodies.forms.layout.LayoutMap;
import com.jgoodies.forms.layout.RowSpec;

import java.awt.Dimension;
import java.awt.event.ItemEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import java.util.stream.Collectors;

import javax.swing.Icon;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.UIManager;

/**
 * Implements GuiActionListener so the popup items built in createPopupMenu route clicks to
 * doAction, and MesActivateable so the suite can call mesActivate and mesSiteChanged.
 */
public class AttributeCodePanel extends JPanel implements GuiActionListener, MesActivateable {

	private static final long serialVersionUID = -2009679980263649274L;
	/**
	 * Must be set before initComponents runs, because that method already asks it for the
	 * display-name-to-type map.
	 */
	private AttributesController controller;
	private ResourcePool resPool = ResourcePool.getInstance();

	// search panel
	private GuiLabel mesAttributeTypeLabel;
	/**
	 * Holds the keys of the controller's display-name map as plain strings. The selected string is
	 * turned back into a MesAttributeType through the same map wherever the type is needed.
	 */
	private GuiComboBox mesAttributeType;
	private GuiLabel codeLabel;
	private JTextField code;
	private GuiLabel descriptionLabel;
	private JTextField description;
	private GuiLabel uniqueLabel;
	/**
	 * Its entries are Value2StringPair<Boolean> items; loadAttributeCodes reads the value as a
	 * Boolean and passes it into the search object.
	 */
	private GuiComboBox unique;

	/**
	 * The top component is always the result table. The bottom component is historyPanel only
	 * while history is shown, and null otherwise.
	 */
	private GuiSplitPane bottomSplitPane;

	// panel for code history results
	private JPanel historyPanel;
	/**
	 * Kept in step with the type combo box: it gets the current type at creation and again on
	 * every type change.
	 */
	private AttributeCodeHistoryTableModel codeHistoryTableModel;
	private MesTable attributeCodeHistoryTable;

	// search results
	private MesTable attributeCodeTable;
	private MesLoadButton searchButton;
	/** The most recently started search thread; the next search waits for it. */
	private AttributeSearchThread lastSearchThread;

	/**
	 * These ids are shared by the popup items and by doAction, which tells actions apart with
	 * hasActionId.
	 */
	public final static GuiActionId CREATE_NEW_ATTRIBUTE_CODE = new GuiActionId(MesToolBarAction.New.getLabel(), MesToolBarAction.New.getIcon());
	public final static GuiActionId CREATE_ATTRIBUTE_FROM_CATALOG = new GuiActionId(96754, 76115);
	public final static GuiActionId EDIT_ATTRIBUTE_CODE = new GuiActionId(MesToolBarAction.Edit.getLabel(), 67146);
	public final static GuiActionId DELETE_ATTRIBUTE_CODE = new GuiActionId(MesToolBarAction.Delete.getLabel(), 78626);
	public final static GuiActionId ASSIGN_ATTRIBUTE_CONDITIONS = new GuiActionId(96552);
	public final static GuiActionId STORE_ATTRIBUTE_IN_CATALOG = new GuiActionId(96756, 76107);

	//Define accept image icon
	private final static Icon ACCEPT_IMAGE_ICON = (Icon) UIManager.get("CheckBoxMenuItem.checkIcon");

	private GuiMenuItem createAttributeCode;
	private GuiMenuItem createAttributeFromCatalog;
	private GuiMenuItem editAttributeCode;
	private GuiMenuItem deleteAttributeCode;
	private GuiMenuItem assignAttributeConditions;
	private GuiMenuItem storeAttributeInCatalog;
	/**
	 * Created in initComponents, not in createPopupMenu. Its selected state is the flag that every
	 * history method checks to see whether history is on.
	 */
	private GuiCheckBoxMenuItem showAttributeCodeHistory;

	/**
	 * initComponents must run before initLayout, because the layout adds the components that
	 * initComponents creates.
	 */
	public AttributeCodePanel(AttributesController controller) {
		this.controller = controller;
		initComponents();
		initLayout();
	}

	/**
	 * Returns a List containing all Data Objects of the currently selected Rows
	 *
	 * @return List of selected Attribute Codes.
	 */
	public List<AttributeCodeDataObject> getCurrentlySelectedCodes() {
		//All selected values are mapped to the Attribute Code Data Objects they represent
		//These then get collected back into a List
		return Arrays.stream(attributeCodeTable.getSelectedValues())
				.map(AttributeCodeDataObject.class::cast)
				.collect(Collectors.toList());
	}

	/**
	 * The listeners registered here refer to attributeCodeTable and codeHistoryTableModel, which
	 * are created further down. This works because the listeners only run on later user events,
	 * after all fields are assigned.
	 */
	private void initComponents() {
		// Attribute Type for Search Panel
		mesAttributeTypeLabel = new GuiLabel(resPool.getString(96462) + ":");

		Map<String, MesAttributeType> mappings = controller.getDisplayNameForAttributeType();
		mesAttributeType = new GuiComboBox();
		mesAttributeType.setValues(mappings.keySet().toArray(new String[]{}));
		// A combo change fires both a DESELECTED and a SELECTED event. Acting only on SELECTED
		// clears the results once per change.
		mesAttributeType.getWrappedComponent().addItemListener(event -> {
			if(event.getStateChange() == ItemEvent.SELECTED){
				// The old rows belong to the previous type, so they are dropped rather than kept
				// under a new type.
				attributeCodeTable.getModel().removeAllValues();
				clearHistoryIfShown();
				//Update table showing attribute history
				codeHistoryTableModel.setSelectedAttributeType(getCurrentlySelectedType());
			}
		});
		// Attribute Code for Search Panel
		codeLabel = new GuiLabel(resPool.getString(57859) + ":");
		code = new JTextField(19);

		// Attribute Description for Search Panel
		descriptionLabel = new GuiLabel(resPool.getString(56898) + ":");
		description = new JTextField(19);

		// is Unique selector for Search Panel
		List<Value2StringPair<Boolean>> uniqueValues = new LinkedList<>();
		// NO_SELECTION is listed first, ahead of the true and false choices built from resource
		// strings.
		uniqueValues.add(SingleSelectionModel.NO_SELECTION);
		uniqueValues.add(new Value2StringPair<>(true, resPool.getString(70543)));
		uniqueValues.add(new Value2StringPair<>(false, resPool.getString(70544)));

		uniqueLabel = new GuiLabel(resPool.getString(90444) + ":");
		unique = new GuiComboBox();
		unique.setValues(uniqueValues.toArray());

		//Search for Attribute Code Button
		searchButton = new MesLoadButton();
		// The button and the Refresh toolbar action share the same path: each click starts a new
		// search thread.
		searchButton.addAction(() -> this.refresh());

		// table with search results for Attribute Codes
		attributeCodeTable = new MesTable(new AttributeCodeTableModel());
		attributeCodeTable.doOptimaleSpaltenBreite();
		// On every selection change, the toolbar enablement is recomputed and the history is
		// reloaded for the first selected row.
		attributeCodeTable.createAddAction(MultiSelectionModel.SELECTION_ACTION, action -> {
			mesActivate(); //updates toolbar
			loadAttributeCodeHistory();
		});

		// A zero preferred size keeps the table's row count from pushing the layout. The growing
		// form row and the split pane decide its size instead.
		attributeCodeTable.setPreferredSize(new Dimension(0, 0));
		attributeCodeTable.getScr().setPreferredSize(new Dimension(0, 0));

		attributeCodeTable.setPopupMenuHandler(new PopupMenuEnabled() {
			@Override
			public void updatePopupMenu(GuiPopupMenu popupMenu) {
				// Runs each time the menu is about to show, so enablement always reflects the
				// current selection, type and permission.
				int numberOfRowsSelected = attributeCodeTable.getSelectedRows().length;
				boolean hasAppropriatePriviliges = MesAttributePermission.hasAttributeEditingPermission(
						getCurrentlySelectedType());
				// True when any selected code has type AttributeData.UNDEF. Such a code blocks
				// both storing in the catalog and assigning conditions.
				boolean attributeWithUndefTypeSelected = getCurrentlySelectedCodes().stream().parallel()
						.filter(selectedAttributeCode ->
								selectedAttributeCode.getTyp() == AttributeData.UNDEF
						).findAny().isPresent();
				// A catalog id that is null or 0 counts as not created from a catalog; any
				// positive id counts as created from one.
				boolean attributeCreatedFromCatalogSelected = getCurrentlySelectedCodes().stream().parallel()
						.filter(selectedAttributeCode ->
								selectedAttributeCode.getAttributeCodeCatalogId() != null
								&& selectedAttributeCode.getAttributeCodeCatalogId() > 0
						).findAny().isPresent();

				// Example: two rows are selected and one has catalog id 5, so
				// attributeCreatedFromCatalogSelected is true and storing is disabled even with
				// permission.
				boolean storeInCatalogAllowed =
						hasAppropriatePriviliges && numberOfRowsSelected >= 1 && !attributeWithUndefTypeSelected
						&& !attributeCreatedFromCatalogSelected;
				boolean editAllowed = hasAppropriatePriviliges && numberOfRowsSelected == 1;
				boolean deleteAllowed = hasAppropriatePriviliges && numberOfRowsSelected >= 1;
				// Unlike edit, history is allowed for any positive selection count; only the first
				// selected code's history is loaded.
				boolean showHistoryAllowed = hasAppropriatePriviliges && (numberOfRowsSelected > 0);

				// With an empty table nothing can be selected. Without this override, a checked
				// history item would be disabled and the pane could not be closed.
				if (!showHistoryAllowed && showAttributeCodeHistory.isSelected() && attributeCodeTable.getModel().getSize() == 0) {
					//history is shown but the table is empty: keep the item enabled so the history can be hidden again
					showHistoryAllowed = true;
				}
				boolean assignConditionsAllowed = hasAppropriatePriviliges && numberOfRowsSelected == 1;
				if (assignConditionsAllowed) {
					// get(0) is safe here because assignConditionsAllowed is only true when
					// exactly one row is selected.
					AttributeCodeDataObject selectedCode = getCurrentlySelectedCodes().get(0);
					assignConditionsAllowed = assignConditionsAllowed &&
							selectedCode.getTyp() != AttributeData.UNDEF;
				}

				createAttributeFromCatalog.setEnabled(hasAppropriatePriviliges);
				editAttributeCode.setEnabled(editAllowed);
				deleteAttributeCode.setEnabled(deleteAllowed);
				createAttributeCode.setEnabled(hasAppropriatePriviliges);
				assignAttributeConditions.setEnabled(assignConditionsAllowed);
				storeAttributeInCatalog.setEnabled(storeInCatalogAllowed);
				showAttributeCodeHistory.setEnabled(showHistoryAllowed);

				//if showing history -> add checkmark to show attribute code history menu item
				if (showAttributeCodeHistory.isSelected()) {
					// The check icon from the look and feel is set by hand to mirror the item's
					// selected state each time the menu opens.
					showAttributeCodeHistory.setIcon(ACCEPT_IMAGE_ICON);
				} else {
					showAttributeCodeHistory.setIcon(null);
				}
			}

			@Override
			public GuiPopupMenu getPopupMenu() {
				return null;
			}

			@Override
			public void createPopupMenu(GuiPopupMenu popupMenu) {
				// Each item registers the panel as its listener, so a click arrives in doAction
				// with the matching action id.
				createAttributeCode =
						popupMenu.add(CREATE_NEW_ATTRIBUTE_CODE, AttributeCodePanel.this);
				createAttributeFromCatalog =
						popupMenu.add(CREATE_ATTRIBUTE_FROM_CATALOG, AttributeCodePanel.this);
				editAttributeCode =
						popupMenu.add(EDIT_ATTRIBUTE_CODE, AttributeCodePanel.this);
				deleteAttributeCode =
						popupMenu.add(DELETE_ATTRIBUTE_CODE, AttributeCodePanel.this);
				assignAttributeConditions =
						popupMenu.add(ASSIGN_ATTRIBUTE_CONDITIONS, AttributeCodePanel.this);

				popupMenu.addSeparator();

				storeAttributeInCatalog =
						popupMenu.add(STORE_ATTRIBUTE_IN_CATALOG, AttributeCodePanel.this);

				popupMenu.addSeparator();

				// The existing check box item is added instead of a new one, so its selected state
				// survives between popups.
				popupMenu.add(showAttributeCodeHistory);
			}

		});

		//init and define table for code history
		codeHistoryTableModel = new AttributeCodeHistoryTableModel();
		// Seeds the history model with the type that the combo box shows at start-up.
		codeHistoryTableModel.setSelectedAttributeType(getCurrentlySelectedType());
		attributeCodeHistoryTable = new MesTable(codeHistoryTableModel);

		//init and define "show attribute code history" check box menu item
		showAttributeCodeHistory = new GuiCheckBoxMenuItem(96468);
		// The listener reads isSelected after the click has already toggled it, so the new state
		// is passed to showOrHideHistory.
		showAttributeCodeHistory.addActionListener(actionEvent ->
				showOrHideHistory(showAttributeCodeHistory.isSelected()
				));
	}

	private void initLayout() {
		// One stretching column; the rows are a gap, the search panel, a gap, and a growing row
		// for the results.
		this.setLayout(new FormLayout("fill:min:grow", "7dlu, fill:min, 7dlu, fill:pref:grow"));
		//Overwrite the default layout "labeledInput"
		LayoutMap.getRoot().columnPut("labeledInput", "left:pref, 3dlu, [pref, 65dlu]:grow");
		// Each labeledInput expands to three columns: label, 3dlu gap, and an input at least 65dlu
		// wide that grows. After the leading 7dlu gaps, labels land in columns 2, 6, 10 and 14 and
		// inputs in 4, 8, 12 and 16.
		FormLayout searchFormlayout = new FormLayout(
				"7dlu, $labeledInput, 7dlu, $labeledInput, 7dlu, $labeledInput, 7dlu, $labeledInput",
				"pref, 7dlu, fill:pref:grow"
		);
		JPanel searchPanel = new JPanel(searchFormlayout);
		searchPanel.add(mesAttributeTypeLabel, "2, 1, fill, fill");
		searchPanel.add(mesAttributeType, "4, 1, fill, fill");
		searchPanel.add(codeLabel, "6, 1, fill, fill");
		searchPanel.add(code, "8, 1, fill, fill");
		searchPanel.add(descriptionLabel, "10, 1, fill, fill");
		searchPanel.add(description, "12, 1, fill, fill");
		searchPanel.add(uniqueLabel, "14, 1, fill, fill");
		searchPanel.add(unique, "16, 1, fill, fill");

		// Row 3, column 16 places the button under the uniqueness selector.
		searchPanel.add(searchButton, "16, 3, fill, fill");

		// Panel for results of Attribute Code Search and Attribute Code History Search
		FormLayout bottomPanelLayout = new FormLayout(
				new ColumnSpec[]{
						ColumnSpec.decode("default:grow")
				},
				new RowSpec[]{
						FormSpecs.RELATED_GAP_ROWSPEC,
						FormSpecs.DEFAULT_ROWSPEC,
						FormSpecs.RELATED_GAP_ROWSPEC,
						RowSpec.decode("default:grow")
				}
		);
		historyPanel = new JPanel();
		historyPanel.setLayout(bottomPanelLayout);
		// The zero preferred size lets the split pane's divider position decide the height, not
		// the history table's content.
		historyPanel.setPreferredSize(new Dimension(0, 0));
		historyPanel.add(new GuiLabel(96467), "1, 2, center, fill");
		historyPanel.add(attributeCodeHistoryTable, "1, 4, fill, fill");

		//define split pane with Attribute Code Table at top and Attribute Code History table at bottom
		bottomSplitPane = new GuiSplitPane();
		// This start-up state matches what showOrHideHistory(false) produces: no bottom component,
		// divider at 1.0 and hidden.
		bottomSplitPane.setTopBottom(attributeCodeTable, null);
		bottomSplitPane.setDividerLocation(1.0);
		bottomSplitPane.setDividerVisible(false);

		this.add(searchPanel, "1, 2, fill, fill");
		this.add(bottomSplitPane, "1, 4, 1, 1, fill, fill");
	}

	/** starts thread for attribute code search */
	public synchronized void startAttributeSearchThread() {
		// Each call starts its own thread, which waits for the previously started search to finish,
		// so repeated clicks run their searches one after another in click order.
		AttributeSearchThread thread = new AttributeSearchThread();
		thread.previousSearch = lastSearchThread;
		lastSearchThread = thread;
		thread.start();
	}

	@MesToolBarListener(MesToolBarAction.Refresh)
	public void refresh() {
		//Reloads in a new thread
		startAttributeSearchThread();
	}

	@MesToolBarListener(MesToolBarAction.New)
	public void createNewAttributeCode() {
		// The exit value is read after setVisible returns, and the list is reloaded only when the
		// dialog ended with OK.
		AttributesMaintenanceDialog createNewCodeDialog =
				new AttributesMaintenanceDialog(controller, "create", getCurrentlySelectedType());
		createNewCodeDialog.setVisible(true);

		if(createNewCodeDialog.hasExitValue(GuiButton.OK_ACTION_ID)) {
			refresh();
		}
	}

	@MesToolBarListener(MesToolBarAction.Edit)
	public void editAttributeCode() {
		List<AttributeCodeDataObject> currentlySelectedCodes = getCurrentlySelectedCodes();
		if (!currentlySelectedCodes.isEmpty()) {
			// With several rows selected, only the first one is edited. The reload follows only a
			// SAVE exit, not OK.
			AttributeCodeDataObject attributeCodeToEdit = currentlySelectedCodes.get(0);
			if (attributeCodeToEdit != null) {
				AttributesMaintenanceDialog editAttributeCodeDialog =
						new AttributesMaintenanceDialog(controller, "edit", getCurrentlySelectedType());
				editAttributeCodeDialog.setAttributeCodeToEdit(attributeCodeToEdit);
				editAttributeCodeDialog.setVisible(true);

				if (editAttributeCodeDialog.hasExitValue(GuiButton.SAVE_ACTION_ID)) {
					refresh();
				}
			}
		}
	}

	@MesToolBarListener(MesToolBarAction.Delete)
	public void deleteAttributeCode() {
		// get if question dialog continue with delete or cancel operation
		int ok = JOptionPane.showConfirmDialog(				// if ok -> confirm
				AttributeCodePanel.this,
				ResourcePool.getInstance().getString(90419),// dialog query message
				ResourcePool.getInstance().getString(71337),// dialog Title
				JOptionPane.YES_NO_OPTION,				// yes/no buttons
				JOptionPane.WARNING_MESSAGE			// warning icon
		);
		// Nothing is touched unless the user confirms with Yes.
		if (ok == JOptionPane.YES_OPTION) {
			// Codes are removed one by one. If one fails, its error is reported and the loop goes
			// on, and the failed code stays in the table because removeValue is skipped.
			List<AttributeCodeDataObject> selectedAttributeCodes = getCurrentlySelectedCodes();
			//Erase selected Attribute Codes from the database
			for (AttributeCodeDataObject selected : selectedAttributeCodes){
				try {
					// For BOM_POSITION_WORKORDER the entity class name is passed explicitly; every
					// other type uses the single-argument call.
					if (getCurrentlySelectedType() == MesAttributeType.BOM_POSITION_WORKORDER) {
						controller.removeAttributeCode(selected,MesAttributeType.BOM_POSITION_WORKORDER.getEntityClassName());
					} else {
						controller.removeAttributeCode(selected);
					}
					attributeCodeTable.getModel().removeValue(selected);
				} catch (ItacMesException e) {
					MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
				}
			}

			// The deleted rows changed the selection, so the history is cleared and the toolbar is
			// recomputed.
			clearHistoryIfShown();
			mesActivate();
		}
	}

	/**
	 * sets search results in the Attribute Code Table, depending on attribute code service from Server
	 */
	public void loadAttributeCodes() {
		Map<String, MesAttributeType> typeMap = controller.getDisplayNameForAttributeType();

		// Trimmed empty input is passed to the search object as null rather than as an empty
		// string; the description follows the same rule.
		String attributeCode = getAttributeCodeInput().getText().trim();
		if (attributeCode.isEmpty()){
			attributeCode = null;
		}
		String attributeDescription = getAttributeDescriptionInput().getText().trim();
		if (attributeDescription.isEmpty()){
			attributeDescription = null;
		}
		Boolean isUnique = (Boolean) unique.getValue();
		// The current plant id from MesContext is part of every search.
		long plantID = MesContext.instance().getWerkId();

		// The third argument is null, and the date range spans Datum.getFirstDate to
		// Datum.getLastDate.
		AttributeCodeSearchObject searchObject = new AttributeCodeSearchObject(
				attributeCode, attributeDescription, null, Datum.getFirstDate(), Datum.getLastDate(), isUnique, plantID
		);
		// Starts as an empty list, so if the server call fails the table is cleared and the
		// no-result message is still shown.
		List<? extends AttributeCodeDataObject> searchResult = new ArrayList<>();
		try {
			// This is the same lookup as getCurrentlySelectedType: the selected display string is
			// mapped back to its type.
			MesAttributeType type = typeMap.get(mesAttributeType.getWrappedComponent().getSelectedItem());
			searchResult = controller.getAttributeCodes(type.getEntityClassName(), searchObject);
		} catch (ItacMesException e) {
			MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
		}

		//Set display to result of search via search object
		attributeCodeTable.getModel().setValues(searchResult);
		// The message title names the selected type, formatted as "<label>: <type name>".
		if (searchResult.isEmpty()) {
			String title = String.format("%s: %s", ResourcePool.getInstance().getString(56542),
					mesAttributeType.getWrappedComponent().getSelectedItem());
			JOptionPane.showMessageDialog(this,
					ResourcePool.getInstance().getString(57523),
					title,
					JOptionPane.INFORMATION_MESSAGE
			);
		}
	}

	@MesToolBarListener(MesToolBarAction.Print)
	public void print() {
		// Print is the export path called with an empty application name.
		exportToApplication("");
	}

	@MesToolBarListener(MesToolBarAction.Applications)
	public void exportToApplication(String externalApplication) {
		ExportTag exportTag = ExportTag.getByExternalApp(externalApplication, null);

		boolean exportTagExists = !exportTag.equals(ExportTag.NONE);
		if (!exportTagExists) {
			String title = resPool.getString(91152);
			Vector<String> text = new Vector<>();

			// Each criterion becomes one "label:value" header line, which is passed with the title
			// to the table's own export.
			text.addElement(resPool.getString(56542) + ":" + mesAttributeType.getText());
			text.addElement(resPool.getString(57859) + ":" + code.getText());
			text.addElement(resPool.getString(56898) + ":" + description.getText());
			text.addElement(resPool.getString(90444) + ":" + unique.getSelectedValue());

			attributeCodeTable.exportToApplication(externalApplication, title, text);
		}
	}

	@Override
	public void doAction(GuiAction action) {
		// Popup clicks for create, edit and delete reuse the toolbar methods, so both entry points
		// behave the same.
		if (action.hasActionId(CREATE_NEW_ATTRIBUTE_CODE)) {
			createNewAttributeCode();
		} else if (action.hasActionId(CREATE_ATTRIBUTE_FROM_CATALOG)) {
			//The Attribute Codes in catalogs that correspond to ones already in the main table are to be excluded
			List<GloAttributeCodeCatalogDO> catalogsToExclude = Arrays.stream(attributeCodeTable.getValues())
					.map(AttributeCodeDataObject.class::cast).collect(Collectors.toList())
					.stream().map(attributeCode -> new GloAttributeCodeCatalogDO().setName(attributeCode.getCode()))
					.collect(Collectors.toList());

			AttributeCodeCatalogSearchDialog searchDialog =
					new AttributeCodeCatalogSearchDialog().setAttributeCodeCatalogsToExclude(catalogsToExclude);
			searchDialog.setVisible(true);
			if (searchDialog.hasExitValue(GuiButton.OK_ACTION_ID)) {

				List<AttributeCodeDataObject> newAttributeCodes = new LinkedList<>();

				// Creates one code of the current type for each selected catalog. Example: if
				// three are selected and one fails, that failure is reported, two codes are added,
				// and the message reports 2.
				for(GloAttributeCodeCatalogDO selectedCatalog : searchDialog.getSelectedAttributeCodeCatalogs()) {
					try {
						newAttributeCodes.add(controller.createAttributeCode(getCurrentlySelectedType(), selectedCatalog));
					} catch(Exception e) {
						MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
					}
				}

				if(!newAttributeCodes.isEmpty()) {
					// The new codes are appended directly to the table with no new search.
					attributeCodeTable.getModel().addValues(newAttributeCodes);
					JOptionPane.showMessageDialog(
							this,
							resPool.getMessage(96762, newAttributeCodes.size()),
							resPool.getString(90404),
							JOptionPane.INFORMATION_MESSAGE);
				} else{
					JOptionPane.showMessageDialog(
							this,
							resPool.getString(96763),
							resPool.getString(90404),
							JOptionPane.INFORMATION_MESSAGE);
				}
			}
		} else if (action.hasActionId(EDIT_ATTRIBUTE_CODE)) {
			editAttributeCode();
		} else if (action.hasActionId((DELETE_ATTRIBUTE_CODE))) {
			deleteAttributeCode();
		} else if (action.hasActionId(ASSIGN_ATTRIBUTE_CONDITIONS)) {
			// The menu item is enabled only when exactly one non-UNDEF code is selected, so get(0)
			// takes that code.
			AttributeCodeDataObject code = getCurrentlySelectedCodes().get(0);
			AssignConditionsDialog dialog = new AssignConditionsDialog(controller);
			dialog.assign(code);
			if (dialog.hasExitValue(GuiButton.SAVE_ACTION_ID)) {
				try {
					// Conditions are written only after a SAVE exit, and the list is reloaded once
					// the write succeeds.
					controller.setAttributeConditions(code, dialog.getConditionsToSet());
					refresh();
				} catch (ItacMesException e) {
					MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
				}
			}
		} else if (action.hasActionId(STORE_ATTRIBUTE_IN_CATALOG)) {

			try {
				// All selected codes go to the catalog in one call. The success message and reload
				// follow only if that call returns without an exception.
				controller.createAttributeCodeCatalog(getCurrentlySelectedCodes());

				JOptionPane.showMessageDialog(this, resPool.getString(96761), resPool.getString(90404), JOptionPane.INFORMATION_MESSAGE);

				refresh();
			} catch (Exception e) {
				MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
			}
		}
	}

	public void mesSiteChanged(BdeWerkDO newSelectedSite) {
		// A site change empties the results and history but starts no new search; the user has to
		// search again.
		attributeCodeTable.getModel().removeAllValues();
		clearHistoryIfShown();
		mesActivate();
	}

	@Override
	public void mesActivate() {
		// Uses the same permission and selection rules as the popup menu for New, Edit and Delete.
		// It runs after selection changes, searches, deletions and site changes.
		int numberOfRowsSelected = attributeCodeTable.getSelectedRows().length;
		boolean hasAppropriatePriviliges = MesAttributePermission.hasAttributeEditingPermission(getCurrentlySelectedType());
		boolean editAllowed = hasAppropriatePriviliges && numberOfRowsSelected == 1;
		boolean deleteAllowed = hasAppropriatePriviliges && numberOfRowsSelected >= 1;

		// Update toolbar
		MesToolBar toolBar = MesSuite.instance().getToolBar();
		// Load action always enabled
		toolBar.setActionsEnabled(true, MesToolBarAction.Load);
		// New, Edit and Delete actions depend on permission and selection
		toolBar.setActionsEnabled(hasAppropriatePriviliges, MesToolBarAction.New);
		toolBar.setActionsEnabled(editAllowed, MesToolBarAction.Edit);
		toolBar.setActionsEnabled(deleteAllowed, MesToolBarAction.Delete);
	}

	/** use for setting the bottom component of the bottomSplitPane
	 * @param shouldShowHistory set to true if history of selected attribute code should be shown
	 */
	public void showOrHideHistory(boolean shouldShowHistory) {
		// show history in bottom component if selected to do so
		if (shouldShowHistory) {
			// The history is loaded before the panel is attached. loadAttributeCodeHistory checks
			// the check box itself, so passing true while the box is unchecked loads nothing.
			loadAttributeCodeHistory();
			bottomSplitPane.setBottomComponent(historyPanel);
		} else {
			bottomSplitPane.setBottomComponent(null);
		}

		// adjust divider location accordingly
		bottomSplitPane.setDividerLocation(
				shouldShowHistory ?
				0.5 :
				1.0
		);
		bottomSplitPane.setDividerVisible(shouldShowHistory);
	}

	/** removes the history data if shown and does nothing if not shown */
	public void clearHistoryIfShown() {
		// When history is hidden, its model is left as is, and the next load replaces its rows.
		if (showAttributeCodeHistory.isSelected()) {
			attributeCodeHistoryTable.getModel().removeAllValues();
		}
	}

	/** retrieves history for currently selected Attribute Code */
	private void loadAttributeCodeHistory() {
		List<AttributeCodeDataObject> currentlySelectedCodes = getCurrentlySelectedCodes();
		// Only the first selected code's history is fetched. With no selection or history hidden,
		// the previous rows stay unchanged.
		if (!currentlySelectedCodes.isEmpty() && showAttributeCodeHistory.isSelected()){
			try {
				List<AttributeCodeHistDataObject> history = controller.getAttributeCodeHistory(currentlySelectedCodes.get(0));
				attributeCodeHistoryTable.setValues(history);
				attributeCodeHistoryTable.doOptimaleSpaltenBreite();
			} catch (Exception e) {
				MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
			}
		}
	}

	/**
	 * Returns the MesAttributeType of the selected Attribute Type in the GUI.
	 * @return selected type.
	 */
	private MesAttributeType getCurrentlySelectedType(){
		Map<String, MesAttributeType> typeMap = controller.getDisplayNameForAttributeType();
		// Looks the type up again on every call; if the selected string is not a key of the map,
		// Map.get returns null.
		return typeMap.get(mesAttributeType.getWrappedComponent().getSelectedItem());
	}

	/* INTERNAL CLASSES */
	/** use for executing search */
	class AttributeSearchThread extends Thread {

		private Thread previousSearch;

		@Override
		public void run() {
			try {
				Thread previous = previousSearch;
				previousSearch = null;
				if (previous != null) {
					previous.join();
				}
				// The busy state is set before the search, and the finally block resets it even
				// when the search throws.
				MesSuite.instance().getProgressBar().setBusy();
				loadAttributeCodes();
				// The old selection and its history refer to the replaced rows, so the history is
				// cleared and the toolbar recomputed after loading.
				clearHistoryIfShown();
				mesActivate();
			} catch (Throwable e) {
				// Catching Throwable sends every failure in the thread to the exception handler
				// instead of letting the thread die silently.
				MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
			} finally {
				MesSuite.instance().getProgressBar().setIdle();
			}
		}
	}

	/* GETTERS and SETTERS*/
	public GuiComboBox getAttributeTypeSelection() {
		// The getters return the live fields, so a caller that changes their text or selection
		// changes what the next search reads.
		return mesAttributeType;
	}

	public JTextField getAttributeCodeInput() {
		return code;
	}

	public JTextField getAttributeDescriptionInput() {
		return description;
	}

	public GuiComboBox getIsUniqueComboBox() {
		return unique;
	}

	public MesTable getSearchResultTable() {
		return attributeCodeTable;
	}

	public MesLoadButton getSearchButton() {
		return searchButton;
	}
}
