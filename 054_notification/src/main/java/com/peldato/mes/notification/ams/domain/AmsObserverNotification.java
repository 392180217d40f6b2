/*
 * Wraps AmsObserverNotificationData in a Notification by storing it in the ironized form the base
 * class keeps. setData ironizes the data object, and getData rebuilds a fresh data object from
 * that stored form on each call. Serialization failures from either direction are turned into
 * ItacMesException through an ExceptionHelper tied to the NOTIFICATION module.
 */
package com.peldato.mes.notification.ams.domain;

import com.peldato.iron.IronException;
import com.peldato.mes.notification.util.ExceptionHelper;
import com.peldato.mes.util.exception.ItacMesException;
import com.peldato.notification.Notification;
import com.peldato.resource.Module;

import java.util.List;

public class AmsObserverNotification extends Notification {

    public AmsObserverNotification() {
        // The data-taking constructors call this one first, so the type is always set.
        setType( "AmsObserverNotification" );
    }


    public AmsObserverNotification( AmsObserverNotificationData data ) throws ItacMesException {
        this();
        setData( data );
    }


    public AmsObserverNotification(
        String subType, String observerType, List<AmsObserverCondition> conditions, List<AmsObserverParameter> parameters )
        throws ItacMesException {
        this();
        AmsObserverNotificationData data = new AmsObserverNotificationData( subType, observerType, conditions, parameters );
        setData( data );
    }


    public AmsObserverNotificationData getData() throws ItacMesException {
        // A new object is built on every call, so edits to the returned data are only kept if it
        // is passed back through setData.
        AmsObserverNotificationData data = new AmsObserverNotificationData();
        try {
            data.deironize( getIronizedData() );
        } catch (IronException e) {
            throw createException(
                22230629, "getData", e, "Deironizing failed: " + getIronizedData() );
        }
        return data;
    }


    /**
     * The stored ironized data is replaced as a whole. When ironizing fails, the exception is
     * raised and the earlier data is not overwritten.
     */
    public void setData( AmsObserverNotificationData notificationData ) throws ItacMesException {
        try {
            setIronizedData( notificationData.ironize() );
        } catch (IronException e) {
            throw createException( 22230370, "setData", e, "Ironizing failed: " );
        }
    }


    private ItacMesException createException(
        int errorMessageResourceId, String methodName, Throwable cause, String logMessage, Object ... errorMessageParams ) {
        return getExceptionHelper().createException(
            errorMessageResourceId, methodName, cause, logMessage, errorMessageParams );
    }


    private ExceptionHelper getExceptionHelper() {
        return new ExceptionHelper( this, Module.NOTIFICATION );
    }
}
