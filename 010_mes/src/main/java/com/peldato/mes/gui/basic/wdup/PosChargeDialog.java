/*
 * Shows one workplan read-only in a modal dialog: its header values in text fields and its
 * positions in a table backed by PosChargeTableModel. The constructor sets the ids and the order
 * source (a VAuft or a WorkorderData), then runs init(), which reads the workplan record, picks
 * the reference date for equipment and builds the model, table and layout. After that it runs
 * initData(), which loads lookup mappings into that model, groups the workplan's activities by
 * position id, reads the dynamic workplan items and fills the header fields. show() opens the
 * dialog only when initData() returned true. The lookup arrays are static, so every instance
 * shares them, and they are reused while MAPPINGS_WERK_ID matches the plant.
 */
package com.peldato.mes.gui.basic.wdup;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.apptoolkit.data.CodeValueMap;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.admin.domain.AdminService;
import com.peldato.mes.admin.domain.WpaService;
import com.peldato.mes.admin.domain.mig.AdmBdeKonfigData;
import com.peldato.mes.admin.domain.mig.AdmErpGrpRefData;
import com.peldato.mes.admin.domain.mig.AdmKostenstelleInfoStruct;
import com.peldato.mes.admin.domain.mig.AdmLohnartInfoStruct;
import com.peldato.mes.admin.domain.mig.AdmLohngruppeInfoStruct;
import com.peldato.mes.core.config.domain.BdeConfigCodeEnum;
import com.peldato.mes.core.domain.BasicService;
import com.peldato.mes.core.domain.entity.BdeWdupRefDO;
import com.peldato.mes.core.domain.entity.BdeWpActivityDO;
import com.peldato.mes.core.domain.mig.dataobjects.bde.VAuft;
import com.peldato.mes.core.domain.mig.dataobjects.bde.WdupRef;
import com.peldato.mes.core.domain.mig.dataobjects.glo.Code;
import com.peldato.mes.core.domain.mig.dataobjects.mda.MDARootKey;
import com.peldato.mes.core.domain.mig.dataobjects.mda.MDARootKeyInfo;
import com.peldato.mes.core.workorder.domain.WorkorderData;
import com.peldato.mes.core.workplan.domain.DynamicWorkplanItem;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.adis.TitleArtikelEwTextField;
import com.peldato.mes.gui.basic.charge.ApsOverlapType;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTable;
import com.peldato.mes.gui.basic.templates.dialog.StandardDialog;
import com.peldato.mes.gui.dialog.MesOptionPane;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.ResourceString;
import com.peldato.resource.Resources;
import com.peldato.util.logging.LogHandler;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionListener;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;

public class PosChargeDialog extends StandardDialog implements ActionListener, Resources.Basic , Resources.AdmRes {
	
	private static final long serialVersionUID = 7934354755403875610L;
	
	/**
	 * Header record of the workplan, taken as the first element returned by getWDUPforId. init()
	 * tries to fill it first; initData() reads it again only if it is still null, and then copies
	 * its fields into the text fields.
	 */
	private WdupRef wdupdata;
    /**
     * These text fields must stay declared above the JLabel fields: instance initialisers run in
     * textual order, so a label built from a text not yet assigned would get null.
     */
    private String TXT_DIALOG_TITLE            = resPool.getString(57430);
    private String TXT_LBL_ARTIKEL_NR          = resPool.getString(58423);
    private String TXT_CLOSE_BTN               = resPool.getString(58537);
    private String TXT_LBL_WDUP_VON            = resPool.getString(58653);
    private String TXT_LBL_WDUP_BIS            = resPool.getString(58601);
    private String TXT_LBL_WDUP_BEZ            = resPool.getString(58560);
    private String TXT_LBL_WDUP_INDEX          = resPool.getString(58550);
    private String TXT_LBL_WDUP_VERSION        = resPool.getString(58468);
    private String TXT_LBL_WDUP_INFO           = resPool.getString(58472);
    private String TXT_LBL_FROM_HOST           = resPool.getString(58615);
    private String TXT_LBL_WDUP_APTYP          = resPool.getString(73765);
    private String TXT_LBL_ERP_CHANGE_NO       = resPool.getString(70183);
	
	/**
	 * Built in init() rather than here because its constructor needs werkId, which is only
	 * assigned in the constructor body after the field initialisers have run.
	 */
	private TitleArtikelEwTextField txt_Artikel_Nr;
    private JLabel lbl_Artikel_Nr              = new JLabel(TXT_LBL_ARTIKEL_NR);
	private JTextField txt_WDUP_von            = new JTextField();
	private JTextField txt_WDUP_bis            = new JTextField();
	private JTextField txt_WDUP_bez            = new JTextField();
	private JTextField txt_WDUP_ApAlternative  = new JTextField();
	private JTextField txt_WDUP_version        = new JTextField();
	private JTextField txt_WDUP_Info           = new JTextField();
	private JTextField txt_WDUP_fromHost       = new JTextField();
	private JTextField txt_WDUP_ERP_CHANGE_NO  = new JTextField();
	private JTextField txt_WDUP_ApTyp          = new JTextField();
	private JLabel lbl_WDUP_von                = new JLabel(TXT_LBL_WDUP_VON);
	private JLabel lbl_WDUP_bis                = new JLabel(TXT_LBL_WDUP_BIS);
	private JLabel lbl_WDUP_bez                = new JLabel(TXT_LBL_WDUP_BEZ);
	private JLabel lbl_WDUP_ApAlternative      = new JLabel(TXT_LBL_WDUP_INDEX);
	private JLabel lbl_WDUP_version            = new JLabel(TXT_LBL_WDUP_VERSION);
	private JLabel lbl_WDUP_Info               = new JLabel(TXT_LBL_WDUP_INFO);
	private JLabel lbl_WDUP_fromHost           = new JLabel(TXT_LBL_FROM_HOST);
	private JLabel lbl_ERP_CHANGE_NO           = new JLabel(TXT_LBL_ERP_CHANGE_NO);
	private JLabel lbl_WDUP_ApTyp              = new JLabel(TXT_LBL_WDUP_APTYP);
	
	private JPanel pnl_mitte = new JPanel();
	
	private EasyWorksDefaultTable wsTable;
	private PosChargeTableModel model;
	private PosChargeTableColumnModel columnModel;
	private JScrollPane tableScrollPane;
	
	/**
	 * Plant id and workplan id from the constructor. wdupId must be greater than 0 for
	 * getWorkplanActivities() to query anything.
	 */
	long werkId;
	long wdupId;
	
	/**
	 * Shared lookup tables for the table model, built by loadMappings(). MAPPINGS_WERK_ID holds
	 * the plant they were built for and is 0 while a load is under way.
	 */
	static CodeValueMap[] ERP_GRP_MAPPINGS;
	static CodeValueMap[] KAP_TYP_MAPPINGS;
	static CodeValueMap[] KOSTENSTELLE_MAPPINGS;
	static CodeValueMap[] LOHNART_MAPPINGS;
	static CodeValueMap[] LOHNGRP_MAPPINGS;
	static CodeValueMap[] APS_OVERLAP_TYPE_MAPPINGS;
	static CodeValueMap[] DB_LAGE_MAPPINGS;
	static long MAPPINGS_WERK_ID;
	
	/**
	 * Result of initData(), read by show() to decide between opening the dialog and showing a
	 * warning.
	 */
	private boolean dataLoaded;
	
	SimpleDateFormat dateFormat     = resPool.getDateFormat(54794);
	/**
	 * Used to render the workplan's valid-from and valid-to timestamps in initData().
	 */
	SimpleDateFormat dateTimeFormat = resPool.getDateFormat(54795);
	
	ImageIcon info_icon        = ResourcePool.getInstance().getImageIcon(66451);
	ImageIcon info_icon_dis    = ResourcePool.getInstance().getImageIcon(66452);
	
	/**
	 * Each constructor sets only one of these two fields and leaves the other null. init() and
	 * getDynWpData() branch on which one is present.
	 */
	private VAuft vAuft;
	private WorkorderData woData;

	/**
	 * The order matters here: init() needs werkId, wdupId and vAuft to pick the reference date and
	 * build the model, and initData() needs that model. Load failures do not throw out of here;
	 * they leave dataLoaded false.
	 */
	public PosChargeDialog(JFrame owner, long wdupId, VAuft vAuft,  long werkId) {
		super(owner);
        LogHandler.debug("Calling PosChargeDialog", new Object[0]);
		this.werkId = werkId;
		this.wdupId = wdupId;
		this.vAuft  = vAuft;
		init();
		setTitle(TXT_DIALOG_TITLE);
		dataLoaded = initData();
	}
	
	/**
	 * Same sequence as the VAuft constructor, but the order source is WorkorderData, so vAuft
	 * stays null.
	 */
	public PosChargeDialog(JFrame owner, long wdupId, WorkorderData woData,  long werkId) {
		super(owner);
        LogHandler.debug("Calling PosChargeDialog", new Object[0]);
		this.werkId  = werkId;
		this.wdupId  = wdupId;
		this.woData  = woData;
		init();
		setTitle(TXT_DIALOG_TITLE);
		dataLoaded = initData();
	}
	
	/**
	 * Component.setVisible(true) also calls show(), so this check applies there too. When loading
	 * failed, the dialog is never made visible and only a warning appears, with this dialog as its
	 * parent.
	 */
	public void show() {
		if (!dataLoaded) {
			MesOptionPane.showWarnDialog(this, 58614, new ResourceString(58455));
		} else {
			super.show();
		}
	}
	
	
	/**
	 * Builds every component and the table model. It has to finish before initData(), which writes
	 * into model and the text fields.
	 */
	private void init() {
        LogHandler.debug("PosChargeDialog.init()", new Object[0]);
		
		// The article field is made view-only and borderless so that it looks like the other
		// read-only fields.
		txt_Artikel_Nr = new TitleArtikelEwTextField("", werkId);
		txt_Artikel_Nr.setBorder(null);
		txt_Artikel_Nr.setEditable(false);
		txt_Artikel_Nr.setModeToViewOnly();
		
		
		txt_WDUP_Info.setEditable(false);
		txt_WDUP_fromHost.setEditable(false);
		txt_WDUP_ERP_CHANGE_NO.setEditable(false);
		txt_WDUP_von.setEditable(false);
		txt_WDUP_bis.setEditable(false);
		txt_WDUP_bez.setEditable(false);
		txt_WDUP_ApAlternative.setEditable(false);
		txt_WDUP_ApTyp.setEditable(false);
		txt_WDUP_version.setEditable(false);
		
		txt_Artikel_Nr.setMinimumSize(new Dimension(120, 21));
		txt_WDUP_von.setMinimumSize(new Dimension(120, 21));
		txt_WDUP_bis.setMinimumSize(new Dimension(120, 21));
		txt_WDUP_bez.setMinimumSize(new Dimension(120, 21));
		txt_WDUP_ApAlternative.setMinimumSize(new Dimension(100, 21));
		txt_WDUP_ApTyp.setMinimumSize(new Dimension(100, 21));
		txt_WDUP_version.setMinimumSize(new Dimension(100, 21));
		txt_WDUP_Info.setMinimumSize(new Dimension(120, 21));
		txt_WDUP_fromHost.setMinimumSize(new Dimension(80, 21));
		txt_WDUP_ERP_CHANGE_NO.setMinimumSize(new Dimension(120, 21));
		
		
		txt_Artikel_Nr.setPreferredSize(new Dimension(120, 21));
		txt_WDUP_von.setPreferredSize(new Dimension(180, 21));
		txt_WDUP_bis.setPreferredSize(new Dimension(180, 21));
		txt_WDUP_bez.setPreferredSize(new Dimension(180, 21));
		txt_WDUP_ApAlternative.setPreferredSize(new Dimension(100, 21));
		txt_WDUP_ApTyp.setPreferredSize(new Dimension(100, 21));
		txt_WDUP_version.setPreferredSize(new Dimension(120, 21));
		txt_WDUP_Info.setPreferredSize(new Dimension(120, 21));
		txt_WDUP_fromHost.setPreferredSize(new Dimension(100, 21));
		txt_WDUP_ERP_CHANGE_NO.setPreferredSize(new Dimension(150, 21));
		
		
		tableScrollPane = new JScrollPane();
		// The column model is created before the table model because PosChargeTableModel takes it
		// in its constructor.
		columnModel = new PosChargeTableColumnModel();
		// Reference Date to check Equipments to use
		Date workorderRefDate = null;
		try {
			// The first element wins if the service returns several records; an empty or null list
			// leaves wdupdata null.
			List<WdupRef> wdupRefs = getBasicService().getWDUPforId(MesContext.instance().getSessionContext(), wdupId, werkId);
			if (wdupRefs != null && wdupRefs.size() > 0) {
				wdupdata = wdupRefs.get(0);
			}
		} catch (Throwable th) {
			LogHandler.error("PosChargeDialog.init::reading workplan failed", new Object[0]);
		}
		// A negative workplan version marks a workplan tied to one workorder; equipment is then
		// checked against the current time. wdupdata is read above, ahead of initData(), so its
		// workorder number can be checked here.
		if ((vAuft!=null && vAuft.getWdupVers() < 0) || (woData!=null && woData.getPpsAuft()!=null && woData.getPpsAuft().getWdupVers() < 0) 
			|| (wdupdata!=null && wdupdata.getWaNr()!=null && wdupdata.getWaNr() > 0)) {
	        LogHandler.debug("PosChargeDialog.init::Workplan is workorder-related. Use current System-Time as reference.", new Object[0]);
			workorderRefDate = new Date();
		} else {
			// No order-bound workplan was found above, so the creation date of the order is used.
			// For example, a VAuft with version 3 and a workplan without a workorder number uses
			// vAuft.getChargeCreated(). WorkorderData prefers the charge's creation date over the
			// planning order's. If neither is present, the date stays null.
			if (vAuft!=null) {
				workorderRefDate = vAuft.getChargeCreated();
		        LogHandler.debug("PosChargeDialog.init::Use Created-Date:"+workorderRefDate+" of Workorder (VAuft) to reference Equipment", new Object[0]);
			} else if (woData!=null) {
				if (woData.getCharge()!=null) {
					workorderRefDate = woData.getCharge().getCreated();
			        LogHandler.debug("PosChargeDialog.init::Use Created-Date:"+workorderRefDate+" of Workorder (woData) to reference Equipment", new Object[0]);
				} else if (woData.getPpsAuft()!=null) {
					workorderRefDate=woData.getPpsAuft().getCreated();
			        LogHandler.debug("PosChargeDialog.init::Use Created-Date:"+workorderRefDate+" of PlanningOrder(PpsAuft) to reference Equipment", new Object[0]);
				}
			} 
		}
		// The model gets the reference date, which can be null when no branch above set it, and
		// this dialog.
		model = new PosChargeTableModel(columnModel, workorderRefDate, this);
		wsTable = new EasyWorksDefaultTable(model, MesContext.instance().getPersId());
		
		tableScrollPane.setViewportView(wsTable);
		pnl_mitte.setLayout(new GridBagLayout());
		
		// The header fields use grid rows 2 to 5, with label and field pairs in columns 0 to 5.
		// Only the article and description fields have a horizontal weight of 1.0, so they take
		// the extra width. The description and valid-to fields span three columns, which lines
		// them up under the columns 3 to 5 of the rows below.
		addTop(lbl_Artikel_Nr,               new GridBagConstraints(0,2,1,1,0,0,GridBagConstraints.CENTER,GridBagConstraints.BOTH,new Insets(5,5,5,5),0,0));
		addTop(txt_Artikel_Nr,               new GridBagConstraints(1,2,1,1,1.0,0,GridBagConstraints.CENTER,GridBagConstraints.BOTH, new Insets(5,5,5,5),0,0));
		
		addTop(lbl_WDUP_bez,                 new GridBagConstraints(2,2,1,1,0,0,GridBagConstraints.CENTER,GridBagConstraints.BOTH,new Insets(5,5,5,5),0,0));
		addTop(txt_WDUP_bez,                 new GridBagConstraints(3,2,3,1,1.0,0,GridBagConstraints.CENTER,GridBagConstraints.BOTH, new Insets(5,5,5,5),0,0));

		addTop(lbl_WDUP_von,                 new GridBagConstraints(0,3,1,1,0,0,GridBagConstraints.CENTER,GridBagConstraints.BOTH,new Insets(5,5,5,5),0,0));
		addTop(txt_WDUP_von,                 new GridBagConstraints(1,3,1,1,0,0,GridBagConstraints.CENTER,GridBagConstraints.BOTH, new Insets(5,5,5,5),0,0));
		
		addTop(lbl_WDUP_bis,                 new GridBagConstraints(2,3,1,1,0,0,GridBagConstraints.CENTER,GridBagConstraints.BOTH,new Insets(5,5,5,5),0,0));
		addTop(txt_WDUP_bis,                 new GridBagConstraints(3,3,3,1,0,0,GridBagConstraints.CENTER,GridBagConstraints.BOTH, new Insets(5,5,5,5),0,0));
		
		addTop(lbl_WDUP_Info,                new GridBagConstraints(0,4,1,1,0,0,GridBagConstraints.CENTER,GridBagConstraints.BOTH,new Insets(5,5,5,5),0,0));
		addTop(txt_WDUP_Info,                new GridBagConstraints(1,4,1,1,0,0,GridBagConstraints.CENTER,GridBagConstraints.BOTH, new Insets(5,5,5,5),0,0));
		
		addTop(lbl_WDUP_ApAlternative,       new GridBagConstraints(2,4,1,1,0,0,GridBagConstraints.CENTER,GridBagConstraints.BOTH,new Insets(5,5,5,5),0,0));
		addTop(txt_WDUP_ApAlternative,       new GridBagConstraints(3,4,1,1,0,0,GridBagConstraints.CENTER,GridBagConstraints.BOTH, new Insets(5,5,5,5),0,0));
		
		addTop(lbl_WDUP_ApTyp,               new GridBagConstraints(4,4,1,1,0,0,GridBagConstraints.CENTER,GridBagConstraints.BOTH,new Insets(5,5,5,5),0,0));
		addTop(txt_WDUP_ApTyp,               new GridBagConstraints(5,4,1,1,0,0,GridBagConstraints.CENTER,GridBagConstraints.BOTH, new Insets(5,5,5,5),0,0));

		addTop(lbl_WDUP_fromHost,            new GridBagConstraints(0,5,1,1,0,0,GridBagConstraints.CENTER,GridBagConstraints.BOTH,new Insets(5,5,5,5),0,0));
		addTop(txt_WDUP_fromHost,            new GridBagConstraints(1,5,1,1,0,0,GridBagConstraints.CENTER,GridBagConstraints.BOTH, new Insets(5,5,5,5),0,0));
		
		addTop(lbl_ERP_CHANGE_NO,            new GridBagConstraints(2,5,1,1,0,0,GridBagConstraints.CENTER,GridBagConstraints.BOTH,new Insets(5,5,5,5),0,0));
		addTop(txt_WDUP_ERP_CHANGE_NO,       new GridBagConstraints(3,5,1,1,0,0,GridBagConstraints.CENTER,GridBagConstraints.BOTH, new Insets(5,5,5,5),0,0));
		
		addTop(lbl_WDUP_version,             new GridBagConstraints(4,5,1,1,0,0,GridBagConstraints.CENTER,GridBagConstraints.BOTH,new Insets(5,5,5,5),0,0));
		addTop(txt_WDUP_version,             new GridBagConstraints(5,5,1,1,0,0,GridBagConstraints.CENTER,GridBagConstraints.BOTH, new Insets(5,5,5,5),0,0));

		// The table has weight 1.0 in both directions, so it takes all the space left over when
		// the dialog is resized.
		addMiddle(tableScrollPane,           new GridBagConstraints(0,1,1,1,1.0,1.0,GridBagConstraints.CENTER,GridBagConstraints.BOTH,new Insets(5,0,0,0),0,0));
		
		// The inherited cancel button is the only button, relabelled as the close action.
		btn_cancel.setText(TXT_CLOSE_BTN);
		addBottom(btn_cancel, 0, 0);
		
		// Centring example: on a 1920x1080 screen the 800x600 dialog is placed at ((1920-800)/2,
		// (1080-600)/2) = (560, 240). Because the dialog is modal, showing it blocks the caller
		// until it is closed.
		setSize(new Dimension(800,600));
		//Center it
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        Dimension frameSize  = getSize();
        setLocation((screenSize.width - frameSize.width) / 2, (screenSize.height - frameSize.height) / 2);
        setModal(true);
	}
	
	/**
	 * The service is looked up again on each call, not cached, so a LookupException can occur at
	 * any point of use.
	 */
	private AdminService getAdmService() throws LookupException {
        return ServiceLocator.getService(AdminService.class);
    }
	
    private BasicService getBasicService() throws LookupException {
        return ServiceLocator.getService(BasicService.class);
    }
 	
	/**
	 * Returns true once the header fields are filled. It returns false when the workplan record
	 * cannot be found or when any Throwable is raised while loading, and such a Throwable is
	 * passed to MesExceptionHandler. The finally block puts the cursor back on every path,
	 * including the early return false.
	 */
	private boolean initData() {
        LogHandler.debug("PosChargeDialog.initData()", new Object[0]);
		try {
			setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
			boolean mappings_laden = false;
			// The mapping arrays are static and shared by all instances, so they are fetched once
			// and reused. They are reloaded when they were never loaded, when werkId is 0 or when
			// they were loaded for another plant.
			if (ERP_GRP_MAPPINGS == null || werkId == 0 || werkId != MAPPINGS_WERK_ID) {
				mappings_laden = true;
			}
			// loadMappings() also pushes the arrays into the model, so it needs the model that
			// init() created.
			loadMappings(mappings_laden);
			List<BdeWpActivityDO> workplanActivities = getWorkplanActivities();
			// Groups activities by their position id while keeping their input order. For example,
			// activities for positions 10, 20, 10 become {10: [first, third], 20: [second]}. A
			// null or empty activity list gives an empty map.
			Map<Long, List<BdeWpActivityDO>> activityMap = new HashMap<Long, List<BdeWpActivityDO>>();
			if (workplanActivities != null && !workplanActivities.isEmpty()){
				for (BdeWpActivityDO activityDO : workplanActivities){
					if (!activityMap.containsKey(activityDO.getWdupPosId())){
						List<BdeWpActivityDO> activityList = new ArrayList<BdeWpActivityDO>();
						activityList.add(activityDO);
						activityMap.put(activityDO.getWdupPosId(), activityList);
					} else {
						List<BdeWpActivityDO> activityList = activityMap.get(activityDO.getWdupPosId());
						activityList.add(activityDO);
					}
				}
			}
			
			// init() has already read wdupdata; it is read again only when that read threw or found nothing.
			if (wdupdata == null) {
				List<WdupRef> wdupRefList = getBasicService().getWDUPforId(MesContext.instance().getSessionContext(), wdupId, werkId);
				if (wdupRefList == null || wdupRefList.size() <= 0) {
					// Returning here still runs the finally block. The dialog then stays unloaded,
					// and show() only warns.
					return false;
				}
				wdupdata = wdupRefList.get(0);
			}
						
			model.setActivityMap(activityMap);
			// getDynWpData() returns null after a failure, and setDynWpTableModel() ignores null
			// or empty lists. In that case the table gets no rows, yet initData() still returns
			// true.
			setDynWpTableModel(getDynWpData());
		} catch (Throwable th) {
			LogHandler.error("initData() failed!", new Object[0]);
			MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
			return false;
		} finally {
			setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		}
		// This runs after the try block, so an exception thrown while filling the fields goes to
		// the constructor's caller instead of MesExceptionHandler.
		txt_Artikel_Nr.setArtikel(wdupdata.getArtikel(), werkId);
		txt_WDUP_von.setText(dateTimeFormat.format(wdupdata.getGueltigAb()));		
		txt_WDUP_bis.setText(dateTimeFormat.format(wdupdata.getGueltigBis()));
		txt_WDUP_bez.setText(wdupdata.getArtBez());
		txt_WDUP_ApAlternative.setText(wdupdata.getApAlternative());
		// The raw type value is turned into text and mapped through BdeWdupRefDO.APTYP.getForFlag.
		// The field shows that result's toString().
		txt_WDUP_ApTyp.setText(BdeWdupRefDO.APTYP.getForFlag(String.valueOf(wdupdata.getApTyp())).toString());
		// The version is shown as a plain number, so a workplan bound to a workorder shows its
		// negative version, for example "-1".
		txt_WDUP_version.setText(""+wdupdata.getWdupVers());
		txt_WDUP_Info.setText(wdupdata.getInfo());
		txt_WDUP_fromHost.setText(wdupdata.getFromHost());
		txt_WDUP_ERP_CHANGE_NO.setText(wdupdata.getErpChangeNo());
		
		return true;
	}
	
	/**
	 * Picks the charge number for the read. WorkorderData with a charge uses that charge's number,
	 * WorkorderData without a charge uses 0, and in every other case vAuft's number is used. On
	 * any Throwable the error is reported and null is returned.
	 */
	private List<DynamicWorkplanItem> getDynWpData(){
        LogHandler.debug("PosChargeDialog.getDynWpData()", new Object[0]);
		List<DynamicWorkplanItem> dynWpList = null;
		try {
			if (woData != null) {
				if (woData.getCharge() != null) {
					dynWpList = getAdmService().readDynamicWorkplan(MesContext.instance().getSessionContext(), woData.getCharge().getChargeNr(), wdupId);
				} else {
					dynWpList = getAdmService().readDynamicWorkplan(MesContext.instance().getSessionContext(), 0L, wdupId);
				}
			} else {
				// This branch is taken whenever woData is null, so it relies on the VAuft
				// constructor having been used.
				dynWpList = getAdmService().readDynamicWorkplan(MesContext.instance().getSessionContext(), vAuft.getChargeNr(), wdupId);
			}
		} catch (Throwable th) {
			LogHandler.error("getDynWpData() failed!", new Object[0]);
			MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
		}
		return dynWpList;
	}
	
	/**
	 * Copies the list into an array because the model takes an array. A null or empty list leaves
	 * the model's data unchanged.
	 */
	private void setDynWpTableModel(List<DynamicWorkplanItem> dynWpList){
		if (dynWpList != null && dynWpList.size() > 0) {
			DynamicWorkplanItem[] wpArray = new DynamicWorkplanItem[dynWpList.size()];
			wpArray = dynWpList.toArray(wpArray);
			model.setWpData(wpArray);
		}
	}
	
	/**
	 * Returns null when wdupId is not positive or when the service lookup or read throws; the
	 * error is only logged. It may also return an empty list. Callers have to handle both cases,
	 * as initData() does.
	 */
	public List<BdeWpActivityDO> getWorkplanActivities(){
        LogHandler.debug("PosChargeDialog.getWorkplanActivities()", new Object[0]);
		List<BdeWpActivityDO> activities = null;
		if (wdupId > 0) {
	        WpaService wpaService = null;
			try {
				wpaService = ServiceLocator.getService(WpaService.class);
				activities = wpaService.getActivities(MesContext.instance().getSessionContext(), wdupId, null);
			} catch (Throwable th) {
				LogHandler.error("Error fetchin activities for wdupId "+wdupId, new Object[0]);
			}
			if (activities == null || activities.isEmpty()) {
				LogHandler.debug("No activities for selected workplan found", new Object[0]);
			}
		}
		return activities;
	}
	
	/**
	 * Builds the shared lookup arrays when mappings_laden is true. Any service failure is thrown
	 * on to initData(). The model updates at the end run on every call, so a new model also gets
	 * arrays that an earlier instance loaded.
	 */
	private void loadMappings(boolean mappings_laden) throws Throwable {
        LogHandler.debug("PosChargeDialog.loadMappings()", new Object[0]);
		
		if (mappings_laden) {
			// Cleared while the arrays load, so a load that fails part way is repeated.
			MAPPINGS_WERK_ID = 0;
	        // Mapping der ERP-Gruppen 
	        AdmErpGrpRefData[] ERP_GRPS = getAdmService().admGetErpGrpRefData(MesContext.instance().getSessionContext(), werkId, -1L, "");
	
	        // ERP groups are keyed by ERP_GRP_ID, and each value is the whole record.
	        ERP_GRP_MAPPINGS = new CodeValueMap[ERP_GRPS.length];
	        for (int mp = 0; mp < ERP_GRPS.length; mp++){
	            ERP_GRP_MAPPINGS[mp] = new CodeValueMap(ERP_GRPS[mp].ERP_GRP_ID, ERP_GRPS[mp]);
	        }

	        // Mapping der Kapa-Typen
	        AdmBdeKonfigData[] bdeKonfigInfo = getAdmService().admGetBdeKonfigCodeWithLfdNr(MesContext.instance().getSessionContext(), BdeConfigCodeEnum.COD_20_0.getCode(), -1);
	        
	        KAP_TYP_MAPPINGS = new CodeValueMap[bdeKonfigInfo.length];
	        for (int mp = 0; mp < bdeKonfigInfo.length; mp++){
	        	// Capacity types are keyed by the code value as text, with the code description as
	        	// value.
	        	KAP_TYP_MAPPINGS[mp] = new CodeValueMap(bdeKonfigInfo[mp].CODE_WERT.toString(), bdeKonfigInfo[mp].CODE_BEZ);
	        }
	        // Mapping der Kostenstellen
	        AdmKostenstelleInfoStruct[] kostenstelleInfos = getAdmService().admGetKostenstelleInfo(MesContext.instance().getSessionContext(), werkId);
	        
	        KOSTENSTELLE_MAPPINGS = new CodeValueMap[kostenstelleInfos.length];
	        for (int mp = 0; mp < kostenstelleInfos.length; mp++){
	        	// Cost centres, wage types and wage groups are each keyed by their own id, and the
	        	// value is the full info record.
	        	KOSTENSTELLE_MAPPINGS[mp] = new CodeValueMap(kostenstelleInfos[mp].KST_ID, kostenstelleInfos[mp]);
	        }
	        // Mapping der Lohnarten
	        AdmLohnartInfoStruct[] lohnartInfos = getAdmService().admGetLohnartInfo(MesContext.instance().getSessionContext(), werkId, "", "");
	        
	        LOHNART_MAPPINGS = new CodeValueMap[lohnartInfos.length];
	        for (int mp = 0; mp < lohnartInfos.length; mp++){
	        	LOHNART_MAPPINGS[mp] = new CodeValueMap(lohnartInfos[mp].laId, lohnartInfos[mp]);
	        }
	        // Mapping der Lohngruppen
	        AdmLohngruppeInfoStruct[] lohngruppeInfos = getAdmService().admGetLohngruppeInfo(MesContext.instance().getSessionContext(), werkId);
	        
	        LOHNGRP_MAPPINGS = new CodeValueMap[lohngruppeInfos.length];
	        for (int mp = 0; mp < lohngruppeInfos.length; mp++){
	        	LOHNGRP_MAPPINGS[mp] = new CodeValueMap(lohngruppeInfos[mp].lohnId, lohngruppeInfos[mp]);
	        }
	        // Mapping der Lagerorte
			List<Code> lageCode = getBasicService().fetchCodeForTyp(MesContext.instance().getSessionContext(), "Z");
			
			// This first holds every code of type "Z", keyed by the code as text. It is replaced
			// below by a filtered version.
			DB_LAGE_MAPPINGS = new CodeValueMap[lageCode.size()];
			
			int mp = 0;
			Iterator<Code> itero = lageCode.iterator();
			while(itero.hasNext()) {
			    Code ele = itero.next();
			    DB_LAGE_MAPPINGS[mp++] = new CodeValueMap(String.valueOf(ele.getCode()), ele.toString());			                
			}
			
			// keep only five-digit codes starting with "1000", keyed by their last digit
			Vector<CodeValueMap> LAGE_MAPPINGS = new Vector<CodeValueMap>(DB_LAGE_MAPPINGS.length);
			for (int lm=0; lm < DB_LAGE_MAPPINGS.length; lm++){
			    String DB_LAGE_CODE  = DB_LAGE_MAPPINGS[lm].getKey().toString();
			    if (DB_LAGE_CODE.length() == 5 && DB_LAGE_CODE.startsWith("1000")){
				    try {
				        // Worked example: code "10003" gives key 3 and is kept. "20003" and "1000"
				        // fail the length or prefix test. "1000A" passes that test but fails
				        // parsing, and the swallowed exception drops it.
				        Integer LAGE_KEY = Integer.valueOf(DB_LAGE_CODE.substring(4));
				        LAGE_MAPPINGS.addElement(new CodeValueMap(LAGE_KEY, DB_LAGE_MAPPINGS[lm].getValue()));
				    } catch (Exception EXCEPT) {}
			    }
			}
			// From here on, only the filtered entries keyed by a digit remain, and those are what
			// the model receives.
			DB_LAGE_MAPPINGS = LAGE_MAPPINGS.toArray(new CodeValueMap[LAGE_MAPPINGS.size()]);
	        // Mapping der AP-Ueberlappungen
	        APS_OVERLAP_TYPE_MAPPINGS = new CodeValueMap[ApsOverlapType.values().length];
			int index = 0;
			// One entry per ApsOverlapType, keyed by its flag, in the order of values().
			for (ApsOverlapType overlapType : ApsOverlapType.values()) {
				APS_OVERLAP_TYPE_MAPPINGS[index++] = new CodeValueMap(overlapType.getFlag(), overlapType.toString());
			}
			// Set only after every array has been built. If anything above throws, the value stays
			// 0, which forces a reload on the next initData() for a non-zero plant.
			MAPPINGS_WERK_ID = werkId;
		}
		// Each array is registered under its own key string, so the keys must match what the model
		// expects for each lookup.
		model.updateMappings("MAPPINGS_LOHNGRUPPE", LOHNGRP_MAPPINGS);
		model.updateMappings("MAPPINGS_LOHNART", LOHNART_MAPPINGS);
		model.updateMappings("MAPPINGS_KOSTENSTELLE", KOSTENSTELLE_MAPPINGS);
		model.updateMappings("MAPPINGS_BDE_KAP_TYP", KAP_TYP_MAPPINGS);
		model.updateMappings("MAPPINGS_ERP_GRUPPE", ERP_GRP_MAPPINGS);
		model.updateMappings("MAPPINGS_LAGE", DB_LAGE_MAPPINGS);
		
	}
	
	/**
	 * Null when the dialog was built from WorkorderData.
	 */
	public VAuft getCurrentVAuft(){
		return vAuft;
	}
	
	public long getCurrentWdupId(){
		return wdupId;
	}
	
	/**
	 * Builds the MDARootKeyInfo for the given workplan item.
	 */
	public MDARootKeyInfo getMDARootKeyInfoForWpItem(DynamicWorkplanItem wpItem){
        LogHandler.debug("PosChargeDialog.getMDARootKeyInfoForWpItem()", new Object[0]);
		MDARootKeyInfo rootKeyInfo = new MDARootKeyInfo();
		MDARootKey rootKey = new MDARootKey();
		rootKey.setWerkId(werkId);
		// The workplan and position ids come from the item's own position record, not from this
		// dialog's wdupId. Only the plant id is taken from the dialog.
		rootKey.setWdupId(wpItem.getBdeWdupPosWithBdeErpGrpRefJoinObject().getBdeWdupPosDO().getWdupId());
		rootKey.setWdupPosId(wpItem.getBdeWdupPosWithBdeErpGrpRefJoinObject().getBdeWdupPosDO().getId());
		rootKeyInfo.setAsBez(wpItem.getBdeWdupPosWithBdeErpGrpRefJoinObject().getBdeWdupPosDO().getAgBeschr());
		// The operation number is turned into text with String.valueOf. The key is then attached
		// as the parent of the returned info.
		rootKeyInfo.setAsNr(String.valueOf(wpItem.getBdeWdupPosWithBdeErpGrpRefJoinObject().getBdeWdupPosDO().getAsNr()));
		rootKeyInfo.setParent(rootKey);

		return rootKeyInfo;		
	}

}
