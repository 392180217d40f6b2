package com.peldato.mes.core.domain.entity.ml;

import com.peldato.mes.core.domain.entity.MlStorageStateDO;
import com.peldato.mes.core.domain.entity.MlStorageTypeDO;
import com.peldato.rest.annotations.MappedField;

import javax.persistence.Transient;
import javax.validation.constraints.Null;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;

/**
 * Superclass of objects having a storage state and a storage type.
 * 
 * @param <S> the concrete subclass, returned by the setters
 */
public abstract class Storage<S extends Storage>
{
  @Transient
  private MlStorageTypeDO storageType;
  @Transient
  private MlStorageStateDO storageState;
  /**
   * This field is used mainly for output; it must be null on POST and PUT.
   */
  @Transient
  @MappedField(name = "storageStateDescription", since = "9.01.00")
  @Null(groups = {POST.class, PUT.class})
  private String storageStateDescription;
  /**
   * This field is used mainly for output; it must be null on POST and PUT.
   */
  @Transient
  @MappedField(name = "storageTypeDescription", since = "9.01.00")
  @Null(groups = {POST.class, PUT.class})
  private String storageTypeDescription;

  public abstract Long getStorageTypeId();

  public abstract S setStorageTypeId(Long aStorageTypeId);

  public abstract Long getStorageStateId();

  public abstract S setStorageStateId(Long aStorageStateId);

  public MlStorageTypeDO getStorageType()
  {
    return storageType;
  }

  /**
   * Sets the object, its id and its description together so the three stay consistent; a null
   * argument throws before the id is set, leaving storageType already replaced.
   */
  public S setStorageType(MlStorageTypeDO aStorageType)
  {
    storageType = aStorageType;
    setStorageTypeId(aStorageType.getId());
    setStorageTypeDescription(aStorageType.getDescription());
    // Unchecked cast; correct only when S is the concrete subclass itself, as the type parameter
    // requires.
    return (S)this;
  }

  public MlStorageStateDO getStorageState()
  {
    return storageState;
  }

  /**
   * Same coupling as setStorageType: object, id and description are updated together, and null is
   * not accepted.
   */
  public S setStorageState(MlStorageStateDO aStorageState)
  {
    storageState = aStorageState;
    setStorageStateId(aStorageState.getId());
    setStorageStateDescription(aStorageState.getDescription());
    return (S)this;
  }

  public String getStorageStateDescription()
  {
    return storageStateDescription;
  }

  public S setStorageStateDescription(String aStorageStateDescription)
  {
    storageStateDescription = aStorageStateDescription;
    return (S)this;
  }

  public String getStorageTypeDescription()
  {
    return storageTypeDescription;
  }

  public S setStorageTypeDescription(String aStorageTypeDescription)
  {
    storageTypeDescription = aStorageTypeDescription;
    return (S)this;
  }
}
