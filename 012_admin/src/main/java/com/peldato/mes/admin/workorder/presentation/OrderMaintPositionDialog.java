/*
 * Shows one work-order position of the parent logistic dialog in a modal form, for viewing it,
 * editing it or creating it. The parent supplies the selected position, the work-order charge, the
 * position table model and the create and update calls. setMode resets the form, then fills and
 * enables fields for the chosen mode. doAction sends OK to save, which checks the summed target
 * quantities against the charge quantity before it creates or updates a position through the
 * parent. Double-clicking the destination label opens the stored destination of the selected
 * position, but only while the label shows the on icon.
 */
package com.peldato.mes.admin.workorder.presentation;

import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiNumberDoubleField;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.date.GuiDateTimePicker;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.mes.core.domain.entity.BdeWoPosDO;
import com.peldato.mes.core.domain.entity.MlDestinationDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.dialog.MesOptionPane;
import com.peldato.resource.ResourcePool;
import com.peldato.util.logging.LogHandler;

import java.awt.Dimension;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Date;
import java.util.List;

import javax.swing.Icon;
import javax.swing.SwingConstants;

public class OrderMaintPositionDialog extends GuiDialog 
{
	// instance
		private OrderMaintLogisticDialog mainDialog;

	// gui
	private GuiGridBagPanel dataPanel = null;
	
		private GuiTextField tfPosNo = null;
		private GuiTextField tfPosDesc = null;
		private GuiLabel lblDestination = null;
			/**
			 * Both icons are loaded in getDataPanel, and the label's current icon also serves as
			 * the flag checked by its mouse listener.
			 */
			private Icon iconOff;
			private Icon iconOn;
			
		private GuiTextField tfTransportNo = null;
		private GuiNumberDoubleField tfTargetQty = null;
		private GuiNumberDoubleField tfActualQty = null;
		private GuiDateTimePicker tfDeliveryDate = null;
		
		private GuiButton btnCancel = null;
		private GuiButton btnOk = null;
			private GuiAction actOk = null;
			private GuiAction actCancel = null;
			
	// parameter
		private int mode;
		
				
				
	public OrderMaintPositionDialog(OrderMaintLogisticDialog mainDialog) 
	{
		super(mainDialog);
		LogHandler.debug("Calling OrderMaintPositionDialog");

		this.mainDialog = mainDialog;
		// Builds the panel before any setMode call, so both icons are loaded by the time setMode
		// assigns them.
		initialize();
	}
	private void initialize() 
	{
		LogHandler.debug("OrderMaintPositionDialog.initialize()");
		
		add(getDataPanel());
		
		addButton(getOkAction());
		addButton(getCancelAction());
		
		// Modal, so showing the dialog blocks the caller until doAction hides it.
		setModal(true);
		setSize( new Dimension(648, 232));				
	}

	// mode: 0 = view, 1 = edit, 2 = new
	public void setMode(int mode)
	{
		// Resets visibility and enabled state first because one instance serves every mode;
		// otherwise a view call would leave OK hidden and fields disabled for a later edit or new
		// call. Actual quantity is read-only in every mode.
		getButton(getOkAction().getActionId()).setVisible( true);
						
		getTfActualQty().setEnabled(false);    	
		getTfDeliveryDate().setEnabled(true);
		getTfPosDesc().setEnabled(true);
		getTfPosNo().setEnabled(true);
		getTfTargetQty().setEnabled(true); 
		getTfTransportNo().setEnabled(true);
		getLblDestination().setIcon(iconOff);
			
		this.mode = mode;
		
		// May be null; modes 0 and 1 then skip filling, so the fields keep whatever values they
		// already had.
		BdeWoPosDO selectedWoPos = mainDialog.getSelectedWoPos();
		switch( mode)
		{
		case 0:
			
			setTitleTitle( 82931);
			setTitleText( 82931);
			
			getButton(getOkAction().getActionId()).setVisible( false);
		
			if( selectedWoPos != null)
			{
				getTfActualQty().setValue( selectedWoPos.getActualQty());
				getTfDeliveryDate().setValue( selectedWoPos.getDeliveryDate());
				
				// A dispatch destination id above zero means a destination is stored, and the on
				// icon then enables the double-click.
				if( selectedWoPos.getDispatchDestId() > 0)
				{
					getLblDestination().setIcon( iconOn);
				}
				else
				{
					getLblDestination().setIcon( iconOff);
				}
						
				getTfPosDesc().setValue( selectedWoPos.getPosDesc());
				getTfPosNo().setValue( selectedWoPos.getPosNo());
				getTfTargetQty().setValue( selectedWoPos.getTargetQty());
				getTfTransportNo().setValue( selectedWoPos.getTransportNo());				
			}
			
			getTfDeliveryDate().setEnabled(false);
			getTfPosDesc().setEnabled(false);
			getTfPosNo().setEnabled(false);
			getTfTargetQty().setEnabled(false); 
			getTfTransportNo().setEnabled(false);						

			break;

		case 1:
			setTitleTitle( 82932);
			setTitleText( 82932);

			if( selectedWoPos != null)
			{
				getTfActualQty().setValue( selectedWoPos.getActualQty());
				getTfDeliveryDate().setValue( selectedWoPos.getDeliveryDate());
				
				if( selectedWoPos.getDispatchDestId() > 0)
				{
					getLblDestination().setIcon( iconOn);
				}
				else
				{
					getLblDestination().setIcon( iconOff);
				}
						
				getTfPosDesc().setValue( selectedWoPos.getPosDesc());
				getTfPosNo().setValue( selectedWoPos.getPosNo());
				getTfTargetQty().setValue( selectedWoPos.getTargetQty());
				getTfTransportNo().setValue( selectedWoPos.getTransportNo());				
				
				// Once an actual quantity is booked, for example 12.0, delivery date, position
				// number and transport number are locked. Description and target quantity stay
				// editable.
				if( selectedWoPos.getActualQty() != null && selectedWoPos.getActualQty() > 0)
				{
					getTfDeliveryDate().setEnabled(false);
					getTfPosNo().setEnabled(false);
					getTfTransportNo().setEnabled(false);					
				}
			}
			
			break;

		case 2:
			setTitleTitle( 82930);
			setTitleText( 82930);

			// New positions start with zero quantities, empty texts and the current time. The icon
			// stays off because save stores a destination id of -1.
			getTfActualQty().setValue( Double.valueOf(0.0));
			getTfPosDesc().setValue( "");
			getTfPosNo().setValue( "");
			getTfTargetQty().setValue( Double.valueOf(0.0));
			getTfTransportNo().setValue( "");				
			getTfDeliveryDate().setDate( new Date());
			getLblDestination().setIcon( iconOff);
			
			break;
		}
	}
	
	private GuiGridBagPanel getDataPanel()
	{
		if( dataPanel == null)
		{
			// Loaded before getLblDestination is first called below, so the label's initial icon
			// is set.
			iconOff = ResourcePool.getInstance().getImageIcon( 67038);
			iconOn = ResourcePool.getInstance().getImageIcon( 67097);
			
			dataPanel = new GuiGridBagPanel(2);
			dataPanel.add( new GuiLabelComponent( 57485, getTfPosNo()), dataPanel.weight( 1.0, 0.0));
			dataPanel.add( new GuiLabelComponent( 82925, getTfPosDesc()), dataPanel.weight( 1.0, 0.0));
			dataPanel.add( new GuiLabelComponent( 82926, getTfTargetQty()));
			dataPanel.add( new GuiLabelComponent( 82927, getTfActualQty()));
			dataPanel.add( new GuiLabelComponent( 75242, getTfDeliveryDate()));
			dataPanel.add( new GuiLabelComponent( 82928, getLblDestination()));
			dataPanel.add( new GuiLabelComponent( 82929, getTfTransportNo()));
		}
		return dataPanel;
	}
	
	private GuiLabel getLblDestination()
	{
		if( lblDestination == null)
		{
			lblDestination = new GuiLabel( SwingConstants.CENTER);
			lblDestination.setIcon( iconOff);
			
			lblDestination.addMouseListener( new MouseAdapter() {
				public void mousePressed( MouseEvent e) {
					// Only reacts while setMode has shown the on icon, on a double-click whose
					// source is the label itself.
					if( lblDestination.getIcon().equals( iconOn))
					{
						if( e.getClickCount() == 2)
							if( e.getSource() == lblDestination)
								processDestination();
					}
				}
			});
		}
		return lblDestination;
	}
	
	
	public GuiNumberDoubleField getTfActualQty() 
	{
		if( tfActualQty == null) 
			tfActualQty = new GuiNumberDoubleField();			
        return tfActualQty;
	}

	public GuiDateTimePicker getTfDeliveryDate()
	{
		if( tfDeliveryDate == null) 
			tfDeliveryDate = new GuiDateTimePicker();	
        return tfDeliveryDate;
	}	
	

	public GuiTextField getTfPosDesc()
	{
		if( tfPosDesc == null)
		{
			tfPosDesc = new GuiTextField();
			tfPosDesc.setMaxLength( 80);
		}
		return tfPosDesc;
	}
	
	public GuiTextField getTfPosNo()
	{
	    if( tfPosNo == null) 
	    {
	    	tfPosNo = new GuiTextField();
	    	tfPosNo.setMandatory( true);
	        tfPosNo.setMaxLength( 40);
	    }
	    
	    return tfPosNo;
	}

	public GuiNumberDoubleField getTfTargetQty()
	{
		if( tfTargetQty == null) tfTargetQty = new GuiNumberDoubleField();			
        return tfTargetQty;
	}

	public GuiTextField getTfTransportNo()
	{
	    if( tfTransportNo == null)
	    {
	    	tfTransportNo = new GuiTextField();
	        tfTransportNo.setMaxLength( 40);
	    }
	    return tfTransportNo;
	}

	public GuiButton getCancelButton() 
	{
		if( btnCancel == null) btnCancel = new GuiButton();			
        return btnCancel;
	}

	public GuiButton getOkButton() 
	{
		if( btnOk == null) btnOk = new GuiButton();			
        return btnOk;
	}
	
	private GuiAction getCancelAction() 
	{
		if( actCancel == null)
			actCancel = getCancelButton().createAddAction( GuiButton.CANCEL_ACTION_ID, this);	
        return actCancel;
	}

	private GuiAction getOkAction() 
	{
		if( actOk == null)
			actOk = getOkButton().createAddAction( GuiButton.OK_ACTION_ID, this);	
        return actOk;
	}

  
	/**
	 * Cancel always hides the dialog. OK hides it only when save succeeds, so a rejected input
	 * leaves the entered values on screen.
	 */
	public void doAction( GuiAction action) 
	{
		if( action.equals( getCancelAction()))
		{
			setVisible( false);
		}	       
       	
		if( action.equals( getOkAction()))
		{
			if( save())
				setVisible( false);
		}	       
	}
	
	private boolean save()
	{
		LogHandler.debug("OrderMaintPositionDialog.save()");
		
		try
		{
			switch( mode)
			{
			case 2:
				// An id of -1 excludes no existing row, so the new target is added to every
				// existing target.
				if( !checkQuantity( getTfTargetQty().getValue(), -1))
				{
					MesOptionPane.showInfoDialog( this, 82944);
					return false;
				}
				
				BdeWoPosDO woPos = new BdeWoPosDO();
				woPos.setActualQty( getTfActualQty().getValue());
				// A new position belongs to the charge of the work order currently loaded in the
				// parent.
				woPos.setChargeNr( mainDialog.getWorkorderData().getCharge().getChargeNr());
				woPos.setDeliveryDate( getTfDeliveryDate().getDate());
				// New positions carry no destination, which matches the above-zero test in
				// setMode.
				woPos.setDispatchDestId( -1L);
				woPos.setPosDesc( getTfPosDesc().getValue());
				woPos.setPosNo( getTfPosNo().getValue());
				woPos.setTargetQty( getTfTargetQty().getValue());
				woPos.setTransportNo( getTfTransportNo().getValue());
				woPos.setUserId( MesContext.instance().getPersId());
				
				mainDialog.createWoPos( woPos);
				
				return true;
				
			case 1:
				BdeWoPosDO selectedWoPos = mainDialog.getSelectedWoPos();
				// Nothing is selected, so there is nothing to update; returning true just closes
				// the dialog.
				if( selectedWoPos == null)
					return true;

				// Passing the edited row's id keeps its old target out of the sum, so it is not
				// counted twice.
				if( !checkQuantity( getTfTargetQty().getValue(), selectedWoPos.getId().longValue()))
				{
					MesOptionPane.showInfoDialog( this, 82944);
					return false;
				}
					
				// Rejects a target below the booked actual quantity, for example actual 30 with
				// target 20 shows message 93450.
				if( getTfActualQty().getValue() != null && getTfActualQty().getValue() > 0 && 
					getTfTargetQty().getValue() < getTfActualQty().getValue())
				{
					MesOptionPane.showInfoDialog( this, 93450);
					return false;
				}

				selectedWoPos.setActualQty( getTfActualQty().getValue());
				selectedWoPos.setChargeNr( mainDialog.getWorkorderData().getCharge().getChargeNr());
				selectedWoPos.setDeliveryDate( getTfDeliveryDate().getDate());
				selectedWoPos.setPosDesc( getTfPosDesc().getValue());
				selectedWoPos.setPosNo( getTfPosNo().getValue());
				selectedWoPos.setTargetQty( getTfTargetQty().getValue());
				selectedWoPos.setTransportNo( getTfTransportNo().getValue());
				
				// The parent performs the update; the fields are copied onto the selected object
				// in place before the call.
				mainDialog.updateWoPos( selectedWoPos, "update position");
				
				// refresh dialog
				mainDialog.getWoPosTableModel().removeAllValues();
				mainDialog.fillTable( mainDialog.getWorkorderData().getCharge().getChargeNr());
				
				return true;			
				
			case 0:
				// View mode hides OK, so this branch only answers true.
				return true;
			}
			return true;
		}
		catch( Throwable th)
		{			
			MesExceptionHandler.processThrowable( th, ExceptionSource.CLIENT);
			return false;
		}			
	}
	
	
	/**
	 * Sums the new target with the targets of all table rows except the one with selectedPosId and
	 * accepts the result if it does not exceed the charge quantity. Example: charge 100 and rows
	 * 40 and 30; a new 25 gives 95, which is accepted, while a new 35 gives 105, which is
	 * rejected. Editing the 40 row to 50 gives 50 + 30 = 80, which is accepted.
	 */
	private boolean checkQuantity( double newTargetQty, long selectedPosId) 
	{
		LogHandler.debug("OrderMaintPositionDialog.checkQuantity()");
		
		try
		{
			long woQty = mainDialog.getWorkorderData().getCharge().getMe();
			List<BdeWoPosDO> values = mainDialog.getWoPosTableModel().getValueList();
			// The cast drops the fraction, so 25.7 counts as 25; the compound additions below also
			// narrow each running sum back to long.
			long targetQtyTotal = (long) newTargetQty;
			for( BdeWoPosDO bdeWoPosDO : values) 
			{
				if( selectedPosId != -1 && bdeWoPosDO.getId().longValue() == selectedPosId)
					continue;
				
				targetQtyTotal += bdeWoPosDO.getTargetQty();
			}
			
			if( woQty >= targetQtyTotal)
				return true;
			
			return false;
		}
		catch( Throwable th)
		{
			// Reports the error and returns false, so save also shows its quantity message and
			// does not store anything.
			MesExceptionHandler.processThrowable( th, ExceptionSource.CLIENT);
			return false;
		}				
	}
	
	private void processDestination()
	{
		LogHandler.debug("OrderMaintPositionDialog.processDestination()");
		
		BdeWoPosDO selectedWoPos = mainDialog.getSelectedWoPos();
		if( selectedWoPos != null)
		{
			// Uses the position stored in the parent, not the form fields, so unsaved edits do not
			// affect which destination opens.
			long destinationId = selectedWoPos.getDispatchDestId();
			MlDestinationDO destinationForId = mainDialog.getDestinationForId(destinationId);
			// The destination dialog is owned by this dialog and receives the destination the
			// parent resolved for the stored id.
			OrderMaintDestinationDialog destDialog = new OrderMaintDestinationDialog( this, destinationForId);
			destDialog.setVisible( true);
		}
	}
}
