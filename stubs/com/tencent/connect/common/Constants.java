// Stand-in for com.tencent.connect.common.Constants (Tencent QQ open SDK): a plain stand-in; only the members this app uses.
package com.tencent.connect.common;

public final class Constants {
    public static final int REQUEST_LOGIN = 11101;

    private Constants() {
    }
}
