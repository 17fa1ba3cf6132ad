/*
 * Callback receiving the selected id, boxed as Long, so it may be null.
 */
package com.eldalin.kds.settings.view2;

public interface SelectionListener {
    void onSelected(Long id);
}
