/*
 * Looks up the printer device configured for a kitchen window.
 */
package com.eldalin.kds.provider;

import com.eldalin.kds.event.repository.WindowPrinterRepository;
import com.eldalin.kds.db.entity.WindowPrinterDevice;
import com.eldalin.kds.db.entity.WindowPrinterDeviceDao;
import com.eldalin.kds.db.entity.enums.StatusFlag;
import com.eldalin.kds.db.greendao.DBHelper;

import java.util.List;

public class WindowPrinterDeviceProvider implements WindowPrinterRepository{

	/**
	 * Only VALID rows for the window count. If several exist, the first in greenDAO's list order
	 * is returned, and null means there are none.
	 */
	@Override
	public WindowPrinterDevice findWindowPrinter(Long windowId) {
		List<WindowPrinterDevice> windowPrinters = DBHelper.getInstance().getDaoSession().getWindowPrinterDeviceDao().queryBuilder()
			.where(WindowPrinterDeviceDao.Properties.WindowId.eq(windowId),
				   WindowPrinterDeviceDao.Properties.StatusFlag.eq(StatusFlag.VALID.value())).list();
		if (windowPrinters == null || windowPrinters.isEmpty()) {
			return null;
		}

		return windowPrinters.get(0);
	}
}
