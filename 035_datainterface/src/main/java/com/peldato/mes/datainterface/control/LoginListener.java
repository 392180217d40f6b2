/*
 * Callbacks LoginJob makes on the event thread after success or cancel.
 */
package com.peldato.mes.datainterface.control;

public interface LoginListener {

    void onLoginSuccess();

    void onLoginCancelled();
}
