package com.peldato.mes.gui.basic.equipment;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.mes.admin.domain.AdminService;
import com.peldato.mes.clientapi.client.I18nTranslationCache;
import com.peldato.mes.core.domain.entity.GloAdisDO;
import com.peldato.mes.core.domain.entity.GloAdisPmDO;
import com.peldato.mes.core.domain.entity.GloArtgrpDO;
import com.peldato.mes.core.domain.entity.GloPmRefDO;
import com.peldato.mes.core.domain.entity.GloPmRefWithGloAdisAndGloArtGrpJoinObject;
import com.peldato.mes.core.domain.entity.GloPmTypeDO;
import com.peldato.mes.core.domain.mig.dataobjects.bde.PersStamm;
import com.peldato.mes.core.domain.mig.dataobjects.mda.MDARootKeyInfo;
import com.peldato.mes.core.equipment.domain.EquipmentStateEnum;
import com.peldato.mes.core.masterdata.domain.AdisAdisPmData;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.MesI18nTextField;
import com.peldato.mes.gui.basic.mda.MDAElementChooser;
import com.peldato.mes.gui.basic.person.InfoTxtPanel;
import com.peldato.mes.gui.combobox.MesPmTypeComboBox;
import com.peldato.mes.gui.dialog.MesOptionPane;
import com.peldato.mes.util.constants.UserPermission;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.ResourceString;
import com.peldato.util.logging.LogHandler;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Date;
import java.util.List;

import javax.swing.Icon;

/**
 * This dialog shows all equipment details and
 * maintenance intervals dependend on parent frame and view mode
 */
public class EquipAdminDialog extends GuiDialog {
	private static final long serialVersionUID = -8223331724348870226L;

	private EquipAdminTabPanel tabPanel;
	private GuiGridBagPanel dialogPanel;
	private GuiGridBagPanel topPanel;
    private GuiTextField tfEquipNo;
    private MesI18nTextField tfEquipName;
    private MesPmTypeComboBox pmTypeCombo;
    private GuiLabel lblInfo;
    private Icon iconOff;
    private Icon iconOn;
    private GuiLabel lblMdaElement;
    private GuiButton closeButton;
    private GuiButton cancelButton;
    private GuiButton saveButton;
    private GuiAction closeAction;
    private GuiAction cancelAction;
    private GuiAction saveAction;
    
    // data object attributes
    private EquipAdminServerServices services;
    private GloAdisDO adisDo;
    private GloPmRefDO pmRefDo;
    private GloAdisPmDO adisPmDo;
    private GloArtgrpDO artGrpDo;
    
    // view attributes
    private int iViewMode = -1;
    // view mode constants
    public static final int VIEW = 0;
    public static final int EDIT = 1;
    public static final int NEW = 2;
    private int mdaElementCount;
    
    // txt panel
    private List<String> aInfoTextList;
    
    // attribute to indicate what user is allowed to do
    public boolean hasEquipmentPermission = false;
    public boolean hasIntervallPermission = false;

    // pm class mode
    public int iPmClassMode = -1;
    // pm class mode constants
    public static final int EQUIPMENT = 0;
    public static final int CARRIER = 1;
    public static final int CAVITY = 2;

	/**
	 * EquipAdminDialog constructor with join object as parameter.
     * @param pmJoin GloPmRefWithGloAdisAndGloArtGrpJoinObject 
	 * @param viewMode int
	 * @param parentFrame Frame
	 */
	public EquipAdminDialog(GloPmRefWithGloAdisAndGloArtGrpJoinObject pmJoin, int viewMode, Frame parentFrame, int pmClassMode) {
		super(parentFrame);
        LogHandler.debug("Calling EquipAdminDialog with ValueObject and viewMode " + viewMode);
		iViewMode = viewMode;
		iPmClassMode = pmClassMode;
		services = new EquipAdminServerServices(parentFrame);
		
		// If the join object is null, the dialog is disposed without being shown. Both permission
		// flags then stay false.
		if (pmJoin != null) {
			adisDo = pmJoin.getGloAdisDO();
			pmRefDo = pmJoin.getGloPmRefDO();
			artGrpDo = pmJoin.getGloArtgrpDO();

			checkPermissions();
			initialize();
		} else {
			// join object could not be retrieved
			dispose();
		}
	}

	/**
	 * EquipAdminDialog constructor with object id and pm data object as parameters.
     * @param objectId long
     * @param pmDo GloPmRefDO
     * @param viewMode int
     * @param parentFrame Frame
	 */
    public EquipAdminDialog(long objectId, GloPmRefDO pmDo, int viewMode, Frame parentFrame, int pmClassMode) {
        super(parentFrame);
        LogHandler.debug("Calling EquipAdminDialog with objectId and viewMode " + viewMode);

        iViewMode = viewMode;
        iPmClassMode = pmClassMode;
        services = new EquipAdminServerServices(parentFrame);

        // use given pmDo as header data
        pmRefDo = pmDo;
        // get further needed data objects via objectId
        AdisAdisPmData joinDo = getAdisPmValueObject(objectId);

        if (joinDo != null) {
            adisDo = joinDo.getGloAdisDO();
            adisPmDo = joinDo.getGloAdisPmDO();
            // adisDo is read without a null check, so a join object that has no adis part fails
            // here.
            artGrpDo = getArtGrpDo(adisDo.getArtgrpId());
            checkPermissions();
            initialize();
        } else {
            // join object could not be retrieved
            dispose();
        }
    }

    /**
	 * EquipAdminDialog constructor with object id as parameter.
     * @param objectId long
	 * @param viewMode int
	 * @param parentFrame Frame
	 */
	public EquipAdminDialog(long objectId, int viewMode, Frame parentFrame, int pmClassMode) {
		super(parentFrame);
        LogHandler.debug("Calling EquipAdminDialog with objectId and viewMode " + viewMode);

		iViewMode = viewMode;
		iPmClassMode = pmClassMode;
		services = new EquipAdminServerServices(parentFrame);

        // get further needed data objects via objectId
		AdisAdisPmData joinDo = getAdisPmValueObject(objectId);
		
		if (joinDo != null) {
			adisDo = joinDo.getGloAdisDO();
			adisPmDo = joinDo.getGloAdisPmDO();
			artGrpDo = getArtGrpDo(adisDo.getArtgrpId());
			checkPermissions();
			initialize();
		} else {
			// join object could not be retrieved
			dispose();
		}
	}

	/**
	 * Sets the permission flags dependend on pm class mode.
	 */
	private void checkPermissions() {
		if (iPmClassMode == CARRIER) { // viewMode for carrier
			hasEquipmentPermission = MesContext.instance().hasPermission(UserPermission.BIT_PERM7_ADM_CARRIER_EDIT_CARRIER);
			hasIntervallPermission = MesContext.instance().hasPermission(UserPermission.BIT_PERM7_ADM_CARRIER_EDIT_INTERVAL);
		} else if (iPmClassMode == CAVITY) { // viewMode for cavity
			hasEquipmentPermission = MesContext.instance().hasPermission(UserPermission.BIT_PERM7_ADM_CAVITY_EDIT_CAVITY);
			hasIntervallPermission = MesContext.instance().hasPermission(UserPermission.BIT_PERM7_ADM_CAVITY_EDIT_INTERVAL);
		} else { // viewMode for equipment
			// check permission on editing and removing equipment (old CIM function)
			boolean hasEditRemovePermission = MesContext.instance().hasPermission(UserPermission.BIT_ADM_BERECHTIGUNG_EQUIPMENT_REMOVE);
			
			// checks permission on editing equipment (new framework)
			hasEquipmentPermission = hasEditRemovePermission && MesContext.instance().hasPermission(UserPermission.BIT_PERM7_ADM_EQUIP_EDIT_EQUIPMENT);
			// checks permission on editing intervals (new framework)
			hasIntervallPermission = hasEditRemovePermission && MesContext.instance().hasPermission(UserPermission.BIT_PERM7_ADM_EQUIP_EDIT_INTERVAL);
		}
	}

    /**
     * Initialise the dialog
     */
	protected void initialize() {
        LogHandler.debug("EquipAdminDialog.initialize()");

		try {
			// get pre-set icons
			iconOff = ResourcePool.getInstance().getImageIcon(67038);
			iconOn = ResourcePool.getInstance().getImageIcon(67097);
			
			// set dialog header values dependend on view mode
			int equipEquipment = 73007;
			int equipDesc = 73008;

			if (iPmClassMode == CARRIER) { // viewMode for carrier
				equipEquipment = 100208;
				equipDesc = 100217;
			} else if (iPmClassMode == CAVITY) { // viewMode for cavity
				equipEquipment = 103703;
				equipDesc = 103739;
			}
			
			setTitleTitle(equipEquipment);
			setTitleText(equipDesc);
			
			// The dialog is modal, so the setVisible call at the end blocks until it is closed.
			// The constructor returns only after the user has finished.
			setModal(true);
			setMinimumSize(new Dimension(830, 710));
			setPreferredSize(new Dimension(830, 710));
			this.add(getDialogPanel());

			// add actions to dialog
			if (iViewMode != VIEW) {
				addButton(getSaveAction());
				addButton(getCancelAction());
			} else {
				// view mode
				addButton(getCloseAction());
			}
			
			if (pmRefDo != null) {
				setPmHeader();
			}
			
			setPmTypeInHeader();
			
			// show values in tab fields
			setFieldValues();
						
		} catch (Throwable th) {
			LogHandler.error("Error initializing equipment admin dialog!");
			MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
		}

		// shows dialog in foreground
		setVisible(true);		
	}
    /**
     * Shows filtered pm type. 
     */
	private void setPmTypeInHeader() {
		String aPmType = null;
		// The type from adisPmDo wins over the one from pmRefDo. If neither has a type, null is
		// passed to the combo.
		if (adisPmDo != null && adisPmDo.getPmType() != null) {
			// get data from adis pm
			aPmType = adisPmDo.getPmType();
		} else if (pmRefDo != null && pmRefDo.getPmType() != null) {
			// get data from pm ref
			aPmType = pmRefDo.getPmType();
		}

		// fill in correct pmType in header
		getPmTypeCombo().setSelectedValueByCode(aPmType);
	}
	private MesPmTypeComboBox getPmTypeCombo() {
		if (pmTypeCombo == null) {
			pmTypeCombo = new MesPmTypeComboBox(1401);
            pmTypeCombo.fillValue();
			pmTypeCombo.setEditable(false);
		}
		return pmTypeCombo;
	}
	private GuiLabel getMdaLabel() {
		if (lblMdaElement == null) {
			// The label is kept empty on purpose since the icon is the only graphical object to be displayed.
			lblMdaElement = new GuiLabel(new ResourceString(""));
			lblMdaElement.setIcon(iconOff);
			lblMdaElement.addMouseListener(new MdaLabelMouseListener());
		}
		return lblMdaElement;
	}
    private GuiGridBagPanel getDialogPanel() {
        if (dialogPanel == null) {
            dialogPanel = new GuiGridBagPanel(1);
            
            /* The upper panel */
            dialogPanel.add (getTopPanel(), dialogPanel.weight(1, 0));
            
            /* The tab panel */
            dialogPanel.add (getTabPanel(), dialogPanel.weight(1, 1));
        }
        return dialogPanel;
    }    
    /**
     * Gets the tab panel
     */
    private EquipAdminTabPanel getTabPanel() {
        if (tabPanel == null) {
        	tabPanel = new EquipAdminTabPanel(this);
        }
        return tabPanel;
    }
    private GuiGridBagPanel getTopPanel() {
        if (topPanel == null) {
        	topPanel = new GuiGridBagPanel(5);
            topPanel.add(new GuiLabelComponent(73009, getEquipNoTextField()), topPanel.weight(1, 0));
            topPanel.add(new GuiLabelComponent(73010, getEquipNameTextField()), topPanel.weight(1, 0));
            topPanel.add(new GuiLabelComponent(81996, getPmTypeCombo()), topPanel.weight(1, 0));
            topPanel.add(new GuiLabelComponent(56932, getLblInfo()), topPanel.weight(1, 0));
            topPanel.add(new GuiLabelComponent(70389, getMdaLabel()));
        }
        return topPanel;
    }
    /**
     * Gets the tf for equip no. in the header.
     * @return GuiTextField
     */
    private GuiTextField getEquipNoTextField() {
        if (tfEquipNo == null) {
            tfEquipNo = new GuiTextField(); 
            // The equipment number can be typed only when creating. In EDIT mode it stays fixed.
            if ((iViewMode == VIEW) || (iViewMode == EDIT)) {
                tfEquipNo.setEditable(false);
            } else {
                tfEquipNo.setEditable(true);
                tfEquipNo.setMandatory(true);
            }
        }
        return tfEquipNo;
    }
    /**
     * Gets the tf for equip name in the header.
     * @return MesI18nTextField
     */
    private MesI18nTextField getEquipNameTextField() {
        if (tfEquipName == null) {
            tfEquipName = new MesI18nTextField("description");
            // The name stays editable in EDIT mode, but setPmHeader turns that off for records
            // whose source is ERP.
            if (iViewMode == VIEW) {
                tfEquipName.setEditable(false);
            } else {
                tfEquipName.setEditable(true);
                tfEquipName.setMandatory(true);
            }
        }
        return tfEquipName;
    }
	private GuiLabel getLblInfo() {
		if (lblInfo == null) {
			// The label is kept empty on purpose since the icon is the only graphical object to be displayed.
			lblInfo = new GuiLabel(new ResourceString(""));
			lblInfo.setIcon(iconOff);			
			lblInfo.addMouseListener(new TxtInfoLabelMouseListener());
		}
		return lblInfo;
	}
    private GuiAction getCloseAction() {
        if (closeAction == null) {
            closeAction = getCloseButton().createAddAction(GuiButton.CLOSE_ACTION_ID, this);
            }
        return closeAction;
    }
    private GuiAction getCancelAction() {
        if (cancelAction == null) {
            cancelAction = getCancelButton().createAddAction(GuiButton.CANCEL_ACTION_ID, this);
            }
        return cancelAction;
    }
    private GuiAction getSaveAction() {
        if (saveAction == null) {
            saveAction = getSaveButton().createAddAction(GuiButton.OK_ACTION_ID, this);
            }
        return saveAction;
    }
    private GuiButton getCloseButton() {
        if (closeButton == null) {
            closeButton = new GuiButton();
        }
        return closeButton;
    }
    private GuiButton getCancelButton() {
        if (cancelButton == null) {
            cancelButton = new GuiButton();
        }
        return cancelButton;
    }
    private GuiButton getSaveButton() {
        if (saveButton == null) {
            saveButton = new GuiButton();
        }
        return saveButton;
    }
    
    /**
     * Returns the iViewMode.
     * @return int
     */
    public int getViewMode() {
        return iViewMode;
    }
    /**
     * Returns the iPmClassMode.
     * @return int
     */
    public int getPmClassMode() {
        return iPmClassMode;
    }
	
    /**
     * Enables/Disables all components in JComponent.
     * @param c Container
     * @param enable boolean
     */
    public void disableEnableComponents(Container c, boolean enable) {
        // Every child is cast to Container, and children are switched before the container itself.
        for( int i = 0; i < c.getComponentCount(); i++ ) {
            disableEnableComponents((Container)c.getComponent(i), enable);
            }
        c.setEnabled(enable);
    }
	
	/**
	 * Creates and fills a GloPmRefDO pmRef-Object with the given data from the tab panel.
	 * @return GloPmRefDO
	 */
	private GloPmRefDO getFieldValues() {
		LogHandler.debug("EquipAdminDialog.getFieldValues()");

		GloPmRefDO pmRef = new GloPmRefDO();
		
		// get tab values
        try {
            // get data from intervall tab
            EquipAdminTabIntervallObject eatio = getTabPanel().getTabIntervallValues();

            // A null means the tab has already handled the bad input. Returning null keeps the
            // dialog open.
            if (eatio == null) {
                // error in supply of values, dialog is not disposed
                return null;
            }

            // artGrpDo must be set here, or the exception below sends the user to the interval
            // tab. The tab values come first, so a null from the tab stops the save before any
            // field is read.
            pmRef.setArtgrpId(artGrpDo.getArtgrpId());
            pmRef.setCalComment(eatio.getCalComment());
            pmRef.setCalDate(eatio.getDateCal());
            pmRef.setCntUsageFail(eatio.getCntUsageFail());
            pmRef.setCntUsageFailSum(eatio.getCntUsageFailSum());
            pmRef.setCntUsageTotal(eatio.getCntUsageTotal());
            pmRef.setCntUsageTotalSum(eatio.getCntUsageTotalSum());

            // use creation date of new pm when inserting or edit pm creation
            // date
            if (iViewMode == NEW) {
                pmRef.setCreated(new Date());
            } else {
                // Outside NEW mode, pmRefDo must be non-null, because the creation date, ids, type
                // and class are copied from it.
                pmRef.setCreated(pmRefDo.getCreated());
            }

            pmRef.setCalInterval(eatio.getCalInterval());
            pmRef.setExpirationDate(eatio.getDateExp());
            pmRef.setExpirationDateFinal(eatio.getDateExpFinal());
            pmRef.setExpireAfterCntTotal(eatio.getExpCntTotal());
            pmRef.setExpireAfterCntFail(eatio.getExpCntFail());
            pmRef.setFirstUsageDate(eatio.getDateFirstUsage());
            pmRef.setLastUsageDate(eatio.getDateLastUsage());
            pmRef.setExpireAfterCntFailFinal(eatio.getExpCntFailFinal());
            pmRef.setExpireAfterCntTotalFinal(eatio.getExpCntTotalFinal());
            pmRef.setExpireCntThresholdPercent(eatio.getExpThrCnt());
            pmRef.setExpireTimeThresholdHour(eatio.getExpThrHour());
            pmRef.setExpireAfterTimeFin(eatio.getlExpAfterTimeFinal());
            pmRef.setExpireAfterTimeUsa(eatio.getlExpAfterTimeUsage());
            pmRef.setTimeUsageSec(eatio.getlTimeUsageSec());
            pmRef.setTimeUsageSecSum(eatio.getlTimeUsageSecSum());
            pmRef.setPmDesc(getEquipNameTextField().getValue());

            // use pm type and class of new pm, when inserting, else take the
            // one from the existing pm
            if (iViewMode != NEW) {
                pmRef.setPmId(pmRefDo.getPmId());
                pmRef.setPmIdPrev(pmRefDo.getPmIdPrev());
                pmRef.setPmType(pmRefDo.getPmType());
                pmRef.setPmClass(pmRefDo.getPmClass());
            } else {
                // In NEW mode the type and class come from the header combo. The combo is created
                // while the top panel is built in initialize, so this method must only run after
                // initialize.
                pmRef.setPmType(pmTypeCombo.getSelectedValue().getCode());
                pmRef.setPmClass(pmTypeCombo.getSelectedValue().getPmClass());
            }

            pmRef.setPmNr(getEquipNoTextField().getValue());
            pmRef.setStamp(new Date());
            pmRef.setUserId(MesContext.instance().getPersId());
            pmRef.setWerkId(MesContext.instance().getWerkId());

            pmRef.setObjectId(adisDo.getObjectId());
            // This holds the count from the last load or the last MDA chooser session, not a value
            // read from the tab.
            pmRef.setMdaElementCount(mdaElementCount);
            pmRef.setAutoCreateMaintOrder(eatio.isAutoCreateMaintOrder());
            pmRef.setWdupId(eatio.getWdupId());
        } catch (Throwable th) {
            // select tab with problematic attributes
            getTabPanel().setSelectedIndex(1);

            LogHandler.error("Mandatory fields not filled!");
            MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);

            return null;
        }

		// get tab values
		try {
			// get data from equipment tab
			EquipAdminTabEquipmentObject eateo = getTabPanel().getTabEquipmentValues();
			
			if (eateo == null) {
				// error in supply of values, dialog is not disposed
				return null;
			}

			pmRef.setPmNrExt(eateo.getPmNoExt());
			pmRef.setPmStatus(eateo.getPmState().getFlag());
			pmRef.setAnlauf(eateo.getStartDate());
			pmRef.setAuslauf(eateo.getExpiryDate());
			pmRef.setMdaElementCntIndex(eateo.getMdaElementCount());
			pmRef.setHerstId(eateo.getHerstId());
			pmRef.setFactor(eateo.getFactor());			
			pmRef.setDefaultFactor(eateo.getDefaultFactor());

		} catch (Throwable th) {
			// select tab with problematic attributes
			getTabPanel().setSelectedIndex(0);
			
			LogHandler.error("Mandatory fields not filled!");
			MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
			
			return null;
		}

		return pmRef;
	}

	/**
	 * Gets the version index from the tab panel.
	 * @return String
	 */
	private String getPmVersionIndex() { 
		LogHandler.debug("EquipAdminDialog.getPmVersionIndex()");

		try {
			// get data from equipment tab
			EquipAdminTabEquipmentObject eateo = getTabPanel().getTabEquipmentValues();
			
			if (eateo != null) {
				// set given version index
				return eateo.getVersionIndex();
			} else {		
				LogHandler.error("PM-Index could not be retrieved!");
				return null;
			}
		} catch (Throwable th) {
			LogHandler.error("Mandatory fields not filled!");
			MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
			return null;
			
		}
	}
	
	/**
	 * Sets the values from the pm ref object in the tab panel.
	 */
	private void setFieldValues() {
		LogHandler.debug("EquipAdminDialog.setFieldValues()");

		try {
			// pmRefDo is replaced by the copy loaded from the server before the tabs are filled.
			// In edit mode, the no-change check and the change-comment check later compare against
			// this reloaded copy.
			pmRefDo = getServices().getPmRefForPmId(pmRefDo);
			// set the field values
			getTabPanel().setTabEquipmentValues(pmRefDo, adisDo, artGrpDo);
			getTabPanel().setTabIntervallValues(pmRefDo, adisPmDo);
			
			if (pmRefDo != null) {
                mdaElementCount = pmRefDo.getMdaElementCount();
			}
			
			// A count of zero shows the off icon, and any other count shows the on icon. The same
			// rule is applied again after the MDA chooser closes.
			if (mdaElementCount == 0) {
				getMdaLabel().setIcon(iconOff);
			} else {
				getMdaLabel().setIcon(iconOn);
			}
			
		    // In NEW mode there is no stored record yet, so MDA elements cannot be attached. Both
		    // the label and the tab button are disabled.
		    if (iViewMode == NEW) {
                // in case of inserting no index (maintenance steps) is possible
                getMdaLabel().setEnabled(false);
		        // and also no mda index button is displayed
		        getTabPanel().getTabEquipment().getIndexMdaButton().setEnabled(false);
		    }
		    
		    if (iViewMode == VIEW) {
		        // in case of view mda index button is always enabled
		        getTabPanel().getTabEquipment().getIndexMdaButton().setEnabled(true); // bei View-Mode Mda-Knopf aktiv
		    }
		    
		    if (iViewMode == EDIT) {
		        // in case of edit state fields are or aren't enabled depending
		        // on given permission check.
		        if (hasIntervallPermission) {
		            // enable GUI fields when permission present
		            getTabPanel().checkIntervalValues();
		            }
		        // Without the equipment permission, the index button is still enabled.
		        if (!hasEquipmentPermission) {
		            // mda index button is enabled
		            getTabPanel().getTabEquipment().getIndexMdaButton().setEnabled(true);
		            }
		        }
			
		} catch (Throwable th) {
			LogHandler.error("Error inserting values into text fields!");
			MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
		}
	}
	
	/**
	 * Sets the values from the pm ref object in the header panel.
	 */
	private void setPmHeader() {
		LogHandler.debug("EquipAdminDialog.setPmHeader()");
		
		try {
			// init translatable attributes
			I18nTranslationCache.translate(pmRefDo);
			
			// set the field values
            getEquipNoTextField().setValue(pmRefDo.getPmNr());
            getEquipNameTextField().setText(pmRefDo, pmRefDo::getPmDesc);
			
			// ERP-sourced names are read-only and not mandatory, so the check for a mandatory
			// field does not block a save.
			if ((pmRefDo.getSource() != null) && (pmRefDo.getSource().equals(GloPmRefDO.SOURCE.ERP))) {
                getEquipNameTextField().setEditable(false);
                getEquipNameTextField().setMandatory(false);
                }
			
			// when text id of equipment object is filled set info image to active 
			if (pmRefDo.getTxtId() > 0) {
				getLblInfo().setIcon(iconOn);
				aInfoTextList = getTxtData(pmRefDo.getTxtId());
			}
		} catch (Exception e) {
			LogHandler.error("Error inserting values into text fields!");
			MesOptionPane.showExceptionDialog(this,e);
		}
	}

	/**
	 * Here a reference to the server services is provided.
	 *
	 * @return EquipAdminServerServices
	 */
	public EquipAdminServerServices getServices() {
		return services;
	}

    /**
     * Gets a list with persStamm-objects.
     */
    private List<PersStamm> getPersStamm() {
        if (services != null) {
            return services.getPersStamm();
        } else {
            return null;
        }
	}
	
	/**
	 * Method looks in the persStamm pool for a persId for a user's
	 * person id and returns the name connected to it.
	 *
	 * @return String
	 * @param userId long
	 */
	public String getNameForUserId(long userId) {
		// This is a linear search over the person list, and the list is fetched again on each
		// pass. An unknown id gives an empty string.
		for (int i = 0; i < getPersStamm().size(); i++) {
			PersStamm ps = getPersStamm().get(i);
			if (ps.getPersId() == userId) {
				return ps.getVorname() + " " + ps.getName();
			}
		}

		return "";
	}	

    /**
     * Gets the GloArtgrpDO matching the given part group id.
     * @return GloArtgrpDO
     */
    private GloArtgrpDO getArtGrpDo(long artGrpId) {
        LogHandler.debug("EquipAdminDialog.getArtGrpDo() for part group Id " + artGrpId);

        // Ersatzteilgruppen
        GloArtgrpDO partGrp = getServices().getArtGrpForArtGrpId(artGrpId);
        if (partGrp != null) {
            return partGrp;
        } else {
			return null;
		}
	}

	/**
	 * Gets an AdisAdisPmData to a given object id.
	 *
	 * @return AdisAdisPmData
	 */
	private AdisAdisPmData getAdisPmValueObject(long objectId) {
		LogHandler.debug("EquipAdminDialog.getAdisPmValueObject() for objectId " + objectId);

		// get AdisPm object joined with Adis object
		AdisAdisPmData joinDo = getServices().getAdisPmForObjectId(objectId);
		
		if (joinDo!= null) {
			return joinDo;
		} else {
			LogHandler.error("Error getting join object of Adis and AdisPm!");
			return null;
		}
	}

	/**
	 * gets pm id if pmRefDo exists, else -1
	 */
	public long getPmId() {
		if (pmRefDo != null) {
			return pmRefDo.getPmId();
		}
		// -1 stands for "no record". Callers must not treat it as a real id.
		return -1;
	}
	/**
	 * gets pm class if pmRefDo exists, else null
	 */
	public GloPmTypeDO.PMCLASS getPmClass() {
		if (pmRefDo != null) {
			return pmRefDo.getPmClass();
		}
		// Null is returned when there is no pmRefDo.
		return null;
	}

    /**
     * Opens a inner dialog using the given PmRef object.
     * Returns a string value each time this method is called.
     * @param pmRef GloPmRefDO
     * @return String
     */
    private String getStateCommentValue(GloPmRefDO pmRef) {
        LogHandler.debug("EquipAdminDialog.getStateCommentValue()");

        EquipAdminStateDialog easd = new EquipAdminStateDialog(this, pmRef);
        easd.setModal(true);
        easd.setVisible(true);

        if (easd.getStateComment() == null) {
            // state comment not filled
            return null;
        } else {
            // fill new pmRef object with given string value
            pmRef.setCalComment(easd.getStateComment());
            pmRef.setCalDate(easd.getLastCal());
            pmRef.setExpirationDate(easd.getNextCal());
            return easd.getStateComment();
        }
    }

    /**
     * Opens a inner dialog using the given PmRef object.
     * Returns a string value each time this method is called.
     * @param pmRef GloPmRefDO
     * @return String
     */
    private String getChangeCommentValue(GloPmRefDO pmRef) {
        LogHandler.debug("EquipAdminDialog.getChangeCommentValue()");

        LogHandler.debug(
            "Change comment only has to be inserted when one of the following fields have been changed: states defect, deleted or locked or fields valid from and valid to!");

        // A change comment is asked for only when the status moves into DEFECT, DELETED or LOCKED
        // from some other status, or when the start or expiry date differs. An empty string means
        // no comment is needed, and the save goes on. Null means the user left the comment dialog
        // without one.
        if (((pmRefDo.getPmStatus() != EquipmentStateEnum.DEFECT.getFlag()) && (pmRef.getPmStatus() == EquipmentStateEnum.DEFECT.getFlag()))
                || ((pmRefDo.getPmStatus() != EquipmentStateEnum.DELETED.getFlag()) && (pmRef.getPmStatus() == EquipmentStateEnum.DELETED.getFlag()))
                || ((pmRefDo.getPmStatus() != EquipmentStateEnum.LOCKED.getFlag()) && (pmRef.getPmStatus() == EquipmentStateEnum.LOCKED.getFlag()))
                || valuesDiffer(pmRefDo.getAnlauf(), pmRef.getAnlauf()) || valuesDiffer(pmRefDo.getAuslauf(), pmRef.getAuslauf())) {
            EquipAdminChangeCommentDialog easd = new EquipAdminChangeCommentDialog(this);

            easd.setModal(true);
            easd.setVisible(true);

            if (easd.getChangeComment() != null) {
                return easd.getChangeComment();
            } else {
                // change comment not filled
                return null;
            }
        } else {
            // no change comment needed
            return "";
        }
    }

    /**
     * Gets a list of strings containing the information text about for equipment.
     * @param aTxtId long
     */
    public java.util.List<String> getTxtData(long aTxtId) {

        try {
            AdminService as = ServiceLocator.getService(AdminService.class);
            return as.getPmTxt(MesContext.instance().getSessionContext(), aTxtId);
        } catch(Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }
        // Null is returned after a server error has been reported, so callers must allow for a
        // missing list.
        return null;
    }

    class TxtInfoLabelMouseListener extends MouseAdapter {
        @Override
        public void mousePressed(MouseEvent e) {
            // Only a double press on the label itself opens the text panel.
            if (e.getClickCount() == 2) {
                if (e.getSource() == lblInfo) {
                    processInfoText();
                }
            }
        }
    }

	class MdaLabelMouseListener extends MouseAdapter {
		@Override
		public void mousePressed(MouseEvent e) {
			// Only a double press on the MDA label itself opens the chooser.
			if (e.getClickCount() == 2) {
				if (e.getSource() == lblMdaElement) {
					processMda();
				}
			}
		}
	}

    private void processMda() {
        // Any mode other than EDIT, NEW included, opens the chooser read-only.
        long mode = MDAElementChooser.MODE_VIEW;
        if (getViewMode() == EDIT) {
            mode = MDAElementChooser.MODE_EDIT;
        }

        // build mdarki
        MDARootKeyInfo rki = new MDARootKeyInfo();
        // This reads from pmRefDo and adisDo directly, so both must be non-null when the label is
        // double-clicked.
        rki.setEquipmentNrExt(pmRefDo.getPmNrExt());
        rki.setArtNr(adisDo.getArtikel());
        rki.setEquipmentNr(pmRefDo.getPmNr());
        rki.fromEquipmentHeader(MesContext.instance().getWerkId(), pmRefDo.getPmId(), pmRefDo.getObjectId());

        // now open the mda element chooser with the key info
        MDAElementChooser choosi = new MDAElementChooser(MesContext.instance().getWerkId(), 0, rki, mode, false, null);
        choosi.setVisible(true);
        // The chooser's count replaces the stored one and is written to the record on the next
        // save.
        mdaElementCount = choosi.getValidMdaElementeCount();

        if (mdaElementCount == 0) {
            getMdaLabel().setIcon(iconOff);
        } else {
            getMdaLabel().setIcon(iconOn);
        }
    }

    /**
     * Show text dialog when text exists or import text into dialog.
     */
    private void processInfoText() {
		// This maps VIEW, EDIT and NEW to 0, 1 and 2, the same values as the constants. Any other
		// mode gives -1.
		int viewM = -1;
		if (iViewMode == VIEW) {
			viewM = 0;
		} else if (iViewMode == EDIT) {
			viewM = 1;
		} else if (iViewMode == NEW) {
			viewM = 2;
		}
		
        // show snrPool txt panel
        InfoTxtPanel snrPoolTxtPanel = new InfoTxtPanel(viewM);
        
        // when dialog is launched once, show text in txt editor
        if (aInfoTextList != null && aInfoTextList.size() > 0) {
            // Text from the record or from an earlier edit is shown again, so changes made in this
            // session are not lost between openings.
            snrPoolTxtPanel.setInitialMessageText(aInfoTextList);
        }

        // show dialog
        snrPoolTxtPanel.setVisible(true);
        
        // get list of txt string
        aInfoTextList = snrPoolTxtPanel.getTxtList();
        
        // set info icon to on in equipment dialog when text is inserted
        if (aInfoTextList != null && aInfoTextList.size() > 0) {
            getLblInfo().setIcon(iconOn);
        } else {
            getLblInfo().setIcon(iconOff);
        }
    }
	
	/**
	 * Gets the info text list.
	 * @return List of info text lines
	 */
	public java.util.List<String> getInfoTextList() {
		return aInfoTextList;
	}
    @Override
    public void doAction(GuiAction action) {
        // when action is close or cancel the dialog is just closed
        if (action.getActionId().equals(GuiButton.CLOSE_ACTION_ID) || action.getActionId().equals(GuiButton.CANCEL_ACTION_ID)) {
            dispose();
        }

        // when action is save all given values are stored and a new data object
        // is send to the database
        if (action.getActionId().equals(GuiButton.OK_ACTION_ID)) {
            // fill the new or changed equipment data object dependend on view
            // mode
            GloPmRefDO pmRef = getFieldValues();
            
            if (pmRef == null) {
                LogHandler.error("PmRef-data object could not be retrieved!");
                return;
            }

            // A new record needs a version index from the equipment tab and is marked as
            // client-sourced. If the index is missing or the insert fails, the dialog stays open.
            if (iViewMode == NEW) {
                // when insert mode the pm index has to be retrieved
                String versionIndexNew = getPmVersionIndex();
                
                if (versionIndexNew == null) {
                    return;
                }
                
                // set new version index
                pmRef.setPmIndex(versionIndexNew);
                
                // insert new equipment into database
                pmRef.setSource(GloPmRefDO.SOURCE.CLIENT);
                
                if (!services.insertPm(pmRef, getInfoTextList())) {
                    return;
                }
            } else if (iViewMode == EDIT) {
                // when modify mode additionally the state value has to be
                // checked
                if (pmRefDo.getInMaintSince() != null) {
                    if ((pmRef.getPmStatus() == EquipmentStateEnum.AVAILABLE.getFlag())) {
                        // It is necessary to add a comment for the state
                        // change!
                        String stateComment = getStateCommentValue(pmRef);

                        if (stateComment == null) {
                            return;
                        }
                    }
                }

                // additionally for editing the change comment might have to be filled
                if (comparePmRefObjects(pmRefDo, pmRef)) {
                    // no changes in data object, just cancel dialog
                    dispose();
                    doAction(cancelAction);
                    return;
                }
                // Null aborts the save and leaves the dialog open. An empty string is a valid
                // result that means no comment was required.
                String changeComment = getChangeCommentValue(pmRef);
                
                if (changeComment == null) {
                    return;
                }

                // set source and index of existing equipment
                pmRef.setSource(pmRefDo.getSource());

                pmRef.setPmIndex(pmRefDo.getPmIndex());

                // update equipment data within database
                services.updatePm(pmRef, changeComment, getInfoTextList());
            }

            dispose();
        }
    }

    /**
     * Compares all elements in two pm ref do objects dependend on the element type.
     */
    private boolean comparePmRefObjects(GloPmRefDO pmRef, GloPmRefDO otherPmRef) {
        
        // If one of them is null they are not treated as equal
        if ((pmRef == null) || (otherPmRef == null)) {
            // A null on either side counts as a change, so the edit save carries on rather than
            // closing silently.
            return false;
        }
        
        // If they are from different classes they are not equal
        if(pmRef.getClass() != otherPmRef.getClass()){
        	return false;
        }
        
        // compare items
        if (valuesDiffer(pmRef.getPmDesc(), otherPmRef.getPmDesc())) {
            return false;
        }
        if (valuesDiffer(pmRef.getPmStatus(), otherPmRef.getPmStatus())) {
            return false;
        }
        if (valuesDiffer(pmRef.getAnlauf(), otherPmRef.getAnlauf())){
        	return false;
        }
        if (valuesDiffer(pmRef.getAuslauf(), otherPmRef.getAuslauf())){
        	return false;
        }
        if (valuesDiffer(pmRef.getPmNrExt(), otherPmRef.getPmNrExt())){
        	return false;
        }
        if (valuesDiffer(pmRef.getHerstId(), otherPmRef.getHerstId())){
        	return false;
        }
        if (valuesDiffer(pmRef.getDefaultFactor(), otherPmRef.getDefaultFactor())){
        	return false;
        }
        if (valuesDiffer(pmRef.getFactor(), otherPmRef.getFactor())){
        	return false;
        }
        if (valuesDiffer(pmRef.getCntUsageTotal(), otherPmRef.getCntUsageTotal())){
        	return false;
        }
        if (valuesDiffer(pmRef.getCntUsageTotalSum(), otherPmRef.getCntUsageTotalSum())){
        	return false;
        }
        if (valuesDiffer(pmRef.getCntUsageFail(), otherPmRef.getCntUsageFail())){
        	return false;
        }
        if (valuesDiffer(pmRef.getCntUsageFailSum(), otherPmRef.getCntUsageFailSum())){
        	return false;
        }
        if (valuesDiffer(pmRef.getExpireAfterTimeUsa(), otherPmRef.getExpireAfterTimeUsa())){
        	return false;
        }
        if (valuesDiffer(pmRef.getExpireAfterTimeFin(), otherPmRef.getExpireAfterTimeFin())){
        	return false;
        }
        if (valuesDiffer(pmRef.getExpirationDate(), otherPmRef.getExpirationDate())){
        	return false;
        }
        if (valuesDiffer(pmRef.getExpirationDateFinal(), otherPmRef.getExpirationDateFinal())){
        	return false;
        }
        if (valuesDiffer(pmRef.getExpireCntThresholdPercent(), otherPmRef.getExpireCntThresholdPercent())){
        	return false;
        }
        if (valuesDiffer(pmRef.getExpireTimeThresholdHour(), otherPmRef.getExpireTimeThresholdHour())){
        	return false;
        }
        if (valuesDiffer(pmRef.getCalInterval(), otherPmRef.getCalInterval())){
        	return false;
        }
        if (valuesDiffer(pmRef.getExpireAfterCntTotal(), otherPmRef.getExpireAfterCntTotal())){
        	return false;
        }
        if (valuesDiffer(pmRef.getExpireAfterCntTotalFinal(), otherPmRef.getExpireAfterCntTotalFinal())){
        	return false;
        }
        if (valuesDiffer(pmRef.getExpireAfterCntFail(), otherPmRef.getExpireAfterCntFail())){
        	return false;
        }
        if (valuesDiffer(pmRef.getExpireAfterCntFailFinal(), otherPmRef.getExpireAfterCntFailFinal())){
        	return false;
        }
        if (valuesDiffer(pmRef.isAutoCreateMaintOrder(), otherPmRef.isAutoCreateMaintOrder())){
        	return false;
        }
        if (valuesDiffer(pmRef.getWdupId(), otherPmRef.getWdupId())){
        	return false;
        }
        if (valuesDiffer(pmRef.getPmType(), otherPmRef.getPmType())){
        	return false;
        }
        if (valuesDiffer(pmRef.getPmClass(), otherPmRef.getPmClass())){
        	return false;
        }
     
        return true;
    }

    private boolean valuesDiffer(Boolean value1, Boolean value2){
        // Two nulls are equal, a single null differs from any value, and otherwise equals decides.
        // The other overloads follow the same rule.
        if(value1 == null && value2 == null){
        	return false;
        	}
        if(value1 == null || value2 == null){
        	return true;
        	}
        return !value1.equals(value2);
    }
    
    private boolean valuesDiffer(Integer value1, Integer value2){
        if(value1 == null && value2 == null){
        	return false;
        	}
        if(value1 == null || value2 == null){
        	return true;
        	}
        return !value1.equals(value2);
    }
    
    private boolean valuesDiffer(Long value1, Long value2){
        if(value1 == null && value2 == null){
        	return false;
        	}
        if(value1 == null || value2 == null){
        	return true;
        	}
        return !value1.equals(value2);
    }
    
    private boolean valuesDiffer(String value1, String value2){
        if(value1 == null && value2 == null){
        	return false;
        	}
        if(value1 == null || value2 == null){
        	return true;
        	}
        return !value1.equals(value2);
    }
    
    private boolean valuesDiffer(Double value1, Double value2){
        if(value1 == null && value2 == null){
        	return false;
        	}
        if(value1 == null || value2 == null){
        	return true;
        	}
        return !value1.equals(value2);
    }
    
    private boolean valuesDiffer(Date value1, Date value2){
        if(value1 == null && value2 == null){
        	return false;
        	}
        if(value1 == null || value2 == null){
        	return true;
        	}
        //compare at second level...
        long value1Seconds = value1.getTime()/1000;
        long value2Seconds = value2.getTime()/1000;
        return value1Seconds != value2Seconds;
    }
    
    private boolean valuesDiffer(GloPmTypeDO.PMCLASS value1, GloPmTypeDO.PMCLASS value2){
        if(value1 == null && value2 == null){
        	return false;
        	}
        if(value1 == null || value2 == null){
        	return true;
        	}
        return !value1.equals(value2);
    }
    
    /**
     * Gets the adis data object used by this dialog.
     * @return GloAdisDO
     */
	public GloAdisDO getGloAdisDO() {
		// This returns the adis object loaded in the constructor, or null if loading failed.
		return this.adisDo;
	}
}
