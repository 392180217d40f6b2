/*
 * Controls the chart tab of the booking view. setValues stores a booking list and date range, and
 * updateChart rebuilds the tab only while a rebuild is pending and tab index 1 is selected:
 * bookings are grouped per user, and each user gets a name label and a chart made by its own
 * PmPfdcChartController. fillInfoPanel and clearInfoPanel show or empty the info box, remember
 * which chart controller the shown booking came from so that chart is repainted when the selection
 * moves, and mirror the selection in the list through controller.gotoBooking. Zoom actions are
 * copied across the chart panels, with zoomEventHandlingInProgress blocking the events that this
 * copying raises again.
 */
package com.peldato.mes.pm.pfdc.presentation.control;

import com.peldato.gui.GuiCheckBox;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.event.GuiActionListener;
import com.peldato.mes.core.domain.entity.BdeBdeBookingDO;
import com.peldato.mes.core.domain.entity.BdeChargeDO;
import com.peldato.mes.core.domain.entity.BdeWdupPosDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.charge.ChargeCellMarker;
import com.peldato.mes.pm.pfdc.domain.validation.PfdcBookingDataValidator;
import com.peldato.mes.pm.pfdc.presentation.model.UserBookings;
import com.peldato.mes.pm.pfdc.presentation.view.BookingValidationResultDialog;
import com.peldato.mes.pm.pfdc.presentation.view.CreateEditBookingDialog;
import com.peldato.mes.pm.pfdc.presentation.view.PmPfdcChartZoomPanel;
import com.peldato.mes.pm.pfdc.presentation.view.PmPfdcViewChartPanel;
import com.peldato.resource.DateStringFormatter;
import com.peldato.resource.ResourcePool;

import java.awt.Component;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.geom.Rectangle2D;
import java.util.Date;
import java.util.Hashtable;
import java.util.List;

public class PmPfdcViewChartController 	implements GuiActionListener, PmPfdcChartZoomListener, MouseListener {

	private PmPfdcViewChartPanel panel = null;
	private PmPfdcViewController controller = null;
	/**
	 * Set by setValues and cleared when updateChart rebuilds or reset runs. A refresh can
	 * therefore wait until the chart tab is selected.
	 */
	private boolean updateRequired = true;
	/**
	 * True while this controller pushes zoom changes to the other panels, so the zoom callbacks
	 * those panels fire back are ignored.
	 */
	private boolean zoomEventHandlingInProgress = false;
	
	/**
	 * The latest list and date range from setValues. The dates are only handed out by the getters
	 * and are not used to filter the list here.
	 */
	private List<BdeBdeBookingDO> values = null;
	private Date dateFrom = null;
	private Date dateTo = null;
	
	/**
	 * The booking currently shown in the info box.
	 * <br>Set by {@link #fillInfoPanel(BdeBdeBookingDO, PmPfdcChartController)}
	 */
	private BdeBdeBookingDO lastClickedBooking = null;
	/**
	 * Holds the charts controller which originated the booking which is currently shown in the info box.
	 * The chart's originator is repainted to remove its selection on the chart when the booking
	 * in the info box is changed or cleared.
	 */
	private PmPfdcChartController lastOriginatingController = null;
	
	/**
	 * Groups bookings by BDE user id into one UserBookings per user.
	 */
	private class BookingsMapWrapper {
		
		/**
		 * Hashtable keeps no order, so the per-user charts are not sorted. A null user id throws
		 * NullPointerException at containsKey.
		 */
		private Hashtable<String, UserBookings> map;
		
		
		public BookingsMapWrapper() {
			this.map = new Hashtable<String, UserBookings>();
		}
		
		
		/**
		 * Returns false only when UserBookings rejects the booking; a skipped booking still
		 * returns true. Deleted bookings and unknown modes are skipped.
		 */
		public boolean addBooking(BdeBdeBookingDO aBooking) {
			if(aBooking.isDeleted()) {
				return true;
			}
			if(aBooking.getBookMode() == BdeBdeBookingDO.BOOKMODE.SERIAL
				|| aBooking.getBookMode() == BdeBdeBookingDO.BOOKMODE.PARALLEL_) {
				// SERIAL and PARALLEL_ bookings with zero or negative length are left out. For
				// example, from 8:00 to 8:00 is skipped.
				if(aBooking.getFromDate().equals(aBooking.getToDate()) || aBooking.getToDate().before(aBooking.getFromDate())) {
					return true;
				}
			} else if(aBooking.getBookMode() == BdeBdeBookingDO.BOOKMODE.QUANTITY) {
				//quantity bookings are added without checking their time interval
			} else {
				//ignore unknown/invalid booking modes
				return true;
			}
			
			String bookingUsername = aBooking.getPersStammDO().getBdeUserid();
			// The per-user entry is created by the first booking of that user.
			if(map.containsKey(bookingUsername) == false) {
				map.put(bookingUsername, new UserBookings(bookingUsername));
			}
			if(map.get(bookingUsername).addBooking(aBooking) == false) {
				return false;
			}
			return true;
		}
		
		public Hashtable<String, UserBookings> getMap() {
			return map;
		}
	}
	
	public PmPfdcViewChartController(PmPfdcViewController controller) {
		this.controller = controller;
		initPanel();
	}
	
	protected void initPanel() {
		this.panel = new PmPfdcViewChartPanel(this);		
	}
	
	public PmPfdcViewChartPanel getPanel() {
		return panel;
	}

	
	
	/**
	 * Always marks the chart dirty, even for an unchanged list. The rebuild happens now only if
	 * the chart tab is showing.
	 */
	public void setValues(List<BdeBdeBookingDO> bookingsList, Date dateFrom, Date dateTo) {
		this.values = bookingsList;
		this.dateFrom = dateFrom;
		this.dateTo = dateTo;
		
		this.updateRequired = true;
		updateChart();
	}
	
	public Date getDateFrom() {
		return dateFrom;
	}
	
	public Date getDateTo() {
		return dateTo;
	}
	
	/**
	 * Refresh all registered GanttChart views with the current Bookings table values
	 */
	public void updateChart() {
		// Index 1 is the chart tab. The flag is cleared first, so later calls do nothing until new
		// values arrive.
		if(updateRequired && controller.getPanel().getTabPane().getSelectedIndex() == 1) {
			updateRequired = false;
			setValidationInfosVisible(controller.isValidationMode());
			// Passing null means any previous originating chart is repainted before it is removed.
			clearInfoPanel(null);
			panel.getChartsContainerPanel().removeAll();
			panel.getChartsContainerPanel().revalidate();
			panel.getChartsContainerPanel().repaint(0);
			
			// getBookingsMap returns null for an empty list, so this guard must come first.
			if(values != null && values.size() > 0) {
				BookingsMapWrapper bookingsMap = getBookingsMap();
				
				for(String currentUserName : bookingsMap.getMap().keySet()) {
					UserBookings currentUserBookings = bookingsMap.getMap().get(currentUserName);
					// Each user gets a separate chart controller that reports back to this one.
					PmPfdcChartController currentController = new PmPfdcChartController(this, controller, currentUserBookings);
					
					panel.getChartsContainerPanel().add(new GuiLabel(currentUserName), 
							panel.getChartsContainerPanel().weight(1.0, 0.0).insets(5, 15, 0, 5));					
					panel.getChartsContainerPanel().add(currentController.getPanel(), 
							panel.getChartsContainerPanel().weight(1.0, 0.0).insets(0, 5, 5, 5));
				}
			}
		}
	}
	
	private void setValidationInfosVisible(boolean isValidationMode) {
		panel.getGlcValidationResult().setVisible(isValidationMode);
		panel.getGlcValidationSucceeded().setVisible(isValidationMode);
		panel.getGlcValidationFailed().setVisible(isValidationMode);
	}
	
	
	/**
	 * A fresh grouping is built on every rebuild from the current values.
	 */
	private BookingsMapWrapper getBookingsMap() {
		if(values == null || values.size() == 0) {
			return null;
		}
		BookingsMapWrapper result = new BookingsMapWrapper();
		for(BdeBdeBookingDO currentBooking : values) {
			result.addBooking(currentBooking);
		}
		return result;
	}
	
	
	/**
	 * Clears all the infobox input fields
	 */
	public void clearInfoPanel(PmPfdcChartController originatingController) {
		this.lastClickedBooking = null;
		
		// Only a different originator is repainted here, which removes its selection from its
		// chart.
		if(lastOriginatingController != null && lastOriginatingController != originatingController) {
			lastOriginatingController.repaintPanel();
		}
		lastOriginatingController = null;
		
		// Texts are set to null, the status labels to a single space, and all tooltips to the
		// empty string.
		this.panel.getGtfUsername().setText(null);
		this.panel.getGtfBookingId().setText(null);
		this.panel.getGlbStatus().setIcon(null);
		this.panel.getGlbStatus().setText(" ");
		this.panel.getGtfWorkorder().setText(null);
		this.panel.getGtfWorkstep().setText(null);
		this.panel.getGtfWagetype().setText(null);
		this.panel.getGtfBookingtype().setText(null);
		this.panel.getGtfBookingmode().setText(null);
		this.panel.getGtfStart().setText(null);
		this.panel.getGtfEnd().setText(null);
		this.panel.getGtfCostcenter().setText(null);
		this.panel.getGtfQuantityPass().setText(null);
		this.panel.getGtfQuantityFail().setText(null);
		this.panel.getGtfQuantityScrap().setText(null);
		this.panel.getGlbValidationResult().setIcon(null);
		this.panel.getGlbValidationResult().setText(" ");
		
		this.panel.getGtfUsername().setToolTipText("");
		this.panel.getGtfBookingId().setToolTipText("");
		this.panel.getGtfWorkorder().setToolTipText("");
		this.panel.getGtfWorkstep().setToolTipText("");
		this.panel.getGtfWagetype().setToolTipText("");
		this.panel.getGtfBookingtype().setToolTipText("");
		this.panel.getGtfBookingmode().setToolTipText("");
		this.panel.getGtfStart().setToolTipText("");
		this.panel.getGtfEnd().setToolTipText("");
		this.panel.getGtfCostcenter().setToolTipText("");
		this.panel.getGtfQuantityPass().setToolTipText("");
		this.panel.getGtfQuantityFail().setToolTipText("");
		this.panel.getGtfQuantityScrap().setToolTipText("");
		
		//Vorgänger-Auswahl in Liste deselektieren
		controller.gotoBooking(null);
	}
	
	
	/**
	 * Fills all the Info Box's fields with the booking's values
	 * @param booking selected booking to display
	 */
	public void fillInfoPanel(final BdeBdeBookingDO booking, PmPfdcChartController originatingController) {
		// A null booking is treated as a request to clear the info box.
		if(booking == null) {
			clearInfoPanel(originatingController);
			return;
		}
		this.lastClickedBooking = booking;
		
		// Repaints the chart that owned the previous selection if it is different, then records
		// the new owner.
		if(lastOriginatingController != null && lastOriginatingController != originatingController) {
			lastOriginatingController.repaintPanel();
		}
		lastOriginatingController = originatingController;
		
		this.panel.getGtfUsername().setText(booking.getPersStammDO().getBdeUserid());
		this.panel.getGtfUsername().setToolTipText(booking.getPersStammDO().getBdeUserid());
		this.panel.getGtfBookingId().setText(booking.getId().toString());	
		this.panel.getGtfBookingId().setToolTipText(booking.getId().toString());
		// The deleted state takes precedence over the confirmation state for both the text and the
		// icon.
		if( booking.isDeleted() ) {
			this.panel.getGlbStatus().setText(ResourcePool.getInstance().getString(58724)); // gelöscht
			this.panel.getGlbStatus().setIconId(67242);
		} else {
			this.panel.getGlbStatus().setText(booking.getConfirmationState().toString());
			// INIT, APPROVED and REFUSED each have an icon; every other state gets the default
			// icon.
			switch ( booking.getConfirmationState() ) {
				case INIT:
					this.panel.getGlbStatus().setIconId(69886);
					break;
				case APPROVED:
					this.panel.getGlbStatus().setIconId(67241);
					break;
				case REFUSED:
					this.panel.getGlbStatus().setIconId(67242);
					break;
				default:
					this.panel.getGlbStatus().setIconId(74960);			
					break;
			}	
		}
		Long chargeNr = booking.getChargeNr();
		String chargeExt = "";
		BdeChargeDO charge = booking.getChargeDO();
		String workorder = "";
		// The same rule as in the tooltip: a work order is shown only when a charge with an
		// external number exists, and chargeNr must then be non-null.
		if( null != charge && null != charge.getChargeExt() ) {
			chargeExt = charge.getChargeExt();
			workorder = new ChargeCellMarker( chargeExt, chargeNr.longValue(), MesContext.instance().getWerkId() ).toString();
		}
		this.panel.getGtfWorkorder().setText(workorder);
		this.panel.getGtfWorkorder().setToolTipText(workorder);
		// Builds the same work-step text as the tooltip generator, for example "10 - Milling
		// (20)".
		String wdupPosString = String.valueOf(booking.getAsNr());
		BdeWdupPosDO wdupPos = booking.getWdupPosDO();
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
		this.panel.getGtfWorkstep().setText(wdupPosString);
		this.panel.getGtfWorkstep().setToolTipText(wdupPosString);
		this.panel.getGtfWagetype().setText(booking.getLohnartDO().getLaKaNr() + " - " + booking.getLohnartDO().getLaKaBez(true));
		this.panel.getGtfWagetype().setToolTipText(booking.getLohnartDO().getLaKaNr() + " - " + booking.getLohnartDO().getLaKaBez(true));
		this.panel.getGtfBookingmode().setText(booking.getBookMode().toString());
		this.panel.getGtfBookingmode().setToolTipText(booking.getBookMode().toString());
		if(booking.getActivityType() != null) {
			this.panel.getGtfBookingtype().setText(booking.getActivityType().toString());
			this.panel.getGtfBookingtype().setToolTipText(booking.getActivityType().toString());
		} else {
			this.panel.getGtfBookingtype().setText(null);
			this.panel.getGtfBookingtype().setToolTipText("");
		}
		this.panel.getGtfStart().setText(DateStringFormatter.globalDateTimeFormat.format(booking.getFromDate()));
		this.panel.getGtfStart().setToolTipText(DateStringFormatter.globalDateTimeFormat.format(booking.getFromDate()));
		this.panel.getGtfEnd().setText(DateStringFormatter.globalDateTimeFormat.format(booking.getToDate()));
		this.panel.getGtfEnd().setToolTipText(DateStringFormatter.globalDateTimeFormat.format(booking.getToDate()));
		if(booking.getKstDO() != null) {
			this.panel.getGtfCostcenter().setText(booking.getKstDO().getKstNr());
			this.panel.getGtfCostcenter().setToolTipText(booking.getKstDO().getKstNr());
		} else {
			this.panel.getGtfCostcenter().setText(null);
			this.panel.getGtfCostcenter().setToolTipText("");
		}
		// The quantity fields get text but no tooltip, so they keep the empty tooltip from the
		// last clear.
		if(booking.getQuantityPass() != null) {
			this.panel.getGtfQuantityPass().setText(booking.getQuantityPass().toString());
		} else {
			this.panel.getGtfQuantityPass().setText(null);
		}
		if(booking.getQuantityFail() != null) {
			this.panel.getGtfQuantityFail().setText(booking.getQuantityFail().toString());
		} else {
			this.panel.getGtfQuantityFail().setText(null);
		}
		if(booking.getQuantityScrap() != null) {
			this.panel.getGtfQuantityScrap().setText(booking.getQuantityScrap().toString());
		} else {
			this.panel.getGtfQuantityScrap().setText(null);
		}
		//validation result
		if (controller.isValidationMode()) {
			// In validation mode a validator must exist for every booking shown, because isValid
			// is called without a null check.
			PfdcBookingDataValidator validator = controller.getValidator(booking.getId());
			if (validator.isValid()) {
				this.panel.getGlbValidationResult().setIcon(null);
				this.panel.getGlbValidationResult().setText(60009);
			} else {
				this.panel.getGlbValidationResult().setIconId(76420);
				this.panel.getGlbValidationResult().setText(" ");		
			}
		}		
		//Vorgänger-Auswahl in Liste selektieren
		controller.gotoBooking(booking);
	}
	
	/**
	 * Clears the pending flag, so no rebuild happens until setValues runs again. The container is
	 * emptied without revalidating it.
	 */
	public void reset() {
		updateRequired = false;
		panel.getChartsContainerPanel().removeAll();
		clearInfoPanel(null);
	}

	/**
	 * A booking can be edited only if it is not deleted and has not been transferred successfully.
	 * Otherwise it opens read-only.
	 */
	public void openEditDialog(BdeBdeBookingDO selectedBooking) {
		if(!selectedBooking.isDeleted() && selectedBooking.getTransfered() != BdeBdeBookingDO.TRANSFERED.TRANFERED_SUCCESFULLY) {
			CreateEditBookingDialog dlg = new CreateEditBookingDialog(controller, selectedBooking, CreateEditBookingDialog.ViewMode.MODE_EDIT);
			dlg.setVisible(true);
		} else {
			CreateEditBookingDialog dlg = new CreateEditBookingDialog(controller, selectedBooking, CreateEditBookingDialog.ViewMode.MODE_VIEW);
			dlg.setVisible(true);	
		}
	}

	/* (non-Javadoc)
	 * @see com.peldato.gui.event.GuiActionListener#doAction(com.peldato.gui.event.GuiAction)
	 */
	public void doAction(GuiAction action) {
		// Resets every chart's zoom when the reset action fires, or when a checkbox is selected
		// while zoom sync is on. The flag suppresses the onZoomOut callbacks that this reset
		// triggers.
		if((action.hasActionId(new GuiActionId[]{panel.getZoomResetActionId()})) 
				|| ((action.hasActionId(new GuiActionId[]{GuiCheckBox.SELECT_ACTION})) && panel.getGcbZoomSync().getValue())) {
			zoomEventHandlingInProgress = true;
			// Only direct children of the charts container that are PmPfdcChartZoomPanel instances
			// are affected.
			for(Component currentComponent : panel.getChartsContainerPanel().getComponents()) {
				if(currentComponent instanceof PmPfdcChartZoomPanel) {
					((PmPfdcChartZoomPanel)currentComponent).restoreAutoBounds();
				}
			}
			zoomEventHandlingInProgress = false;
		}
	}
	
	/* (non-Javadoc)
	 * @see com.peldato.mes.pm.pfdc.presentation.control.PmPfdcChartZoomListener#onZoomIn(java.awt.geom.Rectangle2D, com.peldato.mes.pm.pfdc.presentation.view.PmPfdcChartZoomPanel)
	 */
	public void onZoomIn(Rectangle2D zoomArea, PmPfdcChartZoomPanel originatingPanel) {
		// Does nothing while sync is off, or while this controller is already spreading a zoom.
		if(zoomEventHandlingInProgress || (panel.getGcbZoomSync().getValue()==false)) {
			return;
		}
		zoomEventHandlingInProgress = true;
		for(Component currentComponent : panel.getChartsContainerPanel().getComponents()) {
			if(currentComponent instanceof PmPfdcChartZoomPanel) {
				// The originating panel has already zoomed, so only the other panels are changed.
				if(currentComponent != originatingPanel) {
					((PmPfdcChartZoomPanel)currentComponent).zoom(zoomArea);
				}
			}
		}
		zoomEventHandlingInProgress = false;
	}

	/* (non-Javadoc)
	 * @see com.peldato.mes.pm.pfdc.presentation.control.PmPfdcChartZoomListener#onZoomOut(com.peldato.mes.pm.pfdc.presentation.view.PmPfdcChartZoomPanel)
	 */
	public void onZoomOut(PmPfdcChartZoomPanel originatingPanel) {
		// Mirrors onZoomIn: the other panels return to their automatic bounds.
		if(zoomEventHandlingInProgress || (panel.getGcbZoomSync().getValue()==false)) {
			return;
		}
		zoomEventHandlingInProgress = true;
		for(Component currentComponent : panel.getChartsContainerPanel().getComponents()) {
			if(currentComponent instanceof PmPfdcChartZoomPanel) {
				if(currentComponent != originatingPanel) {
					((PmPfdcChartZoomPanel)currentComponent).restoreAutoBounds();
				}
			}
		}
		zoomEventHandlingInProgress = false;
	}

	/**
	 * Opens the validation result dialog for the currently shown booking on a double click.
	 * @see MouseListener#mouseClicked(java.awt.event.MouseEvent)
	 */
	public void mouseClicked(MouseEvent event) {
		// Only double clicks count. The event is consumed even when no booking is shown.
		if (event.getClickCount() == 2) {
			event.consume();
			if(lastClickedBooking != null) {
				BookingValidationResultDialog dialog = new BookingValidationResultDialog(controller, lastClickedBooking, controller.getValidator(lastClickedBooking.getId()));
				dialog.setVisible(true);
			}
		}
	}
	public void mouseEntered(MouseEvent event) {}
	public void mouseExited(MouseEvent event) {}
	public void mousePressed(MouseEvent event) {}
	public void mouseReleased(MouseEvent event) {}

	/**
	 * @return Returns the currently selected booking if any, null otherwise
	 */
	public BdeBdeBookingDO getCurrentlySelectedBooking() {
		return this.lastClickedBooking;
	}



}
