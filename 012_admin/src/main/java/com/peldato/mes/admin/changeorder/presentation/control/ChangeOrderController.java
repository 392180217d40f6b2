/*
 * Drives the client side of adding serial numbers to a workorder's change order, and wraps calls
 * to the change order, workorder, admin, basic and config services. The addSnrsToWorkorder
 * overloads that take a charge, workorder or pool object resolve its external name and number plus
 * the selected serial units, then all hand off to the three-argument variant. That variant checks
 * for multi panels, asks the user through option dialogs and passes the chosen ids to
 * addSnrListToChangeOrder, which calls the service on a progress-bar thread. The query and update
 * methods from getOrderTypesHashMap onward each wrap one service call with a session context (and
 * often the plant id), send any Throwable to MesExceptionHandler and return a fallback such as
 * null, false or a possibly empty map instead of throwing. The two GuiActionId fields are shared
 * between the multi-panel dialog and the code that reads back its result.
 */
package com.peldato.mes.admin.changeorder.presentation.control;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiButton;
import com.peldato.gui.dialog.GuiOptionPane;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.admin.changeorder.domain.ChangeOrderProcessData;
import com.peldato.mes.admin.changeorder.domain.ChangeOrderSnrData;
import com.peldato.mes.admin.changeorder.domain.ChargeNoWorkstepNoData;
import com.peldato.mes.admin.domain.AdminService;
import com.peldato.mes.admin.domain.ChangeOrderService;
import com.peldato.mes.admin.domain.WorkorderService;
import com.peldato.mes.admin.snrpool.presentation.control.SnrPoolControllerBase;
import com.peldato.mes.core.config.domain.MesConfigService;
import com.peldato.mes.core.config.domain.PlantConfigItem;
import com.peldato.mes.core.domain.BasicService;
import com.peldato.mes.core.domain.entity.BdeChargeDO;
import com.peldato.mes.core.domain.entity.BdeOrderTypeDO;
import com.peldato.mes.core.domain.entity.BdeVAuftDO;
import com.peldato.mes.core.domain.entity.GloChargeSnrDO;
import com.peldato.mes.core.domain.entity.GloChargeSnrWithBdeChargeJoinObject;
import com.peldato.mes.core.domain.entity.GloSnrPoolDO;
import com.peldato.mes.core.domain.mig.dataobjects.glo.Code;
import com.peldato.mes.core.snrpool.domain.AddSnrFailReason;
import com.peldato.mes.core.workorder.domain.SearchParameter;
import com.peldato.mes.core.workorder.domain.WorkorderData;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.suite.MesProgressBarThread;
import com.peldato.mes.util.exception.ItacMesException;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.ResourceString;
import com.peldato.util.collection.PagingList;
import com.peldato.util.logging.LogHandler;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * Controller of the ChangeOrder usecase
 */
public class ChangeOrderController extends SnrPoolControllerBase {

    public ChangeOrderController() {
        super();
    }

    // convenience overload
    public void addSnrsToWorkorder(WorkorderData woData, String aSnrExt) {
        if (woData == null) {
            LogHandler.warn("ChangeOrderController.addSnrsToWorkorder: No charge given!");
            return;
        }
        try {
            addSnrsToWorkorder(woData.getCharge().getChargeExt(), woData.getCharge().getChargeNr(), getSnr(aSnrExt));
        } catch (LookupException th) {
            LogHandler.error("ChangeOrderController.addSnrToWorkorder: lookup failed", th);
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        } catch (ItacMesException th) {
            LogHandler.error("ChangeOrderController.addSnrToWorkorder: failed", th);
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }
    }

    // convenience overload
    public void addSnrsToWorkorder(BdeChargeDO chargeDo, List<Long> aSnrIdList) {
        // The null check sits inside the try only for layout; returning early skips the service
        // lookup entirely.
        try {
            if (chargeDo == null) {
                LogHandler.warn("ChangeOrderController.addSnrsToWorkorder: No charge given!");
                return;
            }
            // The pool service turns the id list into the id-to-serial-unit map that the
            // three-argument variant expects, so ids it cannot resolve do not reach the dialogs.
            addSnrsToWorkorder(chargeDo.getChargeExt(), chargeDo.getChargeNr(),  
                    getSnrPoolService().findAllSerialunits(getSessionContext(), aSnrIdList));
        } catch (LookupException th) {
            LogHandler.error("ChangeOrderController.addSnrToWorkorder: lookup failed", th);
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        } catch (ItacMesException th) {
            LogHandler.error("ChangeOrderController.addSnrToWorkorder: failed", th);
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }
    }

    // convenience overload
    public void addSnrsToWorkorder(WorkorderData woData, List<Long> aSnrIdList) {
        try {
            if (woData == null) {
                LogHandler.warn("ChangeOrderController.addSnrsToWorkorder: No charge given!");
                return;
            }
            addSnrsToWorkorder(woData.getCharge().getChargeExt(), woData.getCharge().getChargeNr(),  
                    getSnrPoolService().findAllSerialunits(getSessionContext(), aSnrIdList));
        } catch (LookupException th) {
            LogHandler.error("ChangeOrderController.addSnrToWorkorder: lookup failed", th);
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        } catch (ItacMesException th) {
            LogHandler.error("ChangeOrderController.addSnrToWorkorder: failed", th);
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }
    }

    // convenience overload
    public void addSnrsToWorkorder(GloSnrPoolDO pool, List<Long> aSnrIdList) {
        try {
            if (pool == null) {
                LogHandler.warn("ChangeOrderController.addSnrsToWorkorder: No charge given!");
                return;
            }
            addSnrsToWorkorder(pool.getChargeExt(), pool.getChargeNr(),
                    getSnrPoolService().findAllSerialunits(getSessionContext(), aSnrIdList));
        } catch (LookupException th) {
            LogHandler.error("ChangeOrderController.addSnrToWorkorder: lookup failed", th);
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        } catch (ItacMesException th) {
            LogHandler.error("ChangeOrderController.addSnrToWorkorder: failed", th);
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }
    }

    // asks the user whether and which of the given serial numbers are added to the change order
    // FIXME rework this. ChargeNr & ChargeExt are two attributes of one type. Why to separate them by parameter?
    // Check all callers!
    public void addSnrsToWorkorder(String chargeExt, final Long chargeNr, Map<Long, GloChargeSnrDO> aSnrMap) throws LookupException, ItacMesException {
        // The map's keys are serial ids and its values the matching serial units. Both are used
        // below: the keys go to the service, and the values' external numbers are shown to the
        // user.
        LogHandler.debug("ChangeOrderController.addSnrsToWorkorder()");

        // A null map logs and returns. An empty map logs the same warning but falls through to the
        // dialogs, and in that case the chargeNr check in the else branch is not reached.
        if (aSnrMap == null || aSnrMap.isEmpty()) {
            LogHandler.warn("ChangeOrderController.addSnrsToWorkorder: No snrs given!");
            if (aSnrMap == null) {
                return;
            }
        } else if (chargeNr == null) {
            // A null chargeNr is logged and returns here, so the change order service is not called.
            LogHandler.warn("ChangeOrderController.addSnrsToWorkorder: No charge given!");
            return;
        }

        // Copying the values into a HashSet lets relativeComplement remove the selected units from
        // the full multi-panel set. Set membership here depends on GloChargeSnrDO's equals and
        // hashCode.
        Set<GloChargeSnrDO> givenSerialNumbers = new HashSet<>(aSnrMap.values());
        Set<Long> givenSerialNumberIds = aSnrMap.keySet();
        List<Long> givenSerialNumbersIdsAsList = new ArrayList<Long>(givenSerialNumberIds);
        // allSerialNumbers serves as the superset from which the selected units are removed to
        // find the extra multi-panel positions shown in the dialog.
        Set<GloChargeSnrDO> allSerialNumbers = getAllChargeDOs(givenSerialNumbers);
        // Starts as a copy of the selected ids, so without a multi panel "all" and "selected" are
        // the same list. It is replaced below only when a multi panel is found.
        List<Long> allSerialNumberIds = new ArrayList<Long>(givenSerialNumberIds);
        // The external numbers are sorted so the dialog lists them in a stable alphabetical order
        // regardless of HashSet iteration order.
        List<String> givenSerialNumberExtsSorted = givenSerialNumbers.stream().map(snr -> snr.getSnrExt())
                                                                     .collect(Collectors.toList());
        Collections.sort(givenSerialNumberExtsSorted);

        // check if one of the given serial numbers is a multi panel
        // if yes: collect all serial numbers on the multi panel(s)
        boolean isMultiPanel = false;
        // Only when a multi panel is present are the ids widened to every position on the affected
        // panel(s) via getAllSnrIds.
        if (this.containsMultiPanel(aSnrMap)) {
            isMultiPanel = true;
            allSerialNumberIds = getAllSnrIds(aSnrMap.values());
        }
        // Converted to a set so isStrictSubSet can compare sizes and test membership. Duplicate
        // ids collapse here.
        Set<Long> allSerialNumbersAsSet = new HashSet<>(allSerialNumberIds);

        // Case 1: user has selected only part of the multi panel position(s)
        if (isMultiPanel && isStrictSubSet(givenSerialNumberIds, allSerialNumbersAsSet)) {
            // in this case the user has to decide if he wants to add all serial numbers or only the selected
            List<GloChargeSnrDO> additionalSerialNumbers
                = new ArrayList<GloChargeSnrDO>(relativeComplement(allSerialNumbers, givenSerialNumbers));
            GuiActionId usersChoice
                = askUserWhichSerialNumbersShouldBeAdded(chargeExt, givenSerialNumberExtsSorted,
                                                         additionalSerialNumbers.stream().map(s -> s.getSnrExt())
                                                                                .collect(Collectors.toList()));
            // The dialog's result is compared with the same field instances that were offered as
            // options. Any result other than the two options adds nothing.
            if (usersChoice.equals(onlySelectedSerialNumbersActionId)) {
                addSnrListToChangeOrder(chargeNr, givenSerialNumbersIdsAsList);
            } else if (usersChoice.equals(allSerialNumbersActionId)) {
                addSnrListToChangeOrder(chargeNr, allSerialNumberIds);
            }
        } // Case 2: no partial multi panel selection -> just ask user
        else {
            // Here the selected ids are added only on YES; NO or any other result leaves the
            // change order unchanged.
            GuiActionId usersChoice = askUserIfSerialNumbersShouldBeAdded(chargeExt, givenSerialNumberExtsSorted);
            if (usersChoice.equals(GuiButton.YES_ACTION_ID)) {
                addSnrListToChangeOrder(chargeNr, givenSerialNumbersIdsAsList);
            }
        }
    }

    /**
     * These action ids are both offered as dialog options in
     * askUserWhichSerialNumbersShouldBeAdded and compared against its result in
     * addSnrsToWorkorder, so both places must use these same fields.
     */
    GuiActionId allSerialNumbersActionId                  = new GuiActionId(98781);
    GuiActionId onlySelectedSerialNumbersActionId = new GuiActionId(98782);

    /**
     * Keeps the external numbers of those units whose id appears in snrIds and returns them
     * sorted. The contains check is linear on a List, so the cost grows with both collection
     * sizes.
     */
    private List<String> getSnrExts(Collection<GloChargeSnrDO> chargeDOs,  Collection<Long> snrIds) {
        List<String> snrExts = new ArrayList<>();
        for (GloChargeSnrDO csnr : chargeDOs) {
            if (snrIds.contains(csnr.getSnrId())) {
                snrExts.add(csnr.getSnrExt());
            }
        }
        Collections.sort(snrExts);
        return snrExts;
    }

    /**
     * asks user if serial numbers should be added to the workorder change
     * (because he selected NO multi panels)
     * 
     * @param givenSnrExts selected serial numbers
     * @return selected user option
     */
    public GuiActionId askUserIfSerialNumbersShouldBeAdded(String chargeExt, List<String> givenSnrExts){

        // Example: ["A1", "B2"] becomes "A1, B2", which is filled into the message text.
        String givenSerialNumbersAsString = stringTogether(givenSnrExts, ", ");
        // The dialog is not cancellable and offers only YES and NO, so the caller's YES check
        // decides between adding and doing nothing.
        GuiActionId selectedOption = new GuiOptionPane.Options(getFrame(), 98795, new Object[] {chargeExt})
                .subtitle(98805)
                .message(98793, new Object[] {givenSerialNumbersAsString})
                .cancellable(false)
                .options(new GuiActionId[] {GuiButton.YES_ACTION_ID, GuiButton.NO_ACTION_ID})
                .showOptions();

        return selectedOption;
    }

    /**
     * asks user whether he wants to add only the selected serial numbers
     * or all serial numbers that belong to the selected multi panel
     * 
     * @param chargeExt workorder shown in the dialog title
     * @param givenSnrExts of selected serial numbers sorted alphabetically
     * @param additionalSnrExtsOfMultiPanels additional serial numbers that would be added to change order
     *                          since they belong to the same multi panel(s)
     * @return selected user option
     */
    public GuiActionId askUserWhichSerialNumbersShouldBeAdded(String chargeExt, List<String> givenSnrExts,
            List<String> additionalSnrExtsOfMultiPanels) {

        // Both lists are joined with ", " and filled into one message, so the user sees the
        // selected numbers and the extra panel positions side by side.
        String givenSerialNumbersAsString = stringTogether(givenSnrExts, ", ");
        String additionalSerialNumbersAsString = stringTogether(additionalSnrExtsOfMultiPanels, ", ");

        // The default option is the "all serial numbers" choice. This dialog does not set
        // cancellable(false), unlike the yes/no dialog above.
        GuiActionId selectedOption = new GuiOptionPane.Options(getFrame(), 98795, new Object[] {chargeExt})
            .subtitle(98797)
            .message(98792, new Object[] {givenSerialNumbersAsString, additionalSerialNumbersAsString})
            .options(new GuiActionId[] {onlySelectedSerialNumbersActionId, allSerialNumbersActionId})
            .defaultOption(allSerialNumbersActionId)
            .showOptions();

        return selectedOption;
    }

    /**
     * Starts a MesProgressBarThread to add the given serial numbers
     * to the change order of the given workorder
     * 
     * @param chargeNr needed to change the correct workorder into edit mode
     * @param snrIdList list of serial numbers that should be added
     */
    public void addSnrListToChangeOrder(final Long chargeNr, final List<Long> snrIdList) {
        // start() returns at once, so callers continue before the service has finished. The
        // outcome reaches the user only through showSuccess, showFailure or the exception handler
        // on this thread.
        MesProgressBarThread thread = new MesProgressBarThread(81002) {
            protected void runJob()
            {
                try {
                    List<AddSnrFailReason> failReasonList = null;
                    // The session context and user id come from the enclosing controller instance,
                    // which the anonymous thread class reaches through ChangeOrderController.this.
                    failReasonList = ServiceLocator.getService(ChangeOrderService.class).addSnrListToChangeOrder(ChangeOrderController.this.getSessionContext(),
                                         chargeNr,
                                         snrIdList,
                                         ChangeOrderController.this.getUserId());

                    // A null list and an empty list both count as success. Only a non-empty list
                    // of fail reasons is shown as a failure.
                    if (failReasonList == null || (failReasonList != null && failReasonList.isEmpty())) {
                        ChangeOrderController.this.showSuccess();
                    } else {
                        ChangeOrderController.this.showFailure(failReasonList);
                    }
                } catch (Exception ex) {
                    LogHandler.error("ChangeOrderController.addSnrListToChangeOrder: Exception occured", ex);
                    MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
                }
            }
        };
        thread.start();
    }

    /**
     * Ask if change order should be entered into edit mode for the given
     * workorder
     * 
     * @param aChargeExt used at confirmation question
     * @return true or false
     */
    public boolean isChangeOrderConfirmedByUser(String aChargeExt)
    {
        // The message text is formatted with the charge external name, which makes the question
        // name the workorder.
        String confirmString = ResourcePool.getInstance().getMessage(81060, new Object[] {aChargeExt});

        GuiAction confirmAction = GuiOptionPane.showConfirmDialog(
                getFrame(),
                73589,
                new ResourceString(confirmString));
        // Any answer other than YES, including closing the dialog if the pane allows it, yields
        // false.
        return confirmAction.getActionId().equals(GuiButton.YES_ACTION_ID);
    }

    /**
     * Ask if multipanel should be selected
     *
     * @return true or false
     */
    public boolean isMultipanelConfirmedByUser()
    {
        // Unlike the change-order question, this message takes no arguments, so it is read with
        // getString rather than getMessage.
        String confirmString = ResourcePool.getInstance().getString(83718);
        GuiAction multiPanelConfirmAction =
                GuiOptionPane.showConfirmDialog(getFrame(), 73589, new ResourceString(confirmString));

        return multiPanelConfirmAction.getActionId().equals(GuiButton.YES_ACTION_ID);
    }

    /**
     * returns an empty workorder object
     */
    public BdeChargeDO getWorkorder(String chargeExt)
    {
        // The chargeExt argument is not used. Each call returns a new, unfilled BdeChargeDO.
        return new BdeChargeDO();
    }

    /**
     * gets all ordertypes and returns them in a hashmap
     * 
     * @return hashmap with all ordertypes - key is the type id, value is
     * the order type
     */
    public Map<Long, BdeOrderTypeDO> getOrderTypesHashMap() {
        LogHandler.debug("ChangeOrderController.getOrderTypesHashMap()");

        // Keyed by order type id. If the service returns two types with the same id, the later one
        // replaces the earlier.
        HashMap<Long, BdeOrderTypeDO> bdeorderTypeHashMap = new HashMap<Long, BdeOrderTypeDO>();

        try {
            List<BdeOrderTypeDO> bdeOrderTypeList = null;
            bdeOrderTypeList = ServiceLocator.getService(AdminService.class).getOrderTypes(
                                   MesContext.instance().getSessionContext(),
                                   MesContext.instance().getWerkId());
            // A null list from the service leaves the map empty rather than failing.
            if (bdeOrderTypeList != null) {
                for (BdeOrderTypeDO typeDO: bdeOrderTypeList) {
                    bdeorderTypeHashMap.put(typeDO.getId(), typeDO);
                }
            }
        } catch(Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }

        return bdeorderTypeHashMap;
    }

    /**
     * gets all Mengeneinheitkode and returns them in a hashmap
     * 
     * @return hashmap with all mengeneinheitkode - key is CODE, value is
     * KURZBEZ
     */
    public Map<Long, String> getQtyUnitCodes() {
        LogHandler.debug("ChangeOrderController.getQtyUnitCodes()");

        HashMap<Long, String> qtyUnits = new HashMap<Long, String>();

        try {
            // The quantity unit codes are read for the session only, without a plant id, unlike
            // the order types above.
            List<Code> qtyCodeList = ServiceLocator.getService(BasicService.class).fetchMassEinheitCode(
                                         MesContext.instance().getSessionContext());
            // A null list would throw inside the try and, like any other failure, go to the
            // exception handler, leaving the map empty.
            Iterator iter = qtyCodeList.iterator();
            while(iter.hasNext()) {
                Code c = (Code)iter.next();
                // Maps each code to its short description. Duplicate codes keep the last
                // description read.
                qtyUnits.put(c.getCode(), c.getKurzbez());
            }
        } catch(Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }

        return qtyUnits;
    }

    /**
     * gets the change order data for the given chargeext, waext and partNo
     */
    public Object getChangeOrders(final String chargeExt, final String waExt,
                                  String partNo, int startPos, int fetchSize) {
        LogHandler.debug("ChangeOrderController.getChangeOrders()");

        // The result type is whatever readChangeOrderData returns. It stays null if the call
        // fails, so callers must test for null before casting.
        Object resultObject = null;

        try {
            // startPos and fetchSize are passed through unchanged for paged reading, together with
            // the plant id from MesContext.
            resultObject =
                    getChangeOrderService().readChangeOrderData(MesContext.instance().
                                                                          getSessionContext(),
                                                                  chargeExt,
                                                                  waExt,
                                                                  partNo, startPos, fetchSize,
                                                                  MesContext.instance().
                                                                          getWerkId());
        } catch(Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }

        return resultObject;
    }


    /**
     * gets the workorder data for the given SearchParameter
     */
    public Object getWorkOrders(final SearchParameter sp, int startPos, int fetchSize) {
        LogHandler.debug("ChangeOrderController.getWorkOrders()");

        Object resultObject = null;

        try {
            // The SearchParameter is unpacked field by field. A null sp throws inside the try and
            // ends up as a reported error with a null result.
            resultObject =
                    ServiceLocator.getService(WorkorderService.class).
                            readWorkorderDataMultipleStates(MesContext.instance().
                                                                    getSessionContext(),
                                                            sp.getPartNo(),
                                                            sp.getChargeExt(),
                                                            sp.getProcessStates(),
                                                            sp.getCustomerOrderNo(),
                                                            sp.isPlanOrder(),
                                                            MesContext.instance().
                                                                    getWerkId(), startPos,
                                                            fetchSize);
        } catch(Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }

        return resultObject;
    }

    /**
     * gets for given chargeext partNo and serialNo
     * a pagingList of BdeVAuftDO
     */
    public PagingList<BdeVAuftDO> readOrderDataForChargeExtPartAndSnr(final String chargeExt,
                                                                      String partNo, String serialNo,
                                                                      int startPos,
                                                                      int fetchSize) {
        LogHandler.debug("ChangeOrderController.readOrderDataForChargeExtPartAndSnr()");

        // Stays null when the service call fails, so a null result means the error has already
        // been shown.
        PagingList<BdeVAuftDO> resultObject = null;

        try {
            resultObject =
                    getChangeOrderService().readOrderDataForChargeExtPartAndSnr(MesContext.instance().
                                                                                        getSessionContext(), chargeExt, partNo,
                                                                                serialNo, startPos,
                                                                                fetchSize);
        } catch(Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }

        return resultObject;
    }

    /**
     * gets for the given chargeNoList objects of ChangeOrderProcessData
     */
    public List<ChangeOrderProcessData> getProcessStateData(List<Long> chargeNoList) {
        LogHandler.debug("ChangeOrderController.getProcessStateData()");

        // Null is returned on failure. On success the list is whatever the service returns for the
        // given charge numbers.
        List<ChangeOrderProcessData> resultObject = null;

        try {
            resultObject =
                    getChangeOrderService().readProcessStateForChargeNoList(MesContext.instance().
                                                                                    getSessionContext(), chargeNoList);
        } catch(Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }

        return resultObject;
    }

    /**
     * gets for the given chargeAsList objects of ChangeOrderSnrData
     */
    public PagingList<ChangeOrderSnrData> getSerialNoData(List<ChargeNoWorkstepNoData> chargeAsList,
                                                          boolean showMasterSerial,
                                                          boolean withASDetails, int startPosition,
                                                          int maxResult) {
        LogHandler.debug("ChangeOrderController.getSerialNoData()");

        PagingList<ChangeOrderSnrData> resultObject = null;

        try {
            // The two flags and the paging bounds are forwarded unchanged, so their meaning is
            // defined by readSnrDataForChargeNoAndAsNo.
            resultObject =
                    getChangeOrderService().readSnrDataForChargeNoAndAsNo(MesContext.instance().
                                                                                  getSessionContext(), chargeAsList,
                                                                          showMasterSerial,
                                                                          withASDetails,
                                                                          startPosition,
                                                                          maxResult);
        } catch(Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }

        return resultObject;
    }

    /**
     * adds the serialnumbers with given chargeNo and snrIdList to ChangeOrder
     */
    public List<AddSnrFailReason> addSnrsToWorkorder(long chargeNo, List<Long> snrIdList) throws Exception {
        LogHandler.debug("ChangeOrderController.addSnrsToWorkorder() ChargeNo: " +
                         chargeNo);

        List<AddSnrFailReason> failReasonList = null;

        try {
            failReasonList =
                    getChangeOrderService().addSnrListToChangeOrder(MesContext.instance().
                                                                            getSessionContext(), chargeNo,
                                                                    snrIdList, getUserId());
        } catch(Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }

        return failReasonList;
    }

    /**
     * gets all serialnumbers for the given chargeNo
     */
    public List<GloChargeSnrDO> getSnrsForWorkorder(long chargeNo) {
        LogHandler.debug("ChangeOrderController.getSnrsForWorkorder() ChargeNo: " +
                         chargeNo);

        List<GloChargeSnrDO> snrList = null;

        // Returns null when the lookup or the read fails; the error has then already been passed
        // to the exception handler.
        try {
            snrList = ServiceLocator.getService(AdminService.class).readSnrForWorkorder(MesContext.instance().
                                                                                                                 getSessionContext(),
                                                                                                         chargeNo);
        } catch(Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }

        return snrList;
    }

    /**
     * removes the serialnumbers with given chargeNo and snrIdList from ChangeOrder
     */
    public List<AddSnrFailReason> removeSnrsFromWorkorder(long chargeNo, List<Long> snrIdList) throws Exception {
        LogHandler.debug("ChangeOrderController.removeSnrsFromWorkorder() ChargeNo: " +
                         chargeNo);

        List<AddSnrFailReason> failReasonList = null;

        try {
            // Removal passes the person id from MesContext, whereas adding passes getUserId, so
            // the two operations record their actor from different sources.
            failReasonList =
                    getChangeOrderService().removeSnrListFromChangeOrder(MesContext.instance().
                                                                                 getSessionContext(), chargeNo,
                                                                         snrIdList,
                                                                         MesContext.instance().
                                                                                 getPersId());
        } catch(Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }
        return failReasonList;
    }

    /**
     * checks if in the given snrIdList there are multipanels
     */
    public boolean isMultiPanelSnr(List<Long> snrIdList) {
        LogHandler.debug("ChangeOrderController.isMultiPanelSnr()");

        // A failure returns false, so callers cannot tell an error from "no multi panel" except by
        // the error the handler has already shown.
        boolean isMultiPanelSerials = false;

        try {
            isMultiPanelSerials =
                    getChangeOrderService().checkSnrsMultiPanel(MesContext.instance().
                                                                        getSessionContext(), snrIdList);
        } catch(Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }

        return isMultiPanelSerials;
    }

    /**
     * gets the serialnumberIds that belongs to the multipanel with the
     * given snrId
     */
    public List<Long> getMultiPanelSnr(long snrId) {
        LogHandler.debug("ChangeOrderController.getMultiPanelSnr() snrId: " +
                         snrId);

        // Stays null both when the call fails and when the service finds no serial units. An empty
        // list is never returned.
        List<Long> serialIds = null;
        List<GloChargeSnrDO> multiPanelSerials = null;

        try {
            multiPanelSerials =
                    getChangeOrderService().checkSnrMultiPanel(MesContext.instance().
                                                                       getSessionContext(), snrId);
        } catch(Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }

        // Only the ids of the returned serial units are kept. The units themselves are discarded.
        if (multiPanelSerials != null && multiPanelSerials.size() > 0) {
            serialIds = new ArrayList<Long>();
            for (GloChargeSnrDO gloChargeSnrDO : multiPanelSerials) {
                serialIds.add(gloChargeSnrDO.getSnrId());
            }
        }

        return serialIds;
    }

    /**
     * assign new serialnumber to the workorder with given chargeNo
     */
    public boolean assignNewSnr(String snr, long chargeNo) {
        LogHandler.debug("ChangeOrderController.assignNewSnr() Snr: " + snr +
                         ", ChargeNo: " + chargeNo);

        try {
            // The new serial number is assigned with the plant id and person id from MesContext.
            getChangeOrderService().assignSnrToChangeOrder(MesContext.instance().
                                                                   getSessionContext(), chargeNo, snr,
                                                           MesContext.instance().
                                                                   getWerkId(),
                                                           MesContext.instance().
                                                                   getPersId());
            // True only when the service call completes without throwing. Any Throwable is
            // reported and turns into false.
            return true;
        } catch(Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
            return false;
        }
    }

    /**
     * reads the serial number with its workorder for the given snrExt;
     * only an active serial number is returned
     */
    public GloChargeSnrWithBdeChargeJoinObject readChargeSnr(String snrExt)
    {
        LogHandler.debug("ChangeOrderController.readChargeSnr() Snr: " + snrExt);

        GloChargeSnrWithBdeChargeJoinObject result = null;

        try {
            List<GloChargeSnrWithBdeChargeJoinObject> resultList =
                    ServiceLocator.getService(AdminService.class).readChargeSnr(MesContext.instance().getSessionContext(),
                                                                                                snrExt,
                                                                                                MesContext.instance().getWerkId());
            // All rows for the external serial number are scanned. Only rows whose active flag is
            // exactly "J" are taken, and if several match, the last one in list order wins.
            if (resultList != null && resultList.size() > 0) {
                for (GloChargeSnrWithBdeChargeJoinObject chargeDO : resultList) {
                    if (chargeDO.getChargeSnrAktiv() != null && chargeDO.getChargeSnrAktiv().equals("J")) {
                        result = chargeDO;
                    }
                }
            }
        } catch(Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }
        // Null when nothing matched, when the list was empty or when the read failed.
        return result;
    }

    /**
     * gets the PlantConfigItem for the given configCode
     * 
     * @param configCode used to find the corresponding value
     * @return the PlantConfigItem related to the given configCode
     */
    public PlantConfigItem getPlantConfigItem(long configCode) {
        LogHandler.debug("ChangeOrderController.getPlantConfigItem()");

        PlantConfigItem pci = null;

        try {
            // Combines the config code with the plant id from MesContext, so the same code can
            // yield different items per plant.
            pci =
                    ServiceLocator.getService(MesConfigService.class).getPlantConfigItem(MesContext.instance().
                                                                                                                     getSessionContext(), configCode,
                                                                                                             MesContext.instance().
                                                                                                                     getWerkId());
        } catch(Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }

        return pci;
    }

    /**
     * Each element is converted with String.valueOf, so a null element appears as the text "null".
     * Example: [1, 2] joined with ", " gives "1, 2".
     */
    private <T> String stringTogether(List<T> elements, String separator){
        return elements.stream().map(String::valueOf).collect(Collectors.joining(separator));
    }

    /**
     * Strict means superSet has more elements and contains every element of subSet. Example: {1,2}
     * against {1,2,3} is true, while {1,2,3} against {1,2,3} fails the size check.
     */
    private <T> boolean isStrictSubSet(Set<T> subSet, Set<T> superSet){
        // Equal or smaller supersets are rejected before the loop, so equal sets never count as a
        // strict subset.
        if(superSet.size() <= subSet.size()){
            return false;
        }
        for(T l : subSet){
            // One element of subSet missing from superSet is enough to return false, even when
            // superSet is larger.
            if(!superSet.contains(l)){
                return false;
            }
        }
        return true;
    }

    /**
     * Returns the relative complement of two sets.
     */
    private <T> Set<T> relativeComplement(Set<T> superSet, Set<T> subSet) {
        // Builds a new set and leaves both inputs unchanged. Example: {A,B,C,D} minus {A,B} gives
        // {C,D}, and elements only in subSet are ignored.
        Set<T> result = new HashSet<>();
        for(T l : superSet) {
            if(!subSet.contains(l)) {
                result.add(l);
            }
        }
        return result;
    }
}
