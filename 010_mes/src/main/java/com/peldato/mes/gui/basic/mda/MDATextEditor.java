/*
 * Modal dialog for showing, creating, activating or deactivating an MDAText, whose body is edited
 * as HTML in an editor pane. A caller runs load with a revision and a mode, which fills the fields
 * and decides what is editable and which buttons are on. The buttons send fixed action command
 * strings to actionPerformed. There the current element is saved through MdaService, with an
 * update or a create, or is activated or deactivated. Listeners hear of each result through the
 * "save", "new" and "close" property changes, and then the dialog closes. The mode, linkElement
 * and groupID fields carry state from load through to the button handlers.
 */
package com.peldato.mes.gui.basic.mda;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiCheckBox;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiBorderPanel;
import com.peldato.gui.layout.GuiGridBagConstraints;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.mes.core.domain.BasicService;
import com.peldato.mes.core.domain.MdaService;
import com.peldato.mes.core.domain.mig.dataobjects.glo.Adis;
import com.peldato.mes.core.domain.mig.dataobjects.mda.MDARevision;
import com.peldato.mes.core.domain.mig.dataobjects.mda.MDAText;
import com.peldato.mes.core.domain.mig.dataobjects.mda.MDATyp;
import com.peldato.mes.core.domain.mig.dataobjects.mda.MdaGroup;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.MesPartNoField;
import com.peldato.mes.gui.basic.adis.AdisChooser;
import com.peldato.mes.gui.basic.dialog.DateTimePickerDialog;
import com.peldato.mes.gui.basic.templates.dialog.StandardDialog;
import com.peldato.mes.gui.date.MesDateTimePicker;
import com.peldato.mes.util.constants.UserPermission;
import com.peldato.resource.Resources;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Date;

import javax.swing.JButton;
import javax.swing.JScrollPane;
import javax.swing.JToolBar;

public class MDATextEditor extends StandardDialog implements ActionListener,MDAEditorInterface,Resources.MDA {

	private static final long serialVersionUID = -4940498808580585853L;
	/**
	 * Set by load to one of the modes listed there; it picks which branch the save handler takes.
	 * Before load runs it is 0, so a save would fall to the default branch.
	 */
	int mode;

	private GuiTextField txt_name_vers = new GuiTextField();
	private GuiTextField txt_desc_vers = new GuiTextField();
	private GuiTextField txt_name_elem = new GuiTextField();
	private GuiTextField txt_desc_elem = new GuiTextField();
	private GuiTextField txt_grouppath = new GuiTextField();

	private MesDateTimePicker dtp_von = new MesDateTimePicker();
	private MesDateTimePicker dtp_bis = new MesDateTimePicker();

	private MesPartNoField txt_artikel = new MesPartNoField();
	/**
	 * Group id written on save: taken from the loaded element, forced to 6 for a new text, and
	 * replaced by setDefaultMDAGroup or by the group chooser.
	 */
	private long groupID;


	private JButton btn_save_Button = new JButton();
	private JButton btn_aktivieren_Button = new JButton();
	private JButton btn_deaktivieren_Button = new JButton();
	private JButton btn_grouppath = new JButton();
	private JButton btn_artikel = new JButton();

	private GuiCheckBox chkProtected = new GuiCheckBox(102887);

	/**
	 * Element being shown; getMDARevision returns it, and after a create it is replaced by the
	 * object the service returns.
	 */
	private MDAText linkElement = new MDAText();
	private EWHTMLEditorPane edit_AAPane = new EWHTMLEditorPane();
	private GuiBorderPanel pnl_aaEditor = new GuiBorderPanel();
	/**
	 * Built from the editor pane in jbInit and kept so that load can hide it when the text is
	 * read-only.
	 */
	private JToolBar toolbar;


	/**
	 * jbInit must finish before load is called, because load uses the toolbar field that jbInit
	 * assigns.
	 */
	public MDATextEditor(){
		super(MesContext.instance().getFrame());
		jbInit();
	}

	/**
	 * Looked up again on each call and not cached; a LookupException reaches callers, which catch
	 * Throwable.
	 */
	BasicService basicService() throws LookupException {
		return ServiceLocator.getService(BasicService.class);
	}
	
	MdaService mdaService() throws LookupException {
		return ServiceLocator.getService(MdaService.class);
	}
	
	@Override
	public MDARevision getMDARevision(){
		return linkElement;
	}


	//mode =1 : Stellt bestehenden MDA Text dar
	//mode =2 : Erzeugt neuen MDA Text
	//mode =3 : Aktiviert MDA Text von normal nach aktiv
	//mode =5 : Deaktiviert MDA Text von aktiv nach normal
	@Override
	public boolean load(MDARevision revision,int mode) {
		this.mode = mode;


		// An MDAText argument becomes the held element itself; for any other revision, copyFrom
		// moves its values into the MDAText already held.
		if (revision instanceof MDAText) {
			linkElement = (MDAText) revision;
		}

		linkElement.copyFrom(revision);


		dtp_von.setDate(linkElement.getAnlauf());
		dtp_bis.setDate(linkElement.getAuslauf());

		txt_name_vers.setValue(linkElement.getVersName());
		txt_desc_vers.setValue(linkElement.getVersDesc());
		txt_name_elem.setValue(linkElement.getName());
		txt_desc_elem.setValue(linkElement.getDesc());


		edit_AAPane.setText(linkElement.getText());
		// For a root group the stored path is replaced by the type label, so the path field shows
		// a readable name.
		if (MdaGroup.isRootNode(linkElement.getGroupid())) {
			linkElement.setGrouppath(MDATyp.getTypBez((int) linkElement.getGroupid()));
		}

		txt_grouppath.setValue(linkElement.getFullGroupPath());
		groupID = linkElement.getGroupid();

		// Only modes 1 and 2 allow editing; element name and description can be edited only when
		// creating (mode 2).
		boolean editable = (mode == 2) || (mode == 1);

		// A new text always starts in group 6, whatever the loaded element held;
		// setDefaultMDAGroup or the chooser can change this later.
		if (mode == 2) {

			txt_grouppath.setValue(MDATyp.getMDATyp(6).toString());
			groupID = 6L;
		}
		// isProtected may return null, which counts as unchecked, and the null check prevents an
		// unboxing exception.
		chkProtected.setSelected(linkElement.isProtected() != null && linkElement.isProtected());
		// The date pickers are never enabled here, so save writes back the dates that were loaded.
		dtp_von.setEnabled(false);
		dtp_bis.setEnabled(false);

		btn_aktivieren_Button.setEnabled(mode == 3);
		btn_deaktivieren_Button.setEnabled(mode == 5);

		toolbar.setVisible(editable);
		btn_save_Button.setEnabled(editable);
		btn_grouppath.setEnabled(editable);
		btn_artikel.setEnabled(editable);

		txt_name_vers.setEditable(editable);
		txt_desc_vers.setEditable(editable);
		txt_name_elem.setEditable(mode == 2);
		txt_desc_elem.setEditable(mode == 2);
		edit_AAPane.setEditable(editable);

		txt_grouppath.setEditable(false);
		
		// The protected flag can be changed only in an editable mode and only with the MDA
		// protected-edit permission.
		chkProtected.setEditable(editable && MesContext.instance().hasPermission(UserPermission.BIT_PERM7_ADM_MDA_EDIT_PROTECTED));

		try {
			// An object id of 0 means no article is linked, so the server lookup is skipped.
			if (linkElement.getObjectId() != 0) {
				Adis ads = basicService().getAdisForObjectId(MesContext.instance().getSessionContext(), linkElement.getObjectId());
				txt_artikel.setValue(ads.getArtikel());
			}
		} catch(Throwable th) {
			MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
		}
		return true;

	}


	@Override
	public void setDefaultMDAGroup(MdaGroup group,String fullPath,String newname) {
		// Only a group of type 6 other than group 6 itself is accepted; any other group, or null,
		// leaves the values set by load.
		if (group != null && 6 == group.getMdaTyp() && group.getGroupId() != 6L) {
			txt_grouppath.setValue(fullPath);
			groupID = group.getGroupId();
			txt_name_elem.setText(newname);
		}
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		// Commands match the strings set in jbInit. super.actionPerformed gets every event unless
		// a branch returns early.
		if("Artikel".equals(e.getActionCommand())) {
			AdisChooser choosi = new AdisChooser(MesContext.instance().getWerkId());
			choosi.setVisible(true);

			// A selection sets both the shown article and the element's object id. No selection
			// but an OK exit clears the link to 0, and a cancel changes nothing.
			Adis choosenAdis = choosi.getSelectedAdis();
			if (choosenAdis != null) {
				txt_artikel.setValue(choosenAdis.getArtikel());
				linkElement.setObjectId(choosenAdis.getObjectId());
			} else if (choosi.exitBy() == StandardDialog.OK_OPTION) {
				txt_artikel.setValue("");
				linkElement.setObjectId(0L);
			}

		} else if ("Gruppe".equals(e.getActionCommand())) {
			// The chooser shows only groups of type 6 for the element's getWerkId value; the path
			// and id change only on OK.
			GroupPathTreeChooser dialog = new GroupPathTreeChooser(owner, MDATyp.getMDATyp(6), linkElement.getWerkId());
			dialog.setVisible(true);
			if(dialog.exitBy() == StandardDialog.OK_OPTION){
				txt_grouppath.setValue(dialog.getSelectedGroupPath());
				groupID = dialog.getSelectedGroupID();
			}
		} else if ("aktivate".equals(e.getActionCommand())) {
			try {
				// If an active element already exists, the user must choose when this one takes
				// over.
				boolean hasAktiv = mdaService().mdaExistsActivateElement(MesContext.instance().getSessionContext(), linkElement);

				long now = System.currentTimeMillis();
				Date aktivationTime = new Date(now);

				if(hasAktiv) {
					// Es gibt bereits ein aktives Dokument
					DateTimePickerDialog dpd_dialog = new DateTimePickerDialog(aktivationTime);
					dpd_dialog.setVisible(true);
					if(dpd_dialog.exitBy() != DateTimePickerDialog.OK_OPTION) return;
					aktivationTime = dpd_dialog.getSelectedDate();
					// A time more than one second before the button press is rejected. Example:
					// with now at 10000 ms, a pick of 8500 gives 9500 < 10000 and is refused,
					// while 9200 gives 10200 and is accepted.
					if ((aktivationTime.getTime() + 1000L) < now) {
						StandardDialog.showErrorMessage(owner, resPool.getString(58614), resPool.getString(70656));
						return;
					}
				}
				
				// -1 is sent when the time still equals now, which covers the case where no date
				// was picked; otherwise the chosen time in epoch milliseconds is sent.
				long akttime = -1;
				if (aktivationTime.getTime() != now) {
					akttime = aktivationTime.getTime();
				}
				
				linkElement.setUserId(pers_id);
				// The caller's protected-edit permission is passed to the service with the
				// request.
				mdaService().mdaActivateElement(MesContext.instance().getSessionContext(), linkElement, akttime, MesContext.instance().hasPermission(UserPermission.BIT_PERM7_ADM_MDA_EDIT_PROTECTED));

			} catch(Throwable th) {
				MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
			}
			// Close fires even after a service failure, since the catch block does not return.
			firePropertyChange("close", 0, 1); //$NON-NLS-1$
			close();
		} else if("deactivate".equals(e.getActionCommand())) {
			try {
				linkElement.setUserId(pers_id);
				mdaService().mdaDeactivateElement(MesContext.instance().getSessionContext(), linkElement);
			} catch(Throwable th) {
				MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
			}
			firePropertyChange("close", 0, 1); //$NON-NLS-1$
			close();
		} else if("save".equals(e.getActionCommand())){
			try{
				linkElement.setUserId(pers_id);
				// The checks run in a fixed order, and the first empty field shows its own
				// message. The return skips close, so the user can correct the field and save
				// again.
				if(txt_name_vers.getValue() == null || txt_name_vers.getValue().length() == 0) {
					StandardDialog.showErrorMessage(owner, resPool.getString(70246), resPool.getString(70246));
					return;
				}
				if (txt_desc_vers.getValue() == null || txt_desc_vers.getValue().length() == 0) {
					StandardDialog.showErrorMessage(owner, resPool.getString(70250), resPool.getString(70250));
					return;
				}
				if (txt_name_elem.getValue() == null || txt_name_elem.getValue().length() == 0) {
					StandardDialog.showErrorMessage(owner, resPool.getString(70251), resPool.getString(70251));
					return;
				}
				if (txt_desc_elem.getValue() == null || txt_desc_elem.getValue().length() == 0) {
					StandardDialog.showErrorMessage(owner, resPool.getString(70252), resPool.getString(70252));
					return;
				}
				if (edit_AAPane.getText() == null || edit_AAPane.getText().length() == 0) {
					StandardDialog.showErrorMessage(owner, resPool.getString(62505), resPool.getString(62505));
					return;
				}
				// In mode 1 all edits are written into the loaded element, which is then updated
				// in place on the server.
				switch (mode) {
				case 1:
					linkElement.setText(edit_AAPane.getText());
					linkElement.setVersName(txt_name_vers.getValue());
					linkElement.setVersDesc(txt_desc_vers.getValue());
					linkElement.setName(txt_name_elem.getValue());
					linkElement.setDesc(txt_desc_elem.getValue());
					// Info is the trimmed plain text cut to at most 100 characters, then ".." and
					// the article. Example: 250 characters keep the first 100, while 40 characters
					// keep all 40, so substring never goes past the end.
					int length = 100;
					if(edit_AAPane.getCleanedText().trim().length() < length) {
						length = edit_AAPane.getCleanedText().trim().length();
					}
					linkElement.setInfo(edit_AAPane.getCleanedText().trim().substring(0, length) + ".." + txt_artikel.getValue()); //$NON-NLS-1$
					linkElement.setAnlauf(dtp_von.getDate());
					linkElement.setAuslauf(dtp_bis.getDate());
					linkElement.setGrouppath(txt_grouppath.getValue());
					linkElement.setGroupid(groupID);
					linkElement.setProtected(chkProtected.isSelected());
					
					try {
						mdaService().mdaUpdate(MesContext.instance().getSessionContext(), linkElement);
					} catch (Throwable th) {
						// A server failure returns before close, so the dialog stays open with the
						// edits kept.
						MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
						return;
					}
					firePropertyChange("save", 0, 1);	 //$NON-NLS-1$
					break;

				case 2:
					// Creating builds a new MDAText instead of changing the loaded one, so every
					// field is copied over explicitly.
					MDAText newLink = new MDAText();
					newLink.setText(edit_AAPane.getText());
					newLink.setVersName(txt_name_vers.getValue());
					newLink.setVersDesc(txt_desc_vers.getValue());
					newLink.setName(txt_name_elem.getValue());
					newLink.setDesc(txt_desc_elem.getValue());

					length = 100;
					if(edit_AAPane.getCleanedText().trim().length() < length) {
						length = edit_AAPane.getCleanedText().trim().length();
					}
					newLink.setInfo(edit_AAPane.getCleanedText().trim().substring(0, length) + ".." + txt_artikel.getValue()); //$NON-NLS-1$


					newLink.setAnlauf(dtp_von.getDate());
					newLink.setAuslauf(dtp_bis.getDate());
					newLink.setGrouppath(txt_grouppath.getValue());
					newLink.setGroupid(groupID);
					newLink.setUserId(pers_id);
					newLink.setProtected(chkProtected.isSelected());

					// The loaded element's getWerkId and object id are copied only when getWerkId
					// is nonzero. Otherwise an article picked with the chooser is not carried into
					// the new text.
					if (linkElement!=null && linkElement.getWerkId() != 0) {
						newLink.setWerkId(linkElement.getWerkId());
						newLink.setObjectId(linkElement.getObjectId());
					}

					try {
						// The created element replaces linkElement, so getMDARevision then returns
						// the server's version.
						linkElement = (MDAText) mdaService().mdaCreate(MesContext.instance().getSessionContext(), newLink);
					} catch (Throwable th){
						MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
						return;
					}
					firePropertyChange("new", 0, 1);	 //$NON-NLS-1$
					break;

				// Only the dates are saved here; load leaves the save button disabled in mode 3.
				case 3:
					linkElement.setAnlauf(dtp_von.getDate());
					linkElement.setAuslauf(dtp_bis.getDate());
					try {
						mdaService().mdaUpdate(MesContext.instance().getSessionContext(), linkElement);
					} catch (Throwable th) {
						MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
						return;
					}
					firePropertyChange("save", 0, 1);	 //$NON-NLS-1$
					break;

				// Other modes store nothing, but the dialog still fires close and shuts.
				default:
					// nothing
					break;
				}
			} catch (Throwable th) {
				// Exceptions thrown while the values are built are reported as client errors; the
				// dialog then still closes.
				MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
			}
			firePropertyChange("close", 0, 1); //$NON-NLS-1$
			close();
		}
		super.actionPerformed(e);
	}

	/**
	 * Builds the layout and ties each button to the command string that actionPerformed checks; it
	 * also creates the toolbar that load needs.
	 */
	private void jbInit() {

		setTitle(resPool.getString(73333));


		btn_save_Button.setMinimumSize(new Dimension(130,21));
		btn_save_Button.setPreferredSize(new Dimension(130,21));
		btn_save_Button.setText(resPool.getString(70223));
		btn_save_Button.setActionCommand("save");//$NON-NLS-1$
		btn_save_Button.addActionListener(this);
		btn_save_Button.setName("btn_save_Button");


		btn_aktivieren_Button.setMinimumSize(new Dimension(120,21));
		btn_aktivieren_Button.setPreferredSize(new Dimension(120,21));
		btn_aktivieren_Button.setText(resPool.getString(70020));
		btn_aktivieren_Button.setActionCommand("aktivate"); //$NON-NLS-1$
		btn_aktivieren_Button.addActionListener(this);
		btn_aktivieren_Button.setName("btn_aktivieren_Button");

		btn_deaktivieren_Button.setMinimumSize(new Dimension(120,21));
		btn_deaktivieren_Button.setPreferredSize(new Dimension(120,21));
		btn_deaktivieren_Button.setText(resPool.getString(72756));
		btn_deaktivieren_Button.setActionCommand("deactivate"); //$NON-NLS-1$
		btn_deaktivieren_Button.addActionListener(this);
		btn_deaktivieren_Button.setName("btn_deaktivieren_Button");

		btn_grouppath.setMinimumSize(new Dimension(90,21));
		btn_grouppath.setPreferredSize(new Dimension(90,21));
		btn_grouppath.setText(resPool.getString(72628));
		btn_grouppath.setActionCommand("Gruppe");//$NON-NLS-1$
		btn_grouppath.addActionListener(this);
		btn_grouppath.setName("btn_grouppath");

		txt_artikel.setEditable(false);

		btn_artikel.setMinimumSize(new Dimension(90,21));
		btn_artikel.setPreferredSize(new Dimension(90,21));
		btn_artikel.setText(resPool.getString(56353));
		btn_artikel.setActionCommand("Artikel"); //$NON-NLS-1$
		// Unlike the other buttons, this one gets no component name.
		btn_artikel.addActionListener(this);


		txt_name_vers.setMandatory(true);
		txt_name_vers.setMaxLength(60);
		txt_desc_vers.setMandatory(true);
		txt_desc_vers.setMaxLength(128);
		txt_name_elem.setMandatory(true);
		txt_name_elem.setMaxLength(60);
		txt_desc_elem.setMandatory(true);
		txt_desc_elem.setMaxLength(128);

		edit_AAPane.setName("MDATextEditor.edit_AAPane"); //$NON-NLS-1$

		txt_grouppath.setName("txt_grouppath");
		txt_artikel.setName("txt_artikel");
		txt_name_elem.setName("txt_name_elem");
		txt_desc_elem.setName("txt_desc_elem");
		txt_name_vers.setName("txt_name_vers");
		txt_desc_vers.setName("txt_desc_vers");

		dtp_von.setName("dtp_von");
		dtp_bis.setName("dtp_bis");

		// The false argument is passed unchanged to the editor pane's toolbar factory; the result
		// is placed above the scrolled editor.
		toolbar = edit_AAPane.createToolbar(false);

		pnl_aaEditor.add(toolbar, "North");
		pnl_aaEditor.add(new JScrollPane(edit_AAPane));
		// The hex values give a 320 by 210 pixel editor area.
		pnl_aaEditor.setMinimumSize(new Dimension(0x140, 0xD2));
		pnl_aaEditor.setPreferredSize(new Dimension(0x140, 0xD2));

		GuiGridBagPanel pnl_main = new GuiGridBagPanel(1);

		pnl_main.add(new GuiLabelComponent(72624, txt_grouppath));
		pnl_main.add(new GuiLabelComponent(69929, txt_name_elem));
		pnl_main.add(new GuiLabelComponent(70219, txt_desc_elem));
		pnl_main.add(new GuiLabelComponent(70217, txt_name_vers));
		pnl_main.add(new GuiLabelComponent(70218, txt_desc_vers));
		pnl_main.add(new GuiLabelComponent(txt_artikel));
		// Only the editor panel gets weight, so it takes any extra space when the dialog is
		// resized.
		pnl_main.add(pnl_aaEditor, pnl_main.weight(1.0, 1.0));
		pnl_main.add(new GuiLabelComponent(70220, dtp_von));
		pnl_main.add(new GuiLabelComponent(70221, dtp_bis));
		pnl_main.add(chkProtected);

		// Form in the middle, chooser buttons at the top, and action buttons plus the inherited
		// cancel button at the bottom.
		addMiddle(pnl_main, new GuiGridBagConstraints(0, 0, 1.0 , 1.0));
		
		addTop(btn_artikel, 2, 1);
		addTop(btn_grouppath, 3, 1);
		addBottom(btn_aktivieren_Button, 0, 1);
		addBottom(btn_deaktivieren_Button, 1, 1);
		addBottom(btn_save_Button, 2, 1);
		addBottom(btn_cancel, 3, 1);
		setSize(new Dimension(514, 580));
		setLocationRelativeTo(owner);
		// Being modal, setVisible blocks the caller until close runs.
		setModal(true);
	}
}
