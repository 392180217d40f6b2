/*
 * Modal dialog that lists, edits or selects part references (GloAdisRefDO) in an AdisRefTreeTable,
 * with an optional search bar for part number and pack number. Callers open it through show, edit
 * or showForPackNoSelection. These set the title, hide or show the search bar, pass data to the
 * tree table and block until the dialog closes. In search mode the load button queries
 * BasicService for the current plant and puts the result into the table. OK commits any open cell
 * edit and copies the table's data and selected pack numbers into fields that callers read
 * afterwards; Cancel clears the data list.
 */
package com.peldato.mes.gui.basic.adis.adisref;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiComponent;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiGridBagConstraints;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.mes.core.domain.BasicService;
import com.peldato.mes.core.domain.entity.BdeWerkDO;
import com.peldato.mes.core.domain.entity.GloAdisDO;
import com.peldato.mes.core.domain.entity.GloAdisRefDO;
import com.peldato.mes.core.domain.entity.GloArtgrpDO;
import com.peldato.mes.core.ship.domain.AdisRefSearchObject;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.MesLoadButton;
import com.peldato.mes.gui.MesPartNoField;
import com.peldato.mes.gui.dialog.MesOptionPane;
import com.peldato.mes.util.exception.ItacMesException;
import com.peldato.resource.ResourceString;
import com.peldato.util.logging.LogHandler;

import java.awt.Component;
import java.awt.Dimension;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import javax.swing.WindowConstants;

public class AdisRefDialog extends GuiDialog {

  private static final long serialVersionUID = -5776899703330043722L;

  private GuiGridBagPanel dataPanel;

  private GuiGridBagPanel searchPanel;

  private GuiGridBagPanel adisRefTreeTablePanel;

  private AdisRefTreeTable adisRefTreeTable;

  private MesPartNoField txtPartField;

  private GuiTextField packNoField;

  private GuiButton btnCancel;

  private GuiButton btnOk;

  private MesLoadButton btnSearchPart;

  /**
   * Result list for the caller: the tree table's data copied on OK, null after Cancel and null
   * before any OK.
   */
  private List<GloAdisRefDO> adisRefList;

  /**
   * Selected pack numbers as reported by the tree table; assigned only on OK.
   */
  private Map<Long, List<GloAdisRefDO>> selectedPackNo;

  private GuiGridBagPanel loadButtonPanel;

  public AdisRefDialog(final Component aParent) {
    super(aParent);

    LogHandler.debug("Calling AdisRefDialog", new Object[0]);
    initialize();
  }

  private void initialize() {
    // The data panel is built lazily through its getter chain, so the search panel and tree table
    // exist before any show method uses them.
    this.add(getDataPanel());
    // add OK button
    GuiAction actOk = getOkButton().createAddAction(GuiButton.OK_ACTION_ID, this);
    this.addButton(actOk);

    // add CANCEL button
    GuiAction actCancel = getCancelButton().createAddAction(GuiButton.CANCEL_ACTION_ID, this);
    this.addButton(actCancel);

    this.setTitleText(86924, new Object[0]);

    // make modal
    this.setModal(true);

    this.setSize(new Dimension(700, 350));
  }

  private GuiGridBagPanel getDataPanel() {
    if (dataPanel == null) {
      dataPanel = new GuiGridBagPanel(1);

      // The search bar stretches only horizontally, while the tree table panel takes all spare
      // space in both directions.
      dataPanel.add(getSearchPanel(), dataPanel.fill(GuiGridBagConstraints.HORIZONTAL));
      dataPanel.add(getAdisRefTreeTablePanel(), dataPanel.weight(1.0, 1.0).fill(GuiGridBagConstraints.BOTH));
    }
    return dataPanel;
  }

  private GuiGridBagPanel getSearchPanel() {
    if (searchPanel == null) {
      searchPanel = new GuiGridBagPanel(2);

      // Two-column grid: the part and pack number fields fill the first row, and the weighted
      // empty label takes the spare width next to the load button panel.
      searchPanel.add(new GuiLabelComponent(getTxtPartNoField()), searchPanel.weight(1.0, 0).fill(GuiGridBagConstraints.HORIZONTAL));
      searchPanel.add(new GuiLabelComponent(83621, getPackNoField()),
                      searchPanel.weight(1.0, 0).fill(GuiGridBagConstraints.HORIZONTAL));
      searchPanel.add(new GuiLabel(0), searchPanel.weight(1.0, 0).fill(GuiGridBagConstraints.HORIZONTAL));
      searchPanel.add(getLoadButtonPanel(), searchPanel.next().noInsets());
    }
    return searchPanel;
  }

  private GuiGridBagPanel getLoadButtonPanel() {
    if (loadButtonPanel == null) {
      loadButtonPanel = new GuiGridBagPanel();
      // The weighted empty label soaks up this panel's spare space, so the search button keeps its
      // own size.
      loadButtonPanel.add(new GuiLabel(0), loadButtonPanel.weight(1.0, 1.0));
      loadButtonPanel.add(getSearchButton(), loadButtonPanel.fill(GuiGridBagConstraints.HORIZONTAL));
    }
    return loadButtonPanel;
  }

  private GuiGridBagPanel getAdisRefTreeTablePanel() {
    if (adisRefTreeTablePanel == null) {
      adisRefTreeTablePanel = new GuiGridBagPanel(1);
      adisRefTreeTablePanel.add(getAdisRefTreeTable(), adisRefTreeTablePanel.weight(1.0, 1.0));
    }
    return adisRefTreeTablePanel;
  }

  private AdisRefTreeTable getAdisRefTreeTable() {
    if (adisRefTreeTable == null) {
      adisRefTreeTable = new AdisRefTreeTable();
    }
    return adisRefTreeTable;
  }

  private MesPartNoField getTxtPartNoField() {
    if (txtPartField == null) {
      txtPartField = new MesPartNoField();
      // A select in the part field reaches doAction, which clicks the search button and so runs
      // the same load as a manual click.
      txtPartField.createAddAction(GuiComponent.SELECT_ACTION, this);
    }
    return txtPartField;
  }

  private GuiTextField getPackNoField() {
    if (packNoField == null) {
      packNoField = new GuiTextField();
      // Same routing as the part field: a select here also triggers a search.
      packNoField.createAddAction(GuiComponent.SELECT_ACTION, this);
    }
    return packNoField;
  }

  private MesLoadButton getSearchButton() {
    if (btnSearchPart == null) {
      btnSearchPart = new MesLoadButton();
      // The load action is what makes doAction call load(); field selections arrive here through
      // doClick.
      btnSearchPart.createAddAction(MesLoadButton.LOAD_ACTION, this);
    }
    return btnSearchPart;
  }

  private GuiButton getCancelButton() {
    if (btnCancel == null) {
      btnCancel = new GuiButton();
    }
    return btnCancel;
  }

  private GuiButton getOkButton() {
    if (btnOk == null) {
      btnOk = new GuiButton();
    }
    return btnOk;
  }

  @Override
  public void doAction(final GuiAction action) {

    // The checks are separate ifs, each matching one action id; an action that matches none of
    // them does nothing here.
    if (action.getActionId().equals(MesLoadButton.LOAD_ACTION)) {
      this.load();
    }

    if (action.getActionId().equals(GuiButton.SELECT_ACTION)) {
      // Clicking the button in code sends its load action back through doAction, so a field select
      // and a button press take one path.
      this.getSearchButton().doClick();
    }

    if (action.getActionId().equals(GuiButton.OK_ACTION_ID)) {

      this.getAdisRefTreeTable().stopCellEditing(); // stop editing within the adisRefTreeTable, necessary to get the latest updates!
      // Editing is stopped first so the map and list hold committed values. Both are stored before
      // dispose so the getters still return them after the modal call has come back.
      this.selectedPackNo = this.getAdisRefTreeTable().getSelectedPackNo();
      this.adisRefList = this.getAdisRefTreeTable().getData();

      // dispose closes the dialog and ends the blocking show call; the OK action is then also
      // passed to the base class.
      dispose();
      super.doAction(action);
    }

    if (action.getActionId().equals(GuiButton.CANCEL_ACTION_ID)) {
      // A null list tells the caller the dialog was cancelled; the table's current data is not
      // copied.
      this.adisRefList = null;
      dispose();
    }
  }

  private void load() {
    LogHandler.debug("AdisRefDialog.load()", new Object[0]);
    try {
      // The field texts and the plant id are read when load runs. If the service call fails,
      // searchAdisRefs has already reported the error and returns null, and that null is still
      // handed to the table.
      this.getAdisRefTreeTable().showForPackNoSelection(this.searchAdisRefs(this.getTxtPartNoField().getText(), this.getPackNoField()
                                                                                                                   .getText(),
                                                                            MesContext.instance().getWerkId()));
    }
    catch (Exception e) {
      // Errors raised while filling the table are logged and shown in an exception dialog owned by
      // this dialog.
      LogHandler.error("AdisRefDialog.load() failed!", new Object[0]);
      MesOptionPane.showException(this, e);
    }
  }

  private List<GloAdisRefDO> searchAdisRefs(final String aPartNo, final String aPackNo, final long aWerkId) {
    List<GloAdisRefDO> adisRefs = null;
    try {
      // The search object takes the pack number first and the part number second, the reverse of
      // this method's parameter order.
      adisRefs = ServiceLocator.getService(BasicService.class).getAdisRef(MesContext.instance().getSessionContext(),
                                                                          new AdisRefSearchObject(aPackNo, aPartNo, aWerkId));
    }
    catch (Throwable th) {
      // Application exceptions are shown as an info dialog built from their resource id, and
      // anything else goes to the central handler as a server error. In both cases adisRefs stays
      // null.
      if (th instanceof ItacMesException) {
        ItacMesException iMex = (ItacMesException)th;
        MesOptionPane.showInfoDialog(null, iMex.getResourceId());
      }
      else {
        MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
      }
    }
    return adisRefs;
  }

  public Map<Long, List<GloAdisRefDO>> getSelectedPackNo() {
    return selectedPackNo;
  }

  public List<GloAdisRefDO> getAdisRefList() {
    return adisRefList;
  }

  @Override
  public void setVisible(boolean b) {
    // Plain setVisible(true) still shows the dialog but logs a warning, since it skips the setup
    // done by the three show methods. Those call super.setVisible directly and so avoid the
    // warning.
    if (b) {
      String s =
        "AdisRefDialog.setVisible(true): Not supported! Use show(...), edit(...) or selectPackNo() instead!";
      LogHandler.warn(s, new Object[0]);
    }
    super.setVisible(b);
  }

  public void show(final GloAdisDO aParentPart, final List<GloAdisRefDO> aAdisRefList) {
    // Title traced for article "Palette": "Palette", then resource 58538 directly after it, a
    // space, and resource 80774.
    setTitle(aParentPart.getArtikel() + new ResourceString(58538).toString() + " " +
             new ResourceString(80774).toString());
    // With the search bar hidden, no search is offered and the table shows only the list passed
    // in.
    getSearchPanel().setVisible(false);

    getAdisRefTreeTable().show(aParentPart, aAdisRefList);
    // With the dialog modal, this returns only after OK or Cancel has disposed it, so callers read
    // getAdisRefList right after this call.
    super.setVisible(true);
  }

  public void showForPackNoSelection() {
    setTitle(new ResourceString(83621).toString() + " - " +
             new ResourceString(73052).toString());
    // The table is filled only by load() here, and OK later stores the table's selection in
    // selectedPackNo.
    getSearchPanel().setVisible(true);
    super.setVisible(true);
  }

  public void edit(final GloAdisDO aParentPart, final GloAdisRefDO.REFTYP aParentRefTyp, final List<GloAdisRefDO> aAdisRefList) {
    setTitle(aParentPart.getArtikel() + " " + new ResourceString(58538).toString() + " " +
             new ResourceString(74607).toString());
    getSearchPanel().setVisible(false);
    // Same flow as show, but the table receives the parent's reference type and opens the list for
    // editing.
    getAdisRefTreeTable().edit(aParentPart, aParentRefTyp, aAdisRefList);
    super.setVisible(true);
  }

  /**
   * Demo that builds a parent part with sample references of each kind, opens the dialog in show
   * mode and prints the resulting list.
   */
  public static void main(String[] args) {
    final AdisRefDialog testee = new AdisRefDialog(null);
    testee.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
    testee.setLocationRelativeTo(null);
    final BdeWerkDO werk = new BdeWerkDO();
    werk.setWerkId_2(798l);
    final long parentObjectId = -99l;
    GloAdisDO parentPart = new GloAdisDO();
    parentPart.setObjectId(parentObjectId);
    parentPart.setArtikel("Palette");
    parentPart.setArtbez("Eine tolle Test-Palette");

    // Part-Reference 1:
    GloAdisRefDO partRef = new GloAdisRefDO();
    // Plain part references point to a child part through setChildPart; the group references
    // further down use setChildPartGroup instead.
    partRef.setId(1l);
    partRef.setSeqNo(1);
    partRef.setObjectId(99l);
    GloAdisDO part1 = new GloAdisDO();
    part1.setArtikel("Kleine Kiste");
    partRef.setChildPart(part1);
    partRef.setMenge(5.0);
    partRef.setUserId(789l);
    partRef.setObjectIdRef(parentObjectId);
    partRef.setPart(parentPart); // parent
    // Part-Reference 2
    GloAdisRefDO partRef2 = new GloAdisRefDO();
    partRef2.setId(2l);
    partRef2.setSeqNo(1);
    partRef2.setObjectId(100l);
    GloAdisDO part2 = new GloAdisDO();
    part2.setArtikel("Große Kiste");
    part2.setArtbez("Große Kiste Bez");
    partRef2.setChildPart(part2);
    partRef2.setMenge(5.0);
    partRef2.setUserId(789l);
    partRef2.setObjectIdRef(parentObjectId);
    partRef2.setPart(parentPart); // parent

    // Part-Group-Reference 1:
    GloAdisRefDO partGroupRef = new GloAdisRefDO();
    partGroupRef.setId(3l);
    partGroupRef.setSeqNo(1);
    partGroupRef.setArtgrpId(99l);
    GloArtgrpDO grp1 = new GloArtgrpDO();
    grp1.setArtgrp("Boxen");
    grp1.setBezeichnung("BoxenBez");
    partGroupRef.setChildPartGroup(grp1);
    partGroupRef.setMenge(6.0);
    partGroupRef.setUserId(789l);
    partGroupRef.setObjectIdRef(parentObjectId);// this info is not shown in the GUI!
    partGroupRef.setPart(parentPart); // parent

    // Part-Group-Reference 2:
    GloAdisRefDO partGroupRef2 = new GloAdisRefDO();
    partGroupRef2.setId(4l);
    partGroupRef2.setSeqNo(1);
    partGroupRef2.setArtgrpId(99l);
    GloArtgrpDO grp2 = new GloArtgrpDO();
    grp2.setArtgrp("Rote Kisten");
    partGroupRef2.setChildPartGroup(grp2);
    partGroupRef2.setMenge(6.0);
    partGroupRef2.setUserId(789l);
    partGroupRef2.setObjectIdRef(parentObjectId);
    partGroupRef2.setPart(parentPart); // parent

    // Own Pack No Refs:
    String kartons_auf_Palletten = "Kartons auf Palletten";
    // The two own pack no refs share Id 100 and the pack number text, and differ in seqNo (1 and
    // 2), quantity and child part.
    GloAdisRefDO ownPackNoRef_p1 = new GloAdisRefDO();
    ownPackNoRef_p1.setId(100l); // N.B.: own pack no refs have the same ID as their first level!
    ownPackNoRef_p1.setSeqNo(1);
    ownPackNoRef_p1.setPackNo(kartons_auf_Palletten);
    ownPackNoRef_p1.setMenge(4.0);
    ownPackNoRef_p1.setUserId(789l);
    ownPackNoRef_p1.setObjectIdRef(parentObjectId);
    ownPackNoRef_p1.setPart(parentPart); // parent
    ownPackNoRef_p1.setObjectId(879l);// NICE-HACK TO DISPLAY CHILDS
    GloAdisDO part_11 = new GloAdisDO();
    part_11.setArtikel("Gelber Karton");
    ownPackNoRef_p1.setChildPart(part_11);

    GloAdisRefDO ownPackNoRef_p2 = new GloAdisRefDO();
    ownPackNoRef_p2.setId(100l);// N.B.: own pack no refs have the same ID as their first level!
    ownPackNoRef_p2.setSeqNo(2);
    ownPackNoRef_p2.setPackNo(kartons_auf_Palletten);
    ownPackNoRef_p2.setMenge(3.0);
    ownPackNoRef_p2.setUserId(789l);
    ownPackNoRef_p2.setObjectIdRef(parentObjectId);
    ownPackNoRef_p2.setPart(parentPart); // parent
    ownPackNoRef_p2.setObjectId(880l);// NICE-HACK TO DISPLAY CHILDS
    GloAdisDO part_12 = new GloAdisDO();
    part_12.setArtikel("Grüner Karton");
    ownPackNoRef_p2.setChildPart(part_12);


    // Child Pack No Refs:
    GloAdisRefDO childPackNoRef1 = new GloAdisRefDO();
    childPackNoRef1.setId(200l);
    childPackNoRef1.setSeqNo(1);
    childPackNoRef1.setMenge(7.0);
    childPackNoRef1.setUserId(789l);
    childPackNoRef1.setObjectIdRef(parentObjectId);
    childPackNoRef1.setPart(parentPart); // parent

    Long childId1 = 159l;
    childPackNoRef1.setAdisRefChildId(childId1);// only non null if we have just one child! for multiple childs there is no direct assignment
                                        // to
    // a certain part and hence to a certain child (also GuiCompositLabels does not support per entry...sad!).
    GloAdisDO karton = new GloAdisDO();
    Long kartonId = 9999999l;
    karton.setArtikel("Karton");
    karton.setObjectId(kartonId);
    GloAdisRefDO redAppleInKarton_apple = new GloAdisRefDO();// we don't create the redAppleInKarton! We just get the first part id of its children
                                                     // (an apple);
    String redAppleInKartons = "Rote Äpfel in Kartons";
    // Id 159 equals childId1, which childPackNoRef1 holds through setAdisRefChildId and which
    // links the two. Id 160 links childPackNoRef2 to its child in the same way.
    redAppleInKarton_apple.setId(childId1);
    redAppleInKarton_apple.setSeqNo(1);
    redAppleInKarton_apple.setPackNo(redAppleInKartons);
    redAppleInKarton_apple.setMenge(10.0);
    redAppleInKarton_apple.setUserId(789l);
    redAppleInKarton_apple.setObjectIdRef(kartonId);// child part id of the
                                                    // child pack no (not parent child)
    redAppleInKarton_apple.setPart(karton); // parent object for redAppleInKarton, NOT part for redAppleInKarton_apple
    redAppleInKarton_apple.setObjectId(74l);// NICE-HACK TO DISPLAY CHILDS
    GloAdisDO redApple = new GloAdisDO();
    redApple.setArtikel("Roter Apfel");
    redAppleInKarton_apple.setChildPart(redApple);

    GloAdisRefDO childPackNoRef2 = new GloAdisRefDO();
    childPackNoRef2.setId(201l);
    childPackNoRef2.setSeqNo(1);
    childPackNoRef2.setMenge(14.0);
    childPackNoRef2.setUserId(789l);
    childPackNoRef2.setObjectIdRef(parentObjectId);
    childPackNoRef2.setPart(parentPart); // parent

    Long childId2 = 160l;
    childPackNoRef2.setAdisRefChildId(childId2);
    String greeAppleInKartons = "Grüne Äpfel in Kartons";
    GloAdisRefDO greenAppleInKarton_apple = new GloAdisRefDO();// we don't create the greenAppleInKarton! We just get the first part id of its children
                                                       // (an apple);
    greenAppleInKarton_apple.setId(childId2);
    greenAppleInKarton_apple.setSeqNo(1);
    greenAppleInKarton_apple.setPackNo(greeAppleInKartons);
    greenAppleInKarton_apple.setMenge(20.0);
    greenAppleInKarton_apple.setUserId(789l);
    greenAppleInKarton_apple.setObjectIdRef(kartonId);// child part id of the
                                                      // child pack no (not parent child)
    greenAppleInKarton_apple.setPart(karton); // parent object for greenAppleInKarton, NOT part for greenAppleInKarton_apple
    greenAppleInKarton_apple.setObjectId(75l);// NICE-HACK TO DISPLAY CHILDS
    GloAdisDO greenApple = new GloAdisDO();
    greenApple.setArtikel("Grüner Apfel");
    greenAppleInKarton_apple.setChildPart(greenApple);

    // Each child pack no ref gets a one-element child list whose single entry matches the child id
    // set on it earlier.
    childPackNoRef1.setChildAdisRefList(Arrays.asList(redAppleInKarton_apple));
    childPackNoRef2.setChildAdisRefList(Arrays.asList(greenAppleInKarton_apple));

    String greenPearInBag = "Grüne Birne in Tüte";
    GloAdisDO bag = new GloAdisDO();
    bag.setArtikel("Tüte");
    Long bagId = 1111l;
    bag.setObjectId(bagId);
    GloAdisRefDO greenPearInBag_pear = new GloAdisRefDO();
    greenPearInBag_pear.setId(789798l);
    greenPearInBag_pear.setSeqNo(1);
    greenPearInBag_pear.setPackNo(greenPearInBag);
    greenPearInBag_pear.setMenge(44.0);
    greenPearInBag_pear.setUserId(789l);
    greenPearInBag_pear.setObjectIdRef(bagId);
    greenPearInBag_pear.setPart(bag); // parent
    greenPearInBag_pear.setObjectId(75l);
    GloAdisDO greenPear = new GloAdisDO();
    greenPear.setArtikel("Grüne Birne");
    greenPearInBag_pear.setChildPart(greenPear);

    // The order mixes all reference kinds. Copying into an ArrayList gives the table a resizable
    // list, whereas Arrays.asList alone is fixed-size.
    testee.show(parentPart, new ArrayList<GloAdisRefDO>(Arrays.asList(partRef, childPackNoRef2, partRef2, childPackNoRef1,
                                                                      ownPackNoRef_p1, ownPackNoRef_p2, partGroupRef, partGroupRef2)));

    List<GloAdisRefDO> result = testee.getAdisRefList();
    // Null means the dialog closed without OK, either through Cancel or through the window's close
    // button, which never sets the list.
    if (result != null) {
      for (GloAdisRefDO r : result) {
        System.out.println(r);
      }
    }
    else {
      System.out.println("result is null");
    }


  }
}
