/*
 * Contract for one protocol version: its number and type, object serializers looked up by class,
 * name with hash, or code, field serializers, type names in both directions, and overloaded method
 * names.
 */
package com.peldato.artes.ihap.serialize;

import com.peldato.artes.ihap.IhapProtocolException;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public interface ProtocolMapping {
    int getVersion();
    ProtocolType getProtocolType();
    DeSerializer getSerializer(Class cl);
    DeSerializer getSerializer(String className, int hashCode) throws IhapProtocolException;
    DeSerializer getSerializer(int code);
    FieldDeSerializer getFieldSerializer(Field field);
    String getTypeName(Class cl);
    String getTypeName(Field field);
    Class getType(String typeName);
    String getOverloadMethodName(Method method);
}
