package com.peldato.mes.admin.workplan.activity.presentation;

import com.peldato.gui.GuiCheckBox;
import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionListener;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.model.MultiValueModel;
import com.peldato.mes.admin.activity.catalog.presentation.control.WpaCatalogService;
import com.peldato.mes.admin.domain.mig.WpWdupPosData;
import com.peldato.mes.admin.domain.mig.WpWdupRefData;
import com.peldato.mes.admin.workplan.presentation.WPController;
import com.peldato.mes.core.domain.entity.BdeWpActivityBaseDO;
import com.peldato.mes.core.domain.entity.BdeWpActivityBaseDO.ACTIONAFTERERRTYPE;
import com.peldato.mes.core.domain.entity.BdeWpActivityDO;
import com.peldato.mes.core.domain.entity.BdeWpActivityTypeDO;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.ResourceString;
import com.peldato.util.container.Value2StringPair;
import com.peldato.util.logging.LogHandler;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

/**
 * Form for an activity's name, description, type, action after error with its jump target, and the
 * feedback flag; VIEW mode makes it read-only and EDIT mode also locks the name.
 */
public class WpActivityPropertyPanel extends GuiGridBagPanel
{
	private static final long serialVersionUID = -1884714152114487555L;

	private GuiComboBox cbType; // list with diff. types
	private GuiTextField tfName;
	private GuiTextField tfDesc;
	private GuiCheckBox feedbackRequired;
	private GuiTextField tfTypeDesc; // display of description of selected type
	private GuiComboBox cbActionAfterError;
	private GuiComboBox cbAction;
	private GuiLabelComponent actionLabelComponent;

	private MultiValueModel<Value2StringPair<WpWdupPosData>> goToWorkstepsModel;
	private MultiValueModel<Value2StringPair<BdeWpActivityDO>> goToActivityModel;
	private List<BdeWpActivityDO> activityList;

	private int iViewMode;
	private BdeWpActivityDO currentActivity;
	private GuiLabel errorLabel;

	public WpActivityPropertyPanel(WpActivityCreateDialog mainDialog, BdeWpActivityDO activity) {
		super(2);

		currentActivity = activity;
		iViewMode = mainDialog.getViewMode();

		initialize();
	}

	/**
	 * Builds no components and leaves the view mode at 0; only the list helpers and setters work
	 * on an instance made this way.
	 */
	public WpActivityPropertyPanel() {
		// empty constructor
	}

	public void setCurrentActivity(BdeWpActivityDO activity) {
		this.currentActivity = activity;
	}

	private void initialize() {
		// Name
		add(new GuiLabelComponent(ResourcePool.getInstance().getString( 77712), getTfName()), weight(1.0, 0.0));
		add(new GuiLabelComponent(ResourcePool.getInstance().getString( 77713), getTfDesc()), weight(1.0, 0.0));

		add(new GuiLabelComponent(ResourcePool.getInstance().getString( 71386), getCbType()), weight(1.0, 0.0));
		add(new GuiLabelComponent(ResourcePool.getInstance().getString( 87696), getTfTypeDesc()), weight(1.0, 0.0));

		add(new GuiLabelComponent(ResourcePool.getInstance().getString( 87697), getCbActionAfterError()), weight( 1.0, 0.0 ));

		add(getActionLabelComponent(), weight(1.0, 0.0));

		add(new GuiLabelComponent(110062, getFeedbackRequired()), weight( 1.0, 0.0 ));	// Param 'Feedback required' (or not)

		add(getErrorLabel(), span(4, 1)); // error message display (hidden if no error)
		// Called once so the type description matches the type preselected in the combo box;
		// throws if the type list is empty, since the selected value is then dereferenced.
		actionAfterTypeSelection();
	}

	public void setActivities(List<BdeWpActivityDO> activityList)
	{
		this.activityList = activityList;
	}

	public GuiLabelComponent getActionLabelComponent()
	{
		if (actionLabelComponent == null)
		{
			// The label text is replaced on every action-after-error selection, so this initial
			// text is shown only until then.
			actionLabelComponent = new GuiLabelComponent(BdeWpActivityBaseDO.ACTIONAFTERERRTYPE.CONTINUE_ACTIVITY.toString(), getCbAction());
		}
		return actionLabelComponent;
	}

	public GuiComboBox getCbType() {
		if (cbType == null) {
			List<BdeWpActivityTypeDO> wpaActivityTypes = WpaCatalogService.getWpaActivityTypes();
			MultiValueModel<Value2StringPair<BdeWpActivityTypeDO>> actionModel = new MultiValueModel<Value2StringPair<BdeWpActivityTypeDO>>();
			for (BdeWpActivityTypeDO type : wpaActivityTypes) {
				actionModel.addValue(new Value2StringPair<BdeWpActivityTypeDO>(type, type.getName()));
			}
			cbType = new GuiComboBox(actionModel);

			cbType.createAddAction(GuiComboBox.SELECTION_ACTION, new GuiActionListener() {
				public void doAction(GuiAction action)
				{
					actionAfterTypeSelection();
				}
			});
			if (iViewMode == WpActivityCreateDialog.VIEW){
				cbType.setEnabled(false);
			}
		}
		return cbType;
	}

	public GuiLabel getErrorLabel() {
		if (errorLabel == null) {
			errorLabel = new GuiLabel();

			errorLabel.setForeground(Color.RED);
			errorLabel.setVisible(false);
		}
		return errorLabel;
	}

	public GuiTextField getTfName() {
		if (tfName == null) {
			tfName = new GuiTextField();
			if (iViewMode == WpActivityCreateDialog.VIEW || iViewMode == WpActivityCreateDialog.EDIT){
				tfName.setEnabled(false);
			}
			tfName.setMandatory( true );
		}
		return tfName;
	}

	public GuiTextField getTfDesc()
	{
		if (tfDesc == null)
		{
			tfDesc = new GuiTextField();
			if (iViewMode == WpActivityCreateDialog.VIEW){
				tfDesc.setEnabled(false);
			}
		}
		return tfDesc;
	}

	public GuiTextField getTfTypeDesc()
	{
		if (tfTypeDesc == null)
		{
			tfTypeDesc = new GuiTextField();
			tfTypeDesc.setEnabled(false);
		}
		return tfTypeDesc;
	}

	public GuiComboBox getCbAction() {
		if (cbAction == null) {
			cbAction = new GuiComboBox();
			cbAction.setEnabled(false);
		}
		return cbAction;
	}

	public GuiComboBox getCbActionAfterError() {
		if (cbActionAfterError == null) {
			MultiValueModel<ACTIONAFTERERRTYPE> actionModel = new MultiValueModel<ACTIONAFTERERRTYPE>();
			for (ACTIONAFTERERRTYPE actionEnum : ACTIONAFTERERRTYPE.values()) {
				// UNDEF is left out so it can never be chosen, though a stored activity may still
				// hold it.
				if(!actionEnum.equals( ACTIONAFTERERRTYPE.UNDEF ))
					actionModel.addValue(actionEnum);
			}
			cbActionAfterError = new GuiComboBox(actionModel);

			cbActionAfterError.createAddAction(GuiComboBox.SELECTION_ACTION, new GuiActionListener() {
				public void doAction(GuiAction action)
				{
					actionAfterErrorSelection();
				}
			});
			if (iViewMode == WpActivityCreateDialog.VIEW){
				cbActionAfterError.setEnabled(false);
			}
		}
		return cbActionAfterError;
	}


	GuiCheckBox getFeedbackRequired()
	{
		if (feedbackRequired == null)
		{
			feedbackRequired = new GuiCheckBox(new ResourceString());	// initialize with an empty resource
			// Enabled only in EDIT and NEW mode; any other mode value leaves the checkbox read-only.
			feedbackRequired.setEnabled( iViewMode == WpActivityCreateDialog.EDIT
									  || iViewMode == WpActivityCreateDialog.NEW);	// Enable button only for these modes!
		}
		return feedbackRequired;
	}

	/**
	 * Called when the combobox of action-after-error types changes its selected item. Depending on the
	 * selected type the Cb-Action combobox is filled and enabled or disabled.
	 */
	public void actionAfterErrorSelection()
	{
		LogHandler.debug("WpActivityPropertyPanel.actionAfterErrorSelection()");

		ACTIONAFTERERRTYPE errorType = (ACTIONAFTERERRTYPE) getCbActionAfterError().getSelectedValue();

		// The old entries are cleared and the box disabled before the switch, so a type without a
		// target leaves an empty, disabled box.
		getCbAction().getModel().removeAllValues();
		getCbAction().setEnabled(false); // enabling is done in each case below

		switch (errorType)
		{
		// Both jump targets keep the box disabled in VIEW mode.
		case GOTO_ACTIVITY:
			if(iViewMode != WpActivityCreateDialog.VIEW){
				getCbAction().setEnabled(true);
			}
			fillGoToActivities();
			break;

		case GOTO_WORKSTEP:
			getCbAction().setEnabled(iViewMode != WpActivityCreateDialog.VIEW);
			fillGoToWorksteps();
			break;

		default: // all other action types don't need a combobox (they can be done/triggered immediatley
			// without any additional user interaction)
			break;
		}
		// change the text displayed left beside of Cb-Action
		getActionLabelComponent().setResource( new ResourceString(getCbActionAfterError().getSelectedValue().toString()));
	}

	/**
	 * Will be called if the combobox of activity types change its selected item
	 */
	private void actionAfterTypeSelection()
	{
		LogHandler.debug("WpActivityPropertyPanel.actionAfterTypeSelection()");
		BdeWpActivityTypeDO selectedType = (BdeWpActivityTypeDO) getCbType().getSelectedValue();
		getTfTypeDesc().setText(selectedType.getDescription());
	}


	/**
	 * Fills the Cb-Action combobox with the worksteps of the selected work plan part that can be jumped to.
	 */
	private void fillGoToWorksteps()
	{
		LogHandler.debug("WpActivityPropertyPanel.fillGoToWorksteps()");

		// first determine list of possible worksteps
		getCbAction().setModel(getGoToWorkstepsModel());

		WpWdupRefData selectedWPPartRef = WPController.instance().getWPDataModel().getSelectedWPPartRef();
		WpWdupPosData selectedWPPos = WPController.instance().getWPDataModel().getSelectedWPPos();
		WpWdupPosData[] wpPositions = WPController.instance().getWPDataModel().getWPPositions(selectedWPPartRef);

		List<Value2StringPair<WpWdupPosData>> value2Strings = getGoToWorksteps(selectedWPPos, wpPositions);

		// write strings into string-model of combobox
		getCbAction().getModel().addValues(value2Strings);   // fill in the values
	}


	/**
	 * Determines and sets into the pre-installed combobox-model all activities the user
	 * could address (jump to) in case of an error.
	 */
	private void fillGoToActivities()
	{
		LogHandler.debug("WpActivityPropertyPanel.fillGoToActivities()");

		getCbAction().setModel( getGoToActivitiesModel());

		List<Value2StringPair<BdeWpActivityDO>> value2Strings = getGoToActivities(currentActivity, activityList);

		// write strings into string-model of combobox
		getCbAction().getModel().addValues(value2Strings);   // fill in the values
	}

	/**
	 * Returns positions sorted by AS_NR, leaving out the one with the same AS_NR as the selected
	 * position; e.g. positions 30, 10, 20 with 20 selected give 10, 30. Null or empty input gives
	 * an empty list, but a null selected position throws once any position exists.
	 */
	protected List<Value2StringPair<WpWdupPosData>> getGoToWorksteps( WpWdupPosData selectedWPPos, WpWdupPosData[] wpPositions)
	{
		List<WpWdupPosData> posDataList = new ArrayList<WpWdupPosData>();
		if(wpPositions != null && wpPositions.length > 0)
		{
			posDataList.addAll(Arrays.asList(wpPositions));
			Collections.sort( posDataList, new Comparator<WpWdupPosData>() {
				@Override
				public int compare(WpWdupPosData a1, WpWdupPosData a2 )
				{
					// Pairs with a null element compare as equal and keep their relative place;
					// the later loop still dereferences each element.
					if ( a1 != null && a2 != null )
					{
						if( a1.AS_NR > a2.AS_NR )
							return 1;
						if( a1.AS_NR < a2.AS_NR )
							return -1;

						return 0;
					}
					return 0;
				}
			} );
		}

		List<Value2StringPair<WpWdupPosData>> value2Strings = new ArrayList<Value2StringPair<WpWdupPosData>>();
		for (WpWdupPosData wpWdupPosData : posDataList)
		{
			if (selectedWPPos.AS_NR != wpWdupPosData.AS_NR)
			{
				// Display text is AS_NR, AVO in brackets, then AG_BESCHR, e.g. "10 - (5) - Mount".
				value2Strings.add(new Value2StringPair<WpWdupPosData>(wpWdupPosData, wpWdupPosData.AS_NR + " - (" + wpWdupPosData.AVO + ") - " + wpWdupPosData.AG_BESCHR));
			}
		}
		return value2Strings;
	}

	/**
	 * Sorts the given list in place by order number, so the caller's list order changes too.
	 * Activities sharing the selected one's order number are left out; with no selected activity
	 * all are listed.
	 */
	protected List<Value2StringPair<BdeWpActivityDO>> getGoToActivities(BdeWpActivityDO selectedActivity, List<BdeWpActivityDO> activities)
	{
		if ( activities != null &&
			 activities.size() > 0)
		{
			Collections.sort(activities, new Comparator<BdeWpActivityDO>() {
				@Override
				public int compare(BdeWpActivityDO a1, BdeWpActivityDO a2) {
					if (a1 != null && a2 != null) {
						if (a1.getOrderNo() > a2.getOrderNo())
							return 1;
						if (a1.getOrderNo() < a2.getOrderNo())
							return -1;
						return 0;
					}
					return 0;
				}
			});
		}

		List<Value2StringPair<BdeWpActivityDO>> value2Strings = new ArrayList<Value2StringPair<BdeWpActivityDO>>();
		if (null != activities)
		{
			for (BdeWpActivityDO activity : activities)
			{
				if ( null == selectedActivity ||
					 (null != selectedActivity && !Objects.equals(selectedActivity.getOrderNo(), activity.getOrderNo())))
				{
					value2Strings.add(new Value2StringPair<BdeWpActivityDO>( activity, activity.getOrderNo() + " - " + activity.getName()));
				}
			}
		}
		return value2Strings;
	}

	/**
	 * Determine the string-entry in the combo box for the 'go to' workstep setting for a given
	 * AVO (workstep id). Selects the item in the combo-box.
	 * @param avo workstep id
	 */
	public void setSelectedGoToWorkstep(String avo) {
		LogHandler.debug("WpActivityPropertyPanel.setSelectedGoToWorkstep()");

		WpWdupPosData wpPos;
		try {
			for(int i=0; i<getCbAction().getModel().getSize(); i++) {
				// Entries are read through getValueAt, which returns the wrapped position, so this
				// only works while the workstep model is set; any failure, including a non-numeric
				// avo, is passed to the exception handler instead of propagating.
				wpPos = (WpWdupPosData) getCbAction().getValueAt(i);    // Attention! works when combo-box model set! -> call getValueAt(), not getItemAt()!
				// AVO is compared with ==, so only the first matching entry is selected, and
				// nothing changes when none matches.
				if (wpPos.AVO == Integer.valueOf(avo)) {
					getCbAction().setSelectedIndex(i);
					return;
				}
			}
		}
		catch ( Exception throwable )
		{
			MesExceptionHandler.processThrowable( throwable, ExceptionSource.CLIENT );
		}
	}

	/**
	 * Created once and reused, so values from an earlier fill persist unless removed before the
	 * next fill.
	 */
	private MultiValueModel<Value2StringPair<WpWdupPosData>> getGoToWorkstepsModel()
	{
		if (goToWorkstepsModel == null)
		{
			goToWorkstepsModel = new MultiValueModel<Value2StringPair<WpWdupPosData>>();
		}
		return goToWorkstepsModel;
	}

	private MultiValueModel<Value2StringPair<BdeWpActivityDO>> getGoToActivitiesModel()
	{
		if (goToActivityModel == null)
		{
			goToActivityModel = new MultiValueModel<Value2StringPair<BdeWpActivityDO>>();
		}
		return goToActivityModel;
	}
}
