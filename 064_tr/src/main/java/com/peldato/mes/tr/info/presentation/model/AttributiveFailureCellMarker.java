/*
 * Shows a table cell icon that tells whether failures are assigned to a measured value, and opens
 * a dialog listing those failures on double click. An instance wraps either an
 * AttributiveMeasuredValue or a TrMessData, depending on the constructor used. getImageIcon and
 * onDoubleClick check the measured value first and then the TrMessData. A double click fetches
 * TpaFailure records from TrService for the current session and passes them to the inner
 * TpaFailureTableModel, which the dialog's MesTable displays.
 */
package com.peldato.mes.tr.info.presentation.model;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiButton;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.table.view.renderer.EasyWorksDefaultCellMarker;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.mes.tr.domain.TpaFailure;
import com.peldato.mes.tr.domain.TrService;
import com.peldato.mes.tr.domain.mig.TrMessData;
import com.peldato.mes.tr.testplan.domain.AttributiveMeasuredValue;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.ResourceString;

import java.awt.event.MouseEvent;
import java.util.List;

import javax.swing.ImageIcon;

public class AttributiveFailureCellMarker implements EasyWorksDefaultCellMarker
{

	/**
	 * Both icons are loaded once, when the class loads, and shared by all markers.
	 */
	private static ImageIcon iconOff	= ResourcePool.getInstance().getImageIcon(67038);
	private static ImageIcon iconOn		= ResourcePool.getInstance().getImageIcon(67097);

	private AttributiveMeasuredValue attributiveMeasuredValue;
	
	private TrMessData trMessdata;
	
	public AttributiveFailureCellMarker(AttributiveMeasuredValue aAttributiveMeasuredValue)
	{
		attributiveMeasuredValue = aAttributiveMeasuredValue;
	}

	public AttributiveFailureCellMarker(TrMessData aTrMessData)
	{
		trMessdata = aTrMessData;
	}	
	
	
	/**
	 * Returns iconOn only when the wrapped source reports assigned failures, either through its
	 * flag or a count above 0; every other case, including no source at all, yields iconOff.
	 */
	public ImageIcon getImageIcon()
	{		
		if(attributiveMeasuredValue != null)
		{
			if(attributiveMeasuredValue.isHasFailureAssigned())
			{
				return iconOn;
			}
			else
			{
				return iconOff;
			}
		}
		
		if(trMessdata != null)
		{
			if(trMessdata.getNmbOfAssignedFailures() > 0)
			{
				return iconOn;
			}
			else
			{
				return iconOff;
			}
		}
		
		return iconOff;
	}

	/**
	 *  (non-Javadoc)
	 * @see com.peldato.mes.gui.basic.table.view.renderer.EasyWorksDefaultCellMarker#getPrintOutput()
	 */
	public String getPrintOutput()
	{
		return toString();
	}	

	/**
	 * On Double click
	 * Show Failures
	 */
	@Override
	public void onDoubleClick(MouseEvent mouseEvent)
	{
		List<TpaFailure> res = null;
		try
		{
			// The measured-value lookup uses its QS TPA id, while the TrMessData lookup uses the
			// measurement code plus the catalog id. Each lookup is skipped when its source reports
			// no failures, which leaves res null.
			if(attributiveMeasuredValue != null && attributiveMeasuredValue.isHasFailureAssigned())
			{
				res = ServiceLocator.getService(TrService.class).getTpaFailure(
						MesContext.instance().getSessionContext(), 
						attributiveMeasuredValue.getQsTpaId());
			}
			if(trMessdata != null && trMessdata.getNmbOfAssignedFailures() > 0)
			{
				res = ServiceLocator.getService(TrService.class).getTpaFailure(
						MesContext.instance().getSessionContext(), 
						trMessdata.getMessdatCode(),
						trMessdata.getRcCatalogId());
			}
		}
		catch(Exception ex)
		{
			// A failing service call goes to the exception handler as a server error; the dialog
			// below still opens with whatever res holds.
			MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
		}
	
		//Display result in dialog
		GuiDialog dialog = new GuiDialog();
		dialog.addButton(GuiButton.CLOSE_ACTION_ID);
		
		TpaFailureTableModel tableModel = new TpaFailureTableModel();
		tableModel.setValues(res);
		
		MesTable table = new MesTable(tableModel);
		table.doOptimaleSpaltenBreite();
		
		dialog.add(table);
		dialog.setVisible(true);
	}		
	
	/**
	 *  (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	public String toString()
	{
		  // getPrintOutput also returns this single space, so printed output shows a blank cell
		  // instead of the object's default text.
		  return " ";
	}	
	  
	/**
	 * Table model for tpa failures
	 */
	private class TpaFailureTableModel extends MesDefaultTableModel<TpaFailure>
	{
		/**
		 * Ctor
		 */
		public TpaFailureTableModel()
		{
			super("TpaFailureTableModel");
		}

		/**
		 *  (non-Javadoc)
		 * @see com.peldato.mes.gui.table.MesDefaultTableModel#initColumns()
		 */
		public void initColumns()
		{		
			super.initColumns();

			// i serves both as the column identifier (the text "0" to "6") and as the index that
			// getValueAt switches on, so the seven addColumn calls must stay in the same order as
			// its cases.
			int i = 0;
			
			addColumn("" + i, new ResourceString(73312), i++, 50);
			addColumn("" + i, new ResourceString(56898), i++, 150);
			addColumn("" + i, new ResourceString(73561), i++, 150);
			addColumn("" + i, new ResourceString(56823), i++, 150);
			addColumn("" + i, new ResourceString(64208), i++, 150);
			addColumn("" + i, new ResourceString(82547), i++, 150);
			addColumn("" + i, new ResourceString(57216), i++, 150);
		}

		/**
		 *  (non-Javadoc)
		 * @see com.peldato.mes.gui.table.MesDefaultTableModel#getValueAt(java.lang.Object, int)
		 */
		public Object getValueAt(TpaFailure object, int col)
		{
			switch(col)
			{	
				case 0:
					return object.getCodeNr();
					
				case 1:
					return object.getKurzBez();

				case 2:
					return object.getKompName();
					
				case 3:
					return object.getAsNr();

				case 4:
					return object.getBearbeitet();
					
				case 5:
					return object.getIsMajor();
					
				case 6:
					return object.getCreated();

				default:
					return object;
			}
		}
	}
}
