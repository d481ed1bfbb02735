/*
 * Callback base with an empty body for every hook, so a subclass overrides only the start,
 * completion, click or failure calls it needs.
 */
package com.gartavik.base.callback;

public abstract class CompleteListener {

    public void start(){}

    public void complete(){}

    public void complete(Object o0){}

    public void complete(Object o0,Object o1){}

    public void click(){}

    public void complete(Object o0,Object o1,Object o2,Object o3){}

    public void fail(String errMsg){}

    public void codeError(int code, String errMsg){}

}
