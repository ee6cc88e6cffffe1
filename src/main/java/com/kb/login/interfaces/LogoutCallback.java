/*
 * Receives a logout outcome as a success flag plus message.
 */
package com.kb.login.interfaces;

public interface LogoutCallback {
    void onResult(boolean success, String msg);
}
