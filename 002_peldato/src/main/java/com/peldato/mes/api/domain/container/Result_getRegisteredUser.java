/*
 * Serializable result with an int return_value, a user name, name and first name, and an error
 * text, all strings empty by default.
 */
package com.peldato.mes.api.domain.container;

import java.io.Serializable;

public class Result_getRegisteredUser implements Serializable {
    public int return_value;
    public String userName = "";
    public String name = "";
    public String firstname = "";
    public String errorString = "";

    public Result_getRegisteredUser() {
    }
    
    public String toString() {
        return Integer.toString(return_value);
    }
}
