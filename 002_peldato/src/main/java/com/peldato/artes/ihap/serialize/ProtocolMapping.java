package com.peldato.artes.ihap.serialize;

import com.peldato.artes.ihap.IhapProtocolException;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * This interface defines the protocol mapping capability. That is, what code to use for which class/field
 * type etc.
 */
public interface ProtocolMapping {

    /**
     * Gets the appropriate serializer for the type.
     * @param clazz class for which we want to get getSerializer instance
     * @return            the serializer for the type
     */
    DeSerializer getSerializer(Class clazz);

    /**
     * Returns the serializer instance which introduces itself with that type name.
     *
     * @param typeName unique name of a type
     * @return serializer which identifies itself with this name
     * @throws com.peldato.artes.ihap.IhapProtocolException if the serializer cannot be determined
     */
    DeSerializer getSerializer(String typeName) throws IhapProtocolException;

    /**
     * Returns the serializer instance which introduces itself with that code.
     * @param code                   the typecode to look for
     * @return the serializer associated with the code
     */
    DeSerializer getSerializer(int code);

    /**
     * Returns the field deserializer for the specified field. The deserializer returned is the one which is best
     * suited for the specified field type.
     * @param field object field to find back its deserializer for
     * @return the field deserializer instance
     */
    FieldDeSerializer getFieldSerializer(Field field);

    /**
     * Gets the type name of a class.
     *
     * @param clazz class to get the name for
     * @return the type name for the specified class
     */
    String getTypeName(Class clazz);

    /**
     * Returns the type name of the specified field.
     *
     * @param field         the field to get the type name for
     * @return               the type name of the field
     */
    String getTypeName(Field field);

    Class getType(String typeName);

    /**
     * Returns a name identifying the method together with its parameter types, so that overloaded methods
     * can be told apart.
     *
     * @param method    the given method that is it being asked to identify.
     * @return          the name identifying the method
     */
    String getOverloadMethodName(Method method);


}
