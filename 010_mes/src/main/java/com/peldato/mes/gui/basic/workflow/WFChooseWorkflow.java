/*
 * A modal dialog lists the workflow references for a given type, configuration parameter and
 * plant, and starts a workflow of the chosen reference for the object passed in. The constructor
 * stores its arguments and calls jbInit, which loads the references from WorkflowService and wraps
 * them in InnerTableModelCust. show() skips the dialog when exactly one reference exists: it
 * selects that row and runs the OK action directly. actionPerformed picks the service call by typ.
 * For typ 1 it may first run checkMdaElementsForRelease on each work plan, which checks the MDA
 * elements and, if the plant configuration asks for it, the release order of work plan versions.
 */
package com.peldato.mes.gui.basic.workflow;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.util.ImageIconData;
import com.peldato.mes.core.config.domain.MesConfigService;
import com.peldato.mes.core.config.domain.PlantConfigCodeEnum;
import com.peldato.mes.core.config.domain.PlantConfigItem;
import com.peldato.mes.core.domain.BasicService;
import com.peldato.mes.core.domain.MdaService;
import com.peldato.mes.core.domain.WorkflowService;
import com.peldato.mes.core.domain.mig.dataobjects.bde.WdupRef;
import com.peldato.mes.core.domain.mig.dataobjects.bom.StkHeader;
import com.peldato.mes.core.domain.mig.dataobjects.glo.Adis;
import com.peldato.mes.core.domain.mig.dataobjects.mda.MDAInstruktion;
import com.peldato.mes.core.domain.mig.dataobjects.mda.MDARevision;
import com.peldato.mes.core.domain.mig.dataobjects.mda.MDARootKey;
import com.peldato.mes.core.domain.mig.dataobjects.workflow.WfPos;
import com.peldato.mes.core.domain.mig.dataobjects.workflow.WfRef;
import com.peldato.mes.core.domain.mig.dataobjects.workflow.WfTyp;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.mda.MDAEditor;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.mes.gui.basic.table.view.EasyWorksSumTablePanel;
import com.peldato.mes.gui.basic.templates.dialog.StandardDialog;
import com.peldato.resource.Resources;
import com.peldato.util.tool.ValueParser;

import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.swing.ImageIcon;

/**
 * <p> Workflow wählen Klasse
 */

public class WFChooseWorkflow extends StandardDialog implements ActionListener, MouseListener, Resources.Basic, Resources.WorkFlow {

	/**
	 * Icon shown beside every workflow name in the first table column.
	 */
	private ImageIcon info_icon = resPool.getImageIcon(66451);

	private String TXT_OK_BUTTON = resPool.getString(58505);
	private String TXT_TITEL1 = resPool.getString(69590);
	private String TXT_WORKFLOW_REF_NAME = resPool.getString(58672);
	private String TXT_WORKFLOW_REF_TYP = resPool.getString(69646);
	private String TXT_WORKFLOW_REF_BSCHREIBUNG = resPool.getString(68162);
	private String TXT_WORKFLOW_REF_VALIDFROM = resPool.getString(58653);
	private String TXT_WORKFLOW_REF_VALIDTO = resPool.getString(58601);
	private String TXT_WORKFLOW_REF_VERS = resPool.getString(69647);

	/**
	 * Table of loaded references. A mouse click on it enables the OK button and decides which row
	 * actionPerformed uses.
	 */
	private EasyWorksSumTablePanel tbl_artDisplay;

	private long werkId;
	/**
	 * typ chooses both the list that is loaded and the branch in actionPerformed. toRelease must
	 * match it: a WdupRef or an ArrayList of them for 1, Adis for 2, StkHeader for 3, 4 and 6,
	 * MDARevision for 7.
	 */
	private int typ;
	private Object toRelease;

	/**
	 * Passed unchanged to wfGetWfRefListForTyp to filter the references.
	 */
	private int konfigPara;

	/**
	 * Filled once in jbInit; its length decides whether show() displays the dialog at all.
	 */
	private WfRef[] dat = new WfRef[0];
	/**
	 * Only used for typ 6: if empty, OK does nothing; otherwise the first four entries are read,
	 * so it needs at least four.
	 */
	private long[] validation_process = new long[0];

	public WFChooseWorkflow(long werkId, int typ, Object idtoRelease, int konfigparameter) {
		// Passes an empty validation array, so a typ 6 dialog built this way never creates a
		// workflow.
		this(werkId, typ, idtoRelease, konfigparameter, new long[0]);
	}

	/**
	 * @param idtoRelease das freizugebende Element
	 */
	public WFChooseWorkflow(long werkId, int typ, Object idtoRelease, int konfigparameter, long[] validation) {
		super(MesContext.instance().getFrame());

		setTitle(TXT_TITEL1);

		this.typ = typ;
		validation_process = validation;
		this.toRelease = idtoRelease;
		this.konfigPara = konfigparameter;
		this.werkId = werkId;

		// The service is queried here, while the dialog is constructed, not when it is shown.
		jbInit();
	}

	/**
	 * The lookup runs on every call; a LookupException falls into the Throwable catch in
	 * actionPerformed.
	 */
	private WorkflowService workflowService() throws LookupException {
		return ServiceLocator.getService(WorkflowService.class);
	}

	public void show() {
		// With exactly one reference the row is selected and the OK path runs without user input;
		// with zero or several references the modal dialog appears.
		if (dat.length == 1) {
			tbl_artDisplay.scrollMasterTable.setFirstRowSelected();
			actionPerformed(new ActionEvent(new Object(), 0, "OK"));
		} else {
			super.show();
		}
	}

	private void jbInit() {

		btn_ok.setActionCommand("OK");
		btn_ok.setText(TXT_OK_BUTTON);
		// OK starts disabled and is enabled only in mouseClicked once a row is selected.
		btn_ok.setEnabled(false);

		dat = loadData();

		tbl_artDisplay = new EasyWorksSumTablePanel(new InnerTableModelCust(dat));
		tbl_artDisplay.masterTable.addMouseListener(this);

		addMiddle(tbl_artDisplay, new GridBagConstraints(3, 1, 1, 4, 1, 1, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
		addBottom(btn_ok, 1, 0);
		addBottom(btn_cancel, 3, 0);

		setSize(700, 500);
		setLocationRelativeTo(owner);
		setModal(true);

	}

	/**
	 * Any failure is reported as a server error and gives an empty array, so the dialog then shows
	 * an empty table.
	 */
	private WfRef[] loadData() {
		try {
			WorkflowService service = ServiceLocator.getService(WorkflowService.class);

			List<WfRef> data = service.wfGetWfRefListForTyp(MesContext.instance().getSessionContext(), typ, konfigPara, werkId);

			return data.toArray(new WfRef[0]);

		} catch (Throwable th) {
			MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
			return new WfRef[0];
		}

	}

	public void mouseClicked(MouseEvent e) {
		// The selected row is rechecked on every click. getSelectedRowSorted maps the sorted view
		// row to the model index that getRecord expects.
		btn_ok.setEnabled(tbl_artDisplay.getSelectedRowSorted() != -1);

		// A double click on a selected row opens WFWorkflowDialog for that reference, in addition
		// to enabling OK.
		if (e.getClickCount() == 2 && tbl_artDisplay.getSelectedRowSorted() != -1) {
			WfRef ref = (WfRef) ((InnerTableModelCust) tbl_artDisplay.getRealModel()).getRecord(tbl_artDisplay.getSelectedRowSorted());
			WFWorkflowDialog dialog = new WFWorkflowDialog(0, werkId, ref);
			dialog.show();
		}
	}

	public void mouseEntered(MouseEvent e) {

	}

	public void mouseExited(MouseEvent e) {

	}

	public void mousePressed(MouseEvent e) {

	}

	public void mouseReleased(MouseEvent e) {

	}

	/**
	 * Workflows are created only for the "OK" command with a selected row. Every Throwable from
	 * the service calls is reported, and the event then still reaches the superclass handler.
	 */
	public void actionPerformed(ActionEvent e) {
		String command = e.getActionCommand();
		if (command.equals("OK")) {
			if (tbl_artDisplay.getSelectedRowSorted() != -1) {
				WfRef ref = (WfRef) (((InnerTableModelCust) tbl_artDisplay.getRealModel()).getRecord(tbl_artDisplay.getSelectedRowSorted()));
				try {
					switch (typ) {

						case 0:
							// Type 0 is rejected by throwing. The catch below reports the
							// exception, so no workflow is created.
							throw new IllegalArgumentException("WFChooseWorkflowbitte nicht mit typ 0 aufrufen");
						case 1: {

							// A single object is wrapped in a new ArrayList stored back into
							// toRelease, so the loop below handles one work plan or many the same
							// way.
							Object objtemp = toRelease;
							if (!(objtemp instanceof ArrayList)) {
								objtemp = toRelease;
								toRelease = new ArrayList<Object>();
								((ArrayList<Object>) toRelease).add(objtemp);
							}
							// Sorting by ascending wdupId makes workflows get created in id order:
							// ids 12 and 7 are processed as 7, then 12. A list passed in by the
							// caller is sorted in place, and every element must be a WdupRef.
							Collections.sort((ArrayList<Object>) toRelease, new Comparator<Object>() {
								public int compare(Object o1, Object o2) {
									if (((WdupRef) o1).getWdupId() > ((WdupRef) o2).getWdupId()) {
										return 1;
									}
									if (((WdupRef) o1).getWdupId() < ((WdupRef) o2).getWdupId()) {
										return -1;
									}
									return 0;
								}

							});
							// check stays true only if no position of the chosen workflow requires
							// user/password signup and every position has required value 2. An
							// empty position list also leaves it true. Only then is the MDA check
							// run for each work plan.
							boolean check = true;

							List<WfPos> listi = workflowService().wfGetWfPosList(MesContext.instance().getSessionContext(), ref.getId());
							for (WfPos nextref : listi) {
								if (nextref.isSignupByUserPwd() || nextref.getRequired() != 2) {
									check = false;
									break;
								}
							}

							Iterator<Object> iter = ((ArrayList<Object>) toRelease).iterator();
							while (iter.hasNext()) {
								WdupRef obj = (WdupRef) iter.next();
								boolean ok = true;
								if (check) {
									// Key for the MDA elements of the whole work plan: its wdupId,
									// position id -1, and the work plan's own plant.
									MDARootKey keyPos = new MDARootKey();
									keyPos.setWdupId(obj.getWdupId());
									keyPos.setWdupPosId(-1);
									keyPos.setWerkId(obj.getWerkId());
									ok = checkMdaElementsForRelease(keyPos);
								}

								// A work plan that fails the check is skipped.
								// checkMdaElementsForRelease has already shown its message, and
								// the remaining work plans are still processed.
								if (ok) {
									workflowService().wfCreateWorkflowForWorkplan(MesContext.instance().getSessionContext(), obj.getWdupId(), ref.getId(), pers_id,
										werkId, obj.getArtikel() + " " + obj.getApAlternative() + " " + obj.getWdupVers());
								}
							}

						}
							break;
						case 2:

						{
							Adis obj = (Adis) toRelease;

							workflowService().wfCreateWorkflowForPart(MesContext.instance().getSessionContext(), obj.getObjectId(), obj.getWerkId(), ref.getId(), pers_id,
								obj.getArtikel());
						}

							break;
						case 3: {

							StkHeader obj = (StkHeader) toRelease;

							workflowService().wfCreateWorkflowForBom(MesContext.instance().getSessionContext(), obj.object_id, obj.werkId, obj.stk_vers, obj.fart, ref.getId(), pers_id,
								obj.artikel + " " + obj.stk_vers + " " + obj.fart);
						}
							break;
						case 4: {

							StkHeader obj = (StkHeader) toRelease;

							workflowService().wfCreateWorkflowForFart(MesContext.instance().getSessionContext(), obj.object_id, obj.werkId, obj.stk_vers, obj.fart, ref.getId(), pers_id,
								obj.artikel + " " + obj.stk_vers + " " + obj.fart);

						}
							break;
						case 6: {
							// Returning here also skips super.actionPerformed.
							if (validation_process.length == 0) {
								return;
							}
							StkHeader obj = (StkHeader) toRelease;

							workflowService().wfCreateWorkflowForValidation(MesContext.instance().getSessionContext(), obj.object_id, obj.werkId, obj.stk_vers, obj.fart, ref.getId(),
								pers_id, validation_process[0], validation_process[1], validation_process[2], validation_process[3], obj.artikel + " " + obj.stk_vers + " " + obj.fart);
						}
							break;

						case 7: {
							MDARevision obj = (MDARevision) toRelease;
							// Version numbers are shown as absolute values: name "X", major -2,
							// minor 1 and info "t" give "X -2.1 ( t )".
							String info = obj.getName() + " -" + Math.abs(obj.getVersMajor()) + "." + Math.abs(obj.getVersMinor()) + " ( " + obj.getInfo() + " )";
							workflowService().wfCreateWorkflowForMdaElement(MesContext.instance().getSessionContext(), ref.getId(), obj.getVersId(), pers_id, werkId, info);
						}
							break;
					}

				} catch (Throwable th) {
					MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
				}
			}
		}
		super.actionPerformed(e);
	}

	/**
	 * Read-only table model over a WfRef array with six columns.
	 */
	private class InnerTableModelCust extends EasyWorksDefaultTableModel {
		WfRef[] data = new WfRef[0];

		/**
		 * Overwritten in the constructor with the six resource texts.
		 */
		private String[] columns = new String[] { "lala", "dipsi", "po", "tinkiwinki" };

		/**
		 * Indexed by column number; only the first six widths are used.
		 */
		private int[] widths = new int[] { 80, 90, 150, 130, 130, 40, 60, 60 };

		private String TXT_Utilities_NEW = "";

		public InnerTableModelCust(WfRef[] grpStammDaten) {
			super("WFChooseWorkflow");
			this.columns = new String[] { TXT_WORKFLOW_REF_NAME, TXT_WORKFLOW_REF_TYP, TXT_WORKFLOW_REF_BSCHREIBUNG, TXT_WORKFLOW_REF_VALIDFROM, TXT_WORKFLOW_REF_VALIDTO,
					TXT_WORKFLOW_REF_VERS, };

			// A null array becomes empty, so getRowCount and getValueAt never see null.
			if (grpStammDaten == null) {
				grpStammDaten = new WfRef[0];
			}
			data = grpStammDaten;
			createColumnModel2();
		}

		public void createColumnModel2() {
			for (int i = 0; i < columns.length; i++) {
				addColumn(columns[i], columns[i], i, widths[i]);
			}
		}

		public WfRef[] getData() {
			return data;
		}

		public void setData(WfRef[] grpStammDaten) {
			if (grpStammDaten == null) {
				grpStammDaten = new WfRef[0];
			}
			data = grpStammDaten;
			fireTableDataChanged();
		}

		public int getColumnCount() {
			return columns.length;
		}

		public int getRowCount() {
			return data.length;
		}

		public boolean isCellEditable(int rowIndex, int columnIndex) {
			return false;
		}

		@Override
		public Object getRecord(int row) {
			// -1 or an index past the end gives null instead of throwing.
			if (row != -1 && row < data.length) {
				return data[row];
			}
			return null;
		}

		public Object getValueAt(int row, int col) {
			switch (col) {
				case 0:
					return new ImageIconData(info_icon, data[row].getName());
				case 1:
					return WfTyp.getWfTypBez(data[row].getWfTyp());
				case 2:
					return data[row].getDescription();
				case 3:
					return data[row].getValidFrom();
				case 4:
					return data[row].getValidTo();
				case 5:
					// A version of -1 is shown as an empty text, not as the number.
					if (data[row].getWfVers() == -1) {
						return TXT_Utilities_NEW;
					}
					return data[row].getWfVersObj();

				default:
					return new Object();
			}

		}
	}

	/**
	 * Prüft, ob die dem Schlüssel zugeordneten MDA Elemente und die Elemente zugeordneter Instruktionen freigegeben sind. Verlangt die
	 * Werkskonfiguration es, wird zusätzlich geprüft, ob ältere Versionen des Arbeitsplans freigegeben sind.
	 *
	 * @param keyPos Schlüssel der zu prüfenden MDA Elemente
	 * @return true, wenn die Freigabe erfolgen darf
	 */
	public boolean checkMdaElementsForRelease(MDARootKey keyPos) {
		// isOkEnabled collects the overall result. onlyDeny records a rejected element that has no
		// released active version.
		boolean isOkEnabled = true;
		boolean onlyDeny = false;

		try {
			BasicService basicServices = ServiceLocator.getService(BasicService.class);
			MdaService mdaService = ServiceLocator.getService(MdaService.class);
			MesConfigService configService = ServiceLocator.getService(MesConfigService.class);

			List<MDARevision> listi = new ArrayList<MDARevision>();

			if (keyPos != null) {
				// A null key leaves the list empty, so only the configuration check below can
				// still fail.
				listi = mdaService.mdaFindValidElementByRootKey(MesContext.instance().getSessionContext(), keyPos, false);
			}

			// Keyed by version id plus "<<". Each unreleased version is reported once, whether it
			// is found at top level or under an instruction.
			HashMap<String, MDARevision> newDubletteMap = new HashMap<String, MDARevision>();

			Iterator<MDARevision> iter = listi.iterator();
			String infoText = "";

			while (iter.hasNext()) {
				MDARevision element = iter.next();
				String key;

				// Unreleased elements of any type other than 7 are handled here. State -10 marks a
				// rejected element: it is not listed, but it forbids release when no released
				// active version with the same id exists. Any other unreleased element is listed
				// and makes the result false.
				if (!element.isReleased() && element.getMdaTyp() != 7) {
					key = element.getVersId() + "<<";

					if (newDubletteMap.containsKey(key) == false) // Element schon geprüft ?
					{
						if (element.getWfState() == -10) {
							onlyDeny = onlyDeny || containsNoValidActivVersionOf(element, listi);
							isOkEnabled = isOkEnabled && !onlyDeny;
							continue;
						}
						infoText = infoText + " \r\n" + element.getName() + " " + Math.abs(element.getVersMajor()) + "." + Math.abs(element.getVersMinor()) + " ( " + element.getInfo()
							+ " )";
						newDubletteMap.put(key, element);
						isOkEnabled = false;
						continue;
					}

				}

				// Überprüfen ob zu den Instruktionen noch nicht freigegebene MDA Elemente vorliegen
				if (element.getMdaTyp() == 7) {
					// Type 7 elements (instructions), released or not, are loaded. Their own
					// elements are then queried with a key of ewTyp 113 built from the
					// instruction's fields.
					MDAInstruktion mdaRefInt = (MDAInstruktion) MDAEditor.loadElement(element);
					MDARootKey keyInstruktion = new MDARootKey();

					keyInstruktion.setEwTyp(113);
					keyInstruktion.setWerkId(mdaRefInt.getWerkId());
					keyInstruktion.setWdupId(mdaRefInt.getWdupId());
					keyInstruktion.setWdupPosId(mdaRefInt.getWdupPosId());
					keyInstruktion.setObjectId(mdaRefInt.getObjectId());
					keyInstruktion.setFart((int) mdaRefInt.getFartVer());
					keyInstruktion.setStkVers((int) mdaRefInt.getStkVer());
					keyInstruktion.setInstruktionId(mdaRefInt.getVersId());

					List<MDARevision> sublisti = mdaService.mdaFindValidElementByRootKey(MesContext.instance().getSessionContext(), keyInstruktion, false);

					for (MDARevision subelement : sublisti) {
						key = subelement.getVersId() + "<<";

						// Unreleased sub-elements not already reported are listed with a prefix
						// text and also block release.
						if (subelement.isReleased() == false && newDubletteMap.containsKey(key) == false) {
							infoText = infoText + " \r\n " + resPool.getString(78466) + ": " + subelement.getName() + " "
								+ Math.abs(subelement.getVersMajor()) + "." + Math.abs(subelement.getVersMinor()) + " ( " + subelement.getInfo() + " )";
							newDubletteMap.put(key, subelement);
							isOkEnabled = false;
						}
					}
				}
			}

			// The release order check runs only if every element passed. It needs a plant config
			// item whose value parses as boolean true. The item is read for the session's plant,
			// while the release order query uses the field werkId.
			if (isOkEnabled) {
				boolean checkWDUP = false;

				PlantConfigItem plantConfigItem = configService.getPlantConfigItem(MesContext.instance().getSessionContext(),
					PlantConfigCodeEnum.WERK_KONFIG_CODE_WF_WDUP_VERSIONSICHERHEIT.getCode(), MesContext.instance().getWerkId());

				if (plantConfigItem != null) {
					if (ValueParser.format(Boolean.class, plantConfigItem.getCodeValue(), false)) {
						checkWDUP = true;
					}
				}

				if (checkWDUP) {
					boolean isWdupVersionNextinReleaseOrder = true;
					isWdupVersionNextinReleaseOrder = basicServices.isWdupVersionNextinReleaseOrder(MesContext.instance().getSessionContext(), keyPos.getWdupId(), werkId);

					if (isWdupVersionNextinReleaseOrder == false) {
						showErrorMessage(owner, resPool.getString(58511, "Information"), resPool.getString(71144,
							"Eine ältere Version dieses Arbeitsplans ist noch nicht Freigegeben"));
						// Returning here skips the other two messages.
						return false;
					}
				}
			}

			// The rejection message and the list of unreleased elements are independent, so both
			// can appear one after the other.
			if (onlyDeny) {
				showErrorMessage(owner, resPool.getString(58511, "Information"), resPool.getString(70876,
					"Ein zugewiesenes MDA Element wurde Abgelehnt\r\nEs ist nur das ablehnen dieser Freigabe möglich."));
			}

			if (newDubletteMap.size() > 0) {
				showErrorMessage(owner,
					resPool.getString(58511, "Information"),
					resPool.getString(70875, "zugewiesenes MDA Element ist nicht Freigegeben") + infoText);
			}

			// False if any element is unreleased or rejected without a released active version;
			// any exception also gives false.
			return isOkEnabled;
		} catch (Throwable th) {
			MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
			return false;
		}

	}

	/**
	 * Matches by getId, not versId, so every version of the same element in the list counts. It
	 * returns true only if none of them is both released and active, e.g. one released but
	 * inactive version still gives true.
	 */
	private boolean containsNoValidActivVersionOf(MDARevision element, List<MDARevision> listi) {
		for (MDARevision version : listi) {
			if (version.getId() == element.getId()) {
				if (version.isReleased() && version.isAktiv()) {
					return false;
				}
			}
		}
		return true;
	}
}
