package com.peldato.mes.pm.pfdc.presentation.view;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiCheckBox;
import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiNumberIntegerField;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.date.GuiDateTimeField;
import com.peldato.gui.date.GuiDateTimePicker;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionListener;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.feature.verify.GuiDateVerifier;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.layout.GuiHTitelLine;
import com.peldato.gui.layout.GuiVSpace;
import com.peldato.gui.model.MultiValueModel;
import com.peldato.gui.model.SingleSelectionModel;
import com.peldato.gui.time.GuiDurationField;
import com.peldato.gui.util.GuiUtilities;
import com.peldato.mes.core.config.domain.MesConfigService;
import com.peldato.mes.core.config.domain.PlantConfigCodeEnum;
import com.peldato.mes.core.config.domain.PlantConfigItem;
import com.peldato.mes.core.controlling.domain.ControllingService;
import com.peldato.mes.core.domain.BasicService;
import com.peldato.mes.core.domain.CoreUtilitiesService;
import com.peldato.mes.core.domain.ItacMesSessionContext;
import com.peldato.mes.core.domain.entity.BdeBdeBookingDO;
import com.peldato.mes.core.domain.entity.BdeBdeBookingDO.ACTIVITYTYPE;
import com.peldato.mes.core.domain.entity.BdeBdeBookingDO.AGSTATEPROCESSING;
import com.peldato.mes.core.domain.entity.BdeBdeBookingDO.BOOKMODE;
import com.peldato.mes.core.domain.entity.BdeBdeBookingTxtDO;
import com.peldato.mes.core.domain.entity.BdeKastDO;
import com.peldato.mes.core.domain.entity.BdeKstBaseDO;
import com.peldato.mes.core.domain.entity.BdeKstDO;
import com.peldato.mes.core.domain.entity.BdeKstWithBdeLaKstJoinObject;
import com.peldato.mes.core.domain.entity.BdeLohnartDO;
import com.peldato.mes.core.domain.entity.BdeLohnartTypeDO;
import com.peldato.mes.core.domain.entity.BdePersStammDO;
import com.peldato.mes.core.domain.mig.dataobjects.bde.Charge;
import com.peldato.mes.core.machinery.domain.MachineryService;
import com.peldato.mes.gui.MesChargeExtField;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.person.InfoTextEvent;
import com.peldato.mes.gui.basic.person.InfoTextListener;
import com.peldato.mes.gui.basic.person.InfoTxtPanel;
import com.peldato.mes.gui.combobox.MesKostenstelleComboBox;
import com.peldato.mes.gui.combobox.MesLohnArtComboBox;
import com.peldato.mes.gui.combobox.MesLohnArtTypComboBox;
import com.peldato.mes.gui.config.MesSuiteBootConfiguration;
import com.peldato.mes.gui.config.MesSuiteBootConfiguration.Keys;
import com.peldato.mes.pm.pfdc.domain.BookingSearchObject;
import com.peldato.mes.pm.pfdc.domain.PFDCService;
import com.peldato.mes.pm.pfdc.domain.PFDCWorkstep;
import com.peldato.mes.pm.pfdc.domain.StationSelection;
import com.peldato.mes.pm.pfdc.presentation.model.Person;
import com.peldato.mes.pm.pfdc.presentation.view.CreateEditBookingDialog.ViewMode;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.ResourceString;
import com.peldato.util.collection.PagingList;
import com.peldato.util.container.Value2StringPair;
import com.peldato.util.date.Datum;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.tool.ValueParser;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.time.Duration;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

import javax.swing.ImageIcon;

/**
 * This class is the main panel of the "CreateEditBookingDialog" dialog.
 * It contains the input fields used to edit or create BDE bookings.
 */
public class BdeBookingEditPanel extends GuiGridBagPanel implements InfoTextListener {

	/**
	 * Generated serial version UID
	 */
	private static final long serialVersionUID = 6323834895185332006L;
	
	// the view mode (edit, new or view)
	private CreateEditBookingDialog.ViewMode viewMode;

	// the BDE booking object corresponding to the form values
	private BdeBdeBookingDO bookingDo;

	// GUI elements
	private GuiComboBox cbConfirmationState;
	private MesLohnArtComboBox    cbLohnart;
	private MesLohnArtTypComboBox cbLohnartTyp;
	private MesKostenstelleComboBox cbKostenstelle;
	private MesKostenstelleComboBox cbVerursKostenstelle;
	private GuiComboBox cbWorkstep;
	private GuiComboBox cbStation;
	private GuiComboBox cbActivityType;
	private GuiComboBox cbMode;
	private GuiComboBox cbTransferState;
	private GuiComboBox cbPerson;
	private GuiComboBox cbAgState;
	private GuiTextField tfName;
	private GuiTextField tfSurname;
	private GuiCheckBox chkEditTimeConsumption;
	private GuiCheckBox chkAllStations;
	private GuiNumberIntegerField tfQtyPass;
	private GuiNumberIntegerField tfQtyFail;
	private GuiNumberIntegerField tfQtyScrap;
	private GuiNumberIntegerField tfQtyFirstPass;
	private GuiNumberIntegerField tfQtyFirstFail;
	private GuiNumberIntegerField tfQtyFirstScrap;
	private GuiTextField tfTerminal;
	private GuiTextField tfHost;
	private MesChargeExtField tfWorkorder;
	private GuiLabel lblBookingTxt;
	private GuiLabel lblTransferInfo;
	private GuiDateTimeField dtfFrom;
	private GuiDateTimeField dtfTo;
	private GuiDateTimePicker dtpFrom;
	private GuiDateTimePicker dtpTo;
	
	private GuiHTitelLine       titleBookingData;
	private GuiLabelComponent   glcConfirmationState;
	private GuiLabelComponent   glcActivityType;
	private GuiLabelComponent   glcLohnart;
	private GuiLabelComponent   glcLohnartTyp;
	private GuiLabelComponent   glcKostenstelle;
	private GuiLabelComponent   glcKostenstelleOrigin;
	private GuiLabelComponent   glcMode;
	private GuiLabelComponent   glcDateFrom;
	private GuiLabelComponent   glcDateTo;
	private GuiLabelComponent   glcDuration;
	private GuiLabelComponent   glcBookingTxt;
	private GuiLabelComponent   glcKapTreePicker;
	private GuiLabelComponent   glcWorkorder;
	private GuiLabelComponent   glcWorkstep;
	private GuiLabelComponent   glcCheckEditTimeConsuption;
	private GuiLabelComponent   glcCheckAllStations;
	private GuiLabelComponent   glcAgState;
	
	private GuiHTitelLine       titleUserData;
	private GuiLabelComponent   glcUser;
	private GuiLabelComponent   glcName;
	private GuiLabelComponent   glcSurname;
	
	private GuiHTitelLine       titleQuantities;
	private GuiLabelComponent   glcQtyPass;
	private GuiLabelComponent   glcQtyFirstPass;
	private GuiLabelComponent   glcQtyFail;
	private GuiLabelComponent   glcQtyFirstFail;
	private GuiLabelComponent   glcQtyScrap;
	private GuiLabelComponent   glcQtyFirstScrap;
	
	private GuiHTitelLine       titleFurtherData;
	private GuiLabelComponent   glcTerminal;
	private GuiLabelComponent   glcHost;
	private GuiLabelComponent   glcTransferState;
	private GuiLabelComponent   glcTransferInfo;

	private ImageIcon iconOff = ResourcePool.getInstance().getImageIcon(67038);
	private ImageIcon iconOn = ResourcePool.getInstance().getImageIcon(67097);

	private boolean bookingTxtIdSet = false;
	
	private List<String> infoText = new ArrayList<String>();
	private Long currentChargeNr = null;
	
    private GuiDateVerifier fromDateVerifier;
    private GuiDateVerifier toDateVerifier;
    
	private GuiDurationField timeConsumption;
	
	private CreateEditBookingDialog dialog = null;
	private long maxTimeConsumptionInSeconds = -1;
	private ResourcePool res = ResourcePool.getInstance();
	private Date originalDateTo = null;

	private MesSuiteBootConfiguration bootConfig;
	
	/**
     * flag which describes if BDE bookings concerning overhead station
     * groups should be marked as "block" entries.
     */
	private boolean markOverheadBookingsAsBlock = true;
	
	/**
	 * Initial quantities of the booking. If the booking is newly created,
	 * the quantities are 0. They are subtracted when the booking is read back:
	 * new quantities = quantities in the dialog - original quantities
	 */
	private int initialQtyPass;
	private int initialQtyFail;
	private int initialQtyScrap;
	private int initialQtyFirstPass;
	private int initialQtyFirstFail;
	private int initialQtyFirstScrap;
	
	/**
	 * Creates a BdeBookingEditPanel in the given view mode and with the given BDE booking.
	 * 
	 * @param dialog the owning dialog
	 * @param viewMode the view mode
	 * @param bookingDO the BDE booking
	 */
	public BdeBookingEditPanel(final CreateEditBookingDialog dialog, CreateEditBookingDialog.ViewMode viewMode, BdeBdeBookingDO bookingDO) {
		super(2);
		
		// The setting defaults to true when no value is configured.
		bootConfig = MesContext.instance().getConfiguration(MesSuiteBootConfiguration.class);
		bootConfig.loadValue(Keys.markOverheadBookingsAsBlock);
		markOverheadBookingsAsBlock = bootConfig.getValue(Keys.markOverheadBookingsAsBlock, true);

		this.dialog = dialog;
		this.viewMode = viewMode;
		this.bookingDo = bookingDO;

		if (bookingDo != null) {
			this.initialQtyPass = ValueParser.format(Integer.class, bookingDo.getQuantityPass(), 0);
			this.initialQtyFail = ValueParser.format(Integer.class, bookingDo.getQuantityFail(), 0);
			this.initialQtyScrap = ValueParser.format(Integer.class, bookingDo.getQuantityScrap(), 0);
			this.initialQtyFirstPass = ValueParser.format(Integer.class, bookingDo.getQuantityFirstPass(), 0);
			this.initialQtyFirstFail = ValueParser.format(Integer.class, bookingDo.getQuantityFirstFail(), 0);
			this.initialQtyFirstScrap = ValueParser.format(Integer.class, bookingDo.getQuantityFirstScrap(), 0);
		}

		this.initialize();
		
		this.fillPersons();
		
		// New bookings start with every field disabled; actionLohnartTypChanged enables them once
		// a wage type type is chosen, and setComponentsEnabled still keeps the wage type type
		// combo enabled in new mode.
		if (viewMode == ViewMode.MODE_VIEW || viewMode == ViewMode.MODE_NEW) this.setComponentsEnabled(false);
		else this.setComponentsEnabled(true);

		if (viewMode == ViewMode.MODE_VIEW || viewMode == ViewMode.MODE_EDIT) this.setFieldValues();

		if (viewMode == ViewMode.MODE_NEW || viewMode == ViewMode.MODE_EDIT) doValidation();
		
		if (viewMode == ViewMode.MODE_EDIT) {
			// The loaded to date is kept so getValue can tell whether the user changed it.
			this.originalDateTo = bookingDO.getToDate() == null ? null : new Date(bookingDO.getToDate().getTime());
		}
		
		this.setInitialBookingTxtState();
	}

	/**
	 * Fills the user combo-box with all currently available persons
	 */
	private void fillPersons() {
		List<Person> myPersons = dialog.getController().getFilterController().getAvailablePersons();
		java.util.Collections.sort(myPersons);
		this.setPersons(myPersons);
	}
	
	/**
	 * Tests if the passed date matches the last possible date. Used to evaluate
	 * the 'to' dates of the booking.
	 * 
	 * @param date the date to test
	 * @return true if the given date is the last possible date.
	 */
	private boolean isLastDateTime(Date date) {
		// Compares at second precision because getDateTo forces the milliseconds to 999, which
		// would never match the exact last date otherwise.
		long lastDateTime = Datum.getLastDateTime().getTime() / 1000;
		long myDateTime = date.getTime() / 1000;
		return lastDateTime == myDateTime;
	}

	public BdeBdeBookingDO getValue() {

		if (null == bookingDo) {
			bookingDo = new BdeBdeBookingDO();
			bookingDo.setPlantId(MesContext.instance().getWerkId());
			if (getTfTerminal().getValue() != null && !getTfTerminal().getValue().isEmpty()) {
				bookingDo.setTerminal(getTfTerminal().getValue());
			}
			else {
				// New bookings with an empty terminal field get this fixed terminal name.
				bookingDo.setTerminal("iTAC.MES.Suite");
			}
		}

		BdeBdeBookingDO.CONFIRMATIONSTATE confirmationState = this.getSelectedConfirmationState();
		// In edit mode, a refused confirmation state is sent back as INIT.
		if (viewMode == ViewMode.MODE_EDIT && confirmationState == BdeBdeBookingDO.CONFIRMATIONSTATE.REFUSED) {
			confirmationState = BdeBdeBookingDO.CONFIRMATIONSTATE.INIT;
		}
		
		BdeBdeBookingDO.ACTIVITYTYPE activityType = this.getSelectedActivityType();
		BdeBdeBookingDO.BOOKMODE bookMode = this.getSelectedBookMode();
		Date dateFrom = this.getDateFrom();
		Date dateTo = this.getDateTo();
		Long timeConsumption = this.getTimeConsumptionInSeconds();

		// Quantity bookings have no duration: the to date collapses onto the from date, the time
		// consumption is 0 and the from date also becomes the created date.
		if (this.getSelectedBookMode() == BOOKMODE.QUANTITY) {
			dateTo = dateFrom;
			timeConsumption = 0L;
			
			// if the booking is in quantity mode, copy the date from 
			// into the created date
			bookingDo.setCreated(dateFrom);
		}
		else if (viewMode != ViewMode.MODE_EDIT) {
			// The last possible date in the to field means "still running", so it is stored as a
			// null to date with a null time consumption.
			if (isLastDateTime(dateTo)) {
				// null dates are treated as 'still running'
				dateTo = null;
				timeConsumption = null;
			}
			else {
				// otherwise we have to subtract a ms from the dateTo to
				// not mess up finding a corresponding wage type (if one ends at
				// 15:00h and the next one begins at 15:00h, the 15:00h would
				// belong to the first wage type but would have to belong to
				// the second one as it is the beginning one)
				dateTo = new Date(dateTo.getTime() - 1);
			}
		}
		else if (viewMode == ViewMode.MODE_EDIT) {
			
			if (isLastDateTime(dateTo)) {
				dateTo = null;
				timeConsumption = null;
			}
			// only if the date to has been modified, a ms is
			// deducted from the user input
			else if (originalDateTo == null || dateTo.getTime() != originalDateTo.getTime()) {
				dateTo = new Date(dateTo.getTime() - 1);
			}
		}
			
		Long lohnartId = null;
		BdeLohnartDO lohnartDo = this.getSelectedLohnart();
		String lohnartType = null;
		if (null != lohnartDo) {
			lohnartId = lohnartDo.getLaId();
			lohnartType = lohnartDo.getLaKaTyp();
		}

		Long kapId = bookingDo.getKapId();
		
		if (null != this.getSelectedStation()) {
			// the station's kap id is only taken over if a wage type is selected
			BdeKastDO kastDo = this.getSelectedStation();
			// The station's kap id replaces the stored one only when the selected wage type has a
			// category. Otherwise the booking keeps its existing kap id.
			if (null != lohnartType) {
				kapId = kastDo.getKapId();
			}
		}

		Integer asNr = null;
		if (null != this.getSelectedWorkstep()) {
			asNr = this.getSelectedWorkstep().getWorkstep();
		}

		Long chargeNr = null;
		if (null != this.getSelectedWorkorder()) {
			chargeNr = this.getSelectedWorkorder().getChargeNrObj();
		}

		Long userId = null;
		if (null != this.getSelectedPerson()) {
			userId = this.getSelectedPerson().getPersId();
		}

		Integer qtyPass = this.getTfQtyPass().getValue();
		Integer qtyFail = this.getTfQtyFail().getValue();
		Integer qtyScrap = this.getTfQtyScrap().getValue();
		Integer qtyFirstPass = this.getTfQtyFirstPass().getValue();
		Integer qtyFirstFail = this.getTfQtyFirstFail().getValue();
		Integer qtyFirstScrap = this.getTfQtyFirstScrap().getValue();

		Long kostenstellenId = null;
		if (null != this.getCbKostenstelle().getSelectedValue()) {
			kostenstellenId = this.getCbKostenstelle().getSelectedValue().getKstId();
		}

		Long kstIdOrigin = this.getSelectedKstIdOrigin();

		bookingDo.setConfirmationState(confirmationState);
		bookingDo.setActivityType(activityType);
		bookingDo.setLohnartId(lohnartId);
		bookingDo.setKstId(kostenstellenId);
		bookingDo.setKstIdOrigin(kstIdOrigin);
		bookingDo.setBookMode(bookMode);
		bookingDo.setFromDate(dateFrom);
		bookingDo.setToDate(dateTo);
		bookingDo.setKapId(kapId);
		bookingDo.setAsNr(asNr);
		bookingDo.setChargeNr(chargeNr);
		bookingDo.setPersId(userId);
		// Quantities are stored as the difference to the values loaded into the dialog. For
		// example, if the booking held 10 pass and the field now shows 12, then 2 is written; a
		// new booking subtracts 0.
		bookingDo.setQuantityPass(qtyPass - initialQtyPass);
		bookingDo.setQuantityFail(qtyFail - initialQtyFail);
		bookingDo.setQuantityScrap(qtyScrap - initialQtyScrap);
		bookingDo.setQuantityFirstPass(qtyFirstPass - initialQtyFirstPass);
		bookingDo.setQuantityFirstFail(qtyFirstFail - initialQtyFirstFail);
		bookingDo.setQuantityFirstScrap(qtyFirstScrap - initialQtyFirstScrap);
		bookingDo.setComment(this.getBookingTxt());
		bookingDo.setUserId(MesContext.instance().getPersId());
		bookingDo.setTimeConsumption(timeConsumption);
		bookingDo.setAgStateProcessing(this.getSelectedAgStateProcessing());
		
		// Any save of a booking in transfer error state queues it for transfer again.
		if (bookingDo.getTransfered() == BdeBdeBookingDO.TRANSFERED.ERROR_ON_TRANSFER) {
			// if we make any modification, a transfered == 'ERROR' booking must be reset to to-be-transfered
			bookingDo.setTransfered(BdeBdeBookingDO.TRANSFERED.TO_BE_TRANSFERED);
		}

		return bookingDo;
	}
	
	/**
	 * Gets the stations of the booking based on the gui state
	 */
	public StationSelection getStationSelection() {
		BdeLohnartTypeDO lohnartType = this.getSelectedLohnartType();
		if (null != lohnartType) {
			// Only overhead (G) bookings can span several stations. With the box checked, the boot
			// setting chooses between TOGETHER and ALL; without a wage type type, null is
			// returned.
			if (lohnartType.getCode().equals("G")) {
				if (this.getChkAllStations().isSelected()) {
				    if (markOverheadBookingsAsBlock) {
	                    return StationSelection.TOGETHER;
				    }
				    else {
				        return StationSelection.ALL;
				    }
				}
				else {
					return StationSelection.STATION_ONLY;
				}
			}
			else {
				return StationSelection.STATION_ONLY;
			}
		}
		return null;
	}

	/**
	 * Creates the form and its GUI elements.
	 */
	private void initialize() {
		
		try {
			PlantConfigItem item = ServiceLocator.getService(MesConfigService.class).getPlantConfigItem(
					MesContext.instance().getSessionContext(),
					PlantConfigCodeEnum.PFDC_MAX_TIME_CONSUMPTION.getCode(),
					MesContext.instance().getWerk().getWerkId());
			// The plant value is in minutes; the default of 480 gives 28800 seconds. If reading it
			// fails, the field stays -1 and validateTimeConsumption skips the maximum check.
			maxTimeConsumptionInSeconds = item.getLongValue(480L) * 60L; // minutes to seconds
		}
		catch (Throwable th) {
			LogHandler.error("Can not get config value for plant config code PFDC_MAX_TIME_CONSUMPTION", th);
		}
		
		switch (this.viewMode) {
		case MODE_EDIT: this.initializeEdit(); break;
		case MODE_NEW: this.initializeNew(); break;
		case MODE_VIEW: this.initializeView(); break;
		default: break;
		}
	}

	/**
	 * Sets up the GUI form in "new" mode.
	 */
	private void initializeNew() {
		add(this.getTitleBookingData());
		add(this.getGlcLohnartTyp());
		add(new GuiVSpace());
		add(this.getGlcLohnart());
		add(this.getGlcActivityType());
		add(this.getGlcKostenstelle());
		add(this.getGlcMode());
		add(this.getGlcKostenstelleOrigin());
		add(new GuiVSpace());
		add(this.getGlcDateFrom());
		add(this.getGlcDateTo());
		add(this.getGlcDuration());
		add(this.getGlcChkEditTimeConsumption());
		add(this.getGlcBookingTxt());
		add(new GuiVSpace());
		add(this.getGlcWorkorder());
		add(new GuiVSpace());
		add(this.getGlcWorkstep());
		add(new GuiVSpace());
		add(this.getGlcStation());
		add(this.getGlcChkAllStations());
		add(getGlcAgState());
		add(new GuiVSpace());
		add(this.getTitleUserData());
		add(this.getGlcUser());
		add(new GuiVSpace());
		add(this.getGlcName());
		add(this.getGlcSurname());
		add(this.getTitleQuantities());
		add(this.getGlcQtyPass());
		add(this.getGlcQtyFirstPass());
		add(this.getGlcQtyFail());
		add(this.getGlcQtyFirstFail());
		add(this.getGlcQtyScrap());
		add(this.getGlcQtyFirstScrap());
		add(this.getTitleFurtherData());
		add(this.getGlcTerminal());
		
		getDtpTo().setDate(null);
		
		this.initActions();
		this.initVerifier();
	}

	/**
	 * Sets up the GUI form in "edit" mode.
	 */
	private void initializeEdit() {
		add(this.getTitleBookingData());
		add(this.getGlcConfirmationState());
		add(new GuiVSpace());
		add(this.getTitleBookingData());
		add(this.getGlcLohnartTyp());
		add(new GuiVSpace());
		add(this.getGlcLohnart());
		add(this.getGlcActivityType());
		add(this.getGlcKostenstelle());
		add(this.getGlcMode());
		add(this.getGlcKostenstelleOrigin());
		add(new GuiVSpace());
		add(this.getGlcDateFrom());
		add(this.getGlcDateTo());
		add(this.getGlcDuration());
		add(this.getGlcChkEditTimeConsumption());
		add(this.getGlcBookingTxt());
		add(new GuiVSpace());
		add(this.getGlcWorkorder());
		add(new GuiVSpace());
		add(this.getGlcWorkstep());
		add(new GuiVSpace());
		add(this.getGlcStation());
		add(new GuiVSpace());
		add(this.getGlcAgState());
		add(new GuiVSpace());
		add(this.getTitleUserData());
		add(this.getGlcUser());
		add(new GuiVSpace());
		add(this.getGlcName());
		add(this.getGlcSurname());
		add(this.getTitleQuantities());
		add(this.getGlcQtyPass());
		add(this.getGlcQtyFirstPass());
		add(this.getGlcQtyFail());
		add(this.getGlcQtyFirstFail());
		add(this.getGlcQtyScrap());
		add(this.getGlcQtyFirstScrap());
		add(this.getTitleFurtherData());
		add(this.getGlcTerminal());
		add(this.getGlcHost());
		add(this.getGlcTransferState());
		add(this.getGlcTransferInfo());
		
		this.initActions();
		this.initVerifier();
	}

	/**
	 * Sets up the GUI form in "view" mode.
	 */
	private void initializeView() {
		add(this.getTitleBookingData());
		add(this.getGlcConfirmationState());
		add(new GuiVSpace());
		add(this.getTitleBookingData());
		add(this.getGlcLohnartTyp());
		add(new GuiVSpace());
		add(this.getGlcLohnart());
		add(this.getGlcActivityType());
		add(this.getGlcKostenstelle());
		add(this.getGlcMode());
		add(this.getGlcKostenstelleOrigin());
		add(new GuiVSpace());
		add(this.getGlcDateFrom());
		add(this.getGlcDateTo());
		add(this.getGlcDuration());
		add(this.getGlcChkEditTimeConsumption());
		add(this.getGlcBookingTxt());
		add(new GuiVSpace());
		add(this.getGlcWorkorder());
		add(new GuiVSpace());
		add(this.getGlcWorkstep());
		add(new GuiVSpace());
		add(this.getGlcStation());
		add(new GuiVSpace());
		add(this.getTitleUserData());
		add(this.getGlcUser());
		add(new GuiVSpace());
		add(this.getGlcName());
		add(this.getGlcSurname());
		add(this.getTitleQuantities());
		add(this.getGlcQtyPass());
		add(this.getGlcQtyFirstPass());
		add(this.getGlcQtyFail());
		add(this.getGlcQtyFirstFail());
		add(this.getGlcQtyScrap());
		add(this.getGlcQtyFirstScrap());
		add(this.getTitleFurtherData());
		add(this.getGlcTerminal());
		add(this.getGlcHost());
		add(this.getGlcTransferState());
		add(this.getGlcTransferInfo());
		
		this.getCbPerson().createAddAction(GuiComboBox.SELECTION_ACTION, new GuiActionListener() {
			public void doAction(GuiAction action) {
				actionPersonChanged();
			}
		});
	}
	
	/**
	 * Sets up the GUI form's actions. These actions are used to fire GUI events
	 * (such as focus or button) or start editing procedures.
	 */
	private void initActions() {

		// person changed
		this.getCbPerson().createAddAction(GuiComboBox.SELECTION_ACTION, new GuiActionListener() {
			public void doAction(GuiAction action) {
				actionPersonChanged();
			}
		});
		
		// wage type type changed
		this.getCbLohnartTyp().createAddAction(GuiComboBox.SELECTION_ACTION, new GuiActionListener() {
			public void doAction(GuiAction action) {
				actionLohnartTypChanged();
			}
		});

		// wage type changed
		this.getCbLohnart().createAddAction(GuiComboBox.SELECTION_ACTION, new GuiActionListener() {
			public void doAction(GuiAction action) {
				actionLohnartChanged();
			}
		});
		
		// activity type changed
		this.getCbActivityType().createAddAction(GuiComboBox.SELECTION_ACTION, new GuiActionListener() {
			public void doAction(GuiAction action) {
				actionActivityChanged();
			}
		});

		// cost center changed
		this.getCbKostenstelle().createAddAction(GuiComboBox.SELECTION_ACTION, new GuiActionListener() {
			public void doAction(GuiAction action) {
				actionKostenstelleChanged();
			}
		});
		
		// cameFrom cost center changed
		this.getCbVerursKostenstelle().createAddAction(GuiComboBox.SELECTION_ACTION, new GuiActionListener() {
			public void doAction(GuiAction action) {
				actionVerursKostenstelleChanged();
			}
		});
		
		// workorder changed
		this.getTfWorkorder().createAddAction(MesChargeExtField.SELECT_ACTION, new GuiActionListener() {
			public void doAction(GuiAction action) {
				actionWorkorderChanged();
			}
		});
		this.getTfWorkorder().createAddAction(MesChargeExtField.CHANGE_ACTION, new GuiActionListener() {
			public void doAction(GuiAction action) {
				actionWorkorderChanged();
			}
		});
		
		// workstep changed
		this.getCbWorkstep().createAddAction(GuiComboBox.SELECTION_ACTION, new GuiActionListener() {
			public void doAction(GuiAction action) {
				actionWorkstepChanged();
			}
		});
		
		// capId changed
		this.getCbStation().createAddAction(GuiComboBox.SELECTION_ACTION, new GuiActionListener() {
			public void doAction(GuiAction action) {
				actionStationChanged();
			}
		});
		
		// mode changed
		this.getCbMode().createAddAction(GuiComboBox.SELECTION_ACTION, new GuiActionListener() {
			public void doAction(GuiAction action) {
				actionBookmodeChanged();
			}
		});
		
		// default values:
		this.getCbConfirmationState().setSelectedValue(BdeBdeBookingDO.CONFIRMATIONSTATE.INIT);
		
		getDtfFrom().createAddAction(GuiTextField.CHANGE_ACTION, new GuiActionListener() {
			
			public void doAction(GuiAction action) {
			    
			    // The check box is inverted in effect. When it is selected, the duration is
			    // recomputed from the dates and the duration field is disabled. When it is
			    // cleared, the duration is typed by hand and changing a date only re-checks the
			    // other date.
			    if (canEditTimeConsumption()) {
			        
				    actionDateFromChanged();
				}
				else {
				    // if the time consumption cannot be edited
				    // re-accept the to date so it is corrected to comply with
				    // the from date
				    getDtfTo().accept(getDtfTo());
				    doValidation();
				}
			}
		});
		
		getDtfTo().createAddAction(GuiTextField.CHANGE_ACTION, new GuiActionListener() {
			
			public void doAction(GuiAction action) {
			    
			    if (canEditTimeConsumption()) {
			    
				    actionDateToChanged();
				}
				else {
				    getDtfFrom().accept(getDtfFrom());
				    adaptComboAgStateToSelections();
				    doValidation();
				}
			}
		});
		
		this.getDurationField().createAddAction(GuiTextField.CHANGE_ACTION, new GuiActionListener() {
			public void doAction(GuiAction action) {
				
			    // Typed durations are only validated while the duration field is the editable
			    // source, that is, while the check box is cleared.
			    if (!canEditTimeConsumption()) {
			    
			        actionDurationChanged();
			    }
			}
		});

		this.getChkEditTimeConsumption().createAddAction(GuiCheckBox.SELECT_ACTION, new GuiActionListener() {
			public void doAction(GuiAction action) {
				actionEditTimeConsumtionChanged();
			}
		});

		this.getTfQtyPass().createAddAction(GuiNumberIntegerField.CHANGE_ACTION, new GuiActionListener() {
			public void doAction(GuiAction action) {
				actionQtyPassChanged();
			}
		});
		
		this.getTfQtyFail().createAddAction(GuiNumberIntegerField.CHANGE_ACTION, new GuiActionListener() {
			public void doAction(GuiAction action) {
				actionQtyFailChanged();
			}
		});
		
		this.getTfQtyScrap().createAddAction(GuiNumberIntegerField.CHANGE_ACTION, new GuiActionListener() {
			public void doAction(GuiAction action) {
				actionQtyScrapChanged();
			}
		});
		
		this.getTfQtyFirstPass().createAddAction(GuiNumberIntegerField.CHANGE_ACTION, new GuiActionListener() {
			public void doAction(GuiAction action) {
				actionQtyFirstPassChanged();
			}
		});
		
		this.getTfQtyFirstFail().createAddAction(GuiNumberIntegerField.CHANGE_ACTION, new GuiActionListener() {
			public void doAction(GuiAction action) {
				actionQtyFirstFailChanged();
			}
		});
		
		this.getTfQtyFirstScrap().createAddAction(GuiNumberIntegerField.CHANGE_ACTION, new GuiActionListener() {
			public void doAction(GuiAction action) {
				actionQtyFirstScrapChanged();
			}
		});
	}
	
	/**
	 * Initializes the date verifiers: the from date may not be after the to date,
	 * the to date may not be before the from date.
	 */
	private void initVerifier() {
		
		// The bounds are read from the other field on every check, so each verifier follows later
		// edits of the opposite date.
		this.fromDateVerifier = new GuiDateVerifier(getDtfFrom().getFormatter()) {
			public Date getMaximum() {
				return getDtfTo().getDate();
			}
		};
		this.toDateVerifier = new GuiDateVerifier(getDtfTo().getFormatter()) {
			public Date getMinimum() {
				return getDtfFrom().getDate();
			}
		};
		
		this.getDtfFrom().setVerifier(this.fromDateVerifier);
		this.getDtfTo().setVerifier(this.toDateVerifier);
	}	

    private boolean canEditTimeConsumption() {
        return getChkEditTimeConsumption().isSelected();
    }
    
	/**
	 * Validates the dialog entries on any action in the quantity pass text field.
	 */
	private void actionQtyPassChanged() {
		doValidation();
	}

	/**
	 * Validates the dialog entries on any action in the quantity fail text field.
	 */
	private void actionQtyFailChanged() {
		doValidation();
	}

	/**
	 * Validates the dialog entries on any action in the quantity scrap text field.
	 */
	private void actionQtyScrapChanged() {
		doValidation();
	}

	/**
	 * Validates the dialog entries on any action in the quantity 1st pass text field.
	 */
	private void actionQtyFirstPassChanged() {
		doValidation();
	}

	/**
	 * Validates the dialog entries on any action in the quantity 1st fail text field.
	 */
	private void actionQtyFirstFailChanged() {
		doValidation();
	}

	/**
	 * Validates the dialog entries on any action in the quantity 1st scrap text field.
	 */
	private void actionQtyFirstScrapChanged() {
		doValidation();
	}
	
    /**
     * Validates the dialog entries on any action in the edit time consumtion check-box.
     */
    private void actionEditTimeConsumtionChanged() {
        // The duration field is editable only while time consumption is not derived from the
        // dates.
        this.getDurationField().setEnabled(!this.canEditTimeConsumption());
        if (this.canEditTimeConsumption()) this.setTfTimeConsumption();
        doValidation();
	}
    
    /**
     * Validates the dialog entries on any action in the time consumption field.
     */
    private void actionDurationChanged() {
        doValidation();
    }
    
    /**
     * Updates the dialog on any action in the date from field
     * that affects the resulting time consumption.
     */
    private void actionDateFromChanged() {
        setTfTimeConsumption();
        this.getDtfTo().accept(this.getDtfTo());
        doValidation();
    }
    
    /**
     * Updates the dialog on any action in the date to field
     * that affects the resulting time consumption.
     */
    private void actionDateToChanged() {
        setTfTimeConsumption();
        this.getDtfFrom().accept(this.getDtfFrom());
        adaptComboAgStateToSelections();
        doValidation();
    }
	
	/**
	 * Sets the time consumption based on the date to and date from field
	 */
	private void setTfTimeConsumption() {
		Date dateFrom = getDtfFrom().getValue();
		Date dateTo = getDtfTo().getValue();
		
		if (null != dateFrom &&
				null != dateTo &&
				dateFrom.before(dateTo)) {

			// The duration is computed between local wall-clock times in the system zone. Across a
			// daylight-saving switch it therefore differs from the elapsed time; for example,
			// 01:00 to 04:00 on a night the clocks jump forward counts 3 hours.
			ZoneId systemDefault = ZoneId.systemDefault();
			LocalDateTime from = LocalDateTime.ofInstant(dateFrom.toInstant(), systemDefault);
			LocalDateTime to = LocalDateTime.ofInstant(dateTo.toInstant(), systemDefault);
			
			getDurationField().setDuration(Duration.between(from, to));
		} else {
			getDurationField().setDuration(Duration.ofSeconds(0));
		}
	}
	
	/**
	 * Adds the given list of persons to the person combo-box.
	 * 
	 * @param myPersons the list of persons
	 */
	private void setPersons(List<Person> myPersons) {

		MultiValueModel<Value2StringPair<Person>> personModel = new MultiValueModel<Value2StringPair<Person>>();
		java.util.Collections.sort(myPersons);
		
		if (this.viewMode == ViewMode.MODE_NEW) {
			// Only new bookings offer an empty person entry, so an existing booking always keeps a
			// person.
			personModel.addValue(new Value2StringPair<Person>(null, ""));
		}

		for (Person person : myPersons) {
			personModel.addValue(new Value2StringPair<Person>(person, person.getDisplayName()));
		}

		getCbPerson().setModel(personModel);

		if (null != bookingDo) {
			BdePersStammDO persStamm = bookingDo.getPersStammDO();
			if (null != persStamm) {
				getCbPerson().setValue(new Person(persStamm));
				getTfName().setValue(persStamm.getName());
				getTfSurname().setValue(persStamm.getVorname());
			}
		}
	}

	/**
	 * Fills the dialog entry fields with the data retrieved from the entry object.
	 */
	private void setFieldValues() {

		if (null != bookingDo) {
			getDtpFrom().setValue(bookingDo.getFromDate());
			getDtpTo().setValue(bookingDo.getToDate());

			Value2StringPair<?> selectedLohnart = null;
			if (null != bookingDo.getLohnartDO()) {
				for (Object o : getCbLohnart().getValues()) {
					if (o instanceof Value2StringPair<?>) {
						Value2StringPair<?> valuePair = (Value2StringPair<?>) o;
						if (valuePair.getValue1() instanceof BdeLohnartDO) {
							BdeLohnartDO lohnartDo = (BdeLohnartDO) valuePair.getValue1();
							if (lohnartDo.equals(bookingDo.getLohnartDO())) {
								selectedLohnart = valuePair;
								break;
							}
						}
					}
				}
			}
			if (null != selectedLohnart) {
				String laKaTyp = ((BdeLohnartDO) selectedLohnart.getValue()).getLaKaTyp();
				for (Object o : getCbLohnartTyp().getValues()) {
					if (o instanceof BdeLohnartTypeDO) {
						BdeLohnartTypeDO lohnartTypeDo = (BdeLohnartTypeDO) o;
						if (lohnartTypeDo.getCode().equals(laKaTyp)) {
							getCbLohnartTyp().setSelectedValue(lohnartTypeDo);
							break;
						}
					}
				}
			}
			getCbLohnart().setSelectedValue(selectedLohnart);

			BdeKstDO selectedKst = null;
			if (null != bookingDo.getKstDO()) {
				for (Object o : getCbKostenstelle().getValues()) {
					if (o instanceof BdeKstDO) {
						BdeKstDO kstDo = (BdeKstDO) o;
						if (kstDo.equals(bookingDo.getKstDO())) {
							selectedKst = kstDo;
							break;
						}
					}
				}
			}
			getCbKostenstelle().setSelectedValue(selectedKst);

			BdeKstDO selectedKstOrigin = null;
			if (null != bookingDo.getKstIdOrigin() && bookingDo.getKstIdOrigin() > 0) {
				for (Object o : getCbVerursKostenstelle().getValues()) {
					if (o instanceof BdeKstDO) {
						BdeKstDO kstDo = (BdeKstDO) o;
						if (kstDo.getKstId().equals(bookingDo.getKstIdOrigin())) {
							selectedKstOrigin = kstDo;
							break;
						}
					}
				}
			}
			getCbVerursKostenstelle().setSelectedValue(selectedKstOrigin);

			if (null != bookingDo.getChargeDO() && null != bookingDo.getChargeDO().getChargeNr()) {
				try {
					// set the workorder text, then fetch the full charge
					// by its external number and set it into the field
					
					getTfWorkorder().setValue(bookingDo.getChargeDO().getChargeExt());
					BasicService basicService = ServiceLocator.getService(BasicService.class);
					List<Charge> charges = basicService.fetchChargeByChargeExtAndAssoc(
							MesContext.instance().getSessionContext(),
							bookingDo.getChargeDO().getChargeExt(),
							MesContext.instance().getWerkId());
					// With several matching charges, the first one is used; with none, the field
					// holds only the text.
					if (null != charges && charges.size() > 0) {
						getTfWorkorder().setCharge(charges.get(0));
					}
					else {
						getTfWorkorder().setCharge(null);
					}
					
					List<PFDCWorkstep> workSteps = ServiceLocator.getService(PFDCService.class).getPFDCWorkstep(
					        MesContext.instance().getSessionContext(),
					        bookingDo.getChargeDO().getChargeNr());
					this.currentChargeNr = bookingDo.getChargeNr();
					this.setWorkSteps(workSteps);
					
					if (null != bookingDo.getWdupPosDO()) {

						for (PFDCWorkstep workStep : workSteps) {
							if (null != bookingDo.getWdupPosDO() &&
									null != bookingDo.getWdupPosDO().getAsNr() &&
									workStep.getWorkstep() == bookingDo.getWdupPosDO().getAsNr().intValue()) {

								this.getCbWorkstep().setSelectedValue(workStep);
								this.setStations(workStep.getStationList());

								if (null != bookingDo.getKastDO()) {
									this.getCbStation().setSelectedValue(bookingDo.getKastDO());
									break;
								}
							}
						}
					}
				}
				catch (Throwable th) {
					MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
				}
			}

			if (bookingDo.getLohnartDO() != null) {

				// Overhead bookings have no work step to derive the station from, so the stored
				// station is selected directly.
				if (bookingDo.getLohnartDO().getLaKaTyp().equals("G")) {
					// if it is an overhead booking, select the booked station
					if (bookingDo.getKastDO() != null) {
						this.getCbStation().setSelectedValue(bookingDo.getKastDO());
					}
				}
			}

			this.getCbConfirmationState().setSelectedValue(bookingDo.getConfirmationState());
			this.getCbActivityType().setSelectedValue(bookingDo.getActivityType());
			this.getCbMode().setSelectedValue(bookingDo.getBookMode());
			this.getTfTerminal().setValue(bookingDo.getTerminal());
			this.getTfHost().setValue(bookingDo.getHost());
			
			this.getLblTransferInfo().setEnabled(false);
			this.getLblTransferInfo().setIcon(iconOff);
			if (null != bookingDo.getTransferInfo() && !bookingDo.getTransferInfo().isEmpty()) {
				this.getLblTransferInfo().setEnabled(true);
				this.getLblTransferInfo().setIcon(iconOn);
			}
			
			this.getCbTransferState().setValue(bookingDo.getTransfered());

			// A stored time consumption leaves the check box cleared, so the loaded duration stays
			// editable instead of being overwritten from the dates.
			if (null != bookingDo.getTimeConsumption()) {
			    
				this.getDurationField().setDuration(bookingDo.getTimeConsumption().longValue());
				this.getChkEditTimeConsumption().setSelected(false);
			    
			}
			this.getTfQtyPass().setValue(bookingDo.getQuantityPass());
			this.getTfQtyFail().setValue(bookingDo.getQuantityFail());
			this.getTfQtyScrap().setValue(bookingDo.getQuantityScrap());
			this.getTfQtyFirstPass().setValue(bookingDo.getQuantityFirstPass());
			this.getTfQtyFirstFail().setValue(bookingDo.getQuantityFirstFail());
			this.getTfQtyFirstScrap().setValue(bookingDo.getQuantityFirstScrap());
		}
	}
	
	/**
	 * Sets the initial infotext state in the related label.
	 * This method should only be called once, from the constructor.
	 */
	private void setInitialBookingTxtState() {
		
		if (null != this.bookingDo) {

			if (null != bookingDo.getBdeBookingTxtId() && bookingDo.getBdeBookingTxtId() > 0) {
				
				this.getLblBookingTxt().setIcon(this.iconOn);
				this.getLblBookingTxt().setEnabled(true);
				bookingTxtIdSet = true;
				
				try {
					this.infoText = ServiceLocator.getService(CoreUtilitiesService.class).getText(
							MesContext.instance().getSessionContext(), 
							BdeBdeBookingTxtDO.class.getName(),
							bookingDo.getBdeBookingTxtId());
				}
				catch (Throwable th) {
					MesExceptionHandler.processThrowable(this, th, ExceptionSource.SERVER);
				}
			}
			else {
				this.getLblBookingTxt().setIcon(this.iconOff);
				this.getLblBookingTxt().setEnabled(false);
				bookingTxtIdSet = false;
			}
		}
	}
	
	/**
	 * Booking text icon mouse listener. Displays the info dialog
	 * on double-clicking the booking text icon.
	 */
	class InfoTxtIconMouseListener extends MouseAdapter {

		@Override
		public void mousePressed(final MouseEvent e) {
			// if double-clicked, execute the info text dialog
			if (e.getClickCount() == 2) {
				// double click
				if (e.getSource() == getLblBookingTxt()) {
					showInfoTextDialog();
				}
			}
		}

	}

	/**
	 * Joins the lines of the info text, each followed by a line break.
	 * If no text has been set, this method will return null. 
	 * 
	 * @return the booking txt. Null if no info text is available.
	 */
	private String getBookingTxt() {
		String bookingTxt = null;
		if (null != infoText && infoText.size() > 0) {
			bookingTxt = "";
			for (String text : infoText) {
				// Each line is followed by a newline; for example, ["a", "b"] becomes "a\nb\n". An
				// empty list gives null, not "".
				bookingTxt = bookingTxt.concat(text).concat("\n");
			}
		}
		return bookingTxt;
	}

	/**
	 * Saves the given info text. 
	 * 
	 * @param event the event that contains the result list and type of info text
	 */
	public void saveInfoText(final InfoTextEvent event) {

		if (event.getTextList() != null && event.getTextList().size() > 0) {
			this.getLblBookingTxt().setIcon(iconOn);
			this.getLblBookingTxt().setEnabled(true);
			this.infoText = event.getTextList();
	    }
		else {
			this.getLblBookingTxt().setIcon(iconOff);
			this.infoText = new ArrayList<String>();
	    }
	}

	/**
	 * Shows the info text dialog.
	 */
	private void showInfoTextDialog() {

		// info panel modes: 0 = new, 1 = edit, 2 = view
		int infoViewMode = 2;
		if (viewMode == ViewMode.MODE_EDIT) {
			infoViewMode = 1;
		}
		else if (viewMode == ViewMode.MODE_NEW) {
			infoViewMode = 0;
		}
		
		InfoTxtPanel infoTextPanel = new InfoTxtPanel(infoViewMode);
		infoTextPanel.addInfoTextListener(this);
		// The stored text is shown when the booking has a text id or text has already been
		// entered.
		if (bookingTxtIdSet || infoText.size() > 0) {
			// there is a text Id, so let the list be filled in the panel
			infoTextPanel.setInitialMessageText(infoText);
		}
		infoTextPanel.setVisible(true);
		if (viewMode == ViewMode.MODE_EDIT) {
			infoTextPanel.getTxtList();
		}
	}

	/**
	 * Shows the transfer infos dialog.
	 */
	private void showTransferInfoDialog() {
		if (null != this.bookingDo) {
			InfoTxtPanel infoTextPanel = new InfoTxtPanel(2);
			List<String> transferText = new ArrayList<String>();
			transferText.add(bookingDo.getTransferInfo());
			infoTextPanel.setInitialMessageText(transferText);
			infoTextPanel.setVisible(true);
		}
	}
	
	/**
	 * Validates the form on any action in the person combo-box.
	 */
	private void actionPersonChanged() {
		Person person = this.getSelectedPerson();
		if (null == person) {
			getTfName().setValue("");
			getTfSurname().setValue("");
		}
		else {
			getTfName().setValue(person.getName());
			getTfSurname().setValue(person.getVorname());
		}

		this.fillComboStation();

		doValidation();
	}

	/**
	 * Validates the form on any action in the workorder field.
	 */
	private void actionWorkorderChanged() {

		Long chargeNr = null;
		Charge charge = this.getTfWorkorder().getCharge();
		if (null != charge) {
			chargeNr = charge.getChargeNrObj();
		}
		else if (null != this.bookingDo && bookingDo.getChargeNr() != null) {
			chargeNr = this.bookingDo.getChargeNr();
		}
		
		// Without a charge, neither work steps nor stations can be offered.
		if (null == chargeNr) {
			this.getCbStation().getModel().removeAllValues();
			this.getCbWorkstep().getModel().removeAllValues();
			this.currentChargeNr = null;
		}
		else {
			// if the charge number has changed, refresh lists
			if (null == this.currentChargeNr || !this.currentChargeNr.equals(chargeNr)) {
							
				try {
					// get the workflow from the charge:
					List<PFDCWorkstep> workSteps = ServiceLocator.getService(PFDCService.class).getPFDCWorkstep(
							MesContext.instance().getSessionContext(),
							chargeNr);
					this.setWorkSteps(workSteps);
					this.currentChargeNr = chargeNr;
				}
				catch (Throwable th) {
					MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
				}
			}
		}
		doValidation();
	}

	/**
	 * Sets the work step combo with an empty entry and all work steps inside
	 * the given list, and empties the station combo-box.
	 * 
	 * @param workSteps
	 *            the work steps to set. The list may not be null, but it may
	 *            be empty if there is no workflow found.
	 */
	private void setWorkSteps(List<PFDCWorkstep> workSteps) {
		
		MultiValueModel<Value2StringPair<PFDCWorkstep>> workStepModel = new MultiValueModel<Value2StringPair<PFDCWorkstep>>();
		// The empty first entry leaves the work step unselected until the user picks one.
		// Replacing the work steps also empties the stations, because they depend on the step.
		workStepModel.addValue(new Value2StringPair<PFDCWorkstep>(null, ""));
		for (PFDCWorkstep workStep : workSteps) {
			workStepModel.addValue(new Value2StringPair<PFDCWorkstep>(workStep, workStep.getWorkstep() + " - " + workStep.getWorkstepDesc()));
		}
		
		this.getCbWorkstep().setModel(workStepModel);
		this.getCbStation().getModel().removeAllValues();
	}
	
	/**
	 * Validates the form on any action in the work step combo-box.
	 */
	private void actionWorkstepChanged() {

		this.getCbStation().getModel().removeAllValues();

		if (null != this.getCbWorkstep().getSelectedValue() &&
				this.getCbWorkstep().getSelectedValue() instanceof PFDCWorkstep) {

			PFDCWorkstep workStep = (PFDCWorkstep) this.getCbWorkstep().getSelectedValue();
			List<BdeKastDO> stationList = workStep.getStationList();
			
			this.setStations(stationList);
		}

		doValidation();
	}
	
	/**
	 * Fills the station combo-box with an empty entry and all stations
	 * of type M of the given list, sorted by station number.
	 */
	private void setStations(List<BdeKastDO> stationList) {
		MultiValueModel<Value2StringPair<BdeKastDO>> stationModel = new MultiValueModel<Value2StringPair<BdeKastDO>>();
		stationModel.addValue(new Value2StringPair<BdeKastDO>(null, ""));
		
		// sort the stations by their number
		stationList.sort(new Comparator<BdeKastDO>() {

			@Override
			public int compare(BdeKastDO o1, BdeKastDO o2) {
				return o1.getKapNr().compareTo(o2.getKapNr());
			}

		});
		
		for (BdeKastDO station : stationList) {
			// Only stations of type M are offered; the empty first entry lets the combo show no
			// selection.
			if (station.getKapTyp() == BdeKastDO.KAPTYP.M) {
				stationModel.addValue(new Value2StringPair<BdeKastDO>(station, station.getKapNr()));
			}
		}
		
		this.getCbStation().setModel(stationModel);
	}
	
	/**
	 * Validates the form on any action in the station combo-box.
	 */
	private void actionStationChanged() {
		doValidation();
	}

	/**
	 * Validates the form on any action in the wage type type combo-box. Sets the
	 * editing permission on the dialog fields based on the selected wage type.
	 */
	private void actionLohnartTypChanged() {

		BdeLohnartTypeDO typeDo = this.getCbLohnartTyp().getSelectedValue();
		if (null == typeDo) {

			this.setComponentsEnabled(false);

			// hide the "All Stations" check-box
			this.getGlcChkAllStations().setVisible(false);
		}
		else {

			this.setComponentsEnabled(true);

			BdeLohnartTypeDO[] filterTypes = { typeDo };
			MesLohnArtComboBox.LohnartFilter filter = new MesLohnArtComboBox.LohnartFilter(filterTypes).setOnlyActive(true);

			getCbLohnart().setFilter(filter);

			if (typeDo.getCode().equals("F")) {

				// hide the "All Stations" check-box
				this.getGlcChkAllStations().setVisible(false);

				// enable order, workstep, station and activity type; the order is mandatory
				this.getTfWorkorder().setEnabled(true);
				this.getCbWorkstep().setEnabled(true);
				this.getCbStation().setEnabled(true);
				this.getCbActivityType().setEnabled(true);
				this.getTfWorkorder().setMandatory(true);
				
				// if the user has not selected quantity mode
				if (getSelectedBookMode() == null || getSelectedBookMode() != BOOKMODE.QUANTITY) {
					// disable qty control
					this.getTfQtyPass().setEnabled(false);
					this.getTfQtyFail().setEnabled(false);
					this.getTfQtyScrap().setEnabled(false);
					this.getTfQtyFirstPass().setEnabled(false);
					this.getTfQtyFirstFail().setEnabled(false);
					this.getTfQtyFirstScrap().setEnabled(false);
	
					this.getTfQtyPass().setValue(0);
					this.getTfQtyFail().setValue(0);
					this.getTfQtyScrap().setValue(0);
					this.getTfQtyFirstPass().setValue(0);
					this.getTfQtyFirstFail().setValue(0);
					this.getTfQtyFirstScrap().setValue(0);
				}
			}
			else if (typeDo.getCode().equals("G")) {

				// show the "All Stations" check-box
				this.getGlcChkAllStations().setVisible(true);
				
				// charge and workstep are not mandatory
				this.getTfWorkorder().setValue(null);
				// The value is reset to null and then to an empty string.
				this.getTfWorkorder().setValue("");
				this.getCbWorkstep().setSelectedValue(null);
				this.getTfWorkorder().setEnabled(false);
				this.getCbWorkstep().setEnabled(false);
				
				this.getCbStation().setEnabled(true);
				this.getCbActivityType().setSelectedValue(BdeBdeBookingDO.ACTIVITYTYPE.PRODUCTION);
				this.getCbActivityType().setEnabled(false);
				
				this.getTfWorkorder().setMandatory(false);
				
				// disable qty control
				this.getTfQtyPass().setEnabled(false);
				this.getTfQtyFail().setEnabled(false);
				this.getTfQtyScrap().setEnabled(false);
				this.getTfQtyFirstPass().setEnabled(false);
				this.getTfQtyFirstFail().setEnabled(false);
				this.getTfQtyFirstScrap().setEnabled(false);

				this.getTfQtyPass().setValue(0);
				this.getTfQtyFail().setValue(0);
				this.getTfQtyScrap().setValue(0);
				this.getTfQtyFirstPass().setValue(0);
				this.getTfQtyFirstFail().setValue(0);
				this.getTfQtyFirstScrap().setValue(0);
			}
			else if (typeDo.getCode().equals("M")) {

				// hide the "All Stations" check-box
				this.getGlcChkAllStations().setVisible(false);

				// enable order, workstep, station and activity type; the order is mandatory
				this.getTfWorkorder().setEnabled(true);
				this.getCbWorkstep().setEnabled(true);
				this.getCbStation().setEnabled(true);
				this.getCbActivityType().setEnabled(true);
				this.getTfWorkorder().setMandatory(true);

				// disable qty control
				this.getTfQtyPass().setEnabled(false);
				this.getTfQtyFail().setEnabled(false);
				this.getTfQtyScrap().setEnabled(false);
				this.getTfQtyFirstPass().setEnabled(false);
				this.getTfQtyFirstFail().setEnabled(false);
				this.getTfQtyFirstScrap().setEnabled(false);

				this.getTfQtyPass().setValue(0);
				this.getTfQtyFail().setValue(0);
				this.getTfQtyScrap().setValue(0);
				this.getTfQtyFirstPass().setValue(0);
				this.getTfQtyFirstFail().setValue(0);
				this.getTfQtyFirstScrap().setValue(0);
			}
		}

		this.fillComboKostenstelle();
		this.fillComboBookMode();
		this.fillComboStation();
		this.adaptComboAgStateToSelections();
		
		doValidation();
	}

	/**
	 * Refills the station combo-box based on the selected wage type type,
	 * keeping the selected station if it is still available.
	 */
	private void fillComboStation() {
		
		BdeKastDO selectedStation = this.getSelectedStation();
		
		// clear the list before refilling it:
		this.getCbStation().getModel().removeAllValues();
		
		BdeLohnartTypeDO typeDo = this.getSelectedLohnartType();
		if (typeDo != null) { 		
			// overhead bookings (concerns station part only)
			if (typeDo.getCode().equals("G")) {				
				// For a new overhead booking with a person, the stations come from that person's F
				// bookings active right now; if there are none, all stations are offered. Edit
				// mode and a missing person always use all stations.
				if (this.getSelectedPerson() != null && viewMode != ViewMode.MODE_EDIT) {
					// it has to be filtered by active bookings of the user
					// with wage type category 'F'
					
					List<Long> persIds = new ArrayList<Long>();
					persIds.add(this.getSelectedPerson().getPersId());
					Date date = new Date();
					List<String> wageTypeCategories = new ArrayList<String>();
					wageTypeCategories.add("F");
					
					BookingSearchObject searchObject = new BookingSearchObject(MesContext.instance().getWerkId());
					searchObject.setPersIds(persIds);
					searchObject.setDateFrom(date);
					searchObject.setDateTo(date);
					searchObject.setWageTypeCategoryList(wageTypeCategories);
					
					try {
						PagingList<BdeBdeBookingDO> result = ServiceLocator.getService(PFDCService.class).getBdeBookingResult(
								MesContext.instance().getSessionContext(),
								searchObject, -1, -1);
						List<BdeKastDO> kapList = new ArrayList<BdeKastDO>();
						if (result.getList() != null && result.getList().size() > 0) {
							for (BdeBdeBookingDO booking : result.getList()) {
								// Several active bookings may share a station, so duplicates are
								// skipped.
								if (!kapList.contains(booking.getKastDO())) {
									kapList.add(booking.getKastDO());
								}
							}

							this.setStations(kapList);
							
							// The previous station is reselected only if it is still in the new
							// list; otherwise the combo stays on the empty entry.
							if (null != selectedStation && kapList.contains(selectedStation)) {
								this.getCbStation().setSelectedValue(selectedStation);
							}
						}
						else {
							
							// no bookings found
							// read all stations
							
							kapList = ServiceLocator.getService(MachineryService.class).readAllStations(
									MesContext.instance().getSessionContext(), 
									MesContext.instance().getWerkId());
							this.setStations(kapList);
							
							if (null != selectedStation && kapList.contains(selectedStation)) {
								this.getCbStation().setSelectedValue(selectedStation);
							}
						}
					}
					catch (Throwable th) {
						MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
					}
				}
				else {
					try {
						// read all stations
						List<BdeKastDO> kapList = ServiceLocator.getService(MachineryService.class).readAllStations(
								MesContext.instance().getSessionContext(),
								MesContext.instance().getWerkId());
						
						this.setStations(kapList);
						
						if (null != selectedStation && kapList.contains(selectedStation)) {
							this.getCbStation().setSelectedValue(selectedStation);
						}
					}
					catch (LookupException ex) {
						MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
					}
				}
			}
			else {
				// Non-overhead categories take their stations from the selected work step; with no
				// work step the combo stays empty.
				PFDCWorkstep workStep = this.getSelectedWorkstep();
				if (null != workStep) {
					List<BdeKastDO> stationList = workStep.getStationList();
					
					this.setStations(stationList);
					
					if (null != selectedStation && stationList.contains(selectedStation)) {
						this.getCbStation().setSelectedValue(selectedStation);
					}
				}
			}
		}
	}

	/**
	 * Filters the book mode combo box based on the wage type type and fills it
	 * with all the book modes available for it.
	 */
	private void fillComboBookMode() {

		BOOKMODE selectedBookMode = this.getSelectedBookMode();
		
		this.getCbMode().getModel().removeAllValues();
		
		MultiValueModel<BOOKMODE> model = new MultiValueModel<BOOKMODE>();
		for (BOOKMODE state : BOOKMODE.values()) {
			// Allowed book modes per category: F allows all except UNDEF, G allows SERIAL and
			// PARALLEL_, and M allows all except QUANTITY and SERIAL. A previous selection no
			// longer allowed is dropped instead of being reselected.
			if (state != BOOKMODE.UNDEF && this.getSelectedLohnartType() != null) {
				if (this.getSelectedLohnartType().getCode().equals("F")) {
					model.addValue(state);
				}
				else if (this.getSelectedLohnartType().getCode().equals("G")) {
					if (state == BdeBdeBookingDO.BOOKMODE.SERIAL ||
							state == BdeBdeBookingDO.BOOKMODE.PARALLEL_) {
								model.addValue(state);
					}
					
					// unselect 'quantity' mode if selected, since it has to be set to null
					if (selectedBookMode == BdeBdeBookingDO.BOOKMODE.QUANTITY) {
						selectedBookMode = null;
					}
				}
				else if (this.getSelectedLohnartType().getCode().equals("M")) {
					if (state != BdeBdeBookingDO.BOOKMODE.QUANTITY &&
							state != BdeBdeBookingDO.BOOKMODE.SERIAL) {
						
						model.addValue(state);
					}
					
					// unselect 'quantity' mode if selected, since it has to be set to null
					if (selectedBookMode == BdeBdeBookingDO.BOOKMODE.QUANTITY) {
						selectedBookMode = null;
					}
					
					// unselect 'serial' mode if selected, since it has to be set to null
					if (selectedBookMode == BdeBdeBookingDO.BOOKMODE.SERIAL) {
						selectedBookMode = null;
					}
				}
			}
		}
		this.getCbMode().setModel(model);
		
		if (null != selectedBookMode) {
			this.getCbMode().setSelectedValue(selectedBookMode);
		}
	}

	/**
	 * Fills both cost center combo boxes with the cost centers assigned to the
	 * selected wage type, or with all cost centers of the plant if none are found.
	 */
	private void fillComboKostenstelle() {

		List<Value2StringPair<?>> newPairs = new ArrayList<Value2StringPair<?>>();
		newPairs.add(SingleSelectionModel.NO_SELECTION);

		BdeLohnartDO lohnartDo = this.getSelectedLohnart();
		
		ItacMesSessionContext sessionContext = MesContext.instance().getSessionContext();
		
		if (null != lohnartDo) {

			// get all Kst for the selected wage type:
			try {
				List<BdeKstWithBdeLaKstJoinObject> lohnartJoinList = ServiceLocator.getService(ControllingService.class).getBdeKstForLaId(
						sessionContext,
						lohnartDo.getLaId(),
						true);
				
				List<BdeKstDO> foundCostCenters = new LinkedList<BdeKstDO>();
				
				for (BdeKstWithBdeLaKstJoinObject lohnartJoin : lohnartJoinList) {
					
					BdeKstDO kstDo = ServiceLocator.getService(ControllingService.class).getBdeKstById(
							sessionContext, lohnartJoin.getKstKstId());
					
					if (kstDo != null) {
						foundCostCenters.add(kstDo);
					}
				}
				foundCostCenters.sort(Comparator.comparing(BdeKstBaseDO::getKstNr));
				
				for (BdeKstDO costCenter : foundCostCenters) {
					newPairs.add(new Value2StringPair<BdeKstDO>(costCenter, costCenter.getKstNr() + " " + costCenter.getKstBez(true)));
				}
				
			}
			catch (Throwable th) {
				LogHandler.error("Cannot get cost centers for wage type " + lohnartDo.getLaId(), th);
			}
		}
		
		// A size of 1 means only NO_SELECTION was added: no wage type was selected, none of its
		// cost centers was found, or the lookup failed. In all of these cases every cost center of
		// the plant is offered.
		if (newPairs.size() <= 1) {
		
			try {
				List<BdeKstDO> kstList = ServiceLocator.getService(ControllingService.class).getBdeKstAll(
						sessionContext, 
						true, 
						MesContext.instance().getWerkId());
				
				kstList.sort(Comparator.comparing(BdeKstBaseDO::getKstNr));
				
				for (BdeKstDO kstDO : kstList) {
					if (null != kstDO) {
						newPairs.add(new Value2StringPair<BdeKstDO>(kstDO, kstDO.getKstNr() + " " + kstDO.getKstBez(true)));
					}
				}
			}
			catch (Throwable th) {
				LogHandler.error("Cannot get cost centers", th);
			}
		}
		
		// Both cost center combos always receive the same list.
		this.getCbKostenstelle().setValues(newPairs.toArray(new Value2StringPair<?>[newPairs.size()]));
		this.getCbVerursKostenstelle().setValues(newPairs.toArray(new Value2StringPair<?>[newPairs.size()]));
	}
	
	/**
	 * Adapts options of combo selection for 'AgStateProc' based on current selections of the edit page.
	 * Calls setVisible(true/false) of the corresponding GuiLabelComponent in order to additionally work
	 * properly in case of inside lying GuiStretchedPanel.
	 */
	private void adaptComboAgStateToSelections() {
		if (getSelectedLohnartType() == null) {
			getGlcAgState().getGuiComponent().setVisible(false);
			getGlcAgState().setResource(new ResourceString(""));
			return;
		}
		// build combo
		MultiValueModel<Value2StringPair<AGSTATEPROCESSING>> agStateModel = getCbAgState().getModel();
		agStateModel.removeAllValues();
		agStateModel.addValue(new Value2StringPair<AGSTATEPROCESSING>(AGSTATEPROCESSING.NO_CHANGE, AGSTATEPROCESSING.NO_CHANGE.toString()));
		// AgState options depend on mode, category and book mode: new F/SERIAL bookings offer
		// activate variants; edited F bookings with a to date that are not in quantity mode offer
		// PAUSE/END; new G bookings offer the previous-step variants. Every other case hides the
		// combo.
		if (viewMode==ViewMode.MODE_NEW && "F".equals(getSelectedLohnartType().getCode()) && getSelectedBookMode() == BOOKMODE.SERIAL) {
			// new production booking
			agStateModel.addValue(new Value2StringPair<AGSTATEPROCESSING>(AGSTATEPROCESSING.ACTIVATE_AND_PAUSE_PREVIOUS, AGSTATEPROCESSING.ACTIVATE_AND_PAUSE_PREVIOUS.toString()));
			agStateModel.addValue(new Value2StringPair<AGSTATEPROCESSING>(AGSTATEPROCESSING.ACTIVATE_AND_END_PREVIOUS, AGSTATEPROCESSING.ACTIVATE_AND_END_PREVIOUS.toString()));
			getCbAgState().setSelectedValue(AGSTATEPROCESSING.NO_CHANGE);
			getGlcAgState().getGuiComponent().setVisible(true);
			getGlcAgState().setResource(new ResourceString(99667));
		} else if (viewMode==ViewMode.MODE_EDIT && "F".equals(getSelectedLohnartType().getCode()) && getSelectedBookMode() != BOOKMODE.QUANTITY && getDateTo() != null) {
			// edit production with to-date
			agStateModel.addValue(new Value2StringPair<AGSTATEPROCESSING>(AGSTATEPROCESSING.PAUSE, AGSTATEPROCESSING.PAUSE.toString()));
			agStateModel.addValue(new Value2StringPair<AGSTATEPROCESSING>(AGSTATEPROCESSING.END, AGSTATEPROCESSING.END.toString()));
			getCbAgState().setSelectedValue(AGSTATEPROCESSING.NO_CHANGE);
			getGlcAgState().getGuiComponent().setVisible(true);
			getGlcAgState().setResource(new ResourceString(99667));
		} else if (viewMode==ViewMode.MODE_NEW && "G".equals(getSelectedLohnartType().getCode())) {
			// new overhead booking
			agStateModel.addValue(new Value2StringPair<AGSTATEPROCESSING>(AGSTATEPROCESSING.PAUSE_PREVIOUS, AGSTATEPROCESSING.PAUSE_PREVIOUS.toString()));
			agStateModel.addValue(new Value2StringPair<AGSTATEPROCESSING>(AGSTATEPROCESSING.END_PREVIOUS, AGSTATEPROCESSING.END_PREVIOUS.toString()));
			getCbAgState().setSelectedValue(AGSTATEPROCESSING.NO_CHANGE);
			getGlcAgState().getGuiComponent().setVisible(true);
			getGlcAgState().setResource(new ResourceString(99667));
		} else {
			getGlcAgState().getGuiComponent().setVisible(false);
			getGlcAgState().setResource(new ResourceString(""));
		}
	}	

	/**
	 * Validates the form on any action in the book mode combo-box. Controls the
	 * editing permission based on the book mode selected.
	 */
	private void actionBookmodeChanged() {

		if (getSelectedBookMode() == BdeBdeBookingDO.BOOKMODE.QUANTITY) {
			
			// disable the verifier of the dates, so that if qty mode is selected
			// and the date to is after the date from, there is no exception
			getDtfFrom().setVerifier(null);
			getDtfTo().setVerifier(null);
			
			getDtfTo().setValue(this.getDateFrom());
			
			this.getGlcDateFrom().setResource(new ResourceString(94566));

			this.getGlcDateTo().getGuiComponent().setVisible(false);
			this.getGlcDateTo().setResource(new ResourceString(""));
			
			this.getGlcDuration().getGuiComponent().setVisible(false);
			this.getGlcDuration().setResource(new ResourceString(""));
			
			this.getGlcChkEditTimeConsumption().getGuiComponent().setVisible(false);
			this.getGlcChkEditTimeConsumption().setResource(new ResourceString(""));
			
			this.getTfQtyPass().setEnabled(true);
			this.getTfQtyFail().setEnabled(true);
			this.getTfQtyScrap().setEnabled(true);
			this.getTfQtyFirstPass().setEnabled(true);
			this.getTfQtyFirstFail().setEnabled(true);
			this.getTfQtyFirstScrap().setEnabled(true);
		}
		else {
			
			// enable the verifier of the dates again
			getDtfFrom().setVerifier(this.fromDateVerifier);
			getDtfTo().setVerifier(this.toDateVerifier);
			
			this.getGlcDateFrom().setResource(new ResourceString(94567));
			
			this.getGlcDateTo().getGuiComponent().setVisible(true);
			this.getGlcDateTo().setResource(new ResourceString(94568));
			
			this.getGlcDuration().getGuiComponent().setVisible(true);
			this.getGlcDuration().setResource(new ResourceString(94569));
			
			this.getGlcChkEditTimeConsumption().getGuiComponent().setVisible(true);
			this.getGlcChkEditTimeConsumption().setResource(new ResourceString(94570));

			// disable qty control
			this.getTfQtyPass().setEnabled(false);
			this.getTfQtyFail().setEnabled(false);
			this.getTfQtyScrap().setEnabled(false);
			this.getTfQtyFirstPass().setEnabled(false);
			this.getTfQtyFirstFail().setEnabled(false);
			this.getTfQtyFirstScrap().setEnabled(false);

			this.getTfQtyPass().setValue(0);
			this.getTfQtyFail().setValue(0);
			this.getTfQtyScrap().setValue(0);
			this.getTfQtyFirstPass().setValue(0);
			this.getTfQtyFirstFail().setValue(0);
			this.getTfQtyFirstScrap().setValue(0);
		}
		
		this.adaptComboAgStateToSelections();		
		doValidation();
	}

	/**
	 * Validates the form on any action in the wage type combo-box.
	 */
	private void actionLohnartChanged() {
		this.fillComboKostenstelle();
		doValidation();
	}

	/**
	 * Validates the form on any action in the activity type combo-box.
	 */
	private void actionActivityChanged() {
		doValidation();
	}

	/**
	 * Validates the form on any action in the cost center combo-box.
	 */
	private void actionKostenstelleChanged() {
		
		doValidation();
	}

	/**
	 * Validates the form on any action in the CameFrom cost center combo-box.
	 */
	private void actionVerursKostenstelleChanged() {

		doValidation();
	}

	/**
	 * Gets the Id of the CameFrom cost center.
	 * 
	 * @return the Id of the selected cost center or null if no cost center is
	 *         selected.
	 */
	private Long getSelectedKstIdOrigin() {
		
		BdeKstDO kstDo = getCbVerursKostenstelle().getSelectedValue();
		if (null != kstDo) {
			return kstDo.getKstId();
		}
		
		return null;
	}

	/**
	 * Gets the currently selected wage type type.
	 * 
	 * @return the selected wage type type or null if no wage type type is
	 *         selected.
	 */
	private BdeLohnartTypeDO getSelectedLohnartType() {
		return getCbLohnartTyp().getSelectedValue();
	}

	/**
	 * Gets the currently selected wage type.
	 * 
	 * @return the selected wage type or null if no wage type is selected.
	 */
	private BdeLohnartDO getSelectedLohnart() {
		return getCbLohnart().getSelectedValue();
	}

	/**
	 * Gets the currently selected cost center.
	 * 
	 * @return the selected cost center or null if no cost center is selected.
	 */
	private BdeKstDO getSelectedKostenstelle() {
		return getCbKostenstelle().getSelectedValue();
	}

	/**
	 * Gets the currently selected CameFrom cost center.
	 * 
	 * @return the selected cost center or null if no cost center is selected.
	 */
	private BdeKstDO getSelectedVerursKostenstelle() {
		return getCbVerursKostenstelle().getSelectedValue();
	}

	/**
	 * Gets the currently selected activity.
	 * 
	 * @return the selected activity or null if no activity is selected.
	 */
	private BdeBdeBookingDO.ACTIVITYTYPE getSelectedActivityType() {
		
		BdeBdeBookingDO.ACTIVITYTYPE activityType = null;
		if (null != getCbActivityType().getSelectedValue() &&
				getCbActivityType().getSelectedValue() instanceof BdeBdeBookingDO.ACTIVITYTYPE) {
			
			activityType = (BdeBdeBookingDO.ACTIVITYTYPE) getCbActivityType().getSelectedValue();
		}
		
		return activityType;
	}

	/**
	 * Gets the currently selected book mode.
	 * 
	 * @return the selected book mode or null if no book mode is selected.
	 */
	private BdeBdeBookingDO.BOOKMODE getSelectedBookMode() {
		
		BdeBdeBookingDO.BOOKMODE bookMode = null;
		if (null != getCbMode().getSelectedValue() &&
				getCbMode().getSelectedValue() instanceof BdeBdeBookingDO.BOOKMODE) {
			
			bookMode = (BdeBdeBookingDO.BOOKMODE) getCbMode().getSelectedValue();
		}
		
		return bookMode;
	}
	
	/**
	 * Gets the currently selected confirmation state (= shopfloor login).
	 * 
	 * @return the selected confirmation state or null if no confirmation state is selected.
	 */
	private BdeBdeBookingDO.CONFIRMATIONSTATE getSelectedConfirmationState() {
		
		BdeBdeBookingDO.CONFIRMATIONSTATE confirmationState = null;
		if (null != getCbConfirmationState().getSelectedValue() &&
				getCbConfirmationState().getSelectedValue() instanceof BdeBdeBookingDO.CONFIRMATIONSTATE) {
			
			confirmationState = (BdeBdeBookingDO.CONFIRMATIONSTATE) getCbConfirmationState().getSelectedValue();
		}
		
		return confirmationState;
	}
	
	/**
	 * Gets the date from field's date.
	 * 
	 * @return the date or null if no date is set.
	 */
	private Date getDateFrom() {
		return getDtfFrom().getValue();
	}

	/**
	 * Gets the date to field's date with the milliseconds set to 999.
	 * 
	 * @return the date or null if no date is set.
	 */
	private Date getDateTo() {
		
		if (getDtfTo().getValue() != null) {
			
			Calendar cal = Calendar.getInstance();
			cal.setTime(getDtfTo().getValue());
			// Moves the to date to the end of its second, e.g. 15:00:00.000 becomes 15:00:00.999.
			// getValue then deducts 1 ms, giving 15:00:00.998.
			cal.set(Calendar.MILLISECOND, 999);
			return cal.getTime();
		}
		return null;
	}

	/**
	 * Gets the currently selected workorder.
	 * 
	 * @return the selected charge or null if no workorder is selected.
	 */
	private Charge getSelectedWorkorder() {
		return this.getTfWorkorder().getCharge();
	}

	/**
	 * Gets the currently selected work step.
	 * 
	 * @return the selected work step or null if no work step is selected.
	 */
	private PFDCWorkstep getSelectedWorkstep() {
		
		Object o = this.getCbWorkstep().getSelectedValue();
		if (null != o && o instanceof PFDCWorkstep) {
			return (PFDCWorkstep) o;
		}
		
		return null;
	}

	/**
	 * Gets the currently selected station.
	 * 
	 * @return the selected station or null if no station is selected.
	 */
	private BdeKastDO getSelectedStation() {
		
		Object o = this.getCbStation().getSelectedValue();
		if (null != o && o instanceof BdeKastDO) {
			return (BdeKastDO) o;
		}
		
		return null;
	}

	/**
	 * Gets the currently selected person.
	 * 
	 * @return the selected person or null if no person is selected.
	 */
	private Person getSelectedPerson() {
		
		Object o = null;
		try {
			// Any failure while reading the person combo is treated as no selection.
			o = this.getCbPerson().getSelectedValue();
		}
		catch (Throwable e) {
			// treated as no selection
		}
		
		if (null != o && o instanceof Person) {
			return (Person) o;
		}
		
		return null;
	}

	/**
	 * Gets the type of AgState processing set for the next booking against the current one.
	 * @return null or BdeBdeBookingDO.AGSTATEPROCESSING. Null if the combo is not visible.
	 */
	private BdeBdeBookingDO.AGSTATEPROCESSING getSelectedAgStateProcessing() {
		// A hidden AgState combo means no processing choice, so null is written to the booking.
		if (!getCbAgState().isVisible()) {
			return null;
		}
		return (BdeBdeBookingDO.AGSTATEPROCESSING) getCbAgState().getSelectedValue();
	}

	/**
	 * Validates the wage type type.
	 * 
	 * @return an error message or null if the wage type type is valid.
	 */
	private String validateLohnartTyp() {
		
		BdeLohnartTypeDO lohnArtType = this.getSelectedLohnartType();
		if (null == lohnArtType) {
			getGlcLohnartTyp().setIcon(res.getImageIcon(76416));
			getGlcLohnartTyp().setToolTipText(res.getString(94571));
			return res.getString(94571);
		}
		getGlcLohnartTyp().setIcon(null);
		getGlcLohnartTyp().setToolTipText("");
		
		return null;
	}

	/**
	 * Validates the wage type.
	 * 
	 * @return an error message or null if the wage type is valid.
	 */
	private String validateLohnart() {
		
		BdeLohnartDO lohnArt = this.getSelectedLohnart();
		if (null == lohnArt) {
			getGlcLohnart().setIcon(res.getImageIcon(76416));
			getGlcLohnart().setToolTipText(res.getString(94572));
			return res.getString(94572);
		}
		getGlcLohnart().setIcon(null);
		getGlcLohnart().setToolTipText("");
		
		return null;
	}

	/**
	 * Validates the cost center.
	 * 
	 * @return an error message or null if the cost center is valid.
	 */
	private String validateKostenstelle() {
		
		BdeKstDO kstDo = this.getSelectedKostenstelle();
		BdeLohnartTypeDO typeDo = this.getSelectedLohnartType();

		if (null == kstDo && null != typeDo) {
			getGlcKostenstelle().setIcon(res.getImageIcon(76416));
			getGlcKostenstelle().setToolTipText(res.getString(94573));
			return res.getString(94573);
		}
		getGlcKostenstelle().setIcon(null);
		getGlcKostenstelle().setToolTipText("");
		
		return null;
	}

	/**
	 * Validates the cost center origin.
	 * 
	 * @return an error message or null if the cost center origin is valid.
	 */
	private String validateVerursKostenstelle() {

		BdeKstDO kstDo = this.getSelectedVerursKostenstelle();
		BdeLohnartTypeDO typeDo = this.getSelectedLohnartType();

		// The origin cost center is required only outside quantity mode.
		if (null == kstDo && null != typeDo && this.getSelectedBookMode() != BdeBdeBookingDO.BOOKMODE.QUANTITY) {
			getGlcKostenstelleOrigin().setIcon(res.getImageIcon(76416));
			getGlcKostenstelleOrigin().setToolTipText(res.getString(94573));
			return res.getString(94573);
		}
		getGlcKostenstelleOrigin().setIcon(null);
		getGlcKostenstelleOrigin().setToolTipText("");
		
		return null;
	}

	/**
	 * Validates the activity.
	 * 
	 * @return an error message or null if the activity is valid.
	 */
	private String validateBuchungsart() {

		ACTIVITYTYPE activityType = this.getSelectedActivityType();
		if (null == activityType) {
			getGlcActivityType().setIcon(res.getImageIcon(76416));
			getGlcActivityType().setToolTipText(res.getString(94574));
			return res.getString(94574);
		}
		getGlcActivityType().setIcon(null);
		getGlcActivityType().setToolTipText("");
		
		return null;
	}

	/**
	 * Validates the book mode.
	 * 
	 * @return an error message or null if the book mode is valid.
	 */
	private String validateBookMode() {

		BOOKMODE bookMode = this.getSelectedBookMode();
		if (null == bookMode) {
			getGlcMode().setIcon(res.getImageIcon(76416));
			getGlcMode().setToolTipText(res.getString(94575));
			return res.getString(94575);
		}
		getGlcMode().setIcon(null);
		getGlcMode().setToolTipText("");
		
		return null;
	}

	/**
	 * Validates the from date.
	 * 
	 * @return an error message or null if the from date is valid.
	 */
	private String validateDateFrom() {

		Date dateFrom = this.getDateFrom();
		if (null == dateFrom) {
			getGlcDateFrom().setIcon(res.getImageIcon(76416));
			getGlcDateFrom().setToolTipText(res.getString(94576));
			return res.getString(94576);
		}

		Date dateTo = this.getDateTo();

		if (null != dateTo &&
				this.getSelectedBookMode() != BdeBdeBookingDO.BOOKMODE.QUANTITY &&
						dateTo.before(dateFrom)) {

			getGlcDateFrom().setIcon(res.getImageIcon(76416));
			getGlcDateFrom().setToolTipText(res.getString(94577));
			return res.getString(94577);
		}
		
		getGlcDateFrom().setIcon(null);
		getGlcDateFrom().setToolTipText("");
		
		return null;
	}

	/**
	 * Validates the to date.
	 * 
	 * @return an error message or null if the to date is valid.
	 */
	private String validateDateTo() {

		Date dateTo = this.getDateTo();
		if (null == dateTo) {
			getGlcDateTo().setIcon(res.getImageIcon(76416));
			getGlcDateTo().setToolTipText(res.getString(94578));
			return res.getString(94578);
		}

		Date dateFrom = this.getDateFrom();

		if (null != dateFrom &&
				this.getSelectedBookMode() != BdeBdeBookingDO.BOOKMODE.QUANTITY &&
				dateFrom.after(dateTo)) {

			getGlcDateTo().setIcon(res.getImageIcon(76416));
			getGlcDateTo().setToolTipText(res.getString(94579));
			return res.getString(94579);
		}

		getGlcDateTo().setIcon(null);
		getGlcDateTo().setToolTipText("");
		return null;
	}
	
	/**
	 * Validates the time consumption.
	 * 
	 * @return an error message or null if the time consumption is valid.
	 */
	private String validateTimeConsumption() {

		long dateRangeValue = this.getDateRangeInSeconds();
		long timeConsumption = this.getTimeConsumptionInSeconds();

		if (timeConsumption < 0) {
			getGlcDuration().setIcon(res.getImageIcon(76416));
			getGlcDuration().setToolTipText(res.getString(94580));
			return res.getString(94580);
		}
		
		// The time consumption may not exceed the span between the dates. For example, 08:00 to
		// 10:00 allows at most 7200 seconds.
		if (dateRangeValue < timeConsumption) {
			getGlcDuration().setIcon(res.getImageIcon(76416));
			getGlcDuration().setToolTipText(res.getString(94581));
			return res.getString(94581);
		}
		
		// A maximum of zero or below disables this check, which covers the failed config read in
		// initialize.
		if (maxTimeConsumptionInSeconds > 0 && timeConsumption > maxTimeConsumptionInSeconds) {
			getGlcDuration().setIcon(res.getImageIcon(76416));
			getGlcDuration().setToolTipText(res.getString(94582));
			return res.getString(94582);
		}

		getGlcDuration().setIcon(null);
		getGlcDuration().setToolTipText("");
		return null;
	}

	/**
	 * Validates the workorder.
	 * 
	 * @return an error message or null if the workorder is valid.
	 */
	private String validateWorkOrder() {

		Charge charge = this.getSelectedWorkorder();
		BdeLohnartTypeDO typeDo = this.getSelectedLohnartType();

		// Work order and work step are required for every category except G.
		if (typeDo != null &&
				!typeDo.getCode().equals("G") &&
				null == charge) {
			
			getGlcWorkorder().setIcon(res.getImageIcon(76416));
			getGlcWorkorder().setToolTipText(res.getString(94583));
			return res.getString(94583);
		}
		
		getGlcWorkorder().setIcon(null);
		getGlcWorkorder().setToolTipText("");
		return null;
	}

	/**
	 * Validates the work step.
	 * 
	 * @return an error message or null if the work step is valid.
	 */
	private String validateWorkstep() {

		PFDCWorkstep workStep = this.getSelectedWorkstep();
		BdeLohnartTypeDO typeDo = this.getSelectedLohnartType();

		if (typeDo != null &&
				!typeDo.getCode().equals("G") &&
				null == workStep) {
			
			getGlcWorkstep().setIcon(res.getImageIcon(76416));
			getGlcWorkstep().setToolTipText(res.getString(94584));
			return res.getString(94584);
		}
		
		getGlcWorkstep().setIcon(null);
		getGlcWorkstep().setToolTipText("");
		return null;
	}

	/**
	 * Validates the station.
	 * 
	 * @return an error message or null if the station is valid.
	 */
	private String validateStation() {

		BdeKastDO kastDo = this.getSelectedStation();
		BdeLohnartTypeDO typeDo = this.getSelectedLohnartType();

		if (typeDo != null &&
				null == kastDo) {
			
			getGlcStation().setIcon(res.getImageIcon(76416));
			getGlcStation().setToolTipText(res.getString(94585));
			return res.getString(94585);
		}
		
		getGlcStation().setIcon(null);
		getGlcStation().setToolTipText("");
		return null;
	}

	/**
	 * Validates the person.
	 * 
	 * @return an error message or null if the person is valid.
	 */
	private String validateUser() {

		Person person = this.getSelectedPerson();
		if (null == person) {
			
			getGlcUser().setIcon(res.getImageIcon(76416));
			getGlcUser().setToolTipText(res.getString(94586));
			return res.getString(94586);
		}
		
		getGlcUser().setIcon(null);
		getGlcUser().setToolTipText("");
		return null;
	}

	/**
	 * Validates the quantity pass.
	 * 
	 * @return an error message or null if the quantity pass is valid.
	 */
	private String validateQtyPass() {

		Integer qtyPass = null;
		try {
			qtyPass = this.getTfQtyPass().getValue();
		}
		catch (Throwable e) {}
		
		if (null == qtyPass) {
			
			getGlcQtyPass().setIcon(res.getImageIcon(76416));
			getGlcQtyPass().setToolTipText(res.getString(94587));
			return res.getString(94587);
		}
		
		getGlcQtyPass().setIcon(null);
		getGlcQtyPass().setToolTipText("");
		return null;
	}

	/**
	 * Validates the quantity fail.
	 * 
	 * @return an error message or null if the quantity fail is valid.
	 */
	private String validateQtyFail() {

		Integer qtyFail = null;
		try {
			qtyFail = this.getTfQtyFail().getValue();
		}
		catch (Throwable e) {}
		
		if (null == qtyFail) {
			
			getGlcQtyFail().setIcon(res.getImageIcon(76416));
			getGlcQtyFail().setToolTipText(res.getString(94587));
			return res.getString(94587);
		}
		
		getGlcQtyFail().setIcon(null);
		getGlcQtyFail().setToolTipText("");
		return null;
	}

	/**
	 * Validates the quantity scrap.
	 * 
	 * @return an error message or null if the quantity scrap is valid.
	 */
	private String validateQtyScrap() {

		Integer qtyScrap = null;
		try {
			qtyScrap = this.getTfQtyScrap().getValue();
		}
		catch (Throwable e) {}
		
		if (null == qtyScrap) {
			
			getGlcQtyScrap().setIcon(res.getImageIcon(76416));
			getGlcQtyScrap().setToolTipText(res.getString(94587));
			return res.getString(94587);
		}
		
		getGlcQtyScrap().setIcon(null);
		getGlcQtyScrap().setToolTipText("");
		return null;
	}

	/**
	 * Validates the quantity first pass.
	 * 
	 * @return an error message or null if the quantity first pass is valid.
	 */
	private String validateQtyFirstPass() {

		Integer qtyFirstPass = null;
		try {
			qtyFirstPass = this.getTfQtyFirstPass().getValue();
		}
		catch (Throwable e) {}
		
		if (null == qtyFirstPass) {
			
			getGlcQtyFirstPass().setIcon(res.getImageIcon(76416));
			getGlcQtyFirstPass().setToolTipText(res.getString(94587));
			return res.getString(94587);
		}
		
		getGlcQtyFirstPass().setIcon(null);
		getGlcQtyFirstPass().setToolTipText("");
		return null;
	}

	/**
	 * Validates the quantity first fail.
	 * 
	 * @return an error message or null if the quantity first fail is valid.
	 */
	private String validateQtyFirstFail() {

		Integer qtyFirstFail = null;
		try {
			qtyFirstFail = this.getTfQtyFirstFail().getValue();
		}
		catch (Throwable e) {}
		
		if (null == qtyFirstFail) {
			
			getGlcQtyFirstFail().setIcon(res.getImageIcon(76416));
			getGlcQtyFirstFail().setToolTipText(res.getString(94587));
			return res.getString(94587);
		}
		
		getGlcQtyFirstFail().setIcon(null);
		getGlcQtyFirstFail().setToolTipText("");
		return null;
	}

	/**
	 * Validates the quantity first scrap.
	 * 
	 * @return an error message or null if the quantity first scrap is valid.
	 */
	private String validateQtyFirstScrap() {

		Integer qtyFirstScrap = null;
		try {
			qtyFirstScrap = this.getTfQtyFirstScrap().getValue();
		}
		catch (Throwable e) {}
		
		if (null == qtyFirstScrap) {
			
			getGlcQtyFirstScrap().setIcon(res.getImageIcon(76416));
			getGlcQtyFirstScrap().setToolTipText(res.getString(94587));
			return res.getString(94587);
		}
		
		getGlcQtyFirstScrap().setIcon(null);
		getGlcQtyFirstScrap().setToolTipText("");
		return null;
	}
	
	/**
	 * Validates all editing fields and activates or deactivates the save button.
	 * All invalid fields are marked with an error icon and the respective error
	 * message is displayed as a tool tip.
	 */
	private void doValidation() {
		// Validation is deferred to the event queue so it sees combo models and values that the
		// current event handler is still changing.
		GuiUtilities.invokeLater(new Runnable() {
			
			@Override
			public void run() {
				doValidation2();
			}
		});
	}
	
	/**
	 * This method is called by doValidation() delayed.
	 */
	private void doValidation2() {
		
		// View mode never changes the save action.
		if (viewMode == ViewMode.MODE_VIEW) return;
		
		boolean valid = true;
		StringBuilder sbResult = new StringBuilder();

		String lohnartTypValidity              = this.validateLohnartTyp();
		String lohnartValidity                 = null;
		String kostenstelleValidity            = null;
		String verursKostenstelleValidity      = null;
		String buchungsartValidity             = null;
		String bookModeValidity                = null;
		String dateFromValidity                = null;
		String dateToValidity                  = null;
		String timeConsumptionValidity         = null;
		String workorderValidity               = null;
		String workstepValidity                = null;
		String stationValidity                 = null;
		String userValidity                    = null;
		String qtyPassValidity                 = null;
		String qtyFailValidity                 = null;
		String qtyScrapValidity                = null;
		String qtyFirstPassValidity            = null;
		String qtyFirstFailValidity            = null;
		String qtyFirstScrapValidity           = null;
		
		// Field markers are cleared up front, so when the wage type type is missing only that
		// field keeps an error icon.
		getGlcLohnart().setIcon(null);
		getGlcLohnart().setToolTipText("");
		getGlcKostenstelle().setIcon(null);
		getGlcKostenstelle().setToolTipText("");
		getGlcActivityType().setIcon(null);
		getGlcActivityType().setToolTipText("");
		getGlcMode().setIcon(null);
		getGlcMode().setToolTipText("");
		getGlcDateFrom().setIcon(null);
		getGlcDateFrom().setToolTipText("");
		getGlcDateTo().setIcon(null);
		getGlcDateTo().setToolTipText("");
		getGlcDuration().setIcon(null);
		getGlcDuration().setToolTipText("");
		getGlcWorkorder().setIcon(null);
		getGlcWorkorder().setToolTipText("");
		getGlcWorkstep().setIcon(null);
		getGlcWorkstep().setToolTipText("");
		getGlcStation().setIcon(null);
		getGlcStation().setToolTipText("");
		getGlcUser().setIcon(null);
		getGlcUser().setToolTipText("");

		// Without a wage type type, no other field is checked and the save action is disabled.
		if (null != lohnartTypValidity) {
			sbResult.append(lohnartTypValidity).append("\n");
			valid = false;
		}
		else {
			
			lohnartValidity = this.validateLohnart();
			if (null != lohnartValidity) {
				sbResult.append(lohnartValidity).append("\n");
				valid = false;
			}
	
			kostenstelleValidity = this.validateKostenstelle();
			if (null != kostenstelleValidity) {
				sbResult.append(kostenstelleValidity).append("\n");
				valid = false;
			}
	
			verursKostenstelleValidity = this.validateVerursKostenstelle();
			if (null != verursKostenstelleValidity) {
				sbResult.append(verursKostenstelleValidity).append("\n");
				valid = false;
			}
	
			buchungsartValidity = this.validateBuchungsart();
			if (null != buchungsartValidity) {
				sbResult.append(buchungsartValidity).append("\n");
				valid = false;
			}
	
			bookModeValidity = this.validateBookMode();
			if (null != bookModeValidity) {
				sbResult.append(bookModeValidity).append("\n");
				valid = false;
			}
	
			dateFromValidity = this.validateDateFrom();
			if (null != dateFromValidity) {
				sbResult.append(dateFromValidity).append("\n");
				valid = false;
			}
	
			dateToValidity = this.validateDateTo();
			if (null != dateToValidity) {
				sbResult.append(dateToValidity).append("\n");
				valid = false;
			}
	
			timeConsumptionValidity = this.validateTimeConsumption();
			if (null != timeConsumptionValidity) {
				sbResult.append(timeConsumptionValidity).append("\n");
				valid = false;
			}
	
			workorderValidity = this.validateWorkOrder();
			if (null != workorderValidity) {
				sbResult.append(workorderValidity).append("\n");
				valid = false;
			}
			
			workstepValidity = this.validateWorkstep();
			if (null != workstepValidity) {
				sbResult.append(workstepValidity).append("\n");
				valid = false;
			}
			
			stationValidity = this.validateStation();
			if (null != stationValidity) {
				sbResult.append(stationValidity).append("\n");
				valid = false;
			}
	
			userValidity = this.validateUser();
			if (null != userValidity) {
				sbResult.append(userValidity).append("\n");
				valid = false;
			}
	
			qtyPassValidity = this.validateQtyPass();
			if (null != qtyPassValidity) {
				sbResult.append(qtyPassValidity).append("\n");
				valid = false;
			}
	
			qtyFailValidity = this.validateQtyFail();
			if (null != qtyFailValidity) {
				sbResult.append(qtyFailValidity).append("\n");
				valid = false;
			}
	
			qtyScrapValidity = this.validateQtyScrap();
			if (null != qtyScrapValidity) {
				sbResult.append(qtyScrapValidity).append("\n");
				valid = false;
			}
	
			qtyFirstPassValidity = this.validateQtyFirstPass();
			if (null != qtyFirstPassValidity) {
				sbResult.append(qtyFirstPassValidity).append("\n");
				valid = false;
			}
	
			qtyFirstFailValidity = this.validateQtyFirstFail();
			if (null != qtyFirstFailValidity) {
				sbResult.append(qtyFirstFailValidity).append("\n");
				valid = false;
			}
	
			qtyFirstScrapValidity = this.validateQtyFirstScrap();
			if (null != qtyFirstScrapValidity) {
				sbResult.append(qtyFirstScrapValidity).append("\n");
				valid = false;
			}
			
			// The duration field's own validity is consulted only once every other check has
			// passed.
			if (valid) {
				valid = this.getDurationField().isDurationValid();
			}
		}
		// The save action follows the result of every run; any message appended to sbResult
		// disables it.
		dialog.getSaveAction().setEnabled(valid);
	}
	
	/**
	 * Evaluates the date range to check if the entered time consumption
	 * is equal or lower. Returns 0 if a date is missing or the from date
	 * is not before the to date.
	 * 
	 * @return the date range in seconds
	 */
	private long getDateRangeInSeconds() {

		Date dateFrom = this.getDateFrom();
		Date dateTo = this.getDateTo();
		
		if (null != dateFrom &&
				null != dateTo &&
				dateFrom.before(dateTo)) {
			
			ZoneId systemDefault = ZoneId.systemDefault();
			LocalDateTime from = LocalDateTime.ofInstant(dateFrom.toInstant(), systemDefault);
			LocalDateTime to = LocalDateTime.ofInstant(dateTo.toInstant(), systemDefault);
			
			Duration between = Duration.between(from, to);
			
			return between.getSeconds();
		}
		
		return 0;
	}
	
	/**
	 * Gets the time consumption in seconds.
	 * 
	 * @return the time consumption, 0 if it cannot be read
	 */
	private Long getTimeConsumptionInSeconds() {
		try {

			// An unreadable duration counts as 0 seconds, so validation and getValue never see a
			// null here.
			return getDurationField().getDuration().getSeconds();
        } catch (Throwable th) {}
		return 0L;
	}
	
	/**
	 * Sets all entry fields in the GUI enabled or disabled.
	 * 
	 * @param enabled whether to enable or to disable all fields.
	 */
	private void setComponentsEnabled(boolean enabled) {
		
		getCbConfirmationState().setEnabled(enabled);
		getCbPerson().setEnabled(enabled);
		getCbActivityType().setEnabled(enabled);
		getCbMode().setEnabled(enabled);
		getDtpFrom().setEnabled(enabled);
		getDtpTo().setEnabled(enabled);
		getChkEditTimeConsumption().setEnabled(enabled);
		getTfQtyPass().setEnabled(enabled);
		getTfQtyFail().setEnabled(enabled);
		getTfQtyScrap().setEnabled(enabled);
		getTfQtyFirstPass().setEnabled(enabled);
		getTfQtyFirstFail().setEnabled(enabled);
		getTfQtyFirstScrap().setEnabled(enabled);
		
		getCbLohnart().setEnabled(enabled);
		getCbKostenstelle().setEnabled(enabled);
		getCbVerursKostenstelle().setEnabled(enabled);
		getCbStation().setEnabled(enabled);
		getTfWorkorder().setEnabled(enabled);
		getCbWorkstep().setEnabled(enabled);
		
		getTfTerminal().setEnabled(enabled);
		getTfHost().setEnabled(enabled);
		getLblTransferInfo().setEnabled(enabled);
		getCbTransferState().setEnabled(enabled);
		
		getCbLohnartTyp().setEnabled(enabled);
		// Name and surname are always read-only; they follow the selected person.
		getTfName().setEnabled(false);
		getTfSurname().setEnabled(false);
		
		switch (this.viewMode) {
		// In edit mode the duration field, category, terminal, host, transfer state, confirmation
		// state and person cannot be changed.
		case MODE_EDIT:
			
			this.getDurationField().setEnabled(true);
			this.getCbLohnartTyp().setEnabled(false);
			this.getTfTerminal().setEnabled(false);
			this.getTfHost().setEnabled(false);
			this.getCbTransferState().setEnabled(false);
			this.getCbConfirmationState().setEnabled(false);
			this.getCbPerson().setEnabled(false);
			break;
		case MODE_NEW:
			this.getCbConfirmationState().setEnabled(false);
			this.getCbLohnartTyp().setEnabled(true);
			break;
		default:
			break;
		}
	}
	
	/**
	 * Gets the wage type combo box. Creates it if it was not created before. 
	 * 
	 * @return the wage type combo box
	 */
	private MesLohnArtComboBox getCbLohnart() {

		if (null == cbLohnart) {
			cbLohnart = new MesLohnArtComboBox();
			cbLohnart.setName("cbLohnart");
		}

		return cbLohnart;
	}

	/**
	 * Gets the wage type type combo box. Creates it if it was not created before.
	 * The combo box is restricted to the wage type types F, G and M.
	 * 
	 * @return the wage type type combo box
	 */
	private MesLohnArtTypComboBox getCbLohnartTyp() {

		if (null == cbLohnartTyp) {
			cbLohnartTyp = new MesLohnArtTypComboBox();
			cbLohnartTyp.setName("cbLohnartTyp");
			
			// remove all wage type types except F, G and M
			MultiValueModel<?> model = cbLohnartTyp.getModel();
			List<Integer> removeItems = new ArrayList<Integer>();
			for (int i = 0; i < model.getSize(); i++) {
				Object o = model.getValue(i);
				if (o instanceof Value2StringPair<?>) {
					Value2StringPair<?> v2sp = (Value2StringPair<?>) o;
					if (v2sp.getValue1() != null &&
							v2sp.getValue1() instanceof BdeLohnartTypeDO) {
						BdeLohnartTypeDO typeDo = (BdeLohnartTypeDO) v2sp.getValue1();
						if (!typeDo.getCode().equals("F") &&
								!typeDo.getCode().equals("G") &&
								!typeDo.getCode().equals("M")) {
							removeItems.add(i);
						}
					}
				}
			}
			if (removeItems.size() > 0) {
				// Removes from the highest index down so the earlier indices stay valid; only F, G
				// and M remain.
				for (int i = removeItems.size() - 1; i >= 0; i--) {
					model.removeValue(removeItems.get(i).intValue());
				}
			}
		}

		return cbLohnartTyp;
	}

	/**
	 * Gets the cost center combo box. Creates it if it was not created before.
	 * 
	 * @return the cost center combo box
	 */
	private MesKostenstelleComboBox getCbKostenstelle() {

		if (null == cbKostenstelle) {
			cbKostenstelle = new MesKostenstelleComboBox();
			cbKostenstelle.setName("cbKostenstelle");
			
			// select the user's default kst id
			Long defaultKstId = MesContext.instance().getUser().getPersStamm().getKstId();

			if (null != defaultKstId) {

				Value2StringPair<?> selectedKst = null;
				for (Object o : cbKostenstelle.getValues()) {
					if (o instanceof Value2StringPair<?>) {
						Value2StringPair<?> valuePair = (Value2StringPair<?>) o;
						if (valuePair.getValue1() instanceof BdeKstDO) {
							BdeKstDO kstDo = (BdeKstDO) valuePair.getValue1();
							if (kstDo.getKstId().equals(defaultKstId)) {
								selectedKst = valuePair;
								break;
							}
						}
					}
				}
				
				if (null != selectedKst) {
					cbKostenstelle.setSelectedValue(selectedKst);
				}
			}
		}

		return cbKostenstelle;
	}

	/**
	 * Gets the 'came from cost center' combo box. Creates it if it was not created before.
	 * 
	 * @return the cost center combo box
	 */
	private MesKostenstelleComboBox getCbVerursKostenstelle() {

		if (null == cbVerursKostenstelle) {
			cbVerursKostenstelle = new MesKostenstelleComboBox();
			cbVerursKostenstelle.setName("cbVerursKostenstelle");
		}

		return cbVerursKostenstelle;
	}

	/**
	 * Gets the workorder text field. Creates it if it was not created before.
	 * 
	 * @return the workorder text field
	 */
	private MesChargeExtField getTfWorkorder() {

		if (null == tfWorkorder) {
			tfWorkorder = new MesChargeExtField(true);
			tfWorkorder.setEditable(false);
			tfWorkorder.setName("tfWorkorder");
		}

		return tfWorkorder;
	}

	/**
	 * Gets the work step combo box. Creates it if it was not created before.
	 * 
	 * @return the work step combo box
	 */
	private GuiComboBox getCbWorkstep() {

		if (null == cbWorkstep) {
			cbWorkstep = new GuiComboBox();
			cbWorkstep.setName("cbWorkstep");
		}

		return cbWorkstep;
	}

	/**
	 * Gets the booking text icon.
	 *  
	 * @return the booking text label
	 */
	private GuiLabel getLblBookingTxt() {

		if (null == lblBookingTxt) {
			lblBookingTxt = new GuiLabel("");
			lblBookingTxt.setIcon(iconOff);
			lblBookingTxt.addMouseListener(new InfoTxtIconMouseListener());
			lblBookingTxt.setName("lblBookingTxt");
		}

		return lblBookingTxt;
	}

	/**
	 * Gets the terminal text field. Creates it if it was not created before.
	 * 
	 * @return the text field
	 */
	private GuiTextField getTfTerminal() {

		if (null == tfTerminal) {
			tfTerminal = new GuiTextField();
			tfTerminal.setName("tfTerminal");
		}

		return tfTerminal;
	}

	/**
	 * Gets the host text field. Creates it if it was not created before.
	 * 
	 * @return the text field
	 */
	private GuiTextField getTfHost() {

		if (null == tfHost) {
			tfHost = new GuiTextField();
			tfHost.setName("tfHost");
		}

		return tfHost;
	}

	/**
	 * Gets the transfer state combo box. Creates it if it was not created before.
	 *
	 * @return the combo box
	 */
	private GuiComboBox getCbTransferState() {

		if (null == cbTransferState) {
			MultiValueModel<BdeBdeBookingDO.TRANSFERED> model = new MultiValueModel<BdeBdeBookingDO.TRANSFERED>();
			for (BdeBdeBookingDO.TRANSFERED state : BdeBdeBookingDO.TRANSFERED.values()) {
				if (state != BdeBdeBookingDO.TRANSFERED.UNDEF) {
					model.addValue(state);
				}
			}
			cbTransferState = new GuiComboBox(model);
			cbTransferState.setName("cbTransferState");
		}

		return cbTransferState;
	}

	/**
	 * Gets the transfer info label. Creates it if it was not created before.
	 * 
	 * @return the transfer info label
	 */
	private GuiLabel getLblTransferInfo() {

		if (null == lblTransferInfo) {
			lblTransferInfo = new GuiLabel("");
			lblTransferInfo.setName("lblTransferInfo");
			lblTransferInfo.setIcon(iconOff);
			lblTransferInfo.addMouseListener(new MouseAdapter() {

				@Override
				public void mousePressed(final MouseEvent e) {
					// if double-clicked, show the transfer info dialog
					if (e.getClickCount() == 2) {
						// double click
						if (e.getSource() == getLblTransferInfo()) {
							showTransferInfoDialog();
						}
					}
				}
			});
		}

		return lblTransferInfo;
	}

	/**
	 * Gets the station combo box which is populated with stations
	 * based on the order and capacity stations available.
	 * 
	 * @return the station combo box
	 */
	private GuiComboBox getCbStation() {

		if (null == cbStation) {
			cbStation = new GuiComboBox();
			cbStation.setName("cbStation");			
		}

		return cbStation;
	}
	
	/**
	 * Gets the combo box representing the agState to be achieved after saving the actual new or edit booking.
	 * @return Combobox, if additionally available.
	 */
	private GuiComboBox getCbAgState() {
		if (null == cbAgState) {
			MultiValueModel<Value2StringPair<AGSTATEPROCESSING>> agStateModel = new MultiValueModel<Value2StringPair<AGSTATEPROCESSING>>();
			cbAgState = new GuiComboBox(agStateModel);
			cbAgState.setName("cbAgState");
		}
		return cbAgState;		
	}

	/**
	 * Gets the quantity pass text field. Creates it if it was not created before.
	 * 
	 * @return the quantity pass text field
	 */
	private GuiNumberIntegerField getTfQtyPass() {

		if (null == tfQtyPass) {
			tfQtyPass = new GuiNumberIntegerField();
			tfQtyPass.setName("tfQtyPass");
			// Selecting the text later lets the default focus handling finish first, so the whole
			// number stays selected.
			tfQtyPass.getWrappedComponent().addFocusListener(new FocusAdapter() {

				public void focusGained(final FocusEvent e) {
					
					GuiUtilities.invokeLater(new Runnable() {
						
						@Override
						public void run() {
							getTfQtyPass().getWrappedComponent().selectAll();
						}
					});
				}
			});
		}

		return tfQtyPass;
	}

	/**
	 * Gets the quantity fail text field. Creates it if it was not created before.
	 * 
	 * @return the quantity fail text field
	 */
	private GuiNumberIntegerField getTfQtyFail() {

		if (null == tfQtyFail) {
			tfQtyFail = new GuiNumberIntegerField();
			tfQtyFail.setName("tfQtyFail");
			tfQtyFail.getWrappedComponent().addFocusListener(new FocusAdapter() {
	
				public void focusGained(final FocusEvent e) {
					
					GuiUtilities.invokeLater(new Runnable() {
						
						@Override
						public void run() {
							getTfQtyFail().getWrappedComponent().selectAll();
						}
					});
				}
			});
		}

		return tfQtyFail;
	}

	/**
	 * Gets the quantity scrap text field. Creates it if it was not created before.
	 * 
	 * @return the quantity scrap text field
	 */
	private GuiNumberIntegerField getTfQtyScrap() {

		if (null == tfQtyScrap) {
			tfQtyScrap = new GuiNumberIntegerField();
			tfQtyScrap.setName("tfQtyScrap");
			tfQtyScrap.getWrappedComponent().addFocusListener(new FocusAdapter() {
	
				public void focusGained(final FocusEvent e) {
					
					GuiUtilities.invokeLater(new Runnable() {
						
						@Override
						public void run() {
							getTfQtyScrap().getWrappedComponent().selectAll();
						}
					});
				}
			});
		}

		return tfQtyScrap;
	}

	/**
	 * Gets the quantity 1st pass text field. Creates it if it was not created before.
	 * 
	 * @return the quantity 1st pass text field
	 */
	private GuiNumberIntegerField getTfQtyFirstPass() {

		if (null == tfQtyFirstPass) {
			tfQtyFirstPass = new GuiNumberIntegerField();
			tfQtyFirstPass.setName("tfQtyFirstPass");
			tfQtyFirstPass.getWrappedComponent().addFocusListener(new FocusAdapter() {
	
				public void focusGained(final FocusEvent e) {
					
					GuiUtilities.invokeLater(new Runnable() {
						
						@Override
						public void run() {
							getTfQtyFirstPass().getWrappedComponent().selectAll();
						}
					});
				}
			});
		}

		return tfQtyFirstPass;
	}

	/**
	 * Gets the quantity 1st fail text field. Creates it if it was not created before.
	 * 
	 * @return the quantity 1st fail text field
	 */
	private GuiNumberIntegerField getTfQtyFirstFail() {

		if (null == tfQtyFirstFail) {
			tfQtyFirstFail = new GuiNumberIntegerField();
			tfQtyFirstFail.setName("tfQtyFirstFail");
			tfQtyFirstFail.getWrappedComponent().addFocusListener(new FocusAdapter() {
	
				public void focusGained(final FocusEvent e) {
					
					GuiUtilities.invokeLater(new Runnable() {
						
						@Override
						public void run() {
							getTfQtyFirstFail().getWrappedComponent().selectAll();
						}
					});
				}
			});
		}

		return tfQtyFirstFail;
	}

	/**
	 * Gets the quantity 1st scrap text field. Creates it if it was not created before.
	 * 
	 * @return the quantity 1st scrap text field
	 */
	private GuiNumberIntegerField getTfQtyFirstScrap() {

		if (null == tfQtyFirstScrap) {
			tfQtyFirstScrap = new GuiNumberIntegerField();
			tfQtyFirstScrap.setName("tfQtyFirstScrap");
			tfQtyFirstScrap.getWrappedComponent().addFocusListener(new FocusAdapter() {
	
				public void focusGained(final FocusEvent e) {
					
					GuiUtilities.invokeLater(new Runnable() {
						
						@Override
						public void run() {
							getTfQtyFirstScrap().getWrappedComponent().selectAll();
						}
					});
				}
			});
		}

		return tfQtyFirstScrap;
	}
	
	/**
	 * Gets the person combo box. Creates it if it was not created before.
	 * 
	 * @return the person combo box
	 */
	private GuiComboBox getCbPerson() {

		if (null == cbPerson) {
			cbPerson = new GuiComboBox();
			cbPerson.setName("cbPerson");
			cbPerson.setMandatory(true);
		}

		return cbPerson;
	}

	/**
	 * Gets the name text field. Creates it if it was not created before.
	 * 
	 * @return the name text field
	 */
	private GuiTextField getTfName() {

		if (null == tfName) {
			tfName = new GuiTextField();
			tfName.setName("tfName");
		}

		return tfName;
	}

	/**
	 * Gets the surname text field. Creates it if it was not created before.
	 * 
	 * @return the surname text field
	 */
	private GuiTextField getTfSurname() {

		if (null == tfSurname) {
			tfSurname = new GuiTextField();
			tfSurname.setName("tfSurname");
		}

		return tfSurname;
	}
	
	/**
	 * Gets the time consumption check-box. Creates it if it was not created before.
	 * 
	 * @return the time consumption check-box
	 */
	private GuiCheckBox getChkEditTimeConsumption() {

		if (null == chkEditTimeConsumption) {
			chkEditTimeConsumption = new GuiCheckBox(new ResourceString());
			chkEditTimeConsumption.setSelected(false);
			chkEditTimeConsumption.setName("chkEditTimeConsumption");
		}

		return chkEditTimeConsumption;
	}
	
	/**
	 * Gets the "All Stations" check-box. Creates it if it was not created before.
	 * 
	 * @return the "all stations" check-box
	 */
	private GuiCheckBox getChkAllStations() {

		if (null == chkAllStations) {
			chkAllStations = new GuiCheckBox(new ResourceString());
			chkAllStations.setSelected(false);
			chkAllStations.setName("chkAllStations");
		}

		return chkAllStations;
	}

	/**
	 * Gets the activity type combo box. Creates it if it was not created before.
	 * 
	 * @return the activity type combo box
	 */
	private GuiComboBox getCbActivityType() {

		if (null == cbActivityType) {
			MultiValueModel<BdeBdeBookingDO.ACTIVITYTYPE> model = new MultiValueModel<BdeBdeBookingDO.ACTIVITYTYPE>();
			for (BdeBdeBookingDO.ACTIVITYTYPE state : BdeBdeBookingDO.ACTIVITYTYPE.values()) {
				if (state != BdeBdeBookingDO.ACTIVITYTYPE.UNDEF) {
					model.addValue(state);
				}
			}
			cbActivityType = new GuiComboBox(model);
			cbActivityType.setName("cbActivityType");
		}

		return cbActivityType;
	}

	/**
	 * Gets the book mode combo box. Creates it if it was not created before.
	 * 
	 * @return the book mode combo box
	 */
	private GuiComboBox getCbMode() {

		if (null == cbMode) {
			cbMode = new GuiComboBox();
			cbMode.setName("cbMode");		
			// At creation no wage type type is selected yet, so the book mode model starts empty.
			this.fillComboBookMode();
		}

		return cbMode;
	}

	/**
	 * Gets the from date field. Creates it if it was not created before.
	 * 
	 * @return the from date field
	 */
	private GuiDateTimeField getDtfFrom() {

		if (null == dtfFrom) {
			dtfFrom = new GuiDateTimeField();
			dtfFrom.setName("dtfFrom");
		}

		return dtfFrom;
	}

	/**
	 * Gets the to date field. Creates it if it was not created before.
	 * 
	 * @return the to date field
	 */
	private GuiDateTimeField getDtfTo() {

		if (null == dtfTo) {
			dtfTo = new GuiDateTimeField();
			dtfTo.setName("dtfTo");
		}

		return dtfTo;
	}

	/**
	 * Gets the from date picker. Creates it if it was not created before.
	 * 
	 * @return the from date picker
	 */
	private GuiDateTimePicker getDtpFrom() {

		if (null == dtpFrom) {
			dtpFrom = new GuiDateTimePicker(this.getDtfFrom());
			dtpFrom.setName("dtpFrom");
		}

		return dtpFrom;
	}

	/**
	 * Gets the to date picker. Creates it if it was not created before.
	 * 
	 * @return the to date picker
	 */
	private GuiDateTimePicker getDtpTo() {

		if (null == dtpTo) {
			dtpTo = new GuiDateTimePicker(this.getDtfTo());
			dtpTo.setName("dtpTo");
		}

		return dtpTo;
	}

	/**
	 * Gets the shop floor login
	 *
	 * @return the confirmation state combo box
	 */
	private GuiComboBox getCbConfirmationState() {

		if (null == cbConfirmationState) {
			MultiValueModel<BdeBdeBookingDO.CONFIRMATIONSTATE> model = new MultiValueModel<BdeBdeBookingDO.CONFIRMATIONSTATE>();
			for (BdeBdeBookingDO.CONFIRMATIONSTATE state : BdeBdeBookingDO.CONFIRMATIONSTATE.values()) {
				if (state != BdeBdeBookingDO.CONFIRMATIONSTATE.UNDEF) {
					model.addValue(state);
				}
			}
			cbConfirmationState = new GuiComboBox(model);
			cbConfirmationState.setName("cbConfirmationState");
		}

		return cbConfirmationState;
	}
	
	/**
	 * Gets the title line for the booking data segment. Creates it if it was not created before.
	 * 
	 * @return the title line
	 */
	private GuiHTitelLine getTitleBookingData() {
		
		if (null == this.titleBookingData) {
			this.titleBookingData = new GuiHTitelLine(new ResourceString(94588));
			this.titleBookingData.setName("titleBookingData");
		}
		
		return this.titleBookingData;
	}
	
	/**
	 * Gets the confirmation state label component.
	 * 
	 * @return the confirmation state label component
	 */
	private GuiLabelComponent getGlcConfirmationState() {
	
		if (null == this.glcConfirmationState) {
			this.glcConfirmationState = new GuiLabelComponent(94589, this.getCbConfirmationState());
			this.glcConfirmationState.setName("glcConfirmationState");
		}
		
		return this.glcConfirmationState;
	}
	
	/**
	 * Gets the activity type label component.
	 * 
	 * @return the activity type label component
	 */
	private GuiLabelComponent getGlcActivityType() {
	
		if (null == this.glcActivityType) {
			this.glcActivityType = new GuiLabelComponent(94590, this.getCbActivityType());
			this.glcActivityType.setName("glcActivityType");
		}
		
		return this.glcActivityType;
	}
	
	/**
	 * Gets the wage type label component.
	 * 
	 * @return the wage type label component
	 */
	private GuiLabelComponent getGlcLohnart() {
	
		if (null == this.glcLohnart) {
			this.glcLohnart = new GuiLabelComponent(94591, this.getCbLohnart());
			this.glcLohnart.setName("glcLohnart");
		}
		
		return this.glcLohnart;
	}
	
	/**
	 * Gets the wage type type label component.
	 * 
	 * @return the wage type type label component
	 */
	private GuiLabelComponent getGlcLohnartTyp() {
	
		if (null == this.glcLohnartTyp) {
			this.glcLohnartTyp = new GuiLabelComponent(94592, this.getCbLohnartTyp());
			this.glcLohnartTyp.setName("glcLohnartTyp");
		}
		
		return this.glcLohnartTyp;
	}

	/**
	 * Gets the cost center label component.
	 * 
	 * @return the cost center label component
	 */
	private GuiLabelComponent getGlcKostenstelle() {
	
		if (null == this.glcKostenstelle) {
			this.glcKostenstelle = new GuiLabelComponent(94593, this.getCbKostenstelle());
			this.glcKostenstelle.setName("glcKostenstelle");
		}
		
		return this.glcKostenstelle;
	}
	
	/**
	 * Gets the 'came from cost center' label component.
	 * 
	 * @return the came from cost center label component
	 */
	private GuiLabelComponent getGlcKostenstelleOrigin() {
	
		if (null == this.glcKostenstelleOrigin) {
			this.glcKostenstelleOrigin = new GuiLabelComponent(94594, this.getCbVerursKostenstelle());
			this.glcKostenstelleOrigin.setName("glcKostenstelleOrigin");
		}
		
		return this.glcKostenstelleOrigin;
	}
	
	/**
	 * Gets the book mode label component.
	 * 
	 * @return the book mode label component
	 */
	private GuiLabelComponent getGlcMode() {
	
		if (null == this.glcMode) {
			this.glcMode = new GuiLabelComponent(94595, this.getCbMode());
			this.glcMode.setName("glcMode");
		}
		
		return this.glcMode;
	}
	
	/**
	 * Gets the from date label component.
	 * 
	 * @return the from date label component
	 */
	private GuiLabelComponent getGlcDateFrom() {
	
		if (null == this.glcDateFrom) {
			this.glcDateFrom = new GuiLabelComponent(94596, this.getDtpFrom());
			this.glcDateFrom.setName("glcDateFrom");
		}
		
		return this.glcDateFrom;
	}
	
	/**
	 * Gets the to date label component.
	 * 
	 * @return the to date label component
	 */
	private GuiLabelComponent getGlcDateTo() {
	
		if (null == this.glcDateTo) {
			this.glcDateTo = new GuiLabelComponent(94597, this.getDtpTo());
			this.glcDateTo.setName("glcDateTo");
		}
		
		return this.glcDateTo;
	}
	
	/**
	 * Gets the edit time consumption check-box label component.
	 * 
	 * @return the edit time consumption label component
	 */
	private GuiLabelComponent getGlcChkEditTimeConsumption() {
	
		if (null == this.glcCheckEditTimeConsuption) {
			this.glcCheckEditTimeConsuption = new GuiLabelComponent(94598, this.getChkEditTimeConsumption());
			this.glcCheckEditTimeConsuption.setName("glcCheckEditTimeConsuption");
		}
		
		return this.glcCheckEditTimeConsuption;
	}
	
	/**
	 * Gets the "All Stations" label component.
	 * 
	 * @return the "All Stations" label component
	 */
	private GuiLabelComponent getGlcChkAllStations() {
	
		if (null == this.glcCheckAllStations) {
			this.glcCheckAllStations = new GuiLabelComponent(95662, this.getChkAllStations());
			this.glcCheckAllStations.setName("glcCheckAllStations");
		}
		
		return this.glcCheckAllStations;
	}
	
	/**
	 * Gets the time consumption label component.
	 * 
	 * @return the time consumption label component
	 */
	private GuiLabelComponent getGlcDuration() {
	
		if (null == this.glcDuration) {
			this.glcDuration = new GuiLabelComponent(94601, this.getDurationField());
			this.glcDuration.setName("glcDuration");
		}
		
		return this.glcDuration;
	}
	
    /**
     * Gets the time field
     * 
     * @return the time field
     */
	private GuiDurationField getDurationField() {
		
		if (null == this.timeConsumption) {
		    
            this.timeConsumption = new GuiDurationField();
		    // Starts disabled to match the check box's initial state.
		    this.timeConsumption.setEnabled(false);
			this.timeConsumption.setName("timeField");
		}
		
		return this.timeConsumption;
	}
	
	/**
	 * Gets the booking text label component.
	 * 
	 * @return the booking text label component
	 */
	private GuiLabelComponent getGlcBookingTxt() {
	
		if (null == this.glcBookingTxt) {
			this.glcBookingTxt = new GuiLabelComponent(94602, this.getLblBookingTxt());
			this.glcBookingTxt.setName("glcBookingTxt");
		}
		
		return this.glcBookingTxt;
	}
	
	/**
	 * Gets the station label component.
	 * 
	 * @return the station label component
	 */
	private GuiLabelComponent getGlcStation() {
	
		if (null == this.glcKapTreePicker) {
			this.glcKapTreePicker = new GuiLabelComponent(94603, this.getCbStation());
			this.glcKapTreePicker.setName("glcKapTreePicker");
		}
		
		return this.glcKapTreePicker;
	}
	
	/**
	 * Gets the agState label component which is possibly hidden upon options in the combobox itself.
	 * @return the AgState label component
	 */
	private GuiLabelComponent getGlcAgState() {
		if (null == this.glcAgState) {
			this.glcAgState = new GuiLabelComponent(99667, this.getCbAgState());
			this.glcAgState.setName("glcAgState");
			// Sets the initial visibility right away, so the combo is hidden until a wage type
			// type is chosen.
			adaptComboAgStateToSelections();
		}
		return this.glcAgState;
	
	}
	
	/**
	 * Gets the workorder label component.
	 * 
	 * @return the workorder label component
	 */
	private GuiLabelComponent getGlcWorkorder() {
	
		if (null == this.glcWorkorder) {
			this.glcWorkorder = new GuiLabelComponent(94604, this.getTfWorkorder());
			this.glcWorkorder.setName("glcWorkorder");
		}
		
		return this.glcWorkorder;
	}
	
	/**
	 * Gets the work step label component.
	 * 
	 * @return the work step label component
	 */
	private GuiLabelComponent getGlcWorkstep() {
	
		if (null == this.glcWorkstep) {
			this.glcWorkstep = new GuiLabelComponent(94605, this.getCbWorkstep());
			this.glcWorkstep.setName("glcWorkstep");
		}
		
		return this.glcWorkstep;
	}
	
	/**
	 * Gets the title line for the user data segment. Creates it if it was not created before.
	 * 
	 * @return the title line
	 */
	private GuiHTitelLine getTitleUserData() {
		
		if (null == this.titleUserData) {
			this.titleUserData = new GuiHTitelLine(new ResourceString(94606));
			this.titleUserData.setName("titleUserData");
		}
		
		return this.titleUserData;
	}
	

	/**
	 * Gets the person label component.
	 * 
	 * @return the person label component
	 */
	private GuiLabelComponent getGlcUser() {
	
		if (null == this.glcUser) {
			this.glcUser = new GuiLabelComponent(94607, this.getCbPerson());
			this.glcUser.setName("glcUser");
		}
		
		return this.glcUser;
	}
	
	/**
	 * Gets the name label component.
	 * 
	 * @return the name label component
	 */
	private GuiLabelComponent getGlcName() {
	
		if (null == this.glcName) {
			this.glcName = new GuiLabelComponent(94608, this.getTfName());
			this.glcName.setName("glcName");
		}
		
		return this.glcName;
	}
	
	/**
	 * Gets the surname label component.
	 * 
	 * @return the surname label component
	 */
	private GuiLabelComponent getGlcSurname() {
	
		if (null == this.glcSurname) {
			this.glcSurname = new GuiLabelComponent(94609, this.getTfSurname());
			this.glcSurname.setName("glcSurname");
		}
		
		return this.glcSurname;
	}
	
	/**
	 * Gets the title line for the quantities segment. Creates it if it was not created before.
	 * 
	 * @return the title line
	 */
	private GuiHTitelLine getTitleQuantities() {
		
		if (null == this.titleQuantities) {
			this.titleQuantities = new GuiHTitelLine(new ResourceString(94610));
			this.titleQuantities.setName("titleQuantities");
		}
		
		return this.titleQuantities;
	}

	/**
	 * Gets the quantity pass label component.
	 * 
	 * @return the quantity pass label component
	 */
	private GuiLabelComponent getGlcQtyPass() {
	
		if (null == this.glcQtyPass) {
			this.glcQtyPass = new GuiLabelComponent(94611, this.getTfQtyPass());
			this.glcQtyPass.setName("glcQtyPass");
		}
		
		return this.glcQtyPass;
	}
	
	/**
	 * Gets the quantity 1st pass label component.
	 * 
	 * @return the quantity 1st pass label component
	 */
	private GuiLabelComponent getGlcQtyFirstPass() {
	
		if (null == this.glcQtyFirstPass) {
			this.glcQtyFirstPass = new GuiLabelComponent(94612, this.getTfQtyFirstPass());
			this.glcQtyFirstPass.setName("glcQtyFirstPass");
		}
		
		return this.glcQtyFirstPass;
	}
	
	/**
	 * Gets the quantity fail label component.
	 * 
	 * @return the quantity fail label component
	 */
	private GuiLabelComponent getGlcQtyFail() {
	
		if (null == this.glcQtyFail) {
			this.glcQtyFail = new GuiLabelComponent(94613, this.getTfQtyFail());
			this.glcQtyFail.setName("glcQtyFail");
		}
		
		return this.glcQtyFail;
	}
	
	/**
	 * Gets the quantity 1st fail label component.
	 * 
	 * @return the quantity 1st fail label component
	 */
	private GuiLabelComponent getGlcQtyFirstFail() {
	
		if (null == this.glcQtyFirstFail) {
			this.glcQtyFirstFail = new GuiLabelComponent(94615, this.getTfQtyFirstFail());
			this.glcQtyFirstFail.setName("glcQtyFirstFail");
		}
		
		return this.glcQtyFirstFail;
	}
	
	/**
	 * Gets the quantity scrap label component.
	 * 
	 * @return the quantity scrap label component
	 */
	private GuiLabelComponent getGlcQtyScrap() {
	
		if (null == this.glcQtyScrap) {
			this.glcQtyScrap = new GuiLabelComponent(94614, this.getTfQtyScrap());
			this.glcQtyScrap.setName("glcQtyScrap");
		}
		
		return this.glcQtyScrap;
	}
	
	/**
	 * Gets the quantity 1st scrap label component.
	 * 
	 * @return the quantity 1st scrap label component
	 */
	private GuiLabelComponent getGlcQtyFirstScrap() {
	
		if (null == this.glcQtyFirstScrap) {
			this.glcQtyFirstScrap = new GuiLabelComponent(94616, this.getTfQtyFirstScrap());
			this.glcQtyFirstScrap.setName("glcQtyFirstScrap");
		}
		
		return this.glcQtyFirstScrap;
	}
	
	/**
	 * Gets the title line for the further data segment. Creates it if it was not created before.
	 * 
	 * @return the title line
	 */
	private GuiHTitelLine getTitleFurtherData() {
		
		if (null == this.titleFurtherData) {
			this.titleFurtherData = new GuiHTitelLine(new ResourceString(94617));
			this.titleFurtherData.setName("titleFurtherData");
		}
		
		return this.titleFurtherData;
	}

	/**
	 * Gets the terminal label component.
	 * 
	 * @return the terminal label component
	 */
	private GuiLabelComponent getGlcTerminal() {
	
		if (null == this.glcTerminal) {
			this.glcTerminal = new GuiLabelComponent(94618, this.getTfTerminal());
			this.glcTerminal.setName("glcTerminal");
		}
		
		return this.glcTerminal;
	}
	
	/**
	 * Gets the host label component.
	 * 
	 * @return the host label component
	 */
	private GuiLabelComponent getGlcHost() {
	
		if (null == this.glcHost) {
			this.glcHost = new GuiLabelComponent(94619, this.getTfHost());
			this.glcHost.setName("glcHost");
		}
		
		return this.glcHost;
	}
	
	/**
	 * Gets the transfer state label component.
	 * 
	 * @return the transfer state label component
	 */
	private GuiLabelComponent getGlcTransferState() {
	
		if (null == this.glcTransferState) {
			this.glcTransferState = new GuiLabelComponent(94620, this.getCbTransferState());
			this.glcTransferState.setName("glcTransferState");
		}
		
		return this.glcTransferState;
	}
	
	/**
	 * Gets the transfer info label component.
	 * 
	 * @return the transfer info label component
	 */
	private GuiLabelComponent getGlcTransferInfo() {
	
		if (null == this.glcTransferInfo) {
			this.glcTransferInfo = new GuiLabelComponent(94621, this.getLblTransferInfo());
			this.glcTransferInfo.setName("glcTransferInfo");
		}
		
		return this.glcTransferInfo;
	}
}
