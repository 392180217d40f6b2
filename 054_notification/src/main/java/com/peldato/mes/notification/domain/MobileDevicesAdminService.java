/*
 * Declares the remote service for administering mobile-device notifications, built around a
 * session context passed to every call. Most methods are lookups grouped by entity: notifications,
 * consignments, transmissions, registration requests and their history, user applications and
 * application addresses. Each entity has an unfiltered read, a generic lookup by COLUMN and value,
 * and typed shortcuts such as by person id, type, date range or delivery state. List lookups
 * promise an empty list rather than null, while single-record lookups by key return null when
 * nothing matches. The remaining methods write: create and revoke registration requests, send a
 * consignment and get its uuid, update an application and revoke a transmission.
 */
package com.peldato.mes.notification.domain;

import com.peldato.artes.ihas.ServiceDescription;
import com.peldato.mes.core.domain.ItacMesSessionContext;
import com.peldato.mes.notification.domain.entity.BdeNotificationConsignmentDO;
import com.peldato.mes.notification.domain.entity.BdeNotificationDO;
import com.peldato.mes.notification.domain.entity.BdeNotificationTransmissionDO;
import com.peldato.mes.notification.domain.entity.BdeUserAppAddressDO;
import com.peldato.mes.notification.domain.entity.BdeUserAppRegRequestDO;
import com.peldato.mes.notification.domain.entity.BdeUserAppRegRequestDOBranchKey;
import com.peldato.mes.notification.domain.entity.BdeUserAppRegRequestHistDO;
import com.peldato.mes.notification.domain.entity.BdeUserAppRegRequestHistDOBranchKey;
import com.peldato.mes.notification.domain.entity.BdeUserApplicationDO;
import com.peldato.mes.util.exception.ItacMesException;
import com.peldato.notification.NotificationConsignment;
import com.peldato.notification.RegistrationRequest;

import java.net.URI;
import java.util.Date;
import java.util.List;

/**
 * The urlContext and serviceName values describe where the service is offered. Every method
 * declares ItacMesException for failures. The column-based overloads take raw COLUMN types with an
 * untyped value, so the caller must match the value's type to the chosen column. The gateway
 * methods return URIs for all pool members or for the local server only.
 */
@ServiceDescription(urlContext = "/notification", serviceName = "/mobiledevices/service" )
public interface MobileDevicesAdminService {

/* ************************************************************************************************************************** */
             /* ******************************/
             /* Notification               */
             /* ******************************/

    /**
     * Reads all bde notifications in the database.
     *
     * @param ctx
     *            Context
     * @return List of bde notifications or an empty list
     * @throws ItacMesException
     */
    List<BdeNotificationDO> getNotifications( ItacMesSessionContext ctx )
                throws ItacMesException;


    /**
     * Selects the bde notifications in the database with the given search criteria.
     *
     * @param ctx
     *            Context
     * @param column
     *            The column to search
     * @param value
     *            The search object
     * @return List of bde notifications or an empty list
     * @throws ItacMesException
     */
    @SuppressWarnings("rawtypes")
    List<BdeNotificationDO> getNotifications( ItacMesSessionContext ctx, BdeNotificationDO.COLUMN column, Object value )
                throws ItacMesException;


    /**
     * Selects the bde notifications in the database with the given search criteria.
     *
     * @param ctx
     *            Context
     * @param type
     *            The type of the notification (the value of the 'type' field) to search
     * @return List of bde notifications or an empty list
     * @throws ItacMesException
     */
    List<BdeNotificationDO> getNotificationsByType( ItacMesSessionContext ctx, String type )
                throws ItacMesException;

/* ************************************************************************************************************************** */
             /* ******************************/
             /* Consignment                */
             /* ******************************/

    /**
     * Reads all bde notification consignments in the database.
     *
     * @param ctx
     *            Context
     * @return List of bde notification consignments or an empty list
     * @throws ItacMesException
     */
    List<BdeNotificationConsignmentDO> getConsignments( ItacMesSessionContext ctx )
                throws ItacMesException;


    /**
     * Selects the bde notification consignments in the database with the given search criteria.
     * 
     * @param ctx
     *            Context
     * @param column
     *            The column to search
     * @param value
     *            The search object
     * @return List of bde notification consignments or an empty list
     * @throws ItacMesException
     */
    @SuppressWarnings("rawtypes")
    List<BdeNotificationConsignmentDO> getConsignments( ItacMesSessionContext ctx, BdeNotificationConsignmentDO.COLUMN column,
        Object value ) throws ItacMesException;


    /**
     * Selects the bde notification consignments in the database with the given search criteria.
     *
     * @param ctx
     *            Context
     * @param notificationId
     *            Notification Persistence Identifier of the notification to search for
     * @return List of bde notification consignments or an empty list
     * @throws ItacMesException
     */
    List<BdeNotificationConsignmentDO> getConsignmentsByNotificationId( ItacMesSessionContext ctx, Long notificationId )
                throws ItacMesException;


    /**
     * Selects the bde notification consignments in the database with the given search criteria.
     *
     * @param ctx
     *            Context
     * @param dateFrom
     *            The first date of the period to search for
     * @param dateTo
     *            The last date of the period to search for
     * @return List of bde notification consignments or an empty list
     * @throws ItacMesException
     */
    List<BdeNotificationConsignmentDO> getConsignmentsBySubmissionDate( ItacMesSessionContext ctx, Date dateFrom, Date dateTo )
                throws ItacMesException;

/* ************************************************************************************************************************** */
            /* ******************************/
            /* Transmission               */
            /* ******************************/

    /**
     * Reads all bde notification transmissions in the database.
     *
     * @param ctx
     *            Context
     * @return List of bde notification transmissions or an empty list
     * @throws ItacMesException
     */
    List<BdeNotificationTransmissionDO> getTransmissions( ItacMesSessionContext ctx )
                throws ItacMesException;


    /**
     * Selects the bde notification transmissions in the database with the given search criteria.
     * 
     * @param ctx
     *            Context
     * @param column
     *            The column to search
     * @param value
     *            The search object
     * @return List of bde notification transmissions or an empty list
     * @throws ItacMesException
     */
    @SuppressWarnings("rawtypes")
    List<BdeNotificationTransmissionDO> getTransmissions( ItacMesSessionContext ctx, BdeNotificationTransmissionDO.COLUMN column,
        Object value ) throws ItacMesException;


    /**
     * Selects the bde notification transmissions in the database with the given search criteria.
     * 
     * @param ctx
     *            Context
     * @param deliveryState
     *            The delivery state of the transmissions to search for
     * @return List of bde notification transmissions or an empty list
     * @throws ItacMesException
     */
    List<BdeNotificationTransmissionDO> getTransmissionsByDeliveryState( ItacMesSessionContext ctx, DeliveryState deliveryState )
                throws ItacMesException;


    /**
     * Selects the bde notification transmissions in the database with the given search criteria.
     *
     * @param ctx
     *            Context
     * @param dateFrom
     *            The first date of the period to search for
     * @param dateTo
     *            The last date of the period to search for
     * @return List of bde notification transmissions or an empty list
     * @throws ItacMesException
     */
    List<BdeNotificationTransmissionDO> getTransmissionsByLastDeliveryAttemptDate(
                    ItacMesSessionContext ctx, Date dateFrom, Date dateTo )
                throws ItacMesException;


    /**
     * Selects the bde notification transmissions in the database with the given search criteria.
     * 
     * @param ctx
     *            Context
     * @param id
     *            Notification Persistence Identifier of the notificationconsignment of the transmission to search for
     * @return List of bde notification transmissions or an empty list
     * @throws ItacMesException
     */
    List<BdeNotificationTransmissionDO> getTransmissionsByNotificationId( ItacMesSessionContext ctx, Long id )
                throws ItacMesException;


    /**
     * Selects the bde notification transmissions in the database with the given search criteria.
     *
     * @param ctx
     *            Context
     * @param id
     *            The PersId of the receiver of the transmission to search for
     * @return List of bde notification transmissions or an empty list
     * @throws ItacMesException
     */
    List<BdeNotificationTransmissionDO> getTransmissionsByReceiverPersId( ItacMesSessionContext ctx, Long id )
                throws ItacMesException;


    /**
     * Selects the bde notification transmissions in the database with the given search criteria.
     *
     * @param ctx
     *            Context
     * @param address
     *            The address of the transmission to search for
     * @return List of bde notification transmissions or an empty list
     * @throws ItacMesException
     */
    List<BdeNotificationTransmissionDO> getTransmissionsByAddress(
                ItacMesSessionContext ctx, BdeUserAppAddressDO address )
                throws ItacMesException;

/* ************************************************************************************************************************** */
          /* ******************************/
          /* User Application Reg Requests */
          /* ******************************/

    /**
     * Reads all requests in the database.
     * 
     * @param ctx
     *            Context
     * @return List of bde user app reg requests or an empty list
     * @throws ItacMesException
     */
    List<BdeUserAppRegRequestDO> getRequests( ItacMesSessionContext ctx )
                throws ItacMesException;


    /**
     * Selects the user app reg requests in the database with the given search criteria..
     * 
     * @param ctx
     *            Context
     * @param column
     *            The column to search
     * @param value
     *            The search object
     * @return List of bde user app reg requests or an empty list
     * @throws ItacMesException
     */
    @SuppressWarnings("rawtypes")
    List<BdeUserAppRegRequestDO> getRequests( ItacMesSessionContext ctx, BdeUserAppRegRequestDO.COLUMN column, Object value )
                throws ItacMesException;


    /**
     * Selects the user app reg requests in the database with the given search criteria..
     *
     * @param ctx
     *            Context
     * @param persId
     *            User Persistence Identifier of the user to search for
     * @return List of bde user app reg requests or an empty list
     * @throws ItacMesException
     */
    List<BdeUserAppRegRequestDO> getRequestsByPersId( ItacMesSessionContext ctx, Long persId )
                throws ItacMesException;


    /**
     * Selects the user app reg requests in the database with the given search criteria..
     *
     * @param ctx
     *            Context
     * @param applicationType
     *            Application type of the user's application
     * @return List of bde user app reg requests or an empty list
     * @throws ItacMesException
     */
    List<BdeUserAppRegRequestDO> getRequestsByApplicationType( ItacMesSessionContext ctx, String applicationType )
                throws ItacMesException;


    /**
     * Selects the user app reg request in the database with the given search criteria.
     * 
     * @param ctx
     *            Context
     * @param branchKey
     *            The combined key
     * @return The request object or null, if there is no such request
     * @throws ItacMesException
     */
    BdeUserAppRegRequestDO getRequest( ItacMesSessionContext ctx, BdeUserAppRegRequestDOBranchKey branchKey )
                throws ItacMesException;


    /**
     * Selects the user app reg request in the database with the given search criteria.
     * 
     * @param ctx
     *            Context
     * @param persId
     *            User Persistence Identifier of the user to search for
     * @param applicationType
     *            Application type of the user's application
     * @param address
     *            The address to search for
     * @return The request object or null, if there is no such request
     * @throws ItacMesException
     */
    BdeUserAppRegRequestDO getRequestByPK( ItacMesSessionContext ctx, Long persId, String applicationType, String address )
                throws ItacMesException;


    /**
     * Selects the user app reg request in the database with the given search criteria.
     *
     * @param ctx
     *            Context
     * @param registrationRequest
     *            The combined key
     * @return The request object or null, if there is no such request
     * @throws ItacMesException
     */
    BdeUserAppRegRequestDO getRequest( ItacMesSessionContext ctx, RegistrationRequest registrationRequest )
                throws ItacMesException;

/* ************************************************************************************************************************** */
       /* ******************************/
       /* User Application Reg Request History */
       /* ******************************/

    /**
     * Reads all requests in the database.
     *
     * @param ctx
     *            Context
     * @return List of bde user app reg request histories or an empty list
     * @throws ItacMesException
     */
    List<BdeUserAppRegRequestHistDO> getRequestHists( ItacMesSessionContext ctx )
                throws ItacMesException;


    /**
     * Selects the user app reg requests in the database with the given search criteria..
     * 
     * @param ctx
     *            Context
     * @param column
     *            The column to search
     * @param value
     *            The search object
     * @return List of bde user app reg request histories or an empty list
     * @throws ItacMesException
     */
    @SuppressWarnings("rawtypes")
    List<BdeUserAppRegRequestHistDO> getRequestHists(
                ItacMesSessionContext ctx, BdeUserAppRegRequestHistDO.COLUMN column, Object value )
                throws ItacMesException;


    /**
     * Selects the user app reg requests in the database with the given search criteria..
     *
     * @param ctx
     *            Context
     * @param persId
     *            User Persistence Identifier of the user to search for
     * @return List of bde user app reg request histories or an empty list
     * @throws ItacMesException
     */
    List<BdeUserAppRegRequestHistDO> getRequestHistsByPersId( ItacMesSessionContext ctx, Long persId )
                throws ItacMesException;


    /**
     * Selects the user app reg request history in the database with the given search criteria..
     * 
     * @param ctx
     *            Context
     * @param applicationPersId
     *            Application Persistece Identifier of the request to search for
     * @return Request history or null
     * @throws ItacMesException
     */
    BdeUserAppRegRequestHistDO getRequestHistByApplicationId( ItacMesSessionContext ctx, Long applicationPersId )
                throws ItacMesException;


    /**
     * Selects the user app reg requests in the database with the given search criteria..
     *
     * @param ctx
     *            Context
     * @param applicationType
     *            Application type of the user's application
     * @return List of bde user app reg request histories or an empty list
     * @throws ItacMesException
     */
    List<BdeUserAppRegRequestHistDO> getRequestHistsByApplicationType( ItacMesSessionContext ctx, String applicationType )
                throws ItacMesException;


    /**
     * Selects the user app reg request history in the database with the given search criteria.
     *
     * @param ctx
     *            Context
     * @param branchKey
     *            The combined key
     * @return The request history or null, if there is no such request
     * @throws ItacMesException
     */
    BdeUserAppRegRequestHistDO getRequestHist( ItacMesSessionContext ctx, BdeUserAppRegRequestHistDOBranchKey branchKey )
                throws ItacMesException;


    /**
     * Selects the user app reg request history in the database with the given search criteria.
     * 
     * @param ctx
     *            Context
     * @param persId
     *            User Persistence Identifier of the user to search for
     * @param applicationType
     *            Application type of the user's application
     * @param address
     *            The address to search for
     * @param revocationDate
     *            The time at which the request was revoked
     * @return The request history or null, if there is no such request
     * @throws ItacMesException
     */
    BdeUserAppRegRequestHistDO getRequestHistByPK(
                ItacMesSessionContext ctx, Long persId, String applicationType, String address, Date revocationDate )
                throws ItacMesException;

/* ************************************************************************************************************************** */
          /* ******************************/
          /* User Applications          */
          /* ******************************/

    /**
     * Reads all applications in the database.
     * 
     * @param ctx
     *            Context
     * @return List of bde user applications or an empty list
     * @throws ItacMesException
     */
    List<BdeUserApplicationDO> getApplications( ItacMesSessionContext ctx )
                throws ItacMesException;


    /**
     * Selects the user applications in the database with the given search criteria..
     * 
     * @param ctx
     *            Context
     * @param column
     *            The column to search
     * @param value
     *            The search object
     * @return List of bde user applications or an empty list
     * @throws ItacMesException
     */
    @SuppressWarnings("rawtypes")
    List<BdeUserApplicationDO> getApplications( ItacMesSessionContext ctx, BdeUserApplicationDO.COLUMN column, Object value )
                throws ItacMesException;


    /**
     * Selects the user applications in the database with the given search criteria.
     * 
     * @param ctx
     *            Context
     * @param applicationTyp
     *            Application type of the application to search for
     * @return List of bde user applications or an empty list
     * @throws ItacMesException
     */
    List<BdeUserApplicationDO> getApplicationsByAppType( ItacMesSessionContext ctx, String applicationTyp )
                throws ItacMesException;


    /**
     * Selects the user application in the database with the given search criteria.
     * 
     * @param ctx
     *            Context
     * @param persId
     *            Application Persistence Identifier of the application
     * @return The user application
     * @throws ItacMesException
     */
    BdeUserApplicationDO getApplicationById( ItacMesSessionContext ctx, Long persId )
                throws ItacMesException;


    /**
     * Selects the user applications in the database with the given search criteria.
     * 
     * @param ctx
     *            Context
     * @param persId
     *            User Persistence Identifier of the user to search for
     * @return List of bde user applications or an empty list
     * @throws ItacMesException
     */
    List<BdeUserApplicationDO> getApplicationsByPersId( ItacMesSessionContext ctx, Long persId )
                throws ItacMesException;

/* ************************************************************************************************************************** */
         /* ******************************/
         /* User Application Addresses */
         /* ******************************/

    /**
     * Reads all application addresses in the database.
     * 
     * @param ctx
     *            Context
     * @return List of bde application addresses or an empty list
     * @throws ItacMesException
     */
    List<BdeUserAppAddressDO> getAddresses( ItacMesSessionContext ctx )
                throws ItacMesException;


    /**
     * Selects the application addresses in the database with the given search criteria..
     * 
     * @param ctx
     *            Context
     * @param persId
     *            User Persistence Identifier of the user to search for
     * @return List of bde application addresses or an empty list
     * @throws ItacMesException
     */
    List<BdeUserAppAddressDO> getAddressesByPersId( ItacMesSessionContext ctx, Long persId )
                throws ItacMesException;


    /**
     * Selects the application addresses in the database with the given search criteria..
     * 
     * @param ctx
     *            Context
     * @param address
     *            The address to search for
     * @return List of bde application address or an empty list
     * @throws ItacMesException
     */
    List<BdeUserAppAddressDO> getAddressesByAddress( ItacMesSessionContext ctx, String address )
                throws ItacMesException;


    /**
     * Selects the application addresses in the database with the given search criteria..
     *
     * @param ctx
     *            Context
     * @param typ
     *            The type to search for
     * @return List of bde application address or an empty list
     * @throws ItacMesException
     */
    List<BdeUserAppAddressDO> getAddressesByType( ItacMesSessionContext ctx, BdeUserAppAddressDO.TYP typ )
                throws ItacMesException;

/* ************************************************************************************************************************** */
             /* ******************************/
             /* Gateway Access             */
             /* ******************************/

    /**
     * Returns the URIs of all ApplicationServer pool members.
     * 
     * @param ctx
     *            Context
     * @return List of URIs
     * @throws ItacMesException
     */
    List<URI> getGatewayUris( ItacMesSessionContext ctx )
                throws ItacMesException;


    /**
     * Returns the URIs of the local ApplicationServer.
     * 
     * @param ctx
     *            Context
     * @return List of URIs
     * @throws ItacMesException
     */
    List<URI> getLocalGatewayUris( ItacMesSessionContext ctx )
                throws ItacMesException;

/* ************************************************************************************************************************** */
        /* ******************************/
        /* Other Services             */
        /* ******************************/
    

    /**
     * Creates the given registration request.
     *
     * @param ctx
     *            Context
     * @param request
     *            The registration request
     * @return The created registration request
     * @throws ItacMesException
     */
    BdeUserAppRegRequestDO createRegistrationRequest( ItacMesSessionContext ctx, BdeUserAppRegRequestDO request )
                throws ItacMesException;
    

    /**
     * Revokes the given registration request.
     *
     * @param ctx
     *            Context
     * @param request
     *            The registration request
     * @param reason
     *            The reason of the revocation
     * @throws ItacMesException
     */
    void revokeRegistrationRequest( ItacMesSessionContext ctx, BdeUserAppRegRequestDO request, String reason )
                throws ItacMesException;
    

    /**
     * Used to submit notifications.
     * 
     * @param usc
     *            Context
     * @param consignment
     *            The notification consignment
     * @return The notification's uuid
     * @throws ItacMesException
     */
    String sendNotification( ItacMesSessionContext usc, NotificationConsignment consignment )
                throws ItacMesException;


    /**
     * Updates the given user application.
     * 
     * @param ctx
     *            Context
     * @param application
     *            The user application
     * @throws ItacMesException
     */
    void updateApplication( ItacMesSessionContext ctx, BdeUserApplicationDO application )
                throws ItacMesException;


    /**
     * Revokes the given transmission.
     * 
     * @param ctx
     *            Context
     * @param transmission
     *            Transmission to revoke
     * @throws ItacMesException
     */
    void revokeTransmission( ItacMesSessionContext ctx, BdeNotificationTransmissionDO transmission )
                throws ItacMesException;

}
