/*
 * Evaluation screen with two tabs: an attribute code search and a usages view for the chosen
 * codes. The usages tab starts as an empty, disabled placeholder. The CODE_USAGES popup item
 * replaces it with a usage panel and enables it. Changing the type, the row selection, the site or
 * starting a new search disables it again. mesActivate resyncs the toolbar, the popup item and the
 * replica state after each such change, and produceElement exports whichever tab is showing.
 */
package com.peldato.mes.tr.evaluation.view;

import com.peldato.gui.GuiMenuItem;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.event.GuiActionListener;
import com.peldato.gui.export.content.core.CoreElement;
import com.peldato.gui.export.content.core.CoreElementProducer;
import com.peldato.gui.export.content.text.TextBlock;
import com.peldato.gui.export.content.text.TextList;
import com.peldato.gui.export.content.text.TextListItem;
import com.peldato.gui.export.content.text.TextTitle;
import com.peldato.gui.layout.GuiTabbedPane;
import com.peldato.gui.model.MultiSelectionModel;
import com.peldato.mes.core.attribute.domain.MesAttributeType;
import com.peldato.mes.core.attributes.presentation.view.AttributeCodePanel;
import com.peldato.mes.core.attributes.presentation.view.AttributeUsagePanelFactory;
import com.peldato.mes.core.attributes.presentation.view.usage.AttributeUsagePanel;
import com.peldato.mes.core.domain.entity.BdeWerkDO;
import com.peldato.mes.gui.basic.attribute.control.AttributesController;
import com.peldato.mes.gui.date.MesDatePickerReplicSource;
import com.peldato.mes.gui.suite.MesPanel;
import com.peldato.mes.gui.suite.MesToolBarAction;
import com.peldato.mes.gui.suite.MesToolBarListener;
import com.peldato.mes.util.constants.UserPermission;
import com.peldato.resource.Module;
import com.peldato.util.collection.PagingList;
import com.peldato.util.date.Datum;
import com.peldato.util.persistence.AttributeCodeDataObject;

import java.awt.event.ItemEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.swing.JPanel;

public class MesTrEvaluationAttributesPanel extends MesTrEvaluationPanel implements GuiActionListener, CoreElementProducer {

	private static final long serialVersionUID = 1667488626046523378L;

	/**
	 * Action id of the popup item that opens the usages tab; doAction checks for it.
	 */
	public static final GuiActionId CODE_USAGES = new GuiActionId(90416, 76155);

	private GuiMenuItem codeUsagesMenuItem;
	/**
	 * Shared by the code panel, the usage panel factory and the display-name-to-type lookup.
	 */
	private AttributesController mainController = new AttributesController();
	private AttributeCodePanel attributeCodePanel;
	private GuiTabbedPane mainTabPanel;

	/**
	 * Null until the first switch to usages; after that it is the panel in tab 1, cast to
	 * AttributeUsagePanel wherever its search button, date or tree table is needed.
	 */
	private JPanel usagePanel;
	private final MesDatePickerReplicSource mesReplicDateSource = new MesDatePickerReplicSource(Module.TR);

	public MesTrEvaluationAttributesPanel() {
		this(91151);
	}

	public MesTrEvaluationAttributesPanel(int helpId, int... titles) {
		// Prepends this panel's title id to any titles a caller passes.
		super(helpId, MesPanel.concatTitles(91152, titles));
	}

	@MesToolBarListener(MesToolBarAction.Load)
	public void loadAttributeCodes() {
		// Disabled first so usages for codes from an earlier search cannot stay reachable.
		mainTabPanel.setEnabledAt(1, false);
		attributeCodePanel.getSearchResultTable().getModel().removeAllValues();
		attributeCodePanel.startAttributeSearchThread();
	}

	@Override
	public boolean mesHasPermission() {
		// Overrides the parent check and requires only the view-attributes permission.
		return hasPermission(UserPermission.TR_MIS_EVALUATION_VIEW_ATTRIBUTES);
	}

	@Override
	protected void mesInitialize() {

		mainTabPanel = new GuiTabbedPane();
		// Both tabs get the same toolbar state: New, Edit and Delete off; Export, Print and
		// Applications on.
		mainTabPanel.createAddAction(GuiTabbedPane.TAB_SELECTED_ACTION, new GuiActionListener() {

			@Override
			public void doAction(GuiAction action) {
				if (mainTabPanel.getSelectedIndex() == 0) {
					getToolBar().setActionsEnabled(false, MesToolBarAction.New, MesToolBarAction.Edit, MesToolBarAction.Delete);
					getToolBar().setActionsEnabled(true, MesToolBarAction.Export, MesToolBarAction.Print, MesToolBarAction.Applications);
				} else if (mainTabPanel.getSelectedIndex() == 1) {
					getToolBar().setActionsEnabled(false, MesToolBarAction.New, MesToolBarAction.Edit, MesToolBarAction.Delete);
					getToolBar().setActionsEnabled(true, MesToolBarAction.Export, MesToolBarAction.Print, MesToolBarAction.Applications);
				}
				mesActivate();
			}
		});

		attributeCodePanel = new AttributeCodePanel(mainController);
		attributeCodePanel.getSearchResultTable().setPopupMenuHandler(null);
		// Only SELECTED events act, so the deselect event for the old type does nothing; a new
		// type clears the results and disables usages.
		attributeCodePanel.getAttributeTypeSelection().getWrappedComponent().addItemListener(itemEvent -> {
			if (itemEvent.getStateChange() == ItemEvent.SELECTED) {
				mainTabPanel.setEnabledAt(1, false);
				attributeCodePanel.getSearchResultTable().getModel().removeAllValues();
				mesActivate();
			}
		});
		// Any change in row selection disables usages, since the shown usages may belong to other
		// codes; mesActivate then updates the popup item.
		attributeCodePanel.getSearchResultTable().createAddAction(MultiSelectionModel.SELECTION_ACTION, new GuiActionListener() {

			@Override
			public void doAction(GuiAction action) {
				mainTabPanel.setEnabledAt(1, false);
				mesActivate();
			}
		});

		attributeCodePanel.getSearchResultTable().getPopupMenu().addSeparator();
		// The item is kept so mesActivate can enable it, and this panel handles its action.
		codeUsagesMenuItem = attributeCodePanel.getSearchResultTable().getPopupMenu().add(CODE_USAGES, this);

		mainTabPanel.addTab(90404, attributeCodePanel);
		// Placeholder that switchToUsagesTab replaces.
		mainTabPanel.addTab(90420, new JPanel());
		mainTabPanel.setEnabledAt(1, false);

		add(mainTabPanel);
	}

	@Override
	protected void mesSiteChanged(BdeWerkDO newSelectedSite) {
		// A site change goes back to the search tab and drops results that came from the old site.
		mainTabPanel.setEnabledAt(1, false);
		mainTabPanel.setSelectedIndex(0);
		this.attributeCodePanel.getSearchResultTable().getModel().removeAllValues();
		mesActivate();
	}

	@Override
	public void mesActivate() {
		getToolBar().activatePanels(this, mainTabPanel.getSelectedComponent());

		getToolBar().setActionsEnabled(true, MesToolBarAction.Help);
		mesActivate(mainTabPanel.getSelectedComponent());

		// The usages item is enabled only when at least one row is selected; with 0 rows it is
		// disabled.
		int numberOfRowsSelected = this.attributeCodePanel.getSearchResultTable().getSelectedRows().length;
		codeUsagesMenuItem.setEnabled(numberOfRowsSelected > 0);
		// The replica state is checked on every activation, not only when the DbSource button is
		// used.
		onToolbarDbSource();
	}

	@Override
	public void doAction(GuiAction action) {
		if (action.hasActionId(CODE_USAGES)) {
			switchToUsagesTab(getCurrentlySelectedType(), attributeCodePanel.getCurrentlySelectedCodes());
		}
	}

	@SuppressWarnings("unchecked")
	@MesToolBarListener(MesToolBarAction.DbSource)
	public void onToolbarDbSource() {
		// Only the code panel's result decides stateChanged; the usage panel's button is updated,
		// but its result is ignored.
		boolean stateChanged = attributeCodePanel.getSearchButton().checkAndChangedReplicaState();

		if (usagePanel != null) {
			((AttributeUsagePanel) usagePanel).getSearchButton().checkAndChangedReplicaState();
		}

		if (stateChanged) {
			// After a source change the loaded rows belong to the other source, so results,
			// history and usage rows are cleared.
			attributeCodePanel.getSearchResultTable().getModel().setValues(new ArrayList());
			attributeCodePanel.clearHistoryIfShown();
			if (usagePanel != null) {
				((AttributeUsagePanel) usagePanel).getTreeTable().getModel().setValues(new PagingList());
			}
		}
	}

	public void switchToUsagesTab(MesAttributeType selectedType, List<AttributeCodeDataObject> currentlySelectedCodes) {
		// With no codes chosen the tabs stay as they are.
		if (currentlySelectedCodes.isEmpty()) {
			return;
		}

		// The type-specific panel is tried first and the list panel is the fallback; if both are
		// null the tab is left unchanged.
		usagePanel = AttributeUsagePanelFactory.createUsagePanelForAttributeTypeAndCodes(
				selectedType, currentlySelectedCodes,
				mainController);
		if (usagePanel == null) {
			usagePanel = AttributeUsagePanelFactory.createUsageListPanelForTypeAndCodes(selectedType, currentlySelectedCodes);
		}

		if (usagePanel != null) {
			// Tab 1 is replaced at the same index; the new panel's end date is bound to the
			// replica date source and the search icon follows the session's replica use.
			mainTabPanel.removeTabAt(1);
			mainTabPanel.addTab(90420, usagePanel);
			((AttributeUsagePanel) usagePanel).getDateTo().setDateSource(mesReplicDateSource);
			((AttributeUsagePanel) usagePanel).getDateTo().setDate(mesReplicDateSource.getCurrentDate(Datum.getLastDate()));
			((AttributeUsagePanel) usagePanel).getSearchButton()
					.setIconId(getSessionContext().usesReplica() ? 98068 : 71800);
			mainTabPanel.setEnabledAt(1, true);
			mainTabPanel.setSelectedIndex(1);
		}
	}

	/**
	 * Returns the MesAttributeType selected
	 */
	private MesAttributeType getCurrentlySelectedType() {
		Map<String, MesAttributeType> typeMap = this.mainController.getDisplayNameForAttributeType();
		// Map.get returns null when the combo's item has no entry in the map.
		return typeMap.get(this.attributeCodePanel.getAttributeTypeSelection().getWrappedComponent().getSelectedItem());
	}

	@Override
	public CoreElement produceElement() {
		// The search tab exports a title, a list of the search fields as label and value, and then
		// the result table.
		if (mainTabPanel.getSelectedIndex() == 0) {
			TextBlock block = new TextBlock();
			TextTitle title = new TextTitle(3);
			TextList list = new TextList();

			block.addElement(title);
			block.addElement(list);

			title.addText(resPool.getString(91152));

			list.addItem(new TextListItem()
					.addToContent(resPool.getString(56542)
							+ ":"
							+ this.attributeCodePanel.getAttributeTypeSelection().getText()));
			list.addItem(new TextListItem()
					.addToContent(resPool.getString(57859)
							+ ":"
							+ this.attributeCodePanel.getAttributeCodeInput().getText()));
			list.addItem(new TextListItem()
					.addToContent(resPool.getString(56898)
							+ ":"
							+ this.attributeCodePanel.getAttributeDescriptionInput().getText()));
			list.addItem(new TextListItem()
					.addToContent(resPool.getString(90444)
							+ ":"
							+ this.attributeCodePanel.getIsUniqueComboBox()
									.getSelectedValue()));
			block.addElement(this.attributeCodePanel.getSearchResultTable().produceElement());
			return block;
		} else {
			// The usages tab exports only a title, plus the usage panel's own element when it
			// produces one.
			TextBlock block = new TextBlock();
			TextTitle title = new TextTitle(3);
			TextList list = new TextList();
			block.addElement(title);
			block.addElement(list);
			title.addText(resPool.getString(90416));
			if (usagePanel != null && usagePanel instanceof CoreElementProducer) {
				block.addElement(((CoreElementProducer) usagePanel).produceElement());
			}
			return block;
		}
	}
}
