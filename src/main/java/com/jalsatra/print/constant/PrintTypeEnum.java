package com.jalsatra.print.constant;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * @Description: 小票或者菜品标签的打印类型
 */
@Retention(RetentionPolicy.SOURCE)
public @interface PrintTypeEnum {
    /** 正常打单或补打 */
    int PRINT_TYPE_GEN = 0;

    /** 整单作废 */
    int PRINT_TYPE_DESTROY = 1;

    /** 点菜或改单 */
    int PRINT_TYPE_MODIFY = 2;
}
