package com.lordenor.lib_core.Http;

/**
 * Response envelope whose data is left untyped (a String, a map or a list as Gson reads it).
 */
public class ObjectBaseResult {
    private int code;
    private String message;
    private Object data;

    public ObjectBaseResult() {
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
