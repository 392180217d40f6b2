/*
 * Wraps the detection-point admin service for the GUI, covering measure and message detection
 * points and their message classes, causes and effects. Every server call reads the session
 * context and person id from the MesContext singleton at the moment of the call. Load, delete and
 * activate methods take a Consumer that runs only after the server call succeeds. On failure they
 * pass the exception to GuiExceptionHandler or MesExceptionHandler with ExceptionSource.SERVER and
 * skip the callback. Lookup and save methods return a fallback value instead: an empty string,
 * null, a new empty list, or the argument they were given.
 */
package com.peldato.mes.gui.detectionpoint;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.exception.GuiExceptionHandler;
import com.peldato.mes.admin.detectionpoint.domain.DetectionPointAdminService;
import com.peldato.mes.admin.detectionpoint.domain.MeasureDetectionPointRecipe;
import com.peldato.mes.admin.detectionpoint.domain.MeasureDetectionPointSearchObject;
import com.peldato.mes.admin.detectionpoint.domain.MessageCauseSearchObject;
import com.peldato.mes.admin.detectionpoint.domain.MessageClassSearchObject;
import com.peldato.mes.admin.detectionpoint.domain.MessageDetectionPointSearchObject;
import com.peldato.mes.admin.detectionpoint.domain.MessageEffectSearchObject;
import com.peldato.mes.admin.domain.PersonService;
import com.peldato.mes.core.domain.ItacMesSessionContext;
import com.peldato.mes.core.domain.entity.BdeDetectionPointDO;
import com.peldato.mes.core.domain.entity.BdeMeasureDetectionPointDO;
import com.peldato.mes.core.domain.entity.BdeMessageCauseDO;
import com.peldato.mes.core.domain.entity.BdeMessageClassDO;
import com.peldato.mes.core.domain.entity.BdeMessageEffectDO;
import com.peldato.mes.core.domain.entity.BdePersStammDO;
import com.peldato.mes.core.domain.entity.GloRcDataDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.detectionpoint.measure.model.MeasureDataDetectionPoint;
import com.peldato.mes.gui.detectionpoint.message.MessageDetectionPoint;
import com.peldato.mes.util.exception.ItacMesException;
import com.peldato.util.collection.PagingList;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.stream.Collectors;

public class DetectionPointService {

  /**
   * Set once in the constructor; every server-backed method below delegates to it.
   */
  private DetectionPointAdminService detectionPointAdminService;

  public DetectionPointService(final DetectionPointAdminService aDetectionPointAdminService) {

    this.detectionPointAdminService = aDetectionPointAdminService;
  }

  /**
   * Returns "" without a server call when either the rc id or the catalog id is null. A server
   * failure also yields "", and here the exception goes to no handler at all, so a missing name is
   * silent.
   */
  public String getMeasureValueName(
      final MeasureDataDetectionPoint measureDetectionPoint) {
    if (Objects.isNull(measureDetectionPoint.getRcId())
        || Objects.isNull(measureDetectionPoint.getRcCatalogId())) {
      return "";
    }
    try {
      return this.detectionPointAdminService.getRcData(this.getSessionContext(),
          measureDetectionPoint.getRcId(), measureDetectionPoint.getRcCatalogId())
          .getName();
    } catch (final ItacMesException exception) {
      return "";
    }
  }

  /**
   * The ids are copied as they are, even when null. The name comes from getMeasureValueName, so it
   * is "" whenever either id is missing or the lookup fails. The setters are chained, so each one
   * returns an object that accepts the next setter.
   */
  public MeasureDetectionPointRecipe getMeasureDetectionPointRecipeFromMeasureDataDetectionPoint(
      final MeasureDataDetectionPoint measureDataDP) {
    MeasureDetectionPointRecipe measureDPRecipe = new MeasureDetectionPointRecipe();
    measureDPRecipe.setRcCatalogId(measureDataDP.getRcCatalogId()).setRcId(measureDataDP.getRcId())
        .setMeasureName(this.getMeasureValueName(measureDataDP));
    return measureDPRecipe;
  }

  /**
   * The paging list goes to the callback exactly as the server returned it. On ItacMesException
   * the callback is not run, so the caller's view keeps its previous data.
   */
  public void loadMeasureDetectionPoints(final MeasureDetectionPointSearchObject searchObject,
      Consumer<PagingList<BdeDetectionPointDO>> onSucceeded) {
    try {
      PagingList<BdeDetectionPointDO> searchResult = this.detectionPointAdminService
          .getBdeMeasureDetectionPoints(this.getSessionContext(), searchObject);
      onSucceeded.accept(searchResult);
    } catch (ItacMesException e) {
      GuiExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
    }
  }

  public void loadMessageDetectionPoints(final MessageDetectionPointSearchObject searchObject,
      Consumer<PagingList<BdeDetectionPointDO>> onSucceeded) {
    try {
      PagingList<BdeDetectionPointDO> searchResult = this.detectionPointAdminService
          .getBdeMessageDetectionPoints(this.getSessionContext(), searchObject);
      onSucceeded.accept(searchResult);
    } catch (ItacMesException e) {
      GuiExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
    }
  }

  /**
   * Deletes by the id of the wrapped detection point and records the current person id. The
   * callback receives the same object that was passed in, not a server result.
   */
  public void deleteMeasureDetectionPoint(final MeasureDataDetectionPoint measureData,
      Consumer<MeasureDataDetectionPoint> onSucceeded) {
    try {
      this.detectionPointAdminService.deleteBdeDetectionPoint(this.getSessionContext(),
          measureData.getDetectionPoint().getId(), this.getPersId());
      onSucceeded.accept(measureData);
    } catch (ItacMesException e) {
      GuiExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
    }
  }

  /**
   * The whole id list is sent in one call, together with the detection point type and the target
   * active state. On success the same list goes to the callback. On failure nothing is passed on,
   * whether or not the server changed some entries.
   */
  public void activateDeactivateDetectionPoint(final List<Long> detectionPointIds,
      final boolean activate, BdeDetectionPointDO.TYPE type, Consumer<List<Long>> onSucceeded) {
    try {
      this.detectionPointAdminService.activateDeactivateBdeDetectionPoints(this.getSessionContext(),
          type, detectionPointIds, activate, getPersId());
      onSucceeded.accept(detectionPointIds);
    } catch (ItacMesException e) {
      GuiExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
    }
  }

  public void deleteMessageDetectionPoint(final MessageDetectionPoint messageDetectionPoint,
      Consumer<MessageDetectionPoint> onSucceeded) {
    try {
      this.detectionPointAdminService.deleteBdeDetectionPoint(this.getSessionContext(),
          messageDetectionPoint.getDetectionPoint().getId(), this.getPersId());
      onSucceeded.accept(messageDetectionPoint);
    } catch (ItacMesException e) {
      GuiExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
    }
  }

  /**
   * This delete and the cause and effect deletes below report failures through MesExceptionHandler
   * instead of GuiExceptionHandler.
   */
  public void deleteMessageClass(final BdeMessageClassDO messageClass,
      Consumer<BdeMessageClassDO> onSucceeded) {
    try {
      this.detectionPointAdminService.deleteBdeMessageClass(this.getSessionContext(),
          messageClass.getId(), this.getPersId());
      onSucceeded.accept(messageClass);
    } catch (ItacMesException e) {
      MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
    }
  }

  public void deleteMessageCause(final BdeMessageCauseDO messageCause,
      Consumer<BdeMessageCauseDO> onSucceeded) {
    try {
      this.detectionPointAdminService.deleteBdeMessageCause(this.getSessionContext(),
          messageCause.getId(), this.getPersId());
      onSucceeded.accept(messageCause);
    } catch (ItacMesException e) {
      MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
    }
  }

  public void deleteMessageEffect(final BdeMessageEffectDO messageEffect,
      Consumer<BdeMessageEffectDO> onSucceeded) {
    try {
      this.detectionPointAdminService.deleteBdeMessageEffect(this.getSessionContext(),
          messageEffect.getId(), this.getPersId());
      onSucceeded.accept(messageEffect);
    } catch (ItacMesException e) {
      MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
    }
  }

  /**
   * The returned function ignores the argument given here and works on whatever entity it is
   * applied to. Each application makes a server call and replaces the entity's detection point
   * with the one the server returns. On failure the entity comes back with its old detection
   * point, so the return value alone does not show whether the save worked.
   */
  public <T extends DetectionPoint<?>> Function<T, T> getCreateOrUpdateBdeDetectionPointFunction(
      final T detectionPoint) {
    return (T entity) -> {
      try {
        entity.setDetectionPoint(this.detectionPointAdminService.createOrUpdateBdeDetectionPoint(
            this.getSessionContext(), entity.getDetectionPoint(), this.getPersId()));
        return entity;
      } catch (ItacMesException e) {
        GuiExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
      }

      return entity;
    };
  }

  /**
   * Returns null on ItacMesException, after the exception has gone to the handler.
   */
  public GloRcDataDO getGloRcDataDO(final Long rcId, final Long catalogId) {
    try {
      return this.detectionPointAdminService.getRcData(this.getSessionContext(), rcId, catalogId);
    } catch (ItacMesException e) {
      GuiExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
      return null;
    }
  }

  /**
   * The search is limited to the current werk id from MesContext and to this one detection point
   * id. If the result has several entries, only the first is wrapped.
   */
  public MeasureDataDetectionPoint getMeasureDataDetectionPointById(final Long detectionPointId) {
    MeasureDetectionPointSearchObject searchObject =
        new MeasureDetectionPointSearchObject(MesContext.instance().getWerkId());
    searchObject.setMeasureDetectionPointId(detectionPointId);
    try {
      PagingList<BdeDetectionPointDO> detectionPoints =
          this.detectionPointAdminService.getBdeMeasureDetectionPoints(this.getSessionContext(),
              searchObject);
      // Returns null when the result list is null or empty, so callers must handle null as "not
      // found".
      if (!Objects.nonNull(detectionPoints.getList()) || detectionPoints.getList().isEmpty()) {
        return null;
      }

      BdeDetectionPointDO detectionPoint = detectionPoints.getList().get(0);

      return new MeasureDataDetectionPoint(detectionPoint);

    } catch (ItacMesException e) {
      GuiExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
    }
    return null;
  }

  /**
   * Needs a non-null wrapped detection point, because its id is read before the call. Returns null
   * after handling an ItacMesException.
   */
  public BdeDetectionPointDO getHistoryForDetectionPoint(
      final DetectionPoint<?> detectionPoint) {
    try {
      return this.detectionPointAdminService.getBdeDetectionPointHists(this.getSessionContext(),
          detectionPoint.getDetectionPoint().getId());
    } catch (ItacMesException e) {
      GuiExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
    }
    return null;
  }

  /**
   * Looks up PersonService through ServiceLocator on every call. A lookup failure and a server
   * failure both return null, and neither exception is passed to a handler.
   */
  public BdePersStammDO getPersonById(final Long personId) {
    try {
      final PersonService personService = ServiceLocator.getService(PersonService.class);
      return personService.getBdePersStammForId(this.getSessionContext(), personId);
    } catch (LookupException | ItacMesException e) {
      return null;
    }
  }

  /**
   * Lists every MEASURETYPE constant except UNDEF, in declaration order, as a new list on each
   * call. For example, constants A, UNDEF, B would give [A, B].
   */
  public Collection<BdeMeasureDetectionPointDO.MEASURETYPE> getMeasureTypes() {
    return Arrays.asList(BdeMeasureDetectionPointDO.MEASURETYPE.values()).stream()
        .filter(entry -> !entry.equals(BdeMeasureDetectionPointDO.MEASURETYPE.UNDEF))
        .collect(Collectors.toList());
  }

  /**
   * Reads the session context from MesContext directly, which matches getSessionContext. On
   * failure it returns a new empty ArrayList, so callers never receive null from this method.
   */
  public List<BdeMessageClassDO> getMessageClasses(final MessageClassSearchObject searchObject) {
    try {
      return this.detectionPointAdminService
          .getBdeMessageClasses(MesContext.instance().getSessionContext(), searchObject);
    } catch (ItacMesException e) {
      MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
    }
    return new ArrayList<>();
  }

  public List<BdeMessageEffectDO> getMessageEffects(final MessageEffectSearchObject searchObject) {
    try {
      return this.detectionPointAdminService.getBdeMessageEffects(this.getSessionContext(),
          searchObject);
    } catch (ItacMesException e) {
      MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
    }
    return new ArrayList<>();
  }

  public List<BdeMessageCauseDO> getMessageCauses(final MessageCauseSearchObject searchObject) {
    try {
      return this.detectionPointAdminService.getBdeMessageCauses(this.getSessionContext(),
          searchObject);
    } catch (ItacMesException e) {
      MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
    }
    return new ArrayList<>();
  }

  /**
   * On success this returns the server's object. On failure it returns the unchanged argument,
   * which still holds the caller's unsaved values. The cause and effect variants below behave the
   * same way.
   */
  public BdeMessageClassDO createOrUpdateBdeMessageClass(final BdeMessageClassDO messageClass) {
    try {
      return this.detectionPointAdminService.createOrUpdateBdeMessageClass(this.getSessionContext(),
          messageClass, this.getPersId());
    } catch (ItacMesException e) {
      MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
    }
    return messageClass;
  }

  public BdeMessageCauseDO createOrUpdateBdeMessageCause(final BdeMessageCauseDO messageCause) {
    try {
      return this.detectionPointAdminService.createOrUpdateBdeMessageCause(this.getSessionContext(),
          messageCause, this.getPersId());
    } catch (ItacMesException e) {
      MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
    }
    return messageCause;
  }

  public BdeMessageEffectDO createOrUpdateBdeMessageEffect(final BdeMessageEffectDO messageEffect) {
    try {
      return this.detectionPointAdminService.createOrUpdateBdeMessageEffect(
          this.getSessionContext(),
          messageEffect, this.getPersId());
    } catch (ItacMesException e) {
      MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
    }
    return messageEffect;
  }

  /**
   * Fetched on each call instead of being cached, so each request uses whatever session MesContext
   * holds at that moment.
   */
  private ItacMesSessionContext getSessionContext() {
    return MesContext.instance().getSessionContext();
  }

  /**
   * Supplies the person id for deletes, activations and saves, read from MesContext at call time.
   */
  private long getPersId() {
    return MesContext.instance().getPersId();
  }

}
