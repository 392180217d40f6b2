/*
 * Modal dialog that collects a lock group, an info text and a set of object types before a lock or
 * unlock is carried out. Each constructor stores the mode, items and defaults, passes the object
 * types to the embedded MlLockContPanel and then calls initDialog. initDialog picks labels by
 * mode, wires the key and button listeners, and lays out the panel and buttons. The select button
 * opens MlLockGrpSelectionDialog; in unlock mode it first asks TrService which lock groups hold
 * the given items and offers only those. Callers read the entered values through the three getters
 * once the dialog has closed.
 */
package com.peldato.mes.gui.basic.material;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.easyworks.api.idl.ObjectValue;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.core.domain.entity.GloLockGrpDO;
import com.peldato.mes.core.domain.mig.dataobjects.ml.LockItem;
import com.peldato.mes.core.domain.mig.dataobjects.ml.LockObject;
import com.peldato.mes.core.domain.mig.dataobjects.ml.ObjectType;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.templates.dialog.StandardDialog;
import com.peldato.mes.tr.domain.TrService;
import com.peldato.resource.ResourcePool;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.JFrame;

/**
 * Standard Dialog for entering lock/unlock info
 */
public class MlLockInfoDialog extends StandardDialog {
	private static final long serialVersionUID = -8291579056908731919L;
	protected ResourcePool resourcePool = ResourcePool.getInstance();

	/**
	 * Embedded panel holding the lock group field, the info text field, the select button and the
	 * object type choice; every getter reads from it.
	 */
	private MlLockContPanel lockContPanel;

	/**
	 * Chooses the title and labels in initDialog, disables typing into the lock group field, and
	 * switches the select button to the unlock query.
	 */
	protected boolean isUnLockMode;

	/**
	 * Read only in unlock mode, where the ids in their additional fields are sent to the server to
	 * find the lock groups that apply.
	 */
	protected List<LockItem> lockItems;

	/**
	 * The two constructors that lack this parameter leave it true, so OK then needs a non-empty
	 * info text.
	 */
	private boolean isTextRequired = true;
	private String defaultLockGrp = "";

	/**
	 * Used only as the owner of the lock group selection dialog; the dialog itself is parented to
	 * the MesContext frame.
	 */
	private final JFrame ownerFrame;

	/**
	 * MlLockInfoDialog constructor comment.
	 * 
	 * @param owner
	 *            the owner of the lock group selection dialog
	 * @param isUnLockMode
	 *            to show the correct resource names
	 * @param isTextRequired
	 *            determines whether comment input is required
	 */
	public MlLockInfoDialog(JFrame owner, boolean isUnLockMode, HashSet<ObjectType> availableObjectTypes,
			HashSet<ObjectType> preselectedObjectTypes, List<LockItem> lockItems, boolean isTextRequired,
			String aDefaultLockGrp) {
		// Every constructor must set the fields and object types before calling initDialog,
		// because initDialog and its listeners read them.
		super(MesContext.instance().getFrame());

		this.lockContPanel = new MlLockContPanel();

		this.defaultLockGrp = aDefaultLockGrp;
		this.isTextRequired = isTextRequired;
		this.isUnLockMode = isUnLockMode;
		this.lockItems = lockItems;
		this.ownerFrame = owner;
		this.lockContPanel.setObjectTypes(availableObjectTypes, preselectedObjectTypes);

		initDialog();
	}

	/**
	 * MlLockInfoDialog constructor comment.
	 * 
	 * @param isUnLockMode
	 *            to show the correct resource names
	 */
	public MlLockInfoDialog(JFrame owner, boolean isUnLockMode, HashSet<ObjectType> availableObjectTypes,
			HashSet<ObjectType> preselectedObjectTypes, List<LockItem> lockItems) {
		// Leaves isTextRequired true and defaultLockGrp empty.
		super(MesContext.instance().getFrame());
		this.lockContPanel = new MlLockContPanel();

		this.isUnLockMode = isUnLockMode;
		this.lockItems = lockItems;
		this.ownerFrame = owner;
		this.lockContPanel.setObjectTypes(availableObjectTypes, preselectedObjectTypes);

		initDialog();
	}

	/**
	 * MlLockInfoDialog constructor comment.
	 * 
	 * @param isUnLockMode
	 *            to show the correct resource names
	 */
	public MlLockInfoDialog(JFrame owner, boolean isUnLockMode, HashSet<ObjectType> availableObjectTypes,
			HashSet<ObjectType> preselectedObjectTypes, List<LockItem> lockItems, String aDefaultLockGrp) {
		// Leaves isTextRequired true.
		super(MesContext.instance().getFrame());
		this.lockContPanel = new MlLockContPanel();

		this.isUnLockMode = isUnLockMode;
		this.lockItems = lockItems;
		this.defaultLockGrp = aDefaultLockGrp;
		this.ownerFrame = owner;
		this.lockContPanel.setObjectTypes(availableObjectTypes, preselectedObjectTypes);

		initDialog();
	}

	/**
	 * Builds the whole dialog once, so it depends on the mode, default group and text flag already
	 * set by the constructor.
	 */
	private void initDialog() {

		if (!isUnLockMode) {
			setTitle(resourcePool.getString(69479));
			lockContPanel.lblLockInfo.setText(ResourcePool.getInstance().getString(69476));
			lockContPanel.lblAdditionallyLock.setText(ResourcePool.getInstance().getString(81268));
		} else {
			setTitle(resourcePool.getString(71206));
			lockContPanel.lblLockInfo.setText(ResourcePool.getInstance().getString(78010));
			lockContPanel.lblAdditionallyLock.setText(ResourcePool.getInstance().getString(81455));

			// In unlock mode the lock group can only be filled through the selection dialog.
			lockContPanel.getTfLockGrp().setEnabled(false);
		}

		// One listener serves both text fields, so the OK state is checked again after each key
		// release in either of them.
		KeyListener keyList = new KeyAdapter() {
			@Override
			public void keyReleased(KeyEvent event) {
				// OK needs a non-empty lock group, and also an info text unless isTextRequired is
				// false; for example, group "G1" with an empty text stays disabled while text is
				// required.
				btn_ok.setEnabled((!lockContPanel.getTfLockInfo().getText().equals("") || !isTextRequired)
						&& !lockContPanel.getTfLockGrp().getText().equals(""));
				// Enter acts like OK, but only while the same condition holds.
				if (event.getKeyCode() == KeyEvent.VK_ENTER && btn_ok.isEnabled()) {
					close();
				}
			}
		};

		lockContPanel.getTfLockGrp().addKeyListener(keyList);
		lockContPanel.getTfLockInfo().addKeyListener(keyList);

		lockContPanel.getTfLockInfo().setColumns(80);

		// In unlock mode the field is disabled, so this default cannot be edited by hand.
		lockContPanel.getTfLockGrp().setText(defaultLockGrp);

		lockContPanel.getBtnSelect().addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent event) {
				MlLockGrpSelectionDialog selectionDlg = new MlLockGrpSelectionDialog(ownerFrame);
				selectionDlg.setGroupPattern(lockContPanel.getTfLockGrp().getText());

				MlLockGrpSelectionDialog.ViewMode mode = MlLockGrpSelectionDialog.ViewMode.LOCK_SELECTION;
				// Lock mode passes this empty array, so the selection dialog gets no restriction
				// list.
				ObjectValue[] ovArray = new ObjectValue[0];

				if (isUnLockMode) {
					mode = MlLockGrpSelectionDialog.ViewMode.UNLOCK_SELECTION;

					// collect the ids of the locked containers, lots and shipping lots
					List<ObjectValue> ovList = new ArrayList<>();
					// Each item adds the CONTAINER_ID, LOT_ID or SHIPPING_LOT_ID values found
					// among its additional fields, matched to its own object type; items without
					// additional fields add nothing.
					for (LockItem lockItem : lockItems) {
						if (lockItem.getLockObject().getObjectType() == ObjectType.CONTAINER) {
							List<LockObject> oList = lockItem.getAdditionalFields();
							if (oList != null) {
								for (LockObject lObject : oList) {
									if (lObject.getObjectType() == ObjectType.CONTAINER_ID) {
										ovList.add(new ObjectValue(ObjectType.CONTAINER_ID.getResourceId(), lObject
												.getValue().toString()));
									}
								}
							}
						}
						if (lockItem.getLockObject().getObjectType() == ObjectType.LOT) {
							List<LockObject> oList = lockItem.getAdditionalFields();
							if (oList != null) {
								for (LockObject lObject : oList) {
									if (lObject.getObjectType() == ObjectType.LOT_ID) {
										ovList.add(new ObjectValue(ObjectType.LOT_ID.getResourceId(), lObject
												.getValue().toString()));
									}
								}
							}
						}
						if (lockItem.getLockObject().getObjectType() == ObjectType.SHIPPING_LOT) {
							List<LockObject> oList = lockItem.getAdditionalFields();
							if (oList != null) {
								for (LockObject lObject : oList) {
									if (lObject.getObjectType() == ObjectType.SHIPPING_LOT_ID) {
										ovList.add(new ObjectValue(ObjectType.SHIPPING_LOT_ID.getResourceId(), lObject
												.getValue().toString()));
									}
								}
							}
						}
					}
					ovArray = new ObjectValue[ovList.size()];
					ovList.toArray(ovArray);

					List<GloLockGrpDO> lockList = new ArrayList<>();
					// If the lookup fails, the handler reports it and lockList keeps its empty
					// value, so the dialog is shown with no lock groups.
					try {
						TrService mlSrv = ServiceLocator.getService(TrService.class);
						lockList = mlSrv.getLockGroupsForObjects(MesContext.instance().getSessionContext(), ovArray,
								MesContext.instance().getWerkId());
					} catch (Throwable throwable) {
						MesExceptionHandler.processThrowable(throwable, ExceptionSource.SERVER);
					}

					List<ObjectValue> objectValueList = new ArrayList<>();
					// A null result from the service is also treated as no lock groups.
					if (lockList != null) {
						for (GloLockGrpDO lockDO : lockList) {
							objectValueList.add(new ObjectValue(ObjectType.LOCK_GROUP.getResourceId(), lockDO
									.getLockName()));
						}
					}
					ovArray = new ObjectValue[objectValueList.size()];
					objectValueList.toArray(ovArray);
				}
				// The collected lock group names replace the object ids, so in unlock mode the
				// dialog is shown only those groups.
				selectionDlg.show(mode, ovArray);

				if (selectionDlg.exitBy() == OK_OPTION) {
					lockContPanel.getTfLockGrp().setText(selectionDlg.getLockName());

					// Programmatic setText fires no key event, so the OK state must be checked
					// here as well.
					btn_ok
							.setEnabled((!lockContPanel.getTfLockInfo().getText().equals("") || !isTextRequired)
									&& !lockContPanel.getTfLockGrp().getText().equals(""));
				}
			}
		});

		this.addMiddle(lockContPanel, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER,
				GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));

		this.btn_ok.setText(resourcePool.getString(65631));
		// Starts disabled and is only enabled by a key release or a confirmed selection, even when
		// a default group is given.
		this.btn_ok.setEnabled(false);
		this.addBottom(this.btn_ok, 0, 0);

		this.btn_cancel.setText(resourcePool.getString(65250));
		this.addBottom(this.btn_cancel, 1, 0);

		this.setSize(new Dimension(400, 300));
		this.setResizable(true);

		// Centres the dialog; for example, a 1920x1080 screen and the 400x300 size give the
		// position (760, 390).
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension frameSize = this.getSize();
		this.setLocation((screenSize.width - frameSize.width) / 2, (screenSize.height - frameSize.height) / 2);
		// Modal, so a caller's show blocks until the user closes the dialog and the getters can be
		// read afterwards.
		this.setModal(true);
	}

	/**
	 * Current contents of the info text field; it may be empty if isTextRequired was false.
	 */
	public String getInfoText() {
		return lockContPanel.getTfLockInfo().getText();
	}

	public String getLockGroup() {
		return lockContPanel.getTfLockGrp().getText();
	}

	/**
	 * Delegates to the panel, which was seeded with the available and preselected types in the
	 * constructor.
	 */
	public Set<ObjectType> getSelectedObjectTypes() {
		return lockContPanel.getSelectedObjectTypes();
	}

}
