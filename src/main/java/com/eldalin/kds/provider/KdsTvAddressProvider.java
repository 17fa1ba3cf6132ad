/*
 * Looks up the TV addresses linked to a KDS device by its MAC string and keeps only valid rows,
 * running a new greenDAO query on each call.
 */
package com.eldalin.kds.provider;

import com.eldalin.kds.db.entity.KdsTvAddress;
import com.eldalin.kds.db.entity.KdsTvAddressDao;
import com.eldalin.kds.db.entity.enums.StatusFlag;
import com.eldalin.kds.db.greendao.DBHelper;
import com.eldalin.kds.event.repository.KdsTvAddressRepository;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class KdsTvAddressProvider implements KdsTvAddressRepository {
    @Override
    public List<KdsTvAddress> findTvAddresses(String mac) {
        QueryBuilder<KdsTvAddress> qb = DBHelper.getInstance().getDaoSession().getKdsTvAddressDao().queryBuilder();
                // Both conditions must hold, so an unknown MAC or one with only invalid rows gives
                // an empty list.
                qb.where(
                        KdsTvAddressDao.Properties.KdsDeviceMac.eq(mac),
                        KdsTvAddressDao.Properties.StatusFlag.eq(StatusFlag.VALID));
        return qb.list();
    }
}
