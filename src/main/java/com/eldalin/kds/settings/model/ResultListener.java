/*
 * Completion signal with no arguments, so it carries neither a result nor an error.
 */
package com.eldalin.kds.settings.model;

public interface ResultListener {

    public void onResult();
}
