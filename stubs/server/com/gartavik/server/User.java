// Part of the stand-in for the app's backend (see StubServer): one user, a device's guest or a logged-in account.
package com.gartavik.server;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

final class User {
    final String id;
    final long created = System.currentTimeMillis();
    String token;
    String account;
    String nickname;
    String image = "";
    String google = "";
    String weixin = "";
    String qq = "";
    String version = "";
    long dot;
    long vipUntil;
    boolean lifetime;
    boolean hadVip;
    long acgUntil;
    long firstPay;
    int isedit = 1;
    int trial;
    int freeModelUsed;
    int modelTasks;
    int hdTasks;
    boolean hdGiftUsed;
    int pendingPoints;
    String day = "";
    int dayCount;
    String lastSubmit = "";
    long lastSubmitAt;
    /** Drawing board id to the time its ownership ends (Long.MAX_VALUE = for ever). */
    final Map<Integer, Long> boards = new HashMap<>();
    final Set<String> styles = new LinkedHashSet<>();
    final Set<Integer> boughtOpus = new LinkedHashSet<>();

    User(String id) {
        this.id = id;
        nickname = "Guest " + id;
    }

    boolean vip() {
        return lifetime || vipUntil > System.currentTimeMillis();
    }

    long vipSurplus() {
        return lifetime ? -1 : Math.max(0, (vipUntil - System.currentTimeMillis()) / 1000);
    }

    boolean owns(int board) {
        Long until = boards.get(board);
        return until != null && until > System.currentTimeMillis();
    }

    boolean loggedIn() {
        return token != null;
    }
}
