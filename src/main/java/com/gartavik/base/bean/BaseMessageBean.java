/*
 * Pairs an int code with an object of type T; the setters return the bean, so a caller can write
 * new BaseMessageBean<String>().setCode(1).setObj("x").
 */
package com.gartavik.base.bean;

public class BaseMessageBean<T> {

    private int code;

    private T obj;

    public int getCode() {
        return code;
    }

    public BaseMessageBean<T> setCode(int code) {
        this.code = code;
        return this;
    }

    public T getObj() {
        return obj;
    }

    public BaseMessageBean<T> setObj(T obj) {
        this.obj = obj;
        return this;
    }
}
