package com.peldato.mes.gui.basic.bom;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.util.swing.EWComboBox;
import com.peldato.gui.util.swing.EWTextField;
import com.peldato.gui.util.swing.exception.RequieredFieldNotFilledException;
import com.peldato.mes.core.domain.BasicService;
import com.peldato.mes.core.domain.mig.dataobjects.glo.AdisSkslVer;
import com.peldato.mes.core.domain.mig.dataobjects.glo.Code;
import com.peldato.mes.core.domain.mig.dataobjects.glo.Sksl;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.resource.ResourcePool;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.tool.ValueParser;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * <p>
 * Title:BomKompSelectionDialog.java
 * </p>
 * <p>
 * Description:Diese Klasse stellt alle Komponenten für eine Komponentenauswahl bereit, um Artikel hinzuzufügen.
 * </p>
 */
public class BomKompSelectionDialog extends JDialog implements ActionListener, KeyListener, PartSelectionPanelListener
{
  

  /** serialVersionUID*/
  private static final long serialVersionUID = 6699878903475335433L;
  /** Eigenschafts-Name für die Abbruch-Meldung des Dialogs. */
  static final String BOM_KOMP_SELECTION_ABORTED = "BOM_KOMP_SELECTION_ABORTED";
  /** Eigenschafts-Name für die OK-Meldung des Dialogs. */
  static final String BOM_KOMP_SELECTION_DONE = "BOM_KOMP_SELECTION_DONE";
  /** Prefix für automatisch generierte Komponentennamen. */
  static final String BOM_KOMP_NAME_AUTO_DEFINED_PREFIX = "#B#";

  /** Referenz auf den Ressource-Pool. */
  ResourcePool resPool = ResourcePool.getInstance();

  /** Layout Manager für den Hauptdialog. */
  BorderLayout lyMainDialog = new BorderLayout();

  /** Seiten-Hintergrund. */
  JPanel pnMain = new JPanel();

  /** Layout Manager für die Hauptpanel. */
  BorderLayout lyPnMain = new BorderLayout();

  /** Seitenhintergrund für die Buttons. */
  JPanel pnBottom = new JPanel();

  /** Layout Manager für die Buttons. */
  BorderLayout lyBorder = new BorderLayout();

  /** Die Buttons. */
  JPanel pnButtons = new JPanel();

  /** Button: Übernehmen. */
  JButton btnOk = new JButton();

  /** Button: Abbrechen. */
  JButton btnCancel = new JButton();

  /** Layout Manager für Überschrift. */
  GridBagLayout lyTitel = new GridBagLayout();

  /** Layout Manager für die Buttons. */
  GridBagLayout lyButtons = new GridBagLayout();

  /** Die Id des Werks, in dem nach Artikeln gesucht werden soll. */
  long werkId;

  /** Referenz auf den Parent Frame des Dialogs. */
  Component parentFrame;
  
  /** Merker, ob die Statusanzeige leer ist. */
  private boolean statusIsClear;
  
  /**
   * Merker für den Materiatyp, der ausgewählt werden soll
   * (Defaultwert 0 = nicht einschränken)
   */
  private int selectMaterialType = 0;
  
  /**
   * Merker, ob die Auswahl des Materialtyps möglich ist 
   * (Default = Ja)
   */
  private boolean materialTypeSelectionVisible = true;
  
  /** Das Artikelauswahlpanel. */
  private PartSelectionPanel partSelectionPanel;
  
  /** Der Statushintergrund. */
  JPanel pnStatus = new JPanel();
  /** Die Anzeige für den Status. */
  JLabel lbStatus = new JLabel();
  
  /** Setup */

  // SetupLabel + Feld KompName
  JPanel pnSetup = new JPanel();
  GridBagLayout lyGbPnSetup = new GridBagLayout();
  JLabel lbKompName = new JLabel();
  EWTextField edKompName = new EWTextField(true, String.class);

  // SetupLabel + Feld Menge
  JLabel lbMenge = new JLabel();
  EWTextField edMenge = new EWTextField(true, new Double(1.0).getClass());

  // SetupLabel + Feld KompArt
  JLabel lbKompArt = new JLabel();
  EWComboBox cbKompArt = new EWComboBox(true);

  List<Sksl> skslList;

  // Setup Titel
  JPanel pnSetupTitel = new JPanel();
  JLabel lbSetupTitel = new JLabel();
  GridBagLayout lyGbSetupTitel = new GridBagLayout();

  private Sksl masterSksl;


  /**
   * Erzeugt den Dialog zur Komponentenauswahl.
   * 
   * @param parent
   *            der Parent des Dialogs
   * @param werkId
   *            Id des Werks, in dem nach Artikeln gesucht werden sollen
   */
  public BomKompSelectionDialog(Frame parent, long werkId) {

    // Both constructors call init() only after partSelectionPanel exists, because init() registers
    // this dialog as its listener and jbInit() adds it to the layout.
    super(parent);
    parentFrame = parent;
    try {
      this.werkId = werkId;
      partSelectionPanel = new PartSelectionPanel(werkId);
      init();
    } catch (Exception e) {
      MesExceptionHandler.processThrowable(e, ExceptionSource.CLIENT);
    }
  }


  /**
   * Erzeugt den Dialog zur Komponentenauswahl.
   * 
   * @param parent
   *            der Parent des Dialogs
   * @param werkId
   *            Id des Werks, in dem nach Artikeln gesucht werden sollen
   */
  public BomKompSelectionDialog(Frame parent, long werkId, List<Sksl> skslList, Sksl skslPos) {

    super(parent);
    parentFrame = parent;
    try {
      this.werkId = werkId;
      partSelectionPanel = new PartSelectionPanel(werkId);
      // The list is kept for the uniqueness check on OK and for generating the next automatic
      // name; null disables both and yields the name with suffix 1.
      this.skslList = skslList;

      // init() must run before the name field is filled, since jbInit() configures edKompName and
      // would otherwise run after the text is set.
      init();

      // With an existing position the component name is fixed and OK skips the uniqueness check;
      // without one a fresh automatic name is proposed and may be edited.
      if (skslPos != null) {
        edKompName.setText(skslPos.getKompName());
        edKompName.setEditable(false);
        masterSksl = skslPos;
      }
      else {
        edKompName.setText(generateNextKompNameFromSklList());
        edKompName.setEditable(true);
        masterSksl = null;
      }
    }
    catch (Throwable th) {
      MesExceptionHandler.processThrowable(th, com.peldato.gui.exception.ExceptionSource.CLIENT);
    }

  }


  /**
   * Service zurückgeben.
   * 
   * @return Service
   * @throws LookupException sr
   */
  BasicService basicService() throws LookupException {

    return ServiceLocator.getService(BasicService.class);
  }


  /**
   * Initialisiert das Fenster.
   * 
   * @throws Exception Exception
   */
  private void init() throws Exception {

    System.out.print("BomKompSelectionDialog init");
    // Modal, so the caller's thread blocks in setVisible(true) until dispose() is called from a
    // button handler.
    setModal(true);
    setResizable(true);

    jbInit();
    // The size must be set before centring, because the position is computed from getSize(); for
    // example a 1920x1080 screen gives the location (685, 265).
    setSize(550, 550);
    // Das Frame zentrieren.
    Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
    Dimension frameSize = getSize();
    setLocation((screenSize.width - frameSize.width) / 2, (screenSize.height - frameSize.height) / 2);
    
    partSelectionPanel.addPartSelectionPanelListener(this);
  }


  /**
   * Die Komponenten werden zugewiesen.
   * 
   * @throws Exception Exception
   */
  private void jbInit() throws Exception {

    getContentPane().setLayout(lyMainDialog);
    pnMain.setLayout(lyPnMain);
    pnBottom.setLayout(lyBorder);

    btnCancel.addActionListener(this);
    btnOk.addActionListener(this);
    pnButtons.setLayout(lyButtons);

    pnMain.setBorder(BorderFactory.createLoweredBevelBorder());
    pnSetup.setLayout(lyGbPnSetup);

    lbKompName.setMaximumSize(new Dimension(170, 17));
    lbKompName.setPreferredSize(new Dimension(100, 17));

    edMenge.setMinimumSize(new Dimension(60, 21));
    edMenge.setPreferredSize(new Dimension(80, 21));

    edKompName.setMinimumSize(new Dimension(80, 21));
    edKompName.setPreferredSize(new Dimension(100, 21));

    lbKompArt.setText(resPool.getString(58687));
    cbKompArt.setMinimumSize(new Dimension(100, 21));
    cbKompArt.setPreferredSize(new Dimension(130, 21));
    lbSetupTitel.setHorizontalAlignment(SwingConstants.CENTER);
    lbSetupTitel.setText("setup");
    pnSetupTitel.setLayout(lyGbSetupTitel);
    pnSetupTitel.setBorder(BorderFactory.createRaisedBevelBorder());
    pnSetup.setBorder(BorderFactory.createLoweredBevelBorder());
    pnMain.add(partSelectionPanel, java.awt.BorderLayout.CENTER);

    pnMain.add(pnSetup, java.awt.BorderLayout.SOUTH);
    pnBottom.setBorder(BorderFactory.createLoweredBevelBorder());
    getContentPane().add(pnMain, java.awt.BorderLayout.CENTER);
    getContentPane().add(pnBottom, java.awt.BorderLayout.SOUTH);
    pnBottom.add(pnButtons, java.awt.BorderLayout.CENTER);
    pnButtons.add(btnOk,
        new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.HORIZONTAL,
            new Insets(5, 10, 5, 10), 0, 0));
    pnButtons.add(btnCancel,
        new GridBagConstraints(3, 0, 1, 1, 0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.HORIZONTAL,
            new Insets(0, 10, 0, 10), 0, 0));

    btnOk.setText(resPool.getString(64931));
    btnCancel.setText(resPool.getString(64990));
    lbKompName.setText(resPool.getString(58690));
    lbMenge.setText(resPool.getString(58506));
    lbSetupTitel.setText(resPool.getString(58674));
    // OK stays disabled until partSelected() reports a selection; partSelectionRemoved() disables
    // it again.
    clearStatus();
    btnOk.setEnabled(false);

    pnBottom.add(pnStatus, BorderLayout.SOUTH);
    pnStatus.add(lbStatus, null);
    pnSetup.add(lbKompName, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER,
        GridBagConstraints.HORIZONTAL, new Insets(5, 10, 0, 0), 0, 0));
    pnSetup.add(edKompName, new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER,
        GridBagConstraints.HORIZONTAL, new Insets(5, 0, 0, 0), 0, 0));

    pnSetup.add(lbMenge, new GridBagConstraints(4, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER,
        GridBagConstraints.HORIZONTAL, new Insets(5, 10, 0, 0), 0, 0));
    pnSetup.add(edMenge, new GridBagConstraints(5, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER,
        GridBagConstraints.HORIZONTAL, new Insets(5, 10, 0, 10), 0, 0));

    pnSetup.add(lbKompArt, new GridBagConstraints(2, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER,
        GridBagConstraints.HORIZONTAL, new Insets(5, 10, 0, 0), 0, 0));
    // Only the component type combo gets horizontal weight 1.0, so extra width in the setup row
    // goes to it.
    pnSetup.add(cbKompArt, new GridBagConstraints(3, 1, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER,
        GridBagConstraints.HORIZONTAL, new Insets(5, 10, 0, 0), 0, 0));
    pnSetup.add(pnSetupTitel, new GridBagConstraints(0, 0, 6, 1, 1.0, 0.0, GridBagConstraints.CENTER,
        GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
    pnSetupTitel.add(lbSetupTitel, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,
        GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
    edMenge.setEditorObject(new Double(1.0));
    edKompName.setRequired(true);
    edMenge.setRequired(true);
    // The combo is filled during layout setup; if loading fails the status line shows an error and
    // the combo stays empty, so getKompArtCode() returns -1 and OK is refused.
    loadKompArt();

    partSelectionPanel.setTitel("");

  }


  /**
   * Hier werden alle Aktionen verarbeitet.
   * 
   * @param e ActionEvent
   */
  public void actionPerformed(ActionEvent e) {

    // Cancel
    if (e.getSource().equals(btnCancel)) {
      // Listeners see the abort as a property change from "0" to "1"; the values only need to
      // differ so that the event fires.
      firePropertyChange(BOM_KOMP_SELECTION_ABORTED, "0", "1");
      clearStatus();
      dispose();
      return;
    }

    // OK
    else if (e.getSource().equals(btnOk)) {
      // The name uniqueness check runs only for a new component; an existing position keeps its
      // own name, which would otherwise collide with itself in the list.
      if (masterSksl == null) {
        if (!checkUniqueKompName()) {
          LogHandler.trace("checkUniqueKompName returns false");
          return;
        }
      }

      // Only an empty text is rejected here; an unparsable value is left to getMenge(), which
      // falls back to 1 only when the required field is unfilled.
      if (edMenge.getText().length() <= 0) {
        LogHandler.trace("invalid Me");
        JOptionPane.showMessageDialog(this, "Bittte geben Sie eine gültige Menge ein !", "Ungültige Daten:",
            JOptionPane.ERROR_MESSAGE);
        return;
      }

      // The placeholder entry has code -1, so leaving " - " selected is rejected here as well as a
      // null selection.
      if (getKompArtCode() <= 0) {
        LogHandler.trace("invalid KompArt");
        JOptionPane.showMessageDialog(this, "Bittte wählen Sie eine gültige Komponetenart aus !",
            "Ungültige Daten:", JOptionPane.ERROR_MESSAGE);
        return;
      }

      AdisSkslVer adisSkslVer = partSelectionPanel.getSelectedPart();

      if (adisSkslVer != null) {
        // The old value "0" never equals the part object, so the event always fires; listeners
        // read the name, quantity and type back through the getters before disposal has effect.
        firePropertyChange(BOM_KOMP_SELECTION_DONE, "0", adisSkslVer);
        clearStatus();
        dispose();
        return;
      }
      JOptionPane.showMessageDialog(this, "Bittte wählen Sie eine Artikel aus !", "Ungültige Daten:",
          JOptionPane.ERROR_MESSAGE);
      return;
    }
  }


  /**
   * Lädt die Komponentenarten.
   */
  public void loadKompArt() {

    setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

    try {
      // The placeholder entry is inserted at index 0 of the list returned by the service, so that
      // list must be modifiable.
      List<Code> codes = basicService().fetchCodeForTyp(MesContext.instance().getSessionContext(), "K");
      // This placeholder becomes the initial selection and carries code -1, which getKompArtCode()
      // treats as invalid.
      Code emptyCode = new Code();
      emptyCode.setCode(-1);
      emptyCode.setCodeValue("");
      emptyCode.setKurzbez(" - ");
      emptyCode.setTyp('K');
      codes.add(0, emptyCode);
      cbKompArt.setModel(new DefaultComboBoxModel(new Vector(codes)));
      setCursor(Cursor.getDefaultCursor());
    }

    catch (Throwable th) {
      setCursor(Cursor.getDefaultCursor());
      setStatusError("Fehler beim Laden der Erzeugnisse");
      MesExceptionHandler.processThrowable(th, com.peldato.gui.exception.ExceptionSource.CLIENT);
    }
    // Resets the cursor a third time so it is restored on both paths even if the branch handling
    // changes.
    setCursor(Cursor.getDefaultCursor());

  }


  /**
   * Löscht die Statusmeldung.
   */
  public void clearStatus() {

    // Empties the label text and sets the flag; the next setStatus call sets text and colour anew.
    if (statusIsClear) {
      return;
    }
    lbStatus.setText("");
    statusIsClear = true;
  }


  /**
   * Bringt eine Info-Meldung in der Status-Leiste des Dialogs.
   * 
   * @param s
   *            Meldung
   */
  public void setStatusInfo(String s) {

    clearStatus();
    lbStatus.setForeground(Color.blue);
    lbStatus.setText(s);
    statusIsClear = false;
  }


  /**
   * Bringt eine Fehler-Meldung in der Status-Leiste des Dialogs.
   * 
   * @param s
   *            Fehlermeldung
   */
  public void setStatusError(String s) {

    clearStatus();
    lbStatus.setForeground(Color.red);
    lbStatus.setText(s);
    statusIsClear = false;
  }


  /**
   * Bringt eine Warnungs-Meldung in der Status-Leiste des Dialogs.
   * 
   * @param s
   *            Warnungsmeldung
   */
  public void setStatusWarning(String s) {

    clearStatus();
    lbStatus.setForeground(Color.magenta);
    lbStatus.setText(s);
    statusIsClear = false;
  }


  /**
   * keyReleased.
   * 
   * @param ev KeyEvent
   */
  public void keyReleased(KeyEvent ev) {

  }


  /**
   * keyTyped.
   * 
   * @param ev KeyEvent
   */
  public void keyTyped(KeyEvent ev) {

  }


  /**
   * keyPressed.
   * 
   * @param ev KeyEvent
   */
  public void keyPressed(KeyEvent ev) {

    clearStatus();
    if (ev.getKeyCode() == KeyEvent.VK_ENTER) {
      // Turns Enter into Tab so focus moves on instead of triggering a default action; it only
      // takes effect if this dialog is added as a key listener.
      ev.setKeyCode(KeyEvent.VK_TAB);
      ev.consume();
      return;
    }
  }


  /**
   * @return boolean liefert wahr, wenn der Name einzigartig ist
   */
  private boolean checkUniqueKompName() {

    // A null list means there is nothing to compare against, so any name counts as unique without
    // even the empty-name check.
    if (skslList == null) {
      LogHandler.trace("checkUniqueKompName: Empty list return true");
      return true;
    }
    // An empty name is rejected with the same message as a duplicate name.
    if (edKompName.getText().length() <= 0) {
      JOptionPane.showMessageDialog(this, resPool.getString(85466),
          resPool.getString(85465), JOptionPane.ERROR_MESSAGE);
      LogHandler.trace("checkUniqueKompName: edKompName length<0 return false");
      return false;
    }
    String kompName = edKompName.getText();

    Iterator<Sksl> iter = skslList.iterator();
    while (iter.hasNext()) {
      Sksl sksl = iter.next();
      // The comparison is exact and case sensitive; a match with quantity 0 gets its own message,
      // distinct from an ordinary duplicate.
      if (sksl.getKompName().equals(kompName)) {
        if (sksl.getMe() == 0) {
          LogHandler
              .trace("checkUniqueKompName: KompName already exists with qty 0.0 return false");
          JOptionPane.showMessageDialog(this, resPool.getString(85467),
              resPool.getString(85465), JOptionPane.ERROR_MESSAGE);
          return false;
        }
        else {
          JOptionPane.showMessageDialog(this, resPool.getString(85466),
              resPool.getString(85465), JOptionPane.ERROR_MESSAGE);
          LogHandler.trace("checkUniqueKompName: KompName already exists return false");
          return false;
        }
      }

    }
    LogHandler.trace("checkUniqueKompName: KompName [" + kompName + "] is unique return true");
    return true;
  }


  /**
   * @return String, liefert den nächsten freien Komponentennamen
   */
  private String generateNextKompNameFromSklList() {

    if (skslList == null) {
      return BomKompSelectionDialog.BOM_KOMP_NAME_AUTO_DEFINED_PREFIX + "1";
    }

    Iterator<Sksl> iter = skslList.iterator();
    int nextNo = 1;
    while (iter.hasNext()) {
      Sksl sksl = iter.next();
      // Only names with the "#B#" prefix count; e.g. "#B#3" and "#B#7" give "#B#8", and an
      // unparsable suffix such as "#B#x" is read as 0 and changes nothing.
      if (sksl.getKompName().startsWith(BomKompSelectionDialog.BOM_KOMP_NAME_AUTO_DEFINED_PREFIX)) {
        String sTmp = sksl.getKompName().substring(
            BomKompSelectionDialog.BOM_KOMP_NAME_AUTO_DEFINED_PREFIX.length());
        int no = ValueParser.format(Integer.class, sTmp, 0).intValue();
        // The result is one above the highest number in use, not the first gap, so "#B#1" and
        // "#B#5" give "#B#6".
        if (no >= nextNo) {
          nextNo = no + 1;
        }
      }

    }
    return BomKompSelectionDialog.BOM_KOMP_NAME_AUTO_DEFINED_PREFIX + nextNo;
  }


  /**
   * Setzt den Typ, der im Dialog ausgewählt werden soll.
   *
   * @param selectMaterialType Typ-Nummer der Artikel
   */
  public void setSelectMaterialType(int selectMaterialType) {
    this.selectMaterialType = selectMaterialType;
	// The value is passed on to the selection panel, which does the actual filtering; 0 means no
	// restriction.
	partSelectionPanel.setSelectMaterialType(selectMaterialType);  
  }
  
  
  /**
   * Liefert die Nummer des Typs, der im Dialog ausgewählt werden kann.
   * 
   * @return die Nummer des Typs, oder 0 = nicht im Dialog einschränken
   */
  public int getSelectMaterialType() {
	return selectMaterialType;  
  }
  

  /**
   * Legt fest, ob die Auswahl des Materialtyps in dem Dialog
   * möglich ist.
   *
   * @param materialTypeSelectionVisible
   */
  public void setMaterialTypeSelectionVisible(boolean materialTypeSelectionVisible) {
    this.materialTypeSelectionVisible = materialTypeSelectionVisible;
    partSelectionPanel.setMaterialTypeSelectionVisible(materialTypeSelectionVisible);
  }
  
  
  /**
   * Ermittelt, ob die Auswahl des Materialtyps in dem Dialog 
   * möglich ist.
   * 
   * @return die Access Permission für die Auswahl des Materialtyps 
   *         (Default = Ja)
   */
  public boolean isMaterialTypeSelectionVisible () {
    return materialTypeSelectionVisible;
  }


  /**
   * finalize.
   *
   */
  public void finalize() {
    // Unregisters from the panel when the object is garbage collected; it does not run on
    // dispose().
    if (partSelectionPanel != null) {
      partSelectionPanel.removePartSelectionPanelListener(this);
    }
  }

  
  /* (non-Javadoc)
   * 
   * @see com.peldato.mes.gui.basic.bom.PartSelectionPanelListener#partSelected
   * (com.peldato.mes.gui.basic.bom.PartSelectionPanelEvent) */
  public void partSelected(PartSelectionPanelEvent e) {
    
    btnOk.setEnabled(true);
  }


  /* (non-Javadoc)
   * 
   * @see com.peldato.mes.gui.basic.bom.PartSelectionPanelListener#partSelectionRemoved() */
  public void partSelectionRemoved() {

    btnOk.setEnabled(false);
  }


  /**
   * @return String liefert KompName
   */
  public String getKompName() {

    return edKompName.getText();
  }


  /**
   * @return long liefert Code.Code bzw. -1 wenn nicht korrekt
   */
  public long getKompArtCode() {

    Object o = cbKompArt.getSelectedItem();
    if (o == null) {
      return -1;
    }
    // Any item that is not a Code, including null, yields -1 so callers can reject it with a
    // single "<= 0" test.
    if (o instanceof Code) {
      return ((Code) o).getCode();
    }
    return -1;
  }


  /**
   * @return double liefert Menge
   */
  public double getMenge() {

    try {
      // If the field holds no value, 1 is returned, matching the initial editor value of 1.0.
      return ((Double) edMenge.getEditorObject()).doubleValue();
    }
    catch (RequieredFieldNotFilledException re) {
      // keine Menge -> gibt 1 zurück
      return 1;
    }
  }


  /**
   * @return Sksl
   */
  public Sksl getMasterSksl() {

    return masterSksl;
  }

}
