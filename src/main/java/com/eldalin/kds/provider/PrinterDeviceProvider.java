/*
 * Answers printer lookups from the local greenDAO database, and every query keeps only printers
 * whose status flag is valid. Two lookups filter by shop id and split on whether the device type
 * is SERVER. The third finds printers through the window-to-printer mapping table. The
 * single-result lookups take the first row of the list and return null when nothing matches.
 */
package com.eldalin.kds.provider;

import com.eldalin.kds.db.entity.PrinterDevice;
import com.eldalin.kds.db.entity.PrinterDeviceDao;
import com.eldalin.kds.db.entity.WindowPrinterDevice;
import com.eldalin.kds.db.entity.WindowPrinterDeviceDao;
import com.eldalin.kds.db.entity.enums.PrinterDeviceType;
import com.eldalin.kds.db.entity.enums.PrinterKind;
import com.eldalin.kds.db.entity.enums.StatusFlag;
import com.eldalin.kds.db.greendao.DBHelper;
import com.eldalin.kds.event.repository.PrinterRepository;

import java.util.List;

import org.greenrobot.greendao.query.Join;
import org.greenrobot.greendao.query.QueryBuilder;

public class PrinterDeviceProvider implements PrinterRepository {

    @Override
    public List<PrinterDevice> findPrintersByWindowId(Long shopId) {   	
    	QueryBuilder<PrinterDevice> qb = DBHelper.getInstance().getDaoSession().getPrinterDeviceDao().queryBuilder();
		// Filters by the shop id passed in and keeps printers that are neither SERVER devices nor
		// of LABEL kind.
		qb.where(
				PrinterDeviceDao.Properties.ShopId.eq(shopId), 
				PrinterDeviceDao.Properties.PrinterDeviceType.notEq(PrinterDeviceType.SERVER.value_2()),
				PrinterDeviceDao.Properties.PrinterKind.notEq(PrinterKind.LABEL.value_2()),
				PrinterDeviceDao.Properties.StatusFlag.eq(StatusFlag.VALID.value_2())
		);

    	return qb.list();
    }

    @Override
    public PrinterDevice findPrinterById(Long windowId) {
    	QueryBuilder<PrinterDevice> qb = DBHelper.getInstance().getDaoSession().getPrinterDeviceDao().queryBuilder()
    			.where(PrinterDeviceDao.Properties.StatusFlag.eq(StatusFlag.VALID.value_2()));

		// Join the window-printer mapping to keep only printers bound to this window
		Join windowPrinterJoin = qb.join(PrinterDeviceDao.Properties.Id,WindowPrinterDevice.class, WindowPrinterDeviceDao.Properties.PrinterDeviceId);
		// The mapping row must be valid as well, so a valid printer whose only link to this window
		// is an invalid mapping is not returned.
		windowPrinterJoin.where(WindowPrinterDeviceDao.Properties.WindowId.eq(windowId), WindowPrinterDeviceDao.Properties.StatusFlag.eq(StatusFlag.VALID.value_2()));
		
		List<PrinterDevice> results = qb.list();
		// No order is set, so if several printers are linked to the window, the database decides
		// which one comes first.
		return (null != results && !results.isEmpty()) ? results.get(0) : null;
    }

	@Override
	public PrinterDevice findPrinterByDeviceId(Long shopId) {
		QueryBuilder<PrinterDevice> qb = DBHelper.getInstance().getDaoSession().getPrinterDeviceDao().queryBuilder();
		// Selects the shop's SERVER-type printer, the reverse of the device-type filter in
		// findPrintersByWindowId.
		qb.where(
				PrinterDeviceDao.Properties.ShopId.eq(shopId),
				PrinterDeviceDao.Properties.PrinterDeviceType.eq(PrinterDeviceType.SERVER.value_2()),
				PrinterDeviceDao.Properties.StatusFlag.eq(StatusFlag.VALID.value_2()));
		List<PrinterDevice> results = qb.list();
		return (null != results && !results.isEmpty()) ? results.get(0) : null;
	}
}
