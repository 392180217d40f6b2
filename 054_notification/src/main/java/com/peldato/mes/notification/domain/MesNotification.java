/*
 * Base class for MES notifications, giving "Manufacturing Execution System" as the default type.
 */
package com.peldato.mes.notification.domain;

import com.peldato.notification.ComplexNotification;

public abstract class MesNotification<Data> extends ComplexNotification<Data> {

    public MesNotification() {
        this( "Manufacturing Execution System" );
    }


    public MesNotification( String type ) {
        super( type );
    }
}
