/*
 * A settings panel for choosing which dishes go on a print document, with a list of dish types
 * beside a grid of that type's dishes. The live selection is the dish adapter's set of selected
 * uuids. The type adapter keeps a per-type count of selected dishes that mirrors this set and
 * drives both select-all labels, and `selectedDishUuids` holds the starting selection so that
 * closing can detect edits. After building with a FragmentManager constructor, callers should call
 * `setSelectDish` or `setSelectDishUUIDS` before the user interacts, because that fills the counts
 * list and the baseline set. Close and save report the result, with the net-dish switch, through a
 * `BooleanPairCallback`.
 */
package com.eldalin.kds.settings.view;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.eldalin.kds.R;
import com.eldalin.kds.R2;
import com.eldalin.kds.db.entity.Dish;
import com.eldalin.kds.db.entity.DishType;
import com.eldalin.kds.db.entity.enums.NetDishSwitch;
import com.eldalin.kds.event.repository.DishRepository;
import com.eldalin.kds.provider.DishStrategyProvider;
import com.eldalin.kds.provider.DishTypeProvider;
import com.eldalin.kds.platform.BooleanPairCallback;
import com.eldalin.kds.launcher.view.CommonDialogFragment;
import com.eldalin.kds.settings.adapter.SettingGoodsAdapter;
import com.eldalin.kds.settings.adapter.DishTypeAdapter;
import com.eldalin.kds.settings.vo.OptionalDishVo;
import com.eldalin.kds.util.Utils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * 打印联菜品选择
 *
 */
public class PrintDocumentGoodsView extends LinearLayout {

	@BindView(R.id.set_close)
	ImageView closeBtn;// 关闭
	@BindView(R.id.btn_save)
	Button saveBtn;// 确定
	@BindView(R.id.set_title)
	TextView title;
	@BindView(R.id.is_select_all)
	TextView isSelectAll;
	@BindView(R.id.type_select_all)
	TextView typeSelectAll;
	@BindView(R.id.kitchen_goods_types)
	ListView goodsTypes;
	@BindView(R.id.goods_view)
	LineGridView goodsView;
	@BindView(R.id.tv_net_dish)
	TextView tvPrintNetDish;

	private DishRepository dishDataSource;
	private DishTypeAdapter typeAdapter;
	private SettingGoodsAdapter dishAdapter;
	/**
	 * Toggled by the net-dish row and sent with every close or save result.
	 */
	private boolean netDishOpen;// 是否打印网上点餐菜品
	/**
	 * Baseline selection taken when a selection is set. It is compared with the adapter's live set
	 * on close to decide whether to warn about unsaved changes.
	 */
	private Set<String> selectedDishUuids;// 已选择的菜品
	private BooleanPairCallback listener;

	/**
	 * Stays null unless the view was built in filter mode. It is then passed to every dish and
	 * type query to narrow what is listed.
	 */
	private Set<String> filterDishUuids = null;

	/**
	 * Builds no layout or adapters. The other constructors chain through it and then inflate and
	 * bind.
	 */
	public PrintDocumentGoodsView(Context context) {
        super(context);
	}

	/**
     * 设置选中的菜品<p>
     */
    public void setSelectDish(List<OptionalDishVo> selectDish) {
        // Two distinct sets are built, so the set handed to the adapter is never the same object
        // as the baseline.
        Set<String> selectedUuids = new HashSet<>();
        selectedDishUuids = new HashSet<>();
        if(selectDish == null) {

        } else if(selectDish.size() > 0) {
            for(OptionalDishVo selected: selectDish) {
                if(selected.isSelected()) {
                    // Only entries flagged selected are taken, and each must carry a window dish.
                    selectedUuids.add(selected.getWindowDish().getDishUuid());
                    selectedDishUuids.add(selected.getWindowDish().getDishUuid());
                }
            }
        }
        // The adapters exist only after one of the FragmentManager constructors has run.
        if (dishAdapter == null) {} else {
            dishAdapter.setSelectedUuids(selectedUuids);
            // Counts are recomputed so there is one entry per type. `itemClick` and both
            // select-all actions index into this list.
            List<Integer> selectedCounts = countSelectedPerType();
            typeAdapter.setSelectedCounts(selectedCounts);
            dishAdapter.notifyDataSetChanged();
        }
        // The labels are refreshed after the counts because both read the counts list.
        updateSelectAllText();
        updateTypeSelectAll();
    }

    /**
     * 设置已选择的菜品uuid<p>
     */
    public void setSelectDishUUIDS(List<String> uuidList) {
        Set<String> selectedUUIDS = new HashSet<>();
        // A null or empty list leaves both the live selection and the baseline empty.
        selectedDishUuids = new HashSet<>();
        if(uuidList == null) {

        } else if(uuidList.size() <= 0) {

        } else {
            selectedUUIDS.addAll(uuidList);
            selectedDishUuids.addAll(uuidList);
        }
        if (dishAdapter == null) {} else {
            dishAdapter.setSelectedUuids(selectedUUIDS);
            List<Integer> selectedCounts = countSelectedPerType();
            typeAdapter.setSelectedCounts(selectedCounts);
            dishAdapter.notifyDataSetChanged();
        }
        updateSelectAllText();
        updateTypeSelectAll();
    }

    /**
     * 设置是否显示打印网络菜品<p>
     */
    public void setShowNetDish(boolean isShowNetDish) {
        tvPrintNetDish.setVisibility(isShowNetDish ? VISIBLE : GONE);
    }

    /**
     * 设置网络菜品是否打印<p>
     */
    public void setNetDishSwitch(NetDishSwitch netDishSwitch) {
    	// A null switch is treated as open.
    	netDishOpen = netDishSwitch == null || netDishSwitch == NetDishSwitch.OPEN;
		updateNetDishIcon(netDishOpen);
	}

	public void setOnCloseListener(BooleanPairCallback listener) {
		this.listener = listener;
	}

	public PrintDocumentGoodsView(Context context, FragmentManager fm) {
		this(context, fm, false, null);
	}

	/**
	 * The `selectedDishUuids` parameter shadows the field and is used only to prune the filter
	 * here. The field itself is left unset.
	 */
	public PrintDocumentGoodsView(Context context, FragmentManager fm, boolean isFilterSettingTime, List<String> selectedDishUuids) {
		this(context);
		LayoutInflater.from(context).inflate(R.layout.settings_pass_goods, this, true);
		ButterKnife.bind(this);
		setBackgroundResource(R.drawable.color_f5f5f5);
		setOrientation(LinearLayout.VERTICAL);
		dishDataSource = new DishTypeProvider();

		if(isFilterSettingTime) {
            DishStrategyProvider dishRepository = new DishStrategyProvider();
            // Filter mode fetches a uuid set that then limits every later dish and type query.
            filterDishUuids = dishRepository.findOvertimeDishUuids();

            //时间段对应的菜品中，若已勾选则从原本列表中去除
            if(!Utils.isEmpty(filterDishUuids)) {
                for (Iterator<String> it = filterDishUuids.iterator(); it.hasNext();) {
                    String dishUuid = it.next();
                    // When the fetched set is non-empty, the passed list must be non-null, since
                    // it is read here for each entry.
                    if (selectedDishUuids.contains(dishUuid)) {
                        it.remove();
                    }
                }
            }
        }

		// The filter (null outside filter mode) limits which types are listed.
		typeAdapter = new DishTypeAdapter(getContext(), dishDataSource.findDishTypesByNames(filterDishUuids));
		// The first type is preselected so the grid opens on its dishes.
		typeAdapter.setSelectedPosition(0);
		typeAdapter.setSelectedTimes(filterDishUuids);
		// With no types, the grid gets an empty list, so `dishAdapter` is never null after this
		// constructor.
		if (! typeAdapter.getDishTypes().isEmpty()) {
			List<Dish> dishes = dishDataSource.findDishesByTypeAndNames(typeAdapter.getItem(0), filterDishUuids);
			dishAdapter = new SettingGoodsAdapter(getContext(), dishes);
		} else {
			dishAdapter = new SettingGoodsAdapter(getContext(), new ArrayList<Dish>());
		}
		goodsTypes.setAdapter(typeAdapter);
		if (dishAdapter == null) {} else {
			goodsView.setAdapter(dishAdapter);
		}
	}

	/**
     * 计算每个分类已选菜品数<p>
     */
    private List<Integer> countSelectedPerType() {
        // Returns one entry per type in adapter order, counting only dishes whose uuid is in the
        // live selection. For example, a type with dishes a, b, c and a selection {a, c, x} gives
        // 2.
        List<Integer> resultList = new ArrayList<>();
		for (int i = 0; i < typeAdapter.getCount(); i++) {
			List<Dish> dishes = dishDataSource.findDishesByTypeAndNames(typeAdapter.getItem(i), filterDishUuids);
			int selectedCount = 0;
			for (Dish dish : dishes) {
				if (! dishAdapter.getSelectedUuids().contains(dish.getUuid())) {
					continue;
				}
				selectedCount ++;
			}
			resultList.add(selectedCount);
		}
        return resultList;
    }

	@OnItemClick(R.id.kitchen_goods_types)
	public void typeClick(int position) {
		DishType type = typeAdapter.getItem(position);
		typeAdapter.setSelectedPosition(position);
		// Switching type replaces the grid contents. The selection and counts are left unchanged.
		List<Dish> dishes = dishDataSource.findDishesByTypeAndNames(type, filterDishUuids);
		dishAdapter.setDishes(dishes);
		dishAdapter.notifyDataSetChanged();
		// Only the per-type label needs refreshing, because the overall selection did not change.
		updateSelectAllText();
	}

	@OnItemClick(R.id.goods_view)
	public void itemClick(int position) {
		Dish dish = dishAdapter.getItem(position);
		String uuid = dish.getUuid();
		int selectedPos = typeAdapter.getSelectedPosition();
		// The counts list must already be filled by a selection setter, or this lookup fails.
		int curSelectCount = typeAdapter.getSelectedCounts().get(selectedPos);
		// Toggles the dish. For example, a current count of 3 becomes 2 when the dish was already
		// selected, or 4 when it was not.
		if (dishAdapter.getSelectedUuids().contains(uuid)) {
			dishAdapter.getSelectedUuids().remove(uuid);
			curSelectCount--;
		} else {
			dishAdapter.getSelectedUuids().add(uuid);
			curSelectCount++;
		}
		typeAdapter.getSelectedCounts().set(selectedPos, curSelectCount);
		dishAdapter.notifyDataSetChanged();
		updateSelectAllText();
		typeAdapter.getSelectedCounts().set(typeAdapter.getSelectedPosition(), curSelectCount);
		typeAdapter.notifyDataSetChanged();
		updateTypeSelectAll();
	}

	@OnClick({R.id.set_close, R.id.btn_save, R.id.is_select_all,
            R.id.type_select_all, R.id.tv_net_dish})
	public void click(View v) {
		switch (v.getId()) {
		case R.id.set_close:
            // Mutual `containsAll` amounts to set equality. `selectedDishUuids` must have been set
            // by a selection setter before close is pressed.
            if(!(selectedDishUuids.containsAll(dishAdapter.getSelectedUuids())
                    && dishAdapter.getSelectedUuids().containsAll(selectedDishUuids))) {
                //选择有改动时提示
                CommonDialogFragment dialog = new CommonDialogFragment(getContext());
                dialog.setIcon(R.drawable.icon_dialog_warn);
                dialog.setTitle(R.string.tip_question_save_change);
                dialog.setMessageRes(R.string.tip_question_cancel_save);
                dialog.setNegativeButton(R.string.dialog_cancel, (DialogInterface.OnClickListener) (dialog1, which) -> {
					dialog1.dismiss();
				});
                // Confirming discards the edits, reporting false with a null selection.
                dialog.setPositiveButton(R.string.dialog_sure, (DialogInterface.OnClickListener) (dialog1, which) -> {
					dialog1.dismiss();
					if (listener == null) {} else {
						listener.onResult(false, netDishOpen, null);
					}
				});
                dialog.show();
			} else {
                // With no edits, the view closes at once with the same discard result.
                if (listener == null) {} else {
                    listener.onResult(false, netDishOpen, null);
                }
            }
			break;

		case R.id.btn_save:
			if (listener == null) {} else {
				// Save reports true with the adapter's current selection and the net-dish state.
				listener.onResult(true, netDishOpen, getSelectedUuids());
			}
			break;

		case R.id.is_select_all:
			if (dishAdapter == null) {
				break;
			}
			List<Dish> dishes = dishAdapter.getDishes();
			Set<String> dishUuids = dishAdapter.getSelectedUuids();
			Resources res = getContext().getResources();
			// The action is chosen from the label's current text, so `updateSelectAllText` must
			// keep that text in step with the counts.
			if (isSelectAll.getText().equals(res.getString(R.string.kds_dine_select_all))) {
				for (Dish dish : dishes) {
					String uuid = dish.getUuid();
					if (dishUuids.contains(uuid)) {
						continue;
					}
					dishUuids.add(uuid);
				}
				isSelectAll.setText(R.string.kds_dine_unselect_all);
				isSelectAll.setTextColor(getResources().getColor(R.color.toggle_general_text_enable));
				if (typeAdapter.getSelectedCounts().size() > 0) {
                    // Every dish in the shown type is now selected, so its count equals the grid
                    // size. The size check avoids indexing an unfilled list.
                    typeAdapter.getSelectedCounts().set(typeAdapter.getSelectedPosition(), dishes.size());
                }
			} else if (isSelectAll.getText().equals(res.getString(R.string.kds_dine_unselect_all))){
				for (Dish dish : dishes) {
					String uuid = dish.getUuid();
					if (! dishUuids.contains(uuid)) {
						continue;
					}
					dishUuids.remove(uuid);
				}
				isSelectAll.setText(R.string.kds_dine_select_all);
				isSelectAll.setTextColor(getResources().getColor(R.color.color_000));
                if (typeAdapter.getSelectedCounts().size() > 0) {
                    typeAdapter.getSelectedCounts().set(typeAdapter.getSelectedPosition(), 0);
                }
			}
			// The overall state may now change, for example becoming all-selected once the last
			// type is filled.
			updateTypeSelectAll();
			dishAdapter.notifyDataSetChanged();
			typeAdapter.notifyDataSetChanged();
			break;

		case R.id.type_select_all:
			// A null tag means "not all selected". `setTypeSelectAll` keeps the tag, label and
			// colours in step.
			if (typeSelectAll.getTag() == null) {
				setTypeSelectAll(true);
				// The selection is cleared and rebuilt from every type, so it ends up holding
				// exactly the listed dishes.
				dishAdapter.getSelectedUuids().clear();

				for (int i = 0; i < typeAdapter.getDishTypes().size(); i++) {
					List<Dish> typeDishes;
					if (Utils.isEmpty(filterDishUuids)) {
						typeDishes = dishDataSource.findDishesByType(typeAdapter.getItem(i));
					} else {
						typeDishes = dishDataSource.findDishesByTypeAndNames(typeAdapter.getItem(i), filterDishUuids);
					}
					// The counts list must have at least one entry per type for `set` to succeed.
					typeAdapter.getSelectedCounts().set(i, typeDishes.size());
					for (Dish dish : typeDishes) {
						dishAdapter.getSelectedUuids().add(dish.getUuid());
					}
				}

				typeAdapter.notifyDataSetChanged();
				dishAdapter.notifyDataSetChanged();
			} else {
				setTypeSelectAll(false);
				// Each count is zeroed to match the cleared selection below.
				for (int i = 0; i < typeAdapter.getSelectedCounts().size(); i++) {
					typeAdapter.getSelectedCounts().set(i, 0);
				}
				typeAdapter.notifyDataSetChanged();
				dishAdapter.getSelectedUuids().clear();
				dishAdapter.notifyDataSetChanged();
			}
			// The current type's label follows the new whole-list state.
			updateSelectAllText();
			break;

		case R.id.tv_net_dish:
			// The new state is stored inside `updateNetDishIcon` along with the icon.
			updateNetDishIcon(!netDishOpen);
			break;

		default:
			break;
		}
	}

	private void updateSelectAllText() {
		// A negative or out-of-range selected position is treated as 0 selected.
		int selectedCount = typeAdapter.getSelectedPosition() < 0 ? 0
                : typeAdapter.getSelectedPosition() >= typeAdapter.getSelectedCounts().size() ? 0
                        : typeAdapter.getSelectedCounts().get(typeAdapter.getSelectedPosition());
		List<Dish> dishes = dishAdapter.getDishes();
		// For example, 5 selected out of 5 shown offers "unselect all". An empty grid with 0
		// selected also offers "unselect all", since 0 equals 0.
		if (selectedCount == dishes.size()) {
			isSelectAll.setText(R.string.kds_dine_unselect_all);
			isSelectAll.setTextColor(getResources().getColor(R.color.toggle_general_text_enable));
		} else {
			isSelectAll.setText(R.string.kds_dine_select_all);
			isSelectAll.setTextColor(getResources().getColor(R.color.color_000));
		}
	}

	/**
     * 更新打印网络菜品图标、状态<p>
     *
     */
    private void updateNetDishIcon(boolean isOpen) {
		// The icon and `netDishOpen` are always changed together, so the stored state matches what
		// is shown.
		if (isOpen) {
			tvPrintNetDish.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.rush_settings_dine_toggle_open), null);
			netDishOpen = true;
		} else {
			tvPrintNetDish.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.rush_settings_dine_toggle_close), null);
			netDishOpen = false;
		}
    }

    /**
     * 根据已选菜品总数更新分类全选状态<p>
     *
     */
    private void updateTypeSelectAll() {
        int selectCount = 0;
        int typeCount = 0;
        // Sums the per-type counts, which must mirror the live selection.
        for (Integer areaSelect: typeAdapter.getSelectedCounts()) {
            selectCount += areaSelect;
        }
        // Totals the dishes over all types, using the filtered query only when a filter is
        // present.
        for (int i = 0; i < typeAdapter.getDishTypes().size(); i++) {
            List<Dish> typeDishes;
            if (Utils.isEmpty(filterDishUuids)) {
                typeDishes = dishDataSource.findDishesByType(typeAdapter.getItem(i));
            } else {
                typeDishes = dishDataSource.findDishesByTypeAndNames(typeAdapter.getItem(i), filterDishUuids);
            }
            if (! Utils.isEmpty(typeDishes)) {
                typeCount += typeDishes.size();
            }
        }
        // Zero selections is never "all", even when there are no dishes at all.
        if (selectCount <= 0) {
            setTypeSelectAll(false);
        } else if (selectCount == typeCount) {
            setTypeSelectAll(true);
        } else {
            setTypeSelectAll(false);
        }
    }

    /**
     * 分类全选按钮样式变化<p>
     */
    private void setTypeSelectAll(boolean isSelectAll) {
        if (isSelectAll) {
            // This tag is the state that the type select-all click reads.
            typeSelectAll.setTag("AllSelect");
            typeSelectAll.setText(R.string.kds_dine_unselect_all);
            typeSelectAll.setTextColor(getResources().getColor(R.color.rush_general_text_color));
            typeSelectAll.setBackgroundColor(getResources().getColor(R.color.toggle_item_bg));
        } else {
            typeSelectAll.setTag(null);
            typeSelectAll.setText(R.string.kds_dine_select_all);
            typeSelectAll.setTextColor(getResources().getColor(R.color.color_333));
            typeSelectAll.setBackgroundColor(getResources().getColor(R.color.color_d3d3d3));
        }
    }

	/**
     * 获取已选UUID<p>
     *
     */
    private Set<String> getSelectedUuids() {
    	// Returns the adapter's selection set itself, as passed to the listener on save.
    	return dishAdapter.getSelectedUuids();
    }

}
