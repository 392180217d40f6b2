/*
 * Persistent attribute value: its data string, its attribute code by id and object, an attribute
 * class by id, object and name, audit stamps, and the result of validating it. Setters return the
 * implementing type A so calls can be chained.
 */
package com.peldato.util.persistence;

import java.util.Date;

/**
 * Applicative persistence interface of an attribute.
 * 
 * @param <C>
 *            Type of the attribute code for the attribute.
 */
public interface AttributeDataObject<C extends AttributeCodeDataObject, A extends AttributeDataObject, AC extends AttributeClass> extends HasHistory
{

  public A setData(String data);

  public String getData();

  public A setAttributeCodeId(Long attributeCodeId);

  public Long getAttributeCodeId();

  public A setStamp(Date stamp);

  public Date getStamp();

  public A setCreated(Date created);

  public Date getCreated();

  public A setUserId(Long userId);

  public Long getUserId();

  public A setAttributeCodeDataObject(C attributeCodeDataObject);

  public C getAttributeCodeDataObject();

  public Long getAttributeClassId();

  public A setAttributeClassId(Long attributeClassId);

  public AC getAttributeClass();

  public A setAttributeClass(AC clazz);

  public String getAttributeClassName();

  public A setAttributeClassName(String clazzName);

  public ValidationFailure getValidationFailure();
  
  public A setValidationFailure(ValidationFailure failure);
  
  /**
   * Enumeration of validation errors
   */
  public static enum ValidationFailure implements FlaggedEnum<ValidationFailure, Integer>
  {
    /**
     * VALID is 0 and the positive codes 901 to 903 are non-fatal failures; the negative codes
     * below are fatal by isFatal.
     */
    VALID(0),
    TYPE_INVALID(901),
    ATTRIBUTE_CONDTION_VIOLATED(902),
    CLASS_CONDTION_VIOLATED(903),
    //next errors codes mark a "fatal error"... means if error is thrown operation related to it must be canceled
    CONDITION_CLASS_NOT_FOUND(-950),
    CONDITION_CLASS_NOT_ACTIVE(-951),
    ATTRIBUTE_CODE_NOT_PART_OF_CONDITION_CLASS(-952);
    
    private final Integer errorCode;
    
    private ValidationFailure(Integer aFlag)
    {
      errorCode = aFlag;
    }
    
    @Override
    public Integer getFlag()
    {
      return errorCode;
    }
    
    /**
     * A null code maps to VALID; every other code is resolved by FlaggedEnumUtility.
     */
    public static ValidationFailure getForFlag(Integer aFlag)
    {
      if (aFlag == null) {
        return VALID;
      }
      return FlaggedEnumUtility.getForFlag(ValidationFailure.class, aFlag);
    }
  
    /**
     * Checks if error code denotes fatal error or not
     * @return boolean
     */
    public boolean isFatal()
    {
      // Example: -950 gives true, while 902 and 0 give false.
      return errorCode.intValue() < 0;
    }
  }
}
