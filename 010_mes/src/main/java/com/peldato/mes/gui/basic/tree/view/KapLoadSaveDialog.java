/*
 * Dialog that lists saved selections of capacity tree nodes for the current pers_id, werk and
 * parent key, and lets the user save the picker's current selection, load one back into the
 * picker, or delete entries. The constructor reads the permission flag and builds the key string
 * from the parent's selected nodes before init() wires the buttons and refreshData() fills
 * InnerTableModel from BasicService. Button actions go through actionPerformed, which calls
 * saveData, delData or the parent's setTreeSelection and then reloads the table. Edits in the
 * user-info column are written back at once through InnerTableModel.setValueAt.
 */
package com.peldato.mes.gui.basic.tree.view;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.mes.core.domain.BasicService;
import com.peldato.mes.core.domain.mig.dataobjects.bde.PersKapSelection;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.table.data.EasyWorksDefaultComboBoxData;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.mes.gui.basic.templates.dialog.StandardDialog;
import com.peldato.mes.gui.dialog.MesOptionPane;
import com.peldato.mes.gui.tree.KapTreePickerInterface;
import com.peldato.mes.gui.treemodel.data.Kapazitaet;
import com.peldato.mes.gui.treemodel.data.Linie;
import com.peldato.mes.gui.treemodel.data.MaschGruppe;
import com.peldato.mes.gui.treemodel.data.Werk;
import com.peldato.mes.util.constants.UserPermission;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;

public class KapLoadSaveDialog extends StandardDialog implements ActionListener
{
	private static final long serialVersionUID = -6980959239353572003L;

	private JButton btn_save = new JButton();
	JButton btn_load = new JButton();
	JButton btn_del = new JButton();
	/**
	 * Default name offered in the save prompt; after each prompt it holds the last name entered,
	 * which actionPerformed then passes to the parent as info text.
	 */
	private String savename = "new";
	/**
	 * Last info text entered, offered again as the default on the next save.
	 */
	private String userInfo = "";
	/**
	 * Selection encoded by getKeys, e.g. "K12;W1;"; stored with each saved entry and empty when
	 * nothing is selected.
	 */
	private String keys = "";
	private String offset = "";
	long werkId;
	
	private KapTreePickerInterface parent;
	/**
	 * When true, the user may save entries shared with everyone (pers id 0) and may delete or edit
	 * such entries; otherwise only entries with a non-zero pers id are deletable or editable.
	 */
	private boolean allowEditForAll = false;
	
	private final String TXT_BTN_ADD = resPool.getString( 62825 );
	private final String TXT_BTN_DELETE = resPool.getString( 58735 );
	private final String TXT_BTN_CLOSE = resPool.getString( 64928 );
	private final String TXT_BTN_LOAD = resPool.getString( 58768 );
	private final String TXT_MSG_EINGABE = resPool.getString( 58758 );
	private final String TXT_MSG_BEZ_EINGEBEN = resPool.getString( 58627 );
	private final String TXT_MSG_UEBERSCHREIBEN = resPool.getString( 58714 );
	private final String TXT_MSG_INFO_EINGEBEN = resPool.getString( 58411 );
	final String TXT_COL_SAVENAME = resPool.getString( 58608 );
	final String TXT_COL_USERINFO = resPool.getString( 58727 );
	final String TXT_COL_INHALT = resPool.getString( 58762 );
	final String TXT_TITLE_CREATE_SEL_GROUPS = resPool.getString( 70118 );

	InnerTableModel tablemodel = new InnerTableModel();

	public KapLoadSaveDialog( JFrame owner,
                              KapTreePickerInterface parent,
                              long werkId,
                              String _offset )
	{
		super( owner );
		this.parent = parent;
		this.werkId = werkId;
		offset = _offset;
		this.allowEditForAll = MesContext.instance().hasPermission( UserPermission.GLOBAL_TABLE_MANAGE_DEFAULT_SETTINGS );
		// Must run before init(), since init enables the save button only for a non-empty key
		// string.
		keys = getKeys();
		init();
		refreshData();
	}

	public void init()
	{
		createSumTable( tablemodel );

		btn_save.setText( TXT_BTN_ADD );
		btn_save.setActionCommand( "SAVE_DATA" );
		btn_save.addActionListener( this );
		btn_save.setEnabled( keys.length() > 0 );
		btn_save.setName( "btn_save" );
		
		btn_del.setText( TXT_BTN_DELETE );
		btn_del.setActionCommand( "DELETE_DATA" );
		btn_del.addActionListener( this );
		// Load and delete stay disabled until the selection listener sees a selected row.
		btn_del.setEnabled( false );
		btn_del.setName( "btn_del" );

		btn_load.setText( TXT_BTN_LOAD );
		btn_load.setActionCommand( "LOAD_DATA" );
		btn_load.addActionListener( this );
		btn_load.setEnabled( false );
		btn_load.setName( "btn_load" );
		
		btn_cancel.setText( TXT_BTN_CLOSE );

		addBottom( btn_load, 1, 0 );
		addBottom( btn_save, 2, 0 );
		addBottom( btn_del, 3, 0 );
		addBottom( btn_cancel, 4, 0 );

		// Laden- und Loeschen-Knopf je nach ausgewaehlter Zeile aktivieren
		table.getSelectionModel().addListSelectionListener( new ListSelectionListener()
		{
			public void valueChanged( ListSelectionEvent e )
			{
				// Skips intermediate events while a selection is still being dragged, so the
				// buttons are updated once per final selection.
				if( e.getValueIsAdjusting() )
				{
					return;
				}
				int row = table.getSelectedRowSorted();
				PersKapSelection data = (PersKapSelection)tablemodel.getRecord( row );
				btn_load.setEnabled( row != -1 );
				// The row check comes first, so the null record returned for row -1 is never
				// dereferenced; shared entries with pers id 0 can only be deleted with
				// allowEditForAll.
				btn_del.setEnabled( row != -1 && ( data.getPersId() != 0 || allowEditForAll ) ); 
			}
		} );

		setSize( 650, 300 );
		setModal( true );
        setTitle( TXT_TITLE_CREATE_SEL_GROUPS );
	}

	BasicService basicService() throws LookupException
	{
		return ServiceLocator.getService( BasicService.class );
	}	

	void refreshData()
	{
		// run() is called directly, so the service call blocks the calling thread. Failures are
		// shown to the user, and the table keeps its old data.
		Runnable UI_JOB = new Runnable()
		{
			public void run()
			{
				try
				{
					// The query key is the parent's master string plus offset, the same value
					// saveData stores as parent, so saved entries show up again here.
					List<PersKapSelection> list = basicService().getPersKapSelectionByPersID( MesContext.instance().getSessionContext(),
																							  pers_id,
																							  werkId,
																							  parent.getMaster() + offset );
					PersKapSelection[] data = list.toArray( new PersKapSelection[ 0 ] );
					// Replaces the whole array; the previous rows are discarded.
					tablemodel.setData( data );
				}
				catch( Exception ex )
				{
					MesOptionPane.showException( KapLoadSaveDialog.this, ex );
				}
			}
		};
		UI_JOB.run();
	}

	/**
	 * Builds one token per selected node whose user object is a Kapazitaet, MaschGruppe, Linie or
	 * Werk: a type letter, the id and a semicolon. For a Kapazitaet with kapId 12 and a Werk with
	 * werkId 1 the result is "K12;W1;". Other node types add nothing, and a null node array gives
	 * an empty string. The field keys is overwritten as a side effect.
	 */
	private String getKeys()
	{
		keys = "";
		DefaultMutableTreeNode[] nodes = parent.getSelectedObjects();
		if( nodes == null )
			return "";
		for( int i = 0; i < nodes.length; i++ )
		{
			if( nodes[ i ].getUserObject() instanceof Kapazitaet )
				keys += "K" + ( (Kapazitaet)nodes[ i ].getUserObject() ).kapId + ";";
			if( nodes[ i ].getUserObject() instanceof MaschGruppe )
				keys += "M" + ( (MaschGruppe)nodes[ i ].getUserObject() ).maGrpId + ";";
			if( nodes[ i ].getUserObject() instanceof Linie )
				keys += "L" + ( (Linie)nodes[ i ].getUserObject() ).linieId + ";";
			if( nodes[ i ].getUserObject() instanceof Werk )
				keys += "W" + ( (Werk)nodes[ i ].getUserObject() ).werkId + ";";
		}
		return keys;
	}

	/**
	 * Collects the record in steps: shared-or-personal choice, save name, overwrite check, info
	 * text, then the service call. Cancelling any prompt returns false without saving, so
	 * actionPerformed leaves the dialog open.
	 */
	private boolean saveData()
	{
		PersKapSelection dataToSave = new PersKapSelection();
		dataToSave.setWerkId( werkId );
		dataToSave.setPersId( pers_id );
		dataToSave.setUserId( pers_id );
		dataToSave.setAutoinfotext( parent.getAutoInfoText() );
		dataToSave.setParent( parent.getMaster() + offset );
		dataToSave.setKeys( keys );
		// With the global permission the user picks YES to store the entry for everyone (pers id
		// 0), NO to keep it personal, or CANCEL to abort.
		if( allowEditForAll )
		{
			int option = JOptionPane.showConfirmDialog( this, resPool.getString( 74537 ) );
			if( option == JOptionPane.YES_OPTION )
				dataToSave.setPersId( 0 );
			else if( option == JOptionPane.CANCEL_OPTION )
				return false;
		}
		
		savename = new StandardDialog( owner ).standardInputSet1( TXT_MSG_BEZ_EINGEBEN, TXT_MSG_EINGABE, savename );
		if( savename == null )
			return false;
		dataToSave.setSavename( savename );
		// Compares the entered name case-sensitively against the rows currently loaded in the
		// table.
		for( int i = 0; i < tablemodel.getData().length; i++ )
		{
			if( tablemodel.getData()[ i ].getSavename().equals( savename ) )
			{
				int option = JOptionPane.showConfirmDialog( this, TXT_MSG_UEBERSCHREIBEN );
				// NO restarts the whole save, asking the shared choice again when permitted and
				// offering the rejected name as default; YES overwrites, CANCEL aborts.
				if( option == JOptionPane.NO_OPTION )
					return saveData();
				if( option == JOptionPane.CANCEL_OPTION )
					return false;
				if( option == JOptionPane.YES_OPTION )
					break;
			}
		}
		StandardDialog dialog = new StandardDialog( owner );
		// A null result means the prompt was cancelled; the name entered above stays in savename
		// anyway.
		userInfo = dialog.standardInputSet1( TXT_MSG_INFO_EINGEBEN, TXT_MSG_EINGABE, userInfo );
		if( userInfo == null )
			return false;
		dataToSave.setUserinfotext( userInfo );
        try
        {
        	basicService().setPersKapSelectionByPersID( MesContext.instance().getSessionContext(), dataToSave );
        	return true;
        }
        catch( Exception ex )
        {
        	MesOptionPane.showException( this, ex );
        	return false;
        }
	}
	
	/**
	 * Each selected row is deleted through a separate service call. A failure is shown to the user,
	 * and the remaining rows are still deleted.
	 */
	public void delData()
	{
		int row[];
		row = table.getSelectedRowsSorted();
		if( row.length == 0 )
		{
			return;
		}
		for( int i = 0; i < row.length; i++ )
		{
			// Each record is looked up by the index from getSelectedRowsSorted; the table is only
			// reloaded after delData returns, so the indices stay valid for all rows.
			final PersKapSelection dat = (PersKapSelection)tablemodel.getRecord( row[ i ] );
			Runnable UI_JOB = new Runnable()
	        {
	            public void run()
	            {
	    			try
	    			{
	            		basicService().deletePersKapSelectionByPersID( MesContext.instance().getSessionContext(), dat );
	    			}
	    			catch( Exception ex )
	    			{
	    				MesOptionPane.showException( KapLoadSaveDialog.this, ex );
	    			}
	            }
	        };
	        UI_JOB.run();
		}
	}

	public void actionPerformed( ActionEvent actionevent )
	{
		int row = table.getSelectedRowSorted();
		// Stops an active cell edit first so a pending user-info edit is written through
		// setValueAt before the button's action runs.
		if( table.getCellEditor() != null )
		{
			table.getCellEditor().stopCellEditing();
		}
		if( actionevent.getActionCommand().equals( "SAVE_DATA" ) )
		{
			if( !saveData() )
				return;
			// The info text is set only around doTreeSelection and cleared right after, so the
			// parent sees the save name just during that call.
			parent.setInfoText( " (" + savename + ")" );
			parent.doTreeSelection();
			parent.setInfoText( "" );
			refreshData();
			setVisible( false );
		}
		if( actionevent.getActionCommand().equals( "LOAD_DATA" ) )
		{
			// LOAD needs a selected row; with none the event returns here and never reaches
			// super.actionPerformed.
			if( row == -1 )
				return;
			getScrollPane().setRowSelected( row );
			parent.setInfoText( " (" + ( (PersKapSelection)tablemodel.getRecord( row ) ).getSavename() + ")" );
			parent.setTreeSelection( (PersKapSelection)tablemodel.getRecord( row ) );
			parent.setInfoText( "" );
			setVisible( false );
		}
		if( actionevent.getActionCommand().equals( "DELETE_DATA" ) )
		{
			delData();
			refreshData();
		}
		// Every command is passed on to StandardDialog afterwards, unless a failed save or a
		// missing row returned early above.
		super.actionPerformed( actionevent );
	}

	private class InnerTableModel extends EasyWorksDefaultTableModel
	{
		private static final long serialVersionUID = 7704155608064933515L;
		/**
		 * Starts empty so getRowCount works before the first refreshData.
		 */
		private PersKapSelection[] data = new PersKapSelection[ 0 ];
		String[] spaltenNamen = new String[] { TXT_COL_SAVENAME,
		                                       TXT_COL_USERINFO,
		                                       TXT_COL_INHALT };
		int[] spaltenBreiten = new int[] { 100, 200, 300 };

        public InnerTableModel()
        {
            super( "KapLoadSaveDialog.InnerTableModel" );

			// Tablellenkopf setzen.
			for( int j = 0; j < spaltenNamen.length; j++ )
			{
				addColumn( spaltenNamen[ j ],
						   spaltenNamen[ j ],
						   j,
						   spaltenBreiten[ j ] );
			}

		}

        public void setData( PersKapSelection[] value )
        {
            data = value;
            fireTableDataChanged();
        }

        public PersKapSelection[] getData()
        {
            return data;
        }

        public int getRowCount()
        {
        	return data.length;
        }

        public int getColumnCount()
        {
        	return 1;
        }

    	public Object getRecord( int row )
    	{
    		// Row -1 from an empty selection yields null instead of an index error.
    		if( row < 0 )
    		{
    			return null;
    		}
            else
            {
            	return data[ row ];
            }
    	}

        public boolean isCellEditable( int row, int col )
        {
            PersKapSelection drow = data[ row ];
            switch( col )
            {
            case 1:
            case 2:
                // User info (column 1) and contents (column 2) are editable only for personal
                // entries or with allowEditForAll; the save name in column 0 never is.
                if( drow.getPersId() != 0 || allowEditForAll )
                	return true;
                return false;
            default:
            	return false;
            }
        }

		public Object getValueAt( int row, int col )
        {
            PersKapSelection drow = data[ row ];

            switch( col )
            {
            case 0:
            	return drow.getSavename();
            case 1:
            	return drow.getUserinfotext();
            case 2:
            	// Column 2 shows a combo built from the auto info text list with its first entry
            	// as the shown value, so the list needs at least one entry.
            	return new EasyWorksDefaultComboBoxData( (String)drow.getAutoinfotextList().get( 0 ), drow.getAutoinfotextList() );
            default:
                return drow;
            }
        }

        public void setValueAt( Object value, int row, int col )
        {
            final PersKapSelection drow = data[ row ];

            switch( col )
            {
            // Column 1 stores the new text in the record; column 2 returns before any service
            // call, and any other column falls through and saves the record unchanged.
            case 1:
            	drow.setUserinfotext( value.toString() );
            	break;
            case 2:
                return;
            default:
            }
            
            Runnable UI_JOB = new Runnable()
            {
                public void run()
                {
        			try
        			{
                		basicService().setPersKapSelectionByPersID( MesContext.instance().getSessionContext(), drow );
        			}
        			catch( Exception ex )
        			{
        				MesOptionPane.showException( KapLoadSaveDialog.this, ex );
        			}
                }
            };
            UI_JOB.run();
            
            // Reloading after the save replaces data with the server's rows, so the table shows
            // what was stored rather than the edited object.
            refreshData();
            fireTableDataChanged();
        }
    }
}
