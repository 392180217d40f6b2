/*
 * Modal dialog that searches the released activity catalog of the current plant and lets the user
 * pick one or more entries. The search panel holds the filters and the table panel shows the
 * results. The load button, OK and Cancel all dispatch into doAction. Load builds a search object
 * from the filter fields, fetches the matching catalog items and replaces the table rows. OK
 * copies the table selection into selectedItems and hides the dialog, while Cancel sets it to
 * null, so a caller reading getActivities afterwards can tell a choice from a cancel.
 */
package com.peldato.mes.admin.workplan.activity.presentation;

import com.peldato.gui.GuiButton;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.mes.admin.activity.catalog.presentation.control.WpaCatalogService;
import com.peldato.mes.admin.activity.domain.WpaActivityCatalogSearchObject;
import com.peldato.mes.core.domain.entity.BdeMesParamDO;
import com.peldato.mes.core.domain.entity.BdeWpActivityCtlgDO;
import com.peldato.mes.core.domain.entity.BdeWpActivityTypeDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesLoadButton;
import com.peldato.util.logging.LogHandler;

import java.awt.Dimension;
import java.util.List;

public class WpActivitySelectionDialog extends GuiDialog {

	private static final long serialVersionUID = -1441619849196814685L;

	private GuiGridBagPanel dialogPanel;

	private GuiAction cancelAction;
	private GuiButton cancelButton;
	private GuiAction okAction;
	private GuiButton okButton;

	private WpActivitySearchPanel wpActivitySearchPanel;

	private WpActivitySearchTablePanel wpActivitySearchTablePanel;

	private List<BdeWpActivityCtlgDO> selectedItems;

	/**
	 * Instantiates a new WpActivitySelectionDialog
	 */
	public WpActivitySelectionDialog() {

		// The parent is the application frame taken from the shared context, not a caller-supplied
		// window.
		super(MesContext.instance().getFrame());
		initialize();
	}

	/**
	 * Initialize the dialog gui components.
	 */
	private void initialize() {
		LogHandler.debug("WpActivitySelectionDialog.initialize()");

		setTitleTitle(87722);
		setTitleText(87723);

		setModal(true);

		setSize(new Dimension(610, 510));
		add(getDialogPanel());
		// add cancel & ok buttons
		addButton(getCancelAction());
		addButton(getOkAction());
	}

	/**
	 * Returns dialog panel containing filter panel and result table.
	 *
	 * @return gui grid bag panel
	 */
	private GuiGridBagPanel getDialogPanel() {

		if (this.dialogPanel == null) {
			this.dialogPanel = new GuiGridBagPanel(1);
			// The filter panel gets no vertical weight and the result table gets all of it, so any
			// extra height goes to the results.
			this.dialogPanel.add(getWpActivitySearchPanel(), this.dialogPanel.weight(1.0, 0.0));
			this.dialogPanel.add(getWpActivitySearchTablePanel(), this.dialogPanel.weight(1.0, 1.0));

		}

		return this.dialogPanel;
	}

	/**
	 * @return the WpActivitySearchPanel
	 */
	public WpActivitySearchPanel getWpActivitySearchPanel() {

		if (this.wpActivitySearchPanel == null) {
			// Passing this dialog lets the search panel wire its load button to doAction.
			this.wpActivitySearchPanel = new WpActivitySearchPanel(this);
		}

		return this.wpActivitySearchPanel;
	}

	/**
	 * @return the wpActivitySearchTablePanel
	 */
	public WpActivitySearchTablePanel getWpActivitySearchTablePanel() {
		if (this.wpActivitySearchTablePanel == null) {
			this.wpActivitySearchTablePanel = new WpActivitySearchTablePanel();
		}
		return this.wpActivitySearchTablePanel;
	}

	/**
	 * Returns cancel button action.
	 *
	 *
	 * @return the cancel action
	 */
	public GuiAction getCancelAction() {

		if (this.cancelAction == null) {
			// The action is created on the cancel button with this dialog as handler, so a click
			// reaches doAction with CANCEL_ACTION_ID; the OK action below works the same way with
			// OK_ACTION_ID.
			this.cancelAction = getCancelButton().createAddAction(GuiButton.CANCEL_ACTION_ID, this);
		}

		return this.cancelAction;
	}

	/**
	 * Returns the cancel button.
	 *
	 * @return the cancel button
	 */
	private GuiButton getCancelButton() {

		if (this.cancelButton == null) {

			this.cancelButton = new GuiButton();

		}

		return this.cancelButton;
	}

	/**
	 * Returns ok button action.
	 *
	 *
	 * @return the ok action
	 */
	public GuiAction getOkAction() {

		if (this.okAction == null) {
			this.okAction = getOkButton().createAddAction(GuiButton.OK_ACTION_ID, this);
		}

		return this.okAction;
	}

	/**
	 * Returns the ok button.
	 *
	 * @return the ok button
	 */
	private GuiButton getOkButton() {

		if (this.okButton == null) {

			this.okButton = new GuiButton();

		}

		return this.okButton;
	}

	private WpaActivityCatalogSearchObject getActivityCatalogSearchObject() {
		
		LogHandler.debug("WpActivitySelectionDialog.getActivityCatalogSearchObject()");

		WpaActivityCatalogSearchObject searchObject = new WpaActivityCatalogSearchObject();

		// Name and description are passed exactly as typed, including empty text; the service
		// decides how empty values filter.
		final String name = getWpActivitySearchPanel().getTfName().getText();
		searchObject.setName(name);

		final String desc = getWpActivitySearchPanel().getTfDesc().getText();
		searchObject.setDescription(desc);

		final Object activityTypeObject = getWpActivitySearchPanel().getCbType().getSelectedValue();
		// Only a BdeWpActivityTypeDO selection sets a type filter. A null selection or any other
		// value leaves the type unconstrained.
		if ((activityTypeObject != null) && (activityTypeObject instanceof BdeWpActivityTypeDO)) {
			BdeWpActivityTypeDO activityType = (BdeWpActivityTypeDO) activityTypeObject;
			searchObject.setActivityTypeId(activityType.getId());
		}
		// Whatever the user enters, results are always limited to released entries of the plant
		// from the application context.
		searchObject.setState(BdeMesParamDO.STATE.RELEASED);// released !
		searchObject.setPlantId(MesContext.instance().getWerkId());

		return searchObject;
	}

	public void loadData() {
		LogHandler.debug("WpActivitySelectionDialog.loadData()");

		WpaActivityCatalogSearchObject searchObject = getActivityCatalogSearchObject();

		List<BdeWpActivityCtlgDO> wpaCatalogItems = WpaCatalogService.getWpaCatalogItems(searchObject);
		// The fetched list replaces the table contents, so each load discards the rows of the
		// previous search.
		getWpActivitySearchTablePanel().getCatalogTableModel().setValues(wpaCatalogItems);
	}

	private List<BdeWpActivityCtlgDO> getSelectedActivities() {

		List<BdeWpActivityCtlgDO> itemList = getWpActivitySearchTablePanel().getSelectedActivities();

		return itemList;
	}

	/**
	 * Returns null before OK has been pressed and after Cancel. After OK it returns the rows
	 * selected at that moment, which may be an empty list.
	 */
	public List<BdeWpActivityCtlgDO> getActivities() {
		return this.selectedItems;
	}

	@Override
	public void doAction(final GuiAction action) {

		// Dispatch is by action id, so the load button of the search panel and the dialog's own
		// buttons share this single handler.
		if (action.hasActionId(MesLoadButton.LOAD_ACTION)) {

			this.loadData();

		} else if (action.hasActionId(GuiButton.OK_ACTION_ID)) {

			// The selection is captured before hiding so it stays available after the table is no
			// longer shown.
			this.selectedItems = this.getSelectedActivities();
			setVisible(false);

		} else if (action.hasActionId(GuiButton.CANCEL_ACTION_ID)) {
			this.selectedItems = null;
			setVisible(false);
		}

	}

}
