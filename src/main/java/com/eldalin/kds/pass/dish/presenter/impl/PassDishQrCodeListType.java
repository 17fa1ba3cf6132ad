/*
 * Subclassing Gson's TypeToken with List<PassDishQrCodeDish> keeps the generic element type at
 * runtime, so JSON can be parsed into that list type.
 */
package com.eldalin.kds.pass.dish.presenter.impl;

import com.google.gson.reflect.TypeToken;
import com.eldalin.kds.bean.common.PassDishQrCodeDish;

import java.util.List;

class PassDishQrCodeListType extends TypeToken<List<PassDishQrCodeDish>> {

    PassDishQrCodeListType() {
    }

}
