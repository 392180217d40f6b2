/*
 * Provides a small static dependency-injection container. It builds beans by asking registered
 * producers in turn, then fills their @Inject fields and runs their @PostConstruct methods. The
 * producer list and the singleton cache are static state shared by every call. Producers are added
 * at the front, so ClassPathCdiProducer, registered first in the static block, stays the last
 * fallback. Both create methods go through ProducerCache and then initialize, which calls
 * create(Field) for each injected field, so building one bean recursively builds its dependencies.
 */
package com.peldato.util.cdi;

import com.peldato.util.logging.LogHandler;
import com.peldato.util.system.MetaInfServices;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/***************************************************************************
 * Implements a minimalistic CDI implementation.
 * The static constructor registers a standard producer and locates
 * further producers in META-INF/services
 *
 * bootstrap() can be used to force static initialization.
 *
 * As for now, only field injections etc are supported
 ****************************************************************************/
public class CdiContainer
{
    /**
     * Ordered by precedence: index 0 is asked first. Filled only through registerProducer.
     */
    static List<ProducerCache> producers = new ArrayList<>();
    static Map<Class,Object> singletons = new HashMap<>();

    static
    {
        // Registered before the META-INF/services lookup so that create() below can already build
        // those producer classes through their no-argument constructor.
        registerProducer(new ClassPathCdiProducer());

        // Each listed class is pushed to the front in turn, so the last one listed ends up asked
        // first. A class that cannot be loaded or built is logged and skipped.
        for (String producerClassName : MetaInfServices.lines(CdiProducer.class))
        {
            try
            {
                registerProducer((CdiProducer) create(Class.forName(producerClassName)));
            }
            catch (Exception e)
            {
                LogHandlerError("BeanManager cannot create producer {0}", e, producerClassName);
            }
        }
    }

    /**
     * Empty on purpose: calling it triggers the static block once, so producers load at a chosen
     * time instead of on the first create().
     */
    static public void bootstrap()
    {
        // wakes up CdiContainer to call static initializers
    }

    static public <T> T create(Class<T> javaClass)
    {
        try
        {
            // A cached singleton is returned without running producers or initialize again.
            if(javaClass.isAnnotationPresent(javax.inject.Singleton.class) && singletons.containsKey(javaClass))
            {
                return (T) singletons.get(javaClass);
            }

            Object bean = null;
            // The first producer whose result is non-null and assignable to javaClass wins, and
            // that bean is injected and initialized before the loop ends.
            for (ProducerCache producer : producers)
            {
                bean = producer.produce(javaClass);
                if (bean != null && javaClass.isAssignableFrom(bean.getClass()))
                {
                    if (javaClass.isAnnotationPresent(javax.inject.Singleton.class))
                    {
                        singletons.put(javaClass, bean);
                    }

                    initialize(bean);

                    break;
                }
            }

            if (bean == null)
            {
                LogHandlerError("BeanManager.create({0}) failed", javaClass.getName());

                return null;
            }

            // Cached only after a bean was built, so a failed attempt is tried again on the next
            // call.
            if (javaClass.isAnnotationPresent(javax.inject.Singleton.class))
            {
                singletons.put(javaClass, bean);
            }

            return (T) bean;
        }
        catch (Exception e)
        {
            LogHandlerError("BeanManager.create({0}) failed", e, javaClass.getName());

            return null;
        }
    }

    static Object create(Field field)
    {
        boolean isAnnotatedWithQualifier = false;

        for (Annotation annotation : field.getDeclaredAnnotations())
        {
            if (annotation.annotationType().isAnnotationPresent(javax.inject.Qualifier.class))
            {
                isAnnotatedWithQualifier = true;
            }
        }

        if (!isAnnotatedWithQualifier)
        {
            System.out.println("field " + field + " has no qualifier");
        }

        Class fieldType = field.getType();

        // Shares the singleton cache with create(Class), so a @Singleton type built through either
        // path is reused by the other.
        if(fieldType.isAnnotationPresent(javax.inject.Singleton.class) && singletons.containsKey(fieldType))
        {
            return singletons.get(fieldType);
        }

        Object bean = null;
        for (ProducerCache producer : producers)
        {
            bean = producer.produce(field);
            if (bean != null && field.getType().isAssignableFrom(bean.getClass()))
            {
                if (fieldType.isAnnotationPresent(javax.inject.Singleton.class))
                {
                    singletons.put(fieldType, bean);
                }

                initialize(bean);

                break;
            }
        }

        if (fieldType.isAnnotationPresent(javax.inject.Singleton.class) && bean != null)
        {
            singletons.put(fieldType, bean);
        }

        return bean;
    }

    /**
     * Requires a non-null bean, since its runtime class decides which fields and methods are
     * processed.
     */
    static public <T> T initialize(T bean)
    {
        return initialize(bean, bean.getClass());
    }

    static <T> T initialize(T bean, Class javaClass)
    {
        if (javaClass == null || javaClass == Object.class)
        {
            return bean;
        }

        // Superclass first: inherited fields are injected and inherited @PostConstruct methods run
        // before the subclass's own, so a subclass callback sees a set-up parent.
        initialize(bean, javaClass.getSuperclass());

        // All @Inject fields of this class are set before any of its @PostConstruct methods run. A
        // failing field or callback is logged and the rest still proceed, so a bean may come back
        // partly initialized.
        for (Field field : javaClass.getDeclaredFields())
        {
            if (field.isAnnotationPresent(javax.inject.Inject.class))
            {
                Object value = create(field);

                try
                {
                    field.setAccessible(true);
                    field.set(bean, value);
                }
                catch (Exception e)
                {
                    LogHandlerError("initialize @Inject {0}.{1}() failed", e, javaClass.getName(), field.getName());
                }
            }
        }

        for (Method method : javaClass.getDeclaredMethods())
        {
            if (method.isAnnotationPresent(javax.annotation.PostConstruct.class))
            {
                try
                {
                    method.setAccessible(true);
                    method.invoke(bean);
                }
                catch (Exception e)
                {
                    LogHandlerError("initialize @PostConstruct {0}.{1}() failed", e, javaClass.getName(), method.getName());
                }
            }
        }

        return bean;
    }

    static public void registerProducer(CdiProducer producer)
    {
        // Index 0 gives the newest producer precedence over all earlier ones.
        producers.add(0, new ProducerCache(producer));
    }

    /***************************************************************************
     * Helper function to call the LogHanders error() method without providing
     * an explicit log category
     **************************************************************************/
    static void LogHandlerError(String message, Object ... parameters)
    {
        LogHandler.error(message, parameters);
    }

    /***************************************************************************
     * Helper function to call the LogHanders error() method without providing
     * an explicit log category
     **************************************************************************/
    static void LogHandlerError(String message, Exception e, Object ... parameters)
    {
        LogHandler.error(message, e, parameters);
    }

    /***************************************************************************
     * The producer assistant accelerates finding the right @Produces annotated
     * method for classes and fields
     **************************************************************************/
    static class ProducerCache
    {
        CdiProducer producer;
        List<Method> methods = new ArrayList<>();

        public ProducerCache(CdiProducer producer)
        {
            this.producer = producer;

            collect(producer.getClass());
        }

        /**
         * Tries each method whose return type is the requested class or a supertype of it, so a
         * method returning Object matches any request. Only zero-argument methods and methods
         * taking a single Class are invoked. Once a result is non-null, later methods are skipped.
         * With ClassPathCdiProducer both methods return Object, but create(Field) takes a Field,
         * so only create(Class) runs.
         */
        public Object produce(Class javaClass)
        {
            Object bean = null;

            for (Method method : methods)
            {
                if (bean == null && method.getReturnType().isAssignableFrom(javaClass))
                {
                    try
                    {
                        if (method.getParameterCount() == 0)
                        {
                            bean = method.invoke(producer);
                        }

                        if (method.getParameterCount() == 1 && method.getParameterTypes()[0] == Class.class)
                        {
                            bean = method.invoke(producer, javaClass);
                        }
                    }
                    catch (Exception e)
                    {
                        LogHandlerError("ProducerCache.produce({0}) with {1} failed", e, javaClass.getName(), method.getName());
                    }
                }
            }

            return bean;
        }

        /**
         * Uses the same matching as produce(Class), except that one-argument methods must take a
         * Field; with ClassPathCdiProducer only create(Field) runs here.
         */
        public Object produce(Field field)
        {
            Object bean = null;
            for(Method method : methods)
            {
                Class fieldType = field.getType();
                if(bean == null && method.getReturnType().isAssignableFrom(fieldType))
                {
                    try
                    {
                        if (method.getParameterCount() == 0)
                        {
                            bean = method.invoke(producer);
                        }

                        if (method.getParameterCount() == 1 && method.getParameterTypes()[0] == Field.class)
                        {
                            bean = method.invoke(producer, field);
                        }
                    }
                    catch (Exception e)
                    {
                        LogHandlerError("ProducerCache.produce({0}) with {1} failed", e, field.getName(), method.getName());
                    }
                }
            }

            return bean;
        }

        void collect(Class javaClass)
        {
            if (javaClass != null)
            {
                collect(javaClass.getSuperclass());

                for (Method method : javaClass.getDeclaredMethods())
                {
                    if (method.isAnnotationPresent(javax.enterprise.inject.Produces.class))
                    {
                        method.setAccessible(true);
                        methods.add(method);
                    }
                }
            }
        }

        public String toString()
        {
            return "ProducerCache<" + producer.getClass().getSimpleName() + ">";
        }
    }
}
