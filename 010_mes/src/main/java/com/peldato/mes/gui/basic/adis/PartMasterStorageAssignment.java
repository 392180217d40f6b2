/*
 * Shows a modal dialog for choosing which storage locations an article is assigned to. A storage
 * tree on the left allows only storage location nodes to be selected. Buttons move locations into
 * an ordered list on the right, and the up/down buttons change their priority. Every button goes
 * to actionPerformed, which dispatches on the action command and edits the shared
 * AssignedStorageListModel. On confirm the list is copied into the public al array. In dont-update
 * mode the dialog then just closes so the caller can read al; otherwise the array is saved through
 * MaterialServicesService and a property change reports the new default storage id.
 */
package com.peldato.mes.gui.basic.adis;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.tree.view.GuiTree;
import com.peldato.mes.core.domain.entity.BdeWerkDO;
import com.peldato.mes.core.domain.entity.MlLagerGrpDO;
import com.peldato.mes.core.domain.entity.MlLagerortDO;
import com.peldato.mes.core.domain.entity.MlStorageCellDO;
import com.peldato.mes.core.domain.mig.dataobjects.glo.Adis;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.tree.model.AssignedStorageListModel;
import com.peldato.mes.gui.storage.StorageTreeDataSource;
import com.peldato.mes.gui.storage.StorageTreeFactory;
import com.peldato.mes.ml.domain.MaterialServicesService;
import com.peldato.mes.ml.domain.mig.AdisLager;
import com.peldato.resource.ResourcePool;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Iterator;
import java.util.stream.Stream;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.Border;
import javax.swing.border.EtchedBorder;

public class PartMasterStorageAssignment extends JDialog implements ActionListener
{

  /**
   * Shared resource pool that supplies the localized button texts, label text and icons by numeric
   * id.
   */
  protected final static ResourcePool  resPool        =     ResourcePool.getInstance();
  GuiTree storageTree;
  JPanel pnActions                     = new JPanel();
  GridBagLayout lyActions              = new GridBagLayout();
  JButton btnConfirm                   = new JButton();
  JButton btnCancel                    = new JButton();
  JPanel pnButton                      = new JPanel();
  JButton btnAddElement                = new JButton();
  JButton btnRmvElement                = new JButton();
  JButton btnRmvAllElements            = new JButton();
  GridBagLayout gridBagLayout1         = new GridBagLayout();
  Border border1;
  Border border2;
  JScrollPane spList                   = new JScrollPane();
  /**
   * Right-hand list of assigned locations; init replaces its model with an
   * AssignedStorageListModel, and every list action in actionPerformed casts the model back to
   * that type.
   */
  JList<?> actualStoreList             = new JList<Object>();
  Border border3;
  Border border4;
  GridBagLayout gridBagLayout2         = new GridBagLayout();
  JLabel jLabel1                       = new JLabel();
  JPanel jPanel1                       = new JPanel();
  JButton btnElementPrioDown           = new JButton();
  JButton btnElementPrioUp             = new JButton();
  GridBagLayout gridBagLayout3         = new GridBagLayout();

  /**
   * Article whose assignment is edited; its object id and plant id are sent to the service on
   * save.
   */
  Adis adis;

  /**
   * Flag wenn in diesem Modus gearbeitet wird wird die Lagerzuordnung nur zum Aufrufer
   * zurückgereicht. Die DB wird nicht aktualisiert
   */
  boolean dontUpdate;
  /**
   * Liefert die neuen Standardlagers zurück
   */
  long newDefaultLagerId;


  // Hält alle Lager, die nun für das Artikel in Frage kommen.
  public AdisLager[] al;


  /**
   * The owner is the application's main frame, and init builds and centers everything, so the
   * dialog is ready to show when the constructor returns.
   */
  public PartMasterStorageAssignment (Adis anAdis)
  {
    super(MesContext.instance().getFrame());
    adis = anAdis;
    init();
  }

  /**
   * Initialisierung
   */
  void init()
  {
    long werk = adis.getWerkId();
    if (werk < 0L) werk = -werk;

    // The tree gets its own data source with the context menu switched off, so only the add button
    // can act on a selected node.
    storageTree = new StorageTreeFactory()
        .createTree()
        .setDataSource(new StorageTreeDataSource())
        .setContextMenuEnabled(false);

    // Nur die Lagerorte sind selektierbar.
    Stream.of(BdeWerkDO.class, MlStorageCellDO.class, MlLagerGrpDO.class)
        .forEach(c-> storageTree.getFactory().getTreeNodeDefinition(c).setSelectable(false));

    // A layout failure is reported as a client exception and construction continues, so the dialog
    // can still open with whatever jbInit managed to build.
    try
    {
      jbInit();
    }
    catch (Throwable th)
    {
      MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
    }

    // The list model is built from the article. It must stay an AssignedStorageListModel, because
    // the remove, priority and confirm branches all cast to it.
    actualStoreList.setModel(new AssignedStorageListModel(adis));

    // Modal, so setVisible(true) blocks the caller until the dialog closes; this lets a caller
    // read al afterwards and means setDontUpdateMode or setViewMode must be called before showing.
    setModal(true);
    pack();

    // Fenster zentrieren
    Dimension screenSize = java.awt.Toolkit.getDefaultToolkit().getScreenSize();
    // The size comes from pack, so centering must follow it; for example, a 1920x1080 screen and a
    // 600x400 dialog give the location (660, 340).
    Dimension frameSize = getSize();
    setLocation((screenSize.width - frameSize.width) / 2, (screenSize.height - frameSize.height) / 2);
  }

  /**
   * Lays out a grid: the label is in row 0; the tree, the add/remove column, the list and the
   * priority column are in columns 0 to 3 of row 1; OK and cancel sit in row 2 across all four
   * columns. Only the add/remove panel has weight 1.0, so it takes any extra space.
   */
  private void jbInit() throws Exception
  {
    border1 = BorderFactory.createCompoundBorder(BorderFactory.createEtchedBorder(Color.white, new Color(148, 145, 140)), BorderFactory.createEmptyBorder(1, 1, 1, 1));
    border2 = BorderFactory.createCompoundBorder(new EtchedBorder(EtchedBorder.RAISED, Color.white, new Color(178, 178, 178)), BorderFactory.createEmptyBorder(1, 1, 1, 1));
    border3 = BorderFactory.createEtchedBorder(Color.white, new Color(148, 145, 140));
    border4 = BorderFactory.createEtchedBorder(Color.white, new Color(148, 145, 140));
    this.getContentPane().setLayout(gridBagLayout2);
    storageTree.setAutoscrolls(true);
    pnActions.setLayout(lyActions);
    // Each action command set here must match a string tested in actionPerformed; those tests
    // ignore case, which is why "prioUp" matches "PrioUp".
    btnConfirm.setActionCommand("ok");
    btnConfirm.addActionListener(this);
    btnConfirm.setText(resPool.getString(70502));
    btnCancel.setActionCommand("cancel");
    btnCancel.addActionListener(this);
    btnCancel.setText(resPool.getString(58471));
    pnActions.setBorder(BorderFactory.createEmptyBorder(2, 2, 2, 2));
    pnActions.setMaximumSize(new Dimension(84, 15));
    pnButton.setLayout(gridBagLayout1);
    btnAddElement.setActionCommand("add");
    btnAddElement.addActionListener(this);
    btnAddElement.setText(">>");
    btnRmvElement.setActionCommand("remove");
    btnRmvElement.addActionListener(this);
    btnRmvElement.setText("<<");
    btnRmvAllElements.setActionCommand("removeAll");
    btnRmvAllElements.addActionListener(this);
    btnRmvAllElements.setText(resPool.getString(58701));
    spList.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
    spList.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
    spList.setBorder(border3);
    // Minimum, maximum and preferred sizes are all 200x285, so the grid layout neither shrinks nor
    // stretches the list.
    spList.setMaximumSize(new Dimension(200, 285));
    spList.setMinimumSize(new Dimension(200, 285));
    spList.setPreferredSize(new Dimension(200, 285));
    jLabel1.setText(resPool.getString(58591));
    btnElementPrioDown.setActionCommand("prioDown");
    btnElementPrioDown.addActionListener(this);
    btnElementPrioDown.setIcon(resPool.getImageIcon(67071));
    btnElementPrioUp.setActionCommand("prioUp");
    btnElementPrioUp.addActionListener(this);
    btnElementPrioUp.setIcon(resPool.getImageIcon(67070));
    jPanel1.setLayout(gridBagLayout3);
    this.getContentPane().add(storageTree, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
    this.getContentPane().add(pnActions, new GridBagConstraints(0, 2, 4, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
    pnActions.add(btnCancel, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 5, 0, 0), 0, 0));
    // Confirm sits in column 0 with a right inset, to the left of cancel.
    pnActions.add(btnConfirm, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 5), 0, 0));
    this.getContentPane().add(pnButton, new GridBagConstraints(1, 1, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
    pnButton.add(btnAddElement, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
    pnButton.add(btnRmvElement, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
    pnButton.add(btnRmvAllElements, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
    this.getContentPane().add(spList, new GridBagConstraints(2, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
    this.getContentPane().add(jLabel1, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
    this.getContentPane().add(jPanel1, new GridBagConstraints(3, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
    jPanel1.add(btnElementPrioUp, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 0, 0));
    jPanel1.add(btnElementPrioDown, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 0, 0));
    spList.getViewport().add(actualStoreList, null);
  }

  /**
   * Lagerzuordnung nur zum Aufrufer zurückreichen, die DB wird nicht aktualisiert
   */
  public void setDontUpdateMode()
  {
    dontUpdate = true;
  }

  /**
   * Callbackfunktion für alle Buttons
   * @param e ActionEvent
   */
  public void actionPerformed(ActionEvent e)
  {

    // Cancel closes without touching al, so al stays null if confirm was never pressed.
    if (e.getActionCommand().equalsIgnoreCase("cancel"))
    {
      setVisible(false);
      dispose();
    }
    else if (e.getActionCommand().equalsIgnoreCase("add"))
    {
// Only storage location nodes are added; selecting a plant, cell or storage group node makes the
// add button do nothing.
if(storageTree.getSelectedNode().getValueClass() == MlLagerortDO.class)
{
  // Lagerort hinzufügen
  AssignedStorageListModel model = (AssignedStorageListModel)actualStoreList.getModel();
  model.addElement((MlLagerortDO)storageTree.getSelectedNode().getValue());
}
    }
    else if (e.getActionCommand().equalsIgnoreCase("remove"))
    {
      if (actualStoreList.getSelectedValue() != null)
      {
        AssignedStorageListModel model = (AssignedStorageListModel)actualStoreList.getModel();
        // The selected list index is mapped to the getActualStores entry, so the list's display
        // order must match that list's order.
        model.removeElement(model.getActualStores().get(actualStoreList.getSelectedIndex()));
      }
    }
    else if (e.getActionCommand().equalsIgnoreCase("removeAll"))
    {
      AssignedStorageListModel model = (AssignedStorageListModel)actualStoreList.getModel();
      // Clears every assignment without needing a selection.
      model.removeAllElements();
    }
    else if (e.getActionCommand().equalsIgnoreCase("PrioUp"))
    {
      if (actualStoreList.getSelectedValue() != null)
      {
        AssignedStorageListModel model = (AssignedStorageListModel)actualStoreList.getModel();
        // The priority moves work on the same index-to-entry mapping as remove.
        model.setPrioUp(model.getActualStores().get(actualStoreList.getSelectedIndex()));
      }
    }
    else if (e.getActionCommand().equalsIgnoreCase("PrioDown"))
    {
      if (actualStoreList.getSelectedValue() != null)
      {
        AssignedStorageListModel model = (AssignedStorageListModel)actualStoreList.getModel();
        model.setPrioDown(model.getActualStores().get(actualStoreList.getSelectedIndex()));
      }
    }
    else if (e.getActionCommand().equalsIgnoreCase("ok"))
    {
      try
      {
        AssignedStorageListModel model = (AssignedStorageListModel)actualStoreList.getModel();
        // The array has the list's size and receives the entries in the model's order, the order
        // the priority buttons change.
        al = new  AdisLager[model.getActualStores().size()];
        Iterator <AdisLager>iter = model.getActualStores().iterator();
        int counter = 0;
        while (iter.hasNext())
        {
          al[counter] = iter.next();
          counter++;
        }

        // The return still runs the finally block below, so the dialog is disposed and hidden once
        // more.
        if (dontUpdate)
        {
           dispose();
           setVisible(false);
           return;
        }

        // Lagerzuordnung speichern

        long werk = adis.getWerkId();

        // negative WerkId in positive umwandeln
        if (werk < 0L) werk = -werk;

        MaterialServicesService materialService = ServiceLocator.getService(MaterialServicesService.class);

        // Saves the ordered array for the article's object id in that plant, and gets back the id
        // of the new default storage.
        newDefaultLagerId = materialService.admSetAssignedStores(
          MesContext.instance().getSessionContext(),
          adis.getObjectId(),
          al,
          werk);

        // Listener über das neue Artikelstandardlager informieren
        if (newDefaultLagerId >= 0L)
        {
          // The old value is always -1, which differs from any id of 0 or more, so listeners are
          // notified even if the default did not change.
          firePropertyChange("newDefaultLagerId", Long.valueOf(-1 ), Long.valueOf(newDefaultLagerId));
        }
      }
      catch (Throwable th)
      {
        // Save failures are reported as server exceptions; al still holds the copied array.
        MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
      }
      finally
      {
        // Runs in every case, so the dialog closes after confirm even if the save failed.
        dispose();
        setVisible(false);
      }
    }
  }


  // Modus setzen
  public void setViewMode()
  {
    // Only confirm is disabled: the list can still be edited, but nothing can be saved, and cancel
    // closes the dialog.
    btnConfirm.setEnabled(false);
  }

}
