/*
 * Client-side gateway from the GUI to the server's TpService for TPA parameters, parameter values,
 * results and parameter groups. Each method looks up TpService through ServiceLocator, passes the
 * session context from MesContext along with its arguments, and returns what the service returns.
 * Any Throwable is passed to MesExceptionHandler as a server error and not rethrown here. After
 * handling a failure, every method that returns a value gives back null, except
 * assignTpaParamValueFailures, so callers must check for null. The three methods that change
 * parameter groups also call MesModelFactory.getRefreshedModel(1110) after the service call, and
 * one shared instance is reached through getInstance.
 */
package com.peldato.mes.gui.tpa.presentation.control;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.admin.domain.TpService;
import com.peldato.mes.admin.testplan.domain.TestplanFailure;
import com.peldato.mes.admin.tpa.domain.TpaParamSearchObject;
import com.peldato.mes.admin.tpa.domain.TpaResultSearchObject;
import com.peldato.mes.core.domain.entity.GloRcCatalogDO;
import com.peldato.mes.core.domain.entity.GloTpHeadVersionDO;
import com.peldato.mes.core.domain.entity.GloTpaParamDO;
import com.peldato.mes.core.domain.entity.GloTpaParamDOBranchKey;
import com.peldato.mes.core.domain.entity.GloTpaParamGroupDO;
import com.peldato.mes.core.domain.entity.GloTpaParamValueDO;
import com.peldato.mes.core.domain.entity.GloTpaParamValueFailureDO;
import com.peldato.mes.core.domain.entity.GloTpaResultDO;
import com.peldato.mes.core.tr.testplan.domain.FailureMajorPreset;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.combobox.MesModelFactory;

import java.util.List;
import java.util.Set;

public class TPAController {

    /**
     * The single shared instance, created on the first getInstance call; the private constructor
     * keeps other classes from making more.
     */
    private static TPAController tpaCpntroller;

    private TPAController() {
    }

    /**
     * Creates the instance on first use and returns the same object on every later call.
     */
    public static TPAController getInstance() {
        if (tpaCpntroller == null) {
            tpaCpntroller = new TPAController();
        }
        return tpaCpntroller;
    }

    /**
     * res stays null if the lookup or the service call throws, so a null return can come from a
     * handled failure as well as from the service.
     */
    public List<GloTpaParamDO> getTpaParam(TpaParamSearchObject aTpaParamSearchObject) {
        List<GloTpaParamDO> res = null;
        try {
            final TpService srv = ServiceLocator.getService(TpService.class);
            res = srv.getTpaParam(MesContext.instance().getSessionContext(), aTpaParamSearchObject);
        } catch (Throwable t) {
            MesExceptionHandler.processThrowable(t, ExceptionSource.SERVER);
        }
        return res;
    }

    /**
     * Creates or updates in one service call. The info text list goes to the server with the
     * value, and the saved value comes back, or null after a handled failure.
     */
    public GloTpaParamValueDO createOrUpdateTpaParamValue(GloTpaParamValueDO aDO, List<String> aInfoTxtList) {
        GloTpaParamValueDO result = null;
        try {
            final TpService srv = ServiceLocator.getService(TpService.class);
            result = srv.createOrUpdateTpaParamValue(MesContext.instance().getSessionContext(), aDO, aInfoTxtList);
        } catch (final Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }
        return result;
    }

    /**
     * Returns the text lines stored under aTxtId, or null when the call fails.
     */
    public List<String> getTpaTxtData(long aTxtId) {
        try {
            final TpService srv = ServiceLocator.getService(TpService.class);
            return srv.getTpaText(MesContext.instance().getSessionContext(), aTxtId);
        } catch (final Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }
        return null;
    }

    /**
     * Returns the created parameter as the server sends it back, or null on failure.
     */
    public GloTpaParamDO createTpaParam(GloTpaParamDO gloTpaParamDO, List<String> aInfoTxtList) {
        GloTpaParamDO result = null;
        try {
            final TpService srv = ServiceLocator.getService(TpService.class);
            result = srv.createTpaParam(MesContext.instance().getSessionContext(), gloTpaParamDO, aInfoTxtList);
        } catch (final Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }
        return result;
    }

    /**
     * Only id, version, name, description, info texts and group id are sent, so other fields of
     * gloTpaParamDO are not part of this update.
     */
    public GloTpaParamDO updateTpaParam(GloTpaParamDO gloTpaParamDO, List<String> aInfoTxtList) {
        GloTpaParamDO result = null;
        try {
            final TpService srv = ServiceLocator.getService(TpService.class);
            result = srv.updateTpaParam(MesContext.instance().getSessionContext(), gloTpaParamDO.getId(), gloTpaParamDO.getVersion(),
                gloTpaParamDO.getName(), gloTpaParamDO.getDescription(), aInfoTxtList, gloTpaParamDO.getTpaParamGroupId());
        } catch (final Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }
        return result;
    }

    /**
     * The new state is set on p before the service call and is not undone, so p keeps aState even
     * when the call fails and the error is only reported.
     */
    public void updateTpaParamState(GloTpaParamDO p, GloRcCatalogDO.STATE aState) {
        p.setState(aState);
        try {
            final TpService srv = ServiceLocator.getService(TpService.class);
            srv.updateTpaParamState(MesContext.instance().getSessionContext(), p);
        } catch (final Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }
    }

    /**
     * Sends the list in its current order; the result is what the server returns for it, or null
     * after a failure.
     */
    public List<GloTpaParamValueDO> changeTpaParamValueSortOrder(List<GloTpaParamValueDO> sortedList) {
        try {
            final TpService srv = ServiceLocator.getService(TpService.class);
            return srv.changeTpaParamValueSortOrder(MesContext.instance().getSessionContext(), sortedList);

        } catch (final Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }
        return null;
    }

    /**
     * Same pattern as the value sort above, applied to the failures of a parameter value.
     */
    public List<GloTpaParamValueFailureDO> changeTpaParamValueFailureSortOrder(List<GloTpaParamValueFailureDO> sortedList) {
        try {
            final TpService srv = ServiceLocator.getService(TpService.class);
            return srv.changeTpaParamValueFailureSortOrder(MesContext.instance().getSessionContext(), sortedList);

        } catch (final Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }
        return null;
    }

    /**
     * Failures are reported through the handler and not rethrown here, so the void return does not
     * tell the caller whether the delete happened.
     */
    public void deleteTpaParamValue(GloTpaParamValueDO aGloTpaParamValueDO) {

        try {
            final TpService srv = ServiceLocator.getService(TpService.class);
            srv.deleteTpaParamValue(MesContext.instance().getSessionContext(), aGloTpaParamValueDO);
        } catch (final Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }
    }

    /**
     * The id set is forwarded unchanged together with the current version; returns the server's
     * result, or null on failure.
     */
    public GloTpaParamDO createNewTpaParamVersion(GloTpaParamDO actualVersion, Set<Long> qsCodeIdsThatSHouldNotBeCopied) {
        GloTpaParamDO paramDO = null;
        try {
            final TpService srv = ServiceLocator.getService(TpService.class);
            paramDO = srv.createNewTpaParamVersion(MesContext.instance().getSessionContext(), actualVersion, qsCodeIdsThatSHouldNotBeCopied);
        } catch (final Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }
        return paramDO;
    }

    // ---------------------------GloTpaResult---------------------------------

    public List<GloTpaResultDO> getTpaResult(TpaResultSearchObject tpaResultSearchObject) {
        // Searches results with the given search object; res stays null after a handled failure.
        List<GloTpaResultDO> res = null;
        try {
            final TpService srv = ServiceLocator.getService(TpService.class);
            res = srv.getTpaResult(MesContext.instance().getSessionContext(), tpaResultSearchObject);
        } catch (Throwable t) {
            MesExceptionHandler.processThrowable(t, ExceptionSource.SERVER);
        }
        return res;
    }

    /**
     * Same create-or-update contract as createOrUpdateTpaParamValue, applied to results.
     */
    public GloTpaResultDO createOrUpdateTpaResult(GloTpaResultDO aDO, List<String> aInfoTxtList) {
        GloTpaResultDO result = null;
        try {
            final TpService srv = ServiceLocator.getService(TpService.class);
            result = srv.createOrUpdateTpaResult(MesContext.instance().getSessionContext(), aDO, aInfoTxtList);
        } catch (final Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }
        return result;
    }

    /**
     * Sends the id, getVersFrom as the version key, the description and the info texts; no other
     * fields are updated.
     */
    public GloTpaParamValueDO updateTpaParamValueDescription(GloTpaParamValueDO aDo, List<String> aInfoTxtList) {
        GloTpaParamValueDO result = null;
        try {
            final TpService srv = ServiceLocator.getService(TpService.class);
            result = srv.updateTpaParamValueDescription(MesContext.instance().getSessionContext(), aDo.getId(), aDo.getVersFrom(),
                aDo.getDescription(), aInfoTxtList);
        } catch (final Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }
        return result;
    }

    /**
     * As in updateTpaParamState, p is changed locally before the call and keeps the new state if
     * the call fails.
     */
    public void updateTpaResultState(GloTpaResultDO p, GloRcCatalogDO.STATE aState) {
        p.setState(aState);
        try {
            final TpService srv = ServiceLocator.getService(TpService.class);
            srv.updateTpaResultState(MesContext.instance().getSessionContext(), p);
        } catch (final Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }
    }

    /**
     * Unlike the value description update, only the id is sent as the key, with no version.
     */
    public GloTpaResultDO updateTpaResultDescription(GloTpaResultDO aDo, List<String> aInfoTxtList) {
        GloTpaResultDO result = null;
        try {
            final TpService srv = ServiceLocator.getService(TpService.class);
            result = srv.updateTpaResultDescription(MesContext.instance().getSessionContext(), aDo.getId(), aDo.getDescription(), aInfoTxtList);
        } catch (final Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }
        return result;
    }

    /**
     * werkId and withTpaParams are forwarded as given; the method returns null, not an empty list,
     * when the call fails.
     */
    public List<GloTpaParamGroupDO> getTpaParamGroups(long werkId, boolean withTpaParams) {
        try {
            final TpService srv = ServiceLocator.getService(TpService.class);
            return srv.getTpaParamGroups(MesContext.instance().getSessionContext(), werkId, withTpaParams);

        } catch (final Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }
        return null;
    }

    public void deleteTpaParamGroup(GloTpaParamGroupDO o) {
        try {
            final TpService srv = ServiceLocator.getService(TpService.class);
            srv.deleteTpaParamGroup(MesContext.instance().getSessionContext(), o);
            // The refresh sits inside the try after the service call, so it runs only when the
            // delete did not throw.
            MesModelFactory.getRefreshedModel(1110);

        } catch (final Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }
    }

    public void updateTpaParamGroupDescription(GloTpaParamGroupDO aDO) {
        try {
            final TpService srv = ServiceLocator.getService(TpService.class);
            srv.updateTpaParamGroupDescription(MesContext.instance().getSessionContext(), aDO.getId(), aDO.getDesc());
            // Only the id and the description are sent; as with delete, the refresh runs only when
            // the update did not throw.
            MesModelFactory.getRefreshedModel(1110);

        } catch (final Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }
    }

    public void createTpaParamGroup(GloTpaParamGroupDO aDO) {

        try {
            final TpService srv = ServiceLocator.getService(TpService.class);
            srv.createTpaParamGroup(MesContext.instance().getSessionContext(), aDO);
            // Refresh after a create that did not throw, as for update and delete.
            MesModelFactory.getRefreshedModel(1110);

        } catch (final Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }
    }

    /**
     * The parameter is reassigned only when the service call returns, so on failure the unchanged
     * input object comes back instead of null. The current person id from MesContext is sent along
     * with the presets.
     */
    public GloTpaParamValueDO assignTpaParamValueFailures(GloTpaParamValueDO gloTpaParamValueDO, List<FailureMajorPreset> fmpList) {
        try {
            final TpService srv = ServiceLocator.getService(TpService.class);
            gloTpaParamValueDO = srv.assignTpaParamValueFailures(MesContext.instance().getSessionContext(), gloTpaParamValueDO, fmpList,
                MesContext.instance().getPersId());

        } catch (final Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }
        return gloTpaParamValueDO;
    }

    /**
     * This overload updates only the sample definition, addressing the parameter by a branch key
     * built from its id and version.
     */
    public void updateTpaParam(GloTpaParamDO aDO) {
        try {
            final TpService srv = ServiceLocator.getService(TpService.class);
            srv.updateTpaParamSampleDefinition(MesContext.instance().getSessionContext(),
                new GloTpaParamDOBranchKey(aDO.getId(), aDO.getVersion()), aDO.getSampleDefinitionId());
        } catch (final Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }
    }

    /**
     * Three overloads pick the matching service method by argument type: parameter, catalog entry
     * or test plan head version. Each returns null on failure.
     */
    public Set<TestplanFailure> getDeletedTestplanFailures(GloTpaParamDO actParam) {
        try {
            final TpService srv = ServiceLocator.getService(TpService.class);
            return srv.getDeletedTestplanFailuresTpaParam(MesContext.instance().getSessionContext(), actParam);
        } catch (final Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }
        return null;
    }

    public Set<TestplanFailure> getDeletedTestplanFailures(GloRcCatalogDO aRcCatalogDO) {
        try {
            final TpService srv = ServiceLocator.getService(TpService.class);
            return srv.getDeletedTestplanFailuresRcCatalog(MesContext.instance().getSessionContext(), aRcCatalogDO);
        } catch (final Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }
        return null;
    }

    public Set<TestplanFailure> getDeletedTestplanFailures(GloTpHeadVersionDO aTpHeadVersionDO) {
        try {
            final TpService srv = ServiceLocator.getService(TpService.class);
            return srv.getDeletedTestplanFailuresTpHeadVersion(MesContext.instance().getSessionContext(), aTpHeadVersionDO);
        } catch (final Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }
        return null;
    }
}
