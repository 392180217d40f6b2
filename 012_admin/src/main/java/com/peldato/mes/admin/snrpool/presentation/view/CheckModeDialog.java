/*
 * Modal dialog that checks serial numbers against one pool. Pressing the select action in the text
 * field calls identifySnr, which asks SnrPoolService.identifySerial to identify the serial for the
 * pool's name and the context's werk id. Each attempt that succeeds, or fails with an
 * ItacMesException, appends a row with a timestamp, the serial and a message to an in-memory
 * table, and failed rows are coloured. Any other exception goes to MesExceptionHandler and adds no
 * row. The components are created lazily by their getters, and init builds them all before any
 * action can arrive.
 */
package com.peldato.mes.admin.snrpool.presentation.view;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.dialog.GuiOptionPane;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.util.ColorValue;
import com.peldato.mes.admin.domain.SnrPoolService;
import com.peldato.mes.core.domain.entity.GloSnrPoolDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.mes.util.exception.ItacMesException;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.ResourceString;

import java.awt.Color;
import java.awt.Dimension;
import java.util.Date;

public class CheckModeDialog extends GuiDialog {

	private static final long serialVersionUID = -6089417509039488665L;
	
	private GloSnrPoolDO snrPoolDO;
	private GuiGridBagPanel panel;
	private GuiTextField txtSerial;
	private MesTable table;
	private CheckModeTableModel model;
	
	/**
	 * One fixed size is used as the table's minimum, maximum and preferred size.
	 */
	private final Dimension DIM = new Dimension (400, 350);
	
	

	public CheckModeDialog ( GloSnrPoolDO aSnrPoolDO ) {
	
		snrPoolDO = aSnrPoolDO;
		
		init ();
	}
	
	private void init () {
		
		setModal ( true );
		setTitleTitle ( 81070 );
		String s = ResourcePool.getInstance().getString ( 81071 );
		// The resource text and the pool name are joined with an HTML line break.
		setTitleText ( s + "<br>" + snrPoolDO.getSnrPoolName() );

		// getPanel creates the text field, the table and the model, so model is never null by the
		// time doAction calls identifySnr.
		add ( getPanel () );
		
		addButton ( GuiButton.CLOSE_ACTION_ID );
		pack ();
	}
	
	private GuiTextField getTxtSerial () {
		
		if ( txtSerial == null ){
			
			txtSerial = new GuiTextField ();
			// This registers the dialog as the handler of the field's select action, which is the
			// branch doAction checks first.
			txtSerial.createAddAction ( GuiTextField.SELECT_ACTION, this );
		}
		return txtSerial;
	}
	
	private MesTable getTable () {
		
		if ( table == null ) {
			
			table = new MesTable ();
			model = new CheckModeTableModel ();
			table.doOptimaleSpaltenBreite ( 100 );
			table.setModel ( model );
			
			table.setMinimumSize ( DIM );
			table.setMaximumSize ( DIM );
			table.setPreferredSize ( DIM );
		}
		return table;
	}
	
	private GuiGridBagPanel getPanel () {
		
		if ( panel == null ) {
			
			panel = new GuiGridBagPanel ( 1 );
			
			// The labelled field stretches horizontally only.
			panel.add ( new GuiLabelComponent ( 73611, getTxtSerial () ), panel.weight ( 1.0, 0.0 ) );
			panel.add ( getTable () );			
		}
		return panel;
	}

	@Override
	public void doAction ( GuiAction action ) {
		
		if ( action.getActionId().equals ( GuiTextField.SELECT_ACTION ) ) {

			identifySnr ( getTxtSerial().getValue(), MesContext.instance().getWerkId () );
			// identifySnr catches every Exception, so the field is cleared after each attempt,
			// whether it succeeded or failed.
			getTxtSerial().setText ( "" );
		} else if ( action.getActionId().equals ( GuiButton.CLOSE_ACTION_ID ) ) {
			
			dispose ();
		}
	}
	
	private void identifySnr ( String aSerial, long aWerkid ) {
		
		try {
			ServiceLocator.<SnrPoolService>getService ( SnrPoolService.class ).identifySerial ( MesContext.instance().getSessionContext(), aSerial, snrPoolDO.getSnrPoolName(), aWerkid );
			// A success row, not coloured, is added only when identifySerial returns without
			// throwing.
			model.addValue ( new CheckModeTableContent ( new Date(), aSerial, resPool.getString ( 81072 ), false ) );
		} catch ( Exception ex ) {
			if ( ex instanceof ItacMesException ) {
				ItacMesException iMes = (ItacMesException) ex;
				// The row text is a resource prefix followed by the exception's localized message,
				// while the info dialog shows only a fixed resource.
				String s = resPool.getString ( 81073 );
				s += iMes.getLocalizedMessage();
				GuiOptionPane.showInfoDialog ( this, 81078 );
				model.addValue ( new CheckModeTableContent ( new Date(), aSerial, s, true ) );
			} else {
				// Exceptions other than ItacMesException are handed to the handler and leave the
				// table unchanged.
				MesExceptionHandler.processThrowable ( ex, ExceptionSource.SERVER );
			}
		}
	}
	
	/**
	 * Immutable record of one identification attempt: when it happened, which serial was tried,
	 * the message and whether it failed.
	 */
	class CheckModeTableContent {
		
		private Date stamp;
		private String serial;
		private String reason;
		private boolean errorOccured;
		
		public CheckModeTableContent ( Date aStamp, String aSerial, String aReason, boolean aErrorOccured ) {
			
			stamp = aStamp;
			serial = aSerial;
			reason = aReason;
			errorOccured = aErrorOccured;
		}
		
		public boolean isErrorOccured () {
			
			return errorOccured;
		}
		
		public String getReason () {
			
			return reason;
		}
		
		public String getSerial () {
			
			return serial;
		}
		
		public Date getStamp () {
			
			return stamp;
		}
	}
	
	/**
	 * Its columns are time, serial and message, in that order, which matches the cases in
	 * getValueAt.
	 */
	class CheckModeTableModel extends MesDefaultTableModel<CheckModeTableContent> {

		private static final long serialVersionUID = 6350391692545666586L;
		
		public CheckModeTableModel () {
			
			super ( "CheckModeTableModel" );
		}

		@Override
		public void initColumns () {
			super.initColumns ();
			
			int i = 0;
			addColumn ( "" + i, new ResourceString ( 56225 ), i++, 150 );
			addColumn ( "" + i, new ResourceString ( 57334 ), i++, 200 );
			addColumn ( "" + i, new ResourceString ( 56932 ), i++, 100 );
		}
		
		@Override
		public Object getValueAt ( CheckModeTableContent object, int col ) {

			// If the attempt failed, all three cells of the row are wrapped in the same colour.
			boolean colored = object.isErrorOccured ();
			
			switch ( col ) {
				case 0 : {
				
					return getColorValue ( object.getStamp(), colored );
				}
				case 1 : {
	
					return getColorValue ( object.getSerial(), colored );
				}
				case 2 : {
	
					return getColorValue ( object.getReason (), colored );
				}
			}
			// Any column index outside 0 to 2 returns the record itself.
			return object;
		}
		
		private Object getColorValue ( Object value, boolean colored ) {
			
			if ( colored ) {
				// A failed cell pairs its value with the colour 255,128,128; a cell that did not
				// fail returns its plain value.
				return new ColorValue ( value, new Color ( 255, 128, 128 ) );
			} else {
				return value;
			}
		}
	}
}
