/*
 * Status bar placed under a table that shows the selected row against the row count, an editable
 * row limit, a coloured one-line status message and, in paging mode, previous and next buttons
 * around a page label. The panel listens to the table's selection model, so each settled selection
 * change rebuilds the counter text and clears the status message. Callers report how many rows a
 * query read through setRowsRead or setRowLimitStructAfterRead, and the counter marks when that
 * exceeds the limit last read by getRowLimit. Paging clicks go to the PageingListener, and the
 * buttons come back only when setHasNextPage or setHasPreviousPage enables them.
 */
package com.peldato.mes.gui.basic.table.view;

import com.peldato.gui.GuiNumberIntegerField;
import com.peldato.gui.feature.verify.FieldFormatMandatoryException;
import com.peldato.gui.listener.PageingListener;
import com.peldato.gui.table.GuiTable;
import com.peldato.gui.tableConfig.TableConfigurationCache;
import com.peldato.mes.core.domain.mig.RowLimitStruct;
import com.peldato.mes.gui.MesContext;
import com.peldato.resource.ResourcePool;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class EwTableLimitPanel
extends JPanel
implements ListSelectionListener
{
  private static final long serialVersionUID = -1715045210340540774L;

  protected static final ResourcePool resPool = ResourcePool.getInstance();

  JPanel pnStatus             = new JPanel();
  JPanel pnStatusRowLimit     = new JPanel();
  JPanel pnStatusRowCnt       = new JPanel();
  JPanel pnStatusText         = new JPanel();

  JLabel edStatus             = new JLabel();
  /**
   * Records whether the status line is already empty so clearStatus can skip repeated work; it
   * starts false, so the first clearStatus call always runs.
   */
  private boolean statusIsClear = false;
  JLabel lbRowLimit           = new JLabel();
  JLabel lbPageCnt            = new JLabel();
  /**
   * Accepts integers from 1 up to the configured table maximum; jbInit fills in the configured
   * default as the starting value.
   */
  GuiNumberIntegerField edMaxRows = new GuiNumberIntegerField( 1, TableConfigurationCache.getInstance().getTableMaxLimit());
  GridBagLayout lyGbPnStatus        = new GridBagLayout();
  GridBagLayout lyGbPnStatusRowLimit= new GridBagLayout();
  GridBagLayout lyGbPnStatusRowCnt  = new GridBagLayout();
  GridBagLayout lyGbPnStatusText    = new GridBagLayout();

  JButton btn_next_pages      = new JButton();
  JButton btn_previous_pages  = new JButton();


  JLabel                        lbRowCnt           = new JLabel();
  BorderLayout                  lyBoThis           = new BorderLayout();
  /**
   * Fallback returned by getRowLimit when the field cannot be read; disableRowLimit sets it to -1.
   */
  private                       int  defaultMaxRowAnz;
  private JTable                myTable;
  /**
   * -1 means unknown; rowReadCnt and rowLimit must both be positive before the counter can show
   * its over-limit marker.
   */
  private int                   rowReadCnt = -1;
  /**
   * Refreshed only inside getRowLimit, so the marker compares against the limit last read, not the
   * live field text.
   */
  private int                   rowLimit   = -1;
  protected                     PageingListener pageingListener = null;


  public EwTableLimitPanel()
  {
    try
    {
      jbInit();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }

  public EwTableLimitPanel( JTable table)
  {
    try
    {
      jbInit();
      setTable( table);
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }

  /**
   * Paging form: it hides the limit, counter and status panes and shows the page buttons and label
   * instead. Both buttons start disabled until the listener reports pages, and a null table just
   * leaves the panel unbound.
   */
  public EwTableLimitPanel(EasyWorksDefaultTable table, PageingListener pages) {
        try {
        	this.pageingListener = pages;
            jbInit();
            btn_previous_pages.setVisible(true);
            btn_next_pages.setVisible(true);
            lbPageCnt.setVisible(true);
            pnStatusRowLimit.setVisible( false);
            pnStatusRowCnt.setVisible( false);
            pnStatusText.setVisible( false);
            lbRowCnt.setVisible( false);
            edMaxRows.setVisible(false);
            setHasNextPage(false);
            setHasPreviousPage(false);
            if (table != null)
            {
              setTable( table);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

  private void jbInit()
  throws Exception
  {
    pnStatus.setLayout(lyGbPnStatus);
    pnStatusRowLimit.setLayout(lyGbPnStatusRowLimit);
    pnStatusRowCnt.setLayout(lyGbPnStatusRowCnt);
    pnStatusText.setLayout(lyGbPnStatusText);
    pnStatusRowCnt      .setBorder            (BorderFactory.createEtchedBorder());
    pnStatusRowCnt      .setMinimumSize       (new Dimension(60, 17));
    pnStatusRowCnt      .setPreferredSize     (new Dimension(80, 17));
    lbRowCnt            .setHorizontalAlignment(SwingConstants.CENTER);
    lbRowCnt            .setText              (" - ");
    lbRowLimit          .setText              ("Limit:");
    lbPageCnt           .setHorizontalAlignment(SwingConstants.CENTER);
    // The configured default limit is kept as the fallback and also written into the field, so a
    // new panel shows it.
    defaultMaxRowAnz = TableConfigurationCache.getInstance().getTableDefaultLimit();
    edMaxRows           .setBorder            (BorderFactory.createEtchedBorder());
    edMaxRows           .setMinimumSize       (new Dimension(4, 17));
    edMaxRows           .setPreferredSize     (new Dimension(50, 17));
    edMaxRows           .setValue             (defaultMaxRowAnz);

    edMaxRows.addKeyListener (new KeyAdapter() {
      public void keyPressed(KeyEvent e) {
        edMaxRows_keyPressed(e);
      }
    });
    // Each edit of the limit text reaches the shared paging document listener, which gets a
    // supplier calling getRowLimit, so the value passes through the same fallback and status
    // handling.
    edMaxRows.getWrappedComponent().getDocument().addDocumentListener(new GuiTable.PagingLimitDocumentListener(MesContext.instance().getFrame(), ()->getRowLimit()));

    lbPageCnt.setVisible(false);
    
    btn_next_pages.setVisible(false);
    btn_next_pages.setText(ResourcePool.getInstance().getString(77407));
    btn_next_pages.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        if (pageingListener != null) {
        	// Both buttons are disabled before the request so another click cannot start a second
        	// one; they stay disabled until setHasNextPage or setHasPreviousPage enables them
        	// again.
        	btn_next_pages.setEnabled(false);
        	btn_previous_pages.setEnabled(false);
            pageingListener.nextPage();
        }
      }
    });
    
    btn_previous_pages.setVisible(false);
    btn_previous_pages.setText(ResourcePool.getInstance().getString(77408));
    btn_previous_pages.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        if (pageingListener != null) {
        	// Same lock as the next button, then the listener's prevoiusPage is called.
        	btn_next_pages.setEnabled(false);
        	btn_previous_pages.setEnabled(false);
            pageingListener.prevoiusPage();
        }
      }
    });
    
    
    

    setLayout(lyBoThis);
    edStatus                .setMinimumSize       (new Dimension(4, 17));
    edStatus                .setPreferredSize     (new Dimension(4, 17));
    add( pnStatus                                        ,  BorderLayout.CENTER    );
    pnStatus      .add( pnStatusRowLimit,       new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 3, 0, 0), 0, 0));
    pnStatus      .add( pnStatusRowCnt,         new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 2, 0, 0), 0, 0));
    pnStatusRowCnt.add( lbRowCnt,               new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0
            ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
    // Weighted empty labels in columns 2 and 6 absorb spare width on both sides, which keeps the
    // page buttons and label in the middle.
    pnStatus      .add(new JLabel(),             new GridBagConstraints(2, 0, 1, 1, 1.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 2, 0, 3), 0, 0));
    pnStatus      .add(btn_previous_pages,     new GridBagConstraints(3, 0, 1, 1, 0.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 2, 0, 3), 0, 0));
    pnStatus      .add(lbPageCnt,     new GridBagConstraints(4, 0, 1, 1, 0.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 2, 0, 3), 0, 0));
    pnStatus      .add(btn_next_pages,         new GridBagConstraints(5, 0, 1, 1, 0.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 2, 0, 3), 0, 0));
    
    pnStatus      .add(new JLabel(),             new GridBagConstraints(6, 0, 1, 1, 1.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 2, 0, 3), 0, 0));
    // Columns 7 and 8 hold nothing, and GridBagLayout gives empty columns no width, so the text
    // pane sits right after the second filler.
    pnStatus      .add( pnStatusText,           new GridBagConstraints(9, 0, 1, 1, 1.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 2, 0, 3), 0, 0));
    pnStatusRowLimit.add( lbRowLimit,           new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
    pnStatusRowLimit.add( edMaxRows,            new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
    pnStatusText    .add( edStatus,             new GridBagConstraints(2, 0, 1, 1, 1.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
  }

  /**
   * Needs a non-null table; it registers this panel on the selection model so selection changes
   * drive the counter, and each call adds one more registration.
   */
  public void setTable( JTable table)
  {
    myTable = table ;
    myTable.getSelectionModel().addListSelectionListener( this );
  }

  public JTable getTable()
  {
    return myTable;
  }

  public void valueChanged(ListSelectionEvent ev)
  {
    // Skips the events sent while a selection is still changing, so the counter updates once per
    // settled selection.
    if ( ev.getValueIsAdjusting())
      return;
    showRowCount();
  }


  private void showRowCount()
  {
    if ( myTable == null)
      return;
    // getSelectedRow gives -1 when nothing is selected, so the counter then starts at 0; with the
    // third of 50 rows selected the text is "3 / 50".
    final int row = myTable.getSelectedRow()+1;
    String info = String.valueOf(row) + " / " + String.valueOf(myTable.getRowCount());
    
    // mark that more rows were read than the limit allows to display
    if (rowReadCnt > rowLimit && rowReadCnt > 0 && rowLimit > 0) {
      // For example 501 rows read with a limit of 500 gives "3 / 50 >> "; while either value is
      // still -1 the marker never shows.
      info += " >> ";
      lbRowCnt.setToolTipText(resPool.getString(58445));
    }
    else{
      lbRowCnt.setToolTipText("");
    }
    

    lbRowCnt.setText(info);
    // So a selection change or a new read count also wipes any status message.
    clearStatus();
  }

  /**
   * Calls the no-argument form first to show and enable the field, then replaces both the fallback
   * default and the field value.
   */
  public void enableRowLimit( int defMaxRowAnz)
  {
    enableRowLimit();
    defaultMaxRowAnz = defMaxRowAnz;
    edMaxRows.setValue( defaultMaxRowAnz);
  }

  public void enableRowLimit()
  {
    pnStatusRowLimit.setVisible( true);
    edMaxRows.setVisible(true);
    edMaxRows.setEnabled(true);
    clearStatus();
  }

  public void disableRowLimit()
  {
    pnStatusRowLimit.setVisible( false);
    edMaxRows.setEnabled (false);
    // With -1 stored, getRowLimit falls back to -1 whenever the field cannot be read.
    defaultMaxRowAnz = -1;
    edMaxRows.setValue( defaultMaxRowAnz);
  }

  public int getMaxRowAnz()
  {
    return getRowLimit();
  }


  
  /**
   * Copies the field into rowLimit and clears a pending status message. A
   * FieldFormatMandatoryException keeps the previous rowLimit (-1 before any good read). Any other
   * failure uses defaultMaxRowAnz and shows a warning, which lasts until the next good read clears
   * it.
   */
  public int getRowLimit(){
    try{
      rowLimit = edMaxRows.getValue();
      if( !statusIsClear){
        clearStatus();
      }
    }catch (FieldFormatMandatoryException e) {
    }
    catch( Exception any){
      System.err.println(any.getMessage());
      rowLimit = defaultMaxRowAnz;
      setStatusWarning( "Limit not set, use Default:" + defaultMaxRowAnz);
    }
    
    return rowLimit;
  }
  
  
  public void clearStatus()
  {
	if(statusIsClear){
      return;
    }
    edStatus.setForeground  (Color.gray);
    edStatus.setText        ("");
    // The text was just emptied, so this line always hides the status pane.
    pnStatusText.setVisible(edStatus.getText().length() > 0);
    statusIsClear = true;
  }


  public void setStatusInfo( String s)
  {
    // The pane is shown only for non-empty text, so an empty message hides it but still leaves
    // statusIsClear false.
    clearStatus();
    edStatus.setForeground  (Color.blue);
    edStatus.setToolTipText (s);
    edStatus.setText        (s);
    pnStatusText.setVisible (edStatus.getText().length() > 0);
    statusIsClear = false;
  }

  public void setStatusError(String s)
  {
    clearStatus();
    // Same steps as setStatusInfo, in red.
    edStatus.setForeground  (Color.red);
    edStatus.setToolTipText (s);
    edStatus.setText        (s);
    pnStatusText.setVisible (edStatus.getText().length() > 0);
    statusIsClear = false;
  }

  public void setStatusWarning( String s)
  {
    clearStatus();
    // Same steps again, in magenta; getRowLimit uses this for its fallback warning.
    edStatus.setForeground  (Color.magenta);
    edStatus.setToolTipText (s);
    edStatus.setText        (s);
    pnStatusText.setVisible(edStatus.getText().length() > 0);
    statusIsClear = false;
  }



  void edMaxRows_keyPressed(KeyEvent e)
  {
    // Enter selects the whole limit text so the next typed value replaces it, and the event is
    // marked consumed for later handlers.
    if ( e.getKeyCode() == KeyEvent.VK_ENTER)
    {
      edMaxRows.getWrappedComponent().selectAll();
      e.consume();
    }
  }

  public void setCurrentPage(int page){
    // Shows a resource text followed by the page number.
    lbPageCnt.setText(ResourcePool.getInstance().getString(77634) + " " + page);
  }
  
  public void setCurrentPage(int entryFrom, int entryTo){
	// Shows an entry range, e.g. 51 and 100 give "51 - 100".
	lbPageCnt.setText(entryFrom + " - " + entryTo);
  }

  public void setHasNextPage(boolean value){
    // Queues the change on the event dispatch thread, so paging callbacks may call it from another
    // thread; this is also how buttons disabled by a click are enabled again.
    EventQueue.invokeLater(() -> btn_next_pages.setEnabled(value));
  }

  public void setHasPreviousPage(boolean value){
    EventQueue.invokeLater(() -> btn_previous_pages.setEnabled(value));
  }

  public void setRowsRead(int rowsRead) {
    
    // Stores the read count and redraws the counter, which also clears the status message.
    this.rowReadCnt = rowsRead;
    showRowCount();
  }
  
  public void setRowLimitStructAfterRead(RowLimitStruct rls) {
    // A null struct is ignored and the previous read count stays.
    if (rls == null) return;
    
    this.rowReadCnt = rls.rowsRead;
    showRowCount();
  }
  
  /**
   * Gives EwTableScrollPanel direct access to the limit field so it can attach focus listeners.
   */
  protected GuiNumberIntegerField getEdMaxRows() {
    return edMaxRows;
  }
  
}
