/*
 * Carries a single integer is_buy value, and its setter returns this so calls can be chained.
 */
package com.gartavik.dalle.bean;

import java.io.Serializable;

public class BuyKeywordsBean implements Serializable {

    private int is_buy;

    public int getIs_buy() {
        return is_buy;
    }

    public BuyKeywordsBean setIs_buy(int is_buy) {
        this.is_buy = is_buy;
        return this;
    }
}
