/*
 * Lets the user pick a released identifier generator head and assign it, with a value from the ukn
 * combo box and an auto-create flag, to the single object given by id, either in ARTGRP or in PART
 * mode. The constructors store mode, id and type before calling init, because init builds the tree
 * table through getTreeTable, which loads the heads through getHeads, and that search is filtered
 * by type. When an existing assignment is passed in, it is preselected in the tree and the ukn
 * combo box is locked to the current ukn. On OK, doAction checks the selection, calls
 * IdentGenController.assignToArtgrp or assignToPart depending on mode, and records the returned
 * object on the chosen head before passing the action on to GuiDialog.
 */
package com.peldato.mes.admin.identifier.presentation.view;

import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiCheckBox;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.dialog.GuiOptionPane;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.mes.admin.identifier.domain.IdentifierGeneratorHeadSearchObject;
import com.peldato.mes.admin.identifier.presentation.control.IdentGenController;
import com.peldato.mes.admin.identifier.presentation.model.IdentGenHeadNode;
import com.peldato.mes.core.domain.entity.GloAdisDO;
import com.peldato.mes.core.domain.entity.GloAdisUknDO;
import com.peldato.mes.core.domain.entity.GloArtgrpUknDO;
import com.peldato.mes.core.domain.entity.GloErpAuftragsartenDO;
import com.peldato.mes.core.domain.entity.GloIdentGenAltDO;
import com.peldato.mes.core.domain.entity.GloIdentGenCounterDO;
import com.peldato.mes.core.domain.entity.GloIdentGenDO;
import com.peldato.mes.core.domain.entity.GloIdentGenHeadDO;
import com.peldato.mes.core.domain.entity.GloIdentGenHeadHistDO;
import com.peldato.mes.core.domain.entity.GloIdentGenHistDO;
import com.peldato.mes.core.domain.entity.GloIdentGenLayoutDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.combobox.MesErpAuftragsartenComboBox;
import com.peldato.resource.ResourceString;
import com.peldato.util.container.Value2StringPair;
import com.peldato.util.persistence.DataObjectUtility;

import java.awt.Component;
import java.awt.Dialog;
import java.util.ArrayList;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Dialog to assign an IdentifierGeneratorHead to an Artikel- or an Artgrpgroup.
 * 
 */
public class IdentGenHeadAssignPartGroupDialog extends GuiDialog {

    private static final long serialVersionUID = 6473345223558219973L;

    /**
     * Mandatory and built without a no-selection entry; it is disabled when an existing assignment
     * is edited, so the ukn cannot be changed then.
     */
    private MesErpAuftragsartenComboBox uknComboBox;

    private GuiTextField partOrPartgrpTextField;
    private GuiLabel partOrPartgrpLabel;

    private GuiCheckBox autoCreateSnrCheckBox;

    /**
     * Created lazily by getTreeTable; doAction reads the chosen head from its selection.
     */
    private IdentGenTreeTable headTreeTable;

    /**
     * Object id passed unchanged to the controller as the target of the assignment.
     */
    private long id;
    
    /**
     * Cache of the heads shown in the tree; it stays null until getHeads runs, and main presets it
     * so that no search is made.
     */
    private List<GloIdentGenHeadDO> heads;
    
    /**
     * Object type used as the search filter in getHeads; it must be set before init runs.
     */
    private GloIdentGenHeadDO.OBJECTTYPE type;
    
    /**
     * Selects the label text in the constructor and the controller call in doAction.
     */
    private Mode mode;
    
    /**
     * the dialog mode
     */
    public enum Mode {
        
        ARTGRP,
        PART;
        
    }
    
    
    /**
     * aCurrentAssignment and aCurrentUkn describe an existing assignment to edit; both are null
     * for a new one, which is what the shorter constructor passes.
     */
    public IdentGenHeadAssignPartGroupDialog(Component parent, Mode aMode, long aId, String aName, GloIdentGenHeadDO.OBJECTTYPE aType, GloIdentGenHeadDO aCurrentAssignment, String aCurrentUkn, boolean aAutoCreateSnr) {
        super(parent);
        mode = aMode;
        id = aId;
        type = aType;
        // The label, text field, combo box and check box only exist after init, so the steps below
        // must come after it; mode, id and type are assigned first because getHeads reads type
        // during init.
        init(aCurrentAssignment);
        
        // Only the label text depends on the mode; a null mode throws NullPointerException at this
        // switch, since switching on a null enum does.
        switch (aMode) {
            case ARTGRP : 
                partOrPartgrpLabel.setText(78188);
                break;
            case PART :
                partOrPartgrpLabel.setText(70070);
                break;
            default :
                throw new IllegalArgumentException("unknown mode");
        }
        partOrPartgrpTextField.setText(aName);

        
        // Editing an existing assignment: the ukn is fixed, and the combo box entry whose ukn
        // equals aCurrentUkn is selected. If no entry matches, or aCurrentUkn is null, the combo
        // box keeps the selection it had.
        if (aCurrentAssignment != null) {
            uknComboBox.setEnabled(false);

            // The model's value list is cast unchecked to pairs of order types, and only the first
            // matching pair is selected.
            for (Value2StringPair<GloErpAuftragsartenDO> pair : (List<Value2StringPair<GloErpAuftragsartenDO>>) uknComboBox.getModel().getValueList()) {
                GloErpAuftragsartenDO ukn = pair.getValue();
                if (ukn.getUkn().equals(aCurrentUkn)) {
                    uknComboBox.setSelectedValue(pair);
                    break;
                }
            }
        }
        autoCreateSnrCheckBox.setSelected(aAutoCreateSnr);
    }
    
    /**
     * For a new assignment: nothing is preselected, the ukn stays editable and the check box
     * starts unchecked.
     */
    public IdentGenHeadAssignPartGroupDialog(Component parent, Mode aMode, long aId, String aName, GloIdentGenHeadDO.OBJECTTYPE aType) {
        this(parent, aMode, aId, aName, aType, null, null, false);
    }

    /**
     * Used only by main: it skips init and the mode-dependent setup, so the caller has to set the
     * fields and call init itself.
     */
    private IdentGenHeadAssignPartGroupDialog(Component parent) {
    }
    
    /**
     * Initializes the dialog
     */
    private void init(GloIdentGenHeadDO aCurrentAssignment) {
        // The dialog blocks input to the other windows of the application while open, and
        // setVisible(true) does not return until it is closed.
        super.setModalityType(Dialog.ModalityType.APPLICATION_MODAL);
        // Three-column grid, filled row by row: label plus a field spanning two columns, label
        // plus the combo box spanning two, then a caption line, then the tree table and the check
        // box across all three.
        GuiGridBagPanel mainPanel = new GuiGridBagPanel(3);

        partOrPartgrpLabel = new GuiLabel();
        mainPanel.add(partOrPartgrpLabel);
        partOrPartgrpTextField = new GuiTextField();
        // Shows the name of the part or group only; the target is fixed by id and cannot be edited
        // here.
        partOrPartgrpTextField.setEnabled(false);
        mainPanel.add(partOrPartgrpTextField, mainPanel.span(2,1));
        
        uknComboBox = new MesErpAuftragsartenComboBox(MesErpAuftragsartenComboBox.FILTER_WITHOUT_NO_SELECTION_ENTRY);
        uknComboBox.setMandatory(true);
        mainPanel.add(new GuiLabel(81438));
        mainPanel.add(uknComboBox, mainPanel.span(2,1));
        
        mainPanel.add(new GuiLabel(84301));
        mainPanel.newline();
        // Weight 1,1 makes the tree table take all extra space when the dialog is resized.
        mainPanel.add(getTreeTable(aCurrentAssignment), mainPanel.span(3, 1).weight(1,1));

        autoCreateSnrCheckBox = new GuiCheckBox(84303);
        mainPanel.add(autoCreateSnrCheckBox, mainPanel.span(3, 1));
        
        super.add(mainPanel);
        super.setTitleTitle(new ResourceString(new ResourceString(80245) + " - " + new ResourceString(84301)));
        super.setTitleText(84302);
        
        super.addButton(GuiButton.OK_ACTION_ID);
        super.addButton(GuiButton.CANCEL_ACTION_ID);
        // pack comes last so that the size includes the panel and both buttons.
        super.pack();
    }
    
    /**
     * @return the IdentGenTreeTable
     */
    private IdentGenTreeTable getTreeTable(GloIdentGenHeadDO aCurrentAssignment) {
        // Only the first call builds the table; later calls return the same instance, so the
        // selection is only set once.
        if (headTreeTable == null) {
            headTreeTable = new IdentGenTreeTable(IdentGenTreeTable.Mode.ASSIGN);
            // Called to fill the heads field; the return value is not used because the field is
            // read on the next line.
            getHeads(aCurrentAssignment);
            headTreeTable.setData(heads);
            headTreeTable.setVisibleRowCount(5);
            // Some rows of the model are not IdentGenHeadNode instances, hence the type check; the
            // first node whose head equals the current assignment is selected, and if none matches
            // the tree starts with no selection.
            if (aCurrentAssignment != null) {
                for (Object row : headTreeTable.getModel().getValueList()) {
                    if (row instanceof IdentGenHeadNode) {
                        IdentGenHeadNode n = (IdentGenHeadNode) row;
                        if (n.getUserObject().equals(aCurrentAssignment)) {
                            headTreeTable.setSelectedValue(n);
                            break;
                        }
                    }
                }
            }
        }
        return headTreeTable;
    }
    
    /**
     * Loads the released heads of the current object type; the current
     * assignment is put at the front if it is not among them.
     */
    private List<GloIdentGenHeadDO> getHeads(GloIdentGenHeadDO aCurrentAssignment) {
        // Searches only once; with heads already set, as in main, no controller call is made and
        // aCurrentAssignment is not checked against the list.
        if (heads == null) {
            // The search is limited to the plant from the current MesContext, to released heads,
            // and to the object type given to the constructor.
            IdentifierGeneratorHeadSearchObject so = 
                    new IdentifierGeneratorHeadSearchObject(MesContext.instance().getWerkId());
            so.setState(GloIdentGenHeadDO.STATE.RELEASED);
            so.setObjectType(type);
            
            heads = IdentGenController.instance().getIdentifierGeneratorHeads(so);
            // The current assignment may no longer be released, for example if it was deprecated;
            // it is then put at index 0 so that it still appears in the tree and can be
            // preselected. contains compares with equals, and a null result from the controller is
            // left as it is.
            if(aCurrentAssignment != null && heads != null && !heads.contains(aCurrentAssignment)) {
                heads.add(0, aCurrentAssignment);
            }
        }
        return heads;
    }
    
    /**
     * Performs the action
     */
    @Override
    public void doAction(GuiAction action) {
        // Any exception, including one thrown by the controller, is passed to MesExceptionHandler
        // as a client error; super.doAction is then not reached for this action.
        try {
            // Only OK runs the checks and the assignment; every other action goes straight to
            // super.doAction.
            if (action.hasActionId(new GuiActionId[] {GuiButton.OK_ACTION_ID})) {
                Object treeSelection = headTreeTable.getSelectedValue();
                GloIdentGenHeadDO head = null;
                // No selection, or a row that is not a head node: an info message is shown and the
                // method returns before super.doAction, so the OK is not passed on and the user
                // can choose again.
                if ((treeSelection == null) || !(treeSelection instanceof IdentGenHeadNode)) {
                    GuiOptionPane.showInfoDialog(this, 61552, new ResourceString(84304));
                    return;
                }

                head = ((IdentGenHeadNode) treeSelection).getUserObject();
                // A head whose validity is NOT_VALID cannot be assigned; as above, the method
                // returns without passing the OK on.
                if (head.getValidity().equals(GloIdentGenDO.Validity.NOT_VALID)) {
                    GuiOptionPane.showInfoDialog(this, 61552, new ResourceString(84305));
                    return;
                }

                GloErpAuftragsartenDO selectedUKN = uknComboBox.getSelectedValue();
                // The controller receives the root pane, the target id, the selected ukn, the head
                // and the check box state. A non-null result is added to the head's own list of
                // assignments so that the in-memory head matches the new state; a null result adds
                // nothing.
                switch (mode) {
                    case ARTGRP : 
                        GloArtgrpUknDO newAssignedArtgrp = IdentGenController.instance().assignToArtgrp(getRootPane(), 
                                id, selectedUKN.getUkn(), head, autoCreateSnrCheckBox.isSelected());
                        if (newAssignedArtgrp != null) {
                            head.addArtgrpUkn(newAssignedArtgrp);
                        }
                        break;
                    case PART :
                        GloAdisUknDO newAssignedPart = IdentGenController.instance().assignToPart(getRootPane(), 
                                id, selectedUKN.getUkn(), head, autoCreateSnrCheckBox.isSelected());
                        if (newAssignedPart != null) {
                            head.addAdisUkn(newAssignedPart);
                        }
                        break;
                    default : break;
                }
                
            }
            // Reached for Cancel, and for OK after an assignment call that completed without an
            // exception.
            super.doAction(action);
        } catch (Exception any) {
            MesExceptionHandler.processThrowable(this, any, ExceptionSource.CLIENT);
        }
    }
    
    /**
     * Builds a set of heads in memory with alternatives, layouts, counters and generators, then
     * opens the dialog in PART mode without contacting the controller.
     */
    public static void main(String[] args) {
        
        // head1 is in state INIT, head2 DEPRECATED and head3 RELEASED, so the tree shows heads
        // that the normal released-only search would not return.
        GloIdentGenHeadDO head1 = new GloIdentGenHeadDO();
        head1.setName("HEAD_1");
        head1.setDescription("a head description");
        head1.setId(-1L);
        head1.setState(GloIdentGenHeadDO.STATE.INIT);
        head1.setDefaultIdentGenAlt(-1L);
        
        GloIdentGenHeadDO head2 = new GloIdentGenHeadDO();
        head2.setName("HEAD_2");
        head2.setDescription("a released head");
        head2.setId(-2L);
        head2.setDefaultIdentGenAlt(-1L);
        head2.setState(GloIdentGenHeadDO.STATE.DEPRECATED);
        // The history built from head1 is attached to head1, not to head2.
        List<GloIdentGenHeadHistDO> headHist = new ArrayList<>();
        GloIdentGenHeadHistDO hist1 = new DataObjectUtility().toHist(head1, -1L, "TEST HIST");
        headHist.add(hist1);
        head1.setHist(headHist);

        
        GloIdentGenHeadDO head3 = new GloIdentGenHeadDO();
        head3.setName("HEAD_3");
        head3.setDescription("a deprecated head");
        head3.setId(-3L);
        head3.setDefaultIdentGenAlt(-1L);
        head3.setState(GloIdentGenHeadDO.STATE.RELEASED);
        
        // head3 gets one part-group assignment and one part assignment, both with ukn "UKN".
        GloArtgrpUknDO artgrpUkn1 = new GloArtgrpUknDO();
        artgrpUkn1.setArtgrpId(123L);
        artgrpUkn1.setArtgrp("Artgrp");
        artgrpUkn1.setUkn("UKN");
        head3.addArtgrpUkn(artgrpUkn1);
        
        GloAdisUknDO adisUkn1 = new GloAdisUknDO();
        adisUkn1.setObjectId(544L);
        adisUkn1.setArtikel("part");
        adisUkn1.setUkn("UKN");
        head3.addAdisUkn(adisUkn1);

         // Maps each alternative to its generators: alt1 to identGen1 and identGen2, alt2 to
         // identGen3.
         Map<GloIdentGenAltDO, List<GloIdentGenDO>> altMap = new HashMap<>();

         GloIdentGenAltDO alt1 = new GloIdentGenAltDO();
         alt1.setId(-1L);
         alt1.setName("ALT_1");
         alt1.setCode("A");
         GloIdentGenAltDO alt2 = new GloIdentGenAltDO();
         alt2.setId(-2L);
         alt2.setName("ALT_2");
         alt2.setCode("B");
         
         // Each layout is a list of segments ordered by seqNo: a FIX text, then a DATE_IDENT or
         // PART_NO segment, then a NUM_IDENT with minimum length 5.
         List<GloIdentGenLayoutDO> layout1 = new ArrayList<>();
         GloIdentGenLayoutDO l1 = new GloIdentGenLayoutDO();
         l1.setTyp(GloIdentGenLayoutDO.TYP.FIX);
         l1.setValue("FIX_START_");
         l1.setSeqNo(1);
         layout1.add(l1);
         
         GloIdentGenLayoutDO l2 = new GloIdentGenLayoutDO();
         l2.setTyp(GloIdentGenLayoutDO.TYP.DATE_IDENT);
         l2.setValue("dd.MM.yyyy");
         l2.setSeqNo(2);
         layout1.add(l2);
         
         GloIdentGenLayoutDO l3 = new GloIdentGenLayoutDO();
         l3.setTyp(GloIdentGenLayoutDO.TYP.NUM_IDENT);
         l3.setMinLength(5);
         l3.setSeqNo(3);
         layout1.add(l3);
         
         List<GloIdentGenLayoutDO> layout2 = new ArrayList<>();
         GloIdentGenLayoutDO l21 = new GloIdentGenLayoutDO();
         l21.setTyp(GloIdentGenLayoutDO.TYP.FIX);
         l21.setValue("NEW_START_");
         l21.setSeqNo(1);
         layout2.add(l21);
         
         GloIdentGenLayoutDO l22 = new GloIdentGenLayoutDO();
         l22.setTyp(GloIdentGenLayoutDO.TYP.DATE_IDENT);
         l22.setValue("hh.mm.ss");
         l22.setSeqNo(2);
         layout2.add(l22);
         
         GloIdentGenLayoutDO l23 = new GloIdentGenLayoutDO();
         l23.setTyp(GloIdentGenLayoutDO.TYP.NUM_IDENT);
         l23.setMinLength(5);
         l23.setSeqNo(3);
         layout2.add(l23);
         
         List<GloIdentGenLayoutDO> layout3 = new ArrayList<>();
         GloIdentGenLayoutDO l31 = new GloIdentGenLayoutDO();
         l31.setTyp(GloIdentGenLayoutDO.TYP.FIX);
         l31.setValue("OTHER_");
         l31.setSeqNo(1);
         layout3.add(l31);
         
         GloIdentGenLayoutDO l32 = new GloIdentGenLayoutDO();
         l32.setTyp(GloIdentGenLayoutDO.TYP.PART_NO);
         l32.setSeqNo(2);
         layout3.add(l32);
         
         GloIdentGenLayoutDO l33 = new GloIdentGenLayoutDO();
         l33.setTyp(GloIdentGenLayoutDO.TYP.NUM_IDENT);
         l33.setMinLength(5);
         l33.setSeqNo(3);
         layout3.add(l33);
         
         
         // Two counters that differ by part group, each holding a last used date and the last
         // numeric identifier.
         List<GloIdentGenCounterDO> counterList1 = new ArrayList<>();
         GloIdentGenCounterDO counter11 = new GloIdentGenCounterDO();
         counter11.setLastUsedDate(new Date());
         counter11.setLastNumIdent("45555");
         counter11.setArtgrp("ARTGRP_A");
         counterList1.add(counter11);
         GloIdentGenCounterDO counter12 = new GloIdentGenCounterDO();
         counter12.setLastUsedDate(new Date());
         counter12.setLastNumIdent("21313");
         counter12.setArtgrp("ARTGRP_B");
         counterList1.add(counter12);
         
         // identGen1 counts in hexadecimal from "0" to "FFFFFF", resets daily and stops when the
         // range is exhausted; identGen2 counts in decimal up to "99999" and never resets;
         // identGen3 counts alphanumerically up to "ZZZZZZ" and resets yearly.
         GloIdentGenDO identGen1 = new GloIdentGenDO();
         identGen1.setId(-1L);
         identGen1.setIdentGenAltId(-1L);
         identGen1.setName("IDENT_GEN_1");
         identGen1.setDescription("a identGen description");
         identGen1.setValidFrom(new GregorianCalendar(2011, 0, 1).getTime());
         identGen1.setValidTo(new GregorianCalendar(2011, 11, 31).getTime());
         identGen1.setIdentGenLayout(layout1);
         identGen1.setIdentTyp(GloIdentGenDO.IDENTTYP.PARTGROUP);
         identGen1.setNumIdentBase(GloIdentGenDO.NUMIDENTBASE.HEXADEZIMAL);
         identGen1.setNumIdentRangeStart("0");
         identGen1.setNumIdentRangeEnd("FFFFFF");
         identGen1.setNumIdentReset(GloIdentGenDO.NUMIDENTRESET.DAILY);
         identGen1.setRangeCheckAction(GloIdentGenDO.RANGECHECKACTION.STOP_ACTION);
         identGen1.setReleased(Boolean.TRUE);
         identGen1.setIdentGenCounter(counterList1);
         List<String> infotext1 = new ArrayList<>();
         infotext1.add("row1");
         infotext1.add("row2");
         identGen1.setIdentGenTxt(infotext1);
         
         List<GloIdentGenHistDO> gen1Hist = new ArrayList<>();
         GloIdentGenHistDO identGenHist1 = new DataObjectUtility().toHist(identGen1, -1L, "TEST TEST TEST");
         gen1Hist.add(identGenHist1);
         identGen1.setHist(gen1Hist);

         List<GloIdentGenCounterDO> counterList2 = new ArrayList<>();
         GloIdentGenCounterDO counter2 = new GloIdentGenCounterDO();
         counter2.setLastUsedDate(new Date());
         
         counter2.setLastNumIdent("12345");
         counterList2.add(counter2);
         GloIdentGenDO identGen2 = new GloIdentGenDO();
         identGen2.setId(-1L);
         identGen2.setIdentGenAltId(-1L);
         identGen2.setName("IDENT_GEN_2");
         identGen2.setDescription("a other description");
         identGen2.setValidFrom(new GregorianCalendar(2012, 0, 1).getTime());
         identGen2.setValidTo(new GregorianCalendar(2012, 11, 31).getTime());
         identGen2.setIdentGenLayout(layout2);
         identGen2.setIdentTyp(GloIdentGenDO.IDENTTYP.ALL_IN_ONE);
         identGen2.setNumIdentBase(GloIdentGenDO.NUMIDENTBASE.DEZIMAL);
         identGen2.setNumIdentRangeStart("0");
         identGen2.setNumIdentRangeEnd("99999");
         identGen2.setNumIdentReset(GloIdentGenDO.NUMIDENTRESET.NEVER);
         identGen2.setRangeCheckAction(GloIdentGenDO.RANGECHECKACTION.SWITCH_ACTION);
         identGen2.setReleased(Boolean.FALSE);
         identGen2.setIdentGenCounter(counterList2);
         
         GloIdentGenDO identGen3 = new GloIdentGenDO();
         identGen3.setId(-1L);
         identGen3.setIdentGenAltId(-2L);
         identGen3.setName("IDENT_GEN_3");
         identGen3.setDescription("your description here");
         identGen3.setValidFrom(new GregorianCalendar(2015,0,1).getTime());
         identGen3.setValidTo(new GregorianCalendar(2025, 11, 31).getTime());
         identGen3.setIdentGenLayout(layout3);
         identGen3.setIdentTyp(GloIdentGenDO.IDENTTYP.PART);
         identGen3.setNumIdentBase(GloIdentGenDO.NUMIDENTBASE.ALPHANUMERIC);
         identGen3.setNumIdentRangeStart("0");
         identGen3.setNumIdentRangeEnd("ZZZZZZ");
         identGen3.setNumIdentReset(GloIdentGenDO.NUMIDENTRESET.YEARLY);
         identGen3.setRangeCheckAction(GloIdentGenDO.RANGECHECKACTION.NO_ACTION);
         identGen3.setReleased(Boolean.TRUE);
         
         List<GloIdentGenDO> identGenList1 = new ArrayList<>();
         identGenList1.add(identGen1);
         identGenList1.add(identGen2);
         
         List<GloIdentGenDO> identGenList2 = new ArrayList<>();
         identGenList2.add(identGen3);
         
         altMap.put(alt1, identGenList1);
         altMap.put(alt2, identGenList2);
         
         head3.setIdentGenMap(altMap);
        
         List<GloIdentGenHeadDO> headList = new ArrayList<>();
         headList.add(head1);
         headList.add(head2);
         headList.add(head3);
         
         GloAdisDO part = new GloAdisDO();
         part.setArtikel("BLA");
         
         // head1 shares the same map object as head3, so both show the same alternatives and
         // generators.
         head1.setIdentGenMap(altMap);
         
         // The private constructor skips init, so heads, mode and type are set directly first;
         // init(head2) then builds the panel and preselects head2 in the tree.
         IdentGenHeadAssignPartGroupDialog d = new IdentGenHeadAssignPartGroupDialog(null);
         d.heads = headList;
         d.mode = Mode.PART;
         d.type = GloIdentGenHeadDO.OBJECTTYPE.SERIAL_NUMBER;
         d.init(head2);
         // Sets what the public constructor would set for PART mode; the ukn combo box stays
         // enabled because the constructor logic for an existing assignment is not run.
         d.partOrPartgrpLabel.setText(70070);
         d.partOrPartgrpTextField.setText(part.getArtikel());
         d.setVisible(true);

        // Reached after the modal dialog is closed, because setVisible(true) blocks until then; it
        // ends the JVM.
        System.exit(0);
        
    }
}
