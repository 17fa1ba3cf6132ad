/*
 * View contract for clearing entries by id or all at once, updating clear status, showing amounts,
 * and refreshing.
 */
package com.eldalin.kds.settings.view2;

import com.eldalin.kds.db.entity.enums.ClearStatus;

public interface ClearView {

    void clearById(long id);

    void clearAll();

    void updateClearStatus(long id, ClearStatus clearStatus);

    void setAmount(String label, Double value);

    void refreshList();
}
