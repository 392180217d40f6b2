/*
 * Builds the root browser panel. A header panel sits at the top, a footer panel at the bottom, and
 * a split pane fills the center with a scrolling tree area on the left and a detail panel on the
 * right. Sub-views are plugged in through the setters, each of which takes the previous view's
 * component out of its container, adds the new one and revalidates the layout. The panel registers
 * itself with its controller before building its widgets. As the root view it reacts to no
 * property change and never reports itself locked.
 */
package com.peldato.mes.admin.bom.compbrowser.presentation.view;

import com.peldato.mes.admin.bom.compbrowser.presentation.control.CBController;

import java.awt.BorderLayout;
import java.awt.Component;
import java.beans.PropertyChangeEvent;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;

public class CompBrowserView extends JPanel implements CBView {

  BorderLayout lyCompBrowserView = new BorderLayout();

  /**
   * Holds the tree scroll pane as its left component and the detail panel as its right one, and
   * fills the center of this panel.
   */
  JSplitPane sppCompBrowserView = new JSplitPane();

  JScrollPane spTreeView = new JScrollPane();

  /**
   * Container for the current detail view's component, which is placed in its center.
   */
  JPanel pnDetailView = new JPanel();

  BorderLayout lyDetailView = new BorderLayout();

  JPanel pnCBViewHeader = new JPanel();

  /**
   * Shared by two sub-views: the footer view goes in its center and the message view in its south
   * slot, so both can be shown at once.
   */
  JPanel pnCBViewFooter = new JPanel();

  BorderLayout lyCBViewHeader = new BorderLayout();

  BorderLayout lyCBViewFooter = new BorderLayout();

  /* View members */

  protected CBView cbHeaderView;

  /**
   * Only the component of this view is used, as the viewport view of the tree scroll pane.
   */
  protected CBView cbTreeView;

  protected CBView cbDetailView;

  protected CBView cbFooterView;

  protected CBView cbMessageView;

  /* Controller Member */

  protected CBController cbController;

  //~ Constructors using field initializers --------------------------------------------------------

  public CompBrowserView( CBController cbController ) {
    // Registration happens before jbInit, so the controller already knows this view while its
    // child components are still unbuilt.
    this.setCBController( cbController );

    try {
      // jbInit declares Exception; any failure is printed and the constructor still returns
      // normally.
      this.jbInit();
    }
    catch( Exception ex ) {
      ex.printStackTrace();
    }
  }

  //~ Methods --------------------------------------------------------------------------------------

  /**
   * <p>Initialize this object and sets up GUI environment. </p>
   */

  private void jbInit() throws Exception {
    this.setLayout( this.lyCompBrowserView );
    this.spTreeView.setViewportBorder( BorderFactory.createLoweredBevelBorder() );
    this.spTreeView.setAutoscrolls( true );

    this.pnDetailView.setLayout( this.lyDetailView );

    this.pnCBViewHeader.setLayout( this.lyCBViewHeader );

    this.pnCBViewFooter.setLayout( this.lyCBViewFooter );
    this.sppCompBrowserView.setBorder( BorderFactory.createRaisedBevelBorder() );

    this.pnDetailView.setBorder( BorderFactory.createLoweredBevelBorder() );

    // The split pane goes in the center, so it takes all space the header and footer panels leave.
    this.add( this.sppCompBrowserView, BorderLayout.CENTER );

    // The LEFT and RIGHT constraints choose the split pane side, tree on the left and detail on
    // the right.
    this.sppCompBrowserView.add( this.spTreeView, JSplitPane.LEFT );
    this.sppCompBrowserView.add( this.pnDetailView, JSplitPane.RIGHT );

    this.add( this.pnCBViewHeader, BorderLayout.NORTH );
    this.add( this.pnCBViewFooter, BorderLayout.SOUTH );

    // The divider is 5 pixels wide and starts 250 pixels from the left edge; continuous layout
    // relays out both sides while the divider is dragged.
    this.sppCompBrowserView.setDividerSize( 5 );
    this.sppCompBrowserView.setDividerLocation( 250 );
    this.sppCompBrowserView.setContinuousLayout( true );
  }

// Added Methods
  /**
   * <p><b>Property Method:</b> <br>
   * Sets the Header View Component </p>
   */
  public void setCBHeaderView( CBView aCbHeaderView ) {
    // Remove CBView Header Component
    if( ( this.cbHeaderView != null ) && ( this.cbHeaderView.getCBViewComponent() != null ) )
      this.pnCBViewHeader.remove( this.cbHeaderView.getCBViewComponent() );

    // The old component is removed before the field is replaced, because afterwards only the new
    // view is reachable; passing null just empties the header.
    this.cbHeaderView = aCbHeaderView;

    // Add CBView Header Component
    if( ( this.cbHeaderView != null ) && ( this.cbHeaderView.getCBViewComponent() != null ) )
      this.pnCBViewHeader.add( this.cbHeaderView.getCBViewComponent(), BorderLayout.CENTER );

    // Swapping children does not by itself recompute the layout, so revalidate is called after
    // every swap.
    this.revalidate();
  }

  /**
   * <p><b>Property Method:</b> <br>
   * Sets the Tree View Component </p>
   */
  public void setCBTreeView( CBView aCbTreeView ) {
    // No removal step is needed here, because setViewportView replaces whatever the scroll pane
    // showed.
    this.cbTreeView = aCbTreeView;

    if( ( this.cbTreeView != null ) && ( this.cbTreeView.getCBViewComponent() != null ) )
      this.spTreeView.setViewportView( this.cbTreeView.getCBViewComponent() );

    this.revalidate();
  }

  /**
   * <p><b>Property Method:</b> <br>
   * Sets the Detail View Component </p>
   */
  public void setCBDetailView( CBView aCbDetailView ) {
    // Remove CBView Detail Component
    if( ( this.cbDetailView != null ) && ( this.cbDetailView.getCBViewComponent() != null ) )
      this.pnDetailView.remove( this.cbDetailView.getCBViewComponent() );

    this.cbDetailView = aCbDetailView;

    // Add CBView Detail Component
    if( ( this.cbDetailView != null ) && ( this.cbDetailView.getCBViewComponent() != null ) )
      this.pnDetailView.add( this.cbDetailView.getCBViewComponent(), BorderLayout.CENTER );

    this.revalidate();
  }

  /**
   * <p><b>Property Method:</b> <br>
   * Sets the Footer View Component </p>
   */
  public void setCBFooterView( CBView aCbFooterView ) {
    // Remove CBView Footer Component
    if( ( this.cbFooterView != null ) && ( this.cbFooterView.getCBViewComponent() != null ) )
      this.pnCBViewFooter.remove( this.cbFooterView.getCBViewComponent() );

    this.cbFooterView = aCbFooterView;

    // Add CBView Footer Component
    if( ( this.cbFooterView != null ) && ( this.cbFooterView.getCBViewComponent() != null ) )
      this.pnCBViewFooter.add( this.cbFooterView.getCBViewComponent(), BorderLayout.CENTER );

    this.revalidate();
  }

  /**
   * <p><b>Property Method:</b> <br>
   * Sets the Message View Component </p>
   */
  public void setCBMessageView( CBView aCbMessageView ) {
    // Remove CBView Message Component
    if( ( this.cbMessageView != null ) && ( this.cbMessageView.getCBViewComponent() != null ) )
      this.pnCBViewFooter.remove( this.cbMessageView.getCBViewComponent() );

    // The message component goes in the footer's south slot, below any footer view, and is removed
    // from the same footer panel.
    this.cbMessageView = aCbMessageView;

    // Add CBView Message Component
    if( ( this.cbMessageView != null ) && ( this.cbMessageView.getCBViewComponent() != null ) )
      this.pnCBViewFooter.add( this.cbMessageView.getCBViewComponent(), BorderLayout.SOUTH );

    this.revalidate();
  }

// Implementation: com.peldato.mes.admin.bom.compbrowser.presentation.view.CBView
  public void updateCBData() {
    // Currently not implemented ...
  }

  /**
   * No property name is handled, because the sub-views do their own updates.
   */
  public void propertyChange( PropertyChangeEvent evt ) {
    // Currently nothing to be done (root view)!
  }

  public void setViewLocked( boolean isViewLocked ) {
  }

  public boolean isLocked() {
    return false;
  }

  /**
   * Returns the panel itself so a parent can embed the whole browser.
   */
  public Component getCBViewComponent() {
    return this;
  }

  public void setCBController( CBController aCbController ) {
    // Deregisters from the previous controller first, so it no longer notifies this view; null
    // detaches the view altogether.
    if( this.cbController != null )
      this.cbController.removeCBView( this );

    this.cbController = aCbController;

    if( this.cbController != null )
      this.cbController.addCBView( this );
  }

  public CBController getCBController() {
    return this.cbController;
  }
}
