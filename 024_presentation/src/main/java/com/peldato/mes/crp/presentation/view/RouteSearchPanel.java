/*
 * Filter form for routes that turns its field contents into a SearchObject and runs it through the
 * CRP controller. A text filter uses LIKE when it contains an asterisk, EQUAL otherwise, and is
 * skipped when empty; the four date pickers always add range conditions. Stop-point names are
 * first resolved to stop-point ids by a separate query. The ids are cached per field, so the
 * lookup is repeated only when that field's text changes. A select action in any text field clicks
 * the load button, and listeners registered through addSearchActionListener receive that click.
 */
package com.peldato.mes.crp.presentation.view;

import com.peldato.gui.Gui;
import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiConstants;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.GuiTitledSeparator;
import com.peldato.gui.date.GuiDateTimePicker;
import com.peldato.gui.event.GuiActionListener;
import com.peldato.gui.layout.GuiFormLayout;
import com.peldato.gui.layout.GuiFormPanel;
import com.peldato.mes.client.MesClient;
import com.peldato.mes.core.domain.entity.MlRouteDO;
import com.peldato.mes.core.domain.entity.MlStopPointDO;
import com.peldato.mes.crp.presentation.CrpController;
import com.peldato.persistence.domain.search.SearchCondition;
import com.peldato.persistence.domain.search.SearchObject;
import com.peldato.resource.ResourceMessage;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.FormSpecs;
import com.jgoodies.forms.layout.RowSpec;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.PostConstruct;
import javax.inject.Inject;

public class RouteSearchPanel extends GuiFormPanel {

	@Inject
	@MesClient
	CrpController controller;

	@Inject
	@Gui
	GuiTextField nameField;

	@Inject
	@Gui
	GuiTextField stateField;

	@Inject
	@Gui
	GuiDateTimePicker earliestStartDatePicker;

	@Inject
	@Gui
	GuiDateTimePicker latestStartDatePicker;

	@Inject
	@Gui
	GuiDateTimePicker earliestDeliveryDatePicker;

	@Inject
	@Gui
	GuiDateTimePicker latestDeliveryDatePicker;

	@Inject
	@Gui
	GuiTextField srcStopPointField;

	@Inject
	@Gui
	GuiTextField destStopPointField;

	@Inject
	@Gui
	@Gui.Resource(72896)
	GuiButton loadButton;

	/**
	 * The source stop-point text resolved last time, with the ids it matched below. Both start
	 * empty, matching an empty field, so no lookup happens until text is entered.
	 */
	String srcStopPointFilter = "";
	List<Long> srcStopPointIds = new ArrayList<>();

	/**
	 * The same cache for the destination stop-point field.
	 */
	String destStopPointFilter = "";
	List<Long> destStopPointIds = new ArrayList<>();

	/**
	 * Builds five columns (label, growing field, label, growing field, button) and five rows. This
	 * matches the zero-based xy positions used in initialize.
	 */
	private RouteSearchPanel() {
		setLayout(new GuiFormLayout().//
				addColumns(new ColumnSpec[] { FormSpecs.DEFAULT_COLSPEC, ColumnSpec.decode("40dlu:grow") }).//
				addColumns(new ColumnSpec[] { FormSpecs.DEFAULT_COLSPEC, ColumnSpec.decode("40dlu:grow") }).//
				addColumns(new ColumnSpec[] { FormSpecs.DEFAULT_COLSPEC }).//
				addRows(new RowSpec[] { FormSpecs.DEFAULT_ROWSPEC, FormSpecs.DEFAULT_ROWSPEC, FormSpecs.DEFAULT_ROWSPEC, FormSpecs.DEFAULT_ROWSPEC,
						FormSpecs.DEFAULT_ROWSPEC }).//
				finishLayout());
	}

	@PostConstruct
	public RouteSearchPanel initialize() {
		// A select action in a text field clicks the load button, so the same search listeners run
		// as for a real click.
		nameField.createAddAction(GuiButton.SELECT_ACTION, gal -> {
			loadButton.doClick();
		});
		stateField.createAddAction(GuiButton.SELECT_ACTION, gal -> {
			loadButton.doClick();
		});

		// The pickers are cleared at start-up so the form opens without preset dates.
		earliestStartDatePicker.setDate(null);
		latestStartDatePicker.setDate(null);
		earliestDeliveryDatePicker.setDate(null);
		latestDeliveryDatePicker.setDate(null);

		srcStopPointField.createAddAction(GuiButton.SELECT_ACTION, gal -> {
			loadButton.doClick();
		});

		destStopPointField.createAddAction(GuiButton.SELECT_ACTION, gal -> {
			loadButton.doClick();
		});

		// The heading spans all five columns of the first row.
		add(new GuiTitledSeparator(97756), xyw(0, 0, 5));

		add(new GuiLabel(98039), xy(0, 1));
		add(nameField, xy(1, 1));
		add(new GuiLabel(98043), xy(2, 1));
		add(stateField, xy(3, 1));

		add(new GuiLabel(98052), xy(0, 2));
		add(earliestStartDatePicker, xy(1, 2));
		add(new GuiLabel(98055), xy(2, 2));
		add(latestStartDatePicker, xy(3, 2));

		add(new GuiLabel(98053), xy(0, 3));
		add(earliestDeliveryDatePicker, xy(1, 3));
		add(new GuiLabel(98054), xy(2, 3));
		add(latestDeliveryDatePicker, xy(3, 3));

		add(new GuiLabel(98050), xy(0, 4));
		add(srcStopPointField, xy(1, 4));
		add(new GuiLabel(98051), xy(2, 4));
		add(destStopPointField, xy(3, 4));
		add(loadButton, xy(4, 4));
		return this;
	}

	/**
	 * Returns an empty list without querying routes when an entered stop-point filter matches no
	 * stop point. Otherwise it delegates to controller.searchRoutes scoped to plantId.
	 * loadMemberTypes go to loadMembers unchanged.
	 */
	public List<MlRouteDO> doSearch(Long plantId, Class... loadMemberTypes) {
		SearchObject searchObject = new SearchObject(MlRouteDO.class).loadMembers(loadMemberTypes);

		// Text with an asterisk, for example "R*", is passed as typed with LIKE. Plain text such
		// as "R1" must match exactly, and an empty field adds no name condition.
		if (nameField.getText().contains("*")) {
			searchObject.addCondition(MlRouteDO.COLUMN.A_NAME, SearchCondition.Operator.LIKE, nameField.getText());
		} else if (!nameField.getText().isEmpty()) {
			searchObject.addCondition(MlRouteDO.COLUMN.A_NAME, SearchCondition.Operator.EQUAL, nameField.getText());
		}

		if (stateField.getText().contains("*")) {
			searchObject.addCondition(MlRouteDO.COLUMN.STATE, SearchCondition.Operator.LIKE, stateField.getText());
		} else if (!stateField.getText().isEmpty()) {
			searchObject.addCondition(MlRouteDO.COLUMN.STATE, SearchCondition.Operator.EQUAL, stateField.getText());
		}

		// These are added whether or not a date was picked, unlike the text filters above.
		searchObject.addCondition(MlRouteDO.COLUMN.EARLIEST_START_DATE, SearchCondition.Operator.GREATER_EQUAL, earliestStartDatePicker.getDate());
		searchObject.addCondition(MlRouteDO.COLUMN.LATEST_START_DATE, SearchCondition.Operator.LESS_EQUAL, latestStartDatePicker.getDate());
		searchObject
				.addCondition(MlRouteDO.COLUMN.EARLIEST_DELIVERY_DATE, SearchCondition.Operator.GREATER_EQUAL, earliestDeliveryDatePicker.getDate());
		searchObject.addCondition(MlRouteDO.COLUMN.LATEST_DELIVERY_DATE, SearchCondition.Operator.LESS_EQUAL, latestDeliveryDatePicker.getDate());

		// The lookup runs only when the text differs from the last resolved text. Searching twice
		// with "A*" queries stop points once, and the second search reuses srcStopPointIds.
		if (!srcStopPointFilter.equals(srcStopPointField.getText())) {
			srcStopPointFilter = srcStopPointField.getText();
			srcStopPointIds.clear();
			// Any invalid marking from the previous text is removed before the new text is
			// checked.
			srcStopPointField.setBackground(null);
			srcStopPointField.setToolTip(null);
			if (!srcStopPointFilter.isEmpty()) {
				doSearchStopPoints(plantId, srcStopPointFilter).forEach(sp -> srcStopPointIds.add(sp.getId()));
				// When no stop point matches, the field is coloured invalid and its tooltip
				// message is built from the filter text.
				if (srcStopPointIds.isEmpty()) {
					srcStopPointField.setBackground(GuiConstants.COLOR_INVALID);
					srcStopPointField.setToolTip(new ResourceMessage(98058, srcStopPointFilter));
				}
			}
		}
		// For example, ids [4, 9] restrict the search to routes whose source stop point is 4 or 9.
		if (!srcStopPointIds.isEmpty()) {
			searchObject.addCondition(MlRouteDO.COLUMN.SRC_STOP_POINT_ID, SearchCondition.Operator.IN, srcStopPointIds.toArray(new Serializable[0]));
		} else {
			// A non-empty filter with no ids can match nothing, so the route query is skipped. In
			// that case the destination cache is not re-evaluated in this call.
			if (!srcStopPointFilter.isEmpty()) {
				return new ArrayList<>();
			}
		}

		// Mirrors the source handling with its own cache and marking.
		if (!destStopPointFilter.equals(destStopPointField.getText())) {
			destStopPointFilter = destStopPointField.getText();
			destStopPointIds.clear();
			destStopPointField.setBackground(null);
			destStopPointField.setToolTip(null);
			if (!destStopPointFilter.isEmpty()) {
				doSearchStopPoints(plantId, destStopPointFilter).forEach(sp -> destStopPointIds.add(sp.getId()));
				if (destStopPointIds.isEmpty()) {
					destStopPointField.setBackground(GuiConstants.COLOR_INVALID);
					destStopPointField.setToolTip(new ResourceMessage(98058, destStopPointFilter));
				}
			}
		}
		if (!destStopPointIds.isEmpty()) {
			searchObject.addCondition(MlRouteDO.COLUMN.DEST_STOP_POINT_ID, SearchCondition.Operator.IN, destStopPointIds.toArray(new Serializable[0]));
		} else {
			if (!destStopPointFilter.isEmpty()) {
				return new ArrayList<>();
			}
		}

		// Reached only when neither stop-point filter ruled out every route.
		return controller.searchRoutes(plantId, searchObject);
	}

	/**
	 * Applies the same asterisk-selects-LIKE rule to the stop-point name, scoped to the given
	 * plant.
	 */
	List<MlStopPointDO> doSearchStopPoints(Long plantId, String stopPointFilter) {
		if (stopPointFilter.contains("*")) {
			return controller.searchStopPoints(plantId, new SearchObject(MlStopPointDO.class).addCondition(MlStopPointDO.COLUMN.A_NAME,
					SearchCondition.Operator.LIKE, stopPointFilter));
		}
		return controller.searchStopPoints(plantId, new SearchObject(MlStopPointDO.class).addCondition(MlStopPointDO.COLUMN.A_NAME,
				SearchCondition.Operator.EQUAL, stopPointFilter));
	}

	/**
	 * Listeners also fire for clicks triggered from the text fields. The panel is returned for
	 * chaining.
	 */
	public RouteSearchPanel addSearchActionListener(GuiActionListener searchActionListener) {
		loadButton.addGuiActionListener(searchActionListener);
		return this;
	}
}
