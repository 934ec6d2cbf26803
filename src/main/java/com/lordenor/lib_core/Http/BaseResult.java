package com.lordenor.lib_core.Http;

/**
 * Response envelope: code and message. Subclasses add their own typed data.
 */
public class BaseResult {
    private int code;
    private String message;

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
}
