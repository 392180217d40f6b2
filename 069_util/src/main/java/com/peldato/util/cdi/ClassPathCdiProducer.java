/*
 * Acts as the fallback producer: it builds any concrete class through its no-argument constructor,
 * and for Provider fields it returns a Provider that defers creation to CdiContainer. Both
 * @Produces methods return Object, so ProducerCache considers them for every request and picks one
 * by its parameter type.
 */
package com.peldato.util.cdi;

import com.peldato.util.logging.LogHandler;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import javax.enterprise.inject.Produces;
import javax.inject.Provider;
import javax.inject.Singleton;

/***************************************************************************
 * Implements the producer for all @Inject annotated fields and direct class
 * creation.
 **************************************************************************/
@Singleton
public class ClassPathCdiProducer implements com.peldato.util.cdi.CdiProducer
{
    @Produces
    public Object create(Field field)
    {
        if (field.getType().equals(Provider.class))
        {
            // build a Provider<T>

            return createProvider(field);
        }

        return create(field.getType());
    }

    public Provider createProvider(Field field)
    {
        try
        {
            // The field must declare a type argument. A raw Provider fails this cast, and a type
            // argument that is not a plain class name fails Class.forName; both are logged and
            // give null.
            ParameterizedType parameterizedType = (ParameterizedType) field.getGenericType();
            Type parameterizedClassType = parameterizedType.getActualTypeArguments()[0];
            Class providerClass = Class.forName(parameterizedClassType.getTypeName());

            // Each get() call goes back through CdiContainer.create, so creation waits until first
            // use and yields a new instance each time unless the target class is @Singleton.
            return new Provider() // static Provider<providerClass> that uses CdiContainer
            {
                public Object get()
                {
                    return CdiContainer.create(providerClass);
                }
            };
        }
        catch (Exception e)
        {
            LogHandler.error("ClassPathCdiProducer.createProvider({0}) failed", e, field);
        }

        return null;
    }

    @Produces
    public Object create(Class javaClass)
    {
        // Interfaces have no constructor, so null leaves them to another producer or to the
        // caller.
        if (javaClass.isInterface())
        {
            return null;
        }

        try
        {
            // Only the no-argument constructor is used, even a private one. Abstract classes and
            // classes without such a constructor are logged and yield null.
            Constructor constructor = javaClass.getDeclaredConstructor();
            constructor.setAccessible(true);

            return constructor.newInstance();
        }
        catch (Exception e)
        {
            LogHandler.error("ClassPathCdiProducer.create({0}) failed", e, javaClass.getName());
        }

        return null;
    }
}
