/*
 * Gives the shift-calendar screens one place to read, save and delete time events, week schedules,
 * shift models, working-time-model/shift-model links and special times, and to fetch computed
 * shift data. Each call forwards to ShiftAdminService with the session context from MesContext,
 * and writes and deletes also pass the acting person id. The constructor first looks up that
 * service and then fills a cache of the current plant's enabled shift models keyed by id. A
 * site-change listener refills that cache whenever the plant changes. Loaded week schedule
 * intervals and special times are adjusted in place for the client offset before they are
 * returned.
 */
package com.peldato.mes.admin.shiftcalendar.presentation.controller;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.admin.shift.domain.ShiftAdminService;
import com.peldato.mes.admin.shift.domain.ShiftDataResult;
import com.peldato.mes.admin.shift.domain.SpecialTimeSearchObject;
import com.peldato.mes.admin.shift.domain.TimeEventSearchObject;
import com.peldato.mes.admin.shift.domain.WorkingtimemodelShiftmodelSearchObject;
import com.peldato.mes.admin.shiftcalendar.presentation.model.EntityTypeIdHolder;
import com.peldato.mes.core.domain.entity.BdeShiftmodelDO;
import com.peldato.mes.core.domain.entity.BdeShiftmodelHistDO;
import com.peldato.mes.core.domain.entity.BdeSpecialTimeDO;
import com.peldato.mes.core.domain.entity.BdeSpecialTimeHistDO;
import com.peldato.mes.core.domain.entity.BdeTimeEventDO;
import com.peldato.mes.core.domain.entity.BdeTimeEventHistDO;
import com.peldato.mes.core.domain.entity.BdeWeekScheduleDO;
import com.peldato.mes.core.domain.entity.BdeWeekScheduleHistDO;
import com.peldato.mes.core.domain.entity.BdeWrktimemodelShiftmodelDO;
import com.peldato.mes.core.domain.entity.BdeWrktimemodelShiftmodelHistDO;
import com.peldato.mes.core.shift.domain.ShiftData;
import com.peldato.mes.core.shift.domain.ShiftModelSearchObject;
import com.peldato.mes.core.shift.domain.WeekScheduleSearchObject;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.config.UserConfiguration;
import com.peldato.mes.gui.suite.MesSuite;
import com.peldato.mes.util.exception.ItacMesException;
import com.peldato.resource.ResourcePool;
import com.peldato.util.date.DateRange;

import java.awt.Color;
import java.awt.Font;
import java.time.DayOfWeek;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.temporal.WeekFields;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.logging.Level;

import javax.swing.BorderFactory;
import javax.swing.JLabel;

import org.jdesktop.swingx.JXErrorPane;
import org.jdesktop.swingx.error.ErrorInfo;

public class ShiftCalendarController {

    /**
     * Set once by initService; stays null if the lookup failed, after the error dialog has been
     * shown.
     */
    private ShiftAdminService shiftAdminService;
    /**
     * Cache of enabled shift models for the current plant, keyed by shift model id.
     * loadShiftModels clears and refills it, and getShiftModels hands out this same map.
     */
    private Map<Long, BdeShiftmodelDO> shiftModelMap = new HashMap<>();

    public ShiftCalendarController() {
        // The service must exist before reloadSelectableData runs, because that call queries it.
        initService();
        // Switching plant refills the cache with the new plant's shift models, since the query
        // filters by the plant id read at load time.
        MesSuite.instance().getSitePicker().addSiteChangeListener(newPlant -> { reloadSelectableData(); });
        reloadSelectableData();
    }

    public BdeTimeEventDO createOrUpdateBdeTimeEvent(BdeTimeEventDO timeEvent) throws ItacMesException {
        return shiftAdminService.createOrUpdateBdeTimeEvent(MesContext.instance().getSessionContext(), timeEvent, MesContext.instance().getSessionContext().getPersId());
    }

    public void deleteBdeTimeEvent(BdeTimeEventDO timeEvent) throws ItacMesException {
        shiftAdminService.deleteBdeTimeEvent(MesContext.instance().getSessionContext(), timeEvent.getId(), MesContext.instance().getPersId());
    }

    public java.util.List<BdeTimeEventDO> getBdeTimeEvents(TimeEventSearchObject timeEventSearchObject) throws ItacMesException {
        return shiftAdminService.getBdeTimeEvents(MesContext.instance().getSessionContext(), timeEventSearchObject);
    }

    public List<BdeTimeEventHistDO> getBdeTimeEventHists(BdeTimeEventDO timeEvent) throws ItacMesException {
        return shiftAdminService.getBdeTimeEventHists(MesContext.instance().getSessionContext(), timeEvent.getId());
    }

    public java.util.List<BdeWeekScheduleDO> getBdeWeekSchedules(WeekScheduleSearchObject searchObject) throws ItacMesException {
        List<BdeWeekScheduleDO> weekScheduleDOs = shiftAdminService.getBdeWeekSchedules(MesContext.instance().getSessionContext(), searchObject);
        // Each interval of each schedule gets setClientOffset and then correctOffsetClient, which
        // changes the loaded objects in place; the same list is then returned to the caller.
        weekScheduleDOs.stream().forEach(
                weekSchedule -> weekSchedule.getWeekScheduleIntervals().stream().forEach(
                        interval -> {
                            interval.setClientOffset();
                            interval.correctOffsetClient();
                        }
                )
        );
        return weekScheduleDOs;
    }

    public BdeWeekScheduleDO createOrUpdateBdeWeekSchedule(BdeWeekScheduleDO weekSchedule) throws ItacMesException {
        return shiftAdminService.createOrUpdateBdeWeekSchedule(MesContext.instance().getSessionContext(), weekSchedule, MesContext.instance().getPersId());
    }
    public void deleteBdeWeekSchedule(BdeWeekScheduleDO weekSchedule) throws ItacMesException {
        shiftAdminService.deleteBdeWeekSchedule(MesContext.instance().getSessionContext(), weekSchedule.getId(), MesContext.instance().getPersId());
    }

    public List<BdeWeekScheduleHistDO> getBdeWeekScheduleHists(BdeWeekScheduleDO weekSchedule) throws ItacMesException {
        return shiftAdminService.getBdeWeekScheduleHists(MesContext.instance().getSessionContext(), weekSchedule.getId());
    }

    public java.util.List<BdeShiftmodelDO> getBdeShiftmodels(ShiftModelSearchObject searchObject) throws ItacMesException {
        return shiftAdminService.getBdeShiftmodels(MesContext.instance().getSessionContext(), searchObject);
    }

    public BdeShiftmodelDO createOrUpdateBdeShiftModel(BdeShiftmodelDO shiftModel) throws ItacMesException {
        return shiftAdminService.createOrUpdateBdeShiftModel(MesContext.instance().getSessionContext(), shiftModel, MesContext.instance().getPersId());
    }

    public List<BdeShiftmodelHistDO> getBdeShiftmodelHists(BdeShiftmodelDO shiftModel) throws ItacMesException {
        return shiftAdminService.getBdeShiftmodelHists(MesContext.instance().getSessionContext(), shiftModel.getId());
    }

    public void deleteBdeShiftmodel(BdeShiftmodelDO shiftModel) throws ItacMesException {
        shiftAdminService.deleteBdeShiftmodel(MesContext.instance().getSessionContext(), shiftModel.getId(), MesContext.instance().getPersId());
    }


    // ---------- Service-Aufrufe für WorkingtimeShiftModel

    public java.util.List<BdeWrktimemodelShiftmodelDO> getBdeWorkingtimemodelShiftmodels(WorkingtimemodelShiftmodelSearchObject searchObject) throws ItacMesException {
        return shiftAdminService.getBdeWorkingtimemodelShiftmodels(MesContext.instance().getSessionContext(), searchObject);
    }

    public BdeWrktimemodelShiftmodelDO createOrUpdateBdeWorkingtimemodelShiftmodel(BdeWrktimemodelShiftmodelDO workTimeShiftModel) throws ItacMesException {
        return shiftAdminService.createOrUpdateBdeWorkingtimemodelShiftmodel(MesContext.instance().getSessionContext(), workTimeShiftModel, MesContext.instance().getPersId());
    }
    public List<BdeWrktimemodelShiftmodelHistDO>  getBdeWorkingtimemodelShiftmodelHists(BdeWrktimemodelShiftmodelDO.ENTITYTYPE type, Long id) throws ItacMesException {
        return shiftAdminService.getBdeWorkingtimemodelShiftmodelHists(MesContext.instance().getSessionContext(), type, id);
    }

    /**
     * Unpacks the holder's entity type and id and forwards them unchanged.
     */
    public List<BdeWrktimemodelShiftmodelHistDO> getBdeWorkingtimemodelShiftmodelHists(
            EntityTypeIdHolder holder) throws ItacMesException {
        return shiftAdminService.getBdeWorkingtimemodelShiftmodelHists(MesContext.instance().getSessionContext(),
                holder.getEntityType(),
                holder.getId());
    }

    public void deleteBdeWorkingtimemodelShiftmodel(BdeWrktimemodelShiftmodelDO workTimeShiftModel) throws ItacMesException {
        shiftAdminService.deleteBdeWorkingtimemodelShiftmodel(MesContext.instance().getSessionContext(), workTimeShiftModel.getId(), MesContext.instance().getPersId());
    }

    public java.util.List<BdeSpecialTimeDO> getBdeSpecialTimes(SpecialTimeSearchObject searchObject) throws ItacMesException {
        List<BdeSpecialTimeDO> res = shiftAdminService.getBdeSpecialTimes(MesContext.instance().getSessionContext(), searchObject);
        // Applies the same in-place offset adjustment as for week schedule intervals, here to each
        // special time itself.
        res.stream().forEach(specialtime -> {
            specialtime.setClientOffset();
            specialtime.correctOffsetClient();
        });
        //Auch bei Rückgabe eines einzelnen Objektes & Filterung nach ID  Offset setzen??
        return res;
    }

    public BdeSpecialTimeDO createOrUpdateBdeSpecialTime(BdeSpecialTimeDO specialTime) throws ItacMesException {
        return shiftAdminService.createOrUpdateBdeSpecialTime(MesContext.instance().getSessionContext(), specialTime, MesContext.instance().getPersId());
    }

    public List<BdeSpecialTimeHistDO> getBdeSpecialTimeHists(BdeWrktimemodelShiftmodelDO.ENTITYTYPE type, Long id) throws ItacMesException {
        return shiftAdminService.getBdeSpecialTimeHists(MesContext.instance().getSessionContext(), type, id);
    }

    public List<BdeSpecialTimeHistDO> getBdeSpecialTimeHists(
            EntityTypeIdHolder holder) throws ItacMesException {
        return shiftAdminService.getBdeSpecialTimeHists(MesContext.instance().getSessionContext(),
                holder.getEntityType(),
                holder.getId());
    }

    public void deleteBdeSpecialTime(BdeSpecialTimeDO specialTime) throws ItacMesException {
        shiftAdminService.deleteBdeSpecialTime(MesContext.instance().getSessionContext(), specialTime.getId(), MesContext.instance().getPersId());
    }

    /**
     * The holder picks whose shift data is computed. The date range, first day of week, both flags
     * and the summary entity type go to the service unchanged.
     */
    public ShiftDataResult getShiftData(
            EntityTypeIdHolder holder,
            DateRange dateRange,
            int firstDayOfWeek,
            boolean mergeOverlapping,
            boolean fillShiftSummary,
            BdeWrktimemodelShiftmodelDO.ENTITYTYPE aEntitytypeForShiftSummary) throws ItacMesException {
        return shiftAdminService.getShiftData(
                MesContext.instance().getSessionContext(),
                holder.getEntityType(),
                holder.getId(),
                dateRange,
                firstDayOfWeek,
                mergeOverlapping,
                fillShiftSummary,
                aEntitytypeForShiftSummary);
    }

    public ShiftData getShiftDataForDate(EntityTypeIdHolder holder, Date aDate) throws ItacMesException {
        return shiftAdminService.getShiftDataForDate(MesContext.instance().getSessionContext(), aDate, holder.getEntityType(), holder.getId());
    }

    private void reloadSelectableData() {
        loadShiftModels(true);
    }

    private void loadShiftModels(boolean reload) {
        if (reload) {
            // The map is cleared first, so if the query fails the cache is left empty and holds
            // nothing from a previous plant.
            shiftModelMap.clear();

            try {
                // Loads only models of the plant held in MesContext at call time whose active flag
                // is ENABLED.
                getBdeShiftmodels(new ShiftModelSearchObject(MesContext.instance().getWerkId())
                        .setActive(BdeShiftmodelDO.ACTIVE.ENABLED)).forEach(shiftModel -> {
                    // If an id comes back more than once, the last model returned for it wins.
                    BdeShiftmodelDO bsdo = shiftModelMap.put(shiftModel.getId(), shiftModel);
                });
            } catch (ItacMesException e) {
                // The error is reported through MesExceptionHandler and not rethrown, so the
                // constructor and site change carry on with an empty cache.
                MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
            }
        }
    }

    /**
     * Returns the cache as it stands, without querying the service.
     */
    public Map<Long, BdeShiftmodelDO> getShiftModels() {
        return getShiftModels(false);
    }

    /**
     * With reload false nothing is fetched. Either way the live field map is returned, not a copy,
     * so callers see later reloads, and any change a caller makes alters the cache.
     */
    public Map<Long, BdeShiftmodelDO> getShiftModels(boolean reload) {
        loadShiftModels(reload);
        return shiftModelMap;
    }

    public DayOfWeek getFirstDayOfWeek() {
        DayOfWeek firstDayOfWeek = null;

        UserConfiguration userConfig = MesContext.instance().getConfiguration(UserConfiguration.class);
        // Reloads the stored values so that a setting changed since the last call is used.
        userConfig.loadValues();
        // Fails if the stored value is not an Integer; -1 means no configured value.
        int configuredFirstDayOfWeek = userConfig.getValue(UserConfiguration.Keys.firstDayOfWeek, -1);
        // The value is taken as a Calendar day constant (1 is Sunday through 7 is Saturday). For
        // example, 2 moves the calendar to Monday of the current week, and the conversion then
        // yields DayOfWeek.MONDAY.
        if (configuredFirstDayOfWeek > -1) {
            Calendar calendar = new GregorianCalendar(MesContext.instance().getSessionContext().getLocale());
            calendar.set(Calendar.DAY_OF_WEEK, configuredFirstDayOfWeek);
            // GregorianCalendar(Locale) uses the default time zone, which is the same zone used
            // here, so the weekday does not shift during conversion.
            LocalDateTime firstDayOfWeekAsDateTime = LocalDateTime.ofInstant(calendar.toInstant(), ZoneId.systemDefault());
            firstDayOfWeek = firstDayOfWeekAsDateTime.getDayOfWeek();
        } else {
            Locale locale = MesContext.instance().getSessionContext().getLocale();
            // Without a setting the session locale decides; for example, Locale.US gives SUNDAY
            // and Locale.GERMANY gives MONDAY.
            firstDayOfWeek = WeekFields.of(locale).getFirstDayOfWeek();
        }
        return firstDayOfWeek;
    }

    public JLabel createHeaderLabel(int resourceId, Color textColor, boolean bold) {
        // Looks up the text in ResourcePool and delegates to the String overload.
        return createHeaderLabel(ResourcePool.getInstance().getString(resourceId), textColor, bold);
    }

    public JLabel createHeaderLabel(String text, Color textColor, boolean bold) {
        JLabel headerLabel = new JLabel(text);
        // Adds 4 pixels of padding on all sides. A null textColor keeps the look-and-feel's
        // default foreground.
        headerLabel.setBorder(BorderFactory.createEmptyBorder(4, 4, 4, 4));
        if (textColor != null) {
            headerLabel.setForeground(textColor);
        }
        if (bold) {
            Font f = headerLabel.getFont();
            // OR sets the bold bit, so a font that is already bold stays bold.
            headerLabel.setFont(f.deriveFont(f.getStyle() | Font.BOLD));
        }
        return headerLabel;
    }

    private void initService() {
        ResourcePool resourcePool = ResourcePool.getInstance();
        try {
            shiftAdminService = ServiceLocator.getService(ShiftAdminService.class);
        } catch (Exception ex) {
            // Title and message come from ResourcePool. The dialog has no parent window, and the
            // ErrorInfo carries the exception at SEVERE level.
            String title = resourcePool.getString(63682);
            String message = resourcePool.getString(61562);
            ErrorInfo errorInfo = new ErrorInfo(title, message, null, "Error", ex, Level.SEVERE, null);
            JXErrorPane.showDialog(null, errorInfo);
        }
    }


}
