/*
 * A mutable holder filled through setters; isSuccess is true only for code 200, so a fresh
 * instance, whose code is 0, counts as failed.
 */
package com.mg.base.http.leancloud;

/**
 * The result of a cloud query: a code (200 when it succeeded, -1 when not) and the data.
 */
public class ApiResponse<T> {
    private int code;
    private T data;

    public void setCode(int code) {
        this.code = code;
    }

    public boolean isSuccess() {
        return code == 200;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
