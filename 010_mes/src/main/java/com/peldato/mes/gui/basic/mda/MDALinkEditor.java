/*
 * Edits one link-type MDA revision in a modal dialog and sends the result to the MdaService. The
 * caller builds the dialog for an MDA type, calls load with a revision and an integer mode, and
 * may call setCrossSite and setDefaultMDAGroup. The mode decides which fields and buttons are live
 * and which service call the save button makes. Button clicks come back through actionPerformed by
 * action command. Each of them ends in a server create, update, activation or deactivation,
 * followed by "close" and other property-change events for listeners.
 */
package com.peldato.mes.gui.basic.mda;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiCheckBox;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.core.domain.MdaService;
import com.peldato.mes.core.domain.mig.dataobjects.mda.MDALink;
import com.peldato.mes.core.domain.mig.dataobjects.mda.MDARevision;
import com.peldato.mes.core.domain.mig.dataobjects.mda.MDATyp;
import com.peldato.mes.core.domain.mig.dataobjects.mda.MdaGroup;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.dialog.DateTimePickerDialog;
import com.peldato.mes.gui.basic.templates.dialog.StandardDialog;
import com.peldato.mes.gui.date.MesDateTimePicker;
import com.peldato.mes.util.constants.UserPermission;
import com.peldato.resource.Resources;
import com.peldato.util.system.ExternalApplication;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.Date;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;

/**
 * Dialog zum editieren einer Zugverweiselement 
 *
 */
public class MDALinkEditor
	extends StandardDialog
	implements ActionListener, MDAEditorInterface, Resources.MDA {
	private static final long serialVersionUID = -3114455780375094584L;
	
	/**
	 * Set by load: modes 1 and 2 make the fields editable, 2 creates on save, 1 and 3 update on
	 * save, 3 enables activation and 5 enables deactivation.
	 */
	int mode;
	private GuiTextField txt_url=new GuiTextField();
	private GuiTextField txt_name_vers=new GuiTextField();
	private GuiTextField txt_desc_vers=new GuiTextField();
	private GuiTextField txt_name_elem=new GuiTextField();
	private GuiTextField txt_desc_elem=new GuiTextField();
	private GuiTextField txt_grouppath=new GuiTextField();
	private MesDateTimePicker dtp_von=new MesDateTimePicker();
	private MesDateTimePicker dtp_bis=new MesDateTimePicker();
	private JLabel lbl_url=new JLabel(resPool.getString(70224));
	private JLabel lbl_name_vers=new JLabel(resPool.getString(70217));
	private JLabel lbl_desc_vers=new JLabel(resPool.getString(70218));
	private JLabel lbl_name_elem=new JLabel(resPool.getString(69929));
	private JLabel lbl_desc_elem=new JLabel(resPool.getString(70219));
	private JLabel lbl_gueltig_von=new JLabel(resPool.getString(70220));
	private JLabel lbl_gueltig_bis=new JLabel(resPool.getString(70221));
	private JLabel lbl_grouppath=new JLabel(resPool.getString(72624));
	/**
	 * Group id that save writes. It can differ from linkElement's group after the group chooser,
	 * setDefaultMDAGroup or a mode-2 load.
	 */
	private long groupID;
	private JButton btn_save_Button=new JButton();
	private JButton btn_open_Button=new JButton();
	private JButton btn_aktivieren_Button=new JButton();
	private JButton btn_deaktivieren_Button=new JButton();
	private JButton btn_choose_file_Button=new JButton();
	private JButton btn_grouppath=new JButton();
	/**
	 * Revision being edited. In mode 2, save replaces it with the object the server returns from
	 * mdaCreate.
	 */
	private MDALink linkElement=new MDALink();
	private GuiCheckBox chk_werksunabhaengig = new GuiCheckBox(80781);
	private GuiCheckBox chkProtected = new GuiCheckBox(102887);
	/**
	 * Stays null until setCrossSite is called; load keeps the werksunabhaengig box editable only
	 * while it is null.
	 */
	private Boolean crossSite=null;
	/**
	 * Overwritten by the constructor before jbInit runs.
	 */
	private int mdaTyp=5;
	
	/**
     * Erzeugt ein Zugverweis-Editor-Dialog
     * @param typ MDA-Typ des Editors
     */
	public MDALinkEditor(int typ) {		
		super(MesContext.instance().getFrame());
		// Must be assigned before jbInit, because the window title is built from the type label.
		mdaTyp=typ;
		jbInit();		
	}
	
	/**
	 * Erzeugt einen MDA Service.
	 * 
	 * @return MdaService
	 * @throws LookupException falls Service nicht gefunden wurde
	 */
	MdaService mdaService() throws LookupException {
		// Looks the service up again on every call; a failed lookup surfaces in the caller's catch
		// block.
		return ServiceLocator.getService(MdaService.class);
	}
	
	/**
	 * After a mode-2 save this returns the server-created link, not the object passed to load.
	 */
	@Override
	public MDARevision getMDARevision() {
		
		return linkElement;
	}
	
	/**
	 * Locks the werksunabhaengig box. load re-selects it from the werk id, so a selection made
	 * here survives only if this is called after load.
	 */
	public void setCrossSite(boolean crossSiteFlag){
		crossSite=crossSiteFlag;
		chk_werksunabhaengig.setEditable(false);
		chk_werksunabhaengig.setSelected(crossSiteFlag);
	}

	@Override
	public boolean load(MDARevision dobj,int mode) {
		this.mode=mode;
		// A revision of another type does not replace the held link; its data is copied into the
		// link object already held instead.
		if(dobj instanceof MDALink)linkElement=(MDALink)dobj;
		linkElement.copyFrom(dobj);
		linkElement.setMdaTyp(mdaTyp);
		
		// Ticked when the werk id is 0, the same value save writes when the box is visible and
		// ticked.
		chk_werksunabhaengig.setSelected(linkElement.getWerkId() == 0l);		
		
		dtp_von.setDate(linkElement.getAnlauf());
		dtp_bis.setDate(linkElement.getAuslauf());
		txt_name_vers.setText(linkElement.getVersName());
		txt_desc_vers.setText(linkElement.getVersDesc());
		txt_name_elem.setText(linkElement.getName());
		txt_desc_elem.setText(linkElement.getDesc());
		txt_url.setText(linkElement.getUrl());
        // Root groups get the type label as their path, so the path field shows something
        // meaningful for them.
        if (MdaGroup.isRootNode(linkElement.getGroupid())){
            linkElement.setGrouppath(MDATyp.getTypBez(
        		(int)linkElement.getGroupid()));           
        }
		txt_grouppath.setText(linkElement.getFullGroupPath());
		groupID=linkElement.getGroupid();
		boolean editable=mode==2||mode==1;
		// A new element starts in the root group of its type, whose id is the type number itself.
		// For example, mdaTyp 5 gives groupID 5.
		if(mode==2){
			txt_grouppath.setText(MDATyp.getMDATyp(mdaTyp).toString());
			groupID=(long)mdaTyp;
		}
		
		// A null protected flag counts as not protected.
		chkProtected.setSelected(linkElement.isProtected()!=null&&linkElement.isProtected().booleanValue());
		
		// The validity pickers are read-only in every mode, so save writes back the dates that
		// load showed.
		dtp_von.setEnabled(false);
		dtp_bis.setEnabled(false);
		btn_aktivieren_Button.setEnabled(mode==3);
		btn_deaktivieren_Button.setEnabled(mode==5);
		btn_choose_file_Button.setEnabled(editable);
		btn_save_Button.setEnabled(editable);
		btn_grouppath.setEnabled(editable);
		txt_name_vers.setEditable(editable);
		txt_desc_vers.setEditable(editable);
		// Element name and description can be typed only when creating; in mode 1 the values from
		// load are saved unchanged.
		txt_name_elem.setEditable(mode==2);
		txt_desc_elem.setEditable(mode==2);
		txt_url.setEditable(editable);
		txt_grouppath.setEditable(false);
		// Protection can be changed only in an editable mode and only with the protected-edit
		// permission.
		chkProtected.setEditable(editable&&MesContext.instance().hasPermission(UserPermission.BIT_PERM7_ADM_MDA_EDIT_PROTECTED));
		
		// The werksunabhaengig box appears only for type 9. For any other type, save uses the
		// current werk id.
		chk_werksunabhaengig.setVisible(mdaTyp==9);
		
		// Editable only when creating and when setCrossSite has not fixed the value.
		chk_werksunabhaengig.setEditable(crossSite==null && mode==2);
		return true;
	}
		
	@Override
	public void setDefaultMDAGroup(MdaGroup group,String path,String newname){
		if(group!=null){
			// Accepts only a non-root group of this editor's type. With mdaTyp 5, a group of type
			// 5 with id 5 is ignored, and one with id 12 is taken along with its path and the
			// proposed name.
			if(mdaTyp==group.getMdaTyp()&&group.getGroupId()!=mdaTyp){
				txt_grouppath.setText(path);
				groupID=group.getGroupId();
				txt_name_elem.setText(newname);
			}
		}
	}
	
	/* (non-Javadoc) 
	 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
	 */
	@Override
	public void actionPerformed(ActionEvent e) {
		if("Gruppe".equals(e.getActionCommand())) {
			// The tree chooser is limited to this type and to the link's werk id. Nothing changes
			// unless the user confirms with OK.
			GroupPathTreeChooser dialog=new GroupPathTreeChooser(owner,MDATyp.getMDATyp(mdaTyp),linkElement.getWerkId());
			dialog.setVisible(true);
			if(dialog.exitBy()==OK_OPTION) {
				txt_grouppath.setText(dialog.getSelectedGroupPath());
				groupID=dialog.getSelectedGroupID();
			}
		}
		else if("aktivate".equals(e.getActionCommand())) {
			try {
				// The time picker is shown only when the service reports an active element already
				// exists; otherwise activation happens at once.
				boolean hasAktiv=mdaService().mdaExistsActivateElement(MesContext.instance().getSessionContext(),linkElement);
				long now=System.currentTimeMillis();
				Date aktivationTime=new Date(now);
				if(hasAktiv) {
					DateTimePickerDialog dpd_dialog=new DateTimePickerDialog(aktivationTime);
					dpd_dialog.setVisible(true);
					if(dpd_dialog.exitBy()!=DateTimePickerDialog.OK_OPTION) return;
					aktivationTime=dpd_dialog.getSelectedDate();
					// A second of slack lets the preset time pass. For example, with now=10000 ms
					// a chosen 8000 gives 9000<10000 and is rejected, while 9500 gives 10500 and
					// is accepted.
					if(aktivationTime.getTime()+1000<now) {
						StandardDialog.showErrorMessage(owner,resPool.getString(58614),resPool.getString(70656));
						return;
					}
				}
				long akttime=-1;
				// -1 is sent when the time is still exactly the moment of the click, which is
				// always the case when no picker was shown.
				if(aktivationTime.getTime()!=now)akttime=aktivationTime.getTime();
				linkElement.setUserId(pers_id);
				mdaService().mdaActivateElement(MesContext.instance().getSessionContext(),linkElement,akttime,MesContext.instance().hasPermission(UserPermission.BIT_PERM7_ADM_MDA_EDIT_PROTECTED));
			}catch(Throwable th){
				MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
			}
			// Reached after a service error as well; the handler reports it and the dialog still
			// closes. Cancelling the picker returns earlier and leaves the dialog open.
			firePropertyChange("close", 0, 1);
			close();
		}	
		else if("deactivate".equals(e.getActionCommand())) {
			try {
				linkElement.setUserId(pers_id);
				mdaService().mdaDeactivateElement(MesContext.instance().getSessionContext(),linkElement);
			}catch(Throwable th){
				MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
			}
			firePropertyChange("close", 0, 1);
			close();
		}
		else if("open".equals(e.getActionCommand())) {
			// Passes the URL text to the Windows rundll32 URL handler so the associated
			// application opens it. The return keeps the dialog open.
			ExternalApplication.execute("rundll32",new String[]{"url.dll,FileProtocolHandler",txt_url.getText()});
			return;
		}
		else if("save".equals(e.getActionCommand())) {
			try {
				linkElement.setUserId(pers_id);
				// Each empty mandatory field shows its own message and returns before anything is
				// sent, so the dialog stays open for correction.
				if(txt_name_vers.getText()==null||txt_name_vers.getText().length()==0) {
					StandardDialog.showErrorMessage(owner,resPool.getString(70246),resPool.getString(70246));
					return;
				}
				if(txt_desc_vers.getText()==null||txt_desc_vers.getText().length()==0) {
					StandardDialog.showErrorMessage(owner,resPool.getString(70250),resPool.getString(70250));
					return;
				}
				if(txt_name_elem.getText()==null||txt_name_elem.getText().length()==0) {
					StandardDialog.showErrorMessage(owner,resPool.getString(70251),resPool.getString(70251));
					return;
				}
				if(txt_desc_elem.getText()==null||txt_desc_elem.getText().length()==0) {
					StandardDialog.showErrorMessage(owner,resPool.getString(70252),resPool.getString(70252));
					return;
				}
				if(txt_url.getText()==null||txt_url.getText().length()==0) {
					StandardDialog.showErrorMessage(owner,resPool.getString(70259),resPool.getString(70259));
					return;
				}
				
				// The werk id is fixed here, before the switch, because the mode-2 branch copies
				// it into the new object.
				if(chk_werksunabhaengig.isVisible() && chk_werksunabhaengig.isSelected()){					
					linkElement.setWerkId(0l);
				}
				else {
					linkElement.setWerkId(MesContext.instance().getWerkId());
				}
				switch(mode) {
				case 2:
					// Creation builds a fresh link from the fields rather than sending the loaded
					// object.
					MDALink ml = new MDALink();
					ml.setUrl(txt_url.getText());
					ml.setUserId(pers_id);
					ml.setVersName(txt_name_vers.getText());
					ml.setVersDesc(txt_desc_vers.getText());
					ml.setName(txt_name_elem.getText());
					ml.setDesc(txt_desc_elem.getText());
					ml.setAnlauf(dtp_von.getDate());
					ml.setAuslauf(dtp_bis.getDate());
					ml.setGrouppath(txt_grouppath.getText());
					ml.setGroupid(groupID);
					ml.setMdaTyp(mdaTyp);
					ml.setWerkId(linkElement.getWerkId());
					ml.setProtected(chkProtected.isSelected());
					
					try {
						// A server failure returns without closing, so the user can retry; no
						// "new" event is fired then.
						linkElement=(MDALink)mdaService().mdaCreate(MesContext.instance().getSessionContext(), ml);
					}catch(Throwable th) {
						MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
						return;
					}										
					firePropertyChange("new", 0, 1);					
					break;
				case 1:
					linkElement.setUrl(txt_url.getText());
					linkElement.setUserId(pers_id);
					linkElement.setVersName(txt_name_vers.getText());
					linkElement.setVersDesc(txt_desc_vers.getText());
					linkElement.setName(txt_name_elem.getText());
					linkElement.setDesc(txt_desc_elem.getText());
					// Runs after setUrl, so info receives the new URL.
					linkElement.setInfo(linkElement.getUrl());
					linkElement.setAnlauf(dtp_von.getDate());
					linkElement.setAuslauf(dtp_bis.getDate());
					linkElement.setGrouppath(txt_grouppath.getText());
					linkElement.setGroupid(groupID);
					linkElement.setMdaTyp(mdaTyp);
					linkElement.setProtected(chkProtected.isSelected());
					try {
						mdaService().mdaUpdate(MesContext.instance().getSessionContext(), linkElement);
					}catch(Throwable th) {
						MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
						return;
					}
					firePropertyChange("save", 0, 1);
					break;
				// Mode 3 writes only the validity dates and leaves the other field edits alone.
				// Modes other than 1, 2 and 3 make no service call but still close.
				case 3:
					linkElement.setAnlauf(dtp_von.getDate());
					linkElement.setAuslauf(dtp_bis.getDate());					
					try {
						mdaService().mdaUpdate(MesContext.instance().getSessionContext(), linkElement);
					}catch(Throwable th) {
						MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
						return;
					}					
					firePropertyChange("save", 0, 1);
					break;
				}
			}catch(Throwable th) {
				// Client-side failures are reported, and then the dialog closes below.
				MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
			}
			firePropertyChange("close", 0, 1);
			close();
		}
		else if("open_chooser".equals(e.getActionCommand())) {
			try {
				File file=showFileChooser();
				// Cancelling the chooser leaves the URL field unchanged.
				if(file==null)return;
				txt_url.setText(file.getPath());
			}catch(Throwable th) {
				MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
			}
			return;
		}
		// Commands not handled above, such as those of the base dialog's own buttons, go to
		// StandardDialog.
		super.actionPerformed(e);
	}
	
	/**
	 * Zeigt Filechooser zum auswählen einer lokalen Datei.
	 * Es kann stets nur eine Datei ausgewählt werden.
	 * @return das Selektierte File
	 */
	private File showFileChooser() {
		JFileChooser chooser = new JFileChooser();
		chooser.setMultiSelectionEnabled(false);
		chooser.setDialogType(JFileChooser.OPEN_DIALOG);                
		// Uses a resource text as the approve-button label; only APPROVE_OPTION yields a file.
		int answer=chooser.showDialog(this,resPool.getString(58505));
		if(answer==JFileChooser.APPROVE_OPTION)		
		{
        File file = chooser.getSelectedFile();                
        return file;
		}
		else				
			return null;
	}
	
	/**
	 * Erzeugt das Dialogfenster und Füllt es mit Komponenten.
	 */
	private void jbInit() {
		// The title inserts the type label of mdaTyp, which the constructor has already set.
		this.setTitle(resPool.getMessage(70655, new Object[]{MDATyp.getTypBez(mdaTyp)}));
		btn_save_Button.setMinimumSize(new Dimension(130, 21));
		btn_save_Button.setPreferredSize(new Dimension(130, 21));
		btn_save_Button.setText(resPool.getString(70223));
		btn_save_Button.setActionCommand("save");
		btn_save_Button.addActionListener(this);
		btn_save_Button.setName("btn_save_Button");

		btn_open_Button.setMinimumSize(new Dimension(120, 21));
		btn_open_Button.setPreferredSize(new Dimension(120, 21));
		btn_open_Button.setText(resPool.getString(70225));
		btn_open_Button.setActionCommand("open");
		btn_open_Button.addActionListener(this);
		btn_open_Button.setName("btn_open_Button");

		btn_aktivieren_Button.setMinimumSize(new Dimension(120, 21));
		btn_aktivieren_Button.setPreferredSize(new Dimension(120, 21));
		btn_aktivieren_Button.setText(resPool.getString(70020));
		btn_aktivieren_Button.setActionCommand("aktivate");
		btn_aktivieren_Button.addActionListener(this);
		btn_aktivieren_Button.setName("btn_aktivieren_Button");

		btn_deaktivieren_Button.setMinimumSize(new Dimension(120, 21));
		btn_deaktivieren_Button.setPreferredSize(new Dimension(120, 21));
		btn_deaktivieren_Button.setText(resPool.getString(72756));
		btn_deaktivieren_Button.setActionCommand("deactivate");
		btn_deaktivieren_Button.addActionListener(this);
		btn_deaktivieren_Button.setName("btn_deaktivieren_Button");
		txt_url.setMinimumSize(new Dimension(320, 21));
		txt_url.setPreferredSize(new Dimension(320, 21));

		btn_choose_file_Button.setMinimumSize(new Dimension(120, 21));
		btn_choose_file_Button.setPreferredSize(new Dimension(160, 21));
		btn_choose_file_Button.setText(resPool.getString(70682));
		btn_choose_file_Button.setActionCommand("open_chooser");
		btn_choose_file_Button.addActionListener(this);
		btn_choose_file_Button.setName("btn_choose_file_Button");

		btn_grouppath.setMinimumSize(new Dimension(90, 21));
		btn_grouppath.setPreferredSize(new Dimension(90, 21));
		btn_grouppath.setText(resPool.getString(72628));
		btn_grouppath.setActionCommand("Gruppe");
		btn_grouppath.addActionListener(this);
		btn_grouppath.setName("btn_grouppath");
		txt_grouppath.setName("txt_grouppath");
		lbl_grouppath.setName("lbl_grouppath");
		// The length limits match the entry fields: 60 characters for names and 128 for
		// descriptions.
		txt_name_vers.setMandatory(true);
		txt_name_vers.setMaxLength(60);
		txt_desc_vers.setMandatory(true);
		txt_desc_vers.setMaxLength(128);
		txt_name_elem.setMandatory(true);
		txt_name_elem.setMaxLength(60);
		txt_desc_elem.setMandatory(true);
		txt_desc_elem.setMaxLength(128);

		// Labels fill column 0 in rows 0 to 7 and their fields fill column 1 in the same rows, so
		// a new row needs matching indices in both blocks.
		addMiddle(lbl_grouppath,0,0);
		addMiddle(lbl_name_elem,0,1);
		addMiddle(lbl_desc_elem,0,2);
		addMiddle(lbl_name_vers,0,3);
		addMiddle(lbl_desc_vers,0,4);
		addMiddle(lbl_url,0,5);
		addMiddle(lbl_gueltig_von,0,6);
		addMiddle(lbl_gueltig_bis,0,7);
		
		addMiddle(txt_grouppath,1,0);
		addMiddle(txt_name_elem,1,1);
		addMiddle(txt_desc_elem,1,2);
		addMiddle(txt_name_vers,1,3);
		addMiddle(txt_desc_vers,1,4);
		addMiddle(txt_url,1,5);
		addMiddle(dtp_von,1,6);
		addMiddle(dtp_bis, 1, 7);
		// The two checkboxes take rows 8 and 9 of column 1 and have no label in column 0.
		addMiddle(chk_werksunabhaengig, 1, 8);
		addMiddle(chkProtected,1,9);
		
		addTop(btn_choose_file_Button,0,1);
		addTop(btn_open_Button,2,1);
		addTop(btn_grouppath,3,1);
		
		addBottom(btn_aktivieren_Button,0,1);
		addBottom(btn_deaktivieren_Button,1,1);
		addBottom(btn_save_Button,2,1);
		
		addBottom(btn_cancel,3,1);
		setSize(new Dimension(514, 380));
		setLocationRelativeTo(owner);
		// Modal, so setVisible blocks the caller until close runs.
		setModal(true);
	}
	
}
