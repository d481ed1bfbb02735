// Stand-in for com.tencent.connect.UserInfo (Tencent QQ open SDK): a plain stand-in; the app only declares a field of this type.
package com.tencent.connect;

public class UserInfo {
}
