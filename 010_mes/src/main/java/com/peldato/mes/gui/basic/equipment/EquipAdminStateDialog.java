package com.peldato.mes.gui.basic.equipment;

import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.mes.core.domain.entity.GloPmRefDO;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.date.MesDatePicker;
import com.peldato.mes.gui.dialog.MesOptionPane;
import com.peldato.resource.ResourceString;
import com.peldato.util.logging.LogHandler;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class EquipAdminStateDialog extends GuiDialog
{
	private static final long serialVersionUID = 4109246910524069277L;
	private MesDatePicker dpLastCal;
	private MesDatePicker dpNextCal;
	private GuiTextField txtStateComment;
	private GuiButton cancelButton;
	private GuiButton saveButton;
	private GuiAction cancelAction;
	private GuiAction saveAction;
	private String stateComment;
	private Date lastCal;
	private Date nextCal;

	private GloPmRefDO pmRef;

	/**
	 * Dialog to enter state.
	 * 
	 */
	public EquipAdminStateDialog(EquipAdminDialog adminDialog, GloPmRefDO pmRef)
	{
		super(adminDialog);
		LogHandler.debug("Calling EquipAdminStateDialog");
		this.pmRef = pmRef;
		initializeMe();
	}

	/**
	 * Creates the pane and all elements.
	 */
	private void initializeMe()
	{

		LogHandler.debug("EquipAdminStateDialog.initialize()");
		try
		{
			setTitleTitle(73285);
			setTitleText(73284);

			GuiGridBagPanel mainPanel = new GuiGridBagPanel(2);
			mainPanel.add(new GuiLabel(73283), mainPanel.cell(0, 0));
			mainPanel.add(new GuiLabelComponent(73282, getTxtStateComment()), mainPanel.cell(0, 1));
			mainPanel.add(new GuiLabelComponent(73814, getDpLastCal()), mainPanel.cell(0, 2));
			mainPanel.add(new GuiLabelComponent(73815, getDpNextCal()), mainPanel.cell(0, 3));

			addButton(getSaveAction());
			addButton(getCancelAction());

			add(mainPanel);
		}

		catch (Throwable th)
		{
			LogHandler.error("Error creating state dialog!");
			MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
		}

	}

	/**
	 * Builds and returns the state comment text field. The text field is built
	 * only once.
	 * 
	 * @return the built text field
	 */
	private GuiTextField getTxtStateComment()
	{

		if (txtStateComment == null)
		{
			txtStateComment = new GuiTextField();
			txtStateComment.setMandatory(true);
		}

		return txtStateComment;

	}

	/**
	 * Builds and returns the datepicker next calibration. The datepicker is
	 * built only once.
	 * 
	 * @return nextcal
	 */
	private MesDatePicker getDpNextCal()
	{
		if (dpNextCal == null)
		{
			dpNextCal = new MesDatePicker();
			Calendar cal = GregorianCalendar.getInstance();
			// With no positive interval the next date defaults to today, the same as the last
			// date, which the save check then rejects until the user changes a date.
			if ((pmRef.getCalInterval() != null) && (pmRef.getCalInterval() > 0))
			{
				// For example, an interval of 30 puts the next calibration 30 days after today.
				cal.add(Calendar.DAY_OF_YEAR, pmRef.getCalInterval());
			}
			dpNextCal.setDate(cal.getTime());
		}
		return dpNextCal;

	}

	/**
	 * Builds and returns the datepicker last calibration. The datepicker is
	 * built only once.
	 * 
	 * @return lastcal
	 */
	private MesDatePicker getDpLastCal()
	{

		if (dpLastCal == null)
		{
			dpLastCal = new MesDatePicker();
			// Choosing a last date sends SELECT_ACTION to doAction, which recalculates the next
			// date from it.
			dpLastCal.createAddAction(MesDatePicker.SELECT_ACTION, this);
		}

		return dpLastCal;

	}

	/**
	 * Builds and returns the cancel action. The action is built only once.
	 * 
	 * @return the built action
	 */
	private GuiAction getCancelAction()
	{

		if (cancelAction == null)
		{
			cancelAction = getCancelButton().createAddAction(GuiButton.CANCEL_ACTION_ID, this);
		}

		return cancelAction;

	}

	/**
	 * Builds and returns the save action. The action is built only once.
	 * 
	 * @return the built action
	 */
	private GuiAction getSaveAction()
	{

		if (saveAction == null)
		{
			saveAction = getSaveButton().createAddAction(GuiButton.OK_ACTION_ID, this);
		}

		return saveAction;

	}

	/**
	 * Builds and returns the cancel button. The button is built only once.
	 * 
	 * @return the built button
	 */
	private GuiButton getCancelButton()
	{
		if (cancelButton == null)
		{
			cancelButton = new GuiButton();
		}
		return cancelButton;

	}

	/**
	 * Builds and returns the save button. The button is built only once.
	 * 
	 * @return the built button
	 */
	private GuiButton getSaveButton()
	{

		if (saveButton == null)
		{
			saveButton = new GuiButton();
		}

		return saveButton;

	}

	private void setStateComment()
	{
		try
		{
			// getValue fails on the mandatory field when it is empty; the null set below tells
			// doAction to keep the dialog open.
			stateComment = getTxtStateComment().getValue();
		} catch (Throwable th)
		{
			LogHandler.error("Mandatory fields not filled!");
			MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
			stateComment = null;
		}
	}

	private boolean setCalDates()
	{
		lastCal = getDpLastCal().getDate();
		nextCal = getDpNextCal().getDate();

		// The dialog is saved only when the last date falls strictly before the next one; both
		// rejected cases return false and keep the dialog open.
		if (lastCal.after(nextCal))
		{
			LogHandler.debug("Last calibration date is after next calibration date!");
			MesOptionPane.showWarnDialog(EquipAdminStateDialog.this, 73817, new ResourceString(73818));
			return false;
		}
		// Date.equals compares milliseconds, so two picks of the same day count as equal only if
		// their time parts match.
		if (lastCal.equals(nextCal))
		{
			LogHandler.debug("Last calibration date is equal to next calibration date!");
			MesOptionPane.showWarnDialog(EquipAdminStateDialog.this, 73817, new ResourceString(73819));
			return false;
		}
		return true;
	}

	public String getStateComment()
	{
		return stateComment;
	}

	public Date getLastCal()
	{
		return lastCal;
	}

	public Date getNextCal()
	{
		return nextCal;
	}

	private void setNextCalDateValue()
	{
		Calendar c = GregorianCalendar.getInstance();
		c.setTime(getDpLastCal().getDate());
		// Adding days to DAY_OF_MONTH rolls over into later months, so 31 Jan plus 30 gives 2 Mar.
		// A null interval leaves the next date equal to the last; no check for a nonpositive
		// interval is made here, unlike getDpNextCal.
		if (pmRef.getCalInterval() != null)
		{
			c.add(Calendar.DAY_OF_MONTH, pmRef.getCalInterval());
		}
		dpNextCal.setDate(new Date(c.getTimeInMillis()));
	}

	// Override methods from GuiDialog

	/**
	 * Reacts to an action.
	 * 
	 * @param ac
	 *            the current action
	 */
	@Override
	public void doAction(GuiAction ac)
	{

		// Checks run one after another rather than as an else chain; each action id matches at
		// most one branch.
		if (ac.getActionId().equals(MesDatePicker.SELECT_ACTION))
		{
			setNextCalDateValue();
		}
		if (ac.getActionId().equals(GuiButton.CANCEL_ACTION_ID))
		{
			dispose();
		}

		if (ac.getActionId().equals(GuiButton.OK_ACTION_ID))
		{
			// The comment is read first so an empty comment stops the save before the dates are
			// checked.
			setStateComment();
			if (stateComment == null)
			{
				return;
			}
			if (setCalDates() == false)
			{
				return;
			}
			// After the dialog closes, the caller reads the fields through the getters. On cancel
			// they keep their last values, which are null if saving never got that far.
			dispose();
		}
	}
}
