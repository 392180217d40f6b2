package com.peldato.mes.core.presentation.logon;

import com.peldato.mes.core.presentation.workframe.controller.ContentController;
import com.peldato.mes.core.presentation.workframe.view.AbstractContentView;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.Resources;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.WindowConstants;
import javax.swing.border.TitledBorder;

/*****************************************************************************/

/**
 * Das View-Element für den Anmeldedialog. 
 * 
 * 
 */
public class LogonView extends AbstractContentView
                       implements Resources.Workframe    // Resource IDs for Labels
                                , Resources.Images       // Resource IDs for Imageicons
{
/*****************************************************************************/

   /*
    * Komponenten
    */
   JButton                    btnLogon           = new JButton()
                            , btnPwdChange       = new JButton()
                            ;
   JPasswordField             txtPassword        = new JPasswordField()
                            ;
   JTextField                 txtUsername        = new JTextField()
                            , txtClient          = new JTextField()
                            ;
   /**
    * Starts as a single space, see jbInit; text set here appears in row 5 of the body grid, across
    * all four columns.
    */
   JLabel                     lblMessage         = new JLabel()
                            ;
   private JLabel             lblPassword        = new JLabel()
                            , lblUsername        = new JLabel()
                            , lblClient          = new JLabel()
                            , lblLoginDesc1      = new JLabel()
                            , lblLoginDesc2      = new JLabel()
                            , lblHeadline        = new JLabel()
                            , lblCopyright       = new JLabel()
                            ;
   /**
    * Cached in the constructor before jbInit runs, because jbInit lays out its components directly
    * on it.
    */
   private Container          contentPane        = null
                            ;
   private JPanel             pnlBody            = new JPanel()
                            , pnlFooter          = new JPanel()
                            , pnlHeader          = new JPanel()
                            ;
   /**
    * Layout of the content pane: header at NORTH, body at CENTER, footer at SOUTH.
    */
   BorderLayout               borderLayout3      = new BorderLayout();

   /**
    * Shown to the left of the input rows, spanning grid rows 2 to 4 in column 0.
    */
   JLabel lblKeyIcon = new JLabel();


/*****************************************************************************/

   /**
    * View für den anmeldedialog.
    * 
    * @param ctrl
    */
   public LogonView( ContentController ctrl )
   {
      super( "", false, false, false, false, ctrl );

      toFront();

      // Closing through the frame's own control does nothing, so the dialog only goes away when
      // code hides or disposes it.
      setDefaultCloseOperation( WindowConstants.DO_NOTHING_ON_CLOSE );
      setResizable( false );
      // Must be set before jbInit, which calls contentPane.setLayout; a null here would throw
      // there, and the catch below would swallow it.
      contentPane = this.getContentPane();

      try
      {
         jbInit();
      }
      catch( Exception ex )
      {
         // Any failure while building is only printed; the view is still constructed, possibly
         // with some of its components missing.
         ex.printStackTrace();
      }
   }


   /**
    * Initialize the view.
    *
    * @throws Exception
    */
   private void jbInit() throws Exception
   {
      ResourcePool      resPool     = ResourcePool.getInstance()
                      ;
      boolean           hasConfigIcon   = false 
                      ;
      ImageIcon         wfIcon      = ResourcePool.getInstance( ).getImageIcon( 72180 );
      String            title       = resPool.getString( 61598 )
                      ;
      
      setTitle( title );
      contentPane.setLayout( borderLayout3 );
      btnLogon.setName( "btnLogon" );
      // The action command equals the component name, so a shared ActionListener can tell the two
      // buttons apart by 'btnLogon' and 'btnPwdChange'.
      btnLogon.setActionCommand( "btnLogon" );
      btnLogon.setText( resPool.getString( 61555 ) );
      btnLogon.setDefaultCapable( true );
      // Both buttons start disabled, and nothing in this class enables them.
      btnLogon.setEnabled( false );
      // These calls set the focus cycle: username, password, client, logon button, password-change
      // button, then back to username.
      btnLogon.setNextFocusableComponent( btnPwdChange );
      
      btnPwdChange.setName( "btnPwdChange" );
      btnPwdChange.setActionCommand( "btnPwdChange" );
      btnPwdChange.setText( resPool.getString( 61429 ) );
      btnPwdChange.setDefaultCapable( true );
      btnPwdChange.setEnabled( false );
      btnPwdChange.setNextFocusableComponent( txtUsername );
      lblPassword.setName( "lblPassword" );
      lblPassword.setText( resPool.getString( 61480 ) );
      lblUsername.setName( "lblUsername" );
      lblUsername.setText( resPool.getString( 61542 ) );
      lblClient.setName( "lblClient" );
      lblClient.setText( resPool.getString( 61423 ) );
      lblLoginDesc1.setName( "lblLoginDesc1" );
      lblLoginDesc1.setText( resPool.getString( 61560 ) );
      // Component names do not always match field names ('Label4', 'TFPassword', 'TFUser',
      // 'TFClient'); lookups by name must use these strings.
      lblLoginDesc2.setName( "Label4" );
      lblLoginDesc2.setText( resPool.getString( 61558 ) );
      lblMessage.setName( "lblMessage" );
      // A single space instead of an empty string keeps the label one text line high, so the
      // layout does not jump when a message is shown.
      lblMessage.setText( " " );

      txtPassword.setName( "TFPassword" );
      txtPassword.setEchoChar( '*' );
      txtPassword.setNextFocusableComponent( txtClient );
      
      txtUsername.setName( "TFUser" );
      txtUsername.setNextFocusableComponent( txtPassword );
      
      txtClient.setName( "TFClient" );
      txtClient.setNextFocusableComponent( btnLogon );
      
      // Body grid: column 0 holds the key icon, column 1 the labels, column 2 the fields and
      // column 3 the buttons; rows 0 and 1 hold the two description lines, rows 2 to 4 user,
      // password and client, and row 5 the message.
      pnlBody.setLayout( new GridBagLayout() );
      pnlBody.setMaximumSize( new Dimension( 700, 250 ) );
      pnlBody.setPreferredSize( new Dimension( 680, 250 ) );
      
      // The frame has a fixed size of 500 by 300 pixels, which the user cannot change because
      // resizing is turned off.
      this.setSize( 500,300 );
      TitledBorder border = new TitledBorder( resPool.getString( 61475 ) );
      border.setTitleColor( Color.BLUE );
      pnlBody.setBorder( border    );

      pnlFooter.setLayout( new BorderLayout() );
      pnlHeader.setLayout( new GridBagLayout() );
      
      lblHeadline.setIconTextGap( 0 );

      
      // The descriptions span columns 1 to 3 and are centred above the field rows.
      pnlBody.add( lblLoginDesc1, new GridBagConstraints( 1, 0, 3, 1, 0.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets( 0, 0, 0, 0 ), 0, 0 ) );

      pnlBody.add( lblLoginDesc2, new GridBagConstraints( 1, 1, 3, 1, 0.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets( 0, 0, 0, 0 ), 0, 0 ) );

      pnlBody.add( lblUsername, new GridBagConstraints( 1, 2, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets( 0, 5, 0, 5 ), 0, 0 ) );
      
      // Username has weight 0 but still stretches: column 2 takes the largest weight among its
      // cells, 1.0 from password and client, and HORIZONTAL fill widens every field to the column
      // width.
      pnlBody.add( txtUsername, new GridBagConstraints( 2, 2, 1, 1, 0.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets( 5, 10, 5, 10 ), 0, 0 ) );

      pnlBody.add( lblPassword, new GridBagConstraints( 1, 3, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets( 0, 5, 0, 5 ), 0, 0 ) );

      pnlBody.add( txtPassword, new GridBagConstraints( 2, 3, 1, 1, 1.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets( 5, 10, 5, 10 ), 0, 0 ) );

      pnlBody.add( lblClient, new GridBagConstraints( 1, 4, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets( 0, 5, 0, 5 ), 0, 0 ) );
      
      pnlBody.add( txtClient, new GridBagConstraints( 2, 4, 1, 1, 1.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets( 5, 10, 5, 10 ), 0, 0 ) );
     
      pnlBody.add( lblMessage, new GridBagConstraints( 1, 5, 4, 1, 0.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets( 5, 5, 5, 5 ), 0, 0 ) );

      // Logon sits beside the username row and password change beside the client row, both in
      // column 3; internal padding of 50 by 5 makes them larger than their minimum size.
      pnlBody.add( btnLogon, new GridBagConstraints( 3, 2, 1, 1, 0.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets( 5, 5, 5, 5 ), 50, 5 ) );
      
      pnlBody.add( btnPwdChange, new GridBagConstraints( 3, 4, 1, 1, 0.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets( 5, 5, 5, 5 ), 50, 5 ) );

      pnlBody.add( lblKeyIcon, new GridBagConstraints( 0, 2, 1, 3, 0.0, 0.0
                                                     , GridBagConstraints.NORTHWEST
                                                     , GridBagConstraints.NONE
                                                     , new Insets( 5, 10, 0, 5 ), 0, 0 ) );
      
      lblCopyright.setHorizontalTextPosition( SwingConstants.LEFT );
      lblCopyright.setText( resPool.getString( 61526 ));
      pnlFooter.add( lblCopyright, BorderLayout.SOUTH );

      lblHeadline = new JLabel( );
      lblHeadline.setHorizontalAlignment( SwingConstants.CENTER );
      lblHeadline.setName( "Label" );

      // The headline carries only the image set at the end of jbInit, centred in the header.
      pnlHeader.add( lblHeadline, new GridBagConstraints( 1, 0, 1, 1, 0.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets( 5, 5, 0, 5 ), 0, 0 ) );

      contentPane.add( pnlFooter, BorderLayout.SOUTH );
      contentPane.add( pnlBody,   BorderLayout.CENTER );
      contentPane.add( pnlHeader, BorderLayout.NORTH );
      lblHeadline.setIcon( wfIcon );
      lblKeyIcon.setIcon( ResourcePool.getInstance().getImageIcon( 66456 ));
   }
}
