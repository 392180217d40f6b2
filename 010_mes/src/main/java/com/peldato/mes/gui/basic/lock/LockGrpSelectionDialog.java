/*
 * Modal Swing dialog in which the user picks one lock group from a table that is filled from the
 * server. The caller may set a name pattern, then calls show with a view mode and serial numbers.
 * switchMode sets up paging for that mode, and reloadData fetches rows for that mode and writes
 * them into LockGrpSelectionModel. The search button, Enter in the text field and the paging
 * callbacks all lead to reloadData and share pagingStartPosition and pagingSize. Selecting exactly
 * one row enables OK and stores the row in selectedLock, which the getters read after the blocking
 * show returns.
 */
package com.peldato.mes.gui.basic.lock;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.listener.PageingListener;
import com.peldato.mes.core.domain.entity.GloLockGrpDO;
import com.peldato.mes.core.domain.entity.GloRcCatalogDO;
import com.peldato.mes.core.lock.LockGroupPagingSearchObject;
import com.peldato.mes.core.material.domain.LockService;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.templates.dialog.StandardDialog;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.mes.tr.domain.TrService;
import com.peldato.resource.Resources;
import com.peldato.util.collection.PagingList;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class LockGrpSelectionDialog extends StandardDialog implements Resources.TRClient {

  private static final long serialVersionUID = 172665978858192440L;
  /**
   * 1-based start row of the current page. Every new search and every call to show reset it to 1,
   * and the paging listener moves it.
   */
  private int pagingStartPosition = 1;
  /**
   * Rows per page. Each reload overwrites it with the table's row limit, so the 100 here applies
   * only until the first reload.
   */
  private int pagingSize = 100;
  private JPanel selectionPanel;
  private JTextField jTextField;
  private JLabel jLabel;
  private JButton btnSearch;
  private MesTable lockGroupsTable;

  public enum ViewMode {
    LOCK_SELECTION, UNLOCK_SELECTION, FILTER_SELECTION
  };

  // in filter selection kann eine String Maske angegeben werden, diese wird als Default Wert in das
  // Textfeld
  // übernommen

  private GloLockGrpDO selectedLock = null;
  /**
   * Chooses the server query in reloadData and the paging setup in switchMode. Set by show.
   */
  private ViewMode mode = ViewMode.LOCK_SELECTION;
  /**
   * Serial numbers sent to the server in UNLOCK_SELECTION. A non-empty array also makes show load
   * data before the dialog opens.
   */
  private String[] serialnumbers = new String[0];

  /**
   * Erzeugt den Dialog zur Auswahl einer Lockgruppe
   *
   * @param owner übergeordnetes Fenster
   */
  public LockGrpSelectionDialog(JFrame owner) {
    super(owner);

    setTitle(resPool.getString(78254));
    setName("LockGrpSelectionDialog");

    addMiddle(getSelectionPanel(), new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0,
        GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));

    btn_ok.setText(resPool.getString(65631));
    // OK stays disabled until the table selection listener sees exactly one selected row.
    btn_ok.setEnabled(false);
    btn_ok.setName("LockGrpSelectionDialog.btn_ok");
    addBottom(btn_ok, 0, 0);

    btn_cancel.setText(resPool.getString(65250));
    addBottom(btn_cancel, 1, 0);

    setSize(new java.awt.Dimension(800, 500));
    setResizable(true);

    // Centres the dialog on screen. For example, a 1920x1080 screen and the 800x500 size set above
    // give an origin of (560, 290).
    Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
    Dimension frameSize = this.getSize();
    this.setLocation((screenSize.width - frameSize.width) / 2,
        (screenSize.height - frameSize.height) / 2);

    this.setModal(true); // damit der Dialogaufruf ein Blockingcall ist
  }

  /**
   * Returns an empty string, not null, when nothing has been selected.
   */
  public String getLockName() {
    if (this.selectedLock == null) {
      return "";
    } else {
      return this.selectedLock.getLockName();
    }
  }
  
  /**
   * Yields 0 both when no group is selected and when the selected group has no count.
   */
  public int getLockCount() {
    if (this.selectedLock != null && this.selectedLock.getCount() != null) {
      return this.selectedLock.getCount().intValue();
    } else {
      return 0;
    }
  }

  public GloLockGrpDO getSelectedLockGroup() {
    return this.selectedLock;
  }

  /**
   * Übernehme die Suchmaske
   * 
   * @param groupPattern
   */
  public void setGroupPattern(String groupPattern) {
    // A non-empty pattern set here before show makes show run the first search automatically.
    getJTextField().setText(groupPattern);
  }

  /**
   * Puts the label, text field and search button on row 0 and the table on row 1, spanning all
   * three columns. Only the table takes extra vertical space, and on row 0 only the text field
   * grows horizontally. The panel is built once and then cached.
   */
  public JPanel getSelectionPanel() {
    if (selectionPanel == null) {
      selectionPanel = new JPanel();
      selectionPanel.setLayout(new GridBagLayout());

      GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
      gridBagConstraints3.gridx = 0;
      gridBagConstraints3.gridwidth = 3;
      gridBagConstraints3.fill = GridBagConstraints.BOTH;
      gridBagConstraints3.weightx = 1.0D;
      gridBagConstraints3.weighty = 1.0D;
      gridBagConstraints3.gridy = 1;

      GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
      gridBagConstraints2.gridx = 2;
      gridBagConstraints2.insets = new Insets(5, 5, 5, 5);
      gridBagConstraints2.gridy = 0;

      GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
      gridBagConstraints1.gridx = 0;
      gridBagConstraints1.insets = new Insets(5, 5, 5, 5);
      gridBagConstraints1.gridy = 0;

      GridBagConstraints gridBagConstraints = new GridBagConstraints();
      gridBagConstraints.fill = GridBagConstraints.BOTH;
      gridBagConstraints.gridy = 0;
      gridBagConstraints.weightx = 1.0;
      gridBagConstraints.insets = new Insets(5, 5, 5, 5);
      gridBagConstraints.gridx = 1;

      selectionPanel.add(getJTextField(), gridBagConstraints);
      selectionPanel.add(getJLabel(), gridBagConstraints1);
      selectionPanel.add(getBtnSearch(), gridBagConstraints2);
      selectionPanel.add(getLockGroupsTable(), gridBagConstraints3);
    }
    return selectionPanel;
  }

  /**
   * This method initializes jTextField
   *
   * @return javax.swing.JTextField
   */
  private JTextField getJTextField() {
    if (jTextField == null) {
      jTextField = new JTextField();
      // Enter in the field runs the same action as the search button, so it also restarts at page
      // 1.
      jTextField.addActionListener(new ActionListener() {
        @Override
        public void actionPerformed(ActionEvent e) {
          // bei Return Seach Button auslösen
          getBtnSearch().doClick();
        }
      });
    }
    return jTextField;
  }

  /**
   * This method initializes jLabel
   *
   * @return javax.swing.JLabel
   */
  private JLabel getJLabel() {
    if (jLabel == null) {
      jLabel = new JLabel();
      jLabel.setText(resPool.getString(78002));
    }
    return jLabel;
  }

  /**
   * This method initializes btnSearch
   *
   * @return javax.swing.JButton
   */
  private JButton getBtnSearch() {
    if (btnSearch == null) {
      btnSearch = new JButton();
      btnSearch.setText(resPool.getString(65581));
      btnSearch.addActionListener(new ActionListener() {
        @Override
        public void actionPerformed(ActionEvent e) {
          // A new search always starts from the first page.
          pagingStartPosition = 1;
          reloadData();
        }
      });
    }
    return btnSearch;
  }

  /**
   * Lädt die Lockgruppen abhängig vom ViewMode vom Server und trägt das Ergebnis in das Model ein.
   *
   * @return true, wenn das Laden ohne Fehler war
   */
  protected boolean reloadData() {
    try {
      String pattern = getJTextField().getText();
      // Tabelle neu einlesen
      LockGrpSelectionModel model = (LockGrpSelectionModel) getLockGroupsTable().getModel();
      // The page size follows the table's current row limit, so the paging arithmetic in
      // switchMode uses the size from the last load.
      pagingSize = getLockGroupsTable().getRowLimit();

      PagingList<GloLockGrpDO> pagingResult = null;
      // Als was man die Service Resonse Daten nutzt hängt vom ViewMode ab.
      List<GloLockGrpDO> lockGrpData = null;

      // Only the plant from the current MES context is searched.
      List<Long> plantIds = new ArrayList<>();
      plantIds.add(Long.valueOf(MesContext.instance().getWerkId()));
      switch (this.mode) {
        // LOCK_SELECTION offers only RELEASED groups that match the name pattern, one page at a
        // time.
        case LOCK_SELECTION -> {
          pagingResult = ServiceLocator.getService(LockService.class)
              .getLockGroups(MesContext.instance().getSessionContext(),
                  new LockGroupPagingSearchObject().setLockName(pattern).setPlantIds(plantIds)
                      .setState(GloRcCatalogDO.STATE.RELEASED) // only released lock groups
                      .setStartPosition(pagingStartPosition).setMaxRows(pagingSize));

          lockGrpData = pagingResult.getList();
        }
        // UNLOCK_SELECTION asks for the groups of the given serial numbers in the current plant.
        // Nothing is paged here, so pagingResult stays null and the page flags below are left
        // unchanged.
        case UNLOCK_SELECTION -> lockGrpData = ServiceLocator.getService(TrService.class)
            .getLockGroupsForSn(MesContext.instance().getSessionContext(), this.serialnumbers,
                MesContext.instance().getWerkId());

        // FILTER_SELECTION runs the same paged query as LOCK_SELECTION, but without the state
        // filter.
        case FILTER_SELECTION -> {
          pagingResult = ServiceLocator.getService(LockService.class)
              .getLockGroups(MesContext.instance().getSessionContext(),
                  new LockGroupPagingSearchObject().setLockName(pattern).setPlantIds(plantIds)
                      .setStartPosition(pagingStartPosition).setMaxRows(pagingSize));
          lockGrpData = pagingResult.getList();
        }
        default -> {
          // nothing to do
        }
      }

      // A null list clears the table instead of keeping the old rows. Column widths and focus are
      // adjusted only when data arrived.
      if (lockGrpData != null) {
        model.setValues(lockGrpData);
        getLockGroupsTable().doOptimaleSpaltenBreite();
        getLockGroupsTable().requestFocus();
      } else {
        model.setValues(new ArrayList<>());
      }

      // For the paged modes, the result's hasMore drives the next-page flag and the start position
      // drives the previous-page flag. For example, start 101 enables previous page and start 1
      // does not.
      if (pagingResult != null) {
        getLockGroupsTable().setValues(pagingResult.getList());
        getLockGroupsTable().setHasNextPage(pagingResult.hasMore());
        getLockGroupsTable().setHasPreviousPage(this.pagingStartPosition > 1);
      }
      return true;

    } catch (Throwable ex) {
      // Any failure, errors included, is reported as a server exception and the method returns
      // false, which show uses to skip opening the dialog.
      MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
    }
    return false;
  }

  /**
   * This method initializes lockGroupsTable
   *
   * @return com.peldato.mes.gui.table.MesTable
   */
  private MesTable getLockGroupsTable() {
    if (lockGroupsTable == null) {
      lockGroupsTable = new MesTable(new LockGrpSelectionModel());

      lockGroupsTable.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
        // wenn die Selection sich ändert, dann den entsprechenden val Objekt
        // als aktuelles Selected auswerten
        @Override
        public void valueChanged(ListSelectionEvent e) {

          // selectedLock changes only when exactly one row is selected. Clearing or widening the
          // selection disables OK but keeps the earlier value.
          btn_ok.setEnabled(lockGroupsTable.getSelectedRowsSorted().length == 1);

          if (btn_ok.isEnabled()) {
            selectedLock = (GloLockGrpDO) lockGroupsTable.getSelectedValue();
          }
        }
      });
    }
    return lockGroupsTable;
  }

  private void switchMode(ViewMode mode) {

    // Das Menge Feld wird nur in LOCK_SELECTION ausgeblendet
    getLockGroupsTable().getColumnModel().getColumnWithIndex(1)
        .setVisible(mode != ViewMode.LOCK_SELECTION);

    switch (mode) {
      case FILTER_SELECTION:
      case LOCK_SELECTION:

        // Both paged modes share one listener that shifts the start position by pagingSize and
        // then reloads.
        getLockGroupsTable().setPageingListener(new PageingListener() {
          @Override
          public void prevoiusPage() {
            // Going back from start 51 with page size 100 gives -49, which is clamped to 1.
            pagingStartPosition = pagingStartPosition - pagingSize;
            if (pagingStartPosition <= 0) {
              pagingStartPosition = 1;
            }
            reloadData();
          }

          @Override
          public void nextPage() {
            // With start 1 and page size 100, the next page starts at 101.
            pagingStartPosition = pagingStartPosition + pagingSize;
            reloadData();
          }
        });
        break;

      case UNLOCK_SELECTION:
        // in Unlock gibt es kein Paging
        getLockGroupsTable().removePageingListener();
        break;
      default:
        // nothing to do
    }
  }

  /**
   * Zeigt den Dialog im angegebenen {@link ViewMode} an. Bei vorgegebener Suchmaske oder
   * Seriennummern werden die Daten vorher geladen; schlägt das Laden fehl, wird der Dialog nicht
   * angezeigt.
   *
   * @param mode Anzeigemodus
   * @param serialnumbers Seriennummern für UNLOCK_SELECTION
   */
  public void show(ViewMode mode, String[] serialnumbers) {
    // serialnumbers must not be null, because its length is read below. An empty array is allowed.
    this.mode = mode;
    this.serialnumbers = serialnumbers;

    switchMode(mode);

    // With neither a pattern nor serial numbers, the dialog opens empty and the user must press
    // search.
    if (!getJTextField().getText().equals("") || serialnumbers.length > 0) {
      // initiale befüllen
      // entweder von alleine beim Aufruf mit vorgegebenem Filter oder
      // durch klick auf Suchen

      pagingStartPosition = 1;
      boolean dataReloaded = reloadData();

      if (!dataReloaded) {
        // bei Fehler beim Laden den Dialog nicht anzeigen
        return;
      }
    }

    // Blocks until the dialog closes, because the constructor made it modal.
    super.setVisible(true);

  }

}
