/*
 * Declares an empty class with no fields, constructors or methods.
 */
package com.peldato.mes.admin.pflege.mobiledevices.presentation.view;

public class RegistrationRequestsTable {

}
