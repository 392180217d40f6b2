/*
 * A Swing table view for filtering, loading and picking one bill of materials from a list, using
 * part number, part name and BOM type. jbInit builds a fixed-height input panel above the
 * inherited table. The two text fields, the load button and the checkbox all report to
 * actionPerformed, which sends a "LOAD_BOM_LIST" action with a BEPartLoadInfo to the controller.
 * Model changes come back through propertyChange: updateBOMView copies a new
 * BOMSelectionTableModel into this view, and updateBEMode resets the model's node infos. Selecting
 * a row stores it as the root node object and fires a BOM_SELECTED view action;
 * createTableOutputModel exposes the table for print or export.
 */
package com.peldato.mes.admin.bom.presentation.view;

import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.GuiComboBox;
import com.peldato.gui.apptoolkit.data.TableOutputModel;
import com.peldato.gui.model.MultiValueModel;
import com.peldato.gui.model.SingleSelectionModel;
import com.peldato.gui.util.PopupTrigger;
import com.peldato.gui.util.swing.EWTextField;
import com.peldato.gui.util.table.JTableSorter;
import com.peldato.mes.admin.bom.databrowser.presentation.control.DTBActionEvent;
import com.peldato.mes.admin.bom.databrowser.presentation.control.DTBController;
import com.peldato.mes.admin.bom.databrowser.presentation.control.DTBTableEvent;
import com.peldato.mes.admin.bom.databrowser.presentation.control.DTBTreeEvent;
import com.peldato.mes.admin.bom.databrowser.presentation.control.DTBTreeListener;
import com.peldato.mes.admin.bom.databrowser.presentation.control.DTBViewEvent;
import com.peldato.mes.admin.bom.databrowser.presentation.model.DTBNode;
import com.peldato.mes.admin.bom.databrowser.presentation.model.DTBNodeInfo;
import com.peldato.mes.admin.bom.databrowser.presentation.view.DTBTable;
import com.peldato.mes.admin.bom.presentation.control.BESelectionController;
import com.peldato.mes.admin.bom.presentation.model.BEModel;
import com.peldato.mes.admin.bom.presentation.model.BEPartLoadInfo;
import com.peldato.mes.admin.bom.presentation.model.BESelectionModel;
import com.peldato.mes.admin.bom.presentation.model.BOMNodeObject;
import com.peldato.mes.admin.bom.presentation.model.BOMSelectionTableModel;
import com.peldato.mes.admin.domain.mig.AdmArtikelGruppe;
import com.peldato.mes.core.domain.entity.BdeWdupRefDO;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.MesContext;
import com.peldato.resource.DateStringFormatter;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;
import javax.swing.event.ListSelectionEvent;
import javax.swing.table.TableModel;
import javax.swing.tree.ExpandVetoException;

/** 
 * Tabellenansicht zum Anzeigen und Auswaehlen eines einer Liste von Stücklisten.
 */
public class BEBOMTableView extends BETableView implements ActionListener,
		DTBTreeListener
{
	/**
	 * Command string of the ActionEvent wrapped in the DTBViewEvent that tableActionPerformed
	 * fires after a finished row selection.
	 */
	public final static String	BOM_SELECTED		= "BOM_SELECTED";
	public final static String	BOM_DOUBLE_CLICKED	= "BOM_DOUBLE_CLICKED";
	
	/**
	 * The icon and texts are fetched from the inherited resource pool by numeric id as each
	 * instance is created, so they are fixed for the view's lifetime.
	 */
	protected final ImageIcon	BOM_OPEN_ICON		= resPool.getImageIcon( 67156 );
	protected final String		TXT_ENTER_DATA_FOR_BOM_SELECTION	= resPool.getString( 60260 );
	protected final String		TXT_PART_NUMBER						= resPool.getString( 60341 );
	protected final String		TXT_PART_NAME						= resPool.getString( 60285 );
	protected final String		TXT_LOAD_BOMS						= resPool.getString( 60171 );
	protected final String		TXT_BOM_VER_TABLE_OUTPUT_TITLE		= resPool.getString( 60382 );
	protected final String		TXT_TABLE_OUTPUT_PART_NUM			= resPool.getString( 60257 );
	protected final String		TXT_TABLE_OUTPUT_PART_NAME			= resPool.getString( 60236 );
	protected final String		TXT_CHKBOX_SHOW_ALL					= resPool.getString( 60105 );

	/**
	 * Text of the label placed above the BOM type combo box.
	 */
	protected final String TXT_BOM_TYPE = resPool.getString(94893);
	
	
	// Komponenten für Ansicht zur BOM-Selektion
	JScrollPane					spBOMSelection		= new JScrollPane();
	/**
	 * Layout objects for the panels below: a border layout for the selection and title containers
	 * and a grid bag for the input fields.
	 */
	BorderLayout				lyBOMSelection		= new BorderLayout();
	BorderLayout				lyBSTitle			= new BorderLayout();
	FlowLayout					lyBSButtons			= new FlowLayout();
	GridBagLayout				lyBSInput			= new GridBagLayout();
	
	JPanel						pnBOMSelection		= new JPanel();
	JPanel						pnBSTitle			= new JPanel();
	JPanel						pnBSInput			= new JPanel();
	/**
	 * The text of both fields is trimmed in actionPerformed and passed on as the part number and
	 * part name search patterns.
	 */
	EWTextField					tfPartName			= new EWTextField( false, String.class, true );			
	EWTextField					tfPartNumber		= new EWTextField( false, String.class, true);
	/**
	 * Starts selected in jbInit; its state reaches the BOMSelectionTableModel only through
	 * setShowValid on a checkbox action.
	 */
	JCheckBox					chk_ShowValid		= new JCheckBox();
	JLabel						lbBSTitle			= new JLabel();
	JLabel						lbPartNumber		= new JLabel();
	JLabel						lbPartName			= new JLabel();
	JLabel                      lbBomType           = new JLabel();                         // Label für Stücklistentyp
	JButton						btnLoadBOMs			= new JButton();
	
    /**
     * Stays null until getApTypeCombo creates it, so every use must go through the getter; jbInit
     * already reaches it through the getter while wiring the focus chain.
     */
    GuiComboBox apTypeCombo;

	/**
	 * Tabellenansicht einer Liste von Artikelstuecklisten.
	 * 
	 * @param dtbController Controller-Objekt
	 * @param dtbNodeInfo Instanz des Modellobjekts
	 */
	public BEBOMTableView( DTBController dtbController, DTBNodeInfo dtbNodeInfo )
	{
		// Subclass field initializers (text fields, labels, panels) run only after this call
		// returns, so jbInit has to come after super, not before.
		super( dtbController, dtbNodeInfo, true );
		try
		{
			// Any exception during layout building is only printed, so the view is still
			// constructed but may be missing parts of its input panel.
			jbInit();
		}
		catch( Exception e )
		{
			e.printStackTrace();
		}
	}

	public void setPartName( String name )
	{
		tfPartName.setText( name );
	}

	/**
	 * Returns the raw field text; unlike actionPerformed it does not trim it.
	 */
	public String getPartName()
	{
		return tfPartName.getText();
	}

	public void setPartNumber( String number )
	{
		tfPartNumber.setText( number );
	}

	public String getPartNumber()
	{
		return tfPartNumber.getText();
	}

	/**
	 * Exposes the inherited nodeInfoTable, which shows the loaded BOM list.
	 */
	public DTBTable getTable()
	{
		return nodeInfoTable;
	}

	/**
	 * JBuilder Methode: Initialisierung der Komponenten.
	 */
	private void jbInit() throws Exception
	{
		// Focus order forms a cycle: table, part number, part name, type combo, load button, then
		// back to the table.
		nodeInfoTable.setNextFocusableComponent( tfPartNumber );
		
		// Standard-Tabellen-Titel ausblenden
		btnViewTitle.setVisible( false );
		
		// BOM-Selektion
		spBOMSelection.setVerticalScrollBarPolicy( JScrollPane.VERTICAL_SCROLLBAR_NEVER );
		// A width of 0 still fills the NORTH area of the border layout, and the 120 pixel height
		// with no vertical scroll bar keeps the input panel at a fixed height.
		spBOMSelection.setPreferredSize( new Dimension( 0, 120 ) );

		//-- Container
		pnBOMSelection.setLayout( lyBOMSelection );

		pnBSTitle.setLayout( lyBSTitle );

		//-- Überschrift
		lbBSTitle.setBorder( BorderFactory.createEmptyBorder( 0, 5, 5, 0 ) );
		// Style 1 is Font.BOLD, so the heading is bold 12 point Dialog.
		lbBSTitle.setFont( new java.awt.Font( "Dialog", 1, 12 ) );
		lbBSTitle.setText( TXT_ENTER_DATA_FOR_BOM_SELECTION );

		//-- Eingabe
		pnBSInput.setLayout( lyBSInput );

		lbPartNumber.setHorizontalAlignment( SwingConstants.RIGHT );
		lbPartNumber.setText( TXT_PART_NUMBER );

		tfPartNumber.setMinimumSize( new Dimension( 80, 21 ) );
		tfPartNumber.setPreferredSize( new Dimension( 120, 21 ) );
		tfPartNumber.setNextFocusableComponent( tfPartName );
		tfPartNumber.setColumns( 20 );
		// Pressing Enter in this field fires actionPerformed and starts a load, just like the
		// button.
		tfPartNumber.addActionListener( this );
		tfPartNumber.setName("tfPartNumber");

		lbPartName.setHorizontalAlignment( SwingConstants.RIGHT );
		lbPartName.setText( TXT_PART_NAME );

		tfPartName.setMinimumSize( new Dimension( 80, 21 ) );
		tfPartName.setPreferredSize( new Dimension( 120, 21 ) );
		// This getter call is the first to create the lazily built combo box.
		tfPartName.setNextFocusableComponent( getApTypeCombo());
		tfPartName.setColumns( 20 );
		tfPartName.addActionListener( this );
		tfPartName.setName("tfPartName");

		btnLoadBOMs.setMargin( new Insets( 1, 5, 1, 5 ) );
		btnLoadBOMs.setIcon( BOM_OPEN_ICON );
		btnLoadBOMs.setText( TXT_LOAD_BOMS );
		btnLoadBOMs.addActionListener( this );
		btnLoadBOMs.setNextFocusableComponent( nodeInfoTable );
		btnLoadBOMs.setName("btnLoadBOMs");
		btnLoadBOMs.setPreferredSize( new Dimension( 120, 25) );

		//-- Zusammenbau
        add(spBOMSelection, BorderLayout.NORTH);
		// Nesting: scroll pane, then pnBOMSelection with pnBSTitle at the top and the grid bag
		// input panel in the center.
		spBOMSelection.getViewport().add( pnBOMSelection, null );
		pnBOMSelection.add( pnBSTitle, BorderLayout.NORTH );
		pnBSTitle.add( lbBSTitle, BorderLayout.WEST );
		
		pnBOMSelection.add( pnBSInput, BorderLayout.CENTER );
		
		lbBomType.setHorizontalAlignment(SwingConstants.LEFT);
		lbBomType.setMinimumSize( new Dimension( 80, 21 ) );
        lbBomType.setPreferredSize( new Dimension( 120, 21 ) );
        lbBomType.setText( TXT_BOM_TYPE );

		chk_ShowValid.setText( TXT_CHKBOX_SHOW_ALL );
		chk_ShowValid.setMinimumSize( new Dimension( 100, 21 ) );
		chk_ShowValid.setSelected( true );
		// actionPerformed uses this command to tell the checkbox apart from the text fields and
		// button; without it, a checkbox click would start a load.
		chk_ShowValid.setActionCommand( "ShowValidChanged" ); //check box action changed
		
		chk_ShowValid.addActionListener( this );
		chk_ShowValid.setName("chk_ShowValid");
		
		// Closes the input part of the focus cycle by moving from the type combo to the load
		// button.
		getApTypeCombo().setNextFocusableComponent( btnLoadBOMs);
		
		//-- Feldelemente

        pnBSInput.add(lbPartNumber, new GridBagConstraints(0, 0, 1, 1, 0, 0,
                GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                new Insets(0, 5, 0, 5), 0, 0));
        // Grid: column 0 holds the right-aligned labels, column 1 the text fields in rows 0 and 1,
        // column 3 the type label and combo.
        pnBSInput.add(tfPartNumber, new GridBagConstraints(1, 0, 1, 1, 0, 0,
                GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                new Insets(0, 0, 0, 0), 0, 0));

        pnBSInput.add(lbPartName, new GridBagConstraints(0, 1, 1, 1, 0, 0,
                GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                new Insets(5, 5, 0, 5), 0, 0));
        pnBSInput.add(tfPartName, new GridBagConstraints(1, 1, 1, 1, 0, 0,
                GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                new Insets(5, 0, 0, 0), 0, 0));

        // The checkbox spans columns 0 and 1 with weightx 1.0, so it takes all spare width, and
        // the button is pushed to the right edge of columns 2 and 3 below the combo.
        pnBSInput.add(chk_ShowValid, new GridBagConstraints(0, 2, 2, 1, 1.0, 0,
                GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                new Insets(5, 5, 0, 5), 0, 0));
        pnBSInput.add(btnLoadBOMs, new GridBagConstraints(2, 2, 2, 1, 0, 0,
                GridBagConstraints.EAST, GridBagConstraints.NONE,
                new Insets(5, 0, 0, 0), 0, 0));
        
        
        
        pnBSInput.add(lbBomType, new GridBagConstraints(3, 0, 1, 1, 0, 0, GridBagConstraints.WEST, 
                GridBagConstraints.HORIZONTAL, new Insets( 0, 5, 0, 0 ), 0, 0 ));
        
        pnBSInput.add(getApTypeCombo(), new GridBagConstraints(3, 1, 1, 1, 0, 0, GridBagConstraints.WEST, 
                GridBagConstraints.HORIZONTAL, new Insets( 5, 5, 0, 0 ), 0, 0 ));

		// Lays out the newly added components at once instead of waiting for the first display.
		validate();
	}

	/**
	 * Acts only when the controller is a BESelectionController in mode "MODE_SELECT_BOM" with a
	 * model present; revalidate and repaint run in every case.
	 */
	private void updateBEMode()
	{
		if( dtbController instanceof BESelectionController )
		{
			String beMode = ( (BESelectionController) dtbController ).getBEMode();
		
			if( beMode.equals( "MODE_SELECT_BOM" )
			    && ( dtbController.getDTBModel() != null ) )
			{
				// Model-Info-Vektor loeschen
				Enumeration nodeInfos = dtbController.getDTBModel().getDTBNodeInfos().elements();
				
				// A capacity of 1 fits, because exactly one element is added below.
				Vector newNodeInfos = new Vector(1);
				
				while( nodeInfos.hasMoreElements() )
				{
					DTBNodeInfo nodeInfo = (DTBNodeInfo)nodeInfos.nextElement();
					// Each old node info is detached from the model before the vector holding it
					// is replaced.
					nodeInfo.setDTBModel( null );
				}
	
				// Neues BOMSelectionTableModel erzeugen, und dem Model-Info-Vektor als letztes
				// Element anhaengen. Damit enthaelt das Selektionsmodell nur noch diese
				// Model-Info.
	            
				newNodeInfos.addElement( new BOMSelectionTableModel( null, null ) );
				// If the model reports this as a "dtbNodeInfos" change from a BESelectionModel,
				// propertyChange passes it on to updateBOMView.
				dtbController.getDTBModel().setDTBNodeInfos( newNodeInfos );
			}
		}

		// Falls die Komponente noch nicht korrekt layoutet ist ...
		revalidate();
		repaint();
	}

	/**
	 * Only the last element of the node info vector counts. If it is not a BOMSelectionTableModel,
	 * or any link in the chain is null or empty, the view stays unchanged.
	 */
	private void updateBOMView()
	{
		if( ( dtbController != null )
		    && ( dtbController.getDTBModel() != null )
		    && ( dtbController.getDTBModel().getDTBNodeInfos() != null )
		    && ( !dtbController.getDTBModel().getDTBNodeInfos().isEmpty() )
		    && ( dtbController.getDTBModel().getDTBNodeInfos().lastElement() instanceof BOMSelectionTableModel ) )
		{
			// When this view already holds a BOMSelectionTableModel, its root object, model, table
			// data and filter are copied into that same object so its identity stays. Otherwise
			// the new model replaces it through setDTBNodeInfo.
			BOMSelectionTableModel newBstm = (BOMSelectionTableModel)dtbController.getDTBModel().getDTBNodeInfos().lastElement();
		
			if( dtbNodeInfo instanceof BOMSelectionTableModel )
			{
				// Gesamtmodel uebernehmen
				dtbNodeInfo.setRootNodeObject( newBstm.getRootNodeObject() );
				dtbNodeInfo.setDTBModel( newBstm.getDTBModel() );
			
				// View-spezifische Daten uebernehmen
				( (BOMSelectionTableModel)dtbNodeInfo ).setTableData( newBstm.getTableData() );
				( (BOMSelectionTableModel)dtbNodeInfo ).setBOMSelectionFilter( newBstm.getBOMSelectionFilter() );
			}
			else
			{
				setDTBNodeInfo( newBstm );
			}		
		}
	}

	/**
	 * After the inherited focus handling, the caret is placed in the part number field, the first
	 * input of the focus cycle.
	 */
	public void requestFocus()
	{
		super.requestFocus();
		// Erst Part Number - dann Part Name
		tfPartNumber.requestFocus();
	}

	/**
	 * The lock covers the two text fields, the load button and the type combo; the show-valid
	 * checkbox keeps its state.
	 */
	public void setViewLocked( boolean locked )
	{
		this.locked = locked;
		
		tfPartNumber.setEnabled( !this.locked );
		tfPartName.setEnabled( !this.locked );
		btnLoadBOMs.setEnabled( !this.locked );
        getApTypeCombo().setEnabled(!this.locked);

		revalidate();
		repaint();
	}

	/**
	 * Wird durch das Model gerufen, wenn irgend ein Attibut geaendert wurde.
	 * 
	 * @param pce Event-Objekt
	 */
	public void propertyChange( PropertyChangeEvent pce )
	{
		// Only two property changes are handled, each with an early return: node info changes from
		// a BESelectionModel and mode changes from a BESelectionController. All other events are
		// ignored.
		Object source = pce.getSource();
		String propertyName = pce.getPropertyName();

		// Model-Info-Vektor hat sich geaendert
		if( ( source instanceof BESelectionModel )
		    && ( propertyName.equals( "dtbNodeInfos" ) ) )
		{
			updateBOMView();
			return;
		}

		// BE-Modus hat sich geaendert
		if( ( source instanceof BESelectionController )
		    && ( propertyName.equals( "beMode" ) ) )
		{
			updateBEMode();
			return;
		}
	}

	/**
	 * Basisimplementierung. Erzeugt einen TableOutputModel fuer den
	 * Ausgabecontroller, in der Druckansichten und/oder
	 * Exportfunktionen ansprechbar sind.
	 * 
	 * @return das Ausgabemodell fuer diesen View.
	 */
	public TableOutputModel createTableOutputModel()
	{
		// Die Tabelle
		final TableModel bomVersionsTableModel = ( nodeInfoTable != null ) ? nodeInfoTable.getModel() : null;

		// ID der Ausgabe
		final long timeStamp = System.currentTimeMillis();
		// The timestamp is taken once when the output model is created, so every call to
		// getOutputID returns the same id. userId is the logged-in person's id only when the
		// controller's model is a BEModel, otherwise -1.
		final long userId;
		
		if( ( dtbController != null )
		    && ( dtbController.getDTBModel() instanceof BEModel ) )
		{
			BEModel bem = (BEModel)dtbController.getDTBModel();
		
			userId = MesContext.instance().getPersId();
		}
		else
		{
			userId = -1;
		}

		return new TableOutputModel()
		{
			// Example: user 42 with timestamp 1000 gives "EW_BOM_VER_TABLE_42_1000".
			public String getOutputID()
			{
				return "EW_BOM_VER_TABLE_" + userId + "_" + timeStamp;
			}

			public String getTitle()
			{
				return TXT_BOM_VER_TABLE_OUTPUT_TITLE;
			}

			public String[] getInfoText()
			{
				// A JTableSorter wrapper is unwrapped to reach the underlying model, which is cast
				// to BOMSelectionTableModel to read the current search filter.
				BOMSelectionTableModel bstm = null;
				if( bomVersionsTableModel instanceof JTableSorter )
				{
					bstm = (BOMSelectionTableModel)( (JTableSorter)bomVersionsTableModel ).getModel();
				}
				else
				{
					bstm = (BOMSelectionTableModel)bomVersionsTableModel;
				}

				BEPartLoadInfo bomFilter = bstm.getBOMSelectionFilter();

				// Without a filter, both patterns are empty, so the info lines show only their
				// label texts.
				String partNumPattern = ( bomFilter != null )
				    ? bomFilter.getPartNumberPattern()
				    : "";
				String partNamePattern = ( bomFilter != null )
				    ? bomFilter.getPartNamePattern()
				    : "";

				return new String[] { TXT_TABLE_OUTPUT_PART_NUM + partNumPattern, TXT_TABLE_OUTPUT_PART_NAME + partNamePattern };
			}

			public String[] getColumnNames()
			{
				if( bomVersionsTableModel == null )
					return new String[0];
				// The ten model columns 1, 2, 3, 4, 6, 11, 12, 13, 15 and 16 are exported.
				// getContent reads exactly these indexes in the same order, so the two lists must
				// change together.
				return new String[] 
                    { bomVersionsTableModel.getColumnName( 1 ), bomVersionsTableModel.getColumnName( 2 ),
                    bomVersionsTableModel.getColumnName( 3 ), bomVersionsTableModel.getColumnName( 4 ),
                    bomVersionsTableModel.getColumnName( 6 ), bomVersionsTableModel.getColumnName( 11 ),
                    bomVersionsTableModel.getColumnName( 12 ), bomVersionsTableModel.getColumnName( 13 ), 
                    bomVersionsTableModel.getColumnName( 15 ), bomVersionsTableModel.getColumnName( 16 ) };
			}

			public String[][] getContent()
			{
				if( bomVersionsTableModel == null )
					return new String[0][0];

				int rowCount = bomVersionsTableModel.getRowCount();
				// Ten cells per row, matching getColumnNames; each row array is replaced in the
				// loop below.
				String[][] content = new String[rowCount][ 10];

				SimpleDateFormat dateFormat = DateStringFormatter.globalDateFormat;

				for( int r = 0; r < rowCount; r++ )
				{
                    // Columns 11, 12, 15 and 16 are read as Long millisecond values and formatted
                    // with the global date format. All other cells are written with toString.
                    content[r] = new String[] { 
                        bomVersionsTableModel.getValueAt( r, 1 ).toString(), 
                        bomVersionsTableModel.getValueAt( r, 2 ).toString(),
                        bomVersionsTableModel.getValueAt( r, 3 ).toString(), 
                        bomVersionsTableModel.getValueAt( r, 4 ).toString(),
                        bomVersionsTableModel.getValueAt( r, 6 ).toString(), 
                        dateFormat.format( new Date( (Long)bomVersionsTableModel.getValueAt( r, 11 ) ) ), 
                        dateFormat.format( new Date( (Long)bomVersionsTableModel.getValueAt( r, 12 ) ) ),
                        bomVersionsTableModel.getValueAt( r, 13 ).toString(),
                        dateFormat.format( new Date( (Long)bomVersionsTableModel.getValueAt( r, 15 ) ) ),
                        dateFormat.format( new Date( (Long)bomVersionsTableModel.getValueAt( r, 16 ) ) )  
                    };
				}

				return content;
			}
		};
	}

	/**
	 * Reagiert auf ggf. in der Tabelle ausgeloeste Aktionen.<br>
	 * Bei einer abgeschlossenen Aenderung der Zeilenauswahl wird das
	 * selektierte Objekt uebernommen und eine View-Aktion mit dem
	 * Kommando "BOM_SELECTED" verschickt.
	 */
	public void tableActionPerformed( DTBTableEvent dtbte )
	{
		// Only list selection events are handled, and intermediate events fired while the
		// selection is still being dragged are skipped. Only the final selection counts.
		if( dtbte.getEventObject() instanceof ListSelectionEvent )
		{
			ListSelectionEvent lse = (ListSelectionEvent)dtbte.getEventObject();

			if( lse.getValueIsAdjusting() )
			{
				return;
			}

			// A selected BOMNodeObject becomes the node info's root object; any other value,
			// including no selection, clears it.
			Object selectedObject = nodeInfoTable.getSelectedRowObject();

			// Selektion gemaess Auswahl setzen
			if( dtbNodeInfo != null )
			{
				if( selectedObject instanceof BOMNodeObject )
				{
					dtbNodeInfo.setRootNodeObject( (BOMNodeObject)selectedObject );
				}
				else
				{
					dtbNodeInfo.setRootNodeObject( null );
				}
			}

			// The event is fired even when selectedObject is null, so listeners also learn that
			// the selection was cleared.
			fireViewAction( new DTBViewEvent( DTBViewEvent.ACTION_PERFORMED, this, selectedObject, new ActionEvent( nodeInfoTable, ActionEvent.ACTION_PERFORMED, BOM_SELECTED ) ) );
		}
	}

	/**
	 * Mausereignisse werden hier nicht behandelt.
	 */
	public void mouseActionPerformed( DTBViewEvent dtbve )
	{

	}

	/**
	 * Wird durch die Baumansicht getriggert.
	 * 
	 * @param dtbte Event-Objekt.
	 * @throws ExpandVetoException Wird geworfen um die Expansion des Subbaums zu verhindern.
	 */
	public void treeActionPerformed( DTBTreeEvent dtbte ) throws ExpandVetoException
	{
		// Returns without throwing ExpandVetoException, so tree expansions are never blocked by
		// this view.
		return;
	}

	/**
	 * Leitet eine Popup-Anforderung fuer das selektierte Objekt an den Controller weiter.
	 * 
	 * @param pt Popup-Ausloeser.
	 * @param me Mausereignis.
	 */
	public void showPopup( PopupTrigger pt, MouseEvent me )
	{
		// A popup is forwarded only while a BOM is stored as the root object. The controller gets
		// a MOUSE_PRESSED view event whose source object is a DTBNode wrapping that BOM, together
		// with the original mouse event.
		if( ( dtbController != null )
		    && ( dtbNodeInfo != null )
		    && ( dtbNodeInfo.getRootNodeObject() != null ) )
		{
			// Ein künstlich erzeugter DTBNode enthält das selektierte Objekt
			DTBNode dummyBomNode = new DTBNode( null, dtbNodeInfo.getRootNodeObject() );
			DTBViewEvent popupEvent = new DTBViewEvent( DTBViewEvent.MOUSE_PRESSED, this, dummyBomNode, me );
			// Controller
			dtbController.mouseActionPerformed( popupEvent );
		}
	}

	/**
	 * Reagiert auf ActionEvents der Suchfelder, der Checkbox und des Lade-Buttons.
	 * 
	 * @param ae ActionEvent.
	 */
	public void actionPerformed( ActionEvent ae )
	{
		// Patterns and type are read before the action command is checked, so they are also read
		// for checkbox events, which do not use them.
		String partNumberPattern = tfPartNumber.getText().trim();
		String partNamePattern = tfPartName.getText().trim();
        BdeWdupRefDO.APTYP bomType = null;
        
        // The NO_SELECTION entry is not an APTYP, so when it is chosen bomType stays null in the
        // load info.
        Object apType = getApTypeCombo().getSelectedValue();
        if (apType instanceof BdeWdupRefDO.APTYP) {
            bomType = (BdeWdupRefDO.APTYP)apType;
        }
		// ShowValidChanged aufgetreten ?
		if( ae.getActionCommand().equals( "ShowValidChanged" ) )
		{
			// A checkbox toggle only updates the table model's show-valid flag and returns without
			// starting a new load.
			if( dtbNodeInfo instanceof BOMSelectionTableModel )
			{
				( (BOMSelectionTableModel)dtbNodeInfo ).setShowValid( isShowValid() );
			}
			return;
		}

		// Nur wenn Model und Root-Element vorhanden
		if( ( dtbController != null )
		    && ( dtbController.getDTBModel() != null )
		    && ( dtbController.getDTBModel().getDTBTreeModel() != null )
		    && ( dtbController.getDTBModel().getDTBTreeModel().getRoot() != null ) )
		{

			// Wenn kein Node selektiert, gilt der Root-Node als selektiert
			Object actionSource = null;
			// With no BOM selected, the tree root is the action source. The load info carries the
			// trimmed patterns, the type or null, an empty article group array and the row limit
			// from the scroll part table.
			if( ( dtbNodeInfo == null ) || ( dtbNodeInfo.getRootNodeObject() == null ) )
			{
				actionSource = dtbController.getDTBModel().getDTBTreeModel().getRoot();
			}
			else
			{
				actionSource = dtbNodeInfo.getRootNodeObject();
			}

			// STL-Suche als DTB-Aktion ausloesen
			DTBActionEvent loadBomListAction = new DTBActionEvent( actionSource,
				    this,
				    "LOAD_BOM_LIST",
				    "load BOM list",
                    new BEPartLoadInfo(partNumberPattern, partNamePattern, bomType, new AdmArtikelGruppe[ 0 ], getPnScrollPartTable().getMaxRowAnz() ),
				    false );

			// Any failure of the load is reported to the user in an error dialog from this
			// view.
			try
			{
				// The load runs through the controller's action handling in the calling thread. An
				// exception is passed to MesExceptionHandler with ExceptionSource.SERVER.
				dtbController.dtbActionPerformed( loadBomListAction );
			}
			catch( Exception exc )
			{
				// Fehler anzeigen
				MesExceptionHandler.processThrowable( exc, ExceptionSource.SERVER );
			}
		}
	}

	/**
	 * Reports the current checkbox state; it starts as true because jbInit selects the box.
	 */
	public boolean isShowValid()
	{
		return ( chk_ShowValid.isSelected() );
	}
	
    /**
     * @return the apTypeCombo
     */
    public GuiComboBox getApTypeCombo() {
        // Built once on first use. The model starts with NO_SELECTION, followed by every APTYP
        // constant except UNDEF in declaration order, so a combo with nothing chosen maps to a
        // null type in actionPerformed.
        if (apTypeCombo == null) {
            apTypeCombo = new GuiComboBox();
            MultiValueModel apTypeModel = new MultiValueModel();
            apTypeModel.addValue(SingleSelectionModel.NO_SELECTION);
            for (BdeWdupRefDO.APTYP apType : BdeWdupRefDO.APTYP.values()) {
                if (apType != BdeWdupRefDO.APTYP.UNDEF) {
                    apTypeModel.addValue(apType);
                }
            }
            apTypeCombo.setModel(apTypeModel);            
        }
        return apTypeCombo;
    }

}
