/*
 * Panel with a title label above a read-only text area that scrolls, plus a popup menu offering
 * Clear and Print. The popup opens on whichever mouse press or release the platform reports as the
 * popup trigger. Both menu items reach actionPerformed, which tells them apart by their action
 * command. Print hands the current text to the BrowserRenderer as an HTML document, and Clear
 * empties the text area. getTextArea is public, so the content is supplied from outside the panel.
 */
package com.peldato.mes.admin.workorder.presentation;

import com.peldato.gui.GuiLabel;
import com.peldato.gui.apptoolkit.gui.SmartPopUpMenu;
import com.peldato.gui.export.BrowserRenderer;
import com.peldato.gui.export.HtmlContainer;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.resource.ResourcePool;
import com.peldato.util.logging.LogHandler;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JMenuItem;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

public class OrderMatCheckPanel extends GuiGridBagPanel implements ActionListener

{

   private GuiLabel           titleLabel;

   private JTextArea          textArea;

   private JScrollPane        tableScrollPane;

   private GuiGridBagPanel    titlePanel;

   private JMenuItem          mniInfoPrint;

   private JMenuItem          mniInfoClear;

   private SmartPopUpMenu pmPnInfo;


   public OrderMatCheckPanel()

   {

      super( 1 );
      LogHandler.debug( "Calling OrderMatCheckPanel", new Object[0] );
      initialize();

   }

   private void initialize()

   {

      LogHandler.debug( "OrderMatCheckPanel.initialize()", new Object[0] );
      this.add( getTitlePanel(), this.weight( 0.0D, 0.0D ).noInsets() );
      // The title gets no weight, while the scroll pane gets weight 1,1 and takes all remaining
      // space.
      this.add( getScrollPaneOrderTable(), this.weight( 1.0D, 1.0D ).fill( 1 ) );
      initPopupMenu();

   }

   private void initPopupMenu()

   {

      this.pmPnInfo = new SmartPopUpMenu();
      this.mniInfoPrint = new JMenuItem();
      this.mniInfoClear = new JMenuItem();
      // These command strings have to match the ones actionPerformed compares against, otherwise
      // the item does nothing.
      this.mniInfoClear.setActionCommand( "InfoClear" );
      this.mniInfoClear.addActionListener( this );
      this.mniInfoPrint.setActionCommand( "InfoPrint" );
      this.mniInfoPrint.addActionListener( this );
      this.mniInfoClear.setText( ResourcePool.getInstance().getString( 56476 ) );
      this.mniInfoPrint.setText( ResourcePool.getInstance().getString( 56494 ) );
      this.pmPnInfo.setInvoker( getTextArea() );
      this.pmPnInfo.add( this.mniInfoClear );
      this.pmPnInfo.add( this.mniInfoPrint );
      // Turning off lightweight popups makes Swing show the menu in its own heavyweight window
      // rather than painting it inside the panel.
      this.pmPnInfo.setLightWeightPopupEnabled( false );
      this.pmPnInfo.addPopupMenuListener( new PanelPopupMenuListener( this ) );
      this.getTextArea().add( this.pmPnInfo );
      this.getTextArea().addMouseListener( new MouseAdapter()
      {

         @Override
         public void mousePressed( MouseEvent e )

         {

            // Both press and release are checked because Swing platforms differ in which of the
            // two events counts as the popup trigger.
            if ( e.isPopupTrigger() )
            {
               OrderMatCheckPanel.this.pmPnInfo.show( e.getComponent(), e.getX(), e.getY() );
            }

         }


         @Override
         public void mouseReleased( MouseEvent e )

         {

            if ( e.isPopupTrigger() )
            {
               OrderMatCheckPanel.this.pmPnInfo.show( e.getComponent(), e.getX(), e.getY() );
            }

         }
      } );

   }

   private GuiGridBagPanel getTitlePanel()

   {

      if ( this.titlePanel == null )
      {
         this.titlePanel = new GuiGridBagPanel( 1 );
         this.titlePanel.add( this.getTitleLabel(), this.titlePanel.weight( 0.0D, 0.0D ).noInsets() );
      }

      return this.titlePanel;

   }


   public GuiLabel getTitleLabel()

   {

      if ( this.titleLabel == null )
      {
         this.titleLabel = new GuiLabel( 82213 );
      }

      return this.titleLabel;

   }

   private JScrollPane getScrollPaneOrderTable()

   {

      LogHandler.debug( "OrderMatCheckPanel.getScrollPaneOrderTable()", new Object[0] );
      if ( this.tableScrollPane == null )
      {
         this.tableScrollPane = new JScrollPane();
         // The text area created here is the same instance used as the popup's invoker and as the
         // Print source.
         this.tableScrollPane.setViewportView( this.getTextArea() );
      }

      return this.tableScrollPane;

   }

   public JTextArea getTextArea()

   {

      if ( this.textArea == null )
      {
         this.textArea = new JTextArea();
         // Not editable, so users can only change the content through Clear.
         this.textArea.setEditable( false );
      }

      return this.textArea;

   }

   @Override
   public void actionPerformed( ActionEvent e )

   {

      if ( e.getActionCommand().equals( "InfoPrint" ) )
      {
         HtmlContainer container = new HtmlContainer();
         // The text is streamed under the name "info.html" with a resource title. The root id is
         // then set to that same name, so the renderer opens this document.
         container.streamPreDocument( "info.html", ResourcePool.getInstance().getString( 56515 ), this.getTextArea().getText() );
         container.setRootId( "info.html" );
         BrowserRenderer.getInstance().render( container );
      }

      else if ( e.getActionCommand().compareTo( "InfoClear" ) == 0 )
      {
         // Clearing sets the text to an empty string, which also makes a later Print produce an
         // empty document.
         this.getTextArea().setText( "" );
      }

   }


   private class PanelPopupMenuListener implements PopupMenuListener

   {

      OrderMatCheckPanel adaptee;


      public PanelPopupMenuListener( OrderMatCheckPanel adaptee )

      {

         this.adaptee = adaptee;

      }


      @Override
      public void popupMenuWillBecomeVisible( PopupMenuEvent e )

      {



      }


      @Override
      public void popupMenuWillBecomeInvisible( PopupMenuEvent e )

      {



      }


      @Override
      public void popupMenuCanceled( PopupMenuEvent e )

      {



      }
   }

}
