/*
 * Wraps a reply as code, msg and data; isSuccess compares the code with 200, so both a failure
 * built here (code -1) and an unset result (code 0) test false.
 */
package com.mg.base.http.http;

/**
 * The envelope of every REST reply: a status code (200 on success), a message and the data.
 */
public class HttpResult<T> {
    public static final int SUCCESS = 200;

    private int code;
    private String msg;
    private T data;

    /**
     * Data stays null here, so callers check isSuccess before getData.
     */
    public static <T> HttpResult<T> failure(String msg) {
        HttpResult<T> result = new HttpResult<>();
        result.code = -1;
        result.msg = msg;
        return result;
    }

    public boolean isSuccess() {
        return code == SUCCESS;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
