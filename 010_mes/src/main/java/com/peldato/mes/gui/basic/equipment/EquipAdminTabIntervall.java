/*
 * Builds the interval tab of the equipment admin dialog. The tab shows usage counters, calibration
 * data and expiry limits of one equipment record and, when the plant configuration allows it, lets
 * the user turn on automatic maintenance orders for a chosen workplan. The constructor copies view
 * mode, permission, data object and pm class mode from the dialog, then builds the region panels
 * through getters that create each widget on first call. setFieldValuesAdisPm and
 * setFieldValuesPmRef fill the fields, checkForInterval turns loaded limits into ticked
 * checkboxes, and getFieldValues reads everything back into one result object. Checkbox and button
 * actions all arrive in doAction, which enables or disables the field paired with each checkbox.
 */
package com.peldato.mes.gui.basic.equipment;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiCheckBox;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiNumberDoubleField;
import com.peldato.gui.GuiNumberIntegerField;
import com.peldato.gui.GuiNumberLongField;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.mes.core.config.domain.MesConfigService;
import com.peldato.mes.core.config.domain.PlantConfigCodeEnum;
import com.peldato.mes.core.config.domain.PlantConfigItem;
import com.peldato.mes.core.domain.BasicService;
import com.peldato.mes.core.domain.entity.GloAdisDO;
import com.peldato.mes.core.domain.entity.GloAdisPmDO;
import com.peldato.mes.core.domain.entity.GloPmRefDO;
import com.peldato.mes.core.domain.mig.dataobjects.bde.WdupRef;
import com.peldato.mes.core.equipment.domain.EquipmentExpiration;
import com.peldato.mes.core.equipment.domain.util.EquipMaintOrderFormatter;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.date.MesDateTimeField;
import com.peldato.mes.gui.date.MesDateTimePicker;
import com.peldato.mes.gui.workplan.view.WorkplanFilterDialog;
import com.peldato.mes.util.exception.ItacMesException;
import com.peldato.resource.Module;
import com.peldato.resource.ResourcePool;
import com.peldato.util.date.Datum;
import com.peldato.util.logging.LogHandler;

import java.util.List;

import javax.swing.BorderFactory;

/**
 * Each checkbox and button getter registers this instance with createAddAction, so doAction below
 * is the single place where every action of the tab is handled.
 */
public class EquipAdminTabIntervall extends GuiGridBagPanel {

	private static final long serialVersionUID = 8447589877646883459L;

	/**
	 * Root panel that stacks the region panels; getIntervalPanel builds it on its first call and
	 * returns this cached instance afterwards.
	 */
	private GuiGridBagPanel intervalPanel;

	/**
	 * Read-only usage dates; only setFieldValuesPmRef fills them, and getFieldValues returns them
	 * unchanged.
	 */
	private MesDateTimeField dtFirstUsage;
	private MesDateTimeField dtLastUsage;

	/**
	 * Counters with the Sum suffix go into the top region and those without it into the middle
	 * region. All six are read-only, and the pass values are not taken from the record but
	 * computed as total minus fail while loading.
	 */
	private GuiNumberLongField txtCntUsageTotalSum;
	private GuiNumberLongField txtCntUsagePassSum;
	private GuiNumberLongField txtCntUsageFailSum;
	private GuiNumberLongField txtCntUsageTotal;
	private GuiNumberLongField txtCntUsagePass;
	private GuiNumberLongField txtCntUsageFail;
	/**
	 * These fields only show the usage time as hh:mm:ss text; the seconds that are saved come from
	 * currentTimeUsageSec and currentTimeUsageSecSum, never from this text.
	 */
	private GuiTextField txtTimeUsageSecSum;
	private GuiTextField txtTimeUsageSec;
	private GuiTextField txtCalComment;
	private MesDateTimeField dtCal;

	/**
	 * Expiry limits of the middle-down region. In the edit layout each one is preceded by the
	 * checkbox and action id declared below, and an unticked checkbox makes setIntervalExpire
	 * return an unset marker instead of the field value.
	 */
	private GuiNumberLongField txtExpCntTotal;
	private GuiNumberLongField txtExpCntFail;
	private GuiNumberLongField txtExpCntTotalFinal;
	private GuiNumberLongField txtExpCntFailFinal;
	private GuiNumberLongField txtExpAfterTimeUsage;
	private GuiNumberLongField txtExpAfterTimeFinal;
	private MesDateTimeField dtExp;
	private MesDateTimeField dtExpFinal;
	/**
	 * The pickers are used by the edit layout and, when viewMode is 2, by the view layout; the
	 * plain fields dtExp and dtExpFinal are used in every other case.
	 */
	private MesDateTimePicker dtExpPicker;
	private MesDateTimePicker dtExpFinalPicker;
	private GuiNumberDoubleField txtExpCntThr;
	private GuiNumberLongField txtExpHourThr;
	private GuiNumberIntegerField txtCalInterval;
	/**
	 * Each action id is created in the same getter as its checkbox and reuses the number of the
	 * label of the field it controls. Until that getter runs the id is null, so doAction cannot
	 * match it.
	 */
	private GuiCheckBox cbExpCntTotal;
	private GuiActionId idExpCntTotal;
	private GuiCheckBox cbExpCntFail;
	private GuiActionId idExpCntFail;
	private GuiCheckBox cbExpCntTotalFinal;
	private GuiActionId idExpCntTotalFinal;
	private GuiCheckBox cbExpCntFailFinal;
	private GuiActionId idExpCntFailFinal;
	private GuiCheckBox cbExpPicker;
	private GuiActionId idExpPicker;
	private GuiCheckBox cbExpFinalPicker;
	private GuiActionId idExpFinalPicker;
	private GuiCheckBox cbExpCntThr;
	private GuiActionId idExpCntThr;
	private GuiCheckBox cbExpHourThr;
	private GuiActionId idExpHourThr;
	private GuiCheckBox cbCalInterval;
	private GuiActionId idCalInterval;
	private GuiCheckBox cbExpAfterTimeUsage;
	private GuiActionId idExpAfterTimeUsage;
	private GuiCheckBox cbExpAfterTimeFinal;
	private GuiActionId idExpAfterTimeFinal;
	/**
	 * Controls for automatic maintenance orders. getMaintenanceOrderView creates them, but
	 * setFieldValuesPmRef and getFieldValues can also create the checkbox and label through their
	 * getters when that region is not shown.
	 */
	private GuiCheckBox cbMaintOrder;
	private GuiActionId idMaintOrder;
	private GuiButton btWorkPlanVers;
	private GuiActionId idWorkPlanVers;
	private GuiLabel lblWorkPlanVers;

	/**
	 * Region panels built by the getters below. intervalPanelMiddleDown is shared by the view and
	 * edit builders, so whichever runs first decides its layout; getIntervalPanel calls only one
	 * of them.
	 */
	private GuiGridBagPanel intervalPanelTop;
	private GuiGridBagPanel intervalPanelMiddle;
	private GuiGridBagPanel intervalPanelMiddleDown;
	private GuiGridBagPanel intervalPanelBottom;

	/**
	 * gloAdisDO supplies the article number for the workplan filter. wdupRef is the workplan
	 * picked in the filter dialog or looked up from the stored id, and getFieldValues returns it
	 * only while the maintenance order checkbox is ticked.
	 */
	private GloAdisDO gloAdisDO;
	private WdupRef wdupRef;

	/**
	 * Copied from the dialog; the code compares it only with 0, 1 and 2. 0 forces read-only fields
	 * and the view layout, 1 makes setFieldValuesPmRef write expiry dates into the pickers, and 2
	 * shows the pickers in the view layout and presets them. It is -1 only until the constructor
	 * sets it.
	 */
	private int viewMode = -1;
	/**
	 * Raw usage seconds of the loaded record. They are kept because the time text fields are never
	 * parsed back; setFieldValuesPmRef resets both to -1 first, so a record without time data is
	 * returned with -1.
	 */
	private long currentTimeUsageSec;
	private long currentTimeUsageSecSum;
	/**
	 * editable mirrors the dialog's interval permission and, together with viewMode, decides
	 * whether limit fields are read-only. Wherever pmClassMode is checked, the value 1 removes or
	 * hides the time-based rows.
	 */
	private boolean editable;
	private int pmClassMode;

	public EquipAdminTabIntervall(EquipAdminDialog adminDialog) {
		super(1);
		// The four settings must be copied before getIntervalPanel runs, because every panel and
		// field builder reads viewMode, editable or pmClassMode while it creates its components.
		LogHandler.debug("Calling EquipAdminTabIntervall...");
		viewMode = adminDialog.getViewMode();
		editable = adminDialog.hasIntervallPermission;
		gloAdisDO = adminDialog.getGloAdisDO();
		pmClassMode = adminDialog.getPmClassMode();
		// init Panel
		add(getIntervalPanel(), weight(1.0, 1.0));
	}

	/**
	 * method returns the interval panel
	 * 
	 * @return intervalPanel
	 */
	private GuiGridBagPanel getIntervalPanel() {
		// Builds the tab on the first call and returns the cached panel afterwards. The regions
		// are stacked in this order: summed counters, current counters, limits, and the optional
		// maintenance order region. The edit layout with checkboxes is used only when viewMode is
		// not 0 and the permission is granted. For example, viewMode 1 with permission gives the
		// edit layout, while viewMode 0 or a missing permission gives the read-only view layout.
		LogHandler.debug("EquipAdminTabIntervall.getIntervalPanel()");
		if (this.intervalPanel == null) {
			try {
				this.intervalPanel = new GuiGridBagPanel(1);
				this.intervalPanel.add(this.getUsageTotalComps(), this.intervalPanel.weight(1.0, 1.0));
				this.intervalPanel.add(this.getUsageMaintComps(), this.intervalPanel.weight(1.0, 1.0));
				if (this.viewMode != 0 && editable) {
					this.intervalPanel.add(this.getMaintIntervalCompsEdit(), this.intervalPanel.weight(1.0, 1.0));
				} else {
					this.intervalPanel.add(this.getMaintIntervalCompsView(), this.intervalPanel.weight(1.0, 1.0));
				}
				// The plant configuration is queried through the config service on each call. The
				// bottom region is added only when that query reports an active mode with a valid
				// order number format.
				if (isAutoGenerateMaintOrder()) {
					this.intervalPanel.add(this.getMaintenanceOrderView(), this.intervalPanel.weight(1.0, 1.0));
				}

			} catch (Throwable th) {
				LogHandler.error("Creating intervall panel failed!");
				MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
			}
		}
		return this.intervalPanel;
	}

	/**
	 * Reads the automatic maintenance order setting for the current plant through the config
	 * service. Mode 0 turns the feature off. Any other mode also needs the order number format
	 * setting to exist and to pass the formatter check, and then the result is true only for a
	 * positive mode. Every exception, including the one raised for a missing format setting, goes
	 * to the exception handler as a server error, and the method returns false.
	 */
	public boolean isAutoGenerateMaintOrder() {
		try {
			PlantConfigItem pci = null;
			int mode = 0;
			pci = ServiceLocator.getService(MesConfigService.class).getPlantConfigItem(MesContext.instance()
					.getSessionContext(), PlantConfigCodeEnum.AUTO_GENERATE_MAINTENANCE_ORDER.getCode(), MesContext.instance().getWerkId());
			mode = pci.getIntValue(0);
			// auto generation is deactivated
			if (mode == 0) {
				return false;
			} else {
				// check order number format - code must be valid
				pci = ServiceLocator.getService(MesConfigService.class).getPlantConfigItem(MesContext.instance()
						.getSessionContext(), PlantConfigCodeEnum.FORMAT_MAINTENANCE_ORDER_NUMBER.getCode(), MesContext.instance().getWerkId());
				if (pci == null) {
					// The missing setting is reported with its own config code as the message
					// parameter. The catch block below handles it, so the caller only sees false.
					throw new ItacMesException(Module.ADM, 20080069, new Object[] { Long.valueOf(PlantConfigCodeEnum.FORMAT_MAINTENANCE_ORDER_NUMBER
							.getCode()) });
				}
				String format = pci.getCodeValue();
				// The formatter is built only to validate the format, using fixed placeholder
				// arguments. Any exception from checkValid reaches the catch block and makes the
				// result false.
				new EquipMaintOrderFormatter(format, "x", "y", "z").checkValid(mode);
				// Example: mode 1 with a valid format gives true, while mode -2 passes both checks
				// but still gives false.
				return mode > 0;
			}
		} catch (Throwable th) {
			LogHandler.error("Error while getting PlantConfigItem data object!");
			MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
		}
		return false;
	}

	/**
	 * method returns the components placed at the interval panel region top
	 * example: total count, count of the last check, date of the last usage...
	 * 
	 * @return intervalPanelTop
	 * @throws Exception
	 */
	private GuiGridBagPanel getUsageTotalComps() throws Exception {
		// Top region with the dates of first and last usage and the summed counters. The summed
		// usage time row is left out when pmClassMode is 1.
		LogHandler.debug("EquipAdminTabIntervall.getUsageTotalComps()");
		if (this.intervalPanelTop == null) {
			this.intervalPanelTop = new GuiGridBagPanel(2);
			this.intervalPanelTop.add(new GuiLabelComponent(73016, this.getDtFirstUsage()), this.intervalPanelTop.weight(1.0, 0.0));
			this.intervalPanelTop.add(new GuiLabelComponent(73017, this.getDtLastUsage()), this.intervalPanelTop.weight(1.0, 0.0));
			this.intervalPanelTop.add(new GuiLabelComponent(73018, this.getTxtCntUsageTotalSum()));
			this.intervalPanelTop.add(new GuiLabelComponent(73019, this.getTxtCntUsagePassSum()));
			this.intervalPanelTop.add(new GuiLabelComponent(73226, this.getTxtCntUsageFailSum()));
			if (pmClassMode != 1) {
				this.intervalPanelTop.add(new GuiLabelComponent(82139, this.getTxtTimeUsageSecSum()));
			}
			this.intervalPanelTop.addBorder(BorderFactory.createTitledBorder(ResourcePool.getInstance().getString(73021)), 0, 0, 1, 2);
		}
		return this.intervalPanelTop;
	}

	/**
	 * method returns the components placed at the interval panel middle
	 * 
	 * @return intervalPanelMiddle
	 * @throws Exception
	 */
	private GuiGridBagPanel getUsageMaintComps() throws Exception {
		// Middle region with the counters without the Sum suffix and the last calibration comment
		// and date, all read-only. Like the top region, it drops the time row for pmClassMode 1.
		LogHandler.debug("EquipAdminTabIntervall.getUsageMaintComps()");
		if (this.intervalPanelMiddle == null) {
			this.intervalPanelMiddle = new GuiGridBagPanel(2);
			this.intervalPanelMiddle.add(new GuiLabelComponent(73018, this.getTxtCntUsageTotal()), this.intervalPanelMiddle.weight(1.0, 0.0));
			this.intervalPanelMiddle.add(new GuiLabelComponent(73019, this.getTxtCntUsagePass()), this.intervalPanelMiddle.weight(1.0, 0.0));
			this.intervalPanelMiddle.add(new GuiLabelComponent(73226, this.getTxtCntUsageFail()));
			this.intervalPanelMiddle.add(new GuiLabelComponent(73022, this.getTxtCalComment()));
			this.intervalPanelMiddle.add(new GuiLabelComponent(73023, this.getDtCal()));
			if (pmClassMode != 1) {
				this.intervalPanelMiddle.add(new GuiLabelComponent(82140, this.getTxtTimeUsageSec()));
			}
			this.intervalPanelMiddle.addBorder(BorderFactory.createTitledBorder(ResourcePool.getInstance().getString(73024)), 0, 0, 1, 2);
		}
		return this.intervalPanelMiddle;
	}

	/**
	 * method returns the components placed at the interval panel region middle
	 * down example: total max count, maximal failed quantity, last calibration
	 * date...
	 * 
	 * @return intervalPanelMiddleDown
	 * @throws Exception
	 */
	private GuiGridBagPanel getMaintIntervalCompsView() throws Exception {
		// Two-column limit region without checkboxes. It is chosen exactly when viewMode is 0 or
		// the permission is missing, the same condition under which each field getter makes its
		// field read-only, so nothing here can be edited.
		LogHandler.debug("EquipAdminTabIntervall.getMaintIntervalComps()");
		if (this.intervalPanelMiddleDown == null) {
			this.intervalPanelMiddleDown = new GuiGridBagPanel(2);
			this.intervalPanelMiddleDown.add(new GuiLabelComponent(73027, this.getTxtExpCntTotal()), this.intervalPanelMiddleDown.weight(1.0, 0.0));
			this.intervalPanelMiddleDown.add(new GuiLabelComponent(73288, this.getTxtExpCntTotalFinal()), this.intervalPanelMiddleDown.weight(1.0, 0.0));
			this.intervalPanelMiddleDown.add(new GuiLabelComponent(73226, this.getTxtExpCntFail()));
			this.intervalPanelMiddleDown.add(new GuiLabelComponent(73287, this.getTxtExpCntFailFinal()));
			if (pmClassMode != 1) {
				this.intervalPanelMiddleDown.add(new GuiLabelComponent(82136, this.getTxtExpAfterTimeUsage()));
				this.intervalPanelMiddleDown.add(new GuiLabelComponent(82137, this.getTxtExpAfterTimeFinal()));
			}
			// With viewMode 2 the pickers are shown, preset to Datum.getLastDateTime(); any other
			// mode shows the plain read-only date fields.
			if (this.viewMode == 2) {
				this.intervalPanelMiddleDown.add(new GuiLabelComponent(73029, this.getDtExpPicker()));
				this.intervalPanelMiddleDown.add(new GuiLabelComponent(73030, this.getDtExpFinalPicker()));
			} else {
				this.intervalPanelMiddleDown.add(new GuiLabelComponent(73029, this.getDtExp()));
				this.intervalPanelMiddleDown.add(new GuiLabelComponent(73030, this.getDtExpFinal()));
			}
			this.intervalPanelMiddleDown.add(new GuiLabelComponent(73196, this.getTxtExpCntThr()));
			this.intervalPanelMiddleDown.add(new GuiLabelComponent(73197, this.getTxtExpHourThr()));
			this.intervalPanelMiddleDown.add(new GuiLabelComponent(73809, this.getTxtCalInterval()));
			this.intervalPanelMiddleDown.addBorder(BorderFactory.createTitledBorder(ResourcePool.getInstance().getString(73031)), 0, 0, 1, 5);
		}
		return this.intervalPanelMiddleDown;
	}

	/**
	 * method returns the components placed at the interval panel region middle
	 * down example: total max count, maximal failed quantity, last calibration
	 * date...
	 * 
	 * @return intervalPanelMiddleDown
	 * @throws Exception
	 */
	private GuiGridBagPanel getMaintIntervalCompsEdit() throws Exception {
		// Four-column edit region where every limit field is preceded by its checkbox. Building a
		// checkbox through its getter disables the paired field, so all limits start disabled
		// until checkForInterval ticks the boxes of stored values or the user ticks one. Expiry
		// dates are always entered with the pickers in this layout.
		LogHandler.debug("EquipAdminTabIntervall.getMaintIntervalComps()");
		if (this.intervalPanelMiddleDown == null) {
			this.intervalPanelMiddleDown = new GuiGridBagPanel(4);
			this.intervalPanelMiddleDown.add(this.getCbExpCntTotal());
			this.intervalPanelMiddleDown.add(new GuiLabelComponent(73027, this.getTxtExpCntTotal()), this.intervalPanelMiddleDown.weight(1.0, 0.0));
			this.intervalPanelMiddleDown.add(this.getCbExpCntTotalFinal());
			this.intervalPanelMiddleDown.add(new GuiLabelComponent(73288, this.getTxtExpCntTotalFinal()), this.intervalPanelMiddleDown.weight(1.0, 0.0));
			this.intervalPanelMiddleDown.add(this.getCbExpCntFail());
			this.intervalPanelMiddleDown.add(new GuiLabelComponent(73020, this.getTxtExpCntFail()));
			this.intervalPanelMiddleDown.add(this.getCbExpCntFailFinal());
			this.intervalPanelMiddleDown.add(new GuiLabelComponent(73287, this.getTxtExpCntFailFinal()));
			// Both time-based rows, and so their checkboxes, are added only when pmClassMode is
			// not 1; in that mode the layout never creates those two checkboxes.
			if (pmClassMode != 1) {
				this.intervalPanelMiddleDown.add(getCbExpAfterTimeUsage());
				this.intervalPanelMiddleDown.add(new GuiLabelComponent(82136, this.getTxtExpAfterTimeUsage()));
			}
			if (pmClassMode != 1) {
				this.intervalPanelMiddleDown.add(getCbExpAfterTimeFinal());
				this.intervalPanelMiddleDown.add(new GuiLabelComponent(82137, this.getTxtExpAfterTimeFinal()));
			}
			this.intervalPanelMiddleDown.add(this.getCbExpPicker());
			this.intervalPanelMiddleDown.add(new GuiLabelComponent(73029, this.getDtExpPicker()));
			this.intervalPanelMiddleDown.add(this.getCbExpFinalPicker());
			this.intervalPanelMiddleDown.add(new GuiLabelComponent(73030, this.getDtExpFinalPicker()));
			this.intervalPanelMiddleDown.add(this.getCbExpCntThr());
			this.intervalPanelMiddleDown.add(new GuiLabelComponent(73196, this.getTxtExpCntThr()));
			this.intervalPanelMiddleDown.add(this.getCbExpHourThr());
			this.intervalPanelMiddleDown.add(new GuiLabelComponent(73197, this.getTxtExpHourThr()));
			this.intervalPanelMiddleDown.add(this.getCbCalInterval());
			this.intervalPanelMiddleDown.add(new GuiLabelComponent(73809, this.getTxtCalInterval()));
			this.intervalPanelMiddleDown.addBorder(BorderFactory.createTitledBorder(ResourcePool.getInstance().getString(73031)), 0, 0, 4, 5);
		}
		return this.intervalPanelMiddleDown;
	}

	/**
	 * method returns the components placed at the interval panel region bottom
	 * this panel contains the mask to activate the automatic creation of a maintenance order
	 * example: message number to enter the activation of the mask, workplan selection and selected version
	 * 
	 * @return intervalPanelBottom
	 * @throws Exception
	 */
	private GuiGridBagPanel getMaintenanceOrderView() throws Exception {
		// Bottom region with the checkbox for automatic order creation, the button that opens the
		// workplan filter, and the label showing the chosen workplan. The button starts disabled,
		// and doAction enables it while the checkbox is ticked.
		LogHandler.debug("EquipAdminTabIntervall.getMaintIntervalComps()");
		if (this.intervalPanelBottom == null) {
			this.intervalPanelBottom = new GuiGridBagPanel(3);
			this.intervalPanelBottom.add(new GuiLabelComponent(92942, this.getCbMaintOrder()), this.intervalPanelBottom.weight(1.0, 0.0));
			this.intervalPanelBottom.add(new GuiLabelComponent(75042, this.getBtWorkPlanVers()), this.intervalPanelBottom.weight(1.0, 0.0));
			this.intervalPanelBottom.add(this.getLblWorkplanVers(), this.intervalPanelBottom.weight(1.0, 0.0));

			this.intervalPanelBottom
					.addBorder(BorderFactory.createTitledBorder(ResourcePool.getInstance().getString(92941)), 0, 0, 3, 3);
		}
		return this.intervalPanelBottom;
	}

	/**
	 * Read-only date field created without an initial date; setFieldValuesPmRef fills it only when
	 * the record has a first usage date.
	 */
	private MesDateTimeField getDtFirstUsage() {
		if (dtFirstUsage == null) {
			dtFirstUsage = new MesDateTimeField(null);
			dtFirstUsage.setName("dtFirstUsage");
			dtFirstUsage.setEditable(false);
		}
		return dtFirstUsage;
	}

	private MesDateTimeField getDtLastUsage() {
		if (dtLastUsage == null) {
			dtLastUsage = new MesDateTimeField(null);
			dtLastUsage.setName("dtLastUsage");
			dtLastUsage.setEditable(false);
		}
		return dtLastUsage;
	}

	/**
	 * method returns the total max count field
	 * 
	 * @return
	 */
	private GuiNumberLongField getTxtCntUsageTotalSum() {
		// Like the other counters, this field is read-only and created on first use.
		// setFieldValuesPmRef sets its value, and getFieldValues returns it unchanged.
		if (this.txtCntUsageTotalSum == null) {
			this.txtCntUsageTotalSum = new GuiNumberLongField();
			this.txtCntUsageTotalSum.setEditable(false);
		}
		return this.txtCntUsageTotalSum;
	}

	/**
	 * method returns the passed count
	 * 
	 * @return
	 */
	private GuiNumberLongField getTxtCntUsagePassSum() {
		// Pass fields are never filled directly from a record; setFieldValuesPmRef writes total
		// minus fail into them.
		if (this.txtCntUsagePassSum == null) {
			this.txtCntUsagePassSum = new GuiNumberLongField();
			this.txtCntUsagePassSum.setEditable(false);
		}
		return this.txtCntUsagePassSum;
	}

	/**
	 * method returns the failed count
	 * 
	 * @return
	 */
	private GuiNumberLongField getTxtCntUsageFailSum() {
		if (this.txtCntUsageFailSum == null) {
			this.txtCntUsageFailSum = new GuiNumberLongField();
			this.txtCntUsageFailSum.setEditable(false);
		}
		return this.txtCntUsageFailSum;
	}

	/**
	 * Shows the summed usage time as hh:mm:ss text. For pmClassMode 1 the field is also hidden,
	 * although the top region already leaves it out in that mode.
	 */
	private GuiTextField getTxtTimeUsageSecSum() {
		if (this.txtTimeUsageSecSum == null) {
			this.txtTimeUsageSecSum = new GuiTextField();
			this.txtTimeUsageSecSum.setEditable(false);
			if (pmClassMode == 1) {
				this.txtTimeUsageSecSum.setVisible(false);
			}
		}
		return this.txtTimeUsageSecSum;
	}

	private GuiTextField getTxtTimeUsageSec() {
		if (this.txtTimeUsageSec == null) {
			this.txtTimeUsageSec = new GuiTextField();
			this.txtTimeUsageSec.setEditable(false);
			if (pmClassMode == 1) {
				this.txtTimeUsageSec.setVisible(false);
			}
		}
		return this.txtTimeUsageSec;
	}

	/**
	 * method returns the count of the last check
	 * 
	 * @return
	 */
	private GuiNumberLongField getTxtCntUsageTotal() {
		if (this.txtCntUsageTotal == null) {
			this.txtCntUsageTotal = new GuiNumberLongField();
			this.txtCntUsageTotal.setEditable(false);
		}
		return this.txtCntUsageTotal;
	}

	/**
	 * method returns the passed count of the last check
	 * 
	 * @return
	 */
	private GuiNumberLongField getTxtCntUsagePass() {
		if (this.txtCntUsagePass == null) {
			this.txtCntUsagePass = new GuiNumberLongField();
			this.txtCntUsagePass.setEditable(false);
		}
		return this.txtCntUsagePass;
	}

	/**
	 * method returns the failed count of the last check
	 * 
	 * @return
	 */
	private GuiNumberLongField getTxtCntUsageFail() {
		if (this.txtCntUsageFail == null) {
			this.txtCntUsageFail = new GuiNumberLongField();
			this.txtCntUsageFail.setEditable(false);
		}
		return this.txtCntUsageFail;
	}

	/**
	 * method returns the max time duration between two calibrations
	 * 
	 * @return
	 */
	private GuiNumberLongField getTxtExpAfterTimeUsage() {
		// Shows hours while records store seconds: loading converts with makeSecLongToHour and
		// saving with makeHourToSecLong. The field is read-only when viewMode is 0 or the
		// permission is missing and is hidden for pmClassMode 1; doAction makes it editable again
		// when its checkbox is ticked.
		if (txtExpAfterTimeUsage == null) {
			txtExpAfterTimeUsage = new GuiNumberLongField();
			if (this.viewMode == 0 || !editable) {
				this.txtExpAfterTimeUsage.setEditable(false);
			}
			if (pmClassMode == 1) {
				this.txtExpAfterTimeUsage.setVisible(false);
			}
		}
		return txtExpAfterTimeUsage;
	}

	/**
	 * method returns the final max time duration
	 * 
	 * @return
	 */
	private GuiNumberLongField getTxtExpAfterTimeFinal() {
		// Same hour and second conversion and the same editability rules as the usage time limit
		// above, applied to the final time limit.
		if (txtExpAfterTimeFinal == null) {
			txtExpAfterTimeFinal = new GuiNumberLongField();
			if (this.viewMode == 0 || !editable) {
				this.txtExpAfterTimeFinal.setEditable(false);
			}
			if (pmClassMode == 1) {
				this.txtExpAfterTimeFinal.setVisible(false);
			}
		}
		return txtExpAfterTimeFinal;
	}

	/**
	 * method returns the last calibration comment
	 * 
	 * @return
	 */
	private GuiTextField getTxtCalComment() {
		// Read-only calibration comment; getFieldValues returns its text as shown.
		if (this.txtCalComment == null) {
			this.txtCalComment = new GuiTextField();
			this.txtCalComment.setEditable(false);
		}
		return this.txtCalComment;
	}

	/**
	 * method returns the date of the last calibration
	 * 
	 * @return
	 */
	private MesDateTimeField getDtCal() {
		if (this.dtCal == null) {
			this.dtCal = new MesDateTimeField(null);
			this.dtCal.setName("dtCal");
			this.dtCal.setEditable(false);
		}
		return this.dtCal;
	}

	/**
	 * method returns the component total max cnt
	 * 
	 * @return
	 */
	private GuiNumberLongField getTxtExpCntTotal() {
		// Count limits follow one rule: read-only when viewMode is 0 or the permission is missing.
		// In the edit layout the field is also disabled by its checkbox getter until that box is
		// ticked.
		if (txtExpCntTotal == null) {
			txtExpCntTotal = new GuiNumberLongField();
			if (this.viewMode == 0 || !editable) {
				this.txtExpCntTotal.setEditable(false);
			}
		}
		return txtExpCntTotal;
	}

	/**
	 * method returns the component total max cnt final
	 * 
	 * @return
	 */
	private GuiNumberLongField getTxtExpCntTotalFinal() {
		if (txtExpCntTotalFinal == null) {
			txtExpCntTotalFinal = new GuiNumberLongField();
			if (this.viewMode == 0 || !editable) {
				this.txtExpCntTotalFinal.setEditable(false);
			}
		}
		return txtExpCntTotalFinal;
	}

	/**
	 * method to return the component max count of failed cuts final
	 * 
	 * @return
	 */
	private GuiNumberLongField getTxtExpCntFailFinal() {
		if (txtExpCntFailFinal == null) {
			txtExpCntFailFinal = new GuiNumberLongField();
			if (this.viewMode == 0 || !editable) {
				this.txtExpCntFailFinal.setEditable(false);
			}
		}
		return txtExpCntFailFinal;
	}

	/**
	 * method to return the component max count of failed cuts
	 * 
	 * @return
	 */
	private GuiNumberLongField getTxtExpCntFail() {
		if (txtExpCntFail == null) {
			txtExpCntFail = new GuiNumberLongField();
			if (this.viewMode == 0 || !editable) {
				this.txtExpCntFail.setEditable(false);
			}
		}
		return txtExpCntFail;
	}

	/**
	 * method returns the expire date
	 * 
	 * @return
	 */
	private MesDateTimeField getDtExp() {
		// Plain read-only date used by the view layout unless viewMode is 2. setFieldValuesPmRef
		// fills it in every viewMode except 1.
		if (dtExp == null) {
			dtExp = new MesDateTimeField(null);
			dtExp.setName("dtExp");
			dtExp.setEditable(false);
		}
		return dtExp;
	}

	/**
	 * method returns the final expire date
	 * 
	 * @return
	 */
	private MesDateTimeField getDtExpFinal() {
		if (dtExpFinal == null) {
			dtExpFinal = new MesDateTimeField(null);
			dtExpFinal.setName("dtExpFinal");
			dtExpFinal.setEditable(false);
		}
		return dtExpFinal;
	}

	/**
	 * method returns the expire date (date picker)
	 * 
	 * @return
	 */
	private MesDateTimePicker getDtExpPicker() {
		// Picker for the expiry date. In viewMode 2 it starts at Datum.getLastDateTime(), and a
		// loaded record replaces that value only when viewMode is 1. Only a missing permission
		// makes it read-only; viewMode 0 does not.
		if (dtExpPicker == null) {
			dtExpPicker = new MesDateTimePicker();
			dtExpPicker.setName("dtExpPicker");
			if (this.viewMode == 2) {
				dtExpPicker.setDate(Datum.getLastDateTime());
			}
			if (!editable) {
				dtExpPicker.setEditable(false);
			}
		}
		return dtExpPicker;
	}

	/**
	 * method returns the final expire date (date picker)
	 * 
	 * @return
	 */
	private MesDateTimePicker getDtExpFinalPicker() {
		// Same rules as the expiry picker above, applied to the final expiry date.
		if (dtExpFinalPicker == null) {
			dtExpFinalPicker = new MesDateTimePicker();
			dtExpFinalPicker.setName("dtExpFinalPicker");
			if (this.viewMode == 2) {
				dtExpFinalPicker.setDate(Datum.getLastDateTime());
			}
			if (!editable) {
				dtExpFinalPicker.setEditable(false);
			}
		}
		return dtExpFinalPicker;
	}

	/**
	 * method returns the Threshold component percent
	 * 
	 * @return
	 */
	private GuiNumberDoubleField getTxtExpCntThr() {
		if (txtExpCntThr == null) {
			// The constructor gets the bounds 0.0 and 100.0. This is the only floating-point
			// limit, so its unset marker is -1.0 rather than -1.
			txtExpCntThr = new GuiNumberDoubleField(0.0, 100.0);
			if (this.viewMode == 0 || !editable) {
				this.txtExpCntThr.setEditable(false);
			}
		}
		return txtExpCntThr;
	}

	/**
	 * method returns the Threshold component hours
	 * 
	 * @return
	 */
	private GuiNumberLongField getTxtExpHourThr() {
		if (txtExpHourThr == null) {
			txtExpHourThr = new GuiNumberLongField();
			if (this.viewMode == 0 || !editable) {
				this.txtExpHourThr.setEditable(false);
			}
		}
		return txtExpHourThr;
	}

	/**
	 * method returns the calibration interval
	 * 
	 * @return
	 */
	private GuiNumberIntegerField getTxtCalInterval() {
		// Integer field for the calibration interval; checkForInterval and setIntervalExpire treat
		// -1 as unset.
		if (txtCalInterval == null) {
			txtCalInterval = new GuiNumberIntegerField();
			if (this.viewMode == 0 || !editable) {
				this.txtCalInterval.setEditable(false);
			}

		}
		return txtCalInterval;
	}

	/**
	 * method returns the checkbox of component total max count
	 * 
	 * @return
	 */
	private GuiCheckBox getCbExpCntTotal() {
		// Registers this panel for the checkbox's action id and disables the paired field, so the
		// field stays disabled until the box is ticked. The id reuses the number of the field's
		// label, and every limit checkbox getter below follows the same pattern.
		if (cbExpCntTotal == null) {
			cbExpCntTotal = new GuiCheckBox(0);
			idExpCntTotal = new GuiActionId(73027);
			cbExpCntTotal.createAddAction(idExpCntTotal, this);
			this.getTxtExpCntTotal().setEnabled(false);
		}
		return cbExpCntTotal;
	}

	/**
	 * method returns the checkbox of component max count of failed cuts
	 * 
	 * @return
	 */
	private GuiCheckBox getCbExpCntFail() {
		if (cbExpCntFail == null) {
			cbExpCntFail = new GuiCheckBox(0);
			idExpCntFail = new GuiActionId(73020);
			cbExpCntFail.createAddAction(idExpCntFail, this);
			this.getTxtExpCntFail().setEnabled(false);
		}
		return cbExpCntFail;
	}

	/**
	 * method returns the checkbox of component total max count final
	 * 
	 * @return
	 */
	private GuiCheckBox getCbExpCntTotalFinal() {
		if (cbExpCntTotalFinal == null) {
			cbExpCntTotalFinal = new GuiCheckBox(0);
			idExpCntTotalFinal = new GuiActionId(73288);
			cbExpCntTotalFinal.createAddAction(idExpCntTotalFinal, this);
			this.getTxtExpCntTotalFinal().setEnabled(false);
		}
		return cbExpCntTotalFinal;
	}

	/**
	 * method returns the checkbox of component to enter the expire date to be
	 * entered by the date picker
	 * 
	 * @return
	 */
	private GuiCheckBox getCbExpPicker() {
		if (cbExpPicker == null) {
			cbExpPicker = new GuiCheckBox(0);
			idExpPicker = new GuiActionId(73029);
			cbExpPicker.createAddAction(idExpPicker, this);
			this.getDtExpPicker().setEnabled(false);
		}
		return cbExpPicker;
	}

	/**
	 * method returns the checkbox of component max count of failed cuts final
	 * 
	 * @return
	 */
	private GuiCheckBox getCbExpCntFailFinal() {
		if (cbExpCntFailFinal == null) {
			cbExpCntFailFinal = new GuiCheckBox(0);
			idExpCntFailFinal = new GuiActionId(73287);
			cbExpCntFailFinal.createAddAction(idExpCntFailFinal, this);
			this.getTxtExpCntFailFinal().setEnabled(false);
		}
		return cbExpCntFailFinal;
	}

	/**
	 * method returns the checkbox of component to enter the final expire date
	 * with the date picker
	 * 
	 * @return
	 */
	private GuiCheckBox getCbExpFinalPicker() {
		if (cbExpFinalPicker == null) {
			cbExpFinalPicker = new GuiCheckBox(0);
			idExpFinalPicker = new GuiActionId(73030);
			cbExpFinalPicker.createAddAction(idExpFinalPicker, this);
			this.getDtExpFinalPicker().setEnabled(false);
		}
		return cbExpFinalPicker;
	}

	/**
	 * method returns the checkbox of component Threshold component percent
	 * 
	 * @return
	 */
	private GuiCheckBox getCbExpCntThr() {
		if (cbExpCntThr == null) {
			cbExpCntThr = new GuiCheckBox(0);
			idExpCntThr = new GuiActionId(73196);
			cbExpCntThr.createAddAction(idExpCntThr, this);
			this.getTxtExpCntThr().setEnabled(false);
		}
		return cbExpCntThr;
	}

	/**
	 * method returns the checkbox of component Threshold component hours
	 * 
	 * @return
	 */
	private GuiCheckBox getCbExpHourThr() {
		if (cbExpHourThr == null) {
			cbExpHourThr = new GuiCheckBox(0);
			idExpHourThr = new GuiActionId(73197);
			cbExpHourThr.createAddAction(idExpHourThr, this);
			this.getTxtExpHourThr().setEnabled(false);
		}
		return cbExpHourThr;
	}

	/**
	 * method returns the checkbox of component calibration interval
	 * 
	 * @return
	 */
	private GuiCheckBox getCbCalInterval() {
		if (cbCalInterval == null) {
			cbCalInterval = new GuiCheckBox(0);
			idCalInterval = new GuiActionId(73809);
			cbCalInterval.createAddAction(idCalInterval, this);
			// This is the only checkbox that is given a component name; the other limit checkboxes
			// stay unnamed.
			cbCalInterval.setName("EQUIP_CAL_INTERVAL");
			this.getTxtCalInterval().setEnabled(false);
		}
		return cbCalInterval;
	}

	/**
	 * method returns the checkbox of component max time duration between two
	 * calibrations
	 * 
	 * @return
	 */
	private GuiCheckBox getCbExpAfterTimeUsage() {
		if (cbExpAfterTimeUsage == null) {
			cbExpAfterTimeUsage = new GuiCheckBox(0);
			idExpAfterTimeUsage = new GuiActionId(82136);
			cbExpAfterTimeUsage.createAddAction(idExpAfterTimeUsage, this);
			this.getTxtExpAfterTimeUsage().setEnabled(false);
		}
		return cbExpAfterTimeUsage;
	}

	/**
	 * method returns the final checkbox of component max time duration between
	 * two calibrations
	 * 
	 * @return
	 */
	private GuiCheckBox getCbExpAfterTimeFinal() {
		if (cbExpAfterTimeFinal == null) {
			cbExpAfterTimeFinal = new GuiCheckBox(0);
			idExpAfterTimeFinal = new GuiActionId(82137);
			cbExpAfterTimeFinal.createAddAction(idExpAfterTimeFinal, this);
			this.getTxtExpAfterTimeFinal().setEnabled(false);
		}
		return cbExpAfterTimeFinal;
	}

	/**
	 * method returns the checkbox to auto generate a maintenance order after
	 * pmRef is due
	 * 
	 * @return
	 */
	private GuiCheckBox getCbMaintOrder() {
		// Unlike the limit checkboxes, it disables nothing itself; the workplan button is disabled
		// in its own getter.
		if (cbMaintOrder == null) {
			cbMaintOrder = new GuiCheckBox(0);
			idMaintOrder = new GuiActionId(92942);
			cbMaintOrder.createAddAction(idMaintOrder, this);
		}
		return cbMaintOrder;
	}

	/**
	 * method returns the workplan version button
	 * 
	 * @return
	 */
	private GuiButton getBtWorkPlanVers() {
		// Disabled on creation. doAction enables it while the maintenance order checkbox is
		// ticked, and a click reaches processWorkplanFilters.
		if (btWorkPlanVers == null) {
			btWorkPlanVers = new GuiButton(73968);
			idWorkPlanVers = new GuiActionId(75042);
			btWorkPlanVers.createAddAction(idWorkPlanVers, this);
			btWorkPlanVers.setEnabled(false);
		}
		return btWorkPlanVers;
	}

	/**
	 * method returns the label to show the selected workplan
	 * 
	 * @return
	 */
	private GuiLabel getLblWorkplanVers() {
		if (lblWorkPlanVers == null) {
			// The dash stands for no workplan; doAction and processWorkplanFilters restore it
			// whenever the selection is dropped.
			lblWorkPlanVers = new GuiLabel("-");
			lblWorkPlanVers.setEnabled(false);
		}
		return lblWorkPlanVers;
	}

	/**
	 * method to activate the component for editing
	 * 
	 * @param action
	 */
	@Override
	public void doAction(GuiAction action) {

		// Each block compares the incoming action id with one stored id. Ids of checkboxes that
		// were never created are null, so their blocks never match. Ticking a box enables its
		// field and unticking disables it but keeps the value; setIntervalExpire replaces that
		// value with the unset marker when the result is built.
		if (action.getActionId().equals(idCalInterval)) {
			if (this.getCbCalInterval().isSelected()) {
				this.getTxtCalInterval().setEnabled(true);
			} else {
				this.getTxtCalInterval().setEnabled(false);
			}
		}
		if (action.getActionId().equals(idExpHourThr)) {
			if (this.getCbExpHourThr().isSelected()) {
				this.getTxtExpHourThr().setEnabled(true);
			} else {
				this.getTxtExpHourThr().setEnabled(false);
			}
		}
		if (action.getActionId().equals(idExpCntThr)) {
			if (this.getCbExpCntThr().isSelected()) {
				this.getTxtExpCntThr().setEnabled(true);
			} else {
				this.getTxtExpCntThr().setEnabled(false);
			}
		}
		if (action.getActionId().equals(idExpFinalPicker)) {
			if (this.getCbExpFinalPicker().isSelected()) {
				this.getDtExpFinalPicker().setEnabled(true);
			} else {
				this.getDtExpFinalPicker().setEnabled(false);
			}
		}
		if (action.getActionId().equals(idExpPicker)) {
			if (this.getCbExpPicker().isSelected()) {
				this.getDtExpPicker().setEnabled(true);
			} else {
				this.getDtExpPicker().setEnabled(false);
			}
		}
		if (action.getActionId().equals(idExpCntFailFinal)) {
			if (this.getCbExpCntFailFinal().isSelected()) {
				this.getTxtExpCntFailFinal().setEnabled(true);
			} else {
				this.getTxtExpCntFailFinal().setEnabled(false);
			}
		}
		if (action.getActionId().equals(idExpCntTotalFinal)) {
			if (this.getCbExpCntTotalFinal().isSelected()) {
				this.getTxtExpCntTotalFinal().setEnabled(true);
			} else {
				this.getTxtExpCntTotalFinal().setEnabled(false);
			}
		}
		if (action.getActionId().equals(idExpCntFail)) {
			if (this.getCbExpCntFail().isSelected()) {
				this.getTxtExpCntFail().setEnabled(true);
			} else {
				this.getTxtExpCntFail().setEnabled(false);
			}
		}
		if (action.getActionId().equals(idExpCntTotal)) {
			if (this.getCbExpCntTotal().isSelected()) {
				this.getTxtExpCntTotal().setEnabled(true);
			} else {
				this.getTxtExpCntTotal().setEnabled(false);
			}
		}
		// Unlike the count branches, the time branches also make the field editable, which undoes
		// the read-only state their getter sets when viewMode is 0 or the permission is missing.
		if (action.getActionId().equals(idExpAfterTimeUsage)) {
			if (this.getCbExpAfterTimeUsage().isSelected()) {
				this.getTxtExpAfterTimeUsage().setEnabled(true);
				this.getTxtExpAfterTimeUsage().setEditable(true);
			} else {
				this.getTxtExpAfterTimeUsage().setEnabled(false);
			}
		}
		if (action.getActionId().equals(idExpAfterTimeFinal)) {
			if (this.getCbExpAfterTimeFinal().isSelected()) {
				this.getTxtExpAfterTimeFinal().setEnabled(true);
				this.getTxtExpAfterTimeFinal().setEditable(true);
			} else {
				this.getTxtExpAfterTimeFinal().setEnabled(false);
			}
		}
		if (action.getActionId().equals(idMaintOrder)) {
			// The button follows the checkbox state. Unticking only resets the label; wdupRef is
			// kept, and getFieldValues ignores it while the box is unticked.
			this.getBtWorkPlanVers().setEnabled(cbMaintOrder.getValue());
			if (!cbMaintOrder.getValue()) {
				this.lblWorkPlanVers.setText("-");
			}
		}
		if (action.getActionId().equals(idWorkPlanVers)) {
			processWorkplanFilters();
		}
	}

	/**
	 * This method opens the workplan filter selection whereby the selection is limited
	 * to the articleNumber of the current gloAdisDO
	 */
	private void processWorkplanFilters() {
		// Limits the workplan filter to the article of the loaded equipment record, with the fixed
		// third argument "MAI".
		String part = gloAdisDO.getArtikel();
		List<WdupRef> availableFilters = null;

		WorkplanFilterDialog wfd = new WorkplanFilterDialog(MesContext.instance().getFrame(), part, "MAI");
		// The load button is clicked before the dialog is shown so its list is already filled, and
		// the selection is read right after setVisible returns.
		wfd.getLoadButton().doClick();
		wfd.setVisible(true);
		// get selected workplans in a list
		availableFilters = wfd.getTopCompSelectedWdupRef();
		// check selection ->is list empty?
		if (availableFilters != null && !availableFilters.isEmpty()) {
			// Only the first selected workplan is kept, for example of two selected ones the first
			// is shown as article - version and its label is enabled.
			wdupRef = availableFilters.get(0);
			lblWorkPlanVers.setText(wdupRef.getArtikel() + " - " + wdupRef.getWdupVers());
			lblWorkPlanVers.setEnabled(true);
		} else {
			// A null or empty selection clears the workplan, restores the dash and unticks the
			// maintenance order checkbox, so nothing is saved for it.
			wdupRef = null;
			lblWorkPlanVers.setText("-");
			lblWorkPlanVers.setEnabled(false);
			cbMaintOrder.setSelected(false);
		}
	}

	/**
	 * method to write the pm expire data in the panel component
	 * 
	 * @param adisPmDo
	 * @throws Exception
	 */
	public void setFieldValuesAdisPm(GloAdisPmDO adisPmDo) throws Exception {
		// Fills the limit fields from the data object. A null value leaves its field as it was, so
		// values from an earlier call remain. The two time limits arrive in seconds and are shown
		// in whole hours.
		LogHandler.debug("EquipAdminTabIntervall.setFieldValuesAdisPm()");
		if (adisPmDo.getExpireCntThresholdPercent() != null) {
			this.getTxtExpCntThr().setNumber(adisPmDo.getExpireCntThresholdPercent());
		}
		if (adisPmDo.getExpireTimeThresholdHour() != null) {
			this.getTxtExpHourThr().setNumber(adisPmDo.getExpireTimeThresholdHour());
		}
		if (adisPmDo.getExpireAfterCntTotal() != null) {
			this.getTxtExpCntTotal().setNumber(adisPmDo.getExpireAfterCntTotal());
		}
		if (adisPmDo.getExpireAfterCntFail() != null) {
			this.getTxtExpCntFail().setNumber(adisPmDo.getExpireAfterCntFail());
		}
		if (adisPmDo.getCalInterval() != null) {
			this.getTxtCalInterval().setNumber(adisPmDo.getCalInterval());
		}
		if (adisPmDo.getExpireAfterTimeUsa() != null) {
			// Example: 5400 seconds become 1 hour because the division truncates, and a stored -1
			// stays -1.
			this.getTxtExpAfterTimeUsage().setNumber(makeSecLongToHour(adisPmDo.getExpireAfterTimeUsa()));
		}
		if (adisPmDo.getExpireAfterTimeFin() != null) {
			this.getTxtExpAfterTimeFinal().setNumber(makeSecLongToHour(adisPmDo.getExpireAfterTimeFin()));
		}
		if (adisPmDo.getExpAftCntTotalFin() != null) {
			this.getTxtExpCntTotalFinal().setNumber(adisPmDo.getExpAftCntTotalFin());
		}
		if (adisPmDo.getExpAftCntFailFina() != null) {
			this.getTxtExpCntFailFinal().setNumber(adisPmDo.getExpAftCntFailFina());
		}
	}

	/**
	 * method to write the pm reference data in the panel component
	 * 
	 * @param pmRefDo
	 * @throws Exception
	 */
	public void setFieldValuesPmRef(GloPmRefDO pmRefDo) throws Exception {
		// Fills every field from the reference record, again skipping null values. It sets several
		// limits that setFieldValuesAdisPm also sets, so when both are called the later call wins
		// for those fields. checkForInterval then reads the filled fields to tick the matching
		// checkboxes.
		LogHandler.debug("EquipAdminTabIntervall.setFieldValuesPmRef()");
		// init:
		currentTimeUsageSec = -1;
		// These -1 values are what getFieldValues returns when the record carries no usage time.
		currentTimeUsageSecSum = -1;

		if (pmRefDo.getCalComment() != null) {
			this.getTxtCalComment().setValue(pmRefDo.getCalComment());
		}
		if (pmRefDo.getCntUsageFail() != null) {
			this.getTxtCntUsageFail().setNumber(pmRefDo.getCntUsageFail());
		}
		if (pmRefDo.getCntUsageFailSum() != null) {
			this.getTxtCntUsageFailSum().setNumber(pmRefDo.getCntUsageFailSum());
		}
		// Pass is computed only when both total and fail are present, for example total 120 and
		// fail 7 show 113. If either one is null, the pass field keeps its old value.
		if (pmRefDo.getCntUsageTotal() != null && pmRefDo.getCntUsageFail() != null) {
			// the passed quantity is computed from the difference
			// cnt_total - cnt_fail
			long qtyTotal = pmRefDo.getCntUsageTotal();
			long qtyFail = pmRefDo.getCntUsageFail();
			this.getTxtCntUsagePass().setNumber((qtyTotal - qtyFail));
		}
		// Same derivation for the summed counters, for example 5000 total and 40 failed give 4960.
		if (pmRefDo.getCntUsageTotalSum() != null && pmRefDo.getCntUsageFailSum() != null) {
			long qtyTotalSum = pmRefDo.getCntUsageTotalSum();
			long qtyFailSum = pmRefDo.getCntUsageFailSum();
			this.getTxtCntUsagePassSum().setNumber((qtyTotalSum - qtyFailSum));
		}
		if (pmRefDo.getCntUsageTotal() != null) {
			this.getTxtCntUsageTotal().setNumber(pmRefDo.getCntUsageTotal());
		}
		if (pmRefDo.getCntUsageTotalSum() != null) {
			this.getTxtCntUsageTotalSum().setNumber(pmRefDo.getCntUsageTotalSum());
		}
		if (pmRefDo.getCalDate() != null) {
			this.getDtCal().setDate(pmRefDo.getCalDate());
		}
		// In viewMode 1 the expiry dates go into the pickers; in every other mode they go into the
		// plain date fields.
		if (this.viewMode == 1) {
			if (pmRefDo.getExpirationDate() != null) {
				this.getDtExpPicker().setDate(pmRefDo.getExpirationDate());
			}
			if (pmRefDo.getExpirationDateFinal() != null) {
				this.getDtExpFinalPicker().setDate(pmRefDo.getExpirationDateFinal());
			}
		} else {
			if (pmRefDo.getExpirationDate() != null) {
				this.getDtExp().setDate(pmRefDo.getExpirationDate());
			}
			if (pmRefDo.getExpirationDateFinal() != null) {
				this.getDtExpFinal().setDate(pmRefDo.getExpirationDateFinal());
			}
		}
		if (pmRefDo.getFirstUsageDate() != null) {
			this.getDtFirstUsage().setDate(pmRefDo.getFirstUsageDate());
		}
		if (pmRefDo.getLastUsageDate() != null) {
			this.getDtLastUsage().setDate(pmRefDo.getLastUsageDate());
		}
		// These limits overwrite whatever setFieldValuesAdisPm put into the same fields, but only
		// when the record value is not null.
		if (pmRefDo.getExpireAfterCntTotal() != null) {
			this.getTxtExpCntTotal().setNumber(pmRefDo.getExpireAfterCntTotal());
		}
		if (pmRefDo.getExpireAfterCntFail() != null) {
			this.getTxtExpCntFail().setNumber(pmRefDo.getExpireAfterCntFail());
		}
		if (pmRefDo.getExpireCntThresholdPercent() != null) {
			this.getTxtExpCntThr().setNumber(pmRefDo.getExpireCntThresholdPercent());
		}
		if (pmRefDo.getExpireTimeThresholdHour() != null) {
			this.getTxtExpHourThr().setNumber(pmRefDo.getExpireTimeThresholdHour());
		}
		if (pmRefDo.getExpireAfterCntFailFinal() != null) {
			this.getTxtExpCntFailFinal().setNumber(pmRefDo.getExpireAfterCntFailFinal());
		}
		if (pmRefDo.getExpireAfterCntTotalFinal() != null) {
			this.getTxtExpCntTotalFinal().setNumber(pmRefDo.getExpireAfterCntTotalFinal());
		}
		if (pmRefDo.getCalInterval() != null) {
			this.getTxtCalInterval().setNumber(pmRefDo.getCalInterval());
		}
		// The text shows hh:mm:ss, for example 3725 seconds as 01:02:05, while the raw seconds are
		// kept for getFieldValues.
		if (pmRefDo.getTimeUsageSec() != null) {
			this.getTxtTimeUsageSec().setText(makeSecLongToTimePattern(pmRefDo.getTimeUsageSec()));
			currentTimeUsageSec = pmRefDo.getTimeUsageSec().longValue();
		}
		if (pmRefDo.getTimeUsageSecSum() != null) {
			this.getTxtTimeUsageSecSum().setText(makeSecLongToTimePattern(pmRefDo.getTimeUsageSecSum()));
			currentTimeUsageSecSum = pmRefDo.getTimeUsageSecSum().longValue();
		}
		if (pmRefDo.getExpireAfterTimeUsa() != null) {
			this.getTxtExpAfterTimeUsage().setNumber(makeSecLongToHour(pmRefDo.getExpireAfterTimeUsa()));
		}
		if (pmRefDo.getExpireAfterTimeFin() != null) {
			this.getTxtExpAfterTimeFinal().setNumber(makeSecLongToHour(pmRefDo.getExpireAfterTimeFin()));
		}
		// Unlike the other values, this one is set without a null check, and it creates the
		// checkbox even if the bottom region was never built.
		this.getCbMaintOrder().setValue(pmRefDo.isAutoCreateMaintOrder());
		// A positive workplan id starts a service lookup. If nothing is found, wdupRef becomes
		// null and the label keeps its current text.
		if (pmRefDo.getWdupId() != null && pmRefDo.getWdupId() > 0) {
			wdupRef = getWdupRef(pmRefDo.getWdupId());
			if (wdupRef != null) {
				this.getLblWorkplanVers().setText(wdupRef.getArtikel() + " - " + wdupRef.getWdupVers());
			}

		}
	}

	/**
	 * returns infos for the given wdupId
	 * 
	 * @param wdupId
	 *            - current wdupRefId
	 * @remark performs a service lookup!
	 * 
	 * @return the WdupRef object
	 * @throws LookupException
	 */
	private WdupRef getWdupRef(long wdupId) throws LookupException {
		// Looks up the workplan for the id in the current plant through the basic service on every
		// call. A null or empty list gives null, and of a longer list only the first entry is
		// used. Any exception goes to the handler as a server error, and null is returned.
		try {
			BasicService basicService = ServiceLocator.getService(BasicService.class);
			List<WdupRef> ret = basicService.getWDUPforId(MesContext.instance().getSessionContext(), wdupId, MesContext.instance().getWerkId());
			if (ret == null || ret.isEmpty()) {
				return null;
			} else {
				return ret.get(0);
			}
		} catch (Throwable th) {
			MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
		}
		return null;
	}

	/**
	 * method de/activates the check boxes and fields depending on the set values
	 * 
	 */
	public void checkForInterval() {
		// Turns loaded values into checkbox states. A limit counts as set when its field is not
		// null and differs from the unset marker: NEVER_EXPIRE_DATE for dates, -1 for counts and
		// the interval, -1.0 for the percent, and for the two time limits any value not above 0. A
		// set limit ticks its checkbox and enables and unlocks its field; an unset one only
		// disables the field and does not untick a box ticked earlier.
		LogHandler.debug("EquipAdminTabIntervall.checkForInterval()");
		// Calling the checkbox getters here creates any checkbox not yet built, even outside the
		// edit layout, and so also registers its action id.
		if (this.getDtExpPicker().getDate() != null && !this.getDtExpPicker().getDate().equals(EquipmentExpiration.NEVER_EXPIRE_DATE)) {
			this.getCbExpPicker().setSelected(true);
			this.getDtExpPicker().setEnabled(true);
			this.getDtExpPicker().setEditable(true);
		} else {
			this.getDtExpPicker().setEnabled(false);
		}
		if (this.getDtExpFinalPicker().getDate() != null && !this.getDtExpFinalPicker().getDate().equals(EquipmentExpiration.NEVER_EXPIRE_DATE)) {
			this.getCbExpFinalPicker().setSelected(true);
			this.getDtExpFinalPicker().setEnabled(true);
			this.getDtExpFinalPicker().setEditable(true);
		} else {
			this.getDtExpFinalPicker().setEnabled(false);
		}
		if (this.getTxtExpCntFail().getNumber() != null && this.getTxtExpCntFail().getNumber().longValue() != -1) {
			this.getCbExpCntFail().setSelected(true);
			this.getTxtExpCntFail().setEnabled(true);
			this.getTxtExpCntFail().setEditable(true);
		} else {
			this.getTxtExpCntFail().setEnabled(false);
		}
		if (this.getTxtExpCntTotal().getNumber() != null && this.getTxtExpCntTotal().getNumber().longValue() != -1) {
			this.getCbExpCntTotal().setSelected(true);
			this.getTxtExpCntTotal().setEnabled(true);
			this.getTxtExpCntTotal().setEditable(true);
		} else {
			this.getTxtExpCntTotal().setEnabled(false);
		}
		if (this.getTxtExpCntThr().getNumber() != null && this.getTxtExpCntThr().getNumber().doubleValue() != -1.0) {
			this.getCbExpCntThr().setSelected(true);
			this.getTxtExpCntThr().setEnabled(true);
			this.getTxtExpCntThr().setEditable(true);
		} else {
			this.getTxtExpCntThr().setEnabled(false);
		}
		if (this.getTxtExpHourThr().getNumber() != null && this.getTxtExpHourThr().getNumber().longValue() != -1) {
			this.getCbExpHourThr().setSelected(true);
			this.getTxtExpHourThr().setEnabled(true);
			this.getTxtExpHourThr().setEditable(true);
		} else {
			this.getTxtExpHourThr().setEnabled(false);
		}
		if (this.getTxtExpCntFailFinal().getNumber() != null && this.getTxtExpCntFailFinal().getNumber().longValue() != -1) {
			this.getCbExpCntFailFinal().setSelected(true);
			this.getTxtExpCntFailFinal().setEnabled(true);
			this.getTxtExpCntFailFinal().setEditable(true);
		} else {
			this.getTxtExpCntFailFinal().setEnabled(false);
		}
		if (this.getTxtExpCntTotalFinal().getNumber() != null && this.getTxtExpCntTotalFinal().getNumber().longValue() != -1) {
			this.getCbExpCntTotalFinal().setSelected(true);
			this.getTxtExpCntTotalFinal().setEnabled(true);
			this.getTxtExpCntTotalFinal().setEditable(true);
		} else {
			this.getTxtExpCntTotalFinal().setEnabled(false);
		}
		if (this.getTxtCalInterval().getNumber() != null && this.getTxtCalInterval().getNumber().intValue() != -1) {
			this.getCbCalInterval().setSelected(true);
			this.getTxtCalInterval().setEnabled(true);
			this.getTxtCalInterval().setEditable(true);
		} else {
			this.getTxtCalInterval().setEnabled(false);
		}
		// For the time limits 0 hours counts as unset, whereas a count limit of 0 counts as set.
		if (this.getTxtExpAfterTimeUsage().getNumber() != null && this.getTxtExpAfterTimeUsage().getNumber() > 0) {
			this.getCbExpAfterTimeUsage().setSelected(true);
			this.getTxtExpAfterTimeUsage().setEnabled(true);
			this.getTxtExpAfterTimeUsage().setEditable(true);
		} else {
			this.getTxtExpAfterTimeUsage().setEnabled(false);
		}
		if (this.getTxtExpAfterTimeFinal().getNumber() != null && this.getTxtExpAfterTimeFinal().getNumber() > 0) {
			this.getCbExpAfterTimeFinal().setSelected(true);
			this.getTxtExpAfterTimeFinal().setEnabled(true);
			this.getTxtExpAfterTimeFinal().setEditable(true);
		} else {
			this.getTxtExpAfterTimeFinal().setEnabled(false);
		}

	}

	/**
	 * method sets the expire values depending on the checkbox state
	 * 
	 * @param eatio
	 * @return
	 * @throws Exception
	 */
	private EquipAdminTabIntervallObject setIntervalExpire(EquipAdminTabIntervallObject eatio) throws Exception {
		// Builds the limit part of the result. A checkbox that exists but is unticked yields the
		// unset marker. A ticked box, or one never created as in the view layout, passes the field
		// value through, and that value can be null. Example: an unticked total count box with 500
		// in its field gives -1.
		LogHandler.debug("EquipAdminTabIntervall.setIntervalExpire()");
		// dont reset the values at the view mode
		// only if the checkbox is selected...
		if (this.cbCalInterval != null && !this.getCbCalInterval().isSelected()) {
			eatio.setCalInterval(-1);
		} else {
			eatio.setCalInterval(this.getTxtCalInterval().getNumber());
		}
		if (this.cbExpPicker != null && !this.getCbExpPicker().isSelected()) {
			// An unticked date box stores NEVER_EXPIRE_DATE, the same value that checkForInterval
			// treats as unset when loading.
			eatio.setDateExp(EquipmentExpiration.NEVER_EXPIRE_DATE);
		} else {
			eatio.setDateExp(this.getDtExpPicker().getDate());
		}
		if (this.cbExpFinalPicker != null && !this.getCbExpFinalPicker().isSelected()) {
			eatio.setDateExpFinal(EquipmentExpiration.NEVER_EXPIRE_DATE);
		} else {
			eatio.setDateExpFinal(this.getDtExpFinalPicker().getDate());
		}
		if (this.cbExpCntFail != null && !this.getCbExpCntFail().isSelected()) {
			eatio.setExpCntFail(-1L);
		} else {
			eatio.setExpCntFail(this.getTxtExpCntFail().getNumber());
		}
		if (this.cbExpCntTotal != null && !this.getCbExpCntTotal().isSelected()) {
			eatio.setExpCntTotal(-1L);
		} else {
			eatio.setExpCntTotal(this.getTxtExpCntTotal().getNumber());
		}
		// The percent limit uses -1.0 as its marker because its field holds a double.
		if (this.cbExpCntThr != null && !this.getCbExpCntThr().isSelected()) {
			eatio.setExpThrCnt(-1.0);
		} else {
			eatio.setExpThrCnt(this.getTxtExpCntThr().getNumber());
		}
		if (this.cbExpHourThr != null && !this.getCbExpHourThr().isSelected()) {
			eatio.setExpThrHour(-1L);
		} else {
			eatio.setExpThrHour(this.getTxtExpHourThr().getNumber());
		}
		if (this.cbExpCntFailFinal != null && !this.getCbExpCntFailFinal().isSelected()) {
			eatio.setExpCntFailFinal(-1L);
		} else {
			eatio.setExpCntFailFinal(this.getTxtExpCntFailFinal().getNumber());
		}
		if (this.cbExpCntTotalFinal != null && !this.getCbExpCntTotalFinal().isSelected()) {
			eatio.setExpCntTotalFinal(-1L);
		} else {
			eatio.setExpCntTotalFinal(this.getTxtExpCntTotalFinal().getNumber());
		}
		if (this.cbExpAfterTimeFinal != null && !this.getCbExpAfterTimeFinal().isSelected()) {
			eatio.setlExpAfterTimeFinal(-1L);
		} else {
			// The field shows whole hours, but the value is stored in seconds; for example, 5 h is
			// written as 18000. An empty or negative field value passes through as -1.
			eatio.setlExpAfterTimeFinal(makeHourToSecLong(this.getTxtExpAfterTimeFinal().getNumber()));
		}
		if (this.cbExpAfterTimeUsage != null && !this.getCbExpAfterTimeUsage().isSelected()) {
			eatio.setlExpAfterTimeUsage(-1L);
		} else {
			// For example, 2 hours in the field are stored as 7200 seconds.
			eatio.setlExpAfterTimeUsage(makeHourToSecLong(this.getTxtExpAfterTimeUsage().getNumber()));
		}

		return eatio;
	}

	/**
	 * method returns the calculated field values
	 * 
	 * @return
	 * @throws Exception
	 */
	public EquipAdminTabIntervallObject getFieldValues() throws Exception {
		// Collects everything the tab shows: the limits through setIntervalExpire first, then the
		// read-only counters and dates as displayed. The usage times come from the seconds kept
		// while loading, not from the hh:mm:ss text.
		LogHandler.debug("EquipAdminTabIntervall.getFieldValues()");
		EquipAdminTabIntervallObject eatio = new EquipAdminTabIntervallObject();
		// set expire values
		eatio = setIntervalExpire(eatio);
		eatio.setCntUsageFail(this.getTxtCntUsageFail().getNumber());
		eatio.setCntUsagePass(this.getTxtCntUsagePass().getNumber());
		eatio.setCntUsageTotal(this.getTxtCntUsageTotal().getNumber());
		eatio.setDateCal(this.getDtCal().getDate());
		eatio.setCalComment(this.getTxtCalComment().getValue());
		eatio.setCntUsageTotalSum(this.getTxtCntUsageTotalSum().getNumber());
		eatio.setCntUsagePassSum(this.getTxtCntUsagePassSum().getNumber());
		eatio.setCntUsageFailSum(this.getTxtCntUsageFailSum().getNumber());
		eatio.setDateFirstUsage(this.getDtFirstUsage().getDate());
		eatio.setDateLastUsage(this.getDtLastUsage().getDate());
		eatio.setlTimeUsageSec(currentTimeUsageSec);
		eatio.setlTimeUsageSecSum(currentTimeUsageSecSum);
		// getCbMaintOrder creates the checkbox if needed. Without the bottom region the flag is
		// therefore the value stored by setFieldValuesPmRef, or the default of a new checkbox if
		// nothing was loaded.
		eatio.setAutoCreateMaintOrder(this.getCbMaintOrder().isSelected());
		// The workplan id is set only when a workplan is known and the box is ticked; otherwise
		// the result does not receive one.
		if (wdupRef != null && this.getCbMaintOrder().isSelected()) {
			eatio.setWdupId(wdupRef.getWdupId());
		}
		return eatio;
	}

	/**
	 * method converts the time seconds into a hours, minutes, seconds string
	 * 
	 * @param timeSec
	 * @return
	 */
	private String makeSecLongToTimePattern(long timeSec) {
		// Delegates to getElapsedTimeHoursMinutesSecondsString, so negative seconds show as
		// 00:00:00.
		String timeString = "";
		timeString = getElapsedTimeHoursMinutesSecondsString(timeSec);
		return timeString;
	}

	/**
	 * method converts seconds into hours
	 * 
	 * @param timeSec
	 * @return
	 */
	private long makeSecLongToHour(long timeSec) {
		// Integer division truncates to whole hours, so 7199 seconds give 1. Any negative input,
		// including the -1 marker, returns -1.
		long hourLong = -1;
		// 60 * 60 seconds (= 1 hour)
		final long BMAHIS_H_IN_SEC = 60 * 60;
		if (timeSec > -1) {
			hourLong = timeSec / BMAHIS_H_IN_SEC;
		}
		return hourLong;
	}

	/**
	 * method converts hours into seconds
	 * 
	 * @param timeHour
	 * @return
	 */
	private long makeHourToSecLong(Long timeHour) {
		// Starts at -1 so that a missing or negative hour value maps to the same marker used for
		// unset limits.
		long secLong = -1;
		final long BMAHIS_H_IN_SEC = 60 * 60; // 60 * 60 seconds (= 1 hour)
		// An empty field or a negative input gives -1; for example, 3 h becomes 10800 s. Very large
		// hour values would overflow the long.
		if (timeHour != null && timeHour > -1) {
			secLong = timeHour * BMAHIS_H_IN_SEC;
		}
		return secLong;
	}

	/**
	 * method returning a time in hh:mm:ss based on an elapsed time
	 * 
	 * @param elapsedTime
	 * @return time in form hh:mm:ss
	 */
	public String getElapsedTimeHoursMinutesSecondsString(long elapsedTime) {
		// Negative input is clamped to 0, giving 00:00:00. Each part is zero-padded to at least
		// two digits, and hours do not wrap at 24: 90061 seconds give 25:01:01, and more than 99
		// hours simply get more digits. If an exception occurs, it is logged and the empty result
		// is returned.
		String time = "";
		try {
			if (elapsedTime < 0)
				elapsedTime = 0;
			final int pattern = 2;
			// The doubled percent sign becomes a literal one, so with pattern 2 this builds the
			// format %02d.
			String format = String.format("%%0%dd", pattern);
			String seconds = String.format(format, (elapsedTime % 60));
			String minutes = String.format(format, ((elapsedTime % 3600) / 60));
			String hours = String.format(format, (elapsedTime / 3600));
			time = hours + ":" + minutes + ":" + seconds;
		} catch (Throwable th) {
			LogHandler.error("Error converting elapsed time " + elapsedTime + " to hh:mm:ss Pattern!", th);
		}
		return time;
	}
}
