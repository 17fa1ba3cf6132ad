/*
 * Answers kitchen-display queries against the greenDAO session that DBHelper exposes. One lookup
 * lists a window's WindowDish rows by status. The other builds a raw SQL string to test whether
 * any of a set of trades holds an item that the given window should show. That query matches items
 * to the window by dish through window_dish and, when the window's area switch is OPEN, also by
 * table through trade_table and window_table, with -1 letting an unbound item pass that filter.
 * Nothing is cached between calls; each call reads the database afresh.
 */
package com.eldalin.kds.provider;

import android.database.Cursor;

import com.eldalin.kds.event.repository.WindowDishRepository;
import com.eldalin.kds.db.entity.TradeDao;
import com.eldalin.kds.db.entity.TradeItemDao;
import com.eldalin.kds.db.entity.TradeTableDao;
import com.eldalin.kds.db.entity.Window;
import com.eldalin.kds.db.entity.WindowDish;
import com.eldalin.kds.db.entity.WindowDishDao;
import com.eldalin.kds.db.entity.WindowTableDao;
import com.eldalin.kds.db.entity.enums.AreaSwitch;
import com.eldalin.kds.db.entity.enums.DishType;
import com.eldalin.kds.db.entity.enums.InvalidType;
import com.eldalin.kds.db.entity.enums.IssueStatus;
import com.eldalin.kds.db.entity.enums.StatusFlag;
import com.eldalin.kds.db.entity.enums.TradeStatus;
import com.eldalin.kds.db.greendao.DBHelper;

import java.util.List;

/**
 * Holds no fields, so one instance can serve any number of calls; each method gets its session
 * through DBHelper.getInstance().
 */
public class WindowDishProvider implements WindowDishRepository{

	/**
	 * Both conditions must hold, since greenDAO combines where arguments with AND. The StatusFlag
	 * enum itself is passed to eq, unlike the raw query below, which appends
	 * StatusFlag.VALID.value(). The result is the list greenDAO returns and may be empty.
	 */
	@Override
	public List<WindowDish> findWindowDishes(Long windowId, StatusFlag statusFlag) {
		return DBHelper.getInstance().getDaoSession().getWindowDishDao().queryBuilder()
			.where(WindowDishDao.Properties.WindowId.eq(windowId),
				   WindowDishDao.Properties.StatusFlag.eq(statusFlag)).list();
	}

	/**
	 * Returns true if any of the given trades has a valid item belonging to this window
	 * (by dish, and also by table when the window's area switch is open).
	 * An id of -1 marks items not bound to a dish type or table.
	 */
	@Override
	public boolean updateWindowDishes(List<Long> tradeIds, Window window) {
		// Without a window there is no id to match on, and an empty id list leaves nothing to
		// check, so false is returned before any SQL is built. This also means the IN list at the
		// end always receives at least one id.
		if(null == window || null == tradeIds || tradeIds.isEmpty()) {
			return false;
		}
		
    	// The outer query selects trade ids from trade t joined to a derived table named
    	// tradeitem. Which rows that derived table holds depends on the area switch below, while
    	// the trade and item filters after the branch are shared by both paths.
    	StringBuilder queryIds = new StringBuilder();	    	
    	queryIds.append("select t.id from ");
    	queryIds.append("trade").append(" t ");
    	
    	// With the area switch OPEN an item must pass both a dish filter and a table filter;
    	// otherwise only the dish filter applies. Any other value, including null, takes the
    	// dish-only path because OPEN.equals(null) is false.
    	if(AreaSwitch.OPEN.equals(window.getAreaSwitch())) {
    		
    		// The same eight trade_item columns are selected at every level of nesting so that the
    		// later where clause can name tradeitem's trade id, invalid type, issue status and
    		// type.
    		queryIds.append(", ( select dishti.");
    		queryIds.append(TradeItemDao.Properties.Id.columnName);
    		queryIds.append(", dishti.");
    		queryIds.append(TradeItemDao.Properties.TradeId.columnName);
          	queryIds.append(", dishti.");
          	queryIds.append(TradeItemDao.Properties.TradeTableId.columnName);
    		queryIds.append(", dishti.");
    		queryIds.append(TradeItemDao.Properties.DishTypeId.columnName);
    		queryIds.append(", dishti.");
    		queryIds.append(TradeItemDao.Properties.SkuUuid.columnName);
    		queryIds.append(", dishti.");
    		queryIds.append(TradeItemDao.Properties.Type.columnName);
    		queryIds.append(", dishti.");
    		queryIds.append(TradeItemDao.Properties.InvalidType.columnName);
    		queryIds.append(", dishti.");
    		queryIds.append(TradeItemDao.Properties.IssueStatus.columnName);
    		
    		queryIds.append(" from ( select ti.");
    		queryIds.append(TradeItemDao.Properties.Id.columnName);
    		queryIds.append(", ti.");
    		queryIds.append(TradeItemDao.Properties.TradeId.columnName);
    		queryIds.append(", ti.");
    		queryIds.append(TradeItemDao.Properties.TradeTableId.columnName);
    		queryIds.append(", ti.");
    		queryIds.append(TradeItemDao.Properties.DishTypeId.columnName);
    		queryIds.append(", ti.");
    		queryIds.append(TradeItemDao.Properties.SkuUuid.columnName);
    		queryIds.append(", ti.");
    		queryIds.append(TradeItemDao.Properties.Type.columnName);
    		queryIds.append(", ti.");
    		queryIds.append(TradeItemDao.Properties.InvalidType.columnName);
    		queryIds.append(", ti.");
    		queryIds.append(TradeItemDao.Properties.IssueStatus.columnName);
			    		
    		// Dish filter, first half: an item counts when its SKU uuid equals the dish uuid of a
    		// VALID window_dish row of this window. Items with dish type -1 are excluded here
    		// because the second half of the union takes them without any window_dish check.
    		queryIds.append(" from ").append("trade_item").append(" ti ");
    		queryIds.append(" , ").append("window_dish").append(" wd ");
    		queryIds.append(" where ti.").append(TradeItemDao.Properties.SkuUuid.columnName).append("=wd.").append(WindowDishDao.Properties.DishUuid.columnName);
    		queryIds.append(" and wd.").append(WindowDishDao.Properties.StatusFlag.columnName).append("=").append(StatusFlag.VALID.value());
    		queryIds.append(" and wd.").append(WindowDishDao.Properties.WindowId.columnName).append("=").append(window.getId());
    		queryIds.append(" and ti.").append(TradeItemDao.Properties.DishTypeId.columnName).append("!=").append(-1);
    		
    		// Dish filter, second half: every item whose dish type id is -1 passes regardless of
    		// window_dish. UNION ALL keeps duplicates, so an item matching two window_dish rows
    		// appears twice; this does no harm because only whether the row count is above zero is
    		// used.
    		queryIds.append(" UNION ALL select ti1.");
    		queryIds.append(TradeItemDao.Properties.Id.columnName);
    		queryIds.append(", ti1.");
    		queryIds.append(TradeItemDao.Properties.TradeId.columnName);
    		queryIds.append(", ti1.");
    		queryIds.append(TradeItemDao.Properties.TradeTableId.columnName);
    		queryIds.append(", ti1.");
    		queryIds.append(TradeItemDao.Properties.DishTypeId.columnName);
    		queryIds.append(", ti1.");
    		queryIds.append(TradeItemDao.Properties.SkuUuid.columnName);
    		queryIds.append(", ti1.");
    		queryIds.append(TradeItemDao.Properties.Type.columnName);
    		queryIds.append(", ti1.");
    		queryIds.append(TradeItemDao.Properties.InvalidType.columnName);
    		queryIds.append(", ti1.");
    		queryIds.append(TradeItemDao.Properties.IssueStatus.columnName);
			    		
    		queryIds.append(" from ").append("trade_item").append(" ti1 ");
    		queryIds.append(" where ti1.").append(TradeItemDao.Properties.DishTypeId.columnName).append("=").append(-1);
    		
    		// tableti mirrors dishti for tables: an item passes when its trade table's table id is
    		// linked to this window by a VALID window_table row.
    		queryIds.append(") dishti inner join (select tti.");
    		queryIds.append(TradeItemDao.Properties.Id.columnName);
    		queryIds.append(", tti.");
    		queryIds.append(TradeItemDao.Properties.TradeId.columnName);
    		queryIds.append(", tti.");
    		queryIds.append(TradeItemDao.Properties.TradeTableId.columnName);
    		queryIds.append(", tti.");
    		queryIds.append(TradeItemDao.Properties.DishTypeId.columnName);
    		queryIds.append(", tti.");
    		queryIds.append(TradeItemDao.Properties.SkuUuid.columnName);
    		queryIds.append(", tti.");
    		queryIds.append(TradeItemDao.Properties.Type.columnName);
    		queryIds.append(", tti.");
    		queryIds.append(TradeItemDao.Properties.InvalidType.columnName);
    		queryIds.append(", tti.");
    		queryIds.append(TradeItemDao.Properties.IssueStatus.columnName);
			    		
    		queryIds.append(" from ").append("trade_item").append(" tti ");
    		queryIds.append(" , ").append("trade_table").append(" tt ");
    		queryIds.append(" , ").append("window_table").append(" wdt ");
    		// Two links lead from item to window: the item's trade table id to trade_table.id,
    		// then trade_table's table id to window_table's table id. Items with trade table id -1
    		// are left to the next half of the union.
    		queryIds.append(" where tt.").append(TradeTableDao.Properties.TableId.columnName).append("=wdt.").append(WindowTableDao.Properties.TableId.columnName);
    		queryIds.append(" and tti.").append(TradeItemDao.Properties.TradeTableId.columnName).append("=tt.").append(TradeTableDao.Properties.Id.columnName);
    		queryIds.append(" and wdt.").append(WindowTableDao.Properties.StatusFlag.columnName).append("=").append(StatusFlag.VALID.value());
    		queryIds.append(" and wdt.").append(WindowTableDao.Properties.WindowId.columnName).append("=").append(window.getId());
    		queryIds.append(" and tti.").append(TradeItemDao.Properties.TradeTableId.columnName).append("!=").append(-1);
    		
    		// Items with trade table id -1 pass the table filter without any window_table check,
    		// just as dish type -1 does for the dish filter.
    		queryIds.append(" UNION ALL select tti1.");
    		queryIds.append(TradeItemDao.Properties.Id.columnName);
    		queryIds.append(", tti1.");
    		queryIds.append(TradeItemDao.Properties.TradeId.columnName);
    		queryIds.append(", tti1.");
    		queryIds.append(TradeItemDao.Properties.TradeTableId.columnName);
    		queryIds.append(", tti1.");
    		queryIds.append(TradeItemDao.Properties.DishTypeId.columnName);
    		queryIds.append(", tti1.");
    		queryIds.append(TradeItemDao.Properties.SkuUuid.columnName);
    		queryIds.append(", tti1.");
    		queryIds.append(TradeItemDao.Properties.Type.columnName);
    		queryIds.append(", tti1.");
    		queryIds.append(TradeItemDao.Properties.InvalidType.columnName);
    		queryIds.append(", tti1.");
    		queryIds.append(TradeItemDao.Properties.IssueStatus.columnName);
			    		
    		queryIds.append(" from ").append("trade_item").append(" tti1 ");
    		queryIds.append(" where tti1.").append(TradeItemDao.Properties.TradeTableId.columnName).append("=").append(-1);
    		
    		// The inner join on item id keeps only items present in both dishti and tableti, so an
    		// item must satisfy the dish and table filters together. For example, an item with
    		// dish type -1 whose table is not linked to this window is dropped.
    		queryIds.append(" ) tableti on dishti.").append(TradeItemDao.Properties.Id.columnName);
    		queryIds.append("= tableti.").append(TradeItemDao.Properties.Id.columnName);
    		
    		queryIds.append(") tradeitem ");
    	} else {
    		// Dish-only path: the same two-part union as dishti above is used directly as
    		// tradeitem, with no table check, so an item on any table can match.
    		queryIds.append(", ( select ti.").append(TradeItemDao.Properties.Id.columnName);
    		queryIds.append(", ti.").append(TradeItemDao.Properties.TradeId.columnName);
          	queryIds.append(", ti.").append(TradeItemDao.Properties.TradeTableId.columnName);
    		queryIds.append(", ti.").append(TradeItemDao.Properties.DishTypeId.columnName);
    		queryIds.append(", ti.").append(TradeItemDao.Properties.SkuUuid.columnName);
    		queryIds.append(", ti.").append(TradeItemDao.Properties.Type.columnName);
    		queryIds.append(", ti.").append(TradeItemDao.Properties.InvalidType.columnName);
    		queryIds.append(", ti.").append(TradeItemDao.Properties.IssueStatus.columnName);
			    		
    		queryIds.append(" from ").append("trade_item").append(" ti ");
    		queryIds.append(" , ").append("window_dish").append(" wd ");
    		queryIds.append(" where ti.").append(TradeItemDao.Properties.SkuUuid.columnName).append("=wd.").append(WindowDishDao.Properties.DishUuid.columnName);
    		queryIds.append(" and wd.").append(WindowDishDao.Properties.StatusFlag.columnName).append("=").append(StatusFlag.VALID.value());
    		queryIds.append(" and wd.").append(WindowDishDao.Properties.WindowId.columnName).append("=").append(window.getId());
    		queryIds.append(" and ti.").append(TradeItemDao.Properties.DishTypeId.columnName).append("!=").append(-1);
    		
    		queryIds.append(" UNION ALL select ti1.");
    		queryIds.append(TradeItemDao.Properties.Id.columnName);
    		queryIds.append(", ti1.");
    		queryIds.append(TradeItemDao.Properties.TradeId.columnName);
    		queryIds.append(", ti1.");
    		queryIds.append(TradeItemDao.Properties.TradeTableId.columnName);
    		queryIds.append(", ti1.");
    		queryIds.append(TradeItemDao.Properties.DishTypeId.columnName);
    		queryIds.append(", ti1.");
    		queryIds.append(TradeItemDao.Properties.SkuUuid.columnName);
    		queryIds.append(", ti1.");
    		queryIds.append(TradeItemDao.Properties.Type.columnName);
    		queryIds.append(", ti1.");
    		queryIds.append(TradeItemDao.Properties.InvalidType.columnName);
    		queryIds.append(", ti1.");
    		queryIds.append(TradeItemDao.Properties.IssueStatus.columnName);
			    		
    		queryIds.append(" from ").append("trade_item").append(" ti1 ");
    		queryIds.append(" where ti1.").append(TradeItemDao.Properties.DishTypeId.columnName).append("=").append(-1);
    		
    		queryIds.append(") tradeitem ");
    	}						
	    		
		// Shared filters: the derived item must belong to the trade, and the trade must be VALID
		// and outside the six excluded trade statuses.
		queryIds.append(" where tradeitem.").append(TradeItemDao.Properties.TradeId.columnName).append("=t.").append(TradeDao.Properties.Id.columnName);
		queryIds.append(" and t.").append(TradeDao.Properties.StatusFlag.columnName).append("=").append(StatusFlag.VALID.value());
		// These enum constants go through StringBuilder.append(Object), so their toString() text
		// is written into the SQL. The same holds for InvalidType, IssueStatus and DishType below,
		// whereas StatusFlag is written through value().
		queryIds.append(" and t.").append(TradeDao.Properties.TradeStatus.columnName).append("!=").append(TradeStatus.REPEATED);
		queryIds.append(" and t.").append(TradeDao.Properties.TradeStatus.columnName).append("!=").append(TradeStatus.UNPROCESSED);
		queryIds.append(" and t.").append(TradeDao.Properties.TradeStatus.columnName).append("!=").append(TradeStatus.TEMPORARY);
		queryIds.append(" and t.").append(TradeDao.Properties.TradeStatus.columnName).append("!=").append(TradeStatus.REFUSED);
		queryIds.append(" and t.").append(TradeDao.Properties.TradeStatus.columnName).append("!=").append(TradeStatus.CANCELLED);
		queryIds.append(" and t.").append(TradeDao.Properties.TradeStatus.columnName).append("!=").append(TradeStatus.MERGED);
		// Items invalidated by a dish change or a split, and items whose issue status is PAUSE, do
		// not count. Only items of type SINGLE, COMBO or BUFFET_COMBO_SHELL do.
		queryIds.append(" and tradeitem.").append(TradeItemDao.Properties.InvalidType.columnName).append("!=").append(InvalidType.MODIFY_DISH);
		queryIds.append(" and tradeitem.").append(TradeItemDao.Properties.InvalidType.columnName).append("!=").append(InvalidType.SPLIT);
		queryIds.append(" and tradeitem.").append(TradeItemDao.Properties.IssueStatus.columnName).append("!=").append(IssueStatus.PAUSE);
		queryIds.append(" and tradeitem.").append(TradeItemDao.Properties.Type.columnName).append(" in (");
		queryIds.append(DishType.SINGLE).append(",").append(DishType.COMBO).append(",").append(DishType.BUFFET_COMBO_SHELL).append(") ");
		queryIds.append(" and t.").append(TradeDao.Properties.Id.columnName).append(" in (");
		
		// Ids are written straight into the IN list, separated by commas with none after the last
		// one: the list [5, 9] gives in (5,9). A null element would be appended as the text null.
		for (int i=0; i<tradeIds.size(); i++) {
			queryIds.append(tradeIds.get(i));
			if(i < tradeIds.size()-1) {
				queryIds.append(",");
			}
		}
		queryIds.append(") ");
		
		// No selection args are bound because every value is already in the SQL text. The result
		// rows are only counted, never read.
		Cursor cursor = DBHelper.getInstance().getDaoSession().getDatabase().rawQuery(queryIds.toString(), null);
		boolean bHasOrder = false;
		// Any row means at least one listed trade has a qualifying item. Duplicate rows from UNION
		// ALL, or several matching items, do not change the answer.
		if (cursor.getCount() > 0) {
			bHasOrder = true;
		}
		else {
			bHasOrder = false;
		}
		
		// Closed once the count has been captured in bHasOrder; nothing else holds this cursor.
		cursor.close();
		return bHasOrder;
	}
}
