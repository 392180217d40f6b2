package com.peldato.mes.admin.bom.presentation.control;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.apptoolkit.data.DefaultTableOutputModel;
import com.peldato.gui.apptoolkit.mvc.m.Context;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.admin.bom.databrowser.presentation.control.DTBActionEvent;
import com.peldato.mes.admin.bom.databrowser.presentation.control.DTBController;
import com.peldato.mes.admin.bom.databrowser.presentation.control.DTBMessage;
import com.peldato.mes.admin.bom.databrowser.presentation.control.DTBModelListener;
import com.peldato.mes.admin.bom.databrowser.presentation.model.DTBModel;
import com.peldato.mes.admin.bom.databrowser.presentation.model.DTBNodeInfo;
import com.peldato.mes.admin.bom.presentation.model.BEBOMCompareModel;
import com.peldato.mes.admin.bom.presentation.model.BEModel;
import com.peldato.mes.admin.bom.presentation.model.BEPartLoadInfo;
import com.peldato.mes.admin.bom.presentation.model.BESelectionModel;
import com.peldato.mes.admin.bom.presentation.model.BOMCompareTableModel;
import com.peldato.mes.admin.bom.presentation.model.BOMNodeObject;
import com.peldato.mes.admin.bom.presentation.model.BOMSelectionTableModel;
import com.peldato.mes.admin.domain.AdminService;
import com.peldato.mes.admin.domain.mig.AdmArtikelGruppe;
import com.peldato.mes.admin.domain.mig.StkPositionDeltaStruct;
import com.peldato.mes.core.domain.mig.dataobjects.bom.StkHeader;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;

import java.awt.Toolkit;
import java.beans.PropertyChangeEvent;
import java.util.Map;
import java.util.Vector;

import javax.swing.table.TableModel;

/**
 *	BOM Explorer BOMCompareController class (MVC)
 *	extends BEController
 *	(Presentation Tier)
 */
public class BEBOMCompareController extends BEController implements DTBModelListener {
	
	// Data Tree Browser Controller (Parent)
	protected DTBController parentController;
	
	/**
	 * constructor
	 */
	public BEBOMCompareController( DTBController parentController ) {
		// A null parent is accepted here and leaves the user dialog view, node server and
		// workframe adapter unset.
		setParentController( parentController );
	}
	
	/**
	 * sets the parent controller
	 * !! checks if the parent is a BEController and, if so, also sets the BEController relevant attributes !!
	 */
	public void setParentController( DTBController parentController ) {
		// --- set parent controller ---
		this.parentController = parentController;
		// Every later action dereferences parentController, so a controller built with null is not
		// usable for actions.
		if ( this.parentController == null ) {
			return;
		}
		// --- set user dialog interface view ---
		this.setUserDialogView( this.parentController.getUserDialogView() );
		// --- set DTB model listener ---
		this.parentController.getDTBModel().addDTBModelListener( this );
		// --- set DTB node object server ---
		if ( this.parentController.getDTBNodeServer() != null ) {
			this.setDTBNodeServer( parentController.getDTBNodeServer() );
		}
		// --- if parentController is BEController also set BEController attributes ---
		if ( this.parentController instanceof BEController ) {
			// --- set BE workframe adapter ---
			this.beWorkframeAdapter = ( ( BEController )this.parentController ).getBEWorkframeAdapter();
		}
	}
	
	/**
	 * Consumer interface of DTBActionEvents
	 * returns: DTB node object info(s)
	 */
	public DTBNodeInfo[] dtbActionPerformed( DTBActionEvent e ) throws Exception {
		// --- is BE controller busy ? ---
		if ( !setBusy( true ) ) {
			// When already busy, the event is dropped with a beep and null is returned.
			Toolkit.getDefaultToolkit().beep();
			return null;
		}
		if ( e.getActionCommand().equals( "CLOSE_VIEW" ) ) {
			exit( e );
		} else {
			if ( e.getActionCommand().equals( "SEARCH_BOMS" ) ) {
				searchBOMs( e );
			} else if ( e.getActionCommand().equals( "COMPARE_BOMS" ) ) {
				compareBOMs( e );
			} else if ( e.getActionCommand().equals( "PRINT_COMPARE_TABLE" ) ) {
				printCompareTable( e );
			} else if ( e.getActionCommand().equals( "COPY_INFO_ACTION" ) ) {
				copyInfoData( e );
			} else if ( e.getActionCommand().equals( "DELTA_COPY_INFO_ACTION" ) ) {
				deltaCopyInfo( e );
			}
		}
		// No command returns node infos; the result is always null.
		return null;
	}
	
	/**
	 * listener for bound property changes
	 */
	public void propertyChange( PropertyChangeEvent pce ) {
		// --- DTB Model property ? ---
		if ( pce.getSource() instanceof DTBModel ) {
			// --- DTB model node infos ? ---
			if ( pce.getPropertyName().equals( "dtbNodeInfos" ) ) {
				// --- node(s)/root node changed ? ---
				Vector NEW_NODE_INFOS = ( Vector )pce.getNewValue();
				// Only the last entry of the new node info list is inspected, and only a
				// BEBOMCompareModel there replaces this controller's model.
				if ( !NEW_NODE_INFOS.isEmpty() ) {
					if ( NEW_NODE_INFOS.lastElement() instanceof BEBOMCompareModel ) {
						BEBOMCompareModel MODEL = ( BEBOMCompareModel )NEW_NODE_INFOS.lastElement();
						BOMNodeObject TARGET_BOM = ( BOMNodeObject )MODEL.getRootNodeObject();
						// --- set composition model ---
						setDTBModel( MODEL );
					}
				}
			}
		}
	}
	
	/**
	 * listener for 'nodes have been changed in other views' events
	 */
	public void nodesChanged( PropertyChangeEvent pce ) throws Exception {
		// --- do nothing ---
	}
	
	/**
	 * listener for 'node changes have been rejected' events
	 */
	public void nodeChangesRejected( PropertyChangeEvent pce ) {
		// --- do nothing ---
	}
	
	/**
	 * exits BOM Compare view
	 */
	protected void exit( DTBActionEvent e ) {
		// --- get BOM Compare model and its associated target BOM object ---
		// n.b.: target BOM and BOM Compare's root node object are always same !
		final BOMNodeObject TARGET_BOM = ( BOMNodeObject )( ( BEBOMCompareModel )dtbModel ).getRootNodeObject();
		
		// --- set target BOM associated part BOM List ---
		StkHeader BOM_INFO = TARGET_BOM.getBOMInfo();
		DTBActionEvent LOAD_BOM_LIST_ACTION = new DTBActionEvent(	TARGET_BOM, e.getDTBView(), "LOAD_BOM_LIST",
		                                                    		"load BOM list",
		                                                    		new BEPartLoadInfo( BOM_INFO.artikel, BOM_INFO.artikel_bez, new AdmArtikelGruppe[0] ),
		                                                    		false
		                                                  		);
		// Errors from the parent while loading the BOM list are ignored, so the view still closes
		// and resets.
		try {
			parentController.dtbActionPerformed( LOAD_BOM_LIST_ACTION );
		} catch ( Exception e1 ) {
			// --- do nothing ---
		}
		
		// --- wait for part BOM List loaded ---
		Thread wait = new Thread( new Runnable() {
			public void run() {
				// --- wait for part BOM List loaded ---
				while ( parentController.isBusy() ) {
					try {
						Thread.sleep( 10 );
					} catch ( Exception e1 ) {
						// --- do nothing ---
					}
				}
				// --- set controller model to target BOM ---
				setDTBModel( new BEBOMCompareModel( TARGET_BOM ) );
				// --- set controller not busy ---
				setBusy( false );
			}
		} );
		wait.start();
	}
	
	/**
	 * searches BOM catalog for BOMs matching part number and part name patterns
	 * !!! asynch
	 */
	protected void searchBOMs( DTBActionEvent e ) {
		// --- is parent controller busy ? ---
		if ( !parentController.setBusy( true ) ) {
			Toolkit.getDefaultToolkit().beep();
			setBusy( false );
			return;
		}
		
		// --- get search context and its params ---
		Context SEARCH_CONTEXT = ( Context )e.getActionObject();
		final String PART_NUM_PATTERN = ( String )SEARCH_CONTEXT.getParameter( "PART_NUM_PATTERN" );
		final String PART_NAME_PATTERN = ( String )SEARCH_CONTEXT.getParameter( "PART_NAME_PATTERN" );
		
		// --- get BOM Compare model and associated target BOM ---
		final BOMNodeObject TARGET_BOM = ( BOMNodeObject )( ( BEBOMCompareModel )dtbModel ).getRootNodeObject();
		
		Thread workThread = new Thread( new Runnable() {
			public void run() {
				// --- search BOMs ---
				// n.b.: BOMSelectionTableModel contains table data as well as BOMSelectionFilter object
				BOMSelectionTableModel bomList = null;
				try {
					// Reads the patterns from the search context; both are passed unchanged to
					// loadBOMList and may be null if the context lacks them.
					bomList = ( ( BENodeDataServer )parentController.getDTBNodeServer().getDTBNodeDataServer() ).loadBOMList( TARGET_BOM, new BEPartLoadInfo( PART_NUM_PATTERN, PART_NAME_PATTERN, new AdmArtikelGruppe[0] ), parentController );
				} catch ( Exception ex ) {
					// Message level 2 is passed with the exception text; both busy flags are then
					// released and the thread waits until the parent actually reports idle before
					// releasing this controller.
					parentController.showMessage( new DTBMessage( 2, ex.toString() ) );
					parentController.setBusy( false );
					// --- wait for parent controller not busy ---
					while ( parentController.isBusy() ) {
						try {
							Thread.sleep( 10 );
						} catch ( Exception e1 ) {
							// --- do nothing ---
						}
					}
					// --- set controller not busy ---
					setBusy( false );
					return;
				}
				// --- set BOM selection filter (info) ---
				( ( BEBOMCompareModel )dtbModel ).getBOMSelectionTableModel().setBOMSelectionFilter( bomList.getBOMSelectionFilter() );
				// --- set BOM catalog ---
				( ( BEBOMCompareModel )dtbModel ).getBOMSelectionTableModel().setTableData( bomList.getTableData() );
				// --- set parent controller not busy ---
				parentController.setBusy( false );
				// --- set controller not busy ---
				setBusy( false );
			}
		} );
		workThread.start();
	}
	
	/**
	 * copies information data of a source BOM to the target BOM
	 */
	protected void copyInfoData( DTBActionEvent e ) {
		// --- is parent controller busy ? ---
		if ( !parentController.setBusy( true ) ) {
			Toolkit.getDefaultToolkit().beep();
			setBusy( false );
			return;
		}
		// --- get info data copy command context and its params ---
		Context COMPARE_CONTEXT = ( Context )e.getActionObject();
		// The customer id is read from the parent's selection model on the calling thread, before
		// the work thread starts.
		final long CUSTOMER_ID = ( ( BESelectionModel )parentController.getDTBModel() ).getBECustomer().cust_id;
		final StkHeader TARGET_BOM = ( ( BOMNodeObject )COMPARE_CONTEXT.getParameter( "target" ) ).getBOMInfo();
		final StkHeader SOURCE_BOM = ( ( BOMNodeObject )COMPARE_CONTEXT.getParameter( "source" ) ).getBOMInfo();
		// The copy filter is a Long and is passed as given, possibly null.
		final Long COPY_FILTER = ( Long )COMPARE_CONTEXT.getParameter( "filter" );
		// --- copy info data ---
		Thread workThread = new Thread( new Runnable() {
			public void run() {
				// Server errors are handed to the exception handler and not rethrown, so both busy
				// flags are released after a failure as well.
				try {
					ServiceLocator.getService( AdminService.class ).stkCopyInfos(	MesContext.instance().getSessionContext(),
					                                                                                 		MesContext.instance().getPersId(),
					                                                                                 		SOURCE_BOM, TARGET_BOM,
					                                                                                 		COPY_FILTER,
					                                                                                 		CUSTOMER_ID
					                                                                               	);
				} catch ( Throwable th ) {
					MesExceptionHandler.processThrowable( th, ExceptionSource.SERVER );
				}
				// --- set parent controller not busy ---
				parentController.setBusy( false );
				// --- set controller not busy ---
				setBusy( false );
			}
		} );
		workThread.start();
	}
	
	/** Delta copy info data of old and new BOM.
	 * @param e
	 */
	protected void deltaCopyInfo( DTBActionEvent e ) {
		// --- is parent controller busy ? ---
		if ( !parentController.setBusy( true ) ) {
			Toolkit.getDefaultToolkit().beep();
			setBusy( false );
			return;
		}
		// --- get info data copy command context and its params ---
		Context COMPARE_CONTEXT = ( Context )e.getActionObject();
		final long CUSTOMER_ID = ( ( BESelectionModel )parentController.getDTBModel() ).getBECustomer().cust_id;
		final BOMNodeObject TARGET_BOM = ( BOMNodeObject )COMPARE_CONTEXT.getParameter( "target" );
		final BOMNodeObject SOURCE_BOM = ( BOMNodeObject )COMPARE_CONTEXT.getParameter( "source" );
		// --- delta copy info data and build a compare table model from the result ---
		Thread wait = new Thread( new Runnable() {
			public void run() {
				BOMCompareTableModel compare = null;
				// On failure compare stays null and is still set on the model below, clearing any
				// previous compare table.
				try {
					// get result of compare service
					StkPositionDeltaStruct[] BOM_COMPARE_RESULT = ServiceLocator.getService( AdminService.class ).stkdeltaCopyInfo(	MesContext.instance().getSessionContext(),
					                                                                                                                                 	SOURCE_BOM.getBOMInfo(),
					                                                                                                                                 	TARGET_BOM.getBOMInfo(),
					                                                                                                                                 	CUSTOMER_ID
					                                                                                                                               	);
					// --- create new DTBCompareTableModel ---
					compare = new BOMCompareTableModel( TARGET_BOM, ( BESelectionModel )parentController.getDTBModel() );
					// --- set compare result to compareTableModel ---
					if ( BOM_COMPARE_RESULT != null ) {
						compare.setTableData( BOM_COMPARE_RESULT );
					} else {
						// A null server result becomes an empty table, so the view never receives
						// null table data on success.
						compare.setTableData( new StkPositionDeltaStruct[0] );
					}
				} catch ( Throwable th ) {
					MesExceptionHandler.processThrowable( th, ExceptionSource.SERVER );
				}
				// --- set compare table model to BOM Compare model ---
				( ( BEBOMCompareModel )dtbModel ).setBOMCompareTableModel( compare );
				// --- set parent controller not busy ---
				parentController.setBusy( false );
				// --- set controller not busy ---
				setBusy( false );
			}
		} );
		wait.start();
	}
	
	/**
	 * compares target BOM with compare BOM and returns a table model as a result
	 * !!! asynch
	 */
	protected void compareBOMs( DTBActionEvent e ) {
		// --- is parent controller busy ? ---
		if ( !parentController.setBusy( true ) ) {
			Toolkit.getDefaultToolkit().beep();
			setBusy( false );
			return;
		}
		
		// --- get compare command context and its params ---
		Context COMPARE_CONTEXT = ( Context )e.getActionObject();
		final BOMNodeObject TARGET_BOM = ( BOMNodeObject )COMPARE_CONTEXT.getParameter( "TARGET_BOM" );
		final BOMNodeObject COMPARE_BOM = ( BOMNodeObject )COMPARE_CONTEXT.getParameter( "COMPARE_BOM" );
		// Throws NullPointerException if ALL_POSITIONS is missing from the context, before the
		// work thread starts but after the parent has been set busy.
		final boolean ALL_POSITIONS = ( ( Boolean )COMPARE_CONTEXT.getParameter( "ALL_POSITIONS" ) ).booleanValue();
		
		Thread workThread = new Thread( new Runnable() {
			public void run() {
				// --- compare BOMs and return a TableModel that contains the comparison result ---
				BOMCompareTableModel compare = null;
				try {
					// get result of the compare service
					StkPositionDeltaStruct[] BOM_COMPARE_RESULT = ServiceLocator.getService( AdminService.class ).stkGetDeltaForStkHeaders(	MesContext.instance().getSessionContext(),
					                                                                                                                                         	TARGET_BOM.getBOMInfo(),
					                                                                                                                                         	COMPARE_BOM.getBOMInfo(),
					                                                                                                                                         	( ( BESelectionModel )parentController.getDTBModel() ).getBECustomer().cust_id,
					                                                                                                                                              ALL_POSITIONS?1:0
					                                                                                                                                         	);
					// --- create new DTBCompareTableModel ---
					compare = new BOMCompareTableModel( COMPARE_BOM, ( BESelectionModel )parentController.getDTBModel() );
					// --- set compare result to compareTableModel ---
					if ( BOM_COMPARE_RESULT != null ) {
						compare.setTableData( BOM_COMPARE_RESULT );
					} else {
						compare.setTableData( new StkPositionDeltaStruct[0] );
					}
				} catch ( Throwable th ) {
					// On failure the previous compare table is kept, unlike deltaCopyInfo, and
					// both busy flags are released.
					MesExceptionHandler.processThrowable( th, ExceptionSource.SERVER );
					// --- set parent controller not busy ---
					parentController.setBusy( false );
					// --- wait for parent controller not busy ---
					while ( parentController.isBusy() ) {
						try {
							Thread.sleep( 10 );
						} catch ( Exception e1 ) {
							// --- do nothing ---
						}
					}
					// --- set controller not busy ---
					setBusy( false );
					return;
				}
				// --- set compare table model to BOM Compare model ---
				( ( BEBOMCompareModel )dtbModel ).setBOMCompareTableModel( compare );
				// --- set parent controller not busy ---
				parentController.setBusy( false );
				// --- set controller not busy ---
				setBusy( false );
			}
		} );
		workThread.start();
	}
	
	/**
	 * prints compare table
	 * - creates a table output model from passed in compare table model
	 * - sends a 'print' event to controller's parent controller
	 */
	protected void printCompareTable( DTBActionEvent e ) {
		// --- get compare table print command context and its params ---
		Context COMPARE_CONTEXT = ( Context )e.getActionObject();
		long TIME_STAMP = System.currentTimeMillis();
		TableModel COMPARE_TABLE = ( TableModel )COMPARE_CONTEXT.getParameter( "COMPARE_TABLE" );
		// The output name joins the user id with the current time in milliseconds, e.g.
		// "EW_BOM_COMPARE_TABLE_42_1700000000000" for user 42.
		DefaultTableOutputModel TOM = new DefaultTableOutputModel( "EW_BOM_COMPARE_TABLE_" + MesContext.instance().getPersId() + "_" + TIME_STAMP, COMPARE_TABLE );
		DTBActionEvent PRINT_ACTION = new DTBActionEvent(	this, e.getDTBView(),
		                                                 	"PRINT_TABLE",
		                                                 	"print table",
		                                                 	TOM,
		                                                 	false
		                                               	);
		// --- replace component type and quantity unit keys by their mapped values ---
		BEModel PARENT_MODEL = ( BEModel )parentController.getDTBModel();
		BEBOMCompareModel MODEL = ( BEBOMCompareModel )dtbModel;
		if ( MODEL.getBOMCompareTableModel() == null ) {
			Toolkit.getDefaultToolkit().beep();
			setBusy( false );
			return;
		}
		String[][] CONTENT = TOM.getContent();
		// The two info lines name the target BOM (1) and the BOM the compare table was built on
		// (2); without a compare table nothing is printed.
		String[] INFO = {	"(1) " + MODEL.getRootNodeObject().getNodeObjectText(),
		                 	"(2) " + MODEL.getBOMCompareTableModel().getRootNodeObject().getNodeObjectText()
		               	};
		Map.Entry COMP_TYPE_MAPPING;
		Map.Entry QTY_UNIT_MAPPING;
		// Rows of the printed content are assumed to line up with rows of the compare table;
		// column 5 holds the component type key and column 8 the quantity unit key.
		for ( int r = 0; r < CONTENT.length; r++ ) {
			// --- get mappings ---
			COMP_TYPE_MAPPING = ( Map.Entry )PARENT_MODEL.getBECompTypes().get( COMPARE_TABLE.getValueAt( r, 5 ) );
			QTY_UNIT_MAPPING = ( Map.Entry )PARENT_MODEL.getBEQtyUnits().get( COMPARE_TABLE.getValueAt( r, 8 ) );
			// --- replace content by mapped values ---
			if ( COMP_TYPE_MAPPING != null ) {
				CONTENT[r][5] = COMP_TYPE_MAPPING.getValue().toString();
			}
			if ( QTY_UNIT_MAPPING != null ) {
				CONTENT[r][8] = QTY_UNIT_MAPPING.getValue().toString();
			}
		}
		TOM.setTitle( "- Vergleich Stücklisten -" );
		TOM.setInfoText( INFO );
		// --- send 'print table' action event to parent controller ---
		try {
			parentController.dtbActionPerformed( PRINT_ACTION );
		} catch ( Exception e1 ) {
			// --- do nothing ---
		}
		// --- wait for table printed ---
		Thread wait = new Thread( new Runnable() {
			public void run() {
				// --- wait for table printed ---
				while ( parentController.isBusy() ) {
					try {
						Thread.sleep( 10 );
					} catch ( Exception e ) {
						// --- do nothing ---
					}
				}
				// --- 'print table' request processed, we're not busy any more... ---
				setBusy( false );
			}
		} );
		wait.start();
	}
	
	/**
	 * get parent controller
	 */
	public DTBController getParentController() {
		return this.parentController;
	}
	
}

// class BEBOMCompareController
