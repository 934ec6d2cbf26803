package com.lordenor.lib_core.Http;

/**
 * Response envelope whose data is left untyped (a String, a map or a list as Gson reads it).
 */
public class ObjectBaseResult extends BaseResult {
    private Object data;

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
