/*
 * Shows a modal dialog for adding a manufacturer entry to a part, or for editing an existing one,
 * and saves it through the basic service. The constructor stores either the part (for insert) or
 * the existing entry (for update), and then calls init. init loads the manufacturer and person
 * lists into the shared client cache once, fills the fields from the existing entry if there is
 * one, lays out the form, and blocks while the dialog is shown. The save button builds or reuses
 * an entry, stamps user and time data, and sends the entry as a one-element list to the service.
 * On success it asks the part master panel to reload that part's manufacturers.
 */
package com.peldato.mes.admin.part.presentation.view;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.util.swing.EWComboBox;
import com.peldato.gui.util.swing.EWTextField;
import com.peldato.mes.core.domain.BasicService;
import com.peldato.mes.core.domain.mig.dataobjects.bde.PersStamm;
import com.peldato.mes.core.domain.mig.dataobjects.glo.Adis;
import com.peldato.mes.core.domain.mig.dataobjects.glo.AdisHerst;
import com.peldato.mes.core.domain.mig.dataobjects.ml.CustHerst;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.cache.EwClientCache;
import com.peldato.resource.ResourcePool;

import java.awt.BorderLayout;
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
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

public class CreateEditManufacturerDialog extends JDialog implements ActionListener {

	/**
	 * Label and title texts are looked up in the resource pool by numeric key.
	 */
	protected static final ResourcePool resPool = ResourcePool.getInstance();
	private static final long serialVersionUID = 6822393690778810058L;
	/**
	 * One of these mode values is passed to the constructor and kept in insertUpdateFlag. Saving
	 * acts only on INSERT and UPDATE. With any other value, save makes no service call and just
	 * closes the dialog.
	 */
	public static final int INSERT = 0;
	public static final int UPDATE = 1;
	public static final int COPY = 2;
	public static final int VIEW = 3;
	JPanel pnlContent = new JPanel();
	GridBagLayout gridBagLayout1 = new GridBagLayout();
	JLabel lblManufacturer = new JLabel();
	JLabel lblPart = new JLabel();
	JLabel lblPartDesc = new JLabel();
	JLabel lblUser = new JLabel();
	JLabel lblCreated = new JLabel();
	JLabel lblStamp = new JLabel();
	JLabel lblLfdNr = new JLabel();
	JLabel lblIsLocked = new JLabel();
	JLabel lblLockedBy = new JLabel();
	JLabel lblLockedDate = new JLabel();
	JLabel lblComment = new JLabel();
	/**
	 * The manufacturer combo is replaced in init by one built from the cached manufacturer list.
	 */
	EWComboBox cmbManufacturer = new EWComboBox(true);
	EWTextField txtPart = new EWTextField(true, String.class);
	EWTextField txtUser = new EWTextField(false, Long.class);
	EWTextField txtPartDesc = new EWTextField(true, String.class);
	EWTextField txtCreated = new EWTextField(false, Date.class);
	EWTextField txtStamp = new EWTextField(false, Date.class);
	EWTextField txtLfdNr = new EWTextField(false, Long.class);
	EWTextField txtLockedBy = new EWTextField(false, Long.class);
	EWTextField txtComment = new EWTextField(false, String.class);
	EWTextField txtLockedDate = new EWTextField(false, Date.class);
	JCheckBox ckbIsLocked = new JCheckBox();
	JPanel pnlButtons = new JPanel();
	FlowLayout flowLayout1 = new FlowLayout();
	JButton btnSave = new JButton();
	JButton btnCancel = new JButton();
	/**
	 * Holds the mode given to the constructor. It decides which service call save makes and
	 * whether the manufacturer can be changed.
	 */
	int insertUpdateFlag;
	/**
	 * Set only by the constructor that takes an existing entry. When it is non-null, init fills
	 * the form from it and save updates this same object in place.
	 */
	AdisHerst adisHerst; // used for update
	Adis adis; // used for insert
	/**
	 * Process-wide cache shared with other screens. Its "Manufacturer" and "PersStamm" lists are
	 * loaded once by buildCache and reused by later dialogs.
	 */
	EwClientCache cache = EwClientCache.getInstance();

	// ########## CONSTRUCTORS  ##########

	/**
	 * Constructor taking the part a manufacturer is added to.
	 */
	public CreateEditManufacturerDialog(final Adis anAdis, final int insertUpdate) {
		// Setting the application frame as owner keeps the dialog tied to the main window.
		super(MesContext.instance().getFrame());
		adis = anAdis;
		insertUpdateFlag = insertUpdate;
		// init ends with setVisible(true) on a modal dialog, so this constructor does not return
		// until the user saves or cancels.
		init();
	}

	/**
	 * Constructor taking an existing manufacturer entry of a part.
	 */
	public CreateEditManufacturerDialog(final AdisHerst anAdisHerst, final int insertUpdate) {
		super(MesContext.instance().getFrame());
		adisHerst = anAdisHerst;
		insertUpdateFlag = insertUpdate;
		init();
	}


	// ########## INITs ##########

	private void init() {
		// build cache objects
		buildCache();
		// Date pattern taken from the resource pool. It is used to show the created, stamp and
		// lock dates as text.
		final java.text.SimpleDateFormat df = new java.text.SimpleDateFormat(resPool.getString(54795));
		// ---- Components ----
		List<CustHerst> list = (List<CustHerst>) cache.get("Manufacturer");
		// A null list is replaced by an empty one, so the combo is still built. It will then have
		// no items to choose from.
		if (list == null) {
			list = new ArrayList<CustHerst>();
		}
		cmbManufacturer = new EWComboBox(list.toArray(), true);
		// User, dates and locking person are set by the code on save and are never typed in by the
		// user.
		txtUser.setEditable(false);
		txtCreated.setEditable(false);
		txtStamp.setEditable(false);
		txtLockedBy.setEditable(false);
		txtLockedDate.setEditable(false);
		// ---- Components ----
		// if any
		if (adisHerst != null) {
			// Manufacturer
			int itemCount = cmbManufacturer.getItemCount();
			// Selects the combo item whose id equals the entry's manufacturer id. If no item
			// matches, the selection stays at its default.
			for (int i = 0; i < itemCount; i++) {
				CustHerst temp = (CustHerst) cmbManufacturer.getItemAt(i);
				if (adisHerst.getHerstId() == temp.getCustHerstId()) {
					cmbManufacturer.setSelectedItem(temp);
					break;
				}
			}
			// Part
			txtPart.setEditorObject(adisHerst.getArtikel());
			// PartDesc
			txtPartDesc.setEditorObject(adisHerst.getArtbez());
			// User Not so easy as we have to retrieve it from list
			List<PersStamm> persList = (List<PersStamm>) cache.get("PersStamm");
			// Person records come from the same cache and are matched by id to show the creating
			// user and the locking person.
			if (persList == null) {
				persList = new ArrayList<PersStamm>();
			}
			Iterator<PersStamm> iter = null;
			// first do user
			iter = persList.iterator();
			// Linear search stops at the first person whose id equals the entry's user id. If none
			// match, the user field stays unset.
			while (iter.hasNext()) {
				PersStamm temp = iter.next();
				if (adisHerst.getUserId() == temp.getPersId()) {
					txtUser.setEditorObject(temp);
					break;
				}
			}
			// Created
			txtCreated.setEditorObject(df.format(adisHerst.getCreated()).toString());
			// Stamp
			txtStamp.setEditorObject(df.format(adisHerst.getStamp()).toString());
			// Comment
			txtComment.setEditorObject(adisHerst.getBemerkung());
			// Lfd Nr
			txtLfdNr.setEditorObject(adisHerst.getLfdNr());
			// Locked by
			iter = persList.iterator();
			// Same search again, this time for the person who locked the entry.
			while (iter.hasNext()) {
				PersStamm temp = iter.next();
				if (adisHerst.getGesperrtPersId() == temp.getPersId()) {
					txtLockedBy.setEditorObject(temp);
					break;
				}
			}
			// IsLocked
			ckbIsLocked.setSelected(adisHerst.isIsGesperrt());
			// Once an entry is locked it cannot be unlocked here. Save also uses this disabled
			// state to keep the original lock date and locker.
			if (ckbIsLocked.isSelected()) {
				ckbIsLocked.setEnabled(false);
			}
			// Locked Date
			if (ckbIsLocked.isSelected()) {
				txtLockedDate.setEditorObject(df.format(adisHerst.getGesperrtDate()).toString());
			}
		} else {
			// No existing entry, so the read-only audit fields start blank.
			txtUser.setEditorObject("");
			txtCreated.setEditorObject("");
			txtStamp.setEditorObject("");
			txtLockedBy.setEditorObject("");
			txtLockedDate.setEditorObject("");
		}
		// -- set some to non-editable
		if (insertUpdateFlag == UPDATE) {
			cmbManufacturer.setEditable(false);
			cmbManufacturer.setEnabled(false);
		}
		// -- GUI setups
		try {
			// A layout failure is only printed, and the dialog is still packed and shown.
			jbInit();
		} catch (Exception e) {
			e.printStackTrace();
		}
		setModal(true);
		pack();
		final java.awt.Dimension screenSize = java.awt.Toolkit.getDefaultToolkit().getScreenSize();
		final java.awt.Dimension frameSize = this.getSize();
		// Centers the dialog on the screen. For example, a 1920x1080 screen and an 800x300 dialog
		// give the location (560, 390).
		this.setLocation((screenSize.width - frameSize.width) / 2, (screenSize.height - frameSize.height) / 2);
		setVisible(true);
	}

	/**
	 * Lays out a four-column grid in which columns 0 and 1 and columns 2 and 3 each hold
	 * label/field pairs, over rows 0 to 5. The save and cancel buttons go in a flow panel at the
	 * bottom.
	 */
	private void jbInit() throws Exception {
		this.setTitle(resPool.getString(70126));
		pnlContent.setLayout(gridBagLayout1);
		lblManufacturer.setText(resPool.getString(57036));
		lblPart.setText(resPool.getString(56271));
		lblPartDesc.setText(resPool.getString(56423));
		lblUser.setText(resPool.getString(56497));
		lblCreated.setText(resPool.getString(57665));
		lblStamp.setText(resPool.getString(56382));
		lblLfdNr.setText(resPool.getString(57070));
		lblIsLocked.setText(resPool.getString(57470));
		lblLockedBy.setText(resPool.getString(57179));
		lblLockedDate.setText(resPool.getString(57071));
		lblComment.setText(resPool.getString(57065));
		cmbManufacturer.setPreferredSize(new java.awt.Dimension(180, 21));
		txtPart.setPreferredSize(new java.awt.Dimension(180, 21));
		txtUser.setPreferredSize(new java.awt.Dimension(180, 21));
		txtPartDesc.setPreferredSize(new java.awt.Dimension(180, 21));
		txtCreated.setPreferredSize(new java.awt.Dimension(180, 21));
		txtStamp.setPreferredSize(new java.awt.Dimension(180, 21));
		txtLfdNr.setPreferredSize(new java.awt.Dimension(180, 21));
		txtLockedBy.setPreferredSize(new java.awt.Dimension(180, 21));
		txtComment.setPreferredSize(new java.awt.Dimension(180, 21));
		txtLockedDate.setPreferredSize(new java.awt.Dimension(180, 21));
		pnlButtons.setLayout(flowLayout1);
		btnSave.setText(resPool.getString(57825));
		// These action command strings are what actionPerformed compares against, so the two
		// places must stay in step.
		btnSave.setActionCommand("save");
		btnSave.addActionListener(this);
		btnCancel.setText(resPool.getString(57518));
		btnCancel.setActionCommand("cancel");
		btnCancel.addActionListener(this);
		pnlContent.add(lblManufacturer, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
		pnlContent.add(cmbManufacturer, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
		pnlContent.add(lblPart, new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
		pnlContent.add(txtPart, new GridBagConstraints(3, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
		pnlContent.add(lblPartDesc, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
		pnlContent.add(txtUser, new GridBagConstraints(3, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
		pnlContent.add(lblUser, new GridBagConstraints(2, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
		pnlContent.add(txtPartDesc, new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
		pnlContent.add(lblCreated, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
		pnlContent.add(txtCreated, new GridBagConstraints(1, 2, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
		pnlContent.add(txtStamp, new GridBagConstraints(3, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
		pnlContent.add(lblStamp, new GridBagConstraints(2, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
		pnlContent.add(lblLfdNr, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
		pnlContent.add(lblIsLocked, new GridBagConstraints(2, 3, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
		pnlContent.add(lblLockedBy, new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
		pnlContent.add(lblLockedDate, new GridBagConstraints(2, 4, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
		pnlContent.add(lblComment, new GridBagConstraints(0, 5, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
		pnlContent.add(txtLfdNr, new GridBagConstraints(1, 3, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
		pnlContent.add(txtLockedBy, new GridBagConstraints(1, 4, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
		pnlContent.add(txtComment, new GridBagConstraints(1, 5, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
		pnlContent.add(txtLockedDate, new GridBagConstraints(3, 4, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
		pnlContent.add(ckbIsLocked, new GridBagConstraints(3, 3, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
		pnlButtons.add(btnSave, null);
		pnlButtons.add(btnCancel, null);
		getContentPane().add(pnlContent, BorderLayout.CENTER);
		getContentPane().add(pnlButtons, BorderLayout.SOUTH);
	}


	/**
	 * Fills each cache key only if it is missing, so the server is asked at most once per key
	 * while it is cached. Any error goes to the exception handler as a server error, and the
	 * dialog still opens.
	 */
	private void buildCache() {
		try {
			if (!cache.containsKey("Manufacturer")) {
				List<CustHerst> manufacturer = ServiceLocator.getService(BasicService.class)
						.fetchAllHersts(MesContext.instance().getSessionContext(), MesContext.instance().getCompanyId());
				// add an empty entry to list
				CustHerst herst = new CustHerst();
				herst.setCustHerstId(-1L);
				herst.setName("");
				if (manufacturer != null) {
					manufacturer.add(0, herst);
					cache.put("Manufacturer", manufacturer);

				} else {
					// If the service returns null, an empty list is cached without the blank
					// entry.
					cache.put("Manufacturer", new ArrayList<CustHerst>());
				}
			}
			if (!cache.containsKey("PersStamm")) {
				List<PersStamm> persStamm = ServiceLocator.getService(BasicService.class)
						.fetchAllPersStammByWerk(MesContext.instance().getSessionContext(), MesContext.instance().getWerkId());
				// Blank person with id -1 at index 0. It plays the same role as the blank
				// manufacturer entry.
				PersStamm ps = new PersStamm();
				ps.setPersId(-1L);
				ps.setBdeUserid("");
				if (persStamm != null) {
					persStamm.add(0, ps);
					cache.put("PersStamm", persStamm);
				} else {
					cache.put("PersStamm", new ArrayList<PersStamm>());
				}
			}
		} catch (Throwable th) {
			MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
		}
	}


	// ########## ActionListeners/ -handlers ##########

	@Override
	public void actionPerformed(final ActionEvent e) {
		// Cancel closes the dialog without touching the entry or calling the service.
		if (e.getActionCommand().equals("cancel")) {
			this.dispose();
			setVisible(false);
		} else if (e.getActionCommand().equals("save")) {
			try {
				// reuse the existing entry or create a new one
				AdisHerst ahToInsert = null;
				// On update, the fields are written straight into the entry passed to the
				// constructor.
				if (adisHerst != null) {
					ahToInsert = adisHerst;
				} else {
					ahToInsert = new AdisHerst();
				}
				// The selected manufacturer must have an id of 0 or more. For example, choosing
				// the blank first entry (id -1) shows a message and leaves the dialog open.
				if (((CustHerst) cmbManufacturer.getSelectedItem()).getCustHerstId() >= 0) {
					ahToInsert.setHerstId(((CustHerst) cmbManufacturer.getSelectedItem()).getCustHerstId());
					ahToInsert.setArtikel((String) txtPart.getEditorObject());
					ahToInsert.setArtbez((String) txtPartDesc.getEditorObject());
					ahToInsert.setBemerkung((String) txtComment.getEditorObject());
					ahToInsert.setIsGesperrt(ckbIsLocked.isSelected());
					// The running-number field holds Long values, so its editor object is cast
					// straight to Long.
					ahToInsert.setLfdNr((Long) txtLfdNr.getEditorObject());
					if (insertUpdateFlag == INSERT) {
						// An insert needs the part, because the new entry takes the part's object
						// id. Without it, the exception thrown here is reported by the client-side
						// handler below and the dialog stays open.
						if (adis == null) {
							throw new Exception("Could not find Part!");
						}
						ahToInsert.setObjectId(adis.getObjectId());
						if (ahToInsert.isIsGesperrt()) {
							// A new entry saved as locked records the current time and the
							// logged-in person as its lock data.
							ahToInsert.setGesperrtDate(new Date(System.currentTimeMillis()));
							ahToInsert.setGesperrtPersId(MesContext.instance().getPersId());
						}
						// created, user and stamp are all set from the current time and the
						// logged-in person.
						ahToInsert.setCreated(new Date(System.currentTimeMillis()));
						ahToInsert.setUserId(MesContext.instance().getPersId());
						ahToInsert.setStamp(new Date(System.currentTimeMillis()));
						// The service takes a list, so the single entry is wrapped in a
						// one-element list.
						List<AdisHerst> list = new ArrayList<AdisHerst>();
						list.add(ahToInsert);
						try {
							ServiceLocator.getService(BasicService.class)
									.insertNewManufacturerForPart(MesContext.instance().getSessionContext(), list);
						} catch (Throwable th) {
							// On a server failure, the early return skips the reload and leaves
							// the dialog open so the user can retry or cancel.
							MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
							return;
						}
						// reload the manufacturers of the part
						PartMasterPanel.ownRef.setManufacturer(adis.getObjectId());
					} else if (insertUpdateFlag == UPDATE) { // update
						// The lock date and locking person are only set when the entry becomes
						// locked in this dialog. The checkbox is disabled for an entry that was
						// already locked, so its lock date and locking person are kept.
						if (ahToInsert.isIsGesperrt() && ckbIsLocked.isEnabled()) {
							ahToInsert.setGesperrtDate(new Date(System.currentTimeMillis()));
							ahToInsert.setGesperrtPersId(MesContext.instance().getPersId());
						}
						// Every update overwrites the user and stamp with the current person and
						// time. The created date is left as it was.
						ahToInsert.setUserId(MesContext.instance().getPersId());
						ahToInsert.setStamp(new Date(System.currentTimeMillis()));
						List<AdisHerst> list = new ArrayList<AdisHerst>();
						list.add(ahToInsert);
						try {
							ServiceLocator.getService(BasicService.class)
									.updateManufacturerForPart(MesContext.instance().getSessionContext(), list);
						} catch (Throwable th) {
							MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
							return;
						}
						// reload the manufacturers of the part
						PartMasterPanel.ownRef.setManufacturer(ahToInsert.getObjectId());
					}
					// Reached after a successful insert or update, or when the mode is neither
					// INSERT nor UPDATE.
					this.dispose();
					setVisible(false);
				} else {
					JOptionPane.showMessageDialog(this, resPool.getString(70088));
				}
			} catch (Throwable th) {
				// Any other failure while building or saving the entry is reported as a client
				// error, and the dialog stays open.
				MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
			}
		}
	}


}
