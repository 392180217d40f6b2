/*
 * Panel with a title, a JTable in a scroll pane above a settings area with a save button, and a
 * PnStatusInputBar at the bottom. A popup menu on the table offers reload and search. Choosing
 * search opens the status bar's input field, and the bar's inputDone callback runs searchTable,
 * which selects and scrolls to the first row whose configured columns start with the typed text,
 * ignoring case. A hit adds a "search next" item that continues after the selected row; a miss or
 * a cancel removes it. The public isWorking flag blocks the popup and every menu command.
 */
package com.peldato.mes.admin.tool.presentation.gui;

import com.peldato.gui.util.FontConstants;
import com.peldato.mes.gui.suite.MesSuite;
import com.peldato.resource.ResourcePool;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;

public class PnTableSetting extends JPanel implements ActionListener, StatusInputListener
{
  ResourcePool resPool = ResourcePool.getInstance();
  BorderLayout borderLayout1 = new BorderLayout();
  JTable tbTableSet;
  PnStatusInputBar pnStIn = new PnStatusInputBar();
  JScrollPane scrollPane = new JScrollPane();
  JLabel lbTitel = new JLabel();
  Vector vTitel = new Vector();
  JPopupMenu pmPnTable = new JPopupMenu();
  JMenuItem mniTableSearch = new JMenuItem();
  JMenuItem mniTableSearchNext = new JMenuItem();
  JMenuItem mniTableReload = new JMenuItem();
  /**
   * Row source read by searchTable; any exception thrown while reading it there is caught and
   * treated as not found.
   */
  TableSettingModel m_data;
  static String TXT_TITEL = "PnTableSetting Titel";
  private boolean bSearchFound = false;
  /**
   * Current search text; setSearchNotFound clears it after showing it in the message.
   */
  private String sSearchString = "";
  /**
   * Number of column titles to search; 0 makes searchTable stop with a status message and return
   * -1.
   */
  private int iSearchColumnsCnt = 0;
  /**
   * Column titles matched against the model's column titles, ignoring case, by getValueAtColumn.
   */
  private String[] aSearchColumn = {""};
  /**
   * While true, the popup stays closed and each menu command only shows a busy message.
   */
  public boolean isWorking = false;
  JPanel pnTableSetMain = new JPanel();
  BorderLayout borderLayout2 = new BorderLayout();
  JPanel pnInfo = new JPanel();
  BorderLayout borderLayout3 = new BorderLayout();
  static ImageIcon okIcon = null;
  static ImageIcon errIcon = null;
  static ImageIcon askIcon = null;
  static ImageIcon sayIcon = null;
  static ImageIcon xIcon = null;
  JPanel pnSetting = new JPanel();
  GridBagLayout gridBagLayout1 = new GridBagLayout();
  JLabel lbSettingTitel = new JLabel();
  JButton btnSave = new JButton();
  JPanel pnButton = new JPanel();
  JPanel pnTitel = new JPanel();
  GridBagLayout gridBagLayout2 = new GridBagLayout();

  public PnTableSetting()
  {
    try
    {
      jbInit();
    }
    catch(Exception ex)
    {
      ex.printStackTrace();
    }
  }

  void jbInit() throws Exception
  {
    lbSettingTitel.setText( resPool.getString(70524) );
    // Hides the input field before the first message, so the bar starts with only the label;
    // setStatus runs synchronously here.
    pnStIn.hideInputField();
    pnStIn.setStatus( resPool.getString(70525) );
    this.setLayout(borderLayout1);
    lbTitel.setFont(new Font(FontConstants.EW_FONT_PROP, Font.BOLD, 14));
    lbTitel.setBorder(BorderFactory.createRaisedBevelBorder());
    lbTitel.setHorizontalAlignment(JLabel.CENTER);
    lbTitel.setIcon(askIcon);
    lbTitel.setIconTextGap(10);
    lbTitel.setText( resPool.getString(57637) );
    lbTitel.setVerticalAlignment(JLabel.TOP);
    lbTitel.setVerticalTextPosition(JLabel.TOP);
    scrollPane.setAutoscrolls(true);
    scrollPane.setPreferredSize(new Dimension(300, 300));
    pnTableSetMain.setLayout(borderLayout2);
    pnInfo.setLayout(borderLayout3);
    pnSetting.setLayout(gridBagLayout1);
    pnSetting.setBorder(BorderFactory.createEtchedBorder());
    pnSetting.setMinimumSize(new Dimension(488, 100));
    pnSetting.setPreferredSize(new Dimension(488, 100));
    pnButton.setBorder(BorderFactory.createEtchedBorder());
    pnTitel.setLayout(gridBagLayout2);
    btnSave.setText( resPool.getString(57075) );
    pnInfo.add(pnSetting, BorderLayout.CENTER);
    pnInfo.add(lbSettingTitel, BorderLayout.NORTH);
    pnInfo.add(pnButton, BorderLayout.SOUTH);
    pnButton.add(btnSave, null);
    this.add(pnTitel, BorderLayout.NORTH);
    pnTitel.add(lbTitel, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0,
        GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
    tbTableSet = new JTable();
    // Columns are not built from the model; the table shows only TableColumns added to its column
    // model.
    tbTableSet.setAutoCreateColumnsFromModel(false);
    // With AUTO_RESIZE_OFF the column widths are kept and the scroll pane scrolls sideways.
    tbTableSet.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
    tbTableSet.setRowSelectionAllowed(true);
    tbTableSet.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
    mniTableSearch.setText( resPool.getString(57914) );
    mniTableSearch.setActionCommand("TableSearch");
    mniTableSearch.addActionListener(this);
    mniTableSearchNext.setText( resPool.getString(57342) );
    mniTableSearchNext.setActionCommand("TableSearchNext");
    mniTableSearchNext.addActionListener(this);
    mniTableReload.setText( resPool.getString(69978) );
    mniTableReload.setActionCommand("TableReload");
    mniTableReload.addActionListener(this);
    pmPnTable.setLightWeightPopupEnabled(true);
    pmPnTable.setInvoker(tbTableSet);
    // Search next is not added here; setSearchFound adds it after the first hit.
    pmPnTable.add(mniTableReload);
    pmPnTable.addSeparator();
    pmPnTable.add(mniTableSearch);
    pmPnTable.addPopupMenuListener(new PnTableSetting_PopupMenuListener(this));
    tbTableSet.addMouseListener(new PnTableSetting_MouseListener(this));
    pnStIn.addStatusInputListener(this);
    scrollPane.getViewport().add(pmPnTable);
    scrollPane.setViewportView(tbTableSet);
    scrollPane.setViewportBorder(BorderFactory.createLoweredBevelBorder());
    pnTableSetMain.add(scrollPane, BorderLayout.NORTH);
    pnTableSetMain.add(pnInfo, BorderLayout.CENTER);
    this.add(pnStIn, BorderLayout.SOUTH);
    this.add(pnTableSetMain, BorderLayout.CENTER);
    // Replaces the resource text set earlier, so the title shows TXT_TITEL.
    lbTitel.setText(TXT_TITEL);
  }

  public void CheckPmPnTable(MouseEvent e)
  {
    // The popup opens only for the platform's popup trigger and only while the panel is not
    // working.
    if( isWorking )
      return;
    if( e.isPopupTrigger() && !isWorking )
      pmPnTable.show(e.getComponent(), e.getX(), e.getY());
  }

  public void inputDone(StatusInputEvent e)
  {
    // Starts a new search from the top with the text the user entered.
    sSearchString = pnStIn.getInputText();
    searchTable(false);
  }

  public void setSearchColumns(String[] aTitel)
  {
    // The titles are copied, so later changes to the caller's array do not affect searching; a
    // null array throws NullPointerException.
    iSearchColumnsCnt = aTitel.length;
    aSearchColumn = new String[iSearchColumnsCnt];
    for( int i = 0; i < iSearchColumnsCnt; i++ )
      aSearchColumn[i] = aTitel[i];
  }

  /**
   * Returns the index of the matching row, or -1 when no columns are set, nothing matches or an
   * exception occurs; the progress bar is set busy on entry and idle on every exit.
   */
  int searchTable(boolean next)
  {
    int iStart = 0;
    int iFind = -1;
    MesSuite.instance().getProgressBar().setBusy();
    try
    {
      if( iSearchColumnsCnt == 0 )
      {
        pnStIn.setStatus( resPool.getString(70526) );
        MesSuite.instance().getProgressBar().setIdle();
        return -1;
      }
      if( next )
      {
        // continue after the selected row, wrap around at the end
        iStart = tbTableSet.getSelectedRow() + 1;
        if( iStart >= m_data.getRowCount() )
        {
          pnStIn.setStatus( resPool.getString(70527) );
          iStart = 0;
        }
      }
      for( int row = iStart; row < m_data.getRowCount(); row++ )
      {
        for( int col = 0; col < aSearchColumn.length; col++ )
        {
          // An unknown column title yields "", which matches only an empty search text; a cell
          // that is not a String throws and lands in the catch.
          String m_value = (String) m_data.getValueAtColumn(row, aSearchColumn[col] );
          m_value = m_value.toUpperCase();
          // Prefix match with both sides uppercased: "ab" finds "ABC-1" but not "XAB".
          if( m_value.startsWith(sSearchString.toUpperCase()) )
          {
            iFind = row;
            // The first matching column ends the inner loop, and the check below stops the outer
            // loop at the first matching row.
            break;
          }
        }
        if( iFind >= 0 )
          break;
      }
      if( iFind >= 0 )
      {
        tbTableSet.setRowSelectionInterval(iFind,iFind);
        // Scrolls so the top of the found row sits at the top of the viewport, with x kept at 0.
        Rectangle pos = tbTableSet.getCellRect( iFind,0,true );
        scrollPane.getViewport().setViewPosition( new Point(0,pos.y) );
        tbTableSet.setRowSelectionInterval(iFind,iFind);
        setSearchFound();
      }
      else
      {
        setSearchNotFound();
      }
    }
    catch( Exception e )
    {
      System.err.println("Error in modul searchTable:" + e.getMessage() );
      setSearchNotFound();
      MesSuite.instance().getProgressBar().setIdle();
      return -1;
    }
    MesSuite.instance().getProgressBar().setIdle();
    return iFind;
  }
  public void inputCanceled(StatusInputEvent e)
  {
    // Treated as a miss, which clears the search text and removes search next; the cancel message
    // is then written over the label.
    setSearchNotFound();
    System.out.println("Input canceled");
    pnStIn.setStatus( resPool.getString(70528) );
  }
  private void setSearchNotFound()
  {
    // The message includes the search text before the next line clears it.
    pnStIn.setWarning(" ["+ sSearchString +"] " + resPool.getString(70529) );
    sSearchString = "";
    bSearchFound = false;
    // Removing an item that is not in the menu has no effect.
    pmPnTable.remove( mniTableSearchNext );
  }
  private void setSearchFound()
  {
    pnStIn.setWarning(" ["+ sSearchString +"] "+ resPool.getString(70530) );
    bSearchFound = true;
    mniTableSearchNext.setText( resPool.getString(57342)+ " " + sSearchString );
    // Container.add first detaches a component from its current parent, so repeated hits keep a
    // single search next item at the end.
    pmPnTable.add( mniTableSearchNext );
  }
  public void actionPerformed(ActionEvent event)
  {
    if( isWorking )
    {
      pnStIn.setStatus( resPool.getString(70531) );
      return;
    }
    if( event.getActionCommand().compareTo("TableReload") == 0 )
    {
    }
    if( event.getActionCommand().compareTo("TableSearch") == 0 )
    {
      pnStIn.setStatus( resPool.getString(57685) );
      // The field is prefilled with "0" and made visible; showInputField then enables and focuses
      // it.
      pnStIn.setInputText("0");
      sSearchString = "";
      bSearchFound = false;
      pnStIn.showInputField();
    }
    if( event.getActionCommand().compareTo("TableSearchNext") == 0 )
    {
      // searchTable(true) uses sSearchString as left by the previous hit.
      pnStIn.setStatus( resPool.getString(57603) +" "+ sSearchString);
      searchTable(true);
    }
  }

  void btnSave_actionPerformed(ActionEvent e)
  {

  }
}
