/*
 * Search form for lock groups: it builds a name field, a state combo, a lock-class combo and a
 * from/to timestamp pair on a four-row grid, then copies the input into a
 * LockGroupPagingSearchObject. setLockClasses fills the lock-class combo, and createSearchButton
 * puts the caller's action beside the stamp-to picker. fillSearchObject writes name, state and
 * lock class only when they hold a value, but always writes both stamp bounds.
 */
package com.peldato.mes.gui.lock.view;

import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.date.GuiDatePicker;
import com.peldato.gui.date.GuiDateRangeField;
import com.peldato.gui.date.GuiDateRangePanel;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.event.GuiActionListener;
import com.peldato.gui.layout.GuiFormLayout;
import com.peldato.gui.layout.GuiFormPanel;
import com.peldato.gui.model.SingleSelectionModel;
import com.peldato.mes.core.domain.entity.GloLockClassDO;
import com.peldato.mes.core.domain.entity.GloLockGrpDO;
import com.peldato.mes.core.domain.entity.GloRcCatalogDO;
import com.peldato.mes.core.lock.LockGroupPagingSearchObject;
import com.peldato.resource.Resources;
import com.peldato.util.container.Value2StringPair;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.FormSpecs;
import com.jgoodies.forms.layout.RowSpec;

import java.util.Collections;
import java.util.Date;
import java.util.List;

public class LockGroupSearchPanel extends GuiFormPanel implements Resources.AdmRes.Lock {

	private static final long serialVersionUID = -5242376250487967150L;

	// All GUI components
	GuiTextField 	name;
	GuiComboBox 	state;
	GuiComboBox 	lockClasses;
	GuiDatePicker 	stampFrom;
	GuiDatePicker 	stampTo;


	public LockGroupSearchPanel() {

		// Columns alternate label and 70dlu value, with a fifth column for the button; JGoodies
		// column groups are 1-based, so {1, 3} gives the two label columns the same width.
		super (new GuiFormLayout()
				.addColumns(
						FormSpecs.DEFAULT_COLSPEC,	// label
						ColumnSpec.decode("70dlu"), // value
						FormSpecs.DEFAULT_COLSPEC,	// label
						ColumnSpec.decode("70dlu"),	// value
						FormSpecs.DEFAULT_COLSPEC)	// buttons
				.setColumnGroups(new int[][] { {1, 3} })	// group columns 1 and 3
				.addRows(
						FormSpecs.DEFAULT_ROWSPEC, 	// name
						FormSpecs.DEFAULT_ROWSPEC, 	// state
						FormSpecs.DEFAULT_ROWSPEC, 	// lock class
						FormSpecs.DEFAULT_ROWSPEC)	// stamp	Search
				.finishLayout()
				);

		// Order matters: layoutComponents adds the fields created here, which are still null
		// before initializeComponents runs.
		initializeComponents();
		layoutComponents();
	}

	void initializeComponents() {
		name = new GuiTextField();
		// Limits typing to the maximum length of the lock-name column.
		name.setMaxLength(GloLockGrpDO.COLUMN.LOCK_NAME.getMaxLength());

		state = new GuiComboBox();
		state.getModel().setValues(
				SingleSelectionModel.NO_SELECTION,
				new Value2StringPair<GloRcCatalogDO.STATE>(GloRcCatalogDO.STATE.INIT, GloRcCatalogDO.STATE.INIT.toString()),
				new Value2StringPair<GloRcCatalogDO.STATE>(GloRcCatalogDO.STATE.RELEASED, GloRcCatalogDO.STATE.RELEASED.toString()),
				new Value2StringPair<GloRcCatalogDO.STATE>(GloRcCatalogDO.STATE.DELETED, GloRcCatalogDO.STATE.DELETED.toString()));
		
		lockClasses = new GuiComboBox();

		// stamp 
		// .. picker with date range, defaulting to now +/- 1 day
		GuiDateRangePanel stampRange = new GuiDateRangePanel(GuiDateRangeField.DAYTIME);
		// Both bounds derive from one instant; 86400000 ms is 24 x 60 x 60 x 1000, one day, so at
		// 12:00 the range runs from 12:00 yesterday to 12:00 tomorrow.
		long nowMillis = new Date().getTime();

		// Only the two pickers are laid out; the range panel itself is not added to this form.
		stampFrom = stampRange.getFromPicker();
		stampFrom.setDate(new Date(nowMillis - 86400000L));
		stampTo = stampRange.getToPicker();
		stampTo.setDate(new Date(nowMillis + 86400000L));
	}

	void layoutComponents() {
		// Labels sit in column 0 and the first three fields span columns 1 to 3; the stamp row
		// splits into picker, label, picker, leaving column 4 for the search button.
		add (new GuiLabel(96466), xy(0, 0));	// Name
		add (name, xyw(1, 0, 3));

		add (new GuiLabel(96602), xy(0, 1));		// State
		add (state, xyw(1, 1, 3));

		add (new GuiLabel(96443), xy(0, 2));	// Lock Class
		add (lockClasses, xyw(1, 2, 3));

		add (new GuiLabel(96603), xy(0, 3));	// Stamp from
		add (stampFrom, xy(1, 3));

		add (new GuiLabel(96604), xy(2, 3));	// to
		add (stampTo, xy(3, 3));
	}


	public GuiAction createSearchButton (
			GuiActionId		actionId,
			GuiActionListener	actionListener) {
		GuiAction button = createAction(actionId, actionListener);
		add(new GuiButton(button), xy(4, 3));
		return button;
	}




	//--------------------------------------------------------------------------
	// Setup lock classes drop downs
	//--------------------------------------------------------------------------


	/**
	 * Set the given list of lock class objects into the combo box. Sort the lock classes by name.
	 * @param lockClassDOs - all lock classes to show in the combobox
	 */
	public LockGroupSearchPanel setLockClasses(List<GloLockClassDO> lockClassDOs ) {
		// Sorts the caller's list in place, so it must be modifiable; an empty list leaves only
		// the NO_SELECTION entry.
		Collections.sort(lockClassDOs, GloLockClassDO::compareByName);

		// Silent mode brackets the rebuild and is switched off before the single fireValuesChanged
		// call.
		lockClasses.getModel().setSilentMode(true);
		// setValues replaces earlier entries, so repeated calls do not accumulate lock classes.
		lockClasses.getModel().setValues(SingleSelectionModel.NO_SELECTION);
		for(GloLockClassDO lockClassDO : lockClassDOs ) {
			lockClasses.getModel().addValue(new Value2StringPair<GloLockClassDO>(lockClassDO, lockClassDO.getName()));
		}
		lockClasses.getModel().setSilentMode(false);
		lockClasses.getModel().fireValuesChanged();
		return this;	
	}




	//--------------------------------------------------------------------------
	// Fill search object from controls
	//--------------------------------------------------------------------------


	public LockGroupPagingSearchObject fillSearchObject(LockGroupPagingSearchObject searchObject) {
		// Filters left empty are not written, so a reused search object keeps whatever values it
		// already held for them; whitespace-only text counts as a name.
		if (!name.getText().isEmpty()) {
			searchObject.setLockName(name.getText());
		}
		if(state.getSelectedValue() != null) {
			searchObject.setState((GloRcCatalogDO.STATE)state.getSelectedValue());
		}
		
		if(lockClasses.getSelectedValue() != null) {
			searchObject.setLockClassId(((GloLockClassDO)lockClasses.getSelectedValue()).getId());
		}

		return searchObject
				.setStampFrom(stampFrom.getDate())
				.setStampTo(stampTo.getDate());
	}

}
