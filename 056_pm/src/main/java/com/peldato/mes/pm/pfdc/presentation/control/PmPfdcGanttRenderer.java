/*
 * Extends the sub-task Gantt renderer so that a booking bar's outline reflects view state. The
 * booking currently selected in the chart controller gets a distinct stroke. While validation mode
 * is on, bookings whose validator reports them invalid get a distinct outline paint. Both
 * overrides unwrap the booking from a BookingTask and fall back to the inherited
 * per-row-and-column value when their rule does not apply.
 */
package com.peldato.mes.pm.pfdc.presentation.control;

import com.peldato.mes.core.domain.entity.BdeBdeBookingDO;
import com.peldato.mes.pm.pfdc.domain.validation.PfdcBookingDataValidator;
import com.peldato.mes.pm.pfdc.presentation.model.BookingTask;

import java.awt.Paint;
import java.awt.Stroke;

import org.itac.jfsubtask.ganttchart.renderer.category.SubtaskGanttRenderer;
import org.jfree.data.gantt.Task;

public class PmPfdcGanttRenderer extends SubtaskGanttRenderer {

	private static final long serialVersionUID = -5246142232655442590L;

	/**
	 * Supplies validation mode and the per-booking validators.
	 */
	private PmPfdcViewController controller;
	/**
	 * Supplies the currently selected booking.
	 */
	private PmPfdcViewChartController chartsController;
	private Paint invalidOutlinePaint;
	private Stroke selectedOutlineStroke;

	public PmPfdcGanttRenderer(PmPfdcViewController controller, PmPfdcViewChartController chartsController) {
		this.controller = controller;
		this.chartsController = chartsController;
	}

	/**
	 * Paint for outlining bookings that fail validation.
	 * @return Paint
	 */
	public Paint getInvalidOutlinePaint() {
		return invalidOutlinePaint;
	}

	/**
	 * Paint for outlining bookings that fail validation.
	 */
	public void setInvalidOutlinePaint(Paint invalidOutlinePaint) {
		this.invalidOutlinePaint = invalidOutlinePaint;
	}

	/**
	 * Stroke for highlighting selected bookings.
	 */
	public Stroke getSelectedOutlineStroke() {
		return selectedOutlineStroke;
	}

	/**
	 * Stroke for highlighting selected bookings.
	 */
	public void setSelectedOutlineStroke(Stroke selectedOutlineStroke) {
		this.selectedOutlineStroke = selectedOutlineStroke;
	}

	@Override
	protected Stroke getItemStroke(int row, int column, Task subTask) {
		Stroke result = null;
		BdeBdeBookingDO subTaskBooking = null;
		if ((subTask != null) && (subTask instanceof BookingTask)) {
			subTaskBooking = ((BookingTask) subTask).getBooking();
		}
		// Selection is matched by booking id rather than object identity, so another instance with
		// the same id is also highlighted.
		if ((chartsController.getCurrentlySelectedBooking() != null) && (subTaskBooking != null) && (chartsController.getCurrentlySelectedBooking().getId().equals(subTaskBooking.getId()))) {
			result = selectedOutlineStroke;
		}
		// Also reached when selectedOutlineStroke was never set, because a null result falls
		// through to the default stroke.
		if (result == null) {
			result = getItemStroke(row, column);
		}
		return result;
	}

	@Override
	protected Paint getItemOutlinePaint(int row, int column, Task subTask) {
		Paint result = null;
		BdeBdeBookingDO subTaskBooking = null;
		if ((subTask != null) && (subTask instanceof BookingTask)) {
			subTaskBooking = ((BookingTask) subTask).getBooking();
		}
		// Validators are looked up by booking id only in validation mode; outside it, the default
		// outline paint is used.
		if (controller.isValidationMode() && (subTaskBooking != null)) {
			PfdcBookingDataValidator validator = controller.getValidator(subTaskBooking.getId());
			if (!validator.isValid()) {
				result = invalidOutlinePaint;
			}
		}
		if (result == null) {
			result = getItemOutlinePaint(row, column);
		}
		return result;
	}

}
