/*
 * Receives account deletion start, hint text, and a success flag with message.
 */
package com.kb.login.interfaces;

public interface DeleteAccountCallback {
    void onStart();
    void onHint(String hint);
    void onDeleteAccountResult(boolean success, String message);
}
