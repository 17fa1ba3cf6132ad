package app.util;

import java.util.HashMap;
import java.util.Map;

/**
 * 键值参数池
 */
public final class ParamsBuilder {

    private Map<String, Object> values;

    public ParamsBuilder() {
        this(new HashMap<String, Object>());
    }

    public ParamsBuilder(Map<String, Object> paramsMap) {
        // The given map is kept as is, not copied, so later changes show on both sides.
        this.values = paramsMap;
    }

    public ParamsBuilder put(String key, Object value) {
        values.put(key, value);
        return this;
    }

    public ParamsBuilder putAll(Map<String, String> map) {
        values.putAll(map);
        return this;
    }

    /**
     * 对参数池中的每个参数进行回调处理
     */
    public void forEach(Callback callback) {
        // With the default HashMap, entries come back in no fixed order.
        for (Map.Entry<String, Object> entry : values.entrySet()) {
            callback.accept(entry.getKey(), entry.getValue());
        }
    }


    public Object get(String key) {
        return values.get(key);
    }

    public interface Callback {
        /**
         * 进行回调处理
         */
        void accept(String key, Object value);
    }

}
