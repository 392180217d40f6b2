/*
 * A modal Swing dialog that creates or edits the link between a part (Adis) and a customer
 * (AdisCust). It holds editable fields for customer, part number, part description, transfer mode
 * and offset, and read-only fields for user, created and stamp. The constructor runs init, which
 * calls buildCache to load the customer and personnel lists into EwClientCache, fills the fields
 * from an existing AdisCust if one was given, builds the layout with jbInit, then packs and
 * centers the dialog. On save, actionPerformed copies the fields into the AdisCust, calls the
 * insert or update service chosen by the mode flag, refreshes PartMasterPanel and closes; if the
 * server call fails, the dialog stays open.
 */
package com.peldato.mes.admin.part.presentation.view;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiNumberIntegerField;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.model.MultiValueModel;
import com.peldato.gui.util.swing.EWComboBox;
import com.peldato.gui.util.swing.EWTextField;
import com.peldato.mes.core.domain.BasicService;
import com.peldato.mes.core.domain.entity.GloAdisCustDO;
import com.peldato.mes.core.domain.mig.dataobjects.bde.PersStamm;
import com.peldato.mes.core.domain.mig.dataobjects.glo.Adis;
import com.peldato.mes.core.domain.mig.dataobjects.glo.AdisCust;
import com.peldato.mes.core.domain.mig.dataobjects.ml.CustHerst;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.cache.EwClientCache;
import com.peldato.resource.ResourcePool;
import com.peldato.util.logging.LogHandler;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.EnumSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class CreateEditCustomerDialog
  extends JDialog
  implements ActionListener
{
  protected static final ResourcePool resPool = ResourcePool.getInstance();
  private static final long serialVersionUID = -2343524631930157297L;
  /**
   * Mode values for insertUpdateFlag. actionPerformed compares the flag to the literals 0 and 1
   * only, so for COPY or VIEW a save writes the fields into the object, calls no service and just
   * closes.
   */
  public static final int INSERT = 0;
  public static final int UPDATE = 1;
  public static final int COPY = 2;
  public static final int VIEW = 3;
  JPanel pnlContent = new JPanel();
  GridBagLayout gridBagLayout1 = new GridBagLayout();
  JLabel lblCust = new JLabel();
  JLabel lblPart = new JLabel();
  JLabel lblPartDesc = new JLabel();
  JLabel lblUser = new JLabel();
  JLabel lblCreated = new JLabel();
  JLabel lblStamp = new JLabel();
  /**
   * init replaces this instance with a combo box holding the sorted cached customer list, and only
   * that replacement is laid out.
   */
  EWComboBox cmbCustomer = new EWComboBox(true);
  EWTextField txtPart = new EWTextField(true, String.class);
  EWTextField txtUser = new EWTextField(false, Long.class);
  EWTextField txtPartDesc = new EWTextField(true, String.class);
  EWTextField txtCreated = new EWTextField(false, Date.class);
  EWTextField txtStamp = new EWTextField(false, Date.class);
  JPanel pnlButtons = new JPanel();
  FlowLayout flowLayout1 = new FlowLayout();
  JButton btnSave = new JButton();
  JButton btnCancel = new JButton();
  /**
   * Mode chosen by the caller, one of INSERT, UPDATE, COPY or VIEW.
   */
  int insertUpdateFlag;
  /**
   * The existing link being edited; it is null when the Adis constructor was used. When set, init
   * fills the fields from it and save modifies this same object instead of creating a new one.
   */
  AdisCust adisCust;
  /**
   * The part a new customer is attached to. Only the Adis constructor sets it, and an INSERT save
   * without it throws "Could not find Part!".
   */
  Adis adis;
  EwClientCache cache = EwClientCache.getInstance();
  private GuiComboBox sctTransferModeComboBox;
  private JLabel sctTransferModeLabel = new JLabel();
  private GuiNumberIntegerField sctOffsetIntegerField;
  private JLabel sctOffsetLabel = new JLabel();
  
  /**
   * Used to add a customer to a part; adisCust stays null, so the fields start empty.
   */
  public CreateEditCustomerDialog(Adis anAdis, int insertUpdate)
  {
    super(MesContext.instance().getFrame());
    this.adis = anAdis;
    this.insertUpdateFlag = insertUpdate;
    init();
  }
  
  /**
   * Used to edit an existing link; adis stays null, so this constructor only works with a
   * non-INSERT mode.
   */
  public CreateEditCustomerDialog(AdisCust anAdisCust, int insertUpdate)
  {
    super(MesContext.instance().getFrame());
    this.adisCust = anAdisCust;
    this.insertUpdateFlag = insertUpdate;
    init();
  }
  
  private void init()
  {
    // Must run before the cache is read below, because it loads the "Customers" and "PersStamm"
    // entries if they are not already there.
    buildCache();
    
    SimpleDateFormat df = new SimpleDateFormat(resPool.getString(54795));
    
    // The entry can be missing if buildCache failed, so a null list falls back to an empty one.
    List<CustHerst> list = (List)this.cache.get("Customers");
    if (list == null) {
      list = new ArrayList<>();
    }
    // Customers are sorted by their toString text, so the combo lists them in display order.
    Collections.sort(list, new Comparator<CustHerst>()
    {
      @Override
      public int compare(CustHerst o1, CustHerst o2)
      {
        return o1.toString().compareTo(o2.toString());
      }
    });
    this.cmbCustomer = new EWComboBox(list.toArray(), true);
    
    this.txtUser.setEditable(false);
    this.txtCreated.setEditable(false);
    this.txtStamp.setEditable(false);
    
    this.txtPartDesc.setTextLength(GloAdisCustDO.COLUMN.ARTBEZ.getMaxLength());
    this.txtPart.setTextLength(GloAdisCustDO.COLUMN.ARTIKEL.getMaxLength());
    if (this.adisCust != null)
    {
      // Selects the customer whose id equals the link's custId; if none matches, the combo keeps
      // its default selection.
      int itemCount = this.cmbCustomer.getItemCount();
      for (int i = 0; i < itemCount; i++)
      {
        CustHerst temp = (CustHerst)this.cmbCustomer.getItemAt(i);
        if (this.adisCust.getCustId() == temp.getCustHerstId())
        {
          this.cmbCustomer.setSelectedItem(temp);
          break;
        }
      }
      this.txtPart.setEditorObject(this.adisCust.getArtikel());
      this.txtPartDesc.setEditorObject(this.adisCust.getArtbez());
      
      List<PersStamm> persList = (List)this.cache.get("PersStamm");
      if (persList == null) {
        persList = new ArrayList<>();
      }
      Iterator<PersStamm> iter = null;
      for (iter = persList.iterator(); iter.hasNext();)
      {
        PersStamm temp = iter.next();
        // Finds the person whose persId matches the link's user id and shows that object; if none
        // matches, txtUser is left without a value.
        if (Long.valueOf(this.adisCust.getUserId()).longValue() == temp.getPersId())
        {
          this.txtUser.setEditorObject(temp);
          break;
        }
      }
      Date created = this.adisCust.getCreated();
      // Dates are shown as text formatted with the pattern read from resource 54795.
      this.txtCreated.setEditorObject(df.format(created).toString());
      Date stamp = this.adisCust.getStamp();
      this.txtStamp.setEditorObject(df.format(stamp).toString());
      
      // The getters create the offset and transfer-mode fields here, so they hold the stored
      // values before jbInit lays them out.
      getSctOffsetIntegerField().setValue(this.adisCust.getSctOffset());
      getSctTransferModeCombobox().setSelectedValue(this.adisCust.getSctTransferMode());
    }
    else
    {
      // A new link has no user or timestamps yet; save fills these in.
      this.txtUser.setEditorObject("");
      this.txtCreated.setEditorObject("");
      this.txtStamp.setEditorObject("");
    }
    try
    {
      // A layout exception is only printed, and the dialog is still packed and shown.
      jbInit();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    // Being modal, the dialog blocks its caller until save or cancel disposes it.
    setModal(true);
    
    pack();
    
    // center the dialog on the screen
    Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
    
    Dimension frameSize = getSize();
    // Centers the packed dialog, e.g. a 1920x1080 screen and an 800x200 dialog give x = 560 and y
    // = 440.
    int x = (screenSize.width - frameSize.width) / 2;
    int y = (screenSize.height - frameSize.height) / 2;
    setLocation(x, y);
  }
  
  /**
   * Sets resource texts and sizes, wires both buttons to actionPerformed, and places label/field
   * pairs in four rows: customer/part, description/user, transfer mode/offset, created/stamp.
   */
  private void jbInit()
    throws Exception
  {
    this.pnlContent.setLayout(this.gridBagLayout1);
    setTitle(resPool.getString(56518));
    this.lblCust.setText(resPool.getString(56518));
    this.lblPart.setText(resPool.getString(57023));
    this.lblPartDesc.setText(resPool.getString(56489));
    this.lblUser.setText(resPool.getString(56693));
    this.lblCreated.setText(resPool.getString(56605));
    this.lblStamp.setText(resPool.getString(57337));
    this.sctOffsetLabel.setText(resPool.getString(85990));
    this.sctTransferModeLabel.setText(resPool.getString(85969));
    
    this.cmbCustomer.setPreferredSize(new Dimension(180, 21));
    // Calling the getters creates the lazy fields, which init skips for a new link; without them
    // the sizing call and the grid additions below would dereference null.
    getSctOffsetIntegerField();
    getSctTransferModeCombobox();
    this.txtPart.setPreferredSize(new Dimension(180, 21));
    this.txtUser.setPreferredSize(new Dimension(180, 21));
    this.txtPartDesc.setPreferredSize(new Dimension(180, 21));
    this.txtCreated.setPreferredSize(new Dimension(180, 21));
    this.txtStamp.setPreferredSize(new Dimension(180, 21));
    this.sctTransferModeComboBox.setPreferredSize(new Dimension(180, 21));
    this.pnlButtons.setLayout(this.flowLayout1);
    this.btnSave.setText(resPool.getString(56778));
    // These command strings must match the ones checked in actionPerformed.
    this.btnSave.setActionCommand("save");
    this.btnSave.addActionListener(this);
    this.btnCancel.setText(resPool.getString(57882));
    this.btnCancel.setActionCommand("cancel");
    this.btnCancel.addActionListener(this);
    // The layout is a four-column grid of label/field pairs.
    this.pnlContent.add(this.lblCust, new GridBagConstraints(0, 0, 1, 1, 0.0D, 0.0D, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
    this.pnlContent.add(this.cmbCustomer, new GridBagConstraints(1, 0, 1, 1, 0.0D, 0.0D, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
    this.pnlContent.add(this.lblPart, new GridBagConstraints(2, 0, 1, 1, 0.0D, 0.0D, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
    this.pnlContent.add(this.txtPart, new GridBagConstraints(3, 0, 1, 1, 0.0D, 0.0D, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
    this.pnlContent.add(this.lblPartDesc, new GridBagConstraints(0, 1, 1, 1, 0.0D, 0.0D, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
    this.pnlContent.add(this.txtUser, new GridBagConstraints(3, 1, 1, 1, 0.0D, 0.0D, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
    this.pnlContent.add(this.lblUser, new GridBagConstraints(2, 1, 1, 1, 0.0D, 0.0D, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
    this.pnlContent.add(this.txtPartDesc, new GridBagConstraints(1, 1, 1, 1, 0.0D, 0.0D, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
    this.pnlContent.add(this.sctTransferModeLabel, new GridBagConstraints(0, 2, 1, 1, 0.0D, 0.0D, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
    this.pnlContent.add(this.sctTransferModeComboBox, new GridBagConstraints(1, 2, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
    this.pnlContent.add(this.sctOffsetLabel, new GridBagConstraints(2, 2, 1, 1, 0.0D, 0.0D, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
    this.pnlContent.add(this.sctOffsetIntegerField, new GridBagConstraints(3, 2, 1, 1, 0.0D, 0.0D, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
    this.pnlContent.add(this.lblCreated, new GridBagConstraints(0, 3, 1, 1, 0.0D, 0.0D, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
    this.pnlContent.add(this.txtCreated, new GridBagConstraints(1, 3, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
    this.pnlContent.add(this.txtStamp, new GridBagConstraints(3, 3, 1, 1, 0.0D, 0.0D, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
    this.pnlContent.add(this.lblStamp, new GridBagConstraints(2, 3, 1, 1, 0.0D, 0.0D, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
    
    this.pnlButtons.add(this.btnSave, null);
    this.pnlButtons.add(this.btnCancel, null);
    getContentPane().add(this.pnlContent, "Center");
    getContentPane().add(this.pnlButtons, "South");
  }
  
  /**
   * Fetches only the lists missing from the cache, customers by company id and personnel by werk
   * id. Each fetched list gets a blank placeholder at index 0 before it is cached. A null result
   * caches an empty list, so no later dialog fetches it again. Any failure is reported as a server
   * error and leaves the key unset, so the next dialog tries again.
   */
  private void buildCache()
  {
    LogHandler.debug("CreateEditCustomerDialog.buildCache()", new Object[0]);
    try
    {
      List list;
      if (!this.cache.containsKey("Customers"))
      {
        list = ServiceLocator.getService(BasicService.class).fetchAllCusts(MesContext
          .instance().getSessionContext(), MesContext.instance().getCompanyId());
        
        // empty placeholder entry at the top of the list
        CustHerst cust = new CustHerst();
        // The placeholder's id is -1, which save stores as the custId if it is left selected.
        cust.setCustHerstId(-1L);
        cust.setName("");
        if (list != null)
        {
          list.add(0, cust);
          this.cache.put("Customers", list);
        }
        else
        {
          this.cache.put("Customers", new ArrayList());
        }
      }
      if (!this.cache.containsKey("PersStamm"))
      {
        list = ServiceLocator.getService(BasicService.class).fetchAllPersStammByWerk(MesContext
          .instance().getSessionContext(), MesContext.instance().getWerkId());
        
        // empty placeholder entry at the top of the list
        PersStamm ps = new PersStamm();
        ps.setPersId(-1L);
        ps.setBdeUserid("");
        if (list != null)
        {
          list.add(0, ps);
          this.cache.put("PersStamm", list);
        }
        else
        {
          this.cache.put("PersStamm", new ArrayList());
        }
      }
    }
    catch (Throwable th)
    {
      MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
    }
  }
  
  @Override
  public void actionPerformed(ActionEvent e)
  {
    // Cancel closes the dialog without changing anything.
    if (e.getActionCommand().equals("cancel"))
    {
      dispose();
      setVisible(false);
    }
    else if (e.getActionCommand().equals("save"))
    {
      try
      {
        // Stays -1 for a new link. For an existing link it is read from the attached customer
        // object before the fields overwrite it, and it is passed to updateCustomerForPart.
        long oldCustId = -1L;
        AdisCust acToInsert;
        if (this.adisCust != null)
        {
          // The existing object is changed in place, so it keeps the edited values even if the
          // server call below fails.
          acToInsert = this.adisCust;
          oldCustId = this.adisCust.getCustomer().getCustHerstId();
        }
        else
        {
          acToInsert = new AdisCust();
        }
        acToInsert.setCustId(((CustHerst)this.cmbCustomer.getSelectedItem()).getCustHerstId());
        
        acToInsert.setCustomer((CustHerst)this.cmbCustomer.getSelectedItem());
        acToInsert.setArtikel((String)this.txtPart.getEditorObject());
        
        acToInsert.setArtbez((String)this.txtPartDesc.getEditorObject());
        
        acToInsert.setSctOffset(this.sctOffsetIntegerField.getNumber());
        acToInsert.setSctTransferMode((GloAdisCustDO.SCTTRANSFERMODE)this.sctTransferModeComboBox.getSelectedValue());
        // Insert mode: the link gets the part's object id, creation and stamp times, and the
        // current user.
        if (this.insertUpdateFlag == 0)
        {
          if (this.adis == null) {
            throw new Exception("Could not find Part!");
          }
          acToInsert.setObjectId(this.adis.getObjectId());
          
          acToInsert.setCreated(new Date(System.currentTimeMillis()));
          acToInsert.setUserId(MesContext.instance().getPersId());
          acToInsert.setStamp(new Date(System.currentTimeMillis()));
          List<AdisCust> list = new ArrayList<>();
          list.add(acToInsert);
          try
          {
            ServiceLocator.getService(BasicService.class).insertNewCustomerForPart(MesContext
              .instance().getSessionContext(), list);
          }
          catch (Throwable th)
          {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
            // Returning keeps the dialog open so the user can retry or cancel.
            return;
          }
          // Reloads the customer list shown for this part in the part master panel through its
          // static reference.
          PartMasterPanel.ownRef.setCustomer(this.adis.getObjectId());
        }
        else if (this.insertUpdateFlag == 1)
        {
          acToInsert.setUserId(MesContext.instance().getPersId());
          acToInsert.setStamp(new Date(System.currentTimeMillis()));
          List<AdisCust> list = new ArrayList<>();
          list.add(acToInsert);
          try
          {
            ServiceLocator.getService(BasicService.class).updateCustomerForPart(MesContext
              .instance().getSessionContext(), list, oldCustId);
          }
          catch (Throwable th)
          {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
            return;
          }
          PartMasterPanel.ownRef.setCustomer(acToInsert.getObjectId());
        }
        dispose();
        setVisible(false);
      }
      catch (Throwable th)
      {
        // Client-side failures, including the missing-part exception, are reported here, and the
        // dialog stays open.
        MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
      }
    }
  }
  
  /**
   * Builds the combo box lazily from every transfer mode except UNDEF, so UNDEF cannot be chosen.
   */
  private GuiComboBox getSctTransferModeCombobox()
  {
    if (this.sctTransferModeComboBox == null)
    {
      Set<GloAdisCustDO.SCTTRANSFERMODE> typeSet = EnumSet.allOf(GloAdisCustDO.SCTTRANSFERMODE.class);
      typeSet.remove(GloAdisCustDO.SCTTRANSFERMODE.UNDEF);
      this.sctTransferModeComboBox = new GuiComboBox(new MultiValueModel(typeSet.toArray()));
    }
    return this.sctTransferModeComboBox;
  }
  
  private GuiNumberIntegerField getSctOffsetIntegerField()
  {
    if (this.sctOffsetIntegerField == null) {
      // Accepts offsets from 0 to Integer.MAX_VALUE.
      this.sctOffsetIntegerField = new GuiNumberIntegerField(0, Integer.MAX_VALUE);
    }
    return this.sctOffsetIntegerField;
  }
  
  /**
   * Standalone launcher. Pre-filling both cache keys with empty lists means buildCache makes no
   * service calls. It opens an insert dialog without a part, so a save reports "Could not find
   * Part!".
   */
  public static void main(String[] args)
    throws Throwable
  {
    EwClientCache c = EwClientCache.getInstance();
    c.put("Customers", new ArrayList());
    c.put("PersStamm", new ArrayList());
    CreateEditCustomerDialog d = new CreateEditCustomerDialog((AdisCust)null, INSERT);
    
    d.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
    d.setVisible(true);
  }
}
