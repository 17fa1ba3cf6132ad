/*
 * Declares a view that shows a make status with ready and waiting counts, messages, errors and
 * progress.
 */
package com.eldalin.kds.countsplit;

import com.eldalin.kds.db.entity.enums.MakeStatus;

public interface ProduceStatusView {
    void updateStatus(MakeStatus status, int readyCount, int waitCount);

    void showMessage(String message);

    void showError(String error);

    void hideProgress();
}
