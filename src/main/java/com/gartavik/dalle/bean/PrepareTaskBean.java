/*
 * Holds one PrepareTaskItem alert, which is null until set. Unlike that item, this class is not
 * Serializable.
 */
package com.gartavik.dalle.bean;

public class PrepareTaskBean {

    private PrepareTaskItem alert;

    public PrepareTaskItem getAlert() {
        return alert;
    }

    public void setAlert(PrepareTaskItem alert) {
        this.alert = alert;
    }

}
