/*
 * Builds pass tickets for a batch of trade items and collects them in a template list that
 * getTemplates exposes to PrintTicket.print. Items are grouped by their own id, or by their combo
 * shell parent's id. Each group becomes one template made of header, content and footer rows. The
 * work runs as an RxJava pipeline on background threads, and the caller's Action runs on the
 * Android main thread once every group is built, so print should only be called after that Action.
 * For dining windows, drop window names are looked up through the window and window table
 * providers and shown for each group.
 */
package com.eldalin.kds.print.pass;

import com.jalsatra.print.log.PLog;
import com.jalsatra.print.ticket.Row;
import com.jalsatra.print.ticket.Template;
import com.jalsatra.print.ticket.TemplateExtra;
import com.eldalin.kds.MainApplication;
import com.eldalin.kds.R;
import com.eldalin.kds.db.entity.TradeTable;
import com.eldalin.kds.db.entity.Window;
import com.eldalin.kds.db.entity.WindowTable;
import com.eldalin.kds.db.entity.enums.DeviceType;
import com.eldalin.kds.db.entity.enums.PlatformType;
import com.eldalin.kds.db.entity.enums.StatusFlag;
import com.eldalin.kds.event.repository.WindowRepository;
import com.eldalin.kds.event.repository.WindowTableRepository;
import com.eldalin.kds.provider.WindowProvider;
import com.eldalin.kds.provider.WindowTableProvider;
import com.eldalin.kds.print.PrintTicket;
import com.eldalin.kds.util.Utils;
import com.eldalin.kds.vo.TradeItemVo;
import com.eldalin.kds.vo.TradeVo;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class PassTicket extends PrintTicket {

    /**
     * Handle to the running pipeline, kept so a new call can dispose it before starting again.
     */
    private Disposable subscription;
    /**
     * Replaced with a fresh provider on every drop window lookup.
     */
    private WindowRepository windowService;
    private WindowTableRepository windowTableService;
    /**
     * Filled by the pipeline, one template per group, and returned live by getTemplates. It is
     * cleared at the start of each run.
     */
    private List<Template> templates;

    public PassTicket() {
        templates = new ArrayList<>();
    }
    /**
     * Supplies a fixed-size list of nulls the same size as the items, so every item is later read
     * as count 0. For example, three items give [null, null, null], and each becomes 0d in the
     * pipeline.
     */
    public void printPassTickets(Window passWindow, List<TradeItemVo> tradeItemVos, Action completedAction) {
        // An empty batch returns without ever running completedAction.
        if(tradeItemVos == null || tradeItemVos.isEmpty()) {
            return;
        }
        List<Double> counts = Arrays.asList(new Double[tradeItemVos.size()]);
        printPassTickets(passWindow, tradeItemVos, counts, completedAction);
    }
    /**
     * counts is matched to tradeItemVos by index: counts.get(i) is the print count for
     * tradeItemVos.get(i).
     */
    public void printPassTickets(Window passWindow, final List<TradeItemVo> tradeItemVos,
                             final List<Double> counts, Action completedAction) {
        if(tradeItemVos == null || tradeItemVos.isEmpty()) {
            return;
        }
        if(counts == null || counts.isEmpty()) {
            return;
        }
        // A size mismatch also returns silently, so completedAction is not called.
        if(tradeItemVos.size() != counts.size()) {
            return;
        }

        // With no pass window, the header gets an empty window name and no drop window lookup
        // happens.
        final String windowName = passWindow == null ? "" : (passWindow.getName());

        // Disposing the earlier pipeline stops it adding templates and stops its completedAction
        // from firing once the new run starts.
        if(subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
            subscription = null;
        }
        // Emits the window name once. Because of observeOn(io), the grouping map below runs on an
        // io thread.
        subscription = Observable.just(windowName)
                .subscribeOn(Schedulers.computation())
                .observeOn(Schedulers.io())
                .map(new Function<String, Map<Long, List<PassTicketVo2>>>() {
                    @Override
                    public Map<Long, List<PassTicketVo2>> apply(String windowName) throws Exception {
                    	// The list is cleared here on the io thread, not at call time, so it holds
                    	// the previous run's templates until this step runs.
                    	templates.clear();
                        Map<Long, String> dishDropWindowNameMap = new HashMap<>();
                        // On any other platform type the map stays empty, so every drop window
                        // lookup below returns null.
                        if(passWindow != null && passWindow.getPlatformType() == PlatformType.DINING) {
                            //就餐形式才需要餐品掉落窗口
                            dishDropWindowNameMap = resolveDropWindowNames(tradeItemVos);
                            PLog.i("PRT_LogData", dishDropWindowNameMap.toString());
                        }

                        //整理要打印的的数据
                        Map<Long, List<PassTicketVo2>> itemMap = new LinkedHashMap<>();
                        // Shells keyed by trade item id. A shell is recorded both when it appears
                        // in the batch itself and when it is reached through a child.
                        Map<Long, TradeItemVo> ComboShellVoMap = new HashMap<>();
                        for(int i = 0; i < tradeItemVos.size(); i++) {
                            TradeItemVo vo = tradeItemVos.get(i);
                            // A null count is printed as 0.
                            Double count = counts.get(i) == null ? 0d : counts.get(i);
                            // A shell is not grouped here. It is inserted at the front of its
                            // group later, and only if it has children in this batch.
                            if(vo.isComboShell()) {
                                ComboShellVoMap.put(vo.getTradeItemId(), vo);
                                continue;
                            }
                            //套餐子项归入所属套餐壳的分组
                            if(vo.getParentTradeItemVo() != null && vo.getParentTradeItemVo().isComboShell()) {
                                // A child is grouped under its parent shell's id and shows the
                                // shell's drop window name, not its own.
                                ComboShellVoMap.put(vo.getParentTradeItemVo().getTradeItemId(),
                                        vo.getParentTradeItemVo());
                                List<PassTicketVo2> dishList =
                                        itemMap.get(vo.getParentTradeItemVo().getTradeItemId());
                                if (dishList == null) {
                                    dishList = new ArrayList<>();
                                    itemMap.put(vo.getParentTradeItemVo().getTradeItemId(), dishList);
                                }
                                dishList.add(new PassTicketVo2(vo, count, dishDropWindowNameMap.get(vo.getParentTradeItemVo().getTradeItemId())));
                                continue;
                            }
                            // A standalone item forms its own group. LinkedHashMap keeps groups in
                            // the order their ids are first seen, and items with the same id share
                            // one group.
                            List<PassTicketVo2> dishList = itemMap.get(vo.getTradeItemId());
                            if (dishList == null) {
                                dishList = new ArrayList<>();
                                itemMap.put(vo.getTradeItemId(), dishList);
                            }
                            dishList.add(new PassTicketVo2(vo, count, dishDropWindowNameMap.get(vo.getTradeItem().getId())));
                        }
                        //去掉没有儿子的套餐壳
                        for(TradeItemVo comboVo : ComboShellVoMap.values()) {
                            List<PassTicketVo2> dishList = itemMap.get(comboVo.getTradeItemId());
                            // A shell with children is inserted at index 0 with count 0, so it
                            // becomes the first element, which the header and footer read. For
                            // example, the batch [S, A, B] with A and B children of S first gives
                            // {S: [A, B]} and then [S, A, B].
                            if(Utils.isEmpty(dishList)) {
                                continue;
                            }
                            // 打印数量有可能为0的套餐壳
                            dishList.add(0, new PassTicketVo2(comboVo, 0d, dishDropWindowNameMap.get(comboVo.getTradeItemId())));
                        }
                        // One map entry per ticket, in first-seen order.
                        return itemMap;
                    }
                }).flatMap(new Function<Map<Long, List<PassTicketVo2>>, ObservableSource<Map.Entry<Long, List<PassTicketVo2>>>>() {
                    @Override
                    public ObservableSource<Map.Entry<Long, List<PassTicketVo2>>> apply(Map<Long, List<PassTicketVo2>> passTicketVo2Map) throws Exception {
                        // Emits each group separately, so each one yields exactly one template.
                        return Observable.fromIterable(passTicketVo2Map.entrySet());
                    }
                })
                .map(new Function<Map.Entry<Long, List<PassTicketVo2>>, List<PassTicketVo2>>() {
                    @Override
                    public List<PassTicketVo2> apply(Map.Entry<Long, List<PassTicketVo2>> longListEntry) throws Exception {
                        return longListEntry.getValue();
                    }
                })
                .filter(new Predicate<List<PassTicketVo2>>() {
                    @Override
                    public boolean test(List<PassTicketVo2> passTicketVos) throws Exception {
                        return !(passTicketVos == null || passTicketVos.isEmpty());
                    }
                })
                .doOnNext(new Consumer<List<PassTicketVo2>>() {
                    @Override
                    public void accept(List<PassTicketVo2> passTicketVos) throws Exception {
                        // Fresh header, content and footer builders are created for each group, so
                        // rows never carry over between tickets.
                        PassTicketHeader passTicketHeader = new PassTicketHeader();
                        PassTicketContent passTicketContent = new PassTicketContent();
                        PassTicketFooter passTicketFooter = new PassTicketFooter();

                        //填充票据
                        passTicketHeader.fillHeader(windowName, passTicketVos.get(0));
                        // Content rows come from the whole group, while the header and footer use
                        // only its first element.
                        passTicketContent.buildRows(passTicketVos);
                        passTicketFooter.fillFooter(passTicketVos.get(0));
                        // The template's trade info comes from the first element, which is the
                        // shell when the group is a combo.
                        templates.add(buildTemplate(passTicketVos.get(0).getItem().getTradeVo(), passTicketHeader, passTicketContent, passTicketFooter));
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<PassTicketVo2>>() {
                    // Nothing is done per item here, because doOnNext has already stored the
                    // template.
                    @Override
                    public void accept(List<PassTicketVo2> passTicketVo2s) throws Exception {

                    }
                }, new Consumer<Throwable>() {
                    // Errors are only printed. Under RxJava, onError replaces onComplete, so
                    // completedAction does not run after a failure.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                }, completedAction);
    }
    /**
     * Joins the rows in header, content, footer order and tags the template with the trade number,
     * the serial number and the pass ticket name string.
     */
    private Template buildTemplate(TradeVo tradeVo, PassTicketHeader header, PassTicketContent content, PassTicketFooter footer) {
        List<Row> rows = new ArrayList<>();
        rows.addAll(header.getRows());
        rows.addAll(content.getRows());
        rows.addAll(footer.getRows());
        Template template = new Template(rows);
        TemplateExtra templateExtra = new TemplateExtra(tradeVo.getTradeNo(), tradeVo.getSerialNumber(),
                MainApplication.getInstance().getString(R.string.ticket_name_pass_ticket));
        template.setTemplateExtra(templateExtra);
        return template;
    }

    /**
     * 若本单涉及到多掉落窗口的时候，需要显示餐品实际掉落的窗口
     */
    private Map<Long, String> resolveDropWindowNames(List<TradeItemVo> tradeItemVos) {
        // Fresh providers are created on every call.
        windowService = new WindowProvider();
        windowTableService = new WindowTableProvider();

        //获得所有掉落窗口的信息
        List<Window> dropWindowList =
                windowService.findWindowsByDeviceTypeAndPlatform(DeviceType.PASSDISH, PlatformType.DROP);
        // With no drop windows, an empty map is returned and every name lookup yields null.
        if (dropWindowList == null || dropWindowList.size() == 0) {
            return new HashMap<>();
        }
        // Indexes drop windows by id so the window table rows can be turned back into windows.
        Map<Long, Window> windowMap = new HashMap<>();
        for (Window w : dropWindowList) {
            windowMap.put(w.getId(), w);
        }

        //获得所有掉落窗口表的信息
        List<WindowTable> windowTableList = windowTableService.findWindowTablesByIds(
                new ArrayList<>(windowMap.keySet()),
                StatusFlag.VALID);
        // With no valid links between drop windows and tables, the result is also empty.
        if (windowTableList == null || windowTableList.size() == 0) {
            return new HashMap<>();
        }
        // Maps a table id to every drop window linked to it, in the order the link rows come back.
        Map<Long, List<Window>> tableIdWindowMap = new HashMap<>();
        for (WindowTable table : windowTableList) {
            if (tableIdWindowMap.containsKey(table.getTableId())) {
                tableIdWindowMap.get(table.getTableId()).add(windowMap.get(table.getWindowId()));
            } else {
                tableIdWindowMap.put(table.getTableId(), new ArrayList<Window>());
                tableIdWindowMap.get(table.getTableId()).add(windowMap.get(table.getWindowId()));
            }
        }

        //构建出餐品与窗口的映射关系
        Map<Long, String> dishDropWindowNameMap = new HashMap<>();
        // Each item, and its combo shell parent if it has one, gets an entry keyed by trade item
        // id. A repeated id simply overwrites the earlier entry with the same value.
        for (TradeItemVo tradeItemVo : tradeItemVos) {
            //如果这个餐品有父餐品 ，且父餐品是套餐壳， 则同时解析父餐品的窗口
            if (tradeItemVo.getParentTradeItemVo() != null &&
                    tradeItemVo.getParentTradeItemVo().isComboShell()) {
                TradeItemVo parent = tradeItemVo.getParentTradeItemVo();
                String dishDropWindowName = resolveWindowNames(parent, tableIdWindowMap);
                dishDropWindowNameMap.put(parent.getTradeItem().getId(), dishDropWindowName);
            }
            String dishDropWindowName = resolveWindowNames(tradeItemVo, tableIdWindowMap);
            dishDropWindowNameMap.put(tradeItemVo.getTradeItem().getId(), dishDropWindowName);
        }
        return dishDropWindowNameMap;
    }

    /**
     * Uses only the item's first trade table. It joins the names of that table's drop windows with
     * commas. For example, windows A and B build "A,B,", which is trimmed to "A,B". Returns null
     * when the item has no tables or the table has no drop windows.
     */
    private String resolveWindowNames(TradeItemVo tradeItemVo, Map<Long, List<Window>> tableIdWindowMap) {
        List<TradeTable> tradeTableList = tradeItemVo.getTradeTables();
        if (tradeTableList == null || tradeTableList.size() == 0) {
            return null;
        }
        StringBuilder builder = new StringBuilder();
        TradeTable tradeTable = tradeTableList.get(0);
        List<Window> windowList = tableIdWindowMap.get(tradeTable.getTableId());
        if (!Utils.isEmpty(windowList)) {
            for (Window w : windowList) {
                builder.append(w.getName());
                builder.append(",");
            }
            // windowList is non-empty here, so at least one trailing comma exists to remove.
            builder.deleteCharAt(builder.length() - 1);
            return builder.toString();
        }
        return null;
    }

	/**
	 * Returns the live list, so its contents are complete only after the pipeline's
	 * completedAction has run.
	 */
	@Override
	protected List<Template> getTemplates() {
		return templates;
	}
}
