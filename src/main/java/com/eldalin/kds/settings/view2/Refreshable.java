/*
 * Single-method contract for anything that can be asked to refresh itself.
 */
package com.eldalin.kds.settings.view2;

public interface Refreshable {
    void refresh();
}
