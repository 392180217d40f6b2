package com.peldato.mes.admin.bom.presentation.view;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.util.ColorValue;
import com.peldato.gui.util.GuiUtilities;
import com.peldato.gui.util.ImageIconData;
import com.peldato.mes.admin.bom.databrowser.presentation.control.DTBController;
import com.peldato.mes.admin.bom.databrowser.presentation.control.DTBViewEvent;
import com.peldato.mes.admin.bom.databrowser.presentation.control.DTBViewListener;
import com.peldato.mes.admin.bom.databrowser.presentation.view.DTBTable;
import com.peldato.mes.admin.bom.presentation.control.BENodeEditServer;
import com.peldato.mes.admin.bom.presentation.control.BETextDocument;
import com.peldato.mes.admin.bom.presentation.model.BEEditModel;
import com.peldato.mes.admin.bom.presentation.model.BEModel;
import com.peldato.mes.admin.bom.presentation.model.BEPartNumNameTableModel;
import com.peldato.mes.admin.domain.AdminService;
import com.peldato.mes.admin.domain.mig.AdmArtikelGruppe;
import com.peldato.mes.core.domain.mig.dataobjects.bom.StkPosition;
import com.peldato.mes.core.domain.mig.dataobjects.glo.Artgrp;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.adis.ArtikelCellMarker;
import com.peldato.mes.gui.basic.adis.CreateEditPartDialog;
import com.peldato.mes.gui.combobox.MesPartGroupComboBox;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

/**
 * <p>Title: BEPartNumSelectionView</p>
 * <p>Description: This dialog allows the user to select a part from the
 *                 list of available parts. The List can be limited by the input
 *                 of "part number patterns", "part name patterns"
 *                 and a part group.</p>
 */
public class BEPartNumSelectionView extends BEDialog implements MouseListener {

	private static final long serialVersionUID = -2598555875670483329L;

	// GUI captions and labels.
    protected final String TXT_PART_NUM_ERROR_VIEW_TITLE           =
        resPool.getString( 60443 );

    protected final String TXT_PART_NUM_PATTERN_INPUT              =
        resPool.getString( 60546 );
    protected final String TXT_PART_NUM_NAME_PATTERN_INPUT         =
        resPool.getString( 60448 );
    protected final String TXT_PART_NUM_PART_GROUP_CHOICE          =
        resPool.getString( 60465 );
    protected final String TXT_PART_NUM_LOAD_PARTS                 =
        resPool.getString( 60298 );
    protected final String MNM_PART_NUM_LOAD_PARTS                 =
        resPool.getString( 60438 );
    protected final String TXT_PART_CHOICE_DATA_INPUT              =
        resPool.getString( 60174 );
    protected final String TXT_PART_LIST_TITLE                     =
        resPool.getString( 60528 );
    protected final String TXT_MSG_PART_LIST_READ_ERROR            =
        resPool.getString( 60117 );

    // GUI layout.
    protected BorderLayout aLyUserInput = new BorderLayout();
    protected JPanel pnPartDataInput = new JPanel();
    protected GridBagLayout lyPartDataInput = new GridBagLayout();
    protected JLabel lbPartNumberPattern = new JLabel();
    protected JTextField tfPartNumberPattern = new JTextField();
    protected JLabel lbPartNamePattern = new JLabel();
    protected JTextField tfPartNamePattern = new JTextField();
    protected JLabel lbPartGroupChoice = new JLabel();
    MesPartGroupComboBox cbx_artGrp = new MesPartGroupComboBox(MesPartGroupComboBox.FILTER_VALID);
    protected JButton btnLoadParts = new JButton();
    protected JScrollPane spPartList = new JScrollPane();
    protected DTBTable partListTable = new DTBTable( null );
    /** Sub dialogs. */
    protected BEMessageDialog errorMsgView;
    /** View listeners. */
    protected Vector ceListeners = new Vector();

    /** Table model for displaying the list of available parts. */
    protected BEPartNumNameTableModel partListTableModel;
    /** Listener for the error message view. */
    protected ErrMsgViewListener errMsgViewListener = new ErrMsgViewListener();


    /**
     * This constructor sets up the custom GUI components for this dialog.
     */
    public BEPartNumSelectionView( DTBController dtbController ) {
        super( dtbController );

        // The model exists before jbInit, which attaches it to the table.
        partListTableModel = new BEPartNumNameTableModel();

        // Initialize the custom gui components.
        try
        {
          // Layout errors are printed and construction continues, so the dialog may be only partly
          // built.
          jbInit();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        // Without a controller the model is left as created. With one, it starts from an explicit
        // empty part array.
        if( this.dtbController != null )
        {
          partListTableModel.setTableData( new StkPosition[ 0 ] );
        }
    }


    /**
     * Builds the GUI layout of this dialog.
     */
    private void jbInit() throws Exception {

        pnUserInput.setLayout( aLyUserInput );
        pnPartDataInput.setLayout( lyPartDataInput );
        lbPartNumberPattern.setMinimumSize( new Dimension( 125, 21 ) );
        lbPartNumberPattern.setHorizontalAlignment( javax.swing.SwingConstants.RIGHT );
        lbPartNumberPattern.setText( TXT_PART_NUM_PATTERN_INPUT );
        lbPartNamePattern.setMinimumSize( new Dimension( 125, 21 ) );
        lbPartNamePattern.setHorizontalAlignment( javax.swing.SwingConstants.RIGHT );
        lbPartNamePattern.setText( TXT_PART_NUM_NAME_PATTERN_INPUT );
        lbPartGroupChoice.setMinimumSize( new Dimension( 125, 21 ) );
        lbPartGroupChoice.setHorizontalAlignment( javax.swing.SwingConstants.RIGHT );
        lbPartGroupChoice.setText( TXT_PART_NUM_PART_GROUP_CHOICE );
        // The mnemonic is the first character of the resource text, so that text must not be
        // empty.
        btnLoadParts.setMnemonic( MNM_PART_NUM_LOAD_PARTS.charAt(0) );
        btnLoadParts.setText( TXT_PART_NUM_LOAD_PARTS );
        // The button and both pattern fields report to this dialog's actionPerformed, so Enter in
        // either field also starts a load.
        btnLoadParts.addActionListener( this );
        btnLoadParts.setName("BEPartNumSelectionView.btnLoadParts");
        // Both pattern fields use BETextDocument, which governs what may be typed into them.
        tfPartNumberPattern.setDocument( new BETextDocument() );
        tfPartNumberPattern.setMinimumSize( new Dimension( 110, 21 ) );
        tfPartNumberPattern.setColumns( 10 );
        tfPartNumberPattern.addActionListener( this );
        tfPartNumberPattern.setName("BEPartNumSelectionView.tfPartNumberPattern");
        tfPartNamePattern.setDocument( new BETextDocument() );
        tfPartNamePattern.setMinimumSize( new Dimension( 110, 21 ) );
        tfPartNamePattern.setColumns( 10 );
        tfPartNamePattern.addActionListener( this );
        tfPartNamePattern.setName("BEPartNumSelectionView.tfPartNamePattern");
        pnPartDataInput.setBorder( new TitledBorder( BorderFactory.createEtchedBorder( Color.white, new Color( 134, 134, 134 ) ), TXT_PART_CHOICE_DATA_INPUT ) );
        spPartList.setViewportBorder( BorderFactory.createLoweredBevelBorder() );
        spPartList.setAutoscrolls( true );
        spPartList.setBorder( new TitledBorder( BorderFactory.createEtchedBorder( Color.white, new Color( 134, 134, 134 ) ), TXT_PART_LIST_TITLE ) );
        partListTable.setModel( partListTableModel );
        // Registers the double-click handler that opens the part dialog.
        partListTable.addMouseListener(this);
        partListTable.setAutoscrolls( true );
        spPartList.setViewportView( partListTable );
        cbx_artGrp.setMinimumSize( new Dimension( 120, 21 ) );
        cbx_artGrp.setPreferredSize( new Dimension( 120, 21 ) );
        cbx_artGrp.setName( "BEPartNumSelectionView.cbPartGroupChoice" );
        pnUserInput.add( pnPartDataInput, BorderLayout.NORTH );
        pnPartDataInput.add( lbPartNumberPattern, new GridBagConstraints( 0, 0, 1, 1, 0.0, 0.0
                ,GridBagConstraints.EAST, GridBagConstraints.HORIZONTAL
                ,new Insets( 0, 0, 0, 2 ), 0, 0 ) );
        pnPartDataInput.add( tfPartNumberPattern, new GridBagConstraints( 1, 0, 1, 1, 0.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL
                ,new Insets( 0, 0, 0, 0 ), 0, 0 ) );
        pnPartDataInput.add( lbPartNamePattern, new GridBagConstraints( 0, 1, 1, 1, 0.0, 0.0
                ,GridBagConstraints.EAST, GridBagConstraints.HORIZONTAL
                ,new Insets( 0, 0, 0, 2 ), 0, 0 ) );
        pnPartDataInput.add( tfPartNamePattern, new GridBagConstraints( 1, 1, 1, 1, 0.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL
                ,new Insets( 0, 0, 0, 0 ), 0, 0 ) );
        pnPartDataInput.add( lbPartGroupChoice, new GridBagConstraints( 2, 0, 1, 1, 0.0, 0.0
                ,GridBagConstraints.EAST, GridBagConstraints.HORIZONTAL
                ,new Insets( 0, 5, 0, 2 ), 0, 0 ) );
        pnPartDataInput.add( cbx_artGrp, new GridBagConstraints( 3, 0, 1, 1, 0.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL
                ,new Insets( 0, 0, 0, 0 ), 0, 0 ) );
        pnPartDataInput.add( btnLoadParts, new GridBagConstraints( 3, 1, 1, 1, 0.0, 0.0
                ,GridBagConstraints.EAST, GridBagConstraints.HORIZONTAL
                ,new Insets( 5, 0, 0, 0 ), 0, 0 ) );
        pnUserInput.add( spPartList, BorderLayout.CENTER );

        // Fixes the tab order: number pattern, name pattern, group, load button, table, OK, and
        // from Cancel back to the number pattern.
        tfPartNumberPattern.setNextFocusableComponent( tfPartNamePattern );
        tfPartNamePattern.setNextFocusableComponent( cbx_artGrp );
        cbx_artGrp.setNextFocusableComponent( btnLoadParts );
        btnLoadParts.setNextFocusableComponent( partListTable );
        partListTable.setNextFocusableComponent( btnOk );
        btnCancel.setNextFocusableComponent( tfPartNumberPattern );
        this.setPreferredSize( new Dimension( 480, 300 ) );
        this.validate();

    } // end of jbInit


    /**
     * Reads and returns the the currently selected part group as the only
     * element of the created array.
     */
    protected AdmArtikelGruppe[] getSelectedPartGroups() {

        // Stays empty when there is no controller, when the model is not a BEEditModel, or when
        // nothing is selected in the combo box.
        AdmArtikelGruppe[] selectedPartGroups = new AdmArtikelGruppe[0];
        if( ( dtbController != null )
            && ( dtbController.getDTBModel() instanceof BEEditModel ) )
        {

          BEEditModel BEEM = ( BEEditModel )dtbController.getDTBModel();

          AdmArtikelGruppe[] PART_GROUPS = BEEM.getBEPartGroups();

          Artgrp temp = this.cbx_artGrp.getSelectedValue();
          if (temp == null) return selectedPartGroups;
          // Matches by id against the model's part groups. If several entries share the id, the
          // last one wins. The result never holds more than one group.
          for( int idx = 0; idx < PART_GROUPS.length; idx ++ )
          {
              if( temp.getArtgrpId() == PART_GROUPS[ idx ].artGrpId )
              {
                selectedPartGroups = new AdmArtikelGruppe[] { PART_GROUPS[ idx ] };
              }
          }
        }

        return selectedPartGroups;

    } // end of getSelectedPartGroups


    /**
     * Loads the parts matching the user input from the server in a
     * background thread.
     */
    protected void getPartList() {

        // Lock the dialog until the action is finished.
        setEnabled( false );

        // The customer must be non-null here because CUSTOMER_ID is read from it below without
        // another check.
        if( ( dtbController != null )
            && ( dtbController.getDTBModel() instanceof BEModel )
            && ( ( ( BEModel )dtbController.getDTBModel() ).getBECustomer() != null )
            && ( dtbController.getDTBNodeServer() != null ) )
        {

          // Fetch the current server reference.

          if( dtbController.getDTBNodeServer().getDTBNodeDataServer()
              instanceof BENodeEditServer )
          {
              final BENodeEditServer BENES = ( BENodeEditServer )
                      dtbController.getDTBNodeServer().getDTBNodeDataServer();

              // get the (part number / part name) pattern and the part group data which
              // correspond to the user input ...
              final String PART_NUM_PATTERN = tfPartNumberPattern.getText().trim();
              final String PART_NAME_PATTERN = tfPartNamePattern.getText().trim();
              // Has zero or one element, so the server receives either no group id or exactly one.
              final AdmArtikelGruppe[] SELECTED_PGS = this.getSelectedPartGroups();
              final long CUSTOMER_ID = ((BEModel)dtbController.getDTBModel()).getBECustomer().cust_id;

              Runnable SERVER_JOB =
                  new Runnable() {

                      public void run() {

                          StringBuffer ERROR_MESSAGE_BUFFER =
                              new StringBuffer( TXT_MSG_PART_LIST_READ_ERROR );
                          // Job showing the error dialog; closing it unlocks the dialog.
                          Runnable showUserInfoAndErrorDialogs =
                              new Runnable() {

                                  public void run() {

                                      errorMsgView =
                                          ( BEMessageDialog )
                                          BEDialogFactory.getBEDialog( BEMessageDialog.class );
                                      errorMsgView.setMode( 2 );
                                      errorMsgView.showButtons( false );
                                      errorMsgView.setTitle(
                                          TXT_PART_NUM_ERROR_VIEW_TITLE );
                                      errorMsgView.addDTBViewListener( errMsgViewListener );
                                      errorMsgView.setMessage( ERROR_MESSAGE_BUFFER.toString() );

                                      dtbController.showUserDialog( BEPartNumSelectionView.this, errorMsgView );

                                  } // end of run

                              };

                          StkPosition[] parts = null;
                          // With no group selected this array is empty and the search is not
                          // restricted by group.
                          long[] PART_GRP_IDS = new long[SELECTED_PGS.length];
                          for (int pg=0;pg<PART_GRP_IDS.length;pg++)
                          {
                              PART_GRP_IDS[pg] = SELECTED_PGS[pg].artGrpId;
                          }
                          // The service call runs off the GUI thread, so a slow server does not
                          // freeze the window.
                          try {
                              AdminService ss = ServiceLocator.getService(AdminService.class);
                              parts = ss.getStkPositionDataForPartNumNameAndArtGrpIds(MesContext.instance().getSessionContext(),
                                                                                      MesContext.instance().getWerkId(),
                                                                                      PART_NUM_PATTERN,
                                                                                      PART_NAME_PATTERN,
                                                                                      PART_GRP_IDS,
                                                                                      CUSTOMER_ID);

                          } catch (Throwable th) {
                              // On failure the throwable goes to the central handler and the job
                              // returns before setPartList, so the table keeps the empty data set
                              // before the thread started; the error dialog unlocks the dialog.
                              MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
                              GuiUtilities.invokeLater( showUserInfoAndErrorDialogs );
                              return;
                          }

                          // Reached only after a successful call; the update and the unlock are
                          // handed back to the GUI thread.
                          setPartList( parts );

                      } // end of run

                  };

              // Empties the table before the job starts, so rows from an earlier search never
              // appear next to a new pattern while loading.
              partListTableModel.setTableData( new StkPosition[0] );

              // A fresh thread is started for each request. Repeated requests cannot overlap
              // because the trigger components stay disabled until the unlock.
              Thread PART_LIST_LOADER = new Thread( SERVER_JOB );
              PART_LIST_LOADER.setPriority( Thread.NORM_PRIORITY );
              PART_LIST_LOADER.start();

          }
          else
          {
              // Unlock the dialog (Otherwise it would be locked forever).
              setEnabled( true );
              requestFocus();
          }
        }
        else
        {
          // Unlock the dialog (Otherwise it would be locked forever).
          setEnabled( true );
          requestFocus();
        }

    } // end of getPartList


    /**
     * Fills the given parts into the partListTableModel as the new table
     * data and unlocks the dialog on the GUI thread.
     */
    protected void setPartList( final StkPosition[] parts ) {

        final StkPosition[] PARTS = parts;

        Runnable UPDATE_JOB =
            new Runnable() {

                public void run() {

                    partListTableModel.setTableData( PARTS );
                    setEnabled( true );
                    requestFocus();

                }

            };

        // Table model changes and enabling must happen on the event dispatch thread. This call is
        // the single place where a successful load ends the lock.
        GuiUtilities.invokeLater( UPDATE_JOB );

    } // end of setPartList


    /**
     * Returns the currently selected part from the partListTable if there is
     * any and 'null' otherwise.
     */
    protected StkPosition getSelectedPart() {

        // Anything other than a StkPosition row, including no selection, yields null.
        Object SELECTED_ROW_OBJECT = partListTable.getSelectedRowObject();

        if( SELECTED_ROW_OBJECT instanceof StkPosition )
        {
            return( StkPosition )SELECTED_ROW_OBJECT;
        }
        else
        {
            return null;
        }

    } // end of getSelectedPart


    /**
     * Overwritten to handle the enablement of the standard buttons.
     */
    public void setEnabled( boolean enabled ) {

        // Returns early when the state is unchanged, so repeated lock or unlock calls do not
        // revalidate and repaint again.
        if( enabled == isEnabled() )
        {
            return;
        }
        super.setEnabled( enabled );
        tfPartNumberPattern.setEnabled( enabled );
        tfPartNamePattern.setEnabled( enabled );
        cbx_artGrp.setEnabled( enabled );
        btnLoadParts.setEnabled( enabled );
        // The table is locked through its own view lock rather than disabled, so it keeps its look
        // while loading.
        partListTable.setViewLocked( !enabled );
        btnClose.setEnabled( enabled );
        btnCancel.setEnabled( enabled );
        btnOk.setEnabled( enabled );
        this.revalidate();
        this.repaint();

    } // end of setEnabled


    /**
     * This method lets the tfPartNumberPattern get the focus.
     */
    public void requestFocus() {

        // The dialog takes focus first and then passes it to the number field, so the user can
        // type a new pattern straight away.
        super.requestFocus();
        tfPartNumberPattern.requestFocus();

    } // end of requestFocus


    /**
     *Catches and interprets the events that are caused by the components
     *of this class.
     *
     * @param ae <BR>The event from the component.
     */
    public void actionPerformed( ActionEvent ae ) {

        // Load the part list on the button or on enter in a pattern field.
        if( ae.getSource() == btnLoadParts ) {

            getPartList();

        }
        else if( ae.getSource() == tfPartNumberPattern ) {

            getPartList();

        }
        else if( ae.getSource() == tfPartNamePattern ) {

            getPartList();

        }
        else {

            // Fire a view action with the currently selected part to the listeners.
            fireViewAction( new DTBViewEvent( DTBViewEvent.ACTION_PERFORMED, this, getSelectedPart(), ae ) );

        }

    } // end of actionPerformed


    /**
     * Listens for OK_Responses of the error message view.
     */
    protected class ErrMsgViewListener implements DTBViewListener {

        public void keyActionPerformed( DTBViewEvent dtbve ) {
        }

        public void mouseActionPerformed( DTBViewEvent dtbve ) {
        }

        public void viewActionPerformed( DTBViewEvent dtbve ) {

            // Closes the error view and detaches this listener before dropping the reference, so a
            // later error view starts with a fresh registration. The dialog is then unlocked.
            errorMsgView.setVisible( false );
            errorMsgView.removeDTBViewListener( this );
            errorMsgView = null;
            setEnabled( true );
            requestFocus();

        }

    } // end of ErrMsgViewListener


    /**
     * Opens the part dialog for the part under a double click in the part list.
     *
     * @param ev <BR>The mouse event.
     */
    public void mouseClicked(MouseEvent ev) {

        // Only double clicks open the part dialog; single clicks keep normal table selection.
        if (ev.getClickCount() == 2) {

            int numcol = partListTable.getSelectedColumn();

            int numrow = partListTable.getSelectedRow();

            // -1 means no selected row or column, for example after a click on an empty area.
            if ((numrow == -1) || (numcol == -1))

                return;

            Object inValue;

            inValue = this.partListTable.getValueAt(numrow, numcol);

            // Cell values may come wrapped. The colour wrapper is removed first and an image
            // wrapper after it, so a colour-wrapped image cell still reaches the marker check,
            // while the reverse nesting is not unwrapped.
            if (inValue instanceof ColorValue) {

                ColorValue colorValue = (ColorValue)inValue;

                inValue = colorValue.getValue();

            }
            if (inValue instanceof ImageIconData) {

                ImageIconData imageIconData = (ImageIconData)inValue;
                inValue = imageIconData.getValue();
            }

            if (inValue instanceof ArtikelCellMarker) {

                // A marker without a part number has no part to open.
                if (((ArtikelCellMarker)inValue).getArtikelNr().equals("")) {
                    return;
                } else {
                    // check permission
                    if( !(((ArtikelCellMarker)inValue).hasArtikelPermission()) ) {
                        return;
                    }
                    // The event is consumed only once a part dialog will really open, so clicks
                    // without permission still reach other listeners.
                    ev.consume();
                    // Read-only unless editing is permitted.
                    int mode = 3;
                    // Mode 1 is used only with edit permission; mode 3 otherwise.
                    if (((ArtikelCellMarker)inValue).hasArtikelEditPermision()) {
                        mode = 1;
                    }
                    CreateEditPartDialog dialog = new CreateEditPartDialog(((ArtikelCellMarker)inValue).getArtikelNr(),
                                    mode,MesContext.instance().getWerkId(),null,((ArtikelCellMarker)inValue).getCustomerId());
                    dialog.setVisible(true);
                }
            }
        }
    } // end of mouseClicked


    public void mouseEntered( MouseEvent e ) {


    } // end of mouseEntered


    public void mouseExited( MouseEvent e ) {


    } // end of mouseExited


    public void mousePressed( MouseEvent e ) {


    } // end of mousePressed


    public void mouseReleased( MouseEvent e ) {


    } // end of mouseReleased

} // end of class BEPartNumSelectionView
