/*
 * Distinct int message codes running from 1 to 10, with no value repeated.
 */
package com.gartavik.base.constant;

public class MessageConstant {

    public static final int MESS_WX_LOGIN = 0x01;
    public static final int DELETE_WORK = 0x02;
    public static final int WX_PAY_SUCCESS = 0x03;
    public static final int SHOW_RECHARGE_NOTICE_DIALOG = 0x04;
    public static final int SHOW_MAIN_BOTTOM_BAR = 0x05;
    public static final int HIDE_MAIN_BOTTOM_BAR = 0x06;
    public static final int LOGIN_SUCCESS = 0x07;
    public static final int PAY_CALLBACK = 0x08;
    public static final int REFRESH_USER = 0x09;

    /**
     * Written in decimal, yet it continues the sequence: 10 is 0x0A, the value after 0x09.
     */
    public static final int NEW_TASK_REFRESH = 10;

}
