/*
 * Holds the current user's data in one static field, which stays null until set.
 */
package com.peldevik.dajidian.global;

import com.xinqidian.adcommon.login.UserModel;

public class GlobalUserData {
    public static UserModel.DataBean userData;
}
