/*
 * Provides a modal dialog where the current user (pers_id) approves or rejects one step of a
 * workflow process. The constructor builds a table of the process steps and sets the info button's
 * action command by process kind, in that order. It also reads a plant setting that allows
 * rejected steps to be discarded entirely. Each row click recomputes whether OK is enabled; for
 * work-plan processes this calls checkMdaElementsForRelease, which may query MDA revisions, set
 * the deny-only flags and show messages. OK then opens a text dialog, an optional password dialog,
 * and sends the step to the workflow service as approved (10) or rejected (-10).
 */
package com.peldato.mes.gui.basic.workflow;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.util.ColorValue;
import com.peldato.mes.core.config.domain.MesConfigService;
import com.peldato.mes.core.config.domain.PlantConfigCodeEnum;
import com.peldato.mes.core.config.domain.PlantConfigItem;
import com.peldato.mes.core.domain.BasicService;
import com.peldato.mes.core.domain.MdaService;
import com.peldato.mes.core.domain.WorkflowService;
import com.peldato.mes.core.domain.mig.dataobjects.mda.MDAInstruktion;
import com.peldato.mes.core.domain.mig.dataobjects.mda.MDARevision;
import com.peldato.mes.core.domain.mig.dataobjects.mda.MDARootKey;
import com.peldato.mes.core.domain.mig.dataobjects.workflow.WfPersonInfo;
import com.peldato.mes.core.domain.mig.dataobjects.workflow.WfPos;
import com.peldato.mes.core.domain.mig.dataobjects.workflow.WfProcess;
import com.peldato.mes.core.domain.mig.dataobjects.workflow.WfProcessPos;
import com.peldato.mes.core.domain.mig.dataobjects.workflow.WfState;
import com.peldato.mes.core.domain.mig.dataobjects.workflow.WfTyp;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.adis.CreateEditPartDialog;
import com.peldato.mes.gui.basic.bom.ProzInfoDialog;
import com.peldato.mes.gui.basic.mda.MDAEditor;
import com.peldato.mes.gui.basic.mda.MDAEditorInterface;
import com.peldato.mes.gui.basic.table.data.EasyWorksDefaultComboBoxData;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTable;
import com.peldato.mes.gui.basic.table.view.renderer.EasyWorksDefaultCellMarker;
import com.peldato.mes.gui.basic.templates.dialog.StandardDialog;
import com.peldato.mes.gui.basic.wdup.ArbeitsplanInfoDialog;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.Resources;
import com.peldato.util.tool.ValueParser;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JTextField;

public class WFRunProcessDialog extends StandardDialog implements ActionListener,
																  MouseListener,
															      Resources.Basic, Resources.WorkFlow
{
	private static final long serialVersionUID = -3224598717759882775L;

	/**
	 * Captions and column headers are fetched from the resource pool by numeric key in field
	 * initializers, which run after the StandardDialog constructor returns; the column captions
	 * are read later by InnerTableModelCust.
	 */
	private String TXT_WORKFLOW_REF_NAME = resPool.getString(58672);
	private String TXT_WORKFLOW_REF_OK = resPool.getString(58505);
	private String TXT_WORKFLOW_REF_TITEL1 = resPool.getString(69665);
	private String TXT_WORKFLOW_REF_LFDNR = resPool.getString(68163);
	private String TXT_WORKFLOW_REF_BESCHREIBUNG = resPool.getString(68162);
	private String TXT_WORKFLOW_REF_TEXT = resPool.getString(69648);
	private String TXT_WORKFLOW_REF_COL_USER = resPool.getString(69606);
	private String TXT_WORKFLOW_REF_COL_SIGNUP =resPool.getString(69494);
	private String TXT_WORKFLOW_REF_COL_AKTION  = resPool.getString(69644);
    private String TXT_TEXT_EINGEBEN = resPool.getString(69645);


	private String ERROR_TXT = resPool.getString(58614);

    /**
     * Plant id given by the caller, passed to the info dialogs and to the release-order check; the
     * plant config lookups use the MesContext plant id instead.
     */
    private long werkId;

    /**
     * The action command that init2 assigns here also tells checkMdaElementsForRelease whether the
     * process is a work-plan process ("WdupId").
     */
    private JButton btn_getInfo = new JButton();
    private JTextField txt_was = new JTextField();


	/**
	 * Process whose steps are shown; when null, jbInit builds an empty table and init2 configures
	 * nothing.
	 */
	private WfProcess erstellterProzess;

    /**
     * Both deny-only flags are only ever set to true in the shown code, so once a check sets one
     * it stays set for the life of the dialog and keeps the approve buttons of the sub-dialogs
     * disabled.
     */
    private boolean onlyDeny;
    /**
     * Loaded once in the constructor from plant config; stays false when the item is missing or
     * the lookup fails.
     */
    private boolean isKonfigENTIRE;
    private boolean onlyDenyENTIRE;
    
	/**
	 * The enabled icon marks an info button or text cell with content; the disabled one is used
	 * for the ChargeNr case and for text cells whose id is 0.
	 */
	ImageIcon info_icon = ResourcePool.getInstance().getImageIcon(66451);
	ImageIcon info_icon_dis = ResourcePool.getInstance().getImageIcon(66452);


	/**
	 * jbInit must run before init2 because init2 wires the button that jbInit lays out; the plant
	 * setting is read last, so any lookup failure is reported through the exception handler
	 * without stopping dialog construction.
	 */
	public WFRunProcessDialog(long werkId, WfProcess idtoRelease)
	{
		super(MesContext.instance().getFrame());

		setTitle(TXT_WORKFLOW_REF_TITEL1);
		erstellterProzess = idtoRelease;
		this.werkId = werkId;

		jbInit();
		init2();

		
		try{
			// Wenn konfiguriert können Freigaben entire verworfen werden
			PlantConfigItem plantConfigItem = configService()
					.getPlantConfigItem(
							MesContext.instance().getSessionContext(),
							PlantConfigCodeEnum.WERK_KONFIG_CODE_WF_ENTIRE.getCode(),
							MesContext.instance().getWerkId());
			// A missing config item leaves isKonfigENTIRE at its default false.
			if (plantConfigItem != null)
				isKonfigENTIRE = ValueParser.format(Boolean.class, plantConfigItem.getCodeValue()).booleanValue();
		}catch(Throwable th) {
			MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
		}
		
	}

	/**
	 * Each accessor performs a fresh ServiceLocator lookup per call; callers catch the
	 * LookupException together with all other Throwables.
	 */
	BasicService basicService() throws LookupException {
		return ServiceLocator.getService(BasicService.class);
	}

	MdaService mdaService() throws LookupException {
		return ServiceLocator.getService(MdaService.class);
	}
	
	WorkflowService workflowService() throws LookupException {
		return ServiceLocator.getService(WorkflowService.class);
	}
	
	MesConfigService configService() throws LookupException {
		return ServiceLocator.getService(MesConfigService.class);
	}


	/**
	 * The charge number is tested before the process type, so a process with a non-zero charge
	 * number and wfTyp 1 gets "ChargeNr", not "WdupId". If no branch matches, txt_was stays empty
	 * and the button gets no command set here.
	 */
	private void init2()
	{

		btn_getInfo.addActionListener(this);
        if (erstellterProzess != null) {

            if (0 != erstellterProzess.getChargeNr())
            {
                // The label always uses type description 5, whatever wfTyp the process has.
                txt_was.setText(WfTyp.getWfTypBez(5));
                btn_getInfo.setActionCommand("ChargeNr");
                // The disabled icon fits this case, because actionPerformed takes no action for
                // "ChargeNr".
                btn_getInfo.setIcon(info_icon_dis);
                return;
            }


            if (4 == erstellterProzess.getWfTyp()) {
                txt_was.setText(WfTyp.getWfTypBez(erstellterProzess.getWfTyp()));
                btn_getInfo.setActionCommand("Fart");
                btn_getInfo.setIcon(info_icon);
                return;
            } else if (3 == erstellterProzess.getWfTyp()) {
                txt_was.setText(WfTyp.getWfTypBez(erstellterProzess.getWfTyp()));
                btn_getInfo.setActionCommand("StkVers");
                btn_getInfo.setIcon(info_icon);
                return;
            } else if (6 == erstellterProzess.getWfTyp()) {

                txt_was.setText(WfTyp.getWfTypBez(erstellterProzess.getWfTyp()));
                btn_getInfo.setActionCommand("validation");
                btn_getInfo.setIcon(info_icon);
                return;
            } else if (1 == erstellterProzess.getWfTyp()) {

                txt_was.setText(WfTyp.getWfTypBez(erstellterProzess.getWfTyp()));
                btn_getInfo.setActionCommand("WdupId");
                btn_getInfo.setIcon(info_icon);
                return;
            } else if (7 == erstellterProzess.getWfTyp()) {
                txt_was.setText(WfTyp.getWfTypBez(erstellterProzess.getWfTyp()));
                btn_getInfo.setActionCommand("element_vers_id");
                btn_getInfo.setIcon(info_icon);
                return;
            }
            else if (0 != erstellterProzess.getObjectId())
            {
                // Reached only when wfTyp is none of 1, 3, 4, 6 or 7 and an object id exists; the
                // label uses type description 2.
                txt_was.setText(WfTyp.getWfTypBez(2));
                btn_getInfo.setActionCommand("ObjectId");
                btn_getInfo.setIcon(info_icon);
                return;
            }

        }
    }



	/**
	 * OK starts disabled and is enabled only by mouseClicked after the row-level and MDA checks
	 * pass.
	 */
	private void jbInit()
	{
		btn_ok.setActionCommand("OK");
		btn_ok.setText(TXT_WORKFLOW_REF_OK);
		btn_ok.setEnabled(false);

        if (erstellterProzess != null ) {
            // The step list is copied into an array that backs the table model; the cast assumes
            // the process returns an ArrayList.
            ArrayList<WfProcessPos> listi = (ArrayList<WfProcessPos>) erstellterProzess.getWfProcessPosList();
			WfProcessPos[] dat = new WfProcessPos[listi.size()] ;
			dat = listi.toArray(dat) ;
			createSumTable(new InnerTableModelCust(dat));
		}     else {
			createSumTable(new InnerTableModelCust(new WfProcessPos[0]));
		}

		table.addMouseListener(this);
		// Sorting is switched off because mouseClicked and actionPerformed treat row selrow-1 as
		// the previous step and the rows after selrow as the following steps, so row order must
		// stay equal to step order.
		table.getHeaderListener().setSortable(false) ;

		txt_was.setEditable(false);

		txt_was.setMinimumSize(new Dimension(220, 23));
		txt_was.setPreferredSize(new Dimension(220, 23));

		btn_getInfo.setMinimumSize(new Dimension(30, 23));
		btn_getInfo.setPreferredSize(new Dimension(30, 23));

		btn_getInfo.setMargin(new Insets(1, 5, 1, 15));
		btn_getInfo.setBorder(null);

        btn_getInfo.setFocusable(false);

        // Top row: info button in grid column 0 at its fixed size, read-only description field in
        // column 1.
        addTop(btn_getInfo, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5,5,5,0),0,0));

        addTop(txt_was,     new GridBagConstraints( 1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5,5,5,0),0,0));
		addBottom(btn_ok,1,0);
		addBottom(btn_cancel,3,0);



		setSize(750, 350);

		setLocationRelativeTo(this.owner);

		// Being modal, setVisible(true) blocks the caller until the dialog is disposed or hidden.
		setModal(true);

	}


	public EasyWorksDefaultTable getTable(){
		return table;
	}

    public void mouseClicked(MouseEvent e)
	{
		 // Recomputes whether OK is enabled for the selected step on every click; no selection
		 // leaves the button unchanged.
		 int selrow = table.getSelectedRowSorted();
			if (selrow == -1) return;
			WfProcessPos ref = (WfProcessPos) ((InnerTableModelCust) table.getRealModel()).getRecord(selrow);
			// For the first row this asks for record -1, which getRecord answers with null, so
			// refbefor is null for step one.
			WfProcessPos refbefor = (WfProcessPos) ((InnerTableModelCust) table.getRealModel()).getRecord(selrow-1);

       	 boolean checkMdaElements = false;
       	 int lastrow = table.getRowCount()-1;
       	 if (selrow == lastrow) {
       		checkMdaElements = true;
       	 } else {

       		 // Example with rows 0..3 and row 1 selected: if row 2 has required 2 and no password
       		 // signup but row 3 has required 0, the loop clears the flag at row 3. Setting idx
       		 // past lastrow ends the loop at the first disqualifying step.
       		 checkMdaElements = true;
       		 for (int idx = selrow+1; idx <= lastrow; idx++) {
   				WfProcessPos nextref = (WfProcessPos) ((InnerTableModelCust) table.getRealModel()).getRecord(idx);
   				if (nextref.isSignupByUserPwd()) {
   					checkMdaElements = false;
   					idx = lastrow +1;
   				} else if (nextref.getRequired() != 2) {
   					// Prüfung nur, wenn alle folgenden Schritte optional und ohne Anmeldung sind
       				checkMdaElements = false;
   					idx = lastrow +1;
   				}
   			 }
       	 }

		 // First case: steps without signup 1 and with required other than 2. Only a person in the
		 // step's list may approve, and only if they did not handle the previous step.
		 if (   (selrow != -1) && (ref.getSignup() != 1 ) && ( ref.getRequired() != 2 )) {
			  Iterator<WfPersonInfo> iter = ref.getWfPersonInfoList().iterator();
				 while (iter.hasNext()) {
					 WfPersonInfo element = iter.next();
					 if (element.getPersId() == pers_id) {
							 // Example: pers_id 5 is listed, the previous step's statePersId is 5,
							 // so OK is disabled. With pers_id 6 it is enabled if this step's
							 // state is 0 or 1, or if the previous step was rejected (-10) and the
							 // ENTIRE setting is on.
							 btn_ok.setEnabled( (refbefor==null||refbefor.getStatePersId() != pers_id) &&
							                    (ref.getState() == 1 || ref.getState() == 0 || ((refbefor != null && refbefor.getState() == -10) && isKonfigENTIRE))
							   				  );
							 btn_ok.setEnabled(checkMdaElementsForRelease(btn_ok.isEnabled(), checkMdaElements));
							 return;
					 }
				}
				 // Current user is not a listed person for this step, so OK is disabled.
				 btn_ok.setEnabled(false);
				 return;

		 	} else if ( (selrow != -1) && (ref.getState() == 0) && (erstellterProzess.getWfState() != -10) ) {
		 		// The first step needs no previous step, so anyone may act on it, subject to the
		 		// MDA check.
		 		if (selrow == 0) {
						 btn_ok.setEnabled(true);
						 btn_ok.setEnabled(checkMdaElementsForRelease(btn_ok.isEnabled(), checkMdaElements));
		 				return ;
		 		}
		 		// The previous step must have a positive state, or be rejected with the ENTIRE
		 		// setting on. With signup 1 the same user may follow themselves here, because
		 		// actionPerformed compares the signed-in person with the previous step later.
		 		if (   (refbefor.getState() > 0 ) || (refbefor.getState() == -10 && isKonfigENTIRE)  ){
		            Iterator<WfPersonInfo> iter = ref.getWfPersonInfoList().iterator();
					 while (iter.hasNext()) {
						 WfPersonInfo element = iter.next();
						 if (element.getPersId() == pers_id) {
							 btn_ok.setEnabled( ((ref.getSignup() == 1) || refbefor.getStatePersId() != pers_id) &&
									 			(ref.getState() == 1 || ref.getState() == 0) );
							 btn_ok.setEnabled(checkMdaElementsForRelease(btn_ok.isEnabled(), checkMdaElements));
							 return;
						 }
					}
					 // Unlike the first case, a user not in the step's list is still enabled here.
					 btn_ok.setEnabled(true);
					 btn_ok.setEnabled(checkMdaElementsForRelease(btn_ok.isEnabled(), checkMdaElements));
				 	 return;

		 		}
		 	}
			// Every other combination disables OK, for example a previous step that is still in
			// state 0.
			btn_ok.setEnabled(false);
	}

    /**
     * Returns true when no entry in listi with the same id is both released and active. Example:
     * entries for id 7 flagged (released, inactive) and (unreleased, active) give true.
     */
    private boolean containsNoValidActivVersionOf(MDARevision element, List<MDARevision> listi) {

		for ( MDARevision version : listi ) {
			if (version.getId() == element.getId() && version.isReleased() && version.isAktiv()) {
				return false;
			}
		}
		return true;

	}


	/**
	 * Returns isOkEnabled unchanged when it is false or when doCheck is false. For "WdupId"
	 * processes it reports unreleased MDA revisions and instructions, and then checks the
	 * work-plan release order. For every process type with the ENTIRE setting on, it scans the
	 * steps for rejections and may set the deny-only flags. Message boxes are shown as a side
	 * effect. Any exception yields false.
	 */
	public boolean checkMdaElementsForRelease(boolean isOkEnabled, boolean doCheck) {
		if (!isOkEnabled || !doCheck) {
			return isOkEnabled;
		}

		try {

				boolean testForWdup = true;
				List<MDARevision> listi;
				HashMap<String, MDARevision> newDubletteMap =  new HashMap<String, MDARevision> ();
				String infoText = "";
				MDARootKey keyPos = null;
				if ("WdupId".equals(btn_getInfo.getActionCommand())) {
					// Root key for the whole work plan: wdupPosId -1 together with the process's
					// wdup and plant ids.
					keyPos = new MDARootKey();
					keyPos.setWdupId(erstellterProzess.getWdupId());
					keyPos.setWdupPosId(-1);
					keyPos.setWerkId(erstellterProzess.getWerkId());
				} else testForWdup  = false;


				// Checks durchführen, wenn WdupID vorhanden
				if (testForWdup)
				{	listi = new ArrayList<MDARevision>();
					if ((keyPos) != null)
					{
						listi = mdaService().mdaFindValidElementByRootKey(MesContext.instance().getSessionContext(), keyPos ,false);
					}
					// Ids of released, active revisions; an unreleased revision sharing such an id
					// is not reported as missing a release.
					ArrayList<Long> releasedVersions = new ArrayList<Long>();
					Iterator<MDARevision> iter = listi.iterator();
					while (iter.hasNext()) {
						MDARevision element = iter.next();
						if (element.isReleased() && element.isAktiv())
							releasedVersions.add(element.getId());
					}

					iter = listi.iterator();
					while (iter.hasNext()) {
						 MDARevision element = iter.next();
						 if (!element.isReleased() && !releasedVersions.contains(element.getId()) &&
								 (element.getMdaTyp() !=  7)   ) {
							 // The key is the version id plus "<<", so each version is reported at
							 // most once even if several revisions or instructions share it.
							 String key = ""+element.getVersId()+"<<" ;
							 if ( !(newDubletteMap.containsKey(key)) ){
								 // Werte für nicht freigegebene Elemente sammeln
								 if (element.getWfState() == -10) {
									 // Vorbedingung nur die Ablehnung möglich --> Abbruch der vollständigen Freigabe
									 onlyDeny = onlyDeny || containsNoValidActivVersionOf(element, listi);

								 } else {
									 // Adds one line per unreleased element, with absolute major
									 // and minor numbers; for example, major -2 and minor 3 print
									 // as "2.3". Any reported element forces the result to false.
									 infoText += " \r\n" + element.getName()+" " + Math.abs(element.getVersMajor()) + "." + Math.abs(element.getVersMinor()) + " ( " + element.getInfo() + " )";
									 newDubletteMap.put(key, element);
									 isOkEnabled = false;
								 }
							 }
						 }
						 // Untersuchung der Anweisungen und prüfen, ob diese freigegeben sind
						 if (element.getMdaTyp() ==  7){
	                         // ABBRUCH MDA element
							 if (element.getWfState() == -10) {
								 // A rejected instruction sets onlyDeny unconditionally, whereas
								 // the non-instruction path sets it only when no released, active
								 // version exists.
								 onlyDeny = true;		                        			 
							 }
							 // The instruction is loaded to build a root key (ewTyp 113) that
							 // addresses the revisions belonging to it.
							 MDAInstruktion mdaRefInt = (MDAInstruktion) MDAEditor.loadElement(element);
							 MDARootKey keyInstruktion = new MDARootKey();
							 keyInstruktion.setEwTyp(113);
							 keyInstruktion.setWerkId(mdaRefInt.getWerkId());
							 keyInstruktion.setWdupId(mdaRefInt.getWdupId());
							 keyInstruktion.setWdupPosId(mdaRefInt.getWdupPosId());
							 keyInstruktion.setObjectId(mdaRefInt.getObjectId());
							 keyInstruktion.setFart((int)mdaRefInt.getFartVer());
							 keyInstruktion.setStkVers((int)mdaRefInt.getStkVer());
							 keyInstruktion.setInstruktionId(mdaRefInt.getVersId());

							 List<MDARevision> sublisti = mdaService().mdaFindValidElementByRootKey(MesContext.instance().getSessionContext(), keyInstruktion ,false);
							 Iterator<MDARevision> subIter = sublisti.iterator();
							 while (subIter.hasNext()) {
								 MDARevision subelement = subIter.next();
								 // For sub-revisions only the released flag counts; their active
								 // flag is not checked.
								 if (subelement.isReleased()) releasedVersions.add(subelement.getId());
							 }


							 subIter = sublisti.iterator();
							 while (subIter.hasNext()) {
								 MDARevision subelement = subIter.next();
								 String key = ""+subelement.getVersId()+"<<";
								 // The condition tests the subelement's id against
								 // releasedVersions.
								 if (!(subelement.isReleased()) && !(newDubletteMap.containsKey(key)) && !releasedVersions.contains(subelement.getId())){
									 infoText += " \r\n "+ resPool.getString(78466)+": " + subelement.getName()+" " + Math.abs(subelement.getVersMajor()) + "." + Math.abs(subelement.getVersMinor()) + " ( " + subelement.getInfo() + " )";

										 isOkEnabled = false;
									 newDubletteMap.put(key, subelement);
								 }
							 }

	                  } /*if Instruktion*/

				 }
				// The release-order check runs only when every MDA element check above passed.
				if (isOkEnabled){

					boolean checkWDUP = false;

					// prüfen, ob beim Werk die Versionssicherheit für Arbeitspläne (WDUP) konfiguriert ist
					PlantConfigItem plantConfigItem = configService()
							.getPlantConfigItem(
									MesContext.instance().getSessionContext(),
									PlantConfigCodeEnum.WERK_KONFIG_CODE_WF_WDUP_VERSIONSICHERHEIT.getCode(),
									MesContext.instance().getWerkId());

					// The item is parsed with false passed as the default value; a missing item
					// also leaves checkWDUP false.
					if (plantConfigItem != null && (ValueParser.format(
									Boolean.class, plantConfigItem
											.getCodeValue(), Boolean.valueOf(false)).booleanValue()))
					{
						checkWDUP = true;
					}

					if ( checkWDUP )
					{
						boolean isWdupVersionNextinReleaseOrder = true;
						// Uses the process's wdup id with the dialog's werkId, not the MesContext
						// plant id.
						isWdupVersionNextinReleaseOrder = basicService().isWdupVersionNextinReleaseOrder(MesContext.instance().getSessionContext(), erstellterProzess.getWdupId(), werkId);

						if (!isWdupVersionNextinReleaseOrder)
						{
							// Returns false at once, so the deny-only and unreleased-element
							// messages below are not shown in this case.
							showErrorMessage(owner, resPool.getString(58511, "Information"), resPool.getString(71144, "Eine \u00e4ltere Version dieses Arbeitsplans ist noch nicht Freigegeben"));
							return false;
						}
					}
				}
				}

				// Wenn konfiguriert können Freigaben entire verworfen werden
				if (isKonfigENTIRE) {
					// Any rejected step sets onlyDenyENTIRE, which disables the approve buttons of
					// the text and password dialogs in actionPerformed.
					int lastrow = table.getRowCount()-1;
					for (int idx = 0; idx <= lastrow; idx++) {
						WfProcessPos nextref = (WfProcessPos) ((InnerTableModelCust) table.getRealModel()).getRecord(idx);
						if (nextref.getState() == -10) {
							// Vorbedingung nur die Ablehnung möglich --> Abbruch der vollständigen Freigabe
							onlyDenyENTIRE =true;
						}
					}
				}

       	        // Because the flags are never reset, these messages appear again on every
       	        // qualifying row click once set.
       	        if (onlyDeny) {
       	        	showErrorMessage(owner, resPool.getString(58511, "Information"), resPool.getString(70876, "Ein zugewiesenes MDA Element wurde Abgelehnt\r\nEs ist nur das ablehnen dieser Freigabe m\u00f6glich.") ) ;
       	        }
       	        if (onlyDenyENTIRE) {
       	        	showErrorMessage(owner, resPool.getString(58511, "Information"), resPool.getString(71249, "Ein Freigabeschritt wurde Abgelehnt\r\nEs ist nur das ablehnen dieser Freigabe m\u00f6glich.") ) ;
       	        }
				 // A non-empty map means at least one unreleased element was found; infoText holds
				 // one line per map entry.
				 if (newDubletteMap.size() > 0) {
					 showErrorMessage(owner, resPool.getString(58511, "Information"), resPool.getString(70875, "zugewiesenes MDA Element ist nicht Freigegeben") + infoText ) ;
				 }
			 // May still be true while onlyDeny is set; the deny-only rule is then enforced by the
			 // sub-dialog buttons in actionPerformed.
			 return isOkEnabled;

	 } catch (Throwable th) {
				MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
	 }

	// Reached only after an exception; OK stays disabled because the checks did not complete.
	return false;

	}

	/**
	 * MouseListener callbacks with no action; only mouseClicked is used.
	 */
	public void mouseEntered(MouseEvent e)
	{

	}

	public void mouseExited(MouseEvent e)
	{

	}

	public void mousePressed(MouseEvent e)
	{
	}

	public void mouseReleased(MouseEvent e)
	{
	}




	/**
	 * Button Listener
	 */
	public void actionPerformed(ActionEvent e)
	{

        // On "OK" with a selected row, the method returns inside the try block, so
        // super.actionPerformed is reached only when no row is selected or when an exception was
        // handled.
        String command = e.getActionCommand();
		if (command.equals("OK"))
		{

			int selrow = table.getSelectedRowSorted();

			if (selrow != -1) {

				WfProcessPos ref = (WfProcessPos) ((InnerTableModelCust) table.getRealModel()).getRecord(selrow);
				try{
				    int isExitBy = 0;

					// wenn notwendig wird der InfoText eingegeben (Verwerfen/OK)
					boolean textStillRequiered = ref.getRequired() == 1;
					// The loop runs at least once and repeats while a text is required and none
					// was entered, showing an error before each repeat. Example: required 1, the
					// user presses OK with an empty text, gets the error, and the dialog opens
					// again.
					boolean first = true;

					long text_id = -1;
					WFInfotextDialog infoTextDialog = null;
					while( first || textStillRequiered){	// den Infotext nochmal eingeben
						if(first == false){
							showErrorMessage(owner, ERROR_TXT, TXT_TEXT_EINGEBEN);
						}
						first = false;

					  	// A new text dialog is built on each pass, starting from the step's
					  	// current text id.
					  	infoTextDialog = new WFInfotextDialog(ref.getStateWfTxtId() , true,  4, ref.getWfProcessId(), ref.getPosNr(), true);

					  	// Wenn Benutzer und Passwort gebraucht -> kein Verwerfen-Button verfügbar
					  	if(ref.getSignup() == 1)
					  		infoTextDialog.getBtnVerwerfen().setVisible(false);
					  	else {
					  		// Schritt ist auf Ablehnen gesperrt / Entire verwerfen
					  		infoTextDialog.getBtnOk().setEnabled(!onlyDeny && !onlyDenyENTIRE);
					  	}
						infoTextDialog.setVisible(true);

						isExitBy = infoTextDialog.getExitBy();
						// Cancelling returns before any field of ref has been changed.
						if(isExitBy == WFInfotextDialog.CANCEL_OPTION)
							return;
						else if( infoTextDialog.hasTextEntered() )
							textStillRequiered = false;
					}
					// The current user is set once the text dialog was not cancelled; on the signup
					// path it is replaced by the user who signed in the password dialog.
					ref.setStatePersId(pers_id);

					// wenn "Speichern" gedrückt und Anmeldung nötig, dann Abfrage Benutzername und Passwort
					if(ref.getSignup() == 1
						&&  isExitBy == WFInfotextDialog.OK_OPTION ){	// user hat OK gedrückt, also Nutzer/Passwort abfragen


						// The password dialog is limited to the step's listed persons; its OK is
						// disabled under either deny-only flag, leaving only reject.
						WFPasswordCheckDialog dialog = new WFPasswordCheckDialog(owner, ref.getWfPersonInfoList());
						dialog.getBtnOk().setEnabled(!onlyDeny && !onlyDenyENTIRE);
						dialog.setVisible(true);

						isExitBy = dialog.exitBy();
						if( isExitBy == WFInfotextDialog.OK_OPTION
							  || isExitBy == WFInfotextDialog.VERWERFEN_OPTION ){

							// Gleicher Benutzer wie im vorherigen Schritt -> Abbruch
							WfProcessPos refOld = (WfProcessPos) ((InnerTableModelCust) table.getRealModel()).getRecord(table.getSelectedRowSorted() -1 );
							if( ( refOld != null)
								  && (dialog.getPersID() == refOld.getStatePersId() ) ){

								StandardDialog.showErrorMessage
									(owner, resPool.getString(58614), resPool.getString(70780, "Abbruch user hat letzten schritt schon durchgef\u00fchrt"));

								return;
							}

							// The text is saved only after the same-user check passes, so an
							// aborted signup does not save the entered text.
							if( infoTextDialog != null ){
								infoTextDialog.save(infoTextDialog.getNewText());
								text_id = infoTextDialog.getNewId();
								ref.setStateWfTxtId(text_id);
							}
						}


						// In jedem Fall StatePersId übernehmen bzw setzen
						ref.setStatePersId( dialog.getPersID() );

					} // if Anmeldung nötig
					else if( isExitBy == WFInfotextDialog.OK_OPTION
							   || isExitBy == WFInfotextDialog.VERWERFEN_OPTION ){
						if( infoTextDialog != null ){
							infoTextDialog.save(infoTextDialog.getNewText());
							text_id = infoTextDialog.getNewId();
							ref.setStateWfTxtId(text_id);
						}
					}


					// Approving stamps the step, sets state 10, submits it and closes the dialog.
					// This is never done under a deny-only flag, even if the user chose OK.
					if( isExitBy == WFInfotextDialog.OK_OPTION && !onlyDeny && !onlyDenyENTIRE)
					{
						ref.setStateStamp(new Date());
						ref.setState(10);
						workflowService().wfProcessWorkflowStep(MesContext.instance().getSessionContext(), ref);
						dispose();
						setVisible(false);
						isExitBy = OK_OPTION;
					}
					// Rejecting stamps the step with state -10 and submits it the same way.
					if( isExitBy == WFInfotextDialog.VERWERFEN_OPTION )
					{
						ref.setStateStamp(new Date());
						ref.setState(-10);
						workflowService().wfProcessWorkflowStep(MesContext.instance().getSessionContext(), ref);
						dispose();
						setVisible(false);
						isExitBy = CANCEL_OPTION;
					}
					return;
				}
				catch(Throwable th)
				{
					MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
				}
			}
		} else if ("WdupId".equals(command))
		{
            // Each remaining command opens a detail dialog for the process's referenced object;
            // werkId is passed through from the constructor.
            ArbeitsplanInfoDialog dialog = new ArbeitsplanInfoDialog(owner, erstellterProzess.getWdupId(), erstellterProzess.getCreated(), werkId);
            dialog.show();
        } else if ("element_vers_id".equals(command))
		{

            List<MDARevision> listi = null;
            MDARevision revision = null ;
            try {
				listi = mdaService().mdaFindElementByVersId(MesContext.instance().getSessionContext(), erstellterProzess.getMdaElementVersId());
				// Only an exact single match continues; none or several matches return silently,
				// skipping super.actionPerformed.
				if ( listi == null || listi.size() != 1 ) return ;
				else {
					revision = listi.get(0);
				}

				revision = mdaService().mdaLoad(MesContext.instance().getSessionContext(), revision);

				// The editor type is chosen by the revision's MDA type and is shown only if it
				// loads and is a StandardDialog.
				MDAEditorInterface editor = MDAEditor.createEditorDialog(revision.getMdaTyp());

	            if (editor.load(revision, 0)){

	                StandardDialog dialog = null;
	                if (editor instanceof StandardDialog) dialog = (StandardDialog)editor;

	                if (dialog != null) dialog.setVisible(true);
	            }

			} catch (Throwable e1) {
				MesExceptionHandler.processThrowable(e1, ExceptionSource.SERVER);
			}
        } else if ("ObjectId".equals(command))
		{
            CreateEditPartDialog dialog = new CreateEditPartDialog("nix?", erstellterProzess.getObjectId(), 3, werkId,  null, 0, true, erstellterProzess.getId());
            dialog.setVisible(true);
        }
        else if ("StkVers".equals(command) || "Fart".equals(command))
		{

            // Both the StkVers and Fart commands open the same dialog with object id, piece
            // version and Fart.
            ProzInfoDialog dialog = new ProzInfoDialog(owner, erstellterProzess.getObjectId(), erstellterProzess.getStkVers(), erstellterProzess.getFart(), erstellterProzess.getId(), werkId);
            dialog.show();
        } else if ("validation".equals(command)) {

            ProzInfoDialog dialog = new ProzInfoDialog(owner, erstellterProzess.getObjectId(), erstellterProzess.getStkVers(), erstellterProzess.getFart(), erstellterProzess.getId(), werkId);
            // The "validation" command differs from the one above only by this call before the
            // dialog is shown.
            dialog.bendToHistIfPosible();
            dialog.show();
        } else if ("ChargeNr".equals(command)) {
        	// keine Aktion
		}



		// Reached by all info commands, by the unhandled ones and by OK when no row was selected.
		super.actionPerformed(e);


		
	}

	/**
	 * Serves one row per WfProcessPos in array order; each cell is wrapped in a ColorValue chosen
	 * by the step's state.
	 */
	private class InnerTableModelCust extends EasyWorksDefaultTableModel
	{
		private static final long serialVersionUID = -7158598154579514021L;

        WfProcessPos[] data = new WfProcessPos[0];

		private String[] columns = new String[]
		{
				TXT_WORKFLOW_REF_LFDNR, TXT_WORKFLOW_REF_NAME, TXT_WORKFLOW_REF_BESCHREIBUNG, TXT_WORKFLOW_REF_COL_USER, TXT_WORKFLOW_REF_TEXT, TXT_WORKFLOW_REF_COL_SIGNUP, TXT_WORKFLOW_REF_COL_AKTION 	};

		/**
		 * Each width pairs with the column caption at the same index; createColumnModel2 assumes
		 * both arrays have equal length.
		 */
		private int[] widths = new int[]{ 40, 90, 200, 92, 60, 150, 90 }; // Summe Größen = 722



		// Define some colors
	    public final Color RED  = new Color(255, 183, 183);
	    public final Color RED_S = new Color(192, 0, 0);

	    public final Color GREEN = new Color(210, 255, 210);
	    public final Color GREEN_S = new Color(0, 110, 0);

	    /**
		 * Standardkonstruktor
		 */
        public InnerTableModelCust (WfProcessPos[] grpStammDaten) {
			// A null array is replaced by an empty one, so getRowCount and getValueAt never see
			// null.
			super("WFRunProcessDialog");
			if (grpStammDaten == null)
				grpStammDaten = new WfProcessPos[0];
			data = grpStammDaten;
			createColumnModel2();
		}

		public void createColumnModel2() {
			for (int i = 0; i < columns.length; i++)
				addColumn(columns[i], columns[i], i, widths[i]);
		}

        /**
		 * Liefert das Array mit den aufzulistenden Entities
		 *
		 * @return Array mit den aufzulistenden Entities
		 */
        public WfProcessPos[] getData()
		{
			return data;
		}

        /**
		 * Setzt das Array mit den Entities für die neue Liste
		 *
		 * @param grpStammDaten
		 *            Array mit den Entities für die neue Liste
		 */
        public void setData(WfProcessPos[] grpStammDaten)
		{
			// Replaces the rows and notifies the table; null gives an empty table, as in the
			// constructor.
			if (grpStammDaten == null)
				grpStammDaten = new WfProcessPos[0];

			data = grpStammDaten;
			fireTableDataChanged();
		}

		/**
		 * @see javax.swing.table.TableModel#getColumnCount()
		 */
		public int getColumnCount()
		{
			return columns.length;
		}

		/**
		 * @see javax.swing.table.TableModel#getRowCount()
		 */
		public int getRowCount()
		{
			return data.length;
		}

		/**
		 * @see javax.swing.table.TableModel#isCellEditable(int, int)
		 */
		public boolean isCellEditable(int rowIndex, int columnIndex)
		{
			// Only the person column and the required column report themselves as editable.
			switch (columnIndex)
			{
  			case 3: // WfPersonInfo
			case 6: // required
				return true;
			default:
				return false;
			}
		}


		/**
		 * Returns a value with a specified position
		 */
		public Object getRecord(int row)
		{
			// Row -1 gives null, which mouseClicked and actionPerformed rely on for the step
			// before row 0.
			if (row == -1 || row > data.length)
				return null;
			return data[row];
		}

		/**
		 * Liefert den Wert mit einer Hintergrundfarbe passend zum Workflow-Status
		 */
		public ColorValue getColorValue(Object value, int wfstate) {
    	    // States 10 and 1 are shown green, -10 red, each with the state description; any other
    	    // state gets a plain value.
    	    if (wfstate == 10 || wfstate == 1){
    	    	return new ColorValue(value, GREEN, GREEN_S, WfState.getWfStateBez(wfstate));
    	    } else if (wfstate == -10){
    	    	return new ColorValue(value, RED, RED_S , WfState.getWfStateBez(wfstate));
    	    }
			return new ColorValue(value);
		}

		public Object getValueAt(int row, int col)
		{
			switch (col)
			{
			case 0:
				return getColorValue(new Integer(data[row].getPosNr()), data[row].getState());
			case 1:
				return getColorValue(data[row].getWfPosName(), data[row].getState());
			case 2:
				return getColorValue(data[row].getWfPosDesc(), data[row].getState());
			case 3: {
					// While a step is in state 0 the current user is shown; afterwards, the person
					// stored for the step. The matching list entry is reused so the combo box
					// shows that entry; without a match a bare WfPersonInfo with only the id is
					// shown.
					long persId = pers_id;
					if (data[row].getState() != 0)
						persId = data[row].getStatePersId();

					WfPersonInfo pers = new WfPersonInfo(persId);
					Iterator<WfPersonInfo> iter = data[row].getWfPersonInfoList().iterator();
					while (iter.hasNext()) {
						WfPersonInfo element = iter.next();
						if (pers.equals(element)) {
							pers = element;
							break;
						}
					}
					return getColorValue(new EasyWorksDefaultComboBoxData(pers, data[row].getWfPersonInfoList()), data[row].getState());
				}
			case 4:
				// The marker shows the enabled icon when the step has a text id other than 0.
				return getColorValue(new WFInfotextCellMarker( new Long(data[row].getStateWfTxtId()).intValue() ) , data[row].getState());
			case 5:
				return getColorValue(Boolean.valueOf(data[row].getSignup() == 1), data[row].getState());
			case 6:
				// The step's required value is used as an index into the list of required states.
				return getColorValue(new EasyWorksDefaultComboBoxData(WfPos.getREQUIRED_STATESList().get(data[row].getRequired()), WfPos.getREQUIRED_STATESList()), data[row].getState());
			}

			// Column indexes outside 0..6 get a plain Object.
			return new Object();

		}

	}


    /**
     * Custom CellMarker für die Anzeige und Editieren des WfPos Textes
     */
    public
    class WFInfotextCellMarker
      implements EasyWorksDefaultCellMarker
    {
        /**
         * Text id 0 means the step has no text, which selects the disabled icon.
         */
        private long
          text_id = 0;

        public
        WFInfotextCellMarker( long cust_id )
        {
            text_id = cust_id;
        }

        public ImageIcon
        getImageIcon()
        {
            if( text_id != 0 )
              return info_icon;
            else
              return info_icon_dis;
        }

        public long
        getTextId(){
        	return text_id;
        }

        public String
        toString()
        {
            // A single space keeps the cell free of text so that only the icon is visible; print
            // output uses the same value.
            return " ";
        }

        public String
        getPrintOutput()
        {
        	return toString();
        }

        /**
         * Double-clicking opens the text dialog for this marker's text id.
         */
        public void
        onDoubleClick( MouseEvent mouseEvent )
        {
            // Info Dlg oeffnen
            WFInfotextDialog
              dialog = new WFInfotextDialog(text_id ,false ,0 ,0);

            dialog.setVisible( true );

        }

    }



}
