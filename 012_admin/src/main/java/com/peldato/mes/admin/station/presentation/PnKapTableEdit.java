/*
 * Swing panel for editing several chosen records at once. setData fills two combo boxes, one with
 * editable table fields filtered by mode and one with ABC configuration parameters loaded from
 * AdminService. The add buttons put one PnKapEditRow per choice into a scrolling grid, and remove
 * deletes the rows whose checkbox is ticked. Save hands control to kapMain.saveEditKaps, and the
 * getters expose the chosen rows plus the ids and stamp stored by setData. counter, editRows and
 * editParams are the shared state that all add, remove and clear steps keep in step.
 */
package com.peldato.mes.admin.station.presentation;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.admin.domain.AdminService;
import com.peldato.mes.admin.domain.mig.AdmKapTableField;
import com.peldato.mes.admin.domain.mig.AdmKostenstelleInfoStruct;
import com.peldato.mes.admin.domain.mig.AdmMaGrpData;
import com.peldato.mes.admin.domain.mig.AdmTxtKonfigData;
import com.peldato.mes.core.domain.entity.BdeKastDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.Resources;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Set;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

public class PnKapTableEdit extends JPanel implements Resources.AdmRes {

  private static final long serialVersionUID = -408526662948168062L;

/**
 * Next free gridy row in fieldPanel; the header takes a row first, every add click increments it
 * even when a duplicate is rejected, removals never decrease it, and only clearfields resets it.
 */
private int counter;

  private JPanel selectionPanel;
  private JPanel endPanel;
  private JPanel tbHeadPanel;
  private JPanel fieldPanel;
  private JPanel fieldPanel2;
  private JScrollPane fieldScr;

  /**
   * Default texts; initTexte overwrites every one of them from the resource pool before jbInit
   * builds the components that show them.
   */
  private String TXT_AV_FIELDS        = "Verfügbare Felder:";
  private String TXT_ABC_CONFIG_PARAMS = "ABC-Konfigparameter:";
  private String TXT_ADD_FIELDS       = "Feld hinzufügen";
  private String TXT_ADD_ABC_PARAM    = "Parameter hinzufügen";
  private String TXT_REM_FIELDS       = "Selektierte Felder entfernen";
  private String TXT_SAVE             = "Speichern";
  private String TXT_CANCEL           = "Verwerfen";
  private String TXT_ERR              = "Fehler";
  private String TXT_ERR_FIELD        = "Feld bereits vorhanden";
  private String TXT_FIELD_NAME       = "Feldname";
  private String TXT_NEU_WERT         = "Neuer Wert";



  private JLabel lblAvailableFields;
  private JLabel lblAbcFields;
  private JLabel lblFieldName;
  private JLabel lblNewValue;
  private JLabel lblDummy;

  /**
   * Created at construction so that setAvailableFields and loadAbcKonfigParams can refill them on
   * every setData call.
   */
  private JComboBox cbAvailableFields = new JComboBox();
  private JComboBox cbAvailableParams = new JComboBox();
  private JButton btnAddFields;
  private JButton btnAddParams;
  private JButton btnRemoveFields;
  private JButton btnSave;
  private JButton btnCancel;
  private GridBagLayout gridBagLayout = new GridBagLayout();
  /**
   * Kept parallel to the combo items: fields[i] belongs to item i of cbAvailableFields and
   * params[i] to item i of cbAvailableParams, which the add handlers rely on when indexing by
   * getSelectedIndex.
   */
  private AdmKapTableField[] fields = new AdmKapTableField[0];
  private AdmTxtKonfigData[] params = new AdmTxtKonfigData[0];

  private long[] kapIds = new long[0];
  private long[] fileKonIds = new long[0];
  /**
   * Rows currently shown, keyed by field object (duplicate detection depends on the key's
   * equality) and by parameter CODE_NR boxed as Long; a row appears in exactly one of the two
   * maps.
   */
  private Hashtable<AdmKapTableField, PnKapEditRow> editRows = new Hashtable<AdmKapTableField, PnKapEditRow>();
  private Hashtable<Long, PnKapEditRow> editParams = new Hashtable<Long, PnKapEditRow>();
  private AdmKostenstelleInfoStruct[] kstInfo;
  private String mode;
  private AdmMaGrpData[] maGrpDataT;
  private AdmMaGrpData[] maGrpDataM;

  /**
   * Stored by setData and handed back unchanged by getMaxStamp; this panel never reads it
   * otherwise.
   */
  private long maxStamp;

  private ResourcePool resPool = ResourcePool.getInstance();




  /**
   * Mode passed to setData; "M" and "TM" both count as having M entries selected, and "TM" also
   * hides MA_GRP_ID.
   */
  public static final String MODE_T = "T";
  public static final String MODE_M = "M";
  public static final String MODE_TM = "TM";
  PnKapMain kapMain;

  private static final int FONT_SIZE_DEF = 12;
  private static final Font FONT_DEF_BOLD = new Font("Arial", Font.BOLD, FONT_SIZE_DEF);

  /**
   * Both init steps share one try, so if initTexte throws, jbInit never runs and the panel stays
   * empty after the error is reported as a client exception.
   */
  public PnKapTableEdit(PnKapMain kapMain) {
    this.kapMain = kapMain;
    try {
      initTexte();
      jbInit();
    }
    catch(Throwable th) {
      MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
    }
  }

  private void initTexte() {
    TXT_AV_FIELDS = resPool.getString(72732);
    TXT_ABC_CONFIG_PARAMS = resPool.getString(77812);
    TXT_ADD_FIELDS = resPool.getString(72736);
    TXT_ADD_ABC_PARAM = resPool.getString(77813);
    TXT_REM_FIELDS = resPool.getString(72737);
    TXT_SAVE = resPool.getString(57075);
    TXT_CANCEL = resPool.getString(56424);
    TXT_ERR = resPool.getString(57486);
    TXT_ERR_FIELD = resPool.getString(72738);
    TXT_FIELD_NAME = resPool.getString(57319);
    TXT_NEU_WERT = resPool.getString(72742);
  }

  /**
   * Builds the layout: combos and add buttons at the top, the row grid in a scroll pane in the
   * center, and the remove, save and cancel buttons at the bottom.
   */
  private void jbInit() {
    lblNewValue       = new JLabel(TXT_NEU_WERT);
    lblNewValue.setMinimumSize(new Dimension(160, 21));
    lblNewValue.setPreferredSize(new Dimension(160, 26));
    lblNewValue.setMaximumSize(new Dimension(160, 26));
    lblNewValue.setFont(FONT_DEF_BOLD);

    lblFieldName       = new JLabel(TXT_FIELD_NAME);
    lblFieldName.setMinimumSize(new Dimension(160, 21));
    lblFieldName.setPreferredSize(new Dimension(160, 26));
    lblFieldName.setMaximumSize(new Dimension(160, 26));
    lblFieldName.setFont(FONT_DEF_BOLD);

    lblDummy          = new JLabel();
    lblDummy.setMinimumSize(new Dimension(160, 21));
    lblDummy.setPreferredSize(new Dimension(160, 26));
    lblDummy.setMaximumSize(new Dimension(160, 26));

    lblAvailableFields= new JLabel(TXT_AV_FIELDS + ":");
    lblAbcFields = new JLabel(TXT_ABC_CONFIG_PARAMS);


    btnAddFields      = new JButton(TXT_ADD_FIELDS);
    btnAddParams      = new JButton(TXT_ADD_ABC_PARAM);
    btnRemoveFields   = new JButton(TXT_REM_FIELDS);
    btnCancel         = new JButton(TXT_CANCEL);
    btnSave           = new JButton(TXT_SAVE);

    btnCancel.setIcon(resPool.getImageIcon(67150));
    btnSave.setIcon(resPool.getImageIcon(67190));

    btnCancel.addActionListener(new ActionListener(){
      public void actionPerformed(ActionEvent e) {
        btnCancel_actionPerformed(e);
      }
    });
    btnSave.addActionListener(new ActionListener(){
      public void actionPerformed(ActionEvent e) {
        btnSave_actionPerformed(e);
      }
    });

    btnSave.setActionCommand("Save Edited Kaps");
    btnAddFields.addActionListener(new ActionListener(){
      public void actionPerformed(ActionEvent e) {
        btnAddFields_actionPerformed(e);
      }
    });
    btnAddParams.addActionListener(new ActionListener() {
      @Override
      public void actionPerformed(ActionEvent e)
      {
        btnAddParams_actionPerformed();
      }
    });
    btnRemoveFields.addActionListener(new ActionListener(){
      public void actionPerformed(ActionEvent e) {
        btnRemoveFields_actionPerformed(e);
      }
    });
    this.setLayout(new BorderLayout());
    selectionPanel = new JPanel();
    selectionPanel.setLayout(gridBagLayout);
    tbHeadPanel = new JPanel();
    tbHeadPanel.setLayout(gridBagLayout);
    fieldPanel = new JPanel();
    fieldPanel.setLayout(gridBagLayout);
    fieldPanel2 = new JPanel();
    // fieldPanel sits at NORTH of a BorderLayout wrapper so rows keep their preferred height at
    // the top instead of being spread over the whole viewport.
    fieldPanel2.setLayout(new BorderLayout());
    fieldPanel2.add(fieldPanel, BorderLayout.NORTH);
    fieldScr = new JScrollPane(fieldPanel2);
    endPanel = new JPanel();
    endPanel.setLayout(gridBagLayout);
    cbAvailableFields.setMinimumSize(new Dimension(200, 21));
    cbAvailableFields.setPreferredSize(new Dimension(200, 21));
    cbAvailableFields.setMaximumSize(new Dimension(200, 21));

    cbAvailableParams.setMinimumSize(new Dimension(200, 21));
    cbAvailableParams.setPreferredSize(new Dimension(200, 21));
    cbAvailableParams.setMaximumSize(new Dimension(200, 21));

    // Must run after fieldPanel exists and before any row is added: the header takes row 0 and
    // moves counter to 1.
    addTableHead();

    selectionPanel.add(lblAvailableFields, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
                                                                  ,GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(15, 5, 15, 0), 0, 0));
    selectionPanel.add(cbAvailableFields, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0
                                                                  ,GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(15, 5, 15, 0), 0, 0));
    selectionPanel.add(btnAddFields, new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0
                                                                  ,GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(15, 5, 15, 0), 0, 0));
    selectionPanel.add(lblAbcFields, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
                                                                  ,GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(15, 5, 15, 0), 0, 0));
    selectionPanel.add(cbAvailableParams, new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0
                                                                  ,GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(15, 5, 15, 0), 0, 0));
    selectionPanel.add(btnAddParams, new GridBagConstraints(2, 1, 1, 1, 0.0, 0.0
                                                                  ,GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(15, 5, 15, 0), 0, 0));

    endPanel.add(btnRemoveFields, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
                                                         ,GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(15, 5, 15, 0), 0, 0));
    endPanel.add(btnSave, new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0
                                                  ,GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(15, 5, 15, 0), 0, 0));
    endPanel.add(btnCancel, new GridBagConstraints(2, 1, 1, 1, 0.0, 0.0
                                                  ,GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(15, 5, 15, 0), 0, 0));

    this.add(selectionPanel, BorderLayout.NORTH);
    this.add(fieldScr, BorderLayout.CENTER);
    this.add(endPanel, BorderLayout.SOUTH);

  }

  /**
   * The panel only leaves edit view when saveEditKaps returns true; on false it stays open with
   * all rows intact.
   */
  void btnSave_actionPerformed(ActionEvent e) {
    if (kapMain.saveEditKaps()) {
          kapMain.setTreeSelection(false);
          kapMain.showOnlyAuswahl(true);
    }
  }

  void btnCancel_actionPerformed(ActionEvent e) {
    kapMain.deactivatePnKapTableEdit();
  }

  /**
   * mode must be set before setAvailableFields, whose filter calls mode.equals for every available
   * field, so a null mode throws there. Existing rows are not cleared here; callers use
   * clearfields for that. The arrays are stored by reference.
   */
  public void setData(AdmKapTableField[] fieldsArray, long[] kapIdArray, long[] fileKonIdArray, long aMaxStamp, String aMode) {
    mode = aMode;
    maxStamp = aMaxStamp;
    setAvailableFields(fieldsArray);
    loadAbcKonfigParams();

    kapIds = kapIdArray;
    fileKonIds = fileKonIdArray;
  }

  /**
   * Item lists for MA_GRP_ID rows; a row built before this is called gets whatever was set last,
   * or null.
   */
  public void setMaGrpData(AdmMaGrpData[] aMaGrpDataT, AdmMaGrpData[] aMaGrpDataM) {
    maGrpDataT = aMaGrpDataT;
    maGrpDataM = aMaGrpDataM;
  }

  public void setKostenstellenData(AdmKostenstelleInfoStruct[] aKstInfo) {
    kstInfo = aKstInfo;
  }

  /**
   * Keeps only fields flagged available, skipping MA_GRP_ID in mode "TM" and the license columns
   * in modes "M" and "TM". Example: in mode "M", TR is dropped and MA_GRP_ID kept; in mode "T",
   * every available field is kept.
   */
  private void setAvailableFields(AdmKapTableField[] fieldArray) {
    cbAvailableFields.removeAllItems();
    ArrayList<AdmKapTableField> list = new ArrayList<AdmKapTableField>();
    if (fieldArray != null && fieldArray.length > 0) {
      for (int i = 0; i < fieldArray.length; i++) {
        if (fieldArray[i].available) {
          boolean areMKapsSelected = mode.equals(MODE_TM) || mode.equals(MODE_M);
          Set<String> licenseColumnsToExclude = new HashSet<>();
          licenseColumnsToExclude.add(BdeKastDO.COLUMN.TR.name());
          licenseColumnsToExclude.add(BdeKastDO.COLUMN.TR_PASSIVE_LICENSE.name());
          licenseColumnsToExclude.add(BdeKastDO.COLUMN.RM.name());
          licenseColumnsToExclude.add(BdeKastDO.COLUMN.QM.name());
          licenseColumnsToExclude.add(BdeKastDO.COLUMN.EMI_LICENSE.name());
          licenseColumnsToExclude.add(BdeKastDO.COLUMN.APS_LICENSE.name());
          licenseColumnsToExclude.add(BdeKastDO.COLUMN.MESDVC_LICENSE.name());
          licenseColumnsToExclude.add(BdeKastDO.COLUMN.RECDVC_LICENSE.name());
          if ((!mode.equals(MODE_TM) || !fieldArray[i].colBez.equals(BdeKastDO.COLUMN.MA_GRP_ID.name()))
              && (!areMKapsSelected || !licenseColumnsToExclude.contains(fieldArray[i].colBez))) {
            cbAvailableFields.addItem(fieldArray[i].bez);
            list.add(fieldArray[i]);
          }
        }
      }
    }
    // Rebuilt from the same loop that fills the combo, so index i matches combo item i; a null or
    // empty input leaves both empty.
    fields = new AdmKapTableField[list.size()];
    fields = list.toArray(fields);
  }


  /**
   * Reloads every configuration entry from the server on each call, labelling each as "(CODE_NR)
   * CODE_BEZ".
   */
  void loadAbcKonfigParams() {
    cbAvailableParams.removeAllItems();
    ArrayList<AdmTxtKonfigData> list = new ArrayList<AdmTxtKonfigData>();
    AdmTxtKonfigData[] configData = null;
    try {
      configData = ServiceLocator.getService(AdminService.class).
                                admGetTxtKonfigData(MesContext.instance().getSessionContext(), -1L);
    if (configData != null && configData.length > 0) {
      for (int i = 0; i < configData.length; i++) {
          list.add(configData[i]);
          cbAvailableParams.addItem("(" + configData[i].CODE_NR + ") " + configData[i].CODE_BEZ);
      }
    }
    }
    catch(Throwable th) {
      // On failure the error is reported as a server exception, and params is still built from
      // whatever was listed before the error, so it stays aligned with the combo.
      MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
    }
    params = new AdmTxtKonfigData[list.size()];
    params = list.toArray(params);

  }

  /**
   * Relies on fields matching cbAvailableFields by index. With no selection getSelectedIndex
   * returns -1 and nothing is done.
   */
  void btnAddFields_actionPerformed(ActionEvent e) {
    if (cbAvailableFields.getSelectedIndex() < 0) {
      return;
    }
    AdmKapTableField field = fields[cbAvailableFields.getSelectedIndex()];
    // An already shown field only raises the error dialog. New rows get item lists by column:
    // MA_GRP_ID uses the T or M group data matching the mode, KST_ID uses the cost-centre info in
    // any mode, and every other column gets a plain row.
    if (!editRows.containsKey(field)) {
      PnKapEditRow row = new PnKapEditRow(field);
      if (field.colBez.equals(BdeKastDO.COLUMN.MA_GRP_ID.name()) && mode.equals(MODE_T)) {
        row = new PnKapEditRow(field, maGrpDataT);
      }
      else if (field.colBez.equals(BdeKastDO.COLUMN.MA_GRP_ID.name()) && mode.equals(MODE_M)) {
        row = new PnKapEditRow(field, maGrpDataM);
      }
      else if (field.colBez.equals(BdeKastDO.COLUMN.KST_ID.name())) {
        row = new PnKapEditRow(field, kstInfo);
      }
      // Each row spans all three grid columns at the current counter row, with horizontal weight 1
      // so it fills the width.
      fieldPanel.add(row, new GridBagConstraints(0, counter, 3, 1, 1.0, 0.0
                                                            ,GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 5, 5), 0, 0));
      editRows.put(field, row);
    }
    else {
      JOptionPane.showMessageDialog(MesContext.instance().getFrame(), TXT_ERR_FIELD, TXT_ERR, JOptionPane.ERROR_MESSAGE);
    }
    // counter grows even on a rejected duplicate; the skipped gridy holds no component, so
    // GridBagLayout gives it no height and no gap shows.
    counter++;
    fieldPanel.revalidate();
  }

  void btnAddParams_actionPerformed() {
    if (cbAvailableParams.getSelectedIndex() < 0) {
      return;
    }
    AdmTxtKonfigData field = params[cbAvailableParams.getSelectedIndex()];
    // Duplicates are detected by CODE_NR, so the same code can be added only once until its row is
    // removed or the grid is cleared.
    if (!editParams.containsKey(field.CODE_NR)) {
      PnKapEditRow row = new PnKapEditRow(field);
      fieldPanel.add(row, new GridBagConstraints(0, counter, 3, 1, 1.0, 0.0
                                                            ,GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 5, 5), 0, 0));
      editParams.put(field.CODE_NR, row);
    }
    else {
      JOptionPane.showMessageDialog(MesContext.instance().getFrame(), TXT_ERR_FIELD, TXT_ERR, JOptionPane.ERROR_MESSAGE);
    }
    counter++;
    fieldPanel.revalidate();
  }

  void btnRemoveFields_actionPerformed(ActionEvent e)
  {
    // Rows are removed from the Hashtable while enumerating it; Hashtable's legacy Enumeration
    // does not throw ConcurrentModificationException for this.
    Enumeration<PnKapEditRow> en = editRows.elements();
    while (en.hasMoreElements()) {
      PnKapEditRow row = en.nextElement();
      if (row.isCBSelected()) {
        fieldPanel.remove(row);
        editRows.remove(row.getField());
      }
    }
    Enumeration<PnKapEditRow> en2 = editParams.elements();
    while (en2.hasMoreElements()) {
      PnKapEditRow row = en2.nextElement();
      if (row.isCBSelected()) {
        fieldPanel.remove(row);
        editParams.remove(Long.valueOf(row.getParam().CODE_NR));
      }
    }
    // The wrapper inside the scroll pane is revalidated so the scroll extent shrinks after rows
    // are removed.
    fieldPanel.repaint();
    fieldPanel2.revalidate();
  }

  /**
   * Writes the header labels into columns 1 and 2 at the current counter row, leaving column 0
   * empty, then advances counter so rows start below it.
   */
  private void addTableHead() {
    fieldPanel.add(lblFieldName, new GridBagConstraints(1, counter, 1, 1,0.0, 0.0
                                                          ,GridBagConstraints.WEST, GridBagConstraints.NONE,
                                                          new Insets(5, 44, 5, 0), 0, 0));

    fieldPanel.add(lblNewValue, new GridBagConstraints(2, counter, 1, 1, 0.5, 0.0
                                                          ,GridBagConstraints.WEST, GridBagConstraints.NONE,
                                                          new Insets(5, 4, 5, 0), 0, 0));

    counter++;
  }

  /**
   * counter is at least 1 after construction, so the check normally passes. It empties the grid
   * and both maps, then restores the header at row 0. The combos and the ids from setData are left
   * as they are.
   */
  public void clearfields() {
    if (counter > 0) {
     fieldPanel.removeAll();
     editRows.clear();
     editParams.clear();
     counter = 0;
     addTableHead();
    }
  }

  /**
   * Returns the stored array itself, an empty array until setData has run.
   */
  public long[] getSelectedKapIds() {
    return kapIds;
  }

  public long[] getSelectedFileIds() {
    return fileKonIds;
  }

  public long getMaxStamp() {
    return maxStamp;
  }

  public AdmKapTableField[] getTableFields() {
    // Order follows Hashtable enumeration, not the order in which rows were added; the length
    // equals the number of shown field rows.
    AdmKapTableField[] ret = new AdmKapTableField[editRows.size()];
    Enumeration<PnKapEditRow> en = editRows.elements();
    int i = 0;
    while (en.hasMoreElements()) {
      PnKapEditRow row = en.nextElement();
      ret[i++] = row.getField();
    }
    return ret;
  }

  public AdmTxtKonfigData[] getParamFields() {
    // Same as getTableFields, but returns the parameter object of each parameter row, in
    // enumeration order.
    AdmTxtKonfigData[] ret = new AdmTxtKonfigData[editParams.size()];
    Enumeration<PnKapEditRow> en = editParams.elements();
    int i = 0;
    while (en.hasMoreElements()) {
      PnKapEditRow row = en.nextElement();
      ret[i++] = row.getParam();
    }
    return ret;
  }

}
