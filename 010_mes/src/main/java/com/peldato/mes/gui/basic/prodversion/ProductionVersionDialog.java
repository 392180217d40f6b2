/*
 * Shows a modal, read-only dialog with the details of one production version. The constructor
 * either takes a ready BdeProductionVersionDO or fetches one from AdminService by the given id.
 * Only after that does it build the form, because both the title text and the field values read
 * the loaded object. Each field is created lazily by its getter and made non-editable, placed with
 * a label by getMainPanel, and filled once by setFieldValues. The only action offered is the OK
 * button.
 */
package com.peldato.mes.gui.basic.prodversion;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiCheckBox;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiNumberIntegerField;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.mes.admin.domain.AdminService;
import com.peldato.mes.core.domain.entity.BdeProductionVersionDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.date.MesDateTimeField;
import com.peldato.util.logging.LogHandler;

import java.awt.Dimension;
import java.awt.Frame;

public class ProductionVersionDialog extends GuiDialog {

	private static final long serialVersionUID = 8289818019317483959L;

	private GuiGridBagPanel mainPanel;
	private GuiTextField txtVersion;
	private GuiTextField txtDesc;
	private GuiTextField txtWpType;
	private GuiTextField txtWpVersion;
	private GuiTextField txtBomVersion;
	private GuiCheckBox cbLocked;
	private GuiCheckBox cbSerie;
	private GuiNumberIntegerField intLotSizeFrom;
	private GuiNumberIntegerField intLotSizeTo;
	private MesDateTimeField dtValidFrom;
	private MesDateTimeField dtValidTo;
	private MesDateTimeField dtCreated;
	private MesDateTimeField dtStamp;
	private GuiButton okButton;
	private GuiAction okAction;
	/**
	 * Stays -1 when the constructor gets a null id, and that -1 is then the id
	 * loadProductionVersion passes to the service.
	 */
	private long versionId = -1;
	/**
	 * Inserted into the title text; it stays empty when no production version is set, so the title
	 * then shows an empty version.
	 */
	private String versionNr = "";
	private BdeProductionVersionDO productionVersion;
	private GuiTextField productionLine;

	/**
	 * A non-null aProductionVersion is used as it is, and aVersionId is then only stored, not used
	 * to fetch anything.
	 */
	public ProductionVersionDialog(final Long aVersionId, final BdeProductionVersionDO aProductionVersion,
			final Frame aParent) {
		super(aParent);

		if (aVersionId != null) {
			this.versionId = aVersionId.longValue();
		}

		// Loading must come before initializeComponents, since the title and setFieldValues both
		// read productionVersion and versionNr.
		if (aProductionVersion == null) {
			this.loadProductionVersion();
		} else {
			this.setProductionVersion(aProductionVersion);
		}
		this.initializeComponents();
	}

	private void initializeComponents() {
		LogHandler.debug(this.getClass().getSimpleName() + ".initializeComponents()");
		this.setTitleTitle(104179);
		this.setTitleText(104195, new Object[] { this.getVersionNr() });
		this.setModal(true);
		this.setMinimumSize(new Dimension(650, 350));
		this.add(this.getMainPanel());
		// Fields are filled after the panel is added; with no production version present they keep
		// the state their getters gave them.
		this.setFieldValues();
		// The action comes from getOkAction, which also creates the shared OK button on first use.
		this.addButton(this.getOkAction());
	}

	private GuiButton getOkButton() {
		if (this.okButton == null) {
			this.okButton = new GuiButton();
		}
		return this.okButton;
	}

	/**
	 * Created once and cached, so later calls return the same action, bound to this dialog and to
	 * the button from getOkButton.
	 */
	private GuiAction getOkAction() {
		if (this.okAction == null) {
			this.okAction = this.getOkButton().createAddAction(GuiButton.OK_ACTION_ID, this);
		}
		return this.okAction;
	}

	/**
	 * Only the panel instance is cached; the fourteen labelled fields are added on every call, and
	 * initializeComponents calls it once. Each field gets horizontal weight 1.0 and vertical
	 * weight 0.0, so it stretches in width but not in height. Several label resource ids are the
	 * same ids used as column keys in ProductionVersionTableModel.
	 */
	private GuiGridBagPanel getMainPanel() {
		if (this.mainPanel == null) {
			this.mainPanel = new GuiGridBagPanel(2);
		}
		this.mainPanel.add(new GuiLabelComponent(104173, this.getTxtVersion()), this.mainPanel.weight(1.0D, 0.0D));
		this.mainPanel.add(new GuiLabelComponent(104174, this.getTxtDesc()), this.mainPanel.weight(1.0D, 0.0D));
		this.mainPanel.add(new GuiLabelComponent(104175, this.getTxtWpType()), this.mainPanel.weight(1.0D, 0.0D));
		this.mainPanel.add(new GuiLabelComponent(104176, this.getTxtWpVersion()), this.mainPanel.weight(1.0D, 0.0D));
		this.mainPanel.add(new GuiLabelComponent(104177, this.getTxtBomVersion()), this.mainPanel.weight(1.0D, 0.0D));
		this.mainPanel.add(new GuiLabelComponent(104197, this.getProductionLine()), this.mainPanel.weight(1.0D, 0.0D));
		this.mainPanel.add(new GuiLabelComponent(104171, this.getCbLocked()), this.mainPanel.weight(1.0D, 0.0D));
		this.mainPanel.add(new GuiLabelComponent(104178, this.getCbSerie()), this.mainPanel.weight(1.0D, 0.0D));
		this.mainPanel.add(new GuiLabelComponent(58653, this.getDtValidFrom()), this.mainPanel.weight(1.0D, 0.0D));
		this.mainPanel.add(new GuiLabelComponent(58601, this.getDtValidTo()), this.mainPanel.weight(1.0D, 0.0D));
		this.mainPanel.add(new GuiLabelComponent(104169, this.getIntLotSizeFrom()), this.mainPanel.weight(1.0D, 0.0D));
		this.mainPanel.add(new GuiLabelComponent(104170, this.getIntLotSizeTo()), this.mainPanel.weight(1.0D, 0.0D));
		this.mainPanel.add(new GuiLabelComponent(57216, this.getDtCreated()), this.mainPanel.weight(1.0D, 0.0D));
		this.mainPanel.add(new GuiLabelComponent(56225, this.getDtStamp()), this.mainPanel.weight(1.0D, 0.0D));
		return this.mainPanel;
	}

	/**
	 * Fetches the version by versionId with the current session context. On any exception the
	 * handler reports it as a server error and productionVersion stays null, so the dialog still
	 * opens, with empty fields and an empty version in its title.
	 */
	private void loadProductionVersion() {
		LogHandler.debug(this.getClass().getSimpleName() + ".loadProductionVersion()");
		try {
			AdminService adminService = ServiceLocator.getService(AdminService.class);
			this.setProductionVersion(adminService.getProductionVersionById(MesContext.instance().getSessionContext(),
					this.getVersionId()));
		} catch (Exception e) {
			MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
		}
	}

	private BdeProductionVersionDO getProductionVersion() {
		return this.productionVersion;
	}

	/**
	 * A null argument leaves versionNr untouched, so in the loading path a failed fetch keeps the
	 * empty default.
	 */
	private void setProductionVersion(final BdeProductionVersionDO aProductionVersion) {
		this.productionVersion = aProductionVersion;

		if (this.productionVersion != null) {
			this.setVersionNr(this.productionVersion.getVersion());
		}
	}

	/**
	 * Every field getter follows the same pattern: create the component on first call, make it
	 * non-editable, and return the cached instance afterwards, so no value in this dialog can be
	 * changed by the user.
	 */
	private GuiTextField getTxtVersion() {
		if (this.txtVersion == null) {
			this.txtVersion = new GuiTextField();
			this.txtVersion.setEditable(false);
		}
		return this.txtVersion;
	}

	private GuiTextField getTxtDesc() {
		if (this.txtDesc == null) {
			this.txtDesc = new GuiTextField();
			this.txtDesc.setEditable(false);
		}
		return this.txtDesc;
	}

	private GuiTextField getTxtWpType() {
		if (this.txtWpType == null) {
			this.txtWpType = new GuiTextField();
			this.txtWpType.setEditable(false);
		}
		return this.txtWpType;
	}

	private GuiTextField getTxtWpVersion() {
		if (this.txtWpVersion == null) {
			this.txtWpVersion = new GuiTextField();
			this.txtWpVersion.setEditable(false);
		}
		return this.txtWpVersion;
	}

	public GuiTextField getTxtBomVersion() {
		if (this.txtBomVersion == null) {
			this.txtBomVersion = new GuiTextField();
			this.txtBomVersion.setEditable(false);
		}
		return this.txtBomVersion;
	}

	private GuiCheckBox getCbLocked() {
		if (this.cbLocked == null) {
			this.cbLocked = new GuiCheckBox(0);
			this.cbLocked.setEditable(false);
		}
		return this.cbLocked;
	}

	private GuiCheckBox getCbSerie() {
		if (this.cbSerie == null) {
			this.cbSerie = new GuiCheckBox(0);
			this.cbSerie.setEditable(false);
		}
		return this.cbSerie;
	}

	private GuiNumberIntegerField getIntLotSizeFrom() {
		if (this.intLotSizeFrom == null) {
			this.intLotSizeFrom = new GuiNumberIntegerField(null);
			this.intLotSizeFrom.setEditable(false);
		}
		return this.intLotSizeFrom;
	}

	private GuiNumberIntegerField getIntLotSizeTo() {
		if (this.intLotSizeTo == null) {
			this.intLotSizeTo = new GuiNumberIntegerField(null);
			this.intLotSizeTo.setEditable(false);
		}
		return this.intLotSizeTo;
	}

	private MesDateTimeField getDtValidFrom() {
		if (this.dtValidFrom == null) {
			this.dtValidFrom = new MesDateTimeField(null);
			this.dtValidFrom.setEditable(false);
		}
		return this.dtValidFrom;
	}

	private MesDateTimeField getDtValidTo() {
		if (this.dtValidTo == null) {
			this.dtValidTo = new MesDateTimeField(null);
			this.dtValidTo.setEditable(false);
		}
		return this.dtValidTo;
	}

	private MesDateTimeField getDtCreated() {
		if (this.dtCreated == null) {
			this.dtCreated = new MesDateTimeField(null);
			this.dtCreated.setEditable(false);
		}
		return this.dtCreated;
	}

	private MesDateTimeField getDtStamp() {
		if (this.dtStamp == null) {
			this.dtStamp = new MesDateTimeField(null);
			this.dtStamp.setEditable(false);
		}
		return this.dtStamp;
	}

	private long getVersionId() {
		return this.versionId;
	}

	private String getVersionNr() {
		return this.versionNr;
	}

	private void setVersionNr(final String versionNr) {
		this.versionNr = versionNr;
	}

	/**
	 * Copies each property of the production version into its field; when no version is present,
	 * nothing is set.
	 */
	private void setFieldValues() {
		LogHandler.debug(this.getClass().getSimpleName() + ".setFieldValues()");
		if (this.getProductionVersion() != null) {
			this.getTxtVersion().setValue(this.getProductionVersion().getVersion());
			this.getTxtDesc().setValue(this.getProductionVersion().getDescription());
			this.getTxtWpType().setValue(this.getProductionVersion().getWorkplanType());
			this.getTxtWpVersion().setValue(this.getProductionVersion().getWorkplanVersErp());
			this.getTxtBomVersion().setValue(this.getProductionVersion().getBomVersErp());
			// The null check avoids unboxing a null Boolean, which would throw; a null locked flag
			// is shown as false, and the series flag below is handled the same way.
			this.getCbLocked()
					.setValue(this.getProductionVersion().isLocked() == null ? false
							: this.getProductionVersion().isLocked().booleanValue());
			this.getCbSerie()
					.setValue(this.getProductionVersion().isSeriesProduction() == null ? false
							: this.getProductionVersion().isSeriesProduction().booleanValue());
			// Lot sizes, dates and the production line are passed on without a null check, so each
			// field receives exactly what the object holds.
			this.getIntLotSizeFrom().setValue(this.getProductionVersion().getLotSizeFrom());
			this.getIntLotSizeTo().setValue(this.getProductionVersion().getLotSizeTo());
			this.getDtValidFrom().setValue(this.getProductionVersion().getValidFrom());
			this.getDtValidTo().setValue(this.getProductionVersion().getValidTo());
			this.getDtCreated().setValue(this.getProductionVersion().getCreated());
			this.getDtStamp().setValue(this.getProductionVersion().getStamp());
			this.getProductionLine().setValue(this.getProductionVersion().getProductionLine());
		}
	}

	/**
	 * Built like the other field getters, lazily and read-only.
	 */
	private GuiTextField getProductionLine() {
		if (this.productionLine == null) {
			this.productionLine = new GuiTextField();
			this.productionLine.setEditable(false);
		}

		return this.productionLine;
	}
}
