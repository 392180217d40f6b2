/*
 * Holds a key store's type, file name, description and password through chainable setters, and
 * loads a java.security.KeyStore from a stream using them. Type and password must be set before
 * loadKeyStore, which creates the store for that type and opens it with the decrypted password
 * from Password.
 */
package com.peldato.util.security;

import com.peldato.util.text.Password;

import java.io.InputStream;
import java.security.KeyStore;

public class KeyStoreWrapper {

    /**
     * The fields are package-private, so code in this package can set them without the setters.
     */
    String type;
    String fileName;
    String description;
    Password password;
    KeyStore keyStore;

    public String getType() {
        return type;
    }

    public KeyStoreWrapper setType(String type) {
        this.type = type;
        return this;
    }

    public String getDescription() {
        return description;
    }

    public String getFileName() {
        return fileName;
    }

    public KeyStoreWrapper setFileName(String fileName) {
        this.fileName = fileName;
        return this;
    }

    public KeyStoreWrapper setDescription(String description) {
        this.description = description;
        return this;
    }

    public Password getPassword() {
        return password;
    }

    public KeyStoreWrapper setPassword(Password password) {
        this.password = password;
        return this;
    }

    public KeyStoreWrapper loadKeyStore(InputStream keyStoreStream) throws Exception {
        keyStore = KeyStore.getInstance(type);
        keyStore.load(keyStoreStream, password.getDecryptedPassword().toCharArray());
        return this;
    }

    public KeyStore getKeyStore() {
        return keyStore;
    }

    @Override
    public String toString() {
        // The password is left out of this text.
        return "KeyStore[type="+type+" fileName="+fileName+" description="+description+"]";
    }
}
