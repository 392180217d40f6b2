/*
 * Shows the plants the current user may work in as a combo box and makes the chosen one the
 * session's current plant. reload fills the box from the permission description returned by
 * BasicService and is rerun whenever MesContext reports a new non-null user. A selection goes to
 * fireSiteChanged, which updates MesContext, notifies registered listeners and the model factory,
 * and compares the locale configured for the old and new plant. If that locale differs, the
 * locale-related user settings are reloaded and user listeners are notified. The box starts
 * disabled and is enabled by reload or setMode.
 */
package com.peldato.mes.gui.suite;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.config.domain.ConfigContext;
import com.peldato.mes.config.domain.ConfigDimension;
import com.peldato.gui.GuiComboBox;
import com.peldato.gui.date.GuiCalendarMonthPanel;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.mes.clientapi.client.I18nTranslationCache;
import com.peldato.mes.core.domain.BasicService;
import com.peldato.mes.core.domain.entity.BdeWerkDO;
import com.peldato.mes.core.domain.mig.BasFactoryDescrStruct;
import com.peldato.mes.core.domain.mig.BasPermDescriptionStruct;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.MesUserChangeEvent;
import com.peldato.mes.gui.MesUserListener;
import com.peldato.mes.gui.basic.pool.EWKapCache;
import com.peldato.mes.gui.combobox.MesModelFactory;
import com.peldato.mes.gui.config.UserConfiguration;
import com.peldato.util.collection.WeakArrayList;
import com.peldato.util.collection.WeakList;
import com.peldato.util.container.Value2StringPair;
import com.peldato.util.logging.LogHandler;

import java.util.Locale;
import java.util.Objects;

public class MesSitePicker extends GuiGridBagPanel implements MesUserListener {

    private static final long serialVersionUID = -3244246408179559936L;
    private GuiComboBox sites;
    /**
     * Listeners notified by fireSiteChanged after MesContext already holds the new plant; null
     * entries are skipped there.
     */
    private final WeakList<MesSiteChangeListener> changeListeners = new WeakArrayList<>();

    /**
     * Modes of a {@link MesSitePicker}.
     */
    public enum Mode {

        /**
         * setMode disables the box for NONE and SHOW and enables it for DEFAULT and NORMAL.
         */
        NONE, DEFAULT, NORMAL, SHOW
    }

    public MesSitePicker() {
        sites = new GuiComboBox();
        sites.setEnabled(false); // disabled for the moment.
        // Every selection in the box is forwarded to fireSiteChanged with the selected value, cast
        // to BdeWerkDO.
        sites.createAddAction(GuiComboBox.SELECTION_ACTION, (GuiAction source) -> {
            fireSiteChanged((BdeWerkDO) sites.getSelectedValue());
        });
        add(sites);
        // Registering here means every later login makes userChanged rebuild the list.
        MesContext.instance().addUserChangeListener(this);
    }

    @Override
    public void userChanged(MesUserChangeEvent event) {
        // A null user leaves the current list and selection untouched.
        if (event.getUser() != null) {
            reload();
        }
    }

    public void fireSiteChanged(BdeWerkDO site) {
        // A null site does nothing: no logging, no context change, no listener calls.
        if (site != null) {
            // Captured before setWerk so that the old locale lookup and the switchSite check below
            // compare against the previous plant; it is null on the first selection.
            String oldPlantNumber = MesContext.instance().getWerk() != null ? MesContext.instance().getWerk().getWerkNr() : null;
            String fromStr = " from:";
            if (MesContext.instance().getWerk() != null) {
                fromStr += oldPlantNumber + ", " + MesContext.instance().getWerk().getWerkBez();
            } else {
                fromStr += "[null]";
            }
            LogHandler.info("PlantSelection changed " + fromStr + "  to:" + site.getWerkNr() + ", " + site.getWerkBez());
            // Set before the listeners run so that they, and the locale lookups below, see the new
            // plant through MesContext.
            MesContext.instance().setWerk(site);
            changeListeners.stream().filter(siteChangeListener -> siteChangeListener != null).forEach(siteChangeListener -> {
                siteChangeListener.siteChanged(site);
            });

            MesModelFactory.siteChanged(site);

            // so this is meant to change the language
            UserConfiguration userConfig = MesContext.instance().getConfiguration(UserConfiguration.class);

            // Works on a copy of the current context so the SITE values set below are discarded by
            // popContext at the end; push and pop must stay paired.
            userConfig.pushContext(new ConfigContext(userConfig.getContext()));

            // get Locale
            userConfig.getContext().setValue(ConfigDimension.SITE, oldPlantNumber);
            // With no previous plant the SITE dimension is set to null, so the old locale is
            // whatever applies without a site.
            userConfig.loadValues(UserConfiguration.Keys.languageCode, UserConfiguration.Keys.countryCode);
            Locale oldLocale = userConfig.getLocale();

            userConfig.getContext().setValue(ConfigDimension.SITE, site.getWerkNr());
            userConfig.loadValues(UserConfiguration.Keys.languageCode, UserConfiguration.Keys.countryCode);
            Locale newLocale = userConfig.getLocale();

            // check if Locale has changed
            if (!newLocale.equals(oldLocale)) {
                UserConfiguration.Keys changedKeys[] = new UserConfiguration.Keys[]{
                    UserConfiguration.Keys.languageCode,
                    UserConfiguration.Keys.countryCode,
                    UserConfiguration.Keys.dateFormatString,
                    UserConfiguration.Keys.timeFormatString,
                    UserConfiguration.Keys.dateTimeFormatString,
                    UserConfiguration.Keys.firstDayOfWeek,
                    UserConfiguration.Keys.daysInFirstWeek};
                userConfig.loadValues(changedKeys);
                MesContext.instance().notifyUserListeners(new MesUserChangeEvent(MesContext.instance().getUser(), changedKeys));
            }

            // Objects.equals handles a null old number, so a first selection always switches,
            // while reselecting the same plant number does not.
            if (!Objects.equals(oldPlantNumber, site.getWerkNr())) {
                MesContext.instance().switchSite(site.getWerkId());
            }

            // Read while the new plant's context is still pushed; -1 is stored when no value is
            // configured.
            GuiCalendarMonthPanel.DAYS_IN_FIRST_WEEK = userConfig.loadValue(UserConfiguration.Keys.daysInFirstWeek, -1);
            userConfig.popContext();
        }
    }

    public BdeWerkDO getSelectedSite() {
        return (BdeWerkDO) sites.getSelectedValue();
    }

    public void setSelectedSite(BdeWerkDO site) {
        sites.setSelectedValue(site);
    }

    public void addSiteChangeListener(MesSiteChangeListener listener) {
        if (listener != null) {
            changeListeners.add(listener);
        }
    }

    public void removeSiteChangeListener(MesSiteChangeListener listener) {
        if (listener != null) {
            changeListeners.remove(listener);
        }
    }

    private BasicService basicService() throws LookupException {
        return ServiceLocator.getService(BasicService.class);
    }

    /**
     * The id is passed only to EWKapCache after the list has been rebuilt; which plant gets
     * selected still follows reload's rules.
     */
    public void reload(final long preSelectedWerkId) {
        reload();
        EWKapCache.getCurrentCache(preSelectedWerkId);

    }

    /**
     * Rebuilds the list from the factories permitted for this picker, translating their
     * descriptions first, and shows each one as "number - description". If the server call fails,
     * the error goes to MesExceptionHandler and the box is still enabled with whatever entries
     * were added. If the context plant is among the permitted ones, it is selected without firing.
     * Otherwise the first entry is selected and fired. For example, with context plant id 3 and
     * permitted ids 1 and 2, plant 1 becomes current. With an empty list, nothing is selected.
     */
    public void reload() {
        if (sites != null && sites.getModel() != null) {
            sites.getModel().removeAllValues();
        }
        boolean contextWerkIsPermitted = false;
        BdeWerkDO firstAvailableWerk = null;
        try {
            BasPermDescriptionStruct permStruct = basicService().getPermDescription(MesContext.instance().getSessionContext(), "MesSitePicker");
            I18nTranslationCache.translate(permStruct.factoryDescritions);
            for (BasFactoryDescrStruct facStruct : permStruct.factoryDescritions) {
                BdeWerkDO werkDO = new BdeWerkDO();
                werkDO.setWerkId_2(facStruct.factoryId);
                werkDO.setWerkNr(facStruct.factoryNo);
                werkDO.setWerkBez(facStruct.factoryDescr);
                werkDO.setCompanyId(facStruct.companyId);
                werkDO.setClientId(facStruct.clientId);
                werkDO.setObjectId(facStruct.getObjectId());
                werkDO.setI18n(facStruct.getI18n());
                if (sites != null && sites.getModel() != null) {
                    sites.getModel().addValue(new Value2StringPair(werkDO, werkDO.getWerkNr() + " - " + werkDO.getWerkBez(true)));
                }
                if (firstAvailableWerk == null) {
                    firstAvailableWerk = werkDO;
                }
                if (MesContext.instance().getWerk() != null) {
                    // Matches by factory id only; the plant number and description are not
                    // compared.
                    if (facStruct.factoryId == MesContext.instance().getWerkId()) {
                        contextWerkIsPermitted = true;
                    }
                }
            }
        } catch (Exception any) {
            MesExceptionHandler.processThrowable(this, any, ExceptionSource.SERVER);
        }
        sites.setEnabled(true);

        // check if the site stored in the MesContext is permitted for the current user.
        // if not, load the first one available.
        if (contextWerkIsPermitted) {
            sites.setSelectedValue(MesContext.instance().getWerk());
        } else if (firstAvailableWerk != null) {
            sites.setSelectedValue(firstAvailableWerk);
            fireSiteChanged(firstAvailableWerk);
        }
        sites.invalidate();
    }

    public void setMode(Mode mode) {
        switch (mode) {
            case NONE:
            case SHOW:
                sites.setEnabled(false);
                break;
            default:
                sites.setEnabled(true);
                break;
        }
    }
}
