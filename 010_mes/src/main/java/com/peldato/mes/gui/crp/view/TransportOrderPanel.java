/*
 * Binds the fields of a transport order to a two-column form of labels and inputs. setValue copies
 * an order into the inputs, lists the external charge value of each linked work order and clears
 * the dirty flag; getValue writes the edited inputs back into that same order object and returns
 * it. Every input except the work order list registers fireChangedEvent, which sets the flag and
 * fires a CHANGED property change that TransportOrderDialog uses to recheck validity.
 */
package com.peldato.mes.gui.crp.view;

import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiList;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.date.GuiDateTimePicker;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.feature.EditableEnabled;
import com.peldato.gui.layout.GuiFormLayout;
import com.peldato.gui.layout.GuiFormPanel;
import com.peldato.gui.util.model.SingleValue;
import com.peldato.mes.core.domain.entity.MlStopPointDO;
import com.peldato.mes.core.domain.entity.MlTransportOrderDO;
import com.peldato.mes.core.domain.entity.MlTrpordWorkorderDO;
import com.peldato.mes.core.domain.entity.ml.TransportState;
import com.peldato.resource.Resources;
import com.peldato.util.container.Value2StringPair;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.FormSpecs;
import com.jgoodies.forms.layout.RowSpec;

import java.awt.Color;

public class TransportOrderPanel extends GuiFormPanel implements SingleValue<MlTransportOrderDO>, EditableEnabled<TransportOrderPanel>, Resources.CRP, Resources.AdmRes {
	/**
	 * Property name carried by change events; the string is only the event key, while the flag
	 * itself lives in the dirty field.
	 */
	public static final String CHANGED = "dirty";

	private static final long serialVersionUID = -8664435995881310535L;

	// Current transport order
	MlTransportOrderDO current;

	// Is the data changed
	boolean dirty = false;

	// Components
	GuiTextField name;
	GuiTextField description;
	GuiTextField comment;
	GuiComboBox state;
	GuiTextField stateComment;
	GuiTextField priority;
	GuiTextField srcStopPoint;
	GuiTextField destStopPoint;
	GuiDateTimePicker earliestStartDate;
	GuiDateTimePicker latestStartDate;
	GuiDateTimePicker earliestDeliveryDate;
	GuiDateTimePicker latestDeliveryDate;
	/**
	 * Display-only list of work orders; it gets no change action, and setEditable only changes its
	 * background.
	 */
	GuiList workorders;


	public TransportOrderPanel() {
		// The layout declares 13 rows (3+3+2+4+1), one per label/input pair placed by
		// layoutComponents, so adding a field means adding a row spec here too. Column 0 holds the
		// labels at default width, column 1 the inputs, which start at 80 dlu and take any extra
		// width.
		super(new GuiFormLayout()
				.addColumns(FormSpecs.DEFAULT_COLSPEC, ColumnSpec.decode("80dlu:grow"))
				.addRows(FormSpecs.DEFAULT_ROWSPEC, FormSpecs.DEFAULT_ROWSPEC, FormSpecs.DEFAULT_ROWSPEC)
				.addRows(FormSpecs.DEFAULT_ROWSPEC, FormSpecs.DEFAULT_ROWSPEC, FormSpecs.DEFAULT_ROWSPEC)
				.addRows(FormSpecs.DEFAULT_ROWSPEC, FormSpecs.DEFAULT_ROWSPEC)
				.addRows(FormSpecs.DEFAULT_ROWSPEC, FormSpecs.DEFAULT_ROWSPEC, FormSpecs.DEFAULT_ROWSPEC, FormSpecs.DEFAULT_ROWSPEC)
				.addRows(FormSpecs.DEFAULT_ROWSPEC)
				.finishLayout());
		// Components must exist before layoutComponents adds them, so these two calls must stay in
		// this order.
		initializeComponents();
		layoutComponents();
	}

	void initializeComponents() {
		name = new GuiTextField(MlTransportOrderDO.COLUMN.A_NAME);
		name.createAddAction(GuiTextField.CHANGE_ACTION, this::fireChangedEvent);

		description = new GuiTextField(MlTransportOrderDO.COLUMN.A_DESC);
		description.createAddAction(GuiTextField.CHANGE_ACTION, this::fireChangedEvent);

		comment = new GuiTextField(MlTransportOrderDO.COLUMN.A_COMMENT);
		comment.createAddAction(GuiTextField.CHANGE_ACTION, this::fireChangedEvent);

		state = new GuiComboBox(MlTransportOrderDO.COLUMN.STATE);

		// The combo box offers every TransportState, each paired with its toString text for
		// display; setValue passes the state itself to setSelectedValue.
		for (TransportState ts : TransportState.values()) {
			state.getModel().addValue(new Value2StringPair(ts, ts.toString()));
		}
		state.createAddAction(GuiTextField.CHANGE_ACTION, this::fireChangedEvent);

		stateComment = new GuiTextField(MlTransportOrderDO.COLUMN.STATE_COMMENT);
		stateComment.createAddAction(GuiTextField.CHANGE_ACTION, this::fireChangedEvent);

		priority = new GuiTextField(MlTransportOrderDO.COLUMN.A_DESC);
		priority.createAddAction(GuiTextField.CHANGE_ACTION, this::fireChangedEvent);

		srcStopPoint = new GuiTextField(MlStopPointDO.COLUMN.A_NAME);
		srcStopPoint.createAddAction(GuiTextField.CHANGE_ACTION, this::fireChangedEvent);

		destStopPoint = new GuiTextField(MlStopPointDO.COLUMN.A_NAME);
		destStopPoint.createAddAction(GuiTextField.CHANGE_ACTION, this::fireChangedEvent);

		earliestStartDate = new GuiDateTimePicker();
		earliestStartDate.createAddAction(GuiTextField.CHANGE_ACTION, this::fireChangedEvent);

		latestStartDate = new GuiDateTimePicker();
		latestStartDate.createAddAction(GuiTextField.CHANGE_ACTION, this::fireChangedEvent);

		earliestDeliveryDate = new GuiDateTimePicker();
		earliestDeliveryDate.createAddAction(GuiTextField.CHANGE_ACTION, this::fireChangedEvent);

		latestDeliveryDate = new GuiDateTimePicker();
		latestDeliveryDate.createAddAction(GuiTextField.CHANGE_ACTION, this::fireChangedEvent);

		workorders = new GuiList();
	}

	void layoutComponents() {
		// n is the row index: each pair puts its label in column 0 and its input in column 1 of
		// row n, then advances, so the 13 pairs fill rows 0 to 12 in order.
		int n = 0;
		add(new GuiLabel(98039), xy(0, n));
		add(name, xy(1, n++));

		add(new GuiLabel(98045), xy(0, n));
		add(description, xy(1, n++));

		add(new GuiLabel(98044), xy(0, n));
		add(comment, xy(1, n++));

		add(new GuiLabel(98043), xy(0, n));
		add(state, xy(1, n++));

		add(new GuiLabel(98059), xy(0, n));
		add(stateComment, xy(1, n++));

		add(new GuiLabel(98060), xy(0, n));
		add(priority, xy(1, n++));

		add(new GuiLabel(98050), xy(0, n));
		add(srcStopPoint, xy(1, n++));

		add(new GuiLabel(98051), xy(0, n));
		add(destStopPoint, xy(1, n++));

		add(new GuiLabel(98052), xy(0, n));
		add(earliestStartDate, xy(1, n++));

		add(new GuiLabel(98055), xy(0, n));
		add(latestStartDate, xy(1, n++));

		add(new GuiLabel(98053), xy(0, n));
		add(earliestDeliveryDate, xy(1, n++));

		add(new GuiLabel(98054), xy(0, n));
		add(latestDeliveryDate, xy(1, n++));

		// The list can be taller than one line, so its label is aligned to the top of the row
		// instead of the default.
		add(new GuiLabel(70281), xy(0, n, "default", "top"));
		add(workorders, xy(1, n++));
	}

	@Override
	public void setValue(MlTransportOrderDO t) {
		// Precondition: t must not be null, since its getters are called right away. Keeping t
		// lets getValue write the edits into the caller's own instance.
		current = t;

		name.setValue(t.getName());
		description.setValue(t.getDesc());
		comment.setValue(t.getComment());
		state.setSelectedValue(t.getState());
		stateComment.setValue(t.getStateComment());
		priority.setValue(t.getPriority());

		// A missing stop point shows as an empty text field instead of failing on getName.
		srcStopPoint.setValue(t.getSrcStopPoint() == null ? "" : t.getSrcStopPoint().getName());
		destStopPoint.setValue(t.getDestStopPoint() == null ? "" : t.getDestStopPoint().getName());

		earliestStartDate.setValue(t.getEarliestStartDate());
		latestStartDate.setValue(t.getLatestStartDate());
		earliestDeliveryDate.setValue(t.getEarliestDeliveryDate());
		latestDeliveryDate.setValue(t.getLatestDeliveryDate());

		// Clearing first keeps entries of a previously shown order from piling up when the panel
		// is reused.
		workorders.getModel().removeAllValues();

		// A null collection leaves the list empty; otherwise each link adds one entry, e.g. an
		// order with two linked work orders shows two charge values.
		if (t.getTrpordWorkorders() != null) {
			for (MlTrpordWorkorderDO to : t.getTrpordWorkorders()) {
				workorders.getModel().addValue(to.getCharge().getChargeExt());
			}
		}

		// Resetting here makes a freshly loaded order count as unchanged, whatever the field
		// updates above did to the flag.
		setDirty(false);
	}

	@Override
	public MlTransportOrderDO getValue() {
		// Requires setValue to have been called first, since current is otherwise null. The stop
		// points are not written back; only the listed fields update the order.
		current.setName(name.getValue());
		current.setDesc(description.getValue());
		current.setComment(comment.getValue());
		current.setState(state.getSelectedValue());
		current.setStateComment(stateComment.getValue());
		current.setPriority(priority.getValue());
		current.setEarliestStartDate(earliestStartDate.getValue());
		current.setLatestStartDate(latestStartDate.getValue());
		current.setEarliestDeliveryDate(earliestDeliveryDate.getValue());
		current.setLatestDeliveryDate(latestDeliveryDate.getValue());

		return current;
	}

	public boolean isSaveable() {
		// Only the name is checked: null or "" is not saveable, while a name of just spaces, e.g.
		// " ", passes because isEmpty does not trim.
		return name.getText() != null && !name.getText().isEmpty();
	}

	@Override
	public TransportOrderPanel setEditable(boolean value) {
		// The work order list stays non-editable; it only gets a white background while editing,
		// or null otherwise, which in Swing makes it inherit its parent's background.
		name.setEditable(value);
		description.setEditable(value);
		comment.setEditable(value);
		state.setEditable(value);
		stateComment.setEditable(value);
		priority.setEditable(value);
		srcStopPoint.setEditable(value);
		destStopPoint.setEditable(value);
		earliestStartDate.setEditable(value);
		latestStartDate.setEditable(value);
		earliestDeliveryDate.setEditable(value);
		latestDeliveryDate.setEditable(value);

		workorders.setBackground(value ? Color.WHITE : null);

		return this;
	}

	void fireChangedEvent(GuiAction action) {
		// Old value false and new value true always differ, so the property change is delivered on
		// every edit, not only the first one after a reset.
		setDirty(true);
		firePropertyChange(CHANGED, false, true);
	}

	public TransportOrderPanel setDirty(boolean value) {
		// Only sets the flag and fires nothing, so clearing it does not notify listeners; returns
		// this for chaining.
		dirty = value;
		return this;
	}

	public boolean isDirty() {
		return dirty;
	}
}
