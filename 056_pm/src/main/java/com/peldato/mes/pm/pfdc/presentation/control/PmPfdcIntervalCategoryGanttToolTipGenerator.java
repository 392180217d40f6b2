/*
 * Builds the HTML tooltip for one subtask of a Gantt chart. When the subtask is a BookingTask, the
 * fields of its booking are placed in a 15-slot array and put into a cached MessageFormat pattern
 * of localized labels. Any other subtask falls back to the inherited three-argument
 * generateToolTip for the category cell. The controller is asked twice: whether validation mode is
 * on, which decides if the pattern gets the {14} validation line, and for the validator of a
 * booking id, which fills that slot.
 */
package com.peldato.mes.pm.pfdc.presentation.control;

import com.peldato.mes.core.domain.entity.BdeBdeBookingDO;
import com.peldato.mes.core.domain.entity.BdeChargeDO;
import com.peldato.mes.core.domain.entity.BdeWdupPosDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.charge.ChargeCellMarker;
import com.peldato.mes.pm.pfdc.domain.validation.PfdcBookingDataValidator;
import com.peldato.mes.pm.pfdc.presentation.model.BookingTask;
import com.peldato.resource.DateStringFormatter;
import com.peldato.resource.ResourcePool;

import java.text.MessageFormat;

import org.itac.jfsubtask.ganttchart.labels.SubtaskIntervalCategoryToolTipGenerator;
import org.jfree.data.category.CategoryDataset;
import org.jfree.data.gantt.Task;

/**
 * This class renders a ToolTip for a chart task's subtask
 *
 */
public class PmPfdcIntervalCategoryGanttToolTipGenerator extends SubtaskIntervalCategoryToolTipGenerator {

	/**
	 * Generated
	 */
	private static final long serialVersionUID = 8371702279028229283L;
	/**
	 * Source of the validation-mode flag and of the per-booking validators.
	 */
	private PmPfdcViewController controller;
	
	/**
	 * Stays null until the first getCustomLabelFormat call and is then reused, because nothing in
	 * this class clears it. The validation line is therefore present only if validation mode was
	 * on at that first call.
	 */
	private String customLabelFormat = null;
	
	/**
	 * Constructor of this ToolTipGenerator 
	 * @param controller need access to controller
	 */
	public PmPfdcIntervalCategoryGanttToolTipGenerator(PmPfdcViewController controller) {
		this.controller = controller;
	}
	
	/**
	 * Generates a special label representing a subtask booking
	 */
	public String generateToolTip(CategoryDataset dataset, int row, int column, Task subTask) {
		// Only a BookingTask carries a booking, so every other subtask, null included, gets the
		// category-level tooltip.
		if (subTask != null && subTask instanceof BookingTask) {
			BdeBdeBookingDO subTaskBooking = ((BookingTask)subTask).getBooking();
			return generateLabelString(subTaskBooking);
		} else {
			//delegate to super
			return generateToolTip(dataset, row, column);
		}
	}
	
	/**
	 * Generates the label string for a given booking
	 */
	protected String generateLabelString(BdeBdeBookingDO subtaskBooking) {
		String result = null;
		// MessageFormat replaces each {n} with items[n], and a null slot is printed as the text
		// "null". A null booking therefore shows "null" in every field.
		Object[] items = createItemArray(subtaskBooking);
		result = MessageFormat.format(getCustomLabelFormat(), items);
		return result;
	}
	
	/**
	 * Creates the HTML-label pattern
	 * @return Returns the HTML-label pattern
	 */
	private String getCustomLabelFormat() {
		// Built lazily because it needs the controller's mode and the ResourcePool strings.
		// MessageFormat treats single quotes in the pattern as quoting, so an apostrophe in a
		// resource string changes how that part is printed.
		if(customLabelFormat == null) {
			ResourcePool res = ResourcePool.getInstance();
			customLabelFormat = "<html>";
			customLabelFormat += res.getString( 94629 ) + ": {0}<br>";		//BookingID
			customLabelFormat += res.getString( 94630 ) + ": {1}<br>";		//State
			customLabelFormat += res.getString( 94631 ) + ": {2}<br>";		//Username
			customLabelFormat += res.getString( 94646 ) + ": {3}<br>";		//Wagetype
			customLabelFormat += res.getString( 94635 ) + ": {4}<br>";		//Bookingmode
			customLabelFormat += res.getString( 94634 ) + ": {5}<br>";		//Bookingtype
			customLabelFormat += res.getString( 94636 ) + ": {6}<br>";		//Start
			customLabelFormat += res.getString( 94637 ) + ": {7}<br>";		//End
			customLabelFormat += res.getString( 94651 ) + ": {8}<br>";		//Instance order
			customLabelFormat += res.getString( 94652 ) + ": {9}<br>";		//Instance workstep
			customLabelFormat += res.getString( 94647 ) + ": {10}<br>";		//Costcenter
			customLabelFormat += res.getString( 94639 ) + ": {11}<br>";		//Quantity pass
			customLabelFormat += res.getString( 94640 ) + ": {12}<br>";		//Quantity fail
			customLabelFormat += res.getString( 94641 ) + ": {13}<br>";		//Quantity scrap
			// Adds the {14} placeholder only in validation mode, and createItemArray fills slot 14
			// only then.
			if (controller.isValidationMode()) {
				customLabelFormat += "<br>" + res.getString( 94871 ) + ": {14}";	//Validationstate
			}
			customLabelFormat += "</html>";
		}		
		return customLabelFormat;
	}
	
	/**
	 * Converts a booking's attributes to an array of values for the label implementation
	 * @param subtaskBooking booking
	 * @return array of values representing the subtask attributes
	 */
	protected Object[] createItemArray(BdeBdeBookingDO subtaskBooking) {
		// Fifteen slots match placeholders {0} to {14}. Slots that are not assigned below stay
		// null.
		Object[] result = new Object[15];
		if (subtaskBooking != null) {
			result[0] = subtaskBooking.getId();
			// A deleted booking shows the deleted text in place of its confirmation state.
			if (subtaskBooking.isDeleted()) {
				result[1] = ResourcePool.getInstance().getString(58724); //gelöscht
			} else {
				result[1] = subtaskBooking.getConfirmationState().toString();
			}
			// Requires a non-null person and wage type, since both are dereferenced without
			// checks.
			result[2] = subtaskBooking.getPersStammDO().getBdeUserid();
			result[3] = subtaskBooking.getLohnartDO().getLaKaNr() + " - " + subtaskBooking.getLohnartDO().getLaKaBez(true);
			result[4] = subtaskBooking.getBookMode().toString();
			if (subtaskBooking.getActivityType() != null) {
				result[5] = subtaskBooking.getActivityType().toString();
			} else {
				result[5] = "";
			}
			result[6] = DateStringFormatter.globalDateTimeFormat.format(subtaskBooking.getFromDate());
			result[7] = DateStringFormatter.globalDateTimeFormat.format(subtaskBooking.getToDate());
			// The work-order text is built only when a charge with an external number exists. In
			// that case chargeNr is unboxed and must not be null.
			Long chargeNr = subtaskBooking.getChargeNr();
			String chargeExt = "";
			BdeChargeDO charge = subtaskBooking.getChargeDO();
			String workorder = "";
			if( null != charge && null != charge.getChargeExt() ) {
				chargeExt = charge.getChargeExt();
				workorder = new ChargeCellMarker( chargeExt, chargeNr.longValue(), MesContext.instance().getWerkId() ).toString();
			}
			result[8] = workorder;
			// Defaults to the booking's own step number, which becomes "null" if that number is
			// null. If a work-step position exists, the text is rebuilt from its parts, for
			// example 10, "Milling" and 20 give "10 - Milling (20)".
			String wdupPosString = String.valueOf(subtaskBooking.getAsNr());
			BdeWdupPosDO wdupPos = subtaskBooking.getWdupPosDO();
			if(null != wdupPos) {
				StringBuilder wdupStr = new StringBuilder();
				if(null != wdupPos.getAsNr()) {
					wdupStr.append(wdupPos.getAsNr()).append(" - ");
				}
				if(null != wdupPos.getAgBeschr()) {
					wdupStr.append(wdupPos.getAgBeschr());
				}
				if(null != wdupPos.getAvo()) {
					wdupStr.append(" (").append(wdupPos.getAvo()).append(")");
				}
				wdupPosString = wdupStr.toString();
			}
			result[9] = wdupPosString;
			// Empty strings stand in for a missing cost centre and missing quantities, so the
			// tooltip shows blanks instead of "null".
			if (subtaskBooking.getKstDO() != null) {
				result[10] = subtaskBooking.getKstDO().getKstNr();
			} else {
				result[10] = "";
			}
			if (subtaskBooking.getQuantityPass() != null) {
				result[11] = subtaskBooking.getQuantityPass().toString();
			} else {
				result[11] = "";
			}
			if (subtaskBooking.getQuantityFail() != null) {
				result[12] = subtaskBooking.getQuantityFail().toString();
			} else {
				result[12] = "";
			}
			if (subtaskBooking.getQuantityScrap() != null) {
				result[13] = subtaskBooking.getQuantityScrap().toString();
			} else {
				result[13] = "";
			}
			PfdcBookingDataValidator validator = null;
			// The validator is looked up only in validation mode. If none is found, slot 14 stays
			// null and prints as "null" when the pattern contains {14}.
			if (controller.isValidationMode()) {
				validator = controller.getValidator(subtaskBooking.getId());
			}
			if (validator != null) {
				if (validator.isValid()) {
					result[14] = ResourcePool.getInstance().getString(60009);
				} else {
					// strip the enclosing html tags, the label is already html
					result[14] = validator.getValidationResultHTML()
									.replace("<html>", "")
									.replace("</html>", "");
				}
			}
		}
		return result;
	}
}
