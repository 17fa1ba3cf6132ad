/*
 * Builds the pass ticket footer in the inherited rows list. It adds a separator, a small row
 * stating the pass time read from the current clock, and another separator. For takeout trades it
 * then adds a large centred row naming the delivery platform. fillFooter clears the rows first, so
 * each call replaces the previous footer.
 */
package com.eldalin.kds.print.pass;

import static com.jalsatra.print.templatefactory.TemplateFactoryKt.createLineRow;
import static com.jalsatra.print.templatefactory.TemplateFactoryKt.createRowData;
import static com.jalsatra.print.templatefactory.TemplateFactoryKt.createRowTypeRowWithStyle;
import static com.jalsatra.print.templatefactory.TemplateFactoryKt.getAlignCenterFontSizeX4;
import static com.jalsatra.print.templatefactory.TemplateFactoryKt.getAlignLeftFontSizeX1;

import com.eldalin.kds.MainApplication;
import com.eldalin.kds.R;
import com.eldalin.kds.db.entity.enums.SourceId;
import com.eldalin.kds.print.TicketContainer;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

class PassTicketFooter extends TicketContainer {
    /**
     * SimpleDateFormat is not thread-safe, so one footer instance shouldn't be filled from several
     * threads at once; the pattern gives a 24-hour timestamp down to seconds.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);

    PassTicketFooter() {
    }

    void fillFooter(PassTicketVo2 passTicketVo) {
        rows.clear();
        rows.add(createLineRow());
        rows.add(createRowTypeRowWithStyle(createRowData(MainApplication.getInstance().getString(R.string.print_pass_time)
                        + dateFormat.format(new Date())),
                getAlignLeftFontSizeX1()));
        rows.add(createLineRow());
        // The takeout check reads the trade through the ticket's item, so the item and its trade
        // must be present.
        if (passTicketVo.getItem().getTradeVo().isTakeout()) {
            rows.add(createRowTypeRowWithStyle(createRowData(getSourceName(passTicketVo)),
                    getAlignCenterFontSizeX4()));
        }
    }

    /**
     * 获取外卖名称
     */
    protected String getSourceName(PassTicketVo2 passTicketVo) {
        // Only the three listed sources map to a name. Any other source yields an empty string,
        // which fillFooter still adds as an empty centred row. The item's source must be non-null,
        // since equals is called on it.
        String sourceName = "";
        SourceId sourceId = passTicketVo.getItem().getSource();
        if (sourceId.equals(SourceId.BAIDU_TAKEOUT)) {
            sourceName = MainApplication.getInstance().getString(R.string.takeout_baidu);

        } else if (sourceId.equals(SourceId.ELEME)) {//饿了么
            sourceName = MainApplication.getInstance().getString(R.string.takeout_elem);

        } else if (sourceId.equals(SourceId.MEITUAN_TAKEOUT)) {//美团
            sourceName = MainApplication.getInstance().getString(R.string.takeout_meittuan);

        }
        return sourceName;
    }
}
